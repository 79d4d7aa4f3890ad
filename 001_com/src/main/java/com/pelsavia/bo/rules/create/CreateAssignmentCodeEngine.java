/*
 * When a new assignment code is created without the caller setting field 1, its default parent
 * assignment code id is set to null. The code then has no parent unless one was given explicitly.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.AssignmentCode;

public class CreateAssignmentCodeEngine extends CreateEngineImpl
{
    public CreateAssignmentCodeEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO,
                                     BusinessObject newBO) throws PhoenixException{
        AssignmentCode newRoleCode = (AssignmentCode)newBO;

        if (!newRoleCode.isFieldChanged(1))
        {
            AssignmentCode dftRoleCode = (AssignmentCode)defaultBO;
            dftRoleCode.setParentAssignmentCodeId(null);
        }
    }
}
