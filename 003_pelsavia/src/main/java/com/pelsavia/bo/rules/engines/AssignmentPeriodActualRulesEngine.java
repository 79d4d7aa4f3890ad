/*
 * Keeps rollups in step when assignment period actual records are created or updated. Each record
 * is filled and checked, and its cost and unit changes are then pushed up to the activity period
 * actual for the same activity and financial period, and to the owning assignment. The framework
 * calls prepareForCreate, getRequiredFields and validateFields per record, and the batch hooks
 * once per collection. The batch hooks first group records by activity and period, or by
 * assignment, so each parent is adjusted once per group. The create hook builds a new activity
 * period actual from full record values when none exists. The other hook adds
 * current-minus-original differences to an existing row, deletes it when its totals are zero and
 * no qualifying resource rows remain, and then updates assignments through their own rules
 * executor while a request flag is set.
 */
package com.pelsavia.bo.rules.engines;

import com.google.common.collect.Sets;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.keys.ActivityPeriodActualId;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ResourceType;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The create flag given to the constructor goes to the base class, and isCreate() is what selects
 * the create or update branch in validateFields, calculateActivityPeriodActual and
 * periodActualGroupChanged.
 */
public class AssignmentPeriodActualRulesEngine extends com.pelsavia.bo.rules.engines.AbstractRulesEngine<com.pelsavia.bo.schema.server.AssignmentPeriodActual>
{
    public AssignmentPeriodActualRulesEngine(BODataSource ds, boolean isCreate)
    {
        super(ds, isCreate);
    }
    
    /**
     * Field ids used in two ways: getRequiredFields lists the name of each one the record has not
     * changed, and validateFields rejects a record when none of them holds a non-zero value.
     */
    private final static int[] REQUIRED_FIELDS =
    {
            12,
            9,
            8,
            6,
            5,
            1
    };
    
    /**
     * Field ids of an activity period actual read by doesActivityPeriodActualRequireDelete; when
     * none of them is non-zero, the row becomes a delete candidate.
     */
    private final static int[] ACTIVITY_PERIOD_ACTUAL_DELETE_CHECK_FIELDS =
    {
            19,
            16,
            13,
            12,
            9,
            8,
            22,
            25,
            26,
            29
    };
    
    /**
     * Assignment columns fetched through the cache wherever this engine looks up a record's
     * assignment: the resource type, the ids, the template flag and the currencies compared in
     * validateFields.
     */
    private final static String ASSIGN_LOAD_FIELDS = com.pelsavia.common.StrUtil.toCSV (
            com.pelsavia.bo.schema.def.AssignmentDef.FLD_ResourceType,
            com.pelsavia.bo.schema.def.AssignmentDef.FLD_ResourceId,
            com.pelsavia.bo.schema.def.AssignmentDef.FLD_AssignmentId,
            com.pelsavia.bo.schema.def.AssignmentDef.FLD_ProjectId,
            com.pelsavia.bo.schema.def.AssignmentDef.FLD_ActivityId,
            com.pelsavia.bo.schema.def.AssignmentDef.FLD_IsTemplate,
            com.pelsavia.bo.schema.def.AssignmentDef.FLD_CurrencyId,
            com.pelsavia.bo.schema.def.AssignmentDef.FLD_ProjectCurrencyId);
    
    /**
     * Columns loaded when createActivityPeriodActual and calculateActivityPeriodActual query the
     * existing activity period actual for an activity and financial period.
     */
    private static final String APA_LOAD_FIELDS = com.pelsavia.common.StrUtil.toCSV (
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActivityPeriodActualId,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActivityId,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_FinancialPeriodId,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActualLaborCost,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActualLaborCostP,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActualLaborCostD,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActualLaborUnits,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActualNonLaborCost,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActualNonLaborCostP,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActualNonLaborCostD,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActualNonLaborUnits,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActualMaterialCost,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActualMaterialCostP,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActualMaterialCostD,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActualExpenseCost,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActualExpenseCostP,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_ActualExpenseCostD,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_EarnedValueCostBCWP,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_EarnedValueCostBCWPP,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_EarnedValueCostBCWPD,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_EarnedValueLaborUnits,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_PlannedValueCost,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_PlannedValueCostP,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_PlannedValueCostD,
            com.pelsavia.bo.schema.def.ActivityPeriodActualDef.FLD_PlannedValueLaborUnits);

    /**
     * When field 3 or field 6 was not supplied, both are overwritten from the assignment together
     * with field 8. A record that set only one of them still ends up with the pair taken from the
     * assignment.
     */
    @Override
    public void prepareForCreate (AssignmentPeriodActual bo,
            AssignmentPeriodActual defaultBO) 
            throws PhoenixException
    {
        // Set ProjectId/ActivityId when possible
        if (!bo.isFieldChanged(3) ||
                !bo.isFieldChanged(6))
        {
            ObjectId assignmentId = bo.getAssignmentId();
            Assignment a = this.getDataSource().getCachedBusinessObjectWithFields(
                Assignment.class, assignmentId, 
                ASSIGN_LOAD_FIELDS);
            bo.setValue(6, a.getProjectId());
            bo.setValue(3, a.getActivityId());
            // Field 8 receives the assignment's resource type here; commitOriginalObjects resets
            // it later.
            bo.setValue(8, a.getResourceType());
        }
    }

    // rule to reset resource type
    @Override
    public void commitOriginalObjects(AssignmentPeriodActual bo)
        throws PhoenixException
    {
        // Field 8 is reset before the base class commits the original values, so the commit runs
        // with that field already reset.
        bo.resetField(8);
        // after resetting, we can commit original objects.
        super.commitOriginalObjects(bo);
    }

    /**
     * Returns the names of the fields the record does not already carry as changed. Example: a
     * record that changed only fields 12 and 9 yields the ActivityId name (when field 3 is
     * unchanged), the names of fields 8, 6, 5 and 1, and IsTemplate. A record that changed field 3
     * and every required id yields only IsTemplate, which is added every time.
     */
    @Override
    public Set<String> getRequiredFields (AssignmentPeriodActual bo)
            throws PhoenixException
    {
        Set<String> fieldSet = Sets.newHashSet();

        if (!bo.isFieldChanged(3))
        {
            fieldSet.add(AssignmentPeriodActualDef.FLD_ActivityId);
        }
        
        for (int i = 0 ; i < REQUIRED_FIELDS.length ; ++i)
        {
            if (!bo.isFieldChanged(REQUIRED_FIELDS[i]))
            {
                fieldSet.add(bo.getFieldName(REQUIRED_FIELDS[i]));
            }
        }
        fieldSet.add(AssignmentPeriodActualDef.FLD_IsTemplate);
        return fieldSet;
    }

    /**
     * Runs the base checks, then four rules in order: the activity must have an actual start, the
     * assignment must exist, changed cost fields need matching currencies, and at least one
     * required field must be non-zero. The first failing rule throws, so later rules are not
     * reached.
     */
    @Override
    public void validateFields (AssignmentPeriodActual bo) throws PhoenixException
    {
        super.validateFields(bo);
        
        Activity a = this.getDataSource().getCachedBusinessObjectWithFields(
                Activity.class, bo.getActivityId(), 
                StrUtil.toCSV (
                    ActivityDef.FLD_ActivityId,
                    ActivityDef.FLD_ActualStart,
                    ActivityDef.FLD_CurrencyId));
        // A null actual start rejects the record before the assignment is even loaded.
        if (a.getActualStart() == null)
        {
            throw new BusinessRuleException("Cannot create assignment period actuals when "
                + "activity is not started: " + a.toString());
        }
        
        // Validate that assignment exists of the APA trying to be updated
        Assignment assignment = this.getDataSource().getCachedBusinessObjectWithFields(Assignment.class, bo.getAssignmentId(), ASSIGN_LOAD_FIELDS);
        // A failed assignment lookup ends validation here, before any currency is read from it.
        if (assignment == null)
        {
            throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF, "Create Assignment Period Actual failed: missing assignment.");
        }
        
        // Make sure that all currency ids are identical, if they are then set detailed values to normal values
        // If a changed cost field has non matching currencies, throw a field exception.
        final int baseCurrId = GlobalCacheContainer.getGlobalCache().getCurrencyCache().getBaseCurrency().getCurrencyId().intValue();
        final int projCurrId = assignment.getProjectCurrencyId().intValue();
        final int assignmentCurrId = assignment.getCurrencyId().intValue();
        final int activityCurrId = a.getCurrencyId().intValue();
        // allMatch holds only when the project, assignment and activity currencies all equal the
        // base currency. Example: base 1, project 1, assignment 2, activity 1 gives false.
        boolean allMatch = (baseCurrId == projCurrId) && (baseCurrId == assignmentCurrId) && (baseCurrId == activityCurrId);
        
        String field;
        for (final Iterator<String> it = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.getCostFields().iterator(); it.hasNext(); )
        {
            field = it.next();
            final FieldDef def = AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF.findField(field);
            // Only changed cost fields are checked, so a record with mismatched currencies still
            // passes when it changes no cost field.
            if (bo.isFieldChanged(def.getID()))
            {
                if (allMatch)
                {
                    // if all of the currencies match up, then we can set the detail values if they are normal cost
                    if (def.getCostType() != CostType.Detail)
                    {
                        // The detail counterpart is found by appending "D" to the field name; for
                        // a field named ActualCost the target is ActualCostD, set to the same
                        // value.
                        final String detailFld = field + "D";
                        bo.setValue(detailFld, bo.getValue(field));
                    }
                }
                else
                {
                    // Under mixed currencies, the first changed cost field fails with the
                    // localized err.pastPeriods.diffCurrency message, reported against that field.
                    final String sError = this.getLocalizer().getLocalString("err.pastPeriods.diffCurrency");
                    throw new BOFieldException(field, sError);
                }
            }
        }

        // A result of -1 means no field in REQUIRED_FIELDS is non-zero; the message then depends
        // on whether this engine is creating or updating.
        if (EngineUtils.hasNonZeroValueForAnyField(bo, REQUIRED_FIELDS) == -1)
        {
            if (isCreate())
            {
                throw new BusinessRuleException("Cannot create assignment period actual with "
                        + "no actual values");
            }
            else
            {
                throw new BusinessRuleException("Cannot update assignment period actual to "
                        + "have no actuals");
            }
        }
    }

    /**
     * Groups the new records by activity and financial period. For each group that has no activity
     * period actual yet, it queues the newly built one into the transaction. Groups whose row
     * already exists get null back and are not touched here.
     */
    @Override
    public void performAdditionalCreateBatchRules(Collection<AssignmentPeriodActual> bos)
    	throws PhoenixException
    {
    	Map<ActivityPeriodActualId,List<AssignmentPeriodActual>> activityPeriodActualMap = 
    		mapActivityPeriodActualsToAssignmentPeriodActuals(bos);
    	
    	Iterator<Map.Entry<ActivityPeriodActualId,List<AssignmentPeriodActual>>> activityPeriodActuals = 
    		activityPeriodActualMap.entrySet().iterator();
    	
    	while (activityPeriodActuals.hasNext())
    	{
    		Map.Entry<ActivityPeriodActualId,List<AssignmentPeriodActual>> entry = activityPeriodActuals.next();
    		
    		ActivityPeriodActual actual = createActivityPeriodActual(entry.getKey(), entry.getValue());
    		
    		// A null result means the list was empty, a row already exists for the key, or no
    		// helper changed anything.
    		if (actual != null && actual.isChanged())
			{
				// tell the data source to batch this update.
				this.addToTransaction(actual);
			}
    	}
    }
    
    /**
     * Builds a fresh activity period actual for one activity and period by adding up full values
     * from each record, dispatched on the assignment's resource type. Each helper treats
     * isFieldChanged on the new object as a first-value marker: the first record sets the total
     * and later records add to it. Example: two labor records with cost 100 and 50 set the labor
     * cost to 100, then to 150.
     */
    private ActivityPeriodActual createActivityPeriodActual(ActivityPeriodActualId activityPeriodActualId, List<AssignmentPeriodActual> actuals)
	throws PhoenixException
	{
		// A null or empty list returns null without querying.
		if (actuals != null && actuals.size() > 0) 
		{
			PrmBindParam[] params = new PrmBindParam[2];
			params[0] = new PrmBindParam(Types.INTEGER, activityPeriodActualId.getActivityId());
			params[1] = new PrmBindParam(Types.INTEGER, activityPeriodActualId.getFinancialPeriodId());
			// Existing rows for the same activity id and financial period id; this method uses
			// only whether any were found.
			Set<ActivityPeriodActual> activityPeriodActuals = 
				this.getDataSource().getBusinessObjects (
					ActivityPeriodActual.class, APA_LOAD_FIELDS, 
							"ActivityId=? AND FinancialPeriodId=?", 
							new PrmBindParam (Types.INTEGER, activityPeriodActualId.getActivityId()),	
							new PrmBindParam (Types.INTEGER, activityPeriodActualId.getFinancialPeriodId()));
			
			if (CollectionsUtil.isEmpty(activityPeriodActuals))
			{
				ActivityPeriodActual activityPeriodActual = new ActivityPeriodActual();
				
				// Each record's assignment is loaded through the cache to read its resource type.
				for (AssignmentPeriodActual assignmentPeriodActual : actuals)
				{	
					Assignment assignment = this.getDataSource().getCachedBusinessObjectWithFields(
							com.pelsavia.bo.schema.server.Assignment.class, assignmentPeriodActual.getAssignmentId(),
							com.pelsavia.bo.rules.engines.AssignmentPeriodActualRulesEngine.ASSIGN_LOAD_FIELDS);

					if (assignment == null)
					{
						throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF, "Unable to load the associated assignment");
					}
					
					ResourceType type = assignment.getResourceType();

					// Any resource type other than LABOR, NONLABOR and MATERIAL leaves the new row
					// unchanged.
					switch (type)
					{
						case LABOR:
							updateActivityPeriodActualForLaborResource(activityPeriodActual,
									assignmentPeriodActual);
							break;
						case NONLABOR:
							updateActivityPeriodActualForNonLaborResources(activityPeriodActual,
        							assignmentPeriodActual);
							break;
						case MATERIAL:
							updateActivityPeriodActualForMaterialResource(activityPeriodActual,
        							assignmentPeriodActual);
						default:
							break;
					}
				}
				
				// An object no helper touched is discarded, so no empty row receives a key.
				if (activityPeriodActual.isChanged())
				{
					// The key is drawn from the table's key sequence only after the totals are
					// known to be non-empty.
					activityPeriodActual.setActivityPeriodActualId(
							EngineUtils.doGetNextKey(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF.getTableName()));
					activityPeriodActual.setActivityId(activityPeriodActualId.getActivityId());
					activityPeriodActual.setFinancialPeriodId(activityPeriodActualId.getFinancialPeriodId());
					// Field 3 of the new row takes field 6 of the group's first record;
					// prepareForCreate fills that field from the assignment's project id when it
					// was missing.
					activityPeriodActual.setValue(3, ((BusinessObject) actuals.get(0)).getObject(6));
					return activityPeriodActual;
				}
			}
		}
		
		return null;
	}
    
    /**
     * Makes two passes over the same collection. First, each activity and period group adjusts its
     * activity period actual by differences, and calculateActivityPeriodActual may queue, insert
     * or delete that row. Then each assignment is recomputed from its records and, when changed,
     * updated through the Assignment rules executor.
     */
    @Override
    public void performAdditionalBatchRules(Collection<AssignmentPeriodActual> bos)
	    throws PhoenixException
    {
		Map<ActivityPeriodActualId,List<AssignmentPeriodActual>> activityPeriodActualMap = 
		mapActivityPeriodActualsToAssignmentPeriodActuals(bos);
		
		Iterator<Map.Entry<ActivityPeriodActualId,List<AssignmentPeriodActual>>> activityPeriodActuals = 
			activityPeriodActualMap.entrySet().iterator();
		
		while (activityPeriodActuals.hasNext())
		{
			Map.Entry<ActivityPeriodActualId,List<AssignmentPeriodActual>> entry = activityPeriodActuals.next();
			
			ActivityPeriodActual actual = this.calculateActivityPeriodActual(entry.getKey(), entry.getValue());
			
			// Null covers a deleted row, the insert branch (which writes directly instead of
			// through the transaction batch) and a create with no existing row.
			if (actual != null)
			{
				// tell the data source to batch this update.
				this.addToTransaction(actual);
			}
		}
        
        // The second grouping, by assignment, is independent of the first; each record appears
        // once in each map.
        Map<ObjectId, List<AssignmentPeriodActual>> assignmentMap = mapAssignmentToAssignmentPeriodActuals(bos);
        Iterator<Map.Entry<ObjectId, List<AssignmentPeriodActual>>> assignments = assignmentMap.entrySet().iterator();
        
        // Flag the request while the assignments are updated from their period actual cost changes
        PRequest req = getDataSource().getTransaction().getRequest();
        // The request may carry no options, so an empty options object is attached before the flag
        // is set.
        if (req.getRequestOptions() == null)
        	req.setRequestOptions(new PRequestOptions());
		
        // APA_COST_CHANGED is true only while the nested assignment updates below run, and it is
        // set back to false after the loop.
        req.getRequestOptions().setOption(PRequestOptionItem.APA_COST_CHANGED, Boolean.TRUE);
		
        while (assignments.hasNext())
        {
            Map.Entry<ObjectId, List<AssignmentPeriodActual>> entry = assignments.next();
            ObjectId assignmentId = entry.getKey();
            Assignment assignment = this.calculateAssignmentValues(assignmentId, entry.getValue());
            // Only assignments whose totals moved are sent through the assignment rules.
            if (assignment.isChanged())
            {
            	// The nested update gets its own BODataSourceImpl over the current transaction.
            	RulesFactory.getRulesExecutor(com.pelsavia.bo.schema.def.AssignmentDef.ASSIGNMENT_BO_NAME).update(assignment,
            			new BODataSourceImpl(getDataSource().getTransaction()));
            }
        }
        
        req.getRequestOptions().setOption(PRequestOptionItem.APA_COST_CHANGED, Boolean.FALSE);
    }
	
	/**
	 * Groups records by an ActivityPeriodActualId built from the int values of fields 3 and 1.
	 * Records whose keys are equal as map keys share one list, kept in the collection's iteration
	 * order. An empty collection gives an empty map, so the batch hooks then do nothing.
	 */
	private Map<ActivityPeriodActualId,List<AssignmentPeriodActual>> mapActivityPeriodActualsToAssignmentPeriodActuals (Collection<AssignmentPeriodActual> actuals)
		throws PhoenixException
	{
		Map<ActivityPeriodActualId,List<AssignmentPeriodActual>> activityPeriodActualMap =
			new HashMap<ActivityPeriodActualId,List<AssignmentPeriodActual>>();
		
		for (AssignmentPeriodActual actual : actuals)
		{
			int activityId = actual.getInt(3);
			int periodId = actual.getInt(1);
			ActivityPeriodActualId activityPeriodActualObjectId = new ActivityPeriodActualId(activityId, periodId);
			
			List<AssignmentPeriodActual> activityPeriodActuals = activityPeriodActualMap.get(activityPeriodActualObjectId);
			
			if (activityPeriodActuals == null)
			{
				activityPeriodActuals = new ArrayList<AssignmentPeriodActual>();
				activityPeriodActualMap.put(activityPeriodActualObjectId, activityPeriodActuals);
			}
			
			activityPeriodActuals.add(actual);
		}
		
		return activityPeriodActualMap;
	}
	
    /**
     * Applies one group's changes to the activity period actual for that activity and period. With
     * an existing row, it adds each record's current-minus-original differences by resource type,
     * then either deletes the row and returns null or returns it for queuing. With no row, an
     * update builds and inserts one holding material costs only and returns null, while a create
     * returns null without writing anything.
     */
    @SuppressWarnings("unchecked")
	private ActivityPeriodActual calculateActivityPeriodActual (ActivityPeriodActualId activityPeriodActualId, List<AssignmentPeriodActual> assignmentPeriodActuals)
			throws PhoenixException
	{
        PrmBindParam[] params = new PrmBindParam[2];
        params[0] = new PrmBindParam(Types.INTEGER, activityPeriodActualId.getActivityId());
        params[1] = new PrmBindParam(Types.INTEGER, activityPeriodActualId.getFinancialPeriodId());
        Set<ActivityPeriodActual> activityPeriodActuals = 
            this.getDataSource().getBusinessObjects (
                ActivityPeriodActual.class, APA_LOAD_FIELDS, 
                        "ActivityId=? AND FinancialPeriodId=?", 
                        new PrmBindParam (Types.INTEGER, activityPeriodActualId.getActivityId()),    
                        new PrmBindParam (Types.INTEGER, activityPeriodActualId.getFinancialPeriodId()));
            
		if (CollectionsUtil.isEmpty(activityPeriodActuals))
		{
        	if (!this.isCreate())
            {
                // No activity period actual exists yet, so build one from the material costs and insert it.
                ActivityPeriodActual activityPeriodActual = new ActivityPeriodActual();
                activityPeriodActual.setValue(ActivityPeriodActualDef.FLD_ActivityId, activityPeriodActualId.getActivityId());
                activityPeriodActual.setValue(ActivityPeriodActualDef.FLD_FinancialPeriodId, activityPeriodActualId.getFinancialPeriodId());
                // The project id comes from field 6 of the first record; each group holds at least
                // one record because groups are built from records.
                BusinessObject firstBo = assignmentPeriodActuals.get(0);
                activityPeriodActual.setProjectId((ObjectId)firstBo.getValue(6));
                for (AssignmentPeriodActual bo : assignmentPeriodActuals)
                {
                    // Field 18 on the new row marks that a material cost has been set. The first
                    // record writes its full cost values, and later records add their differences
                    // from the original values through the MATERIAL branch. Example: a first
                    // record with cost 30 and a second changed from 10 to 25 give 30 + 15 = 45.
                    if (activityPeriodActual.isFieldChanged(18))
                    {
                        this.updateActivityPeriodActualValues(bo, activityPeriodActual, ResourceType.MATERIAL);
                    }
                    else
                    {
                        activityPeriodActual.setActualMaterialCost(bo.getActualCost());
                        activityPeriodActual.setActualMaterialCostP(bo.getActualCostP());
                        activityPeriodActual.setActualMaterialCostD(bo.getActualCostA());
                    }
                }
                // The row is inserted straight away only if some material cost was set; this
                // branch returns null, so the row is not also queued.
                if (activityPeriodActual.isFieldChanged(18))
                {
                    getDataSource().insertObjects(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, activityPeriodActual.getPrmRowSet());
                }
            }
		}
		else
		{
			// Only the first of the matching rows is adjusted.
			ActivityPeriodActual activityPeriodActual = activityPeriodActuals.iterator().next();
			
			for (AssignmentPeriodActual bo : assignmentPeriodActuals)
			{
				// On update, the type is the record's original field 8 value; on create, it is
				// read from the assignment instead.
				ResourceType type = (ResourceType) bo.getOriginalValue(8);

				if (this.isCreate())
				{
					type = getResourceType(bo);
				}

				this.updateActivityPeriodActualValues(bo, activityPeriodActual, type);
			}
			
			// Passing true makes the delete check also count the remaining resource rows in the
			// database before deciding.
			if (this.doesActivityPeriodActualRequireDelete(activityPeriodActual, true))
			{
				this.getDataSource().deleteBusinessObject(ActivityPeriodActual.class,
						activityPeriodActual.getObjectId());
			}
			else
			{
                return activityPeriodActual;
			}
		}
		
		return null;
	}
    
	/**
	 * Reads only the ResourceType column of the assignment referenced by field 2 of the record,
	 * and fails with BONotFoundException when that assignment cannot be loaded.
	 */
	private ResourceType getResourceType(BusinessObject bo)
			throws PhoenixException, BONotFoundException
	{
		// load the resource type from the assignment
		Assignment assignment = this.getDataSource().getCachedBusinessObjectWithFields(
				Assignment.class, (ObjectId)bo.getValue(2),
				"ResourceType");
		if (assignment == null)
			throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF, "Associated Assignment not found.");
		return assignment.getResourceType();
	}
    
    /**
     * Returns false as soon as any delete-check field is non-zero. When all are zero, it returns
     * true unless checkResourceAssignments is set; in that case it returns true only if the
     * database holds no resource financial row for the same task and period whose resource is
     * non-material or whose actual cost is above zero. Example: all totals zero and a single
     * material row with act_cost 0 gives a count of 0, so true; one labor row with zero cost gives
     * 1, so false.
     */
    private boolean doesActivityPeriodActualRequireDelete(ActivityPeriodActual bo,
        boolean checkResourceAssignments) throws PhoenixException
    {
        if (EngineUtils.hasNonZeroValueForAnyField(bo, ACTIVITY_PERIOD_ACTUAL_DELETE_CHECK_FIELDS) == -1)
        {
            if (checkResourceAssignments)
            {
                // Binds the activity period actual's values 2 and 1 as the task_id and
                // fin_dates_id parameters.
                final int total = getDataSource().executeNativeSQLSingleResult(
                        "select count(*) total from trsrcfin, taskrsrc, rsrc where "
                                + "trsrcfin.task_id = ? and trsrcfin.fin_dates_id = ? and "
                                + "trsrcfin.taskrsrc_id = taskrsrc.taskrsrc_id and taskrsrc.rsrc_id = rsrc.rsrc_id and "
                                + "(rsrc.rsrc_type <> 'RT_Material' or trsrcfin.act_cost > 0)",
                        new PrmBindParam(Types.INTEGER, bo
                            .getValue(2)),
                        new PrmBindParam(Types.INTEGER, bo
                            .getValue(1)));
                return total == 0;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Adds the record's changes to the bucket matching the resource type. When field 12 changed,
     * the cost, P and D totals get the current ActualCost, ActualCostP and ActualCostA minus the
     * original fields 10, 11 and 13. Labor and nonlabor also get a units difference from field 9.
     * Example: a labor record whose original field 10 was 40 and whose cost is now 100, applied to
     * a labor cost of 200, gives 260.
     */
    private void updateActivityPeriodActualValues(AssignmentPeriodActual bo, ActivityPeriodActual actual, ResourceType type) throws PhoenixException
    {
    	if (ResourceType.LABOR == type)
    	{
    		if (bo.isFieldChanged(12))
    		{
    			final double delta = bo.getActualCost().doubleValue() - EngineUtils.getSafeCost(
    					bo.getOriginalValue(10)).doubleValue();
    			// DoubleType.NE skips zero differences, so an unchanged total is not rewritten.
    			if (DoubleType.NE(delta, 0.0))
    			{
    				actual.setActualLaborCost(new Cost(actual.getActualLaborCost().doubleValue() + delta));
    			}

    			final double deltaP = bo.getActualCostP().doubleValue() - EngineUtils.getSafeCost(
    					bo.getOriginalValue(11)).doubleValue();
    			if (DoubleType.NE(deltaP, 0.0))
    			{
    				actual.setActualLaborCostP(new Cost(actual.getActualLaborCostP().doubleValue() + deltaP));
    			}
    			
    			final double deltaA = bo.getActualCostA().doubleValue() - EngineUtils.getSafeCost(
    					bo.getOriginalValue(13)).doubleValue();
    			if (DoubleType.NE(deltaA, 0.0))
    			{
    				actual.setActualLaborCostD(new Cost(actual.getActualLaborCostD().doubleValue() + deltaA));
    			}
    			
    		}
    		if (bo.isFieldChanged(9))
    		{
    			// Old and new units both pass through getSafeUnit before subtraction, and the
    			// running total does too before the difference is added.
    			final Unit newUnits = EngineUtils.getSafeUnit((Unit)bo.getValue(9));
    			final Unit oldUnits = EngineUtils.getSafeUnit((Unit)bo.getOriginalValue(9));
    			final double delta = newUnits.doubleValue() - oldUnits.doubleValue();
    			if (DoubleType.NE(delta, 0.0))
    			{
    				actual.setActualLaborUnits(new Unit(EngineUtils.getSafeUnit(actual.getActualLaborUnits()).doubleValue() + delta));
    			}    			
    		}
    	}
    	else if (ResourceType.NONLABOR == type)
    	{
    		if (bo.isFieldChanged(12))
    		{
    			final double delta = bo.getActualCost().doubleValue() - EngineUtils.getSafeCost(
    					bo.getOriginalValue(10)).doubleValue();
    			if (DoubleType.NE(delta, 0.0))
    			{
    				actual.setActualNonLaborCost(new Cost(actual.getActualNonLaborCost().doubleValue() + delta));
    			}

    			final double deltaP = bo.getActualCostP().doubleValue() - EngineUtils.getSafeCost(
    					bo.getOriginalValue(11)).doubleValue();
    			if (DoubleType.NE(deltaP, 0.0))
    			{
    				actual.setActualNonLaborCostP(new Cost(actual.getActualNonLaborCostP().doubleValue() + deltaP));
    			}
    			
    			final double deltaA = bo.getActualCostA().doubleValue() - EngineUtils.getSafeCost(
    					bo.getOriginalValue(13)).doubleValue();
    			if (DoubleType.NE(deltaA, 0.0))
    			{
    				actual.setActualNonLaborCostD(new Cost(actual.getActualNonLaborCostD().doubleValue() + deltaA));
    			}    			
    		}
    		if (bo.isFieldChanged(9))
    		{
    			final Unit newUnits = EngineUtils.getSafeUnit((Unit)bo.getValue(9));
    			final Unit oldUnits = EngineUtils.getSafeUnit((Unit)bo.getOriginalValue(9));
    			final double delta = newUnits.doubleValue() - oldUnits.doubleValue();
    			if (DoubleType.NE(delta, 0.0))
    			{
    				actual.setActualNonLaborUnits(new Unit(EngineUtils.getSafeUnit(actual.getActualNonLaborUnits()).doubleValue() + delta));
    			}    			
    		}    
    	}
    	else if (ResourceType.MATERIAL == type)
    	{
    		// Material updates cost totals only; field 9 is not read for this type.
    		if (bo.isFieldChanged(12))
    		{
    			final double delta = bo.getActualCost().doubleValue() - EngineUtils.getSafeCost(
    					bo.getOriginalValue(10)).doubleValue();
    			if (DoubleType.NE(delta, 0.0))
    			{
    				actual.setActualMaterialCost(new Cost(actual.getActualMaterialCost().doubleValue() + delta));
    			}

    			final double deltaP = bo.getActualCostP().doubleValue() - EngineUtils.getSafeCost(
    					bo.getOriginalValue(11)).doubleValue();
    			if (DoubleType.NE(deltaP, 0.0))
    			{
    				actual.setActualMaterialCostP(new Cost(actual.getActualMaterialCostP().doubleValue() + deltaP));
    			}
    			
    			final double deltaA = bo.getActualCostA().doubleValue() - EngineUtils.getSafeCost(
    					bo.getOriginalValue(13)).doubleValue();
    			if (DoubleType.NE(deltaA, 0.0))
    			{
    				actual.setActualMaterialCostD(new Cost(actual.getActualMaterialCostD().doubleValue() + deltaA));
    			}    			
    		}
    	}
    	    	
    }
    
	/**
	 * Called by the rules framework through reflection. When field 12 changed, the detail cost
	 * overwrites ActualCost, ActualCostP and ActualCostA, so all four carry one number. The
	 * template checks after that run only for API calls: creating a record under a template
	 * assignment fails, and on update, changing any field in the template-project bit set fails
	 * when original field 19 holds a true YesNo.
	 */
	@SuppressWarnings("unchecked")
	@CalledViaReflection(CalledViaReflection.Type.BORules)
	public void periodActualGroupChanged(AssignmentPeriodActual bo)
			throws PhoenixException
	{
		// Loaded before the API check, so the lookup also runs for non-API calls that return
		// early.
		com.pelsavia.bo.schema.server.Assignment assignment = this.getDataSource()
				.getCachedBusinessObjectWithFields(
						com.pelsavia.bo.schema.server.Assignment.class,
						bo.getAssignmentId(),
						com.pelsavia.bo.rules.engines.AssignmentPeriodActualRulesEngine.ASSIGN_LOAD_FIELDS);
		// The cost copy precedes the early return, so it applies to every call, API or not.
		if (bo.isFieldChanged(12))
		{
			// Set all cost fields to be equal to detailed cost:
			com.pelsavia.common.value.Cost detailCost = bo.getActualCostD();
			bo.setActualCost(detailCost);
			bo.setActualCostP(detailCost);
			bo.setActualCostA(detailCost);
		}

		if (!this.isFromAPI())
		{
			return;
		}
		if (this.isCreate())
		{
			if (assignment.getIsTemplate().getBoolean())
			{
				throw new com.pelsavia.bo.base.BusinessRuleException(
						"Cannot create AssignmentPeriodActual object which is "
								+ "associated with a template project: " + assignment.toString());
			}
		}
		else
		{
			if (bo.isFieldChanged(bo.getBODef().getTemplateProjectActualBitSet()))
			{
				boolean isTemplateProject = false;
				Object isTemplateObj = bo.getOriginalValue(19);
				// A null original value counts as not a template.
				isTemplateProject = (isTemplateObj != null && ((YesNo)isTemplateObj).getBoolean()) ? true : false;
				if (isTemplateProject)
				{
					throw new com.pelsavia.bo.base.BusinessRuleException(" AssignmentPeriodActual from a template project cannot include actual data.");
				}

			}
		}
	}
	
	/**
	 * Loads the assignment through getBusinessObject rather than the cached lookup used elsewhere,
	 * then adds the summed differences of all its records. Units go into ActualUnits and
	 * TotalPastPeriodUnits when their sum is non-zero. Cost sums are applied only when the D sum
	 * is non-zero: the four past-period totals always move, and the four actual cost totals move
	 * only when SyncUnitsFromCost is false. Example: two records with D going from 10 to 30 and
	 * from 5 to 0 give a D sum of 15.
	 */
	@SuppressWarnings("unchecked")
    private Assignment calculateAssignmentValues(ObjectId assignmentId, List<AssignmentPeriodActual> actuals)
            throws PhoenixException
    {
        Assignment assignment = this.getDataSource().getBusinessObject(Assignment.class, assignmentId,
                com.pelsavia.common.StrUtil.toCSV(com.pelsavia.bo.schema.def.AssignmentDef.FLD_AssignmentId,
                        com.pelsavia.bo.schema.def.AssignmentDef.FLD_ActivityId,
                        com.pelsavia.bo.schema.def.AssignmentDef.FLD_ActualCost,
                        com.pelsavia.bo.schema.def.AssignmentDef.FLD_ActualCostP,
                        com.pelsavia.bo.schema.def.AssignmentDef.FLD_ActualCostD,
                        com.pelsavia.bo.schema.def.AssignmentDef.FLD_ActualCostA,
                        com.pelsavia.bo.schema.def.AssignmentDef.FLD_ActualUnits,
                        com.pelsavia.bo.schema.def.AssignmentDef.FLD_TotalPastPeriodUnits,
                        com.pelsavia.bo.schema.def.AssignmentDef.FLD_TotalPastPeriodCost,
                        com.pelsavia.bo.schema.def.AssignmentDef.FLD_TotalPastPeriodCostP,
                        com.pelsavia.bo.schema.def.AssignmentDef.FLD_TotalPastPeriodCostD,
                        com.pelsavia.bo.schema.def.AssignmentDef.FLD_TotalPastPeriodCostA,
						   com.pelsavia.bo.schema.def.AssignmentDef.FLD_SyncUnitsFromCost));
        

        if (assignment == null)
        {
            throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF,
                    "Update of Assignment Period Actual failed");
        }
		
		// Read once per assignment; it decides whether the actual cost totals follow the records
		// or only the past-period totals do.
		final boolean isSync = assignment.getSyncUnitsFromCost().getBoolean();
        double unitsDelta = 0.0;
        double costDelta = 0.0;
        double costDeltaP = 0.0;
        double costDeltaD = 0.0;
        double costDeltaA = 0.0;
        
        for (AssignmentPeriodActual actual : actuals)
        {
            // equalsToOriginalValue excludes a units field that was changed but set back to its
            // original value.
            if (actual.isFieldChanged(9) && !actual.equalsToOriginalValue(9))
            {
                Unit original = EngineUtils.getSafeUnit((Unit)actual.getOriginalValue(9));
                Unit current = EngineUtils.getSafeUnit((Unit)actual.getValue(9));
                unitsDelta += (current.doubleValue() - original.doubleValue());
            }
            
            if (actual.isFieldChanged(12))
            {
                costDelta += (actual.getActualCost().doubleValue() - EngineUtils.getSafeCost(actual.getOriginalValue(10)).doubleValue());
                costDeltaP += (actual.getActualCostP().doubleValue() - EngineUtils.getSafeCost(actual.getOriginalValue(11)).doubleValue());
                costDeltaD += (actual.getActualCostD().doubleValue() - EngineUtils.getSafeCost(actual.getOriginalValue(12)).doubleValue());
                costDeltaA += (actual.getActualCostA().doubleValue() - EngineUtils.getSafeCost(actual.getOriginalValue(13)).doubleValue());
            }
        }

        if (DoubleType.NE(unitsDelta, 0.0))
        {
            assignment.setActualUnits(new Unit(assignment.getActualUnits().doubleValue() + unitsDelta));
            assignment.setTotalPastPeriodUnits(new Unit(assignment.getTotalPastPeriodUnits().doubleValue() + unitsDelta));
        }

        // Because this gate tests only the D sum, the cost, P and A sums are not applied when D
        // did not move, even if they are non-zero.
        if (DoubleType.NE(costDeltaD, 0.0))
        {
        	if (!isSync)
			{
				assignment.setActualCost(new Cost(assignment.getActualCost().doubleValue() + costDelta));
				assignment.setActualCostP(new Cost(assignment.getActualCostP().doubleValue() + costDeltaP));
				assignment.setActualCostD(new Cost(assignment.getActualCostD().doubleValue() + costDeltaD));
				assignment.setActualCostA(new Cost(assignment.getActualCostA().doubleValue() + costDeltaA));
			}
            assignment.setTotalPastPeriodCost(new Cost(assignment.getTotalPastPeriodCost().doubleValue() + costDelta));
            assignment.setTotalPastPeriodCostP(new Cost(assignment.getTotalPastPeriodCostP().doubleValue() + costDeltaP));
            assignment.setTotalPastPeriodCostD(new Cost(assignment.getTotalPastPeriodCostD().doubleValue() + costDeltaD));
			assignment.setTotalPastPeriodCostA(new Cost(assignment.getTotalPastPeriodCostA().doubleValue() + costDeltaA));
        }
        return assignment;
    }
	
    /**
     * Groups records by the ObjectId in field 2, the same id getResourceType loads the assignment
     * with; records whose ids are equal as map keys share a list.
     */
    private Map<ObjectId, List<AssignmentPeriodActual>> mapAssignmentToAssignmentPeriodActuals(
            Collection<AssignmentPeriodActual> actuals) throws PhoenixException
    {
        Map<ObjectId, List<AssignmentPeriodActual>> assignmentMap = new HashMap<ObjectId, List<AssignmentPeriodActual>>();

        for (AssignmentPeriodActual actual : actuals)
        {
            ObjectId assignmentId = (ObjectId) actual.getValue(2);
            List<AssignmentPeriodActual> actualList = assignmentMap.get(assignmentId);
            if (actualList == null)
            {
                actualList = new ArrayList<AssignmentPeriodActual>();
                assignmentMap.put(assignmentId, actualList);
            }
            actualList.add(actual);
        }
        return assignmentMap;
    }
	
    /**
     * Used only while building a new activity period actual. A record counts only if field 12
     * changed and differs from its original value. Field 18 on the new row marks whether a
     * material cost was already written: if unset, the record's values are copied in; if set, they
     * are added. The D total receives the record's ActualCostA.
     */
    private void updateActivityPeriodActualForMaterialResource(
            ActivityPeriodActual activityPeriodActual,
            AssignmentPeriodActual assignmentPeriodActual)
            		throws PhoenixException
	{
    	if (assignmentPeriodActual.isFieldChanged(12) &&
    			!assignmentPeriodActual.equalsToOriginalValue(12))
    	{
    		if (activityPeriodActual.isFieldChanged(18))
    		{
    			activityPeriodActual.setActualMaterialCost(new Cost(
    					activityPeriodActual.getActualMaterialCost().doubleValue() +
    					assignmentPeriodActual.getActualCost().doubleValue()));
    			activityPeriodActual.setActualMaterialCostP(new Cost(
    					activityPeriodActual.getActualMaterialCostP().doubleValue() +
    					assignmentPeriodActual.getActualCostP().doubleValue()));
    			activityPeriodActual.setActualMaterialCostD(new Cost(
    					activityPeriodActual.getActualMaterialCostD().doubleValue() +
    					assignmentPeriodActual.getActualCostA().doubleValue()));
			}
    		else
    		{	
    			activityPeriodActual.setActualMaterialCost(new Cost(
    					assignmentPeriodActual.getActualCost().doubleValue()));
    			activityPeriodActual.setActualMaterialCostP(new Cost(
    					assignmentPeriodActual.getActualCostP().doubleValue()));
    			activityPeriodActual.setActualMaterialCostD(new Cost(
    					assignmentPeriodActual.getActualCostA().doubleValue()));
    		}
    	}
	}

    /**
     * Same set-then-add pattern, keyed on field 15 of the new row for costs and field 12 of the
     * new row for units. A record counts for cost whenever its field 12 changed, without comparing
     * it to the original. Units, counted when field 9 changed, come from getSafeUnit of the
     * record's ActualUnits.
     */
    private void updateActivityPeriodActualForNonLaborResources(
            ActivityPeriodActual activityPeriodActual,
            AssignmentPeriodActual assignmentPeriodActual)
            		throws PhoenixException
	{
    	if (assignmentPeriodActual.isFieldChanged(12))
    	{
    		if (activityPeriodActual.isFieldChanged(15))
    		{
    			activityPeriodActual.setActualNonLaborCost(new Cost(
    					activityPeriodActual.getActualNonLaborCost().doubleValue() +
    					assignmentPeriodActual.getActualCost().doubleValue()));
    			activityPeriodActual.setActualNonLaborCostP(new Cost(
    					activityPeriodActual.getActualNonLaborCostP().doubleValue() +
    					assignmentPeriodActual.getActualCostP().doubleValue()));
    			activityPeriodActual.setActualNonLaborCostD(new Cost(
    					activityPeriodActual.getActualNonLaborCostD().doubleValue() +
    					assignmentPeriodActual.getActualCostA().doubleValue()));
			}
    		else
    		{	
    			activityPeriodActual.setActualNonLaborCost(new Cost(
    					assignmentPeriodActual.getActualCost().doubleValue()));
    			activityPeriodActual.setActualNonLaborCostP(new Cost(
    					assignmentPeriodActual.getActualCostP().doubleValue()));
    			activityPeriodActual.setActualNonLaborCostD(new Cost(
    					assignmentPeriodActual.getActualCostA().doubleValue()));
    		}
    	}
    	if (assignmentPeriodActual.isFieldChanged(9))
    	{
    		if (activityPeriodActual.isFieldChanged(12))
    		{
    			Unit currentUnits = EngineUtils.getSafeUnit(activityPeriodActual.getActualNonLaborUnits());
    			Unit additionalUnits = EngineUtils.getSafeUnit(assignmentPeriodActual.getActualUnits());
    			activityPeriodActual.setActualNonLaborUnits(new Unit(currentUnits.doubleValue() + additionalUnits.doubleValue()));
			}
    		else
    		{
    			activityPeriodActual.setActualNonLaborUnits(
    					EngineUtils.getSafeUnit(assignmentPeriodActual.getActualUnits()));
    		}
    	}
	}

    /**
     * Labor counterpart, keyed on fields 11 and 8 of the new row. Example: records with units 4
     * and 6 leave ActualLaborUnits at 4 after the first and 10 after the second.
     */
    private void updateActivityPeriodActualForLaborResource(
            ActivityPeriodActual activityPeriodActual,
            AssignmentPeriodActual assignmentPeriodActual)
            		throws PhoenixException
	{
    	if (assignmentPeriodActual.isFieldChanged(12))
    	{
    		if (activityPeriodActual.isFieldChanged(11))
    		{
    			activityPeriodActual.setActualLaborCost(new Cost(
    					activityPeriodActual.getActualLaborCost().doubleValue() +
    					assignmentPeriodActual.getActualCost().doubleValue()));
    			activityPeriodActual.setActualLaborCostP(new Cost(
    					activityPeriodActual.getActualLaborCostP().doubleValue() +
    					assignmentPeriodActual.getActualCostP().doubleValue()));
    			activityPeriodActual.setActualLaborCostD(new Cost(
    					activityPeriodActual.getActualLaborCostD().doubleValue() +
    					assignmentPeriodActual.getActualCostA().doubleValue()));
			}
    		else
    		{	
    			activityPeriodActual.setActualLaborCost(new Cost(
    					assignmentPeriodActual.getActualCost().doubleValue()));
    			activityPeriodActual.setActualLaborCostP(new Cost(
    					assignmentPeriodActual.getActualCostP().doubleValue()));
    			activityPeriodActual.setActualLaborCostD(new Cost(
    					assignmentPeriodActual.getActualCostA().doubleValue()));
    		}
    	}
    	if (assignmentPeriodActual.isFieldChanged(9))
    	{
    		if (activityPeriodActual.isFieldChanged(8))
    		{
    			Unit currentUnits = EngineUtils.getSafeUnit(activityPeriodActual.getActualLaborUnits());
    			Unit additionalUnits = EngineUtils.getSafeUnit(assignmentPeriodActual.getActualUnits());
    			activityPeriodActual.setActualLaborUnits(new Unit(currentUnits.doubleValue() + additionalUnits.doubleValue()));
			}
    		else
    		{
    			activityPeriodActual.setActualLaborUnits(
    					EngineUtils.getSafeUnit(assignmentPeriodActual.getActualUnits()));
    		}
    	}
	}
}
