/*
 * Holds one address or CIDR entry with its enabled flag, which IPAllowListChecker sets to 1 for
 * "Y" and to 0 otherwise.
 */
package com.pelsavia.infr.utils;

public class IPSiteRO
{
    private String url;
    private int enabled;

    public IPSiteRO()
    {
    }

    public String getURL()
    {
        return this.url;
    }

    public void setURL( String URL )
    {
        this.url = URL;
    }

    public int getEnabled()
    {
        return this.enabled;
    }

    public void setEnabled( int enabled )
    {
        this.enabled = enabled;
    }
}
