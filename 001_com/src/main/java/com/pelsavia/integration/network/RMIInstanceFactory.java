package com.pelsavia.integration.network;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

/**
 * This class is used for obtaining a remote instance from an RMI server.
 */
public class RMIInstanceFactory
{

    /**
     * Get a remote reference to a service through an RMI server.
     *
     * @param sUrl The string url for Naming.lookup().
     * @return The remote instance of the service.
     * @exception com.pelsavia.integration.network.MalformedRMIURLException
     * @exception com.pelsavia.integration.network.RMIConnectionException
     * @exception com.pelsavia.integration.network.ServiceNotBoundException
     */
    public static Object getRemoteInstance(String sUrl)
        throws NetworkException
    {
        try
        {
            // Checked before trim so a null URL becomes a malformed URL error instead of a
            // NullPointerException.
            if (sUrl == null)
            {
                throw new MalformedRMIURLException("The RMI Url is null");
            }
            // Trim the URL
            String sOrigUrl = sUrl.trim();
            
            String sUrlWithIP = resolveHostUrl(sOrigUrl);
            return Naming.lookup(sUrlWithIP);
        } 
        catch (MalformedURLException ex) 
        {
            // Each checked RMI exception is rethrown as the matching NetworkException subtype,
            // keeping only its message.
            throw new MalformedRMIURLException(ex.getMessage());
        } 
        catch (RemoteException ex) 
        {
            throw new RMIConnectionException(ex.getMessage());
        } 
        catch (NotBoundException ex) 
        {
            throw new ServiceNotBoundException(ex.getMessage());
        }
    }

    //The incoming rmi URL for connecting the rmi server is composed of three parts,
    //a) the prefix rmi: which is optional
    //b) the host part between "//" and the next ':' or '/'
    //c) the rest
    //Here we only need to translate the part (b) into an IP address
    private static String resolveHostUrl( String sUrl )
        throws RMIConnectionException
    {
        String sOriURL = sUrl;
        // Trim the prefix rmi:, if it exists
        final String sPrefix = "rmi:";
        // The prefix is optional; it is added back to the returned URL in either case.
        if(sUrl.startsWith(sPrefix))
        {
            sUrl = sUrl.substring(sPrefix.length());
        }
        
        final String sSecondSlashs = "//";
        // NOTE: the sUrl must have the form "//" + host + "/" + name.
        // The sUrl is rejected if the slash after the host is not found.
        if ( sUrl.startsWith(sSecondSlashs) )
        {
            int iStartHost = sSecondSlashs.length();
            // Search for the next slash rather than the last one,
            // so that a port after the host is accepted
            int iNextSlash = sUrl.indexOf( "/", iStartHost );
            // The slash must be present and followed by at least one character
            if( ( iNextSlash < 0 ) || ( iNextSlash >= sUrl.length() - 1) )
            {
                throw new RMIConnectionException( "Malformed RMI Url: " + sOriURL );
            }

            // If a colon is present, the host ends there, since the port
            // would not be valid input for getByName()
            final String COLON = ":";
            int iEndHost;
            final int iColon = sUrl.indexOf( COLON, iStartHost );
            // A colon is searched from the start of the host onward, so a colon inside the service
            // name after the slash would also end the host there.
            if ( iColon >= iStartHost )
            {
                iEndHost = iColon;
            }
            else
            {
                iEndHost = iNextSlash;
            }
            
            // Get the host address
            String sHostIPAddr = sUrl.substring( iStartHost, iEndHost );

            // DNS lookup to get the ip address
            try 
            {
                // Resolves a host name to its address; an IP literal passes through unchanged.
                sHostIPAddr = InetAddress.getByName( sHostIPAddr ).getHostAddress();
            } 
            catch (UnknownHostException ex) 
            {
                throw new RMIConnectionException( "Unknown host: " + sHostIPAddr, ex );
            }
            // Format the entire thing with the protocol and ip addr
            return "rmi://" + sHostIPAddr + sUrl.substring( iEndHost );
        }
        // Any URL that lacks "//" after the optional prefix is rejected.
        throw new RMIConnectionException( "Malformed RMI Url: " + sOriURL );
    }

}
