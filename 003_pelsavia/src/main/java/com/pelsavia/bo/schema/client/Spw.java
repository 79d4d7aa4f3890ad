package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *A Spw object is a required position in term of knowledge, skill or time for the realisation of a task
 */
public class Spw extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes Spw objects serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5473788973219122283L;

    /**
     *Constructor
     */
    public Spw(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, SpwDef.SPW_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public Spw()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public Spw(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, SpwDef.SPW_DEF, objID);
    }
    
    /**
     *@return A copy of this Spw.
     */
    public Spw clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (Spw) super.clone();
    }
    
    /**
     * Adds the icon field descriptors to an XML field list.
     * @param xmlFields the XML field list
     * @return the field list with icon fields added.
     * @throws PhoenixException if the icon fields cannot be added
     */
    public static String addIconFieldNames(String xmlFields) throws PhoenixException
    {
        // This binds to the inherited two-argument overload, using the Spw definition.
        return addIconFieldNames(SpwDef.SPW_DEF, xmlFields);
    }
        
    // Field index 8 holds the assigned activities ID array.
    public void setAssignedActivitiesIdArray(int index, String assignedActivitiesIdArray)
    {
        // This writes only the element at index. All four accessors must use the same field number
        // 8.
        setString(8, index, assignedActivitiesIdArray);
    }
    
    public void setAssignedActivitiesIdArray(String[] assignedActivitiesIdArray)
    {
        // This replaces the whole array held in field 8.
        setStringArray(8, assignedActivitiesIdArray);
    }
    
    public String getAssignedActivitiesIdArray(int index)
    {
        // This reads one element of the same field-8 array.
        return getString(8, index);
    }
    
    public String[] getAssignedActivitiesIdArray()
    {
        return getStringArray(8);
    }
    


    public String getCurrentStageNumber() throws PhoenixException
    {
        return getValue(SpwDef.FLD_CurrentStageNumber);
    }

    public String getInitiationId() throws PhoenixException
    {
        // InitiationId and CurrentStageNumber have getters but no setters.
        return getValue(SpwDef.FLD_InitiationId);
    }

    public String getName() throws PhoenixException
    {
        return getValue(SpwDef.FLD_Name);
    }

    public String getProjectId() throws PhoenixException
    {
        return getValue(SpwDef.FLD_ProjectId);
    }

    public void setName(String inValue) throws PhoenixException
    {
        setValue(4, inValue);
    }

    public void setNarrowPortlets(String inValue) throws PhoenixException
    {
        setValue(14, inValue);
    }

    public void setProcessFlag(String inValue) throws PhoenixException
    {
        // Positions 20 and 21 are skipped before ProcessFlag at 22, and position 23 is skipped
        // after it.
        setValue(21, inValue);
    }

    public void setProjectId(String inValue) throws PhoenixException
    {
        setValue(6, inValue);
    }

    public void setWidePortlets(String inValue) throws PhoenixException
    {
        setValue(13, inValue);
    }

    public void setWorkspaceId(String inValue) throws PhoenixException
    {
        setValue(3, inValue);
    }

    public void setWorkspaceType(String inValue) throws PhoenixException
    {
        setValue(5, inValue);
    }
}
