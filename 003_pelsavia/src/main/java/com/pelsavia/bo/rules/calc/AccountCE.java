package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AccountDef;

/**
 * Account Calc Engine.
 * 
 */
public class AccountCE extends CalculateEngineImpl
{
    /**
     * Registers the Account definition's fields once at class load, before any engine instance is
     * built.
     */
    static
    {
        // init fields
        initFields(AccountDef.ACCOUNT_DEF);
    }

    /**
     * this CalculateEngine's constructor
     * 
     * @param engine
     *            the LDB Engine.
     */
    public AccountCE(LDBEngine engine)
    {
        super(engine, AccountDef.ACCOUNT_DEF);
    }
}
