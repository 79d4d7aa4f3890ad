package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.TaskFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *TaskFlexOther table
 */
public class TaskFlexOther extends UdfBO implements Serializable
{
    /**
     * Changing this value makes TaskFlexOther objects serialized earlier fail to deserialize with
     * InvalidClassException. Other classes may share it without conflict.
     */
    private static final long serialVersionUID = -16021287963L;

    /**
     *Constructor
     */
    public TaskFlexOther(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, TaskFlexOtherDef.TASKFLEXOTHER_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public TaskFlexOther()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public TaskFlexOther(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, TaskFlexOtherDef.TASKFLEXOTHER_DEF, objID);
    }
    
    /**
     *@return A copy of this TaskFlexOther.
     */
    public TaskFlexOther clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (TaskFlexOther) super.clone();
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
        return BusinessObject.addIconFieldNames(TaskFlexOtherDef.TASKFLEXOTHER_DEF, xmlFields);
    }
}
