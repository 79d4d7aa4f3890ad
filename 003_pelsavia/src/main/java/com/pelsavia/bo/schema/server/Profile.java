package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ScopeType;

/**
 * Server-side business object for Profile, laid out by ProfileDef.PROFILE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class Profile extends BusinessObject
{
    public Profile()
        throws PhoenixException
    {
        super(ProfileDef.PROFILE_DEF, null);
    }

    public Profile(ObjectId objID)
        throws PhoenixException
    {
        super(ProfileDef.PROFILE_DEF, objID);
    }

    /**
     * The flags at 1 and 2 are primitive booleans, so the getter cannot report an unset value as
     * distinct from true or false.
     */
    public boolean getDefaultFlag()
        throws PhoenixException
    {
        return getBoolean(1);
    }

    public ObjectId getProfileId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public ScopeType getScopeType()
        throws PhoenixException
    {
        // Scope is stored as a string at index 3 and mapped on each read. How an unrecognized
        // value is handled is decided by ScopeType.getScopeType.
        return ScopeType.getScopeType(getString(3));
    }

    public boolean getSuperUserFlag()
        throws PhoenixException
    {
        return getBoolean(2);
    }

}
