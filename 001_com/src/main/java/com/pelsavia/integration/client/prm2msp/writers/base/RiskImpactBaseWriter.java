package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskImpact;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * RiskImpactBaseWriter can be extended to create a writer for a
 * RiskImpact object.
 * 
 */
public abstract class RiskImpactBaseWriter
  extends BusinessObjectWriter
{
  /**
   * Protected constructor to create a RiskImpactBaseWriter with a reference to a
   * given ProjectExportFacilitator.
   * 
   * @param pef  the given ProjectExportFacilitator
   */
  protected RiskImpactBaseWriter(ProjectExportFacilitator pef)
  {
    super(pef);
  }

  /**
   * Method to export RiskImpacts using a where clause and a given list of fields.
   * 
   * @param ps           printStream to which the exporter should write
   * @param fields       fields to be exported
   * @param sWhereClause where clause used to filter RiskImpacts
   * @param sOrderBy     where clause used to order RiskImpacts
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public void exportByWhereClause(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This only delegates, so every public export runs the session, stream and field checks in
    // exportRiskImpacts.
    exportRiskImpacts(ps, fields, sWhereClause, sOrderBy);
  }
  
  /**
   * Method to export RiskImpacts using a where clause and a given list of
   * fields.
   * 
   * @param ps           printStream to which the exporter should write
   * @param fields       fields to be exported
   * @param sWhereClause where clause used to filter RiskImpacts
   * @param sOrderBy     where clause used to order RiskImpacts
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  private void exportRiskImpacts(PrintStream ps, String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Both checks come before the header is written, so a missing session or stream throws
    // IllegalArgumentException with nothing written.
    if (session == null)
      throw new IllegalArgumentException("Session may not be null.");

    if (ps == null)
      throw new IllegalArgumentException("PrintStream may not be null.");

    // Create and validate the list of fields to be exported, adding any foreign
    // key references.

    Set<String> hsFields =
      validateFields(fields, getFieldsSet(),
        RiskImpact.getWritableFields(),
        false,  // Do NOT include required fields
        true);  // DO include foreign key references

    // Convert HashSet to String[] for passing to Primavera API.

    fields = new String[hsFields.size()];
    // toArray fills the presized array, and the element order follows the set's iteration rather
    // than the caller's fields array.
    fields = hsFields.toArray(fields);

    // The try opens before the header so the flush covers every write. If loading or exporting
    // throws, writeProjectClose is skipped and the stream holds an unclosed document.
    try
    {
      // Writes the initial XML element describing the file format and the
      // boundary conditions for the XML data to follow.
      writeXmlHeader(ps);

      // Retrieve all RiskImpacts from database.
      BOIterator<RiskImpact> boi =
        session.getEnterpriseLoadManager().loadRiskImpacts(fields, sWhereClause, sOrderBy);

      // Creates and writes XML elements for each retrieved RiskImpact to the
      // given PrintStream.
      exportBusinessObjectCollection(ps, boi, 1, hsFields, null);

      // Writes the ending XML element that closes the Project element
      writeProjectClose(ps);
    }
    finally
    {
      // This flushes whether or not an exception is propagating. The stream is left open.
      ps.flush();
    }
  }
}
