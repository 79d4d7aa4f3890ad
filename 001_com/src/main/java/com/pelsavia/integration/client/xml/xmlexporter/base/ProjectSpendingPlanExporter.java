/*
 * Exports project spending plans as XML to a PrintStream. The export routine checks the session
 * and stream, resolves fields against ProjectSpendingPlan's writable fields, loads the plans
 * matching the caller's where clause and order through the enterprise load manager, and writes
 * them between the root header and footer, flushing in a finally block. No child elements are
 * added here; each plan is written by the inherited writer.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectSpendingPlan;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ProjectSpendingPlanExporter extends BusinessObjectXmlExporter {
  //------------------------------
  // Instantiation
  //------------------------------
  protected ProjectSpendingPlanExporter(Session session, ExportContext context) {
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
    // Delegates with its arguments unchanged; all checks happen in the private method.
    exportProjectSpendingPlans(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportProjectSpendingPlans(PrintStream ps,
                                          String[] fields,
                                          String sWhereClause,
                                          String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Validated before the try, so these failures write nothing and skip the flush.
    if(session == null)
      throw new IllegalArgumentException("Session may not be null.");
    if(ps == null)
      throw new IllegalArgumentException("PrintStream may not be null.");

    // Resolve the set of fields that will be retrieved when loading the object
    Set<String> hsFields = resolveFields(fields, getExportFields(),
                                         ProjectSpendingPlan.getWritableFields(), false, true);
    // The last resolveFields argument is true here, as in the threshold exporter, where the
    // profile, resource category, resource and quantity exporters pass false; the loader receives
    // whatever set results, converted to an array.
    fields = hsFields.toArray(new String[hsFields.size()]);

    try {
      // Write the root header
      writeRootHeader(ps);

      // Load the business objects
      BOIterator<ProjectSpendingPlan> boi =
        session.getEnterpriseLoadManager().loadProjectSpendingPlans(
          fields, sWhereClause, sOrderBy);

      // Write each business object
      writeObjects(ps, boi, 1, hsFields, null);

      // Write the root footer
      writeRootFooter(ps);
    }
    finally {
      // Flushes on normal return and on exception without catching anything.
      ps.flush();
    }
  }
}
