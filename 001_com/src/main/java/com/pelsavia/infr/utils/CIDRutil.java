package com.pelsavia.infr.utils;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * An address range in CIDR notation ("address/prefix length", IPv4 or IPv6), e.g.
 * "10.1.0.0/16", and the test whether an address lies in it.
 */
public class CIDRutil
{
    private final BigInteger start;
    private final BigInteger end;
    private final int addressLength;

    public CIDRutil(String cidr) throws UnknownHostException
    {
        int pos = cidr.indexOf('/');
        InetAddress address = InetAddress.getByName(cidr.substring(0, pos).trim());
        int prefixLength = Integer.parseInt(cidr.substring(pos + 1).trim());

        byte[] bytes = address.getAddress();
        addressLength = bytes.length;
        int hostBits = bytes.length * 8 - prefixLength;
        BigInteger hostMask = BigInteger.ONE.shiftLeft(hostBits).subtract(BigInteger.ONE);
        BigInteger value = new BigInteger(1, bytes);
        start = value.andNot(hostMask);
        end = start.or(hostMask);
    }

    /**
     * True when the address (a literal IP address) lies in the range; false for null, for an
     * address that is not valid, or for an address of the other IP version.
     */
    public boolean isInRange(String ipAddress)
    {
        if (ipAddress == null || ipAddress.trim().length() == 0)
            return false;

        try
        {
            byte[] bytes = InetAddress.getByName(ipAddress.trim()).getAddress();
            if (bytes.length != addressLength)
                return false;

            BigInteger value = new BigInteger(1, bytes);
            return value.compareTo(start) >= 0 && value.compareTo(end) <= 0;
        }
        catch (UnknownHostException e)
        {
            return false;
        }
    }
}
