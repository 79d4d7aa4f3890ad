/*
 * Rebuilds the enterprise-level rows of the sumtrsrc summary table, the rows with no project, for
 * one resource or role. cleanRollupAndPersistSummaries deletes the old rows in their own committed
 * transaction. It then rolls the project-level rows up twice: once per spread type and period, and
 * once into a single untyped total. For resources it also scans the next six months of enterprise
 * periods against the resource limit and writes the start of the first overallocated period onto
 * the untyped row. The static block derives the column list and the matching aggregate expressions
 * used by the non-SQL-Server INSERT ... SELECT path.
 */
package com.pelsavia.summarizer.enterprise;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.rules.ResourceLimitCalculator;
import com.pelsavia.bo.rules.create.SQLStatementBatchCreateEngine;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sortgroup.SimpleGroupSortDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;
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

public class EnterpriseResourceRoleSummarizer {

  /**
   * Comma-separated sumtrsrc column names of the rolled-up fields, with the prefix stripped; their
   * order matches rollupExpressions, so the INSERT columns and the SELECT expressions line up.
   */
  protected static String spreadFieldNames;
  /**
   * Comma-separated aggregate expressions, one for each column in spreadFieldNames, spliced into
   * the SELECT of the INSERT ... SELECT in rollupSpreads.
   */
  protected static String rollupExpressions;

  static
  {
    StringBuilder wrapAssignSpreadFieldsWithRollUpType = new StringBuilder();
    StringBuilder phyAssignSpreadFieldNames = new StringBuilder();
    StringBuilder convertMaxNullFieldToCase = new StringBuilder();
    // The summary assignment spread schema drives both lists, and the skip rule matches the one in
    // SummaryInfoFactory, so both rollup paths cover the same fields.
    final FieldDef[] asFLds = SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF.getFieldDef();

    for (FieldDef fd : asFLds)
    {
      if (fd.isReadOnly() || fd.getLogicalType() == 4006 || fd.getFieldRollupType() == FieldRollupType.NONE)
      {
        // Only writable fields with a rollup type are rolled up
        continue;
      }
      // Each builder gets a comma before every entry except its first; both grow once for each
      // kept field, so they stay in step.
      if (wrapAssignSpreadFieldsWithRollUpType.length() > 0)
      {
        wrapAssignSpreadFieldsWithRollUpType.append(",");
      }

      if (phyAssignSpreadFieldNames.length() > 0)
      {
        phyAssignSpreadFieldNames.append(",");
      }

      // Stripping the sumtrsrc. prefix leaves the bare column name that the INSERT column list
      // needs.
      phyAssignSpreadFieldNames.append(fd.getPhysicalName().replaceAll("sumtrsrc\\.", ""));

      FieldRollupType rollUpType = fd.getFieldRollupType();

      // MAXNULL yields NULL when any grouped row holds NULL in the column, and the column's
      // maximum otherwise; the SUM over decode counts the NULL rows.
      if (FieldRollupType.MAXNULL == rollUpType)
      {
        convertMaxNullFieldToCase.setLength(0);
        convertMaxNullFieldToCase.append("CASE")
          .append(" WHEN SUM(decode(")
          .append(fd.getPhysicalName())
          .append(", NULL, 1, 0)) > 0 THEN NULL")
          .append(" ELSE MAX(")
          .append(fd.getPhysicalName())
          .append(")")
          .append(" END");

        // The CASE text is rebuilt for each MAXNULL field, so each append holds only that field's
        // expression.
        wrapAssignSpreadFieldsWithRollUpType.append(convertMaxNullFieldToCase.toString()
          .replaceAll("sumtrsrc\\.", ""));
      } else
      {
        // Wraps each word run in the rollup type's text; for a type printing as SUM,
        // sumtrsrc.a_col becomes a_col and then SUM(a_col).
        wrapAssignSpreadFieldsWithRollUpType.append(fd.getPhysicalName()
          .replaceAll("sumtrsrc\\.", "")
          .replaceAll("(\\w+)", rollUpType.toString() + "($1)"));
      }
    }

    rollupExpressions = wrapAssignSpreadFieldsWithRollUpType.toString();
    spreadFieldNames = phyAssignSpreadFieldNames.toString();
  }

  public EnterpriseResourceRoleSummarizer()
  {
  }

  /**
   * Entry point for one resource (isResource true) or one role. The delete runs and commits first,
   * so the later rollup inserts do not sit beside rows from an earlier run; if the delete fails,
   * the rollup is skipped and a SummarizerException names the id.
   */
  public void cleanRollupAndPersistSummaries(Integer resOrRoleId,
                                             PRequest request,
                                             boolean isResource)
    throws SummarizerException, PhoenixException
  {
    PTransaction transaction = createTransaction(request);
    DataSource dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(request.getDBID());

    LDBEngine dbEngine = null;
    Connection conn = null;

    try
    {
      // A connection is attached only when the transaction has none, so conn holds only a
      // connection opened here.
      if (transaction.getConnection() == null)
      {
        conn = dataSource.getConnection();
        transaction.setConnection(conn);
      }

      dbEngine = BOEngineFactory.createLDBEngine(transaction);
      dbEngine.beginTransaction();

      deleteSummaryRows(dbEngine, resOrRoleId, isResource);

      dbEngine.commitTransaction();
    } catch (Exception e)
    {
      if (conn != null)
      {
        DBCloserUtils.close(conn);
      }

      throw new SummarizerException("Error while cleaning up earlier summary data from sumtrsrc table for " + (isResource ? "resource" : "role") + " ID - " + resOrRoleId, e);
    }

    // The rollup reuses the same transaction object; the finally closes the connection opened here
    // whether the rollup succeeds or throws.
    try
    {
      if (isResource)
      {
        rollupAndPersistResourceSummaries(resOrRoleId, request, transaction);
      } else
      {
        rollupAndPersistRoleSummaries(resOrRoleId, transaction);
      }
    } finally
    {
      DBCloserUtils.close(conn);
    }
  }

  // Throws when the delete statement fails
  private void deleteSummaryRows(LDBEngine dbEngine, Integer resOrRoleId, boolean isResource)
    throws SummarizerException, PhoenixException
  {
    PreparedStatement ps = null;
    try
    {
      // Enterprise rows have no proj_id; the id column depends on whether a resource or a role is
      // being cleaned.
      String field = isResource ? "rsrc_id" : "role_id";
      ps = dbEngine.prepareStatement("delete from sumtrsrc where proj_id is null and " + field + " = ?");
      ps.setString(1, resOrRoleId.toString());
      ps.execute();
    } catch (SQLException e)
    {
      throw new SummarizerException("Error deleting enterprise summary rows from sumtrsrc table for " + (isResource ? "resource" : "role") + " ID - " + resOrRoleId, e);
    } finally
    {
      DBCloserUtils.close(ps);
    }
  }

  /**
   * Rolls the resource up, then picks the bucket type for the overallocation scan from the global
   * summary settings: calendar month or week, or financial periods when not summarizing by
   * calendar. Any other calendar interval ends the method without an overallocation date.
   */
  public void rollupAndPersistResourceSummaries(Integer resourceId, PRequest request, PTransaction transaction) throws SummarizerException, PhoenixException
  {
    rollupAndPersistSummaries(resourceId, transaction, new ResourceSummaryInfo());

    GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(request.getDBID());
    GlobalPreferences globalPrefs = globalCache.getGlobalPreferences(transaction);
    SpreadBucketType spreadType;

    if (globalPrefs.getSummarizeByCalendar())
    {
      if (globalPrefs.getTaskrsrcSumPeriodType() == SummarySpreadInterval.MONTH)
      {
        spreadType = SpreadBucketType.SBT_MONTH;
      } else if (globalPrefs.getTaskrsrcSumPeriodType() == SummarySpreadInterval.WEEK)
      {
        spreadType = SpreadBucketType.SBT_WEEK;
      } else
      {
        return;
      }
    } else
    {
      spreadType = SpreadBucketType.SBT_FINANCIAL_PERIOD;
    }

    persistOverallocationDate(request, resourceId, spreadType);
  }

  /**
   * Roles get the same two rollups but no overallocation date.
   */
  public void rollupAndPersistRoleSummaries(Integer roleId, PTransaction transaction) throws SummarizerException
  {
    rollupAndPersistSummaries(roleId, transaction, new SummaryAssignmentSpreadConfig());
  }

  public void rollupAndPersistSummaries(Integer objectId, PTransaction transaction, SummaryInfoFactory summaryInfoFactory) throws SummarizerException
  {
    // Roll up the rows that have a spread type
    rollupSpreads(transaction, objectId, summaryInfoFactory.getSpreadTypedInfo());

    // Roll up the rows without a spread type
    persistEnterpriseSpreads(transaction, objectId, summaryInfoFactory.getUntypedInfo());
  }

  /**
   * Builds the untyped rollup over project-level rows (ProjectFlag Y) that are not in what-if
   * status, have no ProjectOriginalId and belong to objectId; the spec's spread filter keeps only
   * rows without a spread type. The id is written into the filter text rather than bound.
   */
  private void persistEnterpriseSpreads(PTransaction transaction, Integer objectId, SpreadQuerySpec info) throws SummarizerException
  {
    GroupSortDef gsDef = new SimpleGroupSortDef(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_BO_NAME,
      info.getSortSpec(), info.getGroupSpec(), info.getFields());

    gsDef.setFilter("ProjectFlag = 'Y' and " +
      SummaryAssignmentSpreadDef.FLD_StatusCode + " <> '" + StatusCode.WHAT_IF + "' and " +
      SummaryAssignmentSpreadDef.FLD_ProjectOriginalId + " is null and " +
      info.getFilterField() + " = " + objectId + " and " +
      info.getSpreadFilter());

    persistGroupedSpreads(transaction, gsDef);
  }

  // Loads the grouped rollup rows and batch-inserts them as summary assignment spreads
  private void persistGroupedSpreads(PTransaction transaction, GroupSortDef gsDef) throws SummarizerException
  {
    PrmRowSet prs;

    try
    {
      // The row set comes back already grouped and aggregated per the GroupSortDef, and the batch
      // engine inserts and commits those rows; any failure surfaces as a single
      // SummarizerException.
      ServerDAO<SummaryAssignmentSpread> dao = ServerDAOFactory.getInstance().getDAO(SummaryAssignmentSpread.class);
      prs = dao.loadRollupGroupedObjectsPrmRowSet(transaction, gsDef);

      SQLStatementBatchCreateEngine bce = new SQLStatementBatchCreateEngine(transaction, SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
      bce.createAndCommitUsingBatch(prs, SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
    } catch (Exception e)
    {
      throw new SummarizerException("Error loading enterprise summary assignments", e);
    }
  }

  /**
   * Finds enterprise periods of the given bucket type that overlap the window: a period qualifies
   * when it ends on or after startDate and starts on or before endDate. Sorting by start date lets
   * the caller stop at the earliest overallocated period, and only the staffed units, the staffed
   * cost and the dates are loaded.
   */
  private SummaryAssignmentSpread[] loadFutureSpreads(PTransaction transaction, BeginDate startDate, EndDate endDate, Integer resourceId, SpreadBucketType spreadType) throws PhoenixException
  {
    String filter = SummaryAssignmentSpreadDef.FLD_EndDate + " >= ? and " + SummaryAssignmentSpreadDef.FLD_StartDate + " <= ? and "
      + SummaryAssignmentSpreadDef.FLD_ResourceId + " = ? and " + SummaryAssignmentSpreadDef.FLD_SpreadType + " = ? and "
      + SummaryAssignmentSpreadDef.FLD_ProjectId + " is null order by " + SummaryAssignmentSpreadDef.FLD_StartDate;

    PrmBindParam[] params = {new PrmBindParam(Types.DATE, startDate), new PrmBindParam(Types.DATE, endDate),
      new PrmBindParam(Types.INTEGER, resourceId), new PrmBindParam(Types.VARCHAR, SpreadUtil.convertLegacySpreadType(spreadType).toString())};

    ServerDAO<SummaryAssignmentSpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(SummaryAssignmentSpread.class);

    String fields = SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionUnits + "," + SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionCost + "," +
      SummaryAssignmentSpreadDef.FLD_StartDate + "," + SummaryAssignmentSpreadDef.FLD_EndDate;

    return summaryDAO.load(transaction, fields, filter, params);
  }

  /**
   * Returns the project ids of project-level rows whose bucket has exactly the same start and end
   * as the enterprise period; the binds follow the filter's order, end date first.
   */
  private SummaryAssignmentSpread[] loadProjectSpreads(PTransaction transaction, BeginDate startDate, EndDate endDate, Integer resourceId, SpreadBucketType spreadType) throws PhoenixException
  {
    String filter = SummaryAssignmentSpreadDef.FLD_EndDate + " = ? and " + SummaryAssignmentSpreadDef.FLD_StartDate + " = ? and "
      + SummaryAssignmentSpreadDef.FLD_ResourceId + " = ? and " + SummaryAssignmentSpreadDef.FLD_SpreadType + " = ? and "
      + SummaryAssignmentSpreadDef.FLD_ProjectId + " is not null";

    PrmBindParam[] params = {new PrmBindParam(Types.DATE, endDate), new PrmBindParam(Types.DATE, startDate),
      new PrmBindParam(Types.INTEGER, resourceId), new PrmBindParam(Types.VARCHAR, SpreadUtil.convertLegacySpreadType(spreadType).toString())};

    ServerDAO<SummaryAssignmentSpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(SummaryAssignmentSpread.class);

    String fields = SummaryAssignmentSpreadDef.FLD_ProjectId;

    return summaryDAO.load(transaction, fields, filter, params);
  }

  /**
   * Runs in its own transaction. For each future period in start order, it takes the project of
   * the first matching project row, builds that project's financial-period bucket dates and has
   * the ResourceLimitCalculator fill a one-field Limit spread over the period. The first period
   * whose staffed-at-completion units exceed the limit sets the date: 180 units against a limit of
   * 160 leaves 20 over, so that period's start is kept, while 160 against 160 moves on to the next
   * period.
   */
  private void persistOverallocationDate(PRequest request, Integer resourceId, SpreadBucketType spreadType) throws SummarizerException
  {
    Date overAllocDate = null;
    PTransaction transaction = createTransaction(request);
    try
    {
      BeginDate today = getToday();

      Calendar cal = Calendar.getInstance();
      cal.setTime(today);
      // The scan window runs from today to six months later.
      cal.add(Calendar.MONTH, 6);
      EndDate sixMonthsLater = EndDate.createEndDate(cal.getTime());

      SummaryAssignmentSpread[] spreads = loadFutureSpreads(transaction, today, sixMonthsLater, resourceId, spreadType);

      if (spreads == null || spreads.length < 1)
      {
        return;
      }

      Set<String> rsrcIds = new HashSet<String>();

      rsrcIds.add(resourceId.toString());

      ResourceLimitCalculator rsrcLimitCalculator = new ResourceLimitCalculator(transaction, rsrcIds);

      for (SummaryAssignmentSpread spread : spreads)
      {
        SummaryAssignmentSpread[] spreadProjs = loadProjectSpreads(transaction, new BeginDate(spread.getStartDate()), new EndDate(spread.getEndDate()), resourceId, spreadType);

        // Expects at least one project row for the same period; the first row's project supplies
        // the financial period template.
        String projId = (spreadProjs[0]).getValue(SummaryAssignmentSpreadDef.FLD_ProjectId).toString();

        Projwbs[] finTmplIds = (Projwbs[]) transaction.getCachedBusinessObjects(ProjwbsDef.PROJWBS_BO_NAME, "FinancialPeriodTmplId", "ProjectId=" + projId.toString());

        String finTmplId = finTmplIds[0].getValue(ProjwbsDef.FLD_FinancialPeriodTmplId).toString();

        SpreadBucketDates dates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(transaction, spreadType, finTmplId);

        Spread limitSpread = new Spread(spread.getStartDate(), spread.getEndDate(), dates, spreadType, new String[]{"Limit"}, new int[]{4010}, false);

        rsrcLimitCalculator.updateSpreadLimit(resourceId.toString(), limitSpread);

        double value = spread.getStaffedAtCompletionUnits().doubleValue();
        double periodLimit = limitSpread.getValue(0, 0);

        double overallocUnits = (value) - (periodLimit);

        if (DoubleType.GT(overallocUnits, 0d))
        {
          overAllocDate = spread.getStartDate();
          break;
        }

      }

      if (overAllocDate == null)
      {
        // No spread period exceeds the resource limit
        return;
      }

      ServerDAO<SummaryAssignmentSpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(SummaryAssignmentSpread.class);
      // The date goes on the resource's untyped enterprise row (no spread type and no project),
      // which is the row the untyped rollup creates.
      String projectSpreadFilter = SummaryAssignmentSpreadDef.FLD_ResourceId + " = ? and " + SummaryAssignmentSpreadDef.FLD_SpreadType + " is null and "
        + SummaryAssignmentSpreadDef.FLD_ProjectId + " is null";

      PrmBindParam[] params = {new PrmBindParam(Types.INTEGER, resourceId)};
      String fields = SummaryAssignmentSpreadDef.FLD_SummaryAssignmentSpreadId;
      SummaryAssignmentSpread[] projectSpread = summaryDAO.load(transaction, fields, projectSpreadFilter, params);

      // When zero or several such rows match, nothing is updated.
      if (projectSpread.length == 1) //found only 1 project spread for particular resource
      {
        projectSpread[0].setOverallocationDate(new BeginDate(overAllocDate));
        summaryDAO.update(transaction, projectSpread[0]);
      }
    } catch (PhoenixException e)
    {
      throw new SummarizerException("Error while persisting overallocation date for rsrc_id = " + resourceId, e);
    }
  }

  /**
   * Each call returns a new transaction; a PhoenixException is rewrapped as a SummarizerException.
   */
  protected PTransaction createTransaction(PRequest request) throws SummarizerException
  {
    try
    {
      return PTransactionFactory.createPTransaction(request, true, false);
    } catch (PhoenixException e)
    {
      throw new SummarizerException("Failed creating transaction during summarization", e);
    }
  }

  /**
   * Protected, so a subclass can supply another current date for the six-month scan.
   */
  protected BeginDate getToday()
  {
    Calendar cal = Calendar.getInstance();
    return BeginDate.createBeginDate(cal.getTime());
  }

  /**
   * Builds the spread-typed rollup and includes only rows ending before a cutoff about 200 years
   * from now. 200 x 365 days in milliseconds is 6,307,200,000,000, and the long literals keep that
   * product from overflowing int. Leap days are ignored, so the cutoff falls some weeks short of
   * 200 calendar years.
   */
  private void rollupSpreads(PTransaction transaction, Integer objectId, SpreadQuerySpec info) throws SummarizerException
  {
    try
    {
      long maxSpreadDateYearsInFuture = 200l;

      java.sql.Date maxSpreadDate = new java.sql.Date(System.currentTimeMillis() + maxSpreadDateYearsInFuture * 365l * 24l * 60l * 60l * 1000l);

      LDBEngine dbEngine = BOEngineFactory.createLDBEngine(transaction);

      // SQL Server takes the same GroupSortDef route as the untyped rollup, with the cutoff date
      // written into the filter text.
      if (dbEngine.getDBType() == DBType.SqlServer)
      {
        GroupSortDef gsDef = new SimpleGroupSortDef(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_BO_NAME, info.getSortSpec(), info.getGroupSpec(), info.getFields());

        gsDef.setFilter("ProjectFlag = 'Y' and " +
                        SummaryAssignmentSpreadDef.FLD_StatusCode + " <> '" + StatusCode.WHAT_IF + "' and " +
                        SummaryAssignmentSpreadDef.FLD_ProjectOriginalId + " is null and " +
                        SummaryAssignmentSpreadDef.FLD_EndDate + " < '" + maxSpreadDate + "' and " +
                        info.getFilterField() + " = " + objectId + " and " +
                        info.getSpreadFilter());

        persistGroupedSpreads(transaction, gsDef);
      } else
      {
        // The id column defaults to rsrc_id and switches to role_id when the spec filters on
        // RoleId, compared case-insensitively.
        String filterField = "sumtrsrc.rsrc_id";

        if ("RoleId".equalsIgnoreCase(info.getFilterField()))
        {
          filterField = "sumtrsrc.role_id";
        }

        // Other databases roll up with a single INSERT ... SELECT using outer joins
        StringBuilder sql = new StringBuilder("INSERT INTO sumtrsrc (" + filterField + ",spread_type," + spreadFieldNames + ",sumtrsrc_id) ");

        // The SELECT list follows the INSERT column order: id column, spread_type, the rollup
        // expressions, then a fresh key from getnextkey. The spread-type condition is written here
        // instead of being taken from the spec, and rows are grouped per id, type and bucket
        // dates. Parameter 1 is the id and parameter 2 is the cutoff.
        sql.append(String.format("SELECT " + filterField + ",sumtrsrc.spread_type, %s, getnextkey('sumtrsrc_sumtrsrc_id',1) sumtrsrc_id FROM project,projwbs,sumtrsrc " +
                                 "WHERE sumtrsrc.proj_id = project.proj_id (+) " +
                                 "AND sumtrsrc.wbs_id = projwbs.wbs_id (+) " +
                                 " AND projwbs.proj_node_flag = 'Y' " +
                                 "AND projwbs.status_code <> 'WS_Whatif'\t" +
                                 "AND project.orig_proj_id IS NULL " +
                                 "AND " + filterField + "= ?\t" +
                                 "AND sumtrsrc.spread_type IS NOT NULL " +
                                 "AND sumtrsrc.end_date < ?\t" +
                                 "GROUP BY " + filterField + ",sumtrsrc.spread_type,sumtrsrc.start_date,sumtrsrc.end_date",
                                 rollupExpressions));

        // The connection is released only when leaseConnection reported that it leased one.
        boolean bLeasedConnection = false;

        try
        {
          bLeasedConnection = dbEngine.leaseConnection(false);

          try (PreparedStatement ps = dbEngine.prepareStatement(sql.toString()))
          {
            ps.setInt(1, objectId);
            ps.setDate(2, maxSpreadDate);
            ps.executeUpdate();
          }
        } catch (Exception e)
        {
          throw new SummarizerException("Problem rolling up resource/role spreads", e);
        } finally
        {
          if (bLeasedConnection)
          {
            try
            {
              dbEngine.releaseConnection();
            } catch (PhoenixException e)
            {
              throw new SummarizerException("Problem releasing db connection", e);
            }
          }
        }
      }
    } catch (Exception e)
    {
      // This outer catch wraps every failure under one message, including the SummarizerExceptions
      // thrown inside.
      throw new SummarizerException("Error loading enterprise summary assignments", e);
    }
  }

}
