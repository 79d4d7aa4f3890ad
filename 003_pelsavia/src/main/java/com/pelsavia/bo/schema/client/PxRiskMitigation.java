package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRiskMitigationDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxRiskMitigation
    extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value makes PxRiskMitigation instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6475706062225L;


    public PxRiskMitigation(PSessionCommands session)
        throws PhoenixException
    {
        // Passes a null ObjectId; the two-argument constructor differs only in forwarding the
        // caller's id.
        super(session, PxRiskMitigationDef.PXRISKMITIGATION_DEF, null);
    }


    public PxRiskMitigation()
    {
        super();
    }


    public PxRiskMitigation(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, PxRiskMitigationDef.PXRISKMITIGATION_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxRiskMitigation clone()
    {
        return (PxRiskMitigation)super.clone();
    }


    /**
     * Get a field list string with icon field names added.
     * @param fields The original field name list.
     * @return A modified field name list with icon names added.
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Static, so it hides the base method rather than overriding it; only calls made through
        // PxRiskMitigation use this definition.
        return BusinessObject.addIconFieldNames(
            PxRiskMitigationDef.PXRISKMITIGATION_DEF, fields);
    }
}
