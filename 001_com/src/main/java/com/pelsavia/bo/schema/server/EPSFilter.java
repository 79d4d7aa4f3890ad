package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.EPSFilterDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

/**
 * Business Object class for EPSFilterDef
 */
public class EPSFilter
    extends BusinessObject
{

    ////////////////////////////////////
    // Constructors
    ////////////////////////////////////

    public EPSFilter()
        throws PhoenixException
    {
        // A null id passed to the base constructor marks this as a new record with no stored
        // identity yet.
        super(EPSFilterDef.EPSFILTER_DEF, null);
    }

    /**
     * Binds this object to the existing record identified by objID, using the same field layout as
     * a new one.
     */
    public EPSFilter(ObjectId objID)
        throws PhoenixException
    {
        super(EPSFilterDef.EPSFILTER_DEF, objID);
    }

    ////////////////////////////////////
    // Property Setters
    ////////////////////////////////////

    /**
     * Assign field value to EPSFilterId 
     */
    public void setEPSFilterId( ObjectId ePSFilterId)
        throws PhoenixException
    {
        // Field indexes are positions in the EPSFilterDef layout, so each index here must match
        // that definition and the paired getter.
        setIdField(0, ePSFilterId);
    }

    /**
     * Assign field value to EPSFilterName 
     */
    public void setEPSFilterName( String ePSFilterName)
        throws PhoenixException
    {
        setStringField(1, ePSFilterName);
    }

    /**
     * Assign field value to UserName 
     */
    public void setUserName( String userName)
        throws PhoenixException
    {
        setStringField(2, userName);
    }

    /**
     * Assign field value to UserId 
     */
    public void setUserId( ObjectId userId)
        throws PhoenixException
    {
        setIdField(3, userId);
    }

    /**
     * Assign field value to AssociatedUsers 
     */
    public void setAssociatedUsers( int associatedUsers)
        throws PhoenixException
    {
        setInt(4, associatedUsers);
    }

    /**
     * Assign field value to EPSFilterUserIdArray 
     */
    public void setEPSFilterUserIdArray( int index, String ePSFilterUserIdArray)
        throws PhoenixException
    {
        // The same index 5 is read back by getStringListItem, so each array slot is written and
        // read by position.
        setStringAt(5, index, ePSFilterUserIdArray);
    }

    /**
     * Assign field value to EPSFilterUserNameArray 
     */
    public void setEPSFilterUserNameArray( int index, String ePSFilterUserNameArray)
        throws PhoenixException
    {
        // Index 6 holds the user names; keep each slot in step with the same slot of the user id
        // array at index 5.
        setStringAt(6, index, ePSFilterUserNameArray);
    }

    /**
     * Assign field value to GroupCalc 
     */
    public void setGroupCalc( String groupCalc)
        throws PhoenixException
    {
        setStringField(7, groupCalc);
    }

    /**
     * Assign field value to FilterCriteria 
     */
    public void setFilterCriteria( String filterCriteria)
        throws PhoenixException
    {
        setStringField(8, filterCriteria);
    }

    /**
     * Assign field value to FilterCriteriaConfig 
     */
    public void setFilterCriteriaConfig( LongString filterCriteriaConfig)
        throws PhoenixException
    {
        // FilterCriteriaConfig is stored as a LongString, not a plain String, so it goes through
        // setLongString.
        setLongString(9, filterCriteriaConfig);
    }

    /**
     * Assign field value to FilterType 
     */
    public void setFilterType( String filterType)
        throws PhoenixException
    {
        setStringField(10, filterType);
    }

    /**
     * Assign field value to ShowInToolbar 
     */
    public void setShowInToolbar( boolean showInToolbar)
        throws PhoenixException
    {
        // ShowInToolbar is a primitive boolean, so this setter can never write a null.
        setBooleanField(11, showInToolbar);
    }

    /**
     * Assign field value to AccessLevel 
     */
    public void setAccessLevel( String accessLevel)
        throws PhoenixException
    {
        setStringField(12, accessLevel);
    }

    ////////////////////////////////////
    // Property Accessors
    ////////////////////////////////////

    /**
     * Return field value for EPSFilterId 
     * @return  field value for EPSFilterId
     */
    public ObjectId getEPSFilterId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Return field value for EPSFilterName 
     * @return  field value for EPSFilterName
     */
    public String getEPSFilterName()
        throws PhoenixException
    {
        return getString(1);
    }

    /**
     * Return field value for UserName 
     * @return  field value for UserName
     */
    public String getUserName()
        throws PhoenixException
    {
        return getString(2);
    }

    /**
     * Return field value for UserId 
     * @return  field value for UserId
     */
    public ObjectId getUserId()
        throws PhoenixException
    {
        return getIdField(3);
    }

    /**
     * Return field value for AssociatedUsers 
     * @return  field value for AssociatedUsers
     */
    public int getAssociatedUsers()
        throws PhoenixException
    {
        // AssociatedUsers comes back as a primitive int, so a caller cannot tell an unset value
        // from a stored one here.
        return getInt(4);
    }

    /**
     * Return field value for EPSFilterUserIdArray 
     * @return  field value for EPSFilterUserIdArray
     */
    public String getEPSFilterUserIdArray( int index)
        throws PhoenixException
    {
        // Index is a slot within the list at field 5, not a field index.
        return getStringListItem(5, index);
    }

    /**
     * Return field value for EPSFilterUserNameArray 
     * @return  field value for EPSFilterUserNameArray
     */
    public String getEPSFilterUserNameArray( int index)
        throws PhoenixException
    {
        return getStringListItem(6, index);
    }

    /**
     * Return field value for GroupCalc 
     * @return  field value for GroupCalc
     */
    public String getGroupCalc()
        throws PhoenixException
    {
        return getString(7);
    }

    /**
     * Return field value for FilterCriteria 
     * @return  field value for FilterCriteria
     */
    public String getFilterCriteria()
        throws PhoenixException
    {
        return getString(8);
    }

    /**
     * Return field value for FilterCriteriaConfig 
     * @return  field value for FilterCriteriaConfig
     */
    public LongString getFilterCriteriaConfig()
        throws PhoenixException
    {
        return getLongString(9);
    }

    /**
     * Return field value for FilterType 
     * @return  field value for FilterType
     */
    public String getFilterType()
        throws PhoenixException
    {
        return getString(10);
    }

    /**
     * Return field value for ShowInToolbar 
     * @return  field value for ShowInToolbar
     */
    public boolean getShowInToolbar()
        throws PhoenixException
    {
        return getBoolean(11);
    }

    /**
     * Return field value for AccessLevel 
     * @return  field value for AccessLevel
     */
    public String getAccessLevel()
        throws PhoenixException
    {
        return getString(12);
    }


}
