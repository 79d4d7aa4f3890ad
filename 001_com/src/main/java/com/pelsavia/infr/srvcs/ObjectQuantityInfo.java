package com.pelsavia.infr.srvcs;

import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PConnection;
import com.pelsavia.infr.db.ConnectionPool;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.OneTimeExecutable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * ObjectQuantityInfo is the implementation of ObjectQuantityInfoMBean.
 * It provides counts of the objects in the database. It is cached for
 * an amount of time specified by the cache duration.
 */
public class ObjectQuantityInfo implements ObjectQuantityInfoMBean
{
    /**
     * The counts are written by a pool thread in loadAllCounts() and read by callers, with no
     * volatile or lock on the read side.
     */
    private long projectCount;
    private long activityCount;
    private long resourceCount;
    private long assignmentCount;
    private long userCount;
    private long udfCount;
    private long activityCodeCount;
    private long activityCodeAssignmentCount;
    private long projectCodeCount;
    private long projectCodeAssignmentCount;

    private final ThreadPool threadPool;
    private final ConnectionPool connectionProvider;

    // cache duration in millis
    private long cacheDurationMillis = 3 * 60 * 60 * 1000; // 3 hours
    private long lastRefreshTime = 0;

    public ObjectQuantityInfo(ThreadPool threadPool, ConnectionPool connectionPool)
    {
        this.threadPool = threadPool;
        this.connectionProvider = connectionPool;
    }

    /**
     * Synchronized so that only one caller at a time checks staleness and starts a reload; others
     * block until the running reload finishes, then see a fresh timestamp and skip.
     */
    private synchronized void refreshCacheIfStale()
    {
    	if (isCacheExpired())
    	{
        	// The load runs on the shared thread pool, but the caller waits for it, so a getter
        	// can block for as long as all ten queries take.
        	OneTimeExecutable loadUpdateJob = new OneTimeExecutable()
        	{
        		public Exception execute()
        		{
        			try
        			{
        				loadAllCounts();
                        return null;
                    }
        			catch (Exception e)
        			{
                        // The exception is returned rather than thrown so that waitAndThrow() can
                        // raise it in the waiting caller.
                        return e;
                    }
                }
            };

			loadUpdateJob.scheduleOnce(threadPool);
			try
			{
				loadUpdateJob.waitAndThrow();
			}
			catch(Exception e)
			{
                LogFactory.getLogger(ObjectQuantityInfo.class).error(e.getMessage(), e);
                e.printStackTrace();
            }
        }
	}

    /**
     * The counts are run in order, and the first SQLException stops the rest. The counts already
     * read keep their new values and the others keep their old ones.
     */
    private void loadAllCounts()
    {
        try
        {
            countProjects();
            countActivities();
            countResources();
            countActivityResourceAssignments();
            countUsers();
            countUDFs();
            countActivityCodes();
            countActivityCodeAssignments();
            countProjectCodes();
            countProjectCodeAssignments();
            // The timestamp is set only after all ten counts succeed. After any failure the cache
            // stays expired, so the next getter call retries.
            lastRefreshTime = System.currentTimeMillis();
        }
        catch (SQLException e)
        {
            LogFactory.getLogger(ObjectQuantityInfo.class).error(e.getMessage(), e);
            e.printStackTrace();
        }
    }

    private void countProjects() throws SQLException
    {
        // Only projects are counted: rows whose WBS node is a project node and whose PROJECT row
        // has PROJECT_FLAG='Y'.
        this.projectCount = countRows("SELECT COUNT(*) FROM PROJWBS, PROJECT WHERE PROJ_NODE_FLAG='Y' AND PROJWBS.PROJ_ID=PROJECT.PROJ_ID AND PROJECT.PROJECT_FLAG='Y'");
    }

    private void countActivities() throws SQLException
    {
        this.activityCount = countRows("SELECT COUNT(*) FROM TASK");
    }

    private void countResources() throws SQLException
    {
        this.resourceCount = countRows("SELECT COUNT(*) FROM RSRC");
    }

    private void countActivityResourceAssignments() throws SQLException
    {
        this.assignmentCount = countRows("SELECT COUNT(*) FROM TASKRSRC");
    }

    private void countUsers() throws SQLException
    {
        this.userCount = countRows("SELECT COUNT(*) FROM USERS");
    }

    private void countUDFs() throws SQLException
    {
        this.udfCount = countRows("SELECT COUNT(*) FROM UDFVALUE");
    }

    private void countActivityCodes() throws SQLException
    {
        this.activityCodeCount = countRows("SELECT COUNT(*) FROM ACTVCODE");
    }

    private void countActivityCodeAssignments() throws SQLException
    {
        this.activityCodeAssignmentCount = countRows("SELECT COUNT(*) FROM TASKACTV");
    }

    private void countProjectCodes() throws SQLException
    {
        this.projectCodeCount = countRows("SELECT COUNT(*) FROM PCATVAL");
    }

    private void countProjectCodeAssignments() throws SQLException
    {
        this.projectCodeAssignmentCount = countRows("SELECT COUNT(*) FROM PROJPCAT");
    }

    /**
     * Each call leases its own connection and returns it in finally, so ten counts mean ten leases
     * per refresh.
     */
    private long countRows(String query) throws SQLException
	{
		// reads the first column of the first row; 0 if there is no row

		long recordCount = 0;

		PConnection connection = null;
		Statement statement =  null;
		ResultSet resultSet = null;

		try
		{
			connection = connectionProvider.leaseConnection();
			statement = connection.createStatement();
			resultSet = statement.executeQuery(query);

			if(resultSet.next())
			{
				recordCount = resultSet.getLong(1);
			}
		}
		catch(SQLException e)
		{
			// The query text is added to the message so the log shows which count failed; the
			// cause is kept.
			throw new SQLException("Error updating Object Quantity MBean while executing query: " + query, e);
		}
		finally
		{
			DBCloserUtils.close(resultSet); //though closed by statement. Just in case, to be safe
			DBCloserUtils.close(statement);
			DBCloserUtils.close(connection);
		}

		return recordCount;
	}

    /**
     * A lastRefreshTime of 0 means no full load has succeeded yet, so the cache counts as expired.
     */
    private boolean isCacheExpired()
    {
        // first time
        if (lastRefreshTime == 0)
        {
        	return true;
        }

        long currentTime = System.currentTimeMillis();
        long cacheAge = currentTime - lastRefreshTime;

        // need refresh
        if (cacheAge > cacheDurationMillis)
        {
        	return true;
        }

    	return false;
    }

    public long getNumProjects()
    {
        // Note: this ensures the counts are not stale
        refreshCacheIfStale();

        return this.projectCount;
    }

    public long getNumActivities()
    {
        // Note: this ensures the counts are not stale
        refreshCacheIfStale();

        return this.activityCount;
    }

    public long getNumResources()
    {
        // Note: this ensures the counts are not stale
        refreshCacheIfStale();

        return this.resourceCount;
    }

    public long getNumActivityResourceAssignments()
    {
        // Note: this ensures the counts are not stale
        refreshCacheIfStale();

        return this.assignmentCount;
    }
    
    public long getNumUsers()
    {
        // Note: this ensures the counts are not stale
        refreshCacheIfStale();
        
    	return this.userCount;
    }

    public long getNumUDFs()
    {
        // Note: this ensures the counts are not stale
        refreshCacheIfStale();

        return this.udfCount;
    }

    public long getNumActivityCodes()
    {
        // Note: this ensures the counts are not stale
        refreshCacheIfStale();

        return this.activityCodeCount;
    }

    public long getNumActivityCodeAssignments()
    {
        // Note: this ensures the counts are not stale
        refreshCacheIfStale();

        return this.activityCodeAssignmentCount;
    }

    public long getNumProjectCodes()
    {
        // Note: this ensures the counts are not stale
        refreshCacheIfStale();

        return this.projectCodeCount;
    }

    public long getNumProjectCodeAssignments()
    {
        // Note: this ensures the counts are not stale
        refreshCacheIfStale();

        return this.projectCodeAssignmentCount;
    }

    public void setCacheDuration(long minutes)
    {
        // The duration is given in minutes and stored in milliseconds. For example, 180 minutes
        // becomes 10,800,000 ms, the same as the 3-hour default.
        this.cacheDurationMillis = minutes * 60000;
    }

    public long getCacheDuration()
    {
        // Integer division drops any sub-minute part, so the default reads back as 180.
        return this.cacheDurationMillis / 60000;
    }
}
