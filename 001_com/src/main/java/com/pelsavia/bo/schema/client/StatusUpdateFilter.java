package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.FilterBO;
import com.pelsavia.bo.schema.def.StatusUpdateFilterDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Represents a StatusUpdateFilter.
 * <p>Setters address fields by their index in the definition.
 */

public class StatusUpdateFilter extends FilterBO
    implements Serializable
{
    /**
     * Changing this value breaks Java deserialization of instances written under the current
     * value.
     */
    private static final long serialVersionUID = 16674722059960L;

    /**
     * Constructs a new StatusUpdateFilter for the given session.
     * @param session the <code>PSessionCommands</code> handle
     * @throws PhoenixException if a problem occurs
     */
    public StatusUpdateFilter(PSessionCommands session)
        throws PhoenixException
    {
        // A null ObjectId here is what separates this constructor from the ObjectId constructor
        // below, and the definition passed to FilterBO is this class's own.
        super(session, StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF, null);
    }

    /**
     * Constructs a new StatusUpdateFilter. No initial values are set for
     * the new StatusUpdateFilter.
     */
    public StatusUpdateFilter()
    {
        // Binds no session or definition, so field access relies on FilterBO's handling of an
        // unset definition.
        super();
    }

    /**
     * Constructs a new StatusUpdateFilter with the specified ObjectId.
     * @param session the <code>PSessionCommands</code> handle
     * @param objID the ObjectId
     * @throws PhoenixException if a problem occurs
	 */
    public StatusUpdateFilter(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF, objID);
    }

    /**
     * Returns the given field names with the icon field names of this class added.
     * @param fieldNames the space-delimited field names
     * @return the String containing fieldNames and the icon field names
     * @throws PhoenixException if a problem occurs
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Called through BusinessObject because this static method hides the inherited one of the
        // same name, and calling it unqualified would recurse.
        return BusinessObject.addIconFieldNames(StatusUpdateFilterDef.STATUSUPDATEFILTER_DEF,
                                                fieldNames);
    }

    /**
     * The Id.
     * @param statusUpdateFilterId the StatusUpdateFilterId to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setStatusUpdateFilterId(String statusUpdateFilterId)
        throws PhoenixException
    {
        // Setters write by index and getters read by FLD_ constant, so each index must match the
        // field's position in StatusUpdateFilterDef, or a setter writes a different field than its
        // getter reads.
        setValue(0, statusUpdateFilterId);
    }

    /**
     * The filter name.
     * @param statusUpdateFilterName the StatusUpdateFilterName to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setStatusUpdateFilterName(String statusUpdateFilterName)
        throws PhoenixException
    {
        setValue(1, statusUpdateFilterName);
    }

    /**
     * User display name.
     * @param userName the UserName to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setUserName(String userName)
        throws PhoenixException
    {
        setValue(2, userName);
    }

    /**
     * User Id.
     * @param userId the UserId to set to
     * @throws PhoenixException if a problem occurs
     */
    @Override
    @Deprecated
    public void setUserId(String userId)
        throws PhoenixException
    {
        // This overrides the FilterBO setter, so callers that hold a FilterBO reference also reach
        // index 3 of this definition.
        setValue(3, userId);
    }

    /**
     * Sets one element of the user id array.
     * @param index of array
     * @param statusUpdateFilterUserIdArray the statusUpdateFilterUserIdArray to set to
     * @throws PhoenixException if a problem occurs
     */
    public void setStatusUpdateFilterUserIdArray(int index, String statusUpdateFilterUserIdArray)
        throws PhoenixException
    {
        // Writes one element of the array field at index 5. What happens for an index past the
        // current length is decided by setStringAt.
        setStringAt(5, index, statusUpdateFilterUserIdArray);
    }

    /**
     * Sets the whole user id array.
     * @param statusUpdateFilterUserIdArray the statusUpdateFilterUserIdArray to set to
     * @throws PhoenixException if a problem occurs
     */
    public void setStatusUpdateFilterUserIdArray(String[] statusUpdateFilterUserIdArray)
        throws PhoenixException
    {
        // Replaces the whole array at index 5. The name array at index 6 is not touched, so
        // keeping the two aligned element for element is up to the caller.
        setStringArray(5, statusUpdateFilterUserIdArray);
    }

    /**
     * Sets one element of the user name array.
     * @param statusUpdateFilterUserNameArray the statusUpdateFilterUserNameArray
     *        to set to
     * @param index of array
     * @throws PhoenixException if a problem occurs
     */
    public void setStatusUpdateFilterUserNameArray(int index, String statusUpdateFilterUserNameArray)
        throws PhoenixException
    {
        // Index 6 pairs with the id array at 5. Writing a name at an index where no matching id
        // was set leaves the two arrays out of step.
        setStringAt(6, index, statusUpdateFilterUserNameArray);
    }

    /**
     * Sets the whole user name array.
     * @param statusUpdateFilterUserNameArray the statusUpdateFilterUserNameArray
     *        to set to
     * @throws PhoenixException if a problem occurs
     */
    public void setStatusUpdateFilterUserNameArray(String[] statusUpdateFilterUserNameArray)
        throws PhoenixException
    {
        setStringArray(6, statusUpdateFilterUserNameArray);
    }

    /**
     * Filter criteria.
     * @param filterCriteria the FilterCriteria to set to
     * @throws PhoenixException if a problem occurs
     */
    @Override
    @Deprecated
    public void setFilterCriteria(String filterCriteria)
        throws PhoenixException
    {
        // Index 7 is skipped between the name array at 6 and the criteria at 8, so these numbers
        // cannot be worked out by counting setters.
        setValue(8, filterCriteria);
    }

    /**
     * Filter criteria configuration.
     * @param filterCriteriaConfig the FilterCriteriaConfig to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setFilterCriteriaConfig(String filterCriteriaConfig)
        throws PhoenixException
    {
        setValue(9, filterCriteriaConfig);
    }

    /**
     * Filter type.
     * @param filterType the FilterType to set to
     * @throws PhoenixException if a problem occurs
     */
    @Override
    @Deprecated
    public void setFilterType(String filterType)
        throws PhoenixException
    {
        // Overrides FilterBO, so code that works on a generic filter writes index 10 of this
        // definition.
        setValue(10, filterType);
    }

    /**
     * Whether the filter is shown in the toolbar.
     * @param showInToolbar the ShowInToolbar to set to
     * @throws PhoenixException if a problem occurs
     */
    @Override
    @Deprecated
    public void setShowInToolbar(String showInToolbar)
        throws PhoenixException
    {
        setValue(11, showInToolbar);
    }

    /**
     * The access level.
     * @param accessLevel the AccessLevel to set to
     * @throws PhoenixException if a problem occurs
     */
    @Override
    @Deprecated
    public void setAccessLevel(String accessLevel)
        throws PhoenixException
    {
        setValue(12, accessLevel);
    }

    /**
     * The filter group name.
     * @param filterGroup the FilterGroup to set to
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public void setFilterGroup(String filterGroup)
        throws PhoenixException
    {
        // Index 13 is the highest index written here, so a field appended to the definition after
        // it would have no setter.
        setValue(13, filterGroup);
    }

    /**
     * The Id.
     * @return the StatusUpdateFilterId
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getStatusUpdateFilterId()
        throws PhoenixException
    {
        return getValue(StatusUpdateFilterDef.FLD_StatusUpdateFilterId);
    }

    /**
     * The filter name.
     * @return the StatusUpdateFilterName
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getStatusUpdateFilterName()
        throws PhoenixException
    {
        return getValue(StatusUpdateFilterDef.FLD_StatusUpdateFilterName);
    }

    /**
     * User display name.
     * @return the UserName
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getUserName()
        throws PhoenixException
    {
        return getValue(StatusUpdateFilterDef.FLD_UserName);
    }

    /**
     * User Id.
     * @return the UserId
     * @throws PhoenixException if a problem occurs
     */
    @Override
    @Deprecated
    public String getUserId()
        throws PhoenixException
    {
        return getValue(StatusUpdateFilterDef.FLD_UserId);
    }

    /**
     * Returns one element of the user id array.
     * @param index of array
     * @return the statusUpdateFilterUserIdArray
     * @throws PhoenixException if a problem occurs
     */
    public String getStatusUpdateFilterUserIdArray(int index)
        throws PhoenixException
    {
        // Reads the array at index 5 by number, not through a FLD_ constant as the scalar getters
        // do, so this index must also change if the definition reorders fields.
        return getStringAt(5, index);
    }

    /**
     * Returns the whole user id array.
     * @return the statusUpdateFilterUserIdArray
     * @throws PhoenixException if a problem occurs
     */
    public String[] getStatusUpdateFilterUserIdArray()
        throws PhoenixException
    {
        // Whether the returned array is a copy or the stored one is decided by getStringArray.
        return getStringArray(5);
    }

    /**
     * Returns one element of the user name array.
     * @param index of array
     * @return the statusUpdateFilterUserNameArray
     * @throws PhoenixException if a problem occurs
     */
    public String getStatusUpdateFilterUserNameArray(int index)
        throws PhoenixException
    {
        // Same index, 6, as the name-array setters. The two must be kept the same.
        return getStringAt(6, index);
    }

    /**
     * Returns the whole user name array.
     * @return the statusUpdateFilterUserNameArray
     * @throws PhoenixException if a problem occurs
     */
    public String[] getStatusUpdateFilterUserNameArray()
        throws PhoenixException
    {
        return getStringArray(6);
    }

    /**
     * Filter criteria.
     * @return the FilterCriteria
     * @throws PhoenixException if a problem occurs
     */
    @Override
    @Deprecated
    public String getFilterCriteria()
        throws PhoenixException
    {
        return getValue(StatusUpdateFilterDef.FLD_FilterCriteria);
    }

    /**
     * Filter criteria configuration.
     * @return the FilterCriteriaConfig
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getFilterCriteriaConfig()
        throws PhoenixException
    {
        return getValue(StatusUpdateFilterDef.FLD_FilterCriteriaConfig);
    }

    /**
     * Filter type.
     * @return the FilterType
     * @throws PhoenixException if a problem occurs
     */
    @Override
    @Deprecated
    public String getFilterType()
        throws PhoenixException
    {
        return getValue(StatusUpdateFilterDef.FLD_FilterType);
    }

    /**
     * Whether the filter is shown in the toolbar.
     * @return the ShowInToolbar
     * @throws PhoenixException if a problem occurs
     */
    @Override
    @Deprecated
    public String getShowInToolbar()
        throws PhoenixException
    {
        return getValue(StatusUpdateFilterDef.FLD_ShowInToolbar);
    }

    /**
     * The access level.
     * @return the AccessLevel
     * @throws PhoenixException if a problem occurs
     */
    @Override
    @Deprecated
    public String getAccessLevel()
        throws PhoenixException
    {
        return getValue(StatusUpdateFilterDef.FLD_AccessLevel);
    }

    /**
     * The filter group name.
     * @return the FilterGroup
     * @throws PhoenixException if a problem occurs
     */
    @Deprecated
    public String getFilterGroup()
        throws PhoenixException
    {
        return getValue(StatusUpdateFilterDef.FLD_FilterGroup);
    }

}
