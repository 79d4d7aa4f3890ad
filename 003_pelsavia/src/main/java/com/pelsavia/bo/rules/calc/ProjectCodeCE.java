package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectCodeDef;

/**
 * Calculate engine for <code>ProjectCodeDef</code>.  Used when setting
 * or retrieving ProjectCodeBOs.
 */
public class ProjectCodeCE extends CalculateEngineImpl
{
    static
    {
         // Registers the field definitions once at class load; no field has its own calculation
         // here.
         initFields(ProjectCodeDef.PROJECTCODE_DEF);
    }

    public ProjectCodeCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, ProjectCodeDef.PROJECTCODE_DEF);
    }
}
