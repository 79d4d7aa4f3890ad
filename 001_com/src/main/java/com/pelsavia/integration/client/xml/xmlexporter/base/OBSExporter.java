/*
 * Exports OBS records as XML. The public entry point delegates to a private routine. That routine
 * validates the session and the stream, resolves the field set, and loads matching rows through
 * the enterprise load manager. The rows are written between a root header and a root footer, and
 * the stream is flushed even if something fails.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.OBS;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class OBSExporter extends BusinessObjectXmlExporter
{
  protected OBSExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    exportOBS(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportOBS(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Validation happens before the header, so a null session or stream produces no partial
    // output.
    if (session == null)
    {
      throw new IllegalArgumentException("Session may not be null.");
    }
    if (ps == null)
    {
      throw new IllegalArgumentException("PrintStream may not be null.");
    }

    // The trailing flags are false, false. The array sent to loadOBS is rebuilt from the same set
    // that writeObjects uses.
    Set<String> hsFields = resolveFields(fields, getExportFields(), OBS.getWritableFields(), false, false);
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      writeRootHeader(ps);

      // Export the object.
      BOIterator<OBS> boi = session.getEnterpriseLoadManager().loadOBS(fields, sWhereClause, sOrderBy);
      // Objects start one nesting level below the root element, at level 1, with null as the final
      // argument.
      writeObjects(ps, boi, 1, hsFields, null);

      writeRootFooter(ps);
    }
    finally
    {
      // Flushes without closing, so the caller must close the stream.
      ps.flush();
    }
  }
}
