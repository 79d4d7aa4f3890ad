/*
 * Creates assignment period actuals and rolls them up into new activity period actuals.
 * onPrepareDefaults reads each row's assignment from TASKRSRC, caches the row set per assignment
 * id in assignmentRowSets, and fills the project and activity fields from it. getRelatedBOs then
 * groups the new rows by period and activity and builds one activity actual per group from that
 * cache. So onPrepareDefaults must have run for every row's assignment before getRelatedBOs, or
 * aggregation throws BONotFoundException. Labor, nonlabor and material amounts each feed different
 * activity fields.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CreateAssignmentPeriodActualEngine extends CreateEngineImpl 
{

    /**
     * Maps an assignment id to its TASKRSRC row set (task_id, proj_id, rsrc_type). Entries are
     * kept for the life of the engine, so each assignment is queried at most once per instance.
     */
    Map<ObjectId, PrmRowSet> assignmentRowSets = new HashMap<ObjectId, PrmRowSet>();
    
    public CreateAssignmentPeriodActualEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO,
                                  BusinessObject newBO) throws PhoenixException {

        try {
            // Set the ProjectId and ActivityId.
            // The assignment is loaded even when both are already set, so the roll-up finds it cached.
            {
                // Field 1 holds the assignment id; it is both the cache key and the query
                // parameter.
                ObjectId assignmentId = (ObjectId)newBO.getValue(1);
                PrmRowSet rs = assignmentRowSets.get(assignmentId);
                if (rs == null)
                {
                    // rsrc_type is not used in this method but is kept in the cache for the
                    // roll-up.
                    rs = executeSelect("select task_id, proj_id, rsrc_type from TASKRSRC where taskrsrc_id = ?",
                                   4, assignmentId);
                    if (rs == null)
                    {
                        throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF,
                                                      "Unable to load the associated assignment");
                    }
                    assignmentRowSets.put(assignmentId, rs);
                }
                // The cached row set may have been read before, so the cursor is put back on its
                // first row each time.
                rs.first();
                // Both fields are overwritten unless the caller set both. For example, a row with
                // only field 2 set gets fields 2 and 6 replaced from the assignment.
                if (!newBO.isFieldChanged(2) ||
                    !newBO.isFieldChanged(6)) {
                    newBO.setValue(6,
                                   new ObjectId(rs.getInt("proj_id")));
                    newBO.setValue(2,
                                   new ObjectId(rs.getInt("task_id")));
                }
            }
        } catch (IOException ex) {
            throw new PhoenixException(ex.getMessage(), ex);
        } catch (PrmRowSetException ex) {
            // A row set failure is reported as a missing assignment, keeping the original
            // exception as the cause.
            throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF,
                                          "Unable to load the associated assignment", ex);
        }
    }

    @Override
    protected List<ActivityPeriodActual> getRelatedBOs(BusinessObject[] newBOs) 
    throws PhoenixException
    {
        List<ActivityPeriodActual> relatedObjects =
            new ArrayList<ActivityPeriodActual>();

        //Aggregate Assignment Period Actual by Activity Period Actual
        Map<ObjectId, List<AssignmentPeriodActual>> activityPeriodActualMap = groupByActivityPeriod(newBOs);
        
        // Iteration follows HashMap order, so related objects do not come back in the order of the
        // new rows.
        Iterator<Map.Entry<ObjectId, List<AssignmentPeriodActual>>> activityPeriodActuals = activityPeriodActualMap.entrySet().iterator();
        while (activityPeriodActuals.hasNext())
        {
            Map.Entry<ObjectId, List<AssignmentPeriodActual>> entry = activityPeriodActuals.next();
            ActivityPeriodActual actual = aggregateActivityPeriodActual(entry.getKey(), entry.getValue());
            if (actual != null && actual.isChanged())
            {
                relatedObjects.add(actual);
            }
        }

        return relatedObjects;
    }

    /**
     * Builds one activity period actual from all assignment actuals that share a period and
     * activity. It returns null when the list is empty, when an activity actual already exists for
     * that pair, or when nothing was accumulated. The key passed in becomes the result's object
     * id.
     */
    private ActivityPeriodActual aggregateActivityPeriodActual(ObjectId activityPeriodActualId,
                                                               List<AssignmentPeriodActual> actuals) throws PhoenixException
    {
        try
        {
            if (actuals == null || actuals.size() <= 0)
            {
                return null;
            }
            // Matches on the activity (field 2) and period (field 0) of the first actual; the
            // whole list shares these, since groupByActivityPeriod grouped on the same two values.
            ActivityPeriodActual[] activityPeriodActuals = (ActivityPeriodActual[])ServerDAOFactory.getInstance().getDAO(ActivityPeriodActual.class).load(getPTransaction(),
                                                                                                                                   "ActivityId,FinancialPeriodId,ActualLaborUnits,ActualLaborCost,ActualNonLaborUnits,ActualNonLaborCost,ActualMaterialCost,",
                                                                                                                                   "ActivityId = ? and FinancialPeriodId = ?",
                                                                                                                                   new PrmBindParam[] { new PrmBindParam(4, actuals.get(0).getObject(2)), new PrmBindParam(4, actuals.get(0).getObject(0)) });
            // An existing activity actual stops the roll-up entirely; amounts are summed only into
            // a newly created object, never added to stored totals.
            if (activityPeriodActuals != null && activityPeriodActuals.length != 0)
            {
                return null;
            }
            ActivityPeriodActual activityPeriodActual = new ActivityPeriodActual();
            for (AssignmentPeriodActual assignmentPeriodActual : actuals)
            {
                // Relies on onPrepareDefaults having cached this assignment; a miss means defaults
                // were not prepared for it.
                PrmRowSet rs = assignmentRowSets.get(assignmentPeriodActual.getValue(1));
                if (rs == null)
                {
                    throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF,
                                                  "Unable to load the associated assignment");
                }
                // Resource types other than labor, nonlabor and material match none of the
                // branches and add nothing.
                ResourceType type = ResourceType.getResourceType(rs.getString("rsrc_type"));
                if (ResourceType.LABOR == type)
                {
                    accumulateLaborAmounts(activityPeriodActual, assignmentPeriodActual);
                }
                else if (ResourceType.NONLABOR == type)
                {
                    accumulateNonLaborAmounts(activityPeriodActual, assignmentPeriodActual);
                }
                else if (ResourceType.MATERIAL == type)
                {
                    mergeNewValues(activityPeriodActual, assignmentPeriodActual);
                }
            }

            // Stays unchanged when no accumulate method set a field, and then no object is
            // returned.
            if (!activityPeriodActual.isChanged())
            {
                return null;
            }

            //Set identifiers
            activityPeriodActual.setObjectId(activityPeriodActualId);
            // Copies field 6 of the first actual, which onPrepareDefaults filled with the project
            // id, into field 2 of the new activity actual.
            activityPeriodActual.setValue(2,
                                          actuals.get(0).getObject(6));
            return activityPeriodActual;
        }
        catch (PrmRowSetException ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }

    }

    /**
     * Groups the new rows under an ObjectId built from the period (field 0) and activity (field
     * 2). Rows for period 5/activity 12, period 5/activity 12 and period 6/activity 12 give two
     * keys, the first holding two rows. Each key is built afresh, so grouping depends on ObjectId
     * treating equal pairs as one map key.
     */
    private Map<ObjectId, List<AssignmentPeriodActual>> groupByActivityPeriod(BusinessObject[] actuals) throws PhoenixException
    {
        Map<ObjectId, List<AssignmentPeriodActual>> activityPeriodActualMap = new HashMap<ObjectId, List<AssignmentPeriodActual>>();
        for (int i = 0; i < actuals.length; i++)
        {
            int activityId = actuals[i].getInt(2);
            int periodId = actuals[i].getInt(0);
            ObjectId activityPeriodActualObjectId = new ObjectId(periodId, activityId);
            if (activityPeriodActualMap.containsKey(activityPeriodActualObjectId))
            {
                List<AssignmentPeriodActual> activityPeriodActuals = activityPeriodActualMap.get(activityPeriodActualObjectId);
                activityPeriodActuals.add((AssignmentPeriodActual)actuals[i]);
            }
            else
            {                
                List<AssignmentPeriodActual> activityPeriodActuals = new ArrayList<AssignmentPeriodActual>();
                activityPeriodActualMap.put(activityPeriodActualObjectId, activityPeriodActuals);
                activityPeriodActuals.add((AssignmentPeriodActual)actuals[i]);
            }            
        }

        return activityPeriodActualMap; 
    }

    /**
     * Material assignments add their field 10 cost to field 12 of the activity actual, only when
     * that cost was changed and differs from its original value. The first contribution sets field
     * 12 outright and later ones add to it: costs 100 then 50 give 100, then 150.
     */
    private void mergeNewValues(BusinessObject activityPeriodActual,
                               BusinessObject assignmentPeriodActual) throws PhoenixException
    {
        if (assignmentPeriodActual.isFieldChanged(10) && !assignmentPeriodActual.equalsToOriginalValue(10))
        {
            if (activityPeriodActual.isFieldChanged(12))
            {
                // Both operands pass through KeyGenerator2.nonNullCost before being added as
                // doubles into a new Cost.
                Cost currentCost = KeyGenerator2.nonNullCost((Cost)activityPeriodActual.getValue(12));
                Cost additionalCost = KeyGenerator2.nonNullCost((Cost)assignmentPeriodActual.getValue(10));
                activityPeriodActual.setValue(12, new Cost(currentCost.doubleValue() + additionalCost.doubleValue()));
            }
            else
            {                
                Cost additionalCost = KeyGenerator2.nonNullCost((Cost)assignmentPeriodActual.getValue(10));
                activityPeriodActual.setValue(12, new Cost(additionalCost.doubleValue()));
            }  
        }
    }


    /**
     * Nonlabor assignments add their cost (field 10) to activity field 11 and their units (field
     * 9) to activity field 10. Each amount counts only if that assignment field was changed, with
     * no comparison to the original value.
     */
    private void accumulateNonLaborAmounts(BusinessObject activityPeriodActual,
                                  BusinessObject assignmentPeriodActual) throws PhoenixException
    {
        if (assignmentPeriodActual.isFieldChanged(10)
                || assignmentPeriodActual.isFieldChanged(9))
        {
            if (assignmentPeriodActual.isFieldChanged(10))
            {
                // The activity field counts as changed once an earlier assignment in the group has
                // contributed, so the first contribution replaces and later ones add.
                if (activityPeriodActual.isFieldChanged(11))
                {
                    Cost currentCost = KeyGenerator2.nonNullCost((Cost)activityPeriodActual.getValue(11));
                    Cost additionalCost = KeyGenerator2.nonNullCost((Cost)assignmentPeriodActual.getValue(10));
                    activityPeriodActual.setValue(11, new Cost(currentCost.doubleValue() + additionalCost.doubleValue()));
                }
                else
                {
                    Cost additionalCost = KeyGenerator2.nonNullCost((Cost)assignmentPeriodActual.getValue(10));
                    activityPeriodActual.setValue(11, new Cost(additionalCost.doubleValue()));
                }
            }
            
            if (assignmentPeriodActual.isFieldChanged(9))
            {
                if (activityPeriodActual.isFieldChanged(10))
                {
                    // Units are summed the same way as cost, as doubles wrapped in a new Unit.
                    Unit currentUnits = KeyGenerator2.nonNullUnit((Unit)activityPeriodActual.getValue(10));
                    Unit additionalUnits = KeyGenerator2.nonNullUnit((Unit)assignmentPeriodActual.getValue(9));
                    activityPeriodActual.setValue(10, new Unit(currentUnits.doubleValue() + additionalUnits.doubleValue()));
                }
                else
                {                
                    Unit additionalUnits = KeyGenerator2.nonNullUnit((Unit)assignmentPeriodActual.getValue(9));
                    activityPeriodActual.setValue(10, new Unit(additionalUnits.doubleValue()));
                }  
            }
        }
    }
    
    /**
     * Labor assignments add their cost (field 10) to activity field 9 and their units (field 9) to
     * activity field 8, using the same first-sets, later-add rule. For example, units 8 and 4 from
     * two labor assignments leave field 8 at 12.
     */
    private void accumulateLaborAmounts(BusinessObject activityPeriodActual,
                                   BusinessObject assignmentPeriodActual) throws PhoenixException
    {
        if (assignmentPeriodActual.isFieldChanged(10)
                || assignmentPeriodActual.isFieldChanged(9))
        {
            if (assignmentPeriodActual.isFieldChanged(10))
            {
                if (activityPeriodActual.isFieldChanged(9))
                {
                    Cost currentCost = KeyGenerator2.nonNullCost((Cost)activityPeriodActual.getValue(9));
                    Cost additionalCost = KeyGenerator2.nonNullCost((Cost)assignmentPeriodActual.getValue(10));

                    activityPeriodActual.setValue(9, new Cost(currentCost.doubleValue() + additionalCost.doubleValue()));
                }
                else
                {
                    Cost additionalCost = KeyGenerator2.nonNullCost((Cost)assignmentPeriodActual.getValue(10));
                    activityPeriodActual.setValue(9, new Cost(additionalCost.doubleValue()));
                }
            }
            
            if (assignmentPeriodActual.isFieldChanged(9))
            {
                // On the first labor assignment with units, field 8 is still unchanged, so that
                // assignment's value is taken as is.
                if (activityPeriodActual.isFieldChanged(8))
                {
                    Unit currentUnits = KeyGenerator2.nonNullUnit((Unit)activityPeriodActual.getValue(8));
                    Unit additionalUnits = KeyGenerator2.nonNullUnit((Unit)assignmentPeriodActual.getValue(9));
                    activityPeriodActual.setValue(8, new Unit(currentUnits.doubleValue() + additionalUnits.doubleValue()));
                }
                else
                {                
                    Unit additionalUnits = KeyGenerator2.nonNullUnit((Unit)assignmentPeriodActual.getValue(9));
                    activityPeriodActual.setValue(8, new Unit(additionalUnits.doubleValue()));
                }  
            }
        }
    }

}
