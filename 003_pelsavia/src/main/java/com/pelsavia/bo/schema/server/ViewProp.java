package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ViewPropDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ViewProp, laid out by ViewPropDef.VIEWPROP_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ViewProp extends BusinessObject
{
    /**
     * Both forms use VIEWPROP_DEF. This one passes a null ObjectId, and the overload passes objID.
     */
    public ViewProp()
        throws PhoenixException
    {
        super(ViewPropDef.VIEWPROP_DEF, null);
    }

    public ViewProp(ObjectId objID)
        throws PhoenixException
    {
        super(ViewPropDef.VIEWPROP_DEF, objID);
    }

}
