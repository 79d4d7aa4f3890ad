package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryTaskDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *SummaryTask corresponds to a summary line of a task.
 */
public class SummaryTask extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes SummaryTask objects serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 7278044485561000648L;

    /**
     *Constructor
     */
    public SummaryTask(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, SummaryTaskDef.SUMMARYTASK_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public SummaryTask()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public SummaryTask(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, SummaryTaskDef.SUMMARYTASK_DEF, objID);
    }
    
    /**
     *@return A copy of this SummaryTask.
     */
    public SummaryTask clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (SummaryTask) super.clone();
    }
    
    /**
     * Adds the icon field descriptors to an XML field list.
     * @param xmlFields the XML field list
     * @return the field list with icon fields added.
     * @throws PhoenixException if the icon fields cannot be added
     */
    public static String addIconFieldNames(String xmlFields) throws PhoenixException
    {
        // This binds to the inherited two-argument overload, using the SummaryTask definition.
        return addIconFieldNames(SummaryTaskDef.SUMMARYTASK_DEF, xmlFields);
    }
}
