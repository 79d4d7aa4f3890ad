package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the ActivityNote business object. ActivityNote
 represents an activity note. */


public class ActivityNote extends BusinessObject implements Serializable
{

    /**
     * Changing this value makes ActivityNote instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6295719257362L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.ActivityNote</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public ActivityNote(PSessionCommands session) throws PhoenixException
    {
        // Null here is the default object ID the javadoc refers to.
        super(session, ActivityNoteDef.ACTIVITYNOTE_DEF, null);
    }

    /**
     * Only the superclass no-arg constructor runs; no session or definition is supplied, unlike
     * the other two constructors.
     */
    public ActivityNote()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.ActivityNote</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public ActivityNote(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, ActivityNoteDef.ACTIVITYNOTE_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public ActivityNote clone()
    {
        // This override declares no checked exception, so the superclass clone cannot declare one
        // either; the covariant return spares callers a cast.
        return (ActivityNote)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Supplies this class's definition so callers pass only the field list; any
        // PhoenixException from the shared helper propagates.
        return BusinessObject.addIconFieldNames(
            ActivityNoteDef.ACTIVITYNOTE_DEF, fieldNames);
    }

}
