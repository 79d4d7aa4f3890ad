package com.pelsavia.infr.srvcs.outsidein;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.DocumentPreviewTO;

/**
 * Outside In document handler
 *
 */
public interface OutsideInService {

	/**
	 * Get the preview document data
	 */
	public DocumentPreviewTO getPreviewDocumentData(String documentUuid, String version, String projectId,
			String parentUuid, String workspaceId, String fileName, CRSessionTO crSessionTo);

	/**
	 * View the document
	 * 
	 * @throws PhoenixException
	 */
	public byte[] viewDocument(String uuid, String version, String pageNumber, CRSessionTO crSessionTo)
			throws PhoenixException;

	/**
	 * Removes the referenced documents from the content repository
	 * 
	 * @return boolean value "true" indicating if files are removed and
	 *         attribute updated.
	 */
	public boolean deleteOutsideInPNGFiles(String originalDocumentUuid, String version, CRSessionTO crSessionTo);
	 /**
     * To check for outside in availability
     */
    public boolean isOutsideinAvailable();

}
