package com.pelsavia.infr.srvcs.asap;

/**
 * Performs Recalculate Actual Costs for posted assignments operation to ALL assignments in the project.
 */
public interface AsapRecalcCost
{
	/**
	 * Performs Recalculate Actual Costs for posted assignments operation
	 *
	 * @param id
	 *            list of projects (must not be null) in the same order as used to derive the job id list.
	 * @return <code>true</code> if the operation was successful for all of the project IDs in the list, or
	 *         <code>false</code> otherwise
	 */
	public boolean asapRecalcCost(String id);

}
