package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsBudgetDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxWbsBudget
    extends BusinessObject
    implements Serializable
{
    /**
     * Editing this value breaks deserialization of PxWbsBudget instances written with the old
     * value.
     */
    private static final long serialVersionUID = 38448584293L;


    public PxWbsBudget(PSessionCommands session)
        throws PhoenixException
    {
        super(session, PxWbsBudgetDef.PXWBSBUDGET_DEF, null);
    }


    public PxWbsBudget()
    {
        super();
    }


    public PxWbsBudget(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, PxWbsBudgetDef.PXWBSBUDGET_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxWbsBudget clone()
    {
        // The covariant return type spares callers a cast; a ClassCastException follows if
        // super.clone() yields another type.
        return (PxWbsBudget)super.clone();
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
            PxWbsBudgetDef.PXWBSBUDGET_DEF, fields);
    }
}
