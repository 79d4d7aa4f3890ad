/*
 * Binds the calculate engine base to the project code user definition, registering that
 * definition's fields once at class load and passing the same definition to each instance.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectCodeUserDef;

/**
 * Calculate engine for <code>ProjectCodeUserDef</code>.  Used when setting
 * or retrieving ProjectCodeUserBOs.
 */
public class ProjectCodeUserCE extends CalculateEngineImpl
{
    static
    {
         initFields(ProjectCodeUserDef.PROJECTCODEUSER_DEF);
    }

    public ProjectCodeUserCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, ProjectCodeUserDef.PROJECTCODEUSER_DEF);
    }
}
