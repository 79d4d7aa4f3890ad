/*
 * Collects timing measurements per "objectType:method" key in a lazily created singleton, but only
 * when the setting ReqMgrPerf.Enabled was true at first access. While enabled, the statistics map
 * is serialized and sent as a UDP datagram to local port 1718 at most about every notifyInterval
 * ms. A daemon listener on port 1719 accepts "clear" and "refresh" commands that trigger a send.
 * The map is shared between callers and the listener thread.
 */
package com.pelsavia.bo.base.util;

import com.pelsavia.bre.SystemFacadeFactory;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PerfManager {

    static PerfManager pm = null;

    /**
     * Read once in getPM before the first instance is built; it is never changed afterwards, so a
     * disabled manager stays disabled.
     */
    static boolean enabled = false;

    static Object s_lock = new Object();

    Map<String, PerfData> m_data = new HashMap<String, PerfData>();

    DatagramSocket m_clientSocket;
    DatagramSocket m_serverSocket;

    /**
     * Five seconds, in milliseconds, between automatic sends to the client.
     */
    long notifyInterval = 5 * 1000;

    long nextNotify;

    public PerfManager() {

        // A disabled manager opens no sockets and starts no listener, so notifyClient must not be
        // used in that state.
        if (!enabled)
            return;

        try {
            m_clientSocket = new DatagramSocket();
            // Port 1719 is bound here, so only one enabled manager per host can start its
            // listener. A bind failure is logged and leaves the manager without sockets.
            m_serverSocket = new DatagramSocket(1719);
            CommandListener cl = new CommandListener();
            cl.setDaemon(true);
            cl.setPriority(Thread.MIN_PRIORITY);
            cl.start();
        } catch (Exception e) {
            Logger log = LoggerFactory.getLogger(PerfManager.class);
            log.error("Failure starting the PerfManager", e);
        }
        // Starting nextNotify at the current time makes the first measurement after this point
        // trigger a send.
        nextNotify = System.currentTimeMillis();
    }

    public synchronized void addMeasurement(String objectType, String method, long value) {

        if (!enabled)
            return;

        String key = objectType + ":" + method;
        PerfData data = m_data.get(key);
        if (data == null) {
            data = new PerfData();
            m_data.put(key, data);
        }
        data.addMeasurement(value);

        // nextNotify is moved forward before notifyClient runs, so the measurement that
        // notifyClient records for itself does not start another send.
        if (nextNotify < System.currentTimeMillis()) {
            nextNotify = System.currentTimeMillis() + notifyInterval;
            notifyClient();
        }
    }

    /**
     * Serializes the whole map with Java serialization into one datagram. Send failures are logged
     * and otherwise ignored.
     */
    public synchronized void notifyClient() {
        try {
            long start = System.currentTimeMillis();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(m_data);
            oos.flush();
            byte[] buff = baos.toByteArray();
            DatagramPacket packet = new DatagramPacket(buff, buff.length, InetAddress.getLocalHost(), 1718);
            m_clientSocket.send(packet);
            long stop = System.currentTimeMillis();
            // Re-enters addMeasurement on the same monitor, which Java allows, to time the send
            // itself under the PerfManager:notifyClient key.
            addMeasurement("PerfManager", "notifyClient", stop - start);
        } catch (Exception e) {
            Logger log = LoggerFactory.getLogger(PerfManager.class);
            log.error("Failure notify perf manager client", e);
        }
    }

    public static PerfManager getPM() {

        synchronized (s_lock) {

            if (pm == null) {

                try {

                    // If reading the setting fails, enabled stays false and the manager is built
                    // disabled.
                    enabled = SystemFacadeFactory.getSystemFacade().getBooleanSetting("ReqMgrPerf.Enabled", false);
                } catch (Exception e) {

                    final Logger log = LoggerFactory.getLogger(PerfManager.class);
                    log.error("Failure getting perf manager enabled setting", e);
                }

                pm = new PerfManager();
            }
        }

        return pm;
    }

    /**
     * Daemon thread with minimum priority that loops forever on the server socket; each error is
     * logged and the loop goes on.
     */
    class CommandListener extends Thread {

        @Override
        public void run() {
            byte[] buff = new byte[1024];
            while (true) {
                try {
                    DatagramPacket packet = new DatagramPacket(buff, buff.length);
                    m_serverSocket.receive(packet);
                    // Decoded with the platform default charset. Only the exact texts "clear" and
                    // "refresh", in any case, act; anything else is ignored.
                    String s = new String(buff, 0, packet.getLength());
                    if ("clear".equalsIgnoreCase(s)) {
                        // Clearing swaps in a fresh empty map, which resets every statistic, and
                        // then sends that empty map to the client.
                        m_data = new HashMap<String, PerfData>();
                        notifyClient();
                    } else if ("refresh".equalsIgnoreCase(s)) {
                        notifyClient();
                    }
                } catch (Exception e) {
                    Logger log = LoggerFactory.getLogger(CommandListener.class);
                    log.error("Failure notifying perf manager client", e);
                }
            }
        }
    }

}
