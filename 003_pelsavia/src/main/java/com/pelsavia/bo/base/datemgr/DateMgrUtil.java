package com.pelsavia.bo.base.datemgr;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.util.FinancialPeriodCache;
import com.pelsavia.bo.schema.client.FinancialPeriod;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.value.FormattedSpread;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DateMgrUtil.java
 */
public class DateMgrUtil
{
  //--------------------------------------------------------------------------
  //
  // DateMgrUtil methods
  //
  //--------------------------------------------------------------------------

  /**
   * Takes a spread object and extracts a specific field as a DateMgr.  The
   * returned DateMgr uses the DAY bucket size.
   * 
   * @param psession
   * @param spread
   * @param iFieldIndex
   * @return
   */
  public static DateMgr getDateMgrFromSpread(PSessionCommands psession, Spread spread, int iFieldIndex)
  {
    if(spread == null)
      return null;

    DateMgr dateMgr = DateMgrFactory.getDateMgrFactory().createDateMgr(
                                                          psession,
                                                          SpreadBucketType.SBT_DAY,
                                                          spread.getStartDayOfWeek());
    for(int i = 0; i < spread.getPeriodNum(); i++)
    {
      Date date = spread.getDate(i);
      double value = spread.getValue(i, iFieldIndex);
      // Moving each date to its day start puts entries that carry a time of day on the day
      // bucket's date.
      date = dateMgr.getBucketStart(date, SpreadBucketType.SBT_DAY);

      dateMgr.setValueByDate(date, value);
    }

    return dateMgr;
  }
  
  
  /**
   * Takes fields from a spread and returns the first DateMgr not null.
   * 
   * @param psession
   * @param spread
   * @param sFieldNames
   * @return
   */
  public static DateMgr getDateMgrFromSpread(PSessionCommands psession, Spread spread, String... sFieldNames)
  {
    if(spread == null)
      return null;

    for(String sFieldName : sFieldNames)
    {
      // Names are tried in order; the first field present wins, even if its values are all zero.
      if(spread.findField(sFieldName) != -1)
      {
        return getDateMgrFromSpread(psession, spread, spread.findField(sFieldName));
      }
    }

    return null;
  }
  
  
  /**
   * Takes fields from a formatted spread and returns the first DateMgr not null.
   * 
   * @param psession
   * @param fsSpread
   * @param sFieldName
   * @return
   */
  public static DateMgr getDateMgrFromFormattedSpread(PSessionCommands psession, FormattedSpread fsSpread, String... sFieldName)
  {    
    for(String fieldname : sFieldName)
    {
      // The null check is inside the loop, so no field names means null without reading fsSpread.
      if (fsSpread == null)
        return null;
    
      Spread tmpSpread = fsSpread.getSpread();      
      if(tmpSpread.findField(fieldname) != -1)
      {
        return getDateMgrFromSpread(psession, tmpSpread, tmpSpread.findField(fieldname));
      }   
    }
    
    return null;
  }
  
  /**
   * Takes a mode and converts it to a SpreadBucketType.
   * @param mode
   * @return
   */
  public static SpreadBucketType modeToBucketType(int mode)
  {
    // Any mode outside 0 to 7 gives SBT_NONE, which makes getDateMgrForBucketType return an
    // unregrouped copy.
    SpreadBucketType type = SpreadBucketType.SBT_NONE;
    switch(mode)
    {
      case 0:
      case 1:
      {
        type = SpreadBucketType.SBT_DAY;
        break;
      }

      case 2:
      {
        type = SpreadBucketType.SBT_WEEK;
        break;
      }
        
      case 3:
      case 4:
      {
        type = SpreadBucketType.SBT_MONTH;
        break;
      }

      case 5:
      {
        type = SpreadBucketType.SBT_QUARTER;
        break;
      }

      case 6:
      {
        type = SpreadBucketType.SBT_YEAR;
        break;
      }
      case 7:
      {
        type = SpreadBucketType.SBT_FINANCIAL_PERIOD;
        break;
      }
    }

    return type;
  }
  
  
  /**
   * Builds a DateMgr containing the value for the physical work task times
   * the $/time value for each value bucket.  The user provided 'rateMgr' object
   * is expected to be $/hr.  UDF Cost functionality doesn't put 'Cost' values
   * in PhysicalWorkSpread - so we've got to generate them.
   * 
   * @param psession
   * @param weekStart
   * @param rateMgr
   * @param startDate
   * @param finishDate
   * @param clndr
   * @param iBucketType
   *  
   * @return DateMgr
   */
  private static DateMgr getDateMgrFromRateMgrForBucketType(PSessionCommands psession,
                                                            int weekStart,
                                                            RateMgr rateMgr,
                                                            Date startDate,
                                                            Date finishDate,
                                                            CalendarFacade clndr,
                                                            SpreadBucketType iBucketType) throws PhoenixException
  {
    DateMgr result = DateMgrFactory.getDateMgrFactory().createDateMgr(psession, iBucketType, weekStart);
    DateMgr dailyDateMgr = DateMgrFactory.getDateMgrFactory().createDateMgr(psession, SpreadBucketType.SBT_DAY, weekStart);
    double dHours = 0.0d;
    double dValue = 0.0d;
    double dRate = 0.0d;
    Date date, start, end, bucketStart, bucketEnd;
    boolean padded = false;

    // This fills the requested range plus one extra period on each side, so the bucket lookups
    // below have a period beyond each edge. The extra periods are trimmed off at the end.
    if (iBucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD && result.isEmpty())
    {
      // Add cache marker for aligning UDF total values with spread buckets
      fillFinancialPeriods(psession, result, startDate, finishDate);
      
      // Expand the spread buckets to include values import beyond current DR
      padFinancialPeriodBuckets(psession, result, 1);
      
      padded = true;
    }

    start = result.getBucketStart(startDate, iBucketType);
    // The end is the end of the bucket holding finishDate, so that partial bucket is included.
    end = result.getBucketEnd(finishDate, iBucketType);

    bucketStart = start;
    while ( bucketStart.getTime() < end.getTime() )
    {
      bucketEnd = result.getNextBucketStartDate(bucketStart, iBucketType);
      date = bucketStart;
      dValue = 0.0d;
      dHours = 0.0d;
      
      // A single-day financial period makes the next bucket start equal this one. The recorded end
      // of the last period, set by fillFinancialPeriods, stretches the bucket so the day loop
      // runs.
      if (iBucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD && bucketStart.getTime() == bucketEnd.getTime())
      {
        // Adjust for single day Fiscal Period
        // Just make sure we are ending at midnight plus 1 day
        Date fpEnd = result.getLastFPendDate();
        if (fpEnd != null)
          bucketEnd = fpEnd;
      }
      
      while ( date.getTime() < bucketEnd.getTime() )
      {
        dRate = rateMgr.getValueByDate(date);

        if (dRate != 0)
        {
          // With no calendar, dHours stays at the 0 set for the bucket, so every bucket sums to 0.
          if(clndr != null)
            dHours = CalendarUtil.getDayWorkDuration(clndr, date).doubleValue();

          // Example: a rate of 50 per hour on a day with 8 work hours adds 400; five such days in
          // a week bucket give 2000.
          dValue += (dHours * dRate);
        }
        // A separate DAY manager steps one day at a time, whatever the output bucket type.
        date = dailyDateMgr.getNextBucketStartDate(date, SpreadBucketType.SBT_DAY);
      }
      
      result.setValueByDate(bucketStart, dValue);
      
      // If no later end was found, stop here, or bucketStart would never advance.
      if ( bucketStart.getTime() == bucketEnd.getTime() )
        break;
      bucketStart = bucketEnd;
    }
    
    // Removed any buffer if we had added it...
    if (padded)
      result = DateMgrFactory.getDateMgrFactory().getDateMgrForBucketType(result, startDate, finishDate, iBucketType);

    return result;
  }
  
  
  /**
   * Builds a DateMgr containing the value for the physical work task times
   * the $/time value for each value bucket.  The user provided 'rateMgr' object
   * is expected to be $/hr.  UDF Cost functionality doesn't put 'Cost' values
   * in PhysicalWorkSpread - so we've got to generate them.
   * @param psession
   * @param weekStart
   * @param rateMgr
   * @param startDate
   * @param finishDate
   * @param clndr
   * @param mode
   * 
   * @return DateMgr
   */
  public static DateMgr getDateMgrFromRateMgrForMode(PSessionCommands psession,
                                                     int weekStart,
                                                     RateMgr rateMgr,
                                                     Date startDate,
                                                     Date finishDate,
                                                     CalendarFacade clndr,
                                                     int mode) throws PhoenixException
  {
    SpreadBucketType iBucketType = modeToBucketType(mode);
    DateMgr dateMgr = getDateMgrFromRateMgrForBucketType(psession, 
                                                         weekStart, 
                                                         rateMgr, 
                                                         startDate,
                                                         finishDate,
                                                         clndr,
                                                         iBucketType);
    return dateMgr;
  }
  
  
  /**
   * Aligns the current DateMgr to match the given period settings.
   * 
   * @param psession
   * @param dateMgr
   * @param startDate
   * @param finishDate
   * @param mode
   * @return
   */
  public static DateMgr getDateMgrForMode(PSessionCommands psession, DateMgr dateMgr, Date startDate, Date finishDate, int mode)
  {
    DateMgr dm;
    
    SpreadBucketType bucketType = modeToBucketType(mode);
    dm = DateMgrFactory.getDateMgrFactory().getDateMgrForBucketType(dateMgr, startDate, finishDate, bucketType);

    // Expand datemgr buckets to include values from DR start thru finish...
    if (SpreadBucketType.SBT_FINANCIAL_PERIOD == bucketType)
      fillFinancialPeriods(psession, dm, startDate, finishDate);
    
    return dm;
  }
  

  /**
   * Creates an empty DM based upon the requested mode and the given range. 
   * @param psession
   * @param weekstart
   * @param start
   * @param finish
   * @param mode
   * @return
   */
  public static DateMgr getEmptyDateMgr(PSessionCommands psession, int weekstart,
      Date start, Date finish, int mode) 
  {
    DateMgr mgr = DateMgrFactory.getDateMgrFactory().createDateMgr(psession, 
        SpreadBucketType.fromInt(mode), weekstart);
    return getDateMgrForMode(psession, mgr, start, finish, mode);
  }
  
  
  /**
   * Returns the index of the first non-zero value in the DateMgr - less the
   * desired buffer size.  If the entire DateMgr consists of zeros, the index
   * of the last element is returned.
   * @param dm
   * @param bufferSize
   * @return int
   */
  public static int findStartBucket(OrderedDateItemList dm, int bufferSize)
  {
    for (int i=0; i<dm.getCount(); i++)
    {
      // Only positive values count; negative values are treated like zeros. Example: values 0, 0,
      // 5, 3 with buffer 1 give index 1.
      if (dm.getValue(i) > 0)
        return Math.max(0, i - bufferSize);
    }
    
    // All zeros gives the last index while findEndBucket gives 0, so with two or more entries the
    // start lies after the end. An empty list gives -1.
    return dm.getCount() - 1;
  }
  
  
  /**
   * Returns the index of the last non-zero value in the DateMgr - plus the
   * desired buffer size.  If the entire DateMgr consists of zeros, the index
   * of the first element is returned.
   * @param dm
   * @param bufferSize
   * @return int
   */
  public static int findEndBucket(OrderedDateItemList dm, int bufferSize)
  {
    for (int i=dm.getCount()-1; i>=0; i--)
    {
      // Example: values 0, 5, 3, 0, 0 with buffer 1 give index 3. The result never passes the last
      // index.
      if (dm.getValue(i) > 0)
        return Math.min(dm.getCount() - 1, i + bufferSize);
    }

    return 0;
  }
  
  
  /**
   * Given a DateMgr with Financial Period Bucket settings - this method will
   * expand the buckets to encompass the specified 'bufferCnt' FP Buckets beyond
   * the existing DateMgr start/stop dates.
   * Rules are:
   *    FP buckets which do not match 'exactly' will be ADDED with 'NO' value of any sort
   * @param psession
   * @param dm
   * @param bufferCnt
   */
  public static void padFinancialPeriodBuckets(PSessionCommands psession, DateMgr dm, int bufferCnt)
  {
    try
    {
      int dmCount = dm.getCount();
      if (dmCount > 0)
      {
        List<FinancialPeriod> periods = FinancialPeriodCache.getFinancialPeriods(psession);

        Date startDate = dm.getDate(0);
        Date endDate = dm.getDate(dmCount-1);
        Date periodDate;
        // With no periods, max is -1 and both indexes are 0, so neither loop adds anything.
        int max = periods.size() - 1;
        
        int startIndex = findFinancialPeriodIndex(periods, startDate);
        int endIndex = findFinancialPeriodIndex(periods, endDate);

        // Add to front of range
        int cnt = bufferCnt;
        // This stops at the first period, so fewer than bufferCnt buckets may be added.
        while (cnt-- > 0 && startIndex > 0)
        {
          startIndex--;
          periodDate = (Date) periods.get(startIndex).getRawValue(FinancialPeriodDef.FLD_FinancialPeriodStartDate); 
          // Adding 0 leaves any existing value unchanged.
          dm.addValueToDate(periodDate, 0.0d);
        }

        // Add to end of range
        cnt = bufferCnt;
        while (cnt-- > 0 && endIndex < max)
        {
          endIndex++;
          periodDate = (Date) periods.get(endIndex).getRawValue(FinancialPeriodDef.FLD_FinancialPeriodStartDate); 
          dm.addValueToDate(periodDate, 0.0d);
        }
      }
    }
    catch (PhoenixException pe)
    {
      // Cache errors are logged and swallowed; dm may already hold the front padding.
      LOG.error("Failed appending Financial buckets", pe);
    }
  }
  
  
  /**
   * Given a DateMgr with Financial Period Bucket settings - this method will
   * find the bucket which 'startDate' lies within and add 'numBuckets' - with
   * zero values - after that point.
   * 
   * Limits the return to periods in the database!
   * @param psession
   * @param startDate
   * @param dm
   * @param numBuckets
   * @return Date[2] - actual start/end Dates added
   */
  public static Date[] padFinancialPeriodToNBuckets(
      PSessionCommands psession, Date startDate, DateMgr dm, int numBuckets)
  {
    Date[] dts = new Date[2];
    dts[0] = startDate;
    dts[1] = startDate;

    try
    {
      List<FinancialPeriod> periods = FinancialPeriodCache.getFinancialPeriods(psession);

      int max = periods.size() - 1;
      // With no periods, startDate is returned as both dates and dm is left untouched.
      if (max < 0)
        return dts;
      
      int startIndex = findFinancialPeriodIndex(periods, startDate);
      int endIndex = startIndex;
      int cnt = numBuckets;
      
      while (cnt-- > 0 && endIndex <= max)
      {
        Date endDate = (Date) periods.get(endIndex).getRawValue(FinancialPeriodDef.FLD_FinancialPeriodStartDate); 
        dm.addValueToDate(endDate, 0.0d);
        endIndex++;
      }
      
      // Returns the start dates of the first and last periods visited. On a cache error both stay
      // startDate.
      dts[0] = (Date) periods.get(startIndex).getRawValue(FinancialPeriodDef.FLD_FinancialPeriodStartDate);
      dts[1] = (Date) periods.get(Math.max(startIndex, endIndex-1)).getRawValue(FinancialPeriodDef.FLD_FinancialPeriodStartDate);
    }
    catch (PhoenixException pe)
    {
      LOG.error("Failed appending Financial buckets", pe);
    }
    return dts;
  }
  
  
  /**
   * Aligns the entries in the 'dm' to match the Financial Period start dates
   * fromDate to toDate.
   * 
   * NOTE: Ends the entries at the first day of the next FP.  So filling 4-01
   * to 4-25 actually ends the list at 5-01.  This accounts for the FP with on
   * day of 4-01 to 4-30!
   * @param psession
   * @param dm
   * @param from
   * @param to
   */
  public static void fillFinancialPeriods(PSessionCommands psession, DateMgr dm, Date from, Date to)
  {
    try
    {
      List<FinancialPeriod> periods = FinancialPeriodCache.getFinancialPeriods(psession);
      
      // Without periods, dm is left unchanged and its last period end is not set.
      if (periods.isEmpty())
        return; // nothing to fill!
      
      int startIndex = findFinancialPeriodIndex(periods, from);
      int endIndex = findFinancialPeriodIndex(periods, to);

      // Both ends are inclusive; each entry goes on a period start with value 0.
      for (int i=startIndex; i<=endIndex; i++)
      {
        dm.addValueToDate( (Date) periods.get(i).getRawValue(FinancialPeriodDef.FLD_FinancialPeriodStartDate), 0.0d);
      }
      
      /* Now make sure DateMgr extends thru final bucket period. */
      Date dtDate = (Date) periods.get(endIndex).getRawValue(FinancialPeriodDef.FLD_FinancialPeriodEndDate);
      CalendarPool pool = CalendarPool.getCalendarPool();
      Calendar c = pool.pop();
      try
      {
        c.setTime(dtDate);
        // The recorded end is the day after the last period's end date. For example, an end of
        // 4-30 gives 5-01.
        c.add(Calendar.DATE, 1);
        dtDate = c.getTime();
        dm.setLastFPendDate(dtDate);
      }
      finally
      {
        // The pooled Calendar goes back to the pool even if setTime or add throws.
        pool.push(c);
      }
      
    }
    catch (PhoenixException pe)
    {
      LOG.error("Failed appending Financial buckets", pe);
    }
  }
  
  
  /**
   * Performs Binary search across 'periods' for matching date
   */
  static int findFinancialPeriodIndex(List<FinancialPeriod> periods, Date dt)
  {
    int lo = 0, mid = 0, hi = periods.size() - 1;
    
    while (lo <= hi)
    {
      mid = (lo + hi) >> 1;
      
      int cmp = dt.compareTo((Date) periods.get(mid).getRawValue(FinancialPeriodDef.FLD_FinancialPeriodStartDate));
      if (cmp == 0)
        return mid;
      
      if (cmp < 0)
        hi = mid - 1;
      else if (cmp > 0)
        lo = mid + 1;
    }
    
    // Periods must be sorted by start date. On a miss the loop ends with hi one below lo, at the
    // last period starting before dt. Example: starts Jan 1, Feb 1, Mar 1 and dt Feb 15 give 1. A
    // dt before Jan 1, or an empty list, gives 0; a dt after Mar 1 gives 2.
    return Math.max(0, Math.min(lo, hi));
  }

  //--------------------------------------------------------------------------
  //
  // Class variables
  //
  //--------------------------------------------------------------------------
  
  private static final Logger LOG = LoggerFactory.getLogger(DateMgrUtil.class);
}
