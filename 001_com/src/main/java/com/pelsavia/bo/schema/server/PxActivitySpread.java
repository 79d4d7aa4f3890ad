/*
 * Wraps one activity-spread record as a BusinessObject built on
 * PxActivitySpreadDef.PXACTIVITYSPREAD_DEF, with its 79 values in numbered slots 0 through 78.
 * Each public setter passes its argument to a typed base-class writer with a fixed slot number.
 * The getter of the same name reads that same slot with the matching typed reader. The slots fall
 * into blocks: identifiers and text at 0 to 4, dates at 5 and 6, Unit quantities at 7 to 28, and
 * Cost amounts at 29 to 78.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivitySpreadDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

/**
 * Declares no fields of its own, so all state is held by the base class. The hard-coded slot
 * number in each accessor is the only link between that accessor and its position in the
 * definition.
 */
public class PxActivitySpread extends BusinessObject
{
    public PxActivitySpread() throws PhoenixException
    {
        // Passes the same definition as the other constructor but a null id, which is the only
        // difference between the two.
        super(PxActivitySpreadDef.PXACTIVITYSPREAD_DEF, null);
    }
    
    public PxActivitySpread(ObjectId objID) throws PhoenixException
    {
        // Hands objID to the base class together with the shared definition. No further setup
        // follows the super call, so any PhoenixException comes from that call.
        super(PxActivitySpreadDef.PXACTIVITYSPREAD_DEF, objID);
    }

    // Specific user callable setters

    public void setActivityObjectId(ObjectId activityObjectId) throws PhoenixException
    {
        // Slot 0 is written here with setIdField and read by getActivityObjectId with getIdField,
        // so both ends must keep the number 0.
        setIdField(0, activityObjectId);
    }

    public void setActivityCode(String activityCode) throws PhoenixException
    {
        // Text slots 1 and 2 are written with setStringField but read with getString, so searching
        // for one method name will not find the other end of the pair.
        setStringField(1, activityCode);
    }

    public void setActivityName(String activityName) throws PhoenixException
    {
        setStringField(2, activityName);
    }

    public void setWbsObjectId(ObjectId wbsObjectId) throws PhoenixException
    {
        // Slots 3 and 4 are further id slots and use the same setIdField and getIdField pair as
        // slot 0.
        setIdField(3, wbsObjectId);
    }

    public void setProjectObjectId(ObjectId projectObjectId) throws PhoenixException
    {
        setIdField(4, projectObjectId);
    }

    public void setStartDate(Date startDate) throws PhoenixException
    {
        // The date type is java.sql.Date, as the import shows, not java.util.Date. The getters for
        // slots 5 and 6 return the same type.
        setDate(5, startDate);
    }

    public void setEndDate(Date endDate) throws PhoenixException
    {
        // Slot 6 comes directly after the start date at 5. Nothing in this class compares the end
        // date with the start date.
        setDate(6, endDate);
    }

    public void setActualLaborUnits(Unit actualLaborUnits) throws PhoenixException
    {
        // Slot 7 opens the Unit block, which runs through slot 28 and is written with setUnit and
        // read with getUnit.
        setUnit(7, actualLaborUnits);
    }

    public void setActualNonLaborUnits(Unit actualNonLaborUnits) throws PhoenixException
    {
        setUnit(8, actualNonLaborUnits);
    }

    public void setAtCompletionLaborUnits(Unit atCompletionLaborUnits) throws PhoenixException
    {
        setUnit(9, atCompletionLaborUnits);
    }

    public void setAtCompletionNonLaborUnits(Unit atCompletionNonLaborUnits) throws PhoenixException
    {
        setUnit(10, atCompletionNonLaborUnits);
    }

    public void setBaselineActualLaborUnits(Unit baselineActualLaborUnits) throws PhoenixException
    {
        // In the baseline unit slots, actual (11 and 12) comes before planned (13 and 14), with
        // labor before non-labor in each pair.
        setUnit(11, baselineActualLaborUnits);
    }

    public void setBaselineActualNonLaborUnits(Unit baselineActualNonLaborUnits) throws PhoenixException
    {
        setUnit(12, baselineActualNonLaborUnits);
    }

    public void setBaselinePlannedLaborUnits(Unit baselinePlannedLaborUnits) throws PhoenixException
    {
        setUnit(13, baselinePlannedLaborUnits);
    }

    public void setBaselinePlannedNonLaborUnits(Unit baselinePlannedNonLaborUnits) throws PhoenixException
    {
        setUnit(14, baselinePlannedNonLaborUnits);
    }

    public void setBaseline1ActualLaborUnits(Unit baseline1ActualLaborUnits) throws PhoenixException
    {
        // The baseline1 units at 15 to 18 repeat the actual-then-planned order of slots 11 to 14,
        // four places later. For example, baseline actual labor at 11 maps to baseline1 actual
        // labor at 15.
        setUnit(15, baseline1ActualLaborUnits);
    }

    public void setBaseline1ActualNonLaborUnits(Unit baseline1ActualNonLaborUnits) throws PhoenixException
    {
        setUnit(16, baseline1ActualNonLaborUnits);
    }

    public void setBaseline1PlannedLaborUnits(Unit baseline1PlannedLaborUnits) throws PhoenixException
    {
        setUnit(17, baseline1PlannedLaborUnits);
    }

    public void setBaseline1PlannedNonLaborUnits(Unit baseline1PlannedNonLaborUnits) throws PhoenixException
    {
        setUnit(18, baseline1PlannedNonLaborUnits);
    }

    public void setEarnedValueLaborUnits(Unit earnedValueLaborUnits) throws PhoenixException
    {
        // Slots 19 to 21 hold labor units only. This class has no non-labor setters for earned
        // value, estimate at completion or estimate to complete.
        setUnit(19, earnedValueLaborUnits);
    }

    public void setEstimateAtCompletionLaborUnits(Unit estimateAtCompletionLaborUnits) throws PhoenixException
    {
        setUnit(20, estimateAtCompletionLaborUnits);
    }

    public void setEstimateToCompleteLaborUnits(Unit estimateToCompleteLaborUnits) throws PhoenixException
    {
        setUnit(21, estimateToCompleteLaborUnits);
    }

    public void setPlannedLaborUnits(Unit plannedLaborUnits) throws PhoenixException
    {
        setUnit(22, plannedLaborUnits);
    }

    public void setPlannedNonLaborUnits(Unit plannedNonLaborUnits) throws PhoenixException
    {
        setUnit(23, plannedNonLaborUnits);
    }

    public void setPlannedValueLaborUnits(Unit plannedValueLaborUnits) throws PhoenixException
    {
        // Planned value labor units take slot 24, just after the planned labor and non-labor pair
        // at 22 and 23.
        setUnit(24, plannedValueLaborUnits);
    }

    public void setRemainingLaborUnits(Unit remainingLaborUnits) throws PhoenixException
    {
        setUnit(25, remainingLaborUnits);
    }

    public void setRemainingLateLaborUnits(Unit remainingLateLaborUnits) throws PhoenixException
    {
        // Remaining late labor (26) and remaining late non-labor (27) sit between remaining labor
        // (25) and remaining non-labor (28), so the two remaining slots are not next to each
        // other.
        setUnit(26, remainingLateLaborUnits);
    }

    public void setRemainingLateNonLaborUnits(Unit remainingLateNonLaborUnits) throws PhoenixException
    {
        setUnit(27, remainingLateNonLaborUnits);
    }

    public void setRemainingNonLaborUnits(Unit remainingNonLaborUnits) throws PhoenixException
    {
        // Slot 28 is the last Unit slot; the Cost block starts at slot 29.
        setUnit(28, remainingNonLaborUnits);
    }

    public void setActualCost(Cost actualCost) throws PhoenixException
    {
        // Slot 29 opens the Cost block, which ends at 78 and is written with setCost and read with
        // getCost. Actual cost here is a separate slot from actual total cost at 34.
        setCost(29, actualCost);
    }

    public void setActualExpenseCost(Cost actualExpenseCost) throws PhoenixException
    {
        setCost(30, actualExpenseCost);
    }

    public void setActualLaborCost(Cost actualLaborCost) throws PhoenixException
    {
        // No setter in this class adds the expense, labor, material and non-labor actual costs at
        // 30 to 33 into the total at 34. Each slot is set only by its own call.
        setCost(31, actualLaborCost);
    }

    public void setActualMaterialCost(Cost actualMaterialCost) throws PhoenixException
    {
        setCost(32, actualMaterialCost);
    }

    public void setActualNonLaborCost(Cost actualNonLaborCost) throws PhoenixException
    {
        setCost(33, actualNonLaborCost);
    }

    public void setActualTotalCost(Cost actualTotalCost) throws PhoenixException
    {
        setCost(34, actualTotalCost);
    }

    public void setAtCompletionExpenseCost(Cost atCompletionExpenseCost) throws PhoenixException
    {
        // At-completion costs at 35 to 39 follow the same five-column order as the actual costs at
        // 30 to 34: expense, labor, material, non-labor, total.
        setCost(35, atCompletionExpenseCost);
    }

    public void setAtCompletionLaborCost(Cost atCompletionLaborCost) throws PhoenixException
    {
        setCost(36, atCompletionLaborCost);
    }

    public void setAtCompletionMaterialCost(Cost atCompletionMaterialCost) throws PhoenixException
    {
        setCost(37, atCompletionMaterialCost);
    }

    public void setAtCompletionNonLaborCost(Cost atCompletionNonLaborCost) throws PhoenixException
    {
        setCost(38, atCompletionNonLaborCost);
    }

    public void setAtCompletionTotalCost(Cost atCompletionTotalCost) throws PhoenixException
    {
        setCost(39, atCompletionTotalCost);
    }

    public void setBaselinePlannedExpenseCost(Cost baselinePlannedExpenseCost) throws PhoenixException
    {
        // Unlike the baseline unit slots, the baseline costs put planned (40 to 44) before actual
        // (45 to 49).
        setCost(40, baselinePlannedExpenseCost);
    }

    public void setBaselinePlannedLaborCost(Cost baselinePlannedLaborCost) throws PhoenixException
    {
        setCost(41, baselinePlannedLaborCost);
    }

    public void setBaselinePlannedMaterialCost(Cost baselinePlannedMaterialCost) throws PhoenixException
    {
        setCost(42, baselinePlannedMaterialCost);
    }

    public void setBaselinePlannedNonLaborCost(Cost baselinePlannedNonLaborCost) throws PhoenixException
    {
        setCost(43, baselinePlannedNonLaborCost);
    }

    public void setBaselinePlannedTotalCost(Cost baselinePlannedTotalCost) throws PhoenixException
    {
        setCost(44, baselinePlannedTotalCost);
    }

    public void setBaselineActualExpenseCost(Cost baselineActualExpenseCost) throws PhoenixException
    {
        // Baseline actual costs keep the five-column order. For example, expense at 45 is five
        // slots after baseline planned expense at 40.
        setCost(45, baselineActualExpenseCost);
    }

    public void setBaselineActualLaborCost(Cost baselineActualLaborCost) throws PhoenixException
    {
        setCost(46, baselineActualLaborCost);
    }

    public void setBaselineActualMaterialCost(Cost baselineActualMaterialCost) throws PhoenixException
    {
        setCost(47, baselineActualMaterialCost);
    }

    public void setBaselineActualNonLaborCost(Cost baselineActualNonLaborCost) throws PhoenixException
    {
        setCost(48, baselineActualNonLaborCost);
    }

    public void setBaselineActualTotalCost(Cost baselineActualTotalCost) throws PhoenixException
    {
        setCost(49, baselineActualTotalCost);
    }

    public void setBaseline1ActualExpenseCost(Cost baseline1ActualExpenseCost) throws PhoenixException
    {
        // Baseline1 costs put actual first, at 50 to 54, and planned after, at 55 to 59. As a
        // result, baseline planned labor cost at 41 maps to baseline1 planned labor cost at 56,
        // fifteen slots on, while baseline actual labor at 46 maps to 51, five slots on.
        setCost(50, baseline1ActualExpenseCost);
    }

    public void setBaseline1ActualLaborCost(Cost baseline1ActualLaborCost) throws PhoenixException
    {
        setCost(51, baseline1ActualLaborCost);
    }

    public void setBaseline1ActualMaterialCost(Cost baseline1ActualMaterialCost) throws PhoenixException
    {
        setCost(52, baseline1ActualMaterialCost);
    }

    public void setBaseline1ActualNonLaborCost(Cost baseline1ActualNonLaborCost) throws PhoenixException
    {
        setCost(53, baseline1ActualNonLaborCost);
    }

    public void setBaseline1ActualTotalCost(Cost baseline1ActualTotalCost) throws PhoenixException
    {
        setCost(54, baseline1ActualTotalCost);
    }

    public void setBaseline1PlannedExpenseCost(Cost baseline1PlannedExpenseCost) throws PhoenixException
    {
        setCost(55, baseline1PlannedExpenseCost);
    }

    public void setBaseline1PlannedLaborCost(Cost baseline1PlannedLaborCost) throws PhoenixException
    {
        setCost(56, baseline1PlannedLaborCost);
    }

    public void setBaseline1PlannedMaterialCost(Cost baseline1PlannedMaterialCost) throws PhoenixException
    {
        setCost(57, baseline1PlannedMaterialCost);
    }

    public void setBaseline1PlannedNonLaborCost(Cost baseline1PlannedNonLaborCost) throws PhoenixException
    {
        setCost(58, baseline1PlannedNonLaborCost);
    }

    public void setBaseline1PlannedTotalCost(Cost baseline1PlannedTotalCost) throws PhoenixException
    {
        setCost(59, baseline1PlannedTotalCost);
    }

    public void setEarnedValueCost(Cost earnedValueCost) throws PhoenixException
    {
        // Slots 60 to 62 each hold a single cost value, with no expense, labor or material split.
        setCost(60, earnedValueCost);
    }

    public void setEstimateAtCompletionCost(Cost estimateAtCompletionCost) throws PhoenixException
    {
        setCost(61, estimateAtCompletionCost);
    }

    public void setEstimateToCompleteCost(Cost estimateToCompleteCost) throws PhoenixException
    {
        setCost(62, estimateToCompleteCost);
    }

    public void setPlannedExpenseCost(Cost plannedExpenseCost) throws PhoenixException
    {
        // Planned costs at 63 to 67 use the five-column order, and planned value cost follows at
        // 68 as a slot of its own.
        setCost(63, plannedExpenseCost);
    }

    public void setPlannedLaborCost(Cost plannedLaborCost) throws PhoenixException
    {
        setCost(64, plannedLaborCost);
    }

    public void setPlannedMaterialCost(Cost plannedMaterialCost) throws PhoenixException
    {
        setCost(65, plannedMaterialCost);
    }

    public void setPlannedNonLaborCost(Cost plannedNonLaborCost) throws PhoenixException
    {
        setCost(66, plannedNonLaborCost);
    }

    public void setPlannedTotalCost(Cost plannedTotalCost) throws PhoenixException
    {
        setCost(67, plannedTotalCost);
    }

    public void setPlannedValueCost(Cost plannedValueCost) throws PhoenixException
    {
        setCost(68, plannedValueCost);
    }

    public void setRemainingExpenseCost(Cost remainingExpenseCost) throws PhoenixException
    {
        // Remaining costs are split like the remaining units. Expense is at 69 and labor at 70,
        // then the late group takes 71 to 75 with all five columns, and material, non-labor and
        // total follow at 76 to 78.
        setCost(69, remainingExpenseCost);
    }

    public void setRemainingLaborCost(Cost remainingLaborCost) throws PhoenixException
    {
        setCost(70, remainingLaborCost);
    }

    public void setRemainingLateExpenseCost(Cost remainingLateExpenseCost) throws PhoenixException
    {
        setCost(71, remainingLateExpenseCost);
    }

    public void setRemainingLateLaborCost(Cost remainingLateLaborCost) throws PhoenixException
    {
        setCost(72, remainingLateLaborCost);
    }

    public void setRemainingLateMaterialCost(Cost remainingLateMaterialCost) throws PhoenixException
    {
        setCost(73, remainingLateMaterialCost);
    }

    public void setRemainingLateNonLaborCost(Cost remainingLateNonLaborCost) throws PhoenixException
    {
        setCost(74, remainingLateNonLaborCost);
    }

    public void setRemainingLateTotalCost(Cost remainingLateTotalCost) throws PhoenixException
    {
        // Remaining late total at 75 closes the late group, which lies between remaining labor at
        // 70 and remaining material at 76.
        setCost(75, remainingLateTotalCost);
    }

    public void setRemainingMaterialCost(Cost remainingMaterialCost) throws PhoenixException
    {
        setCost(76, remainingMaterialCost);
    }

    public void setRemainingNonLaborCost(Cost remainingNonLaborCost) throws PhoenixException
    {
        setCost(77, remainingNonLaborCost);
    }

    public void setRemainingTotalCost(Cost remainingTotalCost) throws PhoenixException
    {
        // Slot 78 is the highest index used. A new field would take 79 in both its setter and its
        // getter.
        setCost(78, remainingTotalCost);
    }

    // Specific user callable getters

    public ObjectId getActivityObjectId() throws PhoenixException
    {
        // Each getter calls the base-class reader for its slot and returns the result directly. No
        // getter here caches, converts or null-checks the value.
        return getIdField(0);
    }

    public String getActivityCode() throws PhoenixException
    {
        // Reads slot 1 with getString, the reader paired with the setStringField writer used by
        // setActivityCode.
        return getString(1);
    }

    public String getActivityName() throws PhoenixException
    {
        return getString(2);
    }

    public ObjectId getWbsObjectId() throws PhoenixException
    {
        return getIdField(3);
    }

    public ObjectId getProjectObjectId() throws PhoenixException
    {
        return getIdField(4);
    }

    public Date getStartDate() throws PhoenixException
    {
        // Returns a java.sql.Date from slot 5, the slot written by setStartDate.
        return getDate(5);
    }

    public Date getEndDate() throws PhoenixException
    {
        return getDate(6);
    }

    public Unit getActualLaborUnits() throws PhoenixException
    {
        // The Unit getters, at 7 to 28, use the same indexes as their setters, one for one.
        return getUnit(7);
    }

    public Unit getActualNonLaborUnits() throws PhoenixException
    {
        return getUnit(8);
    }

    public Unit getAtCompletionLaborUnits() throws PhoenixException
    {
        return getUnit(9);
    }

    public Unit getAtCompletionNonLaborUnits() throws PhoenixException
    {
        return getUnit(10);
    }

    public Unit getBaselineActualLaborUnits() throws PhoenixException
    {
        return getUnit(11);
    }

    public Unit getBaselineActualNonLaborUnits() throws PhoenixException
    {
        return getUnit(12);
    }

    public Unit getBaselinePlannedLaborUnits() throws PhoenixException
    {
        return getUnit(13);
    }

    public Unit getBaselinePlannedNonLaborUnits() throws PhoenixException
    {
        return getUnit(14);
    }

    public Unit getBaseline1ActualLaborUnits() throws PhoenixException
    {
        return getUnit(15);
    }

    public Unit getBaseline1ActualNonLaborUnits() throws PhoenixException
    {
        return getUnit(16);
    }

    public Unit getBaseline1PlannedLaborUnits() throws PhoenixException
    {
        return getUnit(17);
    }

    public Unit getBaseline1PlannedNonLaborUnits() throws PhoenixException
    {
        return getUnit(18);
    }

    public Unit getEarnedValueLaborUnits() throws PhoenixException
    {
        return getUnit(19);
    }

    public Unit getEstimateAtCompletionLaborUnits() throws PhoenixException
    {
        return getUnit(20);
    }

    public Unit getEstimateToCompleteLaborUnits() throws PhoenixException
    {
        return getUnit(21);
    }

    public Unit getPlannedLaborUnits() throws PhoenixException
    {
        return getUnit(22);
    }

    public Unit getPlannedNonLaborUnits() throws PhoenixException
    {
        return getUnit(23);
    }

    public Unit getPlannedValueLaborUnits() throws PhoenixException
    {
        return getUnit(24);
    }

    public Unit getRemainingLaborUnits() throws PhoenixException
    {
        return getUnit(25);
    }

    public Unit getRemainingLateLaborUnits() throws PhoenixException
    {
        return getUnit(26);
    }

    public Unit getRemainingLateNonLaborUnits() throws PhoenixException
    {
        return getUnit(27);
    }

    public Unit getRemainingNonLaborUnits() throws PhoenixException
    {
        return getUnit(28);
    }

    public Cost getActualCost() throws PhoenixException
    {
        // The Cost getters start at 29 and use the same indexes as their setters. getActualCost
        // and getActualTotalCost read different slots, 29 and 34.
        return getCost(29);
    }

    public Cost getActualExpenseCost() throws PhoenixException
    {
        return getCost(30);
    }

    public Cost getActualLaborCost() throws PhoenixException
    {
        return getCost(31);
    }

    public Cost getActualMaterialCost() throws PhoenixException
    {
        return getCost(32);
    }

    public Cost getActualNonLaborCost() throws PhoenixException
    {
        return getCost(33);
    }

    public Cost getActualTotalCost() throws PhoenixException
    {
        return getCost(34);
    }

    public Cost getAtCompletionExpenseCost() throws PhoenixException
    {
        return getCost(35);
    }

    public Cost getAtCompletionLaborCost() throws PhoenixException
    {
        return getCost(36);
    }

    public Cost getAtCompletionMaterialCost() throws PhoenixException
    {
        return getCost(37);
    }

    public Cost getAtCompletionNonLaborCost() throws PhoenixException
    {
        return getCost(38);
    }

    public Cost getAtCompletionTotalCost() throws PhoenixException
    {
        return getCost(39);
    }

    public Cost getBaselinePlannedExpenseCost() throws PhoenixException
    {
        // Reads baseline planned costs at 40 to 44, which come before baseline actual costs at 45
        // to 49, matching the setter layout.
        return getCost(40);
    }

    public Cost getBaselinePlannedLaborCost() throws PhoenixException
    {
        return getCost(41);
    }

    public Cost getBaselinePlannedMaterialCost() throws PhoenixException
    {
        return getCost(42);
    }

    public Cost getBaselinePlannedNonLaborCost() throws PhoenixException
    {
        return getCost(43);
    }

    public Cost getBaselinePlannedTotalCost() throws PhoenixException
    {
        return getCost(44);
    }

    public Cost getBaselineActualExpenseCost() throws PhoenixException
    {
        return getCost(45);
    }

    public Cost getBaselineActualLaborCost() throws PhoenixException
    {
        return getCost(46);
    }

    public Cost getBaselineActualMaterialCost() throws PhoenixException
    {
        return getCost(47);
    }

    public Cost getBaselineActualNonLaborCost() throws PhoenixException
    {
        return getCost(48);
    }

    public Cost getBaselineActualTotalCost() throws PhoenixException
    {
        return getCost(49);
    }

    public Cost getBaseline1ActualExpenseCost() throws PhoenixException
    {
        // Baseline1 actual costs are read from 50 to 54 and baseline1 planned costs from 55 to 59.
        return getCost(50);
    }

    public Cost getBaseline1ActualLaborCost() throws PhoenixException
    {
        return getCost(51);
    }

    public Cost getBaseline1ActualMaterialCost() throws PhoenixException
    {
        return getCost(52);
    }

    public Cost getBaseline1ActualNonLaborCost() throws PhoenixException
    {
        return getCost(53);
    }

    public Cost getBaseline1ActualTotalCost() throws PhoenixException
    {
        return getCost(54);
    }

    public Cost getBaseline1PlannedExpenseCost() throws PhoenixException
    {
        return getCost(55);
    }

    public Cost getBaseline1PlannedLaborCost() throws PhoenixException
    {
        return getCost(56);
    }

    public Cost getBaseline1PlannedMaterialCost() throws PhoenixException
    {
        return getCost(57);
    }

    public Cost getBaseline1PlannedNonLaborCost() throws PhoenixException
    {
        return getCost(58);
    }

    public Cost getBaseline1PlannedTotalCost() throws PhoenixException
    {
        return getCost(59);
    }

    public Cost getEarnedValueCost() throws PhoenixException
    {
        return getCost(60);
    }

    public Cost getEstimateAtCompletionCost() throws PhoenixException
    {
        return getCost(61);
    }

    public Cost getEstimateToCompleteCost() throws PhoenixException
    {
        return getCost(62);
    }

    public Cost getPlannedExpenseCost() throws PhoenixException
    {
        return getCost(63);
    }

    public Cost getPlannedLaborCost() throws PhoenixException
    {
        return getCost(64);
    }

    public Cost getPlannedMaterialCost() throws PhoenixException
    {
        return getCost(65);
    }

    public Cost getPlannedNonLaborCost() throws PhoenixException
    {
        return getCost(66);
    }

    public Cost getPlannedTotalCost() throws PhoenixException
    {
        return getCost(67);
    }

    public Cost getPlannedValueCost() throws PhoenixException
    {
        return getCost(68);
    }

    public Cost getRemainingExpenseCost() throws PhoenixException
    {
        // Remaining expense is read from 69 and remaining labor from 70. The late costs follow at
        // 71 to 75, ahead of remaining material at 76.
        return getCost(69);
    }

    public Cost getRemainingLaborCost() throws PhoenixException
    {
        return getCost(70);
    }

    public Cost getRemainingLateExpenseCost() throws PhoenixException
    {
        return getCost(71);
    }

    public Cost getRemainingLateLaborCost() throws PhoenixException
    {
        return getCost(72);
    }

    public Cost getRemainingLateMaterialCost() throws PhoenixException
    {
        return getCost(73);
    }

    public Cost getRemainingLateNonLaborCost() throws PhoenixException
    {
        return getCost(74);
    }

    public Cost getRemainingLateTotalCost() throws PhoenixException
    {
        return getCost(75);
    }

    public Cost getRemainingMaterialCost() throws PhoenixException
    {
        return getCost(76);
    }

    public Cost getRemainingNonLaborCost() throws PhoenixException
    {
        return getCost(77);
    }

    public Cost getRemainingTotalCost() throws PhoenixException
    {
        // The last getter reads slot 78, the same final slot that setRemainingTotalCost writes.
        return getCost(78);
    }
}
