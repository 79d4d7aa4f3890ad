/*
 * Wraps one step-template group record as a plain BusinessObject, bound to
 * ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF, without the UdfBO layer the step and
 * item classes use. Setters write positions 0 to 2 while getters read by FLD_ constants, both
 * through inherited storage. The step count and the create and update fields can only be read
 * here.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ActivityStepTemplateGroup extends BusinessObject implements Serializable
{
    private static final long serialVersionUID = -71443199595L;
        
    /**
     * Passes null as the object ID, where the two-argument constructor passes one supplied by the
     * caller.
     */
    public ActivityStepTemplateGroup(PSessionCommands session) throws PhoenixException
    {
        super(session, ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF, null);
    }

    public ActivityStepTemplateGroup()
    {}
    
    public ActivityStepTemplateGroup(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF, objID);
    }
    
    /**
     * Static delegation: this type's definition and the caller's field-name string go to the
     * shared BusinessObject helper, and its result is returned unchanged.
     */
    public static String addIconFieldNames(final String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(
            ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF, fieldNames);
    }
    
    @Deprecated
    public void setId(String id)
        throws PhoenixException
    {
        // Index 0; setName and setSequenceNumber follow at 1 and 2, so these numbers must track
        // the definition's field order.
        setValue(0, id);
    }
    
    @Deprecated
    public void setName(String name)
        throws PhoenixException
    {
        setValue(1, name);
    }
    
    @Deprecated
    public void setSequenceNumber(String sequenceNumber)
        throws PhoenixException
    {
        setValue(2, sequenceNumber);
    }
    
    @Deprecated
    public String getId()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateGroupDef.FLD_Id);
    }
    
    @Deprecated
    public String getName()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateGroupDef.FLD_Name);
    }
    
    @Deprecated
    public String getSequenceNumber()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateGroupDef.FLD_SequenceNumber);
    }
    
    @Deprecated
    public String getStepCount()
        throws PhoenixException
    {   
        // No setter exists for the step count in this class, so callers can only read it here.
        return getValue(ActivityStepTemplateGroupDef.FLD_StepCount);
    }
    
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateGroupDef.FLD_CreateDate);
    }
    
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateGroupDef.FLD_LastUpdateDate);
    }
    
    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateGroupDef.FLD_CreateUser);
    }
    
    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {   
        return getValue(ActivityStepTemplateGroupDef.FLD_LastUpdateUser);
    }
}
