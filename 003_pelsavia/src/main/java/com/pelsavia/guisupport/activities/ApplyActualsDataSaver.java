/*
 * Starts an apply-actuals server job for the given projects and reports its status. updateStore
 * creates a JobService record from the project ids and data date set beforehand, then submits it
 * through SubmitJob. If the asynchronous run does not report success within the time limit, it
 * reloads the job to read its current status. The status is returned as a property of a new data
 * store, or null when a PhoenixException occurs.
 */
package com.pelsavia.guisupport.activities;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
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

import org.slf4j.LoggerFactory;

public class ApplyActualsDataSaver extends AbstractTransactionHandlingDataSaver
{

    private static final long serialVersionUID = -1221418756989032500L;
    /**
     * Passed to executeAsync as its time limit.
     */
    private static final int JOB_SERVICES_TIMEOUT_LENGTH = 20000;
    private String m_projectIds;
    private final PSessionCommands m_session;
    private String m_dataDate;

    public ApplyActualsDataSaver(PSessionCommands session)
    {
        super();
        m_session = session;
    }
    
    
    public void setProjectIds(String projectIds)
    {
        m_projectIds = projectIds;
    }
    
    public void setDataDate(String dataDate)
    {
       m_dataDate = dataDate;
    }

    /**
     * The incoming dataStore is not read. setProjectIds must be called first: a null project id
     * string makes generateName throw a NullPointerException, which is not caught here.
     */
    public RemoteDataStore updateStore(RemoteDataStore dataStore)
    {
        try
        {          
       
            JobService js = new JobService(m_session);
            js.setValue(JobServiceDef.FLD_JobType, JobType.APPLY_ACTUALS.toString());
            String jobName = generateName(m_projectIds);
            js.setValue(JobServiceDef.FLD_Name, jobName);
            js.setValue(JobServiceDef.FLD_UserId, String.valueOf(m_session.getUserId()));
            js.setValue(JobServiceDef.FLD_JobRecurringType, JobRecurringType.WEBASAP.toString());

            js.setValue(JobServiceDef.FLD_ProjectList, m_projectIds); // can be a csv list
            js.setValue(JobServiceDef.FLD_ApplyActualsDataDateList, m_dataDate);
     
            ObjectId jobId = ClientDAOFactory.getInstance().getDAO(JobService.class).create(
                    m_session, js);
                                    
            //Now submit this job for processing to the JobServer and then reload it
            SubmitJob job = new SubmitJob(JobType.APPLY_ACTUALS, jobId.toString());
            boolean result = job.executeAsync(JOB_SERVICES_TIMEOUT_LENGTH);
            
            //Load the job object to get the status
            JobStatus status = JobStatus.COMPLETE;
            // A true result is taken as COMPLETE; otherwise only the id and status fields are
            // reloaded, and their raw status string is mapped back to a JobStatus.
            if (!result)
            {
                JobService svc = ClientDAOFactory.getInstance().getDAO(JobService.class).
                       load(m_session, StrUtil.toCSV(JobServiceDef.FLD_JobId, JobServiceDef.FLD_JobStatus), jobId);
                status = JobStatus.getJobStatus(svc.getRawString(JobServiceDef.FLD_JobStatus));
            }
            DefaultRemoteDataStore newDS= new DefaultRemoteDataStore(m_session);
            newDS.setProperty(JobServiceDef.FLD_JobStatus, status);
            return newDS; 
        }
        catch (PhoenixException e)
        {
                LoggerFactory.getLogger(ApplyActualsDataSaver.class).error("Failed updating data from database", e);
        }
   
        // Reached only after a logged PhoenixException, so callers must handle null.
        return null;
    }

    
    //Generate a unique job name
    private String generateName(String projIds)
    {
        Date aDate = new Date();
        String strProjId = projIds;
        int ndxComma = projIds.indexOf(',');
        if (ndxComma >= 0)
        {
            strProjId = projIds.substring(0, ndxComma);
        }

        // Uses only the first project id and the current time in whole seconds; for example, ids
        // 101,205 at 1234567890 ms give WEB1234567__101__.
        return "WEB" + (aDate.getTime()/1000) + "__" + strProjId + "__";
         
    }

}
