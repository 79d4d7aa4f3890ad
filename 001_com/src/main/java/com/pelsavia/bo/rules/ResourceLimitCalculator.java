/*
 * Loads resources, their dated rates, shift period start hours and calendars once, in init, and
 * turns them into per-resource UPT data for the inherited limit methods. Rates without a shift
 * period stay flat values per start date. Rates tied to a shift period become 24-hour profiles, in
 * which each period covers the hours up to the next period start of its own shift. init fills the
 * limit lists, the start-hour arrays in shiftMaxUPTByResource that computeDefaultLimit reads, and
 * the private maps that computeHourlyLimit reads, so it must run before any limit is requested.
 */
package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.datemgr.OrderedDateItemList;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.ShiftPeriod;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Resource Limit Calculator; computes resource limits from resource rates,
 * shift periods and calendars.
 * 
 */

public class ResourceLimitCalculator extends ResourceLimitCalculatorBase
{

    /**
     * Per resource, the dated max UPT lists of the rates that name a shift period, keyed by shift
     * period id string. init creates an empty inner map for every loaded resource and for every
     * rated resource, so sumShiftUPTs and shiftUPTsForResource can iterate it without a null
     * check.
     */
    private final Map<ObjectId, Map<String, OrderedDateItemList>> rateListsByResource = new HashMap<ObjectId, Map<String, OrderedDateItemList>>();		
	/**
	 * Hours each shift period lasts, keyed by shift period id: from its start hour up to the next
	 * start hour of the same shift, wrapping past midnight. Periods absent here are skipped when
	 * weighting or spreading UPTs.
	 */
	private final Map<ObjectId, Integer> shiftDurations = new HashMap<ObjectId, Integer>();
	/**
	 * Per resource and rate start date, a 24-slot hourly UPT array in which every hour holds a
	 * value, with uncovered hours set to 0. computeHourlyLimit reads it by hour of day.
	 */
	private final Map<ObjectId, SortedMap<Date, double[]>> shiftUPTsByResource = new HashMap<ObjectId, SortedMap<Date, double[]>>();
	/**
	 * Per resource, the max UPT of every rate keyed by its start date, whether or not the rate has
	 * a shift period. When several rates share a start date, the last one loaded replaces the
	 * others. computeHourlyLimit uses this map only for resources without hourly arrays.
	 */
	private final Map<ObjectId, SortedMap<Date, Double>> ratesByResource = new HashMap<ObjectId, SortedMap<Date, Double>>();
	
    /**
     * Constructor
     * 
     * @param transaction The transaction to use when loading data and
     *        performing limit calculations
     */
    public ResourceLimitCalculator(PTransaction transaction)
    {
        super(transaction);
    }

    /**
     * Constructor
     * 
     * @param transaction The transaction to use when loading data and
     *        performing limit calculations
     * @param resourceIds The limit calculator will be initialized with only
     *        the resources in this set
     * @throws PhoenixException
     */
    public ResourceLimitCalculator(PTransaction transaction,
        Set<String> resourceIds) throws PhoenixException
    {
        this(transaction);
        // Loading happens in the constructor, so a calculator built this way is ready for limit
        // calls.
        init(resourceIds);
    }

    /**
     * Initializes resource limit calculations for the given set of resources.
     * 
     * @param resourceIds The list of resources for which to load limit data and
     *        initialize the limit calculator
     */
    @Override
    public void init(Set<String> resourceIds) throws PhoenixException
    {
        // The same ResourceId OR clause filters both the resource query and the rate query below.
        String filter = SQLStatementUtil.getKeyORClause(ResourceDef.FLD_ResourceId, resourceIds);
        Resource[] rsrc = (Resource[]) ServerDAOFactory.getInstance().getDAO(
            Resource.class).load(transaction,
            "ResourceId,MaxUnitsPerTime,CalendarId,ShiftId", filter);
        
        Set<String> shiftIdSet = new HashSet<String>();
        Map<String, String> resourceIdCalendarIdMap = new HashMap<String, String>();
        
        for (Resource resource : rsrc)
        {
            ObjectId calId = resource.getCalendarId();
            String resId = resource.getObjectId().toString();
            // Resources without a calendar get no entry here, so findCalendar later falls back to
            // the default calendar for them.
            if (calId!=null)
            {
                resourceIdCalendarIdMap.put(resId,calId.toString());
            }

            ObjectId shiftOid = resource.getShiftId();
            // Only the shift ids are gathered here; the shift periods are loaded once, for all of
            // them, after the loop.
            if( shiftOid != null)
            {
            	shiftIdSet.add(shiftOid.toString());
            }
          
            /* start every resource with an empty limit list */
            OrderedDateItemList maxUPTItems = new OrderedDateItemList();
            putUpts(resId, maxUPTItems);

            Map<String,OrderedDateItemList> shiftIdToRsrcRateMap = rateListsByResource.get(resource.getObjectId());
            
            if( shiftIdToRsrcRateMap == null)
            {
            	shiftIdToRsrcRateMap = new HashMap<String, OrderedDateItemList>();
            	rateListsByResource.put(resource.getObjectId(), shiftIdToRsrcRateMap);
            }
            									
        }
        
        Map<ObjectId,Integer> shiftPeriodStartHourMap = null;
        
        // Shift periods are loaded only when some resource has a shift. Otherwise
        // shiftPeriodStartHourMap stays null and no rate is turned into an hourly array.
        if(shiftIdSet.size() > 0 )
        {
        	String shiftPfilter = SQLStatementUtil.getKeyORClause(ShiftPeriodDef.FLD_ShiftId, shiftIdSet);
        	shiftPeriodStartHourMap = loadShiftPeriodStartHours(shiftPfilter);
        }

        ResourceRate[] rsrcRate = (ResourceRate[]) ServerDAOFactory.getInstance().
        	getDAO(ResourceRate.class).load(transaction,
          "ResourceId,MaxUnitsPerTime,ResourceRateId,StartDate,ShiftPeriodId", filter);

        if (rsrcRate != null)
        {
            for (ResourceRate rate : rsrcRate)
            {
                ObjectId rsrcObjId = rate.getResourceId();
                String rsrcId = rsrcObjId.toString();
                ObjectId spId = rate.getShiftPeriodId(); 
                Date rateStartDate = rate.getStartDate();
                double maxUPT;
                if (rate.getMaxUnitsPerTime() == null)
                {
                    /* limit is undefined for this rate, set
                     * max upt to maximum value so limit 
                     * calculations always succeed */
                    maxUPT = Double.MAX_VALUE;
                }
                else
                {
                    maxUPT = rate.getMaxUnitsPerTime().doubleValue();
                }
                
                Map<String,OrderedDateItemList> shiftIdToRsrcRateMap = rateListsByResource.get(rsrcObjId);
                
                if( shiftIdToRsrcRateMap == null)
                {
                	shiftIdToRsrcRateMap = new HashMap<String, OrderedDateItemList>();
                	rateListsByResource.put(rsrcObjId, shiftIdToRsrcRateMap);
                }
                
                SortedMap<Date, Double> dateToRateMap = ratesByResource.get(rsrcObjId);
                
                if( dateToRateMap == null)
                {
                	dateToRateMap = new TreeMap<Date, Double>();
                	ratesByResource.put(rsrcObjId, dateToRateMap);
                }
                
                dateToRateMap.put(rateStartDate , maxUPT); 
                
                // Only rates tied to a shift period feed the per-period lists and hourly arrays.
                // Other rates go straight into the limit list with their own value.
                if( spId != null)
                {
                	OrderedDateItemList dateToRate = shiftIdToRsrcRateMap.get(spId.toString());
                	
                	if( dateToRate == null)
                	{
                		dateToRate = new OrderedDateItemList();
                		shiftIdToRsrcRateMap.put(spId.toString(),dateToRate);
                	}
                	
                	// Kept per period so that sumShiftUPTs and shiftUPTsForResource can find each
                	// period's UPT valid on any start date.
                	dateToRate.insertValue(rateStartDate, maxUPT);
                	
                
                	if(shiftPeriodStartHourMap != null)
                	{
		                SortedMap<Date, double[]> resourceShiftMaxUPT = shiftMaxUPTByResource.get(rsrcId);
		                
		                if( resourceShiftMaxUPT== null)
		                {
		                	resourceShiftMaxUPT = new TreeMap<Date, double[]>();
		                	shiftMaxUPTByResource.put(rsrcId, resourceShiftMaxUPT);
		                }
		                
		                // All shift-period rates of one resource that share a start date write
		                // into one array, with one slot per period start hour. A value of -1 marks
		                // hours where no period starts; computeDefaultLimit skips those hours and
		                // carries the previous value forward.
		                double[] shiftUPT = resourceShiftMaxUPT.get(rateStartDate);
		                
		                if( shiftUPT == null)
		                {
		                	shiftUPT = new double[24];
		                	Arrays.fill(shiftUPT,-1.0);
		                	resourceShiftMaxUPT.put(rateStartDate, shiftUPT);
		                }
		                
		                // A period missing from the loaded start hours leaves the array unchanged.
		                // A start hour outside 0-23 makes the array store throw.
		                Integer startHour = shiftPeriodStartHourMap.get(spId);
		                if( startHour != null)
		                	shiftUPT[startHour] = maxUPT;
		                
		                // This -1 placeholder goes into the limit list below. The next loop
		                // replaces it with the duration-weighted daily average for this start
		                // date.
		                maxUPT = -1.0;
                	}
                }
                
                OrderedDateItemList maxUPTItems = getUpts(rsrcId);

                /* create a limit list for this resource */
                if (maxUPTItems == null)
                {
                    maxUPTItems = new OrderedDateItemList();
                    putUpts(rsrcId, maxUPTItems);
                }
                /* setup the initial rate in the list */
                maxUPTItems.insertValue(rateStartDate, maxUPT);
            }
        }
        
        // Second pass, run after all rates are known. Example: periods starting at 6, 14 and 22 (8
        // hours each) with UPTs 10, 20 and 30 give a limit value of (80+160+240)/24 = 20. They
        // also give a profile of 10 for hours 6-13, 20 for 14-21, and 30 for 22-23 and 0-5.
        for(String rsrcId : shiftMaxUPTByResource.keySet())
        {
        	SortedMap<Date, double[]> resourceShiftMaxUPT = shiftMaxUPTByResource.get(rsrcId);
        	
        	if( resourceShiftMaxUPT == null)
        		continue;
        	
        	OrderedDateItemList maxUPTItems = getUpts(rsrcId);
        	
        	if( maxUPTItems == null)
        		continue;
        	        	
        	for (Map.Entry<Date, double[]> entry : resourceShiftMaxUPT.entrySet()) 
        	{
    			Date startDate = entry.getKey();
    			maxUPTItems.setValueOn(startDate,sumShiftUPTs(startDate, rsrcId));
    			
    			double[]  UPTs = shiftUPTsForResource(startDate, rsrcId, shiftPeriodStartHourMap);
    			
    			// The string key goes back to an ObjectId because computeHourlyLimit looks the
    			// profiles up the same way.
    			SortedMap<Date,double[]> dateToUPTMap = shiftUPTsByResource.get(ObjectId.fromString(rsrcId));
    			if( dateToUPTMap == null)
    			{
    				dateToUPTMap = new TreeMap<Date, double[]>();
    				shiftUPTsByResource.put(ObjectId.fromString(rsrcId), dateToUPTMap);
    			}
    			
    			dateToUPTMap.put(startDate, UPTs);
        	}
        }
    	
        
        // The default-flagged calendar is loaded together with the resources' own calendars, so
        // findCalendar has a fallback whenever one exists.
        String calendarfilter =
            "((" + SQLStatementUtil.getKeyORClause(
            	BOCalendarDef.FLD_CalendarId, resourceIdCalendarIdMap.values()) + ") OR (" +
            	"DefaultFlag" + "='Y'))";
        
        BOCalendar[] boCals = (BOCalendar[]) ServerDAOFactory.getInstance().
        	getDAO(BOCalendar.class).load(transaction, "CalendarId," +
		  		  "DefaultFlag" + "," +
		  		  "CalendarData" + "," +
		  		  "BaseCalendarData" + "," +
				  "CalendarDeltas" + "," +
				  "BaseCalendarDeltas" + "," +
				  "DailyWorkTime" + "," +
				  "DailyWorkMap" + "," +
				  "ContinuousFlag", calendarfilter);
        Map<String, BOCalendar> calIdBOCalendarMap = new HashMap<String, BOCalendar>();
        
        for(BOCalendar calendar: boCals)
        {
        	if( YesNo.YES.equals(calendar.getDefaultFlag()))
        	{
        		setCalendar(calendar);
        	}
         	
        	calIdBOCalendarMap.put(calendar.getObjectId().toString(),calendar);
        }
        
        for (Map.Entry<String, String> entry : resourceIdCalendarIdMap.entrySet()) 
        {
        	// A calendar id with no loaded row maps the resource to null. findCalendar treats that
        	// like a missing entry and returns the default calendar.
        	calendarsByResource.put(entry.getKey(),calIdBOCalendarMap.get(entry.getValue()));
		}
    }

	/**
	 * Loads the data from shift periods and computes the size of the shift
	 * @param filter 
	 * @return the start hour of each loaded shift period
	 * @throws PhoenixException
	 */
	protected Map<ObjectId, Integer> loadShiftPeriodStartHours(
			String filter) throws PhoenixException 
	{
		// Filled for every loaded period, and left empty rather than null when no periods match,
		// so lookups in init simply find nothing.
		Map<ObjectId, Integer> shiftPeriodStartHourMap = new HashMap<ObjectId, Integer>();
		
		ShiftPeriod[] sp = (ShiftPeriod[]) ServerDAOFactory.getInstance().
			getDAO(ShiftPeriod.class).load(transaction, "ShiftPeriodId,ShiftStartHour,ShiftId", filter);
		
		if(sp != null && sp.length > 0)
		{
			// Periods are grouped by shift id because a period's duration runs only to the next
			// start hour within its own shift.
			Map<String, Map<ObjectId, Integer>> shiftToShiftPeriodMap = new HashMap<String, Map<ObjectId, Integer>>();
			for (ShiftPeriod shiftPeriod : sp) 
			{
				shiftPeriodStartHourMap.put(shiftPeriod.getShiftPeriodId(), shiftPeriod.getShiftStartHour());
				
				Map<ObjectId, Integer> spIdToStartHourMap = shiftToShiftPeriodMap.get(shiftPeriod.getShiftId().toString());
				if( spIdToStartHourMap == null)
				{
					spIdToStartHourMap = new HashMap<ObjectId, Integer>();
					shiftToShiftPeriodMap.put(shiftPeriod.getShiftId().toString(),spIdToStartHourMap);
				}
				
				spIdToStartHourMap.put(shiftPeriod.getShiftPeriodId(), shiftPeriod.getShiftStartHour());
			}
			
			// shiftDurations is filled only here. Without shift periods, every period is skipped
			// by the UPT weighting.
			computeAllShiftDurations(shiftToShiftPeriodMap);
		}
		return shiftPeriodStartHourMap;
	}


	/**
	 * Computes the resource hourly limit for a given hour
	 * 
	 * @param rsrcId The resource id for which to compute the limit
	 * @param startCal The start of the interval to compute the limit
	 * @param endCal The end of the interval to compute the limit
	 * @param cf The calendar used to compute the bucket duration
	 * @param bucketStartDate The start of the bucket for which to compute the limit
	 * @param bucketEndDate The end of the bucket for which to compute the limit
	 * @return The resource hourly limit
	 * @throws PhoenixException
	 */
	@Override
	protected double computeHourlyLimit(String rsrcId,
        Calendar startCal,
        Calendar endCal,
        CalendarFacade cf,
        Date bucketStartDate,
        Date bucketEndDate) throws PhoenixException
    {
		// Resources with hourly profiles are served from them. Only the other resources use the
		// flat rate scaled by bucket duration.
		SortedMap<Date, double[]> dateToUPTs = shiftUPTsByResource.get(ObjectId.fromString(rsrcId));
		if( dateToUPTs != null)
		{
        	GregorianCalendar gCal = new GregorianCalendar();
        	
        	gCal.setTime(bucketStartDate);
        	// Only the hour field is reset, so the comparison key is the bucket's day at hour 0
        	// with its other time fields unchanged.
        	gCal.set(Calendar.HOUR_OF_DAY, 0);
        	Date start = gCal.getTime();
        	Date tmpMatchDate = null;
        	double[] UPTs = null;
			// Entries come in ascending date order. An exact match wins, and tmpMatchDate tracks
			// the latest earlier date. The first later date ends the search with that earlier
			// entry, or with the later entry itself if the bucket precedes every profile. Example:
			// with profiles on days 10 and 20, days 5 and 15 use day 10, and day 25 uses day 20
			// after the loop.
			for (Map.Entry<Date, double[]> entry : dateToUPTs.entrySet()) 
			{
				Date uptStartDate = entry.getKey();
				if( start.equals(uptStartDate))
				{
					UPTs = entry.getValue();
					return uptForHour(bucketStartDate, UPTs);
				}
				else if (start.after(uptStartDate))
				{
					tmpMatchDate = uptStartDate;
				}
				else if (start.before(uptStartDate))
				{
					if(tmpMatchDate != null)
					{
						UPTs = dateToUPTs.get(tmpMatchDate);
					}
					else
					{
						UPTs = entry.getValue();
					}
		    		          		    		
					return uptForHour(bucketStartDate, UPTs);
				}
			}
			// Reached when the bucket falls after every start date.
			if(tmpMatchDate != null)
			{
				return uptForHour(bucketStartDate, dateToUPTs.get(tmpMatchDate));
			}
        }
		else
		{
			SortedMap<Date, Double> dateToRateMap = ratesByResource.get(ObjectId.fromString(rsrcId));
			
			if( dateToRateMap== null) 
			{
				// A resource with no rates at all gets a limit of zero.
				return 0.0;
			}
			else
			{
				Date start = bucketStartDate;
            	Date tmpMatchDate = null;
            	Double rate = null;
            	// The flat rate is scaled by the working duration of the bucket from CalendarUtil;
            	// for example, a rate of 4 over a duration of 2 gives 8.
            	double duration = CalendarUtil.getDuration(cf,
            			bucketStartDate, bucketEndDate).doubleValue();
            	
    			// Same effective-date search as the profile branch, except that the exact bucket
    			// start instant is compared rather than the day.
    			for (Map.Entry<Date, Double> entry : dateToRateMap.entrySet()) 
    			{
    				Date uptStartDate = entry.getKey();
    				if( start.equals(uptStartDate))
    				{
    					rate = entry.getValue();
    					return rate * duration;
    				}
    				else if (start.after(uptStartDate))
    				{
    					tmpMatchDate = uptStartDate;
    				}
    				else if (start.before(uptStartDate))
    				{
    					if(tmpMatchDate != null)
    					{
    						rate = dateToRateMap.get(tmpMatchDate);
    					}
    					else
    					{
    						rate = entry.getValue();
    					}
    		          		    		
    					return rate * duration;
    				}
    			}
    			if(tmpMatchDate != null)
    			{
    				return dateToRateMap.get(tmpMatchDate) * duration;
    			}
			}
			
		}
					
		// Reached only when the resource has no rate dates.
		return 0;
    }

	private double uptForHour(Date bucketStartDate, double[] UPTs) 
	{
		GregorianCalendar gCal = new GregorianCalendar();
    	gCal.setTime(bucketStartDate);
    	// The slot is chosen by the bucket's hour of day in the default time zone. The 0.0
    	// fallback below is reached only by an array shorter than 24.
    	int hourOfDay = gCal.get(Calendar.HOUR_OF_DAY);
    	
    	if( hourOfDay >= 0 && hourOfDay < UPTs.length )
    	{
    		return UPTs[hourOfDay];
    	}
    	
    	return 0.0;
	}

    /**
     * Sums the UPTs of all the shifts on the resource, each weighted by the
     * duration of its shift, and averages the sum over the hours of the day
     * @param startDate
     * @param rsrcId
     */
    private double sumShiftUPTs(Date startDate, String rsrcId) 
    {
    	double sum = 0;
    	
		Map<String, OrderedDateItemList> shiftIdToRsrcRateMap = rateListsByResource.get(ObjectId.fromString(rsrcId));
		
		for (Map.Entry<String, OrderedDateItemList> entry : shiftIdToRsrcRateMap.entrySet()) 
		{
			String id = entry.getKey();
			OrderedDateItemList dataToUPTList = entry.getValue();
			double upt = uptFromRateList(startDate, dataToUPTList);			
			// Periods whose shift has no computed duration are skipped.
			Integer duration = shiftDurations.get(ObjectId.fromString(id));
			if( duration == null)
				continue;
			// Weighting by duration gives the mean hourly UPT across the day; for example, a lone
			// 8-hour period at UPT 12 contributes 96/24 = 4.
			sum += upt * duration.doubleValue();
		}
        return sum/24.0; //average over the hours of the day
	}

	/**
	 * Gets the UPT in the OrderedDateItemList that is valid on the date start date
	 * @param startDate
	 * @param dataToUPTList
	 */
	private double uptFromRateList(Date startDate,
			OrderedDateItemList dataToUPTList) 
	{
		 // A list with a single entry is used for every date, including dates before that entry.
		 if( dataToUPTList.count() == 1)
		 {
			 return dataToUPTList.valueAt(0);
		 }
		 else
		 {
			 // A non-negative index from locate mode 0 is taken as the entry for the date.
			 int index = dataToUPTList.locate(startDate,0);
			 
			 if( index >= 0)
			 {
				 return dataToUPTList.valueAt(index);
			 }

			index = dataToUPTList.locate(startDate,2);
			 
			// For a mode 2 position above 0, the previous entry is used only if it is dated before
			// startDate; otherwise the result is 0.0. A position of exactly 0 uses the first
			// entry.
			if( index > 0)
			{
				//check if this date is before the input date.
				if( dataToUPTList.dateAt(index-1).before(startDate))
					return dataToUPTList.valueAt(index-1);
			}
			else if (index >= 0)
			{
	            return dataToUPTList.valueAt(index);
			}
			else
			{
				// A negative position falls back to a backward scan for the latest entry dated
				// before startDate. Index 0 is never checked by this loop.
				for(int i = dataToUPTList.count() - 1; i > 0; --i)
				{
					if( dataToUPTList.dateAt(i).before(startDate))
						return dataToUPTList.valueAt(i);
				}
			}
		 }	
		 
		 // Reached when no entry qualifies, which gives that period zero UPT.
		 return 0.0;
	}

	private void computeAllShiftDurations(
			Map<String, Map<ObjectId, Integer>> shiftToShiftPeriodMap) 
	{
		// Durations are computed shift by shift, so periods of different shifts never cut each
		// other short.
		for (Map.Entry<String, Map<ObjectId, Integer>> entry : shiftToShiftPeriodMap.entrySet()) 
		{
			Map<ObjectId, Integer> spIdToStartHourMap = entry.getValue();
			computeShiftDurations(spIdToStartHourMap);
		}
	}

	private void computeShiftDurations(
			Map<ObjectId, Integer> shiftIdToStartHourMap) 
	{
		double[] shiftUPT = new double[24];
		Arrays.fill(shiftUPT,-1.0);
		
		for (Iterator<Map.Entry<ObjectId,Integer>> it = shiftIdToStartHourMap.entrySet().iterator(); it.hasNext();) 
		{
			Map.Entry<ObjectId,Integer> entry = it.next();
			Integer startHour = entry.getValue();
			// Start hours get non-negative marks while other hours stay at -1. Start hours must
			// lie in 0-23, or the store throws.
			shiftUPT[startHour] = startHour;
		}
		
		for (Iterator<Map.Entry<ObjectId,Integer>> it = shiftIdToStartHourMap.entrySet().iterator(); it.hasNext();) 
		{
			Map.Entry<ObjectId,Integer> entry = it.next();
			ObjectId id = entry.getKey();
			Integer startHour = entry.getValue();
			// Duration counts the start hour plus each unmarked hour after it, up to the next
			// start hour. Example: starts at 6, 14 and 22 give 8 hours each, and a lone period
			// starting at 8 gets 24.
			int duration = 1;
			int i = -1;
			for(i = startHour + 1; i < shiftUPT.length ; i++)
			{
				if( shiftUPT[i] == -1.0)
					duration++;
				else
					break;
			}
			
			// The wrap is entered only when no later start hour exists that day. It stops at the
			// earliest start hour, which always exists because this period's own start is marked.
			if( i >= shiftUPT.length)
			{
				for(i = 0; i < shiftUPT.length ; i++)
				{
					if( shiftUPT[i] == -1.0)
						duration++;
					else
						break;
				}
			}
			
			shiftDurations.put(id, duration);
		}
	}
	
	private double[] shiftUPTsForResource(Date startDate, String rsrcId, Map<ObjectId, Integer> shiftPeriodStartHourMap)
	{
		 // Each period's UPT valid on startDate is written over the hours its duration covers.
		 double[] shiftUPT = new double[24];
		 Arrays.fill(shiftUPT,-1.0);
		 
         Map<String, OrderedDateItemList> shiftIdToRsrcRateMap = rateListsByResource.get(ObjectId.fromString(rsrcId));
		
		 for (Map.Entry<String, OrderedDateItemList> entry : shiftIdToRsrcRateMap.entrySet()) 
		 {
			 String id = entry.getKey();
			 OrderedDateItemList dataToUPTList = entry.getValue();
        	 double upt = uptFromRateList(startDate, dataToUPTList);
        	 Integer durationObj = shiftDurations.get(ObjectId.fromString(id));
        	 Integer startHourObj = shiftPeriodStartHourMap.get(ObjectId.fromString(id));
        	 // Periods without a known duration or start hour contribute nothing to the profile.
        	 if( durationObj == null || startHourObj == null)
        		 continue;
        	 int duration = durationObj.intValue();
        	 int startHour = startHourObj.intValue();
        	 
        	 if( startHour >= 0 && startHour < shiftUPT.length)
        	 {
	        	 int i = -1;
	        	 // The same-day part overwrites whatever is already in those hours.
	        	 for(i = startHour; i < startHour+duration && i < shiftUPT.length; i++)
	        	 {
	        		 shiftUPT[i] = upt;
	        	 }
	        	 
	        	 if( i >= shiftUPT.length)
	        	 {
	        		 // The part that wraps past midnight runs only while hours are still -1, so it
	        		 // stops at the first hour another period has already filled.
	        		 for(i = 0; i < (startHour+duration - shiftUPT.length) && shiftUPT[i] == -1.0; i++)
	        			 shiftUPT[i] = upt;
	        	 }
        	 }
		 }
		
         // Hours that no period covers end as 0, so the hourly limit there is zero.
         for(int i = 0; i < shiftUPT.length; i++)
			if( shiftUPT[i] == -1.0)
				shiftUPT[i] = 0;
		 
		 return shiftUPT;
	}
	
  
}
