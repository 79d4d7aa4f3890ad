/*
 * Validates the parent reference of a new funding source. After the inherited field validation, a
 * new row whose parent field changed is checked by loading the parent through the funding-source
 * DAO. An unknown parent adds a localized field error to the accumulated BOFieldException instead
 * of throwing, so other field errors can still be collected.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.bo.schema.server.FundingSource;
import com.pelsavia.common.value.ObjectId;

public class FundingSourceUE extends UpdateEngineImpl
{

    /**
     * Constructor
     *
     * @param pTran
     *            the transaction we are working on
     */
    public FundingSourceUE(PTransaction pTran)
        throws PhoenixException
    {
        super(pTran);
    }

    // inherit javadoc

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                         boolean bAddRow,
                                                         BOFieldException bfe)
        throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bAddRow, bfe);

        // Existing rows skip the parent check, so a parent changed on update is not checked here.
        if (!bAddRow)
            return bfe;

        FundingSource fsrc = (FundingSource) bo;

        // field index 2: parent funding source id
        if (fsrc.isFieldChanged(2))
        {
            bfe = chkParentFundingSource(fsrc, bfe);
        }

        return bfe;
    }

    /**
     * Validates the parent funding source id.
     *
     * @param fsrc
     *            FundingSource BO
     * @param bfe
     *            BOFieldException
     */
    private BOFieldException chkParentFundingSource(FundingSource fsrc,
                                                    BOFieldException bfe)
        throws PhoenixException
    {
        ObjectId id = fsrc.getParentFundingId();
        // A funding source with no parent is accepted without a lookup.
        if (id == null)
            return bfe;

        FundingSource dbfsrc = null;

        try
        {
            // Any exception from the load is discarded, so a failed lookup is reported the same
            // way as a parent that does not exist.
            dbfsrc =
                    ServerDAOFactory.getInstance().getDAO( FundingSource.class ).
                    load( getPTransaction(), FundingSourceDef.FLD_FundingId, id );
        }
        catch (Exception ex) {}

        if (dbfsrc == null)
        {
            String sError =
                getPTransaction().getStringLocalizer().getLocalString(
                                        "Err.ParentFundingSourceIdNotFound");
            // addFieldError returns the combined exception, so the result is reassigned and handed
            // back up through performFieldValidationRow.
            bfe =
                    BOFieldException.addFieldError(bfe,
                                                   FundingSourceDef.FLD_ParentFundingId,
                                                   sError);
        }

        return bfe;
    }
}
