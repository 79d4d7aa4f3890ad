/*
 * Runs an asynchronous job on the scheduler and returns its result or exception through the
 * current job's queue proxy, optionally racing it against a timeout job. processTransaction links
 * a TxnJob to a TxnTimeoutJob, schedules the timeout at the given delay and schedules the work at
 * once. The two jobs share a synchronized flag that decides which one replies. If the worker
 * finishes first, it pushes the real result. If the timeout fires first, it pushes whatever the
 * executable reports as its result at that moment.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.threadpool.AsyncExecutable;
import com.pelsavia.infr.threadpool.Executable;

public class AsyncJobSvcHdlr
{

  /**
   * Returns null; the caller receives the answer through the proxy queue. A timeout of zero or
   * less schedules no timeout job.
   */
  public static Boolean processTransaction(final AsyncExecutable<?> ae, int timeout, AsyncQ asyncFlag)
  {

    // The proxy comes from the facade's current job, so this must run while that job is the
    // caller's request.
    final QProxyObject qpo = (QProxyObject) SystemFacadeFactory.getSystemFacade().getCurrentJob();

    if (asyncFlag.equals(AsyncQ.ASYNC))
    {
      qpo.setAsynchronous(true);
    }

    final TxnJob tJob = new TxnJob(qpo, ae, 0);

    int iTimeout = timeout;
    if (iTimeout > 0)
    {
      // The constructor registers itself on tJob, so the link exists before either job is
      // scheduled.
      TxnTimeoutJob ttoJob = new TxnTimeoutJob(tJob, iTimeout);

      SystemFacadeFactory.getSystemFacade().schedule(ttoJob, iTimeout);
    }

    SystemFacadeFactory.getSystemFacade().schedule(tJob, 0);

    return null;
  }

  static class TxnJob implements LogContentSupplier, Executable
  {

    private TxnTimeoutJob timeoutJob = null;

    private final QProxyObject proxy;

    private final AsyncExecutable<?> executable;

    private final Long delayMillis;

    public TxnJob(QProxyObject qpo, AsyncExecutable<?> ae, long delay)
    {
      proxy = qpo;
      executable = ae;
      delayMillis = delay;
    }

    public long delay()
    {
      return delayMillis.longValue();
    }

    public boolean reschedule()
    {
      return false;
    }

    public Object execute()
    {
      try
      {
        executable.execute();
        // hasTimedOut also cancels a timeout that has not fired yet, so the timeout job will not
        // push its own reply after this.
        if (timeoutJob == null || !timeoutJob.hasTimedOut())
        {
          proxy.setResult(executable.getResult());
          proxy.qpush(proxy);
        }
      }
      catch (Exception e)
      {
        // The same rule applies to failures: the exception is pushed only if the timeout has not
        // already replied.
        if (timeoutJob == null || !timeoutJob.hasTimedOut())
        {
          proxy.setException(e);
          proxy.qpush(proxy);
        }
      }

      return null;
    }

    public void setTimeoutJob(TxnTimeoutJob ttoJob)
    {
      timeoutJob = ttoJob;
    }

    /**
     * sends the delayed response to the caller
     */
    public void sendDelayedResponse()
    {
      try
      {
        proxy.setResult(executable.getResult());
        proxy.qpush(proxy);
      }
      catch (Exception exp)
      {
        System.err.println("Exception " + exp.getClass().getName());
        proxy.setException(exp);
        proxy.qpush(proxy);
      }
    }

    public String getLogContent()
    {
      String dbId = "";
      try
      {
        dbId = (executable != null && executable.getDBID()!= null)? " DB Id: " + executable.getDBID() : "";
      }
      catch (Exception e)
      {}
      return dbId;
    }
  }

  static class TxnTimeoutJob implements LogContentSupplier, Executable
  {

    private final TxnJob job;

    private boolean timedOut = false;

    private boolean cancelled = false;

    private final Long delayMillis;

    public TxnTimeoutJob(TxnJob job, long delay)
    {
      this.job = job;
      job.setTimeoutJob(this);
      delayMillis = delay;
    }

    public long delay()
    {
      return delayMillis.longValue();
    }

    public boolean reschedule()
    {
      return false;
    }

    public synchronized Object execute()
    {
      try
      {
        if (cancelled)
        {
          return null;
        }
        timedOut = true;

        // The response is taken from the executable as it stands now, even if its work is still
        // running.
        job.sendDelayedResponse();
      }
      catch (Exception exp)
      {
        LogFactory.getLogger(TxnTimeoutJob.class).error("Failure executing job timeout task", exp);
      }
      return null;
    }

    /**
     * Called by the worker when it finishes. If the timeout has not fired, this marks it cancelled
     * so a later execute returns at once. Because it is synchronized with execute, the check and
     * the claim cannot interleave with the timeout firing.
     */
    public synchronized boolean hasTimedOut()
    {
      if (!timedOut)
      {
        cancelled = true;
      }
      return timedOut;
    }

    public String getLogContent()
    {
      String dbId = "";
      try
      {
        dbId = (job != null && job.executable != null && job.executable.getDBID() != null)? " DB Id: " + job.executable.getDBID() : "";
      }
      catch (Exception e)
      {}
      return dbId;
    }
  }
}
