/*
 * Exports project thresholds as XML to a caller-supplied PrintStream. It checks the inherited
 * session and the stream, validates the requested fields with forced inclusion of common fields,
 * and then writes a header, the thresholds that the enterprise load manager returns for the where
 * and order-by clauses, and a closing element. No sub-elements are added beyond what the inherited
 * writer produces.
 */
package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectThreshold;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Writer class responsible for exporting ProjectThreshold objects.
 */
public abstract class ProjectThresholdBaseWriter extends BusinessObjectWriter
{
  /**
   * Constructor.
   */
  protected ProjectThresholdBaseWriter(final ProjectExportFacilitator pef)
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
    exportProjectThresholds(ps, fields, sWhereClause, sOrderBy);
  }

  /**
   * The session is checked before the stream, and both checks run before the try block, so neither
   * failure triggers the flush in finally.
   */
  private void exportProjectThresholds(final PrintStream ps,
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
      ProjectThreshold.getWritableFields(),
      false, // ignoreMissingXmlFieldsIfUsingServiceSession
      true); // forceAutomaticInclusionOfCommonFields

    // The parameter is reassigned to the validated field array, so the load below never sees the
    // caller's original list.
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      writeXmlHeader(ps);

      BOIterator<com.pelsavia.integration.client.bo.object.ProjectThreshold> boi =
        session.getEnterpriseLoadManager().loadProjectThresholds(fields, sWhereClause, sOrderBy);
        
      exportBusinessObjectCollection(ps, boi, 1, hsFields, null);
      
      writeProjectClose(ps);
    }
    finally
    {
      // The flush happens whether the export finishes or throws, and the stream stays open for the
      // caller.
      ps.flush();
    }
  }
}
