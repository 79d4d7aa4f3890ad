package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.TaskResourceFlexCostDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *TaskResourceFlexCost table
 */
public class TaskResourceFlexCost extends UdfBO implements Serializable
{
    /**
     * Changing this value makes TaskResourceFlexCost objects serialized earlier fail to
     * deserialize with InvalidClassException. Other classes may share it without conflict.
     */
    private static final long serialVersionUID = -16021287963L;

    /**
     *Constructor
     */
    public TaskResourceFlexCost(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, TaskResourceFlexCostDef.TASKRESOURCEFLEXCOST_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public TaskResourceFlexCost()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public TaskResourceFlexCost(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, TaskResourceFlexCostDef.TASKRESOURCEFLEXCOST_DEF, objID);
    }
    
    /**
     *@return A copy of this TaskResourceFlexCost.
     */
    public TaskResourceFlexCost clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (TaskResourceFlexCost) super.clone();
    }
    
    /**
     * Adds the icon field descriptors to an XML field list.
     * @param xmlFields the XML field list
     * @return the field list with icon fields added.
     * @throws PhoenixException if the icon fields cannot be added
     */
    public static String addIconFieldNames(String xmlFields) throws PhoenixException
    {
        // The BusinessObject qualifier binds this to that class's static overload, even if UdfBO
        // declares one with the same signature.
        return BusinessObject.addIconFieldNames(TaskResourceFlexCostDef.TASKRESOURCEFLEXCOST_DEF, xmlFields);
    }
}
