/*
 * Binds the role limit definition to the base calculate engine, while its static block registers
 * fields from the role rate definition. No calculation methods are added.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RoleLimitDef;
import com.pelsavia.bo.schema.def.RoleRateDef;

/**
 * Bossproxy CE for the ROLELIMIT table.
 *
 */
public class RoleLimitCE extends CalculateEngineImpl
{
    static {
        initFields(RoleRateDef.ROLERATE_DEF);
    }

    public RoleLimitCE(LDBEngine dbEngine) {
        super(dbEngine, RoleLimitDef.ROLELIMIT_DEF);
    }

}
