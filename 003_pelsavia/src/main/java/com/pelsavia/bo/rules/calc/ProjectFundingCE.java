/*
 * Binds the calculate engine base to the project funding definition, registering that definition's
 * fields once at class load and passing the same definition to each instance.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectFundingDef;

/**
 * Calculate engine for <code>ProjectFundingDef</code>.  Used when setting
 * or retrieving ProjectFundingBOs.
 */
public class ProjectFundingCE extends CalculateEngineImpl
{
    static
    {
         initFields(ProjectFundingDef.PROJECTFUNDING_DEF);
    }

    public ProjectFundingCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, ProjectFundingDef.PROJECTFUNDING_DEF);
    }
}
