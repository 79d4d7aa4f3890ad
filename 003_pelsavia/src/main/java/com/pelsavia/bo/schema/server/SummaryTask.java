/*
 * Holds one summary-task record as a BusinessObject built on the layout
 * SummaryTaskDef.SUMMARYTASK_DEF, and exposes slots 0 to 105 through typed setters and getters.
 * Each of these passes a fixed slot number to the matching typed accessor that BusinessObject
 * supplies. The class keeps no state of its own and does no checking, so every value goes straight
 * through to the base object. Slots are grouped by value type: ObjectId at 0 to 5, BeginDate and
 * EndDate at 6 to 13, Cost at 14 to 77, Unit at 78 to 93, int at 94 to 99 and Duration at 100 to
 * 105. All setters come first and the getters follow in the same slot order, so the two methods of
 * one property sit far apart and must be kept on the same number by hand.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryTaskDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

/**
 * Represents a SummaryTask business object holding summary information.
 * Each accessor reads or writes one field, addressed by its index in
 * SummaryTaskDef.SUMMARYTASK_DEF.
 */
public class SummaryTask extends BusinessObject
{
  /**
   * Constructs a new SummaryTask C object.
   */
  public SummaryTask ()
    throws PhoenixException
  {
    // Passes null where the other constructor passes an id, so the object starts without a
    // caller-supplied ObjectId; how that null is handled is decided inside BusinessObject. A
    // PhoenixException from the base constructor reaches the caller unchanged.
    super (SummaryTaskDef.SUMMARYTASK_DEF, null);
  }

  /**
   * Constructs a SummaryTask C object with the supplied ObjectId.
   */
  public SummaryTask (ObjectId objID)
    throws PhoenixException
  {
    // Uses the same definition as the no-argument constructor, so both kinds of instance share one
    // slot layout and every fixed index below fits either one; objID is handed to the base
    // constructor as given.
    super (SummaryTaskDef.SUMMARYTASK_DEF, objID);
  }

   /**
    * Slots 0 to 4 are ObjectId fields written through setObjectId; the getters further down read
    * the same numbers, for example getParentWbsId reads slot 0, so a changed index must be changed
    * in both places.
    */
   public void setParentWbsId (ObjectId parentWbsId)
    throws PhoenixException
  {
    setObjectId (0, parentWbsId);
  }


   public void setSummaryTaskId (ObjectId summaryTaskId)
    throws PhoenixException
  {
    setObjectId (1, summaryTaskId);
  }


   public void setWbsId (ObjectId wbsId)
    throws PhoenixException
  {
    setObjectId (2, wbsId);
  }


   public void setProjectId (ObjectId projectId)
    throws PhoenixException
  {
    setObjectId (3, projectId);
  }


   /**
    * ProjectOriginalId at 4 and ProjectId at 3 are both ObjectId slots that use the same typed
    * call, so swapping their numbers would still compile and would silently store each id in the
    * other's slot.
    */
   public void setProjectOriginalId (ObjectId projectOriginalId)
    throws PhoenixException
  {
    setObjectId (4, projectOriginalId);
  }


   /**
    * Date slots 6 to 13 do not alternate by parity: 6, 9, 12 and 13 are BeginDate, while 7, 8, 10
    * and 11 are EndDate. Each setter therefore picks setBeginDate or setEndDate to match its own
    * slot. Moving a date property to another slot means choosing the typed call again, not only
    * changing the number.
    */
   public void setActualStart (BeginDate actualStart)
    throws PhoenixException
  {
    setBeginDate (6, actualStart);
  }


   public void setActualFinish (EndDate actualFinish)
    throws PhoenixException
  {
    setEndDate (7, actualFinish);
  }


   public void setPlannedFinish (EndDate plannedFinish)
    throws PhoenixException
  {
    setEndDate (8, plannedFinish);
  }


   public void setRemainingStart (BeginDate remainingStart)
    throws PhoenixException
  {
    setBeginDate (9, remainingStart);
  }


   public void setRemainingFinish (EndDate remainingFinish)
    throws PhoenixException
  {
    setEndDate (10, remainingFinish);
  }


   /**
    * BaselineFinishDate (11) comes before BaselineStartDate (12), while the planned pair has its
    * finish at 8 and its start at 13, so slot numbers here cannot be worked out from the order of
    * names.
    */
   public void setBaselineFinishDate (EndDate baselineFinishDate)
    throws PhoenixException
  {
    setEndDate (11, baselineFinishDate);
  }


   public void setBaselineStartDate (BeginDate baselineStartDate)
    throws PhoenixException
  {
    setBeginDate (12, baselineStartDate);
  }


   public void setPlannedStart (BeginDate plannedStart)
    throws PhoenixException
  {
    setBeginDate (13, plannedStart);
  }


   /**
    * Cost slots 14 to 77 form 32 pairs: each plain name sits at an even slot and the same name
    * with a trailing P sits at the next odd slot, e.g. BaselineLaborCost at 18 and
    * BaselineLaborCostP at 19. Both members of a pair take a Cost, and nothing here derives one
    * from the other, so each must be set on its own.
    */
   public void setEarnedValueCostBCWP (Cost earnedValueCostBCWP)
    throws PhoenixException
  {
    setCost (14, earnedValueCostBCWP);
  }


   public void setEarnedValueCostBCWPP (Cost earnedValueCostBCWPP)
    throws PhoenixException
  {
    setCost (15, earnedValueCostBCWPP);
  }


   /**
    * The baseline run 16 to 25 is ordered total, labor, non-labor, material, expense. The actual,
    * remaining, planned and at-completion runs further down use total, non-labor, expense,
    * material, labor instead, so offsets cannot be copied from one run to another.
    */
   public void setBaselineCost (Cost baselineCost)
    throws PhoenixException
  {
    setCost (16, baselineCost);
  }


   public void setBaselineCostP (Cost baselineCostP)
    throws PhoenixException
  {
    setCost (17, baselineCostP);
  }


   public void setBaselineLaborCost (Cost baselineLaborCost)
    throws PhoenixException
  {
    setCost (18, baselineLaborCost);
  }


   public void setBaselineLaborCostP (Cost baselineLaborCostP)
    throws PhoenixException
  {
    setCost (19, baselineLaborCostP);
  }


   public void setBaselineNonLaborCost (Cost baselineNonLaborCost)
    throws PhoenixException
  {
    setCost (20, baselineNonLaborCost);
  }


   public void setBaselineNonLaborCostP (Cost baselineNonLaborCostP)
    throws PhoenixException
  {
    setCost (21, baselineNonLaborCostP);
  }


   public void setBaselineMaterialCost (Cost baselineMaterialCost)
    throws PhoenixException
  {
    setCost (22, baselineMaterialCost);
  }


   public void setBaselineMaterialCostP (Cost baselineMaterialCostP)
    throws PhoenixException
  {
    setCost (23, baselineMaterialCostP);
  }


   public void setBaselineExpenseCost (Cost baselineExpenseCost)
    throws PhoenixException
  {
    setCost (24, baselineExpenseCost);
  }


   public void setBaselineExpenseCostP (Cost baselineExpenseCostP)
    throws PhoenixException
  {
    setCost (25, baselineExpenseCostP);
  }


   /**
    * The actual-this-period run 26 to 31 holds only labor, non-labor and material pairs, with no
    * total or expense pair, so it is six slots long rather than ten.
    */
   public void setActualThisPeriodLaborCost (Cost actualThisPeriodLaborCost)
    throws PhoenixException
  {
    setCost (26, actualThisPeriodLaborCost);
  }


   public void setActualThisPeriodLaborCostP (Cost actualThisPeriodLaborCostP)
    throws PhoenixException
  {
    setCost (27, actualThisPeriodLaborCostP);
  }


   public void setActualThisPeriodNonLaborCost (Cost actualThisPeriodNonLaborCost)
    throws PhoenixException
  {
    setCost (28, actualThisPeriodNonLaborCost);
  }


   public void setActualThisPeriodNonLaborCostP (Cost actualThisPeriodNonLaborCostP)
    throws PhoenixException
  {
    setCost (29, actualThisPeriodNonLaborCostP);
  }


   public void setActualThisPeriodMaterialCost (Cost actualThisPeriodMaterialCost)
    throws PhoenixException
  {
    setCost (30, actualThisPeriodMaterialCost);
  }


   public void setActualThisPeriodMaterialCostP (Cost actualThisPeriodMaterialCostP)
    throws PhoenixException
  {
    setCost (31, actualThisPeriodMaterialCostP);
  }


   /**
    * ActualTotalCost and its P partner at 32 and 33 open the actual run. The categories follow at
    * 34 to 41 in the order non-labor, expense, material, labor, so setActualLaborCost lands on 40.
    */
   public void setActualTotalCost (Cost actualTotalCost)
    throws PhoenixException
  {
    setCost (32, actualTotalCost);
  }


   public void setActualTotalCostP (Cost actualTotalCostP)
    throws PhoenixException
  {
    setCost (33, actualTotalCostP);
  }


   public void setActualNonLaborCost (Cost actualNonLaborCost)
    throws PhoenixException
  {
    setCost (34, actualNonLaborCost);
  }


   public void setActualNonLaborCostP (Cost actualNonLaborCostP)
    throws PhoenixException
  {
    setCost (35, actualNonLaborCostP);
  }


   public void setActualExpenseCost (Cost actualExpenseCost)
    throws PhoenixException
  {
    setCost (36, actualExpenseCost);
  }


   public void setActualExpenseCostP (Cost actualExpenseCostP)
    throws PhoenixException
  {
    setCost (37, actualExpenseCostP);
  }


   public void setActualMaterialCost (Cost actualMaterialCost)
    throws PhoenixException
  {
    setCost (38, actualMaterialCost);
  }


   public void setActualMaterialCostP (Cost actualMaterialCostP)
    throws PhoenixException
  {
    setCost (39, actualMaterialCostP);
  }


   public void setActualLaborCost (Cost actualLaborCost)
    throws PhoenixException
  {
    setCost (40, actualLaborCost);
  }


   public void setActualLaborCostP (Cost actualLaborCostP)
    throws PhoenixException
  {
    setCost (41, actualLaborCostP);
  }


   /**
    * The remaining run starts at 42 with the same layout as the actual run: total, non-labor,
    * expense, material, labor, each followed by its P slot. For example, RemainingLaborCost is 42
    * + 8 = 50 and its P form is 51.
    */
   public void setRemainingCost (Cost remainingCost)
    throws PhoenixException
  {
    setCost (42, remainingCost);
  }


   public void setRemainingCostP (Cost remainingCostP)
    throws PhoenixException
  {
    setCost (43, remainingCostP);
  }


   public void setRemainingNonLaborCost (Cost remainingNonLaborCost)
    throws PhoenixException
  {
    setCost (44, remainingNonLaborCost);
  }


   public void setRemainingNonLaborCostP (Cost remainingNonLaborCostP)
    throws PhoenixException
  {
    setCost (45, remainingNonLaborCostP);
  }


   public void setRemainingExpenseCost (Cost remainingExpenseCost)
    throws PhoenixException
  {
    setCost (46, remainingExpenseCost);
  }


   public void setRemainingExpenseCostP (Cost remainingExpenseCostP)
    throws PhoenixException
  {
    setCost (47, remainingExpenseCostP);
  }


   public void setRemainingMaterialCost (Cost remainingMaterialCost)
    throws PhoenixException
  {
    setCost (48, remainingMaterialCost);
  }


   public void setRemainingMaterialCostP (Cost remainingMaterialCostP)
    throws PhoenixException
  {
    setCost (49, remainingMaterialCostP);
  }


   public void setRemainingLaborCost (Cost remainingLaborCost)
    throws PhoenixException
  {
    setCost (50, remainingLaborCost);
  }


   public void setRemainingLaborCostP (Cost remainingLaborCostP)
    throws PhoenixException
  {
    setCost (51, remainingLaborCostP);
  }


   /**
    * The planned run uses the same ten-slot layout from base 52, e.g. PlannedMaterialCostP is 52 +
    * 7 = 59.
    */
   public void setPlannedCost (Cost plannedCost)
    throws PhoenixException
  {
    setCost (52, plannedCost);
  }


   public void setPlannedCostP (Cost plannedCostP)
    throws PhoenixException
  {
    setCost (53, plannedCostP);
  }


   public void setPlannedNonLaborCost (Cost plannedNonLaborCost)
    throws PhoenixException
  {
    setCost (54, plannedNonLaborCost);
  }


   public void setPlannedNonLaborCostP (Cost plannedNonLaborCostP)
    throws PhoenixException
  {
    setCost (55, plannedNonLaborCostP);
  }


   public void setPlannedExpenseCost (Cost plannedExpenseCost)
    throws PhoenixException
  {
    setCost (56, plannedExpenseCost);
  }


   public void setPlannedExpenseCostP (Cost plannedExpenseCostP)
    throws PhoenixException
  {
    setCost (57, plannedExpenseCostP);
  }


   public void setPlannedMaterialCost (Cost plannedMaterialCost)
    throws PhoenixException
  {
    setCost (58, plannedMaterialCost);
  }


   public void setPlannedMaterialCostP (Cost plannedMaterialCostP)
    throws PhoenixException
  {
    setCost (59, plannedMaterialCostP);
  }


   public void setPlannedLaborCost (Cost plannedLaborCost)
    throws PhoenixException
  {
    setCost (60, plannedLaborCost);
  }


   public void setPlannedLaborCostP (Cost plannedLaborCostP)
    throws PhoenixException
  {
    setCost (61, plannedLaborCostP);
  }


   /**
    * The at-completion run repeats that layout from base 62, e.g. AtCompletionExpenseCost is 62 +
    * 4 = 66 and AtCompletionLaborCostP is 62 + 9 = 71.
    */
   public void setAtCompletionCost (Cost atCompletionCost)
    throws PhoenixException
  {
    setCost (62, atCompletionCost);
  }


   public void setAtCompletionCostP (Cost atCompletionCostP)
    throws PhoenixException
  {
    setCost (63, atCompletionCostP);
  }


   public void setAtCompletionNonLaborCost (Cost atCompletionNonLaborCost)
    throws PhoenixException
  {
    setCost (64, atCompletionNonLaborCost);
  }


   public void setAtCompletionNonLaborCostP (Cost atCompletionNonLaborCostP)
    throws PhoenixException
  {
    setCost (65, atCompletionNonLaborCostP);
  }


   public void setAtCompletionExpenseCost (Cost atCompletionExpenseCost)
    throws PhoenixException
  {
    setCost (66, atCompletionExpenseCost);
  }


   public void setAtCompletionExpenseCostP (Cost atCompletionExpenseCostP)
    throws PhoenixException
  {
    setCost (67, atCompletionExpenseCostP);
  }


   public void setAtCompletionMaterialCost (Cost atCompletionMaterialCost)
    throws PhoenixException
  {
    setCost (68, atCompletionMaterialCost);
  }


   public void setAtCompletionMaterialCostP (Cost atCompletionMaterialCostP)
    throws PhoenixException
  {
    setCost (69, atCompletionMaterialCostP);
  }


   public void setAtCompletionLaborCost (Cost atCompletionLaborCost)
    throws PhoenixException
  {
    setCost (70, atCompletionLaborCost);
  }


   public void setAtCompletionLaborCostP (Cost atCompletionLaborCostP)
    throws PhoenixException
  {
    setCost (71, atCompletionLaborCostP);
  }


   /**
    * Slots 72 to 77 are three lone pairs with no category split: planned value, estimate at
    * completion and estimate to complete. setEstimateToComplete has no Cost in its name but still
    * writes a Cost slot, 76.
    */
   public void setPlannedValueCost (Cost plannedValueCost)
    throws PhoenixException
  {
    setCost (72, plannedValueCost);
  }


   public void setPlannedValueCostP (Cost plannedValueCostP)
    throws PhoenixException
  {
    setCost (73, plannedValueCostP);
  }


   public void setEstimateAtCompletionCost (Cost estimateAtCompletionCost)
    throws PhoenixException
  {
    setCost (74, estimateAtCompletionCost);
  }


   public void setEstimateAtCompletionCostP (Cost estimateAtCompletionCostP)
    throws PhoenixException
  {
    setCost (75, estimateAtCompletionCostP);
  }


   public void setEstimateToComplete (Cost estimateToComplete)
    throws PhoenixException
  {
    setCost (76, estimateToComplete);
  }


   public void setEstimateToCompleteP (Cost estimateToCompleteP)
    throws PhoenixException
  {
    setCost (77, estimateToCompleteP);
  }


   /**
    * Unit slots run from 78 to 93 and are written through setUnit. Most pairs put non-labor first,
    * for example remaining non-labor at 78 and remaining labor at 79, and the actual, planned and
    * at-completion pairs at 82 to 87 do the same.
    */
   public void setRemainingNonLaborUnits (Unit remainingNonLaborUnits)
    throws PhoenixException
  {
    setUnit (78, remainingNonLaborUnits);
  }


   public void setRemainingLaborUnits (Unit remainingLaborUnits)
    throws PhoenixException
  {
    setUnit (79, remainingLaborUnits);
  }


   /**
    * The actual-this-period pair reverses that order, with labor at 80 and non-labor at 81, as the
    * baseline planned pair does at 92 and 93; a pattern taken from one pair can put a value in the
    * wrong slot of another.
    */
   public void setActualThisPeriodLaborUnits (Unit actualThisPeriodLaborUnits)
    throws PhoenixException
  {
    setUnit (80, actualThisPeriodLaborUnits);
  }


   public void setActualThisPeriodNonLaborUnits (Unit actualThisPeriodNonLaborUnits)
    throws PhoenixException
  {
    setUnit (81, actualThisPeriodNonLaborUnits);
  }


   public void setActualNonLaborUnits (Unit actualNonLaborUnits)
    throws PhoenixException
  {
    setUnit (82, actualNonLaborUnits);
  }


   public void setActualLaborUnits (Unit actualLaborUnits)
    throws PhoenixException
  {
    setUnit (83, actualLaborUnits);
  }


   public void setPlannedNonLaborUnits (Unit plannedNonLaborUnits)
    throws PhoenixException
  {
    setUnit (84, plannedNonLaborUnits);
  }


   public void setPlannedLaborUnits (Unit plannedLaborUnits)
    throws PhoenixException
  {
    setUnit (85, plannedLaborUnits);
  }


   public void setAtCompletionNonLaborUnits (Unit atCompletionNonLaborUnits)
    throws PhoenixException
  {
    setUnit (86, atCompletionNonLaborUnits);
  }


   public void setAtCompletionLaborUnits (Unit atCompletionLaborUnits)
    throws PhoenixException
  {
    setUnit (87, atCompletionLaborUnits);
  }


   /**
    * Slots 88 to 91 are labor-only unit fields with no non-labor partner, so the unit run has four
    * lone slots between the pairs at 86 and 87 and those at 92 and 93.
    */
   public void setEstimateAtCompletionLaborUnits (Unit estimateAtCompletionLaborUnits)
    throws PhoenixException
  {
    setUnit (88, estimateAtCompletionLaborUnits);
  }


   public void setEstimateToCompletionLaborUnits (Unit estimateToCompletionLaborUnits)
    throws PhoenixException
  {
    setUnit (89, estimateToCompletionLaborUnits);
  }


   public void setEarnedValueLaborUnits (Unit earnedValueLaborUnits)
    throws PhoenixException
  {
    setUnit (90, earnedValueLaborUnits);
  }


   public void setPlannedValueLaborUnits (Unit plannedValueLaborUnits)
    throws PhoenixException
  {
    setUnit (91, plannedValueLaborUnits);
  }


   public void setBaselinePlannedLaborUnits (Unit baselinePlannedLaborUnits)
    throws PhoenixException
  {
    setUnit (92, baselinePlannedLaborUnits);
  }


   public void setBaselinePlannedNonLaborUnits (Unit baselinePlannedNonLaborUnits)
    throws PhoenixException
  {
    setUnit (93, baselinePlannedNonLaborUnits);
  }


   /**
    * Count slots 94 to 99 take a primitive int written through setInt, so no object value can be
    * passed. The plain counts are ordered completed (94), in progress (95), not started (96).
    */
   public void setActivityCompletedCount (int activityCompletedCount)
    throws PhoenixException
  {
    setInt (94, activityCompletedCount);
  }


   public void setActivityInProgressCount (int activityInProgressCount)
    throws PhoenixException
  {
    setInt (95, activityInProgressCount);
  }


   public void setActivityNotStartedCount (int activityNotStartedCount)
    throws PhoenixException
  {
    setInt (96, activityNotStartedCount);
  }


   /**
    * The BL counts use a different order from the plain ones: in progress (97), not started (98),
    * completed (99). The BL count for completed activities is therefore 99, not 97.
    */
   public void setBLActivityInProgressCount (int bLActivityInProgressCount)
    throws PhoenixException
  {
    setInt (97, bLActivityInProgressCount);
  }


   public void setBLActivityNotStartedCount (int bLActivityNotStartedCount)
    throws PhoenixException
  {
    setInt (98, bLActivityNotStartedCount);
  }


   public void setBLActivityCompletedCount (int bLActivityCompletedCount)
    throws PhoenixException
  {
    setInt (99, bLActivityCompletedCount);
  }


   /**
    * Duration slots 100 to 105 close the layout and are written through setDuration; actual is at
    * 100, and the at-completion, baseline, planned and remaining durations follow in that order.
    */
   public void setActualDuration (Duration actualDuration)
    throws PhoenixException
  {
    setDuration (100, actualDuration);
  }


   public void setAtCompletionDuration (Duration atCompletionDuration)
    throws PhoenixException
  {
    setDuration (101, atCompletionDuration);
  }


   public void setBaselineDuration (Duration baselineDuration)
    throws PhoenixException
  {
    setDuration (102, baselineDuration);
  }


   public void setPlannedDuration (Duration plannedDuration)
    throws PhoenixException
  {
    setDuration (103, plannedDuration);
  }


   public void setRemainingDuration (Duration remainingDuration)
    throws PhoenixException
  {
    setDuration (104, remainingDuration);
  }


   /**
    * Slot 105 is the highest index that any accessor in this class touches.
    */
   public void setTotalFloat (Duration totalFloat)
    throws PhoenixException
  {
    setDuration (105, totalFloat);
  }


   /**
    * Each getter reads back exactly the slot its setter writes, through the typed base accessor of
    * the same kind; for example, a value stored with setWbsId at 2 is read by getWbsId from 2.
    */
   public ObjectId getParentWbsId ()
    throws PhoenixException
  {
    return (ObjectId) getObjectId (0);
  }


   public ObjectId getSummaryTaskId ()
    throws PhoenixException
  {
    return (ObjectId) getObjectId (1);
  }


   public ObjectId getWbsId ()
    throws PhoenixException
  {
    return (ObjectId) getObjectId (2);
  }


   public ObjectId getProjectId ()
    throws PhoenixException
  {
    return (ObjectId) getObjectId (3);
  }


   public ObjectId getProjectOriginalId ()
    throws PhoenixException
  {
    return (ObjectId) getObjectId (4);
  }


   /**
    * Slot 5 lies between the project ids at 3 and 4 and the first date at 6. Inserting a field at
    * or before this point would shift every later index in both the setter half and the getter
    * half of the class.
    */
   public ObjectId getProjectCalendarId ()
    throws PhoenixException
  {
    return (ObjectId) getObjectId (5);
  }


   /**
    * Date getters mirror the setters' typed calls, e.g. getBeginDate for slot 6 and getEndDate for
    * slot 7, and each returns the type that its slot was written with.
    */
   public BeginDate getActualStart ()
    throws PhoenixException
  {
    return (BeginDate) getBeginDate (6);
  }


   public EndDate getActualFinish ()
    throws PhoenixException
  {
    return (EndDate) getEndDate (7);
  }


   public EndDate getPlannedFinish ()
    throws PhoenixException
  {
    return (EndDate) getEndDate (8);
  }


   public BeginDate getRemainingStart ()
    throws PhoenixException
  {
    return (BeginDate) getBeginDate (9);
  }


   public EndDate getRemainingFinish ()
    throws PhoenixException
  {
    return (EndDate) getEndDate (10);
  }


   public EndDate getBaselineFinishDate ()
    throws PhoenixException
  {
    return (EndDate) getEndDate (11);
  }


   public BeginDate getBaselineStartDate ()
    throws PhoenixException
  {
    return (BeginDate) getBeginDate (12);
  }


   public BeginDate getPlannedStart ()
    throws PhoenixException
  {
    return (BeginDate) getBeginDate (13);
  }


   /**
    * Cost getters follow the same even and odd pairing as the setters, e.g. getEarnedValueCostBCWP
    * reads 14 and getEarnedValueCostBCWPP reads 15, and each casts the base result to Cost.
    */
   public Cost getEarnedValueCostBCWP ()
    throws PhoenixException
  {
    return (Cost) getCost (14);
  }


   public Cost getEarnedValueCostBCWPP ()
    throws PhoenixException
  {
    return (Cost) getCost (15);
  }


   public Cost getBaselineCost ()
    throws PhoenixException
  {
    return (Cost) getCost (16);
  }


   public Cost getBaselineCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (17);
  }


   public Cost getBaselineLaborCost ()
    throws PhoenixException
  {
    return (Cost) getCost (18);
  }


   public Cost getBaselineLaborCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (19);
  }


   public Cost getBaselineNonLaborCost ()
    throws PhoenixException
  {
    return (Cost) getCost (20);
  }


   public Cost getBaselineNonLaborCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (21);
  }


   public Cost getBaselineMaterialCost ()
    throws PhoenixException
  {
    return (Cost) getCost (22);
  }


   public Cost getBaselineMaterialCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (23);
  }


   public Cost getBaselineExpenseCost ()
    throws PhoenixException
  {
    return (Cost) getCost (24);
  }


   public Cost getBaselineExpenseCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (25);
  }


   public Cost getActualThisPeriodLaborCost ()
    throws PhoenixException
  {
    return (Cost) getCost (26);
  }


   public Cost getActualThisPeriodLaborCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (27);
  }


   public Cost getActualThisPeriodNonLaborCost ()
    throws PhoenixException
  {
    return (Cost) getCost (28);
  }


   public Cost getActualThisPeriodNonLaborCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (29);
  }


   public Cost getActualThisPeriodMaterialCost ()
    throws PhoenixException
  {
    return (Cost) getCost (30);
  }


   public Cost getActualThisPeriodMaterialCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (31);
  }


   public Cost getActualTotalCost ()
    throws PhoenixException
  {
    return (Cost) getCost (32);
  }


   public Cost getActualTotalCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (33);
  }


   public Cost getActualNonLaborCost ()
    throws PhoenixException
  {
    return (Cost) getCost (34);
  }


   public Cost getActualNonLaborCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (35);
  }


   public Cost getActualExpenseCost ()
    throws PhoenixException
  {
    return (Cost) getCost (36);
  }


   public Cost getActualExpenseCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (37);
  }


   public Cost getActualMaterialCost ()
    throws PhoenixException
  {
    return (Cost) getCost (38);
  }


   public Cost getActualMaterialCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (39);
  }


   public Cost getActualLaborCost ()
    throws PhoenixException
  {
    return (Cost) getCost (40);
  }


   public Cost getActualLaborCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (41);
  }


   /**
    * getRemainingCost reads 42, the start of the remaining run. Its categories come at 44, 46, 48
    * and 50, each with its P form one slot higher.
    */
   public Cost getRemainingCost ()
    throws PhoenixException
  {
    return (Cost) getCost (42);
  }


   public Cost getRemainingCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (43);
  }


   public Cost getRemainingNonLaborCost ()
    throws PhoenixException
  {
    return (Cost) getCost (44);
  }


   public Cost getRemainingNonLaborCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (45);
  }


   public Cost getRemainingExpenseCost ()
    throws PhoenixException
  {
    return (Cost) getCost (46);
  }


   public Cost getRemainingExpenseCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (47);
  }


   public Cost getRemainingMaterialCost ()
    throws PhoenixException
  {
    return (Cost) getCost (48);
  }


   public Cost getRemainingMaterialCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (49);
  }


   public Cost getRemainingLaborCost ()
    throws PhoenixException
  {
    return (Cost) getCost (50);
  }


   public Cost getRemainingLaborCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (51);
  }


   public Cost getPlannedCost ()
    throws PhoenixException
  {
    return (Cost) getCost (52);
  }


   public Cost getPlannedCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (53);
  }


   public Cost getPlannedNonLaborCost ()
    throws PhoenixException
  {
    return (Cost) getCost (54);
  }


   public Cost getPlannedNonLaborCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (55);
  }


   public Cost getPlannedExpenseCost ()
    throws PhoenixException
  {
    return (Cost) getCost (56);
  }


   public Cost getPlannedExpenseCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (57);
  }


   public Cost getPlannedMaterialCost ()
    throws PhoenixException
  {
    return (Cost) getCost (58);
  }


   public Cost getPlannedMaterialCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (59);
  }


   public Cost getPlannedLaborCost ()
    throws PhoenixException
  {
    return (Cost) getCost (60);
  }


   public Cost getPlannedLaborCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (61);
  }


   public Cost getAtCompletionCost ()
    throws PhoenixException
  {
    return (Cost) getCost (62);
  }


   public Cost getAtCompletionCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (63);
  }


   public Cost getAtCompletionNonLaborCost ()
    throws PhoenixException
  {
    return (Cost) getCost (64);
  }


   public Cost getAtCompletionNonLaborCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (65);
  }


   public Cost getAtCompletionExpenseCost ()
    throws PhoenixException
  {
    return (Cost) getCost (66);
  }


   public Cost getAtCompletionExpenseCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (67);
  }


   public Cost getAtCompletionMaterialCost ()
    throws PhoenixException
  {
    return (Cost) getCost (68);
  }


   public Cost getAtCompletionMaterialCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (69);
  }


   public Cost getAtCompletionLaborCost ()
    throws PhoenixException
  {
    return (Cost) getCost (70);
  }


   public Cost getAtCompletionLaborCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (71);
  }


   public Cost getPlannedValueCost ()
    throws PhoenixException
  {
    return (Cost) getCost (72);
  }


   public Cost getPlannedValueCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (73);
  }


   public Cost getEstimateAtCompletionCost ()
    throws PhoenixException
  {
    return (Cost) getCost (74);
  }


   public Cost getEstimateAtCompletionCostP ()
    throws PhoenixException
  {
    return (Cost) getCost (75);
  }


   public Cost getEstimateToComplete ()
    throws PhoenixException
  {
    return (Cost) getCost (76);
  }


   public Cost getEstimateToCompleteP ()
    throws PhoenixException
  {
    return (Cost) getCost (77);
  }


   /**
    * Unit getters read 78 to 93 with the same mixed order of labor and non-labor as the setters,
    * e.g. getActualThisPeriodLaborUnits reads 80 while getActualLaborUnits reads 83.
    */
   public Unit getRemainingNonLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (78);
  }


   public Unit getRemainingLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (79);
  }


   public Unit getActualThisPeriodLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (80);
  }


   public Unit getActualThisPeriodNonLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (81);
  }


   public Unit getActualNonLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (82);
  }


   public Unit getActualLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (83);
  }


   public Unit getPlannedNonLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (84);
  }


   public Unit getPlannedLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (85);
  }


   public Unit getAtCompletionNonLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (86);
  }


   public Unit getAtCompletionLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (87);
  }


   public Unit getEstimateAtCompletionLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (88);
  }


   public Unit getEstimateToCompletionLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (89);
  }


   public Unit getEarnedValueLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (90);
  }


   public Unit getPlannedValueLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (91);
  }


   public Unit getBaselinePlannedLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (92);
  }


   public Unit getBaselinePlannedNonLaborUnits ()
    throws PhoenixException
  {
    return (Unit) getUnit (93);
  }


   /**
    * Count getters read 94 to 99 as int in the setters' order: completed, in progress and not
    * started, then the BL counts in progress, not started and completed.
    */
   public int getActivityCompletedCount ()
    throws PhoenixException
  {
    return (int) getInt (94);
  }


   public int getActivityInProgressCount ()
    throws PhoenixException
  {
    return (int) getInt (95);
  }


   public int getActivityNotStartedCount ()
    throws PhoenixException
  {
    return (int) getInt (96);
  }


   public int getBLActivityInProgressCount ()
    throws PhoenixException
  {
    return (int) getInt (97);
  }


   public int getBLActivityNotStartedCount ()
    throws PhoenixException
  {
    return (int) getInt (98);
  }


   public int getBLActivityCompletedCount ()
    throws PhoenixException
  {
    return (int) getInt (99);
  }


   /**
    * Duration getters read 100 to 105 through getDuration, matching the setters slot for slot,
    * e.g. getPlannedDuration reads 103.
    */
   public Duration getActualDuration ()
    throws PhoenixException
  {
    return (Duration) getDuration (100);
  }


   public Duration getAtCompletionDuration ()
    throws PhoenixException
  {
    return (Duration) getDuration (101);
  }


   public Duration getBaselineDuration ()
    throws PhoenixException
  {
    return (Duration) getDuration (102);
  }


   public Duration getPlannedDuration ()
    throws PhoenixException
  {
    return (Duration) getDuration (103);
  }


   public Duration getRemainingDuration ()
    throws PhoenixException
  {
    return (Duration) getDuration (104);
  }


   /**
    * getTotalFloat reads 105, the last slot used, so it pairs with setTotalFloat as the final
    * property of the layout.
    */
   public Duration getTotalFloat ()
    throws PhoenixException
  {
    return (Duration) getDuration (105);
  }
}
