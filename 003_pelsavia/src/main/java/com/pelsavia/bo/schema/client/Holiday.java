/*
 * Client-side business object fixed to HolidayDef.HOLIDAY_DEF; session constructors converge on
 * the superclass call with that definition, while clone and addIconFieldNames adapt BusinessObject
 * methods to this type.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.HolidayDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class Holiday
    extends BusinessObject
    implements Serializable

{
    /**
     * Fixed stream id; changing it makes older serialized instances unreadable.
     */
    private static final long serialVersionUID = -100252138827L;


    public Holiday(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Delegates with a null object id, leaving its meaning to BusinessObject.
	this(sessionCmds, null);
    }

    public Holiday() 
    {
    }

    public Holiday(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, HolidayDef.HOLIDAY_DEF, objID);
    }

    @Override
    public Holiday clone()
    {
        // The cast gives the override its Holiday return type.
        return (Holiday)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(HolidayDef.HOLIDAY_DEF,
                                                fieldNames);
    }



}
