/*
 * Applies update rules to a JobService business object so that its serialized job data and its
 * recurrence string stay in step with the discrete fields a caller changed. performBizRule drives
 * the flow. It may first derive a baseline project map, then calls packJobData when a field
 * dependent on the parsed job data changed and packRecurData when a recurrence field changed.
 * After that it maps the enabled flag to a recurring type and seeds a last run date for new
 * arbiter jobs. packJobData picks a storage format by job type: DOM XML for export, import and
 * project-checker jobs, a BlobDocument for most other types, and a plain write-back for two types.
 * performUpdatesWithinTransaction separately writes each changed setting field into the jobset
 * table as an update followed by a guarded insert.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateRuleBase;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.BiWeeklyWeekOrdinalType;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.GatewayIntgType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.MonthlyWeekOrdinalType;
import com.pelsavia.enm.RecurrenceScheduleType;
import com.pelsavia.enm.SyncActionType;
import com.pelsavia.enm.TimeOfDayType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * JobServiceUE performs update business rules for JobService.
 */
public class JobServiceUE extends UpdateRuleBase
{
	/**
	 * Constructor.
	 */
	public JobServiceUE(PTransaction pTran)
	{
		super(pTran);
	}

	/**
	 * JDBC types for the guarded insert's binds, in order: setting name, setting value, job id,
	 * job id again for the NOT EXISTS subquery, and setting name for that subquery. They must
	 * match insertBindParams one for one.
	 */
	private static final int[] INSERT_PARAM_TYPES = new int[]
	{
		Types.VARCHAR, Types.VARCHAR, Types.INTEGER, Types.INTEGER, Types.VARCHAR
	};

	/**
	 * JDBC types for the jobset update's binds: new setting name, new value, then job id and
	 * setting name in the WHERE clause. They line up with updateBindParams position by position.
	 */
	private static final int[] UPDATE_PARAM_TYPES = new int[]
	{
		Types.VARCHAR, Types.VARCHAR, Types.INTEGER, Types.VARCHAR
	};

	/**
	 * Element names looked up in stored export, import and project-checker job data. Renaming one
	 * stops the lookups from matching blobs already stored under the old name, so the
	 * getElementsByTagName calls would find nothing.
	 */
	public final static String NODENAME_PROJECT_IDS				= "ProjectIds";
	public final static String NODENAME_PORTFOLIO_IDS           = "PortfolioIds";
	public final static String NODENAME_LANGUAGE                = "Language";
	public final static String NODENAME_ROWS					= "Rows";
	public final static String NODENAME_OPTIONS					= "Options";
    public final static String NODENAME_PROJCHK_FILE_NAME       = "ProjectCheckerFileName";
    public final static String NODENAME_PROJECT_CHECKER_FILE_PATH       = "ProjectCheckerFilePath";
	public final static String NODENAME_NOTIFICATIONS			= "Notification";
	public final static String NODENAME_DELIVERYTYPE			= "DeliveryType";
	public static final String APP_LOGIN_DB = "login.dbName";
	public static final String APP_LOGIN_NAME = "login.username";
	public static final String APP_LOGIN_PASSWORD = "login.password";
	public static final String CONFIG_XML = "dbconfig.xml";
	/**
	 * System property keys read when building import and project-checker XML. USER_REGION pairs
	 * with DEFAULT_COUNTRY, USER_LANGUAGE with DEFAULT_LANGUAGE and USER_DIR with
	 * DEFAULT_USER_DIR, and each default is used when the property is absent from the JVM.
	 */
	public static final String USER_REGION = "user.region";
	public static final String USER_LANGUAGE = "user.language";
	public static final String USER_DIR = "user.dir";
	public static final String DEFAULT_COUNTRY = "US";
	public static final String DEFAULT_LANGUAGE = "en";
	public static final String DEFAULT_BRAND = "ECE";
	public static final String DEFAULT_USER_DIR = ".";
    public static final String NODENAME_PROJCHECKEREMAILDET			= "ProjectCheckerEmailDetails";

    /**
	 * Returns the date format used for dates in the job_data BLOB
	 */
	public static String getDateFormat()
	{
		// updateBlobFromJob formats every date it writes with this pattern: data date,
		// overallocation start and end, and spread start and end. It uses a 24-hour clock with no
		// milliseconds or zone, so readers of the blob must parse with the same pattern.
		return "yyyy-MM-dd HH:mm:ss";
	}

	/**
	 * Determine if the JobData has been changed by checking if any of its fields
	 * have been changed.
	 */
	public static boolean isJobDataChanged(JobService job)
	{
		// The field names come from the schema definition of FLD_JobDataParsed rather than a fixed
		// list. A field added as a dependent there therefore triggers packJobData without any
		// change to this class.
		String[] jobDataFields = JobServiceDef.JOBSERVICE_DEF.getDirectDependentFields(
				JobServiceDef.FLD_JobDataParsed);

		return isAnyFieldChanged(job, jobDataFields);
	}

	/**
	 * Checks if any of the fields in <code>jobFields</code> have been changed.
	 *
	 * @param   job         JobService
	 * @param   jobFields   Array of job field names
	 * @return  true if any are changed
	 *          false if none are changed
	 */
	private static boolean isAnyFieldChanged(JobService job, String[] jobFields)
	{
		int fieldId;
		// Stops at the first changed field. An empty array yields false, so no job data packing
		// happens.
		for (String field : jobFields)
		{
			fieldId = JobServiceDef.JOBSERVICE_DEF.getFieldId(field);
			if (job.isFieldChanged(fieldId))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Determine if the Recurring Data has been changed by checking if any
	 * of its fields have been changed.
	 *
	 * @param job   JobService
	 * @return      true if it is changed, false if not changed
	 */
	public static boolean isRecurDataChanged(JobService job)
	{
		// A fixed set of sixteen field ids, checked in order with short-circuit. A recurrence
		// field missing from this list never triggers packRecurData.
		return (
				job.isFieldChanged(27)
				|| job.isFieldChanged(118)
				|| job.isFieldChanged(133)
				|| job.isFieldChanged(119)
				|| job.isFieldChanged(120)
				|| job.isFieldChanged(121)
				|| job.isFieldChanged(122)
				|| job.isFieldChanged(123)
				|| job.isFieldChanged(124)
				|| job.isFieldChanged(125)
				|| job.isFieldChanged(126)
				|| job.isFieldChanged(127)
				|| job.isFieldChanged(128)
				|| job.isFieldChanged(129)
				|| job.isFieldChanged(131)
				|| job.isFieldChanged(132)
		);
	}

	/**
	 * Creates a document builder for parsing stored job data with external entities disabled.
	 */
	private static DocumentBuilder newJobDataDocumentBuilder() throws ParserConfigurationException
	{
		// Used only to parse previously stored job data, in packJobData and updateJobDataBlob. The
		// three features and the disabled entity expansion keep the parser from loading external
		// entities or an external DTD named in the stored text. setFeature throws
		// ParserConfigurationException when the factory lacks a feature, and both callers let that
		// surface through their own error handling.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setExpandEntityReferences(false);
		return factory.newDocumentBuilder();
	}

	/**
	 * Pack the job data blob from transient fields.
	 *
	 * @param job   JobService
	 */
	public static void packJobData(JobService job) throws PhoenixException
	{
		LongString jd = job.getJobData();
		// jd is null or empty for a job with no stored data yet. A null or empty blob selects the
		// create branches below, and any other text selects the update-in-place branches.
		String blob = ( jd == null ) ? null : jd.toString(); // Data from the database

		JobType jobType = job.getJobType();

		if (jobType == JobType.EXPORTPROJECT || jobType == JobType.IMPORTPROJECT)
		{
			// Export and import jobs keep their data as DOM XML. An existing blob is edited node
			// by node, while an empty one is generated whole by getExportOptionsXML or
			// getImportOptionsXML.
			if (blob != null && blob.length() != 0)
			{
				try
				{
					DocumentBuilder docBuilder = newJobDataDocumentBuilder();
					// The stored text is handed to the parser as UTF-8 bytes. Each changed field
					// below then overwrites the text of the first element with the matching tag
					// anywhere in the document.
					Document jobData = docBuilder.parse(new ByteArrayInputStream(blob.getBytes(StandardCharsets.UTF_8)));

					// Each of these blocks assumes its element exists. item(0) returns null for a
					// missing tag, and the resulting exception is caught below and rethrown as
					// PhoenixException, so one missing tag makes the whole packing fail.
					if(job.isFieldChanged(36))
					{
						NodeList jobDataNode = jobData.getElementsByTagName(NODENAME_PROJECT_IDS);
						jobDataNode.item(0).setTextContent(job.getProjectList());
					}

					if (jobType == JobType.EXPORTPROJECT && job.isFieldChanged(40))
					{
						// Older export blobs may lack PortfolioIds, so an empty one is appended
						// under the ExportProject root before its text is set.
						if(jobData.getElementsByTagName(NODENAME_PORTFOLIO_IDS).item(0) == null)
						{
							appendElementToExportProject(jobData,NODENAME_PORTFOLIO_IDS);
						}

						NodeList jobDataNode = jobData.getElementsByTagName(NODENAME_PORTFOLIO_IDS);
						jobDataNode.item(0).setTextContent(job.getPortfolioList());
					}

					if (job.isFieldChanged(1) && jobType == JobType.EXPORTPROJECT)
					{
						String newJobName = job.getName();

						NodeList jobDataNode = jobData.getElementsByTagName("ProjectName");
						jobDataNode.item(0).setTextContent(newJobName);

						// For WEBASAP jobs the export file name is the job name, an underscore,
						// then the current time in the pattern yyyy-MM-dd-HH-mm-ss-SSS, so each
						// rename gives a distinct file name. Other recurring types use the bare
						// job name, so a job renamed to Weekly gets the file name Weekly.
						if (job.getJobRecurringType() == JobRecurringType.WEBASAP)
						{
							jobDataNode = jobData.getElementsByTagName("ExportFileName");
							String datePattern = (new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS")).format(new Date());
							String exportFileName = newJobName + "_" + datePattern;
							jobDataNode.item(0).setTextContent(exportFileName);
						}
						else
						{
							jobDataNode = jobData.getElementsByTagName("ExportFileName");
							jobDataNode.item(0).setTextContent(newJobName);
						}
					}//inside EXPORTPROJECT, jobname

					// The ImportBaselines, ProjectImportAction, PreImportCustomizationTemplateId,
					// BaselineToProjMap and SubFolderName blocks run for both export and import
					// jobs, unlike the export-only blocks above.
					if (job.isFieldChanged(59))
					{
						NodeList jobDataNode = jobData.getElementsByTagName("ImportBaselines");
						jobDataNode.item(0).setTextContent(String.valueOf(job.getImportBaselines()));
					}

					if (job.isFieldChanged(65))
					{
						NodeList jobDataNode = jobData.getElementsByTagName("ProjectImportAction");
						jobDataNode.item(0).setTextContent(String.valueOf(job.getProjectImportAction()));
					}

					if (job.isFieldChanged(66))
					{
						NodeList jobDataNode = jobData.getElementsByTagName("PreImportCustomizationTemplateId");
						jobDataNode.item(0).setTextContent(String.valueOf(job.getPreImportCustomizationTemplateId()));
					}

					if (job.isFieldChanged(58))
					{
						NodeList jobDataNode = jobData.getElementsByTagName("BaselineToProjMap");
						jobDataNode.item(0).setTextContent(String.valueOf(job.getBaselineProjectMap()));
					}

					if (job.isFieldChanged(50))
					{
						String subFolderPath = job.getSubFolderName();
						NodeList jobDataNode = jobData.getElementsByTagName("SubFolderName");
						jobDataNode.item(0).setTextContent(subFolderPath);
					}

					if (job.isFieldChanged(139))//compressedXML
					{
						Integer compressedXML = job.getCompressedXML();

						// The append helper only matches an ExportProject root. For an import blob
						// without a CompressedXML element nothing is appended, item(0) stays null
						// and the write fails through the catch below.
						if(jobData.getElementsByTagName("CompressedXML").item(0) == null)
						{
							appendElementToExportProject(jobData,"CompressedXML");
						}
						NodeList jobDataNode = jobData.getElementsByTagName("CompressedXML");
						jobDataNode.item(0).setTextContent(compressedXML.toString());
					}

					boolean fn = job.isFieldChanged(47);
					if (fn)
					{
						String fileName = job.getFileName();
						NodeList jobDataNode = jobData.getElementsByTagName("FileName");
						jobDataNode.item(0).setTextContent(fileName);
					}

					// Only the document element is serialized. The result replaces the stored job
					// data with the edited XML.
					TransformerFactory tf = TransformerFactory.newInstance();
					Transformer t = tf.newTransformer();
					StringWriter sw = new StringWriter();
					t.transform(new DOMSource(jobData.getDocumentElement()), new StreamResult(sw));
					job.setJobData(new LongString(sw.toString()));
				} // end try
				catch(Exception ex)
				{
					// Covers parse errors, missing nodes and transform failures alike. The failure
					// is logged with the job and rethrown with the original exception as its
					// cause.
					LogFactory.getLogger(JobServiceUE.class).error("Error updating job_data blob for job: " + job, ex);
					throw new PhoenixException(ex.getLocalizedMessage(), ex);
				} // end catch
			}
			else
			{
				try
				{
					String jobDataString = "";

					// Only EXPORTPROJECT and IMPORTPROJECT reach this switch, so the default
					// branch leaves an empty string that is never stored in practice.
					switch (jobType)
					{
						case EXPORTPROJECT:
							// Obtain job specific options xml document
							jobDataString = getExportOptionsXML(job);
							break;

						case IMPORTPROJECT:
							// Obtain job specific options xml document
							jobDataString = getImportOptionsXML(job);
							break;

						 default:
							break;
					}

					job.setJobData(new LongString(jobDataString));

				} // end try
				catch(Exception ex)
				{
					LogFactory.getLogger(JobServiceUE.class).error("Error creating job_data blob for job: " + job, ex);
					throw new PhoenixException(ex.getLocalizedMessage(), ex);
				} // end catch
			}
		}
		else if (jobType == JobType.PROJECTCHECKER)
		{
			// The project-checker path mirrors the export and import split. updateJobDataBlob
			// stores its own result, so jobDataString is only used when new XML is created.
			String jobDataString = "";
			if (blob != null && blob.length() != 0)
			{
				try
				{
					updateJobDataBlob(blob, job);
				}
				catch(Exception ex)
				{
					LogFactory.getLogger(JobServiceUE.class).error("Error updating job_data blob for job: " + job, ex);
					throw new PhoenixException(ex.getLocalizedMessage(), ex);
				}
			}
			else
			{
				try
				{
					jobDataString = getNewProjectCheckerXML(job);
					job.setJobData(new LongString(jobDataString));
				}
				catch(Exception ex)
				{
					LogFactory.getLogger(JobServiceUE.class).error("Error creating job_data blob for job: " + job, ex);
					throw new PhoenixException(ex.getLocalizedMessage(), ex);
				}
			}
		}
		else if (jobType != JobType.PROJECTCBSSERVICE && jobType != JobType.GENERATE_PM_REPORT)
		{
			// New job: create the minimal job data blob and fill it from the job fields.
			if (blob == null || blob.length() == 0)
			{
				// A new blob starts from a fixed seed and gets its container nodes here.
				// updateBlobFromJob then fills them through setChildren, replaceChildren and
				// setValue paths such as //Projects, //DataDates and //settings/output.
				BlobDocument bpl = new BlobDocument("ERPROP1");

				String[] root = { "" };
				bpl.addNodes("", root);

				// Check for the presence of the reportID first in order to make sure
				// that only the relevant parameters are added into the blob.
				if ( job.isFieldChanged( 95 ) )
				{
					// When field 95 changed, the job gets a Report Projects container and none of
					// Projects, Portfolios or ProjectCodes. updateBlobFromJob fills it from field
					// 96.
					String[] rptProjNode = { "(||Report Projects)" };
					bpl.addNodes("/", rptProjNode);
				}
				else
				{
					// True when the job type field is absent, or when the type is none of copy
					// project service, printing and document scan. Those three types get no
					// Projects container.
					boolean isNotRunRealTime = !job.fieldExists(JobServiceDef.FLD_JobType) || (job.getJobType() != JobType.COPYPROJECTSERVICE && job.getJobType() != JobType.PRINTING && job.getJobType() != JobType.DOCUMENTSCAN);
					if (isNotRunRealTime) {
						String[] projNode = { "(||Projects)" };
						bpl.addNodes("/", projNode);

						// Portfolios and ProjectCodes containers are added only when fields 40 and
						// 41 changed, which are the same conditions under which updateBlobFromJob
						// writes them.
						if (job.isFieldChanged(40))
						{
							String[] pfolioNode = { "(||Portfolios)" };
							bpl.addNodes("/", pfolioNode);
						}

						if (job.isFieldChanged(41))
						{
							String[] projectCodeNode = { "(||ProjectCodes)" };
							bpl.addNodes("/", projectCodeNode);
						}
					}
				}

				// This matches the condition at which updateBlobFromJob writes
				// //BaselineProjectMap: schedule-and-publish jobs with field 58 changed.
				if( job.getJobType() == JobType.SCHPUBLISHPROJECT && job.isFieldChanged( 58 ) )
				{
					String[] baselineProjectMapNode = { "(||BaselineProjectMap)" };
					bpl.addNodes("/", baselineProjectMapNode);
				}

                if (job.isFieldChanged( 44 ) )
				{
					String[] dataDatesNode = { "(||DataDates)" };
					bpl.addNodes("/", dataDatesNode);
				}

				// The settings container is skipped for the same three types as above plus create
				// baseline service. Report output values for fields 84 to 89 are written under
				// //settings.
				if (!job.fieldExists(JobServiceDef.FLD_JobType) || (job.getJobType() != JobType.COPYPROJECTSERVICE && job.getJobType() != JobType.CREATEBASELINESERVICE && job.getJobType() != JobType.PRINTING && job.getJobType() != JobType.DOCUMENTSCAN)) {
					String[] setttingsNode = { "(||settings)" };
					bpl.addNodes("/", setttingsNode);
				}

				// New blobs are serialized and stored by updateBlobFromJob itself, so nothing is
				// assigned here.
				updateBlobFromJob(job, bpl);
			}
			else if (!job.isFieldChanged(2) && !job.isFieldChanged(3) && !job.isFieldChanged(4))
			{
				// An existing blob is rewritten only when fields 2, 3 and 4 are all unchanged. If
				// any of them changed, the stored job data stays as loaded and updateBlobFromJob
				// is not called.
				BlobDocument bpl = new BlobDocument(blob);
				updateBlobFromJob(job, bpl);
			}
		}
		else if (jobType == JobType.PROJECTCBSSERVICE)
		{
			// PROJECTCBSSERVICE and GENERATE_PM_REPORT jobs get their non-empty text written back
			// unchanged as a new LongString. An empty blob is left alone.
			if(blob != null && blob.length() != 0)
			{
				job.setJobData(new LongString(blob));
			}
		}
		else if( jobType == JobType.GENERATE_PM_REPORT) 
		{			
			if( blob != null && blob.length() != 0 )
			{
				job.setJobData(new LongString(blob));			
			}
		}
	}

	private static void appendElementToExportProject(Document jobData, String nodeName)
	{
		// Scans only the document's direct children, which hold the root element. If the root is
		// ExportProject, the new empty element becomes its last child; otherwise nothing is added
		// and the caller's next item(0) is null.
		Node exportXMLNode = jobData.createElement(nodeName);
		NodeList childNodes = jobData.getChildNodes();
		for(int j=0;j<childNodes.getLength();j++)
		{
			Node node_child = childNodes.item(j);
			if(node_child.getNodeName().equals("ExportProject"))
			{
				node_child.appendChild(exportXMLNode);
				break;
			}
		}
	}

	/**
	 * Update the BlobDocument with transient fields
	 *
	 * @param job   JobService
	 * @param bpl	BlobDocument
	 */
	private static void updateBlobFromJob(JobService job, BlobDocument bpl) throws PhoenixException
	{
		// Temporary variables
		String[] str;

		// Reused for every date field below, each formatted with the getDateFormat pattern.
		java.sql.Date sDate;

		// Handle Billing Event option.
		if (job.isFieldChanged(35))
		{
			// Fields 35, 34, 43, 82 and 92 are stored as true or false, while 67, 71 and 137 are
			// stored as Y or N. A reader of the blob must expect the form each element uses.
			boolean includeBe = job.getIncludeBillingEvent();
			bpl.setValue("//BillingEvent", String.valueOf(includeBe));
		}

		// Handle Project Plan option.
		if (job.isFieldChanged(34))
		{
			boolean includePp = job.getIncludeProjectPlan();
			bpl.setValue("//ProjectPlan", String.valueOf(includePp));
		}

		if (job.isFieldChanged(39))
		{
			String gridPrintOptions = job.getGridPrintOptions();
			bpl.setValue("//GridPrintOptions", gridPrintOptions);

		}

		StringTokenizer stn;

		// Handle Project list changes
		if (job.isFieldChanged(36))
		{
			String sProjList = job.getProjectList();
			// Create baseline service jobs store the whole list as one child, list:list, so 101
			// becomes ||101:101. Other types split on commas into one ||id child per token.
			// StringTokenizer skips empty tokens, so 101,,102 becomes ||101 and ||102, and an
			// empty list gives no children.
			if (job.fieldExists(JobServiceDef.FLD_JobType) && job.getJobType() == JobType.CREATEBASELINESERVICE ){
				String newProjs[] = new String[1];
				newProjs[0] = "||" + sProjList +":"+sProjList;
				bpl.setChildren("//Projects", newProjs);
			} else {
				stn = new StringTokenizer( sProjList, "," );
				int numProj = stn.countTokens();
				str = new String[numProj];
				for ( int i = 0; i < numProj; i++ )
				{
					str[i] = "||" + stn.nextToken();
				}

				String newProjs[] = str;
				bpl.setChildren("//Projects", newProjs);
			}
		}

		// Only schedule-and-publish jobs write this map, which mirrors the container creation in
		// packJobData.
		if( job.isFieldChanged( 58 ) && job.getJobType() == JobType.SCHPUBLISHPROJECT)
		{
			String sBaselineProjectMap = job.getBaselineProjectMap();
			bpl.setValue("//BaselineProjectMap", sBaselineProjectMap);
		}

		// Handle Portfolio list.
		if (job.isFieldChanged(40))
		{
			// Tokenized like the project list: 7,8 becomes ||7 and ||8 under //Portfolios.
			String sPfolioList = job.getPortfolioList();
			stn = new StringTokenizer( sPfolioList, "," );
			int numPfolio = stn.countTokens();
			str = new String[numPfolio];
			for ( int i = 0; i < numPfolio; i++ )
			{
				str[i] = "||" + stn.nextToken();
			}

			String newPfolios[] = str;
			bpl.setChildren("//Portfolios", newPfolios);
		}

		// Handle ProjectCode list.
		if (job.isFieldChanged(41))
		{
			String sProjectCodeList = job.getProjectCodeList();
			stn = new StringTokenizer( sProjectCodeList, "," );
			int numProjectCode = stn.countTokens();
			str = new String[numProjectCode];
			for ( int i = 0; i < numProjectCode; i++ )
			{
				str[i] = "||" + stn.nextToken();
			}

			String newProjectCodes[] = str;
			bpl.setChildren("//ProjectCodes", newProjectCodes);
		}

		boolean fn;

		// Handle resource list.
		if (job.isFieldChanged(32))
		{
			// Unlike Projects, the Resources container is added here before its children are
			// replaced, so this runs for existing blobs as well as new ones. Roles below follow
			// the same two steps.
			String rsrcList = job.getResourceList();
			stn = new StringTokenizer( rsrcList, "," );
			int numRsrcs = stn.countTokens();
			str = new String[numRsrcs];
			for ( int i = 0; i < numRsrcs; i++ )
			{
				str[i] = "||" + stn.nextToken();
			}

			// First, add skeletal resource elements
			String[] rsrcNode = { "(||Resources)" };
			bpl.addNodes("/", rsrcNode);

			// Now replace these elements with the inserted resource list
			String newRsrcs[] = str;
			bpl.replaceChildren("//Resources", newRsrcs);
		}

		// Handle role list.
		if (job.isFieldChanged(33))
		{
			String roleList = job.getRoleList();
			stn = new StringTokenizer( roleList, "," );
			int numRoles = stn.countTokens();
			str = new String[numRoles];
			for ( int i = 0; i < numRoles; i++ )
			{
				str[i] = "||" + stn.nextToken();
			}

			// First, add skeletal role elements
			String[] roleNode = { "(||Roles)" };
			bpl.addNodes("/", roleNode);

			// Now replace these elements with the inserted role list
			String newRoles[] = str;
			bpl.replaceChildren("//Roles", newRoles);
		}

		if (job.isFieldChanged(44))
		{
			// split behaves differently from the StringTokenizer loops. a,,b keeps the inner empty
			// entry and gives ||a, || and ||b, trailing empty entries are dropped, and an empty
			// string gives a single || child.
			String[] dataDateList = job.getApplyActualsDataDateList().split(",");
			List<String> children = new ArrayList<>(dataDateList.length);
			for (String dataDate : dataDateList)
			{
				children.add("||" + dataDate);
			}

			bpl.replaceChildren("//DataDates", children.toArray(new String[children.size()]));
		}

		// Handle financial period
		if (job.isFieldChanged(45))
		{
			// Field 45 is also written a second time under //ExportExcelFinTmplId near the end of
			// this method.
			ObjectId financialPeriodId = job.getFinancialPeriodId();
			bpl.setValue("//FinancialPeriodId", financialPeriodId.toString());
		}

		// Handle Data Date
		boolean dd = job.isFieldChanged(42);
		if (dd)
		{
			sDate = job.getDataDate();
			// Each date gets a new formatter built from getDateFormat, the same way the
			// overallocation and spread dates do below.
			SimpleDateFormat dateFormat = new SimpleDateFormat(getDateFormat());
			String sDate_str = dateFormat.format(sDate);

			bpl.setValue("//DataDate",sDate_str);
		}

		if (job.isFieldChanged(43))
		{
			boolean useSameDataDate = job.getUseSameDataDate();
			bpl.setValue("//UseSameDataDate",useSameDataDate ? "true" : "false");
		}

		if (job.isFieldChanged(46))
		{
			ObjectId wbsId = job.getDefaultProjectId();

			// The path contains a space, as do //Report Projects, //settings/Field Delimiter,
			// //settings/Text Qualifier and //settings/Runtime Entry. The element names in the
			// blob must match these strings exactly.
			bpl.setValue("//Default Project",wbsId.toString());
		}

		fn = job.isFieldChanged(47);

		if (fn)
		{
			String sFileName = job.getFileName();
			bpl.setValue("//FileName",sFileName);
		}

		if (job.isFieldChanged(67))
		{
			boolean bRDT = job.getRespectDurationType();
			bpl.setValue("//RespectDurationType",bRDT ? "Y" : "N");
		}

		if (job.isFieldChanged(71))
		{
			boolean mergeToRoot = job.getMergeToRootWBS();
			bpl.setValue("//MergeToRootWBS",mergeToRoot ? "Y" : "N");
		}

		if (job.isFieldChanged(68))
		{
			ObjectId projId = job.getTargetProjectId();
			bpl.setValue("//TargetProjectId", projId.toString());
		}

		if (job.isFieldChanged(69))
		{
			ObjectId twbsId = job.getTargetWbsId();

			bpl.setValue("//TargetWbsId", twbsId.toString());
		}

		if (job.isFieldChanged(137))
		{
			boolean enablePublication = job.getEnablePublication();
			bpl.setValue("//EnablePublication", enablePublication ? "Y" : "N");
		}

		if( job.isFieldChanged( 72 ))
		{
			// The integer is written in decimal, so a factor of 3 is stored as the text 3.
			int dFactor = job.getComplexityFactor();
			bpl.setValue("//ComplexityFactor", Integer.toString(dFactor));
		}

		if( job.isFieldChanged(74))
		{
			YesNo usePricePerUnitFromMM = job.getUsePricePerUnitFromMM();
			bpl.setValue("//UsePricePerUnitFromMM",usePricePerUnitFromMM.toString());
		}

		if( job.isFieldChanged( 73 ))
		{
			YesNo useWbsObsAssignmentsFromMM = job.getUseWbsObsAssignmentsFromMM();
			bpl.setValue("//UseWbsObsAssignmentsFromMM", useWbsObsAssignmentsFromMM.toString());
		}

		// Gateway
		if(job.isFieldChanged(75))
		{
			// Fields 75 to 81 are copied as text. Enum values are written through toString.
			String sAlias = job.getAlias();
			bpl.setValue("//Alias",sAlias);
		}

		if(job.isFieldChanged(76))
		{
			String sUserName = job.getUserName();
			bpl.setValue("//UserName",sUserName);
		}

		if(job.isFieldChanged(77))
		{
			String sPassword = job.getPassword();
			bpl.setValue("//Password",sPassword);
		}

		if(job.isFieldChanged(78))
		{
			String sGroupId = job.getGroupId();
			bpl.setValue("//GroupId",sGroupId);
		}

		if(job.isFieldChanged(79))
		{
			SyncActionType actionType = job.getSyncActionType();
			bpl.setValue("//SyncActionType", actionType.toString());
		}

		if(job.isFieldChanged(80))
		{
			GatewayIntgType actionType = job.getGatewayIntgType();
			bpl.setValue("//GatewayIntgType", actionType.toString());
		}

		if(job.isFieldChanged(81))
		{
			String sBOType = job.getSyncBOType();
			bpl.setValue("//SyncBOType",sBOType);
		}

		if(job.isFieldChanged(82))
		{
			boolean showLog = job.getShowLog();
			bpl.setValue("//ShowLog", String.valueOf(showLog));
		}

		if( job.isFieldChanged( 83 ) )
		{
			// The batch id goes to //batch, while output type and file names for fields 84 to 89
			// go under the settings container that packJobData creates only for new blobs of
			// eligible types.
			ObjectId batchId = job.getReportBatchId();
			bpl.setValue("//batch", batchId.toString());
		}

		if( job.isFieldChanged( 84 ) )
		{
			String sOutput = job.getReportOutputType();
			bpl.setValue("//settings/output", sOutput);
		}

		if( job.isFieldChanged( 85 ) ) // HTML Name
		{
			String sReportHTMLFile = job.getReportHTMLFile();
			bpl.setValue("//settings/HTMLFile", sReportHTMLFile);
		}

		if( job.isFieldChanged( 86 ) ) // Text Name
		{
			String sReportTextFile = job.getReportTextFile();
			bpl.setValue("//settings/TextFile", sReportTextFile);
		}

		if( job.isFieldChanged( 87 ) ) // text delimiter
		{
			String sReportFieldDelimiter = job.getReportFieldDelimiter();
			bpl.setValue("//settings/Field Delimiter",sReportFieldDelimiter);
		}

		if( job.isFieldChanged( 88 ) ) // text qualifier
		{
			String sReportTextQualifier = job.getReportTextQualifier();
			bpl.setValue("//settings/Text Qualifier", sReportTextQualifier);
		}

		if( job.isFieldChanged( 89 ) ) // report printing user input
		{
		    String sReportUserNotes = job.getReportUserNotes();
		    bpl.setValue("//settings/Runtime Entry", sReportUserNotes);
		}

		if( job.isFieldChanged( 90 ) )
        {
            String syncOTFactor = job.getSyncOTFactor();
            bpl.setValue("//SyncOTFactor", syncOTFactor);
        }

        if( job.isFieldChanged( 91 ) )
        {
            String skipRecalc = job.getSkipRecalcCost();
            bpl.setValue("//SkipRecalcCost", skipRecalc);
        }

	    if (job.isFieldChanged(92) )
	    {
	      boolean useEnterpriseSummary = job.getUseEnterpriseSummary();
	      bpl.setValue("//UseEnterpriseSummary", String.valueOf(useEnterpriseSummary));
	    }

	    if( job.isFieldChanged( 96 ) )
        {
            // Each comma token becomes a ||id child, replacing whatever //Report Projects held
            // before.
            String sProjList = job.getReportProjects();
            stn = new StringTokenizer( sProjList, "," );
            int numProj = stn.countTokens();
            str = new String[numProj];

            for ( int i = 0; i < numProj; i++ )
            {
                str[i] = "||" + stn.nextToken();
            }

            String[] newProjs = str;
            bpl.replaceChildren("//Report Projects", newProjs);
        }

        if( job.isFieldChanged( 95) )
        {
            String sRptId = job.getReportId();
            bpl.setValue("//ReportID", sRptId);
        }

	    if (job.isFieldChanged(93))
	    {
	        sDate = job.getOverallocationStart();
	        SimpleDateFormat dateFormat = new SimpleDateFormat(getDateFormat());
	        String sDate_str = dateFormat.format(sDate);

	        bpl.setValue("//OverallocationStart",sDate_str);
	    }

	    if (job.isFieldChanged(94))
	    {
	        sDate = job.getOverallocationEnd();
	        SimpleDateFormat dateFormat = new SimpleDateFormat(getDateFormat());
	        String sDate_str = dateFormat.format(sDate);

	        bpl.setValue("//OverallocationEnd",sDate_str);
	    }

	    // Copy options are written on every call for copy project, create baseline and copy WBS
	    // jobs, whether or not they changed. Project info is also written for copy project jobs,
	    // and add-project info only when field 16 changed. The FLD_ constant names serve as
	    // element names.
	    if (job.fieldExists(JobServiceDef.FLD_JobType) && (job.getJobType() == JobType.COPYPROJECTSERVICE || job.getJobType() == JobType.CREATEBASELINESERVICE || job.getJobType() == JobType.COPYWBS)) {
	    	bpl.setValue("//" + JobServiceDef.FLD_CopyOptions, job.getCopyOptions());
	    	if (job.getJobType() == JobType.COPYPROJECTSERVICE) {
	    		bpl.setValue("//" + JobServiceDef.FLD_ProjectInfo, job.getProjectInfo());
	    		if (job.isFieldChanged(16)) {
					bpl.setValue("//" + JobServiceDef.FLD_AddProjectInfo, job.getAddProjectInfo());
				}
	    	}
	    }

	    // The short names, document id, WBS ids, view id and Excel and CPP template values below
	    // are copied as strings when their fields changed.
	    if (job.isFieldChanged( 98)) {
			bpl.setValue("//OldProjectShortName", job.getOldProjectShortName());
		}
	    if (job.isFieldChanged( 114)) {
			bpl.setValue("//NewProjectShortName",job.getNewProjectShortName());
		}

	    if (job.isFieldChanged(115)) {
			bpl.setValue("//DocumentId", job.getDocumentId());
		}

	    if (job.isFieldChanged( 100)) {
			bpl.setValue("//SourceWbsIds", job.getSourceWbsIds());
		}
	    if (job.isFieldChanged( 99)) {
			bpl.setValue("//DestWbsId",job.getDestWbsId());
		}

	    if(job.isFieldChanged(101)) {
			bpl.setValue("//ViewId", job.getViewId());
		}
	    if (job.isFieldChanged(102)) {
			sDate = job.getSpreadStartDate();
			SimpleDateFormat dateFormat = new SimpleDateFormat(getDateFormat());
			String sDate_str = dateFormat.format(sDate);

			bpl.setValue("//SpreadStartDate",sDate_str);
		}
	    if (job.isFieldChanged(103)) {
			sDate = job.getSpreadEndDate();
			SimpleDateFormat dateFormat = new SimpleDateFormat(getDateFormat());
			String sDate_str = dateFormat.format(sDate);

			bpl.setValue("//SpreadEndDate",sDate_str);
		}
	    if (job.isFieldChanged(104)) {
			bpl.setValue("//ExportExcelFileName", job.getExportExcelFileName());
		}
	    if (job.isFieldChanged(105)) {
			bpl.setValue("//ExportExcelFilePath", job.getExportExcelFilePath());
		}
	    if (job.isFieldChanged(113)) {
	    	bpl.setValue("//ExportExcelLocale", job.getExportExcelLocale());
	    }
	    if (job.isFieldChanged(106)) {
	    	bpl.setValue("//ExportCPPTemplateFileName", job.getExportCPPTemplateFileName());
	    }
	    if (job.isFieldChanged(107)) {
	    	bpl.setValue("//ExportCPPTemplateFilePath", job.getExportCPPTemplateFilePath());
	    }
	    if (job.isFieldChanged(108)) {
	    	bpl.setValue("//ExportCPPTemplateId", job.getExportCPPTemplateId());
	    }
	    if (job.isFieldChanged(110)) {
	    	bpl.setValue("//ImportCPPTemplateFileName", job.getImportCPPTemplateFileName());
	    }
	    if (job.isFieldChanged(112)) {
	    	bpl.setValue("//ImportCPPTemplateImportCodesAndUDFs", job.getImportCPPTemplateImportCodesAndUDFs());
	    }
	    if (job.isFieldChanged(111)) {
	    	bpl.setValue("//ImportCPPTemplateFileType", job.getImportCPPTemplateFileType());
	    }
		// Financial period template for Excel export
		if (job.isFieldChanged(45))
		{
			// The same financial period id as //FinancialPeriodId, stored under a second element
			// name for Excel export.
			bpl.setValue("//ExportExcelFinTmplId", job.getFinancialPeriodId().toString());
		}
		if (job.isFieldChanged(138)){
			bpl.setValue("//EmailNotificationDetails", job.getEmailNotificationDetails());
		}

		// All writes above act on bpl in memory. The job data only changes here, when the
		// serialized text replaces it.
		String blob = bpl.serialize();
		job.setJobData(new LongString(blob));

		return;
	}

	/**
	 * Returns the effective Job Data XML structure for Export project options part having newly changed parameter values
	 *
	 * @param	job	JobService
	 */
	public static String getExportOptionsXML(JobService job)throws Exception
	{
		// Create the XML document for the Job Data blob.
		DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		// A fresh document is used only as a node factory. The root is never attached to it;
		// transforming the root node directly still yields the whole ExportProject tree.
		Document exportOptions = docBuilder.newDocument();

		// ExportProject
		Node exportOptionsRoot = exportOptions.createElement("ExportProject");

		// ProjectIds
		Node projectIdNode = exportOptions.createElement(NODENAME_PROJECT_IDS);
		// Arrays.asList wraps the project list string as a single element, so the CSV is built
		// from that one string.
		projectIdNode.setTextContent(StrUtil.collectionToCSV(Arrays.asList(job.getProjectList())));
		exportOptionsRoot.appendChild(projectIdNode);

        // PortfolioIds
	    Node portfolioIdNode = exportOptions.createElement(NODENAME_PORTFOLIO_IDS);
	    portfolioIdNode.setTextContent(StrUtil.collectionToCSV(Arrays.asList(job.getPortfolioList())));
	    exportOptionsRoot.appendChild(portfolioIdNode);

	    // UserId
		Node userIdNode = exportOptions.createElement("UserId");
		userIdNode.setTextContent(job.getUserId().toString());
		exportOptionsRoot.appendChild(userIdNode);

		// ExportType
		Node exportTypeNode = exportOptions.createElement("ExportType");
		// Null text leaves ExportType empty, and ExportTemplate and ResourceSpreadDateUnit below
		// are left empty the same way.
		exportTypeNode.setTextContent(null);
		exportOptionsRoot.appendChild(exportTypeNode);

		// ExportTemplate
		Node exportTemplateNode = exportOptions.createElement("ExportTemplate");
		exportTemplateNode.setTextContent(null);
		exportOptionsRoot.appendChild(exportTemplateNode);

		// ResourceSpreadDateUnit
		Node resourceSpreadDateUnitNode = exportOptions.createElement("ResourceSpreadDateUnit");
		resourceSpreadDateUnitNode.setTextContent(null);
		exportOptionsRoot.appendChild(resourceSpreadDateUnitNode);

		// ProjectName
		Node projectNameNode = exportOptions.createElement("ProjectName");
		projectNameNode.setTextContent(job.getName());
		exportOptionsRoot.appendChild(projectNameNode);

		// IsUnifierExport
		Node isUnifierNode = exportOptions.createElement("IsUnifierExport");
		// IsUnifierExport and IsCbsAssigned always start as the literal false.
		isUnifierNode.setTextContent("false");
		exportOptionsRoot.appendChild(isUnifierNode);

		// IsCbsAssigned
		Node isCbsAssignedNode = exportOptions.createElement("IsCbsAssigned");
		isCbsAssignedNode.setTextContent("false");
		exportOptionsRoot.appendChild(isCbsAssignedNode);

		// HostName
		Node hostNameNode = exportOptions.createElement("HostName");
		hostNameNode.setTextContent(getHostName());
		exportOptionsRoot.appendChild(hostNameNode);

		// ExportFileName (job name)
		Node exportFileNameNode = exportOptions.createElement("ExportFileName");
		// Starts as the job name. packJobData rewrites it when the job is renamed, adding a
		// timestamp for WEBASAP jobs.
		exportFileNameNode.setTextContent(job.getName());
		exportOptionsRoot.appendChild(exportFileNameNode);

		// SubFolderName
		Node subFolderNameNode = exportOptions.createElement("SubFolderName");
		subFolderNameNode.setTextContent(job.getSubFolderName());
		exportOptionsRoot.appendChild(subFolderNameNode);

		// CompressedXML
		Node compressedXMLNode = exportOptions.createElement("CompressedXML");
		// String.valueOf turns a null Integer into the text null instead of failing.
		compressedXMLNode.setTextContent(String.valueOf(job.getCompressedXML()));
		exportOptionsRoot.appendChild(compressedXMLNode);

		// BaselineToProjMap
		Node blToProjMapNode = exportOptions.createElement("BaselineToProjMap");
		blToProjMapNode.setTextContent(job.getBaselineProjectMap());
		exportOptionsRoot.appendChild(blToProjMapNode);

		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer t = tf.newTransformer();
		StringWriter sw = new StringWriter();
		t.transform(new DOMSource(exportOptionsRoot), new StreamResult(sw));
		return sw.toString();
	}

	/**
	 * Returns the effective Job Data XML structure for Import project options part having newly changed parameter values
	 *
	 * @param	job	JobService
	 */
	public static String getImportOptionsXML(JobService job)throws Exception
	{
		// Create the XML document for the Job Data blob.
		DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		// Most values sit under a ContextInfo child of the ImportProject root. MatchRule and
		// ClobberOptions are added as empty siblings of ContextInfo.
		Document importOptions = docBuilder.newDocument();

		// ImportProject
		Node importOptionsRoot = importOptions.createElement("ImportProject");

		// ContextInfo
		Node contextInfoNode = importOptions.createElement("ContextInfo");
		importOptionsRoot.appendChild(contextInfoNode);

		// FromPage
		Node fromPageNode = importOptions.createElement("FromPage");
		fromPageNode.setTextContent(job.getFromPage());
		contextInfoNode.appendChild(fromPageNode);

		// ProjectIds
		Node projectIdsNode = importOptions.createElement("ProjectIds");
		projectIdsNode.setTextContent(StrUtil.collectionToCSV(Arrays.asList(job.getProjectList())));
		contextInfoNode.appendChild(projectIdsNode);

		// FilePath
		Node filePathNode = importOptions.createElement("FilePath");
		// FilePath and LogFilePath start empty, and SourceProjectID below is added with no text.
		filePathNode.setTextContent("");
		contextInfoNode.appendChild(filePathNode);

		// LogFilePath
		Node logFilePathNode = importOptions.createElement("LogFilePath");
		logFilePathNode.setTextContent("");
		contextInfoNode.appendChild(logFilePathNode);

		// SubFolderName
		Node subFolderNameNode = importOptions.createElement("SubFolderName");
		subFolderNameNode.setTextContent(job.getSubFolderName());
		contextInfoNode.appendChild(subFolderNameNode);

		// FileName
		Node importFileNameNode = importOptions.createElement("FileName");
		importFileNameNode.setTextContent(job.getFileName());
		contextInfoNode.appendChild(importFileNameNode);

		// ProjectImportAction
		Node projImportActionNode = importOptions.createElement("ProjectImportAction");
		projImportActionNode.setTextContent(String.valueOf(job.getProjectImportAction()));
		contextInfoNode.appendChild(projImportActionNode);

		// CurrentDir - from system property, with default
		Node currentDirNode = importOptions.createElement("CurrentDir");
		// CurrentDir, Country and Language come from the JVM system properties where the blob is
		// built, falling back to the DEFAULT_ constants.
		currentDirNode.setTextContent(System.getProperty(USER_DIR, DEFAULT_USER_DIR));
		contextInfoNode.appendChild(currentDirNode);

		// Country - from system property, with default
		Node countryNode = importOptions.createElement("Country");
		countryNode.setTextContent(System.getProperty(USER_REGION, DEFAULT_COUNTRY));
		contextInfoNode.appendChild(countryNode);

		// Language - from system property, with default
		Node languageNode = importOptions.createElement("Language");
	  	languageNode.setTextContent(System.getProperty(USER_LANGUAGE, DEFAULT_LANGUAGE));
		contextInfoNode.appendChild(languageNode);

		// BootStrapHome
		Node bootstrapHomeNode = importOptions.createElement("BootStrapHome");
		bootstrapHomeNode.setTextContent(BootstrapHome.get());
		contextInfoNode.appendChild(bootstrapHomeNode);

		// ImportExportType
		Node importExportTypeNode = importOptions.createElement("ImportExportType");
		importExportTypeNode.setTextContent("import");
		contextInfoNode.appendChild(importExportTypeNode);

		// ImportType
		Node importTypeNode = importOptions.createElement("ImportType");
		importTypeNode.setTextContent("Primavera");
		contextInfoNode.appendChild(importTypeNode);

		// PreImportCustomizationTemplateId
		Node templateIdNode = importOptions.createElement("PreImportCustomizationTemplateId");
		// toString needs a non-null template id. A null one throws, and packJobData rethrows that
		// as PhoenixException.
		templateIdNode.setTextContent(job.getPreImportCustomizationTemplateId().toString());
		contextInfoNode.appendChild(templateIdNode);

		// HostName
		Node hostNameNode = importOptions.createElement("HostName");
		hostNameNode.setTextContent(getHostName());
		contextInfoNode.appendChild(hostNameNode);

		// ImportBaselines
		Node importBaselinesNode = importOptions.createElement("ImportBaselines");
		importBaselinesNode.setTextContent(String.valueOf(job.getImportBaselines()));
		contextInfoNode.appendChild(importBaselinesNode);

		// SourceProjectID
		Node sourceProjIdNode = importOptions.createElement("SourceProjectID");
		contextInfoNode.appendChild(sourceProjIdNode);

		// MatchRule
		Node matchRuleNode = importOptions.createElement("MatchRule");
		importOptionsRoot.appendChild(matchRuleNode);

		// ClobberOptions
		Node clobberOptionsNode = importOptions.createElement("ClobberOptions");
		importOptionsRoot.appendChild(clobberOptionsNode);

		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer t = tf.newTransformer();
		StringWriter sw = new StringWriter();
		// Only the ImportProject node is serialized, as in the export builder.
		t.transform(new DOMSource(importOptionsRoot), new StreamResult(sw));
		return sw.toString();
	}

	/**
	 * Creates and Returns a new Project Checker XML.
	 *
	 * @param	job	JobService
	 *
	 * @return		String -  jobData
	 *
	 */
	public static String getNewProjectCheckerXML(JobService job)throws Exception
	{
		// Create the XML document for the Job Data blob.
		DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		// Builds a flat ProjectChecker root with one text element per option, each taken directly
		// from the job's current fields.
		Document projectCheckerOptions = docBuilder.newDocument();

		// ProjectChecker
		Node projectCheckerRoot = projectCheckerOptions.createElement("ProjectChecker");

		// ProjectIds
		Node projectIdNode = projectCheckerOptions.createElement("ProjectIds");
		projectIdNode.setTextContent(StrUtil.collectionToCSV(Arrays.asList(job.getProjectList())));
		projectCheckerRoot.appendChild(projectIdNode);

		// Rows
		Node rowsNode = projectCheckerOptions.createElement("Rows");
		rowsNode.setTextContent(job.getRows());
		projectCheckerRoot.appendChild(rowsNode);

		//Options
		Node optionsNode = projectCheckerOptions.createElement("Options");
		optionsNode.setTextContent(job.getOptions());
		projectCheckerRoot.appendChild(optionsNode);

	   //Notifications
		Node notificationsNode = projectCheckerOptions.createElement("Notification");
		notificationsNode.setTextContent(job.getNotifications());
		projectCheckerRoot.appendChild(notificationsNode);

		//DeliveryType
		Node deliveryTypeNode = projectCheckerOptions.createElement("DeliveryType");
		deliveryTypeNode.setTextContent(job.getDeliveryType());
		projectCheckerRoot.appendChild(deliveryTypeNode);

        //ProjectCheckerEmailDetails
        Node projectCheckerEmailDetails = projectCheckerOptions.createElement("ProjectCheckerEmailDetails");
        projectCheckerEmailDetails.setTextContent(job.getProjectCheckerEmailDetails());
        projectCheckerRoot.appendChild(projectCheckerEmailDetails);

        //ProjectCheckerFileName
        Node projectCheckerFileNode = projectCheckerOptions.createElement("ProjectCheckerFileName");
        // The file name is a fixed prefix, an underscore and the current time with milliseconds.
        // It is set only on creation; updateJobDataBlob never changes it, nor Language.
        String datePattern = (new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS")).format(new Date());
        String projectCheckerFileName = "integrityCheckerReport" + "_" + datePattern;
        projectCheckerFileNode.setTextContent(projectCheckerFileName);
        projectCheckerRoot.appendChild(projectCheckerFileNode);

		//Language
		Node languageNode = projectCheckerOptions.createElement("Language");
	  	languageNode.setTextContent(System.getProperty(USER_LANGUAGE, DEFAULT_LANGUAGE));
		projectCheckerRoot.appendChild(languageNode);

		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer t = tf.newTransformer();
		StringWriter sw = new StringWriter();
		t.transform(new DOMSource(projectCheckerRoot), new StreamResult(sw));
		return sw.toString();
	}

 	/**
	 * Updates the Project Checker XML with newly modified parameter values and
	 * stores it as the job data.
	 *
	 * @param	blob	existing job data
	 * @param	job	JobService
     */
	private static void updateJobDataBlob(String blob, JobService job)throws Exception
	{
		// Create the XML document for parsing of Job Data blob.
		DocumentBuilder docBuilder = newJobDataDocumentBuilder();
		// Fields 36, 51, 52, 54, 55 and 53 replace the text of their elements. A missing element
		// leaves item(0) null, and packJobData wraps the resulting exception.
		Document jobData = docBuilder.parse(new ByteArrayInputStream(blob.getBytes(StandardCharsets.UTF_8)));

		if (job.isFieldChanged(36))
		{
			// ProjectId Node replacing value here
			NodeList jobDataNode = jobData.getElementsByTagName(NODENAME_PROJECT_IDS);
			jobDataNode.item(0).setTextContent(job.getProjectList());
		}
		if (job.isFieldChanged(51))
		{
			// Rows Node replacing value here
			NodeList jobDataNode = jobData.getElementsByTagName(NODENAME_ROWS);
			jobDataNode.item(0).setTextContent(job.getRows());
		}
		if (job.isFieldChanged(52))
		{
			// Options Node replacing value here
			NodeList jobDataNode = jobData.getElementsByTagName(NODENAME_OPTIONS);
			jobDataNode.item(0).setTextContent(job.getOptions());
		}
		if (job.isFieldChanged(54))
		{
			// DeliveryType Node replacing value here
			NodeList jobDataNode = jobData.getElementsByTagName(NODENAME_DELIVERYTYPE);
			jobDataNode.item(0).setTextContent(job.getDeliveryType());
		}
		if (job.isFieldChanged(55))
        {
            // ProjectCheckerEmailDetails Node replacing value here
            NodeList jobDataNode = jobData.getElementsByTagName(NODENAME_PROJCHECKEREMAILDET);
            jobDataNode.item(0).setTextContent(job.getProjectCheckerEmailDetails());
        }
		if (job.isFieldChanged(53)){
			// Notifications Node replacing value here
			NodeList jobDataNode = jobData.getElementsByTagName(NODENAME_NOTIFICATIONS);
			jobDataNode.item(0).setTextContent(job.getNotifications());
		}
		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer t = tf.newTransformer();
		StringWriter sw = new StringWriter();
		// The root element is serialized and stored as the job data, so the caller does not assign
		// the result.
		t.transform(new DOMSource(jobData.getDocumentElement()), new StreamResult(sw));
		job.setJobData(new LongString(sw.toString()));
	}

	/**
	 * Returns the local host name
	 *
	 * @return String containing host name
	 */
	public static String getHostName()
	{
		String hostName;
		try
		{
			hostName = InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException uhe)
		{
			hostName = "0.0.0.0";
		}

		return hostName;
	}

	/**
	 * Map the job recurring settings into corresponding recurring parameters, depending on the
	 * recurrence schedule type.
	 *
	 * @param job   JobService
     *
     */
	public static void packRecurData(JobService job)
	throws PhoenixException
	{
		// DOW stays null for schedule types that do not set it, which later yields DayOfWeek=0.
		TimeOfDayType TOD 	= null;		// Time of Day Type
		DayOfWeekType DOW 	= null;		// Day of Week Type

		// Gets the RecurrenceScheduleType
		RecurrenceScheduleType RST = job.getRecurrenceScheduleType();

		// Gets the JobRecurringType
		JobRecurringType jrt = job.getJobRecurringType();

		// NONE skips this block. Only a NONE schedule with WEBASAP recurring type writes recurring
		// data, in the branch below; any other NONE job keeps its current value.
		if (RST != RecurrenceScheduleType.NONE)
		{
			int MOH  = 0;						// Minute of Hour Type
			StringBuilder sb = new StringBuilder();
			// Defaults used by every schedule type that does not override them: PredecessorBool=0
			// for all types except IMMEDIATELY, and WeekOrdinal=0 for all except BIWEEKLY and
			// MONTHLY.
			String predecessorBool = "PredecessorBool=0";
			String daysInPeriod = "";
			String weekOrdinal = "WeekOrdinal=0";
			String startTime = "";
			switch (RST)
			{
				case XMINUTELY:
					// XMINUTELY uses the interval count directly as minutes. XHOURLY multiplies it
					// by 60, so a count of 2 gives 120 minutes. XDAILY puts the count into
					// DaysInPeriod, so a count of 3 gives DaysInPeriod=3.
					MOH = job.getPxArbiterRecurrType();
					TOD = TimeOfDayType.HOUR_ZERO;
					daysInPeriod = "DaysInPeriod=60";
					startTime = "StartTime=" + computeDailyStartTimeMillis(job);
					break;
				case XHOURLY:
					MOH = 60 * job.getPxArbiterRecurrType();
					TOD = TimeOfDayType.HOUR_ZERO;
					daysInPeriod = "DaysInPeriod=0";
					startTime = "StartTime=" + computeDailyStartTimeMillis(job);
					break;
				case XDAILY:
					MOH = 0;
					TOD = TimeOfDayType.HOUR_ONE;
					daysInPeriod = "DaysInPeriod=" + job.getPxArbiterRecurrType();
					startTime = "StartTime=" + computeDailyStartTimeMillis(job);
					break;
				case DAILY:
					MOH = job.getDailyMinuteOfHourType();
					TOD = job.getDailyTimeOfDayType();
					daysInPeriod = "DaysInPeriod=1";
					startTime = "StartTime=" + computeDailyStartTimeMillis(job);
					break;
				case MINUTELY:
					// MINUTELY takes the configured daily hour and minute but, like XMINUTELY,
					// uses DaysInPeriod=60.
					MOH = job.getDailyMinuteOfHourType();
					TOD = job.getDailyTimeOfDayType();
					daysInPeriod = "DaysInPeriod=60";
					startTime = "StartTime=" + computeDailyStartTimeMillis(job);
					break;
				case HOURLY:
					MOH = 0;
					TOD = TimeOfDayType.HOUR_ONE;
					daysInPeriod = "DaysInPeriod=0";
					// HOURLY, THREEHOUR, SIXHOUR and TWELVEHOUR use computeStartTimeString, which
					// also sets the job's last run date and already adds the StartTime= prefix.
					startTime = computeStartTimeString(job, 1);
					break;
				case THREEHOUR:
					MOH = 0;
					TOD = TimeOfDayType.HOUR_THREE;
					daysInPeriod = "DaysInPeriod=0";
					startTime = computeStartTimeString(job, 3);
					break;
				case SIXHOUR:
					MOH = 0;
					TOD = TimeOfDayType.HOUR_SIX;
					daysInPeriod = "DaysInPeriod=0";
					startTime = computeStartTimeString(job, 6);
					break;
				case TWELVEHOUR:
					MOH = 0;
					TOD = TimeOfDayType.HOUR_TWELVE;
					daysInPeriod = "DaysInPeriod=0";
					startTime = computeStartTimeString(job, 12);
					break;
				case WEEKLY:
					MOH = job.getWeeklyMinuteOfHourType();
					TOD = job.getWeeklyTimeOfDayType();
					DOW = job.getWeeklyDayOfWeekType();
					daysInPeriod = "DaysInPeriod=7";
					// WEEKLY, BIWEEKLY and MONTHLY use computeStartTimeMillis. It gives today's
					// configured time without moving it forward when that time has passed.
					startTime = "StartTime=" + computeStartTimeMillis(RST, job);
					break;

				case BIWEEKLY:
					MOH = job.getBiWeeklyMinuteOfHourType();
					TOD = job.getBiWeeklyTimeOfDayType();
					DOW = job.getBiWeeklyDayOfWeekType();

					BiWeeklyWeekOrdinalType WO = job.getBiWeeklyWeekOrdinalType();
					weekOrdinal = "WeekOrdinal=" + WO.toString();
					daysInPeriod = "DaysInPeriod=14";
					startTime = "StartTime=" + computeStartTimeMillis(RST, job);
					break;

				case MONTHLY:
					MOH = job.getMonthlyMinuteOfHourType();
					TOD = job.getMonthlyTimeOfDayType();
					DOW = job.getMonthlyDayOfWeekType();

					MonthlyWeekOrdinalType MWO = job.getMonthlyWeekOrdinalType();
					weekOrdinal = "WeekOrdinal=" + MWO.toString();
					daysInPeriod = "DaysInPeriod=30";
					startTime = "StartTime=" + computeStartTimeMillis(RST, job);
					break;

				case ASAP:
					// ASAP and IMMEDIATELY build the full string here, with no StartTime, and
					// differ only in PredecessorBool.
					sb.append("MinuteOfDay=0,");
					sb.append("DayOfWeek=0,");
					sb.append("WeekOrdinal=0,");
					sb.append("DaysInPeriod=0,");
					sb.append("PredecessorBool=0");
					break;

				case IMMEDIATELY:
					sb.append("MinuteOfDay=0,");
					sb.append("DayOfWeek=0,");
					sb.append("WeekOrdinal=0,");
					sb.append("DaysInPeriod=0,");
					sb.append("PredecessorBool=1");
					break;

				default:
					break;
			}

			// The two immediate types already have their string and must skip the generic assembly
			// below, which would append a second set of keys.
			if (RST == RecurrenceScheduleType.ASAP || RST == RecurrenceScheduleType.IMMEDIATELY )
			{
				// This is just to bypass part of the logic for updating RecurringData.
			}
			else
			{
				if (TOD == TimeOfDayType.NULL)
				{
					// A NULL time of day is treated as hour zero so that its text can be parsed as
					// a number.
					TOD = TimeOfDayType.HOUR_ZERO;
				}

				//  Converts the time of day and MOH into minutes of the day.
				String sTOD = Integer.toString( (int)(
						(Double.parseDouble(TOD.toString())*60)
								+ Double.parseDouble(String.valueOf(MOH))));
				// The minute of day is the hour text times 60 plus MOH, truncated to int. An hour
				// of 9 with MOH 30 gives MinuteOfDay=570, and an XHOURLY count of 2 on hour zero
				// gives 120.
				String sMinuteOfDay = "MinuteOfDay="+sTOD;

				String sDayOfWeek;
				if (DOW == null)
				{
					sDayOfWeek = "DayOfWeek=0";
				}
				else
				{
					sDayOfWeek = "DayOfWeek=" + DOW.toString();
				}

				// Keys are always emitted in this order, with StartTime last and only when it is
				// non-empty. DAILY at 9:30 gives
				// MinuteOfDay=570,DayOfWeek=0,WeekOrdinal=0,DaysInPeriod=1,PredecessorBool=0,StartTime=
				// followed by the millisecond value.
				sb.append(sMinuteOfDay);
				sb.append(',');
				sb.append(sDayOfWeek);
				sb.append(',');
				sb.append(weekOrdinal);
				sb.append(',');
				sb.append(daysInPeriod);
				sb.append(',');
				sb.append(predecessorBool);
				if (!StringUtils.isEmpty(startTime))
				{
					sb.append(',');
					sb.append(startTime);
				}
			}
			job.setRecurringData(sb.toString());
		}
		else if (RST == RecurrenceScheduleType.NONE && jrt == JobRecurringType.WEBASAP)
		{
			// Run-once job: recurrence parameters with all values zero.
			String recurringData = "MinuteOfDay=0,"
				+ "DayOfWeek=0,"
				+ "WeekOrdinal=0,"
				+ "DaysInPeriod=0,"
				+ "PredecessorBool=0";

			// A run-once WEBASAP job gets the same five zero keys as ASAP, with no StartTime.
			job.setRecurringData(recurringData);
		}
	}

	/**
	 * Computes the start time for today at the hour and minute configured for the
	 * weekly, bi-weekly or monthly schedule.
	 *
	 * @param RST RecurrenceScheduleType
	 * @param job JobService
	 *
	 * @return long representing startTime in milliseconds.
	 */
	protected static long computeStartTimeMillis(RecurrenceScheduleType RST, JobService job)
	throws PhoenixException
	{
		int  					SM  = 0; 	                     // Start Minute Of Hour
		TimeOfDayType 	        SH  = TimeOfDayType.HOUR_ZERO;   // Start Hour of Day
		DayOfWeekType 	        DOW = DayOfWeekType.NULL; 	     // Day of Week

		// Schedule types other than the three listed keep hour zero and minute 0.
		switch (RST)
		{
			case WEEKLY:
				SM  = job.getWeeklyMinuteOfHourType();
				SH  = job.getWeeklyTimeOfDayType();
				break;
			case BIWEEKLY:
				SM  = job.getBiWeeklyMinuteOfHourType();
				SH  = job.getBiWeeklyTimeOfDayType();
				break;
			case MONTHLY:
				SM  = job.getMonthlyMinuteOfHourType();
				SH  = job.getMonthlyTimeOfDayType();
				break;
			default:
				break;
		}

		Calendar cal = Calendar.getInstance();
		// The result is today's date at the configured hour and minute. Unlike the daily
		// computation it is never moved to the next day, and the day-of-week setting plays no
		// part.
		cal.setTime(new Date());
		// The time-of-day enum's string form must parse as an integer hour between 0 and 23. A
		// NULL value is treated as hour zero, as in computeDailyStartTimeMillis.
		if (SH == TimeOfDayType.NULL)
		{
			SH = TimeOfDayType.HOUR_ZERO;
		}
		// Only seconds are zeroed, so the result keeps the milliseconds of the current time. An
		// hour of 9 and minute 15 give today 09:15:00 plus those milliseconds.
		cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(SH.toString()));
		cal.set(Calendar.MINUTE, SM);
		cal.set(Calendar.SECOND, 0);

		return cal.getTime().getTime();
	}

	/**
	 * Sets the last run date one interval before the configured daily time and returns
	 * the next start time, moved to the next day if it has already passed.
	 *
	 * @param job    JobService
	 * @param offset difference between Hour
     *
     * @return String representing startTime in milliseconds.
	 */
	protected static String computeStartTimeString(JobService job, int offset)
	throws PhoenixException
	{
		int  SH, SM;
		SM  = job.getDailyMinuteOfHourType(); // Start minute of hour
		// SH is the configured hour minus the interval. Calendar is lenient by default, so a
		// negative hour rolls back a day: hour 1 with offset 3 gives -2, which is 22:00 the
		// previous day.
		SH  = Integer.parseInt(job.getDailyTimeOfDayType().toString())-offset; // Start time of day

		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		cal.set(Calendar.HOUR_OF_DAY, SH);
		cal.set(Calendar.MINUTE, SM);
		// The last run date is set one interval before the configured time and stored as a
		// java.sql.Date built from that instant.
		job.setLastRunDate(new java.sql.Date(cal.getTime().getTime()));

		cal = Calendar.getInstance();
		cal.setTime(new Date());
		// SH + offset restores the configured hour. With hour 9 and offset 6, the last run is
		// today 03:00 and the start is today 09:00, or tomorrow 09:00 once that has passed.
		cal.set(Calendar.HOUR_OF_DAY, SH + offset);
		cal.set(Calendar.MINUTE, SM);
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(new Date());
		// The comparison happens before seconds are zeroed. Within the configured minute, cal
		// carries the earlier current seconds and milliseconds, so it is usually before cal1 and
		// moves to the next day.
		if (cal.before(cal1))
			cal.add(Calendar.DATE, 1);
		cal.set(Calendar.SECOND, 0);
		// Returned with the StartTime= prefix, unlike the two long-returning helpers, so
		// packRecurData appends it as is.
		String startTimeMillis = "StartTime=" + cal.getTime().getTime();
		return startTimeMillis;
	}

	/**
	 * Computes the next start time at the configured daily hour and minute, moved to
	 * the next day if it has already passed.
	 *
	 * @param job   JobService
     *
     * @return long representing start time in milliseconds.
     */
	private static long computeDailyStartTimeMillis(JobService job)
	throws PhoenixException
	{
		int  SM;
		TimeOfDayType SH;

		SH = job.getDailyTimeOfDayType(); // Start time of day
		// Time Of Day is not set; hence set it to zero.
		if (SH == TimeOfDayType.NULL)
		{
			// A NULL time of day becomes hour zero, so its text parses as an integer hour.
			SH = TimeOfDayType.HOUR_ZERO;
		}

		SM = job.getDailyMinuteOfHourType(); // Start minute of hour

		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(SH.toString()));
		cal.set(Calendar.MINUTE, SM);
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(new Date());
		// At 14:10, a configured 09:30 has passed, so the start is tomorrow 09:30:00, while a
		// configured 18:00 stays today at 18:00:00. Milliseconds keep the current value.
		if (cal.before(cal1))
			cal.add(Calendar.DATE, 1);
		cal.set(Calendar.SECOND, 0);
		long startTimeMillis = cal.getTime().getTime();
		return startTimeMillis;
	}

	//=============================================================
	/* ------------------ BS Rules section ---------------------- */
	//=============================================================

    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
    {
        JobService job = (JobService)bo;

        // The setting field names come from the schema dependents of FLD_JobSetting. Each changed
        // one becomes a jobset row keyed by job id and setting name, with the field name itself as
        // setting_name.
        String[] jobSettingFields = JobServiceDef.JOBSERVICE_DEF.getDirectDependentFields(JobServiceDef.FLD_JobSetting);
        int fieldId;
        String settingValue;
        for (String field : jobSettingFields)
        {
            fieldId = JobServiceDef.JOBSERVICE_DEF.getFieldId(field);
            if (job.isFieldChanged(fieldId))
            {
                settingValue = job.getString(fieldId);

                Integer jobId;
                try
                {
                    // The numeric primary key becomes the job_id bind. A multipart id that cannot
                    // yield it is rethrown as PhoenixException.
                    jobId = job.getJobId().getPrimaryKeyObject();
                }
                catch (MultipartObjectIdException e)
                {
                    throw new PhoenixException(e.getLocalizedMessage(), e);
                }

                // The database type picks the SQL dialect for both statements.
                boolean isOracleServer = DBType.Oracle == getDBType();

                // INSERT ... SELECT of bind values, guarded by NOT EXISTS, adds a row only when
                // none exists for this job and setting. Oracle needs FROM dual to select bind
                // values without a table.
                StringBuilder insert = new StringBuilder(
                        "INSERT into jobset (setting_name, setting_value, job_id) (SELECT ?,?,? ");
                if ( isOracleServer )
                {
                    insert.append("from dual ");
                }
                insert.append("where NOT EXISTS (SELECT 1 FROM jobset WHERE jobset.job_id=? AND jobset.setting_name=?))");

                // The update runs first. If the row exists it gets the new value, and the insert's
                // guard then finds it and adds nothing. If the row is missing, the update touches
                // zero rows and the insert creates it.
                Object[] updateBindParams = new Object[]
                {
                    field, settingValue, jobId, field
                };
                // update the jobset table
                if (isOracleServer)
                {
                    executeUpdate("update jobset SET "
                            + "jobset.setting_name=?, jobset.setting_value=? "
                            + "where jobset.job_id=? AND jobset.setting_name=?",
                            UPDATE_PARAM_TYPES, updateBindParams);
                }
                else
                {
                    // The non-Oracle form uses UPDATE ... FROM with the SQL Server READPAST hint,
                    // which skips rows locked by other transactions.
                    executeUpdate("update jobset SET "
                            + "jobset.setting_name=?, jobset.setting_value=? "
                            + "from jobset WITH (READPAST) "
                            + "where jobset.job_id=? AND jobset.setting_name=?",
                            UPDATE_PARAM_TYPES, updateBindParams);

                }

                // The insert needs the job id twice, once as a value and once for the NOT EXISTS
                // subquery, followed by the setting name.
                Object[] insertBindParams = new Object[]
                {
                    field, settingValue, jobId, jobId, field
                };
                // insert to the settings table
                executeUpdate(insert.toString(), INSERT_PARAM_TYPES, insertBindParams);
            }
        }

    }



	/**
	 * Adds the discrete fields that are needed for the job data to the given field set.
	 *
	 * @param  bo BusinessObject representing JobService.
	 * @param  fieldSet  Set of discrete field names.
	 */
	@Override
	protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
	{
		// The rules read these fields even when they are unchanged: job id for jobset rows, type
		// and data for packJobData, and recurring type, schedule type and daily hour and minute
		// for packRecurData and the start time helpers.
		fieldSet.add(JobServiceDef.FLD_JobId);
		fieldSet.add(JobServiceDef.FLD_JobType);
		fieldSet.add(JobServiceDef.FLD_JobData);

		fieldSet.add(JobServiceDef.FLD_JobRecurringType);

		fieldSet.add(JobServiceDef.FLD_RecurrenceScheduleType);
		fieldSet.add(JobServiceDef.FLD_DailyMinuteOfHourType);
		fieldSet.add(JobServiceDef.FLD_DailyTimeOfDayType);
	}

	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
	throws PhoenixException
	{
	    JobService job = (JobService) bo;

	    // For schedule-and-publish jobs, look up the baseline projects of the selected projects
	    // when no baseline project map was given.
	    if (job.isFieldChanged(36)
	            && !job.fieldExists(JobServiceDef.FLD_BaselineProjectMap)
	            && (JobType.SCHPUBLISHPROJECT == job.getJobType()))
	    {
	        // This runs only for schedule-and-publish jobs whose field 36 changed while no
	        // BaselineProjectMap field is present, and it builds that map from the database.
	        String sbaselineProj = "";

	        Set<String> newProjSet = new HashSet<>();
	        String sProjList = job.getProjectList();

	        if (!StrUtil.isEmpty(sProjList))
	        {
	            List<String> baselineIds = new ArrayList<>();

	            for (String wbsId : StrUtil.csvToList(sProjList))
	            {
	                // baselineIds is reused for each project, so it is cleared before each query.
	                baselineIds.clear();
	                try
	                {
	                    // The query matches project nodes with publication enabled whose
	                    // orig_proj_id equals the current id.
	                    PrmRowSet resultSet = executeSelect("select projwbs.proj_id from projwbs,project where projwbs.proj_id=project.proj_id and projwbs.proj_node_flag='Y' and project.px_enable_publication_flag = 'Y' and project.orig_proj_id = ? "
	                            , Types.INTEGER, wbsId);
	                    if(resultSet != null && resultSet.size() > 0)
	                    {
	                        while(resultSet.next())
	                        {
	                            baselineIds.add(resultSet.getInt(1) + "");
	                        }
	                    }
	                }
	                catch (IOException | PrmRowSetException e)
	                {
	                    // A failed query is only logged. That project gets no map entry but stays
	                    // in the project list.
	                    LogFactory.getLogger(JobServiceUE.class).error("Error when getting Baseline Projects for project id : " + wbsId, e);
	                }

	                if(!baselineIds.isEmpty())
	                {
	                    // Each entry is id, colon, baseline ids, semicolon. For projects 10 and
	                    // 20, where 10 has baselines 11 and 12 and 20 has none, the map is
	                    // 10:11,12;.
	                    sbaselineProj += wbsId + ":" + StrUtil.collectionToCSV(baselineIds) + ";";
	                }

	                // The HashSet drops duplicate ids. The rebuilt project list follows HashSet
	                // iteration order, not input order.
	                newProjSet.add(wbsId);
	            }
	        }

	        // Update Project List;
	        job.setProjectList(StrUtil.collectionToCSV(newProjSet));
	        // An empty or missing project list still results in an empty list and an empty map
	        // being set.
	        job.setBaselineProjectMap(sbaselineProj.toString());

	    }

	    // -----------------------------------------------------------------------------------------
	    // Keep the job data blob in sync with the changed job data fields.
		// -----------------------------------------------------------------------------------------
		if (isJobDataChanged(job))
		{
			// This runs after the project list and map are rewritten, so packing reads the
			// rewritten values.
			packJobData(job);
		}

		// -----------------------------------------------------------------------------------------
		// Ensure recurring data is set if recurring settings are modified.
		// -----------------------------------------------------------------------------------------
		if (isRecurDataChanged(job))
		{
			// Recurrence packing may also set the last run date, which happens for the
			// hourly-family schedules.
			packRecurData(job);
		}
		// This runs after packRecurData, so that method's WEBASAP check sees the recurring type as
		// it was before this ENABLED or DISABLED mapping.
		if (job.isFieldChanged(28))
		{
			if( job.getJobEnabled() )
			{
				job.setJobRecurringType(JobRecurringType.ENABLED);
			}
			else
			{
				job.setJobRecurringType(JobRecurringType.DISABLED);
			}
		}
		// Set a default last run date for a new arbiter job.
		if (getCalledByCreateEngine() && job.fieldExists(JobServiceDef.FLD_JobType) 
				&& job.fieldExists(JobServiceDef.FLD_LastRunDate) 
				&& job.fieldExists(JobServiceDef.FLD_RecurrenceScheduleType)
				&& job.getJobType() == JobType.PROJECTARBITER) 
		{
			// Applies only when the create engine calls this for an arbiter job with the type,
			// last run date and schedule fields present. A last run date already set, for example
			// by computeStartTimeString, is kept.
			if (job.getLastRunDate() == null) 
			{
				computeLastRunDate(job);
			}
		}
		// No further business objects are returned to the caller.
		return null;
	}

	/**
	 * Sets the last run date to the database date minus one recurrence interval.
	 * @param job
	 **/
	protected void computeLastRunDate(JobService job)
	{
		if (job != null) 
		{
			try 
			{
				ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
				// The base instant is the database server's date from the request manager, not the
				// local clock.
				Timestamp dbDate = reqMgr.getDBDate(getPTransaction().getRequest());
				Calendar cal = Calendar.getInstance();
				cal.setTime(dbDate);
				
				// Only one unit is subtracted, whatever the interval count: XHOURLY gives one hour
				// before the database date. Other schedule types keep the database date unchanged.
				switch (job.getRecurrenceScheduleType())
				{
					case XMINUTELY:
						cal.add(Calendar.MINUTE, -1);
						break;
					case XHOURLY:
						cal.add(Calendar.HOUR, -1);
						break;
					case XDAILY:
						cal.add(Calendar.DATE, -1);
						break;
					default:
						break;
				}
				// The adjusted instant is stored as a java.sql.Date.
				job.setLastRunDate(new java.sql.Date(cal.getTime().getTime()));
			} 
			catch (PhoenixException e) 
			{
				// The error is logged and not rethrown, so the job is saved with no last run date.
				LogFactory.getLogger(JobServiceUE.class).error("Error when setting last run date for job: " + job, e);
			}
		}		
	}

}
