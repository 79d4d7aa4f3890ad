/*
 * Carries one queued request between a caller and a remote service, holding a service ID and a
 * processor reference in transient fields that Java serialization skips. enqueue and dequeue hand
 * the object to the shared PrimeServiceConnector singleton. qpush replies through the processor of
 * the object it is given.
 */
package com.pelsavia.infr.q.primeq;

import com.pelsavia.infr.q.AbstractQProxyObject;
import com.pelsavia.infr.q.QProxyObject;

public final class PrimeQProxyObject
    extends AbstractQProxyObject
{
    private static final long serialVersionUID = 7508127938717775681L;

    /**
     * Transient, so a deserialized copy has this null until setProcessor is called again; qpush
     * needs it set.
     */
    private transient PrimeBREService.QPOProcessor m_qPOP = null;
    private transient String m_serviceID = null;


    /*  ============       Proxy Object Implementation       =========== */
    public PrimeQProxyObject()
    {
        // do nothing
    }

    public void initQ( Object initData )
    {
        // The cast means a non-Boolean argument throws ClassCastException and null throws
        // NullPointerException; only false reaches the service lookup.
        if (((Boolean) initData).booleanValue() != true)
        {
            // only inits on the client
            PrimeBREService.getPrimeBREService();
        }
    }

    public boolean start()
    {
        return true;
    }

    public boolean stop()
    {
        return false;
    }

    public void dequeue()
    {
        PrimeServiceConnector.getPrimeServiceConnector().dequeueProxyObject( this );
        return;
    }

    public void enqueue()
    {
        PrimeServiceConnector.getPrimeServiceConnector().enqueueProxyObject( this );
        return;
    }

    /**
     * Works only on the argument, not on this object; it must be a PrimeQProxyObject with a
     * processor already set.
     */
    public void qpush( QProxyObject qpo )
    {
        ((PrimeQProxyObject) qpo).getProcessor().reply( (PrimeQProxyObject) qpo );
        return;
    }

    public void setServiceID( String id )
    {
        m_serviceID = id;
    }

    public String getServiceID()
    {
        return m_serviceID;
    }

    public void setProcessor( PrimeBREService.QPOProcessor qpop )
    {
        m_qPOP = qpop;
    }


    public PrimeBREService.QPOProcessor getProcessor()
    {
        return m_qPOP;
    }
}
