/*
 * Runs an apply-actuals job over every project listed in the job info, using one remote
 * transaction per project. For each project it builds a request with events disabled and cost
 * recalculation on, opens a transaction flagged for apply actuals, loads the project and stamps
 * its recalc and apply-actuals dates. It then streams activities from a reader through a chain of
 * processors into a writer. A failing project is logged into the shared JobServiceResult, its
 * transaction is rolled back and the loop moves on to the next project. After the loop, any
 * failure sets the status to COMPLETEDWITHERRORS, records the failed count and throws. setJobInfo
 * must be called before run, because run and its helpers read m_jobInfo without null checks.
 */
package com.pelsavia.applyactuals;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.processing.ApplyActualsActivityProcessor;
import com.pelsavia.applyactuals.processing.ApplyActualsAllowCompleteFlagProcessor;
import com.pelsavia.applyactuals.processing.ApplyActualsAssignmentProcessor;
import com.pelsavia.applyactuals.processing.ApplyActualsMoveRemainingStartProcessor;
import com.pelsavia.applyactuals.processing.AutocomputeApplyActualsActivityProcessor;
import com.pelsavia.applyactuals.processing.AutocomputeApplyActualsCostProcessor;
import com.pelsavia.applyactuals.processing.AutocomputeApplyActualsManualCurveProcessor;
import com.pelsavia.applyactuals.processing.CompositeApplyActualsActivityProcessor;
import com.pelsavia.applyactuals.processing.RecalculateApplyActualsActivityPostProcessor;
import com.pelsavia.applyactuals.processing.RecalculateApplyActualsActivityPreProcessor;
import com.pelsavia.applyactuals.to.ApplyActualsActivity;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.RemoteTransactionManager;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.ProjProp;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.ProjPropType;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;

import java.sql.Date;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Task used to run Apply Actuals job on scheduler service
 * thread.
 */
public class ApplyActualsTask 
{
    
    /**
     * Job settings read by run and by every helper; it stays null until setJobInfo is called, so
     * calling run first fails on the first access.
     */
    private ApplyActualsInfo m_jobInfo;
    
    // log message key.
    private static final String ERROR_RUNNING_APPLY_ACTUALS_TASK = "logs.apply_actuals.error_running_applyactualstask";

    /**
     * Shared sink for log messages and final status; every project appends its entries to the
     * "logs.sections.project_details" section.
     */
    private final JobServiceResult m_result;

    /**
     * Constructor.
     * 
     * @param result the JobServiceResult.
     */
    public ApplyActualsTask(final JobServiceResult result)
    {
       m_result = result; 
    }
    
    /**
     * Run the Apply Actuals job on scheduler service thread.
     * 
     * @throws ApplyActualsException if any error occurs.
     */
    public void run() throws ApplyActualsException
    {
        // One manager serves the whole run; each project begins its own transaction here and then
        // commits or rolls it back.
        RemoteTransactionManager manager =
            RemoteTransactionManager.getInstance();
        
        // Declared outside the loop so that the catch block can pass it to rollbackTransaction.
        RemoteTXId txId = null;
        
        // hasFailure decides the outcome after the loop; firstProject only controls whether a
        // separator is logged before a project's entries.
        boolean hasFailure = false;
        boolean firstProject = true;
        
        // Holds failed project ids as strings; only its size is used, as the failed-project count.
        List<String> failedProjects = new ArrayList<String>(); 

        // Records the number of projects before any work is done, so three listed projects give
        // "3" even if some of them fail.
        m_result.setSectionAttr("logs.sections.project_details", "size", String.valueOf(m_jobInfo.getProjects().size()));
        
        //Flush calendar pool.
        GlobalCacheContainer.getGlobalCache().clearCalendarPool();
        
        // loop through projects
        for (ApplyActualsProjectInfo projectInfo : m_jobInfo.getProjects()) {
            // A separator goes before every project except the first; firstProject is cleared on
            // both success and failure, so a failing first project still gets separators after it.
            if(!firstProject) {
                m_result.appendLog(new LogMessage.SeparatorLogMessage(), "logs.sections.project_details");
            }
            try {
                // The request runs under the job's user id and is built fresh for each project, so
                // no options carry over between projects.
                PRequest request = new PRequest(new ObjectId(m_jobInfo.getUserId()), 
                        new ObjectId(-1)
                        );

                // This runs before manager.beginRemoteTransaction, so the request passed to it already carries
                // EVENTS_DISABLED.
                setEventsDisabled(request);
                
                // The transaction id is stored on the request so that work done through this
                // request joins the same remote transaction.
                txId = manager.beginRemoteTransaction(request);
                request.setTransactionId(txId);
                
                PRequestOptions opts = request.getRequestOptions();
                // This relies on setEventsDisabled having already created the options object if
                // the request had none.
                opts.setOption(PRequestOptionItem.RECALC_COST, Boolean.TRUE);
                
                // Wraps the request in a transaction whose options also carry APPLY_ACTUALS.
                PTransaction t = createPTransaction(request);
                
                // loadProject returns null when no row matches; project.getName() then throws a
                // NullPointerException, which the catch below records as a project failure.
                Projwbs project = loadProject(t, projectInfo.getProjectId());

                // The project name entry is tagged with weight "1".
                LogMessage msg = new LogMessage(null, project.getName());
                msg.setAttribute("weight", "1");
                m_result.appendLog(msg, "logs.sections.project_details");

                // Any exception from the activity loop propagates out of this call, which skips
                // the commit and leads to a rollback.
                runApplyActualsForProject(t, projectInfo, project);

                // Commits only after every activity has been processed and written, so a project
                // is saved as a whole or not at all.
                manager.commitTransaction(txId);
                
                firstProject = false;
            }
            catch (Throwable e) {
                // Catching Throwable means errors of any kind are logged per project instead of
                // stopping the remaining projects.
                hasFailure = true;
                
                firstProject = false;

                // Logs a failed status entry followed by the exception message, mirroring the
                // success entry that runApplyActualsForProject writes.
                m_result.appendLog(new LogMessage(
                        "logs.apply_actuals.status",
                        "logs.apply_actuals.status_failed",
                        true,
                        LogMessage.Type.STRING),
                        "logs.sections.project_details");
                
                m_result.appendLog(new LogMessage("logs.error", 
                           e.getMessage(),
                           false,
                           LogMessage.Type.STRING),
                           "logs.sections.project_details");

                m_log.error(ERROR_RUNNING_APPLY_ACTUALS_TASK + " ProjectId: " + projectInfo.getProjectId(), e);

                // The id is added only in the failure path, so the size equals the number of
                // failed projects.
                failedProjects.add(String.valueOf(projectInfo.getProjectId()));

                // A failed rollback is only logged, so the loop still continues with the next
                // project.
                try {
                    manager.rollbackTransaction(txId);
                } 
                catch (PhoenixException e1) {
                    m_log.error("Failed loading project ", e1);
                }
            }
        }
        
        // With no failures, run returns normally without touching the status.
        if (hasFailure) {
            m_result.setStatus(JobStatus.COMPLETEDWITHERRORS);
            // The job is still marked successful while its status reports errors; the failed count
            // is stored on the job info before the exception leaves run.
            m_result.setSuccess(true);
            
            m_jobInfo.setFailedProjectsCount(failedProjects.size());

            // The exception signals partial failure to the caller only after the result and counts
            // are filled in.
            throw new ApplyActualsException("");
        }
    }
    
    /**
     * Disable the activity events.
     */
    private void setEventsDisabled(PRequest request) {
        // Creates and attaches an options object when the request has none, so later setOption
        // calls on the request options have a target.
        PRequestOptions reqOptions = request.getRequestOptions();
        
        if (reqOptions == null) {
            reqOptions = new PRequestOptions();
            
            request.setRequestOptions(reqOptions);
        }
        reqOptions.setOption(PRequestOptionItem.EVENTS_DISABLED, Boolean.TRUE);
    }
    
    /**
     * Run apply actuals job on the project specified.
     * 
     * @param t the opened transaction.
     * @param info the ApplyActualsProjectInfo
     * @param project the Projwbs.
     * 
     * @throws ApplyActualsException if an error occurs.
     * @throws PhoenixException if an error is returned by the database.
     * @throws Exception if any other error occurs.
     */
    private void runApplyActualsForProject(
        PTransaction t,
        ApplyActualsProjectInfo info,
        Projwbs project
        ) throws ApplyActualsException, PhoenixException, Exception
    { 
        // A fresh object keyed by the project's WbsId receives the date changes and is handed to
        // the DAO update; the loaded project is changed only in memory.
        Projwbs updatedProject = ServerBOCreator.createBusinessObject(
            Projwbs.class, project.getWbsId());
        
        // The project's own data date is used when none was given or when the job recurs; a
        // recurring job therefore replaces any supplied date on every run. The info object is
        // modified in place.
        if(info.getDataDate() == null || m_jobInfo.getJobRecurringType() == JobRecurringType.ENABLED) {
            info.setDataDate(project.getProjectDataDate());
        }
        
        // getDataDate must be non-null here; if the project also has no data date, getTime throws
        // and the project fails.
        m_result.appendLog(new LogMessage(
                "logs.apply_actuals.data_date",
                info.getDataDate().getTime(),
                false,
                LogMessage.Type.DATETIME),
                "logs.sections.project_details");
        
        //set the project in memory.
        project.setProjectLastRecalcDate(new Date(info.getDataDate().getTime()));  
        // The last recalc date becomes the data date, while the last apply-actuals date becomes
        // the current time.
        updatedProject.setProjectLastRecalcDate(new Date(info.getDataDate().getTime()));
        updatedProject.setLastApplyActualsDate(new Date(System.currentTimeMillis()));
        
        // The update runs inside the project transaction, so it is rolled back together with the
        // activity changes on failure.
        ServerDAOFactory.getInstance().getDAO(Projwbs.class).update(t, updatedProject);
        
        // Global preferences supply the timesheet approval levels and the week start day used by
        // the reader and processors.
        GlobalPreferences globalPreferences = t.getGlobalCache().getGlobalPreferences(t);
        
        // set up the reader
        ApplyActualsActivityReaderImpl reader = new ApplyActualsActivityReaderImpl();
        
        // The reader receives the in-memory project that already carries the new last recalc date.
        reader.setTransaction(t);
        reader.setProject(project);
        reader.setNewDataDate(info.getDataDate());
        reader.setTSApprovalLevels(globalPreferences.getTSApprovalLevels());
        
        // Resolved once per project and passed only to the assignment processor.
        boolean respectDurationType = getRespectDurationType(t, info.getProjectId()); 

        // create the processor
        ApplyActualsActivityProcessor compositeProcessor =
            createProcessor(globalPreferences, info.getDataDate(), respectDurationType);
        
        // set up the writer
        ApplyActualsActivityWriterImpl writer = new ApplyActualsActivityWriterImpl();
        
        writer.setTransaction(t);
        
        // read returns null when no activities remain; the loop reads the next one only after the
        // current one has been written.
        ApplyActualsActivity activity = reader.read();
        
        // Each activity passes through the whole processor chain and the writer before the next
        // read.
        while (activity != null) {
            try {
                ApplyActualsActivity updatedActivity =
                    compositeProcessor.process(activity);    
                
                writer.write(updatedActivity);
                
                activity = reader.read();   
            } 
            catch (Exception e) {
                // Log the name of the failing activity.
                String activityName = activity.getActivityName();
                
                // The failing activity's name goes into the log, and the exception is rethrown so
                // that the whole project fails and is rolled back.
                m_result.appendLog(new LogMessage(
                        "logs.apply_actuals.error_activity",
                        new String[] {activityName},
                        e.getMessage(),
                        false,
                        LogMessage.Type.STRING),
                        "logs.sections.project_details");
                 throw e;
            }
        }
        
        // Success is logged only after every activity has been processed without an exception.
        m_result.appendLog(new LogMessage(
                "logs.apply_actuals.status",
                "logs.apply_actuals.status_success",
                true,
                LogMessage.Type.STRING),
                "logs.sections.project_details");
    }

    /**
     * Returns the RespectDurationType from the ApplyActualsInfo if it is not null,
     *      else for WEBASAP jobs gets it from the project properties
     * @param t PTransaction
     * @param projectId the project ID
     * @return respectDurationType boolean - by default false  
     * @throws PhoenixException
     */
    private boolean getRespectDurationType(PTransaction t, int projectId) 
        throws PhoenixException
    {
        // by default it is false.
        boolean respectDurationType = getRespectDurationType();
        
        // Project properties are read only for WEBASAP jobs that have no explicit value; for
        // example, an explicit TRUE is returned without a query, while WEBASAP with null uses the
        // project's APPLYACTUALS property.
        if(m_jobInfo.getJobRecurringType() == JobRecurringType.WEBASAP
                && m_jobInfo.getRespectDurationType() == null) {
            
            PrmBindParam asapType = new PrmBindParam(Types.VARCHAR, ProjPropType.APPLYACTUALS.toString());
            PrmBindParam projIdParam = new PrmBindParam(Types.INTEGER, projectId);
            
            ProjProp [] asapProjProp = ServerDAOFactory.getInstance().getDAO(ProjProp.class).load(t, 
                    "ProjPropId, PropValue, RespectDurationType", "ProjectId = ? and ProjPropType = ?", 
                    projIdParam, asapType);
            
            // With no matching property row, the value falls back to false; with several rows, the
            // first one is used.
            if(asapProjProp != null && asapProjProp.length > 0) {
                respectDurationType = asapProjProp[0].getRespectDurationType();
            }
        }
        
        return respectDurationType;
    }
    
    /**
     * @return the RespectDurationType of the job info, or false if it is not set.
     */
    private boolean getRespectDurationType() {
        // A null job value maps to false, so an unset value and an explicit FALSE behave the same.
        boolean result = false;
        
        if(m_jobInfo.getRespectDurationType() != null) {
            result = m_jobInfo.getRespectDurationType();
        }
        return result;
    }
    
    /**
     * Create the transaction with the apply actuals option set.
     * 
     * @return the transaction
     * 
     * @throws PhoenixException if an error is returned by the database when creating the transaction.
     */
    private PTransaction createPTransaction(PRequest request) throws PhoenixException
    {
        // The transaction is built from the same request, whose options already carry
        // EVENTS_DISABLED and RECALC_COST.
        PTransaction t = PTransactionFactory.createPTransaction(request, true);

        PRequestOptions options = t.getRequest().getRequestOptions();
        
        if(options == null) {
            options = new PRequestOptions();
            t.getRequest().setRequestOptions(options);
        }
        
        options.setOption(PRequestOptionItem.APPLY_ACTUALS, Boolean.TRUE);

        return t;
    }
    
    /**
     * Create the ApplyActualsProcessor.
     * 
     * @param globalPreferences the GlobalPreferences.
     * @param newDataDate the new data date.
     * @param respectDurationType the RespectDurationType.
     * 
     * @return the ApplyActualsProcessor.
     * 
     * @throws PhoenixException if an error is returned by the database.
     */
    private ApplyActualsActivityProcessor createProcessor(
        GlobalPreferences globalPreferences,
        java.util.Date newDataDate,
        boolean respectDurationType
        ) throws PhoenixException
    {
        // create the processor
        CompositeApplyActualsActivityProcessor compositeProcessor =
            new CompositeApplyActualsActivityProcessor();
        
        // create pre-recalc processor
        ApplyActualsActivityProcessor preRecalcProcessor =
            new RecalculateApplyActualsActivityPreProcessor();
        
        // Needs only the week start day, which is also given to the assignment and manual curve
        // processors.
        ApplyActualsAllowCompleteFlagProcessor preAssignmentProcessor =
            new ApplyActualsAllowCompleteFlagProcessor();
        preAssignmentProcessor.setWeekStartDay(globalPreferences.getWeekStartDay());
        
        // create assignment data processor
        ApplyActualsAssignmentProcessor assignmentProcessor =
            new ApplyActualsAssignmentProcessor();
        // The new data date goes to the assignment, autocompute, move-remaining-start and cost
        // processors.
        assignmentProcessor.setNewDataDate(newDataDate);
        assignmentProcessor.setTSApprovalLevels(globalPreferences.getTSApprovalLevels());
        assignmentProcessor.setRespectDurationType(respectDurationType);
        assignmentProcessor.setWeekStartDay(globalPreferences.getWeekStartDay());
        
        // create autocompute activity processor
        AutocomputeApplyActualsActivityProcessor autocompProcessor =
            new AutocomputeApplyActualsActivityProcessor();
            autocompProcessor.setNewDataDate(newDataDate);
        
        // create move remaining start processor
        ApplyActualsMoveRemainingStartProcessor moveRemainingStartProcessor =
            new ApplyActualsMoveRemainingStartProcessor();
            moveRemainingStartProcessor.setNewDataDate(newDataDate);

        // create manual curve processor
        AutocomputeApplyActualsManualCurveProcessor tspcProcessor =
            new AutocomputeApplyActualsManualCurveProcessor();
        tspcProcessor.setWeekStartDay(globalPreferences.getWeekStartDay());

        // create post-recalc processor
        ApplyActualsActivityProcessor postRecalcProcessor =
            new RecalculateApplyActualsActivityPostProcessor();

        // create activity costs processor
        AutocomputeApplyActualsCostProcessor actCostsProcessor =
            new AutocomputeApplyActualsCostProcessor();
            actCostsProcessor.setNewDataDate(newDataDate);

        // The add calls set the order in which the composite receives the processors: pre-recalc
        // first, then allow-complete, assignment, autocompute, move remaining start, manual curve,
        // post-recalc, and costs last.
        compositeProcessor.add(preRecalcProcessor);
        compositeProcessor.add(preAssignmentProcessor);
        compositeProcessor.add(assignmentProcessor);
        compositeProcessor.add(autocompProcessor);
        compositeProcessor.add(moveRemainingStartProcessor);
        compositeProcessor.add(tspcProcessor);
        compositeProcessor.add(postRecalcProcessor);
        compositeProcessor.add(actCostsProcessor);
    
        return compositeProcessor;
    }
    
    /**
     * Load the Projwbs.
     * 
     * @param t the PTransaction.
     * @param projectId the project ID.
     * 
     * @return the Projwbs or <code>null</code> if no Projwbs found in the database
     * with the project ID specified.
     * 
     * @throws ApplyActualsException if an error is returned by the database.
     */
    private Projwbs loadProject(PTransaction t, int projectId)
        throws ApplyActualsException
    { 
        // The job's project id is matched against the WbsId column.
        String filter = "WbsId = ?";
        
        PrmBindParam[] params = {
            new PrmBindParam(Types.INTEGER, projectId)
        };
        
        try {            
            // Only these columns are loaded; every entry ends with a comma except the last, so a
            // new field needs a comma added before it.
            String fields = ProjwbsDef.FLD_WbsId + ",";
            fields += ProjwbsDef.FLD_ProjectId + ",";
            fields += ProjwbsDef.FLD_ProjectLastRecalcDate + ",";
            fields += ProjwbsDef.FLD_ProjectPhysicalPctCptUseSteps + ",";
            fields += ProjwbsDef.FLD_ProjectAllowCompleteFlag + ",";
            fields += ProjwbsDef.FLD_ProjectDefaultCostPerQty + ",";
            fields += ProjwbsDef.FLD_ProjectLinkRemainingToPlanned + ",";
            fields += ProjwbsDef.FLD_ProjectSetPlannedToRemaining + ",";
            fields += ProjwbsDef.FLD_ProjectChngEffCmpPctFlag + ",";
            fields += ProjwbsDef.FLD_ProjectActualThisPeriod + ",";
            fields += ProjwbsDef.FLD_ProjectAddActualToRemaining + ",";
            fields += ProjwbsDef.FLD_ProjectPlannedStart + ",";
            fields += ProjwbsDef.FLD_Name + ",";
            fields += ProjwbsDef.FLD_ProjectDataDate + ",";
            fields += ProjwbsDef.FLD_ProjectAllowNegActUnitsFlag + ",";
            fields += ProjwbsDef.FLD_LastApplyActualsDate;
            
            Projwbs[] projects = ServerDAOFactory.getInstance()
                .getDAO(Projwbs.class)
                .load(t, fields, filter, params);
            
            // Only the first row is used; with no rows the method returns null instead of
            // throwing.
            if (projects != null && projects.length > 0) {
                return projects[0];
            }
        }
        catch (PhoenixException e) {
            // Database errors are logged with the project id and rethrown wrapped, so run records
            // them as a project failure.
            m_log.error("Failed loading project " + projectId, e);
            
            throw new ApplyActualsException(
                "Failed loading project " + projectId, e);
        }
            
        return null;
    }

    public ApplyActualsInfo getJobInfo()
    {
        return m_jobInfo;
    }

    /**
     * Must be called before run; run reads the project list, user id and recurring type from this
     * object.
     */
    public void setJobInfo(ApplyActualsInfo jobInfo)
    {
        m_jobInfo = jobInfo;
    }

    /**
     * An instance field initialised at construction, so it is ready in every method even though it
     * is declared last.
     */
    private final Logger m_log = LoggerFactory.getLogger(ApplyActualsTask.class);
}
