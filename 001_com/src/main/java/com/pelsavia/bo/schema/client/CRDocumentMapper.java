package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.CRDocumentMapperDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Property definitions for the {@link CRDocumentMapper} client-side object.
 */
public class CRDocumentMapper extends BusinessObject implements Serializable
{
	/**
	 * This number is fixed so that serialized CRDocumentMapper objects stay readable; changing it
	 * breaks deserialization of earlier data.
	 */
	private static final long serialVersionUID = -48989460005L;
	
	/**
	 * Constructor
	 * @param session The parent session object for this BusinessObject
	 * @throws PhoenixException on unrecoverable error
	 */
	public CRDocumentMapper(PSessionCommands session)
	throws PhoenixException
	{
		// A null ObjectId creates a new mapper object in the session.
		super(session, CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF, null);
	}
	
	/**
	 * Default (no-argument) constructor
	 */
	public CRDocumentMapper()
	{
	}
	
	/**
	 * Constructor for an object already in the session
	 * @param session The parent session object for this BusinessObject
	 * @param objID An ID object for CRDocumentMapper already in the session
	 * @throws PhoenixException on unrecoverable error
	 */
	public CRDocumentMapper(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		// The ObjectId binds this wrapper to a mapper already present in the session.
		super(session, CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF, objID);
	}
	
	/**
	 * Converts property field names to icon field names.
	 * Accepts a comma-separated string of property field names and returns those names plus any corresponding 
	 * icon field names as a comma-separated string.
	 * @param fieldNames A comma-separated String of field names for which to get icon field names
	 * @return String of field names including the indicated fieldNames and any associated icon field names
	 * @throws PhoenixException on invalid field name
	 */
	public static String addIconFieldNames(String fieldNames)
		throws PhoenixException
	{
		// Names are resolved against the CRDocumentMapper definition; an unknown name raises
		// PhoenixException.
		return BusinessObject.addIconFieldNames(CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF, fieldNames); 
	}

	/**
	 * Sets the DocId field
	 * @param docId The new value for DocId
	 */
	@Deprecated
	public void setDocId(String docId) throws PhoenixException
	{
		// Setters write by positional indexes 0 to 7, which must match the field order in
		// CRDocumentMapperDef, while getters read by named constants.
		setValue(0, docId);
	}

	/**
	 * Sets the DocumentName field
	 * @param documentName The new value for DocumentName
	 */
	@Deprecated
	public void setDocumentName(String documentName) throws PhoenixException
	{
		setValue(1, documentName);
	}

	/**
	 * Sets the DocumentType field
	 * @param documentType The new value for DocumentType
	 */
	@Deprecated
	public void setDocumentType(String documentType) throws PhoenixException
	{
		setValue(2, documentType);
	}

	/**
	 * Sets the DocumentExternalKey field
	 * @param documentExternalKey The new value for DocumentExternalKey
	 */
	@Deprecated
	public void setDocumentExternalKey(String documentExternalKey) throws PhoenixException
	{
		setValue(3, documentExternalKey);
	}

	/**
	 * Sets the ParentExternalKey field
	 * @param parentExternalKey The new value for ParentExternalKey
	 */
	@Deprecated
	public void setParentExternalKey(String parentExternalKey) throws PhoenixException
	{
		setValue(4, parentExternalKey);
	}

	/**
	 * Sets the DocumentSize field
	 * @param documentSize The new value for DocumentSize
	 */
	@Deprecated
	public void setDocumentSize(String documentSize) throws PhoenixException
	{
		// DocumentSize is passed and stored as a String like every other field here; no numeric
		// check happens in this class.
		setValue(5, documentSize);
	}

	/**
	 * Sets the ParentVersion field
	 * @param parentVersion The new value for ParentVersion
	 */
	@Deprecated
	public void setParentVersion(String parentVersion) throws PhoenixException
	{
		setValue(6, parentVersion);
	}

	/**
	 * Sets the PageNumber field
	 * @param pageNumber The new value for PageNumber
	 */
	@Deprecated
	public void setPageNumber(String pageNumber) throws PhoenixException
	{
		// PageNumber is taken as a String as well; any range or format rule is left to the
		// definition and the session.
		setValue(7, pageNumber);
	}

	/**
	 * Gets the DocId field
	 * @return Value of the DocId field
	 */
	@Deprecated
	public String getDocId() throws PhoenixException
	{
		return getValue(CRDocumentMapperDef.FLD_DocId);
	}

	/**
	 * Gets the DocumentName field
	 * @return Value of the DocumentName field
	 */
	@Deprecated
	public String getDocumentName() throws PhoenixException
	{
		return getValue(CRDocumentMapperDef.FLD_DocumentName);
	}

	/**
	 * Gets the DocumentType field
	 * @return Value of the DocumentType field
	 */
	@Deprecated
	public String getDocumentType() throws PhoenixException
	{
		return getValue(CRDocumentMapperDef.FLD_DocumentType);
	}

	/**
	 * Gets the DocumentExternalKey field
	 * @return Value of the DocumentExternalKey field
	 */
	@Deprecated
	public String getDocumentExternalKey() throws PhoenixException
	{
		return getValue(CRDocumentMapperDef.FLD_DocumentExternalKey);
	}

	/**
	 * Gets the ParentExternalKey field
	 * @return Value of the ParentExternalKey field
	 */
	@Deprecated
	public String getParentExternalKey() throws PhoenixException
	{
		return getValue(CRDocumentMapperDef.FLD_ParentExternalKey);
	}

	/**
	 * Gets the DocumentSize field
	 * @return Value of the DocumentSize field
	 */
	@Deprecated
	public String getDocumentSize() throws PhoenixException
	{
		return getValue(CRDocumentMapperDef.FLD_DocumentSize);
	}

	/**
	 * Gets the ParentVersion field
	 * @return Value of the ParentVersion field
	 */
	@Deprecated
	public String getParentVersion() throws PhoenixException
	{
		return getValue(CRDocumentMapperDef.FLD_ParentVersion);
	}

	/**
	 * Gets the PageNumber field
	 * @return Value of the PageNumber field
	 */
	@Deprecated
	public String getPageNumber() throws PhoenixException
	{
		return getValue(CRDocumentMapperDef.FLD_PageNumber);
	}

}
