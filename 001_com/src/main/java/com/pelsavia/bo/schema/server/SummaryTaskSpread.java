/*
 * Holds one summary-task spread record as a BusinessObject bound to the
 * SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF definition. The field values live in the base class,
 * and every accessor here reads or writes that one shared store. Both constructors hand the same
 * definition to the base constructor and differ only in the object id they pass. Setters push
 * values in by field ID through a typed base call, and getters pull them back through the matching
 * typed call. Only the spread type changes form on the way: an enum becomes text when written, and
 * the text becomes an enum again when read.
 */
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
 * Each bean property reads and writes its field of SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF by
 * the definition's ID_ constant. The typed call must match the kind of value of that field: id,
 * begin date, end date, string, Unit or Cost.
 */
public class SummaryTaskSpread extends BusinessObject
{
  /**
   * Passes null as the object id, so BusinessObject decides what an object without an id means.
   * Any PhoenixException from the base constructor reaches the caller unchanged.
   */
  public SummaryTaskSpread() throws PhoenixException
  {
    super (SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF, null);
  }

  /**
   * Uses the same definition as the no-argument constructor and forwards the caller's objID as
   * given. A null objID therefore reaches the base exactly as the no-argument constructor's null
   * does.
   */
  public SummaryTaskSpread(ObjectId objID) throws PhoenixException
  {
    super (SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF, objID);
  }

  //bean setters
  public void setParentWbsId(ObjectId parentWbsId) throws PhoenixException
  {
    // Identifier fields go through setIdField. The ID_ constant is the only link between this
    // setter and getParentWbsId, so both methods must name ID_ParentWbsId for a written value to
    // read back.
    setIdField(SummaryTaskSpreadDef.ID_ParentWbsId, parentWbsId);
  }

  public void setWbsId(ObjectId wbsId) throws PhoenixException
  {
    // WbsId and ParentWbsId are separate stored fields, and nothing in this class relates them.
    // Setting one leaves the other as it was.
    setIdField(SummaryTaskSpreadDef.ID_WbsId, wbsId);
  }

  public void setProjectId(ObjectId projectId) throws PhoenixException
  {
    // ProjectId and ProjectOriginalId are written independently, and neither setter copies its
    // value into the other field.
    setIdField(SummaryTaskSpreadDef.ID_ProjectId, projectId);
  }

  public void setProjectOriginalId(ObjectId projectOriginalId) throws PhoenixException
  {
    setIdField(SummaryTaskSpreadDef.ID_ProjectOriginalId, projectOriginalId);
  }

  public void setStartDate(BeginDate startDate) throws PhoenixException
  {
    // The start is typed as BeginDate and stored with setBeginDate. Because the finish takes an
    // EndDate, passing a finish value here fails at compile time rather than writing the wrong
    // kind of date.
    setBeginDate(SummaryTaskSpreadDef.ID_StartDate, startDate);
  }

  public void setFinishDate(EndDate finishDate) throws PhoenixException
  {
    // No check here ties the finish to the start. Each date is written on its own, so a finish
    // earlier than the start passes through this class unchanged.
    setEndDate(SummaryTaskSpreadDef.ID_FinishDate, finishDate);
  }

  public void setSpreadType(SpreadPeriodType spreadType) throws PhoenixException
  {
    // toString() runs before anything reaches the base, so a null spreadType throws
    // NullPointerException instead of clearing the field. The stored text is what getSpreadType
    // later hands to SpreadPeriodType.getSpreadPeriodType. A value reads back as itself only when
    // the enum's toString output is text that this lookup maps back to the same constant.
    setStringField(SummaryTaskSpreadDef.ID_SpreadType, spreadType.toString());
  }

  public void setActualLaborUnits(Unit actualLaborUnits) throws PhoenixException
  {
    // Unit-typed measures go through setUnit and Cost-typed measures through setCost. The same
    // split runs through every measure family below, so the parameter type tells which base call a
    // new setter needs.
    setUnit(SummaryTaskSpreadDef.ID_ActualLaborUnits, actualLaborUnits);
  }

  public void setActualLaborCost(Cost actualLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_ActualLaborCost, actualLaborCost);
  }

  public void setActualNonLaborUnits(Unit actualNonLaborUnits) throws PhoenixException
  {
    // Nonlabor units are a separate field from labor units, and setting one leaves the other
    // untouched.
    setUnit(SummaryTaskSpreadDef.ID_ActualNonLaborUnits, actualNonLaborUnits);
  }

  public void setActualNonLaborCost(Cost actualNonLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_ActualNonLaborCost, actualNonLaborCost);
  }

  public void setActualMaterialCost(Cost actualMaterialCost) throws PhoenixException
  {
    // Material cost has no unit counterpart in this class, in this family or any other. Every
    // material measure is cost-only.
    setCost(SummaryTaskSpreadDef.ID_ActualMaterialCost, actualMaterialCost);
  }

  public void setActualExpenseCost(Cost actualExpenseCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_ActualExpenseCost, actualExpenseCost);
  }

  public void setAtCompletionLaborUnits(Unit atCompletionLaborUnits) throws PhoenixException
  {
    // At-completion figures form their own group of fields. Writing them does not change the
    // actual figures above, and writing those does not change these.
    setUnit(SummaryTaskSpreadDef.ID_AtCompletionLaborUnits, atCompletionLaborUnits);
  }

  public void setAtCompletionLaborCost(Cost atCompletionLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_AtCompletionLaborCost, atCompletionLaborCost);
  }

  public void setAtCompletionNonLaborUnits(Unit atCompletionNonLaborUnits) throws PhoenixException
  {
    setUnit(SummaryTaskSpreadDef.ID_AtCompletionNonLaborUnits, atCompletionNonLaborUnits);
  }

  public void setAtCompletionNonLaborCost(Cost atCompletionNonLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_AtCompletionNonLaborCost, atCompletionNonLaborCost);
  }

  public void setAtCompletionMaterialCost(Cost atCompletionMaterialCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_AtCompletionMaterialCost, atCompletionMaterialCost);
  }

  public void setAtCompletionExpenseCost(Cost atCompletionExpenseCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_AtCompletionExpenseCost, atCompletionExpenseCost);
  }

  public void setAtCompletionTotalCost(Cost atCompletionTotalCost) throws PhoenixException
  {
    // The total is stored as given. Nothing in this class derives it from the at-completion labor,
    // nonlabor, material and expense costs, so the stored total can differ from their sum.
    setCost(SummaryTaskSpreadDef.ID_AtCompletionTotalCost, atCompletionTotalCost);
  }

  public void setActualTotalCost(Cost actualTotalCost) throws PhoenixException
  {
    // The actual total is not summed from its parts here either. With actual labor cost 100 and
    // actual expense cost 50, this field holds 150 only if a caller sets 150.
    setCost(SummaryTaskSpreadDef.ID_ActualTotalCost, actualTotalCost);
  }

  public void setEarnedValueCost(Cost earnedValueCost) throws PhoenixException
  {
    // Earned value, estimate to complete, estimate at completion and planned value each come as
    // one cost field plus one labor-unit field. None of these four has a nonlabor-unit field in
    // this class.
    setCost(SummaryTaskSpreadDef.ID_EarnedValueCost, earnedValueCost);
  }

  public void setEarnedValueLaborUnits(Unit earnedValueLaborUnits) throws PhoenixException
  {
    setUnit(SummaryTaskSpreadDef.ID_EarnedValueLaborUnits, earnedValueLaborUnits);
  }

  public void setEstimateToCompleteCost(Cost estimateToCompleteCost) throws PhoenixException
  {
    // The estimate-to-complete cost is stored as supplied. Nothing here computes it from the
    // at-completion or actual figures.
    setCost(SummaryTaskSpreadDef.ID_EstimateToCompleteCost, estimateToCompleteCost);
  }

  public void setEstimateToCompleteLaborUnits(Unit estimateToCompleteLaborUnits) throws PhoenixException
  {
    setUnit(SummaryTaskSpreadDef.ID_EstimateToCompleteLaborUnits, estimateToCompleteLaborUnits);
  }

  public void setEstimateAtCompletionCost(Cost estimateAtCompletionCost) throws PhoenixException
  {
    // The estimate-at-completion cost is a field of its own. It is separate from the AtCompletion
    // group above, and writing one does not affect the other.
    setCost(SummaryTaskSpreadDef.ID_EstimateAtCompletionCost, estimateAtCompletionCost);
  }

  public void setEstimateAtCompletionLaborUnits(Unit estimateAtCompletionLaborUnits) throws PhoenixException
  {
    setUnit(SummaryTaskSpreadDef.ID_EstimateAtCompletionLaborUnits, estimateAtCompletionLaborUnits);
  }

  public void setPlannedValueCost(Cost plannedValueCost) throws PhoenixException
  {
    // The planned value cost is separate from the Planned group further down, which has its own
    // IDs.
    setCost(SummaryTaskSpreadDef.ID_PlannedValueCost, plannedValueCost);
  }

  public void setPlannedValueLaborUnits(Unit plannedValueLaborUnits) throws PhoenixException
  {
    setUnit(SummaryTaskSpreadDef.ID_PlannedValueLaborUnits, plannedValueLaborUnits);
  }

  public void setBaselineLaborUnits(Unit baselineLaborUnits) throws PhoenixException
  {
    // Baseline fields are written one at a time. An update that sets only some of them leaves the
    // rest holding whatever the base object already had.
    setUnit(SummaryTaskSpreadDef.ID_BaselineLaborUnits, baselineLaborUnits);
  }

  public void setBaselineLaborCost(Cost baselineLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_BaselineLaborCost, baselineLaborCost);
  }

  public void setBaselineMaterialCost(Cost baselineMaterialCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_BaselineMaterialCost, baselineMaterialCost);
  }

  public void setBaselineCost(Cost baselineCost) throws PhoenixException
  {
    // ID_BaselineCost and ID_BaselineCostP below are distinct fields, so writing one leaves the
    // other unchanged.
    setCost(SummaryTaskSpreadDef.ID_BaselineCost, baselineCost);
  }

  public void setBaselineCostP(Cost baselineCostP) throws PhoenixException
  {
    // This setter and the next four write the ID_…P baseline fields, and the class has no getter
    // for any of them. JavaBeans introspection therefore reports these five properties as
    // write-only.
    setCost(SummaryTaskSpreadDef.ID_BaselineCostP, baselineCostP);
  }

  public void setBaselineLaborCostP(Cost baselineLaborCostP) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_BaselineLaborCostP, baselineLaborCostP);
  }

  public void setBaselineNonLaborCostP(Cost baselineNonLaborCostP) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_BaselineNonLaborCostP, baselineNonLaborCostP);
  }

  public void setBaselineExpenseCostP(Cost baselineExpenseCostP) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_BaselineExpenseCostP, baselineExpenseCostP);
  }

  public void setBaselineMaterialCostP(Cost baselineMaterialCostP) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_BaselineMaterialCostP, baselineMaterialCostP);
  }

  public void setBaselineNonLaborCost(Cost baselineNonLaborCost) throws PhoenixException
  {
    // The nonlabor baseline cost follows the P setters but belongs with the readable baseline
    // fields. getBaselineNonLaborCost returns it.
    setCost(SummaryTaskSpreadDef.ID_BaselineNonLaborCost, baselineNonLaborCost);
  }

  public void setBaselineNonLaborUnits(Unit baselineNonLaborUnits) throws PhoenixException
  {
    setUnit(SummaryTaskSpreadDef.ID_BaselineNonLaborUnits, baselineNonLaborUnits);
  }

  public void setBaselineExpenseCost(Cost baselineExpenseCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_BaselineExpenseCost, baselineExpenseCost);
  }

  public void setRemainingLaborUnits(Unit remainingLaborUnits) throws PhoenixException
  {
    // The Remaining group has the same seven measures as the Planned group: labor and nonlabor
    // units, plus labor, material, total, nonlabor and expense cost. Each measure is a separate
    // stored value.
    setUnit(SummaryTaskSpreadDef.ID_RemainingLaborUnits, remainingLaborUnits);
  }

  public void setRemainingLaborCost(Cost remainingLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_RemainingLaborCost, remainingLaborCost);
  }

  public void setRemainingMaterialCost(Cost remainingMaterialCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_RemainingMaterialCost, remainingMaterialCost);
  }

  public void setRemainingTotalCost(Cost remainingTotalCost) throws PhoenixException
  {
    // The remaining total is stored independently of the remaining component costs, and no sum is
    // formed here.
    setCost(SummaryTaskSpreadDef.ID_RemainingTotalCost, remainingTotalCost);
  }

  public void setRemainingNonLaborCost(Cost remainingNonLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_RemainingNonLaborCost, remainingNonLaborCost);
  }

  public void setRemainingNonLaborUnits(Unit remainingNonLaborUnits) throws PhoenixException
  {
    setUnit(SummaryTaskSpreadDef.ID_RemainingNonLaborUnits, remainingNonLaborUnits);
  }

  public void setRemainingExpenseCost(Cost remainingExpenseCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_RemainingExpenseCost, remainingExpenseCost);
  }

  public void setRemainingLateLaborUnits(Unit remainingLateLaborUnits) throws PhoenixException
  {
    // RemainingLate repeats the seven Remaining measures under separate IDs. Setting a Remaining
    // value never touches its RemainingLate twin, and the reverse holds too.
    setUnit(SummaryTaskSpreadDef.ID_RemainingLateLaborUnits, remainingLateLaborUnits);
  }

  public void setRemainingLateLaborCost(Cost remainingLateLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_RemainingLateLaborCost, remainingLateLaborCost);
  }

  public void setRemainingLateMaterialCost(Cost remainingLateMaterialCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_RemainingLateMaterialCost, remainingLateMaterialCost);
  }

  public void setRemainingLateTotalCost(Cost remainingLateTotalCost) throws PhoenixException
  {
    // The late total is not derived from the late component costs, and nothing here keeps it equal
    // to their sum.
    setCost(SummaryTaskSpreadDef.ID_RemainingLateTotalCost, remainingLateTotalCost);
  }

  public void setRemainingLateNonLaborCost(Cost remainingLateNonLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_RemainingLateNonLaborCost, remainingLateNonLaborCost);
  }

  public void setRemainingLateNonLaborUnits(Unit remainingLateNonLaborUnits) throws PhoenixException
  {
    setUnit(SummaryTaskSpreadDef.ID_RemainingLateNonLaborUnits, remainingLateNonLaborUnits);
  }

  public void setRemainingLateExpenseCost(Cost remainingLateExpenseCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_RemainingLateExpenseCost, remainingLateExpenseCost);
  }

  public void setPlannedLaborUnits(Unit plannedLaborUnits) throws PhoenixException
  {
    // The Planned group is the third family with the same seven measures. Its values are
    // independent of the Remaining and RemainingLate groups.
    setUnit(SummaryTaskSpreadDef.ID_PlannedLaborUnits, plannedLaborUnits);
  }

  public void setPlannedLaborCost(Cost plannedLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PlannedLaborCost, plannedLaborCost);
  }

  public void setPlannedMaterialCost(Cost plannedMaterialCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PlannedMaterialCost, plannedMaterialCost);
  }

  public void setPlannedTotalCost(Cost plannedTotalCost) throws PhoenixException
  {
    // The planned total is stored as given, with no check that it matches the planned labor,
    // nonlabor, material and expense costs.
    setCost(SummaryTaskSpreadDef.ID_PlannedTotalCost, plannedTotalCost);
  }

  public void setPlannedNonLaborCost(Cost plannedNonLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PlannedNonLaborCost, plannedNonLaborCost);
  }

  public void setPlannedNonLaborUnits(Unit plannedNonLaborUnits) throws PhoenixException
  {
    setUnit(SummaryTaskSpreadDef.ID_PlannedNonLaborUnits, plannedNonLaborUnits);
  }

  public void setPlannedExpenseCost(Cost plannedExpenseCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PlannedExpenseCost, plannedExpenseCost);
  }

  public void setPeriodActualLaborUnits(Unit periodActualLaborUnits) throws PhoenixException
  {
    // Period fields sit beside the cumulative ones under their own IDs, and this class computes no
    // link between them. Setting PeriodActualLaborCost to 20 leaves ActualLaborCost exactly as it
    // was.
    setUnit(SummaryTaskSpreadDef.ID_PeriodActualLaborUnits, periodActualLaborUnits);
  }

  public void setPeriodActualLaborCost(Cost periodActualLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PeriodActualLaborCost, periodActualLaborCost);
  }

  public void setPeriodActualNonLaborUnits(Unit periodActualNonLaborUnits) throws PhoenixException
  {
    setUnit(SummaryTaskSpreadDef.ID_PeriodActualNonLaborUnits, periodActualNonLaborUnits);
  }

  public void setPeriodActualNonLaborCost(Cost periodActualNonLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PeriodActualNonLaborCost, periodActualNonLaborCost);
  }

  public void setPeriodActualMaterialCost(Cost periodActualMaterialCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PeriodActualMaterialCost, periodActualMaterialCost);
  }

  public void setPeriodActualExpenseCost(Cost periodActualExpenseCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PeriodActualExpenseCost, periodActualExpenseCost);
  }

  public void setPeriodActualTotalCost(Cost periodActualTotalCost) throws PhoenixException
  {
    // The period actual total is independent of the period component costs and of the cumulative
    // ActualTotalCost.
    setCost(SummaryTaskSpreadDef.ID_PeriodActualTotalCost, periodActualTotalCost);
  }

  public void setPeriodAtCompletionLaborUnits(Unit periodAtCompletionLaborUnits) throws PhoenixException
  {
    setUnit(SummaryTaskSpreadDef.ID_PeriodAtCompletionLaborUnits, periodAtCompletionLaborUnits);
  }

  public void setPeriodAtCompletionLaborCost(Cost periodAtCompletionLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PeriodAtCompletionLaborCost, periodAtCompletionLaborCost);
  }

  public void setPeriodAtComplNonLaborUnits(Unit periodAtComplNonLaborUnits) throws PhoenixException
  {
    // Bean introspection takes the property name periodAtComplNonLaborUnits from this exact
    // spelling. That spelling breaks the naming pattern of the neighbouring PeriodAtCompletion
    // setters, so code that builds property names from that pattern will not find this one.
    setUnit(SummaryTaskSpreadDef.ID_PeriodAtComplNonLaborUnits, periodAtComplNonLaborUnits);
  }

  public void setPeriodAtCompletionNonLaborCost(Cost periodAtCompletionNonLaborCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PeriodAtCompletionNonLaborCost, periodAtCompletionNonLaborCost);
  }

  public void setPeriodAtCompletionMaterialCost(Cost periodAtCompletionMaterialCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PeriodAtCompletionMaterialCost, periodAtCompletionMaterialCost);
  }

  public void setPeriodAtCompletionExpenseCost(Cost periodAtCompletionExpenseCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PeriodAtCompletionExpenseCost, periodAtCompletionExpenseCost);
  }

  public void setPeriodAtCompletionTotalCost(Cost periodAtCompletionTotalCost) throws PhoenixException
  {
    // The period at-completion total is stored as supplied. Nothing here sums the period
    // at-completion component costs into it.
    setCost(SummaryTaskSpreadDef.ID_PeriodAtCompletionTotalCost, periodAtCompletionTotalCost);
  }

  public void setPeriodEarnedValueCost(Cost periodEarnedValueCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PeriodEarnedValueCost, periodEarnedValueCost);
  }

  public void setPeriodEarnedValueLaborUnits(Unit periodEarnedValueLaborUnits) throws PhoenixException
  {
    setUnit(SummaryTaskSpreadDef.ID_PeriodEarnedValueLaborUnits, periodEarnedValueLaborUnits);
  }

  public void setPeriodEstimateAtCompletionCost(Cost periodEstimateAtCompletionCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PeriodEstimateAtCompletionCost, periodEstimateAtCompletionCost);
  }

  public void setPeriodEstAtComplLaborUnits(Unit periodEstAtComplLaborUnits) throws PhoenixException
  {
    // This spelling, periodEstAtComplLaborUnits, is the bean property name, and it pairs with
    // ID_PeriodEstAtComplLaborUnits. Its cost sibling above uses a different naming pattern, so
    // renaming one method means renaming its getter and constant together.
    setUnit(SummaryTaskSpreadDef.ID_PeriodEstAtComplLaborUnits, periodEstAtComplLaborUnits);
  }

  public void setPeriodPlannedValueCost(Cost periodPlannedValueCost) throws PhoenixException
  {
    setCost(SummaryTaskSpreadDef.ID_PeriodPlannedValueCost, periodPlannedValueCost);
  }

  public void setPeriodPlannedValueLaborUnits(Unit periodPlannedValueLaborUnits) throws PhoenixException
  {
    // The setter list is longer than the getter list below, and the five ID_…P baseline fields
    // account for the whole difference.
    setUnit(SummaryTaskSpreadDef.ID_PeriodPlannedValueLaborUnits, periodPlannedValueLaborUnits);
  }

  //bean getters
  public ObjectId getParentWbsId() throws PhoenixException
  {
    // Getters read by the same ID_ constants the setters write. For a field never set, getIdField
    // in BusinessObject decides what comes back, not this class.
    return getIdField(SummaryTaskSpreadDef.ID_ParentWbsId);
  }

  public ObjectId getWbsId() throws PhoenixException
  {
    return getIdField(SummaryTaskSpreadDef.ID_WbsId);
  }

  public ObjectId getProjectId() throws PhoenixException
  {
    return getIdField(SummaryTaskSpreadDef.ID_ProjectId);
  }

  public ObjectId getProjectOriginalId() throws PhoenixException
  {
    return getIdField(SummaryTaskSpreadDef.ID_ProjectOriginalId);
  }

  public BeginDate getStartDate() throws PhoenixException
  {
    // Reads through getBeginDate, so the BeginDate it returns is the same type setStartDate
    // accepts.
    return getBeginDate(SummaryTaskSpreadDef.ID_StartDate);
  }

  public EndDate getFinishDate() throws PhoenixException
  {
    // The finish is read with getEndDate, mirroring setFinishDate. Swapping the begin and end
    // reads would hand back the other date's field.
    return getEndDate(SummaryTaskSpreadDef.ID_FinishDate);
  }

  public SpreadPeriodType getSpreadType() throws PhoenixException
  {
    // The text is passed on without a null or blank check. Whatever the base returns for an unset
    // field goes straight into the lookup.
    String sType = getString(SummaryTaskSpreadDef.ID_SpreadType);
    // The lookup turns stored text back into the enum. What it returns for text that matches no
    // constant is up to SpreadPeriodType, and that result goes to the caller as is.
    return SpreadPeriodType.getSpreadPeriodType (sType);
  }

  public Unit getActualLaborUnits() throws PhoenixException
  {
    // Unit and cost getters return the base-class value directly, with no conversion, rounding or
    // defaulting here.
    return getUnit(SummaryTaskSpreadDef.ID_ActualLaborUnits);
  }

  public Cost getActualLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_ActualLaborCost);
  }

  public Unit getActualNonLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_ActualNonLaborUnits);
  }

  public Cost getActualNonLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_ActualNonLaborCost);
  }

  public Cost getActualMaterialCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_ActualMaterialCost);
  }

  public Cost getActualExpenseCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_ActualExpenseCost);
  }

  public Unit getAtCompletionLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_AtCompletionLaborUnits);
  }

  public Cost getAtCompletionLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_AtCompletionLaborCost);
  }

  public Unit getAtCompletionNonLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_AtCompletionNonLaborUnits);
  }

  public Cost getAtCompletionNonLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_AtCompletionNonLaborCost);
  }

  public Cost getAtCompletionMaterialCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_AtCompletionMaterialCost);
  }

  public Cost getAtCompletionExpenseCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_AtCompletionExpenseCost);
  }

  public Cost getAtCompletionTotalCost() throws PhoenixException
  {
    // Returns the stored at-completion total, not a sum of the at-completion parts. It can
    // therefore disagree with them if they were set separately.
    return getCost(SummaryTaskSpreadDef.ID_AtCompletionTotalCost);
  }

  public Cost getActualTotalCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_ActualTotalCost);
  }

  public Cost getEarnedValueCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_EarnedValueCost);
  }

  public Unit getEarnedValueLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_EarnedValueLaborUnits);
  }

  public Cost getEstimateToCompleteCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_EstimateToCompleteCost);
  }

  public Unit getEstimateToCompleteLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_EstimateToCompleteLaborUnits);
  }

  public Cost getEstimateAtCompletionCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_EstimateAtCompletionCost);
  }

  public Unit getEstimateAtCompletionLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_EstimateAtCompletionLaborUnits);
  }

  public Cost getPlannedValueCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PlannedValueCost);
  }

  public Unit getPlannedValueLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_PlannedValueLaborUnits);
  }

  /**
   * Baseline reads cover only the seven fields without the P suffix. The P values written above
   * can be changed through this class but never read back through it.
   */
  public Unit getBaselineLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_BaselineLaborUnits);
  }

  public Cost getBaselineLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_BaselineLaborCost);
  }

  public Cost getBaselineMaterialCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_BaselineMaterialCost);
  }

  public Cost getBaselineCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_BaselineCost);
  }

  public Cost getBaselineNonLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_BaselineNonLaborCost);
  }

  public Unit getBaselineNonLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_BaselineNonLaborUnits);
  }

  public Cost getBaselineExpenseCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_BaselineExpenseCost);
  }

  public Unit getRemainingLaborUnits() throws PhoenixException
  {
    // Remaining and RemainingLate getters read separate IDs, so the two can report different
    // values for the same measure.
    return getUnit(SummaryTaskSpreadDef.ID_RemainingLaborUnits);
  }

  public Cost getRemainingLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_RemainingLaborCost);
  }

  public Cost getRemainingMaterialCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_RemainingMaterialCost);
  }

  public Cost getRemainingTotalCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_RemainingTotalCost);
  }

  public Cost getRemainingNonLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_RemainingNonLaborCost);
  }

  public Unit getRemainingNonLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_RemainingNonLaborUnits);
  }

  public Cost getRemainingExpenseCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_RemainingExpenseCost);
  }

  public Unit getRemainingLateLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_RemainingLateLaborUnits);
  }

  public Cost getRemainingLateLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_RemainingLateLaborCost);
  }

  public Cost getRemainingLateMaterialCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_RemainingLateMaterialCost);
  }

  public Cost getRemainingLateTotalCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_RemainingLateTotalCost);
  }

  public Cost getRemainingLateNonLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_RemainingLateNonLaborCost);
  }

  public Unit getRemainingLateNonLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_RemainingLateNonLaborUnits);
  }

  public Cost getRemainingLateExpenseCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_RemainingLateExpenseCost);
  }

  /**
   * Planned getters read their own IDs and are not affected by values written through the
   * PlannedValue setters.
   */
  public Unit getPlannedLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_PlannedLaborUnits);
  }

  public Cost getPlannedLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PlannedLaborCost);
  }

  public Cost getPlannedMaterialCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PlannedMaterialCost);
  }

  public Cost getPlannedTotalCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PlannedTotalCost);
  }

  public Cost getPlannedNonLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PlannedNonLaborCost);
  }

  public Unit getPlannedNonLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_PlannedNonLaborUnits);
  }

  public Cost getPlannedExpenseCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PlannedExpenseCost);
  }

  public Unit getPeriodActualLaborUnits() throws PhoenixException
  {
    // Period getters return the per-period stored value, which is independent of the cumulative
    // getters above.
    return getUnit(SummaryTaskSpreadDef.ID_PeriodActualLaborUnits);
  }

  public Cost getPeriodActualLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PeriodActualLaborCost);
  }

  public Unit getPeriodActualNonLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_PeriodActualNonLaborUnits);
  }

  public Cost getPeriodActualNonLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PeriodActualNonLaborCost);
  }

  public Cost getPeriodActualMaterialCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PeriodActualMaterialCost);
  }

  public Cost getPeriodActualExpenseCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PeriodActualExpenseCost);
  }

  public Cost getPeriodActualTotalCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PeriodActualTotalCost);
  }

  public Unit getPeriodAtCompletionLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_PeriodAtCompletionLaborUnits);
  }

  public Cost getPeriodAtCompletionLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PeriodAtCompletionLaborCost);
  }

  public Unit getPeriodAtComplNonLaborUnits() throws PhoenixException
  {
    // Reads ID_PeriodAtComplNonLaborUnits, the same constant its setter writes. The shortened
    // spelling must stay the same across the getter, the setter and the constant.
    return getUnit(SummaryTaskSpreadDef.ID_PeriodAtComplNonLaborUnits);
  }

  public Cost getPeriodAtCompletionNonLaborCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PeriodAtCompletionNonLaborCost);
  }

  public Cost getPeriodAtCompletionMaterialCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PeriodAtCompletionMaterialCost);
  }

  public Cost getPeriodAtCompletionExpenseCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PeriodAtCompletionExpenseCost);
  }

  public Cost getPeriodAtCompletionTotalCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PeriodAtCompletionTotalCost);
  }

  public Cost getPeriodEarnedValueCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PeriodEarnedValueCost);
  }

  public Unit getPeriodEarnedValueLaborUnits() throws PhoenixException
  {
    return getUnit(SummaryTaskSpreadDef.ID_PeriodEarnedValueLaborUnits);
  }

  public Cost getPeriodEstimateAtCompletionCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PeriodEstimateAtCompletionCost);
  }

  public Unit getPeriodEstAtComplLaborUnits() throws PhoenixException
  {
    // Pairs with setPeriodEstAtComplLaborUnits through ID_PeriodEstAtComplLaborUnits, so renaming
    // either method also means updating the other for the property to stay read-write.
    return getUnit(SummaryTaskSpreadDef.ID_PeriodEstAtComplLaborUnits);
  }

  public Cost getPeriodPlannedValueCost() throws PhoenixException
  {
    return getCost(SummaryTaskSpreadDef.ID_PeriodPlannedValueCost);
  }

  public Unit getPeriodPlannedValueLaborUnits() throws PhoenixException
  {
    // No getter in this class catches anything. A PhoenixException raised by a base read, as here,
    // reaches the caller unchanged.
    return getUnit(SummaryTaskSpreadDef.ID_PeriodPlannedValueLaborUnits);
  }

}
