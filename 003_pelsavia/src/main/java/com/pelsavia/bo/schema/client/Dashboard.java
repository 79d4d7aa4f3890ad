/*
 * Provides a serializable dashboard object bound to the DashboardDef definition, which its session
 * constructors and static icon-field helper pass to inherited BusinessObject code, and it also
 * exposes the user id field.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.DashboardDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * A client side representation of a single record in the dashboard table.
 */
public class Dashboard extends BusinessObject implements Serializable
{
    private static final long serialVersionUID = 7926355448362866130L;

    public Dashboard(PSessionCommands session) throws PhoenixException
    {
        super(session, DashboardDef.DASHBOARD_DEF, null);
    }

    public Dashboard()
    {
        super();
    }

    public Dashboard(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, DashboardDef.DASHBOARD_DEF, objID);
    }

    public Dashboard clone()
    {
        return (Dashboard) super.clone();
    }

    public static String addIconFieldNames (String viewFieldNames) throws PhoenixException {
        return addIconFieldNames(DashboardDef.DASHBOARD_DEF, viewFieldNames);
    }


    /**
     * Reads the field named by DashboardDef.FLD_UserId through the inherited getValue and returns
     * it as a String; a PhoenixException from that lookup propagates to the caller.
     */
    public String getUserId() throws PhoenixException
    {
        return this.getValue( DashboardDef.FLD_UserId );
    }
}
