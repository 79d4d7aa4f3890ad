package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for RoleCode, laid out by RoleCodeDef.ROLECODE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class RoleCode extends BusinessObject
{
    public RoleCode()
        throws PhoenixException
    {
        super(RoleCodeDef.ROLECODE_DEF, null);
    }

    public RoleCode(ObjectId objID)
        throws PhoenixException
    {
        super(RoleCodeDef.ROLECODE_DEF, objID);
    }

    /**
     * Fields are reached by raw position, not by a named constant, so these numbers must match the
     * field order in RoleCodeDef.ROLECODE_DEF.
     */
    public ObjectId getRoleCodeId()
        throws PhoenixException
    {
        return getObjectId(2);
    }

    public String getRoleCodeType()
        throws PhoenixException
    {
        return getString(8);
    }

    /**
     * The parent id at position 1 can be set here but is not read back through this class.
     */
    public void setParentRoleCodeId(ObjectId parentRoleCodeId)
        throws PhoenixException
    {
        setObjectId(1, parentRoleCodeId);
    }

}
