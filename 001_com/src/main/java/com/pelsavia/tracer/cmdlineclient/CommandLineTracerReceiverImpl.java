/*
 * Receives trace messages from a UDP trace server and writes each one to standard output, to an
 * appended log file, or to the Log4j logger. run picks the output from the mode, builds this
 * receiver around the stream, starts the socket server and blocks until the server thread ends.
 * The server calls traceMsg on its own thread for each datagram, with the channel already split
 * from the text.
 */
package com.pelsavia.tracer.cmdlineclient;

import com.pelsavia.tracer.TracerOutputMode;
import com.pelsavia.tracer.client.TracerLog4jLogger;
import com.pelsavia.tracer.common.PrmTraceSocketServer;
import com.pelsavia.tracer.common.TraceReceiver;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommandLineTracerReceiverImpl implements TraceReceiver
{
  /**
   * Left null in LOG4J mode, which sends traceMsg down the Log4j branch. Autoflush is on, so each
   * println is flushed through the buffer.
   */
  private PrintStream printStream = null;
  private DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss ");

  private CommandLineTracerReceiverImpl(OutputStream os)
  {
    if (os != null)
    {
      printStream = new PrintStream(new BufferedOutputStream(os), true);
      // Print begin tracing/logging timestamp.
      printStream.print("\n===== SQL log started at "
        + (new SimpleDateFormat("MM.dd.yyyy HH:mm:ss")).format(Long.valueOf((new Date()).getTime()))
        + "======\n");
    }
  }

  public void traceMsg(String msg, int channel)
  {
    // Channels above 2 are dropped, while 2 and below (including negatives) are written.
    if (channel > 2)
      return;
    msg = addTimestamp(msg);
    if (printStream == null)
    {
      // Do File io using Log4j manner.
      TracerLog4jLogger.logMessage("P6TraceSQL", msg);
    }
    else if (printStream != null)
    {
      printStream.println(msg);
    }
  }

  /**
   * The check lets messages that already carry a time pass unchanged. For example, "12:30:01 done"
   * has ':' at index 2 and is returned as is, while "done" becomes "14:05:09 done".
   */
  private String addTimestamp(String msg)
  {
    // If a message already starts with a time, i.e. has a colon at index 2
    // or 3, then do not prepend another time.
    if ((msg.length() > 2 && msg.charAt(2) == ':') || (msg.length() > 3 && msg.charAt(3) == ':'))
      return msg;
    return timeFormat.format(new Date()) + msg;
  }

  public static void run(TracerOutputMode outputMode, int port, int maxFileSize, int maxFiles)
  {
    OutputStream os = null;
    try
    {
      // Any mode not matched here leaves os null, so output goes to Log4j with its default limits.
      switch (outputMode)
      {
        case LOG4J:
          // Use defaultlog4j configuration, just set maxfilessize and maxfiles
          // if needed.
          TracerLog4jLogger.s_maxFileSize = maxFileSize;
          TracerLog4jLogger.s_maxFiles = maxFiles;
          break;
        case STDOUT:
          os = System.out;
          break;
        case STANDARDFILE:
          // Print file content to file "P6TraceSQL.log".
          os = new FileOutputStream("P6TraceSQL.log", true);
          break;
      }

      CommandLineTracerReceiverImpl t = new CommandLineTracerReceiverImpl(os);
      final PrmTraceSocketServer ss = new PrmTraceSocketServer(t, port);
      final Runtime rt = Runtime.getRuntime();
      // On JVM shutdown, closing the socket unblocks the server's receive, which lets the join
      // below return.
      rt.addShutdownHook(new Thread()
      {
        public void run()
        {
          ss.stopSocketServer();
        }
      });
      ss.startSocketServer();
      ss.join();
    }
    catch (Exception e)
    {
      // Errors such as a failed file open are printed and not rethrown.
      e.printStackTrace();
    }
    finally
    {
      try
      {
        if (os != null)
          os.close();
      }
      catch (IOException e)
      {}
    }

  }
}
