package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/** * This class represents the AssignmentPeriodActual business object.
 AssignmentPeriodActual represents assignment period actuals. */


public class AssignmentPeriodActual extends BusinessObject implements Serializable
{

    /**
     * Changing this value makes AssignmentPeriodActual instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -1925226774171631L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.AssignmentPeriodActual</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public AssignmentPeriodActual(PSessionCommands session) throws PhoenixException
    {
        // Passing null for the object ID is the default case the javadoc names.
        super(session, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, null);
    }

    /**
     * Only the superclass no-arg constructor runs; no session or definition is supplied, unlike
     * the other constructors.
     */
    public AssignmentPeriodActual()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.AssignmentPeriodActual</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public AssignmentPeriodActual(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public AssignmentPeriodActual clone()
    {
        // This override declares no checked exception, so neither can the superclass clone; the
        // cast holds while it returns the runtime class.
        return (AssignmentPeriodActual)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Binds the shared helper to the AssignmentPeriodActual definition so callers pass only
        // the field list; PhoenixException propagates.
        return BusinessObject.addIconFieldNames(
            AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, fieldNames);
    }

}
