package com.pelsavia.to.common;

import java.io.Serializable;
import java.util.Date;

/**
 * transfer object for Timesheet periods.
 * 
 */
public class TimesheetPeriodTO implements Serializable
{

    /**
     * Auto generated
     */
    private static final long serialVersionUID = -4305201869639804616L;

    /**
     * Get the period Id.
     * 
     * @return m_id period id
     */
    public String getId()
    {
        return m_id;
    }

    /**
     * Set the id.
     * 
     * @param value
     *            id
     */
    public void setId(String value)
    {
        m_id = value;
    }

    /**
     * Get the start date.
     * 
     * @return date start date
     */
    public Date getStartDate()
    {
        return m_startDate;
    }

    /**
     * Set the start date.
     * 
     * @param startDate
     *            timesheet start date
     */
    public void setStartDate(Date startDate)
    {
        m_startDate = startDate;
    }

    /**
     * Get the end date.
     * 
     * @return date timesheet end date
     */
    public Date getFinishDate()
    {
        return m_finishDate;
    }

    /**
     * Set the end date.
     * 
     * @param finishDate
     *            end date
     */
    public void setFinishDate(Date finishDate)
    {
        this.m_finishDate = finishDate;
    }

    /**
     * Return true if the object is equal to this one.
     * 
     * @param obj
     *            Timesheet period transfer object
     * @return boolean
     */
    public boolean equals(Object obj)
    {
        if (obj instanceof TimesheetPeriodTO)
        {
            TimesheetPeriodTO other = (TimesheetPeriodTO) obj;
            // Equality uses the id and both dates. The other object's id and dates must be
            // non-null, because they are dereferenced directly.
            return other.getId().equals(m_id)
                    && other.getStartDate().equals(m_startDate)
                    && other.getFinishDate().equals(m_finishDate);
        } else
            return false;
    }

    /**
     * Override
     * 
     * @return integer
     */
    public int hashCode()
    {
        // The id must be a decimal integer string that fits in an int. Otherwise Integer.parseInt
        // throws NumberFormatException, and a null id also fails. For example, id "42" hashes to
        // 42.
        return Integer.parseInt(m_id);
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
        result.append(lineSeparator).append("Id: ").append(m_id).append(
                lineSeparator).append("Start: ").append(m_startDate).append(
                lineSeparator).append("End: ").append(m_finishDate).append(
                lineSeparator);
        return result.toString();
    }

    /**
     * Id of the object.
     */
    protected String m_id;

    /**
     * Start date.
     */
    protected Date m_startDate;

    /**
     * End date.
     */
    protected Date m_finishDate;

}
