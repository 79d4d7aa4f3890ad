package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRiskResponsePlanDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxRiskResponsePlan
    extends BusinessObject
    implements Serializable
{
    /**
     * Editing this value breaks deserialization of PxRiskResponsePlan instances written with the
     * old value.
     */
    private static final long serialVersionUID = 7962456293741L;


    public PxRiskResponsePlan(PSessionCommands session)
        throws PhoenixException
    {
        super(session, PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_DEF, null);
    }


    public PxRiskResponsePlan()
    {
        super();
    }


    public PxRiskResponsePlan(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxRiskResponsePlan clone()
    {
        // The covariant return type spares callers a cast; a ClassCastException follows if
        // super.clone() yields another type.
        return (PxRiskResponsePlan)super.clone();
    }


    /**
     * Get a field list string with icon field names added.
     * @param fields The original field name list.
     * @return A modified field name list with icon names added.
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Static, so it is chosen by the class named at the call site, never by an instance's
        // runtime type.
        return BusinessObject.addIconFieldNames(
            PxRiskResponsePlanDef.PXRISKRESPONSEPLAN_DEF, fields);
    }
}
