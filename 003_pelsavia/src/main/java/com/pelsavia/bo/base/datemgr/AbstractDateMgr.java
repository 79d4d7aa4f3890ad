package com.pelsavia.bo.base.datemgr;

import com.pelsavia.common.StrUtil;

import java.util.Date;
import java.util.Objects;

/**
 * The date items, names and unit of a {@link DateMgr}; the subclasses decide
 * where the buckets of a spread period begin and end.
 */
public abstract class AbstractDateMgr extends OrderedDateItemList implements DateMgr
{
  private static final long serialVersionUID = 1L;

  private int m_weekStart;
  private String m_id;
  private String m_name;
  private String m_customString;
  private String m_unitType;
  private String m_unitAbbrev;
  private Date m_lastFPendDate;

  protected AbstractDateMgr(int weekStart, String id, String name, String customString, String unitType, String unitAbbrev)
  {
    m_weekStart = weekStart;
    m_id = id;
    m_name = name;
    m_customString = customString;
    m_unitType = unitType;
    m_unitAbbrev = unitAbbrev;
  }

  @Override
  public AbstractDateMgr clone()
  {
    // Narrows the return type so callers need no cast; copying depth is whatever super.clone
    // gives.
    return (AbstractDateMgr) super.clone();
  }

  public int getWeekStart()
  {
    return m_weekStart;
  }

  public String getId()
  {
    return m_id;
  }

  public String getName()
  {
    return m_name;
  }

  public String getCustomString()
  {
    return m_customString;
  }

  public String getUnitType()
  {
    return m_unitType;
  }

  public void setUnitType(String unitType)
  {
    m_unitType = unitType;
  }

  public String getUnitAbbrev()
  {
    return m_unitAbbrev;
  }

  public void setUnitAbbrev(String unitAbbrev)
  {
    m_unitAbbrev = unitAbbrev;
  }

  public Date getLastFPendDate()
  {
    return m_lastFPendDate;
  }

  public void setLastFPendDate(Date date)
  {
    m_lastFPendDate = date;
  }

  public double getDateRangeValue(int iFindMode, Date start, Date end)
  {
    double sum = 0.0;
    // A negative index means no item was found for start under iFindMode, and the result is 0.
    int index = findDateItem(start, iFindMode);
    if (index < 0)
      return sum;
    // Stops at the first date not before end, so end is exclusive; this relies on the items being
    // in date order.
    for (int i = index; i < getCount() && getDate(i).before(end); i++)
      sum += getValue(i);
    return sum;
  }

  public double getRangeSum(Date start, Date end)
  {
    double sum = 0.0;
    // Scans every item over [start, end): an item on start counts, an item on end does not.
    // Example: day1=2, day2=3, start day1, end day2 gives 2.
    for (DateItem item : m_vDateItems)
    {
      if (!item.getDate().before(start) && item.getDate().before(end))
        sum += item.getValue();
    }
    return sum;
  }

  public double getSum()
  {
    double sum = 0.0;
    for (DateItem item : m_vDateItems)
      sum += item.getValue();
    return sum;
  }

  public void addDateMgr(DateMgr dateMgr)
  {
    addDateMgr(dateMgr, false);
  }

  /**
   * Adds (or subtracts) the values of the other manager date by date and merges the unit:
   * an empty unit takes the other's; different units, or unit "1" on either side, give "2".
   */
  public void addDateMgr(DateMgr dateMgr, boolean bSubtract)
  {
    // A null manager adds nothing and leaves the unit as it is.
    if (dateMgr == null)
      return;
    for (int i = 0; i < dateMgr.getCount(); i++)
      addValueToDate(dateMgr.getDate(i), bSubtract ? -dateMgr.getValue(i) : dateMgr.getValue(i));

    String srcType = getUnitType();
    String mgrType = dateMgr.getUnitType();
    if (StrUtil.isEmpty(srcType))
    {
      setUnitType(mgrType);
      setUnitAbbrev(dateMgr.getUnitAbbrev());
    }
    else if (!StrUtil.isEmpty(mgrType) &&
             (!srcType.equals(mgrType) || srcType.equals("1") || mgrType.equals("1")))
    {
      // Examples: "3"+"3" keeps "3"; "3"+"4" gives "2"; "1"+"1" gives "2"; "3" plus an empty unit
      // keeps "3". A mixed unit has no abbreviation.
      setUnitType("2");
      setUnitAbbrev(null);
    }
  }

  /**
   * Takes amount from the latest positive values backwards and never drives one below zero; zero
   * and negative values are skipped. Example: 5, 2, 4 less 5 gives 5, 1, 0. Any amount beyond the
   * positive total is dropped, and an amount of zero or less changes nothing.
   */
  public void subtractValuesFromEnd(double amount)
  {
    double left = amount;
    for (int i = getCount() - 1; i >= 0 && left > 0; i--)
    {
      double value = getValue(i);
      if (value > 0)
      {
        double taken = Math.min(value, left);
        setValue(i, value - taken);
        left -= taken;
      }
    }
  }

  public void packValuesToDate(Date date)
  {
    int count = getCount();
    double after = 0.0;
    boolean found = false;
    // Walks back from the end, so every item after date is removed only when the items are in date
    // order. Example: day1=1, day3=2, day4=3 packed to day2 gives day1=1, day2=5.
    while (count > 0 && getDate(count - 1).after(date))
    {
      after += getValue(count - 1);
      m_vDateItems.remove(count - 1);
      count--;
      found = true;
    }
    // Adds nothing when no item lay after date.
    if (found)
      addValueToDate(date, after);
  }

  @Override
  public boolean equals(Object other)
  {
    // Compares getClass rather than using instanceof, so different subclasses are never equal and
    // equals stays symmetric.
    if (other == null || other.getClass() != getClass())
      return false;
    AbstractDateMgr dm = (AbstractDateMgr) other;
    // Id, name, custom string, abbreviation and last end date are ignored; only the items, week
    // start and unit type count.
    return m_vDateItems.equals(dm.m_vDateItems) && m_weekStart == dm.m_weekStart
        && Objects.equals(m_unitType, dm.m_unitType);
  }

  @Override
  public int hashCode()
  {
    // Hashes only the items, a subset of what equals compares, so equal managers always hash
    // alike.
    return m_vDateItems.hashCode();
  }
}
