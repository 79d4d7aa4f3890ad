package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectCostDef;

/**
 * Calculate engine for <code>ProjectCostDef</code>.  Used when setting
 * or retrieving ProjectCostBOs.
 */
public class ProjectCostCE extends CalculateEngineImpl
{
    static
    {
         // Registers the field definitions once at class load; no field has its own calculation
         // here.
         initFields(ProjectCostDef.PROJECTCOST_DEF);
    }

    public ProjectCostCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, ProjectCostDef.PROJECTCOST_DEF);
    }
}
