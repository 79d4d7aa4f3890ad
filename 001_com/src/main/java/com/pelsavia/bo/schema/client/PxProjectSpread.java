/*
 * Wraps a set of project spread values as a BusinessObject bound to the
 * PxProjectSpreadDef.PXPROJECTSPREAD_DEF definition, so every read and write goes through the
 * inherited getValue and setValue calls and this class holds no fields of its own. A session-bound
 * instance is built either without an object ID or with one. Each setter hands its String to
 * setValue under a fixed integer position from 0 to 79, while each getter reads through a named
 * FLD_ constant of PxProjectSpreadDef. The two sides are therefore tied only by keeping those
 * positions and constants aligned. Every accessor is deprecated and may throw PhoenixException
 * from the base class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectSpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Provides a conduit for spread project information.
 */
public class PxProjectSpread extends BusinessObject implements Serializable
{
    /**
     * Fixing the stream version explicitly keeps previously serialized instances readable after
     * compatible edits to this class; changing the number makes Java reject those older streams
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = -8444426561813886380L;

    /**
     * Constructs an empty PxProjectSpread.
     */
    public PxProjectSpread(PSessionCommands sessionCommandsIntf)
        throws PhoenixException
    {
        // Passes null where the other session constructor passes an ObjectId, so the two differ
        // only in that third argument; any PhoenixException raised by the base constructor reaches
        // the caller unchanged.
        super(sessionCommandsIntf, PxProjectSpreadDef.PXPROJECTSPREAD_DEF, null);
    }

    /**
     * Supports serialization.
     */
    public PxProjectSpread()
    {
        // Unlike the other two constructors, this one passes neither a session nor
        // PXPROJECTSPREAD_DEF to the base class, so nothing definition-specific is set here.
        super();
    }

    /**
     * Constructs a PxProjectSpread based upon the specified PxProjectSpread object ID.
     */
    public PxProjectSpread(PSessionCommands sessionCommandsIntf, ObjectId objID)
        throws PhoenixException
    {
        // The objID is forwarded as is, alongside the same definition constant used by the first
        // constructor, so both session constructors produce objects of the same definition and
        // differ only in the identifier.
        super(sessionCommandsIntf, PxProjectSpreadDef.PXPROJECTSPREAD_DEF, objID);
    }

    /**
     * Adds the icon field names of this business object's definition to the given field list.
     */
    public static String addIconFieldNames(String fields) throws PhoenixException
    {
        // Static, so it can be called before any instance or session exists; it supplies this
        // class's definition to the base helper and returns whatever field list that helper builds
        // from the given fields string.
        return BusinessObject.addIconFieldNames(PxProjectSpreadDef.PXPROJECTSPREAD_DEF, fields);
    }

    @Deprecated
    public void setProjectId(String val) throws PhoenixException
    {
        // The position is a literal rather than a PxProjectSpreadDef constant, so this write and
        // getProjectId address the same field only while FLD_ProjectId corresponds to index 0; the
        // literals below stay correct only while the definition's field order matches them.
        setValue(0, val);
    }

    @Deprecated
    public void setProjectShortName(String val) throws PhoenixException
    {
        // Positions climb by one per setter in declaration order, so setProjectShortName writes
        // index 1 and setProjectName index 2; the value is passed on as the String given, with no
        // parsing or checks in this class.
        setValue(1, val);
    }

    @Deprecated
    public void setProjectName(String val) throws PhoenixException
    {
        setValue(2, val);
    }

    @Deprecated
    public void setParentEpsId(String val) throws PhoenixException
    {
        // Index 3 takes the parent EPS identifier as a String; this class does no lookup on the
        // value and does not check that it names anything.
        setValue(3, val);
    }

    @Deprecated
    public void setObsId(String val) throws PhoenixException
    {
        // The OBS identifier and name sit at adjacent positions 4 and 5 and are set independently,
        // so nothing here keeps the name in step with the ID.
        setValue(4, val);
    }

    @Deprecated
    public void setObsName(String val) throws PhoenixException
    {
        setValue(5, val);
    }

    @Deprecated
    public void setStartDate(String val) throws PhoenixException
    {
        // Dates travel as plain Strings: setStartDate writes index 6 and setEndDate index 7, and
        // neither parses the text or compares the two dates, so an end before the start is not
        // caught in this class.
        setValue(6, val);
    }

    @Deprecated
    public void setEndDate(String val) throws PhoenixException
    {
        setValue(7, val);
    }

    @Deprecated
    public void setActualLaborUnits(String val) throws PhoenixException
    {
        // Unit quantities begin here at index 8 and run to index 29, all passed as Strings, so a
        // numeric value must be formatted by the caller before it arrives.
        setValue(8, val);
    }

    @Deprecated
    public void setActualNonLaborUnits(String val) throws PhoenixException
    {
        setValue(9, val);
    }

    @Deprecated
    public void setAtCompletionLaborUnits(String val) throws PhoenixException
    {
        // At-completion units follow the actual units, labor at 10 and nonlabor at 11, keeping the
        // labor-then-nonlabor order used across the unit block.
        setValue(10, val);
    }

    @Deprecated
    public void setAtCompletionNonLaborUnits(String val) throws PhoenixException
    {
        setValue(11, val);
    }

    @Deprecated
    public void setBaselineActualLaborUnits(String val) throws PhoenixException
    {
        // The baseline unit group occupies 12 through 15 in actual-then-planned order, each with
        // labor before nonlabor, so setBaselinePlannedLaborUnits lands at 14.
        setValue(12, val);
    }

    @Deprecated
    public void setBaselineActualNonLaborUnits(String val) throws PhoenixException
    {
        setValue(13, val);
    }

    @Deprecated
    public void setBaselinePlannedLaborUnits(String val) throws PhoenixException
    {
        setValue(14, val);
    }

    @Deprecated
    public void setBaselinePlannedNonLaborUnits(String val) throws PhoenixException
    {
        setValue(15, val);
    }

    @Deprecated
    public void setBaseline1ActualLaborUnits(String val) throws PhoenixException
    {
        // Baseline1 repeats the same four-slot pattern one group later at 16 through 19; for
        // example, setBaseline1ActualLaborUnits sits at 12 + 4 = 16.
        setValue(16, val);
    }

    @Deprecated
    public void setBaseline1ActualNonLaborUnits(String val) throws PhoenixException
    {
        setValue(17, val);
    }

    @Deprecated
    public void setBaseline1PlannedLaborUnits(String val) throws PhoenixException
    {
        setValue(18, val);
    }

    @Deprecated
    public void setBaseline1PlannedNonLaborUnits(String val) throws PhoenixException
    {
        setValue(19, val);
    }

    @Deprecated
    public void setEarnedValueLaborUnits(String val) throws PhoenixException
    {
        // The run from 20 to 22 has labor entries only, so the labor/nonlabor pairing used
        // elsewhere breaks here and these indices do not come in pairs.
        setValue(20, val);
    }

    @Deprecated
    public void setEstimateAtCompletionLaborUnits(String val) throws PhoenixException
    {
        setValue(21, val);
    }

    @Deprecated
    public void setEstimateToCompleteLaborUnits(String val) throws PhoenixException
    {
        setValue(22, val);
    }

    @Deprecated
    public void setPlannedLaborUnits(String val) throws PhoenixException
    {
        // Planned units return to a labor and nonlabor pair at 23 and 24, followed at 25 by
        // planned value in labor units only.
        setValue(23, val);
    }

    @Deprecated
    public void setPlannedNonLaborUnits(String val) throws PhoenixException
    {
        setValue(24, val);
    }

    @Deprecated
    public void setPlannedValueLaborUnits(String val) throws PhoenixException
    {
        setValue(25, val);
    }

    @Deprecated
    public void setRemainingLaborUnits(String val) throws PhoenixException
    {
        // Remaining units take 26 through 29 with the two late variants between the plain labor
        // and nonlabor entries, so setRemainingNonLaborUnits is at 29 rather than next to
        // setRemainingLaborUnits at 26.
        setValue(26, val);
    }

    @Deprecated
    public void setRemainingLateLaborUnits(String val) throws PhoenixException
    {
        setValue(27, val);
    }

    @Deprecated
    public void setRemainingLateNonLaborUnits(String val) throws PhoenixException
    {
        setValue(28, val);
    }

    @Deprecated
    public void setRemainingNonLaborUnits(String val) throws PhoenixException
    {
        setValue(29, val);
    }

    @Deprecated
    public void setActualCost(String val) throws PhoenixException
    {
        // Costs start at index 30 and run to 79, again as Strings; setActualCost here writes a
        // separate slot from setActualTotalCost at 35, and nothing in this class relates or sums
        // the two.
        setValue(30, val);
    }

    @Deprecated
    public void setActualExpenseCost(String val) throws PhoenixException
    {
        setValue(31, val);
    }

    @Deprecated
    public void setActualLaborCost(String val) throws PhoenixException
    {
        setValue(32, val);
    }

    @Deprecated
    public void setActualMaterialCost(String val) throws PhoenixException
    {
        setValue(33, val);
    }

    @Deprecated
    public void setActualNonLaborCost(String val) throws PhoenixException
    {
        setValue(34, val);
    }

    @Deprecated
    public void setActualTotalCost(String val) throws PhoenixException
    {
        // Each cost family that includes a total puts it last, after expense, labor, material and
        // nonlabor, so the actual family ends at 35 with its total.
        setValue(35, val);
    }

    @Deprecated
    public void setAtCompletionExpenseCost(String val) throws PhoenixException
    {
        setValue(36, val);
    }

    @Deprecated
    public void setAtCompletionLaborCost(String val) throws PhoenixException
    {
        setValue(37, val);
    }

    @Deprecated
    public void setAtCompletionMaterialCost(String val) throws PhoenixException
    {
        setValue(38, val);
    }

    @Deprecated
    public void setAtCompletionNonLaborCost(String val) throws PhoenixException
    {
        setValue(39, val);
    }

    @Deprecated
    public void setAtCompletionTotalCost(String val) throws PhoenixException
    {
        setValue(40, val);
    }

    @Deprecated
    public void setBaselinePlannedExpenseCost(String val) throws PhoenixException
    {
        // Baseline planned costs take 41 to 45 before baseline actual costs at 46 to 50, the
        // reverse of the actual-before-planned order used for baseline units at 12 to 15.
        setValue(41, val);
    }

    @Deprecated
    public void setBaselinePlannedLaborCost(String val) throws PhoenixException
    {
        setValue(42, val);
    }

    @Deprecated
    public void setBaselinePlannedMaterialCost(String val) throws PhoenixException
    {
        setValue(43, val);
    }

    @Deprecated
    public void setBaselinePlannedNonLaborCost(String val) throws PhoenixException
    {
        setValue(44, val);
    }

    @Deprecated
    public void setBaselinePlannedTotalCost(String val) throws PhoenixException
    {
        setValue(45, val);
    }

    @Deprecated
    public void setBaselineActualExpenseCost(String val) throws PhoenixException
    {
        setValue(46, val);
    }

    @Deprecated
    public void setBaselineActualLaborCost(String val) throws PhoenixException
    {
        setValue(47, val);
    }

    @Deprecated
    public void setBaselineActualMaterialCost(String val) throws PhoenixException
    {
        setValue(48, val);
    }

    @Deprecated
    public void setBaselineActualNonLaborCost(String val) throws PhoenixException
    {
        setValue(49, val);
    }

    @Deprecated
    public void setBaselineActualTotalCost(String val) throws PhoenixException
    {
        setValue(50, val);
    }

    @Deprecated
    public void setBaseline1ActualExpenseCost(String val) throws PhoenixException
    {
        // Baseline1 actual costs at 51 to 55 keep the same five-slot order as baseline actual
        // costs, each index exactly five above its counterpart, for example 47 + 5 = 52 for labor
        // cost.
        setValue(51, val);
    }

    @Deprecated
    public void setBaseline1ActualLaborCost(String val) throws PhoenixException
    {
        setValue(52, val);
    }

    @Deprecated
    public void setBaseline1ActualMaterialCost(String val) throws PhoenixException
    {
        setValue(53, val);
    }

    @Deprecated
    public void setBaseline1ActualNonLaborCost(String val) throws PhoenixException
    {
        setValue(54, val);
    }

    @Deprecated
    public void setBaseline1ActualTotalCost(String val) throws PhoenixException
    {
        setValue(55, val);
    }

    @Deprecated
    public void setBaseline1PlannedExpenseCost(String val) throws PhoenixException
    {
        // Baseline1 planned costs follow at 56 to 60, so Baseline1 puts actual before planned
        // while Baseline puts planned before actual; the offset from baseline is 5 for actual
        // costs but 15 for planned ones, for example 41 to 56 for expense cost.
        setValue(56, val);
    }

    @Deprecated
    public void setBaseline1PlannedLaborCost(String val) throws PhoenixException
    {
        setValue(57, val);
    }

    @Deprecated
    public void setBaseline1PlannedMaterialCost(String val) throws PhoenixException
    {
        setValue(58, val);
    }

    @Deprecated
    public void setBaseline1PlannedNonLaborCost(String val) throws PhoenixException
    {
        setValue(59, val);
    }

    @Deprecated
    public void setBaseline1PlannedTotalCost(String val) throws PhoenixException
    {
        setValue(60, val);
    }

    @Deprecated
    public void setEarnedValueCost(String val) throws PhoenixException
    {
        // Earned value cost stands alone at 61, followed by the two estimate costs at 62 and 63,
        // none of which belongs to an expense, labor, material and nonlabor family.
        setValue(61, val);
    }

    @Deprecated
    public void setEstimateAtCompletionCost(String val) throws PhoenixException
    {
        setValue(62, val);
    }

    @Deprecated
    public void setEstimateToCompleteCost(String val) throws PhoenixException
    {
        setValue(63, val);
    }

    @Deprecated
    public void setPlannedExpenseCost(String val) throws PhoenixException
    {
        // The planned cost family fills 64 through 68 in the same five-slot order with its total
        // at 68, and planned value cost comes right after at 69.
        setValue(64, val);
    }

    @Deprecated
    public void setPlannedLaborCost(String val) throws PhoenixException
    {
        setValue(65, val);
    }

    @Deprecated
    public void setPlannedMaterialCost(String val) throws PhoenixException
    {
        setValue(66, val);
    }

    @Deprecated
    public void setPlannedNonLaborCost(String val) throws PhoenixException
    {
        setValue(67, val);
    }

    @Deprecated
    public void setPlannedTotalCost(String val) throws PhoenixException
    {
        setValue(68, val);
    }

    @Deprecated
    public void setPlannedValueCost(String val) throws PhoenixException
    {
        // Remaining costs from 70 to 79 interleave two families: remaining expense and labor come
        // first, then the five late entries from 72 to 76, then remaining material, nonlabor and
        // total at 77 to 79.
        setValue(69, val);
    }

    @Deprecated
    public void setRemainingExpenseCost(String val) throws PhoenixException
    {
        setValue(70, val);
    }

    @Deprecated
    public void setRemainingLaborCost(String val) throws PhoenixException
    {
        setValue(71, val);
    }

    @Deprecated
    public void setRemainingLateExpenseCost(String val) throws PhoenixException
    {
        // The late remaining family keeps the full expense, labor, material, nonlabor and total
        // order without interruption, so setRemainingLateTotalCost lands at 76.
        setValue(72, val);
    }

    @Deprecated
    public void setRemainingLateLaborCost(String val) throws PhoenixException
    {
        setValue(73, val);
    }

    @Deprecated
    public void setRemainingLateMaterialCost(String val) throws PhoenixException
    {
        setValue(74, val);
    }

    @Deprecated
    public void setRemainingLateNonLaborCost(String val) throws PhoenixException
    {
        setValue(75, val);
    }

    @Deprecated
    public void setRemainingLateTotalCost(String val) throws PhoenixException
    {
        setValue(76, val);
    }

    @Deprecated
    public void setRemainingMaterialCost(String val) throws PhoenixException
    {
        setValue(77, val);
    }

    @Deprecated
    public void setRemainingNonLaborCost(String val) throws PhoenixException
    {
        setValue(78, val);
    }

    @Deprecated
    public void setRemainingTotalCost(String val) throws PhoenixException
    {
        // Index 79 is the highest position any setter writes, and the setters cover a contiguous
        // range of 80 slots from 0 with each index used exactly once.
        setValue(79, val);
    }


    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        // Getters appear in the same order as the setters above and each returns the field's value
        // as a String, leaving any conversion to a number or date to the caller.
        return getValue(PxProjectSpreadDef.FLD_ProjectId);
    }

    @Deprecated
    public String getProjectShortName() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_ProjectShortName);
    }

    @Deprecated
    public String getProjectName() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_ProjectName);
    }

    @Deprecated
    public String getParentEpsId() throws PhoenixException
    {
        // The parent EPS ID comes back as the String held for that field; reading it does not
        // resolve the object it names.
        return getValue(PxProjectSpreadDef.FLD_ParentEpsId);
    }

    @Deprecated
    public String getObsId() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_ObsId);
    }

    @Deprecated
    public String getObsName() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_ObsName);
    }

    @Deprecated
    public String getStartDate() throws PhoenixException
    {
        // Start and end dates come back unparsed, in whatever text form the field holds, so
        // callers comparing them must parse first.
        return getValue(PxProjectSpreadDef.FLD_StartDate);
    }

    @Deprecated
    public String getEndDate() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_EndDate);
    }

    @Deprecated
    public String getActualLaborUnits() throws PhoenixException
    {
        // Unit getters from here to getRemainingNonLaborUnits mirror setters 8 to 29 by name; each
        // reads one field and performs no arithmetic.
        return getValue(PxProjectSpreadDef.FLD_ActualLaborUnits);
    }

    @Deprecated
    public String getActualNonLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_ActualNonLaborUnits);
    }

    @Deprecated
    public String getAtCompletionLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_AtCompletionLaborUnits);
    }

    @Deprecated
    public String getAtCompletionNonLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_AtCompletionNonLaborUnits);
    }

    @Deprecated
    public String getBaselineActualLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_BaselineActualLaborUnits);
    }

    @Deprecated
    public String getBaselineActualNonLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_BaselineActualNonLaborUnits);
    }

    @Deprecated
    public String getBaselinePlannedLaborUnits() throws PhoenixException
    {
        // This pairs with setBaselinePlannedLaborUnits, which writes index 14, so a write then
        // read round-trips only if FLD_BaselinePlannedLaborUnits identifies that same field.
        return getValue(PxProjectSpreadDef.FLD_BaselinePlannedLaborUnits);
    }

    @Deprecated
    public String getBaselinePlannedNonLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_BaselinePlannedNonLaborUnits);
    }

    @Deprecated
    public String getBaseline1ActualLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_Baseline1ActualLaborUnits);
    }

    @Deprecated
    public String getBaseline1ActualNonLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_Baseline1ActualNonLaborUnits);
    }

    @Deprecated
    public String getBaseline1PlannedLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_Baseline1PlannedLaborUnits);
    }

    @Deprecated
    public String getBaseline1PlannedNonLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_Baseline1PlannedNonLaborUnits);
    }

    @Deprecated
    public String getEarnedValueLaborUnits() throws PhoenixException
    {
        // Earned value, estimate at completion and estimate to complete units have labor getters
        // only, matching the labor-only setters at 20 to 22.
        return getValue(PxProjectSpreadDef.FLD_EarnedValueLaborUnits);
    }

    @Deprecated
    public String getEstimateAtCompletionLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_EstimateAtCompletionLaborUnits);
    }

    @Deprecated
    public String getEstimateToCompleteLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_EstimateToCompleteLaborUnits);
    }

    @Deprecated
    public String getPlannedLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_PlannedLaborUnits);
    }

    @Deprecated
    public String getPlannedNonLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_PlannedNonLaborUnits);
    }

    @Deprecated
    public String getPlannedValueLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_PlannedValueLaborUnits);
    }

    @Deprecated
    public String getRemainingLaborUnits() throws PhoenixException
    {
        // The late remaining unit getters sit between the plain remaining labor and nonlabor
        // getters, in the same order as their setters at 27 and 28.
        return getValue(PxProjectSpreadDef.FLD_RemainingLaborUnits);
    }

    @Deprecated
    public String getRemainingLateLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_RemainingLateLaborUnits);
    }

    @Deprecated
    public String getRemainingLateNonLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_RemainingLateNonLaborUnits);
    }

    @Deprecated
    public String getRemainingNonLaborUnits() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_RemainingNonLaborUnits);
    }

    @Deprecated
    public String getActualCost() throws PhoenixException
    {
        // Cost getters from here on mirror setters 30 to 79; getActualCost and getActualTotalCost
        // read separate fields, so neither is computed from the other in this class.
        return getValue(PxProjectSpreadDef.FLD_ActualCost);
    }

    @Deprecated
    public String getActualExpenseCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_ActualExpenseCost);
    }

    @Deprecated
    public String getActualLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_ActualLaborCost);
    }

    @Deprecated
    public String getActualMaterialCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_ActualMaterialCost);
    }

    @Deprecated
    public String getActualNonLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_ActualNonLaborCost);
    }

    @Deprecated
    public String getActualTotalCost() throws PhoenixException
    {
        // Total costs are read as single fields, not summed from their expense, labor, material
        // and nonlabor parts, so a total can differ from its parts when they were set separately.
        return getValue(PxProjectSpreadDef.FLD_ActualTotalCost);
    }

    @Deprecated
    public String getAtCompletionExpenseCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_AtCompletionExpenseCost);
    }

    @Deprecated
    public String getAtCompletionLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_AtCompletionLaborCost);
    }

    @Deprecated
    public String getAtCompletionMaterialCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_AtCompletionMaterialCost);
    }

    @Deprecated
    public String getAtCompletionNonLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_AtCompletionNonLaborCost);
    }

    @Deprecated
    public String getAtCompletionTotalCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_AtCompletionTotalCost);
    }

    @Deprecated
    public String getBaselinePlannedExpenseCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_BaselinePlannedExpenseCost);
    }

    @Deprecated
    public String getBaselinePlannedLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_BaselinePlannedLaborCost);
    }

    @Deprecated
    public String getBaselinePlannedMaterialCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_BaselinePlannedMaterialCost);
    }

    @Deprecated
    public String getBaselinePlannedNonLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_BaselinePlannedNonLaborCost);
    }

    @Deprecated
    public String getBaselinePlannedTotalCost() throws PhoenixException
    {
        // Baseline cost getters list planned before actual, following the setters, which write
        // baseline planned at 41 to 45 and baseline actual at 46 to 50.
        return getValue(PxProjectSpreadDef.FLD_BaselinePlannedTotalCost);
    }

    @Deprecated
    public String getBaselineActualExpenseCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_BaselineActualExpenseCost);
    }

    @Deprecated
    public String getBaselineActualLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_BaselineActualLaborCost);
    }

    @Deprecated
    public String getBaselineActualMaterialCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_BaselineActualMaterialCost);
    }

    @Deprecated
    public String getBaselineActualNonLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_BaselineActualNonLaborCost);
    }

    @Deprecated
    public String getBaselineActualTotalCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_BaselineActualTotalCost);
    }

    @Deprecated
    public String getBaseline1ActualExpenseCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_Baseline1ActualExpenseCost);
    }

    @Deprecated
    public String getBaseline1ActualLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_Baseline1ActualLaborCost);
    }

    @Deprecated
    public String getBaseline1ActualMaterialCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_Baseline1ActualMaterialCost);
    }

    @Deprecated
    public String getBaseline1ActualNonLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_Baseline1ActualNonLaborCost);
    }

    @Deprecated
    public String getBaseline1ActualTotalCost() throws PhoenixException
    {
        // Baseline1 actual total cost pairs with the setter at index 55, the last slot of that
        // five-part family.
        return getValue(PxProjectSpreadDef.FLD_Baseline1ActualTotalCost);
    }

    @Deprecated
    public String getBaseline1PlannedExpenseCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_Baseline1PlannedExpenseCost);
    }

    @Deprecated
    public String getBaseline1PlannedLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_Baseline1PlannedLaborCost);
    }

    @Deprecated
    public String getBaseline1PlannedMaterialCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_Baseline1PlannedMaterialCost);
    }

    @Deprecated
    public String getBaseline1PlannedNonLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_Baseline1PlannedNonLaborCost);
    }

    @Deprecated
    public String getBaseline1PlannedTotalCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_Baseline1PlannedTotalCost);
    }

    @Deprecated
    public String getEarnedValueCost() throws PhoenixException
    {
        // Earned value cost pairs with setEarnedValueCost at 61 and, like the estimate getters
        // that follow, stands outside any five-part cost family.
        return getValue(PxProjectSpreadDef.FLD_EarnedValueCost);
    }

    @Deprecated
    public String getEstimateAtCompletionCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_EstimateAtCompletionCost);
    }

    @Deprecated
    public String getEstimateToCompleteCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_EstimateToCompleteCost);
    }

    @Deprecated
    public String getPlannedExpenseCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_PlannedExpenseCost);
    }

    @Deprecated
    public String getPlannedLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_PlannedLaborCost);
    }

    @Deprecated
    public String getPlannedMaterialCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_PlannedMaterialCost);
    }

    @Deprecated
    public String getPlannedNonLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_PlannedNonLaborCost);
    }

    @Deprecated
    public String getPlannedTotalCost() throws PhoenixException
    {
        // Planned total cost pairs with the setter at index 68, the last slot of the planned cost
        // family.
        return getValue(PxProjectSpreadDef.FLD_PlannedTotalCost);
    }

    @Deprecated
    public String getPlannedValueCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_PlannedValueCost);
    }

    @Deprecated
    public String getRemainingExpenseCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_RemainingExpenseCost);
    }

    @Deprecated
    public String getRemainingLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_RemainingLaborCost);
    }

    @Deprecated
    public String getRemainingLateExpenseCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_RemainingLateExpenseCost);
    }

    @Deprecated
    public String getRemainingLateLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_RemainingLateLaborCost);
    }

    @Deprecated
    public String getRemainingLateMaterialCost() throws PhoenixException
    {
        // The late remaining material cost pairs with the setter at 74, the middle of the late
        // family from 72 to 76.
        return getValue(PxProjectSpreadDef.FLD_RemainingLateMaterialCost);
    }

    @Deprecated
    public String getRemainingLateNonLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_RemainingLateNonLaborCost);
    }

    @Deprecated
    public String getRemainingLateTotalCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_RemainingLateTotalCost);
    }

    @Deprecated
    public String getRemainingMaterialCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_RemainingMaterialCost);
    }

    @Deprecated
    public String getRemainingNonLaborCost() throws PhoenixException
    {
        return getValue(PxProjectSpreadDef.FLD_RemainingNonLaborCost);
    }

    @Deprecated
    public String getRemainingTotalCost() throws PhoenixException
    {
        // Remaining total cost pairs with index 79, the last setter position, so this getter
        // closes the same sequence the setters follow.
        return getValue(PxProjectSpreadDef.FLD_RemainingTotalCost);
    }

}// class PxProjectSpread
