package com.pelsavia.infr.q.primeq;

import java.net.InetAddress;

/**
 * Keep track of multicast group information
 */
public class MulticastGroupInfo
{
    /**
     * Get the value of AnnounceGroup.
     *
     * @return Value of AnnounceGroup.
     */
    public InetAddress getAnnounceGroup()
    {
        return m_announceGroup;
    }

    /**
     * Set the value of AnnounceGroup.
     *
     * @param announceGroup Value to assign to AnnounceGroup.
     */
    public void setAnnounceGroup(InetAddress announceGroup)
    {
        m_announceGroup = announceGroup;
    }

    /**
     * Get the value of AnnouncePort.
     *
     * @return Value of AnnouncePort.
     */
    public int getAnnouncePort()
    {
        return m_announcePort;
    }

    /**
     * Set the value of AnnouncePort.
     *
     * @param announcePort Value to assign to AnnouncePort.
     */
    public void setAnnouncePort(int announcePort)
    {
        m_announcePort = announcePort;
    }

    /**
     * Get the value of DiscoveryGroup.
     *
     * @return Value of DiscoveryGroup.
     */
    public InetAddress getDiscoveryGroup()
    {
        return m_discoveryGroup;
    }

    /**
     * Set the value of DiscoveryGroup.
     *
     * @param discoveryGroup Value to assign to DiscoveryGroup.
     */
    public void setDiscoveryGroup(InetAddress discoveryGroup)
    {
        m_discoveryGroup = discoveryGroup;
    }

    /**
     * Get the value of DiscoveryPort.
     *
     * @return Value of DiscoveryPort.
     */
    public int getDiscoveryPort()
    {
        return m_discoveryPort;
    }

    /**
     * Set the value of DiscoveryPort.
     *
     * @param discoveryPort Value to assign to DiscoveryPort.
     */
    public void setDiscoveryPort(int discoveryPort)
    {
        m_discoveryPort = discoveryPort;
    }

    /**
     * Discovery pair: the group address joined and the port bound to receive discovery requests.
     */
    InetAddress m_discoveryGroup;
    /**
     * Ports stay 0 until their setters are called.
     */
    int m_discoveryPort;
    /**
     * Announce pair: the group address and port that announcements are sent to.
     */
    InetAddress m_announceGroup;
    int m_announcePort;

}
