/*
 * BusinessObject specialised to FinancialPeriodDef.FINANCIALPERIOD_DEF: constructors route the
 * session and optional ObjectId into the superclass, while clone and addIconFieldNames only adapt
 * superclass behaviour to this type and definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class FinancialPeriod
    extends BusinessObject
    implements Serializable

{
    /**
     * Fixed stream id; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -153057998283L;


    public FinancialPeriod(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Forwards a null ObjectId through the two-argument constructor.
	this(sessionCmds, null);
    }

    public FinancialPeriod() 
    {
    }

    public FinancialPeriod(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, FinancialPeriodDef.FINANCIALPERIOD_DEF, objID);
    }

    @Override
    public FinancialPeriod clone()
    {
        // The cast lets callers get a FinancialPeriod copy without casting themselves.
        return (FinancialPeriod)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(FinancialPeriodDef.FINANCIALPERIOD_DEF,
                                                fieldNames);
    }



}
