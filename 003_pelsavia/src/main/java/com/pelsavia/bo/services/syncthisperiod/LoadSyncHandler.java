/*
 * Builds the in-memory sync model for each project in the job by loading its activity rows and
 * assignment rows through the job's persistence provider. Assignments are split in memory by
 * resource type and then grouped under their owning activity, so each AssignmentData is attached
 * to its ActivityData and also recorded in the job's flat assignment list. In the chain built by
 * SyncHandlerFactory, this handler runs after verification and before the assignment and activity
 * handlers, which read the lists it fills. Control passes to the successor only after every
 * project has loaded without error.
 */
package com.pelsavia.bo.services.syncthisperiod;

import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.services.helper.PersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.syncthisperiod.SyncException;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;

/**
 * This class loads and sets the base activity and assignment data for a given project in the provided
 * SyncJobData object. Sets and uses specialized inner objects to encapsulate the data.
 */
public class LoadSyncHandler extends BaseSyncHandler
{
    /**
     * Comma-separated column list passed to provider.load to choose which activity columns the
     * query returns; it is built once when the class loads and is reused for every project.
     */
    private static final String ACTIVITY_FIELDS = StrUtil.toCSV(
        ActivityDef.FLD_ActivityId,
        ActivityDef.FLD_TotalPastPeriodValues,
        ActivityDef.FLD_ActualLaborUnits,
        ActivityDef.FLD_ActualLaborCost,
        ActivityDef.FLD_ActualLaborCostP,
        ActivityDef.FLD_ActualLaborCostD,
        ActivityDef.FLD_ActualNonLaborUnits,
        ActivityDef.FLD_ActualNonLaborCost,
        ActivityDef.FLD_ActualNonLaborCostP,
        ActivityDef.FLD_ActualNonLaborCostD,
        ActivityDef.FLD_ActualMaterialCost,
        ActivityDef.FLD_ActualMaterialCostP,
        ActivityDef.FLD_ActualMaterialCostD,
        ActivityDef.FLD_ActualExpenseCost,
        ActivityDef.FLD_ActualExpenseCostP,
        ActivityDef.FLD_ActualExpenseCostD,
        ActivityDef.FLD_EarnedValueCost,
        ActivityDef.FLD_EarnedValueCostP,
        ActivityDef.FLD_EarnedValueCostD,
        ActivityDef.FLD_EarnedValueLaborUnits,
        ActivityDef.FLD_PlannedValueCost,
        ActivityDef.FLD_PlannedValueCostP,
        ActivityDef.FLD_PlannedValueCostD,
        ActivityDef.FLD_PlannedValueLaborUnits);

    /**
     * ResourceType and ActivityId must stay in this list, because handleSyncRequest splits and
     * groups the loaded rows by these two columns.
     */
    private static final String ASSIGNMENT_FIELDS = StrUtil.toCSV(
        AssignmentDef.FLD_AssignmentId,
        AssignmentDef.FLD_ResourceType,
        AssignmentDef.FLD_ActivityId,
        AssignmentDef.FLD_TotalPastPeriodUnits,
        AssignmentDef.FLD_ActualUnits,
        AssignmentDef.FLD_TotalPastPeriodCost,
        AssignmentDef.FLD_TotalPastPeriodCostP,
        AssignmentDef.FLD_TotalPastPeriodCostD,
        AssignmentDef.FLD_TotalPastPeriodCostA,
        AssignmentDef.FLD_ActualCost,
        AssignmentDef.FLD_ActualCostP,
        AssignmentDef.FLD_ActualCostD,
        AssignmentDef.FLD_ActualCostA);

    /**
     * Constructs an empty LoadSyncHandler.
     */
    public LoadSyncHandler()
    {
        // no need to invoke Super() since BaseSyncHandler::BaseSyncHandler()
        // is the default anyway
    }

    /**
     * Constructs a LoadSyncHandler with the successor set to the supplied successor.
     *
     * @param successor The next handler in the chain.
     */
    public LoadSyncHandler(SyncHandler successor)
    {
        // The base class keeps the successor; the super.handleSyncRequest call at the end of
        // handleSyncRequest forwards the job data to it.
        super(successor);
    }

    /**
     * Loads and sets the base activity and assignment data for a given project, then sets the data into
     * the given SyncJobData object.
     *
     * @param jobData The sync job data.
     *
     * @throws SyncException For a failure in a pre/post hook handler or in processing.
     * @throws PersistenceStoreException For a failure in the persistence store.
     */
    @Override
    public void handleSyncRequest(SyncJobData jobData)
        throws SyncException, PersistenceStoreException
    {
        // Rowset, SQL and I/O failures are rethrown as SyncException. A PersistenceStoreException
        // from the provider is not caught here and reaches the caller unchanged.
        try
        {
            // The provider comes from the job data, so every handler in the chain uses the same
            // store.
            PersistenceProvider provider = jobData.getPersistenceProvider();
            
            // iterate through the list of project ids in the sync job data object loading the activity and 
            // assignments for each
            int[] projectIds = jobData.getProjectIds();
            // getProjectIds returns a copy of the ids. With an empty array nothing is loaded, the
            // activity and assignment lists in jobData stay null, and the successor is still
            // called.
            for (int projectId : projectIds)
            {
                // One query per project. The project id is bound as an INTEGER parameter rather
                // than concatenated into the filter text.
                PrmRowSet activities = provider.load(
                    ActivityDef.ACTIVITY_BO_NAME, ACTIVITY_FIELDS,
                    "ProjectId = ?",  
                    new PrmBindParam[] { new PrmBindParam(Types.INTEGER, projectId) });
                // All of the project's assignments are loaded in one query and then divided in
                // memory, instead of querying once per activity.
                PrmRowSet assignments = provider.load(
                    AssignmentDef.ASSIGNMENT_BO_NAME, 
                    ASSIGNMENT_FIELDS,
                    "ProjectId = ?",  
                    new PrmBindParam[] { new PrmBindParam(Types.INTEGER, projectId) });
                // The three subsets partition the assignments by resource-type string. A row whose
                // type matches none of the three falls into no subset, so it never becomes an
                // AssignmentData.
                PrmRowSet laborAssignments = assignments.subset(
                    AssignmentDef.FLD_ResourceType, ResourceType.LABOR.toString()
                    );
                PrmRowSet nonLaborAssignments = assignments.subset(
                    AssignmentDef.FLD_ResourceType, ResourceType.NONLABOR.toString()
                    );
                PrmRowSet materialAssignments = assignments.subset(
                    AssignmentDef.FLD_ResourceType, ResourceType.MATERIAL.toString()
                    );
                
                // The cursor is moved before the first row so the while/next loop visits every
                // activity from the start.
                activities.beforeFirst();
                while (activities.next())
                {
                    // Reads the row the cursor is currently on, so this call must come after
                    // next() has returned true.
                    ActivityData activity = getActivityData(activities);
                    
                    // loop through the assignments and associate them with this activity
                    PrmRowSet activityLaborAssignments = laborAssignments.subset(ActivityDef.FLD_ActivityId, activities.getObject(ActivityDef.FLD_ActivityId));
                    // The activity's labor assignments are picked out by its ActivityId. For
                    // example, with assignments A (labor, activity 10), B (material, activity 10)
                    // and C (labor, activity 11), activity 10 receives A here and B in the
                    // material pass, and C is picked up when the loop reaches activity 11. When an
                    // activity has no rows of this type, the size check skips the cursor loop.
                    if (activityLaborAssignments.size() > 0)
                    {
                        activityLaborAssignments.beforeFirst();
                        while (activityLaborAssignments.next())
                        {
                            // Each assignment is recorded twice. It goes into the activity's labor
                            // list so later handlers can work per activity, and into jobData's
                            // flat list so they can work per assignment. Both entries are the same
                            // object.
                            AssignmentData assignment = getAssignmentData(activityLaborAssignments);
                            activity.addLaborAssignment(assignment);
                            jobData.addAssignments(assignment);
                        }
                    }
                    
                    // Same grouping as the labor pass, but over the non-labor subset, with results
                    // going to the activity's non-labor list.
                    PrmRowSet activityNonLaborAssignments = nonLaborAssignments.subset(ActivityDef.FLD_ActivityId, activities.getObject(ActivityDef.FLD_ActivityId));
                    if (activityNonLaborAssignments.size() > 0)
                    {
                        activityNonLaborAssignments.beforeFirst();
                        while (activityNonLaborAssignments.next())
                        {
                            AssignmentData assignment = getAssignmentData(activityNonLaborAssignments);
                            activity.addNonLaborAssignment(assignment);
                            jobData.addAssignments(assignment);
                        }
                    }
                    
                    // Same grouping again, over the material subset, with results going to the
                    // activity's material list.
                    PrmRowSet activityMaterialAssignments = materialAssignments.subset(ActivityDef.FLD_ActivityId, activities.getObject(ActivityDef.FLD_ActivityId));
                    if (activityMaterialAssignments.size() > 0)
                    {
                        activityMaterialAssignments.beforeFirst();
                        while (activityMaterialAssignments.next())
                        {
                            AssignmentData assignment = getAssignmentData(activityMaterialAssignments);
                            activity.addMaterialAssignment(assignment);
                            jobData.addAssignments(assignment);
                        }
                    }
                    
                    // The activity is added even when none of its assignments matched. The order
                    // of jobData's activity list follows the order of projects, then the order of
                    // rows in each project's activity rowset.
                    jobData.addActivity(activity);                    
                }
            }
        }
        catch (PrmRowSetException ex)
        {
            // The wrapped exception keeps the original message and cause, so callers handle one
            // exception type for every rowset failure.
            throw new SyncException(ex.getMessage(), ex);
        }
        catch (SQLException ex)
        {
            // A database error from a load or a cursor move is wrapped the same way.
            throw new SyncException(ex.getMessage(), ex);
        }
        catch (IOException ex)
        {
            throw new SyncException(ex.getMessage(), ex);
        }
        
        // This call comes after the loop, so the successor sees activities and assignments for
        // every project. If any exception leaves the try block, the successor never runs.
        super.handleSyncRequest(jobData);
    }

    /**
     * Collects the assignment activity information and returns a collected AssignmentData
     * object for easy transmission and encapsulation.
     *
     * @param assignments A collection of assignments objects.
     *
     * @return AssignmentData collection object.
     *
     * @throws PrmRowSetException General rowset exception.
     */
    private AssignmentData getAssignmentData(PrmRowSet assignments) throws PrmRowSetException
    {
        // Builds a new object from the current row of the given rowset. The caller must already
        // have positioned the cursor with next(). The object is a snapshot of numbers read from
        // the row; it keeps no reference to the rowset.
        AssignmentData assignment = new AssignmentData();
        // The owning activity id is copied into the assignment, so it can be matched back to its
        // activity once it sits in jobData's flat list.
        assignment.setActivityId(assignments.getInt(AssignmentDef.FLD_ActivityId));
        assignment.setActualCost(assignments.getDouble(AssignmentDef.FLD_ActualCost));
        assignment.setActualCostP(assignments.getDouble(AssignmentDef.FLD_ActualCostP));
        assignment.setActualCostD(assignments.getDouble(AssignmentDef.FLD_ActualCostD));
        assignment.setActualCostA(assignments.getDouble(AssignmentDef.FLD_ActualCostA));
        assignment.setActualUnits(assignments.getDouble(AssignmentDef.FLD_ActualUnits));
        assignment.setAssignmentId(assignments.getInt(AssignmentDef.FLD_AssignmentId));
        // The resource type is stored as the raw column string, the same form used for the subset
        // split in handleSyncRequest.
        assignment.setResourceType(assignments.getString(AssignmentDef.FLD_ResourceType));
        assignment.setTotalPastPeriodCost(assignments.getDouble(AssignmentDef.FLD_TotalPastPeriodCost));
        assignment.setTotalPastPeriodCostP(assignments.getDouble(AssignmentDef.FLD_TotalPastPeriodCostP));
        assignment.setTotalPastPeriodCostD(assignments.getDouble(AssignmentDef.FLD_TotalPastPeriodCostD));
        assignment.setTotalPastPeriodCostA(assignments.getDouble(AssignmentDef.FLD_TotalPastPeriodCostA));
        assignment.setTotalPastPeriodUnits(assignments.getDouble(AssignmentDef.FLD_TotalPastPeriodUnits));
        
        return assignment;
    }

    /**
     * Collects the necessary activity information and returns a new ActivityData object
     * for easy transmission and encapsulation.
     *
     * @param activities The collection of activity rowsets.
     *
     * @return ActivityData
     *
     * @throws PrmRowSetException General rowset exception.
     */
    private ActivityData getActivityData(PrmRowSet activities) throws PrmRowSetException
    {
        // Like getAssignmentData, this reads only the current row. For each cost it copies the
        // base value plus its P and D variants, and alongside most current-period values it copies
        // the matching total past-period value.
        ActivityData activity = new ActivityData();
		activity.setActivityId(activities.getInt(ActivityDef.FLD_ActivityId));

        activity.setActualExpenseCost(activities.getDouble(ActivityDef.FLD_ActualExpenseCost));
        activity.setActualExpenseCostP(activities.getDouble(ActivityDef.FLD_ActualExpenseCostP));
        activity.setActualExpenseCostD(activities.getDouble(ActivityDef.FLD_ActualExpenseCostD));
		activity.setTotalPastPeriodExpenseCost(activities.getDouble(ActivityDef.FLD_TotalPastPeriodExpenseCost));
		activity.setTotalPastPeriodExpenseCostP(activities.getDouble(ActivityDef.FLD_TotalPastPeriodExpenseCostP));
		activity.setTotalPastPeriodExpenseCostD(activities.getDouble(ActivityDef.FLD_TotalPastPeriodExpenseCostD));
        activity.setActualLaborCost(activities.getDouble(ActivityDef.FLD_ActualLaborCost));
        activity.setActualLaborCostP(activities.getDouble(ActivityDef.FLD_ActualLaborCostP));
        activity.setActualLaborCostD(activities.getDouble(ActivityDef.FLD_ActualLaborCostD));
		activity.setTotalPastPeriodLaborCost(activities.getDouble(ActivityDef.FLD_TotalPastPeriodLaborCost));
		activity.setTotalPastPeriodLaborCostP(activities.getDouble(ActivityDef.FLD_TotalPastPeriodLaborCostP));
		activity.setTotalPastPeriodLaborCostD(activities.getDouble(ActivityDef.FLD_TotalPastPeriodLaborCostD));
        activity.setActualLaborUnits(activities.getDouble(ActivityDef.FLD_ActualLaborUnits));
		activity.setTotalPastPeriodLaborUnits(activities.getDouble(ActivityDef.FLD_TotalPastPeriodLaborUnits));
        activity.setActualMaterialCost(activities.getDouble(ActivityDef.FLD_ActualMaterialCost));
        activity.setActualMaterialCostP(activities.getDouble(ActivityDef.FLD_ActualMaterialCostP));
        activity.setActualMaterialCostD(activities.getDouble(ActivityDef.FLD_ActualMaterialCostD));
		activity.setTotalPastPeriodMaterialCost(activities.getDouble(ActivityDef.FLD_TotalPastPeriodMaterialCost));
		activity.setTotalPastPeriodMaterialCostP(activities.getDouble(ActivityDef.FLD_TotalPastPeriodMaterialCostP));
		activity.setTotalPastPeriodMaterialCostD(activities.getDouble(ActivityDef.FLD_TotalPastPeriodMaterialCostD));
        activity.setActualNonLaborCost(activities.getDouble(ActivityDef.FLD_ActualNonLaborCost));
        activity.setActualNonLaborCostP(activities.getDouble(ActivityDef.FLD_ActualNonLaborCostP));
        activity.setActualNonLaborCostD(activities.getDouble(ActivityDef.FLD_ActualNonLaborCostD));
		activity.setTotalPastPeriodNonLaborCost(activities.getDouble(ActivityDef.FLD_TotalPastPeriodNonLaborCost));
		activity.setTotalPastPeriodNonLaborCostP(activities.getDouble(ActivityDef.FLD_TotalPastPeriodNonLaborCostP));
		activity.setTotalPastPeriodNonLaborCostD(activities.getDouble(ActivityDef.FLD_TotalPastPeriodNonLaborCostD));
        activity.setActualNonLaborUnits(activities.getDouble(ActivityDef.FLD_ActualNonLaborUnits));
		activity.setTotalPastPeriodNonLaborUnits(activities.getDouble(ActivityDef.FLD_TotalPastPeriodNonLaborUnits));
        activity.setEarnedValueCost(activities.getDouble(ActivityDef.FLD_EarnedValueCost));
        activity.setEarnedValueCostP(activities.getDouble(ActivityDef.FLD_EarnedValueCostP));
        activity.setEarnedValueCostD(activities.getDouble(ActivityDef.FLD_EarnedValueCostD));
		// The past-period earned value setters read from the columns whose names end in BCWP,
		// BCWPP and BCWPD.
		activity.setTotalPastPeriodEarnedValueCost(activities.getDouble(ActivityDef.FLD_TotalPastPeriodEarnedValueCostBCWP));
		activity.setTotalPastPeriodEarnedValueCostP(activities.getDouble(ActivityDef.FLD_TotalPastPeriodEarnedValueCostBCWPP));
		activity.setTotalPastPeriodEarnedValueCostD(activities.getDouble(ActivityDef.FLD_TotalPastPeriodEarnedValueCostBCWPD));
        activity.setEarnedValueLaborUnits(activities.getDouble(ActivityDef.FLD_EarnedValueLaborUnits));
		activity.setTotalPastPeriodEarnedValueLaborUnits(activities.getDouble(ActivityDef.FLD_TotalPastPeriodEarnedValueLaborUnits));
        activity.setPlannedValueCost(activities.getDouble(ActivityDef.FLD_PlannedValueCost));
        activity.setPlannedValueCostP(activities.getDouble(ActivityDef.FLD_PlannedValueCostP));
        activity.setPlannedValueCostD(activities.getDouble(ActivityDef.FLD_PlannedValueCostD));
		activity.setTotalPastPeriodPlannedValueCost(activities.getDouble(ActivityDef.FLD_TotalPastPeriodPlannedValueCost));
		activity.setTotalPastPeriodPlannedValueCostP(activities.getDouble(ActivityDef.FLD_TotalPastPeriodPlannedValueCostP));
		activity.setTotalPastPeriodPlannedValueCostD(activities.getDouble(ActivityDef.FLD_TotalPastPeriodPlannedValueCostD));
        activity.setPlannedValueLaborUnits(activities.getDouble(ActivityDef.FLD_PlannedValueLaborUnits));
		activity.setTotalPastPeriodPlannedValueLaborUnits(activities.getDouble(ActivityDef.FLD_TotalPastPeriodPlannedValueLaborUnits));
        
        // The returned activity has no assignments yet; handleSyncRequest attaches them after this
        // call.
        return activity;
    }
}
