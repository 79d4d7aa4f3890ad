/*
 * Exports project resources as XML to a PrintStream. The private export routine checks the session
 * and stream, resolves fields against ProjectResource's writable fields, loads the resources with
 * the caller's where clause and order, and writes them between the root header and footer,
 * flushing in a finally block. writeChildren adds a ResourceRequest child for each resource: a nil
 * element when the value is null, the full request otherwise, and nothing when the field was not
 * loaded.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ProjectResourceExporter extends BusinessObjectXmlExporter {
  //------------------------------
  // Instantiation
  //------------------------------
  protected ProjectResourceExporter(Session session, ExportContext context) {
    super(session, context);
  }

  //------------------------------
  // Operations
  //------------------------------
  @Override
  public void exportByWhereClause(PrintStream ps,
                                  String[] fields,
                                  String sWhereClause,
                                  String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    exportProjectResources(ps, fields, sWhereClause, sOrderBy);
  }

  private void exportProjectResources(PrintStream ps,
                                      String[] fields,
                                      String sWhereClause,
                                      String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    if(session == null)
      throw new IllegalArgumentException("Session may not be null.");
    if(ps == null)
      throw new IllegalArgumentException("PrintStream may not be null.");

    // Resolve the set of fields that will be retrieved when loading the object
    Set<String> hsFields = resolveFields(fields, getExportFields(),
                                         ProjectResource.getWritableFields(), false, false);
    fields = hsFields.toArray(new String[hsFields.size()]);

    try {
      // Write the root header
      writeRootHeader(ps);

      // Load the business objects
      BOIterator<ProjectResource> bo =
        session.getEnterpriseLoadManager().loadProjectResources(
          fields, sWhereClause, sOrderBy);

      // Write each business object
      writeObjects(ps, bo, 1, hsFields, null);

      // Write the root footer
      writeRootFooter(ps);
    }
    finally {
      ps.flush();
    }
  }

  /**
   * Only the ResourceRequest field is handled here; a FieldNotLoadedException skips it silently,
   * while any other exception propagates to the caller.
   */
  @Override
  protected void writeChildren(PrintStream ps,
                               BusinessObject bo,
                               Set<String> hsFields,
                               int iSpacingMultiple)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ProjectResource obj = (ProjectResource)bo;
    String sPadding;

    // ResourceRequest
    try {
      // The catch below means this call can throw FieldNotLoadedException; in that case the export
      // writes no ResourceRequest element at all rather than a nil one.
      ResourceRequest rr = obj.getResourceRequest();
      if(rr == null) {
        // A null request becomes an explicit nil element at the current indent, so a reader can
        // tell an empty request from an unloaded field, which leaves no element.
        sPadding = indent(iSpacingMultiple);
        writeNilElement(ps, sPadding, "ResourceRequest", lineSeparator);
      }
      else {
        // Receives the spacing multiple rather than a padding string, so writeResourceRequest
        // works out its own indentation.
        writeResourceRequest(ps, rr, iSpacingMultiple);
      }
    }
    catch(FieldNotLoadedException fne) {
      // Nothing to do
    }
  }
}
