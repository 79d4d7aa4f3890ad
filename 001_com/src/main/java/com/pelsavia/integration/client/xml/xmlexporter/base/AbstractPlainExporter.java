package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;

/**
 * An exporter base class that adds nothing to BusinessObjectXmlExporter.
 * 
 * @see BusinessObjectXmlExporter
 * 
 */
public abstract class AbstractPlainExporter extends BusinessObjectXmlExporter {

  /**
   * Construct an AbstractPlainExporter with the
   * specified session and export context.
   * 
   * @param session
   *              The Session object.
   * @param exportContext
   *              An context object which encapsulates additional configuration parameters for this exporter.
   */
  protected AbstractPlainExporter(Session session, ExportContext exportContext) {
    // Adds no behaviour; all export logic comes from BusinessObjectXmlExporter.
    super(session, exportContext);
  }
}
