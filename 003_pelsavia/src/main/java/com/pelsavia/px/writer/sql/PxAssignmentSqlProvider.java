/*
 * Supplies Oracle-style UPDATE and INSERT statements for the taskrsrcx table and binds one
 * Assignment's fields into a PreparedStatement as a queued batch row. The caller prepares the
 * statement from one of the two getters and passes it to addBusinessObjectToBatch once per object;
 * running the batch is left to the caller. Both statements put taskrsrc_id as the last
 * placeholder, so one binding sequence fits either.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Provides SQL update statements
 */
class PxAssignmentSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider {

  /**
   * 36 SET placeholders plus the taskrsrc_id key in the WHERE clause, 37 in all; update_date comes
   * from the database's sysdate, not a bound parameter.
   */
  private static final String UPDATE_STATEMENT_ORA = "UPDATE taskrsrcx SET remainingduration=?,atcompletioncost=?,actualduration=?,resourcename=?,actualcost=?,resourceid=?,plannedduration=?,projectid=?,startdate=?,resourcecurvename=?,unstaffedremainingcost=?,atcompletionunits=?,proficiency=?,costaccountid=?,unstaffedremainingunits=?,resourcecalendarname=?,actualunits=?,activityid=?,finishdate=?,calendarname=?,wbsobjectid=?,unitspercentcomplete=?,rolename=?,staffedremainingunits=?,isovertimeallowed=?,isactive=?,atcompletionduration=?,roleid=?,staffedremainingcost=?,priceperunit=?,costaccountname=?,calendarobjectid=?,isprimaryresource=?,activityname=?,autocomputeactuals=?,remaininglag=?,update_date=sysdate WHERE taskrsrc_id=?";
  /**
   * Lists the same 36 columns in the same order as the UPDATE, then taskrsrc_id as placeholder 37;
   * create_date and update_date are both filled with sysdate.
   */
  private static final String INSERT_STATEMENT_ORA = "INSERT INTO taskrsrcx (remainingduration,atcompletioncost,actualduration,resourcename,actualcost,resourceid,plannedduration,projectid,startdate,resourcecurvename,unstaffedremainingcost,atcompletionunits,proficiency,costaccountid,unstaffedremainingunits,resourcecalendarname,actualunits,activityid,finishdate,calendarname,wbsobjectid,unitspercentcomplete,rolename,staffedremainingunits,isovertimeallowed,isactive,atcompletionduration,roleid,staffedremainingcost,priceperunit,costaccountname,calendarobjectid,isprimaryresource,activityname,autocomputeactuals,remaininglag,taskrsrc_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate,sysdate)";
 
  public String getUpdateStatement() {
    return UPDATE_STATEMENT_ORA;
  }

  public String getInsertStatement() {
    return INSERT_STATEMENT_ORA;
  }

  /**
   * Binds the 37 placeholders strictly in column order, so adding or moving a column in either SQL
   * string needs the same change here, or values land in the wrong columns or the parameter count
   * no longer matches.
   */
  public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException {
      // The cast sits outside the try, so a non-Assignment argument raises ClassCastException
      // unwrapped rather than PhoenixException.
      Assignment obj = (Assignment) bo;
      try {
        // JDBC parameter indexes start at 1; after the last call i is 38.
        int i = 1;
        setValue(pstmt, i++, obj.getRemainingDuration());
        setValue(pstmt, i++, obj.getAtCompletionCost());
        setValue(pstmt, i++, obj.getActualDuration());
        setValue(pstmt, i++, obj.getResourceName());
        setValue(pstmt, i++, obj.getActualCost());
        // Placeholder 6, column resourceid, takes the resource short name; likewise projectid,
        // costaccountid, activityid and roleid below are filled from getProjectIdName,
        // getAccountCode, getActivityCode and getPrimaryRoleShortName.
        setValue(pstmt, i++, obj.getResourceShortName());
        setValue(pstmt, i++, obj.getPlannedDuration());
        setValue(pstmt, i++, obj.getProjectIdName());
        setValue(pstmt, i++, obj.getStartDate());
        setValue(pstmt, i++, obj.getCurveName());
        setValue(pstmt, i++, obj.getUnstaffedRemainingCost());
        setValue(pstmt, i++, obj.getAtCompletionUnits());
        setValue(pstmt, i++, obj.getAssignmentProficiency());
        setValue(pstmt, i++, obj.getAccountCode());
        setValue(pstmt, i++, obj.getUnstaffedRemainingUnits());
        setValue(pstmt, i++, obj.getResourceCalendarName());
        setValue(pstmt, i++, obj.getActualUnits());
        setValue(pstmt, i++, obj.getActivityCode());
        setValue(pstmt, i++, obj.getFinishDate());
        setValue(pstmt, i++, obj.getCalendarName());
        setValue(pstmt, i++, obj.getWbsId());
        setValue(pstmt, i++, obj.getUnitPercentComplete());
        setValue(pstmt, i++, obj.getRoleName());
        setValue(pstmt, i++, obj.getStaffedRemainingUnits());
        setValue(pstmt, i++, obj.getOvertimeAllowed());
        setValue(pstmt, i++, obj.getActive());
        setValue(pstmt, i++, obj.getAtCompletionDuration());
        setValue(pstmt, i++, obj.getPrimaryRoleShortName());
        setValue(pstmt, i++, obj.getStaffedRemainingCost());
        setValue(pstmt, i++, obj.getPricePerUnit());
        setValue(pstmt, i++, obj.getAccountName());
        setValue(pstmt, i++, obj.getCalendarId());
        setValue(pstmt, i++, obj.getPrimaryResourceFlag());
        setValue(pstmt, i++, obj.getActivityName());
        setValue(pstmt, i++, obj.getAutoComputeActualFlag());
        setValue(pstmt, i++, obj.getRemainingLag());
        // Placeholder 37, the key: WHERE taskrsrc_id in the UPDATE, the taskrsrc_id column in the
        // INSERT.
        setValue(pstmt, i++, obj.getAssignmentId());
        
        // Queues the row only once every parameter is set; if a setValue call fails first, nothing
        // is added to the batch.
        pstmt.addBatch();
      } catch (Exception e) {
        // Any failure while binding or queueing, including SQLException, is rethrown as
        // PhoenixException with the original message and cause.
        throw new PhoenixException(e.getMessage(), e);
      }
  }
}
