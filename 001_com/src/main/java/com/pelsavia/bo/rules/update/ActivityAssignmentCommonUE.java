package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.util.PrmDateUtil;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.rules.CumCurve;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.Roles;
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
import com.pelsavia.common.value.MultipartObjectIdException;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

/**
 * Common update engine code shared by ActivityUE and AssignmentUE.
 */

public abstract class ActivityAssignmentCommonUE extends BOUpdateProcessor {

	public static final String PROJECT_FIELDS = "ProjectId,ProjectPlannedStart,ProjectLastRecalcDate"
		    + ",ProjectDataDate,ProjectAllowCompleteFlag,ProjectPhysicalPctCptUseSteps,ProjectCostQtyRecalcFlag"
		    + ",RateTypeDefault,ProjectDefaultCostPerQty, ProjectRsrcMultiAssignFlag, ProjectAddActualToRemaining"
		    + ", ProjectActualPercentLinkFlag, ProjectDefaultActivityType,ProjectActualThisPeriod"
		    + ",ProjectLinkRemainingToPlanned,ProjectSetPlannedToRemaining,WbsId,ProjectAllowNegActUnitsFlag";
    public static final String ACTIVITYSTEP_FIELDS = "Weight";
    public static final String RESOURCE_FIELDS = "ResourceId,CalendarId,ResourceType,OvertimeFactor,DefaultUnitsPerTime"
            + ",ShiftId,DefCostQtyLinkFlag,PrimaryRoleId,TimesheetFlag,OverTimeAllowedFlag,UserId,AutoComputeActualsFlag";
    public static final String ROLE_FIELDS = "RoleId,CostQuantityLinkFlag";
    public static final String PREFERENCES_FIELDS = "PreferId,ActivityDefaultDuration,MaxActivityIDLength,TSHourDigits";
    public static final String SHIFTPERIOD_FIELDS = "ShiftId, ShiftPeriodId, ShiftStartTime, ShiftStartHour";
    public static final String RESOURCERATE_FIELDS = "ResourceRateId, ResourceId, StartDate"
            + ", PricePerUnit, PricePerUnit2, PricePerUnit3, PricePerUnit4, PricePerUnit5";

    /**
     * This constant is false and is not read in this class.
     */
    public static final boolean PEGASUS_MODE = false;

    /**
     * The string is interned so that it can be used as a cache key. The activity cache in
     * getActivity loads exactly these columns.
     */
    public static final String ACTIVITY_FIELDS = ("PlannedStart,PlannedFinish,PlannedDuration"
            + ",PlannedLaborUnits,PlannedNonLaborUnits,PlannedLaborCost,PlannedNonLaborCost"
            + ",PlannedMaterialCost,PlannedUnits,PlannedCost"
            + ",ActualStart,ActualFinish,ActualDuration"
            + ",ActualLaborUnits,ActualNonLaborUnits,ActualLaborCost"
            + ",ActualThisPeriodLaborUnits,ActualThisPeriodNonLaborUnits"
            + ",ActualNonLaborCost,ActualMaterialCost,ActualUnits"
            + ",ActualCost"
            + ",RemainingStart,RemainingFinish,RemainingDuration"
            + ",RemainingLaborUnits,RemainingNonLaborUnits"
            + ",RemainingLaborCost,RemainingNonLaborCost,RemainingMaterialCost"
            + ",RemainingUnits,RemainingCost"
            + ",ActivityId,ActivityName,ActivityStatus,ActivityType,CalendarId,ProjectId,ProjectWbsId"
            + ",DurationType"
            + ",PrimaryResourceId,ActivityCode"
            + ",ConstraintType,ConstraintDate"
            + ",PercentComplete"
            + ",AtCompletionLaborUnits,AtCompletionLaborCost"
            + ",AtCompletionNonLaborUnits,AtCompletionNonLaborCost"
            + ",AtCompletionMaterialCost,AtCompletionDuration"
            + ",StartDate,FinishDate,LateStart,LateFinish"
            + ",ReviewStatus,ReviewFinishDate"
            + ",ExpectFinishDate"
            + ",AssignmentChanged"
            + ",SuspendDate,ResumeDate"
            + ",AutoComputeActualFlag")
            .intern();


    // Consolidated list of the assignment fields loaded by the update engines.
    //
    public static final String ASSIGNMENT_FIELDS = "PlannedLag,PlannedStart,PlannedFinish,PlannedDuration"
            + ",PlannedUnits,PlannedCost,PlannedUnitsPerTime"
            + ",ActualStart,ActualFinish"
            + ",ActualUnits,ActualThisPeriodUnits,ActualCost"
            + ",RemainingLag,DBRemainingLag,RemainingStart,RemainingFinish"
            + ",RemainingDuration,RemainingUnits,RemainingCost,RemainingUnitsPerTime"
            + ",AssignmentId,ResourceId,RoleId,ActivityId,ProjectId,ProjectWbsId,PrimaryResourceFlag,SyncUnitsFromCost,CalendarId"
            + ",ResourceCalendarId"
            + ",AtCompletionUnits,AtCompletionCost"
            + ",ActualRegularUnits,ActualRegularCost,ActualOvertimeUnits,ActualOvertimeCost,ActualThisPeriodCost"
            + ",UnitPercentComplete"
            + ",PricePerTime,CostPerQuantity"
            + ",ResourceType,OvertimeFactor,CurveId"
            + ",RateType,RateSource,ResourceDefaultUnitsPerTime"
            + ",DriveActivityDates,ActivityStatus"
            + ",SuspendDate,ResumeDate,AssignmentId,PendingFinished,PlannedCurve,ActualCurve,RemainingCurve"
            + ",AutoComputeActualFlag";

    public static final String EXPENSE_FIELDS = "PlannedUnit,ActualUnit,RemainingUnit,PlannedCost"
            + ",ActualCost,RemainingCost";

    // flags of spread data related field changes
    BitSet changeFlags = new BitSet(4);

    boolean changed;
    boolean dirty;


    private Activity cachedActivity = null;
    Assignment[] assignments = null;
    Assignment[] assignmentsSnapshot = null;
    List<Assignment> extraAssignments; // assignments which do not need to be cached
    ActivityStep[] activitySteps = null;

    boolean hasLaborAssignments = false;
    boolean hasNonLaborAssignments = false;

    /**
     * Provides a reference to the PTransaction to be associated with this rule.
     *
     * @param pTran the transaction to be associated with this rule
     */
    public ActivityAssignmentCommonUE(PTransaction pTran) {
        super(pTran);
        resetFlags();
    }

    /**
     * Only changed and dirty are cleared here. The change flags BitSet is reset by reset().
     */
    protected final void resetFlags() {
        changed = false;
        dirty = false;
    }

    @Override
    public void reset() {
        // reset() leaves extraAssignments and the labor and nonlabor flags untouched. Those
        // persist until set again.
        this.changeFlags = new BitSet(4);
        this.cachedActivity = null;
        this.assignments = null;
        this.assignmentsSnapshot = null;
        this.activitySteps = null;
    }

    protected GlobalPreferences getGlobalPreferences() throws PhoenixException {
        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(importState.getDBID());
        return globalCache.getGlobalPreferences(importState);
    }


    /**
     * Attempts to get the current assignment's parent <b>Projwbs</b> object from the
     * connection cache.
     *
     * @param assignment the assignment to be associated with this rule
     * @return the project spawned from the cache
     * @throws PhoenixException
     */
    protected Projwbs getAssignmentProjwbs(Assignment assignment)
            throws PhoenixException {
        return (Projwbs) getPTransaction().getCachedBusinessObjectWithFields(
                ProjwbsDef.PROJWBS_BO_NAME, PROJECT_FIELDS, assignment.getProjectWbsId());
    }



    /**
     * Attempts to get the current activity's parent <b>Projwbs</b> object from the
     * connection cache.
     *
     * @param activity the activity to be associated with this rule
     * @return the project spawned from the cache
     * @throws PhoenixException
     */
    protected Projwbs getActivityProjwbs(Activity activity)
            throws PhoenixException {

        return (Projwbs) getPTransaction().getCachedBusinessObjectWithFields(
                ProjwbsDef.PROJWBS_BO_NAME, PROJECT_FIELDS,
                activity.getProjectWbsId());
    }

    /**
     * Attempts to get the current assignment's parent <b>Projwbs</b> object from the
     * connection cache, loading the given fields in addition to the project fields.
     *
     * @param assignment the assignment to be associated with this rule
     * @return the project spawned from the cache
     * @throws PhoenixException
     */
    protected Projwbs getAssignmentProjwbsWithFields(Assignment assignment, String fieldList)
            throws PhoenixException {
        // The extra fields are appended after the standard project fields, so fieldList must not
        // begin with a comma.
        return (Projwbs) getPTransaction().getCachedBusinessObjectWithFields(ProjwbsDef.PROJWBS_BO_NAME
                , PROJECT_FIELDS + "," + fieldList, assignment.getProjectWbsId());
    }

    /**
     * Attempts to get the current activity's parent <b>Projwbs</b> object from the
     * connection cache, loading the given fields in addition to the project fields.
     *
     * @param activity the activity to be associated with this rule
     * @return the project spawned from the cache
     * @throws PhoenixException
     */
    protected Projwbs getActivityProjwbsWithFields(Activity activity, String fieldList)
            throws PhoenixException {

        return (Projwbs) getPTransaction().getCachedBusinessObjectWithFields(ProjwbsDef.PROJWBS_BO_NAME
                , PROJECT_FIELDS + "," + fieldList, activity.getProjectWbsId());
    }


    /**
     * Get the assignment's parent Activity object.
     *
     * @param assignment the assignment whose activity is wanted
     * @return activity
     * @throws PhoenixException
     */
    protected Activity getActivity(Assignment assignment)
            throws PhoenixException {
        // the activity may already have been set
        if (cachedActivity != null) {
            return cachedActivity;
        }
        // need to load parent activity
        cachedActivity = (Activity) getPTransaction().getCachedBusinessObject(
                ActivityDef.ACTIVITY_BO_NAME, ACTIVITY_FIELDS, // sql columns
                assignment.getActivityId());
        return cachedActivity;
    }

    /**
     * Set the assignment's parent Activity object.
     *
     * @param activity the activity to be associated with a update engine
     */
    public void setActivity(Activity activity) {
        this.cachedActivity = activity;
    }

    /**
     * Select all assignments related to the parent Activity. This returns all assignments independent of the
     * changes made to this activity.
     *
     * @param activity this expects a parent activity.
     * @return array of assignment objects
     * @throws PhoenixException
     */
    protected Assignment[] getAssignments(Activity activity) throws PhoenixException {
        if (activity == null)
            return null;
        // In the create engine an activity has no stored assignments. An empty array is cached
        // without a database read, and any new ones come from extraAssignments.
        if (calledByCreateEngine && this instanceof ActivityUE) {
            // called by the create engine: no stored assignments to load
            this.assignments = new Assignment[0];
            return this.assignments;
        }
        // Assignments are loaded once per engine and reused until reset or setActivityAssignments
        // replaces them. Later database changes are not seen until then. A null load result
        // becomes an empty array, so callers may iterate without a null check once an activity was
        // passed.
        if (this.assignments == null) {
            // related assignments not cached, load them from the db
            this.assignments = (Assignment[]) ServerDAOFactory.getInstance()
                    .getDAO(Assignment.class).loadJoinedObjects(activity, getPTransaction(),
                            AssignmentDef.ASSIGNMENT_BO_NAME, ASSIGNMENT_FIELDS);
            if (this.assignments == null) {
                this.assignments = new Assignment[0];
            }
        }
        return this.assignments;
    }

    /**
     * get all assignments including the related assignments list loaded from DB and newly created assignment
     * for an activity.
     *
     * @param activity
     * @return
     * @throws PhoenixException
     */
    protected Assignment[] getAllAssignments(Activity activity) throws PhoenixException {
        Assignment[] allAssignment = getAssignments(activity);
        // Extra assignments are added only in the create engine, placed ahead of the loaded ones.
        // When nothing was loaded, the extra list itself is converted.
        if (calledByCreateEngine && extraAssignments != null && extraAssignments.size() > 0) {
            List<Assignment> newAssignmentList = extraAssignments;
            if (allAssignment != null && allAssignment.length > 0) {
                newAssignmentList = new ArrayList<Assignment>(extraAssignments);
                newAssignmentList.addAll(Arrays.asList(allAssignment));
            }
            allAssignment = newAssignmentList.toArray(new Assignment[newAssignmentList.size()]);
        }
        return allAssignment;
    }

    /**
     * This sets the current state of all activity assignments.
     *
     * @param assignments new snapshot of assignments
     */
    public void setActivityAssignments(Assignment[] assignments) {
        this.assignments = assignments;
    }


    public void setActivityAssignments(Assignment[] assignments, boolean bHasLabor, boolean bHasNonLabor) {
        this.assignments = assignments;
        this.hasLaborAssignments = bHasLabor;
        this.hasNonLaborAssignments = bHasNonLabor;
    }


    /**
     * @param activity
     * @param type
     * @return true if the activity has an assignment of the given resource type
     * @throws PhoenixException
     */
    protected boolean hasAssignmentOfType(Activity activity,
                                          ResourceType type)
            throws PhoenixException {
        boolean bHasAssignments = false;

        Assignment[] assignments = this.getAssignments(activity);

        if (assignments != null && assignments.length > 0) {
            for (Assignment assignment : assignments) {
                if (assignment.getResourceType() == type) {
                    bHasAssignments = true;
                    break;
                }
            }
        }

        return bHasAssignments;
    }

    /**
     * Returns the calendar id used for the assignment. For resource dependent activities this is the
     * resource calendar or the assignment calendar, depending on which field changed; for all other
     * activities it is the activity calendar.
     *
     * @param assignment
     * @return
     * @throws PhoenixException
     */
    protected ObjectId getAssignmentCalendarId(Assignment assignment)
            throws PhoenixException {
        ObjectId calId = null;
        Activity activity = getActivity(assignment);
        // For resource dependent activities, the calendar source depends on the request. A changed
        // resource (field 18) uses the new resource's calendar. A change of activity type (field
        // 44) uses the resource calendar, falling back to the activity's. Otherwise the
        // assignment's stored calendar is used.
        if (activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT) {
            if (assignment.isFieldChanged(18)
                    && assignment.getResourceId() != null) {
                Resource rsrc = getAssignmentResource(assignment);
                calId = rsrc.getCalendarId();
            } else if (activity.isFieldChanged(44)) {
                // If the activity is changed to a resource
                // dependent activity then use the resource calendar ID.
                //
                calId = assignment.getResourceCalendarId();
                if (calId == null) {
                    // set to activity cal id if there is no
                    // resource cal id.
                    calId = activity.getCalendarId();
                }
            } else {
                calId = assignment.getCalendarId();
            }
        } else {
            calId = activity.getCalendarId();
        }
        return calId;
    }


    /**
     * get the calendar used for the assignment
     *
     * @param assignment
     * @return
     * @throws PhoenixException
     */
    protected CalendarFacade getAssignmentCalendar(Assignment assignment)
            throws PhoenixException {
        return getCalendarById(getAssignmentCalendarId(assignment));
    }

    /**
     * get activity calendar
     *
     * @param activity
     * @return
     * @throws PhoenixException
     */
    protected CalendarFacade getActivityCalendar(Activity activity)
            throws PhoenixException {
        return getCalendarById(activity.getCalendarId());
    }


    /**
     * get calendar Facade by calendarId
     *
     * @param objId
     * @return
     * @throws PhoenixException
     */
    protected CalendarFacade getCalendarById(ObjectId objId)
            throws PhoenixException {
        try {
            // A multipart id has no single primary key and is reported as an invalid id.
            return getPTransaction().getCalendar(objId
                    .getPrimaryKeyValue());
        } catch (MultipartObjectIdException e) {
            throw new PhoenixException("Invalid object id.", e);
        }
    }

    /**
     * Attempts to get the current assignment's <b>Resource</b> object from the
     * connection cache.
     *
     * @param assignment
     * @return the resource spawned from the cache
     * @throws PhoenixException
     */
    protected Resource getAssignmentResource(Assignment assignment)
            throws PhoenixException {
        return (Resource) getPTransaction().getCachedBusinessObject(
                ResourceDef.RESOURCE_BO_NAME,
                RESOURCE_FIELDS,
                assignment.getResourceId());
    }

    /**
     * Attempts to get the current assignment's <b>Roles</b> object from the
     * connection cache.
     *
     * @param assignment
     * @return the Roles spawned from the cache
     * @throws PhoenixException
     */
    protected Roles getAssignmentRoles(Assignment assignment)
            throws PhoenixException {
        return (Roles) getPTransaction().getCachedBusinessObject(
                RolesDef.ROLES_BO_NAME,
                ROLE_FIELDS,
                assignment.getRoleId());
    }


    /**
     * Attempts to get a <b>Resource</b> object by id from the
     * connection cache.
     *
     * @param objId
     * @return the resource spawned from the cache
     * @throws PhoenixException
     */
    protected Resource getResourceById(ObjectId objId)
            throws PhoenixException {
        return (Resource) getPTransaction().getCachedBusinessObject(
                ResourceDef.RESOURCE_BO_NAME,
                RESOURCE_FIELDS,
                objId);
    }

    private boolean hasUnitMismatch(Activity activity, ResourceType type, int actField, int asgnField) throws PhoenixException {
        Assignment[] assignments = getAssignments(activity);
        double dTotalValue = 0;
        int iTotalCount = 0;
        boolean bHasNonZeroValues = false;
        for (Assignment assignment : assignments) {
            if (assignment.getResourceType() == type) {
                Unit unit = assignment.getUnit(asgnField);
                if (unit != null && unit.compareTo(0.0d) != 0) {
                    bHasNonZeroValues = true;
                    dTotalValue += unit.doubleValue();
                }
                iTotalCount++;
            }
        }

        // When there are no assignments of the type, no alignment is needed.
        if (iTotalCount == 0) {
            // no assignment at all of the given type, no need to align
            return false;
        }

        double dValue = 0.0d;
        if (activity.getUnit(actField) != null) {
            dValue = activity.getUnit(actField).doubleValue();
        }

        // nonzero assignment values that cancel out - leave them as-is
        if (DoubleType.EQ(dTotalValue, 0.0d) && bHasNonZeroValues) {
            return false;
        }

        //  If the total assignment value and activity value are not the
        //    same, then we will need to change the assignment amounts to
        //    match the activity amounts.
        if (!activity.isFieldChanged(actField)) {
            if ((DoubleType.GT(dTotalValue, 0.0d) && (DoubleType.LT(dValue, dTotalValue) || hasNegativeAssignment(activity, type))
                    || (DoubleType.LT(dTotalValue, 0.0d) && (DoubleType.GT(dValue, dTotalValue) || hasPositiveAssignment(activity, type))))) {
                return false;
            }
        }
        return true;
    }

    protected boolean needsResourceRecalc(Activity activity, ResourceType rsrcType) throws PhoenixException {
        DurationType dt = activity.getDurationType();
        // Recalc happens only for the fixed-units duration types, when field 239 changed and the
        // request respects duration types. Both checked field pairs must report a mismatch.
        if ((dt == DurationType.FIXED_UNITS
                || dt == DurationType.FIXED_UNITS_PER_TIME
                || dt == DurationType.FIXED_DURATION_AND_UNITS)
                && activity.isFieldChanged(239)
                && isRespectDurationType()) {
            if (rsrcType == ResourceType.LABOR) {
                return hasUnitMismatch(activity, rsrcType, 70, 57)
                        && hasUnitMismatch(activity, rsrcType, 130, 90);
            } else if (rsrcType == ResourceType.NONLABOR) {
                return hasUnitMismatch(activity, rsrcType, 71, 57)
                        && hasUnitMismatch(activity, rsrcType, 132, 90);
            }
        }
        return false;
    }


    /**
     * Determine if Resource Type is Timesheet.
     *
     * @param rsrc
     * @return
     * @throws PhoenixException
     */
    protected boolean isTimesheetResource(Resource rsrc)
            throws PhoenixException {
        return rsrc.getTimesheetFlag() == YesNo.YES;
    }


    protected boolean isUpdateEnabled() {
        return true;
    }

    /**
     * True unless the request option RESPECT_ACTIVITY_DURATION_TYPE is set to a value other than "true".
     *
     * @return
     */
    protected boolean isRespectDurationType() {
        PRequestOptions options = importState.getRequest().getRequestOptions();
        String sOptionValue = null;

        if (options != null) {
            sOptionValue = (String) options.getOption(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE);
        }
        // A missing option or a missing option set means true. Only a present value other than the
        // exact string "true" turns this off.
        return (sOptionValue == null || sOptionValue.equals("true"));
    }


    /**
     * Returns the project's last recalc date if it is set and not before the project planned start,
     * otherwise the project planned start.
     *
     * @param activity current instance of activity
     * @return effective data date of the activity's project
     * @throws PhoenixException if the project cannot be found
     */
    protected Date getEffectiveDataDate(Activity activity)
            throws PhoenixException {
        Projwbs wbs = getActivityProjwbs(activity);
        // A missing project is reported against the activity's project id field instead of failing
        // later on a null.
        if (wbs == null) {
            String sError = getPTransaction().getStringLocalizer()
                    .getLocalString("err.nofindproject");
            throw new BOFieldException(ActivityDef.FLD_ProjectId, sError);
        }

        Date pps = wbs.getProjectPlannedStart();
        // The last recalc date wins when it exists and is not before the planned start, or when no
        // planned start is set. For example, a recalc date before the planned start returns the
        // planned start.
        if (wbs.getProjectLastRecalcDate() != null
                && (pps == null
                || compareDates(wbs.getProjectLastRecalcDate(), pps) >= 0)) {
            return wbs.getProjectLastRecalcDate();
        } else {
            return wbs.getProjectPlannedStart();
        }
    }

    /**
     * 1. status is in progress
     * a. bForExpiredLag: the data date
     * b. Data Date falls between Actual Start and Remaining Start: the data date
     * c. otherwise: the remaining start
     * <p/>
     * 2. status is completed
     * a. the actual finish
     * <p/>
     * 3. other statuses
     * a. null
     *
     * @param activity
     * @return
     * @throws PhoenixException
     */
    protected Date getAdjustedRemainingStart(Activity activity,
                                             boolean bForExpiredLag)
            throws PhoenixException {
        Date date = null;
        ActivityStatus at = activity.getActivityStatus();
        // Only in progress and completed activities produce a date. Any other status gives null.
        if (at == ActivityStatus.IN_PROGRESS) {
            Date dtDataDate = getEffectiveDataDate(activity);
            Date dtRemainingStart = activity.getRemainingStart();
            date = dtRemainingStart;
            if (dtDataDate != null) {
                if (bForExpiredLag) {
                    date = dtDataDate;
                } else if (compareDates(activity.getActualStart(), dtDataDate) < 0 // b
                        && compareDates(dtRemainingStart, dtDataDate) > 0)    // b
                {
                    date = dtDataDate;
                }
            }
        }
        else if (at == ActivityStatus.COMPLETED) {
            date = activity.getActualFinish();
        }

        return date;
    }

    /**
     * Remaining Lag is a Calculated field. It uses Remaining Start and Remaining Finish.
     * Before assigning a value to Remaining Lag, make sure there is a Remaining Start and Remaining Finish for the assignment.
     *
     * @param duration
     */
    protected void applyRemainingLag(Assignment assignment, Duration duration)
            throws PhoenixException {
        Activity activity = getActivity(assignment);
        ActivityStatus activityType = activity.getActivityStatus();

        // Activity status is not_started: set exact value
        if (activityType == ActivityStatus.NOT_STARTED) {
            setRemainingLagValue(assignment, duration);
            assignment.setRemainingLag(new Duration(duration.doubleValue()));
        } else if (activityType == ActivityStatus.IN_PROGRESS) {
            // Expired lag is the work time on the assignment calendar from the activity's actual
            // start to the data date, taken with bForExpiredLag true.
            Duration expiredLag = ActivityAssignmentDatesUtil.getDuration(getAssignmentCalendar(assignment)
                    , activity.getActivityStatus()
                    , activity.getActualStart()
                    , getAdjustedRemainingStart(activity, true)
                    , activity.getSuspendDate()
                    , activity.getResumeDate()
                    , 3
            );

            // If DB Remaining Lag and Remaining Lag are zero and there
            // is a planned lag, set DB remaining lag to planned lag.
            if (assignment.getDBRemainingLag().compareTo(0d) == 0
                    && duration.compareTo(0d) == 0
                    && assignment.getPlannedLag() != null) {
                assignment.setDBRemainingLag(assignment.getPlannedLag());
            }
            // only positive, non expired lag could be set
            if (duration.compareTo(0d) <= 0
                    && assignment.getDBRemainingLag().compareTo(expiredLag) <= 0) {
                return;
            }

            // The stored lag is counted from the actual start, so it is the expired part plus the
            // requested part. For example, expired 8 and requested 16 store 24, while RemainingLag
            // shows 16.
            setRemainingLagValue(assignment, new Duration(expiredLag.doubleValue()
                    + duration.doubleValue()));
            // set remaining lag value
            assignment.setRemainingLag(new Duration(duration.doubleValue()));
        } else if (activityType == ActivityStatus.COMPLETED) // activity is completed
        {
            // raise error is set a positive remaining lag
            if (duration != null && duration.compareTo(0d) > 0) {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.noremlag");
                throw new BOFieldException(AssignmentDef.FLD_RemainingLag, sError);
            }
        }
    }

    /**
     * this method is to persist remaining lag to DB. whether activity status is changed to 'in progress'
     * is depending on duration
     *
     * @param assignment
     * @param lag
     * @throws PhoenixException
     */
    protected void setRemainingLagValue(Assignment assignment, Duration lag)
            throws PhoenixException {
        Activity activity = getActivity(assignment);
        // A positive lag on a completed activity reopens it to in progress before the lag is
        // stored.
        if (lag.compareTo(0d) > 0
                && activity.getActivityStatus() == ActivityStatus.COMPLETED) {
            changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
        }

        // Mark that remaining has changed
        assignment.setDBRemainingLag(lag);
        // Raising REMAIN makes the next recalcActivity rebuild the activity's remaining values.
        changeFlags.set(ActivityDataChangeType.REMAIN);
    }


    /**
     * Next work time of the activity calendar from the given remaining start. For a milestone
     * (unless milestones are ignored) the earlier of that and the milestone's remaining finish date.
     *
     * @param activity
     * @param remainingStart
     * @param bIgnoreMilestones if true, milestone dates will be ignored
     * @return
     * @throws PhoenixException
     */
    protected Date getNextWorkRemainingStart(Activity activity, Date remainingStart
            , boolean bIgnoreMilestones)
            throws PhoenixException {
        Date milestonedate = null;
        Date date = null;
        if (remainingStart == null)
            return null;

        CalendarFacade calendar = getActivityCalendar(activity);
        // For milestones this calls getRemainingFinishDate with milestones ignored, and that call
        // comes back here with milestones ignored too. The ignore flag is what stops the two
        // methods from calling each other forever.
        if (!bIgnoreMilestones && isMilestone(activity)) {
            milestonedate = getRemainingFinishDate(activity, remainingStart, true);
        }
        date = CalendarUtil.getNextWorkTime(calendar, remainingStart);
        // For a milestone, the earlier of the next work time and the milestone finish is returned.
        if (milestonedate != null && compareDates(milestonedate, date) < 0) {
            date = milestonedate;
        }
        return date;
    }

    /**
     * Previous work remaining start of the activity calendar from the given date. For a milestone
     * (unless milestones are ignored) the later of that and the milestone's previous work finish date.
     *
     * @param activity
     * @param remainingStart
     * @param bIgnoreMilestones if true, milestone dates will be ignored
     * @return
     * @throws PhoenixException
     */
    protected Date getPreviousWorkRemainingStart(Activity activity, Date remainingStart
            , boolean bIgnoreMilestones)
            throws PhoenixException {
        if (remainingStart == null)
            return null;

        Date milestonedate = null;
        Date startDate = null;
        Date date = null;

        CalendarFacade calendar = getActivityCalendar(activity);
        if (!bIgnoreMilestones && isMilestone(activity)) {
            milestonedate = getPreviousWorkFinishDate(activity, remainingStart, true);
        }
        // A start in nonwork time is first moved back to the previous work time, so that the
        // one-minute probe below starts from worked time.
        if (!CalendarUtil.isWork(calendar, remainingStart)) {
            remainingStart = CalendarUtil.getPreviousWorkTime(calendar, remainingStart);
        }
        // This is one minute after the remaining start. If the next work time after that minute is
        // later still, the start sits on the last worked minute of a stretch. The start is then
        // pulled back one minute so that it marks the beginning of that minute.
        Date adjustedRemainingStart = new Date(remainingStart.getTime() + (1000 * 60));
        startDate = CalendarUtil.getNextWorkTime(calendar, adjustedRemainingStart);
        if (compareDates(startDate, adjustedRemainingStart) > 0)
            date = new Date(remainingStart.getTime() - (1000 * 60));
        else
            date = remainingStart;

        // For a milestone, the later of the computed start and the milestone's previous work
        // finish wins.
        if (milestonedate != null && compareDates(milestonedate, date) > 0) {
            date = milestonedate;
        }
        return date;
    }

    /**
     * remaining finish needs to be adjusted when work time in a day
     *
     * @param cal
     * @param remainingFinish
     * @return
     * @throws PhoenixException
     */
    protected Date getAdjustedRemainingFinish(CalendarFacade cal, Date remainingFinish)
            throws PhoenixException {
        // If the minute just before the finish is nonwork, the finish is moved to the next work
        // time after that minute. Otherwise the finish is returned unchanged. The argument must
        // not be null.
        Date adjustedRemainingFinish = new Date(remainingFinish.getTime() - (1000 * 60));
        if (!CalendarUtil.isWork(cal, adjustedRemainingFinish)) {
            return CalendarUtil.getNextWorkTime(cal, adjustedRemainingFinish);
        }
        return remainingFinish;
    }

    protected Date getNextWorkDate(CalendarFacade cal, Date startDate)
            throws PhoenixException {
        // A date that is already work time is returned as it is. Only nonwork dates are moved
        // forward.
        if (CalendarUtil.isWork(cal, startDate)) {
            return startDate;
        }
        return CalendarUtil.getNextWorkTime(cal, startDate);
    }

    /**
     * Remaining finish date adjusted to the activity calendar. For a milestone (unless milestones
     * are ignored) the earlier of that and the milestone's next work remaining start.
     *
     * @param activity
     * @param remainingFinish
     * @param bIgnoreMilestones if true, milestone dates will be ignored
     * @return
     * @throws PhoenixException
     */
    protected Date getRemainingFinishDate(Activity activity, Date remainingFinish
            , boolean bIgnoreMilestones)
            throws PhoenixException {
        if (remainingFinish == null)
            return null;
        Date endDate = null;
        Date date = null;
        Date milestonedate = null;

        CalendarFacade calendar = getActivityCalendar(activity);
        if (!bIgnoreMilestones && isMilestone(activity)) {
            // A milestone finish is also limited by the next work start from the same date. The
            // earlier of the two is returned at the end.
            milestonedate = getNextWorkRemainingStart(activity, remainingFinish, true);
        }
        // The minute before the finish is tested because an end date marks the close of the last
        // worked minute, not a minute that is itself worked.
        Date adjustedRemainingFinish = new Date(remainingFinish.getTime() - (1000 * 60));
        if (!CalendarUtil.isWork(calendar, adjustedRemainingFinish)) {
            // The finish is moved forward only when the minute before it is nonwork. The next
            // lines still measure against the unshifted adjusted time.
            remainingFinish = CalendarUtil.getNextWorkTime(calendar, remainingFinish);
        }
        endDate = new Date(adjustedRemainingFinish.getTime());
        endDate = CalendarUtil.getPreviousWorkTime(calendar, endDate);
        if (compareDates(endDate, adjustedRemainingFinish) < 0) {
            // This is the finish moved one minute (60,000 ms) later. It is used when the previous
            // work time lies before the adjusted finish, meaning the minute just before the finish
            // is not worked.
            date = new Date(remainingFinish.getTime() + (1000 * 60));
            // This branch runs only when compareDates reports the one-minute shift as equal to the
            // original finish. In that case the date is moved to the next day boundary instead.
            if (compareDates(date, remainingFinish) == 0) {
                // if no work time in the last 24 hrs, the date stays the same:
                // add a full day worth of time
                Date truncRemainingFinish = new Date(remainingFinish.getTime() / (24 * 60 * 60 * 1000) * (24 * 60 * 60 * 1000));
                truncRemainingFinish.setTime(truncRemainingFinish.getTime() + (24 * 60 * 60 * 1000l));
                date = truncRemainingFinish;
            }
        } else {
            date = remainingFinish;
        }

        // For a milestone, the earlier of the computed finish and the next work start is kept.
        if (milestonedate != null && compareDates(milestonedate, date) < 0) {
            date = milestonedate;
        }
        return date;
    }

    /**
     * previous work remaining finish from the end date given.
     *
     * @param activity
     * @param remainingFinish
     * @param bIgnoreMilestones if true, milestone dates will be ignored
     * @return
     * @throws PhoenixException
     */
    protected Date getPreviousWorkFinishDate(Activity activity, Date remainingFinish
            , boolean bIgnoreMilestones)
            throws PhoenixException {
        if (remainingFinish == null)
            return null;
        Date date = null;
        Date milestonedate = null;

        CalendarFacade calendar = getActivityCalendar(activity);
        // This uses the same mutual call with getPreviousWorkRemainingStart, ended by passing
        // true. The later of the two dates is kept.
        if (!bIgnoreMilestones && isMilestone(activity)) {
            milestonedate = getPreviousWorkRemainingStart(activity, remainingFinish, true);
        }
        date = CalendarUtil.getPreviousWorkTime(calendar, remainingFinish);
        if (milestonedate != null && compareDates(milestonedate, date) > 0) {
            date = milestonedate;
        }
        return date;
    }

    /**
     * helper function to check negative unit/cost
     *
     * @param bo
     * @param fieldId
     * @return
     * @throws PhoenixException
     */
    protected boolean isNegativeValue(BusinessObject bo, int fieldId)
            throws PhoenixException {
        boolean bNegative = false;
        PrmNumber value = (PrmNumber) bo.getValue(fieldId);
        if (value != null) {
            bNegative = value.compareTo(0d) < 0;
        }
        return bNegative;
    }

    /**
     * helper function to check positive unit/cost
     *
     * @param bo
     * @param fieldId
     * @return
     * @throws PhoenixException
     */
    protected boolean isPositiveValue(BusinessObject bo, int fieldId)
            throws PhoenixException {
        boolean bPositive = false;
        PrmNumber value = (PrmNumber) bo.getValue(fieldId);
        if (value != null) {
            bPositive = value.compareTo(0d) > 0;
        }
        return bPositive;
    }

    // true if any of the checked unit/cost values of the assignment is negative
    protected boolean hasNegativeValues(Assignment assignment)
            throws PhoenixException {
        return isNegativeValue(assignment, 57)
                || isNegativeValue(assignment, 62)
                || isNegativeValue(assignment, 90)
                || isNegativeValue(assignment, 103);
    }

    // true if any of the checked unit/cost values of the assignment is positive
    protected boolean hasPositiveValues(Assignment assignment)
            throws PhoenixException {

        return isPositiveValue(assignment, 57)
                || isPositiveValue(assignment, 62)
                || isPositiveValue(assignment, 90)
                || isPositiveValue(assignment, 103);

    }

    /**
     * check if any of the checked unit/cost values of the activity is less than zero.
     *
     * @param activity
     * @return
     * @throws PhoenixException
     */
    protected boolean hasNegativeActualUnits(Activity activity)
            throws PhoenixException {
        return isNegativeValue(activity, 70)
                || isNegativeValue(activity, 74)
                || isNegativeValue(activity, 71)
                || isNegativeValue(activity, 75)
                || isNegativeValue(activity, 76)
                || isNegativeValue(activity, 130)
                || isNegativeValue(activity, 135)
                || isNegativeValue(activity, 132)
                || isNegativeValue(activity, 137)
                || isNegativeValue(activity, 139);
    }

    /**
     * Check if any assignment of the given type has negative values.
     *
     * @param activity
     * @param type
     * @return
     * @throws PhoenixException
     */
    protected boolean hasNegativeAssignment(Activity activity, ResourceType type)
            throws PhoenixException {
        boolean bHasNegative = false;

        Assignment[] assignments = getAssignments(activity);
        if (assignments != null && assignments.length > 0) {
            for (Assignment assignment : assignments) {
                // The search stops at the first assignment of the type with any negative checked
                // value.
                if (assignment.getResourceType() == type) {
                    bHasNegative = hasNegativeValues(assignment);
                    if (bHasNegative) {
                        break;
                    }
                }
            }
        }

        return bHasNegative;
    }

    /**
     * Check if any assignment of the given type has positive values.
     *
     * @param activity
     * @param type
     * @return
     * @throws PhoenixException
     */
    protected boolean hasPositiveAssignment(Activity activity, ResourceType type)
            throws PhoenixException {
        boolean bHasPositive = false;

        Assignment[] assignments = getAssignments(activity);
        if (assignments != null && assignments.length > 0) {
            for (Assignment assignment : assignments) {
                if (assignment.getResourceType() == type) {
                    bHasPositive = hasPositiveValues(assignment);
                    if (bHasPositive) {
                        break;
                    }
                }
            }
        }

        return bHasPositive;
    }

    protected boolean hasMixedSignAssignments(Activity activity, ResourceType type)
            throws PhoenixException {
        // This is true only when the type has at least one negative and at least one positive
        // checked value, which may be on different assignments.
        return hasNegativeAssignment(activity, type) && hasPositiveAssignment(activity, type);
    }

    /**
     * check if any assignment drives the activity dates. If resourceOnly is true, only
     * assignments with a resource are taken into account.
     *
     * @param activity
     * @return
     * @throws PhoenixException
     */
    protected boolean hasDrivingAssignments(Activity activity, boolean resourceOnly)
            throws PhoenixException {
        boolean bHasDrivingResources = false;

        Assignment[] assignments = getAssignments(activity);
        if (assignments != null && assignments.length > 0) {
            for (Assignment assignment : assignments) {
                // Any driving assignment ends the search. With resourceOnly, an assignment without
                // a resource never counts.
                bHasDrivingResources = assignment.getDriveActivityDates();
                if (resourceOnly) {
                    boolean hasResource = (assignment.getResourceId() != null);
                    bHasDrivingResources = hasResource && bHasDrivingResources;
                }
                if (bHasDrivingResources) {
                    break;
                }
            }
        }

        return bHasDrivingResources;
    }

    /**
     * Always returns false.
     *
     * @param activity
     * @return
     * @throws PhoenixException
     */
    protected boolean isAllNonDrivingTimesheet(Activity activity)
            throws PhoenixException {
        // This always returns false, so every branch guarded by its negation always runs.
        boolean bisAllNonDrivingTimesheet = false;

        return bisAllNonDrivingTimesheet;
    }


    /**
     * calculate remaining from actuals and remaining of previous
     *
     * @param bo               activity or assignment
     * @param origActValue     original actual value.
     * @param actualValue      new actual value, which can be actual unit or cost
     * @param origRemValue     previous remaining value, which can be remaining units or cost
     * @param atCompValue      new at completion value, which can be atComp unit or cost
     * @return
     * @throws PhoenixException
     */
    protected double calculateRemainingValue(BusinessObject bo, PrmNumber origActValue, PrmNumber actualValue, PrmNumber origRemValue, PrmNumber atCompValue)
            throws PhoenixException {
        double dRemValue = 0.0d;

        PrmNumber origRemValueLocal = (origRemValue == null ? PrmNumber.ZERO : origRemValue);
        PrmNumber atCompValueLocal = (atCompValue == null ? PrmNumber.ZERO : atCompValue);

        // A stored value of zero comes out only when the original actual, the previous remaining
        // and the at-completion value all share one sign and at-completion has not gone past the
        // new actual in that direction. For example, original actual 10, previous remaining 5, at
        // completion 30 and new actual 40 give 0. Zero fits both sign tests, so an all-zero set
        // also gives 0. A null original actual always goes to the subtraction branch.
        if (origActValue != null
                && ((origActValue.compareTo(0.0d) >= 0    // only positive values
                && origRemValueLocal.compareTo(0.0d) >= 0
                && atCompValueLocal.compareTo(0.0d) >= 0
                && atCompValueLocal.compareTo(actualValue) <= 0)
                || (origActValue.compareTo(0.0d) <= 0     // only negative values
                && origRemValueLocal.compareTo(0.0d) <= 0
                && atCompValueLocal.compareTo(0.0d) <= 0
                && atCompValueLocal.compareTo(actualValue) >= 0))) {
            dRemValue = 0.0d;
        } else {
            // remaining unit should be atcomplete-actual
            dRemValue = (atCompValueLocal.doubleValue()
                    - (actualValue == null ? 0.0d : actualValue.doubleValue()));
        }

        // A negative result is kept for every duration type except the two fixed-units types,
        // which clamp it to 0. For example, -10 stays -10 under FIXED_DURATION.
        if (dRemValue < 0d) {
            Activity activity = null;
            // An assignment is judged by its parent activity's duration type. Any other business
            // object is cast to Activity, so only activities and assignments may be passed here.
            if (bo instanceof Assignment) {
                activity = getActivity((Assignment) bo);
            } else {
                activity = (Activity) bo;
            }
            DurationType dt = activity.getDurationType();
            // only FIXED_UNITS and FIXED_UNITS_PER_TIME cap a negative remaining value
            if (dt == DurationType.FIXED_UNITS
                    || dt == DurationType.FIXED_UNITS_PER_TIME) {
                dRemValue = 0.0d; // cap it at 0.
            }
        }
        return dRemValue;
    }

    protected boolean hasActualUnits(Activity activity, boolean bCheckAssignment)
            throws PhoenixException {
        Unit alu = activity.getActualLaborUnits();
        Unit anlu = activity.getActualNonLaborUnits();
        if ((alu != null && alu.compareTo(0.0d) != 0)
                || (anlu != null && anlu.compareTo(0.0d) != 0))
            return true;

        // Check ActualUnits on Timesheet Assignment
        //
        if (bCheckAssignment) {
            Assignment[] assignments = getAssignments(activity);
            for (Assignment assignment : assignments) {
                if (hasActualTimesheetUnits(assignment)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * use original actual unit value to check if timesheet entry exists
     *
     * @param assignment
     * @return
     * @throws PhoenixException
     */
    protected boolean hasActualTimesheetUnits(Assignment assignment)
            throws PhoenixException {
        // Original actual units are checked first, so the database is queried only when none were
        // stored.
        Unit origActualUnits = (Unit) assignment.getOriginalValue(80);
        if (origActualUnits != null && origActualUnits.compareTo(0.0D) != 0) {
            return true;
        }

        try {
            // The query uses the stored (original) assignment id, so a changed id in this request
            // does not affect it. It counts only rows with nonzero regular or overtime hours and
            // no nonwork type.
            ObjectId origAssignmentId = (ObjectId) assignment.getOriginalValue(2);
            String sQuery = "SELECT rsrc_hr_id FROM rsrchour WHERE taskrsrc_id = ? AND nonwork_type_id IS NULL AND task_ts_flag='N' AND ((hr_cnt <> 0) OR (ot_hr_cnt <> 0))";

            PrmBindParam[] params = {
                    new PrmBindParam(4, origAssignmentId.toInteger())
            };

            PrmRowSet prs = selectObjects(sQuery, params, null, 1, 0, true);
            return (prs != null && prs.size() > 0);
        } catch (SQLException sqle) {
            throw new PhoenixException("Assignment Update Engine: " + sqle.getMessage(), sqle);
        } catch (IOException ioe) {
            throw new PhoenixException("Assignment Update Engine: " + ioe.getMessage(), ioe);
        }

    }

    /***********************************************************************************************************
     *
     * Helper routines to return data from datebase directly
     *
     ***********************************************************************************************************/
    protected boolean hasTimesheetEntries(Assignment assignment)
            throws PhoenixException {
        boolean bHasEntry = false;
        StringBuilder queryBuffer = null;

        try {
            // The original assignment id is written into the SQL text directly instead of being
            // bound as a parameter.
            ObjectId origAssignmentId = (ObjectId) assignment.getOriginalValue(2);
            queryBuffer = new StringBuilder(
                    "SELECT rsrc_hr_id FROM rsrchour WHERE taskrsrc_id=");
            queryBuffer.append(origAssignmentId.toString());
            queryBuffer.append(" AND task_ts_flag <> 'Y'");

            PrmRowSet prs = selectObjects(queryBuffer.toString());
            bHasEntry = (prs != null && prs.size() > 0);
        } catch (SQLException sqle) {
            throw new PhoenixException(
                    "ActivityAssignmentCommonUE.assignmentHasTimesheet(): "
                            + sqle.getMessage(), sqle);
        } catch (IOException ioe) {
            throw new PhoenixException(
                    "ActivityAssignmentCommonUE.assignmentHasTimesheet(): "
                            + ioe.getMessage(), ioe);
        }
        return bHasEntry;
    }

    protected boolean hasTimesheetFinancials(Assignment assignment)
            throws PhoenixException {
        PrmRowSet rowSet;
        try {
            String sql = "select * from trsrcfin where taskrsrc_id = ?";
            rowSet = executeSelect(sql, 4,
                    assignment.getAssignmentId());
            return rowSet.size() != 0;
        } catch (IOException e) {
            throw new PhoenixException(e.getMessage(), e);
        } catch (PrmRowSetException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /*
    * Changes the activity status and updates the dependent values of the activity and its assignments.
    */
    protected void changeActivityStatus(Activity activity, ActivityStatus newStatus) throws PhoenixException {
        if (newStatus == null) {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.activitynull");
            throw new BOFieldException(ActivityDef.FLD_ActivityStatus, sError);
        }
        ActivityStatus oldActivityStatus = (ActivityStatus) activity.getOriginalValue(174);
        // Nothing happens when the new status equals either the stored original status or the
        // current status. Repeated calls are therefore no-ops, which also ends the milestone
        // recursion below.
        if (newStatus != oldActivityStatus
                && newStatus != activity.getActivityStatus()) {

            Projwbs projwbs = ActivityAssignmentCommonUE.this.getActivityProjwbs(activity);
            if (newStatus == ActivityStatus.NOT_STARTED) {
                // do not allow Not started activity has any actual
                if (hasActualUnits(activity, false)) {
                    StringLocalizer sl = getPTransaction().getStringLocalizer();
                    String sError =
                            sl.getFormattedLocalString("err.acthasactval",
                                    newStatus.getDescription(sl));
                    throw new BOFieldException(ActivityDef.FLD_ActivityStatus, sError);
                }
                // Finished to Not Started. Update the appropriate activity fields
                // if the previous status was Completed
                //
                if (oldActivityStatus == ActivityStatus.COMPLETED) {
                    // get Effective data date from project
                    Date prsd = getEffectiveDataDate(activity);
                    // The remaining start is taken from the old actual finish when there is one.
                    // Otherwise it is the data date, but not under apply-actuals, where the
                    // current remaining start is kept.
                    if (activity.getActualFinish() != null) {
                        activity.setRemainingStart(activity.getActualFinish().toBeginDate());
                    } else if (prsd != null && !isApplyActuals()) {
                        activity.setRemainingStart(new BeginDate(prsd));
                    }

                    CalendarFacade calendar = getActivityCalendar(activity);
                    if (isMilestone(activity)) {
                        activity.setRemainingDuration(Duration.ZERO_DURATION);
                        // A milestone gets a zero remaining duration and finishes where it starts.
                        // Other activities get a zero-duration finish from the calendar. The
                        // remaining start must be non-null at this point.
                        activity.setRemainingFinish(activity.getRemainingStart().toEndDate());
                    } else {
                        EndDate endDate = new EndDate(CalendarUtil.getFinishDate(calendar, activity.getRemainingStart()
                                , Duration.ZERO_DURATION));
                        activity.setRemainingFinish(endDate);
                    }
                }

                activity.setActualStart(null);
                activity.setActualFinish(null);
                // clear review data
                activity.setReviewFinishDate(null);
                activity.setReviewStatus(ReviewStatus.OK);

                Assignment[] assignments = getAssignments(activity);
                // Physical percent is reset only when the project does not drive it from steps.
                // Otherwise the steps keep their weight-based value.
                if (!projwbs.getProjectPhysicalPctCptUseSteps()) {
                    activity.setDBPhysicalPercentComplete(Percent.ZERO_PERCENT);
                }

                if (shouldProjectCopyPlannedToRemaining(activity)) {
                    if (getActivityProjwbs(activity).getProjectLinkRemainingToPlanned()) {
                        AssignmentUtil.copyActivityPlannedToRemaining(activity);
                    } else {
                        activity.setRemainingStart(activity.getPlannedStart());
                    }
                } else {
                    // With planned-to-remaining copying off, planned follows remaining instead.
                    // Planned duration and finish are copied only for an activity without
                    // assignments, because assignments recompute those values.
                    activity.setPlannedStart(activity.getRemainingStart());
                    // Project Setting: ProjectLinkRemainingToPlanned
                    if ((assignments == null || assignments.length == 0)
                            && getActivityProjwbs(activity).getProjectLinkRemainingToPlanned()) {
                        activity.setPlannedDuration(activity.getRemainingDuration());
                        activity.setPlannedFinish(activity.getRemainingFinish());
                    }
                }

                if (!isAllNonDrivingTimesheet(activity)) {
                    if (assignments != null && assignments.length > 0)
                        for (Assignment assignment : assignments) {
                            assignment.setActualStart(null);
                            assignment.setActualFinish(null);
                            assignment.setPendingFinished(false);
                            assignment.setActualCurve(null);

                            if (shouldProjectCopyPlannedToRemaining(activity)) {
                                if (getActivityProjwbs(activity).getProjectLinkRemainingToPlanned()) {
                                    AssignmentUtil.copyPlannedToRemaining(assignment);
                                } else {
                                    assignment.setRemainingStart(assignment.getPlannedStart());
                                    assignment.setRemainingLag(assignment.getPlannedLag());
                                }
                            } else {
                                // Reopening a completed activity restarts each assignment at the
                                // activity's remaining start. Remaining start and finish fields
                                // changed in this request (84, 85) are not overwritten.
                                if (oldActivityStatus == ActivityStatus.COMPLETED) {
                                    if (!assignment.isFieldChanged(84)) {
                                        assignment.setRemainingStart(activity.getRemainingStart());
                                    }
                                    if (!assignment.isFieldChanged(85)) {
                                        assignment.setRemainingFinish(activity.getRemainingStart().toEndDate());
                                    }
                                }
                                assignment.setPlannedStart(assignment.getRemainingStart());
                                assignment.setPlannedLag(assignment.getRemainingLag());
                            }
                        }
                }
            } else if (newStatus == ActivityStatus.IN_PROGRESS) {
                // NOT_STARTED to IN_PROGRESS
                if (oldActivityStatus == ActivityStatus.NOT_STARTED) {
                    // a milestone is set to Completed instead
                    //
                    if (isMilestone(activity)) {
                        changeActivityStatus(activity, ActivityStatus.COMPLETED);
                        return;
                    }
                    // do not overwrite input actual column or input field data
                    if (!activity.isFieldChanged(78)) {
                        activity.setActualStart(activity.getRemainingStart());
                        java.util.Date actualStart = activity.getActualStart();
                        java.util.Date suspendDate = activity.getSuspendDate();
                        if (actualStart != null && suspendDate != null && suspendDate.before(actualStart)) {
                            String sError = getPTransaction().getStringLocalizer().getLocalString(
                                    "err.suspend_earlier_than_actual");
                            throw new BOFieldException(ActivityDef.FLD_SuspendDate, sError);
                        }
                    }
                    activity.setActualFinish(null);

                    Assignment[] assignments = getAssignments(activity);
                    if (assignments != null && assignments.length > 0) {
                        for (Assignment assignment : assignments) {
                            if (!assignment.isFieldChanged(63)) {
                                // Assignments that begin on or before the activity's remaining
                                // start, or that have none, inherit the activity actual start.
                                // Later assignments keep theirs empty.
                                if (assignment.getRemainingStart() == null
                                        || compareDates(assignment.getRemainingStart()
                                        , activity.getRemainingStart()) <= 0) {
                                    assignment.setActualStart(activity.getActualStart());
                                }
                            }
                            if (!assignment.isFieldChanged(77)) {
                                assignment.setActualFinish(null);
                            }
                        }
                    }
                }
                // COMPLETED to IN_PROGRESS
                else if (oldActivityStatus == ActivityStatus.COMPLETED) {
                    // milestones can't be set IN_PROGRESS only NOT_STARTED or COMPLETED
                    //
                    if (isMilestone(activity)) {
                        changeActivityStatus(activity, ActivityStatus.NOT_STARTED);
                        return;
                    }

                    Date prsd = getEffectiveDataDate(activity);
                    Date remStart = null;
                    if (activity.getActualFinish() != null) {
                        remStart = activity.getActualFinish().toBeginDate();
                    } else if (!isImportMode() && !isApplyActuals() || !activity.isFieldChanged(120)) {
                        // If the project has no data date, remStart stays null and is passed to
                        // getNextWorkingStartDate as null.
                        if (prsd != null) {
                            remStart = new BeginDate(prsd);
                        }
                    } else {
                        remStart = activity.getRemainingStart();
                    }

                    CalendarFacade cal = getActivityCalendar(activity);
                    activity.setRemainingStart(new BeginDate(
                            CalendarUtil.getNextWorkingStartDate(cal, remStart)));
                    activity.setRemainingFinish(activity.getRemainingStart().toEndDate());
                    activity.setActualFinish(null);

                    if (!isAllNonDrivingTimesheet(activity)) {
                        Assignment[] assignments = this.getAssignments(activity);
                        if (assignments != null && assignments.length > 0)
                            for (Assignment assignment : assignments) {
                                if (!assignment.isFieldChanged(84)) {
                                    assignment.setRemainingStart(activity.getRemainingStart());
                                }
                                if (!assignment.isFieldChanged(85)) {
                                    assignment.setRemainingFinish(activity.getRemainingStart().toEndDate());
                                }
                                if (!assignment.isFieldChanged(77)) {
                                    assignment.setActualFinish(null);
                                }
                            }
                    }
                }

            } else if (newStatus == ActivityStatus.COMPLETED) {
                // This is the review path when the project does not allow completing directly. It
                // applies when the activity is under review, had no stored actual finish, and the
                // review finish differs from the new actual finish. The status change is abandoned
                // and the review is marked rejected. The status field and change flags stay as
                // they are because this returns before the end of the method. getReviewFinishDate
                // is checked for null before it is compared.
                if (!projwbs.getProjectAllowCompleteFlag()
                        && activity.getReviewStatus() == ReviewStatus.REVIEW
                        && activity.getOriginalValue(ActivityDef.FLD_ActualFinish) == null
                        && activity.getReviewFinishDate() != null
                        && !activity.getReviewFinishDate().equals(activity.getActualFinish())) {
                    // activity is going to be rejected.
                    activity.setReviewStatus(ReviewStatus.REJECT);
                    return;
                } else if (!projwbs.getProjectAllowCompleteFlag()
                        && activity.getReviewStatus() == ReviewStatus.REVIEW
                        && activity.getReviewFinishDate() != null) {
                    // activity is going to be reviewed - accepted.
                    activity.setReviewStatus(ReviewStatus.OK);
                    applyFinishDate(activity, activity.getReviewFinishDate());
                    return;
                }

                // Completing without an actual start uses the remaining start. The actual finish
                // is then chosen so it never precedes that start.
                if (activity.getActualStart() == null) {
                    activity.setActualStart(activity.getRemainingStart());
                }

                // DO NOT set actual finish before actual start
                if (activity.getActualFinish() == null && activity.getRemainingFinish() != null) {
                    if (activity.getActualStart() != null
                            && compareDates(activity.getRemainingFinish(), activity.getActualStart()) < 0) {
                        activity.setActualFinish(activity.getActualStart().toEndDate());
                    } else {
                        activity.setActualFinish(activity.getRemainingFinish());
                    }
                }

                // The suspend/resume check runs after the actual finish is chosen and before any
                // remaining values are cleared. A failure therefore leaves the activity's
                // remaining data untouched.
                validateActualFinish(activity, activity.getActualFinish());

                activity.setDBPhysicalPercentComplete(new Percent(1.0));
                activity.setRemainingDuration(Duration.ZERO_DURATION);

                if (!isAllNonDrivingTimesheet(activity)) {
                    activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
                    activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
                    activity.setRemainingLaborCost(Cost.ZERO_COST);
                    activity.setRemainingNonLaborCost(Cost.ZERO_COST);
                }

                activity.setRemainingStart(null);
                activity.setRemainingFinish(null);
                activity.setExpectFinishDate(null);

                activity.setEarlyStart(null);
                activity.setEarlyFinish(null);
                activity.setLateStart(null);
                activity.setLateFinish(null);

                Assignment[] assignments = getAssignments(activity);
                if (assignments != null && assignments.length > 0) {

                    // Copy the assignment's planned units to actual only when ProjectActualPercentLinkFlag
                    // is true and the activity duration type is FIXED_DURATION_AND_UNITS or FIXED_DURATION.
                    DurationType activityDurationType = activity.getDurationType();
                    // Actual units are overwritten with planned units only under the project's
                    // percent-actual link and a fixed-duration type. In all other cases the actual
                    // units entered are kept.
                    boolean isRequireRecalcActuals =
                            getActivityProjwbs(activity).getProjectActualPercentLinkFlag()
                                    && (DurationType.FIXED_DURATION_AND_UNITS == activityDurationType
                                    || DurationType.FIXED_DURATION == activityDurationType);

                    for (Assignment assignment : assignments) {
                        if (isRequireRecalcActuals) {
                            Unit newActual = assignment.getPlannedUnits();
                            if (newActual != null) {
                                assignment.setActualUnits(newActual);
                            }
                        }

                        if (!isAllNonDrivingTimesheet(activity)) {
                            if (assignment.getActualStart() == null) {
                                assignment.setActualStart(assignment.getRemainingStart());
                            }

                            // DO NOT set actual finish before actual start,
                            // don't overwrite actual column or inputted field data
                            if (assignment.getActualFinish() == null
                                    && assignment.getRemainingFinish() != null
                                    && assignment.getActualStart() != null) {
                                // An assignment remaining finish earlier than its actual start is
                                // never copied. The actual finish is set to the actual start
                                // instead, so the finish never precedes the start.
                                if (compareDates(assignment.getRemainingFinish(), assignment.getActualStart()) >= 0) {
                                    EndDate remFinish = assignment.getRemainingFinish();
                                    EndDate activityActualFinish = activity.getActualFinish();
                                    // && binds tighter than ||. The finish taken is the
                                    // assignment's remaining finish when there is no activity
                                    // actual finish, when the remaining finish is not after the
                                    // activity actual finish, or when the assignment does not
                                    // drive dates. Otherwise the assignment is clamped to the
                                    // activity actual finish.
                                    if (activityActualFinish == null && remFinish != null
                                            || compareDates(remFinish, activityActualFinish) <= 0
                                            || !assignment.getDriveActivityDates()) {
                                        assignment.setActualFinish(remFinish);
                                    } else {
                                        assignment.setActualFinish(activityActualFinish);
                                    }
                                } else {
                                    assignment.setActualFinish(assignment.getActualStart().toEndDate());
                                }
                            }
                        }
                        // if the assignment curve is free form, carry the remaining curve
                        // over into the actual curve
                        //
                        ObjectId curveId = assignment.getCurveId();
                        // The actual curve must be rebuilt before the remaining curve, dates and
                        // units are cleared below. updateActualCurve reads the original remaining
                        // values.
                        if (curveId != null && curveId.toInteger().intValue() == 9) {
                            updateActualCurve(assignment);
                        }

                        if (!isAllNonDrivingTimesheet(activity)) {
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
            }
            // The status is written last, after all dependent fields. All three change flags are
            // raised so that recalcActivity recomputes planned, actual and remaining totals.
            activity.setActivityStatus(newStatus);
            changeFlags.set(ActivityDataChangeType.PLAN);
            changeFlags.set(ActivityDataChangeType.ACTUAL);
            changeFlags.set(ActivityDataChangeType.REMAIN);

        }
    }

    /**
     * check if assignment actual curve have changed since its remaining start
     * if yes, then add a lag curve and remaining profile to actual profile
     *
     * @param assignment
     * @throws PhoenixException
     */
    protected void updateActualCurve(Assignment assignment) throws PhoenixException {
        // An actual curve set in this request (field 169) is kept as given.
        if (assignment.isFieldChanged(169)) {
            return;
        }

        // Only original stored values are used, because the completion path has already started
        // clearing the current remaining fields.
        Duration oldRemainingDrtn =
                (Duration) assignment.getOriginalValue(104);
        Unit oldRemainingUnits =
                (Unit) assignment.getOriginalValue(90);
        Duration oldRemainingLag =
                (Duration) assignment.getOriginalValue(89);

        String remProfile = null;

        // remaining duration must be positive and remaining units nonzero
        if (oldRemainingDrtn != null && oldRemainingDrtn.compareTo(0.0) > 0
                && oldRemainingUnits != null && oldRemainingUnits.compareTo(0.0) != 0) {
            java.util.Date oldRemStart = (java.util.Date) assignment.getOriginalValue(84);
            java.util.Date oldRemFinish = (java.util.Date) assignment.getOriginalValue(85);

            if (oldRemStart != null && oldRemFinish != null) {
                java.util.Date actualFinish = assignment.getActualFinish();
                CalendarFacade calendar = getAssignmentCalendar(assignment);
                // When work finished after the old remaining start, the old remaining profile is
                // respread in day buckets. If the finish came before the old remaining finish, the
                // profile is cut at the actual finish.
                if (compareDates(actualFinish, oldRemStart) > 0) {
                    // get remaining profile
                    remProfile = (String) assignment.getOriginalValue(170);
                    // must recalculate remaining, if curve requires so
                    Activity activity = getActivity(assignment);
                    SpreadBucketType userPrefBucketType = SpreadBucketType.SBT_DAY;
                    SpreadBucketDates spreadBucketDates = new SpreadBucketDates(getGlobalPreferences().getWeekStartDay());
                    CumCurve curve = CurveHelper.getManualCurve(remProfile);
                    ActivityStatus activityStatus = activity.getActivityStatus();
                    SpreadDateMgrCalculator spreadDateMgrCalculator = new SpreadDateMgrCalculator(calendar,
                            activityStatus,
                            activity.getSuspendDate(),
                            activity.getResumeDate(),
                            spreadBucketDates,
                            userPrefBucketType);
                    DateMgr dateMgr = spreadDateMgrCalculator.calculateDateMgrFromCurveProfile(oldRemStart
                            , oldRemFinish
                            , curve,
                            oldRemainingUnits.doubleValue(),
                            2);
                    // recalculate remaining finish and profile
                    BucketProfile bucketProfile = new BucketProfile(calendar
                            , spreadBucketDates
                            , oldRemStart
                            , oldRemStart
                            , oldRemFinish
                            , userPrefBucketType
                            , dateMgr
                            , importState.getStringLocalizer()
                    );
                    if (compareDates(actualFinish, oldRemFinish) < 0) {
                        bucketProfile.setBucketNewEndDate(actualFinish);
                    }
                    remProfile = bucketProfile.getProfileString();
                } else {
                    // When work finished before the old remaining start, the lag is reduced by the
                    // work time elapsed between the actual finish and the old start, never below
                    // zero. For example, a lag of 16 with 6 elapsed leaves 10, and 20 elapsed
                    // leaves 0.
                    Duration elapsed = CalendarUtil.getDuration(calendar,
                            actualFinish,
                            oldRemStart);
                    if (elapsed.compareTo(oldRemainingLag) >= 0) {
                        oldRemainingLag = Duration.ZERO_DURATION;
                    } else {
                        oldRemainingLag = new Duration(oldRemainingLag.doubleValue()
                                - elapsed.doubleValue());
                    }
                }
            }
        }

        String actualCurve = assignment.getActualCurve();
        // construct actual curve from actual, lag and remaining curve
        if (oldRemainingLag != null
                && oldRemainingLag.compareTo(0.0) > 0
                && remProfile != null
                && remProfile.length() > 0) {
            String lagProfile =
                    BucketProfile.createLagProfile(oldRemainingLag);
            actualCurve =
                    BucketProfile.concatProfiles(actualCurve,
                            lagProfile);
        }

        // The remaining profile is appended even when it is null. A null profile is therefore
        // handed to concatProfiles.
        actualCurve =
                BucketProfile.concatProfiles(actualCurve,
                        remProfile);
        assignment.setActualCurve(actualCurve);

    }

    /**
     * Applies the given finish date: remaining (and, if linked, planned) finish for an activity that is not
     * completed, validated actual finish for a completed one.
     *
     * @param activity
     * @param finishDate
     * @throws PhoenixException
     */
    protected void applyFinishDate(Activity activity, Date finishDate)
            throws PhoenixException {
        ActivityStatus activityStatus = activity.getActivityStatus();
        // A finish on an activity that is not completed moves the remaining finish. It also moves
        // the planned finish when the activity is not started and the project links remaining to
        // planned. A completed activity validates and sets its actual finish instead.
        if (activityStatus != ActivityStatus.COMPLETED) {
            activity.setRemainingFinish(new EndDate(finishDate));
            if (isActivityLinkRemainingToPlanned(activity)) {
                activity.setPlannedFinish(new EndDate(finishDate));
            }
        } else {
            validateActualFinish(activity, finishDate);
            activity.setActualFinish(new EndDate(finishDate));
        }
    }


    /**
     * for activity to be completed, i.e. setting ActualFinish, check if corresponding suspend, resume data is consistent
     *
     * @param activity
     * @param finishDate
     * @throws PhoenixException
     */
    public void validateActualFinish(Activity activity, Date finishDate)
            throws PhoenixException {
        java.util.Date suspendDate = activity.getSuspendDate();
        // The check applies only when both a finish and a suspend date exist. A resume date is
        // then required and must not be later than the finish, unless apply-actuals is on.
        if (finishDate != null && suspendDate != null) {
            java.util.Date resumeDate = activity.getResumeDate();
            if (resumeDate == null) {
                String sError = getPTransaction().getStringLocalizer().getLocalString(
                        "err.actual_finish_requires_resume");
                throw new BOFieldException("ResumeDate", sError);
            }
            if (resumeDate.compareTo(finishDate) > 0) {
                // check if apply actuals option is on
                if (!isApplyActuals()) {
                    String sError = getPTransaction().getStringLocalizer().getLocalString(
                            "err.resume_later_than_actualfinish");
                    throw new BOFieldException("ResumeDate", sError);
                }
            }
        }
    }

    protected boolean isApplyActuals() {
        PRequestOptions options = importState.getRequest().getRequestOptions();
        if (options != null) {
            Object opt = options.getOption(PRequestOptionItem.APPLY_ACTUALS);
            // Only a Boolean option counts. A string such as "true" is treated as false.
            if (opt instanceof Boolean) {
                return (Boolean) opt;
            }
        }
        return false;
    }

    /**
     * calculate activity planned related values(date, unit, cost) from its assignment's planned values. If activity
     * is milestone, the planned values are zero and only the planned start is moved to the next work time.
     *
     * @param activity
     * @throws PhoenixException
     */
    protected void updatePlannedValues(Activity activity) throws PhoenixException {
        CalendarFacade cal = getActivityCalendar(activity);
        if (isMilestone(activity)) {
            activity.setPlannedStart(new BeginDate(
                    CalendarUtil.getNextWorkingStartDate(cal, activity.getPlannedStart())));
            activity.setPlannedLaborUnits(Unit.ZERO_UNIT);
            activity.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
            activity.setPlannedLaborCost(Cost.ZERO_COST);
            activity.setPlannedNonLaborCost(Cost.ZERO_COST);
            activity.setPlannedDuration(Duration.ZERO_DURATION);
            activity.setPlannedFinish(activity.getPlannedStart().toEndDate());
        } else {
            Assignment[] assignments = getAllAssignments(activity);
            if (assignments != null && assignments.length > 0) {
                Date minPlannedStartDate = null;
                Date maxPlannedEndDate = null;
                double plannedWorkQty = 0;
                double plannedEquipQty = 0;
                double plannedWorkCost = 0;
                double plannedEquipCost = 0;
                boolean bHasLabor = false;
                boolean bHasNonLabor = false;

                for (Assignment assignment : assignments) {
                    // clear a free form curve id that has no curve data
                    normalizeCurveId(assignment);

                    Unit pu = assignment.getPlannedUnits();
                    Cost pc = assignment.getPlannedCost();
                    if (assignment.getResourceType() == ResourceType.LABOR) {
                        bHasLabor = true;
                        plannedWorkQty += (pu == null ? 0 : pu.doubleValue());
                        plannedWorkCost += (pc == null ? 0 : pc.doubleValue());
                    } else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                        bHasNonLabor = true;
                        plannedEquipQty += (pu == null ? 0 : pu.doubleValue());
                        plannedEquipCost += (pc == null ? 0 : pc.doubleValue());
                    }

                    Date rsrcStart = ActivityAssignmentDatesUtil.getStartDate(getAssignmentCalendar(assignment)
                            , ActivityStatus.NULL
                            , assignment.getPlannedStart()
                            , assignment.getPlannedLag()
                            , null
                            , null
                            , 1
                    );
                    // earliest assignment's planned start
                    if (assignment.getPlannedStart() != null && (minPlannedStartDate == null
                            || compareDates(rsrcStart, minPlannedStartDate) < 0)) {
                        minPlannedStartDate = rsrcStart;
                    }
                    // latest driving assignment's planned finish
                    if (assignment.getPlannedFinish() != null && assignment.getDriveActivityDates()
                            && (maxPlannedEndDate == null || compareDates(assignment.getPlannedFinish()
                            , maxPlannedEndDate) > 0)) {
                        maxPlannedEndDate = assignment.getPlannedFinish();
                    }
                }

                // Labor and nonlabor totals are written only when an assignment of that type
                // exists. A type without assignments keeps its existing activity values.
                if (bHasLabor) {
                    activity.setPlannedLaborUnits(new Unit(plannedWorkQty));
                    activity.setPlannedLaborCost(new Cost(plannedWorkCost));
                }
                if (bHasNonLabor) {
                    activity.setPlannedNonLaborUnits(new Unit(plannedEquipQty));
                    activity.setPlannedNonLaborCost(new Cost(plannedEquipCost));
                }
                if (minPlannedStartDate != null
                        && compareDates(activity.getPlannedStart(), minPlannedStartDate) != 0) {
                    activity.setPlannedStart(new BeginDate(minPlannedStartDate));
                }
                if (maxPlannedEndDate != null
                        && compareDates(activity.getPlannedFinish(), maxPlannedEndDate) != 0) {
                    activity.setPlannedFinish(new EndDate(maxPlannedEndDate));
                } else if (minPlannedStartDate != null && maxPlannedEndDate == null) {
                    // if all assignment's planned finish dates are null, then
                    // calculate on based upon the current planned duration
                    // adjusted to new planned start
                    activity.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal
                            , ActivityStatus.NULL
                            , activity.getPlannedStart()
                            , activity.getPlannedDuration()
                            , null
                            , null
                            , 1
                    )));
                }
                activity.setPlannedDuration(ActivityAssignmentDatesUtil.getDuration(cal
                        , ActivityStatus.NULL
                        , activity.getPlannedStart()
                        , activity.getPlannedFinish()
                        , null
                        , null
                        , 1
                ));
            } else {
                // Move planned start to next work date ...
                if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED) {
                    activity.setPlannedStart(new BeginDate(
                            CalendarUtil.getNextWorkingStartDate(cal, activity.getPlannedStart())));
                }

                // if no assignment, do not recalculate duration
                activity.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal
                        , ActivityStatus.NULL
                        , activity.getPlannedStart()
                        , activity.getPlannedDuration()
                        , null
                        , null
                        , 1
                )));

            }
        }
        // For a not started activity whose project links remaining to planned, remaining is
        // overwritten from planned. The REMAIN flag is then cleared so that remaining is not
        // rebuilt from assignments again.
        if (isActivityLinkRemainingToPlanned(activity)) {
            copyPlannedToRemaining(activity);
            changeFlags.clear(ActivityDataChangeType.REMAIN);
        }

        // and clear Planned Change
        changeFlags.clear(ActivityDataChangeType.PLAN);
    }

    /**
     * set the curve id to null if it is the free form curve (9) and the planned, actual and
     * remaining curves are all empty
     */
    private void normalizeCurveId(Assignment assignment) throws PhoenixException {
        ObjectId curveId = assignment.getCurveId();
        if (curveId != null && curveId.toInteger().intValue() == 9) {
            // The curve id is cleared only when all three curves are empty after trimming.
            String plannedCurve = StrUtil.trim(assignment.getPlannedCurve());
            if (StrUtil.isEmpty(plannedCurve)) {
                String actualCurve = StrUtil.trim(assignment.getActualCurve());
                if (StrUtil.isEmpty(actualCurve)) {
                    String remainCurve = StrUtil.trim(assignment.getRemainingCurve());
                    if (StrUtil.isEmpty(remainCurve)) {
                        assignment.setCurveId(null);
                    }
                }
            }
        }
    }

    /**
     * calculate activity's remaining values from its assignments or itself(if milestone).
     *
     * @param activity
     * @throws PhoenixException
     */
    protected void updateRemainingValues(Activity activity) throws PhoenixException {
        if (isMilestone(activity)) {
            activity.setRemainingStart(new BeginDate(
                    getNextWorkRemainingStart(activity, activity.getRemainingStart(), false)
            ));
            activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
            Date remainStart = activity.getRemainingStart();
            activity.setRemainingFinish(new EndDate(remainStart));
            // A milestone with a remaining start is treated as not started, and one without is
            // treated as completed. The status change only acts when the status really differs.
            if (remainStart != null) {
                changeActivityStatus(activity, ActivityStatus.NOT_STARTED);
            } else {
                changeActivityStatus(activity, ActivityStatus.COMPLETED);
            }
        } else {
            ActivityStatus activityStatus = activity.getActivityStatus();
            if (activityStatus != ActivityStatus.COMPLETED) {
                CalendarFacade taskCal = getActivityCalendar(activity);
                Assignment[] assignments = getAllAssignments(activity);
                if (assignments != null && assignments.length > 0) {
                    // move remaining start to the activity calendar's next work time
                    if (activity.getRemainingStart() != null) {
                        activity.setRemainingStart(new BeginDate(
                                getNextWorkRemainingStart(activity, activity.getRemainingStart(), false)
                        ));
                    }

                    Date minRestartDate = null;
                    Date maxReendDate = null;
                    double remainWorkQty = 0;
                    double remainEquipQty = 0;
                    double remainWorkCost = 0;
                    double remainEquipCost = 0;
                    // check for labor/non labor assignments to update labor unit
                    boolean bHasLabor = false;
                    boolean bHasNonLabor = false;

                    for (Assignment assignment : assignments) {
                        // clear a free form curve id that has no curve data
                        normalizeCurveId(assignment);

                        Unit ru = assignment.getRemainingUnits();
                        Cost rc = assignment.getRemainingCost();

                        if (assignment.getResourceType() == ResourceType.LABOR) {
                            bHasLabor = true;
                            remainWorkQty += (ru == null ? 0 : ru.doubleValue());
                            remainWorkCost += (rc == null ? 0 : rc.doubleValue());
                        } else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                            bHasNonLabor = true;
                            remainEquipQty += (ru == null ? 0 : ru.doubleValue());
                            remainEquipCost += (rc == null ? 0 : rc.doubleValue());
                        }
                        // recalculate remaining start from assignment lag on the assignment calendar
                        Date rsrcStart = ActivityAssignmentDatesUtil.getStartDate(getAssignmentCalendar(assignment)
                                , activity.getActivityStatus()
                                , assignment.getRemainingStart()
                                , assignment.getRemainingLag()
                                , null
                                , null
                                , 2);
                        // earliest remaining start
                        if (assignment.getRemainingStart() != null &&
                                (minRestartDate == null || compareDates(rsrcStart, minRestartDate) < 0)) {
                            minRestartDate = rsrcStart;
                        }
                        // latest remaining finish of a driving assignment
                        if (assignment.getRemainingFinish() != null && assignment.getDriveActivityDates()
                                && (maxReendDate == null || compareDates(assignment.getRemainingFinish(), maxReendDate) > 0)) {
                            maxReendDate = assignment.getRemainingFinish();
                        }
                    }

                    if (bHasLabor) {
                        activity.setRemainingLaborUnits(new Unit(remainWorkQty));
                        activity.setRemainingLaborCost(new Cost(remainWorkCost));
                    }
                    if (bHasNonLabor) {
                        activity.setRemainingNonLaborUnits(new Unit(remainEquipQty));
                        activity.setRemainingNonLaborCost(new Cost(remainEquipCost));
                    }
                    // recalculate remaining start, finish and duration
                    if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS) {
                        // The remaining start is taken from assignments only if some assignment
                        // drives dates and field 121 was not changed in this request. The
                        // remaining finish, however, is pulled in from driving assignments
                        // regardless of field 121.
                        if (minRestartDate != null
                                && (activity.getRemainingStart() == null
                                || compareDates(activity.getRemainingStart(), minRestartDate) != 0)
                                && hasDrivingAssignments(activity, false)
                                && !activity.isFieldChanged(121)) {
                            activity.setRemainingStart(new BeginDate(minRestartDate));
                        }
                        // update remaining finish per latest assignment's remaining finish
                        if (maxReendDate != null
                                && (activity.getRemainingFinish() == null
                                || compareDates(activity.getRemainingFinish(), maxReendDate) != 0)) {
                            if (hasDrivingAssignments(activity, false)) {
                                activity.setRemainingFinish(new EndDate(
                                        getAdjustedRemainingFinish(taskCal, maxReendDate)));
                            }
                        } else if (minRestartDate != null && maxReendDate == null) {
                            // adjust remaining finish to the remaining start and duration
                            activity.setRemainingFinish(new EndDate(
                                    ActivityAssignmentDatesUtil.getFinishDate(taskCal
                                            , activity.getActivityStatus()
                                            , activity.getRemainingStart()
                                            , activity.getRemainingDuration()
                                            , activity.getSuspendDate()
                                            , activity.getResumeDate()
                                            , 2
                                    )
                            ));
                        }
                        // The remaining duration is always recomputed from the final start and
                        // finish, including suspend and resume dates.
                        activity.setRemainingDuration(ActivityAssignmentDatesUtil.getDuration(taskCal
                                , activity.getActivityStatus()
                                , activity.getRemainingStart()
                                , activity.getRemainingFinish()
                                , activity.getSuspendDate()
                                , activity.getResumeDate()
                                , 2
                        ));
                    } else if (activityStatus == ActivityStatus.COMPLETED) {
                        activity.setRemainingStart(null);
                        activity.setRemainingFinish(null);
                        activity.setRemainingDuration(Duration.ZERO_DURATION);
                    }
                } else {
                    // no assignment, only adjust start
                    activity.setRemainingStart(new BeginDate(
                            getNextWorkRemainingStart(activity, activity.getRemainingStart(), false)
                    ));

                    if (activityStatus == ActivityStatus.NOT_STARTED
                            || activityStatus == ActivityStatus.IN_PROGRESS) {
                        activity.setRemainingFinish(new EndDate(
                                ActivityAssignmentDatesUtil.getFinishDate(taskCal
                                , activity.getActivityStatus()
                                , activity.getRemainingStart()
                                , activity.getRemainingDuration()
                                , null
                                , null
                                , 2
                        )));
                    }
                }
            } else {
                // A completed activity's remaining costs come from the assignments' remaining
                // costs, not zero, while its remaining units are forced to zero.
                if (activityStatus == ActivityStatus.COMPLETED) {
                    activity.setRemainingStart(null);
                    activity.setRemainingFinish(null);
                    activity.setRemainingDuration(Duration.ZERO_DURATION);
                    activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
                    activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
                    Assignment[] assignments = getAssignments(activity);
                    if (assignments != null && assignments.length > 0) {
                        double remainWorkCost = 0;
                        double remainEquipCost = 0;
                        boolean bHasLabor = false;
                        boolean bHasNonLabor = false;

                        for (Assignment assignment : assignments) {
                            Cost rc = assignment.getRemainingCost();

                            if (assignment.getResourceType() == ResourceType.LABOR) {
                                bHasLabor = true;
                                remainWorkCost += (rc == null ? 0 : rc.doubleValue());
                            } else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                                bHasNonLabor = true;
                                remainEquipCost += (rc == null ? 0 : rc.doubleValue());
                            }
                        }

                        if (bHasLabor) {
                            activity.setRemainingLaborCost(new Cost(remainWorkCost));
                        }
                        if (bHasNonLabor) {
                            activity.setRemainingNonLaborCost(new Cost(remainEquipCost));
                        }

                    } else {
                        activity.setRemainingLaborCost(Cost.ZERO_COST);
                        activity.setRemainingNonLaborCost(Cost.ZERO_COST);
                    }
                }
            }
        }

        // For a not started activity with remaining linked to planned, planned is copied from
        // remaining. The PLAN flag is then cleared so that recalcActivity does not rebuild planned
        // from assignments afterwards.
        if (isActivityLinkRemainingToPlanned(activity)) {
            copyRemainingToPlanned(activity);
            // and clear Planned Change
            changeFlags.clear(ActivityDataChangeType.PLAN);
        }

        // and clear Remaining Change
        changeFlags.clear(ActivityDataChangeType.REMAIN);
    }

    /**
     * calculate activity's actual values from its assignments or itself(if milestone).
     *
     * @param activity
     * @throws PhoenixException
     */
    protected void updateActualValues(Activity activity) throws PhoenixException {
        if (isMilestone(activity)) {
            activity.setActualLaborUnits(Unit.ZERO_UNIT);
            activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
            // if ActualStart exists then make sure ActualFinish also gets updated
            Date actualStart = activity.getActualStart();
            // A milestone with an actual start is completed on that same instant. One without an
            // actual start has its actual finish cleared.
            if (actualStart != null) {
                activity.setActualFinish(new EndDate(actualStart));
                changeActivityStatus(activity, ActivityStatus.COMPLETED);
            } else {
                activity.setActualFinish(null);
            }
            return;
        } else {
            Assignment[] assignments = getAllAssignments(activity);
            if (assignments != null && assignments.length > 0) {
                // check for labor/non labor assignments to update labor unit
                boolean bHaveLabor = false;
                boolean bHaveNonLabor = false;
                Date minActStartDate = null;
                Date maxActEndDate = null;
                double totActWorkQty = 0;
                double totThisPeriodWorkQty = 0;
                double totActEquipQty = 0;
                double totThisPeriodEquipQty = 0;
                double totActWorkCost = 0;
                double totThisPeriodWorkCost = 0;
                double totActEquipCost = 0;
                double totThisPeriodEquipCost = 0;

                for (Assignment assignment : assignments) {
                    // clear a free form curve id that has no curve data
                    normalizeCurveId(assignment);

                    Unit aru = assignment.getActualRegularUnits();
                    Unit aou = assignment.getActualOvertimeUnits();
                    Cost arc = assignment.getActualRegularCost();
                    Cost aoc = assignment.getActualOvertimeCost();
                    // This-period values are treated as 0 when null, so the this-period totals are
                    // always written for each type present.
                    Unit tpu = ObjectIdHelper.zeroIfNull(assignment.getActualThisPeriodUnits());
                    Cost tpc = ObjectIdHelper.zeroIfNull(assignment.getActualThisPeriodCost());

                    if (assignment.getResourceType() == ResourceType.LABOR) {
                        bHaveLabor = true;
                        totActWorkQty += (aru == null ? 0 : aru.doubleValue())
                                + (aou == null ? 0 : aou.doubleValue());
                        totActWorkCost += (arc == null ? 0 : arc.doubleValue())
                                + (aoc == null ? 0 : aoc.doubleValue());
                        totThisPeriodWorkQty += tpu.doubleValue();
                        totThisPeriodWorkCost += tpc.doubleValue();
                    } else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                        bHaveNonLabor = true;
                        totActEquipQty += (aru == null ? 0 : aru.doubleValue())
                                + (aou == null ? 0 : aou.doubleValue());
                        totActEquipCost += (arc == null ? 0 : arc.doubleValue())
                                + (aoc == null ? 0 : aoc.doubleValue());
                        totThisPeriodEquipQty += tpu.doubleValue();
                        totThisPeriodEquipCost += tpc.doubleValue();
                    }
                    // earliest actual start
                    if (assignment.getActualStart() != null
                            && (minActStartDate == null || compareDates(assignment.getActualStart(), minActStartDate) < 0)) {
                        minActStartDate = assignment.getActualStart();
                    }

                    // latest actual finish of a driving assignment
                    if (assignment.getActualFinish() != null && assignment.getDriveActivityDates()
                            && (maxActEndDate == null || compareDates(assignment.getActualFinish(), maxActEndDate) > 0)) {
                        maxActEndDate = assignment.getActualFinish();
                    }
                }

                if (bHaveLabor) {
                    activity.setActualThisPeriodLaborUnits(new Unit(totThisPeriodWorkQty));
                    activity.setActualThisPeriodLaborCost(new Cost(totThisPeriodWorkCost));
                    activity.setActualLaborUnits(new Unit(totActWorkQty));
                    activity.setActualLaborCost(new Cost(totActWorkCost));
                }
                if (bHaveNonLabor) {
                    activity.setActualThisPeriodNonLaborUnits(new Unit(totThisPeriodEquipQty));
                    activity.setActualThisPeriodNonLaborCost(new Cost(totThisPeriodEquipCost));
                    activity.setActualNonLaborUnits(new Unit(totActEquipQty));
                    activity.setActualNonLaborCost(new Cost(totActEquipCost));
                }
                // recalculate actual start and finish depending on the activity status
                ActivityStatus activityStatus = activity.getActivityStatus();
                // A not started activity's actual units are zeroed after the totals were written.
                // Actual costs and this-period values from assignments remain.
                if (activityStatus == ActivityStatus.NOT_STARTED) {
                    activity.setActualStart(null);
                    activity.setActualFinish(null);
                    activity.setActualLaborUnits(Unit.ZERO_UNIT);
                    activity.setActualNonLaborUnits(Unit.ZERO_UNIT);
                }
                if (activityStatus == ActivityStatus.IN_PROGRESS) {
                    // While in progress, the actual start is only moved earlier, never later. It
                    // falls back to the remaining start, and the actual finish is always cleared.
                    if (minActStartDate != null
                            && (activity.getActualStart() == null
                            || compareDates(activity.getActualStart(), minActStartDate) > 0)
                            && !isAllNonDrivingTimesheet(activity)) {
                        activity.setActualStart(new BeginDate(minActStartDate));
                    }
                    // do not set actual finish while in progress
                    if (activity.getActualStart() == null) {
                        activity.setActualStart(activity.getRemainingStart());
                    }
                    activity.setActualFinish(null);
                } else if (activityStatus == ActivityStatus.COMPLETED) {
                    if ((minActStartDate != null
                            && (activity.getActualStart() == null || compareDates(activity.getActualStart(), minActStartDate) != 0))
                            && !isAllNonDrivingTimesheet(activity)) {
                        activity.setActualStart(new BeginDate(minActStartDate));
                    }
                    // if ActualStart is null then use RemainingStart
                    //
                    if (activity.getActualStart() == null) {
                        activity.setActualStart(activity.getRemainingStart());
                    }
                    if ((maxActEndDate != null
                            && (activity.getActualFinish() == null
                            || compareDates(activity.getActualFinish(), maxActEndDate) != 0))
                            && !isAllNonDrivingTimesheet(activity)) {
                        activity.setActualFinish(new EndDate(maxActEndDate));
                    }
                    // make sure ActualFinish is not null
                    //
                    if (activity.getActualFinish() == null) {
                        activity.setActualFinish(activity.getRemainingFinish());
                    }

                    EndDate actualFinishDate = activity.getActualFinish();
                    BeginDate actualStartDate = activity.getActualStart();
                    // A completed activity never ends before it starts. A missing or earlier
                    // finish is set to the actual start.
                    if ((actualFinishDate == null
                            || compareDates(actualFinishDate, actualStartDate) < 0)) {
                        activity.setActualFinish(actualStartDate.toEndDate());
                    }
                }

            }
        }
        // and clear Actual Change
        changeFlags.clear(ActivityDataChangeType.ACTUAL);

    }

    /**
     * Recalculates the specified activity's values based on the current state of change flags,
     * then clears the flags.
     *
     * @param activity activity for which values are being recalculated
     * @throws PhoenixException
     */
    public void recalcActivity(Activity activity) throws PhoenixException {
        // Remaining is recalculated before planned, because a linked remaining-to-planned copy in
        // updateRemainingValues clears PLAN. Under apply-actuals, only actual totals are
        // recalculated.
        if (changeFlags.get(ActivityDataChangeType.REMAIN) && (!isApplyActuals())) {
            updateRemainingValues(activity);
        }
        if (changeFlags.get(ActivityDataChangeType.PLAN) && !isApplyActuals()) {
            updatePlannedValues(activity);
        }
        if (changeFlags.get(ActivityDataChangeType.ACTUAL)) {
            updateActualValues(activity);
        }
        // All three flags are cleared even when a step was skipped under apply-actuals. Pending
        // changes are not carried over to a later call.
        changeFlags.clear(ActivityDataChangeType.REMAIN);
        changeFlags.clear(ActivityDataChangeType.PLAN);
        changeFlags.clear(ActivityDataChangeType.ACTUAL);
    }


    /**
     * copy planned information to remaining, including start/finish, units, and cost.
     *
     * @param activity
     * @throws PhoenixException
     */
    protected void copyPlannedToRemaining(Activity activity) throws PhoenixException {
        activity.setRemainingStart(activity.getPlannedStart());
        activity.setRemainingFinish(activity.getPlannedFinish());
        activity.setRemainingDuration(activity.getPlannedDuration());
        activity.setRemainingLaborUnits(activity.getPlannedLaborUnits());
        activity.setRemainingLaborCost(activity.getPlannedLaborCost());
        activity.setRemainingNonLaborUnits(activity.getPlannedNonLaborUnits());
        activity.setRemainingNonLaborCost(activity.getPlannedNonLaborCost());
        activity.setRemainingMaterialCost(activity.getPlannedMaterialCost());
    }

    protected void copyRemainingToPlanned(Activity activity) throws PhoenixException {
        activity.setPlannedStart(activity.getRemainingStart());
        activity.setPlannedFinish(activity.getRemainingFinish());
        activity.setPlannedDuration(activity.getRemainingDuration());
        activity.setPlannedLaborUnits(activity.getRemainingLaborUnits());

        activity.setPlannedLaborCost(activity.getRemainingLaborCost());
        activity.setPlannedNonLaborUnits(activity.getRemainingNonLaborUnits());
        activity.setPlannedNonLaborCost(activity.getRemainingNonLaborCost());
        activity.setPlannedMaterialCost(activity.getRemainingMaterialCost());
    }

    /**
     * remaining start date resulting from the activity's start or finish constraint,
     * null if no such constraint applies
     */
    protected Date getStartConstraintDate(Activity activity) throws PhoenixException {
        Date date = null;
        ConstraintType constraintType = activity.getConstraintType();
        // Only start-on, finish-on and mandatory constraints, including the on-or-after variants,
        // produce a start date. Any other type gives null.
        if (constraintType != ConstraintType.START_ON
                && constraintType != ConstraintType.START_ON_OR_AFTER
                && constraintType != ConstraintType.FINISH_ON
                && constraintType != ConstraintType.FINISH_ON_OR_AFTER
                && constraintType != ConstraintType.MANDATORY_START
                && constraintType != ConstraintType.MANDATORY_FINISH) {
            return null;
        }

        ActivityStatus activityStatus = activity.getActivityStatus();
        if (constraintType == ConstraintType.START_ON
                || constraintType == ConstraintType.START_ON_OR_AFTER
                || constraintType == ConstraintType.MANDATORY_START) {
            // A start constraint moves only a not started activity.
            if (activityStatus == ActivityStatus.NOT_STARTED) {
                date = activity.getConstraintDate();
            }
        } else if ((constraintType == ConstraintType.FINISH_ON
                || constraintType == ConstraintType.FINISH_ON_OR_AFTER
                || constraintType == ConstraintType.MANDATORY_FINISH)
                && (activityStatus == ActivityStatus.NOT_STARTED
                || activityStatus == ActivityStatus.IN_PROGRESS)) {
            // calculate the remaining start backwards from the finish constraint date
            Date dtRestart = null;
            // For a finish constraint, the start is worked backwards: the finish is adjusted to
            // the calendar, then the remaining duration is subtracted.
            dtRestart = getRemainingFinishDate(activity, activity.getConstraintDate(), false);
            dtRestart = ActivityAssignmentDatesUtil.getStartDate(
                    getActivityCalendar(activity),
                    activity.getActivityStatus(),
                    dtRestart,
                    activity.getRemainingDuration(),
                    activity.getSuspendDate(),
                    activity.getResumeDate(),
                    2);
            date = dtRestart;
        }
        if (date != null) {
            // The result is moved forward to work time, so a constraint in nonwork time starts at
            // the next worked minute.
            date = getNextWorkRemainingStart(activity, date, false);
        }
        return date;
    }

    /**
     * get finish date constraint
     */
    protected Date getFinishConstraintDate(Activity activity) throws PhoenixException {
        Date date = null;
        ConstraintType constraintType = activity.getConstraintType();
        // This mirrors the start version but with the on-or-before variants. The result is moved
        // back to the previous work time.
        if (constraintType != ConstraintType.START_ON
                && constraintType != ConstraintType.START_ON_OR_BEFORE
                && constraintType != ConstraintType.FINISH_ON
                && constraintType != ConstraintType.FINISH_ON_OR_BEFORE
                && constraintType != ConstraintType.MANDATORY_START
                && constraintType != ConstraintType.MANDATORY_FINISH) {
            return null;
        }

        ActivityStatus activityStatus = activity.getActivityStatus();
        if (constraintType == ConstraintType.START_ON
                || constraintType == ConstraintType.START_ON_OR_BEFORE
                || constraintType == ConstraintType.MANDATORY_START) {
            if (activityStatus == ActivityStatus.NOT_STARTED)
                date = activity.getConstraintDate();
        } else if ((constraintType == ConstraintType.FINISH_ON
                || constraintType == ConstraintType.FINISH_ON_OR_BEFORE
                || constraintType == ConstraintType.MANDATORY_FINISH)
                && (activityStatus == ActivityStatus.NOT_STARTED
                || activityStatus == ActivityStatus.IN_PROGRESS)) {
            Date restart = null;
            restart = getRemainingFinishDate(activity, activity.getConstraintDate(), false);
            restart = ActivityAssignmentDatesUtil.getStartDate(
                    getActivityCalendar(activity),
                    activity.getActivityStatus(),
                    restart,
                    activity.getRemainingDuration(),
                    activity.getSuspendDate(),
                    activity.getResumeDate(),
                    2);
            date = restart;
        }
        if (date != null)
            date = getPreviousWorkRemainingStart(activity, date, false);
        return date;
    }


    /**
     * helper routine to determine if this activity is Milestone type
     *
     * @param activity
     * @return
     */
    public static boolean isMilestone(Activity activity)
            throws PhoenixException {
        return (activity.getActivityType() == ActivityType.MILESTONE
                || activity.getActivityType() == ActivityType.FINISH_MILESTONE);
    }

    public static boolean wasMilestone(Activity activity)
            throws PhoenixException {
        // This tests the stored activity type, so it reflects the type before this request's
        // changes.
        return (activity.getOriginalValue(44) == ActivityType.MILESTONE
                || activity.getOriginalValue(44) == ActivityType.FINISH_MILESTONE);
    }

    /**
     * helper routine to compare two dates accounting for null's
     *
     * @param date1
     * @param date2
     * @return
     */
    protected static int compareDates(java.util.Date date1, java.util.Date date2)
            throws PhoenixException {
        return PrmDateUtil.compareTwoDates(date1, date2);
    }

    /**
     * check if copying actual to remaining is allowed
     *
     * @param activity
     * @return
     * @throws PhoenixException
     */
    public boolean isActivityAddActualToRemaining(Activity activity)
            throws PhoenixException {
        // Fixed duration always adds actual to remaining. Other types follow the project setting.
        return activity.getDurationType() == DurationType.FIXED_DURATION
                || getActivityProjwbs(activity).getProjectAddActualToRemaining();
    }

    /**
     * check if remaining can be scale to reflect actual percent complete.
     *
     * @param activity
     * @return
     * @throws PhoenixException
     */
    public boolean isActivityLinkPctToActual(Activity activity)
            throws PhoenixException {
        boolean bLinkable = getActivityProjwbs(activity).getProjectActualPercentLinkFlag();
        if (bLinkable) {
            DurationType dt = activity.getDurationType();
            // The link applies only under the project flag and fixed duration or fixed duration
            // and units.
            bLinkable = (dt == DurationType.FIXED_DURATION
                    || dt == DurationType.FIXED_DURATION_AND_UNITS);
        }
        return bLinkable;
    }

    /**
     * check if copy remaining to planned is allowed
     *
     * @param activity
     * @return
     * @throws PhoenixException
     */
    public boolean isActivityLinkRemainingToPlanned(Activity activity)
            throws PhoenixException {
        // Remaining is linked to planned only while the activity is not started.
        return activity.getActivityStatus() == ActivityStatus.NOT_STARTED
                && getActivityProjwbs(activity).getProjectLinkRemainingToPlanned();
    }


    /**
     * check if copy planned to remaining is allowed
     *
     * @param activity
     * @return
     * @throws PhoenixException
     */
    public boolean shouldProjectCopyPlannedToRemaining(Activity activity)
            throws PhoenixException {
        // Copying is allowed when the project's set-planned-to-remaining flag is off.
        return !getActivityProjwbs(activity).getProjectSetPlannedToRemaining();
    }

    /**
     * get plannedFinish from all the finish dates of driving assignments associated with an activity,
     * each taken as the previous working finish on the assignment calendar.
     *
     * @param activity
     * @return
     * @throws PhoenixException
     */
    private Date getPlannedFinishFromAssignments(Activity activity)
            throws PhoenixException {
        Date finishDate = null;

        // This reads the engine's assignments field, not getAssignments, so the assignments must
        // already be loaded. The result is the latest previous working finish over the driving
        // assignments, falling back to the activity's planned finish.
        if (activity.isFieldChanged(68) && assignments.length > 0) {
            Date activityFinish = activity.getPlannedFinish();

            for (Assignment assignment : assignments) {
                if (assignment.getDriveActivityDates()) {
                    CalendarFacade calendar = getAssignmentCalendar(assignment);
                    Date date = CalendarUtil.getPrevWorkingFinishDate(calendar, activityFinish);

                    if (finishDate == null || finishDate.compareTo(date) < 0) {
                        finishDate = date;
                    }
                }
            }
            if (finishDate == null) {
                finishDate = activity.getPlannedFinish();
            }
        } else {
            finishDate = activity.getPlannedFinish();
        }

        return finishDate;
    }

    /**
     * get RemainingFinish from all the finish dates of driving assignments associated with an activity,
     * each taken as the previous working finish on the assignment calendar.
     *
     * @param activity
     * @return
     * @throws PhoenixException
     */
    private Date getRemainingFinishFromAssignments(Activity activity)
            throws PhoenixException {
        Date finishDate = null;

        // This follows the same rule as the planned version, keyed on the remaining finish field
        // 121.
        if (activity.isFieldChanged(121) && assignments.length > 0) {
            Date activityFinish = activity.getRemainingFinish();

            for (Assignment assignment : assignments) {
                if (assignment.getDriveActivityDates()) {
                    CalendarFacade calendar = getAssignmentCalendar(assignment);
                    Date date = CalendarUtil.getPrevWorkingFinishDate(calendar, activityFinish);

                    if (finishDate == null || finishDate.compareTo(date) < 0) {
                        finishDate = date;
                    }
                }
            }

            if (finishDate == null) {
                finishDate = activity.getRemainingFinish();
            }
        } else {
            finishDate = activity.getRemainingFinish();
        }

        return finishDate;
    }

    /**
     * Calculates percent complete based on remaining duration, and planned duration.
     *
     * @param activity
     * @return
     * @throws PhoenixException
     */
    protected Percent calculatePercentComplete(Activity activity)
            throws PhoenixException {

        // If the Planned or the Remaining finish date changed
        // then recalculate the Remaining and Planned durations
        if (activity.isFieldChanged(121)
                || activity.isFieldChanged(68)) {
            Duration plannedDrtn = null;
            Duration remainingDrtn = null;

            // Planned Duration
            //
            if (!activity.isFieldChanged(68)) {
                plannedDrtn = activity.getPlannedDuration();
            } else {
                Date plannedStart = activity.getPlannedStart();
                Date plannedFinish = null;
                if (activity.getActivityType() != ActivityType.RESOURCE_DEPENDENT) {
                    plannedFinish = activity.getPlannedFinish();
                } else {
                    plannedFinish = getPlannedFinishFromAssignments(activity);
                }

                CalendarFacade calendar = getActivityCalendar(activity);
                plannedDrtn = ActivityAssignmentDatesUtil.getDuration(calendar
                        , ActivityStatus.NULL
                        , plannedStart
                        , plannedFinish
                        , null
                        , null
                        , 1
                );
            }

            // Remaining Duration
            //
            if (!activity.isFieldChanged(121)) {
                remainingDrtn = activity.getRemainingDuration();
            } else {
                Date remainingStart = activity.getRemainingStart();
                Date remainingFinish = null;
                if (activity.getActivityType() != ActivityType.RESOURCE_DEPENDENT) {
                    remainingFinish = activity.getRemainingFinish();
                } else {
                    remainingFinish = getRemainingFinishFromAssignments(activity);
                }

                CalendarFacade calendar = getActivityCalendar(activity);
                remainingDrtn = ActivityAssignmentDatesUtil.getDuration(calendar
                        , activity.getActivityStatus()
                        , remainingStart
                        , remainingFinish
                        , activity.getSuspendDate()
                        , activity.getResumeDate()
                        , 2
                );
            }

            // PercentComplete = (PlannedDuration - RemainingDuration) / PlannedDuration
            // only if the remaining duration is not greater than the planned duration,
            // otherwise PercentComplete is 0
            if (plannedDrtn != null && plannedDrtn.compareTo(0.0d) > 0
                    && remainingDrtn.compareTo(plannedDrtn) <= 0) {
                Percent pct = null;
                double dPct = (plannedDrtn.doubleValue() - remainingDrtn.doubleValue())
                        / plannedDrtn.doubleValue();
                if (DoubleType.LT(dPct, 0.0d)) {
                    pct = Percent.ZERO_PERCENT;
                } else if (DoubleType.GT(dPct, 1.0d)) {
                    pct = Percent.HUNDRED_PERCENT;
                } else {
                    pct = new Percent(dPct);
                }
                return pct;
            } else {
                return Percent.ZERO_PERCENT;
            }
        } else if (activity.isFieldChanged(207)
                && activity.getPercentCompleteType() == PercentCompleteType.DURATION) {
            return activity.getPercentComplete();
        } else {
            Duration plannedDrtn = activity.getPlannedDuration();
            Duration remainingDrtn = activity.getRemainingDuration();
            // In this branch a missing remaining duration counts as zero. For example, planned 10
            // then gives 100%.
            if (remainingDrtn == null) {
                remainingDrtn = Duration.ZERO_DURATION;
            }

            if (plannedDrtn != null && plannedDrtn.compareTo(0.0d) > 0) {
                Percent pct = null;
                double dPct = (plannedDrtn.doubleValue() - remainingDrtn.doubleValue())
                        / plannedDrtn.doubleValue();
                if (DoubleType.LT(dPct, 0.0d)) {
                    pct = Percent.ZERO_PERCENT;
                } else if (DoubleType.GT(dPct, 1.0d)) {
                    pct = Percent.HUNDRED_PERCENT;
                } else {
                    pct = new Percent(dPct);
                }
                return pct;
            } else {
                return Percent.ZERO_PERCENT;
            }
        }
    }

    protected void clearCurves(Assignment assignment) throws PhoenixException {
        assignment.setPlannedCurve(null);
        assignment.setActualCurve(null);
        assignment.setRemainingCurve(null);
    }

    protected static double toDoubleValue(PrmNumber number) {
        // Null is treated as zero.
        return number == null ? 0.0 : number.doubleValue();
    }


    /**
     * Helper class for containing possible values for change of
     * Activity Date Data
     */
    static class ActivityDataChangeType {
        /**
         * These are bit indexes into changeFlags, which is sized for four bits. NONE is index 0
         * and is never set in this class.
         */
        public static final int NONE = 0;
        public static final int PLAN = 1;
        public static final int ACTUAL = 2;
        public static final int REMAIN = 3;
    }


}
