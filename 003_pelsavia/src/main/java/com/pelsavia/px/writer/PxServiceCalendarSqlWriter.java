/*
 * Writes calendar business objects into the calendarx table, one row per day over the task's date
 * range. A single connection with auto-commit off is shared by all calendars. For each calendar,
 * its old rows are deleted, a batch of day rows is built from the calendar facade, and the delete
 * and inserts are committed together. A failure inside one calendar's batch rolls back only that
 * calendar and the loop moves on. A failure outside that inner block stops all remaining
 * calendars.
 */
package com.pelsavia.px.writer;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.calendar.CalendarFacadeFactory;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bre.SystemFacadeFactory;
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
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

import javax.sql.DataSource;

/**
 * {@link PxServiceAbstractWriter} that can handle writing {@link BOCalendar} data
 * to the calendarx table.
 */
public class PxServiceCalendarSqlWriter extends PxServiceAbstractWriter
{
	/**
	 * Executes an Oracle INSERT for calendar data.
	 */
	private static final String INSERT_STATEMENT_ORA =
		"INSERT INTO calendarx " +
		"(clndr_id,daydate,weekdaynumber,workdayflag,totalworkhours," +
		"workhoursbyhalfhour,workdaystarttime,workdayfinishtime," +
		"create_date,update_date) " +
		"VALUES " +
		"(?,?,?,?,?,?,?,?,sysdate,sysdate)";

	/**
	 * Deletes existing calendar data for the given calendar ID.
	 */
	private static final String DELETE_STATEMENT_ORA = 
		"DELETE  /*+ INDEX(CALENDARX PK_CALENDARX) */ " +
		"FROM calendarx " +
		"WHERE clndr_id = ?";
	
	/**
	 * Does the work for this writer.  For each calendar BusinessObject, this
	 * routine will delete any calendar data that may exist based on the calendar ID.
	 * Then, the routine will write the recalculated calendar data.
	 *
	 * @return The results of the PxService writer.
	 */
	@Override
	public PxServiceWriterResult doWork(
		final PxServiceTaskContext taskContext,
		final BusinessObject[] objects)
	{
		// Starts as SUCCESS, and each failure path sets it to FAILURE. Nothing sets it back, so
		// one failed calendar marks the whole run as failed.
		PxServiceTaskResultStatus workResult = PxServiceTaskResultStatus.SUCCESS;

		Connection conn = null;
		PreparedStatement deleteStmt = null;
		PreparedStatement insertStmt = null;

		int insertCount = 0;
		int updateCount = 0;
		try
		{
			DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();

			conn = dataSource.getConnection();
			deleteStmt = conn.prepareStatement(DELETE_STATEMENT_ORA);
			insertStmt = conn.prepareStatement(INSERT_STATEMENT_ORA);

			// With auto-commit off, each calendar's delete and inserts form one transaction that
			// ends at the commit or at a rollback.
			conn.setAutoCommit(false);

			// Both range bounds go through PxServiceUtil.removeTime before the day loop, and every
			// calendar reuses them as its loop bounds.
			Calendar startDate = Calendar.getInstance();
			startDate.setTime(taskContext.getPxServiceDateRangeStart());
			PxServiceUtil.removeTime(startDate);

			Calendar finishDate = Calendar.getInstance();
			finishDate.setTime(taskContext.getPxServiceDateRangeEnd());
			PxServiceUtil.removeTime(finishDate);

			int globalWeekStartDay = PxServiceUtil.getWeekStartDay(taskContext.getRequest());

			for (BusinessObject bo : objects)
			{
				// This check sits outside the per-calendar try, so the exception reaches the outer
				// Throwable catch. Processing ends there, and calendars already committed keep
				// their rows.
				if (!(bo instanceof BOCalendar))
				{
					workResult = PxServiceTaskResultStatus.FAILURE;
					throw new IllegalStateException(
						"PxServiceCalendarWriter can only process business objects that are instances of BOCalender.");
				}

				final BOCalendar boCal = (BOCalendar)bo;
				
				taskContext.getTaskLogger().logDebug(
					getClass(),
					"Processing Calendar: " + boCal.getCalendarName() + " (" + boCal.getObjectId() +
					")...");

				/*
				 * We delete all existing data for the calendar being processed and then
				 * rewrite the whole date range.
				 */
				taskContext.getTaskLogger().logDebug(
					getClass(),
					"Deleting data for calendar: " + boCal.getCalendarName() + " (" +
					boCal.getObjectId() + ")...");

				int clndr_id = boCal.getObjectId().toInteger();
				deleteStmt.setInt(1, clndr_id);
				// Whether any rows were deleted decides only how this calendar's rows are counted:
				// as updates if it had rows before, as inserts if not.
				boolean hadExistingData = deleteStmt.executeUpdate() > 0;

				CalendarFacade calendarFacade = CalendarFacadeFactory.createCalendarFacade(boCal);

				Calendar currentDate = Calendar.getInstance();
				currentDate.setTime(startDate.getTime());

				Calendar endDate = Calendar.getInstance();
				endDate.setTime(finishDate.getTime());
				// The end is one day past the finish so that before() still includes the finish
				// day. A range running from day 1 to day 3 writes three rows.
				endDate.add(Calendar.DATE, 1);

				// Drops any rows left in the batch by an earlier calendar whose loop failed before
				// executeBatch ran.
				insertStmt.clearBatch();
				taskContext.getTaskLogger().logDebug(
					getClass(),
					"Writing data for calendar: " + boCal.getCalendarName() + " (" +
					boCal.getObjectId() + ") (Date range: " +
					PxServiceLoggerUtil.getFormattedDate(startDate.getTime().getTime(), false) + 
					" - " +
					PxServiceLoggerUtil.getFormattedDate(finishDate.getTime().getTime(), false) +	
					")...");
				try
				{
					int currentCount = 0;
					while (currentDate.before(endDate))
					{
						currentCount++;
						/* 1.) CLNDR_ID */
						insertStmt.setInt(1, clndr_id);

						/* 2.) DAYDATE */
						insertStmt.setTimestamp(
							2,
							new Timestamp(currentDate.getTime().getTime()));

						/* 3.) WEEKDAYNUMBER */
						insertStmt.setInt(
							3,
							PxServiceUtil.getAdjustedWeekdayNumber(
								currentDate.get(Calendar.DAY_OF_WEEK), globalWeekStartDay));

						int dayWorkTime = calendarFacade.getDayWorkTime(currentDate);
						// Turns the facade's milliseconds into hours by dividing by 1000, 60 and
						// 60. For example, 28,800,000 becomes 8.0, and 0 becomes 0.0, which marks
						// a non-work day.
						double totalWorkHours = ((((double)dayWorkTime / 1000) / 60) / 60);

						/* 4.) WORKDAYFLAG */
						insertStmt.setString(4, (totalWorkHours == 0d) ? "N" : "Y");

						/* 5.) TOTALWORKHOURS */
						insertStmt.setDouble(5, totalWorkHours);

						/* 6.) WORKHOURSBYHALFHOUR */
						WorkTimeMap workTimeMap = calendarFacade.getDayWorkMap(currentDate);

						DetailedWorkHours workHours = new DetailedWorkHours(workTimeMap.getTimeMap());
						// The bitmap string from DetailedWorkHours is stored with its characters
						// in reverse order.
						String workHoursByHalfHour =
							new StringBuffer(workHours.getTimeBitmapAsString()).reverse().toString();
						insertStmt.setString(6, workHoursByHalfHour);

						/* 7.) WORKDAYSTARTTIME and 8.) WORKDAYFINISHTIME */
						if (totalWorkHours == 0)
						{
							// Days with no work hours store null start and finish times rather
							// than a timestamp.
							insertStmt.setNull(7, Types.TIMESTAMP);
							insertStmt.setNull(8, Types.TIMESTAMP);
						}
						else
						{
							double starTimeAsDouble = workHours.getStartTime();

							// The start offset from getTimeInMilliSec is added to the current
							// day's own timestamp, so the stored value is a point in time on that
							// day. The finish time at 837 is built the same way.
							long startTimeInMilliSec =
								PxServiceUtil.getTimeInMilliSec(0, starTimeAsDouble) + currentDate.getTime().getTime();
							insertStmt.setTimestamp(
								7,
								new Timestamp(startTimeInMilliSec));

							double finishTimeAsDouble = workHours.getFinishTime();

							long finishTimeInMilliSec =
								PxServiceUtil.getTimeInMilliSec(0, finishTimeAsDouble) +
								currentDate.getTime().getTime();
							insertStmt.setTimestamp(
								8,
								new Timestamp(finishTimeInMilliSec));
						}
						insertStmt.addBatch();

						currentDate.add(Calendar.DATE, 1);
					}

					// The day count for the whole range goes into a single bucket, chosen by
					// hadExistingData.
					if (hadExistingData)
					{
						updateCount += currentCount;
					}
					else
					{
						insertCount += currentCount;
					}
					// The rows are sent only here, once the whole range for this calendar has been
					// batched.
					insertStmt.executeBatch();

					conn.commit();
				}
				catch (BatchUpdateException bue)
				{
					workResult = PxServiceTaskResultStatus.FAILURE;
					// Rolling back also undoes this calendar's earlier delete, so its previous
					// rows stay in place. The next calendar then continues on the same connection.
					conn.rollback();

					taskContext.getTaskLogger().logError(
						getClass(),
						"Batch update failed for calendar: " + boCal.getCalendarName() + " (" +
						boCal.getObjectId() + ")",
						null);
					taskContext.getTaskLogger().logError(
						getClass(),
						bue.getMessage(),
						bue);
				}
				catch (SQLException se)
				{
					workResult = PxServiceTaskResultStatus.FAILURE;
					conn.rollback();

					taskContext.getTaskLogger().logError(
						getClass(),
						"Failed to update calendar: " + boCal.getCalendarName() + " (" +
						boCal.getObjectId() + ")",
						null);
					taskContext.getTaskLogger().logError(
						getClass(),
						se.getMessage(),
						se);
				}
				catch (RuntimeException re)
				{
					workResult = PxServiceTaskResultStatus.FAILURE;
					conn.rollback();

					taskContext.getTaskLogger().logError(
						getClass(),
						"Failed to update calendar: " + boCal.getCalendarName() + " (" +
						boCal.getObjectId() + ")",
						null);
					taskContext.getTaskLogger().logError(
						getClass(),
						re.getMessage(),
						re);
				}
			}
		}
		catch (Throwable t)
		{
			// Catches failures in getting the connection or preparing statements, the non-calendar
			// check, and any exception thrown by a rollback itself.
			workResult = PxServiceTaskResultStatus.FAILURE;
			taskContext.getTaskLogger().logError(
				getClass(),
				t.getMessage(),
				t);
		}
		finally
		{
			// Closed in finally, so each statement and the connection are released on every path.
			DBCloserUtils.close(deleteStmt);
			DBCloserUtils.close(insertStmt);
			DBCloserUtils.close(conn);
		}
		
		// The counts gathered so far are returned even when workResult is FAILURE.
		return new PxServiceWriterResult(workResult, insertCount, updateCount);
	}
}
