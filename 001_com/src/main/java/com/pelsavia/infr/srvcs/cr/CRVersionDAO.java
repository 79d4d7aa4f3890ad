package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.ucr.UCRSession;
import com.pelsavia.ucr.dao.CRDAOException;

/**
 * Interface used to capture properties that are associated with the DocumentVersion
 *
 */
public interface CRVersionDAO {

    /**
     * Binds the DAO to a session. It must be called before the other methods.
     */
    public void init(UCRSession inSession) throws CRDAOException;

	/**
	 * Get the Version History for the given document as an Array
	 * @param inDocumentUUID UUID of the document to get the version history for
	 * @return CRDocumentVersionTO[] The version history for the document in an array
     */
	public CRDocumentVersionTO[] getVersionHistory(String inDocumentUUID) throws CRDAOException;

	/**
	 *
	 * @param inDocument The Document for which the revision comments need to be added
     * @param inUserId String the userId of the document
	 * @param inRevNumber The Revision number for which the comments need to be added
	 * @param inComments The comments for a document to be added
	 * @throws CRDAOException when the revision cannot be added for Ex. if document is not checked out
	 */
	public void addRevision(CRDocument inDocument, String inUuid, String inUserId, int inRevNumber,String inComments)
	throws CRDAOException;

    /**
     * Removes the version history of the document in the given project.
     */
    public void deleteHistory(String uuid, String projectUUID) throws CRDAOException;
}
