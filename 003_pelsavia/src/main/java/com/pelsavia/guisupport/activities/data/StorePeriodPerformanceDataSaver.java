/*
 * Creates background store-period-performance jobs, one per financial period, and can wait on
 * them. Callers first queue project ids per period with addStorePeriodPerformanceEntry and pick a
 * mode with setWait or setAlmostAsap. updateStore then creates a JobService record for each queued
 * period and collects the new job ids. It then blocks until every job ends (wait), polls for about
 * 20 seconds and reports a combined status as the store's JobStatus property (almost-ASAP), or
 * returns at once. The returned store holds no business objects, at most that status property.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientBOCreator;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.JobService;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class StorePeriodPerformanceDataSaver extends AbstractTransactionHandlingDataSaver
{
	private static final long serialVersionUID = 5013579592654042423L;
	/**
	 * Maps a financial period id to the project ids queued for it; each key yields one job.
	 */
	protected Map<String, List<String>>	    m_fp_projects_map = new HashMap<String, List<String>>();
	/**
	 * Ids of the jobs created by updateStore; nothing here clears it, so ids accumulate across
	 * calls and every one of them is polled.
	 */
	protected List<ObjectId>				m_jobIds 		  = new ArrayList<ObjectId>();
	/**
	 * When true, updateStore blocks in pullJobStatus and m_almostAsap is ignored.
	 */
	private boolean	m_wait = false;
	private boolean	m_almostAsap = false;
	private static final int JOB_SERVICES_TIMEOUT_LENGTH = 1000 * 20;
	
	public void setWait(boolean mWait)
	{
		m_wait = mWait;
	}
	
	public void setAlmostAsap(boolean almostAsap)
	{
		m_almostAsap = almostAsap;
	}
	
	/**
	 * Creates one store period performance job per financial period and
	 * optionally waits for the jobs to finish.
	 * 
	 * @param dataStore
	 *            the data store
	 */
	@Override
	public RemoteDataStore updateStore(RemoteDataStore dataStore)
	{
	    RemoteDataStore newDS = new DefaultRemoteDataStore(dataStore
	            .getSession());
	    // With no queued entries no job is created and an empty store is returned.
	    if (m_fp_projects_map.size() > 0)
	    {
	        PSessionCommands psession = dataStore.getSession();
	        Set<String> fpIds = m_fp_projects_map.keySet();
	        // HashMap key order is unspecified, so jobs are created in no fixed period order.
	        for (String fpId : fpIds)
	        {        
	        	BusinessObject js =  null;
	        	try
	            {
	                js = prepareBusinessObject(psession, fpId);
	                ObjectId id = ClientDAOFactory.getInstance().getDAO(JobService.class).create(psession, js);
					m_jobIds.add(id);
	            } catch (PhoenixException e1)
	            {
	                // A failed create is only logged; that period gets no job and the remaining
	                // periods are still processed.
	                LoggerFactory.getLogger(StorePeriodPerformanceDataSaver.class).error("", e1); //$NON-NLS-1$
	            }

	        }
	        if (m_wait)
	        {
	        	try
	        	{
	        		// RuntimeExceptions thrown by pullJobStatus for a failed job or a timeout are
	        		// not caught here and reach the caller.
	        		pullJobStatus(psession);
	        	} catch (PhoenixException e)
	            {
	                LoggerFactory.getLogger(StorePeriodPerformanceDataSaver.class).error("", e); //$NON-NLS-1$
	            } 
	        	  catch (InterruptedException e)
	            {
	                LoggerFactory.getLogger(StorePeriodPerformanceDataSaver.class).error("", e); //$NON-NLS-1$
	            }
	        } else {
	        	if (m_almostAsap)
	        	{
	        		Calendar endCal = Calendar.getInstance();
	        		// Calendar is lenient by default, so a second value past 59 rolls into the
	        		// next minute: 50 + 20 = 70 becomes second 10 of the following minute, a
	        		// deadline about 20 seconds ahead.
	        		endCal.set(Calendar.SECOND, (endCal.get(Calendar.SECOND) + 20));
	        		Calendar currentCal = Calendar.getInstance();

					
						boolean failure = false;
						boolean complete = true;
						try
        				{
	        				// With 500 ms sleeps the loop polls roughly 40 times before the
	        				// deadline.
	        				while (currentCal.compareTo(endCal) < 0) {
		        				
		        				try
		        				{
		        					Thread.sleep(500);
		        				} catch (InterruptedException ie) 
		        				{
		        					
		        				}
		        				
		        				complete = true;
			        			// A pending or running job ends the scan early, so the failure
			        			// flag is only complete when a scan visits every job, which is
			        			// exactly when complete stays true.
			        			for (ObjectId id : m_jobIds)
			        			{
			        				JobService myJob = ClientDAOFactory.getInstance().getDAO(JobService.class).load(psession,
			    	    						"JobStatus,LastErrorDescription", id);
			        				JobStatus js = JobStatus.getJobStatus(myJob.getRawString(JobServiceDef.FLD_JobStatus));
			        				if ((js == JobStatus.PENDING) || (js == JobStatus.RUNNING))
			        				{
			        					complete = false;
			        					break;
			        				} else if (js == JobStatus.FAILED)
			        				{
			        					failure = true;
			        				}
			        			}
			        			if (complete)
			        			{
			        				break;
			        			}
				        		
				        		currentCal = Calendar.getInstance();
	        				}
							// If the deadline passed first the result is RUNNING; otherwise FAILED
							// if any job failed, else COMPLETE, with COMPLETEDWITHERRORS jobs
							// counted as finished and not failed.
							if (complete)
							{
								JobStatus status;
								if (failure)
								{
									status = JobStatus.FAILED;
								} else
								{
									status = JobStatus.COMPLETE;
								}
								newDS.setProperty(JobServiceDef.FLD_JobStatus, status);
								return newDS;
							} else
							{
								newDS.setProperty(JobServiceDef.FLD_JobStatus, JobStatus.RUNNING);
			                	return newDS;
							}
        				} catch (Exception e)
        				{
        					// job status unavailable; return the store without it
        					return newDS;
        				}
	        	}
	        }
	    }
	    return newDS;
	}

	
	/**
	 * Waits for each created job to complete, failing on a job error or after 5 minutes.
	 * @param psession
	 * @throws InterruptedException
	 * @throws PhoenixException
	 */
	private void pullJobStatus(PSessionCommands psession) throws InterruptedException, PhoenixException
	{
		if ( (m_jobIds == null) || (m_jobIds.size() == 0) )
			return;
		// Jobs are awaited one after another, each with its own five-minute budget starting when
		// its wait begins, so the total wait can exceed five minutes.
		for (ObjectId id : m_jobIds)
		{
			long beginWait = System.currentTimeMillis();

			while (true)
			{
				// The sleep comes before every status read, giving a 500 ms poll interval.
				Thread.sleep(500);
				JobService myJob = ClientDAOFactory.getInstance().getDAO(JobService.class).load(psession,
						"JobStatus,LastErrorDescription", id);
				JobStatus js = JobStatus.getJobStatus(myJob.getRawString(JobServiceDef.FLD_JobStatus));

				if (js == JobStatus.COMPLETE || js == JobStatus.COMPLETEDWITHERRORS)
					break;
				// A failed job aborts the wait with its last error description as the message, and
				// later jobs are not awaited.
				if (js == JobStatus.FAILED)
					throw new RuntimeException(myJob.getValue(JobServiceDef.FLD_LastErrorDescription));

				long endWait = System.currentTimeMillis();
				if (endWait - beginWait > 300000L)
				{
					String error = "The Store Period Performance job " + id.toString() + 
						" didn't finish in 5 minutes...";
					throw new RuntimeException(error);
				}
			}
		}
	}
	
	/**
	 * Create a JobService record for the projects stored via
	 * addStorePeriodPerformanceEntry() for the given financial period
	 * 
	 * @param session
	 * @return
	 * @throws PhoenixException
	 */
	private BusinessObject prepareBusinessObject(
			PSessionCommands session, String FinancialPeriodId ) throws PhoenixException
	{

		JobService js = ClientBOCreator.create(session, JobService.class, null);
		
		js.setRawValue(JobServiceDef.FLD_UserId, Integer.valueOf(session.getUserId()));
		// Lists filled through addStorePeriodPerformanceEntry always hold at least one project,
		// which the get(0) below relies on.
		List<String> projectIds = m_fp_projects_map.get(FinancialPeriodId);
		js.setRawValue(JobServiceDef.FLD_ProjectList, StrUtil.collectionToCSV(projectIds));
		
		Date todate  = new Date();
		// The name is "WEB", the current time in whole seconds and the first project id between
		// double underscores: 12345678 ms and project 42 give "WEB12345__42__".
		String strJobName = "WEB"+todate.getTime()/1000+"__"+ projectIds.get(0) + "__";
		js.setRawValue(JobServiceDef.FLD_Name, strJobName);
		js.setRawValue(JobServiceDef.FLD_JobType, "JT_StorePerPerf");
		js.setRawValue(JobServiceDef.FLD_JobRecurringType, JobRecurringType.WEBASAP.toString());
		// The period id must be numeric, or Integer.valueOf throws NumberFormatException, which
		// escapes updateStore's PhoenixException handler.
		js.setRawValue(JobServiceDef.FLD_FinancialPeriodId, Integer.valueOf(FinancialPeriodId));

		return js;
	}

	// Queues a project for the job of the given financial period; one job is created per financial period.
	public void addStorePeriodPerformanceEntry(String projId, String fpId)
    {
        List<String> projectsList = m_fp_projects_map.get(fpId);
        if (projectsList == null) {
            projectsList = new ArrayList<String>();
            m_fp_projects_map.put(fpId, projectsList);
        }
        // Duplicate project ids for a period are kept, so the job's project CSV can repeat them.
        projectsList.add(projId);
    }

}
