package com.pelsavia.summarizer.enterprise;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CreateEngine;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.rules.ResourceLimitCalculator;
import com.pelsavia.bo.rules.create.SQLStatementBatchCreateEngine;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.groupandsort.SimpleGroupSortDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.SummarySpreadInterval;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.summarizer.SummarizerException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.sql.DataSource;

/**
 * Rebuilds the enterprise-level rows (proj_id null) in sumtrsrc for one resource or role from its
 * project-level summary assignments. The spread rows are written before the non-spread row.
 */
public class EnterpriseResourceRoleSummarizer
{
    /**
     * The primary method of any EnterpriseResourceRoleSummarizer subclass. This method will clean up any previous
     * resource/role summary data from sumtrsrc table for the passed resource/role id. This should be called whenever one or more
     * project summary assignments belonging to a resource/role are changed. Calling this method for a given resource/role will
     * force the summarizer to re-roll up all project summary/root project summary assignments for the given resource/role and
     * rewrite them to the sumtrsrc table. This AFFECTS THE DATABASE.
     * 
     * @param resOrRoleId
     *            is the passed resource/role id.
     * @param request
     *            a valid PRequest containing user information.
     * @param isResource
     *            indicates whether the passed id is a resource id
     * @throws SummarizerException
     *             if cleaning up or rolling up the summaries fails.
     */
    public void cleanRollupAndPersistSummaries(final Integer resOrRoleId, final PRequest request, final boolean isResource)
            throws SummarizerException, PhoenixException
    {
        // Created before the try so that the rollup after the commit uses the same transaction and
        // connection.
        final PTransaction transaction = createPTransaction(request);
        LDBEngine engine = null;
        Connection conn = null;
        try
        {
            // A connection is opened only when the transaction has none. A connection opened here
            // is closed by this method when it fails or when the rollup ends.
            if (transaction.getConnection() == null)
            {
                final DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
                conn = dataSource.getConnection();
                transaction.setConnection(conn);
            }
            engine = BOEngineFactory.createLDBEngine(transaction);
            // The delete runs and commits on its own, so old enterprise rows are gone before the
            // rollup inserts new ones. Otherwise the new rows would sit beside the old ones.
            engine.beginTransaction();
            // An SQLException inside the delete is thrown on, so this catch stops the rollup.
            deleteResourceOrRoleSummaries(engine, resOrRoleId, isResource);
            engine.commitTransaction();
        }
        catch (final Exception e)
        {
            // Any failure here stops the method before the rollup starts.
            e.printStackTrace();
            if (conn != null)
                DBCloserUtils.close(conn);
            throw new SummarizerException("Error while cleaning up earlier summary data from sumtrsrc table for "
                    + (isResource ? "resource" : "role") + " ID - " + resOrRoleId, e);
        }
        // now rollup and persist all summary assignments for the passed resource/role which should
        // recreate all the summary Spread and non-Spread records.
        try
        {
            if (isResource)
                rollupAndPersistResourceSummaries(resOrRoleId, request, transaction);
            else
                rollupAndPersistRoleSummaries(resOrRoleId, transaction);
        }
        finally
        {
            if (conn != null)
                DBCloserUtils.close(conn);
        }
    }

    /**
     * Attempts to delete a resource/role summary record (non-spread level) from the summary table.
     * 
     * @param dBEngine
     *            the DB engine.
     * @throws SummarizerException
     *             if the delete fails.
     */
    private void deleteResourceOrRoleSummaries(final LDBEngine dBEngine, final Integer resOrRoleId, final boolean isResource)
            throws PhoenixException, SummarizerException
    {
        // Only enterprise-level rows (proj_id null) are removed. Project-level rows stay, because
        // the rollup reads them.
        try
        {
            // DELETE FROM sumtrsrc WHERE proj_id IS NULL AND <rsrc_id|role_id> = <resOrRoleId>
            final String field = isResource ? "rsrc_id" : "role_id";
            // The column name comes from a fixed pair chosen by isResource. Only the id is bound.
            final PreparedStatement ps = dBEngine.prepareStatement("delete from sumtrsrc where proj_id is null and " + field + " = ?");
            ps.setString(1, resOrRoleId.toString());
            ps.execute();
        }
        catch (SQLException e)
        {
            throw new SummarizerException("Error deleting enterprise summary rows from sumtrsrc table for "
                    + (isResource ? "resource" : "role") + " ID - " + resOrRoleId, e);
        }
    }

    /**
     * <p>
     * The primary method of the resource summarizer. This method will roll up all project summary/ root project summary
     * assignments for the passed resource and write them to the sumtrsrc table. This AFFECTS THE DATABASE.
     * </p>
     * 
     * <p>
     * This method relies on GroupSortDef objects and the bo grouping/sorting (roll up) to create all the summary rollup records
     * by resource. The difficulty was in supplying enough specifics about how to group and sort. It was accomplished by using a
     * two tier rollup approach. At the top/outer-tier level, a resource id (proj_id is null) rollup/summarization will occur.
     * Within this grouping, the spread types (from the calendar preferene settings) will be used to create the summary spreads
     * for that resource. The spread rollup groups on spread type as well as on start and end dates - otherwise, we would rollup
     * all spread dates into one record instead of one record per spread bucket. The non-spread rollup then writes a record
     * containing a spread_type of NULL and aggregates for the top-level summary (non-spread fields).
     * </p>
     * 
     * <p>
     * This method will also attempt to calculate an overallocation date and write it to the sumtr table for the next 6
     * months (into the future). This overallocation value is determined using the staffed at completion units per spread bucket
     * for resources and the corresponding availability units. If a resource is found to be overallocated in one or more future
     * spread, that date of the first one will be written to the sumtr table non-spread record.
     * </p>
     * 
     * @param request
     *            a valid PRequest object.
     * @param resourceId
     *            the resource id.
     * @throws SummarizerException
     *             if problems occur during summarization.
     */
    public void rollupAndPersistResourceSummaries(final Integer resourceId, final PRequest request,
            final PTransaction transaction) throws SummarizerException, PhoenixException
    {
        // The spread and non-spread rows must exist first. The overallocation step reads the
        // spread rows and updates the non-spread row.
        rollupAndPersistSummaries(resourceId, transaction, new ResourceSummaryInfoFactory());
        // attempt to calculate/persist overallocation date for the next 6 months
        final GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
        final GlobalPreferences globalPrefs = globalCache.getGlobalPreferences(transaction);
        SpreadBucketType spreadType;
        // The bucket type must match the one the summaries were written with. With calendar
        // summarizing and a period other than month or week, the overallocation date is not
        // calculated at all.
        if (globalPrefs.getSummarizeByCalendar())
        {
            if (globalPrefs.getTaskrsrcSumPeriodType() == SummarySpreadInterval.MONTH)
                spreadType = SpreadBucketType.SBT_MONTH;
            else if (globalPrefs.getTaskrsrcSumPeriodType() == SummarySpreadInterval.WEEK)
                spreadType = SpreadBucketType.SBT_WEEK;
            else
                return;
        }
        else
            spreadType = SpreadBucketType.SBT_FINANCIAL_PERIOD;
        // Runs in a new transaction from the request, not the one passed in.
        calcAndPersistOverallocDate(request, resourceId, spreadType);
    }

    /**
     * <p>
     * The primary method of the role summarizer. This method will roll up all project summary/ root project summary
     * assignments for the passed role and write them to the sumtrsrc table. This AFFECTS THE DATABASE.
     * </p>
     * 
     * <p>
     * This method relies on GroupSortDef objects and the bo grouping/sorting (roll up) to create all the summary rollup records
     * by role. The difficulty was in supplying enough specifics about how to group and sort. It was accomplished by using a two
     * tier rollup approach. At the top/outer-tier level, a role id (proj_id is null) rollup/summarization will occur. Within
     * this grouping, the spread types (from the calendar preferene settings) will be used to create the summary spreads for that
     * role. The spread rollup groups on spread type as well as on start and end dates - otherwise, we would rollup all spread
     * dates into one record instead of one record per spread bucket. The non-spread rollup then writes a record containing a
     * spread_type of NULL and aggregates for the top-level summary (non-spread fields).
     * </p>
     * 
     * @param roleId
     *            the role id.
     * @throws SummarizerException
     *             if problems occur during summarization.
     */
    public void rollupAndPersistRoleSummaries(final Integer roleId, final PTransaction transaction) throws SummarizerException
    {
        // Roles get no overallocation date; only resources do.
        rollupAndPersistSummaries(roleId, transaction, new RoleSummaryInfoFactory());
    }

    /**
     * Helper method to roll up enterprise summary assignments, either for resources or for roles based on the passed info
     * factory.
     * 
     * @param objectId the ID of the resource or role.
     * @param transaction a valid transaction.
     * @param summaryInfoFactory the factory.
     * @throws SummarizerException if problems occur while rolling.
     */
    public void rollupAndPersistSummaries(final Integer objectId, final PTransaction transaction,
            final AbstractEnterpriseSummaryInfoFactory summaryInfoFactory) throws SummarizerException
    {
        // Each call is a separate load and insert on the same transaction. Spread rows are written
        // before the non-spread row.
        rollupSummaries(transaction, objectId, summaryInfoFactory.createSpreadSummaryInfo());
        rollupSummaries(transaction, objectId, summaryInfoFactory.createNonSpreadSummaryInfo());
    }

    /**
     * Does the actual roll up of enterprise summary assignments.
     * 
     * @param transaction a valid transaction.
     * @param objectId the ID of the resource or role.
     * @param info the enterprise summary info object.
     * @throws SummarizerException if problems occur while rolling up.
     */
    private void rollupSummaries(final PTransaction transaction, final Integer objectId, final EnterpriseSummaryInfo info)
            throws SummarizerException
    {
        // The grouping decides the rows written. Spread info groups by id, spread type, start and
        // end, giving one row per bucket. Non-spread info groups by id only.
        final GroupSortDef gsDef = new SimpleGroupSortDef(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_BO_NAME, info.getSortSpec(),
                info.getGroupSpec(), info.getFields());
        // What-if projects and rows with a ProjectOriginalId are left out. For a resource with id
        // 12 the tail reads "ResourceId = 12 and " followed by the spread or non-spread filter.
        gsDef.setFilter("ProjectType IN ('EPS','PROJECT') and " + SummaryAssignmentSpreadDef.FLD_StatusCode + " <> '"
                + StatusCode.WHAT_IF + "' and " + SummaryAssignmentSpreadDef.FLD_ProjectOriginalId + " is null and " + info.getFilterField()
                + " = " + objectId + " and " + info.getSpreadFilter());
        rollupSummaries(transaction, gsDef);
    }

    /**
     * Rolls up summary assignments using the given group-sort def.
     * 
     * @param transaction a valid transaction.
     * @param gsDef the group-sort def.
     * @throws SummarizerException if problems creating summaries.
     */
    private void rollupSummaries(final PTransaction transaction, final GroupSortDef gsDef) throws SummarizerException
    {
        try
        {
            // Grabbing an ServerDAO for entity summary assignments to create a Prm Row Set from the resource rollup
            // objects gsDef.
            final ServerDAO<SummaryAssignmentSpread> dao = ServerDAOFactory.getInstance().getDAO(SummaryAssignmentSpread.class);

            // Each row in the set is one group's aggregated values, ready to insert.
            final PrmRowSet prs = dao.loadRollupGroupedObjectsPrmRowSet(transaction, gsDef);

            // Boolean.getBoolean reads the JVM system property. It is true only when the property
            // is set to "true", ignoring case. If it is unset, the create engine below is used.
            if (Boolean.getBoolean("p6summarizerbatchinserts"))
            {
                SQLStatementBatchCreateEngine bce = new SQLStatementBatchCreateEngine(transaction,
                        SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
                bce.createAndCommitUsingBatch(prs, SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
            }
            else
            {
                /*
                 * Create each new record - aka: "persist resource subsummary" - through the create engine.
                 */
                final CreateEngine ce = BOEngineFactory.createCreateEngine(transaction,
                        SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
                ce.createBatch(transaction, SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_BO_NAME, prs);
            }
        }
        catch (final Exception e)
        {
            // Any exception from loading or inserting, including runtime ones, is wrapped here.
            throw new SummarizerException("Error loading enterprise summary assignments", e);
        }
    }

    /**
     * <p>
     * Loads SummaryAssignmentSpread objects taking place between the supplied begin and end dates. Uses the spread type
     * to specify what periodicity by which to break up the supplied dates into spread buckets.
     * 
     * @param transaction
     *            a valid transaction.
     * @param startDate
     *            the begin date.
     * @param endDate
     *            the finish date.
     * @param resourceId the resource id to load.
     * @param spreadType the spread type to load
     * @return an array of positional spread buckets.
     * @throws PhoenixException in the event of problems when retrieving spread data.
     */
    private SummaryAssignmentSpread[] getSpreadsBetweenDates(final PTransaction transaction, final BeginDate startDate,
            final EndDate endDate, final Integer resourceId, final SpreadBucketType spreadType) throws PhoenixException
    {
        // This is an overlap test, so buckets only partly inside the window are included. For a
        // window of Jan 10 to Jul 10 with monthly buckets, the bucket Jan 1 to Jan 31 is kept
        // because its end is on or after Jan 10. Ordering by start date makes the first
        // over-allocated bucket found the earliest one.
        final String filter = SummaryAssignmentSpreadDef.FLD_EndDate + " >= ? and " + SummaryAssignmentSpreadDef.FLD_StartDate + " <= ? and "
                + SummaryAssignmentSpreadDef.FLD_ResourceId + " = ? and " + SummaryAssignmentSpreadDef.FLD_SpreadType + " = ? and "
                + SummaryAssignmentSpreadDef.FLD_ProjectId + " is null order by " + SummaryAssignmentSpreadDef.FLD_StartDate;
        // The parameters must follow the order of the "?" marks: window start, window end,
        // resource, spread type. The spread type is converted from its legacy form before being
        // bound as text.
        final PrmBindParam[] params = { new PrmBindParam(Types.DATE, startDate), new PrmBindParam(Types.DATE, endDate),
                new PrmBindParam(Types.INTEGER, resourceId),
                new PrmBindParam(Types.VARCHAR, SpreadUtil.convertLegacySpreadType(spreadType).toString()) };

        final ServerDAO<SummaryAssignmentSpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(SummaryAssignmentSpread.class);

        // Only these fields are loaded. The loop below reads staffed units and the bucket start
        // and end.
        final String fields = StrUtil.toCSV(SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionUnits,
                SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionCost, SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionCostP,
                SummaryAssignmentSpreadDef.FLD_StartDate, SummaryAssignmentSpreadDef.FLD_EndDate);

        return summaryDAO.load(transaction, fields, filter, params);
    }

    /**
     * Come up with the overallocation date by comparing resource availability to staffed assignment units for a resource. If
     * the date is not null, persist it back to the resource's sumtrsrc non-spread summary.
     * 
     * @param request
     *            a valid PRequest object.
     * @param resourceId
     *            the resource id.
     * @param spreadType the desired spread type.
     * @throws SummarizerException
     *             in the event of problems loading or persisting the overallocation date.
     */
    private void calcAndPersistOverallocDate(final PRequest request, final Integer resourceId, final SpreadBucketType spreadType)
            throws SummarizerException
    {
        // Stays null unless some bucket's staffed units exceed its limit. When it is null, nothing
        // is written.
        Date overAllocDate = null;
        // This transaction is separate from the one the rollup used.
        final PTransaction transaction = createPTransaction(request);
        try
        {
            /*
             * Determine begin and end dates to fetch sumtr spreads. The begin date is today and the end date is six months
             * later. Fetch the sumtr spreads taking place between these dates.
             */
            final BeginDate today = today();
            final Calendar cal = Calendar.getInstance();
            cal.setTime(today);
            // Calendar.add clamps the day to the target month's length, so Aug 31 plus six months
            // gives the last day of February.
            cal.add(Calendar.MONTH, 6);
            final EndDate sixMonthsLater = EndDate.createEndDate(cal.getTime());
            final SummaryAssignmentSpread[] spreads = getSpreadsBetweenDates(transaction, today, sixMonthsLater, resourceId, spreadType);
            // When no buckets fall in the window, no update is made.
            if ((spreads != null) && (spreads.length >= 1))
            {
                /*
                 * Compare units of each row in the spread returned with the limit specified in the Availability Spread.
                 */
                final Set<String> rsrcIds = new HashSet<String>();
                rsrcIds.add(resourceId.toString());
                // The calculator is loaded for this one resource only. Its id is passed as a
                // string.
                final ResourceLimitCalculator rsrcLimitCalculator = new ResourceLimitCalculator(transaction, rsrcIds);
                for (SummaryAssignmentSpread spread : spreads)
                {
                    // translate spread to internal format.
                    final Spread limitSpread = new Spread(spread.getStartDate(), spread.getEndDate(),
                            SpreadUtil.getSpreadBucketDates(transaction, spreadType), spreadType, new String[] { "Limit" },
                            new int[] { 4010 }, false);
                    rsrcLimitCalculator.updateSpreadLimit(resourceId.toString(), limitSpread);
                    final double value = spread.getStaffedAtCompletionUnits().doubleValue();
                    // get limit
                    final double periodLimit = limitSpread.getValue(0, 0);
                    // For example, 180 staffed units against a limit of 160 leave 20. That is
                    // above zero, so the bucket is over-allocated.
                    final double overallocUnits = value - periodLimit;
                    // check for overallocation
                    if (DoubleType.GT(overallocUnits, 0.0))
                    {
                        overAllocDate = spread.getStartDate();
                        // The rows are ordered by start date, so the first hit is the earliest
                        // over-allocated bucket.
                        break; // break on the first overallocation
                    }
                }
                // then update the resource's sumtr record
                if (overAllocDate != null)
                {
                    final ServerDAO<SummaryAssignmentSpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(
                            SummaryAssignmentSpread.class);
                    // The non-spread enterprise row is the one with both spread type and project
                    // null.
                    final String projectSpreadFilter = SummaryAssignmentSpreadDef.FLD_ResourceId + " = ? and "
                            + SummaryAssignmentSpreadDef.FLD_SpreadType + " is null and " + SummaryAssignmentSpreadDef.FLD_ProjectId
                            + " is null";
                    final String fields = SummaryAssignmentSpreadDef.FLD_SummaryAssignmentSpreadId;
                    SummaryAssignmentSpread[] projectSpread;
                    projectSpread = summaryDAO.load(transaction, fields, projectSpreadFilter,
                            new PrmBindParam(Types.INTEGER, resourceId));
                    // With zero or more than one match, nothing is updated and no error is raised.
                    if (projectSpread.length == 1) // should always be true, but we must guard against oddities
                    {
                        // Stores the start date of the first over-allocated bucket.
                        projectSpread[0].setOverallocationDate(new BeginDate(overAllocDate));
                        summaryDAO.update(transaction, projectSpread[0]);
                    }
                }
            }
        }
        catch (final PhoenixException e)
        {
            // Only PhoenixException is wrapped. Runtime exceptions pass through unchanged.
            throw new SummarizerException("Error while persisting overallocation date for rsrc_id = " + resourceId, e);
        }
    }

    /**
     * Create a PTransaction object for use during summarization.
     * 
     * @param request
     *            the PRequest containing user information. Do not need to connect to the database.
     * @return a new PTransaction object.
     * @throws SummarizerException
     *             in the method fails to create a PTransaction due to bad request paramters
     */
    protected PTransaction createPTransaction(final PRequest request) throws SummarizerException
    {
        try
        {
            return PTransactionFactory.createPTransaction(request, false);
        }
        catch (PhoenixException e)
        {
            // This wraps a failure from PTransactionFactory, so callers deal only with
            // SummarizerException.
            throw new SummarizerException("Failed creating transaction during summarization", e);
        }
    }

    /**
     * Protected so that a subclass can fix the start of the six-month overallocation window.
     */
    protected BeginDate today()
    {
        final Calendar cal = Calendar.getInstance();
        return BeginDate.createBeginDate(cal.getTime());
    }
}
