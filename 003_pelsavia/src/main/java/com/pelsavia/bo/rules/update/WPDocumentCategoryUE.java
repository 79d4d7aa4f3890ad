/*
 * Adds a required-name rule for document categories on top of the base engine's validation. When
 * field index 2 changes, a name that trims to empty adds a DocumentCategoryName error to the
 * returned chain.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.WPDocumentCategory;
import com.pelsavia.common.StrUtil;

public class
WPDocumentCategoryUE
extends
    UpdateEngineImpl 
{
    public
    WPDocumentCategoryUE( PTransaction pTransaction )
    {
        super( pTransaction );
    }


    protected
    BOFieldException
    performFieldValidationRow( BusinessObject bo, boolean bUserChanged, BOFieldException bfe )
    throws PhoenixException
    {
        bfe = super.performFieldValidationRow( bo, bUserChanged, bfe );

        WPDocumentCategory dc     = (WPDocumentCategory)bo;

        if (dc.isFieldChanged( 2 ) == true)
        {
            // Trimming first means a name made only of spaces is rejected just like an empty one.
            // Rows that leave this field unchanged are never checked, so older blank names survive
            // edits to other fields.
            String sName = StrUtil.trim( dc.getDocumentCategoryName() );
            if (StrUtil.isEmpty( sName ) == true)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString( "err.MustProvideDocumentCategoryName" );
                bfe = BOFieldException.addFieldError( bfe, "DocumentCategoryName", sError );
            }
        }

        return( bfe );
    }
}
