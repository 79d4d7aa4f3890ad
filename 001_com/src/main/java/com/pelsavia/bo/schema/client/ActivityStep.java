/*
 * Wraps one activity-step record as a business object with user-defined-field support by extending
 * UdfBO, bound to the ActivityStepDef.ACTIVITYSTEP_DEF definition. Each accessor works on storage
 * it inherits. Setters write by a fixed position, while getters read through the FLD_ constants in
 * ActivityStepDef, so the two sides meet only in the superclass's value store. The
 * review-required, create and update date, and create and update user fields have getters but no
 * setters, so this class offers no way to write them.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ActivityStep extends UdfBO implements Serializable
{
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -926334194879854L;
        
    /**
     * Binds the object to the session and the activity-step definition with a null object ID,
     * where the two-argument constructor passes one supplied by the caller.
     */
    public ActivityStep(PSessionCommands session) throws PhoenixException
    {
        super(session, ActivityStepDef.ACTIVITYSTEP_DEF, null);
    }

    /**
     * Passes no session or definition; the implicit super() call runs the superclass's no-argument
     * constructor instead.
     */
    public ActivityStep()
    {}
    
    /**
     * Same binding as the one-argument constructor, except the caller's object ID goes to the
     * superclass in place of null.
     */
    public ActivityStep(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, ActivityStepDef.ACTIVITYSTEP_DEF, objID);
    }
    
    /**
     * Static, so it needs no instance or session; it hands this type's definition and the caller's
     * field-name string to the shared BusinessObject helper and returns whatever that produces.
     */
    public static String addIconFieldNames(final String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(
            ActivityStepDef.ACTIVITYSTEP_DEF, fieldNames);
    }
    
    @Deprecated
    public void setActivityStepId(String activityStepId)
        throws PhoenixException
    {
        // Setters address fields by position rather than by FLD_ constant, so these indices must
        // follow the definition's field order; they start at 0 here and rise by one per setter up
        // to setStepPercent at 13.
        setValue(0, activityStepId);
    }
    
    @Deprecated
    public void setActivityId(String activityId)
        throws PhoenixException
    {
        setValue(1, activityId);
    }
    
    @Deprecated
    public void setActivityCode(String activityCode)
        throws PhoenixException
    {
        setValue(2, activityCode);
    }
    
    @Deprecated
    public void setProjectId(String projectId)
        throws PhoenixException
    {
        setValue(3, projectId);
    }
    
    @Deprecated
    public void setProjectShortName(String projectShortName)
        throws PhoenixException
    {
        setValue(4, projectShortName);
    }
    
    @Deprecated
    public void setActivityStepName(String activityStepName)
        throws PhoenixException
    {
        setValue(5, activityStepName);
    }
    
    @Deprecated
    public void setCompleteFlag(String completeFlag)
        throws PhoenixException
    {
        // Flags and numbers such as this one, weight and the percentages are all passed as
        // Strings, and nothing here parses or checks them.
        setValue(6, completeFlag);
    }
    
    @Deprecated
    public void setWeight(String weight)
        throws PhoenixException
    {
        setValue(7, weight);
    }
    
    @Deprecated
    public void setDescription(String description)
        throws PhoenixException
    {
        setValue(8, description);
    }
    
    @Deprecated
    public void setSequenceNum(String sequenceNum)
        throws PhoenixException
    {
        setValue(9, sequenceNum);
    }
    
    @Deprecated
    public void setPercentComplete(String percentComplete)
        throws PhoenixException
    {
        setValue(10, percentComplete);
    }
    
    @Deprecated
    public void setActivityName(String activityName)
        throws PhoenixException
    {
        setValue(11, activityName);
    }
    
    @Deprecated
    public void setWbsId(String wbsId)
        throws PhoenixException
    {
        setValue(12, wbsId);
    }
    
    @Deprecated
    public void setStepPercent(String stepPercent)
        throws PhoenixException
    {
        setValue(13, stepPercent);
    }

    @Deprecated
    public void setIsBaseline(String isBaseline)
        throws PhoenixException
    {
        // The index jumps from 13 to 19, and positions 14 to 18 have no setter in this class.
        setValue(19, isBaseline);
    }

    @Deprecated
    public String getActivityStepId()
        throws PhoenixException
    {   
        // Getters read through named FLD_ constants rather than positions and return the stored
        // value as a String, whatever the field's meaning.
        return getValue(ActivityStepDef.FLD_ActivityStepId);
    }
    
    @Deprecated
    public String getActivityId()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_ActivityId);
    }
    
    @Deprecated
    public String getActivityCode()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_ActivityCode);
    }
    
    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_ProjectId);
    }
    
    @Deprecated
    public String getProjectShortName()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_ProjectShortName);
    }
    
    @Deprecated
    public String getActivityStepName()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_ActivityStepName);
    }
    
    @Deprecated
    public String getCompleteFlag()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_CompleteFlag);
    }
    
    @Deprecated
    public String getWeight()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_Weight);
    }
    
    @Deprecated
    public String getDescription()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_Description);
    }
    
    @Deprecated
    public String getSequenceNum()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_SequenceNum);
    }
    
    @Deprecated
    public String getPercentComplete()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_PercentComplete);
    }
    
    @Deprecated
    public String getActivityName()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_ActivityName);
    }
    
    @Deprecated
    public String getWbsId()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_WbsId);
    }
    
    @Deprecated
    public String getStepPercent()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_StepPercent);
    }
    
    @Deprecated
    public String getReviewRequired()
        throws PhoenixException
    {   
        // Read-only from this class: it has no matching setter, and the same holds for the create
        // and update date and user getters that follow.
        return getValue(ActivityStepDef.FLD_ReviewRequired);
    }
    
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_CreateDate);
    }
    
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_LastUpdateDate);
    }
    
    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_CreateUser);
    }
    
    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_LastUpdateUser);
    }

    @Deprecated
    public String getIsBaseline()
        throws PhoenixException
    {   
        return getValue(ActivityStepDef.FLD_IsBaseline);
    }
}
