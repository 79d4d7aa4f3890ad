package com.pelsavia.schedule.period;

import java.io.Serializable;

/**
 * A schedule period that also carries a name.
 */
public class NamedSchedulePeriod extends SchedulePeriod implements Serializable
{

    private static final long serialVersionUID = 2521343462719120085L;
    protected String name;

    /**
     * Returns a String representing the name of the Named Schedule Period.
     * 
     * @return the name of the Named Schedule Period.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the name of the Named Schedule Period.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Every field is compared through the other object's getters, so a null id, name, start or
        // end on the other side throws NullPointerException.
        if (obj instanceof NamedSchedulePeriod) {
            NamedSchedulePeriod other = (NamedSchedulePeriod) obj;
            return other.getId().equals(id)
                    && other.getName().equals(name)
                    && other.getStart().equals(start)
                    && other.getEnd().equals(end);
        } else
            return false;
    }

    @Override
    public int hashCode()
    {
        // Combines only id and name; start and end are left out, which still agrees with equals. A
        // null id or name throws.
        return getId().hashCode() ^ getName().hashCode();
    }

    @Override
    public String toString()
    {
        // Each field goes on its own line, beginning with a leading line separator.
        final String lineSeparator = System.getProperty("line.separator");
        StringBuilder result = new StringBuilder();

        result.append(lineSeparator).append("Id: ").append(id).append(
                lineSeparator);
        result.append("Name: ").append(name).append(lineSeparator);
        result.append("Start: ").append(start).append(lineSeparator);
        result.append("End: ").append(end).append(lineSeparator);

        return result.toString();
    }
}
