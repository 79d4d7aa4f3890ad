package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.ucr.dao.CRDAOException;

import java.util.List;

/**
 * Storage for per-document attributes kept alongside converted documents, keyed by document type,
 * external key and parent key.
 */
public interface OutsideInAttrDAO {

	/**
	 * Takes the session the following operations run under.
	 */
	public void init(CRSessionTO session) throws CRDAOException;

	/**
	 * Reads the attributes stored for a document
	 * 
	 * @param documentExternalKey
	 *            the key of the document whose attributes are needed
	 * @param documentType
	 *            the type of the document
	 * @param parentExternalKey
	 *            the key of the parent document
	 * @throws CRDAOException
	 *             the exception while reading the attributes
	 */
	public List<OutsideInDocAttr> loadAllAttributes(String documentExternalKey,
			String documentType, String parentExternalKey)
			throws CRDAOException;

	public void updateAttribute() throws CRDAOException;

	public void createAttributes(List<OutsideInDocAttr> outsideAttrList)
			throws CRDAOException;

	/**
	 * Unlike loadAllAttributes this also narrows by parentVersion and yields a single record; its
	 * arguments put documentType before the external key.
	 */
	public OutsideInDocAttr loadAllAttribute(String documentType,
			String documentExternalKey, String parentExternalKey, String parentVersion)
			throws CRDAOException;

	public void createAttribute(OutsideInDocAttr attribute)
			throws CRDAOException;

	/**
	 * Returns a boolean reporting the outcome of the delete.
	 */
	public boolean deleteAttributes(String documentType, String documentExternalKey,
			String parentExternalKey) throws CRDAOException;

}
