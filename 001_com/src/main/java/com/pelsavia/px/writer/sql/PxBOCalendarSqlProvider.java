/*
 * Writes calendar day rows into calendarx keyed by clndr_id and binds one PxBOCalendar into a
 * batch. Both statements carry eight placeholders: seven day fields, then clndr_id. The insert
 * stamps both create_date and update_date and the update stamps only update_date, using getDate()
 * on SqlServer and sysdate on every other database type.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxBOCalendar;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxBOCalendarSqlProvider extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    // Only the date function differs between branches, so any change to the SET list has to be
    // made in both and kept in the binder's order.
    switch (dbType)
    {
      case SqlServer:
        return "UPDATE calendarx SET workdaystarttime=?," +
                                    "workdayflag=?," +
                                    "workdayfinishtime=?," +
                                    "weekdaynumber=?," +
                                    "daydate=?," +
                                    "totalworkhours=?," +
                                    "workhoursbyhalfhour=?," +
                                    "update_date=getDate() " +
               "WHERE clndr_id=?";

      default:
        return "UPDATE calendarx SET workdaystarttime=?," +
                                    "workdayflag=?," +
                                    "workdayfinishtime=?," +
                                    "weekdaynumber=?," +
                                    "daydate=?," +
                                    "totalworkhours=?," +
                                    "workhoursbyhalfhour=?," +
                                    "update_date=sysdate " +
               "WHERE clndr_id=?";
    }
  }

  @Override
  public String getInsertStatement(DBType dbType)
  {
    // Column order mirrors the update's SET list plus clndr_id, giving eight placeholders before
    // the two clock-filled dates.
    switch (dbType)
    {
      case SqlServer:
        return "INSERT INTO calendarx (workdaystarttime," +
                                      "workdayflag," +
                                      "workdayfinishtime," +
                                      "weekdaynumber," +
                                      "daydate," +
                                      "totalworkhours," +
                                      "workhoursbyhalfhour," +
                                      "clndr_id," +
                                      "create_date," +
                                      "update_date) " +
               "VALUES (?,?,?,?,?,?,?,?,getDate(),getDate())";

      default:
        return "INSERT INTO calendarx (workdaystarttime," +
                                      "workdayflag," +
                                      "workdayfinishtime," +
                                      "weekdaynumber," +
                                      "daydate," +
                                      "totalworkhours," +
                                      "workhoursbyhalfhour," +
                                      "clndr_id," +
                                      "create_date," +
                                      "update_date) " +
               "VALUES (?,?,?,?,?,?,?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(Object bo,
                                       PreparedStatement pstmt,
                                       boolean isCreate) throws PhoenixException
  {
    // A wrong type throws ClassCastException here, outside the try, so it is not wrapped.
    PxBOCalendar obj = (PxBOCalendar) bo;

    try
    {
      // Indexes run from 1 to 8, and i reads 9 after clndr_id is bound.
      int i = 1;

      // bind parameters to statement
      bind(pstmt, i++, obj.getWorkDayStartTime());
      bind(pstmt, i++, obj.getWorkDayFlag());
      bind(pstmt, i++, obj.getWorkDayFinishTime());
      bind(pstmt, i++, obj.getWeekDayNumber());
      // The day date fills position 5, daydate. Total work hours and the half-hour work pattern
      // follow at positions 6 and 7.
      bind(pstmt, i++, obj.getDayDate());
      bind(pstmt, i++, obj.getTotalWorkHours());
      bind(pstmt, i++, obj.getWorkHoursByHalfHour());
      // The calendar id is bound last, at position 8, which is the WHERE key of the update and the
      // clndr_id column of the insert.
      bind(pstmt, i++, obj.getCalendarId());
      pstmt.addBatch();
    }
    catch (Exception e)
    {
      // Errors from binding or addBatch are rethrown as PhoenixException with the original message
      // and cause.
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
