/*
 * Fills in every hook of BusinessObjectXmlExporter with an empty answer. The ignored fields,
 * element name and export fields all come back null, and writeBody writes nothing for any object
 * it is given.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * A stub exporter that performs no actions.
 */
public class StubExporter extends BusinessObjectXmlExporter
{
  /**
   * The constructor is protected even though the class is concrete, so only this package or
   * subclasses can create instances.
   */
  protected StubExporter(Session session, ExportContext context)
  {
    super(session, context);
  }

  @Override
  protected String[] getIgnoredFields()
  {
    return null;
  }

  @Override
  protected String getElementName()
  {
    return null;
  }

  @Override
  protected Set<String> getExportFields() throws BusinessObjectException
  {
    return null;
  }
  
  /**
   * The body is left empty whatever object or fields are passed, so no field elements are ever
   * written.
   */
  @Override
  protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields,
      String strPadding) throws ServerException, NetworkException,
      BusinessObjectException
  {
    
  }
}
