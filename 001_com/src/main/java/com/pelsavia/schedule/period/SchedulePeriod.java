package com.pelsavia.schedule.period;

import java.io.Serializable;
import java.util.Date;

/**
 * Base class for schedule periods, holding an id and start and end dates.
 */
public class SchedulePeriod implements Serializable
{
    private static final long serialVersionUID = -4305201869639804616L;
    protected String id;
    protected Date start;
    protected Date end;

    /**
     * Returns a String representing the ID of the Schedule Period.
     * 
     * @return the id of the Schedule Period.
     */
    public String getId()
    {
        return id;
    }

    /**
     * Sets the id of the Schedule Period.
     */
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * Returns the start date of the Schedule Period.
     * 
     * @return the start of the Schedule Period.
     */
    public Date getStart()
    {
        return start;
    }

    /**
     * Sets the start date of the Schedule Period.
     */
    public void setStart(Date startDate)
    {
        this.start = startDate;
    }

    /**
     * Returns the end date of the Schedule Period.
     * 
     * @return the end of the Schedule Period.
     */
    public Date getEnd()
    {
        return end;
    }

    /**
     * Sets the end date of the Schedule Period.
     */
    public void setEnd(Date finishDate)
    {
        this.end = finishDate;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj != null && obj.getClass() == getClass()) {
            SchedulePeriod other = (SchedulePeriod) obj;
            // Only periods of exactly the same class are compared, so a base period never equals a
            // named one in either direction.
            return other.getId().equals(id)
                    && other.getStart().equals(start)
                    && other.getEnd().equals(end);
        } else
            return false;
    }

    /**
     * Derived from the id; a null id hashes to zero, so any period can be placed in hash-based
     * collections.
     */
    @Override
    public int hashCode()
    {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString()
    {
        final String lineSeparator = System.getProperty("line.separator");
        StringBuilder result = new StringBuilder();

        result.append(lineSeparator).append("Id: ").append(id).append(
                lineSeparator);
        result.append("Start: ").append(start).append(lineSeparator);
        result.append("End: ").append(end).append(lineSeparator);

        return result.toString();
    }
}
