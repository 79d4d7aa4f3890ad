package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SecureRecentDocumentDef;

import java.util.Set;

/**
 * The SecureRecentDocumentUE class provides validation and information for maintaining a 
 * list of Recent Documents for Secure Repository Users.
 */
 
public class SecureRecentDocumentUE extends UpdateEngineImpl
{
    /**
     * Update processor for the recent-documents list of secure repository users.
     */
    public SecureRecentDocumentUE(PTransaction pTran){super(pTran);}

    /* adds the fields needed for a recent document entry */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    {
        // All four identifying fields are always loaded, regardless of which ones changed.
        fieldSet.add(SecureRecentDocumentDef.FLD_RecentDocumentId);
        fieldSet.add(SecureRecentDocumentDef.FLD_UserId);
        fieldSet.add(SecureRecentDocumentDef.FLD_FolderId);
        fieldSet.add(SecureRecentDocumentDef.FLD_DocumentId);
    }
    
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
            throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        // No checks beyond the base validation run for either value of bUserChanged.
        if(!bUserChanged)
            return bfe;
        
        return bfe;
    }
}
