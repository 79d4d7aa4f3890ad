package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.sql.Types;
import java.util.Set;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Field-change rules for Assignment. Each handler rejects an invalid value by throwing
 * BOFieldException against the offending field, then adjusts the dependent fields. The three
 * recalculation flags below are raised in roleIdChanged.
 */
public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment>
{
    private static final Logger LOGGER = LoggerFactory.getLogger(AssignmentRulesEngine.class);
    private boolean m_bNeedRecalcPlannedCost = false;
    private boolean m_bNeedRecalcActualCost = false;
    private boolean m_bNeedRecalcRemainingCost = false;
    
    /**
     * Ensure: Assignment.getResourceType is consistent with the resource
     * associated with the assignment.
     */
    @CalledViaReflection
    public void resourceTypeChanged(Assignment assignment) throws PhoenixException
    {
        // If user is trying to change the resource type without the resource
        // being changed, all the resource type should match.
        ResourceType newResourceTyp = assignment.getResourceType();
        ObjectId resourceId = assignment.getResourceId();
        // Both Java null and ResourceType.NULL are rejected.
        if ((newResourceTyp == null) || (newResourceTyp == ResourceType.NULL))
        {
            // Assignment.ResourceType cannot be NULL.
            String sError = "Invalid ResourceType for Assignment.";
            throw new BOFieldException(AssignmentDef.FLD_ResourceType, sError);
        } 
        else if (resourceId != null)
        {
            // resourceTyp cannot be changed unless the specified assigned
            // resource is being changed.
            Resource resource = getResource(resourceId);
            // With a resource assigned, the type must equal that resource's type exactly.
            if (newResourceTyp == resource.getResourceType())
                return ; // It is Ok!
            
            // A user cannot arbitrarily change Assignment.ResourceType.
            String sError = "ResourceType for Assignment must be consistent with the assigned Resource.";
            throw new BOFieldException(AssignmentDef.FLD_ResourceType, sError);
        } 
        else if (assignment.getRoleId() != null)
        {
            // Cannot change to Material Resource without a Material Resource
            // being assigned.
            if (ResourceType.MATERIAL == newResourceTyp)
            {
                // A role-only assignment accepts any type except Material. With neither a resource
                // nor a role, any non-NULL type passes.
                String sError = "ResourceType cannot be Material for a Role assignment.";
                throw new BOFieldException(AssignmentDef.FLD_ResourceType, sError);
            }
        }
        return ;
    }
    
    /**
     * Validates a RoleId change and sets up the rate source, rate type and
     * cost per quantity from the new role.
     */
    private void roleIdChanged(Assignment assignment) throws PhoenixException
    {
        // Must have either a role id or a resource id other than Override
        RateSource rateSrc = assignment.getRateSource();
        // A null rate source is treated as OVERRIDE for the checks below only; the field itself is
        // not written here.
        if (rateSrc == null)
            rateSrc = RateSource.OVERRIDE;
        // An assignment with neither a role nor a resource may only use the OVERRIDE rate source.
        if (assignment.getRoleId() == null && assignment.getResourceId() == null)
        {
            if (RateSource.OVERRIDE != rateSrc)
            {
                String sError = getLocalizer().getLocalString("err.assignrsrc_nonoverride");
                throw new BOFieldException(AssignmentDef.FLD_RoleId, sError);
            }
        }

        // can't assign a role to a material resource
        if (assignment.getResourceId() != null)
        {
            Resource newResource = getResource(assignment.getResourceId());
            if (newResource.getResourceType() == ResourceType.MATERIAL && assignment.getRoleId() != null)
            {
                String sError = getLocalizer().getLocalString("err.assignmaterialrole");
                throw new BOFieldException(AssignmentDef.FLD_ResourceId, sError);
            }
        }

        // Cannot change RoleId if assignment has Actual Values (and we're using a Role rate source)
        ObjectId oldRoleId = (ObjectId) assignment.getOriginalValue(26);
        // The actuals lock applies only when a role was already set before this update and the
        // rate source is ROLE. Assigning a first role is always allowed.
        if (oldRoleId != null && assignmentHasActualValues(assignment))
        {
            if (RateSource.ROLE == rateSrc)
            {
                String sError = getLocalizer().getLocalString("err.rolehasactuals");
                throw new BOFieldException(AssignmentDef.FLD_RoleId, sError);
            }
        }

        //
        // Set up the rate source and the cost per unit based on
        // new role values.
        //
        ObjectId newRoleId = assignment.getRoleId();
        // This reads the stored rate source, not rateSrc, so a null rate source with no role is
        // set to RESOURCE here.
        if (newRoleId == null && assignment.getRateSource() != RateSource.OVERRIDE)
        {
            assignment.setRateSource(RateSource.RESOURCE);
        }
        else
        {
            // For simplicity, combine the rules and preferences into a single flag
            if (!assignment.isFieldChanged(154) && assignment.getRateSource() == RateSource.RESOURCE)
            {
                // RESOURCE is switched to ROLE only when field 154 was not changed in this update,
                // and only if there is no resource or the user preference asks for it.
                boolean bUseRoleRateSource = useUserPreferredResoureForRateSource();
                ObjectId newResourceId = assignment.getResourceId();
                if(newResourceId == null || bUseRoleRateSource )
                {
                    assignment.setRateSource(RateSource.ROLE);
                }
            }

            // Cost per quantity is taken from a role rate only when a role is present and the rate
            // source is ROLE. Any other rate type leaves the cost per quantity as it was.
            if (newRoleId != null && assignment.getRateSource() == RateSource.ROLE)
            {
                // If the assignment Rate Type value is null or NULL, then
                // set the assignment RateType to the default RateType of
                // the Project the Assignment is tied to. If the
                // Project does not have a default RateType or if that
                // default RateType is NULL type, then set the assignment
                // RateType to COSTPERQTY type.
                RateType aRateType = assignment.getRateType();
                Projwbs projwbs = getProjwbs(assignment.getProjectId());
                if (aRateType == null || aRateType == RateType.NULL)
                {
                    RateType projDefRateType = RateType.getRateType((String) projwbs.getRateTypeDefault().toString());
                    if (projDefRateType == null || projDefRateType == RateType.NULL)
                        projDefRateType = RateType.COSTPERQTY;
                    assignment.setRateType(projDefRateType);
                }

                // Query operation to return the rate values from matching
                // RoleRate rows.
                Set<RoleRate> aRoleRate = getDataSource().getBusinessObjects(
                                RoleRate.class,
                                "RoleRateId,CostPerQuantity,CostPerQuantity2,CostPerQuantity3,CostPerQuantity4,CostPerQuantity5",
                                "RoleId = ?",
                                new PrmBindParam(Types.INTEGER, newRoleId.toInteger())
                );
                // When the role has no rate rows, the rate type falls back to the project default,
                // and to COSTPERQTY if that default is null or NULL.
                if (!CollectionsUtil.isEmpty(aRoleRate))
                {
                    RoleRate rr = aRoleRate.iterator().next();
                    if (aRateType == RateType.COSTPERQTY)
                    {
                        assignment.setCostPerQuantity(rr.getCostPerQuantity());
                    }
                    else if (aRateType == RateType.COSTPERQTY2)
                    {
                        assignment.setCostPerQuantity(rr.getCostPerQuantity2());
                    }
                    else if (aRateType == RateType.COSTPERQTY3)
                    {
                        assignment.setCostPerQuantity(rr.getCostPerQuantity3());
                    }
                    else if (aRateType == RateType.COSTPERQTY4)
                    {
                        assignment.setCostPerQuantity(rr.getCostPerQuantity4());
                    }
                    else if (aRateType == RateType.COSTPERQTY5)
                    {
                        assignment.setCostPerQuantity(rr.getCostPerQuantity5());
                    }
                }
                else
                {
                    // If no associated RoleRate, then reset RateType back
                    RateType projDefRateType = RateType.getRateType((String) projwbs.getRateTypeDefault().toString());
                    if (projDefRateType == null || projDefRateType == RateType.NULL)
                        projDefRateType = RateType.COSTPERQTY;
                    assignment.setRateType(projDefRateType);

                }

            }
        }

        // The recalculation flags are raised after either branch whenever cost is synced from
        // units, so a role change always triggers a full cost recalculation in that mode.
        if (getAssignmentSyncCostFromUnit(assignment))
        {
            // We need to recalc!
            m_bNeedRecalcPlannedCost = true;
            m_bNeedRecalcActualCost = true;
            m_bNeedRecalcRemainingCost = true;
        }
        return ;
    }

    /**
     * If the user enters a Planned Start value that is earlier in time than the
     * Activity's Planned Start date and this is not an import, throw an
     * exception.
     * 
     * If this is an import of an existing assignment and the edge adjusted
     * value is still earlier, then throw the exception.
     */
    private void plannedStartChanged(Assignment assignment) throws PhoenixException
    {
        // Planned Start must have a value.
        Date plannedStart = assignment.getPlannedStart();
        // A null planned start is rejected before the activity is read.
        if (plannedStart == null)
        {
            String sError = getLocalizer().getLocalString("err.planstartnull");
            throw new BOFieldException(AssignmentDef.FLD_PlannedStart, sError);
        }
        
        // If an assignment planned start date earlier than the activities planned start date was
        // specified, and it is not an import, throw an error.
        Activity activity = getActivity(assignment.getActivityId());
        // The earlier-than-activity check is skipped entirely while applying actuals.
        if (!isApplyActuals() && (compareTwoDates(plannedStart, activity.getPlannedStart()) < 0))
        {
            boolean hasError = true;
            // On import, a newly created assignment never fails this check. An existing one fails
            // only if its calendar edge-adjusted start is still before the activity's planned
            // start.
            if (isImport())
            {
                // If import value was adjusted by calendar 
                // To make sure if it is still earlier than activity's planned start
                hasError = isCreate() ? false : (compareTwoDates(getEdgeAdjustedBeginDate(
                        getCalendar(assignment),
                        plannedStart),
                        activity.getPlannedStart()) < 0
                        );
            }
            if (hasError)
            {
                String sError = getLocalizer().getLocalString("err.assignmentplannedstartcantbeearlierthanactivityplannedstart");
                throw new BOFieldException(AssignmentDef.FLD_PlannedStart, sError);
            }
        }

        // Adjust the assignment Planned Start based on it calendar
        // If it is working time, we are the same
        // If it is nonworking time, we set it to the next working time
        if (assignment.getPlannedStart() != null)
        {
            CalendarFacade calendar = getCalendar(assignment);
            // The start moves forward to the next working start. This happens after validation, so
            // the check above compares the unadjusted date.
            assignment.setPlannedStart(new BeginDate(CalendarUtil
                    .getNextWorkingStartDate(calendar, assignment.getPlannedStart())));
        }

        // If the activity is not started, then set the assignment Remaining
        // Start to the assignment planned start
        if (getActivity(assignment.getActivityId()).getActivityStatus() == ActivityStatus.NOT_STARTED)
            assignment.setRemainingStart(assignment.getPlannedStart());
        return ;
    }

    /**
     * An empty proficiency is stored as 0.
     * 
     * @throws PhoenixException
     */
    private void assignmentProficiencyChanged(Assignment assignment) throws PhoenixException
    {
        // Blank or whitespace text is stored as 0. Any other text must parse as an int, or
        // Integer.parseInt throws NumberFormatException.
        String prof = StrUtil.trim((String) assignment.getValue(123).toString());
        if (StrUtil.isEmpty(prof))
            assignment.setAssignmentProficiencyInt(0);
        else
            assignment.setAssignmentProficiencyInt(Integer.parseInt(prof));
    }

    /**
     * Ensure: 1.Planned Finish >= Planned Start.
     * 
     * Compute: Planned Duration.
     */
    private void plannedFinishChanged(Assignment assignment) throws PhoenixException
    {
        // A null planned finish is rejected before any other check runs.
        Date plannedFinish = assignment.getPlannedFinish();
        if (plannedFinish == null)
        {
            // Must have a value for the Planned Finish.
            String sError = getLocalizer().getLocalString("err.planfinishnull");
            throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError);
        }

        // Planned Finish must not be earlier than Planned Start
        if (!isApplyActuals() && !assignment.isFieldChanged(42)
                && (compareTwoDates(plannedFinish, assignment.getPlannedStart()) < 0))
        {
            // This ordering check is skipped while applying actuals, and also when field 42 was
            // changed in the same update.
            String sError = getLocalizer().getLocalString("err.planfinishbeforeplanstart");
            throw new BOFieldException(AssignmentDef.FLD_PlannedFinish, sError);
        }

        // Adjust the assignment Planned Finish based on its calendar
        // If it is working time, we are the same
        // If it is nonworking time, we set it to the prev working time
        CalendarFacade calendar = getCalendar(assignment);

        // The finish is moved back to the previous working finish. This happens after validation,
        // so the check above sees the value as entered.
        assignment.setPlannedFinish(new EndDate(CalendarUtil
                .getPrevWorkingFinishDate(calendar, assignment.getPlannedFinish())));

        // Snapping back to working time can move the finish before the planned start. Clamping it
        // to the start keeps finish >= start after this method, even when the earlier check was
        // skipped.
        if (compareTwoDates(assignment.getPlannedStart(), assignment.getPlannedFinish()) > 0)
        {
            assignment.setPlannedFinish(new EndDate(assignment.getPlannedStart()));
        }

        // Planned duration is derived from the adjusted dates unless field 43 was changed in the
        // same update, so a duration the user entered is not overwritten.
        if (!assignment.isFieldChanged(43))
        {
            // Compute the Planned Duration.
            assignment.setPlannedDuration((ActivityAssignmentDatesUtil.getDuration(calendar,
                    ActivityStatus.NULL,
                    assignment.getPlannedStart(),
                    assignment.getPlannedFinish(),
                    null,
                    null,
                    1)));
        }

        // If the activity is being worked on and is linked to actual
        // percent complete of the assignment, then recalc all actual fields
        Activity activity = getActivity(assignment.getActivityId());
        // Actual units are recalculated only for in-progress activities whose percent complete is
        // linked to actuals.
        if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
        {
            Projwbs projwbs = getProjwbs(activity.getProjectId());
            if (isActivityLinkPctToActual(activity, projwbs))
            {
                recalcAssignmentActualUnits(assignment, activity, projwbs);
            }
        }
        return ;
    }
    
    private void startDateChanged(Assignment assignment)
        throws PhoenixException
    {
        // The start-date check applies only to not-started activities. StartDate feeds the
        // remaining start for those and the actual start for all others.
        Date assignmentStartDate = assignment.getStartDate();
        Activity activity = getActivity(assignment.getActivityId());

        // check if assignment start date is before activity start date and activity status is not started
        if((ActivityStatus.NOT_STARTED == activity.getActivityStatus()) &&
        		(compareTwoDates(assignmentStartDate, activity.getStartDate()) < 0))
        {         
            String sError = getLocalizer().getLocalString("err.assignmentstartdatecantbeearlierthanactivitystartdate"); 
            throw new BOFieldException(AssignmentDef.FLD_StartDate, sError);
        }
        
    	// (Start date == RemainingStart for non-started activities) and (Start date == ActualStart for others)
    	BeginDate startDate = assignment.getStartDate();
        Activity a = getActivity(assignment.getActivityId());
        if (a.getActivityStatus() == ActivityStatus.NOT_STARTED)
            assignment.setRemainingStart(startDate);
        else
            assignment.setActualStart(startDate);
    }
    
    private void finishDateChanged(Assignment assignment)
        throws PhoenixException
    {
    	// (Finish date == RemaingFinish for uncompleted activities) and (Finish date == ActualFinish for others)
        EndDate endDate = assignment.getFinishDate(); 
        // Any status other than COMPLETED routes FinishDate to the remaining finish.
        Activity a = getActivity(assignment.getActivityId());
        if (a.getActivityStatus() != ActivityStatus.COMPLETED)
            assignment.setRemainingFinish(endDate);
        else
            assignment.setActualFinish(endDate);
    }

    /**
     * Changes to the ActualThisPeriodUnits field are only allowed if the
     * activity for this assignment is in progress or completed.
     */
    private void actualThisPeriodUnitsChanged(Assignment assignment) throws PhoenixException
    {
        // Null or zero this-period units are accepted for any activity status.
        if (!isApplyActuals())
        {
            Unit actThisPeriodUnits = assignment.getActualThisPeriodUnits();
            if (actThisPeriodUnits != null && actThisPeriodUnits.compareTo(0.0) != 0)
            {
                // Get the activity to which this assignment is tied.
                Activity a = getActivity(assignment.getActivityId());
                ActivityStatus at = a.getActivityStatus();
                if (at != ActivityStatus.IN_PROGRESS && at != ActivityStatus.COMPLETED)
                {
                    String sError = getLocalizer().getLocalString("err.cannotModifyAssignmentThisPeriodUnits");
                    // During import, a non-zero value on an activity that is not started is logged
                    // as a warning and kept rather than rejected.
                    if (!getDataSource().getTransaction().doingImport())
                        throw new BOFieldException("ActualThisPeriodUnits", sError);
                    else
                        LOGGER.warn(sError);
                }
            }
        }

        // Adjust the Actual Units with respect to the posting levels
        // The formula is ActualUnits = ActualUnits + ActualThisPeriodUnits - OldActualThisPeriodUnits
        // Except if Actual Units is changed - use the Actual Units directly from the user
        Projwbs project = getProjwbs(assignment.getProjectId());
        // This accumulation runs only when the project uses actual-this-period and field 76 was
        // not changed in this same update; in that case the user's actual units are kept as given.
        if (project.getProjectActualThisPeriod()
                && !assignment.isFieldChanged(76))
        {
            // Compute the ActualUnits
            Unit actThisPeriodUnits = assignment.getActualThisPeriodUnits();
            if (actThisPeriodUnits == null)
                actThisPeriodUnits = Unit.ZERO_UNIT;
            // A missing original this-period value counts as zero, so the first posting adds the
            // whole this-period amount.
            Unit oldActThisPeriodUnits = (Unit) assignment.getOriginalValue(156);
            if (oldActThisPeriodUnits == null)
                oldActThisPeriodUnits = Unit.ZERO_UNIT;
            Unit actUnits = assignment.getActualUnits();
            // The posted actual units take only the change in this-period units. For example,
            // actual 40, new this-period 12 and old this-period 8 give 40 + 12 - 8 = 44. Saving
            // the same this-period value again therefore leaves actual units unchanged.
            assignment.setActualUnits(new Unit(actUnits.doubleValue() + actThisPeriodUnits.doubleValue()
                    - oldActThisPeriodUnits.doubleValue()));
        }
        return ;
    }

    /**
     * Price Per unit can only be directly edited if the rate source is
     * 'override.'
     */
    private void pricePerUnitChanged(Assignment assignment) throws PhoenixException
    {
        // Price Per Unit can only be directly edited if RateSource is 'override.'
        if (assignment.getRateSource() != RateSource.OVERRIDE)
        {
            PTransaction transaction = getDataSource().getTransaction();
            String sError = getLocalizer().getFormattedLocalString(
                    "err.cannotModifyPricePerUnit",
                    transaction.getFieldTitle(AssignmentDef.ASSIGNMENT_BO_NAME, "PricePerUnit"),
                    transaction.getFieldTitle(AssignmentDef.ASSIGNMENT_BO_NAME, "RateSource"));
            // During import, a price edited under a non-override rate source only logs a warning,
            // and the value is kept.
            if (!transaction.doingImport())
                throw new BOFieldException("PricePerUnit", sError);
            else
                LOGGER.warn(sError);
        }
        return ;
    }

    /**
     * If changing profile of resource assignments and spread is not valid for
     * the new profile and spread distribution types, then throw exception
     */
    private void plannedCurveChanged(Assignment assignment) throws PhoenixException
    {
        // If no profile, no need to check anything.
        String curveProfile = assignment.getPlannedCurve();
        if (!StrUtil.isEmpty(curveProfile))
            validateSpread(assignment);
        // The curve is applied even when the profile is empty; only the spread validation is
        // skipped.
        applyAssignmentCurve(assignment, 184);
        return ;
    }

    /**
     * If changing profile of resource assignments and spread is not valid for
     * the new profile and spread distribution types, then throw exception
     */
    private void actualCurveChanged(Assignment assignment) throws PhoenixException
    {
        // If no profile, no need to check anything.
        String curveProfile = assignment.getActualCurve();
        if (!StrUtil.isEmpty(curveProfile))
            validateSpread(assignment);
        applyAssignmentCurve(assignment, 185);
        return ;
    }

    /**
     * If changing profile of resource assignments and spread is not valid for
     * the new profile and spread distribution types, then throw exception
     */
    private void remainingCurveChanged(Assignment assignment) throws PhoenixException
    {
        // If no profile, no need to check anything.
        String curveProfile = assignment.getRemainingCurve();
        if (!StrUtil.isEmpty(curveProfile))
            validateSpread(assignment);
        applyAssignmentCurve(assignment, 186);
        return ;
    }

    /** If spread not valid for profile and spread distribution types, fail. */
    private void resourceAssignmentSpreadChanged(Assignment assignment) throws PhoenixException
    {
        validateSpread(assignment);
    }

    /**
     * One time simple changes for plannedUnits. Ensure planned units is not
     * negative if allowNegativeAssignmentUnits is false.
     * 
     * If it is 0, then the curve is cleared.
	 * 
	 * Update the curve and the profile based on this field change.
     */
    private void plannedUnitsChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 44);
        Unit plannedUnits = assignment.getPlannedUnits();
        // Null or zero planned units clear the planned curve before curve units are recalculated.
        if (plannedUnits == null || plannedUnits.compareTo(0.0) == 0)
            assignment.setPlannedCurve(null);
        recalcAssignmentUnitsForCurve(assignment);
    }

    /**
     * One time simple changes for plannedCost. Ensure planned cost is not
     * negative if allowNegativeAssignmentUnits is false.
     */
    private void plannedCostChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 51);
        return ;
    }

    /**
     * One time simple changes for plannedUnitsPerTime. Ensure planned units is
     * not negative if allowNegativeAssignmentUnits is false
     */
    private void plannedUnitsPerTimeChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 45);
        return ;
    }

    /**
     * One time simple changes for remainingUnits. Ensure remaining units is not
     * negative if allowNegativeAssignmentUnits is false
     */
    private void remainingUnitsChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 95);
        return ;
    }

    /**
     * One time simple changes for remainingCost. Ensure remaining cost is not
     * negative if allowNegativeAssignmentUnits is false.
     */
    private void remainingCostChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 109);
        return ;
    }

    /**
     * One time simple changes for at completion cost. Ensure at completion Cost
     * is not negative if allowNegativeAssignmentUnits is false.
     */
    private void atCompletionCostChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 115);
        return ;
    }

    /**
     * If actual overtime cost is not zero, check the overtime fields.
     */
    private void actualOvertimeCostChanged(Assignment assignment) throws PhoenixException
    {
        if (assignment.getActualOvertimeCostD().doubleValue() != 0)
            checkAssignmentOvertimeFields(assignment);
        return ;
    }

    /**
     * If actual overtime units is not zero, check the overtime fields.
     */
    private void actualOvertimeUnitsChanged(Assignment assignment) throws PhoenixException
    {
        if (assignment.getActualOvertimeUnits().doubleValue() != 0)
            checkAssignmentOvertimeFields(assignment);
        return ;
    }

    /**
     * If the overtime factor is not zero, check the overtime fields. The
     * overtime factor can only be set on an assignment with a resource,
     * unless this is a service update.
     */
    private void overtimeFactorChanged(Assignment assignment) throws PhoenixException
    {
        if (assignment.getOvertimeFactor().doubleValue() != 0)
            checkAssignmentOvertimeFields(assignment);
        ObjectId id = assignment.getResourceId();
        // A non-zero factor is validated against the overtime fields first. The resource
        // requirement is then checked even for a zero factor, unless SERVICE_UPDATE is set.
        if (id == null && !optionExists(PRequestOptionItem.SERVICE_UPDATE))
        {
            String sError = getLocalizer().getLocalString("err.overtimefactor");
            throw new BOFieldException(AssignmentDef.FLD_OvertimeFactor, sError);
        }
        return ;
    }

    /**
     * If unit percent complete has changed, recalculate Remaining Units. If the
     * percent complete value given is 0, then clear the actual units, actual
     * regular units and actual overtime units. Otherwise, if there are no
     * actual units yet, part of the remaining units is moved to the actual
     * regular units by the percent complete; if there are actual units, the
     * remaining units are recalculated so that the actual units are in the
     * correct proportion to the percent complete value specified.
     */
    private void unitPercentCompleteChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 134);
        
        Percent p = assignment.getUnitPercentComplete();
        // A missing percent counts as zero. Zero clears the three actual unit fields and leaves
        // remaining units as they are.
        double dPercent = (p == null)? 0.0 : p.doubleValue();
        if (DoubleType.EQ(dPercent, 0.0))
        {
            assignment.setActualUnits(Unit.ZERO_UNIT);
            assignment.setActualRegularUnits(Unit.ZERO_UNIT);
            assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
        }
        else
        {
            // If assignment units percent complete is > 0, then determine whether
            // the remaining units value should be recalculated.
            double dActUnits = 0.0;
            // Actuals come from field 76 when it changed in this update, otherwise from regular
            // plus overtime. When they are non-zero, remaining becomes actual * (1 - p) / p. For
            // example, 30 actual at 0.6 gives 20 remaining, so 30 / (30 + 20) = 0.6. The division
            // cannot be by zero because p is non-zero on this branch.
            if (assignment.isFieldChanged(76))
                dActUnits = assignment.getActualUnits().doubleValue();
            else
                dActUnits = assignment.getActualRegularUnits().doubleValue() + 
                            assignment.getActualOvertimeUnits().doubleValue();

            // No actual units yet: split the positive remaining units between
            // actual regular units and remaining units by the percent complete.
            if (DoubleType.EQ(dActUnits, 0.0)) {
            	Unit ru = assignment.getRemainingUnits();
            	if ((ru != null) && (ru.compareTo(0D) > 0)) {
                    // With no actuals, the positive remaining units are split by the percent. For
                    // example, 10 remaining at 0.25 gives 2.5 actual regular and 7.5 remaining, so
                    // the total of 10 is kept. Zero or negative remaining units are left
                    // untouched.
                    assignment.setActualRegularUnits(new Unit(ru.doubleValue() * dPercent));
            	    assignment.setRemainingUnits(new Unit(ru.doubleValue() * (1.0 - dPercent)));
            	}
            }
            // Otherwise derive the remaining units from the actual units and the percent complete.
            else 
                assignment.setRemainingUnits(new Unit(dActUnits * (1.0 - dPercent) / dPercent));
        }
        return ;
    }

    /**
     * One time simple changes for at completion units. Ensure at completion
     * units is not negative if allowNegativeAssignmentUnits is false.
     */
    private void atCompletionUnitsChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 112);
        return ;
    }

    /**
     * One time simple changes for remainingUnitsPerTime. Ensure remaining units
     * per time is not negative if allowNegativeAssignmentUnits is false.
     */
    private void remainingUnitsPerTimeChanged(Assignment assignment) throws PhoenixException
    {
        checkAssignmentAllowNegativeUnitsOrCost(assignment, 96);
        return ;
    }

    /**
     * Ensure the Remaining Finish is not null if the Activity is not started
     * or in progress, and that it is not set when the Activity is completed.
     * <p>
     * If the assignment Actual Start is not later than the project Remaining
     * Start, then the new Remaining Finish must not be earlier than the Actual
     * Start date.
     * <p>
     * The new Remaining Finish must not be earlier than the Remaining Start,
     * unless the Remaining Start was changed in the same update.
     * <p>
     * If remaining finish value is null, then null out remaining start date and
     * the assignment remaining curve as well.
     */
    private void remainingFinishChanged(Assignment assignment) throws PhoenixException
    {
        if (!isApplyActuals())
        {
            Date newRemainingFinish = assignment.getRemainingFinish();
            Activity activity = getActivity(assignment.getActivityId());
            ActivityStatus activityStatus = activity.getActivityStatus();
            // A null remaining finish is rejected for not-started and in-progress activities. It
            // is accepted for completed ones, and in every case while applying actuals.
            if (newRemainingFinish == null)
            {
                if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS)
                {
                    String sError = getLocalizer().getLocalString("err.noremfinish");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                }
            }
            else
            {
                // Remaining finish cannot be set when the activity is completed
                if (!isApplyActuals() && activityStatus == ActivityStatus.COMPLETED)
                {
                    String sError = this.getLocalizer().getLocalString("err.CannotSetRemfinishWhenActivityCompleted");
                    throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                }

                // User is trying to set/change a remaining finish value that
                // is earlier in time than the assignment's Actual Start date
                // when that is not later than the project Remaining Start.
                java.util.Date prsd = getProjectRemainingStartDate(activity);
                // The actual-start bound applies only when the project has a remaining start and
                // the assignment's actual start is not later than it.
                if (prsd != null)
                {
                    java.util.Date actualStart = assignment.getActualStart();
                    if (actualStart != null && (compareTwoDates(actualStart, prsd) <= 0))
                    {
                        if (compareTwoDates(newRemainingFinish, actualStart) < 0)
                        {
                            String sError = getLocalizer().getLocalString("err.remfinishearlierActStart");
                            throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                        }
                    }
                }

                Date remainingStart = assignment.getRemainingStart();
                if (remainingStart != null && (compareTwoDates(newRemainingFinish, remainingStart) < 0))
                {
                    // A finish earlier than the remaining start is tolerated when field 89 was
                    // modified in the same update, since the start is being moved as well.
                    if (!modified(assignment, 89))
                    {
                        String sError = getLocalizer().getLocalString("err.RemFinishearlyRemStart");
                        throw new BOFieldException(AssignmentDef.FLD_RemainingFinish, sError);
                    }
                }
            }
        }

        // Adjust the assignment Remaining finish date based on its calendar
        // If it is working time, we are the same
        // If it is non working time, we set it to the prev working time
        // But make sure we are not earlier than the remaining start
        // Also adjust based on the edge of calendar
        if (assignment.getRemainingFinish() != null)
        {
            CalendarFacade calendar = getCalendar(assignment);

            Date newEndDate = CalendarUtil.getPrevWorkingFinishDate(calendar, assignment.getRemainingFinish());

            // The snapped finish is clamped up to the remaining start first, and the edge
            // adjustment is applied afterwards to whichever date results.
            if (compareTwoDates(newEndDate, assignment.getRemainingStart()) < 0)
                newEndDate = assignment.getRemainingStart();

            newEndDate = getEdgeAdjustedEndDate(calendar, newEndDate);
            assignment.setRemainingFinish(new EndDate(newEndDate));

            // Remaining duration is recomputed unless field 90 was changed in this update. Unlike
            // planned duration, it takes the activity status and its suspend and resume dates into
            // account.
            if (!assignment.isFieldChanged(90))
            {
                // Update the Remaining Duration
                Activity activity = getActivity(assignment.getActivityId());
                assignment.setRemainingDuration(ActivityAssignmentDatesUtil.getDuration(calendar,
                                                activity.getActivityStatus(),
                                                assignment.getRemainingStart(),
                                                assignment.getRemainingFinish(),
                                                activity.getSuspendDate(),
                                                activity.getResumeDate(),
                                                2));
            }
        }

        // If remaining finish is null, then also reset assignment remaining
        // start date to null, and remove the assignment's remaining curve.
        Date remainingFinish = assignment.getRemainingFinish();
        // Clearing the finish also clears the remaining start and remaining curve, so the three
        // never disagree on whether remaining work exists.
        if (remainingFinish == null)
        {
            assignment.setRemainingStart(null);
            assignment.setRemainingCurve(null);
        }

        // The curve units are recalculated on every path, including after the finish was cleared.
        recalcAssignmentUnitsForCurve(assignment);
        return ;
    }

}
