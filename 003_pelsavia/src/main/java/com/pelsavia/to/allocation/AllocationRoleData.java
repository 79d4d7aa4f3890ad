/*
 * Holds three double amounts for one time period, with plain getters and setters, and value-based
 * equality and hashing over all three fields.
 */
package com.pelsavia.to.allocation;

import java.io.Serializable;

/**
 * Role data that is specified for a particular time-period
 */
public class AllocationRoleData implements Serializable {
    private static final long serialVersionUID = -4523218495639977183L;

    /**
     * All three amounts default to 0.0 until their setters are called.
     */
    private double m_allocation;

    private double m_staffedAllocation;

    private double m_unstaffedAllocation;

    /**
     * Returns the allocation
     * 
     * @return The allocation
     */
    public double getAllocation() {
        return m_allocation;
    }

    /**
     * Sets the allocation
     * 
     * @param allocation The allocation
     */
    public void setAllocation(double allocation) {
        m_allocation = allocation;
    }

    /**
     * Returns the staffed allocation
     * 
     * @return The staffed allocation
     */
    public double getStaffedAllocation() {
        return m_staffedAllocation;
    }

    /**
     * Sets the staffed allocation
     * 
     * @param staffedAllocation Staffed allocation
     */
    public void setStaffedAllocation(double staffedAllocation) {
        m_staffedAllocation = staffedAllocation;
    }

    /**
     * Returns the unstaffed allocation
     * 
     * @return The unstaffed allocation
     */
    public double getUnstaffedAllocation() {
        return m_unstaffedAllocation;
    }

    /**
     * Sets the unstaffed allocation
     * 
     * @param unstaffedAllocation Unstaffed allocation
     */
    public void setUnstaffedAllocation(double unstaffedAllocation) {
        m_unstaffedAllocation = unstaffedAllocation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        // Each field's 64-bit pattern is folded into an int by XORing its high and low halves, the
        // same result Double.hashCode gives; for a new instance every pattern is zero, so the
        // result is ((31*1)*31)*31 = 29791.
        long temp;
        temp = Double.doubleToLongBits(m_allocation);
        result = PRIME * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(m_staffedAllocation);
        result = PRIME * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(m_unstaffedAllocation);
        result = PRIME * result + (int) (temp ^ (temp >>> 32));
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
        // The exact class check means an instance never equals an instance of a subclass.
        if (getClass() != obj.getClass())
            return false;
        final AllocationRoleData other = (AllocationRoleData) obj;
        // Comparing bit patterns instead of using == makes NaN equal to NaN and makes 0.0 differ
        // from -0.0, which keeps equals consistent with hashCode.
        if (Double.doubleToLongBits(m_allocation) != Double.doubleToLongBits(other.m_allocation))
            return false;
        if (Double.doubleToLongBits(m_staffedAllocation) != Double.doubleToLongBits(other.m_staffedAllocation))
            return false;
        if (Double.doubleToLongBits(m_unstaffedAllocation) != Double.doubleToLongBits(other.m_unstaffedAllocation))
            return false;
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("AllocationRoleData ( ");
        // Object.toString appends the class name and the hex form of hashCode, which is overridden
        // here, so equal instances print the same suffix.
        sb.append(super.toString()).append(" ");
        sb.append("m_allocation = ").append(m_allocation).append(" ");
        sb.append("m_staffedAllocation = ").append(m_staffedAllocation).append(" ");
        sb.append("m_unstaffedAllocation = ").append(m_unstaffedAllocation).append(" ");
        sb.append(" )");

        return sb.toString();
    }
}
