package com.pelsavia.bo.remotable;

import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.enm.JobType;

/**
 * Used to dispatch ASAP jobs on hand off from the front-end. Any valid job
 * type for execution should have an entry in the switch statement below.
 * <p>
 * How do I take a plain old Java object instance, and launch the corresponding
 * Job?
 */
public class JobSubmitter {
	/**
	 * Submits an ASAP job of the given type for execution.
	 * 
	 * @param type
	 *            the type of ASAP job
	 * @param providedIdentifier
	 *            the id of the object driving the ASAP request
	 * @param synchronous
	 *            whether the job should run synchronously, for job types
	 *            that support it
	 * @return true if the job was submitted successfully.
	 */
	public static boolean submitAsapJob(JobType type, String providedIdentifier, boolean synchronous) {
		SystemFacade sysFacade = SystemFacadeFactory.getSystemFacade();

		// A job type with no case falls to default and returns false, so a new type needs a case
		// here to be runnable. A null type throws NullPointerException.
		switch (type) {
		case APPLY_ACTUALS:
			return sysFacade.asapApplyActuals(providedIdentifier, synchronous);
		case LEVEL:
			return sysFacade.asapLevel(providedIdentifier, synchronous);
		case RECALC_ASSIGNMENT_COST:
			// RECALC_ASSIGNMENT_COST and SCHEDULECHECK take no synchronous argument, so that flag
			// does not reach them.
			return sysFacade.asapRecalcCost(providedIdentifier);
		case SCHEDULECHECK:
			return sysFacade.asapScheduleCheck(providedIdentifier);
		case SCHEDULE:
			return sysFacade.asapSchedule(providedIdentifier, synchronous);
		case SUMMARIZE:
			return sysFacade.asapSummarize(providedIdentifier, synchronous);
		case SEND_TO_UNIFIER:
			return sysFacade.asapSendToUnifier(providedIdentifier, synchronous);
		case SECURITYSERVICE:
			return sysFacade.asapSecurity(providedIdentifier, synchronous);
		case ENTERPRISESUMMARYSERVICE:
			return sysFacade.asapEnterpriseSummaries(providedIdentifier, synchronous);
		case RESOURCEMANAGEMENTSERVICE:
			return sysFacade.asapResourceManagement(providedIdentifier, synchronous);
		case ENTERPRISEDATASERVICE:
			return sysFacade.asapEnterpriseData(providedIdentifier, synchronous);

		default:
			return false;
		}
	}
}
