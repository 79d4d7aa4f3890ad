package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsSpreadDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

/**
 * Server-side business object for PxWbsSpread, laid out by PxWbsSpreadDef.PXWBSSPREAD_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PxWbsSpread extends BusinessObject
{
    /**
     * Passes a null id. The positions used by every accessor below come from PXWBSSPREAD_DEF
     * alone.
     */
    public PxWbsSpread()
        throws PhoenixException
    {
        super(PxWbsSpreadDef.PXWBSSPREAD_DEF, null);
    }

    /**
     * Forwards the caller's id unchanged, with no check made here.
     */
    public PxWbsSpread(ObjectId objID)
        throws PhoenixException
    {
        super(PxWbsSpreadDef.PXWBSSPREAD_DEF, objID);
    }

    /**
     * The WBS id takes position 1, so each field shared with PxProjectSpread sits one position
     * higher here. For example, actual cost is 32 here against 31 there. Units fill 10 through 31
     * and costs 32 through 81, so editing the definition shifts every later literal.
     */
    public Cost getActualCost()
        throws PhoenixException
    {
        return getCost(32);
    }

    public Cost getActualExpenseCost()
        throws PhoenixException
    {
        return getCost(33);
    }

    public Cost getActualLaborCost()
        throws PhoenixException
    {
        return getCost(34);
    }

    /**
     * Units are numbered apart from costs, so no fixed offset links them. Actual labor units is 10
     * against cost 34, while actual non-labor units is 11 against cost 36.
     */
    public Unit getActualLaborUnits()
        throws PhoenixException
    {
        return getUnit(10);
    }

    public Cost getActualMaterialCost()
        throws PhoenixException
    {
        return getCost(35);
    }

    public Cost getActualNonLaborCost()
        throws PhoenixException
    {
        return getCost(36);
    }

    public Unit getActualNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(11);
    }

    /**
     * Actual total cost (37) is a different field from actual cost (32); neither is read through
     * the other.
     */
    public Cost getActualTotalCost()
        throws PhoenixException
    {
        return getCost(37);
    }

    public Cost getAtCompletionExpenseCost()
        throws PhoenixException
    {
        return getCost(38);
    }

    public Cost getAtCompletionLaborCost()
        throws PhoenixException
    {
        return getCost(39);
    }

    public Unit getAtCompletionLaborUnits()
        throws PhoenixException
    {
        return getUnit(12);
    }

    public Cost getAtCompletionMaterialCost()
        throws PhoenixException
    {
        return getCost(40);
    }

    public Cost getAtCompletionNonLaborCost()
        throws PhoenixException
    {
        return getCost(41);
    }

    public Unit getAtCompletionNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(13);
    }

    public Cost getAtCompletionTotalCost()
        throws PhoenixException
    {
        return getCost(42);
    }

    public Cost getBaseline1ActualExpenseCost()
        throws PhoenixException
    {
        return getCost(53);
    }

    public Cost getBaseline1ActualLaborCost()
        throws PhoenixException
    {
        return getCost(54);
    }

    public Unit getBaseline1ActualLaborUnits()
        throws PhoenixException
    {
        return getUnit(18);
    }

    public Cost getBaseline1ActualMaterialCost()
        throws PhoenixException
    {
        return getCost(55);
    }

    public Cost getBaseline1ActualNonLaborCost()
        throws PhoenixException
    {
        return getCost(56);
    }

    public Unit getBaseline1ActualNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(19);
    }

    public Cost getBaseline1ActualTotalCost()
        throws PhoenixException
    {
        return getCost(57);
    }

    public Cost getBaseline1PlannedExpenseCost()
        throws PhoenixException
    {
        return getCost(58);
    }

    public Cost getBaseline1PlannedLaborCost()
        throws PhoenixException
    {
        return getCost(59);
    }

    public Unit getBaseline1PlannedLaborUnits()
        throws PhoenixException
    {
        return getUnit(20);
    }

    public Cost getBaseline1PlannedMaterialCost()
        throws PhoenixException
    {
        return getCost(60);
    }

    public Cost getBaseline1PlannedNonLaborCost()
        throws PhoenixException
    {
        return getCost(61);
    }

    public Unit getBaseline1PlannedNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(21);
    }

    public Cost getBaseline1PlannedTotalCost()
        throws PhoenixException
    {
        return getCost(62);
    }

    public Cost getBaselineActualExpenseCost()
        throws PhoenixException
    {
        return getCost(48);
    }

    public Cost getBaselineActualLaborCost()
        throws PhoenixException
    {
        return getCost(49);
    }

    public Unit getBaselineActualLaborUnits()
        throws PhoenixException
    {
        return getUnit(14);
    }

    public Cost getBaselineActualMaterialCost()
        throws PhoenixException
    {
        return getCost(50);
    }

    public Cost getBaselineActualNonLaborCost()
        throws PhoenixException
    {
        return getCost(51);
    }

    public Unit getBaselineActualNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(15);
    }

    public Cost getBaselineActualTotalCost()
        throws PhoenixException
    {
        return getCost(52);
    }

    /**
     * Baseline costs put planned (43 to 47) before actual (48 to 52). Baseline units put actual
     * (14, 15) before planned (16, 17). Baseline1 keeps actual first in both: costs 53 to 62,
     * units 18 to 21.
     */
    public Cost getBaselinePlannedExpenseCost()
        throws PhoenixException
    {
        return getCost(43);
    }

    public Cost getBaselinePlannedLaborCost()
        throws PhoenixException
    {
        return getCost(44);
    }

    public Unit getBaselinePlannedLaborUnits()
        throws PhoenixException
    {
        return getUnit(16);
    }

    public Cost getBaselinePlannedMaterialCost()
        throws PhoenixException
    {
        return getCost(45);
    }

    public Cost getBaselinePlannedNonLaborCost()
        throws PhoenixException
    {
        return getCost(46);
    }

    public Unit getBaselinePlannedNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(17);
    }

    public Cost getBaselinePlannedTotalCost()
        throws PhoenixException
    {
        return getCost(47);
    }

    /**
     * Earned value, estimate at completion and estimate to complete each have one cost field (63,
     * 64, 65) and one labor unit field (22, 23, 24). None of them has an expense, material or
     * non-labor split.
     */
    public Cost getEarnedValueCost()
        throws PhoenixException
    {
        return getCost(63);
    }

    public Unit getEarnedValueLaborUnits()
        throws PhoenixException
    {
        return getUnit(22);
    }

    /**
     * The end date sits at 9, directly after the start date at 8. Both are returned as
     * java.sql.Date.
     */
    public java.sql.Date getEndDate()
        throws PhoenixException
    {
        return getDate(9);
    }

    public Cost getEstimateAtCompletionCost()
        throws PhoenixException
    {
        return getCost(64);
    }

    public Unit getEstimateAtCompletionLaborUnits()
        throws PhoenixException
    {
        return getUnit(23);
    }

    public Cost getEstimateToCompleteCost()
        throws PhoenixException
    {
        return getCost(65);
    }

    public Unit getEstimateToCompleteLaborUnits()
        throws PhoenixException
    {
        return getUnit(24);
    }

    /**
     * The OBS id (6) and OBS name (7) are read from separate fields; the name is not looked up
     * from the id here.
     */
    public ObjectId getObsId()
        throws PhoenixException
    {
        return getObjectId(6);
    }

    public String getObsName()
        throws PhoenixException
    {
        return getString(7);
    }

    /**
     * The parent WBS id is position 5. PxProjectSpread keeps its parent EPS id at 4.
     */
    public ObjectId getParentWbsId()
        throws PhoenixException
    {
        return getObjectId(5);
    }

    public Cost getPlannedExpenseCost()
        throws PhoenixException
    {
        return getCost(66);
    }

    public Cost getPlannedLaborCost()
        throws PhoenixException
    {
        return getCost(67);
    }

    public Unit getPlannedLaborUnits()
        throws PhoenixException
    {
        return getUnit(25);
    }

    public Cost getPlannedMaterialCost()
        throws PhoenixException
    {
        return getCost(68);
    }

    public Cost getPlannedNonLaborCost()
        throws PhoenixException
    {
        return getCost(69);
    }

    public Unit getPlannedNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(26);
    }

    public Cost getPlannedTotalCost()
        throws PhoenixException
    {
        return getCost(70);
    }

    /**
     * Planned value cost (71) is a separate field from planned total cost (70).
     */
    public Cost getPlannedValueCost()
        throws PhoenixException
    {
        return getCost(71);
    }

    public Unit getPlannedValueLaborUnits()
        throws PhoenixException
    {
        return getUnit(27);
    }

    /**
     * The project id is position 2 here, because the WBS id holds 1. PxProjectSpread reads its
     * project id from 1.
     */
    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getObjectId(2);
    }

    /**
     * Position 0 holds this row's own id. It is distinct from the WBS id at 1.
     */
    public ObjectId getPxWbsSpreadId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public Cost getRemainingExpenseCost()
        throws PhoenixException
    {
        return getCost(72);
    }

    public Cost getRemainingLaborCost()
        throws PhoenixException
    {
        return getCost(73);
    }

    public Unit getRemainingLaborUnits()
        throws PhoenixException
    {
        return getUnit(28);
    }

    /**
     * Remaining-late costs (74 to 78) sit between remaining labor (73) and remaining material
     * (79). Remaining expense, labor, material, non-labor and total are therefore not one
     * contiguous block.
     */
    public Cost getRemainingLateExpenseCost()
        throws PhoenixException
    {
        return getCost(74);
    }

    public Cost getRemainingLateLaborCost()
        throws PhoenixException
    {
        return getCost(75);
    }

    public Unit getRemainingLateLaborUnits()
        throws PhoenixException
    {
        return getUnit(29);
    }

    public Cost getRemainingLateMaterialCost()
        throws PhoenixException
    {
        return getCost(76);
    }

    public Cost getRemainingLateNonLaborCost()
        throws PhoenixException
    {
        return getCost(77);
    }

    public Unit getRemainingLateNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(30);
    }

    public Cost getRemainingLateTotalCost()
        throws PhoenixException
    {
        return getCost(78);
    }

    public Cost getRemainingMaterialCost()
        throws PhoenixException
    {
        return getCost(79);
    }

    public Cost getRemainingNonLaborCost()
        throws PhoenixException
    {
        return getCost(80);
    }

    public Unit getRemainingNonLaborUnits()
        throws PhoenixException
    {
        return getUnit(31);
    }

    public Cost getRemainingTotalCost()
        throws PhoenixException
    {
        return getCost(81);
    }

    public java.sql.Date getStartDate()
        throws PhoenixException
    {
        return getDate(8);
    }

    public ObjectId getWbsId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    public String getWbsName()
        throws PhoenixException
    {
        return getString(4);
    }

    /**
     * The short name (3) comes before the name (4), the same order as PxProjectSpread's project
     * short name and name at 2 and 3.
     */
    public String getWbsShortName()
        throws PhoenixException
    {
        return getString(3);
    }

}
