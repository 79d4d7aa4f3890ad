package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.TMTimesheetFilterDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

/**
 * Typed wrapper over the TMTimesheetFilter schema definition. Every accessor addresses its field
 * by position, so these indexes must follow the field order in TMTimesheetFilterDef.
 */
public class TMTimesheetFilter
    extends BusinessObject
{
    /**
     * Constructs a new TMTimesheetFilter business object.
     *
     * @throws  PhoenixException
     */
    public TMTimesheetFilter() throws PhoenixException
    {
        // A null key leaves the primary key unset until setTimesheetFilterId assigns it.
        super(TMTimesheetFilterDef.TMTIMESHEETFILTER_DEF, null);
    }

    /**
     * Constructs a new TMTimesheetFilter business object.
     *
     * @param   objID
     *            Primary key to use in this new object
     *
     * @throws  PhoenixException
     */
    public TMTimesheetFilter(ObjectId objID) throws PhoenixException
    {
        super(TMTimesheetFilterDef.TMTIMESHEETFILTER_DEF, objID);
    }

    /**
     * Sets TimesheetFilterId property on this business object.
     *
     * @param   timesheetFilterId
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setTimesheetFilterId(ObjectId timesheetFilterId) throws PhoenixException
    {
        // Index 0 holds the primary key.
        setObjectId(0, timesheetFilterId);
    }

    /**
     * Sets TimesheetFilterName property on this business object.
     *
     * @param   timesheetFilterName
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setTimesheetFilterName(String timesheetFilterName) throws PhoenixException
    {
        setString(1, timesheetFilterName);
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
        setString(2, userName);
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
     * Sets AssociatedUsers property on this business object.
     *
     * @param   associatedUsers
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setAssociatedUsers(int associatedUsers) throws PhoenixException
    {
        // Stored as a plain int; nothing here ties it to the number of entries written into the
        // arrays at indexes 5 and 6.
        setInt(4, associatedUsers);
    }

    /**
     * Sets TimesheetFilterUserIdArray property on this business object.
     *
     * @param   index
     *            The array index to modify
     *
     * @param   timesheetFilterUserIdArray
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setTimesheetFilterUserIdArray(int index, String timesheetFilterUserIdArray) throws PhoenixException
    {
        // Array property: index selects the element inside field 5, not the field itself. The user
        // id is kept as a string here, even though UserId at index 3 is an ObjectId.
        setArrayString(5, index, timesheetFilterUserIdArray);
    }

    /**
     * Sets TimesheetFilterUserNameArray property on this business object.
     *
     * @param   index
     *            The array index to modify
     *
     * @param   timesheetFilterUserNameArray
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setTimesheetFilterUserNameArray(int index, String timesheetFilterUserNameArray) throws PhoenixException
    {
        // Field 6 parallels field 5. Callers should write the same element index in both so that
        // an id and its name line up.
        setArrayString(6, index, timesheetFilterUserNameArray);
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
        setString(7, groupCalc);
    }

    /**
     * Sets FilterCriteria property on this business object.
     *
     * @param   filterCriteria
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setFilterCriteria(String filterCriteria) throws PhoenixException
    {
        setString(8, filterCriteria);
    }

    /**
     * Sets FilterOperator property on this business object.
     *
     * @param   filterOperator
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setFilterOperator(String filterOperator) throws PhoenixException
    {
        setString(9, filterOperator);
    }

    /**
     * Sets FilterCriteriaConfig property on this business object.
     *
     * @param   filterCriteriaConfig
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setFilterCriteriaConfig(LongString filterCriteriaConfig) throws PhoenixException
    {
        // LongString is used for the criteria configuration, kept apart from the plain
        // FilterCriteria string at index 8.
        setLongString(10, filterCriteriaConfig);
    }

    /**
     * Sets FilterType property on this business object.
     *
     * @param   filterType
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setFilterType(String filterType) throws PhoenixException
    {
        setString(11, filterType);
    }

    /**
     * Sets ShowInToolbar property on this business object.
     *
     * @param   showInToolbar
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setShowInToolbar(boolean showInToolbar) throws PhoenixException
    {
        setBoolean(12, showInToolbar);
    }

    /**
     * Sets AccessLevel property on this business object.
     *
     * @param   accessLevel
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setAccessLevel(String accessLevel) throws PhoenixException
    {
        setString(13, accessLevel);
    }

    /**
     * Sets FilterGroup property on this business object.
     *
     * @param   filterGroup
     *            The value to set for this property
     *
     * @throws  PhoenixException
     */
    public void setFilterGroup(String filterGroup) throws PhoenixException
    {
        setString(14, filterGroup);
    }

    /**
     * Returns a TimesheetFilterId property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public ObjectId getTimesheetFilterId() throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Returns a TimesheetFilterName property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getTimesheetFilterName() throws PhoenixException
    {
        return getString(1);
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
     * Returns a AssociatedUsers property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public int getAssociatedUsers() throws PhoenixException
    {
        return getInt(4);
    }

    /**
     * Returns a TimesheetFilterUserIdArray property from this business object.
     *
     * @param   index
     *            The array index to read
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getTimesheetFilterUserIdArray(int index) throws PhoenixException
    {
        // Reads a single element of array field 5 at the given position.
        return getArrayString(5, index);
    }

    /**
     * Returns a TimesheetFilterUserNameArray property from this business object.
     *
     * @param   index
     *            The array index to read
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getTimesheetFilterUserNameArray(int index) throws PhoenixException
    {
        return getArrayString(6, index);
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
        return getString(7);
    }

    /**
     * Returns a FilterCriteria property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getFilterCriteria() throws PhoenixException
    {
        return getString(8);
    }

    /**
     * Returns a FilterOperator property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getFilterOperator() throws PhoenixException
    {
        return getString(9);
    }

    /**
     * Returns a FilterCriteriaConfig property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public LongString getFilterCriteriaConfig() throws PhoenixException
    {
        return getLongString(10);
    }

    /**
     * Returns a FilterType property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getFilterType() throws PhoenixException
    {
        return getString(11);
    }

    /**
     * Returns a ShowInToolbar property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public boolean getShowInToolbar() throws PhoenixException
    {
        return getBoolean(12);
    }

    /**
     * Returns a AccessLevel property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getAccessLevel() throws PhoenixException
    {
        return getString(13);
    }

    /**
     * Returns a FilterGroup property from this business object.
     *
     * @return  The property value.
     *
     * @throws  PhoenixException
     */
    public String getFilterGroup() throws PhoenixException
    {
        return getString(14);
    }

}
