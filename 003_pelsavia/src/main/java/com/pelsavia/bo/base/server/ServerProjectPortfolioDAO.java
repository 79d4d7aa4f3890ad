/*
 * Plugs project portfolios into the shared ServerPortfolioDAO logic by supplying the two hooks it
 * declares: a privilege code and the name of the portfolio's owner field.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.server.ProjectPortfolio;

/**
 * Server implementation for {@link ProjectPortfolio} business object
 *
 */
public class ServerProjectPortfolioDAO extends ServerPortfolioDAO<ProjectPortfolio>
{
    /**
     * Default constructor
     */
    public ServerProjectPortfolioDAO()
    {
        setClass(ProjectPortfolio.class);
    }
    
    /**
     * @see com.pelsavia.bo.base.server.ServerPortfolioDAO#getPrivilege()
     */
    @Override
	protected String getPrivilege()
    {
        // This is the same global privilege code that ServerProjectProjectPortfolioDAO falls back
        // to.
        return "53";
    }    
    
    /**
     * @see com.pelsavia.bo.base.server.ServerPortfolioDAO#getUserField()
     */
    @Override
	protected String getUserField()
    {
        return ProjectPortfolioDef.FLD_UserId;
    }      
}
