/*
 * Recalculates the start and end dates of the given WBS resource records from their weekly and
 * monthly quantity rows and the financial periods those rows link to, then saves them in one
 * transaction. The public method runs three grouped queries first: min/max week and month starts,
 * the earliest linked financial-period start, and the latest linked financial-period end. Only
 * when a financial-period date exists does it load the boundary quantity rows and the cached
 * financial periods. Each start is snapped to Monday 8am or a month's first day, and each end to
 * Friday 5pm or a month end. One pooled Calendar is reused throughout, so each step resets it with
 * setTime before reading fields.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.WbsResource;
import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Date;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WbsRsrcDateCalculator
{
  /**
   * Supplies the connection lease, the raw selects, the PTransaction for DAO loads, and the
   * transaction control used by the update.
   */
  private final LDBEngine m_dbEngine;

  public WbsRsrcDateCalculator(LDBEngine engine)
  {
    m_dbEngine = engine;
  }

  /**
   * recalculate and updates WbsResource start and finished dates.
   *
   * @param wbsRsrcObjIds - input WbsResource object Ids.
   * @param handleWbsRsrcWithoutQuantities boolean value to indicate if to handle WBSResources without quantities.
   */
  public void recalculateWbsResourceDates(ObjectId[] wbsRsrcObjIds, boolean handleWbsRsrcWithoutQuantities) throws PhoenixException
  {
    // Taken from the CalendarPool and handed back in the finally block; every date step below
    // reuses it.
    Calendar cal = null;
    // True only when this call obtained the connection, so the finally block releases it only in
    // that case.
    boolean leasedConnection = m_dbEngine.leaseConnection(false);

    boolean beganTransaction = false;
    try
    {
      cal = CalendarPool.getCalendarPool().pop();

      // Result columns are 1 resource id, 2 earliest week_start, 3 latest week_start, 4 earliest
      // month_start and 5 latest month_start. The HAVING clause keeps only the groups for the
      // requested ids.
      String query = "select wbsrsrc_id, min(week_start), max(week_start), min(month_start), max(month_start) " + "from wbsrsrc_qty " + "group by wbsrsrc_id" + " having " + SQLStatementUtil.getKeyORClause("wbsrsrc_id", wbsRsrcObjIds);

      // Uses fin_dates_id1 when it is set, otherwise fin_dates_id2, and takes the earliest
      // matching findates start_date per resource. Rows with neither id are excluded.
      // getFinancialPeriodDateMap appends the id filter.
      String minFinDateQuery = "SELECT wbsrsrc_id, min(start_date) " + "FROM wbsrsrc_qty, findates " + "WHERE (CASE when wbsrsrc_qty.fin_dates_id1 is null then wbsrsrc_qty.fin_dates_id2 else wbsrsrc_qty.fin_dates_id1 end)=findates.fin_dates_id and (wbsrsrc_qty.fin_dates_id1 is not null or wbsrsrc_qty.fin_dates_id2 is not null) " + "group by wbsrsrc_id";

      // Mirror of the start query: prefers fin_dates_id2 and takes the latest end_date.
      String maxFinDateQuery = "SELECT wbsrsrc_id, max(end_date) " + "FROM wbsrsrc_qty, findates " + "WHERE (CASE when wbsrsrc_qty.fin_dates_id2 is null then wbsrsrc_qty.fin_dates_id1 else wbsrsrc_qty.fin_dates_id2 end)=findates.fin_dates_id and (wbsrsrc_qty.fin_dates_id1 is not null or wbsrsrc_qty.fin_dates_id2 is not null) " + "group by wbsrsrc_id";

      Map<ObjectId, Date> minFinDateMap = getFinancialPeriodDateMap(wbsRsrcObjIds, minFinDateQuery);
      Map<ObjectId, Date> maxFinDateMap = getFinancialPeriodDateMap(wbsRsrcObjIds, maxFinDateQuery);

      PrmRowSet rowSet = m_dbEngine.executeSelect(query);
      Map<ObjectId, List<WbsResourceQty>> qtyMap = new HashMap<ObjectId, List<WbsResourceQty>>();
      // Boundary quantity rows are needed only to check financial-period ids. If neither map has
      // entries, qtyMap stays empty and the financial periods are never fetched.
      if (minFinDateMap.size() > 0 || maxFinDateMap.size() > 0)
      {
        qtyMap = getResourceQtyMap(rowSet);
      }

      Map<ObjectId, List<Date>> wbsrsrcMap = new HashMap<ObjectId, List<Date>>();
      List<FinancialPeriod> periods = new ArrayList<FinancialPeriod>();
      PTransaction transaction = m_dbEngine.getPTransaction();
      if (qtyMap.size() > 0)
      {
        // get FinancialPeriod
        periods.addAll(GlobalCacheContainer.getGlobalCache().getFinancialPeriods(transaction));
      }

      if (rowSet.size() > 0)
      {
        //Get all Wbs Resource data
        for (int i = 0; i < rowSet.size(); i++)
        {
          // PrmRowSet positions are 1-based, hence i + 1. Absolute positioning also makes the loop
          // independent of the cursor that getResourceQtyMap moved.
          rowSet.absolute(i + 1);
          int wbsrsrcId = rowSet.getInt(1);
          //Start date of a week -- Java Sunday is 1
          Date startDate = rowSet.getDate(2);
          ObjectId wbsRsrcObjId = new ObjectId(wbsrsrcId);
          if (startDate != null)
          {
            Date finPeriodDate = minFinDateMap.get(wbsRsrcObjId);
            //check the week range to include the first FinDate is having quantity
            if (finPeriodDate != null && startDate.compareTo(finPeriodDate) < 0)
            {
              List<WbsResourceQty> quantities = qtyMap.get(wbsRsrcObjId);
              cal.setTime(startDate);
              //compare if the first FinDate is within the week range
              cal.add(Calendar.DATE, 6);
              if (finPeriodDate.compareTo(startDate) >= 0 && finPeriodDate.compareTo(cal.getTime()) <= 0)
              {
                FinancialPeriod period = getFinancialPeriodInWeek(finPeriodDate, periods, false);
                // Index 0 is the earliest-week quantity row, because getResourceQtyMap orders rows
                // by WeekStartDate.
                ObjectId finPeriodId2 = quantities.get(0).getFinancialPeriodId2();
                // The start takes the financial date only if a cached period starting in that week
                // is the same period as that row's second financial id.
                if (period != null && (finPeriodId2 != null && period.getObjectId().equals(finPeriodId2)))
                {
                  startDate = finPeriodDate;
                }
              }
            }  
            cal.setTime(startDate);
            // get day in week
            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
            // get day in month
            int moDayOfMonth = cal.get(Calendar.DATE);
            // If the day of week is Sunday, move the start to Monday.
            if (dayOfWeek == 1) // if Sunday
            {
              // check if the start date is the last date of the month
              if (moDayOfMonth < cal.getActualMaximum(Calendar.DATE))
              {
                moDayOfMonth++;
              }
            }

            // set as 8am.
            cal.set(cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH), moDayOfMonth, 8, 0, 0);
            startDate = new Date(cal.getTime().getTime());

            // A start in the month's last (often partial) week is checked against the earliest
            // month_start. If that month differs, for example a start in week 5 whose earliest
            // month row is next month, the start becomes the 1st of that month at 8am.
            int wkWeek = cal.get(Calendar.WEEK_OF_MONTH);
            int wkMaxWeek = cal.getActualMaximum(Calendar.WEEK_OF_MONTH);
            if (wkWeek == wkMaxWeek)
            {
              //monthStart is the minimum start of the month
              Date minMoEndDate = rowSet.getDate(4);

              if (minMoEndDate != null)
              {
                int wkMonth = cal.get(Calendar.MONTH);
                cal.setTime(minMoEndDate);
                int minMoMonth = cal.get(Calendar.MONTH);

                if (wkMonth != minMoMonth)
                {
                  cal.set(cal.get(Calendar.YEAR),
                      cal.get(Calendar.MONTH), 1, 8, 0, 0);
                  startDate = new Date(cal.getTime().getTime());
                }
              }
            }
          }

          // End date
          Date endDate = rowSet.getDate(3);
          if (endDate != null)
          {
            Date finPeriodDate = maxFinDateMap.get(wbsRsrcObjId);
            // Cleared once a financial date on or after the latest week start is considered; the
            // end is then kept on its own weekday instead of moved to Friday.
            boolean shouldEndOnFriday = true;
            cal.setTime(endDate);
            cal.add(Calendar.DATE, 6);
            // Considered only when the latest week's six-day window reaches past the last
            // financial date.
            if (finPeriodDate != null && cal.getTime().compareTo(finPeriodDate)>0)
            {
              List<WbsResourceQty> quantities = qtyMap.get(wbsRsrcObjId);
              if (finPeriodDate.compareTo(endDate) >= 0)
              {
                shouldEndOnFriday = false;
                FinancialPeriod period = getFinancialPeriodInWeek(finPeriodDate, periods, true);
                ObjectId finPeriodId1 = null;
                // With two boundary rows, index 1 is the latest week, whose first financial id is
                // the one compared.
                if (quantities.size() == 2)
                {
                  // two rows available when first FinDate is the first day in a Wbs and
                  // last FinDate is the last day in the same Wbs
                  finPeriodId1 = quantities.get(1).getFinancialPeriodId1();
                }
                else
                {
                  finPeriodId1 = quantities.get(0).getFinancialPeriodId1();
                }

                if (period != null && (finPeriodId1 != null && period.getObjectId().equals(finPeriodId1)))
                {
                  endDate = finPeriodDate;
                }
              }
            }
            // The end date is reset here because cal still holds the week-window arithmetic from
            // above.
            cal.setTime(endDate);
            // get year in week and month
            int wkYear = cal.get(Calendar.YEAR);
            int wkMonth = cal.get(Calendar.MONTH);
            int wkDayOfMonth = cal.get(Calendar.DATE);
            int wkWeek = cal.get(Calendar.WEEK_OF_MONTH);
            int wkMaxWeek = cal.getActualMaximum(Calendar.WEEK_OF_MONTH);
            // If the week is not a month end week assume it is a Friday end date. 
            // 17 is to set as 5pm
            cal.set(wkYear, wkMonth, wkDayOfMonth, 17, 0, 0);
            // Read after setting 17:00 so the Friday shift below works from the end date's own
            // weekday.
            int wkDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
            // In a month's last week the end follows the latest month_start, if any, instead of a
            // Friday.
            if (wkWeek == wkMaxWeek && rowSet.getDate(5) != null)
            {
              //Get the Max Week_Of_Month and check this week is the maximum.

              Date moEndDate = rowSet.getDate(5);
              // A second pooled calendar, so cal keeps the week's year and month while the
              // month_start is examined.
              Calendar mCal = CalendarPool.getCalendarPool().pop();
              try
              {
                mCal.setTime(moEndDate);

                int moMonth = mCal.get(Calendar.MONTH);

                // Same month: the end becomes the last day of the month at 5pm, pulled back to
                // Friday if that day is a Saturday (7).
                if (moMonth == wkMonth)
                {
                  int moMaxDayOfMonth = mCal.getActualMaximum(Calendar.DATE);
                  cal.set(wkYear, wkMonth, moMaxDayOfMonth, 17, 0, 0);
                  if (cal.get(Calendar.DAY_OF_WEEK) == 7)
                  {
                    cal.add(Calendar.DATE, -1);
                  }
                }
                else
                {
                  // Different month: the end becomes that month's first Friday. If the 1st is a
                  // Tuesday (3), FRIDAY − 3 = 3 days are added, giving the 4th. A 1st that falls
                  // on Friday or Saturday is kept as is.
                  int moYear = mCal.get(Calendar.YEAR);
                  mCal.set(moYear, moMonth, 1, 17, 0, 0);
                  int moDayOfWeek = mCal.get(Calendar.DAY_OF_WEEK);
                  if (moDayOfWeek != Calendar.FRIDAY && moDayOfWeek != Calendar.SATURDAY)
                  {
                    mCal.add(Calendar.DAY_OF_MONTH, Calendar.FRIDAY - moDayOfWeek);
                  }
                  cal.set(moYear, moMonth, mCal.get(Calendar.DAY_OF_MONTH), 17, 0, 0);
                }
              }
              finally
              {
                CalendarPool.getCalendarPool().push(mCal);
              }
            }
            else
            {
              if (shouldEndOnFriday)
              {
                // Moves within the Calendar week to Friday. Monday (2) gets +4, Saturday (7) gets
                // −1 and Sunday (1) gets +5.
                cal.add(Calendar.DATE, Calendar.FRIDAY - wkDayOfWeek);
              }
            }
            endDate = new Date(cal.getTime().getTime());
          } // endDate != null

          // Index 0 holds the start and index 1 the end. Either may be null when the matching
          // rowset column was null.
          List<Date> dates = new ArrayList<Date>();
          dates.add(startDate);
          dates.add(endDate);

          wbsrsrcMap.put(wbsRsrcObjId, dates);
        }
      }

      //Get all wbs resources for the input wbs resource object id.      
      WbsResource[] wbsrsrcs =
          ServerDAOFactory.getInstance().getDAO(WbsResource.class).load(transaction,
              StrUtil.toCSV(WbsResourceDef.FLD_WbsResourceId, WbsResourceDef.FLD_ProjectId, WbsResourceDef.FLD_LifeOfProject),
          SQLStatementUtil.getKeyORClause("wbsrsrc.wbsrsrc_id", wbsRsrcObjIds));

      // Groups the resources that got no computed dates by project, so their projects can be
      // loaded in one query.
      Map<ObjectId, Set<WbsResource>> projWbsRsrcMap = new HashMap<ObjectId, Set<WbsResource>>();

      // Started only after all reads are done. The returned flag tells whether this call owns the
      // transaction, and therefore whether it commits or rolls back.
      beganTransaction = m_dbEngine.beginTransaction();
      for (WbsResource wbsrsrc : wbsrsrcs)
      {
        ObjectId wbsRsrcId = wbsrsrc.getWbsResourceId();

        // Life-of-project resources keep their dates and are never grouped or updated.
        if (!wbsrsrc.getLifeOfProject())
        {
          List<Date> dates = wbsrsrcMap.get(wbsRsrcId);
          if (dates == null)
          {
            if (handleWbsRsrcWithoutQuantities)
            {
              ObjectId projId = wbsrsrc.getProjectId();
              Set<WbsResource> wbsRsrcs = projWbsRsrcMap.get(projId);
              if (wbsRsrcs == null)
              {
                wbsRsrcs = new HashSet<WbsResource>();
                projWbsRsrcMap.put(projId, wbsRsrcs);
              }

              wbsRsrcs.add(wbsrsrc);
            }
          }
          else
          {
            wbsrsrc.setStartDate(dates.get(0));
            wbsrsrc.setEndDate(dates.get(1));

            // Writes only the changed fields by comparing the loaded row set with the current one.
            m_dbEngine.updateObjects(wbsrsrc.getBODef(), wbsrsrc.getPrmRowSet(), wbsrsrc.getCurrentPrmRowSet());
          }
        }
      }

      /*
       * Handling WBS Resources with no Quantities.  When quantity is not defined for the resource, the resource uses the project planned start date.
       */
      if (handleWbsRsrcWithoutQuantities && !projWbsRsrcMap.isEmpty())
      {
        // Loads the project-level WBS rows for the grouped projects to get their planned start.
        Projwbs[] wbsobjs =
            ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction,
            StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_WbsId,
            ProjwbsDef.FLD_ProjectPlannedStart, ProjwbsDef.FLD_ProjectScheduledFinish),
            " ProjwbsType='Project' and " +
            SQLStatementUtil.getKeyORClause("projwbs.proj_id", projWbsRsrcMap.keySet()));

        for (Projwbs wbs : wbsobjs)
        {
          ObjectId projId = wbs.getProjectId();

          Set<WbsResource> wbsRsrcs = projWbsRsrcMap.get(projId);
          if (wbsRsrcs != null)
          {
            Iterator<WbsResource> it = wbsRsrcs.iterator();
            BeginDate plannedStart = wbs.getProjectPlannedStart();

            while (it.hasNext())
            {
              WbsResource wbsrsrc = it.next();

              if (wbsrsrc.getLifeOfProject())
              {
                continue;
              }

              // Start and end share the planned start day, at 8:00 and 17:00. The seconds are left
              // as they were in plannedStart.
              cal.setTime(plannedStart);
              cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 8, 0);
              wbsrsrc.setStartDate(new BeginDate(cal.getTime()));

              cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 17, 0);
              wbsrsrc.setEndDate(new EndDate(cal.getTime()));

              // Unlike the earlier update, no current row set is passed here.
              m_dbEngine.updateObjects(wbsrsrc.getBODef(), wbsrsrc.getPrmRowSet(), null);
            }
          }
        }
      }

      // Commits only when this call began the transaction; otherwise the caller's transaction
      // decides.
      if (beganTransaction)
      {
        m_dbEngine.commitTransaction();
      }
    }
    catch (Exception e)
    {
      // Any failure rolls back a transaction begun here and is rethrown wrapped in
      // PhoenixException.
      if (beganTransaction)
      {
        m_dbEngine.rollbackTransaction();
      }

      throw new com.pelsavia.PhoenixException(
          "recalculateWbsResourceDates failed", e);
    }
    finally
    {
      if (leasedConnection)
      {
        m_dbEngine.releaseConnection();
      }
      // Returns the shared calendar to the pool on every path.
      CalendarPool.getCalendarPool().push(cal);
    }
  }

  /**
   * Builds one OR filter with two bound clauses per grouped resource: one matching its earliest
   * week and month starts, one matching its latest. It then groups the loaded quantity rows by
   * resource id. When the earliest and latest week are the same, both clauses match the same rows.
   */
  private Map<ObjectId, List<WbsResourceQty>> getResourceQtyMap(PrmRowSet rowset) throws PrmRowSetException, PhoenixException
  {
    // Rewinds the cursor so every grouped row is visited, wherever an earlier read left it.
    rowset.beforeFirst();

    Map<ObjectId, List<WbsResourceQty>> result = new HashMap<ObjectId, List<WbsResourceQty>>();

    StringBuilder filter = new StringBuilder();
    List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();
    while (rowset.next())
    {
      if (filter.length() > 0)
      {
        filter.append(" OR ");
      }

      Integer wbsRsrcId = rowset.getInt(1);
      filter.append("(").append(WbsResourceQtyDef.FLD_WbsResourceId).append("=? AND ").append(WbsResourceQtyDef.FLD_WeekStartDate).append("=? AND ").append(WbsResourceQtyDef.FLD_MonthStartDate).append("=?)");
      bindParams.add(new PrmBindParam(Types.INTEGER, wbsRsrcId));
      bindParams.add(new PrmBindParam(Types.DATE, rowset.getDate(2)));
      bindParams.add(new PrmBindParam(Types.DATE, rowset.getDate(4)));

      filter.append(" OR ");
      filter.append("(").append(WbsResourceQtyDef.FLD_WbsResourceId).append("=? AND ").append(WbsResourceQtyDef.FLD_WeekStartDate).append("=? AND ").append(WbsResourceQtyDef.FLD_MonthStartDate).append("=?)");
      bindParams.add(new PrmBindParam(Types.INTEGER, wbsRsrcId));
      bindParams.add(new PrmBindParam(Types.DATE, rowset.getDate(3)));
      bindParams.add(new PrmBindParam(Types.DATE, rowset.getDate(5)));
    }
    // Sorting by week start makes each resource's list run from its earliest boundary row to its
    // latest, which the index 0 and index 1 lookups rely on.
    filter.append(" order by WeekStartDate");

    WbsResourceQty[] rows = ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class).load(
        m_dbEngine.getPTransaction(),
        StrUtil.toCSV(WbsResourceQtyDef.FLD_WbsResourceQtyId,
        WbsResourceQtyDef.FLD_WbsResourceId, WbsResourceQtyDef.FLD_WeekStartDate,
        WbsResourceQtyDef.FLD_Quantity,
        WbsResourceQtyDef.FLD_FinancialPeriodId1,
        WbsResourceQtyDef.FLD_FinancialPeriodId2),
        filter.toString(), bindParams.toArray(new PrmBindParam[bindParams.size()]));

    for (WbsResourceQty qty : rows)
    {
      ObjectId wbsRsrcId = qty.getWbsResourceId();
      List<WbsResourceQty> quantities = result.get(wbsRsrcId);
      if (quantities == null)
      {
        quantities = new ArrayList<WbsResourceQty>();
        result.put(wbsRsrcId, quantities);
      }

      quantities.add(qty);
    }

    return result;
  }

  /**
   * Appends the HAVING id filter after the query's GROUP BY. It maps column 1 (resource id) to
   * column 2 (the aggregated date); resources with no financial link get no entry.
   */
  private Map<ObjectId, Date> getFinancialPeriodDateMap(ObjectId[] wbsRsrcObjIds, String query) throws PhoenixException, IOException, PrmRowSetException
  {
    query += " having " + SQLStatementUtil.getKeyORClause("wbsrsrc_id", wbsRsrcObjIds);
    PrmRowSet rowset = m_dbEngine.executeSelect(query);

    Map<ObjectId, Date> result = new HashMap<ObjectId, Date>();
    while (rowset.next())
    {
      ObjectId id = new ObjectId(rowset.getInt(1));
      result.put(id, rowset.getDate(2));
    }

    return result;
  }

  /**
   * get FinancialPeriod in the same week of the date.
   *
   * @param date the search date
   * @param periods a list of FinancialPeriods.
   * @param endingInWeek boolean value to indicate if to get financial date in ending week.
   * @return the matched FinancialPeriod. Null if not available.
   * @throws PhoenixException on failure.
   */
  public static FinancialPeriod getFinancialPeriodInWeek(java.util.Date date, List<FinancialPeriod> periods, boolean endingInWeek) throws PhoenixException
  {
    // Checks the window from the date to six days later, inclusive. The first period in list order
    // that matches is returned. In ending mode a period matches if it ends inside the window or
    // covers the whole window; otherwise it matches if it starts inside the window.
    java.util.Calendar cal = CalendarPool.getCalendarPool().pop();
    try
    {
      cal.setTime(date);
      cal.add(Calendar.DATE, 6);

      java.util.Date endDate = cal.getTime();

      for (FinancialPeriod period : periods)
      {
        java.util.Date periodStart = period.getFinancialPeriodStartDate();
        java.util.Date periodEnd = period.getFinancialPeriodEndDate();

        if (endingInWeek)
        {
          //check if the period is within the end date week.
          if ((periodEnd.compareTo(date) >= 0 && periodEnd.compareTo(endDate) <= 0))
          {
            return period;
          }
          //check if the period in a week
          else if (periodStart.compareTo(date) <= 0 && periodEnd.compareTo(endDate) >= 0)
          {
            return period;
          }
        }
        else if (periodStart.compareTo(date) >= 0 && periodStart.compareTo(endDate) <= 0)
        {
          return period;
        }
      }

      return null;
    }
    finally
    {
      CalendarPool.getCalendarPool().push(cal);
    }
  }
}
