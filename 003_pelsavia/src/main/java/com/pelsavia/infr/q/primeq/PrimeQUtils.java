/*
 * Builds a MulticastGroupInfo holding a discovery endpoint and an announce endpoint, each a group
 * address plus port. Both endpoints go through the same steps: look for a "//" marker, split off a
 * port after the first colon, and resolve the rest as the group address. A default group or port
 * is used whenever a value is absent, cannot be parsed, cannot be resolved or is not multicast. A
 * final check keeps the two ports different.
 */
package com.pelsavia.infr.q.primeq;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class PrimeQUtils
{
    public static final int BROADCAST_INIT_DELAY = 7000; // 7 seconds
    /**
     * Works out to 120000, in the same unit as the initial delay.
     */
    public static final int BROADCAST_DELAY = 60000 * 2; // 2 minutes
    public static final int BROADCAST_REPEAT = 5;


    public static final String DEFAULT_GROUP_ADDRESS = "225.226.227.228";
    public static final int DEFAULT_DISCOVERY_PORT = 1801;
    /**
     * Differs from the discovery port, so the check at the end of getMulticastGroupInfo leaves the
     * defaults unchanged.
     */
    public static final int DEFAULT_ANNOUNCE_PORT = 1802;


    public static MulticastGroupInfo getMulticastGroupInfo()
    {
        MulticastGroupInfo groupInfo = new MulticastGroupInfo();
        String discoveryGroup = null, announceGroup = null;
        int colonPos, slashSlashPos;

        if (discoveryGroup == null)
            discoveryGroup = "";

        if (announceGroup == null)
            announceGroup = "";

        slashSlashPos = discoveryGroup.indexOf( "//" );
        if (slashSlashPos >= 0) // found one
        {
            // Cuts off only the first slash of the marker; the colon search then runs on what
            // remains.
            discoveryGroup = discoveryGroup.substring( slashSlashPos + 1 );
            colonPos = discoveryGroup.indexOf( (int) ':' ); // find the port separator
            if (colonPos >= 0)
            {
                try
                {
                    // Integer.decode also accepts hex and leading-zero octal, so "0x709" gives
                    // 1801. Empty or non-numeric text throws and falls back to the default port.
                    groupInfo.setDiscoveryPort( Integer.decode( discoveryGroup.substring( colonPos + 1 ) ).intValue() );
                }
                catch (Exception e)
                {
                    // fail safe - ignore the exception and use the default port
                    groupInfo.setDiscoveryPort( DEFAULT_DISCOVERY_PORT );
                }
                // Drops the port text so that only the host part is passed to getByName.
                discoveryGroup = discoveryGroup.substring( 0, colonPos );
            }
            else
            {
                // fail safe - use the default port
                groupInfo.setDiscoveryPort( DEFAULT_DISCOVERY_PORT );
            }

            try
            {
                groupInfo.setDiscoveryGroup( InetAddress.getByName( discoveryGroup ) );
                // A unicast address that resolves is not kept; it is replaced by the default
                // group.
                if (!groupInfo.getDiscoveryGroup().isMulticastAddress())
                {
                    groupInfo.setDiscoveryGroup( InetAddress.getByName( DEFAULT_GROUP_ADDRESS ) );
                }
            }
            catch (UnknownHostException uhe)
            {
                try
                {
                    groupInfo.setDiscoveryGroup( InetAddress.getByName( DEFAULT_GROUP_ADDRESS ) );
                }
                catch (UnknownHostException ishouldnothappen)
                {
                    //definitely should not happen
                }
            }
        }
        else
        { // the user did not put any value selected so we use the default group address/port
            try
            {
                groupInfo.setDiscoveryGroup( InetAddress.getByName( DEFAULT_GROUP_ADDRESS ) );
                groupInfo.setDiscoveryPort( DEFAULT_DISCOVERY_PORT );
            }
            catch (UnknownHostException ishouldnothappen)
            {
                //definitely should not happen
            }
        }

        slashSlashPos = announceGroup.indexOf( "//" );
        if (slashSlashPos >= 0) // found one
        {
            announceGroup = announceGroup.substring( slashSlashPos + 1 );
            colonPos = announceGroup.indexOf( (int) ':' ); // find the port separator
            if (colonPos >= 0)
            {
                try
                {
                    // Same parsing and fallback rules as for the discovery port.
                    groupInfo.setAnnouncePort( Integer.decode( announceGroup.substring( colonPos + 1 ) ).intValue() );
                }
                catch (Exception e)
                {
                    // fail safe - ignore the exception and use the default port
                    groupInfo.setAnnouncePort( DEFAULT_ANNOUNCE_PORT );
                }
                announceGroup = announceGroup.substring( 0, colonPos );
            }
            else
            {
                // fail safe - use the default port
                groupInfo.setAnnouncePort( DEFAULT_ANNOUNCE_PORT );
            }

            try
            {
                groupInfo.setAnnounceGroup( InetAddress.getByName( announceGroup ) );
                if (!groupInfo.getAnnounceGroup().isMulticastAddress())
                {
                    groupInfo.setAnnounceGroup( InetAddress.getByName( DEFAULT_GROUP_ADDRESS ) );
                }
            }
            catch (UnknownHostException uhe)
            {
                try
                {
                    groupInfo.setAnnounceGroup( InetAddress.getByName( DEFAULT_GROUP_ADDRESS ) );
                }
                catch (UnknownHostException ishouldnothappen)
                {
                    //definitely should not happen
                }
            }
        }
        else
        { // the user did not put any value selected so we use the default group address/port
            try
            {
                groupInfo.setAnnounceGroup( InetAddress.getByName( DEFAULT_GROUP_ADDRESS ) );
                groupInfo.setAnnouncePort( DEFAULT_ANNOUNCE_PORT );
            }
            catch (UnknownHostException ishouldnothappen)
            {
                //definitely should not happen
            }
        }
        // Equal ports would make both endpoints use the same port. If both parse as 1802,
        // discovery is moved to 1803; the announce port stays as given.
        if (groupInfo.getAnnouncePort() == groupInfo.getDiscoveryPort())
        {
            groupInfo.setDiscoveryPort( groupInfo.getAnnouncePort() + 1 );
        }

        return groupInfo;
    }
}
