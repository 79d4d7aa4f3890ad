package com.pelsavia.px.reader;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.px.common.PxServiceReader;
import com.pelsavia.px.common.PxServiceTaskContext;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This reader is responsible for reading BLOB/CLOB/LONG fields for a business object.  It loads
 * only the primary key field and the configured BLOB fields.
 *
 */
public class PxServiceBlobFieldReader extends PxServiceReader
{
    /**
     * Never null; setBlobFields copies into this list instead of replacing it.
     */
    private final List<String> m_blobFields;

    /**
     * Creates a new instance of {@code PxServiceBlobFieldReader} and specifies a single field
     * ({@code RawTextNote}) that needs to be loaded.
     */
    public PxServiceBlobFieldReader()
    {
        m_blobFields = new ArrayList<String>();
        m_blobFields.add("RawTextNote");
    }

    @Override
    public BusinessObject[] getBusinessObjects(PxServiceTaskContext taskContext,
                                               PTransaction transaction,
                                               Class<? extends BusinessObject> boClass,
                                               String pxFields, String filter,
                                               List<PrmBindParam> bindParams) throws PhoenixException
    {
        BusinessObject[] businessObjects = null;
        // Returns null, not an empty array, when no fields are configured.
        if (m_blobFields.isEmpty()) {
            // Nothing to load without any BLOB fields
            return businessObjects;
        }

        String primaryKeyField = BODefFactory.getBODef(boClass).getKeyFieldName();
        String blobFields = StrUtil.collectionToString(m_blobFields, ",");
        // The caller's pxFields are ignored; only the key field and the BLOB fields are loaded.
        businessObjects = super.getBusinessObjects(taskContext, transaction, boClass,
                                                   primaryKeyField + "," + blobFields, filter, bindParams);

        return businessObjects;
    }

    /**
     * Retrieves the list of BLOB fields that will be loaded for the schema.
     *
     * @return the list of fields that will be loaded for the schema
     */
    public List<String> getBlobFields()
    {
        // This is the live list, so changes made through it alter later loads.
        return m_blobFields;
    }

    /**
     * Sets the list of fields to be loaded for the schema.
     *
     * @param blobFields the list of fields that will be loaded
     */
    public void setBlobFields(List<String> blobFields)
    {
        // An empty argument makes later loads return null without querying.
        m_blobFields.clear();
        m_blobFields.addAll(blobFields);
    }
}
