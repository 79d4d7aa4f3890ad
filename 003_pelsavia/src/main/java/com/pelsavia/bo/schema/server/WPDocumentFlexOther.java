package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WPDocumentFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for WPDocumentFlexOther, laid out by WPDocumentFlexOtherDef.WPDOCUMENTFLEXOTHER_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class WPDocumentFlexOther extends BusinessObject
{
    /**
     * Both constructors use WPDOCUMENTFLEXOTHER_DEF. This one passes a null ObjectId, and the
     * overload passes objID as given.
     */
    public WPDocumentFlexOther()
        throws PhoenixException
    {
        super(WPDocumentFlexOtherDef.WPDOCUMENTFLEXOTHER_DEF, null);
    }

    public WPDocumentFlexOther(ObjectId objID)
        throws PhoenixException
    {
        super(WPDocumentFlexOtherDef.WPDOCUMENTFLEXOTHER_DEF, objID);
    }

}
