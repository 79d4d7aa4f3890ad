/*
 * Registry of live ServiceProcessor connections keyed by service ID, with all access guarded by
 * the map's own monitor. A shared iterator gives round-robin selection through getNextService. add
 * and remove rebuild the iterator from the start, and getNextService blocks until at least one
 * service is registered.
 */
package com.pelsavia.infr.q.primeq;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class PrimeServiceMap
{
    private final Map<String, ServiceProcessor> m_services = new HashMap<String, ServiceProcessor>();

    /**
     * Null exactly when no service is registered. It is replaced after every change to the map so
     * that a stale HashMap iterator is never advanced.
     */
    private Iterator<String> m_serviceIterator = null;


    public PrimeServiceMap()
    {
        // noop
    }


    /**
     * A duplicate ID is ignored, not replaced. The ServiceProcessor constructor opens the socket
     * while the lock is held; if it throws, nothing is added.
     */
    public void addService( String id, String host, int port ) throws UnknownHostException, IOException
    {
        synchronized (m_services)
        {
            if (!m_services.containsKey( id ))
            {
                m_services.put( id, new ServiceProcessor( this, id, host, port ) );
                m_serviceIterator = m_services.keySet().iterator();
                // Wakes threads blocked in getNextService waiting for a first service.
                m_services.notifyAll();
                System.out.println( "Adding Service: " + id );
            }
        }
    }


    public void removeService( String id )
    {
        synchronized (m_services)
        {
            ServiceProcessor sp = m_services.remove( id );
            if (sp != null)
            {
                System.out.println( "Removing Service: " + id );
                // Tells the processor thread to stop; its read loop checks the interrupt flag.
                sp.interrupt();
                if (m_services.size() > 0)
                {
                    m_serviceIterator = m_services.keySet().iterator();
                }
                else
                {
                    m_serviceIterator = null;
                }
            }
        }
    }


    public ServiceProcessor getServiceProcessor( String id )
        throws NoSuchElementException
    {
        synchronized (m_services)
        {
            ServiceProcessor sp = m_services.get( id );
            if (sp == null)
            {
                throw new NoSuchElementException( id );
            }
            return sp;
        }
    }


    /**
     * Hands out services in key order, wrapping at the end: with A and B registered, calls return
     * A, B, A and so on. Returns null if the caller is interrupted while waiting.
     */
    public ServiceProcessor getNextService()
    {
        ServiceProcessor sp = null;
        synchronized (m_services)
        {
            while (m_serviceIterator == null)
            {
                try
                {
                    m_services.wait();
                }
                catch (InterruptedException ie)
                {
                    return null;
                }
            }
            sp = m_services.get( m_serviceIterator.next() );
            if (!m_serviceIterator.hasNext())
            {
                m_serviceIterator = m_services.keySet().iterator();
            }
            return sp;
        }
    }
}
