package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxUserDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxUser
    extends BusinessObject
    implements Serializable
{
    /**
     * Editing this value breaks deserialization of PxUser instances written with the old value.
     */
    private static final long serialVersionUID = -3674621168479L;


    public PxUser(PSessionCommands session)
        throws PhoenixException
    {
        // Passes a null ObjectId; the two-argument constructor differs only in forwarding the
        // caller's id.
        super(session, PxUserDef.PXUSER_DEF, null);
    }


    public PxUser()
    {
        super();
    }


    public PxUser(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, PxUserDef.PXUSER_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxUser clone()
    {
        return (PxUser)super.clone();
    }


    /**
     * Get a field list string with icon field names added.
     * @param fields The original field name list.
     * @return A modified field name list with icon names added.
     */
    public static String addIconFieldNames(String fields)
        throws PhoenixException
    {
        // Static, so it is chosen by the class named at the call site, not by an instance's
        // runtime type.
        return BusinessObject.addIconFieldNames(
            PxUserDef.PXUSER_DEF, fields);
    }
}
