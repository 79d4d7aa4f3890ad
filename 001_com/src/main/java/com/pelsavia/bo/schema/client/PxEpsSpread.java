/*
 * Typed client-side wrapper around a generic business object whose field layout comes from the
 * PxEpsSpreadDef definition. The constructors hand that definition and a session to
 * BusinessObject, and every accessor after that is a one-line pass-through into the base class.
 * Setters write a String by literal field position (0 through 73), while getters read by the named
 * FLD_ constants of the same definition. A value that is set and then read back therefore
 * round-trips only when a setter's number and its getter's constant name the same field. Values
 * travel as plain text in both directions: nothing here parses, range-checks or converts them, and
 * PhoenixException from the base class propagates unchanged.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxEpsSpread
  extends BusinessObject
  implements Serializable
{
  /**
   * Fixed serialization version. Changing it makes Java reject streams written with the old value,
   * throwing InvalidClassException on deserialization, so keep it unless breaking compatibility
   * with stored or transmitted instances is intended.
   */
  private static final long serialVersionUID = 2941549474147109460L;
  
  /**
   * Creates an object bound to the given session and to the PxEpsSpreadDef definition, passing
   * null as the object id. The two-argument form below differs only in forwarding the caller's id
   * instead.
   */
  public PxEpsSpread(PSessionCommands session)
    throws PhoenixException
  {
    super(session, com.pelsavia.bo.schema.def.PxEpsSpreadDef.PXEPSSPREAD_DEF, null);
  }
  
  /**
   * Runs BusinessObject's no-argument constructor, so no session and no definition are handed
   * over. An instance built this way has not gone through the initialisation that the other two
   * constructors perform.
   */
  public PxEpsSpread() {}
  
  /**
   * Binds the object to an existing id. objID is forwarded as given, so a null id here behaves in
   * the base class exactly as the session-only constructor above does.
   */
  public PxEpsSpread(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, com.pelsavia.bo.schema.def.PxEpsSpreadDef.PXEPSSPREAD_DEF, objID);
  }
  
  /**
   * This is an overload, not an override: it takes only the field list, supplies this class's
   * definition itself and returns the base result unchanged. A call written as
   * PxEpsSpread.addIconFieldNames(names) resolves to this one-argument form, whereas
   * BusinessObject.addIconFieldNames needs the definition passed explicitly.
   */
  public static String addIconFieldNames(String fieldNames)
    throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.PxEpsSpreadDef.PXEPSSPREAD_DEF, fieldNames);
  }
  
  /**
   * Every setter from here down is deprecated and hands its argument, unconverted, to setValue
   * with a hard-coded position number. The compiler warns at each call site, but behaviour is
   * unaffected. The number, not the method name, decides which field receives the value.
   */
  @Deprecated
  public void setWbsId(String wbsId)
    throws PhoenixException
  {
    // Position 0 is the first slot the setters use. The matching getter reads FLD_WbsId instead,
    // so changing either side alone breaks the set-then-get round trip for this field.
    setValue(0, wbsId);
  }
  
  @Deprecated
  public void setProjectId(String projectId)
    throws PhoenixException
  {
    // Positions 0 to 6 hold identifiers and names as plain strings. For example, setProjectId
    // writes position 1 and setObsName writes position 6, each one greater than the setter before
    // it, with no gaps in the sequence.
    setValue(1, projectId);
  }
  
  @Deprecated
  public void setWbsShortName(String wbsShortName)
    throws PhoenixException
  {
    setValue(2, wbsShortName);
  }
  
  @Deprecated
  public void setWbsName(String wbsName)
    throws PhoenixException
  {
    setValue(3, wbsName);
  }
  
  @Deprecated
  public void setParentWbsId(String parentWbsId)
    throws PhoenixException
  {
    setValue(4, parentWbsId);
  }
  
  @Deprecated
  public void setObsId(String obsId)
    throws PhoenixException
  {
    setValue(5, obsId);
  }
  
  @Deprecated
  public void setObsName(String obsName)
    throws PhoenixException
  {
    setValue(6, obsName);
  }
  
  /**
   * The date is taken as a String, not as a date type, so the caller chooses the text format. This
   * class neither parses nor validates it before storing it at position 7; setEndDate below stores
   * position 8 the same way.
   */
  @Deprecated
  public void setStartDate(String startDate)
    throws PhoenixException
  {
    setValue(7, startDate);
  }
  
  @Deprecated
  public void setEndDate(String endDate)
    throws PhoenixException
  {
    setValue(8, endDate);
  }
  
  /**
   * Positions 9 through 28 hold unit quantities, still as strings. They run actual, at-completion,
   * baseline and baseline1, then earned value, the estimates, planned value and remaining. For
   * instance, setBaseline1PlannedNonLaborUnits lands at 20 and setRemainingNonLaborUnits at 28.
   */
  @Deprecated
  public void setActualLaborUnits(String actualLaborUnits)
    throws PhoenixException
  {
    setValue(9, actualLaborUnits);
  }
  
  @Deprecated
  public void setActualNonLaborUnits(String actualNonLaborUnits)
    throws PhoenixException
  {
    setValue(10, actualNonLaborUnits);
  }
  
  @Deprecated
  public void setAtCompletionLaborUnits(String atCompletionLaborUnits)
    throws PhoenixException
  {
    setValue(11, atCompletionLaborUnits);
  }
  
  @Deprecated
  public void setAtCompletionNonLaborUnits(String atCompletionNonLaborUnits)
    throws PhoenixException
  {
    setValue(12, atCompletionNonLaborUnits);
  }
  
  /**
   * Baseline unit fields at 13 to 16 put actual before planned and labor before non-labor. For
   * example, setBaselineActualNonLaborUnits writes 14 and setBaselinePlannedNonLaborUnits writes
   * 16.
   */
  @Deprecated
  public void setBaselineActualLaborUnits(String baselineActualLaborUnits)
    throws PhoenixException
  {
    setValue(13, baselineActualLaborUnits);
  }
  
  @Deprecated
  public void setBaselineActualNonLaborUnits(String baselineActualNonLaborUnits)
    throws PhoenixException
  {
    setValue(14, baselineActualNonLaborUnits);
  }
  
  @Deprecated
  public void setBaselinePlannedLaborUnits(String baselinePlannedLaborUnits)
    throws PhoenixException
  {
    setValue(15, baselinePlannedLaborUnits);
  }
  
  @Deprecated
  public void setBaselinePlannedNonLaborUnits(String baselinePlannedNonLaborUnits)
    throws PhoenixException
  {
    setValue(16, baselinePlannedNonLaborUnits);
  }
  
  /**
   * Baseline1 unit fields repeat the baseline pattern at 17 to 20, each four positions after its
   * baseline counterpart. For example, baseline actual labor is 13 and baseline1 actual labor is
   * 17.
   */
  @Deprecated
  public void setBaseline1ActualLaborUnits(String baseline1ActualLaborUnits)
    throws PhoenixException
  {
    setValue(17, baseline1ActualLaborUnits);
  }
  
  @Deprecated
  public void setBaseline1ActualNonLaborUnits(String baseline1ActualNonLaborUnits)
    throws PhoenixException
  {
    setValue(18, baseline1ActualNonLaborUnits);
  }
  
  @Deprecated
  public void setBaseline1PlannedLaborUnits(String baseline1PlannedLaborUnits)
    throws PhoenixException
  {
    setValue(19, baseline1PlannedLaborUnits);
  }
  
  @Deprecated
  public void setBaseline1PlannedNonLaborUnits(String baseline1PlannedNonLaborUnits)
    throws PhoenixException
  {
    setValue(20, baseline1PlannedNonLaborUnits);
  }
  
  /**
   * Earned value, the two estimates and planned value exist only as labor units. Positions 21 to
   * 24 therefore have no non-labor counterparts, and the numbering advances by one per metric here
   * instead of by two as in the blocks above.
   */
  @Deprecated
  public void setEarnedValueLaborUnits(String earnedValueLaborUnits)
    throws PhoenixException
  {
    setValue(21, earnedValueLaborUnits);
  }
  
  @Deprecated
  public void setEstimateAtCompletionLaborUnits(String estimateAtCompletionLaborUnits)
    throws PhoenixException
  {
    setValue(22, estimateAtCompletionLaborUnits);
  }
  
  @Deprecated
  public void setEstimateToCompleteLaborUnits(String estimateToCompleteLaborUnits)
    throws PhoenixException
  {
    setValue(23, estimateToCompleteLaborUnits);
  }
  
  @Deprecated
  public void setPlannedValueLaborUnits(String plannedValueLaborUnits)
    throws PhoenixException
  {
    setValue(24, plannedValueLaborUnits);
  }
  
  /**
   * Remaining units are not grouped labor then non-labor. Position 25 is remaining labor, 26 and
   * 27 are late labor and late non-labor, and 28 is remaining non-labor, so a position cannot be
   * derived from the name by a simple pattern.
   */
  @Deprecated
  public void setRemainingLaborUnits(String remainingLaborUnits)
    throws PhoenixException
  {
    setValue(25, remainingLaborUnits);
  }
  
  @Deprecated
  public void setRemainingLateLaborUnits(String remainingLateLaborUnits)
    throws PhoenixException
  {
    setValue(26, remainingLateLaborUnits);
  }
  
  @Deprecated
  public void setRemainingLateNonLaborUnits(String remainingLateNonLaborUnits)
    throws PhoenixException
  {
    setValue(27, remainingLateNonLaborUnits);
  }
  
  @Deprecated
  public void setRemainingNonLaborUnits(String remainingNonLaborUnits)
    throws PhoenixException
  {
    setValue(28, remainingNonLaborUnits);
  }
  
  /**
   * Cost fields start with the standalone ActualCost at 29, followed by the actual breakdown at 30
   * to 34 in expense, labor, material, non-labor, total order. The at-completion and baseline
   * blocks below keep that same five-field order.
   */
  @Deprecated
  public void setActualCost(String actualCost)
    throws PhoenixException
  {
    setValue(29, actualCost);
  }
  
  @Deprecated
  public void setActualExpenseCost(String actualExpenseCost)
    throws PhoenixException
  {
    setValue(30, actualExpenseCost);
  }
  
  @Deprecated
  public void setActualLaborCost(String actualLaborCost)
    throws PhoenixException
  {
    setValue(31, actualLaborCost);
  }
  
  @Deprecated
  public void setActualMaterialCost(String actualMaterialCost)
    throws PhoenixException
  {
    setValue(32, actualMaterialCost);
  }
  
  @Deprecated
  public void setActualNonLaborCost(String actualNonLaborCost)
    throws PhoenixException
  {
    setValue(33, actualNonLaborCost);
  }
  
  @Deprecated
  public void setActualTotalCost(String actualTotalCost)
    throws PhoenixException
  {
    setValue(34, actualTotalCost);
  }
  
  @Deprecated
  public void setAtCompletionExpenseCost(String atCompletionExpenseCost)
    throws PhoenixException
  {
    setValue(35, atCompletionExpenseCost);
  }
  
  @Deprecated
  public void setAtCompletionLaborCost(String atCompletionLaborCost)
    throws PhoenixException
  {
    setValue(36, atCompletionLaborCost);
  }
  
  @Deprecated
  public void setAtCompletionMaterialCost(String atCompletionMaterialCost)
    throws PhoenixException
  {
    setValue(37, atCompletionMaterialCost);
  }
  
  @Deprecated
  public void setAtCompletionNonLaborCost(String atCompletionNonLaborCost)
    throws PhoenixException
  {
    setValue(38, atCompletionNonLaborCost);
  }
  
  /**
   * The at-completion total at 39 is stored exactly as given and is not summed here from positions
   * 35 to 38. Keeping the total consistent with its parts is not done by this class.
   */
  @Deprecated
  public void setAtCompletionTotalCost(String atCompletionTotalCost)
    throws PhoenixException
  {
    setValue(39, atCompletionTotalCost);
  }
  
  /**
   * For costs, the baseline planned block (40 to 44) comes before the baseline actual block (45 to
   * 49), the reverse of the unit fields, where baseline actual came first at 13. For example,
   * setBaselinePlannedExpenseCost writes 40 and setBaselineActualExpenseCost writes 45.
   */
  @Deprecated
  public void setBaselinePlannedExpenseCost(String baselinePlannedExpenseCost)
    throws PhoenixException
  {
    setValue(40, baselinePlannedExpenseCost);
  }
  
  @Deprecated
  public void setBaselinePlannedLaborCost(String baselinePlannedLaborCost)
    throws PhoenixException
  {
    setValue(41, baselinePlannedLaborCost);
  }
  
  @Deprecated
  public void setBaselinePlannedMaterialCost(String baselinePlannedMaterialCost)
    throws PhoenixException
  {
    setValue(42, baselinePlannedMaterialCost);
  }
  
  @Deprecated
  public void setBaselinePlannedNonLaborCost(String baselinePlannedNonLaborCost)
    throws PhoenixException
  {
    setValue(43, baselinePlannedNonLaborCost);
  }
  
  @Deprecated
  public void setBaselinePlannedTotalCost(String baselinePlannedTotalCost)
    throws PhoenixException
  {
    setValue(44, baselinePlannedTotalCost);
  }
  
  @Deprecated
  public void setBaselineActualExpenseCost(String baselineActualExpenseCost)
    throws PhoenixException
  {
    setValue(45, baselineActualExpenseCost);
  }
  
  @Deprecated
  public void setBaselineActualLaborCost(String baselineActualLaborCost)
    throws PhoenixException
  {
    setValue(46, baselineActualLaborCost);
  }
  
  @Deprecated
  public void setBaselineActualMaterialCost(String baselineActualMaterialCost)
    throws PhoenixException
  {
    setValue(47, baselineActualMaterialCost);
  }
  
  @Deprecated
  public void setBaselineActualNonLaborCost(String baselineActualNonLaborCost)
    throws PhoenixException
  {
    setValue(48, baselineActualNonLaborCost);
  }
  
  @Deprecated
  public void setBaselineActualTotalCost(String baselineActualTotalCost)
    throws PhoenixException
  {
    setValue(49, baselineActualTotalCost);
  }
  
  /**
   * Baseline1 costs return to actual before planned: 50 to 54 are actual and 55 to 59 are planned.
   * So setBaseline1PlannedTotalCost writes 59, while setBaselinePlannedTotalCost wrote 44.
   */
  @Deprecated
  public void setBaseline1ActualExpenseCost(String baseline1ActualExpenseCost)
    throws PhoenixException
  {
    setValue(50, baseline1ActualExpenseCost);
  }
  
  @Deprecated
  public void setBaseline1ActualLaborCost(String baseline1ActualLaborCost)
    throws PhoenixException
  {
    setValue(51, baseline1ActualLaborCost);
  }
  
  @Deprecated
  public void setBaseline1ActualMaterialCost(String baseline1ActualMaterialCost)
    throws PhoenixException
  {
    setValue(52, baseline1ActualMaterialCost);
  }
  
  @Deprecated
  public void setBaseline1ActualNonLaborCost(String baseline1ActualNonLaborCost)
    throws PhoenixException
  {
    setValue(53, baseline1ActualNonLaborCost);
  }
  
  @Deprecated
  public void setBaseline1ActualTotalCost(String baseline1ActualTotalCost)
    throws PhoenixException
  {
    setValue(54, baseline1ActualTotalCost);
  }
  
  @Deprecated
  public void setBaseline1PlannedExpenseCost(String baseline1PlannedExpenseCost)
    throws PhoenixException
  {
    setValue(55, baseline1PlannedExpenseCost);
  }
  
  @Deprecated
  public void setBaseline1PlannedLaborCost(String baseline1PlannedLaborCost)
    throws PhoenixException
  {
    setValue(56, baseline1PlannedLaborCost);
  }
  
  @Deprecated
  public void setBaseline1PlannedMaterialCost(String baseline1PlannedMaterialCost)
    throws PhoenixException
  {
    setValue(57, baseline1PlannedMaterialCost);
  }
  
  @Deprecated
  public void setBaseline1PlannedNonLaborCost(String baseline1PlannedNonLaborCost)
    throws PhoenixException
  {
    setValue(58, baseline1PlannedNonLaborCost);
  }
  
  @Deprecated
  public void setBaseline1PlannedTotalCost(String baseline1PlannedTotalCost)
    throws PhoenixException
  {
    setValue(59, baseline1PlannedTotalCost);
  }
  
  /**
   * Earned value, estimate at completion, estimate to complete and planned value each have a
   * single cost field, at 60, 61, 62 and 63, with no expense or labor breakdown.
   */
  @Deprecated
  public void setEarnedValueCost(String earnedValueCost)
    throws PhoenixException
  {
    setValue(60, earnedValueCost);
  }
  
  @Deprecated
  public void setEstimateAtCompletionCost(String estimateAtCompletionCost)
    throws PhoenixException
  {
    setValue(61, estimateAtCompletionCost);
  }
  
  @Deprecated
  public void setEstimateToCompleteCost(String estimateToCompleteCost)
    throws PhoenixException
  {
    setValue(62, estimateToCompleteCost);
  }
  
  @Deprecated
  public void setPlannedValueCost(String plannedValueCost)
    throws PhoenixException
  {
    setValue(63, plannedValueCost);
  }
  
  /**
   * The remaining-cost block is split around its late fields. It runs 64 expense and 65 labor,
   * then the five late fields 66 to 70 in expense, labor, material, non-labor, total order, then
   * 71 material, 72 non-labor and 73 total.
   */
  @Deprecated
  public void setRemainingExpenseCost(String remainingExpenseCost)
    throws PhoenixException
  {
    setValue(64, remainingExpenseCost);
  }
  
  @Deprecated
  public void setRemainingLaborCost(String remainingLaborCost)
    throws PhoenixException
  {
    setValue(65, remainingLaborCost);
  }
  
  @Deprecated
  public void setRemainingLateExpenseCost(String remainingLateExpenseCost)
    throws PhoenixException
  {
    setValue(66, remainingLateExpenseCost);
  }
  
  @Deprecated
  public void setRemainingLateLaborCost(String remainingLateLaborCost)
    throws PhoenixException
  {
    setValue(67, remainingLateLaborCost);
  }
  
  @Deprecated
  public void setRemainingLateMaterialCost(String remainingLateMaterialCost)
    throws PhoenixException
  {
    setValue(68, remainingLateMaterialCost);
  }
  
  @Deprecated
  public void setRemainingLateNonLaborCost(String remainingLateNonLaborCost)
    throws PhoenixException
  {
    setValue(69, remainingLateNonLaborCost);
  }
  
  @Deprecated
  public void setRemainingLateTotalCost(String remainingLateTotalCost)
    throws PhoenixException
  {
    setValue(70, remainingLateTotalCost);
  }
  
  @Deprecated
  public void setRemainingMaterialCost(String remainingMaterialCost)
    throws PhoenixException
  {
    setValue(71, remainingMaterialCost);
  }
  
  @Deprecated
  public void setRemainingNonLaborCost(String remainingNonLaborCost)
    throws PhoenixException
  {
    setValue(72, remainingNonLaborCost);
  }
  
  @Deprecated
  public void setRemainingTotalCost(String remainingTotalCost)
    throws PhoenixException
  {
    // 73 is the highest position any setter uses. Nothing in this class compares a position
    // against the definition, so any check of the number can only happen inside setValue.
    setValue(73, remainingTotalCost);
  }
  
  /**
   * Getters read through the definition's named FLD_ constants instead of numbers and return
   * getValue's String as is. They are deprecated as well and follow the same field order as the
   * setters, so each getter pairs with its setter by name.
   */
  @Deprecated
  public String getWbsId()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_WbsId);
  }
  
  @Deprecated
  public String getProjectId()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_ProjectId);
  }
  
  @Deprecated
  public String getWbsShortName()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_WbsShortName);
  }
  
  @Deprecated
  public String getWbsName()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_WbsName);
  }
  
  @Deprecated
  public String getParentWbsId()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_ParentWbsId);
  }
  
  @Deprecated
  public String getObsId()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_ObsId);
  }
  
  @Deprecated
  public String getObsName()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_ObsName);
  }
  
  /**
   * Dates come back as whatever text is held. Converting it to a date type is left to the caller,
   * matching setStartDate, which also takes text.
   */
  @Deprecated
  public String getStartDate()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_StartDate);
  }
  
  @Deprecated
  public String getEndDate()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_EndDate);
  }
  
  @Deprecated
  public String getActualLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_ActualLaborUnits);
  }
  
  @Deprecated
  public String getActualNonLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_ActualNonLaborUnits);
  }
  
  @Deprecated
  public String getAtCompletionLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_AtCompletionLaborUnits);
  }
  
  @Deprecated
  public String getAtCompletionNonLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_AtCompletionNonLaborUnits);
  }
  
  /**
   * Getters carry no position number, so checking one against its setter means comparing names.
   * getBaselineActualLaborUnits reads FLD_BaselineActualLaborUnits, and its setter writes position
   * 13; whether the two address the same slot depends on the definition's constants.
   */
  @Deprecated
  public String getBaselineActualLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_BaselineActualLaborUnits);
  }
  
  @Deprecated
  public String getBaselineActualNonLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_BaselineActualNonLaborUnits);
  }
  
  @Deprecated
  public String getBaselinePlannedLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_BaselinePlannedLaborUnits);
  }
  
  @Deprecated
  public String getBaselinePlannedNonLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_BaselinePlannedNonLaborUnits);
  }
  
  @Deprecated
  public String getBaseline1ActualLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_Baseline1ActualLaborUnits);
  }
  
  @Deprecated
  public String getBaseline1ActualNonLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_Baseline1ActualNonLaborUnits);
  }
  
  @Deprecated
  public String getBaseline1PlannedLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_Baseline1PlannedLaborUnits);
  }
  
  @Deprecated
  public String getBaseline1PlannedNonLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_Baseline1PlannedNonLaborUnits);
  }
  
  /**
   * Earned-value, estimate and planned-value unit getters exist only in labor form, matching the
   * setters at positions 21 to 24.
   */
  @Deprecated
  public String getEarnedValueLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_EarnedValueLaborUnits);
  }
  
  @Deprecated
  public String getEstimateAtCompletionLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_EstimateAtCompletionLaborUnits);
  }
  
  @Deprecated
  public String getEstimateToCompleteLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_EstimateToCompleteLaborUnits);
  }
  
  @Deprecated
  public String getPlannedValueLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_PlannedValueLaborUnits);
  }
  
  @Deprecated
  public String getRemainingLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_RemainingLaborUnits);
  }
  
  @Deprecated
  public String getRemainingLateLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_RemainingLateLaborUnits);
  }
  
  @Deprecated
  public String getRemainingLateNonLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_RemainingLateNonLaborUnits);
  }
  
  @Deprecated
  public String getRemainingNonLaborUnits()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_RemainingNonLaborUnits);
  }
  
  /**
   * getActualCost reads the standalone actual cost, which is a separate field from
   * getActualTotalCost. The setters store the two at 29 and 34 independently, so they can differ.
   */
  @Deprecated
  public String getActualCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_ActualCost);
  }
  
  @Deprecated
  public String getActualExpenseCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_ActualExpenseCost);
  }
  
  @Deprecated
  public String getActualLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_ActualLaborCost);
  }
  
  @Deprecated
  public String getActualMaterialCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_ActualMaterialCost);
  }
  
  @Deprecated
  public String getActualNonLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_ActualNonLaborCost);
  }
  
  @Deprecated
  public String getActualTotalCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_ActualTotalCost);
  }
  
  @Deprecated
  public String getAtCompletionExpenseCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_AtCompletionExpenseCost);
  }
  
  @Deprecated
  public String getAtCompletionLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_AtCompletionLaborCost);
  }
  
  @Deprecated
  public String getAtCompletionMaterialCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_AtCompletionMaterialCost);
  }
  
  @Deprecated
  public String getAtCompletionNonLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_AtCompletionNonLaborCost);
  }
  
  @Deprecated
  public String getAtCompletionTotalCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_AtCompletionTotalCost);
  }
  
  /**
   * As with the setters, baseline planned costs come before baseline actual costs in this run of
   * getters. The order of the getter methods has no effect on behaviour, since each one names its
   * own constant.
   */
  @Deprecated
  public String getBaselinePlannedExpenseCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_BaselinePlannedExpenseCost);
  }
  
  @Deprecated
  public String getBaselinePlannedLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_BaselinePlannedLaborCost);
  }
  
  @Deprecated
  public String getBaselinePlannedMaterialCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_BaselinePlannedMaterialCost);
  }
  
  @Deprecated
  public String getBaselinePlannedNonLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_BaselinePlannedNonLaborCost);
  }
  
  @Deprecated
  public String getBaselinePlannedTotalCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_BaselinePlannedTotalCost);
  }
  
  @Deprecated
  public String getBaselineActualExpenseCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_BaselineActualExpenseCost);
  }
  
  @Deprecated
  public String getBaselineActualLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_BaselineActualLaborCost);
  }
  
  @Deprecated
  public String getBaselineActualMaterialCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_BaselineActualMaterialCost);
  }
  
  @Deprecated
  public String getBaselineActualNonLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_BaselineActualNonLaborCost);
  }
  
  @Deprecated
  public String getBaselineActualTotalCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_BaselineActualTotalCost);
  }
  
  @Deprecated
  public String getBaseline1ActualExpenseCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_Baseline1ActualExpenseCost);
  }
  
  @Deprecated
  public String getBaseline1ActualLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_Baseline1ActualLaborCost);
  }
  
  @Deprecated
  public String getBaseline1ActualMaterialCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_Baseline1ActualMaterialCost);
  }
  
  @Deprecated
  public String getBaseline1ActualNonLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_Baseline1ActualNonLaborCost);
  }
  
  @Deprecated
  public String getBaseline1ActualTotalCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_Baseline1ActualTotalCost);
  }
  
  @Deprecated
  public String getBaseline1PlannedExpenseCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_Baseline1PlannedExpenseCost);
  }
  
  @Deprecated
  public String getBaseline1PlannedLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_Baseline1PlannedLaborCost);
  }
  
  @Deprecated
  public String getBaseline1PlannedMaterialCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_Baseline1PlannedMaterialCost);
  }
  
  @Deprecated
  public String getBaseline1PlannedNonLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_Baseline1PlannedNonLaborCost);
  }
  
  @Deprecated
  public String getBaseline1PlannedTotalCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_Baseline1PlannedTotalCost);
  }
  
  /**
   * These are single-field metrics again: one getter each for earned value, the two estimates and
   * planned value cost, with no breakdown getters.
   */
  @Deprecated
  public String getEarnedValueCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_EarnedValueCost);
  }
  
  @Deprecated
  public String getEstimateAtCompletionCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_EstimateAtCompletionCost);
  }
  
  @Deprecated
  public String getEstimateToCompleteCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_EstimateToCompleteCost);
  }
  
  @Deprecated
  public String getPlannedValueCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_PlannedValueCost);
  }
  
  @Deprecated
  public String getRemainingExpenseCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_RemainingExpenseCost);
  }
  
  @Deprecated
  public String getRemainingLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_RemainingLaborCost);
  }
  
  /**
   * The late remaining-cost getters sit between getRemainingLaborCost and
   * getRemainingMaterialCost, mirroring the split of the remaining block in the setters at 66 to
   * 70.
   */
  @Deprecated
  public String getRemainingLateExpenseCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_RemainingLateExpenseCost);
  }
  
  @Deprecated
  public String getRemainingLateLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_RemainingLateLaborCost);
  }
  
  @Deprecated
  public String getRemainingLateMaterialCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_RemainingLateMaterialCost);
  }
  
  @Deprecated
  public String getRemainingLateNonLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_RemainingLateNonLaborCost);
  }
  
  @Deprecated
  public String getRemainingLateTotalCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_RemainingLateTotalCost);
  }
  
  @Deprecated
  public String getRemainingMaterialCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_RemainingMaterialCost);
  }
  
  @Deprecated
  public String getRemainingNonLaborCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_RemainingNonLaborCost);
  }
  
  /**
   * This is the last accessor. A field added to the definition gets no typed access here until a
   * setter with its position and a getter with its FLD_ constant are written for it.
   */
  @Deprecated
  public String getRemainingTotalCost()
    throws PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.PxEpsSpreadDef.FLD_RemainingTotalCost);
  }
}
