package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.SessionInfo;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.srvcs.License;

/**
 * This class is the Q-proxy counterpart of
 * <code>com.pelsavia.bo.remotable.SessionLifetime</code>.
 */
public class SessionLifetime
{
  /** The server side class name. */
  private static final String SERVERSIDE_CLASS =
      "com.pelsavia.bo.remotable.SessionLifetime";
  /** The Q-proxy object factory. */
  private static QProxyObjectFactory m_QPOF = QProxyObjectFactory.getFactory();
  /** The underlying Q-proxy object. */
  private QProxyObject m_QPO;

  /**
   * Constructor.
   */
  public SessionLifetime()
  {
    // Runs the server-side constructor once. finalize later releases the object by this proxy
    // object's ID.
    m_QPO = m_QPOF.createQProxyObject();
    m_QPO.executeConstructor(SERVERSIDE_CLASS);
  }

  /**
   * Q-proxy version of
   * {@link  com.pelsavia.bo.remotable.SessionLifetime#authenticateUser(String, String) 
   * authenticateUser}.
   *
   * @param  userName      the user's name
   * @param  remoteAddress the user's remote address
   * @return the session info captured during external authentication.
   * @throws  PhoenixException if user authentication fails.
   */
  public static SessionInfo authenticateUser( String userName,
                               String remoteAddress
                             )
    throws PhoenixException
  {
    // In process, the server-side class is called directly and no proxy object is created.
    if (m_QPOF.isInProcess())
    {
      return com.pelsavia.bo.remotable.SessionLifetime.authenticateUser(userName, remoteAddress);
    }
    
    // Each static call builds its own proxy object. m_QPO belongs only to constructed instances.
    QProxyObject qpo = m_QPOF.createQProxyObject();
    // Parameters are added in the order of the server-side signature, each with its declared
    // class.
    qpo.addParm(userName, String.class);
    qpo.addParm(remoteAddress, String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "authenticateUser");
    // Failures come back through the proxy object rather than at the call. Null means success.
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
        // Checked exceptions other than PhoenixException cannot be thrown as declared, so they are
        // wrapped with the server class and method name in the message.
        throw new java.lang.reflect.UndeclaredThrowableException(
          e, SERVERSIDE_CLASS + ".authenticateUser");
      }
    }
    // A null result casts to null without failing.
    return (SessionInfo) qpo.getResult();
  }
  
  /**
   * Q-proxy version of
   * {@link com.pelsavia.bo.remotable.SessionLifetime#login(String, String,
   * String, String) login}.
   *
   * @param  userName          the user's name
   * @param  passWord          the user's pass
   * @param  remoteAddress     the user's remote address
   * @param  authenticationUrl the authentication URL
   * @return  the login's session information
   * @exception  PhoenixException on error
   */
  public static SessionInfo login(String userName,
                                  String passWord,
                                  String remoteAddress,
                                  String authenticationUrl)
      throws PhoenixException
  {
    if (m_QPOF.isInProcess())
    {
      return com.pelsavia.bo.remotable.SessionLifetime.login(
              userName, passWord, remoteAddress, authenticationUrl);
    }
    // Both login overloads send the method name "login". Only the count and classes of the
    // parameters added before it tell them apart, so these four String parameters must stay in
    // this order.
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(userName, String.class);
    qpo.addParm(passWord, String.class);
    qpo.addParm(remoteAddress, String.class);
    qpo.addParm(authenticationUrl, String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "login");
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
          e, SERVERSIDE_CLASS + ".login");
      }
    }
    return (SessionInfo) qpo.getResult();
  }


 /**
   * Q-proxy version of
   * {@link com.pelsavia.bo.remotable.SessionLifetime#login(boolean, String,
   * String, String) login}.
   *
   * @param treatSSOLikeLDAP whether single sign on is treated like LDAP
   * @param  userName      the user's name
   * @param  passWord      the user's pass
   * @param  remoteAddress the user's remote address
   * @return  the login's session information
   * @exception  PhoenixException on error
   */
  public static SessionInfo login(boolean treatSSOLikeLDAP, String userName, String passWord,String remoteAddress)
      throws PhoenixException, PhoenixException
  {
    if (m_QPOF.isInProcess())
    {
      return com.pelsavia.bo.remotable.SessionLifetime.login(treatSSOLikeLDAP, userName, passWord,remoteAddress);
    }

    QProxyObject qpo = m_QPOF.createQProxyObject();
    // The value is autoboxed to Boolean. boolean.class records the primitive parameter type, which
    // is what separates this call from the four-String login.
    qpo.addParm(treatSSOLikeLDAP, boolean.class);
    qpo.addParm(userName, String.class);
    qpo.addParm(passWord, String.class);
    qpo.addParm(remoteAddress, String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "login");
    java.lang.Exception e = qpo.getException();
    if (e != null)
    {
      if (e instanceof PhoenixException)
      {
        throw (PhoenixException)e;
      }
      else if (e instanceof PhoenixException)
      {
        throw (PhoenixException)e;
      }
      else if (e instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)e;
      }
      else
      {
        // The message ends in ".login" for both login overloads.
        throw new java.lang.reflect.UndeclaredThrowableException(
          e, SERVERSIDE_CLASS + ".login");
      }
    }
    return (SessionInfo) qpo.getResult();
  }

  /**
   * Q-proxy version of
   * {@link com.pelsavia.bo.remotable.SessionLifetime#logout(SessionInfo,
   * License[]) logout}.
   *
   * @param  sessionInfo  the session information
   * @param  lics         the licenses
   * @exception  PhoenixException on error
   */
  public static void logout(SessionInfo sessionInfo,
                            License[] lics)
      throws PhoenixException
  {
    if (m_QPOF.isInProcess())
    {
      com.pelsavia.bo.remotable.SessionLifetime.logout(
          sessionInfo, lics);
      return;
    }

    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(sessionInfo, SessionInfo.class);
    // The licenses go as one parameter of array type, not element by element.
    qpo.addParm(lics, License[].class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "logout");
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
          e, SERVERSIDE_CLASS + ".logout");
      }
    }
  }

 /**
   * Q-proxy version of
   * {@link com.pelsavia.bo.remotable.SessionLifetime#getUsersWithSessions()
   * getUsersWithSessions}.
   *
   * @return  a map of the users who have sessions
   * @exception  PhoenixException on error
   */
  public static java.util.Map<String,String> getUsersWithSessions() throws PhoenixException
  {
    if (m_QPOF.isInProcess())
    {
      return com.pelsavia.bo.remotable.SessionLifetime.getUsersWithSessions();
    }
    
    QProxyObject qpo = m_QPOF.createQProxyObject();
    // No parameters are added. The method name alone selects the server-side call.
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getUsersWithSessions");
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
          e, SERVERSIDE_CLASS + ".getUsersWithSessions");
      }
    }
    // The cast is unchecked because generic types are erased. Only Map is checked here, and wrong
    // key or value types surface later where entries are read.
    return (java.util.Map<String,String>) qpo.getResult();
  }

/**
   * Q-proxy version of
   * {@link com.pelsavia.bo.remotable.SessionLifetime#getSessionsWithUserData()
   * getSessionsWithUserData}.
   *
   * @return  a map of the sessions with their user data
   * @exception  PhoenixException on error
   */
  public static java.util.Map<String,java.util.List<String>> getSessionsWithUserData() throws PhoenixException
  {
    if (m_QPOF.isInProcess())
    {
      return com.pelsavia.bo.remotable.SessionLifetime.getSessionsWithUserData();
    }
    
    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "getSessionsWithUserData");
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
          e, SERVERSIDE_CLASS + ".getSessionsWithUserData");
      }
    }
    // As above, only Map is checked. The list elements are checked when they are read.
    return (java.util.Map<String,java.util.List<String>>) qpo.getResult();
  }
  
  /**
   * Q-proxy version of
   * {@link com.pelsavia.bo.remotable.SessionLifetime#resetUser(String) 
   * resetUser}.
   *
   * @param userName user name.
   * @exception  PhoenixException on error
   */
  public static void resetUser( String userName) 
      throws PhoenixException
  {
    if (m_QPOF.isInProcess())
    {
      com.pelsavia.bo.remotable.SessionLifetime.resetUser( userName );
      return;
    }
    
    QProxyObject qpo = m_QPOF.createQProxyObject();
    // The user name is the only parameter sent.
    qpo.addParm(userName, String.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "resetUser");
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
          e, SERVERSIDE_CLASS + ".resetUser");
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
     // In process, the entry for this proxy object's ID is removed from the manager's state map.
     // Otherwise the remote finalizer releases the server-side object.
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

  public static void checkPasswordPolicy(String dbId, String newPass, com.pelsavia.common.value.ObjectId userId)
      throws PhoenixException
  {
    if (m_QPOF.isInProcess())
    {
      com.pelsavia.bo.remotable.SessionLifetime.checkPasswordPolicy(dbId, newPass, userId);
      return;
    }

    QProxyObject qpo = m_QPOF.createQProxyObject();
    qpo.addParm(dbId, String.class);
    qpo.addParm(newPass, String.class);
    qpo.addParm(userId, com.pelsavia.common.value.ObjectId.class);
    qpo.executeStaticMethod(SERVERSIDE_CLASS, "checkPasswordPolicy");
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
      throw new java.lang.reflect.UndeclaredThrowableException(e, SERVERSIDE_CLASS + ".checkPasswordPolicy");
    }
  }
}
