package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.rules.update.AssignmentUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import java.sql.Types;
import java.util.BitSet;
import java.util.Set;

public class ActivityRulesEngine extends AbstractRulesEngine<Activity>
{
    /**
     * These flags live on the engine instance, so their values carry over between calls on the
     * same engine. The deletion flags decide whether units are zeroed when no assignment of that
     * type remains.
     */
    BitSet m_bsActivityDataChanged = new BitSet(4);
    boolean m_bNonLaborAssignmentWasDeleted = false;
    boolean m_bLaborAssignmentWasDeleted = false;

    @Override
    public void performAdditionalRules(Activity activity) throws PhoenixException
    {
        // If the activity is changed to not started, remove its resource financial period records and remove or
        // zero the actuals in its activity financial period records.
        if (activity.isFieldChanged(218)
                && ActivityStatus.NOT_STARTED == activity.getActivityStatus())
        {
            Integer activityId = activity.getActivityId().intValue();
            String sql = "delete from trsrcfin where task_id = ?";
            getDataSource().executeNativeSQL(sql, new PrmBindParam(Types.INTEGER, activityId));
            // The two statements split taskfin rows by the same five columns. Rows where all five
            // are zero are deleted, and the remaining rows for the task have only their actual
            // columns zeroed, so no row keeps its actuals.
            sql = "delete from taskfin where task_id = ? and perfm_work_qty = 0 and bcwp = 0 and sched_work_qty = 0 and bcws = 0 and act_expense_cost = 0";
            getDataSource().executeNativeSQL(sql, new PrmBindParam(Types.INTEGER, activityId));
            sql = "update taskfin set act_work_qty=0, act_work_cost=0, act_equip_qty=0, act_equip_cost=0, act_mat_cost=0 where task_id = ? and (perfm_work_qty <> 0 or bcwp <> 0 or sched_work_qty <> 0 or bcws <> 0 or act_expense_cost <> 0)";
            getDataSource().executeNativeSQL(sql, new PrmBindParam(Types.INTEGER, activityId));

        }

        // If the activity becomes a non-milestone, and if there is a primary resource with no
        // associated assignment, add assignment.
        if ((activity.isFieldChanged(16) && !isMilestone(activity.getActivityType())) || //
                (isMilestone((ActivityType) activity.getOriginalValue(ActivityDef.FLD_ActivityType)) && !isMilestone(activity //
                        .getActivityType())))
        {
            ObjectId primaryResourceId = activity.getPrimaryResourceId();
            // Returning here ends performAdditionalRules, so the owner-list block below is also
            // skipped for this activity when the primary resource is null or already assigned.
            if (primaryResourceId == null)
                return;

            Set<Assignment> assignments = getAssignments(activity);
            if (!CollectionsUtil.isEmpty(assignments))
            {
                for (Assignment assignment : assignments)
                {
                    ObjectId resourceId = assignment.getResourceId();
                    if (resourceId != null)
                    {
                        if (resourceId.equals(primaryResourceId))
                        {
                            return;
                        }
                    }
                }
            }

            // Add assignment.
            Assignment assignment = new Assignment();
            assignment.setActivityId(activity.getActivityId());
            assignment.setResourceId(primaryResourceId);
            getDataSource().createBusinessObject(assignment);

        }
        if (activity.isFieldChanged(570))
        {
            Integer activityId = activity.getActivityId().intValue();
            Integer projId = activity.getProjectId().intValue();

            // Existing owner rows are always deleted first. If the names array is null, nothing is
            // re-inserted and the activity ends up with no taskuser rows.
            String sql = "delete from taskuser where task_id = ?";
            getDataSource().executeNativeSQL(sql, new PrmBindParam(Types.INTEGER, activityId));

            String nameArray[] = (String[]) activity.getObject(ActivityDef.FLD_OwnerNamesArray);

            if (nameArray != null)
            {
                String[] idArray = (String[]) activity.getObject(ActivityDef.FLD_OwnerIDArray);
                // The key comes from taskuser_seq.nextval, so this statement needs that sequence
                // to exist in the database.
                sql = "insert into taskuser (taskuser_id, task_id, user_id, proj_id) " +
                        "values (taskuser_seq.nextval, ?, ?, ?)";

                // Only the ID array is inserted; the names array just decides whether inserts
                // happen. Each ID is a String bound as INTEGER.
                for (String id : idArray)
                {
                    getDataSource().executeNativeSQL(sql, new PrmBindParam(Types.INTEGER, activityId), new PrmBindParam(
                            Types.INTEGER, id), new PrmBindParam(Types.INTEGER, projId));
                }
            }
        }
    }

    @CalledViaReflection
    public void dateUnitCostGroupChanged(Activity bo) throws PhoenixException
    {
        Projwbs project = getProjwbs(bo.getProjectId());
        // The project rate is read once, before any handler runs, and the same value is passed to
        // every cost handler and to recalcActivity.
        double projectRate = project.getProjectDefaultCostPerQty().doubleValue();

        // suspendGroupChanged runs before the individual handlers, including those for 218 and 57,
        // which are also handled again further down.
        if (modified(bo, 197) || modified(bo, 57)
                || modified(bo, 218) || modified(bo, 198))
            suspendGroupChanged(bo);

        if (modified(bo, 264))
            assignmentChanged(bo);

        if (modified(bo, 218))
            activityStatusChanged(bo);

        if (modified(bo, 24))
            activityTypeChanged(bo);

        if (modified(bo, 14))
            calendarIdChanged(bo);

        if (modified(bo, 225))
            constraintTypeChanged(bo);

        if (modified(bo, 442))
            constraintType2Changed(bo);

        if (modified(bo, 226))
            constraintDateChanged(bo);

        if (modified(bo, 441))
            constraintDate2Changed(bo);

        if (modified(bo, 240))
            percentCompleteChanged(bo);

        if (modified(bo, 232))
            physicalPercentCompleteChanged(bo);

        if (modified(bo, 234))
            durationPercentCompleteChanged(bo);

        if (modified(bo, 237))
            unitsPercentCompleteChanged(bo);

        if (modified(bo, 222))
            durationTypeChanged(bo);

        // Each project/D cost pair is an if/else. When both forms changed in one save, only the
        // project-form handler runs.
        if ((modified(bo, 204)))
            atCompletionLaborCostChangedP(bo);
        else if ((modified(bo, 205)))
            atCompletionLaborCostChangedD(bo);
        if ((modified(bo, 200)))
            atCompletionLaborUnitsChanged(bo);
        if ((modified(bo, 207)))
            atCompletionNonLaborCostChangedP(bo);
        else if ((modified(bo, 208)))
            atCompletionNonLaborCostChangedD(bo);
        if ((modified(bo, 201)))
            atCompletionNonLaborUnitsChanged(bo);
        if ((modified(bo, 140)))
            plannedLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 139)))
            plannedLaborCostChangedD(bo);
        if ((modified(bo, 50)))
            plannedLaborUnitsChanged(bo);
        if ((modified(bo, 145)))
            plannedNonLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 146)))
            plannedNonLaborCostChangedD(bo);
        if ((modified(bo, 51)))
            plannedNonLaborUnitsChanged(bo);
        if (modified(bo, 199))
            atCompletionDurationChanged(bo);

        if (modified(bo, 192))
            startDateChanged(bo);

        if (modified(bo, 193))
            finishDateChanged(bo);

        if (modified(bo, 57))
            actualStartChanged(bo);

        if (modified(bo, 47))
            plannedStartChanged(bo);

        if (modified(bo, 94))
            remainingStartChanged(bo);

        if (modified(bo, 49))
            plannedDurationChanged(bo);

        if (modified(bo, 98))
            remainingDurationChanged(bo);

        if (modified(bo, 48))
            plannedFinishChanged(bo);

        if (modified(bo, 95))
            remainingFinishChanged(bo);

        if (modified(bo, 58))
            actualFinishChanged(bo);

        if (modified(bo, 60))
            actualDurationChanged(bo);
        if (modified(bo, 196))
            expectedFinishDateChanged(bo);

        if ((modified(bo, 124)))
            actualThisPeriodLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 125)))
            actualThisPeriodLaborCostChangedD(bo);
        if ((modified(bo, 276)))
            actualThisPeriodLaborUnitsChanged(bo);
        if ((modified(bo, 130)))
            actualThisPeriodNonLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 131)))
            actualThisPeriodNonLaborCostChangedD(bo);
        if ((modified(bo, 277)))
            actualThisPeriodNonLaborUnitsChanged(bo);

        if ((modified(bo, 112)))
            actualLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 113)))
            actualLaborCostChangedD(bo);
        if ((modified(bo, 63)))
            actualLaborUnitsChanged(bo);
        if ((modified(bo, 118)))
            actualNonLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 119)))
            actualNonLaborCostChangedD(bo);
        if ((modified(bo, 66)))
            actualNonLaborUnitsChanged(bo);

        if ((modified(bo, 169)))
            remainingLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 170)))
            remainingLaborCostChangedD(bo);
        if ((modified(bo, 102)))
            remainingLaborUnitsChanged(bo);
        if ((modified(bo, 175)))
            remainingNonLaborCostChangedP(bo, projectRate);
        else if ((modified(bo, 176)))
            remainingNonLaborCostChangedD(bo);
        if ((modified(bo, 104)))
            remainingNonLaborUnitsChanged(bo);

        // Milestones stop here after syncing. Assignment updates, synchronization, recalculation,
        // expense rollup and adding assignments to the transaction all belong to non-milestones
        // only.
        if (isMilestone(bo.getActivityType()) == true)
        {
            syncActivityMilestoneValues(bo);
            return;
        }

        // The planned and remaining values are merged before the assignments are fetched, so the
        // assignment update sees the merged values.
        if (isActivityLinkRemainingToPlanned(bo))
            AssignmentUtil.mergeChangedPlannedAndRemainingValues(bo, isFromAPI());

        final Set<Assignment> assignments = getAssignments(bo);
        if (!CollectionsUtil.isEmpty(assignments))
        {
            // The duration-type curve rule is checked only when 222 changed and the activity has
            // at least one assignment.
            if (bo.isFieldChanged(222))
                checkDurationTypeCurveRule(bo, assignments);
            updateActivityAssignments(bo, assignments);
        }

        // The project currency ID is read from the current transaction after all handlers have
        // run.
        ObjectId projCurrencyId = CurrencyConverter.getProjectCurrencyId(bo, getDataSource().getTransaction());
        ObjectId currencyId = bo.getCurrencyId();

        // The calendar is looked up after calendarIdChanged has run, so a changed calendar ID
        // takes effect in this recalculation.
        final CalendarFacade adapterCal = GlobalCacheContainer.getGlobalCache().getCalendar(
                bo.getCalendarId().intValue(), getDataSource().getTransaction());
        // Synchronize activity values for each resource type that has no assignments on the activity.
        boolean bAllowResetActivityUnits = bo.isFieldChanged(264)
                && EngineUtils.allowResetActivityUnits(getDataSource().getTransaction());
        if (!activityHasAssignmentsOfType(bo, ResourceType.LABOR))
        {
            // All four labor unit fields are zeroed before synchronizing, so the labor costs
            // derived there come out of zero units. The actual-this-period step is not run on this
            // path.
            if (bAllowResetActivityUnits && m_bLaborAssignmentWasDeleted == true)
            {
                bo.setRemainingLaborUnits(Unit.ZERO_UNIT);
                bo.setPlannedLaborUnits(Unit.ZERO_UNIT);
                bo.setActualLaborUnits(Unit.ZERO_UNIT);
                bo.setActualThisPeriodLaborUnits(Unit.ZERO_UNIT);
                synchronize(bo, ResourceType.LABOR, projectRate, projCurrencyId, adapterCal);
            }
            else
            {
                // Synchronize the activity labor first, then recalculate actuals.
                synchronize(bo, ResourceType.LABOR, projectRate, projCurrencyId, adapterCal);
                calculateActualThisPeriodLaborValues(bo, adapterCal);
            }
        }
        else
            calculateActualThisPeriodLaborValues(bo, adapterCal);

        if (!activityHasAssignmentsOfType(bo, ResourceType.NONLABOR))
        {
            if (bAllowResetActivityUnits && m_bNonLaborAssignmentWasDeleted == true)
            {
                bo.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
                bo.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
                bo.setActualNonLaborUnits(Unit.ZERO_UNIT);
                bo.setActualThisPeriodNonLaborUnits(Unit.ZERO_UNIT);
                synchronize(bo, ResourceType.NONLABOR, projectRate, projCurrencyId, adapterCal);
            }
            else
            {
                // Synchronize the activity non-labor first, then recalculate actuals.
                synchronize(bo, ResourceType.NONLABOR, projectRate, projCurrencyId, adapterCal);
                calculateActualThisPeriodNonLaborValues(bo, adapterCal);
            }
        }
        else
            calculateActualThisPeriodNonLaborValues(bo, adapterCal);
        // The review status rule runs before recalcActivity, on the values set by the handlers and
        // synchronization above.
        performReviewStatusRule(bo);
        recalcActivity(bo, assignments, projectRate, project.getProjectActualThisPeriod(), projCurrencyId, currencyId,
                adapterCal, false);

        // Convert and roll up the activity's expense costs.
        Set<ActivityExpense> expenses = getDataSource().getBusinessObjects(ActivityExpense.class,
                EXPENSE_FIELDS, "ActivityId=?", new PrmBindParam(Types.INTEGER, bo.getActivityId().toInteger()));
        // Expense costs are rolled up only when the conversion reports success. Total costs are
        // rolled up either way, after the expenses, so they include them.
        if (convertExpenseCosts(bo, expenses))
        {
            rollupExpenseCosts(bo, expenses);
        }
        rollupTotalCosts(bo);

        // Add the assignments to the transaction.
        for (Assignment a : assignments)
            addToTransaction(a);
    }

    public void recalcActivity(Activity activity, Set<Assignment> assignments, double projectRate,
            boolean projectActualThisPeriod, ObjectId projCurrencyId, ObjectId currencyId, CalendarFacade cal,
            boolean onlyNoAssignments) throws PhoenixException
    {
        // When onlyNoAssignments is true, the assignment-based recalculation is skipped and only
        // resource types without assignments are recomputed. Under apply-actuals, remaining and
        // planned values are left as they are.
        if (!onlyNoAssignments)
        {
            if (!isApplyActuals())
                recalcActivityRemainingValues(activity, assignments);
            if (!isApplyActuals())
                recalcActivityPlannedValues(activity, assignments);
            recalcActivityActualValues(activity, assignments);
        }

        if (!activityHasAssignmentsOfType(activity, ResourceType.LABOR))
        {
            updatePlannedLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
            updateActualLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
            if (!projectActualThisPeriod)
                updateActualThisPeriodLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
            else
            {
                // Actual this period = actual minus total past period, done separately for each
                // cost form. For example, actual 1,000 minus past 600 gives 400 for this period.
                // Units come from the project-form cost: 400 / rate 50 = 8 units.
                activity.setActualThisPeriodLaborCost(new Cost(activity.getActualLaborCost().doubleValue()
                        - activity.getTotalPastPeriodLaborCost().doubleValue()));
                activity.setActualThisPeriodLaborCostP(new Cost(activity.getActualLaborCostP().doubleValue()
                        - activity.getTotalPastPeriodLaborCostP().doubleValue()));
                activity.setActualThisPeriodLaborCostD(new Cost(activity.getActualLaborCostD().doubleValue()
                        - activity.getTotalPastPeriodLaborCostD().doubleValue()));
                activity.setActualThisPeriodLaborUnits(new Unit(activity.getActualThisPeriodLaborCostP().doubleValue()
                        / projectRate));
            }
            updateRemainingLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
        }

        if (!activityHasAssignmentsOfType(activity, ResourceType.MATERIAL))
        {
            // With no material assignment, every material cost is set to zero in all three forms.
            // Material units are not touched here.
            activity.setPlannedMaterialCost(Cost.ZERO_COST);
            activity.setPlannedMaterialCostP(Cost.ZERO_COST);
            activity.setPlannedMaterialCostD(Cost.ZERO_COST);
            activity.setActualMaterialCost(Cost.ZERO_COST);
            activity.setActualMaterialCostP(Cost.ZERO_COST);
            activity.setActualMaterialCostD(Cost.ZERO_COST);
            activity.setActualThisPeriodMaterialCost(Cost.ZERO_COST);
            activity.setActualThisPeriodMaterialCostP(Cost.ZERO_COST);
            activity.setActualThisPeriodMaterialCostD(Cost.ZERO_COST);
            activity.setRemainingMaterialCost(Cost.ZERO_COST);
            activity.setRemainingMaterialCostP(Cost.ZERO_COST);
            activity.setRemainingMaterialCostD(Cost.ZERO_COST);
        }

        if (!activityHasAssignmentsOfType(activity, ResourceType.NONLABOR))
        {
            updatePlannedNonLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
            updateActualNonLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
            if (!projectActualThisPeriod)
                updateActualThisPeriodNonLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
            else
            {
                activity.setActualThisPeriodNonLaborCost(new Cost(activity.getActualNonLaborCost().doubleValue()
                        - activity.getTotalPastPeriodNonLaborCost().doubleValue()));
                activity.setActualThisPeriodNonLaborCostP(new Cost(activity.getActualNonLaborCostP().doubleValue()
                        - activity.getTotalPastPeriodNonLaborCostP().doubleValue()));
                activity.setActualThisPeriodNonLaborCostD(new Cost(activity.getActualNonLaborCostD().doubleValue()
                        - activity.getTotalPastPeriodNonLaborCostD().doubleValue()));
                activity
                        .setActualThisPeriodNonLaborUnits(new Unit(
                                activity.getActualThisPeriodNonLaborCostP().doubleValue() / projectRate));
            }

            updateRemainingNonLaborCost(activity, projectRate, projCurrencyId, currencyId, cal);
        }

        // Late remaining costs copy the remaining costs, so these lines must stay after
        // updateRemainingLaborCost and updateRemainingNonLaborCost.
        activity.setRemainingLateLaborCost(activity.getRemainingLaborCost());
        activity.setRemainingLateLaborCostP(activity.getRemainingLaborCostP());
        activity.setRemainingLateLaborCostD(activity.getRemainingLaborCostD());
        activity.setRemainingLateMaterialCost(activity.getRemainingMaterialCost());
        activity.setRemainingLateMaterialCostP(activity.getRemainingMaterialCostP());
        activity.setRemainingLateMaterialCostD(activity.getRemainingMaterialCostD());
        activity.setRemainingLateNonLaborCost(activity.getRemainingNonLaborCost());
        activity.setRemainingLateNonLaborCostP(activity.getRemainingNonLaborCostP());
        activity.setRemainingLateNonLaborCostD(activity.getRemainingNonLaborCostD());
        // Clear the activity data changed bits
        m_bsActivityDataChanged.clear(1);
        m_bsActivityDataChanged.clear(2);
        m_bsActivityDataChanged.clear(3);
    }

    /**
     * Project-form cost = rate × units. For example, rate 75 × 8 units = 600.
     * CurrencyConverter.convert then gets the planned start and finish as its date window.
     */
    private void updatePlannedLaborCost(Activity activity, double rate, ObjectId projCurrencyId, ObjectId currencyId,
            CalendarFacade cal) throws PhoenixException
    {
        Cost projCost = new Cost(rate * activity.getPlannedLaborUnits().doubleValue());
        activity.setPlannedLaborCostP(projCost);
        CurrencyConverter.convert(activity, ActivityDef.FLD_PlannedLaborCost, CostType.Project, CostType.Project,
                projCurrencyId, currencyId, null, activity.getPlannedStart(), activity.getPlannedFinish(), cal);
    }

    private void updatePlannedNonLaborCost(Activity activity, double rate, ObjectId projCurrencyId, ObjectId currencyId,
            CalendarFacade cal) throws PhoenixException
    {
        Cost projCost = new Cost(rate * activity.getPlannedNonLaborUnits().doubleValue());
        activity.setPlannedNonLaborCostP(projCost);
        CurrencyConverter.convert(activity, ActivityDef.FLD_PlannedNonLaborCost, CostType.Project, CostType.Project,
                projCurrencyId, currencyId, null, activity.getPlannedStart(), activity.getPlannedFinish(), cal);
    }

    /**
     * Same rate × units rule on actual units. The date window passed to the converter runs from
     * the actual start to the actual finish.
     */
    private void updateActualLaborCost(Activity activity, double rate, ObjectId projCurrencyId, ObjectId currencyId,
            CalendarFacade cal) throws PhoenixException
    {
        Cost projCost = new Cost(rate * activity.getActualLaborUnits().doubleValue());
        activity.setActualLaborCostP(projCost);
        CurrencyConverter.convert(activity, ActivityDef.FLD_ActualLaborCost, CostType.Project, CostType.Project,
                projCurrencyId, currencyId, null, getActualStartDate(activity), getActualFinishDate(activity), cal);
    }

    private void updateActualNonLaborCost(Activity activity, double rate, ObjectId projCurrencyId, ObjectId currencyId,
            CalendarFacade cal) throws PhoenixException
    {
        Cost projCost = new Cost(rate * activity.getActualNonLaborUnits().doubleValue());
        activity.setActualNonLaborCostP(projCost);
        CurrencyConverter.convert(activity, ActivityDef.FLD_ActualNonLaborCost, CostType.Project, CostType.Project,
                projCurrencyId, currencyId, null, getActualStartDate(activity), getActualFinishDate(activity), cal);
    }

    /**
     * Same rate × units rule on actual-this-period units. The window starts at the remaining start
     * for this period, not the actual start.
     */
    private void updateActualThisPeriodLaborCost(Activity activity, double rate, ObjectId projCurrencyId,
            ObjectId currencyId, CalendarFacade cal) throws PhoenixException
    {
        Cost projCost = new Cost(rate * activity.getActualThisPeriodLaborUnits().doubleValue());
        activity.setActualThisPeriodLaborCostP(projCost);
        CurrencyConverter.convert(activity, ActivityDef.FLD_ActualThisPeriodLaborCost, CostType.Project,
                CostType.Project, projCurrencyId, currencyId, null, getRemainingStartDateForThisPeriod(activity),
                getActualFinishDate(activity), cal);
    }

    private void updateActualThisPeriodNonLaborCost(Activity activity, double rate, ObjectId projCurrencyId,
            ObjectId currencyId, CalendarFacade cal) throws PhoenixException
    {
        Cost projCost = new Cost(rate * activity.getActualThisPeriodNonLaborUnits().doubleValue());
        activity.setActualThisPeriodNonLaborCostP(projCost);
        CurrencyConverter.convert(activity, ActivityDef.FLD_ActualThisPeriodNonLaborCost, CostType.Project,
                CostType.Project, projCurrencyId, currencyId, null, getRemainingStartDateForThisPeriod(activity),
                getActualFinishDate(activity), cal);
    }

}
