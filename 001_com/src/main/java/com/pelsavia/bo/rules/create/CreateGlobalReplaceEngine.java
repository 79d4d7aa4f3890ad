/*
 * Adds no create rules of its own; the constructor only passes the transaction to
 * CreateEngineImpl.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateGlobalReplaceEngine extends CreateEngineImpl
{
    public CreateGlobalReplaceEngine(PTransaction pTran)
    {
        super(pTran);
    }
}
