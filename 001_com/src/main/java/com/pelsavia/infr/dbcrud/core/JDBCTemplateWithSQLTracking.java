package com.pelsavia.infr.dbcrud.core;

import com.pelsavia.infr.tracer.Tracer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

// Basic Tracing Of SQL queries , time taken and no of rows updated/fetched
class JDBCTemplateWithSQLTracking extends JdbcTemplate {
	
	/**
	 * The time-of-day prefix of every trace line. The format object is shared by all instances and
	 * calls, and SimpleDateFormat keeps mutable state between calls, so each use holds its lock.
	 */
	final private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss"); 
	

	/**
	 * Null means tracing is off. Every statement still runs but produces no trace message.
	 */
	private Tracer tracer = null;
	
    public JDBCTemplateWithSQLTracking(
    		DataSource dataSource,
    		Tracer tracer) {
    	super(dataSource);
    	this.tracer = tracer;
    }
    
    
    /**
     * Sends a timing trace of an SQL statement to the tracer, if one is set
     * 
     * @param startTime
     * @param queryTime
     * @param fetchTime
     * @param recordCount
     * @param sql
     */
    public void TRACESQL(long startTime, 
    		long queryTime, // Time to execute the query
    		long fetchTime, // Time to fecth and assemble in memory,    
    		long recordCount, // If any records counted
    		String sql
    		)   {
    	
    	if (tracer != null) {
	    	// The message is built only when a tracer is set, so the SQL cleanup costs nothing
	    	// otherwise.
	    	final String msg = buildTraceMessage(
	    			startTime,
	    			queryTime,
	    			fetchTime,
	    			recordCount,
	    			sql);
	    	tracer.traceMsg(msg, 1);
    	}
    }
    
    /**
     * Builds "HH:mm:ss E=<query ms> F=<fetch ms>#<rows> <tab><sql>". For example, start 10:15:02,
     * 12 ms and 3 rows with no fetch time gives "10:15:02 E=12#3 \tSELECT ...". A negative fetch
     * time or row count leaves that part out. A start time of 0 or below drops all timings.
     */
    private static String buildTraceMessage(
    		long startTime, 
    		long queryTime, 
    		long fetchTime, 
    		long recordCount, 
    		String sql) {
    	
    	StringBuilder timings = new StringBuilder();
    	
    	final String timeText;
    	synchronized (timeFormat) {
    		timeText = timeFormat.format(new Date(startTime));
    	}
    	final StringBuilder fullMsg = 
        		new StringBuilder(
        				timeText
        		);
    	
    	// A failure here, such as a null sql, is written into the message instead of being thrown.
    	// Tracing therefore never makes the traced statement fail.
    	try {
    		if (startTime>0) {
    			timings.append("E=").append(Long.toString(queryTime));
	    		if (fetchTime>=0)
	    			timings.append(' ').append("F=").append(Long.toString(fetchTime));
	    		if (recordCount>=0)
	    			timings.append("#")
	    				   .append(Long.toString(recordCount));
    		}
    		// Cleanup SQL to clean new-line characters
    		fullMsg
        			.append(" ")
        			.append(timings)
        			.append(" ")
        			.append("\t")
        			.append( sql.replaceAll("[\r\n]+", " "));
    	}
    	catch(Throwable t) {
    		fullMsg.append("**ERROR WHILE TRACKING SQL, Exception=" + t.getMessage());
    	}
    	return fullMsg.toString();
    }
    
    
    @Override
    public int[] batchUpdate(String sql, final List<Object[]> batchArgs)
    		throws DataAccessException {

    	// The elapsed time is measured around the super call only. If the statement throws,
    	// nothing is traced.
    	final long lstart = System.currentTimeMillis(); 
    	int[] result = super.batchUpdate(sql,batchArgs);
    	final long lfinish = System.currentTimeMillis(); 
    	// Batch row counts are not summed, so -1 is passed and no "#" part is written.
    	TRACESQL(lstart,lfinish-lstart,-1,-1,sql);
    	return result;
    }
    
    @Override
    public int update(String sql, Object... args) throws DataAccessException {
    	final long lstart = System.currentTimeMillis(); 
    	int result = super.update(sql,args);
    	final long lfinish = System.currentTimeMillis(); 
    	// The update count from the driver is logged as the row count.
    	TRACESQL(lstart,lfinish-lstart,-1,result,sql);
    	
    	return result;
    }
    
    @Override
    public void execute(String sql) throws DataAccessException {
    	final long lstart = System.currentTimeMillis(); 
    	super.execute(sql);
    	final long lfinish = System.currentTimeMillis(); 
    	TRACESQL(lstart,lfinish-lstart,-1,-1,sql);
    }
    
    @Override
    public <T> List<T> query(String sql, Object[] args, 
    		RowMapper<T> rowMapper) throws DataAccessException {
    	final long lstart = System.currentTimeMillis(); 
    	List<T> result = super.query(sql,args,rowMapper);
    	final long lfinish = System.currentTimeMillis(); 
    	// The row count is the size of the mapped result list.
    	TRACESQL(lstart,lfinish-lstart,-1,result.size(),sql);
    	return result;
    }
    
    

    @Override
    public <T> T queryForObject(String sql, Class<T> requiredType) throws DataAccessException {
    	final long lstart = System.currentTimeMillis(); 
    	T result = super.queryForObject(sql,requiredType);
    	final long lfinish = System.currentTimeMillis(); 
    	// Reports 1 row for a non-null result and leaves the count out for null.
    	TRACESQL(lstart,lfinish-lstart,-1,(result==null?-1L:1L),sql);
    	return result;
    }
    
    @Override
    public <T> T queryForObject(String sql, Object[] args, Class<T> requiredType) throws DataAccessException {
    	final long lstart = System.currentTimeMillis(); 
    	T result = super.queryForObject(sql,args,requiredType);
    	final long lfinish = System.currentTimeMillis(); 
    	TRACESQL(lstart,lfinish-lstart,-1,(result==null?-1L:1L),sql);
    	return result;
    }
    
}
