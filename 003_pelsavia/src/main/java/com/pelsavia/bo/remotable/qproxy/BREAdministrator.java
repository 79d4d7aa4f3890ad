/*
 * Gives static access to business-rule configuration administration in the server-side class named
 * in SERVERSIDE_CLASS. It covers listing configuration names, reading the current one, submitting
 * and deleting configurations, a collection step, and reading BPM connector metadata from a
 * connector file and support directory. When the shared factory reports in process, each method
 * calls that class directly. Otherwise it sends its arguments through a new QProxyObject, runs the
 * static method by name, and maps any server-side exception to PhoenixException, to IOException
 * where declared, to RuntimeException, or else to a wrapping UndeclaredThrowableException. No
 * method here takes a request object.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.List;
import java.util.Map;

// Client-side proxy: calls the server-side class directly when in process, otherwise through the Q proxy.
public class BREAdministrator
{
   /**
    * Server-side class name used for the constructor, every proxied call and wrapped-exception
    * messages. It must match that class, since no compile-time check links them.
    */
   private      static final String   SERVERSIDE_CLASS = "com.pelsavia.bo.remotable.BREAdministrator";
   /**
    * A factory shared by all methods. It decides in-process or proxied on each call and supplies a
    * new proxy per call.
    */
   private      static QProxyObjectFactory     m_QPOF = QProxyObjectFactory.getFactory();
   /**
    * Initialized before the constructor body runs, so the constructor and finalize both work on
    * this proxy and its ID.
    */
   private      QProxyObject                   m_QPO = m_QPOF.createQProxyObject();


   /**
    * Private, so only this class can create instances. It constructs the server-side object
    * through the instance proxy.
    */
   private BREAdministrator()
   {
      m_QPO.executeConstructor(SERVERSIDE_CLASS);
   }


   /**
    * Covers the unchecked Map cast of the proxied result further down.
    */
   @SuppressWarnings( "unchecked" )
   public static Map<String, String> getConfigurationNames()
   throws PhoenixException
   {
if (m_QPOF.isInProcess())
   return com.pelsavia.bo.remotable.BREAdministrator.getConfigurationNames();
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      // With no arguments, the proxied call carries only the class and method name.
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"getConfigurationNames");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof PhoenixException)
            throw (PhoenixException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".getConfigurationNames");
      }
      // Unchecked cast: key and value types of the map are not verified at runtime.
      Map<String, String> result = (Map<String, String>)qpo.getResult();
      return result;
   }


   public static String getCurrentConfigurationName()
   throws PhoenixException
   {
if (m_QPOF.isInProcess())
   return com.pelsavia.bo.remotable.BREAdministrator.getCurrentConfigurationName();
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      // A server-side failure is rethrown here in the same way as in the other methods.
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"getCurrentConfigurationName");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof PhoenixException)
            throw (PhoenixException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".getCurrentConfigurationName");
      }
      // The name comes back from the proxy as a String.
      String result = (String)qpo.getResult();
      return result;
   }


   public static void submitDeletions(List<String> deletedConfig)
   throws PhoenixException
   {
if (m_QPOF.isInProcess())
{
   com.pelsavia.bo.remotable.BREAdministrator.submitDeletions(deletedConfig);
   return;
}
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      // The list must be Serializable for this cast. Otherwise ClassCastException is thrown before
      // any remote call.
      qpo.addParm((Serializable)deletedConfig, List.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"submitDeletions");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof PhoenixException)
            throw (PhoenixException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".submitDeletions");
      }
   }


   /**
    * Same shape as the other void methods, but IOException is also declared, so it can be passed
    * through unwrapped.
    */
   public static void submitChanges(String configName, String config, String version)
   throws PhoenixException
        , IOException
   {
if (m_QPOF.isInProcess())
{
   com.pelsavia.bo.remotable.BREAdministrator.submitChanges(configName,config,version);
   return;
}
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(configName, String.class);
      qpo.addParm(config, String.class);
      qpo.addParm(version, String.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"submitChanges");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         // IOException gets its own branch so that a server-side I/O failure reaches the caller as
         // itself rather than wrapped. PhoenixException, IOException and RuntimeException are
         // tested in sequence, and the first match wins.
         if (exception instanceof PhoenixException)
            throw (PhoenixException)exception;
         else if (exception instanceof IOException)
            throw (IOException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".submitChanges");
      }
   }


   public static void ocmCollection()
   throws PhoenixException
   {
if (m_QPOF.isInProcess())
{
   // Void call: after the direct call, the return keeps the proxied path from also running.
   com.pelsavia.bo.remotable.BREAdministrator.ocmCollection();
   return;
}
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"ocmCollection");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof PhoenixException)
            throw (PhoenixException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".ocmCollection");
      }
   }


   public static void deleteConfigurations(List<String> deletedConfig)
   throws PhoenixException
   {
if (m_QPOF.isInProcess())
{
   com.pelsavia.bo.remotable.BREAdministrator.deleteConfigurations(deletedConfig);
   return;
}
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      // As in submitDeletions, a List that is not Serializable fails at this cast before any
      // remote call.
      qpo.addParm((Serializable)deletedConfig, List.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"deleteConfigurations");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof PhoenixException)
            throw (PhoenixException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".deleteConfigurations");
      }
   }


   public static void updateConfiguration(String configName, String config, String version)
   throws PhoenixException
        , IOException
   {
if (m_QPOF.isInProcess())
{
   com.pelsavia.bo.remotable.BREAdministrator.updateConfiguration(configName,config,version);
   return;
}
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(configName, String.class);
      qpo.addParm(config, String.class);
      qpo.addParm(version, String.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"updateConfiguration");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         // IOException is declared, so it is rethrown as itself, as in submitChanges.
         if (exception instanceof PhoenixException)
            throw (PhoenixException)exception;
         else if (exception instanceof IOException)
            throw (IOException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".updateConfiguration");
      }
   }


   public static BPMConnectorMetadata getBPMConnectorMetaData(String connectorFile, String supportDir)
   throws PhoenixException
   {
if (m_QPOF.isInProcess())
   return com.pelsavia.bo.remotable.BREAdministrator.getBPMConnectorMetaData(connectorFile,supportDir);
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(connectorFile, String.class);
      qpo.addParm(supportDir, String.class);
      // The connector file and support directory are passed in the same order as in the direct
      // call.
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"getBPMConnectorMetaData");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof PhoenixException)
            throw (PhoenixException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".getBPMConnectorMetaData");
      }
      // The metadata object comes back from the proxy and is cast to its expected type.
      BPMConnectorMetadata result = (BPMConnectorMetadata)qpo.getResult();
      return result;
   }

   /**
    * Releases the server-side counterpart of this instance's proxy when the instance is collected.
    */
   @Override
   protected void finalize() throws Throwable
   {
if (m_QPOF.isInProcess())
{
   // In process, the entry under this proxy's ID is removed from the Q manager's proxy-object
   // state instead of running a proxied finalizer.
   RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(m_QPO.getID());
}
else
      m_QPO.executeFinalizer();
      // Runs last, after either cleanup branch.
      super.finalize();

   }
}
