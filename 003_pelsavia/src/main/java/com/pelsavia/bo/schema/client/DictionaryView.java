/*
 * Typed wrapper over BusinessObject for the DictionaryView definition; session constructors
 * converge on one superclass call with DICTIONARYVIEW_DEF, and clone and the icon helper reuse
 * BusinessObject with that type and definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.DictionaryViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class DictionaryView
    extends BusinessObject
    implements Serializable

{
    /**
     * Any long is valid here, negative included; it only has to stay the same for serialized data
     * to stay readable.
     */
    private static final long serialVersionUID = -16167479474L;


    public DictionaryView(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	this(sessionCmds, null);
    }

    public DictionaryView() 
    {
    }

    public DictionaryView(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, DictionaryViewDef.DICTIONARYVIEW_DEF, objID);
    }

    @Override
    public DictionaryView clone()
    {
        // Narrowing cast of the superclass copy, giving callers a DictionaryView without their own
        // cast.
        return (DictionaryView)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(DictionaryViewDef.DICTIONARYVIEW_DEF,
                                                fieldNames);
    }



}
