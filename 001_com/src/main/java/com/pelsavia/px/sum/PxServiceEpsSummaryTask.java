/*
 * Recomputes summary values for PROJECT rows flagged 'N' and then copies PROJECTX summary columns
 * down to the PROJWBSX rows of those projects. executeTask selects the 'N' rows that have a
 * descendant project flagged 'Y' updated after the last safety date, and builds one
 * PxProjectSummaryCalculator per row from its stored dates and calendar. saveSummaries then
 * batch-writes sixteen duration and date columns into PROJECTX, and executeSummaryUpdate runs one
 * set-based UPDATE that copies the summary columns into PROJWBSX. The read, the save and the copy
 * each use their own connection, and the copy must run after the save. Any exception marks the
 * task result as a failure.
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
import com.pelsavia.px.util.PxServiceUtil;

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
 *  Implementation of PxServiceSqlTaskImpl for summarizing EPS.
 */
public class PxServiceEpsSummaryTask extends PxServiceSqlTaskImpl {
    //----------------------------------------------------------------------
    // CONSTANTS ...
    //----------------------------------------------------------------------
    /**
     *	The query to update PROJWBSX table with its summary values (non-Oracle syntax).
     */
    static final private String summaryUpdateSql;

    //----------------------------------------------------------------------
    // STATICS ...
    //----------------------------------------------------------------------

    static {
        // Build the summaryUpdateSql statement.
        // summaryUpdateSql is the same for all recalcs, so set up statically.
        StringBuilder sb = new StringBuilder();
        // Column names that exist in both PROJECTX and PROJWBSX. They are split on commas, so an
        // entry must not hold spaces or a trailing comma. The Oracle statement in
        // buildSummaryUpdateSql keeps its own copy of this list, so a column added here must also
        // be added there.
        String[] fields =
            ("sumaccountingvarbylaborunits,sumaccountingvariancebycost,sumactthisperiodmaterialcost,sumactthisperiodnonlaborcost,"
                + "sumactthisperiodnonlaborunits,sumactualthisperiodlaborcost,sumactualthisperiodlaborunits,sumatcompletionmaterialcost,"
                + "sumatcompletionnonlaborcost,sumatcompletionnonlaborunits,sumatcompletiontotalcostvar,sumbaselinecompactivitycount,"
                + "sumbaselinenotstartedactcnt,sumblinprogressactivitycount,sumbudgetatcmpbylaborunits,sumbudgetatcompletionbycost,"
                + "sumcostperfindexbycost,sumcostperfindexbylaborunits,sumcostvariancebylaborunits,sumcostvarindexbylaborunits,"
                + "sumdurationpercentofplanned,sumeacbycost,sumeacbylaborunits,sumeachighpctbylaborunits,sumeaclowpctbylaborunits,"
                + "sumetcbycost,sumetcbylaborunits,sumexpensecostpctcomplete,sumlaborcostpercentcomplete,sumlaborunitspercentcomplete,"
                + "sumactivitycount,sumactualduration,sumactualexpensecost,sumactualfinishdate,sumactuallaborcost,sumactuallaborunits,"
                + "sumactualmaterialcost,sumactualnonlaborcost,sumactualnonlaborunits,sumactualstartdate,sumactualthisperiodcost,sumactualtotalcost,"
                + "sumactualvaluebycost,sumactualvaluebylaborunits,sumatcompletionduration,sumatcompletionexpensecost,sumatcompletionlaborcost,"
                + "sumatcompletionlaborunits,sumatcompletiontotalcost,sumbaselineduration,sumbaselineexpensecost,sumbaselinefinishdate,"
                + "sumbaselinelaborcost,sumbaselinelaborunits,sumbaselinematerialcost,sumbaselinenonlaborcost,sumbaselinenonlaborunits,"
                + "sumbaselinestartdate,sumbaselinetotalcost,sumcompletedactivitycount,sumcostpercentcomplete,sumcostpercentofplanned,"
                + "sumcostvariancebycost,sumcostvarianceindex,sumcostvarianceindexbycost,sumdurationpercentcomplete,sumdurationvariance,"
                + "sumearnedvaluebycost,sumearnedvaluebylaborunits,sumexpensecostvariance,sumfinishdatevariance,suminprogressactivitycount,"
                + "sumlaborcostvariance,sumlaborunitsvariance,summaterialcostvariance,sumnonlaborcostvariance,sumnonlaborunitsvariance,"
                + "sumnotstartedactivitycount,sumplannedvaluebycost,sumprogressfinishdate,sumremainingduration,sumremainingexpensecost,"
                + "sumremainingfinishdate,sumremaininglaborcost,sumremaininglaborunits,sumremainingmaterialcost,sumremainingnonlaborcost,"
                + "sumremainingnonlaborunits,sumremainingstartdate,sumremainingtotalcost,sumschedulepercentcomplete,sumperformancepercentcomplete,"
                + "sumschedulevariancebycost,sumschedulevarianceindex,sumstartdatevariance,sumtotalcostvariance,sumtotalfloat,"
                + "sumunitspercentcomplete,summaterialcostpctcomplete,sumnonlaborcostpctcomplete,sumnonlaborunitspctcomplete,sumperfpctcmpbylaborunits,"
                + "sumplannedvaluebylaborunits,sumschdpctcmpbylaborunits,sumschdperfindexbylaborunits,sumschdvariancebylaborunits,"
                + "sumschdvarianceindexbycost,sumschdvarindexbylaborunits,sumscheduleperfindexbycost,"
                + "sumtocompleteperfindexbycost,sumvaratcmpbylaborunits,"
			+ "sumearlystartdate,sumearlyenddate,sumlatestartdate,sumlateenddate,summaxcalendarid,summincalendarid,"
	        + "SumActualProgressDate,"
	        + "sumplannedstartdate,sumplannedfinishdate,sumplannedduration,"
	        + "sumplannedlaborunits,sumplannednonlaborunits,sumplannedlaborcost,sumplannednonlaborcost,sumplannedexpensecost,"
	        + "sumplannedmaterialcost,sumplannedtotalcost,"
			+"StartDate,FinishDate," + //wbs fields
	        "ForecastStartDate,ForecastFinishDate"
            ).split( "," );
        // Each column becomes one assignment that takes the project row's value. For the first two
        // names the result is
        // "projwbsx.sumaccountingvarbylaborunits=projectx.sumaccountingvarbylaborunits,projwbsx.sumaccountingvariancebycost=projectx.sumaccountingvariancebycost".
        for (String field: fields) {
            // A comma is added only once the builder is non-empty, so there is no leading comma
            // before the first assignment.
            if (sb.length() > 0) {
                sb.append( ',' );
            }
            sb.append( "projwbsx." );
            sb.append( field );
            sb.append( '=' );
            sb.append( "projectx." );
            sb.append( field );
        }
        // The UPDATE ... FROM form joins each PROJWBSX row to its PROJWBS row, then to the owning
        // PROJECT and its PROJECTX row. Only WBS rows whose project has PROJECT_FLAG 'N' are
        // overwritten. Oracle does not accept this syntax, so buildSummaryUpdateSql returns a
        // separate statement for it.
        summaryUpdateSql = "UPDATE PROJWBSX SET " + sb.toString()
            + " FROM PROJWBSX, PROJECTX, PROJECT, PROJWBS"
            + " WHERE PROJECTX.PROJ_ID=PROJECT.PROJ_ID"
            + " AND PROJECTX.PROJ_ID = PROJWBS.PROJ_ID"
            + " AND PROJWBS.WBS_ID=PROJWBSX.WBS_ID"
            + " AND PROJECT.PROJECT_FLAG='N'";

    }

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. The product is computed in int arithmetic,
     * which is in range, and then widened to long.
     */
    private static long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    /**
     * Task execution method. This is the main method that initiates the EPS summarization.
     *
     * @param serviceContext  the PxServiceContext object containing recalc config settings and properties
     * @param pxServiceTaskResult accumulates task results
     * @param lastSafetyDateQuery sql fragment for creating a last push timestamp for safety
     * @param projLastSafetyDate new last push timestamp for the next time the recalc is executed
     * @param dbtype either Oracle or MSSQL
     */
    @Override
    public void executeTask( PxServiceContext serviceContext,
                             PxServiceTaskResult pxServiceTaskResult,
                             String lastSafetyDateQuery,
                             Date projLastSafetyDate,
                             DBType dbtype ) {
        // The base-class handling runs before any query is built or run here.
        super.executeTask( serviceContext, pxServiceTaskResult, lastSafetyDateQuery, projLastSafetyDate, dbtype );

        PRequest pRequest = PxServicePRequestFactory.newInstance( databaseId, new ObjectId( -1 ), new ObjectId( -1 ) );
        PxServiceTaskContext taskContext = new PxServiceTaskContext( serviceContext, pRequest, this );
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        // The whole pipeline shares one try block, so a failure at any step skips the later steps
        // and reports failure. Steps that already committed are not rolled back.
        try {
            // (1) get eps records from database..
            // a safety date of one day past the epoch compares against the epoch itself
            if (projLastSafetyDate.equals(new Date(ONE_DAY_MILLIS))) {
                // The sentinel safety date is replaced by a literal for 1970-01-01 00:00:00 in the
                // dialect of the dbtype parameter. On that first pass every child project's
                // px_last_update_date after the epoch qualifies.
                if (dbtype == DBType.Oracle) {
                    lastSafetyDateQuery = " to_date('1970-01-01 00:00:00', 'yyyy-mm-dd hh24:mi:ss')";
                } else {
                    // Style 120 makes SQL Server parse the literal as yyyy-mm-dd hh:mi:ss.
                    lastSafetyDateQuery = " convert(datetime,'1970-01-01 00:00:00',120)";
                }
            } else { //normal flow
                // replaceAll treats the pattern as a regex, so every run of three single quotes
                // collapses to one. For example, x'''y becomes x'y. The result is then adjusted
                // for SQL Server by PxServiceUtil, depending on dbtype.
                lastSafetyDateQuery = lastSafetyDateQuery.replaceAll("'''", "'"); //get rid of quotes
                lastSafetyDateQuery = PxServiceUtil.fixupSafetyDateQueryForSQLServer(lastSafetyDateQuery, dbtype);
            }

            // The long-running data source for this databaseId serves the read here, and
            // saveSummaries and executeSummaryUpdate also open their connections through it.
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource( databaseId );
            // Selects project rows flagged 'N' with their stored summary dates and calendar id.
            // EXISTS keeps only rows that, through epshierarchy, are parents of a WBS node
            // (proj_node_flag 'Y') of a project flagged 'Y' whose px_last_update_date is after the
            // safety date. lastSafetyDateQuery is spliced in as SQL text, so it must be a complete
            // date expression.
            String query = "SELECT P.proj_id, "
                + "P.plan_start_date, "
                + "PX.ForecastStartDate, "
                + "PX.SumBaselineStartDate, "
                + "PX.SumBaselineFinishDate, "
                + "PX.SumActualStartDate, "
                + "PX.SumActualFinishDate, "
                + "PX.SumRemainingStartDate, "
                + "PX.SumRemainingFinishDate, "
                + "PX.SumProgressFinishDate, "
                + "PX.SumEarlyEndDate, "
                + "PX.SumLateEndDate, "
                + "PX.SumMaxCalendarId, "
                + "PX.SumMinCalendarId, "
                + "PX.SumActualProgressDate, "
                + "PX.SumPlannedStartDate, "
                + "PX.SumPlannedFinishDate, "
                + "P.clndr_id "
                + "FROM PROJECT P, PROJECTX PX "
                + "WHERE P.proj_id=PX.proj_id "
                + "AND P.project_flag='N' AND EXISTS "
                + "(SELECT 1 "
                +  "FROM epshierarchy eh, project p2, projwbs w "
                +  "where eh.parentprojectid=p.proj_id and eh.childobjectid=w.parent_wbs_id "
                +   "and p2.proj_id=w.proj_id and p2.project_flag='Y' and w.proj_node_flag='Y' "
                +   "AND p2.px_last_update_date > ("+lastSafetyDateQuery+" )) ";

            // This connection stays open until the finally block, while saveSummaries and
            // executeSummaryUpdate each take their own connection from the pool.
            conn = dataSource.getConnection();
            pstmt = conn.prepareStatement( query );
            rs = pstmt.executeQuery();

            // (2) build a calculator for each project ...
            taskContext.getTaskLogger().logDebug( getClass(), "Summarize EPS..." );
            // Every selected row is turned into a calculator before anything is written. No SQL
            // update starts while this result set is being read. If no row matches, the list stays
            // empty and no PROJECTX row is changed.
            List<PxProjectSummaryCalculator> calcList = new ArrayList<PxProjectSummaryCalculator>();
            while (rs.next()) {
                // Each row gets its own PTransaction through buildCalculator. A failure on any row
                // aborts the whole task before saving.
                calcList.add( buildCalculator( taskContext, rs ) );
            }

            // (3) SqlPreparedStatement for updating database...
            saveSummaries( calcList );

            // (4) database update for the SUM columns without row by row processing
            executeSummaryUpdate();

            // done.
            taskContext.getTaskLogger().logDebug( getClass(), "Summarize EPS completed" );
        } catch (Exception e) {
            // Any exception from querying, building, saving or copying ends up here. The writer
            // result is set to FAILURE with zero counts, and the task status is set to FAILURE.
            taskContext.getTaskLogger().logError( getClass(), "Summarize EPS failed", e );

            PxServiceWriterResult pxServiceWriterResult =
                new PxServiceWriterResult( PxServiceTaskResultStatus.FAILURE, 0, 0 );
            pxServiceTaskResult.setWriterResult( pxServiceWriterResult );
            pxServiceTaskResult.setStatus( PxServiceTaskResultStatus.FAILURE );
        } finally {
            // Resources are closed in the reverse of their opening order, on both the success and
            // the failure paths.
            DBCloserUtils.close( rs );
            DBCloserUtils.close( pstmt );
            DBCloserUtils.close( conn );
        }

    }

    // builds the calculator object
    private PxProjectSummaryCalculator buildCalculator( PxServiceTaskContext taskContext, ResultSet rs )
        throws PhoenixException {

        // A new PTransaction is created from the task's shared PRequest for each row, and then
        // only used for the calendar lookup in loadCalendar.
        PTransaction pTran = PTransactionFactory.createPTransaction( taskContext.getRequest(), false, false );
        return readCalculator( pTran, rs );

    }

    // executes summary update statement
    private void executeSummaryUpdate()
        throws SQLException {

        // Runs the set-based copy from PROJECTX to PROJWBSX. It covers every WBS row of every 'N'
        // project, not only the rows selected in executeTask. An SQLException propagates to the
        // catch in executeTask.
        Connection conn = null;
        PreparedStatement pstmt = null;
        try {
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource( databaseId );

            conn = dataSource.getConnection();

            // The statement text is chosen by the database type that SystemFacadeFactory reports
            // for databaseId.
            pstmt = conn.prepareStatement( buildSummaryUpdateSql() );

            pstmt.executeUpdate();

            // The commit is explicit only when auto-commit is off. With auto-commit on, the driver
            // has already committed the single update.
            if (!conn.getAutoCommit()) {
                conn.commit();
            }

        } finally {

            DBCloserUtils.close( pstmt );
            DBCloserUtils.close( conn );

        }

    }

    /**
     * The dialect comes from the system facade for databaseId, not from the dbtype argument given
     * to executeTask.
     */
    private String buildSummaryUpdateSql() {
        DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType( databaseId );

        // Oracle gets a correlated multi-column UPDATE: (col, ...) = (SELECT col, ... FROM ...).
        // The SET list and the SELECT list are matched by position, so both must keep the same
        // columns in the same order. The outer WHERE EXISTS limits the update to WBS rows of 'N'
        // projects. Without it, rows with no matching project would have the subquery yield no row
        // and be set to NULL.
        if (dbType == DBType.Oracle) {
    	    //update SUM columns of the PROJWBSX directly in the DB without phoenix row by row ....
    	    //Note Oracle sql used so no inner join syntax

			return "UPDATE PROJWBSX SET "
				+ "(sumaccountingvarbylaborunits,sumaccountingvariancebycost,sumactthisperiodmaterialcost,sumactthisperiodnonlaborcost,"
				+ "sumactthisperiodnonlaborunits,sumactualthisperiodlaborcost,sumactualthisperiodlaborunits,sumatcompletionmaterialcost,"
				+ "sumatcompletionnonlaborcost,sumatcompletionnonlaborunits,sumatcompletiontotalcostvar,sumbaselinecompactivitycount,"
				+ "sumbaselinenotstartedactcnt,sumblinprogressactivitycount,sumbudgetatcmpbylaborunits,sumbudgetatcompletionbycost,"
				+ "sumcostperfindexbycost,sumcostperfindexbylaborunits,sumcostvariancebylaborunits,"
				+ "sumcostvarindexbylaborunits,sumdurationpercentofplanned,sumeacbycost,sumeacbylaborunits,sumeachighpctbylaborunits,"
				+ "sumeaclowpctbylaborunits,sumetcbycost,sumetcbylaborunits,sumexpensecostpctcomplete,sumlaborcostpercentcomplete,"
				+ "sumlaborunitspercentcomplete,sumactivitycount,sumactualduration,sumactualexpensecost,sumactualfinishdate,"
				+ "sumactuallaborcost,sumactuallaborunits,sumactualmaterialcost,sumactualnonlaborcost,sumactualnonlaborunits,"
				+ "sumactualstartdate,sumactualthisperiodcost,sumactualtotalcost,sumactualvaluebycost,sumactualvaluebylaborunits,"
				+ "sumatcompletionduration,sumatcompletionexpensecost,sumatcompletionlaborcost,sumatcompletionlaborunits,"
				+ "sumatcompletiontotalcost,sumbaselineduration,sumbaselineexpensecost,sumbaselinefinishdate,sumbaselinelaborcost,"
				+ "sumbaselinelaborunits,sumbaselinematerialcost,sumbaselinenonlaborcost,sumbaselinenonlaborunits,sumbaselinestartdate,"
				+ "sumbaselinetotalcost,sumcompletedactivitycount,sumcostpercentcomplete,sumcostpercentofplanned,"
				+ "sumcostvariancebycost,sumcostvarianceindex,sumcostvarianceindexbycost,sumdurationpercentcomplete,"
				+ "sumdurationvariance,sumearnedvaluebycost,sumearnedvaluebylaborunits,"
				+ "sumexpensecostvariance,sumfinishdatevariance,suminprogressactivitycount,sumlaborcostvariance,"
				+ "sumlaborunitsvariance,summaterialcostvariance,sumnonlaborcostvariance,"
				+ "sumnonlaborunitsvariance,sumnotstartedactivitycount,sumplannedvaluebycost,sumprogressfinishdate,"
				+ "sumremainingduration,sumremainingexpensecost,sumremainingfinishdate,"
				+ "sumremaininglaborcost,sumremaininglaborunits,sumremainingmaterialcost,"
				+ "sumremainingnonlaborcost,sumremainingnonlaborunits,sumremainingstartdate,"
				+ "sumremainingtotalcost,sumschedulepercentcomplete,sumperformancepercentcomplete,sumschedulevariancebycost,sumschedulevarianceindex,"
				+ "sumstartdatevariance,sumtotalcostvariance,sumtotalfloat,sumunitspercentcomplete,summaterialcostpctcomplete,"
				+ "sumnonlaborcostpctcomplete,sumnonlaborunitspctcomplete,sumperfpctcmpbylaborunits,sumplannedvaluebylaborunits,sumschdpctcmpbylaborunits,"
				+ "sumschdperfindexbylaborunits,sumschdvariancebylaborunits,sumschdvarianceindexbycost,sumschdvarindexbylaborunits,"
				+ "sumscheduleperfindexbycost,sumtocompleteperfindexbycost,sumvaratcmpbylaborunits,"
				+ "sumearlystartdate,sumearlyenddate,sumlatestartdate,sumlateenddate,summaxcalendarid,summincalendarid,"
				+ "SumActualProgressDate,"
				+ "sumplannedstartdate,sumplannedfinishdate,sumplannedduration,"
				+ "sumplannedlaborunits,sumplannednonlaborunits,sumplannedlaborcost,sumplannednonlaborcost,sumplannedexpensecost,"
				+ "sumplannedmaterialcost,sumplannedtotalcost,"
			+"StartDate,FinishDate," + //wbs fields
	        "ForecastStartDate,ForecastFinishDate" +
                ") = ("
                + "SELECT "
				+ "sumaccountingvarbylaborunits,sumaccountingvariancebycost,sumactthisperiodmaterialcost,sumactthisperiodnonlaborcost,"
				+ "sumactthisperiodnonlaborunits,sumactualthisperiodlaborcost,sumactualthisperiodlaborunits,sumatcompletionmaterialcost,"
				+ "sumatcompletionnonlaborcost,sumatcompletionnonlaborunits,sumatcompletiontotalcostvar,sumbaselinecompactivitycount,"
				+ "sumbaselinenotstartedactcnt,sumblinprogressactivitycount,sumbudgetatcmpbylaborunits,sumbudgetatcompletionbycost,"
				+ "sumcostperfindexbycost,sumcostperfindexbylaborunits,sumcostvariancebylaborunits,"
				+ "sumcostvarindexbylaborunits,sumdurationpercentofplanned,sumeacbycost,sumeacbylaborunits,sumeachighpctbylaborunits,"
				+ "sumeaclowpctbylaborunits,sumetcbycost,sumetcbylaborunits,sumexpensecostpctcomplete,sumlaborcostpercentcomplete,"
				+ "sumlaborunitspercentcomplete,sumactivitycount,sumactualduration,sumactualexpensecost,sumactualfinishdate,"
				+ "sumactuallaborcost,sumactuallaborunits,sumactualmaterialcost,sumactualnonlaborcost,sumactualnonlaborunits,"
				+ "sumactualstartdate,sumactualthisperiodcost,sumactualtotalcost,sumactualvaluebycost,sumactualvaluebylaborunits,"
				+ "sumatcompletionduration,sumatcompletionexpensecost,sumatcompletionlaborcost,sumatcompletionlaborunits,"
				+ "sumatcompletiontotalcost,sumbaselineduration,sumbaselineexpensecost,sumbaselinefinishdate,sumbaselinelaborcost,"
				+ "sumbaselinelaborunits,sumbaselinematerialcost,sumbaselinenonlaborcost,sumbaselinenonlaborunits,sumbaselinestartdate,"
				+ "sumbaselinetotalcost,sumcompletedactivitycount,sumcostpercentcomplete,sumcostpercentofplanned,"
				+ "sumcostvariancebycost,sumcostvarianceindex,sumcostvarianceindexbycost,sumdurationpercentcomplete,"
				+ "sumdurationvariance,sumearnedvaluebycost,sumearnedvaluebylaborunits,"
				+ "sumexpensecostvariance,sumfinishdatevariance,suminprogressactivitycount,sumlaborcostvariance,"
				+ "sumlaborunitsvariance,summaterialcostvariance,sumnonlaborcostvariance,"
				+ "sumnonlaborunitsvariance,sumnotstartedactivitycount,sumplannedvaluebycost,sumprogressfinishdate,"
				+ "sumremainingduration,sumremainingexpensecost,sumremainingfinishdate,"
				+ "sumremaininglaborcost,sumremaininglaborunits,sumremainingmaterialcost,"
				+ "sumremainingnonlaborcost,sumremainingnonlaborunits,sumremainingstartdate,"
				+ "sumremainingtotalcost,sumschedulepercentcomplete,sumperformancepercentcomplete,sumschedulevariancebycost,sumschedulevarianceindex,"
				+ "sumstartdatevariance,sumtotalcostvariance,sumtotalfloat,sumunitspercentcomplete,summaterialcostpctcomplete,"
				+ "sumnonlaborcostpctcomplete,sumnonlaborunitspctcomplete,sumperfpctcmpbylaborunits,sumplannedvaluebylaborunits,sumschdpctcmpbylaborunits,"
				+ "sumschdperfindexbylaborunits,sumschdvariancebylaborunits,sumschdvarianceindexbycost,sumschdvarindexbylaborunits,"
				+ "sumscheduleperfindexbycost,sumtocompleteperfindexbycost,sumvaratcmpbylaborunits,"
				+ "sumearlystartdate,sumearlyenddate,sumlatestartdate,sumlateenddate,summaxcalendarid,summincalendarid,"
                + "SumActualProgressDate,"
                + "sumplannedstartdate,sumplannedfinishdate,sumplannedduration,"
                + "sumplannedlaborunits,sumplannednonlaborunits,sumplannedlaborcost,sumplannednonlaborcost,sumplannedexpensecost,"
                + "sumplannedmaterialcost,sumplannedtotalcost,"
                +"StartDate,FinishDate," + //wbs fields
                    "ForecastStartDate,ForecastFinishDate"
                + " FROM PROJECT, PROJECTX, PROJWBS"
                + " WHERE PROJECT.PROJ_ID = PROJECTX.PROJ_ID"
                + " AND PROJECT.PROJ_ID=PROJWBS.PROJ_ID AND PROJWBSX.WBS_ID=PROJWBS.WBS_ID AND PROJECT.PROJECT_FLAG = 'N'"
				 + ")"
				 + " WHERE EXISTS (SELECT 1 FROM PROJWBS,PROJECT WHERE PROJECT.PROJ_ID=PROJWBS.PROJ_ID AND PROJWBSX.WBS_ID=PROJWBS.WBS_ID AND PROJECT.PROJECT_FLAG = 'N')";
        }

        // Any other database type uses the UPDATE ... FROM text built once in the static
        // initializer.
        return summaryUpdateSql;
    }

    // ultimately maps a row to calculator..
    private PxProjectSummaryCalculator readCalculator( PTransaction pTran, ResultSet rs )
        throws PhoenixException {
        // Keeps the calculator-building path to one exception type by wrapping any SQLException
        // from reading columns in a PhoenixException. The message and cause are kept.
        try {
            return mapRowToCalculator( pTran, rs );
        } catch (SQLException e) {
            // rethrow
            throw new PhoenixException( e.getMessage(), e );
        }
    }

    // iterates a list to update each individual project's summary..
    private void saveSummaries( List<PxProjectSummaryCalculator> projDataList )
        throws PhoenixException {
        // Writes all calculators in one JDBC batch through a single prepared statement.
        // SQLException is wrapped in PhoenixException. It runs before executeSummaryUpdate,
        // because that step copies these PROJECTX columns (including StartDate, FinishDate and the
        // forecast dates) into PROJWBSX.
        Connection conn = null;
        PreparedStatement pstmt = null;
        try {
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource( databaseId );

            conn = dataSource.getConnection();

            String updateMultipleRecords =
                "UPDATE PROJECTX SET SumProgressFinishDate=?, SumStartDateVariance=?, SumFinishDateVariance=?, SumTotalFloat=?,"
                    +" SumBaselineDuration=?, SumActualDuration=?, SumRemainingDuration=?, SumAtCompletionDuration=?,"
                    +" SumDurationPercentOfPlanned=?, SumDurationPercentComplete=?,"
					+" SumDurationVariance=?, StartDate=?, FinishDate=?, ForecastStartDate=?, ForecastFinishDate=?, SumPlannedDuration=?"
					+" WHERE proj_id=?";
            pstmt = conn.prepareStatement( updateMultipleRecords );

            // One parameter set is bound and queued per calculator. The calculator's object id,
            // taken from proj_id, fills the WHERE clause.
            for (PxProjectSummaryCalculator projData : projDataList) {
                bindSummaryParams( pstmt, projData, projData.getObjectId() );
                pstmt.addBatch();
            }
            // All queued updates are sent in a single round trip. With an empty list, nothing is
            // queued.
            pstmt.executeBatch();

            // The commit happens only when auto-commit is off, and after the whole batch has run.
            // A failing batch therefore leaves nothing committed on this connection.
            if (!conn.getAutoCommit()) {
                conn.commit();
            }
        } catch (SQLException e) {
            throw new PhoenixException( e.getMessage(), e );
        } finally {
            DBCloserUtils.close( pstmt );
            DBCloserUtils.close( conn );
        }
    }

    // builds an instance of an individual PxProjectSummaryCalculator...
    private PxProjectSummaryCalculator mapRowToCalculator( PTransaction pTran, ResultSet rs )
        throws SQLException, PhoenixException {

        // Arguments are passed to the PxProjectSummaryCalculator constructor by position: the
        // calendar from clndr_id, then proj_id as the object id, then fourteen dates read by
        // column name. The order must match that constructor. getInt returns 0 for a NULL column,
        // so a missing clndr_id looks up calendar 0.
        return new PxProjectSummaryCalculator( loadCalendar( pTran, rs.getInt( "clndr_id" ) ),
        	rs.getInt( "proj_id" ), // objectId
            readDateField( rs, "SumBaselineStartDate" ),
            readDateField( rs, "SumBaselineFinishDate" ),
            readDateField( rs, "SumActualStartDate" ),
            readDateField( rs, "SumActualFinishDate" ),
            readDateField( rs, "SumActualProgressDate" ),
            readDateField( rs, "SumProgressFinishDate" ),
            readDateField( rs, "SumRemainingStartDate" ),
            readDateField( rs, "SumRemainingFinishDate" ),
            readDateField( rs, "SumEarlyEndDate" ),
            readDateField( rs, "SumLateEndDate" ),
            readDateField( rs, "ForecastStartDate" ),
            readDateField( rs, "plan_start_date" ),
            readDateField( rs, "SumPlannedStartDate" ),
            readDateField( rs, "SumPlannedFinishDate" ) );
    }

    // reads the calendar with the given id from the global cache.
    private CalendarFacade loadCalendar( PTransaction pTran, int calId )
        throws PhoenixException {
        // The calendar comes from the process-wide GlobalCache by numeric id, with the per-row
        // transaction passed along to the lookup.
        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
        return globalCache.getCalendar( calId, pTran );
    }

    // prepared statement bind involving the PxAbstractSummaryCalculator
    private void bindSummaryParams( PreparedStatement pstmt, PxAbstractSummaryCalculator summaryData, int objectId )
        throws SQLException {
        // Binds parameters 1 to 16 in the order of the SET list in saveSummaries, then parameter
        // 17 for proj_id. Moving any column in the SQL requires moving its bind line here.
        int paramIndex = 1;

        // Parameter 1, SumProgressFinishDate, may be null and is bound through
        // setNullableTimestamp. The numeric values in 2 to 11 are bound with setDouble.
        setNullableTimestamp( pstmt, paramIndex++, summaryData.getProgressFinishDate() );
        pstmt.setDouble( paramIndex++, summaryData.getStartDateVariance() );
        pstmt.setDouble( paramIndex++, summaryData.getFinishDateVariance() );
        pstmt.setDouble( paramIndex++, summaryData.getTotalFloat() );
        pstmt.setDouble( paramIndex++, summaryData.getBaselineDuration() );
        pstmt.setDouble( paramIndex++, summaryData.getActualDuration() );
        pstmt.setDouble( paramIndex++, summaryData.getRemainingDuration() );
        pstmt.setDouble( paramIndex++, summaryData.getAtCompletionDuration() );
        pstmt.setDouble( paramIndex++, summaryData.getDurationPercentOfPlanned() );
        pstmt.setDouble( paramIndex++, summaryData.getDurationPercentComplete() );
        pstmt.setDouble( paramIndex++, summaryData.getDurationVariance() );
        // Parameters 12 and 13 bind StartDate and FinishDate as nullable timestamps.
        setNullableTimestamp( pstmt, paramIndex++, summaryData.getStartDate() );
        setNullableTimestamp( pstmt, paramIndex++, summaryData.getFinishDate() );

		// Parameters 14 and 15 bind the forecast dates, which may be null. Parameter 16 binds the
		// planned duration.
		setNullableTimestamp( pstmt, paramIndex++, summaryData.getForecastStartDate() );
		setNullableTimestamp( pstmt, paramIndex++, summaryData.getForecastFinishDate() );
		pstmt.setDouble( paramIndex++, summaryData.getPlannedDuration() );
        // Parameter 17 fills WHERE proj_id=?. An id with no PROJECTX row updates nothing, and no
        // error is raised.
        pstmt.setInt( paramIndex++, objectId ); //where
    }

    // Sets a timestamp field to null if the date is null.
    private void setNullableTimestamp( PreparedStatement pstmt, int paramIndex, Date date )
        throws SQLException {

        // A null date binds a null Timestamp, which JDBC sends as SQL NULL. Otherwise the
        // milliseconds are carried over unchanged, so a time of day stored in the Date is kept.
        Timestamp timestamp = null;

        if (date != null) {
            timestamp = new Timestamp( date.getTime() );
        }

        pstmt.setTimestamp( paramIndex, timestamp );
    }

    // reads a date field.
    private Date readDateField( ResultSet rs, String field )
        throws SQLException {
        // read the timestamp from the result set
        Date date = null;
        // A NULL column yields a null Date. Otherwise the timestamp's milliseconds, including any
        // time of day, are wrapped in a java.sql.Date for the calculator.
        Timestamp ts = rs.getTimestamp( field );

        if (ts != null) {
            date = new Date( ts.getTime() );
        }

        return date;
    }

}
