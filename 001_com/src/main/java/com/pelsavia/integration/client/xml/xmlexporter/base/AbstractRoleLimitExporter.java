package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RoleLimit;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Provide methods and settings to facilitate the exporting of RoleLimits.
 * 
 * @see BusinessObjectXmlExporter
 * 
 */
public abstract class AbstractRoleLimitExporter extends BusinessObjectXmlExporter {

  /**
   * Construct an AbstractRoleLimitExporter with the
   * specified session and export context.
   * 
   * @param session
   *              The Session object.
   * @param exportContext a context object which encapsulates additional configuration parameters for this exporter. 
   */
  protected AbstractRoleLimitExporter(Session session, ExportContext exportContext) {
    super(session, exportContext);
  }

  /**
   * Generate an XML document describing the currently configured enterprise wide
   * objects.
   * 
   * @param out PrintStream to send the xml document to. Not allowed to be null.
   * @param fields The list of fields or properties to export, use null for the default list.
   * @param whereClause Specifies to export only the rows that match this whereClause,
   * use null to not apply any filter.
   * @param orderBy The fields or properties to sort the list on, use null to get the
   * default list.
   *
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public void exportByWhereClause(PrintStream out, String[] fields, String whereClause, String orderBy) throws ServerException, NetworkException, BusinessObjectException {
    // Role limits are exported enterprise-wide only.
    exportRoleLimits(out, fields, whereClause, orderBy);
  }

  private void exportRoleLimits(PrintStream out, String[] fields, String whereClause, String orderBy) throws ServerException, NetworkException, BusinessObjectException {
    // Both checks run before any output, so an invalid call writes nothing to the stream.
    if (session == null) {
      throw new IllegalArgumentException("Session may not be null.");
    }
    if (out == null) {
      throw new IllegalArgumentException("PrintStream may not be null.");
    }

    // Determine the set of (resolved) fields for export
    Set<String> fieldSet = resolveFields(fields, getExportFields(), RoleLimit.getWritableFields(), false, false);
    // Convert the set of fields to an array
    fields = fieldSet.toArray(new String[fieldSet.size()]);

    // Flushing in finally pushes out partial output even if loading or writing fails.
    try  {
      // Write the root header for the document
      writeRootHeader(out);
      
      // Load the objects and write each of them
      BOIterator<RoleLimit> iterator = session.getEnterpriseLoadManager().loadRoleLimits(fields, whereClause, orderBy);
      // The null final argument passes no extra option to writeObjects.
      writeObjects(out, iterator, 1, fieldSet, null);
      writeRootFooter(out);
    } finally {
      out.flush();
    }
  }
}
