/*
 * Adds a required-name rule for WBS resource categories on top of the base engine's validation.
 * When field index 1 changes, a name that trims to empty adds an error under the category-name
 * field constant to the returned chain.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsResourceCatgDef;
import com.pelsavia.bo.schema.server.WbsResourceCatg;
import com.pelsavia.common.StrUtil;

public class
WbsResourceCatgUE
extends
    UpdateEngineImpl
{
    public
    WbsResourceCatgUE( PTransaction pTransaction )
    {
        super( pTransaction );
    }


    protected
    BOFieldException
    performFieldValidationRow( BusinessObject bo, boolean bUserChanged, BOFieldException bfe )
    throws PhoenixException
    {
        bfe = super.performFieldValidationRow( bo, bUserChanged, bfe );

        WbsResourceCatg dc = (WbsResourceCatg)bo;

        if (dc.isFieldChanged( 1 ) == true)
        {
            // Trimming first means a name made only of spaces fails like an empty one. An
            // unchanged name is never rechecked, so this rule cannot block edits to other fields.
            String sName = StrUtil.trim( dc.getWbsResourceCatgName() );
            if (StrUtil.isEmpty(sName) == true)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString( "err.MustProvideWbsResourceCatgName" );
                bfe = BOFieldException.addFieldError( bfe, WbsResourceCatgDef.FLD_WbsResourceCatgName, sError );
            }
        }

        return( bfe );
    }
}
