package com.pelsavia.infr.srvcs.asap;

/**
 * Outsources the main service methods for CPM Schedule and Level operations.
 * 
 *
 */
public interface AsapScheduler
{
	/**
	 * Both operations take the same comma separated project object id list, as the list parameter
	 * name suggests.
	 */
	public boolean asapSchedule(String projectObjectIdList, boolean importZips);
	public boolean asapLevel(String projectObjectIdList, boolean importZips);
}
