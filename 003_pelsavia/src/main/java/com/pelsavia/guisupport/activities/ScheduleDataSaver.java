/*
 * Creates a schedule job record from values set beforehand through the setters, submits it
 * synchronously or asynchronously, then reads the job's status back and returns a fresh data store
 * that carries only that status. Every field of the job record comes from the saver's state, so
 * the setters must be called before updateStore. The id returned when the record is created links
 * the create, submit and reload steps.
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

import java.sql.Timestamp;
import java.util.Date;

public class ScheduleDataSaver extends AbstractTransactionHandlingDataSaver {

    private static final long serialVersionUID = -1221418756989032500L;

    /**
     * Passed to executeAsync as its timeout, and only when the saver is not synchronous.
     */
    private static final int JOB_SERVICES_TIMEOUT_LENGTH = 20000;

    private String m_projectId;

    private Date m_dataDate;

    /**
     * Copied unchanged into the job's ProjectList field.
     */
    private String m_projectsList;

    /**
     * Defaults to false, so submission is asynchronous unless setSynchronouse(true) is called
     * first.
     */
    private boolean m_synchronous;

    public void setProjectId(final String projectId) {
        m_projectId = projectId;
    }

    public void setProjectList(final String projectList) {
        m_projectsList = projectList;
    }

    public void setDataDate(final Date dataDate) {
        m_dataDate = dataDate;
    }

    public void setSynchronouse(final boolean synchronous) {
        m_synchronous = synchronous;
    }

    /**
     * Returns a new store rather than the one passed in; only the session is shared with the
     * input. A PhoenixException at any step yields null, while other exceptions propagate to the
     * caller.
     */
    @Override
    public RemoteDataStore updateStore(final RemoteDataStore dataStore) {
        try {
            JobService js = new JobService(dataStore.getSession());

            js.setValue(JobServiceDef.FLD_JobType, JobType.SCHEDULE.toString());
            js.setValue(JobServiceDef.FLD_Name, generateName(m_projectId));
            js.setValue(JobServiceDef.FLD_UserId, String.valueOf(
                                                      dataStore.getSession().getUserId()));
            js.setValue(JobServiceDef.FLD_JobRecurringType,
                        JobRecurringType.WEBASAP.toString());
            js.setValue(JobServiceDef.FLD_DefaultProjectId, m_projectId);
            // A null data date is stored as a raw null instead of a Timestamp.
            js.setRawValue(JobServiceDef.FLD_DataDate, m_dataDate != null ?
                           new Timestamp(m_dataDate.getTime()) :
                           null);
            js.setValue(JobServiceDef.FLD_ShowLog, Boolean.FALSE.toString());
            js.setValue(JobServiceDef.FLD_ProjectList, m_projectsList);

            // SubmitJob and the later reload both use this generated id to find the same job.
            ObjectId jobId = ClientDAOFactory.getInstance().getDAO(JobService.class).create(dataStore.getSession(),
                                                                                            js);

            SubmitJob job = new SubmitJob(JobType.SCHEDULE, jobId.toString());
            if (m_synchronous) {
                job.execute();
            } else {
                job.executeAsync(JOB_SERVICES_TIMEOUT_LENGTH);
            }

            // Only the id and status fields are reloaded, which is all the returned store needs.
            JobService svc = ClientDAOFactory.getInstance().getDAO(JobService.class).load(dataStore.getSession(),
                                                                                                      StrUtil.toCSV(JobServiceDef.FLD_JobId,
                                                                                                                    JobServiceDef.FLD_JobStatus),
                                                                                                      jobId);
            DefaultRemoteDataStore newDS =
                new DefaultRemoteDataStore(dataStore.getSession());
            // The raw status string is mapped through JobStatus.getJobStatus and stored under the
            // JobStatus field name.
            newDS.setProperty(JobServiceDef.FLD_JobStatus, JobStatus.getJobStatus(svc.getRawString(JobServiceDef.FLD_JobStatus)));
            return newDS;
        } catch (PhoenixException e) {
            return null;
        }
    }

    private String generateName(final String projIds) {
        // For example, 5000 ms since the epoch with project id "42" gives "WEB5__42__". The
        // division truncates to whole seconds, and a null project id appears as "null".
        Date aDate = new Date();
        // The job service name contains a timestamp (converted to seconds)
        // followed by
        // the project ids
        return "WEB" + aDate.getTime() / 1000 + "__" + projIds + "__";
    }

}
