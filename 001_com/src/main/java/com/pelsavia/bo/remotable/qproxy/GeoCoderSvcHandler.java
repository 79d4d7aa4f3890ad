/*
 * Routes geocoding calls to com.pelsavia.bo.remotable.GeoCoderSvcHandler. Each static method asks
 * the shared static factory whether it runs in process. If so, it calls the same-named target
 * method directly. Otherwise it builds a new QProxyObject, adds each argument with its declared
 * class in signature order, runs the static method by class and method name, and casts getResult.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.srvcs.geo.GeoLocationTO;
import com.pelsavia.infr.srvcs.geo.ResolvedGeoLocationTO;

/**
 * Proxy for com.pelsavia.bo.remotable.GeoCoderSvcHandler: each static call runs the same-named
 * method directly when the factory is in process, else sends it by name through a fresh
 * QProxyObject.
 */
public class GeoCoderSvcHandler {

  public static boolean isInitialized( PRequest req ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.GeoCoderSvcHandler.isInitialized( req );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.GeoCoderSvcHandler", "isInitialized" );
    // getResult is cast to Boolean and unboxed, so a null result throws NullPointerException here
    // instead of yielding false.
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  public static java.util.List<ResolvedGeoLocationTO> geoCodeLocation( PRequest req, GeoLocationTO geo ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.GeoCoderSvcHandler.geoCodeLocation( req, geo );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    // executeStaticMethod names only the class and method, so the addParm sequence carries the
    // signature: req first, then geo.
    qpo.addParm( req, PRequest.class );
    qpo.addParm( geo, GeoLocationTO.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.GeoCoderSvcHandler", "geoCodeLocation" );
    return ( java.util.List<ResolvedGeoLocationTO> ) qpo.getResult();
  }

  public static java.util.List<ResolvedGeoLocationTO> reverseGeoCodeLocation( PRequest req, GeoLocationTO geo ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.GeoCoderSvcHandler.reverseGeoCodeLocation( req, geo );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( req, PRequest.class );
    qpo.addParm( geo, GeoLocationTO.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.GeoCoderSvcHandler", "reverseGeoCodeLocation" );
    return ( java.util.List<ResolvedGeoLocationTO> ) qpo.getResult();
  }

  protected void finalize( ) throws Throwable {
    
    // In process, the proxy's ID is released from the remote manager's proxy-object state;
    // otherwise executeFinalizer is sent through the proxy. super.finalize runs in both cases.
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
   * proxy is created by its field initializer before this body runs; the constructor is private,
   * so only this class can make instances.
   */
  private GeoCoderSvcHandler( ) {
    proxy.executeConstructor( "com.pelsavia.bo.remotable.GeoCoderSvcHandler" );
  }
}
