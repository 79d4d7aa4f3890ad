/*
 * Exports project notes as XML to a caller-supplied PrintStream. It checks the inherited session
 * and the stream, validates the requested fields against the note's writable fields, and then
 * writes a header, each note that the enterprise load manager loads for the where and order-by
 * clauses, and a closing element. No sub-element callback is overridden here.
 */
package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectNote;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Writer class responsible for exporting ProjectNote objects.
 */
public abstract class ProjectNoteBaseWriter extends BusinessObjectWriter
{
  /**
   * Constructor.
   */
  protected ProjectNoteBaseWriter(final ProjectExportFacilitator pef)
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
    exportProjectNotes(ps, fields, sWhereClause, sOrderBy);
  }

  /**
   * The checks run in this order and outside the try, so a missing session is reported before a
   * missing stream, and a null stream never reaches the flush in finally.
   */
  private void exportProjectNotes(final PrintStream ps,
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
      ProjectNote.getWritableFields(),
      false, // ignoreMissingXmlFieldsIfUsingServiceSession
      false); // forceAutomaticInclusionOfCommonFields

    // Unlike the issue writer, this passes false for forced inclusion of common fields. The load
    // therefore receives only what validateFields returns for these arguments.
    fields = hsFields.toArray(new String[hsFields.size()]);

    try
    {
      writeXmlHeader(ps);

      BOIterator<com.pelsavia.integration.client.bo.object.ProjectNote> boi =
        session.getEnterpriseLoadManager().loadProjectNotes(fields, sWhereClause, sOrderBy);
        
      exportBusinessObjectCollection(ps, boi, 1, hsFields, null);
      
      writeProjectClose(ps);
    }
    finally
    {
      // Flushes, without closing, even when the load or the collection export throws, so any
      // partial output already written is not left buffered.
      ps.flush();
    }
  }
}
