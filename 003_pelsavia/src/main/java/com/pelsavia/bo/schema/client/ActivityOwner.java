package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the ActivityOwner business object. ActivityOwner
 represents an activity owner. */


public class ActivityOwner extends BusinessObject implements Serializable
{

    /**
     * Changing this value makes ActivityOwner instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1188694696814L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.ActivityOwner</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public ActivityOwner(PSessionCommands session) throws PhoenixException
    {
        // Null stands for the default object ID described in the javadoc.
        super(session, ActivityOwnerDef.ACTIVITYOWNER_DEF, null);
    }

    /**
     * Runs only the superclass no-arg constructor, so no session or definition is bound here.
     */
    public ActivityOwner()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.ActivityOwner</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public ActivityOwner(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, ActivityOwnerDef.ACTIVITYOWNER_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public ActivityOwner clone()
    {
        // The superclass clone declares no checked exception, since this override declares none;
        // the cast holds while it returns the runtime class.
        return (ActivityOwner)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Binds the shared helper to the ActivityOwner definition so callers pass only the field
        // list.
        return BusinessObject.addIconFieldNames(
            ActivityOwnerDef.ACTIVITYOWNER_DEF, fieldNames);
    }



	public String  getUserId() throws PhoenixException
	{
		return (String )super.getValue(ActivityOwnerDef.FLD_UserId);
	}
}
