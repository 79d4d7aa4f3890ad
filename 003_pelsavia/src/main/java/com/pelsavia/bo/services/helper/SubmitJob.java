/*
 * Wraps a request to submit one job as soon as possible so it can be sent through the async job
 * queue. executeAsync passes this object to AsyncJobSvcHdlr on the ASYNC queue and turns its
 * answer into a boolean. execute calls DBJobSubmitter.submitAsapJob with the stored type, id and
 * mode, and keeps the answer for getResult.
 */
package com.pelsavia.bo.services.helper;

import com.pelsavia.bo.DBJobSubmitter;
import com.pelsavia.bo.remotable.qproxy.AsyncJobSvcHdlr;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.threadpool.AsyncExecutable;

import java.io.Serializable;

public class SubmitJob implements AsyncExecutable<Boolean>, Serializable {
    private static final long serialVersionUID = -5569548862055475690L;
    protected final String    m_jobId;
    /**
     * Null until execute has run.
     */
    protected Boolean         m_result;
    protected final boolean   m_synchronous;

    private final JobType     m_jobType;

    public SubmitJob(JobType jobType, String jobId, boolean synchronous) {
        m_jobType = jobType;
        m_jobId = jobId;
        m_synchronous = synchronous;
    }

    /**
     * The two-argument form always submits synchronously.
     */
    public SubmitJob(JobType jobType, String jobId) {
        m_jobType = jobType;
        m_jobId = jobId;
        m_synchronous = true;
    }

    public boolean executeAsync(int timeOut) {
        Boolean success = AsyncJobSvcHdlr.processTransaction(this, timeOut, AsyncQ.ASYNC);

        // A null answer from the handler counts as failure.
        if (success == null) return false;
        else return success.booleanValue();
    }

    @Override
    public long delay() {
        return 0;
    }

    @Override
    public Integer getPersistDuration() {
        return 24 * 60 * 1000; // 24 minutes
    }

    @Override
    public Object getResult() {
        return m_result;
    }

    /**
     * No user is attached; both identity methods return null.
     */
    @Override
    public Integer getUserId() {
        return null;
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public boolean reschedule() {
        return false;
    }

    @Override
    public Boolean execute() {
        m_result = new DBJobSubmitter().submitAsapJob(m_jobType, m_jobId, m_synchronous);

        return m_result;
    }
}
