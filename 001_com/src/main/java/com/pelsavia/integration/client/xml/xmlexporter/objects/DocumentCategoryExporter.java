/*
 * Writes the body of a DocumentCategory XML element. writeBody writes one child for each field
 * that is in the given set and that it handles, in the same alphabetical order as the seven names
 * in fieldNames. getExportFields returns those names as a new set, and getIgnoredFields marks none
 * as ignored. Only CreateDate and LastUpdateDate are checked with isNull and written as nil
 * elements when null.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.DocumentCategory;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class DocumentCategoryExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.DocumentCategoryExporter
{
    public DocumentCategoryExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }

    @Override
    protected String getElementName()
    {
        return "DocumentCategory";
    }

    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast assumes only DocumentCategory objects are passed in; any other type fails with
        // ClassCastException.
        DocumentCategory documentcategory = (DocumentCategory)bo;

        // Write the core fields (sorted).
        
        // Write the CreateDate field.
        if (fields.contains("CreateDate"))
        {
            // Write a nil element if the value is null.
            if (documentcategory.isNull("CreateDate"))
                writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "CreateDate", formatDate(documentcategory.getCreateDate()), lineSeparator);
        }
        
        // Write the CreateUser field.
        if (fields.contains("CreateUser"))
        {
            // CreateUser goes straight to writeElementOrNil, with no isNull check as the dates
            // have.
            writeElementOrNil(ps, strPadding, "CreateUser", documentcategory.getCreateUser(), lineSeparator);
        }
        
        // Write the LastUpdateDate field.
        if (fields.contains("LastUpdateDate"))
        {
            // Write a nil element if the value is null.
            if (documentcategory.isNull("LastUpdateDate"))
                writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(documentcategory.getLastUpdateDate()), lineSeparator);
        }
        
        // Write the LastUpdateUser field.
        if (fields.contains("LastUpdateUser"))
        {
            writeElementOrNil(ps, strPadding, "LastUpdateUser", documentcategory.getLastUpdateUser(), lineSeparator);
        }
        
        // Write the Name field.
        if (fields.contains("Name"))
        {
            // Name is written without an isNull check.
            writeElementOrNil(ps, strPadding, "Name", documentcategory.getName(), lineSeparator);
        }
        
        // Write the ObjectId field.
        if (fields.contains("ObjectId"))
        {
            // ObjectId, when requested, is always written with writeElement and never as a nil
            // element.
            writeElement(ps, strPadding, "ObjectId", documentcategory.getObjectId(), lineSeparator);
        }
        
        // Write the SequenceNumber field.
        if (fields.contains("SequenceNumber"))
        {
            // SequenceNumber is also written with writeElement and has no nil branch.
            writeElement(ps, strPadding, "SequenceNumber", documentcategory.getSequenceNumber(), lineSeparator);
        }
    }

    /**
     * Keep this list and the branches in writeBody in step: a name listed here that writeBody does
     * not handle is offered for export but never written.
     */
    private static final String[] fieldNames =
    {   "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber"
        
    };

    
    /** @return the full set of fields, which are known for this business object. */
    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new set is built on each call, so a caller can change it without affecting fieldNames.
        Set<String> hs = new HashSet<String>();
        for (int i=0; i<fieldNames.length; i++)
            hs.add(fieldNames[i]);
        return hs;
    }

    @Override
    protected String[] getIgnoredFields()
    {
        // A fresh empty array is returned on each call, so no DocumentCategory field is listed as
        // ignored.
        return new String[]{};
    }
}
