/*
 * Builds scheduler calendars from the co_calendar tables: loadCalendars counts the calendars and
 * then runs either one query for all of them or five per-project queries. Each query's rows go
 * through loadCalendarRecordset, which fills three maps keyed by calendar id: the seven weekday
 * work-time strings, date exceptions, and holiday exceptions from the calendar's holiday group.
 * After the connection is closed, each map entry becomes a P3SCCalendar; the private constructor
 * turns the strings into per-day OOWorkTimeMap schedules and millisecond totals. A single shared
 * instance, made with the no-argument constructor, serves as the continuous calendar.
 */
package com.pelsavia.scheduler.p3e;

import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.OOWorkTimeMap;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.adapter.SCCalendarDataAdapter;
import com.pelsavia.scheduler.inf.SCCalendarData;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Calendar data for the scheduler, loaded from the <code>co_calendar</code> tables.
 */
public final class P3SCCalendar 
    extends SCCalendarDataAdapter
    implements SchedulerConstants
{
    private static final long serialVersionUID = 8989678704677116259L;

    // The static continuous calendar
    private static final SCCalendarData s_ContinuousCalendar = new P3SCCalendar();
    /**
     * Converts the minute totals returned by OOWorkTimeMap.setBits into milliseconds, e.g. 30
     * minutes gives 1,800,000.
     */
    private static final int MILLIS_IN_MINUTES  = 1000 * 60;
	
	/**
	 * Result-set columns 4 through 10 are the seven WORK_TIME columns of QUERY_PREFIX, Sunday
	 * first, so they fill indexes 0 (Sunday) to 6 (Saturday).
	 */
	static final int STANDARD_WT_STARTCOL_INDEX = 4;
	static final int STANDARD_WT_ENDCOL_INDEX   = 10;
	//@formatter:off
	private static final String QUERY_PREFIX = "select c.co_calendar_id, c.co_calendar_hol_group_id, " +
			"c.co_calendar_workweek_id,WORK_TIME_SU, WORK_TIME_M," +
			"WORK_TIME_TU,WORK_TIME_W,WORK_TIME_TH,WORK_TIME_F,WORK_TIME_S"; 

	/**
	 * Each query binds one project id and finds calendars used by that project's tasks, by
	 * resources assigned to its tasks, by predecessor tasks of its relationships, by successor
	 * tasks whose predecessor is in it, and by its ProjectCalendarId setting. A calendar found by
	 * several queries is stored again under the same id in the result maps.
	 */
	private static final String[] LIMITED_CALENDAR_QUERIES = {
		QUERY_PREFIX + " from co_calendar c, co_calendar_workweek w, task t" +
		" where c.co_calendar_workweek_id = w.co_calendar_workweek_id" +
		" and t.clndr_id = c.clndr_id and t.proj_id = ?",
		
		QUERY_PREFIX + " from co_calendar c, co_calendar_workweek w, task t, taskrsrc tr, rsrc r" +
		" where c.co_calendar_workweek_id = w.co_calendar_workweek_id" +
		" and r.clndr_id = c.clndr_id and t.proj_id = ? and r.rsrc_id = tr.rsrc_id and tr.task_id = t.task_id",
		
		QUERY_PREFIX + " from co_calendar c, co_calendar_workweek w, task t, taskpred tp" +
		" where c.co_calendar_workweek_id = w.co_calendar_workweek_id" +
		" and t.clndr_id = c.clndr_id and t.task_id = tp.pred_task_id and tp.proj_id = ?", 
		
		QUERY_PREFIX + " from co_calendar c, co_calendar_workweek w, task t, taskpred tp" +
		" where c.co_calendar_workweek_id = w.co_calendar_workweek_id" +
		" and t.clndr_id = c.clndr_id and t.task_id = tp.task_id and tp.pred_proj_id = ?",
	
		QUERY_PREFIX + " from co_calendar c, co_calendar_workweek w, pe_project_wbs_setting p" +
		" where c.co_calendar_workweek_id = w.co_calendar_workweek_id" +
		" and p.proj_setting_value = c.clndr_id and p.proj_setting_name = 'ProjectCalendarId' and p.wbs_id = ?",		
	};
	
	/**
	 * Has no parameter, so loadCalendars skips setInt and runs it only once.
	 */
	private static final String[] ALL_CALENDAR_QUERIES = {
		 QUERY_PREFIX + " from co_calendar c,co_calendar_workweek w WHERE c.co_calendar_workweek_id = w.co_calendar_workweek_id",
	
	};
	
    /**
     * Creates the shared continuous calendar instance.
     */
    private P3SCCalendar()
    {
    }

    /**
     * Creates a calendar from the given standard work times and exceptions
     * loaded from the calendar tables.
     */
    private P3SCCalendar(Integer clndrID,
                         String[] standardWT,
                         Map<Integer, String> exceptions,
                         Map<Integer, String> baseExceptions)
    {
        // The continuous flag starts true and is cleared by any day shorter than 24 hours or by
        // any exception.
        m_clndrID = clndrID;
        m_isHourly = true;
        m_isContinuous = true;
        m_totalWeekTime = 0;
        m_totalWeekTime = 0;
        
         
        // standardWT must hold at least seven strings, one per weekday in column order.
        for (int i = 0; i < 7; i++)
        {        
            String weekBits = standardWT[i];
            OOWorkTimeMap oo = new OOWorkTimeMap();
            int totalDay = oo.setBits(weekBits);
            // For example, 480 minutes becomes 480 * 60 * 1000 = 28,800,000 ms.
            totalDay  = (totalDay * 60 * 1000);
            m_totalWeekTime += totalDay;
            m_totalDayTime[i] = totalDay;
            m_daySchedule[i] = oo;
            
            // 86,400,000 ms is 24 hours, so only a full-day schedule keeps the calendar
            // continuous.
            if (m_totalDayTime[i] < 86400000)
                m_isContinuous = false;
        }
        // A week that adds up to zero gets an 8-hour Monday to Friday default instead.
        if (m_totalWeekTime == 0)
        {
            //We have no calendar assigned so will treat calendar as standard
        	//8hr work day
        	//Not setting the work time to all 7 days
        	 for (int i = 0; i < 7; i++) {
                 // Index 0 is Sunday and 6 is Saturday, following the column order of the query.
                 if (i==0 || i==6) {
                	 m_totalDayTime[i] = 0;                	
                 }else{
                	 // Reuses the OOWorkTimeMap created for this day in the loop above, marking
                	 // minutes 480 through 959, which is 480 minutes.
                	 m_daySchedule[i].setMinutes(480, 959);
                	 m_totalDayTime[i] = 28800000 ;
                 }
        	
        	 }
        	 // 5 * 28,800,000 = 144,000,000 ms, matching the five weekdays set in the loop.
        	 m_totalWeekTime = 5 * 28800000;
          
        }
        
        // Either map may be null; for base exceptions this happens when the calendar has no
        // holiday group id.
        handleExceptions(exceptions, m_exceptions);
        handleExceptions(baseExceptions, m_baseExceptions); 
        
       
    }

    /**
     * Converts each raw work-time string, keyed by day index, into a CalendarDelta holding its map
     * and its total in milliseconds. Any entry clears the continuous flag, even one that covers a
     * full day.
     */
    private void handleExceptions(Map<Integer, String> rawExceptions,
            Map<Integer, CalendarDelta> exceptions)
    {
        if (rawExceptions != null)
        {
            for (Map.Entry<Integer, String> entry : rawExceptions.entrySet())
            {
                OOWorkTimeMap oo = new OOWorkTimeMap();
                int total = oo.setBits(entry.getValue());

                CalendarDelta d = new CalendarDelta();
                d.m_dayWorkMap = oo;
                d.m_dayWorkTime = total * MILLIS_IN_MINUTES; 
                
                exceptions.put(entry.getKey(), d);
                m_isContinuous = false;
                
            }
            
        }        
    }
    
    /**
     * Returns a debugging string representation of this object.
     */
    @Override
    public String toString()
    {
        return "[CalendarId:" + m_clndrID + "]";
    }

    /**
     * Loads <code>co_calendar</code> data from the database: all calendars if
     * there are fewer than 2000, otherwise only those used by the given projects.
     * One P3SCCalendar is created per calendar.
     * 
     * @return The loaded calendar data
     */
    public static SCCalendarData[] loadCalendars(DataSource ds, int[] projIDs)
        throws Exception
    {
        Connection c = null;
        PreparedStatement ps = null;
       	ResultSet rs = null;
       	Map<Integer,Map<Integer, String>> exceptions  = new HashMap<Integer, Map<Integer, String>>(30, 0.75f);
       	Map<Integer,Map<Integer, String>> baseExceptions = new HashMap<Integer, Map<Integer, String>>(30, 0.75f);
        Map<Integer, String[]> standardWT = new HashMap<Integer, String[]>(30, 0.75f);
        Map<Integer, P3SCCalendar> p3Calendars = new HashMap<Integer, P3SCCalendar>(30, 0.75f);
        // If the count query returns no row, this value keeps the limited per-project loading.
        int numCalendars = 2001;
        boolean loadAll = false;
   
      	Integer calId = null;
        try 
        {    
            c = ds.getConnection();
            // Counts down the projects still to be queried; curProjectBase indexes the next
            // project id.
            int remainingProjects = projIDs.length;
            int curProjectBase = 0;
            String[] queries = null;
            
            //Can load the entire set of calendars if less than 2000
            
            ps = c.prepareStatement("select count(*) from co_calendar");       
            rs = ps.executeQuery();
            if (rs.next()) {
            	numCalendars = rs.getInt(1);               
            }
            rs.close( );
            rs = null;
            ps.close( );
            ps = null;
            // The test is strict, so exactly 2000 calendars still uses the per-project queries.
            loadAll = numCalendars < 2000;
            
            
            //Load all calendars
            if (loadAll)
            {
            	queries = ALL_CALENDAR_QUERIES;
            	// One pass is enough, since the all-calendars query does not depend on any
            	// project.
            	remainingProjects = 1;
            } else 
            	queries = LIMITED_CALENDAR_QUERIES;
            
           //Do the looping to load in 
            while (remainingProjects > 0) {            
	            for (String querie : queries)
	            {                
	                ps = c.prepareStatement(querie);
	                if (!loadAll)
	                   ps.setInt(1, projIDs[curProjectBase]);    
	                
	                
	                // Results are added to the shared maps; later rows for the same calendar id
	                // replace earlier ones.
	                loadCalendarRecordset(c, ps, exceptions,
						baseExceptions, standardWT);
	            }     
	            remainingProjects--;
	            curProjectBase++;
            }
          
            // close original connection
            c.close();
            c = null;

            for (Map.Entry<Integer, String[]> entry : standardWT.entrySet())
            {
            	calId = entry.getKey();
           	    // exceptions always has an entry for each loaded id, but baseExs may be null.
           	    Map<Integer, String> standExs = exceptions.get(calId);
           	    Map<Integer, String> baseExs = baseExceptions.get(calId);
           	    p3Calendars.put(calId, new P3SCCalendar(calId, entry.getValue(), 
           	    		standExs, baseExs) );
            }

            // The array order follows HashMap iteration, so callers get calendars in no particular
            // order.
            return p3Calendars.values().toArray(new SCCalendarData[p3Calendars.size()]);
        } 
        catch (IOException ioe)
        {
        	// Only IOException is wrapped, with its cause kept; SQL and other exceptions pass
        	// through unchanged.
        	SQLException se = new SQLException(ioe.getMessage());
            se.initCause(ioe);
            throw se;
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }
    }

    /**
     * Load calendars from resultset
     */
	private static void loadCalendarRecordset(Connection c, PreparedStatement ps,
			Map<Integer,Map<Integer, String>> exceptions,
			Map<Integer,Map<Integer, String>> baseExceptions, Map<Integer, 
			String[]> standardWT) throws Exception {
		// This will load from the result set
        ResultSet rs = null;        
		BufferedReader br = null;	
		PreparedStatement eps = null, beps = null;
		ResultSet exRs = null, bexRs = null;
		rs = ps.executeQuery();			
		// The pooled Calendar is used only to turn exception dates into day indexes and goes back
		// to the pool in the finally block.
		Calendar cal = CalendarUtil.CALENDAR_POOL.pop();
		//Cached to avoid unneccessary holiday data retrieval
		Map<Integer, Map<Integer, String>> holidayCache = new HashMap<Integer, Map<Integer, String>>();
        try {
		while (rs.next()) {			
        	Integer clndr_id = rs.getInt(1);
        	
        	// getInt returns 0 for SQL NULL, so wasNull is used to record "no holiday group" as
        	// null.
        	Integer baseClndr_id = rs.getInt(2);
        	if (rs.wasNull())
        		baseClndr_id = null;
        	
        	String[] wtm;
        	wtm = new String[7];
        	int wtmIndex = 0;
        	for (int i = STANDARD_WT_STARTCOL_INDEX; i <= STANDARD_WT_ENDCOL_INDEX; i++) {
        		wtm[wtmIndex] = rs.getString(i);
        		wtmIndex++;
        	}	    
        	standardWT.put(clndr_id, wtm);  
        	
        	//Load Exceptions        	
        	DBCloserUtils.close(exRs);
        	DBCloserUtils.close(eps);
        	eps = c.prepareStatement("select co_calendar_exception_id, co_calendar_id, " +
   				 "exception_work_time,exception_date from co_calendar_exception where co_calendar_id = ?"); 
        	eps.setInt(1, clndr_id);
        	exRs = eps.executeQuery();
        	Map<Integer, String> exceptionWT = new HashMap<Integer, String>();
        	while (exRs.next()) {
        		// Dates are reduced to a day index; two exceptions on the same index keep the
        		// later row's work time.
        		cal.setTime(exRs.getDate(4));
        		exceptionWT.put(CalendarUtil.getDayIndex(cal), exRs.getString(3));
        	}   
        	// An empty map is stored even when the calendar has no exception rows.
        	exceptions.put(clndr_id, exceptionWT);
        	
        	//Load Base Exceptions for Holiday        
        	Map<Integer, String> baseExceptionWT = holidayCache.get(baseClndr_id);
        	if (baseExceptionWT == null && baseClndr_id != null) {
        		baseExceptionWT = new HashMap<Integer, String>();
	        	DBCloserUtils.close(bexRs);
	        	DBCloserUtils.close(beps);
	        	beps = c.prepareStatement("select co_calendar_holiday_id, co_calendar_hol_group_id, " +
	   				 "holiday_work_time,holiday_date from co_calendar_holiday where co_calendar_hol_group_id = ?");
	        	beps.setInt(1, baseClndr_id);
	        	bexRs = beps.executeQuery();
	        	while (bexRs.next()) {
	        		cal.setTime(bexRs.getDate(4));
	        		baseExceptionWT.put(CalendarUtil.getDayIndex(cal), bexRs.getString(3));
	        	}   
	        	holidayCache.put(baseClndr_id, baseExceptionWT);
        	}
        	// Calendars in the same holiday group share the same cached map instance.
        	baseExceptions.put(clndr_id, baseExceptionWT);      	
        }
        
		//close out the recordsets
		rs.close( );
        rs = null;
        ps.close( );
        ps = null;
        if (eps != null) {
            eps.close( );
            eps = null;
        }
        if (beps != null) {
            beps.close( );
            beps = null;
        }
        if (exRs != null) {
            exRs.close( );
            exRs = null;
        }
        if (bexRs != null) {
            bexRs.close( );
            bexRs = null;
        }
        
        
        } finally {
        	// Returned even when a query fails, so the pool does not lose the borrowed instance.
        	CalendarUtil.CALENDAR_POOL.push(cal);
            IOCloserUtils.close(br);
        	DBCloserUtils.close(rs);
        	DBCloserUtils.close(exRs);
        	DBCloserUtils.close(bexRs);
        	DBCloserUtils.close(eps);
        	DBCloserUtils.close(beps);
        }
		
	}
    
    /**
     * Returns the shared continuous calendar.
     */
    public static SCCalendarData getContinuousCalendar()
    {
        // Built once by the no-argument constructor, which sets no fields itself.
        return s_ContinuousCalendar;
    }
}
