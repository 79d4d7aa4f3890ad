package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WPDocumentFlexCostDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for WPDocumentFlexCost, laid out by WPDocumentFlexCostDef.WPDOCUMENTFLEXCOST_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class WPDocumentFlexCost extends BusinessObject
{
    /**
     * Both constructors use WPDOCUMENTFLEXCOST_DEF. This one passes a null ObjectId, and the
     * overload passes objID as given.
     */
    public WPDocumentFlexCost()
        throws PhoenixException
    {
        super(WPDocumentFlexCostDef.WPDOCUMENTFLEXCOST_DEF, null);
    }

    public WPDocumentFlexCost(ObjectId objID)
        throws PhoenixException
    {
        super(WPDocumentFlexCostDef.WPDOCUMENTFLEXCOST_DEF, objID);
    }

}
