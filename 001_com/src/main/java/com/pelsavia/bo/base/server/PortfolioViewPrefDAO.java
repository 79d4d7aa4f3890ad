/*
 * Guards portfolio view preferences. A user may create one recorded under their own user id.
 * Update goes through SecurityHelper2.canModifyPortfolio, using a query that reads the
 * preference's owner. Otherwise both checks rely on privilege code "113".
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.bo.schema.server.PortfolioViewPref;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Types;

public class PortfolioViewPrefDAO extends ServerDAOImpl<PortfolioViewPref>
{
	public PortfolioViewPrefDAO() 
	{
		super();
		setClass(PortfolioViewPref.class);
	}

	@Override
	public boolean canUserUpdateBusinessObject(
											PRequest req, 
											ObjectId objId, 
											PrmRowSet rowset,
											ObjectId wbsContextId) throws PhoenixException 
	{
			String sSql = SELECT_VIEW_PREF_USERID;
			PrmBindParam[] params = new PrmBindParam[1];
			// The object id must convert to an integer; it is the single bind value for the
			// view_pref_id placeholder.
			params[0] = new PrmBindParam(Types.INTEGER, objId.toInteger());
			return SecurityHelper2.canModifyPortfolio(
							req, 
							req.getUserId().toString(), 
							sSql, 
							params, 
							"113");
	}



	@Override
	public boolean canUserCreateBusinessObject(
											PRequest req, 
											
											PrmRowSet prmRowSet,
											
											ObjectId wbsContextId) throws PhoenixException 
	{
		try
		{
			Object obj = prmRowSet.getObject(PortfolioViewPrefDef.FLD_UserId);
			// The requester's id is turned into its integer text so it can match the string form
			// of the row set value. A missing field or a read error is swallowed, and the global
			// check follows.
			if (obj != null && obj.toString().equals(String.valueOf(req.getUserId().toInteger())))
			{
				return true;
			}
		}
		catch(Exception e)
		{
				
		}
		
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
		return upc.userHasGlobalPriv(
									req, 
									req.getUserId().toInteger(), 
									"113");
    }

	/**
	 * Returns the owning user id of one view preference, aliased UserId, and takes exactly one
	 * bind parameter.
	 */
	private static final String SELECT_VIEW_PREF_USERID =
                                    "select user_id UserId " +
                                    "from viewpref "	     +
                                    "where view_pref_id = ?";

}
