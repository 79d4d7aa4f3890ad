/*
 * Builds the business event announcing that a background job was invoked, for six job types.
 * buildEvent loads the job's service record. It then writes a document rooted at the process
 * description plus "Invoked", using the inherited startDocument, startElement and addElement
 * calls. One add*Data method per job type fills in the data date, projects, financial period,
 * SyncOTFactor flag and job status. The finished message is wrapped with a qualified name and
 * properties taken from the job type, and failures while building are logged and give null instead
 * of an exception.
 */
package com.pelsavia.bo.events;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.log.LogFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.namespace.QName;

public class JobEventBuilder extends AbstractJobEventBuilder
{

    /**
     * Comma-separated field list, so loadFinancialPeriod fetches only the four columns that
     * addFinancialPeriodData writes.
     */
    private static final String financialPeriodFields = FinancialPeriodDef.FLD_FinancialPeriodName + "," +
            FinancialPeriodDef.FLD_FinancialPeriodId + "," +
            FinancialPeriodDef.FLD_FinancialPeriodStartDate + ","
            + FinancialPeriodDef.FLD_FinancialPeriodEndDate;

    public JobEventBuilder()
    {
        super();
    }
    /**
     * Builds the business event for a job; returns null if no event could be built.
     */
    @Override
    public BusinessEvent buildEvent(int jobId, JobType jt, JobStatus status, String dbId)
            throws PhoenixException
    {
            BusinessEvent event = null;

            // The request targets the given database with object id -1 and the session override
            // id; the job record and every later project and period load go through it.
            PRequest preq = new PRequest(dbId, new ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID);
            PTransaction trans = PTransactionFactory.createPTransaction(preq, false, false);

            // Only these seven fields are loaded, and the add*Data methods read nothing else from
            // js. Exceptions from this load or from creating the transaction are outside the try
            // below and reach the caller.
            JobService js = ServerDAOFactory.getInstance().getDAO(JobService.class).load(trans,
                "JobId, JobStatus, JobType, FinancialPeriodId, ProjectList, DataDate, SyncOTFactor",  new ObjectId(jobId));

            if (js == null)
            {
                LogFactory
                        .getLogger(JobEventBuilder.class).error("Failed to load job service record for job "+jobId +".");
                // A missing job record returns null before any document is started.
                return null;
            }

        // From here on, any exception is logged and the method returns null. That includes the
        // PhoenixException thrown for a bad SyncOTFactor flag.
        try
        {
            String rootElemName = getEventRootName(jt);

            this.startDocument();

            this.startElement(rootElemName + "Invoked");


            // Each branch writes its child elements in a fixed order inside the root element. Job
            // types outside these six write nothing and are flagged through markNoData.
            switch(jt){
                case SCHEDULE:
                    addScheduleData(js, preq, status);
                    break;
                case APPLY_ACTUALS:
                    addApplyActualsData(js, preq, status);
                    break;
                case SUMMARIZE:
                    addSummarizeData(js, preq, status);
                    break;
                case STOREPERIODPERFORMANCE:
                    addStorePeriodPerformanceData(js, preq,status);
                    break;
                case RECALC_ASSIGNMENT_COST:
                    addRecalcAssignmentCostData(js, preq, status);
                    break;
                case LEVEL:
                    addLevelData(js, preq, status);
                    break;
                default:
                    this.markNoData();
                    break;
            }

            this.endElement(rootElemName+ "Invoked");

            this.endDocument();

            // getEventMessage may give null; then no event is created and null is returned.
            String msg = this.getEventMessage();
            if (msg != null)
            {
                event = new BusinessEvent (getEventQName(jt), msg, getEventProperties(jt));
            }
        }
        catch (Exception ex)
        {
            LogFactory
                    .getLogger(JobEventBuilder.class).error("Exception occured building job event for job "+jobId +".", ex);
        }

        return event;
    }

    private String getEventRootName(JobType jt)
    {
        ProcessType pt = ProcessType.fromJobType(jt);
        String desc = pt.getDescription();
        // Spaces are removed so the description can serve as an element name; a description such
        // as "Foo Bar" would give the root "FooBarInvoked".
        return desc.replaceAll(" ", "");
    }

    private QName getEventQName(JobType jt){
        // The English localizer keeps the local part of the qualified name the same whatever the
        // server locale is.
        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(Locale.ENGLISH);
        return new QName("http://xmlns.vendor.example/Planner/P6/V15.2/Common/Event", jt.getDescription(sl));
    }

    private Map<String, String> getEventProperties(JobType jt){
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("Type", "Special Operation");
        properties.put("Group",  ProcessType.Category.JOB_SERVICE.getDescription());

        ProcessType pt = ProcessType.fromJobType(jt);
        // Name is added only when the job type maps to a process type, while Type and Group are
        // always present.
        if (pt != null)
        {
            properties.put("Name",pt.getDescription());
        }

        return properties;
    }

    private void addRecalcAssignmentCostData(JobService js, PRequest preq, JobStatus status)
            throws PhoenixException, MultipartObjectIdException {
        addProjectData(js, preq);
        // SyncOTFactor is written after the project elements and before the status; a missing or
        // unrecognised flag aborts the whole event.
        addSyncOtFactorData(js);
        this.addJobStatus(
                status);
    }

    private void addLevelData(JobService js, PRequest preq, JobStatus status)
            throws PhoenixException, MultipartObjectIdException {
        addProjectData(js, preq);
        this.addJobStatus(status);
    }

    private void addScheduleData(JobService js, PRequest preq, JobStatus status)
            throws PhoenixException, MultipartObjectIdException {
        // As in addApplyActualsData, DataDate is written before the projects, then the status.
        addDataDateData(js);
        addProjectData(js, preq);
        this.addJobStatus(status);
    }

    private void addApplyActualsData(JobService js, PRequest preq, JobStatus status)
            throws PhoenixException, MultipartObjectIdException {
        addDataDateData(js);
        addProjectData(js, preq);
        this.addJobStatus(status);
    }

    private void addSummarizeData(JobService js, PRequest preq, JobStatus status)
            throws PhoenixException, MultipartObjectIdException {
        ObjectId[] projIds = parseProjectIds(js);
        Projwbs[] projs = this.loadProjects(preq, projIds);
        // Unlike the other job types, which add the status even after markNoData, a summarize job
        // with no loaded projects gets markNoData and no job status element.
        if(projs == null || projs.length == 0){
            this.markNoData();
        }else{

            for (Projwbs proj : projs){
                this.addProject(proj);
            }
            this.addJobStatus(status);
        }
    }

    private void addStorePeriodPerformanceData(JobService js, PRequest preq, JobStatus status)
            throws PhoenixException, MultipartObjectIdException {
        // FinancialPeriodId
        ObjectId finPeriodId = js.getFinancialPeriodId();
        // The FinancialPeriod element is written only when the job names a period; the projects
        // and the status follow in either case.
        if(finPeriodId != null){
            FinancialPeriod finPeriod = loadFinancialPeriod(preq, finPeriodId);
            this.addFinancialPeriodData(finPeriod);
        }

        addProjectData(js, preq);
        this.addJobStatus(status);
    }

    /**
     * Turns the comma-separated ProjectList into ids and skips entries that are not integers. For
     * example, " 12, x ,,40 " gives ids 12 and 40, and the "x" and empty entries are logged at
     * info level. Duplicates are kept.
     */
    private ObjectId[] parseProjectIds(JobService js) throws PhoenixException {
        String sProjectList = js.getProjectList();

        if((sProjectList == null) || sProjectList.trim().isEmpty()){
            return null;
        }

        sProjectList = sProjectList.trim();
        String[] projIdStrs = sProjectList.split(",");

        // split drops trailing empty strings, so a list made only of commas, such as ",,", gives
        // an empty array and null here.
        if(projIdStrs == null || projIdStrs.length == 0){
            return null;
        }

        List<ObjectId> objIds = new ArrayList<ObjectId>();

        for(String projIdStr : projIdStrs){
            try
            {
                int id = Integer.parseInt(projIdStr.trim());
                objIds.add(new ObjectId(id));
            }
            catch(NumberFormatException ex)
            {
                LogFactory
                        .getLogger(JobEventBuilder.class).info("Invalid project id "+ projIdStr + " in project list: " + sProjectList, ex);
            }
        }

        // Null also results when no entry parses, as for "a,b".
        if(objIds.isEmpty()){
            return null;
        }

        return objIds.toArray(new ObjectId[objIds.size()]);
    }

    private void addProjectData(JobService js, PRequest preq)
            throws PhoenixException, MultipartObjectIdException
    {
        ObjectId[] projIds = parseProjectIds(js);
        Projwbs[] projs = this.loadProjects(preq, projIds);
        // When no projects load, the document is marked as having no data; callers still add the
        // job status afterwards.
        if(projs == null || projs.length == 0){
            this.markNoData();
        }else{
            for(Projwbs proj : projs){
                this.addProject(proj);
            }
        }
    }

    private void addFinancialPeriodData(FinancialPeriod fp)
            throws PhoenixException{
        String FINANACIAL_PERIOD = "FinancialPeriod";
        startElement(FINANACIAL_PERIOD);
        // Children are written in the order EndDate, Name, ObjectId, StartDate, from the fields
        // loaded via financialPeriodFields.
        this.addElement("EndDate", fp.getFinancialPeriodEndDate());
        this.addElement("Name", fp.getFinancialPeriodName());
        this.addElement("ObjectId", fp.getFinancialPeriodId());
        this.addElement("StartDate", fp.getFinancialPeriodStartDate());
        endElement(FINANACIAL_PERIOD);
    }

    private void addSyncOtFactorData(JobService js)
            throws PhoenixException {
        String syncOTFactor = js.getSyncOTFactor();
        Boolean factor;
        // The flag is matched without regard to case: "y" gives true and "n" gives false. Null or
        // any other value throws, which buildEvent turns into a logged error and a null event.
        if("Y".equalsIgnoreCase(syncOTFactor)){
            factor = Boolean.TRUE;
        } else if("N".equalsIgnoreCase(syncOTFactor)){
            factor = Boolean.FALSE;
        } else {
            throw new PhoenixException("Job missing flag SyncOTFactor");
        }

        this.addElement("SyncOTFactor", factor);
    }

    private void addDataDateData(JobService js)
            throws PhoenixException {
        Date dataDate = js.getDataDate();
        // DataDate is passed on exactly as stored on the job, null included.
        this.addElement("DataDate", dataDate);
    }


    private FinancialPeriod loadFinancialPeriod(PRequest preq, ObjectId finPeriodId) throws PhoenixException {
        // A fresh transaction is built from the same request for this single load.
        PTransaction pTran = PTransactionFactory.createPTransaction(preq, false, false);
        ServerDAO<FinancialPeriod> finPeriodDAO = ServerDAOFactory.getInstance().getDAO(FinancialPeriod.class);
        return finPeriodDAO.load(pTran, financialPeriodFields, finPeriodId);
    }
}
