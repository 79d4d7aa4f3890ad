/*
 * Exports RiskThreshold objects as XML. The public entry point forwards to a private routine. That
 * routine validates the session and the stream, resolves the export fields, and loads matching
 * thresholds through the enterprise load manager. It writes them between a root header and a root
 * footer, and flushes in a finally block so partial output still reaches the stream.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskThreshold;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class RiskThresholdExporter extends BusinessObjectXmlExporter
{
  protected RiskThresholdExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    exportRiskThresholds(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportRiskThresholds(PrintStream ps, String[] fields,
      String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The inherited session is checked at export time. A null session or stream fails with
    // IllegalArgumentException before anything is written.
    if (session == null)
    {
      throw new IllegalArgumentException("Session may not be null.");
    }
    if (ps == null)
    {
      throw new IllegalArgumentException("PrintStream may not be null.");
    }

    // The trailing flags are false, true. The array given to the loader is rebuilt from the
    // resolved set so the loader and the writer request the same fields.
    Set<String> hsFields = resolveFields(fields, getExportFields(), RiskThreshold.getWritableFields(), false, true);
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      writeRootHeader(ps);

      // Export the object.
      BOIterator<RiskThreshold> boi = session.getEnterpriseLoadManager()
          .loadRiskThresholds(fields, sWhereClause, sOrderBy);
      // Writing begins at nesting level 1, under the root element opened by writeRootHeader.
      writeObjects(ps, boi, 1, hsFields, null);

      writeRootFooter(ps);
    }
    finally
    {
      // Flushes without closing, so the stream stays usable by the caller.
      ps.flush();
    }
  }
}
