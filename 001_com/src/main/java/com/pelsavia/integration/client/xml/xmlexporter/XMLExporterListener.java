package com.pelsavia.integration.client.xml.xmlexporter;

import java.util.EventListener;

/**
 * Implemented by callers of the XML exporter that want to choose, class by class, whether and
 * which fields of business objects are exported (see ExportFilter).
 */
public interface XMLExporterListener extends EventListener
{
   /**
    * Called before a class of business objects is exported; the listener may change the
    * event's parameters (included flag, fields).
    */
   void businessObjectExporting(XMLExporterEvent event);
}
