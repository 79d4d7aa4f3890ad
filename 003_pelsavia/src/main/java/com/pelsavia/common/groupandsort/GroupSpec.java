/*
 * Holds the settings for one grouping level: the id field, display field, short and long name
 * fields, sort fields, direction, target level, sequential-sort flag and group interval.
 * Constructors fill the name and sort fields from one field name or from the display field, and
 * setters replace any value without checks. SimpleGroupSortDef matches getIdField against its code
 * patterns, and it skips specs whose getToLevel is 0 when it looks for code groupings.
 */
package com.pelsavia.common.groupandsort;

import java.io.Serializable;
import java.util.Arrays;

public class GroupSpec
    implements Serializable
{
    
    private static final long serialVersionUID = 1259867202910296846L;

    /**
     * The one name fills all five field slots, and the sort array has one element; toLevel stays 0
     * and groupInterval null.
     */
    public GroupSpec(String fieldName, boolean ascend)
    {
        m_idField = fieldName;
        m_displayField = fieldName;
        m_shortNameField = fieldName;
        m_longNameField = fieldName;
        m_sortField = new String[]{fieldName};
        m_ascend = ascend;
        
    }

    /**
     * Name and sort fields follow displayField, not idField, so ("CodeId", "CodeName", true) sorts
     * by "CodeName".
     */
    public GroupSpec(String idField, String displayField, boolean ascend)
    {
        m_idField = idField;
        m_displayField = displayField;
        m_shortNameField = displayField;
        m_longNameField = displayField;
        m_sortField = new String[]{displayField};
        m_ascend = ascend;
        
    }
    
    public GroupSpec(String idField, String displayField, boolean ascend, int toLevel, String groupInterval)
    {
        // Chains to the three-argument constructor so that the field defaults are set before the
        // level and interval.
        this( idField, displayField, ascend );
        m_toLevel = toLevel;
        m_groupInterval = groupInterval;
    }

    public GroupSpec(String fieldName)
    {
        m_idField = fieldName;
        m_displayField = fieldName;
        m_shortNameField = fieldName;
        m_longNameField = fieldName;
        m_sortField = new String[]{fieldName};
        m_ascend = true;
    }

    public GroupSpec(String idField, String displayField)
    {
        m_idField = idField;
        m_displayField = displayField;
        m_shortNameField = displayField;
        m_longNameField = displayField;
        m_sortField = new String[]{displayField};
        m_ascend = true;
    }

    public GroupSpec(String idField, String displayField, int toLevel)
    {
        // Delegates to the two-field form, so this spec sorts ascending.
        this(idField, displayField);
        m_toLevel = toLevel;
    }
    
    public void setIdField(String idField)
    {
        m_idField = idField;
    }

    public void setDisplayField(String displayField)
    {
        m_displayField = displayField;
    }

    public void setShortNameField(String shortNameField)
    {
        m_shortNameField = shortNameField;
    }

    public void setLongNameField(String longNameField)
    {
        m_longNameField = longNameField;
    }

    /**
     * The array is stored as passed, without a copy; a call with no arguments stores an empty
     * array.
     */
    public void setSortField(String... sortFields)
    {
        m_sortField = sortFields;
    }

    public void setAscending(boolean ascend)
    {
        m_ascend = ascend;
    }

    public void setToLevel(int toLevel)
    {
        m_toLevel = toLevel;
    }

    public int getToLevel()
    {
        return m_toLevel;
    }

    public String getIdField()
    {
        return m_idField;
    }

    public String getDisplayField()
    {
        return m_displayField;
    }

    public String getShortNameField()
    {
        return m_shortNameField;
    }

    public String getLongNameField()
    {
        return m_longNameField;
    }

    public String[] getSortField()
    {
        // Returns the stored array itself, so a caller's changes to its elements show up in this
        // spec.
        return m_sortField;
    }

    public boolean isSequentialSort()
    {
        // False unless setIsSequentialSort was called, since no constructor sets it.
        return m_sequentialSort;
    }

    public boolean isAscending()
    {
        return m_ascend;
    }

    public String getGroupInterval()
    {
        return m_groupInterval;
    }

    public void setGroupInterval(String groupInterval)
    {
        m_groupInterval = groupInterval;
    }

    @Override
    public String toString()
    {
        return "GroupSpec{" +
               "m_idField='" + m_idField + '\'' +
               ", m_displayField='" + m_displayField + '\'' +
               ", m_shortNameField='" + m_shortNameField + '\'' +
               ", m_longNameField='" + m_longNameField + '\'' +
               ", m_sortField=" + (m_sortField == null ? null : Arrays.asList(m_sortField)) +
               ", m_ascend=" + m_ascend +
               ", m_toLevel=" + m_toLevel +
               ", m_groupInterval=" + m_groupInterval +
               '}';
    }
    
    public void setIsSequentialSort(boolean is)
    {
        m_sequentialSort = is;
    }

    private String m_idField; 
    private String m_displayField; 
    private String m_shortNameField; 
    private String m_longNameField; 
    private String[] m_sortField; 
    private boolean m_ascend;
    /**
     * 0 unless a toLevel constructor or setToLevel sets it; SimpleGroupSortDef treats 0 as a level
     * that is not grouped on.
     */
    private int m_toLevel;
    private boolean m_sequentialSort;
    private String m_groupInterval;

}
