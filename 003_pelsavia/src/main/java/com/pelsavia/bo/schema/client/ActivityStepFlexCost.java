package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ActivityStepFlexCostDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the ActivityStepFlexCost business object.
 Represents the activity step flexible field: Cost. */


public class ActivityStepFlexCost extends UdfBO implements Serializable
{

    /**
     * The same number is used by the other activity step flex classes; serialization checks it per
     * class name, so they do not clash, but changing it breaks existing serialized instances.
     */
    private static final long serialVersionUID = -16021287963L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.ActivityStepFlexCost</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public ActivityStepFlexCost(PSessionCommands session) throws PhoenixException
    {
        // Null is the default object ID described in the javadoc.
        super(session, ActivityStepFlexCostDef.ACTIVITYSTEPFLEXCOST_DEF, null);
    }

    /**
     * Only the superclass no-arg constructor runs; no session or definition is supplied.
     */
    public ActivityStepFlexCost()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.ActivityStepFlexCost</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public ActivityStepFlexCost(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, ActivityStepFlexCostDef.ACTIVITYSTEPFLEXCOST_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public ActivityStepFlexCost clone()
    {
        // This override declares no checked exception, so neither can the superclass clone; the
        // cast holds while it returns the runtime class.
        return (ActivityStepFlexCost)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Binds the shared helper to the ActivityStepFlexCost definition so callers pass only the
        // field list.
        return BusinessObject.addIconFieldNames(
            ActivityStepFlexCostDef.ACTIVITYSTEPFLEXCOST_DEF, fieldNames);
    }

}
