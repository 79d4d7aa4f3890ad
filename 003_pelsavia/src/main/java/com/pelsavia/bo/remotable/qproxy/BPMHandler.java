/*
 * Gives callers static access to BPM operations (process nodes, process instances, human tasks,
 * history, process images, connector metadata and capability checks) carried out by the
 * server-side class named in SERVERSIDE_CLASS. Each public method first asks the shared factory
 * whether it runs in process. If so, it calls the server-side class directly with the same
 * arguments. Otherwise it takes a new QProxyObject, adds each argument with its type in the same
 * order as the direct call, runs the static method by name and reads the result back. Every method
 * but isServiceEnabled first checks the proxy's exception and rethrows it. The instance proxy is
 * used only by the private constructor and by finalize.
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

// Client-side proxy: calls the server-side class directly when in process, otherwise through the Q proxy.
public class BPMHandler
{
   /**
    * Fully qualified name of the server-side class, given to every proxied call and to the
    * constructor and used as the prefix of wrapped-exception messages. Nothing checks it at
    * compile time, so a rename on the server side must be repeated here.
    */
   private      static final String            SERVERSIDE_CLASS = "com.pelsavia.bo.remotable.BPMHandler";
   /**
    * One factory shared by every method and instance. isInProcess() on it chooses the direct or
    * proxied path on each call, and each proxied call takes a new QProxyObject from it.
    */
   private      static QProxyObjectFactory     m_QPOF = QProxyObjectFactory.getFactory();
   /**
    * Created by the field initializer, which runs before the constructor body, so
    * executeConstructor and later finalize act on the same proxy and the same ID.
    */
   private      QProxyObject                   m_QPO = m_QPOF.createQProxyObject();


   /**
    * Private, so instances can be made only inside this class. It asks the proxy to construct the
    * server-side object, which none of the static methods use.
    */
   private BPMHandler()
   {
      m_QPO.executeConstructor(SERVERSIDE_CLASS);
   }


   public static boolean isServiceEnabled(PRequest req)
   {
// In process the call skips the proxy entirely and returns the server-side value unchanged.
if (m_QPOF.isInProcess())
   return com.pelsavia.bo.remotable.BPMHandler.isServiceEnabled(req);
      QProxyObject qpo;
      // A new proxy for each call keeps this call's arguments and result apart from any other
      // call.
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(req, PRequest.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"isServiceEnabled");
      // The server-side method yields a Boolean, which is unboxed here into the primitive return
      // type.
      Boolean result = (Boolean)qpo.getResult();
      return result.booleanValue();
   }


   public static List<BaseBPMTO> getBPMProcessNodes(PRequest req, String parentId, String username)
   throws BPMServiceException
   {
// The direct path and the proxied path must pass the same arguments in the same order: request,
// parent id, user name.
if (m_QPOF.isInProcess())
   return com.pelsavia.bo.remotable.BPMHandler.getBPMProcessNodes(req,parentId,username);
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(req, PRequest.class);
      qpo.addParm(parentId, String.class);
      qpo.addParm(username, String.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"getBPMProcessNodes");
      // getException holds whatever the server-side method threw, so it is read before getResult
      // and a failure is not taken for a result.
      Exception exception=qpo.getException();
      if (exception != null)
      {
         // The declared checked exception and any RuntimeException are rethrown unchanged. Any
         // other checked exception cannot leave this signature, so it is wrapped in
         // UndeclaredThrowableException with a message like SERVERSIDE_CLASS +
         // ".getBPMProcessNodes".
         if (exception instanceof BPMServiceException)
            throw (BPMServiceException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".getBPMProcessNodes");
      }
      // Unchecked cast: only the List type is checked at runtime, and element types are not
      // verified until elements are read.
      List<BaseBPMTO> result = (List<BaseBPMTO>)qpo.getResult();
      return result;
   }


   public static String initiateProcess(PRequest req, String user, String externalId)
   throws BPMServiceException
   {
// Yields the String that the server-side initiateProcess produces, either from the direct call or
// from the proxy result further down.
if (m_QPOF.isInProcess())
   return com.pelsavia.bo.remotable.BPMHandler.initiateProcess(req,user,externalId);
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(req, PRequest.class);
      qpo.addParm(user, String.class);
      qpo.addParm(externalId, String.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"initiateProcess");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof BPMServiceException)
            throw (BPMServiceException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".initiateProcess");
      }
      String result = (String)qpo.getResult();
      return result;
   }


   public static void sendProcessInstance(PRequest req, String user, String externalId)
   throws BPMServiceException
   {
// The method returns nothing, so after the direct call it needs an explicit return to keep the
// proxied path from running a second time.
if (m_QPOF.isInProcess())
{
   com.pelsavia.bo.remotable.BPMHandler.sendProcessInstance(req,user,externalId);
   return;
}
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(req, PRequest.class);
      qpo.addParm(user, String.class);
      qpo.addParm(externalId, String.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"sendProcessInstance");
      // The method returns no value, so the exception is the only outcome to check. If it is null,
      // the proxied call ends normally.
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof BPMServiceException)
            throw (BPMServiceException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".sendProcessInstance");
      }
   }


   public static void stopProcessInstance(PRequest req, String user, String externalId)
   throws BPMServiceException
   {
// Same shape as sendProcessInstance: a direct call followed by a return, or a proxied call whose
// only outcome is a possible exception.
if (m_QPOF.isInProcess())
{
   com.pelsavia.bo.remotable.BPMHandler.stopProcessInstance(req,user,externalId);
   return;
}
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(req, PRequest.class);
      qpo.addParm(user, String.class);
      qpo.addParm(externalId, String.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"stopProcessInstance");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof BPMServiceException)
            throw (BPMServiceException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".stopProcessInstance");
      }
   }


   public static List<BPMProcessInstanceTO> getProcessInstances(PRequest req
                                                    , String userName
                                                    , Set<WorkflowInstanceStatus> statusFilterOptions
                                                    , Set<WorkflowInstanceUserRelationship> userFilterOptions)
   throws BPMServiceException
   {
if (m_QPOF.isInProcess())
   return com.pelsavia.bo.remotable.BPMHandler.getProcessInstances(req,userName,statusFilterOptions,userFilterOptions);
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(req, PRequest.class);
      qpo.addParm(userName, String.class);
      // The cast to Serializable throws ClassCastException, before any remote call, if the
      // caller's Set implementation is not Serializable. Both filter sets are sent with Set.class
      // as their type.
      qpo.addParm((Serializable)statusFilterOptions, Set.class);
      qpo.addParm((Serializable)userFilterOptions, Set.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"getProcessInstances");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof BPMServiceException)
            throw (BPMServiceException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".getProcessInstances");
      }
      // Unchecked cast of the proxied result: only the List type is verified here, not the
      // instance objects inside it.
      List<BPMProcessInstanceTO> result = (List<BPMProcessInstanceTO>)qpo.getResult();
      return result;
   }


   public static List<TaskTO> getHumanTasks(PRequest req, String userName
                                     , Set<TaskFilterItem> filterOptions, Set<TaskColumns> columns)
   throws BPMServiceException
   {
if (m_QPOF.isInProcess())
   return com.pelsavia.bo.remotable.BPMHandler.getHumanTasks(req,userName,filterOptions,columns);
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(req, PRequest.class);
      qpo.addParm(userName, String.class);
      // Both sets need a Serializable implementation for these casts to succeed. A set that is not
      // Serializable fails here rather than on the server.
      qpo.addParm((Serializable)filterOptions, Set.class);
      qpo.addParm((Serializable)columns, Set.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"getHumanTasks");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof BPMServiceException)
            throw (BPMServiceException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".getHumanTasks");
      }
      // Unchecked cast of the task list returned by the server-side method.
      List<TaskTO> result = (List<TaskTO>)qpo.getResult();
      return result;
   }


   public static List<BPMProcessHistoryTO> getProcessHistory(PRequest req
                                                    , String user, String instanceId)
   throws BPMServiceException
   {
if (m_QPOF.isInProcess())
   return com.pelsavia.bo.remotable.BPMHandler.getProcessHistory(req,user,instanceId);
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(req, PRequest.class);
      qpo.addParm(user, String.class);
      qpo.addParm(instanceId, String.class);
      // The user and the instance id are sent in the same order as in the direct call.
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"getProcessHistory");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof BPMServiceException)
            throw (BPMServiceException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".getProcessHistory");
      }
      // Unchecked cast: the element type of the history list is not checked at runtime.
      List<BPMProcessHistoryTO> result = (List<BPMProcessHistoryTO>)qpo.getResult();
      return result;
   }

   public static byte[] getProcessImage(PRequest req, String user, String instanceId, Locale locale)
   throws BPMServiceException
   {
if (m_QPOF.isInProcess())
   return com.pelsavia.bo.remotable.BPMHandler.getProcessImage(req,user,instanceId,locale);
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(req, PRequest.class);
      qpo.addParm(user, String.class);
      qpo.addParm(instanceId, String.class);
      // The locale goes as a fourth argument after user and instance id, matching the direct
      // call's order.
      qpo.addParm(locale, Locale.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"getProcessImage");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof BPMServiceException)
            throw (BPMServiceException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".getProcessImage");
      }
      // Returns the byte array exactly as the proxy yields it. This method does not copy or check
      // it.
      byte[] result = (byte[])qpo.getResult();
      return result;
   }


   public static BPMConnectorMetadata getConnectorMetadata(PRequest req)
   throws BPMServiceException
   {
if (m_QPOF.isInProcess())
   return com.pelsavia.bo.remotable.BPMHandler.getConnectorMetadata(req);
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(req, PRequest.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"getConnectorMetadata");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof BPMServiceException)
            throw (BPMServiceException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".getConnectorMetadata");
      }
      // The metadata object comes back from the proxy and is cast to its expected type.
      BPMConnectorMetadata result = (BPMConnectorMetadata)qpo.getResult();
      return result;
   }


   public static boolean supportsFeature(PRequest req, BPMConnectorFeature feat)
   throws BPMServiceException
   {
if (m_QPOF.isInProcess())
   return com.pelsavia.bo.remotable.BPMHandler.supportsFeature(req,feat);
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(req, PRequest.class);
      // The feature value is sent with BPMConnectorFeature.class as its type.
      qpo.addParm(feat, BPMConnectorFeature.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"supportsFeature");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof BPMServiceException)
            throw (BPMServiceException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".supportsFeature");
      }
      // The exception check above has already run, so the Boolean here comes from a call that
      // returned normally before it is unboxed.
      Boolean result = (Boolean)qpo.getResult();
      return result.booleanValue();
   }


   public static boolean supportsVersion(PRequest req, BPMConnectorVersion ver)
   throws BPMServiceException
   {
if (m_QPOF.isInProcess())
   return com.pelsavia.bo.remotable.BPMHandler.supportsVersion(req,ver);
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(req, PRequest.class);
      // The version value is sent with BPMConnectorVersion.class as its type, as the direct call
      // receives it.
      qpo.addParm(ver, BPMConnectorVersion.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"supportsVersion");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof BPMServiceException)
            throw (BPMServiceException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".supportsVersion");
      }
      // Unboxed the same way as in supportsFeature.
      Boolean result = (Boolean)qpo.getResult();
      return result.booleanValue();
   }


   public static BPMSSOStrategy getSSOStrategy(PRequest req)
   throws BPMServiceException
   {
if (m_QPOF.isInProcess())
   return com.pelsavia.bo.remotable.BPMHandler.getSSOStrategy(req);
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      qpo.addParm(req, PRequest.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"getSSOStrategy");
      Exception exception=qpo.getException();
      if (exception != null)
      {
         if (exception instanceof BPMServiceException)
            throw (BPMServiceException)exception;
         else if (exception instanceof RuntimeException)
            throw (RuntimeException)exception;
         else
            throw new UndeclaredThrowableException(exception,SERVERSIDE_CLASS+".getSSOStrategy");
      }
      // The strategy object comes back from the proxy and is cast to its expected type.
      BPMSSOStrategy result = (BPMSSOStrategy)qpo.getResult();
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
   // In process, the entry kept under this proxy's ID is removed from the Q manager's proxy-object
   // state instead of running a proxied finalizer.
   RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(m_QPO.getID());
}
else
      m_QPO.executeFinalizer();
      // Runs last in either branch, after the proxy cleanup.
      super.finalize();

   }
}
