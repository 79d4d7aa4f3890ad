package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;

/**
 * This base class is used to help organize the XML export object hierarchy.
 * It does not implement the exporter for a specific BO object.
 */
public abstract class ExporterBase2 extends BusinessObjectXmlExporter
{
    /**
     * Constructs an instance of this exporter.
     *
     * @param   session       A valid Session instance.
     * @param   exportContext A valid ExportContext instance.
     */
    protected ExporterBase2(Session session, ExportContext exportContext)
    {
        // Adds no behaviour; it only passes both arguments to the base class.
        super(session, exportContext);
    }
}
