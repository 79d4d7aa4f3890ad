package com.pelsavia.summarizer.model;

import com.pelsavia.common.value.Unit;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Defines the base class for field value containers
 *
 */
public class FieldValueMap implements SummaryFields {

  /**
   * values storage container
   */
  private Map<Integer, Object> values = new HashMap<Integer, Object>();

  /**
   * @see com.pelsavia.summarizer.model.SummaryFields#getCount(int) 
   */
  @Override
  public int getCount(int fieldId) {
    // A missing field or a value of another type both read as 0, so an unset count cannot be told
    // from a stored zero.
    Object o = fetch(fieldId);
    if(o != null && o instanceof Integer) {
      return (Integer) o;
    }
    return 0;
  }

  /**
   * @see com.pelsavia.summarizer.model.SummaryFields#getDate(int) 
   */
  @Override
  public Date getDate(int fieldId) {
    Object o = fetch(fieldId);
    // instanceof is false for null, so a missing or non-Date value gives null.
    if(o instanceof Date) {
      return (Date) o;
    }
    return null;
  }

  /**
   * Sets date for given field ID
   * @param fieldId field id
   * @param date value to assign
   */
  public void setDate(int fieldId, Date date) {
    store(fieldId, date);
  }

  /**
   * @see com.pelsavia.summarizer.model.SummaryFields#getDouble(int) 
   */
  @Override
  public double getDouble(int fieldId) {
    Object o = fetch(fieldId);
    // The null test is redundant with instanceof; a Unit or Integer stored under this ID also
    // reads as 0.
    if(o != null && o instanceof Double) {
      return (Double) o;
    }
    return 0;
  }

  /**
   * Sets the double value for given field ID
   * @param fieldId field ID
   * @param value value to assign
   */
  public void setDouble(int fieldId, double value) {
    // Stored boxed as Double so getDouble can match it; a value stored by another setter under the
    // same ID replaces it.
    store(fieldId, Double.valueOf(value));
  }

  /**
   * @see com.pelsavia.summarizer.model.SummaryFields#getUnit(int) 
   */
  @Override
  public Unit getUnit(int fieldId) {
    Object o = fetch(fieldId);
    if(o instanceof Unit) {
      return (Unit) o;
    }
    return null;
  }

  /**
   * Sets the unit value for given field ID
   * @param fieldId field ID
   * @param unit value to assign
   */
  public void setUnit(int fieldId, Unit unit) {
    store(fieldId, unit);
  }

  /**
   * Stores the given object in the value container for the given field ID.
   * @param fieldId field ID
   * @param value value to assign
   */
  private void store(int fieldId, Object value) {
    // One map holds all types per field ID, so the last setter used decides which getter sees the
    // value.
    values.put(fieldId, value);
  }

  /**
   * Retrieves the value for given field ID.
   * @param fieldId field ID
   * @return value from value container
   */
  private Object fetch(int fieldId) {
    return values.get(fieldId);
  }
  
}
