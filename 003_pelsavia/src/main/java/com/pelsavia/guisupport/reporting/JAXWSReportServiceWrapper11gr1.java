package com.pelsavia.guisupport.reporting;

import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.common.Encryptor;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.guisupport.reporting.bip11gr1.AccessDeniedException_Exception;
import com.pelsavia.guisupport.reporting.bip11gr1.ArrayOfString;
import com.pelsavia.guisupport.reporting.bip11gr1.ArrayOfTemplateFormatLabelValue;
import com.pelsavia.guisupport.reporting.bip11gr1.ArrayOfTemplateFormatsLabelValues;
import com.pelsavia.guisupport.reporting.bip11gr1.DeliveryServiceDefinition;
import com.pelsavia.guisupport.reporting.bip11gr1.InvalidParametersException_Exception;
import com.pelsavia.guisupport.reporting.bip11gr1.ItemData;
import com.pelsavia.guisupport.reporting.bip11gr1.OperationFailedException_Exception;
import com.pelsavia.guisupport.reporting.bip11gr1.ParamNameValue;
import com.pelsavia.guisupport.reporting.bip11gr1.PublicReportService;
import com.pelsavia.guisupport.reporting.bip11gr1.PublicReportServiceService;
import com.pelsavia.guisupport.reporting.bip11gr1.ReportDefinition;
import com.pelsavia.guisupport.reporting.bip11gr1.ReportRequest;
import com.pelsavia.guisupport.reporting.bip11gr1.ReportResponse;
import com.pelsavia.guisupport.reporting.bip11gr1.TemplateFormatLabelValue;
import com.pelsavia.guisupport.reporting.bip11gr1.TemplateFormatsLabelValues;
import com.pelsavia.guisupport.reporting.bip11gr1.ss.ArrayOfEMailDeliveryOption;
import com.pelsavia.guisupport.reporting.bip11gr1.ss.ArrayOfParamNameValue;
import com.pelsavia.guisupport.reporting.bip11gr1.ss.ArrayOfXsdString;
import com.pelsavia.guisupport.reporting.bip11gr1.ss.DeliveryChannels;
import com.pelsavia.guisupport.reporting.bip11gr1.ss.EMailDeliveryOption;
import com.pelsavia.guisupport.reporting.bip11gr1.ss.JobDetail;
import com.pelsavia.guisupport.reporting.bip11gr1.ss.JobFilterProperties;
import com.pelsavia.guisupport.reporting.bip11gr1.ss.JobInfo;
import com.pelsavia.guisupport.reporting.bip11gr1.ss.JobInfosList;
import com.pelsavia.guisupport.reporting.bip11gr1.ss.ParamNameValues;
import com.pelsavia.guisupport.reporting.bip11gr1.ss.ScheduleRequest;
import com.pelsavia.guisupport.reporting.bip11gr1.ss.ScheduleService;
import com.pelsavia.guisupport.reporting.bip11gr1.ss.ScheduleService_Service;
import com.pelsavia.guisupport.reporting.enums.ReportDeliveryType;
import com.pelsavia.guisupport.reporting.enums.RunTypeEnum;
import com.pelsavia.infr.client.SettingsProvider;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.soap.MTOMFeature;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * JAX-WS implementation/wrapper for the Oracle BI publisher java web service API.
 *
 */
public class JAXWSReportServiceWrapper11gr1 implements ReportWebServiceWrapper {

  /** Item type string when a listed item is a folder */
  private static final String FOLDER = "Folder";

  /** String when a listed item is a report */
  private static final String REPORT = "Report";

  /** Parameter string from the report web service */
  public static final String RECURRING_KEY = "Run Only Once";

  /** Parameter string from the report web service */
  public static final String RUNONCE_KEY = "O";

  /** Schedule filter owner=yourself */
  public static final String MYSCHEDULES = "My Schedule";

  /** Schedule filter restriction 'equals' */
  public static final String EQUALS = "Equals";

  /** BIP Parameter for recurrence data*/
  public static final String RECURRENCE = "recurrence";

  /** Whether each method should execute as if the current user had logged in. */
  private boolean m_impersonateUser = false;

  /** Public report service, reusable across users */
  private PublicReportService m_reportService;

  /** Public schedule service, reusable across users */
  private ScheduleService m_scheduleService;

  /**
   * The length of the user's session with the webservice. BIP has a session expiration,
   * so when this time has expired, a new connection is created for the user, and stored
   * in a map, along with their session information.
   */
  private long m_sessionLength;

  /** Map of stored user sessions */
  private Map<String, WSSession> m_sessionMap = new HashMap<String, WSSession>();

  /** Oracle metadata servers: email server, FTP servers, etc */
  private DeliveryServiceDefinition m_deliveryServers;

  /** The Oracle BI server URL */
  private String m_serverURL;

  /** Whether the web service wrapper was able to initialize properly */
  private boolean m_initialized = false;

  /**
   * Constructor
   */
  public JAXWSReportServiceWrapper11gr1() {
    // Start trying to connect to the server
    SettingsProvider settingsProvider = SettingsProviderFactory.getSettingsProvider();
    m_serverURL = null;
    // Any failure in this block is logged and leaves m_initialized false, so the constructor never
    // throws. Fields after the failing step stay null, and m_sessionLength stays 0.
    try {
      // The empty default makes new URL throw MalformedURLException when the setting is absent.
      m_serverURL = settingsProvider.getStringSetting("Integrations.BIPublisher.BIPublisherServer", "");

      // Instantiate the service for use with each user
      PublicReportServiceService serviceProxy = new PublicReportServiceService(
        new URL(m_serverURL), new QName(
          "http://xmlns.oracle.com/oxp/service/PublicReportService", "PublicReportServiceService")
      );

      // Optimized for moving blocks of binary data
      m_reportService = serviceProxy.getPublicReportService(new MTOMFeature(true, 30000));

      // Use the same domain as the other web service
      ScheduleService_Service scheduleService = new ScheduleService_Service(new URL(
        m_serverURL.replaceFirst("PublicReportService", "v2/ScheduleService")
      ),
      new QName("http://xmlns.oracle.com/oxp/service/v2", "ScheduleService"));
      // The schedule service URL comes from the report service URL. For example,
      // ".../services/PublicReportService" becomes ".../services/v2/ScheduleService". The session
      // interval from the server is in minutes, and multiplying by the long 60000L avoids int
      // overflow: 30 becomes 1,800,000 ms.
      m_scheduleService = scheduleService.getV2_002fScheduleService(new MTOMFeature(true, 30000));

      // Get the session interval length (in minutes)
      int length = m_reportService.getBIPHTTPSessionInterval();

      // Convert minutes to ms
      m_sessionLength = length * 60000L;

      // Get the delivery server definitions (email, FTP, etc) using the configured admin account
      loadDeliverySettings();

      // Set the initialized flag, so the wrapper can be kept alive
      m_initialized = true;
    }
    catch (MalformedURLException e) {
      // An invalid or unset server URL is logged only as a warning. Other startup failures are
      // logged as errors.
      LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
    }
    catch (Exception e) {
      LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).error("", e);
    }
  }

  /**
   * Constructor. Whether to impersonate the logged in P6 user when communicating with
   * the server and running the reports.
   * @param impersonate    Whether to open user sessions by impersonation through the admin account
   */
  public JAXWSReportServiceWrapper11gr1(boolean impersonate) {
    // The whole connection attempt runs in this() before the flag is set. Startup therefore never
    // depends on impersonation, and loadDeliverySettings always uses the admin account.
    this();
    m_impersonateUser = impersonate;
  }

  /**
   * Get the reports for specified folder and any sub-folders.
   * @param user             User to generate report tree for
   * @param folder           The folder path to search for reports
   * @param lazyload         Whether to defer loading the sub-folder contents
   * @param datastore        The data store to which the folder and reports will be added
   * @return Whether the folder was loaded successfully
   */
  @Override
  public boolean getFolderContents(String user, String folder, boolean lazyload, ReportingDataStore datastore) {
    // Only this folder's own web call affects the result. A failure inside a recursive subfolder
    // call does not make the parent fail.
    boolean successfullyLoaded = true;

    if (checkLogin(user)) {
      PrimaveraReportFolder reportFolder = new PrimaveraReportFolder(folder);

      try {
        // checkLogin guarantees a session entry exists, so the get does not return null here.
        List<ItemData> itemData = m_reportService.getFolderContentsInSession(
          folder, m_sessionMap.get(user).sessionId).getCatalogContents().getItem();

        // Set this to true if the folder is totally empty
        reportFolder.setReportsLoaded(true);

        if (itemData != null) {
          for (ItemData item : itemData) {
            if (item != null) {
              String type = item.getType();
              if (type != null) {

                // Add the subfolders. First add the full folder path to the subfolder list,
                // then either add the subfolder to the list of folders to process again,
                // or add a blank subfolder to the static list
                if (type.equals(FOLDER)) {
                  reportFolder.addFolder(item.getAbsolutePath());

                  // Rebuild the folder tree completely or add an 'empty' folder
                  if (lazyload) {
                    datastore.addFolder(new PrimaveraReportFolder(item.getAbsolutePath()));
                  }
                  else {
                    // Without lazy loading, the whole tree is walked depth-first, and each
                    // subfolder is added to the datastore before its parent.
                    getFolderContents(user, item.getAbsolutePath(), lazyload, datastore);
                  }
                }

                // Add the reports to the current folder
                else if (type.equals(REPORT)) {
                  // Each report costs one more web call. A report that fails to build is left out
                  // of both the datastore and the folder's report list.
                  PrimaveraReport report = buildReport(user, item.getAbsolutePath());
                  if (report != null) {
                    datastore.addReport(report);
                    reportFolder.addReport(item.getAbsolutePath());
                  }
                }
              }
            }
          }
        }
      }
      catch (InvalidParametersException_Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("Invalid parameters for getFolderContents", e);
        successfullyLoaded = false;
      }
      catch (AccessDeniedException_Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("User access denied for " + user, e);
        successfullyLoaded = false;
      }
      // Web service call exception
      catch (Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
        successfullyLoaded = false;
      }

      // The folder is added even after a failure, but then its reports-loaded flag is never set.
      datastore.addFolder(reportFolder);
    }
    else {
      successfullyLoaded = false;
    }

    return successfullyLoaded;
  }

  /**
   * Get the parameter names, types and allowed values
   * @param user              User to get parameter values for a report
   * @param reportLocation    Location of the report to query
   * @return List of the report parameters and their allowed values
   */
  @Override
  public List<ReportParameter> getParameters(String user, String reportLocation) {
    // Returned empty on a login failure or any exception, never null.
    List<ReportParameter> parameterList = new ArrayList<ReportParameter>();

    if (checkLogin(user)) {
      ReportRequest reportRequest = new ReportRequest();
      reportRequest.setReportAbsolutePath(reportLocation);

      try {
        // An empty name list means only the server's full parameter definitions are used.
        parameterList = getParameters(new ArrayList<String>(),
          m_reportService.getReportParametersInSession(reportRequest,
          m_sessionMap.get(user).sessionId).getListOfParamNameValues().getItem()
        );
      }
      catch (Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      }
    }

    return parameterList;
  }

  /**
   * Run the specified report.
   * @param user              User to get parameter values for a report
   * @param report            The report which will be run
   * @param securityContext   Current Unifier/P6 Integration Security Context
   * @return The data in the form of a byte array, the report file name and type, and the locale
   */
  @Override
  public ReportReponseData runReport(String user, PrimaveraReport report, String securityContext) {

    // Returns null on a login failure or any exception.
    if (checkLogin(user)) {
      try {
        // Always requests the full output in one response.
        ReportRequest request = generateReportRequest(report, true, securityContext);
        ReportResponse response = m_reportService.runReportInSession(
          request, m_sessionMap.get(user).sessionId);
        return new ReportReponseData(response.getReportFileID(),
          response.getReportBytes(),
          response.getReportContentType(),
          response.getReportLocale());
      }
      catch (Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).error("Running report: " +
          report.getLocation() + "As: " + user);
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).error("", e);
      }
    }

    return null;
  }

  /**
   * Download the specified report.
   * @param user              User to get parameter values for a report
   * @param report            The report which will be run
   * @return Whether data was successfully downloaded
   */
  @Override
  public boolean runReport(String user, PrimaveraReport report, String outputLocation, String securityContext) {
    OutputStream out = null;

    try {
      // Download option
      File outputFolder = new File(outputLocation);

      // Login is attempted only when the output folder already exists. A missing folder returns
      // false without any web call.
      if (outputFolder.exists() && checkLogin(user)) {
        ReportRequest request = generateReportRequest(report, true, securityContext);
        ReportResponse response = m_reportService.runReportInSession(request, m_sessionMap.get(user).sessionId);

        byte[] reportData = response.getReportBytes();

        StringBuilder strBuilder = new StringBuilder(outputFolder.getAbsolutePath());
        // The file name is folder/name_user_date followed by the extension. Date.toString gives
        // "EEE MMM dd HH:mm:ss zzz yyyy", so the name contains spaces and colons and is unique
        // only to the second.
        strBuilder.append("/").append(report.getName());
        strBuilder.append("_").append(user);

        // Add the date to make each filename unique.
        Date date = new Date(System.currentTimeMillis());
        strBuilder.append("_").append(date);

        strBuilder.append(report.getFileExtension());

        // Create the file and write the data
        out = new FileOutputStream(strBuilder.toString());
        // The stream is closed in the finally block on every path, including this return.
        out.write(reportData);
        return true;
      }

      return false;
    }
    catch (InvalidParametersException_Exception e) {
      LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("Invalid parameters for running report", e);
      return false;
    }
    catch (AccessDeniedException_Exception e) {
      LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      return false;
    }
    catch (OperationFailedException_Exception e) {
      LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      return false;
    }
    catch (RemoteException e) {
      LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      return false;
    }
    catch (FileNotFoundException e) {
      LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      return false;
    }
    catch (IOException e) {
      LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("Failed to save report", e);
      return false;
    }

    finally {

      // Close the file output stream
      IOCloserUtils.close(out);
    }
  }

  /**
   * Send the schedule request.
   * @param user              User to get parameter values for a report
   * @param report            The report which will be scheduled
   * @return The scheduled report, or null if the schedule request failed
   */
  @Override
  public ScheduledReport scheduleReport(String user, PrimaveraReport report, String securityContext) {

    // The whole request is built before checkLogin. No web call happens until the login check
    // passes.
    ScheduleRequest scheduleRequest = new ScheduleRequest();
    ReportData scheduleData = report.getReportData();
    ReportDeliveryType deliveryType = scheduleData.getDeliveryType();

    // TODO: use oracle delivery server settings:
    // TODO:   -multiple FTP servers
    // TODO:   -bip printer settings
    // TODO:   -fax settings
    // Build the delivery options
    // Get the delivery type
    switch (deliveryType) {
      case EMAIL:
        EMailDeliveryOption emailOption = new EMailDeliveryOption();
        Map<String, String> emailMap = scheduleData.getEmailOptions();
        emailOption.setEmailTo(emailMap.get("email_to"));
        emailOption.setEmailCC(emailMap.get("email_cc"));
        emailOption.setEmailBCC(emailMap.get("email_bcc"));
        // Reply-to is taken from "email_from", not from "email_replyto".
        emailOption.setEmailReplyTo(emailMap.get("email_from"));
        emailOption.setEmailFrom(emailMap.get("email_from"));
        emailOption.setEmailSubject(emailMap.get("email_subject"));
        emailOption.setEmailBody(emailMap.get("email_body"));

        // The email server should be set up already in the oracle interface. Read in
        // the available servers and use the first one set up. If none are set up, report
        // an error.
        ArrayOfString emailServers = (m_deliveryServers != null) ? m_deliveryServers.getEMailServerNames() : null;
        // The first configured email server is always used. A missing, empty or null-first list
        // aborts scheduling before any login.
        if ((emailServers != null) && (emailServers.getItem() != null) && !emailServers.getItem().isEmpty() &&
            (emailServers.getItem().get(0) != null)) {
          emailOption.setEmailServerName(emailServers.getItem().get(0));

          DeliveryChannels channels = new DeliveryChannels();
          ArrayOfEMailDeliveryOption options = new ArrayOfEMailDeliveryOption();
          options.getItem().add(emailOption);
          channels.setEmailOptions(options);
          scheduleRequest.setDeliveryChannels(channels);
        }
        else {
          LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).error( "No E-Mail server set, " +
            "can not schedule report. Please configure your email server in BI Publisher.");
          return null;
        }

        break;
      // For non-email delivery types no delivery channels are set, so getDeliveryChannels() passes
      // null to the schedule call.
      default:
        break;
    }

    // Set up the timing for the scheduled job
    // Recurring jobs get a cron expression, then all jobs get their start and end times
    switch (scheduleData.getRunType()) {
      // Falling through is intended: recurring types set the cron expression and then continue
      // into ONCE to get their start and end dates.
      case DAILY:
      case WEEKLY:
      case MONTHLY:
        scheduleRequest.setRecurrenceExpression(scheduleData.toCronExpression());
        scheduleRequest.setRecurrenceExpressionType("cron");
      case ONCE:
        Date startDate = scheduleData.getStartDate();
        if (startDate != null) {
          scheduleRequest.setStartDate(startDate);
        }
        Date endDate = scheduleData.getEndDate();
        if (endDate != null) {
          scheduleRequest.setEndDate(endDate);
        }
        break;
      // Any other run type sends no recurrence and no dates.
      default:
        break;
    }

    // Locale of the job
    scheduleRequest.setJobLocale(scheduleData.getLocale());

    // Timezone of the job
    scheduleRequest.setJobTZ(scheduleData.getTimezone());

    // Set the notification email, and whether we notify, warn, or succeed
    // Only able to set these options together
    if ((scheduleData.getNotificationEmail() != null) && (scheduleData.isNotifyFailure() ||
       scheduleData.isNotifySuccess() || scheduleData.isNotifyWarning())) {
      // The address and the three notify flags are only sent together, and only when an address
      // exists and at least one flag is set.
      scheduleRequest.setNotificationTo(scheduleData.getNotificationEmail());

      scheduleRequest.setNotifyWhenFailed(scheduleData.isNotifyFailure());
      scheduleRequest.setNotifyWhenSuccess(scheduleData.isNotifySuccess());
      scheduleRequest.setNotifyWhenWarning(scheduleData.isNotifyWarning());
    }

    // Do not save the report data with the job
    scheduleRequest.setSaveDataOption(false);

    // Whether the data should be burst into sub-parts after generation
    scheduleRequest.setScheduleBurstringOption(scheduleData.isScheduleBursting());

    // Set the job's 'public' status
    scheduleRequest.setSchedulePublicOption(scheduleData.isPublicReport());

    // Set up the Report Request
    scheduleRequest.setReportRequest(generateScheduleReportRequest(report, false, securityContext));

    scheduleRequest.setUserJobName(scheduleData.getUserDefinedReportName());

    // Use UTF-8 to help with non-ASCII values
    scheduleRequest.setUseUTF8Option(true);

    // Send the request - runs the report
    if (checkLogin(user)) {
      try {
        // Schedule the report
        String scheduleID = m_scheduleService.scheduleReportInSession(scheduleRequest,
          scheduleRequest.getDeliveryChannels(),
          m_sessionMap.get(user).sessionId);

        JobDetail scheduleDetail =
          m_scheduleService.getScheduledJobInfoInSession(scheduleID, m_sessionMap.get(user).sessionId);

        Map<String, List<ScheduledReport>> reportMap = new HashMap<String, List<ScheduledReport>>();
        processJobDetailData(reportMap, scheduleDetail);
        // The map holds only this one job, so the single key is its report URL. If that URL does
        // not equal report.getLocation(), the fallback below is used. In the fallback, a
        // non-numeric schedule ID makes parseInt throw, and the catch returns null after the job
        // has been created.
        if (reportMap.size() == 1) {
          List<ScheduledReport> reportList = reportMap.get(report.getLocation());
          if ((reportList != null) && (reportList.size() == 1)) {
              return reportList.get(0);
          }
        }

        // Return an empty scheduled report with the important values, as a last resort
        return new ScheduledReport.Builder(Integer.parseInt(scheduleID), report.getLocation()).build();
      }
      catch (Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
        return null;
      }
    }

    return null;
  }

  /**
   * Get the contents => parameters of the specified report.
   * @param user              User to get parameter values for a report
   * @param reportLocation    The report location - contains the parameter
   *                          set and name
   * @return The new primavera report to be added to the tree
   */
  @Override
  public PrimaveraReport buildReport(String user, String reportLocation) {
    // Stays null when the login fails or any definition call throws.
    PrimaveraReport report = null;

    if (checkLogin(user)) {
      try {
        ReportDefinition reportDefinition =
          m_reportService.getReportDefinitionInSession(reportLocation, m_sessionMap.get(user).sessionId);

        report = new PrimaveraReport(reportDefinition.getReportName(), reportLocation);
        report.setDescription(reportDefinition.getReportDescription());
        report.setTemplateMap(createTemplateMap(reportDefinition.getListOfTemplateFormatsLabelValues()));
        report.setDefaultTemplate(reportDefinition.getDefaultTemplateId());
        report.setDefaultOutput(reportDefinition.getDefaultOutputFormat());
        ArrayOfString paramNameArray = reportDefinition.getParameterNames();

        ReportRequest request = new ReportRequest();
        request.setReportAbsolutePath(reportLocation);

        // TODO: is this if statement really needed (just use the else statement)?
        if (paramNameArray != null) {
          // Passing null definitions means only the untyped name-only parameters are built here.
          List<ReportParameter> params = getParameters(paramNameArray.getItem(), null);

          // When parameters exist, the loaded flag is left unchanged, so full definitions can be
          // fetched later through getParameters(user, reportLocation).
          if (params.isEmpty()) {
            report.setParametersLoaded(true);
          }

          for (ReportParameter parameter : params) {
            report.addParameter(parameter);
          }
        }
        else {
          // A report with no parameter names is complete as built.
          report.setParametersLoaded(true);
        }
      }
      catch (Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).error("Building report: " + reportLocation);
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).error("", e);
      }
    }

    return report;
  }

  /**
   * Get the parameters for the given report
   * @param parameterDefinitions The parameters (full parameter objects)
   * @param paramNames           The parameters (names only)
   * @return The list of report parameters
   */
  private List<ReportParameter> getParameters(List<String> paramNames, List<ParamNameValue> parameterDefinitions) {
    // Full definitions take priority over names. When both are null or empty, the result is an
    // empty list.
    List<ReportParameter> parameterList = new ArrayList<ReportParameter>();
    // Use the  parameter objects if present, otherwise fall
    // back to the parameter names. These are read from the report
    // structure, and are only used if the full parameter list
    // is not present
    if ((parameterDefinitions != null) && !parameterDefinitions.isEmpty()) {
      // Add the parameter to the report. Parse through the data object.
      // The parameters should include the name, type, allowed values, etc.
      for (ParamNameValue parameter : parameterDefinitions) {
        ReportParameter reportParameter = new ReportParameter.Builder(parameter.getName(), parameter.getDataType())
          .allowMultiple(parameter.isMultiValuesAllowed())
          .dateFormat(parameter.getDateFormatString())
          .dateBegin(parameter.getDateFrom())
          .dateEnd(parameter.getDateTo())
          .canSelectAll(parameter.isSelectAll())
          .fieldSize(parameter.getFieldSize())
          .defaultValue(parameter.getDefaultValue())
          .isTemplate(parameter.isTemplateParam())
          .useNull(parameter.isUseNullForAll())
          .label(parameter.getLabel())
          .build();

        // Allowed values and their labels are set independently of each other, and each may be
        // absent.
        ArrayOfString paramValues = parameter.getValues();
        if (paramValues != null) {
          reportParameter.setValueRestrictions(paramValues.getItem());
        }

        ArrayOfString paramLabels = parameter.getLovLabels();
        if (paramLabels != null) {
          reportParameter.setValueLabels(paramLabels.getItem());
        }

        parameterList.add(reportParameter);
      }
    }
    // Fall back to the parameter names only
    else if ((paramNames != null) && !paramNames.isEmpty()) {
      // Only the names are known, so build parameters without a type
      for (String param : paramNames) {
        parameterList.add(new ReportParameter.Builder(param, null).build());
      }
    }

    return parameterList;
  }

  /**
   * Generate the report request object to send to the web service.
   * @param report            The report being run
   * @param download          If the report should be downloaded directly
   * @param securityContext   Current Unifier/P6 Integration Security Context
   * @return ReportRequest object for a report that is running
   */
  private ReportRequest generateReportRequest(PrimaveraReport report, boolean download, String securityContext) {
    ReportRequest request = new ReportRequest();
    request.setReportAbsolutePath(report.getLocation());
    ReportData reportData = report.getReportData();
    request.setAttributeTemplate(reportData.getSelectedTemplate());

    if (download) {
      // A chunk size of -1 asks for the whole output in a single response, not in chunks.
      request.setSizeOfDataChunkDownload(-1);
    }

    // Queue up the parameters
    request.setParameterNameValues(generateParameterRequest(reportData.getParameterValueMap(), securityContext));

    request.setAttributeFormat(reportData.getOutputType());

    return request;
  }

  /**
   * Generate the report request object to send to the web service.
   * @param report            The report being run
   * @param download          If the report should be downloaded directly
   * @param securityContext   Current Unifier/P6 Integration Security Context
   * @return ReportRequest object for a report that is running
   */
  private com.pelsavia.guisupport.reporting.bip11gr1.ss.ReportRequest generateScheduleReportRequest(
    PrimaveraReport report, boolean download, String securityContext) {
    // This mirrors generateReportRequest but uses the schedule service's own types. scheduleReport
    // passes false, so the chunk size is never set for scheduled jobs.
    com.pelsavia.guisupport.reporting.bip11gr1.ss.ReportRequest request =
      new com.pelsavia.guisupport.reporting.bip11gr1.ss.ReportRequest();
    request.setReportAbsolutePath(report.getLocation());
    ReportData reportData = report.getReportData();
    request.setAttributeTemplate(reportData.getSelectedTemplate());

    if (download) {
      request.setSizeOfDataChunkDownload(-1);
    }

    // Queue up the parameters
    request.setParameterNameValues(generateScheduleParameterRequest(reportData.getParameterValueMap(), securityContext));

    request.setAttributeFormat(reportData.getOutputType());

    return request;
  }

  /**
   * Create the schedule parameter names object from a Map of names and values read
   * from the parameter lists.
   * @param parameterMap      Map of the parameters to send to the server
   * @param securityContext   Current Unifier/P6 Integration Security Context
   * @return The schedule parameter name object for the request
   */
  private ParamNameValues generateScheduleParameterRequest(Map<String, String> parameterMap, String securityContext) {
    ParamNameValues parameterArray = new ParamNameValues();
    parameterArray.setListOfParamNameValues(new ArrayOfParamNameValue());

    Iterator<Map.Entry<String, String>> keyIterator = parameterMap.entrySet().iterator();

    Map.Entry<String, String> entry;
    while (keyIterator.hasNext()) {
      entry = keyIterator.next();
      com.pelsavia.guisupport.reporting.bip11gr1.ss.ParamNameValue parameter =
        new com.pelsavia.guisupport.reporting.bip11gr1.ss.ParamNameValue();

      // Set the name
      String paramName = entry.getKey();
      parameter.setName(paramName);

      // Set the value by splitting out the array at each comma delimiter
      ArrayOfXsdString parameterValues = new ArrayOfXsdString();

      // Use the current integration context rather than the stored value
      if (paramName.equals("p_security_context_id")) {
        parameterValues.getItem().add(securityContext);
      }
      else {
        String parameterString = entry.getValue();

        // Handle null parameter values, or empty-valued parameters
        if (parameterString != null) {
          // A value cannot contain a comma. "a,,b" sends ["a","","b"], "a,b," sends ["a","b"], and
          // "" sends one empty string. A null value sends an empty list.
          String[] values = parameterString.split(",");
          for (String value : values) {
            parameterValues.getItem().add(value);
          }
        }
      }

      parameter.setValues(parameterValues);

      // Add to the parameter request
      parameterArray.getListOfParamNameValues().getItem().add(parameter);
    }

    return parameterArray;
  }

  /**
   * Create the parameter names object from a Map of names and values read
   * from the parameter lists or generated for the schedule options.
   * @param parameterMap      Map of the parameters to send to the server
   * @param securityContext   Current Unifier/P6 Integration Security Context
   * @return The parameter name object for the request
   */
  private com.pelsavia.guisupport.reporting.bip11gr1.ArrayOfParamNameValue
      generateParameterRequest(Map<String, String> parameterMap, String securityContext) {
    com.pelsavia.guisupport.reporting.bip11gr1.ArrayOfParamNameValue parameterArray =
        new com.pelsavia.guisupport.reporting.bip11gr1.ArrayOfParamNameValue();

    Iterator<Map.Entry<String, String>> keyIterator = parameterMap.entrySet().iterator();

    Map.Entry<String, String> entry;
    while (keyIterator.hasNext()) {
      entry = keyIterator.next();
      ParamNameValue parameter = new ParamNameValue();

      // Set the name
      String paramName = entry.getKey();
      parameter.setName(paramName);

      // Set the value by splitting out the array at each comma delimiter
      ArrayOfString parameterValues = new ArrayOfString();

      // Use the current integration context rather than the stored value
      if (paramName.equals("p_security_context_id")) {
        parameterValues.getItem().add(securityContext);
      }
      else {
        String parameterString = entry.getValue();

        // Handle null parameter values, or empty-valued parameters
        if (parameterString != null) {
          // The splitting rules match the schedule variant: "a,,b" sends ["a","","b"] and trailing
          // empty values are dropped.
          String[] values = parameterString.split(",");
          for (String value : values) {
            parameterValues.getItem().add(value);
          }
        }
      }

      parameter.setValues(parameterValues);

      // Add to the parameter request
      parameterArray.getItem().add(parameter);
    }

    return parameterArray;
  }

  /**
   * Get the map of templates and their available output formats.
   * @param templateArray    Array of template data to be translated
   * @return Map of available output types and their template
   */
  private Map<String, List<String>>
    createTemplateMap(ArrayOfTemplateFormatsLabelValues templateArray) {
    // A template whose format list is null is left out. A repeated template ID keeps the formats
    // of its last entry.
    Map<String, List<String>> templateMap = new HashMap<String, List<String>>();

    if (templateArray != null) {
      // Loop through each available template
      for (TemplateFormatsLabelValues templateFormat : templateArray.getItem()) {
        // Key is the template ID
        String templateId = templateFormat.getTemplateID();
        ArrayOfTemplateFormatLabelValue arrayOfLabelValues =
          templateFormat.getListOfTemplateFormatLabelValue();
        if (arrayOfLabelValues != null) {
          List<TemplateFormatLabelValue> labelValues = arrayOfLabelValues.getItem();

          // Put the result in a new list of formats to put in the format map
          List<String> outputTypes = new ArrayList<String>();

          // Loop through each available output type/format
          // TODO: check supported types? See Format list if needed (translate readable name => xml type in idx)
          for (TemplateFormatLabelValue label : labelValues) {
            outputTypes.add(label.getTemplateFormatValue());
          }

          templateMap.put(templateId, outputTypes);
        }
      }
    }

    return templateMap;
  }

  /**
   * Log into the webservice.
   * @param user User to login and store
   * @return Whether the login was succesful
   */
  private boolean login(String user) {
    try {
      // Log in as the specified user, using the user name as the password
      if (!m_impersonateUser) {
        // put replaces any expired session for the same user. The user name is sent as both the
        // name and the password.
        m_sessionMap.put(user, new WSSession(m_reportService.login(user, user)));
      }

      // Create the session by impersonating the user through the configured admin account
      else {
        SettingsProvider settingsProvider = SettingsProviderFactory.getSettingsProvider();
        String adminName = settingsProvider.getStringSetting("Integrations.BIPublisher.UserName", "");
        String adminPass = settingsProvider.getStringSetting("Integrations.BIPublisher.Password", "");
        // The stored admin password is decrypted for each login. The resulting session belongs to
        // the impersonated user, not to the admin.
        m_sessionMap.put(user, new WSSession(m_reportService.impersonate(
          adminName, Encryptor.decryptPassword(adminPass), user)));
      }

      // Record when the user session started
      m_sessionMap.get(user).lastAccessed = System.currentTimeMillis();
      // lastAccessed is reset here even though the WSSession constructor already set it.
      return true;
    }
    catch (Exception e) {
      LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
    }

    return false;
  }

  /**
   * Oracle stores the server names (for email, FTP, etc) as metadata. This
   * data is read once using the configured admin account. If the call fails,
   * the delivery servers stay unset.
   */
  private void loadDeliverySettings() {
    // This is read once, at construction. If it fails, m_deliveryServers stays null and every
    // EMAIL schedule request returns null.
    SettingsProvider settingsProvider = SettingsProviderFactory.getSettingsProvider();
    String adminName = settingsProvider.getStringSetting("Integrations.BIPublisher.UserName", "");
    String adminPass = settingsProvider.getStringSetting("Integrations.BIPublisher.Password", "");

    try {
      DeliveryServiceDefinition serviceDef =
        m_reportService.getDeliveryServiceDefinition(adminName, Encryptor.decryptPassword(adminPass));
      m_deliveryServers = serviceDef;
    }
    catch (Exception e) {
      LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
    }
  }

  /**
   * Check if the current user has a valid session.
   * @param user User to login and store
   * @return Whether a valid session exists
   */
  private boolean checkLogin(String user) {

    // Every web call in this class depends on this returning true. A true result guarantees that
    // m_sessionMap has an entry for the user.
    boolean success = false;

    // Check if the user:sessionID key exists
    if (!m_sessionMap.containsKey(user)) {
      // Use whatever the login command returns
      success = login(user);
    }

    // If it does exist, check if the session is still valid
    else {
      // Applies when the user already has an entry. Note that a failed login leaves an expired
      // entry in place, so the next call tries to log in again.
      long currentTime = System.currentTimeMillis();

      // If the session is still valid, continue using it
      if ((m_sessionMap.get(user).lastAccessed + m_sessionLength) > currentTime) {
        m_sessionMap.get(user).lastAccessed = currentTime;
        success = true;
      }

      // If the session is in fact expired, get a new one and use it
      else {
        // Use whatever the login command returns
        success = login(user);
      }
    }

    return success;
  }

  /**
   * Get the schedule data for the specified user.
   * @param user User to login and store
   */
  @Override
  public Map<String, List<ScheduledReport>> loadScheduleData(String user) {
    // The owner filter is sent to the server, and each returned job is also checked here, ignoring
    // case.
    Map<String, List<ScheduledReport>> scheduledReports = new HashMap<String, List<ScheduledReport>>();

    if (checkLogin(user)) {
      try {
        JobFilterProperties filter = new JobFilterProperties();
        filter.setOwner(user);
        filter.setOwnerOperator(EQUALS);

        JobInfosList infoList =
          m_scheduleService.getAllScheduledReportInSession(filter, 1, m_sessionMap.get(user).sessionId);

        List<JobInfo> infoToQueryList = infoList.getJobInfoList().getItem();

        // Go through each one and look up the details of it (owner, schedule data, etc)
        for (JobInfo info : infoToQueryList) {
          // Null entries and jobs owned by others are skipped without failing the rest.
          if (info != null) {
            String scheduleOwner = info.getOwner();
            if ((scheduleOwner != null) && scheduleOwner.equalsIgnoreCase(user)) {
              JobDetail detail =
                m_scheduleService.getScheduledJobInfoInSession(String.valueOf(info.getJobId()), m_sessionMap.get(user).sessionId);
              if (detail != null) {
                // Reports are grouped by report URL. A failure part way through keeps the jobs
                // processed so far.
                processJobDetailData(scheduledReports, detail);
              }
            }
          }
        }

      }
      catch (Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      }
    }

    return scheduledReports;
  }

  /**
   * Parse and store the processed information from the RAW BIP JobDetail object
   * @param scheduledReports   The data structure to store and return
   * @param detail             The raw job detail
   * @return Updated data structure
   */
  private Map<String, List<ScheduledReport>> processJobDetailData(
      Map<String, List<ScheduledReport>> scheduledReports, JobDetail detail) {
    // Jobs without a user job name are ignored, and the map is returned unchanged.
    if ((detail != null) && (detail.getUserJobName() != null)) {

      ReportData scheduleData = new ReportData();

      Date startDate = detail.getStartDate();
      Date endDate = detail.getEndDate();

      if (startDate != null) {
        scheduleData.setStartDate(startDate);
      }

      if (endDate != null) {
        scheduleData.setEndDate(endDate);
      }

      // Check if the job is a one-time job
      String runType = detail.getRunType();

      // Only the run-once code is mapped here. Recurring run types come from the cron parsing
      // below.
      if ((runType != null) && runType.equals(RUNONCE_KEY)) {
        scheduleData.setRunType(RunTypeEnum.ONCE);
      }

      // Recurring schedule data is stored in an internal json string.
      // We can do a straight string parse to find what we need:
      // Expected format:
      // recurrence={\"days\":\"MONTHLY\",\"monthStartDay\":\"30\",\"startDay\":\"30\",\"endDay\":\"\",\"startMonth\":\"NONE\",\"endMonth\":\"NONE\",
      // \"hours\":\"12\",\"min\":\"40\",\"hrfmt\":\"1\",\"interval\":\"\",\"nth\":\"Last\",\"nday\":\"SUN\",\"mnRun\":\"NONTHLY\"}
      String scheduleDescription = detail.getScheduleDescription();
      // Recurrence is parsed only when the description equals "recurrence" exactly.
      if (!StrUtil.isEmpty(scheduleDescription) && scheduleDescription.equals(RECURRENCE)) {
        String scheduleJSON = detail.getScheduleParameters();
        if (!StrUtil.isEmpty(scheduleJSON)) {
          // The recurring JSON sits between the first '=' and the last '}', and the closing brace
          // itself is left out. For "recurrence={x}", beginIndex is 11 and endIndex is 13, so "{x"
          // is what gets parsed. If there is no '=', beginIndex is 0 and the step is skipped.
          int beginIndex = scheduleJSON.indexOf('=') + 1;
          int endIndex = scheduleJSON.lastIndexOf('}');
          if ((beginIndex > 0) && (endIndex > beginIndex)) {
            String cronExpression = scheduleJSON.substring(beginIndex, endIndex);
            scheduleData.parseCronExpression(cronExpression);
          }
        }

        // The cron expression may also be encoded into the job name after a '|'.
        // Parse it from there, and clean it out of the name so that the report displays
        // properly.
        String jobName = detail.getUserJobName();
        // A '|' at position 0 is ignored, so the name always keeps at least one character. For
        // "Weekly job|0 30 12 ? * MON", the name becomes "Weekly job" and the description becomes
        // "0 30 12 ? * MON".
        int index = jobName.lastIndexOf('|');
        if (index > 0) {
          String cronExpression = jobName.substring(index + 1);
          scheduleData.parseCronExpression(cronExpression);

          // The detail object is changed in place so that the builder below reads the cleaned name
          // and the cron description. This must happen before the report name is set and the
          // report is built.
          detail.setUserJobName(jobName.substring(0, index));
          detail.setScheduleDescription(cronExpression);
        }
      }

      scheduleData.setReportName(detail.getUserJobName());

      // Parse out the email parameters, and the report parameters
      parseEmailXMLParameters(scheduleData, detail.getDeliveryParameters());
      parseReportParameters(scheduleData, detail.getReportParameters());

      // The report name is the text between the last '/' and the last ".xdo". For example,
      // "/Sales/Weekly.xdo" gives "Weekly". If there is no ".xdo", the end index is -1, substring
      // throws, and the exception is not caught in this method.
      String url = detail.getReportUrl();
      String reportName = url.substring(url.lastIndexOf("/") + 1,
        url.lastIndexOf(".xdo"));

      ScheduledReport scheduledReport = new ScheduledReport.Builder(detail.getJobId(), url)
          .status(detail.getStatus())
          .reportName(reportName)
          .jobName(detail.getUserJobName())
          .scheduleDescription(detail.getScheduleDescription())
          .parameterNames(detail.getDeliveryParameters())
          .reportSet(false)
          .bursting(detail.isBursting())
          .jobGroup(detail.getJobGroup())
          .user(detail.getOwner())
          .deliveryDescription(detail.getDeliveryParameters())
          .createDate(detail.getCreated())
          .startDate(startDate)
          .endDate(endDate)
          .scheduleData(scheduleData)
          .build();

      // Cache in the report URL, then add the job
      if (scheduledReports.containsKey(url)) {
        // Several jobs for the same report URL share one list, in processing order.
        scheduledReports.get(url).add(scheduledReport);
      }
      else {
        List<ScheduledReport> reportList = new ArrayList<ScheduledReport>();
        reportList.add(scheduledReport);
        scheduledReports.put(url, reportList);
      }
    }

    return scheduledReports;
  }

  /**
   * Parse out the email parameters from the batch job XML info.
   * @param data              Where to store the output format data
   * @param emailXML          The input string
   */
  protected void parseEmailXMLParameters(ReportData data, String emailXML) {
    if (!StrUtil.isEmpty(emailXML)) {
      try {
        // Example xml structure here:
        // deliveryParam={
        // <DEL_CHANNELS>\r\n<DEL_CHANNEL>EMAIL</DEL_CHANNEL>
        // <PARAMETERS><PARAMETER1>to@mail.example</PARAMETER1><PARAMETER2>cc@mail.example</PARAMETER2><PARAMETER3></PARAMETER3>
        // <PARAMETER4>Report from Oracle Report Management </PARAMETER4><PARAMETER5>&lt;enter the email content here ...&gt;</PARAMETER5>
        // </PARAMETERS><CUSTOM_ATTRIBUTES><TEMPLATE>TD_FORMAT</TEMPLATE><TEMPLATELOCALE>en_US</TEMPLATELOCALE>
        // <OUTPUTFORMAT>TD</OUTPUTFORMAT><ZIPFILE/><ZIPPASSWORD/></CUSTOM_ATTRIBUTES></DEL_CHANNEL></DEL_CHANNELS>}"
        // Strategy: build a document, get the delivery channel method (have to remove the leading and trailing {})
        // TODO: try to detect schedule issue if no valid NPES/parseable XML here
        DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        // The XML comes from the server; refuse DOCTYPE declarations and entity expansion
        docFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        docFactory.setExpandEntityReferences(false);
        DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
        // Keeps only the text between the first '=' and the last '}', both excluded.
        // "deliveryParam={<DEL_CHANNELS>...}" becomes "<DEL_CHANNELS>...". The bytes use the
        // platform default charset.
        String parsedEmail = emailXML.substring(emailXML.indexOf("=") + 1, emailXML.lastIndexOf("}"));
        Document document = docBuilder.parse(new BufferedInputStream(new ByteArrayInputStream(parsedEmail.getBytes())));
        // If the DEL_CHANNEL element is missing or empty, the delivery is treated as email.
        boolean isEmail = true;

        // Check the delivery channel
        String value = getStringFromElement("DEL_CHANNEL", document);

        if (!StrUtil.isEmpty(value)) {
          isEmail = value.equals("EMAIL");
        }

        // If supported, parse through, and sort out the settings
        if (isEmail) {
          // Template selection - should exist in the report, but if not set properly can confuse the user
          value = getStringFromElement("TEMPLATE", document);
          if (!StrUtil.isEmpty(value)) {
            data.setSelectedTemplate(value);
          }

          // Email to
          value = getStringFromElement("PARAMETER1", document);
          if (!StrUtil.isEmpty(value)) {
            data.setEmailOption("email_to", value);
          }

          // Email cc
          value = getStringFromElement("PARAMETER2", document);
          if (!StrUtil.isEmpty(value)) {
            data.setEmailOption("email_cc", value);
          }

          // Email Reply-to
          value = getStringFromElement("PARAMETER3", document);
          if (!StrUtil.isEmpty(value)) {
            data.setEmailOption("email_replyto", value);
          }

          // Email subject
          value = getStringFromElement("PARAMETER4", document);
          if (!StrUtil.isEmpty(value)) {
            data.setEmailOption("email_subject", value);
          }

          // Email body
          value = getStringFromElement("PARAMETER5", document);
          if (!StrUtil.isEmpty(value)) {
            data.setEmailOption("email_body", value);
          }
        }
      }
      // Fall back to plain string parsing
      catch (Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("Error reading email xml: " + emailXML, e);

        // The fixed offsets are the lengths of the opening tags: "<DEL_CHANNEL>" is 13 characters,
        // "<TEMPLATE>" is 10 and "<PARAMETERn>" is 12. A tag at index 0 counts as absent. An
        // opening tag with no closing tag makes substring throw from inside this catch, and that
        // exception leaves the method.
        String deliveryType = (emailXML.indexOf("<DEL_CHANNEL>") > 0) ?
          emailXML.substring(emailXML.indexOf("<DEL_CHANNEL>") + 13, emailXML.indexOf("</DEL_CHANNEL>")) : "";
        if (deliveryType.equals("EMAIL")) {
          // Template selection - should exist in the report, but if not set properly can confuse the user
          String template = (emailXML.indexOf("<TEMPLATE>") > 0) ?
            emailXML.substring(emailXML.indexOf("<TEMPLATE>") + 10, emailXML.indexOf("</TEMPLATE>")) : "";

          // Param 1 - Email to
          String emailTo = (emailXML.indexOf("<PARAMETER1>") > 0) ?
            emailXML.substring(emailXML.indexOf("<PARAMETER1>") + 12, emailXML.indexOf("</PARAMETER1>")) : "";

          // Param 2 - Email cc
          String emailCc = (emailXML.indexOf("<PARAMETER2>") > 0) ?
            emailXML.substring(emailXML.indexOf("<PARAMETER2>") + 12, emailXML.indexOf("</PARAMETER2>")) : "";

          // Param 3 - Email Reply-to
          String emailReplyAs = (emailXML.indexOf("<PARAMETER3>") > 0) ?
            emailXML.substring(emailXML.indexOf("<PARAMETER3>") + 12, emailXML.indexOf("</PARAMETER3>")) : "";

          // Param 4 - Email subject
          String emailSubject = (emailXML.indexOf("<PARAMETER4>") > 0) ?
            emailXML.substring(emailXML.indexOf("<PARAMETER4>") + 12, emailXML.indexOf("</PARAMETER4>")) : "";

          // Param 5 - Email body
          String emailBody = (emailXML.indexOf("<PARAMETER5>") > 0) ?
            emailXML.substring(emailXML.indexOf("<PARAMETER5>") + 12, emailXML.indexOf("</PARAMETER5>")) : "";

          // Unlike the DOM path, missing fields here become empty strings and overwrite any
          // earlier values. BCC is always sent as empty.
          data.setEmailDelivery(emailTo, emailCc, "", emailReplyAs, emailSubject, emailBody);
          data.setSelectedTemplate(template);
        }
      }
    }
  }

  /**
   * Get the text content of the specified XML tag if it exists.
   * @param elementTagName the tag name
   * @param document the document tree
   * @return the text node of the matching element
   */
  private String getStringFromElement(String elementTagName, Document document) {
    // Only the first element with the tag is read. getTextContent also joins the text of any
    // nested elements.
    NodeList nodeList = document.getElementsByTagName(elementTagName);
    if (nodeList.getLength() > 0) {
      Node node = nodeList.item(0);
      if (node != null) {
        return node.getTextContent();
      }
    }

    return null;
  }

  /**
   * Parse out the report parameters from the batch job JSON info.
   * @param data              Where to store the parameter
   * @param parameterJSON     The input string
   */
  protected void parseReportParameters(ReportData data, String parameterJSON) {
    if (!StrUtil.isEmpty(parameterJSON)) {
      // Example string structure here (on creation): reportParam={"rep_name":"Report","outputFormat":"PDF",
      // "report_params":{"p_period_start":"2013-09-28","p_priority":"99","p_folders1":"/seeded/","p_activity_status":"0",
      // "p_progress_point":"IP","p_project_id":"200193 ","p_activity_filter":"True","p_sort_by":"PN","p_max_rows":"1000",
      // "p_security_context_id":"","_use_human":"False","_show_history":"False","_history_period":"3","p_zero_remaining":"False",
      // "p_include_complete":"True"},"_metadata_vers":1,"_preserve_order":true}
      try {
        // Create the json object, then get the list of report parameter and parameter values
        JSONObject object = new JSONObject(parameterJSON);
        // The input must be JSON object text. Otherwise the constructor or the cast throws and the
        // error is logged.
        JSONObject values = (JSONObject) object.get("report_params");

        // Store each parameter value
        JSONArray keys = values.names();
        for (int i = 0; i < keys.length(); i++) {
          String key = keys.getString(i);
          String value = values.getString(key);
          // Values already stored stay set if a later key fails to parse.
          data.setParameterValue(key, value);
        }
      }
      catch (Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).error("Error parsing parameter string: " + parameterJSON, e);
      }
    }
  }

  /**
   * Get the schedule history data of the specified job.
   * @param user             User to login and store
   * @param scheduleId       The job to retrieve
   * @param downloadReport   Not used
   */
  @Override
  public List<ScheduleHistory> getScheduleHistory(String user, String scheduleId, boolean downloadReport) {
    List<ScheduleHistory> returnList = new ArrayList<ScheduleHistory>();

    if (checkLogin(user)) {
      try {
        JobFilterProperties jobFilter = new JobFilterProperties();
        // A non-numeric ID throws NumberFormatException here, which is caught and gives an empty
        // list.
        jobFilter.setJobId(new Long(scheduleId));

        JobInfosList list = m_scheduleService.getAllScheduledReportHistoryInSession(
          jobFilter, 1, m_sessionMap.get(user).sessionId);

        // Build a list of parsed history from the web service response
        if ((list != null) && (list.getJobInfoList() != null)) {
          List<JobInfo> info = list.getJobInfoList().getItem();

          if ((info != null) && !info.isEmpty()) {
            ScheduleHistory historyItem;

            for (JobInfo history : info) {
              // IDs are narrowed to int. A null ID throws, and the entries added before it are
              // still returned.
              historyItem = new ScheduleHistory.Builder(history.getInstanceId().intValue(), history.getJobId().intValue())
                .status(history.getStatus())
                .statusDetail(history.getStatusDetail())
                .reportURL(history.getReportUrl())
                .jobName(history.getUserJobName())
                .createDate(history.getCreated())
                .build();

              returnList.add(historyItem);
            }
          }
        }
      }
      catch (Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      }
    }

    return returnList;
  }

  /**
   * Delete the specified schedule on the server.
   * @param user             User delete a job as
   * @param scheduleId       ID of the job to delete
   */
  @Override
  public boolean deleteSchedule(String user, String scheduleId) {

    if (checkLogin(user)) {
      try {
        // Returns the server's own result. Any failure gives false.
        return m_reportService.deleteScheduledReportInSession(scheduleId, m_sessionMap.get(user).sessionId);
      }
      catch (Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      }
    }

    return false;
  }

  /**
   * Delete the specified schedule's history on the server.
   * @param user             User delete a job as
   * @param scheduleId       ID of the job's history to delete
   */
  @Override
  public boolean deleteScheduleHistory(String user, String scheduleId) {

    if (checkLogin(user)) {
      try {
        return m_reportService.deleteScheduledReportHistoryInSession(scheduleId, m_sessionMap.get(user).sessionId);
      }
      catch (Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      }
    }

    return false;
  }

  /**
   * Resume the specified schedule on the server.
   * @param user             User to resume a job as
   * @param scheduleId   ID of the job to resume
   */
  @Override
  public boolean resumeSchedule(String user, String scheduleId) {

    if (checkLogin(user)) {
      try {
        return m_reportService.resumeScheduledReportInSession(scheduleId, m_sessionMap.get(user).sessionId);
      }
      catch (Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      }
    }

    return false;
  }

  /**
   * Suspend the specified schedule on the server.
   * @param user             User to suspend a job as
   * @param scheduleId   ID of the job to suspend
   */
  @Override
  public boolean suspendSchedule(String user, String scheduleId) {

    if (checkLogin(user)) {
      try {
        return m_reportService.suspendScheduledReportInSession(scheduleId, m_sessionMap.get(user).sessionId);
      }
      catch (Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      }
    }

    return false;
  }

  /**
   * Determine if the selected folder can be queried.
   * @param user          User to access the data as
   * @param folderPath    Path to the folder that will be checked
   *
   * @return Whether the selected folder can be viewed by the user
   */
  @Override
  public boolean checkFolderAccess (String user, String folderPath) {

    boolean hasAccess = false;

    if (checkLogin(user)) {
      try {
        // Access means the listing call completes. Only the three checked service exceptions are
        // caught here; runtime exceptions propagate.
        m_reportService.getFolderContentsInSession(folderPath, m_sessionMap.get(user).sessionId);
        hasAccess = true;
      }
      catch (InvalidParametersException_Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("Invalid parameters for checkFolderAccess", e);
      }
      catch (AccessDeniedException_Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      }
      catch (OperationFailedException_Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      }
    }

    return hasAccess;
  }

  /**
   * Determine if the selected folder can be queried and whether the specified folder
   * has a report of the specified name, or subfolders with that report. The report
   * name is lower-cased before comparison if matchCase is set to false.
   *
   * @param user             User to access the data as
   * @param folderPath       Path to the folder that will be checked
   * @param searchText       Text to search for within a location
   * @param matchCase        Whether the text must match case
   * @param foldersToLoad    List of folders matching the search text to append to
   *
   * @return Whether the selected folder contains a report with the specified name
   */
  @Override
  public boolean folderContainsMatchingReport (String user, String folderPath, String searchText,
    boolean matchCase, List<String> foldersToLoad) {

    boolean containsReport = false;

    if (checkLogin(user)) {
      // TODO: see if the status is supported here
      try {
        List<ItemData> data = m_reportService.getFolderContentsInSession(
            folderPath, m_sessionMap.get(user).sessionId).getCatalogContents().getItem();

        if ((data != null) && !data.isEmpty()) {

          // Check if the location contains a matching report, or search subfolders
          for (ItemData item : data) {
            String type = item.getType();
            if (type != null) {

              // Search the subfolders
              if (type.equals(FOLDER)) {
                // Subfolders are searched even after a match, so every matching subfolder is added
                // to foldersToLoad.
                if (folderContainsMatchingReport(
                    user, item.getAbsolutePath(), searchText, matchCase, foldersToLoad)) {
                  containsReport = true;
                }
              }

              // Check if one of the current location's reports match the string
              else if (type.equals(REPORT) && !containsReport) {
                String reportName = item.getDisplayName();
                // Only the report name is lower-cased. searchText is used as given, so it must
                // already be lower case when matchCase is false.
                if (!matchCase) {
                  reportName = reportName.toLowerCase();
                }

                if (reportName.contains(searchText)) {
                  containsReport = true;
                }
              }
            }
          }
        }
      }
      catch (InvalidParametersException_Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("Invalid parameters for checkFolderAccess", e);
      }
      catch (AccessDeniedException_Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      }
      catch (OperationFailedException_Exception e) {
        LoggerFactory.getLogger(JAXWSReportServiceWrapper11gr1.class).warn("", e);
      }
    }

    if (containsReport) {
      // Folders are appended after their subfolders. A match in /A/B gives [/A/B, /A].
      foldersToLoad.add(folderPath);
    }

    return containsReport;
  }

  /**
   * Get the server URL allowing the web service to connect.
   * @return The server URL
   */
  @Override
  public String getServerURL() {
    return m_serverURL;
  }

  /**
   * Class to help manage user login sessions and see active ones.
   */
  private static class WSSession {

    /** Session ID used to connect to BIP */
    public String sessionId;

    /** The time the user connected to or communicated with the WS */
    public long lastAccessed;

    /**
     * Constructor
     * @param sessionId The user's session
     */
    public WSSession(String sessionId) {
      // lastAccessed starts at construction time, so a new session is valid for one full interval.
      this.sessionId = sessionId;
      this.lastAccessed = System.currentTimeMillis();
    }
  }

  /**
   * Whether the web service wrapper was able to initialize properly.
   * @return whether wrapper was able to initialize
   */
  @Override
  public boolean initialized() {
    return m_initialized;
  }
}
