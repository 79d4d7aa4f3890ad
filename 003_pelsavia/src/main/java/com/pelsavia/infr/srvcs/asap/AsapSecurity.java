package com.pelsavia.infr.srvcs.asap;

/**
 * Performs RebuildSecurityEntries operation on the portfolio.
 *
 */
public interface AsapSecurity
{
	/**
	 * Performs RebuildSecurityEntries operation on the Enterprise data.
	 *
	 * @param idList comma separated RebuildSecurityEntries ID list (must not be null) in the same order
	 * as used to derive the job id list.
	 *
	 * @return <code>true</code> if the operation was successful for all of the RebuildSecurityEntries IDs in the list,
	 * or <code>false</code> otherwise
	 */
	public boolean asapSecurity(String idList, boolean powerPMOrPP);
}
