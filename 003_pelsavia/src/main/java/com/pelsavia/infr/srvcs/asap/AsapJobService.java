package com.pelsavia.infr.srvcs.asap;

/**
 * Provides an interface to run an ASAP job.
 *
 */
public interface AsapJobService
{
    /**
     * Runs the ASAP job.
     *
     * @param jobId The id of the ASAP job.
     *
     * @return <CODE>true</CODE> if the job was run successfully, <CODE>false</CODE> otherwise.
     */
    public boolean runAsapJob(String jobId);

    /**
     * Queues the ASAP job.
     *
     * @param jobId The id of the ASAP job.
     *
     * @return <CODE>true</CODE> if the job was queued successfully, <CODE>false</CODE> otherwise.
     */
    public boolean queueAsapJob(String jobId);
}
