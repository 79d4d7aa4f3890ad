package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for RoleRoleCode, laid out by RoleRoleCodeDef.ROLEROLECODE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class RoleRoleCode extends BusinessObject
{
    public RoleRoleCode()
        throws PhoenixException
    {
        super(RoleRoleCodeDef.ROLEROLECODE_DEF, null);
    }

    public RoleRoleCode(ObjectId objID)
        throws PhoenixException
    {
        super(RoleRoleCodeDef.ROLEROLECODE_DEF, objID);
    }

    /**
     * The name fields are read-only here. Positions are raw numbers that must match
     * RoleRoleCodeDef.ROLEROLECODE_DEF.
     */
    public String getRoleCodeName()
        throws PhoenixException
    {
        return getString(5);
    }

    public String getRoleCodeShortName()
        throws PhoenixException
    {
        return getString(7);
    }

    public String getRoleCodeType()
        throws PhoenixException
    {
        return getString(4);
    }

    public ObjectId getRoleCodeTypeId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    /**
     * Positions 0, 1 and 2 hold the role, role code type and role code ids. Each getter and setter
     * for the same id must use the same position.
     */
    public ObjectId getRoleId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public String getRoleName()
        throws PhoenixException
    {
        return getString(8);
    }

    public String getRoleShortName()
        throws PhoenixException
    {
        return getString(9);
    }

    /**
     * The role code id can be set but is not read back through this class.
     */
    public void setRoleCodeId(ObjectId roleCodeId)
        throws PhoenixException
    {
        setObjectId(2, roleCodeId);
    }

    public void setRoleCodeTypeId(ObjectId roleCodeTypeId)
        throws PhoenixException
    {
        setObjectId(1, roleCodeTypeId);
    }

    public void setRoleId(ObjectId roleId)
        throws PhoenixException
    {
        setObjectId(0, roleId);
    }

}
