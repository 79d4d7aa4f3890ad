/*
 * Thread-pool job that calls the cascade_delete stored procedure for one project on a new
 * transaction built from the request, and only logs failures. It runs once with no delay and
 * always returns null, so callers get back neither a result nor an exception.
 */
package com.pelsavia.bo.rules.delete;

import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.infr.threadpool.Executable;

import java.sql.Types;

import org.slf4j.LoggerFactory;

class CascadeDeleteJob implements Executable<Object>
{
  int m_project;
  PRequest m_request;

  CascadeDeleteJob(PRequest request, int project)
  {
    m_project = project;
    m_request = request;
  }

  @Override
  public Object execute()
  {

    try
    {
      // Slots 0 and 1 pass the object kind and the project id as text; slots 2 and 3 are given
      // only a type and are read back after the call as a status code and a message.
      PrmStoredProcParam[] psp = new PrmStoredProcParam[]
      { new PrmStoredProcParam(Types.VARCHAR, "PROJECT"),
          new PrmStoredProcParam(Types.VARCHAR, String.valueOf(m_project)), new PrmStoredProcParam(Types.INTEGER),
          new PrmStoredProcParam(Types.VARCHAR) };

      LDBEngine engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(m_request, false));
      engine.executeStatement("cascade_delete", psp);

      // A negative status means the procedure reported failure; it is logged together with the
      // message, not thrown.
      if (psp[2].getInt() < 0)
      {
        LoggerFactory.getLogger(CascadeDeleteJob.class)
            .error("Cascade Delete failure with error code " + psp[3].getString() + " for project " + m_project);
      }
    }
    catch (Exception ex)
    {
      LoggerFactory.getLogger(CascadeDeleteJob.class).error("Cascade Delete failure for project " + m_project, ex);
    }

    return null;
  }

  @Override
  public boolean reschedule()
  {
    return false;
  }

  @Override
  public long delay()
  {
    return 0L;
  }
}
