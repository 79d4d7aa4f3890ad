/*
 * Writes and prunes run history for px service jobs, each method building its own request and
 * transaction under the job's user. createJobRunRecord stores a JobRun with start time from the
 * context, end time from the database clock and their difference as duration. trimJobRunRecord
 * keeps only the newest RunsToKeep runs of the job type. Both log a PhoenixException instead of
 * throwing it.
 */
package com.pelsavia.px.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.SettingsUtil;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.JobRunDef;
import com.pelsavia.bo.schema.server.JobRun;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.px.util.PxServiceUtil;

import java.sql.Date;

public class PxServiceJobRunDAO
{
	public void createJobRunRecord(String databaseId, PxServiceContext serviceContext, JobStatus status) {
		try
		{
			JobRun jobRun = new JobRun();
			jobRun.setJobStatus(status);
			jobRun.setJobType(serviceContext.getJobInfo().getJobType());		
			jobRun.setJobTypeKey(serviceContext.getJobInfo().getJobTypeKey());		
			jobRun.setName(serviceContext.getJobInfo().getJobName());		
			jobRun.setUserId(new ObjectId(serviceContext.getJobInfo().getUserId()));
			
			PRequest pRequest = new PRequest(databaseId,
					new ObjectId(serviceContext.getJobInfo().getUserId()), ObjectId.USESSION_OVERRIDE_ID);
			
			long startTime = serviceContext.getStartTime();
			// The end time comes from the database, not the local clock; the duration is a
			// difference in milliseconds.
			long endTime = PxServiceUtil.getDBDate(pRequest).getTime();
			jobRun.setRunStartDate(new Date(startTime));
			jobRun.setRunEndDate(new Date(endTime));
			jobRun.setRunDuration(endTime-startTime);
			PTransaction transaction = PTransactionFactory.createPTransaction(
					pRequest, false, false);
			ServerDAOFactory.getInstance().getDAO(JobRun.class).create(transaction, jobRun);
		}
		catch (PhoenixException e)
		{
			LogFactory.getLogger(PxServiceJobRunDAO.class).error("Couldn't create JobRun record");
		}
	}
	
	public void trimJobRunRecord(String databaseId, PxServiceContext serviceContext) {
        try{
			PRequest pRequest = new PRequest(databaseId,
	                new ObjectId(serviceContext.getJobInfo().getUserId()), ObjectId.USESSION_OVERRIDE_ID);
			
			PTransaction transaction = PTransactionFactory.createPTransaction(
	                pRequest, false, false);
			
	        // 100 is passed as the default when the setting is absent.
	        final int maxCount = SettingsUtil.getSettingsNumber(pRequest, "PxService.PxJobRun", "RunsToKeep", 100);
			
	        JobRun[] jobRuns = ServerDAOFactory.getInstance().getDAO(JobRun.class)
	                .load(transaction,
	                        "JobRunId,RunEndDate",
	                        JobRunDef.FLD_JobType + "='"+ serviceContext.getJobInfo().getJobType().toString() + "' ORDER BY RunEndDate DESC");
	        
	        // keep only the newest maxCount runs
	        if(jobRuns != null &&(jobRuns.length > maxCount)){
	        	 // Example: 130 runs with maxCount 100 give 30 ids, taken from indexes 100 to 129
	        	 // and stored at 0 to 29. With maxCount 0, every run is deleted.
	        	 ObjectId[] delIds = new ObjectId[jobRuns.length - maxCount];
	             for(int i = maxCount ; i < jobRuns.length ; i++){
	                 delIds[i - maxCount] = jobRuns[i].getObjectId();
	             }
	             ServerDAOFactory.getInstance().getDAO(JobRun.class).delete(transaction, delIds);
	        }
       }
       catch (PhoenixException e){
           LogFactory.getLogger(PxServiceJobRunDAO.class).error("Couldn't delete JobRun record");
       }
	}
}
