package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.CRDocumentMapperDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for CRDocumentMapper, laid out by CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class CRDocumentMapper extends BusinessObject
{
    /**
     * Creates a mapper with no object id yet; the base constructor gets null.
     */
    public CRDocumentMapper()
        throws PhoenixException
    {
        super(CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF, null);
    }

    /**
     * Creates a mapper bound to the given object id.
     */
    public CRDocumentMapper(ObjectId objID)
        throws PhoenixException
    {
        super(CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF, objID);
    }

    /**
     * This is the document's own external key; the key of its parent is under
     * getParentExternalKey.
     */
    public String getDocumentExternalKey()
        throws PhoenixException
    {
        return getString(CRDocumentMapperDef.ID_DocumentExternalKey);
    }

    public void setDocumentExternalKey(String documentExternalKey)
        throws PhoenixException
    {
        setString(CRDocumentMapperDef.ID_DocumentExternalKey, documentExternalKey);
    }

    public String getDocumentName()
        throws PhoenixException
    {
        return getString(CRDocumentMapperDef.ID_DocumentName);
    }

    public void setDocumentName(String documentName)
        throws PhoenixException
    {
        setString(CRDocumentMapperDef.ID_DocumentName, documentName);
    }

    public String getDocumentType()
        throws PhoenixException
    {
        return getString(CRDocumentMapperDef.ID_DocumentType);
    }

    public void setDocumentType(String documentType)
        throws PhoenixException
    {
        setString(CRDocumentMapperDef.ID_DocumentType, documentType);
    }

    /**
     * The size is stored and returned as a String, not a number, so callers parse or format it
     * themselves.
     */
    public String getDocumentSize()
        throws PhoenixException
    {
        return getString(CRDocumentMapperDef.ID_DocumentSize);
    }

    public void setDocumentSize(String documentSize)
        throws PhoenixException
    {
        setString(CRDocumentMapperDef.ID_DocumentSize, documentSize);
    }

    public String getParentExternalKey()
        throws PhoenixException
    {
        return getString(CRDocumentMapperDef.ID_ParentExternalKey);
    }

    public void setParentExternalKey(String parentExternalKey)
        throws PhoenixException
    {
        setString(CRDocumentMapperDef.ID_ParentExternalKey, parentExternalKey);
    }

    /**
     * The parent version is a String field like the keys, not a number.
     */
    public String getParentVersion()
        throws PhoenixException
    {
        return getString(CRDocumentMapperDef.ID_ParentVersion);
    }

    public void setParentVersion(String parentVersion)
        throws PhoenixException
    {
        setString(CRDocumentMapperDef.ID_ParentVersion, parentVersion);
    }

    /**
     * The page number is the only int field of this object; every other accessor here uses a
     * String.
     */
    public int getPageNumber()
        throws PhoenixException
    {
        return getInt(CRDocumentMapperDef.ID_PageNumber);
    }

    public void setPageNumber(int pageNumber)
        throws PhoenixException
    {
        setInt(CRDocumentMapperDef.ID_PageNumber, pageNumber);
    }

}
