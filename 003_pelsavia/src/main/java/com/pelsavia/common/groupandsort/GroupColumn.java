package com.pelsavia.common.groupandsort;

import java.io.Serializable;

/**
 * Names the data fields used to group, title, name and sort one column.
 */
public class GroupColumn
implements Serializable
{


    private static final long serialVersionUID = -172396034200527249L;
    
    public GroupColumn(
            String groupField,
            String titleField,
            String shortNameField,
            String longNameField,
            String[] sortFields)
    {
        m_groupField = groupField;
        m_titleField = titleField;
        m_shortNameField = shortNameField;
        m_longNameField = longNameField;
        // The caller's array is stored as is, so later changes to it show through getSortField.
        m_sortField = sortFields;
    }

    /**
     * Data field this section groups by.
     */
    public String getGroupField()
    {
        return m_groupField;
    }
    
    /**
     * Short name field to be used when expanding this section.
     */
    public String getShortNameField()
    {
        return m_shortNameField;
    }

    /**
     * Long name field to be used when expanding this section.
     */
    public String getLongNameField()
    {
        return m_longNameField;
    }

    /**
     * Datafield to be used to sort within this section.
     */
    public String[] getSortField()
    {
        return m_sortField;
    }

    /**
     * Header text to be applied when drawing this.
     */
    public String getTitleField()
    {
        return m_titleField;
    }
    
    /**
     * These fields are public, so values can change without going through the constructor.
     */
    public String m_groupField; 
    public String m_titleField; 
    public String m_shortNameField; 
    public String m_longNameField; 
    public String[] m_sortField;
    
    
    public GroupColumn( 
            String groupField,
            String titleField,
            String shortNameField,
            String longNameField,
            String sortField)
    {
        m_groupField = groupField;
        m_titleField = titleField;
        m_shortNameField = shortNameField;
        m_longNameField = longNameField;
        // A single sort field is wrapped in a one-element array, so getSortField has the same
        // shape whichever constructor was used.
        m_sortField = new String[]{sortField};
    }
    
}// end class GroupColumn
