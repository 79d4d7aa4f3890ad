/*
 * Forwards administrative calls (configurations, connection tests, LDAP settings and migrations)
 * to a target object named com.pelsavia.infr.remotable.BREAdministrator, choosing on each call
 * between a direct in-process call and a remote call through a QProxyObject. Construction creates
 * the proxy object and has it construct the target, and the proxy object's ID links this instance
 * to that target for its lifetime. In process, each method fetches the target from the remote Q
 * manager's state map by that ID and calls it with the same arguments; otherwise it queues
 * arguments with addParm, runs executeMethod by name, then reads getException and getResult.
 * Remote exceptions are rethrown as the declared checked type or as RuntimeException, or wrapped
 * in UndeclaredThrowableException, and finalize releases the target.
 */
package com.pelsavia.infr.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.admin.common.AdminNodeFolder;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client proxy for com.pelsavia.infr.remotable.BREAdministrator.  Calls go
 * straight to the target object when running in process, otherwise they are
 * sent through the Q proxy object.
 */
public class BREAdministrator
{
  public static final String ORACLE_DRIVER    = "oracle.jdbc.OracleDriver";
  public static final String SQLSERVER_DRIVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";

  /**
   * Shared by every instance and fetched once when the class loads; its isInProcess answer is
   * checked again on each call and in finalize rather than cached per instance.
   */
  private static QProxyObjectFactory proxyObjectFactory =
    QProxyObjectFactory.getFactory();

  /**
   * Handle to the target created in the constructor; its ID is the key used in process to find the
   * target in the remote Q manager's state map, and on the remote path it carries the parameters,
   * result and exception of each executeMethod.
   */
  private QProxyObject proxyObject;


  public BREAdministrator()
  {
    // The target is named by its fully qualified class name, which has the same simple name as
    // this class but sits in a different package; in-process calls later look up the target under
    // this proxy object's ID, so that entry must be in place before any method runs.
    proxyObject = proxyObjectFactory.createQProxyObject();
    proxyObject.executeConstructor(
    "com.pelsavia.infr.remotable.BREAdministrator");
  }


  public Map<String, String> getConfigurationNames()
    throws com.pelsavia.PhoenixException
  {
    // In process, the target is fetched by ID and called directly, so nothing goes through addParm
    // or executeMethod and any exception the target throws propagates unchanged.
    if (proxyObjectFactory.isInProcess())
      return ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              getConfigurationNames();

    // No parameters are added because the target method takes none; executeMethod sends the call
    // and leaves its outcome on proxyObject.
    proxyObject.executeMethod("getConfigurationNames");

    // The exception from the remote side comes back as a value rather than being thrown, so it is
    // checked before the result is read.
    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      // A checked exception is rethrown as itself only when this method declares it, and here
      // PhoenixException is the only one declared.
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      // Any other checked exception cannot be thrown from a method that does not declare it, so it
      // is wrapped; for example, an IOException from the target surfaces here as an
      // UndeclaredThrowableException with the IOException as its cause.
      throw new UndeclaredThrowableException(ex);
    }

    // This is a raw cast to Map, so the String key and value types are not checked here; a wrong
    // element type would only fail where an entry is used.
    return (Map) proxyObject.getResult();
  }

  public String getCurrentConfigurationName()
    throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
      return ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              getCurrentConfigurationName();

    proxyObject.executeMethod("getCurrentConfigurationName");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    // A null result passes through the cast and is returned as null.
    return (String) proxyObject.getResult();
  }



  public void submitDeletions(List<String> deletedConfig)
    throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
    {
      ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              submitDeletions(deletedConfig);

      // The in-process call has already done the work, so returning here keeps the remote path
      // from also running.
      return;
    }

    // The cast compiles because List is an interface, and it succeeds only for a list
    // implementation that is Serializable; List.class, not the runtime class, is recorded as the
    // parameter type.
    proxyObject.addParm((Serializable)deletedConfig, List.class);
    proxyObject.executeMethod("submitDeletions");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return;
  }

  public void submitChanges(final String     configName,
                            final String     config,
                            final String     version)
    throws com.pelsavia.PhoenixException, java.io.IOException
  {
    if (proxyObjectFactory.isInProcess())
    {
      ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              submitChanges(configName,
                            config,
                            version);

      return;
    }

    // Parameters are added in the order the target method declares them; swapping two of these
    // String values would still send a valid call, but with the values in the wrong places.
    proxyObject.addParm(configName, String.class);
    proxyObject.addParm(config, String.class);
    proxyObject.addParm(version, String.class);
    proxyObject.executeMethod("submitChanges");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      // IOException is declared by this method, so it is rethrown as itself rather than being
      // wrapped, as it would be in methods that only declare PhoenixException.
      if (ex instanceof java.io.IOException ) throw
          (java.io.IOException ) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return;
  }

  public AdminNodeFolder getConfiguration(final String       configName,
                                          final boolean    isFactory)
    throws com.pelsavia.PhoenixException, java.io.IOException
  {
    if (proxyObjectFactory.isInProcess())
      return ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              getConfiguration(configName, isFactory);

    proxyObject.addParm(configName, String.class);
    // The boolean is boxed to Boolean for transport, while boolean.class records the primitive
    // parameter type of the target method.
    proxyObject.addParm(isFactory, boolean.class);
    proxyObject.executeMethod("getConfiguration");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof java.io.IOException ) throw
          (java.io.IOException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return (AdminNodeFolder) proxyObject.getResult();
  }

  public void ocmCollection()
    throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
    {
      ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              ocmCollection();

      return;
    }

    // The call carries no parameters and returns nothing, so only a failure reported through
    // getException reaches the caller.
    proxyObject.executeMethod("ocmCollection");
    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return;
  }

  public void testConnection(Map<String, String> hm)
    throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
    {
      ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              testConnection(hm);

      return;
    }

    // The connection settings go as a single map parameter, and the same cast rule applies: the
    // map must be a Serializable implementation or a ClassCastException is thrown before anything
    // is sent.
    proxyObject.addParm((Serializable)hm, Map.class);
    proxyObject.executeMethod("testConnection");

    Exception ex = proxyObject.getException();

    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return;
  }

  public boolean testTimesheetURL(String url)
    throws java.io.IOException
  {
    if (proxyObjectFactory.isInProcess())
      return
              ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              testTimesheetURL(url);

    proxyObject.addParm(url, String.class);
    proxyObject.executeMethod("testTimesheetURL");

    // This method declares only IOException, so a PhoenixException raised by the target ends up
    // wrapped in UndeclaredThrowableException at the last throw.
    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof java.io.IOException ) throw
          (java.io.IOException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    // The result is unboxed from Boolean, so a null result would throw NullPointerException here.
    return ((Boolean) proxyObject.getResult()).booleanValue();
  }

  public void clearSessions(Map<String, String> hm)
    throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
    {
      ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              clearSessions(hm);

      return;
    }

    proxyObject.addParm((Serializable)hm, Map.class);
    proxyObject.executeMethod("clearSessions");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return;
  }

  public void resetLoginFailures(Map<String, String> hm)
    throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
    {
      ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              resetLoginFailures(hm);

      return;
    }

    proxyObject.addParm((Serializable)hm, Map.class);
    proxyObject.executeMethod("resetLoginFailures");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return;
  }

  public void deleteConfigurations(List<String> deletedConfig)
    throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
    {
      ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              deleteConfigurations(deletedConfig);

      return;
    }

    // This sends the same List parameter shape as submitDeletions; which target method runs is
    // chosen only by the name string passed to executeMethod.
    proxyObject.addParm((Serializable)deletedConfig, List.class);
    proxyObject.executeMethod("deleteConfigurations");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return;
  }

  public void updateConfiguration(final String     configName,
                                  final String     config,
                                  final String     version)
    throws com.pelsavia.PhoenixException, java.io.IOException
  {
    if (proxyObjectFactory.isInProcess())
    {
      ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              updateConfiguration(configName,
                            config,
                            version);

      return;
    }

    // These are the same three String parameters, in the same order, as submitChanges; only the
    // method name passed to executeMethod differs.
    proxyObject.addParm(configName, String.class);
    proxyObject.addParm(config, String.class);
    proxyObject.addParm(version, String.class);
    proxyObject.executeMethod("updateConfiguration");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof java.io.IOException ) throw
          (java.io.IOException ) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return;
  }


  public void testDirectoryConnection(Map<String, String> dirInfo)
    throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
    {
      ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              testDirectoryConnection(dirInfo);

      return;
    }

    proxyObject.addParm((Serializable)dirInfo, Map.class);
    proxyObject.executeMethod("testDirectoryConnection");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return;
  }


  public void testEventQueueConnection(Map<String, String> dirInfo,
                                       Map<String, String> eventQueueInfo,
                                       boolean sendTestMessage)
    throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
    {
      ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              testEventQueueConnection(dirInfo, eventQueueInfo, sendTestMessage);

      return;
    }

    // Three parameters go in declaration order: two maps, each needing a Serializable
    // implementation, then the primitive flag recorded as boolean.class.
    proxyObject.addParm((Serializable) dirInfo, Map.class);
    proxyObject.addParm((Serializable) eventQueueInfo, Map.class);
    proxyObject.addParm(sendTestMessage, boolean.class);

    proxyObject.executeMethod("testEventQueueConnection");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return;
  }


  public String getLDAPInfo(com.pelsavia.infr.admin.DBInstanceTO dbTO,
                            int timeoutInSeconds)
    throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
      return ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              getLDAPInfo(dbTO, timeoutInSeconds);

    // DBInstanceTO is added without a cast, so its declared type already satisfies addParm;
    // int.class records the primitive timeout parameter after it is boxed to Integer.
    proxyObject.addParm(dbTO, com.pelsavia.infr.admin.DBInstanceTO.class);
    proxyObject.addParm(timeoutInSeconds, int.class);
    proxyObject.executeMethod("getLDAPInfo");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return (String) proxyObject.getResult();
  }

  public void updateLDAPConfiguration(String dbLDAPConfig,
                                      com.pelsavia.infr.admin.DBInstanceTO dbInstanceTO)
    throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
    {
      ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              updateLDAPConfiguration(dbLDAPConfig, dbInstanceTO);

      return;
    }

    proxyObject.addParm(dbLDAPConfig, String.class);
    proxyObject.addParm(dbInstanceTO, com.pelsavia.infr.admin.DBInstanceTO.class);
    proxyObject.executeMethod("updateLDAPConfiguration");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return;
  }

  public void testLDAPConnection(Map<String, String> hm)
    throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
    {
      ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              testLDAPConnection(hm);

      return;
    }

    proxyObject.addParm((Serializable)hm, Map.class);
    proxyObject.executeMethod("testLDAPConnection");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return;
  }


  public com.pelsavia.bpm.common.BPMConnectorMetadata getBPMConnectorMetaData(final java.lang.String connectorFile, final java.lang.String supportDir)
    throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
      return ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              getBPMConnectorMetaData(connectorFile, supportDir);

    // Both strings are sent in the order connectorFile then supportDir; the result is cast to
    // BPMConnectorMetadata, and a null result is returned as null.
    proxyObject.addParm(connectorFile, String.class);
    proxyObject.addParm(supportDir, String.class);
    proxyObject.executeMethod("getBPMConnectorMetaData");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return (com.pelsavia.bpm.common.BPMConnectorMetadata) proxyObject.getResult();
  }


  public void copyConfig(final String     fromConfigName,
                         final String     toConfigName)
    throws com.pelsavia.PhoenixException

  {
    if (proxyObjectFactory.isInProcess())
    {
      ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              copyConfig(fromConfigName, toConfigName);

      return;
    }

    // The source name goes first and the destination second; the target tells the two
    // configurations apart only by this position.
    proxyObject.addParm(fromConfigName, String.class);
    proxyObject.addParm(toConfigName, String.class);
    proxyObject.executeMethod("copyConfig");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return;
  }

public void migrateEventingInformationFromAdmin(final org.w3c.dom.Document doc)
throws com.pelsavia.PhoenixException
{
  if (proxyObjectFactory.isInProcess())
  {
        ((com.pelsavia.infr.remotable.BREAdministrator)
                RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
                .get(proxyObject.getID())).
                migrateEventingInformationFromAdmin(doc);

        return;
  }

  // The DOM Document is cast to Serializable; the cast succeeds only if the DOM implementation in
  // use makes its documents serializable, and otherwise ClassCastException is thrown before any
  // call is sent.
  proxyObject.addParm((Serializable)doc, org.w3c.dom.Document.class);
  proxyObject.executeMethod("migrateEventingInformationFromAdmin");

  Exception ex = proxyObject.getException();
  if (ex != null)
  {
        if (ex instanceof com.pelsavia.PhoenixException ) throw
                (com.pelsavia.PhoenixException) ex;

        if (ex instanceof RuntimeException) throw (RuntimeException) ex;
        throw new UndeclaredThrowableException(ex);
  }

  return;
}


  public java.lang.String  migratePathFromSettings(final org.w3c.dom.Node dbInstanceNode,
                                                   final org.w3c.dom.Node driverNode,
                                                   final org.w3c.dom.Node impExpNode)
  throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
      return ((com.pelsavia.infr.remotable.BREAdministrator)
                RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
                .get(proxyObject.getID())).
                    migratePathFromSettings(dbInstanceNode,
                                            driverNode,
                                            impExpNode);

    // Each Node is cast the same way, and the three are added in the target's parameter order:
    // dbInstanceNode, driverNode, then impExpNode.
    proxyObject.addParm((java.io.Serializable) dbInstanceNode, org.w3c.dom.Node.class);
    proxyObject.addParm((java.io.Serializable) driverNode, org.w3c.dom.Node.class);
    proxyObject.addParm((java.io.Serializable) impExpNode, org.w3c.dom.Node.class);
    proxyObject.executeMethod("migratePathFromSettings");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      if (ex instanceof com.pelsavia.PhoenixException ) throw
          (com.pelsavia.PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return (java.lang.String) proxyObject.getResult();
  }

  public void testKafkaConnection(HashMap<String, String> kafkaConfiguration)
    throws com.pelsavia.PhoenixException
  {
    if (proxyObjectFactory.isInProcess())
    {
      ((com.pelsavia.infr.remotable.BREAdministrator)
              RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
              .get(proxyObject.getID())).
              testKafkaConnection(kafkaConfiguration);

      return;
    }

    // HashMap is itself Serializable, so no cast is needed, and HashMap.class rather than
    // Map.class is recorded as the parameter type.
    proxyObject.addParm(kafkaConfiguration, HashMap.class);
    proxyObject.executeMethod("testKafkaConnection");

    Exception ex = proxyObject.getException();
    if (ex != null)
    {
      // This uses the imported PhoenixException name, which is the same class as the fully
      // qualified name used by the other methods.
      if (ex instanceof PhoenixException ) throw (PhoenixException) ex;

      if (ex instanceof RuntimeException) throw (RuntimeException) ex;
      throw new UndeclaredThrowableException(ex);
    }

    return;
  }



  /**
   * Releases the proxied object. Do not call this method directly.
   *
   * @exception Throwable
   *              the <code>Exception</code> raised by this method
   */
  @Override
  protected void finalize()
    throws Throwable
  {
    // This mirrors the two call paths: the in-process branch removes the state entry keyed by this
    // proxy object's ID, and the remote branch asks the other side to release its target.
    if (proxyObjectFactory.isInProcess())
    {
      // Removing the entry drops the state map's reference to the target, so the target is no
      // longer reachable through this ID once the proxy is collected.
      RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
      .remove(proxyObject.getID());
    }
    else
    {
      proxyObject.executeFinalizer();
    }

    // This is called last so the superclass finalizer runs only after this instance's target has
    // been released.
    super.finalize();
  }



}
