package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsResourceCatgDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for WbsResourceCatg, laid out by WbsResourceCatgDef.WBSRESOURCECATG_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class WbsResourceCatg extends BusinessObject
{
    /**
     * Both forms use WBSRESOURCECATG_DEF. This one passes a null ObjectId, and the overload passes
     * objID.
     */
    public WbsResourceCatg()
        throws PhoenixException
    {
        super(WbsResourceCatgDef.WBSRESOURCECATG_DEF, null);
    }

    public WbsResourceCatg(ObjectId objID)
        throws PhoenixException
    {
        super(WbsResourceCatgDef.WBSRESOURCECATG_DEF, objID);
    }


    /**
     * Accessor for WbsResourceCatgName.
     */
    public String getWbsResourceCatgName()
        throws PhoenixException
    {
        // Uses the named ID_WbsResourceCatgName constant instead of a literal slot number, so it
        // follows the definition if its fields move.
        return getString(WbsResourceCatgDef.ID_WbsResourceCatgName);
    }
}
