/*
 * Proxy for server-side job submission. submitAsapJob calls the server class directly when in
 * process. Otherwise it sends the job type, job ID and synchronous flag through a fresh
 * QProxyObject and unboxes the Boolean result. Each instance owns one proxy, created in the
 * constructor and released in finalize.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.enm.JobType;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

public class JobSubmitter
{
  private final static String SERVERSIDE_CLASS =
           "com.pelsavia.bo.remotable.JobSubmitter";
  private static QProxyObjectFactory m_QPOF = QProxyObjectFactory.getFactory();
  private QProxyObject m_QPO;




  public static boolean submitAsapJob(JobType type,
                                      String jobId,
                                      boolean synchronous)
  {
    
    if (m_QPOF.isInProcess())
      return com.pelsavia.bo.remotable.JobSubmitter.submitAsapJob(type,
                        jobId,
                        synchronous);

    // ELSE
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(type,com.pelsavia.enm.JobType.class);
    qpo.addParm(jobId,java.lang.String.class);
    // The flag is registered as primitive boolean to match the direct call's parameter type.
    qpo.addParm(synchronous,boolean.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS,
                            "submitAsapJob");
    // A null result throws NullPointerException on unboxing.
    return ((Boolean)qpo.getResult()).booleanValue();
  } 




  
  protected void finalize() throws Throwable
  {
    if (m_QPOF.isInProcess())
      RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(m_QPO.getID());
    else
      m_QPO.executeFinalizer();
    
    super.finalize();
  }


  public JobSubmitter()
  {
    m_QPO = m_QPOF.createQProxyObject();
    m_QPO.executeConstructor(SERVERSIDE_CLASS);
  } 

}
