package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProfilePrivilegeDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ProfilePrivilege, laid out by ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ProfilePrivilege extends BusinessObject
{
    public ProfilePrivilege()
        throws PhoenixException
    {
        super(ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF, null);
    }

    public ProfilePrivilege(ObjectId objID)
        throws PhoenixException
    {
        super(ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF, objID);
    }

    public String getPrivilege()
        throws PhoenixException
    {
        return getString(3);
    }

    /**
     * The privilege number is an ObjectId at index 2, while the privilege itself is a string at
     * index 3. They are separate fields.
     */
    public ObjectId getPrivilegeNumber()
        throws PhoenixException
    {
        return getObjectId(2);
    }

    /**
     * This is index 1 here; in Profile the same id is at index 0, because each class follows its
     * own definition's positions.
     */
    public ObjectId getProfileId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    public ObjectId getProfilePrivilegeId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

}
