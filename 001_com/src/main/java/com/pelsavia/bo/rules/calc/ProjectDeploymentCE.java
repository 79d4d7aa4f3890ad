package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectDeploymentDef;

/**
 * Calculation Engine for fields of the ProjectDeployment BO.
 */

public class ProjectDeploymentCE extends CalculateEngineImpl
{
    /**
     * Prepares field and dependency metadata once, when the class loads, before any instance
     * exists.
     */
    static
    {
        // Read information about fields and their dependents.
        CalculateEngineImpl.prepareFields(ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF);
    }

    public ProjectDeploymentCE(LDBEngine engine)
    {
        super(engine, ProjectDeploymentDef.PROJECTDEPLOYMENT_DEF);
    }
}
