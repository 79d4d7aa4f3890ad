/*
 * Forwards privilege checks on projects, WBS ids, codes and global privileges to
 * com.pelsavia.bo.remotable.PrivilegeHdlr. Each static method consults the single static factory:
 * in process it calls the same-named target method with the same arguments. Otherwise it builds a
 * new QProxyObject, adds each argument with its declared class in signature order, runs the static
 * method by class and method name, and casts getResult. List and Collection arguments are cast to
 * Serializable before they are added. Instances are made only inside this class, and their proxy
 * field is used just by the constructor and finalize.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.UserPrivsCacheData;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.io.Serializable;

/**
 * Proxy for com.pelsavia.bo.remotable.PrivilegeHdlr, dispatching in process or through a
 * QProxyObject.
 */
public class PrivilegeHdlr {

  public static boolean userHasPrivOnProject( PRequest req, String wbsId, String privId ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasPrivOnProject( req, wbsId, privId );
    }
    
    // A fresh QProxyObject per call keeps the arguments and results of separate calls apart; the
    // static factory is the only state the static methods share.
    QProxyObject qpo = factory.createQProxyObject();
    // The request is added first here, as in every method of this class except
    // flushUserPrivsCache, which takes a database id and no request.
    qpo.addParm( req, PRequest.class );
    qpo.addParm( wbsId, String.class );
    qpo.addParm( privId, String.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "userHasPrivOnProject" );
    // The Boolean result is unboxed, so a null result throws NullPointerException rather than
    // returning false.
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  public static java.util.Collection<String> getUserPrivOnWbs( PRequest req, String wbsId ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.getUserPrivOnWbs( req, wbsId );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    qpo.addParm( wbsId, String.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "getUserPrivOnWbs" );
    // The Collection<String> cast is unchecked because of erasure: a collection holding other
    // types passes here and fails only where an element is read as a String.
    return ( java.util.Collection<String> ) qpo.getResult();
  }

  public static boolean isUserSuperUser( PRequest req ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.isUserSuperUser( req );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "isUserSuperUser" );
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  public static java.util.Collection<String> getRootWbsIdsForUser( PRequest request ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.getRootWbsIdsForUser( request );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( request, PRequest.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "getRootWbsIdsForUser" );
    return ( java.util.Collection<String> ) qpo.getResult();
  }

  public static boolean userHasCodePriv( PRequest req, String privilege, Class<? extends BusinessObject> codeClass, ObjectId codeObjId ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasCodePriv( req, privilege, codeClass, codeObjId );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    qpo.addParm( privilege, String.class );
    // codeClass is sent with the raw Class.class; the BusinessObject bound exists only at compile
    // time.
    qpo.addParm( codeClass, Class.class );
    qpo.addParm( codeObjId, ObjectId.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "userHasCodePriv" );
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  public static boolean userIsProjectSuperUser( PRequest req, Integer userId, String wbsId ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.userIsProjectSuperUser( req, userId, wbsId );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    // userId is a boxed Integer sent as Integer.class, so unlike the int parameters in other
    // proxies it may carry null.
    qpo.addParm( userId, Integer.class );
    qpo.addParm( wbsId, String.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "userIsProjectSuperUser" );
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  public static boolean userHasProjectPrivilege( PRequest req, String privId ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasProjectPrivilege( req, privId );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    qpo.addParm( privId, String.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "userHasProjectPrivilege" );
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  /**
   * wbsList and privIdList are both sent as java.util.List.class, so only their order decides
   * which list the target receives as which.
   */
  public static java.util.Map<String, Boolean> userHasPrivOnWbsList( PRequest req, java.util.List<String> wbsList, java.util.List<String> privIdList ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasPrivOnWbsList( req, wbsList, privIdList );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    // Cast to Serializable before adding: a List implementation that isn't Serializable throws
    // ClassCastException here, before anything is sent, while the in-process path accepts any
    // List.
    qpo.addParm( ( Serializable ) wbsList, java.util.List.class );
    qpo.addParm( ( Serializable ) privIdList, java.util.List.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "userHasPrivOnWbsList" );
    // The Map<String, Boolean> cast is unchecked, so keys and values are only type-checked when
    // read.
    return ( java.util.Map<String, Boolean> ) qpo.getResult();
  }

  public static boolean userHasPrivOnWbs( PRequest req, String wbsId, String privId ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasPrivOnWbs( req, wbsId, privId );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    qpo.addParm( wbsId, String.class );
    qpo.addParm( privId, String.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "userHasPrivOnWbs" );
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  public static java.util.Set<String> getUserPrivilegeSetForWbs( PRequest req, String wbsId, java.util.Collection<String> requiredUserProjectPrivSet ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.getUserPrivilegeSetForWbs( req, wbsId, requiredUserProjectPrivSet );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    qpo.addParm( wbsId, String.class );
    // Same Serializable cast as for the lists; a non-Serializable Collection, for example a
    // HashMap keySet view, fails here.
    qpo.addParm( ( Serializable ) requiredUserProjectPrivSet, java.util.Collection.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "getUserPrivilegeSetForWbs" );
    return ( java.util.Set<String> ) qpo.getResult();
  }

  /**
   * Shares its name with the next overload; both send the same method name and differ only in the
   * parameters added: three here, and four with an Integer userId there.
   */
  public static boolean userHasPrivilegesOnWbs( PRequest req, String wbsId, java.util.List<String> privIdList ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasPrivilegesOnWbs( req, wbsId, privIdList );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    qpo.addParm( wbsId, String.class );
    qpo.addParm( ( Serializable ) privIdList, java.util.List.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "userHasPrivilegesOnWbs" );
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  public static boolean userHasPrivilegesOnWbs( PRequest req, String wbsId, Integer userId, java.util.List<String> privIdList ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasPrivilegesOnWbs( req, wbsId, userId, privIdList );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    qpo.addParm( wbsId, String.class );
    // userId goes between wbsId and the list, matching this overload's signature.
    qpo.addParm( userId, Integer.class );
    qpo.addParm( ( Serializable ) privIdList, java.util.List.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "userHasPrivilegesOnWbs" );
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  public static boolean canUserSeeWbs( PRequest req, String wbsId ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.canUserSeeWbs( req, wbsId );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    qpo.addParm( wbsId, String.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "canUserSeeWbs" );
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  public static boolean userHasObsAccess( PRequest req, String wbsId ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasObsAccess( req, wbsId );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    qpo.addParm( wbsId, String.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "userHasObsAccess" );
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  public static boolean userHasAnyObsAccess( PRequest req ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasAnyObsAccess( req );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "userHasAnyObsAccess" );
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  /**
   * showFinancial is an array, so an in-process callee can write into the caller's array; the
   * proxy path below returns only the String result and copies nothing back into it.
   */
  public static String filterWbsIdList( PRequest request, String wbsIds, boolean[] showFinancial ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.filterWbsIdList( request, wbsIds, showFinancial );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( request, PRequest.class );
    qpo.addParm( wbsIds, String.class );
    qpo.addParm( showFinancial, boolean[].class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "filterWbsIdList" );
    return ( String ) qpo.getResult();
  }

  public static UserPrivsCacheData flushUserPrivsCache( String dbID, boolean bAlways ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.flushUserPrivsCache( dbID, bAlways );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( dbID, String.class );
    // bAlways is sent as boolean.class; the returned cache data is cast from getResult without a
    // check.
    qpo.addParm( bAlways, boolean.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "flushUserPrivsCache" );
    return ( UserPrivsCacheData ) qpo.getResult();
  }

  public static boolean userHasGlobalPriv( PRequest req, String privId ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasGlobalPriv( req, privId );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    qpo.addParm( privId, String.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.PrivilegeHdlr", "userHasGlobalPriv" );
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  protected void finalize( ) throws Throwable {
    
    if ( factory.isInProcess() ) {
      // In process, the proxy's ID is released from the remote manager's proxy-object state;
      // otherwise executeFinalizer is sent through the proxy. super.finalize runs either way.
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
   * proxy is built by its field initializer before this body runs; the private constructor means
   * only this class can create instances.
   */
  private PrivilegeHdlr( ) {
    proxy.executeConstructor( "com.pelsavia.bo.remotable.PrivilegeHdlr" );
  }
}
