/*
 * Exports RiskResponsePlan objects as XML. The where-clause request is validated, and its fields
 * are resolved against the plan's writable fields. Matching plans are loaded through the session's
 * enterprise load manager. They are streamed between a root header and a root footer. The stream
 * is flushed on every exit path and left open for the caller.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskResponsePlan;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class RiskResponsePlanExporter extends BusinessObjectXmlExporter
{
  protected RiskResponsePlanExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    exportRiskResponsePlans(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportRiskResponsePlans(PrintStream ps, String[] fields,
      String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Validation precedes all output, so a rejected call writes nothing to the stream.
    if (session == null)
    {
      throw new IllegalArgumentException("Session may not be null.");
    }
    if (ps == null)
    {
      throw new IllegalArgumentException("PrintStream may not be null.");
    }

    // With flags false, true, the resolved set becomes the field list for both the load request
    // and the writer.
    Set<String> hsFields = resolveFields(fields, getExportFields(), RiskResponsePlan.getWritableFields(), false, true);
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      // The header must come before the objects. An exception after this point leaves the document
      // without its footer.
      writeRootHeader(ps);

      // Export the object.
      BOIterator<RiskResponsePlan> boi = session.getEnterpriseLoadManager()
          .loadRiskResponsePlans(fields, sWhereClause, sOrderBy);
      writeObjects(ps, boi, 1, hsFields, null);

      writeRootFooter(ps);
    }
    finally
    {
      // Ensures everything written so far reaches the stream, even on failure. Closing the stream
      // is the caller's job.
      ps.flush();
    }
  }
}
