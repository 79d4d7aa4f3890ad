/*
 * Binds the inherited UpdateEngineImpl to a transaction and adds no behavior of its own.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class ProjectPrivilegeUE extends UpdateEngineImpl
{
    public ProjectPrivilegeUE(PTransaction pTran)
    {
        super(pTran);
    }
}
