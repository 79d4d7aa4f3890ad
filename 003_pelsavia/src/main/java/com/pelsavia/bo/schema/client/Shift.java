package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ShiftDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *A Shift is a work period for a shift calendar.
 */
public class Shift extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes Shift objects serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -39367549883L;

    /**
     *Constructor
     */
    public Shift(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, ShiftDef.SHIFT_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public Shift()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public Shift(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, ShiftDef.SHIFT_DEF, objID);
    }
    
    /**
     *@return A copy of this Shift.
     */
    public Shift clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (Shift) super.clone();
    }
    
    /**
     * Adds the icon field descriptors to an XML field list.
     * @param xmlFields the XML field list
     * @return the field list with icon fields added.
     * @throws PhoenixException if the icon fields cannot be added
     */
    public static String addIconFieldNames(String xmlFields) throws PhoenixException
    {
        // This binds to the inherited two-argument overload, using the Shift definition.
        return addIconFieldNames(ShiftDef.SHIFT_DEF, xmlFields);
    }
}
