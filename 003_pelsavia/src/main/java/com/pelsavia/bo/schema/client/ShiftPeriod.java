package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *The ShiftPeriod contains the starting time and the ending time of a work period of a shift.
 */
public class ShiftPeriod extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes ShiftPeriod objects serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -122567450363L;

    /**
     *Constructor
     */
    public ShiftPeriod(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one taking an existing object's
        // id.
        super(session, ShiftPeriodDef.SHIFTPERIOD_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public ShiftPeriod()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public ShiftPeriod(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, ShiftPeriodDef.SHIFTPERIOD_DEF, objID);
    }
    
    /**
     *@return A copy of this ShiftPeriod.
     */
    public ShiftPeriod clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (ShiftPeriod) super.clone();
    }
    
    /**
     * Adds the icon field descriptors to an XML field list.
     * @param xmlFields the XML field list
     * @return the field list with icon fields added.
     * @throws PhoenixException if the icon fields cannot be added
     */
    public static String addIconFieldNames(String xmlFields) throws PhoenixException
    {
        // This binds to the inherited two-argument overload, using the ShiftPeriod definition.
        return addIconFieldNames(ShiftPeriodDef.SHIFTPERIOD_DEF, xmlFields);
    }
}
