/*
 * Create engine for funding sources that clears the field at index 2 on the new object when the
 * caller left it unset.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;

/**
 * Sets the field at index 2 to null if not specified.
 */
public class CreateFundingSourceEngine extends CreateEngineImpl {

    /**
     * Constructor
     */
    public CreateFundingSourceEngine(PTransaction pTran) {
        super(pTran);
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        // Writes to newBO itself, not defaultBO, so a value the caller did set is kept.
        if (!newBO.isFieldChanged(2)) {
            newBO.setValue(2, null);
        }
    }
}
