/*
 * Gives callers one static entry point per BPM operation that works whether the business layer
 * runs in this JVM or elsewhere. Each method asks the shared factory whether execution is in
 * process; if so it calls the same-named static method of com.pelsavia.bo.remotable.BPMHandler
 * directly. Otherwise it builds a fresh proxy object, adds the arguments in parameter order with
 * their declared types, runs the static method by class and method name, checks the recorded
 * exception, and casts the stored result to the return type. Instances only pair a proxy object
 * built in the constructor with its release in finalize.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bpm.common.BPMConnectorFeature;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.bpm.common.BPMConnectorVersion;
import com.pelsavia.bpm.common.BPMSSOStrategy;
import com.pelsavia.bpm.common.BPMServiceException;
import com.pelsavia.bpm.common.to.BPMProcessHistoryTO;
import com.pelsavia.bpm.common.to.BPMProcessInstanceTO;
import com.pelsavia.bpm.common.to.BaseBPMTO;
import com.pelsavia.bpm.common.to.TaskColumns;
import com.pelsavia.bpm.common.to.TaskFilterItem;
import com.pelsavia.bpm.common.to.TaskTO;
import com.pelsavia.bpm.common.to.WorkflowInstanceStatus;
import com.pelsavia.bpm.common.to.WorkflowInstanceUserRelationship;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Proxy for handling BPM connections
 */
public class BPMHandler {

	/**
	 * One factory, obtained when the class loads, is shared by every static method and by
	 * instances; its isInProcess answer picks the direct or the proxied path on each call.
	 */
	private static QProxyObjectFactory proxyFactory = QProxyObjectFactory
			.getFactory();
	/**
	 * Set only by the constructor and read by finalize, which calls getID or executeFinalizer on
	 * it and so needs it to be non-null.
	 */
	private QProxyObject proxyObject;

	/**
	 * Builds the proxied counterpart of the remotable BPMHandler, so finalize later has an object
	 * ID to remove or a finalizer to run. The constructor is private, so only code inside this
	 * class can create instances.
	 */
	private BPMHandler() {
		this.proxyObject = proxyFactory.createQProxyObject();
		proxyObject
				.executeConstructor("com.pelsavia.bo.remotable.BPMHandler");
	}

	public static boolean isServiceEnabled(PRequest req)
	{
		// On the in-process path no proxy object is created at all; the business class answers
		// directly.
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.BPMHandler
					.isServiceEnabled(req);

		QProxyObject qpo = proxyFactory.createQProxyObject();
		// Each argument is added together with its declared parameter type, in the same order as
		// this method's parameters.
		qpo.addParm(req, PRequest.class);
		qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.BPMHandler",
				"isServiceEnabled");

		return (Boolean) qpo.getResult();
	}
	
	/**
	 * Returns the BPM process nodes for the given client ID and user name, either directly or from
	 * the proxy's stored result.
	 */
	public static List<BaseBPMTO> getBPMProcessNodes(PRequest req,
			String clientId, String username) throws BPMServiceException {
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.BPMHandler.getBPMProcessNodes(req, clientId, username);

		QProxyObject qpo = proxyFactory.createQProxyObject();
		qpo.addParm(req, PRequest.class);
		qpo.addParm(clientId, String.class);
		qpo.addParm(username, String.class);
		qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.BPMHandler",
				"getBPMProcessNodes");

		// A BPMServiceException is rethrown unchanged, and so is a RuntimeException. Any other
		// checked exception cannot be declared by this signature, so it is wrapped in
		// UndeclaredThrowableException. Every later method here that reads getException repeats
		// this check.
		Exception e = qpo.getException();
		if (e != null) {
			if (e instanceof BPMServiceException)
				throw (BPMServiceException) e;
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new UndeclaredThrowableException(e);
		}
		// The generic cast is unchecked: element types are not verified here, so a mismatch only
		// shows as a ClassCastException when an element is used as BaseBPMTO.
		return (List<BaseBPMTO>) qpo.getResult();
	}

	/**
	 * Starts the process identified by processId and returns the String the business method
	 * produced.
	 */
	public static String initiateProcess(PRequest req, String processId, String header)
			throws BPMServiceException {
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.BPMHandler.initiateProcess(req, processId, header);

		QProxyObject qpo = proxyFactory.createQProxyObject();
		qpo.addParm(req, PRequest.class);
		qpo.addParm(processId, String.class);
		qpo.addParm(header, String.class);
		qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.BPMHandler",
				"initiateProcess");

		Exception e = qpo.getException();
		if (e != null) {
			if (e instanceof BPMServiceException)
				throw (BPMServiceException) e;
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new UndeclaredThrowableException(e);
		}
		return (String) qpo.getResult();
	}

	public static void sendProcessInstance(PRequest req, String externalId,
			String instanceId) throws BPMServiceException {
		if (proxyFactory.isInProcess()) {
			com.pelsavia.bo.remotable.BPMHandler.sendProcessInstance(req, externalId, instanceId);
			// Without this return, the proxied call would also run after the direct call had
			// already done the work.
			return;
		}

		QProxyObject qpo = proxyFactory.createQProxyObject();
		qpo.addParm(req, PRequest.class);
		qpo.addParm(externalId, String.class);
		qpo.addParm(instanceId, String.class);
		qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.BPMHandler",
				"sendProcessInstance");
		// Void operation, so only the exception is inspected and no result is read.
		Exception e = qpo.getException();
		if (e != null) {
			if (e instanceof BPMServiceException)
				throw (BPMServiceException) e;
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new UndeclaredThrowableException(e);
		}
	}

	/**
	 * Stops the process instance, passing the user name and instance ID through unchanged.
	 */
	public static void stopProcessInstance(PRequest req, String userName,
			String instanceId) throws BPMServiceException {
		if (proxyFactory.isInProcess()) {
			com.pelsavia.bo.remotable.BPMHandler.stopProcessInstance(req, userName, instanceId);
			return;
		}

		QProxyObject qpo = proxyFactory.createQProxyObject();
		qpo.addParm(req, PRequest.class);
		qpo.addParm(userName, String.class);
		qpo.addParm(instanceId, String.class);
		qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.BPMHandler",
				"stopProcessInstance");

		Exception e = qpo.getException();
		if (e != null) {
			if (e instanceof BPMServiceException)
				throw (BPMServiceException) e;
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new UndeclaredThrowableException(e);
		}
	}

	/**
	 * Lists process instances for a user, narrowed by the two filter sets.
	 */
	public static List<BPMProcessInstanceTO> getProcessInstances(PRequest req,
			String userName, Set<WorkflowInstanceStatus> statusFilterOptions,
			Set<WorkflowInstanceUserRelationship> userFilterOptions)
			throws BPMServiceException {
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.BPMHandler.getProcessInstances(req, userName,
					statusFilterOptions, userFilterOptions);

		QProxyObject qpo = proxyFactory.createQProxyObject();
		qpo.addParm(req, PRequest.class);
		qpo.addParm(userName, String.class);
		// The cast to Serializable throws ClassCastException before anything is sent if the
		// caller's Set implementation is not Serializable; a null set passes the cast. The
		// declared type given is Set.class, not the runtime class.
		qpo.addParm((Serializable) statusFilterOptions, Set.class);
		qpo.addParm((Serializable) userFilterOptions, Set.class);
		qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.BPMHandler",
				"getProcessInstances");
		Exception e = qpo.getException();
		if (e != null) {
			if (e instanceof BPMServiceException)
				throw (BPMServiceException) e;
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new UndeclaredThrowableException(e);
		}
		return (List<BPMProcessInstanceTO>) qpo.getResult();
	}

	/**
	 * Lists human tasks for a user; the filter and column sets go through the same Serializable
	 * cast as in getProcessInstances.
	 */
	public static List<TaskTO> getHumanTasks(PRequest req, String userName,
			Set<TaskFilterItem> filterOptions, Set<TaskColumns> columns)
			throws BPMServiceException {
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.BPMHandler.getHumanTasks(req, userName,
					filterOptions, columns);

		QProxyObject qpo = proxyFactory.createQProxyObject();
		qpo.addParm(req, PRequest.class);
		qpo.addParm(userName, String.class);
		qpo.addParm((Serializable) filterOptions, Set.class);
		qpo.addParm((Serializable) columns, Set.class);
		qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.BPMHandler",
				"getHumanTasks");

		Exception e = qpo.getException();
		if (e != null) {
			if (e instanceof BPMServiceException)
				throw (BPMServiceException) e;
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new UndeclaredThrowableException(e);
		}
		return (List<TaskTO>) qpo.getResult();
	}

	/**
	 * Returns the history entries of one process instance as seen by the given user.
	 */
	public static List<BPMProcessHistoryTO> getProcessHistory(PRequest req,
			String userName, String instanceId) throws BPMServiceException {
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.BPMHandler.getProcessHistory(req, userName,
					instanceId);

		QProxyObject qpo = proxyFactory.createQProxyObject();
		qpo.addParm(req, PRequest.class);
		qpo.addParm(userName, String.class);
		qpo.addParm(instanceId, String.class);
		qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.BPMHandler",
				"getProcessHistory");

		Exception e = qpo.getException();
		if (e != null) {
			if (e instanceof BPMServiceException)
				throw (BPMServiceException) e;
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new UndeclaredThrowableException(e);
		}
		return (List<BPMProcessHistoryTO>) qpo.getResult();
	}

	/**
	 * Returns the process image as raw bytes; the locale is forwarded as a Locale argument.
	 */
	public static byte[] getProcessImage(PRequest req, String userName,
			String instanceId, Locale locale) throws BPMServiceException {
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.BPMHandler.getProcessImage(req, userName,
					instanceId, locale);

		QProxyObject qpo = proxyFactory.createQProxyObject();
		qpo.addParm(req, PRequest.class);

		qpo.addParm(userName, String.class);
		qpo.addParm(instanceId, String.class);
		qpo.addParm(locale, Locale.class);
		qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.BPMHandler",
				"getProcessImage");

		Exception e = qpo.getException();
		if (e != null) {
			if (e instanceof BPMServiceException)
				throw (BPMServiceException) e;
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new UndeclaredThrowableException(e);
		}
		return (byte[]) qpo.getResult();
	}

	/**
	 * Reads connector metadata; only the request is sent.
	 */
	public static BPMConnectorMetadata getConnectorMetadata(PRequest req) throws BPMServiceException
	{
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.BPMHandler.getConnectorMetadata(req);
		
		QProxyObject qpo = proxyFactory.createQProxyObject();
		qpo.addParm(req, PRequest.class);
		qpo.executeStaticMethod("com.pelsavia.bo.remotable.BPMHandler", "getConnectorMetadata");

		Exception e = qpo.getException();
		if (e != null) {
			if (e instanceof BPMServiceException)
				throw (BPMServiceException) e;
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new UndeclaredThrowableException(e);
		}
		return (BPMConnectorMetadata)qpo.getResult();		
	}
	
	public static boolean supportsFeature(PRequest req, BPMConnectorFeature feat) throws BPMServiceException
	{
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.BPMHandler.supportsFeature(req, feat);

		QProxyObject qpo = proxyFactory.createQProxyObject();
		qpo.addParm(req, PRequest.class);
		qpo.addParm(feat, BPMConnectorFeature.class);
		qpo.executeStaticMethod("com.pelsavia.bo.remotable.BPMHandler", "supportsFeature");

		Exception e = qpo.getException();
		if (e != null) {
			if (e instanceof BPMServiceException)
				throw (BPMServiceException) e;
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new UndeclaredThrowableException(e);
		}		
		// booleanValue unboxes the stored result, so a null result would raise
		// NullPointerException here rather than return false.
		return ((Boolean)qpo.getResult()).booleanValue();		
	}
	
	/**
	 * Same shape as supportsFeature, with a BPMConnectorVersion argument in place of the feature.
	 */
	public static boolean supportsVersion(PRequest req, BPMConnectorVersion ver) throws BPMServiceException
	{
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.BPMHandler.supportsVersion(req, ver);

		QProxyObject qpo = proxyFactory.createQProxyObject();
		qpo.addParm(req, PRequest.class);
		qpo.addParm(ver, BPMConnectorVersion.class);
		qpo.executeStaticMethod("com.pelsavia.bo.remotable.BPMHandler", "supportsVersion");

		Exception e = qpo.getException();
		if (e != null) {
			if (e instanceof BPMServiceException)
				throw (BPMServiceException) e;
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new UndeclaredThrowableException(e);
		}		
		return ((Boolean)qpo.getResult()).booleanValue();				
	}
	
	/**
	 * Returns the SSO strategy, cast from the proxy's stored result.
	 */
	public static BPMSSOStrategy getSSOStrategy(PRequest req) throws BPMServiceException
	{
		if (proxyFactory.isInProcess())
			return com.pelsavia.bo.remotable.BPMHandler.getSSOStrategy(req);

		QProxyObject qpo = proxyFactory.createQProxyObject();
		qpo.addParm(req, PRequest.class);
		qpo.executeStaticMethod("com.pelsavia.bo.remotable.BPMHandler", "getSSOStrategy");

		Exception e = qpo.getException();
		if (e != null) {
			if (e instanceof BPMServiceException)
				throw (BPMServiceException) e;
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new UndeclaredThrowableException(e);
		}		
		return (BPMSSOStrategy)qpo.getResult();		
	}	
	
	/**
	 * In process, the instance's proxy ID is removed from the remote Q manager's object state;
	 * otherwise the proxy runs the remote object's finalizer. super.finalize runs last in both
	 * cases.
	 */
	@Override
	protected void finalize() throws Throwable {
		if (proxyFactory.isInProcess())
			RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
					.removeObject(proxyObject.getID());
		else
			proxyObject.executeFinalizer();
		super.finalize();
	}
}
