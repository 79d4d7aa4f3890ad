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

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * This class calculates the max-units-per-time limits for roles.
 * 
 * @see ResourceLimitCalculatorBase
 */
public class RoleResourceLimitCalculator extends ResourceLimitCalculatorBase
{
  
  /**
   * Constructor. Prepares the calculator to compute max units limits for the
   * specified roles.
   * 
   * @param transaction Caller's transaction.
   * @param resourceIds The ids of the roles for which limit calculations will be done.
   * @throws PhoenixException
   */
  public RoleResourceLimitCalculator(PTransaction transaction, Set<String> resourceIds)
    throws PhoenixException
  {
    super(transaction);
    init(resourceIds);
  }

  /**
   * Loads the given roles, their rates, shift periods and calendars into the base-class maps. One
   * filter string serves both the resource load and the rate load, since both are keyed by the
   * resource id field.
   */
  @Override
  public final void init(Set<String> resourceIds) throws PhoenixException
  {
    String filter = SQLStatementUtil.getKeyORClause(ResourceDef.FLD_ResourceId, resourceIds);
    
    Resource[] rsrc = ServerDAOFactory.getInstance().getDAO(Resource.class).load(m_transaction,
        StrUtil.toCSV(ResourceDef.FLD_ResourceId, ResourceDef.FLD_MaxUnitsPerTime, 
            ResourceDef.FLD_CalendarId, ResourceDef.FLD_ShiftId), filter);
    
    // Map each resource with its calendar.
    Set<String> shiftIdSet = new HashSet<String>();
    Set<String> shiftResourceIdSet = new HashSet<String>();
    Map<String, String> resourceIdCalendarIdMap = new HashMap<String, String>();
    for (Resource resource : rsrc)
    {
      ObjectId calId = resource.getCalendarId();
      String resId = resource.getObjectId().toString();
      
      // Default calendar will be set later.
      if (calId != null)
        resourceIdCalendarIdMap.put(resId, calId.toString());
      
      ObjectId shiftOid = resource.getShiftId();
      if (shiftOid != null)
      {
        shiftIdSet.add(shiftOid.toString());
        shiftResourceIdSet.add(resId);
      }
      
      // Every loaded role gets an empty list here, so a role with no rate rows still has an entry.
      OrderedDateItemList maxUPTItems = new OrderedDateItemList();
      
      setMaxUnitsPerTime(resId, maxUPTItems);
    }
    
    // Stays null when no loaded role has a shift, and rates are then stored as they are. Otherwise
    // the rates of roles with a shift take the per-hour path below.
    Map<ObjectId, Integer> shiftPeriodStartHourMap = null;
    if (shiftIdSet.size() > 0)
    {
      String shiftPfilter = SQLStatementUtil.getKeyORClause(ShiftPeriodDef.FLD_ShiftId, shiftIdSet);
      shiftPeriodStartHourMap = loadShiftPeriodMap(shiftPfilter);
    }
    
    ResourceRate[] rsrcRate = ServerDAOFactory.getInstance().getDAO(ResourceRate.class).load(m_transaction,
        StrUtil.toCSV(ResourceRateDef.FLD_ResourceId, ResourceRateDef.FLD_MaxUnitsPerTime, 
            ResourceRateDef.FLD_ResourceRateId, ResourceRateDef.FLD_StartDate, ResourceRateDef.FLD_ShiftPeriodId), filter);

    for (ResourceRate rate : rsrcRate)
    {
      String rsrcId = rate.getResourceId().toString();
      ObjectId spId = rate.getShiftPeriodId();
      Date rateStartDate = rate.getStartDate();
      // A rate row with no max units value would fail here.
      double maxUPT = rate.getMaxUnitsPerTime().doubleValue();
      
      // With shifts, collect the rate per shift start hour for each rate start date;
      // the per-date value is averaged over the day afterwards.
      if (shiftPeriodStartHourMap != null && shiftResourceIdSet.contains(rsrcId))
      {
        SortedMap<Date, double[]> resourceShiftMaxUPT = m_resourceShiftMaxUPTMap.get(rsrcId);
        if (resourceShiftMaxUPT == null)
        {
          resourceShiftMaxUPT = new TreeMap<Date, double[]>();
          
          m_resourceShiftMaxUPTMap.put(rsrcId, resourceShiftMaxUPT);
        }
        
        double[] shiftUPT = resourceShiftMaxUPT.get(rateStartDate);
        if (shiftUPT == null)
        {
          // One slot per hour of the day; -1 marks an hour at which no shift starts.
          shiftUPT = new double[24];
          Arrays.fill(shiftUPT, -1);

          resourceShiftMaxUPT.put(rateStartDate, shiftUPT);
        }
        
        // A rate whose shift period is not in the map leaves its slot at -1. The start hour must
        // lie in 0-23 to index the array.
        Integer startHour = shiftPeriodStartHourMap.get(spId);
        if (startHour != null)
          shiftUPT[startHour] = maxUPT;
        
        // This is a placeholder. The averaged value for this date is written in the loop below.
        maxUPT = -1;
      }
      
      OrderedDateItemList maxUPTItems = getMaxUnitsPerTime(rsrcId);
      if (maxUPTItems == null)
      {
        maxUPTItems = new OrderedDateItemList();
        
        setMaxUnitsPerTime(rsrcId, maxUPTItems);
      }
      
      maxUPTItems.addValueToDate(rateStartDate, maxUPT);
    }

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
        double[] shiftUPT = entry.getValue();
        if (shiftUPT == null || shiftUPT.length <= 0)
          continue;
        
        // Hours before the first shift start belong to the last shift of the day.
        double sum = 0.0;
        // Example: 10 at hour 6 and 4 at hour 18 leave 6 leading hours. The loop sums 10*12 + 4*6
        // = 144, the leading hours add 4*6 = 24, and 168 / 24 = 7. If no slot was filled, the
        // result is -24 / 24 = -1.
        int hourCountForLastShift = 0;
        double currentUPT = -1;
        for (double element : shiftUPT)
        {
          currentUPT = (element >= 0.0) ? element : currentUPT;
          if (element < 0 && currentUPT < 0.0)
            hourCountForLastShift++;
          if (currentUPT > 0.0)
            sum += currentUPT;
        }
        sum += (currentUPT * hourCountForLastShift);
        
        maxUPTItems.setValueByDate(startDate, sum / shiftUPT.length);
      }
    }

    // Built only from roles with their own calendar; the id list repeats when roles share a
    // calendar.
    String calendarfilter = "((" + SQLStatementUtil.getKeyORClause(BOCalendarDef.FLD_CalendarId,
        resourceIdCalendarIdMap.values()) + ") )";
    
    BOCalendar[] boCals = ServerDAOFactory.getInstance().getDAO(BOCalendar.class)
      .load(m_transaction, StrUtil.toCSV(BOCalendarDef.FLD_CalendarId,BOCalendarDef.FLD_DefaultFlag,
              BOCalendarDef.FLD_CalendarDeltas, BOCalendarDef.FLD_BaseCalendarDeltas,
              BOCalendarDef.FLD_DailyWorkTime, BOCalendarDef.FLD_DailyWorkMap, BOCalendarDef.FLD_ContinuousFlag),
              calendarfilter);

    Map<String, BOCalendar> calIdBOCalendarMap = new HashMap<String, BOCalendar>();
    for (BOCalendar calendar : boCals)
      calIdBOCalendarMap.put(calendar.getObjectId().toString(), calendar);
    
    // Set up the default calendar.
    ObjectId calId = GlobalCacheContainer.getGlobalCache().getGlobalPreferences(m_transaction).getDefaultCalendarId();
    // Roles with no calendar get no entry in m_resourceIdCalendarMap and rely on this default.
    setDefaultCalendar(ServerDAOFactory.getInstance().getDAO(BOCalendar.class).
      load(m_transaction, StrUtil.toCSV(BOCalendarDef.FLD_CalendarId, BOCalendarDef.FLD_DefaultFlag,
                BOCalendarDef.FLD_CalendarDeltas, BOCalendarDef.FLD_BaseCalendarDeltas,
                BOCalendarDef.FLD_DailyWorkTime, BOCalendarDef.FLD_DailyWorkMap, BOCalendarDef.FLD_ContinuousFlag),
                calId));

    // A calendar id that matched no loaded calendar maps to null.
    for (Map.Entry<String, String> entry : resourceIdCalendarIdMap.entrySet())
      m_resourceIdCalendarMap.put(entry.getKey(), calIdBOCalendarMap.get(entry.getValue()));
  }
  
  /**
   * Load a map of shift period oid to their start hour for the shift periods matching the given filter.
   * 
   * @param filter the search string
   * @return shift period start hour map
   * @throws PhoenixException
   */
  protected Map<ObjectId, Integer> loadShiftPeriodMap(String filter) throws PhoenixException
  {
    // Start hours index a 24-slot array in init, so they must lie in 0-23.
    Map<ObjectId, Integer> shiftPeriodStartHourMap = new HashMap<ObjectId, Integer>();

    ShiftPeriod[] sp = ServerDAOFactory.getInstance().getDAO(ShiftPeriod.class).load(m_transaction,
      StrUtil.toCSV(ShiftPeriodDef.FLD_ShiftPeriodId, ShiftPeriodDef.FLD_ShiftStartHour), filter);

    if (sp != null && sp.length > 0)
      for (ShiftPeriod shiftPeriod : sp)
        shiftPeriodStartHourMap.put(shiftPeriod.getShiftPeriodId(), shiftPeriod.getShiftStartHour());
    
    return shiftPeriodStartHourMap;
  }
}
