/*
 * Runs as a thread-pool job that purges old alert rows. init takes the data source from the pool
 * manager and schedules the first run after the job timeout. After each run, reschedule() and
 * delay() report whether to run again and how long to wait, so the job repeats every job timeout
 * until destroy clears the flag. Each run collects the matching alert ids, deletes their
 * alertparam rows and then the alert rows in one transaction, and commits or rolls back as a
 * whole.
 */
package com.pelsavia.notifications;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.AlertType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Set;

import javax.sql.DataSource;

import org.slf4j.LoggerFactory;

public class NotificationsCleanupService implements Executable<Object> {
	/*
	 * Periodically deletes alerts (and their parameters) older than the configured lifetime,
	 * except status update alerts.
	 */
	private ThreadPool m_threadPool;
	private SQLConnectionPoolMgr m_sqlConnectionPoolMgr;
	/**
	 * Milliseconds, used both as the first delay in init and as the delay returned for every later
	 * run.
	 */
	private long m_jobTimeout;
	/**
	 * Age limit in milliseconds; a value of 86,400,000 puts the cutoff one day before the current
	 * time.
	 */
	private long m_timeNotificationsLive;
	private DataSource m_dataSource;
	/**
	 * Becomes true only once a data source is found; destroy sets it back so the job asks not to
	 * be repeated after its next run.
	 */
	private boolean m_reschedule = false;
	
	@CalledViaReflection
	public void init(){
		try {
			m_dataSource = m_sqlConnectionPoolMgr.getDataSource();
			// Without a data source nothing is scheduled; the exception is caught below and only
			// logged.
			if(m_dataSource == null){
				throw new PhoenixException("Datasource is not available.");
			}
			
			m_reschedule = true;
			m_threadPool.schedule(this, m_jobTimeout);
			
			LoggerFactory.getLogger(NotificationsCleanupService.class).info("Notifications Cleanup Service initialized successfully for database");
		}
		catch (Exception e) {
			LoggerFactory.getLogger(NotificationsCleanupService.class).error("Failure initializing Notifications Cleanup Service service for database", e);
		}
	}
	
	@CalledViaReflection(CalledViaReflection.Type.Spring)
    public void destroy()
    {
       m_reschedule = false;
    }
	
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr){
		m_sqlConnectionPoolMgr = sqlConnectionPoolMgr;
	}
	
	public void setJobTimeout(final long jobTimeout){
		m_jobTimeout = jobTimeout;
	}
	
	public void setTimeNotificationsLive(final long timeNotificationsLive){
		m_timeNotificationsLive = timeNotificationsLive;
	}
	
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setThreadPool(final ThreadPool threadPool){
		m_threadPool = threadPool;
	}

	@Override
	public Object execute() {
		Connection c=null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        
        try
        {
        	c = m_dataSource.getConnection();
            // Manual commit keeps both deletes in one transaction, so a failure between them also
            // rolls back the parameter deletes.
            c.setAutoCommit(false);
           
            java.util.Date date = new java.util.Date();
            // The cutoff is the current time minus the lifetime in milliseconds, passed as a SQL
            // date.
            java.sql.Date dayAgo = new java.sql.Date(date.getTime() - m_timeNotificationsLive);
            
        	ps = c.prepareStatement("select alert_id from alert where create_date < ? and alert_type <> ?");
        	ps.setDate(1, dayAgo);
        	ps.setString(2, AlertType.STATUSUPDATE.toString());
        	rs = ps.executeQuery();
        	
        	// A set, so each id is kept once.
        	Set<Integer> ids = new HashSet<Integer>();
        	
        	while(rs.next()){
        		ids.add(rs.getInt("alert_id"));
        	}
        	
        	// The select's result set and statement are closed here because ps is reused for the
        	// deletes.
        	DBCloserUtils.close(rs);
        	DBCloserUtils.close(ps);
        	
        	// With no ids no delete is built, and the commit below ends an empty transaction.
        	if(ids.size()>0){
	        	// The same clause selects both the parameter rows and the alert rows, so both
	        	// deletes cover the same id set.
	        	String clause = SQLStatementUtil.getKeyORClause("alert_id", ids);
	    		// Parameters are removed before the alerts that own them.
	    		ps = c.prepareStatement("delete from alertparam where  " + clause);
	    		ps.executeUpdate();
	    		
	    		DBCloserUtils.close(ps);
	    		
	    		ps = c.prepareStatement("delete from alert where  " + clause );
	    		ps.executeUpdate();
        	}
    		
        	c.commit();        	
        }
        catch (Exception e)
        {
        	LoggerFactory.getLogger(NotificationsCleanupService.class).error(e.getMessage(), e);
            try
            {
                if(c != null)
                {
                    // Rollback undoes any delete already run; a failure during rollback is
                    // ignored, and the method still returns normally, so the job stays scheduled.
                    c.rollback();  
                }
            }
            catch(Exception ee)
            {}
        }	 
        finally {
            // Closes whatever is still open, including the delete statement and the connection, on
            // both success and failure.
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }
         
		return null;
	}
	
	@Override
	public boolean reschedule() {
		return m_reschedule;
	}

	@Override
	public long delay() {
		return m_jobTimeout;
	}
}
