/*
 * Holds a parsed recurrence rule as plain fields. The Quartz date provider reads them to build a
 * trigger and, for one job name, rewrites daysInPeriod and hours.
 */
package com.pelsavia.bo.services.helper;

public class ParsedRecurData
{
    
    private int hours;
    
    private int minutes;
    
    /**
     * Zero means unset. Otherwise it is a millisecond timestamp that the Quartz date provider uses
     * in place of hours and minutes, or as the start instant.
     */
    private long startTime = 0;
    
    private int dayOfWeek;
    
    /**
     * In the monthly cron rule, 5 means the last occurrence in the month; in the two-week schedule
     * it delays the first run one more week.
     */
    private int weekOrdinal;
    
    /**
     * Selects the schedule in the Quartz date provider: 0 every N hours, 1 daily, 7 weekly, 14
     * every two weeks, 30 monthly, 60 every N minutes. Other values give no trigger.
     */
    private int daysInPeriod;
    
    private boolean dependentJob;
    
    public int getHours()
    {
        return hours;
    }
    
    public void setHours(final int hours)
    {
        this.hours = hours;
    }
    
    public int getMinutes()
    {
        return minutes;
    }
    
    public void setMinutes(final int minutes)
    {
        this.minutes = minutes;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public void setStartTime(final long startTime)
    {
        this.startTime = startTime;
    }
    
    public int getDayOfWeek()
    {
        return dayOfWeek;
    }

    public void setDayOfWeek(final int dayOfWeek)
    {
        this.dayOfWeek = dayOfWeek;
    }
    
    public int getWeekOrdinal()
    {
        return weekOrdinal;
    }
    
    public void setWeekOrdinal(final int weekOrdinal)
    {
        this.weekOrdinal = weekOrdinal;
    }

    public int getDaysInPeriod()
    {
        return daysInPeriod;
    }
    
    public void setDaysInPeriod(final int daysInPeriod)
    {
        this.daysInPeriod = daysInPeriod;
    }

    public boolean isDependentJob()
    {
        return dependentJob;
    }

    public void setDependentJob(final boolean dependentJob)
    {
        this.dependentJob = dependentJob;
    }

    @Override
    public String toString() {
        return "Hours="+hours+" Minutes="+minutes+" DayOfWeek="+dayOfWeek+" WeekOrdinal="+weekOrdinal+" DaysInPeriod="+daysInPeriod+" DependentJob="+dependentJob;
    }

}
