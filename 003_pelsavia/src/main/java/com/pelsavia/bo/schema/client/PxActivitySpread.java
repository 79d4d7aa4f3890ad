package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivitySpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client side instance of the BusinessObject PxActivitySpread.
 *
 * @see BusinessObject
 */
public class PxActivitySpread
    extends BusinessObject
    implements Serializable
{
    /***************
    *** Variables ***
    ****************/
    private static final long serialVersionUID = 1557890949497530027L;


    /*******************
    *** Constructors ***
    ********************/
    /**
     * Creates a PxActivitySpread without an ObjectId for the specified PSessionCommands.
     * @param commands The PSessionCommands to use.
     * @throws PhoenixException If the BusinessObject constructor fails.
     */
    public PxActivitySpread(PSessionCommands commands)
        throws PhoenixException
    {
        // The ObjectId is null, so the instance starts without one; use the two-argument
        // constructor when the id is already known.
        super(commands, PxActivitySpreadDef.PXACTIVITYSPREAD_DEF, null);
    }

    /**
     * Instantiates a PxActivitySpread without a PSessionCommands.
     */
    public PxActivitySpread()
    {}

    /**
     * Creates a PxActivitySpread with the specified ObjectId and the specified PSessionCommands.
     * @param commands The PSessionCommands to use.
     * @param objID    The ObjectId to assign to the PxActivitySpread.
     * @throws PhoenixException If the BusinessObject constructor fails.
     */
    public PxActivitySpread(PSessionCommands commands, ObjectId objID)
        throws PhoenixException
    {
        // This is the same definition constant used by the other constructor and
        // addIconFieldNames, so instances and the static helper describe one type.
        super(commands, PxActivitySpreadDef.PXACTIVITYSPREAD_DEF, objID);
    }


    /*********************
    *** Special Methods ***
    **********************/
    /**
     * Returns a clone of this object.
     * @return a clone of this object.
     */
    @Override
    public PxActivitySpread clone()
    {
        // The cast throws ClassCastException unless super.clone() returns this runtime class; the
        // covariant return spares callers a cast.
        return (PxActivitySpread)super.clone();
    }


    /*******************
    *** Static Methods ***
    ********************/
    /**
     * This method calls {@link BusinessObject#addIconFieldNames} with
     * the static <code>PxActivitySpreadDef</code>.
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
            PxActivitySpreadDef.PXACTIVITYSPREAD_DEF, fieldNames);
    }
}
