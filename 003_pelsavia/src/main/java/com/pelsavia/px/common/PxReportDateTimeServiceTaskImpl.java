package com.pelsavia.px.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ReportDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.Report;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.util.PxServiceLoggerUtil;
import com.pelsavia.px.util.PxServicePRequestFactory;
import com.pelsavia.px.util.PxServiceUtil;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;

import javax.sql.DataSource;

import org.apache.commons.lang.time.FastDateFormat;

/**
 * This class contains the business logic that will be executed by the Px 
 * Service Report - Date/Time Data job. This shared job is responsible for populating the 
 * Px Service report date and report time tables. 
 * 
 */
public class PxReportDateTimeServiceTaskImpl extends PxCommonAbstractServiceTask
{
    // SQL for finding max date
    private static final String GET_MAX_DAYDATE_SQL = "SELECT MAX(daydate) FROM reportdate";
    // SQL for populating reportdate 
    private static final String INSERT_REPORT_DATE_SQL = "INSERT INTO reportdate (reportdate_id,"
            + " datename, daydate, dayname, dayofmonth, dayofyear, ordinaldayofmonth,"
            + " ordinaldayofyear, weekbegindate, dayofweek, weeknumber,"
            + " monthnumber, monthname, monthshortname, monthenddate, daysinmonth,"
            + " yearmonth, quarternumber, quartername, year, update_ts)"
            + " VALUES (reportdate_seq.nextval, ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?)";
    
    // SQL for populating reporttime
    private static final String DELETE_REPORT_TIME = "DELETE FROM reporttime";
    /**
     * reporttime is emptied and refilled on every run, while reportdate only grows.
     */
    private static final String INSERT_REPORT_TIME_SQL = "INSERT INTO reporttime" 
            + " (reporttime_id, civiliantime, militarytime, twochar,"
            + " timename, timeofday, update_ts)"
            + " values (reporttime_seq.nextval, ?,?,?,?,?,?)";
    
    // String formatters
    private static final FastDateFormat dateNameFormat = FastDateFormat.getInstance("yyyyMMdd");
    /**
     * This pattern and the yyyyMMdd pattern are passed to Integer.parseInt, so they must stay
     * digits only.
     */
    private static final FastDateFormat yearMonthFormat = FastDateFormat.getInstance("yyyyMM");
    /**
     * FastDateFormat.getInstance(pattern) uses the default locale and time zone, so day and month
     * names follow the server settings.
     */
    private static final FastDateFormat dayNameFormat = FastDateFormat.getInstance("EEEE");
    private static final FastDateFormat monthNameFormat = FastDateFormat.getInstance("MMMM");
    private static final FastDateFormat monthShortNameFormat = FastDateFormat.getInstance("MMM");
    private static final NumberFormat militaryTimeFormat = new DecimalFormat("00");
    
    /**
     * @see com.pelsavia.px.common.PxCommonAbstractServiceTask#logInfo(String)
     */
    protected void logInfo(String infoMsg)
    {
        // Append module prefix when logging messages
        super.logInfo(Report.class, infoMsg);
    }
    
    /**
     * @see com.pelsavia.px.common.PxCommonAbstractServiceTask#logDebug(String)
     */
    protected void logDebug(String debugMsg)
    {
        // Append module prefix when logging messages
        super.logDebug(Report.class, debugMsg);
    }
    
    /**
     * @see com.pelsavia.px.common.PxCommonAbstractServiceTask#logError(String, Throwable)
     */
    protected void logError(String errorMsg, Throwable t)
    {
        // Append class when logging messages
        super.logError(getClass(), errorMsg, t);
    }

    /**
     * Execution method for Px Service job. 
     * 
     * @return - the task execution result (with the total number of inserted
     * 			 report date and report time rows as the business object count).
     */
    @Override
    @SuppressWarnings("unchecked")
    public PxServiceTaskResult executeJob()
    {
        // Initialize task result object
        PxServiceTaskResult pxServiceTaskResult = 
            PxServiceTaskResultFactory.newInstance(this);
        pxServiceTaskResult.setStartTime(System.currentTimeMillis());
        pxServiceTaskResult.setIndex(1);
        pxServiceTaskResult.setBusinessObjectClass(
        		ServerBOManifest.getBOClassForName(ReportDef.getInstance().getBOName()));
        
        // Get the server date
        Timestamp serverDate = null;
        try
        {
        	serverDate = PxServiceUtil.getServerDate();
        }
        catch(PhoenixException e)
        {
            // Without a server date neither table is touched. The result is returned as FAILURE
            // with no counts or end time.
            super.logError(getClass(), e.getMessage(), e);
            pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.FAILURE);
            return pxServiceTaskResult;
        }
        
        // ...fill the Report Date table
        int reportDateResult = fillReportDate(serverDate);
        
        // ...fill the Report Time table
        int reportTimeResult = fillReportTime(serverDate);
        
        // Update the application service task result
        int reportDateInsertCount = (reportDateResult != -1) 
        	? reportDateResult : 0;
        
        // A -1 from either fill adds zero rows to the total, but the status below still becomes
        // FAILURE.
        int reportTimeInsertCount = (reportTimeResult != -1) 
        	? reportTimeResult : 0;
                
        // Update the total count and the writer result
        int totalCount = reportDateInsertCount + reportTimeInsertCount;
        pxServiceTaskResult.setBusinessObjectCount(totalCount);
        pxServiceTaskResult.setWriterResult(
        		new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, totalCount, 0));

        // Set the job execution end time
        pxServiceTaskResult.setEndTime(System.currentTimeMillis());
        
        // If any part failed, consider the job a failure, 
        // otherwise, it's a success
        pxServiceTaskResult.setStatus(
    		((reportDateResult == -1) || (reportTimeResult == -1))
    			? PxServiceTaskResultStatus.FAILURE : PxServiceTaskResultStatus.SUCCESS);

        // Return result to framework
        return pxServiceTaskResult;
    }// executeJob
    
    /**
     * Populate the report time table.
     * 
     * @param serverDate - the date to set for the create/update date
     * @return -1 if error occurred, otherwise the number of 
     * records created.
     */
    private int fillReportTime(Timestamp serverDate)
    {
        // Starts at 0, but every error path sets -1, which executeJob reads as failure.
        int result = 0;
        Connection conn = null;
        PreparedStatement insertStmt = null;
        try
        {
            logDebug("Populating report (time) table...");
            
            // Prepare SQL for batch run
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
            conn = dataSource.getConnection();
            // With auto-commit off, the delete and the insert batch each take effect only at their
            // explicit commit.
            conn.setAutoCommit(false);
            
            // Delete all entries in reporttime
            logDebug("Deleting reporttime table...");
            // The delete is committed on its own before any insert runs, so the rollbacks below
            // undo only the inserts and never bring the deleted rows back.
            Statement deleteStmt = conn.createStatement();
            try
            {
               	deleteStmt.execute(DELETE_REPORT_TIME);
                conn.commit();
            }
            finally
            {
                DBCloserUtils.close(deleteStmt);
            }
            
            // Prepare to insert into the reporttime table
            insertStmt = conn.prepareStatement(INSERT_REPORT_TIME_SQL);
            
            // The loop covers hours 0 through 24, giving 25 rows on every run. Hour 0 is a
            // placeholder row with "N/A" and null two-char and name columns. Hour 24 is written as
            // "12am" with military time "2400" and two-char "24".
            int i = 0;
            int insertCount = 0;
            try
            {
                // Generate the times for every hour
                for (i = 0; i < 25; i++)
                {
                    // Variables used for populating insert statement
                    logDebug("Adding to batch: " + i);
                    
                    // Pads to two digits, so hour 7 gives "07" and military time "0700".
                    String twoChar = militaryTimeFormat.format(i);
                    String timeName = Integer.toString(i);
                    
                    // Set the time name based on current hour
                    if (i > 12)
                    {
                        // Hours 13 to 24 use a 12-hour name: 13 gives "1" and "1pm", 24 gives
                        // "12". Hour 12 keeps "12" and falls into the pm branch.
                        timeName = Integer.toString(i - 12);
                    }
                    
                    // Provide values for the current row
                    if (i == 0)
                    {
                        // Set values for when i = 0
                    	setParams(insertStmt, "N/A", "N/A", null, null, i, serverDate);
                    }
                    else if (i < 12)
                    {
                        // Set values for i < 12
                    	setParams(insertStmt, timeName + "am", twoChar + "00", twoChar, timeName, i, serverDate);
                    }
                    else if (i == 24)
                    {
                        // Set values for i = 24
                    	setParams(insertStmt, timeName + "am", twoChar + "00", twoChar, timeName, i, serverDate);
                    }
                    else
                    {
                        // Set values for i >= 12 (and i != 24)
                    	setParams(insertStmt, timeName + "pm", twoChar + "00", twoChar, timeName, i, serverDate);
                    }
                    
                    // Add to the batch
                    insertStmt.addBatch();
                    
                    // Increment the count
                    insertCount++;
                }// for
                
                // Execute the batch
                if(insertCount > 0)
                {
                    logDebug("Executing batch...");
                    insertStmt.executeBatch();
                    // Commit the batch updates
                    logDebug("Executing commit...");
                    conn.commit();
                }
                
                // Only reached when nothing went wrong
                result = insertCount;
            }
            catch (BatchUpdateException bue)
            {
                // BatchUpdateException is a SQLException, so it must be caught first. Both paths
                // roll back the uncommitted inserts and return -1.
                result = -1;
                // Rollback the batch updates
                conn.rollback();
                super.logError(getClass(), bue.getMessage(), bue);
            }
            catch(SQLException se)
            {
                result = -1;
                // Rollback the batch updates
                conn.rollback();
                super.logError(getClass(), se.getMessage(), se);
            }
        }
        catch(Throwable t)
        {
            // This covers errors outside the insert block, including the delete, the prepare and a
            // failing rollback. No rollback is tried here.
            result = -1;
            logError(t.getMessage(), t);
        }
        finally
        {
            DBCloserUtils.close(conn);
        }
        
        return result;
    }
    
    /**
     * Helper method to set the parameter values on the insert statement 
     * for reporttime.
     * 
     * @param insertStmt - the statement object used to execute the sql
     * @param civilianTime - nAm, npm, N/A
     * @param militartyTime - two char + "00", N/A
     * @param twoChar - the military time two char representation, null, null
     * @param timeName - string representation of one or two char time, null, null
     * @param timeOfDay - int representation of military time w/o leading zero, N/A
     * @param serverDate - the static create/update date for all records
     * @throws SQLException
     */
    private void setParams(PreparedStatement insertStmt, String civilianTime, 
    		String militartyTime, String twoChar,
    		String timeName, int timeOfDay, Timestamp serverDate) 
            throws SQLException
    {
        insertStmt.setString(1, civilianTime);
        insertStmt.setString(2, militartyTime);
        insertStmt.setString(3, twoChar);
        insertStmt.setString(4, timeName);
        insertStmt.setInt(5, timeOfDay);
        insertStmt.setTimestamp(6, serverDate);
    }
    
    /**
     * Populate the report date table.
     * 
     * @param serverDate - the static date for all records
     * @return -1 if error occurred, otherwise the number of 
     * records created.
     */
    private int fillReportDate(Timestamp serverDate)
    {
        // Starts at -1 so any path that does not finish the batch block reports failure.
        int result = -1;
        Connection conn = null;
        PreparedStatement insertStmt = null;
        try
        {
            logDebug("Populating report (date) table...");
            
            // Prepare SQL for batch run
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
            conn = dataSource.getConnection();
            // One transaction covers the whole batch, so either every new day is committed or none
            // is.
            conn.setAutoCommit(false);
            
            // Need to know whether to insert the full range or just a part of it
            // ...get the date range
            PRequest pRequest = 
            	PxServicePRequestFactory.newInstance(
        			new ObjectId(-1), 
        			new ObjectId(-1));
            
            // Store the date range in calendar objects
            Calendar rangeStart = Calendar.getInstance();
            // This start is used only when reportdate is empty. Otherwise it is replaced below by
            // the day after the stored maximum.
            rangeStart.setTime(m_serviceContext.getPxServiceDateRangeStart(pRequest));
            logDebug("Px Service Date Range Start: " + 
        		PxServiceLoggerUtil.getFormattedDate(rangeStart.getTime().getTime(), false));
            
            Calendar rangeEnd = Calendar.getInstance();
            // The end is pushed one day forward below and the loop stops before it, so the
            // configured end day itself is included.
            rangeEnd.setTime(m_serviceContext.getPxServiceDateRangeEnd(pRequest));
            logDebug("Px Service Date Range End: " + 
        		PxServiceLoggerUtil.getFormattedDate(rangeEnd.getTime().getTime(), false));
            
            // Move the end of range one day ahead so the end date itself is included
            rangeEnd.add(Calendar.DAY_OF_MONTH, 1);
            
            // Get the system wide start day of the week to use in logic below
            int globalWeekStartDay = PxServiceUtil.getWeekStartDay(pRequest);
            
            // If the table already holds report dates, only the days after 
            // the max report date are added, otherwise the entire range is added
            Date maxReportDate = getMaxReportDate(conn);
            // This is an incremental load. When rows exist, only days after MAX(daydate) are
            // added, so moving the configured start earlier does not backfill. If the stored
            // maximum already reaches the range end, the loop adds nothing and 0 is returned.
            if (maxReportDate != null)
            {
                rangeStart.setTime(maxReportDate);
                // Start with one day after the current max report date
                rangeStart.add(Calendar.DAY_OF_MONTH, 1);
            }
            
            // Get rid of any time stuff that may cause off by one error
            PxServiceUtil.removeTime(rangeStart);
            // Both bounds are trimmed after all day shifts, so before() compares whole days and no
            // day is lost or doubled by a leftover time of day.
            PxServiceUtil.removeTime(rangeEnd);
            
            // Prepare to insert into the reportdate table
            insertStmt = conn.prepareStatement(INSERT_REPORT_DATE_SQL);
            
            Calendar currentDate = Calendar.getInstance();
            currentDate.setTime(rangeStart.getTime());
            // The first day of week set here drives WEEK_OF_YEAR below, so week numbers follow the
            // configured week start instead of the locale default.
            currentDate.setFirstDayOfWeek(globalWeekStartDay);
            int insertCount = 0;
            try
            {
                // Starting from the current date go until the end date
                while (currentDate.before(rangeEnd))
                {
                    // Variables used for populating insert statement
                    logDebug("Adding to batch: " + 
                		PxServiceLoggerUtil.getFormattedDate(currentDate.getTime().getTime(), false));
                    
                    int year = currentDate.get(Calendar.YEAR);
                    // Calendar returns day of week: SUN=1 through SAT=7
                    int dayOfWeek = currentDate.get(Calendar.DAY_OF_WEEK);
                    
                    // But we're working with our week start day
                    int adjustedDayOfWeek = PxServiceUtil.getAdjustedWeekdayNumber(dayOfWeek, globalWeekStartDay);
                    int dayOfMonth = currentDate.get(Calendar.DAY_OF_MONTH);
                    // Column 1 (datename) above is the yyyyMMdd text parsed to an eight-digit int,
                    // which sorts in the same order as the dates.
                    int dayOfYear = currentDate.get(Calendar.DAY_OF_YEAR);
                    
                    // Add row data for current day
                    insertStmt.setInt(1, Integer.parseInt(dateNameFormat.format(currentDate)));
                    
                    insertStmt.setTimestamp(2, new Timestamp(currentDate.getTime().getTime()));
                    insertStmt.setString(3, dayNameFormat.format(currentDate));
                    insertStmt.setInt(4, dayOfMonth);
                    insertStmt.setInt(5, dayOfYear);
                    insertStmt.setString(6, 
                		Integer.toString(dayOfMonth) + PxServiceUtil.getOrdinalSuffix(dayOfMonth));
                    insertStmt.setString(7, 
            		Integer.toString(dayOfYear) + PxServiceUtil.getOrdinalSuffix(dayOfYear));
                    
                    // Week begin date - adjusted weekday would be -1 based from it - 
                    // we want the date for that back in time
                    Calendar weekBeginDate = Calendar.getInstance();
                    weekBeginDate.setTime(currentDate.getTime());
                    // Moves back (adjusted - 1) days. An adjusted weekday of 1 keeps the current
                    // date, and 3 moves back two days.
                    weekBeginDate.add(Calendar.DAY_OF_MONTH, -(adjustedDayOfWeek - 1));

                    insertStmt.setTimestamp(8, new Timestamp(weekBeginDate.getTime().getTime()));
                    insertStmt.setInt(9, adjustedDayOfWeek);
                    
                    // Week number is WOY number
                    insertStmt.setInt(10, currentDate.get(Calendar.WEEK_OF_YEAR));
                    // month number is calendar month + 1
                    insertStmt.setInt(11, currentDate.get(Calendar.MONTH) + 1);
                    insertStmt.setString(12, monthNameFormat.format(currentDate));
                    insertStmt.setString(13, monthShortNameFormat.format(currentDate));
                    
                    // Days in month can be calculated from the actual max setting
                    int daysInMonth = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH);
                    
                    // End date of month is the current date with its day set to 'days in month'
                    Calendar monthEndDate = Calendar.getInstance();
                    monthEndDate.setTime(currentDate.getTime());
                    // The month length comes from getActualMaximum, so February gets 28 or 29
                    // depending on the year. The time of day carries over from currentDate.
                    monthEndDate.set(Calendar.DAY_OF_MONTH, daysInMonth);
                    
                    insertStmt.setTimestamp(14, new Timestamp(monthEndDate.getTime().getTime()));
                    insertStmt.setInt(15, daysInMonth);
                    // The value is year * 100 + month number as a six-digit int.
                    insertStmt.setInt(16, Integer.parseInt(yearMonthFormat.format(currentDate)));
                    // quarterNumber is calculated by taking the calendar month / 3 + 1,
                    // since the calendar month starts at 0
                    int quarterNumber = currentDate.get(Calendar.MONTH) / 3 + 1;
                    // Calendar.MONTH is 0-based: indexes 0 to 2 give 1, and index 7 gives 7 / 3 +
                    // 1 = 3.
                    insertStmt.setInt(17, quarterNumber);
                    // For quarter 3 this is "3Q" followed by the four-digit year.
                    insertStmt.setString(18, 
                		Integer.toString(quarterNumber) + "Q" + Integer.toString(year));
                    insertStmt.setInt(19, year);
                    insertStmt.setTimestamp(20, serverDate);
                    
                    // Add to the batch
                    insertStmt.addBatch();
                    
                    // Increment the count
                    insertCount++;
                    
                    // Advance to the next day
                    currentDate.add(Calendar.DAY_OF_MONTH, 1);
                }// while
                
                // Execute the batch
                if(insertCount > 0)
                {
                    logDebug("Executing batch...");
                    // This is skipped when the range yields no days, so the result is 0 and
                    // nothing is committed.
                    insertStmt.executeBatch();
                    // Commit the batch updates
                    logDebug("Executing commit...");
                    conn.commit();
                }
                
                // Only reached when nothing went wrong
                result = insertCount;
            }
            catch(BatchUpdateException bue)
            {
                result = -1;
                // Rollback the batch updates
                conn.rollback();
                super.logError(getClass(), bue.getMessage(), bue);
            }
            catch(SQLException se)
            {
                result = -1;
                // Rollback the batch updates
                conn.rollback();
                super.logError(getClass(), se.getMessage(), se);
            }
        }
        catch (Throwable t)
        {
            // This covers failures outside the batch block, such as reading the date range or week
            // start day. Only -1 and a log entry result.
            result = -1;
            logError(t.getMessage(), t);
        }
        finally
        {
            // Close up loose ends
            DBCloserUtils.close(insertStmt);
            DBCloserUtils.close(conn);
        }
        
        return result;
    }
    
    /**
     * Helper method to find the max reportdate in the table.
     * 
     * @param conn Connection to the current DB instance
     * @return the max reportdate or null if not yet set or on error
     */
    private Date getMaxReportDate(Connection conn)
    {
        Date result = null;
        Statement stmt = null;
        ResultSet rs = null;
        
        try
        {
            stmt = conn.createStatement();
            // MAX over an empty table still returns one row holding NULL, hence the null check
            // below rather than relying on rs.next().
            rs = stmt.executeQuery(GET_MAX_DAYDATE_SQL);
            if(rs.next())
            {
                Date maxRptDate = rs.getDate(1);
                if (maxRptDate != null)
                {
                    result = maxRptDate;
                    logDebug("Current Max Report Date: " + 
                		PxServiceLoggerUtil.getFormattedDate(result.getTime(), false));
                }
            }
        }
        catch(Throwable t)
        {
            // Any error here yields null, which makes fillReportDate insert the whole configured
            // range as if the table were empty.
            return null;
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(stmt);
        }
        
        return result;
    }
}
