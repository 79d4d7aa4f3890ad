/*
 * Runs a unit of work once on a thread pool and reports its outcome through a queue proxy object,
 * either directly or through a job record when a paired AsyncTimeoutJob fires first. If the
 * timeout fires before the work ends, sendDelayedResponse creates a RUNNING job record and pushes
 * that record's id as the answer. execute then later updates that record to COMPLETE or FAILED
 * rather than pushing again. execute and the timeout job's firing both decide through the timeout
 * job's lock, so only one of them pushes the final result to the queue, and m_resultId passes
 * safely from the timeout thread to the worker.
 */
package com.pelsavia.bo.base.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.threadpool.LongRunningExecutable;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.slf4j.LoggerFactory;

class AsyncJob implements LongRunningExecutable<Object>
{
    private AsyncTimeoutJob m_timeoutJob = null;
    private final QProxyObject m_qPO;
    private final PhxRunnable m_work;
    private ObjectId m_resultId = null;
    private final PRequest m_req;
    private final String m_name;

    public AsyncJob(QProxyObject qpo, PRequest req, PhxRunnable work, String name)
    {
        m_qPO = qpo;
        m_req = req;
        m_work = work;
        m_name = name;
    }

    /**
     * Zero delay plus no rescheduling means the pool runs this job once, straight away.
     */
    @Override
    public long delay()
    {
        return 0;
    }

    @Override
    public boolean reschedule()
    {
        return false;
    }

    @Override
    public Object execute()
    {
        try
        {
            m_work.run();

            // Calling hasTimedOut also cancels a timeout job that has not fired yet, so after this
            // check no delayed response can follow. When no timeout job was attached, the result
            // is always pushed directly.
            if (m_timeoutJob != null && m_timeoutJob.hasTimedOut()) {
                try {

                    // m_resultId is the record created by sendDelayedResponse; only its status is
                    // changed here. It is null if creating the record failed.
                    JobService js = new JobService(m_resultId);
                    js.setJobStatus(JobStatus.COMPLETE);
                    ServerDAOFactory.getInstance().
                        getDAO(JobService.class).
                        update(PTransactionFactory.createPTransaction(m_req, false), js);

                } catch (PhoenixException pe) {

                    // The caller was already answered with the record id, so a failed update can
                    // only be logged.
                    LoggerFactory.getLogger(AsyncJob.class).error("", pe);
                }
            }

            else
            {
                // Success with no timeout pushes a null result back through the same proxy object.
                m_qPO.setResult(null);
                m_qPO.qpush(m_qPO);
            }
        }
        catch (Exception e)
        {
            if (m_timeoutJob != null && m_timeoutJob.hasTimedOut()) {
                try {

                    JobService js = new JobService(m_resultId);
                    js.setJobStatus(JobStatus.FAILED);
                    // The full stack trace becomes the record's job data, so the failure can be
                    // read from the stored job afterwards.
                    StringWriter sw = new StringWriter(256);
                    e.printStackTrace(new PrintWriter(sw));
                    js.setJobData(new LongString(sw.toString()));
                    ServerDAOFactory.getInstance().
                        getDAO(JobService.class).
                        update(PTransactionFactory.createPTransaction(m_req, false), js);

                } catch (PhoenixException pe) {

                    LoggerFactory.getLogger(AsyncJob.class).error("", pe);
                }
            }

            else
            {
                m_qPO.setException(e);
                m_qPO.qpush(m_qPO);
            }
        }

        return null;
    }

    public void setTimeoutJob(AsyncTimeoutJob ttoJob)
    {
        m_timeoutJob = ttoJob;
    }

    /**
     * Runs on the timeout thread inside AsyncTimeoutJob.execute, while that job's lock is held.
     */
    public void sendDelayedResponse()
    {
        try {

            JobService js = new JobService();
            js.setUserId(m_req.getUserId());
            js.setName(m_name);
            js.setJobType(JobType.ASYNC_REQUEST);
            js.setJobStatus(JobStatus.RUNNING);
            m_resultId = ServerDAOFactory.getInstance().
                getDAO(JobService.class).
                create(PTransactionFactory.createPTransaction(m_req, false), js);
            // The new record id is the immediate answer, so the requester gets a handle to poll
            // while the work keeps running.
            m_qPO.setResult(m_resultId);
            m_qPO.qpush(m_qPO);
            return;

        } catch (Exception exp) {
            // If the record cannot be created, the exception is pushed instead, and m_resultId
            // stays null for execute.
            System.err.println("Exception " + exp.getClass().getName());
            m_qPO.setException(exp);
            m_qPO.qpush(m_qPO);
        }
    }
}
