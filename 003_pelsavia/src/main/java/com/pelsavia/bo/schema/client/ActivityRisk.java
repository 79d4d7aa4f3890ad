package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the ActivityRisk business object. ActivityRisk
 represents a risk of an activity. */


public class ActivityRisk extends BusinessObject implements Serializable
{

    /**
     * Changing this value makes ActivityRisk instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 7020743110205944530L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.ActivityRisk</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public ActivityRisk(PSessionCommands session) throws PhoenixException
    {
        // Null here is the default object ID referred to above.
        super(session, ActivityRiskDef.ACTIVITYRISK_DEF, null);
    }

    /**
     * Only the superclass no-arg constructor runs; neither a session nor a definition is supplied.
     */
    public ActivityRisk()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.ActivityRisk</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public ActivityRisk(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, ActivityRiskDef.ACTIVITYRISK_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public ActivityRisk clone()
    {
        // This override declares no checked exception, so neither can the superclass clone; the
        // covariant return spares callers a cast.
        return (ActivityRisk)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Binds the shared helper to the ActivityRisk definition so callers pass only the field
        // list.
        return BusinessObject.addIconFieldNames(
            ActivityRiskDef.ACTIVITYRISK_DEF, fieldNames);
    }

}
