package com.pelsavia.to.common;

import java.io.Serializable;

/**
 * Transfer object for financial period.
 * 
 */
public class FinancialPeriodTO extends TimesheetPeriodTO implements Serializable
{
    /**
     * Auto generated.
     */
    private static final long serialVersionUID = 2521343462719120085L;

    /**
     * Get the name.
     * 
     * @return name name of financial period
     */
    public String getName()
    {
        // This name field is separate from the fields in TimesheetPeriodTO and takes part in
        // equals and hashCode here.
        return m_name;
    }

    /**
     * Set the name.
     * 
     * @param name
     *            name of financial period
     */
    public void setName(String name)
    {
        m_name = name;
    }

    /**
     * Override
     * 
     * @param obj
     *            obj
     * @return boolean
     */
    public boolean equals(Object obj)
    {
        if (obj instanceof FinancialPeriodTO)
        {
            FinancialPeriodTO other = (FinancialPeriodTO) obj;
            // Two periods are equal only when id, name, start and finish all match. The other
            // object's id, name and dates must be non-null, because they are dereferenced
            // directly.
            return other.getId().equals(m_id) && other.getName().equals(m_name)
                    && other.getStartDate().equals(m_startDate)
                    && other.getFinishDate().equals(m_finishDate);
        } else
            return false;
    }

    /**
     * Override
     * 
     * @return hashCode
     */
    public int hashCode()
    {
        // Uses only id and name. Equal periods always share these two values, so they always get
        // the same hash. The id and name must both be non-null.
        return getId().hashCode() ^ getName().hashCode();
    }

    /**
     * Override
     * 
     * @return String
     */
    public String toString()
    {
        // Each field goes on its own line using the platform line separator, and the text begins
        // with one extra separator.
        String lineSeparator = System.getProperty("line.separator");
        StringBuilder result = new StringBuilder();
        result.append(lineSeparator).append("Id: ").append(m_id).append(lineSeparator)
        .append("Name: ").append(m_name).append(lineSeparator)
        .append("Start: ").append(m_startDate).append(lineSeparator)
        .append("End: ").append(m_finishDate).append(lineSeparator);
        return result.toString();
    }

    /**
     * Name of the financial period.
     */
    protected String m_name;

}
