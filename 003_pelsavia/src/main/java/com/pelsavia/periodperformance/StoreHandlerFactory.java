/*
 * Builds the chain as verification, then activity, then assignment, then project handlers, all
 * sharing one result.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.jobsvc.common.JobServiceResult;

public final class StoreHandlerFactory {

	public static StoreHandler getStoreHandler(JobServiceResult result) {
		return new VerificationStoreHandler(new ActivityStoreHandler(
				new AssignmentStoreHandler(new ProjectStoreHandler(result), result), result), result);
	}

}
