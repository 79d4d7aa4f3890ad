package com.pelsavia.bo.events;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.jre6compat.StandardCharsets;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.log.LogFactory;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Builds business events for PMDB Job service jobs
 * 
 */
public class JobServiceEventBuilder extends AbstractJobEventBuilder
{
	private static final String createBaselineLabel = StringLocalizerFactory.getStringLocalizer(Locale.ENGLISH).getLocalString("enm.JobType.JT_CreateBaseline");
	private static final String financialPeriodColumns;
	static
	{
		// These four columns must cover every getter used in addFinancialPeriod.
		financialPeriodColumns = FinancialPeriodDef.FLD_FinancialPeriodName + ","
				+ FinancialPeriodDef.FLD_FinancialPeriodId + ","
				+ FinancialPeriodDef.FLD_FinancialPeriodStartDate + ","
				+ FinancialPeriodDef.FLD_FinancialPeriodEndDate;
	}
	
	/**
	 * Build a business event for a PMDB job.
	 * @param jobId the job id.
	 * @param jt the job type.
	 * @param status the job status. 
	 * @param dbId the DBInstance id.
	 * @return A business event, or null if one cannot be created.
	 * @throws PhoenixException 
	 */
	@Override
	public BusinessEvent buildEvent(int jobId, JobType jt, JobStatus status, String dbId) throws PhoenixException
	{
		BusinessEvent event = null;
		PRequest preq = new PRequest(dbId, new ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID);
		
		PTransaction st = PTransactionFactory.createPTransaction(preq, false, false);
		ServerDAO<JobService> jsDAO = ServerDAOFactory.getInstance().getDAO(JobService.class);

		// Every JobService getter used by the writers below needs its column in this list, so a
		// new field read later must be added here too.
		JobService js = jsDAO.load(st, 
				"JobId, Name ,JobData, UserId , JobStatus, JobType, FinancialPeriodId, ProjectList, DataDate, SyncOTFactor, CreatedObjectIds, TargetWbsId, JobKey", new ObjectId(jobId));
		if (js == null)
		{
			LogFactory.getLogger(JobServiceEventBuilder.class).error("Failed to load job service record for job " + jobId + ".");
			// No event is started when the record is missing, so the caller gets null.
			return null;
		}
		
		try
		{
			String rootElemName = this.getEventElementName(jt, js);
			
			this.beginEvent();
			// Each branch writes inside this element, and it must be closed below before endEvent.
			this.beginElement(rootElemName + "Invoked");
			
			switch(jt)
			{
			case SCHEDULE:
				this.schedule(js, preq, status);
				break;
			case APPLY_ACTUALS:
				this.applyActuals(js, preq, status);
				break;
			case SUMMARIZE:
				this.summarize(js, preq, status);
				break;
			case STOREPERIODPERFORMANCE:
				this.storePeriodPerformance(js, preq, status);
				break;
			case RECALC_ASSIGNMENT_COST:
				this.recalcAssignmentCost(js, preq, status);
				break;
			case LEVEL:
				this.level(js, preq, status);
				break;
			case CREATEBASELINESERVICE:
				//a job key that resolves to the create baseline label uses the target project output
				if(createBaselineLabel.equals(rootElemName))
				{
					this.createBaselineAsProject(js, preq, status);
				}
				else
				{
					this.createBaselineUnderEps(js, preq, status);
				}
				break;
			case GLOBALREPLACE:
				this.globalReplace(js, status);
				break;
			case UPDATE_BASELINE:
				this.updateBaseline(js, preq, status);
				break;
			default:
				// Unknown job types still produce a body so the event stays well formed.
				this.noDataFound();
			}

			this.endElement(rootElemName + "Invoked");
			this.endEvent();
			
			String msg = this.finishMessage();
			// No event is built when the builder yields no message.
			if (msg != null)
			{
				event = new BusinessEvent(this.getEventQName(jt), msg, this.getEventProperties(jt));
			}
			
		}
		catch(Exception ex)
		{
			// Any failure in a writer, including an unchecked one from missing XML nodes, a bad
			// job name or a bad SyncOTFactor, ends here and returns null.
			LogFactory.getLogger(JobServiceEventBuilder.class).error("Exception occured building job event for job " + jobId + ".", ex);
		}
		
		return event;
	}
	
	/**
	 * Parses the Global Search job data and writes its criteria.
	 * @param jobData the job data XML.
	 * @throws Exception
	 */
	private void parseGlobalSearchJobData(String jobData) throws Exception
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// External entities are turned off and not expanded, so the parser never fetches or
		// inlines content referenced from the stored job data.
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setExpandEntityReferences(false);
		DocumentBuilder db = dbf.newDocumentBuilder();

		Document doc = db.parse(new ByteArrayInputStream(jobData.getBytes(StandardCharsets.UTF_8)));

		XPathFactory xpathFactory = XPathFactory.newInstance();
		XPath xpath = xpathFactory.newXPath();

		// Search Criteria node
		Node searchCriteriaNode = (Node) evaluateXPath("/GlobalSearchJobService/SearchCriteria", XPathConstants.NODE,
				xpath, doc);
		// SearchCriteria, ReplaceCriteria and SubjectArea and their attributes are all required.
		// An absent node makes the XPath result null and the dereference throws, which aborts the
		// event.
		String searchCriteria = searchCriteriaNode.getAttributes().getNamedItem("value").getTextContent();

		this.addStringValue("SearchCriteria", searchCriteria);

		// Replace Criteria node
		Node replaceCriteriaNode = (Node) evaluateXPath("/GlobalSearchJobService/ReplaceCriteria", XPathConstants.NODE,
				xpath, doc);
		String replaceCriteria = replaceCriteriaNode.getAttributes().getNamedItem("value").getTextContent();
		this.addStringValue("ReplaceCriteria ", replaceCriteria);

		// SubjectArea node
		Node subjectAreaNode = (Node) evaluateXPath("/GlobalSearchJobService/SubjectArea", XPathConstants.NODE, xpath,
				doc);
		String subjectArea = subjectAreaNode.getAttributes().getNamedItem("name").getTextContent();

		this.addValue("SubjectArea", subjectArea);
	}
	
	/**
	 * evaluates XPath expression from the given arguments
	 * @param expression the XPath expression.
	 * @param returnType the expected result type.
	 * @param xPath the XPath instance used to compile the expression.
	 * @param doc the document to evaluate against.
	 * @return the evaluation result, or null if the expression is invalid.
	 */
	public static Object evaluateXPath(String expression, QName returnType, XPath xPath, Document doc)
	{
		try
		{
			XPathExpression xPathExpression = xPath.compile(expression);
			// For NODE results this returns null when nothing matches, and callers do not check
			// for it.
			return xPathExpression.evaluate(doc, returnType);
		}
		catch (XPathExpressionException ex)
		{
			// A bad expression is only printed, and null is returned to the caller.
			ex.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Get the event element name from the job service.
	 * 
	 * @param jt the job tyoe.
	 * @param js the job service instance.
	 * @return a string representing the event element name.
	 * @throws PhoenixException 
	 */
	private String getEventElementName(JobType jt, JobService js) throws PhoenixException
	{
		String desc;
		if (jt == JobType.CREATEBASELINESERVICE)
		{
			StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(Locale.ENGLISH);
			// Returned as is, without the space removal below, so the comparison in buildEvent
			// against createBaselineLabel keeps working.
			return sl.getLocalString(js.getJobKey());
		}
		else
		{
			ProcessType pt = ProcessType.fromJobType(jt);
			desc = pt.getDescription();
		}
		
		// A description such as "Store Period Performance" becomes "StorePeriodPerformance". A
		// null ProcessType fails here, and buildEvent logs it and returns no event.
		return desc.replaceAll(" ", "");
	}
	
	/**
	 * Get the event element QName from the given job type.
	 * 
	 * @param jt the job type.
	 * @return the element QName.
	 */
	private QName getEventQName(JobType jt)
	{
		StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(Locale.ENGLISH);
		// The namespace is fixed, and only the local name varies with the English job type
		// description.
		return new QName("http://xmlns.vendor.example/P6/V21.12/Common/Event", jt.getDescription(sl));
	}
	
	/**
	 * Get the event properties for the given job type.
	 * 
	 * @param jt the job type.
	 * @return the event properties.
	 */
	private Map<String, String> getEventProperties(JobType jt)
	{
		Map<String, String> properties = new HashMap<>();
		
		properties.put("Type", "Special Operation");
		properties.put("Group", ProcessType.Category.JOB_SERVICE.getDescription());
		
		ProcessType pt = ProcessType.fromJobType(jt);
		// fromJobType may give null, in which case the Name property is left out.
		if (pt != null)
		{
			properties.put("Name", pt.getDescription());
		}
		
		return properties;
	}
	
	/**
	 * Write job details for a recalculate assignment cost job service.
	 * 
	 * @param js the job service instance.
	 * @param preq a primavera request.
	 * @param status the job status.
	 * @throws PhoenixException 
	 * @throws MultipartObjectIdException 
	 */
	private void recalcAssignmentCost(JobService js, PRequest preq, JobStatus status) throws PhoenixException, MultipartObjectIdException
	{
		// Elements appear in call order: projects, then the flag, then the status.
		this.updateProjects(js, preq);
		this.addSyncOTFactor(js);
		this.writeJobStatus(status);
	}
	
	/**
	 * Write job details for the level resource service.
	 * 
	 * @param js the job service instance.
	 * @param preq a primavera request.
	 * @param status the job status.
	 * @throws PhoenixException 
	 * @throws MultipartObjectIdException 
	 */
	private void level(JobService js, PRequest preq, JobStatus status) throws PhoenixException, MultipartObjectIdException
	{
		this.updateProjects(js, preq);
		this.writeJobStatus(status);
	}
	
	/**
	 * Write job details for resource schedule job services.
	 * 
	 * @param js the job service instance.
	 * @param preq a primavera request.
	 * @param status the job status.
	 * @throws PhoenixException 
	 * @throws MultipartObjectIdException 
	 */
	private void schedule(JobService js, PRequest preq, JobStatus status) throws PhoenixException, MultipartObjectIdException
	{
		// The data date is written before the project list.
		this.addDataDate(js);
		this.updateProjects(js, preq);
		this.writeJobStatus(status);
	}
	
	/**
	 * Write job details for a create baseline job, with each project written as its own target project.
	 * 
	 * @param js the job service instance.
	 * @param preq a primavera request.
	 * @param status the job status to write.
	 * @throws PhoenixException 
	 * @throws MultipartObjectIdException 
	 */
	private void createBaselineAsProject(JobService js, PRequest preq, JobStatus status)
			throws PhoenixException, MultipartObjectIdException
	{		
		this.addValue("NewBaselineProjectObjectId", js.getCreatedObjectIds());
		this.updateTargetProjects(js, preq);
		this.writeJobStatus(status);
	}
	
	/**
	 * Write job details for a create baseline job with a target EPS.
	 * 
	 * @param js the job service instance.
	 * @param preq a primavera request.
	 * @param status a job status.
	 * @throws PhoenixException 
	 */
	private void createBaselineUnderEps(JobService js, PRequest preq, JobStatus status) throws PhoenixException, MultipartObjectIdException
	{
		this.addValue("NewBaselineProjectObjectId", js.getCreatedObjectIds());
		
		this.updateTargetEpsProjects(js, preq);
		this.writeJobStatus(status);
	}
	
	/**
	 * Write job details for an apply actuals job service.
	 * 
	 * @param js the job service instance.
	 * @param preq a primavera request.
	 * @throws PhoenixException 
	 * @throws MultipartObjectIdException 
	 */
	private void applyActuals(JobService js, PRequest preq, JobStatus status) throws PhoenixException, MultipartObjectIdException
	{
		this.addDataDate(js);
		this.updateProjects(js, preq);
		this.writeJobStatus(status);
	}
	
	/**
	 * Write job details for a summarize job service.
	 * @param js the job service instance.
	 * @param preq a primavera request.
	 * @throws PhoenixException 
	 * @throws MultipartObjectIdException 
	 */
	private void summarize(JobService js, PRequest preq, JobStatus status) throws PhoenixException, MultipartObjectIdException
	{
		// Unlike updateProjects, the status is written only when projects were found.
		ObjectId[] projIds = this.parseProjectIds(js);
				
		Projwbs[] projs = this.loadProjects(preq, projIds);
		if (projs == null || projs.length == 0)
		{
			this.noDataFound();
		}
		else
		{
			for (Projwbs proj : projs)
			{
				this.writeProject(proj);
			}
			
			this.writeJobStatus(status);
		}
		
	}
	
	/**
	 * Write job details for a store period performance job service.
	 * 
	 * @param js a job service instance.
	 * @param preq a primavera request.
	 * @throws PhoenixException 
	 * @throws MultipartObjectIdException 
	 */
	private void storePeriodPerformance(JobService js, PRequest preq, JobStatus status) throws PhoenixException, MultipartObjectIdException
	{
		ObjectId finPeriodId = js.getFinancialPeriodId();
		// The period is written only when the job names one; a null load result would fail in
		// addFinancialPeriod.
		if (finPeriodId != null)
		{
			FinancialPeriod finPeriod = this.loadFinancialPeriod(preq, finPeriodId);
			this.addFinancialPeriod(finPeriod);
		}
			
		this.updateProjects(js, preq);
		this.writeJobStatus(status);
	}
	
	/**
	 * Parse the project ids from a job service record.
	 * 
	 * @param js a job service instance.
	 * @return a list project ids.
	 * @throws PhoenixException 
	 */
	private ObjectId[] parseProjectIds(JobService js) throws PhoenixException
	{
		String sProjectList = js.getProjectList();
		
		// Null or blank lists give null, and every caller then writes noDataFound.
		if (sProjectList == null || sProjectList.trim().isEmpty())
		{
			return null;
		}
		
		sProjectList = sProjectList.trim();
		
		String[] projIdStrs ;
		// Create baseline lists are ':'-separated, and only the first entry is kept, so "123:456"
		// gives 123.
		if (JobType.CREATEBASELINESERVICE.equals(js.getJobType())){
			projIdStrs = sProjectList.split(":");
			String[] tmpProjIds= new String[1];
			tmpProjIds[0]=projIdStrs[0];
			projIdStrs= tmpProjIds;					
		}else{
			// Other lists are comma-separated, so "12, 34" gives 12 and 34 after trimming.
			projIdStrs = sProjectList.split(",");
		}
		
		// split never returns null, but ",,," yields an empty array because trailing empties are
		// dropped.
		if (projIdStrs == null || projIdStrs.length == 0)
		{
			return null;			
		}

		List<ObjectId> objIds = new ArrayList<>();
		for (String projIdStr : projIdStrs)
		{
			try
			{
				// Entries that are not numbers or don't fit an int are logged and skipped, so
				// "12,x,34" gives 12 and 34. Duplicates are kept.
				int id = Integer.parseInt(projIdStr.trim());
				objIds.add(new ObjectId(id));
			}
			catch(NumberFormatException ex)
			{
				LogFactory.getLogger(JobServiceEventBuilder.class).info("Invalid project id " + projIdStr + " in project list: " + sProjectList, ex);
			}
		}
		
		// All entries invalid is treated like an empty list.
		if (objIds.isEmpty())
		{
			return null;
		}
		
		return objIds.toArray(new ObjectId[objIds.size()]);
	}
	
	/**
	 * Write the project details for each project parsed from a job service record.
	 * 
	 * @param js a job service instance.
	 * @param preq a primavera request.
	 * @throws PhoenixException 
	 * @throws MultipartObjectIdException 
	 */
	private void updateProjects(JobService js, PRequest preq) throws PhoenixException, MultipartObjectIdException
	{
		ObjectId[] projIds = this.parseProjectIds(js);
		
		Projwbs[] projs = this.loadProjects(preq, projIds);
		if (projs == null || projs.length == 0)
		{
			this.noDataFound();
		}
		else
		{
			for (Projwbs proj : projs)
			{
				this.writeProject(proj);
			}
		}
	}

	/**
	 * Write the project details for the target project associated with a job service record.
	 * 
	 * @param js a job service instance.
	 * @param preq a primavera request.
	 * @throws PhoenixException 
	 * @throws MultipartObjectIdException 
	 */
	private void updateTargetProjects(JobService js, PRequest preq) throws PhoenixException, MultipartObjectIdException
	{
		ObjectId[] projIds = this.parseProjectIds(js);
		Projwbs[] projs = this.loadProjects(preq, projIds);
		if (projs == null || projs.length == 0)
		{
			this.noDataFound();
		}
		else
		{
			for (Projwbs proj : projs)
			{
				// The source project is also written as its own target.
				this.writeProjectPair(proj, proj, "TargetProject");
			}
		}
	}
	
	/**
	 * Write the project details for the WBS under which a baseline will be stored.
	 * 
	 * @param js a job service instance.
	 * @param preq a primavera request.
	 * @throws PhoenixException 
	 * @throws MultipartObjectIdException 
	 */
	private void updateTargetEpsProjects(JobService js, PRequest preq) throws PhoenixException, MultipartObjectIdException
	{
		ObjectId[] projIds = this.parseProjectIds(js);
		Projwbs[] projs = this.loadBaselineProjects(preq, projIds);
		
		if (projs == null || projs.length == 0)
		{
			this.noDataFound();
		}
		else
		{
			ObjectId tagetWbsId = js.getTargetWbsId();
			
			for (Projwbs proj : projs)
			{
				// The same target WBS is queried again for each project, each time in a fresh
				// transaction.
				PTransaction pTran = PTransactionFactory.createPTransaction(preq, false, false);
				ServerDAO<Projwbs> projwbsDAO = ServerDAOFactory.getInstance().getDAO(Projwbs.class);
				
				Projwbs[] targetProjs = projwbsDAO.load(pTran, projectColumns,
						"(" + SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, tagetWbsId) + ")");
				
				// If the target WBS is not found, pairs already written stay, noDataFound follows
				// them and no status is written.
				if (targetProjs == null || targetProjs.length == 0)
				{
					this.noDataFound();
					return;
				}
				
				// Only the first matching record is used as the target.
				this.writeProjectPair(proj, targetProjs[0], "TargetEPS");
			}
		}
	}

	/**
	 * Write details for the given financial period.
	 * @param fp a financial period.
	 * @throws PhoenixException 
	 */
	private void addFinancialPeriod(FinancialPeriod fp) throws PhoenixException
	{
		final String FINANACIAL_PERIOD = "FinancialPeriod";
		
		// Children are written in name order: EndDate, Name, ObjectId, StartDate.
		this.beginElement(FINANACIAL_PERIOD);
		this.addValue("EndDate", fp.getFinancialPeriodEndDate());
		
		this.addValue("Name", fp.getFinancialPeriodName());
		
		this.addValue("ObjectId", fp.getFinancialPeriodId());
		
		this.addValue("StartDate", fp.getFinancialPeriodStartDate());
		
		this.endElement(FINANACIAL_PERIOD);
	}

	/**
	 * Write the SyncOTFactor value that is stored in the job service record.
	 * @param js an instance of the job service.
	 * @throws PhoenixException 
	 */
	private void addSyncOTFactor(JobService js) throws PhoenixException
	{
		String syncOTFactor = js.getSyncOTFactor();
		Boolean factor;
			
		// Only Y or N, in either case, is accepted. Null or any other value throws, so no event is
		// built.
		if ("Y".equalsIgnoreCase(syncOTFactor))
		{
			factor = Boolean.TRUE;
		}
		else if ("N".equalsIgnoreCase(syncOTFactor))
		{
			factor = Boolean.FALSE;
		}
		else
		{
			throw new PhoenixException("Job missing flag SyncOTFactor");
		}
		
		this.addValue("SyncOTFactor", factor);		
	}

	/**
	 * Write the data date from the job service record.
	 * @param js an instance of the job service.
	 * @throws PhoenixException 
	 */
	private void addDataDate(JobService js) throws PhoenixException
	{
		Date dataDate = js.getDataDate();		
		this.addValue("DataDate", dataDate);		
	}
	
	/**
	 * Load a financial period from the database.
	 * @param preq a primavera request.
	 * @param finPeriodId the id of the desired financial period.
	 * @return a financial period object.
	 * @throws PhoenixException 
	 */
	private FinancialPeriod loadFinancialPeriod(PRequest preq, ObjectId finPeriodId) throws PhoenixException
	{
		PTransaction pTran = PTransactionFactory.createPTransaction(preq, false, false);
		
		ServerDAO<FinancialPeriod> finPeriodDAO = ServerDAOFactory.getInstance().getDAO(FinancialPeriod.class);
		
		return finPeriodDAO.load(pTran, financialPeriodColumns, finPeriodId);
	}
	
	/**
	 * Write job details for an update baseline job; the project ids are taken from the
	 * "__"-separated parts of the job name, each without its first three characters.
	 */
	private void updateBaseline(JobService js, PRequest preq,  JobStatus status) throws PhoenixException, MultipartObjectIdException
	{
		String jobName= js.getName();
		// The name needs at least three "__" parts, each at least three characters long; for
		// example "j__ab12__ab34" gives parent "12" and baseline "34". Shorter names throw, and no
		// event is built.
		String [] jobDetails= jobName.split("__");
				
		this.addValue("BaselineProjId", jobDetails[2].substring(3));
		this.addValue("ParentProjId", jobDetails[1].substring(3));
		
		this.writeJobStatus(status);	
	}
	
	/**
	 * Write job details for a global replace job service.
	 */
	private void globalReplace(JobService js, JobStatus contextJobStatus) throws Exception
	{
		// The job data must be well-formed XML; a parse failure aborts the event.
		parseGlobalSearchJobData(js.getJobData().toString());
		this.addValue("UserId", js.getUserId());
		// Write Job Status data
        this.writeJobStatus(contextJobStatus);

	}
	
}
