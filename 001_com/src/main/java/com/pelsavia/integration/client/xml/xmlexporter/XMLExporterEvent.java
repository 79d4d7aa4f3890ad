/*
 * Event handed to export listeners. It carries the exporter as its source and the
 * XMLExporterParams that a listener may change.
 */
package com.pelsavia.integration.client.xml.xmlexporter;

import java.util.EventObject;

public class XMLExporterEvent extends EventObject
{   
   private static final long serialVersionUID=1L;
   private XMLExporterParams parameters;
      
   XMLExporterEvent(XMLExporter object,XMLExporterParams boParams)
   {
      super(object);
      this.parameters=boParams;  
   }   
   
   public XMLExporterParams getParameters()
   {
      return this.parameters;
   }   
}
