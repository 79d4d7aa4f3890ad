package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

/**
 * This class is the Q-proxy counterpart of
 * <code>com.pelsavia.bo.remotable.RemoteTransactions</code>.
 *
 * @see RemoteTXId
 */
public class RemoteTransactions
{
  /** The server side class name. */
  private static final String SERVERSIDE_CLASS =
      "com.pelsavia.bo.remotable.RemoteTransactions";
  /** The Q-proxy object factory. */
  private static QProxyObjectFactory m_QPOF = QProxyObjectFactory.getFactory();
  /** The underlying Q-proxy object. */
  private QProxyObject m_QPO;

  /**
   * Constructor.
   */
  public RemoteTransactions()
  {
    // Runs the server-side constructor once for this instance. finalize later releases that
    // server-side object by this proxy object's ID.
    m_QPO = m_QPOF.createQProxyObject();
    m_QPO.executeConstructor(SERVERSIDE_CLASS);
  }

  /**
   * Q-proxy version of
   * {@link com.pelsavia.bo.remotable.RemoteTransactions#create(PRequest) create}.
   *
   * @param  request  the transaction request
   *
   * @return  the transaction ID
   *
   * @exception  PhoenixException on error
   */
  public static RemoteTXId create(PRequest request) throws PhoenixException
  {
    // In process, the server-side class is called directly and no proxy object is created.
    if (m_QPOF.isInProcess())
    {
      return com.pelsavia.bo.remotable.RemoteTransactions.create(request);
    }

    // Static calls build a new proxy object for each call. m_QPO exists only for constructed
    // instances.
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(request, PRequest.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "create");

    // A server-side failure is read back from the proxy object after the call. Null means success,
    // and only then is the result read.
    java.lang.Exception e = qpo.getException();
    if (e != null)
    {
      if (e instanceof PhoenixException)
      {
        throw (PhoenixException)e;
      }
      else if (e instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)e;
      }
      else
      {
        // Any checked exception other than PhoenixException cannot be thrown as declared, so it is
        // wrapped. The message names the server method, for example
        // "com.pelsavia.bo.remotable.RemoteTransactions.create".
        throw new java.lang.reflect.UndeclaredThrowableException(
              e, SERVERSIDE_CLASS + ".create");
      }
    }
    // A null result casts to null without failing.
    return (RemoteTXId)qpo.getResult();
  }

  /**
   * Q-proxy version of
   * {@link com.pelsavia.bo.remotable.RemoteTransactions#commit(RemoteTXId) commit}.
   *
   * @param  transactionId the transaction ID to commit
   *
   * @exception  PhoenixException on error
   */
  public static void commit(RemoteTXId transactionId)
      throws PhoenixException
  {
    if (m_QPOF.isInProcess())
    {
      com.pelsavia.bo.remotable.RemoteTransactions.commit(transactionId);
      return;
    }

    // commit and rollback send the same single parameter and differ only in the method name
    // passed.
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(transactionId, RemoteTXId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "commit");

    java.lang.Exception e = qpo.getException();
    if (e != null)
    {
      if (e instanceof PhoenixException)
      {
        throw (PhoenixException)e;
      }
      else if (e instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)e;
      }
      else
      {
        throw new java.lang.reflect.UndeclaredThrowableException(
              e, SERVERSIDE_CLASS + ".commit");
      }
    }
  }

  /**
   * Q-proxy version of
   * {@link com.pelsavia.bo.remotable.RemoteTransactions#rollback(RemoteTXId)
   * rollback}.
   *
   * @param  transactionId the transaction ID to rollback
   *
   * @exception  PhoenixException on error
   */
  public static void rollback(RemoteTXId transactionId)
      throws PhoenixException
  {
    if (m_QPOF.isInProcess())
    {
      com.pelsavia.bo.remotable.RemoteTransactions.rollback(transactionId);
      return;
    }

    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(transactionId, RemoteTXId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "rollback");

    java.lang.Exception e = qpo.getException();
    if (e != null)
    {
      if (e instanceof PhoenixException)
      {
        throw (PhoenixException)e;
      }
      else if (e instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)e;
      }
      else
      {
        throw new java.lang.reflect.UndeclaredThrowableException(
              e, SERVERSIDE_CLASS + ".rollback");
      }
    }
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
    // In process, the server-side state sits in the manager's state map under this proxy object's
    // ID, so that entry is removed. Otherwise the remote finalizer releases it.
    if (m_QPOF.isInProcess())
    {
      RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState()
                           .remove(m_QPO.getID());
    }
    else
    {
      m_QPO.executeFinalizer();
    }

    // Called last, so the proxy object is released before the superclass finalizer runs.
    super.finalize();
  }
}
