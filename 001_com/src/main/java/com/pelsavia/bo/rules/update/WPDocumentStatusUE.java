/*
 * Validates document status rows. The base row validation runs first, and then a changed status
 * name that is empty or only whitespace gets a localized field error. Errors are accumulated, not
 * thrown. The check runs whatever bUserChanged says, because that flag is never consulted here.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.WPDocumentStatus;
import com.pelsavia.common.StrUtil;

/**
 * Class for encapsulating the WPDocumentStatusUE urule
 */
public class WPDocumentStatusUE extends BOUpdateProcessor
{
    /**
     * Constructor
     * 
     * @param pTran transaction object
     */
    public WPDocumentStatusUE(PTransaction pTran)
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

        WPDocumentStatus dc = (WPDocumentStatus) bo;
        // Only a changed name is validated, so other edits to an existing status never trigger the
        // name error.
        if (dc.isFieldChanged(2))
        {
            // Trimming before the empty test rejects names made only of blanks, such as "  ".
            String sName = StrUtil.trim(dc.getDocumentStatusName());

            if (StrUtil.isEmpty(sName))
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString(
                                                                                      "err.MustProvideDocumentStatusName");
                // The error is reported under the literal field name DocumentStatusName and added
                // to any earlier errors.
                bfe = BOFieldException.addFieldError(
                                                     bfe,
                                                     "DocumentStatusName",
                                                     sError);
            }
        }

        return bfe;
    }

}
