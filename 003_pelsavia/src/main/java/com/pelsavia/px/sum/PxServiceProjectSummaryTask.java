/*
 * Recomputes the date and duration summary columns of CO_PROJECT_WBSX for one project and for each
 * of its WBS nodes. executeTask takes the project id from the job's type key. summarizeProject
 * first loads the project's PROJECT node, builds a project calculator from it and saves that row's
 * values. It then loads every node of the project and writes one update per row through a batched
 * statement. WBS rows get their own calculator, seeded with the project calculator's forecast date
 * delta, so the project step must run first; all other rows reuse the project calculator's values.
 * Each load and save opens its own connection from the system data source, so the project update
 * and each batch block commit separately.
 */
package com.pelsavia.px.sum;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.value.Duration;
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

import javax.sql.DataSource;

public class PxServiceProjectSummaryTask extends PxServiceSqlTaskImpl
{

    /**
     * Number of queued WBS updates after which the batch is executed and committed. A project with
     * 10000 nodes commits after rows 4096 and 8192, and the remaining 1808 are flushed after the
     * loop.
     */
    private static final int    COMMIT_BLOCK_SIZE               = 4096;

    /**
     * Loads every node of the project joined to its summary row and to the project's
     * 'ProjectCalendarId' setting, whose text value TO_NUMBER turns into clndr_id. node_type lets
     * the loop tell WBS rows from the others. The project id is the only bound parameter.
     */
    private static final String WBS_SUMMARY_LOADING_SQL         = "SELECT P.wbs_id, TO_NUMBER (S.proj_setting_value) clndr_id, "
                                                                        + "P.fcst_start_date, X.SumBaselineStartDate, X.SumBaselineFinishDate, "
                                                                        + "X.SumActualStartDate, X.SumActualFinishDate, X.SumRemainingStartDate, "
                                                                        + "X.SumRemainingFinishDate, X.SumProgressFinishDate, X.SumEarlyEndDate, "
                                                                        + "X.SumLateEndDate, X.SumMaxCalendarId, X.SumMinCalendarId, "
                                                                        + "X.SumActualProgressDate, X.SumPlannedStartDate, X.SumPlannedFinishDate, "
                                                                        + "P.node_type node_type FROM CO_PROJECT_WBS P, CO_PROJECT_WBSX X, "
                                                                        + "PE_PROJECT_WBS_SETTING S WHERE P.WBS_ID=X.WBS_ID AND P.proj_id=? "
                                                                        + "AND P.proj_id = S.proj_id AND S.proj_setting_name = 'ProjectCalendarId'";

    /**
     * Twelve value parameters in exactly the order setUpdateparameters binds them, then wbs_id as
     * the thirteenth; changing the SET list means changing that method in step.
     */
    private static final String WBS_SUMMARY_UPDATE_SQL          = "UPDATE CO_PROJECT_WBSX SET SumProgressFinishDate=?, SumStartDateVariance=?, "
                                                                        + "SumFinishDateVariance=?, SumTotalFloat=?, SumBaselineDuration=?, SumActualDuration=?, "
                                                                        + "SumRemainingDuration=?, SumAtCompletionDuration=?, SumDurationPercentOfPlanned=?, "
                                                                        + "SumDurationPercentComplete=?, SumDurationVariance=?, SumPlannedDuration=? "
                                                                        + "WHERE wbs_id=?";

    /**
     * Same joins as the WBS query but limited to the node whose node_type is 'PROJECT', and it
     * also reads plan_start_date, which only the project calculator receives.
     */
    private static final String PROJECT_SUMMARY_LOADING_SQL     = "SELECT P.proj_id, P.wbs_id, TO_NUMBER (S.proj_setting_value) clndr_id, P.plan_start_date, P.fcst_start_date, "
                                                                        + "X.SumBaselineStartDate, X.SumBaselineFinishDate, X.SumActualStartDate, "
                                                                        + "X.SumActualFinishDate, X.SumRemainingStartDate, X.SumRemainingFinishDate, "
                                                                        + "X.SumProgressFinishDate, X.SumEarlyEndDate, X.SumLateEndDate, "
                                                                        + "X.SumMaxCalendarId, X.SumMinCalendarId, X.SumActualProgressDate, "
                                                                        + "X.SumPlannedStartDate, X.SumPlannedFinishDate FROM CO_PROJECT_WBS P, "
                                                                        + "CO_PROJECT_WBSX X, PE_PROJECT_WBS_SETTING S "
                                                                        + "WHERE P.wbs_id=X.wbs_id AND P.proj_id=? AND P.node_type = 'PROJECT' "
                                                                        + "AND P.proj_id = S.proj_id AND S.proj_setting_name = 'ProjectCalendarId'";

    /**
     * Same columns and parameter order as WBS_SUMMARY_UPDATE_SQL, so one binding method serves
     * both statements.
     */
    private static final String PROJECT_SUMMARY_UPDATE_SQL      = "UPDATE CO_PROJECT_WBSX "
                                                                        + "SET SumProgressFinishDate=?, SumStartDateVariance=?, SumFinishDateVariance=?, SumTotalFloat=?, "
                                                                        + "SumBaselineDuration=?, SumActualDuration=?, SumRemainingDuration=?, SumAtCompletionDuration=?, "
                                                                        + "SumDurationPercentOfPlanned=?, SumDurationPercentComplete=?, SumDurationVariance=?, SumPlannedDuration=? WHERE wbs_id=?";

    /**
     * Column list used twice in the Oracle update below, once as the target tuple and once as the
     * SELECT list, so both sides stay in the same order by construction.
     */
    private static final String SUMMARY_FIELDS                  = "sumaccountingvarbylaborunits,sumactthisperiodnonlaborunits,sumactualthisperiodlaborunits,"
                                                                        + "sumatcompletionnonlaborunits,sumbaselinecompactivitycount,sumbaselinenotstartedactcnt,sumblinprogressactivitycount,"
                                                                        + "sumbudgetatcmpbylaborunits,sumcostperfindexbycost,sumcostperfindexbylaborunits,sumcostvariancebylaborunits,"
                                                                        + "sumcostvarindexbylaborunits,sumdurationpercentofplanned,sumeacbylaborunits,sumeachighpctbylaborunits,sumeaclowpctbylaborunits,"
                                                                        + "sumetcbylaborunits,sumexpensecostpctcomplete,sumlaborcostpercentcomplete,sumlaborunitspercentcomplete,sumactivitycount,"
                                                                        + "sumactualduration,sumactualfinishdate,sumactuallaborunits,sumactualnonlaborunits,sumactualstartdate,sumactualvaluebylaborunits,"
                                                                        + "sumatcompletionduration,sumatcompletionlaborunits,sumbaselineduration,sumbaselinefinishdate,sumbaselinelaborunits,sumbaselinenonlaborunits,"
                                                                        + "sumbaselinestartdate,sumcompletedactivitycount,sumcostpercentcomplete,sumcostpercentofplanned,sumcostvarianceindex,sumdurationpercentcomplete,"
                                                                        + "sumdurationvariance,sumearnedvaluebylaborunits,sumfinishdatevariance,suminprogressactivitycount,"
                                                                        + "sumlaborunitsvariance,sumnonlaborunitsvariance,sumnotstartedactivitycount,"
                                                                        + "sumprogressfinishdate,sumremainingfinishdate,sumremaininglaborunits,sumremainingnonlaborunits,"
                                                                        + "sumremainingstartdate,sumschedulepercentcomplete,sumperformancepercentcomplete,"
                                                                        + "sumschedulevarianceindex,sumstartdatevariance,sumtotalfloat,"
                                                                        + "sumunitspercentcomplete,summaterialcostpctcomplete,sumnonlaborcostpctcomplete,sumnonlaborunitspctcomplete,"
                                                                        + "sumperfpctcmpbylaborunits,sumplannedvaluebylaborunits,sumschdpctcmpbylaborunits,sumschdperfindexbylaborunits,"
                                                                        + "sumschdvariancebylaborunits,sumschdvarindexbylaborunits,sumtocompleteperfindexbycost,sumvaratcmpbylaborunits,"
                                                                        + "sumearlystartdate,sumearlyenddate,sumlatestartdate,sumlateenddate,"
                                                                        + "sumplannedstartdate,sumplannedfinishdate,sumplannedduration,sumplannedlaborunits,sumplannednonlaborunits,"
                                                                        + "summaxcalendarid,summincalendarid,sumactualprogressdate";

    private static final String SUMMARY_FIELDS_COST             = "sumaccountingvariancebycost,sumactthisperiodmaterialcost,sumactthisperiodnonlaborcost,sumactualthisperiodlaborcost,"
                                                                        + "sumatcompletionmaterialcost,sumatcompletionnonlaborcost,sumatcompletiontotalcostvar,sumbudgetatcompletionbycost,"
                                                                        + "sumeacbycost,sumetcbycost,sumactualexpensecost,sumactuallaborcost,sumactualmaterialcost,sumactualnonlaborcost,"
                                                                        + "sumactualthisperiodcost,sumactualtotalcost,sumactualvaluebycost,sumatcompletionexpensecost,sumatcompletionlaborcost,"
                                                                        + "sumatcompletiontotalcost,sumbaselineexpensecost,sumbaselinelaborcost,sumbaselinematerialcost,sumbaselinenonlaborcost,"
                                                                        + "sumbaselinetotalcost,sumcostvariancebycost,sumcostvarianceindexbycost,sumearnedvaluebycost,sumexpensecostvariance,"
                                                                        + "sumlaborcostvariance,summaterialcostvariance,sumnonlaborcostvariance,sumplannedvaluebycost,sumremainingduration,"
                                                                        + "sumremainingexpensecost,sumremaininglaborcost,sumremainingmaterialcost,sumremainingnonlaborcost,sumremainingtotalcost,"
                                                                        + "sumschedulevariancebycost,sumtotalcostvariance,sumschdvarianceindexbycost,sumscheduleperfindexbycost,sumplannedlaborcost,"
                                                                        + "sumplannednonlaborcost,sumplannedexpensecost,sumplannedmaterialcost,sumplannedtotalcost,";

    /**
     * Uses Oracle's "(a, b) = (SELECT a, b ...)" form of update; the subquery has to yield a
     * single row for the statement to succeed.
     */
    private static final String UPDATE_PROJECT_SUMMARY_FROM_ROOT_WBS_ORACLE = "UPDATE CO_PROJECT_WBSX SET " + "("
                                                                                    + SUMMARY_FIELDS
                                                                                    + ") ="
                                                                                    + " (SELECT "
                                                                                    + SUMMARY_FIELDS
                                                                                    + " FROM CO_PROJECT_WBSX, CO_PROJECT_WBS WHERE CO_PROJECT_WBSX.WBS_ID=CO_PROJECT_WBS.WBS_ID "
                                                                                    + "AND CO_PROJECT_WBS.PROJ_ID = CO_PROJECT_WBSX.PROJ_ID AND CO_PROJECT_WBS.node_type = 'PROJECT') "
                                                                                    + "WHERE proj_id = ?";

    private static final String UPDATE_PROJECT_COST_SUMMARY_FROM_ROOT_WBS_ORACLE = "UPDATE CO_PROJECT_WBS_COSTX SET "
                                                                                         + "("
                                                                                         + SUMMARY_FIELDS_COST
                                                                                         + ") ="
                                                                                         + " (SELECT "
                                                                                         + SUMMARY_FIELDS_COST
                                                                                         + " FROM CO_PROJECT_WBS_COSTX, CO_PROJECT_WBS_COST WHERE CO_PROJECT_WBS_COSTX.WBS_ID=CO_PROJECT_WBS.WBS_ID "
                                                                                         + "AND CO_PROJECT_WBS_COST.PROJ_ID = CO_PROJECT_WBS_COSTX.PROJ_ID AND CO_PROJECT_WBS_COST.node_type = 'PROJECT') "
                                                                                         + "WHERE proj_id = ?";

    /**
     * Column label read as the node id from both loading queries and passed to the calculators as
     * their object id.
     */
    private static final String WBS_ID                          = "wbs_id";

    private static final String PROJ_ID                         = "proj_id";

    @Override
    public void executeTask(PxServiceContext serviceContext,
                            PxServiceTaskResult pxServiceTaskResult,
                            Date lastUpdateDate)
    {
        // Lets the base SQL task run its own handling with the same arguments before the summary
        // work starts.
        super.executeTask(serviceContext, pxServiceTaskResult, lastUpdateDate);
        // Both object ids are -1; the request only backs the task context, whose transaction is
        // later used for calendar lookups.
        PRequest pRequest = PxServicePRequestFactory.newInstance(new ObjectId(-1), new ObjectId(-1));
        PxServiceTaskContext taskContext = new PxServiceTaskContext(serviceContext, pRequest, this);
        try
        {
            taskContext.getTaskLogger().logDebug(this.getClass(), "Summarize project...");
            // The job type key is parsed with Integer.valueOf, so a non-numeric key throws
            // NumberFormatException, which the catch below reports like any other failure.
            summarizeProject(taskContext, Integer.valueOf(serviceContext.getJobInfo().getJobTypeKey()));
            taskContext.getTaskLogger().logDebug(this.getClass(), "Summarize project completed");
        }
        catch (Exception e)
        {
            // Any exception marks both the writer result, with zero counts, and the task status as
            // FAILURE. Batch blocks that already committed before the error stay written.
            taskContext.getTaskLogger().logError(this.getClass(), "Summarize project failed", e);
            pxServiceTaskResult.setWriterResult(new PxServiceWriterResult(PxServiceTaskResultStatus.FAILURE, 0, 0));
            pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.FAILURE);
        }
    }

    /**
     * Order is required: the project calculator built first supplies the forecast date delta and
     * the values for non-WBS rows in the second step.
     */
    private void summarizeProject(PxServiceTaskContext taskContext, Integer projId)
            throws PhoenixException
    {
        try
        {
            // The transaction is handed down only to the global cache for calendar lookups; the
            // SQL work runs on separate connections.
            PTransaction pTran = PTransactionFactory.createPTransaction(taskContext.getRequest(), false);

            // summarize project
            PxProjectSummaryCalculator projSummaryCalculator = calculateProjectSummaryFields(pTran, projId);

            // Receives null from the previous step when the project has no PROJECT node.
            calcluateWbsSummaryFields(pTran, projSummaryCalculator, projId);
        }
        catch (SQLException e)
        {
            // SQLException from the WBS step is wrapped so callers see one exception type; the
            // cause is kept.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Streams the project's nodes and queues one summary update per node on a second statement of
     * the same connection, committing every COMMIT_BLOCK_SIZE rows and once more at the end for
     * the remainder.
     */
    private void calcluateWbsSummaryFields(PTransaction pTran,
                                           PxProjectSummaryCalculator projSummaryCalculator,
                                           Integer projId)
            throws SQLException,
                PhoenixException
    {
        Connection conn = null;
        PreparedStatement pstmt = null;
        PreparedStatement updateStmt = null;
        ResultSet rs = null;
        try
        {
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
            conn = dataSource.getConnection();
            // The read cursor and the update statement share this connection, so each commit in
            // the loop happens while the result set is still open.
            pstmt = conn.prepareStatement(WBS_SUMMARY_LOADING_SQL);
            pstmt.setInt(1, projId);
            rs = pstmt.executeQuery();

            // for batch processing
            int batchCount = 0;
            // One prepared update is reused for every row; setUpdateparameters overwrites all
            // thirteen parameters each time, so nothing carries over between rows.
            updateStmt = conn.prepareStatement(WBS_SUMMARY_UPDATE_SQL);

            while (rs.next())
            {
                // Rows whose node_type is anything but "WBS" (compared ignoring case), including
                // the PROJECT node itself, are written with the project calculator's values under
                // their own wbs_id.
                if (!"WBS".equalsIgnoreCase(rs.getString("node_type")))
                {
                    batchCount = calculateAndSaveWbsSummaryDataInBatch(conn, updateStmt, projSummaryCalculator,
                            rs.getInt(WBS_ID), batchCount);
                }
                else
                {
                    // create wbs summary data using the project forecast date delta
                    PxWBSSummaryCalculator wbsSummCalculator = createWBSSummaryDataCalculator(pTran, rs, WBS_ID,
                            projSummaryCalculator.getForecastDateDelta());
                    // The id comes from the calculator, which was built with the row's wbs_id, so
                    // it names the same node the row came from.
                    batchCount = calculateAndSaveWbsSummaryDataInBatch(conn, updateStmt, wbsSummCalculator,
                            wbsSummCalculator.getObjectId(), batchCount);
                }

            }
            // Flushes rows queued since the last full block; when the row count is an exact
            // multiple of 4096 the count is already 0 and no empty batch is executed.
            if (batchCount > 0)
            {
                // save the remaining batch
                saveBatchToDatabase(conn, updateStmt);
            }
        }
        finally
        {
            // Resources are closed in reverse order of opening, and the finally block runs on
            // success and on failure alike.
            DBCloserUtils.close(rs);
            DBCloserUtils.close(pstmt);
            DBCloserUtils.close(updateStmt);
            DBCloserUtils.close(conn);
        }

    }

    /**
     * Binds one row's values, queues it, and returns the updated queue count, which the caller
     * must pass back in on the next call. Example: passing 4095 makes the count 4096, triggers
     * executeBatch and commit, and returns 0.
     */
    private int calculateAndSaveWbsSummaryDataInBatch(Connection conn,
                                                      PreparedStatement pstmt,
                                                      PxAbstractSummaryCalculator wbsData,
                                                      int id,
                                                      int batchCount)
            throws PhoenixException
    {
        try
        {
            // set update parameters
            setUpdateparameters(pstmt, wbsData, id);

            // keep adding update statement to batch
            pstmt.addBatch();
            batchCount++;
            if (batchCount >= COMMIT_BLOCK_SIZE)
            {
                saveBatchToDatabase(conn, pstmt);
                // Resets the statement after a flush so the next block starts with an empty queue
                // and unset parameters.
                pstmt.clearBatch();
                pstmt.clearParameters();
                batchCount = 0;
            }
            return batchCount;
        }
        catch (SQLException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Executes every queued update and then commits the connection, so each block becomes its own
     * transaction.
     */
    private void saveBatchToDatabase(Connection conn,
                                     PreparedStatement pstmt)
            throws SQLException
    {
        pstmt.executeBatch();
        conn.commit();
    }

    /**
     * Runs the tuple update above for the given project id on a fresh connection and commits it at
     * once.
     */
    private void copyRootWbsSummaryFieldsToProject(Integer projId)
            throws SQLException
    {
        Connection conn = null;
        PreparedStatement pstmt = null;
        try
        {
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
            conn = dataSource.getConnection();
            pstmt = conn.prepareStatement(UPDATE_PROJECT_SUMMARY_FROM_ROOT_WBS_ORACLE);
            pstmt.setInt(1, projId);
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
     * Same shape as the method above but runs the cost-column update against CO_PROJECT_WBS_COSTX.
     */
    private void copyRootWbsSummaryCostFieldsToProject(Integer projId)
            throws SQLException
    {
        Connection conn = null;
        PreparedStatement pstmt = null;
        try
        {
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
            conn = dataSource.getConnection();
            pstmt = conn.prepareStatement(UPDATE_PROJECT_COST_SUMMARY_FROM_ROOT_WBS_ORACLE);
            pstmt.setInt(1, projId);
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
     * Builds the project calculator from the PROJECT node and saves its values at once; returns
     * null when the query finds no such row.
     */
    private PxProjectSummaryCalculator calculateProjectSummaryFields(PTransaction pTran, Integer projId)
            throws PhoenixException
    {
        PxProjectSummaryCalculator projSummaryCalculator = null;
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try
        {
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
            conn = dataSource.getConnection();
            pstmt = conn.prepareStatement(PROJECT_SUMMARY_LOADING_SQL);
            pstmt.setInt(1, projId);
            rs = pstmt.executeQuery();
            // Only the first returned row is used; any further PROJECT rows for the same project
            // are ignored.
            if (rs.next())
            {
                projSummaryCalculator = createProjectSummaryDataCalculator(pTran, rs, WBS_ID);
                // The save uses its own connection and commit, separate from the one holding this
                // result set open.
                calculateAndSaveProjectSummaryCalculator(projSummaryCalculator);
            }
        }
        catch (SQLException e)
        {
            // Wrapping here means summarizeProject's SQLException catch never sees errors from
            // this step.
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(pstmt);
            DBCloserUtils.close(conn);
        }
        return projSummaryCalculator;
    }

    /**
     * Writes the project calculator's twelve values to the row of the calculator's own object id
     * in a single committed update.
     */
    private void calculateAndSaveProjectSummaryCalculator(PxProjectSummaryCalculator projData)
            throws PhoenixException
    {
        Connection conn = null;
        PreparedStatement pstmt = null;
        try
        {
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
            conn = dataSource.getConnection();
            pstmt = conn.prepareStatement(PROJECT_SUMMARY_UPDATE_SQL);

            // The object id is the PROJECT node's wbs_id, which fills the WHERE parameter.
            setUpdateparameters(pstmt, projData, projData.getObjectId());
            pstmt.executeUpdate();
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
     * Arguments follow the calculator constructor's order: calendar, node id, ten summary dates,
     * forecast start, plan start, then the planned start and finish dates.
     */
    private PxProjectSummaryCalculator createProjectSummaryDataCalculator(PTransaction pTran,
                                                                          ResultSet rs,
                                                                          String idField)
            throws SQLException,
                PhoenixException
    {
        return new PxProjectSummaryCalculator(getCalendar(pTran, rs.getInt("clndr_id"), rs
                .getInt("SumMaxCalendarId"), rs
                .getInt("SumMinCalendarId")), rs.getInt(idField),
                getDate(rs, "SumBaselineStartDate"),
                getDate(rs, "SumBaselineFinishDate"),
                getDate(rs, "SumActualStartDate"),
                getDate(rs, "SumActualFinishDate"),
                getDate(rs, "SumActualProgressDate"),
                getDate(rs, "SumProgressFinishDate"),
                getDate(rs, "SumRemainingStartDate"),
                getDate(rs, "SumRemainingFinishDate"),
                getDate(rs, "SumEarlyEndDate"),
                getDate(rs, "SumLateEndDate"),
                getDate(rs, "fcst_start_date"),
                getDate(rs, "plan_start_date"),
                getDate(rs, "SumPlannedStartDate"),
                getDate(rs, "SumPlannedFinishDate"));
    }

    /**
     * Picks one calendar for the node and fetches it from the global cache using the given
     * transaction.
     */
    private CalendarFacade getCalendar(PTransaction pTran,
                                       int projCalId,
                                       int maxCalId,
                                       int minCalId)
            throws PhoenixException
    {
        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
        // Uses the node's own calendar only when the maximum and minimum calendar ids agree and
        // are positive. Example: max 7, min 7 gives 7; max 7, min 3 gives the project calendar;
        // SQL NULL reads as 0 through getInt, so missing ids also fall back to the project
        // calendar.
        int calId = (maxCalId == minCalId && maxCalId > 0) ? maxCalId : projCalId;
        return globalCache.getCalendar(calId, pTran);
    }

    private PxWBSSummaryCalculator createWBSSummaryDataCalculator(PTransaction pTran,
                                                                 ResultSet rs,
                                                                 String idField,
                                                                 Duration projForecastDateDelta)
            throws SQLException,
                PhoenixException
    {
        // Matches the project builder except that plan start is passed as null and the project's
        // forecast date delta is appended as the last argument.
        return new PxWBSSummaryCalculator(getCalendar(pTran, rs.getInt("clndr_id"), rs
                .getInt("SumMaxCalendarId"), rs
                .getInt("SumMinCalendarId")), rs.getInt(idField),
                getDate(rs, "SumBaselineStartDate"),
                getDate(rs, "SumBaselineFinishDate"),
                getDate(rs, "SumActualStartDate"),
                getDate(rs, "SumActualFinishDate"),
                getDate(rs, "SumActualProgressDate"),
                getDate(rs, "SumProgressFinishDate"),
                getDate(rs, "SumRemainingStartDate"),
                getDate(rs, "SumRemainingFinishDate"),
                getDate(rs, "SumEarlyEndDate"),
                getDate(rs, "SumLateEndDate"),
                getDate(rs, "fcst_start_date"), null,
                getDate(rs, "SumPlannedStartDate"),
                getDate(rs, "SumPlannedFinishDate"), projForecastDateDelta);
    }

    /**
     * Binds the twelve SET values in the column order of both update statements, then the node id
     * as parameter 13; both update SQL strings depend on this order.
     */
    private void setUpdateparameters(PreparedStatement pstmt,
                                     PxAbstractSummaryCalculator summaryData,
                                     int id)
            throws SQLException
    {
        int paramIndex = 1;
        // The progress finish date is the only date among the values and goes through setTimestamp
        // so a null date is written as SQL NULL.
        setTimestamp(pstmt, paramIndex++, summaryData.getProgressFinishDate());
        // The remaining values are written with setDouble, so the getters must yield numbers; a
        // null would never reach the database as SQL NULL here.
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
        pstmt.setDouble(paramIndex++, summaryData.getPlannedDuration());
        pstmt.setInt(paramIndex++, id);
    }

    /**
     * Converts the date to a Timestamp with the same milliseconds, keeping the time of day; a null
     * date binds a null Timestamp.
     */
    private void setTimestamp(PreparedStatement pstmt,
                              int paramIndex,
                              Date date)
            throws SQLException
    {
        Timestamp timestamp = null;
        if (date != null)
        {
            timestamp = new Timestamp(date.getTime());
        }
        pstmt.setTimestamp(paramIndex, timestamp);
    }

    /**
     * Reads the column as a Timestamp and returns a java.sql.Date built from the same
     * milliseconds, so the time of day stays in the value; SQL NULL gives null.
     */
    private Date getDate(ResultSet rs,
                         String field)
            throws SQLException
    {
        Date date = null;
        Timestamp ts = rs.getTimestamp(field);

        // keep date null if timestamp value is null
        if (ts != null)
        {
            date = new Date(ts.getTime());
        }
        return date;
    }
}
