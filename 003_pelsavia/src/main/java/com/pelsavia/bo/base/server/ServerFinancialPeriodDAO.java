package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.FinancialPeriod;

/**
 * FinancialPeriod DAO (server-side)
 */
public class ServerFinancialPeriodDAO extends ServerDAOImpl<FinancialPeriod>
{
    public ServerFinancialPeriodDAO()
    {
        // Binds this DAO to FinancialPeriod, since the generic type is erased at run time.
        this.setClass(FinancialPeriod.class);
    }
}
