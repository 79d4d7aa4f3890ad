package com.pelsavia.common.sortgroup;

import java.io.Serializable;
import java.util.Arrays;

/**
 * One filed group specification, eg. WBS group id, display, short name and long
 * name field definition
 * 
 *
 */

public class GroupSpec implements Serializable
{
    //Version control
    private static final long serialVersionUID = 1259867202910296846L;

    private String idField;  //Eg WBS value field
    private String displayField;
    private String shortNameField;
    private String longNameField;
    
    private String[] sortFields;  //Sorting with the support of other fields
    private boolean ascending; //Group sorting direction
    
    // The group by level, bigger number narrow group
    private int toLevel; 
    
    private String groupInterval; // Group by interval
    
    public GroupSpec(String field)
    {
        // A single field stands in for the id, display, both name fields and the only sort field.
        idField = field;
        displayField = field;
        shortNameField = field;
        longNameField = field;
        sortFields = new String[]{field};
        // Groups sort ascending by default. toLevel stays 0 and groupInterval stays null, since
        // nothing shown sets them.
        ascending = true;
    }
    
    public int getToLevel()
    {
        return toLevel;
    }

    public String getIdField()
    {
        return idField;
    }
    
    public String getDisplayField()
    {
        return displayField;
    }
    
    public String getShortNameField()
    {
        return shortNameField;
    }
    
    public String getLongNameField()
    {
        return longNameField;
    }
    
    public String[] getSortFields()
    {
        // This is the internal array itself, so changes by a caller show up in this spec.
        return sortFields;
    }
    
    public boolean isAscending()
    {
        return ascending;
    }

    @Override
    public String toString()
    {
        // The m_ labels are only text for the output and do not match the field names.
        return "GroupSpec{" +
                "m_idField='" + idField + '\'' +
                ", m_displayField='" + displayField + '\'' +
                ", m_shortNameField='" + shortNameField + '\'' +
                ", m_longNameField='" + longNameField + '\'' +
                ", m_sortField=" + (sortFields == null ? null : Arrays.asList(sortFields)) +
                ", m_ascend=" + ascending +
                ", m_toLevel=" + toLevel +
                ", m_groupInterval=" + groupInterval +
                '}';
    }
}
