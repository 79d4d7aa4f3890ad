package com.pelsavia.integration.client.prm2msp.writers.base;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.prm2msp.writers.BusinessObjectWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.BOHierarchyMap;

import java.io.PrintStream;
import java.util.Date;
import java.util.Set;

/**
 * WBSBaseWriter can be extended to create a writer for a WBS object.
 * 
 */

public abstract class WBSBaseWriter extends BusinessObjectWriter 
{	
  /**
   * This is false until setFullImportMode(true) and is read only by cleanUpHierarchy.
   */
  private boolean  fullImportMode;
  
	/**
	 * Protected constructor to create a WBSBaseWriter with a reference to a
	 * given ProjectExportFacilitator.
	 * @param pef The given ProjectExportFacilitator.
	 */
	protected WBSBaseWriter(ProjectExportFacilitator pef) 
	{
		super(pef);
	}

	/**
	 * Method to export WBS using a where clause and a given list of fields.
	 * 
	 * @param ps PrintStream to which the exporter should write.
	 * @param fields Fields to be exported.
	 * @param sWhereClause Where clause used to filter WBS objects.
	 * @param sOrderBy Where clause used to order WBS objects.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public void exportByWhereClause(PrintStream ps, String[] fields,
			String sWhereClause, String sOrderBy) 
	throws ServerException, NetworkException, BusinessObjectException 
	{
	  // A null parent and null spread fields select the enterprise-wide load without spreads. The
	  // parent and spread checks of exportByWhereClauseWithSpread do not apply here.
	  exportWBS(ps, null, fields, sWhereClause, sOrderBy, null, null, null, null, false);
	}
	
  /**
   * Method to export WBS using a where clause and a given list of fields.
   * 
   * @param ps                 The PrintStream to which the exporter should write.
   * @param parent             The WBS parent
   * @param fields             The fields to be exported.
   * @param sWhereClause       The where clause used to filter WBS objects.
   * @param sOrderBy           The where clause used to order WBS objects.
   * @param spreadFields       Array of fields to spread
   * @param periodType         Period Type
   * @param startDate          The start date of the spread period.
   * @param endDate            The end date of the spread period.
   * @param bIncludeCumulative Whether or not cumulative totals should be included.
   * 
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  public void exportByWhereClauseWithSpread(PrintStream ps,
      BusinessObject parent, String[] fields, String sWhereClause,
      String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, 
      Date startDate, Date endDate, boolean bIncludeCumulative)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // instanceof is false for null, so a missing parent is rejected as well. Spread exports
    // therefore always load through a Project.
    if (!(parent instanceof Project))
      throw new BusinessObjectException("Only Project objects may be specified as the parent.");
    
    // exportWBS tests only spreadFields == null to choose a spread load, so an empty array is
    // refused here rather than passed on to the API.
    if ((spreadFields == null) || (spreadFields.length == 0))
      throw new BusinessObjectException("At least one spread field must be specified.");
    
    exportWBS(ps, (Project)parent, fields, sWhereClause, sOrderBy, spreadFields, 
        periodType, startDate, endDate, bIncludeCumulative);
  }
  
  /**
   * Method to export WBS using a where clause and a given list of fields.
   * 
   * @param ps                The PrintStream to which the exporter should write.
   * @param parentProject     The Project parent for the exported WBS
   * @param fields            The fields to be exported.
   * @param sWhereClause      The where clause used to filter WBS objects.
   * @param sOrderBy          The where clause used to order WBS objects.
   * @param spreadFields      Array of fields to spread
   * @param periodType        Period Type
   * @param startDate         The start date of the spread period.
   * @param endDate           The end date of the spread period.
   * @param includeCumulative Whether or not cumulative totals should be included.
   * 
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  private void exportWBS(PrintStream ps, Project parentProject, String[] fields,
    String sWhereClause, String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, 
    Date startDate, Date endDate, boolean includeCumulative)
  throws ServerException, NetworkException, BusinessObjectException 
  {
    // boi is assigned on exactly one of four paths. parentProject chooses between the whole
    // database and one Project, and spreadFields chooses whether summarized spread data is loaded.
    BOIterator<WBS> boi;
    
    if (session == null)
      throw new IllegalArgumentException("Session may not be null.");

    // Both checks precede any write, so the stream stays empty when either fails.
    if (ps == null)
      throw new IllegalArgumentException("PrintStream may not be null.");
    
    // Create and validate the list of fields to be exported:
    // Add any foreign key references
    // DO NOT add fields which are required for XML output

    Set<String> hsFields =
      validateFields(fields, getFieldsSet(),
          WBS.getDefaultXMLExportFields(),
        false,  // Do NOT include required fields
        true);  // DO include foreign key references
    
    // Convert HashSet to an array of String for passing to the Primavera API

    fields = new String[hsFields.size()];
    // Names were validated against the WBS default XML export fields, leaving out required fields
    // and adding foreign keys. The array takes the set's iteration order.
    fields = hsFields.toArray(fields);
    
    // The finally flush covers every path. If a load throws, writeProjectClose is skipped.
    try
    {
      // Writes the initial XML element describing the file format and the
      // boundary conditions for the XML data to follow.
      writeXmlHeader(ps);

      // Retrieve all WBS from database or from a project
      if (parentProject == null)
      {
      // Call the Primavera API to retrieve all WBS from database
        if (spreadFields == null)
        {
          boi = session.getEnterpriseLoadManager().loadWBS(fields, sWhereClause, sOrderBy);
        }
        else
        {
          // Call the Primavera API to retrieve spread data
          boi = session.getEnterpriseLoadManager()
                       .loadWBSWithSummarizedSpread(fields, sWhereClause, sOrderBy, 
                                                    spreadFields, periodType,
                                                    startDate, endDate, includeCumulative);
        }
      }
      else
      {
        if (spreadFields == null)
        {
          // Call the Primavera API to retrieve all WBS from a Project
          boi = parentProject.loadAllWBS(fields, sWhereClause, sOrderBy);
        }
        else
        {
          // Call the Primavera API to retrieve spread data
          boi = parentProject.loadAllWBSWithSummarizedSpread(fields, sWhereClause, sOrderBy,
              spreadFields, periodType, startDate, endDate, includeCumulative);
        }
      }
      
      // Creates and writes XML elements for each retrieved WBS
      // to the given PrintStream.
      writeBusinessObjects(ps, boi, 1, hsFields);

      // Writes the ending XML element that closes the Project element
      writeProjectClose(ps);
    }
    finally
    {
      ps.flush();
    }
  }

  /**
   * Write the optional child elements of XML element.
   * 
   * @param ps          printStream to which the exporter should write
   * @param bo          XML element       
   * @param hsFields    fields being exported
   * @param iSpacingMultiple indicates how much indent should be used for child elements
   * 
   * @throws ServerException 
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  @Override
  protected void writeSubElements(PrintStream ps, BusinessObject bo, 
      Set<String> hsFields, int iSpacingMultiple)
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Write UDFs...
    
    writeUDFValues(ps, bo, iSpacingMultiple);

    // Write WBS Spread(s)
    writeWBSSpread(ps, (WBS)bo, iSpacingMultiple);
  }
  
  /**
   * Spread errors stop only the spread output. The UDF values already written by
   * writeChildElements stay in place.
   */
  private void writeWBSSpread(PrintStream ps, WBS wbs, int iSpacingMultiple)
  {
    try
    {
      writeSpread(ps, wbs.getWBSSpread(), iSpacingMultiple);
    }
    catch (BusinessObjectException ignored)
    {
    }
  }
  
  /**
   *  Inform the writer whether to write out an export or import file.
   * 
   *  @param bFullImportMode set to true for import mode
   */
  @Override
  public void setFullImportMode(boolean bFullImportMode)
  {
    // This must be called before cleanUpHierarchy to have any effect. The default of false leaves
    // hierarchies untouched.
    fullImportMode = bFullImportMode;
  }
  
  /**
   * Manipulate the given hierarchy of wbs objects as necessary before
   * writing.
   * 
   * @param boMap the hierarchy map
   */
  @Override
  public void cleanUpHierarchy(BOHierarchyMap boMap)
  {
    // only 'full import' enabled writers get this treatment...
    
    if (!fullImportMode)
      return;

    try
    {
      // No orphans or several orphans leave the map unchanged. Only a single orphan has its parent
      // object id cleared.
      ObjectId[] objIdOrphans = boMap.getOrphans();

      // only a single orphan gets its parent objectid cleared
      
      if ( (objIdOrphans == null ) || (objIdOrphans.length != 1) )
        return;

      // The cast assumes the map holds WBS values. A ClassCastException, a null value or an error
      // from setParentObjectId is caught, and nothing is thrown to the caller.
      WBS wbs = (WBS)boMap.getValue(objIdOrphans[0]);

      wbs.setParentObjectId(null);
    }
    catch (Exception ignored)
    {
    }
  }
}
