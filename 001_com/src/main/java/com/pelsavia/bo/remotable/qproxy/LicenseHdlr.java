/*
 * Forwards license queries and updates to com.pelsavia.bo.remotable.LicenseHdlr. Each static
 * method checks the shared factory and either calls the target directly, or sends the arguments
 * through a new QProxyObject and casts the result. On the proxy path, arguments go in signature
 * order with their declared classes. Only getPermanentLicense rethrows failures read from the
 * proxy; the other methods read just getResult.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.srvcs.License;
import com.pelsavia.infr.srvcs.LicenseType;

/**
 * Proxy for com.pelsavia.bo.remotable.LicenseHdlr, dispatching in process or through a
 * QProxyObject.
 */
public class LicenseHdlr {

  public static java.util.Set<LicenseType> getLicensedProducts( String dbID, int userID ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.LicenseHdlr.getLicensedProducts( dbID, userID );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( dbID, String.class );
    // userID is sent with int.class, matching the target's primitive parameter.
    qpo.addParm( userID, int.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.LicenseHdlr", "getLicensedProducts" );
    return ( java.util.Set<LicenseType> ) qpo.getResult();
  }

  public static License getPermanentLicense( String dbID, int userID, LicenseType licenseType, String hd_code ) throws PhoenixException {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.LicenseHdlr.getPermanentLicense( dbID, userID, licenseType, hd_code );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( dbID, String.class );
    qpo.addParm( userID, int.class );
    qpo.addParm( licenseType, LicenseType.class );
    qpo.addParm( hd_code, String.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.LicenseHdlr", "getPermanentLicense" );
    // A failure on the proxy path is read from getException and re-raised here: PhoenixException
    // and RuntimeException are thrown unchanged, so callers catch the types the signature allows.
    Exception e__ = qpo.getException();
    if ( e__ != null ) {
      if ( e__ instanceof com.pelsavia.PhoenixException ) {
        throw ( com.pelsavia.PhoenixException )e__;
      } else if ( e__ instanceof java.lang.RuntimeException ) {
        throw ( java.lang.RuntimeException )e__;
      } else {
        // Any other exception can't be thrown through this signature, which declares only
        // PhoenixException, so it is wrapped; an IOException, for example, arrives as the cause of
        // an UndeclaredThrowableException.
        throw new java.lang.reflect.UndeclaredThrowableException( e__ );
      }
    }
    // Reached only when getException returned null.
    return ( License ) qpo.getResult();
  }

  public static License updateLicense( String dbID, License l, int userID, LicenseType licenseType, String hd_code, boolean forceUpdate ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.LicenseHdlr.updateLicense( dbID, l, userID, licenseType, hd_code, forceUpdate );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( dbID, String.class );
    // The License object travels as License.class between dbID and userID, mirroring the target's
    // parameter order.
    qpo.addParm( l, License.class );
    qpo.addParm( userID, int.class );
    qpo.addParm( licenseType, LicenseType.class );
    qpo.addParm( hd_code, String.class );
    qpo.addParm( forceUpdate, boolean.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.LicenseHdlr", "updateLicense" );
    // Only the cast result is returned; getException is not read on this path.
    return ( License ) qpo.getResult();
  }

  public static boolean resolveRealID( String dbID, License l ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.LicenseHdlr.resolveRealID( dbID, l );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( dbID, String.class );
    qpo.addParm( l, License.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.LicenseHdlr", "resolveRealID" );
    // Cast to Boolean and unboxed, so a null result throws NullPointerException.
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  public static boolean isUserTeamMemberOnly( String dbID, int userID ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.LicenseHdlr.isUserTeamMemberOnly( dbID, userID );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( dbID, String.class );
    qpo.addParm( userID, int.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.LicenseHdlr", "isUserTeamMemberOnly" );
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  protected void finalize( ) throws Throwable {
    
    // In process, the proxy's ID is released from the remote manager's proxy-object state;
    // otherwise executeFinalizer goes through the proxy. super.finalize runs either way.
    if ( factory.isInProcess() ) {
      RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().releaseProxyObject( proxy.getID() );
    } else {
      proxy.executeFinalizer();
    }
    
    super.finalize();
  }
  
 /************** Constructor ****************/

  private static QProxyObjectFactory factory = QProxyObjectFactory.getFactory();
  private QProxyObject proxy = factory.createQProxyObject();
  /**
   * Public constructor: proxy exists from its field initializer, then executeConstructor asks it
   * to build the target class.
   */
  public LicenseHdlr( ) {
    proxy.executeConstructor( "com.pelsavia.bo.remotable.LicenseHdlr" );
  }
}
