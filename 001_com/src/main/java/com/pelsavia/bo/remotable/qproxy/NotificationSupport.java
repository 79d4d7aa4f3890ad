/*
 * Forwards alert and notification-option calls to com.pelsavia.bo.remotable.NotificationSupport.
 * It runs them directly when the shared factory reports in process, and otherwise through a new
 * QProxyObject per call. Value-returning methods cast getResult; the two void removals send the
 * call and read nothing back.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.NotificationOptions;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.srvcs.AlertTO;

/**
 * Proxy for com.pelsavia.bo.remotable.NotificationSupport, dispatching in process or through a
 * QProxyObject.
 */
public class NotificationSupport {

	public static NotificationOptions getNotificationOptions() {

		if (factory.isInProcess()) {
			return com.pelsavia.bo.remotable.NotificationSupport
					.getNotificationOptions();
		}

		// The target takes no arguments, so no addParm call precedes executeStaticMethod.
		QProxyObject qpo = factory.createQProxyObject();
		qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.NotificationSupport",
				"getNotificationOptions");
		return (NotificationOptions) qpo.getResult();
	}

	public static java.util.List<AlertTO> getAlertsForUser(
			PSessionCommands session) {

		if (factory.isInProcess()) {
			return com.pelsavia.bo.remotable.NotificationSupport
					.getAlertsForUser(session);
		}

		QProxyObject qpo = factory.createQProxyObject();
		qpo.addParm(session, PSessionCommands.class);
		qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.NotificationSupport",
				"getAlertsForUser");
		// The cast to List<AlertTO> is unchecked: element types aren't verified here, so a wrong
		// element type surfaces only when an element is used.
		return (java.util.List<AlertTO>) qpo.getResult();
	}

	public static AlertTO getAlertById(PSessionCommands session, int alert_id) {

		if (factory.isInProcess()) {
			return com.pelsavia.bo.remotable.NotificationSupport
					.getAlertById(session, alert_id);
		}

		QProxyObject qpo = factory.createQProxyObject();
		qpo.addParm(session, PSessionCommands.class);
		// alert_id travels as int.class after the session, in the target's parameter order.
		qpo.addParm(alert_id, int.class);
		qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.NotificationSupport",
				"getAlertById");
		return (AlertTO) qpo.getResult();
	}

	public static void removeAlertForUser(PSessionCommands session, int alert_id) {

		if (factory.isInProcess()) {
			com.pelsavia.bo.remotable.NotificationSupport.removeAlertForUser(
					session, alert_id);
			// Without this return, the in-process call would also be sent through a proxy.
			return;
		}

		QProxyObject qpo = factory.createQProxyObject();
		qpo.addParm(session, PSessionCommands.class);
		qpo.addParm(alert_id, int.class);
		// Void target: getResult is never read, so only the call's effect on the target matters.
		qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.NotificationSupport",
				"removeAlertForUser");
	}

	public static void removeAllAlertsForUser(PSessionCommands session) {

		if (factory.isInProcess()) {
			com.pelsavia.bo.remotable.NotificationSupport
					.removeAllAlertsForUser(session);
			return;
		}

		QProxyObject qpo = factory.createQProxyObject();
		qpo.addParm(session, PSessionCommands.class);
		qpo.executeStaticMethod(
				"com.pelsavia.bo.remotable.NotificationSupport",
				"removeAllAlertsForUser");
	}

	protected void finalize() throws Throwable {

		// In process, the proxy's ID is released from the manager's proxy-object state; otherwise
		// executeFinalizer goes through the proxy. super.finalize always follows.
		if (factory.isInProcess()) {
			RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
					.releaseProxyObject(proxy.getID());
		} else {
			proxy.executeFinalizer();
		}

		super.finalize();
	}

	/************** Constructor ****************/

	private static QProxyObjectFactory factory = QProxyObjectFactory
			.getFactory();
	private QProxyObject proxy = factory.createQProxyObject();

	/**
	 * Private, so only this class can create an instance; proxy exists before executeConstructor
	 * runs because of its field initializer.
	 */
	private NotificationSupport() {
		proxy.executeConstructor("com.pelsavia.bo.remotable.NotificationSupport");
	}
}
