package com.pelsavia.infr.q;

/**
 * Marks the remotable request objects that the queue proxies ship with a minimal set of transfer
 * objects.
 */
public interface MinimalTORemoteMarker
{
}
