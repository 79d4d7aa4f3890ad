/*
 * Polls one database for table changes and tells registered listeners which tables were updated or
 * had projects deleted. init() reads the start time from the database and schedules the service on
 * the thread pool, which calls execute() and then notifyChangedTables() again after each delay.
 * Each pass reads refrdel for deletions and the GLOBAL_TABLE_CHANGE procedure for update bits,
 * merges both into TSUpdate entries, and calls each table's listeners. Then it moves
 * lastRefreshTime forward. The listener map is shared between callers of addTimestampListener and
 * the polling thread, and every access synchronizes on it.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.common.bo.DBDateFormatter;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

public class TimestampServiceImpl
    implements SettingsListener, LogContentSupplier, DatabaseService, TimestampService, Executable<Object>
{

	private String databaseId;
	protected DataSource dataSource;
	/**
	 * Keys are table names upper-cased with Locale.ENGLISH, so lookups must use the same case;
	 * each value holds a table's distinct listeners.
	 */
	private final Map<String, Set<TimestampListener>> tableListeners = new HashMap<String, Set<TimestampListener>>();

	/**
	 * Read at init and again on each refresh-rate setting change, with a default of 60000; delay()
	 * returns it.
	 */
	private int refreshInterval;
        private SQLConnectionPoolMgr connectionPoolMgr;
        private SettingsManager settingsManager;
        private AdminMgr adminMgr;
        private ThreadPool threadPool;   
	/**
	 * All records updated between lastRefreshTime and DB date should reflect
	 * last refresh time.
	 */
	private Timestamp lastRefreshTime = null;

	@Override
	public void setDatabaseId(String dbId)
	{
		this.databaseId = dbId;
	}

        public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr) {
            this.connectionPoolMgr = sqlConnectionPoolMgr;
        }

        public void setSettingsManager(SettingsManager settingsManager) {
            this.settingsManager = settingsManager;
        }
        
        public void setAdminManager(AdminMgr adminManager) {
            this.adminMgr = adminManager;
        }   
        public void setThreadPool(ThreadPool threadPool)
        {
            this.threadPool = threadPool;
        }
        
        private DBType getDbType()
	{
            return connectionPoolMgr.getDBType(databaseId);
	}
        
	public void init()
	{
            // The setters must all have run before init: this line needs the pool manager and
            // databaseId, and the later lines need the settings manager, admin manager and thread
            // pool.
            dataSource = connectionPoolMgr.getDataSource(databaseId);
            refreshInterval = settingsManager.getIntSetting("Services.TimestampService.RefreshRate",60000);
            adminMgr.addSettingListener("Services.TimestampService.RefreshRate",this);
            // If the database cannot be read this stays null, and the first pass with listeners
            // tries again.
            lastRefreshTime = fetchInitialTimestamp();
            threadPool.schedule(this, refreshInterval);
            LogFactory.getLogger(TimestampServiceImpl.class).info("Timestamp Service initialized successfully for database " + databaseId);
	}

	/**
	 * Called to add a listener to a table.
	 * 
	 * @param tableName
	 *            Table to listen to.
	 * @param tsListener
	 *            Listener that will be notified of table changes.
	 */
	@Override
	public void addTimestampListener(String tableName, TimestampListener tsListener)
	{
            // Upper-casing here matches the keys used by applyChangeBits and by TSUpdate, so
            // "orders" and "ORDERS" share one listener set.
            String tableNameUC = tableName.toUpperCase(Locale.ENGLISH);

            synchronized (tableListeners) {
                    // see if one already
                    Set<TimestampListener> listeners = tableListeners.get(tableNameUC);
                    // The first listener for a table creates its set; later ones, for the same or
                    // other tables, reuse it.
                    if (listeners == null)
                    {
                            // no listeners for this tableName
                            listeners = new HashSet<TimestampListener>();
                            tableListeners.put(tableNameUC, listeners);
                    }

                    // HashSet drops a second add of a listener already equal to one in the set, so
                    // it is still notified once per change.
                    listeners.add(tsListener);		

                    LogFactory.getLogger(TimestampServiceImpl.class)
                    .info("Timestamp listener " + tsListener.getClass().getName() + " has been added for table "
                            + tableNameUC);
            }
	}

        @Override
        public Object execute() {
            notifyChangedTables();
            return null;
        }

        @Override
        public boolean reschedule() {
            // Always true, so the pool keeps running the service after each pass.
            return true;
        }

        @Override
        public long delay() {
            return refreshInterval;
        }
        
	/**
	 * Queries the database to get changed tables and notifies registered
	 * listeners about the changes.
	 */
	private void notifyChangedTables()
	{
            Connection connection = null;
            CallableStatement cs = null;
            Set<String> listenedTableSet = null;

            // Returning early when nothing is registered skips all database work and keeps
            // buildChangeQuery from being given an empty table set.
            synchronized (this.tableListeners) {
		// Do nothing if there are no listeners registered
		if (this.tableListeners.isEmpty())
		{
                    return;
                }
                listenedTableSet = this.tableListeners.keySet();
            }
            try
            {
                Map<String, TSUpdate> timestampInfo = new HashMap<String, TSUpdate>();
                // Covers the case where init could not read a start time.
                if (lastRefreshTime == null)
                {
                    lastRefreshTime = fetchInitialTimestamp();
                }
                Timestamp dbDate = fetchDbDate();
                // Without both times there is no window to query, so the pass ends and
                // lastRefreshTime is left unchanged for the next try.
                if (dbDate == null || lastRefreshTime == null)
                {
                    return;
                }
                connection = dataSource.getConnection();
                // Deleted projects are collected first, so applyChangeBits can turn a table's
                // entry from deleted into both when its update bit is also set.
                queryChangedTables(connection, listenedTableSet, timestampInfo);

                // Parameter 1 is the window start; out parameter 2 is the change-bit string and 3
                // is the next start point. 4 and 5 are registered but never read.
                cs = connection.prepareCall("{ call GLOBAL_TABLE_CHANGE(?, ?, ?, ?, ?)}");               
                cs.clearParameters();
                cs.setTimestamp(1, lastRefreshTime);
                cs.registerOutParameter(2, java.sql.Types.VARCHAR);// table change bits
                cs.registerOutParameter(3, java.sql.Types.TIMESTAMP);// next refresh start date
                cs.registerOutParameter(4, java.sql.Types.NUMERIC);
                cs.registerOutParameter(5, java.sql.Types.VARCHAR);
                cs.execute();

                String sGlobalTableChangeBits = cs.getString(2);
                Timestamp nextRefreshStartPoint = cs.getTimestamp(3);
                cs.close();
                cs = null;

                applyChangeBits(timestampInfo, sGlobalTableChangeBits);

                Iterator<TSUpdate> it = timestampInfo.values().iterator();

                while (it.hasNext())
                {
                    TSUpdate tsu = it.next();

                    // timestamp type: 0 = updated, 1 = deleted, otherwise both
                    LogFactory.getLogger(TimestampServiceImpl.class).info(
                        "Timestamp change ("
                        + (tsu.getTimestampType() == 0 ? "UPDATED" : tsu.getTimestampType() == 1 ? "DELETED"
                            : "UPDATED & DELETED") + ") occurred for " + tsu.getTableName());

                    TimestampListener[] listenersArray = null;
                    // The listeners are copied to an array under the lock, so callbacks run
                    // without holding it and may add listeners without affecting this loop.
                    synchronized(this.tableListeners) {
                        Set<TimestampListener> listeners = this.tableListeners.get(tsu.getTableName());
                        listenersArray = listeners.toArray(new TimestampListener[listeners.size()]);
                    }  
                    for (TimestampListener tsl : listenersArray)
                    {
                        // Listeners get the window start that was queried, before lastRefreshTime
                        // moves forward below.
                        tsl.timestampChanged(
                            tsu.getTableName(),
                            tsu.getProjectID(),
                            tsu.getTimestampType(),
                            lastRefreshTime);
                    }
                }

                // With lastRefreshTime at 10:00 and dbDate at 10:05, a next start of 10:03 becomes
                // the new start. One of 09:58 leaves 10:00 in place. A null next start, or one at
                // or after 10:05, moves the start to 10:05.
                if (nextRefreshStartPoint != null && nextRefreshStartPoint.before(dbDate))
                {
                    // do not go backwards
                    if (nextRefreshStartPoint.after(lastRefreshTime))
                    {
                        lastRefreshTime = nextRefreshStartPoint;
                    }
                }
                else
                {
                    // dbDate is never null here, because a pass without it returns early.
                    lastRefreshTime = dbDate;
                }
            }
            catch (Exception e)
            {
                // Any failure is logged and lastRefreshTime keeps its value, so the next pass
                // queries the same window again.
                LogFactory.getLogger(TimestampServiceImpl.class).error(
                    "An attempt to notify clients of timestamp changes has failed.", e);
            }
            finally
            {
                DBCloserUtils.close(cs);
                DBCloserUtils.close(connection);
            }
	}

	/**
	 * Checks the refrdel table for records that are deleted after the
	 * lastRefreshTime and adds them to the timestampInfo Map.
	 * 
	 * @throws SQLException
	 */
	private void queryChangedTables(Connection connection, Set<String> listenedTableSet, Map<String, TSUpdate> timestampInfo)
		throws SQLException
	{
            PreparedStatement ps = null;
            ResultSet rs = null;
            try
            {
                // The SQL text depends on lastRefreshTime and on the listened tables, so it is
                // built fresh on each pass.
                ps = connection.prepareStatement(buildChangeQuery(listenedTableSet));
                rs = ps.executeQuery();

                while (rs.next())
                {
                    String tableName = rs.getString(1);
                    // The first row of a table is keyed by table name alone; further deleted
                    // projects of the same table get their own keys so none is dropped.
                    Object projectId = rs.getObject(2);
                    // For rows (ORDERS, 5) and (ORDERS, 7) the keys are "ORDERS" and "ORDERS:7".
                    // Only the plain table key is later found by applyChangeBits.
                    String key = timestampInfo.containsKey(tableName) ? tableName + ":" + projectId : tableName;
                    // 1 = deleted
                    timestampInfo.put(key, new TSUpdate(tableName, projectId, 1));
                }

            }
            finally
            {
                DBCloserUtils.close(rs);
                DBCloserUtils.close(ps);
            }
	}

	/**
	 * Check result of stored procedure and adds records to the timestampInfo
	 * Map accordingly.
	 */
	private void applyChangeBits(Map<String, TSUpdate> timestampInfo, String tableChangeBits)
	{
            // A null bit string adds no updates; the deletions already collected are kept.
            if (tableChangeBits == null)
                return;

            // Character i of the bit string belongs to entry i of TableNames.tableNames; '1' marks
            // that table as changed. Tables with no listener are skipped.
            for (int i = 0; i < TableNames.tableNames.length; i++)
            {
                if (tableListeners.containsKey(TableNames.tableNames[i])
                    && tableChangeBits.charAt(i) == '1')
                {
                    // A table already holding a deletion becomes type 2, meaning both, instead of
                    // gaining a second entry.
                    if (timestampInfo.containsKey(TableNames.tableNames[i]))
                    {
                        TSUpdate tsu = timestampInfo.get(TableNames.tableNames[i]);
                        tsu.setTimestampTypeAll();
                    }
                    else
                    {
                        // 0 = updated
                        timestampInfo.put(TableNames.tableNames[i], new TSUpdate(TableNames.tableNames[i],
                            null,
                            0));
                    }
                }
            }
	}

	/**
	 * Builds the refrdel query for deletions after lastRefreshTime, limited to the listened
	 * tables. The set must hold at least one name, since the first one is read without a check.
	 */
	private String buildChangeQuery(Set<String> listenedTableSet)
	{
            Iterator<String> itListenedTables = listenedTableSet.iterator();

            StringBuilder sbTableFilter = new StringBuilder("SELECT DISTINCT table_name, proj_id FROM refrdel ");
            sbTableFilter.append(" WHERE (delete_date > ");
            // The date is put in as a literal in the current database's format, not bound as a
            // parameter.
            sbTableFilter.append(DBDateFormatter.getDBLiteralDateString(lastRefreshTime, getDbType()));
            sbTableFilter.append(") ");

            sbTableFilter.append(" AND (table_name='");
            // Each single quote is doubled, so a name such as O'X becomes 'O''X' inside the SQL
            // string.
            sbTableFilter.append(itListenedTables.next().replace("'", "''"));
            sbTableFilter.append('\'');

            while (itListenedTables.hasNext())
            {
                sbTableFilter.append("OR table_name='");
                sbTableFilter.append(itListenedTables.next().replace("'", "''"));
                sbTableFilter.append('\'');
            }
            // Closes the parenthesis that groups the OR conditions, so they stay separate from the
            // date condition.
            sbTableFilter.append(')');

            return sbTableFilter.toString();
	}

	@Override
        public void setUp() {}
	public void destroy(){
            LogFactory.getLogger(TimestampServiceImpl.class).info("Timestamp service destoryed successfully for database " + this.databaseId);            
        }
	
	@Override
        public void updated(String settingName, int updateType, int id, Collection<String> changedItem) {}

        /**
         * Only the refresh-rate setting is handled; other names are ignored.
         */
        @Override
        public void updated(String settingName, int updateType) {
            if (settingName.equals("Services.TimestampService.RefreshRate")) {
                // The new value is seen by the next call to delay().
                refreshInterval = settingsManager.getIntSetting("Services.TimestampService.RefreshRate",60000);
            }
        }
		
		

	/**
	 * Finds the first window start: the database date, or the procedure's next start point when
	 * that is earlier. With a database date of 10:05 and a next start of 10:01 the result is
	 * 10:01. Errors are logged; it returns null if the date could not be read, or the unadjusted
	 * date if the procedure call fails.
	 */
	private Timestamp fetchInitialTimestamp()
	{
            Connection connection = null;
            PreparedStatement ps = null;
            CallableStatement cs = null;
            ResultSet rs = null;                
            Timestamp dbDate = null;
            try
            {
                connection = dataSource.getConnection();
                // fetchDbDate opens its own connection, so a second connection is held while it
                // runs.
                dbDate = fetchDbDate();
                DBCloserUtils.close(rs);
                rs = null;
                DBCloserUtils.close(ps);
                ps = null;
                cs = connection.prepareCall("{ call GLOBAL_TABLE_CHANGE(?, ?, ?, ?, ?)}");
                cs.clearParameters();

                // The current database time is passed as the window start; only out parameter 3 is
                // used from the result.
                cs.setTimestamp(1, dbDate);
                cs.registerOutParameter(2, java.sql.Types.VARCHAR); // table change bits
                cs.registerOutParameter(3, java.sql.Types.TIMESTAMP); // next refresh start date
                cs.registerOutParameter(4, java.sql.Types.NUMERIC);
                cs.registerOutParameter(5, java.sql.Types.VARCHAR);

                cs.execute();

                Timestamp safetyDate = cs.getTimestamp(3);
                if (safetyDate != null && safetyDate.before(dbDate))
                {
                    dbDate = safetyDate;
                }
            }
            catch (Exception e)
            {
                LogFactory.getLogger(TimestampServiceImpl.class).error(e.getMessage(), e);
            }
            finally
            {
                DBCloserUtils.close(rs);
                DBCloserUtils.close(ps);
                DBCloserUtils.close (cs);
                DBCloserUtils.close (connection);
            }

            return dbDate;
	}
		
	/**
	 * Returns the query that reads the server's current date for Oracle or SQL Server, and null
	 * for any other database type.
	 */
	private String getDbDateQuery()
	{   
            String sSelectDBDate = null;
        
            switch (this.getDbType())
            {
                case Oracle:
                    sSelectDBDate = "SELECT SYSDATE FROM DUAL";
                    break;
                case SqlServer:
                    sSelectDBDate = "SELECT getdate()";
                    break;
                default:
                    sSelectDBDate = null;
                    break;
            }
            return sSelectDBDate;
	}

	/**
	 * Returns the database server's current time, or null when no row comes back or any exception
	 * occurs; the exception is logged and not rethrown.
	 */
	private Timestamp fetchDbDate()
	{
            Connection connection = null;
            PreparedStatement ps = null;
            ResultSet rs = null;
            Timestamp dbDate = null;
            try
            {
                String sSelectDBDate = getDbDateQuery();
                connection = dataSource.getConnection();
                ps = connection.prepareStatement(sSelectDBDate);
                rs = ps.executeQuery();

                if (rs != null && rs.next())
                {
                    dbDate = rs.getTimestamp(1);
                }
            }
            catch (Exception e)
            {
                LogFactory.getLogger(TimestampServiceImpl.class).error(e.getMessage(), e);
            }
            finally
            {
                DBCloserUtils.close(rs);
                DBCloserUtils.close(ps);
                DBCloserUtils.close(connection);
            }
            return dbDate;
	}
	
	@Override
        public void invokeListeners() {
            // Runs a pass right away on the calling thread, apart from the scheduled runs.
            execute();
        }
        
        /**
         * One pending notification per table and deleted project. The type is 0 for updated, 1 for
         * deleted and 2 for both.
         */
        static class TSUpdate
	{
            private final String tableName;
            private Integer projectId;
            private int timestampType;

            public TSUpdate(String tableName, Object projectID)
            {
                // 2 = updated and deleted
                this(tableName, projectID, 2);
            }

            /**
             * Integer and BigDecimal project ids are kept as Integer values. BigDecimal uses
             * intValue, so any fraction is dropped, and any other type, or null, is stored as
             * null.
             */
            public TSUpdate(String tableName, Object projectID, int timestampType)
            {
                this.tableName = tableName.toUpperCase(Locale.ENGLISH);

                if (projectID instanceof Integer)
                {
                    this.projectId = (Integer)projectID;
                }
                else if (projectID instanceof BigDecimal)
                {
                    this.projectId = ((BigDecimal)projectID).intValue();
                }
                else
                {
                    this.projectId = null;
                }

                this.timestampType = timestampType;
            }

            public String getTableName()
            {
                return tableName;
            }

            public Integer getProjectID()
            {
                return projectId;
            }

            public int getTimestampType()
            {
                return timestampType;
            }

            /**
             * Used when a table has both a deletion row and an update bit.
             */
            public void setTimestampTypeAll()
            {
                this.timestampType = 2;
            }

            @Override
            public String toString()
            {
                return tableName + ":" + projectId;
            }

            @Override
            public boolean equals(Object o)
            {
                if (o == null)
                {
                    return false;
                }

                if (o instanceof TSUpdate)
                {
                    TSUpdate tsu = (TSUpdate)o;

                    if (this.projectId == null)
                    {
                        if (tsu.projectId != null)
                        {
                            return false;
                        }
                    }
                    else if (tsu.projectId == null)
                    {
                        return false;
                    }
                    else if (this.projectId.intValue() != tsu.projectId.intValue())
                    {
                        return false;
                    }

                    return this.tableName.equals(tsu.tableName);
                }

                return false;
            }

            @Override
            public int hashCode()
            {
                // A null project id hashes as -1, which is then XORed with the table name's hash.
                int hc = (this.projectId == null) ? -1 : this.projectId.intValue();

                hc ^= this.tableName.hashCode();

                return hc;
            }
	}
        
        @Override
        public String getLogContent()
        {
            // Gives an empty string until setDatabaseId has been called.
            return this.databaseId == null ? "" : " DB Id: " + this.databaseId;
           
        }
}
