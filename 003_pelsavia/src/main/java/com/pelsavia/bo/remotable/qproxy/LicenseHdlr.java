/*
 * Proxy for server-side license handling. It looks up licensed products for a user ID, fetches or
 * updates a License, and answers resolveRealID and isUserTeamMemberOnly as Booleans. Every static
 * method calls the server class directly when the shared factory is in process. Otherwise it packs
 * its arguments into a fresh QProxyObject, runs the same-named static method and casts the result.
 * Only getPermanentLicense reads the exception the proxy reports and rethrows it.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.srvcs.License;
import com.pelsavia.infr.srvcs.LicenseType;

import java.lang.reflect.UndeclaredThrowableException;

public class LicenseHdlr
{
  private final static String SERVERSIDE_CLASS =
           "com.pelsavia.bo.remotable.LicenseHdlr";
  private static QProxyObjectFactory m_QPOF = QProxyObjectFactory.getFactory();
  private QProxyObject m_QPO;




  public static java.util.Set<LicenseType> getLicensedProducts(int userID)
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.LicenseHdlr.getLicensedProducts(userID);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    // userID is registered with int.class, the primitive type, matching the direct call's int
    // parameter.
    qpo.addParm(userID,int.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "getLicensedProducts");
    // Unchecked cast: the LicenseType elements are not verified here.
    return (java.util.Set<LicenseType>)qpo.getResult();
  } 

  public static License getPermanentLicense(int userID,
                                       LicenseType licenseType,
                                       String hd_code) throws PhoenixException
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.LicenseHdlr.getPermanentLicense(userID,
                   licenseType,
                   hd_code);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(userID,int.class);
    qpo.addParm(licenseType,com.pelsavia.infr.srvcs.LicenseType.class);
    qpo.addParm(hd_code,java.lang.String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "getPermanentLicense");
    // PhoenixException and RuntimeException are rethrown unchanged. Any other exception is wrapped
    // in UndeclaredThrowableException carrying the server method's name, because only
    // PhoenixException is declared.
    Exception tr = qpo.getException();
    if(tr == null)
      return (License)qpo.getResult();
    else if(tr instanceof PhoenixException)
      throw (PhoenixException) tr;
    else if(tr instanceof RuntimeException)
      throw (RuntimeException) tr;
    else
      throw new UndeclaredThrowableException(tr, SERVERSIDE_CLASS + ".getPermanentLicense");
  } 

  /**
   * Sends l, userID, licenseType, hd_code and forceUpdate in that order, the same order as the
   * direct call, and returns the License the server call produced.
   */
  public static License updateLicense(License l,
                               int userID,
                               LicenseType licenseType,
                               String hd_code,
                               boolean forceUpdate)
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.LicenseHdlr.updateLicense(l,
                userID,
                licenseType,
                hd_code,
                forceUpdate);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    // License and LicenseType go in with their own classes; the two primitives go in with
    // int.class and boolean.class.
    qpo.addParm(l,com.pelsavia.infr.srvcs.License.class);
    qpo.addParm(userID,int.class);
    qpo.addParm(licenseType,com.pelsavia.infr.srvcs.LicenseType.class);
    qpo.addParm(hd_code,java.lang.String.class);
    qpo.addParm(forceUpdate,boolean.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "updateLicense");
    return (License)qpo.getResult();
  } 

  /**
   * Sends the License and unboxes the Boolean reply; a null reply throws NullPointerException.
   */
  public static boolean resolveRealID(License l)
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.LicenseHdlr.resolveRealID(l);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(l,com.pelsavia.infr.srvcs.License.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "resolveRealID");
    return ((Boolean)qpo.getResult()).booleanValue();
  } 

  /**
   * Sends only the primitive userID and unboxes the Boolean reply.
   */
  public static boolean isUserTeamMemberOnly(int userID)
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.LicenseHdlr.isUserTeamMemberOnly(userID);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(userID,int.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "isUserTeamMemberOnly");
    return ((Boolean)qpo.getResult()).booleanValue();
  } 




  
  /**
   * Releases this instance's proxy: in process, by removing its state entry by ID; otherwise
   * through executeFinalizer. super.finalize runs last.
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
   * Public; each instance builds its server-side instance through its own proxy.
   */
  public LicenseHdlr()
  {
    m_QPO = m_QPOF.createQProxyObject();
    m_QPO.executeConstructor(SERVERSIDE_CLASS);
  } 

}
