package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.scheduler.inf.SCCalendarData;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * A collection of rate arrays for a particular resource.
 */
public class ResourceRateArray
{

    /**
     * Maximum units per period, filled once from the resource rates; it is the base for
     * availability and for the over-allocation extra, and is never deducted from.
     */
    private final RateArray m_limitsArray;

    private final RateArray m_externalUsageArray;

    // when a resource is used in more than one calendar, keep a copy of its availability based on each calendar.
    private Map<Integer, RateArray> m_calToCurrentAvailabilityArray;

    /**
     * Base availability: limits minus external usage. Clones of it seed each per-calendar array,
     * so it must take every deduction too (see the end of deductResourcesUsedByResAss).
     */
    private RateArray m_currentAvailabilityArray;
    private RateArray m_tempArray;
    /**
     * Cache key for m_tempArray together with m_lastOverAllocPercentage. The calendar and
     * restartDate are not part of the key. The starting value of -1 forces the first call to build
     * the array.
     */
    private int m_lastTaskID;
    private double m_lastOverAllocPercentage;
    /**
     * -1 until a deduction is made. It is set only for resources that use more than one calendar.
     */
    private int m_lastCalendarId = -1;
    private final boolean m_resourceUsesMoreThanOnecalendar;

    public ResourceRateArray(boolean resourceUsesMoreThanOnecalendar)
    {
        m_limitsArray = new RateArray();
        m_externalUsageArray = new RateArray();
        m_currentAvailabilityArray = new RateArray();

        m_lastTaskID = -1;

        m_resourceUsesMoreThanOnecalendar = resourceUsesMoreThanOnecalendar;
        if (m_resourceUsesMoreThanOnecalendar)
        {
            m_calToCurrentAvailabilityArray = new HashMap<Integer, RateArray>();
        }
    }

    public RateArray getLimitsArray()
    {
        return m_limitsArray;
    }

    public RateArray getExternalUsageArray()
    {
        return m_externalUsageArray;
    }

    /**
     * With a single calendar, calendarId is ignored and the shared base array is returned.
     * Otherwise the first request for a calendar clones the base array as it stands at that
     * moment.
     */
    public RateArray getCurrentAvailabilityArray(Integer calendarId)
    {
        if (m_resourceUsesMoreThanOnecalendar)
        {
            // if we already have one for this calendar return it
            if (m_calToCurrentAvailabilityArray.containsKey(calendarId))
            {
                return m_calToCurrentAvailabilityArray.get(calendarId);
            }
            // create one for this new calendar
            RateArray array = m_currentAvailabilityArray.clone();
            m_calToCurrentAvailabilityArray.put(calendarId, array);
            return array;

        }
        else
        {
            return m_currentAvailabilityArray;
        }

    }

    /**
     * Returns the same cached array while taskID and overAllocPercentage are unchanged, even if
     * cal or restartDate differ between calls.
     */
    public RateArray getTempArray(SCCalendarData cal, int taskID, double overAllocPercentage, Date restartDate)
            throws RateArrayException
    {
        if (taskID != m_lastTaskID || overAllocPercentage != m_lastOverAllocPercentage)
        {
            m_lastTaskID = taskID;
            m_lastOverAllocPercentage = overAllocPercentage;

            m_tempArray = getCurrentAvailabilityArray(cal.getClndrID()).clone();
            RateArray overAlloc;
            if (overAllocPercentage != 0)
            {
                // make the overalloc array
                overAlloc = m_limitsArray.clone();
                // Multiplies the limits by overAllocPercentage as given, over the whole timeline,
                // then adds the result on top of availability.
                overAlloc.insert(new Date(0), new Date(Long.MAX_VALUE - 1), overAllocPercentage, RateArray.Operation.RA_MULT);

                // add it to the current availability
                m_tempArray.insert(overAlloc, new Date(0), new Date(Long.MAX_VALUE - 1), RateArray.Operation.RA_ADD);                
            }

            // calculate deGap only if this resource uses more than one calendar and the task is
            // scheduled with the same calendar as the previous one
            if (m_resourceUsesMoreThanOnecalendar && (cal.getClndrID() == m_lastCalendarId))
            {
                // restartDate to the far end is de-gapped only when the previous deduction used
                // this same calendar.
                m_tempArray.deGap(cal, restartDate, new Date(Long.MAX_VALUE - 1));
            }
        }

        return m_tempArray;
    }

    public void setCurrentAvailabilityArray(RateArray ca)
    {
        m_currentAvailabilityArray = ca;
    }

    /**
     * When a resource is assigned to a task calculate the resourceUsages and subtract it from the availability.
     * 
     * @param resAss
     *            resource assignment being deducted from the resource availability.
     * @param cal
     *            calendar to be used to deGap
     */
    public void deductResourcesUsedByResAss(SchedulerTaskRsrcLogic resAss, SCCalendarData cal) throws PhoenixException
    {
        // Usage is a flat remainQtyPerHr from restart to reend, subtracted only inside that range.
        RateArray usageByResAss = new RateArray();
        SCTaskRsrcData trd = resAss.getTaskRsrcData();
        // make the resourceUsage array
        usageByResAss.insert(trd.getRestartDate(), trd.getReendDate(), trd.getRemainQtyPerHr(), RateArray.Operation.RA_SET);

        // subtract the ResAss usage from the current availability in the resourceRates array and calculate the deGap.
        RateArray currentAvailability = getCurrentAvailabilityArray(cal.getClndrID());
        currentAvailability.insert(usageByResAss, trd.getRestartDate(), trd.getReendDate(), RateArray.Operation.RA_SUB);
        // De-gaps from the epoch up to reend, so earlier periods are re-evaluated as well.
        currentAvailability.deGap(cal, new Date(0), trd.getReendDate());

        // if the current resource uses more than one calendar we need to call gap for this resource
        // so that when another calendar is used the correct amounts are known.
        if (m_resourceUsesMoreThanOnecalendar)
        {
            // The gap runs after the subtraction above, so only the other calendars' arrays and
            // the base array receive the gapped usage.
            usageByResAss.gap(cal, trd.getRestartDate(), trd.getReendDate());

            // if other calendars exist besides the current one, deduct amount from them as well
            if (m_calToCurrentAvailabilityArray.size() > 1)
            {
                Iterator it = m_calToCurrentAvailabilityArray.entrySet().iterator();
                Entry entry = null;
                RateArray tmpArray;
                while (it.hasNext())
                {
                    entry = (Entry) it.next();
                    if (!entry.getKey().equals(cal.getClndrID()))
                    {
                        tmpArray = (RateArray) entry.getValue();
                        // deduct amount from other calendar that is not equal to current one
                        tmpArray.insert(usageByResAss, trd.getRestartDate(), trd.getReendDate(), RateArray.Operation.RA_SUB);
                    }
                }
            }
            // make sure to deduct resourceUsage from the current calendar too
            m_currentAvailabilityArray.insert(usageByResAss, trd.getRestartDate(), trd.getReendDate(), RateArray.Operation.RA_SUB);
            m_lastCalendarId = cal.getClndrID();
        }

    }

}
