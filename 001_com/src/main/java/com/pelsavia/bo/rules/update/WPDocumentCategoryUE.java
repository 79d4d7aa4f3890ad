/*
 * Validates document category rows. It runs the base row validation and then rejects a changed
 * name that is blank after trimming, adding a localized field error instead of throwing. It does
 * not look at bUserChanged, so the name check applies to every row passed in, whether or not the
 * user changed it.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.WPDocumentCategory;
import com.pelsavia.common.StrUtil;

/**
 * Class for encapsulating the WPDocumentCategoryUE urule
 */
public class WPDocumentCategoryUE extends BOUpdateProcessor
{
    /**
     * Constructor
     * 
     * @param pTran transaction object
     */
    public WPDocumentCategoryUE(PTransaction pTran)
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

        WPDocumentCategory dc = (WPDocumentCategory) bo;
        // The name is checked only when its field changed, so rows whose name was not touched are
        // not checked again.
        if (dc.isFieldChanged(2))
        {
            // Trimming first means a value of only spaces, such as "   ", counts as empty and is
            // rejected.
            String sName = StrUtil.trim(dc.getDocumentCategoryName());

            if (StrUtil.isEmpty(sName))
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString(
                                                                                      "err.MustProvideDocumentCategoryName");
                // The error is added to the accumulated exception, and validation goes on to
                // return it.
                bfe = BOFieldException.addFieldError(
                                                     bfe,
                                                     "DocumentCategoryName",
                                                     sError);
            }
        }

        return bfe;
    }

}
