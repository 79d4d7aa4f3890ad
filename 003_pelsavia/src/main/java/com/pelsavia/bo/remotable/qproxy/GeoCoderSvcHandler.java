/*
 * Proxy for server-side geocoding calls. isInitialized returns a Boolean for a request, and
 * geoCodeLocation and reverseGeoCodeLocation map a GeoLocationTO to a list of
 * ResolvedGeoLocationTO. Each call runs the server class directly when in process. Otherwise it
 * sends its arguments through a fresh QProxyObject and casts the result. A private constructor and
 * finalize manage one proxy per instance.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.srvcs.geo.GeoLocationTO;
import com.pelsavia.infr.srvcs.geo.ResolvedGeoLocationTO;

public class GeoCoderSvcHandler
{
  private final static String SERVERSIDE_CLASS =
           "com.pelsavia.bo.remotable.GeoCoderSvcHandler";
  private static QProxyObjectFactory m_QPOF = QProxyObjectFactory.getFactory();
  private QProxyObject m_QPO;

  /**
   * Constructor.
   */
  private GeoCoderSvcHandler()
  {
    // Private, so only this class can create instances; the proxy is created before
    // executeConstructor is called on it.
    m_QPO = m_QPOF.createQProxyObject();
    m_QPO.executeConstructor(SERVERSIDE_CLASS);
  } 




  public static boolean isInitialized(PRequest req)
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.GeoCoderSvcHandler.isInitialized(req);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req,com.pelsavia.bo.common.PRequest.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "isInitialized");
    // Unboxing: a null result throws NullPointerException, and a non-Boolean result throws
    // ClassCastException.
    return ((Boolean)qpo.getResult()).booleanValue();
  } 

  public static java.util.List<ResolvedGeoLocationTO> geoCodeLocation(PRequest req,
                                                                      GeoLocationTO geo)
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.GeoCoderSvcHandler.geoCodeLocation(req,
                         geo);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    // Request first, then location, with the same declared classes as the direct call;
    // reverseGeoCodeLocation sends them the same way.
    qpo.addParm(req,com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(geo,com.pelsavia.infr.srvcs.geo.GeoLocationTO.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "geoCodeLocation");
    // Unchecked cast to List: element types are not verified until the elements are read.
    return (java.util.List<ResolvedGeoLocationTO>)qpo.getResult();
  } 

  public static java.util.List<ResolvedGeoLocationTO> reverseGeoCodeLocation(PRequest req,
                                                                             GeoLocationTO geo)
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.GeoCoderSvcHandler.reverseGeoCodeLocation(req,
                                 geo);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(req,com.pelsavia.bo.common.PRequest.class);
    qpo.addParm(geo,com.pelsavia.infr.srvcs.geo.GeoLocationTO.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "reverseGeoCodeLocation");
    return (java.util.List<ResolvedGeoLocationTO>)qpo.getResult();
  } 




  
  /**
   * In process, the proxy's state entry is removed by ID; otherwise the proxy finalizer runs,
   * before super.finalize.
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
