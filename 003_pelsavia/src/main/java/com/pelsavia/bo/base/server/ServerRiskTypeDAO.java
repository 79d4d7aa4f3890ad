/*
 * Binds this DAO to RiskType and returns the same global privilege ID for create, update and
 * delete. The global-privilege superclass enforces that ID for each operation.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskType;

public class ServerRiskTypeDAO extends ServerGlobalPrivilegeDAO<RiskType>
{
    public ServerRiskTypeDAO()
    {
        setClass(RiskType.class);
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
