/*
 * Adds no rules of its own; the constructor only passes the transaction to CreateEngineImpl, which
 * does all the work.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateSecureDocumentRevisionEngine extends CreateEngineImpl
{
    public CreateSecureDocumentRevisionEngine(PTransaction pTran)
    {
        super(pTran);
    }
}
