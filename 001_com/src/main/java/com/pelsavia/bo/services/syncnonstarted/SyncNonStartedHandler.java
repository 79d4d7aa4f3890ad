/*
 * Queues and runs the statements that align planned and remaining values for not-started work
 * across several projects. prepareSyncStatements reads each project's reset_planned_flag and
 * builds a NonStartedActivityData for it. It then hands that object's task, assignment and expense
 * statements to the persistence provider's batch. executeSyncStatements runs everything queued, so
 * it must be called after preparation.
 */
package com.pelsavia.bo.services.syncnonstarted;

import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

public class SyncNonStartedHandler
{
	private final DatabasePersistenceProvider updateProvider;

	public SyncNonStartedHandler(DatabasePersistenceProvider updateProvider)
	{
		this.updateProvider = updateProvider;
	}

	public void prepareSyncStatements(int[] projectIds) throws SyncNonStartedException
	{
		// An empty array is rejected; a null array throws NullPointerException here.
		if (projectIds.length > 0)
		{
			for(int projectId : projectIds)
			{
				// If a project's flag cannot be read, the exception ends the loop, and the
				// statements for earlier projects have already been passed to addToBatch.
				boolean resetPlanned = loadResetPlannedFlag(projectId);

				NonStartedActivityData activityData = new NonStartedActivityData(resetPlanned);
				activityData.setProjectId(projectId);

				// Statements are added in task, assignment, expense order for each project.
				this.updateProvider.addToBatch(activityData.getActivityUpdateClause());

				this.updateProvider.addToBatch(activityData.getAssignmentsUpdateClause());

				this.updateProvider.addToBatch(activityData.getExpensesUpdateClause());
			}
		}
		else
		{
			throw new SyncNonStartedException("No project ids were entered to be synced. ");
		}
	}

	public void executeSyncStatements() throws SyncNonStartedException
	{
		try {
			this.updateProvider.executeBatchedUpdates();
		} catch (PersistenceStoreException e) {
			throw new SyncNonStartedException("Error executing batch update", e);
		}
	}


	private boolean loadResetPlannedFlag(int projectId) throws SyncNonStartedException
	{
		boolean resetPlannedOrRemaining = false;
		try
		{
			PrmBindParam[] bindParams = { new PrmBindParam(4, projectId)};
			// Only the second selected column, reset_planned_flag, decides the direction.
			PrmRowSet prs = updateProvider.load("select rem_target_link_flag, reset_planned_flag from project where proj_id = ?", bindParams); // NLS-IGNORE
			if(prs.next())
			{
				// If this is true, planned values are set from remaining ones, otherwise remaining values are set from planned ones
				resetPlannedOrRemaining = YesNo.getYesNo(prs.getString(2)).getBoolean() ;
			}
			else
			{
				// A project id with no matching row is reported as invalid.
				throw new SyncNonStartedException("Invalid project object id specified : projectIds " + projectId);
			}
		}
		catch (PrmRowSetException e) {
			// Each failure is logged and rethrown wrapped in SyncNonStartedException with the
			// project id.
			LogFactory.getLogger(SyncNonStartedHandler.class).error("", e);
			throw new SyncNonStartedException("Error verifying project settings for " + projectId, e);
		} catch (InvalidYesNoException e) {
			LogFactory.getLogger(SyncNonStartedHandler.class).error("", e);
			throw new SyncNonStartedException("Error verifying project settings for " + projectId, e);
		}
		catch (Exception e) {
			LogFactory.getLogger(SyncNonStartedHandler.class).error("", e);
			throw new SyncNonStartedException("Error verifying project settings for " + projectId, e);
		}

		return resetPlannedOrRemaining;
	}
}
