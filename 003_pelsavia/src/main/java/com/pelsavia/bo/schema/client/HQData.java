/*
 * Client wrapper that ties a BusinessObject to HQDataDef.HQDATA_DEF; the session constructors end
 * in one superclass call with that definition, and clone and addIconFieldNames reuse
 * BusinessObject with this type and definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.HQDataDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class HQData
    extends BusinessObject
    implements Serializable

{
    /**
     * Fixed stream id; keep it stable so serialized instances still deserialize.
     */
    private static final long serialVersionUID = -20238686827L;


    public HQData(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Forwards a null object id to the two-argument constructor.
	this(sessionCmds, null);
    }

    public HQData() 
    {
    }

    public HQData(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, HQDataDef.HQDATA_DEF, objID);
    }

    @Override
    public HQData clone()
    {
        return (HQData)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(HQDataDef.HQDATA_DEF,
                                                fieldNames);
    }



}
