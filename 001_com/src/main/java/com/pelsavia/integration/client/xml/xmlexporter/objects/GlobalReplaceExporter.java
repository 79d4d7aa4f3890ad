/*
 * Writes the child elements of one GlobalReplace record as XML by overriding hooks of its base
 * writer. getElementName supplies the tag name, and writeBody writes one element for each field
 * whose name is in the caller's fieldsToInclude set. getExportFields offers the full list from
 * FIELD_NAMES so a caller can request every field. Output order is fixed by writeBody,
 * alphabetical by field name, whatever the iteration order of the set, and getIgnoredFields
 * excludes no field.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.GlobalReplace;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.GlobalReplaceWriter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * This class writes the STARTELEMENT . . . . </GlobalReplace>
 *                   part of each GlobalReplace object out to
 *                   an XML file
 */
public class GlobalReplaceExporter
    extends GlobalReplaceWriter
{

    /**
     * Passes the session and export context straight to the base writer; this class keeps no state
     * of its own.
     */
    public GlobalReplaceExporter(Session session, ExportContext ctx)
    {
        super( session, ctx );
    }

    @Override
    protected String getElementName()
    {
        return "GlobalReplace";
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
        // The cast throws ClassCastException if any other business object type is passed in, so
        // this exporter must only be given GlobalReplace records.
        GlobalReplace obj = (GlobalReplace) bo;

        // AllProjects is tested with isNull before its getter is read, so an empty value becomes a
        // nil element instead of going to writeElement.
        if (fieldsToInclude.contains( "AllProjects" ) )
        {
            if ( obj.isNull( "AllProjects" ) )
            {
                writeNilElement( out, padding, "AllProjects",  lineSeparator );
            }
            else
            {
                writeElement( out,
                          padding,
                          "AllProjects",
                          obj.getAllProjects(),
                          lineSeparator);
            }
        }

        // String-valued fields such as this one go straight to writeElementOrNil, with no isNull
        // check first.
        if (fieldsToInclude.contains( "GlobalReplaceData" ) )
        {
            writeElementOrNil( out, padding, "GlobalReplaceData", obj.getGlobalReplaceData(), lineSeparator );
        }

        if (fieldsToInclude.contains( "GlobalReplaceName" ) )
        {
            writeElementOrNil( out, padding, "GlobalReplaceName", obj.getGlobalReplaceName(), lineSeparator );
        }

        // GreplaceObjectId is written with writeElement and has no nil branch, unlike AllProjects
        // and UserObjectId.
        if (fieldsToInclude.contains( "GreplaceObjectId" ) )
        {
            writeElement( out,
                          padding,
                          "GreplaceObjectId",
                          obj.getGreplaceObjectId(),
                          lineSeparator);
        }

        if (fieldsToInclude.contains( "ProjectIdName" ) )
        {
            writeElementOrNil( out, padding, "ProjectIdName", obj.getProjectIdName(), lineSeparator );
        }

        if (fieldsToInclude.contains( "ProjectIds" ) )
        {
            writeElementOrNil( out, padding, "ProjectIds", obj.getProjectIds(), lineSeparator );
        }

        if (fieldsToInclude.contains( "ReplaceFieldNameOne" ) )
        {
            writeElementOrNil( out, padding, "ReplaceFieldNameOne", obj.getReplaceFieldNameOne(), lineSeparator );
        }

        if (fieldsToInclude.contains( "SearchCriteria" ) )
        {
            writeElementOrNil( out, padding, "SearchCriteria", obj.getSearchCriteria(), lineSeparator );
        }

        if (fieldsToInclude.contains( "SubjectAreaType" ) )
        {
            writeElementOrNil( out, padding, "SubjectAreaType", obj.getSubjectAreaType(), lineSeparator );
        }

        if (fieldsToInclude.contains( "UserObjectId" ) )
        {
            if ( obj.isNull( "UserObjectId" ) )
            {
                writeNilElement( out, padding, "UserObjectId",  lineSeparator );
            }
            else
            {
                writeElement( out,
                          padding,
                          "UserObjectId",
                          obj.getUserObjectId(),
                          lineSeparator);
            }
        }
    }
    
    /**
     * Lists every field writeBody can write; each name must equal the string tested there, or a
     * request for it writes nothing.
     */
    private static final String[] FIELD_NAMES =
    {
        "AllProjects",
        "GlobalReplaceData",
        "GlobalReplaceName",
        "GreplaceObjectId",
        "ProjectIdName",
        "ProjectIds",
        "ReplaceFieldNameOne",
        "SearchCriteria",
        "SubjectAreaType",
        "UserObjectId",
    };

    @Override
    public Set<String> getExportFields()
        throws BusinessObjectException
    {
        // A fresh set is built on every call, so a caller may add or remove names without changing
        // FIELD_NAMES.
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
        // An empty array: no field of this type is excluded from export.
        return new String[] { };
    }

}
