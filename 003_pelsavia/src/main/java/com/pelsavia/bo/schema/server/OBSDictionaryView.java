package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.OBSDictionaryViewDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for OBSDictionaryView, laid out by OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class OBSDictionaryView extends BusinessObject
{
    public OBSDictionaryView()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds OBSDICTIONARYVIEW_DEF. The
        // no-argument form passes a null ObjectId instead of an id.
        super(OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF, null);
    }

    public OBSDictionaryView(ObjectId objID)
        throws PhoenixException
    {
        super(OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF, objID);
    }

}
