/*
 * Adds no rules: the constructor hands the transaction to CreateEngineImpl, whose behaviour
 * applies unchanged.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateSecureDocumentEngine extends CreateEngineImpl
{
    public CreateSecureDocumentEngine(PTransaction pTran)
    {
        super(pTran);
    }
}
