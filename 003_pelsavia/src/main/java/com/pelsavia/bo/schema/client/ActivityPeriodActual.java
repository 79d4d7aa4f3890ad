package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the ActivityPeriodActual business object.
 ActivityPeriodActual represents activity period actuals. */


public class ActivityPeriodActual extends BusinessObject implements Serializable
{

    /**
     * Changing this value makes ActivityPeriodActual instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 2656841756794546386L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.ActivityPeriodActual</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public ActivityPeriodActual(PSessionCommands session) throws PhoenixException
    {
        // Passing null for the object ID is the default case the javadoc names.
        super(session, ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, null);
    }

    /**
     * Only the superclass no-arg constructor runs; no session and no definition are given, unlike
     * the other constructors.
     */
    public ActivityPeriodActual()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.ActivityPeriodActual</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public ActivityPeriodActual(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public ActivityPeriodActual clone()
    {
        // The superclass clone declares no checked exception, since this override declares none;
        // the covariant return avoids a cast at call sites.
        return (ActivityPeriodActual)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Supplies the ActivityPeriodActual definition so callers pass only the field list;
        // PhoenixException propagates.
        return BusinessObject.addIconFieldNames(
            ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, fieldNames);
    }

}
