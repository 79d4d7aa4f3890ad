package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Exporter with no business object: no element name, no fields, and an empty body.
 */
public class NullXmlExporter extends BusinessObjectXmlExporter
{
    /////////////////////////////////
    // CONSTRUCTOR
    /////////////////////////////////

    /**
     * Creates a new NullXmlExporter, an exporter that writes nothing.
     *
     * @param session session passed on to the base exporter.
     * @param context export context passed on to the base exporter.
     */
    protected NullXmlExporter(Session session, ExportContext context)
    {
        // call parent class constructor
        super(session, context);
    }


    /////////////////////////////////
    // PROTECTED METHODS
    /////////////////////////////////

    /**
     * This method returns the name of the XML element to be exported.
     */
    @Override
    protected String getElementName()
    {
        // A null element name means there is no element for this exporter.
        return null;
    }

    /**
     * Returns the default set of fields to export; none for this exporter.
     */
    @Override
    protected Set<String> getExportFields() throws BusinessObjectException
    {
        // <code>NullXmlExporter</code> has no associated business objects.
        return null;
    }

    /**
     * Writes a business object's body; this exporter writes nothing.
     *
     * @param bo         business object to export.
     * @param hsFields   set of fields to be exported.
     * @param strPadding string padding for this XML element.
     */
    @Override
    protected void writeBody(
            PrintStream ps,
            BusinessObject bo,
            Set<String> hsFields,
            String strPadding)
            throws ServerException,
            NetworkException,
            BusinessObjectException
    {
        // <code>NullXmlExporter</code> has no associated business objects.
    }

    /**
     * Get the list of fields to ignore for this business object.
     *
     * @return fields to ignore for this business object.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        // A null result means no fields are ignored.
        return null;
    }

}
