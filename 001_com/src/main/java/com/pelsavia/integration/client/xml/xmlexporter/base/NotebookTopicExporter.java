/*
 * Exports NotebookTopic objects as XML. Each where-clause call checks its inputs and resolves the
 * fields to export. It loads matching topics through the session's enterprise load manager and
 * streams them between a root header and a root footer. Output is flushed on every exit path, but
 * the stream is left open for the caller.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.NotebookTopic;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class NotebookTopicExporter extends BusinessObjectXmlExporter
{
  protected NotebookTopicExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    exportNotebookTopics(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportNotebookTopics(PrintStream ps, String[] fields,
      String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // A null session or stream is rejected with IllegalArgumentException before any output is
    // written.
    if (session == null)
    {
      throw new IllegalArgumentException("Session may not be null.");
    }
    if (ps == null)
    {
      throw new IllegalArgumentException("PrintStream may not be null.");
    }

    // Both trailing flags are false here. The resolved set then replaces the caller's array, so
    // the loader and the writer agree on the fields.
    Set<String> hsFields = resolveFields(fields, getExportFields(), NotebookTopic.getWritableFields(), false, false);
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      // The root header must come first. If an exception is thrown after it, the footer is
      // skipped.
      writeRootHeader(ps);

      // Export the object.
      BOIterator<NotebookTopic> boi = session.getEnterpriseLoadManager()
          .loadNotebookTopics(fields, sWhereClause, sOrderBy);
      writeObjects(ps, boi, 1, hsFields, null);

      writeRootFooter(ps);
    }
    finally
    {
      // Runs on success and failure alike. The caller keeps ownership of the stream, which is not
      // closed.
      ps.flush();
    }
  }
}
