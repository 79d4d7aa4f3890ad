/*
 * Returns global privilege "160" from all three privilege getters of ServerGlobalPrivilegeDAO, so
 * risk types name the same privilege for create, update and delete.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskType;

public class RiskTypeDAO extends ServerGlobalPrivilegeDAO<RiskType>
{
    /**
     * Default constructor
     */	
    public RiskTypeDAO()
    {
	    setClass(RiskType.class);
    }

	@Override
    public String getCreatePrivilege()
    {
	    return "160";
    }

	@Override
    public String getDeletePrivilege()
    {
	    return "160";
    }

	@Override
    public String getUpdatePrivilege()
    {
	    return "160";
    }
}
