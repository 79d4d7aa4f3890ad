package com.pelsavia.syncthisperiod;

import com.pelsavia.services.helper.PersistenceStoreException;

import java.util.Iterator;
import java.util.List;

/**
 * Class to calculate and re-store assignment data
 */
public class AssignmentSyncHandler extends BaseSyncHandler {

	/**
	 * Default constructor
	 */
	public AssignmentSyncHandler() {
		
	}
	
	/**
	 * Constructor
	 * 
	 * @param next  the next Sync handler in the chain of responsibility
	 */
	public AssignmentSyncHandler(SyncHandler next) {
		super(next);
	}

	/* to handle Sync request */
	public void handleSyncRequest(SyncJobData jobData)
		throws SyncException, PersistenceStoreException {

		List assignments = jobData.getAssignments();

		if (assignments != null) {
			AssignmentData assignment;

			for (Iterator i = assignments.iterator(); i.hasNext(); ) {
				assignment = (AssignmentData)i.next();
				// this period = actual - past, e.g. 120 - 100 = 20. Negative when past exceeds
				// actual.
				assignment.setThisPeriodCost(assignment.getActualCost() -
					assignment.getTotalPastPeriodCost());
				assignment.setThisPeriodUnits(assignment.getActualUnits() -
					assignment.getTotalPastPeriodUnits());

				// Queued once for each entry in the list, so an assignment listed twice is queued
				// twice.
				jobData.addPersistable(assignment);
			}
		}

		/* pass along */
		super.handleSyncRequest(jobData);
	}
}
