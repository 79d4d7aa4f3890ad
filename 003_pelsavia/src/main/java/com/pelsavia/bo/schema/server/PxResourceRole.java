package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceRoleDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for PxResourceRole, laid out by PxResourceRoleDef.PXRESOURCEROLE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class PxResourceRole extends BusinessObject
{
    /**
     * Passes a null id with PXRESOURCEROLE_DEF. No accessors are declared, so fields are reached
     * only through inherited index-based calls.
     */
    public PxResourceRole()
        throws PhoenixException
    {
        super(PxResourceRoleDef.PXRESOURCEROLE_DEF, null);
    }

    public PxResourceRole(ObjectId objID)
        throws PhoenixException
    {
        super(PxResourceRoleDef.PXRESOURCEROLE_DEF, objID);
    }

}
