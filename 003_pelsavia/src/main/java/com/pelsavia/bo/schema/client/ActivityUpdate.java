package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the ActivityUpdate business object. ActivityUpdate
 represents an activity update. */


public class ActivityUpdate extends BusinessObject implements Serializable
{

    /**
     * Changing this value makes ActivityUpdate instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6044627557153808658L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.ActivityUpdate</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public ActivityUpdate(PSessionCommands session) throws PhoenixException
    {
        // Null stands for the default object ID named in the javadoc.
        super(session, ActivityUpdateDef.ACTIVITYUPDATE_DEF, null);
    }

    /**
     * Only the superclass no-arg constructor runs; no session or definition is passed.
     */
    public ActivityUpdate()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.ActivityUpdate</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public ActivityUpdate(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, ActivityUpdateDef.ACTIVITYUPDATE_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public ActivityUpdate clone()
    {
        // This override declares no checked exception, so neither can the superclass clone; the
        // covariant return spares callers a cast.
        return (ActivityUpdate)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Binds the shared helper to the ActivityUpdate definition so callers pass only the field
        // list.
        return BusinessObject.addIconFieldNames(
            ActivityUpdateDef.ACTIVITYUPDATE_DEF, fieldNames);
    }

}
