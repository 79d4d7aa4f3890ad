/*
 * Rebuilds the per-day rows of the calendarx table for each BOCalendar across the task's date
 * range, using plain JDBC with manual commits on a long-running connection. doWork prepares
 * statements according to the database type and reads one safety date through getSafetyDate. For a
 * calendar updated after that date, it deletes the calendar's rows and rebuilds them from the
 * range start. Otherwise it appends rows from the day after the calendar's latest stored daydate.
 * bindCalendarRow fills each row from a CalendarFacade, and rows are sent in batches committed
 * every 1000. SQL or runtime failures roll back and mark failure but let the other calendars
 * continue, while a non-calendar object stops the run.
 */
package com.pelsavia.px.writer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.calendar.CalendarFacadeFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.JVMParam;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.DetailedWorkHours;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.WorkTimeMap;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.common.PxServiceAbstractWriter;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.common.PxServiceTaskResultStatus;
import com.pelsavia.px.common.PxServiceWriterResult;
import com.pelsavia.px.util.PxServiceLoggerUtil;
import com.pelsavia.px.util.PxServiceUtil;

import java.sql.BatchUpdateException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

import javax.sql.DataSource;

public class PxServiceCalendarSqlWriter extends PxServiceAbstractWriter
{
    /**
     * Equals 86,400,000 ms, which fits in an int. It serves as the fallback safety date, one day
     * after the epoch.
     */
    private static long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;
    /**
     * True unless the JVM parameter is set to true; the parameter defaults to false.
     */
    static boolean useAppendHint = !JVMParam.PX_CALENDARX_NO_APPEND_HINT.getBooleanValue(false);

    /**
     * Write the collection of BOs to Px (with SQL). Delete mechanism is hardcoded to delete * from table where clndr_id=?
     * Insert in a batch
     * @param businessObjects BusinessObjects[]
     * @return PxServiceWriterResult
     */
    @Override
    public PxServiceWriterResult doWork(PxServiceTaskContext pxTaskContext, BusinessObject[] businessObjects)
    {
        // Starts as SUCCESS and switches to FAILURE on any error, without switching back. The
        // insert and update counts are returned either way.
        PxServiceTaskResultStatus workResult = PxServiceTaskResultStatus.SUCCESS;
        Connection conn = null;
        PreparedStatement deleteStmt = null;
        PreparedStatement insertStmt = null;
        CallableStatement delOraStmt = null;

        int insertCount = 0, updateCount = 0;

        try
        {
            DataSource dataSource =
                    SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(pxTaskContext.getRequest().getDBID());
            conn = dataSource.getConnection();
            // Auto-commit is off, so work becomes permanent only at the explicit commits after the
            // delete and after each batch.
            conn.setAutoCommit(false);

            // SQL Server gets a plain delete statement and getDate() timestamps. Every other type
            // uses sysdate. Oracle deletes through the delete_calendarx procedure further down
            // instead of a prepared delete.
            switch (pxTaskContext.getDBType())
            {
                case SqlServer:
                    deleteStmt = conn.prepareStatement("DELETE FROM calendarx WHERE clndr_id = ?");
                    insertStmt =
                            conn.prepareStatement("INSERT INTO calendarx " +
                                                  "(clndr_id,daydate,weekdaynumber,workdayflag," +
                                                  "totalworkhours,workhoursbyhalfhour," +
                                                  "workdaystarttime,workdayfinishtime," +
                                                  "create_date,update_date) " +
                                                  "VALUES (?,?,?,?,?,?,?,?,getDate(),getDate())");
                    break;
                default:
                    StringBuilder buffer =
                            new StringBuilder("INSERT INTO calendarx " +
                                              "(clndr_id,daydate,weekdaynumber,workdayflag," +
                                              "totalworkhours,workhoursbyhalfhour," +
                                              "workdaystarttime,workdayfinishtime," +
                                              "create_date,update_date) ");
                    buffer.append("VALUES(?,?,?,?,?,?,?,?,sysdate,sysdate)");
                    insertStmt = conn.prepareStatement(buffer.toString());
                    break;
            }

            // Both range ends are truncated to midnight so that the day loop advances in whole
            // days and matches the stored daydate values.
            Calendar rangeStart = Calendar.getInstance();
            rangeStart.setTime(pxTaskContext.getPxServiceDateRangeStart());
            PxServiceUtil.removeTime(rangeStart);
            Calendar rangeEnd = Calendar.getInstance();
            rangeEnd.setTime(pxTaskContext.getPxServiceDateRangeEnd());
            PxServiceUtil.removeTime(rangeEnd);
            int globalWeekStartDay = PxServiceUtil.getWeekStartDay(pxTaskContext.getRequest());

            // The safety date is read once and compared against every calendar's last update date.
            Date lastProjectPublishDate = getSafetyDate(pxTaskContext, conn, workResult);

            for (BusinessObject bo : businessObjects)
            {
                // Do a safety check first
                if (bo instanceof BOCalendar)
                {
                    BOCalendar boCal = (BOCalendar) bo;
                    pxTaskContext.getTaskLogger().logDebug(getClass(),
                                                           "Processing Calendar: " + boCal.getCalendarName() + " (" +
                                                           boCal.getObjectId() + ")...");

                    int clndr_id = boCal.getObjectId().toInteger();
                    Calendar currentDate = Calendar.getInstance();
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTime(rangeEnd.getTime());
                    // endDate is one day past rangeEnd, so the before(endDate) loop includes
                    // rangeEnd itself. A three-day range therefore yields three rows.
                    endDate.add(Calendar.DATE, 1);

                    pxTaskContext.getTaskLogger().logDebug(getClass(),
                                                           "Writing data for calendar: " + boCal.getCalendarName() +
                                                           " (" + boCal.getObjectId() + ") (Date range: " +
                                                           PxServiceLoggerUtil.getFormattedDate(rangeStart.getTime().getTime(),
                                                                                                false) + " - " +
                                                           PxServiceLoggerUtil.getFormattedDate(rangeEnd.getTime().getTime(),
                                                                                                false) + ")...");

                    CalendarFacade calendarFacade = CalendarFacadeFactory.createCalendarFacade(boCal);
                    boolean hadExistingData = false;

                    // A calendar changed since the safety date gets a full rebuild. An unchanged
                    // one only has missing trailing days appended.
                    if (lastProjectPublishDate.before(boCal.getLastUpdateDate())) 
                    {
                        if (pxTaskContext.getDBType() == DBType.Oracle)
                        {
                            int vcount = 0;
                            // The procedure reports the number of deleted rows in out parameter 2.
                            // A nonzero count means the new rows are counted as updates rather
                            // than inserts.
                            delOraStmt = conn.prepareCall("{call delete_calendarx(?,?)}");
                            delOraStmt.setInt(1, clndr_id);
                            delOraStmt.registerOutParameter(2, Types.INTEGER);
                            delOraStmt.executeUpdate();
                            vcount = delOraStmt.getInt(2);

                        
                        	if (vcount == 0){
                        		hadExistingData = false;}
                        	else {
                        		hadExistingData = true;}
                        	
                        	
                        } 
                        else
                        {
                            deleteStmt.setInt(1, clndr_id);
                            hadExistingData = deleteStmt.executeUpdate() > 0;
                        }
                        // The delete is committed on its own before any insert. A later rollback
                        // of failed inserts therefore leaves the deletion in place.
                        conn.commit();

                        currentDate.setTime(rangeStart.getTime());
                    }
                    else
                    {
                        // Incremental path: it finds the latest day already stored for this
                        // calendar so that only later days are written.
                        try (PreparedStatement previousEndDateStmt = conn.prepareStatement("SELECT MAX(daydate) FROM calendarx WHERE clndr_id = ?"))
                        {
                            previousEndDateStmt.setInt(1, clndr_id);
                            ResultSet rs = previousEndDateStmt.executeQuery();
                            Date maxPreviousEndDate = null;
                            if (rs.next())
                            {
                                maxPreviousEndDate = rs.getDate(1);
                            }

                            if (maxPreviousEndDate != null)
                            {
                                Calendar previousEndDate = Calendar.getInstance();
                                previousEndDate.setTime(maxPreviousEndDate);
                                PxServiceUtil.removeTime(previousEndDate);
                                // Start at the previous end date + 1
                                currentDate.setTime(previousEndDate.getTime());
                                // Writing resumes on the day after the stored maximum. If day 10
                                // is stored and the range ends on day 12, rows for days 11 and 12
                                // are added. If the stored maximum already reaches rangeEnd, the
                                // loop writes nothing.
                                currentDate.add(Calendar.DATE, 1);
                                hadExistingData = true;
                            }
                            else
                            {
                                // A calendar with no stored rows starts at the range start, and
                                // its rows count as inserts.
                                currentDate.setTime(rangeStart.getTime());
                                hadExistingData = false;
                            }
                        }
                    }

                    // Counts the rows generated for this calendar only. It drives the 1000-row
                    // commit cadence and the insert or update totals.
                    int currentCount = 0;
                    try
                    {
                        boolean bNeedsCommit = false;
                        while (currentDate.before(endDate))
                        {
                            currentCount++;
                            bindCalendarRow(insertStmt, globalWeekStartDay, clndr_id, calendarFacade, currentDate);
                            insertStmt.addBatch();

                            currentDate.add(Calendar.DATE, 1);
                            bNeedsCommit = true;
                            // Commit for every 1000 inserts
                            if (currentCount % 1000 == 0)
                            {
                                // Every 1000th row executes the batch and commits it. bNeedsCommit
                                // then tracks whether any rows remain unsent.
                                insertStmt.executeBatch();
                                // Release the database lock for every 1000 inserts.
                                conn.commit();
                                bNeedsCommit = false;
                            }
                        }
                        // Update or insert the total count
                        if (hadExistingData)
                        {
                            // The totals are added before the last partial batch executes, so they
                            // include that batch's rows.
                            updateCount += currentCount;
                        }
                        else
                        {
                            insertCount += currentCount;
                        }

                        // Batch inserts the remaining
                        if (bNeedsCommit)
                        {
                            insertStmt.executeBatch();
                            // Release the database lock a final time
                            conn.commit();
                        }
                    }
                    catch (BatchUpdateException bue)
                    {
                        workResult = PxServiceTaskResultStatus.FAILURE;
                        // The rollback covers only the uncommitted part. Earlier committed
                        // 1000-row batches and the committed delete remain.
                        conn.rollback();
                        pxTaskContext.getTaskLogger().logError(getClass(),
                                                               "Batch update failed for calendar: " + boCal.getCalendarName() +
                                                               " (" + boCal.getObjectId() + ")", null);
                        pxTaskContext.getTaskLogger().logError(getClass(), bue.getMessage(), bue);
                    }
                    catch (SQLException se)
                    {
                        workResult = PxServiceTaskResultStatus.FAILURE;
                        conn.rollback();
                        pxTaskContext.getTaskLogger().logError(getClass(),
                                                               "Failed to update calendar: " + boCal.getCalendarName() +
                                                               " (" + boCal.getObjectId() + ")", null);
                        pxTaskContext.getTaskLogger().logError(getClass(), se.getMessage(), se);
                    }
                    catch (RuntimeException re)
                    {
                        workResult = PxServiceTaskResultStatus.FAILURE;
                        conn.rollback();
                        // The pending batch is cleared so that rows queued for this calendar are
                        // not sent with the next calendar's batch.
                        insertStmt.clearBatch();
                        pxTaskContext.getTaskLogger().logError(getClass(),
                                                               "Failed to update calendar: " + boCal.getCalendarName() +
                                                               " (" + boCal.getObjectId() + ")", null);
                        pxTaskContext.getTaskLogger().logError(getClass(), re.getMessage(), re);
                    }
                }
                else
                {
                    // Programming error
                    workResult = PxServiceTaskResultStatus.FAILURE;
                    // This exception is caught by the outer handler below, which logs it and stops
                    // processing the remaining objects.
                    throw new IllegalStateException("PxServiceCalendarWriter can only process business objects that are instances of BOCalender.");
                }
            }
        }
        catch (Throwable t)
        {
            workResult = PxServiceTaskResultStatus.FAILURE;
            pxTaskContext.getTaskLogger().logError(getClass(), t.getMessage(), t);
        }
        finally
        {
            // Each resource is closed regardless of which ones were created. Statements not
            // created for this database type are still null here.
            DBCloserUtils.close(deleteStmt);
            DBCloserUtils.close(delOraStmt);
            DBCloserUtils.close(insertStmt);
            DBCloserUtils.close(conn);
        }

        return new PxServiceWriterResult(workResult, insertCount, updateCount);
    }

    /**
     * Binds all eight parameters for one calendarx row of one day. Work time comes from the
     * CalendarFacade in milliseconds and is converted to hours. The half-hour work bitmap string
     * is stored reversed. Start and finish timestamps are the day's midnight plus the work map's
     * start and finish offsets, or null on days with zero work hours.
     */
    private void bindCalendarRow(PreparedStatement insertStmt, int globalWeekStartDay, int clndr_id,
                                 CalendarFacade calendarFacade, Calendar currentDate) throws SQLException, PhoenixException
    {
        // clndr_id
        insertStmt.setInt(1, clndr_id);
        // daydate
        insertStmt.setTimestamp(2, new Timestamp(currentDate.getTime().getTime()));
        // weekdaynumber
        insertStmt.setInt(3, PxServiceUtil.getAdjustedWeekdayNumber(currentDate.get(Calendar.DAY_OF_WEEK), globalWeekStartDay));
        // workdayflag, totalworkhours, then followed by workhoursbyhalfhour
        int dayWorkTime = calendarFacade.getDayWorkTime(currentDate);
        // Convert from milliseconds to hours
        double totalWorkHours = (dayWorkTime / 1000.0 / 60.0 / 60.0);
        // For example, a dayWorkTime of 28,800,000 ms gives 8.0 hours and a flag of Y, while 0
        // gives N.
        insertStmt.setString(4, totalWorkHours != 0 ? "Y" : "N");
        insertStmt.setDouble(5, totalWorkHours);

        WorkTimeMap workTimeMap = calendarFacade.getDayWorkMap(currentDate);
        DetailedWorkHours workHours = new DetailedWorkHours(workTimeMap.getTimeMap());
        // Bitmap of work / non-work periods, in reversed order
        String workHoursByHalfHour = new StringBuffer(workHours.getTimeBitmapAsString()).reverse().toString();

        insertStmt.setString(6, workHoursByHalfHour);

        // workdaystarttime and workdayfinishtime stay empty on non-work days
        if (totalWorkHours == 0)
        {
            insertStmt.setNull(7, Types.TIMESTAMP);
            insertStmt.setNull(8, Types.TIMESTAMP);
        }
        else
        {
            double startTimeAsDouble = workHours.getStartTime();
            // Time offset added to the day's date
            long startTimeInMilliSec = PxServiceUtil.getTimeInMilliSec(0, startTimeAsDouble) + currentDate.getTime().getTime();
            insertStmt.setTimestamp(7, new Timestamp(startTimeInMilliSec));

            double finishTimeAsDouble = workHours.getFinishTime();
            // Time offset added to the day's date
            long finishTimeInMilliSec = PxServiceUtil.getTimeInMilliSec(0, finishTimeAsDouble) + currentDate.getTime().getTime();
            insertStmt.setTimestamp(8, new Timestamp(finishTimeInMilliSec));
        }
    }

    /**
     * Returns "." plus the BO name, or an empty suffix when there is no definition. getSafetyDate
     * passes this suffix when building the safety date query.
     */
    protected String getBoNameSuffix(BusinessObjectDef pxBoDef)
    {
        return (pxBoDef == null) ? "" : "." + pxBoDef.getBOName();
    }

    /**
     * Gets the last update date for the Calendarx table.
     * @param pxTaskContext
     * @param txSQLConnection
     * @param workResult
     * @return           Date      The last safety date, or null if it could not be loaded
     */
    public java.sql.Date getSafetyDate(final PxServiceTaskContext pxTaskContext,
                                       final Connection txSQLConnection,
                                       PxServiceTaskResultStatus workResult)
    {
        // Builds the safety date query from the task context and runs it on the same connection
        // doWork uses. It returns the first column of the first row, the fallback date when that
        // value is null or there are no rows, and null when an error is logged.
        java.sql.Date lastSafetyDate = null;

        try
        {
            String calendarSafetyDateQuery =
                pxTaskContext.getPxLastSafetyDateQuery(getBusinessObjectDef(), getBoNameSuffix(getBusinessObjectDef()),
                                                       false);

            // Collapses each run of three single quotes to one before the query is prepared.
            calendarSafetyDateQuery = calendarSafetyDateQuery.replaceAll("'''", "'");

            String executeSafetyDateQuery = PxServiceUtil.fixupSafetyDateQueryForSQLServer(calendarSafetyDateQuery, pxTaskContext.getDBType());

            PreparedStatement lastSafetyDateStmt = txSQLConnection.prepareStatement(executeSafetyDateQuery);

            ResultSet rs = lastSafetyDateStmt.executeQuery();

            if (rs.next())
            {
                lastSafetyDate = rs.getDate(1);
            }

            // If no safety date was found, fall back to one day after the epoch
            if (lastSafetyDate == null)
            {
                // With this fallback, doWork's before comparison is true for any calendar last
                // updated after that date, which forces a full rebuild.
                lastSafetyDate = new java.sql.Date(ONE_DAY_MILLIS);
            }
        }
        catch (Throwable t)
        {
            workResult = PxServiceTaskResultStatus.FAILURE;
            pxTaskContext.getTaskLogger().logError(getClass(), "Failed to load Calendar Safety Date: " + t.getMessage(),
                                                   t);
        }

        return lastSafetyDate;
    }
}
