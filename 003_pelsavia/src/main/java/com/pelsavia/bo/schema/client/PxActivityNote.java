package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityNoteDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client side instance of the BusinessObject PxActivityNote.
 *
 * @see BusinessObject
 */
public class PxActivityNote
    extends BusinessObject
    implements Serializable
{
    /***************
    *** Variables ***
    ****************/
    private static final long serialVersionUID = -126237676099L;


    /*******************
    *** Constructors ***
    ********************/
    /**
     * Creates a PxActivityNote without an ObjectId for the specified PSessionCommands.
     * @param commands The PSessionCommands to use.
     * @throws PhoenixException If the BusinessObject constructor fails.
     */
    public PxActivityNote(PSessionCommands commands)
        throws PhoenixException
    {
        // The ObjectId is null, so the instance starts without one; use the two-argument
        // constructor when the id is already known.
        super(commands, PxActivityNoteDef.PXACTIVITYNOTE_DEF, null);
    }

    /**
     * Instantiates a PxActivityNote without a PSessionCommands.
     */
    public PxActivityNote()
    {}

    /**
     * Creates a PxActivityNote with the specified ObjectId and the specified PSessionCommands.
     * @param commands The PSessionCommands to use.
     * @param objID    The ObjectId to assign to the PxActivityNote.
     * @throws PhoenixException If the BusinessObject constructor fails.
     */
    public PxActivityNote(PSessionCommands commands, ObjectId objID)
        throws PhoenixException
    {
        // This is the same definition constant used by the other constructor and
        // addIconFieldNames, so instances and the static helper describe one type.
        super(commands, PxActivityNoteDef.PXACTIVITYNOTE_DEF, objID);
    }


    /*********************
    *** Special Methods ***
    **********************/
    /**
     * Returns a clone of this object.
     * @return a clone of this object.
     */
    @Override
    public PxActivityNote clone()
    {
        // The cast throws ClassCastException unless super.clone() returns this runtime class; the
        // covariant return spares callers a cast.
        return (PxActivityNote)super.clone();
    }


    /*******************
    *** Static Methods ***
    ********************/
    /**
     * This method calls {@link BusinessObject#addIconFieldNames} with
     * the static <code>PxActivityNoteDef</code>.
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
            PxActivityNoteDef.PXACTIVITYNOTE_DEF, fieldNames);
    }
}
