/*
 * Represents one WBS spread record as a client business object whose fields are all read and
 * written as text through the inherited BusinessObject value store. The constructors bind an
 * instance to a session and to the PXWBSSPREAD_DEF definition, either with a null object id or
 * with an id the caller gives. Setters write by a fixed numeric position from 0 to 80, while
 * getters read through named FLD_ constants of PxWbsSpreadDef, so a setter and its getter reach
 * the same field only while that position and that constant agree. The positions form three runs:
 * identity, naming, hierarchy and date fields, then unit quantities, then costs. A static helper
 * extends a comma list of field names with the icon fields of the same definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A hierarchical breakdown of a project into small work components, each of which can be described by human effort, duration, resources, and cost.
 */
public class PxWbsSpread extends com.pelsavia.bo.base.client.BusinessObject
	implements Serializable
{

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    public PxWbsSpread(PSessionCommands session)
        throws PhoenixException
    {
        // Passes null in the object-id slot, which is the only difference from the two-argument
        // constructor below; both hand the same session and the PXWBSSPREAD_DEF definition to the
        // superclass, and any PhoenixException raised there reaches the caller unchanged.
        super(session, com.pelsavia.bo.schema.def.PxWbsSpreadDef.PXWBSSPREAD_DEF, null);
    }

    /**
     * Calls the BusinessObject no-argument constructor implicitly, so no session, definition or
     * object id is supplied here; an instance made this way carries none of the bindings that the
     * other two constructors pass to the superclass.
     */
    public PxWbsSpread() {
    }

    public PxWbsSpread(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // Makes the same call as the session-only constructor, except that the caller's objID is
        // forwarded instead of null; the id goes straight through with no null check in this
        // class.
        super(session, com.pelsavia.bo.schema.def.PxWbsSpreadDef.PXWBSSPREAD_DEF, objID);
    }

    // -------------------------------------------------------------------------
    // Static methods
    // -------------------------------------------------------------------------

    /**
     * Returns fieldNamesString with any icon fields appended to the fieldNamesString.
     * <P>
     * @param  fieldNamesString    String field names list delimited by a ',' with no spaces between field names.
     * @return String   field names list delimited by a ',' with no spaces between field names including icon fields.
     * @exception  PhoenixException
     */
    public static String addIconFieldNames(String fieldNamesString)
        throws PhoenixException
    {
        // Delegates to the inherited static helper and supplies this class's definition, so the
        // icon lookup runs against the WBS spread fields and not those of another object type; the
        // caller's string is passed on as is, and the result is whatever the helper builds from
        // it.
        return BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.PxWbsSpreadDef.PXWBSSPREAD_DEF, fieldNamesString);
    }

    // -------------------------------------------------------------------------
    // Setters
    // -------------------------------------------------------------------------

    @Deprecated
    public void setWbsId(String value)
        throws PhoenixException
    {
        // Setters address fields by literal position, while getters use FLD_ constants, so
        // setWbsId and getWbsId reach the same field only while position 0 and FLD_WbsId agree;
        // these literals do not move if the definition's field order changes, whereas the
        // constants are looked up by name. Positions 0 to 8 hold the identity, naming, parent, OBS
        // and date fields.
        setValue(0, value);
    }

    @Deprecated
    public void setProjectId(String value)
        throws PhoenixException
    {
        // Each setter forwards the string unchanged to setValue and declares PhoenixException, so
        // any failure inside setValue reaches the caller at this call; nothing here trims, parses
        // or validates the value.
        setValue(1, value);
    }

    @Deprecated
    public void setWbsShortName(String value)
        throws PhoenixException
    {
        setValue(2, value);
    }

    @Deprecated
    public void setWbsName(String value)
        throws PhoenixException
    {
        setValue(3, value);
    }

    @Deprecated
    public void setParentWbsId(String value)
        throws PhoenixException
    {
        // The parent link at position 4 is stored only as a text value; this class does not check
        // that the parent exists or that it differs from the WBS id at position 0.
        setValue(4, value);
    }

    @Deprecated
    public void setObsId(String value)
        throws PhoenixException
    {
        // The OBS id at position 5 and the OBS name at position 6 are separate values; setting one
        // does not change the other in this class.
        setValue(5, value);
    }

    @Deprecated
    public void setObsName(String value)
        throws PhoenixException
    {
        setValue(6, value);
    }

    @Deprecated
    public void setStartDate(String value)
        throws PhoenixException
    {
        // The start date at 7 and the end date at 8 are plain strings, so this class does no date
        // parsing and does not check that the start comes before the end.
        setValue(7, value);
    }

    @Deprecated
    public void setEndDate(String value)
        throws PhoenixException
    {
        setValue(8, value);
    }

    @Deprecated
    public void setActualLaborUnits(String value)
        throws PhoenixException
    {
        // Positions 9 through 30 are the 22 unit quantities, and 9 + 22 = 31 is the first cost
        // position. They are strings as well, so a quantity such as 12.5 must be formatted by the
        // caller; nothing here converts or rounds it.
        setValue(9, value);
    }

    @Deprecated
    public void setActualNonLaborUnits(String value)
        throws PhoenixException
    {
        setValue(10, value);
    }

    @Deprecated
    public void setAtCompletionLaborUnits(String value)
        throws PhoenixException
    {
        setValue(11, value);
    }

    @Deprecated
    public void setAtCompletionNonLaborUnits(String value)
        throws PhoenixException
    {
        setValue(12, value);
    }

    @Deprecated
    public void setBaselineActualLaborUnits(String value)
        throws PhoenixException
    {
        // Baseline unit fields put actual before planned: actual labor 13, actual nonlabor 14,
        // planned labor 15 and planned nonlabor 16. The Baseline1 unit group at 17 to 20 repeats
        // the same order.
        setValue(13, value);
    }

    @Deprecated
    public void setBaselineActualNonLaborUnits(String value)
        throws PhoenixException
    {
        setValue(14, value);
    }

    @Deprecated
    public void setBaselinePlannedLaborUnits(String value)
        throws PhoenixException
    {
        setValue(15, value);
    }

    @Deprecated
    public void setBaselinePlannedNonLaborUnits(String value)
        throws PhoenixException
    {
        setValue(16, value);
    }

    @Deprecated
    public void setBaseline1ActualLaborUnits(String value)
        throws PhoenixException
    {
        setValue(17, value);
    }

    @Deprecated
    public void setBaseline1ActualNonLaborUnits(String value)
        throws PhoenixException
    {
        setValue(18, value);
    }

    @Deprecated
    public void setBaseline1PlannedLaborUnits(String value)
        throws PhoenixException
    {
        setValue(19, value);
    }

    @Deprecated
    public void setBaseline1PlannedNonLaborUnits(String value)
        throws PhoenixException
    {
        setValue(20, value);
    }

    @Deprecated
    public void setEarnedValueLaborUnits(String value)
        throws PhoenixException
    {
        // Earned value, estimate at completion and estimate to complete have labor-unit fields
        // only, at 21, 22 and 23, with no nonlabor counterparts. Labor and nonlabor therefore do
        // not alternate evenly across this run.
        setValue(21, value);
    }

    @Deprecated
    public void setEstimateAtCompletionLaborUnits(String value)
        throws PhoenixException
    {
        setValue(22, value);
    }

    @Deprecated
    public void setEstimateToCompleteLaborUnits(String value)
        throws PhoenixException
    {
        setValue(23, value);
    }

    @Deprecated
    public void setPlannedLaborUnits(String value)
        throws PhoenixException
    {
        setValue(24, value);
    }

    @Deprecated
    public void setPlannedNonLaborUnits(String value)
        throws PhoenixException
    {
        setValue(25, value);
    }

    @Deprecated
    public void setPlannedValueLaborUnits(String value)
        throws PhoenixException
    {
        setValue(26, value);
    }

    @Deprecated
    public void setRemainingLaborUnits(String value)
        throws PhoenixException
    {
        // The remaining-unit run is in name order: remaining labor 27, remaining late labor 28,
        // remaining late nonlabor 29 and remaining nonlabor 30, which is the last unit position.
        setValue(27, value);
    }

    @Deprecated
    public void setRemainingLateLaborUnits(String value)
        throws PhoenixException
    {
        setValue(28, value);
    }

    @Deprecated
    public void setRemainingLateNonLaborUnits(String value)
        throws PhoenixException
    {
        setValue(29, value);
    }

    @Deprecated
    public void setRemainingNonLaborUnits(String value)
        throws PhoenixException
    {
        setValue(30, value);
    }

    @Deprecated
    public void setActualCost(String value)
        throws PhoenixException
    {
        // Positions 31 to 80 are the 50 cost fields, also passed as strings. Since 31 + 50 = 81,
        // the last index matches the 81 setters in this class. Position 31 holds a single
        // undivided actual cost, and actual expense, labor, material, nonlabor and total follow at
        // 32 to 36.
        setValue(31, value);
    }

    @Deprecated
    public void setActualExpenseCost(String value)
        throws PhoenixException
    {
        setValue(32, value);
    }

    @Deprecated
    public void setActualLaborCost(String value)
        throws PhoenixException
    {
        setValue(33, value);
    }

    @Deprecated
    public void setActualMaterialCost(String value)
        throws PhoenixException
    {
        setValue(34, value);
    }

    @Deprecated
    public void setActualNonLaborCost(String value)
        throws PhoenixException
    {
        setValue(35, value);
    }

    @Deprecated
    public void setActualTotalCost(String value)
        throws PhoenixException
    {
        setValue(36, value);
    }

    @Deprecated
    public void setAtCompletionExpenseCost(String value)
        throws PhoenixException
    {
        // At-completion costs have no undivided slot and run expense, labor, material, nonlabor
        // and total at 37 to 41, the order the later cost groups also use.
        setValue(37, value);
    }

    @Deprecated
    public void setAtCompletionLaborCost(String value)
        throws PhoenixException
    {
        setValue(38, value);
    }

    @Deprecated
    public void setAtCompletionMaterialCost(String value)
        throws PhoenixException
    {
        setValue(39, value);
    }

    @Deprecated
    public void setAtCompletionNonLaborCost(String value)
        throws PhoenixException
    {
        setValue(40, value);
    }

    @Deprecated
    public void setAtCompletionTotalCost(String value)
        throws PhoenixException
    {
        setValue(41, value);
    }

    @Deprecated
    public void setBaselinePlannedExpenseCost(String value)
        throws PhoenixException
    {
        // Unlike the unit block, the baseline cost groups put planned before actual: planned at 42
        // to 46 and actual at 47 to 51. The Baseline1 cost groups reverse this, with actual at 52
        // to 56 and planned at 57 to 61, so a neighbouring group's order does not predict a
        // position.
        setValue(42, value);
    }

    @Deprecated
    public void setBaselinePlannedLaborCost(String value)
        throws PhoenixException
    {
        setValue(43, value);
    }

    @Deprecated
    public void setBaselinePlannedMaterialCost(String value)
        throws PhoenixException
    {
        setValue(44, value);
    }

    @Deprecated
    public void setBaselinePlannedNonLaborCost(String value)
        throws PhoenixException
    {
        setValue(45, value);
    }

    @Deprecated
    public void setBaselinePlannedTotalCost(String value)
        throws PhoenixException
    {
        setValue(46, value);
    }

    @Deprecated
    public void setBaselineActualExpenseCost(String value)
        throws PhoenixException
    {
        // This is the first baseline actual cost position, five slots after
        // BaselinePlannedExpenseCost at 42, because the planned group of five comes first.
        setValue(47, value);
    }

    @Deprecated
    public void setBaselineActualLaborCost(String value)
        throws PhoenixException
    {
        setValue(48, value);
    }

    @Deprecated
    public void setBaselineActualMaterialCost(String value)
        throws PhoenixException
    {
        setValue(49, value);
    }

    @Deprecated
    public void setBaselineActualNonLaborCost(String value)
        throws PhoenixException
    {
        setValue(50, value);
    }

    @Deprecated
    public void setBaselineActualTotalCost(String value)
        throws PhoenixException
    {
        setValue(51, value);
    }

    @Deprecated
    public void setBaseline1ActualExpenseCost(String value)
        throws PhoenixException
    {
        // Baseline1 cost groups start here with actual at 52, the reverse of the baseline groups
        // just above, where planned comes first.
        setValue(52, value);
    }

    @Deprecated
    public void setBaseline1ActualLaborCost(String value)
        throws PhoenixException
    {
        setValue(53, value);
    }

    @Deprecated
    public void setBaseline1ActualMaterialCost(String value)
        throws PhoenixException
    {
        setValue(54, value);
    }

    @Deprecated
    public void setBaseline1ActualNonLaborCost(String value)
        throws PhoenixException
    {
        setValue(55, value);
    }

    @Deprecated
    public void setBaseline1ActualTotalCost(String value)
        throws PhoenixException
    {
        setValue(56, value);
    }

    @Deprecated
    public void setBaseline1PlannedExpenseCost(String value)
        throws PhoenixException
    {
        // Baseline1 planned costs start at 57, after the five Baseline1 actual positions from 52
        // to 56.
        setValue(57, value);
    }

    @Deprecated
    public void setBaseline1PlannedLaborCost(String value)
        throws PhoenixException
    {
        setValue(58, value);
    }

    @Deprecated
    public void setBaseline1PlannedMaterialCost(String value)
        throws PhoenixException
    {
        setValue(59, value);
    }

    @Deprecated
    public void setBaseline1PlannedNonLaborCost(String value)
        throws PhoenixException
    {
        setValue(60, value);
    }

    @Deprecated
    public void setBaseline1PlannedTotalCost(String value)
        throws PhoenixException
    {
        setValue(61, value);
    }

    @Deprecated
    public void setEarnedValueCost(String value)
        throws PhoenixException
    {
        // Earned value, estimate at completion and estimate to complete costs sit at 62 to 64 as
        // single values, with no expense, labor or material breakdown in this class.
        setValue(62, value);
    }

    @Deprecated
    public void setEstimateAtCompletionCost(String value)
        throws PhoenixException
    {
        setValue(63, value);
    }

    @Deprecated
    public void setEstimateToCompleteCost(String value)
        throws PhoenixException
    {
        setValue(64, value);
    }

    @Deprecated
    public void setPlannedExpenseCost(String value)
        throws PhoenixException
    {
        // Planned costs at 65 to 69 use the expense, labor, material, nonlabor, total order, and
        // the planned value cost at 70 stands alone after them.
        setValue(65, value);
    }

    @Deprecated
    public void setPlannedLaborCost(String value)
        throws PhoenixException
    {
        setValue(66, value);
    }

    @Deprecated
    public void setPlannedMaterialCost(String value)
        throws PhoenixException
    {
        setValue(67, value);
    }

    @Deprecated
    public void setPlannedNonLaborCost(String value)
        throws PhoenixException
    {
        setValue(68, value);
    }

    @Deprecated
    public void setPlannedTotalCost(String value)
        throws PhoenixException
    {
        setValue(69, value);
    }

    @Deprecated
    public void setPlannedValueCost(String value)
        throws PhoenixException
    {
        setValue(70, value);
    }

    @Deprecated
    public void setRemainingExpenseCost(String value)
        throws PhoenixException
    {
        // The remaining-cost run from 71 to 80 is in name order, so the late breakdown at 73 to 77
        // sits between remaining labor at 72 and remaining material at 78.
        setValue(71, value);
    }

    @Deprecated
    public void setRemainingLaborCost(String value)
        throws PhoenixException
    {
        setValue(72, value);
    }

    @Deprecated
    public void setRemainingLateExpenseCost(String value)
        throws PhoenixException
    {
        setValue(73, value);
    }

    @Deprecated
    public void setRemainingLateLaborCost(String value)
        throws PhoenixException
    {
        setValue(74, value);
    }

    @Deprecated
    public void setRemainingLateMaterialCost(String value)
        throws PhoenixException
    {
        setValue(75, value);
    }

    @Deprecated
    public void setRemainingLateNonLaborCost(String value)
        throws PhoenixException
    {
        setValue(76, value);
    }

    @Deprecated
    public void setRemainingLateTotalCost(String value)
        throws PhoenixException
    {
        // The remaining late total at 77 is stored as its own value; nothing in this class sums
        // the late expense, labor, material and nonlabor parts into it.
        setValue(77, value);
    }

    @Deprecated
    public void setRemainingMaterialCost(String value)
        throws PhoenixException
    {
        setValue(78, value);
    }

    @Deprecated
    public void setRemainingNonLaborCost(String value)
        throws PhoenixException
    {
        setValue(79, value);
    }

    @Deprecated
    public void setRemainingTotalCost(String value)
        throws PhoenixException
    {
        // Position 80 is the highest literal any setter in this class uses.
        setValue(80, value);
    }

	@Deprecated
	public String getWbsId()
        throws PhoenixException
    {
        // Getters look fields up by named constant, not by number, so their order in this class
        // does not decide which field they return; each returns the stored text as is, with no
        // conversion to a number or a date.
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_WbsId);
    }

	@Deprecated
	public String getProjectId()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_ProjectId);
    }

	@Deprecated
	public String getWbsShortName()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_WbsShortName);
    }

	@Deprecated
	public String getWbsName()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_WbsName);
    }

	@Deprecated
	public String getParentWbsId()
        throws PhoenixException
    {
        // Returns the parent id as text only; walking the hierarchy is left to callers, because
        // this getter reads a single field.
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_ParentWbsId);
    }

	@Deprecated
	public String getObsId()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_ObsId);
    }

	@Deprecated
	public String getObsName()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_ObsName);
    }

	@Deprecated
	public String getStartDate()
        throws PhoenixException
    {
        // Start and end dates come back in whatever string form the store holds, so callers
        // comparing them must parse them first, since string order need not match date order.
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_StartDate);
    }

	@Deprecated
	public String getEndDate()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_EndDate);
    }

	@Deprecated
	public String getActualLaborUnits()
        throws PhoenixException
    {
        // Unit getters mirror the unit setters at positions 9 to 30 through constants, so if a
        // literal and a constant ever disagreed, a getter would read a different unit field from
        // the one its namesake setter writes.
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_ActualLaborUnits);
    }

	@Deprecated
	public String getActualNonLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_ActualNonLaborUnits);
    }

	@Deprecated
	public String getAtCompletionLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_AtCompletionLaborUnits);
    }

	@Deprecated
	public String getAtCompletionNonLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_AtCompletionNonLaborUnits);
    }

	@Deprecated
	public String getBaselineActualLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_BaselineActualLaborUnits);
    }

	@Deprecated
	public String getBaselineActualNonLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_BaselineActualNonLaborUnits);
    }

	@Deprecated
	public String getBaselinePlannedLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_BaselinePlannedLaborUnits);
    }

	@Deprecated
	public String getBaselinePlannedNonLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_BaselinePlannedNonLaborUnits);
    }

	@Deprecated
	public String getBaseline1ActualLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_Baseline1ActualLaborUnits);
    }

	@Deprecated
	public String getBaseline1ActualNonLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_Baseline1ActualNonLaborUnits);
    }

	@Deprecated
	public String getBaseline1PlannedLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_Baseline1PlannedLaborUnits);
    }

	@Deprecated
	public String getBaseline1PlannedNonLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_Baseline1PlannedNonLaborUnits);
    }

	@Deprecated
	public String getEarnedValueLaborUnits()
        throws PhoenixException
    {
        // Like its setter, this labor-only earned value getter has no nonlabor counterpart in this
        // class.
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_EarnedValueLaborUnits);
    }

	@Deprecated
	public String getEstimateAtCompletionLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_EstimateAtCompletionLaborUnits);
    }

	@Deprecated
	public String getEstimateToCompleteLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_EstimateToCompleteLaborUnits);
    }

	@Deprecated
	public String getPlannedLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_PlannedLaborUnits);
    }

	@Deprecated
	public String getPlannedNonLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_PlannedNonLaborUnits);
    }

	@Deprecated
	public String getPlannedValueLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_PlannedValueLaborUnits);
    }

	@Deprecated
	public String getRemainingLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_RemainingLaborUnits);
    }

	@Deprecated
	public String getRemainingLateLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_RemainingLateLaborUnits);
    }

	@Deprecated
	public String getRemainingLateNonLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_RemainingLateNonLaborUnits);
    }

	@Deprecated
	public String getRemainingNonLaborUnits()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_RemainingNonLaborUnits);
    }

	@Deprecated
	public String getActualCost()
        throws PhoenixException
    {
        // ActualCost is separate from ActualTotalCost; this class keeps both and does not derive
        // one from the other or from the expense, labor, material and nonlabor parts.
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_ActualCost);
    }

	@Deprecated
	public String getActualExpenseCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_ActualExpenseCost);
    }

	@Deprecated
	public String getActualLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_ActualLaborCost);
    }

	@Deprecated
	public String getActualMaterialCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_ActualMaterialCost);
    }

	@Deprecated
	public String getActualNonLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_ActualNonLaborCost);
    }

	@Deprecated
	public String getActualTotalCost()
        throws PhoenixException
    {
        // No summing happens here: the total is whatever text is stored, even if it does not match
        // the parts read by the getters above.
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_ActualTotalCost);
    }

	@Deprecated
	public String getAtCompletionExpenseCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_AtCompletionExpenseCost);
    }

	@Deprecated
	public String getAtCompletionLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_AtCompletionLaborCost);
    }

	@Deprecated
	public String getAtCompletionMaterialCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_AtCompletionMaterialCost);
    }

	@Deprecated
	public String getAtCompletionNonLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_AtCompletionNonLaborCost);
    }

	@Deprecated
	public String getAtCompletionTotalCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_AtCompletionTotalCost);
    }

	@Deprecated
	public String getBaselinePlannedExpenseCost()
        throws PhoenixException
    {
        // Baseline getters follow the setter order, planned before actual, but because they use
        // constants that order only helps a reader find code and has no effect on behaviour.
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_BaselinePlannedExpenseCost);
    }

	@Deprecated
	public String getBaselinePlannedLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_BaselinePlannedLaborCost);
    }

	@Deprecated
	public String getBaselinePlannedMaterialCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_BaselinePlannedMaterialCost);
    }

	@Deprecated
	public String getBaselinePlannedNonLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_BaselinePlannedNonLaborCost);
    }

	@Deprecated
	public String getBaselinePlannedTotalCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_BaselinePlannedTotalCost);
    }

	@Deprecated
	public String getBaselineActualExpenseCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_BaselineActualExpenseCost);
    }

	@Deprecated
	public String getBaselineActualLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_BaselineActualLaborCost);
    }

	@Deprecated
	public String getBaselineActualMaterialCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_BaselineActualMaterialCost);
    }

	@Deprecated
	public String getBaselineActualNonLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_BaselineActualNonLaborCost);
    }

	@Deprecated
	public String getBaselineActualTotalCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_BaselineActualTotalCost);
    }

	@Deprecated
	public String getBaseline1ActualExpenseCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_Baseline1ActualExpenseCost);
    }

	@Deprecated
	public String getBaseline1ActualLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_Baseline1ActualLaborCost);
    }

	@Deprecated
	public String getBaseline1ActualMaterialCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_Baseline1ActualMaterialCost);
    }

	@Deprecated
	public String getBaseline1ActualNonLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_Baseline1ActualNonLaborCost);
    }

	@Deprecated
	public String getBaseline1ActualTotalCost()
        throws PhoenixException
    {
        // Returns the Baseline1 actual total as stored text, independent of the Baseline1 actual
        // parts read just above.
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_Baseline1ActualTotalCost);
    }

	@Deprecated
	public String getBaseline1PlannedExpenseCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_Baseline1PlannedExpenseCost);
    }

	@Deprecated
	public String getBaseline1PlannedLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_Baseline1PlannedLaborCost);
    }

	@Deprecated
	public String getBaseline1PlannedMaterialCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_Baseline1PlannedMaterialCost);
    }

	@Deprecated
	public String getBaseline1PlannedNonLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_Baseline1PlannedNonLaborCost);
    }

	@Deprecated
	public String getBaseline1PlannedTotalCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_Baseline1PlannedTotalCost);
    }

	@Deprecated
	public String getEarnedValueCost()
        throws PhoenixException
    {
        // Earned value cost is one undivided value, like its setter at position 62, with no
        // breakdown getters.
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_EarnedValueCost);
    }

	@Deprecated
	public String getEstimateAtCompletionCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_EstimateAtCompletionCost);
    }

	@Deprecated
	public String getEstimateToCompleteCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_EstimateToCompleteCost);
    }

	@Deprecated
	public String getPlannedExpenseCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_PlannedExpenseCost);
    }

	@Deprecated
	public String getPlannedLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_PlannedLaborCost);
    }

	@Deprecated
	public String getPlannedMaterialCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_PlannedMaterialCost);
    }

	@Deprecated
	public String getPlannedNonLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_PlannedNonLaborCost);
    }

	@Deprecated
	public String getPlannedTotalCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_PlannedTotalCost);
    }

	@Deprecated
	public String getPlannedValueCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_PlannedValueCost);
    }

	@Deprecated
	public String getRemainingExpenseCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_RemainingExpenseCost);
    }

	@Deprecated
	public String getRemainingLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_RemainingLaborCost);
    }

	@Deprecated
	public String getRemainingLateExpenseCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_RemainingLateExpenseCost);
    }

	@Deprecated
	public String getRemainingLateLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_RemainingLateLaborCost);
    }

	@Deprecated
	public String getRemainingLateMaterialCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_RemainingLateMaterialCost);
    }

	@Deprecated
	public String getRemainingLateNonLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_RemainingLateNonLaborCost);
    }

	@Deprecated
	public String getRemainingLateTotalCost()
        throws PhoenixException
    {
        // The remaining late total comes back as stored and is not checked against the four late
        // parts.
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_RemainingLateTotalCost);
    }

	@Deprecated
	public String getRemainingMaterialCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_RemainingMaterialCost);
    }

	@Deprecated
	public String getRemainingNonLaborCost()
        throws PhoenixException
    {
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_RemainingNonLaborCost);
    }

	@Deprecated
	public String getRemainingTotalCost()
        throws PhoenixException
    {
        // Last getter in the class; it reads the field that setRemainingTotalCost writes by
        // literal position 80, provided FLD_RemainingTotalCost names that same position.
        return getValue(com.pelsavia.bo.schema.def.PxWbsSpreadDef.FLD_RemainingTotalCost);
    }

    /**
     * A fixed serialization id keeps Java serialization treating instances as the same class
     * version across recompiles; changing it makes earlier serialized forms fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -8444426561813886380L;
}
