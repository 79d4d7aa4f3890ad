/*
 * Tells the project-privilege superclass which privilege IDs allow creating, updating or deleting
 * a RiskResponsePlan. One shared set of IDs serves all three operations.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskResponsePlan;

import java.util.HashSet;
import java.util.Set;

public class ServerRiskResponsePlanDAO extends ServerProjectPrivilegeDAO<RiskResponsePlan>
{
    /**
     * All three getters return this same set, so adding an ID here grants it for create, update
     * and delete at once.
     */
    private static final Set<String> s_addEditDeletePrivs = new HashSet<String>();

    static
    {
        s_addEditDeletePrivs.add("161"); //Privilege ID
    }

    public ServerRiskResponsePlanDAO()
    {
        setClass(RiskResponsePlan.class);
    }

    @Override
    public Set<String> getCreatePrivilege()
    {
        return s_addEditDeletePrivs;
    }

    @Override
    public Set<String> getDeletePrivilege()
    {
        return s_addEditDeletePrivs;
    }

    @Override
    public Set<String> getUpdatePrivilege()
    {
        return s_addEditDeletePrivs;
    }


}
