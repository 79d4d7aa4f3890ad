package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.common.util.CostUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ResourceType;
import java.util.Set;

/**
 * Rules for assignments that keep the "Actual This Period" units and costs in step with the
 * actuals and the "Total Past Period" values. In non-Actual This Period projects, the linked costs
 * are rolled up to the activity.
 */
public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment> {

    /**
     * Pairs a numeric cost field id with its field name, so calcLinkedCost gets both for each
     * currency variant in one array.
     */
    private static class CostConvertStruct {
        public final int m_costField;
        public final String m_costFieldName;

        public CostConvertStruct(int costField, String costFieldName) {
            m_costField = costField;
            m_costFieldName = costFieldName;
        }
    }

    /**
     * Function:
     * If the project is Actual This Period, calculate the target
     * "this period"  fields based on the actuals
     *
     * If normal units/costs, calculate the "linked" fields
     *
     */
    private void calculateThisPeriodValues(Assignment assignment,
                                           Activity activity) throws PhoenixException {
        // If ACTUAL THIS PERIOD
        //    Compute Actual This Period
        //  else
        //    recalc linked fields
        //  EndIf
        Projwbs project = getProjwbs(assignment.getProjectId());
        // Which path runs depends on the project's Actual This Period flag, so a missing project
        // is an error rather than a silent default.
        if (project == null) {
            throw new BONotFoundException(ProjwbsDef.PROJWBS_DEF);
        }
       //
       // Handle the Actual This Period updating here
       //
       if (project.getProjectActualThisPeriod()) {
           //
           // Actual units have been modified
           //

           if (assignment.isFieldChanged(74)  ||
               assignment.isFieldChanged(75)) {
               // On update the new this-period value is built from a delta against the original
               // values. On create there are no originals, so the else branch uses absolute
               // actuals.
               if (!isCreate()) {
                   // Get the changed Actuals and
                   // compute the delta.  The delta is the new "Actual This Period"
                   Unit actualRegUnits      = assignment.getActualRegularUnits();
                   Unit actualOtUnits       = assignment.getActualOvertimeUnits();
                   Unit origActualUnits     = (Unit)assignment.getOriginalValue(76);
                   Unit origActualThisPeriodUnits = (Unit)assignment.getOriginalValue(156);

                   // Total actual is regular plus overtime, with a null part counted as zero.
                   double actualUnitsVal =
                           ((actualRegUnits == null) ? 0.0 : actualRegUnits.doubleValue()) +
                           ((actualOtUnits == null)  ? 0.0 : actualOtUnits.doubleValue());

                   double origActualUnitsVal =
                           ((origActualUnits == null) ? 0.0 : origActualUnits.doubleValue());

                   double origActualThisPeriodUnitsVal =
                           ((origActualThisPeriodUnits == null) ? 0.0 : origActualThisPeriodUnits.doubleValue());

                   // The change in actuals is added to the stored this-period value. For example,
                   // actuals 10 -> 13 with an original this-period of 4 gives 13 - 10 + 4 = 7.
                   double dThisPeriodUnits =
                           (actualUnitsVal - origActualUnitsVal) +
                           origActualThisPeriodUnitsVal;

                   // Test to see if the "Total Past Period Units" field has been changed
                   if (assignment.isFieldChanged(168)) {
                       // Apply a delta change to the "Total Past Period..."
                       // New "Actual This Period" = New Actuals - Original Actuals + Original "Actual this period" units

                       // Get the Actuals - Original Actuals values to get the delta on Actual (which will affect This Period)
                       double thisPeriodAdjustment = (actualUnitsVal - origActualUnitsVal);

                       // Get the original and modified Past Period...
                       Unit originalTotalPastPeriodUnits = EngineUtils.getSafeUnit((Unit)assignment.getOriginalValue(168));
                       // If the past-period total moved by the same amount as the actuals (within
                       // DoubleType tolerance), this-period is left as stored. Otherwise the
                       // past-period move is subtracted. For example, actuals 10 -> 13,
                       // this-period 4, past-period 6 -> 7: 1 != 3, so this-period = 7 - 1 = 6.
                       // With past-period 6 -> 9, 3 == 3 and this-period stays 4.
                       Unit currentTotalPastPeriodUnits  = EngineUtils.getSafeUnit((Unit)assignment.getValue(168));

                       // Compute the change to Past Period...
                       double pastPeriodAdjustment = (currentTotalPastPeriodUnits.doubleValue() - originalTotalPastPeriodUnits.doubleValue());

                       // EQ/NE do within delta
                       if (DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment)) {
                           // Set This period = This period - Past Period adjustment
                           assignment.setActualThisPeriodUnits( new Unit(dThisPeriodUnits - pastPeriodAdjustment) );
                       }

                   } else {

                      // Left unchanged while actuals are being applied
                      if (!isApplyActuals()) {
                          // While actuals are being applied and the past-period total is
                          // unchanged, the stored this-period units are kept.
                          assignment.setActualThisPeriodUnits( new Unit(dThisPeriodUnits) );
                      }
                   }

               } else {
                  Unit actualRegUnits      = assignment.getActualRegularUnits();
                  Unit actualOtUnits       = assignment.getActualOvertimeUnits();

                  double actualUnitsVal =
                          ((actualRegUnits == null) ? 0.0 : actualRegUnits.doubleValue()) +
                          ((actualOtUnits == null)  ? 0.0 : actualOtUnits.doubleValue());

                  // Test to see if the "Total Past Period Units" field has been changed
                  if (assignment.isFieldChanged(168)) {
                      // Represents "Actuals This Period".
                      // New "Actual This Period" = Actuals - "Total Past Period" units
                      double dThisPeriodUnits = (actualUnitsVal - assignment.getTotalPastPeriodUnits().doubleValue() );
                      // On create, this-period is whatever part of the total actuals is not in
                      // past periods. For example, actuals 13 with past-period 9 gives 4.
                      assignment.setActualThisPeriodUnits( new Unit(dThisPeriodUnits) );
                  } else {
                      // On create, the Actual is going to be the "Actual This Period"
                      assignment.setActualThisPeriodUnits( new Unit(actualUnitsVal) );
                  }

               }
           }


           //
           // Cost Recalc
           //
           if (assignment.isFieldChanged(79) ||
               assignment.isFieldChanged(83)) {

               // Each currency suffix is handled on its own. Field ids are looked up by the base
               // field name plus the suffix, so every suffix needs matching fields in
               // AssignmentDef.
               for (String suffix : CostUtil.SUFFIXES) {
                   int actualThisPeriodCostId  = AssignmentDef.ASSIGNMENT_DEF.getFieldId(AssignmentDef.FLD_ActualThisPeriodCost + suffix);
                   int totalPastPeriodCostId   = AssignmentDef.ASSIGNMENT_DEF.getFieldId(AssignmentDef.FLD_TotalPastPeriodCost + suffix);

                   if (!isCreate()) {

                       Cost actualRegCost      = assignment.getCost( AssignmentDef.ASSIGNMENT_DEF.getFieldId(AssignmentDef.FLD_ActualRegularCost + suffix) );
                       Cost actualOtCost       = assignment.getCost( AssignmentDef.ASSIGNMENT_DEF.getFieldId(AssignmentDef.FLD_ActualOvertimeCost + suffix) );
                       Cost origActualCost     = EngineUtils.getSafeCost(assignment.getOriginalValue( AssignmentDef.ASSIGNMENT_DEF.getFieldId(AssignmentDef.FLD_ActualCost + suffix)) );
                       Cost origActualThisPeriodCost = EngineUtils.getSafeCost(assignment.getOriginalValue(actualThisPeriodCostId));

                       double actualCostVal = ((actualRegCost == null) ? 0.0 : actualRegCost.doubleValue()) +
                                              ((actualOtCost == null)  ? 0.0 : actualOtCost.doubleValue());

                       double origActualCostVal = (origActualCost == null) ? 0.0 : origActualCost.doubleValue();

                       double origActualThisPeriodCostVal =
                               ((origActualThisPeriodCost == null) ? 0.0 : origActualThisPeriodCost.doubleValue());

                       // This is the same delta rule as for units: new actual cost - original
                       // actual cost + original this-period cost.
                       double dThisPeriodCost =
                               (actualCostVal - origActualCostVal) + origActualThisPeriodCostVal;

                       // Test to see if the "Total Past Period Cost" field has been changed
                       if (assignment.isFieldChanged(totalPastPeriodCostId)) {
                           // Apply a delta change to the "Total Past Period..."
                           // New "Actual This Period" = New Actuals - Original Actuals + Original "Actual this period" cost

                           // Get the Actuals - Original Actuals values to get the delta on Actual (which will affect This Period)
                           double thisPeriodAdjustment = (actualCostVal - origActualCostVal);

                           // Get the original and modified Past Period...
                           Cost originalTotalPeriodCost =  EngineUtils.getSafeCost(assignment.getOriginalValue(totalPastPeriodCostId));
                           // This is the same rule as for units. When the past-period cost moved
                           // by exactly the actual-cost delta, the this-period cost is not set.
                           Cost currentTotalPeriodCost  =  EngineUtils.getSafeCost(assignment.getValue(totalPastPeriodCostId));

                           // Compute the change to Past Period...
                           double pastPeriodAdjustment = (currentTotalPeriodCost.doubleValue() - originalTotalPeriodCost.doubleValue());

                           // EQ/NE do within delta
                           if (DoubleType.NE(pastPeriodAdjustment, thisPeriodAdjustment)) {
                               // Set This period = This period - Past Period adjustment
                               assignment.setCost(actualThisPeriodCostId, new Cost(dThisPeriodCost - pastPeriodAdjustment));
                           }

                       } else {
                           // Unlike the units path, this-period cost is rewritten here even while
                           // actuals are being applied.
                           assignment.setCost(actualThisPeriodCostId, new Cost(dThisPeriodCost));
                       }
                   } else {
                      Cost actualRegCost      =assignment.getCost( AssignmentDef.ASSIGNMENT_DEF.getFieldId(AssignmentDef.FLD_ActualRegularCost + suffix) );
                      Cost actualOtCost       =assignment.getCost( AssignmentDef.ASSIGNMENT_DEF.getFieldId(AssignmentDef.FLD_ActualOvertimeCost + suffix) );

                      double actualCostVal = ((actualRegCost == null) ? 0 : actualRegCost.doubleValue()) +
                                             ((actualOtCost == null) ? 0 : actualOtCost.doubleValue());

                      // Test to see if the "Total Past Period Cost" field has been changed
                      if (assignment.isFieldChanged(totalPastPeriodCostId)) {
                          // Represents "Actuals This Period".
                          // New "Actual This Period" = Actuals - "Total Past Period" cost
                          double dThisPeriodCost = (actualCostVal - assignment.getCost(totalPastPeriodCostId).doubleValue() );
                          // On create, this-period cost = actual cost - past-period cost for this
                          // suffix.
                          assignment.setCost(actualThisPeriodCostId, new Cost(dThisPeriodCost));
                      } else {
                          // On create, the Actual is going to be the "Actual This Period"
                          assignment.setCost(actualThisPeriodCostId, new Cost(actualCostVal));
                      }

                   }

               }
           }
       } else { // Main Else.  We are "Non-Actual This Period"

           // If the boolean indicator on the Units, then we need to sync the "costs"
           if ((getAssignmentSyncUnitFromCost(assignment) || isCreate()) &&
               assignment.isFieldChanged(156)) {

               // Linked this-period costs are recalculated from the this-period units using the
               // overtime factor, the activity and the assignment's calendar. This only happens
               // when the units changed and either the sync flag is set or the assignment is being
               // created. The activity rollup must come after it so it sums the new costs.
               calcLinkedCost(assignment, 156,
                              new CostConvertStruct[]
                              {new CostConvertStruct(157, AssignmentDef.FLD_ActualThisPeriodCost),
                               new CostConvertStruct(158, AssignmentDef.FLD_ActualThisPeriodCostP),
                               new CostConvertStruct(159, AssignmentDef.FLD_ActualThisPeriodCostD),
                               new CostConvertStruct(160, AssignmentDef.FLD_ActualThisPeriodCostA)},
                              assignment.getOvertimeFactor().doubleValue(), activity, getCalendar(assignment));
               // Finally, Rollup the Activity
               // Roll up of Cost (Actual This Period) done to the Activity...
               recalculateActivityActualThisPeriodValues(activity, assignment);

           }

       }
    }

    /**
     * Recompute the "Linked This Period" Cost fields within the activity
     */
    private void recalculateActivityActualThisPeriodValues(Activity activity, Assignment currAssign) throws PhoenixException {
        // Look for all the assignments

        // Inspect the "ActualThisPeriod..." fields to compute the following
        // fields on the activity

        //    Actual This Period Labor Units and Costs
        //    Actual This Period Material Costs
        //    Actual This Period Nonlabor Units and Costs


        Set<Assignment> assignments = getAssignments(currAssign);
        // A null or empty set leaves every activity this-period field untouched.
        if (!CollectionsUtil.isEmpty(assignments)) {
            // We need to recompute the "This Period..." Costs
            boolean bHaveLabor    = false;
            // These flags keep a resource category with no assignments from being overwritten with
            // zero. Only categories that actually occur are written back.
            boolean bHaveMaterial = false;
            boolean bHaveNonLabor = false;

            double totThisPeriodWorkQty    = 0.0;
            double totThisPeriodEquipQty   = 0.0;
            double totThisPeriodWorkCost   = 0.0;
            double totThisPeriodWorkCostP  = 0.0;
            double totThisPeriodWorkCostA  = 0.0;
            double totThisPeriodMatCost    = 0.0;
            double totThisPeriodMatCostP   = 0.0;
            double totThisPeriodMatCostA   = 0.0;
            double totThisPeriodEquipCost  = 0.0;
            double totThisPeriodEquipCostP = 0.0;
            double totThisPeriodEquipCostA = 0.0;

            // Totals are summed over every assignment in the set, not just the one being saved, so
            // the activity values always reflect the whole set.
            for (Assignment assignment : assignments) {
                Unit tpu = EngineUtils.getSafeUnit(assignment.getActualThisPeriodUnits());
                Cost tpc = EngineUtils.getSafeCost(assignment.getActualThisPeriodCost());
                Cost tpcP = EngineUtils.getSafeCost(assignment.getActualThisPeriodCostP());
                Cost tpcA = EngineUtils.getSafeCost(assignment.getActualThisPeriodCostA());



                // Only labor, material and nonlabor assignments count. Any other resource type
                // adds nothing. Material contributes costs only, with no units total.
                if (assignment.getResourceType() == ResourceType.LABOR) {
                    // Track labor units and cost
                    bHaveLabor = true;

                    totThisPeriodWorkQty += tpu.doubleValue();

                    totThisPeriodWorkCost   += tpc.doubleValue();
                    totThisPeriodWorkCostP  += tpcP.doubleValue();
                    totThisPeriodWorkCostA  += tpcA.doubleValue();
                 } else if (assignment.getResourceType() == ResourceType.MATERIAL) {
                    // Track material cost
                    bHaveMaterial = true;

                    totThisPeriodMatCost  += tpc.doubleValue();
                    totThisPeriodMatCostP += tpcP.doubleValue();
                    totThisPeriodMatCostA += tpcA.doubleValue();

                } else if (assignment.getResourceType() == ResourceType.NONLABOR) {
                    // Track nonlabor units and cost
                    bHaveNonLabor = true;

                    totThisPeriodEquipQty += tpu.doubleValue();

                    totThisPeriodEquipCost  += tpc.doubleValue();
                    totThisPeriodEquipCostP += tpcP.doubleValue();
                    totThisPeriodEquipCostA += tpcA.doubleValue();
                }
            }

            // Finally set labor, material and nonlabor if any
            if (bHaveLabor) {
               // Labor units and the three labor cost totals are written together, replacing the
               // activity's previous values.
               activity.setActualThisPeriodLaborUnits(new Unit(totThisPeriodWorkQty));
               activity.setActualThisPeriodLaborCost(new Cost(totThisPeriodWorkCost));
               activity.setActualThisPeriodLaborCostP(new Cost(totThisPeriodWorkCostP));
               activity.setActualThisPeriodLaborCostD(new Cost(totThisPeriodWorkCostA));
            }

            // Material has no units field, so only the three cost totals are written.
            if (bHaveMaterial) {
               activity.setActualThisPeriodMaterialCost(new Cost(totThisPeriodMatCost));
               activity.setActualThisPeriodMaterialCostP(new Cost(totThisPeriodMatCostP));
               activity.setActualThisPeriodMaterialCostD(new Cost(totThisPeriodMatCostA));
            }

            // Nonlabor is written the same way as labor: units plus the three cost totals.
            if (bHaveNonLabor) {
                activity.setActualThisPeriodNonLaborUnits(new Unit(totThisPeriodEquipQty));
                activity.setActualThisPeriodNonLaborCost(new Cost(totThisPeriodEquipCost));
                activity.setActualThisPeriodNonLaborCostP(new Cost(totThisPeriodEquipCostP));
                activity.setActualThisPeriodNonLaborCostD(new Cost(totThisPeriodEquipCostA));
            }
        }  // endif
    }

}
