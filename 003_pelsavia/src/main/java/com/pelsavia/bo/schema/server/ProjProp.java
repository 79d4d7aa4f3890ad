package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ProjProp, laid out by ProjPropDef.PROJPROP_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ProjProp extends BusinessObject
{
    /**
     * Passes a null id; the layout still comes from ProjPropDef.PROJPROP_DEF, so the positions
     * below apply either way.
     */
    public ProjProp()
        throws PhoenixException
    {
        super(ProjPropDef.PROJPROP_DEF, null);
    }

    public ProjProp(ObjectId objID)
        throws PhoenixException
    {
        super(ProjPropDef.PROJPROP_DEF, objID);
    }

    /**
     * Reads position 2 as a plain int. Positions 0, 3 and 5 have no accessor in this class.
     */
    public int getProjPropTypeInt()
        throws PhoenixException
    {
        return getInt(2);
    }

    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    public LongString getPropValue()
        throws PhoenixException
    {
        return getLongString(4);
    }

    public boolean getRespectDurationType()
        throws PhoenixException
    {
        return getBoolean(6);
    }

}
