package com.pelsavia.common.sortgroup;

import java.io.Serializable;

/*
 * The definition of sorting and grouping                      
 */
public interface GroupSortDef extends Serializable 
{
    /**
     * Returns the stored array as is, and it may be null.
     */
    SortField[] getSortFields();

    GroupSpec[] getGroupFields();
    void setGroupFields(GroupSpec[] fields);
    
    String[] getColumnFields();
    void setColumnFields(String[] fields);
    
    String getFilter();
    void setFilter(String filter);
    
    String getObjectName();
    
    /**
     * Additional settings for sort and group definition.
     * @return int
     */
    int getFlags();

    String[] getExtraFields();
    
    String getGroupInterval();
}
