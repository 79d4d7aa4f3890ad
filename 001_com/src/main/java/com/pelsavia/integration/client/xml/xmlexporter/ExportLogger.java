/*
 * A Logger subclass created with no name and no resource bundle.
 */
package com.pelsavia.integration.client.xml.xmlexporter;

import java.util.logging.Logger;

public class ExportLogger extends Logger
{
   public ExportLogger()
   {
      super(null, null);
   }
   
}
