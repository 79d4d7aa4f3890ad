package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;

/**
 * Abstract base that only forwards the session and context to BusinessObjectXmlExporter.
 */
public abstract class CachedSpacingExporterBase extends BusinessObjectXmlExporter
{
    /**
     * Creates a new CachedSpacingExporterBase object.
     *
     * @param session session passed on to the base exporter.
     * @param context export context passed on to the base exporter.
     */
    protected CachedSpacingExporterBase(Session session, ExportContext context)
    {
        // Both arguments are passed through unchanged.
        super(session, context);
    }
}
