/*
 * Runs an asynchronous transaction with an optional timeout. If the timeout fires first, the
 * caller receives a cookie instead of the result, and the late result is stored where asyncResults
 * can fetch it later. processTransaction schedules a TxnJob and, for a positive timeout, a
 * TxnTimeoutJob linked to it. The two jobs share a synchronized flag that decides which one
 * replies. When the worker loses the race, it persists its result or exception either to a
 * serialized file named by the cookie or to the async_results row the cookie names. asyncResults
 * reads that stored value back and returns the cookie itself while nothing is ready.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.AsyncCookie;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.q.PrimitiveAwareObjectInputStream;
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

public class AsyncTrxnHdlr
{
  public static void start()
  {
    System.out.println("BRE-Tucson started");
  }

  /**
   * Returns null, and the reply travels through the current job's proxy queue. The timeout is
   * unboxed, so a null timeout throws NullPointerException, and a value of zero or less schedules
   * no timeout job.
   */
  public static Object processTransaction(final AsyncExecutable<?> ae,
    Integer timeout,
    AsyncQ asyncFlag)
  {

    QProxyObject qpo = (QProxyObject) SystemFacadeFactory.getSystemFacade().getCurrentJob();

    if (asyncFlag.equals(AsyncQ.ASYNC))
    {
      qpo.setAsynchronous(true);
    }

    TxnJob tJob = new TxnJob(qpo, ae, 0);

    int iTimeout = timeout.intValue();
    if (iTimeout > 0)
    {
      TxnTimeoutJob ttoJob = new TxnTimeoutJob(tJob, iTimeout);

      SystemFacadeFactory.getSystemFacade().schedule(ttoJob, iTimeout);
    }

    SystemFacadeFactory.getSystemFacade().schedule(tJob, 0);

    return null;
  }

  static class TxnJob implements Executable
  {

    private TxnTimeoutJob timeoutJob = null;

    private final QProxyObject proxy;

    private final AsyncExecutable<?> executable;

    /**
     * Set only by sendDelayedResponse when the timeout fires. execute reads it when it has to
     * persist a late result.
     */
    private AsyncCookie cookie = null;
    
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
        // If the timeout has already replied with a cookie, the result can no longer go to the
        // caller directly, so it is stored under that cookie. Otherwise this call cancels the
        // timeout and the result is pushed straight to the caller.
        if (timeoutJob != null && timeoutJob.hasTimedOut())
        {
          persist(true, cookie, executable.getResult());
        }
        else
        {
          proxy.setResult(executable.getResult());
          proxy.qpush(proxy);
        }
      }
      catch (Exception e)
      {
        if (timeoutJob != null && timeoutJob.hasTimedOut())
        {
          persist(false, cookie, e);
        }
        else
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
        // The cookie is built from the executable and names the place where the late result will
        // be stored. It becomes the caller's reply in place of the result.
        cookie = new AsyncCookie(executable);
        proxy.setResult(cookie);
        proxy.qpush(proxy);
      }
      catch (Exception exp)
      {
        System.err.println("Exception " + exp.getClass().getName());
        proxy.setException(exp);
        proxy.qpush(proxy);
      }
    }

    /**
     * Stores value under the cookie. A cookie string ending in ".ser" is treated as a file path,
     * and the serialized value overwrites that file. Any other cookie names an async_results row
     * in the cookie's database: the row is locked, the serialized value goes into result_data,
     * result_time is set, and status_code becomes 'F' for an exception or 'P' otherwise. Any
     * failure is logged and pushed to the caller's proxy as an exception.
     */
    public void persist(boolean gotResult, AsyncCookie ac, Object value)
    {
      Connection c = null;
      PreparedStatement ps = null;
      try
      {

        String cookie = ac.toString();
        if (cookie.endsWith(".ser"))
        {
          // execute passes false only together with the caught exception, so either way the value
          // reaches the file.
          if (gotResult || value instanceof Exception)
          {
            System.out.println("Persisiting results to file");
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(ac.toString(), false));
            out.writeObject(value);
            out.close();
          }

        }
        else
        {
          System.out.println("Persisiting results to DB");
          int resultsId = ac.getResultsId();

          DataSource ds = SystemFacadeFactory.getSystemFacade().getDataSource(ac.getDBID());
          c = ds.getConnection();
          c.setAutoCommit(false);
          StringBuilder buf = new StringBuilder("select ");
          buf.append(" result_data, result_time, status_code ");
          buf.append(" from async_results ");
          buf.append(" where async_results_id = ?");
          buf.append(" for update ");

          // An updatable cursor over the row locked by "for update" lets the columns be changed in
          // place.
          ps = c.prepareStatement(buf.toString(), ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
          ps.setInt(1, resultsId);
          ResultSet rs = ps.executeQuery();

          // The row must already exist under the cookie's results id; the return of next is not
          // checked.
          rs.next();
          ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
          ObjectOutputStream oos = new ObjectOutputStream(bos);
          oos.writeObject(value);
          oos.flush();
          bos.flush();
          ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());

          // With the SQL Server driver, all three columns are updated through the cursor. Other
          // drivers get the bytes streamed into the existing Blob locator, and a separate UPDATE
          // then sets the time and status.
          if (SystemFacadeFactory.getSystemFacade().getMetaConfig().isSQLServerDriver())
          {
            rs.updateBinaryStream(1, bis, bos.size());
            rs.updateDate(2, new java.sql.Date(System.currentTimeMillis()));
            // A status other than 'I' is what isResultReady treats as ready, so writing 'F' or 'P'
            // makes the stored value readable by asyncResults.
            String status = (value instanceof Exception) ? "F" : "P";
            rs.updateString(3, status);
            rs.updateRow();
            bis.close();
            rs.close();
          }
          else
          {
            Blob blob = rs.getBlob(1);
            // Copies the serialized bytes in chunks of up to 8192 bytes, writing from Blob
            // position 1.
            int bufSize = 8192;
            byte[] bytes = new byte[bufSize];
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
            }

            PreparedStatement updateStat = null;
            try
            {
              c.setAutoCommit(false);
              StringBuilder updateSQL = new StringBuilder("UPDATE async_results set ");
              updateSQL.append(" result_time = ? ");
              updateSQL.append(" ,status_code = ? ");
              // resultsId is an int, so it is appended directly rather than bound as a parameter.
              updateSQL.append(" where async_results_id = ").append(resultsId);
              updateStat = c.prepareStatement(updateSQL.toString());
              updateStat.setDate(1, new java.sql.Date(System.currentTimeMillis()));
              String status = (value instanceof Exception) ? "F" : "P";
              updateStat.setString(2, status);
              updateStat.executeUpdate();
            }
            catch (Exception exp)
            {
              LogFactory.getLogger(TxnJob.class).error(
                    "Failure updating status and time of asynchronous transaction",
                    exp);
            }
            finally
            {
              DBCloserUtils.close(updateStat);
            }
          }

          // Commits the lock and the updates for both driver paths, then restores auto-commit
          // before the connection is closed.
          c.commit();
          c.setAutoCommit(true);

          DBCloserUtils.close(ps);
          DBCloserUtils.close(c);
          IOCloserUtils.close(bis);

        }
      }
      catch (Exception e)
      {
        LogFactory.getLogger(TxnJob.class).error("Failure persisting asynchronous transaction results ", e);
        proxy.setException(e);
        proxy.qpush(proxy);
      }
      finally
      {
        // The statement and connection are closed again here so they are released when the try
        // block exits early through an exception.
        try
        {
          if (ps != null)
          {
            ps.close();
          }
        }
        catch (Exception e1)
        {
        }
        if (c != null)
        {
          try
          {
            c.close();
          }
          catch (Exception e)
          {
          }
        }
      }
    }
  }

  /**
   * The timer side of the race. When it fires, unless the worker has already claimed the reply, it
   * marks itself timed out and has the worker send a cookie to the caller.
   */
  static class TxnTimeoutJob implements Executable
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

    /**
     * Synchronized with hasTimedOut, so once timedOut is set the worker is sure to take the
     * persist path.
     */
    public synchronized Object execute()
    {
      try
      {
        if (cancelled)
        {
          return null;
        }
        
        this.timedOut = true;
        job.sendDelayedResponse();
      }
      catch (Exception exp)
      {
        LogFactory.getLogger(TxnTimeoutJob.class).error("Failure executing asynchronous timeout job", exp);
      }

      return null;
    }

    /**
     * Called by the worker after it finishes. If the timeout has not fired, this cancels it so a
     * later execute does nothing. The returned flag selects persisting (true) or pushing directly
     * (false).
     */
    public synchronized boolean hasTimedOut()
    {
      if (!timedOut)
      {
        cancelled = true;
      }
      
      return this.timedOut;
    }

  }

  /**
   * Returns the stored result for the cookie, or the cookie itself while none is ready: a missing
   * file, a status of 'I', or a null result_data. Failures are returned as the exception object
   * rather than thrown, and a stored exception also comes back as an object, so callers must check
   * the type of what they receive.
   */
  public static Object asyncResults(AsyncCookie ac) throws Exception
  {

    // The data source is looked up before the branch, so even file cookies need a valid database
    // id.
    DataSource ds = SystemFacadeFactory.getSystemFacade().getDataSource(ac.getDBID());
    Connection c = null;
    PreparedStatement ps = null;
    ResultSet rs = null;

    try
    {
      String cookie = ac.toString();
      if (cookie.endsWith(".ser"))
      {
        File f = new File(ac.toString());
        if (!f.exists())
        {
          return ac;
        }
        FileInputStream fis = new FileInputStream(f);
        PrimitiveAwareObjectInputStream pois = new PrimitiveAwareObjectInputStream(fis);
        Object result = pois.readObject();
        pois.close();
        return result;
      }
      else
      {

        c = ds.getConnection();

        // A status of 'I' means the worker has not stored anything yet, so the caller gets the
        // cookie back and can ask again later.
        if (!isResultReady(c, ac))
        {
          return ac;
        }

        StringBuilder buf = new StringBuilder("select ");

        buf.append(" result_data ");
        buf.append(" from async_results ");
        buf.append(" where async_results_id = ?");

        ps = c.prepareStatement(buf.toString());
        ps.setInt(1, ac.getResultsId());
        rs = ps.executeQuery();

        if (!rs.next())
        {
          throw new PhoenixException("Invalid cookie -Unable to find results");
        }
        InputStream is = rs.getBinaryStream("result_data");
        if (is == null)
        {
          System.err.println("No results persisted yet");
          return ac;
        }
        PrimitiveAwareObjectInputStream pois = new PrimitiveAwareObjectInputStream(is);
        Object result = pois.readObject();
        pois.close();
        return result;
      }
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
   * Reads status_code for the cookie's row and treats any value other than 'I' as ready. If the
   * row is missing, it throws SQLException, which asyncResults returns as its result.
   */
  private static boolean isResultReady(Connection c, AsyncCookie ac) throws SQLException
  {
    PreparedStatement ps = null;

    try
    {

      StringBuilder buf = new StringBuilder("select ");
      buf.append(" status_code ");
      buf.append(" from async_results ");
      buf.append(" where async_results_id = ?");

      ps = c.prepareStatement(buf.toString());
      ps.setInt(1, ac.getResultsId());
      ResultSet rs = ps.executeQuery();

      if (!rs.next())
      {
        throw new SQLException("Invalid cookie -Unable to find results: " + ac);
      }
      String status = rs.getString("status_code");
      rs.close();
      return !(status.equals("I"));
    }
    catch (SQLException exp)
    {
      throw exp;
    }
    finally
    {
      DBCloserUtils.close(ps);
    }

  }
}
