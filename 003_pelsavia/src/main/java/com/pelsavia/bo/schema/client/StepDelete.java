package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.StepDeleteDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *Direction for step deletion
 */
public class StepDelete extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes StepDelete objects serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2293401517727L;

    /**
     *Constructor
     */
    public StepDelete(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, StepDeleteDef.STEPDELETE_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public StepDelete()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public StepDelete(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, StepDeleteDef.STEPDELETE_DEF, objID);
    }
    
    /**
     *@return A copy of this StepDelete.
     */
    public StepDelete clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (StepDelete) super.clone();
    }
    
    /**
     * Adds the icon field descriptors to an XML field list.
     * @param xmlFields the XML field list
     * @return the field list with icon fields added.
     * @throws PhoenixException if the icon fields cannot be added
     */
    public static String addIconFieldNames(String xmlFields) throws PhoenixException
    {
        // This binds to the inherited two-argument overload, using the StepDelete definition.
        return addIconFieldNames(StepDeleteDef.STEPDELETE_DEF, xmlFields);
    }
}
