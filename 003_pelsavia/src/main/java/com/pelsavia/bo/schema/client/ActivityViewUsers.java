package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityViewUsersDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the ActivityViewUsers business object.
 ActivityViewUsers represents activity view users. */


public class ActivityViewUsers extends BusinessObject implements Serializable
{

    /**
     * Changing this value makes ActivityViewUsers instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 10651050L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.ActivityViewUsers</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public ActivityViewUsers(PSessionCommands session) throws PhoenixException
    {
        // Passing null for the object ID is the default case the javadoc names.
        super(session, ActivityViewUsersDef.ACTIVITYVIEWUSERS_DEF, null);
    }

    /**
     * Only the superclass no-arg constructor runs; neither a session nor a definition is supplied.
     */
    public ActivityViewUsers()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.ActivityViewUsers</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public ActivityViewUsers(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, ActivityViewUsersDef.ACTIVITYVIEWUSERS_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public ActivityViewUsers clone()
    {
        // This override declares no checked exception, so neither can the superclass clone; the
        // cast holds while it returns the runtime class.
        return (ActivityViewUsers)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Binds the shared helper to the ActivityViewUsers definition so callers pass only the
        // field list; PhoenixException propagates.
        return BusinessObject.addIconFieldNames(
            ActivityViewUsersDef.ACTIVITYVIEWUSERS_DEF, fieldNames);
    }

}
