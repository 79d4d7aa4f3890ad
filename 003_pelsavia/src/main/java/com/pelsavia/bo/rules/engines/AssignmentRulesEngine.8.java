package com.pelsavia.bo.rules.engines;
import com.google.common.collect.Sets;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.sql.Date;
import java.util.List;
import java.util.Set;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rules engine for assignments. The activity's assignments are loaded once per engine instance and
 * reused by every later check, so the in-memory instances seen here are the ones whose values get
 * rewritten.
 */
public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment>
{

    private static final Logger LOGGER = LoggerFactory.getLogger(AssignmentRulesEngine.class);

    public static final String ASSIGNMENT_FIELDS;

    /**
     * Built lazily on the first getAssignments call and never cleared here. Later calls return the
     * same set even for a different assignment or activity.
     */
    private Set<Assignment> m_assignments;
    /**
     * Other assignments handled in the same batch. They count as siblings when units are defaulted
     * and redistributed. May be null or empty.
     */
    private List<Assignment> m_assignmentsInBatch;

    /**
     * Negative units or cost are not allowed on assignments of fixed units or
     * fixed units per time activities.
     */
    private void checkAssignmentAllowNegativeUnitsOrCost(Assignment assignment, int fieldId) throws PhoenixException
    {
        // A null value counts as not negative, so an unset field never trips this check.
        if (isBOFieldValueNegative(assignment, fieldId))
        {
            DurationType durType = getActivity(assignment.getActivityId()).getDurationType();
            if (durType == DurationType.FIXED_UNITS || durType == DurationType.FIXED_UNITS_PER_TIME)
            {
                String sError = getLocalizer().getLocalString("err.negativevalue2");
                throw new BOFieldException(AssignmentDef.ASSIGNMENT_DEF.getFieldName(fieldId), sError);
            }
        }
    }

    private boolean isBOFieldValueNegative(BusinessObject bo, int fieldId) throws PhoenixException
    {
        boolean bNegative = false;
        PrmNumber value = (PrmNumber) bo.getValue(fieldId);
        if (value != null)
        {
            bNegative = value.compareTo(0.0) < 0;
        }
        return bNegative;
    }

    /**
     * Assignment field for Overtime , such as Overtime Factor, Actual OT
     * cost/units If the assignment used by material resources, forbid edit the
     * assignment field (only a warning is logged during import)
     */
    private void checkAssignmentOvertimeFields(Assignment assignment) throws PhoenixException
    {
        Resource r = null;
        // If field 13 changed, the new resource decides the check. Otherwise the original value is
        // used, so an unchanged material assignment is still caught.
        if (assignment.isFieldChanged(13))
        {
            r = getResource(assignment.getResourceId());
        }
        else
        {
            ObjectId oldResourceId = (ObjectId) assignment.getOriginalValue(13);
            r = getResource(oldResourceId);
        }

        if (r != null && ResourceType.MATERIAL == r.getResourceType())
        {
            String sError = getLocalizer().getLocalString("err.cannotModifyAssignmentOvertimeFields");

            // During import the material-resource rule only logs a warning and the edit goes
            // through.
            if (!getDataSource().getTransaction().doingImport())
            {
                throw new BOFieldException("ActualOvertimeCost,ActualOvertimeUnits,OvertimeFactor", sError);
            }
            LOGGER.warn(sError);
        }
    }

    /**
     * Validate spread changes in fixed duration activities only.
     */
    private void validateSpread(Assignment assignment) throws PhoenixException, BOFieldException
    {
        Activity activity = getActivity(assignment.getActivityId());
        DurationType drtnType = activity.getDurationType();
        // For any duration type other than the two fixed-duration ones, an import clears the
        // spread and resets fields 184 to 186 instead of failing. A cleared spread makes the
        // checks under field 163 below see null.
        if ((drtnType != DurationType.FIXED_DURATION) && (drtnType != DurationType.FIXED_DURATION_AND_UNITS))
        {
            if (!isImport())
            {
                String sError = getLocalizer().getLocalString("err.editbucketrequirefixeddrtn");
                throw new BOFieldException("ResourceAssignmentSpread", sError);
            }

            // reset all spread related fields if importing
            assignment.setResourceAssignmentSpread(null);
            assignment.resetField(184);
            assignment.resetField(185);
            assignment.resetField(186);
        }

        if (assignment.isFieldChanged(163))
        {
            ResourceAssignmentSpread ras = assignment.getResourceAssignmentSpread();
            if ((ras != null) && (ras.getSpreadBucketTypeEnum() == SpreadBucketType.SBT_HOUR))
            {
                if (!isImport())
                {
                    String sError = getLocalizer().getLocalString("err.editbucketonhourlyorshiftnotsupported");
                    throw new BOFieldException("ResourceAssignmentSpread", sError);
                }

                // reset all spread related fields if importing
                assignment.setResourceAssignmentSpread(null);
                assignment.resetField(184);
                assignment.resetField(185);
                assignment.resetField(186);
            }

            // A null remaining start is treated like a completed activity. Import is exempt, and
            // only edits to remaining units are rejected.
            if (((activity.getActivityStatus() == ActivityStatus.COMPLETED) || (assignment.getRemainingStart() == null)) && !isImport() &&
                    (ras != null) && ras.isRemainingUnitsEdited())
            {
                // Error, user can't modify remaining values in completed activities
                String sError = getLocalizer().getLocalString("err.editremainingbucketincompletedactivity");
                throw new BOFieldException("ResourceAssignmentSpread", sError);
            }
        }
    }

    private void checkAssignmentActuals(Assignment assignment) throws PhoenixException
    {
        // Only API callers are checked. Other sources may store actuals on template projects.
        if (!isFromAPI())
        {
            return;
        }

        if ((assignment.isFieldChanged(assignment.getBODef().getTemplateProjectActualBitSet())))
        {
            Projwbs projwbs = getDataSource().getCachedBusinessObjectWithFields(Projwbs.class,
                    assignment.getProjectId(),
                    "IsTemplate");
            // Assumes IsTemplate is always populated on the cached project.
            if (projwbs.getIsTemplate().getBoolean())
            {
                throw new BusinessRuleException(
                        "Resource assignment from a template project cannot include actual data.");
            }
        }

    }

    private Set<Assignment> getAssignments(Assignment assign) throws PhoenixException
    {
        if (m_assignments == null)
        {
            Activity act = getActivity(assign.getActivityId());
            Set<Assignment> fromDB = getDataSource().getJoinedBusinessObjects(Assignment.class, act, ASSIGNMENT_FIELDS,
                    AssignmentDef.ASSIGNMENT_BO_NAME);
            // Linked set keeps the database order and drops duplicates by equals.
            m_assignments = Sets.newLinkedHashSet();
            for (Assignment a : fromDB)
            {
                // replace in memory instance for the instance passed in to the
                // engine.
                // This way we make sure all changes including lack of changes
                // are in accordance to what the caller sees.
                if (a.equals(assign))
                {
                    m_assignments.add(assign);
                }
                else
                {
                    // use the cached instance so that the latest changes are seen
                    a = getDataSource().getCachedBusinessObject(Assignment.class, a.getAssignmentId(), ASSIGNMENT_FIELDS);
                    m_assignments.add(a);
                }
            }
            // add the assignment itself if nothing was found or it is being created
            if (m_assignments.isEmpty() || isCreate())
            {
                m_assignments.add(assign);
            }
        }
        return m_assignments;
    }

    private Set<Assignment> getSiblings(Assignment assignment) throws PhoenixException
    {
        Set<Assignment> assignments = this.getAssignments(assignment);
        Set<Assignment> siblings = Sets.newLinkedHashSet();
        for (Assignment a : assignments)
        {
            if (!a.equals(assignment))
            {
                siblings.add(a);
            }
        }
        return siblings;
    }

    private boolean userHaveResourceAccess(ObjectId rsrcObjectId, int... projIds) throws PhoenixException
    {

        // Direct visibility wins. The project query runs only when that fails and projIds is
        // non-null.
        if (SecurityHelper.canUserSeeResource(getDataSource().getTransaction().getRequest(),
                rsrcObjectId.toString()))
        {
            return true;
        }
        else if (projIds != null)
        {
            // can user see resource via privileged projects?
            String sResourceQuery = SecurityHelper.getProjectResourceQuery(projIds, true);
            Set<Resource> resources = getDataSource().getBusinessObjects(Resource.class,
                    ResourceDef.FLD_ResourceId,
                    sResourceQuery);
            if (!CollectionsUtil.isEmpty(resources))
            {
                for (Resource obj : resources)
                {
                    if (obj.getObjectId().equals(rsrcObjectId))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean useUserPreferredResoureForRateSource()
    {
        return optionEnabled(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS);
    }

    private boolean getKeepExistingOvertimeFactorAndUnitsPerTime()
    {
        return optionEnabled(PRequestOptionItem.KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME);
    }

    private boolean getUserRespectActivityDurationType()
    {
        // The option defaults to on when the request does not carry it at all.
        return (!optionExists(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE)) ||
                optionEnabled(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE);
    }

    private boolean getAssignmentSyncCostFromUnit(Assignment assignment) throws PhoenixException
    {
        return assignment.getSyncUnitsFromCost().compareTo(YesNo.YES) == 0;
    }

    private ObjectId getCalendarId(Assignment assignment) throws PhoenixException
    {
        ObjectId calId = null;
        Activity activity = getActivity(assignment.getActivityId());

        // Only resource-dependent activities use a per-assignment calendar. A changed resource
        // takes its own calendar, a change to activity field 24 takes the resource calendar and
        // falls back to the activity's, and otherwise the assignment keeps its stored calendar.
        if (activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT)
        {
            if (assignment.isFieldChanged(13) &&
                assignment.getResourceId() != null)
            {
                Resource rsrc = getResource(assignment.getResourceId());
                calId = rsrc.getCalendarId();
            }
            else if (activity.isFieldChanged(24))
            {
                calId = assignment.getResourceCalendarId();
                if (calId == null)
                {
                    calId = activity.getCalendarId();
                }
            }
            else
            {
                calId = assignment.getCalendarId();
            }
        }
        else
        // non resource dependent activity
        {
            calId = activity.getCalendarId();
        }

        return calId;
    }

    /*
     * cost per quantity from the resource's rate, falling back to the
     * project's default cost per quantity
     */
    private StrCostPerUnit getLiveCostPerQuantity(Assignment assignment) throws PhoenixException
    {
        if (assignment == null)
        {
            // With no assignment the rate is zero rather than null, so callers never need a null
            // check.
            return new StrCostPerUnit("0.0");
        }
        Resource resource = getResource(assignment.getResourceId());
        StrCostPerUnit val = getResourceCostPerQty(resource,
                getActivity(assignment.getActivityId()).getStartDate(),
                assignment.getRateType().toString());
        // A missing resource rate falls back to the project default. If that is unset too, the
        // result is zero.
        if (val == null)
        {
            Projwbs projwbs = getProjwbs(assignment.getProjectId());
            if (projwbs.getProjectDefaultCostPerQty() == null)
            {
                return new StrCostPerUnit("0.0");
            }
            return new StrCostPerUnit(projwbs.getProjectDefaultCostPerQty().toString());
        }
        return val;
    }

    /**
     * get the cost/qty by cost table from resource and ratetype
     * 
     * @param resource
     * @param startDate
     * @param sRateType
     * @return the rate, or null if there is none
     * @throws PhoenixException
     */
    private StrCostPerUnit getResourceCostPerQty(Resource resource, Date startDate, String sRateType)
            throws PhoenixException
    {
        ResourceShiftMgr ratemgr = null;
        StrCostPerUnit rsrcPrice = null;
        if (resource != null)
        {
            String sResourceId = resource.getResourceId().toString();
            if (sResourceId != null)
            {
                ratemgr = new ResourceShiftMgr(getDataSource().getTransaction(), resource, sRateType);
                // The NULL rate type, or a date with no rate, yields null so the caller applies
                // the project default.
                if (!sRateType.equalsIgnoreCase(RateType.NULL.toString())
                        && !ratemgr.getIsNullRateForDate(startDate))
                {
                    rsrcPrice = new StrCostPerUnit(Double.toString(ratemgr.getRateForDate(startDate)));
                }
            }
        }

        return rsrcPrice;
    }

    private boolean isActivityLinkRemainingToPlanned(Activity activity, Projwbs projwbs) throws PhoenixException
    {
        return activity.getActivityStatus() == ActivityStatus.NOT_STARTED &&
                projwbs.getProjectLinkRemainingToPlanned();
    }

    private void setDurationUnitsUnitsPerTime(Assignment assignment,
                                              int durationId,
                                              int unitsId,
                                              int unitsPerTimeId,
                                              DurationType activityDurationType,
                                              Unit activityLaborUnits,
                                              Unit activityNonLaborUnits,
                                              UnitsPerTime defaultUnitsPerTime, Activity activity)
            throws PhoenixException
    {
        // Imported values are kept exactly as supplied. None of the defaulting or redistribution
        // below runs.
        if (isImport())
        {
            return;
        }

        if (defaultUnitsPerTime == null)
        {
            defaultUnitsPerTime = UnitsPerTime.ONE_UNITSPERTIME;
        }

        if (activityLaborUnits == null)
        {
            activityLaborUnits = Unit.ZERO_UNIT;
        }

        if (activityNonLaborUnits == null)
        {
            activityNonLaborUnits = Unit.ZERO_UNIT;
        }

        // A duration that cannot be found or derived is treated as zero, which makes the default
        // units zero.
        Duration dur = getAssignmentDuration(assignment, durationId, activity);
        if (dur == null)
        {
            dur = Duration.ZERO_DURATION;
        }

        // Siblings count only when they share this assignment's resource type. Their UPTs are
        // summed as factors of each resource's default UPT.
        int numSimilarSiblings = 0;
        int numBatchSiblings = 0;  // how many assignments of the same type in current batch
        double totalUpt = 0;
        Set<Assignment> siblings = getSiblings(assignment);
        for (Assignment sibling : siblings)
        {
            if (sibling.getResourceType() == assignment.getResourceType())
            {
                numSimilarSiblings++;
                totalUpt += getAssignmentUPT(sibling, unitsPerTimeId);
            }
        }
        if (!CollectionsUtil.isEmpty(m_assignmentsInBatch))
        {
            for (Assignment assign : m_assignmentsInBatch)
            {
                // Compared by reference, so only this exact instance is excluded from the batch
                // count.
                if (assign != assignment && assign.getResourceType() == assignment.getResourceType())
                {
                    numBatchSiblings++;
                    totalUpt += getAssignmentUPT(assign, unitsPerTimeId);
                }
            }
        }

        // First assignment of its resource type on the activity. Its values are defaulted, and no
        // other assignment is adjusted.
        if ((numSimilarSiblings == 0) && (numBatchSiblings == 0))
        {
            // set the default value of units field if it is not already set and
            // duration and units per time are not both set
            //
            if (!assignment.isFieldChanged(unitsId) &&
                (!assignment.isFieldChanged(durationId) ||
                 !assignment.isFieldChanged(unitsPerTimeId)))
            {
                // Units = duration × default UPT, for example 40 × 1 = 40. A labor or non-labor
                // total on the activity may replace this below.
                assignment.setValue(unitsId, new Unit(dur.doubleValue() * defaultUnitsPerTime.doubleValue()));

                // Set units field to labor or non-labor values only if the activity
                // duration type is not fixed duration
                //
                if (activityDurationType != DurationType.FIXED_DURATION)
                {
                    if (assignment.getResourceType() == ResourceType.LABOR)
                    {
                        if (DoubleType.NE(activityLaborUnits.doubleValue(), 0))
                        {
                            assignment.setValue(unitsId, activityLaborUnits);
                        }
                    }
                    else if (assignment.getResourceType() == ResourceType.NONLABOR)
                    {
                        if (DoubleType.NE(activityNonLaborUnits.doubleValue(), 0))
                        {
                            assignment.setValue(unitsId, activityNonLaborUnits);
                        }
                    }
                }
            }

            // set default value of units per time. set only if the value of
            // units per time field is not already set
            //
            if (!assignment.isFieldChanged(unitsPerTimeId))
            {
                // set the default value of units per time. if activity is fixed
                // duration and units then divide value of units field
                // with the value of duration field
                //
                if (activityDurationType != DurationType.FIXED_DURATION_AND_UNITS)
                {
                    assignment.setValue(unitsPerTimeId, defaultUnitsPerTime);
                }
                else
                {
                    // Fixed duration and units: UPT is derived as units ÷ duration, for example 80
                    // ÷ 40 = 2. A zero or null duration leaves UPT unset to avoid dividing by
                    // zero.
                    Duration d = assignment.getDuration(durationId);
                    if ((d != null) && (d.compareTo(0.0) > 0))
                    {
                        Unit units = assignment.getUnit(unitsId);
                        UnitsPerTime newUpt = new UnitsPerTime(units.doubleValue() / d.doubleValue());
                        assignment.setValue(unitsPerTimeId, newUpt);
                    }
                }
            }
        }
        else
        {
            // Redistribution is blocked on fixed duration and units activities whose same-type
            // assignments mix positive and negative units or cost, since those cannot offset each
            // other.
            boolean bCanRedistribute = (activityDurationType != DurationType.FIXED_DURATION_AND_UNITS) ||
                    !activityAssignmentsHaveMixedUnitsOrCost(getAssignments(assignment), assignment.getResourceType());

            if (bCanRedistribute && getUserRespectActivityDurationType()
                    && (activityDurationType == DurationType.FIXED_DURATION_AND_UNITS))
            {
                // The new default UPT is the average sibling factor times the default UPT. For
                // example, factors 2 and 4 give (2 + 4) ÷ 2 = 3, and 3 × 8 = 24.
                defaultUnitsPerTime = new UnitsPerTime((totalUpt / (numSimilarSiblings + numBatchSiblings)) *
                        defaultUnitsPerTime.doubleValue());
            }

            // set the default units value for assignment if the units field is
            // not already set
            //
            // We need do this here as we are modifying the units for other
            // assignment in the activity below based on this assignment's
            // units
            //
            if (!assignment.isFieldChanged(unitsId))
            {
                // Units must be set before the distribution factor below, which reads them back.
                assignment.setValue(unitsId, new Unit(dur.doubleValue() * defaultUnitsPerTime.doubleValue()));
            }
            else
            { // units were set by the caller; do not redistribute
                // Units supplied by the caller are kept as given, and siblings are left untouched.
                bCanRedistribute = false;
            }

            // adjust other assignment in the activity as if the current
            // assignment units will be added to the activity units. do not
            // adjust assignments if activity is fixed duration or the
            // assignment resource type is material
            //
            if (bCanRedistribute && (activityDurationType != DurationType.FIXED_DURATION)
                    && (getUserRespectActivityDurationType()) &&
                    (assignment.getResourceType() != ResourceType.MATERIAL))
            {
                Unit activityUnits = ((assignment.getResourceType() == ResourceType.LABOR)
                        ? activityLaborUnits : activityNonLaborUnits);

                Unit u = (Unit) assignment.getValue(unitsId);
                u = ((u == null) ? Unit.ZERO_UNIT : u);
                // Factor = activity units ÷ (activity units + new units). With 60 and 20 it is 60
                // ÷ 80 = 0.75, so the new assignment becomes 15 and siblings that summed to 60
                // become 45. The activity total stays 60.
                double distributionFactor = activityUnits.doubleValue() + u.doubleValue();
                if (DoubleType.NE(distributionFactor, 0.0))
                {
                    distributionFactor = activityUnits.doubleValue() / distributionFactor;
                }
                else
                {
                    // A zero denominator gives a factor of 0, which zeroes the units of this
                    // assignment and of every same-type sibling.
                    distributionFactor = 0;
                }

                u = (Unit) assignment.getValue(unitsId);
                u = ((u == null) ? Unit.ZERO_UNIT : u);
                assignment.setValue(unitsId, new Unit(u.doubleValue() * distributionFactor));

                for (Assignment sibling : siblings)
                {
                    u = (Unit) sibling.getValue(unitsId);
                    u = ((u == null) ? Unit.ZERO_UNIT : u);
                    if (sibling.getResourceType() == assignment.getResourceType())
                    {
                        sibling.setValue(unitsId, new Unit(u.doubleValue() * distributionFactor));
                        // set units per time for fixed duration and units
                        // activity as well
                        if (activityDurationType == DurationType.FIXED_DURATION_AND_UNITS)
                        {
                            // After scaling, sibling UPT is recomputed from its new units and
                            // duration, keeping units = UPT × duration.
                            setAssignmentUPT(sibling, activityDurationType, defaultUnitsPerTime,
                                             durationId, unitsId, unitsPerTimeId);
                        }
                    }
                }
                // Batch members are scaled by the same factor so the batch as a whole keeps the
                // activity total.
                if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0)
                {
                    for (Assignment assign : m_assignmentsInBatch)
                    {
                        if (assign != assignment && assign.getResourceType() == assignment.getResourceType())
                        {
                            u = (Unit) assign.getValue(unitsId);
                            u = ((u == null) ? Unit.ZERO_UNIT : u);
                            assign.setValue(unitsId, new Unit(u.doubleValue() * distributionFactor));
                            if (activityDurationType == DurationType.FIXED_DURATION_AND_UNITS)
                            {
                                setAssignmentUPT(assign, activityDurationType, defaultUnitsPerTime,
                                                 durationId, unitsId, unitsPerTimeId);
                            }
                        }
                    }
                }
            }

            // Runs whether or not redistribution happened, so this assignment always ends with a
            // UPT consistent with the rules below.
            setAssignmentUPT(assignment, activityDurationType, defaultUnitsPerTime,
                    durationId, unitsId, unitsPerTimeId);
        }
    }

    private Duration getAssignmentDuration(Assignment assignment, int durId, Activity activity) throws PhoenixException
    {
        Date start = null;
        Date finish = null;
        Duration drtn = null;

        // A caller-set duration wins. Otherwise it is derived from dates only for fields 46 and
        // 111. Any other field id that is unchanged returns null.
        if (assignment.isFieldChanged(durId))
        {
            drtn = (Duration) assignment.getValue(durId);
        }
        else if (durId == 46)
        {
            start = assignment.getPlannedStart();
            finish = assignment.getPlannedFinish();
        }
        else if (durId == 111)
        {
            start = assignment.getRemainingStart();
            finish = assignment.getRemainingFinish();
        }

        if ((start != null) && (finish != null))
        {
            CalendarFacade calendar = getCalendar(assignment);
            // last argument: 2 for the remaining duration, 1 otherwise
            drtn = ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), start, finish,
                    activity.getSuspendDate(), activity.getResumeDate(), (durId == 111 ? 2 : 1));
            // The derived duration is written back, so later reads of the field see it as set.
            assignment.setValue(durId, drtn);
        }

        return drtn;
    }

    /**
     * return UPT as a factor of the default (resource's) UPT. If there is no
     * resource or no usable ResourceDefaultUnitsPerTime, a default of 1 is
     * assumed.
     */
    private double getAssignmentUPT(Assignment assign, int unitsPerTimeId) throws PhoenixException
    {
        // The divisor stays 1 when there is no resource or its default UPT is null or zero, which
        // avoids division by zero. For example, a UPT of 16 against a default of 8 gives 2.
        double dDftUpt = 1.0;
        double retUpt = 0.0;
        if (assign.getResourceId() != null && assign.fieldExists("ResourceDefaultUnitsPerTime"))
        {
            UnitsPerTime dftUpt = assign.getResourceDefaultUnitsPerTime();
            if (dftUpt != null && dftUpt.compareTo(0.0) != 0)
            {
                dDftUpt = dftUpt.doubleValue();
            }
        }
        UnitsPerTime upt = assign.getUnitsPerTime(unitsPerTimeId);
        if (upt != null)
        {
            retUpt = upt.doubleValue() / dDftUpt;
        }
        return retUpt;
    }

    // Check that, for a specific assignment resource type, the activity contains a mixed of
    // positive and negative units or cost. Positive and negative values, whether it's units
    // or cost, are different things and cannot be redistributed against each other.
    private boolean activityAssignmentsHaveMixedUnitsOrCost(Set<Assignment> assignments,
                                                            ResourceType type) throws PhoenixException
    {
        // True only when both signs occur among assignments of the given type.
        return activityAssignmentsHaveNegativeUnitsOrCost(assignments, type) &&
               activityAssignmentsHavePositiveUnitsOrCost(assignments, type);
    }

    private boolean activityAssignmentsHavePositiveUnitsOrCost(Set<Assignment> assignments,
                                                               ResourceType type) throws PhoenixException
    {
        boolean bHasPositive = false;
        if (!CollectionsUtil.isEmpty(assignments))
        {
            for (Assignment assignment : assignments)
            {
                if (assignment.getResourceType() == type)
                {
                    // Stops at the first match. Assignments of other resource types are ignored.
                    bHasPositive = assignmentHasPositiveUnitsOrCost(assignment);
                    if (bHasPositive)
                    {
                        break;
                    }
                }
            }
        }
        return bHasPositive;
    }

    private boolean activityAssignmentsHaveNegativeUnitsOrCost(Set<Assignment> assignments,
                                                               ResourceType type) throws PhoenixException
    {
        boolean bHasNegative = false;
        if (!CollectionsUtil.isEmpty(assignments))
        {
            for (Assignment assignment : assignments)
            {
                if (assignment.getResourceType() == type)
                {
                    bHasNegative = assignmentHasNegativeUnitsOrCost(assignment);
                    if (bHasNegative)
                    {
                        break;
                    }
                }
            }
        }
        return bHasNegative;
    }

    private boolean assignmentHasPositiveUnitsOrCost(Assignment assignment) throws PhoenixException
    {
        // Any one of the four fields above zero counts. Null fields count as neither sign.
        return isBOFieldValuePositive(assignment, 44) ||
                isBOFieldValuePositive(assignment, 49) ||
                isBOFieldValuePositive(assignment, 95) ||
                isBOFieldValuePositive(assignment, 107);
    }

    private boolean isBOFieldValuePositive(BusinessObject bo, int fieldId) throws PhoenixException
    {
        boolean bPositive = false;
        PrmNumber value = (PrmNumber) bo.getValue(fieldId);
        if (value != null)
        {
            bPositive = value.compareTo(0.0) > 0;
        }
        return bPositive;
    }

    private boolean assignmentHasNegativeUnitsOrCost(Assignment assignment) throws PhoenixException
    {
        return isBOFieldValueNegative(assignment, 44) ||
                isBOFieldValueNegative(assignment, 49) ||
                isBOFieldValueNegative(assignment, 95) ||
                isBOFieldValueNegative(assignment, 107);
    }

    private void setAssignmentUPT(Assignment assign,
                                  DurationType activityDurationType,
                                  UnitsPerTime defaultUnitsPerTime,
                                  int durationId,
                                  int unitsId,
                                  int unitsPerTimeId) throws PhoenixException
    {
        // With fixed duration and units respected, UPT is always recomputed as units ÷ duration,
        // overwriting a caller's value. A zero or null duration leaves it unchanged.
        if ((activityDurationType == DurationType.FIXED_DURATION_AND_UNITS) &&
            (getUserRespectActivityDurationType()))
        {
            Duration d = assign.getDuration(durationId);
            if ((d != null) && (d.compareTo(0.0) > 0))
            {
                Unit units = assign.getUnit(unitsId);
                UnitsPerTime newUpt = new UnitsPerTime(units.doubleValue() / d.doubleValue());
                assign.setValue(unitsPerTimeId, newUpt);
            }
        }
        else if (!assign.isFieldChanged(unitsPerTimeId))
        {
            // In every other case the default is applied only when the caller did not set UPT.
            assign.setValue(unitsPerTimeId, defaultUnitsPerTime);
        }
    }
}
