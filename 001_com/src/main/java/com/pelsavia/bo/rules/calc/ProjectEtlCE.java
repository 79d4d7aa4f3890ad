package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectEtlDef;

/**
 * Calculation Engine for fields of the ProjectETL BO.
 */

public class ProjectEtlCE extends CalculateEngineImpl
{
    /**
     * Field metadata is prepared once at class load, before any instance is created.
     */
    static
    {
        // Read information about fields and their dependents.
        CalculateEngineImpl.prepareFields(ProjectEtlDef.PROJECTETL_DEF);
    }

    public ProjectEtlCE(LDBEngine engine)
    {
        super(engine, ProjectEtlDef.PROJECTETL_DEF);
    }
}
