/*
 * Holds one activity's cumulative actuals, past-period totals and derived this-period values for
 * labor, non-labor, material, expense, earned value and planned value, along with three lists of
 * its assignments grouped by resource kind. LoadSyncHandler fills the cumulative and past-period
 * fields from database rows and attaches the assignments. ActivitySyncHandler then derives each
 * this-period field, either by summing the attached assignments' this-period figures or by
 * subtracting the past-period total from the cumulative actual. persist binds two of the derived
 * values into an update of the task row keyed by activityId, and toString renders the loaded
 * values and assignments as tagged text.
 */
package com.pelsavia.syncthisperiod;

import com.pelsavia.bo.base.c.d;
import com.pelsavia.services.helper.Persistable;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to hold activity data that could be sync'd based upon
 * This-Period-Actuals (and assignment data, if present).
 */
public class ActivityData implements Persistable {

	/**
	 * Database key of the activity. persist binds it as the third parameter, so it selects which
	 * task row the update touches; it stays 0 until setActivityId is called.
	 */
	private int activityId;
	/**
	 * Each measure comes as three fields: the cumulative actual as loaded, the total already
	 * recorded for past periods, and the this-period value. Without assignments,
	 * ActivitySyncHandler sets this-period to actual minus past total, e.g. 120.0 - 100.0 = 20.0.
	 */
	private double actualLaborUnits;
	/**
	 * ActivitySyncHandler writes this either as the sum of the labor assignments' this-period
	 * units or as actualLaborUnits minus totalPastPeriodLaborUnits. persist binds it first, into
	 * act_this_per_work_qty.
	 */
	private double thisPeriodActualLaborUnits;
	private double totalPastPeriodLaborUnits;
	private double actualLaborCost;
	private double thisPeriodActualLaborCost;
	private double totalPastPeriodLaborCost;
	/**
	 * Non-labor units follow the same rule as labor units but use the non-labor assignment list.
	 * thisPeriodActualNonLaborUnits is the second value persist binds, into
	 * act_this_per_equip_qty.
	 */
	private double actualNonLaborUnits;
	private double thisPeriodActualNonLaborUnits;
	private double totalPastPeriodNonLaborUnits;
	private double actualNonLaborCost;
	private double thisPeriodActualNonLaborCost;
	private double totalPastPeriodNonLaborCost;
	/**
	 * Material has cost fields only, so ActivitySyncHandler sums only the material assignments'
	 * this-period cost.
	 */
	private double actualMaterialCost;
	private double thisPeriodActualMaterialCost;
	private double totalPastPeriodMaterialCost;
	/**
	 * Expense has no assignment list, so its this-period cost is always derived by subtraction.
	 */
	private double actualExpenseCost;
	private double thisPeriodActualExpenseCost;
	private double totalPastPeriodExpenseCost;
	/**
	 * Earned value and planned value never come from assignments. ActivitySyncHandler always
	 * subtracts the past-period total from the loaded value, e.g. 50.0 - 30.0 = 20.0.
	 */
	private double earnedValueLaborUnits;
	private double thisPeriodEarnedValueLaborUnits;
	private double totalPastPeriodEarnedValueLaborUnits;
	private double earnedValueCost;
	private double thisPeriodEarnedValueCost;
	private double totalPastPeriodEarnedValueCost;
	private double plannedValueLaborUnits;
	private double thisPeriodPlannedValueLaborUnits;
	private double totalPastPeriodPlannedValueLaborUnits;
	private double plannedValueCost;
	private double thisPeriodPlannedValueCost;
	private double totalPastPeriodPlannedValueCost;

	/* List to hold labor assignments */
	private List<AssignmentData> laborAssignments = new ArrayList<AssignmentData>();

	/* List to hold non-labor assignments */
	private List<AssignmentData> nonLaborAssignments = new ArrayList<AssignmentData>();

	/* List to hold material assignments */
	private List<AssignmentData> materialAssignments = new ArrayList<AssignmentData>();

	/**
	 * Constructor
	 */
	public ActivityData() {
		
	}
	
	/**
	 * The three placeholders are bound by persist in this order: this-period labor units,
	 * this-period non-labor units, then the activity id. The type array and the value array in
	 * persist must keep the same order and length. No other this-period field is written by this
	 * statement.
	 */
	private static final String ACTIVITY_UPDATE_SQL =
		"update task set " +
		"task.act_this_per_work_qty = ?, " +
		"task.act_this_per_equip_qty = ? " +
		"where task.task_id = ?";
	
	/**
	 * Method to return a clause comprised of an update SQL
	 * query to be used in persisting the object data to the underlying
	 * database.
	 */
	public d persist() {
		/* create clause based on sql and sql-types as well as bind params */
		return new d(ACTIVITY_UPDATE_SQL,
				new int[] {Types.DOUBLE, Types.DOUBLE, Types.INTEGER},
				new Object[] {Double.valueOf(this.thisPeriodActualLaborUnits),
				Double.valueOf(this.thisPeriodActualNonLaborUnits),
				Integer.valueOf(this.activityId)});
	}
	
	/**
	 * The getters and setters store and return values without checks, so negative or NaN inputs
	 * flow straight into the sums and subtractions in ActivitySyncHandler.
	 */
	public int getActivityId() {
		return activityId;
	}
	
	/**
	 * LoadSyncHandler sets this from the ActivityId column of the Activity rows.
	 */
	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}
	
	/**
	 * LoadSyncHandler reads each past-period total from a TotalPastPeriod column. It serves only
	 * as the amount subtracted from the matching cumulative value.
	 */
	public double getTotalPastPeriodExpenseCost() {
		return totalPastPeriodExpenseCost;
	}

	public void setTotalPastPeriodExpenseCost(double totalPastPeriodExpenseCost) {
		this.totalPastPeriodExpenseCost = totalPastPeriodExpenseCost;
	}

	public double getTotalPastPeriodLaborCost() {
		return totalPastPeriodLaborCost;
	}

	public void setTotalPastPeriodLaborCost(double totalPastPeriodLaborCost) {
		this.totalPastPeriodLaborCost = totalPastPeriodLaborCost;
	}

	public double getTotalPastPeriodLaborUnits() {
		return totalPastPeriodLaborUnits;
	}

	public void setTotalPastPeriodLaborUnits(double totalPastPeriodLaborUnits) {
		this.totalPastPeriodLaborUnits = totalPastPeriodLaborUnits;
	}

	public double getTotalPastPeriodMaterialCost() {
		return totalPastPeriodMaterialCost;
	}

	public void setTotalPastPeriodMaterialCost(double totalPastPeriodMaterialCost) {
		this.totalPastPeriodMaterialCost = totalPastPeriodMaterialCost;
	}

	public double getTotalPastPeriodNonLaborCost() {
		return totalPastPeriodNonLaborCost;
	}

	public void setTotalPastPeriodNonLaborCost(double totalPastPeriodNonLaborCost) {
		this.totalPastPeriodNonLaborCost = totalPastPeriodNonLaborCost;
	}

	public double getTotalPastPeriodNonLaborUnits() {
		return totalPastPeriodNonLaborUnits;
	}

	public void setTotalPastPeriodNonLaborUnits(double totalPastPeriodNonLaborUnits) {
		this.totalPastPeriodNonLaborUnits = totalPastPeriodNonLaborUnits;
	}

	public double getTotalPastPeriodEarnedValueCost() {
		return totalPastPeriodEarnedValueCost;
	}

	public void setTotalPastPeriodEarnedValueCost(
			double totalPastPeriodEarnedValueCost) {
		this.totalPastPeriodEarnedValueCost = totalPastPeriodEarnedValueCost;
	}

	public double getTotalPastPeriodEarnedValueLaborUnits() {
		return totalPastPeriodEarnedValueLaborUnits;
	}

	public void setTotalPastPeriodEarnedValueLaborUnits(
			double totalPastPeriodEarnedValueLaborUnits) {
		this.totalPastPeriodEarnedValueLaborUnits = totalPastPeriodEarnedValueLaborUnits;
	}

	public double getTotalPastPeriodPlannedValueCost() {
		return totalPastPeriodPlannedValueCost;
	}

	public void setTotalPastPeriodPlannedValueCost(
			double totalPastPeriodPlannedValueCost) {
		this.totalPastPeriodPlannedValueCost = totalPastPeriodPlannedValueCost;
	}

	public double getTotalPastPeriodPlannedValueLaborUnits() {
		return totalPastPeriodPlannedValueLaborUnits;
	}

	public void setTotalPastPeriodPlannedValueLaborUnits(
			double totalPastPeriodPlannedValueLaborUnits) {
		this.totalPastPeriodPlannedValueLaborUnits = totalPastPeriodPlannedValueLaborUnits;
	}

	/**
	 * ActivitySyncHandler calls the this-period setters after the load. Before that, each field
	 * holds the default 0.0.
	 */
	public double getThisPeriodActualExpenseCost() {
		return thisPeriodActualExpenseCost;
	}

	public void setThisPeriodActualExpenseCost(double thisPeriodActualExpenseCost) {
		this.thisPeriodActualExpenseCost = thisPeriodActualExpenseCost;
	}

	public double getThisPeriodActualLaborCost() {
		return thisPeriodActualLaborCost;
	}

	public void setThisPeriodActualLaborCost(double thisPeriodActualLaborCost) {
		this.thisPeriodActualLaborCost = thisPeriodActualLaborCost;
	}

	/**
	 * persist reads this field when it is called, so the value present at that moment is the one
	 * written.
	 */
	public double getThisPeriodActualLaborUnits() {
		return thisPeriodActualLaborUnits;
	}

	public void setThisPeriodActualLaborUnits(double thisPeriodActualLaborUnits) {
		this.thisPeriodActualLaborUnits = thisPeriodActualLaborUnits;
	}

	public double getThisPeriodActualMaterialCost() {
		return thisPeriodActualMaterialCost;
	}

	public void setThisPeriodActualMaterialCost(double thisPeriodActualMaterialCost) {
		this.thisPeriodActualMaterialCost = thisPeriodActualMaterialCost;
	}

	public double getThisPeriodActualNonLaborCost() {
		return thisPeriodActualNonLaborCost;
	}

	public void setThisPeriodActualNonLaborCost(double thisPeriodActualNonLaborCost) {
		this.thisPeriodActualNonLaborCost = thisPeriodActualNonLaborCost;
	}

	public double getThisPeriodActualNonLaborUnits() {
		return thisPeriodActualNonLaborUnits;
	}

	public void setThisPeriodActualNonLaborUnits(
			double thisPeriodActualNonLaborUnits) {
		this.thisPeriodActualNonLaborUnits = thisPeriodActualNonLaborUnits;
	}

	public double getThisPeriodEarnedValueCost() {
		return thisPeriodEarnedValueCost;
	}

	public void setThisPeriodEarnedValueCost(double thisPeriodEarnedValueCost) {
		this.thisPeriodEarnedValueCost = thisPeriodEarnedValueCost;
	}

	public double getThisPeriodEarnedValueLaborUnits() {
		return thisPeriodEarnedValueLaborUnits;
	}

	public void setThisPeriodEarnedValueLaborUnits(
			double thisPeriodEarnedValueLaborUnits) {
		this.thisPeriodEarnedValueLaborUnits = thisPeriodEarnedValueLaborUnits;
	}

	public double getThisPeriodPlannedValueCost() {
		return thisPeriodPlannedValueCost;
	}

	public void setThisPeriodPlannedValueCost(double thisPeriodPlannedValueCost) {
		this.thisPeriodPlannedValueCost = thisPeriodPlannedValueCost;
	}

	public double getThisPeriodPlannedValueLaborUnits() {
		return thisPeriodPlannedValueLaborUnits;
	}

	public void setThisPeriodPlannedValueLaborUnits(
			double thisPeriodPlannedValueLaborUnits) {
		this.thisPeriodPlannedValueLaborUnits = thisPeriodPlannedValueLaborUnits;
	}

	/**
	 * The plain earned value, planned value and actual setters are filled from the like-named
	 * columns of the Activity load.
	 */
	public double getEarnedValueCost() {
		return earnedValueCost;
	}

	public void setEarnedValueCost(double earnedValueCost) {
		this.earnedValueCost = earnedValueCost;
	}

	public double getEarnedValueLaborUnits() {
		return earnedValueLaborUnits;
	}

	public void setEarnedValueLaborUnits(double earnedValueLaborUnits) {
		this.earnedValueLaborUnits = earnedValueLaborUnits;
	}

	public double getActualExpenseCost() {
		return actualExpenseCost;
	}

	public void setActualExpenseCost(double actualExpenseCost) {
		this.actualExpenseCost = actualExpenseCost;
	}

	public double getActualLaborCost() {
		return actualLaborCost;
	}

	public void setActualLaborCost(double actualLaborCost) {
		this.actualLaborCost = actualLaborCost;
	}

	public double getActualLaborUnits() {
		return actualLaborUnits;
	}

	public void setActualLaborUnits(double actualLaborUnits) {
		this.actualLaborUnits = actualLaborUnits;
	}

	public double getActualMaterialCost() {
		return actualMaterialCost;
	}

	public void setActualMaterialCost(double actualMaterialCost) {
		this.actualMaterialCost = actualMaterialCost;
	}

	public double getActualNonLaborCost() {
		return actualNonLaborCost;
	}

	public void setActualNonLaborCost(double actualNonLaborCost) {
		this.actualNonLaborCost = actualNonLaborCost;
	}

	public double getActualNonLaborUnits() {
		return actualNonLaborUnits;
	}

	public void setActualNonLaborUnits(double actualNonLaborUnits) {
		this.actualNonLaborUnits = actualNonLaborUnits;
	}

	public double getPlannedValueCost() {
		return plannedValueCost;
	}

	public void setPlannedValueCost(double plannedValueCost) {
		this.plannedValueCost = plannedValueCost;
	}

	public double getPlannedValueLaborUnits() {
		return plannedValueLaborUnits;
	}

	public void setPlannedValueLaborUnits(double plannedValueLaborUnits) {
		this.plannedValueLaborUnits = plannedValueLaborUnits;
	}

	/* convenience methods for Labor assignments */
	void addLaborAssignment(AssignmentData assignment) {
		// Appends without checking for duplicates or null, so an assignment added twice is counted
		// twice in ActivitySyncHandler's sums.
		this.laborAssignments.add(assignment);
	}

	/**
	 * True once at least one labor assignment has been added. ActivitySyncHandler uses it to
	 * choose summing over subtraction.
	 */
	boolean hasLaborAssignments() {
		return this.laborAssignments.size() > 0;
	}

	/**
	 * Returns the list field itself, not a copy, so changes made by the caller show up in this
	 * activity.
	 */
	List<AssignmentData> getLaborAssignments() {
		return this.laborAssignments;
	}

	/* convenience methods for Non-Labor assignments */
	void addNonLaborAssignment(AssignmentData assignment) {
		// Same rule as the labor list: no duplicate or null check.
		this.nonLaborAssignments.add(assignment);
	}

	/**
	 * An empty list sends ActivitySyncHandler to the subtraction rule for non-labor cost and
	 * units.
	 */
	boolean hasNonLaborAssignments() {
		return this.nonLaborAssignments.size() > 0;
	}

	List<AssignmentData> getNonLaborAssignments() {
		return this.nonLaborAssignments;
	}

	/* convenience methods for Material assignments */
	void addMaterialAssignment(AssignmentData assignment) {
		// Same rule as the other lists: appended as given.
		this.materialAssignments.add(assignment);
	}

	/**
	 * An empty list makes material cost fall back to actual minus past-period total.
	 */
	boolean hasMaterialAssignments() {
		return this.materialAssignments.size() > 0;
	}

	List<AssignmentData> getMaterialAssignments() {
		return this.materialAssignments;
	}

	/* String representation of this object. */
	public String toString() {
		// 128 is only the starting capacity; the builder grows as the text lengthens.
		StringBuilder buf = new StringBuilder(128);

		// Values are inserted without escaping, so the text is tag-shaped but has no root element.
		// Doubles print in Java's default form, e.g. 20.0, and the this-period and past-period
		// fields are not included.
		buf.append("<ActivityId>" + this.activityId + "</ActivityId>");
		buf.append("<ActualLaborUnits>" + this.actualLaborUnits + "</ActualLaborUnits>");
		buf.append("<ActualLaborCost>" + this.actualLaborCost + "</ActualLaborCost>");
		buf.append("<ActualNonLaborUnits>"+ this.actualNonLaborUnits +"</ActualNonLaborUnits>");
		buf.append("<ActualNonLaborCost>" + this.actualNonLaborCost + "</ActualNonLaborCost>");
		buf.append("<ActualMaterialCost>" + this.actualMaterialCost + "</ActualMaterialCost>");
		buf.append("<ActualExpenseCost>" + this.actualExpenseCost + "</ActualExpenseCost>");
		buf.append("<EarnedVauleUnits>" + this.earnedValueLaborUnits + "</EarnedVauleUnits>");
		buf.append("<EarnedValueCost>" + this.earnedValueCost + "</EarnedValueCost>");
		buf.append("<PlannedValueLaborCost>" + this.plannedValueLaborUnits + "</PlannedValueLaborCost>");
		buf.append("<PlannedLaborCost>" + this.plannedValueCost + "</PlannedLaborCost>");

		// Each assignment's own toString is wrapped in an assignment tag whose type attribute
		// names its list. Labor entries come first, then non-labor, then material, each in
		// insertion order.
		for (int i = 0; i < this.laborAssignments.size(); i++) {
			buf.append("<assignment type=\"labor\">");
			buf.append(this.laborAssignments.get(i).toString());
			buf.append("</assignment>");
		}

		for (int i = 0; i < this.nonLaborAssignments.size(); i++) {
			buf.append("<assignment type=\"non-labor\">");
			buf.append(this.nonLaborAssignments.get(i).toString());
			buf.append("</assignment>");
		}

		for (int i = 0; i < this.materialAssignments.size(); i++) {
			buf.append("<assignment type=\"material\">");
			buf.append(this.materialAssignments.get(i).toString());
			buf.append("</assignment>");
		}


		return buf.toString();
	}

}
