/*
 * Runs apply-actuals for each project in the job settings. Each project gets its own remote
 * transaction, with event publishing turned off and the APPLY_ACTUALS request option set. For each
 * project it loads a narrow set of project columns and stores the data date as the last recalc
 * date. It then pulls activities one at a time from ApplyActualsLoader, passes each through a
 * fixed chain of eight processors, and hands the result to ApplyActualsSaver. A failed project is
 * rolled back and logged while the loop moves on; if any project failed, the run ends in
 * COMPLETEDWITHERRORS and throws. setDbId and setJobInfo must be called before applyActuals, which
 * reads both fields.
 */
package com.pelsavia.applyactuals;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.calc.ActivityProcessor;
import com.pelsavia.applyactuals.calc.ActualCompletionProcessor;
import com.pelsavia.applyactuals.calc.AssignmentActualsApplier;
import com.pelsavia.applyactuals.calc.AutoComputeActualsProcessor;
import com.pelsavia.applyactuals.calc.CompositeProcessor;
import com.pelsavia.applyactuals.calc.CostProcessor;
import com.pelsavia.applyactuals.calc.FullActualsApplier;
import com.pelsavia.applyactuals.calc.RemainingProfileProcessor;
import com.pelsavia.applyactuals.calc.RestartDateProcessor;
import com.pelsavia.applyactuals.calc.TimesheetActualsApplier;
import com.pelsavia.applyactuals.model.ActivityActuals;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.RemoteTransactionService;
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
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;

import java.sql.Date;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * The main ApplyActuals task.
 * Responsible for iterating the list of projects that should have ApplyActuals run against them.
 * Calls on ApplyActualsLoader to load the activity data, passes the activities through the ActivityProcessor and on to the ApplyActualsSaver
 * which persists them in the DB.
 */
public class ApplyActualsTask {

    private final PrimLogger logger = LogFactory.getLogger(ApplyActualsTask.class);
    /**
     * Database id, passed as a string both as the global cache key and to every PRequest.
     */
    private int dbId;
    /**
     * Supplies the project list, user id, recurring type and optional respect-duration-type flag,
     * and receives the failed-project count.
     */
    private ApplyActualsJobSettings jobInfo;

    /**
     * Shared by every project in the run; collects all log entries under the project_details
     * section and holds the final job status.
     */
    private final JobServiceResult result;

    public ApplyActualsTask(JobServiceResult result) {
        this.result = result;
    }

    public void applyActuals() throws ApplyActualsException {

        RemoteTransactionService manager = RemoteTransactionService.getInstance();
        // Declared outside the loop so the catch block can hand the current id to
        // rollbackTransaction.
        RemoteTXId txId = null;

        boolean hasFailure = false;
        // Drives the separator entry, which is written before every project except the first,
        // whether the previous project succeeded or failed.
        boolean firstProject = true;
        List<String> failedProjects = new ArrayList<String>();
        // Records the number of projects up front, before any of them is processed.
        result.setSectionAttr("logs.sections.project_details", "size", String.valueOf(jobInfo.getProjects().size()));

        // Clear the calendar pool of the global cache before processing the projects.
        GlobalCacheContainer.getGlobalCache(String.valueOf(dbId)).clearCalendarPool();

        // Projects are independent: each commits or rolls back on its own, so a failure never
        // undoes projects already committed.
        for (ApplyActualsProject projectInfo : jobInfo.getProjects()) {
            if (!firstProject) {
                result.appendLog(new LogMessage.SeparatorLogMessage(), "logs.sections.project_details");
            }
            try {
                PRequest request = new PRequest(String.valueOf(dbId), new ObjectId(jobInfo.getUserId()), new ObjectId(-1));
                // disable event publishing for this request
                disableEvents(request);
                // The transaction id is stored on the request before createTransaction builds the
                // PTransaction from that request.
                txId = manager.beginTransaction(request);
                request.setTransactionId(txId);
                PTransaction transaction = createTransaction(request);

                // If no matching project row exists, loadProject returns null, so the getName call
                // below throws and the project is counted as failed through the catch.
                Projwbs project = loadProject(transaction, projectInfo.getProjectId());

                // log entry for applying actuals project
                LogMessage msg = new LogMessage("logs.apply_actuals.project_name", project.getName());
                msg.setAttribute("weight", "1");
                result.appendLog(msg, "logs.sections.project_details");

                applyProject(transaction, projectInfo, project);
                // Commits only after every activity of the project has been processed and saved by
                // applyProject.
                manager.commitTransaction(txId);
                firstProject = false;
            } catch (Throwable ex) {
                try {
                    // A failed rollback is only logged, not rethrown, so the original failure is
                    // still recorded and the loop goes on.
                    manager.rollbackTransaction(txId);
                } catch (PhoenixException pe) {
                    logger.error("Failed rolling back the transaction", pe);
                }
                hasFailure = true;
                firstProject = false;

                result.appendLog(new LogMessage("logs.apply_actuals.status", "logs.apply_actuals.status_failed",
                        true, LogMessage.Type.STRING), "logs.sections.project_details");
                result.appendLog(new LogMessage("logs.error", ex.getMessage(),  false, LogMessage.Type.STRING),
                        "logs.sections.project_details");

                logger.error("logs.apply_actuals.error_running_applyactualstask ProjectId: "
                        + projectInfo.getProjectId(), ex);
                failedProjects.add(String.valueOf(projectInfo.getProjectId()));
            }
        }
        // Status and success are set, and the failed count stored on jobInfo, before the exception
        // is thrown, so callers can still read them.
        if (hasFailure) {
            result.setStatus(JobStatus.COMPLETEDWITHERRORS);
            result.setSuccess(true);
            jobInfo.setFailedProjectsCount(failedProjects.size());
            throw new ApplyActualsException("");
        }
        // Reached only when no project failed.
        result.setStatus(JobStatus.COMPLETE);
    }

    /**
     * Creates the options holder when the request has none, so setting EVENTS_DISABLED never hits
     * a null.
     */
    private void disableEvents(PRequest request) {
        PRequestOptions reqOptions = request.getRequestOptions();
        if(reqOptions == null){
            reqOptions = new PRequestOptions();
            request.setRequestOptions(reqOptions);
        }
        reqOptions.setOption(PRequestOptionItem.EVENTS_DISABLED,  Boolean.TRUE);
    }

    private void applyProject(PTransaction transaction, ApplyActualsProject projectInfo,
            Projwbs project) throws ApplyActualsException, PhoenixException, Exception {
        // A separate business object keyed by the project's WbsId; only the two dates set below
        // are put on it before the DAO update.
        Projwbs updatedProject = ServerBOCreator.createBusinessObject(Projwbs.class, project.getWbsId());
        // The project's own data date replaces the job's when the job gave none or the job is
        // recurring (ENABLED); for example, a recurring job always uses the project's current data
        // date.
        if ( projectInfo.getDataDate() == null || jobInfo.getRecurringType() == JobRecurringType.ENABLED) {
        	projectInfo.setDataDate(project.getProjectDataDate());
        }

        result.appendLog(new LogMessage("logs.apply_actuals.data_date", Long.valueOf(projectInfo.getDataDate().getTime()),
                false, LogMessage.Type.DATETIME), "logs.sections.project_details");

        //store data date for last update
        project.setProjectLastRecalcDate(new java.sql.Date(projectInfo.getDataDate().getTime()));
        // Both the in-memory project handed to the loader and the object saved to the database get
        // the same last recalc date.
        updatedProject.setProjectLastRecalcDate(new java.sql.Date(projectInfo.getDataDate().getTime()));
        // Unlike the recalc date, this records the wall-clock time of the run, not the data date.
        updatedProject.setLastApplyActualsDate(new java.sql.Date(System.currentTimeMillis()));

        ServerDAOFactory.getInstance().getDAO(Projwbs.class).update(transaction, updatedProject);

        ActivityActuals activity;

        GlobalPreferences globalPreferences =
                transaction.getGlobalCache().getGlobalPreferences(transaction);

        ApplyActualsLoader reader = new ApplyActualsLoader();
        reader.setTransaction(transaction);
        reader.setProject(project);
        reader.setDataDate(projectInfo.getDataDate());
        reader.setTsApprovalLevels(globalPreferences.getTSApprovalLevels());

        // Resolved once per project and baked into the processor chain built next.
        boolean respectDurationType = resolveRespectDurationType(transaction, projectInfo.getProjectId());

        // One chain is built per project and reused for all of that project's activities.
        ActivityProcessor compositeProcessor = buildProcessor(globalPreferences, projectInfo.getDataDate(), respectDurationType);

        ApplyActualsSaver writer = new ApplyActualsSaver();
        writer.setTransaction(transaction);

        // The loader returns null when no activities remain, which ends the loop.
        activity = reader.nextItem();
        while (activity != null) {
            try {
                writer.saveItem(compositeProcessor.process(activity));
                activity = reader.nextItem();
            } catch (Exception ex) {
                String activityName = null;
                if (activity != null) {
                    activityName = activity.getActivityType();
                }
                result.appendLog(new LogMessage("logs.apply_actuals.error_activity", new String[] {activityName},
                        ex.getMessage(),  false, LogMessage.Type.STRING), "logs.sections.project_details");
                throw ex;
            }
        }

        result.appendLog(new LogMessage("logs.apply_actuals.status", "logs.apply_actuals.status_success",
                true, LogMessage.Type.STRING), "logs.sections.project_details");

    }


    /**
     * Starts from the job's explicit flag, or false when it is null. Only WEBASAP jobs with no
     * explicit flag use the flag stored in the project's APPLYACTUALS property row; if no such row
     * exists, the result stays false.
     */
    private boolean resolveRespectDurationType(PTransaction transaction,
            int projectId) throws PhoenixException {
        boolean respectDurationType = respectDurationTypeSetting();
        // ASAP jobs without an explicit setting use the value stored on the project's property
        if(jobInfo.getRecurringType() == JobRecurringType.WEBASAP && jobInfo.getRespectDurationType() == null){
            
            PrmBindParam asapType = new PrmBindParam(Types.VARCHAR, ProjPropType.APPLYACTUALS.toString());
            PrmBindParam projIdParam = new PrmBindParam(Types.INTEGER, projectId);
            // Loads the project's APPLYACTUALS property rows; when there are several, only the
            // first row's RespectDurationType is used.
            ProjProp[] asapProjProp = ServerDAOFactory.getInstance().getDAO(ProjProp.class)
                    .load(transaction, "PropValue, RespectDurationType",
                    "ProjectId = ? and ProjPropType = ?", new PrmBindParam[] {projIdParam,
                    asapType});
            if(asapProjProp != null && asapProjProp.length > 0){
                respectDurationType = asapProjProp[0].getRespectDurationType();    
            }
        }
        return respectDurationType;
    }
    
    /**
     * A null job flag is treated as false.
     */
    private boolean respectDurationTypeSetting(){
        boolean result = false;
        if(jobInfo.getRespectDurationType() != null){
            result = (jobInfo.getRespectDurationType()).booleanValue();
        }
        return result;
    }

    /**
     * The option is set on the transaction's own request, which is created if missing, so
     * processors that read the transaction's request options see APPLY_ACTUALS.
     */
    private PTransaction createTransaction(PRequest request) throws PhoenixException {
        PTransaction transaction = PTransactionFactory.createPTransaction(request,
                true, true);
        PRequestOptions options = transaction.getRequest().getRequestOptions();
       if (options == null)
       {
           options = new PRequestOptions();
           transaction.getRequest().setRequestOptions(options);
       }
       options.setOption(PRequestOptionItem.APPLY_ACTUALS, Boolean.TRUE);

        return transaction;
    }
    /**
     * Build the chain of activity processors and link them through a CompositeProcessor
     *
     * @param globalPreferences GlobalPreferences instance for the DB
     * @param dataDate The data date for the project
     * @param respectDurationType Whether the assignment processor respects the duration type
     */
    private ActivityProcessor buildProcessor(GlobalPreferences globalPreferences,
                                             java.util.Date dataDate,
                                             boolean respectDurationType)
            throws PhoenixException {
        // Each processor is configured first and then registered in one fixed sequence at the end
        // of the method.
        CompositeProcessor compositeProcessor = new CompositeProcessor();

        // TimesheetActualsApplier is added first to the chain

        ActivityProcessor preRecalcProcessor = new TimesheetActualsApplier();

        ActualCompletionProcessor preAssignmentProcessor = new ActualCompletionProcessor();
        // The week start day from global preferences is given to the completion, assignment and
        // remaining-profile processors alike.
        preAssignmentProcessor.setWeekStartDay(globalPreferences.getWeekStartDay());

        AssignmentActualsApplier assignmentProcessor = new AssignmentActualsApplier(); 
        // The assignment, auto-compute, restart-date and cost processors all receive the same
        // project data date.
        assignmentProcessor.setDataDate(dataDate);
        assignmentProcessor.setApprovalLevels(globalPreferences.getTSApprovalLevels());
        assignmentProcessor.setRespectDurationType(respectDurationType);
        assignmentProcessor.setWeekStartDay(globalPreferences.getWeekStartDay());

        AutoComputeActualsProcessor autocomputeProcessor = new AutoComputeActualsProcessor();
        autocomputeProcessor.setDataDate(dataDate);

        RestartDateProcessor moveRemainingStartProcessor = new RestartDateProcessor();
        moveRemainingStartProcessor.setDataDate(dataDate);

        RemainingProfileProcessor curveProcessor = new RemainingProfileProcessor();
        curveProcessor.setWeekStartDay(globalPreferences.getWeekStartDay());

        ActivityProcessor postRecalcProcessor = new FullActualsApplier();

        CostProcessor costProcessor = new CostProcessor();
        costProcessor.setDataDate(dataDate);

        compositeProcessor.addProcessor(preRecalcProcessor);
        compositeProcessor.addProcessor(preAssignmentProcessor);
        compositeProcessor.addProcessor(assignmentProcessor);
        compositeProcessor.addProcessor(autocomputeProcessor);
        compositeProcessor.addProcessor(moveRemainingStartProcessor);
        compositeProcessor.addProcessor(curveProcessor);
        compositeProcessor.addProcessor(postRecalcProcessor);
        compositeProcessor.addProcessor(costProcessor);

        return compositeProcessor;
    }

    /**
     * Load a Projwbs instance for the specified project Id
     *
     * @param transaction The PTransaction
     * @param projectId The Project Id to load
     * @return The Projwbs instance for project with the specified Id, or null if there is no such project, this is
     *                not the project or the project node
     * @throws ApplyActualsException If a PhoenixException was encountered trying to load the project
     */
    private Projwbs loadProject(PTransaction transaction, int projectId) throws ApplyActualsException {
        // Requiring both flags to be 'Y' limits the load to the project-level row of the given
        // project.
        String filter = "ProjectId = ? and ProjectFlag = ? and ProjectProjectFlag = ?";
        PrmBindParam[] params = new PrmBindParam[]{
                new PrmBindParam(Types.INTEGER, projectId),
                new PrmBindParam(Types.CHAR, 'Y'),
                new PrmBindParam(Types.CHAR, 'Y'),
        };

        try
        {
            // Builds the comma-separated column list requested from the DAO; the last entry has no
            // trailing comma.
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

            Projwbs[] projects  = ServerDAOFactory.getInstance().getDAO(Projwbs.class)
                    .load(transaction, fields, filter, params);

            // Only the first matching row is returned; no rows or a null array gives null.
            if(projects != null && projects.length > 0){
                return projects[0];
            } 
            return null;

        } catch (PhoenixException ex) {
            // Wraps the PhoenixException so callers see an ApplyActualsException that keeps the
            // original cause.
            logger.error("Failed loading project " + projectId, ex);
            throw new ApplyActualsException("Failed loading project " + projectId, ex);
        }
    }

    /**
     * Set the DB ID to analyse
     *
     * @param dbId The DB ID to process
     */
    public void setDbId(int dbId) {
        // Must be set before applyActuals, which uses it for the cache key and for each request.
        this.dbId = dbId;
    }

    /**
     * Must be set before applyActuals, which reads the project list from it straight away.
     */
    public void setJobInfo(ApplyActualsJobSettings jobInfo) {
        this.jobInfo = jobInfo;
    }
}
