package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProfilePrivilegeDef;

/**
 * Calculate engine for <code>ProfilePrivilegeDef</code>.  Used when setting
 * or retrieving ProfilePrivilegeBOs.
 */
public class ProfilePrivilegeCE extends CalculateEngineImpl
{
    static {
        // Only the field definitions are registered; dispatch is not overridden, so no field here
        // has its own calculation.
        initFields(ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF);
    }

    /**
     * Constructor.
     *
     * @param ldbEngine   LDBEngine to use
     */
    public ProfilePrivilegeCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, ProfilePrivilegeDef.PROFILEPRIVILEGE_DEF);
    }

}
