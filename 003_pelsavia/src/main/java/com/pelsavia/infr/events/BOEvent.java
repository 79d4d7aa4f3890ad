package com.pelsavia.infr.events;

/**
 * Marker interface to obtain a list of only Business Object based events 
 * from the list of all events supported.
 * 
 */
public interface BOEvent
{
}
