/*
 * Propagates inserts, updates and deletes of assignment period actuals to the summary records
 * built from them. performBizRule checks each record on its own: it must hold at least one actual
 * value, API requests may not put actuals on template projects, and the activity must have an
 * actual start date. performBizRuleBatch groups the batch by period and activity and adds each
 * record's cost and unit deltas into the matching ActivityPeriodActual, choosing the columns by
 * resource type. Outside import mode it also groups by assignment, rolls the same deltas into each
 * Assignment, and sends any changed Assignment through AssignmentUE. addExtraFields makes sure the
 * fields these steps read are loaded.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <b>Description:</b><br>
 * This class is the update / delete / insert engine for the AssignmentPeriodActual business object.
 *
 * <b>Update</b><br>
 * When an AssignmentPeriodActual is created/updated/deleted, this class fires the linked ActivityPeriodActual
 * such that it can update its summarized actual fields which have been affected as a result of the transaction
 * performed on the associated AssignmentPeriodActual.
 */
public class AssignmentPeriodActualUE extends BOUpdateProcessor
{
    /**
     * The activity start cache starts empty per instance, so start-date lookups are shared only
     * among records handled by this same engine.
     */
    public AssignmentPeriodActualUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Adds fields the batch step reads but the caller did not change, so their values are
     * available: field 2, which the grouping reads as the activity id, and the cost, units,
     * resource type and project fields listed in actualFieldIds.
     */
    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
    {
        if (!bo.isFieldChanged(2))
        {
            fieldSet.add(AssignmentPeriodActualDef.FLD_ActivityId);
        }

        // Each numeric id is turned into a field name with getFieldName before it goes into the
        // set, since the set holds names, not ids.
        for (int i = 0; i < actualFieldIds.length; i++)
        {
            if (!bo.isFieldChanged(actualFieldIds[i]))
            {
                fieldSet.add(bo.getFieldName(actualFieldIds[i]));
            }
        }

        // Unlike the fields above, the template flag is added whether or not it was changed.
        fieldSet.add(AssignmentPeriodActualDef.FLD_IsTemplate);
    }

    /**
     * Returns only ActivityPeriodActuals that still hold values, for the caller to save; a summary
     * left empty is deleted inside updateActivityPeriodActual and is not returned. Assignments are
     * never returned; a changed one is saved straight through its own update engine.
     */
    @Override
    public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos) throws PhoenixException
    {
        List<BusinessObject> relatedObjects = new ArrayList<BusinessObject>();

        // Grouping first means each ActivityPeriodActual is loaded and adjusted once, however many
        // records in the batch share it; HashMap gives no fixed order between groups.
        Map<ObjectId, List<BusinessObject>> activityPeriodActualMap = groupByActivityPeriod(bos);
        for (Iterator<Map.Entry<ObjectId, List<BusinessObject>>> activityPeriodActuals = activityPeriodActualMap.entrySet().iterator(); activityPeriodActuals.hasNext();)
        {
            Map.Entry<ObjectId, List<BusinessObject>> entry = activityPeriodActuals.next();
            ActivityPeriodActual actual = updateActivityPeriodActual(entry.getKey(), entry.getValue());
            if (actual != null)
            {
                relatedObjects.add(actual);
            }
        }

        // Update actuals for the aggregated assignment as well.
        if (!isImportMode())
        {
            // In import mode this block is skipped, so Assignment actual and past-period totals
            // are not touched.
            Map<ObjectId, List<BusinessObject>> assignmentMap = groupByAssignment(bos);
            for (Iterator<Map.Entry<ObjectId, List<BusinessObject>>> assignments = assignmentMap.entrySet().iterator(); assignments.hasNext();)
            {
                Map.Entry<ObjectId, List<BusinessObject>> entry = assignments.next();
                ObjectId assignmentId = (ObjectId)entry.getKey();
                Assignment assignment = updateAssignment(assignmentId, entry.getValue());
                // isChanged is false when every delta for this assignment summed to zero, so
                // AssignmentUE runs only when a total really moved; processRequiredFields is
                // applied before performUpdate.
                if (assignment.isChanged())
                {
                    AssignmentUE updateEngine = new AssignmentUE(getPTransaction());
                    updateEngine.performUpdate(updateEngine.processRequiredFields(assignment));
                }
            }
        }
        return relatedObjects;
    }

    /**
     * This method loads the ActivityPeriodActual and updates summarized actual values
     * which have been affected as a result of the current update.
     */
    private ActivityPeriodActual updateActivityPeriodActual(ObjectId activityPeriodActualId, List<BusinessObject> assignmentPeriodActuals) throws PhoenixException
    {
        // A missing summary row surfaces as BONotFoundException from the load and is handled by
        // the catch below.
        try
        {
            ActivityPeriodActual activityPeriodActual = (ActivityPeriodActual)ServerDAOFactory.getInstance().getDAO(ActivityPeriodActual.class).load(
                getPTransaction(),
                "ActivityId,FinancialPeriodId,ActualLaborCost,ActualLaborUnits,,ActualNonLaborCost,ActualNonLaborUnits,ActualMaterialCost,ActualExpenseCost,EarnedValueCostBCWP,EarnedValueLaborUnits,PlannedValueCost,PlannedValueLaborUnits",
                activityPeriodActualId);

            for (BusinessObject bo : assignmentPeriodActuals)
            {
                // Updates and deletes book the deltas by the record's original resource type, so a
                // record whose type changed still adjusts the columns of its old type.
                ResourceType type = (ResourceType)bo.getOriginalValue(8);

                // On create the type comes from the assignment; if that assignment is missing,
                // needsDbUpdate throws BONotFoundException, which reaches the catch below, where
                // nothing is done for creates and null is returned.
                if (calledByCreateEngine)
                {
                    // take the resource type from the associated assignment
                    type = needsDbUpdate(bo);
                }
                applyActualChanges(bo, activityPeriodActual, type);
            }

            // A summary that still has values is returned for saving; otherwise it is deleted here
            // so no empty row stays behind.
            if (!ObjectIdHelper.isEmptyActual(activityPeriodActual, true))
            {
                return activityPeriodActual;
            }
            else
            {
                // No actual values left. Delete the ActivityPeriodActual.
                ServerDAOFactory.getInstance().getDAO(ActivityPeriodActual.class).delete(getPTransaction(), activityPeriodActual.getObjectId());
                return null;
            }
        }
        catch (BONotFoundException ex)
        {
            // For anything but a create, a missing summary is built fresh under the same id
            // instead of failing the update.
            if (!calledByCreateEngine)
            {
                ActivityPeriodActual activityPeriodActual = new ActivityPeriodActual(activityPeriodActualId);
                // The list is never empty, because the grouping creates a list only when adding a
                // record to it; field 6 of the first record supplies the project.
                BusinessObject firstBo = (BusinessObject)assignmentPeriodActuals.get(0);
                activityPeriodActual.setProjectId((ObjectId)firstBo.getValue(6));

                for (Iterator<BusinessObject> assignmentPeriodActualIt = assignmentPeriodActuals.iterator(); assignmentPeriodActualIt.hasNext();)
                {
                    BusinessObject bo = (BusinessObject)assignmentPeriodActualIt.next();
                    // Per record, this either applies the material cost delta or sets the material
                    // cost straight to the record's current cost, depending on whether field 12 of
                    // the new summary is marked changed.
                    if (activityPeriodActual.isFieldChanged(12))
                    {
                        applyActualChanges(bo, activityPeriodActual, ResourceType.MATERIAL);
                    }
                    else
                    {
                        Cost newCost = ObjectIdHelper.nonNullCost((Cost)bo.getValue(10));
                        activityPeriodActual.setActualMaterialCost(newCost);
                    }
                }

                // The new summary is inserted only when field 12 is marked changed; otherwise
                // nothing is written and null is returned.
                if (activityPeriodActual.isFieldChanged(12))
                {
                    insertObjects(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, activityPeriodActual.getPrmRowSet());
                }
            }
        }
        return null;
    }

    /**
     * This method loads the Assignment and updates its actual fields
     * using the actual values from the given AssignmentPeriodActuals.
     */
    private Assignment updateAssignment(ObjectId assignmentId, List<BusinessObject> actuals) throws PhoenixException
    {
        Assignment assignment = (Assignment)ServerDAOFactory.getInstance().getDAO(Assignment.class).load(
            getPTransaction(),
            "AssignmentId,ActivityId,ActualCost,ActualUnits,TotalPastPeriodUnits,TotalPastPeriodCost",
            assignmentId);
        // A missing assignment stops the whole batch with BONotFoundException rather than skipping
        // this group.
        if (assignment == null)
        {
            throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF, "Update of Assignment Period Actual failed");
        }

        // Deltas are summed over every record of this assignment before touching it. Example:
        // units 5 to 8 and 2 to 1 give unitsDelta 3 plus -1, which is 2.
        double unitsDelta = 0;
        double costDelta = 0;

        for (BusinessObject actual : actuals)
        {
            // Units count only when changed and different from the original; cost needs just the
            // changed flag, and an unchanged cost adds zero anyway.
            if (actual.isFieldChanged(9) && !actual.equalsToOriginalValue(9))
            {
                Unit original = ObjectIdHelper.nonNullUnit((Unit)actual.getOriginalValue(9));
                Unit current = ObjectIdHelper.nonNullUnit((Unit)actual.getValue(9));
                unitsDelta += current.doubleValue() - original.doubleValue();
            }
            if (actual.isFieldChanged(10))
            {
                Cost original = ObjectIdHelper.nonNullCost((Cost)actual.getOriginalValue(10));
                Cost current = ObjectIdHelper.nonNullCost((Cost)actual.getValue(10));
                costDelta += current.doubleValue() - original.doubleValue();
            }
        }

        // DoubleType.NE keeps a net-zero change, such as +3 and -3, from setting the fields, which
        // leaves isChanged false for the caller.
        if (DoubleType.NE(unitsDelta, 0))
        {
            // Actual and total past-period values shift by the same delta, so the two stay in
            // step.
            assignment.setActualUnits(new Unit(assignment.getActualUnits().doubleValue() + unitsDelta));
            assignment.setTotalPastPeriodUnits(new Unit(assignment.getTotalPastPeriodUnits().doubleValue() + unitsDelta));
        }
        if (DoubleType.NE(costDelta, 0))
        {
            assignment.setActualCost(new Cost(assignment.getActualCost().doubleValue() + costDelta));
            assignment.setTotalPastPeriodCost(new Cost(assignment.getTotalPastPeriodCost().doubleValue() + costDelta));
        }
        
        return assignment;
    }

    /**
     * Groups AssignmentPeriodActuals by their assignment.
     */
    private Map<ObjectId, List<BusinessObject>> groupByAssignment(BusinessObject[] actuals) throws PhoenixException
    {
        // Keyed by the ObjectId in field 1; records keep their batch order within each list.
        Map<ObjectId, List<BusinessObject>> assignmentMap = new HashMap<ObjectId, List<BusinessObject>>();
        for (BusinessObject actual : actuals)
        {
            ObjectId assignmentId = (ObjectId)actual.getValue(1);

            if (assignmentMap.containsKey(assignmentId))
            {
                List<BusinessObject> actualList = assignmentMap.get(assignmentId);
                actualList.add(actual);
            }
            else
            {
                List<BusinessObject> actualList = new ArrayList<BusinessObject>();
                assignmentMap.put(assignmentId, actualList);
                actualList.add(actual);
            }
        }
        return assignmentMap;
    }

    /**
     * Groups AssignmentPeriodActuals by their ActivityPeriodActual.
     */
    private Map<ObjectId, List<BusinessObject>> groupByActivityPeriod(BusinessObject[] actuals) throws PhoenixException
    {
        Map<ObjectId, List<BusinessObject>> activityPeriodActualMap = new HashMap<ObjectId, List<BusinessObject>>();
        for (BusinessObject actual : actuals)
        {

            // The key pairs period (field 0) with activity (field 2), so two records with period 4
            // and activity 17 both land in the list under ObjectId(4, 17).
            int activityId = actual.getInt(2);
            int periodId = actual.getInt(0);
            ObjectId activityPeriodActualObjectId = new ObjectId(periodId, activityId);
            if (activityPeriodActualMap.containsKey(activityPeriodActualObjectId))
            {
                List<BusinessObject> activityPeriodActuals = activityPeriodActualMap.get(activityPeriodActualObjectId);
                activityPeriodActuals.add(actual);
            }
            else
            {
                List<BusinessObject> activityPeriodActuals = new ArrayList<BusinessObject>();
                activityPeriodActualMap.put(activityPeriodActualObjectId, activityPeriodActuals);
                activityPeriodActuals.add(actual);
            }
        }

        return activityPeriodActualMap;
    }

    /**
     * Per-record validation that always returns null; objects being duplicated skip every check.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        if (isDuplicatingObject())
        {
            return null;
        }

        // An assignment period actual must have non-null actual values.
        if (ObjectIdHelper.indexOfFirstValue(bo, validationFieldIds) == -1)
        {
            if (calledByCreateEngine)
            {
                throw new BusinessRuleException("Cannot create assignment period actual with no actual values");
            }
            else
            {
                throw new BusinessRuleException("Cannot update assignment period actual to have no actuals");
            }
        }
        // Runs before the start-date query, so a template violation is reported even for an
        // activity that has not started.
        checkTemplateProject(bo);

        try
        {
            // An assignment period actual may only be created when the associated
            // activity has started.
            ObjectId activityId = (ObjectId)bo.getValue(2);
            // Each activity is queried at most once per engine instance; later records for the
            // same activity reuse the cached row set.
            PrmRowSet rs = activityStartRowSets.get(activityId);
            if (rs == null)
            {
                rs = executeSelect("select act_start_date from task where task_id = ?", 4, activityId);
                activityStartRowSets.put(activityId, rs);
            }
            // first() is needed because a cached row set may already have been read, and it moves
            // the cursor back to the single row.
            rs.first();
            if (rs.getObject("act_start_date") == null)
            {
                throw new BusinessRuleException("Cannot create assignment period actuals when activity is not started");
            }
        }
        catch (IOException ex)
        {
            // IO and row-set failures are rethrown as PhoenixException with the same message and
            // the original as cause.
            throw new PhoenixException(ex.getMessage(), ex);
        }
        catch (PrmRowSetException ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        return null;
    }

    /**
     * Loads only the ResourceType of the assignment named in field 1; a missing assignment raises
     * BONotFoundException instead of returning null.
     */
    private ResourceType needsDbUpdate(BusinessObject bo) throws PhoenixException, BONotFoundException
    {
        // Load the resource type of the associated assignment
        Assignment assignment = (Assignment)ServerDAOFactory.getInstance().getDAO(Assignment.class).load(getPTransaction(),
            "ResourceType", (ObjectId)bo.getValue(1));

        if (assignment == null)
        {
            throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF, "Associated Assignment not found.");
        }

        return assignment.getResourceType();
    }

    /**
     * Apply changes in actuals to the given ActivityPeriodActual.
     */
    private void applyActualChanges(BusinessObject bo, ActivityPeriodActual actual, ResourceType type) throws PhoenixException
    {
        if (ResourceType.LABOR == type)
        {
            if (bo.isFieldChanged(10))
            {
                Cost newCost = ObjectIdHelper.nonNullCost((Cost)bo.getValue(10));
                Cost oldCost = ObjectIdHelper.nonNullCost((Cost)bo.getOriginalValue(10));
                double delta = newCost.doubleValue() - oldCost.doubleValue();
                if (DoubleType.NE(delta, 0))
                {
                    actual.setActualLaborCost(new Cost(ObjectIdHelper.nonNullCost(actual.getActualLaborCost()).doubleValue() + delta));
                }
            }
            if (bo.isFieldChanged(9))
            {
                Unit newUnits = ObjectIdHelper.nonNullUnit((Unit)bo.getValue(9));
                Unit oldUnits = ObjectIdHelper.nonNullUnit((Unit)bo.getOriginalValue(9));
                double delta = newUnits.doubleValue() - oldUnits.doubleValue();
                if (DoubleType.NE(delta, 0))
                {
                    actual.setActualLaborUnits(new Unit(ObjectIdHelper.nonNullUnit(actual.getActualLaborUnits()).doubleValue() + delta));
                }
            }
        }
        else if (ResourceType.NONLABOR == type)
        {
            if (bo.isFieldChanged(10))
            {
                Cost newCost = ObjectIdHelper.nonNullCost((Cost)bo.getValue(10));
                Cost oldCost = ObjectIdHelper.nonNullCost((Cost)bo.getOriginalValue(10));
                double delta = newCost.doubleValue() - oldCost.doubleValue();
                if (DoubleType.NE(delta, 0))
                {
                    actual.setActualNonLaborCost(new Cost(ObjectIdHelper.nonNullCost(actual.getActualNonLaborCost()).doubleValue() + delta));
                }
            }
            if (bo.isFieldChanged(9))
            {
                Unit newUnits = ObjectIdHelper.nonNullUnit((Unit)bo.getValue(9));
                Unit oldUnits = ObjectIdHelper.nonNullUnit((Unit)bo.getOriginalValue(9));
                double delta = newUnits.doubleValue() - oldUnits.doubleValue();
                if (DoubleType.NE(delta, 0))
                {
                    actual.setActualNonLaborUnits(new Unit(ObjectIdHelper.nonNullUnit(actual.getActualNonLaborUnits()).doubleValue() + delta));
                }
            }
        }
        else if (ResourceType.MATERIAL == type)
        {
            // Material records adjust cost only; a change in their units is not carried into the
            // summary.
            if (bo.isFieldChanged(10))
            {
                Cost newCost = ObjectIdHelper.nonNullCost((Cost)bo.getValue(10));
                Cost oldCost = ObjectIdHelper.nonNullCost((Cost)bo.getOriginalValue(10));
                double delta = newCost.doubleValue() - oldCost.doubleValue();
                if (DoubleType.NE(delta, 0))
                {
                    actual.setActualMaterialCost(new Cost(ObjectIdHelper.nonNullCost(actual.getActualMaterialCost()).doubleValue() + delta));
                }
            }
        }
    }

    /**
     * Only API requests are checked; every other caller returns at once.
     */
    private void checkTemplateProject(BusinessObject bo) throws PhoenixException
    {
        if (!isApiRequest())
        {
            return;
        }

        AssignmentPeriodActual apa = (AssignmentPeriodActual)bo;
        // On create, the assignment's IsTemplate flag is loaded; a missing assignment throws
        // BONotFoundException, and a template one rejects the create.
        if (getCalledByCreateEngine())
        {
            // creating under a template project is not allowed
            Assignment assignment = (Assignment)ServerDAOFactory.getInstance().getDAO(Assignment.class).load(getPTransaction(),
                AssignmentDef.FLD_IsTemplate, apa.getAssignmentId());

            if (assignment == null)
            {
                throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF, "Create of Assignment Period Actual failed.");
            }
            if (assignment.getIsTemplate().getBoolean())
            {
                throw new BusinessRuleException("Cannot create AssignmentPeriodActual object which is associated with a template project.");
            }
        }
        else
        {
            // On update the check runs only when a field in the template-project bit set changed;
            // a null original in field 16 counts as not a template.
            if (apa.isFieldChanged(apa.getBODef().getTemplateProjectActualBitSet()))
            {
                // actual data was changed; templates may not have actuals
                boolean isTemplateProject = false;
                Object isTemplateObj = apa.getOriginalValue(16);
                isTemplateProject = ((isTemplateObj != null) && ((YesNo)isTemplateObj).getBoolean());

                if (isTemplateProject)
                {
                    throw new BusinessRuleException(" AssignmentPeriodActual from a template project cannot include actual data.");
                }
            }
        }
    }

    /**
     * actualFieldIds lists the fields addExtraFields ensures are loaded: cost, units, resource
     * type and project; validationFieldIds lists the fields of which at least one must hold a
     * value.
     */
    private static final int[] actualFieldIds = {10, 9, 8, 6};
    private static final int[] validationFieldIds = {10, 9, 6};
    /**
     * Cache of start-date row sets keyed by activity id; it is never cleared, so entries last as
     * long as this engine.
     */
    Map<ObjectId, PrmRowSet> activityStartRowSets = new HashMap<ObjectId, PrmRowSet>();
}
