package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WPDocumentFlexTextDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for WPDocumentFlexText, laid out by WPDocumentFlexTextDef.WPDOCUMENTFLEXTEXT_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class WPDocumentFlexText extends BusinessObject
{
    /**
     * Both constructors use WPDOCUMENTFLEXTEXT_DEF. This one passes a null ObjectId, and the
     * overload passes objID as given.
     */
    public WPDocumentFlexText()
        throws PhoenixException
    {
        super(WPDocumentFlexTextDef.WPDOCUMENTFLEXTEXT_DEF, null);
    }

    public WPDocumentFlexText(ObjectId objID)
        throws PhoenixException
    {
        super(WPDocumentFlexTextDef.WPDOCUMENTFLEXTEXT_DEF, objID);
    }

}
