package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;

/**
 * Abstract base that adds nothing to BusinessObjectXmlExporter; it only forwards the session and
 * context.
 */
public abstract class PlainExporterBase extends BusinessObjectXmlExporter
{
    /////////////////////////////////
    // CONSTRUCTOR
    /////////////////////////////////

    /**
     * Creates a new PlainExporterBase object.
     *
     * @param session session passed on to the base exporter.
     * @param context export context passed on to the base exporter.
     */
    protected PlainExporterBase(Session session, ExportContext context)
    {
        // The session and context are passed through unchanged.
        super(session, context);
    }
}
