/*
 * Adds no create rules; the constructor only hands the transaction to CreateEngineImpl.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateCBSEngine extends CreateEngineImpl
{
    public CreateCBSEngine(PTransaction pTran)
    {
        super(pTran);
    }
}
