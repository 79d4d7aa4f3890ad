package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.TaskFlexTextDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *TaskFlexText table
 */
public class TaskFlexText extends UdfBO implements Serializable
{
    /**
     * Changing this value makes TaskFlexText objects serialized earlier fail to deserialize with
     * InvalidClassException. Other classes may share it without conflict.
     */
    private static final long serialVersionUID = -16021287963L;

    /**
     *Constructor
     */
    public TaskFlexText(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, TaskFlexTextDef.TASKFLEXTEXT_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public TaskFlexText()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public TaskFlexText(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, TaskFlexTextDef.TASKFLEXTEXT_DEF, objID);
    }
    
    /**
     *@return A copy of this TaskFlexText.
     */
    public TaskFlexText clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (TaskFlexText) super.clone();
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
        return BusinessObject.addIconFieldNames(TaskFlexTextDef.TASKFLEXTEXT_DEF, xmlFields);
    }
}
