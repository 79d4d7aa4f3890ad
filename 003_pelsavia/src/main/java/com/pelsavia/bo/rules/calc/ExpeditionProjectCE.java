/*
 * Calculation engine for expedition projects: registers ExpeditionProjectDef's fields at class
 * load and binds that definition, with no calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ExpeditionProjectDef;

public class ExpeditionProjectCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.initFields(ExpeditionProjectDef.EXPEDITIONPROJECT_DEF);
    }

    public ExpeditionProjectCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, ExpeditionProjectDef.EXPEDITIONPROJECT_DEF);
    }

}
