package com.pelsavia.common.groupandsort;

import java.io.Serializable;

/**
 * Describes a grouped and sorted query of one business object: its columns, filter, group
 * levels and sort order, and the WBS and privilege context it runs in.
 */
public interface GroupSortDef extends Serializable
{
    /**
     * The user whose privileges the query runs under, given as a String, unlike the Integer user
     * ids of PrivilegeCache.
     */
    String getUserId();

    String[] getWbsIds();

    String getObjectName();

    void setObjectName(String name);

    SortSpec[] getSortFields();

    void setSortFields(SortSpec[] sortFields);

    String getFilter();

    void setFilter(String filter);

    GroupSpec[] getGroupFields();

    void setGroupFields(GroupSpec[] groupSpecs);

    String[] getColumnFields();

    void setColumnFields(String[] columnFields);

    /**
     * @return the name of the field holding the project id
     */
    String getProjIdField();

    /**
     * @return how far cost privileges are checked for the rows
     */
    int getPrivilegeCheckLevel();
}
