package com.pelsavia.px.filter;

import com.pelsavia.bo.services.helper.JobInfo;

import java.sql.Timestamp;

/**
 * A service behavior for defining the Primavera object query filters for service instances.
 */
public interface PxServiceTaskFilter {

	/**
	 * Returns the Primavera object query filter based on the Phoenix job definition for a given Phoenix service.
	 * Note: The returned filter doesn't contain "WHERE" keyword.
	 * 
	 * @param jobInfo The job info for the target Phoenix service.
	 * @param lastRecalcDate The last recalculation date in the last log entry for the given Phoenix service.
	 *                       If this is null, this is the first time that a publication service runs.
	 * @return The Primavera object query filter based on the Phoenix job definition.
	 */
	String getFilter(JobInfo jobInfo, Timestamp lastRecalcDate);

}
