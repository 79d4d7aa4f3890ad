/*
 * Typed BusinessObject for the HQuery definition: constructors pass the session and optional
 * ObjectId with HQUERY_DEF to the superclass, and the static icon helper hands that same
 * definition to BusinessObject.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class HQuery
    extends BusinessObject
    implements Serializable

{
    /**
     * Fixed stream id; altering it breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = -24661852449L;


    public HQuery(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Reuses the two-argument constructor with a null ObjectId.
	this(sessionCmds, null);
    }

    public HQuery() 
    {
    }

    public HQuery(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, HQueryDef.HQUERY_DEF, objID);
    }

    @Override
    public HQuery clone()
    {
        // Narrowing cast so callers receive an HQuery copy.
        return (HQuery)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(HQueryDef.HQUERY_DEF,
                                                fieldNames);
    }



}
