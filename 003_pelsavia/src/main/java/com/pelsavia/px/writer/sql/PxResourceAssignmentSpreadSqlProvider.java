/*
 * Binds one resource assignment spread period to the insert or update statement for the
 * ResourceAssignmentSpread table. The caller prepares the text from getInsertStatement or
 * getUpdateStatement and passes the matching isCreate flag to addBusinessObjectToBatch for each
 * period. That method binds the 32 shared column values in order and queues the row with addBatch.
 * The two statements differ only in the key: the insert draws it from an Oracle sequence, while
 * the update needs it bound as parameter 33, so the flag must agree with the statement that was
 * prepared.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;
import com.pelsavia.px.writer.spread.PxResourceAssignmentSpreadPeriodAdapter;

import java.sql.PreparedStatement;

class PxResourceAssignmentSpreadSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{ 
    /**
     * The SET list and the insert column list share one order, so placeholder N means the same
     * column in both. A column added to one string must go at the same position in the other and
     * in addBusinessObjectToBatch. Here update_ts is a placeholder, not sysdate.
     */
    private final static String UPDATE_STATEMENT_ORA = "UPDATE ResourceAssignmentSpread SET ActivityObjectId=?,RemainingLateUnits=?,ResourceObjectId=?,ActualOvertimeUnits=?,AtCompletionCost=?,PlannedCost=?,ActualCost=?,CostAccountObjectId=?,ActualRegularCost=?,ActualOvertimeCost=?,StartDate=?,RemainingCost=?,UnstaffedRemainingCost=?,AtCompletionUnits=?,UnstaffedRemainingLateCost=?,UnstaffedRemainingUnits=?,ActualRegularUnits=?,ActualUnits=?,StaffedRemainingLateUnits=?,StaffedRemainingLateCost=?,RemainingUnits=?,StaffedRemainingUnits=?,RemainingLateCost=?,EndDate=?,ResourceAssignmentObjectId=?,PlannedUnits=?,StaffedRemainingCost=?,UnstaffedRemainingLateUnits=?,WBSObjectId=?,RoleObjectId=?,update_ts=?,ProjectObjectId=? WHERE ResourceAssignmentSpread_id=?";
    /**
     * There are 33 columns but only 32 placeholders, because ResourceAssignmentSpread_id comes
     * from RESOURCEASSIGNMENTSPREAD_SEQ.nextval and the insert binds no key.
     */
    private final static String INSERT_STATEMENT_ORA = "INSERT INTO ResourceAssignmentSpread (ActivityObjectId,RemainingLateUnits,ResourceObjectId,ActualOvertimeUnits,AtCompletionCost,PlannedCost,ActualCost,CostAccountObjectId,ActualRegularCost,ActualOvertimeCost,StartDate,RemainingCost,UnstaffedRemainingCost,AtCompletionUnits,UnstaffedRemainingLateCost,UnstaffedRemainingUnits,ActualRegularUnits,ActualUnits,StaffedRemainingLateUnits,StaffedRemainingLateCost,RemainingUnits,StaffedRemainingUnits,RemainingLateCost,EndDate,ResourceAssignmentObjectId,PlannedUnits,StaffedRemainingCost,UnstaffedRemainingLateUnits,WBSObjectId,RoleObjectId,update_ts,ProjectObjectId,ResourceAssignmentSpread_id) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,RESOURCEASSIGNMENTSPREAD_SEQ.nextval)";

    PxResourceAssignmentSpreadSqlProvider()
    {
    }

    @Override
    public String getUpdateStatement()
    {
        return UPDATE_STATEMENT_ORA;
    }

    @Override
    public String getInsertStatement()
    {
        return INSERT_STATEMENT_ORA;
    }

    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException
    {
       // A wrong object type fails here with ClassCastException, before the try that wraps other
       // errors.
       PxResourceAssignmentSpreadPeriodAdapter obj = 
           (PxResourceAssignmentSpreadPeriodAdapter)bo;
       try
       {
            	   setValue(pstmt, 1, obj.getActivityObjectId());
            setValue(pstmt, 2, obj.getRemainingLateUnits());
            setValue(pstmt, 3, obj.getResourceObjectId());
            setValue(pstmt, 4, obj.getActualOvertimeUnits());
            setValue(pstmt, 5, obj.getAtCompletionCost());
            setValue(pstmt, 6, obj.getPlannedCost());
            setValue(pstmt, 7, obj.getActualCost());
            setValue(pstmt, 8, obj.getCostAccountObjectId());
            setValue(pstmt, 9, obj.getActualRegularCost());
            setValue(pstmt, 10, obj.getActualOvertimeCost());
            setValue(pstmt, 11, obj.getStartDate());
            setValue(pstmt, 12, obj.getRemainingCost());
            setValue(pstmt, 13, obj.getUnstaffedRemainingCost());
            setValue(pstmt, 14, obj.getAtCompletionUnits());
            setValue(pstmt, 15, obj.getUnstaffedRemainingLateCost());
            setValue(pstmt, 16, obj.getUnstaffedRemainingUnits());
            setValue(pstmt, 17, obj.getActualRegularUnits());
            setValue(pstmt, 18, obj.getActualUnits());
            setValue(pstmt, 19, obj.getStaffedRemainingLateUnits());
            setValue(pstmt, 20, obj.getStaffedRemainingLateCost());
            setValue(pstmt, 21, obj.getRemainingUnits());
            setValue(pstmt, 22, obj.getStaffedRemainingUnits());
            setValue(pstmt, 23, obj.getRemainingLateCost());
            setValue(pstmt, 24, obj.getEndDate());
            setValue(pstmt, 25, obj.getResourceAssignmentObjectId());
            setValue(pstmt, 26, obj.getPlannedUnits());
            setValue(pstmt, 27, obj.getStaffedRemainingCost());
            setValue(pstmt, 28, obj.getUnstaffedRemainingLateUnits());
            setValue(pstmt, 29, obj.getWBSObjectId());
            setValue(pstmt, 30, obj.getRoleObjectId());
            // The update timestamp is taken from the period object rather than from the database
            // clock, on both insert and update.
            setValue(pstmt, 31, obj.getUpdateDate());
            setValue(pstmt, 32, obj.getProjectObjectId());

            // On insert there is no placeholder 33 to receive the key. On update it supplies the
            // WHERE key; for example, a period whose id is 42 updates the row where
            // ResourceAssignmentSpread_id=42.
            if (!isCreate)
            {
                setValue(pstmt, 33, obj.getPxResourceAssignmentSpreadId());

            }
            pstmt.addBatch();        	   
       }
       catch (Exception e)
       {
            // Any failure while binding or batching is rethrown as PhoenixException, keeping the
            // original message and the original exception as cause.
            throw new PhoenixException(e.getMessage(), e);
       }
    }
  
}
