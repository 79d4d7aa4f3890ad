/*
 * Holds one shared ContentRepositoryPrivilegeAccessor, starting as a
 * RemoteContentRepositoryPrivilegeAccessor.
 */
package com.pelsavia.bo;

public class ContentRepositoryPrivilegeAccessorFactory
{
    private static ContentRepositoryPrivilegeAccessor s_crpa = new RemoteContentRepositoryPrivilegeAccessor();
    
    private ContentRepositoryPrivilegeAccessorFactory()
    {
        
    }
    
    /**
     * Replaces the shared instance for every later caller of the getter; a null argument is stored
     * as is and returned from then on.
     */
    public static void setContentRepositoryPrivilegeAccessor(ContentRepositoryPrivilegeAccessor crpa)
    {
        s_crpa = crpa;
    }
    
    public static ContentRepositoryPrivilegeAccessor getContentRepositoryPrivilegeAccessor()
    {
        return s_crpa;
    }
}
