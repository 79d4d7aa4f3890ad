package com.pelsavia.bo.services.syncnonstarted;

import java.sql.Types;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import org.slf4j.LoggerFactory;

/**
 * Use is two-phase. prepareSyncStatements only queues statements on the provider, and nothing
 * reaches the database until executeSyncStatements runs the batch.
 */
public class SyncNonStartedHandler
{

    private final DatabasePersistenceProvider m_updateProvider;

    public SyncNonStartedHandler(DatabasePersistenceProvider provider)
    {
        this.m_updateProvider = provider;
    }
    
    /**
     * Sync Non Started Activities for the given projects distinguished by
     * project object ids, prepares all the update statements on activities,
     * their costs, assignments, and expenses.
     * @param projectIds 
     *            Project object ids for which updates are to be made.
     * @throws SyncNonStartedException 
     */
    public void prepareSyncStatements(int[] projectIds) throws SyncNonStartedException
    {
        // An empty array is rejected with an exception. A null array fails on the length read with
        // a NullPointerException.
        if (projectIds.length > 0)
        {
            for (int projId : projectIds)
            {
                // The direction is read per project, so one batch can sync some projects
                // planned-to-remaining and others the opposite way. A failing lookup throws after
                // the statements for earlier projects are already in the batch.
                boolean isPlannedSetToRemaining = verifyProjectSettings(projId);
                // Constructs the activity with the specific flag set, such that 
                // the syncing task can occur for each non started activity in the project.
                NonStartedActivityData activityData = new NonStartedActivityData(isPlannedSetToRemaining);
                activityData.setProjectId(projId);
                // None of the queued statements change task.status_code, so their order does not
                // change which activities they touch. A repeated id queues the same statements
                // again, and they rewrite the same values.
                m_updateProvider.addToBatch(activityData.getActivityUpdateClause());
                m_updateProvider.addToBatch(activityData.getActivityCostUpdateClause());
                DMLSQLClause[] assignClauses = activityData.getAssignmentsUpdateClause();
                for (DMLSQLClause clause : assignClauses)
                {
                    m_updateProvider.addToBatch(clause);
                }
                m_updateProvider.addToBatch(activityData.getExpensesUpdateClause());
            }
        }
        else
        {
            throw new SyncNonStartedException("No project ids were entered to be synced. ");
        }
    }
    
    /**
     * Executes Sync clauses, prepared from caller.
     * @throws SyncNonStartedException
     */
    public void executeSyncStatements() throws SyncNonStartedException
    {
        
        try
        {
            m_updateProvider.executeBatchedUpdates();
        }
        catch (PersistenceStoreException e)
        {
            throw new SyncNonStartedException("Error executing batch update", e);
        }
    }
    
    // SQL for loading project settings.
    private static final String LOAD_PROJECT_SETTINGS = //
    "select proj_setting_value "
        + "from pe_project_wbs_setting " + "where wbs_id = ? "
        + "and proj_setting_name = ?";

    /**
     * Loads the project's setting that tells whether planned values are set
     * to the remaining values.
     * 
     * @param projId
     *            The id of the project to verify
     * @return the project's planned-to-remaining setting
     * @throws SyncNonStartedException
     */
    private boolean verifyProjectSettings(int projId) throws SyncNonStartedException
    {
        // Every failure path throws, so this initial false is never returned for an unreadable
        // setting.
        boolean resetPlannedOrRemaining = false;

        try
        {
            // Load the setting value for the project
            PrmBindParam[] bindParams = new PrmBindParam[] {
                new PrmBindParam(Types.INTEGER, projId),
                new PrmBindParam(Types.VARCHAR,
                    ProjwbsDef.FLD_ProjectSetPlannedToRemaining) };
            // The project id is bound as wbs_id. A missing row means the id matches no project or
            // the project lacks this setting.
            PrmRowSet prs = m_updateProvider.load(LOAD_PROJECT_SETTINGS, bindParams);
            // If we don't get rows there's no project or the project does not have the
            // required settings.
            if (!prs.next())
            {
                throw new SyncNonStartedException(
                    "Invalid project object id specified : projectIds "
                        + projId);
            }
            // Only the first row is read. A value that YesNo cannot parse ends in
            // InvalidYesNoException, which is wrapped below.
            resetPlannedOrRemaining = (YesNo.getYesNo(prs.getString(1))
                .getBoolean());
        }
        catch (PrmRowSetException e)
        {
            LoggerFactory.getLogger(SyncNonStartedHandler.class).error("", e);
            throw new SyncNonStartedException(
                "Error verifying project settings for " + projId, e);
        }
        catch (InvalidYesNoException e)
        {
            LoggerFactory.getLogger(SyncNonStartedHandler.class).error("", e);
            throw new SyncNonStartedException(
                "Error verifying project settings for " + projId, e);
        } 
        catch (Exception e)
        {
            LoggerFactory.getLogger(SyncNonStartedHandler.class).error("", e);
            throw new SyncNonStartedException(
                "Error verifying project settings for " + projId, e);
        }

        return resetPlannedOrRemaining;
    }
}
