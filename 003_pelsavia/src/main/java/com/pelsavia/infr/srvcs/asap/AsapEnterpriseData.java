package com.pelsavia.infr.srvcs.asap;

/**
 * Performs RecalculateEVT operation on the given enterprise data.
 *
 */
public interface AsapEnterpriseData
{
	/**
	 * Performs EnterpriseData operation to compute the EVTs of the project and/or resource portfolio.
	 *
	 * @param idList comma separated RECALCULATEEVT ID list (must not be null) in the same order
     *               as used to derive the job id list.
	 *
     * @return <code>true</code> if the operation was successful for all of the RECALCULATEEVT IDs in the list, or
	 * <code>false</code> otherwise
	 */
	public boolean asapEnterpriseData(String idList, boolean enterprise391);
}
