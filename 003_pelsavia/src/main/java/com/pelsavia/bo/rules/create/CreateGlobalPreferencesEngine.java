package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

/**
 * Create rules for GlobalPreferences.
 * Creation is not supported.
 */
public class CreateGlobalPreferencesEngine extends CreateEngineImpl {
    
    /**
     * Constructor
     *
     * @param pTran  PTransaction object.
     */
    public CreateGlobalPreferencesEngine(PTransaction pTran) {
        super(pTran);
    }
    
    /**
     * Override so that required field validation fails.
     */
    @Override
    protected int[] getRequiredFields() throws PhoenixException
    {
        String msg = getPTransaction().getStringLocalizer().getLocalString("err.createglobalprefnotsupported");
        throw new BusinessRuleException(msg);
    }
}
