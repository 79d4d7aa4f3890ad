/*
 * Recomputes summary schedule values for WBS-type nodes that the EPS hierarchy links to project
 * nodes updated after a cutoff time, and writes them to project-level rows of the extension table.
 * executeTask runs one query whose only parameter is that cutoff. It turns each result row into a
 * PxProjectSummaryCalculator built with the node's calendar from the global cache and collects
 * them all in memory. Only after the whole result set is read does it write them in one JDBC batch
 * on a second connection. Any exception is logged and marks the task result as failed instead of
 * propagating.
 */
package com.pelsavia.px.sum;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.common.PxServiceContext;
import com.pelsavia.px.common.PxServiceSqlTaskImpl;
import com.pelsavia.px.common.PxServiceTaskContext;
import com.pelsavia.px.common.PxServiceTaskResult;
import com.pelsavia.px.common.PxServiceTaskResultStatus;
import com.pelsavia.px.common.PxServiceWriterResult;
import com.pelsavia.px.util.PxServicePRequestFactory;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * This task summarizes the EPS node from the WBS nodes of Projects.
 */
public class PxServiceEpsSummaryTask extends PxServiceSqlTaskImpl
{
  /**
   * Loads one row per WBS-type node that has an extension row and a 'ProjectCalendarId' setting,
   * since all three tables are inner-joined; nodes without that setting are skipped. The EXISTS
   * clause keeps only nodes that the epshierarchy table names as parent of an object that is the
   * parent WBS of a 'Project' node whose px_last_update_date is later than the single bound
   * timestamp. The setting text is converted to a number and read back as the calendar id.
   */
  private static final String EPS_SUMMARY_LOADING_SQL =
    "SELECT P.proj_id, " +
    "P.plan_start_date, " +
    "PX.SumBaselineStartDate," +
    " PX.SumBaselineFinishDate, " +
    "PX.SumActualStartDate, " +
    "PX.SumActualFinishDate, " +
    "PX.SumRemainingStartDate, " +
    "PX.SumRemainingFinishDate, " +
    "PX.SumProgressFinishDate, " +
    "PX.SumEarlyEndDate, " +
    "PX.SumLateEndDate, " +
    "PX.SumMaxCalendarId, " +
    "PX.SumMinCalendarId, " +
    "PX.SumActualProgressDate, " +
    "PX.SumPlannedStartDate, " +
    "PX.SumPlannedFinishDate, " +
    "PX.ForecastStartDate, " +
    "TO_NUMBER(S.proj_setting_value) clndr_id " +
    "FROM CO_PROJECT_WBS P, CO_PROJECT_WBSX PX, PE_PROJECT_WBS_SETTING S " +
    "WHERE P.proj_id=PX.proj_id AND P.node_type='WBS' AND " +
    "S.proj_setting_name = 'ProjectCalendarId' AND S.proj_id = P.proj_id AND " +
    "EXISTS (SELECT 1 FROM epshierarchy eh, co_project_wbs p2 where eh.parentprojectid=p.proj_id "
    + "and eh.childobjectid=p2.parent_wbs_id and p2.node_type='Project' "
    + "AND p2.px_last_update_date > ?)";

  /**
   * Sixteen values to set followed by proj_id as parameter 17; setUpdateparameters must bind them
   * in exactly this column order.
   */
  private static final String EPS_SUMMARY_UPDATE_SQL =
    "UPDATE CO_PROJECT_WBSX SET SumProgressFinishDate=?, SumStartDateVariance=?, SumFinishDateVariance=?, " +
    "SumTotalFloat=?, SumBaselineDuration=?, SumActualDuration=?, SumRemainingDuration=?, " +
    "SumAtCompletionDuration=?, SumDurationPercentOfPlanned=?, SumDurationPercentComplete=?, " +
    "SumDurationVariance=?, StartDate=?, FinishDate=?, ForecastStartDate=?, ForecastFinishDate=?, " +
    "SumPlannedDuration=? WHERE proj_id=? AND node_type = 'Project'";

  private static final String SUMMARY_FIELDS =
    "sumaccountingvarbylaborunits," +
    "sumactthisperiodnonlaborunits," +
    "sumactualthisperiodlaborunits," +
    "sumatcompletionnonlaborunits," +
    "sumbaselinecompactivitycount," +
    "sumbaselinenotstartedactcnt," +
    "sumblinprogressactivitycount," +
    "sumbudgetatcmpbylaborunits," +
    "sumdurationpercentofplanned," +
    "sumeacbylaborunits," +
    "sumeachighpctbylaborunits," +
    "sumeaclowpctbylaborunits," +
    "sumetcbylaborunits," +
    "sumlaborunitspercentcomplete," +
    "sumactivitycount," +
    "sumactualduration," +
    "sumactualfinishdate," +
    "sumactuallaborunits," +
    "sumactualnonlaborunits," +
    "sumactualstartdate," +
    "sumactualvaluebylaborunits," +
    "sumatcompletionduration," +
    "sumatcompletionlaborunits," +
    "sumbaselineduration," +
    "sumbaselinefinishdate," +
    "sumbaselinelaborunits," +
    "sumbaselinenonlaborunits," +
    "sumbaselinestartdate," +
    "sumcompletedactivitycount," +
    "sumdurationpercentcomplete," +
    "sumdurationvariance," +
    "sumearnedvaluebylaborunits," +
    "sumfinishdatevariance," +
    "suminprogressactivitycount," +
    "sumlaborunitsvariance," +
    "sumnonlaborunitsvariance," +
    "sumnotstartedactivitycount," +
    "sumprogressfinishdate," +
    "sumremainingduration," +
    "sumremainingfinishdate," +
    "sumremaininglaborunits," +
    "sumremainingnonlaborunits," +
    "sumremainingstartdate," +
    "sumschedulepercentcomplete," +
    "sumperformancepercentcomplete," +
    "sumschedulevarianceindex," +
    "sumstartdatevariance," +
    "sumtotalfloat," +
    "sumunitspercentcomplete," +
    "sumnonlaborunitspctcomplete," +
    "sumperfpctcmpbylaborunits," +
    "sumplannedvaluebylaborunits," +
    "sumschdpctcmpbylaborunits," +
    "sumschdperfindexbylaborunits," +
    "sumschdvariancebylaborunits," +
    "sumschdvarindexbylaborunits," +
    "sumvaratcmpbylaborunits," +
    "sumearlystartdate," +
    "sumearlyenddate," +
    "sumlatestartdate," +
    "sumlateenddate," +
    "summaxcalendarid," +
    "summincalendarid," +
    "SumActualProgressDate," +
    "sumplannedstartdate," +
    "sumplannedfinishdate," +
    "sumplannedduration," +
    "sumplannedlaborunits," +
    "sumplannednonlaborunits";

  private static final String UPDATE_EPS_SUMMARY_FROM_PROJECT_TO_PROJWBS_ORACLE =
    "UPDATE CO_PROJECT_WBSX SET " +
    "(" + SUMMARY_FIELDS + ") = " +
    "(SELECT " + SUMMARY_FIELDS +
    " FROM CO_PROJECT_WBSX X INNER JOIN " +
    "CO_PROJECT_WBS W ON X.WBS_ID=W.WBS_ID WHERE W.node_type = 'WBS') " +
    "WHERE EXISTS (SELECT 1 FROM CO_PROJECT_WBS W2 WHERE CO_PROJECT_WBSX.WBS_ID=W2.WBS_ID AND W2.node_type = 'WBS')";

  /**
   * Reads every affected node first and writes the results afterwards, so a failure while reading
   * means nothing is written.
   */
  @Override
  public void executeTask(final PxServiceContext serviceContext, final PxServiceTaskResult pxServiceTaskResult,
                          final Date lastUpdateDate)
  {
    // Runs the base task's own handling before this task builds its request context.
    super.executeTask(serviceContext, pxServiceTaskResult, lastUpdateDate);
    // The request and transaction context are built with two ObjectId values of -1 rather than ids
    // of a real object.
    PRequest pRequest = PxServicePRequestFactory.newInstance(new ObjectId(-1), new ObjectId(-1));
    PxServiceTaskContext taskContext = new PxServiceTaskContext(serviceContext, pRequest, this);
    Connection conn = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
      conn = dataSource.getConnection();
      pstmt = conn.prepareStatement(EPS_SUMMARY_LOADING_SQL);
      // The cutoff is passed with full millisecond precision as a timestamp, so the comparison is
      // finer than a whole day; a null lastUpdateDate throws here and ends in the failure branch
      // below.
      pstmt.setTimestamp(1, new java.sql.Timestamp(lastUpdateDate.getTime()));
      rs = pstmt.executeQuery();
      taskContext.getTaskLogger().logDebug(getClass(), "Summarize EPS...");
      // All calculators are held in memory until the result set is exhausted, so memory grows with
      // the number of matching nodes.
      List<PxProjectSummaryCalculator> calcList = new ArrayList<>();
      while (rs.next())
      {
        calcList.add(summarizeEps(taskContext, rs));
      }
      // Runs while rs and conn are still open; the save opens its own connection, so two
      // connections are held at once.
      saveEpsProjectSummaryCalculator(calcList);
      taskContext.getTaskLogger().logDebug(getClass(), "Summarize EPS completed");
    }
    catch (Exception e)
    {
      // Any exception, including PhoenixException wrapping a SQLException, lands here; the result
      // gets FAILURE with zero writer counts, and this branch is the only place in this method
      // that sets the status.
      taskContext.getTaskLogger().logError(getClass(), "Summarize EPS failed", e);
      pxServiceTaskResult.setWriterResult(new PxServiceWriterResult(PxServiceTaskResultStatus.FAILURE, 0, 0));
      pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.FAILURE);
    }
    finally
    {
      // Closed in reverse order of opening; the variables start as null, so this also runs after
      // an early failure such as getConnection throwing.
      DBCloserUtils.close(rs);
      DBCloserUtils.close(pstmt);
      DBCloserUtils.close(conn);
    }
  }

  /**
   * Called once per result row, with the cursor already positioned on that row by the caller.
   */
  private PxProjectSummaryCalculator summarizeEps(final PxServiceTaskContext taskContext, final ResultSet rs)
    throws PhoenixException
  {
    // Each row gets a new transaction from the same request, used here only to resolve the
    // calendar.
    PTransaction pTran = PTransactionFactory.createPTransaction(taskContext.getRequest(), false);
    return calculateEpsSummaryFields(pTran, rs);
  }

  private void copyEpsSummaryFieldsFromProjwbsToProjectTable() throws SQLException
  {
    Connection conn = null;
    PreparedStatement pstmt = null;
    try
    {
      DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
      conn = dataSource.getConnection();
      pstmt = conn.prepareStatement(UPDATE_EPS_SUMMARY_FROM_PROJECT_TO_PROJWBS_ORACLE);
      pstmt.executeUpdate();
      conn.commit();
    }
    finally
    {
      DBCloserUtils.close(pstmt);
      DBCloserUtils.close(conn);
    }
  }

  /**
   * Wraps SQL errors from reading columns so that callers only need to handle PhoenixException.
   */
  private PxProjectSummaryCalculator calculateEpsSummaryFields(final PTransaction pTran, final ResultSet rs)
    throws PhoenixException
  {
    try
    {
      return createProjectSummaryDataCalculator(pTran, rs);
    }
    catch (SQLException e)
    {
      // Keeps the original SQLException as the cause so the failure log in executeTask shows the
      // driver error.
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * An empty list still opens a connection, prepares the statement and commits, with no rows added
   * to the batch.
   */
  private void saveEpsProjectSummaryCalculator(List<PxProjectSummaryCalculator> projDataList) throws PhoenixException
  {
    Connection conn = null;
    PreparedStatement pstmt = null;
    try
    {
      DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
      conn = dataSource.getConnection();
      pstmt = conn.prepareStatement(EPS_SUMMARY_UPDATE_SQL);

      // Every calculator becomes one batched UPDATE keyed by its object id.
      for (PxProjectSummaryCalculator projData : projDataList)
      {
        // The object id is assumed to equal the proj_id read from the loading query, which is what
        // the WHERE clause matches.
        setUpdateparameters(pstmt, projData, projData.getObjectId());
        pstmt.addBatch();
      }
      // All rows go to the database in one round of batch execution, and the commit follows only
      // if the whole batch call returns without error.
      pstmt.executeBatch();
      conn.commit();
    }
    catch (SQLException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
    finally
    {
      DBCloserUtils.close(pstmt);
      DBCloserUtils.close(conn);
    }
  }

  /**
   * Maps columns by name, so the order of columns in the loading query does not matter; argument
   * order here must match the calculator's constructor.
   */
  private PxProjectSummaryCalculator createProjectSummaryDataCalculator(PTransaction pTran, ResultSet rs)
    throws SQLException, PhoenixException
  {
    // getInt returns 0 for a NULL clndr_id, so a missing number is passed on as calendar id 0.
    return new PxProjectSummaryCalculator(getCalendar(pTran, rs.getInt("clndr_id")),
                                          rs.getInt("proj_id"),
                                          this.getDate(rs, "SumBaselineStartDate"), 
                                          this.getDate(rs, "SumBaselineFinishDate"),
                                          this.getDate(rs, "SumActualStartDate"), 
                                          this.getDate(rs, "SumActualFinishDate"),
                                          this.getDate(rs, "SumActualProgressDate"), 
                                          this.getDate(rs, "SumProgressFinishDate"),
                                          this.getDate(rs, "SumRemainingStartDate"), 
                                          this.getDate(rs, "SumRemainingFinishDate"),
                                          this.getDate(rs, "SumEarlyEndDate"), 
                                          this.getDate(rs, "SumLateEndDate"),
                                          this.getDate(rs, "ForecastStartDate"), 
                                          this.getDate(rs, "plan_start_date"),
                                          this.getDate(rs, "SumPlannedStartDate"),
                                          this.getDate(rs, "SumPlannedFinishDate"));
  }

  /**
   * Resolves the calendar through the process-wide global cache rather than querying it here.
   */
  private CalendarFacade getCalendar(final PTransaction pTran, final int calId)
    throws PhoenixException
  {
    GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
    return globalCache.getCalendar(calId, pTran);
  }

  /**
   * Takes the abstract calculator type, so any summary calculator exposing these getters can be
   * bound the same way.
   */
  private void setUpdateparameters(PreparedStatement pstmt, PxAbstractSummaryCalculator summaryData, int id)
    throws SQLException
  {
    // paramIndex rises by one after every bind: after the 16 value columns it is 17 when the id is
    // bound, matching the final placeholder.
    int paramIndex = 1;
    setTimestamp(pstmt, paramIndex++, summaryData.getProgressFinishDate());
    pstmt.setDouble(paramIndex++, summaryData.getStartDateVariance());
    pstmt.setDouble(paramIndex++, summaryData.getFinishDateVariance());
    pstmt.setDouble(paramIndex++, summaryData.getTotalFloat());
    pstmt.setDouble(paramIndex++, summaryData.getBaselineDuration());
    pstmt.setDouble(paramIndex++, summaryData.getActualDuration());
    pstmt.setDouble(paramIndex++, summaryData.getRemainingDuration());
    pstmt.setDouble(paramIndex++, summaryData.getAtCompletionDuration());
    pstmt.setDouble(paramIndex++, summaryData.getDurationPercentOfPlanned());
    pstmt.setDouble(paramIndex++, summaryData.getDurationPercentComplete());
    pstmt.setDouble(paramIndex++, summaryData.getDurationVariance());
    setTimestamp(pstmt, paramIndex++, summaryData.getStartDate());
    setTimestamp(pstmt, paramIndex++, summaryData.getFinishDate());
    setTimestamp(pstmt, paramIndex++, summaryData.getForecastStartDate());
    setTimestamp(pstmt, paramIndex++, summaryData.getForecastFinishDate());
    pstmt.setDouble(paramIndex++, summaryData.getPlannedDuration());
    // Binds proj_id for the WHERE clause; only rows with node_type 'Project' for that id are
    // changed.
    pstmt.setInt(paramIndex++, id);
  }

  /**
   * Converts a java.sql.Date to a Timestamp with the same epoch milliseconds, keeping the time of
   * day stored in it.
   */
  private void setTimestamp(PreparedStatement pstmt, int paramIndex, Date date) throws SQLException
  {
    Timestamp timestamp = null;
    if (date != null)
    {
      timestamp = new Timestamp(date.getTime());
    }
    // A null timestamp is passed straight to setTimestamp, which JDBC writes as SQL NULL.
    pstmt.setTimestamp(paramIndex, timestamp);
  }

  /**
   * Returns a java.sql.Date carrying the column's full millisecond value, or null when the column
   * is NULL, so the calculator can tell a missing date from a real one.
   */
  private Date getDate(ResultSet rs, String field) throws SQLException
  {
    Date date = null;
    // Reading as a timestamp rather than a date keeps the time part that the update later writes
    // back unchanged.
    Timestamp ts = rs.getTimestamp(field);
    if (ts != null)
    {
      date = new Date(ts.getTime());
    }
    return date;
  }
}
