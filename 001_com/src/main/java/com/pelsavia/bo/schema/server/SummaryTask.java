package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryTaskDef;

/**
 * Server-side business object whose properties are stored by slot number in the BusinessObject
 * base, built against SummaryTaskDef.SUMMARYTASK_DEF. Every accessor is a one-line call with a
 * fixed slot number. A getter and setter for the same property must name the same number and use
 * the same typed call (id, begin date, end date, cost, unit, int or duration). The slots run 0 to
 * 72 in type blocks: 0 to 4 object ids, 5 to 12 dates, 13 to 44 costs, 45 to 60 units, 61 to 66
 * ints and 67 to 72 durations. Every accessor declares the checked PhoenixException, so even a
 * plain read must be handled or passed on by the caller.
 */
public class SummaryTask extends BusinessObject
{
    /**
     * Constructs a(n) SummaryTask object.
     *
     * @throws PhoenixException
     */
    public SummaryTask() throws PhoenixException
    {
        // Passes null where the other constructor passes an ObjectId. Both constructors hand over
        // the same def, so every slot number below means the same property whichever one built the
        // object.
        super(SummaryTaskDef.SUMMARYTASK_DEF, null);
    }

    /**
     * Constructs a(n) SummaryTask object representing a(n) SummaryTask
     * whose ObjectId is the passed-in value.
     *
     * @param objID ObjectId
     * @throws PhoenixException
     */
    public SummaryTask(com.pelsavia.common.value.ObjectId objID)
            throws PhoenixException
    {
        // Same def as the no-argument constructor, with only the id differing, so all the slot
        // numbers below apply unchanged.
        super(SummaryTaskDef.SUMMARYTASK_DEF, objID);
    }

    /** 
     * Sets the value of the ParentWbsId property.
     *  
     * @param parentWbsId <code>ObjectId</code> to set.
     * 
     * @see #getParentWbsId()
     */
    public void setParentWbsId(com.pelsavia.common.value.ObjectId parentWbsId) throws PhoenixException
    {
        // Slots 0 to 3 are ObjectId values written through setIdField. getParentWbsId through
        // getProjectOriginalId read the same numbers back.
        setIdField(0, parentWbsId);
    }
    
    /** 
     * Sets the value of the WbsId property.
     *  
     * @param wbsId <code>ObjectId</code> to set.
     * 
     * @see #getWbsId()
     */
    public void setWbsId(com.pelsavia.common.value.ObjectId wbsId) throws PhoenixException
    {
        setIdField(1, wbsId);
    }

    /** 
     * Sets the value of the ProjectId property.
     *  
     * @param projectId <code>ObjectId</code> to set.
     * 
     * @see #getProjectId()
     */
    public void setProjectId(com.pelsavia.common.value.ObjectId projectId) throws PhoenixException
    {
        setIdField(2, projectId);
    }

    /** 
     * Sets the value of the ProjectOriginalId property.
     *  
     * @param projectOriginalId <code>ObjectId</code> to set.
     * 
     * @see #getProjectOriginalId()
     */
    public void setProjectOriginalId(com.pelsavia.common.value.ObjectId projectOriginalId) throws PhoenixException
    {
        setIdField(3, projectOriginalId);
    }

    /** 
     * Sets the value of the ActualStart property.
     *  
     * @param actualStart <code>BeginDate</code> to set.
     * 
     * @see #getActualStart()
     */
    public void setActualStart(com.pelsavia.common.value.BeginDate actualStart) throws PhoenixException
    {
        // Dates occupy slots 5 to 12. Starts use BeginDate with setBeginDate, and finishes use
        // EndDate with setEndDate. The kind therefore changes slot by slot: 5 begin, 6 end, 7 end,
        // 8 begin, 9 end, 10 end, 11 begin, 12 begin. Moving a property means changing the typed
        // call on both the setter and its getter.
        setBeginDate(5, actualStart);
    }

    /** 
     * Sets the value of the ActualFinish property.
     *  
     * @param actualFinish <code>EndDate</code> to set.
     * 
     * @see #getActualFinish()
     */
    public void setActualFinish(com.pelsavia.common.value.EndDate actualFinish) throws PhoenixException
    {
        setEndDate(6, actualFinish);
    }

    /** 
     * Sets the value of the PlannedFinish property.
     *  
     * @param plannedFinish <code>EndDate</code> to set.
     * 
     * @see #getPlannedFinish()
     */
    public void setPlannedFinish(com.pelsavia.common.value.EndDate plannedFinish) throws PhoenixException
    {
        setEndDate(7, plannedFinish);
    }

    /** 
     * Sets the value of the RemainingStart property.
     *  
     * @param remainingStart <code>BeginDate</code> to set.
     * 
     * @see #getRemainingStart()
     */
    public void setRemainingStart(com.pelsavia.common.value.BeginDate remainingStart) throws PhoenixException
    {
        setBeginDate(8, remainingStart);
    }

    /** 
     * Sets the value of the RemainingFinish property.
     *  
     * @param remainingFinish <code>EndDate</code> to set.
     * 
     * @see #getRemainingFinish()
     */
    public void setRemainingFinish(com.pelsavia.common.value.EndDate remainingFinish) throws PhoenixException
    {
        setEndDate(9, remainingFinish);
    }

    /** 
     * Sets the value of the BaselineFinishDate property.
     *  
     * @param baselineFinishDate <code>EndDate</code> to set.
     * 
     * @see #getBaselineFinishDate()
     */
    public void setBaselineFinishDate(com.pelsavia.common.value.EndDate baselineFinishDate) throws PhoenixException
    {
        // BaselineFinishDate takes slot 10, ahead of BaselineStartDate at 11. This is the reverse
        // of the Actual pair at 5 and 6, so the numbers follow this fixed layout and not
        // start-before-finish.
        setEndDate(10, baselineFinishDate);
    }

    /** 
     * Sets the value of the BaselineStartDate property.
     *  
     * @param baselineStartDate <code>BeginDate</code> to set.
     * 
     * @see #getBaselineStartDate()
     */
    public void setBaselineStartDate(com.pelsavia.common.value.BeginDate baselineStartDate) throws PhoenixException
    {
        setBeginDate(11, baselineStartDate);
    }

    /** 
     * Sets the value of the PlannedStart property.
     *  
     * @param plannedStart <code>BeginDate</code> to set.
     * 
     * @see #getPlannedStart()
     */
    public void setPlannedStart(com.pelsavia.common.value.BeginDate plannedStart) throws PhoenixException
    {
        setBeginDate(12, plannedStart);
    }

    /** 
     * Sets the value of the EarnedValueCostBCWP property.
     *  
     * @param earnedValueCostBCWP <code>Cost</code> to set.
     * 
     * @see #getEarnedValueCostBCWP()
     */
    public void setEarnedValueCostBCWP(com.pelsavia.common.value.Cost earnedValueCostBCWP) throws PhoenixException
    {
        // Slots 13 to 44 all hold Cost values written with setCost. The earned-value figure at 13
        // sits just ahead of the baseline block at 14 to 18.
        setCost(13, earnedValueCostBCWP);
    }

    /** 
     * Sets the value of the BaselineCost property.
     *  
     * @param baselineCost <code>Cost</code> to set.
     * 
     * @see #getBaselineCost()
     */
    public void setBaselineCost(com.pelsavia.common.value.Cost baselineCost) throws PhoenixException
    {
        setCost(14, baselineCost);
    }

    /** 
     * Sets the value of the BaselineLaborCost property.
     *  
     * @param baselineLaborCost <code>Cost</code> to set.
     * 
     * @see #getBaselineLaborCost()
     */
    public void setBaselineLaborCost(com.pelsavia.common.value.Cost baselineLaborCost) throws PhoenixException
    {
        setCost(15, baselineLaborCost);
    }

    /** 
     * Sets the value of the BaselineNonLaborCost property.
     *  
     * @param baselineNonLaborCost <code>Cost</code> to set.
     * 
     * @see #getBaselineNonLaborCost()
     */
    public void setBaselineNonLaborCost(com.pelsavia.common.value.Cost baselineNonLaborCost) throws PhoenixException
    {
        setCost(16, baselineNonLaborCost);
    }

    /** 
     * Sets the value of the BaselineMaterialCost property.
     *  
     * @param baselineMaterialCost <code>Cost</code> to set.
     * 
     * @see #getBaselineMaterialCost()
     */
    public void setBaselineMaterialCost(com.pelsavia.common.value.Cost baselineMaterialCost) throws PhoenixException
    {
        setCost(17, baselineMaterialCost);
    }

    /** 
     * Sets the value of the BaselineExpenseCost property.
     *  
     * @param baselineExpenseCost <code>Cost</code> to set.
     * 
     * @see #getBaselineExpenseCost()
     */
    public void setBaselineExpenseCost(com.pelsavia.common.value.Cost baselineExpenseCost) throws PhoenixException
    {
        setCost(18, baselineExpenseCost);
    }

    /** 
     * Sets the value of the ActualThisPeriodLaborCost property.
     *  
     * @param actualThisPeriodLaborCost <code>Cost</code> to set.
     * 
     * @see #getActualThisPeriodLaborCost()
     */
    public void setActualThisPeriodLaborCost(com.pelsavia.common.value.Cost actualThisPeriodLaborCost) throws PhoenixException
    {
        setCost(19, actualThisPeriodLaborCost);
    }

    /** 
     * Sets the value of the ActualThisPeriodNonLaborCost property.
     *  
     * @param actualThisPeriodNonLaborCost <code>Cost</code> to set.
     * 
     * @see #getActualThisPeriodNonLaborCost()
     */
    public void setActualThisPeriodNonLaborCost(com.pelsavia.common.value.Cost actualThisPeriodNonLaborCost) throws PhoenixException
    {
        setCost(20, actualThisPeriodNonLaborCost);
    }

    /** 
     * Sets the value of the ActualThisPeriodMaterialCost property.
     *  
     * @param actualThisPeriodMaterialCost <code>Cost</code> to set.
     * 
     * @see #getActualThisPeriodMaterialCost()
     */
    public void setActualThisPeriodMaterialCost(com.pelsavia.common.value.Cost actualThisPeriodMaterialCost) throws PhoenixException
    {
        setCost(21, actualThisPeriodMaterialCost);
    }

    /** 
     * Sets the value of the ActualTotalCost property.
     *  
     * @param actualTotalCost <code>Cost</code> to set.
     * 
     * @see #getActualTotalCost()
     */
    public void setActualTotalCost(com.pelsavia.common.value.Cost actualTotalCost) throws PhoenixException
    {
        // ActualTotalCost at 22 sits between the this-period costs (19 to 21) and the per-kind
        // actual costs at 23 to 26, which run NonLabor, Expense, Material, Labor. Each slot is set
        // on its own, and nothing here keeps 22 equal to the sum of 23 to 26.
        setCost(22, actualTotalCost);
    }

    /** 
     * Sets the value of the ActualNonLaborCost property.
     *  
     * @param actualNonLaborCost <code>Cost</code> to set.
     * 
     * @see #getActualNonLaborCost()
     */
    public void setActualNonLaborCost(com.pelsavia.common.value.Cost actualNonLaborCost) throws PhoenixException
    {
        setCost(23, actualNonLaborCost);
    }

    /** 
     * Sets the value of the ActualExpenseCost property.
     *  
     * @param actualExpenseCost <code>Cost</code> to set.
     * 
     * @see #getActualExpenseCost()
     */
    public void setActualExpenseCost(com.pelsavia.common.value.Cost actualExpenseCost) throws PhoenixException
    {
        setCost(24, actualExpenseCost);
    }

    /** 
     * Sets the value of the ActualMaterialCost property.
     *  
     * @param actualMaterialCost <code>Cost</code> to set.
     * 
     * @see #getActualMaterialCost()
     */
    public void setActualMaterialCost(com.pelsavia.common.value.Cost actualMaterialCost) throws PhoenixException
    {
        setCost(25, actualMaterialCost);
    }

    /** 
     * Sets the value of the ActualLaborCost property.
     *  
     * @param actualLaborCost <code>Cost</code> to set.
     * 
     * @see #getActualLaborCost()
     */
    public void setActualLaborCost(com.pelsavia.common.value.Cost actualLaborCost) throws PhoenixException
    {
        setCost(26, actualLaborCost);
    }

    /** 
     * Sets the value of the RemainingCost property.
     *  
     * @param remainingCost <code>Cost</code> to set.
     * 
     * @see #getRemainingCost()
     */
    public void setRemainingCost(com.pelsavia.common.value.Cost remainingCost) throws PhoenixException
    {
        // Remaining, Planned and AtCompletion costs each come as a total followed by NonLabor,
        // Expense, Material and Labor parts in that order: 27 to 31, 32 to 36 and 37 to 41. The
        // baseline block at 14 to 18 uses a different order: total, Labor, NonLabor, Material,
        // Expense. Setting a part does not update its total.
        setCost(27, remainingCost);
    }

    /** 
     * Sets the value of the RemainingNonLaborCost property.
     *  
     * @param remainingNonLaborCost <code>Cost</code> to set.
     * 
     * @see #getRemainingNonLaborCost()
     */
    public void setRemainingNonLaborCost(com.pelsavia.common.value.Cost remainingNonLaborCost) throws PhoenixException
    {
        setCost(28, remainingNonLaborCost);
    }

    /** 
     * Sets the value of the RemainingExpenseCost property.
     *  
     * @param remainingExpenseCost <code>Cost</code> to set.
     * 
     * @see #getRemainingExpenseCost()
     */
    public void setRemainingExpenseCost(com.pelsavia.common.value.Cost remainingExpenseCost) throws PhoenixException
    {
        setCost(29, remainingExpenseCost);
    }

    /** 
     * Sets the value of the RemainingMaterialCost property.
     *  
     * @param remainingMaterialCost <code>Cost</code> to set.
     * 
     * @see #getRemainingMaterialCost()
     */
    public void setRemainingMaterialCost(com.pelsavia.common.value.Cost remainingMaterialCost) throws PhoenixException
    {
        setCost(30, remainingMaterialCost);
    }

    /** 
     * Sets the value of the RemainingLaborCost property.
     *  
     * @param remainingLaborCost <code>Cost</code> to set.
     * 
     * @see #getRemainingLaborCost()
     */
    public void setRemainingLaborCost(com.pelsavia.common.value.Cost remainingLaborCost) throws PhoenixException
    {
        setCost(31, remainingLaborCost);
    }

    /** 
     * Sets the value of the PlannedCost property.
     *  
     * @param plannedCost <code>Cost</code> to set.
     * 
     * @see #getPlannedCost()
     */
    public void setPlannedCost(com.pelsavia.common.value.Cost plannedCost) throws PhoenixException
    {
        setCost(32, plannedCost);
    }

    /** 
     * Sets the value of the PlannedNonLaborCost property.
     *  
     * @param plannedNonLaborCost <code>Cost</code> to set.
     * 
     * @see #getPlannedNonLaborCost()
     */
    public void setPlannedNonLaborCost(com.pelsavia.common.value.Cost plannedNonLaborCost) throws PhoenixException
    {
        setCost(33, plannedNonLaborCost);
    }

    /** 
     * Sets the value of the PlannedExpenseCost property.
     *  
     * @param plannedExpenseCost <code>Cost</code> to set.
     * 
     * @see #getPlannedExpenseCost()
     */
    public void setPlannedExpenseCost(com.pelsavia.common.value.Cost plannedExpenseCost) throws PhoenixException
    {
        setCost(34, plannedExpenseCost);
    }

    /** 
     * Sets the value of the PlannedMaterialCost property.
     *  
     * @param plannedMaterialCost <code>Cost</code> to set.
     * 
     * @see #getPlannedMaterialCost()
     */
    public void setPlannedMaterialCost(com.pelsavia.common.value.Cost plannedMaterialCost) throws PhoenixException
    {
        setCost(35, plannedMaterialCost);
    }

    /** 
     * Sets the value of the PlannedLaborCost property.
     *  
     * @param plannedLaborCost <code>Cost</code> to set.
     * 
     * @see #getPlannedLaborCost()
     */
    public void setPlannedLaborCost(com.pelsavia.common.value.Cost plannedLaborCost) throws PhoenixException
    {
        setCost(36, plannedLaborCost);
    }

    /** 
     * Sets the value of the AtCompletionCost property.
     *  
     * @param atCompletionCost <code>Cost</code> to set.
     * 
     * @see #getAtCompletionCost()
     */
    public void setAtCompletionCost(com.pelsavia.common.value.Cost atCompletionCost) throws PhoenixException
    {
        setCost(37, atCompletionCost);
    }

    /** 
     * Sets the value of the AtCompletionNonLaborCost property.
     *  
     * @param atCompletionNonLaborCost <code>Cost</code> to set.
     * 
     * @see #getAtCompletionNonLaborCost()
     */
    public void setAtCompletionNonLaborCost(com.pelsavia.common.value.Cost atCompletionNonLaborCost) throws PhoenixException
    {
        setCost(38, atCompletionNonLaborCost);
    }

    /** 
     * Sets the value of the AtCompletionExpenseCost property.
     *  
     * @param atCompletionExpenseCost <code>Cost</code> to set.
     * 
     * @see #getAtCompletionExpenseCost()
     */
    public void setAtCompletionExpenseCost(com.pelsavia.common.value.Cost atCompletionExpenseCost) throws PhoenixException
    {
        setCost(39, atCompletionExpenseCost);
    }

    /** 
     * Sets the value of the AtCompletionMaterialCost property.
     *  
     * @param atCompletionMaterialCost <code>Cost</code> to set.
     * 
     * @see #getAtCompletionMaterialCost()
     */
    public void setAtCompletionMaterialCost(com.pelsavia.common.value.Cost atCompletionMaterialCost) throws PhoenixException
    {
        setCost(40, atCompletionMaterialCost);
    }

    /** 
     * Sets the value of the AtCompletionLaborCost property.
     *  
     * @param atCompletionLaborCost <code>Cost</code> to set.
     * 
     * @see #getAtCompletionLaborCost()
     */
    public void setAtCompletionLaborCost(com.pelsavia.common.value.Cost atCompletionLaborCost) throws PhoenixException
    {
        setCost(41, atCompletionLaborCost);
    }

    /** 
     * Sets the value of the PlannedValueCost property.
     *  
     * @param plannedValueCost <code>Cost</code> to set.
     * 
     * @see #getPlannedValueCost()
     */
    public void setPlannedValueCost(com.pelsavia.common.value.Cost plannedValueCost) throws PhoenixException
    {
        // PlannedValueCost at 42 is its own slot, separate from PlannedCost at 32.
        // EstimateAtCompletionCost at 43 is likewise separate from AtCompletionCost at 37. Nothing
        // here copies one into the other.
        setCost(42, plannedValueCost);
    }

    /** 
     * Sets the value of the EstimateAtCompletionCost property.
     *  
     * @param estimateAtCompletionCost <code>Cost</code> to set.
     * 
     * @see #getEstimateAtCompletionCost()
     */
    public void setEstimateAtCompletionCost(com.pelsavia.common.value.Cost estimateAtCompletionCost) throws PhoenixException
    {
        // EstimateToComplete is a Cost at slot 44, while the similarly named
        // EstimateToCompletionLaborUnits is a Unit at slot 56. The names differ, so look for both
        // spellings when changing estimate fields.
        setCost(43, estimateAtCompletionCost);
    }

    /** 
     * Sets the value of the EstimateToComplete property.
     *  
     * @param estimateToComplete <code>Cost</code> to set.
     * 
     * @see #getEstimateToComplete()
     */
    public void setEstimateToComplete(com.pelsavia.common.value.Cost estimateToComplete) throws PhoenixException
    {
        setCost(44, estimateToComplete);
    }

    /** 
     * Sets the value of the RemainingNonLaborUnits property.
     *  
     * @param remainingNonLaborUnits <code>Unit</code> to set.
     * 
     * @see #getRemainingNonLaborUnits()
     */
    public void setRemainingNonLaborUnits(com.pelsavia.common.value.Unit remainingNonLaborUnits) throws PhoenixException
    {
        // Slots 45 to 60 hold Unit values through setUnit, and there are no Expense or Material
        // unit slots. The Labor/NonLabor order is not the same for every pair. Remaining puts
        // NonLabor first (45, 46), ActualThisPeriod puts Labor first (47, 48), and the baseline
        // pair also puts Labor first (59, 60). Check each number rather than assuming a pattern.
        // Slots 55 to 58 exist for labor only.
        setUnit(45, remainingNonLaborUnits);
    }

    /** 
     * Sets the value of the RemainingLaborUnits property.
     *  
     * @param remainingLaborUnits <code>Unit</code> to set.
     * 
     * @see #getRemainingLaborUnits()
     */
    public void setRemainingLaborUnits(com.pelsavia.common.value.Unit remainingLaborUnits) throws PhoenixException
    {
        setUnit(46, remainingLaborUnits);
    }

    /** 
     * Sets the value of the ActualThisPeriodLaborUnits property.
     *  
     * @param actualThisPeriodLaborUnits <code>Unit</code> to set.
     * 
     * @see #getActualThisPeriodLaborUnits()
     */
    public void setActualThisPeriodLaborUnits(com.pelsavia.common.value.Unit actualThisPeriodLaborUnits) throws PhoenixException
    {
        setUnit(47, actualThisPeriodLaborUnits);
    }

    /** 
     * Sets the value of the ActualThisPeriodNonLaborUnits property.
     *  
     * @param actualThisPeriodNonLaborUnits <code>Unit</code> to set.
     * 
     * @see #getActualThisPeriodNonLaborUnits()
     */
    public void setActualThisPeriodNonLaborUnits(com.pelsavia.common.value.Unit actualThisPeriodNonLaborUnits) throws PhoenixException
    {
        setUnit(48, actualThisPeriodNonLaborUnits);
    }

    /** 
     * Sets the value of the ActualNonLaborUnits property.
     *  
     * @param actualNonLaborUnits <code>Unit</code> to set.
     * 
     * @see #getActualNonLaborUnits()
     */
    public void setActualNonLaborUnits(com.pelsavia.common.value.Unit actualNonLaborUnits) throws PhoenixException
    {
        setUnit(49, actualNonLaborUnits);
    }

    /** 
     * Sets the value of the ActualLaborUnits property.
     *  
     * @param actualLaborUnits <code>Unit</code> to set.
     * 
     * @see #getActualLaborUnits()
     */
    public void setActualLaborUnits(com.pelsavia.common.value.Unit actualLaborUnits) throws PhoenixException
    {
        setUnit(50, actualLaborUnits);
    }

    /** 
     * Sets the value of the PlannedNonLaborUnits property.
     *  
     * @param plannedNonLaborUnits <code>Unit</code> to set.
     * 
     * @see #getPlannedNonLaborUnits()
     */
    public void setPlannedNonLaborUnits(com.pelsavia.common.value.Unit plannedNonLaborUnits) throws PhoenixException
    {
        setUnit(51, plannedNonLaborUnits);
    }

    /** 
     * Sets the value of the PlannedLaborUnits property.
     *  
     * @param plannedLaborUnits <code>Unit</code> to set.
     * 
     * @see #getPlannedLaborUnits()
     */
    public void setPlannedLaborUnits(com.pelsavia.common.value.Unit plannedLaborUnits) throws PhoenixException
    {
        setUnit(52, plannedLaborUnits);
    }

    /** 
     * Sets the value of the AtCompletionNonLaborUnits property.
     *  
     * @param atCompletionNonLaborUnits <code>Unit</code> to set.
     * 
     * @see #getAtCompletionNonLaborUnits()
     */
    public void setAtCompletionNonLaborUnits(com.pelsavia.common.value.Unit atCompletionNonLaborUnits) throws PhoenixException
    {
        setUnit(53, atCompletionNonLaborUnits);
    }

    /** 
     * Sets the value of the AtCompletionLaborUnits property.
     *  
     * @param atCompletionLaborUnits <code>Unit</code> to set.
     * 
     * @see #getAtCompletionLaborUnits()
     */
    public void setAtCompletionLaborUnits(com.pelsavia.common.value.Unit atCompletionLaborUnits) throws PhoenixException
    {
        setUnit(54, atCompletionLaborUnits);
    }

    /** 
     * Sets the value of the EstimateAtCompletionLaborUnits property.
     *  
     * @param estimateAtCompletionLaborUnits <code>Unit</code> to set.
     * 
     * @see #getEstimateAtCompletionLaborUnits()
     */
    public void setEstimateAtCompletionLaborUnits(com.pelsavia.common.value.Unit estimateAtCompletionLaborUnits) throws PhoenixException
    {
        setUnit(55, estimateAtCompletionLaborUnits);
    }

    /** 
     * Sets the value of the EstimateToCompletionLaborUnits property.
     *  
     * @param estimateToCompletionLaborUnits <code>Unit</code> to set.
     * 
     * @see #getEstimateToCompletionLaborUnits()
     */
    public void setEstimateToCompletionLaborUnits(com.pelsavia.common.value.Unit estimateToCompletionLaborUnits) throws PhoenixException
    {
        setUnit(56, estimateToCompletionLaborUnits);
    }

    /** 
     * Sets the value of the EarnedValueLaborUnits property.
     *  
     * @param earnedValueLaborUnits <code>Unit</code> to set.
     * 
     * @see #getEarnedValueLaborUnits()
     */
    public void setEarnedValueLaborUnits(com.pelsavia.common.value.Unit earnedValueLaborUnits) throws PhoenixException
    {
        setUnit(57, earnedValueLaborUnits);
    }

    /** 
     * Sets the value of the PlannedValueLaborUnits property.
     *  
     * @param plannedValueLaborUnits <code>Unit</code> to set.
     * 
     * @see #getPlannedValueLaborUnits()
     */
    public void setPlannedValueLaborUnits(com.pelsavia.common.value.Unit plannedValueLaborUnits) throws PhoenixException
    {
        setUnit(58, plannedValueLaborUnits);
    }

    /** 
     * Sets the value of the BaselinePlannedLaborUnits property.
     *  
     * @param baselinePlannedLaborUnits <code>Unit</code> to set.
     * 
     * @see #getBaselinePlannedLaborUnits()
     */
    public void setBaselinePlannedLaborUnits(com.pelsavia.common.value.Unit baselinePlannedLaborUnits) throws PhoenixException
    {
        setUnit(59, baselinePlannedLaborUnits);
    }

    /** 
     * Sets the value of the BaselinePlannedNonLaborUnits property.
     *  
     * @param baselinePlannedNonLaborUnits <code>Unit</code> to set.
     * 
     * @see #getBaselinePlannedNonLaborUnits()
     */
    public void setBaselinePlannedNonLaborUnits(com.pelsavia.common.value.Unit baselinePlannedNonLaborUnits) throws PhoenixException
    {
        setUnit(60, baselinePlannedNonLaborUnits);
    }

    /** 
     * Sets the value of the ActivityCompletedCount property.
     *  
     * @param activityCompletedCount Integer to set.
     * 
     * @see #getActivityCompletedCount()
     */
    public void setActivityCompletedCount(int activityCompletedCount) throws PhoenixException
    {
        // Slots 61 to 66 are primitive int counts. Unlike the object-typed properties, they cannot
        // be passed null, and their getters return int as well.
        setInt(61, activityCompletedCount);
    }

    /** 
     * Sets the value of the ActivityInProgressCount property.
     *  
     * @param activityInProgressCount Integer to set.
     * 
     * @see #getActivityInProgressCount()
     */
    public void setActivityInProgressCount(int activityInProgressCount) throws PhoenixException
    {
        setInt(62, activityInProgressCount);
    }

    /** 
     * Sets the value of the ActivityNotStartedCount property.
     *  
     * @param activityNotStartedCount Integer to set.
     * 
     * @see #getActivityNotStartedCount()
     */
    public void setActivityNotStartedCount(int activityNotStartedCount) throws PhoenixException
    {
        setInt(63, activityNotStartedCount);
    }

    /** 
     * Sets the value of the BLActivityInProgressCount property.
     *  
     * @param bLActivityInProgressCount Integer to set.
     * 
     * @see #getBLActivityInProgressCount()
     */
    public void setBLActivityInProgressCount(int bLActivityInProgressCount) throws PhoenixException
    {
        // The BL counts at 64 to 66 run InProgress, NotStarted, Completed. The plain counts at 61
        // to 63 run Completed, InProgress, NotStarted. Copying between the two sets has to match
        // by name, not by offset: ActivityCompletedCount is 61, but BLActivityCompletedCount is
        // 66, not 64.
        setInt(64, bLActivityInProgressCount);
    }

    /** 
     * Sets the value of the BLActivityNotStartedCount property.
     *  
     * @param bLActivityNotStartedCount Integer to set.
     * 
     * @see #getBLActivityNotStartedCount()
     */
    public void setBLActivityNotStartedCount(int bLActivityNotStartedCount) throws PhoenixException
    {
        setInt(65, bLActivityNotStartedCount);
    }

    /** 
     * Sets the value of the BLActivityCompletedCount property.
     *  
     * @param bLActivityCompletedCount Integer to set.
     * 
     * @see #getBLActivityCompletedCount()
     */
    public void setBLActivityCompletedCount(int bLActivityCompletedCount) throws PhoenixException
    {
        setInt(66, bLActivityCompletedCount);
    }

    /** 
     * Sets the value of the ActualDuration property.
     *  
     * @param actualDuration <code>Duration</code> to set.
     * 
     * @see #getActualDuration()
     */
    public void setActualDuration(com.pelsavia.common.value.Duration actualDuration) throws PhoenixException
    {
        // Slots 67 to 72 hold Duration values through setDuration. TotalFloat at 72 is the highest
        // slot number used anywhere in this class.
        setDuration(67, actualDuration);
    }

    /** 
     * Sets the value of the AtCompletionDuration property.
     *  
     * @param atCompletionDuration <code>Duration</code> to set.
     * 
     * @see #getAtCompletionDuration()
     */
    public void setAtCompletionDuration(com.pelsavia.common.value.Duration atCompletionDuration) throws PhoenixException
    {
        setDuration(68, atCompletionDuration);
    }

    /** 
     * Sets the value of the BaselineDuration property.
     *  
     * @param baselineDuration <code>Duration</code> to set.
     * 
     * @see #getBaselineDuration()
     */
    public void setBaselineDuration(com.pelsavia.common.value.Duration baselineDuration) throws PhoenixException
    {
        setDuration(69, baselineDuration);
    }

    /** 
     * Sets the value of the PlannedDuration property.
     *  
     * @param plannedDuration <code>Duration</code> to set.
     * 
     * @see #getPlannedDuration()
     */
    public void setPlannedDuration(com.pelsavia.common.value.Duration plannedDuration) throws PhoenixException
    {
        setDuration(70, plannedDuration);
    }

    /** 
     * Sets the value of the RemainingDuration property.
     *  
     * @param remainingDuration <code>Duration</code> to set.
     * 
     * @see #getRemainingDuration()
     */
    public void setRemainingDuration(com.pelsavia.common.value.Duration remainingDuration) throws PhoenixException
    {
        setDuration(71, remainingDuration);
    }

    /** 
     * Sets the value of the TotalFloat property.
     *  
     * @param totalFloat <code>Duration</code> to set.
     * 
     * @see #getTotalFloat()
     */
    public void setTotalFloat(com.pelsavia.common.value.Duration totalFloat) throws PhoenixException
    {
        setDuration(72, totalFloat);
    }

    /** 
     * Gets the value of the ParentWbsId property.
     *  
     * @return <code>ObjectId</code>.
     * 
     * @see #setParentWbsId(com.pelsavia.common.value.ObjectId)
     */
    public com.pelsavia.common.value.ObjectId getParentWbsId() throws PhoenixException
    {
        // Getters mirror the setters slot for slot. If a setter's number changes, its getter must
        // change with it, or a read will return a different property than the one written. For
        // example, setWbsId writes 1 and getWbsId reads 1.
        return getIdField(0);
    }

    /** 
     * Gets the value of the WbsId property.
     *  
     * @return <code>ObjectId</code>.
     * 
     * @see #setWbsId(com.pelsavia.common.value.ObjectId)
     */
    public com.pelsavia.common.value.ObjectId getWbsId() throws PhoenixException
    {
        return getIdField(1);
    }

    /** 
     * Gets the value of the ProjectId property.
     *  
     * @return <code>ObjectId</code>.
     * 
     * @see #setProjectId(com.pelsavia.common.value.ObjectId)
     */
    public com.pelsavia.common.value.ObjectId getProjectId() throws PhoenixException
    {
        return getIdField(2);
    }

    /** 
     * Gets the value of the ProjectOriginalId property.
     *  
     * @return <code>ObjectId</code>.
     * 
     * @see #setProjectOriginalId(com.pelsavia.common.value.ObjectId)
     */
    public com.pelsavia.common.value.ObjectId getProjectOriginalId() throws PhoenixException
    {
        return getIdField(3);
    }

    /** 
     * Gets the value of the ProjectCalendarId property.
     *  
     * @return <code>ObjectId</code>.
     */
    public com.pelsavia.common.value.ObjectId getProjectCalendarId() throws PhoenixException
    {
        // Slot 4 is only read here. No method in this class writes it, which is why the setter
        // numbers go straight from 3 to 5. A setter for it would have to use setIdField with 4,
        // because this getter reads the slot through getIdField.
        return getIdField(4);
    }

    /** 
     * Gets the value of the ActualStart property.
     *  
     * @return <code>BeginDate</code>.
     * 
     * @see #setActualStart(com.pelsavia.common.value.BeginDate)
     */
    public com.pelsavia.common.value.BeginDate getActualStart() throws PhoenixException
    {
        // Read with getBeginDate because setActualStart writes slot 5 with setBeginDate. The
        // matching finish at slot 6 is read with getEndDate.
        return getBeginDate(5);
    }

    /** 
     * Gets the value of the ActualFinish property.
     *  
     * @return <code>EndDate</code>.
     * 
     * @see #setActualFinish(com.pelsavia.common.value.EndDate)
     */
    public com.pelsavia.common.value.EndDate getActualFinish() throws PhoenixException
    {
        return getEndDate(6);
    }

    /** 
     * Gets the value of the PlannedFinish property.
     *  
     * @return <code>EndDate</code>.
     * 
     * @see #setPlannedFinish(com.pelsavia.common.value.EndDate)
     */
    public com.pelsavia.common.value.EndDate getPlannedFinish() throws PhoenixException
    {
        return getEndDate(7);
    }

    /** 
     * Gets the value of the RemainingStart property.
     *  
     * @return <code>BeginDate</code>.
     * 
     * @see #setRemainingStart(com.pelsavia.common.value.BeginDate)
     */
    public com.pelsavia.common.value.BeginDate getRemainingStart() throws PhoenixException
    {
        return getBeginDate(8);
    }

    /** 
     * Gets the value of the RemainingFinish property.
     *  
     * @return <code>EndDate</code>.
     * 
     * @see #setRemainingFinish(com.pelsavia.common.value.EndDate)
     */
    public com.pelsavia.common.value.EndDate getRemainingFinish() throws PhoenixException
    {
        return getEndDate(9);
    }

    /** 
     * Gets the value of the BaselineFinishDate property.
     *  
     * @return <code>EndDate</code>.
     * 
     * @see #setBaselineFinishDate(com.pelsavia.common.value.EndDate)
     */
    public com.pelsavia.common.value.EndDate getBaselineFinishDate() throws PhoenixException
    {
        // Slot 10 is the baseline finish and slot 11 the baseline start, the same reversed order
        // the setters use.
        return getEndDate(10);
    }

    /** 
     * Gets the value of the BaselineStartDate property.
     *  
     * @return <code>BeginDate</code>.
     * 
     * @see #setBaselineStartDate(com.pelsavia.common.value.BeginDate)
     */
    public com.pelsavia.common.value.BeginDate getBaselineStartDate() throws PhoenixException
    {
        return getBeginDate(11);
    }

    /** 
     * Gets the value of the PlannedStart property.
     *  
     * @return <code>BeginDate</code>.
     * 
     * @see #setPlannedStart(com.pelsavia.common.value.BeginDate)
     */
    public com.pelsavia.common.value.BeginDate getPlannedStart() throws PhoenixException
    {
        return getBeginDate(12);
    }

    /** 
     * Gets the value of the EarnedValueCostBCWP property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setEarnedValueCostBCWP(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getEarnedValueCostBCWP() throws PhoenixException
    {
        // Cost getters cover 13 to 44 exactly as the setters do. Each returns only what its own
        // slot holds, with no totals worked out from parts.
        return getCost(13);
    }

    /** 
     * Gets the value of the BaselineCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setBaselineCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getBaselineCost() throws PhoenixException
    {
        return getCost(14);
    }

    /** 
     * Gets the value of the BaselineLaborCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setBaselineLaborCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getBaselineLaborCost() throws PhoenixException
    {
        return getCost(15);
    }

    /** 
     * Gets the value of the BaselineNonLaborCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setBaselineNonLaborCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getBaselineNonLaborCost() throws PhoenixException
    {
        return getCost(16);
    }

    /** 
     * Gets the value of the BaselineMaterialCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setBaselineMaterialCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getBaselineMaterialCost() throws PhoenixException
    {
        return getCost(17);
    }

    /** 
     * Gets the value of the BaselineExpenseCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setBaselineExpenseCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getBaselineExpenseCost() throws PhoenixException
    {
        return getCost(18);
    }

    /** 
     * Gets the value of the ActualThisPeriodLaborCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setActualThisPeriodLaborCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getActualThisPeriodLaborCost() throws PhoenixException
    {
        return getCost(19);
    }

    /** 
     * Gets the value of the ActualThisPeriodNonLaborCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setActualThisPeriodNonLaborCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getActualThisPeriodNonLaborCost() throws PhoenixException
    {
        return getCost(20);
    }

    /** 
     * Gets the value of the ActualThisPeriodMaterialCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setActualThisPeriodMaterialCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getActualThisPeriodMaterialCost() throws PhoenixException
    {
        return getCost(21);
    }

    /** 
     * Gets the value of the ActualTotalCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setActualTotalCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getActualTotalCost() throws PhoenixException
    {
        // Returns slot 22 as stored. It is not recomputed from ActualNonLaborCost,
        // ActualExpenseCost, ActualMaterialCost and ActualLaborCost.
        return getCost(22);
    }

    /** 
     * Gets the value of the ActualNonLaborCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setActualNonLaborCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getActualNonLaborCost() throws PhoenixException
    {
        return getCost(23);
    }

    /** 
     * Gets the value of the ActualExpenseCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setActualExpenseCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getActualExpenseCost() throws PhoenixException
    {
        return getCost(24);
    }

    /** 
     * Gets the value of the ActualMaterialCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setActualMaterialCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getActualMaterialCost() throws PhoenixException
    {
        return getCost(25);
    }

    /** 
     * Gets the value of the ActualLaborCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setActualLaborCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getActualLaborCost() throws PhoenixException
    {
        return getCost(26);
    }

    /** 
     * Gets the value of the RemainingCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setRemainingCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getRemainingCost() throws PhoenixException
    {
        return getCost(27);
    }

    /** 
     * Gets the value of the RemainingNonLaborCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setRemainingNonLaborCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getRemainingNonLaborCost() throws PhoenixException
    {
        return getCost(28);
    }

    /** 
     * Gets the value of the RemainingExpenseCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setRemainingExpenseCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getRemainingExpenseCost() throws PhoenixException
    {
        return getCost(29);
    }

    /** 
     * Gets the value of the RemainingMaterialCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setRemainingMaterialCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getRemainingMaterialCost() throws PhoenixException
    {
        return getCost(30);
    }

    /** 
     * Gets the value of the RemainingLaborCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setRemainingLaborCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getRemainingLaborCost() throws PhoenixException
    {
        return getCost(31);
    }

    /** 
     * Gets the value of the PlannedCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setPlannedCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getPlannedCost() throws PhoenixException
    {
        return getCost(32);
    }

    /** 
     * Gets the value of the PlannedNonLaborCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setPlannedNonLaborCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getPlannedNonLaborCost() throws PhoenixException
    {
        return getCost(33);
    }

    /** 
     * Gets the value of the PlannedExpenseCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setPlannedExpenseCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getPlannedExpenseCost() throws PhoenixException
    {
        return getCost(34);
    }

    /** 
     * Gets the value of the PlannedMaterialCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setPlannedMaterialCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getPlannedMaterialCost() throws PhoenixException
    {
        return getCost(35);
    }

    /** 
     * Gets the value of the PlannedLaborCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setPlannedLaborCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getPlannedLaborCost() throws PhoenixException
    {
        return getCost(36);
    }

    /** 
     * Gets the value of the AtCompletionCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setAtCompletionCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getAtCompletionCost() throws PhoenixException
    {
        return getCost(37);
    }

    /** 
     * Gets the value of the AtCompletionNonLaborCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setAtCompletionNonLaborCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getAtCompletionNonLaborCost() throws PhoenixException
    {
        return getCost(38);
    }

    /** 
     * Gets the value of the AtCompletionExpenseCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setAtCompletionExpenseCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getAtCompletionExpenseCost() throws PhoenixException
    {
        return getCost(39);
    }

    /** 
     * Gets the value of the AtCompletionMaterialCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setAtCompletionMaterialCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getAtCompletionMaterialCost() throws PhoenixException
    {
        return getCost(40);
    }

    /** 
     * Gets the value of the AtCompletionLaborCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setAtCompletionLaborCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getAtCompletionLaborCost() throws PhoenixException
    {
        return getCost(41);
    }

    /** 
     * Gets the value of the PlannedValueCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setPlannedValueCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getPlannedValueCost() throws PhoenixException
    {
        return getCost(42);
    }

    /** 
     * Gets the value of the EstimateAtCompletionCost property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setEstimateAtCompletionCost(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getEstimateAtCompletionCost() throws PhoenixException
    {
        return getCost(43);
    }

    /** 
     * Gets the value of the EstimateToComplete property.
     *  
     * @return <code>Cost</code>.
     * 
     * @see #setEstimateToComplete(com.pelsavia.common.value.Cost)
     */
    public com.pelsavia.common.value.Cost getEstimateToComplete() throws PhoenixException
    {
        return getCost(44);
    }

    /** 
     * Gets the value of the RemainingNonLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setRemainingNonLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getRemainingNonLaborUnits() throws PhoenixException
    {
        // Unit getters read 45 to 60 with getUnit and keep the setters' Labor/NonLabor order.
        // getActualThisPeriodLaborUnits reads 47 and getActualThisPeriodNonLaborUnits reads 48,
        // the reverse of the Remaining pair at 45 and 46.
        return getUnit(45);
    }

    /** 
     * Gets the value of the RemainingLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setRemainingLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getRemainingLaborUnits() throws PhoenixException
    {
        return getUnit(46);
    }

    /** 
     * Gets the value of the ActualThisPeriodLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setActualThisPeriodLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getActualThisPeriodLaborUnits() throws PhoenixException
    {
        return getUnit(47);
    }

    /** 
     * Gets the value of the ActualThisPeriodNonLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setActualThisPeriodNonLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getActualThisPeriodNonLaborUnits() throws PhoenixException
    {
        return getUnit(48);
    }

    /** 
     * Gets the value of the ActualNonLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setActualNonLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getActualNonLaborUnits() throws PhoenixException
    {
        return getUnit(49);
    }

    /** 
     * Gets the value of the ActualLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setActualLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getActualLaborUnits() throws PhoenixException
    {
        return getUnit(50);
    }

    /** 
     * Gets the value of the PlannedNonLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setPlannedNonLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getPlannedNonLaborUnits() throws PhoenixException
    {
        return getUnit(51);
    }

    /** 
     * Gets the value of the PlannedLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setPlannedLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getPlannedLaborUnits() throws PhoenixException
    {
        return getUnit(52);
    }

    /** 
     * Gets the value of the AtCompletionNonLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setAtCompletionNonLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getAtCompletionNonLaborUnits() throws PhoenixException
    {
        return getUnit(53);
    }

    /** 
     * Gets the value of the AtCompletionLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setAtCompletionLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getAtCompletionLaborUnits() throws PhoenixException
    {
        return getUnit(54);
    }

    /** 
     * Gets the value of the EstimateAtCompletionLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setEstimateAtCompletionLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getEstimateAtCompletionLaborUnits() throws PhoenixException
    {
        return getUnit(55);
    }

    /** 
     * Gets the value of the EstimateToCompletionLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setEstimateToCompletionLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getEstimateToCompletionLaborUnits() throws PhoenixException
    {
        return getUnit(56);
    }

    /** 
     * Gets the value of the EarnedValueLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setEarnedValueLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getEarnedValueLaborUnits() throws PhoenixException
    {
        return getUnit(57);
    }

    /** 
     * Gets the value of the PlannedValueLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setPlannedValueLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getPlannedValueLaborUnits() throws PhoenixException
    {
        return getUnit(58);
    }

    /** 
     * Gets the value of the BaselinePlannedLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setBaselinePlannedLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getBaselinePlannedLaborUnits() throws PhoenixException
    {
        return getUnit(59);
    }

    /** 
     * Gets the value of the BaselinePlannedNonLaborUnits property.
     *  
     * @return <code>Unit</code>.
     * 
     * @see #setBaselinePlannedNonLaborUnits(com.pelsavia.common.value.Unit)
     */
    public com.pelsavia.common.value.Unit getBaselinePlannedNonLaborUnits() throws PhoenixException
    {
        return getUnit(60);
    }

    /** 
     * Gets the value of the ActivityCompletedCount property.
     *  
     * @return Integer.
     * 
     * @see #setActivityCompletedCount(int)
     */
    public int getActivityCompletedCount() throws PhoenixException
    {
        // The int return has no value meaning absent. Any difference between a count never set and
        // one set to zero cannot be seen through this call.
        return getInt(61);
    }

    /** 
     * Gets the value of the ActivityInProgressCount property.
     *  
     * @return Integer.
     * 
     * @see #setActivityInProgressCount(int)
     */
    public int getActivityInProgressCount() throws PhoenixException
    {
        return getInt(62);
    }

    /** 
     * Gets the value of the ActivityNotStartedCount property.
     *  
     * @return Integer.
     * 
     * @see #setActivityNotStartedCount(int)
     */
    public int getActivityNotStartedCount() throws PhoenixException
    {
        return getInt(63);
    }

    /** 
     * Gets the value of the BLActivityInProgressCount property.
     *  
     * @return Integer.
     * 
     * @see #setBLActivityInProgressCount(int)
     */
    public int getBLActivityInProgressCount() throws PhoenixException
    {
        // The BL getters use the same reordered numbers as their setters: InProgress 64,
        // NotStarted 65, Completed 66.
        return getInt(64);
    }

    /** 
     * Gets the value of the BLActivityNotStartedCount property.
     *  
     * @return Integer.
     * 
     * @see #setBLActivityNotStartedCount(int)
     */
    public int getBLActivityNotStartedCount() throws PhoenixException
    {
        return getInt(65);
    }

    /** 
     * Gets the value of the BLActivityCompletedCount property.
     *  
     * @return Integer.
     * 
     * @see #setBLActivityCompletedCount(int)
     */
    public int getBLActivityCompletedCount() throws PhoenixException
    {
        return getInt(66);
    }

    /** 
     * Gets the value of the ActualDuration property.
     *  
     * @return <code>Duration</code>.
     * 
     * @see #setActualDuration(com.pelsavia.common.value.Duration)
     */
    public com.pelsavia.common.value.Duration getActualDuration() throws PhoenixException
    {
        // Duration getters read 67 to 72 with getDuration, matching the setters one for one.
        return getDuration(67);
    }

    /** 
     * Gets the value of the AtCompletionDuration property.
     *  
     * @return <code>Duration</code>.
     * 
     * @see #setAtCompletionDuration(com.pelsavia.common.value.Duration)
     */
    public com.pelsavia.common.value.Duration getAtCompletionDuration() throws PhoenixException
    {
        return getDuration(68);
    }

    /** 
     * Gets the value of the BaselineDuration property.
     *  
     * @return <code>Duration</code>.
     * 
     * @see #setBaselineDuration(com.pelsavia.common.value.Duration)
     */
    public com.pelsavia.common.value.Duration getBaselineDuration() throws PhoenixException
    {
        return getDuration(69);
    }

    /** 
     * Gets the value of the PlannedDuration property.
     *  
     * @return <code>Duration</code>.
     * 
     * @see #setPlannedDuration(com.pelsavia.common.value.Duration)
     */
    public com.pelsavia.common.value.Duration getPlannedDuration() throws PhoenixException
    {
        return getDuration(70);
    }

    /** 
     * Gets the value of the RemainingDuration property.
     *  
     * @return <code>Duration</code>.
     * 
     * @see #setRemainingDuration(com.pelsavia.common.value.Duration)
     */
    public com.pelsavia.common.value.Duration getRemainingDuration() throws PhoenixException
    {
        return getDuration(71);
    }

    /** 
     * Gets the value of the TotalFloat property.
     *  
     * @return <code>Duration</code>.
     * 
     * @see #setTotalFloat(com.pelsavia.common.value.Duration)
     */
    public com.pelsavia.common.value.Duration getTotalFloat() throws PhoenixException
    {
        return getDuration(72);
    }


}
