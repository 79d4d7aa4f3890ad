/*
 * Replaces the stored spread rows of a batch of activities after the base writer has written the
 * activities themselves. The flow is fixed: the parent writes the activities, then old activity
 * spread rows are deleted and new ones inserted, then old assignment spread rows are deleted and
 * new ones inserted. The deletes are JDBC batches, keyed by the activity object ids, on a
 * long-running data source. The inserts go through createObjects inside one shared PTransaction,
 * in chunks of about 4096 rows. Periods whose unit and cost fields are all zero are skipped, and
 * each step's outcome is folded into a single writer result.
 */
package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivitySpreadDef;
import com.pelsavia.bo.schema.def.PxResourceAssignmentSpreadDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.spread.ActivitySpreadDef;
import com.pelsavia.bo.spread.AssignmentSpreadDef;
import com.pelsavia.bo.spread.SpreadFieldDef;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ActivitySpread;
import com.pelsavia.common.value.spread.ActivitySpreadPeriod;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadPeriod;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadWrapper;
import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.common.PxServiceBoWriter;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.common.PxServiceTaskResultStatus;
import com.pelsavia.px.common.PxServiceWriterResult;
import com.pelsavia.px.writer.spread.PxActivitySpreadEmptyPeriodAdapter;
import com.pelsavia.px.writer.spread.PxActivitySpreadPeriodAdapter;
import com.pelsavia.px.writer.spread.PxResourceAssignmentSpreadPeriodAdapter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

/**
 * Writes activities from the activity task output together with their
 * activity spreads and resource assignment spreads.
 */
public class PxServiceActivityBoWriter extends PxServiceBoWriter
{
    /**
     * {@inheritDoc}
     */
    @Override
    public PxServiceWriterResult doWork(
        PxServiceTaskContext taskContext, BusinessObject[] objects)
    {   
        // Stays FAILURE unless every delete and write step below completes, so any early exit from
        // the nested ifs reports failure.
        PxServiceTaskResultStatus workResult = PxServiceTaskResultStatus.FAILURE;
        // The parent writes the activity rows first; its status and insert/update counts are
        // merged into the returned result later, whether or not the spread steps succeed.
        PxServiceWriterResult activityResult = super.doWork(taskContext, objects);
        List<ObjectId> objectIdList = null;
        // One transaction is shared by both spread write methods, so activity and assignment
        // spread inserts are created through the same PTransaction.
        PTransaction pTransaction = null;
        
        try
        {    
            //Start transaction for writing spread objects
            pTransaction = PTransactionFactory.createPTransaction(
                taskContext.getRequest(), true, false);

            // collect the primary object ids
            objectIdList = collectObjectIdList(objects);
            
            // Counts only spread rows written here; the parent's insert count is added on return.
            int total = 0;
            
            // delete the spread before inserting new ones
            if (deleteActivitySpreads(taskContext, objectIdList) == true) {
                int actSpreadTotal = writeActivitySpreads(taskContext, pTransaction, objects);
                // A count of -1 is treated as a failed write and stops the chain before the
                // assignment spreads are touched.
                if (actSpreadTotal != -1) {
                    total += actSpreadTotal;
                    if (deleteAssignmentSpreads(taskContext, objectIdList) == true) {
                        int assignSpreadTotal = writeAssignmentSpreads(taskContext, pTransaction, objects);
                        // Rows already counted for activity spreads stay in total even if this
                        // step fails, so a partial run reports its real insert count with a
                        // FAILURE status.
                        if (assignSpreadTotal != -1) {
                            total += assignSpreadTotal;
                            // Reached only after both deletes returned true and neither write
                            // returned -1.
                            workResult = PxServiceTaskResultStatus.SUCCESS;
                        }
                    }
                }
            }
            
            // The status is the worse of this writer's outcome and the parent's. For example, a
            // parent SUCCESS with a spread FAILURE yields FAILURE. The insert count adds the
            // spread rows to the parent's inserts, and the update count is the parent's alone.
            return new PxServiceWriterResult(
                PxServiceTaskResultStatus.worst(workResult, activityResult.getSuccess()), 
                total + activityResult.getInsertCount(), 
                activityResult.getUpdateCount());            
        }
        catch (PhoenixException e)
        {
            // Reached when the transaction cannot be created, an object id cannot be read, or a
            // chunk flush throws a PhoenixException; the error is logged rather than propagated.
            taskContext.getTaskLogger().logError(getClass(), e.getMessage(), e);
        }
        
        // On this path the parent's counts are discarded and the fixed failed result is returned
        // instead.
        return PxServiceWriterResult.FAILED_WRITER_RESULT;
    }
    
//-------------------------------------------------------------------------
// Spread Handling.
//-------------------------------------------------------------------------

    /**
     * Writes all the activity spreads in the list of values
     * 
     * @param taskContext the task context
     * @param pTransaction the transaction for the initial spread write
     * @param objects the activity objects
     * @return the total number of spreads written
     * @throws PhoenixException 
     */
    private int writeActivitySpreads(
        PxServiceTaskContext taskContext, PTransaction pTransaction, BusinessObject[] objects) 
    throws PhoenixException
    {
        // Counts non-empty spread periods only; the placeholder rows added for all-zero activities
        // are not included.
        int totalCount = 0;
        // Buffer of rows awaiting createObjects. It is flushed in chunks and cleared after each
        // successful flush, so memory stays bounded for large batches.
        List<PxActivitySpreadPeriodAdapter> activitySpreadList = new ArrayList<PxActivitySpreadPeriodAdapter>();
        // True only while a chunk is being created, so the catch block can tell a flush failure
        // from an error in one activity's own spread data.
        boolean flushing = false;
        
        //Write activity spreads
        for (BusinessObject bo : objects) {                
                        
            // Every object passed to this writer must be an Activity. The cast sits outside the
            // per-activity try, so a wrong type is not caught by the handler below.
            Activity activity = (Activity) bo;
            // The identifying fields are read once per activity and copied into every row built
            // from its spread.
            ObjectId activityId = activity.getActivityId();
            ObjectId wbsId = activity.getWbsId();
            ObjectId projectId = activity.getProjectId();
            String activityCode = activity.getActivityCode();
            String activityName = activity.getActivityName();
            
            try {                              
                // May be null; a null spread skips the period loop and produces only the empty
                // placeholder row below.
                ActivitySpread spread = activity.getActivitySpread();
                
                // Period performance values are merged only for coarser buckets. With day buckets
                // or no bucketing the spread is written as it is.
                if (taskContext.getBucketType() != SpreadBucketType.SBT_DAY && 
                    taskContext.getBucketType() != SpreadBucketType.SBT_NONE) {
                    PeriodPerformanceSpread periodPerfSpread = activity.getPeriodPerformanceSpread();
                    if (periodPerfSpread != null) 
                    {
                        // copy the period performance values into the activity spread
                        applyPeriodPerformanceSpread(spread, activity);
                    }
                }
                
                // keep track if all activity periods are empty
                boolean allZero = true;

                if (spread != null) {                
                    
                    // Walks the periods of the spread, possibly including ones extended by
                    // applyPeriodPerformanceSpread above.
                    Iterator<SpreadPeriod> it = spread.getSpreadIterator(false);
                    while (it.hasNext())
                    {
                        ActivitySpreadPeriod sp = (ActivitySpreadPeriod)it.next();
                        
                        // Periods with nothing but zero, null or NaN values are not written, which
                        // keeps the spread table free of empty rows.
                        if (!isEmptyActivityPeriod(sp)) 
                        {
                            allZero = false;
                            ++totalCount;
                            
                            activitySpreadList.add(new PxActivitySpreadPeriodAdapter(
                                activityId, wbsId, projectId, activityCode, activityName, sp));
                            
                            // The flush fires once the list holds more than 4096 rows. For
                            // example, adding the 4097th row sends all 4097 rows through
                            // createObjects, and the list starts empty again.
                            if (activitySpreadList.size() > 4096) {
                                flushing = true;
                                createObjects(taskContext, pTransaction, activitySpreadList, 
                                    PxActivitySpreadDef.getInstance());
                                flushing = false;
                                // Cleared only after createObjects returns, so rows are not lost
                                // if the flush throws and the exception is handled below.
                                activitySpreadList.clear();
                            }
                        }
                    }
                } 
                
                // Also true when the spread is null. Each such activity still gets one placeholder
                // row dated at its start date, so every activity has at least one spread row. This
                // add does not check the 4096 limit; the next non-empty add or the final flush
                // picks it up.
                if (allZero)
                {
                    // add an empty-period to the list
                    activitySpreadList.add(new PxActivitySpreadEmptyPeriodAdapter(
                        activityId, wbsId, projectId, activityCode, activityName, activity.getStartDate()));
                }
            }
            catch (Throwable e)
            {
                // A database failure during a chunk flush aborts the whole method, because
                // continuing would leave the transaction in an unknown state. Any other error is
                // logged and the loop moves on to the next activity.
                if (flushing && e instanceof PhoenixException) {
                    throw (PhoenixException) e;
                }
                // Reset so that a later error in another activity's data is not mistaken for a
                // flush failure.
                flushing = false;
                taskContext.getTaskLogger().logError(getClass(), 
                    e.getMessage(), e);
            }
        }
        
        // Writes the remainder, which is at most 4096 rows plus any placeholder rows added since
        // the last flush.
        if (activitySpreadList.size() > 0) {                
            createObjects(taskContext, pTransaction, activitySpreadList, 
                PxActivitySpreadDef.getInstance());
        }
        
        // Returns the non-empty period count, not the number of rows sent to createObjects.
        return totalCount;
    }
    
    /**
     * Applies the period performance - value mapping,
     * ie., these values should go to either units or costs or to both
     * 
     * @param activitydSpread the activity spread
     * @param activity the activity
     * @throws SpreadException
     * @throws PhoenixException
     */
    private void applyPeriodPerformanceSpread(ActivitySpread activitydSpread, Activity activity) 
    throws SpreadException, PhoenixException
    {
        // Read again here so the method can also be called safely without the caller's null check.
        PeriodPerformanceSpread periodPerfSpread = activity.getPeriodPerformanceSpread();
        
        if (periodPerfSpread != null) 
        {
            // Decided once per activity, since it depends only on the activity and the spread's
            // bucket type.
            boolean overwriteLinearFields = shouldOverwriteLinearFields(activitydSpread,activity);
            Iterator<SpreadPeriod> periodPerfIter = periodPerfSpread.getSpreadIterator(false);
            
            while (periodPerfIter.hasNext())
            {
                SpreadPeriod periodPerfSpreadPeriod = periodPerfIter.next();
                
                // make sure the activity spread covers this period
                activitydSpread.ensureSpreadSpansDate(periodPerfSpreadPeriod.getSpreadPeriodStart());
                
                SpreadPeriod activitySpreadPeriod = activitydSpread.getSpreadPeriod(
                    periodPerfSpreadPeriod.getSpreadPeriodStart(), false);
                // The same field list applies to every period. A name ending in Cost is copied as
                // a cost, and any other name as units.
                List<String> periodPerfSpreadFields = ActivitySpreadDef.getPeriodPerformanceSpreadFields();
                
                for (String fieldName : periodPerfSpreadFields)
                {
                    // Strips the first six characters to get the linear counterpart. For example,
                    // a field named nonls_XCost maps to XCost. Every period-performance field is
                    // assumed to start with that six-character prefix.
                    String linearFieldName = fieldName.substring("nonls_".length());
                    if (fieldName.endsWith("Cost"))
                    {
                        Cost cost = periodPerfSpreadPeriod.getCost((fieldName));
                        // The period-performance field itself is always copied. The linear field
                        // is overwritten only when shouldOverwriteLinearFields allowed it.
                        activitySpreadPeriod.setCost(fieldName, cost);
                        
                        if (overwriteLinearFields)
                        {
                            activitySpreadPeriod.setCost(linearFieldName, cost);
                        }
                    }
                    else
                    {
                        Unit units = periodPerfSpreadPeriod.getUnits(fieldName);
                        // Same copy rule as for costs, applied to unit values.
                        activitySpreadPeriod.setUnits(fieldName, units);
                        
                        if (overwriteLinearFields)
                        {
                            activitySpreadPeriod.setUnits(linearFieldName, units);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true if the period performance values should also be written to
     * the linear fields, that is when the activity has past period actuals and
     * the spread is bucketed by financial period.
     *
     * @param activitydSpread the activity spread
     * @param activity the activity
     * @return true if the linear fields should be overwritten
     * @throws PhoenixException
     */
    private boolean shouldOverwriteLinearFields(
        ActivitySpread activitydSpread, Activity activity) throws PhoenixException
    {
        // Both conditions must hold. An activity with zero past period actuals, or a spread not
        // bucketed by financial period, keeps its computed linear values.
        return activity.getPastPeriodActualCount() > 0 && 
            activitydSpread.getSpreadBucketTypeEnum() == SpreadBucketType.SBT_FINANCIAL_PERIOD;
    }
    
    /**
     * Holds the activity spread fields sorted by type. The static initializer runs once, on first
     * use of the class, when isEmptyActivityPeriod first runs.
     */
    private static class ActivitySpreadFieldsHelper
    {
        /**
         * Fields of any type other than the two checked below fall into neither list, so they are
         * ignored when deciding whether a period is empty.
         */
        private static final List<String> activitySpreadUnitFields;
        private static final List<String> activitySpreadCostFields;

        static {
            List<String> unitFields = new ArrayList<String>();
            List<String> costFields = new ArrayList<String>();
            
            // Only the pure spread fields of the activity definition are classified here, unlike
            // the assignment helper, which uses the full field list.
            for (String field : ActivitySpreadDef.getPureSpreadFields()) 
            {
                SpreadFieldDef spreadFieldDef = ActivitySpreadDef.findSpreadFieldDef(field);
                // 4003 marks unit fields, 4002 cost fields
                if (spreadFieldDef.getSpreadFieldType() == 4003)
                {
                    unitFields.add(field);
                }
                else if (spreadFieldDef.getSpreadFieldType() == 4002)
                {
                    costFields.add(field);
                }
            }
            
            // Wrapped as unmodifiable because the same lists are shared by every call and every
            // writer instance.
            activitySpreadUnitFields = Collections.unmodifiableList(unitFields);
            activitySpreadCostFields = Collections.unmodifiableList(costFields);
        }
        
        public static List<String> getActivitySpreadUnitFields() 
        {
            return activitySpreadUnitFields;
        }
        
        public static List<String> getActivitySpreadCostFields() 
        {
            return activitySpreadCostFields;
        }
    }
    
    /**
     * Return true if the value of all unit and financial spread fields are 0
     *
     * @param sp the spread period
     * @return true if all unit and fiancial fields are 0, else false
     * @throws SpreadFieldNotFoundException
     */
    private boolean isEmptyActivityPeriod(ActivitySpreadPeriod sp) 
    throws SpreadFieldNotFoundException
    {
        // Unit fields are checked first, and the first non-zero value ends the scan early with
        // false.
        for (String spreadField : ActivitySpreadFieldsHelper.getActivitySpreadUnitFields())
        {
            Unit unit = sp.getUnits(spreadField);
            if (unit != null)
            {
                // A null or NaN value counts as zero. Only a real number that DoubleType.NE
                // reports as different from 0.0 makes the period non-empty.
                if (!Double.isNaN(unit.doubleValue()) &&
                    DoubleType.NE(unit.doubleValue(), 0.0d))
                {
                    return false;
                }
            }
        }
        
        for (String spreadField : ActivitySpreadFieldsHelper.getActivitySpreadCostFields())
        {
            Cost cost = sp.getCost(spreadField);
            if (cost != null)
            {
                if (!Double.isNaN(cost.doubleValue()) &&
                    DoubleType.NE(cost.doubleValue(), 0.0d))
                {
                    return false;
                }
            } 
        }
        
        
        // Also true when both field lists are empty, so every period would then count as empty.
        return true;
    }

    /**
     * Writes all the assignment spreads in the list of values
     * 
     * @param taskContext the task context
     * @param pTransaction the transaction for the spread write
     * @param objects the activity objects
     * @return the total number of spreads written
     * @throws PhoenixException
     */
    private int writeAssignmentSpreads(
        PxServiceTaskContext taskContext, PTransaction pTransaction, BusinessObject[] objects) 
    throws PhoenixException
    {
        // Counts non-empty assignment periods; no placeholder rows are produced for assignments.
        int totalCount = 0;
        List<PxResourceAssignmentSpreadPeriodAdapter> assignmentSpreadList = 
            new ArrayList<PxResourceAssignmentSpreadPeriodAdapter>();
        // Plays the same role as in writeActivitySpreads: it marks a chunk flush in progress so
        // the catch block can tell flush errors apart.
        boolean flushing = false;
        
        for (BusinessObject bo : objects) {                
            
            Activity activity = (Activity) bo;

            try
            {
                // Assignment spreads hang off the activity spread, so an activity without one
                // contributes no assignment rows.
                ActivitySpread activitySpread = activity.getActivitySpread();
                if (activitySpread != null) 
                {
                    List<ResourceAssignmentSpreadWrapper> raSpreadList = 
                        activitySpread.getResourceAssignmentSpreadList();
                    
                    // A null list is treated the same as an empty one.
                    if (raSpreadList != null) {
                        for (ResourceAssignmentSpreadWrapper rasWrapper : raSpreadList) {
                            ResourceAssignmentSpread spread = rasWrapper.getResourceAssignmentSpread();
                            if (spread == null) {
                                // assignment spreads may be null
                                continue;
                            }
                            
                            // get ids out of the wrapper
                            ObjectId resourceAssignmentId = rasWrapper.getResourceAssignmentId();
                            // These ids come from each wrapper, not from the activity, so each row
                            // carries its own assignment's resource, role and cost account.
                            ObjectId resourceObjectId = rasWrapper.getResourceObjectId();
                            ObjectId roleObjectId = rasWrapper.getRoleObjectId();
                            ObjectId activityObjectId = rasWrapper.getActivityObjectId();
                            ObjectId costAccountObjectId = rasWrapper.getCostAccountObjectId();
                            ObjectId wbsObjectId = rasWrapper.getWBSObjectId();
                            ObjectId projectObjectId = rasWrapper.getProjectObjectId();
                            
                            // go through the spread
                            Iterator<SpreadPeriod> it = spread.getSpreadIterator(false);
                            while (it.hasNext())
                            {
                                ResourceAssignmentSpreadPeriod sp = 
                                    (ResourceAssignmentSpreadPeriod)it.next();
                                
                                // Uses the assignment field lists, which differ from the activity
                                // lists, to skip all-zero periods.
                                if (!isEmptyAssignmentPeriod(sp))
                                {
                                    ++totalCount;
                                    
                                    assignmentSpreadList.add(
                                        new PxResourceAssignmentSpreadPeriodAdapter(
                                            resourceAssignmentId, resourceObjectId, 
                                            roleObjectId, activityObjectId, 
                                            costAccountObjectId, wbsObjectId, 
                                            projectObjectId, sp));
    
                                    // Same flush rule as for activity spreads: the 4097th buffered
                                    // row triggers a createObjects call and then the list is
                                    // cleared.
                                    if (assignmentSpreadList.size() > 4096) {
                                        flushing = true;
                                        createObjects(taskContext, pTransaction, assignmentSpreadList, 
                                            PxResourceAssignmentSpreadDef.getInstance());
                                        flushing = false;
                                        assignmentSpreadList.clear();
                                    }
                                }
                            }
                        }
                    }
                } 
            }
            catch (Throwable e)
            {
                // A failed flush aborts the method. Other errors are logged per activity, and that
                // activity's remaining assignments are skipped.
                if (flushing && e instanceof PhoenixException) {
                    throw (PhoenixException) e;
                }
                flushing = false;
                taskContext.getTaskLogger().logError(getClass(), 
                    e.getMessage(), e);
            }
        }
        
        // Writes the rows left over after the last full chunk.
        if (assignmentSpreadList.size() > 0) {                
            createObjects(taskContext, pTransaction, assignmentSpreadList, 
                PxResourceAssignmentSpreadDef.getInstance());
        }
        
        return totalCount;
    }

    /**
     * Holds the assignment spread fields sorted by type. Like ActivitySpreadFieldsHelper, it is
     * built once, on first use.
     */
    private static class AssignmentSpreadFieldsHelper
    {
        private static final List<String> assignmentSpreadUnitFields;
        private static final List<String> assignmentSpreadCostFields;

        static {
            List<String> unitFields = new ArrayList<String>();
            List<String> costFields = new ArrayList<String>();
            
            // Classifies every assignment spread field, not only pure ones.
            for (String field : AssignmentSpreadDef.getSpreadFields()) 
            {
                SpreadFieldDef spreadFieldDef = AssignmentSpreadDef.findSpreadFieldDef(field);
                // 4003 marks unit fields, 4002 cost fields
                if (spreadFieldDef.getSpreadFieldType() == 4003)
                {
                    unitFields.add(field);
                }
                else if (spreadFieldDef.getSpreadFieldType() == 4002)
                {
                    costFields.add(field);
                }
            }
            
            // Unmodifiable for the same reason as in ActivitySpreadFieldsHelper: the lists are
            // shared across all calls.
            assignmentSpreadUnitFields = Collections.unmodifiableList(unitFields);
            assignmentSpreadCostFields = Collections.unmodifiableList(costFields);
        }
        
        public static List<String> getAssignmentSpreadUnitFields() 
        {
            return assignmentSpreadUnitFields;
        }
        
        public static List<String> getAssignmentSpreadCostFields() 
        {
            return assignmentSpreadCostFields;
        }
    }
    
    /**
     * Return true if the value of all unit and financial spread fields are 0
     *
     * @param sp the spread period
     * @return true if all unit and fiancial fields are 0, else false
     * @throws SpreadFieldNotFoundException
     */
    private boolean isEmptyAssignmentPeriod(ResourceAssignmentSpreadPeriod sp) 
    throws SpreadFieldNotFoundException
    {
        // Unit fields are scanned first, and any real non-zero value returns false at once.
        for (String spreadField : AssignmentSpreadFieldsHelper.getAssignmentSpreadUnitFields())
        {
            Unit unit = sp.getUnits(spreadField);
            if (unit != null)
            {
                // As for activity periods, null and NaN values are treated as zero.
                if (!Double.isNaN(unit.doubleValue()) &&
                    DoubleType.NE(unit.doubleValue(), 0.0d))
                {
                    return false;
                }
            }
        }
        
        for (String spreadField : AssignmentSpreadFieldsHelper.getAssignmentSpreadCostFields())
        {
            Cost cost = sp.getCost(spreadField);
            if (cost != null)
            {
                if (!Double.isNaN(cost.doubleValue()) &&
                    DoubleType.NE(cost.doubleValue(), 0.0d))
                {
                    return false;
                }
            } 
        }
        
        
        // Reached only when no unit or cost field holds a non-zero number.
        return true;
    }

//-------------------------------------------------------------------------
// Spread Deletion.
//-------------------------------------------------------------------------
    
    /**
     * Deletes the activity spreads of the given activities before beginning
     * bulk inserts.
     * 
     * @param taskContext the task context
     * @param activityObjectIdList the activity id list
     * @return true if the delete succeeded, else false
     */
    private boolean deleteActivitySpreads(
        PxServiceTaskContext taskContext, List<ObjectId> activityObjectIdList)
    {
        // Only the statement text depends on the database type. Both branches delete by activity
        // object id through the same batch helper.
        switch (taskContext.getDBType()) {
        case SqlServer:                  
            return executeDelete(taskContext, activityObjectIdList, 
                "DELETE FROM ACTIVITYSPREAD WHERE ActivityObjectId = ?");
        default:
            // Any type other than SqlServer gets a hint comment naming the spread index for the
            // optimizer.
            return executeDelete(taskContext, activityObjectIdList, 
                "DELETE /*+ INDEX(ACTIVITYSPREAD NDX_ACTIVITYSPREAD) */ FROM " +
                "ACTIVITYSPREAD WHERE ActivityObjectId = ?");
        }
    }
    
    /**
     * Deletes the assignment spreads of the given activities before beginning
     * bulk inserts.
     * 
     * @param taskContext the task context
     * @param activityObjectIdList the activity id list
     * @return true if the delete succeeded, else false
     */
    private boolean deleteAssignmentSpreads(
        PxServiceTaskContext taskContext, List<ObjectId> activityObjectIdList)
    {
        // Follows the same per-database choice as deleteActivitySpreads, this time for assignment
        // spread rows.
        switch (taskContext.getDBType()) {
        case SqlServer:                  
            return executeDelete(taskContext, activityObjectIdList, 
                "DELETE FROM RESOURCEASSIGNMENTSPREAD WHERE ActivityObjectId = ?");
        default:
            // Removes every assignment spread row of each activity, whatever assignment the row
            // belongs to.
            return executeDelete(taskContext, activityObjectIdList, 
                "DELETE /*+ INDEX(RESOURCEASSIGNMENTSPREAD NDX_RASPREAD) */ " + 
                "FROM RESOURCEASSIGNMENTSPREAD WHERE ActivityObjectId = ?");
        }
    }
    
    /**
     * Execute deletes using the batch update approach
     * 
     * @param taskContext the task context
     * @param activityObjectIdList the activity id list
     * @param deleteStatement the delete statement to use
     * @return true if the delete succeeded, else false
     */
    private boolean executeDelete(
        PxServiceTaskContext taskContext, 
        List<ObjectId> activityObjectIdList, String deleteStatement)
    {
        // Stays false unless the whole batch executes without an SQLException.
        boolean result = false;
        
        // Runs on the long-running data source for the request's database, on its own connection,
        // separate from the PTransaction used for the inserts.
        DataSource dataSource = SystemFacadeFactory.getSystemFacade()
            .getLongRunningDataSource(taskContext.getRequest().getDBID());
        
        Connection conn = null;
        PreparedStatement pstmt = null;
        
        try 
        {
            conn = dataSource.getConnection();
            pstmt = conn.prepareStatement(deleteStatement);
            
            // Adds one parameter set per activity id, so N activities mean N deletes in a single
            // batch. An empty list adds none.
            for (ObjectId activityObjectId : activityObjectIdList) {
                // Binds the id as an int, so ids are expected to fit in an int.
                pstmt.setInt(1, activityObjectId.toInteger());
                pstmt.addBatch();
            }
            
            pstmt.executeBatch();
            
            // Set only after executeBatch returns, so an exception during binding or execution
            // leaves the result false.
            result = true;
        } 
        catch (SQLException e) 
        {
            // An SQLException is logged here rather than thrown, and the false return makes doWork
            // skip the inserts that depend on this delete.
            taskContext.getTaskLogger().logError(getClass(), e.getMessage(), e);
        } 
        finally 
        {
            // Closed in the finally block on both success and failure, the statement before its
            // connection.
            DBCloserUtils.close(pstmt);
            DBCloserUtils.close(conn);
        }
        
        return result;
    }
    
    /**
     * Collect all the object ids in the given stream of business objects
     * 
     * @param objects list of BO storing the object id
     * @return a list of object ids
     * @throws PhoenixException   if the object id of a BO cannot be read
     */
    private List<ObjectId> collectObjectIdList(BusinessObject[] objects)
        throws PhoenixException
    {
        // Keeps the input order and any duplicates, so a repeated activity simply adds an extra
        // delete to the batch.
        List<ObjectId> objectIdList = new ArrayList<ObjectId>();

        for (BusinessObject bo : objects) {
            objectIdList.add(bo.getObjectId());
        }

        return objectIdList;
    }
}
