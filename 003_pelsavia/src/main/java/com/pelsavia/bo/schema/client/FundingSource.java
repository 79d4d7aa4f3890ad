/*
 * BusinessObject bound to FundingSourceDef.FUNDINGSOURCE_DEF so callers get a typed object;
 * session constructors forward the session and optional ObjectId to the superclass, and the static
 * icon helper forwards that definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class FundingSource
    extends BusinessObject
    implements Serializable

{
    /**
     * Fixed stream id; altering it breaks deserializing older instances.
     */
    private static final long serialVersionUID = -405171476251L;


    public FundingSource(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Chains to the two-argument constructor with a null object id.
	this(sessionCmds, null);
    }

    public FundingSource() 
    {
    }

    public FundingSource(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, FundingSourceDef.FUNDINGSOURCE_DEF, objID);
    }

    @Override
    public FundingSource clone()
    {
        // The cast gives this override its FundingSource return type.
        return (FundingSource)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(FundingSourceDef.FUNDINGSOURCE_DEF,
                                                fieldNames);
    }



}
