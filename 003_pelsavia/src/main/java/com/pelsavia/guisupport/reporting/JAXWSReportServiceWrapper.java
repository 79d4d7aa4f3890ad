/*
 * Wraps a remote SOAP reporting service behind the ReportWebServiceWrapper interface, translating
 * between the service's generated request and response types and the application's report,
 * parameter and schedule model objects. The constructor reads the server address from settings,
 * builds an MTOM-enabled service port, reads the server's session interval and loads the delivery
 * server definitions. Each public operation first calls checkLogin, which keeps one session per
 * user in a map and logs in again once the session has been idle longer than the server interval,
 * and then calls the matching in-session service method with that session ID. Failures are logged
 * and turned into false, null or empty results rather than thrown.
 */
package com.pelsavia.guisupport.reporting;

import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.common.Encryptor;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.guisupport.reporting.enums.ReportDeliveryType;
import com.pelsavia.guisupport.reporting.enums.RunTypeEnum;
import com.pelsavia.guisupport.reporting.prsv11.AccessDeniedException_Exception;
import com.pelsavia.guisupport.reporting.prsv11.ArrayOfParamNameValue;
import com.pelsavia.guisupport.reporting.prsv11.ArrayOfString;
import com.pelsavia.guisupport.reporting.prsv11.ArrayOfTemplateFormatLabelValue;
import com.pelsavia.guisupport.reporting.prsv11.ArrayOfTemplateFormatsLabelValues;
import com.pelsavia.guisupport.reporting.prsv11.DeliveryRequest;
import com.pelsavia.guisupport.reporting.prsv11.DeliveryServiceDefinition;
import com.pelsavia.guisupport.reporting.prsv11.EMailDeliveryOption;
import com.pelsavia.guisupport.reporting.prsv11.InvalidParametersException_Exception;
import com.pelsavia.guisupport.reporting.prsv11.ItemData;
import com.pelsavia.guisupport.reporting.prsv11.JobHistoryInfo;
import com.pelsavia.guisupport.reporting.prsv11.JobInfo;
import com.pelsavia.guisupport.reporting.prsv11.OperationFailedException_Exception;
import com.pelsavia.guisupport.reporting.prsv11.ParamNameValue;
import com.pelsavia.guisupport.reporting.prsv11.PublicReportService;
import com.pelsavia.guisupport.reporting.prsv11.PublicReportServiceService;
import com.pelsavia.guisupport.reporting.prsv11.ReportDefinition;
import com.pelsavia.guisupport.reporting.prsv11.ReportRequest;
import com.pelsavia.guisupport.reporting.prsv11.ReportResponse;
import com.pelsavia.guisupport.reporting.prsv11.ScheduleRequest;
import com.pelsavia.guisupport.reporting.prsv11.TemplateFormatLabelValue;
import com.pelsavia.guisupport.reporting.prsv11.TemplateFormatsLabelValues;
import com.pelsavia.infr.client.SettingsProvider;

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
import javax.xml.ws.soap.MTOMFeature;

import org.slf4j.LoggerFactory;

public class JAXWSReportServiceWrapper implements ReportWebServiceWrapper
{
	
	/**
	 * Item type strings compared against ItemData.getType() when walking folder listings; any
	 * other type is ignored.
	 */
	private static final String FOLDER = "Folder";
	private static final String REPORT = "Report";
	
	/**
	 * Run-type strings matched against JobInfo.getRunType() to choose between a one-off and a
	 * cron-based schedule when job info is read back.
	 */
	public static final String RECURRING_KEY = "Run Recurring";
	public static final String RUNONCE_KEY = "Run Once Only";
	/**
	 * Passed as the last argument of every scheduled-report info query, in both scheduleReport and
	 * loadScheduleData.
	 */
	public static final String MYSCHEDULES = "My Schedule";
	
	/**
	 * Read by login on every call, so it picks the login mode even though the constructor runs
	 * before the boolean constructor sets it.
	 */
	private boolean m_impersonateUser  = false;
	/**
	 * Null if the constructor failed before the port was created, in which case m_initialized
	 * stays false.
	 */
	private PublicReportService m_reportService;
	/**
	 * Idle timeout in milliseconds; it stays 0 if the constructor fails before the interval is
	 * read, and checkLogin then logs in again on every call.
	 */
	private long m_sessionLength;
	
	/**
	 * Keyed by user name. Entries are created or replaced by login and refreshed by checkLogin;
	 * nothing here removes them.
	 */
	private final Map<String, WSSession> m_sessionMap;
	/**
	 * Fetched once with the admin credentials; scheduleReport takes the first e-mail server name
	 * from it.
	 */
	private DeliveryServiceDefinition m_deliveryServers;

	private String m_serverURL;
	/**
	 * Set to true only after every constructor step has succeeded; callers can check initialized()
	 * before using the wrapper.
	 */
	private boolean m_initialized = false;
	
	public JAXWSReportServiceWrapper()
	{
		SettingsProvider settingsProvider = SettingsProviderFactory.getSettingsProvider();
		m_sessionMap = new HashMap<String, WSSession>();
		m_serverURL = null;
		try
		{
			m_serverURL = settingsProvider.getStringSetting("Integrations.BIPublisher.BIPublisherServer", "");
			
			PublicReportServiceService serviceProxy = new PublicReportServiceService(new URL(m_serverURL), new QName(
					"http://xmlns.oracle.com/oxp/service/v11/PublicReportService", "PublicReportServiceService"));
			// The two MTOMFeature arguments enable MTOM with a 30000-byte threshold, so larger
			// binary payloads such as report bytes travel as attachments.
			m_reportService = serviceProxy.getPublicReportServiceV11(new MTOMFeature(true, 30000));

			int length = m_reportService.getBIPHTTPSessionInterval();
			// The server reports the interval in minutes; for example 30 becomes 30 * 60 * 1000 =
			// 1,800,000 ms. The long literal makes the multiplication run in long arithmetic.
			m_sessionLength = (length * 60 * 1000L);

			// This needs m_reportService, so it must run after the port is created. Its own
			// failures are logged inside it and do not stop m_initialized from being set.
			loadDeliverySettings();
			m_initialized = true;
		}
		catch(MalformedURLException e)
		{
			LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
		}
		catch(Exception e)
		{
			LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).error("", e);
		}
	}
	
	/**
	 * Chains to the default constructor first, so the server connection is made before the
	 * impersonation flag is stored.
	 */
	public JAXWSReportServiceWrapper(boolean useImpersonate)
	{
		this();
		m_impersonateUser = useImpersonate;
	}
	
	/**
	 * Adds a PrimaveraReportFolder for the folder to the datastore, holding the paths of its
	 * subfolders and of the reports that could be built. With lazyLoad each subfolder is added
	 * only as an empty placeholder; without it, subfolders are loaded recursively. Returns false
	 * if login fails or the listing throws, but the folder object is still added after a listing
	 * failure.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean getFolderContents(String user, String folder, boolean lazyLoad, ReportingDataStore datastore)
	{
		boolean successfullyLoaded = true;
		if(checkLogin(user))
		{
			PrimaveraReportFolder reportFolder = new PrimaveraReportFolder(folder);
			
			try
			{
				List<ItemData> itemData = m_reportService.getFolderContentsInSession(folder, m_sessionMap.get(user).sessionId);
				
				// The folder is flagged as loaded before the items are read, so a later exception
				// still leaves it flagged with whatever it had collected.
				reportFolder.setReportsLoaded(true);
				
				if(itemData != null)
				{
					for(ItemData item : itemData)
					{
						if(item != null)
						{
							String type = item.getType();
							if(type != null)
							{
								if(type.equals(FOLDER))
								{
									reportFolder.addFolder(item.getAbsolutePath());
									
									if(lazyLoad)
									{
										datastore.addFolder(new PrimaveraReportFolder(item.getAbsolutePath()));
									}
									else
									{
										// Depth-first recursion; the whole subtree is fetched and
										// added to the datastore before this loop moves on to the
										// next item.
										getFolderContents(user, item.getAbsolutePath(), lazyLoad, datastore);
									}
								}
								else if(type.equals(REPORT))
								{
									// Each report costs one more service call. Reports whose
									// definition cannot be built come back null and are left out
									// of both the datastore and the folder.
									PrimaveraReport report = buildReport(user, item.getAbsolutePath());
									if(report != null)
									{
										datastore.addReport(report);
										reportFolder.addReport(item.getAbsolutePath());
									}
								}
							}
						}
					}
				}
			}
			catch(InvalidParametersException_Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("Invalid parameters for getFolderContents", e);
				successfullyLoaded = false;
			}
			catch(AccessDeniedException_Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("User access denied for " + user, e);
				successfullyLoaded = false;
			}
			catch(Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
				successfullyLoaded = false;
			}
			// Runs after success or any caught exception, but not when login fails.
			datastore.addFolder(reportFolder);
		}
		else
		{
			successfullyLoaded = false;
		}
		return successfullyLoaded;
	}
	
	/**
	 * Fetches the full parameter definitions for the report. Because an empty name list is passed
	 * to the private overload, only server-supplied definitions are used, and an empty list is
	 * returned on any failure or if login fails.
	 */
	@Override
	public List<ReportParameter> getParameters(String user, String reportLocation)
	{
		List<ReportParameter> parameterList = new ArrayList<ReportParameter>();
		
		if(checkLogin(user))
		{
			ReportRequest reportRequest = new ReportRequest();
			reportRequest.setReportAbsolutePath(reportLocation);
			
			try
			{
				parameterList = this.getParameters(new ArrayList<String>(),m_reportService.getReportParametersInSession(reportRequest,
						m_sessionMap.get(user).sessionId));
			}
			catch (Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
			}
		}
		
		return parameterList;
	}

	/**
	 * Runs the report with a download request and returns the file ID, bytes, content type and
	 * locale from the response; returns null if login fails or the call throws.
	 */
	@Override
	public ReportReponseData runReport(String user, PrimaveraReport report, String securityContext)
	{
		if(checkLogin(user))
		{
			try
			{
				// Passing true sets the download chunk size on the request, which scheduleReport
				// leaves unset.
				ReportRequest request = generateReportRequest(report, true, securityContext);
				ReportResponse response = m_reportService.runReportInSession(request, m_sessionMap.get(user).sessionId);		
				return new ReportReponseData(response.getReportFileID(), response.getReportBytes(), response.getReportContentType(), response.getReportLocale());
			}
			catch (Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).error("Running report: " + report.getLocation() + "As: " + user);
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).error("", e);
			}
		}
		return null;
	}
	
	/**
	 * Runs the report and writes the bytes to a new file in outputLocation, returning true only
	 * after the write completes. The checked service and IO exceptions listed below are logged and
	 * give false.
	 */
	@Override
	public boolean runReport(String user, PrimaveraReport report, String outputLocation, String securityContext)
	{
		OutputStream out = null;
		
		try
		{
			File outputFolder = new File(outputLocation);
			
			// The folder check comes first, so no login is attempted for a missing folder; either
			// failure returns false before any file is opened.
			if(outputFolder.exists() && checkLogin(user))
			{
				ReportRequest request = generateReportRequest(report, true, securityContext);
				ReportResponse response = m_reportService.runReportInSession(request, m_sessionMap.get(user).sessionId);
				
				byte[] reportData = response.getReportBytes();
				
				// The file name is folder + "/" + report name + "_" + user + "_" + Date.toString()
				// + extension, for example "/out/Sales_bob_Mon Jan 01 10:00:00 UTC 2024.pdf" if
				// the extension includes the dot.
				StringBuilder strBuilder = new StringBuilder(outputFolder.getAbsolutePath());
				strBuilder.append("/").append(report.getName());
				strBuilder.append("_").append(user);
				Date date = new Date(System.currentTimeMillis());
				strBuilder.append("_").append(date);
				strBuilder.append(report.getFileExtension());
				
				out = new FileOutputStream(strBuilder.toString());
				out.write(reportData);
			}
			else
			{
				return false;
			}
		}
		catch(InvalidParametersException_Exception e)
		{
			LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("Invalid parameters for running report", e);
			return false;
		}
		catch(AccessDeniedException_Exception e)
		{
			LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
			return false;
		}
		catch(OperationFailedException_Exception e)
		{
			LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
			return false;
		}
		catch (RemoteException e)
		{
			LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
			return false;
		}
		catch(FileNotFoundException e)
		{
			LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
			return false;
		}
		catch(IOException e)
		{
			LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("Failed to save report", e);
			return false;
		}
		finally
		{
			// Closes the stream on every path, including the early false returns where it is still
			// null.
			IOCloserUtils.close(out);
		}
		
		return true;
	}
	
	/**
	 * Builds a ScheduleRequest from the report's ReportData, submits it in the user's session,
	 * then reads the new job back so it can return a fully populated ScheduledReport. Returns null
	 * when e-mail delivery has no mail server, when login fails or when the service calls throw.
	 */
	@Override
	public ScheduledReport scheduleReport(String user, PrimaveraReport report, String securityContext)
	{
		ScheduleRequest scheduleRequest = new ScheduleRequest();

		ReportData scheduleData = report.getReportData();
		
		DeliveryRequest deliveryRequest = new DeliveryRequest();
		
		// Only EMAIL delivery adds an option; for any other type the delivery request is sent
		// empty.
		ReportDeliveryType deliveryType = scheduleData.getDeliveryType();
		switch(deliveryType)
		{
			case EMAIL:
			{
				EMailDeliveryOption emailOption = new EMailDeliveryOption();
				
				Map<String, String> emailMap = scheduleData.getEmailOptions();
				
				emailOption.setEmailTo(emailMap.get("email_to"));
				emailOption.setEmailCC(emailMap.get("email_cc"));
				emailOption.setEmailBCC(emailMap.get("email_bcc"));
				// Both reply-to and from are filled from the same "email_from" entry.
				emailOption.setEmailReplyTo(emailMap.get("email_from"));
				emailOption.setEmailFrom(emailMap.get("email_from"));
				emailOption.setEmailSubject(emailMap.get("email_subject"));
				emailOption.setEmailBody(emailMap.get("email_body"));
				
				ArrayOfString emailServers = m_deliveryServers.getEMailServerNames();
				
				//check that we have a mail server.
				if(emailServers == null || emailServers.getItem() == null || emailServers.getItem().isEmpty()
						|| emailServers.getItem().get(0) == null)
				{
					LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).error("No E-Mail server set, can not schedule report. " +
																				   "Please configure your email server in BI Publisher.");
					return null;
				}
				// Only the first configured mail server is used.
				emailOption.setEmailServerName(emailServers.getItem().get(0));
				
				deliveryRequest.setEmailOption(emailOption);
				break;
			}
			default:
				break;
		}
		
		scheduleRequest.setDeliveryRequest(deliveryRequest);
		
		// DAILY, WEEKLY and MONTHLY have no break and fall through into ONCE, so recurring
		// schedules get the cron expression and also the start and end dates. Other run types get
		// neither.
		switch(scheduleData.getRunType())
		{
			case DAILY:
			case WEEKLY:
			case MONTHLY:
			{
				scheduleRequest.setCronExpression(scheduleData.toCronExpression());
				
				StringBuilder bldr = new StringBuilder(scheduleData.getUserDefinedReportName());
				bldr.append("|").append(scheduleData.toCronExpression());
				// The stored report name becomes "name|cron", for example "Weekly|0 0 8 ? * MON".
				// processJobInfoData strips the text after the last '|' from job names when it
				// reads jobs back.
				scheduleData.setReportName(bldr.toString());
			}
			case ONCE:
			{
				Date startDate = scheduleData.getStartDate();
				if(startDate != null)
				{
					scheduleRequest.setStartDate(startDate);
				}
				Date endDate = scheduleData.getEndDate();
				if(endDate != null)
				{
					scheduleRequest.setEndDate(endDate);
				}
				break;
			}
			default:
				break;
		}
		
		scheduleRequest.setJobCalendar("Gregorian");
		scheduleRequest.setJobLocale(scheduleData.getLocale());
		scheduleRequest.setJobTZ(scheduleData.getTimezone());
		
		if(scheduleData.getNotificationEmail() != null)
		{
			scheduleRequest.setNotificationTo(scheduleData.getNotificationEmail());
			scheduleRequest.setNotifyWhenFailed(scheduleData.isNotifyFailure());
			scheduleRequest.setNotifyWhenSuccess(scheduleData.isNotifySuccess());
			scheduleRequest.setNotifyWhenWarning(scheduleData.isNotifyWarning());
		}
		
		//don't save any data or output.
		scheduleRequest.setSaveDataOption(false);
		scheduleRequest.setSaveOutputOption(false);
		
		scheduleRequest.setScheduleBurstringOption(scheduleData.isScheduleBursting());
		scheduleRequest.setSchedulePublicOption(scheduleData.isPublicReport());
		
		// false leaves the download chunk size unset for scheduled runs.
		scheduleRequest.setReportRequest(generateReportRequest(report, false, securityContext));
		scheduleRequest.setUserJobName(scheduleData.getUserDefinedReportName());
		
		scheduleRequest.setUseUTF8Option(true);
		
		// Login is checked only now, after the request has been fully built, so a failed login
		// still returns null.
		if(checkLogin(user))
		{
			try
			{
				String scheduleID = m_reportService.scheduleReportInSession(scheduleRequest, m_sessionMap.get(user).sessionId);
				
				// Queries the service again with the new ID, in the same session, to get the job's
				// full details.
				List<JobInfo> list = m_reportService.getScheduledReportInfoInSession(scheduleID, m_sessionMap.get(user).sessionId, user,
						MYSCHEDULES);
				Map<String, List<ScheduledReport>> reportMap = processJobInfoData(list);
				// The detailed result is used only if the reply groups into exactly one report URL
				// and that URL's list has one job. Otherwise a minimal ScheduledReport with just
				// the ID and location is returned.
				if(reportMap.size() == 1)
				{
					List<ScheduledReport> reportList = reportMap.get(report.getLocation());
					if(reportList != null && reportList.size() == 1)
					{
						return reportList.get(0);
					}
				}
				// A non-numeric schedule ID makes parseInt throw NumberFormatException; the catch
				// below logs it and the method returns null.
				return new ScheduledReport.Builder(Integer.parseInt(scheduleID), report.getLocation()).build();
			}
			catch (Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
			}
		}
		return null;
	}

	/**
	 * Builds a PrimaveraReport from the server's report definition: name, description,
	 * template-to-format map, default template and output, and parameters. Returns null if login
	 * fails or the call throws.
	 */
	@Override
	public PrimaveraReport buildReport(String user, String reportLocation)
	{
		PrimaveraReport report = null;
		if(checkLogin(user))
		{
			try
			{
				ReportDefinition reportDefinition = m_reportService.getReportDefinitionInSession(reportLocation,
						m_sessionMap.get(user).sessionId);
				
				report = new PrimaveraReport(reportDefinition.getReportName(), reportLocation);
				report.setDescription(reportDefinition.getReportDescription());
				report.setTemplateMap(createTemplateMap(reportDefinition.getListOfTemplateFormatsLabelValues()));
				report.setDefaultTemplate(reportDefinition.getDefaultTemplateId());
				report.setDefaultOutput(reportDefinition.getDefaultOutputFormat());
				
				ArrayOfString paramNameArray = reportDefinition.getParameterNames();
				
				ReportRequest request = new ReportRequest();
				request.setReportAbsolutePath(reportLocation);
				
				if(paramNameArray != null)
				{
					// Only parameter names are available here, so each parameter is built with a
					// null data type. When names exist, parametersLoaded is left unset, so the
					// full definitions must still be loaded through the public getParameters.
					List<ReportParameter> params = this.getParameters(paramNameArray.getItem(), null);
					
					//an empty parameter list counts as loaded.
					if(params.isEmpty())
					{
						report.setParametersLoaded(true);
					}
					for(ReportParameter parameter : params)
					{
						report.addParameter(parameter);
					}
				}
				else
				{
					report.setParametersLoaded(true);
				}
			}
			catch (Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).error("Building report: " + reportLocation);
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).error("", e);
			}
		}
		return report;
	}
	
	/**
	 * Converts server parameter data into ReportParameter objects. Full definitions take
	 * precedence; names are used only when definitions are null or empty. If both are empty the
	 * result is an empty list.
	 */
	private List<ReportParameter> getParameters(List<String> paramNames, List<ParamNameValue> parameterDefinitions)
	{
		List<ReportParameter> parameterList = new ArrayList<ReportParameter>();
		
		if(parameterDefinitions != null && !parameterDefinitions.isEmpty())
		{
			for(ParamNameValue parameter : parameterDefinitions)
			{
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
				
				// The allowed values and their display labels are copied as separate lists, each
				// only when the server supplied it.
				ArrayOfString paramValues = parameter.getValues();
				if(paramValues != null)
				{
					reportParameter.setValueRestrictions(paramValues.getItem());
				}
				
				ArrayOfString paramLabels = parameter.getLovLabels();
				if(paramLabels != null)
				{
					reportParameter.setValueLabels(paramLabels.getItem());
				}
				
				parameterList.add(reportParameter);
			}
		}
		else if(paramNames != null && !paramNames.isEmpty())
		{
			for(String param : paramNames)
			{
				parameterList.add(new ReportParameter.Builder(param, null).build());
			}
		}
		
		return parameterList;
	}
	
	/**
	 * Builds the request shared by direct runs and scheduling. It requires a non-null ReportData
	 * on the report, since both its template and its parameter map are read without a null check.
	 */
	private ReportRequest generateReportRequest(PrimaveraReport report, boolean download, String securityContext)
	{
		ReportRequest request = new ReportRequest();
		
		request.setReportAbsolutePath(report.getLocation());
		
		ReportData reportData = report.getReportData();
		request.setAttributeTemplate(reportData.getSelectedTemplate());
		
		if(download)
		{
			request.setSizeOfDataChunkDownload(-1);
		}
		
		// The parameter map must be non-null; generateParameterRequest iterates it directly.
		request.setParameterNameValues(this.generateParameterRequest(reportData.getParameterValueMap(), securityContext));
		request.setAttributeFormat(reportData.getOutputType());
		
		return request;
	}
	
	// comma separated values become separate parameter values; the security context parameter is always replaced.
	private ArrayOfParamNameValue generateParameterRequest(Map<String, String> parameterMap, String securityContext)
	{
		// Builds one ParamNameValue per map entry, keeping the map's iteration order.
		ArrayOfParamNameValue parameterArray = new ArrayOfParamNameValue();
		
		Iterator<Map.Entry<String,String>> keyIterator = parameterMap.entrySet().iterator();
		while(keyIterator.hasNext())
		{
			Map.Entry<String, String> entry = keyIterator.next();
			ParamNameValue parameter = new ParamNameValue();
			
			String paramName = entry.getKey();
			parameter.setName(paramName);
			ArrayOfString parameterValues = new ArrayOfString();
			// The value stored in the map for this key is ignored and replaced by the
			// securityContext argument, even when that argument is null.
			if(paramName.equals("p_security_context_id"))
			{
				parameterValues.getItem().add(securityContext);
			}
			else
			{
				String parameterString = entry.getValue();
				if( parameterString != null)
				{
					// For example "10,20,30" becomes three values "10", "20" and "30". An empty
					// string becomes one empty value, and a null value leaves the values list
					// empty.
					String[] values = parameterString.split(",");
					for(String value: values)
					{
						parameterValues.getItem().add(value);
					}
				}
			}
			
			parameter.setValues(parameterValues);
			parameterArray.getItem().add(parameter);
		}
		
		return parameterArray;
	}
	
	/**
	 * Maps each template ID to the list of its output format values. Templates without a format
	 * list are left out, and a repeated ID keeps only its last list.
	 */
	private Map<String, List<String>> createTemplateMap(ArrayOfTemplateFormatsLabelValues templateArray)
	{
		Map<String, List<String>> templateMap = new HashMap<String, List<String>>();
		if(templateArray != null)
		{
			for(TemplateFormatsLabelValues templateFormat : templateArray.getItem())
			{
				String templateId = templateFormat.getTemplateID();
				
				ArrayOfTemplateFormatLabelValue arrayOfLabelValues = templateFormat.getListOfTemplateFormatLabelValue();
				
				if(arrayOfLabelValues != null)
				{
					List<TemplateFormatLabelValue> labelValues = arrayOfLabelValues.getItem();
								
					List<String> outputTypes = new ArrayList<String>();
					for(TemplateFormatLabelValue label: labelValues)
					{
						outputTypes.add(label.getTemplateFormatValue());
					}
					templateMap.put(templateId, outputTypes);
				}
			}
		}
		return templateMap;
	}

	/**
	 * Opens a new session for the user and stores it, replacing any earlier entry. With
	 * impersonation off it calls login directly; with it on, the admin name and decrypted password
	 * from settings are used to impersonate the user. Returns false and leaves the map unchanged
	 * on any exception.
	 */
	private boolean login(String user)
	{
		try
		{
			if(!m_impersonateUser)
			{
				m_sessionMap.put(user, new WSSession(m_reportService.login(user, user)));
			}
			else
			{
				SettingsProvider settingsProvider = SettingsProviderFactory.getSettingsProvider();
				String adminName = settingsProvider.getStringSetting("Integrations.BIPublisher.UserName", "");
				String adminPass = settingsProvider.getStringSetting("Integrations.BIPublisher.Password", "");
				
				m_sessionMap.put(user, new WSSession(m_reportService.impersonate(adminName, Encryptor.decryptPassword(adminPass), user)));
			}
			
			// Also set by the WSSession constructor; refreshed here just after the remote call
			// returns.
			m_sessionMap.get(user).lastAccessed = System.currentTimeMillis();
			return true;
		}
		catch (Exception e)
		{
			LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
		}
		return false;
	}
	
	/**
	 * Reads the admin credentials again and fetches the delivery server definition. On failure
	 * m_deliveryServers keeps its previous value, which is null when called from the constructor.
	 */
	private void loadDeliverySettings()
	{
		SettingsProvider settingsProvider = SettingsProviderFactory.getSettingsProvider();
		String adminName = settingsProvider.getStringSetting("Integrations.BIPublisher.UserName", "");
		String adminPass = settingsProvider.getStringSetting("Integrations.BIPublisher.Password", "");
		
		try
		{
			DeliveryServiceDefinition serviceDef = m_reportService.getDeliveryServiceDefinition(adminName, Encryptor.decryptPassword(adminPass));
			m_deliveryServers = serviceDef;
		}
		catch(Exception e)
		{
			LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
		}
	}
	
	/**
	 * Every public operation calls this before it uses m_sessionMap.get(user), so true means a
	 * session entry exists for the user. A user with no entry, or whose last access is at least
	 * m_sessionLength ms old, gets a fresh login.
	 */
	private boolean checkLogin(String user)
	{
		boolean success = false;
		if(!m_sessionMap.containsKey(user))
		{
			success = login(user);
		}
		else
		{
			long currentTime = System.currentTimeMillis();
			// For example, with a 1,800,000 ms interval and last access at t = 0, a call at t =
			// 1,799,999 reuses the session and moves lastAccessed forward, while a call at t =
			// 1,800,000 logs in again.
			if(m_sessionMap.get(user).lastAccessed + m_sessionLength > currentTime)
			{
				m_sessionMap.get(user).lastAccessed = currentTime;
				success = true;
			}
			else
			{
				success = login(user);
			}
		}
		return success;
	}

	/**
	 * Returns all of the user's scheduled jobs, grouped by report URL; the map is empty if login
	 * fails or the call throws.
	 */
	@Override
	public Map<String, List<ScheduledReport>> loadScheduleData(String user)
	{
		Map<String, List<ScheduledReport>> scheduledReports = new HashMap<String, List<ScheduledReport>>();
		if(checkLogin(user))
		{
			try
			{
				// A null job ID asks for every job rather than a single schedule.
				List<JobInfo> infoList = m_reportService.getScheduledReportInfoInSession(null, m_sessionMap.get(user).sessionId,
																						 user, MYSCHEDULES);
				scheduledReports = processJobInfoData(infoList);
			} catch (Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
			}
		}
		return scheduledReports;
	}
	
	/**
	 * Turns each JobInfo into a ScheduledReport with a rebuilt ReportData, grouped by report URL
	 * in insertion order. Recurring jobs get their cron expression back either from the schedule
	 * description or from the "|cron" suffix on the job name. This method changes the job name,
	 * and sometimes the description, on the JobInfo objects passed in.
	 */
	private Map<String, List<ScheduledReport>> processJobInfoData(List<JobInfo> infoList)
	{
		Map<String, List<ScheduledReport>> scheduledReports = new HashMap<String, List<ScheduledReport>>();
		if(infoList != null)
		{
			for(JobInfo info: infoList)
			{
				// just in case
				if(info.getJobName() == null)
				{
					// Jobs without a name are skipped; the code below calls lastIndexOf on the
					// name.
					continue;
				}

				// This stays null when the job has no parameters. Parameters whose values are null
				// are left out of the map.
				Map<String, List<String>> parameterMap = null;
				List<ParamNameValue> paramValues = info.getReportParameters();

				if(paramValues != null && !paramValues.isEmpty())
				{
					parameterMap = new HashMap<String, List<String>>();

					for(ParamNameValue paramValue : paramValues)
					{
						if(paramValue != null && paramValue.getValues() != null)
						{
							parameterMap.put(paramValue.getName(), paramValue.getValues().getItem());
						}
					}
				}
				
				ReportData scheduleData = new ReportData();
				
				// Only e-mail delivery is rebuilt; any other delivery leaves the ReportData at its
				// default type.
				DeliveryRequest delivery = info.getDeliveryParameters();
				if(delivery != null && delivery.getEmailOption() != null)
				{
					EMailDeliveryOption email = delivery.getEmailOption();
					scheduleData.setDeliveryType(ReportDeliveryType.EMAIL);
					scheduleData.setEmailDelivery(email.getEmailTo(), email.getEmailCC(), email.getEmailBCC(), email.getEmailReplyTo(),
												  email.getEmailSubject(), email.getEmailBody());
				}
				
				Date startDate = info.getStartDate();
				Date endDate = info.getEndDate();
				
				if(startDate != null)
				{
					scheduleData.setStartDate(startDate);
				}
				if(endDate != null)
				{
					scheduleData.setEndDate(endDate);
				}
				
				// Run types other than the two keys, and a null run type, leave the run type
				// unset.
				String runType = info.getRunType();
				if(runType != null)
				{
					if(runType.equals(RUNONCE_KEY))
					{
						scheduleData.setRunType(RunTypeEnum.ONCE);
					}
					else if(runType.equals(RECURRING_KEY))
					{
						String scheduleDescription = info.getScheduleDescription();
						
						if(!StrUtil.isEmpty(scheduleDescription))
						{
							// The description is parsed as a cron expression, and the job name
							// suffix is then only stripped.
							scheduleData.parseCronExpression(scheduleDescription);
							
							//strip the cron suffix appended to the job name when scheduling.
							int index = info.getJobName().lastIndexOf('|');
							// index > 0 requires the '|' to come after at least one character, so
							// a name starting with '|' is left as it is.
							if(index > 0)
							{
								info.setJobName(info.getJobName().substring(0, index));
							}
						}
						else
						{
							//no description, so take the cron expression from the job name suffix.
							String jobName = info.getJobName();
							int index = jobName.lastIndexOf('|');
							if(index > 0)
							{
								// For example "Weekly|0 0 8 ? * MON" gives the cron text "0 0 8 ?
								// * MON" and the job name "Weekly", and that cron text also
								// becomes the schedule description.
								String cronExpression = jobName.substring(index+1);
								
								scheduleData.parseCronExpression(cronExpression);
								
								info.setJobName(jobName.substring(0, index));
								info.setScheduleDescription(cronExpression);
							}
						}
					}
				}
				
				// Uses the job name after any suffix was stripped above.
				scheduleData.setReportName(info.getJobName());
				
				String url = info.getReportURL();
				
				ScheduledReport scheduledReport = new ScheduledReport.Builder(info.getJobID(), url)
						.status(info.getStatus())
						.jobName(info.getJobName())
						.reportName(info.getReportName())
						.scheduleDescription(info.getScheduleDescription())
						.parameterNames(info.getScheduleParameters())
						.reportSet(info.isReportSet())
						.bursting(info.isBurstingOption())
						.jobGroup(info.getJobGroup())
						.user(info.getUsername())
						.deliveryDescription(info.getDeliveryDescription())
						.createDate(info.getCreatedDate())
						.parameterMap(parameterMap)
						.startDate(startDate)
						.endDate(endDate)
						.scheduleData(scheduleData)
						.build();
	
				// A null URL is a valid HashMap key, so jobs without a report URL are grouped
				// together under null.
				List<ScheduledReport> reportList = scheduledReports.get(url);
				if(reportList == null)
				{
					reportList = new ArrayList<ScheduledReport>();
					scheduledReports.put(url, reportList);
				}
				
				reportList.add(scheduledReport);
			}
		}
		return scheduledReports;
	}

	/**
	 * Lists the run history for one schedule as ScheduleHistory objects. downloadReport is passed
	 * straight to the service, and the list is empty if login fails or the call throws.
	 */
	@Override
	public List<ScheduleHistory> getScheduleHistory(String user, String scheduleId, boolean downloadReport)
	{
		List<ScheduleHistory> returnList = new ArrayList<ScheduleHistory>();
		if(checkLogin(user))
		{
			try
			{
				List<JobHistoryInfo> historyList = m_reportService.getScheduledReportHistoryInfoInSession(scheduleId, m_sessionMap.get(user).sessionId,
																								user, "My History", downloadReport);
				
				if(historyList != null && !historyList.isEmpty())
				{
					for(JobHistoryInfo history: historyList)
					{
						ScheduleHistory historyItem = new ScheduleHistory.Builder(history.getOutputID(), history.getJobID())
								.status(history.getStatus())
								.statusDetail(history.getStatusDetail())
								.reportName(history.getReportName())
								.reportURL(history.getReportURL())
								.userName(history.getUsername())
								.dataAvail(history.isReportDataAvailable())
								.docAvail(history.isDocumentDataAvailable())
								.jobMessage(history.getJobMessage())
								.createDate(history.getCreatedDate())
								.jobName(history.getJobName())
								.build();
						
						returnList.add(historyItem);
					}
				}
			}
			catch (Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
			}
		}
		return returnList;
	}

	/**
	 * Each of these four schedule operations returns the service's boolean result, and false if
	 * login fails or any exception is thrown.
	 */
	@Override
	public boolean deleteSchedule(String user, String scheduleId)
	{
		if(checkLogin(user))
		{
			try
			{
				return m_reportService.deleteScheduledReportInSession(scheduleId, m_sessionMap.get(user).sessionId);
			}
			catch (Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
				return false;
			}
		}
		return false;
	}
	
	@Override
	public boolean deleteScheduleHistory(String user, String scheduleId)
	{
		if(checkLogin(user))
		{
			try
			{
				return m_reportService.deleteScheduledReportHistoryInSession(scheduleId, m_sessionMap.get(user).sessionId);
			}
			catch (Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
				return false;
			}
		}
		return false;
	}

	@Override
	public boolean resumeSchedule(String user, String scheduleId)
	{
		if(checkLogin(user))
		{
			try
			{
				return m_reportService.resumeScheduledReportInSession(scheduleId, m_sessionMap.get(user).sessionId);
			}
			catch (Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
				return false;
			}
		}
		return false;
	}

	@Override
	public boolean suspendSchedule(String user, String scheduleId)
	{
		if(checkLogin(user))
		{
			try
			{
				return m_reportService.suspendScheduledReportInSession(scheduleId, m_sessionMap.get(user).sessionId);
			}
			catch (Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Treats a successful folder listing as proof of access; the contents are discarded. Any of
	 * the three declared service exceptions leaves the result false.
	 */
	@Override
	public boolean checkFolderAccess(String user, String folderPath)
	{
		boolean hasAccess = false;
		if(checkLogin(user))
		{
			try
			{
				//access is granted if the folder contents can be read.
				m_reportService.getFolderContentsInSession(folderPath, m_sessionMap.get(user).sessionId);
				hasAccess = true;
			}
			catch(InvalidParametersException_Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("Invalid parameters for checkFolderAccess", e);
			}
			catch(AccessDeniedException_Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
			}
			catch(OperationFailedException_Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
			}
		}
		return hasAccess;
	}
	
	/**
	 * Searches the folder tree for a report whose display name contains searchString. It adds to
	 * foldersToLoad every folder that has a match in itself or anywhere below it, and returns
	 * whether this folder qualifies.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean folderContainsMatchingReport(String user, String folderPath, String searchString, boolean matchCase, List<String> foldersToLoad)
	{
		boolean containsReport = false;
		if(checkLogin(user))
		{
			try
			{
				List<ItemData> data = m_reportService.getFolderContentsInSession(folderPath, m_sessionMap.get(user).sessionId);
				if(data != null && !data.isEmpty())
				{
					for(ItemData item: data)
					{
						String type = item.getType();
						if(type != null)
						{
							if(type.equals(FOLDER))
							{
								// Every subfolder is searched even after a match, so all matching
								// branches get recorded. Because the recursive call adds its own
								// path before this one, children appear in the list before their
								// parents: a match in /A/B adds "/A/B" and then "/A".
								if(this.folderContainsMatchingReport(user, item.getAbsolutePath(), searchString, matchCase, foldersToLoad))
								{
									containsReport = true;
								}
							}
							else if(type.equals(REPORT))
							{
								// if we already have a report, we can safely move on to the next report to add the rest of the sub-folders.
								if(containsReport == false)
								{
									String reportName = item.getDisplayName();
									if(!matchCase)
									{
										// Only the display name is lowercased, so searchString is
										// compared exactly as the caller passed it.
										reportName = reportName.toLowerCase();
									}
									if(reportName.contains(searchString))
									{
										containsReport = true;
									}
								}
							}
						}
					}
				}
			}
			catch(InvalidParametersException_Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("Invalid parameters for checkFolderAccess", e);
			}
			catch(AccessDeniedException_Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
			}
			catch(OperationFailedException_Exception e)
			{
				LoggerFactory.getLogger(JAXWSReportServiceWrapper.class).warn("", e);
			}
		}
		//if this folder contains a report due to the search, we need to make sure we'll be loading it. If we contain more than one report that is fine, we'll have the set anyway.
		if(containsReport)
		{
			// Duplicates are possible if the caller's list already holds the path.
			foldersToLoad.add(folderPath);
		}
		
		return containsReport;
	}
	
	@Override
	public String getServerURL()
	{
		return m_serverURL;
	}
	
	/**
	 * True only if every constructor step succeeded, including the port creation, the interval
	 * lookup and the delivery settings load.
	 */
	@Override
	public boolean initialized()
	{
		return m_initialized;
	}
	
	/**
	 * One user's server session. Its fields are public and mutable so checkLogin can update
	 * lastAccessed in place.
	 */
	private static class WSSession
	{
		public String sessionId;
		public long lastAccessed;
		
		public WSSession(String sessionId)
		{
			this.sessionId = sessionId;
			// This starts the idle timer at creation; login sets it again right after.
			this.lastAccessed = System.currentTimeMillis();
		}
	}
}
