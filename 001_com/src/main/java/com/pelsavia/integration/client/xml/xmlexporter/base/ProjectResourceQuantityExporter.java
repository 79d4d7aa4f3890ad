/*
 * Exports project resource quantities as XML. It rejects a null session or stream, resolves the
 * export fields against ProjectResourceQuantity's writable fields, loads the matching quantities
 * through the enterprise load manager using the caller's where clause and order, and writes them
 * between the root header and footer. With no writeChildren override, each object is written by
 * inherited code, and the stream is flushed in a finally block, so partial output is pushed out
 * even if loading or writing fails.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectResourceQuantity;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ProjectResourceQuantityExporter extends BusinessObjectXmlExporter {
  //------------------------------
  // Instantiation
  //------------------------------
  protected ProjectResourceQuantityExporter(Session session, ExportContext context) {
    super(session, context);
  }

  //------------------------------
  // Operations
  //------------------------------
  @Override
  public void exportByWhereClause(PrintStream ps,
                                  String[] fields,
                                  String sWhereClause,
                                  String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Delegates unchanged; filtering and ordering are left to loadProjectResourceQuantities.
    exportProjectResourceQuantities(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportProjectResourceQuantities(PrintStream ps,
                                               String[] fields,
                                               String sWhereClause,
                                               String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Both checks run before the try, so invalid arguments produce no output.
    if(session == null)
      throw new IllegalArgumentException("Session may not be null.");
    if(ps == null)
      throw new IllegalArgumentException("PrintStream may not be null.");

    // Resolve the set of fields that will be retrieved when loading the object
    Set<String> hsFields = resolveFields(fields, getExportFields(),
                                         ProjectResourceQuantity.getWritableFields(), false, false);
    // The resolved array goes to the loader while hsFields goes to writeObjects, so the fields
    // written match the fields loaded.
    fields = hsFields.toArray(new String[hsFields.size()]);

    try {
      // Write the root header
      writeRootHeader(ps);

      // Load the business objects
      BOIterator<ProjectResourceQuantity> boi =
        session.getEnterpriseLoadManager().loadProjectResourceQuantities(
          fields, sWhereClause, sOrderBy);

      // Write each business object
      writeObjects(ps, boi, 1, hsFields, null);

      // Write the root footer
      writeRootFooter(ps);
    }
    finally {
      ps.flush();
    }
  }
}
