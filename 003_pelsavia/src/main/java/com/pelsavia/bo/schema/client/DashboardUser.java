/*
 * Typed client wrapper that ties a BusinessObject to the DashboardUser definition: every
 * session-based constructor ends in the superclass call with DASHBOARDUSER_DEF, and the static
 * icon helper feeds that same definition to BusinessObject.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.DashboardUserDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class DashboardUser
    extends BusinessObject
    implements Serializable

{
    /**
     * Fixed stream id; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 20750912710L;


    public DashboardUser(PSessionCommands sessionCmds)
	throws PhoenixException
    {
	// Passes a null object id through the two-argument constructor.
	this(sessionCmds, null);
    }

    public DashboardUser() 
    {
    }

    public DashboardUser(PSessionCommands sessionCmds,
                         ObjectId objID)
        throws PhoenixException
    {
        super(sessionCmds, DashboardUserDef.DASHBOARDUSER_DEF, objID);
    }

    @Override
    public DashboardUser clone()
    {
        return (DashboardUser)super.clone();
    }

    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(DashboardUserDef.DASHBOARDUSER_DEF,
                                                fieldNames);
    }



}
