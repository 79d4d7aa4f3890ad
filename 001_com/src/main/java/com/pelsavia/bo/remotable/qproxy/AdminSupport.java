package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Collection;
import java.util.Map;

/**
 * QProxy stub implementation for the Remotable AdminSupport class.
 */
public class AdminSupport 
{
  /** Instance of the QProxyObjectFactory. */
  private static QProxyObjectFactory proxyFactory = QProxyObjectFactory.getFactory();
  
  /** Contains all the data of this proxy. */
  private QProxyObject proxyObject;
  
  
  /** Constructor. */
  private AdminSupport() 
  {
    // Each instance gets its own proxy object, and its ID is what finalize later uses to release
    // the server-side state.
    this.proxyObject = proxyFactory.createQProxyObject();
    
    // The class name string must match the remotable class exactly, because the constructor runs
    // on the far side by name.
    this.proxyObject.executeConstructor("com.pelsavia.bo.remotable.AdminSupport");
  }
  
  
  /**
   * Return a list of DBs
   * 
   * @return a collection of DBs
   */
  public static java.util.Collection<java.util.Map<String, String>> getDBList()
  {
    // In-process calls go straight to the real class and skip serialization; every static method
    // here follows this same split.
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.AdminSupport.getDBList();
    
    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.AdminSupport", "getDBList");
    
    // The cast is unchecked; a result of another shape fails only when the caller uses the
    // elements.
    return (Collection<Map<String, String>>) qpo.getResult();
  }
  
  
  /**
   * Gets the Configuration Name of the current Local config, if there is one.
   */ 
  public static String getCurrentLocalCfgName() throws PhoenixException
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.AdminSupport.getCurrentLocalCfgName();
    
    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.AdminSupport", "getCurrentLocalCfgName");
    
    {
      // Remote failures come back as a stored exception rather than being thrown, so they must be
      // rethrown here or they are lost.
      Exception e = qpo.getException();

      if (e != null)
      {
        if (e instanceof PhoenixException)
          throw (PhoenixException) e;

        if (e instanceof RuntimeException)
          throw (RuntimeException) e;

        // A checked exception other than PhoenixException can't be thrown from this signature, so
        // it is wrapped.
        throw new UndeclaredThrowableException(e);
      }
    }
    
    return (String) qpo.getResult();
  }
  
  
  /**
   * Verify the admin user and password.
   * 
   * @param strUser
   * @param strPassword
   * @return true if the login is accepted
   */
  public static boolean verifyLogin(String strUser, String strPassword)
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.AdminSupport.verifyLogin(strUser, strPassword);
    
    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    // Parameters are matched by position and declared type, so the order of addParm calls must
    // follow the remote method's signature.
    qpo.addParm(strUser, String.class);
    qpo.addParm(strPassword, String.class);
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.AdminSupport", "verifyLogin");

    {
      // Remote failures come back as a stored exception rather than being thrown, so they are
      // rethrown here before the result is unboxed.
      Exception e = qpo.getException();

      if (e != null)
      {
        if (e instanceof RuntimeException)
          throw (RuntimeException) e;

        // A checked exception can't be thrown from this signature, so it is wrapped.
        throw new UndeclaredThrowableException(e);
      }
    }

    return ((Boolean) qpo.getResult()).booleanValue();
  }
  
  
  /**
   * Return the login prompt for the current database
   * 
   * @return login prompt
   */
  public static String getDBLoginLabelText()
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.AdminSupport.getDBLoginLabelText();
    
    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.AdminSupport", "getDBLoginLabelText");
    
    return (String) qpo.getResult();
  }

  /**
   * Return the Authentication Mode for the current database
   * 
   * @param dbID ID of the current database
   * @return Authentication Mode for the dbID
   */
  public static String getAuthenticationMode(String dbID)
  {
    if (proxyFactory.isInProcess())
      return com.pelsavia.bo.remotable.AdminSupport.getAuthenticationMode(dbID);
    
    QProxyObject qpo = proxyFactory.createQProxyObject();
    
    qpo.addParm(dbID, String.class);
    
    qpo.executeStaticMethod("com.pelsavia.bo.remotable.AdminSupport", "getAuthenticationMode");
    
    return (String)qpo.getResult();
  }

  
  @Override
  protected void finalize() throws Throwable 
  {
    // The in-process branch removes the object from the local state table directly, and the remote
    // branch asks the server to finalize it; either way the server-side entry is released.
    if (proxyFactory.isInProcess())
    {
      RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(this.proxyObject.getID());
    }
    else 
    {
      this.proxyObject.executeFinalizer();
    }
    
    // Called last so the superclass finalizer still runs after the proxy cleanup.
    super.finalize();
  }
  
  
} /* class AdminSupport */
