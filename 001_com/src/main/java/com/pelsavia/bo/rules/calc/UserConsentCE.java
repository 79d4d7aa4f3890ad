/*
 * Registers the UserConsent definition at class load and binds each instance to an LDBEngine; it
 * defines no field calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.UserConsentDef;

public class UserConsentCE extends com.pelsavia.bo.base.CalculateEngineImpl {
    static {
        com.pelsavia.bo.base.CalculateEngineImpl.registerDefinition(UserConsentDef.USERCONSENT_DEF);
    }

    public UserConsentCE(LDBEngine dbEngine) {
        super(dbEngine, UserConsentDef.USERCONSENT_DEF);
    }
}
