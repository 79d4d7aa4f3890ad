/*
 * Proxy for a server-side fusion request class. send and isValid take a request, a collection of
 * ObjectIds and two flags; isServiceEnabled takes nothing. Each static method calls the server
 * class directly when the shared factory is in process. Otherwise it fills a fresh QProxyObject
 * with parameters, runs the same-named static method and casts the result. send and isValid also
 * turn an exception reported by the proxy back into a thrown one.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.EnumeratedException;
import com.pelsavia.ExceptionTypes;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;

public class FusionRequest
{
  private final static String SERVERSIDE_CLASS =
           "com.pelsavia.bo.remotable.FusionRequest";
  private static QProxyObjectFactory m_QPOF = QProxyObjectFactory.getFactory();
  private QProxyObject m_QPO;




  /**
   * Returns the ObjectId collection produced by the server call, cast without checking element
   * types.
   */
  public static java.util.Collection<ObjectId> send(PRequest request,
                                                  java.util.Collection<ObjectId> wbsIds,
                                                  boolean projectPlan,
                                                  boolean billingEvent) throws EnumeratedException, PhoenixException
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.FusionRequest.send(request,
                     wbsIds,
                     projectPlan,
                     billingEvent);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(request,com.pelsavia.bo.common.PRequest.class);
    // The collection is cast to Serializable before it is added, so a non-serializable
    // implementation fails here with ClassCastException before the call runs; null passes the
    // cast.
    qpo.addParm((Serializable)wbsIds,java.util.Collection.class);
    // Flags are registered with boolean.class, the primitive type, matching the direct call's
    // boolean parameters.
    qpo.addParm(projectPlan,boolean.class);
    qpo.addParm(billingEvent,boolean.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "send");
    // Exceptions are tested in this order: EnumeratedException, then PhoenixException, then
    // RuntimeException, and the first match is rethrown. Any other exception is wrapped in
    // UndeclaredThrowableException naming the server method.
    Exception tr = qpo.getException();
    if(tr == null)
      return (java.util.Collection<ObjectId>)qpo.getResult();
    else if(tr instanceof EnumeratedException)
      throw (EnumeratedException) tr;
    else if(tr instanceof PhoenixException)
      throw (PhoenixException) tr;
    else if(tr instanceof RuntimeException)
      throw (RuntimeException) tr;
    else
      throw new UndeclaredThrowableException(tr, SERVERSIDE_CLASS + ".send");
  } 

  /**
   * Same argument packing and exception mapping as send, but the result is cast to ExceptionTypes.
   */
  public static ExceptionTypes isValid(PRequest req,
                                       java.util.Collection<ObjectId> wbsIds,
                                       boolean projectPlan,
                                       boolean billingEvent) throws EnumeratedException, PhoenixException
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.FusionRequest.isValid(req,
                   wbsIds,
                   projectPlan,
                   billingEvent);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req,com.pelsavia.bo.common.PRequest.class);
    qpo.addParm((Serializable)wbsIds,java.util.Collection.class);
    qpo.addParm(projectPlan,boolean.class);
    qpo.addParm(billingEvent,boolean.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "isValid");
    Exception tr = qpo.getException();
    if(tr == null)
      return (ExceptionTypes)qpo.getResult();
    else if(tr instanceof EnumeratedException)
      throw (EnumeratedException) tr;
    else if(tr instanceof PhoenixException)
      throw (PhoenixException) tr;
    else if(tr instanceof RuntimeException)
      throw (RuntimeException) tr;
    else
      throw new UndeclaredThrowableException(tr, SERVERSIDE_CLASS + ".isValid");
  } 


  /**
   * No parameters are added, so the server's no-argument isServiceEnabled runs; a null result
   * throws NullPointerException on unboxing.
   */
  public static boolean isServiceEnabled()
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.FusionRequest.isServiceEnabled();

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "isServiceEnabled");
    return ((Boolean)qpo.getResult()).booleanValue();
  } 

  
  /**
   * Releases this instance's proxy: in process, its entry is removed from the proxy state by ID;
   * otherwise it is finalized through the proxy.
   */
  protected void finalize() throws Throwable
  {
    if (m_QPOF.isInProcess())
      RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(m_QPO.getID());
    else
      m_QPO.executeFinalizer();
    
    super.finalize();
  }


  /**
   * Public, so callers can create instances; each one builds its server-side instance through its
   * own new proxy.
   */
  public FusionRequest()
  {
    m_QPO = m_QPOF.createQProxyObject();
    m_QPO.executeConstructor(SERVERSIDE_CLASS);
  } 

}
