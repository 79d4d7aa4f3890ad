package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RoleLimitDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.UnitsPerTime;

/**
 * Server-side business object for RoleLimit, laid out by RoleLimitDef.ROLELIMIT_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class RoleLimit extends BusinessObject
{
    /**
     * Both forms use ROLELIMIT_DEF. This one passes a null ObjectId, and the overload passes
     * objID.
     */
    public RoleLimit()
        throws PhoenixException
    {
        super(RoleLimitDef.ROLELIMIT_DEF, null);
    }

    public RoleLimit(ObjectId objID)
        throws PhoenixException
    {
        super(RoleLimitDef.ROLELIMIT_DEF, objID);
    }

    /**
     * Slot 3 comes back as a UnitsPerTime value rather than a plain number.
     */
    public UnitsPerTime getMaxUnitsPerTime()
        throws PhoenixException
    {
        return getUnitsPerTime(3);
    }

    public ObjectId getRoleId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    /**
     * Slot 2 is typed BeginDate here, not java.sql.Date as in Timesheet.
     */
    public BeginDate getStartDate()
        throws PhoenixException
    {
        return getBeginDate(2);
    }

}
