package com.pelsavia.infr.srvcs.asap;

/**
 * Performs ApplyActuals operation on a collection of assignments.
 *
 */
public interface AsapApplyActuals
{
	/**
	 * Performs ApplActuals operation on assignments.
	 *
	 * @param assignmentIdList comma separated assignment id list(must not be null)
	 * @param useExpenseCatOverTime
	 *
	 * @return true if call was successful
	 */
	public boolean asapApplyActuals(String assignmentIdList, boolean useExpenseCatOverTime);
}
