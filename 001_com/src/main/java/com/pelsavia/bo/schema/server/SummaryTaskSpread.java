package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.SpreadPeriodType;

/**
 * Each bean property maps to a fixed field index in SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF,
 * from 0 to 76. A setter and its getter must use the same index, and the typed call must match the
 * kind of value at that index: id, begin date, end date, string, Unit or Cost. Inserting, removing
 * or reordering a field in the definition means renumbering every accessor after it in both the
 * setter and getter blocks.
 */
public class SummaryTaskSpread extends BusinessObject
{
  /**
   * Passes a null object id, unlike the other constructor, which takes an existing id.
   */
  public SummaryTaskSpread() throws PhoenixException
  {
    super (SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF, null);
  }

  /**
   * Wraps the record identified by objID under the same field definition as the no-argument
   * constructor.
   */
  public SummaryTaskSpread(ObjectId objID) throws PhoenixException
  {
    super (SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF, objID);
  }

  //bean setters
  public void setParentWbsId(ObjectId parentWbsId) throws PhoenixException
  {
    // Indexes 0 to 3 are the id fields: parent WBS, WBS, project and original project. Each is
    // written with setIdField and read with getIdField at the same index.
    setIdField(0, parentWbsId);
  }

  public void setWbsId(ObjectId wbsId) throws PhoenixException
  {
    setIdField(1, wbsId);
  }

  public void setProjectId(ObjectId projectId) throws PhoenixException
  {
    setIdField(2, projectId);
  }

  public void setProjectOriginalId(ObjectId projectOriginalId) throws PhoenixException
  {
    setIdField(3, projectOriginalId);
  }

  public void setStartDate(BeginDate startDate) throws PhoenixException
  {
    // The start date is stored as a BeginDate and the finish date at index 5 as an EndDate. The
    // two use separate typed calls, so swapping them changes which typed setter handles the value.
    setBeginDate(4, startDate);
  }

  public void setFinishDate(EndDate finishDate) throws PhoenixException
  {
    setEndDate(5, finishDate);
  }

  public void setSpreadType(SpreadPeriodType spreadType) throws PhoenixException
  {
    // The enum is stored in a string field through toString(), so a null spreadType throws
    // NullPointerException here before anything is written. getSpreadType reads it back through
    // SpreadPeriodType.getSpreadPeriodType, so the text toString() produces must stay accepted by
    // that lookup, or a value written here will not read back as the same type.
    setStringField(6, spreadType.toString());
  }

  public void setActualLaborUnits(Unit actualLaborUnits) throws PhoenixException
  {
    // Indexes 7 to 28 are the whole-span totals: actual, at completion, earned value, estimate to
    // complete, estimate at completion and planned value. Unit and Cost fields are interleaved, so
    // check the value type before reusing a neighbouring index.
    setUnit(7, actualLaborUnits);
  }

  public void setActualLaborCost(Cost actualLaborCost) throws PhoenixException
  {
    setCost(8, actualLaborCost);
  }

  public void setActualNonLaborUnits(Unit actualNonLaborUnits) throws PhoenixException
  {
    setUnit(9, actualNonLaborUnits);
  }

  public void setActualNonLaborCost(Cost actualNonLaborCost) throws PhoenixException
  {
    setCost(10, actualNonLaborCost);
  }

  public void setActualMaterialCost(Cost actualMaterialCost) throws PhoenixException
  {
    setCost(11, actualMaterialCost);
  }

  public void setActualExpenseCost(Cost actualExpenseCost) throws PhoenixException
  {
    setCost(12, actualExpenseCost);
  }

  public void setAtCompletionLaborUnits(Unit atCompletionLaborUnits) throws PhoenixException
  {
    setUnit(13, atCompletionLaborUnits);
  }

  public void setAtCompletionLaborCost(Cost atCompletionLaborCost) throws PhoenixException
  {
    setCost(14, atCompletionLaborCost);
  }

  public void setAtCompletionNonLaborUnits(Unit atCompletionNonLaborUnits) throws PhoenixException
  {
    setUnit(15, atCompletionNonLaborUnits);
  }

  public void setAtCompletionNonLaborCost(Cost atCompletionNonLaborCost) throws PhoenixException
  {
    setCost(16, atCompletionNonLaborCost);
  }

  public void setAtCompletionMaterialCost(Cost atCompletionMaterialCost) throws PhoenixException
  {
    setCost(17, atCompletionMaterialCost);
  }

  public void setAtCompletionExpenseCost(Cost atCompletionExpenseCost) throws PhoenixException
  {
    setCost(18, atCompletionExpenseCost);
  }

  public void setAtCompletionTotalCost(Cost atCompletionTotalCost) throws PhoenixException
  {
    setCost(19, atCompletionTotalCost);
  }

  public void setActualTotalCost(Cost actualTotalCost) throws PhoenixException
  {
    setCost(20, actualTotalCost);
  }

  public void setEarnedValueCost(Cost earnedValueCost) throws PhoenixException
  {
    setCost(21, earnedValueCost);
  }

  public void setEarnedValueLaborUnits(Unit earnedValueLaborUnits) throws PhoenixException
  {
    setUnit(22, earnedValueLaborUnits);
  }

  public void setEstimateToCompleteCost(Cost estimateToCompleteCost) throws PhoenixException
  {
    setCost(23, estimateToCompleteCost);
  }

  public void setEstimateToCompleteLaborUnits(Unit estimateToCompleteLaborUnits) throws PhoenixException
  {
    setUnit(24, estimateToCompleteLaborUnits);
  }

  public void setEstimateAtCompletionCost(Cost estimateAtCompletionCost) throws PhoenixException
  {
    setCost(25, estimateAtCompletionCost);
  }

  public void setEstimateAtCompletionLaborUnits(Unit estimateAtCompletionLaborUnits) throws PhoenixException
  {
    setUnit(26, estimateAtCompletionLaborUnits);
  }

  public void setPlannedValueCost(Cost plannedValueCost) throws PhoenixException
  {
    setCost(27, plannedValueCost);
  }

  public void setPlannedValueLaborUnits(Unit plannedValueLaborUnits) throws PhoenixException
  {
    setUnit(28, plannedValueLaborUnits);
  }

  public void setBaselineLaborUnits(Unit baselineLaborUnits) throws PhoenixException
  {
    // Indexes 29 to 35 are the baseline values. Unlike the other groups, they do not follow the
    // labor, material, non-labor order: the plain baseline cost sits at 32, between material and
    // non-labor.
    setUnit(29, baselineLaborUnits);
  }

  public void setBaselineLaborCost(Cost baselineLaborCost) throws PhoenixException
  {
    setCost(30, baselineLaborCost);
  }

  public void setBaselineMaterialCost(Cost baselineMaterialCost) throws PhoenixException
  {
    setCost(31, baselineMaterialCost);
  }

  public void setBaselineCost(Cost baselineCost) throws PhoenixException
  {
    setCost(32, baselineCost);
  }

  public void setBaselineNonLaborCost(Cost baselineNonLaborCost) throws PhoenixException
  {
    setCost(33, baselineNonLaborCost);
  }

  public void setBaselineNonLaborUnits(Unit baselineNonLaborUnits) throws PhoenixException
  {
    setUnit(34, baselineNonLaborUnits);
  }

  public void setBaselineExpenseCost(Cost baselineExpenseCost) throws PhoenixException
  {
    setCost(35, baselineExpenseCost);
  }

  public void setRemainingLaborUnits(Unit remainingLaborUnits) throws PhoenixException
  {
    // Indexes 36 to 42 are the remaining values, and 43 to 49 repeat the same seven items for the
    // late-remaining values. The order inside each group is labor units, labor cost, material,
    // total, non-labor cost, non-labor units and expense.
    setUnit(36, remainingLaborUnits);
  }

  public void setRemainingLaborCost(Cost remainingLaborCost) throws PhoenixException
  {
    setCost(37, remainingLaborCost);
  }

  public void setRemainingMaterialCost(Cost remainingMaterialCost) throws PhoenixException
  {
    setCost(38, remainingMaterialCost);
  }

  public void setRemainingTotalCost(Cost remainingTotalCost) throws PhoenixException
  {
    setCost(39, remainingTotalCost);
  }

  public void setRemainingNonLaborCost(Cost remainingNonLaborCost) throws PhoenixException
  {
    setCost(40, remainingNonLaborCost);
  }

  public void setRemainingNonLaborUnits(Unit remainingNonLaborUnits) throws PhoenixException
  {
    setUnit(41, remainingNonLaborUnits);
  }

  public void setRemainingExpenseCost(Cost remainingExpenseCost) throws PhoenixException
  {
    setCost(42, remainingExpenseCost);
  }

  public void setRemainingLateLaborUnits(Unit remainingLateLaborUnits) throws PhoenixException
  {
    setUnit(43, remainingLateLaborUnits);
  }

  public void setRemainingLateLaborCost(Cost remainingLateLaborCost) throws PhoenixException
  {
    setCost(44, remainingLateLaborCost);
  }

  public void setRemainingLateMaterialCost(Cost remainingLateMaterialCost) throws PhoenixException
  {
    setCost(45, remainingLateMaterialCost);
  }

  public void setRemainingLateTotalCost(Cost remainingLateTotalCost) throws PhoenixException
  {
    setCost(46, remainingLateTotalCost);
  }

  public void setRemainingLateNonLaborCost(Cost remainingLateNonLaborCost) throws PhoenixException
  {
    setCost(47, remainingLateNonLaborCost);
  }

  public void setRemainingLateNonLaborUnits(Unit remainingLateNonLaborUnits) throws PhoenixException
  {
    setUnit(48, remainingLateNonLaborUnits);
  }

  public void setRemainingLateExpenseCost(Cost remainingLateExpenseCost) throws PhoenixException
  {
    setCost(49, remainingLateExpenseCost);
  }

  public void setPlannedLaborUnits(Unit plannedLaborUnits) throws PhoenixException
  {
    // Indexes 50 to 56 are the planned values, in the same seven-item order used for the remaining
    // groups.
    setUnit(50, plannedLaborUnits);
  }

  public void setPlannedLaborCost(Cost plannedLaborCost) throws PhoenixException
  {
    setCost(51, plannedLaborCost);
  }

  public void setPlannedMaterialCost(Cost plannedMaterialCost) throws PhoenixException
  {
    setCost(52, plannedMaterialCost);
  }

  public void setPlannedTotalCost(Cost plannedTotalCost) throws PhoenixException
  {
    setCost(53, plannedTotalCost);
  }

  public void setPlannedNonLaborCost(Cost plannedNonLaborCost) throws PhoenixException
  {
    setCost(54, plannedNonLaborCost);
  }

  public void setPlannedNonLaborUnits(Unit plannedNonLaborUnits) throws PhoenixException
  {
    setUnit(55, plannedNonLaborUnits);
  }

  public void setPlannedExpenseCost(Cost plannedExpenseCost) throws PhoenixException
  {
    setCost(56, plannedExpenseCost);
  }

  public void setPeriodActualLaborUnits(Unit periodActualLaborUnits) throws PhoenixException
  {
    // Indexes 57 to 76 are the per-period values. They mirror the whole-span fields at 7 to 28,
    // with the earned value and estimate pairs following the at-completion group.
    setUnit(57, periodActualLaborUnits);
  }

  public void setPeriodActualLaborCost(Cost periodActualLaborCost) throws PhoenixException
  {
    setCost(58, periodActualLaborCost);
  }

  public void setPeriodActualNonLaborUnits(Unit periodActualNonLaborUnits) throws PhoenixException
  {
    setUnit(59, periodActualNonLaborUnits);
  }

  public void setPeriodActualNonLaborCost(Cost periodActualNonLaborCost) throws PhoenixException
  {
    setCost(60, periodActualNonLaborCost);
  }

  public void setPeriodActualMaterialCost(Cost periodActualMaterialCost) throws PhoenixException
  {
    setCost(61, periodActualMaterialCost);
  }

  public void setPeriodActualExpenseCost(Cost periodActualExpenseCost) throws PhoenixException
  {
    setCost(62, periodActualExpenseCost);
  }

  public void setPeriodActualTotalCost(Cost periodActualTotalCost) throws PhoenixException
  {
    setCost(63, periodActualTotalCost);
  }

  public void setPeriodAtCompletionLaborUnits(Unit periodAtCompletionLaborUnits) throws PhoenixException
  {
    setUnit(64, periodAtCompletionLaborUnits);
  }

  public void setPeriodAtCompletionLaborCost(Cost periodAtCompletionLaborCost) throws PhoenixException
  {
    setCost(65, periodAtCompletionLaborCost);
  }

  public void setPeriodAtComplNonLaborUnits(Unit periodAtComplNonLaborUnits) throws PhoenixException
  {
    // This property name is shortened, but the field index still follows the at-completion order
    // between 65 and 67. getPeriodAtComplNonLaborUnits reads the same index.
    setUnit(66, periodAtComplNonLaborUnits);
  }

  public void setPeriodAtCompletionNonLaborCost(Cost periodAtCompletionNonLaborCost) throws PhoenixException
  {
    setCost(67, periodAtCompletionNonLaborCost);
  }

  public void setPeriodAtCompletionMaterialCost(Cost periodAtCompletionMaterialCost) throws PhoenixException
  {
    setCost(68, periodAtCompletionMaterialCost);
  }

  public void setPeriodAtCompletionExpenseCost(Cost periodAtCompletionExpenseCost) throws PhoenixException
  {
    setCost(69, periodAtCompletionExpenseCost);
  }

  public void setPeriodAtCompletionTotalCost(Cost periodAtCompletionTotalCost) throws PhoenixException
  {
    setCost(70, periodAtCompletionTotalCost);
  }

  public void setPeriodEarnedValueCost(Cost periodEarnedValueCost) throws PhoenixException
  {
    setCost(71, periodEarnedValueCost);
  }

  public void setPeriodEarnedValueLaborUnits(Unit periodEarnedValueLaborUnits) throws PhoenixException
  {
    setUnit(72, periodEarnedValueLaborUnits);
  }

  public void setPeriodEstimateAtCompletionCost(Cost periodEstimateAtCompletionCost) throws PhoenixException
  {
    setCost(73, periodEstimateAtCompletionCost);
  }

  public void setPeriodEstAtComplLaborUnits(Unit periodEstAtComplLaborUnits) throws PhoenixException
  {
    // This shortened name still maps to the labor units of the period estimate at completion,
    // paired with the cost at 73.
    setUnit(74, periodEstAtComplLaborUnits);
  }

  public void setPeriodPlannedValueCost(Cost periodPlannedValueCost) throws PhoenixException
  {
    setCost(75, periodPlannedValueCost);
  }

  public void setPeriodPlannedValueLaborUnits(Unit periodPlannedValueLaborUnits) throws PhoenixException
  {
    setUnit(76, periodPlannedValueLaborUnits);
  }

  //bean getters
  public ObjectId getParentWbsId() throws PhoenixException
  {
    // The getters below read the same indexes the setters above write. A mismatch between a pair
    // would return a different property without any error from this class.
    return getIdField(0);
  }

  public ObjectId getWbsId() throws PhoenixException
  {
    return getIdField(1);
  }

  public ObjectId getProjectId() throws PhoenixException
  {
    return getIdField(2);
  }

  public ObjectId getProjectOriginalId() throws PhoenixException
  {
    return getIdField(3);
  }

  public BeginDate getStartDate() throws PhoenixException
  {
    return getBeginDate(4);
  }

  public EndDate getFinishDate() throws PhoenixException
  {
    return getEndDate(5);
  }

  public SpreadPeriodType getSpreadType() throws PhoenixException
  {
    // Field 6 holds the text written by setSpreadType, and the lookup below turns it back into the
    // enum. Keep this pair in step with the setter whenever the enum's string form changes.
    String sType = getString(6);
    return SpreadPeriodType.getSpreadPeriodType (sType);
  }

  public Unit getActualLaborUnits() throws PhoenixException
  {
    return getUnit(7);
  }

  public Cost getActualLaborCost() throws PhoenixException
  {
    return getCost(8);
  }

  public Unit getActualNonLaborUnits() throws PhoenixException
  {
    return getUnit(9);
  }

  public Cost getActualNonLaborCost() throws PhoenixException
  {
    return getCost(10);
  }

  public Cost getActualMaterialCost() throws PhoenixException
  {
    return getCost(11);
  }

  public Cost getActualExpenseCost() throws PhoenixException
  {
    return getCost(12);
  }

  public Unit getAtCompletionLaborUnits() throws PhoenixException
  {
    return getUnit(13);
  }

  public Cost getAtCompletionLaborCost() throws PhoenixException
  {
    return getCost(14);
  }

  public Unit getAtCompletionNonLaborUnits() throws PhoenixException
  {
    return getUnit(15);
  }

  public Cost getAtCompletionNonLaborCost() throws PhoenixException
  {
    return getCost(16);
  }

  public Cost getAtCompletionMaterialCost() throws PhoenixException
  {
    return getCost(17);
  }

  public Cost getAtCompletionExpenseCost() throws PhoenixException
  {
    return getCost(18);
  }

  public Cost getAtCompletionTotalCost() throws PhoenixException
  {
    return getCost(19);
  }

  public Cost getActualTotalCost() throws PhoenixException
  {
    return getCost(20);
  }

  public Cost getEarnedValueCost() throws PhoenixException
  {
    return getCost(21);
  }

  public Unit getEarnedValueLaborUnits() throws PhoenixException
  {
    return getUnit(22);
  }

  public Cost getEstimateToCompleteCost() throws PhoenixException
  {
    return getCost(23);
  }

  public Unit getEstimateToCompleteLaborUnits() throws PhoenixException
  {
    return getUnit(24);
  }

  public Cost getEstimateAtCompletionCost() throws PhoenixException
  {
    return getCost(25);
  }

  public Unit getEstimateAtCompletionLaborUnits() throws PhoenixException
  {
    return getUnit(26);
  }

  public Cost getPlannedValueCost() throws PhoenixException
  {
    return getCost(27);
  }

  public Unit getPlannedValueLaborUnits() throws PhoenixException
  {
    return getUnit(28);
  }

  public Unit getBaselineLaborUnits() throws PhoenixException
  {
    return getUnit(29);
  }

  public Cost getBaselineLaborCost() throws PhoenixException
  {
    return getCost(30);
  }

  public Cost getBaselineMaterialCost() throws PhoenixException
  {
    return getCost(31);
  }

  public Cost getBaselineCost() throws PhoenixException
  {
    return getCost(32);
  }

  public Cost getBaselineNonLaborCost() throws PhoenixException
  {
    return getCost(33);
  }

  public Unit getBaselineNonLaborUnits() throws PhoenixException
  {
    return getUnit(34);
  }

  public Cost getBaselineExpenseCost() throws PhoenixException
  {
    return getCost(35);
  }

  public Unit getRemainingLaborUnits() throws PhoenixException
  {
    return getUnit(36);
  }

  public Cost getRemainingLaborCost() throws PhoenixException
  {
    return getCost(37);
  }

  public Cost getRemainingMaterialCost() throws PhoenixException
  {
    return getCost(38);
  }

  public Cost getRemainingTotalCost() throws PhoenixException
  {
    return getCost(39);
  }

  public Cost getRemainingNonLaborCost() throws PhoenixException
  {
    return getCost(40);
  }

  public Unit getRemainingNonLaborUnits() throws PhoenixException
  {
    return getUnit(41);
  }

  public Cost getRemainingExpenseCost() throws PhoenixException
  {
    return getCost(42);
  }

  public Unit getRemainingLateLaborUnits() throws PhoenixException
  {
    return getUnit(43);
  }

  public Cost getRemainingLateLaborCost() throws PhoenixException
  {
    return getCost(44);
  }

  public Cost getRemainingLateMaterialCost() throws PhoenixException
  {
    return getCost(45);
  }

  public Cost getRemainingLateTotalCost() throws PhoenixException
  {
    return getCost(46);
  }

  public Cost getRemainingLateNonLaborCost() throws PhoenixException
  {
    return getCost(47);
  }

  public Unit getRemainingLateNonLaborUnits() throws PhoenixException
  {
    return getUnit(48);
  }

  public Cost getRemainingLateExpenseCost() throws PhoenixException
  {
    return getCost(49);
  }

  public Unit getPlannedLaborUnits() throws PhoenixException
  {
    return getUnit(50);
  }

  public Cost getPlannedLaborCost() throws PhoenixException
  {
    return getCost(51);
  }

  public Cost getPlannedMaterialCost() throws PhoenixException
  {
    return getCost(52);
  }

  public Cost getPlannedTotalCost() throws PhoenixException
  {
    return getCost(53);
  }

  public Cost getPlannedNonLaborCost() throws PhoenixException
  {
    return getCost(54);
  }

  public Unit getPlannedNonLaborUnits() throws PhoenixException
  {
    return getUnit(55);
  }

  public Cost getPlannedExpenseCost() throws PhoenixException
  {
    return getCost(56);
  }

  public Unit getPeriodActualLaborUnits() throws PhoenixException
  {
    return getUnit(57);
  }

  public Cost getPeriodActualLaborCost() throws PhoenixException
  {
    return getCost(58);
  }

  public Unit getPeriodActualNonLaborUnits() throws PhoenixException
  {
    return getUnit(59);
  }

  public Cost getPeriodActualNonLaborCost() throws PhoenixException
  {
    return getCost(60);
  }

  public Cost getPeriodActualMaterialCost() throws PhoenixException
  {
    return getCost(61);
  }

  public Cost getPeriodActualExpenseCost() throws PhoenixException
  {
    return getCost(62);
  }

  public Cost getPeriodActualTotalCost() throws PhoenixException
  {
    return getCost(63);
  }

  public Unit getPeriodAtCompletionLaborUnits() throws PhoenixException
  {
    return getUnit(64);
  }

  public Cost getPeriodAtCompletionLaborCost() throws PhoenixException
  {
    return getCost(65);
  }

  public Unit getPeriodAtComplNonLaborUnits() throws PhoenixException
  {
    return getUnit(66);
  }

  public Cost getPeriodAtCompletionNonLaborCost() throws PhoenixException
  {
    return getCost(67);
  }

  public Cost getPeriodAtCompletionMaterialCost() throws PhoenixException
  {
    return getCost(68);
  }

  public Cost getPeriodAtCompletionExpenseCost() throws PhoenixException
  {
    return getCost(69);
  }

  public Cost getPeriodAtCompletionTotalCost() throws PhoenixException
  {
    return getCost(70);
  }

  public Cost getPeriodEarnedValueCost() throws PhoenixException
  {
    return getCost(71);
  }

  public Unit getPeriodEarnedValueLaborUnits() throws PhoenixException
  {
    return getUnit(72);
  }

  public Cost getPeriodEstimateAtCompletionCost() throws PhoenixException
  {
    return getCost(73);
  }

  public Unit getPeriodEstAtComplLaborUnits() throws PhoenixException
  {
    return getUnit(74);
  }

  public Cost getPeriodPlannedValueCost() throws PhoenixException
  {
    return getCost(75);
  }

  public Unit getPeriodPlannedValueLaborUnits() throws PhoenixException
  {
    return getUnit(76);
  }

}
