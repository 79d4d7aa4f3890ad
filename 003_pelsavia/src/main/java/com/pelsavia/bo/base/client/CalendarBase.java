package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.common.value.DetailedWorkHours;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.ValueObjectException;
import com.pelsavia.infr.calendar.BSWorkTimeMap;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.WorkTimeMap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calendar business object. Per-date exceptions, keyed by CalendarUtil day index, take precedence
 * over the seven standard weekday work maps, which are indexed by DAY_OF_WEEK - 1 (Sunday is 0).
 */
public class CalendarBase extends BusinessObject 
{
	private static final long serialVersionUID = 3860673718564306650L;

	private static final String OUT_OF_BOUND = "The day of week is out of bounds.";

    private static final String WORK_HOURS = "08:00-15:59";

    /**
     * Lazily filled by getWorkTimeMapField and reused afterwards.
     */
    private WorkTimeMap[] m_workTimeMaps = null;

    public CalendarBase()
    {
        super();
    }

    public CalendarBase(PSessionCommands session, BusinessObjectDef boDef, ObjectId objId) throws PhoenixException 
	{
        super(session, boDef, objId);
    }

    /**
     * override BusinessObject clone method
     */
    @Override
    public CalendarBase clone()
    {
        try
        {
            // super.clone is followed by replacing the array and maps below with copies, so edits
            // made on the clone do not change the original's work maps or exceptions.
            CalendarBase clone = (CalendarBase)super.clone();
            clone.m_workTimeMaps = null;
            
            if (clone.fieldExists(BOCalendarDef.FLD_DailyWorkMap))
            {
                // 19: daily work map field index
                WorkTimeMap[] maps = (WorkTimeMap[])clone.getRawValue(19);
                if (maps != null)
                {
                    // Both the array and each element are copied. A null element fails here and
                    // surfaces as UnsupportedOperationException.
                    maps = maps.clone();
                    for (int i = 0; i < maps.length; i++)
                    {
                        maps[i] = maps[i].clone();
                    }
                    clone.setRawValue(19, maps);
                }
            }
            
            if (clone.fieldExists(BOCalendarDef.FLD_CalendarDeltas))
            {
            	Map<Integer, CalendarDelta> deltaMap =
                (Map<Integer, CalendarDelta>)clone.getRawValue(BOCalendarDef.FLD_CalendarDeltas);

            	if (deltaMap != null)
            	{
            		// Only the copy's entries are replaced, so the original map keeps its own
            		// delta objects.
            		Map<Integer, CalendarDelta> deltaClone = new HashMap<Integer,CalendarDelta>(deltaMap);
                
            		for (Map.Entry<Integer, CalendarDelta> entry : deltaClone.entrySet())
            		{
            			CalendarDelta delta = entry.getValue().clone();
            			entry.setValue(delta);
            		}
            		clone.setRawValue(BOCalendarDef.FLD_CalendarDeltas, deltaClone);
            	}
            }
            
            if (clone.fieldExists(BOCalendarDef.FLD_EditedCalendarDelta))
            {
            	// getEditedCalendarDelta stores an empty map on the clone when the field is null,
            	// so this is never null.
            	Map<Date, WorkTimeMap> editedCalendar = clone.getEditedCalendarDelta();
            	if (editedCalendar != null)
            	{
            		final Map<Date, WorkTimeMap> editedClone = new HashMap<Date, WorkTimeMap>(editedCalendar);
                
            		for (Map.Entry<Date, WorkTimeMap> entry : editedClone.entrySet())
            		{
            			WorkTimeMap wtm = entry.getValue().clone();
            			entry.setValue(wtm);
            		}
                
            		clone.setRawValue(BOCalendarDef.FLD_EditedCalendarDelta, editedClone);
            	}
            }
            return clone;
        }
        catch (Exception cnse)
        {            
            // Any failure, checked or not, is rethrown unchecked.
            throw new UnsupportedOperationException("Clone on calendar failed", cnse);
        }
    }
    	
	/**
	 * Returns a DetailedWorkHours value object that describes the work hours configured 
	 * for the specified date. If the calendar has an exception for the date, its work hours
	 * are returned; otherwise the standard work hours of the date's day of week are returned.
	 * @param date
	 * @return DetailedWorkHours configured for the date
	 */
	public DetailedWorkHours getDetailedWorkHours(Date date) 
	{
		if (date == null) {
			throw new IllegalArgumentException("Date parameter may not be null.");
		}
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		CalendarDelta delta = null;
		Map<Integer, CalendarDelta> hashTbl = getCalendarDeltaMap();
		
		if(hashTbl != null)
		{
			// Exceptions are looked up by day index; the fallback below uses DAY_OF_WEEK - 1
			// instead.
			int iDayIndex = CalendarUtil.getDayIndex(cal);
			delta   = hashTbl.get(iDayIndex);
		}
		
		if(delta != null)
		{
			return convertWorkTimeMaptoDetailedWorkHours(delta.m_dayWorkMap);
		}else
		{
		    WorkTimeMap[] array = getInternalWorkTimeMapField();
			// The daily work map field must be set; a null array or null slot fails here.
			return convertWorkTimeMaptoDetailedWorkHours(array[cal.get(Calendar.DAY_OF_WEEK) -1]);
		}
	}
	/**
	 * Returns a DetailedWorkHours value object that describes the work hours configured 
	 * for the specified date in the base calendar of this calendar. If the base calendar
	 * has an exception for the date, its work hours are returned; otherwise the standard
	 * work hours of the date's day of week are returned.
	 * @param date
	 * @return DetailedWorkHours configured for the date in the base calendar
	 */
	public DetailedWorkHours getDetailedWorkHoursForBaseCalendar(Date date) 
	{
		if (date == null) {
			throw new IllegalArgumentException("Date parameter may not be null.");
		}
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		CalendarDelta delta = null;
		Map<Integer, CalendarDelta> hashTbl = getBaseCalendarDeltaMap();
		
		if(hashTbl != null)
		{
			int iDayIndex = CalendarUtil.getDayIndex(cal);
			delta   = hashTbl.get(iDayIndex);
		}
		
		if(delta != null)
		{
			return convertWorkTimeMaptoDetailedWorkHours(delta.m_dayWorkMap);
		}else
		{
		    // Exceptions come from the base calendar, but the fallback uses this calendar's own
		    // weekday maps.
		    WorkTimeMap[] array = getInternalWorkTimeMapField();
			return convertWorkTimeMaptoDetailedWorkHours(array[cal.get(Calendar.DAY_OF_WEEK) -1]);
		}
	}
	
	/**
	 * A missing or unreadable field is reported as null, meaning no exceptions.
	 */
	private Map<Integer, CalendarDelta> getCalendarDeltaMap() 
	{
		try {
			return ((Map<Integer, CalendarDelta>)getRawValue(BOCalendarDef.FLD_CalendarDeltas));
		} catch (Exception ex) {
		}
		return null;
	}
	private static DetailedWorkHours convertWorkTimeMaptoDetailedWorkHours(WorkTimeMap workTimeMap) 
	{
		if (workTimeMap == null) {
			throw new IllegalArgumentException("Work time map parameter may not be null.");
		}
		// Inverse of convertDetailedWorkHourstoWorkTimeMap: both carry the same time bitmap.
		return new DetailedWorkHours(workTimeMap.getTimeMap());

	}
	
	private Map<Integer, CalendarDelta> getBaseCalendarDeltaMap() 
	{
		try {
			return ((Map<Integer, CalendarDelta>)getRawValue(BOCalendarDef.FLD_BaseCalendarDeltas));
		} catch (Exception ex) {
		}
		return null;
	}

	private WorkTimeMap[] getInternalWorkTimeMapField() {
		try {
			return (WorkTimeMap[])getRawValue(BOCalendarDef.FLD_DailyWorkMap);
		} catch (Exception ex) {}

		return null;
	}



	/**
	 * Returns a sorted list of <code>java.util.Date</code>s on which calendar
	 * exceptions are defined.
	 * 
	 * <p>Note: The returned list may contain 
	 * days with effective work hours.
	 *  
	 * @return a list of <code>java.util.Date</code>s on which exceptions or holidays
     * are defined
	 */
	public List<Date> getHolidayExceptionDates() 
	{
		List<Integer> exceptionAndHolidayDayIndexList = new ArrayList<Integer>();
		List<Date> exceptionAndHolidayDateList = new ArrayList<Date>();
		Map<Integer, CalendarDelta> hashTbl = getCalendarDeltaMap();
		
		if(hashTbl != null)
		{
			exceptionAndHolidayDayIndexList.addAll(hashTbl.keySet());
		}

		for (Integer iDataIndex : exceptionAndHolidayDayIndexList)
		{
			Calendar thatDay = CalendarUtil.getCalendarbyDayIndex(iDataIndex);
			exceptionAndHolidayDateList.add(thatDay.getTime());
		}
		
		// The map's key order is not relied on; dates are sorted after conversion.
		Collections.sort(exceptionAndHolidayDateList);
		
		return exceptionAndHolidayDateList;
	}
	
    /**
     * Returns the total number of work hours configured for the specified date,
     * taking the calendar's exception for that date into account, otherwise the
     * standard work time of its day of week.
     * @param date
     * @return double, value in hours.
     */
    public double getTotalWorkHours(Date date) 
    {
		if (date == null) {
			throw new IllegalArgumentException("Date parameter may not be null.");
		}
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		CalendarDelta delta = null;
		
		Map<Integer, CalendarDelta> hashTbl = getCalendarDeltaMap();
		
		if(hashTbl != null)
		{
			int iDayIndex = CalendarUtil.getDayIndex(cal);
			
			delta = hashTbl.get(iDayIndex);
		}
		
		if(delta != null)
		{
			// m_dayWorkTime is in milliseconds, e.g. 28,800,000 / 1000 / 60 / 60 = 8.0 hours.
			return delta.m_dayWorkTime / 1000D / 60D / 60D;
		}
		
		// If the daily work time field is missing, the exception is swallowed and 0 hours is
		// returned.
		try
        {
            return getInternalDailyWorkTimeField()[cal.get(Calendar.DAY_OF_WEEK) - 1] / 1000D / 60D / 60D;  
        }
        catch (Exception ex)
        {
        }
        
		return 0D;
	}

    /**
     * Sets the detailed work hours for the specified date. If the specified day of week is 
     * not the day of week represented by the provided work hours, the provided work hours
     * are still assigned.
     * 
     * @param hhdm Hours for the day. 
     * @throws PhoenixException
     */
    public void setDetailedWorkHours(Date date, final DetailedWorkHours hhdm) throws PhoenixException 
    {
		if (date == null) {
			throw new IllegalArgumentException("Date parameter may not be null.");
		}

		if (hhdm == null) {
			throw new IllegalArgumentException("Detailed work hours parameter may not be null.");
		}

		WorkTimeMap workTimeMap   = convertDetailedWorkHourstoWorkTimeMap(hhdm);
		
		// The edited delta (field 22, keyed by Date) and the exception map (field 16, keyed by day
		// index) are updated together. A second call for the same date replaces both entries.
		Map<Date, WorkTimeMap> map = getEditedCalendarDelta();
		map.put(date, workTimeMap);
		
		// 22: edited calendar delta field index
		setRawValue(22, map);
		
		Map<Integer, CalendarDelta> hashTbl = getCalendarDeltaMap();
		
		if(hashTbl == null)
		{
			hashTbl = new HashMap<Integer, CalendarDelta>();
		}
		
		CalendarDelta delta = new CalendarDelta();
		
		delta.m_dayWorkMap = workTimeMap ;
		// Hours are converted to milliseconds and truncated to int, e.g. 7.5 h gives 27,000,000. A
		// full 24 h is 86,400,000, which still fits in an int.
		delta.m_dayWorkTime = (int)(hhdm.getTotalWorkHours()*60*60*1000);

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		
		int iDayIndex = CalendarUtil.getDayIndex(cal);
		hashTbl.put(iDayIndex,delta);
		
		// 16: calendar deltas field index
		setRawValue(16, hashTbl);
		
		setRawValue(16, hashTbl);
	}

	/**
	 * Marks a day as a non work day.
	 * @throws PhoenixException 
	 */
	public void setNonWorkDay(Date date) throws PhoenixException 
	{
		// An all-zero bitmap means no working time on that date.
		DetailedWorkHours hhdm = new DetailedWorkHours(0L);
		
		if (date == null) {
			throw new IllegalArgumentException("Date parameter may not be null.");
		}
		
		setDetailedWorkHours(date, hhdm);
	}

	/**
	 * Marks the specified date as a work day with the default work hours.
     * 
     * @param date The date to set.
	 * @throws PhoenixException 
	 * @throws ValueObjectException 
	 */
	public void setWorkDay(Date date) throws PhoenixException, ValueObjectException 
	{
		// Default range 08:00-15:59.
		DetailedWorkHours hhdm = new DetailedWorkHours(WORK_HOURS);
		
		if (date == null) {
			throw new IllegalArgumentException("Date parameter may not be null.");
		}
		
		setDetailedWorkHours(date, hhdm);
	}

    /**
     * Sets the standard work day for the provide date.<p>
     *
	 * @param date The date whose day of week standard work hours are applied
     * @throws PhoenixException
     * @throws ValueObjectException 
     */
    public void setStandardWorkDay(Date date) throws PhoenixException, ValueObjectException 
    {
    	// date must not be null; there is no explicit check before setTime.
    	Calendar cal = Calendar.getInstance();
		
    	cal.setTime(date);

    	int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
    	
    	double workHours = getStandardTotalWorkHours(dayOfWeek);
    	
        // Only the standard total carries over. The hours are rebuilt as a range centred on noon,
        // not copied from the weekday map.
        DetailedWorkHours detailedWorkHours = new DetailedWorkHours(getDetailedWorkHours(workHours));
        
		setDetailedWorkHours(date,detailedWorkHours);

	}
	
	/**
	 * Resets the specified day to the base calendar's work hours when the base calendar
	 * has an exception for it that differs from the standard work hours; otherwise removes
	 * this calendar's exception and applies the standard work hours.
	 * @param c
	 * @throws PhoenixException 
	 */
	public void resetToStandardWorkDay(Calendar c) throws PhoenixException 
	{
		Map<Integer, CalendarDelta> PrFDelta  = null;
		Map<Integer, CalendarDelta> BaseDelta = null;
		
		Integer iDayIndex = CalendarUtil.getDayIndex(c);
		
		Map<Integer, CalendarDelta> map = getCalendarDeltaMap();
		PrFDelta = map;
		DetailedWorkHours baseDHWk = null;
		DetailedWorkHours detailedHWK = getStandardDetailedWorkHours(c.get(Calendar.DAY_OF_WEEK));
		
		map = getBaseCalendarDeltaMap();
		BaseDelta = map;

		if(BaseDelta != null)
		{
			if(BaseDelta.containsKey(iDayIndex))
				baseDHWk = getDetailedWorkHoursForBaseCalendar(c.getTime());
		}

		// The standard hours apply when the base calendar has no exception for the day or its
		// hours equal the standard ones. Otherwise the base calendar's hours are written as this
		// day's exception.
		if ((baseDHWk == null) || (baseDHWk.equals(detailedHWK)))
		{
			if(PrFDelta != null && PrFDelta.containsKey(iDayIndex))
			{
				//remove an exception
				PrFDelta.remove(iDayIndex);
			}
			setDetailedWorkHours(c.getTime(), detailedHWK);
		}else
		{
			setDetailedWorkHours(c.getTime(), baseDHWk);
		}
	}
	


    /**
     * Sets the standard detailed work hours for the specified day of week.
     *
     * @param iDayOfWeek The day of week from 1-7, where 1 represents Sunday
     * @param hhdm Hours to work for the day
     * @throws PhoenixException 
     */
    public void setStandardDetailedWorkHours(int iDayOfWeek, final DetailedWorkHours hhdm) throws PhoenixException 
    {
		if (hhdm == null) {
			throw new IllegalArgumentException("Detailed work hours parameter may not be null.");
		}
		
		checkDayOfWeek(iDayOfWeek);
       
	    WorkTimeMap[] workTimeMapArray = getWorkTimeMapField();
		// The slot is iDayOfWeek - 1, so Sunday (1) goes to slot 0.
		workTimeMapArray[iDayOfWeek +- 1] = convertDetailedWorkHourstoWorkTimeMap(hhdm);

		WorkTimeMap workTimeMap   = convertDetailedWorkHourstoWorkTimeMap(hhdm);

		Map<Integer, WorkTimeMap> map = (Map<Integer, WorkTimeMap>)(Map)getEditedCalendarDelta();

		map.put(iDayOfWeek - 1, workTimeMap);
		
		setRawValue(22, map);
	}

	/**
	 * Creates and returns a WorkTimeMap based off of the provided detailed work hours. 
	 */
	private static WorkTimeMap convertDetailedWorkHourstoWorkTimeMap( final DetailedWorkHours halfHourDayMap ) 
    {
		if (halfHourDayMap == null) {
			throw new IllegalArgumentException("Half hour day map parameter may not be null.");
		}
		
		BSWorkTimeMap workTimeMap = new BSWorkTimeMap();
		
		workTimeMap.setTimeMap(halfHourDayMap.getTimeBitmapAsLong());
		
		return workTimeMap;
	}
	
	private Map<Date, WorkTimeMap> getEditedCalendarDelta() 
	{
		Map<Date, WorkTimeMap> editedCalendarDelta = null;
		editedCalendarDelta = (Map<Date, WorkTimeMap>)getRawValue(22);
		
		if(editedCalendarDelta == null)
		{
			// The map is stored as soon as it is created, so callers' puts reach field 22 and null
			// is never returned.
			editedCalendarDelta = new HashMap<Date, WorkTimeMap>(4);
			setRawValue(22, editedCalendarDelta);
		}
		
		return editedCalendarDelta;
	}

	/**
	 * Returns the standard total work time for a day of the week, without
	 * taking exceptions into account.
	 *  
	 * @param iDayofWeek from the dow constants in {@link Calendar}.
	 * @return total work hours for a standard day of the week.
	 */
	public double getStandardTotalWorkHours(int iDayofWeek)
	{
        int[] array = getInternalDailyWorkTimeField();
        // There is no range check here: iDayofWeek must be 1-7. The stored value is in
        // milliseconds.
        return array[iDayofWeek - 1] / 1000D / 60D / 60D;
    }

    
    /**
     * Returns the standard detailed work hours for the specified day of week.
     * @param iDayOfWeek The day of the week from 1-7, where 1 represents Sunday
     * @return the detailed work hours for the day.
     * @throws PhoenixException
     */
    public DetailedWorkHours getStandardDetailedWorkHours(int iDayOfWeek) throws PhoenixException 
    {
		 checkDayOfWeek(iDayOfWeek);

		 WorkTimeMap[] array = getInternalWorkTimeMapField();
		 
		 // The daily work map field must be set; a null array fails here.
		 return convertWorkTimeMaptoDetailedWorkHours(array[iDayOfWeek - 1]);
	}

	private static void checkDayOfWeek(int iDayOfWeek) throws PhoenixException 
	{
		// Valid range is Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
		if ((iDayOfWeek < Calendar.SUNDAY) || (iDayOfWeek > Calendar.SATURDAY))
			throw new PhoenixException(OUT_OF_BOUND);
	}
    private WorkTimeMap[] getWorkTimeMapField() throws PhoenixException 
    {
		if (m_workTimeMaps == null)
        {
            try
            {
                m_workTimeMaps = getInternalWorkTimeMapField();
            }
            catch (Exception ex)
            {}
            
            if (m_workTimeMaps == null)
            {
                // The array must be assigned before the loop. setStandardDetailedWorkHours calls
                // back into this method and then receives this same array instead of building
                // another.
                m_workTimeMaps = new WorkTimeMap[7];
                for (int i = 0; i < m_workTimeMaps.length; i++)
                {
                    // i + 1 is the DAY_OF_WEEK value, so i = 0 is Sunday and i = 6 is Saturday;
                    // both get an empty map.
                    if ((i + 1) == Calendar.SATURDAY || (i + 1) == Calendar.SUNDAY)
                    {
                        m_workTimeMaps[i] = new BSWorkTimeMap();
                    }
                    else
                    {
                        m_workTimeMaps[i] = CalendarUtil.getDefaultWorkMap();
                    }
                    
                    setStandardDetailedWorkHours(i + 1, convertWorkTimeMaptoDetailedWorkHours(m_workTimeMaps[i]));
                }

                try
                {
                    setRawValue(BOCalendarDef.FLD_DailyWorkMap, m_workTimeMaps);
                }
                catch (Exception ex)
                {}
            }
        }

		return m_workTimeMaps;
	}

	public int[] getInternalDailyWorkTimeField() {
        return (int[])getRawValue(BOCalendarDef.FLD_DailyWorkTime);
	}



	/**
	 *    This method is to convert a double value to a standard detailed work hour
	 * @param hrs value of hour
	 * @return human readable time like "12:00-23:59"
	 */
	public String getDetailedWorkHours(double hrs)
	{
		// The input is rounded to a half hour: a fraction in (0.25, 0.75) becomes .5, 0.75 or more
		// rounds up, and anything else rounds down. The range is then centred on noon, e.g. 8
		// gives "8:00-15:59".
		double hours = ((int)hrs);
		double fraction = hrs - ((int)hrs);
		double addValue = 0;
		double subVaue = 0;
		if(fraction > 0.25 && fraction < 0.75)
		{
			hours = hours + 0.5;
			fraction = 0.5;
		}
		else if(fraction >= 0.75)
		{
			hours = hours + 1;
			fraction = 0;
		}
		else
		{
			fraction = 0;
		}	
		double index = ((int)hours)/2.0;
		if(index ==(int)index)
		{
			if(fraction >0)
			{
				 addValue = 0.7;
			}
			else
			{
				addValue = 0;
			}
		}
		else
		{
			if(fraction > 0)
	
			{
				addValue = 0.5;
				subVaue = 0.2;
			}
			else
	
			{
				subVaue = 0.2;
				addValue = 0.2;
			}	
		}
		
		String detailedHours = Double.toString(12 - index - subVaue) + "0-" + Double.toString( 11.59 + index + addValue);
		
		return detailedHours.replace('.', ':');				
	}
}
