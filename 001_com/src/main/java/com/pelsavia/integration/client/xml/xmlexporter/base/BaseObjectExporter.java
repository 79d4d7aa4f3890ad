/*
 * Abstract exporter that adds nothing to BusinessObjectXmlExporter; its constructor only forwards
 * the session and export context to the base class.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;

public abstract class BaseObjectExporter extends BusinessObjectXmlExporter
{

  protected BaseObjectExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

}
