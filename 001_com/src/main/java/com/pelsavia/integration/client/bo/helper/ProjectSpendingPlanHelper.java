package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ProjectSpendingPlan;

/**
 * Helper for ProjectSpendingPlan business objects; the field tables are built from the ProjectSpendingPlan accessors.
 */
public class ProjectSpendingPlanHelper extends DefinedObjectHelper<ProjectSpendingPlan>
{
    ProjectSpendingPlanHelper() throws BusinessObjectException
    {
        super("ProjectSpendingPlan", ProjectSpendingPlan.class, WbsBudgetDef.WBSBUDGET_DEF, ProjectSpendingPlan.getAllFields(), ProjectSpendingPlan.getWritableFields(),
              ProjectSpendingPlan.getRequiredCreateFields(), ProjectSpendingPlan.getInternalDefaultLoadFields(), ProjectSpendingPlan.getInternalAllFieldsSet());
    }
}
