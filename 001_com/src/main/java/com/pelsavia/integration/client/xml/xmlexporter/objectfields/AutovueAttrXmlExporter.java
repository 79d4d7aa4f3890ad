package com.pelsavia.integration.client.xml.xmlexporter.objectfields;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.AutovueAttr;
import com.pelsavia.integration.client.xml.xmlexporter.XmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.base.AutovueAttrXmlExporterBase;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Writes the requested fields of an AutovueAttr business object as XML elements.
 */
public class AutovueAttrXmlExporter extends AutovueAttrXmlExporterBase
{
    /**
     * Builds the exporter for one session; all output state is held by the base class and the
     * shared XmlExporter.
     */
    public AutovueAttrXmlExporter(Session session,
                                  XmlExporter xmlExporter)
    {
        super(session,
              xmlExporter);
    }

    /**
     * The returned name must match the AutovueAttr type exactly, since it labels the exported
     * element for this object.
     */
    @Override
    protected String getTypeName()
    {
        return "AutovueAttr";
    }
    
    /**
     * Writes only the fields named in active, one element each, in a fixed order that matches
     * fieldNames; a field missing from active produces no element at all.
     */
    @Override
    protected void writeFields(PrintStream output, 
                               BusinessObject bizObj, 
                               Set<String> active, 
                               String indent)
                               throws ServerException, 
                                      NetworkException, 
                               BusinessObjectException
    {
        // The cast assumes the caller only hands AutovueAttr objects to this exporter; any other
        // type throws ClassCastException before anything is written.
        AutovueAttr obj = (AutovueAttr)bizObj;
    
        if (active.contains("AVCreateUser"))
        {
            writeStringElement(output,
                                     indent,
                                     "AVCreateUser",
                                     obj.getAVCreateUser(),
                                     outputOptions);
        }
    
        if (active.contains("AVPropertyExternalDocKey"))
        {
            writeStringElement(output,
                                     indent,
                                     "AVPropertyExternalDocKey",
                                     obj.getAVPropertyExternalDocKey(),
                                     outputOptions);
        }
    
        if (active.contains("AVPropertyId"))
        {
            // AVPropertyId is checked with isNull first so an unset id is written as an explicit
            // null element rather than read through its getter.
            if (obj.isNull("AVPropertyId"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "AVPropertyId",
                                                 outputOptions);
            }
            else
            {
                writeValueElement(output,
                                       indent,
                                       "AVPropertyId",
                                        obj.getAVPropertyId(),
                                       outputOptions);
            }
        }
    
        if (active.contains("AVPropertyLastUpdated"))
        {
            // Dates are null-checked before formatDate is called, so formatDate only ever receives
            // a set value.
            if (obj.isNull("AVPropertyLastUpdated"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "AVPropertyLastUpdated",
                                                 outputOptions);
            }
            else
            {
                writeStringElement(output,
                                                 indent,
                                                 "AVPropertyLastUpdated",                                             formatDate(obj.getAVPropertyLastUpdated()),
                                                 outputOptions);
            }
        }
    
        if (active.contains("AVPropertyName"))
        {
            writeStringElement(output,
                                     indent,
                                     "AVPropertyName",
                                     obj.getAVPropertyName(),
                                     outputOptions);
        }
    
        if (active.contains("AVPropertyType"))
        {
            writeStringElement(output,
                                     indent,
                                     "AVPropertyType",
                                     obj.getAVPropertyType(),
                                     outputOptions);
        }
    
        if (active.contains("DocumentExternalKey"))
        {
            writeStringElement(output,
                                     indent,
                                     "DocumentExternalKey",
                                     obj.getDocumentExternalKey(),
                                     outputOptions);
        }
        
    }

    /**
     * Lists every field this exporter can write; a name added here without a matching branch in
     * writeFields is reported but never written.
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
    
    /**
     * Returns a new set on each call, so callers may change it without touching fieldNames.
     */
    @Override
    public Set<String> getFieldNames() throws BusinessObjectException
    {
        Set<String> set = new HashSet<String>();
        for (int i = 0; i < fieldNames.length; i++)
            set.add(fieldNames[i]);
        return set;
    }
    
    /**
     * AutovueAttr has no nested child objects to export, so the list is empty.
     */
    @Override
    protected String[] getChildNames()
    {
        return new String[]
            {
            };
    }
}
