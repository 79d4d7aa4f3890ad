/*
 * Copies each eligible activity's duration percent complete back to the activity through a batch
 * update, one project at a time. For each project id, it first checks that the project's
 * actual-percent link setting is enabled. It then loads the qualifying activities in a read-only
 * transaction and feeds them into a SyncDurationPercentData. The rows are flushed through
 * updateBatch in a separate write transaction every 1000 activities, with a final flush at the
 * end. Any failure is logged and rethrown as SyncDurationPercentException, which stops the
 * remaining projects.
 */
package com.pelsavia.bo.services.syncdurationpercent;

import com.pelsavia.PhoenixException;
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
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;
import java.util.Arrays;
import java.util.List;

import org.slf4j.LoggerFactory;

public class SyncDurationPercentHandler
{
	/**
	 * Selects only active activities whose duration type is one of the two listed fixed types; the
	 * single placeholder takes the project id.
	 */
	private final static String LOAD_ACTIVITY_FILTER =
    "proj_id=? and status_code = 'TK_Active' and (duration_type in ('DT_FixedDrtn','DT_FixedDUR2'))";
	
	/**
	 * The first placeholder is bound to the project id and compared with wbs_id, and the second
	 * takes the setting name.
	 */
	private static final String LOAD_PROJECT_SETTINGS = 
		"select proj_setting_value from pe_project_wbs_setting where wbs_id=? and proj_setting_name = ?";
	
	/**
	 * These calendar columns are dropped from the row set before a rules-engine update.
	 */
	private static final List<String>HOURS_PER_PERIOD_FIELDS = 
			Arrays.asList(
					BOCalendarDef.FLD_HoursPerDay,
					BOCalendarDef.FLD_HoursPerWeek,
					BOCalendarDef.FLD_HoursPerMonth,
					BOCalendarDef.FLD_HoursPerYear);
	
	
	private final DatabasePersistenceProvider m_updateProvider;
	
	/**
	 * This counter is never reset, so it runs across projects: if the first project had 300
	 * activities, the second flushes after its 700th.
	 */
	private int m_activityCount;
	
	
	public SyncDurationPercentHandler(DatabasePersistenceProvider updateProvider)
	{
		m_updateProvider = updateProvider;
		
		m_activityCount = 0;
	}
	
	
	private SyncDurationPercentData updateActivities(int projectId)
		throws SyncDurationPercentException
	{
		SyncDurationPercentData data = new SyncDurationPercentData(projectId);
		PTransaction pTransaction = null;
	
		try
		{
			
			PrmBindParam bindParams[] =
			{
				new PrmBindParam(Types.INTEGER, projectId)
			};
	
			pTransaction = m_updateProvider.getReadOnlyTransaction();
	
			// Only the id and duration percent columns are loaded, which is all that addActivity
			// uses.
			StringBuilder fieldBld = new StringBuilder(ActivityDef.FLD_ActivityId);
			fieldBld.append(',');
			fieldBld.append(ActivityDef.FLD_DurationPercentComplete).append(',');
	
			Activity activities[] = ServerDAOFactory.getInstance().getDAO(Activity.class)
					.load(pTransaction, fieldBld.toString(), LOAD_ACTIVITY_FILTER, bindParams);
				
			if (activities.length > 0)
			{
				for (int i = 0; i < activities.length; i++)
				{
					data.addActivity(activities[i].getActivityId().toString(), activities[i]
							.getDurationPercentComplete());
					
					m_activityCount++;
					
					// With 2500 activities and a counter starting at 0, batches are flushed at
					// 1000 and 2000, and the final call sends the last 500.
					if (m_activityCount % 1000 == 0)
				    {
				    	updateBatch(data.getActivities(),  projectId);
				    	data.resetData();
				    }
				}
				
				updateBatch(data.getActivities(),  projectId);
			}
		}
		catch (PersistenceStoreException exc)
		{
			LoggerFactory.getLogger(SyncDurationPercentHandler.class ).error("", exc);
			throw new SyncDurationPercentException("Error loading actvities for project " + projectId, exc);
		}
		catch (Exception exc)
		{
			LoggerFactory.getLogger(SyncDurationPercentHandler.class ).error("", exc);
			throw new SyncDurationPercentException("Error loading actvities for project " + projectId, exc);
		}
		finally
		{
			// The read transaction's connection is closed whether loading succeeded or failed.
			if(pTransaction!=null)
			{
				DBCloserUtils.close(pTransaction.getConnection());
			}
		}
		
		return data;
	}

	/**
	 * Verification runs before loading, so a project with the link flag off or missing throws
	 * before any of its activities are touched. Earlier projects are not revisited.
	 */
	public void prepareAndUpdateActivities(int[] projectIds) throws SyncDurationPercentException
	{
		for (int projectId : projectIds)
		{			
			verifyProjectSettings(projectId);

			updateActivities(projectId);
		}
	}

	/**
	 * Uses its own write transaction and closes its connection in finally.
	 */
	public void updateBatch(PrmRowSet batchRowSet, int projectId) throws SyncDurationPercentException
	{	

        PTransaction pTransaction = null; 

		try 
		{
            pTransaction = m_updateProvider.getTransaction();

            // Marks the request as a service update.
            pTransaction.getRequest().setRequestOptions(new PRequestOptions(PRequestOptionItem.SERVICE_UPDATE ,Boolean.TRUE));

			// The flag chooses between the legacy update engine, which takes the row set as it is,
			// and the rules executor, which takes business objects built from the rows.
			if(ServerDAOImpl.USE_LEGACY_RULES)
            {

				UpdateEngine engine = 
					BOEngineFactory.createUpdateEngine(pTransaction, ActivityDef.ACTIVITY_DEF);
	
				engine.updateBatch(pTransaction, ActivityDef.ACTIVITY_BO_NAME, batchRowSet);
            
            }
            else
            {
				// Remove any hours-per-period columns before the rules update.
				for(String field : HOURS_PER_PERIOD_FIELDS)
				{
					if(batchRowSet.columnExists(field))
						batchRowSet.removeColumn(field);
				}

            	RulesFactory.getRulesExecutor(ActivityDef.ACTIVITY_BO_NAME).updateBatch(
            			RowSetHelper.rowSetToServerBusinessObjects(pTransaction, ActivityDef.ACTIVITY_DEF, batchRowSet),
            			new BODataSourceImpl(pTransaction));
            }

        } 
      catch (PhoenixException exc)
      {
    	  LoggerFactory.getLogger(SyncDurationPercentHandler.class).error("", exc);
    	  throw new SyncDurationPercentException("Sync Duration Percent Failed to update activities for project " + projectId, exc);
      }
      catch (Exception exc)
      {
    	  LoggerFactory.getLogger(SyncDurationPercentHandler.class).error("", exc);
    	  throw new SyncDurationPercentException("Sync Duration Percent Failed to update activities for project " + projectId, exc);
      }
      finally
      {
    	  if(pTransaction!=null)
  		  {
    		  DBCloserUtils.close(pTransaction.getConnection());
  		  }
      }
	}

	
	/**
	 * Throws unless a setting row exists and its value parses as a yes value. The exceptions
	 * thrown inside the try are caught by the generic catch below and rewrapped, so callers get
	 * the "Error verifying" message with the specific one as its cause.
	 */
	private void verifyProjectSettings(int projectId) throws SyncDurationPercentException
	{
		boolean isActualPercentLinked = false;

		try
		{
			PrmBindParam bindParams[] =
			{
				new PrmBindParam(Types.INTEGER, projectId),
				new PrmBindParam(Types.VARCHAR, ProjwbsDef.FLD_ProjectActualPercentLinkFlag)
			};
			
			PrmRowSet prs = m_updateProvider.load(LOAD_PROJECT_SETTINGS, bindParams);

			// Only the first matching row is read.
			if (prs.next())
			{
				String value = prs.getString(1);
				
				// A value that is not a valid yes/no raises InvalidYesNoException.
				isActualPercentLinked = YesNo.getYesNo(value).getBoolean();
				
				if(!isActualPercentLinked)
					throw new SyncDurationPercentException("Actual Percent Link Flag is disabled for project: " + projectId);
			}
			else
			{
				throw new SyncDurationPercentException("Invalid project object id specified : projectIds " + projectId);
			}
		}
		catch (PrmRowSetException exc)
		{
			LoggerFactory.getLogger(SyncDurationPercentHandler.class).error("", exc);
			throw new SyncDurationPercentException("Error verifying project settings for " + projectId, exc);
		}
		catch (InvalidYesNoException exc)
		{
			LoggerFactory.getLogger(SyncDurationPercentHandler.class).error("", exc);
			throw new SyncDurationPercentException("Error verifying project settings for " + projectId, exc);
		}
		catch (Exception exc)
		{
			LoggerFactory.getLogger(SyncDurationPercentHandler.class).error("", exc);
			throw new SyncDurationPercentException("Error verifying project settings for " + projectId, exc);
		}
	}

}
