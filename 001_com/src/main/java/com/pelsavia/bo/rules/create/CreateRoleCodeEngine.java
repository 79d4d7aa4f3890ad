/*
 * Sets a dynamic default for new role codes: unless field 1 was changed, the default parent role
 * code is null.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.RoleCode;

/**
 * CreateRoleCodeEngine,
 * Business Object rules.
 */
public class CreateRoleCodeEngine extends CreateEngineImpl
{
    public CreateRoleCodeEngine(PTransaction pTran)
    {
        super(pTran);
    }
    
    /**
     * Overrides setDynamicDefaults instead of the onPrepareDefaults hook used by most engines
     * shown here.
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO)
        throws PhoenixException
    {
        RoleCode newRoleCode = (RoleCode)newBO;
        if (!newRoleCode.isFieldChanged(1)) {
            RoleCode dftRoleCode = (RoleCode)defaultBO;
            dftRoleCode.setParentRoleCodeId(null);
        }        
    }    
}
