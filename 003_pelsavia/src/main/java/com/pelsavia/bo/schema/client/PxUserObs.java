package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxUserObsDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxUserObs
    extends BusinessObject
    implements Serializable
{
    /**
     * Serialized PxUserObs instances carry this value; editing it makes older streams fail to
     * deserialize.
     */
    private static final long serialVersionUID = 58514917833L;


    public PxUserObs(PSessionCommands session)
        throws PhoenixException
    {
        // Passes a null ObjectId, unlike the two-argument constructor, which forwards the caller's
        // id.
        super(session, PxUserObsDef.PXUSEROBS_DEF, null);
    }


    public PxUserObs()
    {
        super();
    }


    public PxUserObs(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, PxUserObsDef.PXUSEROBS_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxUserObs clone()
    {
        return (PxUserObs)super.clone();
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
            PxUserObsDef.PXUSEROBS_DEF, fields);
    }
}
