/*
 * Derives this-period values for every activity the job holds, queues each activity for
 * persistence, then hands the job to the next handler. For labor, non-labor and material, an
 * activity with assignments gets the sum of its assignments' this-period figures, and one without
 * gets cumulative actual minus past-period total. Expense, earned value and planned value are
 * always derived by subtraction. The assignments' this-period fields must already be set, as
 * AssignmentSyncHandler does; if it has not run earlier in the chain, the sums read 0.0.
 */
package com.pelsavia.syncthisperiod;

import com.pelsavia.services.helper.PersistenceStoreException;

import java.util.Iterator;
import java.util.List;

/**
 * Class to calculate and re-store activity data
 */
public class ActivitySyncHandler extends BaseSyncHandler {

	/**
	 * Default constructor
	 */
	public ActivitySyncHandler() {
	}

	/**
	 * Constructor
	 * 
	 * @param next  the next Sync handler in the chain of responsibility
	 */
	public ActivitySyncHandler(SyncHandler next) {
		// Stores the next handler; the base class forwards the job to it once this handler
		// finishes.
		super(next);
	}

	/* to handle sync request */
	public void handleSyncRequest(SyncJobData jobData)
		throws PersistenceStoreException, SyncException {
		/* get activity data */
		List activities = jobData.getActivities();

		/* should we add this data to be persisted? */
		if (activities != null) {
			ActivityData activity;
			for (Iterator i = activities.iterator(); i.hasNext(); ) {
				// The list is raw, so an element that is not an ActivityData fails here with
				// ClassCastException.
				activity = (ActivityData)i.next();

				/* labor */
				double totalLaborCost;
				double totalLaborUnits;

				if (activity.hasLaborAssignments()) {
					List assignments = activity.getLaborAssignments();

					AssignmentData assignment;
					// The totals restart at 0.0 for each activity, so sums never carry over
					// between activities. For example, labor assignments with this-period cost 5.0
					// and 7.0 give 12.0.
					totalLaborCost = 0.0;
					totalLaborUnits = 0.0;

					for (Iterator j = assignments.iterator(); j.hasNext(); ) {
						assignment = (AssignmentData)j.next();
						totalLaborCost += assignment.getThisPeriodCost();
						totalLaborUnits += assignment.getThisPeriodUnits();
					}

					activity.setThisPeriodActualLaborCost(totalLaborCost);
					activity.setThisPeriodActualLaborUnits(totalLaborUnits);
				} else {
					// With no labor assignments, an actual labor cost of 120.0 and a past-period
					// total of 100.0 give 20.0. A negative result is stored as is.
					activity.setThisPeriodActualLaborCost(activity.getActualLaborCost() -
						activity.getTotalPastPeriodLaborCost());
					activity.setThisPeriodActualLaborUnits(activity.getActualLaborUnits() -
						activity.getTotalPastPeriodLaborUnits());
				}

				/* non-labor */
				double totalNonLaborCost;
				double totalNonLaborUnits;

				if (activity.hasNonLaborAssignments()) {
					List nonLaborAssignments = activity.getNonLaborAssignments();
					AssignmentData assignment;
					totalNonLaborCost = 0.0;
					totalNonLaborUnits = 0.0;

					for (Iterator j = nonLaborAssignments.iterator(); j.hasNext(); ) {
						assignment = (AssignmentData)j.next();
						totalNonLaborCost += assignment.getThisPeriodCost();
						totalNonLaborUnits += assignment.getThisPeriodUnits();
					}

					activity.setThisPeriodActualNonLaborCost(totalNonLaborCost);
					activity.setThisPeriodActualNonLaborUnits(totalNonLaborUnits);
				} else {
					activity.setThisPeriodActualNonLaborCost(activity.getActualNonLaborCost() -
						activity.getTotalPastPeriodNonLaborCost());
					activity.setThisPeriodActualNonLaborUnits(activity.getActualNonLaborUnits() -
						activity.getTotalPastPeriodNonLaborUnits());
				}

				/* materials */
				double totalMaterialCost;

				// Material assignments contribute cost only; no units are summed because the
				// activity has no material units field.
				if (activity.hasMaterialAssignments()) {
					List materialAssignments = activity.getMaterialAssignments();
					AssignmentData assignment;
					totalMaterialCost = 0.0;

					for (Iterator j = materialAssignments.iterator(); j.hasNext(); ) {
						assignment = (AssignmentData)j.next();
						totalMaterialCost += assignment.getThisPeriodCost();
					}

					activity.setThisPeriodActualMaterialCost(totalMaterialCost);
				} else {
					activity.setThisPeriodActualMaterialCost(activity.getActualMaterialCost() -
						activity.getTotalPastPeriodMaterialCost());
				}

				/* expenses */
				activity.setThisPeriodActualExpenseCost(activity.getActualExpenseCost() -
					activity.getTotalPastPeriodExpenseCost());

				// Earned and planned values have no assignment path, so subtraction is the only
				// rule applied to them.
				activity.setThisPeriodEarnedValueCost(activity.getEarnedValueCost() -
					activity.getTotalPastPeriodEarnedValueCost());

				activity.setThisPeriodEarnedValueLaborUnits(activity.getEarnedValueLaborUnits() -
					activity.getTotalPastPeriodEarnedValueLaborUnits());

				activity.setThisPeriodPlannedValueCost(activity.getPlannedValueCost() -
					activity.getTotalPastPeriodPlannedValueCost());

				activity.setThisPeriodPlannedValueLaborUnits(activity.getPlannedValueLaborUnits() -
					activity.getTotalPastPeriodPlannedValueLaborUnits());

				/* add this activity data to the sync job */
				jobData.addPersistable(activity);
			}

		}

		/* pass along to next handler */
		super.handleSyncRequest(jobData);
	}

}
