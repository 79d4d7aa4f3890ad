package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Class that stores information about the resource security
 * for a user. RSRCSEC table.
 */
public class ResourceSecurity extends BusinessObject
{
    /**
     * @exception PhoenixException
     */
    public ResourceSecurity()
    throws PhoenixException
    {
        // The null id means a new, unsaved security record; field positions come from
        // RESOURCESECURITY_DEF.
        super (ResourceSecurityDef.RESOURCESECURITY_DEF, (ObjectId)null);
    }

    /**
     * @param objID
     * @exception PhoenixException
     */
    public ResourceSecurity(ObjectId objID)
    throws PhoenixException
    {
        super (ResourceSecurityDef.RESOURCESECURITY_DEF, objID);
    }

    /**
     * Set the id of the user.
     *
     * @param userId
     * @exception PhoenixException
     */
    public void setUserId(ObjectId userId)
    throws PhoenixException
    {
        setObjectId(0, userId);
    }

    /**
     * Set the id of the resource.
     *
     * @param resourceId
     * @exception PhoenixException
     */
    public void setResourceId(ObjectId resourceId)
    throws PhoenixException
    {
        setObjectId(1, resourceId);
    }

    /**
     * Set the sequence number for this security record.
     *
     * @param sequenceNum
     * @exception PhoenixException
     */
    public void setSequenceNum(int sequenceNum)
    throws PhoenixException
    {
        // Index 6 lies between the read-only fields at 2 to 5 and 7 to 9, which have no setters
        // here.
        setInt(6, sequenceNum);
    }

    /**
     * Set the all resource access flag.
     *
     * @param allResourceAccessFlag
     * @exception PhoenixException
     */
    public void setAllResourceAccessFlag(boolean allResourceAccessFlag)
    throws PhoenixException
    {
        // getAllResourceAccessFlag reads the same index 10 through getBoolean.
        setBoolean(10, allResourceAccessFlag);
    }

    /**
     * Get the id of the user.
     *
     * @return userId.
     */
    public ObjectId getUserId()
    throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Get the id of the resource.
     *
     * @return resourceId.
     */
    public ObjectId getResourceId()
    throws PhoenixException
    {
        return getObjectId(1);
    }

    /**
     * Get the resource short name.
     * @return resourceShortName.
     */
    public String getResourceShortName()
    throws PhoenixException
    {
        // Indexes 2 to 4 are read-only values with no setter in this class.
        return getString( 2 );
    }

    /**
     * Get the resource name.
     * @return resourceName.
     */
    public String getResourceName()
    throws PhoenixException
    {
        return getString( 3 );
    }

    /**
     * Get the user name associated with the user id.
     *
     * @return userName.
     */
    public String getUserName()
    throws PhoenixException
    {
        return getString( 4 );
    }

    /**
     * Return the created date for this resource security record.
     *
     * @return createDate
     */
    public Date getCreateDate()
    throws PhoenixException
    {
        return getDate(5);
    }

    /**
     * Get the sequence number for this security record.
     *
     * @return sequenceNum
     */
    public int getSequenceNum()
    throws PhoenixException
    {
        return getInt(6);
    }

    /**
     * Return the last update date for this resource security record.
     *
     * @return last update date
     */
    public Date getLastUpdateDate()
    throws PhoenixException
    {
        return getDate(7);
    }

    /**
     * Return the create user name for this resource security record.
     *
     * @return create user name
     */
    public String getCreateUser()
    throws PhoenixException
    {
        return getString(8);
    }

    /**
     * Return the last update user name for this resource security record.
     *
     * @return last update user name
     */
    public String getLastUpdateUser()
    throws PhoenixException
    {
        return getString(9);
    }

    /**
     * Return the all Resource Access Flag.
     *
     * @return allResourceAccessFlag.
     */
    public boolean getAllResourceAccessFlag()
    throws PhoenixException
    {
        return getBoolean(10);
    }
}
