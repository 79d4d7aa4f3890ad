package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsNoteDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxWbsNote
    extends BusinessObject
    implements Serializable
{
    /**
     * Serialized PxWbsNote instances carry this value; editing it makes older streams fail to
     * deserialize.
     */
    private static final long serialVersionUID = 142875778789L;


    public PxWbsNote(PSessionCommands session)
        throws PhoenixException
    {
        super(session, PxWbsNoteDef.PXWBSNOTE_DEF, null);
    }


    public PxWbsNote()
    {
        super();
    }


    public PxWbsNote(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // Forwards the given id with the PxWbsNote definition; the session-only constructor passes
        // null instead.
        super(session, PxWbsNoteDef.PXWBSNOTE_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxWbsNote clone()
    {
        return (PxWbsNote)super.clone();
    }


    /**
     * Get a field list string with icon field names added.
     * @param fields The original field name list.
     * @return A modified field name list with icon names added.
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Static, so it is chosen by the class named at the call site rather than by an instance's
        // runtime type.
        return BusinessObject.addIconFieldNames(
            PxWbsNoteDef.PXWBSNOTE_DEF, fields);
    }
}
