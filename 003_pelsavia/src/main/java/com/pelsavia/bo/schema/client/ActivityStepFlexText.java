package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ActivityStepFlexTextDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the ActivityStepFlexText business object.
 Represents the activity step flexible field: Text. */


public class ActivityStepFlexText extends UdfBO implements Serializable
{

    /**
     * Shared with the other flex classes; serialization checks it per class name, so there is no
     * clash, but changing it breaks existing serialized instances.
     */
    private static final long serialVersionUID = -16021287963L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.ActivityStepFlexText</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public ActivityStepFlexText(PSessionCommands session) throws PhoenixException
    {
        // Null is the default object ID described in the javadoc.
        super(session, ActivityStepFlexTextDef.ACTIVITYSTEPFLEXTEXT_DEF, null);
    }

    /**
     * Only the superclass no-arg constructor runs; no session or definition is passed.
     */
    public ActivityStepFlexText()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.ActivityStepFlexText</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public ActivityStepFlexText(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, ActivityStepFlexTextDef.ACTIVITYSTEPFLEXTEXT_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public ActivityStepFlexText clone()
    {
        // This override declares no checked exception, so neither can the superclass clone; the
        // covariant return avoids a cast at call sites.
        return (ActivityStepFlexText)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Binds the shared helper to the ActivityStepFlexText definition so callers pass only the
        // field list; PhoenixException propagates.
        return BusinessObject.addIconFieldNames(
            ActivityStepFlexTextDef.ACTIVITYSTEPFLEXTEXT_DEF, fieldNames);
    }

}
