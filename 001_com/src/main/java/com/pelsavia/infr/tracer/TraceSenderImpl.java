package com.pelsavia.infr.tracer;

import com.pelsavia.common.util.IOCloserUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Sends trace messages as UDP packets, directly or from a background thread.
 */
public class TraceSenderImpl implements TraceSender, Runnable
{
    /**
     * Send buffer
     */
    private final ByteArrayOutputStream m_buffer = new ByteArrayOutputStream();

    //variables to send
    private DatagramSocket m_socket;
    private InetAddress m_address;

    /**
     * List of messages
     */
    private final LinkedBlockingQueue<String> m_pendingMessages = new LinkedBlockingQueue<String>();

    /**
     * Send message thread
     */
    private Thread m_senderThread;

    /**
     * When true, traceMsg only queues the message and the daemon thread sends it; otherwise the
     * caller sends inline.
     */
    private boolean m_useSendThread;

    private int m_port;

    /**
     * Cap in chars per packet: 4000 chars encode to at most 12000 bytes with writeUTF, below its
     * 65535-byte limit.
     */
    private static final int MAX_PACKET_SIZE = 4000;


    /**
     * If host lookup or socket creation fails, the error is printed and no send thread is started.
     */
    public TraceSenderImpl (String host, int nPort, boolean useSendThread) {
        try {
            m_address = InetAddress.getByName( host );
            m_port = nPort;

            m_useSendThread = useSendThread;
            m_socket = new DatagramSocket();

            //spawn thread if needed
            if( m_useSendThread )
                startSendThread();
        }
        catch( Exception e ) {
            System.out.println( e.getMessage() );
        }
    }

    /**
     * {@inheritDoc}
     */
    public void traceMsg( String msg, int nLevel ) {
        //add level
        msg = Integer.toString( nLevel ) + " " + msg;

        if( !m_useSendThread )
            sendMessage( msg );
        else { //put in queue and traceMsg should return as soon as possible
            // The queue has no set capacity, so put does not wait in practice; an interrupt drops
            // the message.
            try {
                m_pendingMessages.put( msg );
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * Enable Internal thread to send messages in the background
     */
    private void startSendThread() {
        if( m_senderThread == null || !m_senderThread.isAlive() ) {
            m_senderThread = new Thread( this, "PrmTraceSendMsgThread" );
            // This replaces the name passed to the constructor, so the thread shows as prmtrace.
            m_senderThread.setName( "prmtrace" );
            // Daemon, so pending messages never keep the JVM from exiting.
            m_senderThread.setDaemon( true );
            m_senderThread.start();
        }
    }


    /**
     * {@inheritDoc}
     */
    public void stop() {
        if( m_senderThread != null ) {
            // The thread ends on interrupt; messages still queued are not sent.
            m_senderThread.interrupt();
            m_senderThread = null;
        }
    }

    /**
     * Implement synchronized send in one place
     * @param msg original message
     */
    synchronized private void sendMessage( String msg ) {
        // traceMsg always prefixes the level and a space, so nSpacePos is found.
        int nSpacePos = msg.indexOf( ' ' );
        String traceLevel = msg.substring( 0, nSpacePos );

        // Each packet after the first repeats the level prefix. A 9000-char "4 ..." message goes
        // out as packets of 4000, 4000 and 1004 chars.
        while( msg.length() > MAX_PACKET_SIZE ) {
            String packetMsg = msg.substring( 0, MAX_PACKET_SIZE );

            sendPacket( packetMsg );

            //prepare next packet
            msg = traceLevel + " " + msg.substring( MAX_PACKET_SIZE );
        }

        //send packet if anything left
        if( msg.length() > 0 )
            sendPacket( msg );
    }

    /**
     * Send one packet via socket
     * @param packet packet to send
     */
    synchronized private void sendPacket( String packet ) {
        // Both send methods lock this instance, so the shared m_buffer is never written by two
        // threads at once.
        DataOutputStream dos = null;
        try {
            //write string to the buffer
            m_buffer.reset();
            dos = new DataOutputStream( m_buffer );
            dos.writeUTF( packet );
            dos.flush();

            //send
            byte[] buf = m_buffer.toByteArray();
            // Send errors are ignored; a lost datagram is not retried.
            m_socket.send( new DatagramPacket( buf, buf.length, m_address, m_port ) );
        } catch( Exception ignored ) {
        } finally {
            IOCloserUtils.close( dos );
        }
    }

    /**
     * Asynchronously send messages
     */
    public void run() {
        try {
            // The loop ends either on the interrupt flag or when take is interrupted.
            while( !java.lang.Thread.interrupted() ) {
                //blocking call, so just take messages from the queue
                String msg = m_pendingMessages.take();
                sendMessage( msg );
            }
        }
        catch( InterruptedException ignored ) {
        }
    }
}
