/*
 * Sets a dynamic default for new role code types: when field 3 is left unchanged, the default
 * maximum code length is 7.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.RoleCodeType;

/**
 * CreateRoleCodeTypeEngine,
 * Business Object rules.
 */
public class CreateRoleCodeTypeEngine extends CreateEngineImpl
{
    public CreateRoleCodeTypeEngine(PTransaction pTran)
    {
        super(pTran);
    }
    
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO)
        throws PhoenixException
    {
        RoleCodeType newRoleCodeType = (RoleCodeType)newBO;
        // A caller that set field 3 keeps its own value, because this branch is then skipped.
        if (!newRoleCodeType.isFieldChanged(3)) {            
            RoleCodeType dftRoleCodeType = (RoleCodeType)defaultBO;
            dftRoleCodeType.setMaxCodeLength(7);
        }        
    }    
}
