/*
 * Holds one process-wide SysServiceable, creating a SysServicesImpl by reflection on first
 * request; a reflection failure returns null, and setSysServices replaces the instance.
 */
package com.pelsavia.infr;

public class SysServicesFactory
{
    private static SysServiceable sysServiceable = null;

    public static synchronized SysServiceable getSysServices()
    {
        if ( null == sysServiceable )
        {
            try { sysServiceable = SysServicesImpl.class.newInstance(); }
            catch ( Exception exc_ ) { return null; }
        }  // end if
        return sysServiceable;
    }

    public static synchronized void setSysServices( SysServiceable sserviceable_ )
    {
        sysServiceable = sserviceable_;
    }
}
