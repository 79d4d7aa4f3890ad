package com.pelsavia.database.common.container;

import com.pelsavia.database.common.GenericDataTypes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one row of a table as named RowElements in column order. Elements are found by their
 * position, starting at 1 as in JDBC, or by name, ignoring case. A RowScrubber, when set, decides
 * which rows are kept and how empty strings are treated.
 */
public class RowContainer
{
    /**
     * Starts as an empty string rather than null.
     */
    private String m_name = "";
    private RowScrubber m_scrubber = null;
    private final List<RowElement> m_elements = new ArrayList<RowElement>();

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public RowScrubber getScrubber()
    {
        return m_scrubber;
    }

    public void setScrubber(RowScrubber scrubber)
    {
        m_scrubber = scrubber;
    }

    public void addElement(RowElement element)
    {
        m_elements.add(element);
    }

    /** Returns the element at the 1-based column position. */
    public RowElement get(int position)
    {
        // Position 1 is the first column. Position 0, or any position past size(), throws
        // IndexOutOfBoundsException.
        return m_elements.get(position - 1);
    }

    /** Returns the element with the name, ignoring case, or null. */
    public RowElement get(String name)
    {
        // Linear search. When two elements share a name, the first one added is returned, and a
        // null name matches nothing.
        for (RowElement re : m_elements)
        {
            if (re.getName().equalsIgnoreCase(name))
            {
                return re;
            }
        }
        return null;
    }

    public int size()
    {
        return m_elements.size();
    }

    public Iterator<RowElement> iterator()
    {
        return m_elements.iterator();
    }

    /** Empties the values of all elements, keeping names and types. */
    public void clearValues()
    {
        for (RowElement re : m_elements)
        {
            re.setEmpty();
        }
    }

    /** True when a scrubber is set for rows of this table. */
    protected boolean needsScrub(String table)
    {
        // The table name is not looked at: once a scrubber is set, the rows of every table are
        // scrubbed.
        return m_scrubber != null;
    }

    /**
     * True when the column must be carried base 64 encoded whatever its SQL type. No column of
     * this container is.
     */
    protected boolean forceBase64(String table, String column)
    {
        return false;
    }

    /**
     * Cleans the values of the current row: a text value that is a lone NUL character (how some
     * servers hand back an empty CHAR) becomes an empty string.
     */
    protected void scrub()
    {
        // Without a scrubber nothing is changed, not even lone NUL values.
        if (!needsScrub(getName()))
        {
            return;
        }
        for (RowElement re : m_elements)
        {
            // Only text values are checked. In a binary value a single zero byte is data, not an
            // empty CHAR.
            if (re.getType() == GenericDataTypes.BLOB || re.getType() == GenericDataTypes.IMAGE
                || re.getType() == GenericDataTypes.BINARY)
            {
                continue;
            }
            String value = re.getValue();
            // Only a value made of exactly one NUL is cleared; "\0\0" and "a\0" are kept.
            if (value.length() == 1 && value.charAt(0) == '\0')
            {
                re.setEmpty();
            }
        }
    }
}
