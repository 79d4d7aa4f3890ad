/*
 * Adds a required-name rule for document statuses on top of the base engine's validation. When
 * field index 2 changes, a name that trims to empty adds a DocumentStatusName error to the
 * returned chain.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.WPDocumentStatus;
import com.pelsavia.common.StrUtil;

public class
WPDocumentStatusUE
extends
    UpdateEngineImpl
{
    public
    WPDocumentStatusUE( PTransaction pTransaction )
    {
        super( pTransaction );
    }


    protected
    BOFieldException
    performFieldValidationRow( BusinessObject bo, boolean bUserChanged, BOFieldException bfe )
    throws PhoenixException
    {
        bfe = super.performFieldValidationRow( bo, bUserChanged, bfe );

        WPDocumentStatus dc = (WPDocumentStatus)bo;

        if (dc.isFieldChanged( 2 ) == true)
        {
            // Trimming first means a name made only of spaces fails like an empty one. Unchanged
            // names are not rechecked, so edits to other fields never trip this rule.
            String sName = StrUtil.trim( dc.getDocumentStatusName() );
            if (StrUtil.isEmpty(sName) == true)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString( "err.MustProvideDocumentStatusName" );
                bfe = BOFieldException.addFieldError( bfe, "DocumentStatusName", sError );
            }
        }

        return( bfe );
    }
}
