package com.pelsavia.infr.q;

/**
 * Facilitates queuing back to a particular server.
 */
public interface QProxyTargetable
{
    /**
     * Gets the identifier of the Server to which this QProxyObject should be queued.
     *
     * @return  The server identifier.  null indicates that this QProxyObject should
     *  be queued to any available server.
     *
     */
    String getTargetServerID();
}
