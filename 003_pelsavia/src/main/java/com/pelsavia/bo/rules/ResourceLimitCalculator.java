/*
 * Computes per-hour and per-bucket resource usage limits from resource rows, their dated rates and
 * their shift periods, on top of ResourceLimitCalculatorBase. init must run before any limit is
 * asked for; the set-taking constructor calls it. init loads resources, shift periods, rates and
 * calendars in one pass and fills the maps that later calls only read. Rates tied to shift periods
 * become one 24-slot hourly array per rate start date, and the resource's max units per time
 * becomes their duration-weighted daily average. calcHourlyLimit picks the entry in force at a
 * bucket's start and returns either that hour's slot or the rate times the bucket's working
 * duration.
 */
package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.datemgr.OrderedDateItemList;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class ResourceLimitCalculator extends ResourceLimitCalculatorBase
{

  public ResourceLimitCalculator(PTransaction txn)
  {
    super(txn);
  }

  public ResourceLimitCalculator(PTransaction txn, Set<String> objectIdSet) throws PhoenixException
  {
    this(txn);
    // Running init here means an object built with this constructor is ready to use; one built
    // with the transaction alone needs an explicit init call first.
    init(objectIdSet);
  }

  /**
   * Per resource, maps each shift period id (as a string) to its dated max-units-per-time list;
   * init creates an entry for every loaded resource, even one without rates.
   */
  private final Map<ObjectId, Map<String, OrderedDateItemList>> m_resourceShiftPeriodIdToRsrcRateMap = new HashMap<ObjectId, Map<String, OrderedDateItemList>>();
  /**
   * Maps each shift period to its length in hours: the count from its start hour up to the next
   * period start of the same shift, wrapping past midnight once.
   */
  private final Map<ObjectId, Integer> m_ShiftPeriodIdToDurationMap = new HashMap<ObjectId, Integer>();
  /**
   * Per resource, maps each rate start date to a full 24-slot hourly array with no unset slots;
   * calcHourlyLimit reads it first.
   */
  private final Map<ObjectId, SortedMap<Date, double[]>> m_resourceDateToUPTMap = new HashMap<ObjectId, SortedMap<Date, double[]>>();
  /**
   * Per resource, maps each rate start date to that rate's max, whether or not the rate names a
   * shift period; a later row with the same start date replaces the earlier one.
   */
  private final Map<ObjectId, SortedMap<Date, Double>> m_resourceDateToRateMap = new HashMap<ObjectId, SortedMap<Date, Double>>();

  @Override
  public void init(Set<String> objectIdSet) throws PhoenixException
  {
    // The same filter string is reused below for the resource rate query.
    String filter = SQLStatementUtil.getKeyORClause(ResourceDef.FLD_ResourceId, objectIdSet);
    Resource[] rsrc = ServerDAOFactory.getInstance().getDAO(Resource.class).load(m_transaction, StrUtil.toCSV(ResourceDef.FLD_ResourceId, ResourceDef.FLD_MaxUnitsPerTime, ResourceDef.FLD_CalendarId,
        ResourceDef.FLD_ShiftId), filter);
    Set<String> shiftIdSet = new HashSet<String>();
    Map<String, String> resourceIdCalendarIdMap = new HashMap<String, String>();
    for (Resource resource : rsrc)
    {
      ObjectId calId = resource.getCalendarId();
      String resId = resource.getObjectId().toString();

      if (calId != null)
      {
        resourceIdCalendarIdMap.put(resId, calId.toString());
      }
      ObjectId shiftOid = resource.getShiftId();
      if (shiftOid != null)
      {
        shiftIdSet.add(shiftOid.toString());
      }
      // Each loaded resource gets an empty max-units list, so the lookup further down finds a list
      // even for resources with no rate rows.
      OrderedDateItemList maxUPTItems = new OrderedDateItemList();
      setMaxUnitsPerTime(resId, maxUPTItems);

      // Creating the map here lets calculateAverageRate and calculateHourlyUPT iterate it without
      // a null check for any resource that reaches them.
      Map<String, OrderedDateItemList> shiftIdToRsrcRateMap = m_resourceShiftPeriodIdToRsrcRateMap.get(resource.getObjectId());
      if (shiftIdToRsrcRateMap == null)
      {
        shiftIdToRsrcRateMap = new HashMap<String, OrderedDateItemList>();
        m_resourceShiftPeriodIdToRsrcRateMap.put(resource.getObjectId(), shiftIdToRsrcRateMap);
      }

    }

    // loading shift period data
    Map<ObjectId, Integer> shiftPeriodStartHourMap = null;
    if (shiftIdSet.size() > 0)
    {
      String shiftPfilter = SQLStatementUtil.getKeyORClause(ShiftPeriodDef.FLD_ShiftId, shiftIdSet);
      shiftPeriodStartHourMap = loadShiftPeriodMap(shiftPfilter);
    }
    // load resource rate data
    ResourceRate[] rsrcRate = ServerDAOFactory.getInstance().getDAO(ResourceRate.class).load(m_transaction, StrUtil.toCSV(ResourceRateDef.FLD_ResourceId, ResourceRateDef.FLD_MaxUnitsPerTime, ResourceRateDef.FLD_ResourceRateId,
        ResourceRateDef.FLD_StartDate, ResourceRateDef.FLD_ShiftPeriodId), filter);
    if (rsrcRate != null)
    {
      for (ResourceRate rate : rsrcRate)
      {
        ObjectId rsrcObjId = rate.getResourceId();
        String rsrcId = rsrcObjId.toString();
        ObjectId spId = rate.getShiftPeriodId();
        Date rateStartDate = rate.getStartDate();
        double maxUPT = 0l;
        // A null max is read as unlimited and stored as Double.MAX_VALUE.
        if (rate.getMaxUnitsPerTime() == null)
        {
          maxUPT = Double.MAX_VALUE;
        }
        else
        {
          maxUPT = rate.getMaxUnitsPerTime().doubleValue();
        }

        Map<String, OrderedDateItemList> shiftIdToRsrcRateMap = m_resourceShiftPeriodIdToRsrcRateMap.get(rsrcObjId);
        if (shiftIdToRsrcRateMap == null)
        {
          shiftIdToRsrcRateMap = new HashMap<String, OrderedDateItemList>();
          m_resourceShiftPeriodIdToRsrcRateMap.put(rsrcObjId, shiftIdToRsrcRateMap);
        }

        SortedMap<Date, Double> dateToRateMap = m_resourceDateToRateMap.get(rsrcObjId);
        if (dateToRateMap == null)
        {
          dateToRateMap = new TreeMap<Date, Double>();
          m_resourceDateToRateMap.put(rsrcObjId, dateToRateMap);
        }
        dateToRateMap.put(rateStartDate, maxUPT);

        if (spId != null)
        {
          OrderedDateItemList dateToRate = shiftIdToRsrcRateMap.get(spId.toString());
          if (dateToRate == null)
          {
            dateToRate = new OrderedDateItemList();
            shiftIdToRsrcRateMap.put(spId.toString(), dateToRate);
          }
          dateToRate.addValueToDate(rateStartDate, maxUPT);

          // Shift arrays are only built when shift periods were loaded; otherwise the rate keeps
          // its real max in the flat list below.
          if (shiftPeriodStartHourMap != null)
          {
            // This map is keyed by the resource id string, not by ObjectId like the maps in this
            // class, because the base class looks it up by string.
            SortedMap<Date, double[]> resourceShiftMaxUPT = m_resourceShiftMaxUPTMap.get(rsrcId);
            if (resourceShiftMaxUPT == null)
            {
              resourceShiftMaxUPT = new TreeMap<Date, double[]>();
              m_resourceShiftMaxUPTMap.put(rsrcId, resourceShiftMaxUPT);
            }

            double[] shiftUPT = resourceShiftMaxUPT.get(rateStartDate);
            if (shiftUPT == null)
            {
              shiftUPT = new double[24];
              // A slot of -1 marks an hour with no period start; calcLimitWithShift in the base
              // class carries forward the nearest earlier non-negative slot for such hours.
              Arrays.fill(shiftUPT, -1);
              resourceShiftMaxUPT.put(rateStartDate, shiftUPT);
            }
            // A rate whose shift period was not among the loaded periods leaves the array
            // unchanged.
            Integer startHour = shiftPeriodStartHourMap.get(spId);
            if (startHour != null)
            {
              shiftUPT[startHour] = maxUPT;
            }
            // The flat list gets -1 as a placeholder here; the loop at the end of init overwrites
            // it with the weighted average for the same start date.
            maxUPT = -1;
          }
        }

        // A null result is only possible for rate rows whose resource was not returned by the
        // resource query.
        OrderedDateItemList maxUPTItems = getMaxUnitsPerTime(rsrcId);
        if (maxUPTItems == null)
        {
          maxUPTItems = new OrderedDateItemList();
          setMaxUnitsPerTime(rsrcId, maxUPTItems);
        }
        maxUPTItems.addValueToDate(rateStartDate, maxUPT);
      }
    }

    // Only resources with at least one shift-linked rate are in this map, so only they get hourly
    // arrays and an averaged max.
    for (String rsrcId : m_resourceShiftMaxUPTMap.keySet())
    {
      SortedMap<Date, double[]> resourceShiftMaxUPT = m_resourceShiftMaxUPTMap.get(rsrcId);
      if (resourceShiftMaxUPT == null)
        continue;

      OrderedDateItemList maxUPTItems = getMaxUnitsPerTime(rsrcId);
      if (maxUPTItems == null)
        continue;

      for (Map.Entry<Date, double[]> entry : resourceShiftMaxUPT.entrySet())
      {
        Date startDate = entry.getKey();
        // Example: two 12-hour periods with maxes 10 and 4 give (10*12 + 4*12) / 24 = 7.
        maxUPTItems.setValueByDate(startDate, calculateAverageRate(startDate, rsrcId));

        double[] UPTs = calculateHourlyUPT(startDate, rsrcId, shiftPeriodStartHourMap);
        // Resource ids must parse as decimal integers, or Integer.parseInt throws
        // NumberFormatException.
        SortedMap<Date, double[]> dateToUPTMap = m_resourceDateToUPTMap.get(new ObjectId(Integer.parseInt(rsrcId)));
        if (dateToUPTMap == null)
        {
          dateToUPTMap = new TreeMap<Date, double[]>();
          m_resourceDateToUPTMap.put(new ObjectId(Integer.parseInt(rsrcId)), dateToUPTMap);
        }
        dateToUPTMap.put(startDate, UPTs);
      }
    }

    String calendarfilter = "((" + SQLStatementUtil.getKeyORClause(BOCalendarDef.FLD_CalendarId, resourceIdCalendarIdMap.values()) + "))";

    BOCalendar[] boCals = ServerDAOFactory.getInstance().getDAO(BOCalendar.class).load(m_transaction,
        StrUtil.toCSV(BOCalendarDef.FLD_CalendarId, BOCalendarDef.FLD_DefaultFlag, BOCalendarDef.FLD_CalendarDeltas, BOCalendarDef.FLD_BaseCalendarDeltas, BOCalendarDef.FLD_DailyWorkTime, BOCalendarDef.FLD_DailyWorkMap, BOCalendarDef.FLD_ContinuousFlag),
        calendarfilter);
    Map<String, BOCalendar> calIdBOCalendarMap = new HashMap<String, BOCalendar>();
    boolean defaultSet = false;
    // If several loaded calendars carry the default flag, the last one in array order becomes the
    // default.
    for (BOCalendar calendar : boCals)
    {
      if (YesNo.YES.equals(calendar.getDefaultFlag()))
      {
        defaultSet = true;
        setDefaultCalendar(calendar);
      }
      calIdBOCalendarMap.put(calendar.getObjectId().toString(), calendar);
    }
    if (!defaultSet)
    {
      // With no flagged calendar among the resources' own, the default comes from the global
      // preferences and is loaded by its id.
      ObjectId calId = GlobalCacheContainer.getGlobalCache().getGlobalPreferences(m_transaction).getDefaultCalendarId();
      setDefaultCalendar(ServerDAOFactory.getInstance().getDAO(BOCalendar.class).load(m_transaction,
          StrUtil.toCSV(BOCalendarDef.FLD_CalendarId, BOCalendarDef.FLD_DefaultFlag, BOCalendarDef.FLD_CalendarDeltas, BOCalendarDef.FLD_BaseCalendarDeltas, BOCalendarDef.FLD_DailyWorkTime, BOCalendarDef.FLD_DailyWorkMap, BOCalendarDef.FLD_ContinuousFlag),
          calId));
    }

    for (Map.Entry<String, String> entry : resourceIdCalendarIdMap.entrySet())
    {
      // A resource whose calendar id matched no loaded row maps to null, and getCalendar in the
      // base class then returns the default calendar.
      m_resourceIdCalendarMap.put(entry.getKey(), calIdBOCalendarMap.get(entry.getValue()));
    }
  }

  protected Map<ObjectId, Integer> loadShiftPeriodMap(String filter) throws PhoenixException
  {
    // Start hours across all loaded shifts are merged into one map keyed by shift period id;
    // grouping by shift is kept only for computing durations.
    Map<ObjectId, Integer> shiftPeriodStartHourMap = new HashMap<ObjectId, Integer>();
    ShiftPeriod[] sp = ServerDAOFactory.getInstance().getDAO(ShiftPeriod.class).load(m_transaction, StrUtil.toCSV(ShiftPeriodDef.FLD_ShiftPeriodId, ShiftPeriodDef.FLD_ShiftStartHour, ShiftPeriodDef.FLD_ShiftId), filter);
    if (sp != null && sp.length > 0)
    {
      Map<String, Map<ObjectId, Integer>> shiftToShiftPeriodMap = new HashMap<String, Map<ObjectId, Integer>>();
      for (ShiftPeriod shiftPeriod : sp)
      {
        shiftPeriodStartHourMap.put(shiftPeriod.getShiftPeriodId(), shiftPeriod.getShiftStartHour());

        Map<ObjectId, Integer> spIdToStartHourMap = shiftToShiftPeriodMap.get(shiftPeriod.getShiftId().toString());
        if (spIdToStartHourMap == null)
        {
          spIdToStartHourMap = new HashMap<ObjectId, Integer>();
          shiftToShiftPeriodMap.put(shiftPeriod.getShiftId().toString(), spIdToStartHourMap);
        }
        spIdToStartHourMap.put(shiftPeriod.getShiftPeriodId(), shiftPeriod.getShiftStartHour());

      }
      // Durations are computed per shift so that a period ends at the next start in its own shift,
      // not in another shift.
      calculateShiftDuration(shiftToShiftPeriodMap);
    }
    return shiftPeriodStartHourMap;
  }

  @Override
  protected double calcHourlyLimit(String rsrcId, Calendar startCal, Calendar endCal, CalendarFacade cf, Date bucketStartDate, Date bucketEndDate) throws PhoenixException
  {
    // A resource with hourly arrays is answered from them; otherwise the flat date-to-rate map is
    // used.
    SortedMap<Date, double[]> dateToUPTList = m_resourceDateToUPTMap.get(new ObjectId(Integer.parseInt(rsrcId)));
    if (dateToUPTList != null)
    {
      GregorianCalendar gCal = new GregorianCalendar();
      gCal.setTime(bucketStartDate);
      // Only the hour field is zeroed; minutes, seconds and milliseconds of the bucket start are
      // kept, so an exact key match needs them to match too.
      gCal.set(Calendar.HOUR_OF_DAY, 0);
      Date start = gCal.getTime();

      Date tmpMatchDate = null;
      double[] UPTs = null;
      // Keys are ascending. With keys D1 < D2: a start between them returns D1's entry, a start
      // before D1 returns D1's entry as the first one, and a start after D2 leaves the loop and
      // uses D2.
      for (Map.Entry<Date, double[]> entry : dateToUPTList.entrySet())
      {
        Date uptStartDate = entry.getKey();
        if (start.equals(uptStartDate))
        {
          UPTs = entry.getValue();
          return getHourlyLimit(bucketStartDate, UPTs);
        }
        else if (start.after(uptStartDate))
        {
          tmpMatchDate = uptStartDate;
          continue;
        }
        else if (start.before(uptStartDate))
        {
          if (tmpMatchDate != null)
          {
            UPTs = dateToUPTList.get(tmpMatchDate);
          }
          else
          {
            UPTs = entry.getValue();
          }
          return getHourlyLimit(bucketStartDate, UPTs);
        }
      }
      if (tmpMatchDate != null)
      {
        return getHourlyLimit(bucketStartDate, dateToUPTList.get(tmpMatchDate));
      }
    }
    else
    /* Calculate rates for resources having Rates but no shift association */
    {
      // A resource with neither hourly arrays nor any rate row has a limit of 0.
      SortedMap<Date, Double> dateToRateMap = m_resourceDateToRateMap.get(new ObjectId(Integer.parseInt(rsrcId)));
      if (dateToRateMap == null)
      {
        return 0;
      }
      Date start = bucketStartDate;
      Date tmpMatchDate = null;
      Double rate = null;
      // The limit is the rate in force times the working duration the calendar facade reports for
      // the bucket; for example a rate of 2 over a duration of 8 gives 16.
      double duration = CalendarUtil.getDuration(cf, bucketStartDate, bucketEndDate).doubleValue();
      for (Map.Entry<Date, Double> entry : dateToRateMap.entrySet())
      {
        Date uptStartDate = entry.getKey();
        if (start.equals(uptStartDate))
        {
          rate = entry.getValue();
          return rate.doubleValue() * duration;
        }
        else if (start.after(uptStartDate))
        {
          tmpMatchDate = uptStartDate;
          continue;
        }
        else if (start.before(uptStartDate))
        {
          if (tmpMatchDate != null)
          {
            rate = dateToRateMap.get(tmpMatchDate);
          }
          else
          {
            rate = entry.getValue();
          }
          return rate.doubleValue() * duration;
        }
      }
      if (tmpMatchDate != null)
      {
        return dateToRateMap.get(tmpMatchDate).doubleValue() * duration;
      }
    }
    // Reached when the resource's map exists but is empty.
    return 0;
  }

  private double getHourlyLimit(Date bucketStartDate, double[] UPTs)
  {
    GregorianCalendar gCal = new GregorianCalendar();
    gCal.setTime(bucketStartDate);
    // The bucket's hour of day selects the slot, so a bucket spanning several hours still reads
    // only its starting hour.
    int hourOfDay = gCal.get(Calendar.HOUR_OF_DAY);
    if (hourOfDay >= 0 && hourOfDay < UPTs.length)
    {
      return UPTs[gCal.get(Calendar.HOUR_OF_DAY)];
    }
    return 0; // should never be reached
  }

  /**
   * Shift periods in the resource's map without a duration entry are skipped.
   */
  private double calculateAverageRate(Date startDate, String rsrcId)
  {
    // The map is always present here, because the rate loop creates it before any entry reaches
    // m_resourceShiftMaxUPTMap.
    double sum = 0l;

    Map<String, OrderedDateItemList> shiftIdToRsrcRateMap = m_resourceShiftPeriodIdToRsrcRateMap.get(new ObjectId(Integer.parseInt(rsrcId)));
    for (Map.Entry<String, OrderedDateItemList> entry : shiftIdToRsrcRateMap.entrySet())
    {
      String id = entry.getKey();
      OrderedDateItemList dataToUPTList = entry.getValue();
      double upt = getUPT(startDate, dataToUPTList);
      Integer duration = m_ShiftPeriodIdToDurationMap.get(new ObjectId(Integer.parseInt(id)));
      if (duration == null)
        continue;
      sum += upt * duration.doubleValue();
    }
    // The divisor assumes the durations of one shift's periods add up to a full day.
    return sum / 24; // 24 is the total duration in hours
  }

  private double getUPT(Date startDate, OrderedDateItemList dataToUPTList)
  {
    // A single-entry list is returned whatever its date, even one later than startDate.
    if (dataToUPTList.getCount() == 1)
    {
      return dataToUPTList.getValue(0);
    }
    else
    {
      int index = dataToUPTList.findDateItem(startDate, 0);
      if (index >= 0)
      {
        return dataToUPTList.getValue(index);
      }
      else
      {
        // When there is no exact hit, the entry at index - 1 is used if it starts before
        // startDate. If nothing is found, the entries from the last down to index 1 are scanned
        // for the latest date before startDate, and 0 is returned if none qualifies.
        index = dataToUPTList.findDateItem(startDate, 2);
        if (index > 0)
        {
          if (dataToUPTList.getDate(index - 1).before(startDate))
          {
            return dataToUPTList.getValue(index - 1);
          }
        }
        else if (index >= 0)
        {
          return dataToUPTList.getValue(index);
        }
        else
        {
          for (int i = (dataToUPTList.getCount() - 1); i > 0; i--)
          {
            if (dataToUPTList.getDate(i).before(startDate))
            {
              return dataToUPTList.getValue(i);
            }
          }
        }
      }
    }
    return 0l;
  }

  private void calculateShiftDuration(Map<String, Map<ObjectId, Integer>> shiftToShiftPeriodMap)
  {
    for (Map.Entry<String, Map<ObjectId, Integer>> entry : shiftToShiftPeriodMap.entrySet())
    {
      Map<ObjectId, Integer> spIdToStartHourMap = entry.getValue();
      calculateShiftPeriodDuration(spIdToStartHourMap);
    }
  }

  private void calculateShiftPeriodDuration(Map<ObjectId, Integer> shiftIdToStartHourMap)
  {
    double[] shiftUPT = new double[24];
    // Start hours must lie in 0..23, or the store below throws ArrayIndexOutOfBoundsException; any
    // value other than -1 marks a start.
    Arrays.fill(shiftUPT, -1);
    for (Map.Entry<ObjectId, Integer> entry : shiftIdToStartHourMap.entrySet())
    {
      Integer startHour = entry.getValue();
      shiftUPT[startHour] = (startHour);
    }
    for (Map.Entry<ObjectId, Integer> entry : shiftIdToStartHourMap.entrySet())
    {
      ObjectId id = entry.getKey();
      Integer startHour = entry.getValue();
      int duration = 1;
      int i = -1;
      // Example with starts at 6 and 18: period 6 counts hours 7..17, giving 12. Period 18 counts
      // 19..23, reaches the end of the array, then wraps to count 0..5, also giving 12. A lone
      // start at 8 gives 24.
      for (i = (startHour + 1); i < shiftUPT.length && shiftUPT[i] == -1; i++)
      {
        duration++;
      }
      // Crossing once
      if (i >= shiftUPT.length)
      {
        for (i = 0; i < shiftUPT.length && shiftUPT[i] == -1; i++)
        {
          duration++;
        }
      }
      m_ShiftPeriodIdToDurationMap.put(id, duration);
    }
  }

  private double[] calculateHourlyUPT(Date startDate, String rsrcId, Map<ObjectId, Integer> shiftPeriodStartHourMap)
  {
    double[] shiftUPT = new double[24];
    Arrays.fill(shiftUPT, -1);
    Map<String, OrderedDateItemList> shiftIdToRsrcRateMap = m_resourceShiftPeriodIdToRsrcRateMap.get(new ObjectId(Integer.parseInt(rsrcId)));
    for (Map.Entry<String, OrderedDateItemList> entry : shiftIdToRsrcRateMap.entrySet())
    {
      String id = entry.getKey();
      OrderedDateItemList dataToUPTList = entry.getValue();
      double upt = getUPT(startDate, dataToUPTList);
      Integer durationObj = m_ShiftPeriodIdToDurationMap.get(new ObjectId(Integer.parseInt(id)));
      Integer startHourObj = shiftPeriodStartHourMap.get(new ObjectId(Integer.parseInt(id)));
      // A period lacking a duration or a start hour is skipped, so its hours stay unset unless
      // another period covers them.
      if (durationObj == null || startHourObj == null)
        continue;
      int duration = durationObj.intValue();
      int startHour = startHourObj.intValue();
      if (startHour >= 0 && startHour < shiftUPT.length)
      {
        int i = -1;
        // Case 1: No shift Period crossing
        for (i = startHour; i < (startHour + duration) && i < shiftUPT.length; i++)
        {
          shiftUPT[i] = upt;
        }
        if (i >= shiftUPT.length)
        {
          // Example: start 18 with duration 12 fills 18..23 and then 0..5, because 18 + 12 - 24 =
          // 6. The wrapped part stops at the first slot already set by another period.
          for (i = 0; i < (startHour + duration - shiftUPT.length) && shiftUPT[i] == -1; i++)
          {
            shiftUPT[i] = upt;
          }// Case 2: crossing the day boundary
        }

      }
    }

    // after doing all shift periods for a resource, if any shift period
    // remains unprocessed, we will set them to have be ZERO UPT
    for (int i = 0; i < shiftUPT.length; i++)
    {
      // Zero, not -1, is stored so that calcHourlyLimit never returns the unset marker.
      if (shiftUPT[i] == -1)
      {
        shiftUPT[i] = 0;
      }
    }
    return shiftUPT;
  }
}
