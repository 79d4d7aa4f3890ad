/*
 * Keeps an activity and its resource assignments consistent while one update transaction changes
 * them. A subclass either gives it the activity and assignments or lets it load them once through
 * the transaction cache and the assignment DAO. It then changes statuses, lags and dates, and each
 * change sets a planned, actual or remaining bit in a shared BitSet. recalcActivity reads those
 * bits and rolls assignment units, costs and dates up into the activity: remaining first, then
 * planned, then actual. Calendar helpers snap dates to working time, and a few checks query the
 * timesheet and financial-period tables directly. The cached activity and assignments stay in
 * place until reset or a setter replaces them.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.PrmDateUtil;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.enm.ReviewStatus;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

/**
 * Abstract base for the activity and assignment engines. It uses the transaction (m_pTransaction,
 * getPTransaction) and the query helpers (selectObjects, executeSelect) inherited from
 * UpdateEngineImpl. getActivityAssignments checks at runtime whether the instance is an
 * ActivityUE.
 */
public abstract class ActivityAssignmentCommonUE extends UpdateEngineImpl
{
    /**
     * Field list that every Projwbs lookup here requests. getProjwbsWithAdditionalFields appends a
     * comma and more names to it. The project flags this class reads are all among these names.
     */
    public static final String  PROJECT_FIELDS = StrUtil.toCSV(
        ProjwbsDef.FLD_ProjectId, 
        ProjwbsDef.FLD_ProjectPlannedStart,
        ProjwbsDef.FLD_ProjectLastRecalcDate,
        ProjwbsDef.FLD_ProjectDataDate,
        ProjwbsDef.FLD_ProjectAllowCompleteFlag,
        ProjwbsDef.FLD_ProjectPhysicalPctCptUseSteps,
        ProjwbsDef.FLD_ProjectCostQtyRecalcFlag,
        ProjwbsDef.FLD_RateTypeDefault,
        ProjwbsDef.FLD_ProjectDefaultCostPerQty,
        ProjwbsDef.FLD_ProjectRsrcMultiAssignFlag,
        ProjwbsDef.FLD_ProjectAddActualToRemaining,
        ProjwbsDef.FLD_ProjectActualPercentLinkFlag,
        ProjwbsDef.FLD_ProjectDefaultActivityType,
        ProjwbsDef.FLD_ProjectActualThisPeriod,
        ProjwbsDef.FLD_ProjectLinkRemainingToPlanned,
        ProjwbsDef.FLD_ProjectSetPlannedToRemaining,
        ProjwbsDef.FLD_WbsId);
    
    public static final String ACTIVITYSTEP_FIELDS = ActivityStepDef.FLD_Weight;

    /**
     * Fields requested by both getResource overloads. getCalendarId reads the calendar id, and
     * isResourceUseTimesheet the timesheet flag, from a resource fetched with this list.
     */
    public static final String  RESOURCE_FIELDS = StrUtil.toCSV(
        ResourceDef.FLD_ResourceId,
        ResourceDef.FLD_CalendarId,
        ResourceDef.FLD_ResourceType,
        ResourceDef.FLD_OvertimeFactor,
        ResourceDef.FLD_DefaultUnitsPerTime, 
        ResourceDef.FLD_ShiftId,
        ResourceDef.FLD_DefCostQtyLinkFlag,
        ResourceDef.FLD_PrimaryRoleId,
        ResourceDef.FLD_TimesheetFlag,
        ResourceDef.FLD_OverTimeAllowedFlag,  
        ResourceDef.FLD_UserId,
        ResourceDef.FLD_AutoComputeActualsFlag);

    public static final String  ROLE_FIELDS = StrUtil.toCSV(RolesDef.FLD_RoleId, RolesDef.FLD_CostQuantityLinkFlag);

    public static final String  PREFERENCES_FIELDS = StrUtil.toCSV(
        GlobalPreferencesDef.FLD_PreferId,
        GlobalPreferencesDef.FLD_ActivityDefaultDuration,
        GlobalPreferencesDef.FLD_MaxActivityIDLength,
        GlobalPreferencesDef.FLD_TSHourDigits);

    public static final String  SHIFTPERIOD_FIELDS = StrUtil.toCSV(
        ShiftPeriodDef.FLD_ShiftId,
        ShiftPeriodDef.FLD_ShiftPeriodId,
        ShiftPeriodDef.FLD_ShiftStartTime,
        ShiftPeriodDef.FLD_ShiftStartHour);

    public static final String  RESOURCERATE_FIELDS = StrUtil.toCSV(
        ResourceRateDef.FLD_ResourceRateId,
        ResourceRateDef.FLD_ResourceId,
        ResourceRateDef.FLD_StartDate,
        ResourceRateDef.FLD_PricePerUnit,
        ResourceRateDef.FLD_PricePerUnit2,
        ResourceRateDef.FLD_PricePerUnit3,
        ResourceRateDef.FLD_PricePerUnit4,
        ResourceRateDef.FLD_PricePerUnit5);

    public static final boolean PEGASUS_MODE = false;
    
    /**
     * Fields requested when getActivity loads the activity of an assignment. They cover the
     * status, type, dates, suspend and resume dates and the unit and cost totals that the status
     * and recalc methods read and write.
     */
    public static final String ACTIVITY_FIELDS = StrUtil.toCSV(
        ActivityDef.FLD_PlannedStart,
        ActivityDef.FLD_PlannedFinish,
        ActivityDef.FLD_PlannedDuration,
        ActivityDef.FLD_PlannedLaborUnits,
        ActivityDef.FLD_PlannedNonLaborUnits,
        ActivityDef.FLD_PlannedLaborCost,
        ActivityDef.FLD_PlannedNonLaborCost,
        ActivityDef.FLD_PlannedMaterialCost,
        ActivityDef.FLD_PlannedUnits,
        ActivityDef.FLD_PlannedCost,
        ActivityDef.FLD_ActualStart,
        ActivityDef.FLD_ActualFinish,
        ActivityDef.FLD_ActualDuration,
        ActivityDef.FLD_ActualLaborUnits,
        ActivityDef.FLD_ActualNonLaborUnits,
        ActivityDef.FLD_ActualLaborCost,
        ActivityDef.FLD_ActualThisPeriodLaborUnits,
        ActivityDef.FLD_ActualThisPeriodNonLaborUnits,
        ActivityDef.FLD_ActualNonLaborCost,
        ActivityDef.FLD_ActualMaterialCost,
        ActivityDef.FLD_ActualUnits,
        ActivityDef.FLD_ActualCost,
        ActivityDef.FLD_RemainingStart,
        ActivityDef.FLD_RemainingFinish,
        ActivityDef.FLD_RemainingDuration,
        ActivityDef.FLD_RemainingLaborUnits,
        ActivityDef.FLD_RemainingNonLaborUnits,
        ActivityDef.FLD_RemainingLaborCost,
        ActivityDef.FLD_RemainingNonLaborCost,
        ActivityDef.FLD_RemainingMaterialCost,
        ActivityDef.FLD_RemainingUnits,
        ActivityDef.FLD_RemainingCost,
        ActivityDef.FLD_ActivityId,
        ActivityDef.FLD_ActivityName,
        ActivityDef.FLD_ActivityStatus,
        ActivityDef.FLD_ActivityType,
        ActivityDef.FLD_CalendarId,
        ActivityDef.FLD_ProjectId,
        ActivityDef.FLD_DurationType,
        ActivityDef.FLD_PrimaryResourceId,
        ActivityDef.FLD_ActivityCode,
        ActivityDef.FLD_ConstraintType,
        ActivityDef.FLD_ConstraintDate,
        ActivityDef.FLD_PercentComplete,
        ActivityDef.FLD_AtCompletionLaborUnits,
        ActivityDef.FLD_AtCompletionLaborCost,
        ActivityDef.FLD_AtCompletionNonLaborUnits,
        ActivityDef.FLD_AtCompletionNonLaborCost,
        ActivityDef.FLD_AtCompletionMaterialCost,
        ActivityDef.FLD_AtCompletionDuration,
        ActivityDef.FLD_StartDate,
        ActivityDef.FLD_FinishDate,
        ActivityDef.FLD_LateStart,
        ActivityDef.FLD_LateFinish,
        ActivityDef.FLD_ReviewStatus,
        ActivityDef.FLD_ReviewFinishDate,
        ActivityDef.FLD_ExpectFinishDate,
        ActivityDef.FLD_AssignmentChanged,
        ActivityDef.FLD_SuspendDate,
        ActivityDef.FLD_ResumeDate,
        ActivityDef.FLD_AutoComputeActualFlag);            

    /**
     * Fields loaded for each assignment joined to an activity in getActivityAssignments. They
     * cover the planned, actual and remaining dates, lags, units, costs and curve profiles that
     * the rollups sum and that the curve append reads as original values.
     */
    public static final String ASSIGNMENT_FIELDS = StrUtil.toCSV(
        AssignmentDef.FLD_PlannedLag,
        AssignmentDef.FLD_PlannedStart,
        AssignmentDef.FLD_PlannedFinish,
        AssignmentDef.FLD_PlannedDuration,
        AssignmentDef.FLD_PlannedUnits,
        AssignmentDef.FLD_PlannedCost,
        AssignmentDef.FLD_PlannedCostD,
        AssignmentDef.FLD_PlannedCostP,
        AssignmentDef.FLD_PlannedUnitsPerTime,
        AssignmentDef.FLD_ActualStart,
        AssignmentDef.FLD_ActualFinish,
        AssignmentDef.FLD_ActualUnits,
        AssignmentDef.FLD_ActualThisPeriodUnits,
        AssignmentDef.FLD_ActualCost,
        AssignmentDef.FLD_ActualCostD,
        AssignmentDef.FLD_ActualCostP,
        AssignmentDef.FLD_RemainingLag,
        AssignmentDef.FLD_DBRemainingLag,
        AssignmentDef.FLD_RemainingStart,
        AssignmentDef.FLD_RemainingFinish,
        AssignmentDef.FLD_RemainingDuration,
        AssignmentDef.FLD_RemainingUnits,
        AssignmentDef.FLD_RemainingCost,
        AssignmentDef.FLD_RemainingCostD,
        AssignmentDef.FLD_RemainingCostP,
        AssignmentDef.FLD_RemainingUnitsPerTime,
        AssignmentDef.FLD_AssignmentId, 
        AssignmentDef.FLD_ResourceId,
        AssignmentDef.FLD_RoleId,
        AssignmentDef.FLD_ActivityId,
        AssignmentDef.FLD_ProjectId,
        AssignmentDef.FLD_PrimaryResourceFlag,
        AssignmentDef.FLD_SyncUnitsFromCost,
        AssignmentDef.FLD_CalendarId,
        AssignmentDef.FLD_ResourceCalendarId,
        AssignmentDef.FLD_AtCompletionUnits,
        AssignmentDef.FLD_AtCompletionCost,
        AssignmentDef.FLD_ActualRegularUnits,
        AssignmentDef.FLD_ActualRegularCost,
        AssignmentDef.FLD_ActualOvertimeUnits,
        AssignmentDef.FLD_ActualOvertimeCost,
        AssignmentDef.FLD_ActualOvertimeCostD,
        AssignmentDef.FLD_ActualOvertimeCostP,
        AssignmentDef.FLD_ActualThisPeriodCost,
        AssignmentDef.FLD_ActualThisPeriodCostD,
        AssignmentDef.FLD_ActualThisPeriodCostP,
        AssignmentDef.FLD_UnitPercentComplete,
        AssignmentDef.FLD_PricePerTime,
        AssignmentDef.FLD_CostPerQuantity,
        AssignmentDef.FLD_ResourceType,
        AssignmentDef.FLD_OvertimeFactor,
        AssignmentDef.FLD_CurveId,
        AssignmentDef.FLD_RateType,
        AssignmentDef.FLD_RateSource,
        AssignmentDef.FLD_ResourceDefaultUnitsPerTime,
        AssignmentDef.FLD_DriveActivityDates,
        AssignmentDef.FLD_ActivityStatus,
        AssignmentDef.FLD_SuspendDate,
        AssignmentDef.FLD_ResumeDate,
        AssignmentDef.FLD_AssignmentId,
        AssignmentDef.FLD_PendingFinished,
        AssignmentDef.FLD_PlannedCurve,
        AssignmentDef.FLD_ActualCurve,
        AssignmentDef.FLD_RemainingCurve,
        AssignmentDef.FLD_AutoComputeActualFlag);

    public static final String EXPENSE_FIELDS = StrUtil.toCSV(
        ActivityExpenseDef.FLD_PlannedUnit,
        ActivityExpenseDef.FLD_ActualUnit,
        ActivityExpenseDef.FLD_RemainingUnit,
        ActivityExpenseDef.FLD_PlannedCost,
        ActivityExpenseDef.FLD_ActualCost,
        ActivityExpenseDef.FLD_RemainingCost);
    
    /**
     * Runs initialize right after super, so both respect flags start false for every new engine.
     */
    public ActivityAssignmentCommonUE(PTransaction pTran)
    {
        super(pTran);
        initialize();
    }

    /**
     * Declared final because the constructor calls it, so no subclass override can run on a
     * half-built object. It leaves the project-date and activity-constraint flags false, and reset
     * does not touch them.
     */
    protected final void initialize()
    {
        m_bRespectProjectDate = false;
        m_bRespectActivityConstraint = false;
    }
    
    /**
     * Drops the per-activity caches and all change bits so the engine can serve another activity.
     * The respect flags, m_assignmentsInBatch and the two deleted-assignment flags keep their
     * values. Without this call, getActivity and getActivityAssignments keep returning the first
     * activity's objects.
     */
    @Override
    public void reset()
    {
        // A new BitSet sized up to the REMAIN index clears the PLAN, ACTUAL and REMAIN bits in one
        // step.
        m_bsActivityDataChanged = new BitSet(ActivityDataChangeType.REMAIN + 1);

        m_activity = null;
        m_assignments = null;
        m_siblings = null;
        m_activitySteps = null;
        
        // 'm_bCalledByCreateEngine' is intentionally not reset here.
    }

    /**
     * Reads preferences through the process-wide GlobalCache with this engine's transaction.
     * appendRemainingCurveToActualCurve uses the result for the week start day.
     */
    protected GlobalPreferences getGlobalPreferences()
        throws PhoenixException 
    {
        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
        return globalCache.getGlobalPreferences(m_pTransaction);
    }

    /**
     * Primes the object that getActivity returns, so a caller that already holds the activity
     * avoids a fetch. Passing null makes the next getActivity fetch again.
     */
    public void setActivity(Activity activity)
    {
        m_activity = activity;
    }

    /**
     * Primes the assignment cache. Any non-null array, even an empty one, stops
     * getActivityAssignments from loading from the database.
     */
    public void setActivityAssignments(Assignment[] assignments)
    {
        m_assignments = assignments;
    }
    
    /**
     * Same as the one-argument form, and also records in two flags whether a labor or a nonlabor
     * assignment was deleted.
     */
    public void setActivityAssignments(Assignment[] assignments, boolean bHasLabor, boolean bHasNonLabor)
    {
        m_assignments = assignments;
        m_bLaborAssignmentWasDeleted = bHasLabor;
        m_bNonLaborAssignmentWasDeleted = bHasNonLabor;
    }

    /**
     * Get the ProjWBS associated with the assignment.
     * @param assignment Assignment associated with the activity to get the project from
     * @return Projwbs Projwbs object 
     * @exception PhoenixException
     */
    protected Projwbs getProjwbs(Assignment assignment)
        throws PhoenixException
    {
        // Looked up by the assignment's project id with PROJECT_FIELDS. A null result is passed
        // straight to the caller.
        return (Projwbs)getPTransaction().getCachedBusinessObjectWithFields(ProjwbsDef.PROJWBS_BO_NAME, PROJECT_FIELDS, assignment.getProjectId());
    }

    /**
     * Get the ProjWBS associated with the activity.
     * @param activity Activity to get the project from
     * @return Projwbs Projwbs object 
     * @exception PhoenixException
     */
    protected Projwbs getProjwbs(Activity activity)
        throws PhoenixException
    {
        return (Projwbs)getPTransaction().getCachedBusinessObjectWithFields(ProjwbsDef.PROJWBS_BO_NAME, PROJECT_FIELDS, activity.getProjectId());
    }
    
    /**
     * Get the ProjWBS associated with the assignment.
     * @param assignment Assignment object to get the project from
     * @param fieldList Fields to get other than the project fields
     * @return Projwbs Projwbs object
     * @exception PhoenixException  
     */
    protected Projwbs getProjwbsWithAdditionalFields(Assignment assignment, String fieldList)
        throws PhoenixException
    {
        // fieldList goes after a comma, so it must itself be a comma-separated list of field
        // names.
        return (Projwbs)getPTransaction().getCachedBusinessObjectWithFields(ProjwbsDef.PROJWBS_BO_NAME, PROJECT_FIELDS + "," + fieldList, assignment.getProjectId());
    }
    
    /**
     * Get the ProjWBS associated with the activity.
     * @param activity Activity to get the project from
     * @param fieldList Fields to get other than the project fields
     * @return Projwbs Projwbs object 
     * @exception PhoenixException
     */
    protected Projwbs getProjwbsWithAdditionalFields(Activity activity, String fieldList)
        throws PhoenixException
    {
        return (Projwbs)getPTransaction().getCachedBusinessObjectWithFields(ProjwbsDef.PROJWBS_BO_NAME, PROJECT_FIELDS + "," + fieldList, activity.getProjectId());
    }

    /**
     * Get the Activity object associated with the assignment.
     * @param assignment extract the activity id from
     * @return Activity object
     * @throws PhoenixException
     */
    protected Activity getActivity(Assignment assignment)
        throws PhoenixException
    {
        // The cached activity is returned whatever assignment is passed. So all assignments
        // handled between resets must belong to one activity.
        if ( null != m_activity )
        {
            return m_activity;
        }

        // Fetch the activity
        m_activity = (Activity)getPTransaction().getCachedBusinessObject(ActivityDef.ACTIVITY_BO_NAME, ACTIVITY_FIELDS, assignment.getActivityId());
        // Keeps the fetched activity so that getCalendarId, the status methods and the rollups all
        // work on the same object and see each other's changes.
        return m_activity;
    }
        
    /**
     * Returns the assignments associated with this activity
     * @param activity which may have assignments
     * @throws PhoenixException
     */
    protected Assignment[] getActivityAssignments(Activity activity)
        throws PhoenixException
    {
        // If the activity is null, there are no assignments to return
        
        if ( activity==null )
        {
            // A null activity yields null, not an empty array, so callers such as
            // activityHasAssignments check for null.
            return null;
        }
        
        // For an ActivityUE driven by the create engine, the array is replaced by a new empty one
        // on every call, which discards anything given to setActivityAssignments. Batch
        // assignments are added separately by getActivityAssignmentsInDBAndBatch.
        if ( m_bCalledByCreateEngine && this instanceof ActivityUE )
        {
            // An activity being created has no stored assignments to fetch.
            m_assignments = new Assignment[0];
        }
        else if ( m_assignments == null )
        {
            // Fetch all the assignments once; later calls reuse them
            m_assignments = ServerDAOFactory.getInstance().getDAO(Assignment.class).loadJoinedObjects(activity, getPTransaction(), AssignmentDef.ASSIGNMENT_BO_NAME, ASSIGNMENT_FIELDS);
            // A null DAO result becomes an empty array. The cache then counts as loaded, and later
            // loops need no null check.
            if (m_assignments == null)
            {
                m_assignments = new Assignment[0];
            }
        }

        // After the first load, the same array is returned even if a different activity is passed,
        // until reset or a setter replaces it.
        return m_assignments;
    }
    
    /**
     * Returns the assignments associated with this activity;
     * including assignments in current transaction batch.
     * 
     * @param activity which may have assignments
     * @throws PhoenixException
     */
    protected Assignment[] getActivityAssignmentsInDBAndBatch(Activity activity)
        throws PhoenixException
    {
        // Starts from the stored assignments. Outside the create engine, or with a null or empty
        // batch list, these are returned unchanged.
        Assignment[] allAssignment = getActivityAssignments(activity);
        
        // When called by the create engine, m_assignmentsInBatch collects all the assignments in current batch.
        if (m_bCalledByCreateEngine && m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0)
        {
            List<Assignment> newAssignmentList = m_assignmentsInBatch;
            // With no stored assignments, the batch list itself becomes the array. Otherwise a
            // copy is built, so appending the stored ones leaves m_assignmentsInBatch unchanged.
            // Example: batch [B1] and stored [S1, S2] give [B1, S1, S2].
            if (allAssignment != null && allAssignment.length > 0)
            {
                // The batch assignments, which hold the changed values, come ahead of the stored ones.
                newAssignmentList = new ArrayList<Assignment>(m_assignmentsInBatch);
                newAssignmentList.addAll(Arrays.asList(allAssignment));
            }
            allAssignment = newAssignmentList.toArray(new Assignment[newAssignmentList.size()]);
        }

        return allAssignment;
    }

    /**
     * Indicates if the activity has assignments of the given resource type
     * @param activity Activity to check
     * @param type resource type to look for
     * @return  True if it has assignments of the given type, false otherwise
     * @throws PhoenixException
     */
    protected boolean activityHasAssignments(Activity activity, ResourceType type)
        throws PhoenixException
    {
        // Stops at the first assignment whose resource type matches. A null or empty assignment
        // array gives false.
        boolean bHasAssignments = false;
        Assignment[] assignments = getActivityAssignments(activity);

        if ( null != assignments && assignments.length > 0 )
        {
            for ( Assignment assignment : assignments )
            {
                if ( assignment.getResourceType() == type )
                {
                    bHasAssignments = true;
                    break;
                }
            }
        }
        
        return bHasAssignments;
    }
    
    /**
     * Get the calendar id associated with the assignment.
     * @param assignment Assignment 
     * @return calendar id
     * @exception PhoenixException
     */
    protected ObjectId getCalendarId(Assignment assignment)
        throws PhoenixException
    {
        ObjectId calId = null;
        Activity activity = getActivity(assignment);                                     
        // Only resource-dependent activities take their calendar from the assignment side. Every
        // other activity type uses the activity calendar.
        if (activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT)
        {
            // When assignment field 13 changed in this transaction and a resource id is set, the
            // resource's own calendar is used, read through getResource instead of the calendar id
            // stored on the assignment.
            if ( assignment.isFieldChanged(13) && assignment.getResourceId() != null)
            {
                Resource rsrc = getResource(assignment);
                calId = rsrc.getCalendarId();
            }
            else if ( activity.isFieldChanged(24) )
            {
                // When activity field 24 changed instead, the assignment's resource calendar is
                // used. If the assignment has none, the activity calendar is used.
                calId = assignment.getResourceCalendarId();
                if ( calId == null )
                {
                    calId = activity.getCalendarId();
                }
            }
            else
            {                
                // With neither field changed, the calendar stored on the assignment stays in use.
                calId = assignment.getCalendarId();
            }
        }
        else
        {
            calId = activity.getCalendarId();
        }
        return calId;
    }

    protected CalendarFacade getCalendar(Assignment assignment)
            throws PhoenixException
    {
        return getCalendar(getCalendarId(assignment));
    }

    protected CalendarFacade getCalendar(Activity activity)
            throws PhoenixException
    {
        return getCalendar(activity.getCalendarId());
    }

    protected CalendarFacade getCalendar(ObjectId objId)
            throws PhoenixException
    {
        // Resolves the id through the transaction's calendar lookup by its int value, so the id
        // passed in must be non-null.
        return getPTransaction().getCalendar(objId.intValue(), m_pTransaction);
    }

    /**
     * Returns the object for the given resource
     * @param assignment Assignment
     * @return Resource
     * @throws PhoenixException
     */
    protected Resource getResource(Assignment assignment)
            throws PhoenixException
    {
        // Looked up by the assignment's resource id with RESOURCE_FIELDS.
        return (Resource) getPTransaction().getCachedBusinessObject(ResourceDef.RESOURCE_BO_NAME, RESOURCE_FIELDS, assignment.getResourceId());
    }

    /**
     * Get the resource object associated with objectId
     * @param objId resource id
     * @return Resource object
     * @exception PhoenixException
     */
    protected Resource getResource(ObjectId objId)
            throws PhoenixException
    {
        return (Resource) getPTransaction().getCachedBusinessObject(ResourceDef.RESOURCE_BO_NAME, RESOURCE_FIELDS, objId);
    }

    protected ActivityStatus getActivityStatus(Assignment assignment)
            throws PhoenixException
    {
        // Reads the status from the cached activity, so it reflects any status set earlier in this
        // transaction by setActivityStatus.
        Activity activity = getActivity(assignment);
        return activity.getActivityStatus();
    }    

    /**
     * Decides whether an activity total in field actField may be pushed down to the assignments of
     * one resource type, by comparing it with the sum of field asgnField over those assignments.
     * It refuses in three cases: no assignment has that type; non-zero assignment values cancel to
     * zero; or, when the activity field was not edited, the activity total is smaller in size than
     * the assignment total or the assignments include a value of the opposite sign.
     */
    private boolean canPushdownActivityField(Activity activity, ResourceType type, int actField, int asgnField)
        throws PhoenixException
    {
        // Go through the assignment to compute a total for the passed in field.
        // If there are no assignment with the given type, then we should not try to set that field.

        Assignment[] assignments = getActivityAssignments(activity);
        double dTotalValue = 0.0;
        int iTotalCount = 0;
        boolean bHasNonZeroValues  = false;
        
        // Sums only non-null, non-zero values, but counts every assignment of the type. Example:
        // labor units 3, 5 and null give a total of 8 and a count of 3.
        for(Assignment assignment : assignments )
        {
            if ( assignment.getResourceType() == type )
            {
                Unit u = assignment.getUnit(asgnField); 
                if ( null != u && u.compareTo(0.0) != 0)
                {
                    bHasNonZeroValues = true;
                    dTotalValue += u.doubleValue();    
                }
                iTotalCount++;
            }    
        }
        
        // No assignment of this type means there is nothing to push down into.
        if (iTotalCount == 0)
        {
            return false;    
        }
        
        double dValue = 0.0;
        // A null activity value counts as 0.
        if ( activity.getUnit(actField) != null)
        {
            dValue = activity.getUnit(actField).doubleValue();    
        }
        
        // Non-zero values that cancel, such as 4 and -4, give a zero total that cannot be split
        // back, so the push-down is refused.
        if ( DoubleType.EQ(dTotalValue, 0.0) && bHasNonZeroValues)
        {
            return false;
        }
        
        // An activity field edited in this transaction always passes from here on. The two size
        // checks below only guard values the user did not change.
        if ( !activity.isFieldChanged(actField) )
        {
            // If total units are too small we should not reset the units
            if ( DoubleType.GT( dTotalValue, 0.0) && 
                 (DoubleType.LT(dValue, dTotalValue)  || activityAssignmentsHaveNegativeUnitsOrCost(activity, type)) )
            {
                // Example for a positive total: the assignments sum to 8 and the activity holds 6,
                // so 6 < 8 and the push-down is refused. With 10 it goes ahead, unless some
                // assignment of the type has a negative unit or cost.
                return false;    
            }
            // Mirror case for a negative total: with assignments summing to -8, an activity value
            // of -6 or any positive assignment value refuses it. A total of exactly 0 from
            // all-zero assignments skips both checks and returns true.
            if ( DoubleType.LT( dTotalValue, 0.0) && 
                 (DoubleType.GT(dValue, dTotalValue)  || activityAssignmentsHavePositiveUnitsOrCost(activity, type)) )
            {
                return false;    
            }
        }    
        
        return true;
    }   
    
    protected boolean needPushdownUnits(Activity activity, ResourceType rsrcType)
        throws PhoenixException
    {
        DurationType dt = activity.getDurationType();
        
        // Push-down is considered only under three conditions: the duration type is one of the
        // three fixed-units types, activity field 264 changed in this transaction, and the request
        // does not turn off respecting the duration type. Failing any of them returns false.
        if ((dt != DurationType.FIXED_UNITS && dt != DurationType.FIXED_UNITS_PER_TIME && dt != DurationType.FIXED_DURATION_AND_UNITS)
            || !activity.isFieldChanged(264) 
            || !getUserRespectActivityDurationType())
        {
            return false;
        }
        
        // Labor compares activity fields 50 and 102 with assignment fields 44 and 95. Nonlabor
        // compares 51 and 104 with the same assignment fields. Both pairs must pass, and any other
        // resource type gives false.
        if ( rsrcType == ResourceType.LABOR)  
        {
            return canPushdownActivityField(activity, rsrcType, 50, 44) 
                && canPushdownActivityField(activity, rsrcType, 102, 95);   
        }
        else if ( rsrcType == ResourceType.NONLABOR)
        {    
            return canPushdownActivityField(activity, rsrcType, 51, 44)
                && canPushdownActivityField(activity, rsrcType, 104, 95);
        }
        
        return false;
    }
    
    protected boolean isResourceUseTimesheet(Resource rsrc)
        throws PhoenixException
    {    
        return rsrc.getTimesheetFlag() == YesNo.YES;
    }   
    
    /**
     * @return whether to enable the persistent costs flag.
     */
    protected boolean enablePersistentCosts()
    {
        // Always true here; as a non-final protected method it can be overridden by a subclass.
        return true;
    }
    
    protected boolean getUserRespectActivityDurationType()
    {
        // Reads the RESPECT_ACTIVITY_DURATION_TYPE request option and casts it to a String.
        PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
        String sOptionValue = null;
        if ( null != options )
        {
            sOptionValue = (String) options.getOption(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE);
        }
        // A missing options object or option counts as true. Any value other than exactly "true"
        // gives false, because equals is case-sensitive, so "TRUE" is false.
        return sOptionValue==null || sOptionValue.equals("true") ? true : false;
    }
    
    /**
     * This function will return the last recalc date if it exists and is not
     * before the planned start, else will return the planned start date
     * @param activity for which the project remaining start is retrieved
     * @return the project remaining start date  
     * @throws PhoenixException
     */
    protected Date getProjectRemainingStartDate(Activity activity) 
        throws PhoenixException
    {  
        // First see if there is a project object
        
        Projwbs wbs = getProjwbs(activity);
        
        // A missing project raises a field error on the project id instead of returning a null
        // date.
        if ( wbs == null )
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.nofindproject");
            throw new BOFieldException(ActivityDef.FLD_ProjectId, sError);
        }
        
        // Now get the dates per project
        
        Date pps = wbs.getProjectPlannedStart();
        
        // The last recalc date wins when it exists and either there is no planned start or it
        // falls on or after the planned start. Example: planned start day 10 and recalc day 12
        // give day 12; a recalc on day 8 gives day 10. With no recalc date, the planned start is
        // returned, even if it is null.
        if ( null != wbs.getProjectLastRecalcDate() 
            && ( null == pps
                 ||  PrmDateUtil.compareTwoDates(wbs.getProjectLastRecalcDate(), pps) >= 0))
        {
            return wbs.getProjectLastRecalcDate();
        }
        else
        {
            return wbs.getProjectPlannedStart();    
        }
    }

    /**
     * This function depending on the status of the activity, returns its respective
     * computed progress date.
     * 
     * @param activity for which the progress date is computed
     * @param bForExpiredLag when true, in-progress activities use the project remaining start date.
     * @return date which is appropriate for this activity.
     * @throws PhoenixException
     */
    protected Date getActivityActualProgressDate(Activity activity, boolean bForExpiredLag)
        throws PhoenixException
    {
        Date date = null;
        ActivityStatus at =  activity.getActivityStatus();
        
        // For in-progress activities, get the project remaining start date when appropriate, but for
        // completed activities, the actual finish date.
        
        if ( at == ActivityStatus.IN_PROGRESS )
        {
            // Only in-progress and completed activities have a progress date. A not-started
            // activity returns null.
            Date dtDataDate = getProjectRemainingStartDate(activity);
            Date dtRemainingStart = activity.getRemainingStart();
            // The remaining start is the default, and it is kept when the project has no remaining
            // start date.
            date = dtRemainingStart;
                
            if ( dtDataDate != null )
            {    
                // For expired-lag calculations, the project date always replaces the remaining
                // start.
                if ( bForExpiredLag )
                {
                    date = dtDataDate;   
                }
                else
                {
                    // Otherwise the project date is used only when the activity started before it
                    // and its remaining start lies after it. Example: actual start day 2, project
                    // date day 5 and remaining start day 7 give day 5. A remaining start of day 4
                    // stays day 4.
                    if ( PrmDateUtil.compareTwoDates(activity.getActualStart(), dtDataDate) < 0 &&
                         PrmDateUtil.compareTwoDates(dtRemainingStart, dtDataDate) > 0 )
                    {
                        date = dtDataDate;    
                    }
                }
            }
        }
        else if ( at == ActivityStatus.COMPLETED )
        {
            // A completed activity measures progress up to its actual finish.
            date = activity.getActualFinish();
        }
        return date;
    }
    

    /**
     * Sets the assignment remaining lag and its stored remaining lag.
     * @param assignment where data needs to be recalculated 
     * @param duration remaining lag to set
     * @throws PhoenixException
     */
    protected void setAssignmentRemainingLag(Assignment assignment, Duration duration)
        throws PhoenixException
    {
        // Depending on the status of the activity and the duration, calculate the intermediate value.

        Activity activity = getActivity(assignment);
        // activityType holds the activity status, and that status decides how the lag is split
        // between the stored and the visible value.
        ActivityStatus activityType = activity.getActivityStatus();
        
        if ( activityType == ActivityStatus.NOT_STARTED )
        {
            // Before the activity starts, no lag has expired, so the stored and the visible
            // remaining lag both equal the new duration. duration is dereferenced here, so it must
            // be non-null.
            setAssignmentDBRemainingLag(assignment, duration);
            assignment.setRemainingLag( new Duration(duration.doubleValue()) );
        }
        else if ( activityType == ActivityStatus.IN_PROGRESS )
        {
            // Lag already expired between the actual start and the progress date.
            
            Duration expiredLag = ActivityAssignmentDatesUtil.getDuration(
                getCalendar(assignment), 
                activity.getActivityStatus(),  
                activity.getActualStart(), 
                getActivityActualProgressDate(activity, true), 
                activity.getSuspendDate(), 
                activity.getResumeDate(),
                3);
            
            // The stored lag counts from the actual start, so it is the expired part plus the new
            // remaining part. The expired part is measured on the assignment calendar up to the
            // project remaining start date, with the suspend and resume dates passed in. Example:
            // 8 hours expired and a new lag of 16 store 24 and show 16. A zero lag is applied only
            // while the stored lag still exceeds the expired part; otherwise nothing changes.
            if ( duration.compareTo(0.0) > 0 || assignment.getDBRemainingLag().compareTo(expiredLag) > 0 )
            {
                setAssignmentDBRemainingLag(assignment, new Duration(expiredLag.doubleValue() + duration.doubleValue()));    
                assignment.setRemainingLag( new Duration(duration.doubleValue()) );
            }
        }
        else if ( activityType == ActivityStatus.COMPLETED && duration != null && duration.compareTo(0.0) > 0 )
        {
            // A completed activity accepts only a null or non-positive remaining lag. A positive
            // one is a field error on the remaining lag.
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.noremlag");
            throw new BOFieldException(AssignmentDef.FLD_RemainingLag, sError);
        }
    }

    protected void setAssignmentDBRemainingLag(Assignment assignment, Duration lag)
        throws PhoenixException
    {
        Activity activity = getActivity(assignment);
        // A positive stored lag on a completed activity first reopens it to in progress, which
        // runs the full status transition in setActivityStatus.
        if ( lag.compareTo(0.0) > 0 && activity.getActivityStatus() == ActivityStatus.COMPLETED )
        {
            setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
        }
        
        assignment.setDBRemainingLag(lag);
        // Marks the remaining section for the next recalcActivity, even when the lag value did not
        // change.
        m_bsActivityDataChanged.set(ActivityDataChangeType.REMAIN);
    }
    
    protected Date getEdgeAdjustedEarlyRestartDate(Activity activity, Date dtRemainingStart, boolean bIgnoreMilestones) 
        throws PhoenixException
    {
        Date milestonedate = null;
        
        // A null remaining start stays null without any calendar lookup.
        if ( dtRemainingStart == null )
        {
            return null;
        }
        Date date = null;

        CalendarFacade calendar = getCalendar(activity);
                
        // For milestones, also consider the adjusted finish of the same date
        if ( !bIgnoreMilestones && isMilestone(activity) )
        {
            // The nested call passes true, so the reend method does not call back into this one,
            // which would recurse without end.
            milestonedate = getEdgeAdjustedEarlyReendDate(activity, dtRemainingStart, true);
        }

        // The early start moves forward to the next work time on the activity calendar.
        date = CalendarUtil.getNextWorkTime(calendar, dtRemainingStart);
        
        // For a milestone, the earlier of the next-work start and the reend-adjusted date is used.
        if ( null != milestonedate && PrmDateUtil.compareTwoDates(milestonedate, date) < 0 )
        {
            date = milestonedate;
        }
        
        return date;
    }  
    
    protected Date getEdgeAdjustedLateRestartDate(Activity activity, Date remainingStart, boolean bIgnoreMilestones) 
        throws PhoenixException
    {
        // A null remaining start stays null.
        if ( remainingStart == null )
        {
            return null;
        }

        Date milestonedate = null;
        Date startDate = null;
        Date date = null;
        
        CalendarFacade calendar = getCalendar(activity);

        // For milestones, also consider the adjusted finish of the same date
        if ( !bIgnoreMilestones && isMilestone(activity) )
        {
            // Nested call with true, to stop mutual recursion with getEdgeAdjustedLateReendDate.
            milestonedate = getEdgeAdjustedLateReendDate(activity, remainingStart, true);
        }
        
        // If the input remaining start is a non-work time then make it the previous work time.

        if ( !CalendarUtil.isWork(calendar, remainingStart) )
        {
            // A non-work start is first pulled back to the previous work time.
            remainingStart = CalendarUtil.getPreviousWorkTime(calendar, remainingStart);
        }

        // Now add one minute and get the next work time and compare that with the adjusted remaining start.

        Date adjustedRemainingStart = new Date(remainingStart.getTime() + 60000L);
        // If the minute after the start is non-work, the next work time lies beyond it, so the
        // start sits on the last working minute and the result is one minute earlier. Example:
        // with work ending at 17:00 and 17:00 itself non-work, a start of 16:59 gives 16:58. A
        // start of 10:00 inside the period stays 10:00.
        startDate = CalendarUtil.getNextWorkTime(calendar, adjustedRemainingStart);
        if ( PrmDateUtil.compareTwoDates(startDate, adjustedRemainingStart) > 0 )
        {
            date = new Date(remainingStart.getTime() - 60000L);
        }
        else
        {
            date = remainingStart;
        }

        // For a milestone, the later of the two dates is used.
        if ( null != milestonedate && PrmDateUtil.compareTwoDates(milestonedate, date) > 0 )
        {
            date = milestonedate;
        }

        return date;
    }
    
    protected Date getEdgeAdjustedEndDate(CalendarFacade cal, Date remainingFinish) throws PhoenixException
    {
        // if one minute before the finish is non-work, move it to the next work time.
        
        Date adjustedRemainingFinish = new Date(remainingFinish.getTime() - 60000L);
        // Looks at the minute just before the finish. If that minute is non-work, the finish moves
        // to the next work time after it; otherwise it is returned unchanged. Example: a finish of
        // 08:00 after a night off checks 07:59, finds non-work, and moves to the next work time.
        // remainingFinish must be non-null.
        if ( !CalendarUtil.isWork(cal, adjustedRemainingFinish) )
        {
            return CalendarUtil.getNextWorkTime(cal, adjustedRemainingFinish);
        }
        
        return remainingFinish;
    }
    

    protected Date getEdgeAdjustedBeginDate(CalendarFacade cal, Date startDate) throws PhoenixException
    {
        // A non-work start date moves to the next work time.

        if ( CalendarUtil.isWork(cal, startDate) )
        {
            // A start already in work time is kept as it is.
            return startDate;
        }
        return CalendarUtil.getNextWorkTime(cal, startDate);
    }

    protected Date getEdgeAdjustedEarlyReendDate(Activity activity, Date remainingFinish, boolean bIgnoreMilestones) throws PhoenixException
    {
        // A null finish stays null.
        if ( remainingFinish == null )
        {
            return null;
        }
                
        Date endDate = null;
        Date date = null;
        Date milestonedate = null;
        Date adjustedRemainingFinish = null;
        CalendarFacade calendar = getCalendar(activity);
        
        // For milestones, also consider the adjusted start of the same date
        if ( !bIgnoreMilestones && isMilestone(activity) )
        {    
            // Nested call with true, so it does not recurse back here.
            milestonedate = getEdgeAdjustedEarlyRestartDate(activity, remainingFinish, true);
        }
        // Subtract one minute and find the work time.
        
        adjustedRemainingFinish = new Date(remainingFinish.getTime() - 60000L);

        // When the minute before the finish is non-work, the finish itself moves to the next work
        // time. endDate below is still derived from the unmoved minute.
        if ( !CalendarUtil.isWork(calendar, adjustedRemainingFinish) )
        {
            remainingFinish = CalendarUtil.getNextWorkTime(calendar, remainingFinish);
        }

        endDate = new Date(adjustedRemainingFinish.getTime());
        // endDate is the previous work time counted from the minute before the original finish.
        endDate = CalendarUtil.getPreviousWorkTime(calendar, endDate);
        
        // When that previous work time is earlier than the minute before the finish, the result is
        // the possibly moved finish plus one minute. Otherwise the finish is returned as it is.
        if ( PrmDateUtil.compareTwoDates(endDate, adjustedRemainingFinish) < 0 )
        {
            date = new Date(remainingFinish.getTime() + 60000L);
            
            // If compareTwoDates reports the one-minute-later date equal to the finish, the result
            // falls back to midnight of the next day, counted in epoch milliseconds and so in UTC.
            // Example: a finish at 129,600,000 ms truncates to 86,400,000 and becomes 172,800,000.
            if ( PrmDateUtil.compareTwoDates(date, remainingFinish) == 0 )
            {
                // Fall back to the start of the next day.
                Date truncRemainingFinish = new Date( (remainingFinish.getTime()/86400000L) * 86400000L);
                truncRemainingFinish.setTime(truncRemainingFinish.getTime() + 86400000L);
                date = truncRemainingFinish;
            }
        }
        else
        {
            date = remainingFinish;
        }

        // For a milestone, the earlier of the two dates is used.
        if ( null != milestonedate && PrmDateUtil.compareTwoDates(milestonedate, date) < 0 )
        {
            date = milestonedate;
        }
        return date;
    }

    protected Date getEdgeAdjustedLateReendDate(Activity activity, Date remainingFinish, boolean bIgnoreMilestones) throws PhoenixException
    {
        if ( remainingFinish == null )
        {
            return null;
        }
        
        Date date = null;
        Date milestonedate = null;

        CalendarFacade calendar = getCalendar(activity);

        // For milestones, also consider the adjusted start of the same date
        if ( !bIgnoreMilestones && isMilestone(activity) )
        {    
            milestonedate = getEdgeAdjustedLateRestartDate(activity, remainingFinish, true);
        }
        // The late finish moves back to the previous work time. For a milestone, the later of that
        // and the late-restart-adjusted date wins.
        date = CalendarUtil.getPreviousWorkTime(calendar, remainingFinish);
        
        if ( null != milestonedate && PrmDateUtil.compareTwoDates(milestonedate, date) > 0 )
        {
            date = milestonedate;
        }
        return date;
    }

    protected boolean isBOFieldValueNegative(BusinessObject bo, int fieldId) 
        throws PhoenixException
    {
        boolean bNegative = false;
        
        // Don't use "EngineUtils.getSafeUnit".  We want to know if the value is null also.
        
        PrmNumber value = (PrmNumber)bo.getValue(fieldId);
        
        // The field value must be a PrmNumber, or the cast fails. A null value counts as neither
        // negative nor positive.
        if ( null != value )
        {
            bNegative = value.compareTo(0.0) < 0;
        }
        
        return bNegative;
    }

    protected boolean isBOFieldValuePositive(BusinessObject bo, int fieldId) 
        throws PhoenixException
    {
        boolean bPositive = false;
        
        // Don't use "EngineUtils.getSafeUnit".  We want to know if the value is null also.
        
        PrmNumber value = (PrmNumber)bo.getValue(fieldId);
        
        // Same rule as the negative check: null is not positive, and zero is neither.
        if ( null != value )
        {
            bPositive = value.compareTo(0.0) > 0;
        }
        
        return bPositive;
    }
    
    protected boolean assignmentHasNegativeUnitsOrCost(Assignment assignment)
        throws PhoenixException
    {
        // True when any of assignment fields 44, 49, 95 or 107 is below zero. Null fields are
        // ignored, and || stops at the first hit.
        return (
            isBOFieldValueNegative(assignment, 44) ||
            isBOFieldValueNegative(assignment, 49) ||
            isBOFieldValueNegative(assignment, 95) ||
            isBOFieldValueNegative(assignment, 107)
            );
    }

    protected boolean assignmentHasPositiveUnitsOrCost(Assignment assignment)
        throws PhoenixException
    {
        // True when any of the same four assignment fields is above zero.
        return (
            isBOFieldValuePositive(assignment, 44) ||
            isBOFieldValuePositive(assignment, 49) ||
            isBOFieldValuePositive(assignment, 95) ||
            isBOFieldValuePositive(assignment, 107)
            );
    }

    protected boolean activityHasNegativeUnitsOrCost(Activity activity)
        throws PhoenixException
    {
        // Checks ten activity fields, a labor group and a nonlabor group, for a value below zero.
        // The first negative field ends the check.
        return (
            isBOFieldValueNegative(activity, 50) ||
            isBOFieldValueNegative(activity, 138) ||
            isBOFieldValueNegative(activity, 51) ||
            isBOFieldValueNegative(activity, 144) ||
            isBOFieldValueNegative(activity, 141) ||
            isBOFieldValueNegative(activity, 102) ||
            isBOFieldValueNegative(activity, 168) ||
            isBOFieldValueNegative(activity, 104) ||
            isBOFieldValueNegative(activity, 174) ||
            isBOFieldValueNegative(activity, 171) 
            );
    }

    protected boolean activityAssignmentsHaveNegativeUnitsOrCost(Activity activity, ResourceType type)
        throws PhoenixException
    {
        boolean bHasNegative = false;
        Assignment[] assignments = getActivityAssignments(activity);
        
        // Returns true at the first assignment of the given type with a negative unit or cost.
        // Other types are skipped, and a null or empty array gives false.
        if ( null != assignments && assignments.length > 0 )
        {
            for ( Assignment assignment : assignments )
            {
                if ( assignment.getResourceType() == type )
                {
                    bHasNegative = assignmentHasNegativeUnitsOrCost(assignment);
                    if ( bHasNegative)  // Early out...
                    {
                        break;
                    }
                }
            }
        }
        return bHasNegative;
    }

    protected boolean activityAssignmentsHavePositiveUnitsOrCost(Activity activity, ResourceType type)
        throws PhoenixException
    {
        boolean bHasPositive = false;
        Assignment[] assignments = getActivityAssignments(activity);
        
        // Same scan as the negative check, looking for a value above zero.
        if ( null != assignments && assignments.length > 0 )
        {
            for ( Assignment assignment : assignments )
            {
                if ( assignment.getResourceType() == type )
                {
                    bHasPositive = assignmentHasPositiveUnitsOrCost(assignment);
                    if ( bHasPositive)  // Early out...
                    {
                        break;
                    }
                }
            }
        }
        return bHasPositive;
    }

    protected boolean activityAssignmentsHaveMixedUnitsOrCost(Activity activity, ResourceType type)
        throws PhoenixException
    {
        // Mixed means one resource type has at least one negative and at least one positive value,
        // possibly on different assignments. Each half scans the assignments separately.
        return activityAssignmentsHaveNegativeUnitsOrCost(activity, type) && activityAssignmentsHavePositiveUnitsOrCost(activity, type);
    }
    
    // Returns true if activity has atleast one driving assignment. If the resourceOnly flag is set the
    // Method returns true, only if it has atleast driving assignment with resource.
    
    
    protected boolean activityHasDrivingResources(Activity activity, boolean resourceOnly)
    throws PhoenixException
    {
        boolean bHasDrivingResources = false;
        Assignment[] assignments = getActivityAssignments(activity);
        // Each assignment overwrites the flag, but the loop stops once it is true. So the result
        // is true when any assignment drives dates, and with resourceOnly it must also have a
        // resource id.
        if ( assignments != null && assignments.length > 0 )
        {
            for ( Assignment assignment : assignments )
            {
               bHasDrivingResources = assignment.getDriveActivityDates();
               if (resourceOnly)
               {
                  boolean hasResource = assignment.getResourceId() != null;
                  bHasDrivingResources = hasResource && bHasDrivingResources;
               }
               if ( bHasDrivingResources)  // Early out...
               {
                   break;
               }
            } 
        }
        return bHasDrivingResources;
    }

    protected double getBORemainingValueAfterSubtractRule(BusinessObject bo, PrmNumber origActValue, PrmNumber actualValue, PrmNumber origRemValue, PrmNumber atCompValue) 
        throws PhoenixException
    {
        double dRemValue = 0.0;
        // Null original-remaining and at-completion values count as zero. A null original actual
        // skips both zero rules, and a null current actual counts as zero in the subtraction.
        PrmNumber origRemValueLocal = origRemValue == null ? PrmNumber.ZERO : origRemValue;
        PrmNumber atCompValueLocal = atCompValue == null ? PrmNumber.ZERO : atCompValue;
        // Rule #1: If the orig actual, orig rem and atcomp values are all zero or positive and atcomp does not exceed actual then rem = 0
        // Rule #2: If they are all zero or negative and atcomp is not below actual then rem = 0.

        if (origActValue != null && ((origActValue.compareTo(0.0) >= 0 && origRemValueLocal.compareTo(0.0) >= 0 && atCompValueLocal.compareTo(0.0) >= 0 && atCompValueLocal.compareTo(actualValue) <= 0) ||
             (origActValue.compareTo(0.0) <= 0 && origRemValueLocal.compareTo(0.0) <= 0 && atCompValueLocal.compareTo(0.0) <= 0 && atCompValueLocal.compareTo(actualValue) >= 0)))
        {
            // Example for rule 1: original actual 5, original remaining 3, at completion 8 and
            // actual 10 are all non-negative and 8 <= 10. So remaining becomes 0 instead of -2.
            dRemValue = 0.0;
        }
        else
        {
            // Otherwise remaining is at completion minus actual. Example: at completion 12 and
            // actual 10 give 2. At completion 8, actual 10 and an original remaining of -1 fail
            // both rules and give -2.
            dRemValue = atCompValueLocal.doubleValue() - (actualValue == null ? 0.0 : actualValue.doubleValue());    
        } 
        
        // A negative remaining value is reset to zero when the duration type
        // is either Fixed_Units or Fixed_Units_per_Time.
                
        if (dRemValue < 0.0)
        {
            // A negative result is clamped to 0 only for fixed units and fixed units per time, and
            // kept for other duration types. The activity comes from the cache when bo is an
            // assignment; otherwise bo must itself be an Activity.
            Activity activity = null;
            if ( bo instanceof Assignment )
            {   
                activity = getActivity((Assignment)bo);
            }    
            else
            {
                activity = (Activity)bo;
            }
            
            DurationType dt = activity.getDurationType();
            if ( (dt == DurationType.FIXED_UNITS) ||
                 (dt == DurationType.FIXED_UNITS_PER_TIME) )
            {
                dRemValue = 0.0;
            } 
        }          
        return dRemValue;
    }
    
    /**
     * Check to see if any of the activity actuals or activity assignment actuals are non-zero.
     * @param activity which will be subjected to having actuals
     * @return true if there are actuals, false if there are no non-zero actuals.
     * @throws PhoenixException
     */
    protected boolean activityHasActualValues(Activity activity, boolean bCheckAssignment)
        throws PhoenixException
    {
        // Check activity first, assignments second.

        Unit alu = activity.getActualLaborUnits();
        Unit anlu = activity.getActualNonLaborUnits();

        // Only the activity's actual labor and nonlabor units are checked, with null counting as
        // zero. Actual costs are not looked at.
        if ( ( null != alu && alu.compareTo(0.0) != 0 ) ||
               (null != anlu && anlu.compareTo(0.0) != 0) )
        {
            return true;    
        }
        
        // Only check the assignments if our parameter requires it.
        
        if ( bCheckAssignment )
        {
            // Does an assignment of this activity have any actual values.

            Assignment[] assignments = getActivityAssignments(activity);
            
            // Stops at the first assignment with actuals. Each check may run a database query.
            for ( Assignment a : assignments )
            {
                if ( assignmentHasActualValues(a)) return true;
            }
        }
        
        return false;
    }
    
    protected boolean assignmentHasActualValues(Assignment assignment)
        throws PhoenixException
    {
        // Uses the value of field 76 from before this transaction, so actual units entered in this
        // transaction do not count here.
        Unit origActualUnits = (Unit) assignment.getOriginalValue(76);
        
        // Check to see if there are actual units already in the assignment.
        if (null != origActualUnits) {
            if ( origActualUnits.compareTo(0.0) != 0 )
                return true;
        }
        
        // Check to see if there are actuals rows in timesheets.
        try 
        {
            // The original value of field 1 is the rsrchour key. It is bound as an INTEGER
            // parameter.
            ObjectId origAssignmentId = (ObjectId) assignment.getOriginalValue(1);
            // Only rows with a null nonwork type, task_ts_flag 'N' and a non-zero regular or
            // overtime hour count make the assignment count as having actuals.
            String sQuery = "SELECT rsrc_hr_id FROM rsrchour WHERE taskrsrc_id = ? AND nonwork_type_id IS NULL AND task_ts_flag='N' AND ((hr_cnt <> 0) OR (ot_hr_cnt <> 0))";
            PrmBindParam[] params = {new PrmBindParam(Types.INTEGER, origAssignmentId.toInteger())};
                    
            PrmRowSet prs = selectObjects(sQuery, params, null, 1, 0, true);
            return (prs != null && prs.size() > 0);
        } 
        catch (SQLException sqle)
        {
            // Database and IO failures are rethrown as PhoenixException with the cause kept, so
            // callers handle a single exception type.
            throw new PhoenixException("Assignment Update Engine: " + sqle.getMessage(), sqle);
        }
        catch(IOException ioe)
        {
            throw new PhoenixException("Assignment Update Engine: " + ioe.getMessage(), ioe);
        }
    }    

    /**
     * Check each of an assignments rsrc_hr entries to see if any have a task timesheet flag
     * not equal to 'Y'.
     * @param assignment where data needs to be recalculated 
     * @return true if there is such an entry.
     */
    protected boolean assignmentHasTimesheet(Assignment assignment)
        throws PhoenixException
    {
        try
        {
            // Uses the assignment id from before this transaction. Any rsrchour row whose
            // task_ts_flag is not 'Y' makes the result true.
            ObjectId origAssignmentId = (ObjectId) assignment.getOriginalValue(1);
            StringBuilder queryBuffer = new StringBuilder("SELECT rsrc_hr_id FROM rsrchour WHERE taskrsrc_id=");
            queryBuffer.append(origAssignmentId);
            queryBuffer.append(" AND task_ts_flag <> 'Y'");
        
            PrmRowSet prs = selectObjects(queryBuffer.toString());
            return (prs != null && prs.size() > 0);
        }
        catch (SQLException sqle)
        {
            throw new PhoenixException("ActivityAssignmentCommonUE.assignmentHasTimesheet(): " + sqle.getMessage(), sqle);
        }
        catch(IOException ioe)
        {
            throw new PhoenixException("ActivityAssignmentCommonUE.assignmentHasTimesheet(): " + ioe.getMessage(), ioe);
        }
    }    

    /**
     * Checks whether there are financial period values for an assignment
     * @param assignment Assignment reference
     */
    protected boolean assignmentHasFinancialPeriodValues(Assignment assignment)
        throws PhoenixException
    {
        boolean bHasValues = false;
        
        try  
        {
            // Quick check if there are any period rows for this assignment
            PrmRowSet rowSet = executeSelect("select * from trsrcfin where taskrsrc_id = ?", 4, assignment.getAssignmentId());
                
            // Any trsrcfin row for the current assignment id counts as having period values.
            if ( rowSet.size() != 0 )
            {
                bHasValues = true;
            }
        }
        catch (IOException e)
        {
            throw new PhoenixException( e.getMessage() , e );
        }
        catch (PrmRowSetException e)
        {
            throw new PhoenixException( e.getMessage() , e );
        }
        
        return bHasValues;
    }    

    protected void setActivityStatus(Activity activity, ActivityStatus newStatus) 
        throws PhoenixException
    {
        // Verify preconditions

        if ( newStatus == null )
        {
            // A null target status is a field error, not a no-op.
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.activitynull");
            throw new BOFieldException(ActivityDef.FLD_ActivityStatus, sError);
        }

        // The status from before this transaction (field 218), not the in-memory status, decides
        // which transition runs below.
        ActivityStatus oldActivityStatus = (ActivityStatus)activity.getOriginalValue(218);
        
        // If changing from one status to another then have to do more work....
        
        if (newStatus == oldActivityStatus || newStatus == activity.getActivityStatus() )
        {
            // Nothing happens when the new status equals either the original or the current
            // status. So asking for the original status after changing it in this transaction
            // leaves the current status as it is.
            return;
        }

        // Loaded once for the physical-percent and allow-complete flags read below.
        Projwbs projwbs = getProjwbs(activity);
        
        //  
        // Status - Not Started
        //
           
        if ( newStatus == ActivityStatus.NOT_STARTED )
        {
            // Check if activity can be set to not started.
            
            if ( activityHasActualValues(activity, false) )
            {
                // An activity with non-zero actual labor or nonlabor units cannot go back to not
                // started. Assignments are not checked here.
                StringLocalizer sl = getPTransaction().getStringLocalizer();
                String sError = sl.getFormattedLocalString("err.acthasactval",newStatus.getDescription(sl));
                throw new BOFieldException(ActivityDef.FLD_ActivityStatus, sError);
            }
            
            // Only a completed activity needs new remaining dates; an in-progress one keeps its
            // remaining start.
            if (oldActivityStatus == ActivityStatus.COMPLETED)
            {
                // Handle Completed -> Not Started
                
                Date prsd = getProjectRemainingStartDate(activity);
                
                // Start Date: If there is an actual finish date, set remstart to it, otherwise to the project remaining start.
                
                if ( null != activity.getActualFinish() )
                {
                    // The old actual finish becomes the remaining start. Failing that, the project
                    // remaining start is used, except when actuals are being applied; then the
                    // remaining start is left unchanged.
                    activity.setRemainingStart(activity.getActualFinish().toBeginDate());
                }
                else if ( null != prsd && !isApplyActuals())
                {
                    activity.setRemainingStart( new BeginDate(prsd) );
                }

                // Now for the finish date
                
                CalendarFacade calendar = getCalendar(activity);
                
                // A milestone gets zero remaining duration and a finish equal to its start. Other
                // activities get a finish computed from the start with zero duration on the
                // activity calendar.
                if ( isMilestone(activity) ) 
                {
                    activity.setRemainingDuration( Duration.ZERO_DURATION );
                    activity.setRemainingFinish(activity.getRemainingStart().toEndDate());
                }
                else
                {
                    EndDate endDate = new EndDate(CalendarUtil.getFinishDate(calendar, activity.getRemainingStart(), Duration.ZERO_DURATION));
                    activity.setRemainingFinish(endDate);    
                }
            }

            // Actual dates and review data are cleared. Actual units are already known to be zero
            // from the check above.
            activity.setActualStart(null);
            activity.setActualFinish(null);
            activity.setReviewFinishDate(null);
            activity.setReviewStatus(ReviewStatus.OK);

            // Assignment actions... iterate over assignments and set actual start/remaining start and finish values
            
            Assignment[] assignments = getActivityAssignments(activity);
            
            // Physical percent complete is zeroed only when the project does not derive it from
            // steps.
            if (!projwbs.getProjectPhysicalPctCptUseSteps())
            {
                activity.setDBPhysicalPercentComplete(Percent.ZERO_PERCENT);
            }

            // shouldProjectCopyPlannedToRemaining is true when the project's
            // set-planned-to-remaining flag is off, so in that case values flow from planned to
            // remaining.
            if (shouldProjectCopyPlannedToRemaining(activity))
            {
                // Copy remaining = planned values, fully only if remaining is linked to planned.
                
                if (getProjwbs(activity).getProjectLinkRemainingToPlanned())
                {
                    AssignmentUtil.copyPlannedValuesToRemainingValues(activity);
                }
                else
                {
                    activity.setRemainingStart(activity.getPlannedStart());
                }
            }
            else
            {
                // Copy planned start = remaining start.
                
                activity.setPlannedStart(activity.getRemainingStart());

                // For activities without assignments and with remaining linked to planned
                // we set the planned = remaining
                if((assignments == null || assignments.length == 0) && getProjwbs(activity).getProjectLinkRemainingToPlanned())
                {
                    // An activity with no assignments has nothing to roll up, so its planned
                    // duration and finish come straight from remaining.
                    activity.setPlannedDuration(activity.getRemainingDuration());
                    activity.setPlannedFinish(activity.getRemainingFinish());
                }
            }

            if ( null != assignments && assignments.length > 0)
            {
                for (Assignment assignment : assignments)
                {
                    // Each assignment loses its actual dates, pending-finished flag and actual
                    // curve profile, to match the activity.
                    assignment.setActualStart(null);
                    assignment.setActualFinish(null);
                    assignment.setPendingFinished(false);
                    assignment.setActualCurve(null);

                    // Each assignment copies in the same direction as the activity. Without the
                    // link, only the remaining start and lag come from planned.
                    if (shouldProjectCopyPlannedToRemaining(activity))
                    {
                        // Copy remaining = planned values, fully only if remaining is linked to planned.
                        
                        if (getProjwbs(activity).getProjectLinkRemainingToPlanned())
                        {
                            AssignmentUtil.copyPlannedValuesToRemainingValues(assignment);
                        }
                        else
                        {
                            assignment.setRemainingStart(assignment.getPlannedStart());
                            assignment.setRemainingLag(assignment.getPlannedLag());                    
                        }
                    }
                    else
                    {
                        if (oldActivityStatus == ActivityStatus.COMPLETED)
                        {
                            // Transitioning from Completed to Not Started moves the remaining dates to the activity remaining start.
                            
                            if (!assignment.isFieldChanged(89))
                            {
                                // Assignment remaining dates edited in this transaction (fields 89
                                // and 90) are kept. The others collapse onto the activity
                                // remaining start.
                                assignment.setRemainingStart(activity.getRemainingStart());
                            }
                            if (!assignment.isFieldChanged(90))
                            {
                                assignment.setRemainingFinish(activity.getRemainingStart().toEndDate());
                            }
                        }
                        
                        // Planned start and lag then follow the remaining ones.
                        assignment.setPlannedStart(assignment.getRemainingStart());
                        assignment.setPlannedLag(assignment.getRemainingLag());                    
                    }
                }
            }
        }
        
        //  
        // Status - In-Progress
        //
        
        else if ( newStatus == ActivityStatus.IN_PROGRESS )
        {
            // From not started, the activity starts. A milestone is completed instead, through a
            // recursive call that sets the status and change bits itself, hence the immediate
            // return.
            if ( oldActivityStatus == ActivityStatus.NOT_STARTED )
            {
                if ( isMilestone(activity) )
                {
                    setActivityStatus(activity, ActivityStatus.COMPLETED);
                    return;
                }
            
                // Set actual start to the remaining start date unless set explicitly by caller.
            
                if (!activity.isFieldChanged(57))
                {
                    // Actual start defaults to the remaining start unless the caller set field 57.
                    // Only this defaulted value is checked against the suspend date.
                    activity.setActualStart(activity.getRemainingStart());
                    
                    /*
                     * An actual start later than the suspend date is invalid,
                     * so throw an error.
                     */
                    java.util.Date actualStart = activity.getActualStart();
                    java.util.Date suspendDate = activity.getSuspendDate();
                    if ( null != actualStart && null != suspendDate )
                    {
                        // A suspend date strictly before the actual start is a field error on the
                        // suspend date. Equal dates pass.
                        if (suspendDate.before(actualStart))
                        {
                            String sError = getPTransaction().getStringLocalizer().getLocalString("err.suspend_earlier_than_actual");
                            throw new BOFieldException(ActivityDef.FLD_SuspendDate, sError);
                        }
                    }
                }
    
                activity.setActualFinish(null);
    
                Assignment[] assignments = getActivityAssignments(activity);
                
                if ( null != assignments && assignments.length > 0 )
                {
                    for (Assignment assignment : assignments)
                    {
                        // An assignment gets the activity actual start only if field 53 was not
                        // edited and its remaining start is null or not after the activity
                        // remaining start. Later-starting assignments are left as they are.
                        if (!assignment.isFieldChanged(53) && ((assignment.getRemainingStart()==null || compareTwoDates(assignment.getRemainingStart(), activity.getRemainingStart()) <= 0)))
                        {

                            assignment.setActualStart(activity.getActualStart());
                        }
                        if (!assignment.isFieldChanged(73))
                        {
                            // Assignment actual finish is cleared unless field 73 was edited.
                            assignment.setActualFinish(null);    
                        }
                    }
                }
            }
            else if ( oldActivityStatus == ActivityStatus.COMPLETED )
            {
                // Reopening a completed milestone sends it to not started instead, through a
                // recursive call that does the remaining work.
                if ( isMilestone(activity) )
                {
                    setActivityStatus(activity, ActivityStatus.NOT_STARTED);
                    return;
                }
                
                Date prsd = getProjectRemainingStartDate(activity);
                Date remStart = null;
                // The new remaining start is the old actual finish. Failing that, during an API
                // import or apply-actuals with field 94 changed, it is the caller's remaining
                // start. Otherwise it is the project remaining start date, and may be null.
                if (activity.getActualFinish() != null) 
                {
                    remStart = ((activity.getActualFinish()).toBeginDate());
                } 
                else if((isFromAPIImport() || isApplyActuals()) && activity.isFieldChanged(94))
                {
                    remStart = activity.getRemainingStart();
                }
                else
                {
                    if (null != prsd)
                    {
                        remStart = new BeginDate(prsd);
                    }
                }
                CalendarFacade cal = getCalendar(activity);
                // The chosen start moves to the next working start on the activity calendar, and
                // the remaining finish is set to that same instant as an end date.
                activity.setRemainingStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(cal, remStart)));

                activity.setRemainingFinish(activity.getRemainingStart().toEndDate());
                
                activity.setActualFinish(null);
                Assignment[] assignments = getActivityAssignments(activity);
                if ( null != assignments && assignments.length > 0 )
                {
                    for (Assignment assignment : assignments)
                    {
                        // As in the not-started transition, edited assignment remaining dates are
                        // kept, and actual finishes are cleared unless edited.
                        if (!assignment.isFieldChanged(89))
                        {
                            assignment.setRemainingStart(activity.getRemainingStart());
                        }
                        if (!assignment.isFieldChanged(90))
                        {
                            assignment.setRemainingFinish(activity.getRemainingStart().toEndDate());
                        }
                        
                        if (!assignment.isFieldChanged(73))
                        {
                            assignment.setActualFinish(null);
                        } 
                    }
                }

            }
        }
        
        //  
        // Status - Completed
        //
        
        else if (newStatus == ActivityStatus.COMPLETED)
        {
            // When the project does not allow completing directly, an activity under review with a
            // review finish date only clears the review and takes that date as its finish. Its
            // status is not changed and no change bits are set.
            if ( !projwbs.getProjectAllowCompleteFlag() )
            {
                if ( activity.getReviewStatus() ==ReviewStatus.REVIEW &&  activity.getReviewFinishDate() != null )
                {
                    activity.setReviewStatus(ReviewStatus.OK);
                    setActivityFinishDate(activity, activity.getReviewFinishDate());
                return;
            }
            }

            // Missing actual dates default to the remaining dates. An actual finish that would
            // fall before the actual start is set to the actual start instead.
            if (activity.getActualStart() == null)
            {
                activity.setActualStart(activity.getRemainingStart());
            }
            if (activity.getActualFinish() == null)
            {
                if ( activity.getRemainingFinish() != null )
                {
                    // If remainingFinish is before actualStart, finish at the actual start.
                    if (activity.getActualStart() != null 
                            && PrmDateUtil.compareTwoDates(activity.getRemainingFinish(), activity.getActualStart()) < 0)
                    {
                        activity.setActualFinish(activity.getActualStart().toEndDate());
                    }
                    else
                    {
                    activity.setActualFinish(activity.getRemainingFinish());
                }
            }
            }
            

            // Checked after the defaults, so a derived actual finish is also validated against the
            // suspend and resume dates.
            validateActualFinish(activity, activity.getActualFinish());
            
            if (!projwbs.getProjectPhysicalPctCptUseSteps())
            {
                activity.setDBPhysicalPercentComplete(new Percent(1.0));
            }
            // All remaining values and the expected, early and late dates are cleared, since
            // nothing remains on a completed activity.
            activity.setRemainingDuration(Duration.ZERO_DURATION);
            activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingLaborCost(Cost.ZERO_COST);
            activity.setRemainingNonLaborCost(Cost.ZERO_COST);
            activity.setRemainingStart(null);
            
            activity.setRemainingFinish(null);
            activity.setExpectFinishDate(null);
            activity.setEarlyStart(null);
            activity.setEarlyFinish(null);
            activity.setLateStart(null);
            activity.setLateFinish(null);
            activity.setReviewStatus(ReviewStatus.OK);
            
            Assignment[] assignments = getActivityAssignments(activity);
            if (null != assignments && assignments.length > 0)
            {
                /*
                 * When percent complete is linked to actuals for fixed duration activities,
                 * the assignment actual units are set to the planned units.
                 */
                
                DurationType activityDurationType = activity.getDurationType();
                Projwbs activityProject = getProjwbs(activity);
                // With percent linked to actuals and a fixed-duration type, completing sets each
                // assignment's actual units to its planned units. A null planned value leaves
                // actual units alone.
                boolean isRequireRecalcActuals = 
                    activityProject.getProjectActualPercentLinkFlag() &&
                    (DurationType.FIXED_DURATION_AND_UNITS == activityDurationType ||
                    DurationType.FIXED_DURATION == activityDurationType);
                
                for (Assignment assignment : assignments)
                {
                    if ( isRequireRecalcActuals )
                    {
                        Unit newActual = assignment.getPlannedUnits();
                        if ( null != newActual )
                        {
                            assignment.setActualUnits(newActual);
                        }
                    }

                    // Assignment actual start defaults to its remaining start. The actual finish
                    // is filled only when a remaining finish and an actual start both exist.
                    if (assignment.getActualStart() == null)
                    {
                        assignment.setActualStart(assignment.getRemainingStart());
                    }

                    if ( assignment.getActualFinish() == null && null != assignment.getRemainingFinish() && null != assignment.getActualStart() )
                    {
                        // A remaining finish on or after the actual start becomes the actual
                        // finish in three cases: there is no activity actual finish, it is not
                        // later than the activity actual finish, or the assignment does not drive
                        // dates. Otherwise a driving assignment is capped at the activity actual
                        // finish. A remaining finish before the actual start collapses to the
                        // actual start.
                        if ( PrmDateUtil.compareTwoDates(assignment.getRemainingFinish(), assignment.getActualStart()) >= 0 )
                        {
                            EndDate remFinish = assignment.getRemainingFinish();
                            EndDate activityActualFinish = activity.getActualFinish();
                            if (activityActualFinish == null && remFinish != null
                            		|| PrmDateUtil.compareTwoDates(remFinish, activityActualFinish) <= 0
                            		|| !assignment.getDriveActivityDates())
                            {
                            	assignment.setActualFinish(remFinish);
                            }
                            else
                            {
                            	assignment.setActualFinish(activityActualFinish);
                            }

                        }
                        else
                        {
                            assignment.setActualFinish(assignment.getActualStart().toEndDate());
                        }
                    }
                    
                    // Append the remaining curve profile to the actual curve profile, then clear remaining curve profile.

                    ObjectId curveId = assignment.getCurveId();
                    // The remaining profile is folded into the actual one before the remaining
                    // curve is cleared. It also runs after the actual finish above is set, because
                    // appendRemainingCurveToActualCurve cuts the profile at that actual finish.
                    if ( null != curveId && curveId.toInteger().intValue()==9)  // Manual curve
                    {
                        appendRemainingCurveToActualCurve(assignment);
                    }
                    assignment.setRemainingCurve(null);
                    
                    assignment.setRemainingStart(null);
                    assignment.setRemainingFinish(null);
                    assignment.setRemainingLateStart(null);
                    assignment.setRemainingLateFinish(null);
                    assignment.setRemainingUnits(Unit.ZERO_UNIT);
                    assignment.setRemainingCost(Cost.ZERO_COST);
                    assignment.setPendingFinished(false);
                }
            }
        }

        // Set the new activity status

        activity.setActivityStatus(newStatus);
        
        // Indicate what section of the activity data needs to be recalculated
        
        m_bsActivityDataChanged.set(ActivityDataChangeType.PLAN);
        // Every real transition sets all three bits, so the next recalcActivity recomputes
        // remaining, planned and actual values.
        m_bsActivityDataChanged.set(ActivityDataChangeType.ACTUAL);
        m_bsActivityDataChanged.set(ActivityDataChangeType.REMAIN);
    }
    
    protected void appendRemainingCurveToActualCurve(Assignment assignment)
        throws PhoenixException
    {
        // If field 185 was edited in this transaction, the caller's value is kept and nothing is
        // appended.
        if ( assignment.isFieldChanged(185))
        {
            return;    
        }
        
        // Reads the remaining duration, units, lag, dates and profile as they were before this
        // transaction.
        Duration oldRemainingDrtn = (Duration)assignment.getOriginalValue(111);
        Unit oldRemainingUnits = (Unit)assignment.getOriginalValue(95);
        Duration oldRemainingLag = (Duration)assignment.getOriginalValue(94);
        String remProfile = null;

        // If there is a remaining profile then get it, otherwise, append remaining lag if it exists
        if (oldRemainingDrtn != null && oldRemainingDrtn.compareTo(0.0) > 0 &&
            oldRemainingUnits != null && oldRemainingUnits.compareTo(0.0) != 0
            )
        {
            java.util.Date oldRemStart = (java.util.Date)assignment.getOriginalValue(89);
            java.util.Date oldRemFinish = (java.util.Date)assignment.getOriginalValue(90);

            // A profile is built only when the old remaining duration is positive, the old
            // remaining units are non-zero and both old remaining dates exist.
            if ((null != oldRemStart && null != oldRemFinish))
            {
                java.util.Date actualFinish = assignment.getActualFinish();
                CalendarFacade calendar = getCalendar(assignment);
               
                // When the actual finish is after the old remaining start, the original remaining
                // profile is spread into day buckets over the old remaining window, using the week
                // start day from global preferences.
                if (compareTwoDates(actualFinish, oldRemStart) > 0) 
                {
                    // get the remaining profile ...
                    remProfile = (String) assignment.getOriginalValue(186);
                    
                    // generate a new profile based on the remaining profile, and trimmed down to the actual finish date bucket
                    
                    Activity activity = getActivity(assignment);
                    
                    SpreadBucketType userPrefBucketType = SpreadBucketType.SBT_DAY;
                    SpreadBucketDates spreadBucketDates = new SpreadBucketDates(getGlobalPreferences().getWeekStartDay());
                    Curve curve = CurveHelper.getManualCurve(remProfile);
                    ActivityStatus activityStatus = activity.getActivityStatus();
                    SpreadDateMgrCalculator spreadDateMgrCalculator =  new SpreadDateMgrCalculator(
                            calendar, 
                            activityStatus, 
                            activity.getSuspendDate(), 
                            activity.getResumeDate(), 
                            spreadBucketDates, 
                            userPrefBucketType);
                    DateMgr dateMgr = spreadDateMgrCalculator.calculateDateMgrFromCurveProfile(
                            oldRemStart, oldRemFinish, curve, oldRemainingUnits.doubleValue(), 2);
                    BucketProfile bucketProfile = new BucketProfile(
                            calendar, 
                            spreadBucketDates, 
                            oldRemStart, oldRemStart, oldRemFinish, 
                            userPrefBucketType, 
                            dateMgr, 
                            m_pTransaction.getStringLocalizer());
                    
                    // When the activity finished before the old remaining finish, the buckets are
                    // cut at the actual finish, so no work after it moves into actuals.
                    if (compareTwoDates(actualFinish, oldRemFinish) < 0)
                    {
                        bucketProfile.setBucketNewEndDate(actualFinish);
                    }
                    
                    remProfile = bucketProfile.getProfileString();
                } 
                else 
                {
                    // When the actual finish is not after the old remaining start, the working
                    // time between them is taken off the lag. Example: lag 8 and gap 3 leave 5; a
                    // gap of 8 or more leaves 0.
                    Duration d = CalendarUtil.getDuration(calendar, actualFinish, oldRemStart);
                    
                    if (d.compareTo(oldRemainingLag) >= 0) 
                    {
                        oldRemainingLag = Duration.ZERO_DURATION;
                    }
                    else
                    {
                        oldRemainingLag = new Duration(oldRemainingLag.doubleValue() - d.doubleValue());
                    }                    
                }
            }
        }
        
        String actualCurve = assignment.getActualCurve();
        // A lag profile goes in front only when a positive lag remains and a non-empty remaining
        // profile was built. The remaining profile, which may be null, is then appended, and the
        // result is stored as the actual curve.
        if (oldRemainingLag != null &&
            oldRemainingLag.compareTo(0.0) > 0 &&
            remProfile !=null && remProfile.length() > 0) 
        {
            String lagProfile = BucketProfile.createLagProfile(oldRemainingLag);  
            actualCurve = BucketProfile.concatProfiles(actualCurve, lagProfile);
        }
        actualCurve = BucketProfile.concatProfiles(actualCurve, remProfile);
        assignment.setActualCurve(actualCurve);        
    }
    
    /**
     * Goal is to set the remaining or actual finish of the 
     * activity depending on the status of the activity 
     * but without having the side effects of the setActivityStatus()
     * @param activity Activity reference whose finish date is set.  
     */
    protected void setActivityFinishDate(Activity activity, Date finishDate) 
        throws PhoenixException
    {
        //Depending on activity status, set remainingFinish OR actualFinish
        ActivityStatus activityStatus= activity.getActivityStatus();
        // A non-completed activity takes the date as its remaining finish. It also becomes the
        // planned finish when the activity is not started and the project links remaining to
        // planned. No status change or change bit is triggered.
        if (activityStatus!=ActivityStatus.COMPLETED)
        {
            activity.setRemainingFinish(new EndDate(finishDate));
            if ( isActivityLinkRemainingToPlanned(activity) )
            {
                activity.setPlannedFinish(new EndDate(finishDate));
            }
        }
        else
        {
            // A completed activity takes the date as its actual finish, after the suspend and
            // resume check.
            validateActualFinish(activity, finishDate);
            activity.setActualFinish(new EndDate(finishDate));
        }
    }
    
    public void validateActualFinish(Activity activity, Date finishDate) throws PhoenixException
    {
        java.util.Date suspendDate = activity.getSuspendDate();
        // Applies only when both a finish and a suspend date exist. A resume date is then
        // required, and a resume date after the finish is rejected unless actuals are being
        // applied. Errors are reported on the field named ResumeDate.
        if ( null != finishDate && null != suspendDate )
        {
            java.util.Date resumeDate = activity.getResumeDate();
            
            if( null == resumeDate ) 
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.actual_finish_requires_resume");
                throw new BOFieldException("ResumeDate", sError);
            }

            if (resumeDate.compareTo(finishDate)>0 && !isApplyActuals())
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.resume_later_than_actualfinish");
                throw new BOFieldException("ResumeDate", sError);
            }
        }
    }
    
    protected boolean isApplyActuals() 
    {
        PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
        if ( null != options )
        {
            Object opt = options.getOption(PRequestOptionItem.APPLY_ACTUALS);
            // Only a Boolean option value counts. A missing option, missing options or a value of
            // another type, such as the string "true", gives false.
            if ( opt instanceof Boolean )
            {
                return (Boolean)opt;    
            }
        }
        return false;
    }

    /**
     * Determines activity planned values based on the activity's subordinate assignments.
     * @param activity activity which planned fields will be recalculated from assignments
     * @throws PhoenixException
     */
    protected void recalcActivityPlannedValues(Activity activity) 
        throws PhoenixException
    {
        // For milestones the planned finish date is always reset to
        // the same as the planned start date.

        CalendarFacade cal = getCalendar(activity);

        // Milestones get no rollup. The planned start moves to the next working start, the finish
        // matches it, and all planned units, costs and duration are zero.
        if ( isMilestone(activity) )
        {
            activity.setPlannedStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(cal, activity.getPlannedStart())));
            activity.setPlannedLaborUnits(Unit.ZERO_UNIT);
            activity.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
            activity.setPlannedLaborCost(Cost.ZERO_COST);
            activity.setPlannedNonLaborCost(Cost.ZERO_COST);
            activity.setPlannedDuration(Duration.ZERO_DURATION);
            activity.setPlannedFinish(activity.getPlannedStart().toEndDate());
        }
        else
        {
            // If there are multiple assignments, pick the minimum start date and
            // the maximum finish date of the driving assignments.

            Assignment[] assignments = (assignments=getActivityAssignmentsInDBAndBatch(activity))!=null ? assignments : new Assignment[0];
            
            // The conditional in the declaration swaps a null result for an empty array, so only
            // the length decides here.
            if ( assignments!=null && assignments.length > 0 )
            {
                Date minPlannedStartDate = null;
                Date maxPlannedEndDate = null;
                
                double plannedWorkQty = 0.0, plannedEquipQty = 0.0;
                double plannedWorkCost = 0.0, plannedEquipCost = 0.0;
                boolean bHasLabor = false, bHasNonLabor = false;

                for ( Assignment assignment : assignments )
                {
                    // Manual curves with no profile left lose their curve id before the values are
                    // read.
                    syncAssignmentManualCurves(assignment);
                    
                    Unit pu = assignment.getPlannedUnits();
                    Cost pc = assignment.getPlannedCost();
                    
                    // Planned units and cost are summed per resource type, with nulls as zero.
                    // Other resource types only contribute their dates.
                    if ( assignment.getResourceType() == ResourceType.LABOR)
                    {
                        bHasLabor = true;
                        plannedWorkQty += (null == pu ? 0.0 : pu.doubleValue());
                        plannedWorkCost += (null == pc ? 0.0 : pc.doubleValue());
                    }
                    else if ( assignment.getResourceType() == ResourceType.NONLABOR)
                    {
                        bHasNonLabor = true;
                        plannedEquipQty += (null == pu ? 0.0 : pu.doubleValue());
                        plannedEquipCost += (null == pc ? 0.0 : pc.doubleValue());
                    }

                    // Each assignment start is shifted by its planned lag on its own calendar
                    // before taking the minimum. Every assignment with a planned start counts,
                    // driving or not.
                    Date rsrcStart = ActivityAssignmentDatesUtil.getStartDate(
                            getCalendar(assignment), ActivityStatus.NULL, assignment.getPlannedStart(), assignment.getPlannedLag(), null, null, 1);
                    
                    if ( assignment.getPlannedStart() != null && 
                         ( null == minPlannedStartDate || 
                           compareTwoDates(rsrcStart, minPlannedStartDate) < 0 ) )
                    {
                        minPlannedStartDate = rsrcStart;
                    }

                    // Only driving assignments set the latest finish. Example: driving finishes on
                    // day 5 and day 9 plus a non-driving finish on day 12 give day 9.
                    if ( assignment.getPlannedFinish() != null && assignment.getDriveActivityDates() && 
                         ( null == maxPlannedEndDate || 
                           compareTwoDates(assignment.getPlannedFinish(), maxPlannedEndDate) > 0 ) )
                    {
                        maxPlannedEndDate = assignment.getPlannedFinish();
                    }
                }
    
                // Totals are written only for resource types that have assignments, so an activity
                // with only labor assignments keeps its own nonlabor planned values.
                if (bHasLabor)
                {
                    activity.setPlannedLaborUnits(new Unit(plannedWorkQty));
                    activity.setPlannedLaborCost(new Cost(plannedWorkCost));
                }
                
                if (bHasNonLabor)
                {
                    activity.setPlannedNonLaborUnits(new Unit(plannedEquipQty));
                    activity.setPlannedNonLaborCost(new Cost(plannedEquipCost));
                }
    
                // Use the earliest assignment start date.
    
                if ( minPlannedStartDate != null && 
                     compareTwoDates(activity.getPlannedStart(), minPlannedStartDate) != 0 )
                {
                    activity.setPlannedStart(new BeginDate(minPlannedStartDate));
                }
    
                // Pick the greatest date of all assignment finish dates
    
                if ( maxPlannedEndDate != null && 
                     compareTwoDates(activity.getPlannedFinish(), maxPlannedEndDate) != 0 )
                {
                    activity.setPlannedFinish(new EndDate(maxPlannedEndDate));
                }
                else if ( minPlannedStartDate != null && maxPlannedEndDate == null )
                {
                    // In cases where there only a plan Start on collection of assignments...
                    activity.setPlannedFinish(new EndDate( ActivityAssignmentDatesUtil.getFinishDate(
                            cal, ActivityStatus.NULL, activity.getPlannedStart(), activity.getPlannedDuration(), null, null, 1 )));
                }
                
                // The planned duration is always recomputed from the final start and finish on the
                // activity calendar.
                activity.setPlannedDuration(ActivityAssignmentDatesUtil.getDuration(
                        cal, ActivityStatus.NULL, activity.getPlannedStart(), activity.getPlannedFinish(), null, null, 1));
            }
            else           
            {   
                // Without assignments, only not started activities move the planned start to a working start.
                    
                if (activity.getActivityStatus()==ActivityStatus.NOT_STARTED)
                {
                    // Without assignments, the start is snapped only for not-started activities.
                    // The finish is always recomputed from the start plus the planned duration.
                    activity.setPlannedStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(cal, activity.getPlannedStart())));
                }

                activity.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(
                    cal, ActivityStatus.NULL, activity.getPlannedStart(), activity.getPlannedDuration(), null, null, 1 )));
            }
        }

        // For a not-started activity linked to planned, remaining is copied from planned. A
        // pending remaining recalc is then unnecessary, so its bit is cleared too.
        if ( isActivityLinkRemainingToPlanned(activity) )
        {
            setActivityRemainingValuesFromPlannedValues(activity);
            m_bsActivityDataChanged.clear(ActivityDataChangeType.REMAIN);
        }
        m_bsActivityDataChanged.clear(ActivityDataChangeType.PLAN);
    }

    /**
     * Clears the curve id of a manual curve assignment whose planned, actual and remaining profiles are all empty.
     */
    private void syncAssignmentManualCurves(Assignment assignment)
        throws PhoenixException
    {
        ObjectId curveId = assignment.getCurveId();
        // Curve id 9 is the one the code marks as manual. Only when its planned, actual and
        // remaining profiles all trim to empty is the curve id cleared.
        if ( null != curveId && curveId.toInteger().intValue()==9)  // Manual curve
        {
            String plannedCurve = StrUtil.trim(assignment.getPlannedCurve());
            if (StrUtil.isEmpty(plannedCurve))
            {
                String actualCurve = StrUtil.trim(assignment.getActualCurve());
                if (StrUtil.isEmpty(actualCurve))
                {
                    String remainCurve = StrUtil.trim(assignment.getRemainingCurve());
                    if (StrUtil.isEmpty(remainCurve))
                    {
                        assignment.setCurveId(null);
                    }
                }
            }
        }
    }

    /**
     * Inspects the objects collection of remaining start and finish dates.
     * For not started, in-progress and completed
     * entries are taken into consideration for setting activity start and end dates.
     * @param activity activity whose remaining values are recalculated
     * @throws PhoenixException
     */
    protected void recalcActivityRemainingValues(Activity activity) 
        throws PhoenixException
    {
        // Milestones take an edge-adjusted remaining start and a finish equal to it. A start means
        // not started, none means completed, and that status change may set all three change bits.
        if ( isMilestone(activity) )
        {
            activity.setRemainingStart(new BeginDate(getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false)));
            activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
            Date dtRemainingStart = activity.getRemainingStart();
                activity.setRemainingFinish(new EndDate(dtRemainingStart));
                if ((null!=dtRemainingStart))
                    setActivityStatus(activity, ActivityStatus.NOT_STARTED);
                else
                    setActivityStatus(activity, ActivityStatus.COMPLETED);
        }
        else // not milestone
        {
            ActivityStatus activityStatus = activity.getActivityStatus();
            // Non-completed activities roll up from their assignments, including those in the
            // current batch.
            if (activityStatus != ActivityStatus.COMPLETED)
            {
                CalendarFacade taskCal = getCalendar(activity);
                // If resource assignments exist
                Assignment[] assignments = (assignments=getActivityAssignmentsInDBAndBatch(activity))!=null ? assignments : new Assignment[0];
                if ( assignments!=null && assignments.length > 0)
                {
                    // The activity start is edge-adjusted first, so it is already on work time if
                    // no assignment supplies a start.
                    activity.setRemainingStart(new BeginDate(getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false)));
                    Date minRestartDate = null;
                    Date maxReendDate = null;
                    double  remainWorkQty= 0.0, remainEquipQty =0.0,
                            remainWorkCost = 0.0, remainEquipCost = 0.0;
                    boolean bHasLabor = false, bHasNonLabor = false;
                    for ( Assignment assignment : assignments )
                    {
                        syncAssignmentManualCurves(assignment);
                        
                        Unit ru = assignment.getRemainingUnits();
                        Cost rc = assignment.getRemainingCost();
                        
                        if ( assignment.getResourceType() == ResourceType.LABOR)
                        {
                            bHasLabor = true;
                            remainWorkQty += (null == ru ? 0.0 : ru.doubleValue());
                            remainWorkCost += (null == rc ? 0.0 : rc.doubleValue());
                        }
                        else if ( assignment.getResourceType() == ResourceType.NONLABOR)
                        {
                            bHasNonLabor = true;
                            remainEquipQty += (null == ru ? 0.0 : ru.doubleValue());
                            remainEquipCost += (null == rc ? 0.0 : rc.doubleValue());
                        }
                     
                        // Only use the start date if it has a remaining start.
                        Date rsrcStart = null;
                        // Each assignment start comes from its remaining start and remaining lag
                        // on its own calendar, with the activity status. Assignments without a
                        // remaining start are left out of the minimum.
                        rsrcStart = ActivityAssignmentDatesUtil.getStartDate(getCalendar(assignment), activity.getActivityStatus(), assignment.getRemainingStart(), assignment.getRemainingLag(), null, null, 2);
                        if ( assignment.getRemainingStart() != null && 
                                (minRestartDate == null || 
                                 compareTwoDates(rsrcStart, minRestartDate) < 0 ))
                        {
                            minRestartDate = rsrcStart;
                        }
                       
                        // Only driving assignments give the latest remaining finish.
                        if(assignment.getRemainingFinish() != null &&
                          assignment.getDriveActivityDates() &&
                                        (maxReendDate == null ||
                                           compareTwoDates(assignment.getRemainingFinish(), maxReendDate) > 0))
                        {
                                maxReendDate = assignment.getRemainingFinish();
                        }                            
                    }
                    
                    // Remaining totals are written only for resource types present, as in the
                    // planned rollup.
                    if (bHasLabor)
                    {
                        activity.setRemainingLaborUnits(new Unit(remainWorkQty));
                        activity.setRemainingLaborCost(new Cost(remainWorkCost));
                    }
                    
                    if (bHasNonLabor)
                    {
                        activity.setRemainingNonLaborUnits(new Unit(remainEquipQty));
                        activity.setRemainingNonLaborCost(new Cost(remainEquipCost));
                    }
                    
                    if ( activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS )
                    {
                        // The start moves to the earliest assignment start when it differs. The
                        // finish moves to the latest driving finish, edge-adjusted on the activity
                        // calendar. With no driving finish, it comes from the start plus the
                        // remaining duration with the suspend and resume dates.
                        if ( minRestartDate != null && (activity.getRemainingStart() == null || compareTwoDates(activity.getRemainingStart(), minRestartDate) != 0))
                        {
                            activity.setRemainingStart(new BeginDate(minRestartDate));
                        }
                        
                        if ( maxReendDate != null && (activity.getRemainingFinish() == null || compareTwoDates(activity.getRemainingFinish(), maxReendDate) != 0))
                        {
                            activity.setRemainingFinish(new EndDate(getEdgeAdjustedEndDate(taskCal, maxReendDate)));
                        }
                        else if ( minRestartDate != null && maxReendDate == null )
                        {
                            // In cases where there only a remaining Start on collection of assignments...
                            activity.setRemainingFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(
                                    taskCal, 
                                    activity.getActivityStatus(), 
                                    activity.getRemainingStart(), 
                                    activity.getRemainingDuration(), 
                                    activity.getSuspendDate(), 
                                    activity.getResumeDate(), 
                                    2)));
                        }
    
                        // The remaining duration is then recomputed from the resulting dates, so
                        // it follows the assignments, not the stored value.
                        activity.setRemainingDuration(
                            ActivityAssignmentDatesUtil.getDuration(
                                    taskCal, 
                                    activity.getActivityStatus(), 
                                    activity.getRemainingStart(), 
                                    activity.getRemainingFinish(), 
                                    activity.getSuspendDate(), 
                                    activity.getResumeDate(),
                                    2));
                    }
                    else if ( activityStatus == ActivityStatus.COMPLETED )
                    {
                        activity.setRemainingStart(null);
                        activity.setRemainingFinish(null);                 
                        activity.setRemainingDuration(Duration.ZERO_DURATION);
                    }
                }
                else  // not have assignment                    
                {
                    // Without assignments, the start is edge-adjusted and the finish comes from
                    // the start plus the remaining duration, without suspend or resume dates.
                    activity.setRemainingStart(new BeginDate(getEdgeAdjustedEarlyRestartDate(activity, activity.getRemainingStart(), false)));
                    if ( activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS )
                    {
                        activity.setRemainingFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(taskCal, activity.getActivityStatus(), activity.getRemainingStart(), activity.getRemainingDuration(), null, null, 2)));
                    }
                }
            }
            else if (activityStatus == ActivityStatus.COMPLETED)  // activity completed
            {
                // A completed activity has no remaining dates or units. Only remaining costs are
                // still summed from its assignments per resource type, or zeroed when it has none.
                activity.setRemainingStart(null);
                activity.setRemainingFinish(null);
                activity.setRemainingDuration(Duration.ZERO_DURATION);
                activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
                activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
                
                Assignment[] assignments = (assignments=getActivityAssignments(activity))!=null ? assignments : new Assignment[0];
                if ( assignments!=null && assignments.length > 0 )
                {
                    double remainWorkCost = 0.0, remainEquipCost = 0.0;
                    boolean bHasLabor = false, bHasNonLabor = false;
                    
                    for ( Assignment assignment : assignments )
                    {
                        Cost rc = assignment.getRemainingCost();                        
                        if ( assignment.getResourceType() == ResourceType.LABOR)
                        {
                            bHasLabor = true;
                            remainWorkCost += (null == rc ? 0.0 : rc.doubleValue());
                        }
                        else if ( assignment.getResourceType() == ResourceType.NONLABOR)
                        {
                            bHasNonLabor = true;
                            remainEquipCost += (null == rc ? 0.0 : rc.doubleValue());
                        }
                    }

                    if (bHasLabor)
                    {
                        activity.setRemainingLaborCost(new Cost(remainWorkCost));
                    }
                    
                    if (bHasNonLabor)
                    {
                        activity.setRemainingNonLaborCost(new Cost(remainEquipCost));
                    }
                }
                else
                {
                    activity.setRemainingLaborCost(Cost.ZERO_COST);
                    activity.setRemainingNonLaborCost(Cost.ZERO_COST);                    
                }
            }
        }
        
        // Handle activity information if "link remaining to planned" is turned on.
        if ( isActivityLinkRemainingToPlanned(activity) )
        {
            // The reverse copy: not-started linked activities take planned from remaining, so the
            // planned bit is cleared.
            setActivityPlannedValuesFromRemainingValues(activity);
            m_bsActivityDataChanged.clear(ActivityDataChangeType.PLAN);
        }
        
        // Tell ourselves that we did an update 
        
        m_bsActivityDataChanged.clear(ActivityDataChangeType.REMAIN);
    }
    
    /**
     * Inspects the objects collection of actual start and finish dates.
     * For not started, in-progress and completed
     * entries are taken into consideration for setting activity start and end dates.
     * @param activity activity whose actual values are recalculated
     * @throws PhoenixException
     */
    protected void recalcActivityActualValues(Activity activity) 
        throws PhoenixException
    {
        // For milestones the actual finish date is the same as the actual start date.
        
        if ( isMilestone(activity) )
        {
            // Milestones have no actual units. An actual start completes the milestone with a
            // matching actual finish; otherwise the actual finish is cleared. The early return
            // leaves the ACTUAL bit for recalcActivity to clear.
            activity.setActualLaborUnits(Unit.ZERO_UNIT);
            activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
            Date actualStart = activity.getActualStart();
            
            if ( null != actualStart )
            {
                activity.setActualFinish(new EndDate(actualStart));
                setActivityStatus(activity, ActivityStatus.COMPLETED);
            }
            else
            {
                activity.setActualFinish(null); 
            }
            
            return;
        }

        // If there are multiple assignments, pick the minimum actual start date and
        // the maximum actual finish date of the driving assignments.
        
        Assignment[] assignments = (assignments=getActivityAssignmentsInDBAndBatch(activity))!=null ? assignments : new Assignment[0];
        
        // If there are any resources, then we compute actual dates, and all units/cost.
        if ( assignments != null && assignments.length > 0 )
        {
            // Runs only when assignments exist. Without any, the activity's actual values are left
            // as they are.
            boolean bHaveLabor = false, bHaveNonLabor = false;
            Date minActStartDate = null, maxActEndDate = null;
            double totActWorkQty=0.0, totThisPeriodWorkQty=0.0;
            double totActEquipQty=0.0, totThisPeriodEquipQty=0.0;
            double totActWorkCost=0.0, totThisPeriodWorkCost=0.0;
            double totActEquipCost=0.0, totThisPeriodEquipCost=0.0;

            for ( Assignment assignment : assignments )
            {
                syncAssignmentManualCurves(assignment);
                
                // Actual units and costs are regular plus overtime, with nulls as zero. Example: a
                // labor assignment with 6 regular and 2 overtime units adds 8 to the labor total.
                Unit aru = assignment.getActualRegularUnits();
                Unit aou = assignment.getActualOvertimeUnits();
                Cost arc = assignment.getActualRegularCost();
                Cost aoc = assignment.getActualOvertimeCost();
                // This-period values pass through getSafeUnit and getSafeCost before being summed.
                Unit tpu = EngineUtils.getSafeUnit(assignment.getActualThisPeriodUnits());
                Cost tpc = EngineUtils.getSafeCost(assignment.getActualThisPeriodCost());
                
                if ( assignment.getResourceType() == ResourceType.LABOR)
                {
                    bHaveLabor = true;
                    // Summation of actual regular + overtime into total labor...
                    totActWorkQty += (null == aru ? 0.0 : aru.doubleValue()) + (null == aou ? 0.0 : aou.doubleValue());
                    totActWorkCost += (null == arc ? 0.0 : arc.doubleValue()) + (null == aoc ? 0.0 : aoc.doubleValue());
                    totThisPeriodWorkQty += tpu.doubleValue();
                    totThisPeriodWorkCost += tpc.doubleValue();
                    
                }
                else if ( assignment.getResourceType() == ResourceType.NONLABOR)
                {
                    bHaveNonLabor = true;
                    // Summation of actual regular + overtime into total non-labor...
                    totActEquipQty += (null == aru ? 0.0 : aru.doubleValue()) + (null == aou ? 0.0 : aou.doubleValue());
                    totActEquipCost += (null == arc ? 0.0 : arc.doubleValue()) + (null == aoc ? 0.0 : aoc.doubleValue());
                    totThisPeriodEquipQty += tpu.doubleValue();
                    totThisPeriodEquipCost += tpc.doubleValue();
                }

                // Select earliest start date from all assignments
                
                if ( assignment.getActualStart() != null && 
                     (null == minActStartDate || 
                      compareTwoDates(assignment.getActualStart(), minActStartDate) < 0))
                {
                    // The earliest actual start of any assignment is kept, driving or not.
                    minActStartDate = assignment.getActualStart();
                }

                // If the assignment does not drive activity dates then
                // it should not drive the activity finish date.

                if ( assignment.getActualFinish() != null && 
                     assignment.getDriveActivityDates() && 
                     (null == maxActEndDate || 
                      compareTwoDates(assignment.getActualFinish(), maxActEndDate) > 0))
                {
                    maxActEndDate = assignment.getActualFinish();
                }
            }
            
            // As in the other rollups, only resource types present are overwritten, this-period
            // values included.
            if (bHaveLabor)
            {
                activity.setActualThisPeriodLaborUnits(new Unit(totThisPeriodWorkQty));
                activity.setActualThisPeriodLaborCost(new Cost(totThisPeriodWorkCost));           
                activity.setActualLaborUnits(new Unit(totActWorkQty));
                activity.setActualLaborCost(new Cost(totActWorkCost));           
            }
            
            if (bHaveNonLabor)
            {                
                activity.setActualThisPeriodNonLaborUnits(new Unit(totThisPeriodEquipQty));
                activity.setActualThisPeriodNonLaborCost(new Cost(totThisPeriodEquipCost));           
                activity.setActualNonLaborUnits(new Unit(totActEquipQty));
                activity.setActualNonLaborCost(new Cost(totActEquipCost));           
            }
            
            
            ActivityStatus activityStatus = activity.getActivityStatus();
            // If activity is not started then null out the start and finish dates
            if ( activityStatus == ActivityStatus.NOT_STARTED )
            {
                // A not-started activity has its actual dates and units cleared after the sums
                // were written. The actual costs and this-period values stay as summed.
                activity.setActualStart(null);
                activity.setActualFinish(null);
                activity.setActualLaborUnits(Unit.ZERO_UNIT);
                activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
            }
            else if ( activityStatus == ActivityStatus.IN_PROGRESS )
            {
                // Set the activity actual start from the earliest assignment
                // actual start if it is earlier, else from the remaining start
                // when unset, and clear the activity actual finish.
                if ( minActStartDate != null && (activity.getActualStart() == null || PrmDateUtil.compareTwoDates(activity.getActualStart(), minActStartDate) > 0) )
                {
                    // An in-progress activity's actual start can only move earlier from its
                    // assignments. With none, it falls back to the remaining start, and the actual
                    // finish is always cleared.
                    activity.setActualStart(new BeginDate(minActStartDate));
                }
                if (activity.getActualStart() == null)
                {
                    activity.setActualStart(activity.getRemainingStart());
                }
                activity.setActualFinish(null);
            }
            else if ( activityStatus == ActivityStatus.COMPLETED )
            {
                // Set the activity start and finish dates from the
                // actual assignments start and finish dates.  If there are none
                // then make the activity finish date = remaining finish
                // and reset the activity start date from the remaining start date.
                if ( minActStartDate != null && (activity.getActualStart() == null || PrmDateUtil.compareTwoDates(activity.getActualStart(), minActStartDate) != 0) )
                {
                    // A completed activity's actual start follows the earliest assignment start in
                    // either direction, falling back to the remaining start.
                    activity.setActualStart(new BeginDate(minActStartDate));
                }
                if (activity.getActualStart() == null)
                {
                    activity.setActualStart(activity.getRemainingStart());
                }

                if ( maxActEndDate != null && (activity.getActualFinish() == null || PrmDateUtil.compareTwoDates(activity.getActualFinish(), maxActEndDate) != 0) )
                {
                    // The actual finish follows the latest driving assignment finish, then the
                    // remaining finish. A finish that is missing or before the actual start is
                    // reset to the actual start.
                    activity.setActualFinish(new EndDate(maxActEndDate));
                }
            
                if (activity.getActualFinish() == null)
                {
                    activity.setActualFinish(activity.getRemainingFinish());
                }
                
                EndDate actualFinishDate = activity.getActualFinish();
                BeginDate actualStartDate = activity.getActualStart();
                if ( null == actualFinishDate || PrmDateUtil.compareTwoDates(actualFinishDate, actualStartDate) < 0 )
                {
                    activity.setActualFinish(actualStartDate.toEndDate());
                }
            }
        }
        
        // Tell ourselves that we did an update 
        
        m_bsActivityDataChanged.clear(ActivityDataChangeType.ACTUAL);
    }

    /**
     * Runs the rollups whose change bits are set: remaining first, then planned, then actual. The
     * order matters, because the remaining rollup can change a milestone's status, which sets the
     * planned and actual bits that the later steps then act on in the same call. While actuals are
     * being applied, the remaining and planned rollups are skipped, but their bits are still
     * cleared at the end.
     */
    public void recalcActivity(Activity activity) 
        throws PhoenixException
    {
        // Use 'm_bsActivityDataChanged' to determine what section of the activity needs recalculation.

        if ( m_bsActivityDataChanged.get(ActivityDataChangeType.REMAIN) && !isApplyActuals())
        {
            recalcActivityRemainingValues(activity);            
        }

        if ( m_bsActivityDataChanged.get(ActivityDataChangeType.PLAN) && !isApplyActuals())
        {
            recalcActivityPlannedValues(activity);            
        }

        if ( m_bsActivityDataChanged.get(ActivityDataChangeType.ACTUAL))
        {
            recalcActivityActualValues(activity);
        }
        
        m_bsActivityDataChanged.clear( ActivityDataChangeType.REMAIN );
        m_bsActivityDataChanged.clear( ActivityDataChangeType.PLAN );
        m_bsActivityDataChanged.clear( ActivityDataChangeType.ACTUAL );
    }

    /**
     * Copies dates, duration, labor and nonlabor units and costs, and material cost. It leaves the
     * change bits alone; callers handle them.
     */
    protected void setActivityRemainingValuesFromPlannedValues(Activity activity) 
        throws PhoenixException
    {
        activity.setRemainingStart(activity.getPlannedStart());
        activity.setRemainingFinish(activity.getPlannedFinish());
        activity.setRemainingDuration(activity.getPlannedDuration());
        activity.setRemainingLaborUnits(activity.getPlannedLaborUnits());
        activity.setRemainingLaborCost(activity.getPlannedLaborCost());
        activity.setRemainingNonLaborUnits(activity.getPlannedNonLaborUnits());
        activity.setRemainingNonLaborCost(activity.getPlannedNonLaborCost());
        activity.setRemainingMaterialCost(activity.getPlannedMaterialCost());
    }
    
    /**
     * Sets the planned activity fields from the remaining activity fields.
     * @param activity Activity reference whose planned values are set. 
     */
    protected void setActivityPlannedValuesFromRemainingValues(Activity activity) 
        throws PhoenixException
    {
        activity.setPlannedStart(activity.getRemainingStart());
        activity.setPlannedFinish(activity.getRemainingFinish());
        activity.setPlannedDuration(activity.getRemainingDuration());
        activity.setPlannedLaborUnits(activity.getRemainingLaborUnits());
        activity.setPlannedLaborCost(activity.getRemainingLaborCost());
        activity.setPlannedNonLaborUnits(activity.getRemainingNonLaborUnits());
        activity.setPlannedNonLaborCost(activity.getRemainingNonLaborCost());
        activity.setPlannedMaterialCost(activity.getRemainingMaterialCost());
    } 
    
    protected Date getActivityConstraintEarlyRemainingStartDate(Activity activity) 
    throws PhoenixException
    {
        Date date = null;
        ConstraintType constraintType = activity.getConstraintType();
        // Only start-on, start-on-or-after, finish-on, finish-on-or-after and the two mandatory
        // types bound the early start. Any other type gives null.
        if ( constraintType != ConstraintType.START_ON  &&  
             constraintType != ConstraintType.START_ON_OR_AFTER &&
             constraintType != ConstraintType.FINISH_ON &&
             constraintType != ConstraintType.FINISH_ON_OR_AFTER &&
             constraintType != ConstraintType.MANDATORY_START &&
             constraintType != ConstraintType.MANDATORY_FINISH )
        {
            return date;
        }
        
        ActivityStatus activityStatus = activity.getActivityStatus();
        // If activity constraint is "Start On" then only for Not-Started activities
        if ( constraintType == ConstraintType.START_ON || 
             constraintType ==  ConstraintType.START_ON_OR_AFTER ||
             constraintType ==  ConstraintType.MANDATORY_START)
        {
            // Start constraints apply only before the activity starts, and use the constraint date
            // directly.
            if ( activityStatus == ActivityStatus.NOT_STARTED  )
            {
                date = activity.getConstraintDate();
            }
        }
        // if constraint type is "Finish On" then only for not started and
        // in-progress activities.
        else if ( constraintType == ConstraintType.FINISH_ON ||
                  constraintType == ConstraintType.FINISH_ON_OR_AFTER ||
                  constraintType == ConstraintType.MANDATORY_FINISH)
        {
            if ( activityStatus == ActivityStatus.NOT_STARTED  || activityStatus == ActivityStatus.IN_PROGRESS  )
            {
                Date dtRestart = null;
                // Finish constraints apply to not-started and in-progress activities. The
                // constraint date is edge-adjusted as a finish, then turned into a start through
                // getStartDate with the remaining duration and the suspend and resume dates.
                dtRestart =  getEdgeAdjustedEarlyReendDate(activity, activity.getConstraintDate(), false);
                dtRestart = ActivityAssignmentDatesUtil.getStartDate(getCalendar(activity), activity.getActivityStatus(), dtRestart, activity.getRemainingDuration(), activity.getSuspendDate(), activity.getResumeDate(),2);
                date = dtRestart;
            }
        }

        if ( null != date )
        {
            // Any resulting date is finally snapped as an early start.
            date = getEdgeAdjustedEarlyRestartDate(activity, date, false);
        }
        return date;
    }  
    
    protected Date getActivityConstraintLateRemainingStartDate(Activity activity)  
    	throws PhoenixException
    {
        Date date = null;
        ConstraintType constraintType = activity.getConstraintType();
        // Uses the on-or-before types where the early version uses on-or-after. Finish constraints
        // become a start in the same way, and the final snap uses the late restart rule.
        if ( constraintType != ConstraintType.START_ON  &&  
        	 constraintType != ConstraintType.START_ON_OR_BEFORE &&
        	 constraintType != ConstraintType.FINISH_ON &&
        	 constraintType != ConstraintType.FINISH_ON_OR_BEFORE &&
        	 constraintType != ConstraintType.MANDATORY_START &&
        	 constraintType != ConstraintType.MANDATORY_FINISH )
        {
            return date;
        }
        
        ActivityStatus activityStatus = activity.getActivityStatus();
        // If activity constraint is "Start On" then only for Not-Started activities
        if ( constraintType == ConstraintType.START_ON || 
        	 constraintType ==  ConstraintType.START_ON_OR_BEFORE ||
        	 constraintType ==  ConstraintType.MANDATORY_START)
        {
            if ( activityStatus == ActivityStatus.NOT_STARTED  )
            {
                date = activity.getConstraintDate();
            }
        }
        // if constraint type is "Finish On" then only for not started and
        // in-progress activities.
        else if ( constraintType == ConstraintType.FINISH_ON || 
        		  constraintType == ConstraintType.FINISH_ON_OR_BEFORE ||
        		  constraintType == ConstraintType.MANDATORY_FINISH)
        {
            if ( activityStatus == ActivityStatus.NOT_STARTED  || activityStatus == ActivityStatus.IN_PROGRESS  )
            {
            	Date restart = null;
            	restart = getEdgeAdjustedEarlyReendDate(activity, activity.getConstraintDate(), false);
            	restart = ActivityAssignmentDatesUtil.getStartDate(getCalendar(activity), activity.getActivityStatus(), restart, activity.getRemainingDuration(), activity.getSuspendDate(), activity.getResumeDate(),2);
                date = restart;
            }
        }

        if ( null != date )
        {
        	date = getEdgeAdjustedLateRestartDate(activity, date, false);
        }
        return date;
    }
    
    // ActivityType enum
    public static boolean isMilestone(Activity a) throws PhoenixException
    {
        return 
            a.getActivityType() == ActivityType.MILESTONE || 
            a.getActivityType() == ActivityType.FINISH_MILESTONE;
    }

    public static boolean wasMilestone(Activity a) throws PhoenixException
    {
        // Same test on the value of activity field 24 from before this transaction. Comparing it
        // with isMilestone shows whether the activity changed to or from a milestone.
        return 
            a.getOriginalValue(24) == ActivityType.MILESTONE || 
            a.getOriginalValue(24) == ActivityType.FINISH_MILESTONE;
    }
    
    protected static int compareTwoDates (java.util.Date date1, java.util.Date date2) 
            throws PhoenixException
    {
        return PrmDateUtil.compareTwoDates(date1, date2);
    }
    
    /**
     * Checks if the actual values should be added to remaining values,
     * based on the activity's DurationType or the project's setting
     * @param activity Activity to check
     * @return true if actuals are added to remaining
     * @throws PhoenixException
     */
    public boolean isActivityAddActualToRemaining(Activity activity)
        throws PhoenixException
    {
        // Fixed duration alone is enough. For other types, the project flag decides.
        return (
            activity.getDurationType() == DurationType.FIXED_DURATION
            || getProjwbs(activity).getProjectAddActualToRemaining()  
            );
    }    

    public boolean isActivityLinkPctToActual(Activity activity) throws PhoenixException
    {
        Projwbs projwbs = getProjwbs(activity);
        // Needs both the project flag and a fixed duration or fixed duration and units type.
        if ( projwbs.getProjectActualPercentLinkFlag() )
        {
            DurationType dt = activity.getDurationType();
            return dt==DurationType.FIXED_DURATION || dt==DurationType.FIXED_DURATION_AND_UNITS;
        }

        return false;
    }
    
    public boolean isActivityLinkRemainingToPlanned(Activity activity) 
        throws PhoenixException
    {
        // The link applies only to not-started activities. Once started, planned and remaining are
        // kept apart.
        return ( activity.getActivityStatus() ==  ActivityStatus.NOT_STARTED && 
        		 getProjwbs(activity).getProjectLinkRemainingToPlanned());
    }

    /**
     * Returns true unless the project sets planned values to remaining values.
     */
    public boolean shouldProjectCopyPlannedToRemaining(Activity activity) throws PhoenixException
    {
    	return !getProjwbs(activity).getProjectSetPlannedToRemaining();
    }
    
    
    /**
     * When activity field 48 changed, each driving assignment moves the activity planned finish to
     * the previous working finish on its own calendar, and the latest of these is returned. It
     * reads m_assignments directly, so the assignments must already be loaded. With no driving
     * assignment, or field 48 unchanged, the planned finish is returned.
     */
    private Date getActivityRolledUpPlannedFinishDate( Activity activity ) throws PhoenixException
    {        
        Date finishDate = null;
        
        if ( activity.isFieldChanged( 48 ) && !( m_assignments.length == 0 ))
        {               
            Date activityFinish = activity.getPlannedFinish();                        
            for( Assignment assignment : m_assignments )
            {
                if ( assignment.getDriveActivityDates() ) 
                {
                    CalendarFacade calendar = getCalendar( assignment ); 
                    Date date = CalendarUtil.getPrevWorkingFinishDate( calendar, activityFinish );                                        
                    if( finishDate == null || finishDate.compareTo( date ) < 0 ) 
                        finishDate = date;
                }
            }                
            if( finishDate == null )
                finishDate = activity.getPlannedFinish();
        }        
        else
            finishDate = activity.getPlannedFinish();        

        return finishDate;
    }
    
    /**
     * Same rollup for the remaining finish, keyed on activity field 95.
     */
    private Date getActivityRolledUpRemainingFinishDate( Activity activity ) throws PhoenixException
    {        
        Date finishDate = null;
        
        if ( activity.isFieldChanged( 95 ) && !( m_assignments.length == 0 ))
        {               
            Date activityFinish = activity.getRemainingFinish();                        
            for( Assignment assignment : m_assignments )
            {
                if ( assignment.getDriveActivityDates() ) 
                {
                    CalendarFacade calendar = getCalendar( assignment ); 
                    Date date = CalendarUtil.getPrevWorkingFinishDate( calendar, activityFinish );                                        
                    if( finishDate == null || finishDate.compareTo( date ) < 0 ) 
                        finishDate = date;
                }
            }                
            if( finishDate == null )
                finishDate = activity.getRemainingFinish();
        }        
        else
            finishDate = activity.getRemainingFinish();        

        return finishDate;
    }

    protected Percent getActivityDurationPctComplete(Activity activity) throws PhoenixException
    {
        // When activity field 95 or 48 changed, the changed side is measured from its dates
        // instead of read from the stored duration.
        if ( activity.isFieldChanged(95) || activity.isFieldChanged(48))
        {
            Duration plannedDrtn = null;
            Duration remainingDrtn = null;
		
            // Get planned and remaining parts of duration and using
            // those compute pct complete based on duration
		
            if ( !activity.isFieldChanged(48))
            {
                plannedDrtn = activity.getPlannedDuration();
		    }
            else 
            {
                // Resource-dependent activities use the finish rolled up over the calendars of the
                // driving assignments. Others use their own planned finish.
                Date plannedStart = activity.getPlannedStart();	
                Date plannedFinish = null;
                if( activity.getActivityType() != ActivityType.RESOURCE_DEPENDENT )
                    plannedFinish = activity.getPlannedFinish();
                else
                    plannedFinish = getActivityRolledUpPlannedFinishDate( activity );
                
                CalendarFacade calendar = getCalendar(activity);
                
                plannedDrtn = ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, plannedStart, plannedFinish, null, null, 1);
	        }
		
            if ( !activity.isFieldChanged(95))
            {
		        remainingDrtn = activity.getRemainingDuration();
            }
            else 
            {
                Date remainingStart = activity.getRemainingStart();	
                Date remainingFinish = null;
                if( activity.getActivityType() != ActivityType.RESOURCE_DEPENDENT )
                	remainingFinish = activity.getRemainingFinish();
                else
                    remainingFinish = getActivityRolledUpRemainingFinishDate( activity );
		        
                CalendarFacade calendar = getCalendar(activity);
		        
                // The remaining side uses the activity status and the suspend and resume dates;
                // the planned side does not.
                remainingDrtn = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), remainingStart, remainingFinish, activity.getSuspendDate(), activity.getResumeDate(), 2);
            }
            
            // Degenerate cases give zero percent complete
            
            if ( null == plannedDrtn || plannedDrtn.compareTo(0.0) <= 0 || remainingDrtn.compareTo(plannedDrtn) > 0)
            {
                // A missing or non-positive planned duration, or more remaining than planned,
                // yields 0%.
                return Percent.ZERO_PERCENT;
            }
            Percent pct = null;
            // Example: planned 40 hours and remaining 10 give (40 - 10) / 40 = 0.75. The clamps
            // below keep the result between 0 and 1.
            double dPct = (plannedDrtn.doubleValue() - remainingDrtn.doubleValue()) / plannedDrtn.doubleValue();

            if ( DoubleType.LT(dPct, 0.0) )
            {
                pct = Percent.ZERO_PERCENT;
            }
            else if ( DoubleType.GT(dPct, 1.0) )
            {
                pct = Percent.HUNDRED_PERCENT;
            }
            else
            {
                pct = new Percent(dPct);
            }
            return pct;
        }
        else
        {
            // If the user changed a duration percent complete, use that value instead.
            if ( activity.isFieldChanged(240) && activity.getPercentCompleteType() == PercentCompleteType.DURATION )
            {
                return activity.getPercentComplete();
            }

            Duration plannedDrtn = activity.getPlannedDuration();
            Duration remainingDrtn = activity.getRemainingDuration();
            // Without date changes, the stored durations are used, with a null remaining counting
            // as zero. Example: planned 40 and remaining 0 give 100%; remaining -5 gives 1.125,
            // clamped to 100%.
            if ( remainingDrtn == null )
            {
                remainingDrtn = Duration.ZERO_DURATION;
            }
            if ( null == plannedDrtn || plannedDrtn.compareTo(0.0) <= 0 )
            {
                return Percent.ZERO_PERCENT;
            }
            Percent pct = null;
            double dPct = (plannedDrtn.doubleValue() - remainingDrtn.doubleValue()) / plannedDrtn.doubleValue();

            if ( DoubleType.LT(dPct, 0.0) )
            {
                pct = Percent.ZERO_PERCENT;
            }
            else if ( DoubleType.GT(dPct, 1.0) )
            {
                pct = Percent.HUNDRED_PERCENT;
            }
            else
            {
                pct = new Percent(dPct);
            }
            return pct;
        }
    }

    // Clears the planned, actual and remaining curve profiles of an assignment.
    protected void cleanManualCurveProfiles(Assignment assignment) throws PhoenixException
    {
        assignment.setPlannedCurve(null);
        assignment.setActualCurve(null);
        assignment.setRemainingCurve(null);
    }

    protected static double getDoubleValue(PrmNumber number)
    {
    	// Null counts as 0.
    	return number == null ? 0d : number.doubleValue();
    }
    
    /**
     * Bit indexes for the sections recalcActivity can recompute. PLAN, ACTUAL and REMAIN are set
     * by status and lag changes and cleared by the matching rollups.
     */
    static class ActivityDataChangeType
    {
        public static final int NONE   = 0;
        public static final int PLAN   = 1;
        public static final int ACTUAL = 2;
        public static final int REMAIN = 3;
    }                 

    /**
     * Pending-recalc bits shared by all methods here. reset replaces the whole set.
     */
    BitSet  m_bsActivityDataChanged = new BitSet(ActivityDataChangeType.REMAIN+1);

    /**
     * Set false by initialize and left alone by reset.
     */
    boolean m_bRespectProjectDate;
    boolean m_bRespectActivityConstraint;

    /**
     * Cache behind getActivity. Being private, subclasses reach it only through getActivity and
     * setActivity.
     */
    private Activity            m_activity          = null;
    /**
     * Cache behind getActivityAssignments. The rolled-up finish helpers read it directly.
     */
    Assignment[]                m_assignments       = null;
    Assignment[]                m_siblings          = null;
    /**
     * Assignments in the current batch. getActivityAssignmentsInDBAndBatch puts them ahead of
     * stored ones when the create engine is the caller. reset does not clear them.
     */
    List<Assignment>            m_assignmentsInBatch;
    ActivityStep[]              m_activitySteps     = null;
    /**
     * Set only by the three-argument setActivityAssignments, and kept across reset.
     */
    boolean                     m_bLaborAssignmentWasDeleted = false;
    boolean                     m_bNonLaborAssignmentWasDeleted = false;


}
