/*
 * Abstract exporter base that adds nothing to BusinessObjectXmlExporter beyond a protected
 * constructor passing the session and export context straight up.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;

public abstract class GenericSection extends BusinessObjectXmlExporter
{

    protected GenericSection(Session session, ExportContext sc)
    {
        super(session, sc);
    }
}
