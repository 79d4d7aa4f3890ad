package com.pelsavia.bo.rules.delete;

import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.Executable;

/**
 * The job for cascade delete. 
 * 
 */
class CascadeDeleteJob implements LogContentSupplier, Executable<Object>
{
    /** The id of the project to delete. */
    int projectId;

    /** The request containing user who initiated this job. */
    PRequest request;
    
    /**
     * Constructor.
     * 
     * @param request   The request from the user who initiated this job.
     * @param key       The id of the project to delete.
     */
    CascadeDeleteJob(PRequest request, int key)
    {
        this.projectId = key;
        this.request = request;
    }

    /**
     * The implementation of the job.
     * 
     * {@inheritDoc}
     * @see com.pelsavia.infr.threadpool.Executable#execute()
     */
    @Override
    public Object execute()
    {
        try
        {
            // Parameters are positional for the cascade_delete procedure: object kind, project id
            // as text, then two outputs, a status code and an error text.
            PrmStoredProcParam[] psp =
            {
                new PrmStoredProcParam(java.sql.Types.VARCHAR, "PROJECT"),
                new PrmStoredProcParam(java.sql.Types.VARCHAR, String.valueOf(projectId)),
                new PrmStoredProcParam(java.sql.Types.INTEGER),
                new PrmStoredProcParam(java.sql.Types.VARCHAR)
            };

            // A new transaction is built from the initiating user's request, since the job runs on
            // a pool thread apart from the original call.
            LDBEngine engine = 
                BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(request, 
                                                                                       true, 
                                                                                       false));

            engine.executeStatement("cascade_delete", psp);

            // A negative status means the procedure reported failure; it is only logged, never
            // thrown, because nothing waits on this job's result.
            if (psp[2].getInt() < 0)
                LogFactory.getLogger(CascadeDeleteJob.class).error("Cascade Delete failure with error code " +
                                                                   psp[3].getString() + 
                                                                   " for project " + projectId);
        }
        catch (Exception ex)
        {
            LogFactory.getLogger(CascadeDeleteJob.class).error("Cascade Delete failure for project " + projectId, ex);
        }
        
        return null;
    }

    /**
     * Don't reschedule.
     * 
     * {@inheritDoc}
     * 
     * @see com.pelsavia.infr.threadpool.Executable#reschedule()
     */
    @Override
    public boolean reschedule()
    {
        // Returning false makes the job run only once.
        return false;
    }

    /**
     * No delay.
     * 
     * {@inheritDoc}
     * 
     * @see com.pelsavia.infr.threadpool.Executable#delay()
     */
    @Override
    public long delay()
    {
        return 0;
    }

    /**
     * Implementation for LogContentSupplier.
     * 
     * {@inheritDoc}
     * @see com.pelsavia.infr.log.LogContentSupplier#getLogContent()
     */
    @Override
    public String getLogContent()
    {
        String content = "";
        
        // The DB id is added only when both the request and its id exist; otherwise log entries
        // get an empty string.
        if (this.request != null && this.request.getDBID() != null)
        {
            content = " DB Id: " + this.request.getDBID();
        }
        
        return content;
    }
}
