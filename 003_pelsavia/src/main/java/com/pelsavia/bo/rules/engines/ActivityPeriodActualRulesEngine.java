/*
 * Enforces the rules for an ActivityPeriodActual record, which holds labor and nonlabor units and
 * costs for one period of an activity, and rolls its changes up onto the parent Activity.
 * validateFields checks that the activity is started, that the currencies match and that there are
 * no assignments, and copies changed costs into their "P" fields. periodActualGroupChanged checks
 * template status and the project price, copies the project cost into the other cost fields, and
 * rejects records left with no actual values. prepareForImport silently clears values that the
 * import may not set. performAdditionalBatchRules groups the batch by activity, sums the unit and
 * cost changes against each record's original values, and updates each changed Activity through
 * that activity's own rules executor.
 */
package com.pelsavia.bo.rules.engines;

import com.google.common.collect.Sets;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ResourceType;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityPeriodActualRulesEngine extends AbstractRulesEngine<ActivityPeriodActual>
{

	/**
	 * Fields loaded whenever an Activity is fetched here. calculateActivityValues reads and writes
	 * the actual and past-period totals, and validateFields reads ActualStart and both currency
	 * ids. Any new field read from these cached activities must be added here, or it will not be
	 * loaded.
	 */
	private static final String ACTIVITY_LOAD_FIELDS = StrUtil.toCSV(
            ActivityDef.FLD_ActivityId,
            ActivityDef.FLD_ProjectId,
            ActivityDef.FLD_ActualLaborCost,
            ActivityDef.FLD_ActualLaborCostP,
            ActivityDef.FLD_ActualLaborCostD,
            ActivityDef.FLD_ActualLaborUnits,
            ActivityDef.FLD_ActualNonLaborCost,
            ActivityDef.FLD_ActualNonLaborCostP,
            ActivityDef.FLD_ActualNonLaborCostD,
            ActivityDef.FLD_ActualNonLaborUnits,
            ActivityDef.FLD_TotalPastPeriodLaborUnits,
            ActivityDef.FLD_TotalPastPeriodLaborCost,
            ActivityDef.FLD_TotalPastPeriodLaborCostP,
            ActivityDef.FLD_TotalPastPeriodLaborCostD,
            ActivityDef.FLD_TotalPastPeriodNonLaborUnits,
            ActivityDef.FLD_TotalPastPeriodNonLaborCost,
            ActivityDef.FLD_TotalPastPeriodNonLaborCostP,
            ActivityDef.FLD_TotalPastPeriodNonLaborCostD,
            ActivityDef.FLD_ActualStart,
            ActivityDef.FLD_ProjectCurrencyId,
            ActivityDef.FLD_CurrencyId);

	/**
	 * Field indexes of the record's actual values. getRequiredFields asks for the unchanged ones
	 * to be loaded, and doesActivityPeriodActualRequireDelete tests whether any of them is
	 * nonzero.
	 */
	private static final int[] REQUIRED_FIELDS = new int[] {19, 20, 21, 16, 17, 18, 13, 14, 15, 12, 9, 10, 11, 8,
			22, 23, 24, 25, 26, 27, 28, 29, 1, 6};

	/**
	 * Subset of REQUIRED_FIELDS. Changing any of these fields triggers the actual-start check in
	 * validateFields.
	 */
	private static final int[] REQUIRE_ACTUAL_START = new int[] {19, 20, 21, 16, 17, 18, 13, 14, 15, 12, 9, 10, 11, 8,
			25, 29};

	public ActivityPeriodActualRulesEngine(BODataSource ds, boolean isCreate)
	{
		super(ds, isCreate);
	}

	@Override
    public Set<String> getRequiredFields(ActivityPeriodActual bo) throws PhoenixException
    {
		Set<String> fieldSet = Sets.newHashSet();
        // Fields the caller did not change are added so that the rules can still read their stored
        // values. A field that was changed already carries its new value.
        if (!bo.isFieldChanged(2))
            fieldSet.add(ActivityPeriodActualDef.FLD_ActivityId);

        for (int i = 0; i < REQUIRED_FIELDS.length; i++)
        {
            if (!bo.isFieldChanged(REQUIRED_FIELDS[i]))
                fieldSet.add(bo.getFieldName(REQUIRED_FIELDS[i]));
        }
        // IsTemplate is added whether or not it changed.
        fieldSet.add(ActivityPeriodActualDef.FLD_IsTemplate);

		return fieldSet;

    }

	@Override
	public void validateFields(ActivityPeriodActual bo) throws PhoenixException
    {
        // The actual-start check applies when isAnyFieldModified does not return -1, the expense
        // cost is zero and the activity has no actual start. For example, setting labor units on
        // an unstarted activity throws, but a nonzero expense cost on the same record skips the
        // check.
        Activity activity = getDataSource().getCachedBusinessObjectWithFields(
        		Activity.class, bo.getActivityId(), ACTIVITY_LOAD_FIELDS);

        // actual start must be set before actual values are set
        if (EngineUtils.isAnyFieldModified(bo, REQUIRE_ACTUAL_START) != -1 &&
                DoubleType.EQ(0, bo.getActualExpenseCost().doubleValue())
                && activity.getActualStart() == null)
            throw new BusinessRuleException("Cannot create activity period actuals when activity is not started");

        // can only set costs if project and activity are in the same currency as the database

        int baseCurrId =  GlobalCacheContainer.getGlobalCache().getCurrencyCache().getBaseCurrency().getCurrencyId().intValue();
        int projCurrId = activity.getProjectCurrencyId().intValue();
        int activityCurrId = activity.getCurrencyId().intValue();

		// For example, base currency 1, project currency 1 and activity currency 2 gives false, so
		// every changed cost field is rejected below.
		boolean allMatch = (baseCurrId == projCurrId && baseCurrId == activityCurrId);

		// Only the assignment id is loaded, because only the count matters.
		boolean hasAssignments = getDataSource().getBusinessObjects(
				Assignment.class, StrUtil.toCSV(AssignmentDef.FLD_AssignmentId), AssignmentDef.FLD_ActivityId + " = ?",
				new PrmBindParam(Types.INTEGER, activity.getActivityId().toInteger())).size() != 0;
		// A changed cost field is rejected when the activity has assignments or the currencies differ;
		// otherwise its project-currency value is set to the same amount
		for (String field : ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getCostFields())
		{
			FieldDef def = ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.findField(field);

			if (bo.isFieldChanged(def.getID()))
			{

				// The assignment check comes first, so when both conditions hold, the
				// hasAssignments message is the one reported.
				if (hasAssignments)
				{
					String sError = getLocalizer().getLocalString("err.pastPeriods.hasAssignments");
					throw new BOFieldException(field, sError);
				}
				if (allMatch)
				{
					if (def.getCostType() != CostType.Project)
					{
						// Writes the same amount into the field named with a "P" suffix, so a
						// changed field "X" sets "XP". Fields whose cost type is Project are left
						// as given.
						bo.setValue(field + "P", bo.getValue(field));
					}
				}
				else
				{
					String sError = getLocalizer().getLocalString("err.pastPeriods.diffCurrency");
					throw new BOFieldException(field, sError);
				}
			}
		}
    }

    /**
     * Batch rule that recalculates Activity costs/units and rollups from PeriodActual object.
     */
	@Override
	public void performAdditionalBatchRules(Collection<ActivityPeriodActual> bos) throws PhoenixException
    {
		// A batch may hold records for several activities, so they are grouped first. This lets
		// each activity be loaded and updated once, with the combined change of all its records.
		Map<ObjectId, List<ActivityPeriodActual>> activityMap = mapActivityToActivityPeriodActuals(bos);

		Iterator<Map.Entry<ObjectId, List<ActivityPeriodActual>>> activities = activityMap.entrySet().iterator();

		while(activities.hasNext())
		{
            Map.Entry<ObjectId, List<ActivityPeriodActual>> entry = activities.next();

			Activity activity = calculateActivityValues(entry.getKey(), entry.getValue());

			// Only an activity whose values were changed is updated. The new data source wraps the
			// same transaction, so the activity update commits or rolls back together with these
			// records.
			if (activity.isChanged())
				RulesFactory.getRulesExecutor(ActivityDef.ACTIVITY_BO_NAME).update(activity,
						new BODataSourceImpl(getDataSource().getTransaction()));
		}
    }

    /**
     * If project ID not set, set it here.
     */
	@Override
	public void prepareForCreate(ActivityPeriodActual bo, ActivityPeriodActual defaultBO) throws PhoenixException
    {
        // Runs only when field 3 was not set by the caller. It loads just the activity's ProjectId
        // and copies it onto the record.
        if (!bo.isFieldChanged(3))
        {
            Activity activity = getDataSource().getCachedBusinessObjectWithFields(Activity.class, bo.getActivityId(), ActivityDef.FLD_ProjectId);
            bo.setProjectId(activity.getProjectId());
        }
    }

    /**
     * Runs in a fixed order: the template check first, then the price check, then the cost copies,
     * and last the check for a record with no actual values.
     */
    @CalledViaReflection(CalledViaReflection.Type.BORules)
    public void periodActualGroupChanged(ActivityPeriodActual bo) throws PhoenixException
    {
    	checkActivityPeriodActual(bo);
        // The price check and the cost copies below run only when a labor or nonlabor cost field
        // changed.
        if (bo.isFieldChanged(9) || bo.isFieldChanged(10) || bo.isFieldChanged(11)
                || bo.isFieldChanged(13) || bo.isFieldChanged(14) || bo.isFieldChanged(15))
        {
            // The activity load, and the price check that follows, happen only when one of these
            // six fields changed.
            Activity activity = getDataSource().getCachedBusinessObjectWithFields(Activity.class,
                    bo.getActivityId(), ACTIVITY_LOAD_FIELDS);

            if (activity == null)
                throw new BONotFoundException(ActivityDef.ACTIVITY_DEF, "Update of Activity Period Actual failed");

            Projwbs projectWbs = getDataSource().getCachedBusinessObjectWithFields(Projwbs.class,
                    activity.getProjectId(), ProjwbsDef.FLD_ProjectDefaultCostPerQty);

            // The project's default cost per quantity is read through the activity's ProjectId.
            if (projectWbs == null)
                throw new BONotFoundException(ProjwbsDef.PROJWBS_DEF, "Update of Activity Period Actual failed");

            // If cost per quantity is missing or zero, user cannot actual any costs.
            if (projectWbs.getProjectDefaultCostPerQty() == null ||
                    Cost.ZERO_COST.equals(projectWbs.getProjectDefaultCostPerQty()))
            {
                // With no price set, a change to field 9 or 10 is rejected as labor cost, and a
                // change to field 13 or 14 as nonlabor cost. A change to only field 11 or 15
                // passes.
                if (bo.isFieldChanged(9) || bo.isFieldChanged(10))
                    throw new BOFieldException("ActualLaborCost", "Cannot set cost because there is no price.");

                if (bo.isFieldChanged(13) || bo.isFieldChanged(14))
                    throw new BOFieldException("ActualNonLaborCost", "Cannot set cost because there is no price.");
            }

            // Actuals are always stored at the database currency.
            // Gather the display cost the user gave, and store it as database cost as well.
            if (bo.isFieldChanged(10))
            {
                // The copy runs only when field 10 changed. A change to field 9 or 11 alone leaves
                // the other labor costs as given.
                Cost projCost = bo.getActualLaborCostP();
                bo.setActualLaborCost(projCost);
                bo.setActualLaborCostD(projCost);
            }
            if (bo.isFieldChanged(14))
            {
                Cost projCost = bo.getActualNonLaborCostP();
                bo.setActualNonLaborCost(projCost);
                bo.setActualNonLaborCostD(projCost);
            }
        }
        // When the record is left with no actual values, an update always throws. A create throws
        // unless it is an import, which is allowed to create such a record.
        if (doesActivityPeriodActualRequireDelete(bo))
        {
            if (!isCreate())
                throw new BusinessRuleException("Cannot update activity period actual to have no actuals");
            if (!isImport())
                throw new BusinessRuleException("Cannot create activity period actual with no actual values");
        }
    }

    /**
     * Only changes to fields 8, 25, 29, 13, 9 or 12 trigger the activity lookup. This lookup reads
     * the database directly, not the cache, and loads only the activity type.
     */
    @Override
	public void prepareForImport(ActivityPeriodActual actPPA) throws PhoenixException
	{
    	// can't set labor or nonLabor values for a Milestone activity
    	if (actPPA.isFieldChanged(8) ||
    		actPPA.isFieldChanged(25) ||
    		actPPA.isFieldChanged(29) ||
    		actPPA.isFieldChanged(13) ||
    		actPPA.isFieldChanged(9) ||
    		actPPA.isFieldChanged(12)
    		)
    	{
    		Activity activity = getDataSource().getBusinessObject(Activity.class,
    				actPPA.getActivityId(),
    				StrUtil.toCSV(ActivityDef.FLD_ActivityId,
    						ActivityDef.FLD_ActivityType));

    	    if (activity == null)
    			throw new BONotFoundException(ActivityDef.ACTIVITY_DEF,
    					"Import of Activity Period Actual failed - Activity not found in database.");

	    	if (activity.getActivityType() == ActivityType.MILESTONE
	    			|| activity.getActivityType() == ActivityType.FINISH_MILESTONE)
	    	{
	    		// we can't throw error so we just quietly reset the values.
	    		actPPA.resetField(8);
	    		actPPA.resetField(25);
	    		actPPA.resetField(29);
	    		actPPA.resetField(13);
	    		actPPA.resetField(14);
	    		actPPA.resetField(15);
	    		actPPA.resetField(9);
	    		actPPA.resetField(10);
	    		actPPA.resetField(11);
	    		actPPA.resetField(12);
	    	}
    	}

    	// Labor or nonlabor values covered by the activity's assignments are cleared
    	// quietly, since no exception can be thrown here.
    	if (actPPA.isFieldChanged(8) ||
    			actPPA.isFieldChanged(9) ||
    			actPPA.isFieldChanged(12) ||
    			actPPA.isFieldChanged(13)
    			)
		{
    		// Get assignments for activity
    		Set<Assignment> assignments = getDataSource().getBusinessObjects(Assignment.class,
    				StrUtil.toCSV(AssignmentDef.FLD_ResourceType,
    						AssignmentDef.FLD_AssignmentId), "ActivityId = ?",
    				new PrmBindParam(Types.INTEGER, actPPA.getActivityId().toInteger()));

    		// Each LABOR assignment clears fields 8 to 11, and each NONLABOR assignment clears
    		// fields 12 to 15. Other resource types clear nothing, and several assignments of the
    		// same type simply repeat the same resets.
    		if (assignments != null)
    		{
	    		for (Assignment assignment : assignments)
	    		{
		    		ResourceType resType = assignment.getResourceType();
		    		if (resType == ResourceType.LABOR)
		    		{
		    			actPPA.resetField(8);
		    			actPPA.resetField(9);
		    			actPPA.resetField(10);
		    			actPPA.resetField(11);
					}
					else if (resType == ResourceType.NONLABOR)
					{

		    			actPPA.resetField(12);
		    			actPPA.resetField(13);
		    			actPPA.resetField(14);
		    			actPPA.resetField(15);
					}
				}
    		}
		}

	}

	/**
	 * Applies only to requests that come through the API; all others return at once.
	 */
	private void checkActivityPeriodActual(ActivityPeriodActual apa) throws PhoenixException
	{

		if (!isFromAPI())
			return;

		if (isCreate())
		{
			Activity activity = getDataSource().getCachedBusinessObjectWithFields(
					Activity.class, apa.getActivityId(),
					ActivityDef.FLD_IsTemplate);
			if (activity == null)
				throw new BONotFoundException(ActivityDef.ACTIVITY_DEF,
					"Create of Activity Period Actual failed");
	        if (activity.getIsTemplate().getBoolean())
			{
				throw new BusinessRuleException(
					"Cannot create ActivityPeriodActual object which is associated with a template project.");
			}
		}
		else
		{
			// On update, a change to any field in the template-actual bit set is rejected when the
			// original value of field 35 is a YesNo that is true. A null original value counts as
			// not a template.
			if (apa.isFieldChanged(apa.getBODef()
					.getTemplateProjectActualBitSet()))
			{
				boolean isTemplateProject = false;
				Object isTemplateObj = apa.getOriginalValue(35);
				isTemplateProject = (isTemplateObj != null && ((YesNo) isTemplateObj)
						.getBoolean());

				if (isTemplateProject)
				{
					throw new BusinessRuleException(
						"ActivityPeriodActual from a template project cannot include actual data.");
				}
			}
		}
	}

    /**
     * Returns true only when every REQUIRED_FIELDS value is zero (hasNonZeroValueForAnyField
     * returns -1) and the count below finds no rows. The count covers trsrcfin rows for this
     * record's field 2 and field 1 values, joined to taskrsrc and rsrc, and leaves out RT_Material
     * resources whose act_cost is not positive. For example, if the only rows found are material
     * resources with act_cost 0, the count is 0 and the result is true.
     */
    private boolean doesActivityPeriodActualRequireDelete(ActivityPeriodActual bo) throws PhoenixException
    {
        if (EngineUtils.hasNonZeroValueForAnyField(bo, REQUIRED_FIELDS) == -1)
        {
            int total = getDataSource().executeNativeSQLSingleResult(
                    "select count(*) total from trsrcfin, taskrsrc, rsrc " +
                    		"where trsrcfin.task_id = ? and trsrcfin.fin_dates_id = ? and trsrcfin.taskrsrc_id = taskrsrc.taskrsrc_id and taskrsrc.rsrc_id = rsrc.rsrc_id " +
                    		"and (rsrc.rsrc_type <> 'RT_Material' or trsrcfin.act_cost > 0)",
                    new PrmBindParam(Types.INTEGER, bo.getValue(2)),
                    new PrmBindParam(Types.INTEGER, bo.getValue(1)));
            return total == 0;
        }

        return false;
    }

    /*
     * Returns a map of activity object id -> List of ActivityPeriodActual objects
     */
    private Map<ObjectId, List<ActivityPeriodActual>> mapActivityToActivityPeriodActuals(
			Collection<ActivityPeriodActual> actuals) throws PhoenixException
	{
		// The field 2 value serves as the activity key. Records keep their batch order within each
		// list, but the order of activities in the HashMap is unspecified.
		Map<ObjectId, List<ActivityPeriodActual>> activityMap = new HashMap<ObjectId, List<ActivityPeriodActual>>();

		for (BusinessObject actual : actuals)
		{
			ObjectId activityId = (ObjectId) (actual.getValue(2));

			List<ActivityPeriodActual> actualList = activityMap.get(activityId);

			if (actualList == null)
			{
				actualList = new ArrayList<ActivityPeriodActual>();

				activityMap.put(activityId, actualList);
			}

			actualList.add((ActivityPeriodActual) actual);
		}

		return activityMap;
	}

	/**
	 * Sums, across all the records for one activity, the change from each record's original value,
	 * and adds the sums to the cached activity. Null values go through getSafeUnit and
	 * getSafeCost. The cost branch for a record is taken only when its unit branch was not.
	 */
	private Activity calculateActivityValues(ObjectId activityId, List<ActivityPeriodActual> actuals) throws PhoenixException
	{
		Activity activity = getDataSource().getCachedBusinessObjectWithFields(Activity.class,
				activityId, ACTIVITY_LOAD_FIELDS);

		if (activity == null)
			throw new BONotFoundException(ActivityDef.ACTIVITY_DEF, "Update of Activity Period Actual failed");

        double laborUnitsDelta = 0, laborCostDeltaP = 0;
        double nonLaborUnitsDelta = 0, nonLaborCostDeltaP = 0;

        for (ActivityPeriodActual actual : actuals)
        {
			if (actual.isFieldChanged(8)
					&& !actual.equalsToOriginalValue(8))
			{
				Unit current = EngineUtils.getSafeUnit(actual.getActualLaborUnits());
				Unit original = EngineUtils.getSafeUnit((Unit)actual.getOriginalValue(8));
				// For example, a record whose units go from 5 to 8 adds 3 to the delta.
				laborUnitsDelta += current.doubleValue() - original.doubleValue();
			}
            else if (actual.isFieldChanged(10))
            {
                laborCostDeltaP += actual.getActualLaborCostP().doubleValue() - (EngineUtils.getSafeCost(
                        actual.getOriginalValue(10))).doubleValue();
            }

			if (actual.isFieldChanged(12)
					&& !actual.equalsToOriginalValue(12))
			{
				Unit current = EngineUtils.getSafeUnit(actual.getActualNonLaborUnits());
				Unit original = EngineUtils.getSafeUnit((Unit)actual.getOriginalValue(12));
				nonLaborUnitsDelta += current.doubleValue() - original.doubleValue();
			}
            else if (actual.isFieldChanged(14))
            {
				nonLaborCostDeltaP += actual.getActualNonLaborCostP().doubleValue()
						- ((EngineUtils.getSafeCost(
								actual.getOriginalValue(14))))
								.doubleValue();
            }
        }

		// DoubleType.NE treats near-zero sums as no change, so the activity stays unchanged and is
		// not updated. For example, a labor units delta of 3 on actual units of 20 and past-period
		// units of 12 gives 23 and 15.
		if (DoubleType.NE(laborUnitsDelta, 0))
		{
			activity.setActualLaborUnits(new Unit(activity.getActualLaborUnits().doubleValue() + laborUnitsDelta));
			activity.setTotalPastPeriodLaborUnits(new Unit(
					activity.getTotalPastPeriodLaborUnits().doubleValue() + laborUnitsDelta));
		}

		if (DoubleType.NE(nonLaborUnitsDelta, 0))
		{
			activity.setActualNonLaborUnits(new Unit(
					activity.getActualNonLaborUnits().doubleValue() + nonLaborUnitsDelta));
			activity.setTotalPastPeriodNonLaborUnits(new Unit(
					activity.getTotalPastPeriodNonLaborUnits().doubleValue() + nonLaborUnitsDelta));
		}
		// The cost changes are applied only to the "P" cost fields of the activity.
		if (DoubleType.NE(laborCostDeltaP, 0))
        {
			activity.setActualLaborCostP(new Cost(activity.getActualLaborCostP().doubleValue() + laborCostDeltaP));
			activity.setTotalPastPeriodLaborCostP(new Cost(activity.getTotalPastPeriodLaborCostP().doubleValue()
                    + laborCostDeltaP));
        }

		if (DoubleType.NE(nonLaborCostDeltaP, 0))
        {
			activity.setActualNonLaborCostP(new Cost(activity.getActualNonLaborCostP().doubleValue() + nonLaborCostDeltaP));
			activity.setTotalPastPeriodNonLaborCostP(new Cost(activity.getTotalPastPeriodNonLaborCostP().doubleValue()
                    + nonLaborCostDeltaP));
        }

		return activity;
	}

}
