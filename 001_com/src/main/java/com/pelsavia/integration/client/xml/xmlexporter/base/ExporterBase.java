package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;

/**
 * Shared abstract base that only passes the session and export context to
 * BusinessObjectXmlExporter and adds no export behaviour.
 */
public abstract class ExporterBase extends BusinessObjectXmlExporter
{
    /**
     * <p>Creates a new instance with the supplied arguments.</p>
     *
     * @param session The session to use for retrieving data.
     * @param sc the spacing cache
     */
    protected ExporterBase( 
        Session session, 
        ExportContext sc)
    {
        // The session and context are held by the superclass for subclasses to use.
        super( session, sc);
    }
}
