/*
 * Runs an AsyncExecutable on the scheduler for the current queued job and replies through that
 * job's QProxyObject. With a positive timeout, a TxnTimeoutJob is scheduled after that delay next
 * to the immediate TxnJob, and both share one timeout object so that only one of them replies. If
 * the work finishes first it pushes its result or exception; if the timeout fires first it pushes
 * whatever getResult returns at that moment, and the later outcome is dropped.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.threadpool.AsyncExecutable;
import com.pelsavia.infr.threadpool.Executable;

import org.slf4j.LoggerFactory;

public class AsyncJobSvcHdlr
{

  public static Boolean processTransaction(AsyncExecutable<?> ae, int timeout, AsyncQ asyncFlag)
  {
    QProxyObject qpo = (QProxyObject)SystemFacadeFactory.getSystemFacade().getCurrentJob();
    if (asyncFlag.equals(AsyncQ.ASYNC))
    {
      qpo.setAsynchronous(true);
    }
    TxnJob tJob = new TxnJob(qpo, ae, 0);

    // The timeout job attaches itself to tJob in its constructor before tJob is scheduled, so tJob
    // always sees it; a timeout of 0 or less means tJob always replies.
    if (timeout > 0)
    {
      TxnTimeoutJob ttoJob = new TxnTimeoutJob(tJob, timeout);
      SystemFacadeFactory.getSystemFacade().schedule(ttoJob, timeout);
    }

    SystemFacadeFactory.getSystemFacade().schedule(tJob, 0);
    return null;
  }


  /**
   * TxnJob
   */
  static class TxnJob implements Executable
  {
    private TxnTimeoutJob  m_ttoJob = null;
    private final QProxyObject       m_qPO;
    private final AsyncExecutable<?> m_asyncExecutable;
    private final Long     m_delay;

    public TxnJob(QProxyObject qpo, AsyncExecutable<?> ae, long delay)
    {
      m_qPO = qpo;
      m_asyncExecutable = ae;
      m_delay = delay;
    }

    public long delay()
    {
      return m_delay;
    }

    public boolean reschedule()
    {
      return false;
    }

    public Object execute()
    {
      try
      {
        m_asyncExecutable.execute();

        // hasTimedOut also cancels a timeout that has not fired yet, so when it returns false the
        // timeout job will stay silent and only this push happens.
        if ((m_ttoJob == null) ||
            !m_ttoJob.hasTimedOut())
        {
          m_qPO.setResult(m_asyncExecutable.getResult());
          m_qPO.qpush(m_qPO);
        }
      }
      catch (Exception e)
      {
        if ((m_ttoJob == null) ||
            !m_ttoJob.hasTimedOut())
        {
          m_qPO.setException(e);
          m_qPO.qpush(m_qPO);
        }
      }

      return null;
    }

    public void setTimeoutJob(TxnTimeoutJob ttoJob)
    {
      m_ttoJob = ttoJob;
    }

    public void sendDelayedResponse()
    {
      try
      {
        m_qPO.setResult(m_asyncExecutable.getResult());
        m_qPO.qpush(m_qPO);
      }
      catch (Exception exp)
      {
          System.err.println("Exception " + exp.getClass().getName());
          m_qPO.setException(exp);
          m_qPO.qpush(m_qPO);
      }
    }
  }

  static class TxnTimeoutJob implements Executable
  {
    private final TxnJob m_job;
    private boolean m_timedOut = false;
    private boolean m_cancel = false;
    private final Long     m_delay;

    public TxnTimeoutJob(TxnJob job, long delay)
    {
      m_job = job;
      job.setTimeoutJob(this);
      m_delay = delay;
    }

    public long delay()
    {
      return m_delay;
    }

    public boolean reschedule()
    {
      return false;
    }

    public synchronized Object execute()
    {
      try
      {
        if (m_cancel)
        {
          return null;
        }
        m_timedOut = true;
        m_job.sendDelayedResponse();
      }
      catch (Exception exp)
      {
        LoggerFactory.getLogger(TxnTimeoutJob.class).error("Failure executing job timeout task", exp);
      }

      return null;
    }

    /**
     * Synchronized with execute, so check-and-cancel and mark-and-reply cannot interleave;
     * whichever takes the lock first decides who replies.
     */
    public synchronized boolean hasTimedOut()
    {
      if (!m_timedOut)
      {
        m_cancel = true;
      }

      return m_timedOut;
    }
  }
}
