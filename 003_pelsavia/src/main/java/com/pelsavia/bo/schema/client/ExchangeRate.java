/*
 * Typed BusinessObject for the ExchangeRate definition: the session constructors hand
 * EXCHANGERATE_DEF and an optional ObjectId to the superclass, and clone and the static icon
 * helper reuse BusinessObject with this type and definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ExchangeRateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ExchangeRate
    extends BusinessObject
    implements Serializable

{
    /**
     * Fixed stream id, negative values allowed; changing it makes older serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -893515437739L;


    public ExchangeRate(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Delegates with a null object id to the two-argument constructor.
	this(sessionCmds, null);
    }

    public ExchangeRate() 
    {
    }

    public ExchangeRate(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, ExchangeRateDef.EXCHANGERATE_DEF, objID);
    }

    @Override
    public ExchangeRate clone()
    {
        return (ExchangeRate)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(ExchangeRateDef.EXCHANGERATE_DEF,
                                                fieldNames);
    }



}
