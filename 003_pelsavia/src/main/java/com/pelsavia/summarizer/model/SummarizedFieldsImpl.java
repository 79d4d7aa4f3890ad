/*
 * Stores summarized values in an in-memory map keyed by field id. Each typed setter boxes its
 * value into the map, and each typed getter returns the value only if the stored object has the
 * matching type.
 */
package com.pelsavia.summarizer.model;

import com.pelsavia.common.value.Unit;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SummarizedFieldsImpl implements SummarizedFields
{
  /**
   * One slot per field id: setting an id again replaces the earlier value, whatever its type.
   */
  private final Map<Integer, Object> m_fieldValues = new HashMap<Integer, Object>();

  @Override
  public int getCount(final int fieldId)
  {
    Object o = getFieldValue(fieldId);
    // A missing id and a value of another type both give 0. After setDouble(7, 2.0), getCount(7)
    // returns 0 because the map holds a Double, not an Integer.
    if (o instanceof Integer)
      return (Integer) o;
    else
      return 0;
  }

  public void setCount(final int fieldId, final int count)
  {
    setFieldValue(fieldId, count);
  }

  @Override
  public Date getDate(final int fieldId)
  {
    Object o = getFieldValue(fieldId);
    if (o instanceof Date)
      return (Date) o;
    else
      return null;
  }

  public void setDate(final int fieldId, final Date date)
  {
    setFieldValue(fieldId, date);
  }

  @Override
  public double getDouble(final int fieldId)
  {
    Object o = getFieldValue(fieldId);
    if (o instanceof Double)
      return (Double) o;
    else
      return 0.0;
  }

  public void setDouble(final int fieldId, final double value)
  {
    setFieldValue(fieldId, value);
  }

  @Override
  public Unit getUnit(final int fieldId)
  {
    Object o = getFieldValue(fieldId);
    if (o instanceof Unit)
      return (Unit) o;
    else
      return null;
  }

  public void setUnit(final int fieldId, final Unit unit)
  {
    setFieldValue(fieldId, unit);
  }

  private void setFieldValue(final int fieldId, final Object value)
  {
    m_fieldValues.put(fieldId, value);
  }

  private Object getFieldValue(final int fieldId)
  {
    return m_fieldValues.get(fieldId);
  }

}
