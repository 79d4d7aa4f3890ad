package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;

import java.io.Serializable;

/** * This class represents the Assignment business object. Assignment represents
 a resource assignment to an activity. */


public class Assignment extends UdfBO implements Serializable
{

    /**
     * Changing this value makes Assignment instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -8978756330644341820L;


    /**
     * This constructor creates an instance of the
     <code>com.pelsavia.bo.schema.client.Assignment</code>
     class using a default value for the object ID.
     @param session A <code>PSessionCommands</code> object representing
     the current session.
     @see PSessionCommands */
    public Assignment(PSessionCommands session) throws PhoenixException
    {
        // Null is the default object ID; the definition goes to the UdfBO superclass.
        super(session, AssignmentDef.ASSIGNMENT_DEF, null);
    }

    /**
     * Runs only the superclass no-arg constructor, so neither a session nor a definition is bound.
     */
    public Assignment()
    {
    }


    /**
     * This constructor creates an instance of the
     * <code>com.pelsavia.bo.schema.client.Assignment</code>
     * class using a given ObjectId.
     * @param session A <code>PSessionCommands</code> object representing
     *                the current session.
     * @param objID An <code>ObjectID</code> object containing the object ID
     *              of the instance. */
    public Assignment(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        super(session, AssignmentDef.ASSIGNMENT_DEF, objID);
    }


    /** * Used to make a copy of the object.
     @return The copied object.  */
    @Override
    public Assignment clone()
    {
        // The superclass clone declares no checked exception, since this override declares none;
        // the covariant return spares callers a cast.
        return (Assignment)super.clone();
    }


    /** * This function manages the field names string. Adds the needed
      icons field names to incoming field names string.
      @param fieldNames The requested fields name.
      @return the field names with icons field names added (if needed)
      to it.  */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Supplies the Assignment definition so callers pass only the field list; PhoenixException
        // propagates.
        return BusinessObject.addIconFieldNames(
            AssignmentDef.ASSIGNMENT_DEF, fieldNames);
    }

    /**
     * This function sets the resourceAssignmentSpread property associated with the Assignment object.
     * @param resourceAssignmentSpread The ResourceAssignmentSpread for Assignment.
     */
    public void setResourceAssignmentSpread(
        ResourceAssignmentSpread resourceAssignmentSpread)
        throws PhoenixException {
            // This setter writes field 163 by number, while the getter reads
            // AssignmentDef.FLD_ResourceAssignmentSpread; both must name the same field for a
            // stored spread to read back.
            setValue(163, resourceAssignmentSpread);
    }


    /**
     * This function sets the periodPerformanceSpread property associated with the Assignment object.
     * @param periodPerformanceSpread The PeriodPerformanceSpread for Assignment.
     */
    public void setPeriodPerformanceSpread(
        PeriodPerformanceSpread periodPerformanceSpread)
        throws PhoenixException
    {
        // Same pairing rule: field 164 here must match AssignmentDef.FLD_PeriodPerformanceSpread,
        // which the getter reads.
        setValue(164, periodPerformanceSpread);
    }


    /**
     * This function retrieves the resourceAssignmentSpread property associated
     * with the Assignment object.
     * @return ResourceAssignmentSpread The ResourceAssignmentSpread for Assignment.
     */
    public ResourceAssignmentSpread getResourceAssignmentSpread()
        throws PhoenixException {
            // The cast throws ClassCastException if the field holds another spread type; a null
            // result passes through the cast unchanged.
            return (ResourceAssignmentSpread)getBaseSpread(AssignmentDef.FLD_ResourceAssignmentSpread);
    }


    /**
     * This function retrieves the periodPerformanceSpread property associated with 
     * the Assignment object.
     * @return PeriodPerformanceSpread PeriodPerformanceSpread for Assignment.
     */
    public PeriodPerformanceSpread getPeriodPerformanceSpread()
        throws PhoenixException
    {
        // Same cast rule: a spread of another type throws ClassCastException, and null passes
        // through unchanged.
        return (PeriodPerformanceSpread)getBaseSpread(AssignmentDef.FLD_PeriodPerformanceSpread);
    }



	public String getCurveId() throws PhoenixException
    {
       return( getValue( AssignmentDef.FLD_CurveId ) );
    }

	public String getUserId() throws PhoenixException
    {
       // UserId and the resource contact fields that follow have no setters. Only EmailAddress can
       // be written.
       return( getValue( AssignmentDef.FLD_UserId ) );
    }
}
