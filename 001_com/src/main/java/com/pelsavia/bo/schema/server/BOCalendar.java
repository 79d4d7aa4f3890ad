/*
 * Wraps a single calendar record whose values live in numbered field slots of the BusinessObject
 * base, laid out by BOCalendarDef.BOCALENDAR_DEF. Each typed getter or setter forwards to the base
 * accessor for one fixed slot, from 0 to 37. A getter and a setter for the same value must keep
 * using the same slot number. Several slots are only read here: 2, 3, 9, 19, 20, 23 and 25 to 28.
 * Only calendar type is checked or converted; every other value is passed to the base unchanged.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.CalendarType;

import java.sql.Date;
import java.util.Map;

public class BOCalendar extends BusinessObject
{
  /**
   * Builds an object on the calendar definition with a null id handed to the base constructor.
   */
  public BOCalendar()
  throws PhoenixException
  {
    super(BOCalendarDef.BOCALENDAR_DEF, null);
  }

  /**
   * Same definition as the no-argument form, but the caller's id is passed to the base instead of
   * null.
   */
  public BOCalendar(ObjectId objID)
  throws PhoenixException
  {
    super(BOCalendarDef.BOCALENDAR_DEF, objID);
  }

  /**
   * Slot 0 holds the calendar id and getCalendarId reads it back; slot 1 holds the project id.
   */
  public void setCalendarId(ObjectId calendarId)
  throws PhoenixException
  {
    setObjectIdField(0, calendarId);
  }

  public void setProjectId(ObjectId projectId)
  throws PhoenixException
  {
    setObjectIdField(1, projectId);
  }

  /**
   * Slots 4 and 5 hold plain ints that getResourceCount and getProjectCount read back.
   */
  public void setResourceCount(int resourceCount)
  throws PhoenixException
  {
    super.setInt(4, resourceCount);
  }

  public void setProjectCount(int projectCount)
  throws PhoenixException
  {
    super.setInt(5, projectCount);
  }

  /**
   * Calendar type is the only setter with its own check: a null argument or the CalendarType.NULL
   * constant throws PhoenixException before slot 6 is touched.
   */
  public void setCalendarType(CalendarType calendarType)
  throws PhoenixException
  {
    if (calendarType == null || calendarType == CalendarType.NULL)
      throw new PhoenixException("CalendarType cannot be null.");

    // The enum goes into slot 6 as text, and getCalendarType turns that text back into a constant,
    // so toString and CalendarType.getCalendarType must stay in step.
    setStringField(6, calendarType.toString());
  }

  public void setDefaultFlag(YesNo defaultFlag)
  throws PhoenixException
  {
    super.setYesNo(7, defaultFlag);
  }

  public void setBaseCalendarId(ObjectId baseCalendarId)
  throws PhoenixException
  {
    setObjectIdField(8, baseCalendarId);
  }

  public void setCalendarName(String calendarName)
  throws PhoenixException
  {
    setStringField(10, calendarName);
  }

  /**
   * Slots 11 to 14 hold day, week, month and year hours as separate FormattedDouble values;
   * setting one does not change the others.
   */
  public void setHoursPerDay(FormattedDouble hoursPerDay)
  throws PhoenixException
  {
    super.setFormattedDouble(11, hoursPerDay);
  }

  public void setHoursPerWeek(FormattedDouble hoursPerWeek)
  throws PhoenixException
  {
    super.setFormattedDouble(12, hoursPerWeek);
  }

  public void setHoursPerMonth(FormattedDouble hoursPerMonth)
  throws PhoenixException
  {
    super.setFormattedDouble(13, hoursPerMonth);
  }

  public void setHoursPerYear(FormattedDouble hoursPerYear)
  throws PhoenixException
  {
    super.setFormattedDouble(14, hoursPerYear);
  }

  public void setResourcePrivate(YesNo resourcePrivate)
  throws PhoenixException
  {
    super.setYesNo(15, resourcePrivate);
  }

  public void setLastChangeDate(Date lastChangeDate)
  throws PhoenixException
  {
    super.setDate(16, lastChangeDate);
  }

  public void setCalendarData(LongString calendarData)
  throws PhoenixException
  {
    super.setLongString(17, calendarData);
  }

  /**
   * Slot 18 holds this calendar's delta map, while slot 20 holds the base calendar's deltas, which
   * this class only reads.
   */
  public void setCalendarDeltas(Map calendarDeltas)
  throws PhoenixException
  {
    setMapField(18, calendarDeltas);
  }

  /**
   * Writes one element, at the given index, of the int array in slot 21; the index is passed to
   * the base as it comes.
   */
  public void setDailyWorkTime(int index, int dailyWorkTime)
  throws PhoenixException
  {
    setIntArrayElement(21, index, dailyWorkTime);
  }

  /**
   * Same per-element write as setDailyWorkTime, but into the array in slot 22.
   */
  public void setDailyWorkMap(int index, int dailyWorkMap)
  throws PhoenixException
  {
    setIntArrayElement(22, index, dailyWorkMap);
  }

  /**
   * Slot 24 is a separate map from the deltas in slot 18, and getEditedCalendarDelta reads it
   * back.
   */
  public void setEditedCalendarDelta(Map editedCalendarDelta)
  throws PhoenixException
  {
    setMapField(24, editedCalendarDelta);
  }

  public void setIsBaseline(YesNo isBaseline)
  throws PhoenixException
  {
    super.setYesNo(29, isBaseline);
  }

  public void setIsTemplate(YesNo isTemplate)
  throws PhoenixException
  {
    super.setYesNo(30, isTemplate);
  }

  /**
   * Slots 31 to 37 are plain int and date values, each with a matching getter further down.
   */
  public void setEnterpriseDataUsage(int enterpriseDataUsage)
  throws PhoenixException
  {
    super.setInt(31, enterpriseDataUsage);
  }

  public void setEntProjectCount(int entProjectCount)
  throws PhoenixException
  {
    super.setInt(32, entProjectCount);
  }

  public void setLastDataUpdateDate(Date lastDataUpdateDate)
  throws PhoenixException
  {
    super.setDate(33, lastDataUpdateDate);
  }

  public void setLastProjectUpdateDate(Date lastProjectUpdateDate)
  throws PhoenixException
  {
    super.setDate(34, lastProjectUpdateDate);
  }

  public void setLastSummarizedDate(Date lastSummarizedDate)
  throws PhoenixException
  {
    super.setDate(35, lastSummarizedDate);
  }

  public void setLastPublishedDate(Date lastPublishedDate)
  throws PhoenixException
  {
    super.setDate(36, lastPublishedDate);
  }

  public void setLastScheduledDate(Date lastScheduledDate)
  throws PhoenixException
  {
    super.setDate(37, lastScheduledDate);
  }

  public ObjectId getCalendarId()
  throws PhoenixException
  {
    return getObjectIdField(0);
  }

  public ObjectId getProjectId()
  throws PhoenixException
  {
    return getObjectIdField(1);
  }

  /**
   * Slots 2 and 3 are only read: this class has no setter for either name.
   */
  public String getProjectName()
  throws PhoenixException
  {
    return super.getString(2);
  }

  public String getProjectShortName()
  throws PhoenixException
  {
    return super.getString(3);
  }

  public int getResourceCount()
  throws PhoenixException
  {
    return super.getInt(4);
  }

  public int getProjectCount()
  throws PhoenixException
  {
    return super.getInt(5);
  }

  public CalendarType getCalendarType()
  throws PhoenixException
  {
    // Reads the text stored by setCalendarType from slot 6.
    String sType = super.getString(6);
    // Maps the stored text back to the enum, so the result depends on how
    // CalendarType.getCalendarType handles that text.
    return CalendarType.getCalendarType(sType);
  }

  public YesNo getDefaultFlag()
  throws PhoenixException
  {
    return super.getYesNo(7);
  }

  public ObjectId getBaseCalendarId()
  throws PhoenixException
  {
    return getObjectIdField(8);
  }

  /**
   * Slot 9 has no setter here, unlike the base calendar id in slot 8.
   */
  public String getBaseCalendarName()
  throws PhoenixException
  {
    return super.getString(9);
  }

  public String getCalendarName()
  throws PhoenixException
  {
    return super.getString(10);
  }

  public FormattedDouble getHoursPerDay()
  throws PhoenixException
  {
    return super.getFormattedDouble(11);
  }

  public FormattedDouble getHoursPerWeek()
  throws PhoenixException
  {
    return super.getFormattedDouble(12);
  }

  public FormattedDouble getHoursPerMonth()
  throws PhoenixException
  {
    return super.getFormattedDouble(13);
  }

  public FormattedDouble getHoursPerYear()
  throws PhoenixException
  {
    return super.getFormattedDouble(14);
  }

  public YesNo getResourcePrivate()
  throws PhoenixException
  {
    return super.getYesNo(15);
  }

  public Date getLastChangeDate()
  throws PhoenixException
  {
    return super.getDate(16);
  }

  public LongString getCalendarData()
  throws PhoenixException
  {
    return super.getLongString(17);
  }

  public Map getCalendarDeltas()
  throws PhoenixException
  {
    return super.getMapField(18);
  }

  /**
   * Slots 19 and 20 hold the base calendar's data and deltas and are read-only in this class, next
   * to this calendar's own slots 17 and 18.
   */
  public LongString getBaseCalendarData()
  throws PhoenixException
  {
    return super.getLongString(19);
  }

  public Map getBaseCalendarDeltas()
  throws PhoenixException
  {
    return super.getMapField(20);
  }

  /**
   * Reads one element of the slot 21 array at the given index, the counterpart of
   * setDailyWorkTime.
   */
  public int getDailyWorkTime(int index)
  throws PhoenixException
  {
    return getIntArrayElement(21, index);
  }

  public int getDailyWorkMap(int index)
  throws PhoenixException
  {
    return getIntArrayElement(22, index);
  }

  /**
   * Slot 23 is read as a boolean and has no setter in this class.
   */
  public boolean getContinuousFlag()
  throws PhoenixException
  {
    return getBooleanField(23);
  }

  public Map getEditedCalendarDelta()
  throws PhoenixException
  {
    return super.getMapField(24);
  }

  /**
   * Slots 25 to 28 hold create and update dates and users and are only read here.
   */
  public Date getCreateDate()
  throws PhoenixException
  {
    return super.getDate(25);
  }

  public Date getLastUpdateDate()
  throws PhoenixException
  {
    return super.getDate(26);
  }

  public String getCreateUser()
  throws PhoenixException
  {
    return super.getString(27);
  }

  public String getLastUpdateUser()
  throws PhoenixException
  {
    return super.getString(28);
  }

  public YesNo getIsBaseline()
  throws PhoenixException
  {
    return super.getYesNo(29);
  }

  public YesNo getIsTemplate()
  throws PhoenixException
  {
    return super.getYesNo(30);
  }

  public int getEnterpriseDataUsage()
  throws PhoenixException
  {
    return super.getInt(31);
  }

  public int getEntProjectCount()
  throws PhoenixException
  {
    return super.getInt(32);
  }

  public Date getLastDataUpdateDate()
  throws PhoenixException
  {
    return super.getDate(33);
  }

  public Date getLastProjectUpdateDate()
  throws PhoenixException
  {
    return super.getDate(34);
  }

  public Date getLastSummarizedDate()
  throws PhoenixException
  {
    return super.getDate(35);
  }

  public Date getLastPublishedDate()
  throws PhoenixException
  {
    return super.getDate(36);
  }

  public Date getLastScheduledDate()
  throws PhoenixException
  {
    return super.getDate(37);
  }

}
