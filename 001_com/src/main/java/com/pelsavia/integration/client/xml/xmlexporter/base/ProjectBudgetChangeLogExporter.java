/*
 * Exports ProjectBudgetChangeLog objects as XML. The public where-clause method forwards to a
 * private routine. That routine validates the session and the stream, resolves the export fields
 * against the object's writable fields, and loads matching change logs through the enterprise load
 * manager. It then writes them between a root header and a root footer. The stream is flushed in a
 * finally block and is not closed.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ProjectBudgetChangeLogExporter extends BusinessObjectXmlExporter
{
  protected ProjectBudgetChangeLogExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    exportProjectBudgetChangeLogs(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportProjectBudgetChangeLogs(PrintStream ps, String[] fields,
      String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Both null checks run before any output, so a bad call never leaves a half-written header.
    if (session == null)
    {
      throw new IllegalArgumentException("Session may not be null.");
    }
    if (ps == null)
    {
      throw new IllegalArgumentException("PrintStream may not be null.");
    }

    // The flags are false, false. The caller's array is then replaced by the resolved set, so the
    // load requests exactly the fields that get written.
    Set<String> hsFields =
      resolveFields(fields, getExportFields(), ProjectBudgetChangeLog.getWritableFields(), false, false);
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      writeRootHeader(ps);

      // Export the object.
      BOIterator<ProjectBudgetChangeLog> boi = session.getEnterpriseLoadManager()
          .loadProjectBudgetChangeLogs(fields, sWhereClause, sOrderBy);
      // Writing starts at nesting level 1, beneath the root element written by writeRootHeader.
      writeObjects(ps, boi, 1, hsFields, null);

      writeRootFooter(ps);
    }
    finally
    {
      // Flushes even when the load or the write throws. The stream stays open for the caller.
      ps.flush();
    }
  }
}
