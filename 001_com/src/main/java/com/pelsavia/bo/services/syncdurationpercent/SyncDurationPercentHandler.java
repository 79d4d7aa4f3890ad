/*
 * Writes each qualifying activity's duration percent complete back through the business-object
 * update engine, one project at a time. For every project id, verifyActualPercentLink first checks
 * the project's actual-percent link flag. Then processProjectActivities loads active activities of
 * the two listed duration types over a read-only transaction and feeds them into a
 * SyncDurationPercentData. Rows go to updateBatch in groups, and each batch runs on its own
 * transaction whose connection is closed afterwards.
 */
package com.pelsavia.bo.services.syncdurationpercent;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BusinessObjectEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

public class SyncDurationPercentHandler
{
	private final DatabasePersistenceProvider updateProvider;
	/**
	 * Counts activities across all projects handled by this instance and is never reset, so batch
	 * boundaries follow the running total rather than each project.
	 */
	private int   updatedCount;

	public SyncDurationPercentHandler(DatabasePersistenceProvider updateProvider)
	{
		this.updateProvider = updateProvider;
		this.updatedCount = 0;
	}

	private SyncDurationPercentData processProjectActivities(int projectId) throws SyncDurationPercentException
	{
		SyncDurationPercentData data = new SyncDurationPercentData(projectId);
		PTransaction transaction = null;
		try
		{
			PrmBindParam[] bindParams = { new PrmBindParam(4, projectId)};
			transaction = updateProvider.getReadOnlyTransaction();

			StringBuilder fieldBld = new StringBuilder(ActivityDef.FLD_ActivityId);
			fieldBld.append(',');
			fieldBld.append(ActivityDef.FLD_DurationPercentComplete).append(',');

			// Only the id and duration percent fields are loaded, for the project's active
			// activities whose duration type is one of the two listed.
			Activity[] activities = (Activity[]) ServerDAOFactory.getInstance().getDAO(Activity.class).load(
					transaction,fieldBld.toString(),
					"proj_id=? and status_code = 'TK_Active' and (duration_type in ('DT_FixedDrtn','DT_FixedDUR2'))",
					bindParams);

			if(activities.length > 0)
			{
				for(int i=0; i<activities.length;i++)
				{

					data.addActivity(activities[i].getActivityId().toString(), activities[i].getDurationPercentComplete());

					this.updatedCount++;
					// Every 1000th activity overall triggers a flush: if an earlier project added
					// 600, this project flushes at its 400th row.
					if(updatedCount % 1000 == 0)
					{
						updateBatch(data.getActivities(), projectId);
						// Clears the batch state so that the next addActivity starts a fresh
						// rowset.
						data.resetData();
					}

				}
				// Sends the rowset that data currently holds once all activities have been added.
				updateBatch(data.getActivities(), projectId);
			}

		}
		catch (PersistenceStoreException e) {
			LogFactory.getLogger(SyncDurationPercentHandler.class).error("", e);
			throw new SyncDurationPercentException("Error loading actvities for project " + projectId, e);
		}
		catch (Exception e) {
			LogFactory.getLogger(SyncDurationPercentHandler.class).error("", e);
			throw new SyncDurationPercentException("Error loading actvities for project " + projectId, e);
		}

		finally {
			// Closes only the read-only connection; each updateBatch call manages its own.
			if (transaction != null)
			{
				DBCloserUtils.close(transaction.getConnection());
			}
		}

		return data;
	}

	public void prepareAndUpdateActivities(int[] projectIds) throws SyncDurationPercentException
	{
		// A failed check or load throws and ends the loop, so later projects are not processed.
		for(int projectId : projectIds)
		{
			verifyActualPercentLink(projectId);

			processProjectActivities(projectId);
		}
	}

	public void updateBatch(PrmRowSet batchRowSet, int projectId) throws SyncDurationPercentException
	{
		PTransaction	pTransaction = null;
		try
		{
			pTransaction = updateProvider.getTransaction();
			// Marks the request as a service update before the engine is created on this
			// transaction.
			pTransaction.getRequest().setRequestOptions(new PRequestOptions(PRequestOptionItem.SERVICE_UPDATE, Boolean.TRUE));
            BusinessObjectEngine engine = BOEngineFactory.createUpdateEngine(pTransaction, ActivityDef.ACTIVITY_DEF);
            engine.updateBatch(pTransaction, ActivityDef.ACTIVITY_BO_NAME, batchRowSet);
		}
		catch (PhoenixException e) {
			LogFactory.getLogger(SyncDurationPercentHandler.class).error("", e);
			throw new SyncDurationPercentException("Sync Duration Percent Failed to update activities for project " + projectId, e);
		}
		catch (Exception e) {
			LogFactory.getLogger(SyncDurationPercentHandler.class).error("", e);
			throw new SyncDurationPercentException("Sync Duration Percent Failed to update activities for project " + projectId, e);
		}
		finally
		{
			if(pTransaction != null )
			{
				// The connection is closed whether or not the update succeeded.
				DBCloserUtils.close(pTransaction.getConnection());
			}
		}
	}

	private void verifyActualPercentLink(int projectId) throws SyncDurationPercentException
	{
		boolean actualPercentLinkEnabled = false;
		try
		{
			PrmBindParam[] bindParams = { new PrmBindParam(4, projectId)};
			PrmRowSet prs = updateProvider.load("select act_pct_link_flag from project where proj_id=?", bindParams);
			// Only the first row is read; no row means the project id is unknown.
			if(prs.next())
			{
				// A flag value that YesNo cannot interpret throws InvalidYesNoException, which is
				// caught below.
				actualPercentLinkEnabled = YesNo.getYesNo(prs.getString(1)).getBoolean() ;
				if(!actualPercentLinkEnabled)
				{
					throw new SyncDurationPercentException("Actual Percent Link Flag is disabled for project: "+ projectId);
				}
			}
			else
			{
				throw new SyncDurationPercentException("Invalid project object id specified : projectIds " + projectId);
			}
		}
		catch (PrmRowSetException e) {
			LogFactory.getLogger(SyncDurationPercentHandler.class).error("", e);
			throw new SyncDurationPercentException("Error verifying project settings for " + projectId, e);
		} catch (InvalidYesNoException e) {
			LogFactory.getLogger(SyncDurationPercentHandler.class).error("", e);
			throw new SyncDurationPercentException("Error verifying project settings for " + projectId, e);
		}
		catch (Exception e) {
			LogFactory.getLogger(SyncDurationPercentHandler.class).error("", e);
			throw new SyncDurationPercentException("Error verifying project settings for " + projectId, e);
		}
	}
}
