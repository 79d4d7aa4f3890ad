/*
 * Abstract base that adds no behaviour to BusinessObjectXmlExporter.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;

public abstract class AbstractXmlExporter extends BusinessObjectXmlExporter
{
    /**
     * Passes the session and export context straight to the parent constructor.
     */
    protected AbstractXmlExporter(Session session, ExportContext spacingCache)
    {
        super(session, spacingCache);
    }
}
