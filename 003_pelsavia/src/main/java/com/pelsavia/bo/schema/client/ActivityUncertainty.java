package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityUncertaintyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the ActivityUncertainty business object.
 ActivityUncertainty represents an activity uncertainty. */


public class ActivityUncertainty extends BusinessObject implements Serializable
{

    /**
     * Changing this value makes ActivityUncertainty instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -19466480624887L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.ActivityUncertainty</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public ActivityUncertainty(PSessionCommands session) throws PhoenixException
    {
        // Null here is the default object ID referred to above.
        super(session, ActivityUncertaintyDef.ACTIVITYUNCERTAINTY_DEF, null);
    }

    /**
     * Runs only the superclass no-arg constructor; neither a session nor a definition is set.
     */
    public ActivityUncertainty()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.ActivityUncertainty</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public ActivityUncertainty(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, ActivityUncertaintyDef.ACTIVITYUNCERTAINTY_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public ActivityUncertainty clone()
    {
        // The superclass clone declares no checked exception, since this override declares none;
        // the covariant return avoids a cast.
        return (ActivityUncertainty)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Supplies the ActivityUncertainty definition so callers pass only the field list; any
        // PhoenixException propagates.
        return BusinessObject.addIconFieldNames(
            ActivityUncertaintyDef.ACTIVITYUNCERTAINTY_DEF, fieldNames);
    }

}
