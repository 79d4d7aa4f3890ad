package com.pelsavia.infr.q;

/**
 * Marks a class whose static methods remote clients may call through the queue proxies
 * (RemoteLogger, RemoteRequest).
 */
public interface MinimalTORemoteMarker
{
}
