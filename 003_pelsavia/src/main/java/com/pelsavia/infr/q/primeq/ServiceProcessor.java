/*
 * Owns one socket connection to a service and a daemon thread that reads replies from it. write
 * sends a proxy object and records it as waiting; run files each reply by ID and wakes the
 * matching request object; read blocks the caller on that object until its reply is filed or the
 * connection closes. A reply can arrive before read starts, which is why replies are held in their
 * own map.
 */
package com.pelsavia.infr.q.primeq;

import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.q.PrmObjectInputStream;
import com.pelsavia.infr.q.PrmObjectOutputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

public final class ServiceProcessor
    extends Thread
{
    private final PrimeServiceMap m_pSMap;
    private final String m_iD;
    private final Socket m_socket;
    private final PrmObjectOutputStream m_out;
    /**
     * Requests sent but not yet answered, keyed by getID.
     */
    private final Map<String, PrimeQProxyObject> m_waitingQPOs = new HashMap<String, PrimeQProxyObject>();
    /**
     * Replies that have arrived but have not yet been collected by read.
     */
    private final Map<String, PrimeQProxyObject> m_processedQPOs = new HashMap<String, PrimeQProxyObject>();
    /**
     * Volatile so that callers in read see the closure set by the reader thread.
     */
    private volatile boolean m_closed = false;


    public ServiceProcessor( PrimeServiceMap psMap, String id, String host, int port )
        throws UnknownHostException, IOException
    {
        m_pSMap = psMap;
        m_iD = id;
        m_socket = new Socket( host, port );
        m_out = new PrmObjectOutputStream( new BufferedOutputStream( m_socket.getOutputStream() ) );
        // can't have this operate before socket creation
        setName( "ServiceProcessor-" + id );
        setDaemon( true );
        // Starts reading only after the socket and output stream exist; the thread name is set
        // first.
        start();
    }


    public String getID()
    {
        return m_iD;
    }


    public void run()
    {
        PrmObjectInputStream in = null;
        try
        {
            in = new PrmObjectInputStream( new BufferedInputStream( m_socket.getInputStream() ) );

            // interrupted() clears the flag. The check runs between reads, so a readObject already
            // blocked on the socket is not woken by it.
            while (!interrupted())
            {
                PrimeQProxyObject pqpo = (PrimeQProxyObject) in.readObject();
                // The reply is stored before the waiter is looked up, so a woken reader always
                // finds it.
                synchronized (m_processedQPOs)
                {
                    m_processedQPOs.put( pqpo.getID(), pqpo );
                }
                synchronized (m_waitingQPOs)
                {
                    pqpo = m_waitingQPOs.remove( pqpo.getID() );
                }
                // pqpo now refers to the original request from the waiting map, not the received
                // copy, so the notify reaches the monitor that read waits on.
                if (pqpo != null)
                {
                    synchronized (pqpo)
                    {
                        pqpo.notify();
                    }
                }
            }
        }
        catch (Exception e)
        {
            System.out.println( "Exception running Service Processor: " + e.getClass().getName() + " "
                + e.getMessage() );
            // i'll assume the service dropped so to be safe i'll take it out
            m_pSMap.removeService( m_iD );
        }
        finally
        {
            // Set before the waiters are woken, so each woken read sees closure and reports an
            // IOException instead of waiting again.
            m_closed = true;
            PrimeQProxyObject[] waiting;
            synchronized (m_waitingQPOs)
            {
                waiting = m_waitingQPOs.values().toArray( new PrimeQProxyObject[0] );
                m_waitingQPOs.clear();
            }
            for (PrimeQProxyObject w : waiting)
            {
                synchronized (w)
                {
                    w.notify();
                }
            }
            IOCloserUtils.close( in );
        }
    }


    public void write( PrimeQProxyObject pqpo )
        throws IOException
    {
        // Registering and sending happen under one lock, so run cannot look for a request before
        // it is recorded.
        synchronized (m_waitingQPOs)
        {
            m_waitingQPOs.put( pqpo.getID(), pqpo );
            m_out.writeObject( pqpo );
            m_out.flush();
            m_out.reset();
        }
    }


    /**
     * Holds the request's monitor from the first check through wait, so a notify from run cannot
     * slip in between the two. A reply already filed is taken without waiting, and the loop waits
     * again after a wakeup that finds no reply.
     */
    public void read( PrimeQProxyObject pqpo )
    {
        PrimeQProxyObject result = null;
        synchronized (pqpo)
        {
            synchronized (m_processedQPOs)
            {
                result = m_processedQPOs.remove( pqpo.getID() );
            }
            while (result == null)
            {
                if (m_closed)
                {
                    pqpo.setException( new IOException( "Service connection closed" ) );
                    return;
                }
                // wait until the reply has arrived
                try
                {
                    pqpo.wait();
                    synchronized (m_processedQPOs)
                    {
                        result = m_processedQPOs.remove( pqpo.getID() );
                    }
                }
                catch (InterruptedException ie)
                {
                    // stop waiting and keep the interrupt status
                    Thread.currentThread().interrupt();
                    pqpo.setException( new IOException( "Interrupted waiting for reply" ) );
                    return;
                }
            }
        }
        // Copies the outcome from the received reply into the caller's own object.
        pqpo.setException( result.getException() );
        pqpo.setResult( result.getResult() );
    }
}
