package com.pelsavia.bo.base.datemgr;

import java.io.Serializable;
import java.util.Date;

/**
 * One entry of an {@link OrderedDateItemList}: a date, the value kept for it and
 * whether that value stands for "no value".
 */
public class DateItem implements Serializable, Cloneable
{
  private static final long serialVersionUID = 1L;

  private final long m_lDate;
  private double m_dValue;
  private boolean m_bIsNull = false;

  public DateItem(Date date, double value)
  {
    // Kept as epoch milliseconds; a null date throws NullPointerException here.
    m_lDate = date.getTime();
    m_dValue = value;
  }

  public Date getDate()
  {
    // A new Date each call, so callers cannot change the item's date.
    return new Date(m_lDate);
  }

  public long getDateInLong()
  {
    return m_lDate;
  }

  public double getValue()
  {
    return m_dValue;
  }

  public void setValue(double value)
  {
    m_dValue = value;
  }

  public boolean getIsNull()
  {
    return m_bIsNull;
  }

  public void setIsNull(boolean bIsNull)
  {
    m_bIsNull = bIsNull;
  }

  @Override
  public DateItem clone()
  {
    try
    {
      return (DateItem) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // Cannot happen, as this class implements Cloneable.
      throw new Error(e.getMessage(), e);
    }
  }

  @Override
  public boolean equals(Object other)
  {
    if (!(other instanceof DateItem))
      return false;
    DateItem item = (DateItem) other;
    // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0.
    return m_lDate == item.m_lDate && Double.compare(m_dValue, item.m_dValue) == 0 && m_bIsNull == item.m_bIsNull;
  }

  @Override
  public int hashCode()
  {
    // The null flag is left out, so equal items still hash alike.
    return Long.hashCode(m_lDate) * 31 + Double.hashCode(m_dValue);
  }

  @Override
  public String toString()
  {
    return "Date = " + getDate() + " Value = " + m_dValue;
  }
}
