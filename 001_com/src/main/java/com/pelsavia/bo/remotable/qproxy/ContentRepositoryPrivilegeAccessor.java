/*
 * Gives static privilege checks on a project, keyed by user ID and wbsId, that either call
 * com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor directly when in process or run the
 * same-named static method through a freshly built proxy object. None of the proxied methods here
 * reads an exception back from the proxy; each returns the stored Boolean result, unboxed.
 * Instances only hold a proxy object that finalize releases.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

public class ContentRepositoryPrivilegeAccessor
{
	/**
	 * Assigned once in the static block below and shared by all methods and instances.
	 */
	private static QProxyObjectFactory proxyFactory;
	private QProxyObject proxyObject;

	static {
		proxyFactory = QProxyObjectFactory.getFactory();
	}

	/**
	 * Private, so only this class can create instances. Each instance gets its own proxied
	 * counterpart of the remotable class.
	 */
	private ContentRepositoryPrivilegeAccessor()
	{
		proxyObject = proxyFactory.createQProxyObject();
		proxyObject
			.executeConstructor("com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor");
	}

	/**
	 * The privilege to test is passed as the tocPriv string. Arguments are added in parameter
	 * order, with the userId sent as Integer.class.
	 */
	public static boolean userHasPrivOnProject(PRequest request,
			Integer userId, String wbsId, String tocPriv)
	{
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor
				.userHasPrivOnProject(request, userId, wbsId, tocPriv);
		else
		{
			QProxyObject qpo = proxyFactory.createQProxyObject();
			qpo.addParm(request, PRequest.class);
			qpo.addParm(userId, Integer.class);
			qpo.addParm(wbsId, String.class);
			qpo.addParm(tocPriv, String.class);
			qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor",
				"userHasPrivOnProject");
			// Unboxing a null result here would throw NullPointerException; the same holds for the
			// three checks below.
			return ((Boolean)qpo.getResult()).booleanValue();
		}
	}

	/**
	 * Asks whether the user belongs to the team of the given wbsId; the proxied path mirrors
	 * userHasPrivOnProject without the privilege argument.
	 */
	public static boolean isUserTeamMemberofWbs(PRequest request, Integer userId,
		String wbsId)
	{
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor
				.isUserTeamMemberofWbs(request, userId, wbsId);
		else
		{
			QProxyObject qpo = proxyFactory.createQProxyObject();
			qpo.addParm(request, PRequest.class);
			qpo.addParm(userId, Integer.class);
			qpo.addParm(wbsId, String.class);
			qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor",
				"isUserTeamMemberofWbs");
			return ((Boolean)qpo.getResult()).booleanValue();
		}	
	}
	
	public static boolean userHasObsAccess(PRequest request, Integer userId,
		String wbsId)
	{
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor
				.userHasObsAccess(request, userId, wbsId);
		else
		{
			QProxyObject qpo = proxyFactory.createQProxyObject();
			qpo.addParm(request, PRequest.class);
			qpo.addParm(userId, Integer.class);
			qpo.addParm(wbsId, String.class);
			qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor",
				"userHasObsAccess");
			return ((Boolean)qpo.getResult()).booleanValue();
		}	
	}

	public static boolean userHasProjectOwnerAccess(PRequest request, Integer userId,
		String wbsId)
	{
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor
				.userHasProjectOwnerAccess(request, userId, wbsId);
		else
		{
			QProxyObject qpo = proxyFactory.createQProxyObject();
			qpo.addParm(request, PRequest.class);
			qpo.addParm(userId, Integer.class);
			qpo.addParm(wbsId, String.class);
			qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor",
				"userHasProjectOwnerAccess");
			return ((Boolean)qpo.getResult()).booleanValue();
		}
	}
	
	/**
	 * Releases the instance's proxy: the in-process path drops its ID from the remote Q manager's
	 * object state, and the remote path runs the finalizer on the proxied object.
	 */
	@Override
	protected void finalize() throws Throwable
	{
		if (proxyFactory.isInProcess())
		{
			RemoteQManagerFactory
				.getRemoteQManager()
				.getQProxyObjectState()
				.removeObject(proxyObject.getID());
		}
		else
		{
			proxyObject.executeFinalizer();
		}

		super.finalize();
	}
}
