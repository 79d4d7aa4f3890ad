/*
 * Builds a period performance spread for each row of a row set and passes it back to a delegate,
 * which reads the row values, loads period actuals and writes bucket values. For each row the
 * calculator chooses which financial periods and bucket dates to use. These come from the template
 * named in the spread settings, from a per-row template cached across rows, or from the periods
 * loaded with no template filter. It then widens the companion spread's date range to cover the
 * row's period actuals and creates an empty Spread. Buckets are filled in one of three ways: one
 * bucket per financial period actual, actuals prorated across calendar buckets, or, when there are
 * no actuals, the companion spread's periods alone. Each way can end by adding a current-period
 * bucket for the data date, but only when the this-period values hold a non-zero entry.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadCumulativeDataNotLoadedException;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadNonEditableException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds no row state of its own; the delegate is the only field, and all per-call caches are local
 * to calcPeriodPerformanceSpread.
 */
public class PeriodPerformanceSpreadCalculator
{
  /**
   * Source of every row value, of period actuals and column ids, and the target for every bucket
   * value the calculator writes.
   */
  private final PeriodPerformanceSpreadDelegate delegate;
  
  public PeriodPerformanceSpreadCalculator(PeriodPerformanceSpreadDelegate delegate)
  {
    this.delegate = delegate;
  }
  
  /**
   * Rewinds prs and handles every row in turn, writing one PeriodPerformanceSpread per row through
   * the delegate. If financial periods cannot be loaded, either for the outer set or for a row's
   * template, the method returns at once and leaves that row and all later rows without a spread.
   * Hourly and bucketless spreads are rejected before any row is read.
   */
  public void calcPeriodPerformanceSpread(PrmRowSet prs, Map<String, Integer> fieldColMap, PTransaction transaction, SpreadSettings calcEngSpreadOptions, boolean bLoadPeriodActuals) throws PrmRowSetException,
                                                                                                                                                                                           PhoenixException
  {
 
    // The request's spread options take precedence, then calcEngSpreadOptions, then a default
    // financial-period, non-cumulative parameter.
    SpreadParam spreadParam    = resolveSpreadParam(transaction, calcEngSpreadOptions, delegate.getPeriodPerfSpreadFieldName());
    // Only day-or-coarser bucket types reach the loop; SBT_HOUR and SBT_NONE raise a
    // PhoenixException.
    if ((spreadParam.m_bucketType == SpreadBucketType.SBT_HOUR) || (spreadParam.m_bucketType == SpreadBucketType.SBT_NONE))
      throw new PhoenixException("Illegal spread type for period performance spread: " + spreadParam.m_bucketType); 
    Map<ObjectId, FinancialPeriod> financialPeriods;
    String sfinTmplId = null;
    if (SpreadBucketType.SBT_FINANCIAL_PERIOD == spreadParam.m_bucketType)
    {
      // A template id from the settings is used only for financial-period buckets; every other
      // bucket type loads periods with no template filter.
      sfinTmplId = (spreadParam.getFinPeriodTmplId() != null) ? spreadParam.getFinPeriodTmplId() : null;
    }
    // A null template id loads periods with an empty filter; a null result stops the whole
    // calculation on the next line.
    financialPeriods = loadFinancialPeriods(transaction, sfinTmplId);
    if (financialPeriods == null) return;
    // Bucket dates follow the settings template when one is named, otherwise the general
    // SpreadUtil bucket dates for the bucket type.
    SpreadBucketDates spreadBucketDates = (sfinTmplId != null) ? FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(transaction, spreadParam.m_bucketType, sfinTmplId) : SpreadUtil.getSpreadBucketDates(transaction, spreadParam.m_bucketType);
    List<FinancialPeriod> finPeriodsByStartDate = null;
    // These three caches are keyed by the row template id and live for this call only, so each
    // template's periods are loaded and sorted at most once.
    Map<String, Map<ObjectId, FinancialPeriod>> finTempIdTOPeriod = new HashMap<String, Map<ObjectId, FinancialPeriod>>();
    Map<String, SpreadBucketDates> finTempIdTOSpreadBucketDates = new HashMap<String, SpreadBucketDates>();
    Map<String, List<FinancialPeriod>> finTempIdTOFinPeriodsByStartDate = new HashMap<String, List<FinancialPeriod>>();
    
    finPeriodsByStartDate = sortByStartDate(financialPeriods.values());
    // The loop reassigns financialPeriods, spreadBucketDates and finPeriodsByStartDate per row, so
    // the outer set is kept here to restore rows that carry no template of their own.
    final Map<ObjectId, FinancialPeriod> outerFinancialPeriods = financialPeriods;
    final SpreadBucketDates outerSpreadBucketDates = spreadBucketDates;
    final List<FinancialPeriod> outerFinPeriodsByStartDate = finPeriodsByStartDate;
    
    // Under the PX spread service, unset bucket values start as NaN instead of 0.
    boolean isPxService = Boolean.TRUE.equals(transaction.getRequest().getRequestOptions().getOption(PRequestOptionItem.PX_SPREAD_SERVICE));

    // Rewinding ensures every row is handled, wherever the cursor was left by the caller.
    prs.beforeFirst();
    while (prs.next())
    {
      String    rowObjectId      = delegate.getObjectId(prs, fieldColMap);
      Date      boActualStart    = delegate.getActualStart(prs, fieldColMap);
      Date      boActualFinish   = delegate.getActualFinish(prs, fieldColMap);
      Date      dataDate         = delegate.getDataDate(prs, fieldColMap);
      BaseSpread companionSpread = delegate.getCompanionSpread(prs, fieldColMap);
      // Non-null only for financial-period buckets when the settings name no template and the row
      // carries one.
      String finTmplId = resolveRowFinTmplId(spreadParam, prs, fieldColMap);
      Date      spreadStartDate  = companionSpread.getSpreadStart();
      Date      spreadEndDate    = companionSpread.getSpreadEnd();  
      if (null != finTmplId)
      {
        // periods and bucket dates are cached per template id, a null result included
        if (finTempIdTOPeriod.containsKey(finTmplId))
        {
          // A cached null means this template had no periods, and the return below then ends the
          // calculation just as the first load did.
          financialPeriods = finTempIdTOPeriod.get(finTmplId);
          if (financialPeriods != null) {
            spreadBucketDates = finTempIdTOSpreadBucketDates.get(finTmplId);
            finPeriodsByStartDate = finTempIdTOFinPeriodsByStartDate.get(finTmplId);
          }
        }
        else
        {            
            // A null result is cached too, so the containsKey test above holds for it on later
            // rows.
            financialPeriods = loadFinancialPeriods(transaction, finTmplId);
            
            finTempIdTOPeriod.put(finTmplId, financialPeriods);
            if (financialPeriods != null) {
              spreadBucketDates = FinancialPeriodTemplateSpreadUtil.getSpreadBucketDates(transaction, spreadParam.m_bucketType, finTmplId);
              finPeriodsByStartDate = sortByStartDate(financialPeriods.values());
              finTempIdTOSpreadBucketDates.put(finTmplId, spreadBucketDates);
              finTempIdTOFinPeriodsByStartDate.put(finTmplId, finPeriodsByStartDate);
                    }
        } 
        // Stops processing this row and every row after it.
        if (financialPeriods == null) return;
      }
      else
      {
        // without a row template the outer periods and bucket dates are used
        financialPeriods = outerFinancialPeriods;
        spreadBucketDates = outerSpreadBucketDates;
        finPeriodsByStartDate = outerFinPeriodsByStartDate;
      }
      
      BusinessObject[] periodActuals = null;
      if (bLoadPeriodActuals)
      {
          // Only actuals whose financial period belongs to the map chosen for this row are kept;
          // null comes back when none remain.
          periodActuals = loadFilteredPeriodActuals(transaction, financialPeriods, rowObjectId);
      }
      // An empty array is treated the same as no actuals, so the companion-only path is taken.
      boolean hasPeriodActuals = periodActuals != null && periodActuals.length > 0;
      if (hasPeriodActuals)
      {
        // Relies on the actuals being ordered by period start: the first one gives the earliest
        // start and the last gives the end used below. For example, if the earliest actual starts
        // two days before the companion spread starts, the spread start moves back to the
        // beginning of the bucket holding that day.
        Date earliestFinPeriod = periodActuals[0].getDate(delegate.getPeriodActualFinPeriodStartColumnId());
        if (earliestFinPeriod.before(spreadStartDate))
        {
          // widen the spread to the bucket holding the earliest period actual
          spreadStartDate = spreadBucketDates.getBucketStart(earliestFinPeriod, spreadParam.m_bucketType);
        }
        // The end is widened to the end of the bucket holding the last actual's period end, never
        // narrowed.
        Date latestFinPeriod   = periodActuals[periodActuals.length - 1].getDate(delegate.getPeriodActualFinPeriodEndColumnId());
        if (latestFinPeriod.after(spreadEndDate))
        {
          spreadEndDate = spreadBucketDates.getBucketEnd(latestFinPeriod, spreadParam.m_bucketType);
        }
      }
      // The spread covers the possibly widened range, using this row's bucket dates and the field
      // list from the resolved SpreadParam.
      Spread spread = new Spread(spreadStartDate, spreadEndDate, spreadBucketDates, spreadParam.m_bucketType, spreadParam.m_fields,
                                 delegate.getSpreadFieldTypes(spreadParam.m_fields), spreadParam.m_cumulative, isPxService ? Double.NaN : 0);
      // Working durations for proration are measured on this row's calendar.
      CalendarFacade calendar = delegate.getCalendar(prs, transaction, fieldColMap);

      // Values for the period containing the data date, keyed by spread field name.
      Map<String, Double> thisPeriodValues = delegate.getThisPeriodValues(prs, fieldColMap, dataDate);

      int periodActualFinPeriodColId = delegate.getPeriodActualFinPeriodColId();
      if (hasPeriodActuals)
      {
        // Built only when actuals exist, so the proration paths can find an actual by its
        // financial period id.
        Map<ObjectId, BusinessObject> periodActualsByFinPeriodId = indexActualsByFinPeriodId(periodActuals);
        // Financial-period buckets map one-to-one onto actuals; any other bucket type needs
        // proration between buckets and periods.
        if (SpreadBucketType.SBT_FINANCIAL_PERIOD == spreadParam.m_bucketType)
        {
          addActualFinPeriodBuckets(spread, financialPeriods, periodActuals, dataDate, thisPeriodValues, companionSpread, periodActualFinPeriodColId);
        }
        else
        {
          addFinPeriodBuckets(spread, finPeriodsByStartDate, periodActualsByFinPeriodId, calendar, dataDate, thisPeriodValues, companionSpread,
                              boActualStart, boActualFinish);
        }
      }
      else
      {
        // With no actuals the spread is built from the companion spread and the this-period values
        // only.
        addCompanionBuckets(spread, companionSpread, dataDate, thisPeriodValues);
      }
      // The result is written back to the current row before the cursor moves on.
      delegate.updatePeriodPerformanceSpread(new PeriodPerformanceSpread(spread), prs, fieldColMap);
    }
  }

  // Loads the row's period actuals and keeps only those whose financial period is in the given map;
  // returns null when none remain.
  private BusinessObject[] loadFilteredPeriodActuals(PTransaction transaction, 
      Map<ObjectId, FinancialPeriod> financialPeriods, String rowObjectId) throws PhoenixException
  {
    // The delegate returns the actuals ordered by period start; the filter below keeps that order.
    BusinessObject[] periodActuals;
    periodActuals = delegate.loadAllPeriodActualsOrderedByPeriodStart(transaction, rowObjectId);
    if (periodActuals == null) return null;
    List<BusinessObject> filterPeriodActuals = new ArrayList<BusinessObject>();
    for (BusinessObject periodActual : periodActuals)
    {  
      // Actuals are matched to periods by the financial period id column supplied by the delegate.
      FinancialPeriod fp = financialPeriods.get(periodActual.getId(delegate.getPeriodActualFinPeriodColId()));
      if (fp != null)
        filterPeriodActuals.add(periodActual);
    }
    // Returning null instead of an empty array lets the caller test only for null or length.
    if (filterPeriodActuals.size() > 0)
      periodActuals = filterPeriodActuals.toArray(new BusinessObject[filterPeriodActuals.size()]);
    else
      periodActuals = null;
    return periodActuals;
  }

  /**
   * For financial-period buckets with no template named in the settings, returns the row's own
   * template id, which may be null. In every other case it returns null, and the caller then uses
   * the outer periods.
   */
  private String resolveRowFinTmplId(SpreadParam spreadParam, PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException
  {
    if (SpreadBucketType.SBT_FINANCIAL_PERIOD == spreadParam.m_bucketType)
    {
      String sfinTmplId = (spreadParam.getFinPeriodTmplId() != null) ? spreadParam.getFinPeriodTmplId() : null;
      // a row template is only used when the spread settings name none
      return (sfinTmplId != null) ? null :(delegate.getFinTmplId(prs, fieldColMap) != null) ? delegate.getFinTmplId(prs, fieldColMap) : null;
    }
    else
    {
      return null;
    }
  }

  // Spread has no actuals, so put the data in as "this period".
  private void addCompanionBuckets(Spread periodPerfSpread, BaseSpread companionSpread, Date dataDate, Map<String, Double> thisPeriodValues) throws PhoenixException
  {
    // Every companion period becomes a candidate at-completion bucket; the delegate decides
    // whether each is added.
    Iterator<SpreadPeriod> iter                 = companionSpread.getSpreadIterator(false);
    // Makes sure that only the first added companion period covering the data date receives the
    // this-period values.
    boolean currentPeriodAccountedFor = false;
    while (iter.hasNext())
    {
      SpreadPeriod companionSpreadPeriod = iter.next();
      boolean isCurrentPeriod = isCurrentPeriod(companionSpreadPeriod.getSpreadPeriodStart(), 
                                                companionSpreadPeriod.getSpreadPeriodEnd(), 
                                                dataDate);
      // isCurrentPeriod tells the delegate whether this companion period holds the data date.
      boolean bucketAdded = delegate.addAtCompletionBucket(periodPerfSpread, companionSpreadPeriod, dataDate, thisPeriodValues, isCurrentPeriod);
      if (bucketAdded && isCurrentPeriod && ! currentPeriodAccountedFor)
      {
        // same-period uses the same source:
        delegate.setCurrentPeriodValues(periodPerfSpread, companionSpreadPeriod.getSpreadPeriodStart(), thisPeriodValues);
        currentPeriodAccountedFor = true;
      }
    }
    // If no added companion period covered the data date, a separate bucket is created for it, but
    // only when there is a non-zero this-period value to show.
    if ( ! currentPeriodAccountedFor && hasNonZeroValue(thisPeriodValues))
    {
      addCurrentPeriodBucket(periodPerfSpread, dataDate, thisPeriodValues);
    }
  }

  /**
   * Stops at the first value that DoubleType.NE finds different from 0; an empty map gives false.
   */
  private boolean hasNonZeroValue(Map<String, Double> thisPeriodValues)
  {
    boolean hasNonZeroValue = false;
    Collection<Double> values = thisPeriodValues.values();
    Iterator<Double> iter = values.iterator();
    while (iter.hasNext() && ! hasNonZeroValue)
    {
      hasNonZeroValue = DoubleType.NE(iter.next(), 0);
    }
    return hasNonZeroValue;
  }
  
  /**
   * Adds a bucket at the start of each actual's financial period and fills it from the actual and
   * from the companion's at-completion values. Then it sets the data-date bucket and adds
   * companion periods that have no bucket yet. Actuals whose period is missing from the map are
   * skipped.
   */
  private void addActualFinPeriodBuckets(Spread periodPerfSpread, Map<ObjectId, FinancialPeriod> financialPeriods, BusinessObject[] periodActuals,
                                         Date dataDate, Map<String, Double> thisPeriodValues, BaseSpread companionSpread, int finPeriodColId)
                                         throws PhoenixException
  {
    for (BusinessObject periodActual : periodActuals)
    {
      FinancialPeriod fp = financialPeriods.get(periodActual.getId(finPeriodColId));
      if (fp != null)
      {
        // The bucket start is the financial period start, so the bucket lines up with the period
        // the actual was booked in.
        int spreadBucketIndex = periodPerfSpread.addBucket(fp.getFinancialPeriodStartDate());
        delegate.setValuesByFinancialPeriod(periodPerfSpread, periodActual, spreadBucketIndex, companionSpread, fp.getFinancialPeriodStartDate());
        delegate.setAtCompletionSpreadValues(periodPerfSpread, companionSpread, dataDate, fp.getFinancialPeriodStartDate(), spreadBucketIndex, thisPeriodValues);
      }
    }

    // set this-period and at-completion values on the bucket holding the data date, if there is one
    setCurrentBucketValues(periodPerfSpread, dataDate, thisPeriodValues, companionSpread);

    // Runs after the actual buckets exist, so companion periods starting at those dates are not
    // added twice.
    addUnmatchedCompanionBuckets(periodPerfSpread, companionSpread, dataDate, thisPeriodValues);
  }

  // adds at-completion buckets for companion periods that have no bucket in the spread yet
  private void addUnmatchedCompanionBuckets(Spread periodPerfSpread, BaseSpread companionSpread, Date dataDate, Map<String, Double> thisPeriodValues)
                                            throws PhoenixException
  {
    // Only companion periods whose start has no bucket in the spread get an at-completion bucket
    // here.
    Iterator<SpreadPeriod> iter                 = companionSpread.getSpreadIterator(false);
    boolean currentPeriodAccountedFor = false;
    while (iter.hasNext())
    {
      SpreadPeriod companionSpreadPeriod = iter.next();
      int bucketIndex = periodPerfSpread.getBucketIndex(companionSpreadPeriod.getSpreadPeriodStart());
      // A negative index means no bucket starts at this companion period's start.
      if (bucketIndex < 0)
      {
        boolean isCurrentPeriod = isCurrentPeriod(companionSpreadPeriod.getSpreadPeriodStart(), 
                                                  companionSpreadPeriod.getSpreadPeriodEnd(), 
                                                  dataDate);
        boolean bucketAdded = delegate.addAtCompletionBucket(periodPerfSpread, companionSpreadPeriod, dataDate, thisPeriodValues, isCurrentPeriod);
        if (bucketAdded && isCurrentPeriod && ! currentPeriodAccountedFor)
        {
          // same-period uses the same source:
          delegate.setCurrentPeriodValues(periodPerfSpread, companionSpreadPeriod.getSpreadPeriodStart(), thisPeriodValues);
          currentPeriodAccountedFor = true;
        }
      }
      else
      {
        // An existing bucket covering the data date already counts as the current period, so no
        // extra current bucket is added after the loop.
        if ( isCurrentPeriod(companionSpreadPeriod.getSpreadPeriodStart(), 
                             companionSpreadPeriod.getSpreadPeriodEnd(), 
                             dataDate))
        {
          currentPeriodAccountedFor = true;
        }
      }
    }
    // Same fallback as in addCompanionBuckets: a current bucket is created only when no companion
    // period covered the data date and there is a non-zero value.
    if ( ! currentPeriodAccountedFor && hasNonZeroValue(thisPeriodValues))
    {
      addCurrentPeriodBucket(periodPerfSpread, dataDate, thisPeriodValues);
    }
  }

  /**
   * Creates the bucket holding the data date in the spread's own bucket type, writes the
   * this-period values and then an at-completion entry. That entry is built from a
   * NullSpreadPeriod, which reports zero for every cost and unit, so the companion adds nothing of
   * its own.
   */
  private void addCurrentPeriodBucket(Spread periodPerfSpread, Date dataDate, Map<String, Double> thisPeriodValues) throws PhoenixException
  {
    
    // The bucket start is derived from the data date, so the new bucket always contains it.
    Date currentBucketStart = periodPerfSpread.getBucketStart(dataDate, periodPerfSpread.getBucketType());
    int bucketIndex = periodPerfSpread.addBucket(currentBucketStart);
    Date currentBucketEnd = periodPerfSpread.getBucketEndDate(bucketIndex);
    
    
    delegate.setCurrentPeriodValues(periodPerfSpread, currentBucketStart, thisPeriodValues);
    // Passes true because this bucket is by construction the one holding the data date.
    delegate.addAtCompletionBucket(periodPerfSpread, new NullSpreadPeriod(currentBucketStart, currentBucketEnd), dataDate, thisPeriodValues, true);
  }
  
  /**
   * Looks up the financial-period bucket holding the data date and writes the this-period and
   * at-completion values into it. If no actual created that bucket, nothing is written, and the
   * unmatched-companion pass may add it instead.
   */
  private void setCurrentBucketValues(Spread periodPerfSpread, Date dataDate, Map<String, Double> thisPeriodValues, BaseSpread companionSpread)
                                      throws PhoenixException
  {
    Date currentBucketStart = periodPerfSpread.getBucketStart(dataDate, SpreadBucketType.SBT_FINANCIAL_PERIOD);
    int currentBucketIndex = periodPerfSpread.getBucketIndex(currentBucketStart);
    if (currentBucketIndex >= 0)
    {
      delegate.setCurrentPeriodValues(periodPerfSpread, currentBucketStart, thisPeriodValues);
      delegate.setAtCompletionSpreadValues(periodPerfSpread, companionSpread, dataDate, currentBucketStart, currentBucketIndex, thisPeriodValues);
    }
  }
  
  /**
   * A null cost maps to 0; the numeric value then goes through the Double overload, so NaN also
   * becomes 0.
   */
  public static double safeGetDouble(Cost someCost)
  {
    return (someCost == null) ? 0 : safeGetDouble(someCost.doubleValue());
  }
  
  /**
   * Same as the Cost overload: null and NaN both give 0.
   */
  public static double safeGetDouble(Unit someUnit)
  {
    return (someUnit == null) ? 0 : safeGetDouble(someUnit.doubleValue());
  }
  
  /**
   * Null and NaN both give 0, so callers can add the result without further checks.
   */
  public static double safeGetDouble(Double someDouble)
  {
    return (someDouble == null || someDouble.isNaN()) ? 0 : someDouble.doubleValue();
  }

  /**
   * Chooses the proration direction by comparing the working duration of the first spread bucket
   * with that of the earliest financial period. A bucket at least as long as a period, such as
   * quarterly buckets over monthly periods, leads and collects shares of several periods. A
   * shorter bucket, such as weekly buckets over monthly periods, splits each period across
   * buckets.
   */
  private void addFinPeriodBuckets(Spread periodPerfSpread, List<FinancialPeriod> finPeriodsByStartDate,
                                   Map<ObjectId, BusinessObject> periodActualsByFinPeriodId, CalendarFacade calendar,
                                   Date dataDate, Map<String, Double> thisPeriodValues, BaseSpread companionSpread, Date boActualStart, Date boActualFinish) throws PhoenixException
  {
    Date spreadStartDate = periodPerfSpread.getSpreadStart();
    Date spreadEndDate = periodPerfSpread.getSpreadEnd();
    Date nextBucketStart = periodPerfSpread.getNextBucketStart(spreadStartDate, periodPerfSpread.getBucketType());
    Duration bucketDuration = CalendarUtil.getDuration(calendar, spreadStartDate, nextBucketStart);

    // The list cannot be empty here, because actuals only survive filtering when their period is
    // in the map.
    FinancialPeriod anyFP = (FinancialPeriod) finPeriodsByStartDate.get(0);
    Duration fpDuration = CalendarUtil.getDuration(calendar, anyFP.getFinancialPeriodStartDate(), anyFP.getFinancialPeriodEndDate());
    if (bucketDuration.compareTo(fpDuration) >= 0)
    {
      addCalendarBuckets(periodPerfSpread, finPeriodsByStartDate, periodActualsByFinPeriodId, calendar, dataDate, 
                         thisPeriodValues, spreadStartDate, spreadEndDate, companionSpread, boActualStart, boActualFinish);
    }
    else
    {
      addProratedFinPeriodBuckets(periodPerfSpread, finPeriodsByStartDate, dataDate, thisPeriodValues, spreadStartDate, spreadEndDate, calendar,
                                  periodActualsByFinPeriodId, companionSpread, boActualStart, boActualFinish);
    }
    // Runs after the prorated buckets exist, so companion periods at those starts are not added
    // again.
    addUnmatchedCompanionBuckets(periodPerfSpread, companionSpread, dataDate, thisPeriodValues);
  }

  /**
   * For each financial period that overlaps the spread and has an actual, walks the spread buckets
   * from the one holding the period start up to the period end. It adds each bucket that gets a
   * positive share of the actual, and also the bucket holding the data date.
   */
  private void addProratedFinPeriodBuckets(Spread periodPerfSpread, List<FinancialPeriod> finPeriodsByStartDate, Date dataDate,
                                           Map<String, Double> thisPeriodValues, Date spreadStartDate, Date spreadEndDate, CalendarFacade calendar,
                                           Map<ObjectId, BusinessObject> periodActualsByFinPeriodId, BaseSpread companionSpread, Date boActualStart, Date boActualFinish) throws PhoenixException
  {
    // only consider financial periods that could possibly affect spread data:
    List<FinancialPeriod> relevantFinPeriods = filterOverlappingPeriods(finPeriodsByStartDate,
                                                                        spreadStartDate,
                                                                        spreadEndDate);

    for (FinancialPeriod fp : relevantFinPeriods)
    {
      Date fpStartDate = fp.getFinancialPeriodStartDate();
      Date fpEndDate = fp.getFinancialPeriodEndDate();
      // Periods with no actual add no buckets at all here.
      BusinessObject periodActual = (BusinessObject) periodActualsByFinPeriodId.get(fp.getObjectId());
      if (periodActual != null)
      {
        double intersectionPercentage;
        int spreadBucketIndex;
        Date nextBucketStart;
        // The bucket that starts exactly on the period end is still visited; its share is usually
        // zero unless it is the current bucket.
        for (Date currentBucketStart = periodPerfSpread.getBucketStart(fpStartDate, periodPerfSpread.getBucketType());
             (currentBucketStart.before(fpEndDate) || currentBucketStart.equals(fpEndDate));
             currentBucketStart = nextBucketStart)
        {
          nextBucketStart = periodPerfSpread.getNextBucketStart(currentBucketStart, periodPerfSpread.getBucketType());
          Date currentBucketEnd = nextBucketStart;
          // With bucketLeads false this is the bucket's share of the period. For example, a bucket
          // covering 5 of a period's 20 working days gets 0.25 of the actual.
          intersectionPercentage = computeIntersectionPercentage(currentBucketStart, currentBucketEnd, fp, calendar, false, boActualStart, boActualFinish, dataDate);

          if (DoubleType.GT(intersectionPercentage, 0))
          {
            // addPeriod takes the bucket start in milliseconds and returns its index for the
            // delegate calls.
            spreadBucketIndex = periodPerfSpread.addPeriod(currentBucketStart.getTime());
            delegate.appendProratedValuesForFPLeading(periodPerfSpread, periodActual, thisPeriodValues, intersectionPercentage, currentBucketStart, currentBucketEnd, dataDate, spreadBucketIndex);
            delegate.setAtCompletionSpreadValues(periodPerfSpread, companionSpread, dataDate, currentBucketStart, spreadBucketIndex, thisPeriodValues);
          }
          else if (isCurrentPeriod(currentBucketStart, currentBucketEnd, dataDate))
          {
            // no intersection, but it's the current period:
            // add the bucket and its values, but not AtCompletion
            spreadBucketIndex = periodPerfSpread.addPeriod(currentBucketStart.getTime());
            // The share passed here is not above zero by DoubleType.GT, so the delegate receives
            // the this-period values without a positive share of the actual.
            delegate.appendProratedValuesForFPLeading(periodPerfSpread, periodActual, thisPeriodValues, intersectionPercentage, currentBucketStart, currentBucketEnd, dataDate, spreadBucketIndex);
          }
        }
      }
    }
  }

  /**
   * Creates one bucket for every bucket start from spreadStartDate up to, but not including,
   * spreadEndDate. Each bucket sums the share of every financial period's actual that falls inside
   * it. The bucket holding the data date also gets the this-period values, and each bucket gets
   * at-completion values.
   */
  private void addCalendarBuckets(Spread periodPerfSpread, List<FinancialPeriod> finPeriodsByStartDate,
                                  Map<ObjectId, BusinessObject> periodActualsByFinPeriodId, CalendarFacade calendar, Date dataDate,
                                  Map<String, Double> thisPeriodValues, Date spreadStartDate, Date spreadEndDate, BaseSpread companionSpread,
                                  Date boActualStart, Date boActualFinish) throws PhoenixException
  {
    Date nextBucketStart;
    // The end is exclusive here, unlike the inclusive period-end test in
    // addProratedFinPeriodBuckets.
    for (Date currentBucketStart = spreadStartDate; currentBucketStart.before(spreadEndDate);
         currentBucketStart = nextBucketStart)
    {
      // The bucket is added before any share is known, so buckets without actuals still exist and
      // still receive at-completion values.
      int spreadBucketIndex = periodPerfSpread.addPeriod(currentBucketStart.getTime());
      nextBucketStart = periodPerfSpread.getNextBucketStart(currentBucketStart, periodPerfSpread.getBucketType());
      Date currentBucketEnd = nextBucketStart;
      // Every period is tested, not only those overlapping the spread; periods outside the bucket
      // are dropped by the positive-share test.
      for (FinancialPeriod fp : finPeriodsByStartDate)
      {
        // With bucketLeads true this is the share of the period that falls in the bucket. For
        // example, a period of 20 working days with 8 inside the bucket passes 0.4 of its actual.
        double intersectionPercentage = computeIntersectionPercentage(currentBucketStart, currentBucketEnd, fp, calendar, true, boActualStart, boActualFinish, dataDate);
        if (DoubleType.GT(intersectionPercentage, 0))
        {
          BusinessObject periodActual = (BusinessObject) periodActualsByFinPeriodId.get(fp.getObjectId());
          if (periodActual != null)
          {
            delegate.appendProratedValuesForCalendarLeading(periodPerfSpread, periodActual, intersectionPercentage, spreadBucketIndex);
          }
        }
      }
      // the current period also gets the this-period values
      if (isCurrentPeriod(currentBucketStart, currentBucketEnd, dataDate))
      {
        delegate.appendThisPeriodValuesForCalendarLeading(periodPerfSpread, spreadBucketIndex, thisPeriodValues);
      }
      // AtCompletion is always set
      delegate.setAtCompletionSpreadValues(periodPerfSpread, companionSpread, dataDate, currentBucketStart, spreadBucketIndex, thisPeriodValues);
    }
  }

  /**
   * Keeps the periods that touch the spread range, both ends inclusive, so a period ending exactly
   * on the spread start is kept. The sorted order of the input is preserved.
   */
  private List<FinancialPeriod> filterOverlappingPeriods(List<FinancialPeriod> finPeriodsByStartDate, Date spreadStartDate, Date spreadEndDate) throws PhoenixException
  {
    List<FinancialPeriod> results = new ArrayList<FinancialPeriod>(finPeriodsByStartDate.size());
    for (FinancialPeriod fp : finPeriodsByStartDate)
    {
      // filter everything before spreadStartDate:
      if (fp.getFinancialPeriodEndDate().before(spreadStartDate))
      {
        continue;
      }
      // filter everything after spreadEndDate:
      if (fp.getFinancialPeriodStartDate().after(spreadEndDate))
      {
        continue;
      }
      // else there's an intersection
      results.add(fp);
    }
    return results;
  }

  /**
   * The range is half-open: a data date equal to the bucket end belongs to the next bucket, and
   * one equal to the start belongs to this bucket.
   */
  public static boolean isCurrentPeriod(Date currentBucketStart, Date currentBucketEnd, Date dataDate)
  {
    return (dataDate.after(currentBucketStart) || dataDate.equals(currentBucketStart)) && dataDate.before(currentBucketEnd);
  }

  // When the bucket leads, returns the share of the financial period's duration that falls in the bucket.
  // Otherwise returns the duration of the bucket inside the period relative to the period's duration,
  // both clipped to the actual start and finish; 0 if the bucket is not inside the period or the share exceeds 1.
  // The financial period end is rolled to the end of day, and cut at the data date for the current period.
  private double computeIntersectionPercentage(final Date bucketStart, final Date bucketEnd, FinancialPeriod fp, CalendarFacade calendar,
                                                                        boolean bucketLeads, Date boActualStart, Date boActualFinish, Date dataDate) throws PhoenixException
  {
    // Stays 0 when the bucket does not lie within the clipped period in the non-leading case.
    double intersectPercent = 0.0;

    Date fpStart = fp.getFinancialPeriodStartDate();
    Date fpEnd = fp.getFinancialPeriodEndDate();
    // Rolling to the end of day makes the period's last day count in full.
    fpEnd = SpreadUtil.rollToEndOfDay(fpEnd);

    // When the data date falls inside the period and is not its first instant, the period is cut
    // at the data date. For example, a 20-day period with the data date after day 10 is measured
    // as 10 days.
    if (isCurrentPeriod(fpStart, fpEnd, dataDate))
    {
      fpEnd = (dataDate.before(fpEnd) && ! dataDate.equals(fpStart)) ? dataDate : fpEnd;
    }
    if (bucketLeads)
    {
      // The denominator is taken after the data-date cut but before clipping to the bucket.
      Duration originalFpDuration = CalendarUtil.getDuration(calendar, fpStart, fpEnd);
      if (fpStart.before(bucketStart))
        fpStart = bucketStart;
      if (fpEnd.after(bucketEnd))
        fpEnd = bucketEnd;
      Duration adjustedFpDuration = CalendarUtil.getDuration(calendar, fpStart, fpEnd);
      intersectPercent = adjustedFpDuration.doubleValue() / originalFpDuration.doubleValue();
    }
    else
    {
      
      // The bucket is first clipped to the period, then both the bucket and the period are clipped
      // to the actual start and finish, so the numerator and denominator use the same window.
      Date adjustedBucketStart = bucketStart;
      Date adjustedBucketEnd = bucketEnd;
      Date adjustedFpStart = fpStart;
      Date adjustedFpEnd = fpEnd;
      if (bucketStart.before(fpStart))
        adjustedBucketStart = fpStart;
      if (bucketEnd.after(fpEnd))
        adjustedBucketEnd = fpEnd;
      
      // For example, with a period over days 0 to 20, an actual start on day 5 and a bucket over
      // days 0 to 10, the bucket becomes days 5 to 10, the period days 5 to 20, and the share
      // 5/15.
      if (dateRangeContains(adjustedBucketStart, adjustedBucketEnd, boActualStart) && boActualStart.after(adjustedBucketStart))
        adjustedBucketStart = boActualStart;
      if (dateRangeContains(adjustedBucketStart, adjustedBucketEnd, boActualFinish) && boActualFinish.before(adjustedBucketEnd))
        adjustedBucketEnd = boActualFinish;
      if (dateRangeContains(adjustedFpStart, adjustedFpEnd, boActualStart) && boActualStart.after(adjustedFpStart))
        adjustedFpStart = boActualStart;
      if (dateRangeContains(adjustedFpStart, adjustedFpEnd, boActualFinish) && boActualFinish.before(adjustedFpEnd))
        adjustedFpEnd = boActualFinish;
      
      // Both clipped bucket ends must lie within the clipped period, ends inclusive.
      if (dateRangeContains(adjustedFpStart, adjustedFpEnd, adjustedBucketStart) && 
           dateRangeContains(adjustedFpStart, adjustedFpEnd, adjustedBucketEnd))
      {
        // only a bucket lying within the period gets a percentage
        Duration adjustedBucketDuration = CalendarUtil.getDuration(calendar, adjustedBucketStart, adjustedBucketEnd);
        Duration adjustedFpDuration = CalendarUtil.getDuration(calendar, adjustedFpStart, adjustedFpEnd);
        intersectPercent = adjustedBucketDuration.doubleValue() / adjustedFpDuration.doubleValue();
      }
      // A share above 1 is reset to 0 instead of being capped.
      if (DoubleType.GT(intersectPercent, 1))
      {
        intersectPercent = 0;
      }
    }
    return intersectPercent;
  }

  /**
   * Both ends are inclusive; a null date gives false, so a missing actual start or finish leaves
   * the ranges unclipped.
   */
  public static boolean dateRangeContains(Date startDateRange, Date endDateRange, Date dateToCheck)
  {
    boolean bucketContainsDateToCheck = false;
    if (dateToCheck != null)
    {
      bucketContainsDateToCheck = (dateToCheck.after(startDateRange) || dateToCheck.equals(startDateRange)) && 
      (dateToCheck.before(endDateRange) || dateToCheck.equals(endDateRange));
    }
    return bucketContainsDateToCheck;
  }

  private Map<ObjectId, BusinessObject> indexActualsByFinPeriodId(BusinessObject[] periodActuals) throws PhoenixException
  {
    // If two actuals share a financial period id, the later one in the array replaces the earlier
    // one.
    Map<ObjectId, BusinessObject> results = new HashMap<ObjectId, BusinessObject>(periodActuals.length);
    for (BusinessObject periodActual : periodActuals)
    {
      // keyed by the joined-in financial period id
      results.put(periodActual.getId(delegate.getPeriodActualFinPeriodColId()), periodActual);
    }
    return results;
  }

  private List<FinancialPeriod> sortByStartDate(Collection<FinancialPeriod> fps)
  {
    // The sort works on a copy, so the input collection's order is unchanged; the list is ordered
    // by ascending period start.
    List<FinancialPeriod> results = new ArrayList<FinancialPeriod>(fps);
    Collections.sort(results, new Comparator<FinancialPeriod>()
    {
      public int compare(FinancialPeriod o1, FinancialPeriod o2)
      {
        int answer = 0;
        try
        {
          answer = o1.getFinancialPeriodStartDate().compareTo(o2.getFinancialPeriodStartDate());
        }
        catch (PhoenixException e)
        {
          ;
        }
        return answer;
      }
    });
    return results;
  }

  /**
   * Resolves the spread parameter for the field named by the delegate, using the precedence
   * described at the call. For the assignment delegate it then makes sure that the four period
   * actual and at-completion fields are present in the field list.
   */
  private SpreadParam resolveSpreadParam(PTransaction transaction, SpreadSettings calcEngSpreadOptions, String periodPerfSpreadFieldName)
  {
    SpreadParam spreadParam = null;
    PRequestOptions reqOptions = transaction.getRequest().getRequestOptions();
    if (reqOptions != null)
    {
      SpreadSettings spreadSettings = (SpreadSettings) reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);
      if (spreadSettings != null)
        spreadParam = spreadSettings.getSpreadParams(periodPerfSpreadFieldName);
    }
    if (spreadParam == null && calcEngSpreadOptions != null)
    {
      spreadParam = calcEngSpreadOptions.getSpreadParams(periodPerfSpreadFieldName);
    }
    if (spreadParam == null)
    {
      // The default is financial-period buckets, non-cumulative, with only the delegate's period
      // performance field.
      spreadParam = new SpreadParam(new String[]
          {periodPerfSpreadFieldName}, SpreadBucketType.SBT_FINANCIAL_PERIOD, false, null, null);
      spreadParam.m_isBaseline = false;
    }
    if ( delegate instanceof AssignmentPeriodPerformanceSpreadDelegate ) {
      // The copy keeps the existing field order and appends only the fields that are missing, so a
      // parameter that already lists all four is left the same.
      List<String> spreadfields = new ArrayList<String>(Arrays.asList(spreadParam.m_fields));
      if ( !spreadfields.contains("PeriodActualCost") ) { spreadfields.add("PeriodActualCost");   }
      if ( !spreadfields.contains("PeriodActualUnits") ) { spreadfields.add("PeriodActualUnits");   }
      if ( !spreadfields.contains("PeriodAtCompletionUnits") ) { spreadfields.add("PeriodAtCompletionUnits");   }
      if ( !spreadfields.contains("PeriodAtCompletionCost") ) { spreadfields.add("PeriodAtCompletionCost");   }
      spreadParam.m_fields = spreadfields.toArray(new String[spreadfields.size()]);
            }
    return spreadParam;
  }

  private Map<ObjectId, FinancialPeriod> loadFinancialPeriods(PTransaction transaction, String finTmplId) throws PhoenixException
  {
    // An empty filter is sent when no template id is given.
    String filter = ""; //$NON-NLS-1$
    // a null template id loads the periods without a template filter
    if (null != finTmplId) {
      filter = "FinancialPeriodTmplId=" + finTmplId;  //$NON-NLS-1$
    }
    Map<ObjectId, FinancialPeriod> finPeriods = null;
    ServerDAO<FinancialPeriod> dao = ServerDAOFactory.getInstance().getDAO(FinancialPeriod.class);
    // Only the id, name, start and end columns are loaded, which is all the calculator reads from
    // a period.
    FinancialPeriod[] results = dao.load(transaction, "FinancialPeriodId, FinancialPeriodName, FinancialPeriodStartDate, FinancialPeriodEndDate", filter); //$NON-NLS-1$
    // A null DAO result gives null, which makes the callers stop. An empty array gives an empty
    // map.
    if (results != null)
    {
      finPeriods = new HashMap<ObjectId, FinancialPeriod>(results.length);
      for (FinancialPeriod result : results)
      {
        // Keyed by financial period id, the same key the actuals are matched against.
        finPeriods.put(result.getFinancialPeriodId(), result);
      }
    }
    return finPeriods;
  }

  /**
   * A period that carries only its start and end dates: every cost and unit query returns zero,
   * writes are ignored, and it reports no bucket type. It gives the delegate a companion period
   * for a bucket that has no companion data.
   */
  static class NullSpreadPeriod implements SpreadPeriod
  {
    private final Date periodStart;
    private final Date periodEnd;

    public NullSpreadPeriod(Date currentBucketStart, Date currentBucketEnd)
    {
      periodStart = currentBucketStart;
      periodEnd = currentBucketEnd;
    }

    public Cost getCost(String fieldName) throws SpreadFieldNotFoundException
    {
      return new Cost(0.0);
    }

    public Cost getCumulativeCost(String fieldCode) throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return new Cost(0.0);
    }

    public Unit getCumulativeUnits(String fieldCode) throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return new Unit(0.0);
    }

    /**
     * Reports no bucket type information: 0 here and null from getSpreadBucketTypeEnum.
     */
    public int getSpreadBucketType()
    {
      return 0;
    }

    public SpreadBucketType getSpreadBucketTypeEnum()
    {
      return null;
    }

    public Date getSpreadPeriodEnd()
    {
      return periodEnd;
    }

    public Date getSpreadPeriodStart()
    {
      return periodStart;
    }

    public Unit getUnits(String fieldName) throws SpreadFieldNotFoundException
    {
      return new Unit(0.0);
    }

    /**
     * Writes are dropped because this period has no values to hold.
     */
    public void setCost(String fieldCode, Cost cost) throws SpreadFieldNotFoundException, SpreadNonEditableException
    {
      ;
    }

    public void setUnits(String fieldCode, Unit units) throws SpreadFieldNotFoundException, SpreadNonEditableException
    {
      ;
    }

  }
}
