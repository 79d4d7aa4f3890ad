package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsSpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxWbsSpread
    extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value makes PxWbsSpread instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -8444426561813886380L;


    public PxWbsSpread(PSessionCommands session)
        throws PhoenixException
    {
        super(session, PxWbsSpreadDef.PXWBSSPREAD_DEF, null);
    }


    public PxWbsSpread()
    {
        super();
    }


    public PxWbsSpread(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // Forwards the given id with the PxWbsSpread definition; the session-only constructor
        // passes null instead.
        super(session, PxWbsSpreadDef.PXWBSSPREAD_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxWbsSpread clone()
    {
        return (PxWbsSpread)super.clone();
    }


    /**
     * Get a field list string with icon field names added.
     * @param fields The original field name list.
     * @return A modified field name list with icon names added.
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Static, so it hides the base method rather than overriding it; only calls through
        // PxWbsSpread apply this definition.
        return BusinessObject.addIconFieldNames(
            PxWbsSpreadDef.PXWBSSPREAD_DEF, fields);
    }
}
