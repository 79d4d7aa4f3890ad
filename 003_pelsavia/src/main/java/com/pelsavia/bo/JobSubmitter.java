package com.pelsavia.bo;

import com.pelsavia.enm.JobType;

/**
 * Capable of submitting jobs to the job service.
 */
public interface JobSubmitter
{
    /**
     * Submit the specified job ASAP.
     * 
     * @param job the type of job to run
     * @param userName the user who is submitting the job
     * @param onLocalJobService true if the job should be run on the local (in-client)
     *        job service; false if it should be run on the server-side job service
     * @return false if the job couldn't be submitted
     */
    public boolean submitAsapJob(JobType job, String userName, boolean onLocalJobService);
}
