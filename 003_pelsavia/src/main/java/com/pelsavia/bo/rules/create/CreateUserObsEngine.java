package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.server.Profile;
import com.pelsavia.bo.schema.server.UserObs;

/**
 * Create engine for user OBS business objects.
 * 
 */
public class CreateUserObsEngine extends CreateEngineImpl
{
	/**
	 * Constructs a new <code>CreateUserObsEngine</code> with the supplied
	 * transaction.
	 * 
	 * @param p_tran
	 *            The <code>PTransaction</code> to be used when this class is
	 *            subsequently invoked to enforce a set of business rules.
	 */
	public CreateUserObsEngine( PTransaction p_tran )
	{
		super( p_tran );
	}

	/**
	 * Template hook method for subclasses to override. This method will be
	 * called after the ObjectId has been allocated for the new BO, but before
	 * the BO has been saved to the database.
	 * 
	 * <p>
	 * Subclasses can provide dynamic or other not-so-simple default values as
	 * required. Additionally, they can perform other initialization which is
	 * not simply related to default values.
	 * </p>
	 * 
	 * @param defaultBO
	 *            The new BO with any static default values.
	 * @param newBO
	 *            The new BO that was created by the user.
	 * 
	 * @throws PhoenixException
	 */
	protected void setDynamicDefaults( BusinessObject defaultBO, BusinessObject newBO ) throws PhoenixException
	{
		UserObs newObs = (UserObs)newBO;
		// If field 7 was not supplied, the entry gets the default project-scope profile. A missing
		// default profile fails the create with the localized err.CantFindDefaultProjectProfile
		// message. If several defaults exist, the first one returned is used.
		if ( !newObs.isFieldChanged( 7 ) )
		{
			Profile[] profiles = ServerDAOFactory.getInstance().getDAO( Profile.class ).load( m_pTransaction, ProfileDef.FLD_ProfileId, "ScopeType = 'ST_Project' and DefaultFlag = 'Y'" );

			if ( profiles == null || profiles.length == 0 )
			{
				String sError = getPTransaction().getStringLocalizer().getLocalString( "err.CantFindDefaultProjectProfile" );
				throw new PhoenixException( sError );
			}
			UserObs defaultObs = (UserObs)defaultBO;
			defaultObs.setProfileId( profiles[0].getProfileId() );
		}
	}
}
