/*
 * Prepares defaults for a new user. A fresh encoded GUID is always set on the default object.
 * Three more defaults are filled only when the matching field index was not changed on the new
 * user: the first global default profile, the user name as actual name, and the default UI view id
 * stored in settings. Query failures are ignored, leaving that default unset.
 */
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

public class CreateUserEngine extends CreateEngineImpl {
	
	public CreateUserEngine(PTransaction pTran) {
		super(pTran);
	}	

	@Override
	protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException {
	
		User defaultUser = (User)defaultBO;
		User newUser = (User)newBO;
		
		defaultUser.setGuid(GuidHelper.getEncodedGuid());
		// Profile id is taken from the first row of global profiles whose default flag is 'Y';
		// with no such row it stays unset.
		if(!newUser.isFieldChanged(10))
		{
		    String sSql = "select profile.prof_id from profile" +
		            " where profile.scope_type = ? and profile.default_flag = ?";
		    PrmBindParam[] pbp = {
		            new PrmBindParam(java.sql.Types.VARCHAR, ScopeType.GLOBAL.toString()),
		            new PrmBindParam(java.sql.Types.CHAR, 'Y')
		    };
			try
			{
				ResultSet rs = executeSelect(sSql, pbp);
				if(rs != null && rs.next())
				{
					defaultUser.setProfileId(new ObjectId(rs.getInt(1)));
				}
			} catch(SQLException | IOException e) { /* ignore */ }
		}
		
		if(!newUser.isFieldChanged(13))
		{
			defaultUser.setActualName(newUser.getUserName());
		}

	    if(!newUser.isFieldChanged(20))
	    {
	    	String sSql = "SELECT setting_value" + 
			" FROM settings " + 
			" WHERE namespace = ?" +
			" and setting_name = ?";
			// The UI view id is read from the setting UIView.DefaultViewId in namespace VT_UIVIEW
			// and read back as an integer id.
			PrmBindParam[] bindParam = new PrmBindParam[] {new PrmBindParam(java.sql.Types.VARCHAR, "VT_UIVIEW"), new PrmBindParam(java.sql.Types.VARCHAR, "UIView.DefaultViewId")};
			try
			{
				ResultSet rs = executeSelect(sSql, bindParam);
				if(rs != null && rs.next())
				{
					defaultUser.setUIViewId(new ObjectId(rs.getInt(1)));
				}
			} 
	        catch(SQLException | IOException e) { /* ignore */ }
	    }
	}
}
