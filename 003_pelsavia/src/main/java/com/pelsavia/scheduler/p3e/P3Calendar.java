package com.pelsavia.scheduler.p3e;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.OOWorkTimeMap;
import com.pelsavia.infr.calendar.WorkTimeMap;
import com.pelsavia.infr.db.CharSetConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.scheduler.ScheduleCalculation;
import com.pelsavia.scheduler.base.CalendarBase;
import com.pelsavia.scheduler.inf.CalendarData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.sql.DataSource;

/**
 * This class represents a P3e calendar. It is responsible for extracting the
 * calendar from the database and initializing itself and for providing access
 * to the extracted data.
 */
public final class P3Calendar extends CalendarBase implements
        ScheduleCalculation
{

    /**
     * Create an unitialized CalendarData instance.
     */
    private P3Calendar()
    {
    }

    /**
     * Construct a new CalendarData instance.
     * 
     * @param id
     *            the id of the new CalendarData
     * @param calendarDoc
     *            the calendar's work week and exception data
     * @param baseDoc
     *            the base calendar's data, or null if there is no base calendar
     */
    private P3Calendar(Integer id, BlobDocument calendarDoc, BlobDocument baseDoc)
    {
        calendarId = id;

        valid = true;
        allDaysFull = true;

        //add calendar shifts from xml
        totalWorkTime = 0;
        // Index 0..6 reads XML day node 1..7, and shifts 0, 1, 2... are read until one has no
        // start value.
        for (int iPos = 0; iPos < 7; iPos++)
        {
            dayWorkTimes[iPos] = 0;
            dayWorkMaps[iPos] = new OOWorkTimeMap();
            String sFinish = null;
            String sUnit = "";
            int shiftNumberCtr = 0;
            while (sUnit != null)
            {
            	String localXpath = "/CalendarData/DaysOfWeek/" + (iPos +1) + "/" + shiftNumberCtr;
            	sUnit = calendarDoc.getValue(localXpath + "/s");
            	if (sUnit != null)
            	{
            		long lStart = parseTime(sUnit);
            		sFinish = calendarDoc.getValue(localXpath + "/f");
            		// A shift with no finish value runs to the end of the day.
            		if (sFinish == null)
            		    sFinish = "24:00";
            		long lEnd = parseTime(sFinish);
            		// A finish of 00:00 parses to 0 and is taken as midnight at the end of the day
            		// (86,400,000 ms), so a shift such as 22:00-00:00 gives 2 hours rather than a
            		// negative span.
            		if(lEnd == 0)
            		{
            			lEnd = 86400000L;
            		}

            		dayWorkTimes[iPos] += (int) ( lEnd - lStart );

            		int iStart = (int) ( lStart / 60000L );
                    int iEnd = (int) ( lEnd / 60000L );
            		// The end minute is exclusive, so 08:00-17:00 marks minutes 480..1019.
            		dayWorkMaps[iPos].setMinutes(iStart, iEnd - 1);
            	}
            	shiftNumberCtr+=1;
            }
            
            totalWorkTime += dayWorkTimes[iPos];
            
            // A day is full only when its shifts add up to 24 hours; any shorter day clears
            // allDaysFull.
            if( dayWorkTimes[iPos] < 86400000 )
            {
                allDaysFull = false;
            }
        }
        // A calendar with no work time at all falls back to Monday-Friday 08:00-16:00 (minutes
        // 480..959), with Sunday and Saturday as nonwork days.
        if( totalWorkTime == 0 )
        {
            for( int iPos = 0; iPos < 7; ++iPos )
            {
                if( iPos == 0 || iPos == 6 )
                {
                    dayWorkTimes[iPos] = 0;
                }
                else
                {
                    dayWorkMaps[iPos].setMinutes( 480, 959 );
                    dayWorkTimes[iPos] = 8 * 60 * 60 * 1000;
                }
            }
            // This sets totalWorkTime to 40 hours in milliseconds, matching the per-day sums.
            totalWorkTime = 40 * 60 * 60 * 1000;
        }

        // Add exceptions from Xml.
        Calendar cal = null;
        try
        {
            // The Calendar is borrowed from a shared pool; the finally block returns it even if
            // parsing throws.
            cal = CalendarUtil.CALENDAR_POOL.pop();

            loadExceptions( cal, calendarDoc, exceptions );
            
            if( baseDoc != null )
            {
                loadExceptions( cal, baseDoc, baseExceptions );
            }
        }
        finally
        { 
        	CalendarUtil.CALENDAR_POOL.push( cal );
        }
    }
    

    /**
     * Load exceptions from the given document into the given map.
     *
     * @param cal pooled Calendar instance
     * @param calendarDoc calendar document
     * @param exceptions map in which to store exceptions
     */
	private void loadExceptions(Calendar cal, BlobDocument calendarDoc, Map<Integer, CalendarDelta> exceptions)
	{
		String sUnit = "";
		CalendarDelta delta;
		int shiftNumberCtr=0;
		while (sUnit != null)
		{
			// Each exception day is stored as a day offset from CalendarData.BASE_DATE, and
			// exceptions 0, 1, 2... are read until one has no date.
			sUnit = calendarDoc.getValue("/CalendarData/Exceptions/" + shiftNumberCtr + "/d");
            
			if (sUnit != null)
			{
				cal.setTime( CalendarData.BASE_DATE );
				// Integer.decode also accepts hex or leading-zero octal forms, and it throws on a
				// value that is not a number.
				cal.add(Calendar.DATE, Integer.decode(sUnit));

			    delta = new CalendarDelta();

			    WorkTimeMap exTimeMap = new OOWorkTimeMap();

			    int dayWorkTime = 0;
			    String sStart = "";
		        String sFinish = null;
			    int startTimeNumberCtr = 0;
			    while (sStart != null)
			    {
			    	String localXpath = "/CalendarData/Exceptions/" + shiftNumberCtr + "/" + startTimeNumberCtr;
			    	sStart = calendarDoc.getValue(localXpath + "/s");
			    	if (sStart != null)
			    	{
			    		long lStart = parseTime(sStart);
			    		sFinish = calendarDoc.getValue(localXpath + "/f");
			    		if (sFinish == null)
			    		    sFinish = "24:00";
			    		long lEnd = parseTime(sFinish);
			    		if(lEnd == 0)
			    		{
			    			lEnd = 86400000L;
			    		}

			    		int iStart = (int) ( lStart / 60000L );
			            int iEnd = (int) ( lEnd / 60000L );
                        
			            // Work time is counted here in minutes and turned into milliseconds below;
			            // an exception with no shifts gives a nonwork day with 0 work time.
			            dayWorkTime += (iEnd - iStart);
			    		exTimeMap.setMinutes(iStart, iEnd - 1);
			    	}
			    	startTimeNumberCtr+=1;
			    }

			    delta.m_dayWorkMap = exTimeMap;
			    delta.m_dayWorkTime = dayWorkTime * 60000;

			    // The map key is the whole-day part of the date's double value.
			    Integer mapKey = ( int ) CalendarUtil.convertDateToDouble( cal.getTime() );

			    exceptions.put( mapKey, delta );

			    // Any exception day makes the calendar no longer full-time on every day.
			    allDaysFull = false;
			}
			shiftNumberCtr+=1;
		}
	}
    //----------------------------------------------------------------------
    // Public Methods 
    //----------------------------------------------------------------------

    @Override
    public String toString()
    {
        return "[CalendarId:" + this.calendarId + "]";
    }

    //----------------------------------------------------------------------
    // Static Methods 
    //----------------------------------------------------------------------

    /**
     * Return an array of CalendarData objects used by the given projects.
     * 
     * @param ds
     *            the data source
     * @param projIDs
     *            the project ids
     * @return non-null but possibly empty array of relevent calendars.
     */
    static CalendarData[] loadCalendars( DataSource ds, int[] projIDs ) throws Exception
    {
        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        Map<Integer, String> calendarBlobs = new HashMap<Integer, String>(30, 0.75f);
        Map<Integer, P3Calendar> p3Calendars = new HashMap<Integer, P3Calendar>(30, 0.75f);
        Map<Integer, Integer> baseCalendars = new HashMap<Integer, Integer>(30, 0.75f);
        
        // The start value of 2001 means the per-project queries are used if the count query
        // returns no row.
        int numCalendars = 2001; //=> we will assume loadAll == false unless we can prove otherwise
        final String[] ALL_CALENDARS_QUERIES = {
        	    //select all calendars and load the blobs
        		"select clndr_id, base_clndr_id, clndr_data" +
        		" from calendar"};
        
        final String[] PROJECT_CALENDARS_QUERIES = {
    		//select all default calendars for calendars referenced in the given project
    	    "select c.clndr_id, c.base_clndr_id, c.clndr_data" +
    		" from calendar c, task t" +
    		" where t.clndr_id = c.clndr_id" +
    		" and t.proj_id = ?",
    		
    	    //select all resource calendars for resources assigned to the given project and their calendars
    	    "select c.clndr_id, c.base_clndr_id, c.clndr_data" +
    		" from calendar c, task t, taskrsrc tr, rsrc r" +
    		" where r.clndr_id = c.clndr_id" +
    		" and t.proj_id = ?" +
    		" and r.rsrc_id = tr.rsrc_id" +
    		" and tr.task_id = t.task_id",
    		
    		//select all tasks in the given project with predecessors and their calendars
    		"select c.clndr_id, c.base_clndr_id, c.clndr_data" +
    		" from calendar c, task t, taskpred tp" +
    		" where t.clndr_id = c.clndr_id" +
    		" and t.task_id = tp.pred_task_id" +
    		" and tp.proj_id = ?",
    		
    		//select all tasks in the given project with successors and their calendars
    		"select c.clndr_id, c.base_clndr_id, c.clndr_data" +
    		" from calendar c, task t, taskpred tp" +
    		" where t.clndr_id = c.clndr_id" +
    		" and t.task_id = tp.task_id" +
    		" and tp.pred_proj_id = ?",
    		
    		//select the default calendar of the given project and its calendars
    		"select c.clndr_id, c.base_clndr_id, c.clndr_data" +
    		" from calendar c, project p" +
    		" where p.clndr_id = c.clndr_id" +
    		" and p.proj_id = ?"
        };
        
        boolean loadAll = false; //=> default
        Integer calId = null;   // used for logging when parsing fails below
        try
        {
        	connection = ds.getConnection();
        	int projCtr = projIDs.length;
        	int projCtrBase = 0;

        	// first, get the number of calendars to read (if less than 2000, we should read
        	// them all from the db rather than query by project)
        	ps = connection.prepareStatement("select count(*) from calendar");
        	rs = ps.executeQuery();
        	
            if ( rs.next())
            {
            	numCalendars = rs.getInt(1);
            }
            rs.close();
            rs = null;            
            ps.close();
            ps = null;
            
            // Below 2000 calendars, one unparameterised query reads them all, and projCtr = 1 runs
            // it once; otherwise the five queries run once for each project.
            loadAll = numCalendars < 2000;
            
            String[] queries = null;
            if(loadAll)
            {
            	queries = ALL_CALENDARS_QUERIES;
            	projCtr = 1;
            }
            else
            {
            	queries = PROJECT_CALENDARS_QUERIES;
            }
            
            while(projCtr > 0)
            {
            	// The result sets overlap; readCalendarBlobs skips ids already read, so each
            	// calendar is read only once.
            	for(String querie : queries)
            	{
                    ps = connection.prepareStatement(querie);
                    
                    if(!loadAll)
                    {
                    	ps.setInt(1, projIDs[projCtrBase]);
                    }
                    
                    readCalendarBlobs(connection, ps, calendarBlobs, baseCalendars);	            	
            	}
            	--projCtr;
            	++projCtrBase;
            }

            // If we only query individual projects, we must also read the calendars
            // that other calendars use as their base calendar.
            if(!loadAll)
            {
            	// This reads every calendar used as a base by any calendar, not only the ones
            	// found above, so that base documents can be looked up below.
            	ps = connection.prepareStatement("select c.clndr_id, c.base_clndr_id, c.clndr_data" +
            			" from calendar c where c.clndr_id in (select c.base_clndr_id from calendar c where c.base_clndr_id is not null)");
            	
            	readCalendarBlobs(connection, ps, calendarBlobs, baseCalendars);	
            }
            
            // The connection is closed before parsing because everything needed is already held in
            // memory.
            connection.close();
            connection = null;

            boolean bCalendarExceptions = false;

            // Iterate over the calendar blobs, instantiate a new P3Calendar for each.
            Iterator<Map.Entry<Integer, String>> it = calendarBlobs.entrySet().iterator();
            while (it.hasNext())
            {
                try
                {
                    Map.Entry<Integer, String> entry = it.next();
                    calId = entry.getKey();
                    BlobDocument calendarDoc = new BlobDocument(entry.getValue(), false);
                    BlobDocument baseDoc = null; 
                    {
                        Integer baseCalendarID = baseCalendars.get(calId);
                    
                        if (baseCalendarID != null)
                        {
                            // If the base calendar had no blob, this is passed a null string.
                            baseDoc = new BlobDocument(calendarBlobs.get(baseCalendarID),
                                    false);
                        }
                    }
                    
                    final P3Calendar calendar = new P3Calendar(calId, calendarDoc, baseDoc);

                    p3Calendars.put(calId, calendar);
                }
                catch (Exception e) {
                    LogFactory.getLogger(P3Calendar.class).error("Failed parsing calendar with id " + calId.intValue() + " during scheduling", e);
                    // A calendar that fails to parse is logged and left out instead of failing the
                    // whole load.
                    it.remove();
                    bCalendarExceptions = true;
                }
            }

            if (bCalendarExceptions) {
                LogFactory.getLogger(P3Calendar.class).error("One or more calendars failed to parse-- this may cause a subsequent failure during scheduling if these calendars are referenced.");
            }
            
            return p3Calendars.values().toArray(new CalendarData[p3Calendars.size()]);
        }
        catch( IOException ioe )
        {
            SQLException se = new SQLException( ioe.getMessage() );
            se.initCause( ioe );
            throw se;
        }
        finally
        {
            DBCloserUtils.close( rs );
            DBCloserUtils.close( ps );
            DBCloserUtils.close( connection );
        }
    }


    /**
     * Read calendar objects from the given PreparedStatement.
     *
     * @param connection SQL connection
     * @param ps prepared statement to read calendars
     * @param calendarBlobs map containing calendar blobs
     * @param baseCalendars map containing base calendar pairs
     * @throws Exception if an error occurs
     */
	private static void readCalendarBlobs(Connection connection, PreparedStatement ps, Map<Integer, String> calendarBlobs,
			Map<Integer, Integer> baseCalendars) throws Exception {
		ResultSet rs = null;
		BufferedReader br = null;
		
		rs = ps.executeQuery();
		try
		{
			while (rs.next())
			{
				// getInt returns 0 for SQL NULL; wasNull, checked right after column 2, turns a
				// missing base into null.
				Integer clndr_id = rs.getInt(1);
				Integer baseClndr_id = rs.getInt(2);
				
				if(rs.wasNull())
				{
					baseClndr_id = null;
				}
				
				// do we already have this calendar?
				if(!calendarBlobs.containsKey(clndr_id))
				{
					// The product name is matched on "racle" so that both "Oracle" and "oracle"
					// match.
					if (connection.getMetaData().getDatabaseProductName().indexOf("racle") >= 0)
					{
						// Oracle, get the calendar blob as a Blob and convert it to a String using the connection's character set.
						Blob blob = rs.getBlob(3);

	                    if (blob != null && blob.length() > 0)
	                    {
	                        br = new BufferedReader(
	                            new InputStreamReader(blob.getBinaryStream(),
	                                ((CharSetConnection)connection).getCharSetEncoding()),
	                                P3SCDataFactory.BLOB_BUFFER_SIZE);
	                    }
	                }
	                else
	                {
	                    // Not Oracle, get the calendar blob as a Clob and convert it to a String.
	                    Clob clob = rs.getClob(3);

	                    if (clob != null && clob.length() > 0)
	                    {
	                        br = new BufferedReader(clob.getCharacterStream(), P3SCDataFactory.BLOB_BUFFER_SIZE);
	                    }
	                }

	                // br is reset to null after each use, so a row with an empty blob cannot reuse
	                // the previous row's reader.
	                if (br != null)
	                {
	                    calendarBlobs.put(clndr_id, StrUtil.characterStreamToString(br));

	                    if (baseClndr_id != null)
	                    {
	                    	baseCalendars.put(clndr_id,
	                                baseClndr_id);
	                    }

	                    br.close();
	                    br = null;
	                }
	                else
	                {
	                    // A calendar with no blob is logged and not added, so a later row with the
	                    // same id can still supply it.
	                    LogFactory.getLogger(P3Calendar.class).error("Calendar with id " +
	                        clndr_id.intValue() + " has no blob data for scheduling");
	                }
				}
			}
			rs.close();
			rs = null;
			// The caller's statement is closed here only on success; the caller's finally block
			// closes it otherwise.
			ps.close();
			ps = null;
		}
		finally
		{
			IOCloserUtils.close(br);
			DBCloserUtils.close(rs);
		}
	}

    //----------------------------------------------------------------------
    // Private Static Variables 
    //----------------------------------------------------------------------

    // constant continuous calendar instance
    private static final CalendarData CONTINUOUS_CALENDAR = new P3Calendar();

    //----------------------------------------------------------------------
    // Static Methods 
    //----------------------------------------------------------------------

    /**
     * Return the default "continuous" calendar.
     * 
     * @return the continuous calendar instance
     */
    public static CalendarData continuousCalendar()
    {
        return CONTINUOUS_CALENDAR;
    }

}
