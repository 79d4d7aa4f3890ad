package com.pelsavia.to.allocation;

import java.io.Serializable;
import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Represents the allocation of one role within a project, per date
 */
public class AllocationRole implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A TreeMap, so dates iterate in ascending order.
     */
    private final SortedMap<Date, AllocationRoleData> m_allocationData = new TreeMap<Date, AllocationRoleData>();

    private String m_id;

    private String m_name;

    public AllocationRole(String id, String name) {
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
     * Returns the name
     * 
     * @return The name
     */
    public String getName() {
        return m_name;
    }

    /**
     * Returns the role data by date; this is the role's own map, not a copy
     * 
     * @return The role data by date
     */
    public SortedMap<Date, AllocationRoleData> getAllocationData() {
        return m_allocationData;
    }

    /**
     * Sets the allocation for a date
     * 
     * @param date Date
     * @param allocation Allocation
     */
    public void setAllocation(Date date, double allocation) {
        // Setting any value for an unseen date creates that date's entry.
        getData(date).setAllocation(allocation);
    }

    /**
     * Sets the staffed allocation for a date
     * 
     * @param date Date
     * @param staffedAllocation Staffed allocation
     */
    public void setStaffedAllocation(Date date, double staffedAllocation) {
        getData(date).setStaffedAllocation(staffedAllocation);
    }

    /**
     * Sets the unstaffed allocation for a date
     * 
     * @param date Date
     * @param unstaffedAllocation Unstaffed allocation
     */
    public void setUnstaffedAllocation(Date date, double unstaffedAllocation) {
        getData(date).setUnstaffedAllocation(unstaffedAllocation);
    }

    /**
     * Entries are created on demand, so the map never holds a null value. A null date throws
     * NullPointerException, because TreeMap orders keys naturally.
     */
    private AllocationRoleData getData(Date date) {
        AllocationRoleData data = m_allocationData.get(date);
        if (data == null) {
            data = new AllocationRoleData();
            m_allocationData.put(date, data);
        }
        return data;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        // The hash includes the mutable map, so changing an allocation changes the hash. Do not
        // change a role while it is a key in a hash-based collection.
        result = PRIME * result + m_allocationData.hashCode();
        result = PRIME * result + ((m_id == null) ? 0 : m_id.hashCode());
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
        // getClass() rather than instanceof: a subclass instance never equals an AllocationRole.
        if (getClass() != obj.getClass())
            return false;
        final AllocationRole other = (AllocationRole) obj;
        if (m_id == null) {
            if (other.m_id != null)
                return false;
        }
        else if (!m_id.equals(other.m_id))
            return false;
        if (m_name == null) {
            if (other.m_name != null)
                return false;
        }
        else if (!m_name.equals(other.m_name))
            return false;
        // Date keys match only at the same millisecond.
        return m_allocationData.equals(other.m_allocationData);
    }
}
