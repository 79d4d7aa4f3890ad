/*
 * Validates BaselineType rows during field validation: after the base engine's checks, a changed
 * Type field (field index 2) must not be empty once trimmed, and any error is added to the shared
 * field exception that is returned.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.BaselineType;
import com.pelsavia.common.StrUtil;

/**
 * The Update Engine class for the BaselineType business object.
 */
public class BaselineTypeUE extends UpdateEngineImpl
{
    /**
     * Constructor.
     * @param pTran the associated PTransaction.
     */
    public BaselineTypeUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo,
        boolean bUserChanged, BOFieldException bfe)
        throws PhoenixException
    {
        // Running the inherited validation first lets its errors and the one below build up in the
        // same exception object.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        BaselineType bt = (BaselineType)bo;
        
        // Type
        if (bt.isFieldChanged(2))
        {
            // The emptiness check runs on the trimmed value, not on the raw field.
            String sName = StrUtil.trim(bt.getType());

            if (StrUtil.isEmpty(sName))
            {
                String sError = getPTransaction().getStringLocalizer()
                                                 .getLocalString("err.MustProvideBaselineTypeName");

                // The error is recorded rather than thrown, so the caller receives it together
                // with any other field errors in the returned exception.
                bfe = BOFieldException.addFieldError(bfe, "Type", sError);
            }
        }

        return bfe;
    }
}
