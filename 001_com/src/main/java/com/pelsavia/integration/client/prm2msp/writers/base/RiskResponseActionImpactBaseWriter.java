package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskResponseActionImpact;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * RiskResponseActionImpactBaseWriter can be extended to create a writer for a
 * RiskResponseActionImpact object.
 * 
 */
public abstract class RiskResponseActionImpactBaseWriter
  extends BusinessObjectWriter
{
  /**
   * Protected constructor to create a RiskResponseActionImpactBaseWriter with a
   * reference to a given ProjectExportFacilitator.
   * 
   * @param pef the given ProjectExportFacilitator
   */
  protected RiskResponseActionImpactBaseWriter(ProjectExportFacilitator pef)
  {
    super(pef);
  }

  /**
   * Method to export RiskResponseActionImpacts using a where clause and a
   * given list of fields.
   * 
   * @param ps            printStream to which the exporter should write
   * @param fields        fields to be exported
   * @param sWhereClause  where clause used to filter RiskResponseActionImpacts
   * @param sOrderBy      where clause used to order RiskResponseActionImpacts
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public void exportByWhereClause(PrintStream ps, String[] fields,
    String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This delegates unchanged, so every public export passes through the validation in
    // exportRiskResponseActionImpacts.
    exportRiskResponseActionImpacts(ps, fields, sWhereClause, sOrderBy);
  }

  /**
   * Method to export RiskResponseActionImpacts using a where clause and a given
   * list of fields.
   * 
   * @param ps           printStream to which the exporter should write
   * @param fields       fields to be exported
   * @param sWhereClause where clause used to filter RiskResponseActionImpacts
   * @param sOrderBy     where clause used to order RiskResponseActionImpacts
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  private void exportRiskResponseActionImpacts(PrintStream ps, String[] fields,
    String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The session is checked before the stream, so with both missing the session error is the one
    // reported. Either way nothing has been written yet.
    if (session == null)
      throw new IllegalArgumentException("Session may not be null.");

    if (ps == null)
      throw new IllegalArgumentException("PrintStream may not be null.");

    // Create and validate the list of fields to be exported, adding any foreign
    // key references.

    Set<String> hsFields = validateFields(fields, getFieldsSet(),
        RiskResponseActionImpact.getWritableFields(), 
        false, // Do NOT include required fields
        true); // DO include foreign key references

    // Convert HashSet to String[]

    fields = new String[hsFields.size()];
    // The array handed to the load call takes the set's iteration order, while the element export
    // uses hsFields itself.
    fields = hsFields.toArray(fields);

    // Every write sits inside the try. writeProjectClose runs only if the load and the element
    // export both succeed.
    try
    {
      // Writes the initial XML element describing the file format and the
      // boundary conditions for the XML data to follow.
      writeXmlHeader(ps);

      // Retrieve all RiskResponseActionImpacts from database.
      BOIterator<RiskResponseActionImpact> boi = session.getEnterpriseLoadManager().loadRiskResponseActionImpacts(fields,
          sWhereClause, sOrderBy);

      // Creates and writes XML elements for each retrieved
      // RiskResponseActionImpact to the given PrintStream.
      exportBusinessObjectCollection(ps, boi, 1, hsFields, null);

      // Writes the ending XML element that closes the Project element
      writeProjectClose(ps);
    }
    finally
    {
      // Flushing in finally pushes out whatever was written, even a partial document. The stream
      // is not closed here.
      ps.flush();
    }
  }
}
