package com.pelsavia.infr.perf;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.q.ClientIdFacade;
import com.pelsavia.infr.log.LogFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.TimerTask;

/**
 * This task generates and reports performance data to the configured performance reporting server.
 *
 * <p/>
 * <b>NOTE: THIS IS NOT A THREAD-SAFE CLASS</b>
 *
 */
public class PerformanceReportTask extends TimerTask {
    private final PerformanceMgr manager;
    private String serverId;
    private final String productCode;
    private long sequence;
    private final ByteArrayOutputStream buffer;
    private final DataOutputStream output;
    private DatagramSocket socket;
    private InetAddress address;
    private final int port;

    private long lastReportTime = 0;
    private int nextCounterIndex = 0;

    public PerformanceReportTask(PerformanceMgr mgr, int port, String host)
        throws PhoenixException {
        this.manager = mgr;

        try {
            serverId = ClientIdFacade.getClientToken(); 
        } catch (NumberFormatException nfe) {
            LogFactory.getLogger(PerformanceReportTask.class).warn(
                "Server was unable to obtain a server ID.", nfe);
            throw new PhoenixException(
                "Server was unable to obtain a server ID.", nfe);
        }

        // This product code is written into every datagram after the server ID.
        productCode = "BRE";
        buffer = new ByteArrayOutputStream();
        output = new DataOutputStream(buffer);

        this.port = port;

        try {
            address = InetAddress.getByName(host);
            // The socket is bound to any free local port. The datagrams themselves are sent to the
            // configured host and port.
            socket = new DatagramSocket();
        } catch (UnknownHostException uhe) {
            LogFactory.getLogger(PerformanceReportTask.class).warn(
                "Performance.MonitorHost setting is invalid in configuration.",
                uhe);
            throw new PhoenixException(
                "Performance.MonitorHost setting is invalid in configuration.",
                uhe);
        } catch (SocketException se) {
            LogFactory.getLogger(PerformanceReportTask.class).error(
                "Unable to create DatagramSocket. Check Performance.MonitorPort and " +
                "Performance.MonitorHost settings in configuration", se);
            throw new PhoenixException(
                "Unable to create DatagramSocket. Check Performance.MonitorPort" +
                " and Performance.MonitorHost settings in configuration", se);
        }
    }

    /**
     * Generates performance report. This method gets called periodically.
     * It sends both the counter values and names. The counter values are sent
     * once every time the interval triggers. The counter names are sent
     * at a lower frequency to avoid sending unnecessary data 
     * along the line. 
     */

    public void run() {
        // Send every time the interval triggers.
        sendCounterValues();

        long now = System.currentTimeMillis();
        long delta = now - lastReportTime;

        // Send the names every so often.
        if (delta > 5000) {
            sendCounterNames();
            lastReportTime = now;
        }
    }


    /**
     * Sends the counter values to the server.
     */
    private void sendCounterValues() {
        try {
            // Clearing the shared buffer keeps an earlier datagram's bytes out of this one.
            buffer.reset();
            output.writeUTF(serverId);
            output.writeUTF(productCode);
            // Layout: server ID, product code, message type (0 for values), sequence, counter
            // count, then one int per counter in list order. The receiver matches values to names
            // by index.
            output.writeInt(0);
            // One sequence number is shared by value and name messages, so it increases by one for
            // each datagram sent.
            output.writeLong(sequence++);

            List<PerformanceCounter> counters = manager.getCounters();
            int iNumCounters = counters.size();

            output.writeInt(iNumCounters);

            for (PerformanceCounter pc : counters) {
                output.writeInt(pc.getCounter());
            }

            output.flush();

            byte[] ba = buffer.toByteArray();

            socket.send(new DatagramPacket(ba, ba.length, address, port));
        } catch (Exception e) {
            LogFactory.getLogger(PerformanceReportTask.class).error("", e);
        }

    }

    /**
     * Sends the counter names to the server, up to 30 names per datagram.
     *
     * After several iterations, all the names will be sent.
     */
    private void sendCounterNames() {
        try {
            buffer.reset();

            output.writeUTF(serverId);
            output.writeUTF(productCode);
            // Type 1 carries names, followed by the start index, the exclusive end index, and then
            // the names.
            output.writeInt(1);
            output.writeLong(sequence++);

            List<PerformanceCounter> counters = manager.getCounters();
            int iNumCounters = counters.size();

            // Wraps back to 0 once every name has been sent, or if counters were removed. If the
            // list is empty, start and end are both 0.
            if (nextCounterIndex >= iNumCounters) {
                nextCounterIndex = 0;
            }

            // At most 30 names are sent per datagram. For example, with 45 counters the first
            // message sends 0 to 30 and the next sends 30 to 45.
            int nameEndIndex = 30 + nextCounterIndex;

            if (nameEndIndex > iNumCounters) {
                nameEndIndex = iNumCounters;
            }

            output.writeInt(nextCounterIndex);
            output.writeInt(nameEndIndex);

            for (int i = nextCounterIndex; i < nameEndIndex; ++i) {
                PerformanceCounter pc = counters.get(i);
                output.writeUTF(pc.getName());
            }

            output.flush();

            byte[] ba = buffer.toByteArray();

            socket.send(new DatagramPacket(ba, ba.length, address, port));

            // The index advances only after a successful send, so a failed batch is resent next
            // time.
            nextCounterIndex = nameEndIndex;
        } catch (Exception e) {
            LogFactory.getLogger(PerformanceReportTask.class).error("", e);
        }
    }
}
