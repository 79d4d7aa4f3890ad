package com.pelsavia.integration.network;

import com.pelsavia.ServerException;
import com.pelsavia.integration.common.JobId;
import com.pelsavia.integration.common.JobInfo;
import com.pelsavia.integration.common.JobProperties;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The IJobManager interface declares a set of methods for
 * executing and maintaining jobs on the server.
 */
public interface IJobManager extends Remote
{
    /**
     * Run a synchronous Job on the server.
     *
     * @param sessionId the unique id assigned to the client connection by the server.
     * @param jobProperties The JobProperties class which encapsulates the input parameters
     *
     * @return An object containing the results of the Job invocation.
     *
     * @exception com.pelsavia.ServerException
     * @exception java.rmi.RemoteException
     */
    Object invokeSynchronousJob(String sessionId, JobProperties jobProperties)
        throws RemoteException, ServerException;

    /**
     * Add an Asynchronous Job to run on the server.
     *
     * @param sessionId the unique id assigned to the client connection by the server.
     * @param jobProperties the JobProperties class which encapsulates the
     *        input parameters
     * @return The ID of the added job.
     * @exception com.pelsavia.ServerException
     * @exception java.rmi.RemoteException
     */
    JobId addAsynchronousJob(String sessionId, JobProperties jobProperties)
        throws RemoteException, ServerException;

    /**
     * Cancels an Asynchronous Job.
     *
     * @param sessionId the unique id assigned to the client connection by the server.
     * @param jobId id of the job to cancel.
     *
     * @return A string describing the result of the cancellation.
     *
     * @exception ServerException if a problem occurs within the RMI server.
     * @exception RemoteException if a problem occurs in a remote call.
     */
    String cancelAsynchronousJob(String sessionId, JobId jobId)
        throws RemoteException, ServerException;

    /**
     * Returns the job status for the specified job id.
     *
     * @param sessionId the unique id assigned to the client connection by the server.
     * @param jobId The job id whose corresponding job status is to be returned.
     * @return The string for the corresponding status for the specified job id.
     *
     * @exception com.pelsavia.ServerException
     * @exception java.rmi.RemoteException
     */
    String getJobStatus(String sessionId, JobId jobId)
        throws RemoteException, ServerException;
        
     /**
     * Returns the job log for the specified job id.
     *
     * @param sessionId the unique id assigned to the client connection by the server.
     * @param jobId the job id whose corresponding job log is to be returned.
     * @return A string representation of the job log.
     *
     * @exception com.pelsavia.ServerException
     * @exception java.rmi.RemoteException
     */
    String getJobLog(String sessionId, JobId jobId)
        throws RemoteException, ServerException;
        
     /**
     *  Returns the current jobs.
     *
     * @param sessionId the unique id assigned to the client connection by the server.
     * @return JobInfo[] The current jobs.
     *
     * @exception com.pelsavia.ServerException
     * @exception java.rmi.RemoteException
     */
    JobInfo[] getCurrentJobs(String sessionId )
        throws RemoteException, ServerException;
        
}
