/*
 * Gives typed access to one EPS spread record. Each setter and getter forwards to an indexed,
 * typed slot accessor inherited from BusinessObject, and both constructors pass
 * PxEpsSpreadDef.PXEPSSPREAD_DEF to the superclass. Slots 0 to 8 hold ids, names and two dates,
 * slots 9 to 28 hold Unit values, and slots 29 to 73 hold Cost values. A setter and the getter of
 * the same property name the same index, and that index is the only link between a property and
 * its stored slot. The class keeps no state of its own and needs no call order beyond
 * construction.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxEpsSpreadDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

/**
 *
 *  The PxEpsSpread business object holds WBS, OBS, date, unit and cost
 *  values of an EPS spread.
 *
 */

public class PxEpsSpread extends BusinessObject
{

    /**
     *  Creates a new instance of a PxEpsSpread business object without an ObjectId.
     */
    public PxEpsSpread() throws PhoenixException
    {
        // Both constructors pass the same definition constant, so every instance shares one slot
        // layout whether or not it starts with an id.
        super(PxEpsSpreadDef.PXEPSSPREAD_DEF, null);
    }


    /**
     * Creates a new instance of a PxEpsSpread business object with the
     * ObjectId that is specified.
     *
     * @param objID - the ObjectId to use for this business object
     */
    public PxEpsSpread(ObjectId objID)
        throws PhoenixException
    {
        // The id goes straight to the superclass with no check here, so a null objID makes the
        // same superclass call as the no-argument constructor.
        super(PxEpsSpreadDef.PXEPSSPREAD_DEF, objID);
    }

    /**
     * Sets the WBS id.
     * 
     * @param  wbsId
     *            the WBS id
     * @throws PhoenixException
     */
    public void setWbsId(ObjectId wbsId)
        throws PhoenixException
    {
        // Slot 0 is read back by getWbsId, and the two indices must stay equal because the index
        // alone decides which stored field is written.
        setIdField(0, wbsId);
    }
    
    /**
     * Sets the project id.
     * 
     * @param  projectId
     *            the project id
     * @throws PhoenixException
     */
    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        // Project id and WBS id are kept in separate id-typed slots, 1 and 0, and this slot is
        // read back by getProjectId.
        setIdField(1, projectId);
    }
    
    /**
     * Sets the WBS short name.
     * 
     * @param  wbsShortName
     *            the WBS short name
     * @throws PhoenixException
     */
    public void setWbsShortName(String wbsShortName)
        throws PhoenixException
    {
        // Slots 2 and 3 are the two string slots of the WBS block, so the short name and the full
        // name are stored separately and each needs its own setter call.
        setStringField(2, wbsShortName);
    }
    
    /**
     * Sets the WBS name.
     * 
     * @param  wbsName
     *            the WBS name
     * @throws PhoenixException
     */
    public void setWbsName(String wbsName)
        throws PhoenixException
    {
        setStringField(3, wbsName);
    }
    
    /**
     * Sets the parent WBS id.
     * 
     * @param  parentWbsId
     *            the parent WBS id
     * @throws PhoenixException
     */
    public void setParentWbsId(ObjectId parentWbsId)
        throws PhoenixException
    {
        // The parent WBS id is slot 4 and is stored on its own, not derived from the WBS id in
        // slot 0.
        setIdField(4, parentWbsId);
    }

    /**
     * Sets the OBS id.
     * 
     * @param obsId
     *            the OBS id
     * @throws PhoenixException
     */
    public void setObsId(ObjectId obsId)
            throws PhoenixException
    {
        // OBS data starts at slot 5 with the id and continues at slot 6 with the name, apart from
        // the WBS slots 0 to 4.
        setIdField(5, obsId);
    }

    /**
     * Sets the OBS name.
     *
     * @param obsName
     *            the OBS name
     * @throws PhoenixException
     */
    public void setObsName(String obsName)
            throws PhoenixException
    {
        setStringField(6, obsName);
    }

    /**
     * Sets the start date.
     *
     * @param  startDate
     *            the start date
     * @throws PhoenixException
     */
    public void setStartDate(Date startDate)
            throws PhoenixException
    {
        // Slots 7 and 8 take java.sql.Date values, and this class does no ordering check between
        // them, so both dates pass to setDate exactly as given.
        setDate(7, startDate);
    }

    /**
     * Sets the end date.
     *
     * @param  endDate 
     *            the end date
     * @throws PhoenixException
     */
    public void setEndDate(Date endDate)
            throws PhoenixException
    {
        setDate(8, endDate);
    }

    // Units
    public void setActualLaborUnits( Unit actualLaborUnits )
        throws PhoenixException
    {
        // The Unit block starts here and runs to slot 28, which gives twenty slots (28 - 9 + 1 =
        // 20).
        setUnit( 9, actualLaborUnits );
    }

    public void setActualNonLaborUnits( Unit actualNonLaborUnits )
        throws PhoenixException
    {
        setUnit( 10, actualNonLaborUnits );
    }

    public void setAtCompletionLaborUnits( Unit atCompletionLaborUnits )
        throws PhoenixException
    {
        setUnit( 11, atCompletionLaborUnits );
    }

    public void setAtCompletionNonLaborUnits( Unit atCompletionNonLaborUnits )
        throws PhoenixException
    {
        setUnit( 12, atCompletionNonLaborUnits );
    }

    public void setBaselineActualLaborUnits( Unit baselineActualLaborUnits )
        throws PhoenixException
    {
        // In the baseline unit group, actual values (13, 14) come before planned values (15, 16).
        // The cost block uses the opposite order, so copy indices from the matching getter, not
        // from a pattern.
        setUnit( 13, baselineActualLaborUnits );
    }

    public void setBaselineActualNonLaborUnits( Unit baselineActualNonLaborUnits )
        throws PhoenixException
    {
        setUnit( 14, baselineActualNonLaborUnits );
    }

    public void setBaselinePlannedLaborUnits( Unit baselinePlannedLaborUnits )
        throws PhoenixException
    {
        setUnit( 15, baselinePlannedLaborUnits );
    }

    public void setBaselinePlannedNonLaborUnits( Unit baselinePlannedNonLaborUnits )
        throws PhoenixException
    {
        setUnit( 16, baselinePlannedNonLaborUnits );
    }

    public void setBaseline1ActualLaborUnits( Unit baseline1ActualLaborUnits )
        throws PhoenixException
    {
        // Slots 17 to 20 repeat the layout of 13 to 16 for the second baseline: actual labor,
        // actual non-labor, planned labor, planned non-labor.
        setUnit( 17, baseline1ActualLaborUnits );
    }

    public void setBaseline1ActualNonLaborUnits( Unit baseline1ActualNonLaborUnits )
        throws PhoenixException
    {
        setUnit( 18, baseline1ActualNonLaborUnits );
    }

    public void setBaseline1PlannedLaborUnits( Unit baseline1PlannedLaborUnits )
        throws PhoenixException
    {
        setUnit( 19, baseline1PlannedLaborUnits );
    }

    public void setBaseline1PlannedNonLaborUnits( Unit baseline1PlannedNonLaborUnits )
        throws PhoenixException
    {
        setUnit( 20, baseline1PlannedNonLaborUnits );
    }

    public void setEarnedValueLaborUnits( Unit earnedValueLaborUnits )
        throws PhoenixException
    {
        // Slots 21 to 24 exist only for labor units, and this layout has no non-labor earned
        // value, estimate or planned value unit slot.
        setUnit( 21, earnedValueLaborUnits );
    }

    public void setEstimateAtCompletionLaborUnits( Unit estimateAtCompletionLaborUnits )
        throws PhoenixException
    {
        setUnit( 22, estimateAtCompletionLaborUnits );
    }

    public void setEstimateToCompleteLaborUnits( Unit estimateToCompleteLaborUnits )
        throws PhoenixException
    {
        setUnit( 23, estimateToCompleteLaborUnits );
    }

    public void setPlannedValueLaborUnits( Unit plannedValueLaborUnits )
        throws PhoenixException
    {
        setUnit( 24, plannedValueLaborUnits );
    }

    public void setRemainingLaborUnits( Unit remainingLaborUnits )
        throws PhoenixException
    {
        // The remaining group is not ordered labor then non-labor. Slot 25 is labor, 26 and 27 are
        // late labor and late non-labor, and 28 is non-labor.
        setUnit( 25, remainingLaborUnits );
    }

    public void setRemainingLateLaborUnits( Unit remainingLateLaborUnits )
        throws PhoenixException
    {
        setUnit( 26, remainingLateLaborUnits );
    }

    public void setRemainingLateNonLaborUnits( Unit remainingLateNonLaborUnits )
        throws PhoenixException
    {
        setUnit( 27, remainingLateNonLaborUnits );
    }

    public void setRemainingNonLaborUnits( Unit remainingNonLaborUnits )
        throws PhoenixException
    {
        // Slot 28 is the last Unit slot, and index 29 is already used by setActualCost.
        setUnit( 28, remainingNonLaborUnits );
    }

    // Costs
    public void setActualCost( Cost actualCost )
        throws PhoenixException
    {
        // The Cost block starts here and runs to slot 73, forty-five slots (73 - 29 + 1). Actual
        // cost in slot 29 is a different slot from actual total cost in slot 34.
        setCost( 29, actualCost );
    }

    public void setActualExpenseCost( Cost actualExpenseCost )
        throws PhoenixException
    {
        setCost( 30, actualExpenseCost );
    }

    public void setActualLaborCost( Cost actualLaborCost )
        throws PhoenixException
    {
        // Slots 30 to 34 follow the category order used through most of the cost block: expense,
        // labor, material, non-labor, total.
        setCost( 31, actualLaborCost );
    }

    public void setActualMaterialCost( Cost actualMaterialCost )
        throws PhoenixException
    {
        setCost( 32, actualMaterialCost );
    }

    public void setActualNonLaborCost( Cost actualNonLaborCost )
        throws PhoenixException
    {
        setCost( 33, actualNonLaborCost );
    }

    public void setActualTotalCost( Cost actualTotalCost )
        throws PhoenixException
    {
        setCost( 34, actualTotalCost );
    }

    public void setAtCompletionExpenseCost( Cost atCompletionExpenseCost )
        throws PhoenixException
    {
        // The at-completion group has no plain cost slot. It starts with expense at 35 and ends
        // with total at 39.
        setCost( 35, atCompletionExpenseCost );
    }

    public void setAtCompletionLaborCost( Cost atCompletionLaborCost )
        throws PhoenixException
    {
        setCost( 36, atCompletionLaborCost );
    }

    public void setAtCompletionMaterialCost( Cost atCompletionMaterialCost )
        throws PhoenixException
    {
        setCost( 37, atCompletionMaterialCost );
    }

    public void setAtCompletionNonLaborCost( Cost atCompletionNonLaborCost )
        throws PhoenixException
    {
        setCost( 38, atCompletionNonLaborCost );
    }

    public void setAtCompletionTotalCost( Cost atCompletionTotalCost )
        throws PhoenixException
    {
        setCost( 39, atCompletionTotalCost );
    }

    public void setBaselinePlannedExpenseCost( Cost baselinePlannedExpenseCost )
        throws PhoenixException
    {
        // Baseline planned costs (40 to 44) come before baseline actual costs (45 to 49), which is
        // the reverse of the baseline unit order in slots 13 to 16.
        setCost( 40, baselinePlannedExpenseCost );
    }

    public void setBaselinePlannedLaborCost( Cost baselinePlannedLaborCost )
        throws PhoenixException
    {
        setCost( 41, baselinePlannedLaborCost );
    }

    public void setBaselinePlannedMaterialCost( Cost baselinePlannedMaterialCost )
        throws PhoenixException
    {
        setCost( 42, baselinePlannedMaterialCost );
    }

    public void setBaselinePlannedNonLaborCost( Cost baselinePlannedNonLaborCost )
        throws PhoenixException
    {
        setCost( 43, baselinePlannedNonLaborCost );
    }

    public void setBaselinePlannedTotalCost( Cost baselinePlannedTotalCost )
        throws PhoenixException
    {
        setCost( 44, baselinePlannedTotalCost );
    }

    public void setBaselineActualExpenseCost( Cost baselineActualExpenseCost )
        throws PhoenixException
    {
        // Slots 45 to 49 keep the category order of 40 to 44, so slot = 45 + position. Expense is
        // position 0 and total is position 4, which lands total at 49.
        setCost( 45, baselineActualExpenseCost );
    }

    public void setBaselineActualLaborCost( Cost baselineActualLaborCost )
        throws PhoenixException
    {
        setCost( 46, baselineActualLaborCost );
    }

    public void setBaselineActualMaterialCost( Cost baselineActualMaterialCost )
        throws PhoenixException
    {
        setCost( 47, baselineActualMaterialCost );
    }

    public void setBaselineActualNonLaborCost( Cost baselineActualNonLaborCost )
        throws PhoenixException
    {
        setCost( 48, baselineActualNonLaborCost );
    }

    public void setBaselineActualTotalCost( Cost baselineActualTotalCost )
        throws PhoenixException
    {
        setCost( 49, baselineActualTotalCost );
    }

    public void setBaseline1ActualExpenseCost( Cost baseline1ActualExpenseCost )
        throws PhoenixException
    {
        // For the second baseline the order flips back: actual costs take 50 to 54 and planned
        // costs take 55 to 59.
        setCost( 50, baseline1ActualExpenseCost );
    }

    public void setBaseline1ActualLaborCost( Cost baseline1ActualLaborCost )
        throws PhoenixException
    {
        setCost( 51, baseline1ActualLaborCost );
    }

    public void setBaseline1ActualMaterialCost( Cost baseline1ActualMaterialCost )
        throws PhoenixException
    {
        setCost( 52, baseline1ActualMaterialCost );
    }

    public void setBaseline1ActualNonLaborCost( Cost baseline1ActualNonLaborCost )
        throws PhoenixException
    {
        setCost( 53, baseline1ActualNonLaborCost );
    }

    public void setBaseline1ActualTotalCost( Cost baseline1ActualTotalCost )
        throws PhoenixException
    {
        setCost( 54, baseline1ActualTotalCost );
    }

    public void setBaseline1PlannedExpenseCost( Cost baseline1PlannedExpenseCost )
        throws PhoenixException
    {
        // Second-baseline planned expense is slot 55, five after the actual expense in slot 50,
        // one step for each of the five categories per group.
        setCost( 55, baseline1PlannedExpenseCost );
    }

    public void setBaseline1PlannedLaborCost( Cost baseline1PlannedLaborCost )
        throws PhoenixException
    {
        setCost( 56, baseline1PlannedLaborCost );
    }

    public void setBaseline1PlannedMaterialCost( Cost baseline1PlannedMaterialCost )
        throws PhoenixException
    {
        setCost( 57, baseline1PlannedMaterialCost );
    }

    public void setBaseline1PlannedNonLaborCost( Cost baseline1PlannedNonLaborCost )
        throws PhoenixException
    {
        setCost( 58, baseline1PlannedNonLaborCost );
    }

    public void setBaseline1PlannedTotalCost( Cost baseline1PlannedTotalCost )
        throws PhoenixException
    {
        setCost( 59, baseline1PlannedTotalCost );
    }

    public void setEarnedValueCost( Cost earnedValueCost )
        throws PhoenixException
    {
        // Slots 60 to 63 hold single earned value, estimate and planned value costs with no
        // category split, unlike the grouped slots before them.
        setCost( 60, earnedValueCost );
    }

    public void setEstimateAtCompletionCost( Cost estimateAtCompletionCost )
        throws PhoenixException
    {
        setCost( 61, estimateAtCompletionCost );
    }

    public void setEstimateToCompleteCost( Cost estimateToCompleteCost )
        throws PhoenixException
    {
        setCost( 62, estimateToCompleteCost );
    }

    public void setPlannedValueCost( Cost plannedValueCost )
        throws PhoenixException
    {
        setCost( 63, plannedValueCost );
    }

    public void setRemainingExpenseCost( Cost remainingExpenseCost )
        throws PhoenixException
    {
        // Remaining costs are not one contiguous group. Expense 64 and labor 65 come first, then
        // the late group 66 to 70, then material 71, non-labor 72 and total 73.
        setCost( 64, remainingExpenseCost );
    }

    public void setRemainingLaborCost( Cost remainingLaborCost )
        throws PhoenixException
    {
        setCost( 65, remainingLaborCost );
    }

    public void setRemainingLateExpenseCost( Cost remainingLateExpenseCost )
        throws PhoenixException
    {
        setCost( 66, remainingLateExpenseCost );
    }

    public void setRemainingLateLaborCost( Cost remainingLateLaborCost )
        throws PhoenixException
    {
        // The late cost group 66 to 70 has all five categories, while the late unit slots 26 and
        // 27 hold only labor and non-labor.
        setCost( 67, remainingLateLaborCost );
    }

    public void setRemainingLateMaterialCost( Cost remainingLateMaterialCost )
        throws PhoenixException
    {
        setCost( 68, remainingLateMaterialCost );
    }

    public void setRemainingLateNonLaborCost( Cost remainingLateNonLaborCost )
        throws PhoenixException
    {
        setCost( 69, remainingLateNonLaborCost );
    }

    public void setRemainingLateTotalCost( Cost remainingLateTotalCost )
        throws PhoenixException
    {
        setCost( 70, remainingLateTotalCost );
    }

    public void setRemainingMaterialCost( Cost remainingMaterialCost )
        throws PhoenixException
    {
        setCost( 71, remainingMaterialCost );
    }

    public void setRemainingNonLaborCost( Cost remainingNonLaborCost )
        throws PhoenixException
    {
        setCost( 72, remainingNonLaborCost );
    }

    public void setRemainingTotalCost( Cost remainingTotalCost )
        throws PhoenixException
    {
        // Slot 73 is the highest index that any accessor in this class uses.
        setCost( 73, remainingTotalCost );
    }

    /**
     * Gets the WBS id.
     * 
     * @return ObjectId
     *            the WBS id
     * @throws PhoenixException
     */
    public ObjectId getWbsId()
        throws PhoenixException
    {
        // Getters mirror the setter indices one to one, and this one reads slot 0 through the
        // id-typed accessor that setWbsId writes with.
        return getIdField(0);
    }

    public ObjectId getProjectId()
            throws PhoenixException
    {
        return getIdField(1);
    }

    public String getWbsShortName()
            throws PhoenixException
    {
        // String slots are written with setStringField and read with getString, and index 2 here
        // must agree with setWbsShortName.
        return getString(2);
    }

    public String getWbsName()
            throws PhoenixException
    {
        return getString(3);
    }

    public ObjectId getParentWbsId()
            throws PhoenixException
    {
        // Slot 4 is read with the same id-typed accessor as slot 0, so the parent and own WBS ids
        // come back as separate ObjectId values.
        return getIdField(4);
    }

    /**
     * Gets the OBS id.
     * 
     * @return ObjectId
     *            the OBS id
     * @throws PhoenixException
     */
    public ObjectId getObsId()
            throws PhoenixException
    {
        return getIdField(5);
    }

    /**
     * Gets the OBS name.
     * 
     * @return String
     *            the OBS name
     * @throws PhoenixException
     */
    public String getObsName()
            throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Gets the start date.
     * 
     * @return Date
     *            the start date
     * @throws PhoenixException
     */
    public Date getStartDate()
            throws PhoenixException
    {
        // getDate on slots 7 and 8 returns java.sql.Date, the same type the setters accept, so
        // values move between them without conversion.
        return getDate(7);
    }

    /**
     * Gets the end date.
     * 
     * @return Date
     *            the end date
     * @throws PhoenixException
     */
    public Date getEndDate()
            throws PhoenixException
    {
        return getDate(8);
    }

    // Units
    public Unit getActualLaborUnits()
        throws PhoenixException
    {
        // Unit getters start at slot 9, matching setActualLaborUnits, and each getUnit index below
        // equals the index of the setter with the same name.
        return getUnit(9);
    }

    public Unit getActualNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(10);
    }

    public Unit getAtCompletionLaborUnits()
        throws PhoenixException
    {
        return getUnit(11);
    }

    public Unit getAtCompletionNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(12);
    }

    public Unit getBaselineActualLaborUnits()
        throws PhoenixException
    {
        return getUnit(13);
    }

    public Unit getBaselineActualNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(14);
    }

    public Unit getBaselinePlannedLaborUnits()
        throws PhoenixException
    {
        // Baseline planned labor units read slot 15, after the baseline actual units in 13 and 14,
        // as in the setters.
        return getUnit(15);
    }

    public Unit getBaselinePlannedNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(16);
    }

    public Unit getBaseline1ActualLaborUnits()
        throws PhoenixException
    {
        return getUnit(17);
    }

    public Unit getBaseline1ActualNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(18);
    }

    public Unit getBaseline1PlannedLaborUnits()
        throws PhoenixException
    {
        return getUnit(19);
    }

    public Unit getBaseline1PlannedNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(20);
    }

    public Unit getEarnedValueLaborUnits()
        throws PhoenixException
    {
        // Earned value, estimate and planned value units are read from slots 21 to 24, all labor.
        return getUnit(21);
    }

    public Unit getEstimateAtCompletionLaborUnits()
        throws PhoenixException
    {
        return getUnit(22);
    }

    public Unit getEstimateToCompleteLaborUnits()
        throws PhoenixException
    {
        return getUnit(23);
    }

    public Unit getPlannedValueLaborUnits()
        throws PhoenixException
    {
        return getUnit(24);
    }

    public Unit getRemainingLaborUnits()
        throws PhoenixException
    {
        return getUnit(25);
    }

    public Unit getRemainingLateLaborUnits()
        throws PhoenixException
    {
        return getUnit(26);
    }

    public Unit getRemainingLateNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(27);
    }

    public Unit getRemainingNonLaborUnits()
        throws PhoenixException
    {
        // Slot 28 reads remaining non-labor units, which sit after the late slots 26 and 27 rather
        // than next to remaining labor at 25.
        return getUnit(28);
    }

    // Costs
    public Cost getActualCost()
        throws PhoenixException
    {
        // Cost getters start at slot 29. getActualCost and getActualTotalCost read different
        // slots, 29 and 34, so they are not aliases here.
        return getCost(29);
    }

    public Cost getActualExpenseCost()
        throws PhoenixException
    {
        return getCost(30);
    }

    public Cost getActualLaborCost()
        throws PhoenixException
    {
        return getCost(31);
    }

    public Cost getActualMaterialCost()
        throws PhoenixException
    {
        return getCost(32);
    }

    public Cost getActualNonLaborCost()
        throws PhoenixException
    {
        return getCost(33);
    }

    public Cost getActualTotalCost()
        throws PhoenixException
    {
        return getCost(34);
    }

    public Cost getAtCompletionExpenseCost()
        throws PhoenixException
    {
        return getCost(35);
    }

    public Cost getAtCompletionLaborCost()
        throws PhoenixException
    {
        return getCost(36);
    }

    public Cost getAtCompletionMaterialCost()
        throws PhoenixException
    {
        return getCost(37);
    }

    public Cost getAtCompletionNonLaborCost()
        throws PhoenixException
    {
        return getCost(38);
    }

    public Cost getAtCompletionTotalCost()
        throws PhoenixException
    {
        return getCost(39);
    }

    public Cost getBaselinePlannedExpenseCost()
        throws PhoenixException
    {
        // Baseline planned costs are read from 40 to 44 and baseline actual costs from 45 to 49,
        // in the same order as their setters.
        return getCost(40);
    }

    public Cost getBaselinePlannedLaborCost()
        throws PhoenixException
    {
        return getCost(41);
    }

    public Cost getBaselinePlannedMaterialCost()
        throws PhoenixException
    {
        return getCost(42);
    }

    public Cost getBaselinePlannedNonLaborCost()
        throws PhoenixException
    {
        return getCost(43);
    }

    public Cost getBaselinePlannedTotalCost()
        throws PhoenixException
    {
        return getCost(44);
    }

    public Cost getBaselineActualExpenseCost()
        throws PhoenixException
    {
        return getCost(45);
    }

    public Cost getBaselineActualLaborCost()
        throws PhoenixException
    {
        return getCost(46);
    }

    public Cost getBaselineActualMaterialCost()
        throws PhoenixException
    {
        return getCost(47);
    }

    public Cost getBaselineActualNonLaborCost()
        throws PhoenixException
    {
        return getCost(48);
    }

    public Cost getBaselineActualTotalCost()
        throws PhoenixException
    {
        return getCost(49);
    }

    public Cost getBaseline1ActualExpenseCost()
        throws PhoenixException
    {
        // Second-baseline actual costs are read from 50 to 54, before its planned costs at 55 to
        // 59.
        return getCost(50);
    }

    public Cost getBaseline1ActualLaborCost()
        throws PhoenixException
    {
        return getCost(51);
    }

    public Cost getBaseline1ActualMaterialCost()
        throws PhoenixException
    {
        return getCost(52);
    }

    public Cost getBaseline1ActualNonLaborCost()
        throws PhoenixException
    {
        return getCost(53);
    }

    public Cost getBaseline1ActualTotalCost()
        throws PhoenixException
    {
        return getCost(54);
    }

    public Cost getBaseline1PlannedExpenseCost()
        throws PhoenixException
    {
        return getCost(55);
    }

    public Cost getBaseline1PlannedLaborCost()
        throws PhoenixException
    {
        return getCost(56);
    }

    public Cost getBaseline1PlannedMaterialCost()
        throws PhoenixException
    {
        return getCost(57);
    }

    public Cost getBaseline1PlannedNonLaborCost()
        throws PhoenixException
    {
        return getCost(58);
    }

    public Cost getBaseline1PlannedTotalCost()
        throws PhoenixException
    {
        return getCost(59);
    }

    public Cost getEarnedValueCost()
        throws PhoenixException
    {
        // The four uncategorised cost slots 60 to 63 are each read on their own.
        return getCost(60);
    }

    public Cost getEstimateAtCompletionCost()
        throws PhoenixException
    {
        return getCost(61);
    }

    public Cost getEstimateToCompleteCost()
        throws PhoenixException
    {
        return getCost(62);
    }

    public Cost getPlannedValueCost()
        throws PhoenixException
    {
        return getCost(63);
    }

    public Cost getRemainingExpenseCost()
        throws PhoenixException
    {
        return getCost(64);
    }

    public Cost getRemainingLaborCost()
        throws PhoenixException
    {
        return getCost(65);
    }

    public Cost getRemainingLateExpenseCost()
        throws PhoenixException
    {
        // Late remaining costs are read from 66 to 70, between remaining labor at 65 and remaining
        // material at 71.
        return getCost(66);
    }

    public Cost getRemainingLateLaborCost()
        throws PhoenixException
    {
        return getCost(67);
    }

    public Cost getRemainingLateMaterialCost()
        throws PhoenixException
    {
        return getCost(68);
    }

    public Cost getRemainingLateNonLaborCost()
        throws PhoenixException
    {
        return getCost(69);
    }

    public Cost getRemainingLateTotalCost()
        throws PhoenixException
    {
        return getCost(70);
    }

    public Cost getRemainingMaterialCost()
        throws PhoenixException
    {
        return getCost(71);
    }

    public Cost getRemainingNonLaborCost()
        throws PhoenixException
    {
        return getCost(72);
    }

    public Cost getRemainingTotalCost()
        throws PhoenixException
    {
        // The remaining total comes straight from slot 73 and is not summed here from the other
        // remaining cost slots.
        return getCost(73);
    }

}
