/*
 * Validates a user-observation row after the base engine's field checks, and adds rules only when
 * the user changed the row. On updates it rejects changes at field indexes 1 and 2, reporting them
 * on UserId and ObsId. Whenever field index 7 changes, it loads the referenced profile and
 * requires it to exist with project scope. Errors build up in the BOFieldException chain that is
 * passed in and returned, so the caller sees every failure together rather than only the first.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.server.Profile;
import com.pelsavia.bo.schema.server.UserObs;
import com.pelsavia.enm.ScopeType;

public class
UserObsUE
extends
    UpdateEngineImpl 
{
    public
    UserObsUE( PTransaction pTransaction )
    {
        super( pTransaction );
    }


    protected 
    BOFieldException
    performFieldValidationRow( BusinessObject bo, boolean bUserChanged, BOFieldException bfe )
    throws PhoenixException
    {
        // Base validation runs first so its errors stay at the front of the chain this method
        // extends.
        bfe = super.performFieldValidationRow( bo, bUserChanged, bfe );

        // Rows the user did not change keep only the base engine's errors and skip every rule
        // below.
        if (bUserChanged == false)
            return(bfe);

        // The immutability checks are skipped when the create engine invokes this method, so a new
        // row may set both values freely.
        if (!m_bCalledByCreateEngine)
        {
            if (bo.isFieldChanged( 1 ) == true)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString( "err.CannotChangeUserIdInUserObs" );
                bfe = BOFieldException.addFieldError( bfe, "UserId", sError );
            }

            if (bo.isFieldChanged( 2 ) == true)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString( "err.CannotChangeObsIdInUserObs" );
                bfe = BOFieldException.addFieldError( bfe, "ObsId", sError );
            }
        }

        UserObs uobs = (UserObs)bo;

        // This business rule performs an additional query: it loads a "Profile" record
        // to validate that the specified profile id references a "project" profile.

        if (uobs.isFieldChanged( 7 ) == true)
            {
            Profile profile =
                ServerDAOFactory.getInstance().getDAO(Profile.class).load( getPTransaction(),
                     "ScopeType", uobs.getProfileId() );

            // A missing profile and a non-project profile each add one ProfileId error and return
            // at once, which ends validation with everything collected so far.
            if (profile == null)
                {
                String sError = getPTransaction().getStringLocalizer().getLocalString( "err.ProfileNotExist" );
                return( BOFieldException.addFieldError( bfe, "ProfileId", sError ) );
                }
            
            if (ScopeType.PROJECT != profile.getScopeType())
                {
                String sError = getPTransaction().getStringLocalizer().getLocalString( "err.ProjectProfileOnly" );
                return( BOFieldException.addFieldError( bfe, "ProfileId", sError ) );
                }
               
            }
        
        return( bfe );
    }
}
