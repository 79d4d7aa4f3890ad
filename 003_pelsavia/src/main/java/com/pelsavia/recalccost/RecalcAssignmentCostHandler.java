package com.pelsavia.recalccost;

import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngine;
import com.pelsavia.bo.base.client.RowSetHelper;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.server.ServerDAOImpl;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.rules.engines.BODataSourceImpl;
import com.pelsavia.bo.rules.engines.RulesFactory;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.JobServiceUtils;
import com.pelsavia.jobsvc.common.LogMessage;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * Recalculates assignment costs one project at a time. Each project's assignments are loaded and
 * sent to the update in batches of BATCH_SIZE records.
 */
public class RecalcAssignmentCostHandler extends AbstractRecalcCostHandler
{
    /** Assignment fields loaded for the recalculation. */
    private static final List<String> FIELDS = Collections.unmodifiableList(Arrays.asList(
            AssignmentDef.FLD_AssignmentId,
            AssignmentDef.FLD_OvertimeFactor,
            AssignmentDef.FLD_CurrencyId));

    /** Result to which log messages will be added. */
    private final JobServiceResult m_result;
    
    /** Sync OTfactor when updating units. */
    private boolean m_syncOTFactor;


    /**
     * @param provider
     *            DB provider used to make connections.
     * @param result
     *            Result for logging purposes.
     */
    public RecalcAssignmentCostHandler(
            DatabasePersistenceProvider provider,
            JobServiceResult result)
    {
        m_updateProvider = provider;
        m_result = result;
    }


    /**
     * Load all specified projects, recalculate costs, and then write those changes to the database.
     * 
     * @param projectIds Project IDs whose assignment costs to recalculate.
     * @param syncOTFactor {@code true} to synchronize the overtime factor.
     * @throws RecalcCostException
     */
    public void recalculateCosts(
            final Integer[] projectIds,
            final boolean syncOTFactor)
            throws RecalcCostException
    {
        // The user needs the required privileges on all given projects
        if (checkPermissions(projectIds))
        {
            // Set only after the permission check passes, before any batch is written.
            m_syncOTFactor = syncOTFactor;
            Map<Integer, String> projectNames = null;
            try
            {
                // Names are used only for logging. On failure the error is logged and the run
                // continues with null names.
                projectNames = JobServiceUtils.getProjectNames(projectIds, m_updateProvider);
            }
            catch (Exception e)
            {
                LoggerFactory.getLogger(RecalcAssignmentCostHandler.class).error(
                        "Failed retrieving project names for ids: " + Arrays.toString(projectIds), e);
            }
            for (int i = 0; i < projectIds.length; ++i)
            {
                // The separator goes between projects, not before the first.
                if (i > 0) m_result.appendLog(new LogMessage.SeparatorLogMessage(), "logs.sections.project_details");
                loadAndUpdateData(projectIds[i], projectNames);
            }
        }
        else
        {
            throw new RecalcCostException(
                    "Recalculate Assignment Costs could not take place as the user did not have correct privileges on all open projects.");
        }
    }


    /**
     * For a given project, load and update assignment data.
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
            // projectId is concatenated as a number. For example, 42 gives "taskrsrc.proj_id =
            // 42".
            final String filter = "taskrsrc.proj_id = " + projectId;

            Assignment[] projectAssignments =
                    ServerDAOFactory.getInstance().getDAO(Assignment.class).load(transaction,
                            StrUtil.collectionToCSV(FIELDS), filter);
            // With no assignments, nothing is updated, but the "done" message is still logged.
            if (projectAssignments != null && projectAssignments.length > 0)
            {
                // Set the currencyId so that the currency data will be returned on the update rowset
                Assignment assignment = projectAssignments[0];
                assignment.setValue(4, assignment.getCurrencyId(), true);
                PrmRowSet updateRowSet = assignment.getCurrentPrmRowSet();

                // Worked example: 2500 records produce subset(1,1001), subset(1001,2001) and
                // subset(2001,2501). With 0 records the loop never runs.
                int end = 1;
                // Update in batches of subrowsets; records are numbered from 1 and the end index of subset is exclusive
                final int numRecords = updateRowSet.getRecordCount();
                for (int begin = 1; begin <= numRecords; begin = end)
                {
                    end = begin + BATCH_SIZE;
                    // Clamps the last batch so subset never reaches past the final record. For
                    // example, 2500 records give an end of 2501.
                    if (end > numRecords)
                    {
                        end = numRecords + 1;
                    }
                    updateBatch(updateRowSet.subset(begin, end), projectId);

                }
            }
        }
        catch (SQLException e)
        {
            // SQLException gets its own message. Any other failure, including a
            // RecalcCostException from updateBatch, is wrapped by the next catch.
            throw new RecalcCostException("Error parsing PrmRowSet", e);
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

        m_result.appendLog(new LogMessage("logs.recalc_assign.done_running_for", projectName),
                "logs.sections.project_details");
    }


    /**
     * Update the assignments in the provided {@code updatedRowSet}.
     * 
     * @param updatedRowSet Rowset of updated values.
     * @param projectId Project ID to which assignments apply.
     * @throws RecalcCostException If any errors occur while performing this operation.
     * @throws PersistenceStoreException 
     */
    private void updateBatch(
            final PrmRowSet updatedRowSet,
            final int projectId)
            throws RecalcCostException, PersistenceStoreException
    {
        PTransaction pTransaction = null;
        try
        {
            pTransaction = m_updateProvider.getTransaction();
            final PRequestOptions opts = new PRequestOptions(PRequestOptionItem.SERVICE_UPDATE, Boolean.TRUE);
            // Only the assignment handler passes the overtime-factor option, taken from the value
            // stored by recalculateCosts.
            opts.setOption(PRequestOptionItem.SYNC_OTFACTOR, m_syncOTFactor);
            opts.setOption(PRequestOptionItem.RECALC_COST, Boolean.TRUE);
            opts.setOption(PRequestOptionItem.EVENTS_DISABLED, Boolean.TRUE);
            pTransaction.getRequest().setRequestOptions(opts);

            // The legacy path hands the rowset over unchanged. The hours-per-period columns are
            // removed only on the rules-executor path.
            if (ServerDAOImpl.USE_LEGACY_RULES)
            {
                UpdateEngine engine = BOEngineFactory.createUpdateEngine(pTransaction, AssignmentDef.ASSIGNMENT_DEF);
                engine.updateBatch(pTransaction, AssignmentDef.ASSIGNMENT_BO_NAME, updatedRowSet);
            }
            else
            {
                // Need to remove hours per field if present
                for (String s : HOURS_PER_PERIOD_FIELDS)
                {
                    if (updatedRowSet.columnExists(s))
                    {
                        updatedRowSet.removeColumn(s);
                    }
                }

                // Convert the rowset to business objects and update them through the rules executor
                RulesFactory.getRulesExecutor(AssignmentDef.ASSIGNMENT_BO_NAME).updateBatch(RowSetHelper
                        .rowSetToServerBusinessObjects(pTransaction, AssignmentDef.ASSIGNMENT_DEF, updatedRowSet),
                        new BODataSourceImpl(pTransaction));
            }
        }
        catch (Exception e)
        {
            // Every failure, including one from getTransaction, is wrapped with the project id.
            throw new RecalcCostException(
                    "Recalculate Assignment Cost Service Failed to update activities for project " + projectId, e);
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
