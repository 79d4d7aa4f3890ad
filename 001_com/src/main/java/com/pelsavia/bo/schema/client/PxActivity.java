/*
 * Wraps one activity record as a BusinessObject bound to PxActivityDef.PXACTIVITY_DEF, with a
 * String setter and getter for each field. Two constructors pass the session and that definition
 * to BusinessObject: one passes null for a new record, the other an ObjectId for an existing one.
 * A third constructor passes neither. Setters write through setValue by integer position, 0
 * through 120 in order, while getters read through getValue with named FLD_ constants, so each
 * pair relies on its position and its constant naming the same field. No value is parsed, checked
 * or cached here; storage and any PhoenixException come from BusinessObject.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Activity Business Object.
 * The setters address fields by their position in <code>PxActivityDef</code>,
 * the getters by the field definitions.
 * @see PxActivityDef <code>PxActivityDef</code> for Field definitions
 */

public class PxActivity extends BusinessObject implements Serializable
{
    /**
     * Fixed identifier for Java serialization: a serialized activity reads back only into a class
     * with the same value. Changing it makes instances written earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4259724902910873695L;

    /**
     * Creates a "new" Activity Business Object.
     * @param session the PSession <CODE>PSession</CODE>
     * @throws PhoenixException
     */
    public PxActivity(final PSessionCommands session)
        throws PhoenixException
    {
        // Passing null as the object id is what separates this constructor from the ObjectId one
        // below. Both bind PXACTIVITY_DEF, so every position and FLD_ constant used later resolves
        // against that one definition.
        super(session, PxActivityDef.PXACTIVITY_DEF, null);
    }

    /**
     * Unlike the other two constructors, this one gives BusinessObject neither a session nor
     * PXACTIVITY_DEF, so nothing in this class ties such an instance to the activity definition
     * before its accessors are called.
     */
    public PxActivity() {
    }
    /**
     * Creates an Activity Business Object for the given object id.
     * @param session the PSession <CODE>PSession</CODE>
     * @param objID the object id
     * @throws PhoenixException
     */
    public PxActivity(
        final PSessionCommands session,
        final ObjectId objID)
        throws PhoenixException
    {
        // Uses the same definition as the new-record constructor but with a caller-supplied id.
        // Whatever BusinessObject does with that id, including any PhoenixException it throws,
        // happens in the superclass rather than here.
        super(session, PxActivityDef.PXACTIVITY_DEF, objID);
    }

    /**
     * Adds the icon field names of the Activity definition to the given String.
     */
    public static String addIconFieldNames(String label)
        throws PhoenixException
    {
        // Static, so it needs no session or instance. It fixes the definition argument to
        // PXACTIVITY_DEF and returns whatever BusinessObject.addIconFieldNames builds from that
        // definition and the label, without touching the label itself.
        return BusinessObject.addIconFieldNames(PxActivityDef.PXACTIVITY_DEF, label);
    }

    /**
     * Sets the <code><B>ActivityId</B></code> field of the Business Object.
     *
     * @param  activityID
     *         The activity ID value.
     * @throws PhoenixException
     */
    @Deprecated
    public void setActivityId(String activityID)
        throws PhoenixException
    {
      // Position 0 is the first field of PxActivityDef under the class comment's position rule.
      // getActivityId reads the same field through FLD_ActivityId, so a value written here is the
      // one that getter is meant to return.
      setValue(0, activityID);
    }
    /**
     * Each setter below follows one pattern: store the String unchanged at a hard-coded position.
     * That number must equal the field's position in PxActivityDef. If a field is inserted there,
     * every later slot shifts and these literals would then write neighbouring fields, while the
     * getters, keyed by constants, would not move with them.
     */
    @Deprecated
    public void setVar1NonLaborUnits(String var1NonLaborUnits)
    throws PhoenixException
    {
    	setValue(1, var1NonLaborUnits);
    }
    /**
     * Position 2. Positions run 0, 1, 2 and onward with no gap or repeat up to 120, so a setter's
     * number also gives its place in this list of setters.
     */
    @Deprecated
    public void setPlannedMaterialCost(String plannedMaterialCost)
    throws PhoenixException
    {
    	setValue(2, plannedMaterialCost);
    }
    /**
     * Durations pass as plain Strings like every other field. No unit, format or range is checked
     * in this class, so any validation or conversion of the value is left to setValue.
     */
    @Deprecated
    public void setActualDuration(String actualDuration)
    throws PhoenixException
    {
    	setValue(3, actualDuration);
    }
    /**
     * Position 4 holds the at-completion non-labor cost. The labor, material and expense members
     * of the same family sit at 18, 7 and 100, so related fields are not adjacent and a wrong
     * guess at a neighbour's number writes a different field.
     */
    @Deprecated
    public void setAtCompletionNonLaborCost(String atCompletionNonLaborCost)
    throws PhoenixException
    {
    	setValue(4, atCompletionNonLaborCost);
    }
    @Deprecated
    public void setActualLaborCost(String actualLaborCost)
    throws PhoenixException
    {
    	setValue(5, actualLaborCost);
    }
    @Deprecated
    public void setPlannedNonLaborCost(String plannedNonLaborCost)
    throws PhoenixException
    {
    	setValue(6, plannedNonLaborCost);
    }
    @Deprecated
    public void setAtCompletionMaterialCost(String atCompletionMaterialCost)
    throws PhoenixException
    {
    	setValue(7, atCompletionMaterialCost);
    }
    /**
     * Dates are String-typed too: the baseline finish date goes to position 8 exactly as given,
     * with no parsing, and a null argument is handed to setValue as is.
     */
    @Deprecated
    public void setBLFinishDate(String baselineFinishDate)
    throws PhoenixException
    {
    	setValue(8, baselineFinishDate);
    }
    @Deprecated
    public void setCostPercentComplete(String costPercentComplete)
    throws PhoenixException
    {
    	setValue(9, costPercentComplete);
    }
    /**
     * The parameter name differs from the method name, but only the position decides the target:
     * the value lands in slot 10, which getBLPlannedLaborUnits reads through
     * FLD_BLPlannedLaborUnits.
     */
    @Deprecated
    public void setBLPlannedLaborUnits(String baselineLaborPlannedUnits)
    throws PhoenixException
    {
    	setValue(10, baselineLaborPlannedUnits);
    }
    @Deprecated
    public void setActualNonLaborCost(String actualNonLaborCost)
    throws PhoenixException
    {
    	setValue(11, actualNonLaborCost);
    }
    @Deprecated
    public void setVarLaborCost(String varLaborCost)
    throws PhoenixException
    {
    	setValue(12, varLaborCost);
    }
    /**
     * Position 13 is the current start date. The baseline, variance and first-variance starts are
     * the separate slots 60, 23 and 111, and calling the wrong one of these setters writes another
     * slot without any error from this class.
     */
    @Deprecated
    public void setStartDate(String startDate)
    throws PhoenixException
    {
    	setValue(13, startDate);
    }
    @Deprecated
    public void setVar1NonLaborCost(String var1NonLaborCost)
    throws PhoenixException
    {
    	setValue(14, var1NonLaborCost);
    }
    @Deprecated
    public void setRemainingLaborCost(String remainingLaborCost)
    throws PhoenixException
    {
    	setValue(15, remainingLaborCost);
    }
    @Deprecated
    public void setPlannedValueLaborUnits(String plannedValueLaborUnits)
    throws PhoenixException
    {
    	setValue(16, plannedValueLaborUnits);
    }
    @Deprecated
    public void setEstimateToComplete(String estimateToComplete)
    throws PhoenixException
    {
    	setValue(17, estimateToComplete);
    }
    @Deprecated
    public void setAtCompletionLaborCost(String atCompletionLaborCost)
    throws PhoenixException
    {
    	setValue(18, atCompletionLaborCost);
    }
    @Deprecated
    public void setScheduleVariance(String scheduleVariance)
    throws PhoenixException
    {
    	setValue(19, scheduleVariance);
    }
    /**
     * Critical is taken as a String, not a boolean, at position 20. This class maps no text to or
     * from true and false in either direction, so writers and readers must agree on the form
     * themselves.
     */
    @Deprecated
    public void setCritical(String critical)
    throws PhoenixException
    {
    	setValue(20, critical);
    }
    @Deprecated
    public void setBLPlannedMaterialCost(String baselinePlannedMaterialCost)
    throws PhoenixException
    {
    	setValue(21, baselinePlannedMaterialCost);
    }
    @Deprecated
    public void setAtCompletionLaborUnits(String atCompletionLaborUnits)
    throws PhoenixException
    {
    	setValue(22, atCompletionLaborUnits);
    }
    /**
     * The variance start at 23 is an ordinary settable slot. Nothing in this class derives it from
     * the start date at 13 or the baseline start at 60, so setting either of those leaves this one
     * unchanged.
     */
    @Deprecated
    public void setVarStartDate(String varStartDate)
    throws PhoenixException
    {
    	setValue(23, varStartDate);
    }
    @Deprecated
    public void setRemainingUnits(String remainingUnits)
    throws PhoenixException
    {
    	setValue(24, remainingUnits);
    }
    @Deprecated
    public void setScheduleVarianceLaborUnits(String scheduleVarianceLaborUnits)
    throws PhoenixException
    {
    	setValue(25, scheduleVarianceLaborUnits);
    }
    @Deprecated
    public void setCostPerformanceIndexLaborUnits(String costPerformanceIndexLaborUnits)
    throws PhoenixException
    {
    	setValue(26, costPerformanceIndexLaborUnits);
    }
    /**
     * Planned labor cost at 27 and baseline planned labor cost at 76 are independent slots. As far
     * as this class goes, setting one leaves the other as it was.
     */
    @Deprecated
    public void setPlannedLaborCost(String plannedLaborCost)
    throws PhoenixException
    {
    	setValue(27, plannedLaborCost);
    }
    @Deprecated
    public void setVarLaborUnits(String varLaborUnits)
    throws PhoenixException
    {
    	setValue(28, varLaborUnits);
    }
    @Deprecated
    public void setActualExpenseCost(String actualExpenseCost)
    throws PhoenixException
    {
    	setValue(29, actualExpenseCost);
    }
    @Deprecated
    public void setActualThisPeriodMaterialCost(String actualThisPeriodMaterialCost)
    throws PhoenixException
    {
    	setValue(30, actualThisPeriodMaterialCost);
    }
    @Deprecated
    public void setVar1ExpenseCost(String var1ExpenseCost)
    throws PhoenixException
    {
    	setValue(31, var1ExpenseCost);
    }
    @Deprecated
    public void setEstimateAtCompletionLaborUnits(String estimateAtCompletionLaborUnits)
    throws PhoenixException
    {
    	setValue(32, estimateAtCompletionLaborUnits);
    }
    /**
     * Position 33 holds the baseline planned non-labor cost, while the non-baseline planned
     * non-labor cost is position 6. The BL prefix in the method name is the only guide to which of
     * the two is written.
     */
    @Deprecated
    public void setBLPlannedNonLaborCost(String blPlannedNonLaborCost)
    throws PhoenixException
    {
    	setValue(33, blPlannedNonLaborCost);
    }
    @Deprecated
    public void setVar1Cost(String var1Cost)
    throws PhoenixException
    {
    	setValue(34, var1Cost);
    }
    @Deprecated
    public void setVarNonLaborCost(String varNonLaborCost)
    throws PhoenixException
    {
    	setValue(35, varNonLaborCost);
    }
    @Deprecated
    public void setRemainingNonLaborCost(String remainingNonLaborCost)
    throws PhoenixException
    {
    	setValue(36, remainingNonLaborCost);
    }
    @Deprecated
    public void setLaborUnitsCompletePercent(String laborUnitsCompletePercent)
    throws PhoenixException
    {
    	setValue(37, laborUnitsCompletePercent);
    }
    @Deprecated
    public void setMaterialCostPercentComplete(String materialCostPercentComplete)
    throws PhoenixException
    {
    	setValue(38, materialCostPercentComplete);
    }
    /**
     * Text fields such as the primary resource name use the same String path as numeric ones.
     * Position 39 pairs with the primary resource short name at 93, which is set separately.
     */
    @Deprecated
    public void setPrimaryResourceName(String primaryResourceName)
    throws PhoenixException
    {
    	setValue(39, primaryResourceName);
    }
    @Deprecated
    public void setRemainingCost(String remainingCost)
    throws PhoenixException
    {
    	setValue(40, remainingCost);
    }
    /**
     * The parameter is named plannedExpenseCost, but this method writes position 41, which
     * getBLPlannedExpenseCost reads. The non-baseline planned expense cost is a different setter
     * writing position 89, so the two do not overwrite each other.
     */
    @Deprecated
    public void setBLPlannedExpenseCost(String plannedExpenseCost)
    throws PhoenixException
    {
    	setValue(41, plannedExpenseCost);
    }
    @Deprecated
    public void setDurationPercentOfPlanned(String durationPercentOfPlanned)
    throws PhoenixException
    {
    	setValue(42, durationPercentOfPlanned);
    }
    @Deprecated
    public void setEstimateAtCompletionCost(String estimateAtCompletionCost)
    throws PhoenixException
    {
    	setValue(43, estimateAtCompletionCost);
    }
    @Deprecated
    public void setUnitsPercentComplete(String unitsPercentComplete)
    throws PhoenixException
    {
    	setValue(44, unitsPercentComplete);
    }
    @Deprecated
    public void setSchedulePercentComplete(String schedulePercentComplete)
    throws PhoenixException
    {
    	setValue(45, schedulePercentComplete);
    }
    @Deprecated
    public void setEstimateToCompletionLaborUnits(String estimateToCompletionLaborUnits)
    throws PhoenixException
    {
    	setValue(46, estimateToCompletionLaborUnits);
    }
    /**
     * Position 47 holds the baseline planned duration. The baseline duration is a different slot,
     * 117, written by setBLDuration, so the two names must not be treated as one field.
     */
    @Deprecated
    public void setBLPlannedDuration(String blPlannedDuration)
    throws PhoenixException
    {
    	setValue(47, blPlannedDuration);
    }
    @Deprecated
    public void setVarCost(String varCost)
    throws PhoenixException
    {
    	setValue(48, varCost);
    }
    @Deprecated
    public void setExpenseCostPercentComplete(String expenseCostPercentComplete)
    throws PhoenixException
    {
    	setValue(49, expenseCostPercentComplete);
    }
    @Deprecated
    public void setNonLaborCostPercentComplete(String nonLaborCostPercentComplete)
    throws PhoenixException
    {
    	setValue(50, nonLaborCostPercentComplete);
    }
    @Deprecated
    public void setLaborCostPercentComplete(String laborCostPercentComplete)
    throws PhoenixException
    {
    	setValue(51, laborCostPercentComplete);
    }
    @Deprecated
    public void setDurationPercentComplete(String durationPercentComplete)
    throws PhoenixException
    {
    	setValue(52, durationPercentComplete);
    }
    @Deprecated
    public void setPlannedValueCost(String plannedValueCost)
    throws PhoenixException
    {
    	setValue(53, plannedValueCost);
    }
    @Deprecated
    public void setVar1Duration(String var1Duration)
    throws PhoenixException
    {
    	setValue(54, var1Duration);
    }
    /**
     * The data date at 55 is stored like any other String field. This class keeps no relation
     * between it and the actual progress date at 118.
     */
    @Deprecated
    public void setDataDate(String dataDate)
    throws PhoenixException
    {
    	setValue(55, dataDate);
    }
    @Deprecated
    public void setPlannedUnits(String plannedUnits)
    throws PhoenixException
    {
    	setValue(56, plannedUnits);
    }
    @Deprecated
    public void setVar1LaborCost(String var1LaborCost)
    throws PhoenixException
    {
    	setValue(57, var1LaborCost);
    }
    @Deprecated
    public void setEarnedValueCost(String earnedValueCost)
    throws PhoenixException
    {
    	setValue(58, earnedValueCost);
    }
    /**
     * WBS short name at 59 and WBS name at 86 are separate slots, so updating one form of the name
     * leaves the other unchanged.
     */
    @Deprecated
    public void setWbsShortName(String wbsShortName)
    throws PhoenixException
    {
    	setValue(59, wbsShortName);
    }
    @Deprecated
    public void setBLStartDate(String blStartDate)
    throws PhoenixException
    {
    	setValue(60, blStartDate);
    }
    @Deprecated
    public void setBLLateStart(String blLateStart)
    throws PhoenixException
    {
    	setValue(61, blLateStart);
    }
    /**
     * Positions 61 to 64 alternate baseline and first-baseline late dates: 61 BLLateStart, 62
     * BL1LateStart, 63 BLLateFinish, 64 BL1LateFinish. The FLD_ constants of the four matching
     * getters must name those same four slots in that order.
     */
    @Deprecated
    public void setBL1LateStart(String bl1LateStart)
    throws PhoenixException
    {
    	setValue(62, bl1LateStart);
    }
    @Deprecated
    public void setBLLateFinish(String blLateFinish)
    throws PhoenixException
    {
    	setValue(63, blLateFinish);
    }
    @Deprecated
    public void setBL1LateFinish(String bl1LateFinish)
    throws PhoenixException
    {
    	setValue(64, bl1LateFinish);
    }
    /**
     * Position 65 is the general percent complete. The physical, performance, duration, cost and
     * units variants live at 92, 79, 52, 9 and 44, each in its own slot and set by its own method.
     */
    @Deprecated
    public void setPercentComplete(String percentComplete)
    throws PhoenixException
    {
    	setValue(65, percentComplete);
    }
    @Deprecated
    public void setVarianceAtCompletion(String varianceAtCompletion)
    throws PhoenixException
    {
    	setValue(66, varianceAtCompletion);
    }
    @Deprecated
    public void setAtCompletionCost(String atCompletionCost)
    throws PhoenixException
    {
    	setValue(67, atCompletionCost);
    }
    @Deprecated
    public void setVar1LaborUnits(String var1LaborUnits)
    throws PhoenixException
    {
    	setValue(68, var1LaborUnits);
    }
    /**
     * This class does not sum actual cost at 69 from the labor, non-labor, material and expense
     * actuals at 5, 11, 78 and 29. Each of those values is written only by its own setter.
     */
    @Deprecated
    public void setActualCost(String actualCost)
    throws PhoenixException
    {
    	setValue(69, actualCost);
    }
    @Deprecated
    public void setVarNonLaborUnits(String varNonLaborUnits)
    throws PhoenixException
    {
    	setValue(70, varNonLaborUnits);
    }
    @Deprecated
    public void setAccountingVarianceLaborUnits(String accountingVarianceLaborUnits)
    throws PhoenixException
    {
    	setValue(71, accountingVarianceLaborUnits);
    }
    @Deprecated
    public void setRemainingMaterialCost(String remainingMaterialCost)
    throws PhoenixException
    {
    	setValue(72, remainingMaterialCost);
    }
    @Deprecated
    public void setScheduleVarIndexLaborUnits(String scheduleVarIndexLaborUnits)
    throws PhoenixException
    {
    	setValue(73, scheduleVarIndexLaborUnits);
    }
    /**
     * Remaining float at position 74 goes through as text like everything else, so a negative,
     * empty or non-numeric String reaches setValue unchanged.
     */
    @Deprecated
    public void setRemainingFloat(String remainingFloat)
    throws PhoenixException
    {
    	setValue(74, remainingFloat);
    }
    @Deprecated
    public void setCostVarianceIndex(String costVarianceIndex)
    throws PhoenixException
    {
    	setValue(75, costVarianceIndex);
    }
    @Deprecated
    public void setBLPlannedLaborCost(String baselinePlannedLaborCost)
    throws PhoenixException
    {
    	setValue(76, baselinePlannedLaborCost);
    }
    @Deprecated
    public void setRemainingExpenseCost(String remainingExpenseCost)
    throws PhoenixException
    {
    	setValue(77, remainingExpenseCost);
    }
    @Deprecated
    public void setActualMaterialCost(String actualMaterialCost)
    throws PhoenixException
    {
    	setValue(78, actualMaterialCost);
    }
    @Deprecated
    public void setPerformancePercentComplete(String performancePercentComplete)
    throws PhoenixException
    {
    	setValue(79, performancePercentComplete);
    }
    /**
     * The variance finish date is slot 80. The first-variance finish date is the separate slot
     * 102, set by setVar1FinishDate.
     */
    @Deprecated
    public void setVarFinishDate(String varFinishDate)
    throws PhoenixException
    {
    	setValue(80, varFinishDate);
    }
    @Deprecated
    public void setAccountingVariance(String accountingVariance)
    throws PhoenixException
    {
    	setValue(81, accountingVariance);
    }
    @Deprecated
    public void setVarExpenseCost(String varExpenseCost)
    throws PhoenixException
    {
    	setValue(82, varExpenseCost);
    }
    @Deprecated
    public void setBLPlannedNonLaborUnits(String blPlannedNonLaborUnits)
    throws PhoenixException
    {
    	setValue(83, blPlannedNonLaborUnits);
    }
    @Deprecated
    public void setAtCompletionDuration(String atCompletionDuration)
    throws PhoenixException
    {
    	setValue(84, atCompletionDuration);
    }
    @Deprecated
    public void setCostVariance(String costVariance)
    throws PhoenixException
    {
    	setValue(85, costVariance);
    }
    @Deprecated
    public void setWbsName(String wbsName)
    throws PhoenixException
    {
    	setValue(86, wbsName);
    }
    @Deprecated
    public void setToCompletePerformanceIndex(String toCompletePerformanceIndex)
    throws PhoenixException
    {
    	setValue(87, toCompletePerformanceIndex);
    }
    @Deprecated
    public void setCostVarianceIndexLaborUnits(String costVarianceIndexLaborUnits)
    throws PhoenixException
    {
    	setValue(88, costVarianceIndexLaborUnits);
    }
    @Deprecated
    public void setPlannedExpenseCost(String plannedExpenseCost)
    throws PhoenixException
    {
    	setValue(89, plannedExpenseCost);
    }
    @Deprecated
    public void setSchedulePerfIndexLaborUnits(String scheduleIndexLaborUnits)
    throws PhoenixException
    {
    	setValue(90, scheduleIndexLaborUnits);
    }
    @Deprecated
    public void setNonLaborUnitsCompletePercent(String nonLaborUnitsCompletePercent)
    throws PhoenixException
    {
    	setValue(91, nonLaborUnitsCompletePercent);
    }
    @Deprecated
    public void setPhysicalPercentComplete(String physicalPercentComplete)
    throws PhoenixException
    {
    	setValue(92, physicalPercentComplete);
    }
    @Deprecated
    public void setPrimaryResourceShortName(String primaryResourceShortName)
    throws PhoenixException
    {
    	setValue(93, primaryResourceShortName);
    }
    /**
     * Budget at completion at 94 and estimate at completion cost at 43 are independent. Neither
     * setter updates the other or a variance slot such as variance at completion at 66.
     */
    @Deprecated
    public void setBudgetAtCompletion(String budgetAtCompletion)
    throws PhoenixException
    {
    	setValue(94, budgetAtCompletion);
    }
    @Deprecated
    public void setActualThisPeriodLaborCost(String actualThisPeriodLaborCost)
    throws PhoenixException
    {
    	setValue(95, actualThisPeriodLaborCost);
    }
    @Deprecated
    public void setCostPerformanceIndex(String costPerformanceIndex)
    throws PhoenixException
    {
    	setValue(96, costPerformanceIndex);
    }
    @Deprecated
    public void setPlannedCost(String plannedCost)
    throws PhoenixException
    {
    	setValue(97, plannedCost);
    }
    /**
     * Position 98 holds the at-completion non-labor units. The plain at-completion units value is
     * the next setter but two, at 101, and at-completion labor units are at 22.
     */
    @Deprecated
    public void setAtCompletionNonLaborUnits(String atCompletionNonLaborUnits)
    throws PhoenixException
    {
    	setValue(98, atCompletionNonLaborUnits);
    }
    /**
     * Position 99 holds the variance duration. The first-variance duration is 54 and the actual
     * duration is 3, and none of them is computed from the others here.
     */
    @Deprecated
    public void setVarDuration(String varDuration)
    throws PhoenixException
    {
    	setValue(99, varDuration);
    }
    @Deprecated
    public void setAtCompletionExpenseCost(String atCompletionExpenseCost)
    throws PhoenixException
    {
    	setValue(100, atCompletionExpenseCost);
    }
    @Deprecated
    public void setAtCompletionUnits(String atCompletionUnits)
    throws PhoenixException
    {
    	setValue(101, atCompletionUnits);
    }
    @Deprecated
    public void setVar1FinishDate(String var1FinishDate)
    throws PhoenixException
    {
    	setValue(102, var1FinishDate);
    }
    @Deprecated
    public void setActualUnits(String actualUnits)
    throws PhoenixException
    {
    	setValue(103, actualUnits);
    }
    @Deprecated
    public void setCostPercentOfPlanned(String costPercentOfPlanned)
    throws PhoenixException
    {
    	setValue(104, costPercentOfPlanned);
    }
    @Deprecated
    public void setActualThisPeriodNonLaborCost(String actualThisPeriodNonLaborCost)
    throws PhoenixException
    {
    	setValue(105, actualThisPeriodNonLaborCost);
    }
    /**
     * The finish date is slot 106. The baseline, variance and first-variance finishes are slots 8,
     * 80 and 102, so four distinct setters cover the finish dates.
     */
    @Deprecated
    public void setFinishDate(String finishDate)
    throws PhoenixException
    {
    	setValue(106, finishDate);
    }
    /**
     * The calendar name at 107 is only text to this class. No calendar is looked up or checked
     * when it is set, so an unknown name passes straight to setValue.
     */
    @Deprecated
    public void setCalendarName(String calendarName)
    throws PhoenixException
    {
    	setValue(107, calendarName);
    }
    @Deprecated
    public void setCostVarianceLaborUnits(String costVarianceLaborUnits)
    throws PhoenixException
    {
    	setValue(108, costVarianceLaborUnits);
    }
    @Deprecated
    public void setSchedulePerformanceIndex(String schedulePerformanceIndex)
    throws PhoenixException
    {
    	setValue(109, schedulePerformanceIndex);
    }
    @Deprecated
    public void setVarianceAtCompletionLaborUnits(String varianceAtCompletionLaborUnits)
    throws PhoenixException
    {
    	setValue(110, varianceAtCompletionLaborUnits);
    }
    @Deprecated
    public void setVar1StartDate(String var1StartDate)
    throws PhoenixException
    {
    	setValue(111, var1StartDate);
    }
    @Deprecated
    public void setVar1MaterialCost(String var1MaterialCost)
    throws PhoenixException
    {
    	setValue(112, var1MaterialCost);
    }
    @Deprecated
    public void setEarnedValueLaborUnits(String earnedValueLaborUnits)
    throws PhoenixException
    {
    	setValue(113, earnedValueLaborUnits);
    }
    /**
     * The baseline planned cost at 114 sits apart from the baseline component costs at 76, 33, 21
     * and 41 for labor, non-labor, material and expense. None of them is summed into the total
     * here.
     */
    @Deprecated
    public void setBLPlannedCost(String baslinePlannedCost)
    throws PhoenixException
    {
    	setValue(114, baslinePlannedCost);
    }
    @Deprecated
    public void setVarMaterialCost(String varMaterialCost)
    throws PhoenixException
    {
    	setValue(115, varMaterialCost);
    }
    @Deprecated
    public void setScheduleVarianceIndex(String scheduleVarianceIndex)
    throws PhoenixException
    {
    	setValue(116, scheduleVarianceIndex);
    }
    @Deprecated
    public void setBLDuration(String baselineDuration)
    throws PhoenixException
    {
    	setValue(117, baselineDuration);
    }
    @Deprecated
    public void setActualProgressDate(String actualProgressDate)
    throws PhoenixException
    {
    	setValue(118, actualProgressDate);
    }
    /**
     * Owner name at 119 and owner id at 120 are set by separate calls. A caller changing the owner
     * must make both calls to keep them matched, because nothing here links them.
     */
    @Deprecated
    public void setOwnerName(String ownerName)
    throws PhoenixException
    {
    	setValue(119, ownerName);
    }
    /**
     * Position 120 is the highest used by any setter. Create date and last update date appear
     * among the getters but have no setter, so this class offers no write path for them.
     */
    @Deprecated
    public void setOwnerId(String ownerId)
    throws PhoenixException
    {
    	setValue(120, ownerId);
    }

    /**
     * Returns the <code><B>ActivityId</B></code> field of the Business Object.
     *
     * @throws PhoenixException
     */

    @Deprecated
    public String getActivityId()
        throws PhoenixException
    {
        // Reads through the FLD_ActivityId constant instead of a literal position, so unlike
        // setActivityId's 0 it does not depend on the field's place in PxActivityDef.
        return getValue(PxActivityDef.FLD_ActivityId);
    }
    /**
     * Each getter below returns getValue for one FLD_ constant of PxActivityDef as a String.
     * Nothing is converted, cached or defaulted in this class, so what comes back for an unset
     * field is decided entirely by getValue.
     */
    @Deprecated
    public String getVar1NonLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_Var1NonLaborUnits);
    }
    @Deprecated
    public String getPlannedMaterialCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_PlannedMaterialCost);
    }
    @Deprecated
    public String getActualDuration()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ActualDuration);
    }
    @Deprecated
    public String getAtCompletionNonLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_AtCompletionNonLaborCost);
    }
    @Deprecated
    public String getActualLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ActualLaborCost);
    }
    @Deprecated
    public String getPlannedNonLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_PlannedNonLaborCost);
    }
    @Deprecated
    public String getAtCompletionMaterialCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_AtCompletionMaterialCost);
    }
    /**
     * Reads the field that setBLFinishDate writes at position 8. If FLD_BLFinishDate and that
     * position ever name different fields, a value that was set is not the one read back.
     */
    @Deprecated
    public String getBLFinishDate()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BLFinishDate);
    }
    @Deprecated
    public String getCostPercentComplete()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_CostPercentComplete);
    }
    @Deprecated
    public String getBLPlannedLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BLPlannedLaborUnits);
    }
    @Deprecated
    public String getActualNonLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ActualNonLaborCost);
    }
    @Deprecated
    public String getVarLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_VarLaborCost);
    }
    @Deprecated
    public String getStartDate()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_StartDate);
    }
    @Deprecated
    public String getVar1NonLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_Var1NonLaborCost);
    }
    @Deprecated
    public String getRemainingLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_RemainingLaborCost);
    }
    @Deprecated
    public String getPlannedValueLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_PlannedValueLaborUnits);
    }
    @Deprecated
    public String getEstimateToComplete()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_EstimateToComplete);
    }
    @Deprecated
    public String getAtCompletionLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_AtCompletionLaborCost);
    }
    @Deprecated
    public String getScheduleVariance()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ScheduleVariance);
    }
    /**
     * Returns Critical as whatever text is stored. Because no boolean form is enforced on either
     * side, callers comparing it must use the same spelling the writer used.
     */
    @Deprecated
    public String getCritical()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_Critical);
    }
    @Deprecated
    public String getBLPlannedMaterialCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BLPlannedMaterialCost);
    }
    @Deprecated
    public String getAtCompletionLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_AtCompletionLaborUnits);
    }
    @Deprecated
    public String getVarStartDate()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_VarStartDate);
    }
    @Deprecated
    public String getRemainingUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_RemainingUnits);
    }
    @Deprecated
    public String getScheduleVarianceLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ScheduleVarianceLaborUnits);
    }
    @Deprecated
    public String getCostPerformanceIndexLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_CostPerformanceIndexLaborUnits);
    }
    @Deprecated
    public String getPlannedLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_PlannedLaborCost);
    }
    @Deprecated
    public String getVarLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_VarLaborUnits);
    }
    @Deprecated
    public String getActualExpenseCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ActualExpenseCost);
    }
    @Deprecated
    public String getActualThisPeriodMaterialCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ActualThisPeriodMaterialCost);
    }
    @Deprecated
    public String getVar1ExpenseCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_Var1ExpenseCost);
    }
    /**
     * Reads the estimate-at-completion labor units written at 32.
     * setEstimateToCompletionLaborUnits writes a different slot, 46, read by
     * getEstimateToCompletionLaborUnits, so the two similar names must not be swapped.
     */
    @Deprecated
    public String getEstimateAtCompletionLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_EstimateAtCompletionLaborUnits);
    }
    @Deprecated
    public String getBLPlannedNonLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BLPlannedNonLaborCost);
    }
    @Deprecated
    public String getVar1Cost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_Var1Cost);
    }
    @Deprecated
    public String getVarNonLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_VarNonLaborCost);
    }
    @Deprecated
    public String getRemainingNonLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_RemainingNonLaborCost);
    }
    @Deprecated
    public String getLaborUnitsCompletePercent()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_LaborUnitsCompletePercent);
    }
    @Deprecated
    public String getMaterialCostPercentComplete()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_MaterialCostPercentComplete);
    }
    @Deprecated
    public String getPrimaryResourceName()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_PrimaryResourceName);
    }
    @Deprecated
    public String getRemainingCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_RemainingCost);
    }
    /**
     * Reads FLD_BLPlannedExpenseCost, the field that setBLPlannedExpenseCost writes at 41, not the
     * one setPlannedExpenseCost writes at 89.
     */
    @Deprecated
    public String getBLPlannedExpenseCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BLPlannedExpenseCost);
    }
    @Deprecated
    public String getDurationPercentOfPlanned()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_DurationPercentOfPlanned);
    }
    /**
     * Returns the estimate at completion cost written at 43 as text. Comparing it with budget at
     * completion from getBudgetAtCompletion requires the caller to parse both Strings.
     */
    @Deprecated
    public String getEstimateAtCompletionCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_EstimateAtCompletionCost);
    }
    @Deprecated
    public String getUnitsPercentComplete()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_UnitsPercentComplete);
    }
    @Deprecated
    public String getSchedulePercentComplete()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_SchedulePercentComplete);
    }
    @Deprecated
    public String getEstimateToCompletionLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_EstimateToCompletionLaborUnits);
    }
    /**
     * Baseline planned duration, written at 47. getBLDuration further down reads the other
     * baseline duration field, written at 117.
     */
    @Deprecated
    public String getBLPlannedDuration()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BLPlannedDuration);
    }
    @Deprecated
    public String getVarCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_VarCost);
    }
    @Deprecated
    public String getExpenseCostPercentComplete()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ExpenseCostPercentComplete);
    }
    @Deprecated
    public String getNonLaborCostPercentComplete()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_NonLaborCostPercentComplete);
    }
    @Deprecated
    public String getLaborCostPercentComplete()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_LaborCostPercentComplete);
    }
    @Deprecated
    public String getDurationPercentComplete()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_DurationPercentComplete);
    }
    @Deprecated
    public String getPlannedValueCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_PlannedValueCost);
    }
    @Deprecated
    public String getVar1Duration()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_Var1Duration);
    }
    /**
     * Data date as stored. getActualProgressDate reads a separate field written at 118, and no
     * ordering between the two dates is checked in this class.
     */
    @Deprecated
    public String getDataDate()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_DataDate);
    }
    @Deprecated
    public String getPlannedUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_PlannedUnits);
    }
    @Deprecated
    public String getVar1LaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_Var1LaborCost);
    }
    @Deprecated
    public String getEarnedValueCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_EarnedValueCost);
    }
    @Deprecated
    public String getWbsShortName()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_WbsShortName);
    }
    @Deprecated
    public String getBLStartDate()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BLStartDate);
    }
    /**
     * The four late-date getters from here on read FLD_BLLateStart, FLD_BL1LateStart,
     * FLD_BLLateFinish and FLD_BL1LateFinish, which match setter positions 61 to 64 in that order.
     */
    @Deprecated
    public String getBLLateStart()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BLLateStart);
    }
    @Deprecated
    public String getBL1LateStart()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BL1LateStart);
    }
    @Deprecated
    public String getBLLateFinish()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BLLateFinish);
    }
    @Deprecated
    public String getBL1LateFinish()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BL1LateFinish);
    }
    /**
     * General percent complete, written at 65. Each of its variants has its own getter and field,
     * so reading this one says nothing about the physical or duration percentages.
     */
    @Deprecated
    public String getPercentComplete()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_PercentComplete);
    }
    @Deprecated
    public String getVarianceAtCompletion()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_VarianceAtCompletion);
    }
    @Deprecated
    public String getAtCompletionCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_AtCompletionCost);
    }
    @Deprecated
    public String getVar1LaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_Var1LaborUnits);
    }
    /**
     * Returns only the field written at 69. It is not a total of the actual labor, non-labor,
     * material and expense getters; any total a caller wants must be computed from those
     * separately.
     */
    @Deprecated
    public String getActualCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ActualCost);
    }
    @Deprecated
    public String getVarNonLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_VarNonLaborUnits);
    }
    @Deprecated
    public String getAccountingVarianceLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_AccountingVarianceLaborUnits);
    }
    @Deprecated
    public String getRemainingMaterialCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_RemainingMaterialCost);
    }
    @Deprecated
    public String getScheduleVarIndexLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ScheduleVarIndexLaborUnits);
    }
    /**
     * Remaining float comes back as a String. Numeric use needs parsing by the caller, who must
     * handle empty or non-numeric text if getValue yields it.
     */
    @Deprecated
    public String getRemainingFloat()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_RemainingFloat);
    }
    @Deprecated
    public String getCostVarianceIndex()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_CostVarianceIndex);
    }
    @Deprecated
    public String getBLPlannedLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BLPlannedLaborCost);
    }
    @Deprecated
    public String getRemainingExpenseCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_RemainingExpenseCost);
    }
    @Deprecated
    public String getActualMaterialCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ActualMaterialCost);
    }
    @Deprecated
    public String getPerformancePercentComplete()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_PerformancePercentComplete);
    }
    /**
     * Variance finish date, written at 80. getVar1FinishDate reads the first-variance finish
     * written at 102.
     */
    @Deprecated
    public String getVarFinishDate()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_VarFinishDate);
    }
    @Deprecated
    public String getAccountingVariance()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_AccountingVariance);
    }
    @Deprecated
    public String getVarExpenseCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_VarExpenseCost);
    }
    @Deprecated
    public String getBLPlannedNonLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BLPlannedNonLaborUnits);
    }
    @Deprecated
    public String getAtCompletionDuration()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_AtCompletionDuration);
    }
    @Deprecated
    public String getCostVariance()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_CostVariance);
    }
    /**
     * WBS name, set at 86. The short form is read separately by getWbsShortName, whose field is
     * written at 59.
     */
    @Deprecated
    public String getWbsName()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_WbsName);
    }
    @Deprecated
    public String getToCompletePerformanceIndex()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ToCompletePerformanceIndex);
    }
    @Deprecated
    public String getCostVarianceIndexLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_CostVarianceIndexLaborUnits);
    }
    @Deprecated
    public String getPlannedExpenseCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_PlannedExpenseCost);
    }
    @Deprecated
    public String getSchedulePerfIndexLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_SchedulePerfIndexLaborUnits);
    }
    @Deprecated
    public String getNonLaborUnitsCompletePercent()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_NonLaborUnitsCompletePercent);
    }
    @Deprecated
    public String getPhysicalPercentComplete()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_PhysicalPercentComplete);
    }
    @Deprecated
    public String getPrimaryResourceShortName()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_PrimaryResourceShortName);
    }
    /**
     * Budget at completion, written at 94. No other getter here derives a value from it.
     */
    @Deprecated
    public String getBudgetAtCompletion()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BudgetAtCompletion);
    }
    @Deprecated
    public String getActualThisPeriodLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ActualThisPeriodLaborCost);
    }
    @Deprecated
    public String getCostPerformanceIndex()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_CostPerformanceIndex);
    }
    @Deprecated
    public String getPlannedCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_PlannedCost);
    }
    @Deprecated
    public String getAtCompletionNonLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_AtCompletionNonLaborUnits);
    }
    @Deprecated
    public String getVarDuration()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_VarDuration);
    }
    @Deprecated
    public String getAtCompletionExpenseCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_AtCompletionExpenseCost);
    }
    @Deprecated
    public String getAtCompletionUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_AtCompletionUnits);
    }
    @Deprecated
    public String getVar1FinishDate()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_Var1FinishDate);
    }
    @Deprecated
    public String getActualUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ActualUnits);
    }
    @Deprecated
    public String getCostPercentOfPlanned()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_CostPercentOfPlanned);
    }
    @Deprecated
    public String getActualThisPeriodNonLaborCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ActualThisPeriodNonLaborCost);
    }
    @Deprecated
    public String getFinishDate()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_FinishDate);
    }
    /**
     * Calendar name, written at 107, returned as text with no check that such a calendar exists.
     */
    @Deprecated
    public String getCalendarName()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_CalendarName);
    }
    @Deprecated
    public String getCostVarianceLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_CostVarianceLaborUnits);
    }
    @Deprecated
    public String getSchedulePerformanceIndex()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_SchedulePerformanceIndex);
    }
    @Deprecated
    public String getVarianceAtCompletionLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_VarianceAtCompletionLaborUnits);
    }
    @Deprecated
    public String getVar1StartDate()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_Var1StartDate);
    }
    @Deprecated
    public String getVar1MaterialCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_Var1MaterialCost);
    }
    @Deprecated
    public String getEarnedValueLaborUnits()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_EarnedValueLaborUnits);
    }
    @Deprecated
    public String getBLPlannedCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BLPlannedCost);
    }
    @Deprecated
    public String getVarMaterialCost()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_VarMaterialCost);
    }
    @Deprecated
    public String getScheduleVarianceIndex()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ScheduleVarianceIndex);
    }
    /**
     * Baseline duration, written at 117. It is distinct from getBLPlannedDuration's field, written
     * at 47.
     */
    @Deprecated
    public String getBLDuration()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_BLDuration);
    }
    @Deprecated
    public String getActualProgressDate()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_ActualProgressDate);
    }
    @Deprecated
    public String getOwnerName()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_OwnerName);
    }
    /**
     * Owner id, written at 120, the last setter position. Read it together with getOwnerName if
     * the two must match, since each comes from its own field.
     */
    @Deprecated
    public String getOwnerId()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_OwnerId);
    }
    /**
     * Create date has a getter but no setter in this class, so through PxActivity it can only be
     * read; its value comes from outside this class.
     */
    @Deprecated
    public String getCreateDate()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_CreateDate);
    }
    /**
     * Last update date is likewise read-only here: no setValue call in this class targets it, so
     * any value it returns was set elsewhere.
     */
    @Deprecated
    public String getLastUpdateDate()
    throws PhoenixException
    {
        return getValue(PxActivityDef.FLD_LastUpdateDate);
    }
}
