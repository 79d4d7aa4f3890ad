/*
 * Supplies the INSERT and UPDATE text for the ResourceAssignmentSpread table and binds one
 * PxResourceAssignmentSpreadPeriodAdapter into a batched PreparedStatement. A row is identified by
 * the pair ResourceAssignmentObjectId and StartDate. Both statements place those two last and in
 * the same order, so one binding sequence of 31 parameters serves insert and update alike. Unlike
 * the projectx and projwbsx providers, there is no hash and no audit timestamp column. The SQL
 * text is identical for every DBType.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;
import com.pelsavia.px.writer.spread.PxResourceAssignmentSpreadPeriodAdapter;

import java.sql.PreparedStatement;

/**
 * Declares no fields, so statement text depends only on the DBType argument and binding only on
 * the object passed in.
 */
class PxResourceAssignmentSpreadSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider{


   /**
    * 29 SET placeholders followed by the two key placeholders of the WHERE clause; an update whose
    * assignment id and start date match no row leaves the table unchanged, and this class does not
    * inspect batch results.
    */
   @Override
   public String getUpdateStatement(DBType dbType) {
      // Both branches return the same text, since no database-specific function appears in it; a
      // change to one has to be repeated in the other to keep them equal.
      switch(dbType) {
         case SqlServer:
            return "UPDATE ResourceAssignmentSpread SET"
               + " RemainingUnits=?,"
               + " ActualRegularUnits=?,"
               + " ProjectObjectId=?,"
               + " RemainingCost=?,"
               + " UnstaffedRemainingUnits=?,"
               + " UnstaffedRemainingCost=?,"
               + " StaffedRemainingUnits=?,"
               + " RemainingLateCost=?,"
               + " RemainingLateUnits=?,"
               + " WBSObjectId=?,"
               + " CostAccountObjectId=?,"
               + " UnstaffedRemainingLateUnits=?,"
               + " PlannedCost=?,"
               + " ActualOvertimeCost=?,"
               + " UnstaffedRemainingLateCost=?,"
               + " ActualRegularCost=?,"
               + " ResourceObjectId=?,"
               + " ActualOvertimeUnits=?,"
               + " ActivityObjectId=?,"
               + " StaffedRemainingLateCost=?,"
               + " ActualUnits=?,"
               + " EndDate=?,"
               + " ActualCost=?,"
               + " AtCompletionUnits=?,"
               + " AtCompletionCost=?,"
               + " StaffedRemainingLateUnits=?,"
               + " RoleObjectId=?,"
               + " PlannedUnits=?,"
               + " StaffedRemainingCost=?"
               + " WHERE ResourceAssignmentObjectId=? AND StartDate=?" ;
         default:
            return "UPDATE ResourceAssignmentSpread SET"
               + " RemainingUnits=?,"
               + " ActualRegularUnits=?,"
               + " ProjectObjectId=?,"
               + " RemainingCost=?,"
               + " UnstaffedRemainingUnits=?,"
               + " UnstaffedRemainingCost=?,"
               + " StaffedRemainingUnits=?,"
               + " RemainingLateCost=?,"
               + " RemainingLateUnits=?,"
               + " WBSObjectId=?,"
               + " CostAccountObjectId=?,"
               + " UnstaffedRemainingLateUnits=?,"
               + " PlannedCost=?,"
               + " ActualOvertimeCost=?,"
               + " UnstaffedRemainingLateCost=?,"
               + " ActualRegularCost=?,"
               + " ResourceObjectId=?,"
               + " ActualOvertimeUnits=?,"
               + " ActivityObjectId=?,"
               + " StaffedRemainingLateCost=?,"
               + " ActualUnits=?,"
               + " EndDate=?,"
               + " ActualCost=?,"
               + " AtCompletionUnits=?,"
               + " AtCompletionCost=?,"
               + " StaffedRemainingLateUnits=?,"
               + " RoleObjectId=?,"
               + " PlannedUnits=?,"
               + " StaffedRemainingCost=?"
               + " WHERE ResourceAssignmentObjectId=? AND StartDate=?" ;
      }

   }

   /**
    * Columns in the same order as the update's SET list followed by the two key columns, giving 31
    * placeholders that line up with the update's 29 plus 2.
    */
   @Override
   public String getInsertStatement(DBType dbType) {
      switch(dbType) {
         case SqlServer:
            return "INSERT INTO ResourceAssignmentSpread"
               + " (RemainingUnits,"
               + " ActualRegularUnits,"
               + " ProjectObjectId,"
               + " RemainingCost,"
               + " UnstaffedRemainingUnits,"
               + " UnstaffedRemainingCost,"
               + " StaffedRemainingUnits,"
               + " RemainingLateCost,"
               + " RemainingLateUnits,"
               + " WBSObjectId,"
               + " CostAccountObjectId,"
               + " UnstaffedRemainingLateUnits,"
               + " PlannedCost,"
               + " ActualOvertimeCost,"
               + " UnstaffedRemainingLateCost,"
               + " ActualRegularCost,"
               + " ResourceObjectId,"
               + " ActualOvertimeUnits,"
               + " ActivityObjectId,"
               + " StaffedRemainingLateCost,"
               + " ActualUnits,"
               + " EndDate,"
               + " ActualCost,"
               + " AtCompletionUnits,"
               + " AtCompletionCost,"
               + " StaffedRemainingLateUnits,"
               + " RoleObjectId,"
               + " PlannedUnits,"
               + " StaffedRemainingCost,"
               + " ResourceAssignmentObjectId,"
               + " StartDate)"
               + " VALUES ("
               + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         default:
            return "INSERT INTO ResourceAssignmentSpread"
               + " (RemainingUnits,"
               + " ActualRegularUnits,"
               + " ProjectObjectId,"
               + " RemainingCost,"
               + " UnstaffedRemainingUnits,"
               + " UnstaffedRemainingCost,"
               + " StaffedRemainingUnits,"
               + " RemainingLateCost,"
               + " RemainingLateUnits,"
               + " WBSObjectId,"
               + " CostAccountObjectId,"
               + " UnstaffedRemainingLateUnits,"
               + " PlannedCost,"
               + " ActualOvertimeCost,"
               + " UnstaffedRemainingLateCost,"
               + " ActualRegularCost,"
               + " ResourceObjectId,"
               + " ActualOvertimeUnits,"
               + " ActivityObjectId,"
               + " StaffedRemainingLateCost,"
               + " ActualUnits,"
               + " EndDate,"
               + " ActualCost,"
               + " AtCompletionUnits,"
               + " AtCompletionCost,"
               + " StaffedRemainingLateUnits,"
               + " RoleObjectId,"
               + " PlannedUnits,"
               + " StaffedRemainingCost,"
               + " ResourceAssignmentObjectId,"
               + " StartDate)"
               + " VALUES ("
               + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
   }

   /**
    * isCreate is not read, because positions 1 to 29 are the data values and 30 and 31 the key in
    * both statements, so the same binds fit either one.
    */
   @Override
   public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException {
      // The cast is outside the try, so a different object type escapes as ClassCastException
      // rather than PhoenixException.
      PxResourceAssignmentSpreadPeriodAdapter obj = (PxResourceAssignmentSpreadPeriodAdapter) bo;
      try {
         // Indexes follow the column order of both statements; moving a column in either SQL
         // string means moving its bind here too.
         bind(pstmt, 1, obj.getRemainingUnits());
         bind(pstmt, 2, obj.getActualRegularUnits());
         bind(pstmt, 3, obj.getProjectObjectId());
         bind(pstmt, 4, obj.getRemainingCost());
         bind(pstmt, 5, obj.getUnstaffedRemainingUnits());
         bind(pstmt, 6, obj.getUnstaffedRemainingCost());
         bind(pstmt, 7, obj.getStaffedRemainingUnits());
         bind(pstmt, 8, obj.getRemainingLateCost());
         bind(pstmt, 9, obj.getRemainingLateUnits());
         bind(pstmt, 10, obj.getWBSObjectId());
         bind(pstmt, 11, obj.getCostAccountObjectId());
         bind(pstmt, 12, obj.getUnstaffedRemainingLateUnits());
         bind(pstmt, 13, obj.getPlannedCost());
         bind(pstmt, 14, obj.getActualOvertimeCost());
         bind(pstmt, 15, obj.getUnstaffedRemainingLateCost());
         bind(pstmt, 16, obj.getActualRegularCost());
         bind(pstmt, 17, obj.getResourceObjectId());
         bind(pstmt, 18, obj.getActualOvertimeUnits());
         bind(pstmt, 19, obj.getActivityObjectId());
         bind(pstmt, 20, obj.getStaffedRemainingLateCost());
         bind(pstmt, 21, obj.getActualUnits());
         bind(pstmt, 22, obj.getEndDate());
         bind(pstmt, 23, obj.getActualCost());
         bind(pstmt, 24, obj.getAtCompletionUnits());
         bind(pstmt, 25, obj.getAtCompletionCost());
         bind(pstmt, 26, obj.getStaffedRemainingLateUnits());
         bind(pstmt, 27, obj.getRoleObjectId());
         bind(pstmt, 28, obj.getPlannedUnits());
         bind(pstmt, 29, obj.getStaffedRemainingCost());
         // The key goes last: 30 is the assignment id and 31 the start date, matching the WHERE
         // clause order and the last two insert columns.
         bind(pstmt, 30, obj.getResourceAssignmentObjectId());
         bind(pstmt, 31, obj.getStartDate());
         // Only queues the row; the caller executes the batch.
         pstmt.addBatch();
      } catch (Exception e) {
         // Binding and queuing errors are rethrown as PhoenixException with the original message
         // and cause.
         throw new PhoenixException(e.getMessage(), e);
      }
   }
}
