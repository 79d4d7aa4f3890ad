package com.pelsavia.bo.common;

import java.io.Serializable;

/**
 * One grouping level of a grouped load: the field grouped on, the group values to expand (with
 * their display texts), and whether the null group is wanted too.
 */
public class GroupInfo implements Serializable
{
    private static final long serialVersionUID = -6017409541278355113L;

    private final String   m_groupField;
    private final String[] m_groupValues;
    private final String[] m_displayGroupValues;
    private final boolean  m_hasNullValues;

    /**
     * The arrays are kept and returned as given, not copied, so changes by either side show
     * through.
     */
    public GroupInfo(String groupField, String[] groupValues, String[] displayGroupValues, boolean hasNullValues)
    {
        m_groupField = groupField;
        m_groupValues = groupValues;
        m_displayGroupValues = displayGroupValues;
        m_hasNullValues = hasNullValues;
    }

    public String getGroupField()
    {
        return m_groupField;
    }

    public String[] getGroupValues()
    {
        return m_groupValues;
    }

    public String[] getDisplayGroupValues()
    {
        return m_displayGroupValues;
    }

    public boolean hasNullValues()
    {
        return m_hasNullValues;
    }
}
