package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client side instance of the BusinessObject PxProjectCode.
 *
 * @see BusinessObject
 */
public class PxProjectCode
    extends BusinessObject
    implements Serializable
{
    /***************
    *** Variables ***
    ****************/
    private static final long serialVersionUID = -1887225319L;


    /*******************
    *** Constructors ***
    ********************/
    /**
     * Creates a PxProjectCode without an ObjectId for the specified PSessionCommands.
     * @param commands The PSessionCommands to use.
     * @throws PhoenixException If the BusinessObject constructor fails.
     */
    public PxProjectCode(PSessionCommands commands)
        throws PhoenixException
    {
        // The ObjectId is null, so the instance starts without one; use the two-argument
        // constructor when the id is already known.
        super(commands, PxProjectCodeDef.PXPROJECTCODE_DEF, null);
    }

    /**
     * Instantiates a PxProjectCode without a PSessionCommands.
     */
    public PxProjectCode()
    {}

    /**
     * Creates a PxProjectCode with the specified ObjectId and the specified PSessionCommands.
     * @param commands The PSessionCommands to use.
     * @param objID    The ObjectId to assign to the PxProjectCode.
     * @throws PhoenixException If the BusinessObject constructor fails.
     */
    public PxProjectCode(PSessionCommands commands, ObjectId objID)
        throws PhoenixException
    {
        // This is the same definition constant used by the other constructor and
        // addIconFieldNames, so instances and the static helper describe one type.
        super(commands, PxProjectCodeDef.PXPROJECTCODE_DEF, objID);
    }


    /*********************
    *** Special Methods ***
    **********************/
    /**
     * Returns a clone of this object.
     * @return a clone of this object.
     */
    @Override
    public PxProjectCode clone()
    {
        // The cast throws ClassCastException unless super.clone() returns this runtime class; the
        // covariant return spares callers a cast.
        return (PxProjectCode)super.clone();
    }


    /*******************
    *** Static Methods ***
    ********************/
    /**
     * This method calls {@link BusinessObject#addIconFieldNames} with
     * the static <code>PxProjectCodeDef</code>.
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
            PxProjectCodeDef.PXPROJECTCODE_DEF, fieldNames);
    }
}
