package com.pelsavia.common.sortgroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Simple, concrete implementation of GroupSortDef.
 * 
 */

public class SimpleGroupSortDef implements GroupSortDef, Serializable
{
    private static final long serialVersionUID = -873393649955974021L;

    // Default columns.
   private static final String[] DEFAULT_COLUMNS = {
         "EstimatedWeight"
      };
    /**
     * This is a private copy of the defaults. Nothing in this class reads it.
     */
    private static final List<String> DEFAULT_COLUMN_LIST = new ArrayList<String>(Arrays.asList(DEFAULT_COLUMNS));

    /**
     * Filter string that limits the result set in the generated view
     */
    protected String filter;
    
    /**
     * Name of the object that is used for the groupsort
     */
    protected String objectName;
    
    /**
     * Field names to display in the columns
     */
    protected String[] columnFields;
    
    /**
     * Fields used to generate the group hierarchy
     */
    protected GroupSpec[] groupFields;
    
    /**
     * Fields used to sort within each group
     */
    protected SortField[] sortFields;
    
    /**
     * Additional settings for sort and group definition.
     */
    protected int flags;
    
    protected String[] extraFields;
    
    protected String groupInterval;
    
    /**
     * Standard constructor
     * 
     * @param objectName The name of the object in the columns and group options
     * @param sortFields The fields used for sorting
     * @param groupFields The fields used for grouping
     * @param columnFields The fields used for display
     */
    public SimpleGroupSortDef(String objectName, SortField[] sortFields, GroupSpec[] groupFields, String[] columnFields)
    {
        // The arrays are stored as given, so later changes by the caller show up here.
        this.objectName = objectName;
        this.sortFields = sortFields;
        this.groupFields = groupFields;
        this.columnFields = columnFields;
    }
    
    /**
     * Empty protected constructor.
     */
    protected SimpleGroupSortDef()
    {
        // Intenionally left blank
    }

    /**
     * See {@link #extraFields}. 
     */
    @Override
    public String[] getExtraFields()
    {
        return extraFields;
    }
    
    /**
     * See {@link #objectName}. 
     */
    @Override
    public String getObjectName()
    {
        return objectName;
    }

    /**
     * See {@link #sortFields}. 
     */
    @Override
    public SortField[] getSortFields()
    {
        return sortFields;
    }

    /**
     * See {@link #filter}. 
     */
    @Override
    public String getFilter()
    {
        return filter;
    }

    /**
     * See {@link #filter}. 
     */
    @Override
    public void setFilter(String filter)
    {
        this.filter = filter;
    }

    /**
     * See {@link #groupFields}. 
     */
    @Override
    public GroupSpec[] getGroupFields()
    {
        return groupFields;
    }

    @Override
    public void setGroupFields(GroupSpec[] groupSpecs)
    {
        this.groupFields = groupSpecs;        
    }

    /**
     * See {@link #columnFields}. 
     */
    @Override
    public String[] getColumnFields()
    {
        return columnFields;
    }

    /**
     * See {@link #columnFields}. 
     */
    @Override
    public void setColumnFields(String[] columnFields)
    {
        this.columnFields = columnFields;
    }
    
    @Override
    public String toString()
    {
        // Leaves out flags, extraFields and groupInterval.
        return "SimpleGroupSortDef{" +
                "m_filter='" + filter + '\'' +
                ", m_objectName='" + objectName + '\'' +
                ", m_columnFields=" + (columnFields == null ? null : Arrays.asList(columnFields)) +
                ", m_groupFields=" + (groupFields == null ? null : Arrays.asList(groupFields)) +
                ", m_sortFields=" + (sortFields == null ? null : Arrays.asList(sortFields)) +
                '}';
    }

    @Override
    public String getGroupInterval()
    {
        // This is only ever null or a value set by a subclass; the constructors never set it.
        return groupInterval;
    }
    
    @Override
    public int getFlags()
    {
        // Defaults to 0 unless a subclass sets it.
        return flags;
    }
}
