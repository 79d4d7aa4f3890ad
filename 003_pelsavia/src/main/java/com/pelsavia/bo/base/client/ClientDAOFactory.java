package com.pelsavia.bo.base.client;

import java.security.AccessControlException;

/**
 * This Factory is used by the client side Infrastructure to get a data
 * access object for a particular class of BusinessObject.  It provides
 * an abstraction layer between the infrastructure and the client APIs that
 * specific BusinessObjects support.  This allows the infrastructure to
 * use the client APIs and BusinessObjects without dependencies upon them.
 *
 */
public abstract class ClientDAOFactory
{
  /**
   * Set by the static initializer or by setInstance; null until setInstance when the unit test
   * property is "true".
   */
  private static ClientDAOFactory s_instance;
  public final static String NO_PREINITIALIZATION = "primavera.unit.test";

  /**
   * Return the singleton instance of this this class to be used
   * @return the singleton instance of this class
   */
  public static ClientDAOFactory getInstance()
  {
    // Returns null if the unit test property suppressed the default and setInstance was never
    // called.
    return s_instance;
  }

  /**
   * Set the singleton instance to be used for this class
   * @param factory the singleton instance of this class
   */
  public static void setInstance(ClientDAOFactory factory)
  {
    // Replaces whatever factory the static initializer installed.
    s_instance = factory;
  }

  /**
   * Register a specific type of data access
   * object for a type of client side BusinessObject
   *
   * @param object the Class of object of a specific class
   * @param dao creates client side instances of BusinessObject and
   * loads objects from the server.
   */
  public abstract <T extends BusinessObject> void setDAO(Class<T> object, ClientDAO<T> dao);

  /**
   * Return the data access object for the requested BusinessObject class
   * @param  object the Class of object a data access object is needed for
   * @return dao a data access object used to load and instantiate client
   * side BusinessObject instances.
   */
  public abstract <T extends BusinessObject> ClientDAO<T> getDAO(Class<T> object);

  // Install the default factory unless the unit test property is set
  static
  {
    // Reading a system property throws AccessControlException when a security manager forbids it.
    try
    {
      // The literal comes first because getProperty returns null when the property is unset. Only
      // the exact, case-sensitive value "true" skips the default.
      if (! "true".equals(System.getProperty(NO_PREINITIALIZATION)))
      {
        s_instance = new PmClientDAOFactory();
      }
    }
    catch (AccessControlException ace)
    {
      // Reading the property was denied; fall back to the default factory
      s_instance = new PmClientDAOFactory();
    }
  }

}
