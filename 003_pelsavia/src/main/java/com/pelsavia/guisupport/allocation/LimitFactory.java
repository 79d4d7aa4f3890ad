/*
 * Builds the Limit objects behind limit lines: each create method makes one limit, fills it from
 * its arguments and returns it.
 */
package com.pelsavia.guisupport.allocation;

import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.datemgr.RateMgr;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.to.allocation.Limit;

import java.util.Map;

public class LimitFactory
{
    /**
     * Copies each argument onto a new CustomRoleLimit without checks; getLimitForDate needs every
     * manager set, while the calendar may be null.
     */
    public Limit createCustomLimit(double valueDivisor, 
                                    int timescaleMode, 
                                    CalendarFacade defaultCalendarFacade, 
                                    DateMgr dateMgr, 
                                    RateMgr rateMgr,
                                    DateMgr  dailyDateMgr)
    {
        CustomRoleLimit roleLimit = new CustomRoleLimit();
        roleLimit.setDateMgr(dateMgr);
        roleLimit.setDefaultCalendar(defaultCalendarFacade);
        roleLimit.setRateMgr(rateMgr);
        roleLimit.setTimescaleMode(timescaleMode);
        roleLimit.setValueDivisor(valueDivisor);
        roleLimit.setDailyDateMgr(dailyDateMgr);
        return roleLimit;
    }

    /**
     * Passes every argument straight to the matching setter of a new PrimaryRoleLimit.
     */
    public PrimaryRoleLimit createPrimaryRoleLimit(
            double valueDivisor,
            Map<String, CalendarFacade> calendars, 
            Map<String, RateMgr> rateMgrs, 
            String defaultCalendarId,
            CalendarFacade defaultCalendarFacade, 
            DateMgr dateMgr, 
            int timescaleMode, 
            Map<String,String> resourceIdToCalendar,
            DateMgr dailyDateMgr)
    {
        PrimaryRoleLimit limit = new PrimaryRoleLimit();
        limit.setResourceIdToCalendar(resourceIdToCalendar);
        limit.setRateMgrs(rateMgrs);
        limit.setCalendars(calendars);
        limit.setDateMgr(dateMgr);
        limit.setValueDivisor(valueDivisor);
        limit.setTimescaleMode(timescaleMode);
        limit.setDefaultCalendarId(defaultCalendarId);
        limit.setDefaultCalendar(defaultCalendarFacade);
        limit.setDailyDateMgr(dailyDateMgr);
        return limit;
    }

    /**
     * Builds a fixed limit from the entries held in the DateMgr. The value at each index is
     * divided by the divisor and stored under the date at the same index, so 40 with a divisor of
     * 8 gives 5. A count of zero yields a limit with no entries.
     */
    public Limit createAllocationLimit(DateMgr dateMgr, double valueDivisor)
    {
        AllocationRoleLimit limit = new AllocationRoleLimit();
        int valueCount = dateMgr.getCount();
        for (int i = 0; i < valueCount ; i++)
        {
            double value = dateMgr.getValue(i) / valueDivisor; 
            limit.addLimit(dateMgr.getDate(i), value);
        }
        
        return limit;
    }
}
