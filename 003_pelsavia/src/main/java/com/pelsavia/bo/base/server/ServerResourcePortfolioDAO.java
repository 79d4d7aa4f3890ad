/*
 * Adapts the shared portfolio DAO to resource portfolios by supplying privilege "68" and the
 * FLD_UserId field through the two protected hooks.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.server.ResourcePortfolio;

public class ServerResourcePortfolioDAO extends ServerPortfolioDAO<ResourcePortfolio>
{
	public ServerResourcePortfolioDAO()
	{
		setClass(ResourcePortfolio.class);
	}

	protected String getPrivilege()
	{
		return "68";
	}
	
	protected String getUserField()
	{
		return ResourcePortfolioDef.FLD_UserId;
	}
}
