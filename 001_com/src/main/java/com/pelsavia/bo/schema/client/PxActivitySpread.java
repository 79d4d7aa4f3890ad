/*
 * Gives typed String access to one activity-spread record whose data lives in the BusinessObject
 * base class, built around the PxActivitySpreadDef definition. There are three ways to construct
 * it: bind a session handle with no object ID, bind a session handle plus a given ObjectId, or
 * call the base no-argument constructor. Setters pass a fixed integer position, from 0 to 78, to
 * setValue. Getters pass named FLD_ constants from the definition to getValue, so the two sets
 * reach the definition's fields in different ways. No state is kept here beyond what the base
 * class holds, and every accessor forwards straight to the base with no checks of its own.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivitySpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Declares no instance fields of its own, so everything that is serialized or carried between
 * calls is held by BusinessObject. Each value this class reads or writes passes through as a
 * String.
 */
public class PxActivitySpread extends BusinessObject implements Serializable {
    /**
     * Fixed stream identifier for Java serialization. Changing it makes instances serialized under
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8444426561813886380L;

    /**
     * Constructs a new PxActivitySpread bound to the given Session Handle.
     * 
     * @throws PhoenixException
     */
    public PxActivitySpread(PSessionCommands sessionHandle)
            throws PhoenixException {
        // Passes null as the object ID, which is the only difference from the two-argument
        // constructor. The definition constant ties this instance to the field layout that both
        // the setters' positions and the getters' FLD_ constants refer to. Any PhoenixException
        // comes from the base constructor.
        super(sessionHandle, PxActivitySpreadDef.PXACTIVITYSPREAD_DEF, null);
    }

    /**
     * Default constructor.
     */
    public PxActivitySpread() {
        // Supplies neither a session handle nor a definition. Whatever the base no-argument
        // constructor sets up is all such an instance has, so accessors called on it depend on
        // that state alone.
        super();
    }

    /**
     * Constructs a PxActivitySpread with the given Session Handle and Object ID.
     * 
     * @throws PhoenixException
     */
    public PxActivitySpread(PSessionCommands sessionHandle, ObjectId objId)
            throws PhoenixException {
        // Same as the session-only constructor, but hands the given ObjectId to the base class
        // instead of null, so the record is tied to that identifier from construction.
        super(sessionHandle, PxActivitySpreadDef.PXACTIVITYSPREAD_DEF, objId);
    }

    /**
     * Adds icon field names to the given field names list.
     * 
     * @throws PhoenixException
     */
    public static String addIconFieldNames(String fieldNames)
            throws PhoenixException {
        // Static, so it needs no instance or session. It forwards the caller's field-name string
        // together with this class's definition to the base helper and returns that helper's
        // string unchanged.
        return BusinessObject.addIconFieldNames(
                PxActivitySpreadDef.PXACTIVITYSPREAD_DEF, fieldNames);
    }

    // Deprecated wrapper accessors for the value fields.
    // Setters address each field by its position in the definition.

    @Deprecated
    public void setActivityObjectId(String value)
            throws PhoenixException {
        // Position 0 is the first field in the definition. Setters use the int form of setValue,
        // while getters name fields through FLD_ constants. A value written here is read back by
        // getActivityObjectId only when FLD_ActivityObjectId refers to the field at position 0.
        setValue(0, value);
    }

    @Deprecated
    public void setActivityCode(String value) throws PhoenixException {
        // Positions run consecutively from 0 in declaration order, so this writes the second
        // field. The first five positions, 0 to 4, hold the identifier, code, name and the two
        // related object IDs, before the dates.
        setValue(1, value);
    }

    @Deprecated
    public void setActivityName(String value) throws PhoenixException {
        setValue(2, value);
    }

    @Deprecated
    public void setWbsObjectId(String value) throws PhoenixException {
        // Positions 3 and 4 carry object identifiers as plain Strings, not as ObjectId values. Any
        // conversion or check is left to setValue.
        setValue(3, value);
    }

    @Deprecated
    public void setProjectObjectId(String value) throws PhoenixException {
        setValue(4, value);
    }

    @Deprecated
    public void setStartDate(String value) throws PhoenixException {
        // Dates travel as plain Strings at positions 5 and 6. No parsing or format check happens
        // in this class, so any format rule lies with setValue.
        setValue(5, value);
    }

    @Deprecated
    public void setEndDate(String value) throws PhoenixException {
        setValue(6, value);
    }

    @Deprecated
    public void setActualLaborUnits(String value)
            throws PhoenixException {
        // Start of the unit-valued block: positions 7 through 28, which is 28 - 7 + 1 = 22 fields.
        setValue(7, value);
    }

    @Deprecated
    public void setActualNonLaborUnits(String value)
            throws PhoenixException {
        setValue(8, value);
    }

    @Deprecated
    public void setAtCompletionLaborUnits(String value)
            throws PhoenixException {
        // At-completion units take 9 for labor and 10 for non-labor. They come right after the
        // actual pair at 7 and 8.
        setValue(9, value);
    }

    @Deprecated
    public void setAtCompletionNonLaborUnits(String value)
            throws PhoenixException {
        setValue(10, value);
    }

    @Deprecated
    public void setBaselineActualLaborUnits(String value)
            throws PhoenixException {
        // Baseline unit fields occupy 11 to 14 and the Baseline1 ones 15 to 18. Each group is
        // ordered actual labor, actual non-labor, planned labor, planned non-labor. So a position
        // is the group start plus an offset, for example 15 + 3 = 18 for Baseline1 planned
        // non-labor.
        setValue(11, value);
    }

    @Deprecated
    public void setBaselineActualNonLaborUnits(String value)
            throws PhoenixException {
        setValue(12, value);
    }

    @Deprecated
    public void setBaselinePlannedLaborUnits(String value)
            throws PhoenixException {
        setValue(13, value);
    }

    @Deprecated
    public void setBaselinePlannedNonLaborUnits(String value)
            throws PhoenixException {
        setValue(14, value);
    }

    @Deprecated
    public void setBaseline1ActualLaborUnits(String value)
            throws PhoenixException {
        setValue(15, value);
    }

    @Deprecated
    public void setBaseline1ActualNonLaborUnits(String value)
            throws PhoenixException {
        setValue(16, value);
    }

    @Deprecated
    public void setBaseline1PlannedLaborUnits(String value)
            throws PhoenixException {
        setValue(17, value);
    }

    @Deprecated
    public void setBaseline1PlannedNonLaborUnits(String value)
            throws PhoenixException {
        setValue(18, value);
    }

    @Deprecated
    public void setEarnedValueLaborUnits(String value)
            throws PhoenixException {
        // Positions 19 to 21 are three labor-only unit values with no non-labor partner. The
        // labor/non-labor pairing of the neighbouring groups does not hold here.
        setValue(19, value);
    }

    @Deprecated
    public void setEstimateAtCompletionLaborUnits(String value)
            throws PhoenixException {
        setValue(20, value);
    }

    @Deprecated
    public void setEstimateToCompleteLaborUnits(String value)
            throws PhoenixException {
        setValue(21, value);
    }

    @Deprecated
    public void setPlannedLaborUnits(String value)
            throws PhoenixException {
        // Planned labor and non-labor units take 22 and 23, followed by planned value labor units
        // at 24.
        setValue(22, value);
    }

    @Deprecated
    public void setPlannedNonLaborUnits(String value)
            throws PhoenixException {
        setValue(23, value);
    }

    @Deprecated
    public void setPlannedValueLaborUnits(String value)
            throws PhoenixException {
        setValue(24, value);
    }

    @Deprecated
    public void setRemainingLaborUnits(String value)
            throws PhoenixException {
        setValue(25, value);
    }

    @Deprecated
    public void setRemainingLateLaborUnits(String value)
            throws PhoenixException {
        // Remaining-late labor and non-labor units sit at 26 and 27, between remaining labor at 25
        // and remaining non-labor at 28. This block is therefore not grouped by labor first.
        setValue(26, value);
    }

    @Deprecated
    public void setRemainingLateNonLaborUnits(String value)
            throws PhoenixException {
        setValue(27, value);
    }

    @Deprecated
    public void setRemainingNonLaborUnits(String value)
            throws PhoenixException {
        setValue(28, value);
    }

    @Deprecated
    public void setActualCost(String value) throws PhoenixException {
        // Start of the cost block: positions 29 to 78, which is 50 fields and the last of the 79
        // positions the setters use.
        setValue(29, value);
    }

    @Deprecated
    public void setActualExpenseCost(String value)
            throws PhoenixException {
        setValue(30, value);
    }

    @Deprecated
    public void setActualLaborCost(String value) throws PhoenixException {
        // Actual costs fill 29 to 34: a plain actual cost at 29, then expense, labor, material,
        // non-labor, and the actual total at 34.
        setValue(31, value);
    }

    @Deprecated
    public void setActualMaterialCost(String value)
            throws PhoenixException {
        setValue(32, value);
    }

    @Deprecated
    public void setActualNonLaborCost(String value)
            throws PhoenixException {
        setValue(33, value);
    }

    @Deprecated
    public void setActualTotalCost(String value) throws PhoenixException {
        setValue(34, value);
    }

    @Deprecated
    public void setAtCompletionExpenseCost(String value)
            throws PhoenixException {
        // From here most cost fields repeat a five-slot order of expense, labor, material,
        // non-labor, total: AtCompletion takes 35 to 39, BaselinePlanned 40 to 44, BaselineActual
        // 45 to 49, Baseline1Actual 50 to 54 and Baseline1Planned 55 to 59.
        setValue(35, value);
    }

    @Deprecated
    public void setAtCompletionLaborCost(String value)
            throws PhoenixException {
        setValue(36, value);
    }

    @Deprecated
    public void setAtCompletionMaterialCost(String value)
            throws PhoenixException {
        setValue(37, value);
    }

    @Deprecated
    public void setAtCompletionNonLaborCost(String value)
            throws PhoenixException {
        setValue(38, value);
    }

    @Deprecated
    public void setAtCompletionTotalCost(String value)
            throws PhoenixException {
        setValue(39, value);
    }

    @Deprecated
    public void setBaselinePlannedExpenseCost(String value)
            throws PhoenixException {
        // In the unit block, baseline actual comes before baseline planned. The baseline cost
        // groups put planned, 40 to 44, before actual, 45 to 49. Moving these methods around
        // changes nothing, because each position is a literal, but editing a literal changes which
        // field is written.
        setValue(40, value);
    }

    @Deprecated
    public void setBaselinePlannedLaborCost(String value)
            throws PhoenixException {
        setValue(41, value);
    }

    @Deprecated
    public void setBaselinePlannedMaterialCost(String value)
            throws PhoenixException {
        setValue(42, value);
    }

    @Deprecated
    public void setBaselinePlannedNonLaborCost(String value)
            throws PhoenixException {
        setValue(43, value);
    }

    @Deprecated
    public void setBaselinePlannedTotalCost(String value)
            throws PhoenixException {
        setValue(44, value);
    }

    @Deprecated
    public void setBaselineActualExpenseCost(String value)
            throws PhoenixException {
        setValue(45, value);
    }

    @Deprecated
    public void setBaselineActualLaborCost(String value)
            throws PhoenixException {
        setValue(46, value);
    }

    @Deprecated
    public void setBaselineActualMaterialCost(String value)
            throws PhoenixException {
        setValue(47, value);
    }

    @Deprecated
    public void setBaselineActualNonLaborCost(String value)
            throws PhoenixException {
        setValue(48, value);
    }

    @Deprecated
    public void setBaselineActualTotalCost(String value)
            throws PhoenixException {
        // Worked example: the BaselineActual group starts at 45, and total is the fifth slot, so
        // 45 + 4 = 49.
        setValue(49, value);
    }

    @Deprecated
    public void setBaseline1ActualExpenseCost(String value)
            throws PhoenixException {
        setValue(50, value);
    }

    @Deprecated
    public void setBaseline1ActualLaborCost(String value)
            throws PhoenixException {
        setValue(51, value);
    }

    @Deprecated
    public void setBaseline1ActualMaterialCost(String value)
            throws PhoenixException {
        setValue(52, value);
    }

    @Deprecated
    public void setBaseline1ActualNonLaborCost(String value)
            throws PhoenixException {
        setValue(53, value);
    }

    @Deprecated
    public void setBaseline1ActualTotalCost(String value)
            throws PhoenixException {
        // Baseline1 cost groups keep actual, 50 to 54, before planned, 55 to 59, the reverse of
        // the Baseline cost groups. Here the total slot is 50 + 4 = 54.
        setValue(54, value);
    }

    @Deprecated
    public void setBaseline1PlannedExpenseCost(String value)
            throws PhoenixException {
        setValue(55, value);
    }

    @Deprecated
    public void setBaseline1PlannedLaborCost(String value)
            throws PhoenixException {
        setValue(56, value);
    }

    @Deprecated
    public void setBaseline1PlannedMaterialCost(String value)
            throws PhoenixException {
        setValue(57, value);
    }

    @Deprecated
    public void setBaseline1PlannedNonLaborCost(String value)
            throws PhoenixException {
        setValue(58, value);
    }

    @Deprecated
    public void setBaseline1PlannedTotalCost(String value)
            throws PhoenixException {
        // Baseline1 planned total at 59 closes the run of five-slot groups that began at 35.
        setValue(59, value);
    }

    @Deprecated
    public void setEarnedValueCost(String value)
            throws PhoenixException {
        // Positions 60 to 62 hold three single cost values that sit outside the five-slot groups.
        setValue(60, value);
    }

    @Deprecated
    public void setEstimateAtCompletionCost(String value)
            throws PhoenixException {
        setValue(61, value);
    }

    @Deprecated
    public void setEstimateToCompleteCost(String value)
            throws PhoenixException {
        setValue(62, value);
    }

    @Deprecated
    public void setPlannedExpenseCost(String value)
            throws PhoenixException {
        // Planned costs at 63 to 67 follow the five-slot order, and planned value cost then takes
        // 68 on its own.
        setValue(63, value);
    }

    @Deprecated
    public void setPlannedLaborCost(String value)
            throws PhoenixException {
        setValue(64, value);
    }

    @Deprecated
    public void setPlannedMaterialCost(String value)
            throws PhoenixException {
        setValue(65, value);
    }

    @Deprecated
    public void setPlannedNonLaborCost(String value)
            throws PhoenixException {
        setValue(66, value);
    }

    @Deprecated
    public void setPlannedTotalCost(String value)
            throws PhoenixException {
        setValue(67, value);
    }

    @Deprecated
    public void setPlannedValueCost(String value)
            throws PhoenixException {
        setValue(68, value);
    }

    @Deprecated
    public void setRemainingExpenseCost(String value)
            throws PhoenixException {
        // Remaining costs are split. Expense is at 69 and labor at 70, then the five
        // remaining-late slots take 71 to 75, and material, non-labor and total follow at 76, 77
        // and 78.
        setValue(69, value);
    }

    @Deprecated
    public void setRemainingLaborCost(String value)
            throws PhoenixException {
        setValue(70, value);
    }

    @Deprecated
    public void setRemainingLateExpenseCost(String value)
            throws PhoenixException {
        setValue(71, value);
    }

    @Deprecated
    public void setRemainingLateLaborCost(String value)
            throws PhoenixException {
        setValue(72, value);
    }

    @Deprecated
    public void setRemainingLateMaterialCost(String value)
            throws PhoenixException {
        setValue(73, value);
    }

    @Deprecated
    public void setRemainingLateNonLaborCost(String value)
            throws PhoenixException {
        setValue(74, value);
    }

    @Deprecated
    public void setRemainingLateTotalCost(String value)
            throws PhoenixException {
        // Remaining-late total is 71 + 4 = 75, the last slot of its group, one before remaining
        // material at 76.
        setValue(75, value);
    }

    @Deprecated
    public void setRemainingMaterialCost(String value)
            throws PhoenixException {
        setValue(76, value);
    }

    @Deprecated
    public void setRemainingNonLaborCost(String value)
            throws PhoenixException {
        setValue(77, value);
    }

    @Deprecated
    public void setRemainingTotalCost(String value)
            throws PhoenixException {
        // 78 is the highest position any setter passes, so the definition needs at least 79 fields
        // for every setter to address one.
        setValue(78, value);
    }

    @Deprecated
    public String getActivityObjectId() throws PhoenixException {
        // Getters pass the definition's FLD_ constant instead of a literal position, so which
        // field is read follows that constant. The setter of the same name hard-codes its
        // position, and the two must refer to the same field for a written value to be read back.
        return getValue(PxActivitySpreadDef.FLD_ActivityObjectId);
    }

    @Deprecated
    public String getActivityCode() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_ActivityCode);
    }

    @Deprecated
    public String getActivityName() throws PhoenixException {
        // Returns whatever String getValue yields for this field. Nothing here substitutes a
        // default when the field has no value.
        return getValue(PxActivitySpreadDef.FLD_ActivityName);
    }

    @Deprecated
    public String getWbsObjectId() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_WbsObjectId);
    }

    @Deprecated
    public String getProjectObjectId() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_ProjectObjectId);
    }

    @Deprecated
    public String getStartDate() throws PhoenixException {
        // Returns the date as the String getValue produces. Callers that need a date type must
        // parse it themselves, since nothing here converts it.
        return getValue(PxActivitySpreadDef.FLD_StartDate);
    }

    @Deprecated
    public String getEndDate() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_EndDate);
    }

    @Deprecated
    public String getActualLaborUnits() throws PhoenixException {
        // The unit getters from here to getRemainingNonLaborUnits follow the same order as setters
        // 7 through 28. This one pairs with setActualLaborUnits at position 7.
        return getValue(PxActivitySpreadDef.FLD_ActualLaborUnits);
    }

    @Deprecated
    public String getActualNonLaborUnits() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_ActualNonLaborUnits);
    }

    @Deprecated
    public String getAtCompletionLaborUnits() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_AtCompletionLaborUnits);
    }

    @Deprecated
    public String getAtCompletionNonLaborUnits() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_AtCompletionNonLaborUnits);
    }

    @Deprecated
    public String getBaselineActualLaborUnits() throws PhoenixException {
        // Pairs with setBaselineActualLaborUnits at 11. The Baseline and Baseline1 getters use
        // separate FLD_ constants, just as their setters use separate positions.
        return getValue(PxActivitySpreadDef.FLD_BaselineActualLaborUnits);
    }

    @Deprecated
    public String getBaselineActualNonLaborUnits()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_BaselineActualNonLaborUnits);
    }

    @Deprecated
    public String getBaselinePlannedLaborUnits() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_BaselinePlannedLaborUnits);
    }

    @Deprecated
    public String getBaselinePlannedNonLaborUnits()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_BaselinePlannedNonLaborUnits);
    }

    @Deprecated
    public String getBaseline1ActualLaborUnits() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_Baseline1ActualLaborUnits);
    }

    @Deprecated
    public String getBaseline1ActualNonLaborUnits()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_Baseline1ActualNonLaborUnits);
    }

    @Deprecated
    public String getBaseline1PlannedLaborUnits()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_Baseline1PlannedLaborUnits);
    }

    @Deprecated
    public String getBaseline1PlannedNonLaborUnits()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_Baseline1PlannedNonLaborUnits);
    }

    @Deprecated
    public String getEarnedValueLaborUnits() throws PhoenixException {
        // Pairs with setEarnedValueLaborUnits at 19, the first of the three labor-only unit
        // values.
        return getValue(PxActivitySpreadDef.FLD_EarnedValueLaborUnits);
    }

    @Deprecated
    public String getEstimateAtCompletionLaborUnits()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_EstimateAtCompletionLaborUnits);
    }

    @Deprecated
    public String getEstimateToCompleteLaborUnits()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_EstimateToCompleteLaborUnits);
    }

    @Deprecated
    public String getPlannedLaborUnits() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_PlannedLaborUnits);
    }

    @Deprecated
    public String getPlannedNonLaborUnits() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_PlannedNonLaborUnits);
    }

    @Deprecated
    public String getPlannedValueLaborUnits() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_PlannedValueLaborUnits);
    }

    @Deprecated
    public String getRemainingLaborUnits() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_RemainingLaborUnits);
    }

    @Deprecated
    public String getRemainingLateLaborUnits() throws PhoenixException {
        // Pairs with setRemainingLateLaborUnits at 26. The getter order keeps the same
        // interleaving of remaining and remaining-late fields as the setters.
        return getValue(PxActivitySpreadDef.FLD_RemainingLateLaborUnits);
    }

    @Deprecated
    public String getRemainingLateNonLaborUnits()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_RemainingLateNonLaborUnits);
    }

    @Deprecated
    public String getRemainingNonLaborUnits() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_RemainingNonLaborUnits);
    }

    @Deprecated
    public String getActualCost() throws PhoenixException {
        // Cost getters start here and pair with setters 29 through 78. Each returns a stored
        // String, so a total such as the actual total cost is not worked out from its parts in
        // this class.
        return getValue(PxActivitySpreadDef.FLD_ActualCost);
    }

    @Deprecated
    public String getActualExpenseCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_ActualExpenseCost);
    }

    @Deprecated
    public String getActualLaborCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_ActualLaborCost);
    }

    @Deprecated
    public String getActualMaterialCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_ActualMaterialCost);
    }

    @Deprecated
    public String getActualNonLaborCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_ActualNonLaborCost);
    }

    @Deprecated
    public String getActualTotalCost() throws PhoenixException {
        // Pairs with setActualTotalCost at 34, which is distinct from the plain actual cost read
        // by getActualCost at 29.
        return getValue(PxActivitySpreadDef.FLD_ActualTotalCost);
    }

    @Deprecated
    public String getAtCompletionExpenseCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_AtCompletionExpenseCost);
    }

    @Deprecated
    public String getAtCompletionLaborCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_AtCompletionLaborCost);
    }

    @Deprecated
    public String getAtCompletionMaterialCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_AtCompletionMaterialCost);
    }

    @Deprecated
    public String getAtCompletionNonLaborCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_AtCompletionNonLaborCost);
    }

    @Deprecated
    public String getAtCompletionTotalCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_AtCompletionTotalCost);
    }

    @Deprecated
    public String getBaselinePlannedExpenseCost()
            throws PhoenixException {
        // The baseline cost getters keep the setters' order, planned before actual, so this one
        // pairs with position 40.
        return getValue(PxActivitySpreadDef.FLD_BaselinePlannedExpenseCost);
    }

    @Deprecated
    public String getBaselinePlannedLaborCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_BaselinePlannedLaborCost);
    }

    @Deprecated
    public String getBaselinePlannedMaterialCost()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_BaselinePlannedMaterialCost);
    }

    @Deprecated
    public String getBaselinePlannedNonLaborCost()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_BaselinePlannedNonLaborCost);
    }

    @Deprecated
    public String getBaselinePlannedTotalCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_BaselinePlannedTotalCost);
    }

    @Deprecated
    public String getBaselineActualExpenseCost()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_BaselineActualExpenseCost);
    }

    @Deprecated
    public String getBaselineActualLaborCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_BaselineActualLaborCost);
    }

    @Deprecated
    public String getBaselineActualMaterialCost()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_BaselineActualMaterialCost);
    }

    @Deprecated
    public String getBaselineActualNonLaborCost()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_BaselineActualNonLaborCost);
    }

    @Deprecated
    public String getBaselineActualTotalCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_BaselineActualTotalCost);
    }

    @Deprecated
    public String getBaseline1ActualExpenseCost()
            throws PhoenixException {
        // Pairs with setBaseline1ActualExpenseCost at 50. For Baseline1 the actual group comes
        // before the planned group, unlike Baseline.
        return getValue(PxActivitySpreadDef.FLD_Baseline1ActualExpenseCost);
    }

    @Deprecated
    public String getBaseline1ActualLaborCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_Baseline1ActualLaborCost);
    }

    @Deprecated
    public String getBaseline1ActualMaterialCost()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_Baseline1ActualMaterialCost);
    }

    @Deprecated
    public String getBaseline1ActualNonLaborCost()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_Baseline1ActualNonLaborCost);
    }

    @Deprecated
    public String getBaseline1ActualTotalCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_Baseline1ActualTotalCost);
    }

    @Deprecated
    public String getBaseline1PlannedExpenseCost()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_Baseline1PlannedExpenseCost);
    }

    @Deprecated
    public String getBaseline1PlannedLaborCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_Baseline1PlannedLaborCost);
    }

    @Deprecated
    public String getBaseline1PlannedMaterialCost()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_Baseline1PlannedMaterialCost);
    }

    @Deprecated
    public String getBaseline1PlannedNonLaborCost()
            throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_Baseline1PlannedNonLaborCost);
    }

    @Deprecated
    public String getBaseline1PlannedTotalCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_Baseline1PlannedTotalCost);
    }

    @Deprecated
    public String getEarnedValueCost() throws PhoenixException {
        // Pairs with setEarnedValueCost at 60, the first of the three single cost values.
        return getValue(PxActivitySpreadDef.FLD_EarnedValueCost);
    }

    @Deprecated
    public String getEstimateAtCompletionCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_EstimateAtCompletionCost);
    }

    @Deprecated
    public String getEstimateToCompleteCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_EstimateToCompleteCost);
    }

    @Deprecated
    public String getPlannedExpenseCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_PlannedExpenseCost);
    }

    @Deprecated
    public String getPlannedLaborCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_PlannedLaborCost);
    }

    @Deprecated
    public String getPlannedMaterialCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_PlannedMaterialCost);
    }

    @Deprecated
    public String getPlannedNonLaborCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_PlannedNonLaborCost);
    }

    @Deprecated
    public String getPlannedTotalCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_PlannedTotalCost);
    }

    @Deprecated
    public String getPlannedValueCost() throws PhoenixException {
        // Pairs with setPlannedValueCost at 68, the one planned field outside the five-slot
        // planned group.
        return getValue(PxActivitySpreadDef.FLD_PlannedValueCost);
    }

    @Deprecated
    public String getRemainingExpenseCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_RemainingExpenseCost);
    }

    @Deprecated
    public String getRemainingLaborCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_RemainingLaborCost);
    }

    @Deprecated
    public String getRemainingLateExpenseCost() throws PhoenixException {
        // Pairs with setRemainingLateExpenseCost at 71, the start of the remaining-late cost
        // group.
        return getValue(PxActivitySpreadDef.FLD_RemainingLateExpenseCost);
    }

    @Deprecated
    public String getRemainingLateLaborCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_RemainingLateLaborCost);
    }

    @Deprecated
    public String getRemainingLateMaterialCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_RemainingLateMaterialCost);
    }

    @Deprecated
    public String getRemainingLateNonLaborCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_RemainingLateNonLaborCost);
    }

    @Deprecated
    public String getRemainingLateTotalCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_RemainingLateTotalCost);
    }

    @Deprecated
    public String getRemainingMaterialCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_RemainingMaterialCost);
    }

    @Deprecated
    public String getRemainingNonLaborCost() throws PhoenixException {
        return getValue(PxActivitySpreadDef.FLD_RemainingNonLaborCost);
    }

    @Deprecated
    public String getRemainingTotalCost() throws PhoenixException {
        // Last getter, pairing with setRemainingTotalCost at 78. Like every accessor here, it
        // passes getValue's result and any PhoenixException through unchanged.
        return getValue(PxActivitySpreadDef.FLD_RemainingTotalCost);
    }

}
