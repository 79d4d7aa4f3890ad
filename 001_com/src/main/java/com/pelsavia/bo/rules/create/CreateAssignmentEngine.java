package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BatchParallelProcessor;
import com.pelsavia.bo.base.BusinessObjectEngine;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.GuidHelper;
import com.pelsavia.bo.base.util.PrmDateUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.rules.update.ActivityAssignmentCommonUE;
import com.pelsavia.bo.rules.update.AssignmentUE;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRole;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.MultipartObjectIdException;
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
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The CreateEngine for Assignment BO
 *
 */
public class CreateAssignmentEngine extends CreateEngineImpl
{
    /**
     * Creates the engine for the given transaction.
     *
     * @param  pTran the transaction
     */
    public CreateAssignmentEngine(final PTransaction pTran)
    {
        super(pTran);
    }


    /**
     * Set default values by copying from existing resources and roles.
     *
     * @param defaultBO  BO to be created
     * @param newBO      user supplied BO
     *
     * @throws PhoenixException
     */
    @Override
    protected void onPrepareDefaults(final BusinessObject defaultBO,
                                     final BusinessObject newBO)
      throws PhoenixException
    {
        Assignment defaultAssignment = (Assignment) defaultBO;
        Assignment newAssignment = (Assignment) newBO;
        ObjectId resourceId = null;
        ObjectId roleId = null;
        RateSource newRateSource = null;
        RateSource defaultRateSource = RateSource.RESOURCE;


        if(newAssignment.isFieldChanged(18))
        {
            resourceId = newAssignment.getResourceId();
        }
        if(newAssignment.isFieldChanged(141))
        {
            newRateSource = newAssignment.getRateSource();
        }
        if(newAssignment.isFieldChanged(37))
        {
            roleId = newAssignment.getRoleId();
        }
        // At least one of resource, role or rate source must be supplied; otherwise there is
        // nothing to derive the defaults from.
        if(resourceId == null && roleId == null && newRateSource == null)
        {
            String msg = getPTransaction().getStringLocalizer().getLocalString(
                "err.resid_or_roleid_mustbeset");
            throw new BusinessRuleException(msg);
        }

        // get activity info
        Activity activity = (Activity) transaction.getCachedBusinessObject(
            ActivityDef.ACTIVITY_DEF.getBOName(),
            ActivityAssignmentCommonUE.ACTIVITY_FIELDS,
            newAssignment.getActivityId());

        ActivityType actType  = activity.getActivityType();

        // Milestones and finish milestones cannot take assignments. The check runs before any
        // default is written.
        if ((actType == ActivityType.MILESTONE)||(actType == ActivityType.FINISH_MILESTONE))
        {
            throw new BusinessRuleException("Cannot assign resource/role to milestone activity.");
        }

        // get project info
        Projwbs project = (Projwbs)transaction.getCachedBusinessObjectWithFields(
            ProjwbsDef.PROJWBS_BO_NAME,
            "ProjectCostAccountId, ProjectRsrcMultiAssignFlag, ProjectCalendarId, " +
            "ProjectWbsId, RateTypeDefault, DriveActivityDatesDefault",
            activity.getProjectWbsId());

        defaultAssignment.setAccountId(project.getProjectCostAccountId());
        defaultAssignment.setProjectWbsId(project.getProjectWbsId());
        defaultAssignment.setDriveActivityDates(project.getDriveActivityDatesDefault());
        RateType projDefRateType = RateType.getRateType(project.getRateTypeDefault().toString());
        // An unknown or NULL project default rate type falls back to COSTPERQTY, so the assignment
        // always gets a concrete rate type.
        if(projDefRateType == null || projDefRateType == RateType.NULL)
        {
            projDefRateType = RateType.COSTPERQTY; // set to default
        }
        defaultAssignment.setRateType(projDefRateType);
        defaultAssignment.setCurveId(null);
        defaultAssignment.setCostPerQuantity(null);
        defaultAssignment.setValue(115, null); // reset
        defaultAssignment.setGuid(GuidHelper.getEncodedGuid());

        UnitsPerTime upt = null;
        if(newRateSource == null)
        {
            // rate source update based on precedence
            if(resourceId != null)
            {
                // resource take precedence over roles
                defaultRateSource = RateSource.RESOURCE;
                // When both a resource and a role are given, the resource wins, unless the request
                // option PRESERVE_RATE_SOURCE_AND_COSTS is exactly the string "true". In that case
                // the role drives the defaults.
                if(roleId != null)
                {
                    // check if preservation flag is set in the request options
                    PRequestOptions options = transaction.getRequest().getRequestOptions();
                    String sOptionValue = null;
                    if(options != null)
                    {
                        sOptionValue = (String)options.getOption(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS);
                        if(sOptionValue != null && sOptionValue.equals("true"))
                        {
                            defaultRateSource = RateSource.ROLE;
                        }
                    }
                }
            }
            else if(roleId != null)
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
            // An explicit rate source from the caller is kept as given. The default written here
            // is OVERRIDE, and later branches only set the rate source when none was supplied.
            defaultAssignment.setRateSource(RateSource.OVERRIDE);
            defaultRateSource = newRateSource; // will not be overridden
        }

        // Resource-based defaults apply only when a resource is given and the chosen source is
        // RESOURCE; a role-preserving request falls through to the role branch.
        if(resourceId != null && RateSource.RESOURCE == defaultRateSource)
        {
            //create from resource.
            Resource resource = (Resource)transaction.getCachedBusinessObject(
                ResourceDef.RESOURCE_BO_NAME,
                "ResourceId,CalendarId,ResourceType,OvertimeFactor,DefaultUnitsPerTime,ShiftId,DefCostQtyLinkFlag,PrimaryRoleId,TimesheetFlag,OverTimeAllowedFlag,UserId,AutoComputeActualsFlag",
                resourceId);

            defaultAssignment.setResourceType(resource.getResourceType());
            defaultAssignment.setSyncUnitsFromCost(resource.getDefCostQtyLinkFlag());

            if(activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT)
            {
                // assignment calendar takes the defining resource's calendar.
                defaultAssignment.setCalendarId(resource.getCalendarId());
            }
            else
            {
                //The assignment calendar id takes the activity's calendar id.
                defaultAssignment.setCalendarId(activity.getCalendarId());
            }

            // Material resources get no overtime factor and no role; all other types may inherit
            // the resource's primary role.
            if(resource.getResourceType() != ResourceType.MATERIAL)
            {
                if(!newAssignment.isFieldChanged(115))
                {
                    defaultAssignment.setOvertimeFactor(resource.getOvertimeFactor());
                }

                ObjectId primaryRoleId = resource.getPrimaryRoleId();
                if (primaryRoleId != null)
                {
                    try
                    {
                        // Set the roleId and assignment proficiency level from the
                        // resourceId + roleId combination of the resource's primary role.
                        ObjectId resourceRoleId = new ObjectId(new int[] {
                            resourceId.getPrimaryKeyValue(),
                            primaryRoleId.getPrimaryKeyValue() });

                        ResourceRole[] resourceRoles = (ResourceRole[]) transaction.getCachedBusinessObjects(
                                                          ResourceRoleDef.RESOURCEROLE_BO_NAME,
                                                          ResourceRoleDef.FLD_SkillLevel,
                                                          ResourceRoleDef.RESOURCEROLE_DEF.objectIdToString(resourceRoleId, null));

                        // The primary role is copied only when exactly one resource-role row
                        // exists for the pair, so that a proficiency level is available to copy
                        // with it.
                        if (resourceRoles != null && resourceRoles.length == 1)
                        {
                            defaultAssignment.setRoleId(primaryRoleId);
                            defaultAssignment.setAssignmentProficiencyInt(resourceRoles[0].getSkillLevel());
                        }
                    }
                    catch (MultipartObjectIdException e)
                    {
                        throw new PhoenixException("Invalid object id.", e);
                    }
                }
            }
            else
            {
                defaultAssignment.setRoleId(null);
            }
            upt = resource.getDefaultUnitsPerTime();
            if(newRateSource == null)
            {
                defaultAssignment.setRateSource(RateSource.RESOURCE);
            }

            // keep the requested role: no role when none was given
            if(roleId == null)
            {
                defaultAssignment.setRoleId(null);
            }
        }
        else if(roleId != null && RateSource.ROLE == defaultRateSource)
        {
            // creating from role
            ObjectId calId = activity.getCalendarId();
            defaultAssignment.setCalendarId(calId);
            defaultAssignment.setResourceId(null);
            defaultAssignment.setResourceType(ResourceType.LABOR);
            // Role-based assignments are always labor, have no resource, start at proficiency 3
            // and use one unit per time.
            defaultAssignment.setAssignmentProficiencyInt(3);
            upt = UnitsPerTime.ONE_UNITSPERTIME;
            if(newRateSource == null)
            {
                defaultAssignment.setRateSource(RateSource.ROLE);
            }

            Roles role = (Roles)transaction.getCachedBusinessObject(RolesDef.ROLES_BO_NAME,
                    "RoleId,CostQuantityLinkFlag", roleId);
            defaultAssignment.setSyncUnitsFromCost(role.getCostQuantityLinkFlag());

        }
        else
        {
            // in effect creating blank (OVERRIDE!!) assignment
            defaultAssignment.setCalendarId(activity.getCalendarId());
            if(newRateSource == null)
            {
                defaultAssignment.setRateSource(RateSource.OVERRIDE);
            }
            defaultAssignment.setRoleId(null);
            defaultAssignment.setResourceId(null);
        }

        // Planned and remaining units per time take the computed default only when the caller did
        // not set them. The default is null for an override assignment.
        if(!newBO.isFieldChanged(58))
        {
            defaultAssignment.setPlannedUnitsPerTime(upt);
        }
        if(!newBO.isFieldChanged(91))
        {
            defaultAssignment.setRemainingUnitsPerTime(upt);
        }

        // calculate the dates.
        GlobalCache globalCache = transaction.getGlobalCache();
        CalendarFacade cal = null;
        try
        {
            // The calendar must have been set by one of the branches above; it is read by its
            // single primary key value.
            cal = globalCache.getCalendar(transaction,
                defaultAssignment.getCalendarId().getPrimaryKeyValue());
        }
        catch(MultipartObjectIdException e)
        {
            throw new PhoenixException("Invalid calendar object id.", e);
        }

        // planned start and finish
        Date startDate = CalendarUtil.getNextWorkingStartDate(cal,
            activity.getPlannedStart());
        boolean isFromAPIImport = isImportMode();

        // In import mode, dates the caller supplied are kept. Outside import mode, the computed
        // dates always replace them.
        if(!isFromAPIImport || !newBO.isFieldChanged(55))
        {
            defaultAssignment.setPlannedStart(new BeginDate(startDate));
        }

        // NOTE: some unusual start/finish combination may lead to negative
        // duration which is not allowed.
        Date finishDate = CalendarUtil.getPrevWorkingFinishDate(cal,
            activity.getPlannedFinish());

        Duration dur = null;
        // Snapping the dates to working time can put the start after the finish. When that
        // happens, the finish is set to the start and the duration to zero, so the duration is
        // never negative.
        if(PrmDateUtil.compareTwoDates(startDate, finishDate) > 0)
        {
            dur = Duration.ZERO_DURATION;
            finishDate = startDate;
        }
        else
        {
            dur = CalendarUtil.getDuration(cal, startDate, finishDate);
        }
        if(!isFromAPIImport || !newBO.isFieldChanged(56))
        {
            defaultAssignment.setPlannedFinish(new EndDate(finishDate));
        }
        if(!isFromAPIImport
                || !newBO.isFieldChanged(59))
        {
            defaultAssignment.setPlannedDuration(dur);
        }

        // remaining start and finish
        if(activity.getRemainingStart() != null &&
            activity.getRemainingFinish() != null)
        {
            Date remainStart = CalendarUtil.getNextWorkingStartDate(cal,
                activity.getRemainingStart());
            if(!isFromAPIImport || !newBO.isFieldChanged(84))
            {
                defaultAssignment.setRemainingStart(new BeginDate(remainStart));
            }

            // NOTE: some unusual start/finish combination may lead to negative
            // duration which is not allowed.
            Date remainFinish = CalendarUtil.getPrevWorkingFinishDate(cal,
                activity.getRemainingFinish());

            Duration remainDur = null;
            // The remaining dates get the same clamp as the planned dates: if the start is after
            // the finish, they collapse to one point with zero duration.
            if(PrmDateUtil.compareTwoDates(remainStart, remainFinish) > 0)
            {
                remainDur = Duration.ZERO_DURATION;
                remainFinish = remainStart;
            }
            else
            {
                remainDur = CalendarUtil.getDuration(cal, remainStart,
                                                     remainFinish);
            }

            if(!isFromAPIImport || !newBO.isFieldChanged(85))
            {
                defaultAssignment.setRemainingFinish(new EndDate(remainFinish));
            }

            if(!isFromAPIImport || !newBO.isFieldChanged(104))
            {
                defaultAssignment.setRemainingDuration(remainDur);
            }
        }
        else
        {
            defaultAssignment.setRemainingStart(null);
            defaultAssignment.setRemainingFinish(null);
        }

        // actual start and finish
        Date actStart = activity.getActualStart();

        if(actStart != null)
        {
            defaultAssignment.setActualStart(new BeginDate(actStart));
        }
        else
        {
            defaultAssignment.setActualStart(null);
        }
        // An actual finish is kept only together with an actual start. If it is earlier than the
        // start, it is moved to the start.
        if(actStart != null && activity.getActualFinish() != null)
        {
            // NOTE: some unusual start/finish combination may lead to negative
            // duration which is not allowed.
            Date actFinish = activity.getActualFinish();
            if(PrmDateUtil.compareTwoDates(actStart, actFinish) > 0)
            {
                actFinish = actStart;
            }

            defaultAssignment.setActualFinish(new EndDate(actFinish));
        }
        else
        {
            defaultAssignment.setActualFinish(null);
        }

        ResourceType resourceType = defaultAssignment.getResourceType();
        // Past period totals apply only to labor and non-labor resources. A duplicate copies them
        // only when field 153 was not given explicitly.
        if (resourceType != null && ResourceType.MATERIAL != resourceType)
        {
            // Labor or Non-labor
            if (!isDuplicatingObject())
            {
                this.applyPastPeriodTotals(newAssignment, resourceType);
            }
            else if (isDuplicatingObject() && !newAssignment.isFieldChanged(153))
            {
                this.applyPastPeriodTotals(newAssignment, resourceType);
            }
        }
    }

    /**
     * Determine if an assignment of the specified type is already associated to the
     * activity.
     *
     * @param activityId The activity's ID
     * @param type ResourceType.LABOR or ResourceType.NONLABOR
     * @return <b>True</b> if an assignment of the specified resource type is associated with the
     * activity otherwise <b>false</b>
     * @throws PhoenixException
     */
    private boolean hasAssignmentOfType(ObjectId activityId, ResourceType type) throws PhoenixException
    {
        // The activity id is bound as an INTEGER parsed from its string form, so a multipart id
        // would fail to parse here.
        final Assignment[] current = (Assignment[]) ServerDAOFactory.getInstance().getDAO(Assignment.class)
                .load(this.getPTransaction(), AssignmentDef.FLD_ResourceType,
                        "ActivityId = ?",
                        new PrmBindParam[]
                                { new PrmBindParam(Types.INTEGER, Integer.valueOf(activityId.toString())) });

        if (current != null)
        {
            for (Assignment element : current)
            {
                if (type == ((Assignment) element).getResourceType())
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Default total past period units and cost values to the activity's past period totals that belong to the Labor or
     * Non-labor set. This is only done when the activity has no assignment of the specified resource type yet.
     *
     * @param assignment The new assignment
     * @param type Labor or Non-labor resource type
     * @throws PhoenixException
     */
    private void applyPastPeriodTotals(Assignment assignment, ResourceType type)
    throws PhoenixException
    {
    	ObjectId assnId = assignment.getActivityId();
        // Totals are copied only for the activity's first assignment of this type; later ones
        // start without them.
        if (!hasAssignmentOfType(assnId, type))
        {
        	Activity[] activity = (Activity[]) transaction.getCachedBusinessObjects(
        			ActivityDef.ACTIVITY_BO_NAME,
                 "TotalPastPeriodLaborUnits, TotalPastPeriodLaborCost, TotalPastPeriodNonLaborUnits, TotalPastPeriodNonLaborCost",
        	        ActivityDef.ACTIVITY_DEF.objectIdToString(assnId, null));

            if (activity != null && activity.length > 0)
            {
                if (ResourceType.LABOR == type)
                {
                    // Labor and non-labor totals are kept apart on the activity, so each type
                    // takes only its own totals.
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
     * Get BOs related to the newBOs, except itself.
     *
     * @param newBOs the assignments to be created
     * @return The list of assignment period actuals for the new labor and non-labor
     *          assignments; empty when there are none.
     */
    @Override
    protected List<? extends BusinessObject> getRelatedBOs(BusinessObject[] newBOs)
    throws PhoenixException
    {
        List<AssignmentPeriodActual> relatedObjects = new ArrayList<AssignmentPeriodActual>();
        Map<ObjectId, List<Assignment>> activityMap = groupByActivity(newBOs);

        Iterator<Map.Entry<ObjectId, List<Assignment>>> activities = activityMap.entrySet().iterator();
        while (activities.hasNext())
        {
            Map.Entry<ObjectId, List<Assignment>> entry = activities.next();

            List<Assignment> assignments = entry.getValue();
            if (assignments != null && !assignments.isEmpty())
            {
                List<AssignmentPeriodActual> objects = getPeriodActualsByType(assignments, ResourceType.LABOR);
                if (objects != null && !objects.isEmpty())
                {
                    relatedObjects.addAll(objects);
                }

                objects = getPeriodActualsByType(assignments, ResourceType.NONLABOR);
                if (objects != null && !objects.isEmpty())
                {
                    relatedObjects.addAll(objects);
                }
            }
        }

        return relatedObjects;
    }

    /**
     *
     * @param assignments A list of new assignments for the same Activity
     * @param type ResourceType.LABOR or ResourceType.NONLABOR
     * @return A list of assignment period actuals of the specified resource type
     * @throws PhoenixException
     */
    private List<AssignmentPeriodActual> getPeriodActualsByType(List<? extends BusinessObject> assignments, ResourceType type)
    throws PhoenixException
    {
        BusinessObject assignment = findAssignmentByType(assignments, type);
        if (assignment != null)
        {
            return getPeriodActuals(assignment);
        }

        return null;
    }

    /**
     * Group Assignments by Activity ID.
     *
     * @param newBOs A list of Assignment objects to be created
     * @return A map of lists of assignments, where the key is the Activity id and
     *         the value is a list of assignments associated with the activity, from
     *         the new changesets
     * @throws PhoenixException
     */
    private Map<ObjectId, List<Assignment>> groupByActivity(BusinessObject[] newBOs)
    throws PhoenixException
    {
        Map<ObjectId, List<Assignment>> activityMap = new HashMap<ObjectId, List<Assignment>>();

        for (BusinessObject newBO : newBOs)
        {
            // Field 9 is used as the grouping key. Every BO is cast to Assignment, so a BO of any
            // other type throws here.
            ObjectId activityId = (ObjectId) newBO.getValue(9);
            if (activityMap.containsKey(activityId))
            {
                List<Assignment> assignments = activityMap.get(activityId);
                assignments.add((Assignment) newBO);
            }
            else
            {
                List<Assignment> assignments = new ArrayList<Assignment>();
                assignments.add((Assignment) newBO);
                activityMap.put(activityId, assignments);
            }
        }

        return activityMap;
    }

    /**
     * Locate the first assignment of the specified resource type.
     *
     * @param  assignments A list of assignments belonging to the same activity
     * @param  type ResourceType to search
     * @return The assignment of the specified resource type
     * @throws PhoenixException
     */
    private BusinessObject findAssignmentByType(List<? extends BusinessObject> assignments, ResourceType type)
    throws PhoenixException
    {
        if (assignments != null)
        {
            for (BusinessObject bo : assignments)
            {
                // The comparison is by reference with the enum constant, and the first match wins;
                // only one assignment per type per activity gets period actuals.
                if (type == bo.getValue(108))
                {
                    return bo;
                }
            }
        }

        return null;
    }

    /**
     * If the assignment is associated with an activity for which period actuals exist and which has no
     * assignment of the same resource type yet, create period actuals for this new Assignment based on
     * the resource type of the assignment.
     * Note that period actuals are created for Labor and Non-Labor assignments only.
     * @param newBO the new assignment
     * @return Period Actuals for the AssignmentId
     * @throws PhoenixException
     */
	protected List<AssignmentPeriodActual> getPeriodActuals(BusinessObject newBO)
            throws PhoenixException
    {
        Assignment assn = (Assignment) newBO;
        ResourceType assnResType = assn.getResourceType();
        
        // Material assignments never get period actuals, and neither does an activity that already
        // has an assignment of this type.
        if(ResourceType.MATERIAL != assnResType)
        {
            Assignment[] assignments = (Assignment[]) transaction.getCachedBusinessObjects(
                                    AssignmentDef.ASSIGNMENT_BO_NAME,
                                    AssignmentDef.FLD_ResourceId,
                                    "ResourceType = '" + assnResType.toString()
                                    + "' AND ActivityId = "
                                    + assn.getActivityId().toString());
           if (assignments == null || assignments.length == 0)
           {
        	   ActivityPeriodActual[] actPa = (ActivityPeriodActual[]) transaction.getCachedBusinessObjects(
                       ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_BO_NAME,
                       "FinancialPeriodId, ActualLaborUnits, ActualLaborCost," +
                       " ActualNonLaborUnits, ActualNonLaborCost, ",
                       "ActivityId = " + assn.getActivityId().toString());
        	   if (actPa != null && actPa.length > 0)
               {
                   return buildPeriodActuals(assn, actPa);
               }
           }
        }
        
        return null;
    }

  
   private List<AssignmentPeriodActual> buildPeriodActuals(Assignment assn, ActivityPeriodActual[] actPa)
   throws PhoenixException
   {
       List<AssignmentPeriodActual> actuals = new ArrayList<AssignmentPeriodActual>();
       ResourceType type = (ResourceType) assn.getResourceType();
       if(ResourceType.LABOR == type || ResourceType.NONLABOR == type)
       {     
           Cost cost;
           Unit unit; 
           for(ActivityPeriodActual element: actPa)
           {
        	   if(ResourceType.LABOR == type)
        	   {
        	       cost = KeyGenerator2.normalizeCost(element.getActualLaborCost());
        	       unit = KeyGenerator2.normalizeUnit(element.getActualLaborUnits());
        	   }
        	   else
        	   {
        	       cost = KeyGenerator2.normalizeCost(element.getActualNonLaborCost());
                   unit = KeyGenerator2.normalizeUnit(element.getActualNonLaborUnits());
        	   }
        	   // only periods with a non-zero cost or unit value get an actual
        	   if(!Cost.ZERO_COST.equals(cost) || !Unit.ZERO_UNIT.equals(unit))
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
    
    /*
     * group AssignmentBOs by ActivityId; BOs that are not Assignments are skipped
     */
    static public Map<ObjectId, List<Assignment>> getAssignmentListByActivity(
        BusinessObject[] bos) throws PhoenixException
    {
        // for each objectid. there is a list of assignments
        Map<ObjectId, List<Assignment>> hmActivity = new HashMap<ObjectId, List<Assignment>>();

        for(BusinessObject bo: bos)
        {
            if(bo instanceof Assignment)
            {
                Assignment assignment = (Assignment) bo;
                ObjectId activityId = assignment.getActivityId();
                List<Assignment> actAssignmentList = null;

                // Assignments are grouped in input order within each activity, but the map itself
                // has no defined order across activities.
                actAssignmentList = (List<Assignment>) hmActivity.get(activityId);
                if(actAssignmentList == null)
                {
                    actAssignmentList = new ArrayList<Assignment>();
                    hmActivity.put(activityId, actAssignmentList);
                }
                actAssignmentList.add(assignment);
            }
        }

        return hmActivity;
    }


    /*
     * Group AssignmentBOs by Activity Id; hmActivitybos is filled with the same
     * grouping as plain BusinessObjects.
     */
    public Map<ObjectId, List<Assignment>> getAssignmentListByActivityAPI(
        BusinessObject[] bos,
        Map<ObjectId, List<BusinessObject>> hmActivitybos)
        throws PhoenixException
    {
        // for each objectid. there is a list of assignments
        Map<ObjectId, List<Assignment>> hmActivity = new HashMap<ObjectId, List<Assignment>>();

        for(BusinessObject bo: bos)
        {
            if(bo instanceof Assignment)
            {
                Assignment assignment = (Assignment) bo;
                ObjectId activityId = assignment.getActivityId();
                List<Assignment> actAssignmentList = null;
                List<BusinessObject> actAssignmentboList = null;

                actAssignmentList = (List<Assignment>) hmActivity.get(activityId);
                // The caller's map is filled only for activities that are new to this call. An
                // activity already present in hmActivitybos but not in the local map gets a fresh
                // list, which replaces the earlier one.
                actAssignmentboList =(List<BusinessObject>) hmActivitybos.get(activityId);
                if(actAssignmentList == null)
                {
                    actAssignmentList = new ArrayList<Assignment>();
                    actAssignmentboList = new ArrayList<BusinessObject>();
                    hmActivity.put(activityId, actAssignmentList);
                    hmActivitybos.put(activityId, actAssignmentboList);
                }
                actAssignmentList.add(assignment);
                actAssignmentboList.add(bo);
            }
        }

        return hmActivity;
    }


    /*
     * Returns the activities of the given batch (256 activities per batch), or null
     * when the batch lies past the end of the list.
     */
    private Map<ObjectId, List<Assignment>> getBatchSubMap(int batch,
                                                           List<ObjectId> objectList,
                                                           Map<ObjectId, List<Assignment>> hmActivity)
    {
        int startIndex = 0;
        int endIndex =0;

        // Batches are fixed at 256 activities each. For example, batch 0 covers indexes 0 to 255
        // and batch 1 covers 256 to 511. With 600 activities, batch 2 covers 512 to 599, and batch
        // 3 returns null.
        startIndex = batch * 256;
        endIndex =  (batch + 1) * 256;


        if (startIndex >= objectList.size()){
            return null; // finished
        }

        // The end index is clamped to the list size so the last batch can be partial without
        // subList throwing.
        if (endIndex > objectList.size()){
            endIndex = objectList.size();
        }

        // subList gives a view backed by the list passed in, not a copy; its entries are copied
        // into a new map right away.
        List<ObjectId> subObjectSet = objectList.subList(startIndex, endIndex);
        Map<ObjectId, List<Assignment>> subHmActivity = new HashMap<ObjectId, List<Assignment>>();

        for (ObjectId objectId : subObjectSet) {
            subHmActivity.put(objectId, hmActivity.get(objectId));
        }
        return subHmActivity;
    }


    /**
     * Create new Assignment objects, grouped by activity.
     *
     * In import mode with parallel processing enabled, the activities are
     * split into batches that are handled by parallel processors.
     *
     * @param  newBOs a list of business objects to be created.
     * @return a list of ObjectIds, in the same order as newBOs
     *         of the object ids of business object created.
     */
    @Override
    public ObjectId[] create(BusinessObject[] newBOs)
        throws PhoenixException
    {
        ObjectId[] processedBOs = null;
        boolean beganTransaction = false;
        // A null or empty input returns null, not an empty array, and no transaction is begun.
        if (newBOs == null || newBOs.length == 0)
        {
            return null;
        }
        try
        {
            beganTransaction = beginTransaction();
            BusinessObjectEngine ue = BOEngineFactory.createUpdateEngine(
                transaction, newBOs[0].getBODef(), false);
            ue.setCalledByCreateEngine(true);
            
            BusinessObject[] newOnes = new BusinessObject[newBOs.length];
            
            // Parallel batching is used only when both parallel processing is enabled and the
            // engine runs in import mode; every other create goes through the sequential branch
            // below, one assignment at a time.
            if (isParallelEnabled() && isImportMode())
            {
            	transaction.setParallelTransaction(true);
            	
	            Map<ObjectId, List<Assignment>> hmActivity = CreateAssignmentEngine.getAssignmentListByActivity(
	                    newBOs);
	            
        	    List<BatchParallelProcessor> assignmentPPList = new ArrayList<BatchParallelProcessor>();
        	    int batch = 0;
        	    
        	    while(true)
        	    {
        	        // split the activities into batches (256 activities/batch)
        	    	Map<ObjectId, List<Assignment>> subHmActivity = getBatchSubMap(
        	    			batch, Arrays.asList( hmActivity.keySet().toArray(new ObjectId[hmActivity.keySet().size()]) ), hmActivity);
        	        
        	        // A null or empty sub-map means every activity has been handed to a processor,
        	        // so the loop stops here; without this check the loop would never end.
        	        if (subHmActivity == null || subHmActivity.size() == 0){
        	            break;
        	        }
        	        
        			// one parallel processor per batch
        	        BatchParallelProcessor assignmentPP = new BatchParallelProcessor(PTransactionFactory.createPTransaction(transaction.getRequest(), false, false),
        	        		subHmActivity, newBOs[0].getBODef(), this);
        	        
        	    	assignmentPPList.add(assignmentPP);
        	        batch++;      		        
        	    }
        	    
        	    newOnes = createBatchParallel(assignmentPPList, newBOs, hmActivity);
            }
            else
            {
                Map<ObjectId, List<Assignment>> hmActivity = CreateAssignmentEngine.getAssignmentListByActivity(
                    newBOs);
                Collection<List<Assignment>> collection = hmActivity.values();
                Iterator<List<Assignment>> iter = collection.iterator();
                Map<BusinessObject, BusinessObject> hmOldToNew = new HashMap<BusinessObject, BusinessObject>();

                // The primary resource flag is applied per activity before its assignments are prepared.
                while(iter.hasNext())
                {
                    List<Assignment> arAssignments = iter.next();
                    int assignmentSize = arAssignments.size();
                    // Defaults and the primary resource flag rule are applied to the whole group
                    // before any single assignment is prepared, so that each assignment's flag is
                    // decided against its siblings.
                    applyPrimaryResourceFlag(ue, arAssignments);
                    for(int i = 0; i < assignmentSize; i++)
                    {
                    	BusinessObject bo = arAssignments.get(i);
                        BusinessObject newBo = prepareNewBO(bo);
                    	hmOldToNew.put(bo, newBo);
                    	// The prepared object replaces the original in the list, so subList(0, i)
                    	// passed on the next line holds only assignments already prepared and
                    	// inserted.
                    	arAssignments.set(i, (Assignment) newBo);
                        // roll up only with the last assignment of the activity
                        ((AssignmentUE) ue).setRollup(i == assignmentSize - 1, arAssignments.subList(0, i));
                        BusinessObject[] tmpBOs = new BusinessObject[]{newBo};

                    	ue.performFieldValidationRow(tmpBOs);
                        ue.processSequenceNumber(tmpBOs);
                    	insertBatch(tmpBOs, ue);
                       }
                   }
                 // The result array must keep the same order as the input. Every input must map to
                 // a prepared object; a missing one, such as a BO that is not an Assignment and
                 // was skipped during grouping, aborts the create.
                 for(int k = 0; k < newBOs.length; k ++)
                 {
                 	if(!hmOldToNew.containsKey(newBOs[k]))
                 	{
                 		throw new PhoenixException("CreateAssignmentEngine.create: Cannot find corresponding object for create." );
                 	}
                 	newOnes[k] = hmOldToNew.get(newBOs[k]);
                  }
            }
            processedBOs = finishCreateBatch(newOnes, beganTransaction, ue);
       }
       catch (PhoenixException e)
       {
           // The rollback happens only if this call began the transaction, so an outer transaction
           // stays under its owner's control.
           if(beganTransaction)
           {
               rollbackTransaction();
           }
           throw e;
       }
       return processedBOs;
   }
    
    // Applies the create defaults and the primary resource flag rule to the assignments
    // of one activity. Where the rule dropped a requested primary resource flag change,
    // the flag is reset on the original assignment.
    private void applyPrimaryResourceFlag(BusinessObjectEngine ue, List<Assignment> arAssignments)
    throws PhoenixException
    {
        int assignmentSize = arAssignments.size();
        // The rule runs on an array copy. A second copy taken afterwards holds the list's original
        // objects, and the two are compared index by index.
        Assignment[] bos = arAssignments.toArray(new Assignment[assignmentSize]);
        processCreateDefaults(bos);
        ((AssignmentUE) ue).applyAssignmentPrimaryResourceFlagBizRule(bos);
        Assignment[] origAssigns = arAssignments.toArray(new Assignment[assignmentSize]);
        // The two arrays are built from the same list, so they are expected to have equal length;
        // a mismatch is treated as an error.
        if ((origAssigns.length == bos.length))
        {
            for(int k = 0; k < bos.length; k ++)
            {
                // Field 24 was requested on the original, but the rule left it unchanged on the
                // processed copy. The request is then cleared and the field reset on the original,
                // so the dropped value is not written.
                if(origAssigns[k].isFieldChanged(24))
                {
                    if(!bos[k].isFieldChanged(24))
                    {
                        origAssigns[k].clearModifiedField(24);
                        origAssigns[k].resetField(24);
                    }
                }
            }
        }
        else
        {
            throw new PhoenixException("applyAssignmentPrimaryResourceFlagBizRule: Assignments array list are diffferent.");
        }
    }
}
