package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceRoleDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxResourceRole
    extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value makes PxResourceRole instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -231641359095L;


    public PxResourceRole(PSessionCommands session)
        throws PhoenixException
    {
        // Passes a null ObjectId, unlike the two-argument constructor, which forwards the caller's
        // id.
        super(session, PxResourceRoleDef.PXRESOURCEROLE_DEF, null);
    }


    public PxResourceRole()
    {
        super();
    }


    public PxResourceRole(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, PxResourceRoleDef.PXRESOURCEROLE_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxResourceRole clone()
    {
        return (PxResourceRole)super.clone();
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
        // PxResourceRole use this definition.
        return BusinessObject.addIconFieldNames(
            PxResourceRoleDef.PXRESOURCEROLE_DEF, fields);
    }
}
