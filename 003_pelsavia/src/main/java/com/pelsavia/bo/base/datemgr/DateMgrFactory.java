package com.pelsavia.bo.base.datemgr;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.util.FinancialPeriodCache;
import com.pelsavia.bo.schema.client.FinancialPeriod;
import com.pelsavia.common.value.SpreadBucketType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * DateMgrFactory.java
 * 
 * Creates different DateMgr objects base on the input date period type.
 * Can also be used to create DateMgrs for different period types base on
 * an incoming DateMgr object.
 */
public class DateMgrFactory
{
  
  /**
   * Returns the DateMgrFactory instance
   */
  public static DateMgrFactory getDateMgrFactory()
  {
    // The factory keeps no instance state, so this one eagerly built instance serves every caller.
    return s_dmf;
  }
  
  
  /*
   * Private constructor for singleton operation
   */
  private DateMgrFactory()
  {
  }
  
  
  /**
   * Creates an empty DateMgr based on the given weekstart.
   */
  public DateMgr createDateMgr(int weekStart)
  {
    // A null session and a null type select a CalculatedDateMgr, so this overload never reaches
    // the session or the period cache.
    return createDateMgr(null, null, weekStart,  (String)null);
  }
  
  
  /**
   * Creates an empty DateMgr of the desired spread period.
   * Passes a null for the DateMgr name.
   * @param type
   * @param weekStart
   */
  public DateMgr createDateMgr(PSessionCommands session, SpreadBucketType type, int weekStart)
  {
    return createDateMgr(session, type, weekStart, (String)null);
  }
  
  
  /**
   * Creates an empty DateMgr of the desired spread period.
   * @param type
   * @param weekStart
   * @param name
   */
  public DateMgr createDateMgr(PSessionCommands session, SpreadBucketType type, int weekStart, String name)
  {
    return createDateMgr(session, type, weekStart, name, (String)null);    
  }
  
  
  /**
   * Creates an empty DateMgr of the desired spread period.
   * Passes a null for the DateMgr ID.
   * @param type
   * @param weekStart
   * @param name
   * @param customString
   */
  public DateMgr createDateMgr(PSessionCommands session, SpreadBucketType type, int weekStart, String name, String customString)
  {
    return createDateMgr(session, type, weekStart, (String)null, name, customString);
  }
  
  
  /**
   * Creates an empty DateMgr of the desired spread period.
   * @param type
   * @param weekStart
   * @param id
   * @param name
   * @param customString
   */
  public DateMgr createDateMgr(PSessionCommands session, SpreadBucketType type, int weekStart, String id, String name, String customString)
  {
    return createDateMgr(session, type, weekStart, id, name, customString, (String)null);
  }
  
  
  /**
   * Creates an empty DateMgr of the desired spread period.
   * @param type
   * @param weekStart
   * @param id
   * @param name
   * @param customString
   * @param unitType
   */
  public DateMgr createDateMgr(PSessionCommands session, SpreadBucketType type, int weekStart, String id, String name, String customString, String unitType)
  {
    return createDateMgr(session, type, weekStart, id, name, customString, unitType, (String)null);
    
  }
  
  
  /**
   * Creates an empty DateMgr of the desired spread period.
   * @param type
   * @param weekStart
   * @param id
   * @param name
   * @param customString
   * @param unitType
   * @param unitAbbrev
   */
  public DateMgr createDateMgr(PSessionCommands session, SpreadBucketType type, int weekStart, String id, String name, String customString, String unitType, String unitAbbrev)
  {
    DateMgr dm = null;
    
    // Only SBT_FINANCIAL_PERIOD uses the session; any other type, null included, gets a
    // CalculatedDateMgr.
    if (type == SpreadBucketType.SBT_FINANCIAL_PERIOD)
    {
      PeriodDateMgr pdm = new PeriodDateMgr(weekStart,
                                            id,
                                            name,
                                            customString,
                                            unitType,
                                            unitAbbrev);

      List<FinancialPeriod> fps;
      
      try
      {
        fps = FinancialPeriodCache.getFinancialPeriods(session);
      }
      catch (Exception e)
      {
        // A failed cache lookup is swallowed and the manager gets no financial periods, so
        // creation does not fail here.
        fps = new ArrayList<FinancialPeriod>();
      }
      pdm.setFinancialPeriods(fps);
      dm = pdm;
    }
    else
      dm = new CalculatedDateMgr(weekStart,
                                 id,
                                 name,
                                 customString,
                                 unitType,
                                 unitAbbrev);

    return dm;
  }
  
  
  /**
   * Creates a new DateMgr holding the values of the given DateMgr grouped into
   * buckets of the prescribed bucketType between the start and finish dates.
   * 
   * @param dateMgr
   * @param startDate
   * @param finishDate
   * @param iBucketType
   * @return the new DateMgr, or null if dateMgr is null
   */
  public DateMgr getDateMgrForBucketType(DateMgr dateMgr, Date startDate, Date finishDate, SpreadBucketType iBucketType)
  {
    if (dateMgr == null)
      return null;
    
    // SBT_NONE means no regrouping: a copy of the source is returned and the dates are ignored.
    if (SpreadBucketType.SBT_NONE == iBucketType)
      return dateMgr.clone();

    // Financial periods copy existing source entries instead of summing date ranges.
    if (SpreadBucketType.SBT_FINANCIAL_PERIOD == iBucketType)
      return getDateMgrForFinancialPeriod(dateMgr, startDate, finishDate);
    
    // Clearing the clone gives a manager of the same kind with no entries, ready for the new
    // buckets.
    DateMgr newDateMgr = dateMgr.clone();
    newDateMgr.clear();
    Date start = dateMgr.getBucketStart(startDate, iBucketType);
    Date end;
    double dValue = 0.0d;
    
    // startDate and finishDate must be non-null. A bucket starting exactly at finishDate is still
    // emitted.
    while (start.getTime() <= finishDate.getTime())
    {
      end = dateMgr.getBucketEnd(start, iBucketType);
      // Each entry is the source total from the bucket start up to its end, stored at the bucket
      // start.
      dValue = dateMgr.getDateRangeValue(OrderedDateItem.FIND_MODE_NEXT, start, end);
      newDateMgr.setValueByDate(start, dValue);
      // The next bucket starts at this bucket's end, so the buckets leave no gaps.
      start = end;
    }
    
    return newDateMgr;
  }
  
  
  /**
   * Given a start and a finish date, returns a DateMgr containing all financial
   * period buckets.  This is different than getDateMgrForBucketType in that it
   * runs through the source manager - not the manager created for the desired
   * bucket type.
   * @param dateMgr
   * @param from
   * @param to
   * @return DateMgr
   */
  private DateMgr getDateMgrForFinancialPeriod(DateMgr dateMgr, Date from, Date to)
  {
    DateMgr newDateMgr = dateMgr.clone();
    newDateMgr.clear();
    
    if (dateMgr.isEmpty())
      return newDateMgr;
    
    // The copies keep setHours from changing the caller's dates. Only the hour is zeroed; minutes
    // and seconds remain.
    Date startDate = new Date(from.getTime());
    Date finishDate = new Date(to.getTime());
    startDate.setHours(0);
    finishDate.setHours(0);
    
    // Clamp the range to the first and last entry so both lookups land inside the list; this needs
    // at least one entry.
    Date bucketStart = dateMgr.getDate(0);
    if (startDate.before(bucketStart))
      startDate = bucketStart;
    
    Date bucketFinish = dateMgr.getDate(dateMgr.getCount() - 1);
    if (finishDate.after(bucketFinish))
      finishDate = bucketFinish;
    
    int startIndex = dateMgr.findDateItem(startDate, OrderedDateItem.FIND_MODE_CURRENT);
    int endIndex = dateMgr.findDateItem(finishDate, OrderedDateItem.FIND_MODE_CURRENT);
    
    // Entries keep their source dates and values, so every output bucket matches one source bucket
    // exactly.
    for (int i=startIndex; i<=endIndex; i++)
    {
      Date sourceBucketStart = dateMgr.getDate(i);
      double value = dateMgr.getValue(i);
      newDateMgr.setValueByDate(sourceBucketStart, value);
    }
    
    return newDateMgr;
  }
  
  
  /**
   * Returns the earliest minimum date of the DateMgrs in the list, or the
   * current date if none is found.
   * @param list
   * @return
   */
  public Date getMinDateForDateMgrList(List<DateMgr> list)
  {
    Date result = null;
    
    if (list != null)
    {
      for (DateMgr dm : list)
      {
        Date minDate = dm.getMinDate();
        // A null running result takes any date, even null; a later null date never replaces a set
        // result.
        if (result == null || 
            (minDate != null && result.getTime() > minDate.getTime()))
        {
          result = minDate;
        }
      }
    }
    
    // A null or empty list, or one where no manager has a date, yields the current time.
    if (result == null)
      result = new Date();
    return result;
  }
  
  
  /**
   * Returns the latest maximum date of the DateMgrs in the list, or the
   * current date if none is found.
   * @param list
   * @return
   */
  public Date getMaxDateForDateMgrList(List<DateMgr> list)
  {
    Date result = null;
    
    if (list != null)
    {
      for (DateMgr dm : list)
      {
        Date maxDate = dm.getMaxDate();
        if (result == null || 
            (maxDate != null && result.getTime() < maxDate.getTime()))
        {
          result = maxDate;
        }
      }
    }
    
    if (result == null)
      result = new Date();
    return result;
  }
  
  
  // the singleton instance
  private static DateMgrFactory s_dmf = new DateMgrFactory();
  
}
