package com.pelsavia.infr.aia;

import com.pelsavia.common.value.ObjectId;

import java.util.Collection;

/**
 * Sends project, budget and timesheet data to AIA (Application Integration Architecture).
 */
public interface AIAService {

	/**
	 * @return true when AIA integration is switched on in the settings
	 */
	boolean isAIAEnabled();

	/**
	 * Builds one message for the given projects and sends it to AIA.
	 */
	void syncProjectsForAIA(Collection<ObjectId> projectIds, boolean syncProj, boolean syncBudget,
			boolean syncTimesheet, ObjectId tsPeriodId) throws AIAException;
}
