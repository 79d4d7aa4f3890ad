package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityUncertainty;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DistributionShape;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Update step for activities. It rolls assignment costs up into the activity, clears performance
 * data when the status returns to not started, keeps the uncertainty record, adds the primary
 * resource assignment and rewrites activity owners.
 */
@Deprecated
public class ActivityUE extends ActivityAssignmentCommonUE {

    // Uncertainty record of the activity, written within the transaction
    private ActivityUncertainty actvUnc = null;

    /**
     * Utility class for keeping track of costs
     */
    private static class Costs {
        /**
         * Each cost is kept in three variants, stored under field, field+'P' and field+'D'.
         */
        private double m_base = 0;
        private double m_project = 0;
        private double m_detail = 0;

        /**
         * Adds all three variants of one cost field, so FLD_PlannedCost also reads
         * FLD_PlannedCost+'P' and FLD_PlannedCost+'D'.
         */
        public void increment(BusinessObject bo, String field) throws PhoenixException {
            m_base += getSafeDouble(bo, field);
            m_project += getSafeDouble(bo, field+'P');
            m_detail += getSafeDouble(bo, field+'D');
        }

        /**
         * A null cost counts as 0, so an unset field never breaks the sum.
         */
        private double getSafeDouble(BusinessObject bo, String field) throws PhoenixException  {
            Cost cost = (Cost)bo.getValue(field);
            if (cost != null)
                return cost.doubleValue();
            else
                return 0;
        }

        /**
         * Only the project variant is replaced. Base and detail keep their summed values, which
         * are 0 when nothing was added.
         */
        public void setByProjectCost(double cost) throws PhoenixException {
            m_project = cost;
        }

        /**
         * Writes all three variants back, so every one is overwritten even when it stayed 0.
         */
        public void setOnObject(BusinessObject bo, String field) throws PhoenixException {
            bo.setValue(field, new Cost(m_base));
            bo.setValue(field+'P', new Cost(m_project));
            bo.setValue(field+'D', new Cost(m_detail));
        }
    }

    /**
     * Update activity costs based on activity assignments, if any.
     */
    private void updateCosts(Activity activity) throws PhoenixException {

        // Loads the project node of the activity's project. Only its default cost per quantity is
        // read, as the fallback rate below.
        Projwbs[] project = (Projwbs[])ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
            m_pTransaction,
            ProjwbsDef.FLD_ProjectDefaultCostPerQty,
            "ProjectFlag = 'Y' AND ProjectProjectFlag = 'Y' and ProjectId = ?", new PrmBindParam(Types.INTEGER,activity.getProjectId().toInteger()));

        //Get all the assignments of the activity.
        Assignment[] prsAssignments = getActivityAssignments(activity);

        // keep track of the activities whose costs were set from their assignments
        List<String> alHasSetValues = new ArrayList<String>();

        // The create engine reuses the activity's own object id as its cost id. Other callers go
        // through checkAndInsertNewCost instead.
        if (m_bCalledByCreateEngine == true)
            activity.setActivityCostId(activity.getObjectId());
        else
            checkAndInsertNewCost("task_cost", "pe_activity_id", activity.getObjectId(), activity.getProjectId());

        // Only if we have assignments - update the cost accordingly
        if ((prsAssignments != null) && (prsAssignments.length > 0))
        {
            Costs dPlannedLaborCost = new Costs();
            Costs dActualLaborCost = new Costs();
            Costs dActualThisPeriodLaborCost = new Costs();
            Costs dRemainingLaborCost = new Costs();
            Costs dPlannedNonLaborCost = new Costs();
            Costs dActualNonLaborCost = new Costs();
            Costs dActualThisPeriodNonLaborCost = new Costs();
            Costs dRemainingNonLaborCost = new Costs();
            Costs dPlannedMaterialCost = new Costs();
            Costs dActualMaterialCost = new Costs();
            Costs dActualThisPeriodMaterialCost = new Costs();
            Costs dRemainingMaterialCost = new Costs();
            Costs dRemainingLateMaterialCost = new Costs();
            Costs dRemainingLateLaborCost = new Costs();
            Costs dRemainingLateNonLaborCost = new Costs();


            // -1 marks "no previous activity". Group flags are reset after each group is flushed.
            int activityId = -1;
            boolean bHasMoreRows = true;
            boolean bIsFirst = true;
            boolean bHasLaborResource = false;
            boolean bHasNonLaborResource = false;
            boolean bHasMaterialResource = false;

            // Note: This algorithm relies on the assignments being sorted on activityId.
            int i = 0;

            // Safe because the enclosing check guarantees at least one assignment.
            Assignment prsAssignment = prsAssignments[i];
            int nextActivityId = prsAssignment.getActivityId().intValue();
            while (bHasMoreRows)
            {
                int prevActivityId = activityId; //store prev activity id
                activityId = nextActivityId; //current activity id

                //if any of following conditions is true then consider assignment
                if ( prevActivityId == activityId  || prevActivityId == -1 || bIsFirst )
                {
                    ResourceType assignmentResourceType = prsAssignment.getResourceType();
                    if (assignmentResourceType == ResourceType.LABOR)
                    {
                        // Records that this group has at least one labor assignment. The flush
                        // then keeps the summed labor cost instead of deriving it from units.
                        if (!bHasLaborResource)
                            bHasLaborResource = true;

                        dPlannedLaborCost.increment(prsAssignment, AssignmentDef.FLD_PlannedCost);
                        dActualLaborCost.increment(prsAssignment, AssignmentDef.FLD_ActualCost);
                        dActualThisPeriodLaborCost.increment(prsAssignment, AssignmentDef.FLD_ActualThisPeriodCost);
                        dRemainingLaborCost.increment(prsAssignment, AssignmentDef.FLD_RemainingCost);
                        // Remaining late cost is summed from the same RemainingCost field as
                        // remaining cost, so the two start equal.
                        dRemainingLateLaborCost.increment(prsAssignment, AssignmentDef.FLD_RemainingCost);
                    }
                    else if (assignmentResourceType == ResourceType.NONLABOR)
                    {
                        if (!bHasNonLaborResource)
                            bHasNonLaborResource = true;

                        dPlannedNonLaborCost.increment(prsAssignment, AssignmentDef.FLD_PlannedCost);
                        dActualNonLaborCost.increment(prsAssignment, AssignmentDef.FLD_ActualCost);
                        dActualThisPeriodNonLaborCost.increment(prsAssignment, AssignmentDef.FLD_ActualThisPeriodCost);
                        dRemainingNonLaborCost.increment(prsAssignment, AssignmentDef.FLD_RemainingCost);
                        dRemainingLateNonLaborCost.increment(prsAssignment, AssignmentDef.FLD_RemainingCost);
                    }
                    else if (assignmentResourceType == ResourceType.MATERIAL)
                    {
                        if (!bHasMaterialResource)
                            bHasMaterialResource = true;

                        dPlannedMaterialCost.increment(prsAssignment, AssignmentDef.FLD_PlannedCost);
                        dActualMaterialCost.increment(prsAssignment, AssignmentDef.FLD_ActualCost);
                        dActualThisPeriodMaterialCost.increment(prsAssignment, AssignmentDef.FLD_ActualThisPeriodCost);
                        dRemainingMaterialCost.increment(prsAssignment, AssignmentDef.FLD_RemainingCost);
                        dRemainingLateMaterialCost.increment(prsAssignment, AssignmentDef.FLD_RemainingCost);
                    }
                    bIsFirst = false;
                }
                // When this was the last row, nextActivityId keeps its old value. !bHasMoreRows
                // alone then forces the final flush.
                ++i; //move to next assignment

                //Move to next assignment till exhaust all assignments.
                if (i < prsAssignments.length)
                {
                    prsAssignment = prsAssignments[i];
                    nextActivityId = prsAssignment.getActivityId().intValue();
                }
                else
                    bHasMoreRows = false;

                // A group ends when the next assignment belongs to another activity or the rows
                // run out. This only groups correctly when the array is sorted by activity id.
                if( ( nextActivityId != activityId || !bHasMoreRows ) )
                {
                    // Ids are stored as strings. The no-assignment check below looks them up by
                    // the activity's id in the same form.
                    alHasSetValues.add(String.valueOf(activityId)); //set entry for current activity id with assignment.

                    // Rate for types with no assignments in this group. Only their project variant
                    // is set, e.g. rate 50 × 8 planned labor units = 400.
                    double rate = activity.getDefaultPricePerTime();

                    if (!bHasLaborResource)
                    {
                        dPlannedLaborCost.setByProjectCost(rate * activity.getPlannedLaborUnits().doubleValue());
                        dActualLaborCost.setByProjectCost(rate * activity.getActualLaborUnits().doubleValue());
                        dActualThisPeriodLaborCost.setByProjectCost(rate * activity.getActualThisPeriodLaborUnits().doubleValue());
                        dRemainingLaborCost.setByProjectCost(rate * activity.getRemainingLaborUnits().doubleValue());
                        // Remaining late units may not be loaded. In that case the summed late
                        // cost is written unchanged.
                        if (activity.fieldExists(ActivityDef.FLD_RemainingLateLaborUnits))
                        {
                          dRemainingLateLaborCost.setByProjectCost(rate * activity.getRemainingLateLaborUnits().doubleValue());
                        }
                    }
                    // Material has no unit fallback, so material costs come only from material
                    // assignments.
                    if (!bHasNonLaborResource)
                    {
                        dPlannedNonLaborCost.setByProjectCost(rate * activity.getPlannedNonLaborUnits().doubleValue());
                        dActualNonLaborCost.setByProjectCost(rate * activity.getActualNonLaborUnits().doubleValue());
                        dActualThisPeriodNonLaborCost.setByProjectCost(rate * activity.getActualThisPeriodNonLaborUnits().doubleValue());
                        dRemainingNonLaborCost.setByProjectCost(rate * activity.getRemainingNonLaborUnits().doubleValue());
                        if (activity.fieldExists(ActivityDef.FLD_RemainingLateNonLaborUnits))
                        {
                          dRemainingLateNonLaborCost.setByProjectCost(rate * activity.getRemainingLateNonLaborUnits().doubleValue());
                        }
                    }

                    // Each group is written onto the same activity object, so a later group
                    // overwrites an earlier one.
                    dPlannedLaborCost.setOnObject(activity, ActivityDef.FLD_PlannedLaborCost);
                    dPlannedNonLaborCost.setOnObject(activity, ActivityDef.FLD_PlannedNonLaborCost);
                    dPlannedMaterialCost.setOnObject(activity, ActivityDef.FLD_PlannedMaterialCost);

                    dActualLaborCost.setOnObject(activity, ActivityDef.FLD_ActualLaborCost);
                    dActualNonLaborCost.setOnObject(activity, ActivityDef.FLD_ActualNonLaborCost);
                    dActualMaterialCost.setOnObject(activity, ActivityDef.FLD_ActualMaterialCost);

                    dActualThisPeriodLaborCost.setOnObject(activity, ActivityDef.FLD_ActualThisPeriodLaborCost);
                    dActualThisPeriodNonLaborCost.setOnObject(activity, ActivityDef.FLD_ActualThisPeriodNonLaborCost);
                    dActualThisPeriodMaterialCost.setOnObject(activity, ActivityDef.FLD_ActualThisPeriodMaterialCost);

                    dRemainingLaborCost.setOnObject(activity, ActivityDef.FLD_RemainingLaborCost);
                    dRemainingNonLaborCost.setOnObject(activity, ActivityDef.FLD_RemainingNonLaborCost);
                    dRemainingMaterialCost.setOnObject(activity, ActivityDef.FLD_RemainingMaterialCost);
                    dRemainingLateLaborCost.setOnObject(activity, ActivityDef.FLD_RemainingLateLaborCost);
                    dRemainingLateNonLaborCost.setOnObject(activity, ActivityDef.FLD_RemainingLateNonLaborCost);
                    dRemainingLateMaterialCost.setOnObject(activity, ActivityDef.FLD_RemainingLateMaterialCost);

                    // Fresh accumulators and flags so the next group starts from zero.
                    dPlannedLaborCost = new Costs();
                    dActualLaborCost = new Costs();
                    dActualThisPeriodLaborCost = new Costs();
                    dRemainingLaborCost = new Costs();
                    dPlannedNonLaborCost = new Costs();
                    dActualNonLaborCost = new Costs();
                    dActualThisPeriodNonLaborCost = new Costs();
                    dRemainingNonLaborCost = new Costs();
                    dPlannedMaterialCost = new Costs();
                    dActualMaterialCost = new Costs();
                    dActualThisPeriodMaterialCost = new Costs();
                    dRemainingMaterialCost = new Costs();
                    dRemainingLateMaterialCost = new Costs();
                    dRemainingLateNonLaborCost = new Costs();
                    dRemainingLateLaborCost = new Costs();
                    bIsFirst = true;
                    bHasLaborResource = false;
                    bHasNonLaborResource = false;
                    bHasMaterialResource = false;
                }
            }
        }

        // If no assignments for this activity, use the project default cost per quantity.
        double rate = project[0].getProjectDefaultCostPerQty().doubleValue();
        // Activity had no assignment group: every cost comes from the project rate times units,
        // e.g. rate 25 × 10 remaining labor units = 250. Material costs are always 0 here.
        if (!alHasSetValues.contains(String.valueOf(activity.getActivityId().intValue()))) //nothing for this activity
        {
            activity.setPlannedLaborCost(new Cost(rate * activity.getPlannedLaborUnits().doubleValue()));
            activity.setPlannedNonLaborCost(new Cost(rate * activity.getPlannedNonLaborUnits().doubleValue()));
            activity.setPlannedMaterialCost(new Cost(0.0));

            activity.setActualLaborCost(new Cost(rate * activity.getActualLaborUnits().doubleValue()));
            activity.setActualNonLaborCost(new Cost(rate * activity.getActualNonLaborUnits().doubleValue()));
            activity.setActualMaterialCost(new Cost(0.0));

            activity.setActualThisPeriodLaborCost(new Cost(rate * activity.getActualThisPeriodLaborUnits().doubleValue()));
            activity.setActualThisPeriodNonLaborCost(new Cost(rate * activity.getActualThisPeriodNonLaborUnits().doubleValue()));
            activity.setActualThisPeriodMaterialCost(new Cost(0.0));

            activity.setRemainingLaborCost(new Cost(rate * activity.getRemainingLaborUnits().doubleValue()));
            activity.setRemainingNonLaborCost(new Cost(rate * activity.getRemainingNonLaborUnits().doubleValue()));
            activity.setRemainingMaterialCost(new Cost(0.0));

            // Late costs are only set when the late unit fields were loaded.
            if (activity.fieldExists(ActivityDef.FLD_RemainingLateLaborUnits))
            {
              activity.setRemainingLateLaborCost(new Cost(rate * activity.getRemainingLateLaborUnits().doubleValue()));
            }
            if (activity.fieldExists(ActivityDef.FLD_RemainingLateNonLaborUnits))
            {
              activity.setRemainingLateNonLaborCost(new Cost(rate * activity.getRemainingLateNonLaborUnits().doubleValue()));
            }
            activity.setRemainingLateMaterialCost(new Cost(0.0));
        }
    }


    /**
     * Creates the uncertainty record of the activity with a uniform distribution.
     */
    private void createActivityUncertainty(Activity activity, boolean actvUncMaxDrtnChanged, boolean actvUncMinDrtnChanged, boolean actvUncMostDrtnChanged) throws PhoenixException
    {

        // Builds a new uniform-distribution record. Only the durations flagged as changed are
        // filled in.
        actvUnc = ServerBOCreator.createBusinessObject(ActivityUncertainty.class, null);
        actvUnc.setActivityId(activity.getActivityId());
        actvUnc.setProjectId(activity.getProjectId());
        actvUnc.setDistributionShape(DistributionShape.UNIFORM);

        setActvUncertaintyDurations(activity,actvUncMaxDrtnChanged,actvUncMinDrtnChanged,actvUncMostDrtnChanged);
    }

    /**
     * Copies the changed uncertainty durations from the activity.
     */
    private void setActvUncertaintyDurations(Activity activity, boolean actvUncMaxDrtnChanged, boolean actvUncMinDrtnChanged, boolean actvUncMostDrtnChanged) throws PhoenixException
    {
        // Durations whose flag is false are left unset on the record.
        if (actvUncMaxDrtnChanged)
            actvUnc.setMaximumDuration(activity.getActvUncMaxDrtn());
        if (actvUncMinDrtnChanged)
            actvUnc.setMinimumDuration(activity.getActvUncMinDrtn());
        if (actvUncMostDrtnChanged)
            actvUnc.setMostLikelyDuration(activity.getActvUncMostDrtn());
    }

    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
    {
        Activity activity = (Activity)bo;

        // Runs only when field 218 changed and the status is now not started. The statements are
        // queued on the transaction, not run here.
        if (activity.isFieldChanged(218) &&
            ActivityStatus.NOT_STARTED == activity.getActivityStatus()) {//status went to 'not started', delete the performance
            // data for this activity

            int activityId = activity.getActivityId().intValue();

            int[] bindParamTypes = new int[] { Types.INTEGER };
            Object[] bindParams = new Object[] { activityId };

            // Resource-level performance rows are removed first, then the activity-level rows.
            String sql = "delete from trsrcfin where task_id = ?";
            addDMLSQLToTransaction(sql, bindParamTypes, bindParams);

            // Rows whose performance and schedule values and actual expense cost are all zero are
            // deleted outright.
            sql = "delete from taskfin where task_id = ? " +
                  "and perfm_work_qty = 0 and bcwp = 0 " +
                  "and sched_work_qty = 0 and bcws = 0 and act_expense_cost = 0";
            addDMLSQLToTransaction(sql, bindParamTypes, bindParams);

            // The complement of the delete above: rows with any such value kept are updated
            // instead, and only their actual quantities and costs are zeroed.
            sql = "update taskfin set act_work_qty=0, act_work_cost=0, " +
                  "act_equip_qty=0, act_equip_cost=0, act_mat_cost=0 " +
                  "where task_id = ? and " +
                  "(perfm_work_qty <> 0 or bcwp <> 0 " +
                  "or sched_work_qty <> 0 or bcws <> 0 or act_expense_cost <> 0)";
            addDMLSQLToTransaction(sql, bindParamTypes, bindParams);
        }

       // Non-null only when an uncertainty record was built earlier in this update.
       if (actvUnc != null)
       {
           ServerDAO<ActivityUncertainty> dao = ServerDAOFactory.getInstance().getDAO(ActivityUncertainty.class);
           getPTransaction().getRequest().getRequestOptions();

           // create the record when called by the create engine or when its id changed, otherwise update it
           if (m_bCalledByCreateEngine || actvUnc.isFieldChanged(1))
           {
               dao.create(m_pTransaction, actvUnc);
           }
           else
           {
               dao.update(m_pTransaction, actvUnc);
           }
        }

        // Create a primary resource assignment if necessary
        if ((activity.isFieldChanged(16) &&
             isMilestone(activity) == false)    ||
            (wasMilestone(activity) && isMilestone(activity) == false) ) {
            // Applies when field 16 changed on a non-milestone, or the activity stopped being a
            // milestone.
            ObjectId primaryResourceId = activity.getPrimaryResourceId();
            // If there is no primary resource, there is nothing to assign
            if (primaryResourceId == null)
                return;

            // Get all assignments for this task
            Assignment[] assignments = getActivityAssignments(activity);

            if (assignments != null && assignments.length > 0) {
               //Stop if the primary resource is already assigned
              for (Assignment assignment : assignments) {
                // Assignments without a resource never match the primary resource.
                ObjectId resourceId = assignment.getResourceId();
                if (resourceId != null && resourceId.equals(primaryResourceId))
                  return;
              }
            }

            // The new assignment only gets activity and resource ids. Everything else is left to
            // the DAO's create.
            Assignment assignment = new Assignment();
            assignment.setActivityId(activity.getActivityId());
            assignment.setResourceId(primaryResourceId);
            ServerDAOFactory.getInstance().getDAO(Assignment.class).create(m_pTransaction, assignment);
        }

       // Owners are rewritten in full: all rows for the activity are deleted, then one row is
       // inserted per owner id.
       if (activity.isFieldChanged(570))
       {
           int activityId = activity.getActivityId().intValue();
           int projId = activity.getProjectId().intValue();

           int[] bindParamTypes = new int[] { Types.INTEGER };
           Object[] bindParams = new Object[] { activityId };

           String sql = "delete from taskuser where task_id = ?";
           addDMLSQLToTransaction(sql, bindParamTypes, bindParams);

           String[] nameArray = (String [])activity.getObject(ActivityDef.FLD_OwnerNamesArray);
           // With no names array, only the delete runs and the activity ends with no owners.
           if (nameArray != null)
           {
               String[] idArray = (String [])activity.getObject(ActivityDef.FLD_OwnerIDArray);

               bindParamTypes = new int[] { Types.INTEGER, Types.INTEGER, Types.INTEGER };

               sql = "insert into taskuser (taskuser_id, task_id, user_id, proj_id) " +
                      "values (taskuser_seq.nextval, ?, ?, ?)";

               // Rows come from the id array, and each id must parse as an integer or
               // Integer.valueOf throws.
               for (String id : idArray)
               {
                   // Order matches the placeholders: task, user, project.
                   bindParams = new Object[] { activityId, Integer.valueOf(id), projId };
                   addDMLSQLToTransaction(sql, bindParamTypes, bindParams);
               }
           }
       }
    }

    /**
     * Synchronize the planned/remaining/actual values of the given resource type.
     */
    public void synchronize(BusinessObject bo, ResourceType type) throws PhoenixException
    {
        Activity activity = (Activity)bo;

        // Actual values are synchronized first in every branch.
        applyActualValueRules(activity, type);

        // Not linked: planned and remaining are computed separately.
        if (isActivityLinkRemainingToPlanned(activity) == false) {
            applyPlannedValueRules(activity, type);
            applyRemainingValueRules(activity, type);
        }
        else if (shouldProjectCopyPlannedToRemaining(activity)) {
            applyPlannedValueRules(activity, type);

            // Units and cost are copied only for labor and nonlabor. Dates and duration below are
            // copied for every type.
            if (type == ResourceType.LABOR) {
              activity.setRemainingLaborUnits(activity.getPlannedLaborUnits());
              activity.setRemainingLaborCost(activity.getPlannedLaborCost());
            }
            else if (type == ResourceType.NONLABOR) {
              activity.setRemainingNonLaborUnits(activity.getPlannedNonLaborUnits());
              activity.setRemainingNonLaborCost(activity.getPlannedNonLaborCost());
            }

            activity.setRemainingStart(activity.getPlannedStart());
            activity.setRemainingFinish(activity.getPlannedFinish());
            activity.setRemainingDuration(activity.getPlannedDuration());
        }
        else {
            // Copy remaining to planned
            applyRemainingValueRules(activity, type);

            if (type == ResourceType.LABOR) {
              activity.setPlannedLaborUnits(activity.getRemainingLaborUnits());
              // Planned cost follows remaining cost only when that field is loaded. Otherwise
              // planned cost stays as it was.
              if (activity.fieldExists(ActivityDef.FLD_RemainingLaborCost))
              {
                activity.setPlannedLaborCost(activity.getRemainingLaborCost());
              }
            }
            else if (type == ResourceType.NONLABOR) {
              activity.setPlannedNonLaborUnits(activity.getRemainingNonLaborUnits());
              if (activity.fieldExists(ActivityDef.FLD_RemainingNonLaborCost))
              {
                activity.setPlannedNonLaborCost(activity.getRemainingNonLaborCost());
              }
            }

            activity.setPlannedStart(activity.getRemainingStart());
            activity.setPlannedFinish(activity.getRemainingFinish());
            activity.setPlannedDuration(activity.getRemainingDuration());
        }
    }

    /**
     * Check business Rule about duration types and curve assignments
     */
    private void checkDurationTypeCurveRule(Activity activity, Assignment[] assignments) throws PhoenixException
    {
        DurationType dt = activity.getDurationType();
        // The rule only applies to the fixed-units duration types.
        if (dt == DurationType.FIXED_UNITS_PER_TIME || dt == DurationType.FIXED_UNITS)
        {
            // When the Durationtype is "Auto compute on Assignment" == ""
            if (activity.getDurationTypeAssigned().equals(""))
            {
                for (Assignment assignment : assignments)
                {
                    if (assignment.getCurveId() != null)
                    {
                        // Fails on the first assignment that has a curve.
                        throw new BOFieldException("CurveAssigned", dt.getDescription(getPTransaction().getStringLocalizer()));
                    }
                }
            }
            else
            {
                // When the Duration type is User Entered "A",
                // any assignment quantity changes should be allowed, and hence remove the curve
                if (activity.getDurationTypeAssigned().equals("A"))
                {
                    // Curves are cleared on these assignment objects only. Saving them is left to
                    // the caller.
                    for (Assignment assignment : assignments)
                    {
                        if (assignment.getCurveId() != null)
                            assignment.setCurveId(null);
                    }
                }
            }
        }
    }
}
