package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCodeUserDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ProjectCodeUser, laid out by ProjectCodeUserDef.PROJECTCODEUSER_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ProjectCodeUser extends BusinessObject
{
    public ProjectCodeUser()
        throws PhoenixException
    {
        super(ProjectCodeUserDef.PROJECTCODEUSER_DEF, null);
    }

    /**
     * Forwards the caller's id as given. A null reaches the superclass just as it does from the
     * no-argument constructor.
     */
    public ProjectCodeUser(ObjectId objID)
        throws PhoenixException
    {
        super(ProjectCodeUserDef.PROJECTCODEUSER_DEF, objID);
    }

    public ObjectId getProjectCodeId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    /**
     * The short name (5) and user name (6) are their own string fields, not read through the ids
     * at 1 and 3. Position 4 has no accessor here.
     */
    public String getProjectCodeShortName()
        throws PhoenixException
    {
        return getString(5);
    }

    public ObjectId getProjectCodeTypeId()
        throws PhoenixException
    {
        return getObjectId(2);
    }

    public ObjectId getProjectCodeUserId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public ObjectId getUserId()
        throws PhoenixException
    {
        return getObjectId(3);
    }

    public String getUserName()
        throws PhoenixException
    {
        return getString(6);
    }

}
