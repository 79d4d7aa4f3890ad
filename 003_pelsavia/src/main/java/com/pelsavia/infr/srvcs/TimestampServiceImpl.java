package com.pelsavia.infr.srvcs;

import com.pelsavia.common.bo.DBDateFormatter;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.slf4j.LoggerFactory;

/**
 * A service that periodically polls the database for table updates and deletes
 * and notifies the registered timestamp listeners of the tables concerned.
 * Each refresh cycle only reports changes that occurred since the previous
 * refresh start point.
 */
public class TimestampServiceImpl implements Executable<Object>,
                                             SettingsListener,
                                             TimestampService
{

  /**
   * Calls GLOBAL_TABLE_CHANGE with the refresh start time as first parameter.
   * The out parameters yield:
   * 2. A bit pattern of updated tables that coincides with the index (0-based)
   * of the TableNamesSortedByDBOrdinal.s_TablesNames.
   * 3. The start time for the next refresh cycle.
   */
  static final String CALL_GLOBAL_TABLE_CHANGE = "{ call GLOBAL_TABLE_CHANGE(?, ?, ?, ?, ?)}";

  /**
   * The WHERE clause is appended by getSelectTableHasDeletedRowsQuery, so the trailing space is
   * needed.
   */
  static final String SELECT_TABLE_HAS_DELECTED_ROWS = "SELECT DISTINCT table_name, proj_id FROM refrdel ";

  /**
   * The database clock, not the server clock, sets every refresh start point.
   */
  static final String SELECT_ORCAL_DB_DATE = "SELECT SYSDATE FROM DUAL";

  /**
   * Used when the setting is absent; 60000 ms is one minute.
   */
  final static int DEF_TSS_REFRESHRATE = 60000; // how often to poll for db updates in msecs


  /**
   * A map between the name of an interested db table for timestamp updates and a set of
   * its listeners.
   */
  private final Map<String, Set<TimestampListener>> m_timestampListeners
    = new HashMap<String, Set<TimestampListener>>();

  /**
   * How often the service should go out and look for Timestamp (or database)
   * updates.
   */
  private int m_refreshRate;

  private SQLConnectionPoolMgr m_sqlConnectionPoolMgr;
  private SettingsManager m_settingsManager;
  private AdminMgr m_adminManager;
  private ThreadPool m_threadPool;

  /**
   * The point in time from which the next refresh cycle looks for changes.
   * It is advanced at the end of each refresh cycle.
   */
  private Timestamp m_refreshStartPoint = null;

  /**
   * The data source to the database, on behalf of us.
   */
  protected DataSource m_dataSource;


  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr)
  {
    m_sqlConnectionPoolMgr = sqlConnectionPoolMgr;
  }

  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setSettingsManager(SettingsManager settingsManager)
  {
    m_settingsManager = settingsManager;
  }

  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAdminManager(AdminMgr adminManager)
  {
    m_adminManager = adminManager;
  }

  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setThreadPool(ThreadPool threadPool)
  {
    m_threadPool = threadPool;
  }

  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void init()
  {
    // Order matters: the data source must be set before getFirstRefreshStartPoint, and the start
    // point before scheduling, because the first cycle passes it to GLOBAL_TABLE_CHANGE and to the
    // refrdel filter.
    m_dataSource = m_sqlConnectionPoolMgr.getDataSource();
    m_refreshRate = m_settingsManager.getIntSetting("Services.TimestampService.RefreshRate",
      DEF_TSS_REFRESHRATE);

    // updated() rereads the rate, and delay() returns the field, so a changed rate applies from
    // the next delay.
    m_adminManager.addSettingListener("Services.TimestampService.RefreshRate",
      this);

    // establish the start point for the first refresh cycle
    m_refreshStartPoint = getFirstRefreshStartPoint();

    // schedule the periodic refresh
    m_threadPool.schedule(this, m_refreshRate);


    LoggerFactory.getLogger(TimestampServiceImpl.class).info(
      "Timestamp Service initialized successfully for database");
  }

  /**
   * Registers a TimestampListener with the service with a specific table name. The listener
   * will then be notified of updates and deletes on that table.
   */
  public void addTimestampListener(String tableName, TimestampListener tsListener)
  {

    // Upper-cased with a fixed locale so keys match s_TablesNames and TSUpdate names regardless of
    // the default locale's case rules.
    tableName = tableName.toUpperCase(Locale.ENGLISH);

    synchronized (m_timestampListeners)
    {
      Set<TimestampListener> listeners = m_timestampListeners.get(tableName);
      if (listeners == null)
      {
        listeners = new HashSet<TimestampListener>();
        m_timestampListeners.put(tableName, listeners);
      }
      // A set, so adding the same listener twice for one table still notifies it once per change.
      listeners.add(tsListener);

      LoggerFactory.getLogger(TimestampServiceImpl.class).info("Timestamp listener "
        + tsListener.getClass().getName()
        + " has been added for table "
        + tableName);
    }
  }

  /**
   * Runs on each scheduled tick and also synchronously on the caller's thread through
   * invokeListeners.
   */
  public Object execute()
  {
    notifyWithTimestamps();
    return null;
  }

  /* (non-Javadoc)
   * @see com.pelsavia.infr.threadpool.Executable#reschedule()
   */
  public boolean reschedule()
  {
    // Always true, so the pool keeps repeating the poll.
    return true;
  }

  /* (non-Javadoc)
   * @see com.pelsavia.infr.threadpool.Executable#delay()
   */
  public long delay()
  {
    return m_refreshRate;
  }

  /**
   * Checks and notifies to all Timestamp listeners the updates/deletes that occurred
   * since the last refresh start point.
   * Before returning, the refresh bookmark is also updated.
   *
   */
  private void notifyWithTimestamps()
  {
    Connection c = null;
    CallableStatement cs = null;
    Set<String> listenedTableSet = null;

    synchronized (m_timestampListeners)
    {
      // With no listeners nothing is queried and the start point stays put, so the first cycle
      // after a registration reports changes back to that older point.
      if (m_timestampListeners.isEmpty())
        return; // there is nobody waiting


      listenedTableSet = m_timestampListeners.keySet();
    }


    try
    {

      Map<String, TSUpdate> timestampInfo = new HashMap<String, TSUpdate>();

      // The database date is taken before the change queries, so advancing to it later does not
      // pass over changes committed while this cycle ran.
      if (m_refreshStartPoint == null)
        m_refreshStartPoint = getFirstRefreshStartPoint();
      final Timestamp dbDate = getDBDate();
      if ((dbDate == null) || (m_refreshStartPoint == null))
        return;
      c = m_dataSource.getConnection();

      // first get the deleted stuff only for now.
      fillDeleteTSInfo(c, listenedTableSet, timestampInfo);

      cs = c.prepareCall(CALL_GLOBAL_TABLE_CHANGE);

      cs.clearParameters();
      // Parameter 1 is the start point; of the out parameters only 2 (change bits) and 3 (next
      // start point) are read here.
      cs.setTimestamp(1, m_refreshStartPoint);
      cs.registerOutParameter(2, Types.VARCHAR);
      cs.registerOutParameter(3, Types.TIMESTAMP);
      cs.registerOutParameter(4, Types.NUMERIC);
      cs.registerOutParameter(5, Types.VARCHAR);

      cs.execute();

      final String sGlobalTableChangeBits = cs.getString(2);
      final Timestamp nextRefreshStartPoint = cs.getTimestamp(3);
      // Nulled after closing so the finally block does not close it again.
      cs.close();
      cs = null;

      // Now get the updated stuff
      buildUpdateTSInfo(timestampInfo, sGlobalTableChangeBits);

      // timestamp the updated/deleted changes.
      for (TSUpdate tsu : timestampInfo.values())
      {
        LoggerFactory.getLogger(TimestampServiceImpl.class).info(
          "Timestamp change ("
          + ((tsu.getTimestampType() == TimestampListener.TIMESTAMP_TYPE_UPDATED) ? "UPDATED"
            : (tsu.getTimestampType() == TimestampListener.TIMESTAMP_TYPE_DELETED) ? "DELETED"
            : "UPDATED & DELETED")
          + ") occurred for "
          + tsu.getTableName());

        TimestampListener[] listenersArray = null;

        synchronized (m_timestampListeners)
        {
          Set<TimestampListener> listeners = m_timestampListeners.get(tsu.getTableName());
          // Copied under the lock so callbacks run unlocked and registrations from other threads
          // are not held up by slow listeners.
          listenersArray = listeners.toArray(new TimestampListener[listeners.size()]);
        }

        for (TimestampListener tsl : listenersArray)
          tsl.timestampChanged(tsu.getTableName(),
            tsu.getProjectID(),
            tsu.getTimestampType(),
            m_refreshStartPoint);
      }

      // Advance rule, e.g. current 10:00 and database 10:05: a procedure value of 10:04 gives
      // 10:04, 09:59 keeps 10:00, and null or 10:06 gives 10:05.
      if ((nextRefreshStartPoint != null)
        && (nextRefreshStartPoint.before(dbDate)))
      {
        // only move the start point forward
        if (nextRefreshStartPoint.after(m_refreshStartPoint))
          m_refreshStartPoint = nextRefreshStartPoint;

      }
      else
        m_refreshStartPoint = dbDate;

    }
    catch (Exception e)
    {
      // An exception before the advance leaves the start point unchanged, so the next cycle
      // reports the same window again, including to listeners already notified.
      LoggerFactory.getLogger(TimestampServiceImpl.class).error(
        "An attempt to notify clients of timestamp changes has failed.", e);
    }
    finally
    {
      DBCloserUtils.close(cs);
      DBCloserUtils.close(c);
    }
  }

  /* Queries and adds the information gathered from the refrdel table */
  private void fillDeleteTSInfo(Connection c, Set<String> listenedTableSet, Map<String, TSUpdate> timestampInfo)
    throws SQLException
  {

    PreparedStatement ps = null;
    ResultSet rs = null;

    try
    {

      ps = c.prepareStatement(getSelectTableHasDeletedRowsQuery(listenedTableSet));

      rs = ps.executeQuery();
      while (rs.next())
      {
        String tableName = rs.getString(1);
        Object projectId = rs.getObject(2);

        // The first row of a table is keyed by table name alone; further deleted projects of the
        // same table get their own keys so none is dropped.
        String key = timestampInfo.containsKey(tableName) ? tableName + ":" + projectId : tableName;
        timestampInfo.put(key, new TSUpdate(tableName,
          projectId,
          TimestampListener.TIMESTAMP_TYPE_DELETED));
      }
    } // end of try/finally
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(ps);
    }

  }

  /**
   * Marks each listened table whose change bit is set as updated, or as both updated
   * and deleted when it is already present in <code>timestampInfo</code>.
   */
  private void buildUpdateTSInfo(Map<String, TSUpdate> timestampInfo, String tableChangeBits)
  {

    // With no change bits only delete entries are reported.
    if (tableChangeBits == null)
      return;

    for (int i = 0; i < TableNamesSortedByDBOrdinal.s_TablesNames.length; i++)
    {
      if (m_timestampListeners.containsKey(TableNamesSortedByDBOrdinal.s_TablesNames[i]))
      {
        // Only '1' marks a change; any other character means none.
        if (tableChangeBits.charAt(i) == '1')
        {
          if (timestampInfo.containsKey(TableNamesSortedByDBOrdinal.s_TablesNames[i]))
          {
            TSUpdate tsu = timestampInfo.get(TableNamesSortedByDBOrdinal.s_TablesNames[i]);
            tsu.setTimestampTypeAll();
          }
          else
          {
            // Update entries carry a null project ID.
            timestampInfo.put(TableNamesSortedByDBOrdinal.s_TablesNames[i],
              new TSUpdate(TableNamesSortedByDBOrdinal.s_TablesNames[i], null,
                TimestampListener.TIMESTAMP_TYPE_UPDATED));
          }
        }
      }
    }
  }


  private String getSelectTableHasDeletedRowsQuery(Set<String> listenedTableSet)
  {

    Iterator<String> itListenedTables = listenedTableSet.iterator();

    // The set is never empty here because the caller returns early on an empty map; the first name
    // is taken without a hasNext() check.
    final StringBuilder sbTableFilter = new StringBuilder(SELECT_TABLE_HAS_DELECTED_ROWS);
    sbTableFilter.append(" WHERE (delete_date > ");
    // The comparison is strict, so deletes stamped exactly at the start point are not picked up
    // again.
    sbTableFilter.append(DBDateFormatter.getDBLiteralDateString(m_refreshStartPoint));
    sbTableFilter.append(") ");
    sbTableFilter.append(" AND (table_name='");
    sbTableFilter.append(itListenedTables.next());
    sbTableFilter.append('\'');


    // For TASK then PROJECT this yields "AND (table_name='TASK'OR table_name='PROJECT')".
    while (itListenedTables.hasNext())
    {
      sbTableFilter.append("OR table_name='");
      sbTableFilter.append(itListenedTables.next());
      sbTableFilter.append('\'');
    }

    sbTableFilter.append(')');

    return sbTableFilter.toString();
  }


  /**
   * Called to put the service to a clean closure before closing up the service
   * shop.
   */
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void destroy()
  {
    LoggerFactory.getLogger(TimestampServiceImpl.class).info(
      "Timestamp service destoryed successfully for database");
  }

  /* (non-Javadoc)
   * @see com.pelsavia.infr.admin.SettingsListener#updated(java.lang.String, int)
   */
  public void updated(String settingName, int updateType)
  {
    // Takes effect at the next delay() call, not on the wait already running.
    if (settingName.equals("Services.TimestampService.RefreshRate"))
      m_refreshRate = m_settingsManager.getIntSetting("Services.TimestampService.RefreshRate",
        DEF_TSS_REFRESHRATE);
  }

  /**
   * Uses the earlier of the database date and the start point reported by
   * GLOBAL_TABLE_CHANGE.
   *
   * @return a safe date as the refresh start time.
   */
  private Timestamp getFirstRefreshStartPoint()
  {
    Connection c = null;
    PreparedStatement ps = null;
    CallableStatement cs = null;
    ResultSet rs = null;
    Timestamp dbDate = null;

    try
    {
      String sSelectDBDate = SELECT_ORCAL_DB_DATE;

      c = m_dataSource.getConnection();

      // now get the oracle date for application frame refrence
      ps = c.prepareStatement(sSelectDBDate);
      rs = ps.executeQuery();
      // The row is read without checking next(); SYSDATE FROM DUAL yields one row.
      rs.next();

      dbDate = rs.getTimestamp(1);
      DBCloserUtils.close(rs);
      rs = null;
      DBCloserUtils.close(ps);
      ps = null;

      cs = c.prepareCall(CALL_GLOBAL_TABLE_CHANGE);

      cs.clearParameters();
      cs.setTimestamp(1, dbDate);
      cs.registerOutParameter(2, Types.VARCHAR);
      cs.registerOutParameter(3, Types.TIMESTAMP);
      cs.registerOutParameter(4, Types.NUMERIC);
      cs.registerOutParameter(5, Types.VARCHAR);

      cs.execute();

      final Timestamp safetyDate = cs.getTimestamp(3);

      // The procedure's value is used only when earlier than the database date, so the first cycle
      // starts no later than now.
      if ((safetyDate != null)
        && (safetyDate.before(dbDate)))
        return safetyDate;
    }
    catch (Exception e)
    {
      LoggerFactory.getLogger(TimestampServiceImpl.class).error(e.getMessage(), e);
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(ps);
      DBCloserUtils.close(cs);
      DBCloserUtils.close(c);
    }

    return dbDate;
  }

  /**
   * Uses its own connection; on failure the error is logged and null is returned.
   */
  private Timestamp getDBDate()
  {
    Connection c = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Timestamp dbDate = null;

    try
    {
      String sSelectDBDate = SELECT_ORCAL_DB_DATE;

      c = m_dataSource.getConnection();

      // now get the oracle date for application frame refrence
      ps = c.prepareStatement(sSelectDBDate);
      rs = ps.executeQuery();
      if (rs != null)
        if (rs.next())
          dbDate = rs.getTimestamp(1);
    }
    catch (Exception e)
    {
      LoggerFactory.getLogger(TimestampServiceImpl.class).error(e.getMessage(), e);
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(ps);
      DBCloserUtils.close(c);
    }

    return dbDate;
  }


  /* (non-Javadoc)
   * @see com.pelsavia.infr.srvcs.TimestampService#invokeListeners()
   */
  public void invokeListeners()
  {
    // Runs one full cycle synchronously on the calling thread.
    execute();
  }


  /**
   * Stores timestamp information about changes occurring to a table.
   */
  static class TSUpdate
  {
    private final String m_tableName;
    private Integer m_projectID;
    private int m_timestampType;
    
    
    /**
     * <code>projectID</code> may be an Integer or a BigDecimal;
     * any other value, including null, yields a null project ID.
     */
    public TSUpdate(String tableName,
                    Object projectID,
                    int timestampType)
    {
      // Upper-cased like the listener keys so getTableName() finds the registered listeners.
      m_tableName = tableName.toUpperCase(Locale.ENGLISH);
      
      // getObject on a numeric column may yield BigDecimal; intValue drops any fraction and wraps
      // values outside the int range.
      if (projectID instanceof Integer)
          m_projectID = (Integer) projectID;
      else
          if (projectID instanceof BigDecimal)
              m_projectID = ((BigDecimal) projectID).intValue();
          else
              m_projectID = null;
      m_timestampType = timestampType;
    }

    public String getTableName()
    {
      return m_tableName;
    }

    public Integer getProjectID()
    {
      return m_projectID;
    }

    public int getTimestampType()
    {
      return m_timestampType;
    }

    public void setTimestampTypeAll()
    {
      // Overrides either earlier type.
      m_timestampType = TimestampListener.TIMESTAMP_TYPE_ALL;
    }

    public String toString()
    {
      return m_tableName + ":" + m_projectID;
    }

    public boolean equals(Object o)
    {
      if (o == null)
        return false;
      else if (o instanceof TSUpdate)
      {
        TSUpdate tsu = (TSUpdate) o;
        if (m_projectID == null)
        {
          if (tsu.m_projectID != null)
            return false;
        }
        else
        {
          if (tsu.m_projectID == null)
            return false;
          else if (m_projectID.intValue() != tsu.m_projectID.intValue())
            return false;
        }

        return m_tableName.equals(tsu.m_tableName);
      }
      else
        return false;
    }

    public int hashCode()
    {
      // A null project hashes as -1; equal objects hash alike because both compare the table name
      // and the project's int value.
      int hc = m_projectID == null ? -1 : m_projectID.intValue();
      hc ^= m_tableName.hashCode();

      return hc;
    }
  } // end of TSUpdate class
}
