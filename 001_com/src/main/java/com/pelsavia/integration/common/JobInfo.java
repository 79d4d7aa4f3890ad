package com.pelsavia.integration.common;

import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.enm.JobStatus;
import com.pelsavia.integration.client.bo.enm.JobType;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents the information about a job service job.
 */
public class JobInfo implements Serializable
{
    private static final long serialVersionUID = 5329461353148834381L;
    private int m_iJobId;
    private int m_iJobType;
    private int m_iJobStatus;
    private Date m_submittedDate;
    private Date m_lastRunDate;
    private ObjectId[] m_projectObjectIds = null, m_ePSObjectIds = null;
    private String m_WorkerHost;

    /**
     * Creates an JobInfo object.
     *
     * @param jobId
     *            The object ID that uniquely identifies the job.
     * @param jobType
     *            The type of the job
     * @param jobStatus
     *            The status of the job
     * @param submittedDate
     *            date of when the job was submitted
     * @param lastRunDate
     *            date of when the job started running
     * @param projectObjIds
     *            object IDs of the projects associated with this job
     * @param epsObjIds
     *            object IDs of the EPS's associated with this job
     * @param workerHost
     *            the host / server on which the job is currently running
     */
    public JobInfo(
        ObjectId jobId,
        JobType jobType,
        JobStatus jobStatus,
        Date submittedDate,
        Date lastRunDate,
        ObjectId[] projectObjIds,
        ObjectId[] epsObjIds,
        String workerHost)
    {
        try
        {
            // A multipart id throws here, which skips all the assignments below and leaves those
            // fields at their defaults.
            m_iJobId = jobId.getPrimaryKeyValue();
            m_iJobType = jobType.intValue();
            m_iJobStatus = jobStatus.intValue();
            m_submittedDate = submittedDate;
            m_lastRunDate = lastRunDate;

            // The arrays are kept as given, not copied, but the getters return copies.
            m_projectObjectIds = projectObjIds;
            m_ePSObjectIds = epsObjIds;
            m_WorkerHost = workerHost;
        }
        catch (MultipartObjectIdException e)
        {
            // do nothing, this object id will have one value.
        }
    }

    /**
     * Returns the job id
     *
     * @return the object ID of the job
     */
    public JobId getJobId()
    {
        // numeric job type codes stored in the JobId
        int iJobType = 1; // default
        JobType jobType = this.getJobType();
        if (jobType == JobType.SCHEDULE)
        {
            iJobType = 1;
        }
        else if (jobType == JobType.STORE_PERIOD_PERFORMANCE)
        {
            iJobType = 7;
        }
        else if (jobType == JobType.APPLY_ACTUALS)
        {
            iJobType = 2;
        }
		else if (jobType == JobType.SUMMARIZE)
        {
			iJobType = 12;
        }

        return new JobId(new ObjectId(m_iJobId), iJobType);
    }

    /**
     * Returns the job type
     *
     * @return the job type
     */
    public JobType getJobType()
    {
        return JobType.getJobType(m_iJobType);
    }

    /**
     * Returns the job status
     *
     * @return the job status
     */
    public JobStatus getJobStatus()
    {
        return JobStatus.getJobStatus(m_iJobStatus);
    }

    /**
     * Returns the date of when the job was submitted
     *
     * @return date of when the job was submitted
     */
    public Date getSubmittedDate()
    {
        // Returns a copy, so callers cannot change the stored date.
        if (m_submittedDate == null)
            return null;
        else
            return (Date) m_submittedDate.clone();
    }

    /**
     * Returns the date of when the job last ran
     *
     * @return date of when the job last ran
     */
    public Date getLastRunDate()
    {
        if (m_lastRunDate == null)
            return null;
        else
            return (Date) m_lastRunDate.clone();
    }

    /**
     * Returns the object Ids of the projects associated with this job
     *
     * @return the object Ids of the projects associated with this job
     */
    public ObjectId[] getProjectObjectIds()
    {
        // Throws NullPointerException if the job was built with no project ids; otherwise returns
        // a copy.
        ObjectId[] ids = new ObjectId[m_projectObjectIds.length];
        System.arraycopy(m_projectObjectIds, 0, ids, 0, m_projectObjectIds.length);
        return ids;
    }

    /**
     * Returns the object IDs of the EPS's associated with this job
     *
     * @return the object IDs of the EPS's associated with this job
     */
    public ObjectId[] getEPSObjectIds()
    {
        // Throws NullPointerException if the job was built with no EPS ids; otherwise returns a
        // copy.
        ObjectId[] ids = new ObjectId[m_ePSObjectIds.length];
        System.arraycopy(m_ePSObjectIds, 0, ids, 0, m_ePSObjectIds.length);
        return ids;
    }

    /**
     * Returns the host / server on which the job is / was run
     *
     * @return the host / server on which the job is / was run
     */
    public String getWorkerHost()
    {
        return m_WorkerHost;
    }
}
