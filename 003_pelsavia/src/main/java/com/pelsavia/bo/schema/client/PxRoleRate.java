package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRoleRateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxRoleRate
    extends BusinessObject
    implements Serializable
{
    /**
     * Serialized PxRoleRate instances carry this value; editing it makes older streams fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6779863097L;


    public PxRoleRate(PSessionCommands session)
        throws PhoenixException
    {
        super(session, PxRoleRateDef.PXROLERATE_DEF, null);
    }


    public PxRoleRate()
    {
        super();
    }


    public PxRoleRate(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, PxRoleRateDef.PXROLERATE_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxRoleRate clone()
    {
        // The covariant return type spares callers a cast. The cast throws ClassCastException if
        // super.clone() returns another type.
        return (PxRoleRate)super.clone();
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
            PxRoleRateDef.PXROLERATE_DEF, fields);
    }
}
