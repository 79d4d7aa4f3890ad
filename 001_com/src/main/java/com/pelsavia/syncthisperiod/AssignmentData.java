/*
 * Holds one resource assignment's cumulative and past-period cost and units, plus the this-period
 * values that AssignmentSyncHandler sets to actual minus past total. LoadSyncHandler hands each
 * object both to its activity's assignment list and to the job, and ActivitySyncHandler sums the
 * this-period figures from the activity's lists. persist builds an update of the taskrsrc row
 * keyed by assignmentId.
 */
package com.pelsavia.syncthisperiod;

import com.pelsavia.bo.base.c.d;
import com.pelsavia.services.helper.Persistable;

import java.sql.Types;

/**
 * Class to hold assignment data whose this-period actuals are sync'd.
 */
public class AssignmentData implements Persistable {

	/**
	 * Key bound as the third placeholder in persist.
	 */
	private int assignmentId;
	/**
	 * Text taken from the ResourceType column. It is stored but not used by persist or by the sync
	 * arithmetic.
	 */
	private String resourceType;
	private int activityId;
	private double totalPastPeriodUnits;
	private double actualUnits;
	private double totalPastPeriodCost;
	private double actualCost;
	/**
	 * Holds 0.0 until set. AssignmentSyncHandler sets it to actualUnits minus
	 * totalPastPeriodUnits, e.g. 8.0 - 5.0 = 3.0.
	 */
	private double thisPeriodUnits;
	private double thisPeriodCost;
	
	/**
	 * The placeholders take, in order, this-period units, this-period cost and the assignment id;
	 * persist's type and value arrays follow that order.
	 */
	private static final String ASSIGNMENT_UPDATE_SQL =
		"update taskrsrc set " +
		"taskrsrc.act_this_per_qty = ?, " +
		"taskrsrc.act_this_per_cost = ? " +
		"where taskrsrc.taskrsrc_id = ?";
	
	public d persist() {
		/* create clause based on sql and sql-types as well as bind params */
		return new d(ASSIGNMENT_UPDATE_SQL,
				new int[] {Types.DOUBLE, Types.DOUBLE, Types.INTEGER},
				new Object[] {Double.valueOf(this.thisPeriodUnits),
				Double.valueOf(this.thisPeriodCost),
				Integer.valueOf(this.assignmentId)});
	}
	
	/**
	 * Constructor
	 */
	public AssignmentData() {

	}

	public int getActivityId() {
		return activityId;
	}

	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	public double getThisPeriodCost() {
		return thisPeriodCost;
	}

	public void setThisPeriodCost(double thisPeriodCost) {
		this.thisPeriodCost = thisPeriodCost;
	}

	public double getThisPeriodUnits() {
		return thisPeriodUnits;
	}

	public void setThisPeriodUnits(double thisPeriodUnits) {
		this.thisPeriodUnits = thisPeriodUnits;
	}

	public double getActualCost() {
		return actualCost;
	}

	public void setActualCost(double actualCost) {
		this.actualCost = actualCost;
	}

	public double getActualUnits() {
		return actualUnits;
	}

	public void setActualUnits(double actualUnits) {
		this.actualUnits = actualUnits;
	}

	public int getAssignmentId() {
		return assignmentId;
	}

	public void setAssignmentId(int assignmentId) {
		this.assignmentId = assignmentId;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public double getTotalPastPeriodCost() {
		return totalPastPeriodCost;
	}

	public void setTotalPastPeriodCost(double totalPastPeriodCost) {
		this.totalPastPeriodCost = totalPastPeriodCost;
	}

	public double getTotalPastPeriodUnits() {
		return totalPastPeriodUnits;
	}

	public void setTotalPastPeriodUnits(double totalPastPeriodUnits) {
		this.totalPastPeriodUnits = totalPastPeriodUnits;
	}

	/* String representation */
	public String toString() {
		// Only the loaded values are printed and the this-period fields are left out. A null
		// resource type prints as the text null.
		StringBuilder buf = new StringBuilder(128);

		buf.append("<AssignmentId>" + this.assignmentId + "</AssignmentId>");
		buf.append("<ActivityId>" + this.activityId + "</ActivityId>");
		buf.append("<ResourceType>" + this.resourceType + "</ResourceType>");
		buf.append("<TotalPastPeriodUnits>" + this.totalPastPeriodUnits + "</TotalPastPeriodUnits>");
		buf.append("<ActualUnits>" + this.actualUnits + "</ActualUnits>");
		buf.append("<TotalPastPeriodCost>" + this.totalPastPeriodCost + "</TotalPastPeriodCost>");
		buf.append("<ActualCost>" + this.actualCost + "</ActualCost>");

		return buf.toString();
	}

}
