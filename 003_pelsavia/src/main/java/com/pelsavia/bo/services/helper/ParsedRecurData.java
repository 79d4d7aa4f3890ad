/*
 * Holds one schedule parsed by RecurringJobsUtil.parseRecurData and read by
 * RecurJobDateProviderQuartzImpl. Every field starts at zero or false and keeps that value when
 * its key is missing from the source string. Hours and minutes both come from one MinuteOfDay
 * value. daysInPeriod picks the schedule kind: 0 hourly, 1 daily, 7 weekly, 14 bi-weekly, 30
 * monthly, 60 minutely.
 */
package com.pelsavia.bo.services.helper;

public class ParsedRecurData {

    private int     m_hours;
    private int     m_minutes;
    private int     m_dayOfWeek;
    private int     m_weekOrdinal;
    private int     m_daysInPeriod;
    private boolean m_dependentJob;

    public ParsedRecurData() {
    }

    public int getHours() {
        return m_hours;
    }

    public void setHours(int hours) {
        m_hours = hours;
    }

    public int getMinutes() {
        return m_minutes;
    }

    public void setMinutes(int minutes) {
        m_minutes = minutes;
    }

    public int getDayOfWeek() {
        return m_dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        m_dayOfWeek = dayOfWeek;
    }

    public int getWeekOrdinal() {
        return m_weekOrdinal;
    }

    public void setWeekOrdinal(int weekOrdinal) {
        m_weekOrdinal = weekOrdinal;
    }

    public int getDaysInPeriod() {
        return m_daysInPeriod;
    }

    public void setDaysInPeriod(int daysInPeriod) {
        m_daysInPeriod = daysInPeriod;
    }

    public boolean isDependentJob() {
        return m_dependentJob;
    }

    public void setDependentJob(boolean dependentJob) {
        m_dependentJob = dependentJob;
    }

    @Override
    public String toString() {
        return "Hours=" + m_hours + " Minutes=" + m_minutes + " DayOfWeek=" + m_dayOfWeek + " WeekOrdinal="
            + m_weekOrdinal + " DaysInPeriod=" + m_daysInPeriod + " DependentJob=" + m_dependentJob;
    }
}
