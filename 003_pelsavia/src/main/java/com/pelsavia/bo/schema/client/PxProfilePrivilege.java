package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProfilePrivilegeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client side instance of the BusinessObject PxProfilePrivilege.
 *
 * @see BusinessObject
 */
public class PxProfilePrivilege
    extends BusinessObject
    implements Serializable
{
    /***************
    *** Variables ***
    ****************/
    private static final long serialVersionUID = -13152133055L;


    /*******************
    *** Constructors ***
    ********************/
    /**
     * Creates a PxProfilePrivilege without an ObjectId for the specified PSessionCommands.
     * @param commands The PSessionCommands to use.
     * @throws PhoenixException If the BusinessObject constructor fails.
     */
    public PxProfilePrivilege(PSessionCommands commands)
        throws PhoenixException
    {
        // The ObjectId is null, so the instance starts without one; use the two-argument
        // constructor when the id is already known.
        super(commands, PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF, null);
    }

    /**
     * Instantiates a PxProfilePrivilege without a PSessionCommands.
     */
    public PxProfilePrivilege()
    {}

    /**
     * Creates a PxProfilePrivilege with the specified ObjectId and the specified PSessionCommands.
     * @param commands The PSessionCommands to use.
     * @param objID    The ObjectId to assign to the PxProfilePrivilege.
     * @throws PhoenixException If the BusinessObject constructor fails.
     */
    public PxProfilePrivilege(PSessionCommands commands, ObjectId objID)
        throws PhoenixException
    {
        // This is the same definition constant used by the other constructor and
        // addIconFieldNames, so instances and the static helper always describe one type.
        super(commands, PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF, objID);
    }


    /*********************
    *** Special Methods ***
    **********************/
    /**
     * Returns a clone of this object.
     * @return a clone of this object.
     */
    @Override
    public PxProfilePrivilege clone()
    {
        // The cast throws ClassCastException unless super.clone() returns this runtime class; the
        // covariant return spares callers a cast.
        return (PxProfilePrivilege)super.clone();
    }


    /*******************
    *** Static Methods ***
    ********************/
    /**
     * This method calls {@link BusinessObject#addIconFieldNames} with
     * the static <code>PxProfilePrivilegeDef</code>.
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
            PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF, fieldNames);
    }
}
