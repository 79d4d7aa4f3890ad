package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UPKDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for UPK, laid out by UPKDef.UPK_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class UPK extends BusinessObject
{
    /**
     * Both forms use UPK_DEF. This one passes a null ObjectId, and the overload passes objID as
     * given.
     */
    public UPK()
        throws PhoenixException
    {
        super(UPKDef.UPK_DEF, null);
    }

    public UPK(ObjectId objID)
        throws PhoenixException
    {
        super(UPKDef.UPK_DEF, objID);
    }

}
