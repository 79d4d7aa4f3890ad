package com.pelsavia.to.allocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Represents a project allocation: name, id and the allocations of each role
 * at particular dates
 */
public class AllocationProject implements Serializable {
    private static final long serialVersionUID = 7454500183075364314L;

    private String m_id;

    private String m_name;

    /**
     * Final and only ever appended to; getRoles hands out this same list, so outside changes show
     * up in the dates, equals and hashCode.
     */
    private final List<AllocationRole> m_roles = new ArrayList<AllocationRole>();

    /**
     * The three start dates are set independently and are not checked against the allocation
     * dates.
     */
    private Date m_actualStart;

    private Date m_forecastStart;

    private Date m_remainingStart;

    public AllocationProject() {

    }

    public AllocationProject(String id, String name) {
        this();
        this.m_id = id;
        this.m_name = name;
    }

    /**
     * Adds a role
     * 
     * @param allocation Role
     */
    public void addRole(AllocationRole allocation) {
        // A null role is accepted here but makes getAllocationDates throw when it reads the role's
        // data.
        m_roles.add(allocation);
    }

    /**
     * Returns the roles
     * 
     * @return The roles
     */
    public List<AllocationRole> getRoles() {
        return m_roles;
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
     * Returns the earliest allocation date
     * 
     * @return The earliest allocation date
     */
    public Date getEarliestAllocationDate() {
        // Null when no role has any allocation date; the set is rebuilt from all roles on every
        // call.
        Date retDate = null;

        SortedSet<Date> dates = getAllocationDates();
        if (dates.size() > 0)
            retDate = getAllocationDates().first();

        return retDate;
    }

    /**
     * Returns the latest allocation date
     * 
     * @return The latest allocation date
     */
    public Date getLatestAllocationDate() {
        Date retDate = null;

        SortedSet<Date> dates = getAllocationDates();
        if (dates.size() > 0)
            retDate = getAllocationDates().last();

        return retDate;
    }

    /**
     * Returns a sorted set of all allocation dates
     * 
     * @return All allocation dates for this project
     */
    public SortedSet<Date> getAllocationDates() {
        SortedSet<Date> dates = new TreeSet<Date>();

        // Merges the date keys of every role; a date shared by two roles appears once, and a role
        // with no data adds nothing.
        for (AllocationRole allocated : m_roles) {
            dates.addAll(allocated.getAllocationData().keySet());
        }

        return dates;
    }

    /**
     * Returns the forecast start date
     * 
     * @return The forecast start date
     */
    public Date getForecastStart() {
        return m_forecastStart;
    }

    /**
     * Sets the forecast start date
     * 
     * @param forecastStart The forecast start date
     */
    public void setForecastStart(Date forecastStart) {
        this.m_forecastStart = forecastStart;
    }

    /**
     * Returns the actual start date
     * 
     * @return The actual start date
     */
    public Date getActualStart() {
        return m_actualStart;
    }

    /**
     * Sets the actual start date
     * 
     * @param actualStart The actual start date
     */
    public void setActualStart(Date actualStart) {
        m_actualStart = actualStart;
    }

    /**
     * @return m_remainingStart
     */
    public final Date getRemainingStart() {
        return m_remainingStart;
    }

    /**
     * @param remainingStart the remaining start date to set
     */
    public final void setRemainingStart(Date remainingStart) {
        this.m_remainingStart = remainingStart;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Unlike the other allocation objects this omits super.toString(), so no identity hash
        // appears at this level.
        StringBuilder sb = new StringBuilder();

        sb.append("AllocationProject ( ");
        sb.append("m_id = ").append(m_id).append(" ");
        sb.append("m_name = ").append(m_name).append(" ");
        sb.append("m_roles = ").append((m_roles)).append(" ");
        sb.append("m_actualStart = ").append((m_actualStart)).append(" ");
        sb.append("m_forecastStart = ").append((m_forecastStart)).append(" ");
        sb.append("m_remainingStart = ").append((m_remainingStart)).append(" ");
        sb.append(" )");

        return sb.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Uses every field, all of them mutable; changing one while the project sits in a
        // hash-based set or as a map key loses it.
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((m_actualStart == null) ? 0 : m_actualStart.hashCode());
        result = PRIME * result + ((m_forecastStart == null) ? 0 : m_forecastStart.hashCode());
        result = PRIME * result + ((m_id == null) ? 0 : m_id.hashCode());
        result = PRIME * result + ((m_name == null) ? 0 : m_name.hashCode());
        result = PRIME * result + ((m_remainingStart == null) ? 0 : m_remainingStart.hashCode());
        result = PRIME * result + ((m_roles == null) ? 0 : m_roles.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Compares the three start dates as well as id, name and roles, so identical roles with
        // different starts are unequal.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final AllocationProject other = (AllocationProject) obj;
        if (m_actualStart == null) {
            if (other.m_actualStart != null)
                return false;
        }
        else if (!m_actualStart.equals(other.m_actualStart))
            return false;
        if (m_forecastStart == null) {
            if (other.m_forecastStart != null)
                return false;
        }
        else if (!m_forecastStart.equals(other.m_forecastStart))
            return false;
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
        if (m_remainingStart == null) {
            if (other.m_remainingStart != null)
                return false;
        }
        else if (!m_remainingStart.equals(other.m_remainingStart))
            return false;
        // List equality is order-sensitive: the same roles added in a different order make two
        // projects unequal.
        if (m_roles == null) {
            if (other.m_roles != null)
                return false;
        }
        else if (!m_roles.equals(other.m_roles))
            return false;
        return true;
    }
}
