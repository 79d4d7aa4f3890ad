package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DictionaryViewDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for DictionaryView, laid out by DictionaryViewDef.DICTIONARYVIEW_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class DictionaryView extends BusinessObject
{
    public DictionaryView()
        throws PhoenixException
    {
        // No accessors are declared, so this class only binds DICTIONARYVIEW_DEF. The no-argument
        // form passes a null ObjectId.
        super(DictionaryViewDef.DICTIONARYVIEW_DEF, null);
    }

    public DictionaryView(ObjectId objID)
        throws PhoenixException
    {
        super(DictionaryViewDef.DICTIONARYVIEW_DEF, objID);
    }

}
