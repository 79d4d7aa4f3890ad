package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRolePortfolioDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxRolePortfolio
    extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value makes PxRolePortfolio instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -9138573731L;


    public PxRolePortfolio(PSessionCommands session)
        throws PhoenixException
    {
        // Passes a null ObjectId, unlike the two-argument constructor, which forwards the caller's
        // id.
        super(session, PxRolePortfolioDef.PXROLEPORTFOLIO_DEF, null);
    }


    public PxRolePortfolio()
    {
        super();
    }


    public PxRolePortfolio(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, PxRolePortfolioDef.PXROLEPORTFOLIO_DEF, objID);
    }


    /**
     * Clone this object.
     * @return a copy of this object.
     */
    public PxRolePortfolio clone()
    {
        return (PxRolePortfolio)super.clone();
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
        // PxRolePortfolio apply this definition.
        return BusinessObject.addIconFieldNames(
            PxRolePortfolioDef.PXROLEPORTFOLIO_DEF, fields);
    }
}
