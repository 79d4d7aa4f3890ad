package com.pelsavia.perfmon;

import static org.junit.Assert.assertEquals;

import java.net.DatagramSocket;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * Counter packets sent as TestUDP sends them are received and parsed by the monitor and reach
 * the window's server list and counter table (needs a display, e.g. Xvfb).
 */
public class CounterPacketTest
{
    @Test
    public void countersSentByTestUdpReachTheMonitor() throws Exception
    {
        int port;
        try (DatagramSocket s = new DatagramSocket(0))
        {
            port = s.getLocalPort();
        }
        ResourceBundle bundle = ResourceBundle.getBundle("com.pelsavia.perfmon.PerfBundle");
        final PerformanceMonitor monitor = new PerformanceMonitor(port, 2048, bundle);
        PerfFrame frame = new PerfFrame(monitor, bundle);
        try
        {
            monitor.setPerfFrame(frame);
            assertEquals(true, monitor.setupSocket());
            Thread receiver = new Thread(new Runnable()
            {
                public void run()
                {
                    monitor.receive();
                }
            });
            receiver.setDaemon(true);
            receiver.start();

            // three packets: counter i (i > 0) starts at i * 9 and grows by one per packet
            new TestUDP("127.0.0.1", port).send(3, "7", 50);
            for (int i = 0; i < 50 && (frame.getServerCount() == 0
                || frame.getServer(0).getCurrentValue(1) != 11); i++)
                Thread.sleep(100);

            assertEquals(1, frame.getServerCount());
            ServerData server = frame.getServer(0);
            assertEquals("127.0.0.1.7", server.getServerLabel());
            assertEquals("BDE", server.getServerType());
            assertEquals(10, server.getCounterCount());
            assertEquals(11, server.getCurrentValue(1));
            assertEquals(83, server.getCurrentValue(9));
            assertEquals(81, server.getMinimumValue(9));
            assertEquals(10, frame.tableModel.getRowCount());

            frame.pollServers();
            assertEquals(0, server.getCurrentIndex());
            assertEquals(83, server.getCounterValue(9, 0));
        }
        finally
        {
            frame.dispose();
        }
    }
}
