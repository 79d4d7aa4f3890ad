/*
 * Validates WBS budget rows. WBS and project ids are always required, and the project must match
 * the one on the referenced WBS. The period start date is fixed at creation: on create, a changed
 * start date is snapped to the first day of its month at midnight, and on update any change to it
 * is rejected with an error.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.bo.schema.server.WbsBudget;

import java.util.Calendar;
import java.util.Date;
import java.util.Set;

public class
WbsBudgetUE
extends UpdateEngineImpl
{
    public
    WbsBudgetUE( PTransaction pTransaction )
    {
        super( pTransaction );
    }


    protected
    void
    addRequiredFields( BusinessObject bo, Set<String> fieldSet )
    {
        fieldSet.add( WbsBudgetDef.FLD_WbsId );
        fieldSet.add( WbsBudgetDef.FLD_ProjectId );
    }


    protected
    BOFieldException
    performFieldValidationRow( BusinessObject bo, boolean bUserChanged, BOFieldException bfe )
    throws PhoenixException
    {
        bfe = super.performFieldValidationRow( bo, bUserChanged, bfe );

        // Verify that the projectId is the same as the projectId from the
        // wbs record represented by the wbsId.
        bfe = EngineUtils.validateWbsIdProjId( this, getPTransaction(), bo, 1, 2, bfe );

        WbsBudget wbsbudget     = (WbsBudget)bo;

        if (wbsbudget.isFieldChanged( 3 ) == true)
        {
            // Create and update share this method, and m_bCalledByCreateEngine is what tells them
            // apart.
            if ( m_bCalledByCreateEngine)
            {
                // Set to the first of the month, just in case the first of the month
                // wasn't set.
                //
                Date date = wbsbudget.getPeriodStartDate();
                // Calendar.getInstance uses the default time zone and locale, so the midnight
                // produced below is local midnight.
                Calendar cal = Calendar.getInstance();
                cal.setTime( date );
                cal.set(Calendar.MILLISECOND, 0);
                // Milliseconds are cleared separately because this set overload only covers year
                // through second. For example, a start on the 17th at 14:32 becomes the 1st of the
                // same month at 00:00:00.000.
                cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1, 0, 0, 0);

                // The snapped instant is stored as a java.sql.Date, so the row holds the
                // normalized value that is later saved.
                wbsbudget.setPeriodStartDate( new java.sql.Date(cal.getTime().getTime()) );
            }
            else
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString( "err.CannotChangePeriodStartDate" );
                bfe = BOFieldException.addFieldError( bfe, WbsBudgetDef.FLD_PeriodStartDate, sError );
            }
        }
        return( bfe );
    }
}
