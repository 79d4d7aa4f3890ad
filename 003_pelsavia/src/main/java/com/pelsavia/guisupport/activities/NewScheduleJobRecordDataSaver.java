/*
 * Creates a new-schedule job record for a project and hands its identity back without running it
 * here. updateStore copies the project ID and project list from the setters into a JobService,
 * creates the record through the DAO, and returns a fresh data store whose properties are the
 * running status, the created job ID and the session's user ID. The project ID must be set before
 * updateStore runs, because generateName uses it to build the job name.
 */
package com.pelsavia.guisupport.activities;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.JobService;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewScheduleJobRecordDataSaver extends AbstractTransactionHandlingDataSaver
{
    private static final long serialVersionUID = -1221418756989032500L;

    private static final Logger LOGGER = LoggerFactory.getLogger(NewScheduleJobRecordDataSaver.class);
    
    private String m_projectId;
    
    private String m_projectsList;
    
    public void setProjectId(String projectId)
    {
        m_projectId = projectId;
    }
    
    public void setProjectList(String projectList)
    {
        m_projectsList = projectList;
    }
    
    public RemoteDataStore updateStore(RemoteDataStore dataStore)
    {
        try
        {
            JobService js = new JobService(dataStore.getSession());
            
            js.setValue(JobServiceDef.FLD_JobType, JobType.NEWSCHEDULE.toString());

            js.setValue(JobServiceDef.FLD_Name, generateName(m_projectId));
            js.setValue(JobServiceDef.FLD_UserId, String.valueOf(dataStore.getSession().getUserId()));
            js.setValue(JobServiceDef.FLD_JobRecurringType, JobRecurringType.WEBASAP.toString());
            js.setValue(JobServiceDef.FLD_DefaultProjectId, m_projectId);
            js.setValue(JobServiceDef.FLD_ShowLog, Boolean.FALSE.toString());
            js.setValue(JobServiceDef.FLD_ProjectList, m_projectsList);
            
            // The returned ObjectId is the only way the caller can find this job later, so it is
            // placed in the result store.
            ObjectId id = ClientDAOFactory.getInstance().getDAO(JobService.class).create(dataStore.getSession(), js);

            DefaultRemoteDataStore newDS = new DefaultRemoteDataStore(dataStore.getSession());
            // RUNNING is set as soon as the record is created; the job's real state is not checked
            // at this point.
            newDS.setProperty(JobServiceDef.FLD_JobStatus, JobStatus.RUNNING);
            newDS.setProperty(JobServiceDef.FLD_JobId, id.toString());
            newDS.setProperty(JobServiceDef.FLD_UserId, String.valueOf(dataStore.getSession().getUserId()));
            return newDS;

        }
        catch (PhoenixException e)
        {
            // A PhoenixException from setting values or creating the record is logged, and the
            // caller receives null.
            LOGGER.error("Failed updating database", e);
            return null;
        }
    }
    
    private String generateName(String projIds)
    {
        Date aDate = new Date();
        
        // The whole project string goes into the name: a time of 5000 ms and ID "7" give
        // "WEB5__7__".
        return "WEB" + (aDate.getTime()/1000) + "__" + projIds + "__";
    }
    
}
