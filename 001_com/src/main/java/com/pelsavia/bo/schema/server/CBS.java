package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.CBSDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for CBS, laid out by CBSDef.CBS_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class CBS extends BusinessObject
{
    /**
     * Creates a CBS with no object id yet; the base constructor gets null for the id.
     */
    public CBS()
        throws PhoenixException
    {
        super(CBSDef.CBS_DEF, null);
    }

    /**
     * Creates a CBS bound to the given object id.
     */
    public CBS(ObjectId objID)
        throws PhoenixException
    {
        super(CBSDef.CBS_DEF, objID);
    }

}
