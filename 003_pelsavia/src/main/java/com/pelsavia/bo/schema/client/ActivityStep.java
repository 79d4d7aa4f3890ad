package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the ActivityStep business object. ActivityStep
 represents an activity step. */


public class ActivityStep extends UdfBO implements Serializable
{

    /**
     * Changing this value makes ActivityStep instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1852668157398301L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.ActivityStep</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public ActivityStep(PSessionCommands session) throws PhoenixException
    {
        // Null is the default object ID; the definition goes to the UdfBO superclass.
        super(session, ActivityStepDef.ACTIVITYSTEP_DEF, null);
    }

    /**
     * Runs only the superclass no-arg constructor, so no session or definition is bound here.
     */
    public ActivityStep()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.ActivityStep</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public ActivityStep(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, ActivityStepDef.ACTIVITYSTEP_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public ActivityStep clone()
    {
        // The superclass clone declares no checked exception, since this override declares none;
        // the covariant return avoids a cast.
        return (ActivityStep)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Supplies the ActivityStep definition so callers pass only the field list;
        // PhoenixException from the helper propagates.
        return BusinessObject.addIconFieldNames(
            ActivityStepDef.ACTIVITYSTEP_DEF, fieldNames);
    }

}
