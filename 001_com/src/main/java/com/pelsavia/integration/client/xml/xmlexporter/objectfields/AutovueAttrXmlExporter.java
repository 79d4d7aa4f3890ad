/*
 * Exports an AutovueAttr business object as XML by filling in the hooks of
 * BusinessObjectXmlExporter. getElementName returns the fixed name "AutovueAttr", getExportFields
 * offers the seven field names a caller may pick from, and getIgnoredFields reports none.
 * writeBody then writes one element for each picked field. The class keeps no per-object state of
 * its own: the session and export context go straight to the base class, and writeBody uses only
 * its arguments and the inherited lineSeparator, which it passes unchanged to every write helper.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objectfields;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.AutovueAttr;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Writes the requested fields of an AutovueAttr business object as XML elements.
 */
public class AutovueAttrXmlExporter extends BusinessObjectXmlExporter
{
    /**
     * Builds the exporter for one session; all output state is held by the base class and the
     * export context.
     */
    public AutovueAttrXmlExporter(Session session,
                                  ExportContext exportContext)
    {
        super(session,
              exportContext);
    }

    @Override
    protected String getElementName()
    {
        return "AutovueAttr";
    }
    
    @Override
    protected void writeBody(PrintStream output, 
                               BusinessObject bizObj, 
                               Set<String> active, 
                               String indent)
                               throws ServerException, 
                                      NetworkException, 
                               BusinessObjectException
    {
        // The cast assumes the caller pairs this exporter with AutovueAttr objects. Any other
        // BusinessObject subtype makes the cast throw ClassCastException before anything is
        // written.
        AutovueAttr obj = (AutovueAttr)bizObj;
    
        // A field is written only when its name is in active. Elements come out in the order of
        // these blocks, not in the set's iteration order, so active = {"DocumentExternalKey",
        // "AVCreateUser"} yields AVCreateUser first and DocumentExternalKey last. A name in active
        // with no block here produces nothing.
        if (active.contains("AVCreateUser"))
        {
            writeElementOrNil(output,
                                     indent,
                                     "AVCreateUser",
                                     obj.getAVCreateUser(),
                                     lineSeparator);
        }
    
        if (active.contains("AVPropertyExternalDocKey"))
        {
            writeElementOrNil(output,
                                     indent,
                                     "AVPropertyExternalDocKey",
                                     obj.getAVPropertyExternalDocKey(),
                                     lineSeparator);
        }
    
        if (active.contains("AVPropertyId"))
        {
            // The id is checked with isNull before its getter is called. An unset id becomes a nil
            // element through writeNilElement, so writeElement is only reached with a present
            // value.
            if (obj.isNull("AVPropertyId"))
            {
                writeNilElement(output,
                                                 indent,
                                                 "AVPropertyId",
                                                 lineSeparator);
            }
            else
            {
                writeElement(output,
                                       indent,
                                       "AVPropertyId",
                                        obj.getAVPropertyId(),
                                       lineSeparator);
            }
        }
    
        if (active.contains("AVPropertyLastUpdated"))
        {
            // The date is formatted only after isNull reports a value, so a missing date becomes a
            // nil element and never reaches formatDate. The formatted text then goes through
            // writeElementOrNil like the plain text fields.
            if (obj.isNull("AVPropertyLastUpdated"))
            {
                writeNilElement(output,
                                                 indent,
                                                 "AVPropertyLastUpdated",
                                                 lineSeparator);
            }
            else
            {
                writeElementOrNil(output,
                                                 indent,
                                                 "AVPropertyLastUpdated",                                             formatDate(obj.getAVPropertyLastUpdated()),
                                                 lineSeparator);
            }
        }
    
        // Like AVCreateUser, the getter result goes straight to writeElementOrNil with no isNull
        // check in this method.
        if (active.contains("AVPropertyName"))
        {
            writeElementOrNil(output,
                                     indent,
                                     "AVPropertyName",
                                     obj.getAVPropertyName(),
                                     lineSeparator);
        }
    
        if (active.contains("AVPropertyType"))
        {
            writeElementOrNil(output,
                                     indent,
                                     "AVPropertyType",
                                     obj.getAVPropertyType(),
                                     lineSeparator);
        }
    
        if (active.contains("DocumentExternalKey"))
        {
            writeElementOrNil(output,
                                     indent,
                                     "DocumentExternalKey",
                                     obj.getDocumentExternalKey(),
                                     lineSeparator);
        }
        
    }

    /**
     * Lists every field this exporter can write; a name added here without a matching branch in
     * writeBody is reported but never written.
     */
    private final static String[] fieldNames = 
    {
        "AVCreateUser",
        "AVPropertyExternalDocKey",
        "AVPropertyId",
        "AVPropertyLastUpdated",
        "AVPropertyName",
        "AVPropertyType",
        "DocumentExternalKey"
    };
    
    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new HashSet is built on every call, so a caller that changes the returned set leaves
        // fieldNames untouched. Iteration follows HashSet order, not the order of the array.
        Set<String> set = new HashSet<String>();
        for (int i = 0; i < fieldNames.length; i++)
            set.add(fieldNames[i]);
        return set;
    }
    
    /**
     * No field of AutovueAttr is left out of the export, so the list is empty.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        return new String[]
            {
            };
    }
}
