package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsResourceQtyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxWbsResourceQty
    extends BusinessObject
    implements Serializable
{
    /**
     * Editing this value breaks deserialization of PxWbsResourceQty instances written with the old
     * value.
     */
    private static final long serialVersionUID = 29314853257L;


    public PxWbsResourceQty(PSessionCommands session)
        throws PhoenixException
    {
        // Passes a null ObjectId, unlike the two-argument constructor, which forwards the caller's
        // id.
        super(session, PxWbsResourceQtyDef.PXWBSRESOURCEQTY_DEF, null);
    }


    public PxWbsResourceQty()
    {
        super();
    }


    public PxWbsResourceQty(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, PxWbsResourceQtyDef.PXWBSRESOURCEQTY_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxWbsResourceQty clone()
    {
        return (PxWbsResourceQty)super.clone();
    }


    /**
     * Get a field list string with icon field names added.
     * @param fields The original field name list.
     * @return A modified field name list with icon names added.
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Static, so it is chosen by the class named at the call site, not by the runtime type of
        // an instance.
        return BusinessObject.addIconFieldNames(
            PxWbsResourceQtyDef.PXWBSRESOURCEQTY_DEF, fields);
    }
}
