package com.pelsavia.bo;

/**
 * This class is a Factory for {@link BREAdministrator} objects.
 * It allows other classes to roll their own implementation of {@link BREAdministrator}.
 */
public class BREAdministratorFactory 
{
    /**
     * This starts as BREAdministratorImpl. setClass replaces it for all later callers, and a null
     * passed in is returned as is.
     */
    private static BREAdministrator m_instance = new BREAdministratorImpl();
    
    private BREAdministratorFactory() 
    {
    }

    public static void setClass(BREAdministrator bre) 
    {
        m_instance = bre;
    }

    public static BREAdministrator getBREAdministrator() 
    {
        return m_instance;
    }

}
