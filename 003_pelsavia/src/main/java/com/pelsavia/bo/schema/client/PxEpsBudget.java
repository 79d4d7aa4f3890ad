package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxEpsBudgetDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client side instance of the BusinessObject PxEpsBudget.
 *
 * @see BusinessObject
 */
public class PxEpsBudget
    extends BusinessObject
    implements Serializable
{
    /***************
    *** Variables ***
    ****************/
    private static final long serialVersionUID = 36843517437L;


    /*******************
    *** Constructors ***
    ********************/
    /**
     * Creates a PxEpsBudget without an ObjectId for the specified PSessionCommands.
     * @param commands The PSessionCommands to use.
     * @throws PhoenixException If the BusinessObject constructor fails.
     */
    public PxEpsBudget(PSessionCommands commands)
        throws PhoenixException
    {
        // The ObjectId is null, so the instance starts without one; use the two-argument
        // constructor when the id is already known.
        super(commands, PxEpsBudgetDef.PXEPSBUDGET_DEF, null);
    }

    /**
     * Instantiates a PxEpsBudget without a PSessionCommands.
     */
    public PxEpsBudget()
    {}

    /**
     * Creates a PxEpsBudget with the specified ObjectId and the specified PSessionCommands.
     * @param commands The PSessionCommands to use.
     * @param objID    The ObjectId to assign to the PxEpsBudget.
     * @throws PhoenixException If the BusinessObject constructor fails.
     */
    public PxEpsBudget(PSessionCommands commands, ObjectId objID)
        throws PhoenixException
    {
        // This is the same definition constant used by the other constructor and
        // addIconFieldNames, so instances and the static helper describe one type.
        super(commands, PxEpsBudgetDef.PXEPSBUDGET_DEF, objID);
    }


    /*********************
    *** Special Methods ***
    **********************/
    /**
     * Returns a clone of this object.
     * @return a clone of this object.
     */
    @Override
    public PxEpsBudget clone()
    {
        // The cast throws ClassCastException unless super.clone() returns this runtime class; the
        // covariant return spares callers a cast.
        return (PxEpsBudget)super.clone();
    }


    /*******************
    *** Static Methods ***
    ********************/
    /**
     * This method calls {@link BusinessObject#addIconFieldNames} with
     * the static <code>PxEpsBudgetDef</code>.
     * @param fieldNames the field names.
     * @return the field names returned by BusinessObject.addIconFieldNames.
     * @throws PhoenixException if that call fails.
     * @see BusinessObject#addIconFieldNames
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // Static, so no session or instance is needed; a PhoenixException from the base call
        // propagates unchanged.
        return BusinessObject.addIconFieldNames(
            PxEpsBudgetDef.PXEPSBUDGET_DEF, fieldNames);
    }
}
