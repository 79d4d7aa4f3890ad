package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ActivityCodeType;

/**
 *  Engine class to modify the default object to be created.
 *  Contains code that modifies the defaultBO of activity code type
 *  to be created.
 *
 */

public class CreateActivityCodeTypeEngine extends CreateEngineImpl
{
    private static final Integer defaultMaxCodeLength = Integer.valueOf(60);

    /**
     * Constructor.
     *
     * @param pTran  The <code>PTransaction</code> object to use.
     */
    public CreateActivityCodeTypeEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Prepares defaults while creating a <code>ActivityCodeType</code> object.
     *
     * @param defaultBO the default BO being used in
     *                  <code>BOEngine.prepareDefaults</code>
     * @param newBO the BO from which to pair the default from
     *
     * @exception PhoenixException
     */
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO,
                                     BusinessObject newBO)
        throws PhoenixException
    {
        ActivityCodeType dftActivityCodeType = ((ActivityCodeType) defaultBO);

        ActivityCodeType newActivityCodeType = ((ActivityCodeType) newBO);

        // An unset project id (field 1) leaves the type at global scope.
        if (!newActivityCodeType.isFieldChanged(1))
        {
            dftActivityCodeType.setProjectId(null);
        }

        // An unset maximum code length (field 6) defaults to 60.
        if (!newActivityCodeType.isFieldChanged(6))
        {
            dftActivityCodeType.setMaxCodeLength(defaultMaxCodeLength);
        }               
    }
}
