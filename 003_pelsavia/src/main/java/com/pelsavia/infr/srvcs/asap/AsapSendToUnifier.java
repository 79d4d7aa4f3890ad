package com.pelsavia.infr.srvcs.asap;

/**
 * Performs Send To Unifier operation.
 */
public interface AsapSendToUnifier
{
	/**
	 * Performs SendToUnifier  operation
	 *
	 * @param idList comma separated ASAP job id list (must not be null) in the same order as used to derive the job id list.
	 * @param resumeFlag the Job is suspended, this flag will be set to resume the job
     * @return true if the operation was successful
	 */
	public boolean asapSendToUnifier(String idList, boolean resumeFlag);
}
