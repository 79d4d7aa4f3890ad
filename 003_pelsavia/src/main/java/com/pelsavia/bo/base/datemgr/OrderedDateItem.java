package com.pelsavia.bo.base.datemgr;

import java.util.Date;
import java.util.List;

/**
 * OrderedDateItem.java
 */
public interface OrderedDateItem
{
  //--------------------------------------------------------------------------
  //
  // OrderedDateItem FIND constants
  //
  //--------------------------------------------------------------------------

  static final int FIND_MODE_MATCH = 0;
  /**
   * Like FIND_MODE_MATCH, these are compile-time constants that callers inline, so changing a
   * value needs every user recompiled. DateMgrFactory passes this mode to findDateItem to map a
   * clamped date to its entry index.
   */
  static final int FIND_MODE_CURRENT = 1;
  /**
   * DateMgrFactory passes this mode to getDateRangeValue when summing a source range into one
   * bucket.
   */
  static final int FIND_MODE_NEXT = 2;
  /**
   * The getValueByDate documentation lists this with the others as an accepted iFindMode.
   */
  static final int FIND_MODE_CREATE = 3;

  //--------------------------------------------------------------------------
  //
  // OrderedDateItem methods
  //
  //--------------------------------------------------------------------------

  /**
   * Returns the count of ordered date items.
   */
  public int getCount();

  /**
   * Clears all items.
   */
  public void clear();

  /**
   * True if the list is empty.
   */
  public boolean isEmpty();

  /**
   * Trims extra items from the list.
   * @param iCount
   */
  public void trimToContent(int iCount);

  /**
   * Returns the date for the item at the given index.
   *
   * @param iDateMgrIndex
   *
   * @return  the date.
   */
  public Date getDate(int iDateMgrIndex);

  /**
   * Returns the index in the list that corresponds to the given date using the
   * supplied find mode.
   * @param dtDate
   * @param iFindMode
   * @return
   */
  public int findDateItem(Date dtDate, int iFindMode);

  /**
   * Returns the date item at the given index.
   * @param iDateItemIndex
   * @return
   */
  public DateItem getDateItem(int iDateItemIndex);

  /**
   * Gets the value for the DateItem at the supplied index.
   * @param iIndex
   * @return
   */
  public double getValue(int iIndex);

  /**
   *  Sets the value for the DateItem at the the given index.
   *  @param iIndex
   *  @param dValue
   */
  public void setValue(int iIndex, double dValue);

  /**
   * Sets the supplied value for the fields matching the supplied date.
   *
   * @param dtForDate
   *
   * @param value  the value to set.
   */
  public void setValueByDate(Date dtForDate,
      double value);

  /**
   * Sets all of the values for the fields to the givenValue.
   *
   * @param value  the value to set.
   */
  public void setValueForAll(double value);

  /**
   * Returns the value for the supplied date.
   *
   * @param dtForDate
   *
   * @return the value.
   */
  public double getValueByDate(Date dtForDate);

  /**
   * Returns the value for the supplied date.
   *
   * @param dtForDate
   *
   * @param iFindMode  the mode to find by: FIND_MODE_MATCH, FIND_MODE_CURRENT,
   *                                        FIND_MODE_NEXT , FIND_MODE_CREATE.
   *
   * @return the value.
   */
  public double getValueByDate(Date dtForDate,
      int iFindMode);

  /**
   * Returns the minimum date.
   *
   * @return the minimum date.
   */
  public Date getMinDate();

  /**
   * Returns the maximum date.
   *
   * @return the maximum date.
   */
  public Date getMaxDate();

  /**
   * Returns the maximum value.
   *
   * @return the maximum value.
   */
  public double getMax();

  /**
   * Adds the supplied value to the item matching the supplied date.
   *
   * @param dtForDate
   * @param dValue
   */
  public void addValueToDate(Date dtForDate,
                             double dValue);

  /**
   * Adds the supplied date value pair to the table.
   *
   * @param dtForDate
   * @param dValue
   * @param bReplace true if the value should replace any
   *                        existing entry for the given date.
   */
  public void addValueToDate(Date dtForDate,
                             double dValue,
                             boolean bReplace);

  /**
   * Sets a list of dates.
   * @param dates
   *            the dates to set.
   * @param clearFirst
   *            the flag to clear out existing dates before adding new dates.
   */
  public void setDates(List<Date> dates, boolean clearFirst);
}
