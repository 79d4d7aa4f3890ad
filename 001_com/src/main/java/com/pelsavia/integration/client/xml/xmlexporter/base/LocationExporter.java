/*
 * Exports Location objects as XML. The where-clause entry point checks the session and the stream,
 * resolves the field set, and loads matching locations through the session's enterprise load
 * manager. It then writes them between a root header and a root footer. The class is abstract, so
 * it is only used through a concrete subclass.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Location;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class LocationExporter extends BusinessObjectXmlExporter
{
  protected LocationExporter(Session session, ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  public void exportByWhereClause(PrintStream ps, String[] fields,
      String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    exportLocations(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportLocations(PrintStream ps, String[] fields,
      String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The session is an inherited field, and it is checked here rather than in the constructor. A
    // null session therefore fails only when an export starts, before anything is written.
    if (session == null)
    {
      throw new IllegalArgumentException("Session may not be null.");
    }
    if (ps == null)
    {
      throw new IllegalArgumentException("PrintStream may not be null.");
    }

    // The loader gets an array rebuilt from the resolved set, so it fetches exactly the fields
    // that writeObjects writes. The last two flags passed here are false, then true.
    Set<String> hsFields = resolveFields(fields, getExportFields(), Location.getWritableFields(), false, true);
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      // If loading or writing throws, the footer is never written and the caller is left with an
      // unterminated document.
      writeRootHeader(ps);

      // Export the object.
      BOIterator<Location> boi = session.getEnterpriseLoadManager().loadLocations(fields, sWhereClause, sOrderBy);
      writeObjects(ps, boi, 1, hsFields, null);

      writeRootFooter(ps);
    }
    finally
    {
      // Flushing in finally pushes out whatever was written, even on failure. The stream is not
      // closed, so the caller still owns it.
      ps.flush();
    }
  }
}
