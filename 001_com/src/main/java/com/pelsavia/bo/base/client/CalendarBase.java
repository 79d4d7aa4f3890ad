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

public class CalendarBase extends BusinessObject
{
	private static final long serialVersionUID = 3860673718564306650L;

	private WorkTimeMap[] dailyWorkMaps = null;

	public CalendarBase()
	{
	}

	/**
	 *
	 * @param session Session commands object.
	 * @param boDef BusinessObjectDef.
	 * @param objId ObjectId.
	 * @throws PhoenixException
	 */
	public CalendarBase(PSessionCommands session,
		BusinessObjectDef boDef,
		ObjectId objId) throws PhoenixException
	{
		super(session, boDef, objId);
	}

	@Override
	public CalendarBase clone() {
		try {
			// super.clone() leaves the array and map fields shared with the original, so each one
			// is replaced below by a copy whose elements are cloned too.
			CalendarBase clone=(CalendarBase) super.clone();
			clone.dailyWorkMaps = null;
			if(clone.fieldExists(BOCalendarDef.FLD_DailyWorkMap)){
				// Raw field 22 is read here and written back below; the null check assumes every
				// array element is non-null before cloning it.
				WorkTimeMap[] dailyMaps=(WorkTimeMap[]) clone.getRawValue(22);
		        if (dailyMaps!= null) {
		            dailyMaps =dailyMaps.clone();
		            for(int i=0;i<dailyMaps.length;i++){
		                dailyMaps[i]=dailyMaps[i].clone();
		            }
		            clone.setRawValue(22, dailyMaps);
		        }
			}
			if(clone.fieldExists(BOCalendarDef.FLD_CalendarDeltas)){
				Map<Integer,CalendarDelta> calendarMap=(Map<Integer,CalendarDelta>)clone.getRawValue(BOCalendarDef.FLD_CalendarDeltas);
				if(calendarMap!=null){
                    // Copy the map before replacing its entries, so the original calendar's map
                    // and deltas stay untouched.
                    calendarMap=new HashMap<Integer,CalendarDelta>(calendarMap);
                    for(Map.Entry<Integer,CalendarDelta> entry:calendarMap.entrySet()){
                        CalendarDelta delta=entry.getValue().clone();
                        entry.setValue(delta);
                    }
				    clone.setRawValue(BOCalendarDef.FLD_CalendarDeltas,calendarMap);
				}
			}
			if(clone.fieldExists(BOCalendarDef.FLD_EditedCalendarDelta)){
				// getEditedCalendarDeltas stores an empty map on the clone when none exists, so
				// this branch always has a map to copy.
				Map<Date, WorkTimeMap> editedCal=(Map<Date,WorkTimeMap>)clone.getEditedCalendarDeltas();
				if(editedCal!=null){
                    editedCal=new HashMap<Date,WorkTimeMap>(editedCal);
                    for(Map.Entry<Date,WorkTimeMap> entry:editedCal.entrySet()){
                        WorkTimeMap wtm=entry.getValue().clone();
                        entry.setValue(wtm);
                    }
                    clone.setRawValue(BOCalendarDef.FLD_EditedCalendarDelta,editedCal);
				}
			}
			return clone;
		} catch (Exception cnse) {
			throw new UnsupportedOperationException(
					"Clone on calendar failed", cnse);
		}
	}



	/**
	 *
	 * Returns a DetailedWorkHours instance for the specified date.
	 *
	 * @param date Calendar date.
	 *
	 * @return DetailedWorkHours instance.
	 *
	 * @throws IllegalArgumentException
	 */
	public DetailedWorkHours getDetailedWorkHours(Date date)
	{
		if (date == null) {
			throw new IllegalArgumentException(
				"Date parameter may not be null.");
		}
		Calendar cal = Calendar.getInstance();

		cal.setTime(date);
		CalendarDelta delta = null;

		// A per-date exception from the deltas wins over the day-of-week standard; the key is the
		// day index CalendarUtil derives from the date.
		Map<Integer, CalendarDelta> hashTbl = getCalendarDeltas();
		if (hashTbl != null) {
			int iDayIndex = CalendarUtil.getDayIndex(cal);
			delta = hashTbl.get(iDayIndex);
		}

		if (delta != null) {
			return toDetailedWorkHours(delta.m_dayWorkMap);
		}

		// must use standard day of week.
		WorkTimeMap[] array = getDailyWorkMap();
		// DAY_OF_WEEK runs 1 (SUNDAY) to 7 (SATURDAY), so subtracting 1 gives a 0-6 array slot.
		// When the field is unset, getDailyWorkMap returns null and this line throws.
		return toDetailedWorkHours(array[cal.get(Calendar.DAY_OF_WEEK) - 1]);
	}


	/**
	 * Same lookup as getDetailedWorkHours, except the deltas come from the base calendar field;
	 * the fallback is still this calendar's own weekly maps.
	 */
	public DetailedWorkHours getDetailedWorkHoursForBaseCalendar(Date date)
	{
		if (date == null) {
			throw new IllegalArgumentException(
				"Date parameter may not be null.");
		}
		Calendar cal = Calendar.getInstance();

		cal.setTime(date);
		CalendarDelta delta = null;

		Map<Integer, CalendarDelta> hashTbl = getBaseCalendarDeltas();
		if (hashTbl != null) {
			int iDayIndex = CalendarUtil.getDayIndex(cal);
			delta = hashTbl.get(iDayIndex);
		}

		if (delta != null) {
			return toDetailedWorkHours(delta.m_dayWorkMap);
		}

		// must use standard day of week.
		WorkTimeMap[] array = getDailyWorkMap();
		return toDetailedWorkHours(array[cal.get(Calendar.DAY_OF_WEEK) - 1]);
	}

	/**
	 * Gets the internal calendar deltas date-to-CalendarDeltas mapping.
	 *
	 * @return The internal calendar deltas date-to-CalendarDeltas mapping.
	 */
	private Map<Integer, CalendarDelta> getCalendarDeltas()
	{
		try {
			return (Map<Integer, CalendarDelta>) getRawValue(
				BOCalendarDef.FLD_CalendarDeltas);
		} catch (Exception ex) {
			return null;
		}
	}

	/*
	 * Create a DetailedWorkHours from a work time map.
	 */
	private static DetailedWorkHours toDetailedWorkHours(
		WorkTimeMap workTimeMap)
	{
		if (workTimeMap == null) {
			throw new IllegalArgumentException(
				"Work time map parameter may not be null.");
		}
		// The resulting hours are built from the map's time bitmap, mirroring toWorkTimeMap.
		return new DetailedWorkHours(workTimeMap.getTimeMap());
	}

	/**
	 * Gets the internal base calendar deltas date-to-CalendarDeltas mapping.
	 *
	 * @return The internal base calendar deltas date-to-CalendarDeltas mapping.
	 */
	private Map<Integer, CalendarDelta> getBaseCalendarDeltas()
	{
		try {
			return (Map<Integer, CalendarDelta>) getRawValue(
				BOCalendarDef.FLD_BaseCalendarDeltas);
		} catch (Exception ex) {
			return null;
		}
	}

	/*
	 * Get the Daily Work Map Field.
	 */
	private WorkTimeMap[] getDailyWorkMap()
	{
		try {
			return (WorkTimeMap[]) getRawValue(BOCalendarDef.FLD_DailyWorkMap);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 *
	 * Returns the calendar's holiday and exception dates.
	 *
	 *
	 * @return sorted list of Holiday and Exception Dates.
	 *
	 *
	 */
	public List<Date> getHolidayExceptionDates()
	{

		List<Integer> exceptionAndHolidayDayIndexList = new ArrayList<Integer>();
		List<Date> exceptionAndHolidayDateList = new ArrayList<Date>();

		Map<Integer, CalendarDelta> hashTbl = getCalendarDeltas();
		if (hashTbl != null) {
			exceptionAndHolidayDayIndexList.addAll(hashTbl.keySet());
		}

		for (Integer iDataIndex : exceptionAndHolidayDayIndexList) {
			Calendar thatDay = CalendarUtil
				.getCalendarbyDayIndex(iDataIndex);
			exceptionAndHolidayDateList.add(thatDay.getTime());
		}

		//sort the date list.
		Collections.sort(exceptionAndHolidayDateList);
		return exceptionAndHolidayDateList;
	}

	/**
	 *
	 * Returns BaseCalendar HolidayException dates.
	 *
	 *
	 * @return list of BaseCalendar Holiday and Exception Dates.
	 *
	 *
	 */
	public List<Date> getBaseHolidayExceptionDates()
	{

		List<Integer> exceptionAndHolidayDayIndexList = new ArrayList<Integer>();
		List<Date> exceptionAndHolidayDateList = new ArrayList<Date>();

		Map<Integer, CalendarDelta> hashTbl = getBaseCalendarDeltas();
		if (hashTbl != null) {
			exceptionAndHolidayDayIndexList.addAll(hashTbl.keySet());
		}

		for (Integer iDataIndex : exceptionAndHolidayDayIndexList) {
			Calendar thatDay = CalendarUtil
				.getCalendarbyDayIndex(iDataIndex);			
			exceptionAndHolidayDateList.add(thatDay.getTime());
		}

		//sort the date list.
		Collections.sort(exceptionAndHolidayDateList);
		return exceptionAndHolidayDateList;
	}

	/**
	 * Returns total work hours for the calendar date. Total work hours will be
	 * non-zero only if date is a working day.
	 * 
	 * @param date
	 *            Calendar date.
	 * 
	 * @return The total work hours (in hours) in decimal notation.
	 */
	public double getTotalWorkHours(Date date)
	{
		if (date == null) {
			throw new IllegalArgumentException("Date parameter may not be null.");
		}

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		CalendarDelta delta = null;

		Map<Integer, CalendarDelta> hashTbl = getCalendarDeltas();

		if (hashTbl != null) {
			int iDayIndex = CalendarUtil.getDayIndex(cal);
			delta = hashTbl.get(iDayIndex);
		}

		if (delta != null) {
			// m_dayWorkTime is in milliseconds; for example 28,800,000 / 1000 / 60 / 60 = 8.0
			// hours.
			return delta.m_dayWorkTime / 1000.0 / 60 / 60;
		} else {
			try {
				// A missing field or bad index falls back to 0.0 hours rather than throwing.
				return getInternalDailyWorkTimeField()[cal.get(Calendar.DAY_OF_WEEK) - 1] / 1000.0 / 60 / 60;
			}
			catch (Exception ex) {
				return 0.0;
			}
		}
	}

	public double getTotalWorkHoursForBaseCalendar(Date date)
	{
		if (date == null) {
			throw new IllegalArgumentException("Date parameter may not be null.");
		}

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		CalendarDelta delta = null;

		Map<Integer, CalendarDelta> hashTbl = getBaseCalendarDeltas();

		if (hashTbl != null) {
			int iDayIndex = CalendarUtil.getDayIndex(cal);
			delta = hashTbl.get(iDayIndex);
		}

		if (delta != null) {
			return delta.m_dayWorkTime / 1000.0 / 60 / 60;
		} else {
			try {
				return getInternalDailyWorkTimeField()[cal.get(Calendar.DAY_OF_WEEK) - 1] / 1000.0 / 60 / 60;
			}
			catch (Exception ex) {
				return 0.0;
			}
		}
	}



	/**
	 *
	 * Sets the detailed work hours for the specified date, recording the
	 * change in the edited calendar deltas and in the calendar deltas.
	 *
	 * @param date
	 *            Calendar date.
	 *
	 * @param hhdm
	 *            Detailed work hours for the date.
	 *
	 * @throws PhoenixException
	 */
	public void setDetailedWorkHours(Date date, DetailedWorkHours hhdm)
		throws PhoenixException
	{
		if (date == null) {
			throw new IllegalArgumentException("Date parameter may not be null.");
		}

		if (hhdm == null) {
			throw new IllegalArgumentException(
				"Detailed work hours parameter may not be null.");
		}
			   
		// The same map instance is stored in both the edited deltas and the new CalendarDelta.
		WorkTimeMap workTimeMap = toWorkTimeMap(hhdm);
		Map<Date, WorkTimeMap> map = getEditedCalendarDeltas();
		// Stored under the Date itself, while setStandardDetailedWorkHours adds Integer
		// day-of-week keys to this same map.
		map.put(date, workTimeMap);
		setRawValue(24, map);
		
		
		Map<Integer, CalendarDelta> hashTbl = null;
		hashTbl = getCalendarDeltas();
		if (hashTbl == null) {
			hashTbl = new HashMap<Integer, CalendarDelta>();
		}
		CalendarDelta delta = new CalendarDelta();
		delta.m_dayWorkMap = workTimeMap;

		// Hours to milliseconds, truncated: 7.5 hours becomes 27,000,000.
		delta.m_dayWorkTime = (int)(hhdm.getTotalWorkHours()*60*60*1000);

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		int iDayIndex = CalendarUtil.getDayIndex(cal);
		// A previous delta for the same day index is replaced.
		hashTbl.put(iDayIndex, delta);

		setRawValue(18, hashTbl);
		setRawValue(18, hashTbl);
	}

	/**
	 *
	 * Sets the date as a non-working day.
	 *
	 * Single day, equivalent to setDetailedWorkHours.
	 *
	 * @param date
	 *            Calendar date.
	 *
	 * @throws PhoenixException
	 */
	public void setNonWorkDay(Date date) throws PhoenixException
	{

		// no work hours.
		DetailedWorkHours hhdm = new DetailedWorkHours(0L);

		if (date == null) {
			throw new IllegalArgumentException(
				"Date parameter may not be null.");
		}

		setDetailedWorkHours(date, hhdm);
        

	}

	/**
	 *
	 * Sets the date as a 8 hour *standard* work day with no standard breaks
	 * (08:00 - 15:59).
	 *
	 * @param date
	 *            Calendar date.
	 *
	 * @throws PhoenixException
	 */
	public void setWorkDay(Date date) throws PhoenixException,
			ValueObjectException
	{

		// Builds an 08:00-15:59 day; unlike the null date check below, parsing happens first, so
		// the string is parsed even when date is null.
		DetailedWorkHours hhdm = new DetailedWorkHours("08:00-15:59");

		if (date == null) {
			throw new IllegalArgumentException(
				"Date parameter may not be null.");
		}

		setDetailedWorkHours(date, hhdm);

	}

	/**
	 *
	 * Sets the date as a standard work day for the corresponding day-of-week
	 *
	 * @param date
	 *            Calendar date.
	 *
	 * @throws PhoenixException
	 */
	public void setStandardWorkDay(Date date) throws PhoenixException,
			ValueObjectException
	{

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
		// The hour total comes from the standard weekly times, not the weekly maps, and
		// getDetailedWorkHours(double) lays that total out around noon.
		double workHours = getStandardTotalWorkHours(dayOfWeek);

		DetailedWorkHours detailedWorkHours = new
				DetailedWorkHours(getDetailedWorkHours(workHours));

		setDetailedWorkHours(date, detailedWorkHours);

	}

		
    /**
     * When the base calendar has a delta for this day that differs from the weekly standard, it is
     * reapplied; otherwise the day gets the standard hours. Either path writes a fresh delta into
     * this calendar's delta map, which is created when it does not exist yet.
     */
    public void resetToStandardWorkDay(Calendar c) throws PhoenixException  {
        Integer iDayIndex=CalendarUtil.getDayIndex(c);
        Map<Integer, CalendarDelta> deltaMap=getCalendarDeltas();        
        DetailedWorkHours baseWorkHours = null;
        DetailedWorkHours standardWorkHours = getStandardDetailedWorkHours(c.get(Calendar.DAY_OF_WEEK));
        
        Map<Integer, CalendarDelta> baseMap =getBaseCalendarDeltas();
        
        if( baseMap!=null && baseMap.containsKey(iDayIndex)){
                baseWorkHours = getDetailedWorkHoursForBaseCalendar(c.getTime());
        }
        
        if( baseWorkHours != null && !baseWorkHours.equals(standardWorkHours)){
            setDetailedWorkHours(c.getTime(), baseWorkHours);
        }else{
            // When present, the deltaMap reference is the same map that setDetailedWorkHours
            // updates, so the entry it adds survives this removal.
            if(deltaMap != null && deltaMap.containsKey(iDayIndex)){
                deltaMap.remove(iDayIndex);                    
            }
            setDetailedWorkHours(c.getTime(), standardWorkHours);
       }
        
    }

	/**
	 *
	 * Sets the date as an exception day with the specified number of work
	 * hours.
	 *
	 * @param date
	 *            Calendar date.
	 *
	 * @param hours
	 *            Hours in decimal notation, rounded to the nearest half hour.
	 *
	 * @throws PhoenixException
	 *
	 */
	public void setExceptionDay(Date date, double hours)
		throws PhoenixException, ValueObjectException
	{

		DetailedWorkHours hhdm = new DetailedWorkHours(
			getDetailedWorkHours(hours));

		if (date == null) {
			throw new IllegalArgumentException(
				"Date parameter may not be null.");
		}

		setDetailedWorkHours(date, hhdm);

	}

	/**
	 *
	 * Sets the detailed work hours for the specified day-of-week of a standard
	 * work week.
	 *
	 * @param iDayOfWeek
	 *            Day of week.
	 *
	 * @param hhdm
	 *            Detailed work hours for the day of week.
	 *
	 * @throws PhoenixException
	 */
	public void setStandardDetailedWorkHours(int iDayOfWeek,
		DetailedWorkHours hhdm) throws PhoenixException
	{
		if (hhdm == null) {
			throw new IllegalArgumentException(
				"Detailed work hours parameter may not be null.");
		}

		checkDayOfWeek(iDayOfWeek);

		// Slot iDayOfWeek - 1 (0 = Sunday) is updated in place, in the array already held by the
		// raw field.
		WorkTimeMap[] workTimeMapArray = ensureDailyWorkMaps();

		workTimeMapArray[iDayOfWeek - 1] = toWorkTimeMap(hhdm);

		// keep track of delta changes.
		
		WorkTimeMap workTimeMap = toWorkTimeMap(hhdm);
		// The raw cast allows Integer day-of-week keys, 0 to 6, to sit beside the Date keys in the
		// same edited map.
		Map<Integer, WorkTimeMap> map = (Map<Integer, WorkTimeMap>) (Map) getEditedCalendarDeltas();
		map.put(iDayOfWeek-1, workTimeMap);
		setRawValue(24, map);		
	}

	/*
	 * Create a work time map from half day map.
	 */
	private static WorkTimeMap toWorkTimeMap(DetailedWorkHours halfHourDayMap)
	{
		if (halfHourDayMap == null) {
			throw new IllegalArgumentException(
				"Half hour day map parameter may not be null.");
		}
		BSWorkTimeMap workTimeMap = new BSWorkTimeMap();
		workTimeMap.setTimeMap(halfHourDayMap.getTimeBitmapAsLong());
		return workTimeMap;
	}

	/**
	 * Returns the edited calendar deltas, creating and storing an empty map
	 * if none exists.
	 */
	private Map<Date, WorkTimeMap> getEditedCalendarDeltas()
	{
		Map<Date, WorkTimeMap> editedCalendarDelta = null;
		// Field 24 holds the edited deltas, the same field FLD_EditedCalendarDelta names in
		// clone().
		editedCalendarDelta = (Map<Date, WorkTimeMap>) getRawValue(24);
		
		if (editedCalendarDelta == null) {
			editedCalendarDelta = new HashMap<Date, WorkTimeMap>();			
			setRawValue(24, editedCalendarDelta);
		}
		return editedCalendarDelta;
	}
	

	/*
	 * Get the Daily Work Time as int
	 */
	public int[] getInternalDailyWorkTimeField()
	{		

		return (int[]) getRawValue(BOCalendarDef.FLD_DailyWorkTime);

	}

	/**
	 *
	 * Returns total work hours for a *standard* day-of-week. Total work hours
	 * will be non-zero only if day-of-week is a work day.
	 *
	 * @param iDayofWeek
	 *            Day of week
	 *
	 * @return total work hours in decimal notation
	 */
	public double getStandardTotalWorkHours(int iDayofWeek)
	{
		int[] array = getInternalDailyWorkTimeField();
		// Throws when the field is unset or iDayofWeek is outside 1-7, since no range check is
		// made here.
		return array[iDayofWeek - 1]/ 1000.0 / 60 / 60;
	}

	/**
	 * GET Actual Work Hours for all days of week 
	 */
	public double[] getDailyWorkHours() {
              
        
		int[] dailyWorkHours =  getInternalDailyWorkTimeField();
		double actualWorkhours[] = new double[7];
		for (int i = 0; i < dailyWorkHours.length; i++) {
			if(dailyWorkHours[i]>0)
				actualWorkhours[i] = dailyWorkHours[i]/ 1000.0 / 60 / 60;
				else 
					actualWorkhours[i]=dailyWorkHours[i];
		}
		return actualWorkhours;
	}
	/**
	 *
	 * Returns a DetailedWorkHours instance for the specified *standard*
	 * day-of-week.
	 *
	 * @param iDayOfWeek
	 *            Day of week.
	 *
	 * @return DetailedWorkHours instance.
	 *
	 * @throws PhoenixException
	 */
	public DetailedWorkHours getStandardDetailedWorkHours(int iDayOfWeek)
		throws PhoenixException
	{

		checkDayOfWeek(iDayOfWeek);

		WorkTimeMap[] array = getDailyWorkMap();
		return toDetailedWorkHours(array[iDayOfWeek - 1]);
	}

	/*
	 * Validate the passed in iDayOfWeek.
	 */
	private static void checkDayOfWeek(int iDayOfWeek) throws PhoenixException
	{

		if (iDayOfWeek < Calendar.SUNDAY || iDayOfWeek > Calendar.SATURDAY)
			throw new PhoenixException("The day of week is out of bounds.");
	}

	/*
	* Ensure the WorkTimeMap array is initialized.
	*/
	private WorkTimeMap[] ensureDailyWorkMaps() throws PhoenixException
	{

		// The array is resolved once and then kept for this object's life; later changes to the
		// raw field are not seen.
		if (dailyWorkMaps == null) {

			try {
				dailyWorkMaps = getDailyWorkMap();
			} catch (Exception ex) {
				//ignore	
			}

			if (dailyWorkMaps == null) {
                
				dailyWorkMaps = new WorkTimeMap[7];

				// weekdays get the default work map, weekends an empty one.
                for (int i = 0; i < dailyWorkMaps.length; i++) {
                    // Index i + 1 matches Calendar constants, so i = 0 is SUNDAY and i = 6 is
                    // SATURDAY.
                    if(i+1==Calendar.SATURDAY || i+1==Calendar.SUNDAY){
                        dailyWorkMaps[i]=new BSWorkTimeMap();
                    }else{
                        dailyWorkMaps[i] = CalendarUtil.getDefaultWorkMap();
                    }
                    // This call re-enters ensureDailyWorkMaps, which now sees the non-null array
                    // and returns it.
                    setStandardDetailedWorkHours(i+1,toDetailedWorkHours(dailyWorkMaps[i]));
                }

				try {
					setRawValue(BOCalendarDef.FLD_DailyWorkMap, dailyWorkMaps);
				} catch (Exception ex1) {
					//ignore	
				}
			}

		}

		return dailyWorkMaps;
	}

	/**
	 * Translates a numeric working hours value, rounded to the nearest half
	 * hour, into a working hours string centered on noon
     * @param hrs double
     * @return String
     */
    public String getDetailedWorkHours(double hrs) {
        // Rounds to a half hour: a fraction over 0.25 and under 0.75 becomes .5, 0.75 or more
        // rounds up, and 0.25 or less is dropped. For example 7.6 becomes 7.5 and 7.8 becomes 8.
        double hours = (int)hrs;
        double fraction = (hrs - (int)hrs);
        double startValue = 0;
        double remValue = 0;
        double index = 0;
        if(fraction > 0.25 && fraction < 0.75) {
            hours = hours + 0.5;
            fraction = 0.5;
        } else  if(fraction >= 0.75) {
            hours = hours + 1.0;
            fraction = 0.0;
        } else {
            fraction = 0;
        }
        // Half of the rounded hours is spread on each side of noon. For example, 8 hours gives
        // index 4 and the string "8.00-15.59", which becomes "8:00-15:59".
        index = ((int)hours/2.0);
        //0,2,4,6,8
        if(index == (int)index) {
            if(fraction > 0) startValue = 0.7;
            else  startValue = 0;
        //1,3,5,7,9
        } else {
            if(fraction > 0) {
                startValue = 0.5;
                remValue = 0.2;
            } else {
                remValue = 0.2;
                startValue = 0.2;
            }
        }
        // Double.toString with a trailing "0" builds minute text, such as 8.0 becoming "8.00"; the
        // dots then become colons.
        String hrEnd =  Double.toString((12 - index - remValue)) + "0-"+Double.toString(11.59 + index + startValue);
        //returning with appropriate colon
        return hrEnd.replace('.', ':');

    }

    public DetailedWorkHours[] getDetailedWorkHoursForWeek(){
        // Throws when the field is unset, because the array length is read without a null check.
        WorkTimeMap tMap[] = (WorkTimeMap[])getRawValue(BOCalendarDef.FLD_DailyWorkMap);
        DetailedWorkHours wHrs[] = new DetailedWorkHours[tMap.length];
        for (int i = 0; i < tMap.length; i++)
            wHrs[i] = toDetailedWorkHours(tMap[i]);
        return wHrs;
    }

}
