/*
 * Binds this DAO to RiskScoreMatrix and gives the global-privilege superclass a single global
 * privilege ID. The superclass requires that ID for create, update and delete alike.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskScoreMatrix;

public class ServerRiskScoreMatrixDAO extends ServerGlobalPrivilegeDAO<RiskScoreMatrix>
{
    public ServerRiskScoreMatrixDAO()
    {
        setClass(RiskScoreMatrix.class);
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
