package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxProfilePrivilegeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 *
 *  The PxProfilePrivilege business object encapsulates relationship information
 *      between profiles and privileges
 *
 */

public class PxProfilePrivilege extends BusinessObject
{

    /**
     *  Creates a new instance of a PxProfilePrivilege business object without an ObjectId.
     */
    public PxProfilePrivilege() throws PhoenixException
    {
        // Passes a null ObjectId, so no ObjectId is set here. Field positions come from
        // PXPROFILEPRIVILEGE_DEF.
        super(PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF, null);
    }


    /**
     * Creates a new instance of a PxProfilePrivilege business object with the
     * ObjectId that is specified.
     *
     * @param objID - the ObjectId to use for this business object
     */
    public PxProfilePrivilege(ObjectId objID)
        throws PhoenixException
    {
        super(PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF, objID);
    }

    /**
     * Sets the ProfileId property.
     * The ObjectId of the associated profile.
     *
     * @param  profileId
     * @throws PhoenixException
     */
    public void setProfileId(ObjectId profileId)
        throws PhoenixException
    {
        setIdField(0, profileId);
    }

    /**
     * Sets the PrivilegeNumber property.
     * The number of the privilege associated with the profile.
     *
     * @param  privilegeNumber
     * @throws PhoenixException
     */
    public void setPrivilegeNumber(ObjectId privilegeNumber)
        throws PhoenixException
    {
        // The privilege number is typed and stored as an ObjectId through the id accessors at
        // index 1, even though the comment calls it a number. Callers must supply an ObjectId.
        setIdField(1, privilegeNumber);
    }

    /**
     * Sets the Privilege property.
     * The privilege associated with the profile.
     *
     * @param  privilege
     * @throws PhoenixException
     */
    public void setPrivilege(String privilege)
        throws PhoenixException
    {
        // Index 2 holds the privilege as a string, kept apart from the privilege number at index
        // 1. Setting one does not change the other.
        setStringField(2, privilege);
    }

    /**
     * Gets the ProfileId property.
     * The ObjectId of the associated profile.
     *
     * @return ObjectId
     * @throws PhoenixException
     */
    public ObjectId getProfileId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Gets the PrivilegeNumber property.
     * The number of the privilege associated with the profile.
     *
     * @return ObjectId
     * @throws PhoenixException
     */
    public ObjectId getPrivilegeNumber()
        throws PhoenixException
    {
        return getIdField(1);
    }

    /**
     * Gets the Privilege property.
     * The privilege associated with the profile.
     *
     * @return String
     * @throws PhoenixException
     */
    public String getPrivilege()
        throws PhoenixException
    {
        return getString(2);
    }

    /**
     * Gets the CreateDate property.
     *
     * @return Date
     * @throws PhoenixException
     */
    public Date getCreateDate()
        throws PhoenixException
    {
        // Indices 3 and 4 have getters only. This class offers no way to set the create or last
        // update date.
        return getDate(3);
    }

    /**
     * Gets the LastUpdateDate property.
     *
     * @return Date
     * @throws PhoenixException
     */
    public Date getLastUpdateDate()
        throws PhoenixException
    {
        return getDate(4);
    }
}
