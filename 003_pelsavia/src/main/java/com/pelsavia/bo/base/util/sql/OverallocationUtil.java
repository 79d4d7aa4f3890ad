package com.pelsavia.bo.base.util.sql;

import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.DayOfWeekType;

import java.util.Calendar;
import java.util.Date;

public class OverallocationUtil 
{
	// Constants
	
	public static final String LOAD_START_OF_WEEK = "select week_start_day_num from prefer";
	/**
	 * This affects only the week-of-year fields, not the DAY_OF_WEEK values these methods read.
	 */
	private static final int MINIMAL_DAYS_IN_FIRST_WEEK = 1;

	/**
	 * Returns a string clause to group by the current week. 
	 */
	public static String getGroupByWeekClause(DayOfWeekType startOfWeek, String fieldPrefix)
	{
		StringBuilder dateGroupBuilder = new StringBuilder();
		String offset = "";
		String prefix = "";
		if (!StrUtil.isEmpty(fieldPrefix))
			prefix = fieldPrefix+".";
		
		//In order to group by the start of week, we shift the startDate of the assignment
		//so that the Oracle 'IW' week (which starts on Monday) lines up with the chosen start of week
		
		//Calculate the offset for the specific day of the week
		//Sunday to Monday = +1
		//Tuesday to Monday = +7-(3-2)
		//Wednesday to Monday = +7-(4-2)
		//Thursday to Monday = +7-(5-2)
		//Friday to Monday = +7-(6-2)
		//Saturday to Monday = +7-(7-2)
		switch (startOfWeek)
		{
			case DOW_SUNDAY:
			{
				// A Sunday-to-Saturday week shifted by one day falls into a single Monday-based IW
				// week.
				offset = "+1";
				break;
			}
			case DOW_MONDAY:
			// Monday weeks already match IW, so no shift is added.
			case NULL:
			{
				break;
			}
			default: //TUESDAY..SATURDAY
			{
				// The day must be numbered like Calendar, with Sunday=1 and Saturday=7. For
				// example, Wednesday (4) gives +5, which maps a Wednesday-to-Tuesday week onto
				// Monday-to-Sunday.
				offset = "+"+(7-(Integer.parseInt(startOfWeek.toString())-2));
			}
		}
			
		// With fieldPrefix "a" and a Wednesday start, this produces
		// to_char(a.startdate+5,'YYYYIW').
		dateGroupBuilder.append("to_char(").append(prefix).append("startdate");
		dateGroupBuilder.append(offset);
		dateGroupBuilder.append(",'YYYYIW')");
		
		return dateGroupBuilder.toString();
	}

	/**
	 * Returns a start date shifted back to the closest week start on or before it
	 * (the week starting on the previous start day and ending on the day prior to
	 * the start day). We need to do this because we use the Oracle 'IW' argument
	 * (which is always based on Monday), and we handle the first-day-of-week
	 * conversion when formating the query.
	 * 
	 * If the date was shifted and its hour is not 0, the hour is set to 0 (12:00am).
	 * 
	 * @param originalDate The user-selected original start date
	 * @param startOfWeek Weekly start day specified in Preferences
	 * @return Adjusted start date
	 */
	public static Date fixStartDate(Date originalDate, DayOfWeekType startOfWeek)
	{
		Calendar cal = Calendar.getInstance();
		cal.setMinimalDaysInFirstWeek(MINIMAL_DAYS_IN_FIRST_WEEK);
		cal.setTime(originalDate);
		
		//get the day of week for the date selected from the GUI
		int originalDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
		// The day must be numbered like Calendar.DAY_OF_WEEK (Sunday=1) so it can be compared with
		// originalDayOfWeek.
		int weekStart = Integer.parseInt(startOfWeek.toString());
		
		//if the date and the week start are not the same
		//we want to round the date back to the week start selected by the user
		if (originalDayOfWeek!=weekStart)
		{
			int offset;
			if (weekStart<originalDayOfWeek)
			{
				// For example, a Thursday (5) with a Monday (2) week start goes back 3 days.
				offset = originalDayOfWeek-weekStart;
			}
			else
			{
				// the week start lies in the previous week, so count the days back to it
				offset = 6-((weekStart-originalDayOfWeek)-1);
			}
			// Go back in the week by subtracting the offset
			cal.add(Calendar.DAY_OF_MONTH, -offset);
			
			// After updating the date with the offset, ensure that the hour is set to 12:00am
			if (cal.get(Calendar.HOUR_OF_DAY)!=0)
			{
				// Only the hour is reset; minutes, seconds and milliseconds are kept.
				cal.set(Calendar.HOUR_OF_DAY, 0);
			}
		}
		
		return cal.getTime();
	}
	
	/**
	 * Returns an end date moved forward to the closest last day of the week
	 * (the day before the selected week start) on or after it.
	 * If the date was shifted and its hour is not 0, the hour is set to 0 (12:00am).
	 * 
	 * @param originalDate The user-selected original end date plus one
	 * @param startOfWeek Weekly start day specified in Preferences
	 * @return Adjusted end date
	 */
	public static Date fixEndDate(Date originalDate, DayOfWeekType startOfWeek)
	{
		Calendar cal = Calendar.getInstance();
		cal.setMinimalDaysInFirstWeek(MINIMAL_DAYS_IN_FIRST_WEEK);
		cal.setTime(originalDate);
		
		//get the day of week for the date selected from the GUI
		int weekStart = Integer.parseInt(startOfWeek.toString());
		int originalDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
		// The week ends the day before the start day, so a Sunday (1) start ends on Saturday (7).
		int endDayOfWeek = ((weekStart-1)>0?weekStart-1:7);
		
		//if the date and the week end are not the same
		//we want to round the date forward to the week end
		if (originalDayOfWeek!=endDayOfWeek)
		{
			int offset;
			if (endDayOfWeek>originalDayOfWeek)
			{
				offset = endDayOfWeek-originalDayOfWeek;
			}
			else
			{
				// the week end lies in the next week, so count the days forward to it
				offset = 6-((originalDayOfWeek-endDayOfWeek)-1);
			}
			// Go forward in the week by adding the offset
			cal.add(Calendar.DAY_OF_MONTH, offset);
			
			// After updating the date with the offset, ensure that the hour is set to 12:00am
			if (cal.get(Calendar.HOUR_OF_DAY)!=0)
			{
				// Set the time to 12:00am (midnight)
				cal.set(Calendar.HOUR_OF_DAY, 0);
			}
		}
		
		return cal.getTime();
	}
}
