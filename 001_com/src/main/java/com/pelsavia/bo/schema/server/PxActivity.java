/*
 * Exposes an activity record as typed properties layered on BusinessObject, which both
 * constructors set up with the PxActivityDef.PXACTIVITY_DEF definition. Each setter and getter
 * forwards a fixed integer slot index to the matching typed accessor inherited from the base
 * class. The class keeps no values of its own, so a setter and its getter agree only because they
 * pass the same index and the same type. Slots 0 through 120 have both a setter and a getter.
 * Slots 121 and 122 only have getters here, and they return java.sql.Date. Every accessor declares
 * PhoenixException, which comes from the base call it wraps.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;

import java.sql.Date;

/**
 * Declares no fields, so all state is held behind the inherited slot-indexed get/set methods. Both
 * constructors pass the same definition object, which means every instance of this class uses the
 * same slot layout.
 */
public class PxActivity extends BusinessObject
{
    /**
     * Passes null as the object id to the base constructor, so an instance made this way starts
     * without a caller-supplied id. Only the base class decides how a null id is handled.
     */
    public PxActivity() throws PhoenixException
    {
        super(PxActivityDef.PXACTIVITY_DEF, null);
    }

	/**
	 * Hands the caller's id to the base constructor unchanged, together with the same definition.
	 * The two constructors differ only in this second argument.
	 */
	public PxActivity(final ObjectId objID) throws PhoenixException
	{
		super(PxActivityDef.PXACTIVITY_DEF, objID);
	}

	/**
	 * Slot 0 is written with setIdField and read back by getActivityId with getIdField. Slots 0
	 * and 120 are the only slots in this class that use the id-typed accessors.
	 */
	public void setActivityId( final ObjectId activityId ) throws PhoenixException
	{
		setIdField(0, activityId);
	}

	/**
	 * Writes a Unit through setUnit at slot 1, and getVar1NonLaborUnits reads slot 1 through
	 * getUnit. If the definition's layout ever shifts, the index in both methods has to change
	 * together, or the getter will read a different property than the setter wrote.
	 */
	public void setVar1NonLaborUnits( final Unit var1NonLaborUnits ) throws PhoenixException
	{
		setUnit(1, var1NonLaborUnits);
	}

	/**
	 * Cost slots are scattered across the index range, for example 2, 4, 5, 6 and 7 near the
	 * start. A slot's type therefore cannot be inferred from its position. Cost is the most common
	 * slot type here, with 47 of the 121 settable slots.
	 */
	public void setPlannedMaterialCost( final Cost plannedMaterialCost ) throws PhoenixException
	{
		setCost(2, plannedMaterialCost);
	}

	/**
	 * Slot 3 takes a Duration through setDuration and is read back as a Duration by
	 * getActualDuration. Each slot is paired with exactly one typed accessor on the write side and
	 * one on the read side.
	 */
	public void setActualDuration( final Duration actualDuration ) throws PhoenixException
	{
		setDuration(3, actualDuration);
	}

	public void setAtCompletionNonLaborCost( final Cost atCompletionNonLaborCost ) throws PhoenixException
	{
		setCost(4, atCompletionNonLaborCost);
	}

	public void setActualLaborCost( final Cost actualLaborCost ) throws PhoenixException
	{
		setCost(5, actualLaborCost);
	}

	public void setPlannedNonLaborCost( final Cost plannedNonLaborCost ) throws PhoenixException
	{
		setCost(6, plannedNonLaborCost);
	}

	public void setAtCompletionMaterialCost( final Cost atCompletionMaterialCost ) throws PhoenixException
	{
		setCost(7, atCompletionMaterialCost);
	}

	/**
	 * Writes an EndDate through setEndDate. The end-date slots in this class are 8, 63, 64, 106
	 * and 118, and each has a getter that returns EndDate from the same index.
	 */
	public void setBLFinishDate( final EndDate BLFinishDate ) throws PhoenixException
	{
		setEndDate(8, BLFinishDate);
	}

	/**
	 * Stores a Percent through setPercent. The percent slots are 9, 37, 38, 42, 44, 45, 49, 50,
	 * 51, 52, 65, 79, 91, 92 and 104, which is fifteen in all, and each is read back with
	 * getPercent at the same index.
	 */
	public void setCostPercentComplete( final Percent costPercentComplete ) throws PhoenixException
	{
		setPercent(9, costPercentComplete);
	}

	public void setBLPlannedLaborUnits( final Unit BLPlannedLaborUnits ) throws PhoenixException
	{
		setUnit(10, BLPlannedLaborUnits);
	}

	public void setActualNonLaborCost( final Cost actualNonLaborCost ) throws PhoenixException
	{
		setCost(11, actualNonLaborCost);
	}

	public void setVarLaborCost( final Cost varLaborCost ) throws PhoenixException
	{
		setCost(12, varLaborCost);
	}

	/**
	 * Writes a BeginDate through setBeginDate. The begin-date slots are 13, 55, 60, 61 and 62. The
	 * start and finish of the same record use different wrapper types: slot 13 holds a BeginDate
	 * and slot 106 holds an EndDate.
	 */
	public void setStartDate( final BeginDate startDate ) throws PhoenixException
	{
		setBeginDate(13, startDate);
	}

	public void setVar1NonLaborCost( final Cost var1NonLaborCost ) throws PhoenixException
	{
		setCost(14, var1NonLaborCost);
	}

	public void setRemainingLaborCost( final Cost remainingLaborCost ) throws PhoenixException
	{
		setCost(15, remainingLaborCost);
	}

	public void setPlannedValueLaborUnits( final Unit plannedValueLaborUnits ) throws PhoenixException
	{
		setUnit(16, plannedValueLaborUnits);
	}

	public void setEstimateToComplete( final Cost estimateToComplete ) throws PhoenixException
	{
		setCost(17, estimateToComplete);
	}

	public void setAtCompletionLaborCost( final Cost atCompletionLaborCost ) throws PhoenixException
	{
		setCost(18, atCompletionLaborCost);
	}

	public void setScheduleVariance( final Cost scheduleVariance ) throws PhoenixException
	{
		setCost(19, scheduleVariance);
	}

	/**
	 * Takes a primitive boolean rather than a wrapper object, so a caller cannot pass null here.
	 * Slot 20 is the only boolean slot. It is written with setBooleanField and read back by
	 * getCritical with getBoolean, so the read and write accessors have different names.
	 */
	public void setCritical( final boolean critical ) throws PhoenixException
	{
		setBooleanField(20, critical);
	}

	public void setBLPlannedMaterialCost( final Cost BLPlannedMaterialCost ) throws PhoenixException
	{
		setCost(21, BLPlannedMaterialCost);
	}

	public void setAtCompletionLaborUnits( final Unit atCompletionLaborUnits ) throws PhoenixException
	{
		setUnit(22, atCompletionLaborUnits);
	}

	/**
	 * Despite the date-like name, this property takes a Duration and goes through setDuration at
	 * slot 23. The same holds for setVarFinishDate (80), setVar1FinishDate (102) and
	 * setVar1StartDate (111).
	 */
	public void setVarStartDate( final Duration varStartDate ) throws PhoenixException
	{
		setDuration(23, varStartDate);
	}

	public void setRemainingUnits( final Unit remainingUnits ) throws PhoenixException
	{
		setUnit(24, remainingUnits);
	}

	public void setScheduleVarianceLaborUnits( final Unit scheduleVarianceLaborUnits ) throws PhoenixException
	{
		setUnit(25, scheduleVarianceLaborUnits);
	}

	/**
	 * Stores a FormattedDouble through setFormattedDouble. The FormattedDouble slots are 26, 73,
	 * 75, 87, 88, 90, 96, 109 and 116, and their getters read the same indices with
	 * getFormattedDouble.
	 */
	public void setCostPerformanceIndexLaborUnits( final FormattedDouble costPerformanceIndexLaborUnits ) throws PhoenixException
	{
		setFormattedDouble(26, costPerformanceIndexLaborUnits);
	}

	public void setPlannedLaborCost( final Cost plannedLaborCost ) throws PhoenixException
	{
		setCost(27, plannedLaborCost);
	}

	public void setVarLaborUnits( final Unit varLaborUnits ) throws PhoenixException
	{
		setUnit(28, varLaborUnits);
	}

	public void setActualExpenseCost( final Cost actualExpenseCost ) throws PhoenixException
	{
		setCost(29, actualExpenseCost);
	}

	public void setActualThisPeriodMaterialCost( final Cost actualThisPeriodMaterialCost ) throws PhoenixException
	{
		setCost(30, actualThisPeriodMaterialCost);
	}

	public void setVar1ExpenseCost( final Cost var1ExpenseCost ) throws PhoenixException
	{
		setCost(31, var1ExpenseCost);
	}

	public void setEstimateAtCompletionLaborUnits( final Unit estimateAtCompletionLaborUnits ) throws PhoenixException
	{
		setUnit(32, estimateAtCompletionLaborUnits);
	}

	public void setBLPlannedNonLaborCost( final Cost BLPlannedNonLaborCost ) throws PhoenixException
	{
		setCost(33, BLPlannedNonLaborCost);
	}

	public void setVar1Cost( final Cost var1Cost ) throws PhoenixException
	{
		setCost(34, var1Cost);
	}

	public void setVarNonLaborCost( final Cost varNonLaborCost ) throws PhoenixException
	{
		setCost(35, varNonLaborCost);
	}

	public void setRemainingNonLaborCost( final Cost remainingNonLaborCost ) throws PhoenixException
	{
		setCost(36, remainingNonLaborCost);
	}

	public void setLaborUnitsCompletePercent( final Percent laborUnitsCompletePercent ) throws PhoenixException
	{
		setPercent(37, laborUnitsCompletePercent);
	}

	public void setMaterialCostPercentComplete( final Percent materialCostPercentComplete ) throws PhoenixException
	{
		setPercent(38, materialCostPercentComplete);
	}

	/**
	 * A plain String goes through setStringField at slot 39. The string slots are 39, 59, 86, 93,
	 * 107 and 119, and every getter for them reads with getString, whose name differs from the
	 * setter's accessor.
	 */
	public void setPrimaryResourceName( final String primaryResourceName ) throws PhoenixException
	{
		setStringField(39, primaryResourceName);
	}

	public void setRemainingCost( final Cost remainingCost ) throws PhoenixException
	{
		setCost(40, remainingCost);
	}

	public void setBLPlannedExpenseCost( final Cost BLPlannedExpenseCost ) throws PhoenixException
	{
		setCost(41, BLPlannedExpenseCost);
	}

	public void setDurationPercentOfPlanned( final Percent durationPercentOfPlanned ) throws PhoenixException
	{
		setPercent(42, durationPercentOfPlanned);
	}

	public void setEstimateAtCompletionCost( final Cost estimateAtCompletionCost ) throws PhoenixException
	{
		setCost(43, estimateAtCompletionCost);
	}

	public void setUnitsPercentComplete( final Percent unitsPercentComplete ) throws PhoenixException
	{
		setPercent(44, unitsPercentComplete);
	}

	public void setSchedulePercentComplete( final Percent schedulePercentComplete ) throws PhoenixException
	{
		setPercent(45, schedulePercentComplete);
	}

	public void setEstimateToCompletionLaborUnits( final Unit estimateToCompletionLaborUnits ) throws PhoenixException
	{
		setUnit(46, estimateToCompletionLaborUnits);
	}

	/**
	 * Slot 47 is a Duration read back by getBLPlannedDuration. setBLDuration writes a separate
	 * index, 117, so the two properties are stored in different slots.
	 */
	public void setBLPlannedDuration( final Duration BLPlannedDuration ) throws PhoenixException
	{
		setDuration(47, BLPlannedDuration);
	}

	public void setVarCost( final Cost varCost ) throws PhoenixException
	{
		setCost(48, varCost);
	}

	public void setExpenseCostPercentComplete( final Percent expenseCostPercentComplete ) throws PhoenixException
	{
		setPercent(49, expenseCostPercentComplete);
	}

	public void setNonLaborCostPercentComplete( final Percent nonLaborCostPercentComplete ) throws PhoenixException
	{
		setPercent(50, nonLaborCostPercentComplete);
	}

	public void setLaborCostPercentComplete( final Percent laborCostPercentComplete ) throws PhoenixException
	{
		setPercent(51, laborCostPercentComplete);
	}

	public void setDurationPercentComplete( final Percent durationPercentComplete ) throws PhoenixException
	{
		setPercent(52, durationPercentComplete);
	}

	public void setPlannedValueCost( final Cost plannedValueCost ) throws PhoenixException
	{
		setCost(53, plannedValueCost);
	}

	public void setVar1Duration( final Duration var1Duration ) throws PhoenixException
	{
		setDuration(54, var1Duration);
	}

	/**
	 * Slot 55 is a BeginDate, written the same way as the start date at slot 13 but at its own
	 * index. getDataDate reads slot 55.
	 */
	public void setDataDate( final BeginDate dataDate ) throws PhoenixException
	{
		setBeginDate(55, dataDate);
	}

	public void setPlannedUnits( final Unit plannedUnits ) throws PhoenixException
	{
		setUnit(56, plannedUnits);
	}

	public void setVar1LaborCost( final Cost var1LaborCost ) throws PhoenixException
	{
		setCost(57, var1LaborCost);
	}

	public void setEarnedValueCost( final Cost earnedValueCost ) throws PhoenixException
	{
		setCost(58, earnedValueCost);
	}

	public void setWbsShortName( final String wbsShortName ) throws PhoenixException
	{
		setStringField(59, wbsShortName);
	}

	public void setBLStartDate( final BeginDate BLStartDate ) throws PhoenixException
	{
		setBeginDate(60, BLStartDate);
	}

	/**
	 * The two late-start properties use adjacent but separate BeginDate slots: 61 for BLLateStart
	 * and 62 for BL1LateStart. Swapping the indices in one method but not its getter would cross
	 * the two values.
	 */
	public void setBLLateStart( final BeginDate BLLateStart ) throws PhoenixException
	{
		setBeginDate(61, BLLateStart);
	}

	public void setBL1LateStart( final BeginDate BL1LateStart ) throws PhoenixException
	{
		setBeginDate(62, BL1LateStart);
	}

	/**
	 * The late-finish properties mirror the late-start ones. They use EndDate slots 63 for
	 * BLLateFinish and 64 for BL1LateFinish, right after the two late-start slots.
	 */
	public void setBLLateFinish( final EndDate BLLateFinish ) throws PhoenixException
	{
		setEndDate(63, BLLateFinish);
	}

	public void setBL1LateFinish( final EndDate BL1LateFinish ) throws PhoenixException
	{
		setEndDate(64, BL1LateFinish);
	}

	public void setPercentComplete( final Percent percentComplete ) throws PhoenixException
	{
		setPercent(65, percentComplete);
	}

	public void setVarianceAtCompletion( final Cost varianceAtCompletion ) throws PhoenixException
	{
		setCost(66, varianceAtCompletion);
	}

	public void setAtCompletionCost( final Cost atCompletionCost ) throws PhoenixException
	{
		setCost(67, atCompletionCost);
	}

	public void setVar1LaborUnits( final Unit var1LaborUnits ) throws PhoenixException
	{
		setUnit(68, var1LaborUnits);
	}

	public void setActualCost( final Cost actualCost ) throws PhoenixException
	{
		setCost(69, actualCost);
	}

	public void setVarNonLaborUnits( final Unit varNonLaborUnits ) throws PhoenixException
	{
		setUnit(70, varNonLaborUnits);
	}

	public void setAccountingVarianceLaborUnits( final Unit accountingVarianceLaborUnits ) throws PhoenixException
	{
		setUnit(71, accountingVarianceLaborUnits);
	}

	public void setRemainingMaterialCost( final Cost remainingMaterialCost ) throws PhoenixException
	{
		setCost(72, remainingMaterialCost);
	}

	public void setScheduleVarIndexLaborUnits( final FormattedDouble scheduleVarIndexLaborUnits ) throws PhoenixException
	{
		setFormattedDouble(73, scheduleVarIndexLaborUnits);
	}

	/**
	 * A float value is kept as a Duration at slot 74 rather than as a number type, and
	 * getRemainingFloat reads it back with getDuration at the same index.
	 */
	public void setRemainingFloat( final Duration remainingFloat ) throws PhoenixException
	{
		setDuration(74, remainingFloat);
	}

	public void setCostVarianceIndex( final FormattedDouble costVarianceIndex ) throws PhoenixException
	{
		setFormattedDouble(75, costVarianceIndex);
	}

	public void setBLPlannedLaborCost( final Cost BLPlannedLaborCost ) throws PhoenixException
	{
		setCost(76, BLPlannedLaborCost);
	}

	public void setRemainingExpenseCost( final Cost remainingExpenseCost ) throws PhoenixException
	{
		setCost(77, remainingExpenseCost);
	}

	public void setActualMaterialCost( final Cost actualMaterialCost ) throws PhoenixException
	{
		setCost(78, actualMaterialCost);
	}

	public void setPerformancePercentComplete( final Percent performancePercentComplete ) throws PhoenixException
	{
		setPercent(79, performancePercentComplete);
	}

	/**
	 * Slot 80 is another Duration-typed variance despite the date in its name. It is distinct from
	 * setVarStartDate at slot 23 and from the var1 variants at 102 and 111.
	 */
	public void setVarFinishDate( final Duration varFinishDate ) throws PhoenixException
	{
		setDuration(80, varFinishDate);
	}

	public void setAccountingVariance( final Cost accountingVariance ) throws PhoenixException
	{
		setCost(81, accountingVariance);
	}

	public void setVarExpenseCost( final Cost varExpenseCost ) throws PhoenixException
	{
		setCost(82, varExpenseCost);
	}

	public void setBLPlannedNonLaborUnits( final Unit BLPlannedNonLaborUnits ) throws PhoenixException
	{
		setUnit(83, BLPlannedNonLaborUnits);
	}

	public void setAtCompletionDuration( final Duration atCompletionDuration ) throws PhoenixException
	{
		setDuration(84, atCompletionDuration);
	}

	public void setCostVariance( final Cost costVariance ) throws PhoenixException
	{
		setCost(85, costVariance);
	}

	public void setWbsName( final String wbsName ) throws PhoenixException
	{
		setStringField(86, wbsName);
	}

	public void setToCompletePerformanceIndex( final FormattedDouble toCompletePerformanceIndex ) throws PhoenixException
	{
		setFormattedDouble(87, toCompletePerformanceIndex);
	}

	public void setCostVarianceIndexLaborUnits( final FormattedDouble costVarianceIndexLaborUnits ) throws PhoenixException
	{
		setFormattedDouble(88, costVarianceIndexLaborUnits);
	}

	public void setPlannedExpenseCost( final Cost plannedExpenseCost ) throws PhoenixException
	{
		setCost(89, plannedExpenseCost);
	}

	public void setSchedulePerfIndexLaborUnits( final FormattedDouble schedulePerfIndexLaborUnits ) throws PhoenixException
	{
		setFormattedDouble(90, schedulePerfIndexLaborUnits);
	}

	public void setNonLaborUnitsCompletePercent( final Percent nonLaborUnitsCompletePercent ) throws PhoenixException
	{
		setPercent(91, nonLaborUnitsCompletePercent);
	}

	public void setPhysicalPercentComplete( final Percent physicalPercentComplete ) throws PhoenixException
	{
		setPercent(92, physicalPercentComplete);
	}

	public void setPrimaryResourceShortName( final String primaryResourceShortName ) throws PhoenixException
	{
		setStringField(93, primaryResourceShortName);
	}

	public void setBudgetAtCompletion( final Cost budgetAtCompletion ) throws PhoenixException
	{
		setCost(94, budgetAtCompletion);
	}

	public void setActualThisPeriodLaborCost( final Cost actualThisPeriodLaborCost ) throws PhoenixException
	{
		setCost(95, actualThisPeriodLaborCost);
	}

	public void setCostPerformanceIndex( final FormattedDouble costPerformanceIndex ) throws PhoenixException
	{
		setFormattedDouble(96, costPerformanceIndex);
	}

	public void setPlannedCost( final Cost plannedCost ) throws PhoenixException
	{
		setCost(97, plannedCost);
	}

	public void setAtCompletionNonLaborUnits( final Unit atCompletionNonLaborUnits ) throws PhoenixException
	{
		setUnit(98, atCompletionNonLaborUnits);
	}

	public void setVarDuration( final Duration varDuration ) throws PhoenixException
	{
		setDuration(99, varDuration);
	}

	public void setAtCompletionExpenseCost( final Cost atCompletionExpenseCost ) throws PhoenixException
	{
		setCost(100, atCompletionExpenseCost);
	}

	public void setAtCompletionUnits( final Unit atCompletionUnits ) throws PhoenixException
	{
		setUnit(101, atCompletionUnits);
	}

	public void setVar1FinishDate( final Duration var1FinishDate ) throws PhoenixException
	{
		setDuration(102, var1FinishDate);
	}

	public void setActualUnits( final Unit actualUnits ) throws PhoenixException
	{
		setUnit(103, actualUnits);
	}

	public void setCostPercentOfPlanned( final Percent costPercentOfPlanned ) throws PhoenixException
	{
		setPercent(104, costPercentOfPlanned);
	}

	public void setActualThisPeriodNonLaborCost( final Cost actualThisPeriodNonLaborCost ) throws PhoenixException
	{
		setCost(105, actualThisPeriodNonLaborCost);
	}

	/**
	 * Slot 106 holds the finish date as an EndDate. It is paired with getFinishDate, which reads
	 * index 106 through getEndDate.
	 */
	public void setFinishDate( final EndDate finishDate ) throws PhoenixException
	{
		setEndDate(106, finishDate);
	}

	/**
	 * Slot 107 is a String written with setStringField and read back by getCalendarName through
	 * getString.
	 */
	public void setCalendarName( final String calendarName ) throws PhoenixException
	{
		setStringField(107, calendarName);
	}

	public void setCostVarianceLaborUnits( final Unit costVarianceLaborUnits ) throws PhoenixException
	{
		setUnit(108, costVarianceLaborUnits);
	}

	public void setSchedulePerformanceIndex( final FormattedDouble schedulePerformanceIndex ) throws PhoenixException
	{
		setFormattedDouble(109, schedulePerformanceIndex);
	}

	public void setVarianceAtCompletionLaborUnits( final Unit varianceAtCompletionLaborUnits ) throws PhoenixException
	{
		setUnit(110, varianceAtCompletionLaborUnits);
	}

	/**
	 * The last of the four Duration-typed date variances, at slot 111. getVar1StartDate reads the
	 * same index.
	 */
	public void setVar1StartDate( final Duration var1StartDate ) throws PhoenixException
	{
		setDuration(111, var1StartDate);
	}

	public void setVar1MaterialCost( final Cost var1MaterialCost ) throws PhoenixException
	{
		setCost(112, var1MaterialCost);
	}

	public void setEarnedValueLaborUnits( final Unit earnedValueLaborUnits ) throws PhoenixException
	{
		setUnit(113, earnedValueLaborUnits);
	}

	public void setBLPlannedCost( final Cost BLPlannedCost ) throws PhoenixException
	{
		setCost(114, BLPlannedCost);
	}

	public void setVarMaterialCost( final Cost varMaterialCost ) throws PhoenixException
	{
		setCost(115, varMaterialCost);
	}

	public void setScheduleVarianceIndex( final FormattedDouble scheduleVarianceIndex ) throws PhoenixException
	{
		setFormattedDouble(116, scheduleVarianceIndex);
	}

	public void setBLDuration( final Duration BLDuration ) throws PhoenixException
	{
		setDuration(117, BLDuration);
	}

	/**
	 * The actual progress date is stored as an EndDate at slot 118, the highest end-date slot.
	 * getActualProgressDate reads it back.
	 */
	public void setActualProgressDate( final EndDate actualProgressDate ) throws PhoenixException
	{
		setEndDate(118, actualProgressDate);
	}

	/**
	 * Slot 119 is the last string slot and sits next to the owner id at 120. The owner name and
	 * the owner id are set independently, and nothing in this class keeps them consistent with
	 * each other.
	 */
	public void setOwnerName( final String ownerName ) throws PhoenixException
	{
		setStringField(119, ownerName);
	}

	/**
	 * Slot 120 is the highest index with a setter. Indices 121 and 122 exist only on the read side
	 * in this class.
	 */
	public void setOwnerId( final ObjectId ownerId ) throws PhoenixException
	{
		setIdField(120, ownerId);
	}

	/**
	 * Getters follow the same index order as the setters. Each one returns whatever its typed base
	 * accessor yields for that slot, with no conversion or default applied here.
	 */
	public ObjectId getActivityId() throws PhoenixException
	{
		return getIdField(0);
	}

	public Unit getVar1NonLaborUnits() throws PhoenixException
	{
		return getUnit(1);
	}

	public Cost getPlannedMaterialCost() throws PhoenixException
	{
		return getCost(2);
	}

	public Duration getActualDuration() throws PhoenixException
	{
		return getDuration(3);
	}

	public Cost getAtCompletionNonLaborCost() throws PhoenixException
	{
		return getCost(4);
	}

	public Cost getActualLaborCost() throws PhoenixException
	{
		return getCost(5);
	}

	public Cost getPlannedNonLaborCost() throws PhoenixException
	{
		return getCost(6);
	}

	public Cost getAtCompletionMaterialCost() throws PhoenixException
	{
		return getCost(7);
	}

	/**
	 * Returns the EndDate stored at slot 8 by setBLFinishDate. A different slot index here would
	 * return another property's value even though the types match.
	 */
	public EndDate getBLFinishDate() throws PhoenixException
	{
		return getEndDate(8);
	}

	public Percent getCostPercentComplete() throws PhoenixException
	{
		return getPercent(9);
	}

	public Unit getBLPlannedLaborUnits() throws PhoenixException
	{
		return getUnit(10);
	}

	public Cost getActualNonLaborCost() throws PhoenixException
	{
		return getCost(11);
	}

	public Cost getVarLaborCost() throws PhoenixException
	{
		return getCost(12);
	}

	/**
	 * Reads slot 13 as a BeginDate, the same slot and type that setStartDate writes.
	 */
	public BeginDate getStartDate() throws PhoenixException
	{
		return getBeginDate(13);
	}

	public Cost getVar1NonLaborCost() throws PhoenixException
	{
		return getCost(14);
	}

	public Cost getRemainingLaborCost() throws PhoenixException
	{
		return getCost(15);
	}

	public Unit getPlannedValueLaborUnits() throws PhoenixException
	{
		return getUnit(16);
	}

	public Cost getEstimateToComplete() throws PhoenixException
	{
		return getCost(17);
	}

	public Cost getAtCompletionLaborCost() throws PhoenixException
	{
		return getCost(18);
	}

	public Cost getScheduleVariance() throws PhoenixException
	{
		return getCost(19);
	}

	/**
	 * Returns a primitive boolean from getBoolean at slot 20. Unlike the wrapper-typed getters, it
	 * cannot return null, so an unset value reaches the caller as whatever boolean the base
	 * accessor produces.
	 */
	public boolean getCritical() throws PhoenixException
	{
		return getBoolean(20);
	}

	public Cost getBLPlannedMaterialCost() throws PhoenixException
	{
		return getCost(21);
	}

	public Unit getAtCompletionLaborUnits() throws PhoenixException
	{
		return getUnit(22);
	}

	/**
	 * Reads slot 23 as a Duration, matching setVarStartDate, which writes a Duration rather than a
	 * date.
	 */
	public Duration getVarStartDate() throws PhoenixException
	{
		return getDuration(23);
	}

	public Unit getRemainingUnits() throws PhoenixException
	{
		return getUnit(24);
	}

	public Unit getScheduleVarianceLaborUnits() throws PhoenixException
	{
		return getUnit(25);
	}

	/**
	 * Reads slot 26 through getFormattedDouble, the first of the nine FormattedDouble slots.
	 */
	public FormattedDouble getCostPerformanceIndexLaborUnits() throws PhoenixException
	{
		return getFormattedDouble(26);
	}

	public Cost getPlannedLaborCost() throws PhoenixException
	{
		return getCost(27);
	}

	public Unit getVarLaborUnits() throws PhoenixException
	{
		return getUnit(28);
	}

	public Cost getActualExpenseCost() throws PhoenixException
	{
		return getCost(29);
	}

	public Cost getActualThisPeriodMaterialCost() throws PhoenixException
	{
		return getCost(30);
	}

	public Cost getVar1ExpenseCost() throws PhoenixException
	{
		return getCost(31);
	}

	public Unit getEstimateAtCompletionLaborUnits() throws PhoenixException
	{
		return getUnit(32);
	}

	public Cost getBLPlannedNonLaborCost() throws PhoenixException
	{
		return getCost(33);
	}

	public Cost getVar1Cost() throws PhoenixException
	{
		return getCost(34);
	}

	public Cost getVarNonLaborCost() throws PhoenixException
	{
		return getCost(35);
	}

	public Cost getRemainingNonLaborCost() throws PhoenixException
	{
		return getCost(36);
	}

	public Percent getLaborUnitsCompletePercent() throws PhoenixException
	{
		return getPercent(37);
	}

	public Percent getMaterialCostPercentComplete() throws PhoenixException
	{
		return getPercent(38);
	}

	/**
	 * Returns slot 39 through getString. String getters are named getString, while string setters
	 * use setStringField.
	 */
	public String getPrimaryResourceName() throws PhoenixException
	{
		return getString(39);
	}

	public Cost getRemainingCost() throws PhoenixException
	{
		return getCost(40);
	}

	public Cost getBLPlannedExpenseCost() throws PhoenixException
	{
		return getCost(41);
	}

	public Percent getDurationPercentOfPlanned() throws PhoenixException
	{
		return getPercent(42);
	}

	public Cost getEstimateAtCompletionCost() throws PhoenixException
	{
		return getCost(43);
	}

	public Percent getUnitsPercentComplete() throws PhoenixException
	{
		return getPercent(44);
	}

	public Percent getSchedulePercentComplete() throws PhoenixException
	{
		return getPercent(45);
	}

	public Unit getEstimateToCompletionLaborUnits() throws PhoenixException
	{
		return getUnit(46);
	}

	public Duration getBLPlannedDuration() throws PhoenixException
	{
		return getDuration(47);
	}

	public Cost getVarCost() throws PhoenixException
	{
		return getCost(48);
	}

	public Percent getExpenseCostPercentComplete() throws PhoenixException
	{
		return getPercent(49);
	}

	public Percent getNonLaborCostPercentComplete() throws PhoenixException
	{
		return getPercent(50);
	}

	public Percent getLaborCostPercentComplete() throws PhoenixException
	{
		return getPercent(51);
	}

	public Percent getDurationPercentComplete() throws PhoenixException
	{
		return getPercent(52);
	}

	public Cost getPlannedValueCost() throws PhoenixException
	{
		return getCost(53);
	}

	public Duration getVar1Duration() throws PhoenixException
	{
		return getDuration(54);
	}

	/**
	 * Reads the data date from BeginDate slot 55, as written by setDataDate.
	 */
	public BeginDate getDataDate() throws PhoenixException
	{
		return getBeginDate(55);
	}

	public Unit getPlannedUnits() throws PhoenixException
	{
		return getUnit(56);
	}

	public Cost getVar1LaborCost() throws PhoenixException
	{
		return getCost(57);
	}

	public Cost getEarnedValueCost() throws PhoenixException
	{
		return getCost(58);
	}

	public String getWbsShortName() throws PhoenixException
	{
		return getString(59);
	}

	public BeginDate getBLStartDate() throws PhoenixException
	{
		return getBeginDate(60);
	}

	public BeginDate getBLLateStart() throws PhoenixException
	{
		return getBeginDate(61);
	}

	public BeginDate getBL1LateStart() throws PhoenixException
	{
		return getBeginDate(62);
	}

	public EndDate getBLLateFinish() throws PhoenixException
	{
		return getEndDate(63);
	}

	public EndDate getBL1LateFinish() throws PhoenixException
	{
		return getEndDate(64);
	}

	public Percent getPercentComplete() throws PhoenixException
	{
		return getPercent(65);
	}

	public Cost getVarianceAtCompletion() throws PhoenixException
	{
		return getCost(66);
	}

	public Cost getAtCompletionCost() throws PhoenixException
	{
		return getCost(67);
	}

	public Unit getVar1LaborUnits() throws PhoenixException
	{
		return getUnit(68);
	}

	public Cost getActualCost() throws PhoenixException
	{
		return getCost(69);
	}

	public Unit getVarNonLaborUnits() throws PhoenixException
	{
		return getUnit(70);
	}

	public Unit getAccountingVarianceLaborUnits() throws PhoenixException
	{
		return getUnit(71);
	}

	public Cost getRemainingMaterialCost() throws PhoenixException
	{
		return getCost(72);
	}

	public FormattedDouble getScheduleVarIndexLaborUnits() throws PhoenixException
	{
		return getFormattedDouble(73);
	}

	/**
	 * Returns the Duration at slot 74 written by setRemainingFloat.
	 */
	public Duration getRemainingFloat() throws PhoenixException
	{
		return getDuration(74);
	}

	public FormattedDouble getCostVarianceIndex() throws PhoenixException
	{
		return getFormattedDouble(75);
	}

	public Cost getBLPlannedLaborCost() throws PhoenixException
	{
		return getCost(76);
	}

	public Cost getRemainingExpenseCost() throws PhoenixException
	{
		return getCost(77);
	}

	public Cost getActualMaterialCost() throws PhoenixException
	{
		return getCost(78);
	}

	public Percent getPerformancePercentComplete() throws PhoenixException
	{
		return getPercent(79);
	}

	public Duration getVarFinishDate() throws PhoenixException
	{
		return getDuration(80);
	}

	public Cost getAccountingVariance() throws PhoenixException
	{
		return getCost(81);
	}

	public Cost getVarExpenseCost() throws PhoenixException
	{
		return getCost(82);
	}

	public Unit getBLPlannedNonLaborUnits() throws PhoenixException
	{
		return getUnit(83);
	}

	public Duration getAtCompletionDuration() throws PhoenixException
	{
		return getDuration(84);
	}

	public Cost getCostVariance() throws PhoenixException
	{
		return getCost(85);
	}

	public String getWbsName() throws PhoenixException
	{
		return getString(86);
	}

	public FormattedDouble getToCompletePerformanceIndex() throws PhoenixException
	{
		return getFormattedDouble(87);
	}

	public FormattedDouble getCostVarianceIndexLaborUnits() throws PhoenixException
	{
		return getFormattedDouble(88);
	}

	public Cost getPlannedExpenseCost() throws PhoenixException
	{
		return getCost(89);
	}

	public FormattedDouble getSchedulePerfIndexLaborUnits() throws PhoenixException
	{
		return getFormattedDouble(90);
	}

	public Percent getNonLaborUnitsCompletePercent() throws PhoenixException
	{
		return getPercent(91);
	}

	public Percent getPhysicalPercentComplete() throws PhoenixException
	{
		return getPercent(92);
	}

	public String getPrimaryResourceShortName() throws PhoenixException
	{
		return getString(93);
	}

	public Cost getBudgetAtCompletion() throws PhoenixException
	{
		return getCost(94);
	}

	public Cost getActualThisPeriodLaborCost() throws PhoenixException
	{
		return getCost(95);
	}

	public FormattedDouble getCostPerformanceIndex() throws PhoenixException
	{
		return getFormattedDouble(96);
	}

	public Cost getPlannedCost() throws PhoenixException
	{
		return getCost(97);
	}

	public Unit getAtCompletionNonLaborUnits() throws PhoenixException
	{
		return getUnit(98);
	}

	public Duration getVarDuration() throws PhoenixException
	{
		return getDuration(99);
	}

	public Cost getAtCompletionExpenseCost() throws PhoenixException
	{
		return getCost(100);
	}

	public Unit getAtCompletionUnits() throws PhoenixException
	{
		return getUnit(101);
	}

	public Duration getVar1FinishDate() throws PhoenixException
	{
		return getDuration(102);
	}

	public Unit getActualUnits() throws PhoenixException
	{
		return getUnit(103);
	}

	public Percent getCostPercentOfPlanned() throws PhoenixException
	{
		return getPercent(104);
	}

	public Cost getActualThisPeriodNonLaborCost() throws PhoenixException
	{
		return getCost(105);
	}

	/**
	 * Reads EndDate slot 106 through getEndDate, matching setFinishDate.
	 */
	public EndDate getFinishDate() throws PhoenixException
	{
		return getEndDate(106);
	}

	public String getCalendarName() throws PhoenixException
	{
		return getString(107);
	}

	public Unit getCostVarianceLaborUnits() throws PhoenixException
	{
		return getUnit(108);
	}

	public FormattedDouble getSchedulePerformanceIndex() throws PhoenixException
	{
		return getFormattedDouble(109);
	}

	public Unit getVarianceAtCompletionLaborUnits() throws PhoenixException
	{
		return getUnit(110);
	}

	public Duration getVar1StartDate() throws PhoenixException
	{
		return getDuration(111);
	}

	public Cost getVar1MaterialCost() throws PhoenixException
	{
		return getCost(112);
	}

	public Unit getEarnedValueLaborUnits() throws PhoenixException
	{
		return getUnit(113);
	}

	public Cost getBLPlannedCost() throws PhoenixException
	{
		return getCost(114);
	}

	public Cost getVarMaterialCost() throws PhoenixException
	{
		return getCost(115);
	}

	public FormattedDouble getScheduleVarianceIndex() throws PhoenixException
	{
		return getFormattedDouble(116);
	}

	/**
	 * Returns Duration slot 117, which is a different index from getBLPlannedDuration at 47.
	 */
	public Duration getBLDuration() throws PhoenixException
	{
		return getDuration(117);
	}

	/**
	 * Reads the EndDate at slot 118 written by setActualProgressDate.
	 */
	public EndDate getActualProgressDate() throws PhoenixException
	{
		return getEndDate(118);
	}

	public String getOwnerName() throws PhoenixException
	{
		return getString(119);
	}

	/**
	 * Reads slot 120 with getIdField, the second and last id-typed slot after slot 0.
	 */
	public ObjectId getOwnerId() throws PhoenixException
	{
		return getIdField(120);
	}

	/**
	 * Slot 121 has no setter in this class. It is read through getDate and returned as
	 * java.sql.Date rather than the BeginDate or EndDate wrappers used by the other date slots.
	 */
	public Date getCreateDate() throws PhoenixException
	{
		return getDate(121);
	}

	/**
	 * Slot 122 is the highest index this class touches. Like slot 121, it is read-only here and
	 * comes back as java.sql.Date from getDate.
	 */
	public Date getLastUpdateDate() throws PhoenixException
	{
		return getDate(122);
	}
}
