package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *Direction for step update
 */
public class StepUpdate extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes StepUpdate objects serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -46776267498307038L;

    /**
     *Constructor
     */
    public StepUpdate(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, StepUpdateDef.STEPUPDATE_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public StepUpdate()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public StepUpdate(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, StepUpdateDef.STEPUPDATE_DEF, objID);
    }
    
    /**
     *@return A copy of this StepUpdate.
     */
    public StepUpdate clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (StepUpdate) super.clone();
    }
    
    /**
     * Adds the icon field descriptors to an XML field list.
     * @param xmlFields the XML field list
     * @return the field list with icon fields added.
     * @throws PhoenixException if the icon fields cannot be added
     */
    public static String addIconFieldNames(String xmlFields) throws PhoenixException
    {
        // This binds to the inherited two-argument overload, using the StepUpdate definition.
        return addIconFieldNames(StepUpdateDef.STEPUPDATE_DEF, xmlFields);
    }
}
