package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.WorkTimeMap;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

/**
 * Base class for performing resource limit calculations.
 * 
 */
public abstract class ResourceLimitCalculatorBase extends LimitCalculator
{
    /** Transaction to use when loading data */
    protected final PTransaction transaction;
	/** map of calendars by resource */
	protected final Map<String, BOCalendar> calendarsByResource = new HashMap<String, BOCalendar>();
	/** map of SortedMaps containing shift based UPTs per resource */
	protected final Map<String, SortedMap<Date, double[]>> shiftMaxUPTByResource = new HashMap<String, SortedMap<Date, double[]>>();

    
    /**
     * Constructor
     * 
     * @param transaction The transaction to use when loading data and
     *        performing limit calculations
     */
    public ResourceLimitCalculatorBase(PTransaction transaction)
    {
        this.transaction = transaction;
    }
    
    @Override
    protected double computeDefaultLimit(String resId,
            Calendar startCal,
            Calendar endCal,
            CalendarFacade cf) throws PhoenixException
    {
		/* sum the shift based hourly UPTs over the
         * working half hours of the interval */

    	
        SortedMap<Date, double[]> resourceShiftMaxUPT = shiftMaxUPTByResource.get(resId);
        // Resources with no shift-based data get a default limit of 0 here.
        double periodLimit = 0;
        if( resourceShiftMaxUPT != null)
        {
		        /* loop over days in range and compute default resource limit */
			/* use integer division so we can tell when
			 * the last day of the range has been reached */
        	long endDay = localDay(endCal);
        	int startHour = startCal.get(Calendar.HOUR_OF_DAY);
			while( ! startCal.after(endCal) )
            {
				int endHour = 24;
            	
				if( localDay(startCal) == endDay)
				{
			    	endHour = endCal.get(Calendar.HOUR_OF_DAY); 
			    	// An end at midnight adds nothing for that day.
			    	if( endHour == 0 )
			    		break;
				}

				double[] shiftUPT = uptForDate(resourceShiftMaxUPT, startCal.getTime());
         
				if( shiftUPT != null)
				{
					WorkTimeMap dayWorkMap = cf.getDayWorkMap(startCal);
					// When no period starts at the first hour, the value is taken from the nearest
					// earlier hour that has one, searching backward and wrapping past midnight.
					double upt = shiftUPT[startHour];
					
				    if( upt < 0)
				    {
				    	for( int i = startHour + shiftUPT.length; i > startHour; i--)
				    	{
				    		if( shiftUPT[i % shiftUPT.length] >= 0)
				    		{
				    			upt = shiftUPT[i % shiftUPT.length];
				    			break;
				    		}
				    	}
			         
				    }
				    
				    if( upt < 0)
				    	upt = 0;
				    
				    endHour = Math.min(endHour, shiftUPT.length); 
				    
				    for( int i = startHour; i < endHour; i++)
				    {
				    	if( shiftUPT[i] >= 0)
				    		upt = shiftUPT[i];
				    	
				    	// Minutes 1 and 31 sample each half hour, so each working half hour adds
				    	// half the hourly units.
				    	if( dayWorkMap.isMinuteOn(i * 60 + 1))
				    	{
				    		// For example, a fully worked hour at 4 units adds 2 + 2 = 4.
				    		periodLimit +=	upt/2.0;
				    	}
				    	
				    	if( dayWorkMap.isMinuteOn(i * 60 + 31))
				    	{
				    		periodLimit +=	upt/2.0;
				    	}
				    }
				}
			    
                startCal.add(Calendar.DAY_OF_YEAR, 1);
                // Every day after the first starts at midnight.
                startHour = 0;
            }
		}
        
        return periodLimit;
	}

	/**
	 * Gets the day number of the given calendar in its own time zone
	 * @param cal
	 */
	private static long localDay(Calendar cal)
	{
		return (cal.getTimeInMillis() + cal.get(Calendar.ZONE_OFFSET)
				+ cal.get(Calendar.DST_OFFSET)) / 86400000L;
	}

	/**
	 * Gets the UPT for the given day from the given resourceShiftMaxUPT map
	 * @param resourceShiftMaxUPT
	 * @param date
	 */
	protected double[] uptForDate(SortedMap<Date, double[]> resourceShiftMaxUPT,
			Date date) 
	{
		// An exact key match needs the same millisecond as the rate start date; other dates use
		// the latest earlier entry.
		double[] shiftUPT = resourceShiftMaxUPT.get(date);
		
		if( shiftUPT != null)
		{
			return shiftUPT ;
		}
		else
		{
			/*last day before the requested day */
			SortedMap<Date, double[]> headMap = resourceShiftMaxUPT.headMap(date);
			if(headMap != null && headMap.size() > 0)
			{
				Date lastKey = headMap.lastKey();
				return resourceShiftMaxUPT.get(lastKey);
			}
			else
			{
				/*return an empty shift UPT array */
				shiftUPT = new double[24];
				Arrays.fill(shiftUPT, 0.0);
				return shiftUPT;
			}
		}
	}

	/**
	 * implementation for determining the resource's calendar
	 * if a calendar exists we return that, otherwise the default calendar
	 *
	 */
	@Override
	protected BOCalendar findCalendar(String resId)
	{
		BOCalendar cal = calendarsByResource.get(resId);
		if(cal == null)
		{
			// Get Default Cal
			return getCalendar();
		}
		
		return cal;
	}
}
