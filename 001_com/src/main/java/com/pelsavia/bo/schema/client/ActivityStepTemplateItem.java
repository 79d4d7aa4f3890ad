/*
 * Wraps one step-template item record as a business object with user-defined-field support via
 * UdfBO, bound to ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF. Setters write
 * positions 0 to 5 in order: id, group id, sequence number, name, weight and description. Getters
 * read the same fields, plus the create and update date and user fields, through FLD_ constants
 * from inherited storage. Those create and update fields have no setters here.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ActivityStepTemplateItem extends UdfBO implements Serializable
{
    private static final long serialVersionUID = 320871465029L;
        
    /**
     * Null object ID here; the two-argument constructor supplies the caller's ID to the superclass
     * instead.
     */
    public ActivityStepTemplateItem(PSessionCommands session) throws PhoenixException
    {
        super(session, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF, null);
    }

    /**
     * Passes no session or definition; the implicit super() call runs the superclass's no-argument
     * constructor.
     */
    public ActivityStepTemplateItem()
    {}
    
    public ActivityStepTemplateItem(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF, objID);
    }
    
    /**
     * Needs no instance: it delegates to the BusinessObject helper with this type's definition and
     * returns that helper's string.
     */
    public static String addIconFieldNames(final String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(
            ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF, fieldNames);
    }
    
    @Deprecated
    public void setId(String id)
        throws PhoenixException
    {
        // Positional write at index 0, counting up by one through setDescription at 5, so
        // reordering the definition's fields would redirect these writes.
        setValue(0, id);
    }
    
    @Deprecated
    public void setGroupId(String groupId)
        throws PhoenixException
    {
        // Takes the group identifier as a plain String; nothing here checks its form or whether it
        // matches any stored group.
        setValue(1, groupId);
    }
    
    @Deprecated
    public void setSequenceNumber(String sequenceNumber)
        throws PhoenixException
    {
        setValue(2, sequenceNumber);
    }
    
    @Deprecated
    public void setName(String name)
        throws PhoenixException
    {
        setValue(3, name);
    }
    
    @Deprecated
    public void setWeight(String weight)
        throws PhoenixException
    {
        // Weight is stored as a String, so any numeric meaning is left to whoever reads it back.
        setValue(4, weight);
    }
    
    @Deprecated
    public void setDescription(String description)
        throws PhoenixException
    {
        setValue(5, description);
    }
    
    @Deprecated
    public String getId()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateItemDef.FLD_Id);
    }
    
    @Deprecated
    public String getGroupId()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateItemDef.FLD_GroupId);
    }
    
    @Deprecated
    public String getSequenceNumber()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateItemDef.FLD_SequenceNumber);
    }
    
    @Deprecated
    public String getName()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateItemDef.FLD_Name);
    }
    
    @Deprecated
    public String getWeight()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateItemDef.FLD_Weight);
    }
    
    @Deprecated
    public String getDescription()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateItemDef.FLD_Description);
    }
    
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {   
        // No setter exists for this field or the other create and update fields in this class, so
        // it is read-only here.
        return getValue(ActivityStepTemplateItemDef.FLD_CreateDate);
    }
    
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateItemDef.FLD_LastUpdateDate);
    }
    
    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateItemDef.FLD_CreateUser);
    }
    
    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateItemDef.FLD_LastUpdateUser);
    }
}
