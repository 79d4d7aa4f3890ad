/*
 * Exports OverheadCode objects as XML. A where-clause request is checked for a non-null session
 * and stream, and its fields are resolved against the writable fields. Matching codes are then
 * loaded through the session's enterprise load manager. They are streamed between a root header
 * and a root footer, with a flush that runs even if loading or writing fails.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.OverheadCode;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class OverheadCodeExporter extends BusinessObjectXmlExporter
{
  protected OverheadCodeExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    exportOverheadCodes(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportOverheadCodes(PrintStream ps, String[] fields,
      String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The session is inherited from the base class and is checked per call, because nothing
    // earlier guarantees it is set.
    if (session == null)
    {
      throw new IllegalArgumentException("Session may not be null.");
    }
    if (ps == null)
    {
      throw new IllegalArgumentException("PrintStream may not be null.");
    }

    // With both flags false, the resolved set decides the fields. The array passed to the loader
    // is rebuilt from that set so both sides match.
    Set<String> hsFields = resolveFields(fields, getExportFields(), OverheadCode.getWritableFields(), false, false);
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      // The header and footer bracket the objects. An exception in between leaves the document
      // without its footer.
      writeRootHeader(ps);

      // Export the object.
      BOIterator<OverheadCode> boi = session.getEnterpriseLoadManager()
          .loadOverheadCodes(fields, sWhereClause, sOrderBy);
      writeObjects(ps, boi, 1, hsFields, null);

      writeRootFooter(ps);
    }
    finally
    {
      // Ensures buffered output reaches the stream on every path. Closing the stream is left to
      // the caller.
      ps.flush();
    }
  }
}
