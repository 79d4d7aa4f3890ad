package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRiskDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxRisk
    extends BusinessObject
    implements Serializable
{
    /**
     * Serialized PxRisk instances carry this value; editing it makes older streams fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1252113521919L;


    public PxRisk(PSessionCommands session)
        throws PhoenixException
    {
        super(session, PxRiskDef.PXRISK_DEF, null);
    }


    public PxRisk()
    {
        super();
    }


    public PxRisk(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        // Forwards the given id with the PxRisk definition; the session-only constructor passes
        // null instead.
        super(session, PxRiskDef.PXRISK_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxRisk clone()
    {
        return (PxRisk)super.clone();
    }


    /**
     * Get a field list string with icon field names added.
     * @param fields The original field name list.
     * @return A modified field name list with icon names added.
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Static, so it hides the base method rather than overriding it; only calls through PxRisk
        // apply this definition.
        return BusinessObject.addIconFieldNames(PxRiskDef.PXRISK_DEF, fields);
    }
}
