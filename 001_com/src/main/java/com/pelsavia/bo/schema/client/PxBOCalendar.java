package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxBOCalendarDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Typed client wrapper for one calendar day row defined by PxBOCalendarDef; every value, including
 * dates, times and hours, is exchanged as a String.
 */
public class PxBOCalendar extends BusinessObject implements Serializable {
 /**
  * Must stay fixed across builds to keep serialized instances compatible.
  */
 private static final long serialVersionUID = 890598315853L;
 /**
  * Uses a null ObjectId, so the instance is not bound to an existing calendar row.
  */
 public PxBOCalendar(PSessionCommands session) throws PhoenixException {
  super(session, PxBOCalendarDef.PXBOCALENDAR_DEF, null);
 }
 public PxBOCalendar() {
 }
 public PxBOCalendar(PSessionCommands session, ObjectId objID)
   throws PhoenixException {
  super(session, PxBOCalendarDef.PXBOCALENDAR_DEF, objID);
 }
 public static String addIconFieldNames(String fieldNames)
   throws PhoenixException {
  return addIconFieldNames(PxBOCalendarDef.PXBOCALENDAR_DEF, fieldNames);
 }
 /**
  * @deprecated Method setCalendarId is deprecated
  */
 @Deprecated
 public void setCalendarId(String m_CalendarId) throws PhoenixException {
  // Setter indices 0 to 7 follow the field order of PxBOCalendarDef; inserting a field there
  // shifts every later index.
  setValue(0, m_CalendarId);
 }
 /**
  * @deprecated Method setDayDate is deprecated
  */
 @Deprecated
 public void setDayDate(String m_DayDate) throws PhoenixException {
  setValue(1, m_DayDate);
 }
 /**
  * @deprecated Method setWeekDayNumber is deprecated
  */
 @Deprecated
 public void setWeekDayNumber(String m_WeekDayNumber) throws PhoenixException {
  setValue(2, m_WeekDayNumber);
 }
 /**
  * @deprecated Method setWorkDayFlag is deprecated
  */
 @Deprecated
 public void setWorkDayFlag(String m_WorkDayFlag) throws PhoenixException {
  setValue(3, m_WorkDayFlag);
 }
 /**
  * @deprecated Method setTotalWorkHours is deprecated
  */
 @Deprecated
 public void setTotalWorkHours(String m_TotalWorkHours)
   throws PhoenixException {
  setValue(4, m_TotalWorkHours);
 }
 /**
  * @deprecated Method setWorkHoursByHalfHour is deprecated
  */
 @Deprecated
 public void setWorkHoursByHalfHour(String m_WorkHoursByHalfHour)
   throws PhoenixException {
  // Half-hour work data is passed through unchanged as one string; this class neither parses nor
  // checks its format.
  setValue(5, m_WorkHoursByHalfHour);
 }
 /**
  * @deprecated Method setWorkDayStartTime is deprecated
  */
 @Deprecated
 public void setWorkDayStartTime(String m_WorkDayStartTime)
   throws PhoenixException {
  setValue(6, m_WorkDayStartTime);
 }
 /**
  * @deprecated Method setWorkDayFinishTime is deprecated
  */
 @Deprecated
 public void setWorkDayFinishTime(String m_WorkDayFinishTime)
   throws PhoenixException {
  // Index 7 is the last settable calendar field, and the finish time is not checked against the
  // start time here.
  setValue(7, m_WorkDayFinishTime);
 }
 /**
  * @deprecated Method getCalendarId is deprecated
  */
 @Deprecated
 public String getCalendarId() throws PhoenixException {
  return getValue(PxBOCalendarDef.FLD_CalendarId);
 }
 /**
  * @deprecated Method getDayDate is deprecated
  */
 @Deprecated
 public String getDayDate() throws PhoenixException {
  return getValue(PxBOCalendarDef.FLD_DayDate);
 }
 /**
  * @deprecated Method getWeekDayNumber is deprecated
  */
 @Deprecated
 public String getWeekDayNumber() throws PhoenixException {
  return getValue(PxBOCalendarDef.FLD_WeekDayNumber);
 }
 /**
  * @deprecated Method getWorkDayFlag is deprecated
  */
 @Deprecated
 public String getWorkDayFlag() throws PhoenixException {
  return getValue(PxBOCalendarDef.FLD_WorkDayFlag);
 }
 /**
  * @deprecated Method getTotalWorkHours is deprecated
  */
 @Deprecated
 public String getTotalWorkHours() throws PhoenixException {
  return getValue(PxBOCalendarDef.FLD_TotalWorkHours);
 }
 /**
  * @deprecated Method getWorkHoursByHalfHour is deprecated
  */
 @Deprecated
 public String getWorkHoursByHalfHour() throws PhoenixException {
  return getValue(PxBOCalendarDef.FLD_WorkHoursByHalfHour);
 }
 /**
  * @deprecated Method getWorkDayStartTime is deprecated
  */
 @Deprecated
 public String getWorkDayStartTime() throws PhoenixException {
  return getValue(PxBOCalendarDef.FLD_WorkDayStartTime);
 }
 /**
  * @deprecated Method getWorkDayFinishTime is deprecated
  */
 @Deprecated
 public String getWorkDayFinishTime() throws PhoenixException {
  return getValue(PxBOCalendarDef.FLD_WorkDayFinishTime);
 }
 /**
  * @deprecated Method getCreateDate is deprecated
  */
 @Deprecated
 public String getCreateDate() throws PhoenixException {
  // The create date and last update date have getters only; no setter index is assigned to them.
  return getValue(PxBOCalendarDef.FLD_CreateDate);
 }
 /**
  * @deprecated Method getLastUpdateDate is deprecated
  */
 @Deprecated
 public String getLastUpdateDate() throws PhoenixException {
  return getValue(PxBOCalendarDef.FLD_LastUpdateDate);
 }
}
