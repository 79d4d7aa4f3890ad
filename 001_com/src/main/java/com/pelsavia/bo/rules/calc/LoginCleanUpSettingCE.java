/*
 * Ties LoginCleanUpSettingDef to the generic calculate engine: a static block prepares its fields
 * once at class load, and the constructor hands the same definition and database engine to the
 * superclass.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.LoginCleanUpSettingDef;

@SuppressWarnings("serial")
public class LoginCleanUpSettingCE extends CalculateEngineImpl
{

    static
    {
        prepareFields(LoginCleanUpSettingDef.LOGINCLEANUPSETTING_DEF);
    }

    /**
     * Constructor
     * @param engine
     *          Data base engine
     */
    public LoginCleanUpSettingCE(LDBEngine engine)
    {
        super(engine, LoginCleanUpSettingDef.LOGINCLEANUPSETTING_DEF);
    }

}
