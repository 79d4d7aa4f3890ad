/*
 * Computes a job's next run time by building a Quartz trigger from its parsed recurrence and
 * asking it for the next fire time. createTrigger picks the schedule from daysInPeriod: hour or
 * minute intervals, daily or weekly times, a two-week interval or a monthly cron rule.
 * calcNextDate measures from the last run date for hourly schedules and from the update date for
 * the others. A job named PxArbiterRECUR with a multi-day period and zero minutes has its
 * ParsedRecurData rewritten in place into an hourly rule first.
 */
package com.pelsavia.bo.services.helper;

import static org.quartz.CronScheduleBuilder.cronSchedule;
import static org.quartz.CronScheduleBuilder.dailyAtHourAndMinute;
import static org.quartz.CronScheduleBuilder.weeklyOnDayAndHourAndMinute;
import static org.quartz.SimpleScheduleBuilder.simpleSchedule;
import static org.quartz.TriggerBuilder.newTrigger;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.util.Calendar;
import java.util.Date;

import org.quartz.CronTrigger;
import org.quartz.DateBuilder;
import org.quartz.Trigger;
import org.quartz.impl.triggers.CalendarIntervalTriggerImpl;

public class RecurJobDateProviderQuartzImpl implements RecurJobDateProvider
{
    
    private final PrimLogger logger = LogFactory.getLogger(RecurJobDateProviderQuartzImpl.class);

    @Override
    public Date calcNextDate(final JobInfo jobData) throws PhoenixException
    {
        Date d = null;

        Trigger trigger = createTrigger(jobData);
        if(trigger!=null)
        {
            ParsedRecurData parsedRecurData = jobData.getParsedRecurData();
            // Read after createTrigger, so the PxArbiterRECUR rewrite to 0 already applies.
            switch (parsedRecurData.getDaysInPeriod())
            {
                case 0:
                    // Without a last run the trigger's start time is returned. Otherwise the
                    // result is the first fire after the last run: every 6 hours after a 10:00 run
                    // gives 16:00.
                    if(jobData.getLastRunDate()!=null)
                    {
                        d = trigger.getFireTimeAfter(jobData.getLastRunDate());
                    }
                    else
                    {
                        d = trigger.getStartTime();
                    }
                    break;
                default:
                    d = trigger.getFireTimeAfter(jobData.getUpdateDate());
            }
        }
        else
        {
            d = null;
        }
        return d;
    }

    private Trigger createTrigger(JobInfo jobData) throws PhoenixException
    {
      Trigger trigger = null;
      ParsedRecurData parsedRecurData = jobData.getParsedRecurData();
      Date startDate = jobData.getUpdateDate();
      
      if (startDate == null)
      {
        startDate = new Date();
      }
      
      // Turns days into hours on the shared object: daysInPeriod 3 with minutes 0 becomes hours 72
      // and daysInPeriod 0.
      if(jobData.getJobName().equalsIgnoreCase("PxArbiterRECUR") && (parsedRecurData.getDaysInPeriod() > 1) && (parsedRecurData.getMinutes() == 0))
      {
        int daysInHours = 24*parsedRecurData.getDaysInPeriod();
        parsedRecurData.setDaysInPeriod(0);
        parsedRecurData.setHours(daysInHours);
      }

      // A value with no case, such as 2, leaves trigger null, and calcNextDate returns null.
      switch (parsedRecurData.getDaysInPeriod())
      {
        case 0://every given number of hours
        {
          int hours = parsedRecurData.getHours();
          startDate = jobData.getLastRunDate();
          if(startDate==null)
          {
              startDate = new Date();
          }
          // Hours of 0 or less become 1. The start is the last run date, or now, unless a start
          // time is set.
          trigger = newTrigger()
              .forJob(jobData.getJobName())
              .withSchedule(simpleSchedule()
                      .withIntervalInHours(hours>0?hours:1)
                      .repeatForever())
              .startAt(parsedRecurData.getStartTime()==0?startDate:new java.sql.Date(parsedRecurData.getStartTime()))
              .build();
          break;
        }
        // With a start time set, only its hour and minute in the default time zone are used.
        case 1://every day
          if(parsedRecurData.getStartTime()==0)
          {
            trigger = newTrigger()
                .forJob(jobData.getJobName())
                .withSchedule(dailyAtHourAndMinute(parsedRecurData.getHours(), parsedRecurData.getMinutes()))
                .startAt(startDate)
                .build();
          }
          else
          {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(parsedRecurData.getStartTime());
            trigger = newTrigger()
                .forJob(jobData.getJobName())
                .withSchedule(dailyAtHourAndMinute(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE)))
                .startAt(startDate)
                .build();
          }
          break;
        // Quartz numbers days from 1 for Sunday to 7 for Saturday, so dayOfWeek must fall in that
        // range.
        case 7://every week on the given week day
        {
          if(parsedRecurData.getStartTime()==0)
          {
            trigger = newTrigger()
                .forJob(jobData.getJobName())
                .withSchedule(weeklyOnDayAndHourAndMinute(parsedRecurData.getDayOfWeek(), parsedRecurData.getHours(),
                    parsedRecurData.getMinutes()))
                .startAt(startDate)
                .build();
          }
          else
          {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(parsedRecurData.getStartTime());
            trigger = newTrigger()
                .forJob(jobData.getJobName())
                .withSchedule(weeklyOnDayAndHourAndMinute(parsedRecurData.getDayOfWeek(), cal.get(Calendar.HOUR_OF_DAY),
                    cal.get(Calendar.MINUTE)))
                .startAt(startDate)
                .build();
          }
          break;
        }
        case 14://every two weeks
        {
          trigger = this.createWeeklyTrigger(jobData, parsedRecurData);
          break;
        }
        case 30://given week day of the given week of every month
        {
           trigger = this.createCronTrigger(jobData, parsedRecurData, startDate);
          break;
        }
        // Works like the hourly case in minutes, but the default start is the update date or now,
        // not the last run date.
        case 60://minutes
        {
          int minutes = parsedRecurData.getMinutes();
          trigger = newTrigger()
            .forJob(jobData.getJobName())
            .withSchedule(simpleSchedule()
                    .withIntervalInMinutes((minutes>0?minutes:1))
                    .repeatForever())
            .startAt(parsedRecurData.getStartTime()==0?startDate:new java.sql.Date(parsedRecurData.getStartTime()))
            .build();
          break;
        }
      }



      return trigger;
    }
    
    /**
     * Gives the weekday of the Nth week of every month: dayOfWeek 2, weekOrdinal 3, hours 9,
     * minutes 30 give "0 30 9 ? * 2#3", the third Monday at 09:30. weekOrdinal 5 gives "2L", the
     * last Monday.
     */
    private Trigger createCronTrigger(final JobInfo jobData, final ParsedRecurData parsedRecurData, final Date startDate) 
        throws PhoenixException
    {

        CronTrigger trigger = null;
			
				// week ordinal 5 means the last occurrence in the month
				String ending = parsedRecurData.getWeekOrdinal() == 5 ? "L" : ("#" + parsedRecurData.getWeekOrdinal());

        String cronString = String.format("0 %s %s ? * %s", parsedRecurData.getMinutes(), parsedRecurData.getHours(),
                parsedRecurData.getDayOfWeek() + ending);
        
        if(parsedRecurData.getStartTime()!=0)
        {
          Calendar cal = Calendar.getInstance();
          cal.setTimeInMillis(parsedRecurData.getStartTime());
          cronString = String.format("0 %s %s ? * %s", cal.get(Calendar.MINUTE), cal.get(Calendar.HOUR_OF_DAY), 
              parsedRecurData.getDayOfWeek() + ending);
        }
          
        trigger = newTrigger()
            .forJob(jobData.getJobName())
            .withSchedule(cronSchedule(cronString))
            .startAt(startDate)
            .build();
        return trigger;
    }
    
    /**
     * Anchors an endless two-week interval on dayOfWeek at hours:minutes, zero seconds, in the
     * week of the update date or of the set start time.
     */
    private Trigger createWeeklyTrigger(final JobInfo jobData, final ParsedRecurData parsedRecurData)
    {
        Calendar startTime = Calendar.getInstance();
        if(parsedRecurData.getStartTime() == 0)
        {
          startTime.setTime(jobData.getUpdateDate());
        } else
        {
          startTime.setTimeInMillis(parsedRecurData.getStartTime());
        }
        startTime.set(Calendar.DAY_OF_WEEK, parsedRecurData.getDayOfWeek());
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MINUTE, parsedRecurData.getMinutes());
        startTime.set(Calendar.HOUR_OF_DAY, parsedRecurData.getHours());
        startTime.set(Calendar.MILLISECOND, 0);
        // On the first run, an anchor already past moves a week later. Past means before the
        // update date, or before now when a start time is set.
        if(RecurringJobsUtil.isFirstRun(jobData))
        {
            if (parsedRecurData.getStartTime()==0)
            {
                if(startTime.getTime().before(jobData.getUpdateDate()))
                    startTime.add(Calendar.WEEK_OF_YEAR, 1);
            }
            else
            {
                if(startTime.getTime().before(new Date()))
                    startTime.add(Calendar.WEEK_OF_YEAR, 1);
            }

            if(5 == parsedRecurData.getWeekOrdinal())
                startTime.add(Calendar.WEEK_OF_YEAR, 1);
        }
        else
        {
            // On later runs, an anchor after the last run moves back a week, so the two-week steps
            // line up with that run.
            if(startTime.getTime().after(jobData.getLastRunDate()))
                startTime.add(Calendar.WEEK_OF_YEAR, -1);
        }
        
        Trigger trigger = new CalendarIntervalTriggerImpl(jobData.getJobName(), null, startTime.getTime(), null,
            DateBuilder.IntervalUnit.WEEK, 2);

        return trigger;
    }

}
