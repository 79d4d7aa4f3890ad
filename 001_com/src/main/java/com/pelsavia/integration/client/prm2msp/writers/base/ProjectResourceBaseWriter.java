/*
 * Exports project resources as XML to a caller-supplied PrintStream. The public entry point checks
 * the session and the stream, validates the field list, then writes a header, every record loaded
 * through the enterprise load manager, and a closing element. The inherited collection writer
 * calls writeSubElements for each record, which here adds only the resource request. The request
 * is written in full, as an explicit nil element, or not at all, depending on what the record
 * holds.
 */
package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.object.ProjectResource;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Writer class responsible for exporting ProjectResource objects.
 */
public abstract class ProjectResourceBaseWriter extends BusinessObjectWriter
{
  protected ProjectResourceBaseWriter(final ProjectExportFacilitator pef)
  {
    super(pef);
  }

//
// Overrides
//

  @Override
  public void exportByWhereClause(
    final PrintStream ps,
    final String[] fields,
    final String sWhereClause,
    final String sOrderBy)
    throws        ServerException,
                  NetworkException,
                  BusinessObjectException
  {
    exportProjectResources(ps, fields, sWhereClause, sOrderBy);
  }

  /**
   * Because the null checks sit before the try, a null PrintStream fails with
   * IllegalArgumentException and never reaches ps.flush() in finally.
   */
  private void exportProjectResources(final PrintStream ps,
                                      String[] fields,
                                      final String sWhereClause,
                                      final String sOrderBy)
    throws        ServerException,
                  NetworkException,
                  BusinessObjectException
  {
    if (session == null)
      throw new IllegalArgumentException("Session may not be null.");
    
    if (ps == null)
      throw new IllegalArgumentException("PrintStream may not be null.");
    
    // Make sure specified fields are valid
    Set<String> hsFields = validateFields(
      fields,
      getFieldsSet(),
      ProjectResource.getWritableFields(),
      false, // ignoreMissingXmlFieldsIfUsingServiceSession
      false); // forceAutomaticInclusionOfCommonFields

    // The validated set becomes the array handed to the load, so the same field names drive both
    // loading and writing.
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      writeXmlHeader(ps);

      BOIterator<com.pelsavia.integration.client.bo.object.ProjectResource> boi =
        session.getEnterpriseLoadManager().loadProjectResources(fields, sWhereClause, sOrderBy);
        
      exportBusinessObjectCollection(ps, boi, 1, hsFields, null);
      
      writeProjectClose(ps);
    }
    finally
    {
      // Flushing in finally keeps output that was written before an exception. The caller still
      // owns the stream, which is not closed.
      ps.flush();
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected void writeSubElements(
    final PrintStream ps,
    final BusinessObject bo,
    @SuppressWarnings("unused")
    final Set<String> hsFields,
    final int iSpacingMultiple)
    throws        ServerException,
                  NetworkException,
                  BusinessObjectException
  {
    // The cast assumes the collection writer passes only ProjectResource objects to this writer;
    // any other type raises ClassCastException. The hsFields set is not consulted.
    ProjectResource projectResource = (ProjectResource)bo;

    // write resource request
    try
    {
      // There are three outcomes. A present request is written by writeResourceRequest, a null one
      // becomes an explicit nil ResourceRequest element, and FieldNotLoadedException leaves no
      // element at all.
      ResourceRequest resourceRequest = projectResource.getResourceRequest();
      
      if (resourceRequest == null)
      {
        // The nil element uses getSpacing2 with the same spacing multiple that
        // writeResourceRequest receives.
        String sPadding = getSpacing2(iSpacingMultiple);
        writeNilElement(ps, sPadding, "ResourceRequest", lineSeparator);
      }
      else
        writeResourceRequest(ps, resourceRequest, iSpacingMultiple);
    }
    catch (FieldNotLoadedException fnle)
    {
      // Resource request field wasn't loaded, so it is skipped.
    }
  } 
}
