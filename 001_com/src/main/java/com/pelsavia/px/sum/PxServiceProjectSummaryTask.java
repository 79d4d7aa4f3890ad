/*
 * Recomputes schedule summary values for one project and its WBS nodes, then writes them back to
 * PROJECTX and PROJWBSX. The steps run in a fixed order. First, the project node's PROJWBSX
 * summary columns are copied into PROJECTX, using SQL picked by database type. Next, the project
 * row is read into a project calculator, whose derived dates, durations and variances are saved to
 * PROJECTX. Last, every WBS row of the project is rewritten in batches: the project node reuses
 * the project calculator, and other nodes get their own calculators seeded with the project's
 * forecast date delta. Each step opens and commits its own connection, so a failure partway leaves
 * earlier steps written.
 */
package com.pelsavia.px.sum;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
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

/**
 * Task that summarizes a project and its WBS nodes.
 */
public class PxServiceProjectSummaryTask
    extends PxServiceSqlTaskImpl
{
    /**
     * Non-Oracle form of the project sync statement, built once when the class loads. It copies
     * each listed column from the project node's PROJWBSX row into PROJECTX using an UPDATE with a
     * FROM join. The only bind parameter is the project id.
     */
    private static final String updateProjectSql;
    /**
     * The column list here must name the same columns, in any order, as the Oracle statement in
     * getDbSpecificSyncSql, so that both database paths copy the same set of values.
     */
    static
    {
        // Collects the SET clause as comma-separated pairs of the form projectx.col=projwbsx.col.
        StringBuilder sb = new StringBuilder();
        // Column names shared by PROJECTX and PROJWBSX, separated by commas with no spaces, so
        // split(",") gives clean names.
        String fields = "sumaccountingvarbylaborunits,sumaccountingvariancebycost,sumactthisperiodmaterialcost,sumactthisperiodnonlaborcost,sumactthisperiodnonlaborunits,sumactualthisperiodlaborcost,sumactualthisperiodlaborunits,sumatcompletionmaterialcost,sumatcompletionnonlaborcost,sumatcompletionnonlaborunits,sumatcompletiontotalcostvar,sumbaselinecompactivitycount,sumbaselinenotstartedactcnt,sumblinprogressactivitycount,sumbudgetatcmpbylaborunits,sumbudgetatcompletionbycost,sumcostperfindexbycost,sumcostperfindexbylaborunits,sumcostvariancebylaborunits,sumcostvarindexbylaborunits,sumdurationpercentofplanned,sumeacbycost,sumeacbylaborunits,sumeachighpctbylaborunits,sumeaclowpctbylaborunits,sumetcbycost,sumetcbylaborunits,sumexpensecostpctcomplete,sumlaborcostpercentcomplete,sumlaborunitspercentcomplete,sumactivitycount,sumactualduration,sumactualexpensecost,sumactualfinishdate,sumactuallaborcost,sumactuallaborunits,sumactualmaterialcost,sumactualnonlaborcost,sumactualnonlaborunits,sumactualstartdate,sumactualthisperiodcost,sumactualtotalcost,sumactualvaluebycost,sumactualvaluebylaborunits,sumatcompletionduration,sumatcompletionexpensecost,sumatcompletionlaborcost,sumatcompletionlaborunits,sumatcompletiontotalcost,sumbaselineduration,sumbaselineexpensecost,sumbaselinefinishdate,sumbaselinelaborcost,sumbaselinelaborunits,sumbaselinematerialcost,sumbaselinenonlaborcost,sumbaselinenonlaborunits,sumbaselinestartdate,sumbaselinetotalcost,sumcompletedactivitycount,sumcostpercentcomplete,sumcostpercentofplanned,sumcostvariancebycost,sumcostvarianceindex,sumcostvarianceindexbycost,sumdurationpercentcomplete,sumdurationvariance,sumearnedvaluebycost,sumearnedvaluebylaborunits,sumexpensecostvariance,sumfinishdatevariance,suminprogressactivitycount,sumlaborcostvariance,sumlaborunitsvariance,summaterialcostvariance,sumnonlaborcostvariance,sumnonlaborunitsvariance,sumnotstartedactivitycount,sumplannedvaluebycost,sumprogressfinishdate,sumremainingduration,sumremainingexpensecost,sumremainingfinishdate,sumremaininglaborcost,sumremaininglaborunits,sumremainingmaterialcost,sumremainingnonlaborcost,sumremainingnonlaborunits,sumremainingstartdate,sumremainingtotalcost,sumschedulepercentcomplete,sumperformancepercentcomplete,sumschedulevariancebycost,sumschedulevarianceindex,sumstartdatevariance,sumtotalcostvariance,sumtotalfloat,sumunitspercentcomplete,summaterialcostpctcomplete,sumnonlaborcostpctcomplete,sumnonlaborunitspctcomplete,sumperfpctcmpbylaborunits,sumplannedvaluebylaborunits,sumschdpctcmpbylaborunits,sumschdperfindexbylaborunits,sumschdvariancebylaborunits,sumschdvarianceindexbycost,sumschdvarindexbylaborunits,sumscheduleperfindexbycost,sumtocompleteperfindexbycost,sumvaratcmpbylaborunits,sumearlystartdate,sumearlyenddate,sumlatestartdate,sumlateenddate,sumplannedstartdate,sumplannedfinishdate,sumplannedduration,sumplannedlaborunits,sumplannednonlaborunits,sumplannedlaborcost,sumplannednonlaborcost,sumplannedexpensecost,sumplannedmaterialcost,sumplannedtotalcost,summaxcalendarid,summincalendarid,sumactualprogressdate";
        String[] fieldsArr = fields.split(",");
        for(String field : fieldsArr)
        {
            // A comma goes in only once the builder holds a pair, so the clause neither starts nor
            // ends with a separator. For the first two names the result is
            // "projectx.sumaccountingvarbylaborunits=projwbsx.sumaccountingvarbylaborunits,projectx.sumaccountingvariancebycost=projwbsx.sumaccountingvariancebycost".
            if(sb.length() > 0)
            {
                sb.append(',');
            }
            sb.append("projectx.");
            sb.append(field);
            sb.append('=');
            sb.append("projwbsx.");
            sb.append(field);
        }

        // The join picks the PROJWBSX row of the WBS node flagged 'Y' for the same project. If no
        // such node exists, the join matches nothing and PROJECTX is left unchanged.
        updateProjectSql = "UPDATE PROJECTX SET " + sb.toString() + " FROM PROJECTX, PROJWBSX, PROJWBS " +
            "WHERE PROJWBSX.WBS_ID=PROJWBS.WBS_ID AND PROJWBS.PROJ_ID = PROJECTX.PROJ_ID AND PROJWBS.proj_node_flag = 'Y' " +
            "AND PROJECTX.proj_id = ?";
    }

    /**
     * @see PxServiceSqlTaskImpl#executeTask(PxServiceContext, PxServiceTaskResult, String, Date, DBType)
     */
    @Override
    public void executeTask(PxServiceContext serviceContext, PxServiceTaskResult pxServiceTaskResult, String lastSafetyDateQuery, Date projLastSafetyDate, DBType dbtype)
    {
        // The superclass runs first; databaseId, used below and by every data source lookup in
        // this class, is read from the inherited state.
        super.executeTask(serviceContext, pxServiceTaskResult, lastSafetyDateQuery, projLastSafetyDate, dbtype);

        // The request is built with -1 for both object ids; it is used here only to create the
        // PTransaction that calendar lookups go through.
        PRequest pRequest = PxServicePRequestFactory.newInstance(databaseId, new ObjectId(-1), new ObjectId(-1));
        PxServiceTaskContext taskContext = new PxServiceTaskContext(serviceContext, pRequest, this);

        try
        {
            taskContext.getTaskLogger().logDebug(getClass(), "Summarize project...");
            // The project id is read from the job info's job type key and parsed as an integer. A
            // key that is not numeric throws NumberFormatException, which lands in the catch below
            // like any other failure.
            summarizeProject(taskContext,  Integer.valueOf(serviceContext.getJobInfo().getJobTypeKey()));
            taskContext.getTaskLogger().logDebug(getClass(), "Summarize project completed");
        }
        catch(Exception e)
        {
            // Any exception, including the PhoenixException wrapping SQL errors, is logged and
            // recorded as a FAILURE status with a writer result of zero counts instead of being
            // rethrown. On success this method sets no status of its own.
            taskContext.getTaskLogger().logError(getClass(), "Summarize project failed", e);
            pxServiceTaskResult.setWriterResult(new PxServiceWriterResult(PxServiceTaskResultStatus.FAILURE, 0, 0));
            pxServiceTaskResult.setStatus(PxServiceTaskResultStatus.FAILURE);
        }
    }

    /**
     * Runs the three summary steps in order. Each step depends on the one before: the calculator
     * reads the PROJECTX columns that the sync has just written, and the WBS update needs that
     * calculator's forecast date delta. Any SQLException is rethrown as a PhoenixException
     * carrying the same message and cause.
     */
    private void summarizeProject(PxServiceTaskContext taskContext,
                                  Integer projId) throws PhoenixException
    {
        PxProjectSummaryCalculator projSummaryCalculator;
        try
        {
            // One transaction object is shared by the project and WBS calculator loads, and both
            // pass it to the global cache when fetching calendars.
            PTransaction pTran = PTransactionFactory.createPTransaction(taskContext.getRequest(), false,
                    false);

            // Copy the project node's WBS summary values into PROJECTX.
            syncProjectFromWbs(projId);

            // Now load the data for the project calculator.
            projSummaryCalculator = loadProjectCalculator(pTran, projId);

            // Finally update all the WBS nodes.
            updateWbsSummaries(pTran, projSummaryCalculator, projId);
        }
        catch(SQLException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Reads every WBS node of the project together with its summary dates and the project's
     * forecast start and calendar. It then writes sixteen derived values per node back to PROJWBSX
     * through one batched statement. The project node (proj_node_flag 'Y', in any letter case) is
     * written from the project calculator, so its PROJWBSX row receives the same values just saved
     * to PROJECTX. The query joins the same PROJECT and PROJECTX pair that loadProjectCalculator
     * reads, so with unchanged data it returns no rows in the case where that method returned
     * null.
     */
    private void updateWbsSummaries(PTransaction pTran,
                                    PxProjectSummaryCalculator projSummaryCalculator,
                                    Integer projId) throws SQLException, PhoenixException
    {
        Connection conn = null;
        PreparedStatement pstmt = null;
        PreparedStatement updateStmt = null;
        ResultSet rs = null;

        try
        {
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(databaseId);
            conn = dataSource.getConnection();

            // Read the data from the DB
            pstmt = conn.prepareStatement("SELECT W.wbs_id, W.proj_node_flag, P.fcst_start_date, X.SumBaselineStartDate, " +
                "X.SumBaselineFinishDate, X.SumActualStartDate, X.SumActualFinishDate, X.SumRemainingStartDate, " +
                "X.SumRemainingFinishDate, X.SumProgressFinishDate, X.SumEarlyEndDate, X.SumLateEndDate, X.SumMaxCalendarId, " +
                "X.SumMinCalendarId, X.SumActualProgressDate, X.SumPlannedStartDate, X.SumPlannedFinishDate, P.clndr_id FROM " +
                "PROJECT P, PROJECTX PX, PROJWBSX X, PROJWBS W WHERE P.proj_id=PX.proj_id AND P.proj_id = W.proj_id AND " +
                "W.WBS_ID=X.WBS_ID AND W.proj_id=?");
            // Both statements here, and the statements in the other steps, bind the project id
            // with setInt, so ids must fit in an int.
            pstmt.setInt(1, projId);
            rs = pstmt.executeQuery();

            // Now update each node
            int batchCount = 0;
            // The SET list must keep the order used by bindSummaryParameters: sixteen values, then
            // the wbs_id as the seventeenth parameter. The PROJECTX update in saveProjectSummary
            // uses the same order.
            updateStmt = conn.prepareStatement("UPDATE PROJWBSX SET " +
                "SumProgressFinishDate=?, " +
                "SumStartDateVariance=?, " +
                "SumFinishDateVariance=?, " +
                "SumTotalFloat=?, " +
                "SumBaselineDuration=?, " +
                "SumActualDuration=?, " +
                "SumRemainingDuration=?, " +
                "SumAtCompletionDuration=?, " +
                "SumDurationPercentOfPlanned=?, " +
                "SumDurationPercentComplete=?, " +
                "SumDurationVariance=?, " +
                "StartDate=?, " +
                "FinishDate=?, " +
                "ForecastStartDate=?, " +
                "ForecastFinishDate=?, " +
                "SumPlannedDuration=? " +
                "WHERE wbs_id=?");
            // batchCount is handed to addSummaryBatch and returned from it on each row. This lets
            // the caller know whether rows are still waiting after the last automatic flush.
            while(rs.next())
            {
                if("Y".equalsIgnoreCase(rs.getString("proj_node_flag")))
                {
                    batchCount = addSummaryBatch(conn, updateStmt, projSummaryCalculator, rs.getInt("wbs_id"), batchCount);
                }
                else
                {
                    // Each non-project node uses fcst_start_date and clndr_id taken from the
                    // project row. It also gets the project's forecast date delta, so node
                    // forecasts are shifted by the same amount as the project's.
                    PxWBSSummaryCalculator wbsSummCalculator = createWbsCalculator(pTran, rs, "wbs_id",
                            projSummaryCalculator.getForecastDateDelta());
                    batchCount = addSummaryBatch(conn, updateStmt, wbsSummCalculator, wbsSummCalculator.getObjectId(), batchCount);
                }
            }

            // Sends whatever is left below the 4096 threshold. For example, 10,000 nodes flush at
            // 4,096 and 8,192 inside addSummaryBatch, and the last 1,808 are sent here. With no
            // rows, nothing is executed.
            if(batchCount > 0)
            {
                flushBatch(conn, updateStmt);
            }
        }
        finally
        {
            // Closes in reverse order of use, releasing the connection last. This runs on both
            // normal and exceptional exit.
            DBCloserUtils.close(rs);
            DBCloserUtils.close(pstmt);
            DBCloserUtils.close(updateStmt);
            DBCloserUtils.close(conn);
        }
    }

    /**
     * Binds one node's values to the shared update statement and queues it. Once 4096 rows are
     * queued, they are executed and committed, and the counter goes back to zero. Returns the new
     * counter, which the caller must pass back in for the next row.
     */
    private int addSummaryBatch(Connection conn, PreparedStatement pstmt, PxAbstractSummaryCalculator wbsData,
                                int id, int batchCount) throws PhoenixException
    {
        try
        {
            bindSummaryParameters(pstmt, wbsData, id);

            pstmt.addBatch();
            batchCount++;

            // Example: the call that queues the 4,096th row triggers the flush and returns 0, so
            // the next row starts a new batch at 1.
            if(batchCount >= 4096)
            {
                flushBatch(conn, pstmt);
                // Clearing the batch and parameters after the flush means that rows already
                // executed cannot be sent a second time by a later executeBatch.
                pstmt.clearBatch();
                pstmt.clearParameters();
                batchCount = 0;
            }

            return batchCount;
        }
        catch(SQLException e)
        {
            // SQL errors from binding or from an automatic flush are wrapped here.
            // updateWbsSummaries then passes them up to summarizeProject, which lets
            // PhoenixException through unchanged.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Executes the queued updates and commits right away when the connection is not in auto-commit
     * mode. Each flushed block is therefore durable on its own, even if a later block fails.
     */
    private void flushBatch(Connection conn, PreparedStatement pstmt) throws SQLException
    {
        pstmt.executeBatch();
        if(!conn.getAutoCommit())
        {
            conn.commit();
        }
    }

    /**
     * Copies the project node's WBS summary columns into the project's PROJECTX row on a dedicated
     * connection, then commits. The SQL text depends on the database type; both forms take the
     * project id as their only parameter.
     */
    private void syncProjectFromWbs(Integer projId)
            throws SQLException
    {
        Connection conn = null;
        PreparedStatement pstmt = null;

        try
        {
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(databaseId);
            conn = dataSource.getConnection();

            pstmt = conn.prepareStatement(getDbSpecificSyncSql());
            pstmt.setInt(1, projId);
            pstmt.executeUpdate();

            if(!conn.getAutoCommit())
            {
                conn.commit();
            }
        }
        finally
        {
            DBCloserUtils.close(pstmt);
            DBCloserUtils.close(conn);
        }
    }

    /**
     * Chooses the sync statement by database type: Oracle gets a correlated multi-column subquery,
     * and any other type gets the UPDATE with a FROM join built in the static block.
     */
    private String getDbSpecificSyncSql()
    {
        String sql = null;

        if(SystemFacadeFactory.getSystemFacade().getDBType(databaseId) == DBType.Oracle)
        {
            // Oracle tuple form: the column list and the subquery's select list must match one for
            // one, in the same order, or values land in the wrong columns. The subquery may return
            // at most one row; when it returns none, Oracle sets every listed column to NULL for
            // the given project.
            sql = "UPDATE PROJECTX SET " +
                "(sumaccountingvarbylaborunits," +
                "sumaccountingvariancebycost," +
                "sumactthisperiodmaterialcost," +
                "sumactthisperiodnonlaborcost," +
                "sumactthisperiodnonlaborunits," +
                "sumactualthisperiodlaborcost," +
                "sumactualthisperiodlaborunits," +
                "sumatcompletionmaterialcost," +
                "sumatcompletionnonlaborcost," +
                "sumatcompletionnonlaborunits," +
                "sumatcompletiontotalcostvar," +
                "sumbaselinecompactivitycount," +
                "sumbaselinenotstartedactcnt," +
                "sumblinprogressactivitycount," +
                "sumbudgetatcmpbylaborunits," +
                "sumbudgetatcompletionbycost," +
                "sumcostperfindexbycost," +
                "sumcostperfindexbylaborunits," +
                "sumcostvariancebylaborunits," +
                "sumcostvarindexbylaborunits," +
                "sumdurationpercentofplanned," +
                "sumeacbycost," +
                "sumeacbylaborunits," +
                "sumeachighpctbylaborunits," +
                "sumeaclowpctbylaborunits," +
                "sumetcbycost," +
                "sumetcbylaborunits," +
                "sumexpensecostpctcomplete," +
                "sumlaborcostpercentcomplete," +
                "sumlaborunitspercentcomplete," +
                "sumactivitycount," +
                "sumactualduration," +
                "sumactualexpensecost," +
                "sumactualfinishdate," +
                "sumactuallaborcost," +
                "sumactuallaborunits," +
                "sumactualmaterialcost," +
                "sumactualnonlaborcost," +
                "sumactualnonlaborunits," +
                "sumactualstartdate," +
                "sumactualthisperiodcost," +
                "sumactualtotalcost," +
                "sumactualvaluebycost," +
                "sumactualvaluebylaborunits," +
                "sumatcompletionduration," +
                "sumatcompletionexpensecost," +
                "sumatcompletionlaborcost," +
                "sumatcompletionlaborunits," +
                "sumatcompletiontotalcost," +
                "sumbaselineduration," +
                "sumbaselineexpensecost," +
                "sumbaselinefinishdate," +
                "sumbaselinelaborcost," +
                "sumbaselinelaborunits," +
                "sumbaselinematerialcost," +
                "sumbaselinenonlaborcost," +
                "sumbaselinenonlaborunits," +
                "sumbaselinestartdate," +
                "sumbaselinetotalcost," +
                "sumcompletedactivitycount," +
                "sumcostpercentcomplete," +
                "sumcostpercentofplanned," +
                "sumcostvariancebycost," +
                "sumcostvarianceindex," +
                "sumcostvarianceindexbycost," +
                "sumdurationpercentcomplete," +
                "sumdurationvariance," +
                "sumearnedvaluebycost," +
                "sumearnedvaluebylaborunits," +
                "sumexpensecostvariance," +
                "sumfinishdatevariance," +
                "suminprogressactivitycount," +
                "sumlaborcostvariance," +
                "sumlaborunitsvariance," +
                "summaterialcostvariance," +
                "sumnonlaborcostvariance," +
                "sumnonlaborunitsvariance," +
                "sumnotstartedactivitycount," +
                "sumplannedvaluebycost," +
                "sumprogressfinishdate," +
                "sumremainingduration," +
                "sumremainingexpensecost," +
                "sumremainingfinishdate," +
                "sumremaininglaborcost," +
                "sumremaininglaborunits," +
                "sumremainingmaterialcost," +
                "sumremainingnonlaborcost," +
                "sumremainingnonlaborunits," +
                "sumremainingstartdate," +
                "sumremainingtotalcost," +
                "sumschedulepercentcomplete," +
                "sumperformancepercentcomplete," +
                "sumschedulevariancebycost," +
                "sumschedulevarianceindex," +
                "sumstartdatevariance," +
                "sumtotalcostvariance," +
                "sumtotalfloat," +
                "sumunitspercentcomplete," +
                "summaterialcostpctcomplete," +
                "sumnonlaborcostpctcomplete," +
                "sumnonlaborunitspctcomplete," +
                "sumperfpctcmpbylaborunits," +
                "sumplannedvaluebylaborunits," +
                "sumschdpctcmpbylaborunits," +
                "sumschdperfindexbylaborunits," +
                "sumschdvariancebylaborunits," +
                "sumschdvarianceindexbycost," +
                "sumschdvarindexbylaborunits," +
                "sumscheduleperfindexbycost," +
                "sumtocompleteperfindexbycost," +
                "sumvaratcmpbylaborunits," +
                "sumearlystartdate," +
                "sumearlyenddate," +
                "sumlatestartdate," +
                "sumlateenddate," +
                "sumplannedstartdate," +
                "sumplannedfinishdate," +
                "sumplannedduration," +
                "sumplannedlaborunits," +
                "sumplannednonlaborunits," +
                "sumplannedlaborcost," +
                "sumplannednonlaborcost," +
                "sumplannedexpensecost," +
                "sumplannedmaterialcost," +
                "sumplannedtotalcost," +
                "summaxcalendarid," +
                "summincalendarid," +
                "sumactualprogressdate) " +
                "= (SELECT sumaccountingvarbylaborunits," +
                "sumaccountingvariancebycost," +
                "sumactthisperiodmaterialcost," +
                "sumactthisperiodnonlaborcost," +
                "sumactthisperiodnonlaborunits," +
                "sumactualthisperiodlaborcost," +
                "sumactualthisperiodlaborunits," +
                "sumatcompletionmaterialcost," +
                "sumatcompletionnonlaborcost," +
                "sumatcompletionnonlaborunits," +
                "sumatcompletiontotalcostvar," +
                "sumbaselinecompactivitycount," +
                "sumbaselinenotstartedactcnt," +
                "sumblinprogressactivitycount," +
                "sumbudgetatcmpbylaborunits," +
                "sumbudgetatcompletionbycost," +
                "sumcostperfindexbycost," +
                "sumcostperfindexbylaborunits," +
                "sumcostvariancebylaborunits," +
                "sumcostvarindexbylaborunits," +
                "sumdurationpercentofplanned," +
                "sumeacbycost," +
                "sumeacbylaborunits," +
                "sumeachighpctbylaborunits," +
                "sumeaclowpctbylaborunits," +
                "sumetcbycost," +
                "sumetcbylaborunits," +
                "sumexpensecostpctcomplete," +
                "sumlaborcostpercentcomplete," +
                "sumlaborunitspercentcomplete," +
                "sumactivitycount," +
                "sumactualduration," +
                "sumactualexpensecost," +
                "sumactualfinishdate," +
                "sumactuallaborcost," +
                "sumactuallaborunits," +
                "sumactualmaterialcost," +
                "sumactualnonlaborcost," +
                "sumactualnonlaborunits," +
                "sumactualstartdate," +
                "sumactualthisperiodcost," +
                "sumactualtotalcost," +
                "sumactualvaluebycost," +
                "sumactualvaluebylaborunits," +
                "sumatcompletionduration," +
                "sumatcompletionexpensecost," +
                "sumatcompletionlaborcost," +
                "sumatcompletionlaborunits," +
                "sumatcompletiontotalcost," +
                "sumbaselineduration," +
                "sumbaselineexpensecost," +
                "sumbaselinefinishdate," +
                "sumbaselinelaborcost," +
                "sumbaselinelaborunits," +
                "sumbaselinematerialcost," +
                "sumbaselinenonlaborcost," +
                "sumbaselinenonlaborunits," +
                "sumbaselinestartdate," +
                "sumbaselinetotalcost," +
                "sumcompletedactivitycount," +
                "sumcostpercentcomplete," +
                "sumcostpercentofplanned," +
                "sumcostvariancebycost," +
                "sumcostvarianceindex," +
                "sumcostvarianceindexbycost," +
                "sumdurationpercentcomplete," +
                "sumdurationvariance," +
                "sumearnedvaluebycost," +
                "sumearnedvaluebylaborunits," +
                "sumexpensecostvariance," +
                "sumfinishdatevariance," +
                "suminprogressactivitycount," +
                "sumlaborcostvariance," +
                "sumlaborunitsvariance," +
                "summaterialcostvariance," +
                "sumnonlaborcostvariance," +
                "sumnonlaborunitsvariance," +
                "sumnotstartedactivitycount," +
                "sumplannedvaluebycost," +
                "sumprogressfinishdate," +
                "sumremainingduration," +
                "sumremainingexpensecost," +
                "sumremainingfinishdate," +
                "sumremaininglaborcost," +
                "sumremaininglaborunits," +
                "sumremainingmaterialcost," +
                "sumremainingnonlaborcost," +
                "sumremainingnonlaborunits," +
                "sumremainingstartdate," +
                "sumremainingtotalcost," +
                "sumschedulepercentcomplete," +
                "sumperformancepercentcomplete," +
                "sumschedulevariancebycost," +
                "sumschedulevarianceindex," +
                "sumstartdatevariance," +
                "sumtotalcostvariance," +
                "sumtotalfloat," +
                "sumunitspercentcomplete," +
                "summaterialcostpctcomplete," +
                "sumnonlaborcostpctcomplete," +
                "sumnonlaborunitspctcomplete," +
                "sumperfpctcmpbylaborunits," +
                "sumplannedvaluebylaborunits," +
                "sumschdpctcmpbylaborunits," +
                "sumschdperfindexbylaborunits," +
                "sumschdvariancebylaborunits," +
                "sumschdvarianceindexbycost," +
                "sumschdvarindexbylaborunits," +
                "sumscheduleperfindexbycost," +
                "sumtocompleteperfindexbycost," +
                "sumvaratcmpbylaborunits," +
                "sumearlystartdate," +
                "sumearlyenddate," +
                "sumlatestartdate," +
                "sumlateenddate," +
                "sumplannedstartdate," +
                "sumplannedfinishdate," +
                "sumplannedduration," +
                "sumplannedlaborunits," +
                "sumplannednonlaborunits," +
                "sumplannedlaborcost," +
                "sumplannednonlaborcost," +
                "sumplannedexpensecost," +
                "sumplannedmaterialcost," +
                "sumplannedtotalcost," +
                "summaxcalendarid," +
                "summincalendarid," +
                "sumactualprogressdate " +
                "FROM PROJWBSX, PROJWBS " +
                "WHERE PROJWBSX.WBS_ID=PROJWBS.WBS_ID AND " +
                "PROJWBS.PROJ_ID = PROJECTX.PROJ_ID AND " +
                "PROJWBS.proj_node_flag = 'Y') WHERE proj_id = ?";
        }
        else
        {
            // Every non-Oracle database type, whatever its value, uses the join-based statement.
            sql = updateProjectSql;
        }

        return sql;
    }

    /**
     * Loads the project's dates and calendar ids from PROJECT joined to PROJECTX, builds the
     * project calculator, and saves its derived values right away. Returns null when the project
     * has no row in both tables; in that case nothing is saved.
     */
    private PxProjectSummaryCalculator loadProjectCalculator(PTransaction pTran,
                                                             Integer projId) throws PhoenixException
    {
        PxProjectSummaryCalculator projSummaryCalculator = null;

        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try
        {
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(databaseId);
            conn = dataSource.getConnection();

            // The PX.Sum* columns read here are the ones the sync step has just copied from the
            // project node. That is why this query must run after syncProjectFromWbs.
            pstmt = conn.prepareStatement("SELECT P.proj_id, P.plan_start_date, P.fcst_start_date, PX.SumBaselineStartDate, " +
                "PX.SumBaselineFinishDate, PX.SumActualStartDate, PX.SumActualFinishDate, PX.SumRemainingStartDate, " +
                "PX.SumRemainingFinishDate, PX.SumProgressFinishDate, PX.SumEarlyEndDate, PX.SumLateEndDate, PX.SumMaxCalendarId, " +
                "PX.SumMinCalendarId, PX.SumActualProgressDate, PX.SumPlannedStartDate, PX.SumPlannedFinishDate, P.clndr_id FROM " +
                "PROJECT P, PROJECTX PX WHERE P.proj_id=PX.proj_id AND P.proj_id=?");
            pstmt.setInt(1, projId);
            rs = pstmt.executeQuery();

            // At most one row is expected for a project id. Only the first row is used.
            if(rs.next())
            {
                // The calculator is built while the result set is still open, because every value
                // comes from the current row.
                projSummaryCalculator = createProjectCalculator(pTran, rs, "proj_id");

                // Now save it to the DB.
                saveProjectSummary(projSummaryCalculator);
            }
        }
        catch(SQLException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(pstmt);
            DBCloserUtils.close(conn);
        }

        // Connections here and in saveProjectSummary are separate. The save commits on its own
        // connection before this method closes its reading connection.
        return projSummaryCalculator;
    }

    /**
     * Writes the project calculator's sixteen derived values to PROJECTX for the calculator's own
     * object id, on a separate connection, and commits when auto-commit is off.
     */
    private void saveProjectSummary(PxProjectSummaryCalculator projData) throws PhoenixException
    {
        Connection conn = null;
        PreparedStatement pstmt = null;

        try
        {
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(databaseId);
            conn = dataSource.getConnection();

            // The column order must match bindSummaryParameters and the PROJWBSX update in
            // updateWbsSummaries; the id at the end binds to proj_id.
            pstmt = conn.prepareStatement("UPDATE PROJECTX SET " +
                "SumProgressFinishDate=?, " +
                "SumStartDateVariance=?, " +
                "SumFinishDateVariance=?, " +
                "SumTotalFloat=?, " +
                "SumBaselineDuration=?, " +
                "SumActualDuration=?, " +
                "SumRemainingDuration=?, " +
                "SumAtCompletionDuration=?, " +
                "SumDurationPercentOfPlanned=?, " +
                "SumDurationPercentComplete=?, " +
                "SumDurationVariance=?, " +
                "StartDate=?, " +
                "FinishDate=?, " +
                "ForecastStartDate=?, " +
                "ForecastFinishDate=?, " +
                "SumPlannedDuration=? " +
                "WHERE proj_id=?");

            // The object id passed in is the proj_id that createProjectCalculator gave the
            // calculator.
            bindSummaryParameters(pstmt, projData, projData.getObjectId());
            pstmt.executeUpdate();

            if(!conn.getAutoCommit())
            {
                conn.commit();
            }
        }
        catch(SQLException e)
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
     * Builds the project calculator from the current result-set row. The id column is named by
     * idField, and the project's own plan_start_date is passed, which WBS calculators do not
     * receive.
     */
    private PxProjectSummaryCalculator createProjectCalculator(PTransaction pTran,
                                                               ResultSet rs,
                                                               String idField) throws SQLException, PhoenixException
    {
        // The calendar comes from getCalendar, which falls back to the project calendar when the
        // summary calendar ids do not agree on one positive id.
        return new PxProjectSummaryCalculator(getCalendar(pTran, rs.getInt("clndr_id"), rs.getInt("SumMaxCalendarId"), rs.getInt("SumMinCalendarId")),
            rs.getInt(idField),
            readDate(rs, "SumBaselineStartDate"),
            readDate(rs, "SumBaselineFinishDate"),
            readDate(rs, "SumActualStartDate"),
            readDate(rs, "SumActualFinishDate"),
            readDate(rs, "SumActualProgressDate"),
            readDate(rs, "SumProgressFinishDate"),
            readDate(rs, "SumRemainingStartDate"),
            readDate(rs, "SumRemainingFinishDate"),
            readDate(rs, "SumEarlyEndDate"),
            readDate(rs, "SumLateEndDate"),
            readDate(rs, "fcst_start_date"),
            readDate(rs, "plan_start_date"),
            readDate(rs, "SumPlannedStartDate"),
            readDate(rs, "SumPlannedFinishDate"));
    }

    /**
     * Picks one calendar id and fetches it through the global cache. When the summary's max and
     * min calendar ids are equal and positive, that shared calendar is used; otherwise the project
     * calendar is used. getInt returns 0 for SQL NULL, so missing summary ids also fall back.
     * Example: max=12 and min=12 gives 12; max=12 and min=7 gives projCalId; max=0 and min=0 gives
     * projCalId.
     */
    private CalendarFacade getCalendar(PTransaction pTran, int projCalId, int maxCalId, int minCalId) throws PhoenixException
    {
        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();

        int calId;
        if (maxCalId == minCalId && maxCalId > 0)
        {
            calId = maxCalId;
        }
        else
        {
            calId = projCalId;
        }

        // The lookup takes the transaction, so fetching a calendar may go to the database.
        return globalCache.getCalendar(calId, pTran);
    }

    /**
     * Builds a calculator for one non-project WBS node from the current row. The node's id is
     * taken from the idField column.
     */
    private PxWBSSummaryCalculator createWbsCalculator(PTransaction pTran,
                                                       ResultSet rs,
                                                       String idField,
                                                       Duration projForecastDateDelta) throws SQLException, PhoenixException
    {
        // The plan start date argument is null because the WBS query does not select
        // plan_start_date; the forecast start and calendar fallback come from the project row
        // joined into that query.
        return new PxWBSSummaryCalculator(getCalendar(pTran, rs.getInt("clndr_id"), rs.getInt("SumMaxCalendarId"), rs.getInt("SumMinCalendarId")),
            rs.getInt(idField),
            readDate(rs, "SumBaselineStartDate"),
            readDate(rs, "SumBaselineFinishDate"),
            readDate(rs, "SumActualStartDate"),
            readDate(rs, "SumActualFinishDate"),
            readDate(rs, "SumActualProgressDate"),
            readDate(rs, "SumProgressFinishDate"),
            readDate(rs, "SumRemainingStartDate"),
            readDate(rs, "SumRemainingFinishDate"),
            readDate(rs, "SumEarlyEndDate"),
            readDate(rs, "SumLateEndDate"),
            readDate(rs, "fcst_start_date"),
            null,
            readDate(rs, "SumPlannedStartDate"),
            readDate(rs, "SumPlannedFinishDate"),
            projForecastDateDelta);
    }

    /**
     * Fills the parameters shared by both summary UPDATE statements, in the order of their SET
     * lists. These are the progress finish date, ten numeric duration and variance values, four
     * start and finish dates, and the planned duration. The id is bound last, as the seventeenth
     * parameter, for the WHERE clause. Adding or reordering a column means changing this method
     * and both statements together.
     */
    private void bindSummaryParameters(PreparedStatement pstmt,
                                       PxAbstractSummaryCalculator summaryData,
                                       int id) throws SQLException
    {
        // JDBC parameter indexes start at 1, and each set call post-increments the index, so the
        // order of the calls below decides which column receives each value.
        int paramIndex = 1;

        setTimestampOrNull(pstmt, paramIndex++, summaryData.getProgressFinishDate());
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
        setTimestampOrNull(pstmt, paramIndex++, summaryData.getStartDate());
        setTimestampOrNull(pstmt, paramIndex++, summaryData.getFinishDate());
        setTimestampOrNull(pstmt, paramIndex++, summaryData.getForecastStartDate());
        setTimestampOrNull(pstmt, paramIndex++, summaryData.getForecastFinishDate());
        pstmt.setDouble(paramIndex++, summaryData.getPlannedDuration());
        // The id is always the last parameter, matching the WHERE wbs_id=? or WHERE proj_id=? that
        // ends both statements.
        pstmt.setInt(paramIndex++, id);
    }

    /**
     * Binds a date as a timestamp so the time of day is kept, or binds SQL NULL when the
     * calculator has no date.
     */
    private void setTimestampOrNull(PreparedStatement pstmt, int paramIndex, Date date) throws SQLException
    {
        Timestamp timestamp = null;
        if(date != null)
        {
            // The timestamp is built from the date's millisecond value, so any time-of-day part
            // carried by the java.sql.Date passes through unchanged.
            timestamp = new Timestamp(date.getTime());
        }

        pstmt.setTimestamp(paramIndex, timestamp);
    }

    /**
     * Reads a column through getTimestamp so the time of day is not dropped, then wraps the same
     * millisecond value in a java.sql.Date; the long constructor does not truncate the time part.
     * Returns null for SQL NULL.
     */
    private Date readDate(ResultSet rs, String field) throws SQLException
    {
        Date date = null;
        // Precision below one millisecond in the stored timestamp is lost once getTime() is
        // called.
        Timestamp ts = rs.getTimestamp(field);
        if(ts != null)
        {
            date = new Date(ts.getTime());
        }

        return date;
    }
}
