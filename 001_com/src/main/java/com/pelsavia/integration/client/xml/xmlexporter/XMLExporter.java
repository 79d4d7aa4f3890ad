package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.PrimaveraException;
import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.integration.client.EventingServiceProvider;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.xml.mspxmlexporter.FullProjectMSPExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ChangeSetExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.CostAccountExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.CurrencyExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.DocumentCategoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.DocumentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.DocumentStatusCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.EPSBudgetChangeLogExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.EpsExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.EPSFundingExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.EPSNoteExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.EpsSpendingPlanExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ExpenseCategoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.FinancialPeriodExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.FundingSourceExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.GlobalPreferencesExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.GlobalProfileExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.IssueHistoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.LocationExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.NotebookTopicExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityCodeAssignmentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAssignmentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAssignmentPeriodActualExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAssignmentUpdateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceCodeAssignmentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceCurveExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceLocationExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceRateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceRoleExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceTeamExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskCategoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskImpactExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskMatrixExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskMatrixScoreExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskMatrixThresholdExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskResponseActionExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskResponseActionImpactExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskResponsePlanExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskThresholdExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskThresholdLevelExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleCodeAssignmentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ObsExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.OverheadCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectBudgetChangeLogExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectCodeAssignmentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectDocumentExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectFundingExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectIssueExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectNoteExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectPortfolioExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectProfileExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectResourceCategoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectResourceExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectResourceQuantityExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectSpendingPlanExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectThresholdExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RelationshipExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ResourceAccessExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UserLicenseExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UserOBSExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.WbsCategoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.WbsExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.WbsMilestoneExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleLimitExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleRateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RoleTeamExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ScheduleOptionsExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ShiftExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ThresholdParameterWriter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.TimesheetAuditWriter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.TimesheetDelegateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.TimesheetExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.TimesheetPeriodExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UDFCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UDFTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UDFValueExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UnitOfMeasureExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UserExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UserFieldTitleExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UserInterfaceViewExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityCodeTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityExpenseExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityNoteExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityOwnerExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityPeriodActualExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityRiskExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityStepExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityStepTemplateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityStepTemplateItemExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityStepUpdateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityUpdateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.BaselineProjectExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.BaselineTypeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.objects.CalendarExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * XMLExporter provides the ability to extract data from PMDB and export into a XML stream file.
 */
public class XMLExporter
{
  private static final Level DEFAULT_LOG_LEVEL = Level.INFO;
  private String lineSeparator = System.getProperty("line.separator");
  private String spacing = "\t";
  private String encoding = "UTF-8";
  private Session session;
  private boolean uncefactExport = false;
  private boolean unifierExport = false;
  private boolean cbsAssignedOnlyFlag = false;
  private boolean ipmdarExport = false;
  private Logger logger = null;
  private Level logLevel = DEFAULT_LOG_LEVEL;
  private String logFile = null;
  private final List<Handler> logHandlers = new ArrayList<Handler>();
  private Map<Integer, Integer> taskUIDMap = new HashMap<Integer, Integer>();

  /**
   * Constructor that takes one parameter.
   * IMPORTANT: The XMLExporter requires that the session setExportOption set to "export".
   * This has been done for you.
   * 
   * @param session Session to PM database.
   */
  public XMLExporter(Session session)
  {
    this.session = session;
    // Full-project export works only on a session in export mode, so the constructor switches the
    // session it is given, and that change stays on the shared session after this object is gone.
    this.session.setExportOption("export");

    // The line separator has not be determined.
    // This check will ensure that it will always have a value.
    if (lineSeparator == null)
    {
      // System.getProperty can return null, and every ExportContext is built from this value, so a
      // plain newline is put in its place.
      lineSeparator = "\n";
    }
  }

  /**
   * Get spacing character(s).
   * 
   * @return Spacing character(s).
   */
  public String getSpacing()
  {
    return spacing;
  }

  /**
   * Set spacing character(s).
   * 
   * @param sSpacing New spacing character(s).
   */
  public void setSpacing(String sSpacing)
  {
    if (sSpacing == null)
    {
      // A null spacing becomes an empty string, so every ExportContext gets a non-null value and
      // the output simply has no indentation.
      spacing = "";
    }
    else
    {
      spacing = sSpacing;
    }
  }
  
  /**
   * @return the flag to indicate whether the exported XML will match with IPMDAR schema. 
   */
  public boolean isIpmdarExport()
  {
    return ipmdarExport;
  }

  /**
   * @param isIpmDar the setting to indicate that the exported XML should match with IPMDAR schema.
   */
  public void setIpmdarExport(boolean isIpmDar)
  {
    this.ipmdarExport = isIpmDar;
  }
  
  /**
   * @return the uncefactExport
   */
  public boolean isUncefactExport()
  {
    return uncefactExport;
  }

  /**
   * @param isUncefact the uncefactExport to set
   */
  public void setUncefactExport(boolean isUncefact)
  {
    this.uncefactExport = isUncefact;
  }
  
  /**
   * @return the unifierExport
   */
  public boolean isUnifierExport()
  {
    return unifierExport;
  }

  /**
   * @param isUnifier the setting to indicate that the exported XML should match with Unifier schema.
   */
  public void setUnifierExport(boolean isUnifier)
  {
    this.unifierExport = isUnifier;
  }
  
  /**
   * @return the cbsAssignedOnlyFlag
   */
  public boolean isCBSAssignedOnlyFlag()
  {
    return cbsAssignedOnlyFlag;
  }

  /**
   * @param isCBSAssignedOnlyFlag the cbsAssignedOnlyFlag to set
   */
  public void setCBSAssignedOnlyFlag(boolean isCBSAssignedOnlyFlag)
  {
    this.cbsAssignedOnlyFlag = isCBSAssignedOnlyFlag;
  }

  /**
   * Get the encoding character type.
   * Default is UTF-8.
   * 
   * @return Encoding character type.
   */
  public String getEncoding()
  {
    return encoding;
  }

  /**
   * Set the encoding character type.
   * Default is UTF-8.
   * 
   * @param sEncoding The encoding character type to set to.
   * 
   * @throws UnsupportedEncodingException The incorrect encoding name was supplied.
   */
  public void setEncoding(String sEncoding) throws
    UnsupportedEncodingException
  {
    if ((sEncoding == null) || (sEncoding.length() == 0))
    {
      // A null or empty name goes back to the default, UTF-8, and is not treated as an error.
      encoding = "UTF-8";
    }
    else
    {
      // Test to make sure the encoding name is valid.
      new PrintStream(new ByteArrayOutputStream(), false, sEncoding);
      // This is set only after the check above passes, so a rejected name leaves the old encoding
      // in place.
      encoding = sEncoding;
    }
  }

  /**
   * Get line separator characters.
   * 
   * @return Line separator character.
   */
  public String getLineSeparator()
  {
    return lineSeparator;
  }

  /**
   * Set line separator characters.
   * 
   * @param sSeparator New line separator character(s).
   */
  public void setLineSeparator(String sSeparator)
  {
    if (sSeparator == null)
    {
      // A null separator becomes an empty string, which makes the output one long line with no
      // breaks.
      lineSeparator = "";
    }
    else
    {
      lineSeparator = sSeparator;
    }
  }
  
  /**
   * Get TaskUIDMap
   * 
   * @return the TaskUIDMap
   */
  public Map<Integer, Integer> getTaskUIDMap()
  {
    // This returns the live map and not a copy, so changes made by the caller are seen by later
    // exports.
    return taskUIDMap;
  }

  /**
   * Set TaskUIDMap
   * 
   * @param m_taskUIDMap the TaskUIDMap to set
   */
  public void setTaskUIDMap(Map<Integer, Integer> m_taskUIDMap)
  {
    // The map is stored as given, and null is not replaced here.
    this.taskUIDMap = m_taskUIDMap;
  }

  /**
   * Extract a full project details and place into a XML stream file.
   * 
   * @param os OutputStream to save project to.
   * @param projectId Project to export. See {@link Project} ObjectId property.
   * @param fields Fields to export from Project object.
   * @param listener Optional parameter. Use this listener to notify caller for each field/object exported.
   * 
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   * @throws XMLExporterException Problem with XMLExporter feature.
   */
  public void exportFullProject(OutputStream os, ObjectId projectId, String[] fields,
    XMLExporterListener listener)
    throws ServerException, NetworkException, BusinessObjectException,
    XMLExporterException
  {
    // Passing null for the period type and the UDF type means neither is used. The checks below
    // let a null period type through, because equals on a constant is false for null.
    exportFullProject( os, projectId, fields, listener, null, null );
  }

  /**
   * Extract a full project details and place into a XML stream file.
   * 
   * @param os OutputStream to save project to.
   * @param projectId Project to export. See {@link Project} ObjectId property.
   * @param fields Fields to export from Project object.
   * @param listener Optional parameter. Use this listener to notify caller for each field/object exported.
   * 
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   * @throws XMLExporterException Problem with XMLExporter feature.
   */
  public void exportFullProject(OutputStream os, ObjectId projectId, String[] fields,
    XMLExporterListener listener, SpreadPeriodType periodType, ObjectId mspUdfTypeId)
    throws ServerException, NetworkException, BusinessObjectException,
    XMLExporterException
  {
    // NULL and HOUR spreads are rejected before any output is written. For any other value,
    // including null, the export goes ahead.
    if ( SpreadPeriodType.NULL.equals( periodType )
         || SpreadPeriodType.HOUR.equals( periodType ) )
    {
      // Only a non-null NULL or HOUR value reaches this line, so getDescription is never called on
      // null here.
      throw new IllegalArgumentException( "The SpreadPeriodType"
                                          + periodType.getDescription()
                                          + " is not supported!" );
    }

    // FullProjectExporter takes a list of listeners. A null listener gives an empty list, not a
    // list holding null.
    List<XMLExporterListener> listeners = new ArrayList<XMLExporterListener>();
    if (listener != null)
    {
      listeners.add(listener);
    }

    // No logger is passed on this path, so no log file is written and no export event is
    // published, unlike the list overload that takes a UDF type.
    FullProjectExporter fpe = new FullProjectExporter(session, this, listeners, null);
    fpe.exportProject(os, projectId, fields, periodType, mspUdfTypeId);
  }

  /**
   * Extract a full project details and place into a XML stream file.
   * 
   * @param os OutputStream to save project to.
   * @param projectObjectIdList Project to export. See {@link Project} ObjectId property.
   * @param fields Fields to export from Project object.
   * @param listener Optional parameter. Use this listener to notify caller for each field/object exported.
   * 
   * @throws BusinessObjectException Problem with BusinessObject feature.
   * @throws XMLExporterException Problem with XMLExporter feature.
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   */
  public void exportFullProjects(OutputStream os, List<ObjectId> projectObjectIdList,
    String[] fields, XMLExporterListener listener)
    throws BusinessObjectException, XMLExporterException, ServerException, NetworkException
  {
    // This goes to the five-argument overload, which passes a null UDF type and does not log or
    // publish an event.
    exportFullProjects( os, projectObjectIdList, fields, listener, null );
  }

  /**
   * Extract a full project details and place into a XML stream file.
   * 
   * @param os OutputStream to save project to.
   * @param projectObjectIdList Project to export. See {@link Project} ObjectId property.
   * @param fields Fields to export from Project object.
   * @param listener Optional parameter. Use this listener to notify caller for each field/object exported.
   * 
   * @throws BusinessObjectException Problem with BusinessObject feature.
   * @throws XMLExporterException Problem with XMLExporter feature.
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   */
  public void exportFullProjects(OutputStream os, List<ObjectId> projectObjectIdList,
    String[] fields, XMLExporterListener listener, SpreadPeriodType periodType, ObjectId mspUdfTypeId)
    throws BusinessObjectException, XMLExporterException, ServerException, NetworkException
  {
    // A new logger is built on every call, so handlers from an earlier export are not carried
    // over. The logger is kept in a field, and the MSP export reads that field when it publishes.
    logger = new ExportLogger( );
    logger.setLevel(logLevel);
    
    Handler defaultHandler = null;
    // The export source is fixed here. It tells these event records apart from the "MSP" ones
    // published by exportFullProjectToMSPXml.
    final String exportSource = "Primavera";
    // The event builder is made before the try block so that the finally block can publish it even
    // when the export fails early.
    final ExportEventBuilder.ExportProjectsEventBuilder eventBuilder = new ExportEventBuilder.ExportProjectsEventBuilder( projectObjectIdList, exportSource );
    
    try
    {
      // The handlers are attached inside the try block, so an IOException from opening the log
      // file is also reported as a failed export and published as an event.
      defaultHandler = attachLogHandlers(logger, getLogFile());

      logger.log( Level.INFO, "\nPrimavera XML export log:" );
      
      // Unlike the other overloads, this check runs after logging has started, so a rejected
      // period type still produces a log entry header and a published event. That event has no
      // success or failure recorded, because IllegalArgumentException is not caught below.
      if ( SpreadPeriodType.NULL.equals( periodType )
           || SpreadPeriodType.HOUR.equals( periodType ) )
      {
        throw new IllegalArgumentException( "The SpreadPeriodType"
                                            + periodType.getDescription()
                                            + " is not supported!" );
      }
      
      List<XMLExporterListener> listeners = new ArrayList<XMLExporterListener>();
      if (listener != null)
      {
        listeners.add(listener);
      }

      // This is the only full-project path that passes a real logger to FullProjectExporter.
      FullProjectExporter fpe = new FullProjectExporter(session, this, listeners, logger);
      fpe.exportProjects(os, projectObjectIdList, fields, periodType, mspUdfTypeId );
      
      // export was successful so set result as true
      eventBuilder.setSuccess( true );
    }
    catch ( IOException e )
    {
      if (logger != null)
      {
        logger.log(Level.SEVERE, "\nExport Failed");
        logger.log(Level.SEVERE, e.getMessage());
      }
      
      // export has failed so set result as false
      eventBuilder.setSuccess( false );
      // The event records the innermost cause, because the outer exception is often only a
      // wrapper. For example, an IOException that wraps a PrimaveraException that in turn wraps a
      // socket error reports the socket error's class and message.
      Throwable th = getRootCause( e );
      eventBuilder.setErrorMessage( th.getClass().getName() + ": " + th.getMessage() );
      
      throw new XMLExporterException(e.getMessage(), e);
    }
    finally
    {
      // Publishing comes first in the finally block so that the logger, with all its handlers
      // still attached, can record a publishing failure.
      publishExportEvent( eventBuilder, logger );
      if (defaultHandler != null)
      {
        // The default file handler is closed and removed because it was made for this call.
        // Handlers added by the caller are only removed and never closed, since they belong to the
        // caller.
        defaultHandler.close();
        logger.removeHandler(defaultHandler);
      }

      for (Handler handler : logHandlers)
      {
        logger.removeHandler(handler);
      }
    }
  }
  
  /**
   * Publishes an XML Export event that contains export properties and data
   * 
   * @param eventBuilder the eventBuilder used to build the event with the properties for the event
   * @param logger the logger that receives a publishing failure, may be null
   */
  private void publishExportEvent( ExportEventBuilder.ExportProjectsEventBuilder eventBuilder, Logger logger )
  {
    // Every failure in publishing is caught below, so a problem in the eventing service never
    // changes the outcome of the export or hides its exception.
    EventingServiceProvider eventingProvider = new EventingServiceProvider( getSession() );
    try
    {
      // An event is built only when eventing is turned on for XML export, so no event is created
      // when it is switched off.
      if( eventingProvider.isEventingEnabled( ProcessType.XML_EXPORT ) )
      {
        final BusinessEvent event = eventBuilder.createEvent();
        eventingProvider.publishEvent( event );
      }
    }
    catch ( Exception ex )
    {
      // The logger may be null, for example when the MSP path runs before any list export has set
      // the field.
      if ( logger != null )
      {
        logger.severe( "Failed to publish event for export: " + ex.getMessage() );
      }
    }
  }
  
  /**
   * Extract a full project details and place into a XML stream file.
   * 
   * @param os OutputStream to save project to.
   * @param projectObjectIdList Project to export. See {@link Project} ObjectId property.
   * @param fields Fields to export from Project object.
   * @param listener Optional parameter. Use this listener to notify caller for each field/object exported.
   * 
   * @throws BusinessObjectException Problem with BusinessObject feature.
   * @throws XMLExporterException Problem with XMLExporter feature.
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   */
  public void exportFullProjects(OutputStream os, List<ObjectId> projectObjectIdList,
    String[] fields, XMLExporterListener listener, SpreadPeriodType periodType)
    throws BusinessObjectException, XMLExporterException, ServerException, NetworkException
  {
    // This overload checks the same period-type rules but has no logging and no event. The UDF
    // type is always null.
    if ( SpreadPeriodType.NULL.equals( periodType )
         || SpreadPeriodType.HOUR.equals( periodType ) )
    {
      throw new IllegalArgumentException( "The SpreadPeriodType"
                                          + periodType.getDescription()
                                          + " is not supported!" );
    }

    List<XMLExporterListener> listeners = new ArrayList<XMLExporterListener>();
    if (listener != null)
    {
      listeners.add(listener);
    }

    FullProjectExporter fpe = new FullProjectExporter(session, this, listeners, null);
    fpe.exportProjects(os, projectObjectIdList, fields, periodType, null);
  }

  /**
   * Extract a full project details and place into a MSPXML stream file.
   *  
   * @param os OutputStream to save project to.
   * @param objectId Object ID property for the project.
   * @param fields Fields to export from the project.
   * @param listener Optional parameter. Use this listener to notify caller for each field/object exported.
   * @param projectPropertyMap UDF Property Map for MS project exports.
   * 
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   * @throws XMLExporterException Problem with XMLExporter feature.
   */
  public void exportFullProjectToMSPXml( OutputStream os, ObjectId objectId, String[] fields,
    XMLExporterListener listener, SpreadPeriodType periodType, ObjectId mspUdfTypeId,
    Map<Object, Object> projectPropertyMap, Logger logger )
    throws ServerException, NetworkException, BusinessObjectException,
    XMLExporterException
  {
    // The check runs before the MSP exporter and the event builder are made, so a rejected period
    // type publishes no event.
    if ( SpreadPeriodType.NULL.equals( periodType )
         || SpreadPeriodType.HOUR.equals( periodType ) )
    {
      throw new IllegalArgumentException( "The SpreadPeriodType"
                                          + periodType.getDescription()
                                          + " is not supported!" );
    }

    List<XMLExporterListener> listeners = new ArrayList<XMLExporterListener>();
    if (listener != null)
    {
      listeners.add(listener);
    }
    // The logger given to this method is used by the exporter. The event below reports through the
    // field instead.
    final FullProjectMSPExporter fpe = new FullProjectMSPExporter(session, this, listeners, logger);
    
    // The event builder takes a list of project ids, so the single id is wrapped in a list of one.
    final List<ObjectId> list = new ArrayList<ObjectId>();
    list.add(objectId);
    final ExportEventBuilder.ExportProjectsEventBuilder eventBuilder = new ExportEventBuilder.ExportProjectsEventBuilder( list, "MSP" );
    try 
    {
      fpe.exportFullProject(os, objectId, fields, periodType, mspUdfTypeId, projectPropertyMap);
      eventBuilder.setSuccess( true );
    }
    catch ( XMLExporterException e ) 
    {
      eventBuilder.setSuccess( false );
      Throwable th = getRootCause( e );
      eventBuilder.setErrorMessage( th.getClass().getName() + ": " + th.getMessage() );
      // The exception is wrapped again so that the caller always sees an XMLExporterException
      // whose cause is the original one.
      throw new XMLExporterException( e.getMessage(), e );
    }
    finally 
    {
      // This publishes with this.logger, not the logger parameter. The field may be null or may
      // still point to a logger left from an earlier list export.
      publishExportEvent( eventBuilder, this.logger );
    }
  }

  /**
   * Export activities to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of activity fields to save.
   * @param sWhereClause Where clause filter on activities to save.
   * @param sOrderBy Activity field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivities(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    // Every single-type export builds a new ExportContext from the current spacing, separator and
    // encoding, so setter changes apply to the next call. The pattern is the same in all the
    // methods that follow.
    ActivityExporter exporter = new ActivityExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    // createPrintStream wraps the caller's stream in a buffered PrintStream that is not flushed or
    // closed here. Whether the data reaches the stream depends on the exporter flushing it.
    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export activity updates to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of activity fields to save.
   * @param sWhereClause Where clause filter on activities to save.
   * @param sOrderBy Activity field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivityUpdates(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ActivityUpdateExporter exporter = new ActivityUpdateExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export live spread activities to a file output stream.
   * 
   * @param os OutputStream to save project to.
   * @param parent Parent project for activities to export.
   * @param sFields An array of activity fields to save.
   * @param sWhereClause Where clause filter on activities to save.
   * @param sOrderBy Activity field to order results by.
   * @param sSpreadFields Array of fields to extract live spread data from.
   * @param periodType Spread data period type.
   * @param startDate Date to start live spread data from.
   * @param endDate Date to end live spread data from.
   * @param bIncludeCumulative Flag to indicate whether to include cumulative spread data.
   * 
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivitiesWithLiveSpread(OutputStream os, Project parent,
    String[] sFields, String sWhereClause, String sOrderBy,
    String[] sSpreadFields, SpreadPeriodType periodType, Date startDate,
    Date endDate, boolean bIncludeCumulative) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ActivityExporter exporter = new ActivityExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportSpreadsByWhereClause(createPrintStream(os), parent,
      sFields, sWhereClause, sOrderBy, sSpreadFields, periodType, startDate,
      endDate, bIncludeCumulative);
  }

  /**
   * Export activity code assignments to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of activity code assignment fields to save.
   * @param sWhereClause Where clause filter on activity code assignment to save.
   * @param sOrderBy Activity field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivityCodeAssignments(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ActivityCodeAssignmentExporter exporter = new ActivityCodeAssignmentExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export activity codes to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of activity code fields to save.
   * @param sWhereClause Where clause filter on activity code to save.
   * @param sOrderBy Activity field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivityCodes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ActivityCodeExporter exporter = new ActivityCodeExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export activity code types to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of activity code type fields to save.
   * @param sWhereClause Where clause filter on activity code type to save.
   * @param sOrderBy Activity field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivityCodeTypes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ActivityCodeTypeExporter exporter = new ActivityCodeTypeExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export activity expenses to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of activity expense fields to save.
   * @param sWhereClause Where clause filter on activity expense to save.
   * @param sOrderBy Activity field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivityExpenses(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ActivityExpenseExporter exporter = new ActivityExpenseExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export activity notes to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of activity note fields to save.
   * @param sWhereClause Where clause filter on activity note to save.
   * @param sOrderBy Activity note field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivityNotes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ActivityNoteExporter exporter = new ActivityNoteExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export activity owners to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of activity owner fields to save.
   * @param sWhereClause Where clause filter on activity owner to save.
   * @param sOrderBy Activity owner field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivityOwners(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ActivityOwnerExporter exporter = new ActivityOwnerExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export activity period actuals to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of activity period actual fields to save.
   * @param sWhereClause Where clause filter on activity period actual to save.
   * @param sOrderBy Activity period actual field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivityPeriodActuals(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ActivityPeriodActualExporter exporter = new ActivityPeriodActualExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export activity risks to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of activity risk fields to save.
   * @param sWhereClause Where clause filter on activity risk to save.
   * @param sOrderBy Activity risk field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivityRisks(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ActivityRiskExporter exporter = new ActivityRiskExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export activity steps to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of activity step fields to save.
   * @param sWhereClause Where clause filter on activity step to save.
   * @param sOrderBy Activity step field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivitySteps(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ActivityStepExporter exporter = new ActivityStepExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export activity step templates to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of activity step template fields to save.
   * @param sWhereClause Where clause filter on activity step template to save.
   * @param sOrderBy Activity step template field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivityStepTemplates(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ActivityStepTemplateExporter exporter = new ActivityStepTemplateExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export activity step template items to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of activity step template items fields to save.
   * @param sWhereClause Where clause filter on activity step template items to save.
   * @param sOrderBy Activity step template items field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivityStepTemplateItems(OutputStream os,
    String[] sFields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ActivityStepTemplateItemExporter exporter = new ActivityStepTemplateItemExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export activity step updates to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of activity step update fields to save.
   * @param sWhereClause Where clause filter on activity step update to save.
   * @param sOrderBy Activity step update field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportActivityStepUpdates(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ActivityStepUpdateExporter exporter = new ActivityStepUpdateExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export baseline projects to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of baseline project fields to save.
   * @param sWhereClause Where clause filter on baseline projects to save.
   * @param sOrderBy Baseline project field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportBaselineProjects(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    BaselineProjectExporter exporter = new BaselineProjectExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }
  
  /**
   * Extract a baseline project details and place into a XML stream file.
   * 
   * @param os OutputStream to save project to.
   * @param projectObjectId Project to export. See {@link Project} ObjectId property.
   * @param sFields Fields to export from Project object.
   * @param listener Optional parameter. Use this listener to notify caller for each field/object exported.
   * 
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   * @throws XMLExporterException Problem with XMLExporter feature.
   */
  public void exportBaselineProject(OutputStream os, ObjectId projectObjectId, String[] sFields,
                          XMLExporterListener listener)
    throws ServerException, NetworkException, BusinessObjectException,
    XMLExporterException
  {
    // A baseline project is exported by the same path as a full project, with no period type and
    // no UDF type.
    exportFullProject(os, projectObjectId, sFields, listener);
  }

  /**
   * Extract a baseline projects details and place into a XML stream file.
   * 
   * @param os OutputStream to save project to.
   * @param projectObjectIds Projects to export. See {@link Project} ObjectId property.
   * @param sFields Fields to export from Project object.
   * @param listener Optional parameter. Use this listener to notify caller for each field/object exported.
   * 
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   * @throws XMLExporterException Problem with XMLExporter feature.
   */
  public void exportBaselineProjects(OutputStream os, List<ObjectId> projectObjectIds, String[] sFields,
                           XMLExporterListener listener)
    throws ServerException, NetworkException, BusinessObjectException,
    XMLExporterException
  {
    // This uses the four-argument list overload, which has no logging and no event.
    exportFullProjects(os, projectObjectIds, sFields, listener);
  }
  
  /**
   * Export baseline type to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of baseline type fields to save.
   * @param sWhereClause Where clause filter on baseline type to save.
   * @param sOrderBy Baseline type field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportBaselineTypes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    BaselineTypeExporter exporter = new BaselineTypeExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export budget change log to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of budget change log fields to save.
   * @param sWhereClause Where clause filter on budget change log to save.
   * @param sOrderBy Budget change log field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectBudgetChangeLogs(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectBudgetChangeLogExporter exporter = new ProjectBudgetChangeLogExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export calendars to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of calendar fields to save.
   * @param sWhereClause Where clause filter on calendar to save.
   * @param sOrderBy Calendar field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportCalendars(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    CalendarExporter exporter = new CalendarExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export changesets to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of changeset fields to save.
   * @param sWhereClause Where clause filter on changeset to save.
   * @param sOrderBy Changeset field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportChangeSets(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ChangeSetExporter exporter = new ChangeSetExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export cost accounts to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of cost account fields to save.
   * @param sWhereClause Where clause filter on cost account to save.
   * @param sOrderBy Cost account field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportCostAccounts(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    CostAccountExporter exporter = new CostAccountExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export currencies to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of currency fields to save.
   * @param sWhereClause Where clause filter on currency to save.
   * @param sOrderBy Currency field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportCurrencies(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    CurrencyExporter exporter = new CurrencyExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export documents to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of document fields to save.
   * @param sWhereClause Where clause filter on document to save.
   * @param sOrderBy Document field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportDocuments(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    DocumentExporter exporter = new DocumentExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export document status codes to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of document status code fields to save.
   * @param sWhereClause Where clause filter on document status code to save.
   * @param sOrderBy Document status code field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportDocumentStatusCodes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    DocumentStatusCodeExporter exporter = new DocumentStatusCodeExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export document categories to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of document categories fields to save.
   * @param sWhereClause Where clause filter on document categories to save.
   * @param sOrderBy Document categories field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportDocumentCategories(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    DocumentCategoryExporter exporter = new DocumentCategoryExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export enterprise project structure to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of enterprise project structure fields to save.
   * @param sWhereClause Where clause filter on enterprise project structure to save.
   * @param sOrderBy Enterprise project structure field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportEPS(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    EpsExporter exporter = new EpsExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause, sOrderBy);
  }

  /**
   * Export enterprise project structure to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of enterprise project structure fields to save.
   * @param sWhereClause Where clause filter on enterprise project structure to save.
   * @param sOrderBy Enterprise project structure field to order results by.
   * 
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportEPSWithSummarizedSpread(OutputStream os,
    String[] sFields, String sWhereClause, String sOrderBy,
    String[] sSpreadFields, SpreadPeriodType periodType, Date startDate,
    Date endDate, boolean bIncludeCumulative) throws ServerException,
    NetworkException, BusinessObjectException
  {
    EpsExporter exporter = new EpsExporter(session, new ExportContext(
      getSpacing(), getLineSeparator(), getEncoding()));

    // The null argument means no parent is given, so the EPS spread is not tied to a parent.
    exporter.exportSpreadsByWhereClause(createPrintStream(os), null, sFields,
      sWhereClause, sOrderBy, sSpreadFields, periodType, startDate, endDate,
      bIncludeCumulative);
  }

  /**
   * Export enterprise project structure budget change logs to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of enterprise project structure budget change logs fields to save.
   * @param sWhereClause Where clause filter on enterprise project structure budget change logs to save.
   * @param sOrderBy Enterprise project structure budget change logs field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportEPSBudgetChangeLogs(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    EPSBudgetChangeLogExporter exporter = new EPSBudgetChangeLogExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export enterprise project structure fundings to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of enterprise project structure fundings fields to save.
   * @param sWhereClause Where clause filter on enterprise project structure fundings to save.
   * @param sOrderBy Enterprise project structure fundings field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportEPSFundings(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    EPSFundingExporter exporter = new EPSFundingExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export enterprise project structure notes to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of enterprise project structure notes fields to save.
   * @param sWhereClause Where clause filter on enterprise project structure notes to save.
   * @param sOrderBy Enterprise project structure notes field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportEPSNotes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    EPSNoteExporter exporter = new EPSNoteExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export enterprise project structure spending plans to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of enterprise project structure spending plans fields to save.
   * @param sWhereClause Where clause filter on enterprise project structure spending plans to save.
   * @param sOrderBy Enterprise project structure spending plans field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportEPSSpendingPlans(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    EpsSpendingPlanExporter exporter = new EpsSpendingPlanExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export expense categories to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of expense category fields to save.
   * @param sWhereClause Where clause filter on expense category to save.
   * @param sOrderBy Expense category field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportExpenseCategories(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ExpenseCategoryExporter exporter = new ExpenseCategoryExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export financial periods to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of financial period fields to save.
   * @param sWhereClause Where clause filter on financial period to save.
   * @param sOrderBy Financial period field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportFinancialPeriods(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    FinancialPeriodExporter exporter = new FinancialPeriodExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export funding sources to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of funding source fields to save.
   * @param sWhereClause Where clause filter on funding source to save.
   * @param sOrderBy Funding source field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportFundingSources(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    FundingSourceExporter exporter = new FundingSourceExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export global preferences to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of global preferences fields to save.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportGlobalPreferences(OutputStream os, String[] sFields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    GlobalPreferencesExporter exporter = new GlobalPreferencesExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    // Global preferences take no filter or order, so both are passed as null.
    exporter.exportByWhereClause(createPrintStream(os), sFields, null, null);
  }

  /**
   * Export global profiles to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of global profile fields to save.
   * @param sWhereClause Where clause filter on global profile to save.
   * @param sOrderBy Global profile field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportGlobalProfiles(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    GlobalProfileExporter exporter = new GlobalProfileExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export issue histories to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of issue history fields to save.
   * @param sWhereClause Where clause filter on issue history to save.
   * @param sOrderBy Issue history field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportIssueHistories(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    IssueHistoryExporter exporter = new IssueHistoryExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export locations to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of location fields to save.
   * @param sWhereClause Where clause filter on location to save.
   * @param sOrderBy Location field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportLocations(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    LocationExporter exporter = new LocationExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export notebook topics to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of notebook topic fields to save.
   * @param sWhereClause Where clause filter on notebook topic to save.
   * @param sOrderBy Notebook topic field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportNotebookTopics(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    NotebookTopicExporter exporter = new NotebookTopicExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export organizational breakdown structure to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of organizational breakdown structure fields to save.
   * @param sWhereClause Where clause filter on organizational breakdown structure to save.
   * @param sOrderBy Organizational breakdown structure field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportOBS(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ObsExporter exporter = new ObsExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause, sOrderBy);
  }

  /**
   * Export overhead codes to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of overhead code fields to save.
   * @param sWhereClause Where clause filter on overhead code to save.
   * @param sOrderBy Overhead code field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportOverheadCodes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    OverheadCodeExporter exporter = new OverheadCodeExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export project structure to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project structure fields to save.
   * @param sWhereClause Where clause filter on project structure to save.
   * @param sOrderBy Project structure field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjects(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectExporter exporter = new ProjectExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export project structure to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project structure fields to save.
   * @param sWhereClause Where clause filter on project structure to save.
   * @param sOrderBy Project structure field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectsWithSummarizedSpread(OutputStream os,
    String[] sFields, String sWhereClause, String sOrderBy,
    String[] sSpreadFields, SpreadPeriodType periodType, Date startDate,
    Date endDate, boolean bIncludeCumulative) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectExporter exporter = new ProjectExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    // The null argument means no parent project is given, unlike the WBS spread export.
    exporter.exportSpreadsByWhereClause(createPrintStream(os), null,
      sFields, sWhereClause, sOrderBy, sSpreadFields, periodType, startDate,
      endDate, bIncludeCumulative);
  }

  /**
   * Export project code assignments to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project code assignment fields to save.
   * @param sWhereClause Where clause filter on project code assignment to save.
   * @param sOrderBy Project code assignment field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectCodeAssignments(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectCodeAssignmentExporter exporter = new ProjectCodeAssignmentExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export project codes to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project code fields to save.
   * @param sWhereClause Where clause filter on project code to save.
   * @param sOrderBy Project code field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectCodes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectCodeExporter exporter = new ProjectCodeExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export project code types to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project code type fields to save.
   * @param sWhereClause Where clause filter on project code type to save.
   * @param sOrderBy Project code type field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectCodeTypes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectCodeTypeExporter exporter = new ProjectCodeTypeExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export project documents to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project document fields to save.
   * @param sWhereClause Where clause filter on project document to save.
   * @param sOrderBy Project document field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectDocuments(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectDocumentExporter exporter = new ProjectDocumentExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export project fundings to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project funding fields to save.
   * @param sWhereClause Where clause filter on project funding to save.
   * @param sOrderBy Project funding field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectFundings(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectFundingExporter exporter = new ProjectFundingExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export project issues to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project issue fields to save.
   * @param sWhereClause Where clause filter on project issue to save.
   * @param sOrderBy Project issue field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectIssues(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectIssueExporter exporter = new ProjectIssueExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export project notes to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project note fields to save.
   * @param sWhereClause Where clause filter on project note to save.
   * @param sOrderBy Project note field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectNotes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectNoteExporter exporter = new ProjectNoteExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export project portfolios to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project portfolio fields to save.
   * @param sWhereClause Where clause filter on project portfolio to save.
   * @param sOrderBy Project portfolio field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectPortfolios(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectPortfolioExporter exporter = new ProjectPortfolioExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export project profiles to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project profile fields to save.
   * @param sWhereClause Where clause filter on project profile to save.
   * @param sOrderBy Project profile field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectProfiles(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectProfileExporter exporter = new ProjectProfileExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export project resources to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project resource fields to save.
   * @param sWhereClause Where clause filter on project resource to save.
   * @param sOrderBy Project resource field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectResources(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectResourceExporter exporter = new ProjectResourceExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export project resource categories to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project resource category fields to save.
   * @param sWhereClause Where clause filter on project resource category to save.
   * @param sOrderBy Project resource category field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectResourceCategories(OutputStream os,
    String[] sFields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ProjectResourceCategoryExporter exporter = new ProjectResourceCategoryExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export project resource quantities to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project resource quantity fields to save.
   * @param sWhereClause Where clause filter on project resource quantity to save.
   * @param sOrderBy Project resource quantity field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectResourceQuantities(OutputStream os,
    String[] sFields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ProjectResourceQuantityExporter exporter = new ProjectResourceQuantityExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export project spending plans to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project spending plans fields to save.
   * @param sWhereClause Where clause filter on project spending plans to save.
   * @param sOrderBy Project spending plans field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectSpendingPlans(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectSpendingPlanExporter exporter = new ProjectSpendingPlanExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export project thresholds to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of project threshold fields to save.
   * @param sWhereClause Where clause filter on project thresholds to save.
   * @param sOrderBy Project threshold field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportProjectThresholds(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ProjectThresholdExporter exporter = new ProjectThresholdExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export activity relationships to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of relationship fields to save.
   * @param sWhereClause Where clause filter on relationships to save.
   * @param sOrderBy Relationship field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRelationships(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RelationshipExporter exporter = new RelationshipExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export resources to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of resource fields to save.
   * @param sWhereClause Where clause filter on resources to save.
   * @param sOrderBy Resource field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResources(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ResourceExporter exporter = new ResourceExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export resource access to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of resource access fields to save.
   * @param sWhereClause Where clause filter on resource access to save.
   * @param sOrderBy Resource access field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResourceAccess(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ResourceAccessExporter exporter = new ResourceAccessExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export resource assignment period actuals to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of resource assignment period actual fields to save.
   * @param sWhereClause Where clause filter on resource assignment period actual to save.
   * @param sOrderBy Resource assignment period actual field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResourceAssignmentPeriodActuals(OutputStream os,
    String[] sFields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ResourceAssignmentPeriodActualExporter exporter = new ResourceAssignmentPeriodActualExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os),
      sFields, sWhereClause, sOrderBy);
  }

  /**
   * Export resource assignments to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of resource assignment fields to save.
   * @param sWhereClause Where clause filter on resource assignments to save.
   * @param sOrderBy Resource assignment field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResourceAssignments(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ResourceAssignmentExporter exporter = new ResourceAssignmentExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export resource assignment updates to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of resource assignment update fields to save.
   * @param sWhereClause Where clause filter on resource assignment updates to save.
   * @param sOrderBy Resource assignment update field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResourceAssignmentUpdates(OutputStream os,
    String[] sFields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    ResourceAssignmentUpdateExporter exporter = new ResourceAssignmentUpdateExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export resource assignments to a file output stream.
   * 
   * @param os OutputStream to save project to.
   * @param parent Parent project for activities to export.
   * @param sFields An array of resource assignment fields to save.
   * @param sWhereClause Where clause filter on resource assignments to save.
   * @param sOrderBy Resource assignment field to order results by.
   * @param sSpreadFields Array of fields to extract live spread data from.
   * @param periodType Spread data period type.
   * @param startDate Date to start live spread data from.
   * @param endDate Date to end live spread data from.
   * @param bIncludeCumulative Flag to indicate whether to include cumulative spread data.
   * 
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResourceAssignmentsWithLiveSpread(OutputStream os,
    Project parent, String[] sFields, String sWhereClause, String sOrderBy,
    String[] sSpreadFields, SpreadPeriodType periodType, Date startDate,
    Date endDate, boolean bIncludeCumulative) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ResourceAssignmentExporter exporter = new ResourceAssignmentExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportSpreadsByWhereClause(createPrintStream(os),
      parent, sFields, sWhereClause, sOrderBy, sSpreadFields, periodType,
      startDate, endDate, bIncludeCumulative);
  }

  /**
   * Export resource assignments to a file output stream.
   * 
   * @param os OutputStream to save project to.
   * @param parent Parent resource for resource assignments to export.
   * @param sFields An array of resource assignment fields to save.
   * @param sWhereClause Where clause filter on resource assignments to save.
   * @param sOrderBy Resource assignment field to order results by.
   * @param sSpreadFields Array of fields to extract live spread data from.
   * @param periodType Spread data period type.
   * @param startDate Date to start live spread data from.
   * @param endDate Date to end live spread data from.
   * @param bIncludeCumulative Flag to indicate whether to include cumulative spread data.
   * 
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResourceAssignmentsWithLiveSpread(OutputStream os,
    Resource parent, String[] sFields, String sWhereClause, String sOrderBy,
    String[] sSpreadFields, SpreadPeriodType periodType, Date startDate,
    Date endDate, boolean bIncludeCumulative) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ResourceAssignmentExporter exporter = new ResourceAssignmentExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportSpreadsByWhereClause(createPrintStream(os),
      parent, sFields, sWhereClause, sOrderBy, sSpreadFields, periodType,
      startDate, endDate, bIncludeCumulative);
  }

  /**
   * Export resource code assignments to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of resource code assignment fields to save.
   * @param sWhereClause Where clause filter on resource code assignment to save.
   * @param sOrderBy Resource code assignment field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResourceCodeAssignments(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ResourceCodeAssignmentExporter exporter = new ResourceCodeAssignmentExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export resource codes to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of resource code fields to save.
   * @param sWhereClause Where clause filter on resource code to save.
   * @param sOrderBy Resource code field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResourceCodes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ResourceCodeExporter exporter = new ResourceCodeExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export resource code types to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of resource code type fields to save.
   * @param sWhereClause Where clause filter on resource code type to save.
   * @param sOrderBy Resource code type field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResourceCodeTypes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ResourceCodeTypeExporter exporter = new ResourceCodeTypeExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export resource curves to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of resource curve fields to save.
   * @param sWhereClause Where clause filter on resource curve to save.
   * @param sOrderBy Resource curve field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResourceCurves(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ResourceCurveExporter exporter = new ResourceCurveExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export resource locations to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of resource location fields to save.
   * @param sWhereClause Where clause filter on resource location to save.
   * @param sOrderBy Resource location field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResourceLocations(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ResourceLocationExporter exporter = new ResourceLocationExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export resource rates to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of resource rate fields to save.
   * @param sWhereClause Where clause filter on resource rate to save.
   * @param sOrderBy Resource rate field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResourceRates(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ResourceRateExporter exporter = new ResourceRateExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export resource roles to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of resource role fields to save.
   * @param sWhereClause Where clause filter on resource role to save.
   * @param sOrderBy Resource role field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResourceRoles(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ResourceRoleExporter exporter = new ResourceRoleExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export resource teams to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of resource team fields to save.
   * @param sWhereClause Where clause filter on resource team to save.
   * @param sOrderBy Resource team field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportResourceTeams(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ResourceTeamExporter exporter = new ResourceTeamExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export risk categories to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of risk category fields to save.
   * @param sWhereClause Where clause filter on risk category to save.
   * @param sOrderBy Risk category field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRiskCategories(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RiskCategoryExporter exporter = new RiskCategoryExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export risk threshold data to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of risk threshold fields to save.
   * @param sWhereClause Where clause filter on risk threshold data to save.
   * @param sOrderBy Risk threshold field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRiskThresholds(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RiskThresholdExporter exporter = new RiskThresholdExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export risk threshold level data to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of risk threshold level fields to save.
   * @param sWhereClause Where clause filter on risk threshold level data to save.
   * @param sOrderBy Risk threshold level field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRiskThresholdLevels(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RiskThresholdLevelExporter exporter = new RiskThresholdLevelExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export risk matrices to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of risk matrices fields to save.
   * @param sWhereClause Where clause filter on risk matrices to save.
   * @param sOrderBy Risk matrices field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRiskMatrices(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RiskMatrixExporter exporter = new RiskMatrixExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export risk matrices scores to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of risk matrices scores fields to save.
   * @param sWhereClause Where clause filter on risk matrices scores to save.
   * @param sOrderBy Risk matrices scores field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRiskMatrixScores(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RiskMatrixScoreExporter exporter = new RiskMatrixScoreExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export risk matrices thresholds to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of risk matrices thresholds fields to save.
   * @param sWhereClause Where clause filter on risk matrices thresholds to save.
   * @param sOrderBy Risk matrices thresholds field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRiskMatrixThresholds(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RiskMatrixThresholdExporter exporter = new RiskMatrixThresholdExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export risk definitions to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of risk definition fields to save.
   * @param sWhereClause Where clause filter on risk definition to save.
   * @param sOrderBy Risk definition field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRisks(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RiskExporter exporter = new RiskExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause, sOrderBy);
  }

  /**
   * Export risk impacts to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of risk impact fields to save.
   * @param sWhereClause Where clause filter on risk impact to save.
   * @param sOrderBy Risk impact field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRiskImpacts(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RiskImpactExporter exporter = new RiskImpactExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export risk response plans to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of risk response plans fields to save.
   * @param sWhereClause Where clause filter on risk response plans to save.
   * @param sOrderBy Risk response plans field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRiskResponsePlans(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RiskResponsePlanExporter exporter = new RiskResponsePlanExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export risk response actions to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of risk response actions fields to save.
   * @param sWhereClause Where clause filter on risk response actions to save.
   * @param sOrderBy Risk response actions field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRiskResponseActions(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RiskResponseActionExporter exporter = new RiskResponseActionExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export risk  action impacts to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of  action impact fields to save.
   * @param sWhereClause Where clause filter on  action impact to save.
   * @param sOrderBy  action impact field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRiskResponseActionImpacts(OutputStream os,
    String[] sFields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    RiskResponseActionImpactExporter exporter = new RiskResponseActionImpactExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os),
      sFields, sWhereClause, sOrderBy);
  }

  /**
   * Export role code assignments to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of role code assignment fields to save.
   * @param sWhereClause Where clause filter on role code assignments to save.
   * @param sOrderBy Role code assignment field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRoleCodeAssignments(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RoleCodeAssignmentExporter exporter = new RoleCodeAssignmentExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export role codes to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of role code fields to save.
   * @param sWhereClause Where clause filter on role codes to save.
   * @param sOrderBy Role code field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRolceCodes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RoleCodeExporter exporter = new RoleCodeExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    // The misspelled name matches the method on RoleCodeExporter, so renaming it means changing
    // both, and callers of the public name here as well.
    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export role code types to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of role code type fields to save.
   * @param sWhereClause Where clause filter on role code type to save.
   * @param sOrderBy Role code type field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRoleCodeTypes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RoleCodeTypeExporter exporter = new RoleCodeTypeExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export role limits to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of role limit fields to save.
   * @param sWhereClause Where clause filter on role limit to save.
   * @param sOrderBy Role limit field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRoleLimits(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RoleLimitExporter exporter = new RoleLimitExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export role rates to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of role rate fields to save.
   * @param sWhereClause Where clause filter on role rate to save.
   * @param sOrderBy Role rate field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRoleRates(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RoleRateExporter exporter = new RoleRateExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export roles to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of role fields to save.
   * @param sWhereClause Where clause filter on roles to save.
   * @param sOrderBy Role field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRoles(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RoleExporter exporter = new RoleExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export role teams to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of role team fields to save.
   * @param sWhereClause Where clause filter on role team to save.
   * @param sOrderBy Role team field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportRoleTeams(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    RoleTeamExporter exporter = new RoleTeamExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export schedule options to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of schedule options fields to save.
   * @param sWhereClause Where clause filter on schedule options to save.
   * @param sOrderBy Schedule options field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportScheduleOptions(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ScheduleOptionsExporter exporter = new ScheduleOptionsExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export shifts to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of shift fields to save.
   * @param sWhereClause Where clause filter on shifts to save.
   * @param sOrderBy Shift field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportShifts(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ShiftExporter exporter = new ShiftExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export threshold parameters to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of threshold parameter fields to save.
   * @param sWhereClause Where clause filter on threshold parameter to save.
   * @param sOrderBy Threshold parameter field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportThresholdParameters(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    ThresholdParameterWriter exporter = new ThresholdParameterWriter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export timesheets to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of timesheet fields to save.
   * @param sWhereClause Where clause filter on timesheets to save.
   * @param sOrderBy Timesheet field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportTimesheets(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    TimesheetExporter exporter = new TimesheetExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export timesheet audits to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of timesheet audit fields to save.
   * @param sWhereClause Where clause filter on timesheet audit to save.
   * @param sOrderBy Timesheet audit field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportTimesheetAudits(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    TimesheetAuditWriter exporter = new TimesheetAuditWriter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export timesheet delegates to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of timesheet delegate fields to save.
   * @param sWhereClause Where clause filter on timesheet delegate to save.
   * @param sOrderBy Timesheet delegate field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportTimesheetDelegates(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    TimesheetDelegateExporter exporter = new TimesheetDelegateExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export timesheet periods to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of timesheet period fields to save.
   * @param sWhereClause Where clause filter on timesheet period to save.
   * @param sOrderBy Timesheet period field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportTimesheetPeriods(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    TimesheetPeriodExporter exporter = new TimesheetPeriodExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export UDF codes to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of UDF code fields to save.
   * @param sWhereClause Where clause filter on UDF codes to save.
   * @param sOrderBy UDF code field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportUDFCodes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    UDFCodeExporter exporter = new UDFCodeExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export UDF types to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of UDF type fields to save.
   * @param sWhereClause Where clause filter on UDF type to save.
   * @param sOrderBy UDF type field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportUDFTypes(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    UDFTypeExporter exporter = new UDFTypeExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export UDF values to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of UDF value fields to save.
   * @param sWhereClause Where clause filter on UDF values to save.
   * @param sOrderBy UDF value field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportUDFValues(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    UDFValueExporter exporter = new UDFValueExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export unit of measures to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of unit of measure fields to save.
   * @param sWhereClause Where clause filter on unit of measures to save.
   * @param sOrderBy Unit of measure field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportUnitOfMeasures(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    UnitOfMeasureExporter exporter = new UnitOfMeasureExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export users to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of user fields to save.
   * @param sWhereClause Where clause filter on user to save.
   * @param sOrderBy User field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportUsers(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    UserExporter exporter = new UserExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause, sOrderBy);
  }

  /**
   * Export user field titles to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of user field title fields to save.
   * @param sWhereClause Where clause filter on user field title to save.
   * @param sOrderBy User field title field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportUserFieldTitles(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    UserFieldTitleExporter exporter = new UserFieldTitleExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /**
   * Export user licenses to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of user license fields to save.
   * @param sWhereClause Where clause filter on user license to save.
   * @param sOrderBy User license field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportUserLicenses(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    UserLicenseExporter exporter = new UserLicenseExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export user OBS to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of user OBS fields to save.
   * @param sWhereClause Where clause filter on user OBS to save.
   * @param sOrderBy User OBS field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportUserOBS(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    UserOBSExporter exporter = new UserOBSExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause, sOrderBy);
  }

  /**
   * Export work breakdown structure to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of work breakdown structure fields to save.
   * @param sWhereClause Where clause filter on work breakdown structure to save.
   * @param sOrderBy Work breakdown structure field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportWBS(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    WbsExporter exporter = new WbsExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause, sOrderBy);
  }

  /**
   * Export work breakdown structure to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of work breakdown structure fields to save.
   * @param sWhereClause Where clause filter on work breakdown structure to save.
   * @param sOrderBy Work breakdown structure field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportWBSWithSummarizedSpread(OutputStream os, Project parent,
    String[] sFields, String sWhereClause, String sOrderBy,
    String[] sSpreadFields, SpreadPeriodType periodType, Date startDate,
    Date endDate, boolean bIncludeCumulative) throws ServerException,
    NetworkException, BusinessObjectException
  {
    WbsExporter exporter = new WbsExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportSpreadsByWhereClause(createPrintStream(os), parent,
      sFields, sWhereClause, sOrderBy, sSpreadFields, periodType, startDate,
      endDate, bIncludeCumulative);
  }

  /**
   * Export work breakdown structure categories to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of work breakdown structure categories fields to save.
   * @param sWhereClause Where clause filter on work breakdown structure categories to save.
   * @param sOrderBy Work breakdown structure categories field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportWBSCategories(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    WbsCategoryExporter exporter = new WbsCategoryExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export work breakdown structure milestones to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of work breakdown structure milestones fields to save.
   * @param sWhereClause Where clause filter on work breakdown structure milestones to save.
   * @param sOrderBy Work breakdown structure milestones field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportWBSMilestones(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    WbsMilestoneExporter exporter = new WbsMilestoneExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields, sWhereClause,
      sOrderBy);
  }

  /**
   * Export user interface views to a file output stream.
   *
   * @param os OutputStream to save project to.
   * @param sFields An array of user interface view fields to save.
   * @param sWhereClause Where clause filter on user interface view to save.
   * @param sOrderBy User interface view field to order results by.
   *
   * @throws ServerException This is thrown when an error status is returned form the server.
   * @throws NetworkException This is thrown when the server cannot be reached or a system issue is detected. The {@link NetworkException} object returned contains more details and suggested corrective actions.
   * @throws BusinessObjectException Problem with BusinessObject feature.
   */
  public void exportUserInterfaceViews(OutputStream os, String[] sFields,
    String sWhereClause, String sOrderBy) throws ServerException,
    NetworkException, BusinessObjectException
  {
    UserInterfaceViewExporter exporter = new UserInterfaceViewExporter(session,
      new ExportContext(getSpacing(), getLineSeparator(), getEncoding()));

    exporter.exportByWhereClause(createPrintStream(os), sFields,
      sWhereClause, sOrderBy);
  }

  /*
   *************************************************************************
   * This section contains internal methods for use with this class only.
   *************************************************************************
   */

  // Utility methods used by XML export modules.

  /**
   * Get current connected PM database session.
   *
   * @return Reference to session object.
   */
  Session getSession()
  {
    return session;
  }

  /**
   * Create correct print stream to use.
   *
   * @param os OutputStream to send export data to.
   * @return PrintStream to used during export.
   */
  PrintStream createPrintStream(OutputStream os)
  {
    PrintStream ps = null;

    try
    {
      // This check is inside the try block, but only UnsupportedEncodingException is caught, so
      // the IllegalArgumentException still reaches the caller.
      if (os == null)
      {
        throw new IllegalArgumentException("Output stream parameter may not be null.");
      }

      // Auto-flush is off and the stream is buffered, so output can stay in the buffer until it is
      // flushed.
      ps = new PrintStream(new BufferedOutputStream(os), false, getEncoding());
    }
    catch (UnsupportedEncodingException e)
    {
      // Should not get this error as it would have been detected when encoding
      // was set.
    }

    return ps;
  }
  
  /**
   * Attach logging handlers to the logger.
   * 
   * @param logger the logger.
   * @param sFilePath the log file name.
   * @return the primary handler in the logger.
   * @throws IOException if an I/O error occurs.
   */
  private Handler attachLogHandlers(Logger logger, String sFilePath) throws IOException
  {
    Handler defaultHandler = null;
    
    // A file handler is made when a log file is named, or when the caller has added no handlers of
    // its own. With handlers added and no log file, the handlers alone receive the log.
    if ( (logFile != null && logFile.length() > 0) || logHandlers.size() == 0 )
    {
      if (logFile == null || logFile.length() == 0)
      {
        // With no log file name, the name becomes the given path plus ".log". The caller passes
        // getLogFile(), which is null or empty on this branch, so the name ends up as "null.log"
        // or ".log".
        defaultHandler = createFileHandler(sFilePath + ".log");
      }
      else
      {
        defaultHandler = createFileHandler(logFile);
      }
      logger.addHandler(defaultHandler);
    }

    // Caller handlers are added every time. The finally block in exportFullProjects removes them
    // again, so they are not added twice to the logger built on the next call.
    for (Handler handler : logHandlers)
    {
      logger.addHandler( handler );
    }

    return defaultHandler;
  }

  /**
   * Set the filename of the log file during export.
   *
   * @param sLogFilePath the filename of the log file.
   */
  public void setLogFile(String sLogFilePath)
  {
    logFile = sLogFilePath;
  }

  /**
   * Get the filename of the log file during export.
   *
   * @return the filename of the log
   */
  public String getLogFile()
  {
    return logFile;
  }

  /**
   * Adds a handler to the log handlers.
   *
   * @param handler the publisher of log output.
   */
  public void addLogHandler(Handler handler)
  {
    if (handler != null)
    {
      // Null handlers are dropped here, so the loops over logHandlers never see a null.
      logHandlers.add(handler);
    }
  }

  /**
   * Removes a handler from the log handlers.
   *
   * @param handler the publisher of log output.
   */
  public void removeLogHandler(Handler handler)
  {
    if (handler == null)
    {
      return;
    }

    // An early return on an empty list adds nothing, because removing from an empty list already
    // does nothing.
    if (logHandlers.size() == 0)
    {
      return;
    }

    logHandlers.remove(handler);
  }
  
  /**
   * Creates a default file handler with the specified file path.
   * @param sLogFilePath the log file name.
   * @return a FileHandler object.
   * @throws IOException if an I/O error occurs.
   */
  private Handler createFileHandler(String sLogFilePath) throws IOException
  {
    // FileHandler opens or creates the file at once, so a bad path fails here with IOException,
    // before the export starts.
    Handler handler = new FileHandler(sLogFilePath);
    handler.setFormatter(new DefaultLogFormatter());
    // logLevel starts at INFO and has no setter in this class, so the ALL branch is used only if
    // the field is later set to null.
    if (logLevel != null)
    {
      handler.setLevel(logLevel);
    } else
    {
      handler.setLevel(Level.ALL);
    }
    return handler;
  }
  
  /**
   * Finds the root cause of the exception.
   *
   * @param ex the Exception object to inspect
   * @return the root cause throwable
   */
  private Throwable getRootCause(Exception ex)
  {
    Throwable th = ex;
    Throwable originalCause = getOriginalCause(th);
    // This follows causes until there are none left. A cycle in the cause chain would make the
    // loop run forever.
    while (originalCause != null)
    {
      th = originalCause;
      originalCause = getOriginalCause(th);
    }

    return th;
  }
  
  /**
   * Gets the original cause of the throwable
   *
   * @param th the throwable
   * @return the non-null Throwable object that was the original cause, otherwise return null
   */
  private Throwable getOriginalCause(Throwable th)
  {
    // a PrimaveraException keeps its cause as the original exception
    if (th instanceof PrimaveraException)
    {
      // For PrimaveraException the cause is taken from getOriginalException and not from getCause.
      return ((PrimaveraException) th).getOriginalException();
    }

    return th.getCause();
  }

  /**
   * A Formatter that outputs log messages in a more readable format than the default.
   */
  private static class DefaultLogFormatter extends Formatter
  {
    private final String lineSeparator = System.getProperty("line.separator");

    /**
     * Format the given LogRecord.
     *
     * @param record the log record to be formatted.
     * @return a formatted log record.
     */
    @Override
    public synchronized String format(LogRecord record)
    {
      StringBuilder sb = new StringBuilder();
      boolean bWarning = false;
      // WARNING and SEVERE records are marked with their level name and have a blank line before
      // and after them. Lower levels print only the message.
      if (record.getLevel().intValue() >= Level.WARNING.intValue())
      {
        bWarning = true;
        sb.append(lineSeparator);
        sb.append(record.getLevel().getLocalizedName());
        sb.append(": ");
      }
      String message = formatMessage(record);
      sb.append(message);
      if (record.getThrown() != null)
      {
        try
        {
          StringWriter sw = new StringWriter();
          PrintWriter pw = new PrintWriter(sw);
          // An exception attached to the record is printed as a full stack trace right after the
          // message. If printing it fails, only the message is kept.
          record.getThrown().printStackTrace(pw);
          pw.close();
          sb.append(sw.toString());
        }
        catch (Exception e)
        {
          // ignore
        }
      }
      sb.append(lineSeparator);
      if (bWarning)
      {
        sb.append(lineSeparator);
      }
      return sb.toString();
    }
    
    /**
     * Generates the log message.
     */
    @Override
    public synchronized String formatMessage(LogRecord record)
    {
      // The message text is used as it is. Parameters are not filled in and the text is not
      // localized, unlike Formatter.formatMessage. A null message makes this StringBuilder throw.
      StringBuilder builder = new StringBuilder(record.getMessage());
      return builder.toString();
    }
  }
}
