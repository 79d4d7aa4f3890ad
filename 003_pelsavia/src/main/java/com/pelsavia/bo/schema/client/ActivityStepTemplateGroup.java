package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the ActivityStepTemplateGroup business object.
 Represents an activity step template group. */


public class ActivityStepTemplateGroup extends BusinessObject implements Serializable
{

    /**
     * Changing this value makes ActivityStepTemplateGroup instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -71443199595L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.ActivityStepTemplateGroup</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public ActivityStepTemplateGroup(PSessionCommands session) throws PhoenixException
    {
        // Passing null for the object ID is the default case the javadoc names.
        super(session, ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF, null);
    }

    /**
     * Runs only the superclass no-arg constructor, so neither a session nor a definition is bound.
     */
    public ActivityStepTemplateGroup()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.ActivityStepTemplateGroup</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public ActivityStepTemplateGroup(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public ActivityStepTemplateGroup clone()
    {
        // The superclass clone declares no checked exception, since this override declares none;
        // the cast holds while it returns the runtime class.
        return (ActivityStepTemplateGroup)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Supplies the ActivityStepTemplateGroup definition so callers pass only the field list;
        // PhoenixException from the helper propagates.
        return BusinessObject.addIconFieldNames(
            ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF, fieldNames);
    }

}
