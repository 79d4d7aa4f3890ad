/*
 * Validates WBS resource category rows. The base row validation runs first, and then a changed
 * category name that trims to empty gets a localized field error. Errors accumulate and are
 * returned instead of thrown. The check does not depend on bUserChanged, so it applies to every
 * row handed to this processor.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsResourceCatgDef;
import com.pelsavia.bo.schema.server.WbsResourceCatg;
import com.pelsavia.common.StrUtil;

/**
 * Class for encapsulating the WbsResourceCatgUE urule
 */
public class WbsResourceCatgUE extends BOUpdateProcessor
{
    /**
     * Constructor
     * 
     * @param pTran transaction object
     */
    public WbsResourceCatgUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * {@inheritDoc} Checks that the mandatory input name is not empty.
     */
    @Override
    protected BOFieldException performFieldValidationRow(
                                                         BusinessObject bo,
                                                         boolean bUserChanged,
                                                         BOFieldException bfe)
        throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        WbsResourceCatg dc = (WbsResourceCatg) bo;
        // The name is tested only when its field changed, so edits that leave it alone skip the
        // check.
        if (dc.isFieldChanged(1))
        {
            // Trimming before the empty test makes a name of only spaces, such as "   ", fail like
            // a missing one.
            String sName = StrUtil.trim(dc.getWbsResourceCatgName());

            if (StrUtil.isEmpty(sName))
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString(
                                                                                      "err.MustProvideWbsResourceCatgName");
                // The error is keyed by the definition's name field constant, not by a literal
                // string.
                bfe = BOFieldException.addFieldError(
                                                     bfe,
                                                     WbsResourceCatgDef.FLD_WbsResourceCatgName,
                                                     sError);
            }
        }

        return bfe;
    }

}
