package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

/**
 * This class is the Q-proxy counterpart of
 * <code>com.pelsavia.bo.remotable.TracingSupport</code>.
 */
public class TracingSupport
{
   /** The server side class name. */
   private static final String SERVERSIDE_CLASS =
       "com.pelsavia.bo.remotable.TracingSupport";
   /** The Q-proxy object factory. */
   private static QProxyObjectFactory m_QPOF =
       QProxyObjectFactory.getFactory();
   /** The underlying Q-proxy object. */
   private QProxyObject m_QPO;

   /**
    * Constructor.
    */
   public TracingSupport()
   {
      // Runs the server-side constructor. finalize later releases it by this proxy object's ID.
      m_QPO = m_QPOF.createQProxyObject();
      m_QPO.executeConstructor(SERVERSIDE_CLASS);
   }

   /**
    * Q-proxy version of
    * {@link com.pelsavia.bo.remotable.TracingSupport#traceMsg(String, int)
    * traceMsg}.
    *
    * @param  message  the message to trace
    * @param  channel  the trace channel
    */
   public static void traceMsg(String message, int channel)
   {
      // In process, the server-side class is called directly and no proxy object is created.
      if (m_QPOF.isInProcess())
      {
         com.pelsavia.bo.remotable.TracingSupport.traceMsg(message, channel);
         return;
      }

      QProxyObject qpo = m_QPOF.createQProxyObject();
      qpo.addParm(message, String.class);
      qpo.addParm(channel, int.class);
      // Nothing is read back after the call, so no result or server-side exception reaches the
      // caller.
      qpo.executeStaticMethod(SERVERSIDE_CLASS, "traceMsg");
   }

   /**
    * Removes the Q-proxy object from the Q-proxy object state map when
    * running in process; otherwise executes the remote finalizer.
    *
    * @exception  java.lang.Throwable on error
    */
   protected void finalize()
                throws java.lang.Throwable
   {
      // In process, the state-map entry for this ID is removed. Otherwise the remote finalizer
      // runs.
      if (m_QPOF.isInProcess())
      {
         RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
                              .remove(m_QPO.getID());
      }
      else
      {
         m_QPO.executeFinalizer();
      }

      super.finalize();
   }
}
