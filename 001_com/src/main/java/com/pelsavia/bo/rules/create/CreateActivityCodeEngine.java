package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ActivityCode;

/**
 *  Engine class for create behavior of activity codes.
 *  Contains code that modifies the defaultBO of activity codes
 *  to be created.
 *
 */
public class CreateActivityCodeEngine extends CreateEngineImpl
{
    /**
     * Constructor.
     *
     * @param pTran  The <code>PTransaction</code> object to use.
     */
    public CreateActivityCodeEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Sets the parentActivityCodeId to null unless the user set it.
     *
     * @exception PhoenixException
     */
    @Override
    protected void onPrepareDefaults(
        BusinessObject defaultBO, BusinessObject newBO) 
    throws PhoenixException
    {
        ActivityCode newActivityCode = (ActivityCode) newBO;

        //If the user does not change the parent_actv_code_id
        //override the default with null.
        if (!newActivityCode.isFieldChanged(4))
        {
            ActivityCode dftActivityCode = (ActivityCode) defaultBO;
            dftActivityCode.setParentActivityCodeId(null);
        }
    }
}
