/*
 * Proxy for a server-side financial period handler. getFinancialPeriods runs the server class
 * directly when in process. Otherwise it sends the request through a fresh QProxyObject, then
 * returns the result or rethrows the exception the proxy reports. Each instance holds its own
 * proxy, made in the constructor and released in finalize.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.lang.reflect.UndeclaredThrowableException;

public class FinancialPeriodHandler
{
  private final static String SERVERSIDE_CLASS =
           "com.pelsavia.bo.remotable.FinancialPeriodHandler";
  private static QProxyObjectFactory m_QPOF = QProxyObjectFactory.getFactory();
  private QProxyObject m_QPO;




  public static java.util.List<PrmRowSet> getFinancialPeriods(PRequest request) throws PhoenixException
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.FinancialPeriodHandler.getFinancialPeriods(request);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(request,com.pelsavia.bo.common.PRequest.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "getFinancialPeriods");
    // The proxied call reports failure through getException rather than by throwing, so this is
    // checked before the result is read. PhoenixException and runtime exceptions pass through as
    // they are. Any other exception is wrapped with the class and method name, because the
    // signature cannot declare it.
    Exception tr = qpo.getException();
    if(tr == null)
      return (java.util.List<PrmRowSet>)qpo.getResult();
    else if(tr instanceof PhoenixException)
      throw (PhoenixException) tr;
    else if(tr instanceof RuntimeException)
      throw (RuntimeException) tr;
    else
      throw new UndeclaredThrowableException(tr, SERVERSIDE_CLASS + ".getFinancialPeriods");
  } 




  
  protected void finalize() throws Throwable
  {
    if (m_QPOF.isInProcess())
      RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(m_QPO.getID());
    else
      m_QPO.executeFinalizer();
    
    super.finalize();
  }


  public FinancialPeriodHandler()
  {
    m_QPO = m_QPOF.createQProxyObject();
    m_QPO.executeConstructor(SERVERSIDE_CLASS);
  } 

}
