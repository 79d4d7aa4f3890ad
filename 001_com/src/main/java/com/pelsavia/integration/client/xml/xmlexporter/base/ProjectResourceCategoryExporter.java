/*
 * Exports project resource categories as XML. After checking that the session and output stream
 * exist, it resolves the export fields against ProjectResourceCategory's writable fields, loads
 * the matching categories through the session's enterprise load manager with the caller's where
 * clause and order, and writes them between a root header and footer. No writeChildren override is
 * declared, so each object is written by inherited code, and the stream is flushed whether or not
 * the export completes.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectResourceCategory;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ProjectResourceCategoryExporter extends BusinessObjectXmlExporter {
  //------------------------------
  // Instantiation
  //------------------------------
  protected ProjectResourceCategoryExporter(Session session, ExportContext context) {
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
    exportProjectResourceCategories(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportProjectResourceCategories(PrintStream ps,
                                               String[] fields,
                                               String sWhereClause,
                                               String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Validation comes before any output, so a bad argument never leaves a half-written root
    // element behind.
    if(session == null)
      throw new IllegalArgumentException("Session may not be null.");
    if(ps == null)
      throw new IllegalArgumentException("PrintStream may not be null.");

    // Resolve the set of fields that will be retrieved when loading the object
    Set<String> hsFields = resolveFields(fields, getExportFields(),
                                         ProjectResourceCategory.getWritableFields(), false, false);
    // Reassigning fields keeps the list sent to the loader identical to the set hsFields that
    // writeObjects receives.
    fields = hsFields.toArray(new String[hsFields.size()]);

    try {
      // Write the root header
      writeRootHeader(ps);

      // Load the business objects
      BOIterator<ProjectResourceCategory> bo =
        session.getEnterpriseLoadManager().loadProjectResourceCategories(
          fields, sWhereClause, sOrderBy);

      // Write each business object
      writeObjects(ps, bo, 1, hsFields, null);

      // Write the root footer
      writeRootFooter(ps);
    }
    finally {
      // Runs on success and on failure; exceptions from the loader or writer still propagate after
      // the flush.
      ps.flush();
    }
  }
}
