/*
 * Supplies PortfolioSecurityDAO with global privilege "53" and the UserId field of project
 * portfolio rows, leaving the security checks to that base class.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.server.ProjectPortfolio;

public class ProjectPortfolioDAO extends PortfolioSecurityDAO<ProjectPortfolio>
{
    public ProjectPortfolioDAO()
    {
        setClass(ProjectPortfolio.class);
    }

	@Override
	protected String getGlobalPrivilege()
    {
	    return "53";
    }

	@Override
	protected String getUserIdFieldName()
	{
		return ProjectPortfolioDef.FLD_UserId;
	}
}
