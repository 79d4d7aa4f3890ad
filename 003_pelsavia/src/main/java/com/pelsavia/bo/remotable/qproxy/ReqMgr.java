/*
 * Forwards each static call to the same-named static method of the server-side class named in
 * SERVERSIDE_CLASS. When the shared factory reports in-process, the call goes straight to that
 * class in this JVM. Otherwise a new QProxyObject receives the arguments with their declared
 * classes, runs the method by name, and the outcome is read back from it: the result, and for the
 * methods that declare PhoenixException, the exception as well. Those methods rethrow
 * PhoenixException and runtime exceptions unchanged and wrap any other exception. The asynchronous
 * delete always takes the proxy path. Instances bind a proxy to a server-side object and release
 * it on finalization.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.NotificationSender;
import com.pelsavia.bo.common.ProjectAccessType;
import com.pelsavia.bo.datacaches.WbsHierCacheData;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.q.AsyncQ;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.BitSet;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Callers use the static methods; an instance exists only through the private constructor, and its
 * one field ties it to a server-side object.
 */
public class ReqMgr {

  /**
   * Fully qualified name of the target class, passed to every executeStaticMethod call and used as
   * the prefix of every wrapped exception message; the in-process branches name the same class
   * directly, so the two must be renamed together.
   */
  private final static String SERVERSIDE_CLASS = "com.pelsavia.bo.remotable.ReqMgr";

  /**
   * Obtained once when the class is initialised and shared by all methods; its isInProcess answer
   * picks the path on each call, and it also creates the per-call proxies.
   */
  private static com.pelsavia.infr.q.QProxyObjectFactory m_QPOF
      = com.pelsavia.infr.q.QProxyObjectFactory.getFactory();
  /**
   * Per-instance proxy created with the instance; its ID is the key of the state entry that
   * finalize removes when running in process.
   */
  private com.pelsavia.infr.q.QProxyObject m_QPO = m_QPOF.createQProxyObject();

  /**
   * Runs the server-side constructor through this instance's proxy, so the proxy is bound to a
   * server-side object before the instance can be used or finalized.
   */
  private ReqMgr() {
    m_QPO.executeConstructor(SERVERSIDE_CLASS);
  }


    //
    //- public methods
    //

  public static void updateObjects(com.pelsavia.bo.common.PRequest req, String objName, PrmRowSet prmRowSet)
      throws com.pelsavia.PhoenixException {
    // In process, the server class is called directly with the same arguments and the return exits
    // before any proxy is built, so its exceptions reach the caller unchanged and without
    // wrapping.
    if (m_QPOF.isInProcess()) {
      com.pelsavia.bo.remotable.ReqMgr.updateObjects(req, objName, prmRowSet);
      return;
    }

    // A new proxy per call keeps the parameter list local to this call, so one call's parameters
    // never mix with another's, even across threads.
    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    // Parameters must be added in the order of the server method's parameters, and each pairs the
    // value with an explicit class, so a null value still comes with a declared type.
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    // The method is named by string, so a rename on the server class must be mirrored here; after
    // this returns, the outcome is read back from the proxy rather than thrown.
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "updateObjects");

    // The failure is read from the proxy after execution, so this check has to follow
    // executeStaticMethod; a null means success and the method returns normally.
    final Exception exc = qpo.getException();
    if (exc != null) {
      // PhoenixException fits the throws clause, so it is rethrown as is and the caller sees the
      // same type as on the in-process path.
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        // Unchecked exceptions need no declaration and are rethrown unchanged.
        throw (RuntimeException)exc;
      } else {
        // Any other checked exception cannot pass the throws clause, so it is wrapped; the message
        // joins the class and method name, for example
        // com.pelsavia.bo.remotable.ReqMgr.updateObjects, and getCause returns the original
        // exception.
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".updateObjects");
      }
    }
  }

  /**
   * Updates one object identified by objId, with modifiedFields and a WBS context id; on the proxy
   * path the six parameters go in the same order as in the in-process call, and since nothing is
   * returned only the exception is examined.
   */
  public static void updateObjectWithWbsContextByPassSecurity(com.pelsavia.bo.common.PRequest req, String objName, com.pelsavia.common.value.ObjectId objId, PrmRowSet prmRowSet, BitSet modifiedFields, com.pelsavia.common.value.ObjectId wbsContextId)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      com.pelsavia.bo.remotable.ReqMgr.updateObjectWithWbsContextByPassSecurity(req, objName, objId, prmRowSet,
          modifiedFields, wbsContextId);
      return;
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, com.pelsavia.common.value.ObjectId.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    // The BitSet is sent with its own class; which fields it marks is decided by the server
    // method.
    qpo.addParm(modifiedFields, BitSet.class);
    qpo.addParm(wbsContextId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "updateObjectWithWbsContextByPassSecurity");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".updateObjectWithWbsContextByPassSecurity");
      }
    }
  }

  /**
   * Takes exactly the same six parameters as the ByPassSecurity variant above; only the method
   * name given to executeStaticMethod differs, so any difference in behaviour lies in the
   * server-side methods.
   */
  public static void updateObjectWithWbsContext(com.pelsavia.bo.common.PRequest req, String objName, com.pelsavia.common.value.ObjectId objId, PrmRowSet prmRowSet, BitSet modifiedFields, com.pelsavia.common.value.ObjectId wbsContextId)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      com.pelsavia.bo.remotable.ReqMgr.updateObjectWithWbsContext(req, objName, objId, prmRowSet, modifiedFields, wbsContextId);
      return;
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, com.pelsavia.common.value.ObjectId.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.addParm(modifiedFields, BitSet.class);
    qpo.addParm(wbsContextId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "updateObjectWithWbsContext");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".updateObjectWithWbsContext");
      }
    }
  }

  /**
   * Multi-row counterpart of updateObjects that also sends a WBS context id; there is no object id
   * or field mask, so the row set alone identifies what is updated.
   */
  public static void updateObjectsWithWbsContext(com.pelsavia.bo.common.PRequest req, String objName, PrmRowSet prmRowSet, com.pelsavia.common.value.ObjectId wbsContextId)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      com.pelsavia.bo.remotable.ReqMgr.updateObjectsWithWbsContext(req, objName, prmRowSet, wbsContextId);
      return;
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.addParm(wbsContextId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "updateObjectsWithWbsContext");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".updateObjectsWithWbsContext");
      }
    }
  }

  /**
   * Returns the int produced by the server method; on the proxy path the result is read only after
   * the exception check, so a failed call never reaches the cast.
   */
  public static int deleteObject(com.pelsavia.bo.common.PRequest req, String objName, com.pelsavia.common.value.ObjectId objId)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObject(req, objName, objId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "deleteObject");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".deleteObject");
      }
    }
    // The result arrives as an Integer and is unboxed, so on success the server method must supply
    // a non-null value.
    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Deletes one object in a WBS context under the ByPassSecurity server method; its parameters and
   * int result match deleteObjectWithWbsContext, only the method name differs.
   */
  public static int deleteObjectWithWbsContextByPassSecurity(com.pelsavia.bo.common.PRequest req, String objName, com.pelsavia.common.value.ObjectId objId, com.pelsavia.common.value.ObjectId wbsContextId)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObjectWithWbsContextByPassSecurity(req, objName, objId,
          wbsContextId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, com.pelsavia.common.value.ObjectId.class);
    qpo.addParm(wbsContextId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "deleteObjectWithWbsContextByPassSecurity");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".deleteObjectWithWbsContextByPassSecurity");
      }
    }
    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Same four parameters as the ByPassSecurity form, sent in the same order, with the int result
   * unboxed after the exception check.
   */
  public static int deleteObjectWithWbsContext(com.pelsavia.bo.common.PRequest req, String objName, com.pelsavia.common.value.ObjectId objId, com.pelsavia.common.value.ObjectId wbsContextId)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObjectWithWbsContext(req, objName, objId, wbsContextId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, com.pelsavia.common.value.ObjectId.class);
    qpo.addParm(wbsContextId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "deleteObjectWithWbsContext");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".deleteObjectWithWbsContext");
      }
    }
    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Takes no in-process branch, so even inside the server process this call goes through a proxy;
   * it returns the ObjectId the server method produces.
   */
  public static com.pelsavia.common.value.ObjectId asyncDeleteObjectWithWbsContext(
      com.pelsavia.bo.common.PRequest req, String objName, com.pelsavia.common.value.ObjectId objId,
      com.pelsavia.common.value.ObjectId newId, com.pelsavia.common.value.ObjectId wbsContextId, long timeoutMsec,
      AsyncQ asyncFlag) throws com.pelsavia.PhoenixException {
    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    // Set before any parameter is added and before execution, so this call runs in asynchronous
    // mode; no other method here changes this setting.
    qpo.setAsynchronous(true);
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId,com.pelsavia.common.value.ObjectId.class);
    qpo.addParm(newId, com.pelsavia.common.value.ObjectId.class);
    qpo.addParm(wbsContextId, com.pelsavia.common.value.ObjectId.class);
    // The long is autoboxed for addParm while its declared class is the primitive long.class,
    // matching a primitive long parameter on the server method.
    qpo.addParm(timeoutMsec, long.class);
    qpo.addParm(asyncFlag, AsyncQ.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "asyncDeleteObjectWithWbsContext");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".asyncDeleteObjectWithWbsContext");
      }
    }
    // A null result passes this cast and is returned as null.
    return (com.pelsavia.common.value.ObjectId)qpo.getResult();
  }

  /**
   * Shares the server method name deleteObject with the three-argument form; only the extra newid
   * parameter added below tells the two calls apart.
   */
  public static int deleteObject(com.pelsavia.bo.common.PRequest req, String objName, com.pelsavia.common.value.ObjectId objId, com.pelsavia.common.value.ObjectId newid)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObject(req, objName, objId, newid);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, com.pelsavia.common.value.ObjectId.class);
    qpo.addParm(newid, com.pelsavia.common.value.ObjectId.class);
    // Same name as the three-argument overload; the four parameters added above are what make this
    // the newid form.
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "deleteObject");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".deleteObject");
      }
    }
    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Deletes several rows by id and returns the server's int result; the array goes as a single
   * parameter.
   */
  public static int deleteObjects(com.pelsavia.bo.common.PRequest req, String objName, com.pelsavia.common.value.ObjectId rowIds[])
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObjects(req, objName, rowIds);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    // The array is declared as ObjectId[].class, not as its element type, so it goes as one
    // argument.
    qpo.addParm(rowIds, com.pelsavia.common.value.ObjectId[].class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "deleteObjects");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".deleteObjects");
      }
    }
    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Overload of deleteObjects adding newId; both overloads use the server name deleteObjects, so
   * the parameter count of four distinguishes this call.
   */
  public static int deleteObjects(com.pelsavia.bo.common.PRequest req, String objName, com.pelsavia.common.value.ObjectId rowIds[], com.pelsavia.common.value.ObjectId newId)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObjects(req, objName, rowIds, newId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(rowIds, com.pelsavia.common.value.ObjectId[].class);
    qpo.addParm(newId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "deleteObjects");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".deleteObjects");
      }
    }
    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Array delete with both newId and a WBS context id; five parameters in the order rowIds, newId,
   * wbsContextId after the request and object name.
   */
  public static int deleteObjectsWithWbsContext(com.pelsavia.bo.common.PRequest req, String objName, com.pelsavia.common.value.ObjectId rowIds[], com.pelsavia.common.value.ObjectId newId, com.pelsavia.common.value.ObjectId wbsContextId)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObjectsWithWbsContext(req, objName, rowIds, newId,
          wbsContextId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(rowIds, com.pelsavia.common.value.ObjectId[].class);
    qpo.addParm(newId, com.pelsavia.common.value.ObjectId.class);
    qpo.addParm(wbsContextId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "deleteObjectsWithWbsContext");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".deleteObjectsWithWbsContext");
      }
    }
    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Creates objects from the row set and returns the server-supplied id array.
   */
  public static com.pelsavia.common.value.ObjectId[] createObjects(com.pelsavia.bo.common.PRequest req, String objName, PrmRowSet prmRowSet)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.createObjects(req, objName, prmRowSet);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "createObjects");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".createObjects");
      }
    }
    // The array cast lets a null result through unchanged; callers need to handle that before
    // indexing.
    return (com.pelsavia.common.value.ObjectId[])qpo.getResult();
  }

  /**
   * Creates a single object under the ByPassSecurity server method and returns one ObjectId;
   * parameters match createObjectWithWbsContext.
   */
  public static com.pelsavia.common.value.ObjectId createObjectWithWbsContextByPassSecurity(com.pelsavia.bo.common.PRequest req, String objName, PrmRowSet prmRowSet, com.pelsavia.common.value.ObjectId wbsContextId)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.createObjectWithWbsContextByPassSecurity(req, objName, prmRowSet,
          wbsContextId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.addParm(wbsContextId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "createObjectWithWbsContextByPassSecurity");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".createObjectWithWbsContextByPassSecurity");
      }
    }
    return (com.pelsavia.common.value.ObjectId)qpo.getResult();
  }

  /**
   * Single-object create with a WBS context; the result is cast to ObjectId after the exception
   * check.
   */
  public static com.pelsavia.common.value.ObjectId createObjectWithWbsContext(com.pelsavia.bo.common.PRequest req, String objName, PrmRowSet prmRowSet, com.pelsavia.common.value.ObjectId wbsContextId)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.createObjectWithWbsContext(req, objName, prmRowSet, wbsContextId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.addParm(wbsContextId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "createObjectWithWbsContext");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".createObjectWithWbsContext");
      }
    }
    return (com.pelsavia.common.value.ObjectId)qpo.getResult();
  }

  /**
   * Multi-row form of createObjectWithWbsContext, returning an ObjectId array instead of a single
   * id.
   */
  public static com.pelsavia.common.value.ObjectId[] createObjectsWithWbsContext(com.pelsavia.bo.common.PRequest req, String objName, PrmRowSet prmRowSet, com.pelsavia.common.value.ObjectId wbsContextId)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.createObjectsWithWbsContext(req, objName, prmRowSet, wbsContextId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.addParm(wbsContextId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "createObjectsWithWbsContext");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".createObjectsWithWbsContext");
      }
    }
    return (com.pelsavia.common.value.ObjectId[])qpo.getResult();
  }

  /**
   * Sends the field list and filter as plain strings, unparsed here, and returns the row set built
   * by the server method.
   */
  public static PrmRowSet getObjects(com.pelsavia.bo.common.PRequest req, String objName, String fields, String filter)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getObjects(req, objName, fields, filter);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(fields, String.class);
    qpo.addParm(filter, String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getObjects");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".getObjects");
      }
    }
    return (PrmRowSet)qpo.getResult();
  }

  /**
   * Visibility check keyed by object name, WBS id and primary key as strings; the Boolean result
   * is unboxed after the exception check.
   */
  public static boolean canUserSeeObject(com.pelsavia.bo.common.PRequest req, String objectName, String wbsId, String pk)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.canUserSeeObject(req, objectName, wbsId, pk);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objectName, String.class);
    qpo.addParm(wbsId, String.class);
    qpo.addParm(pk, String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "canUserSeeObject");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".canUserSeeObject");
      }
    }
    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Sends a group and sort definition with a GroupInfo array and returns one row set per entry of
   * the server's result array.
   */
  public static PrmRowSet[] getGroups(com.pelsavia.bo.common.PRequest req, GroupSortDef gsDef, GroupInfo groupInfo[])
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getGroups(req, gsDef, groupInfo);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(gsDef, GroupSortDef.class);
    qpo.addParm(groupInfo, GroupInfo[].class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getGroups");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".getGroups");
      }
    }
    return (PrmRowSet[])qpo.getResult();
  }

  /**
   * Grouped fetch driven only by the group and sort definition; returns a single row set.
   */
  public static PrmRowSet getGroupedObjects(com.pelsavia.bo.common.PRequest req, GroupSortDef gsDef)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getGroupedObjects(req, gsDef);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(gsDef, GroupSortDef.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getGroupedObjects");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".getGroupedObjects");
      }
    }
    return (PrmRowSet)qpo.getResult();
  }

  /**
   * Seven parameters; bandByFieldValue is typed Object and recurveRollup is a boxed Boolean, both
   * sent as declared.
   */
  public static PrmRowSet getRollup(com.pelsavia.bo.common.PRequest req, String objName, String sFields, String sBandByFieldName, Object bandByFieldValue, String sFilter, Boolean recurveRollup)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getRollup(req, objName, sFields, sBandByFieldName, bandByFieldValue, sFilter, recurveRollup);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(sFields, String.class);
    qpo.addParm(sBandByFieldName, String.class);
    // The cast runs before any call is made: a value that is not Serializable throws
    // ClassCastException here, unwrapped, while null passes; the declared class stays Object.class
    // to match the Object parameter.
    qpo.addParm((Serializable)bandByFieldValue, Object.class);
    qpo.addParm(sFilter, String.class);
    // Declared as the wrapper Boolean.class, unlike the boolean.class used for primitive flags
    // elsewhere, so a null value keeps a declared wrapper type.
    qpo.addParm(recurveRollup, Boolean.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getRollup");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".getRollup");
      }
    }
    return (PrmRowSet)qpo.getResult();
  }

  /**
   * Takes no arguments and declares no checked exception; on the proxy path it reads only the
   * result, cast to WbsHierCacheData, without consulting getException.
   */
  public static WbsHierCacheData flushWbsHierarchyCache() {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.flushWbsHierarchyCache();
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "flushWbsHierarchyCache");

    return (WbsHierCacheData)qpo.getResult();
  }

  /**
   * Returns the share status of the given WBS id; the exception check precedes the cast of the
   * result.
   */
  public static com.pelsavia.common.value.WbsShareStatus getWbsShareStatus(com.pelsavia.bo.common.PRequest
      req, com.pelsavia.common.value.ObjectId wbsId) throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getWbsShareStatus(req, wbsId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(wbsId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getWbsShareStatus");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".getWbsShareStatus");
      }
    }
    return (com.pelsavia.common.value.WbsShareStatus)qpo.getResult();
  }

  /**
   * Boolean lock test for a WBS id; the result is unboxed only after any exception has been
   * rethrown.
   */
  public static boolean isWbsLocked(com.pelsavia.bo.common.PRequest req, com.pelsavia.common.value.ObjectId wbsId)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.isWbsLocked(req, wbsId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(wbsId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "isWbsLocked");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".isWbsLocked");
      }
    }
    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Declares no checked exception; the proxy path reads only the result, and unboxing it requires
   * the server method to supply a non-null Boolean.
   */
  public static boolean isProjectLocked(com.pelsavia.bo.common.PRequest req, String projId) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.isProjectLocked(req, projId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(projId, String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "isProjectLocked");

    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Adds includeCurrentSession, sent as primitive boolean.class; the server name isProjectLocked
   * is shared with the other two overloads.
   */
  public static boolean isProjectLocked(com.pelsavia.bo.common.PRequest req, String projId, boolean includeCurrentSession) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.isProjectLocked(req, projId, includeCurrentSession);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(projId, String.class);
    qpo.addParm(includeCurrentSession, boolean.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "isProjectLocked");

    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Fourth parameter is the minimum access level; this overload also reads only the result.
   */
  public static boolean isProjectLocked(com.pelsavia.bo.common.PRequest req, String projId, boolean includeCurrentSession, ProjectAccessLevel minimumAccessLevel) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.isProjectLocked(req, projId, includeCurrentSession, minimumAccessLevel);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(projId, String.class);
    qpo.addParm(includeCurrentSession, boolean.class);
    qpo.addParm(minimumAccessLevel, ProjectAccessLevel.class);
    // All three overloads use the name isProjectLocked; the number and classes of the parameters
    // added above are the only thing separating them.
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "isProjectLocked");

    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Sends the event without reading a result or an exception from the proxy, so on that path the
   * caller learns nothing of the outcome.
   */
  public static void publishEvent(BusinessEvent event) {
    if (m_QPOF.isInProcess()) {
      com.pelsavia.bo.remotable.ReqMgr.publishEvent(event);
      return;
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    // An event that does not implement Serializable fails this cast with ClassCastException before
    // execution; it is declared as BusinessEvent.class.
    qpo.addParm((Serializable)event, BusinessEvent.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "publishEvent");
  }

  /**
   * Sends only the request; no result or exception is read back from the proxy.
   */
  public static void forceTimestampChange(com.pelsavia.bo.common.PRequest req) {
    if (m_QPOF.isInProcess()) {
      com.pelsavia.bo.remotable.ReqMgr.forceTimestampChange(req);
      return;
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "forceTimestampChange");
  }

  /**
   * Six strings whose positions alone identify them, so their order here must match the server
   * method: from, to, cc, bcc, subject, body; swapping two would compile and exchange them
   * silently.
   */
  public static void sendMail(String strFrom, String strTo, String strCC, String strBCC, String strSubject, String strBody)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      com.pelsavia.bo.remotable.ReqMgr.sendMail(strFrom, strTo, strCC, strBCC, strSubject, strBody);
      return;
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(strFrom, String.class);
    qpo.addParm(strTo, String.class);
    qpo.addParm(strCC, String.class);
    qpo.addParm(strBCC, String.class);
    qpo.addParm(strSubject, String.class);
    qpo.addParm(strBody, String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "sendMail");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".sendMail");
      }
    }
  }

  /**
   * The option set is cast to Serializable before sending, so a Set implementation that is not
   * Serializable throws ClassCastException here; the proxy path reads only the result.
   */
  public static Set<ProjectAccessType> getUserProjectAssociation(com.pelsavia.bo.common.PRequest req, String sUserId, String sWbsId, Set<ProjectAccessType> projAssocOptions) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getUserProjectAssociation(req, sUserId, sWbsId, projAssocOptions);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(sUserId, String.class);
    qpo.addParm(sWbsId, String.class);
    // Declared as Set.class, the interface, rather than the runtime class of the set passed in.
    qpo.addParm((Serializable)projAssocOptions, Set.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getUserProjectAssociation");

    // Unchecked generic cast: erasure means the element type is not verified here, so a wrong
    // element type surfaces only when an element is used.
    return (Set<com.pelsavia.bo.common.ProjectAccessType>)qpo.getResult();
  }

  /**
   * Same shape as getUserProjectAssociation without the WBS id; returns the collection unchecked,
   * without reading getException.
   */
  public static Collection<String> getUserAssociatedProjects(com.pelsavia.bo.common.PRequest request, String sUserId, Set<ProjectAccessType> projAssocOptions) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getUserAssociatedProjects(request, sUserId, projAssocOptions);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(sUserId, String.class);
    qpo.addParm((Serializable)projAssocOptions, Set.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getUserAssociatedProjects");

    return (Collection<String>)qpo.getResult();
  }

  /**
   * Takes only a WBS id string, with no request, and returns the server's string result as is.
   */
  public static String getObsIdsOfAllParents(String wbsId) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getObsIdsOfAllParents(wbsId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(wbsId, String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getObsIdsOfAllParents");

    return (String)qpo.getResult();
  }

  /**
   * Returns the server's list unchecked; includeCurrentSession goes as primitive boolean.class.
   */
  public static List<String> getExclusiveOpenedProjects(com.pelsavia.bo.common.PRequest req, boolean includeCurrentSession) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getExclusiveOpenedProjects(req, includeCurrentSession);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(includeCurrentSession, boolean.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getExclusiveOpenedProjects");

    return (List<String>)qpo.getResult();
  }

  /**
   * Returns the server's map unchecked; only the request is sent.
   */
  public static Map<String, String> getExclusiveOpenedProjectsUserInfo(com.pelsavia.bo.common.PRequest req) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getExclusiveOpenedProjectsUserInfo(req);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getExclusiveOpenedProjectsUserInfo");

    return (Map<String, String>)qpo.getResult();
  }

  /**
   * Sends the request and the sender object; nothing is returned, so the exception check is the
   * only feedback on the proxy path.
   */
  public static void sendNotifications(com.pelsavia.bo.common.PRequest req, NotificationSender ns)
      throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      com.pelsavia.bo.remotable.ReqMgr.sendNotifications(req, ns);
      return;
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(ns, NotificationSender.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "sendNotifications");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".sendNotifications");
      }
    }
  }

  /**
   * Returns nothing, so a failure from the server method reaches the caller only as an exception:
   * directly in process, through the check below otherwise.
   */
  public static void assertCanDeleteObject(com.pelsavia.bo.common.PRequest req, String objectTypeName, com.pelsavia.common.value.ObjectId objectTypeInstanceId, com.pelsavia.common.value.ObjectId wbsId) throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      com.pelsavia.bo.remotable.ReqMgr.assertCanDeleteObject(req, objectTypeName, objectTypeInstanceId, wbsId);
      return;
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(objectTypeName, String.class);
    qpo.addParm(objectTypeInstanceId, com.pelsavia.common.value.ObjectId.class);
    qpo.addParm(wbsId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "assertCanDeleteObject");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".assertCanDeleteObject");
      }
    }
  }

  /**
   * Sends only the user id; the proxy path reads neither result nor exception.
   */
  public static void removeRootResourceNodesCache(String userId) {
    if (m_QPOF.isInProcess()) {
      com.pelsavia.bo.remotable.ReqMgr.removeRootResourceNodesCache(userId);
      return;
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(userId, String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "removeRootResourceNodesCache");
  }

  /**
   * Boolean check for a WBS id; the result is unboxed without reading getException.
   */
  public static boolean projWbsHasTimesheetActuals(com.pelsavia.bo.common.PRequest req, String sWbsId) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.projWbsHasTimesheetActuals(req, sWbsId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(sWbsId, String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "projWbsHasTimesheetActuals");

    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Returns a Timestamp from the server method after the exception check.
   */
  public static Timestamp getSafetyDate(com.pelsavia.bo.common.PRequest req) throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getSafetyDate(req);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getSafetyDate");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".getSafetyDate");
      }
    }
    return (java.sql.Timestamp)qpo.getResult();
  }

  /**
   * Same pattern as getSafetyDate with a different server method name.
   */
  public static Timestamp getDBDate(com.pelsavia.bo.common.PRequest req) throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getDBDate(req);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getDBDate");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".getDBDate");
      }
    }
    return (java.sql.Timestamp)qpo.getResult();
  }

  /**
   * Returns the server's collection of strings, cast unchecked, without reading getException.
   */
  public static Collection<String> getUserRootNodes(com.pelsavia.bo.common.PRequest req) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getUserRootNodes(req);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getUserRootNodes");

    return (Collection<String>)qpo.getResult();
  }

  /**
   * Same pattern as getUserRootNodes under a different server method name.
   */
  public static Collection<String> getUserRootResourceNodes(com.pelsavia.bo.common.PRequest req) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getUserRootResourceNodes(req);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getUserRootResourceNodes");

    return (Collection<String>)qpo.getResult();
  }

  /**
   * Returns the string produced by the server method after the exception check.
   */
  public static String getDBEncoding(com.pelsavia.bo.common.PRequest request) throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getDBEncoding(request);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getDBEncoding");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".getDBEncoding");
      }
    }
    return (String)qpo.getResult();
  }

  /**
   * Unboxes the Boolean result, so the server method must supply a non-null value; getException is
   * not read.
   */
  public static boolean isSuperUser(com.pelsavia.bo.common.PRequest req) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.isSuperUser(req);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "isSuperUser");

    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * The user id is a boxed Integer declared as Integer.class, so null can be sent; the result is
   * unboxed as in isSuperUser.
   */
  public static boolean isProjectSuperUser(com.pelsavia.bo.common.PRequest req, String wbsId, Integer userId) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.isProjectSuperUser(req, wbsId, userId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(wbsId, String.class);
    qpo.addParm(userId, Integer.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "isProjectSuperUser");

    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Returns a single string from the server for the given WBS id; no exception check.
   */
  public static String getProjectIdsOfAllParents(com.pelsavia.bo.common.PRequest request, String wbsId) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getProjectIdsOfAllParents(request, wbsId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(wbsId, String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getProjectIdsOfAllParents");

    return (String)qpo.getResult();
  }

  /**
   * Takes the WBS id as an Integer and returns a list of Integers, cast unchecked.
   */
  public static List<Integer> getWbsIdsOfAllParents(com.pelsavia.bo.common.PRequest request, Integer wbsId) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getWbsIdsOfAllParents(request, wbsId);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(wbsId, Integer.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getWbsIdsOfAllParents");

    return (List<Integer>)qpo.getResult();
  }

  /**
   * The id set is cast to Serializable before sending, so a set that is not Serializable throws
   * ClassCastException here; nothing is read back.
   */
  public static void preloadServerCache(com.pelsavia.bo.common.PRequest request, Set<String> projectIds) {
    if (m_QPOF.isInProcess()) {
      com.pelsavia.bo.remotable.ReqMgr.preloadServerCache(request, projectIds);
      return;
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm((Serializable)projectIds, Set.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "preloadServerCache");
  }

  /**
   * Sends a business object definition and a logical query and returns the string the server
   * method builds, after the exception check.
   */
  public static String generateSQL(com.pelsavia.bo.common.PRequest req, BusinessObjectDef def, String logicalQuery) throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.generateSQL(req, def, logicalQuery);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(def, BusinessObjectDef.class);
    qpo.addParm(logicalQuery, String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "generateSQL");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".generateSQL");
      }
    }
    return (String)qpo.getResult();
  }

  /**
   * Called by the garbage collector for an instance and releases the server-side object bound in
   * the constructor; the release happens before super.finalize.
   */
  @Override
    @SuppressWarnings("FinalizeDeclaration")
  protected void finalize()
      throws Throwable
  {
    // in process, drop the proxy's state directly; otherwise let the server side finalize it
    if (m_QPOF.isInProcess()) {
      // The ID of this instance's proxy is the key into the state held by the remote Q manager, so
      // removing it drops the server-side object without a remote call.
      com.pelsavia.infr.q.RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(m_QPO.getID());
    } else {
      m_QPO.executeFinalizer();
    }
    // Object finalization runs last, after this instance's proxy state has been released.
    super.finalize();
  }


  /**
   * Returns the database type from the server method after the exception check.
   */
  public static com.pelsavia.common.bo.DBType getDBType(com.pelsavia.bo.common.PRequest request) throws com.pelsavia.PhoenixException {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.getDBType(request);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getDBType");

    final Exception exc = qpo.getException();
    if (exc != null) {
      if (exc instanceof com.pelsavia.PhoenixException) {
        throw (com.pelsavia.PhoenixException)exc;
      }
      else if (exc instanceof RuntimeException) {
        throw (RuntimeException)exc;
      } else {
        throw new java.lang.reflect.UndeclaredThrowableException(exc, SERVERSIDE_CLASS+".getDBType");
      }
    }
    return (com.pelsavia.common.bo.DBType)qpo.getResult();
  }

  /**
   * Takes a database id string and a process type, with no request; the Boolean result is unboxed
   * without reading getException.
   */
  public static boolean isEventingEnabled(String sDBId, com.pelsavia.infr.events.ProcessType type) {
    if (m_QPOF.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.isEventingEnabled(sDBId, type);
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(sDBId, String.class);
    qpo.addParm(type, com.pelsavia.infr.events.ProcessType.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "isEventingEnabled");

    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Shares the server name publishEvent with the one-argument form; the leading sDBId parameter
   * distinguishes this call.
   */
  public static void publishEvent(String sDBId, BusinessEvent event) {
    if (m_QPOF.isInProcess()) {
      com.pelsavia.bo.remotable.ReqMgr.publishEvent(sDBId, event);
      return;
    }

    final com.pelsavia.infr.q.QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(sDBId, String.class);
    // As in the one-argument form, a non-Serializable event throws ClassCastException here before
    // execution.
    qpo.addParm((Serializable)event, BusinessEvent.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "publishEvent");
  }
}
