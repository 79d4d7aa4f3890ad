/*
 * Caches calendar BOs through the parent store's load path, but with a fixed list of calendar
 * columns.
 */
package com.pelsavia.bo.base.client.cache;

/**
 * Workspace-wide Calendar-BO cache
 */
public class CalendarBOCacheStore
    extends ClientBOCacheStore
{
    CalendarBOCacheStore(final String boName)
    {
        super(boName);
        // Replaces the field list the parent constructor took from the BO definition, so each load
        // fetches exactly these columns.
        m_loadFields = "HoursPerWeek,HoursPerDay,DailyWorkTime,CreateDate,CreateUser," +
            "DailyWorkMap,CalendarType,LastUpdateDate,HoursPerYear,BaseCalendarDeltas," +
            "HolidayId,BaseCalendarId,CalendarDeltas,ContinuousFlag,CalendarName," +
            "EditedCalendarDelta,HoursPerMonth,CalendarId,DefaultFlag,LastUpdateUser";
    }
}
