package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.WbsResource;
import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helper class that recalculates the start and end dates of a WbsResource
 * based on the assigned WbsResourceQty's.
 *
 */
public class WbsRsrcDateCalculator
{
    /**
     * Shared engine; every query, load and update in this class goes through its leased connection
     * and ambient PTransaction.
     */
    private final LDBEngine engine;

    public WbsRsrcDateCalculator(LDBEngine engine)
    {
        this.engine = engine;
    }

    /**
     * Recalculate the start and end dates for the WbsResources with the given
     * ObjectIds. The dates will be reset to the min/max WeekStartDate values for
     * the associated quantities.
     * Requires an ambient PTransaction.
     *
     * @param wbsRsrcObjIds the WbsResources objects to
     *                      process
     * @param handleWbsRsrcWithoutQuantities flag true if the method should
     *                                       handle WbsResources with no
     *                                       assigned quantities (sets dates
     *                                       to the project planned start)
     * @throws PhoenixException if a database error occurs
     */
    public void recalculateWbsResourceDates(
            ObjectId[] wbsRsrcObjIds,
            boolean handleWbsRsrcWithoutQuantities) throws PhoenixException
    {
        // The calendar is used throughout to compute week boundaries.

        Calendar cal = null;
        // Only release the connection in the finally block if this call leased it, so a caller's
        // existing lease is left alone.
        boolean leasedConnection = engine.leaseConnection(false);
        boolean beganTransaction = false;
        try
        {
            // Pooled calendar; it is returned in the finally block, so it must be popped before
            // any step that can throw.
            cal = CalendarPool.getCalendarPool().pop();

            // Get the min and max week and month start dates for each WbsResource:

            String query = "select wbsrsrc_id, min(week_start), max(week_start), min(month_start), max(month_start) "
                    + "from wbsrsrc_qty group by wbsrsrc_id having "
                    + SQLStatementUtil.getKeyORClause("wbsrsrc_id", wbsRsrcObjIds);

            // Each quantity maps to a financial period through fin_dates_id1, falling back to
            // fin_dates_id2; the earliest period start per resource can pull the start date
            // earlier than the week start.
            String minFinDateQuery = "SELECT wbsrsrc_id, min(start_date) "
                     + "FROM wbsrsrc_qty, findates "
                     + "WHERE (CASE when wbsrsrc_qty.fin_dates_id1 is null then "
                     + "wbsrsrc_qty.fin_dates_id2 else wbsrsrc_qty.fin_dates_id1 end)"
                     + "=findates.fin_dates_id and "
                     + "(wbsrsrc_qty.fin_dates_id1 is not null or wbsrsrc_qty.fin_dates_id2 "
                     + "is not null) group by wbsrsrc_id";

            // Mirror of the min query: prefers fin_dates_id2 and takes the latest period end,
            // which can move the end date off the Friday.
            String maxFinDateQuery = "SELECT wbsrsrc_id, max(end_date) "
                    + "FROM wbsrsrc_qty, findates "
                    + "WHERE (CASE when wbsrsrc_qty.fin_dates_id2 is null then "
                    + "wbsrsrc_qty.fin_dates_id1 else wbsrsrc_qty.fin_dates_id2 end)"
                    + "=findates.fin_dates_id and "
                    + "(wbsrsrc_qty.fin_dates_id1 is not null or wbsrsrc_qty.fin_dates_id2 "
                    + "is not null) group by wbsrsrc_id";

            Map<ObjectId, Date> minFinDateMap = queryDatesByWbsResource(wbsRsrcObjIds, minFinDateQuery);
            Map<ObjectId, Date> maxFinDateMap = queryDatesByWbsResource(wbsRsrcObjIds, maxFinDateQuery);

            // Columns are 1 id, 2 min week, 3 max week, 4 min month, 5 max month; the loops below
            // read them by position.
            PrmRowSet rowset = (PrmRowSet)engine.executeSelect(query);

            // Group the quantities by WbsResource (only needed when financial period dates exist)
            Map<ObjectId, List<WbsResourceQty>> quantityMap =
                    (minFinDateMap.size()>0 || maxFinDateMap.size()>0)?
                            groupQuantitiesByWbsResource(rowset):new HashMap<ObjectId, List<WbsResourceQty>>();

            // This map will hold a min/max-date array by WbsResource id:
            Map<ObjectId, List<Date>> wbsrsrcMap = new HashMap<ObjectId, List<Date>>();
            List<FinancialPeriod> periods = new ArrayList<FinancialPeriod>();
            final PTransaction transaction = engine.getPTransaction();
            // Financial periods are only loaded when some quantity was actually fetched, so
            // resources without financial dates cost no cache lookup.
            if (quantityMap.size()>0)
                periods.addAll(GlobalCacheContainer.getGlobalCache(transaction.getDBID()).getFinancialPeriods(transaction));
            // Iterate through each group of same-id WbsResourceQty's:
            if (rowset.size()>0) {
                // Rowset positions are 1-based, hence absolute(i + 1).
                for (int i = 0; i < rowset.size(); i++) {
                    rowset.absolute(i + 1);
                    int wbsrsrcId = rowset.getInt(1);
                    Date startDate = rowset.getDate(2);
                    ObjectId wbsRsrcObjId = new ObjectId(wbsrsrcId);

                    if (startDate != null) {
                        Date finPeriodDate = minFinDateMap.get(wbsRsrcObjId);
                        // The financial date is only considered when it falls before the earliest
                        // week start.
                        if (finPeriodDate != null && startDate.compareTo(finPeriodDate) < 0) {
                            List<WbsResourceQty> quantities = quantityMap.get(wbsRsrcObjId);
                            cal.setTime(startDate);
                            cal.add(Calendar.DAY_OF_MONTH, 6);  // end of week
                            // Use the period date only if it lies inside the first week (start to
                            // start + 6 days) and the first quantity's second period is the period
                            // beginning in that week.
                            if (finPeriodDate.compareTo(startDate) >= 0 && finPeriodDate.compareTo(cal.getTime()) <= 0) {
                                //check the first period in this week
                                FinancialPeriod period = getFinancialPeriodInWeek(finPeriodDate, periods, false);
                                // The quantity list is sorted by WeekStartDate, so index 0 is the
                                // earliest-week quantity.
                                ObjectId finPeriodId2 = quantities.get(0).getFinancialPeriodId2();
                                if (period != null && finPeriodId2 != null && period.getObjectId().equals(finPeriodId2))
                                    startDate = finPeriodDate;

                            }

                        }

                        cal.setTime(startDate);

                        // Set the start date for the WbsResource to the earliest
                        // date.  Only the date elements should be used, so set
                        // the actual time to 8:00 A.M.  If it falls on a Sunday, then
                        // set it to the following Monday.
                        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
                        int moDayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

                        // A Sunday week start moves to Monday, except on the last day of the
                        // month, where adding a day would overflow the month field.
                        if (dayOfWeek == Calendar.SUNDAY
                                && moDayOfMonth < cal.getActualMaximum(Calendar.DAY_OF_MONTH))
                            moDayOfMonth++;
                        // Normalise the time to 8:00:00; only the date part of the source value is
                        // kept.
                        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                                moDayOfMonth, 8, 0, 0);
                        startDate = new Date(cal.getTime().getTime());

                        // now we have the week start date in cal. Check if this week is the last week of the month:
                        int wkWeek = cal.get(Calendar.WEEK_OF_MONTH);
                        int wkMaxWeek = cal.getActualMaximum(Calendar.WEEK_OF_MONTH);
                        // In the last week of the month, the monthly buckets may start in a
                        // different month than the week start.
                        if (wkWeek == wkMaxWeek) {
                            // This week is the last week of the month; get the min monthly start date:
                            Date minMoEndDate = rowset.getDate(4);  // min of monthly vals
                            if (minMoEndDate != null) {
                                int wkMonth = cal.get(Calendar.MONTH); // month of week start date
                                cal.setTime(minMoEndDate);
                                int minMoMonth = cal.get(Calendar.MONTH);
                                // For example, a week starting on the 29th with a minimum monthly
                                // date in the next month starts on the 1st of that month at 8:00.
                                if (wkMonth != minMoMonth) {
                                    // The monthly value is in a different month; the start date for this
                                    // bucket is the first day of that month, at 8AM
                                    cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1, 8, 0, 0);
                                    startDate = new Date(cal.getTime().getTime());
                                }
                            }
                        }
                    }

                    // Now set the end date for the WbsResource to the latest date.
                    Date endDate = rowset.getDate(3);
                    if (endDate != null) {
                        Date finPeriodDate = maxFinDateMap.get(wbsRsrcObjId);
                        // Stays true unless the financial period end takes over the end date; only
                        // then is the Friday adjustment skipped.
                        boolean shouldEndOnFriday = true;
                        cal.setTime(endDate);
                        cal.add(Calendar.DAY_OF_MONTH, 6);
                        // cal holds the last day of the final week (week start + 6); the financial
                        // date only matters when it ends before that.
                        if (finPeriodDate != null && cal.getTime().compareTo(finPeriodDate) > 0) {
                            List<WbsResourceQty> quantities = quantityMap.get(wbsRsrcObjId);
                            // Last available quantities may be weekly or monthly.
                            if (finPeriodDate.compareTo(endDate) >= 0) {
                                shouldEndOnFriday = false;
                                FinancialPeriod period = getFinancialPeriodInWeek(finPeriodDate, periods, true);
                                // With two quantities, index 1 holds the later week (the list is
                                // sorted by WeekStartDate); otherwise only index 0 exists.
                                ObjectId finPeriodId1 = quantities.size() == 2 ? quantities.get(1).getFinancialPeriodId1() :
                                                        quantities.get(0).getFinancialPeriodId1();
                                if (period != null && finPeriodId1 != null && period.getObjectId().equals(finPeriodId1))
                                    endDate = finPeriodDate;

                            }

                        }

                        cal.setTime(endDate);
                        int wkYear = cal.get(Calendar.YEAR);
                        int wkMonth = cal.get(Calendar.MONTH);
                        int wkDayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

                        // calculate Friday, which is the last day of the week. We need this day to end the week
                        // at Friday 5PM
                        int wkWeek = cal.get(Calendar.WEEK_OF_MONTH);
                        int wkMaxWeek = cal.getActualMaximum(Calendar.WEEK_OF_MONTH);
                        // The end time is fixed at 17:00:00; the date fields are read before the
                        // set so they are preserved.
                        cal.set(wkYear, wkMonth, wkDayOfMonth, 17, 0, 0);
                        int wkDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

                        // now check if it is last week of this month; if yes, we need the the last date of this month:
                        if (wkWeek == wkMaxWeek && rowset.getDate(5) != null) {
                            // Read only in the last week of the month; the max monthly value
                            // decides whether the end stays in this month.
                            Date moEndDate = rowset.getDate(5);  // max of monthly vals
                            // we need to create the actual endTime here; HH:MM:SS has already been set to 17:00:00
                            Calendar mCal = CalendarPool.getCalendarPool().pop();
                            try {
                                mCal.setTime(moEndDate);
                                int moMonth = mCal.get(Calendar.MONTH);
                                // Same month: end on the month's last day, moved back to Friday if
                                // that day is a Saturday.
                                if (moMonth == wkMonth) {
                                    // Normal Monthly where we update endDate's Day with the max date of this month
                                    int moMaxDayOfMonth = mCal.getActualMaximum(Calendar.DAY_OF_MONTH);
                                    cal.set(wkYear, wkMonth, moMaxDayOfMonth, 17, 0, 0);
                                    if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
                                        cal.add(Calendar.DAY_OF_MONTH, -1);
                                } else {
                                    // For this bucket, the end date is in a different month; end date for this
                                    // bucket is the first date of that month. Unless this date is a Friday or
                                    // Saturday, move it to the Friday of its week.
                                    int moYear = mCal.get(Calendar.YEAR);
                                    mCal.set(moYear, moMonth, 1, 17, 0, 0);
                                    int moDayOfWeek = mCal.get(Calendar.DAY_OF_WEEK);
                                    // Advance to the Friday of that week, for example Monday (2) +
                                    // (6 - 2) = Friday (6).
                                    if (moDayOfWeek != Calendar.FRIDAY && moDayOfWeek != Calendar.SATURDAY)
                                        mCal.add(Calendar.DAY_OF_MONTH, 6 - moDayOfWeek);
                                    cal.set(moYear, moMonth, mCal.get(Calendar.DAY_OF_MONTH), 17, 0, 0);
                                }
                            } finally {
                                CalendarPool.getCalendarPool().push(mCal);
                            }
                        } else {
                            // An ordinary week ends on its Friday: 6 - dayOfWeek days ahead.
                            if (shouldEndOnFriday)
                                cal.add(Calendar.DAY_OF_MONTH, 6 - wkDayOfWeek);
                        }
                        endDate = new Date(cal.getTime().getTime());
                    }

                    // Populate the map for the wbsresource id and new date array:
                    List<Date> dates = new ArrayList<Date>();
                    // Index 0 holds the start and index 1 the end; either may be null when the
                    // matching aggregate is null.
                    dates.add(startDate);
                    dates.add(endDate);
                    wbsrsrcMap.put(wbsRsrcObjId, dates);
                }
            }
            // Now update the WbsResource
            WbsResource[] wbsrsrcs = (WbsResource[]) ServerDAOFactory.getInstance()
                    .getDAO(WbsResource.class).load(transaction,
                            "WbsResourceId,ProjectId,LifeOfProject",
                            SQLStatementUtil.getKeyORClause("wbsrsrc.wbsrsrc_id", wbsRsrcObjIds));

            Map<ObjectId, Set<WbsResource>> projWbsRsrcMap = new HashMap<ObjectId, Set<WbsResource>>();

            // Open a transaction only for the writes; everything above is read-only.
            beganTransaction = engine.beginTransaction();

            for (WbsResource wbsrsrc : wbsrsrcs)
            {
                ObjectId wbsRsrcId = wbsrsrc.getWbsResourceId();

                // Life-of-project resources are never re-dated here.
                if (!wbsrsrc.getLifeOfProject())
                {
                    List<Date> dates = wbsrsrcMap.get(wbsRsrcId);
                    // No aggregate row means the resource has no quantities.
                    if (dates == null)
                    {
                        if (handleWbsRsrcWithoutQuantities)
                        {
                            // No quantities - update the current resource - create map for later update
                            final ObjectId projId = wbsrsrc.getProjectId();
                            Set<WbsResource> wbsRsrcs = projWbsRsrcMap.get(projId);
                            if (wbsRsrcs == null)
                            {
                                wbsRsrcs = new HashSet<WbsResource>();
                                projWbsRsrcMap.put(projId, wbsRsrcs);
                            }
                            wbsRsrcs.add(wbsrsrc);
                        }
                    } else {
                        wbsrsrc.setStartDate(dates.get(0));
                        wbsrsrc.setEndDate(dates.get(1));
                        engine.updateObjects(wbsrsrc.getBODef(), wbsrsrc.getPrmRowSet(),
                                wbsrsrc.getCurrentPrmRowSet());
                    }
                }
            }
            // Resources without quantities are grouped by project so all parent projects load in a
            // single query.
            if (handleWbsRsrcWithoutQuantities && !projWbsRsrcMap.isEmpty())
            {
                // Get the parent projects of the WbsResources in a single call
                Projwbs[] wbsobjs = (Projwbs[]) ServerDAOFactory.getInstance()
                        .getDAO(Projwbs.class).load(transaction,
                                "ProjectId,WbsId,ProjectPlannedStart,ProjectScheduledFinish",
                                "ProjectFlag = 'Y' and "+
                                SQLStatementUtil.getKeyORClause(
                                        "projwbs.proj_id", projWbsRsrcMap.keySet()));

                // Set start / end dates to project start
                for (final Projwbs wbs : wbsobjs)
                {
                    final ObjectId projId = wbs.getProjectId();
                    final Set<WbsResource> wbsRsrcs = projWbsRsrcMap.get(projId);

                    if (wbsRsrcs != null)
                    {
                        final Iterator<WbsResource> wbsIter = wbsRsrcs.iterator();
                        final BeginDate plannedStart = wbs.getProjectPlannedStart();
                        while (wbsIter.hasNext())
                        {
                            final WbsResource wbsrsrc = wbsIter.next();
                            // Checked again here, although only non-life-of-project resources are
                            // added to the set.
                            if (wbsrsrc.getLifeOfProject())
                            {
                                continue;
                            }
                            // update the dates and insert into db
                            cal.setTime(plannedStart);
                            // Both start and end fall on the project planned start day, from 8:00
                            // to 17:00.
                            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                                    cal.get(Calendar.DAY_OF_MONTH), 8, 0);
                            wbsrsrc.setStartDate(new BeginDate(cal.getTime()));
                            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                                    cal.get(Calendar.DAY_OF_MONTH), 17, 0);
                            wbsrsrc.setEndDate(new EndDate(cal.getTime()));

                            // Passed null as the old state, unlike the update above.
                            engine.updateObjects(wbsrsrc.getBODef(), wbsrsrc.getPrmRowSet(), null);
                            //state - old state - null
                        }
                    }
                }
            }
            if (beganTransaction)
                engine.commitTransaction();
        } catch(Exception e)
        {
            // Roll back only a transaction this call began, then wrap the cause.
            if (beganTransaction)
                engine.rollbackTransaction();
            throw new PhoenixException("recalculateWbsResourceDates failed", e);
        } finally
        {
            if (leasedConnection)
                engine.releaseConnection();
            // Push the calendar back even after a failure; cal may still be null if pop threw.
            CalendarPool.getCalendarPool().push(cal);
        }
    }

    // Return map of list of WbsResourceQty(s) keyed by ObjectId(wbs resource)
    // ordered by WeekStartDate
    private Map<ObjectId, List<WbsResourceQty>> groupQuantitiesByWbsResource(final PrmRowSet rowset) throws PrmRowSetException, PhoenixException
    {
        // The rowset was already walked by the main loop, so it is rewound before it is read
        // again.
        rowset.beforeFirst();
        final Map<ObjectId, List<WbsResourceQty>> result // w/res, list <Qty> sorted by WeekStartDate
                = new HashMap<ObjectId, List<WbsResourceQty>>();

        final WbsResourceQtyDef def = WbsResourceQtyDef.WBSRESOURCEQTY_DEF;
        final StringBuilder filter = new StringBuilder();
        List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();
        while(rowset.next())
        {
            if (filter.length() > 0)
            {
                filter.append(" OR ");
            }
            int wbsRsrcId = rowset.getInt(1);
            // Each aggregate row yields two multipart keys: (id, min week, min month) and (id, max
            // week, max month), matching the first and last quantity.
            ObjectId id = new ObjectId(new Object[]{wbsRsrcId, rowset.getDate(2), rowset.getDate(4)});

            filter.append("(");
            filter.append(def.objectIdToString(id, bindParams));
            filter.append(")");

            filter.append(" OR ");
            id = new ObjectId(new Object[]{wbsRsrcId, rowset.getDate(3), rowset.getDate(5)});

            filter.append("(");
            filter.append(def.objectIdToString(id, bindParams));
            filter.append(")");
        }

        // Sorting by WeekStartDate makes each per-resource list chronological, which the index 0
        // and 1 picks rely on.
        filter.append(" order by WeekStartDate");

        final WbsResourceQty[] rows = (WbsResourceQty[]) ServerDAOFactory.getInstance()
                .getDAO(WbsResourceQty.class).load(
                        engine.getPTransaction(),
                        "WbsResourceId,WeekStartDate,Quantity,FinancialPeriodId1,FinancialPeriodId2",
                        filter.toString(),
                        bindParams.toArray(new PrmBindParam[bindParams.size()]));

        for(WbsResourceQty qty : rows)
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
     * This query fetches Min/Max finDates for the WbsResource
     * @param wbsRsrcObjIds - wbs resources object IDs
     * @param query - query to execute
     * @return Map of DateS keyed by WbsResource object IDs
     * @throws MultipartObjectIdException
     * @throws PhoenixException
     * @throws IOException
     * @throws PrmRowSetException
     */
    private Map<ObjectId, Date> queryDatesByWbsResource(final ObjectId[] wbsRsrcObjIds, final String query)
        throws MultipartObjectIdException, PhoenixException, IOException, PrmRowSetException {
        // The caller's query must end in a group by clause, because the id restriction is appended
        // as a having clause.
        final String basicQuery = query + " having " + SQLStatementUtil.getKeyORClause("wbsrsrc_id", wbsRsrcObjIds);
        PrmRowSet rowset = (PrmRowSet) engine.executeSelect(basicQuery);
        final Map<ObjectId, Date> result = new HashMap<ObjectId, Date>();
        while(rowset.next())
        {
            ObjectId id = new ObjectId(rowset.getInt(1));
            result.put(id, rowset.getDate(2));
        }
        return result;
    }

    /**
     * Finds the first period in the list that touches the 7-day window starting at date, or
     * returns null if none does.
     */
    public static FinancialPeriod getFinancialPeriodInWeek(java.util.Date date,
                                                           List<FinancialPeriod> periods,
                                                           boolean endingInWeek)
            throws PhoenixException {
        Calendar cal = CalendarPool.getCalendarPool().pop();
        try {
            cal.setTime(date);
            cal.add(Calendar.DAY_OF_MONTH, 6);  // end of week
            java.util.Date endDate = cal.getTime();
            for (FinancialPeriod period : periods) {
                java.util.Date periodStart = period.getFinancialPeriodStartDate();
                java.util.Date periodEnd = period.getFinancialPeriodEndDate();
                if (endingInWeek) {
                    // Matches a period that ends inside the window, or one that covers the whole
                    // window.
                    if ((periodEnd.compareTo(date) >= 0 && periodEnd.compareTo(endDate) <= 0) ||
                        (periodStart.compareTo(date) <= 0 && periodEnd.compareTo(endDate) >= 0))
                        return period;
                } else {
                    // Otherwise matches a period that starts inside the window.
                    if (periodStart.compareTo(date) >= 0 && periodStart.compareTo(endDate) <= 0)
                        return period;
                }
            }
        } finally {
            CalendarPool.getCalendarPool().push(cal);
        }
        return null;
    }

}
