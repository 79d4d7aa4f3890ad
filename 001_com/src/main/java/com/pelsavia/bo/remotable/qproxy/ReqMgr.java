/*
 * Sends each business-manager call either straight into the server-side ReqMgr class or across a
 * request queue, and asks the shared factory which route to take on every call. On the queue route
 * a method creates a new proxy object and appends its arguments one at a time, each with the
 * declared parameter type of the target method. It then names the target class and method as
 * strings, executes, and only afterwards reads the recorded exception and the boxed result. The
 * static factory, set once when the class loads, is the only state the static methods share.
 * Instances exist only through the private constructor, which pairs a server-side object with
 * proxyObject, and finalize releases that pairing.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.NotificationSender;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.ProjectAccessType;
import com.pelsavia.bo.datacaches.WbsHierCacheData;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.WbsShareStatus;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.sql.Timestamp;
import java.util.BitSet;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client-side facade for com.pelsavia.bo.remotable.ReqMgr. Every public method either calls that
 * class directly when the factory reports in-process mode, or marshals its arguments into a
 * QProxyObject and runs the same-named static method through the queue. Keep both branches of each
 * method in step: the in-process call and the remote call must pass the same arguments, in the
 * same order.
 */
public class ReqMgr
{
  /**
   * Assigned once in the static initializer and read by each method. isInProcess() is asked on
   * every call rather than cached here, so this field is the single switch between the direct
   * branch and the queue branch.
   */
  private static QProxyObjectFactory proxyFactory;
  /**
   * Set only in the private constructor and read only in finalize. There its ID, or its remote
   * finalizer, releases the server-side counterpart created with it.
   */
  private QProxyObject proxyObject;

  /**
   * Runs once when the class is initialised, before any static method here can execute, so
   * proxyFactory already holds whatever getFactory() returned by the time the first call checks
   * the mode.
   */
  static
  {
    proxyFactory = QProxyObjectFactory.getFactory();
  }

  /**
   * Creates a proxy and asks it to construct the server-side ReqMgr, named by its fully qualified
   * class name. This happens whatever isInProcess() would say, and because the constructor is
   * private, only code inside this class can create such a pairing.
   */
  private ReqMgr()
  {
    proxyObject = proxyFactory.createQProxyObject();
    proxyObject.executeConstructor("com.pelsavia.bo.remotable.ReqMgr");
  }

  /**
   * Passes one object's row set and BitSet to the server's updateObject unchanged. The method
   * returns nothing, so success is signalled only by the absence of an exception on either branch.
   */
  public static void updateObject(PRequest req, String objName, ObjectId objId, PrmRowSet prmRowSet, BitSet modifiedFields)
    throws PhoenixException
  {
    // In-process, the server method runs on the calling thread. Anything it throws, checked or
    // unchecked, propagates as is, with none of the remapping done on the queue branch.
    if (proxyFactory.isInProcess())
    {
      com.pelsavia.bo.remotable.ReqMgr.updateObject(req, objName, objId, prmRowSet, modifiedFields);
      // The return is required because the method is void. Without it, the call would fall through
      // and be sent through the queue as well, running the update a second time.
      return;
    }
    // Each call builds its own proxy object, so arguments from one call never mix with another's
    // through this class.
    QProxyObject qpo = proxyFactory.createQProxyObject();
    // Arguments must be appended in the exact order of the server method's signature, and each
    // class argument must be that parameter's declared type. Several overloads share one
    // method-name string, so the appended parameters are what separate them.
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, ObjectId.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.addParm(modifiedFields, BitSet.class);
    // The target class and method are plain strings. Renaming the server method, or changing its
    // parameter list, therefore breaks this call only at run time, never at compile time.
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "updateObject");
    // On the queue branch a failure is read back as a stored exception once executeStaticMethod
    // returns. A null from getException() is treated as success.
    Exception e = qpo.getException();
    if (e != null)
    {
      // The remapping keeps the throws clause honest. A PhoenixException is rethrown as the same
      // object, and a RuntimeException is rethrown unchanged. Any other exception, for example an
      // SQLException, becomes an UndeclaredThrowableException whose getUndeclaredThrowable()
      // returns the original.
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
  }

  /**
   * Batch form of updateObject: it sends only the request, the object name and the row set, with
   * no id or BitSet, so which rows change is decided from the row set by the server method.
   */
  public static void updateObjects(PRequest req, String objName, PrmRowSet prmRowSet)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      com.pelsavia.bo.remotable.ReqMgr.updateObjects(req, objName, prmRowSet);
      return;
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "updateObjects");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
  }

  /**
   * Has the same six parameters as the six-argument updateObjectWithWbsContext but targets a
   * different server method name. Nothing here maps one onto the other, so each call reaches only
   * the method its name string gives.
   */
  public static void updateObjectWithWbsContextByPassSecurity(PRequest req, String objName, ObjectId objId, PrmRowSet prmRowSet, BitSet modifiedFields, ObjectId wbsContextId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      // The blank line after this call does not matter; the return that follows is what stops the
      // queue branch from also running.
      com.pelsavia.bo.remotable.ReqMgr.updateObjectWithWbsContextByPassSecurity(req, objName, objId, prmRowSet, modifiedFields, wbsContextId);

      return;
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, ObjectId.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.addParm(modifiedFields, BitSet.class);
    // wbsContextId goes last, after modifiedFields, matching the server signature. Both ObjectId
    // arguments are declared as ObjectId.class, so swapping objId and wbsContextId would still
    // compile and be sent unchanged.
    qpo.addParm(wbsContextId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "updateObjectWithWbsContextByPassSecurity");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
  }

  /**
   * Six-argument overload: the server method receives the same values as the ByPassSecurity
   * variant, but under the name updateObjectWithWbsContext.
   */
  public static void updateObjectWithWbsContext(PRequest req, String objName, ObjectId objId, PrmRowSet prmRowSet, BitSet modifiedFields, ObjectId wbsContextId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      com.pelsavia.bo.remotable.ReqMgr.updateObjectWithWbsContext(req, objName, objId, prmRowSet, modifiedFields, wbsContextId);

      return;
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, ObjectId.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.addParm(modifiedFields, BitSet.class);
    qpo.addParm(wbsContextId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "updateObjectWithWbsContext");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
  }

  /**
   * Seven-argument overload, identical to the one above except for the trailing bByPassSecurity
   * flag.
   */
  public static void updateObjectWithWbsContext(PRequest req, String objName, ObjectId objId, PrmRowSet prmRowSet, BitSet modifiedFields, ObjectId wbsContextId, boolean bByPassSecurity)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      com.pelsavia.bo.remotable.ReqMgr.updateObjectWithWbsContext(req, objName, objId, prmRowSet, modifiedFields, wbsContextId, bByPassSecurity);

      return;
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, ObjectId.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.addParm(modifiedFields, BitSet.class);
    qpo.addParm(wbsContextId, ObjectId.class);
    // The primitive boolean is autoboxed to a Boolean to be carried, while Boolean.TYPE records
    // that the server parameter is the primitive type. Passing Boolean.class here would describe a
    // different signature.
    qpo.addParm(bByPassSecurity, Boolean.TYPE);
    // Uses the same method-name string as the six-argument overload; only this seventh parameter
    // distinguishes the two on the queue branch.
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "updateObjectWithWbsContext");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
  }

  /**
   * Batch update scoped by wbsContextId. It takes no BitSet, mirroring updateObjects plus the
   * context id as the final parameter.
   */
  public static void updateObjectsWithWbsContext(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      com.pelsavia.bo.remotable.ReqMgr.updateObjectsWithWbsContext(req, objName, prmRowSet, wbsContextId);

      return;
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.addParm(wbsContextId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "updateObjectsWithWbsContext");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
  }

  /**
   * Returns the server method's int result. In-process the value comes back directly; on the queue
   * it arrives boxed and is unboxed at the end.
   */
  public static int deleteObject(PRequest req, String objName, ObjectId objId) throws PhoenixException
  {
    if (proxyFactory.isInProcess()) {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObject(req, objName, objId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "deleteObject");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    // getResult() yields an Object, so an int travels as an Integer. For example, a server result
    // of 3 comes back as Integer 3, and intValue() returns 3.
    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Delete variant whose server method name carries ByPassSecurity. It takes no flag, so the
   * choice of server method is fixed by this name string.
   */
  public static int deleteObjectWithWbsContextByPassSecurity(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObjectWithWbsContextByPassSecurity(req, objName, objId, wbsContextId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, ObjectId.class);
    qpo.addParm(wbsContextId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "deleteObjectWithWbsContextByPassSecurity");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Four-argument deleteObjectWithWbsContext. Its three overloads share one name string and are
   * told apart on the queue only by the count and types of the parameters appended below.
   */
  public static int deleteObjectWithWbsContext(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObjectWithWbsContext(req, objName, objId, wbsContextId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, ObjectId.class);
    qpo.addParm(wbsContextId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "deleteObjectWithWbsContext");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Five-argument overload ending in a boolean. The overload taking newid also has five
   * parameters, so the declared type of the last one, Boolean.TYPE here against ObjectId.class
   * there, is the only difference between them.
   */
  public static int deleteObjectWithWbsContext(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId, boolean bByPassSecurity)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObjectWithWbsContext(req, objName, objId, wbsContextId, bByPassSecurity);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, ObjectId.class);
    qpo.addParm(wbsContextId, ObjectId.class);
    qpo.addParm(bByPassSecurity, Boolean.TYPE);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "deleteObjectWithWbsContext");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Has no in-process branch: in both modes the call goes through a proxy marked asynchronous, and
   * the result is read from that proxy just as in the synchronous methods.
   */
  public static ObjectId asyncDeleteObjectWithWbsContext(PRequest req, String objName, ObjectId objId, ObjectId newId, ObjectId wbsContextId, long timeoutMsec, AsyncQ asyncFlag)
    throws PhoenixException
  {
    QProxyObject qpo = proxyFactory.createQProxyObject();
    // Asynchronous mode is switched on first, before any parameter is added or the method
    // executed, so the execution below runs in that mode.
    qpo.setAsynchronous(true);
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, ObjectId.class);
    qpo.addParm(newId, ObjectId.class);
    qpo.addParm(wbsContextId, ObjectId.class);
    // timeoutMsec is autoboxed to a Long and declared as the primitive long through Long.TYPE. For
    // example, 30000 travels as Long 30000 against a long parameter.
    qpo.addParm(timeoutMsec, Long.TYPE);
    qpo.addParm(asyncFlag, AsyncQ.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "asyncDeleteObjectWithWbsContext");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
    // This is a cast, not an unboxing, so a null result is returned to the caller as null.
    return (ObjectId)qpo.getResult();
  }

  /**
   * Overload of deleteObject with a fourth ObjectId, newid. It shares the name string with the
   * three-argument form and is distinguished on the queue by the extra parameter.
   */
  public static int deleteObject(PRequest req, String objName, ObjectId objId, ObjectId newid) throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObject(req, objName, objId, newid);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, ObjectId.class);
    qpo.addParm(newid, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "deleteObject");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Five-argument overload in which newid precedes wbsContextId. Both are ObjectId, so the
   * in-process call and the appended parameters must keep this order; swapping them compiles and
   * sends the ids to the wrong parameters.
   */
  public static int deleteObjectWithWbsContext(PRequest req, String objName, ObjectId objId, ObjectId newid, ObjectId wbsContextId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObjectWithWbsContext(req, objName, objId, newid, wbsContextId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, ObjectId.class);
    qpo.addParm(newid, ObjectId.class);
    qpo.addParm(wbsContextId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "deleteObjectWithWbsContext");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Deletes the objects whose ids are in rowIds and returns the server's int result. The array is
   * passed whole rather than one call per id.
   */
  public static int deleteObjects(PRequest req, String objName, ObjectId[] rowIds) throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObjects(req, objName, rowIds);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    // ObjectId[].class declares an array parameter. Declaring ObjectId.class instead would
    // describe a different signature from the server method's.
    qpo.addParm(rowIds, ObjectId[].class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "deleteObjects");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Adds newId after the id array, matching the four-argument deleteObject, which adds newid after
   * a single id.
   */
  public static int deleteObjects(PRequest req, String objName, ObjectId[] rowIds, ObjectId newId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObjects(req, objName, rowIds, newId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(rowIds, ObjectId[].class);
    qpo.addParm(newId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "deleteObjects");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Array form of deleteObjectWithWbsContext with newid. newId comes before wbsContextId here too,
   * and both are ObjectId-typed, so the order must stay as written.
   */
  public static int deleteObjectsWithWbsContext(PRequest req, String objName, ObjectId[] rowIds, ObjectId newId, ObjectId wbsContextId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.deleteObjectsWithWbsContext(req, objName, rowIds, newId, wbsContextId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(rowIds, ObjectId[].class);
    qpo.addParm(newId, ObjectId.class);
    qpo.addParm(wbsContextId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "deleteObjectsWithWbsContext");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
    return ((Integer)qpo.getResult()).intValue();
  }

  /**
   * Creates objects from a row set and returns the server's ObjectId array. The queue result is
   * cast to ObjectId[], so any other runtime type would raise ClassCastException here.
   */
  public static ObjectId[] createObjects(PRequest req, String objName, PrmRowSet prmRowSet)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.createObjects(req, objName, prmRowSet);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "createObjects");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (ObjectId[])qpo.getResult();
  }

  /**
   * Single-object counterpart of createObjects with the same three parameters. It returns one
   * ObjectId cast from the queue result.
   */
  public static ObjectId createObject(PRequest req, String objName, PrmRowSet prmRowSet)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.createObject(req, objName, prmRowSet);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "createObject");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (ObjectId)qpo.getResult();
  }

  /**
   * Create variant whose server method name carries ByPassSecurity. Its parameters match the
   * four-argument createObjectWithWbsContext exactly, and only the name string differs.
   */
  public static ObjectId createObjectWithWbsContextByPassSecurity(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.createObjectWithWbsContextByPassSecurity(req, objName, prmRowSet, wbsContextId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.addParm(wbsContextId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "createObjectWithWbsContextByPassSecurity");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (ObjectId)qpo.getResult();
  }

  /**
   * Four-argument createObjectWithWbsContext. The five-argument overload below adds a primitive
   * boolean, and the queue branch tells the two apart by that extra parameter.
   */
  public static ObjectId createObjectWithWbsContext(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.createObjectWithWbsContext(req, objName, prmRowSet, wbsContextId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.addParm(wbsContextId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "createObjectWithWbsContext");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (ObjectId)qpo.getResult();
  }

  public static ObjectId createObjectWithWbsContext(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId, boolean bByPassSecurity)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.createObjectWithWbsContext(req, objName, prmRowSet, wbsContextId, bByPassSecurity);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.addParm(wbsContextId, ObjectId.class);
    // Boolean.TYPE, as in the other security-flag overloads, so the appended types match a
    // primitive boolean parameter.
    qpo.addParm(bByPassSecurity, Boolean.TYPE);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "createObjectWithWbsContext");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (ObjectId)qpo.getResult();
  }

  /**
   * Batch create scoped by wbsContextId. It returns the server's ObjectId array cast from the
   * queue result.
   */
  public static ObjectId[] createObjectsWithWbsContext(PRequest req, String objName, PrmRowSet prmRowSet, ObjectId wbsContextId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.createObjectsWithWbsContext(req, objName, prmRowSet, wbsContextId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(prmRowSet, PrmRowSet.class);
    qpo.addParm(wbsContextId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "createObjectsWithWbsContext");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (ObjectId[])qpo.getResult();
  }

  /**
   * Like getObjects, but the filter is a byte array. encFilter is passed through untouched on both
   * branches; this class neither reads nor converts it.
   */
  public static PrmRowSet getObjectsOverHttp(PRequest req, String objName, String fields, byte[] encFilter)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getObjectsOverHttp(req, objName, fields, encFilter);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(fields, String.class);
    // byte[].class declares an array parameter, so the server method is matched with a byte array,
    // not a String filter.
    qpo.addParm(encFilter, byte[].class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getObjectsOverHttp");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (PrmRowSet)qpo.getResult();
  }

  /**
   * fields and filter are passed as plain strings without any parsing here. Any error in them
   * surfaces from the server method, on the queue branch through the remapping below.
   */
  public static PrmRowSet getObjects(PRequest req, String objName, String fields, String filter)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getObjects(req, objName, fields, filter);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(fields, String.class);
    qpo.addParm(filter, String.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getObjects");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (PrmRowSet)qpo.getResult();
  }

  /**
   * Returns the server's visibility answer. All three identifiers are Strings, so objectName,
   * wbsId and pk must stay in this order; swapping them compiles and is sent as is.
   */
  public static boolean canUserSeeObject(PRequest req, String objectName, String wbsId, String pk)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.canUserSeeObject(req, objectName, wbsId, pk);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objectName, String.class);
    qpo.addParm(wbsId, String.class);
    qpo.addParm(pk, String.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "canUserSeeObject");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    // The Boolean result is unboxed with booleanValue(), turning Boolean.TRUE into true.
    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Passes the group/sort definition and a GroupInfo array. It returns one PrmRowSet per element
   * of the server's result array, cast as PrmRowSet[].
   */
  public static PrmRowSet[] getGroups(PRequest req, GroupSortDef gsDef, GroupInfo[] groupInfo)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getGroups(req, gsDef, groupInfo);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(gsDef, GroupSortDef.class);
    qpo.addParm(groupInfo, GroupInfo[].class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getGroups");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (PrmRowSet[])qpo.getResult();
  }

  /**
   * Same definition object as getGroups but with no group list. It returns a single PrmRowSet.
   */
  public static PrmRowSet getGroupedObjects(PRequest req, GroupSortDef gsDef)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getGroupedObjects(req, gsDef);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(gsDef, GroupSortDef.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getGroupedObjects");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (PrmRowSet)qpo.getResult();
  }

  /**
   * Takes seven parameters. bandByFieldValue is an Object and recurveRollup a Boolean wrapper, and
   * both need special handling on the queue branch below.
   */
  public static PrmRowSet getRollup(PRequest req, String objName, String sFields, String sBandByFieldName, Object bandByFieldValue, String sFilter, Boolean recurveRollup)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getRollup(req, objName, sFields, sBandByFieldName, bandByFieldValue, sFilter, recurveRollup);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(sFields, String.class);
    qpo.addParm(sBandByFieldName, String.class);
    // The cast is needed before addParm will accept an Object. A value that is not Serializable
    // fails here with ClassCastException before anything is sent, while the in-process branch
    // accepts any object; null passes the cast.
    qpo.addParm((Serializable)bandByFieldValue, Object.class);
    qpo.addParm(sFilter, String.class);
    // Boolean.class rather than Boolean.TYPE, because the parameter is the wrapper type. A null
    // recurveRollup is therefore a possible argument, unlike the primitive flags elsewhere.
    qpo.addParm(recurveRollup, Boolean.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getRollup");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (PrmRowSet)qpo.getResult();
  }

  /**
   * Declares no checked exception and, like every method here without a throws clause, never calls
   * getException(). On the queue branch the result is cast and returned whether or not the server
   * side recorded a failure.
   */
  public static WbsHierCacheData flushWbsHierarchyCache(String dbID)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.flushWbsHierarchyCache(dbID);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(dbID, String.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "flushWbsHierarchyCache");

    return (WbsHierCacheData)qpo.getResult();
  }

  /**
   * Returns the server's WbsShareStatus for wbsId, cast from the queue result.
   */
  public static WbsShareStatus getWbsShareStatus(PRequest req, ObjectId wbsId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getWbsShareStatus(req, wbsId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(wbsId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getWbsShareStatus");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (WbsShareStatus)qpo.getResult();
  }

  /**
   * Boolean check for a WBS id given as an ObjectId. The isProjectLocked overloads below take the
   * id as a String instead.
   */
  public static boolean isWbsLocked(PRequest req, ObjectId wbsId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.isWbsLocked(req, wbsId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(wbsId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "isWbsLocked");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Same shape as isWbsLocked: request plus ObjectId, a Boolean result, and the exception
   * remapping on the queue branch.
   */
  public static boolean isWbsMSPManaged(PRequest req, ObjectId wbsId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.isWbsMSPManaged(req, wbsId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(wbsId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "isWbsMSPManaged");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Two-argument isProjectLocked. Its three overloads share one name string and differ in count:
   * two, three and four parameters.
   */
  public static boolean isProjectLocked(PRequest req, String projId)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.isProjectLocked(req, projId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(projId, String.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "isProjectLocked");

    // With no exception check, the Boolean is unboxed straight from getResult().
    return ((Boolean)qpo.getResult()).booleanValue();
  }

  public static boolean isProjectLocked(PRequest req, String projId, boolean includeCurrentSession)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.isProjectLocked(req, projId, includeCurrentSession);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(projId, String.class);
    // Primitive flag, declared through Boolean.TYPE like the other boolean parameters in this
    // class.
    qpo.addParm(includeCurrentSession, Boolean.TYPE);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "isProjectLocked");

    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Four-argument overload that adds a ProjectAccessLevel after the session flag. The enum
   * constant is passed with its own class as the declared type.
   */
  public static boolean isProjectLocked(PRequest req, String projId, boolean includeCurrentSession, ProjectAccessLevel minimumAccessLevel)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.isProjectLocked(req, projId, includeCurrentSession, minimumAccessLevel);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(projId, String.class);
    qpo.addParm(includeCurrentSession, Boolean.TYPE);
    qpo.addParm(minimumAccessLevel, ProjectAccessLevel.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "isProjectLocked");

    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Takes a database id and a ProcessType rather than a request. The answer is unboxed from the
   * queue result.
   */
  public static boolean isEventingEnabled(String sDBId, ProcessType type)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.isEventingEnabled(sDBId, type);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(sDBId, String.class);
    qpo.addParm(type, ProcessType.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "isEventingEnabled");

    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Void and unchecked: on the queue branch a server-side failure is not read back, while
   * in-process a RuntimeException from the server method does reach the caller.
   */
  public static void publishEvent(String sDBId, BusinessEvent event)
  {
    if (proxyFactory.isInProcess())
    {
      com.pelsavia.bo.remotable.ReqMgr.publishEvent(sDBId, event);
      return;
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(sDBId, String.class);
    qpo.addParm(event, BusinessEvent.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "publishEvent");
  }

  /**
   * The cast to Collection<String> is unchecked because of erasure. A wrong element type is not
   * caught here and shows up only when an element is read as a String.
   */
  public static Collection<String> getUserTimesheetNodes(PRequest req, String userId)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getUserTimesheetNodes(req, userId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(userId, String.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getUserTimesheetNodes");

    return (Collection<String>)qpo.getResult();
  }

  /**
   * Same shape as getUserTimesheetNodes with a different server method name. The same unchecked
   * cast applies to its result.
   */
  public static Collection<String> getUserTimesheetApprovalNodes(PRequest req, String userId)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getUserTimesheetApprovalNodes(req, userId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(userId, String.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getUserTimesheetApprovalNodes");

    return (Collection<String>)qpo.getResult();
  }

  /**
   * Takes only the request and returns nothing. On the queue branch, completion is the only
   * signal, since no exception is read back.
   */
  public static void forceTimestampChange(PRequest req)
  {
    if (proxyFactory.isInProcess())
    {
      com.pelsavia.bo.remotable.ReqMgr.forceTimestampChange(req);
      return;
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "forceTimestampChange");
  }

  /**
   * Six String parameters, all declared String.class. The queue branch cannot detect a swap
   * between, say, strTo and strCC, so the order here must match the server signature exactly.
   */
  public static void sendMail(String strFrom, String strTo, String strCC, String strBCC, String strSubject, String strBody)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      com.pelsavia.bo.remotable.ReqMgr.sendMail(strFrom, strTo, strCC, strBCC, strSubject, strBody);
      return;
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(strFrom, String.class);
    qpo.addParm(strTo, String.class);
    qpo.addParm(strCC, String.class);
    qpo.addParm(strBCC, String.class);
    qpo.addParm(strSubject, String.class);
    qpo.addParm(strBody, String.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "sendMail");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
  }

  /**
   * Asks the server for the next key of keyColumn in database sDBId. The String comes back cast
   * from the queue result.
   */
  public static String getNextKey(String sDBId, String keyColumn)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getNextKey(sDBId, keyColumn);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(sDBId, String.class);
    qpo.addParm(keyColumn, String.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getNextKey");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (String)qpo.getResult();
  }

  /**
   * Returns the association set from the server. On the queue branch projAssocOptions must be
   * Serializable, and the raw Set result is returned to a Set<ProjectAccessType> unchecked.
   */
  public static Set<ProjectAccessType> getUserProjectAssociation(PRequest req, String sDBId, String sUserId, String sWbsId, Set<ProjectAccessType> projAssocOptions)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getUserProjectAssociation(req, sDBId, sUserId, sWbsId, projAssocOptions);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(sDBId, String.class);
    qpo.addParm(sUserId, String.class);
    qpo.addParm(sWbsId, String.class);
    // A Set implementation that is not Serializable fails this cast with ClassCastException before
    // sending. Set.class is declared so the server method is matched by interface, whatever the
    // runtime class of the argument.
    qpo.addParm((Serializable)projAssocOptions, Set.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getUserProjectAssociation");

    return (Set)qpo.getResult();
  }

  /**
   * Like getUserProjectAssociation without a WBS id. The same Serializable cast applies to
   * projAssocOptions, and the raw Collection result is returned unchecked.
   */
  public static Collection<String> getUserAssociatedProjects(PRequest request, String sDBId, String sUserId, Set<ProjectAccessType> projAssocOptions)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getUserAssociatedProjects(request, sDBId, sUserId, projAssocOptions);
    }

    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(request, PRequest.class);
    qpo.addParm(sDBId, String.class);
    qpo.addParm(sUserId, String.class);
    qpo.addParm((Serializable)projAssocOptions, Set.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getUserAssociatedProjects");
    return (Collection)qpo.getResult();
  }

  /**
   * Takes no request, only a database id and a WBS id, and returns the String produced by the
   * server method.
   */
  public static String getObsIdsOfAllParents(String dbId, String wbsId)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getObsIdsOfAllParents(dbId, wbsId);
    }

    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(dbId, String.class);
    qpo.addParm(wbsId, String.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getObsIdsOfAllParents");
    return (String)qpo.getResult();
  }

  /**
   * Returns the server's list, cast raw to List and handed back as List<String> without element
   * checks.
   */
  public static List<String> getExclusiveOpenedProjects(PRequest req, boolean includeCurrentSession)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getExclusiveOpenedProjects(req, includeCurrentSession);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(includeCurrentSession, Boolean.TYPE);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getExclusiveOpenedProjects");

    return (List)qpo.getResult();
  }

  /**
   * Request-only variant with no session flag, returning a raw List cast like the one above.
   */
  public static List<String> getExclusiveOrSharedProjects(PRequest req)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getExclusiveOrSharedProjects(req);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getExclusiveOrSharedProjects");

    return (List)qpo.getResult();
  }

  /**
   * The Map<String, String> cast is unchecked, so key and value types are trusted as they come
   * from the server method.
   */
  public static Map<String, String> getExclusiveOpenedProjectsUserInfo(PRequest req)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getExclusiveOpenedProjectsUserInfo(req);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getExclusiveOpenedProjectsUserInfo");

    return (Map<String, String>)qpo.getResult();
  }

  /**
   * Passes a NotificationSender along with the request. This method returns nothing, so failures
   * appear only as exceptions, remapped on the queue branch.
   */
  public static void sendNotifications(PRequest req, NotificationSender ns)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      com.pelsavia.bo.remotable.ReqMgr.sendNotifications(req, ns);
      return;
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(ns, NotificationSender.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "sendNotifications");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
  }

  /**
   * Produces no value: a normal return means the server method raised nothing. On the queue branch
   * the getException() check below is what turns a refusal back into a thrown exception.
   */
  public static void assertCanDeleteObject(PRequest req, String objName, ObjectId objId, ObjectId wbsContextId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      com.pelsavia.bo.remotable.ReqMgr.assertCanDeleteObject(req, objName, objId, wbsContextId);
      return;
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objId, ObjectId.class);
    qpo.addParm(wbsContextId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "assertCanDeleteObject");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
  }

  /**
   * Array form of assertCanDeleteObject. objIds is declared as ObjectId[].class and wbsContextId
   * follows it.
   */
  public static void assertCanDeleteObjects(PRequest req, String objName, ObjectId[] objIds, ObjectId wbsContextId)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      com.pelsavia.bo.remotable.ReqMgr.assertCanDeleteObjects(req, objName, objIds, wbsContextId);
      return;
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(objName, String.class);
    qpo.addParm(objIds, ObjectId[].class);
    qpo.addParm(wbsContextId, ObjectId.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "assertCanDeleteObjects");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
  }

  /**
   * Void and without an exception check. On the queue branch the caller gets no indication of
   * whether the server side succeeded.
   */
  public static void removeRootResourceNodesCache(String sDBId, String userId)
  {
    if (proxyFactory.isInProcess())
    {
      com.pelsavia.bo.remotable.ReqMgr.removeRootResourceNodesCache(sDBId, userId);
      return;
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(sDBId, String.class);
    qpo.addParm(userId, String.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "removeRootResourceNodesCache");
  }

  /**
   * Single-id form; the plural method below takes a Collection and returns a Set instead of a
   * Boolean.
   */
  public static boolean projWbsHasTimesheetActuals(PRequest req, String sWbsId)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.projWbsHasTimesheetActuals(req, sWbsId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(sWbsId, String.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "projWbsHasTimesheetActuals");

    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * sWbsIds must be Serializable on the queue branch, or the cast throws ClassCastException before
   * sending. The result is returned as a raw Set, cast unchecked to Set<String>.
   */
  public static Set<String> projWbsesHaveTimesheetActuals(PRequest req, Collection<String> sWbsIds)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.projWbsesHaveTimesheetActuals(req, sWbsIds);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm((Serializable)sWbsIds, Collection.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "projWbsesHaveTimesheetActuals");

    return (Set)qpo.getResult();
  }

  /**
   * Returns the server's Timestamp. On the queue branch the result is cast, so null is returned as
   * null.
   */
  public static Timestamp getSafetyDate(PRequest req)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getSafetyDate(req);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getSafetyDate");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
    return (Timestamp)qpo.getResult();
  }

  /**
   * Same shape as getSafetyDate with a different server method name. Failures are remapped the
   * same way.
   */
  public static Timestamp getDBDate(PRequest req)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getDBDate(req);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getDBDate");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (Timestamp)qpo.getResult();
  }

  /**
   * Boolean result unboxed from the queue. The exception check runs first, so a recorded failure
   * is thrown before any unboxing.
   */
  public static boolean isDBWriteEnabled(PRequest req)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.isDBWriteEnabled(req);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "isDBWriteEnabled");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Request-only call returning an unchecked Collection<String>. It has no exception check.
   */
  public static Collection<String> getUserRootNodes(PRequest req)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getUserRootNodes(req);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getUserRootNodes");

    return (Collection<String>)qpo.getResult();
  }

  /**
   * Same pattern as getUserRootNodes, but targets a different server method name.
   */
  public static Collection<String> getUserRootResourceNodes(PRequest req)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getUserRootResourceNodes(req);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getUserRootResourceNodes");

    return (Collection<String>)qpo.getResult();
  }

  /**
   * Returns the String from the server method. A PhoenixException from the server reaches the
   * caller unchanged on both branches.
   */
  public static String getDBEncoding(PRequest request)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getDBEncoding(request);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(request, PRequest.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getDBEncoding");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (String)qpo.getResult();
  }

  /**
   * Returns the DBType cast from the queue result after the usual exception remapping.
   */
  public static DBType getDBType(PRequest request)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getDBType(request);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(request, PRequest.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getDBType");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }

    return (DBType)qpo.getResult();
  }

  /**
   * No exception check; the Boolean from getResult() is unboxed directly.
   */
  public static boolean isSuperUser(PRequest req)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.isSuperUser(req);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "isSuperUser");
    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * userId is an Integer declared as Integer.class, not Integer.TYPE, so the server parameter is
   * the wrapper type and null can be passed.
   */
  public static boolean isProjectSuperUser(PRequest req, String wbsId, Integer userId)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.isProjectSuperUser(req, wbsId, userId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(wbsId, String.class);
    qpo.addParm(userId, Integer.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "isProjectSuperUser");
    return ((Boolean)qpo.getResult()).booleanValue();
  }

  /**
   * Returns the String produced by the server method for wbsId, with no exception check on the
   * queue branch.
   */
  public static String getProjectIdsOfAllParents(PRequest request, String wbsId)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getProjectIdsOfAllParents(request, wbsId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(request, PRequest.class);
    qpo.addParm(wbsId, String.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getProjectIdsOfAllParents");
    return (String)qpo.getResult();
  }

  /**
   * Here the WBS id is an Integer, unlike the String ids elsewhere. The result is a raw List
   * returned as List<Integer> unchecked.
   */
  public static List<Integer> getWbsIdsOfAllParents(PRequest request, Integer wbsId)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.getWbsIdsOfAllParents(request, wbsId);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(request, PRequest.class);
    qpo.addParm(wbsId, Integer.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "getWbsIdsOfAllParents");
    return (List)qpo.getResult();
  }

  /**
   * Passes the project id set to the server method. On the queue branch it must be Serializable or
   * the cast throws ClassCastException, and no failure is read back afterwards.
   */
  public static void preloadServerCache(PRequest request, Set<String> projectIds)
  {
    if (proxyFactory.isInProcess()) {
      com.pelsavia.bo.remotable.ReqMgr.preloadServerCache(request, projectIds);
      return;
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(request, PRequest.class);
    qpo.addParm((Serializable)projectIds, Set.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "preloadServerCache");
  }

  /**
   * Passes a BusinessObjectDef and a query string, and returns the String produced by the server
   * method after the exception remapping.
   */
  public static String generateSQL(PRequest req, BusinessObjectDef def, String logicalQuery)
    throws PhoenixException
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.generateSQL(req, def, logicalQuery);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(def, BusinessObjectDef.class);
    qpo.addParm(logicalQuery, String.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "generateSQL");
    Exception e = qpo.getException();
    if (e != null)
    {
      if ((e instanceof PhoenixException))
        throw ((PhoenixException)e);
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      throw new UndeclaredThrowableException(e);
    }
    return (String)qpo.getResult();
  }

  /**
   * One-argument loadLockedProjects. It shares its name string with the two-argument overload
   * below, which adds a primitive boolean.
   */
  public static List<String> loadLockedProjects(PRequest req)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.loadLockedProjects(req);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "loadLockedProjects");
    return (List)qpo.getResult();
  }

  /**
   * Adds includeCurrentSession, declared through Boolean.TYPE, and returns the raw List cast as
   * List<String>.
   */
  public static List<String> loadLockedProjects(PRequest req, boolean includeCurrentSession)
  {
    if (proxyFactory.isInProcess())
    {
      return com.pelsavia.bo.remotable.ReqMgr.loadLockedProjects(req, includeCurrentSession);
    }
    QProxyObject qpo = proxyFactory.createQProxyObject();
    qpo.addParm(req, PRequest.class);
    qpo.addParm(includeCurrentSession, Boolean.TYPE);
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.ReqMgr", "loadLockedProjects");
    return (List)qpo.getResult();
  }

  /**
   * Releases the server-side object paired by the private constructor. In-process, it removes that
   * object's state from the queue manager's registry by ID; otherwise, it asks the queue to run
   * the server object's finalizer.
   */
  @Override
  protected void finalize()
    throws Throwable
  {
    if (proxyFactory.isInProcess())
      RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().removeObject(proxyObject.getID());
    else
      proxyObject.executeFinalizer();
    // Reached only if the cleanup above returns normally; an exception from that cleanup
    // propagates out of finalize before this call.
    super.finalize();
  }
}
