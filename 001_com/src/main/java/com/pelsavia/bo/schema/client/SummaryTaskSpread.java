/*
 * Wraps one summary-task spread record as a BusinessObject bound to the SUMMARYTASKSPREAD_DEF
 * definition and exposes each field of that record as a String. A constructor attaches a session
 * and, optionally, an ObjectId. Callers then read and write fields through the paired accessors.
 * Writes go through the inherited setValue with a literal numeric position for each field. Reads
 * go through the inherited getValue with a named FLD_ constant from SummaryTaskSpreadDef, so the
 * two directions identify a field in different ways. All state lives in the superclass, and every
 * accessor here is marked deprecated.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * No instance fields are declared apart from the serialization id, so whatever an instance carries
 * through Java serialization is the state it inherits from BusinessObject.
 */
public class SummaryTaskSpread extends BusinessObject implements Serializable
{

    /**
     * The id is fixed so that serialized instances stay readable after recompiling. Changing it
     * makes streams written under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4729701138287756325L;

    /**
     *  Construct a new SummaryTaskSpread using the passed-in sessionCmds.
     */
    public SummaryTaskSpread(PSessionCommands sessionCmds) throws PhoenixException
    {
        // Passes null where the ObjectId constructor passes objID, and leaves the handling of that
        // missing id to BusinessObject. The definition argument is the same in both constructors,
        // and it fixes the field set that every accessor below relies on.
        super(sessionCmds, SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF, null);
    }

    /**
     * Takes no session and names no definition. What the accessors can do on an instance built
     * this way therefore depends entirely on the no-argument BusinessObject constructor. Unlike
     * the other two constructors, it declares no PhoenixException.
     */
    public SummaryTaskSpread()
    {
        super();
    }

    /**
     *  Construct a new SummaryTaskSpread using the passed-in sessionCmds.  Initializes
     *  this SummaryTaskSpread with the specified object Id.
     */
    public SummaryTaskSpread(PSessionCommands sessionCmds, ObjectId objID) throws PhoenixException
    {
        // Uses the same definition as the session-only constructor and also passes objID, so the
        // instance is bound to that record id. Any PhoenixException raised by the superclass
        // propagates to the caller unchanged.
        super(sessionCmds, SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF, objID);
    }

    /**
     * Static methods are not dispatched per instance, so this binds the two-argument
     * addIconFieldNames to SUMMARYTASKSPREAD_DEF and callers need not pass the definition
     * themselves. origStr is handed through as given, and the result is whatever that overload
     * returns.
     */
    public static String addIconFieldNames(String origStr) throws PhoenixException
    {
        return addIconFieldNames(SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF, origStr);
    }

    /**
     * The deprecation mark only produces compiler warnings at call sites; the setter still writes
     * through setValue as before.
     */
    @Deprecated
    public void setParentWbsId(String data) throws PhoenixException
    {
        // Setters identify fields by a literal position rather than by the FLD_ constants the
        // getters use. For example, setParentWbsId writes position 0 and setWbsId writes 1, and
        // the positions then run consecutively up to 76 in the order the setters are declared.
        setValue(0, data);
    }

    @Deprecated
    public void setWbsId(String data) throws PhoenixException
    {
        setValue(1, data);
    }

    @Deprecated
    public void setProjectId(String data) throws PhoenixException
    {
        // Both project identifiers follow the two WBS ids: the project id at 2 and the project
        // original id at 3.
        setValue(2, data);
    }

    @Deprecated
    public void setProjectOriginalId(String data) throws PhoenixException
    {
        setValue(3, data);
    }

    @Deprecated
    public void setStartDate(String data) throws PhoenixException
    {
        // Dates are passed as plain strings, like every other value in this class, and nothing
        // here parses or checks their format. Any format rule must come from setValue or from the
        // caller.
        setValue(4, data);
    }

    @Deprecated
    public void setFinishDate(String data) throws PhoenixException
    {
        setValue(5, data);
    }

    @Deprecated
    public void setSpreadType(String data) throws PhoenixException
    {
        // The spread type at position 6 closes the identifying block, and the measured values
        // begin at 7.
        setValue(6, data);
    }

    @Deprecated
    public void setActualLaborUnits(String data) throws PhoenixException
    {
        // Positions 7 through 12 hold, in order, actual labor units, labor cost, nonlabor units,
        // nonlabor cost, material cost and expense cost. The actual total cost is not in this run;
        // it sits at 20.
        setValue(7, data);
    }

    @Deprecated
    public void setActualLaborCost(String data) throws PhoenixException
    {
        setValue(8, data);
    }

    @Deprecated
    public void setActualNonLaborUnits(String data) throws PhoenixException
    {
        setValue(9, data);
    }

    @Deprecated
    public void setActualNonLaborCost(String data) throws PhoenixException
    {
        setValue(10, data);
    }

    @Deprecated
    public void setActualMaterialCost(String data) throws PhoenixException
    {
        setValue(11, data);
    }

    @Deprecated
    public void setActualExpenseCost(String data) throws PhoenixException
    {
        setValue(12, data);
    }

    @Deprecated
    public void setAtCompletionLaborUnits(String data) throws PhoenixException
    {
        // Positions 13 through 19 form the at-completion block, in the same order as the actuals
        // plus total cost at 19. Labor units land at 13, which is 7 + 6, one block length after
        // the actual labor units.
        setValue(13, data);
    }

    @Deprecated
    public void setAtCompletionLaborCost(String data) throws PhoenixException
    {
        setValue(14, data);
    }

    @Deprecated
    public void setAtCompletionNonLaborUnits(String data) throws PhoenixException
    {
        setValue(15, data);
    }

    @Deprecated
    public void setAtCompletionNonLaborCost(String data) throws PhoenixException
    {
        setValue(16, data);
    }

    @Deprecated
    public void setAtCompletionMaterialCost(String data) throws PhoenixException
    {
        setValue(17, data);
    }

    @Deprecated
    public void setAtCompletionExpenseCost(String data) throws PhoenixException
    {
        setValue(18, data);
    }

    @Deprecated
    public void setAtCompletionTotalCost(String data) throws PhoenixException
    {
        setValue(19, data);
    }

    @Deprecated
    public void setActualTotalCost(String data) throws PhoenixException
    {
        // Actual total cost sits at 20, after the at-completion block rather than beside the other
        // actual values at 7 to 12. Its position therefore cannot be inferred from the group its
        // name suggests.
        setValue(20, data);
    }

    @Deprecated
    public void setEarnedValueCost(String data) throws PhoenixException
    {
        // Positions 21 through 28 pair a cost with labor units four times, cost first each time:
        // earned value at 21 and 22, estimate to complete at 23 and 24, estimate at completion at
        // 25 and 26, and planned value at 27 and 28.
        setValue(21, data);
    }

    @Deprecated
    public void setEarnedValueLaborUnits(String data) throws PhoenixException
    {
        setValue(22, data);
    }

    @Deprecated
    public void setEstimateToCompleteCost(String data) throws PhoenixException
    {
        setValue(23, data);
    }

    @Deprecated
    public void setEstimateToCompleteLaborUnits(String data) throws PhoenixException
    {
        setValue(24, data);
    }

    @Deprecated
    public void setEstimateAtCompletionCost(String data) throws PhoenixException
    {
        setValue(25, data);
    }

    @Deprecated
    public void setEstimateAtCompletionLaborUnits(String data) throws PhoenixException
    {
        setValue(26, data);
    }

    @Deprecated
    public void setPlannedValueCost(String data) throws PhoenixException
    {
        setValue(27, data);
    }

    @Deprecated
    public void setPlannedValueLaborUnits(String data) throws PhoenixException
    {
        setValue(28, data);
    }

    @Deprecated
    public void setBaselineLaborUnits(String data) throws PhoenixException
    {
        // The baseline block runs from 29 to 35 in this order: labor units, labor cost, material
        // cost, cost, nonlabor cost, nonlabor units, expense cost. Nonlabor cost comes before
        // nonlabor units here, the reverse of the actual block.
        setValue(29, data);
    }

    @Deprecated
    public void setBaselineLaborCost(String data) throws PhoenixException
    {
        setValue(30, data);
    }

    @Deprecated
    public void setBaselineMaterialCost(String data) throws PhoenixException
    {
        setValue(31, data);
    }

    @Deprecated
    public void setBaselineCost(String data) throws PhoenixException
    {
        setValue(32, data);
    }

    @Deprecated
    public void setBaselineNonLaborCost(String data) throws PhoenixException
    {
        setValue(33, data);
    }

    @Deprecated
    public void setBaselineNonLaborUnits(String data) throws PhoenixException
    {
        setValue(34, data);
    }

    @Deprecated
    public void setBaselineExpenseCost(String data) throws PhoenixException
    {
        setValue(35, data);
    }

    @Deprecated
    public void setRemainingLaborUnits(String data) throws PhoenixException
    {
        // The remaining block, 36 to 42, keeps that same seven-field order, with remaining total
        // cost at 39 in the slot that baseline cost holds at 32.
        setValue(36, data);
    }

    @Deprecated
    public void setRemainingLaborCost(String data) throws PhoenixException
    {
        setValue(37, data);
    }

    @Deprecated
    public void setRemainingMaterialCost(String data) throws PhoenixException
    {
        setValue(38, data);
    }

    @Deprecated
    public void setRemainingTotalCost(String data) throws PhoenixException
    {
        setValue(39, data);
    }

    @Deprecated
    public void setRemainingNonLaborCost(String data) throws PhoenixException
    {
        setValue(40, data);
    }

    @Deprecated
    public void setRemainingNonLaborUnits(String data) throws PhoenixException
    {
        setValue(41, data);
    }

    @Deprecated
    public void setRemainingExpenseCost(String data) throws PhoenixException
    {
        setValue(42, data);
    }

    @Deprecated
    public void setRemainingLateLaborUnits(String data) throws PhoenixException
    {
        // The remaining-late block repeats the remaining order seven positions later. For example,
        // setRemainingLateTotalCost writes 39 + 7 = 46, and setRemainingLateExpenseCost writes 42
        // + 7 = 49.
        setValue(43, data);
    }

    @Deprecated
    public void setRemainingLateLaborCost(String data) throws PhoenixException
    {
        setValue(44, data);
    }

    @Deprecated
    public void setRemainingLateMaterialCost(String data) throws PhoenixException
    {
        setValue(45, data);
    }

    @Deprecated
    public void setRemainingLateTotalCost(String data) throws PhoenixException
    {
        setValue(46, data);
    }

    @Deprecated
    public void setRemainingLateNonLaborCost(String data) throws PhoenixException
    {
        setValue(47, data);
    }

    @Deprecated
    public void setRemainingLateNonLaborUnits(String data) throws PhoenixException
    {
        setValue(48, data);
    }

    @Deprecated
    public void setRemainingLateExpenseCost(String data) throws PhoenixException
    {
        setValue(49, data);
    }

    @Deprecated
    public void setPlannedLaborUnits(String data) throws PhoenixException
    {
        // The planned block, 50 to 56, uses the same order again. Planned total cost is at 50 + 3
        // = 53, matching the offset of remaining total cost within its block.
        setValue(50, data);
    }

    @Deprecated
    public void setPlannedLaborCost(String data) throws PhoenixException
    {
        setValue(51, data);
    }

    @Deprecated
    public void setPlannedMaterialCost(String data) throws PhoenixException
    {
        setValue(52, data);
    }

    @Deprecated
    public void setPlannedTotalCost(String data) throws PhoenixException
    {
        setValue(53, data);
    }

    @Deprecated
    public void setPlannedNonLaborCost(String data) throws PhoenixException
    {
        setValue(54, data);
    }

    @Deprecated
    public void setPlannedNonLaborUnits(String data) throws PhoenixException
    {
        setValue(55, data);
    }

    @Deprecated
    public void setPlannedExpenseCost(String data) throws PhoenixException
    {
        setValue(56, data);
    }

    @Deprecated
    public void setPeriodActualLaborUnits(String data) throws PhoenixException
    {
        // The period actual block, 57 to 63, follows the order of the actual block and then adds
        // total cost at 63. Period actual material cost is at 57 + 4 = 61, the same offset that
        // actual material cost has at 7 + 4 = 11.
        setValue(57, data);
    }

    @Deprecated
    public void setPeriodActualLaborCost(String data) throws PhoenixException
    {
        setValue(58, data);
    }

    @Deprecated
    public void setPeriodActualNonLaborUnits(String data) throws PhoenixException
    {
        setValue(59, data);
    }

    @Deprecated
    public void setPeriodActualNonLaborCost(String data) throws PhoenixException
    {
        setValue(60, data);
    }

    @Deprecated
    public void setPeriodActualMaterialCost(String data) throws PhoenixException
    {
        setValue(61, data);
    }

    @Deprecated
    public void setPeriodActualExpenseCost(String data) throws PhoenixException
    {
        setValue(62, data);
    }

    @Deprecated
    public void setPeriodActualTotalCost(String data) throws PhoenixException
    {
        setValue(63, data);
    }

    @Deprecated
    public void setPeriodAtCompletionLaborUnits(String data) throws PhoenixException
    {
        // Positions 64 to 70 mirror the at-completion positions 13 to 19, shifted by 51. For
        // example, setPeriodAtComplNonLaborUnits writes 15 + 51 = 66.
        setValue(64, data);
    }

    @Deprecated
    public void setPeriodAtCompletionLaborCost(String data) throws PhoenixException
    {
        setValue(65, data);
    }

    @Deprecated
    public void setPeriodAtComplNonLaborUnits(String data) throws PhoenixException
    {
        setValue(66, data);
    }

    @Deprecated
    public void setPeriodAtCompletionNonLaborCost(String data) throws PhoenixException
    {
        setValue(67, data);
    }

    @Deprecated
    public void setPeriodAtCompletionMaterialCost(String data) throws PhoenixException
    {
        setValue(68, data);
    }

    @Deprecated
    public void setPeriodAtCompletionExpenseCost(String data) throws PhoenixException
    {
        setValue(69, data);
    }

    @Deprecated
    public void setPeriodAtCompletionTotalCost(String data) throws PhoenixException
    {
        setValue(70, data);
    }

    @Deprecated
    public void setPeriodEarnedValueCost(String data) throws PhoenixException
    {
        // Positions 71 to 76 mirror 21, 22 and 25 through 28. There is no period form of estimate
        // to complete, so period estimate at completion cost lands at 73 rather than 75.
        setValue(71, data);
    }

    @Deprecated
    public void setPeriodEarnedValueLaborUnits(String data) throws PhoenixException
    {
        setValue(72, data);
    }

    @Deprecated
    public void setPeriodEstimateAtCompletionCost(String data) throws PhoenixException
    {
        setValue(73, data);
    }

    @Deprecated
    public void setPeriodEstAtComplLaborUnits(String data) throws PhoenixException
    {
        setValue(74, data);
    }

    @Deprecated
    public void setPeriodPlannedValueCost(String data) throws PhoenixException
    {
        setValue(75, data);
    }

    @Deprecated
    public void setPeriodPlannedValueLaborUnits(String data) throws PhoenixException
    {
        // Position 76 is the highest written by any setter in this class.
        setValue(76, data);
    }

    @Deprecated
    public String getParentWbsId() throws PhoenixException
    {
        // Getters pass a named FLD_ constant instead of a literal position. A caller who writes
        // with a setter and reads back with the matching getter relies on that position and that
        // constant naming the same field in the definition. Each of the 77 setters has a getter of
        // matching name, declared in the same order.
        return getValue(SummaryTaskSpreadDef.FLD_ParentWbsId);
    }

    @Deprecated
    public String getWbsId() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_WbsId);
    }

    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_ProjectId);
    }

    @Deprecated
    public String getProjectOriginalId() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_ProjectOriginalId);
    }

    @Deprecated
    public String getStartDate() throws PhoenixException
    {
        // The date comes back exactly as getValue returns it, as a String. Converting it to a date
        // type is left to the caller.
        return getValue(SummaryTaskSpreadDef.FLD_StartDate);
    }

    @Deprecated
    public String getFinishDate() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_FinishDate);
    }

    @Deprecated
    public String getSpreadType() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_SpreadType);
    }

    @Deprecated
    public String getActualLaborUnits() throws PhoenixException
    {
        // The six actual getters follow the setter order at positions 7 to 12. Their results are
        // strings, so any arithmetic across them needs parsing first.
        return getValue(SummaryTaskSpreadDef.FLD_ActualLaborUnits);
    }

    @Deprecated
    public String getActualLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_ActualLaborCost);
    }

    @Deprecated
    public String getActualNonLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_ActualNonLaborUnits);
    }

    @Deprecated
    public String getActualNonLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_ActualNonLaborCost);
    }

    @Deprecated
    public String getActualMaterialCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_ActualMaterialCost);
    }

    @Deprecated
    public String getActualExpenseCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_ActualExpenseCost);
    }

    @Deprecated
    public String getAtCompletionLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_AtCompletionLaborUnits);
    }

    @Deprecated
    public String getAtCompletionLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_AtCompletionLaborCost);
    }

    @Deprecated
    public String getAtCompletionNonLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_AtCompletionNonLaborUnits);
    }

    @Deprecated
    public String getAtCompletionNonLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_AtCompletionNonLaborCost);
    }

    @Deprecated
    public String getAtCompletionMaterialCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_AtCompletionMaterialCost);
    }

    @Deprecated
    public String getAtCompletionExpenseCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_AtCompletionExpenseCost);
    }

    @Deprecated
    public String getAtCompletionTotalCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_AtCompletionTotalCost);
    }

    @Deprecated
    public String getActualTotalCost() throws PhoenixException
    {
        // This getter is declared after the at-completion getters, mirroring where its setter sits
        // at position 20.
        return getValue(SummaryTaskSpreadDef.FLD_ActualTotalCost);
    }

    @Deprecated
    public String getEarnedValueCost() throws PhoenixException
    {
        // The earned-value, estimate and planned-value getters come in cost and labor-unit pairs,
        // in the same order as setters 21 to 28.
        return getValue(SummaryTaskSpreadDef.FLD_EarnedValueCost);
    }

    @Deprecated
    public String getEarnedValueLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_EarnedValueLaborUnits);
    }

    @Deprecated
    public String getEstimateToCompleteCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_EstimateToCompleteCost);
    }

    @Deprecated
    public String getEstimateToCompleteLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_EstimateToCompleteLaborUnits);
    }

    @Deprecated
    public String getEstimateAtCompletionCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_EstimateAtCompletionCost);
    }

    @Deprecated
    public String getEstimateAtCompletionLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_EstimateAtCompletionLaborUnits);
    }

    @Deprecated
    public String getPlannedValueCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PlannedValueCost);
    }

    @Deprecated
    public String getPlannedValueLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PlannedValueLaborUnits);
    }

    @Deprecated
    public String getBaselineLaborUnits() throws PhoenixException
    {
        // The baseline getters follow the baseline setter order, including the baseline cost field
        // that sits between material cost and nonlabor cost.
        return getValue(SummaryTaskSpreadDef.FLD_BaselineLaborUnits);
    }

    @Deprecated
    public String getBaselineLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_BaselineLaborCost);
    }

    @Deprecated
    public String getBaselineMaterialCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_BaselineMaterialCost);
    }

    @Deprecated
    public String getBaselineCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_BaselineCost);
    }

    @Deprecated
    public String getBaselineNonLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_BaselineNonLaborCost);
    }

    @Deprecated
    public String getBaselineNonLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_BaselineNonLaborUnits);
    }

    @Deprecated
    public String getBaselineExpenseCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_BaselineExpenseCost);
    }

    @Deprecated
    public String getRemainingLaborUnits() throws PhoenixException
    {
        // The remaining getters mirror setters 36 to 42. A value read here is whatever was last
        // held for that field, not something recomputed from the baseline or the actuals.
        return getValue(SummaryTaskSpreadDef.FLD_RemainingLaborUnits);
    }

    @Deprecated
    public String getRemainingLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_RemainingLaborCost);
    }

    @Deprecated
    public String getRemainingMaterialCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_RemainingMaterialCost);
    }

    @Deprecated
    public String getRemainingTotalCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_RemainingTotalCost);
    }

    @Deprecated
    public String getRemainingNonLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_RemainingNonLaborCost);
    }

    @Deprecated
    public String getRemainingNonLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_RemainingNonLaborUnits);
    }

    @Deprecated
    public String getRemainingExpenseCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_RemainingExpenseCost);
    }

    @Deprecated
    public String getRemainingLateLaborUnits() throws PhoenixException
    {
        // The remaining-late getters mirror setters 43 to 49, each one reading the late
        // counterpart of a remaining field.
        return getValue(SummaryTaskSpreadDef.FLD_RemainingLateLaborUnits);
    }

    @Deprecated
    public String getRemainingLateLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_RemainingLateLaborCost);
    }

    @Deprecated
    public String getRemainingLateMaterialCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_RemainingLateMaterialCost);
    }

    @Deprecated
    public String getRemainingLateTotalCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_RemainingLateTotalCost);
    }

    @Deprecated
    public String getRemainingLateNonLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_RemainingLateNonLaborCost);
    }

    @Deprecated
    public String getRemainingLateNonLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_RemainingLateNonLaborUnits);
    }

    @Deprecated
    public String getRemainingLateExpenseCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_RemainingLateExpenseCost);
    }

    @Deprecated
    public String getPlannedLaborUnits() throws PhoenixException
    {
        // The planned getters mirror setters 50 to 56. Like every accessor here, they declare
        // PhoenixException, which callers must catch or declare.
        return getValue(SummaryTaskSpreadDef.FLD_PlannedLaborUnits);
    }

    @Deprecated
    public String getPlannedLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PlannedLaborCost);
    }

    @Deprecated
    public String getPlannedMaterialCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PlannedMaterialCost);
    }

    @Deprecated
    public String getPlannedTotalCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PlannedTotalCost);
    }

    @Deprecated
    public String getPlannedNonLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PlannedNonLaborCost);
    }

    @Deprecated
    public String getPlannedNonLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PlannedNonLaborUnits);
    }

    @Deprecated
    public String getPlannedExpenseCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PlannedExpenseCost);
    }

    @Deprecated
    public String getPeriodActualLaborUnits() throws PhoenixException
    {
        // The period actual getters mirror setters 57 to 63 and close with period actual total
        // cost.
        return getValue(SummaryTaskSpreadDef.FLD_PeriodActualLaborUnits);
    }

    @Deprecated
    public String getPeriodActualLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodActualLaborCost);
    }

    @Deprecated
    public String getPeriodActualNonLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodActualNonLaborUnits);
    }

    @Deprecated
    public String getPeriodActualNonLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodActualNonLaborCost);
    }

    @Deprecated
    public String getPeriodActualMaterialCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodActualMaterialCost);
    }

    @Deprecated
    public String getPeriodActualExpenseCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodActualExpenseCost);
    }

    @Deprecated
    public String getPeriodActualTotalCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodActualTotalCost);
    }

    @Deprecated
    public String getPeriodAtCompletionLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodAtCompletionLaborUnits);
    }

    @Deprecated
    public String getPeriodAtCompletionLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodAtCompletionLaborCost);
    }

    @Deprecated
    public String getPeriodAtComplNonLaborUnits() throws PhoenixException
    {
        // The constant keeps the abbreviated form of the method name,
        // FLD_PeriodAtComplNonLaborUnits, so a search for the unabbreviated wording misses this
        // field.
        return getValue(SummaryTaskSpreadDef.FLD_PeriodAtComplNonLaborUnits);
    }

    @Deprecated
    public String getPeriodAtCompletionNonLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodAtCompletionNonLaborCost);
    }

    @Deprecated
    public String getPeriodAtCompletionMaterialCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodAtCompletionMaterialCost);
    }

    @Deprecated
    public String getPeriodAtCompletionExpenseCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodAtCompletionExpenseCost);
    }

    @Deprecated
    public String getPeriodAtCompletionTotalCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodAtCompletionTotalCost);
    }

    @Deprecated
    public String getPeriodEarnedValueCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodEarnedValueCost);
    }

    @Deprecated
    public String getPeriodEarnedValueLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodEarnedValueLaborUnits);
    }

    @Deprecated
    public String getPeriodEstimateAtCompletionCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodEstimateAtCompletionCost);
    }

    @Deprecated
    public String getPeriodEstAtComplLaborUnits() throws PhoenixException
    {
        // This is another abbreviated name, FLD_PeriodEstAtComplLaborUnits. Its cost partner just
        // above uses the full wording, FLD_PeriodEstimateAtCompletionCost.
        return getValue(SummaryTaskSpreadDef.FLD_PeriodEstAtComplLaborUnits);
    }

    @Deprecated
    public String getPeriodPlannedValueCost() throws PhoenixException
    {
        return getValue(SummaryTaskSpreadDef.FLD_PeriodPlannedValueCost);
    }

    @Deprecated
    public String getPeriodPlannedValueLaborUnits() throws PhoenixException
    {
        // This last getter pairs with setPeriodPlannedValueLaborUnits at position 76, which
        // completes the read side of every field the setters write.
        return getValue(SummaryTaskSpreadDef.FLD_PeriodPlannedValueLaborUnits);
    }

}
