package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ChangeSetDef;

/*
    Request User Id may only be set when a change set is created;
    editing it afterwards is reported as a field error.
*/
public class ChangeSetUE extends UpdateEngineImpl
{
    
    public ChangeSetUE(final PTransaction pTran)
    {
        super(pTran);
    }
    
    /**
     * Rejects an edit of the request user id unless the row is being written during a create, such
     * as a copy.
     */
    @Override
    protected BOFieldException performFieldValidationRow(final BusinessObject bo, boolean bUserChanged,
                                                         BOFieldException bfe) throws PhoenixException
    {
        // do default field validation
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        
        // If a change set with a request user id is created (called by CreateEngineImpl) 
        // aka copied then don't go through this process.
        if(!m_bCalledByCreateEngine && bo.isFieldChanged(2))
        {
            // The field name is passed as the format argument of the localized message.
            final String error = getPTransaction().getStringLocalizer().
                getFormattedLocalString("error.security.changeset",
                                        ChangeSetDef.FLD_RequestUserId);
            bfe = BOFieldException.addFieldError(bfe, ChangeSetDef.FLD_RequestUserId, error);
        }
        return bfe;
    }
}
