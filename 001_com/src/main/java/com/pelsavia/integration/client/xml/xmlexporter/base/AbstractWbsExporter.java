package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Date;
import java.util.Set;

/**
 * Provide methods and settings to facilitate the exporting of WBS.
 * 
 * @see BusinessObjectXmlExporter
 * 
 */
public abstract class AbstractWbsExporter extends BusinessObjectXmlExporter
{

  /**
   * Construct an AbstractWbsExporter with the
   * specified session and export context.
   * 
   * @param session
   *              The Session object.
   * @param exportContext
   *              An context object which encapsulates additional configuration parameters for this exporter.
   */
  protected AbstractWbsExporter(final Session session, final ExportContext exportContext)
  {
    super(session, exportContext);
  }

  /**
   * Generate an XML document describing the currently configured enterprise wide wbs
   * objects.
   * 
   * @param out
   *              The PrintStream to send the XML document to.
   * @param fields
   *              The list of fields or properties to export, use null for the default list.
   * @param whereClause
   *              Specifies to export only the rows that match this whereClause, use null to not apply any filter.
   * @param orderBy
   *              The fields or properties to sort the list on, use null to get the default list.
   * @exception ServerException
   *              If there is a problem communicating with the server.
   * @exception NetworkException
   *              If there is a problem communicating with the server.
   * @exception BusinessObjectException
   */
  @Override
  public void exportByWhereClause(PrintStream out, String[] fields, String whereClause, String orderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Enterprise export passes no parent project and no spread fields, so the plain WBS load is
    // used and no spread data is requested.
    exportProjectWbs(out, null, fields, whereClause, orderBy, null, null, null, null, false);
  }

  /**
   * Generate an XML document describing the Spread(s) for the
   * currently configured Project WBS objects.
   * 
   * @param out
   *          The PrintStream to send the XML document to.
   * @param parent
   *          The Project which is the parent of all the business objects being processed.
   * @param fields
   *          The list of fields or properties to export, use null for the default list.
   * @param whereClause
   *          Specifies to export only the rows that match this whereClause, use null to not apply any filter.
   * @param orderBy
   *          The fields or properties to sort the list on, use null to get the default list.
   * @param spreadFields
   *          One or more spread fields; at least one must be specified.
   * @param periodType
   *          Specifies the start and finish periods types.
   * @param startDate
   *          The start date for the range of spread periods to return.
   * @param endDate
   *          The end date for the range of spread periods to return.
   * @param includeCumulative
   *          True to include the cumulative spread values for the object or false to exclude the cumulative spread values.
   * @exception ServerException
   *          If there is a problem communicating with the server.
   * @exception NetworkException
   *          If there is a problem communicating with the server.
   * @exception BusinessObjectException
   *          If the parent is not a Project or no spread field is specified.
   */
  @Override
  public void exportSpreadsByWhereClause
  (PrintStream out, BusinessObject parent, String[] fields, String whereClause, String orderBy,
    String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean includeCumulative)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The instanceof test also rejects a null parent, so spread export always needs a Project.
    if (false == (parent instanceof Project))
    {
      throw new BusinessObjectException("Only Project objects may be specified as the parent.");
    }

    // A null or empty spreadFields array is rejected here because exportProjectWbs treats null
    // spreadFields as "no spreads" and would silently export without spread data.
    if ((null == spreadFields) || (0 == spreadFields.length))
    {
      throw new BusinessObjectException("At least one spread field must be specified.");
    }

    exportProjectWbs
      (out, (Project)parent, fields, whereClause, orderBy, spreadFields, periodType, startDate, endDate, includeCumulative);
  }
  
  /**
   * Export the WBS tree for the specified Project (or for the enterprise).
   * 
   * @param out
   *          PrintStream to receive the export output.
   * @param parentProject
   *          Project whose WBS tree should be exported;
   *          <code>null</code> to export all (enterprise) WBS nodes.
   * @param fields
   *          Fields to export;
   *          <code>null</code> for previously specified fields (if any),
   *          otherwise the default export fields.
   * @param whereClause
   *          Where clause.
   * @param orderBy
   *          Fields to order by.
   * @param spreadFields
   *          Spread fields;
   *          <code>null</code> to export without spread data.
   * @param periodType Specifies the start and finish periods types.
   * @param startDate Start date for the spread range.
   * @param endDate
   *          End date for the spread range.
   * @param includeCumulative Whether to export the value of each cumulative spread
   * field.
   * @throws ServerException
   * @throws NetworkException
   * @throws BusinessObjectException
   */
  private void exportProjectWbs
    (PrintStream out, Project parentProject, String[] fields, String whereClause, String orderBy,
    String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean includeCumulative)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Both checks run before the root header is written, so a bad call leaves the stream
    // untouched.
    if (session == null)
    {
      throw new IllegalArgumentException("Session may not be null.");
    }
    if (out == null)
    {
      throw new IllegalArgumentException("PrintStream may not be null.");
    }

    // Determine the set of (resolved) fields for export
    Set<String> fieldSet = resolveFields(
      fields, getExportFields(), WBS.getDefaultXMLExportFields(), false, true);

    // Convert the set of fields to an array
    fields = fieldSet.toArray(new String[fieldSet.size()]);

    // The finally block flushes whatever was written even when loading or writing throws, so a
    // partial document may reach the stream.
    try
    {
      // Write the root header for the document
      writeRootHeader(out);

      BOIterator<WBS> iterator;
      // A null parent selects the enterprise load manager; otherwise only the given project's WBS
      // nodes are loaded.
      if (parentProject == null) // (Enterprise)
      {
        // Null spreadFields picks the load without summarized spreads; public callers only reach
        // the spread branch after the empty-array check.
        if (spreadFields == null)
        {
          iterator = session.getEnterpriseLoadManager()
            .loadWBS(fields, whereClause, orderBy);
        }
        else
        {
          iterator = session.getEnterpriseLoadManager()
            .loadWBSWithSummarizedSpread(fields, whereClause, orderBy,
              spreadFields, periodType, startDate, endDate, includeCumulative);
        }
      }
      else // (Project)
      {
        if (spreadFields == null)
        {
          iterator = parentProject
            .loadAllWBS(fields, whereClause, orderBy);
        }
        else
        {
          iterator = parentProject
            .loadAllWBSWithSummarizedSpread(fields, whereClause, orderBy,
              spreadFields, periodType, startDate, endDate, includeCumulative);
        }
      }
      // The resolved field set, not the caller's array, decides which fields are written, so
      // output matches what was loaded.
      writeObjects(out, iterator, 1, fieldSet);

      writeRootFooter(out);
    }
    finally
    {
      out.flush();
    }
  }
  
  /**
   * Every object reaching this exporter is cast to WBS, so writeObjects must only be fed WBS
   * iterators here.
   */
  @Override
  protected void writeExtras(PrintStream out, BusinessObject businessObject, Set<String> fieldSet, int spacingMultiple)
    throws ServerException, NetworkException, BusinessObjectException
  {
    writeUdfValues(out, businessObject, spacingMultiple);
    writeWbsSpread(out, (WBS)businessObject, spacingMultiple);
  }

  /**
   * A BusinessObjectException from reading the spread is swallowed so that objects loaded without
   * spread data still export; other exceptions propagate.
   */
  private void writeWbsSpread(PrintStream out, WBS wbs, int spacingMultiple)
  {
    try
    {
      writeSpread(out, wbs.getWBSSpread(), spacingMultiple);
    }
    catch (BusinessObjectException e)
    {
      // Skip export of spread data
    }
  }


  /**
   * Sets whether this exporter runs in full import mode.
   * 
   * @param fullImportMode
   *        The full import mode flag.
   */
  @Override
  public void configureImport(boolean fullImportMode)
  {
    // Stored only; nothing in this class reads the flag.
    this.fullImportMode = fullImportMode;
  }
  
  private boolean fullImportMode;
}
