/*
 * Binds this DAO to RiskScoreThreshold and returns one global privilege ID for creating, updating
 * and deleting. The global-privilege superclass then checks that ID for each of those operations.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskScoreThreshold;

public class ServerRiskScoreThresholdDAO extends ServerGlobalPrivilegeDAO<RiskScoreThreshold>
{
    public ServerRiskScoreThresholdDAO()
    {
        setClass(RiskScoreThreshold.class);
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
