/*
 * Builds a ServiceEvent describing a job-service job, ready for publishing. createEvent loads the
 * job record in a transaction built from an override-session request and picks a per-type builder
 * from the JobType. Each builder adds a subset of data date, indexed project entries, financial
 * period, SyncOTFactor and status. The generic Type/Group/Name properties are added last. Errors
 * while building are logged rather than thrown, so callers may get a partly filled event, or null
 * when the job record cannot be loaded.
 */
package com.pelsavia.bo.events;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.events.ServiceEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * JobEventBuilder
 * Creates job service event messages
 */


public class JobEventBuilder extends AbstractJobEventBuilder {
    /**
     * Columns read for a financial period, joined into one CSV field list, so that
     * appendFinancialPeriod has every value it writes.
     */
    private static final String FINANCIAL_PERIOD_LOAD_FIELDS = StrUtil.toCSV(FinancialPeriodDef.FLD_FinancialPeriodName,
                                                                             FinancialPeriodDef.FLD_FinancialPeriodId,
                                                                             FinancialPeriodDef.FLD_FinancialPeriodStartDate,
                                                                             FinancialPeriodDef.FLD_FinancialPeriodEndDate);
    

    /**
     * Returns null only when the job record is missing, or when the ServiceEvent itself was never
     * created (for example a null jt fails at jt.toString() and is caught). If a builder throws,
     * the event built so far is returned without the generic message properties. Job types not
     * named in the switch get only those generic properties.
     */
    public BusinessEvent createEvent(int jobId, JobType jt, JobStatus status) throws PhoenixException {
        ServiceEvent evt = null;
        // This single request is passed to every later load, including the project and
        // financial-period loads made by the builders.
        PRequest preq = new PRequest(new ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID);
        PTransaction trans = PTransactionFactory.createPTransaction(preq, false);
        
        ServerDAO<JobService> jobSvcDao = ServerDAOFactory.getInstance().getDAO(JobService.class);
        // Loads only the fields the builders read; a builder that reads any other JobService field
        // would need it added to this list.
        JobService js = jobSvcDao.load(trans, StrUtil.toCSV(JobServiceDef.FLD_JobId,
                                                            JobServiceDef.FLD_JobStatus,
                                                            JobServiceDef.FLD_JobType,
                                                            JobServiceDef.FLD_FinancialPeriodId,
                                                            JobServiceDef.FLD_ProjectList,
                                                            JobServiceDef.FLD_DataDate,
                                                            JobServiceDef.FLD_SyncOTFactor), new ObjectId(jobId));
        if(js == null) {
            LoggerFactory.getLogger(JobEventBuilder.class).error("Failed to load job service record for job " + jobId + ".");
            return null;
        }
        
        try {
            // The event is keyed by the job-service table name, the job type's string form and the
            // job id widened to Long.
            evt = new ServiceEvent(JobServiceDef.getInstance().getTableName(), jt.toString(), Long.valueOf(jobId));
            switch(jt) {
                case SCHEDULE:
                    createScheduleMessage(js, preq, status, evt);
                    break;
                case APPLY_ACTUALS:
                    createApplyActualsMessage(js, preq, status, evt);
                    break;
                case SUMMARIZE:
                    createSummarizeMessage(js, preq, status, evt);
                    break;
                case STOREPERIODPERFORMANCE:
                    createStorePeriodPerformanceMessage(js, preq, status, evt);
                    break;
                case RECALC_ASSIGNMENT_COST:
                    createRecalculateAssignmentCostsMessage(js, preq, status, evt);
                    break;
                case LEVEL:
                    createLevelMessage(js, preq, status, evt);
                    break;                    
            }
            // Runs only after the type-specific builder returns normally, so an exception there
            // leaves these properties out.
            createMessageProperties(jt, evt);
        } catch (Exception ex) {
            LoggerFactory.getLogger(JobEventBuilder.class).error("Exception occured building job event for job " + jobId + ".", ex);
        }

        return evt;
    }
    
    /**
     * Type and Group are fixed for every job event. Name is added only when ProcessType has a
     * mapping for the job type.
     */
    private void createMessageProperties(JobType jt, ServiceEvent evt) {
        evt.addProperty("Type", "Special Operation");
        evt.addProperty("Group", ProcessType.Category.JOB_SERVICE.getDescription());
        ProcessType pt = ProcessType.fromJobType(jt);
        if(pt != null) {
            evt.addProperty("Name", pt.getDescription());
        }
    }
 
 
    /**
     * appendSyncFactor throws when the flag is neither Y nor N. createEvent then catches it, so
     * the event keeps its project entries but has no status and no generic properties.
     */
    private void createRecalculateAssignmentCostsMessage(JobService js, PRequest preq, JobStatus status, ServiceEvent evt) throws PhoenixException {
        loadAppendProjectList(js, preq, evt);
        appendSyncFactor(js, evt);
        appendStatus(status, evt);
    }
    
    private void createLevelMessage(JobService js, PRequest preq, JobStatus status, ServiceEvent evt) throws PhoenixException {
        loadAppendProjectList(js, preq, evt);
        appendStatus(status, evt);
    }

    private void createScheduleMessage(JobService js, PRequest preq, JobStatus status, ServiceEvent evt) throws PhoenixException {
        appendDataDate(js, evt);
        loadAppendProjectList(js, preq, evt);
        appendStatus(status, evt);
    }
    
    
    private void createApplyActualsMessage(JobService js, PRequest preq, JobStatus status, ServiceEvent evt) throws PhoenixException {
        appendDataDate(js, evt);
        loadAppendProjectList(js, preq, evt);
        appendStatus(status, evt);
    } 
    
    /**
     * Unlike the other builders, this one returns before appendStatus when no projects load, so a
     * summarize event with an empty or invalid project list carries no status.
     */
    private void createSummarizeMessage(JobService js, PRequest preq, JobStatus status, ServiceEvent evt) throws PhoenixException {
        //Load the projects in project list - could be multiple
        ObjectId[] projIds = extractProjectIds(js);
        Projwbs[] projs = loadProjects(preq, projIds);
        if(projs == null || projs.length == 0) {
            return;
        }
        int idx = 0;
        for(Projwbs proj : projs) {
            appendProject(proj, evt, idx);
            ++idx;
        }
        appendStatus(status, evt);
    }
    
    /**
     * The financial period is looked up only when the job references one. The project list and
     * status are appended either way.
     */
    private void createStorePeriodPerformanceMessage(JobService js, PRequest preq, JobStatus status, ServiceEvent evt) throws PhoenixException {
        ObjectId finPeriodId = js.getFinancialPeriodId();
        if(finPeriodId != null) {
            FinancialPeriod finPeriod = loadFinancialPeriod(preq, finPeriodId);
            appendFinancialPeriod(finPeriod, evt);
        }
        loadAppendProjectList(js, preq, evt);
        appendStatus(status, evt);
    }
    
    /**
     * Turns the comma-separated project list into ids and never returns an empty array. For
     * example, " 12, 7,x " gives [12, 7]: "x" is logged at info level and skipped. A null or blank
     * list, or one with no valid number, gives null, which is passed straight to loadProjects.
     */
    private ObjectId[] extractProjectIds(JobService js) throws PhoenixException {
        String sProjectList = js.getProjectList();
        if(sProjectList == null || StrUtil.isEmpty(sProjectList.trim())) {
            return null;
        }
        sProjectList = sProjectList.trim();
        String[] projIdStrs = sProjectList.split(",");
        if(projIdStrs == null || projIdStrs.length == 0) {
            return null;
        }
        List<ObjectId> objIds = new ArrayList<ObjectId>();
        for(String projIdStr : projIdStrs) {
            try
            {
                int id = Integer.parseInt(projIdStr.trim());
                objIds.add(new ObjectId(id));
            } catch (NumberFormatException ex) {
                LoggerFactory.getLogger(JobEventBuilder.class).info("Invalid project id " + projIdStr + " in project list: " + sProjectList, ex);
            }
        }
        if(objIds.isEmpty()) {
            return null;
        }
        return objIds.toArray(new ObjectId[objIds.size()]);
    }   
    
    /**
     * Project entries are numbered from 0 in the order loadProjects returns them. Status is left
     * to the calling builder, so it is appended even when no project loads.
     */
    private void loadAppendProjectList(JobService js, PRequest preq, ServiceEvent evt) throws PhoenixException {
        //Load the projects in project list - could be multiple
        ObjectId[] projIds = extractProjectIds(js);
        Projwbs[] projs = loadProjects(preq, projIds);
        if(projs == null || projs.length == 0) {
            return;
        }
        int i = 0;
        for(Projwbs proj : projs) {
            appendProject(proj, evt, i);
            ++i; 
        }        
    }
    
    /**
     * Writes three keys per project with the index as suffix, e.g. index 1 gives
     * "ProjectShortName:1", "Name:1" and "ProjectId:1", so several projects fit in one flat
     * property set. It is protected, so subclasses can change the per-project keys.
     */
    protected void appendProject(Projwbs proj, ServiceEvent evt, int index) throws PhoenixException {
        evt.addProperty("ProjectShortName:" + index, proj.getProjectShortName());
        evt.addProperty("Name:" + index, proj.getName());
        evt.addProperty("ProjectId:" + index, proj.getProjectId());
    }

    /**
     * The period's ObjectId is published under the key FinancialPeriodObjectId, not
     * FinancialPeriodId.
     */
    private void appendFinancialPeriod(FinancialPeriod fp, ServiceEvent evt) throws PhoenixException {
        evt.addProperty("FinancialPeriodEndDate", fp.getFinancialPeriodEndDate());
        evt.addProperty("FinancialPeriodName", fp.getFinancialPeriodName());
        evt.addProperty("FinancialPeriodObjectId", fp.getFinancialPeriodId());
        evt.addProperty("FinancialPeriodStartDate", fp.getFinancialPeriodStartDate());
    }
    
    /**
     * Accepts only "Y" or "N" in either case, mapped to true or false. Null, empty or any other
     * value throws instead of defaulting.
     */
    private void appendSyncFactor(JobService js, ServiceEvent evt) throws PhoenixException {
        Boolean factor;
        String syncOTFactor = js.getSyncOTFactor();
        if("Y".equalsIgnoreCase(syncOTFactor)) {
            factor = true;
        } else if("N".equalsIgnoreCase(syncOTFactor)) {
            factor = false;
        }
        else {
            throw new PhoenixException("Job missing flag SyncOTFactor");
        }
        evt.addProperty("SyncOTFactor", factor);
    }
    /**
     * The data date is added as loaded, with no null check here.
     */
    private void appendDataDate(JobService js, ServiceEvent evt) throws PhoenixException {
        Date dataDate = js.getDataDate();
        evt.addProperty("DataDate", dataDate);
    }
    
    /**
     * Opens its own transaction from the shared request instead of reusing the one createEvent
     * used for the job load.
     */
    private FinancialPeriod loadFinancialPeriod(PRequest preq, ObjectId finPeriodId) throws PhoenixException {
        PTransaction pTran = PTransactionFactory.createPTransaction(preq, false);
        ServerDAO<FinancialPeriod> finPeriodDAO = ServerDAOFactory.getInstance().getDAO(FinancialPeriod.class);
        return finPeriodDAO.load(pTran, FINANCIAL_PERIOD_LOAD_FIELDS, finPeriodId);
    }
}
