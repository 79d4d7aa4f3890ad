package com.pelsavia.guisupport.allocation;

import com.pelsavia.to.allocation.Limit;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

/**
 * A class to represent the limit of an allocation per date for a role.
 *
 */
public class AllocationRoleLimit
    implements Serializable, Limit
{
    private static final long serialVersionUID = 3970501393186225495L;

    /**
     * A TreeMap, so a null date throws, and toString lists the limits in date order.
     */
    private final Map<Date, Double> m_limit = new TreeMap<Date, Double>();

    public AllocationRoleLimit()
    {
    }

    /**
     * Returns the limit for a specified date.
     * @param date
     * @return the limit for the specified date.
     */
    public double getLimitForDate(Date date)
    {
        // Lookup is by exact Date, so a different time of day misses. Dates without a limit read
        // as zero.
        if (m_limit.containsKey(date))
        {
            return m_limit.get(date);
        }
        return 0D;
    }

    /**
     * Add a limit per date for this role.
     * @param date
     * @param limit
     */
    public void addLimit(Date date, double limit)
    {
        // A later limit for the same date replaces the earlier one.
        m_limit.put(date, limit);
    }

    @Override
    public String toString()
    {
        return "AllocationRoleLimit[" + m_limit.toString() + "]";
    }
}
