package com.pelsavia.bo.base.server;

/**
 * Holds the shared ServerDAO factory instance.
 */
public abstract class ServerDAOFactory
{
  // System property; when set to "true" no default factory is created.
  public static final String NO_PREINITIALIZATION = "primavera.unit.test";
  
  /**
   * Stays null when the unit-test property is "true", until setInstance is called.
   */
  private static ServerDAOFactory s_instance;

  static
  {
    // Preinitialize the default factory unless the property above is "true"
    if (!"true".equals(System.getProperty(NO_PREINITIALIZATION)))
    {
      // Runs once, when the class is initialised. Setting the property after that has no effect.
      s_instance = new PmServerDAOFactory();
    }    
  }

  public static ServerDAOFactory getInstance()
  {
    return s_instance;
  }
  
  // Replaces the shared factory instance.
  public static void setInstance(ServerDAOFactory serverBOFactory)
  {
    // The replacement applies to every later getInstance call, including DAOs that look up other
    // DAOs through it.
    s_instance = serverBOFactory;
  }
    
  /**
   * Associate a ServerDAO with a BO type
   *
   * @param <T> A ServerDAO&lt;T&gt; will do the work for a T
   * @param boClass the class implementing the T
   * @param serverDao The implementing ServerDAO
   */
  public abstract <T extends BusinessObject> void setDAO(Class<T> boClass,
                                                         ServerDAO<T> serverDao);

  /**
   * Get the ServerDAO associated with a concrete BO type
   *
   * @param <T> A ServerDAO&lt;T&gt; will do work for a T
   * @param boClass The implementing class
   * @return The ServerDAO&lt;T&gt; for the given BO type.
   */
  public abstract <T extends BusinessObject>
      ServerDAO<T> getDAO(Class<T> boClass);

}
