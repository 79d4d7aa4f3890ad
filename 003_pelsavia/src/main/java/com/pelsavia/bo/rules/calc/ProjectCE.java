package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectDef;

/**
 * Calculate engine for <code>ProjectDef</code>.  Used when setting
 * or retrieving ProjectBOs.
 */
public class ProjectCE extends CalculateEngineImpl
{
    static
    {
         // Registers ProjectDef's field definitions once at class load; no field has its own
         // calculation here.
         initFields(ProjectDef.PROJECT_DEF);
    }

    public ProjectCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, ProjectDef.PROJECT_DEF);
    }
}
