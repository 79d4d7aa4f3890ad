/*
 * When a new assignment code type is created without the caller setting field 3, the default
 * maximum code length is set to 7; a value the caller supplies for that field is left untouched.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.AssignmentCodeType;

public class CreateAssignmentCodeTypeEngine extends CreateEngineImpl
{
    public CreateAssignmentCodeTypeEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO,
                                     BusinessObject newBO) throws PhoenixException
    {
        AssignmentCodeType newRoleCodeType = (AssignmentCodeType)newBO;

        if (!newRoleCodeType.isFieldChanged(3))
        {
            AssignmentCodeType dftRoleCodeType = (AssignmentCodeType)defaultBO;
            dftRoleCodeType.setMaxCodeLength(7);
        }
    }
}
