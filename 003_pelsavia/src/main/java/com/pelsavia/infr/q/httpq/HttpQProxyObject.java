/*
 * Sends itself over HTTP as a Java-serialized request body and reads back a serialized copy that
 * carries the result. enqueue opens a connection to the URL stored statically by initQ, writes
 * this object and keeps the connection open. dequeue must then follow on the same instance to read
 * the reply, copy its result and exception, and disconnect. A failure in enqueue is held in a
 * transient field, so dequeue reports that failure instead of reading.
 */
package com.pelsavia.infr.q.httpq;

import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.q.AbstractQProxyObject;
import com.pelsavia.infr.q.QProxyObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Class encapsulating calls to a Queue using HTTP InvokerServlet
 */
public final class HttpQProxyObject extends AbstractQProxyObject
{
    /**
     * @see AbstractQProxyObject#AbstractQProxyObject()
     */
    public HttpQProxyObject()
    {
        // null body
    } // End HttpQProxyObject


    /**
     * @see QProxyObject#qpush
     */
    @Override
    public void qpush(QProxyObject qpo)
    {
        // No-op
    } // qpush

    /**
     * @see QProxyObject#enqueue
     */
    @Override
    public void enqueue()
    {
        ObjectOutputStream oos = null;

        // Clears any failure left by an earlier enqueue, so that dequeue reads the new reply.
        m_exception = null;
        try
        {
            // The URL is static, so every instance posts to the same place; if initQ has not run
            // yet, the resulting exception is caught and held like any other failure.
            m_connection = (HttpURLConnection) s_ServerURL.openConnection();

            // Setup
            m_connection.setDoInput(true);
            m_connection.setDoOutput(true);
            m_connection.setUseCaches(false);
            m_connection.setRequestProperty("Content-Type",
                                            "application/octet-stream");

            // Setup output stream
            oos = new ObjectOutputStream(
                new BufferedOutputStream(m_connection.getOutputStream()));

            // Send the data
            oos.writeObject(this);
            oos.flush();

            // Send the Request
            m_connection.connect();
        }
        catch(Exception e)
        {
            // The failure is saved rather than thrown, so that the following dequeue passes it on
            // as this object's exception.
            m_exception = e;

            if(null != m_connection)
            {
                m_connection.disconnect();
            } // End if

            m_connection = null;
        }
        finally
        {
            IOCloserUtils.close(oos);
        } // End try/finally
    } // enqueue

    /**
     * @see QProxyObject#dequeue
     */
    @Override
    public void dequeue()
    {
        if(null != m_exception)
        {
            // The failure from enqueue becomes the outcome, and no read is attempted.
            setResult(null);
            setException(m_exception);
        }
        else
        {
            ObjectInputStream ois = null;
            try
            {
                // Receive the result
                // Setup
                ois = new ObjectInputStream(
                    new BufferedInputStream(m_connection.getInputStream()));

                // Get the result of the operation
                final HttpQProxyObject qpo = (HttpQProxyObject) ois.readObject();

                // Only the result and the exception are taken from the server's copy; the rest of
                // this object's state stays as it was sent.
                setResult(qpo.getResult());
                setException(qpo.getException());
            }
            catch(Exception e)
            {
                // A read or cast failure, such as a reply that is not an HttpQProxyObject, is
                // reported in the same way as a server-side exception.
                setResult(null);
                setException(e);
            }
            finally
            {
                IOCloserUtils.close(ois);

                // Disconnect runs whether or not the reply was read, so each enqueue and dequeue
                // pair uses one connection.
                if(null != m_connection)
                {
                    m_connection.disconnect();
                }
            }
        } // End if
    } // dequeue

    /**
     * @see QProxyObject#start
     */
    @Override
    public boolean start()
    {
        return false;
    } // start

    /**
     * @see QProxyObject#stop
     */
    @Override
    public boolean stop()
    {
        return false;
    } // stop

    /**
     * @see QProxyObjectFactory
     */
    @Override
    public void initQ(final Object o)
    {
        // Get Server URL
        s_ServerURL = (URL) o;
    } // End initQ

    /**
     * Marked transient so that the connection and the local error are left out when this object is
     * written as the request body.
     */
    private transient HttpURLConnection m_connection;
    private transient Exception m_exception;

    private static final long serialVersionUID = 2263207540298769854L;
    /**
     * Shared by all instances and set only through initQ.
     */
    private static URL s_ServerURL;
} // End final class HttpQProxyObject
