/*
 * Builds a leveling job record from the project ID, project list and data date given through the
 * setters, stores it, starts the job and reports its status. updateStore fills a JobService
 * object, creates it through the DAO to get a job ID, hands that ID to SubmitJob, and returns a
 * fresh data store whose only payload is the JobStatus property. The setters must be called before
 * updateStore, because generateName reads m_projectId directly.
 */
package com.pelsavia.guisupport.activities;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.JobService;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.services.helper.SubmitJob;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.util.Date;

/**
 * Creates a leveling job record, submits it and returns the resulting job status.
 */
public class LevelerDataSaver extends AbstractTransactionHandlingDataSaver
{
    private static final long serialVersionUID = -1221418756989032500L;

    /**
     * Passed to executeAsync as its wait limit; when that call returns false, updateStore reads
     * the stored job status instead of assuming the job completed.
     */
    private static final int JOB_SERVICES_TIMEOUT_LENGTH = 20000;

    private String m_projectId;
    
    private String m_dataDate;
    
    private String m_projectsList;
    
    public void setProjectId(String projectId)
    {
        m_projectId = projectId;
    }
    
    public void setProjectList(String projectList)
    {
        m_projectsList = projectList;
    }
    
    public void setDataDate(String dataDate)
    {
        m_dataDate = dataDate;
    }
    
    public RemoteDataStore updateStore(RemoteDataStore dataStore)
    {
        try
        {
            JobService js = new JobService(dataStore.getSession());
            
            js.setValue(JobServiceDef.FLD_JobType, JobType.LEVEL.toString());

            // The name is built from the single project ID, not the project list; see generateName
            // for the format.
            js.setValue(JobServiceDef.FLD_Name, generateName(m_projectId));
            js.setValue(JobServiceDef.FLD_UserId, String.valueOf(dataStore.getSession().getUserId()));
            js.setValue(JobServiceDef.FLD_JobRecurringType, JobRecurringType.WEBASAP.toString());
            js.setValue(JobServiceDef.FLD_DefaultProjectId, m_projectId);
            js.setValue(JobServiceDef.FLD_DataDate, m_dataDate);
            js.setValue(JobServiceDef.FLD_ShowLog, Boolean.FALSE.toString());
            js.setValue(JobServiceDef.FLD_ProjectList, m_projectsList);
            
            // The record has to exist before submission, because SubmitJob receives only the job
            // ID produced here.
            ObjectId jobId = ClientDAOFactory.getInstance().getDAO(JobService.class).create(dataStore.getSession(), js);

            SubmitJob job = new SubmitJob(JobType.LEVEL, jobId.toString());

            boolean result = job.executeAsync(JOB_SERVICES_TIMEOUT_LENGTH);

            // Kept as COMPLETE when executeAsync returns true; otherwise replaced by whatever
            // status the job record holds when it is reloaded below.
            JobStatus status = JobStatus.COMPLETE;

            if (!result)
            {
                JobService js2 = ClientDAOFactory.getInstance().getDAO(JobService.class).load(dataStore.getSession(),
                        StrUtil.toCSV(JobServiceDef.FLD_JobId, JobServiceDef.FLD_JobStatus), jobId);

                status = JobStatus.getJobStatus(js2.getRawString(JobServiceDef.FLD_JobStatus));
            }

            // A new store on the same session, not the incoming one, carries only the status
            // property back to the caller.
            DefaultRemoteDataStore newDS = new DefaultRemoteDataStore(dataStore.getSession());

            newDS.setProperty(JobServiceDef.FLD_JobStatus, status);
            return newDS;

        }
        catch (PhoenixException e)
        {
            // A PhoenixException from any step above yields a null store, with nothing logged.
            return null;
        }
    }
    
    private String generateName(String projIds)
    {
        Date aDate = new Date();
        
        // Keeps only the text before the first comma: with a time of 5000 ms and "12,34" the name
        // is "WEB5__12__"; with no comma the whole string is used.
        return "WEB" + (aDate.getTime()/1000) + "__" + projIds.substring(0, projIds.indexOf(',') == -1 ? projIds.length() : projIds.indexOf(',')) + "__";
    }
    
}
