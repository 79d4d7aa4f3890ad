/*
 * Engine for resource role assignment spread rows that only registers its definition's fields and
 * passes the engine and definition to CalculateEngineImpl, adding no calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSpreadDef;

public class ResourceRoleAssignmentSpreadCE
    extends CalculateEngineImpl
{
    static
    {
        prepareFields(ResourceRoleAssignmentSpreadDef.RESOURCEROLEASSIGNMENTSPREAD_DEF);
    }

    public ResourceRoleAssignmentSpreadCE(LDBEngine engine)
    {
        super(engine, ResourceRoleAssignmentSpreadDef.RESOURCEROLEASSIGNMENTSPREAD_DEF);

    }

}
