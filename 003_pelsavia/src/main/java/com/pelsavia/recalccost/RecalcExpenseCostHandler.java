package com.pelsavia.recalccost;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngine;
import com.pelsavia.bo.base.client.RowSetHelper;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.server.ServerDAOImpl;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.rules.engines.ActivityRulesEngine;
import com.pelsavia.bo.rules.engines.BODataSourceImpl;
import com.pelsavia.bo.rules.engines.RulesFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.JobServiceUtils;
import com.pelsavia.jobsvc.common.LogMessage;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Recalculates expense costs one project at a time. It loads the project's activities, then their
 * expenses, and updates each expense's rowset in batches.
 */
public class RecalcExpenseCostHandler extends AbstractRecalcCostHandler
{
    /** Result to which log messages will be added. */
    private final JobServiceResult m_result;


    /**
     * @param provider
     *            DB provider used to make connections.
     * @param result
     *            Result for logging purposes.
     */
    public RecalcExpenseCostHandler(
            DatabasePersistenceProvider provider,
            JobServiceResult result)
    {
        m_updateProvider = provider;
        m_result = result;
    }

    /**
     * Load all specified projects, recalculate expense costs, and then write those changes to the database.
     * 
     * @param projectIds Project IDs whose expense costs to recalculate.
     * @throws RecalcCostException
     */
    public void recalculateCosts(
            final Integer[] projectIds)
            throws RecalcCostException
    {
        // The user needs the required privileges on all given projects
        if (checkPermissions(projectIds))
        {
            Map<Integer, String> projectNames = null;
            try
            {
                // Names are used only for logging. On failure the error is logged and the run
                // continues with null names.
                projectNames = JobServiceUtils.getProjectNames(projectIds, m_updateProvider);
            }
            catch (Exception e)
            {
                LoggerFactory.getLogger(RecalcExpenseCostHandler.class).error(
                        "Failed retrieving project names for ids: " + Arrays.toString(projectIds), e);
            }

            for (int i = 0; i < projectIds.length; ++i)
            {
                if (i > 0)
                {
                    // The separator goes between projects, not before the first.
                    m_result.appendLog(new LogMessage.SeparatorLogMessage(), "logs.sections.project_details");
                }
                // The first project that throws ends the loop, so the remaining projects are not
                // processed.
                loadAndUpdateData(projectIds[i], projectNames);
            }
        }
        else
        {
            throw new RecalcCostException(
                    "Recalculate Expense Costs could not take place as the user did not have correct privileges on all open projects.");
        }
    }

    /** Activity fields loaded to collect the project's activity ids. */
    private static String [] ACTIVITY_FIELDS = 
    {
        ActivityDef.FLD_ActivityCode,
        ActivityDef.FLD_ActivityId, 
        ActivityDef.FLD_ProjectId 
    };

    /**
     * For a given project, load and update expense data.
     * 
     * @param projectId Project ID to load data for.
     * @param projectNames Optional map of Project ID to project name (only used for better logging)
     * @throws RecalcCostException If any errors occur while performing this operation.
     */
    private void loadAndUpdateData(
        Integer projectId,
        Map<Integer, String> projectNames)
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
            // Load the activity ids
            Activity[] activities = ServerDAOFactory.getInstance().getDAO(Activity.class).load(transaction,
                    StrUtil.collectionToCSV(Arrays.asList(ACTIVITY_FIELDS)),
                    SQLStatementUtil.getKeyORClause(ActivityDef.FLD_ProjectId,projectId));
            // The set drops duplicate ids. The ids collected here limit the expense load to this
            // project's activities.
            Set<ObjectId> activityIds = new HashSet<ObjectId>();
            for (Activity act : activities)
            {
                activityIds.add(act.getActivityId());
            }

            // Load all project expenses based on filter
            ActivityExpense[] expenses = ServerDAOFactory.getInstance().getDAO(
                    ActivityExpense.class).load(transaction,
                    ActivityRulesEngine.EXPENSE_FIELDS,SQLStatementUtil.getKeyORClause(
                            ActivityExpenseDef.FLD_ActivityId, activityIds));
            // With no expenses, nothing is updated, but the "done" message is still logged.
            if (expenses != null && expenses.length > 0)
            {
                // Unlike the assignment handler, every expense gets its own setValue call, rowset
                // and batch loop, so updateBatch runs at least once for each expense that has
                // records.
                for (ActivityExpense exp : expenses)
                {
                    // Set the currencyId so that the currency data will be returned on the update rowset
                    exp.setValue(8, exp.getCurrencyId(), true);
                    PrmRowSet updateRowSet = exp.getCurrentPrmRowSet();

                    // Same batching rule as the assignment handler. For example, a rowset of 1000
                    // records gives a single call with subset(1, 1001).
                    int end = 1;
                    // Update in batches of subrowsets; records are numbered from 1 and the end index of subset is exclusive
                    final int numRecords = updateRowSet.getRecordCount();
                    for (int begin = 1; begin <= numRecords; begin = end)
                    {
                        end = begin + BATCH_SIZE;
                        if (end > numRecords)
                        {
                            end = numRecords + 1;
                        }
                        updateBatch(updateRowSet.subset(begin, end), projectId);

                    }
                }
            }
        }
        catch (SQLException e)
        {
            // SQLException and IOException get their own messages. Any other failure, including a
            // RecalcCostException from updateBatch, is wrapped by the last catch.
            throw new RecalcCostException("Error parsing PrmRowSet", e);
        }
        catch (IOException e)
        {
            throw new RecalcCostException("Error loading project assignments IOException", e);
        }
        catch (Exception ex)
        {
            throw new RecalcCostException("Error loading project assignments", ex);
        }
        finally
        {
            if (transaction != null)
            {
                DBCloserUtils.close(transaction.getConnection());
            }
        }

        // Reached only on success. It reuses the assignment handler's log key.
        m_result.appendLog(new LogMessage("logs.recalc_assign.done_running_for", projectName),
                "logs.sections.project_details");
    }


    /**
     * Update the expenses in the provided {@code updatedRowSet}.
     * 
     * @param updatedRowSet Rowset of updated values.
     * @param projectId Project ID to which the expenses apply.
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
            // The options go on this writable transaction's request before the update runs.
            final PRequestOptions opts = new PRequestOptions(PRequestOptionItem.SERVICE_UPDATE, Boolean.TRUE);
            opts.setOption(PRequestOptionItem.RECALC_COST, Boolean.TRUE);
            opts.setOption(PRequestOptionItem.EVENTS_DISABLED, Boolean.TRUE);
            pTransaction.getRequest().setRequestOptions(opts);

            // Unlike the activity and assignment handlers, neither path here removes the
            // hours-per-period columns.
            if (ServerDAOImpl.USE_LEGACY_RULES)
            {
                UpdateEngine engine = BOEngineFactory.createUpdateEngine(pTransaction,
                        ActivityExpenseDef.ACTIVITYEXPENSE_DEF);
                engine.updateBatch(pTransaction, ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME, updatedRowSet);
            }
            else
            {
                RulesFactory.getRulesExecutor(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME).updateBatch(RowSetHelper
                        .rowSetToServerBusinessObjects(pTransaction, ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
                                updatedRowSet), new BODataSourceImpl(pTransaction));
            }
        }
        catch (PhoenixException e)
        {
            // PhoenixException and other exceptions are both wrapped with the project id. Only the
            // message wording differs.
            throw new RecalcCostException(
                    "Recalculate Expense Cost Service failed to update activities for project " + projectId, e);
        }
        catch (Exception e)
        {
            throw new RecalcCostException(
                    "Recalculate Expense Cost Service Failed to update activities for project " + projectId, e);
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
