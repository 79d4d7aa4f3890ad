/*
 * Exports project issues as XML to a PrintStream supplied by the caller. exportByWhereClause hands
 * its arguments to a private routine that checks the inherited session and the stream, turns the
 * requested field names into a validated set, and then writes an XML header, every issue the
 * enterprise load manager returns for the where and order-by clauses, and a closing element. As
 * the inherited collection writer emits each issue, it calls back into writeSubElements, which
 * adds that issue's user-defined field values.
 */
package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Writer class responsible for exporting ProjectIssue objects.
 */
public abstract class ProjectIssueBaseWriter extends BusinessObjectWriter
{
  /**
   * Constructor.
   */
  protected ProjectIssueBaseWriter(final ProjectExportFacilitator pef)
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
    exportProjectIssues(ps, fields, sWhereClause, sOrderBy);
  }

  /**
   * Both null checks come before the try block, so a null stream fails with
   * IllegalArgumentException instead of reaching ps.flush() in the finally clause. A null session
   * is reported first.
   */
  private void exportProjectIssues(final PrintStream ps,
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
      ProjectIssue.getWritableFields(),
      false, // ignoreMissingXmlFieldsIfUsingServiceSession
      true); // forceAutomaticInclusionOfCommonFields

    // The array is rebuilt from the validated set, one entry per element in the set's iteration
    // order, so the load requests the same fields that are later written.
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      writeXmlHeader(ps);

      BOIterator<com.pelsavia.integration.client.bo.object.ProjectIssue> boi =
        session.getEnterpriseLoadManager().loadProjectIssues(fields, sWhereClause, sOrderBy);
        
      exportBusinessObjectCollection(ps, boi, 1, hsFields, null);
      
      writeProjectClose(ps);
    }
    finally
    {
      // Runs even when loading or writing throws, so any header or records already printed are
      // pushed out. The stream is only flushed here, not closed.
      ps.flush();
    }
  }
  
  /**
   * Write UDF element values.
   * 
   * {@inheritDoc}
   */
  @Override
  protected void writeSubElements(
    final PrintStream ps,
    final BusinessObject bo,
    final Set<String> hsFields,
    final int iSpacingMultiple)
    throws        ServerException,
                  NetworkException,
                  BusinessObjectException
  {
    writeUDFValues(ps, bo, iSpacingMultiple);
  }
}
