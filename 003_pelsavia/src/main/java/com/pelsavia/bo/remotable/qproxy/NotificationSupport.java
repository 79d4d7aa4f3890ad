/*
 * Proxy for server-side notification support. It reads notification options and reads or removes
 * alerts for a session. Each static method calls the server class directly when in process.
 * Otherwise it sends its arguments through a fresh QProxyObject; the getters cast the result, and
 * the two remove methods read nothing back. Instances can only be created inside this class, and
 * each owns one proxy that finalize releases.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.NotificationOptions;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.srvcs.AlertTO;

public class NotificationSupport
{
  private final static String SERVERSIDE_CLASS =
           "com.pelsavia.bo.remotable.NotificationSupport";
  private static QProxyObjectFactory m_QPOF = QProxyObjectFactory.getFactory();
  private QProxyObject m_QPO;

  /**
   * Constructor.
   */
  private NotificationSupport()
  {
    // The proxy must exist before executeConstructor is called on it.
    m_QPO = m_QPOF.createQProxyObject();
    m_QPO.executeConstructor(SERVERSIDE_CLASS);
  } 




  /**
   * No arguments are added, so the server's no-argument getNotificationOptions runs.
   */
  public static NotificationOptions getNotificationOptions()
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.NotificationSupport.getNotificationOptions();

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "getNotificationOptions");
    return (NotificationOptions)qpo.getResult();
  } 

  /**
   * Sends the session with its PSessionCommands class; the List<AlertTO> cast is unchecked.
   */
  public static java.util.List<AlertTO> getAlertsForUser(PSessionCommands session)
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.NotificationSupport.getAlertsForUser(session);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(session,com.pelsavia.bo.base.PSessionCommands.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "getAlertsForUser");
    return (java.util.List<AlertTO>)qpo.getResult();
  } 

  /**
   * The session goes first, then alertId as primitive int, mirroring the direct call.
   */
  public static AlertTO getAlertById(PSessionCommands session,
                                     int alertId)
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.NotificationSupport.getAlertById(session,
                    alertId);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(session,com.pelsavia.bo.base.PSessionCommands.class);
    qpo.addParm(alertId,int.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "getAlertById");
    return (AlertTO)qpo.getResult();
  } 

  public static void removeAlertForUser(PSessionCommands session,
                                        int alertId)
  {
    
    // The early return keeps the proxied path from also running after the direct removal.
    if (m_QPOF.isInProcess()) {
      com.pelsavia.bo.remotable.NotificationSupport.removeAlertForUser(session,
                      alertId);
      return;
    }

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(session,com.pelsavia.bo.base.PSessionCommands.class);
    qpo.addParm(alertId,int.class);
    // Nothing is read back from the proxy, in line with the void signature.
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "removeAlertForUser");
  } 

  public static void removeAllAlertsForUser(PSessionCommands session)
  {
    
    // As in removeAlertForUser, the return stops the proxied removal from also running in process.
    if (m_QPOF.isInProcess()) {
      com.pelsavia.bo.remotable.NotificationSupport.removeAllAlertsForUser(session);
      return;
    }

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(session,com.pelsavia.bo.base.PSessionCommands.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "removeAllAlertsForUser");
  } 




  
  /**
   * In process, the proxy's entry is removed from the remote Q manager state by ID; otherwise the
   * proxy finalizer runs, before super.finalize.
   */
  protected void finalize() throws Throwable
  {
    if (m_QPOF.isInProcess())
      RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(m_QPO.getID());
    else
      m_QPO.executeFinalizer();
    
    super.finalize();
  }
}
