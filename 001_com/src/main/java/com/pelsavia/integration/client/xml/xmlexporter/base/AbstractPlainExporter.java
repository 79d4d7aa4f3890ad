package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelper;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * An exporter base class for objects exported by where clause: the objects of the element's
 * type are loaded through their helper and written under one root element.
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
    super(session, exportContext);
  }

  /**
   * Exports the objects selected by the where clause, in the given order; the requested fields
   * default to the type's writable fields.
   */
  @Override
  public void exportByWhereClause(PrintStream ps, String[] fields, String whereClause, String orderBy)
      throws ServerException, NetworkException, BusinessObjectException {
    if (session == null)
      throw new IllegalArgumentException("Session may not be null.");

    if (ps == null)
      throw new IllegalArgumentException("PrintStream may not be null.");

    BOHelper<? extends BusinessObject> helper = BOHelperMap.getBOHelper(getElementName());
    Set<String> hsFields = resolveFields(fields, getExportFields(), helper.getWritableFields(), false, false);
    fields = hsFields.toArray(new String[hsFields.size()]);

    try {
      writeRootHeader(ps);
      BOIterator<? extends BusinessObject> boi = helper.load(session, null, fields, whereClause, orderBy);
      writeObjects(ps, boi, 1, hsFields, null);
      writeRootFooter(ps);
    } finally {
      ps.flush();
    }
  }
}
