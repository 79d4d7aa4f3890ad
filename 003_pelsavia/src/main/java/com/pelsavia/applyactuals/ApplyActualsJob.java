/*
 * Runs apply actuals for each project in the job info inside one remote transaction, with events
 * disabled on the request. run opens the transaction and builds a PTransaction flagged for apply
 * actuals. For each project it loads a narrow set of project fields and stamps the recalc and
 * apply-actuals dates. It then streams activities from an ActivityReader through a chain of eight
 * processors into an ActivityWriter. A failure anywhere rolls back the single transaction, so
 * every project's changes commit together or none do. setDbId and setJobInfo must be called before
 * run, because run reads both fields.
 */
package com.pelsavia.applyactuals;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.processor.AssignmentProcessor;
import com.pelsavia.applyactuals.processor.AutocomputeProcessor;
import com.pelsavia.applyactuals.processor.CompositeProcessor;
import com.pelsavia.applyactuals.processor.CostProcessor;
import com.pelsavia.applyactuals.processor.CurveProcessor;
import com.pelsavia.applyactuals.processor.MoveRemainingStartProcessor;
import com.pelsavia.applyactuals.processor.PostRecalcProcessor;
import com.pelsavia.applyactuals.processor.PreAssignmentProcessor;
import com.pelsavia.applyactuals.processor.PreRecalcProcessor;
import com.pelsavia.applyactuals.processor.RecalcProcessor;
import com.pelsavia.applyactuals.model.Activity2;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.RemoteTransactionManager;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.ProjProp;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.ProjPropType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.sql.Date;

public class ApplyActualsJob
{
    private final PrimLogger log = LogFactory.getLogger(ApplyActualsJob.class);

    /**
     * Turned into a string to name the database on the PRequest; it stays 0 if setDbId is never
     * called.
     */
    private int dbId;
    /**
     * Supplies the user id, project list, recurrence type, optional respect-duration flag and the
     * message log that every step writes to.
     */
    private ApplyActualsInfo jobInfo;

    /**
     * Commits only once, after the last project; an error in any project rolls back the work
     * already done for earlier projects as well. Every Throwable is logged and rethrown wrapped in
     * ApplyActualsException.
     */
    public void run() throws ApplyActualsException
    {
        PRequest request = new PRequest(String.valueOf(this.dbId), new ObjectId(this.jobInfo.getUserId()), new ObjectId(-1));

        // The flag is set before the request is used to begin the transaction and to create the
        // PTransaction, so both see it.
        disableEvents(request);

        RemoteTransactionManager manager = RemoteTransactionManager.getInstance();
        // Declared outside the try so that the catch block can pass it to rollbackTransaction.
        RemoteTXId txId = null;
        try
        {
            txId = manager.beginRemoteTransaction(request);
            // The id is attached to the request before createTransaction builds the PTransaction
            // from that same request.
            request.setTransactionId(txId);

            PTransaction transaction = createTransaction(request);
            // Cleared once per job, before any project is read, so calendars are loaded again
            // within this transaction.
            transaction.getGlobalCache().clearCalendarPool();

            for (ProjectActualsInfo projectInfo : this.jobInfo.getProjects())
            {
                // The separator marks where one project's messages begin in the shared log.
                this.jobInfo.getMessageLog().addSeparator();

                Projwbs project = loadProject(transaction, projectInfo.getProjectId());

                this.jobInfo.getMessageLog().addMessage("Running Apply Actuals for project : " + project.getName());
                applyActualsToProject(transaction, projectInfo, project);
                this.jobInfo.getMessageLog().addMessage("Completed Apply Actuals for project : " + project.getName());
            }

            manager.commitTransaction(txId);
        }
        catch (Throwable error)
        {
            // A rollback failure is only logged, so the exception rethrown below is still the
            // original error rather than the rollback's.
            try
            {
                manager.rollbackTransaction(txId);
            }
            catch (PhoenixException rollbackError)
            {
                logError("Rollback failed", rollbackError);
            }

            logError("Error running ApplyActualsTask: ", error);
            throw new ApplyActualsException("Error running ApplyActualsTask: ", error);
        }
    }

    /**
     * Creates the options holder when the request has none, so the flag is never set on a null
     * object.
     */
    private void disableEvents(PRequest request)
    {
        PRequestOptions reqOptions = request.getRequestOptions();
        if (reqOptions == null)
        {
            reqOptions = new PRequestOptions();
            request.setRequestOptions(reqOptions);
        }

        reqOptions.setOption(PRequestOptionItem.EVENTS_DISABLED, Boolean.TRUE);
    }

    /**
     * Sends the full exception to the logger and a short form to the job's message log. The short
     * form is message followed directly by e.getMessage() with no separator, so callers end their
     * text with ": " where they want one.
     */
    private void logError(String message, Throwable e)
    {
        this.log.error(message, e);
        this.jobInfo.getMessageLog().addMessage(message + e.getMessage());
    }

    private void applyActualsToProject(PTransaction transaction, ProjectActualsInfo info, Projwbs project) throws ApplyActualsException, PhoenixException, Exception
    {
        // A fresh business object with the same WBS id, which receives only the two dates written
        // below. The loaded project object keeps its other fields for the reader.
        Projwbs updatedProject = ServerBOCreator.createBusinessObject(Projwbs.class, project.getWbsId());

        // Jobs with recurrence ENABLED always replace the stored date with the project's own data
        // date. Other jobs keep a supplied date and fall back to the project's only when none is
        // given. The chosen date is written back into info, which later steps then read.
        if ( (info.getDataDate() == null) || (this.jobInfo.getJobRecurringType() == JobRecurringType.ENABLED) )
        {
            info.setDataDate(project.getProjectDataDate());
        }
        this.jobInfo.getMessageLog().addMessage("Data date : " + info.getDataDate().toString());

        // The loaded project is updated too, because this object, not updatedProject, is handed to
        // the reader.
        project.setProjectLastRecalcDate(new java.sql.Date(info.getDataDate().getTime()));

        updatedProject.setProjectLastRecalcDate(new java.sql.Date(info.getDataDate().getTime()));
        // The apply-actuals date is the current clock time, not the data date.
        updatedProject.setLastApplyActualsDate(new java.sql.Date(System.currentTimeMillis()));

        // The project row is updated before any activity is processed. It shares the job's
        // transaction, so a later failure rolls it back as well.
        ServerDAOFactory.getInstance().getDAO(Projwbs.class).update(transaction, updatedProject);

        GlobalPreferences globalPreferences = transaction.getGlobalCache().getGlobalPreferences(transaction);

        ActivityReader reader = new ActivityReader();
        reader.setTransaction(transaction);
        reader.setProject(project);
        reader.setDataDate(info.getDataDate());
        reader.setTimesheetApprovalLevels(globalPreferences.getTSApprovalLevels());

        // Resolved per project, because WEBASAP jobs may read a project-specific setting.
        boolean respectDurationType = resolveRespectDurationType(transaction, info.getProjectId());

        // The chain is rebuilt for each project, since the data date and respect-duration flag can
        // differ between projects.
        RecalcProcessor compositeProcessor = buildProcessorChain(globalPreferences, info.getDataDate(), respectDurationType);

        ActivityWriter writer = new ActivityWriter();
        writer.setTransaction(transaction);

        // Each activity runs through the whole chain and is written before the next one is read;
        // the loop ends when readNext returns null.
        for (Activity2 activity = reader.readNext(); activity != null; activity = reader.readNext())
        {
            Activity2 modifiedActivity = compositeProcessor.process(activity);
            writer.write(modifiedActivity);
        }
    }

    /**
     * An explicit job value always wins. Only a WEBASAP job with no job value falls back to the
     * first ProjProp row of the APPLYACTUALS type for this project. If no row exists, the result
     * stays false.
     */
    private boolean resolveRespectDurationType(PTransaction transaction, int projectId) throws PhoenixException
    {
        boolean respectDurationType = getRespectDurationType2();
        if ( (this.jobInfo.getJobRecurringType() == JobRecurringType.WEBASAP) && (this.jobInfo.getRespectDurationType() == null) )
        {
            PrmBindParam asapType = new PrmBindParam(12, ProjPropType.APPLYACTUALS.toString());
            PrmBindParam projIdParam = new PrmBindParam(4, projectId);
            // The placeholders are bound in array order: project id first, then property type.
            String asapFilter = "ProjectId = ? and ProjPropType = ?";
            String flds = "PropValue, RespectDurationType";
            ProjProp[] asapProjProp = (ProjProp[])ServerDAOFactory.getInstance().getDAO(ProjProp.class).load(transaction, flds, asapFilter, new PrmBindParam[] { projIdParam, asapType });

            if ( (asapProjProp != null) && (asapProjProp.length > 0) )
            {
                // Only the first returned row is used, even when several match.
                respectDurationType = asapProjProp[0].getRespectDurationType();
            }
        }
        return respectDurationType;
    }

    /**
     * A null job setting counts as false.
     */
    private boolean getRespectDurationType2()
    {
        boolean result = false;
        if (this.jobInfo.getRespectDurationType() != null)
        {
            result = this.jobInfo.getRespectDurationType().booleanValue();
        }
        return result;
    }

    /**
     * Flags the request carried by the transaction with APPLY_ACTUALS, creating its options object
     * when it is missing, as disableEvents does.
     */
    private PTransaction createTransaction(PRequest request) throws PhoenixException
    {
        PTransaction transaction = PTransactionFactory.createPTransaction(request, true, true);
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
     * Each processor receives only the settings it uses: the data date, week start day, approval
     * levels and the respect-duration flag. It gets them from the arguments and from global
     * preferences.
     */
    private RecalcProcessor buildProcessorChain(GlobalPreferences globalPreferences, java.util.Date dataDate, boolean respectDurationType) throws PhoenixException
    {
        CompositeProcessor compositeProcessor = new CompositeProcessor();

        RecalcProcessor preRecalcProcessor = new PreRecalcProcessor();
        PreAssignmentProcessor preAssignmentProcessor = new PreAssignmentProcessor();
        preAssignmentProcessor.setWeekStartDay(globalPreferences.getWeekStartDay());

        AssignmentProcessor assignmentProcessor = new AssignmentProcessor();
        assignmentProcessor.setDataDate(dataDate);
        assignmentProcessor.setTimesheetApprovalLevels(globalPreferences.getTSApprovalLevels());
        assignmentProcessor.setRespectDurationType(respectDurationType);
        assignmentProcessor.setWeekStartDay(globalPreferences.getWeekStartDay());

        AutocomputeProcessor autocomputeProcessor = new AutocomputeProcessor();
        autocomputeProcessor.setDataDate(dataDate);

        MoveRemainingStartProcessor moveRemainingStartProcessor = new MoveRemainingStartProcessor();
        moveRemainingStartProcessor.setDataDate(dataDate);

        CurveProcessor curveProcessor = new CurveProcessor();
        curveProcessor.setWeekStartDay(globalPreferences.getWeekStartDay());

        RecalcProcessor postRecalcProcessor = new PostRecalcProcessor();

        CostProcessor costProcessor = new CostProcessor();
        costProcessor.setDataDate(dataDate);

        // Processors are registered in this sequence: pre-recalc, pre-assignment, assignment,
        // autocompute, move-remaining-start, curve, post-recalc, then cost.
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
     * Matches the project id with both flags equal to 'Y'. It returns the first row, or null when
     * no row matches. A DAO failure is logged and rethrown as ApplyActualsException.
     */
    private Projwbs loadProject(PTransaction transaction, int projectId) throws ApplyActualsException
    {
        String filter = "ProjectId = ? and ProjectFlag = ? and ProjectProjectFlag = ?";
        PrmBindParam[] params = { new PrmBindParam(4, projectId), new PrmBindParam(1, 'Y'), new PrmBindParam(1, 'Y') };
        try
        {
            // Only these fields are loaded. Any Projwbs getter used later on the returned object,
            // such as getName, getProjectDataDate or getWbsId, needs its field in this list.
            String fields = ProjwbsDef.FLD_WbsId + ",";
            fields = fields + ProjwbsDef.FLD_ProjectId + ",";
            fields = fields + ProjwbsDef.FLD_ProjectLastRecalcDate + ",";
            fields = fields + ProjwbsDef.FLD_ProjectPhysicalPctCptUseSteps + ",";
            fields = fields + ProjwbsDef.FLD_ProjectAllowCompleteFlag + ",";
            fields = fields + ProjwbsDef.FLD_ProjectDefaultCostPerQty + ",";
            fields = fields + ProjwbsDef.FLD_ProjectLinkRemainingToPlanned + ",";
            fields = fields + ProjwbsDef.FLD_ProjectSetPlannedToRemaining + ",";
            fields = fields + ProjwbsDef.FLD_ProjectChngEffCmpPctFlag + ",";
            fields = fields + ProjwbsDef.FLD_ProjectActualThisPeriod + ",";
            fields = fields + ProjwbsDef.FLD_ProjectAddActualToRemaining + ",";
            fields = fields + ProjwbsDef.FLD_ProjectPlannedStart + ",";
            fields = fields + ProjwbsDef.FLD_Name + ",";
            fields = fields + ProjwbsDef.FLD_ProjectDataDate + ",";
            fields = fields + ProjwbsDef.FLD_LastApplyActualsDate;
            Projwbs[] projects = (Projwbs[])ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction, fields, filter, params);

            return (projects != null) && (projects.length > 0) ? projects[0] : null;
        }
        catch (PhoenixException e)
        {
            logError("Failed loading project " + projectId, e);
            throw new ApplyActualsException("Failed loading project " + projectId, e);
        }
    }

    public void setDbId(int dbId)
    {
        this.dbId = dbId;
    }

    public void setJobInfo(ApplyActualsInfo jobInfo)
    {
        this.jobInfo = jobInfo;
    }
}
