/*
 * Writes the four child elements of an ImportOptionsTemplate record as XML by overriding hooks of
 * ExporterBase. writeBody writes each field only when its name is in fieldsToInclude, in the fixed
 * order of the code, and getExportFields offers all names from FIELD_NAMES so a caller can request
 * the full set.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ImportOptionsTemplate;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.ExporterBase;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * This class writes the STARTELEMENT . . . . </ImportOptionsTemplate>
 *                   part of each ImportOptionsTemplate object out to
 *                   an XML file
 */
public class ImportOptionsTemplateExporter
    extends ExporterBase
{

    /**
     * Hands the session and context to ExporterBase; no state is kept in this class.
     */
    public ImportOptionsTemplateExporter(Session session, ExportContext ctx)
    {
        super( session, ctx );
    }

    @Override
    protected String getElementName()
    {
        return "ImportOptionsTemplate";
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
        // Any other business object type makes this cast throw ClassCastException.
        ImportOptionsTemplate obj = (ImportOptionsTemplate) bo;

        // Text fields go directly to writeElementOrNil; no isNull check comes before them.
        if (fieldsToInclude.contains( "ImportOptionsTemplateType" ) )
        {
            writeElementOrNil( out, padding, "ImportOptionsTemplateType", obj.getImportOptionsTemplateType(), lineSeparator );
        }

        if (fieldsToInclude.contains( "Name" ) )
        {
            writeElementOrNil( out, padding, "Name", obj.getName(), lineSeparator );
        }

        // ObjectId alone is written with writeElement and has no nil branch.
        if (fieldsToInclude.contains( "ObjectId" ) )
        {
            writeElement( out,
                          padding,
                          "ObjectId",
                          obj.getObjectId(),
                          lineSeparator);
        }

        if (fieldsToInclude.contains( "ViewData" ) )
        {
            writeElementOrNil( out, padding, "ViewData", obj.getViewData(), lineSeparator );
        }
    }
    
    /**
     * Each name here must equal the string tested in writeBody for that field to appear in the
     * output.
     */
    private static final String[] FIELD_NAMES =
    {
        "ImportOptionsTemplateType",
        "Name",
        "ObjectId",
        "ViewData",
    };

    @Override
    public Set<String> getExportFields()
        throws BusinessObjectException
    {
        // Built fresh on each call, so callers may change the returned set without touching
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
        // Nothing is excluded for this type.
        return new String[] { };
    }

}
