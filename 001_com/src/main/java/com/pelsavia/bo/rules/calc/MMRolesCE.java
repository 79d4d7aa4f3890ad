/*
 * Calculate engine for MMRoles adding no calculations; its definition is registered at class load
 * and bound to the given LDBEngine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.MMRolesDef;

public class MMRolesCE
extends CalculateEngineImpl {

    static {
        registerDefinition(MMRolesDef.MMROLES_DEF);
    }

    public MMRolesCE(LDBEngine aLDBEngine) {
        super(aLDBEngine, MMRolesDef.MMROLES_DEF);
    }
}
