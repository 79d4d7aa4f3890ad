/*
 * Subclasses UpdateEngineImpl without overriding anything, so all its behavior comes from the base
 * class, built with the given PTransaction.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

public class RoleLimitUE extends UpdateEngineImpl 
{
    public RoleLimitUE(PTransaction pTran) 
    {
        super(pTran);
    }
}
