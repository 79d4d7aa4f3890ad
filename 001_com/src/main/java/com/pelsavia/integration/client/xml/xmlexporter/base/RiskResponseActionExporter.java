/*
 * Exports RiskResponseAction objects as XML. The where-clause entry point validates the inherited
 * session and the given stream, and resolves which fields to export. It then loads matching
 * actions through the session's enterprise load manager. The actions are written between a root
 * header and a root footer, and the output is flushed in a finally block so partial results are
 * pushed even if an error occurs.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskResponseAction;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class RiskResponseActionExporter extends BusinessObjectXmlExporter
{
  protected RiskResponseActionExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    exportRiskResponseActions(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportRiskResponseActions(PrintStream ps, String[] fields,
      String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // A null session or stream is reported with IllegalArgumentException before the root header is
    // written.
    if (session == null)
    {
      throw new IllegalArgumentException("Session may not be null.");
    }
    if (ps == null)
    {
      throw new IllegalArgumentException("PrintStream may not be null.");
    }

    // The trailing flags are false, true. The array sent to the loader is rebuilt from the
    // resolved set, so it matches what writeObjects writes.
    Set<String> hsFields = resolveFields(fields, getExportFields(), RiskResponseAction.getWritableFields(), false, true);
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      // If anything between here and the footer throws, the footer is missing from the output.
      writeRootHeader(ps);

      // Export the object.
      BOIterator<RiskResponseAction> boi = session.getEnterpriseLoadManager()
          .loadRiskResponseActions(fields, sWhereClause, sOrderBy);
      writeObjects(ps, boi, 1, hsFields, null);

      writeRootFooter(ps);
    }
    finally
    {
      // Only flushes. The stream remains open and belongs to the caller.
      ps.flush();
    }
  }
}
