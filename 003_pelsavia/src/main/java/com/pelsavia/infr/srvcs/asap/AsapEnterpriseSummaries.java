package com.pelsavia.infr.srvcs.asap;

/**
 * Rolls up project or ResourcPortfolio snapshot data up the respective portfolio tree.
 *
 */
public interface AsapEnterpriseSummaries
{
	/**
	 * Rolls up the snapshot data up to its respective portfolio tree.
	 *
	 * @param idList comma separated ROLLUP Snapshot ID list (must not be null) in the same order
	 * as used to derive the job id list.
	 *
	 * @return <code>true</code> if the operation was successful for all of the ROLLUP Snapshot IDs in the list,
	 * or <code>false</code> otherwise
	 */
	public boolean asapEnterpriseSummaries(String idList, boolean enterprise395);
}
