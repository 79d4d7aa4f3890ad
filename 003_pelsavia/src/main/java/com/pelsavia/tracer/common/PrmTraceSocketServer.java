/*
 * Listens for UDP datagrams on one port in a background thread and hands each message to a
 * TraceReceiver. Each datagram holds a string in DataOutput's modified UTF-8 form, which readUTF
 * decodes before it is split into a numeric channel and message text. The thread field is set only
 * by startSocketServer, so join needs that call first. stopSocketServer clears the run flag and
 * closes the socket so the blocked receive fails and the loop ends.
 */
package com.pelsavia.tracer.common;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

public class PrmTraceSocketServer implements Runnable
{
    public final int BUFFER_INITIAL_SIZE = 4096;
    
    private int m_bufferSize;
    
    private Thread m_socketServerThread;
    /**
     * Cleared by stopSocketServer to end the receive loop and set again on every start.
     */
    private boolean m_bRunThread = true;
    
    TraceReceiver  m_callBackObj;
    DatagramSocket m_dgSocket;
    
    int m_iPort;

    public PrmTraceSocketServer( TraceReceiver callBackObj, int iPort )
    {
        m_callBackObj = callBackObj;
        m_iPort    = iPort;
    }
    
    public synchronized void startSocketServer()
    {
        m_bRunThread = true;
        m_socketServerThread = new Thread( this, "PrmTracer Socket Server Thread" );
        m_socketServerThread.start();
    }
    
    public void join() throws InterruptedException
    {
        m_socketServerThread.join();
    }
    
    public synchronized void stopSocketServer()
    {
        m_bRunThread = false;

        try
        {
            if( m_socketServerThread != null && m_socketServerThread.isAlive() )
            {
                // Closing the socket makes the blocked receive throw, so the loop rechecks the
                // flag and exits; without it join would wait for another datagram.
                if( m_dgSocket != null )
                    m_dgSocket.close();
                m_socketServerThread.join();
            }
        }
        catch( InterruptedException iex )
        {
            System.out.println( iex.getMessage() );
        }
    }
    
    public void traceMsg( String msg, int channel )
    {
        m_callBackObj.traceMsg( msg,channel );
    }
    
    //splits a "<channel> <message>" string and passes both parts on
    public void traceMsg( String msg )
    {
        try
        {
            // For "3 hello world", index is 1, giving channel "3" and message "hello world"; a
            // missing space or a non-numeric channel throws, and the error is printed.
            int index = msg.indexOf( ' ' );
            String channel = msg.substring( 0, index );
            
            msg = msg.substring( index + 1 );
            traceMsg( msg,Integer.parseInt(channel) );
        }
        catch( Exception e )
        {
            System.out.println( "TracerSocketServer err: " + e.getMessage() );
            e.printStackTrace();
        }
    }
    
    @Override
    public void run()
    {
        runSocketServer();
    }
    
    private void runSocketServer()
    {
        try
        {
            m_dgSocket = new DatagramSocket( m_iPort );
        }
        catch( SocketException se )
        {
            System.out.println( "Error creating DatagramSocket: " + se.toString() );
            se.printStackTrace();
            return;
        }

        m_bufferSize = BUFFER_INITIAL_SIZE;
        byte[] buf = new byte[ m_bufferSize ];
        while( m_bRunThread )
        {
            try
            {
                // The buffer grows to the socket's receive buffer size when that exceeds 4096, so
                // large datagrams fit; it never shrinks.
                int numBytes = m_dgSocket.getReceiveBufferSize();
                if( numBytes > m_bufferSize )
                {
                    m_bufferSize = numBytes;
                    buf = new byte[ m_bufferSize ];
                }
                
                DatagramPacket dp = new DatagramPacket( buf, m_bufferSize );
                m_dgSocket.receive( dp );
                // readUTF reads a two-byte length and then just that many bytes, so leftover bytes
                // from earlier, longer packets in the reused buffer are ignored.
                DataInputStream dis = new DataInputStream
                    ( new ByteArrayInputStream( dp.getData() ));

                String msg = dis.readUTF();
                
                traceMsg( msg );
            }
            catch( Exception e )
            {
                // Once stopped, the exception caused by closing the socket is expected and stays
                // silent.
                if( m_bRunThread )
                {
                    System.out.println( "TracerSocketServer error: " + e.toString() );
                    e.printStackTrace();
                }
            }
        }
        m_dgSocket.close();
    }
}
