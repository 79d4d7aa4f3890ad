/*
 * Carries the allocation data for a set of projects: two limit maps keyed by string, a map of
 * AllocationProject values, financial periods and a load-error flag. The earliest date, latest
 * date and full date set are not stored; each call rebuilds them by merging the allocation dates
 * of every project in the map. equals and hashCode compare only the projects map and the two limit
 * maps, so instances that differ just in financial periods or in the error flag count as equal.
 */
package com.pelsavia.to.allocation;

import com.pelsavia.to.common.FinancialPeriodTO;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public class AllocationDataTO implements Serializable {

    private static final long serialVersionUID = 771066154337994431L;

    private Map<String, Limit> m_roleLimits;

    private Map<String, Limit> m_roleAllocationLimits;

    /**
     * Starts as an empty map, so the date methods work on a fresh instance; setProjects replaces
     * it outright, and a null map makes getAllocationDates throw NullPointerException.
     */
    private Map<String, AllocationProject> m_projects = new HashMap<String, AllocationProject>();

    private FinancialPeriodTO[] m_financialPeriods;

    /**
     * Defaults to false and is set only through setDataLoadError.
     */
    private boolean m_bDataLoadError = false;

    public boolean isDataLoadError() {
        return m_bDataLoadError;
    }

    public void setDataLoadError(boolean dataLoadError) {
        this.m_bDataLoadError = dataLoadError;
    }

    /**
     * Returns the live map rather than a copy, so a caller that adds or removes entries changes
     * this object and its equality.
     */
    public Map<String, AllocationProject> getProjects() {
        return m_projects;
    }

    public void setProjects(Map<String, AllocationProject> projects) {
        m_projects = projects;
    }

    /**
     * Example: one project with allocations on days 3 and 1 and another with allocations on day 2
     * merge to {1, 2, 3}, giving day 1; with no projects, or projects without roles, the set is
     * empty and null is returned.
     */
    public Date getEarliestAllocationDate() {
        Date retDate = null;

        SortedSet<Date> dates = getAllocationDates();
        if (dates.size() > 0)
            retDate = getAllocationDates().first();

        return retDate;
    }

    /**
     * Works like getEarliestAllocationDate but takes the last element of the sorted set, so in the
     * same example it returns day 3, and it also returns null when the set is empty.
     */
    public Date getLatestAllocationDate() {
        Date retDate = null;

        SortedSet<Date> dates = getAllocationDates();
        if (dates.size() > 0)
            retDate = getAllocationDates().last();

        return retDate;
    }

    /**
     * Builds a new TreeSet on each call, so dates shared by several projects appear once, in
     * ascending order, and changing the returned set does not touch any project.
     */
    public SortedSet<Date> getAllocationDates() {
        SortedSet<Date> dates = new TreeSet<Date>();

        Collection<AllocationProject> projects = m_projects.values();
        for (AllocationProject project : projects) {
            dates.addAll(project.getAllocationDates());
        }

        return dates;
    }

    public Map<String, Limit> getRoleAllocationLimits() {
        return m_roleAllocationLimits;
    }

    public void setRoleAllocationLimits(Map<String, Limit> roleAllocationLimits) {
        m_roleAllocationLimits = roleAllocationLimits;
    }

    public Map<String, Limit> getRoleLimits() {
        return m_roleLimits;
    }

    public void setRoleLimits(Map<String, Limit> roleLimits) {
        m_roleLimits = roleLimits;
    }

    public FinancialPeriodTO[] getFinancialPeriods() {
        return m_financialPeriods;
    }

    /**
     * Stores the array reference as given; later changes to that array show through
     * getFinancialPeriods.
     */
    public void setFinancialPeriods(FinancialPeriodTO[] periods) {
        this.m_financialPeriods = periods;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("AllocationDataTO ( ");
        sb.append(super.toString()).append(" ");
        sb.append("m_roleLimits = ").append(m_roleLimits).append(" ");
        sb.append("m_roleAllocationLimits = ").append(m_roleAllocationLimits).append(" ");
        sb.append("m_projects = ").append((m_projects)).append(" ");
        sb.append(" )");

        return sb.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal instances always produce the same hash.
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((m_projects == null) ? 0 : m_projects.hashCode());
        result = PRIME * result + ((m_roleAllocationLimits == null) ? 0 : m_roleAllocationLimits.hashCode());
        result = PRIME * result + ((m_roleLimits == null) ? 0 : m_roleLimits.hashCode());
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
        final AllocationDataTO other = (AllocationDataTO) obj;
        if (m_projects == null) {
            if (other.m_projects != null)
                return false;
        }
        else if (!m_projects.equals(other.m_projects))
            return false;
        if (m_roleAllocationLimits == null) {
            if (other.m_roleAllocationLimits != null)
                return false;
        }
        else if (!m_roleAllocationLimits.equals(other.m_roleAllocationLimits))
            return false;
        if (m_roleLimits == null) {
            if (other.m_roleLimits != null)
                return false;
        }
        else if (!m_roleLimits.equals(other.m_roleLimits))
            return false;
        return true;
    }
}
