package com.pelsavia.infr.srvcs.cr;

import java.util.List;

/**
 * Content Repository Content Repository Synchronous Delete Service to handle deletion of Repository objects synchronously
 */
public interface CRSyncDeleteService {


	/** Delete Content
	 * @param inCrUuid The String that contains the CR UUID to be deleted
	 * @return Returns status of the CR delete operation
	 * @throws Exception
	 */
	public boolean delete(String inCrUuid)
	throws Exception;

    /**
     * Removes references that point to the given item, kept apart from delete(String).
     */
    public void deleteReferences(String inCrUuid)
    throws Exception;

	/**
	 * @param inTypes Type of the Content Item being created
	 * @return The root node
	 * @throws ContentRepositoryException for any (non runtime) Exceptions
	 */
	public String getRootNode(String inTypes, Integer inProjectId) throws ContentRepositoryException;

	/**
	 * Copies the item under the given parent with a new title and returns the created items. The
	 * project id is a primitive, so a caller with no project must still pass a number.
	 */
	public List<CRTO> copy(String parentId, String crUuid, String newTitle, String userId, int projectId)
			throws Exception;

	/**
	 * @return CRSession for admin/experts credentials
	 * @throws Exception
	 */
	public CRSessionTO getAdminSession()
	throws Exception;

}
