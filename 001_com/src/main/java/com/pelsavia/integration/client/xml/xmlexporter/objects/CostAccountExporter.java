package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.CostAccount;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Writes CostAccount fields as XML; only fields named in the requested set are written, in
 * alphabetical order.
 */
public class CostAccountExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.CostAccountExporter
{
    public CostAccountExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }

    @Override
    protected String getElementName()
    {
        return "CostAccount";
    }

    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException, NetworkException, BusinessObjectException
    {
        CostAccount costaccount = (CostAccount)bo;

        // Write the core fields (sorted).
        
        // Write the CreateDate field.
        if (fields.contains("CreateDate"))
        {
            // Write a nil element if the value is null.
            if (costaccount.isNull("CreateDate"))
                writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "CreateDate", formatDate(costaccount.getCreateDate()), lineSeparator);
        }
        
        // Write the CreateUser field.
        if (fields.contains("CreateUser"))
        {
            writeElementOrNil(ps, strPadding, "CreateUser", costaccount.getCreateUser(), lineSeparator);
        }
        
        // Write the Description field.
        if (fields.contains("Description"))
        {
            writeElementOrNil(ps, strPadding, "Description", costaccount.getDescription(), lineSeparator);
        }
        
        // Write the Id field.
        if (fields.contains("Id"))
        {
            // Id and Name take the nil-aware writer since either may be null.
            writeElementOrNil(ps, strPadding, "Id", costaccount.getId(), lineSeparator);
        }
        
        // Write the LastUpdateDate field.
        if (fields.contains("LastUpdateDate"))
        {
            // Write a nil element if the value is null.
            if (costaccount.isNull("LastUpdateDate"))
                writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(costaccount.getLastUpdateDate()), lineSeparator);
        }
        
        // Write the LastUpdateUser field.
        if (fields.contains("LastUpdateUser"))
        {
            writeElementOrNil(ps, strPadding, "LastUpdateUser", costaccount.getLastUpdateUser(), lineSeparator);
        }
        
        // Write the Name field.
        if (fields.contains("Name"))
        {
            writeElementOrNil(ps, strPadding, "Name", costaccount.getName(), lineSeparator);
        }
        
        // Write the ObjectId field.
        if (fields.contains("ObjectId"))
        {
            // ObjectId has no isNull check and uses writeElement, so a value is always written.
            writeElement(ps, strPadding, "ObjectId", costaccount.getObjectId(), lineSeparator);
        }
        
        // Write the ParentObjectId field.
        if (fields.contains("ParentObjectId"))
        {
            // Write a nil element if the value is null.
            if (costaccount.isNull("ParentObjectId"))
                writeNilElement(ps, strPadding, "ParentObjectId", lineSeparator);
            else
                writeElement(ps, strPadding, "ParentObjectId", costaccount.getParentObjectId(), lineSeparator);
        }
        
        // Write the SequenceNumber field.
        if (fields.contains("SequenceNumber"))
        {
            // SequenceNumber has no isNull check and is written with writeElement.
            writeElement(ps, strPadding, "SequenceNumber", costaccount.getSequenceNumber(), lineSeparator);
        }
    }

    /**
     * These names must match the strings tested in writeBody; a name listed here but not tested
     * there is never written.
     */
    private static final String[] fieldNames =
    {   "CreateDate",
        "CreateUser",
        "Description",
        "Id",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ParentObjectId",
        "SequenceNumber"
        
    };

    
    /** @return the full set of fields, which are known for this business object. */
    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new set is built on each call, so callers may change it without affecting later calls.
        Set<String> hs = new HashSet<String>();
        for (int i=0; i<fieldNames.length; i++)
            hs.add(fieldNames[i]);
        return hs;
    }

    @Override
    protected String[] getIgnoredFields()
    {
        // No fields are excluded from export.
        return new String[]{};
    }
}
