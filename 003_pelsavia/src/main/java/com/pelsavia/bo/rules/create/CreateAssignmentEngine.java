/*
 * Fills in default values for new assignment records and creates them in batches grouped by
 * activity. setDynamicDefaults derives cost account, rate type, rate source, calendar, units per
 * time and planned, remaining and actual dates from the owning activity, its project and the
 * chosen resource or role, and may copy the activity's past-period totals onto the new assignment.
 * create starts a transaction when needed and groups the input by activity id. It applies the
 * primary-resource rule to each group, then prepares, validates and creates each object one at a
 * time through a single update engine. It returns the results in input order and rolls back on
 * PhoenixException. performCreateWithinTransactionBatch then derives assignment period actuals
 * from activity period actuals for at most one labor and one nonlabor assignment per activity.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngine;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.GuidHelper;
import com.pelsavia.bo.base.util.PrmDateUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.rules.engines.AssignmentRulesEngine;
import com.pelsavia.bo.rules.update.AssignmentUE;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRole;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * business rule engine for Create Assignment
 */
@Deprecated
public class CreateAssignmentEngine extends CreateEngineImpl
{

    public CreateAssignmentEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Writes defaults into defaultBO while reading what the caller supplied from newBO. Throws
     * BusinessRuleException when fields 13, 154 and 26 were all left unchanged on newBO, so no
     * resource id, rate source or role id was read. Throws PhoenixException for milestone
     * activities.
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {

        Assignment defaultAssignment = (Assignment) defaultBO;
        Assignment newAssignment = (Assignment) newBO;

        // Actual costs start at zero for every new assignment, whatever the activity or resource
        // holds.
        defaultAssignment.setActualCost(Cost.ZERO_COST);
        defaultAssignment.setActualCostP(Cost.ZERO_COST);
        defaultAssignment.setActualCostD(Cost.ZERO_COST);

        // These stay null unless the caller marked the matching field as changed, so a value
        // carried on newBO without a change mark is ignored here.
        ObjectId resourceId = null;
        ObjectId roleId = null;
        RateSource newRateSource = null;
        // Starting value only; every path of the rate-source decision below reassigns it.
        RateSource defaultRateSource = RateSource.RESOURCE;

        if (newAssignment.isFieldChanged(13))
        {
            resourceId = newAssignment.getResourceId();
        }

        if (newAssignment.isFieldChanged(154))
        {
            newRateSource = newAssignment.getRateSource();
        }

        if (newAssignment.isFieldChanged(26))
        {
            roleId = newAssignment.getRoleId();
        }

        // Rejects the create with a localized message when none of the three inputs was supplied.
        if (resourceId == null && roleId == null && newRateSource == null)
        {
            String msg = getPTransaction().getStringLocalizer().getLocalString("err.resid_or_roleid_mustbeset");
            throw new BusinessRuleException(msg);
        }

        // look for activity from the cache
        Activity activity = (Activity) m_pTransaction.getCachedBusinessObject(
                ActivityDef.ACTIVITY_DEF.getBOName(), AssignmentRulesEngine.ACTIVITY_FIELDS,
                newAssignment.getActivityId());

        // Milestone and finish-milestone activities cannot carry assignments; unlike the error
        // above, this message is fixed English text.
        ActivityType actType = activity.getActivityType();
        if (actType == ActivityType.MILESTONE || actType == ActivityType.FINISH_MILESTONE)
        {
            throw new PhoenixException("Cannot assign resource/role to milestone activity.");
        }

        // Loads only the project columns listed here; the project is found through the activity,
        // not through the assignment.
        Projwbs project = ServerDAOFactory
                .getInstance()
                .getDAO(Projwbs.class)
                .load(m_pTransaction,
                        StrUtil.toCSV(ProjwbsDef.FLD_ProjectCostAccountId, ProjwbsDef.FLD_ProjectRsrcMultiAssignFlag,
                                ProjwbsDef.FLD_ProjectCalendarId, ProjwbsDef.FLD_ProjectId,
                                ProjwbsDef.FLD_RateTypeDefault, ProjwbsDef.FLD_DriveActivityDatesDefault),
                        activity.getProjectId());

        // Cost account, project id and the drive-activity-dates flag are inherited from the
        // activity's project.
        defaultAssignment.setAccountId(project.getProjectCostAccountId());
        defaultAssignment.setProjectId(project.getProjectId());
        defaultAssignment.setDriveActivityDates(project.getDriveActivityDatesDefault());

        // The project's default rate type is looked up by its string form; a null or RateType.NULL
        // result falls back to COSTPERQTY.
        RateType projDefRateType = RateType.getRateType(project.getRateTypeDefault().toString());
        if (projDefRateType == null || projDefRateType == RateType.NULL)
        {
            projDefRateType = RateType.COSTPERQTY;
        }
        defaultAssignment.setRateType(projDefRateType);

        // Curve, cost per quantity and field 125 are explicitly cleared, and a fresh encoded GUID
        // is generated for each new assignment.
        defaultAssignment.setCurveId(null);
        defaultAssignment.setCostPerQuantity(null);
        defaultAssignment.setValue(125, null);
        defaultAssignment.setGuid(GuidHelper.getEncodedGuid());

        UnitsPerTime upt = null;

        // Without an explicit rate source, a resource wins. If a role was also given and the
        // request option PRESERVE_RATE_SOURCE_AND_COSTS is present, the role wins instead. A role
        // alone gives ROLE. Example: resource and role set, option absent, gives RESOURCE; the
        // same input with the option set to "true" gives ROLE.
        if (newRateSource == null)
        {
            if (resourceId != null)
            {
                // default to Resource if not set
                defaultRateSource = RateSource.RESOURCE;
                if (roleId != null)
                {
                    // if we are set both Resource and Role, check if we
                    // need to pick the role as the rate source
                    PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();
                    String sOptionValue = null;
                    if (options != null)
                    {
                        sOptionValue = (String) options.getOption(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS);
                        // Only the exact string "true" switches to ROLE; null request options, a
                        // missing option or any other value keep RESOURCE.
                        if (sOptionValue != null && sOptionValue.equals("true"))
                        {
                            defaultRateSource = RateSource.ROLE;
                        }
                    }
                }
            }
            else if (roleId != null)
            {
                defaultRateSource = RateSource.ROLE;
            }
            else
            {
                defaultRateSource = RateSource.OVERRIDE;
            }
        }
        else
        {
            // With an explicit rate source, the default is stored as OVERRIDE, while
            // defaultRateSource takes the caller's value so the branches below still follow
            // RESOURCE or ROLE when asked.
            defaultAssignment.setRateSource(RateSource.OVERRIDE);
            defaultRateSource = newRateSource;
        }

        // Taken only when a resource id was given and the rate source resolved to RESOURCE.
        // Resource type, the units/cost link flag, calendar, role, proficiency and units per time
        // then come from the resource record.
        if (resourceId != null && RateSource.RESOURCE == defaultRateSource)
        {
            /*
             * the rate source is resource. load the resource and set the default values for assignment
             */
            Resource resource = ServerDAOFactory
                    .getInstance()
                    .getDAO(Resource.class)
                    .load(m_pTransaction, AssignmentRulesEngine.RESOURCE_FIELDS, resourceId);

            defaultAssignment.setResourceType(resource.getResourceType());
            defaultAssignment.setSyncUnitsFromCost(resource.getDefCostQtyLinkFlag());
            if (activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT)
            {
                // for resource dependent activity, set the calendar to be the
                // resource's calendar
                //
                defaultAssignment.setCalendarId(resource.getCalendarId());
            }
            else
            {
                // Every activity type other than resource dependent is scheduled on the activity's
                // own calendar.
                defaultAssignment.setCalendarId(activity.getCalendarId());
            }

            // Non-material resources supply an overtime factor, unless field 125 was changed on
            // newBO. They can also supply a default role from their primary role.
            if (resource.getResourceType() != ResourceType.MATERIAL)
            {
                if (!newAssignment.isFieldChanged(125))
                {
                    defaultAssignment.setOvertimeFactor(resource.getOvertimeFactor());
                }

                ObjectId primaryRoleId = resource.getPrimaryRoleId();

                if (primaryRoleId != null)
                {
                    PrmBindParam[] params = { new PrmBindParam(Types.INTEGER, resourceId.toInteger()),
                            new PrmBindParam(Types.INTEGER, primaryRoleId.toInteger()) };

                    // Looks up the resource-role rows linking this resource to its primary role,
                    // loading only their id and skill level.
                    ResourceRole[] resourceRoles = ServerDAOFactory
                            .getInstance()
                            .getDAO(ResourceRole.class)
                            .load(
                                    m_pTransaction,
                                    ResourceRoleDef.FLD_ResourceRoleId + "," + ResourceRoleDef.FLD_SkillLevel,
                                    ResourceRoleDef.FLD_ResourceId + "=? AND " + ResourceRoleDef.FLD_RoleId + "=?",
                                    params);

                    // see if primary role still exists for the resource
                    if (resourceRoles != null && resourceRoles.length == 1)
                    {
                        // Role and proficiency are defaulted only when exactly one link row
                        // exists; zero or several rows leave them unset here.
                        defaultAssignment.setRoleId(primaryRoleId);
                        defaultAssignment.setAssignmentProficiencyInt(resourceRoles[0].getSkillLevel());
                    }
                }
            }
            else
            {
                // for Material resoruce, role doesn't make sense
                defaultAssignment.setRoleId(null);
            }

            // The resource's default units per time feeds planned and remaining units per time
            // below, unless the caller set those.
            upt = resource.getDefaultUnitsPerTime();

            if (newRateSource == null)
            {
                // With an explicit rate source, the OVERRIDE stored earlier stays.
                defaultAssignment.setRateSource(RateSource.RESOURCE);
            }

            // role has been set first and now resource with its primary role
            // should be set, and we should not use any role we set earlier.
            if (roleId == null)
            {
                defaultAssignment.setRoleId(null);
            }

        }
        else if (roleId != null && RateSource.ROLE == defaultRateSource)
        {
            /*
             * the rate source is role, so copy the data from the activity and role
             */

            ObjectId calId = activity.getCalendarId();
            // Role branch: a role-only assignment is treated as labor without a resource,
            // scheduled on the activity's calendar with one unit per time and proficiency 3.
            defaultAssignment.setCalendarId(calId);

            defaultAssignment.setResourceId(null);
            defaultAssignment.setResourceType(ResourceType.LABOR);
            defaultAssignment.setAssignmentProficiencyInt(3);

            upt = UnitsPerTime.ONE_UNITSPERTIME;

            if (newRateSource == null)
            {
                defaultAssignment.setRateSource(RateSource.ROLE);
            }

            // The role is loaded only for its cost-quantity link flag, which becomes the
            // units/cost sync default.
            Roles role = ServerDAOFactory
                    .getInstance()
                    .getDAO(Roles.class)
                    .load(m_pTransaction, AssignmentRulesEngine.ROLE_FIELDS, roleId);

            //
            // set the units or costs as linked for the role, if defined
            //
            defaultAssignment.setSyncUnitsFromCost(role.getCostQuantityLinkFlag());

        }
        else
        {
            /*
             * neither role nor resource is set, set everything and hope user will set relevant fields later -such as
             * rate type, quantity type, memo, etc.
             */
            defaultAssignment.setCalendarId(activity.getCalendarId());

            // Fallback when neither the resource nor the role branch applies. Calendar comes from
            // the activity, resource and role are cleared, and upt stays null, so units per time
            // default to null.
            if (newRateSource == null)
            {
                defaultAssignment.setRateSource(RateSource.OVERRIDE);
            }

            defaultAssignment.setRoleId(null);
            defaultAssignment.setResourceId(null);
        }

        // Units per time are defaulted separately for fields 45 and 96, each only when the caller
        // has not changed it.
        if (!newBO.isFieldChanged(45))
        {
            defaultAssignment.setPlannedUnitsPerTime(upt);
        }
        if (!newBO.isFieldChanged(96))
        {
            defaultAssignment.setRemainingUnitsPerTime(upt);
        }

        GlobalCache globalCache = m_pTransaction.getGlobalCache();
        // Uses the calendar id chosen above; intValue() on a null id would throw, so every branch
        // must leave a calendar id.
        CalendarFacade cal = globalCache.getCalendar(defaultAssignment.getCalendarId().intValue(), m_pTransaction);

        // Planned start moves forward to the next working start on the assignment's calendar, not
        // the activity's.
        Date startDate = CalendarUtil.getNextWorkingStartDate(cal, activity.getPlannedStart());

        boolean isFromAPIImport = this.isFromAPIImport();
        // For ordinary creates the derived planned start always wins. For API imports a
        // caller-changed field 42 is kept, and fields 43, 46, 89, 90 and 111 below follow the same
        // rule.
        if (!isFromAPIImport || !newBO.isFieldChanged(42))
        {
            defaultAssignment.setPlannedStart(new BeginDate(startDate));
        }

        // Planned finish moves back to the previous working finish on the same calendar.
        Date finishDate = CalendarUtil.getPrevWorkingFinishDate(cal, activity.getPlannedFinish());

        Duration dur = null;
        // If snapping inverts the window, the finish is pulled to the start and the duration is
        // zero instead of negative. Example: the start snaps forward to a Monday while the finish
        // snaps back to the Friday before.
        if (PrmDateUtil.compareTwoDates(startDate, finishDate) > 0)
        {
            dur = Duration.ZERO_DURATION;
            finishDate = startDate;
        }
        else
        {
            dur = CalendarUtil.getDuration(cal, startDate, finishDate);
        }

        if (!isFromAPIImport || !newBO.isFieldChanged(43))
        {
            defaultAssignment.setPlannedFinish(new EndDate(finishDate));
        }
        if (!isFromAPIImport || !newBO.isFieldChanged(46))
        {
            defaultAssignment.setPlannedDuration(dur);
        }

        // Remaining dates are derived only when the activity has both; otherwise both default to
        // null.
        if (activity.getRemainingStart() == null || activity.getRemainingFinish() == null)
        {
            // set the remainder to be nulls if the activity has null for remaining
            // start or finish
            defaultAssignment.setRemainingStart(null);
            defaultAssignment.setRemainingFinish(null);
        }
        else
        {
            // Remaining dates are snapped and clamped exactly like the planned dates above.
            Date remainStart = CalendarUtil.getNextWorkingStartDate(cal, activity.getRemainingStart());

            if (!isFromAPIImport || !newBO.isFieldChanged(89))
            {
                defaultAssignment.setRemainingStart(new BeginDate(remainStart));
            }

            Date remainFinish = CalendarUtil.getPrevWorkingFinishDate(cal, activity.getRemainingFinish());
            Duration remainDur = null;
            if (PrmDateUtil.compareTwoDates(remainStart, remainFinish) > 0)
            {
                remainDur = Duration.ZERO_DURATION;
                remainFinish = remainStart;
            }
            else
            {
                remainDur = CalendarUtil.getDuration(cal, remainStart, remainFinish);
            }

            if (!isFromAPIImport || !newBO.isFieldChanged(90))
            {
                defaultAssignment.setRemainingFinish(new EndDate(remainFinish));
            }
            if (!isFromAPIImport || !newBO.isFieldChanged(111))
            {
                defaultAssignment.setRemainingDuration(remainDur);
            }
        }

        // set the actual dates
        Date actStart = activity.getActualStart();
        // Actual dates are copied from the activity without calendar snapping.
        if (actStart != null)
        {
            defaultAssignment.setActualStart(new BeginDate(actStart));
        }
        else
        {
            defaultAssignment.setActualStart(null);
        }

        if (actStart != null && activity.getActualFinish() != null)
        {
            Date actFinish = activity.getActualFinish();
            // An actual finish earlier than the actual start is raised to the start. An actual
            // finish without an actual start is dropped to null.
            if (PrmDateUtil.compareTwoDates(actStart, actFinish) > 0)
            {
                actFinish = actStart;
            }
            defaultAssignment.setActualFinish(new EndDate(actFinish));
        }
        else
        {
            defaultAssignment.setActualFinish(null);
        }

        // Set the initial value for total past period units and cost
        ResourceType resourceType = defaultAssignment.getResourceType();
        // Past-period totals are considered only when a non-material resource type is set on the
        // defaults. They are written onto newAssignment rather than the defaults.
        if (resourceType != null && ResourceType.MATERIAL != defaultAssignment.getResourceType())
        {
            setDefaultPastPeriodValues(newAssignment, resourceType);
        }
    }

    /**
     * @param activityId
     * @param type
     * @return true if the activity already has an assignment of the given resource type
     * @throws PhoenixException
     */
    private boolean hasResourceAssignmentOfType(ObjectId activityId, ResourceType type) throws PhoenixException
    {

        // Look for existing resource assignments of same type on this activity
        Assignment[] current = ServerDAOFactory
                .getInstance()
                .getDAO(Assignment.class)
                .load(getPTransaction(), AssignmentDef.FLD_ResourceType, "ActivityId = ?",
                        new PrmBindParam(Types.INTEGER, Integer.valueOf(activityId.toString())));

        // Scans every stored assignment of the activity. The activity id's string form must parse
        // as an int for the bind value.
        if (current != null)
        {
            for (Assignment element : current)
            {
                if (type == element.getResourceType()) { return true; }
            }
        }

        return false;
    }

    /*
     * Set the 'Total Past Period' fields from the activity's labor or nonlabor totals when the activity has no
     * assignment of the same resource type yet.
     */
    private void setDefaultPastPeriodValues(Assignment assignment, ResourceType type) throws PhoenixException
    {
        ObjectId assnId = assignment.getActivityId();
        // Only an assignment whose type is not yet stored on the activity inherits the activity's
        // past-period totals.
        if (!hasResourceAssignmentOfType(assnId, type))
        {
            Activity[] activity = ServerDAOFactory
                    .getInstance()
                    .getDAO(Activity.class)
                    .load(
                            getPTransaction(),
                            "TotalPastPeriodLaborUnits, TotalPastPeriodLaborCost,"
                                    + " TotalPastPeriodNonLaborUnits, TotalPastPeriodNonLaborCost", "ActivityId = "
                                    + assnId);
            // Only the first returned row is used, and an empty result leaves the totals
            // untouched. Any type other than LABOR takes the nonlabor totals.
            if (activity != null && activity.length > 0)
            {
                if (ResourceType.LABOR == type)
                {
                    assignment.setTotalPastPeriodUnits(activity[0].getTotalPastPeriodLaborUnits());
                    assignment.setTotalPastPeriodCost(activity[0].getTotalPastPeriodLaborCost());
                }
                else
                {
                    assignment.setTotalPastPeriodUnits(activity[0].getTotalPastPeriodNonLaborUnits());
                    assignment.setTotalPastPeriodCost(activity[0].getTotalPastPeriodNonLaborCost());
                }
            }
        }
    }

    /**
     * operations to be performed on the batch of new objects within the same transaction.
     * 
     * @param newBOs
     *        the new objects that are committed in a batch
     * @return relatedObjects the other BOs that we created based on the new objects we created
     * @throws PhoenixException
     */
    @Override
    protected List<? extends BusinessObject> performCreateWithinTransactionBatch(BusinessObject[] newBOs)
            throws PhoenixException
    {
        // For each activity in the batch, only the first assignment whose field 118 is LABOR and
        // the first whose field 118 is NONLABOR are considered, so at most two assignments per
        // activity yield period actuals.
        List<AssignmentPeriodActual> relatedObjects = new ArrayList<AssignmentPeriodActual>();

        Map<ObjectId, List<Assignment>> activityMap = mapActivitiesToAssignments(newBOs);
        Iterator<Map.Entry<ObjectId, List<Assignment>>> activities = activityMap.entrySet().iterator();

        while (activities.hasNext())
        {

            Map.Entry<ObjectId, List<Assignment>> entry = activities.next();
            List<Assignment> assignments = entry.getValue();
            if (assignments != null && !assignments.isEmpty())
            {
                List<AssignmentPeriodActual> objects = checkAndCreateAssignmentPeriodActualForResourceType(assignments,
                        ResourceType.LABOR);

                if (objects != null && !objects.isEmpty())
                {
                    relatedObjects.addAll(objects);
                }

                objects = checkAndCreateAssignmentPeriodActualForResourceType(assignments, ResourceType.NONLABOR);

                if (objects != null && !objects.isEmpty())
                {
                    relatedObjects.addAll(objects);
                }
            }
        }

        return relatedObjects;
    }

    /**
     * Returns null when the group has no assignment of the type or nothing was created; the caller
     * treats null and empty alike.
     */
    private List<AssignmentPeriodActual> checkAndCreateAssignmentPeriodActualForResourceType(
            List<? extends BusinessObject> assignments, ResourceType type) throws PhoenixException
    {
        BusinessObject assignment = getAssignmentOfType(assignments, type);
        if (assignment != null) { return checkAndCreateAssignmentPeriodActual(assignment); }

        return null;
    }

    /**
     * Groups the batch by field 2, keeping input order inside each group. Every element is cast to
     * Assignment, so any other object type throws ClassCastException.
     */
    private Map<ObjectId, List<Assignment>> mapActivitiesToAssignments(BusinessObject[] newBOs) throws PhoenixException
    {
        Map<ObjectId, List<Assignment>> activityMap = new HashMap<ObjectId, List<Assignment>>();
        for (BusinessObject newBO : newBOs)
        {
            ObjectId activityId = (ObjectId) newBO.getValue(2);
            List<Assignment> assignments = activityMap.get(activityId);
            if (assignments == null)
            {
                assignments = new ArrayList<Assignment>();
                activityMap.put(activityId, assignments);
            }
            assignments.add((Assignment) newBO);
        }
        return activityMap;
    }

    /**
     * Compares by identity against field 118, and the first match in list order wins.
     */
    private BusinessObject getAssignmentOfType(List<? extends BusinessObject> assignments, ResourceType type)
            throws PhoenixException
    {
        if (assignments != null)
        {
            for (BusinessObject bo : assignments)
            {
                if (type == bo.getValue(118)) { return bo; }
            }
        }
        return null;
    }

    /**
     * Creates assignment period actuals from the activity period actuals when the activity has no existing
     * assignment of the same resource type.
     */
    protected List<AssignmentPeriodActual> checkAndCreateAssignmentPeriodActual(BusinessObject newBO)
            throws PhoenixException
    {
        // Material assignments never get period actuals. Other types get them only when no stored
        // assignment of the same type exists on the activity and the activity has period actuals;
        // otherwise null is returned.
        Assignment assn = (Assignment) newBO;
        ResourceType assnResType = assn.getResourceType();

        if (ResourceType.MATERIAL != assnResType)
        {

            // Look for existing resource assignments of same type on this activity
            Assignment[] assignments = ServerDAOFactory.getInstance().getDAO(Assignment.class)
                    .load(m_pTransaction, AssignmentDef.FLD_ResourceId, "ResourceType = ? AND ActivityId = ?",
                            new PrmBindParam(Types.VARCHAR, assnResType.toString()),
                            new PrmBindParam(Types.INTEGER, Integer.valueOf(assn.getActivityId().toString())));

            if (assignments == null || assignments.length == 0)
            {
                ActivityPeriodActual[] actPa = ServerDAOFactory.getInstance()
                        .getDAO(ActivityPeriodActual.class)
                        .load(m_pTransaction, "ActivityPeriodActualId, FinancialPeriodId, ActualLaborUnits, "
                                + "ActualLaborCost, ActualNonLaborUnits, ActualNonLaborCost, ", "ActivityId = ?",
                                new PrmBindParam(Types.INTEGER, Integer.valueOf(assn.getActivityId().toString())));
                if (actPa != null && actPa.length > 0) { return createAssignmentPeriodActual(assn, actPa); }
            }
        }
        return null;
    }

    /**
     * 
     * @param assn
     * @param actPa
     * @return the created assignment period actuals
     * @throws PhoenixException
     *         This assumes that what is send in is valid data.
     */
    private List<AssignmentPeriodActual> createAssignmentPeriodActual(Assignment assn, ActivityPeriodActual[] actPa)
            throws PhoenixException
    {

        // Only LABOR and NONLABOR produce rows; any other type yields an empty list. Each activity
        // period actual gives at most one row with the matching labor or nonlabor figures, passed
        // through getSafeCost and getSafeUnit.
        List<AssignmentPeriodActual> actuals = new ArrayList<AssignmentPeriodActual>();
        ResourceType type = assn.getResourceType();
        if (ResourceType.LABOR == type || ResourceType.NONLABOR == type)
        {
            for (ActivityPeriodActual element : actPa)
            {
                Cost cost;
                Unit unit;
                if (ResourceType.LABOR == type)
                {
                    cost = EngineUtils.getSafeCost(element.getActualLaborCost());
                    unit = EngineUtils.getSafeUnit(element.getActualLaborUnits());
                }
                else
                {
                    cost = EngineUtils.getSafeCost(element.getActualNonLaborCost());
                    unit = EngineUtils.getSafeUnit(element.getActualNonLaborUnits());
                }

                // A period is skipped only when both cost and units equal zero. Example: cost 0
                // with 5 units still produces a row.
                if (!Cost.ZERO_COST.equals(cost) || !Unit.ZERO_UNIT.equals(unit))
                {
                    AssignmentPeriodActual actual = new AssignmentPeriodActual();
                    actual.setFinancialPeriodId(element.getFinancialPeriodId());
                    actual.setActivityId(assn.getActivityId());
                    actual.setProjectId(assn.getProjectId());
                    actual.setAssignmentId(assn.getAssignmentId());
                    actual.setActualUnits(unit);
                    actual.setActualCost(cost);
                    actuals.add(actual);
                }
            }
        }
        return actuals;
    }

    /**
     * Groups by getActivityId() and skips anything that is not an Assignment. HashMap grouping
     * returns the groups in no defined order.
     */
    private Map<ObjectId, List<Assignment>> getAssignmentListByActivity(BusinessObject[] bos) throws PhoenixException
    {
        Map<ObjectId, List<Assignment>> hmActivity = new HashMap<ObjectId, List<Assignment>>();
        for (BusinessObject bo : bos)
        {
            if (bo instanceof Assignment)
            {
                Assignment assignment = (Assignment) bo;
                ObjectId activityId = assignment.getActivityId();

                List<Assignment> actAssignmentList = null;
                actAssignmentList = hmActivity.get(activityId);
                if (actAssignmentList == null)
                {
                    actAssignmentList = new ArrayList<Assignment>();
                    hmActivity.put(activityId, actAssignmentList);
                }
                actAssignmentList.add(assignment);
            }
        }
        return hmActivity;
    }

    /**
     * Uses one update engine built from the first object's definition for the whole batch. The
     * results are mapped back into input order before finalization.
     */
    @Override
    public ObjectId[] create(BusinessObject[] newBOs) throws PhoenixException
    {

        // A null or empty batch creates nothing and returns null.
        if (newBOs == null || newBOs.length == 0) { return null; }

        boolean beganTransaction = false;

        try
        {
            // Records whether this call opened the transaction, so a failure rolls back only a
            // transaction it owns; the flag is also passed to performFinalization.
            beganTransaction = beginTransaction();

            // create an ue engine
            UpdateEngine ue = BOEngineFactory.createUpdateEngine(m_pTransaction, newBOs[0].getBODef(), false);
            // Marks the update engine as driven by a create engine before any object is processed.
            ue.setCalledByCreateEngine(true);

            //
            // save the resulting objects in a local var and return it later
            //
            BusinessObject[] newOnes = new BusinessObject[newBOs.length];

            // process the create one activity at a time
            // each activity means to process an array of objects in one update engine
            // so we group the newBOs array by Actvity Id
            Map<ObjectId, List<Assignment>> hmActivity = getAssignmentListByActivity(newBOs);

            Collection<List<Assignment>> collection = hmActivity.values();
            Iterator<List<Assignment>> iter = collection.iterator();

            // Keyed by input instance, so each prepared replacement can be found again when
            // rebuilding the input order.
            Map<BusinessObject, BusinessObject> hmOldToNew = new HashMap<BusinessObject, BusinessObject>();
            while (iter.hasNext())
            {
                List<Assignment> arAssignments = iter.next();
                int assignmentSize = arAssignments.size();

                //
                // Apply ResourceTypePrimaryAssignment BR
                //
                applyAssignmentPrimaryResourceFlagBizRule(ue, arAssignments);

                // The primary-resource rule runs on the whole group first, then each object is
                // prepared and created on its own.
                for (int i = 0; i < assignmentSize; i++)
                {
                    BusinessObject bo = arAssignments.get(i);

                    // call prepare for create to set old values with default values.
                    BusinessObject newBo = prepareForCreate(bo);
                    // save the prepared object in the map and in the current list
                    hmOldToNew.put(bo, newBo);
                    // The prepared object replaces the input in the group list, so the sublist
                    // passed to setRollup holds the earlier prepared objects.
                    arAssignments.set(i, (Assignment) newBo);

                    //
                    // Rollup is turned on only for the LAST object in the list
                    // of this activity
                    boolean shouldRollup = (i == (assignmentSize - 1));
                    ((AssignmentUE) ue).setRollup(shouldRollup, arAssignments.subList(0, i));

                    //
                    // call each update engine to process the create
                    //
                    BusinessObject[] tmpBOs = { newBo };
                    // Validation, sequence numbering and the create run per object, each on a
                    // one-element array.
                    ue.performFieldValidationRow(tmpBOs);
                    ue.processSequenceNumber(tmpBOs);
                    performCreateBatch(tmpBOs, ue);
                }
            }
            //
            // after performCreate, we must return the order of objects same as the order of newBOs array
            //
            for (int k = 0; k < newBOs.length; k++)
            {
                // Input objects that are not Assignments were never grouped, so they have no
                // mapping and the whole create fails here.
                if (!hmOldToNew.containsKey(newBOs[k]))
                    throw new PhoenixException(
                            "CreateAssignmentEngine.create: Cannot find corresponding object for create.");
                newOnes[k] = hmOldToNew.get(newBOs[k]);
            }

            return performFinalization(newOnes, beganTransaction, ue);

        }
        catch (PhoenixException e)
        {

            // Only a PhoenixException triggers the rollback here; other exceptions propagate
            // without it.
            if (beganTransaction)
            {
                rollbackTransaction();
            }

            throw e;
        }

    }

    /**
     * Runs the primary-resource rule on a prepared array of the group, then copies the rule's
     * effect on field 20 back to the list's objects.
     */
    private void applyAssignmentPrimaryResourceFlagBizRule(UpdateEngine ue, List<Assignment> arAssignments)
            throws PhoenixException
    {
        int assignmentSize = arAssignments.size();

        // The array holds the list's elements, but prepareBatchForCreate and the rule may work on
        // different objects through it.
        Assignment[] bos = arAssignments.toArray(new Assignment[assignmentSize]);
        prepareBatchForCreate(bos);

        ((AssignmentUE) ue).applyAssignmentPrimaryResourceFlagBizRule(bos);

        // Read from the list again, so it holds the list's elements even if the calls above
        // replaced entries in bos.
        Assignment[] origAssigns = arAssignments.toArray(new Assignment[assignmentSize]);

        if (origAssigns.length == bos.length)
        {
            // Copy back (primary resource) field value from applied rule
            for (int k = 0; k < bos.length; k++)
            {
                // When field 20 is marked changed on the list's object but not on the processed
                // one, the list's object loses that change mark and the field is reset.
                if (origAssigns[k].isFieldChanged(20)
                        && !bos[k].isFieldChanged(20))
                {
                    origAssigns[k].clearModifiedField(20);
                    origAssigns[k].resetField(20);
                }
            }
        }
        else
            throw new PhoenixException(
                    "applyAssignmentPrimaryResourceFlagBizRule: Assignments array list are diffferent.");
    }

}
