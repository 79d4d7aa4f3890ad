package com.pelsavia.integration.common.rmi;

/**
 * Marks the classes of the RMI service that is reached through compressed sockets
 * (RMICompressionClientSocketFactory and RMICompressionServerSocketFactory).
 */
public interface RMICompressionConstants
{
}
