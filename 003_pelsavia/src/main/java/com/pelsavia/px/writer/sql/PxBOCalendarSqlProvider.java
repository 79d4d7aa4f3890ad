/*
 * Supplies UPDATE and INSERT statements for the calendarx table and binds one PxBOCalendar's eight
 * values into a caller's PreparedStatement as a batch row, in one order that fits both statements.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxBOCalendar;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Provides SQL update statements
 */
class PxBOCalendarSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider {

    /**
     * Seven SET placeholders then clndr_id in the WHERE clause; the INSERT below keeps the same
     * order with clndr_id eighth, which is why one binding sequence works for both.
     */
    private static final String UPDATE_STATEMENT_ORA = "UPDATE calendarx SET weekdaynumber=?,workdayfinishtime=?,workdayflag=?,daydate=?,workdaystarttime=?,workhoursbyhalfhour=?,totalworkhours=?,update_date=sysdate WHERE clndr_id=?";
    private static final String INSERT_STATEMENT_ORA = "INSERT INTO calendarx (weekdaynumber,workdayfinishtime,workdayflag,daydate,workdaystarttime,workhoursbyhalfhour,totalworkhours,clndr_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,sysdate,sysdate)";
 
  public String getUpdateStatement() {
    return UPDATE_STATEMENT_ORA;
  }

  public String getInsertStatement() {
    return INSERT_STATEMENT_ORA;
  }

  public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException {
        PxBOCalendar obj = (PxBOCalendar) bo;
        try {
            int i = 1;
            setValue(pstmt, i++, obj.getWeekDayNumber());
            setValue(pstmt, i++, obj.getWorkDayFinishTime());
            setValue(pstmt, i++, obj.getWorkDayFlag());
            setValue(pstmt, i++, obj.getDayDate());
            setValue(pstmt, i++, obj.getWorkDayStartTime());
            setValue(pstmt, i++, obj.getWorkHoursByHalfHour());
            setValue(pstmt, i++, obj.getTotalWorkHours());
            // Placeholder 8, the clndr_id key.
            setValue(pstmt, i++, obj.getCalendarId());
    
            // Reached only after all eight values bind; an earlier failure skips queueing and
            // surfaces as PhoenixException.
            pstmt.addBatch();
        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
}
