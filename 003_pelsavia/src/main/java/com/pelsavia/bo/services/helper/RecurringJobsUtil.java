/*
 * Parses recurrence strings into ParsedRecurData and tells whether a job is on its first run.
 */
package com.pelsavia.bo.services.helper;

import java.util.StringTokenizer;

public class RecurringJobsUtil {
    private static final int MINUTES_IN_HOUR = 60;

    /**
     * True when the update date differs from the last run date, including when the last run date
     * is null; requires a non-null update date.
     */
    public static boolean isFirstRun(JobInfo jobData) {
        return !jobData.getUpdateDate().equals(jobData.getLastRunDate());
    }

    /**
     * Splits on commas and reads each name=value pair. Names match case-insensitively; unknown
     * names and tokens without '=' are ignored, and a later duplicate overwrites an earlier one.
     * For example, "MinuteOfDay=570, DaysInPeriod=1" gives hours 9, minutes 30, daily. Values pass
     * through Integer.decode, so 0x1E reads as 30, 010 reads as 8, and a non-numeric value throws
     * NumberFormatException.
     */
    public static ParsedRecurData parseRecurData(String recurData) {
        final ParsedRecurData parsedData = new ParsedRecurData();

        if (recurData == null) {
            return parsedData;
        }

        final StringTokenizer st = new StringTokenizer(recurData, ",");

        while (st.hasMoreTokens()) {
            processToken(parsedData, st);
        }

        return parsedData;
    }

    private static void processToken(ParsedRecurData parsedData, StringTokenizer st) {
        final String cmd = st.nextToken().trim();
        int equalPos = cmd.indexOf('=');

        if (equalPos >= 0) {
            String name = cmd.substring(0, equalPos).trim();
            String value = cmd.substring(equalPos + 1).trim();

            if ("MinuteOfDay".equalsIgnoreCase(name)) {
                int minuteOfDay = Integer.decode(value);

                parsedData.setHours(minuteOfDay / MINUTES_IN_HOUR);
                parsedData.setMinutes(minuteOfDay % MINUTES_IN_HOUR);
            }
            else if ("DayOfWeek".equalsIgnoreCase(name)) {
                parsedData.setDayOfWeek(Integer.decode(value));
            }
            else if ("WeekOrdinal".equalsIgnoreCase(name)) {
                parsedData.setWeekOrdinal(Integer.decode(value));
            }
            else if ("DaysInPeriod".equalsIgnoreCase(name)) {
                parsedData.setDaysInPeriod(Integer.decode(value));
            }
            else if ("PredecessorBool".equalsIgnoreCase(name)) {
                // Any nonzero value marks the job as dependent.
                parsedData.setDependentJob(Integer.decode(value) != 0);
            }
        }
    }
}
