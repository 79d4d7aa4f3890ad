/*
 * Configures PortfolioSecurityDAO for role portfolios by supplying their global privilege and
 * owner field.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.server.RolePortfolio;

public class RolePortfolioDAO extends PortfolioSecurityDAO<RolePortfolio> {
    public RolePortfolioDAO() {
        setClass(RolePortfolio.class);
    }

    @Override
    protected String getGlobalPrivilege() {
        // Global privilege the base class checks for role portfolios.
        return "68";
    }

    @Override
    protected String getUserIdFieldName() {
        // Names the row field that holds the portfolio's owning user.
        return RolePortfolioDef.FLD_UserId;
    }
}
