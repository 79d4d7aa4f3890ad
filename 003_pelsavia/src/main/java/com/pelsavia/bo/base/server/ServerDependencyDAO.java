/*
 * Guards dependency records: deleting one needs a privilege on the parent WBS of both its
 * successor and predecessor activities, found by loading the dependency and resolving each
 * activity's WBS, while creating one needs it only on the supplied WBS context. A denied delete
 * throws a localized BoSecurityException, whereas a denied create returns false.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.server.Dependency;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.Locale;

public class ServerDependencyDAO extends ServerDAOImpl<Dependency>
{
	public ServerDependencyDAO()
	{
		setClass(Dependency.class);
	}

	@Override
	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
	{
		// must have privilege 19 on the WBS of both activities to remove a dependency
		Locale locale = new Locale(req.getLanguage(), req.getCountry(), req.getVariant());
		// The localizer is built before the lookups so both failure paths below report the same
		// localized message.
		StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(locale);
		
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		ObjectId succWbsId;
		ObjectId predWbsId;
		try
		{
			// Only the two activity id fields are loaded, through a fresh transaction; a missing
			// dependency makes the id load throw, which the catch below turns into a security
			// error.
			Dependency d = ServerDAOFactory.getInstance().getDAO(Dependency.class).load(
					PTransactionFactory.createPTransaction(req, false),
					StrUtil.toCSV(DependencyDef.FLD_SuccessorActivityId, DependencyDef.FLD_PredecessorActivityId),
					objId);
			succWbsId = SecurityHelper.getParentWbsIdForObject(
					req, 
					ActivityDef.ACTIVITY_BO_NAME, 
					d.getSuccessorActivityId());
			predWbsId = SecurityHelper.getParentWbsIdForObject(
					req, 
					ActivityDef.ACTIVITY_BO_NAME, 
					d.getPredecessorActivityId());
		}
		catch (Exception e)
		{
			// Any lookup failure is reported as lack of privilege, with the original exception
			// kept as its cause.
			String msg = sl.getLocalString("err.noprivtoremoverel");
			throw new BoSecurityException(msg, e);
		}
		
		// The predecessor WBS is checked only if the successor check passes.
		if (upc.userHasPrivOnWbs(req, req.getUserId(), succWbsId, "19") &&
				upc.userHasPrivOnWbs(req, req.getUserId(), predWbsId, "19"))
		{
			return true;
		}
		String msg = sl.getLocalString("err.noprivtoremoverel");
		throw new BoSecurityException(msg);
	}

	@Override
	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
		if(wbsContextId == null)
		{
			// A missing context is reported as a plain PhoenixException rather than a security
			// error.
			throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBOType());
		}
		
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		// Only the context WBS is checked here, not the WBS of the two activities being linked.
		return upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "19");  		
	}
}
