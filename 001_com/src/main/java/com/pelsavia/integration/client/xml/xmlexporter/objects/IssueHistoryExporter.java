/*
 * Writes the child elements of an IssueHistory record as XML through hooks of IssueHistoryWriter.
 * writeBody goes through the fields in alphabetical order and writes each one whose name is in
 * fieldsToInclude, choosing per field between a nil element, a formatted date and a plain value.
 * getExportFields returns every name in FIELD_NAMES, and getIgnoredFields excludes none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.IssueHistory;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.IssueHistoryWriter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * This class writes the STARTELEMENT . . . . </IssueHistory>
 *                   part of each IssueHistory object out to
 *                   an XML file
 */
public class IssueHistoryExporter
    extends IssueHistoryWriter
{

    public IssueHistoryExporter(Session session, ExportContext ctx)
    {
        super( session, ctx );
    }

    @Override
    protected String getElementName()
    {
        return "IssueHistory";
    }

    @Override
    protected void writeBody(PrintStream out,
                             BusinessObject bo,
                             Set<String>    fieldsToInclude,
                             String         padding)
                throws ServerException, 
                       NetworkException, 
                       BusinessObjectException
    {
        // Cast to the concrete type to reach its getters; a different business object type throws
        // ClassCastException here.
        IssueHistory obj = (IssueHistory) bo;

        // Dates are tested with isNull first, so formatDate is called only for a present value and
        // an empty date becomes a nil element.
        if (fieldsToInclude.contains( "CreateDate" ) )
        {
            if ( obj.isNull( "CreateDate" ) )
            {
                writeNilElement( out, padding, "CreateDate",  lineSeparator );
            }
            else
            {
                // The date is passed through formatDate, and that result is written as the element
                // text.
                writeElementOrNil( out, padding, "CreateDate", formatDate( obj.getCreateDate() ), lineSeparator );
            }
        }

        if (fieldsToInclude.contains( "CreateUser" ) )
        {
            writeElementOrNil( out, padding, "CreateUser", obj.getCreateUser(), lineSeparator );
        }

        // The baseline and template flags go to writeElement with no nil branch.
        if (fieldsToInclude.contains( "IsBaseline" ) )
        {
            writeElement( out,
                          padding,
                          "IsBaseline",
                          obj.getIsBaseline(),
                          lineSeparator);
        }

        if (fieldsToInclude.contains( "IsTemplate" ) )
        {
            writeElement( out,
                          padding,
                          "IsTemplate",
                          obj.getIsTemplate(),
                          lineSeparator);
        }

        // Same isNull-then-formatDate pattern as CreateDate.
        if (fieldsToInclude.contains( "LastUpdateDate" ) )
        {
            if ( obj.isNull( "LastUpdateDate" ) )
            {
                writeNilElement( out, padding, "LastUpdateDate",  lineSeparator );
            }
            else
            {
                writeElementOrNil( out, padding, "LastUpdateDate", formatDate( obj.getLastUpdateDate() ), lineSeparator );
            }
        }

        if (fieldsToInclude.contains( "LastUpdateUser" ) )
        {
            writeElementOrNil( out, padding, "LastUpdateUser", obj.getLastUpdateUser(), lineSeparator );
        }

        // Text fields such as the users and the notes go straight to writeElementOrNil.
        if (fieldsToInclude.contains( "Notes" ) )
        {
            writeElementOrNil( out, padding, "Notes", obj.getNotes(), lineSeparator );
        }

        // Both object id references are written with writeElement and no nil branch.
        if (fieldsToInclude.contains( "ProjectIssueObjectId" ) )
        {
            writeElement( out,
                          padding,
                          "ProjectIssueObjectId",
                          obj.getProjectIssueObjectId(),
                          lineSeparator);
        }

        if (fieldsToInclude.contains( "ProjectObjectId" ) )
        {
            writeElement( out,
                          padding,
                          "ProjectObjectId",
                          obj.getProjectObjectId(),
                          lineSeparator);
        }
    }
    
    /**
     * Names match the strings tested in writeBody one for one; adding a field needs both an entry
     * here and a branch there.
     */
    private static final String[] FIELD_NAMES =
    {
        "CreateDate",
        "CreateUser",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Notes",
        "ProjectIssueObjectId",
        "ProjectObjectId",
    };

    @Override
    public Set<String> getExportFields()
        throws BusinessObjectException
    {
        // A new set on each call keeps FIELD_NAMES unaffected by changes callers make to the
        // result.
        Set<String> hs = new HashSet<>();

        for (int i = 0; i < FIELD_NAMES.length; i++) 
        {
            hs.add(FIELD_NAMES[i]);
        }

        return hs;
    }
    
    @Override
    protected String[] getIgnoredFields() 
    {
        // No field of IssueHistory is excluded.
        return new String[] { };
    }

}
