/*
 * Binds this DAO to RiskScoreType and gives the global-privilege superclass a single global
 * privilege ID. The superclass checks that ID for create, update and delete alike.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskScoreType;

public class ServerRiskScoreTypeDAO extends ServerGlobalPrivilegeDAO<RiskScoreType>
{
    public ServerRiskScoreTypeDAO()
    {
        setClass(RiskScoreType.class);
    }

    @Override
    public String getCreatePrivilege()
    {
        return "160"; //Global Privilege ID
    }

    @Override
    public String getDeletePrivilege()
    {
        return "160"; //Global Privilege ID
    }

    @Override
    public String getUpdatePrivilege()
    {
        return "160"; //Global Privilege ID
    }

}
