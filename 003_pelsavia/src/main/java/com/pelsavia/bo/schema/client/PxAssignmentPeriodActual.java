package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxAssignmentPeriodActualDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client side instance of the BusinessObject PxAssignmentPeriodActual.
 *
 * @see BusinessObject
 */
public class PxAssignmentPeriodActual
    extends BusinessObject
    implements Serializable
{
    /***************
    *** Variables ***
    ****************/
    private static final long serialVersionUID = -33695749131L;


    /*******************
    *** Constructors ***
    ********************/
    /**
     * Creates a PxAssignmentPeriodActual without an ObjectId for the specified PSessionCommands.
     * @param commands The PSessionCommands to use.
     * @throws PhoenixException If the BusinessObject constructor fails.
     */
    public PxAssignmentPeriodActual(PSessionCommands commands)
        throws PhoenixException
    {
        // The ObjectId is null, so the instance starts without one; use the two-argument
        // constructor when the id is already known.
        super(commands, PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF, null);
    }

    /**
     * Instantiates a PxAssignmentPeriodActual without a PSessionCommands.
     */
    public PxAssignmentPeriodActual()
    {}

    /**
     * Creates a PxAssignmentPeriodActual with the specified ObjectId and the specified PSessionCommands.
     * @param commands The PSessionCommands to use.
     * @param objID    The ObjectId to assign to the PxAssignmentPeriodActual.
     * @throws PhoenixException If the BusinessObject constructor fails.
     */
    public PxAssignmentPeriodActual(PSessionCommands commands, ObjectId objID)
        throws PhoenixException
    {
        // This is the same definition constant used by the other constructor and
        // addIconFieldNames, so instances and the static helper always describe one type.
        super(commands, PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF, objID);
    }


    /*********************
    *** Special Methods ***
    **********************/
    /**
     * Returns a clone of this object.
     * @return a clone of this object.
     */
    @Override
    public PxAssignmentPeriodActual clone()
    {
        // The cast throws ClassCastException unless super.clone() returns this runtime class; the
        // covariant return spares callers a cast.
        return (PxAssignmentPeriodActual)super.clone();
    }


    /*******************
    *** Static Methods ***
    ********************/
    /**
     * This method calls {@link BusinessObject#addIconFieldNames} with
     * the static <code>PxAssignmentPeriodActualDef</code>.
     * @param fieldNames the field names.
     * @return the field names returned by BusinessObject.addIconFieldNames.
     * @throws PhoenixException if that call fails.
     * @see BusinessObject#addIconFieldNames
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Static, so no session or instance is needed; a PhoenixException from the base call
        // propagates unchanged to the caller.
        return BusinessObject.addIconFieldNames(
            PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF, fieldNames);
    }
}
