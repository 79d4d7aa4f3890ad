/*
 * Parses a comma-separated recurrence string of name=value settings into a ParsedRecurData, and
 * compares a job's update and last-run dates. Tokens are handled in order, and the minute-of-day
 * value is passed from one token to the next because a later DaysInPeriod setting reuses it.
 */
package com.pelsavia.bo.services.helper;

import java.util.StringTokenizer;

public class RecurringJobsUtil
{
	/**
	 * True when the update date differs from the last-run date; a null update date throws
	 * NullPointerException.
	 */
	public static boolean isFirstRun(JobInfo jobData) {
		return !jobData.getUpdateDate().equals(jobData.getLastRunDate());
	}

	public static ParsedRecurData parseRecurData(String recurData)
	{
		ParsedRecurData parsedData = new ParsedRecurData();

		if (recurData == null)
			return parsedData;

		StringTokenizer st = new StringTokenizer(recurData, ",");
		int minuteOfDay = 0;
		while (st.hasMoreTokens()) {
			minuteOfDay = applyRecurToken(parsedData, st, minuteOfDay);
		}
		return parsedData;
	}

	private static int applyRecurToken(ParsedRecurData parsedData,
			StringTokenizer st, int minuteOfDay)
	{
		String cmd = st.nextToken().trim();
		int equalPos = cmd.indexOf('=');
		// Tokens without '=' are skipped, and so are unrecognised names, which are matched
		// case-insensitively.
		if (equalPos >= 0) {
			String name = cmd.substring(0, equalPos).trim();
			String value = cmd.substring(equalPos + 1).trim();
			if ("MinuteOfDay".equalsIgnoreCase(name)) {
				// Integer.decode also reads hex and leading-zero octal, so 605 gives 10 hours 5
				// minutes but 010 is 8; bad text throws NumberFormatException.
				minuteOfDay = Integer.decode(value).intValue();
				parsedData.setHours(minuteOfDay / 60);
				parsedData.setMinutes(minuteOfDay % 60);
			}
			else if ("DayOfWeek".equalsIgnoreCase(name)) {
				parsedData.setDayOfWeek(Integer.decode(value).intValue());
			}
			else if ("WeekOrdinal".equalsIgnoreCase(name)) {
				parsedData.setWeekOrdinal(Integer.decode(value).intValue());
			}
			else if ("DaysInPeriod".equalsIgnoreCase(name)) {
				parsedData.setDaysInPeriod(Integer.decode(value).intValue());
				// With 60, minutes becomes the whole earlier MinuteOfDay: MinuteOfDay=90 followed
				// by DaysInPeriod=60 leaves minutes at 90.
				if (Integer.decode(value).intValue() == 60)
					parsedData.setMinutes(minuteOfDay);
			}
			else if ("PredecessorBool".equalsIgnoreCase(name)) {
				parsedData.setDependentJob(Integer.decode(value).intValue() != 0);
			}
			else if ("StartTime".equalsIgnoreCase(name)) {
				long milliSeconds = Long.decode(value).longValue();
				parsedData.setStartTime(milliSeconds);
			}
		}
		return minuteOfDay;
	}
}
