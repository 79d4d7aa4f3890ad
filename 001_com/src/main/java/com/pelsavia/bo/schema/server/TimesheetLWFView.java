package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.TimesheetLWFViewDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.BandDisplayType;

/**
 * Typed wrapper over the TimesheetLWFView schema definition. Field positions must match
 * TimesheetLWFViewDef, and they do not follow the same order as TMTimesheetFilter: there UserName
 * is at index 2, here it is at 4.
 */
public class TimesheetLWFView
    extends BusinessObject
{
    /**
     * Constructs a new TimesheetLWFView business object.
     *
     * @throws  PhoenixException
     */
    public TimesheetLWFView() throws PhoenixException
    {
        // A null key leaves the primary key unset until setTimesheetViewId assigns it.
        super(TimesheetLWFViewDef.TIMESHEETLWFVIEW_DEF, null);
    }

    /**
     * Constructs a new TimesheetLWFView business object.
     *
     * @param   objID
     *            Primary key to use in this new object
     *
     * @throws  PhoenixException
     */
    public TimesheetLWFView(ObjectId objID) throws PhoenixException
    {
        super(TimesheetLWFViewDef.TIMESHEETLWFVIEW_DEF, objID);
    }

    /**
     * Sets TimesheetViewId property on this business object.
     *
     * @param   timesheetViewId
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setTimesheetViewId(ObjectId timesheetViewId) throws PhoenixException
    {
        // Index 0 holds the primary key.
        setObjectId(0, timesheetViewId);
    }

    /**
     * Sets TimesheetViewName property on this business object.
     *
     * @param   timesheetViewName
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setTimesheetViewName(String timesheetViewName) throws PhoenixException
    {
        setString(1, timesheetViewName);
    }

    /**
     * Sets TimesheetViewType property on this business object.
     *
     * @param   timesheetViewType
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setTimesheetViewType(String timesheetViewType) throws PhoenixException
    {
        setString(2, timesheetViewType);
    }

    /**
     * Sets UserId property on this business object.
     *
     * @param   userId
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setUserId(ObjectId userId) throws PhoenixException
    {
        setObjectId(3, userId);
    }

    /**
     * Sets UserName property on this business object.
     *
     * @param   userName
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setUserName(String userName) throws PhoenixException
    {
        setString(4, userName);
    }

    /**
     * Sets AssociatedUsers property on this business object.
     *
     * @param   associatedUsers
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setAssociatedUsers(int associatedUsers) throws PhoenixException
    {
        setInt(5, associatedUsers);
    }

    /**
     * Sets GroupCalc property on this business object.
     *
     * @param   groupCalc
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setGroupCalc(String groupCalc) throws PhoenixException
    {
        setString(6, groupCalc);
    }

    /**
     * Sets TimesheetViewUserIdArray property on this business object.
     *
     * @param   index
     *            The array index to modify
     *
     * @param   timesheetViewUserIdArray
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setTimesheetViewUserIdArray(int index, String timesheetViewUserIdArray) throws PhoenixException
    {
        // Array field 7 holds user ids as strings, and field 8 holds the matching names. Writing
        // both with the same element index keeps each pair aligned.
        setArrayString(7, index, timesheetViewUserIdArray);
    }

    /**
     * Sets TimesheetViewUserNameArray property on this business object.
     *
     * @param   index
     *            The array index to modify
     *
     * @param   timesheetViewUserNameArray
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setTimesheetViewUserNameArray(int index, String timesheetViewUserNameArray) throws PhoenixException
    {
        setArrayString(8, index, timesheetViewUserNameArray);
    }

    /**
     * Sets HideBandIfEmpty property on this business object.
     *
     * @param   hideBandIfEmpty
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setHideBandIfEmpty(boolean hideBandIfEmpty) throws PhoenixException
    {
        setBoolean(9, hideBandIfEmpty);
    }

    /**
     * Sets ShowTitle property on this business object.
     *
     * @param   showTitle
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setShowTitle(boolean showTitle) throws PhoenixException
    {
        setBoolean(10, showTitle);
    }

    /**
     * Sets IsProjectContext property on this business object.
     *
     * @param   isProjectContext
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setIsProjectContext(boolean isProjectContext) throws PhoenixException
    {
        setBoolean(11, isProjectContext);
    }

    /**
     * Sets ShowRollups property on this business object.
     *
     * @param   showRollups
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setShowRollups(boolean showRollups) throws PhoenixException
    {
        setBoolean(12, showRollups);
    }

    /**
     * Sets ShowOnBand property on this business object.
     *
     * @param   showOnBand
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setShowOnBand(BandDisplayType showOnBand) throws PhoenixException
    {
        // Both Java null and the enum's own NULL member are rejected before anything is written,
        // so field 13 always holds a real display type when it is set through this method.
        if (showOnBand == null || showOnBand == BandDisplayType.NULL)
        {
            throw new PhoenixException("ShowOnBand cannot be null.");
        }
        // Stored by its string form; getShowOnBand converts it back with
        // BandDisplayType.getBandDisplayType.
        setString(13, showOnBand.toString());
    }

    /**
     * Sets SelectedColumns property on this business object.
     *
     * @param   selectedColumns
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setSelectedColumns(String selectedColumns) throws PhoenixException
    {
        setString(14, selectedColumns);
    }

    /**
     * Sets SelectedSpreadFieldList property on this business object.
     *
     * @param   selectedSpreadFieldList
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setSelectedSpreadFieldList(String selectedSpreadFieldList) throws PhoenixException
    {
        setString(15, selectedSpreadFieldList);
    }

    /**
     * Sets FiltersOperator property on this business object.
     *
     * @param   filtersOperator
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setFiltersOperator(String filtersOperator) throws PhoenixException
    {
        setString(16, filtersOperator);
    }

    /**
     * Sets FiltersList property on this business object.
     *
     * @param   filtersList
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setFiltersList(String filtersList) throws PhoenixException
    {
        setString(17, filtersList);
    }

    /**
     * Sets Filter property on this business object.
     *
     * @param   filter
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setFilter(ActivityFilterType filter) throws PhoenixException
    {
        // Unlike setShowOnBand, there is no guard here. A null filter throws NullPointerException
        // from toString, and ActivityFilterType's NULL member would be stored as-is.
        setString(18, filter.toString());
    }

    /**
     * Sets ViewConfig property on this business object.
     *
     * @param   viewConfig
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setViewConfig(LongString viewConfig) throws PhoenixException
    {
        // Indexes 19, 21 and 22 are LongString fields and must be accessed with setLongString and
        // getLongString.
        setLongString(19, viewConfig);
    }

    /**
     * Sets ShowEntireDateRange property on this business object.
     *
     * @param   showEntireDateRange
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setShowEntireDateRange(boolean showEntireDateRange) throws PhoenixException
    {
        setBoolean(20, showEntireDateRange);
    }

    /**
     * Sets SortByConfig property on this business object.
     *
     * @param   sortByConfig
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setSortByConfig(LongString sortByConfig) throws PhoenixException
    {
        setLongString(21, sortByConfig);
    }

    /**
     * Sets GroupConfig property on this business object.
     *
     * @param   groupConfig
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setGroupConfig(LongString groupConfig) throws PhoenixException
    {
        setLongString(22, groupConfig);
    }

    /**
     * Sets GroupColumns property on this business object.
     *
     * @param   groupColumns
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setGroupColumns(String groupColumns) throws PhoenixException
    {
        setString(23, groupColumns);
    }

    /**
     * Sets AssOccWithin property on this business object.
     *
     * @param   assOccWithin
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setAssOccWithin(int assOccWithin) throws PhoenixException
    {
        setInt(24, assOccWithin);
    }

    /**
     * Sets AssFinWithin property on this business object.
     *
     * @param   assFinWithin
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setAssFinWithin(int assFinWithin) throws PhoenixException
    {
        setInt(25, assFinWithin);
    }

    /**
     * Returns a TimesheetViewId property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public ObjectId getTimesheetViewId() throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Returns a TimesheetViewName property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getTimesheetViewName() throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Returns a TimesheetViewType property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getTimesheetViewType() throws PhoenixException
    {
        return getString(2);
    }

    /**
     * Returns a UserId property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public ObjectId getUserId() throws PhoenixException
    {
        return getObjectId(3);
    }

    /**
     * Returns a UserName property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getUserName() throws PhoenixException
    {
        return getString(4);
    }

    /**
     * Returns a AssociatedUsers property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public int getAssociatedUsers() throws PhoenixException
    {
        return getInt(5);
    }

    /**
     * Returns a GroupCalc property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getGroupCalc() throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Returns a TimesheetViewUserIdArray property from this business object.
     *
     * @param   index
     *            The array index to read
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getTimesheetViewUserIdArray(int index) throws PhoenixException
    {
        return getArrayString(7, index);
    }

    /**
     * Returns a TimesheetViewUserNameArray property from this business object.
     *
     * @param   index
     *            The array index to read
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getTimesheetViewUserNameArray(int index) throws PhoenixException
    {
        return getArrayString(8, index);
    }

    /**
     * Returns a HideBandIfEmpty property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public boolean getHideBandIfEmpty() throws PhoenixException
    {
        return getBoolean(9);
    }

    /**
     * Returns a ShowTitle property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public boolean getShowTitle() throws PhoenixException
    {
        return getBoolean(10);
    }

    /**
     * Returns a IsProjectContext property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public boolean getIsProjectContext() throws PhoenixException
    {
        return getBoolean(11);
    }

    /**
     * Returns a ShowRollups property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public boolean getShowRollups() throws PhoenixException
    {
        return getBoolean(12);
    }

    /**
     * Returns a ShowOnBand property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public BandDisplayType getShowOnBand() throws PhoenixException
    {
        String sType = getString(13);
        // Maps the stored string back to the enum. The result for an unset field depends on
        // getBandDisplayType.
        return BandDisplayType.getBandDisplayType(sType);
    }

    /**
     * Returns a SelectedColumns property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getSelectedColumns() throws PhoenixException
    {
        return getString(14);
    }

    /**
     * Returns a SelectedSpreadFieldList property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getSelectedSpreadFieldList() throws PhoenixException
    {
        return getString(15);
    }

    /**
     * Returns a FiltersOperator property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getFiltersOperator() throws PhoenixException
    {
        return getString(16);
    }

    /**
     * Returns a FiltersList property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getFiltersList() throws PhoenixException
    {
        return getString(17);
    }

    /**
     * Returns a Filter property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public ActivityFilterType getFilter() throws PhoenixException
    {
        String sType = getString(18);
        // Maps the string at index 18 back to the enum, mirroring the toString write in setFilter.
        return ActivityFilterType.getActivityFilterType(sType);
    }

    /**
     * Returns a ViewConfig property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public LongString getViewConfig() throws PhoenixException
    {
        return getLongString(19);
    }

    /**
     * Returns a ShowEntireDateRange property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public boolean getShowEntireDateRange() throws PhoenixException
    {
        return getBoolean(20);
    }

    /**
     * Returns a SortByConfig property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public LongString getSortByConfig() throws PhoenixException
    {
        return getLongString(21);
    }

    /**
     * Returns a GroupConfig property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public LongString getGroupConfig() throws PhoenixException
    {
        return getLongString(22);
    }

    /**
     * Returns a GroupColumns property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getGroupColumns() throws PhoenixException
    {
        return getString(23);
    }

    /**
     * Returns a AssOccWithin property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public int getAssOccWithin() throws PhoenixException
    {
        return getInt(24);
    }

    /**
     * Returns a AssFinWithin property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public int getAssFinWithin() throws PhoenixException
    {
        return getInt(25);
    }

}
