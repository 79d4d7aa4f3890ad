/*
 * Fills two reporting tables. execute runs populateReportDate and then populateReportTime, each on
 * its own connection from the long-running data source with auto-commit off, and each returns the
 * number of rows batched or -1 on failure. reportdate is extended rather than rebuilt: it starts
 * the day after its current maximum daydate, or at the service's range start when no maximum is
 * found, and runs through the range end inclusive. reporttime is emptied and refilled with 25
 * fixed rows on every call. A -1 from either method counts as zero rows and marks the task result
 * FAILURE.
 */
package com.pelsavia.px.common;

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

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Populates the reportdate and reporttime tables.
 */
public class PxReportDateTimeServiceTaskImpl extends PxCommonAbstractServiceTask  {

    /**
     * These formatters use the JVM default locale and time zone, so the day and month names
     * written to the table follow them; the yyyyMMdd and yyyyMM outputs are parsed to ints.
     */
    private static final FastDateFormat dayDateFormat = FastDateFormat.getInstance("yyyyMMdd");
    private static final FastDateFormat monthYearFormat = FastDateFormat.getInstance("yyyyMM");
    private static final FastDateFormat dayNameFormat = FastDateFormat.getInstance("EEEE");
    private static final FastDateFormat monthNameFormat = FastDateFormat.getInstance("MMMM");
    private static final FastDateFormat monthShortNameFormat = FastDateFormat.getInstance("MMM");
    /**
     * Pads hours to two digits: 7 becomes "07" and 13 stays "13".
     */
    private static final NumberFormat twoDigitFormat = new DecimalFormat("00");

    /**
     * Debug output is logged under the Report class, while errors are logged under this class.
     */
    protected void formatLogMessage(String debugMsg) {
        super.logDebug(Report.class, debugMsg);
    }

    protected void logErrorMessage(String errorMsg, Throwable t) {
        super.logError(this.getClass(), errorMsg, t);
    }

    /**
     * Populates the report date and report time tables
      * @return The result of the update
     */
    @Override
    public PxServiceTaskResult execute() {

        int reportDateResult, reportTimeResult;
        PxServiceTaskResult pxServiceTaskResult = PxServiceTaskResultFactory.newInstance(this);
        pxServiceTaskResult.setStartTime(System.currentTimeMillis());
        pxServiceTaskResult.setIndex(1);
        pxServiceTaskResult.setBusinessObjectClass(ServerBOManifest.getBOClassForName(ReportDef.getInstance().getBOName()));

        // Each table is committed separately, so a failure in the time table does not undo the
        // dates already written.
        reportDateResult = this.populateReportDate();
        reportTimeResult = this.populateReportTime();

        // A failure (-1) contributes zero rows to the total instead of subtracting one.
        int reportDateInsertCount = (reportDateResult == -1) ? 0 : reportDateResult;
        int reportTimeInsertCount = (reportTimeResult == -1) ? 0 : reportTimeResult;
        int totalCount = reportDateInsertCount + reportTimeInsertCount;

        pxServiceTaskResult.setBusinessObjectCount(totalCount);
        pxServiceTaskResult.setWriterResult(new PxServiceWriterResult(PxServiceTaskResultStatus.SUCCESS, totalCount, 0));
        pxServiceTaskResult.setEndTime(System.currentTimeMillis());
        // FAILURE if either population returned -1, otherwise SUCCESS, even when no rows were
        // written.
        pxServiceTaskResult.setStatus((reportDateResult == -1 || reportTimeResult == -1 ? PxServiceTaskResultStatus.FAILURE : PxServiceTaskResultStatus.SUCCESS));

        return pxServiceTaskResult;
    }

    private int populateReportTime() {

        // Overwritten with the row count on success, or -1 on any failure.
        int result = 0;
        Connection conn = null;
        PreparedStatement insertStmt = null;

        try {
            int insertCount;

            formatLogMessage("Populating report (time) table...");
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(this.databaseId);
            conn = dataSource.getConnection();
            conn.setAutoCommit(false);

                // we need to empty reporttime table first
                formatLogMessage("Deleting reporttime table...");
                // The delete is committed on its own before any insert, so a later rollback of the
                // insert batch does not bring the deleted rows back.
                Statement deleteStmt = conn.createStatement();
                try {
                    deleteStmt.execute("DELETE FROM reporttime");
                    conn.commit();
                }
                finally {
                    DBCloserUtils.close(deleteStmt);
                }

                // need to refill table with appropriate data
                insertStmt = conn.prepareStatement(
                        "INSERT INTO reporttime (civiliantime, militarytime, twochar, timename, timeofday) values (?,?,?,?,?)");

                insertCount = 0;
                try {

                    // Hours 0 through 24 inclusive give 25 rows; timeofday stores i.
                    for (int i = 0; i < 25; i++ ) {
                        formatLogMessage("Adding to batch: " + i);
                        String twoChar = twoDigitFormat.format(i);
                        String timeName = Integer.toString(i);

                        // Hours above 12 get a 12-hour name: 13 becomes "1" and 24 becomes "12".
                        if (i > 12) {
                            timeName = Integer.toString(i - 12);
                        }

                        // Row 0 is a placeholder with "N/A" for both times and null twochar and
                        // timename.
                        if (i == 0) {
                            bindTimeRow(insertStmt, "N/A","N/A", null, null, i);
                        }
                        else if ( i < 12) {
                            // Hours 1 to 11; for example, i=9 gives "9am", "0900", "09", "9".
                            bindTimeRow(insertStmt, timeName + "am",twoChar + "00", twoChar, timeName, i);
                        }
                        else if ( i == 24) {
                            // i=24 gives "12am", "2400", "24", "12", which is midnight at the end
                            // of the day.
                            bindTimeRow(insertStmt, timeName + "am",twoChar + "00", twoChar, timeName, i);
                        }
                        else {
                            // Hours 12 to 23 reach this branch: i=12 gives "12pm" and "1200", and
                            // i=13 gives "1pm" and "1300".
                            bindTimeRow(insertStmt, timeName + "pm",twoChar + "00", twoChar, timeName, i);
                        }

                        insertStmt.addBatch();
                        ++insertCount;

                    }

                    // All rows go out in one batch and one commit.
                    if (insertCount > 0) {
                        formatLogMessage("Executing batch...");
                        insertStmt.executeBatch();
                        formatLogMessage("Executing commit...");
                        conn.commit();
                    }

                    result = insertCount;
                }
                catch (BatchUpdateException bue) {
                    // BatchUpdateException is a subclass of SQLException, so it has to be caught
                    // first; both branches roll back the uncommitted inserts and return -1.
                    result = -1;
                    conn.rollback();
                    logError(getClass(), bue.getMessage(), bue);
                }
                catch (SQLException se) {
                    result = -1;
                    conn.rollback();
                    logError(getClass(), se.getMessage(), se);
                }
        }
        catch (Throwable t) {
            // Any other failure, such as not getting a connection, also yields -1, but no rollback
            // is attempted.
            result = -1;
            logErrorMessage(t.getMessage(), t);
        }
        finally {
            DBCloserUtils.close(conn);
        }

        return result;

    }

    /**
     * Binds the five placeholders in the column order of the INSERT: civilian time, military time,
     * two-character hour, hour name, and hour number.
     */
    private void bindTimeRow(PreparedStatement insertStmt, String civilianTime, String militartyTime, String twoChar, String timeName, int timeOfDay)
            throws SQLException{

        insertStmt.setString(1, civilianTime);
        insertStmt.setString(2, militartyTime);
        insertStmt.setString(3, twoChar);
        insertStmt.setString(4, timeName);
        insertStmt.setInt(5, timeOfDay );
    }

    private int populateReportDate() {

        // Starts at -1, so only reaching the end of the batch path reports a count.
        int result = -1;
        Connection conn = null;
        PreparedStatement insertStmt = null;

        try {
            int insertCount;
            formatLogMessage("Populating report (date) table...");
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(this.databaseId);
            conn = dataSource.getConnection();
            conn.setAutoCommit(false);

            // need to refill reportDate table with appropriate data

            // End date is n+1 days, saves us from having to handle partial days
            // Start date is the day after the max reportDate in the reportDate table, if there is one.
            PRequest pRequest = PxServicePRequestFactory.newInstance(this.databaseId, new ObjectId(-1), new ObjectId(-1));

            Calendar rangeStart = Calendar.getInstance();
            // The request built just above, with ids -1, is used only to read the date range and
            // the week start day.
            rangeStart.setTime(this.serviceContext.getPxServiceDateRangeStart(pRequest));
            formatLogMessage("Px Service Date Range Start: " + PxServiceLoggerUtil.getFormattedDate(rangeStart.getTime().getTime(),
                                                                                                    false));
            Calendar rangeEnd = Calendar.getInstance();
            rangeEnd.setTime(this.serviceContext.getPxServiceDateRangeEnd(pRequest));
            formatLogMessage("Px Service Date Range End: " + PxServiceLoggerUtil.getFormattedDate(rangeEnd.getTime().getTime(),
                                                                                                    false));
            // Moving the end forward one day makes it exclusive in the loop below, so the
            // configured end date itself gets a row.
            rangeEnd.add(Calendar.DATE, 1);
            int globalWeekStartDay = PxServiceUtil.getWeekStartDay(pRequest);

            // check for maxDate in reportdate, if exists set the startDate to +1
            Date maxReportDate = findMaxReportDate(conn);
            // When a maximum M exists, the first new row is M+1, which skips dates already
            // present. If M+1 is not before the end, no rows are added and the result is 0.
            if (maxReportDate != null) {
                rangeStart.setTime(maxReportDate);
                rangeStart.add(Calendar.DATE, 1);
            }

            PxServiceUtil.removeTime(rangeStart);
            PxServiceUtil.removeTime(rangeEnd);

            insertStmt = conn.prepareStatement(
                    "INSERT INTO reportdate (datename, daydate, dayname, dayofmonth, dayofyear, ordinaldayofmonth, ordinaldayofyear, weekbegindate, dayofweek, weeknumber, monthnumber, monthname, monthshortname, monthenddate, daysinmonth, yearmonth, quarternumber, quartername, year) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

            Calendar currentDate = Calendar.getInstance();
            currentDate.setTime(rangeStart.getTime());
            // The configured week start drives WEEK_OF_YEAR below and is also passed to
            // getAdjustedWeekdayNumber, so week numbers and weekday positions follow the same
            // setting.
            currentDate.setFirstDayOfWeek(globalWeekStartDay);

            insertCount = 0;
            try {

               // Every date in the range is added to a single batch, which is executed and
               // committed once after the loop.
               while (currentDate.before(rangeEnd)) {

                    formatLogMessage("Adding to batch: " + PxServiceLoggerUtil.getFormattedDate(currentDate.getTime().getTime(),
                                                                                                false));

                   int year = currentDate.get(Calendar.YEAR);
                   int dayOfWeek = currentDate.get(Calendar.DAY_OF_WEEK);
                   int adjustedDayOfWeek = PxServiceUtil.getAdjustedWeekdayNumber(dayOfWeek, globalWeekStartDay);
                   int dayOfMonth = currentDate.get(Calendar.DAY_OF_MONTH);
                   int dayOfYear = currentDate.get(Calendar.DAY_OF_YEAR);

                 // dateName is the eight-digit yyyyMMdd string of the day, stored as an int.
                 insertStmt.setInt(1,  Integer.parseInt(dayDateFormat.format(currentDate)));                                    // dateName
                 insertStmt.setTimestamp(2, new Timestamp(currentDate.getTime().getTime()));                                   // dayDate
                 insertStmt.setString(3, dayNameFormat.format(currentDate));                                                    // dayName
                 insertStmt.setInt(4, dayOfMonth);                                                                             // dayOfMonth
                 insertStmt.setInt(5, dayOfYear);                                                                              // dayOfYear
                 // The ordinal columns are the number followed by the suffix that getOrdinalSuffix
                 // returns for it.
                 insertStmt.setString(6, Integer.toString(dayOfMonth) + PxServiceUtil.getOrdinalSuffix(dayOfMonth));
                 insertStmt.setString(7, Integer.toString(dayOfYear) + PxServiceUtil.getOrdinalSuffix(dayOfYear));
                 Calendar weekBeginDate = Calendar.getInstance();
                 weekBeginDate.setTime(currentDate.getTime());
                 // Steps back adjustedDayOfWeek - 1 days: a value of 1 means the week begins on
                 // this day, and 3 means it began two days earlier.
                 weekBeginDate.add(Calendar.DATE, -(adjustedDayOfWeek - 1));
                 insertStmt.setTimestamp(8, new Timestamp(weekBeginDate.getTime().getTime()));                                 // weekBeginDate
                 insertStmt.setInt(9, adjustedDayOfWeek);                                                                     // dayOfWeek
                 insertStmt.setInt(10, currentDate.get(Calendar.WEEK_OF_YEAR));
                 insertStmt.setInt(11, currentDate.get(Calendar.MONTH) + 1);                                                    // monthNumber
                 insertStmt.setString(12, monthNameFormat.format(currentDate));                                                 // month
                 insertStmt.setString(13, monthShortNameFormat.format(currentDate));                                            // shortMonth
                 // getActualMaximum gives this month's real length, so February yields 28 or 29
                 // depending on the year.
                 int daysInMonth = currentDate.getActualMaximum(Calendar.DATE);                                               // daysInMonth
                 Calendar monthEndDate = Calendar.getInstance();
                 monthEndDate.setTime(currentDate.getTime());
                 // Only the day of month changes, so monthEndDate keeps currentDate's time of day.
                 monthEndDate.set(Calendar.DATE, daysInMonth);

                 insertStmt.setTimestamp(14, new Timestamp(monthEndDate.getTime().getTime()));                                 // monthEndDate
                 insertStmt.setInt(15, daysInMonth);
                 insertStmt.setInt(16, Integer.parseInt(monthYearFormat.format(currentDate)));                                    // yearMonth

                 // Calendar.MONTH is zero-based, so MONTH 4 gives 4/3+1 = 2, and the quarter name
                 // becomes "2Q" followed by the year.
                 int quarterNumber = currentDate.get(Calendar.MONTH) / 3 + 1;
                 insertStmt.setInt(17, quarterNumber);
                 insertStmt.setString(18, Integer.toString(quarterNumber) + "Q" + Integer.toString(year));                      // Quarter character of year
                 insertStmt.setInt(19, year);                                                                                   // year int

                 insertStmt.addBatch();
                 ++insertCount;

                 // Advances one day; the loop ends once currentDate reaches the exclusive end.
                 currentDate.add(Calendar.DAY_OF_MONTH, 1);
                }

                if (insertCount > 0) {
                    formatLogMessage("Executing batch...");
                    insertStmt.executeBatch();
                    formatLogMessage("Executing commit...");
                    conn.commit();
                }

                result = insertCount;
            }
            catch (BatchUpdateException bue) {
                result = -1;
                conn.rollback();
                logError(getClass(), bue.getMessage(), bue);
            }
            catch (SQLException se) {
                result = -1;
                conn.rollback();
                logError(getClass(), se.getMessage(), se);
            }
        }
        catch (Throwable t) {
            result = -1;
            logErrorMessage(t.getMessage(), t);
        }
        finally {
            DBCloserUtils.close(insertStmt);
            DBCloserUtils.close(conn);
        }

        return result;
     }

    /**
     * Returns null when MAX finds no rows (a NULL result) or the query throws for any reason;
     * populateReportDate then keeps the service range start.
     */
    private Date findMaxReportDate(Connection conn) {

        Date result = null;
        Statement stmt = null;
        ResultSet rs = null;

        try {
            // if a lot of rows exist, we may need to review the performance of this query for large sets
            stmt = conn.createStatement();
            rs = stmt.executeQuery("SELECT MAX(daydate) FROM reportdate");
            if (rs.next()) {
                // The java.sql.Date from the result set is returned as a plain java.util.Date.
                Date maxRptDate = rs.getDate(1);
                if (maxRptDate != null) {
                    result = maxRptDate;
                    formatLogMessage("Current Max Report Date: " + PxServiceLoggerUtil.getFormattedDate(result.getTime(), false));
                }
            }
        }
        catch (Throwable t) {
           // ignore the error as the table may not exist. Just return a null start value in the case.
           return null;
        }
        finally {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(stmt);
        }

        return result;
    }

}
