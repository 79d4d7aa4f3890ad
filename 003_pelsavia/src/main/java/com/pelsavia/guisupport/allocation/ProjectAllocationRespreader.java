/*
 * Moves a project's planned allocations when its forecast start date changes.
 * respreadProjectAllocation clamps the new date to the remaining start once the project has an
 * actual start. It then measures the shift between midnight-cleared dates, or between financial
 * period starts in the year-period timescale. When the shift is nonzero it rebuilds each role's
 * dated allocation map with forecast entries moved by that amount and records the new forecast
 * start. Entries dated before the remaining start keep their dates once the project has started.
 */
package com.pelsavia.guisupport.allocation;

import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.enm.Timescale;
import com.pelsavia.guisupport.util.FinancialPeriodHelper;
import com.pelsavia.to.allocation.AllocationProject;
import com.pelsavia.to.allocation.AllocationRole;
import com.pelsavia.to.allocation.AllocationRoleData;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class ProjectAllocationRespreader implements Serializable
{

    private static final long serialVersionUID = 5558263912738280167L;

    /**
     * Returns the shift in milliseconds, 0 when nothing moved; e.g. an old forecast of a Monday at
     * 14:00 and a new one of the Wednesday at 09:00 give two days, 172,800,000.
     */
    public long respreadProjectAllocation(Date oldForecast, Date newForecast, AllocationProject project, FinancialPeriodHelper helper, String timescale)
    {
        
        boolean hasProjectStarted = hasProjectStarted(project);
        
        // Once actuals exist the forecast cannot move before the remaining start, so an earlier
        // request is pulled up to it.
        if(hasProjectStarted &&
           newForecast.before(project.getRemainingStart()))
        {
            newForecast = new Date(project.getRemainingStart().getTime());
        }

        long delta;
        if(Timescale.YEAR_PERIOD.toString().equals(timescale))
        {
            // Only whole financial periods count here: two dates in the same period give delta 0
            // and nothing moves, and a date the helper cannot place is used as it is.
            Date oldForecastPeriodStart = helper.getFinancialPeriodStartDate(oldForecast)==null ? oldForecast : helper.getFinancialPeriodStartDate(oldForecast);
            Date newForecastPeriodStart = helper.getFinancialPeriodStartDate(newForecast)==null ? newForecast : helper.getFinancialPeriodStartDate(newForecast);
            
            delta = calcClearTimeDelta(oldForecastPeriodStart, newForecastPeriodStart);
        }
        else
        {
            delta = calcClearTimeDelta(oldForecast, newForecast);
        }

        if(delta != 0L)
        {
            List<AllocationRole> roles = project.getRoles();
        
            for (AllocationRole role : roles)
            {
                shiftRoleAllocation(role, delta, hasProjectStarted, project.getRemainingStart());
            }
            // Set only when something shifted, using the possibly clamped date.
            project.setForecastStart(new Date(newForecast.getTime()));  
        }
        
        return delta;
    }
    
    /*
     * The old and new forecast dates can have any time component but we only
     * need the delta of the clear times.
     */
    protected long calcClearTimeDelta(Date oldForecast, Date newForecast)
    {
        // The pooled Calendar is pushed back on every path through the finally; each getTime is
        // read before the calendar is reset for the next date.
        Calendar cal = CalendarPool.getCalendarPool().pop();
        try
        {
            cal.setTime(newForecast);
            newForecast = CalendarUtil.clearTime(cal).getTime();
            
            cal.setTime(oldForecast);
            oldForecast = CalendarUtil.clearTime(cal).getTime();
            
            return (newForecast.getTime() - oldForecast.getTime());
        }
        finally
        {
            CalendarPool.getCalendarPool().push(cal);
        }

    }
    
    private void shiftRoleAllocation(AllocationRole role, long delta, boolean hasProjectStarted, Date dataDate)
    {
        // Iterates a sorted copy because the role's map is cleared before the setters write the
        // shifted entries.
        SortedMap<Date, AllocationRoleData> copyMap = new TreeMap<Date, AllocationRoleData>(role.getAllocationData());
        role.getAllocationData().clear();
        
        Set<Map.Entry<Date, AllocationRoleData>> entries = copyMap.entrySet();
        for (Map.Entry<Date, AllocationRoleData> entry : entries)
        {
            // A fresh Date so shifting it leaves the copied map's key untouched.
            Date newDate = new Date(entry.getKey().getTime());
         
            // Don't shift any actuals
            if(hasProjectStarted == false || !newDate.before(dataDate))
            {
                newDate.setTime(newDate.getTime() + delta);
            }

            AllocationRoleData data = entry.getValue();
            role.setAllocation(newDate, data.getAllocation());
            role.setStaffedAllocation(newDate, data.getStaffedAllocation());
            role.setUnstaffedAllocation(newDate, data.getUnstaffedAllocation());
        }
    }

    protected boolean hasProjectStarted(AllocationProject project)
    {
        return project.getActualStart()!=null;
    }
}
