/*
 * Enforces business rules on activity period actual rows and rolls their changes into the owning
 * activity's actual totals. prepareRow clears actual fields that must not be entered directly: the
 * six labor and non-labor fields for milestone activities, and the fields of each resource type
 * the activity has assignments for. Row validation rejects actuals on template projects for API
 * requests, and rejects cost edits when the project has no default price per unit. performBizRule
 * forbids rows with no actuals and cost on unstarted activities. performBizRuleBatch groups rows
 * by activity, sums each unit and cost change, and saves the adjusted activity through ActivityUE.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The engine contains user exit for ActivityPeriodActual PUT update.
 * 
 * It contains generic update logic to handle ActivityPeriodActual objects. <br>
 * <br>
 * 
 * activityGuardFields are loaded as extra fields; costGuardFields are used to
 * detect if activity has started when actual values are given.
 */
public class ActivityPeriodActualUE extends BOUpdateProcessor
{

    /**
     * Field indexes that addExtraFields asks to load whenever the caller did not change them, so
     * the later checks that read these fields still have the stored values to work with.
     */
    private static final int[] activityGuardFields =
    {
        13, 12, 11, 10, 9, 8, 14, 15, 16, 17
    };    
    /**
     * The same indexes as activityGuardFields except 14 and 16; performBizRule scans them, and any
     * nonzero value among them triggers the check that the activity has started.
     */
    private static final int[] costGuardFields =
        {
            13, 12, 11, 10, 9, 8, 15, 17
        };    
    
    /**
     * Constructor.
     * @param pTran - transaction object
     */

    public ActivityPeriodActualUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * A field the caller changed already carries its new value, so the activity id, the financial
     * period id and each guard field are requested only when unchanged; the template flag is
     * always requested, and the base class then adds its own fields.
     */
    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> extraFields)
            throws PhoenixException
    {
        if (!bo.isFieldChanged(1))
            extraFields.add(ActivityPeriodActualDef.FLD_ActivityId);
        if (!bo.isFieldChanged(0))
            extraFields.add(ActivityPeriodActualDef.FLD_FinancialPeriodId);
        for (int i = 0; i < activityGuardFields.length; i++)
        {
            if (!bo.isFieldChanged(activityGuardFields[i]))
                extraFields.add(bo.getFieldName(activityGuardFields[i]));
        }
        extraFields.add(ActivityPeriodActualDef.FLD_IsTemplate);
        
        super.addExtraFields(bo, extraFields);
    }

    /**
     * Runs the base validation first, then the template-project check, then the price check. Cost
     * fields 9 and 11 may be set only when the project's default cost per quantity is present and
     * nonzero; otherwise each changed cost field adds its own field error, or during import only
     * logs a warning so the row is still accepted.
     */
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                         boolean bUserChanged,
                                                         BOFieldException bfe)
            throws PhoenixException
    {

        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        // Reject actual data for activities of template projects
        needsDbUpdate(bo);
        
        
        if (bo.isFieldChanged(9) ||
                bo.isFieldChanged(11))
        {
            Activity activity;

            // Only the activity's WBS id is needed here, to reach the project record that holds
            // the default price.
            activity = (Activity) ServerDAOFactory.getInstance().getDAO(Activity.class)
                    .load(getPTransaction(), "ActivityId,ProjectWbsId", (ObjectId) bo.getValue(1));
            // A missing activity or project aborts the whole update instead of adding a field
            // error.
            if (activity == null)
            {
                throw new BONotFoundException(
                        ActivityDef.ACTIVITY_DEF,
                        "Update of Activity Period Actual failed");
            }
            
            Projwbs projectWbs = (Projwbs)ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(getPTransaction(), ProjwbsDef.FLD_ProjectDefaultCostPerQty, activity.getProjectWbsId());                
            if (projectWbs == null)
            {
                throw new BONotFoundException(
                        ProjwbsDef.PROJWBS_DEF,
                        "Update of Activity Period Actual failed");
            }
            
            Cost projPrice = projectWbs.getProjectDefaultCostPerQty();
            // A null price and a zero price are treated alike, since both leave nothing to derive
            // the cost from.
            if (projPrice == null || Cost.ZERO_COST.equals(projPrice))
            {
                // project price per unit must exist in order to set cost, 
                // otherwise cost is an illegal value
                if (bo.isFieldChanged(9))
                {
                    if (!getPTransaction().doingImport())
                    {
                        bfe = BOFieldException.addFieldError(bfe, 
                                "ActualLaborCost",
                                "Cannot set cost because there is no price.");     
                    }
                    else
                    {
                        LogFactory.getLogger(ActivityPeriodActualUE.class).warn("Cannot set cost because there is no price.");
                    }
                }
                if (bo.isFieldChanged(11))
                {
                    if (!getPTransaction().doingImport())
                    {
                        bfe = BOFieldException.addFieldError(bfe, 
                                "ActualNonLaborCost",
                                "Cannot set cost because there is no price.");    
                    }
                    else
                    {
                        LogFactory.getLogger(ActivityPeriodActualUE.class).warn("Cannot set cost because there is no price.");
                    }
                }
                
            }
        }
        
        return bfe;
    }

    /**
     * Returns null, so no further objects are added. Copies skip every check. A row with no
     * actuals is rejected on update in all cases, and on create unless in import mode. When any
     * cost guard field is nonzero, act_start_date is read from the task table, and the row is
     * rejected if that date is null and the actual expense cost is null or zero; a nonzero expense
     * cost therefore lets actuals through on an unstarted activity.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(
            BusinessObject boNonDB) throws PhoenixException
    {
        if (isDuplicatingObject()) // if copying, then ignore
            return null;

        ActivityPeriodActual appa = (ActivityPeriodActual) boNonDB;

        // Cannot have no actual values
        if (ObjectIdHelper.hasNoActuals(appa, true))
        {
            // updating to no actual values is illegal
            if (!calledByCreateEngine)
            {
                throw new BusinessRuleException(
                        "Cannot update activity period actual to have no actuals");
            }
            // if we are in import mode, then don't kick of error
            if (!isImportMode())
            {
                // Cannot create app with no actual values
                throw new BusinessRuleException(
                        "Cannot create activity period actual with no actual values");
            }
        }        
        
        // Cannot create new APPA if activity is not started.
        if (ObjectIdHelper.findNonZeroField(boNonDB, costGuardFields) != -1)
        {
            try
            {
                ObjectId activityId;
                activityId = (ObjectId) boNonDB.getValue(1);
                PrmRowSet rowSet = executeSelect("select act_start_date from task where task_id = ?",
                        Types.INTEGER, activityId);
                // An activity id with no task row is reported as not found rather than as an
                // unstarted activity.
                if (rowSet.size() == 0)
                {
                    throw new BONotFoundException(ActivityDef.ACTIVITY_DEF, "Update of Activity Period Actual failed");
                }
                rowSet.first();
                // check if the cost is not zero
                if((appa.getActualExpenseCost() == null || 
                        DoubleType.EQ(0, appa.getActualExpenseCost().doubleValue()))
                   && (rowSet.getObject("act_start_date") == null))
                {       
                    throw new BusinessRuleException("Cannot create activity period actuals when activity is not started");
                }
            } 
            catch (IOException e) 
            {
                throw new PhoenixException(e.getMessage(), e);
            }
            catch (PrmRowSetException ex)
            {
                throw new PhoenixException(ex.getMessage(), ex);    
            }
        }

        return null;
    }
    
    /**
     * Skipped entirely in import mode. Grouping means each activity is loaded, adjusted and saved
     * once, however many of its period rows are in the batch. An activity whose totals did not
     * change is not saved, and the save runs through a new ActivityUE so the activity's own rules
     * apply to the new totals.
     */
    @Override
    public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos) throws PhoenixException
    {
        /*
         * The actual records of the batch are grouped by the activity they belong to,
         * so the actual summarization is done once per activity.
         */
        if(!isImportMode())
        {
            //key - activity id, record - list of activity period actual objects for specific activity id
            Map<ObjectId, List<ActivityPeriodActual>> activityMap = buildActivityMap(bos);
            Activity activity;
            
            for(Iterator<Map.Entry<ObjectId, List<ActivityPeriodActual>>> entries = activityMap.entrySet().iterator(); entries.hasNext();)
            {
                Map.Entry<ObjectId, List<ActivityPeriodActual>> entry = entries.next();                
                activity = applyActualDeltas(entry.getKey(), entry.getValue());
                if(activity.isChanged()){
                    //use engine to update activity
                    ActivityUE activityEngine = new ActivityUE(getPTransaction());
                    activityEngine.update(activityEngine.processRequiredFields(activity));
                }
            }
        }
        return null;
    }
    
    /**
     * Keys on the activity id in field 1 and keeps batch order within each list; because this is a
     * HashMap, activities are not visited in batch order.
     */
    private Map<ObjectId,List<ActivityPeriodActual> > buildActivityMap(BusinessObject[] bos) throws PhoenixException
    {
        ObjectId activityId;

        Map<ObjectId, List<ActivityPeriodActual>> activityMap = new HashMap<ObjectId, List<ActivityPeriodActual>>(); 
        for(BusinessObject actual : bos)
        {
            List<ActivityPeriodActual> actualList;
            activityId = (ObjectId) actual.getValue(1);

            if (activityMap.containsKey(activityId))
            {
                actualList = activityMap.get(activityId);
                actualList.add((ActivityPeriodActual) actual);
            }
            else
            {
                actualList = new ArrayList<ActivityPeriodActual>();
                activityMap.put(activityId, actualList);
                actualList.add((ActivityPeriodActual) actual);
            }
        }
        return activityMap;
    }
    
    /**
     * Loads the activity's actual and past-period totals, sums the new-minus-original change of
     * each measure over the given rows, and adds each nonzero sum to the matching totals. Example:
     * two rows move labor units from 5 to 8 and from 0 to 2, so the sum is 5; ActualLaborUnits
     * goes from 100 to 105 and TotalPastPeriodLaborUnits also rises by 5.
     */
    private Activity applyActualDeltas(ObjectId activityId,  List<ActivityPeriodActual> actuals) throws PhoenixException
    {
        String fields = "ActivityId,ActualLaborCost,ActualLaborUnits,ActualMaterialCost,ActualNonLaborCost,ActualNonLaborUnits,TotalPastPeriodLaborUnits,TotalPastPeriodLaborCost,TotalPastPeriodNonLaborUnits,TotalPastPeriodNonLaborCost";
        
        Activity activity = (Activity)ServerDAOFactory.getInstance().getDAO(Activity.class).load(getPTransaction(), fields, activityId);
        
        if (activity == null)
        {
            throw new BONotFoundException(ActivityDef.ACTIVITY_DEF, "Update of Activity Period Actual failed");
        }
        double diffLaborUnits = 0;
        double diffNonLaborUnits = 0;
        double diffLaborCost = 0;
        double diffNonLaborCost = 0;
        double diffMaterialCost = 0;
        Cost currentCost;
        Cost originalCost;
        Unit currentUnit;
        Unit originalUnit;
     
        //populate delta of changed unit/cost values 
        for (ActivityPeriodActual actual : actuals)
        {
            // For labor and non-labor a row contributes either its unit change or its cost change,
            // never both; a unit field flagged as changed but equal to its original falls through
            // to the cost branch.
            if (actual.isFieldChanged(8) && !actual.equalsToOriginalValue(8))
            {
                currentUnit = ObjectIdHelper.unitOrZero((Unit)actual.getValue(8));
                originalUnit = ObjectIdHelper.unitOrZero((Unit)actual.getOriginalValue(8));
                diffLaborUnits += currentUnit.doubleValue() - originalUnit.doubleValue();
            } 
            else if (actual.isFieldChanged(9))
            {
                // Both sides pass through costOrZero before subtracting, and unitOrZero is used
                // the same way for the unit fields.
                currentCost = ObjectIdHelper.costOrZero((Cost)actual.getValue(9));
                originalCost = ObjectIdHelper.costOrZero((Cost)actual.getOriginalValue(9));                
                diffLaborCost += currentCost.doubleValue() - originalCost.doubleValue();
            }
            // Material has only a cost field, so it has no unit branch and is counted
            // independently of the labor and non-labor branches.
            if (actual.isFieldChanged(12))
            {
                currentCost = ObjectIdHelper.costOrZero((Cost)actual.getValue(12));
                originalCost = ObjectIdHelper.costOrZero((Cost)actual.getOriginalValue(12));   
                diffMaterialCost += currentCost.doubleValue() - originalCost.doubleValue();
            }
            if (actual.isFieldChanged(10) && !actual.equalsToOriginalValue(10))
            {
                currentUnit = ObjectIdHelper.unitOrZero((Unit)actual.getValue(10));
                originalUnit = ObjectIdHelper.unitOrZero((Unit)actual.getOriginalValue(10));
                diffNonLaborUnits += currentUnit.doubleValue() - originalUnit.doubleValue();
            }
            else if (actual.isFieldChanged(11))
            {
                currentCost = ObjectIdHelper.costOrZero((Cost)actual.getValue(11));
                originalCost = (ObjectIdHelper.costOrZero((Cost)actual.getOriginalValue(11)));
                diffNonLaborCost += currentCost.doubleValue() - originalCost.doubleValue();
            }
        }
        
        //now apply deltas to activity values
        if (DoubleType.NE(diffLaborUnits, 0.0))
        {
            // Sums within DoubleType's tolerance of zero call no setter, which leaves the activity
            // as it was loaded; unit and cost changes each move the actual total and the
            // past-period total by the same amount.
            activity.setActualLaborUnits(new Unit(activity.getActualLaborUnits().doubleValue() + diffLaborUnits));            
            activity.setTotalPastPeriodLaborUnits(new Unit(activity.getTotalPastPeriodLaborUnits().doubleValue() + diffLaborUnits));
        }
        if (DoubleType.NE(diffLaborCost, 0.0))
        {
            activity.setActualLaborCost(new Cost(activity.getActualLaborCost().doubleValue() + diffLaborCost));
            activity.setTotalPastPeriodLaborCost(new Cost(activity.getTotalPastPeriodLaborCost().doubleValue() + diffLaborCost));
        }
        if (DoubleType.NE(diffMaterialCost, 0.0))
        {
            // Material cost changes only the actual total, since no past-period material field is
            // loaded.
            activity.setActualMaterialCost(new Cost(activity.getActualMaterialCost().doubleValue() + diffMaterialCost));
        }
        if (DoubleType.NE(diffNonLaborUnits, 0.0))
        {
            activity.setActualNonLaborUnits(new Unit(activity.getActualNonLaborUnits().doubleValue() + diffNonLaborUnits));
            activity.setTotalPastPeriodNonLaborUnits(new Unit(activity.getTotalPastPeriodNonLaborUnits().doubleValue() + diffNonLaborUnits));
        }
        if (DoubleType.NE(diffNonLaborCost, 0.0))
        {
            activity.setActualNonLaborCost(new Cost(activity.getActualNonLaborCost().doubleValue() + diffNonLaborCost));
            activity.setTotalPastPeriodNonLaborCost(new Cost(activity.getTotalPastPeriodNonLaborCost().doubleValue() + diffNonLaborCost));
        }
        return activity;
    }

    /*
     * Prepares the row for subsequent processing - resets values in PPAs specified based on 
     * the following rules:
     * 1. When PPA is associated with Milestone activity
     *    reset its actual fields
     * 2. Reset the labor, nonlabor and material fields whose resource type
     *    has assignments on the activity.
     */
    @Override
    protected void prepareRow(BusinessObject currRow) throws PhoenixException
    {
        // The activity is loaded at most once and shared by both steps; the second step loads only
        // the id when the first step did not run.
        ActivityPeriodActual actPPA = (ActivityPeriodActual) currRow;

        Activity activity = null;
        
        if (actPPA.isFieldChanged(8)
                || actPPA.isFieldChanged(15)
                || actPPA.isFieldChanged(17)
                || actPPA.isFieldChanged(11)
                || actPPA.isFieldChanged(9)
                || actPPA.isFieldChanged(10))
        {
            activity = (Activity) ServerDAOFactory.getInstance().getDAO(Activity.class)
                    .load(getPTransaction(), "ActivityId,ActivityType", 
                    (ObjectId) actPPA.getValue(1));
            if (activity == null)
            {
                throw new BONotFoundException(
                        ActivityDef.ACTIVITY_DEF,
                        "Import of Activity Period Actual failed - Activity not found in database.");
            }
            // For either milestone type the six fields tested above are reset; field 12 is left as
            // it is and still goes through the assignment step below.
            if (activity.getActivityType() == ActivityType.MILESTONE ||
                    activity.getActivityType() == ActivityType.FINISH_MILESTONE)
            {
                actPPA.resetField(8);
                actPPA.resetField(15);
                actPPA.resetField(17);
                actPPA.resetField(11);
                actPPA.resetField(9);
                actPPA.resetField(10);
            }
        }
        
        // reset fields of the resource types assigned to the activity
        if (actPPA.isFieldChanged(8)
                || actPPA.isFieldChanged(9)
                || actPPA.isFieldChanged(10)
                || actPPA.isFieldChanged(11)
                || actPPA.isFieldChanged(12))
        {
            if (activity == null)
            {
                activity = (Activity) ServerDAOFactory.getInstance().getDAO(Activity.class)
                        .load(getPTransaction(), ActivityDef.FLD_ActivityId,
                        (ObjectId) actPPA.getValue(1));
            }            
            
            // Only each assignment's resource type is loaded. A labor assignment resets 8 and 9, a
            // non-labor one resets 10 and 11, and a material one resets 12; other types leave the
            // row alone, and several assignments of the same type just repeat the same reset.
            Assignment[] assignments = (Assignment[]) ServerDAOFactory.getInstance().
                    getDAO(Assignment.class).loadJoinedObjects(
                    activity, getPTransaction(), AssignmentDef.ASSIGNMENT_BO_NAME,
                    AssignmentDef.FLD_ResourceType);           
            if (assignments != null)
            {
                ResourceType resType;
                for (Assignment assignment : assignments)
                {
                    resType = assignment.getResourceType();
                    if (resType == ResourceType.LABOR)
                    {
                        actPPA.resetField(8);
                        actPPA.resetField(9);
                    }
                    else if (resType == ResourceType.NONLABOR)
                    {
                        actPPA.resetField(10);
                        actPPA.resetField(11);
                    }
                    else if (resType == ResourceType.MATERIAL)
                    {
                        actPPA.resetField(12);
                    }
                }
            }
        }   
    }

    /**
     * Rejects activity period actuals of template projects; only checked for API requests.
     * 
     * @param bo - ActivityPeriodActual business object.
     * @throws PhoenixException if activity period actual records is associated with a template project.
     */
    private void needsDbUpdate(BusinessObject bo) throws PhoenixException
    {

        Activity activity;
        // Non-API requests return at once. On create the activity's template flag is loaded, and a
        // template activity is rejected.
        if (!isApiRequest())
            return;

        ActivityPeriodActual apa = (ActivityPeriodActual) bo;

        if (getCalledByCreateEngine())
        {
            // Get Activity record
            activity = (Activity) ServerDAOFactory.getInstance().getDAO(
                    Activity.class).load(getPTransaction(),
                    ActivityDef.FLD_IsTemplate, apa.getActivityId());

            // If we can't find the activity then error
            if (activity == null)
            {
                throw new BONotFoundException(
                        ActivityDef.ACTIVITY_DEF,
                        "Create of Activity Period Actual failed");
            }
            else if (activity.getIsTemplate().getBoolean())
            {
                throw new BusinessRuleException(
                        "Cannot create ActivityPeriodActual object which is associated with a template project.");
            }
        }
        else
        {
            // On update the row is rejected only when a field in the template-project actual bit
            // set changed and the original value of field 23 is a true YesNo; a null original
            // counts as not a template.
            if (apa.isFieldChanged(apa.getBODef().getTemplateProjectActualBitSet()))
            {
                boolean isTemplateProject = false;
                Object isTemplateObj = apa.getOriginalValue(23);
                isTemplateProject = (isTemplateObj != null && ((YesNo)isTemplateObj).getBoolean());
                if (isTemplateProject)
                {
                    throw new BusinessRuleException(
                            "ActivityPeriodActual from a template project cannot include actual data.");
                }
            }
        }
    }

}
