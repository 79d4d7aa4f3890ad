/*
 * Exports project thresholds as XML. After rejecting a null session or stream, it resolves fields
 * against ProjectThreshold's writable fields, loads the thresholds matching the caller's where
 * clause and order through the enterprise load manager, and writes them between the root header
 * and footer. The class adds no child elements, and the stream is flushed in a finally block
 * whether the export finishes or throws.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ProjectThresholdExporter extends BusinessObjectXmlExporter {
  //------------------------------
  // Instantiation
  //------------------------------
  protected ProjectThresholdExporter(Session session, ExportContext context) {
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
    exportProjectThresholds(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportProjectThresholds(PrintStream ps,
                                       String[] fields,
                                       String sWhereClause,
                                       String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Checked outside the try, so these failures write nothing and skip the flush.
    if(session == null)
      throw new IllegalArgumentException("Session may not be null.");
    if(ps == null)
      throw new IllegalArgumentException("PrintStream may not be null.");

    // Resolve the set of fields that will be retrieved when loading the object
    Set<String> hsFields = resolveFields(fields, getExportFields(),
                                         ProjectThreshold.getWritableFields(), false, true);
    // Same resolveFields pattern as the spending plan exporter, with true as the last argument;
    // the array built here is what loadProjectThresholds fetches, and hsFields is what
    // writeObjects writes.
    fields = hsFields.toArray(new String[hsFields.size()]);

    try {
      // Write the root header
      writeRootHeader(ps);

      // Load the business objects
      BOIterator<ProjectThreshold> boi =
        session.getEnterpriseLoadManager().loadProjectThresholds(
          fields, sWhereClause, sOrderBy);

      // Write each business object
      writeObjects(ps, boi, 1, hsFields, null);

      // Write the root footer
      writeRootFooter(ps);
    }
    finally {
      // Pushes out the root header and any objects already written, even while a load or write
      // failure is propagating.
      ps.flush();
    }
  }
}
