package com.pelsavia.recalccost;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.client.RowSetHelper;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.rules.engines.BODataSourceImpl;
import com.pelsavia.bo.rules.engines.RulesFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.JobServiceUtils;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.scheduler.SchedulerTaskLogic;
import com.pelsavia.scheduler.inf.SCTaskData;
import com.pelsavia.scheduler.p3e.P3SCTask;

import java.util.Arrays;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * Recalculates costs for the activities of changed scheduler tasks. Each activity is sent in its
 * own updateBatch call with its own transaction.
 */
public class RecalcActivityCostHandler extends AbstractRecalcCostHandler
{
    /** Result to which log messages will be added. */
    private final JobServiceResult m_result;


    /**
     * @param provider
     *            DB provider used to make connections.
     * @param result
     *            Result for logging purposes.
     */
    public RecalcActivityCostHandler(
            DatabasePersistenceProvider provider,
            JobServiceResult result)
    {
        m_updateProvider = provider;
        m_result = result;
    }


    /**
     * Recalculate the costs of the changed activities for all specified projects and write those changes to the
     * database.
     * 
     * @param projectIds Project IDs whose activity costs to recalculate.
     * @param tasks Scheduler tasks; only changed tasks are recalculated.
     * @throws RecalcCostException
     */
    public void recalculateActivityCosts(
            final Integer[] projectIds,
            final Map<Integer, SchedulerTaskLogic> tasks)
            throws RecalcCostException
    {
        // The user needs the required privileges on all given projects
        if (checkPermissions(projectIds))
        {
            // Names are used only in log messages. If the lookup fails, the error is logged, the
            // map stays null and the run continues with null names.
            Map<Integer, String> projectNames = null;
            try
            {
                projectNames = JobServiceUtils.getProjectNames(projectIds, m_updateProvider);
            }
            catch (Exception e)
            {
                LoggerFactory.getLogger(RecalcActivityCostHandler.class).error(
                        "Failed retrieving project names for ids: " + Arrays.toString(projectIds), e);
            }

            for (int i = 0; i < projectIds.length; ++i)
            {
                if (i > 0)
                {
                    // The separator goes between projects, never before the first one.
                    m_result.appendLog(new LogMessage.SeparatorLogMessage(), "logs.sections.project_details");
                }
                // A RecalcCostException from one project ends the loop, so later projects are not
                // processed.
                loadAndUpdateData(projectIds[i], projectNames, tasks);
                
            }
        }
        else
        {
            throw new RecalcCostException(
                    "Recalculate Activity Costs could not take place as the user did not have correct privileges on all open projects."
                            + Arrays.toString(projectIds));
        }
    }


    /**
     * For a given project, load and update the activities of the changed tasks.
     * 
     * @param projectId Project ID to load data for.
     * @param projectNames Optional map of Project ID to project name (only used for better logging)
     * @param tasks Scheduler tasks whose activities may need updating.
     * @throws RecalcCostException If any errors occur while performing this operation.
     */
    private void loadAndUpdateData(
        Integer projectId,
        Map<Integer, String> projectNames,
        Map<Integer, SchedulerTaskLogic> tasks)
            throws RecalcCostException
    {
        String projectName = null;
        if (projectNames != null)
        {
            projectName = projectNames.get(projectId);
        }
        PTransaction transaction = null;

        try
        {
            transaction = m_updateProvider.getReadOnlyTransaction();
            // The same tasks map is walked for every project id. Nothing here filters tasks by
            // projectId, which only goes into messages.
            for(SchedulerTaskLogic tl:tasks.values()){
                final SCTaskData task = tl.getTaskData();
                // This cast requires every task's data to be a P3SCTask. Any other type throws,
                // and the catch below rewraps the error.
                P3SCTask t = (P3SCTask)task;
                // Skip non-changed tasks
                if(!t.isChanged())
                    continue;
                Activity activity = EngineUtils.getActivity(transaction,new ObjectId(t.getTaskID()));
                // Tasks with no matching activity are skipped silently.
                if(activity!=null)
                {
                    // Writes the activity's current currency id back into it, as the assignment
                    // and expense handlers do, so currency data comes back on the update rowset.
                    activity.setValue(53, activity.getCurrencyId(), true);
                    PrmRowSet updateRowSet = activity.getCurrentPrmRowSet();
                    updateBatch(updateRowSet, projectId);
                }
            }

        }
        catch (Exception ex)
        {
            // Every failure is rewrapped here, including a RecalcCostException from updateBatch,
            // which becomes the cause.
            throw new RecalcCostException("Error in recalculating costs for multicurrency"+projectId, ex);
        }
        finally
        {
            if (transaction != null)
            {
                DBCloserUtils.close(transaction.getConnection());
            }
        }

        // Reached only when the project finishes without an exception.
        m_result.appendLog(new LogMessage("logs.recalc_assign.done_running_for", projectName),
                "logs.sections.project_details");
    }


    /**
     * Update the activities in the provided {@code updatedRowSet}.
     * 
     * @param updatedRowSet Activities to update.
     * @param projectId Project ID to which activities apply.
     * @throws RecalcCostException If any errors occur while performing this operation.
     */
    private void updateBatch(
            final PrmRowSet updatedRowSet,
            final int projectId)
            throws RecalcCostException
    {
        PTransaction pTransaction = null;
        try
        {
            pTransaction = m_updateProvider.getTransaction();
            // The options go on this writable transaction's request before the update runs. Events
            // are disabled, and cost recalculation is switched on.
            final PRequestOptions opts = new PRequestOptions(PRequestOptionItem.SERVICE_UPDATE, Boolean.TRUE);
            opts.setOption(PRequestOptionItem.RECALC_COST, Boolean.TRUE);
            opts.setOption(PRequestOptionItem.EVENTS_DISABLED, Boolean.TRUE);
            pTransaction.getRequest().setRequestOptions(opts);

            // Need to remove the hours per period fields if present
            for (String s : HOURS_PER_PERIOD_FIELDS)
            {
                if (updatedRowSet.columnExists(s))
                {
                    updatedRowSet.removeColumn(s);
                }
            }
            RulesFactory.getRulesExecutor(ActivityDef.ACTIVITY_BO_NAME).updateBatch(RowSetHelper
                    .rowSetToServerBusinessObjects(pTransaction, ActivityDef.ACTIVITY_DEF, updatedRowSet),
                    new BODataSourceImpl(pTransaction));
        }
        catch (PhoenixException e)
        {
            throw new RecalcCostException(
                    "Recalculate MultiCurrency Cost Service failed to update activities for project " + projectId, e);
        }
        catch (Exception e)
        {
            throw new RecalcCostException(
                    "Recalculate MultiCurrency Cost Service Failed to update activities for project " + projectId, e);
        }
        finally
        {
            if (pTransaction != null)
            {
                DBCloserUtils.close(pTransaction.getConnection());
            }
        }
    }
}
