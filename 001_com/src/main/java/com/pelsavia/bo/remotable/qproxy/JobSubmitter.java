/*
 * Forwards ASAP job submission to com.pelsavia.bo.remotable.JobSubmitter: it calls the target
 * directly when the factory reports in process, otherwise it sends the call through a fresh
 * QProxyObject that carries the four arguments in signature order.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.enm.JobType;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

/**
 * Proxy for com.pelsavia.bo.remotable.JobSubmitter, dispatching in process or through a
 * QProxyObject.
 */
public class JobSubmitter {

  public static boolean submitAsapJob( String dbId, JobType type, String jobId, boolean synchronous ) {

    if ( factory.isInProcess() ) {
      return com.pelsavia.bo.remotable.JobSubmitter.submitAsapJob( dbId, type, jobId, synchronous );
    }
    
    QProxyObject qpo = factory.createQProxyObject();
    qpo.addParm( dbId, String.class );
    qpo.addParm( type, JobType.class );
    qpo.addParm( jobId, String.class );
    // Recorded as boolean.class, not Boolean.class, so the type matches the primitive parameter.
    qpo.addParm( synchronous, boolean.class );
    qpo.executeStaticMethod( "com.pelsavia.bo.remotable.JobSubmitter", "submitAsapJob" );
    return ( ( Boolean ) qpo.getResult() ).booleanValue();
  }

  protected void finalize( ) throws Throwable {
    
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
   * Public, so callers may create instances; the field initializer makes proxy first, and
   * executeConstructor then names the target class.
   */
  public JobSubmitter( ) {
    proxy.executeConstructor( "com.pelsavia.bo.remotable.JobSubmitter" );
  }
}
