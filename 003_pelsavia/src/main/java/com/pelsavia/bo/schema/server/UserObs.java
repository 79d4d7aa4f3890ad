package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for UserObs, laid out by UserObsDef.USEROBS_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class UserObs extends BusinessObject
{
    public UserObs()
        throws PhoenixException
    {
        super(UserObsDef.USEROBS_DEF, null);
    }

    public UserObs(ObjectId objID)
        throws PhoenixException
    {
        super(UserObsDef.USEROBS_DEF, objID);
    }

    public ObjectId getObsId()
        throws PhoenixException
    {
        return getObjectId(2);
    }

    public String getObsName()
        throws PhoenixException
    {
        return getString(11);
    }

    public ObjectId getProfileId()
        throws PhoenixException
    {
        return getObjectId(7);
    }

    public String getProfileName()
        throws PhoenixException
    {
        return getString(12);
    }

    public ObjectId getUserId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    public String getUserName()
        throws PhoenixException
    {
        return getString(8);
    }

    /**
     * Slot 0 is this row's own id. The user and OBS ids sit at slots 1 and 2, and their names at
     * slots 8 and 11.
     */
    public ObjectId getUserObsId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    /**
     * Writes slot 7, the slot getProfileId reads. getProfileName reads a separate slot, 12.
     */
    public void setProfileId(ObjectId profileId)
        throws PhoenixException
    {
        setObjectId(7, profileId);
    }

}
