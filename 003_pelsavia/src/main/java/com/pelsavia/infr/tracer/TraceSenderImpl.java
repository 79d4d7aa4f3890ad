/*
 * Sends trace text to a UDP endpoint. Each message is prefixed with its channel number, cut into
 * datagrams of at most PACKET_SIZE characters, encoded with writeUTF and sent to the resolved host
 * and port. With the send thread, traceMsg only puts the message on an unbounded queue, and the
 * daemon thread running run() takes the messages and sends them in order; otherwise the caller
 * sends directly. Both paths meet in the synchronized sendSocketMessage and sendPacket, which
 * share one byte buffer.
 */
package com.pelsavia.infr.tracer;

import com.pelsavia.common.util.IOCloserUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.LinkedBlockingQueue;

public class TraceSenderImpl implements Runnable, TraceSender
{
  private DatagramSocket  m_dgSocket;

  private InetAddress     m_ia;

  private boolean         m_useSendThread;

  private final LinkedBlockingQueue<String> m_msgQ = new LinkedBlockingQueue<String>();

  private Thread          m_sendMsgThread;

  /**
   * Maximum number of characters sent in a single datagram.
   */
  private static final int PACKET_SIZE      = 4000;

  private final ByteArrayOutputStream m_baos = new ByteArrayOutputStream();

  private int             m_port;

  /**
   * Failures such as an unknown host are only printed, so m_ia or m_dgSocket may stay null; later
   * sends then throw inside sendPacket and are dropped.
   */
  public TraceSenderImpl(String host, int port, boolean useSendThread)
  {
    super();

    try
    {
      m_ia = InetAddress.getByName(host);
      m_port = port;
      m_useSendThread = useSendThread;
      m_dgSocket = new DatagramSocket();

      if (useSendThread)
      {
        startMsgThread();
      }
    }
    catch (Exception e)
    {
      System.out.println(e.getMessage());
    }
  }

  public void traceMsg(String msg, int channel)
  {
    // The space after the channel is what sendSocketMessage looks for to recover the channel
    // prefix for every chunk.
    String traceMsg = Integer.toString(channel) + " " + msg;

    if (!m_useSendThread)
    {
      sendSocketMessage(traceMsg);
    }
    else
    {
      try
      {
        // The queue is unbounded, so put never waits for space; an interrupt drops the message.
        m_msgQ.put(traceMsg);
      }
      catch (InterruptedException ex)
      {
        // terminate
      }
    }
  }

  private void startMsgThread()
  {
    // start msg thread
    if (m_sendMsgThread == null || !m_sendMsgThread.isAlive())
    {
      m_sendMsgThread = new Thread(this, "PrmTraceSendMsgThread");
      m_sendMsgThread.setName("prmtrace");
      m_sendMsgThread.setDaemon(true);
      m_sendMsgThread.start();
    }
  }

  private synchronized void sendSocketMessage(String msg)
  {
    // Relies on a space being present, as traceMsg ensures. Example with PACKET_SIZE 4000: a
    // 9002-character message "3 …" goes out as its first 4000 characters, then a 4000-character
    // packet starting "3 ", then the last 1006 characters, again starting "3 ".
    int spacePos = msg.indexOf( ' ' );
    String channel = msg.substring( 0, spacePos );
    while(msg.length() > PACKET_SIZE)
    {
       String tmp = msg.substring(0, PACKET_SIZE);
       sendPacket(tmp);

       // Get the new tmp message and prepend the channel information.
       tmp = msg.substring(PACKET_SIZE);
       msg = channel + " " + tmp;
    }

    if(msg.length() > 0)
    {
       sendPacket(msg);
    }
  }

  private synchronized void sendPacket(String packet)
  {
     DataOutputStream dos = null;

     try
     {
        // The buffer is shared between calls, so it is reset first; the synchronized methods keep
        // two sends from mixing bytes in it.
        m_baos.reset();

        // convert utf string to bytes
        dos = new DataOutputStream(m_baos);

        // writeUTF writes a two-byte length followed by modified UTF-8 bytes, so each datagram
        // carries that length prefix.
        dos.writeUTF(packet);
        dos.flush();

        byte[] ba = m_baos.toByteArray();

        // send datagram packet
        m_dgSocket.send(new DatagramPacket(ba, ba.length, m_ia, m_port));
     }
     catch (Exception e)
     {
        return;
     }
     finally
     {
        IOCloserUtils.close( dos );
     }
  }

  public void run()
  {
    // Process the message queue and send each message to the logger
    try
    {
      while (!Thread.interrupted())
      {
        // take blocks until a message arrives; an interrupt while waiting ends the loop through
        // the catch.
        sendSocketMessage( m_msgQ.take() );
      }
    }
    catch (InterruptedException ie)
    {
      // terminate
    }
  }
}
