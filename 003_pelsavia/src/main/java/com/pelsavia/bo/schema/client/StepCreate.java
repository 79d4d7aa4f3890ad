package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.StepCreateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *Direction for step creation
 */
public class StepCreate extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes StepCreate objects serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 9437398111265L;

    /**
     *Constructor
     */
    public StepCreate(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, StepCreateDef.STEPCREATE_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public StepCreate()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public StepCreate(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, StepCreateDef.STEPCREATE_DEF, objID);
    }
    
    /**
     *@return A copy of this StepCreate.
     */
    public StepCreate clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (StepCreate) super.clone();
    }
    
    /**
     * Adds the icon field descriptors to an XML field list.
     * @param xmlFields the XML field list
     * @return the field list with icon fields added.
     * @throws PhoenixException if the icon fields cannot be added
     */
    public static String addIconFieldNames(String xmlFields) throws PhoenixException
    {
        // This binds to the inherited two-argument overload, using the StepCreate definition.
        return addIconFieldNames(StepCreateDef.STEPCREATE_DEF, xmlFields);
    }
}
