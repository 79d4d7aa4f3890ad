package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

public class ContentRepositoryPrivilegeAccessor
{
  /**
   * Fully qualified name passed to executeConstructor and executeStaticMethod; the method-name
   * strings below are the same methods that the in-process branches call directly on this class.
   */
  private final static String SERVERSIDE_CLASS =
           "com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor";
  /**
   * One factory shared by every method and instance here; its isInProcess answer picks between the
   * direct call and the proxied call.
   */
  private static QProxyObjectFactory m_QPOF = QProxyObjectFactory.getFactory();
  /**
   * Per-instance proxy set by the constructor and used only by finalize, either through its ID or
   * through its finalizer.
   */
  private QProxyObject m_QPO;

  /**
   * Constructor.
   */
  private ContentRepositoryPrivilegeAccessor()
  {
    // The proxy is created first so that executeConstructor always has a target object.
    m_QPO = m_QPOF.createQProxyObject();
    m_QPO.executeConstructor(SERVERSIDE_CLASS);
  } 





  /**
   * Checks privilege priv for userId on the project given by wbsId; in process, the server class
   * result is returned unchanged.
   */
  public static boolean userHasPrivOnProject(PRequest request,
                                           Integer userId,
                                           String wbsId,
                                           String priv)
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor.userHasPrivOnProject(request,
                                       userId,
                                       wbsId,
                                       priv);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    // Parameters are added in the same order and with the same declared classes as the in-process
    // call's arguments; keep both in step if the signature changes.
    qpo.addParm(request,com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(userId,java.lang.Integer.class);
    qpo.addParm(wbsId,java.lang.String.class);
    qpo.addParm(priv,java.lang.String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "userHasPrivOnProject");
    // Cast and unbox: a null result throws NullPointerException, and a non-Boolean result throws
    // ClassCastException.
    return ((Boolean)qpo.getResult()).booleanValue();
  } 

  /**
   * Same direct-or-proxied dispatch as userHasPrivOnProject, sending request, userId and wbsId.
   */
  public static boolean isUserTeamMemberofWbs(PRequest request,
                                              Integer userId,
                                              String wbsId)
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor.isUserTeamMemberofWbs(request,
                                   userId,
                                   wbsId);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(request,com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(userId,java.lang.Integer.class);
    qpo.addParm(wbsId,java.lang.String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "isUserTeamMemberofWbs");
    return ((Boolean)qpo.getResult()).booleanValue();
  } 

  /**
   * Same three-argument dispatch and Boolean unboxing as isUserTeamMemberofWbs.
   */
  public static boolean userHasObsAccess(PRequest request,
                                         Integer userId,
                                         String wbsId)
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor.userHasObsAccess(request,
                           userId,
                           wbsId);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(request,com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(userId,java.lang.Integer.class);
    qpo.addParm(wbsId,java.lang.String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "userHasObsAccess");
    return ((Boolean)qpo.getResult()).booleanValue();
  } 

  /**
   * Same three-argument dispatch and Boolean unboxing as isUserTeamMemberofWbs.
   */
  public static boolean userHasProjectOwnerAccess(PRequest request,
                                                  Integer userId,
                                                  String wbsId)
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.ContentRepositoryPrivilegeAccessor.userHasProjectOwnerAccess(request,
                               userId,
                               wbsId);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(request,com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(userId,java.lang.Integer.class);
    qpo.addParm(wbsId,java.lang.String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "userHasProjectOwnerAccess");
    return ((Boolean)qpo.getResult()).booleanValue();
  } 




  
  /**
   * In process, the proxy's entry is removed from the remote Q manager's proxy state by its ID;
   * otherwise the proxy runs its own finalizer. super.finalize runs last, after the proxy is
   * released.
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
