/*
 * Runs an AsyncExecutable for the current queued job and, if it outlasts its timeout, replies
 * early with an AsyncCookie and stores the real outcome for later pickup. A positive timeout
 * schedules a TxnTimeoutJob after that delay next to the immediate TxnJob, and their shared
 * timeout object decides which one replies. When the timeout wins, the finished TxnJob persists
 * its result or exception. It writes to a file named by the cookie when the cookie text ends in
 * ".ser", and otherwise to the async_results row it identifies. asyncResults reads that outcome
 * back.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.AsyncCookie;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.q.PrmObjectInputStream;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.threadpool.AsyncExecutable;
import com.pelsavia.infr.threadpool.Executable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.slf4j.LoggerFactory;

public class AsyncTrxnHdlr
{
  public static void start()
  {
  }

  public static Object processTransaction(AsyncExecutable<?> ae, Integer timeout, AsyncQ asyncFlag)
  {
    QProxyObject qpo = (QProxyObject)SystemFacadeFactory.getSystemFacade().getCurrentJob();
    if (asyncFlag.equals(AsyncQ.ASYNC))
    {
      qpo.setAsynchronous(true);
    }
    TxnJob tJob = new TxnJob(qpo, ae, 0);

    // Unboxing means a null timeout throws here before anything is scheduled; 0 or less means no
    // timeout job, so TxnJob always replies directly.
    int iTimeout = timeout.intValue();
    if (iTimeout > 0)
    {
      TxnTimeoutJob ttoJob = new TxnTimeoutJob(tJob, iTimeout);
      SystemFacadeFactory.getSystemFacade().schedule(ttoJob, iTimeout);
    }

    SystemFacadeFactory.getSystemFacade().schedule(tJob, 0);
    return null;
  }

  /**
   * Returns the stored result, the cookie itself while nothing is stored yet, or an exception
   * object; failures are returned rather than thrown, so callers must check the type of what comes
   * back.
   */
  public static Object asyncResults(AsyncCookie ac) throws Exception
  {
    DataSource ds = SystemFacadeFactory.getSystemFacade().getDataSource();
    Connection c = null;
    PreparedStatement ps = null;
    ResultSet rs = null;

    try
    {
      String cookie = ac.toString();
      // File-backed cookie: a missing file means TxnJob has not written it yet, so "r.ser" before
      // the work finishes returns the cookie unchanged.
      if (cookie.endsWith(".ser"))
      {
        File f = new File(ac.toString());
        if (!f.exists()) // No results 
        {
          return ac;
        }

        FileInputStream fis = new FileInputStream(f);
        PrmObjectInputStream pois = new PrmObjectInputStream(fis);
        Object result = pois.readObject();
        pois.close();
        return result;
      }
     
      c = ds.getConnection();
      
      // Status "I" means not ready; a missing row raises SQLException, which the catch below
      // returns as the result.
      if ( !resultsPersisted(c, ac) )
      {
        return ac;
      }
      
      // result is ready use it
      StringBuilder buf = new StringBuilder("select ");
      buf.append(" result_data ");
      buf.append(" from async_results ");
      buf.append(" where async_results_id = ?");
      ps = c.prepareStatement(buf.toString());
      ps.setInt(1, ac.getResultsId() );

      rs = ps.executeQuery();

      if (rs.next())
      {
        InputStream is = rs.getBinaryStream("result_data");
        // A null stream means result_data is still SQL NULL, treated the same as not ready.
        if (is == null)
        {
          System.err.println("No results persisted yet");
          return ac; // No results 
        }

        PrmObjectInputStream pois = new PrmObjectInputStream(is);
        Object result = pois.readObject();
        pois.close();
        return result;
      }

      throw new PhoenixException("Invalid cookie -Unable to find results");
    }
    catch (Exception e)
    {
      System.err.println("e " + e.getClass().getName() + " " + e.getMessage());
      return e;
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(ps);
      DBCloserUtils.close(c);
    }
  }
  
  /**
   * True for any status other than "I", including the "P" and "F" written by persist; throws
   * SQLException when no row has the cookie's results ID.
   */
  private static boolean resultsPersisted(Connection c, AsyncCookie ac) throws SQLException
  {
    PreparedStatement ps = null;
    try
    {
      StringBuilder buf = new StringBuilder("select ");
      buf.append(" status_code ");
      buf.append(" from async_results ");
      buf.append(" where async_results_id = ?");
      ps = c.prepareStatement(buf.toString());
      ps.setInt(1, ac.getResultsId() );
      
      ResultSet rs = ps.executeQuery();
      if ( !rs.next() )
      {
        throw new SQLException("Invalid cookie -Unable to find results: " + ac);
      }

      String status = rs.getString("status_code");
      rs.close();
      if ( status.equals( "I" ))
      {
        return false;
      }
      
      return true;
    }
    catch( SQLException exp )
    {
      throw exp;
    }
    finally
    {
      DBCloserUtils.close(ps);
    }
  }

  /**
   * TxnJob
   */
  static class TxnJob implements Executable
  {
    private TxnTimeoutJob  m_ttoJob = null;
    private final QProxyObject       m_qPO;
    private final AsyncExecutable<?> m_asyncExecutable;
    /**
     * Set only by sendDelayedResponse on the timeout's thread; persist reads it after hasTimedOut
     * returns true, and both run under the timeout job's lock, so it is assigned by then.
     */
    private AsyncCookie    m_aC = null;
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

        // hasTimedOut cancels a timeout that has not fired yet when it returns false, so exactly
        // one side replies: here directly, or through the cookie already sent plus the stored
        // value.
        if (  (m_ttoJob != null) && 
              m_ttoJob.hasTimedOut())
        {
          persist(true, m_aC, m_asyncExecutable.getResult());
        }
        else
        {
          m_qPO.setResult(m_asyncExecutable.getResult());
          m_qPO.qpush(m_qPO);
        }
      }
      catch (Exception e)
      {
        if (  (m_ttoJob != null) && 
                m_ttoJob.hasTimedOut())
        {
          persist(false, m_aC, e);
        }
        else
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
        // The cookie's text decides whether persist and asyncResults use a file or a database row.
        m_aC = new AsyncCookie(m_asyncExecutable);
        m_qPO.setResult(m_aC);
        m_qPO.qpush(m_qPO);
      }
      catch (Exception exp)
      {
          System.err.println("Exception " + exp.getClass().getName());
          m_qPO.setException(exp);
          m_qPO.qpush(m_qPO);
      }
    }

    public void persist(boolean gotResult, AsyncCookie ac, Object value)
    {
      Connection c = null;
      PreparedStatement ps = null;

      try
      {
        String cookie = ac.toString();
        if (cookie.endsWith(".ser"))
        {
          if (gotResult || value instanceof Exception)
          {
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(ac.toString(), false));
            out.writeObject(value);
            out.close();
          }
        }
        else
        {
          int resultsId = ac.getResultsId();

          DataSource ds = SystemFacadeFactory.getSystemFacade().getDataSource();
          c = ds.getConnection();
          // Autocommit is off so the "for update" row lock holds until the blob write is
          // committed.
          c.setAutoCommit(false);
          StringBuilder buf = new StringBuilder("select ");
          buf.append(" result_data, result_time, status_code ");
          buf.append(" from async_results ");
          buf.append(" where async_results_id = ?");
          buf.append(" for update ");

          // An updatable cursor lets the blob written through rs be saved with updateRow.
          ps = c.prepareStatement(buf.toString(),
                                  ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
          ps.setInt(1, resultsId);

          ResultSet rs = ps.executeQuery();

          rs.next();
          // The value is serialized into memory first, then copied into the blob in 8192-byte
          // chunks; a 20000-byte object goes out as 8192, 8192 and 3616 bytes.
          ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
          ObjectOutputStream oos = new ObjectOutputStream(bos);
          oos.writeObject(value);
          oos.flush();
          bos.flush();

          ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());

          Blob blob = rs.getBlob(1);
          int bufSize = 8192;
          byte[] bytes   = new byte[bufSize];
          OutputStream os = blob.setBinaryStream(1);
          int len = -1;
          try
          {
            while ((len = bis.read(bytes)) > 0)
            {
              os.write(bytes, 0, len);
            }
            
            os.close();
            bis.close();
            rs.updateRow();
            rs.close();
            c.commit();
          }
          catch (IOException ioe)
          {
            System.err.println("ioe: " + ioe.getMessage());
            // A stream failure rolls back the blob write and rethrows to the outer catch, which
            // pushes the exception to the proxy.
            c.rollback();
            throw ioe;
          }
          
          PreparedStatement  updateStat = null;
          try
          {
            c.setAutoCommit(false);
            
            StringBuilder updateSQL =  new StringBuilder("UPDATE async_results set ").
                                       append(" result_time = ? ").
                                       append(" ,status_code = ? " ).
                                       append(" where async_results_id = ").append(resultsId);
            updateStat = c.prepareStatement(updateSQL.toString());
            
            Date timeStamp = new Date(System.currentTimeMillis());
            updateStat.setDate(1, timeStamp);

            // Exceptions are marked "F" and any other value "P"; asyncResults treats both as
            // ready, since only "I" counts as pending.
            String status = value instanceof Exception ? "F" : "P";
            updateStat.setString(2,  status);
            
            updateStat.executeUpdate();
          }
          catch( Exception exp )
          {
            // A failure here is only logged; the blob is already committed, but the status keeps
            // its earlier value, which asyncResults uses to decide readiness.
            LoggerFactory.getLogger(TxnJob.class).error("Failure updating status and time of asynchronous transaction", exp);
          }
          finally
          {
            DBCloserUtils.close(updateStat);
          }
          
          c.commit();
          c.setAutoCommit( true );
          DBCloserUtils.close(ps);
          DBCloserUtils.close(c);
          IOCloserUtils.close(bis);
        }
      }
      catch (Exception e)
      {
        // A failure on either storage path is logged and pushed to the proxy as an exception.
        LoggerFactory.getLogger(TxnJob.class).error("Failure persisting asynchronous transaction results ", e);
        m_qPO.setException(e);
        m_qPO.qpush(m_qPO);
      }
      finally
      {
        try {if (ps != null) { ps.close();}} catch (Exception e) {}
        if (c != null) { try {c.close();} catch (Exception e) {} }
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

    /**
     * Synchronized with hasTimedOut: if TxnJob already checked in, m_cancel is set and no cookie
     * is sent; otherwise the cookie is pushed before TxnJob can check.
     */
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
        LoggerFactory.getLogger(TxnTimeoutJob.class).error("Failure executing asynchronous timeout job", exp);
      }
      return null;
    }

    /**
     * A call before the timeout fires cancels it; after it has fired this returns true, telling
     * TxnJob to persist rather than reply.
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
