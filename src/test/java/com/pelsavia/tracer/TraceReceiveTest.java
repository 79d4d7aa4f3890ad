package com.pelsavia.tracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsavia.tracer.client.TracerLog4jLogger;
import com.pelsavia.tracer.cmdlineclient.PrmTracer;
import com.pelsavia.tracer.common.PrmTraceSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A trace line sent to the tracer's port, as the server's trace sender writes it, is received and
 * written out.
 */
public class TraceReceiveTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * writeUTF adds a two-byte length and writes modified UTF-8, as the server's sender does. A
     * line over 65535 encoded bytes throws.
     */
    private static void send(int port, String line) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF(line);
        byte[] data = bytes.toByteArray();
        try (DatagramSocket socket = new DatagramSocket())
        {
            socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), port));
        }
    }

    /**
     * The port is free when checked, but it is released before the server binds it.
     */
    private static int freePort() throws Exception
    {
        try (DatagramSocket s = new DatagramSocket(0))
        {
            return s.getLocalPort();
        }
    }

    @Test
    public void traceLineSentToPortIsWrittenWithoutItsChannel() throws Exception
    {
        int port = freePort();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrmTraceSocketServer server = new PrmTraceSocketServer(new PrmTracer(out), port);
        server.startSocketServer();
        try
        {
            String text = "";
            // the server thread binds the port after it starts: resend until the line arrives
            for (int i = 0; i < 50 && !text.contains("select 1 from dual"); i++)
            {
                // The leading "2 " is the channel, and the written line must not contain it.
                send(port, "2 select 1 from dual");
                // At most 50 tries of 100 ms each, so the test waits about 5 seconds before the
                // assert fails.
                Thread.sleep(100);
                text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            // A bracketed date and time, then the text and a line break. (?s) lets .* take any
            // further copies from the resends.
            assertTrue(text, text.matches("(?s)\\[\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d\\] select 1 from dual\\R.*"));
        }
        finally
        {
            // Stopped in finally so the port is freed even when the assert fails.
            server.stopSocketServer();
        }
    }

    @Test
    public void log4jModeWritesTheLineToTheRotatingFile() throws Exception
    {
        // No extension here: the logger adds ".log".
        String logName = new File(tmp.getRoot(), "P6TraceSQL").getPath();
        // The message is written as given, with nothing added before it.
        TracerLog4jLogger.logMessage(logName, "12:00:00 update project set x = 1");
        // Closed before reading so the file holds the whole line.
        TracerLog4jLogger.closeLogger(logName);
        assertEquals("12:00:00 update project set x = 1",
            new String(Files.readAllBytes(new File(logName + ".log").toPath()), StandardCharsets.UTF_8).trim());
    }
}
