package com.pelsavia.tracer.common;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

/**
 * Listens for UDP datagrams, each holding one writeUTF-encoded string of the form "channel
 * message", and forwards them to a TraceReceiver on its own thread.
 */
public class PrmTraceSocketServer implements Runnable
{
  /**
   * Not volatile; stopSocketServer also closes the socket, which is what actually unblocks
   * receive.
   */
  private boolean            running = true;
  private Thread             serverThread;
  int                        port;

  DatagramSocket             socket;

  //
  // Overall trace msg buffer size. If the socket's receive buffer is larger,
  // the buffer is resized to fit it.
  //
  public final int           BUFFER_INITIAL_SIZE = 4096;
  /**
   * Only grows; it is raised to the socket's receive buffer size so a datagram is not truncated.
   */
  private int                bufferSize;
  TraceReceiver              callBackObj;

  // *************************************************************
  // Constructor
  // *************************************************************
  public PrmTraceSocketServer(TraceReceiver callBackObj, int port)
  {
    this.callBackObj = callBackObj;
    this.port = port;
  }

  // *************************************************************
  // Start the socket server on a separate thread
  // *************************************************************
  public synchronized void startSocketServer()
  {
    running = true;
    serverThread = new Thread(this, "PrmTracer Socket Server Thread");
    serverThread.start();
  }

  /**
   * Throws NullPointerException if called before startSocketServer.
   */
  public void join() throws InterruptedException
  {
    serverThread.join();
  }

  // *************************************************************
  // Shut down the socket server
  // *************************************************************
  public synchronized void stopSocketServer()
  {
    //
    // shut down the socket server by closing the socket
    // and waiting for the server thread.
    //
    running = false;
    try
    {
      if (serverThread != null && serverThread.isAlive())
      {
        if (socket != null)
        {
          // Closing the socket makes the blocked receive throw, and since running is already false
          // the loop ends without logging an error.
          socket.close();
        }
        // Waits for the server thread, so this must not be called from that thread.
        serverThread.join();
      }
    }
    catch (InterruptedException iex)
    {
      System.out.println(iex.getMessage());
    }
  }

  // ************************************************************************
  // Forward a trace msg to the callback object
  // ************************************************************************
  public void traceMsg(String msg, int channel)
  {
    callBackObj.traceMsg(msg, channel);
  }

  // ************************************************************************
  // Forward a trace msg to the callback object
  // after extracting the trace channel.
  // ************************************************************************
  public void traceMsg(String msg)
  {
    try
    {
      // Parse out channel number.
      // first substring is the channel number.
      int index = msg.indexOf(' ');
      // Without a space, index is -1 and substring throws; the error is printed and the message
      // dropped.
      String channel = msg.substring(0, index);

      // Remove the channel number from the msg.
      msg = msg.substring(index+1);
      // Example: "2 select 1" is forwarded as "select 1" on channel 2.
      traceMsg(msg, Integer.parseInt(channel));
    }
    catch (Exception e)
    {
      System.out.println("TracerSocketServer err: " + e.getMessage());
      e.printStackTrace();
    }
  }

  // ************************************************************************
  // main entry point for the thread when it is started.
  // ************************************************************************
  public void run()
  {
    receiveLoop();
  }

  // ********************************************************************
  // Server Method
  // Receive and act on the requests that have been sent in over the socket
  // ********************************************************************
  private void receiveLoop()
  {
    byte[] buf;

    try
    {
      // The socket is created on the server thread, so stopSocketServer before this point finds it
      // null and only waits.
      socket = new DatagramSocket(port);
    }
    catch (SocketException se)
    {
      // if we couldn't listen on that port, just return
      System.out.println("Error creating DatagramSocket: " + se.toString());
      se.printStackTrace();
      // Returning here ends the thread, so join in the caller returns at once.
      return;
    }
    System.out.println("Listening on port " + port);

    // Initialize buffer size.
    bufferSize = BUFFER_INITIAL_SIZE;
    buf = new byte[bufferSize];

    while (running)
    {
      try
      {
        // if the socket's receive buffer is greater than bufferSize,
        // then resize the buffer to fit it.
        int numBytes = socket.getReceiveBufferSize();
        if (numBytes > bufferSize)
        {
          bufferSize = numBytes;
          buf = new byte[bufferSize];
        }
        DatagramPacket dp = new DatagramPacket(buf, bufferSize);
        // receive blocks until a packet arrives or the socket is closed.
        socket.receive(dp);

        // extract the datagram
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(dp
            .getData()));

        // readUTF reads a two-byte length then that many modified UTF-8 bytes; bytes past that in
        // the buffer are ignored.
        String msg = dis.readUTF();

        // call the callback object with the message
        traceMsg(msg);
      }
      catch (Exception e)
      {
        // Errors after a stop request come from the closed socket and are silent.
        if (running)
        {
          // Socket is still running, handle exception.
          System.out.println("TracerSocketServer error: " + e.toString());
          e.printStackTrace();
        }
      }
    }
    socket.close();
  }
}
