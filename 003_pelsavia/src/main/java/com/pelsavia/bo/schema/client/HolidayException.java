/*
 * Typed wrapper binding BusinessObject to the HolidayException definition; each session
 * constructor ends in one superclass call with HOLIDAYEXCEPTION_DEF, and clone plus the static
 * icon helper delegate to BusinessObject with this type or definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.HolidayExceptionDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class HolidayException
    extends BusinessObject
    implements Serializable

{
    /**
     * Fixed stream id; keep it unchanged so serialized instances still deserialize.
     */
    private static final long serialVersionUID = 506474258853L;


    public HolidayException(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Chains to the two-argument constructor with a null ObjectId.
	this(sessionCmds, null);
    }

    /**
     * Runs only the superclass no-argument constructor, so no session or definition is set.
     */
    public HolidayException() 
    {
    }

    public HolidayException(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, HolidayExceptionDef.HOLIDAYEXCEPTION_DEF, objID);
    }

    @Override
    public HolidayException clone()
    {
        return (HolidayException)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Result is whatever BusinessObject builds from fieldNames for this definition.
        return BusinessObject.addIconFieldNames(HolidayExceptionDef.HOLIDAYEXCEPTION_DEF,
                                                fieldNames);
    }



}
