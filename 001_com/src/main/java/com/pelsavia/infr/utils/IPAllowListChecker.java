/*
 * Decides whether a request's remote address matches an entry in one of two comma-separated lists.
 * Allowed-list entries have the form "address|flag" and are kept only when the flag is "Y".
 * Private-list entries are all kept. An entry containing "/" is tested as a CIDR range through
 * CIDRutil; any other entry must equal the address exactly. The first match ends the search, and
 * any Throwable is rethrown wrapped in an Exception.
 */
package com.pelsavia.infr.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public class IPAllowListChecker
{
    public static boolean checkForIPMatch( String allowedIPSiteList, String privateIPSiteList,
                                           HttpServletRequest req )
            throws Exception
    {
        boolean inRange = false;
        try
        {
            String remoteAddr = req.getRemoteAddr();

            List<IPSiteRO> siteList = new ArrayList<>();
            List<String> listOfIPs = splitCsv( allowedIPSiteList );

            for( String ipAddr : listOfIPs )
            {
                IPSiteRO ro = new IPSiteRO();
                ro.setURL( ipAddr.split( "\\|" )[0] );
                ro.setEnabled( ipAddr.split( "\\|" )[1].equals( "Y" ) ? 1 : 0 );

                if( ro.getEnabled() == 1 )
                {
                    siteList.add( ro );
                }
            }

            List<String> listOfPrivateIPs = splitCsv( privateIPSiteList );
            for( String ipAddr : listOfPrivateIPs )
            {
                IPSiteRO ro = new IPSiteRO();
                // Private entries skip the flag check, so their enabled value of 0 does not
                // matter.
                ro.setURL( ipAddr );
                siteList.add( ro );
            }

            for( IPSiteRO ipSiteRO : siteList )
            {
                String url = ipSiteRO.getURL();

                if( url.contains( "/" ) )
                {
                    CIDRutil util = new CIDRutil( url );
                    // check the remote address of the connection
                    inRange = util.isInRange( remoteAddr );
                }
                else
                {
                    inRange = url.equals( remoteAddr );
                }
                if( inRange )
                {
                    break;
                }
            }
        }
        catch( Throwable th )
        {
            throw new Exception( th );
        }

        return inRange;
    }

    private static List<String> splitCsv( String csv )
    {
        List<String> list = new ArrayList<>();
        if( csv == null || csv.trim().isEmpty() )
        {
            return list;
        }

        StringTokenizer st = new StringTokenizer( csv, "," );
        while( st.hasMoreTokens() )
        {
            list.add( st.nextToken() );
        }

        return list;
    }

}
