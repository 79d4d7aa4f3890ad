package com.pelsavia.to.allocation;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Represents a set of allocations for a particular object
 */
public class Allocation implements Serializable {
    private static final long serialVersionUID = -8329866741927997721L;

    /**
     * Date.equals compares whole milliseconds, so 09:00 and 17:00 on one day are two separate
     * keys. The caller's Date object itself becomes the key, so changing it afterwards hides its
     * entry.
     */
    private final Map<Date, Double> m_allocation = new HashMap<Date, Double>();

    private String m_id;

    private String m_name;

    /**
     * Both bounds stay null until the first addAllocation, and since nothing removes entries they
     * only ever widen.
     */
    private Date m_earliestDate;

    private Date m_latestDate;

    public Allocation() {

    }

    public Allocation(String id, String name) {
        this();
        this.m_id = id;
        this.m_name = name;
    }

    /**
     * Returns the id
     * 
     * @return The id
     */
    public String getId() {
        return m_id;
    }

    /**
     * Sets the id
     * 
     * @param id The id
     */
    public void setId(String id) {
        this.m_id = id;
    }

    /**
     * Returns the name
     * 
     * @return The name
     */
    public String getName() {
        return m_name;
    }

    /**
     * Sets the name
     * 
     * @param name The name
     */
    public void setName(String name) {
        this.m_name = name;
    }

    /**
     * Adds an allocation to the allocation set, summing with any existing
     * allocation for the same date
     * 
     * @param date Date
     * @param allocation Allocation
     */
    public void addAllocation(Date date, double allocation) {
        // The bounds are updated before summing so they always cover every key in the map. Once a
        // date is recorded, a null date throws here from before().
        if (m_earliestDate == null)
            m_earliestDate = date;
        else if (date.before(m_earliestDate))
            m_earliestDate = date;

        if (m_latestDate == null)
            m_latestDate = date;
        else if (date.after(m_latestDate))
            m_latestDate = date;

        Double alloc = m_allocation.get(date);

        double allocValue = 0.0;
        if (alloc != null)
            allocValue = alloc.doubleValue();

        // Repeated dates add up: adding 2.0 then 1.5 for the same date stores 3.5.
        m_allocation.put(date, allocValue + allocation);
    }

    /**
     * Returns the allocation for a date, or 0 if there is none
     * 
     * @param date Date
     * @return The allocation
     */
    public Double getAllocation(Date date) {
        Double alloc = m_allocation.get(date);

        // Missing dates read as 0.0, so callers never get null and cannot tell an absent date from
        // a zero entry.
        if (alloc == null)
            alloc = Double.valueOf(0.0);

        return alloc;
    }

    /**
     * Returns the earliest allocation date
     * 
     * @return The date
     */
    public Date getEarliestAllocationDate() {
        return m_earliestDate;
    }

    /**
     * Returns the latest allocation date
     * 
     * @return The date
     */
    public Date getLatestAllocationDate() {
        return m_latestDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Covers the derived bounds too; they follow from the map keys, so this stays consistent
        // with equals.
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((m_allocation == null) ? 0 : m_allocation.hashCode());
        result = PRIME * result + ((m_earliestDate == null) ? 0 : m_earliestDate.hashCode());
        result = PRIME * result + ((m_id == null) ? 0 : m_id.hashCode());
        result = PRIME * result + ((m_latestDate == null) ? 0 : m_latestDate.hashCode());
        result = PRIME * result + ((m_name == null) ? 0 : m_name.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final Allocation other = (Allocation) obj;
        if (m_allocation == null) {
            if (other.m_allocation != null)
                return false;
        }
        else if (!m_allocation.equals(other.m_allocation))
            return false;
        if (m_earliestDate == null) {
            if (other.m_earliestDate != null)
                return false;
        }
        else if (!m_earliestDate.equals(other.m_earliestDate))
            return false;
        if (m_id == null) {
            if (other.m_id != null)
                return false;
        }
        else if (!m_id.equals(other.m_id))
            return false;
        if (m_latestDate == null) {
            if (other.m_latestDate != null)
                return false;
        }
        else if (!m_latestDate.equals(other.m_latestDate))
            return false;
        if (m_name == null) {
            if (other.m_name != null)
                return false;
        }
        else if (!m_name.equals(other.m_name))
            return false;
        return true;
    }

    /**
     * Returns the set of all allocation dates in sorted order
     * 
     * @return Sorted set of allocation dates
     */
    public SortedSet<Date> getAllocationDates() {
        // A fresh copy each call; sorting happens here, and changing the returned set leaves the
        // allocation untouched.
        SortedSet<Date> dates = new TreeSet<Date>();

        dates.addAll(m_allocation.keySet());

        return dates;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("Allocation ( ");
        // Includes the identity string, so two equal allocations still print differently.
        sb.append(super.toString()).append(" ");
        sb.append("m_allocation = ").append(m_allocation).append(" ");
        sb.append("m_id = ").append(m_id).append(" ");
        sb.append("m_name = ").append(m_name).append(" ");
        sb.append("m_earliestDate = ").append(m_earliestDate).append(" ");
        sb.append("m_latestDate = ").append(m_latestDate).append(" ");
        sb.append(" )");

        return sb.toString();
    }
}
