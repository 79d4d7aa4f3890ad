/*
 * Defines no overrides, so updates use only the behaviour inherited from UpdateEngineImpl.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class RoleCodeTypeUE extends UpdateEngineImpl
{
    public RoleCodeTypeUE(PTransaction pTran)
    {
        super(pTran);
    }
}
