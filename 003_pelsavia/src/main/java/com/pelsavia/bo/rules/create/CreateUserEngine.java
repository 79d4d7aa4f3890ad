package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.util.GuidHelper;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ScopeType;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class CreateUserEngine extends CreateEngineImpl
{
	public CreateUserEngine( PTransaction p_tran )
	{
		super( p_tran );
	}

	/**
	 * Template hook method for subclasses to override. This method will be
	 * called after the <code>ObjectId</code> has been allocated for the new
	 * <code>BusinessObject</code>, but before the <code>BusinessObject</code>
	 * has been saved to the database.
	 * <p>
	 * Subclasses can provide dynamic or other not-so-simple default values as
	 * required. Additionally, they can perform other initialization which is
	 * not simply related to default values.
	 * </p>
	 * 
	 * @param defaultBO
	 *            The new <code>BusinessObject</code> with any static default
	 *            values.
	 * @param newBO
	 *            The new <code>BusinessObject</code> that was created by the user.
	 * 
	 * @throws PhoenixException
	 */
	protected void setDynamicDefaults( BusinessObject defaultBO, BusinessObject newBO ) throws PhoenixException
	{
		User defaultUser = (User)defaultBO;
		User newUser = (User)newBO;

		// set GUID for the new User using the GuidHelper
		defaultUser.setGuid( GuidHelper.getEncodedGuid() );

		// If field 8 was not supplied, the global profile flagged as default is used, and the
		// first row wins if several match. If none match, the result is null or the query fails,
		// no profile is set here.
		if ( !newUser.isFieldChanged( 8 ) )
		{
			String sSql = "select profile.prof_id from profile where profile.scope_type = ? " + 
			              "and profile.default_flag = ?";
			PrmBindParam[] pbp = {new PrmBindParam(Types.VARCHAR, ScopeType.GLOBAL.toString()), 
			              new PrmBindParam(Types.CHAR, 'Y')};
			try
			{
				ResultSet rs = this.executeSelect(sSql, pbp);
				
				if (rs != null)
				{
					if (rs.next())
					{
						defaultUser.setProfileId(new ObjectId(rs.getInt(1)));
					}				
				}

			} catch (SQLException e) {
			} catch (IOException e)
			{
				// do nothing
			}
		
		}
		
		// If field 11 was not supplied, the actual name falls back to the user name.
		if (!newUser.isFieldChanged(11))
			defaultUser.setActualName(newUser.getUserName());
		
		// If field 16 was not supplied, the UI view comes from the VT_UIVIEW setting
		// UIView.DefaultViewId, read as an integer id. A missing setting or failed query leaves it
		// unset.
		if ( !newUser.isFieldChanged( 16 ) )
		{
			String sSql = "SELECT setting_value FROM settings  WHERE namespace = ? and setting_name = ?";
			PrmBindParam[] bindParam = {
				new PrmBindParam( Types.VARCHAR, "VT_UIVIEW" ),
				new PrmBindParam( Types.VARCHAR, "UIView.DefaultViewId" ) };
			try
			{
				ResultSet rs = this.executeSelect( sSql, bindParam );

				if ( rs != null )
				{
					if ( rs.next() )
					{
						defaultUser.setUIViewId( new ObjectId( rs.getInt( 1 ) ) );
					}
				}
			}
			catch ( SQLException e )
			{
				// do nothing
			}
			catch ( IOException e )
			{
				// do nothing
			}
		}
	}
}
