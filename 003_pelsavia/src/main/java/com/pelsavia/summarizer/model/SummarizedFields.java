package com.pelsavia.summarizer.model;

import com.pelsavia.common.value.Unit;

import java.util.Date;

/**
 * SummarizedFields provides methods to read summarized values by field id.
 *
 */
public interface SummarizedFields {

  /**
   * Returns the DOUBLE value of the specified 'field'.
   *
   * @return The field value if it is of type DOUBLE, otherwise 0.0d.
   */
  public double getDouble(int field);

  /**
   * Returns the DATE value of the specified field.
   *
   * @param field The field value to get.
   * @return The field value if it is of type DATE; otherwise null.
   */
  public Date getDate(int field);

  /**
   * Returns the UNIT value of the specified 'field'.
   *
   * @return The field value if it is of type UNIT, otherwise null.
   */
  public Unit getUnit(int field);

  /**
   * Returns the COUNT value of the specified field.
   *
   * @param field The field value to get.
   * @return The field value if it is of type COUNT; otherwise 0.
   */
  public int getCount(int field);

}
