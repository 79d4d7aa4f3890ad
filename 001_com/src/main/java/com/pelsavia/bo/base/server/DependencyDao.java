/*
 * Checks rights for creating and deleting dependencies between activities. Deletion loads the
 * dependency's successor and predecessor activity ids, resolves the WBS of each activity, and
 * requires privilege "19" on both. Creation needs a non-null, unlocked context WBS and "19" on it.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Dependency;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.Locale;

public class DependencyDao extends ServerDAOImpl<Dependency>
{
	public DependencyDao()
	{
		setClass(Dependency.class);
	}
	@Override
	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
	{
		// The locale comes from the request so the denial message is localized. It is built before
		// the try because both failure paths need it.
		Locale         locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
		StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
		ObjectId    succWbsId;
		ObjectId    predWbsId;
		
		// Removing a relationship requires the privilege on the WBS
		// of both the successor and the predecessor activity.
		
		try
		{
			// Only the two activity-id fields are loaded. Any exception here, including a null d1
			// leading to a NullPointerException, is wrapped below with its cause.
			Dependency d1 = (Dependency) ServerDAOFactory.getInstance().getDAO(Dependency.class).load(PTransactionFactory.createPTransaction(req, false, false), "SuccessorActivityId,PredecessorActivityId", objId);
			succWbsId = SecurityHelper2.getWbsIdForObject(req, ActivityDef.ACTIVITY_BO_NAME, d1.getSuccessorActivityId());
			predWbsId = SecurityHelper2.getWbsIdForObject(req, ActivityDef.ACTIVITY_BO_NAME, d1.getPredecessorActivityId());
		}
		catch (Exception e)
		{
			String msg = sl.getLocalString("err.noprivtoremoverel");
			throw new BoSecurityException( msg, e );			
		}
		
		// Both WBS checks must pass, and the predecessor check runs only if the successor check
		// succeeds.
		if (upc.userHasPrivOnWbs(req, req.getUserId(), succWbsId, "19") &&
		    upc.userHasPrivOnWbs(req, req.getUserId(), predWbsId, "19"))
		{
			return (true);
		}
		String msg = sl.getLocalString("err.noprivtoremoverel");
		// This method never returns false: a denial always surfaces as a BoSecurityException
		// carrying "err.noprivtoremoverel".
		throw new BoSecurityException(msg);		
	}
	
	@Override
	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
	    // Unlike deletion, creation uses only the context WBS, not the WBS of each activity.
	    if (null == wbsContextId)
	        throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBoName());
	    String dbid = req.getDBID();
	    ServerWbsHierCache whc = ServerWbsHierCache.getCache(dbid);
	    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid); 

		return (
				!SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId) &&
				upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "19"));
	}
}
