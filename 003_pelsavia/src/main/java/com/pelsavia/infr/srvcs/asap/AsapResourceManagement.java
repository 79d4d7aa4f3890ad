package com.pelsavia.infr.srvcs.asap;

/**
 * Outsources the main service methods for Resource Management.
 */
public interface AsapResourceManagement
{
	/**
	 * Performs ResourceManagemen operation on projects.
	 *
	 * @param projectObjectIdList comma separated project_object_id list(must not be null)
	 * @param importZips The flag to indicate whether this is import ZIP project zip import(optional)
	 *
	 * @return true if call was successful
	 */
	public boolean asapResourceManagement(String projectObjectIdList, boolean importZips);
}
