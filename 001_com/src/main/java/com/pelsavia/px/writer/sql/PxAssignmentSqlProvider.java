/*
 * Holds the SQL for writing assignments into taskrsrcx and the routine that copies one Assignment
 * onto a prepared statement and queues it in a batch. Both statements carry 37 placeholders: 36
 * data columns followed by the taskrsrc_id key. The update uses that key in its WHERE clause, and
 * the insert writes it as its last bound column. The data columns appear in the same order in the
 * SET list, the insert column list and the bind sequence, and that shared order lets one binder
 * serve both statements. The database type changes only the function that stamps the audit dates.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxAssignmentSqlProvider extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    // On SqlServer, update_date is set by getDate(). Any other DBType value takes the default
    // branch with sysdate, and a null dbType throws NullPointerException at the enum switch. A
    // column change has to be made in both branches.
    switch (dbType)
    {
      case SqlServer:
        // Thirty-six SET columns, then taskrsrc_id in the WHERE clause as placeholder 37.
        return "UPDATE taskrsrcx SET proficiency=?," +
                                    "activityname=?," +
                                    "resourcename=?," +
                                    "calendarobjectid=?," +
                                    "calendarname=?," +
                                    "remainingduration=?," +
                                    "unstaffedremainingunits=?," +
                                    "unstaffedremainingcost=?," +
                                    "startdate=?," +
                                    "staffedremainingunits=?," +
                                    "resourcecurvename=?," +
                                    "unitspercentcomplete=?," +
                                    "remaininglag=?," +
                                    "costaccountid=?," +
                                    "wbsobjectid=?," +
                                    "priceperunit=?," +
                                    "autocomputeactuals=?," +
                                    "projectid=?," +
                                    "roleid=?," +
                                    "activityid=?," +
                                    "atcompletionduration=?," +
                                    "actualunits=?," +
                                    "finishdate=?," +
                                    "actualcost=?," +
                                    "plannedduration=?," +
                                    "resourcecalendarname=?," +
                                    "atcompletionunits=?," +
                                    "atcompletioncost=?," +
                                    "isprimaryresource=?," +
                                    "rolename=?," +
                                    "isactive=?," +
                                    "actualduration=?," +
                                    "isovertimeallowed=?," +
                                    "staffedremainingcost=?," +
                                    "resourceid=?," +
                                    "costaccountname=?," +
                                    "update_date=getDate() " +
               "WHERE taskrsrc_id=?";

      default:
        return "UPDATE taskrsrcx SET proficiency=?," +
                                    "activityname=?," +
                                    "resourcename=?," +
                                    "calendarobjectid=?," +
                                    "calendarname=?," +
                                    "remainingduration=?," +
                                    "unstaffedremainingunits=?," +
                                    "unstaffedremainingcost=?," +
                                    "startdate=?," +
                                    "staffedremainingunits=?," +
                                    "resourcecurvename=?," +
                                    "unitspercentcomplete=?," +
                                    "remaininglag=?," +
                                    "costaccountid=?," +
                                    "wbsobjectid=?," +
                                    "priceperunit=?," +
                                    "autocomputeactuals=?," +
                                    "projectid=?," +
                                    "roleid=?," +
                                    "activityid=?," +
                                    "atcompletionduration=?," +
                                    "actualunits=?," +
                                    "finishdate=?," +
                                    "actualcost=?," +
                                    "plannedduration=?," +
                                    "resourcecalendarname=?," +
                                    "atcompletionunits=?," +
                                    "atcompletioncost=?," +
                                    "isprimaryresource=?," +
                                    "rolename=?," +
                                    "isactive=?," +
                                    "actualduration=?," +
                                    "isovertimeallowed=?," +
                                    "staffedremainingcost=?," +
                                    "resourceid=?," +
                                    "costaccountname=?," +
                                    "update_date=sysdate " +
               "WHERE taskrsrc_id=?";
    }
  }

  @Override
  public String getInsertStatement(DBType dbType)
  {
    // The database clock fills create_date and update_date, so only 37 of the 39 listed columns
    // are placeholders. They are written in the VALUES list as three groups of ten and one group
    // of seven.
    switch (dbType)
    {
      case SqlServer:
        // This column order repeats the update's SET list and ends with taskrsrc_id, so position
        // 37 is the key in both statements.
        return "INSERT INTO taskrsrcx (proficiency," +
                                      "activityname," +
                                      "resourcename," +
                                      "calendarobjectid," +
                                      "calendarname," +
                                      "remainingduration," +
                                      "unstaffedremainingunits," +
                                      "unstaffedremainingcost," +
                                      "startdate," +
                                      "staffedremainingunits," +
                                      "resourcecurvename," +
                                      "unitspercentcomplete," +
                                      "remaininglag," +
                                      "costaccountid," +
                                      "wbsobjectid," +
                                      "priceperunit," +
                                      "autocomputeactuals," +
                                      "projectid," +
                                      "roleid," +
                                      "activityid," +
                                      "atcompletionduration," +
                                      "actualunits," +
                                      "finishdate," +
                                      "actualcost," +
                                      "plannedduration," +
                                      "resourcecalendarname," +
                                      "atcompletionunits," +
                                      "atcompletioncost," +
                                      "isprimaryresource," +
                                      "rolename," +
                                      "isactive," +
                                      "actualduration," +
                                      "isovertimeallowed," +
                                      "staffedremainingcost," +
                                      "resourceid," +
                                      "costaccountname," +
                                      "taskrsrc_id," +
                                      "create_date," +
                                      "update_date) " +
               "VALUES (?,?,?,?,?,?,?,?,?,?," +
                       "?,?,?,?,?,?,?,?,?,?," +
                       "?,?,?,?,?,?,?,?,?,?," +
                       "?,?,?,?,?,?,?,getDate(),getDate())";

      default:
        // The column list is the same as the SqlServer branch; only sysdate replaces getDate().
        return "INSERT INTO taskrsrcx (proficiency," +
                                      "activityname," +
                                      "resourcename," +
                                      "calendarobjectid," +
                                      "calendarname," +
                                      "remainingduration," +
                                      "unstaffedremainingunits," +
                                      "unstaffedremainingcost," +
                                      "startdate," +
                                      "staffedremainingunits," +
                                      "resourcecurvename," +
                                      "unitspercentcomplete," +
                                      "remaininglag," +
                                      "costaccountid," +
                                      "wbsobjectid," +
                                      "priceperunit," +
                                      "autocomputeactuals," +
                                      "projectid," +
                                      "roleid," +
                                      "activityid," +
                                      "atcompletionduration," +
                                      "actualunits," +
                                      "finishdate," +
                                      "actualcost," +
                                      "plannedduration," +
                                      "resourcecalendarname," +
                                      "atcompletionunits," +
                                      "atcompletioncost," +
                                      "isprimaryresource," +
                                      "rolename," +
                                      "isactive," +
                                      "actualduration," +
                                      "isovertimeallowed," +
                                      "staffedremainingcost," +
                                      "resourceid," +
                                      "costaccountname," +
                                      "taskrsrc_id," +
                                      "create_date," +
                                      "update_date) " +
               "VALUES (?,?,?,?,?,?,?,?,?,?," +
                       "?,?,?,?,?,?,?,?,?,?," +
                       "?,?,?,?,?,?,?,?,?,?," +
                       "?,?,?,?,?,?,?,sysdate,sysdate)";
    }
  }

  /**
   * Adding a column means adding a bind at the same position it holds in both SQL texts. If one
   * binding is shifted, every later value moves into the wrong column.
   */
  @Override
  public void addBusinessObjectToBatch(Object bo,
                                       PreparedStatement pstmt,
                                       boolean isCreate) throws PhoenixException
  {
    // The cast runs before the try, so a non-Assignment object surfaces as ClassCastException
    // rather than PhoenixException.
    Assignment obj = (Assignment) bo;

    try
    {
      // JDBC parameter indexes start at 1. Because i is post-incremented, it reads 38 after the
      // last bind, one past the 37 placeholders.
      int i = 1;

      // bind parameters to statement
      bindDescribed(pstmt, i++, obj.getAssignmentProficiency());
      // Values pair with columns by order alone: position 2 is activityname, 3 is resourcename,
      // and 4 is calendarobjectid, filled from getCalendarId.
      bind(pstmt, i++, obj.getActivityName());
      bind(pstmt, i++, obj.getResourceName());
      bind(pstmt, i++, obj.getCalendarId());
      bind(pstmt, i++, obj.getCalendarName());
      bind(pstmt, i++, obj.getRemainingDuration());
      bind(pstmt, i++, obj.getUnstaffedRemainingUnits());
      bind(pstmt, i++, obj.getUnstaffedRemainingCost());
      bind(pstmt, i++, obj.getStartDate());
      bind(pstmt, i++, obj.getStaffedRemainingUnits());
      // getCurveName fills position 11, resourcecurvename.
      bind(pstmt, i++, obj.getCurveName());
      bind(pstmt, i++, obj.getUnitPercentComplete());
      bind(pstmt, i++, obj.getRemainingLag());
      // Position 14, costaccountid, is filled from getAccountCode, while position 36,
      // costaccountname, comes from getAccountName.
      bind(pstmt, i++, obj.getAccountCode());
      bind(pstmt, i++, obj.getWbsId());
      bind(pstmt, i++, obj.getPricePerUnit());
      bind(pstmt, i++, obj.getAutoComputeActualFlag());
      // Positions 18 to 20 take short identifiers: projectid from getProjectIdName, roleid from
      // getPrimaryRoleShortName, and activityid from getActivityCode.
      bind(pstmt, i++, obj.getProjectIdName());
      bind(pstmt, i++, obj.getPrimaryRoleShortName());
      bind(pstmt, i++, obj.getActivityCode());
      bind(pstmt, i++, obj.getAtCompletionDuration());
      bind(pstmt, i++, obj.getActualUnits());
      bind(pstmt, i++, obj.getFinishDate());
      bind(pstmt, i++, obj.getActualCost());
      bind(pstmt, i++, obj.getPlannedDuration());
      bind(pstmt, i++, obj.getResourceCalendarName());
      bind(pstmt, i++, obj.getAtCompletionUnits());
      bind(pstmt, i++, obj.getAtCompletionCost());
      // The flag columns come from differently named getters: isprimaryresource (29) from
      // getPrimaryResourceFlag, isactive (31) from getActive, and isovertimeallowed (33) from
      // getOvertimeAllowed.
      bind(pstmt, i++, obj.getPrimaryResourceFlag());
      bind(pstmt, i++, obj.getRoleName());
      bind(pstmt, i++, obj.getActive());
      bind(pstmt, i++, obj.getActualDuration());
      bind(pstmt, i++, obj.getOvertimeAllowed());
      bind(pstmt, i++, obj.getStaffedRemainingCost());
      // resourceid at position 35 receives the resource short name.
      bind(pstmt, i++, obj.getResourceShortName());
      bind(pstmt, i++, obj.getAccountName());
      // Position 37 is the key: the WHERE taskrsrc_id of the update or the last insert column. It
      // must stay after all data columns.
      bind(pstmt, i++, obj.getAssignmentId());
      // Only queues this row's values on pstmt, so the next call can bind the same indexes afresh
      // for another Assignment.
      pstmt.addBatch();
    }
    catch (Exception e)
    {
      // Any binding or batching failure becomes a PhoenixException carrying the same message and
      // the original exception as cause.
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
