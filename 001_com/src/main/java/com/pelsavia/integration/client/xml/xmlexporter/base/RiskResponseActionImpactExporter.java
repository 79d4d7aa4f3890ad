/*
 * Exports RiskResponseActionImpact objects as XML. A public where-clause call is forwarded to a
 * private routine. That routine rejects a null session or stream, resolves the export fields
 * against the type's writable fields, and loads matching impacts through the enterprise load
 * manager. It writes them between a root header and a root footer. A finally block flushes the
 * stream without closing it.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskResponseActionImpact;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class RiskResponseActionImpactExporter extends BusinessObjectXmlExporter
{
  protected RiskResponseActionImpactExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
  throws ServerException, NetworkException, BusinessObjectException
  {
    exportRiskResponseActionImpacts(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportRiskResponseActionImpacts(PrintStream ps, String[] fields,
      String sWhereClause, String sOrderBy)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // The checks run on each call because the session is an inherited field that may be unset.
    if (session == null)
    {
      throw new IllegalArgumentException("Session may not be null.");
    }
    if (ps == null)
    {
      throw new IllegalArgumentException("PrintStream may not be null.");
    }

    // The flags are false, true. The resolved set then replaces the caller's array so that the
    // loader and writeObjects use the same fields.
    Set<String> hsFields = resolveFields(fields, getExportFields(), RiskResponseActionImpact.getWritableFields(), false, true);
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      writeRootHeader(ps);

      // Export the object.
      BOIterator<RiskResponseActionImpact> boi = session.getEnterpriseLoadManager()
          .loadRiskResponseActionImpacts(fields, sWhereClause, sOrderBy);
      // Objects are written at nesting level 1, inside the root element, with null as the last
      // argument.
      writeObjects(ps, boi, 1, hsFields, null);

      writeRootFooter(ps);
    }
    finally
    {
      // Flushing here covers both normal completion and an exception thrown while loading or
      // writing.
      ps.flush();
    }
  }
}
