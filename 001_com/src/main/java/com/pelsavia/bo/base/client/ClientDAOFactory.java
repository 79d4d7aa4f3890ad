package com.pelsavia.bo.base.client;

import com.pelsavia.common.JVMParam;

import java.security.AccessControlException;

/**
 *  An abstract factory that returns registered DAO object for specific
 *  business object type.  Make sure to set all of the BO types before use.
 *
 */
public abstract class ClientDAOFactory
{
  /**
   * Disable eager initialization of the registry. Set this to true for unit testing.
   */
  public static final String NO_PREINITIALIZATION = "primavera.unit.test";

  private static ClientDAOFactory instance;
  static
  {
    // Eager initialization of the singleton.
    try
    {
      // Setting the JVM parameter to "true" leaves instance null until setInstance is called, as
      // unit tests do.
      if (!"true".equals(JVMParam.NO_PREINITIALIZATION.getValue()))
      {
        instance = new ClientDAORegistry();
      }
    }
    catch (AccessControlException ace)
    {
      // Where a security manager forbids reading the property, the registry is created anyway.
      instance = new ClientDAORegistry();
    }
  }

  public abstract <T extends BusinessObject> void setDAO(Class<T> clazz, ClientDAO<T> dao);

  public abstract <T extends BusinessObject> ClientDAO<T> getDAO(Class<T> clazz);

  public static ClientDAOFactory getInstance()
  {
    return instance;
  }

  /**
   * Replaces the shared factory for every later getInstance call; it is not synchronized.
   */
  public static void setInstance(ClientDAOFactory serverDAOFactory)
  {
    instance = serverDAOFactory;
  }
}
