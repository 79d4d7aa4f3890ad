/*
 * Gives client access to a server-side timestamp service. Initialization passes table names to the
 * server-side class directly in process, or otherwise through a new proxy. Timestamp events are
 * fetched through an asynchronous proxied call.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.bo.common.ClientTimestampEvent;
import com.pelsavia.infr.q.AsyncQ;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.util.List;

// Client-side proxy: calls the server-side class directly when in process, otherwise through the Q proxy.
public class ClientTimestampService
{
   private      static final String            SERVERSIDE_CLASS = "com.pelsavia.bo.remotable.ClientTimestampService";
   private      static QProxyObjectFactory     m_QPOF = QProxyObjectFactory.getFactory();
   private      QProxyObject                   m_QPO = m_QPOF.createQProxyObject();


   private ClientTimestampService()
   {
      m_QPO.executeConstructor(SERVERSIDE_CLASS);
   }


   public static void initClientTimestampService(String[] tableNames)
   {
if (m_QPOF.isInProcess())
{
   com.pelsavia.bo.remotable.ClientTimestampService.initClientTimestampService(tableNames);
   return;
}
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      // The whole array is sent as one argument of type String[].
      qpo.addParm(tableNames, String[].class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"initClientTimestampService");
   }


   // Always goes through the proxy as an asynchronous call, even in process.
   public static List<ClientTimestampEvent> getTimestampEvents(AsyncQ asyncFlag)
   {
      QProxyObject qpo;
      qpo = m_QPOF.createQProxyObject();
      // Set before the argument is added and the method is run, so that this request is made
      // asynchronously. The AsyncQ value itself is passed to the server method.
      qpo.setAsynchronous(true);
      qpo.addParm(asyncFlag, AsyncQ.class);
      qpo.executeStaticMethod(SERVERSIDE_CLASS,"getTimestampEvents");
      // Unchecked cast of whatever the asynchronous call yields as its result.
      List<ClientTimestampEvent> result = (List<ClientTimestampEvent>)qpo.getResult();
      return result;
   }

   @Override
   protected void finalize() throws Throwable
   {
if (m_QPOF.isInProcess())
{
   // In process, the state entry under this proxy's ID is removed directly. Otherwise the proxied
   // finalizer runs.
   RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(m_QPO.getID());
}
else
      m_QPO.executeFinalizer();
      super.finalize();

   }
}
