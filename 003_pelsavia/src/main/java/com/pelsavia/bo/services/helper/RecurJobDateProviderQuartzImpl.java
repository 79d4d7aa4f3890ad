/*
 * Works out a job's next run time by building a Quartz trigger from its parsed recurrence and
 * asking it for the first fire time after a reference date. daysInPeriod chooses the trigger kind.
 * A value matching none of the six schedule constants yields no trigger, so calcNextDate returns
 * null. Hourly schedules use the last run date as both start and reference. Daily, weekly, monthly
 * and minutely triggers start at the update date, or now when it is null, and bi-weekly computes
 * its own start. Every non-hourly kind uses the update date as its reference.
 */
package com.pelsavia.bo.services.helper;

import com.pelsavia.PhoenixException;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.quartz.CronTrigger;
import org.quartz.DateIntervalTrigger;
import org.quartz.Trigger;
import org.quartz.TriggerUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecurJobDateProviderQuartzImpl implements RecurJobDateProvider {

    /**
     * This is a daysInPeriod value too: 60 selects a minutely schedule rather than a span of days.
     */
    private final static int MINUTESINPERID_MINUTELY  = 60;
    /**
     * daysInPeriod 0, which is also the value when the key is missing, selects an hourly schedule.
     */
    private final static int HOURSINPERIOD_HOURLY     = 0;
    private final static int DAYSINPERIOD_DAILY       = 1;
    private final static int DAYSINPERIOD_WEEKLY      = 7;
    private final static int DAYSINPERIOD_BIWEEKLY    = 14;
    private final static int DAYSINPERIOD_MONTHLY     = 30;

    /**
     * WeekOrdinal value that means the last such weekday of the month.
     */
    private final static int WEEKORDINAL_LAST         = 5;

    private final Logger     m_log                    = LoggerFactory.getLogger(RecurJobDateProviderQuartzImpl.class);

    @Override
    public Date calcNextDate(JobInfo jobData) throws PhoenixException {
        Date nextDate = null;
        Trigger trigger = createTrigger(jobData);

        if (trigger != null) {
            // The parsed recurrence is read without a null check, so initRecurData must already
            // have run on jobData.
            ParsedRecurData parsedRecurData = jobData.getParsedRecurData();

            switch (parsedRecurData.getDaysInPeriod()) {
                case HOURSINPERIOD_HOURLY:
                    nextDate = trigger.getFireTimeAfter(jobData.getLastRunDate());

                    break;
                default:
                    nextDate = trigger.getFireTimeAfter(jobData.getUpdateDate());

                    break;
            }
        }

        return nextDate;
    }

    /**
     * Builds the trigger for the schedule kind, or returns null for an unknown daysInPeriod.
     * Hourly counts come from MinuteOfDay / 60 and minutely counts from MinuteOfDay % 60. So
     * DaysInPeriod=0 with MinuteOfDay=180 fires every 3 hours, and DaysInPeriod=60 with
     * MinuteOfDay=120 gives minutes 0, which falls back to every minute.
     */
    private Trigger createTrigger(JobInfo jobData) throws PhoenixException {
        Trigger trigger = null;
        ParsedRecurData parsedRecurData = jobData.getParsedRecurData();
        Date startDate = jobData.getUpdateDate();

        if (startDate == null) {
            startDate = new Date();
        }

        switch (parsedRecurData.getDaysInPeriod()) {
            case HOURSINPERIOD_HOURLY:
                int hours = parsedRecurData.getHours();

                // May be zero; fall back to every hour
                trigger = TriggerUtils.makeHourlyTrigger(hours > 0 ? hours : 1);
                // This overload takes only the interval, so the job name is set separately; the
                // minutely case does the same.
                trigger.setJobName(jobData.getJobName());

                // Hourly schedules swap the update-date start for the last run date, falling back
                // to now.
                startDate = jobData.getLastRunDate();
                if (startDate == null) {
                    startDate = new Date();
                }

                trigger.setStartTime(startDate); // start at the last date we
                // were run, not the next hour
                break;
            case DAYSINPERIOD_DAILY:
                trigger = TriggerUtils.makeDailyTrigger(jobData.getJobName(),
                    parsedRecurData.getHours(),
                    parsedRecurData.getMinutes());
                trigger.setStartTime(startDate);

                break;
            case DAYSINPERIOD_WEEKLY:
                trigger = TriggerUtils.makeWeeklyTrigger(jobData.getJobName(),
                    parsedRecurData.getDayOfWeek(),
                    parsedRecurData.getHours(),
                    parsedRecurData.getMinutes());
                trigger.setStartTime(startDate);

                break;
            case DAYSINPERIOD_BIWEEKLY:
                // No setStartTime here, because the bi-weekly builder sets its own aligned start.
                trigger = createBiWeeklyTrigger(jobData, parsedRecurData);

                break;
            case DAYSINPERIOD_MONTHLY:
                trigger = createMonthlyTrigger(jobData, parsedRecurData);
                trigger.setStartTime(startDate);

                break;
            case MINUTESINPERID_MINUTELY:
                int minutes = parsedRecurData.getMinutes();

                // May be zero; fall back to every minute
                trigger = TriggerUtils.makeMinutelyTrigger(minutes > 0 ? minutes : 1);
                trigger.setJobName(jobData.getJobName());
                trigger.setStartTime(startDate);
                break;
        }

        return trigger;
    }

    /**
     * Builds a cron trigger that fires at the parsed hour and minute on one weekday of each month.
     * For example, MinuteOfDay=570, DayOfWeek=2, WeekOrdinal=3 gives hours 9, minutes 30 and the
     * string 0 30 9 ? * 2#3. A string that Quartz cannot parse is logged and rethrown as
     * PhoenixException.
     */
    private Trigger createMonthlyTrigger(JobInfo jobData, ParsedRecurData parsedRecurData)
        throws PhoenixException {
        // Fields: second minute hour day-of-month month day-of-week
        // Day of week is "<dow>L" for the last such day of the month,
        // or "<dow>#<n>" for the nth such day of the month.
        // Ex: 0 50 2 ? * 6L
        // At 02:50am every last friday
        final String cronExpressionTemplate = "0 %s %s ? * %s";
        final String dayOfWeekSuffix;

        if (parsedRecurData.getWeekOrdinal() == WEEKORDINAL_LAST) {
            dayOfWeekSuffix = "L";
        }
        else {
            dayOfWeekSuffix = "#" + parsedRecurData.getWeekOrdinal();
        }

        final String cronString = String.format(cronExpressionTemplate,
            parsedRecurData.getMinutes(),
            parsedRecurData.getHours(),
            parsedRecurData.getDayOfWeek() + dayOfWeekSuffix);
        final CronTrigger trigger = new CronTrigger(jobData.getJobName());

        try {
            trigger.setCronExpression(cronString);

            return trigger;
        }
        catch (ParseException e) {
            final String message = "Format for cron string was invalid. Output was " + cronString;
            m_log.error(message, e);
            throw new PhoenixException(message, e);
        }
    }

    /**
     * Builds a two-week interval trigger whose start is moved onto the parsed weekday, hour and
     * minute. The base date is the last run date when known, otherwise now, and thisRun is the
     * update date, otherwise now. On a first run the start is pushed one week ahead if it falls
     * before thisRun, plus one more week when WeekOrdinal is 5. On later runs it is pulled back
     * one week if it lies after thisRun.
     */
    private Trigger createBiWeeklyTrigger(JobInfo jobData, ParsedRecurData parsedRecurData) {
        final DateIntervalTrigger trigger = new DateIntervalTrigger(jobData.getJobName(),
            DateIntervalTrigger.IntervalUnit.WEEK,
            2);
        final Calendar startTime = Calendar.getInstance();
        boolean firstTime = false;
        Date thisRun = jobData.getUpdateDate();

        if (thisRun == null) {
            thisRun = new Date();

            if (jobData.getLastRunDate() == null) {
                // If last run is unknown start from NOW
                startTime.setTime(thisRun);
                firstTime = true;
            }
            else {
                // Start from when the job last ran
                startTime.setTime(jobData.getLastRunDate());
                firstTime = false;
            }
        }
        else {
            if (jobData.getLastRunDate() == null) {
                // If last run is unknown start from NOW
                startTime.setTime(thisRun);
                firstTime = true;
            }
            else {
                // Start from when the job last ran; the notion of
                // first/subsequent runs allows us to bias to the
                // future or past
                startTime.setTime(jobData.getLastRunDate());
                // isFirstRun is true when the update date differs from the last run date. This is
                // the only branch where both are known, which that call needs.
                firstTime = RecurringJobsUtil.isFirstRun(jobData);
            }
        }

        // Overwrites the weekday, hour and minute of the base date and zeroes seconds and
        // milliseconds, so the start falls on the exact scheduled minute.
        startTime.set(Calendar.DAY_OF_WEEK, parsedRecurData.getDayOfWeek());
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MINUTE, parsedRecurData.getMinutes());
        startTime.set(Calendar.HOUR_OF_DAY, parsedRecurData.getHours());
        startTime.set(Calendar.MILLISECOND, 0);

        if (firstTime) {
            // Bias to the future
            if (startTime.getTime().before(thisRun)) {
                // Add one week, like you were following the schedule
                startTime.add(Calendar.WEEK_OF_YEAR, 1);
            }

            if (WEEKORDINAL_LAST == parsedRecurData.getWeekOrdinal()) {
                startTime.add(Calendar.WEEK_OF_YEAR, 1);
            }
        }
        else {
            // Too far in the future; step back one week
            if (startTime.getTime().after(thisRun)) {
                startTime.add(Calendar.WEEK_OF_YEAR, -1);
            }
        }

        trigger.setStartTime(startTime.getTime());

        return trigger;
    }
}
