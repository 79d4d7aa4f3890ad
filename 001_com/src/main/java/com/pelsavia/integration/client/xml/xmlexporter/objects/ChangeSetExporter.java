/*
 * Writes the body of a ChangeSet XML element. writeBody writes one child for each field that
 * appears in the given set and that it handles, in the same alphabetical order as fieldNames.
 * getExportFields offers those eight names, and getIgnoredFields marks none as ignored.
 * CreateDate, LastUpdateDate and RequestUserObjectId are checked with isNull and written as nil
 * elements when null; the other requested fields are written directly.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ChangeSet;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class ChangeSetExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ChangeSetExporter
{
    public ChangeSetExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }

    @Override
    protected String getElementName()
    {
        return "ChangeSet";
    }

    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast assumes only ChangeSet objects are passed in; any other type fails with
        // ClassCastException.
        ChangeSet changeset = (ChangeSet)bo;

        // Write the core fields (sorted).
        
        // Write the CreateDate field.
        if (fields.contains("CreateDate"))
        {
            // Write a nil element if the value is null.
            if (changeset.isNull("CreateDate"))
                writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "CreateDate", formatDate(changeset.getCreateDate()), lineSeparator);
        }
        
        // Write the CreateUser field.
        if (fields.contains("CreateUser"))
        {
            // User names go straight to writeElementOrNil, with no isNull check as the dates have.
            writeElementOrNil(ps, strPadding, "CreateUser", changeset.getCreateUser(), lineSeparator);
        }
        
        // Write the Date field.
        if (fields.contains("Date"))
        {
            // Date has no isNull check, so formatDate receives whatever getDate returns.
            writeElementOrNil(ps, strPadding, "Date", formatDate(changeset.getDate()), lineSeparator);
        }
        
        // Write the LastUpdateDate field.
        if (fields.contains("LastUpdateDate"))
        {
            // Write a nil element if the value is null.
            if (changeset.isNull("LastUpdateDate"))
                writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(changeset.getLastUpdateDate()), lineSeparator);
        }
        
        // Write the LastUpdateUser field.
        if (fields.contains("LastUpdateUser"))
        {
            writeElementOrNil(ps, strPadding, "LastUpdateUser", changeset.getLastUpdateUser(), lineSeparator);
        }
        
        // Write the ObjectId field.
        if (fields.contains("ObjectId"))
        {
            // ObjectId, when requested, is always written with writeElement and never as a nil
            // element.
            writeElement(ps, strPadding, "ObjectId", changeset.getObjectId(), lineSeparator);
        }
        
        // Write the RequestUserName field.
        if (fields.contains("RequestUserName"))
        {
            // The request user's name has no isNull check, while its object id below has one.
            writeElementOrNil(ps, strPadding, "RequestUserName", changeset.getRequestUserName(), lineSeparator);
        }
        
        // Write the RequestUserObjectId field.
        if (fields.contains("RequestUserObjectId"))
        {
            // Write a nil element if the value is null.
            if (changeset.isNull("RequestUserObjectId"))
                writeNilElement(ps, strPadding, "RequestUserObjectId", lineSeparator);
            else
                writeElement(ps, strPadding, "RequestUserObjectId", changeset.getRequestUserObjectId(), lineSeparator);
        }
    }

    /**
     * Keep this list and the branches in writeBody in step: a name listed here that writeBody does
     * not handle is offered for export but never written.
     */
    private static final String[] fieldNames =
    {   "CreateDate",
        "CreateUser",
        "Date",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "RequestUserName",
        "RequestUserObjectId"
        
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
        // A fresh empty array is returned on each call, so no ChangeSet field is listed as
        // ignored.
        return new String[]{};
    }
}
