package com.pelsavia.infr.q.primeq;

import com.pelsavia.common.util.EncryptionUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.q.IDFactory;
import com.pelsavia.infr.q.PrmObjectInputStream;
import com.pelsavia.infr.q.PrmObjectOutputStream;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.threadpool.Executable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A class that performs multicast announcement to indicate
 * the server is available. Note that only ONE is created
 * for a given PrimeQ Manager instance. This is serially
 * reusable as a Scheduler although it may well be that its
 * Schedule method is only ever used once.
 */
public final class PrimeBREService extends Thread
    implements Executable<Object>, GroupChangeListener
{
    /**
     * Default constructor.
     */
    public PrimeBREService()
        throws Exception
    {
        // Get the groups
        getMulticastGroups();

        //  Build the group's announcement socket
        m_announceSocket = new MulticastSocket(m_groupInfo.getAnnouncePort());

        // Build the group's discovery socket
        m_discoverySocket = new MulticastSocket(m_groupInfo.getDiscoveryPort());

        // Set TTL and join relevant groups
        m_announceSocket.setTimeToLive(32);
        // Both sockets use a time-to-live of 32 hops and join their groups. The announce socket
        // only sends; the discovery socket only receives.
        m_announceSocket.joinGroup(m_groupInfo.getAnnounceGroup());
        m_discoverySocket.setTimeToLive(32);
        m_discoverySocket.joinGroup(m_groupInfo.getDiscoveryGroup());

        // Crate the set of groups we have for our server...
        m_groups = new MulticastGroups();

        // ...and register to be notified when it changes
        m_groups.addGroupChangeListener(this);

        // Create a Multicast Listener that checks to see if the
        // announced group name is one we should be using. If so,
        // then send out a response directly to the querying
        // client.
        MulticastListener mcl = new MulticastListener();
        // The listener answers discovery requests through execute(), which sends the current
        // m_announce.
        mcl.start();
    } // PrimeBREService

    /**
     * Get the current set of Announce/Discovery Multicast Groups
     */
    private void getMulticastGroups()
    {
        // Group addresses and ports are read once, at construction; later changes elsewhere are
        // not seen.
        m_groupInfo = PrimeQUtils.getMulticastGroupInfo();
    } // getMulticastGroups

    /**
     * Compute the server's multicast announcement packet
     *
     * @throws java.net.UnknownHostException If we can't work out our own host name
     * @throws java.io.IOException           If our string to bytes send mechanism uses I/O
     */
    private void buildAnnounce()
        throws UnknownHostException, IOException
    {
        // Make sure we don't try and recompute this when
        // it is in the process of being changed
        synchronized(m_groups)
        {
            // Build the prime quickfire announce "object" and write
            // it to a byte array which can be sent as a datagram
            InetAddress ia = InetAddress.getLocalHost();
            // The announcement carries m_acceptPort, so it has to be built after run() learns the
            // port. Clients connect to the host and port it names.
            MulticastAnnounce mca =
                new MulticastAnnounce(IDFactory.getServerID(),
                                      m_groups.toString(),
                                      ia.getHostName(),
                                      m_acceptPort);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            PrmObjectOutputStream oos =
                new PrmObjectOutputStream(baos);
            oos.writeObject(mca);
            oos.flush();
            oos.reset();
            // m_announce is replaced as a whole while holding the m_groups lock, which execute()
            // also holds while sending.
            m_announce = baos.toByteArray();
            oos.close();
        }
    } // buildAnnounce

    /**
     * Run a ServerSocket accept() loop in order to handle incoming
     * requests to serice QProxyObjects. Whenever a connection is
     * accepted, create a QPOProcessor and let it run on its own to
     * drain the QProxyObjects.
     */
    @Override
    public void run()
    {
        ServerSocket ss = null;

        // Port 0 makes the system pick a free port; the chosen port is read back and advertised.
        try
        {
            // Since no port was specified let the system pick one
            ss = new ServerSocket(0);

            // Remember the port we're accepting requests on
            m_acceptPort = ss.getLocalPort();

            // Build the announce now that we know the port we're acccepting
            // requests on
            buildAnnounce();

            // Create a Schedulable that will broadcast the Announce message
            // periodically
            long delay =
                (long) (Math.abs(EncryptionUtil.createRandom().nextDouble()) *
                        7000.0);
            // The first announcement follows a random delay of 0 to 7000 ms, e.g. 0.25 gives 1750
            // ms; later ones follow delay().
            QProxyObjectFactory.getFactory()
                               .getThreadPool()
                               .schedule(this,
                                         delay);

            // Wait for incoming connections and create QPOProcessors
            // and start them up
            while(!interrupted())
            {
                // accept() blocks, so the interrupt check only runs between connections. Each
                // connection gets its own QPOProcessor thread.
                Socket s = ss.accept();
                QPOProcessor qpop = new QPOProcessor(s);
                qpop.start();
            }
        }
        catch(Exception e)
        {
            System.out.println("Exception Creating QPOProcessor:" +
                               e.getClass().getName() + " " +
                               e.getMessage());
            final Logger l = LoggerFactory.getLogger(PrimeBREService.class);
            l.error("TBD", e);
        }
        finally
        {
            // Closes only the listening socket; each QPOProcessor closes its own connection.
            IOCloserUtils.close(ss);
        }
    } // run

    /**
     * Called by the ThreadPool executor to send a server announcement
     *
     * @return Never used. It will always be null.
     */
    @Override
    public Object execute()
    {
        // Sends while holding the m_groups lock so buildAnnounce cannot swap m_announce mid-send.
        // On a send error the exception is dropped and the count stays unchanged.
        try
        {
            // Make sure we don't send a half-dead announce packet
            synchronized(m_groups)
            {
                // Build a packet and send it...
                System.out.println("Announcing on port: " +
                                   m_groupInfo.getAnnouncePort());
                m_announceSocket.send(
                    new DatagramPacket(m_announce,
                                       0,
                                       m_announce.length,
                                       m_groupInfo.getAnnounceGroup(),
                                       m_groupInfo.getAnnouncePort()));
                // Counts announcements actually sent, including replies to discovery requests;
                // delay() depends on it.
                m_broadcastCount++;
            }
        }
        catch(Exception e)
        {
        }
        return null;
    } // execute()

    /**
     * Allows this Schdulable to be reused to send mulitple periodic announcements
     *
     * @return True
     */
    @Override
    public boolean reschedule()
    {
        // Always true, so each announcement schedules the next one.
        return true;
    } // reschedule()

    /**
     * The delay between announcements varies with time. The longer
     * this server has been running the longer the delay.
     *
     * @return The Number of millis to next execution of this Schedulable
     */
    @Override
    public long delay()
    {
        // Below 5 sent announcements the interval is 7000 ms; from then on it is 120000 ms.
        // Discovery replies also raise the count, which shortens the fast phase.
        if(m_broadcastCount >= 5)
        {
            return 120000L;
        }
        else
        {
            return 7000L;
        }
    } // rescheduleDelay

    public void updated(final String sn,
                        final int operation,
                        final int position,
                        final Collection<String> values)
    {
        // No-op
    } // End updated

    public void updated(final String sn,
                        final int operation)
    {
        // Empty.
    }

    /**
     * Our groups could have changed. Re-compute the announce
     * message.
     */
    @Override
    public void groupChanged(String[] newGroups)
    {
        try
        {
            // newGroups is not used; the announcement reads m_groups.toString() again.
            buildAnnounce();
        }
        catch(Exception e)
        {
            final Logger l = LoggerFactory.getLogger(PrimeBREService.class);
            l.error("TBD", e);
        }
    } // groupChanged

    /**
     * Multicast Listener processses requests for server announcements...
     */
    public class MulticastListener extends Thread
    {
        /**
         * Listens for multicast groups and sends back server announcement
         * each time a match is found
         */
        @Override
        public void run()
        {
            try
            {
                // A datagram longer than 512 bytes is truncated, so a discovery object must
                // serialize within that size.
                byte[] buf = new byte[512];
                DatagramPacket dp = new DatagramPacket(buf, buf.length);
                // The stream reads the same buffer the packet fills, so each receive is decoded
                // straight from buf.
                ByteArrayInputStream bais = new ByteArrayInputStream(buf);
                while(!interrupted())
                {
                    try
                    {
                        // Wait a discovery packet and UnMarshal when we
                        // get one
                        m_discoverySocket.receive(dp);
                        // Moves the stream back to offset 0 of buf before decoding the new packet.
                        bais.reset();
                        PrmObjectInputStream ois =
                            new PrmObjectInputStream(bais);
                        Object o = ois.readObject();
                        System.out.println("Received: " + o.toString());

                        // If the packet cleanly converts and is an MulticastDiscovery
                        // then respond with an Announcement
                        if(o instanceof MulticastDiscovery)
                        {
                            MulticastDiscovery mcd = (MulticastDiscovery) o;
                            // A matching or null group triggers an announcement to the announce
                            // group, not a direct reply to the sender.
                            if(m_groups.groupMatch(mcd.m_group))
                            {
                                // Send a response
                                execute();
                            }
                        }

                        ois.close();
                        bais.reset();
                    }
                    catch(Exception e)
                    {
                        final Logger l = LoggerFactory.getLogger(MulticastListener.class);
                        l.error(
                            "Multicast Listener receive exception: " +
                            e.getClass().getName() + ": " +
                            e.getMessage());

                        // Try and get the socket working again by leaving the
                        // group and rejoining
                        m_discoverySocket.leaveGroup(m_groupInfo.getDiscoveryGroup());
                        m_discoverySocket.close();

                        // Rebuild the group's discovery socket
                        m_discoverySocket = new MulticastSocket(m_groupInfo.getDiscoveryPort());
                        m_discoverySocket.setTimeToLive(32);
                        m_discoverySocket.joinGroup(m_groupInfo.getDiscoveryGroup());
                    }
                }
            }
            catch(Exception e)
            {
                final Logger l = LoggerFactory.getLogger(MulticastListener.class);
                l.error(
                    "Exception in MCL: " +
                    e.getClass().getName() + ": " +
                    e.getMessage());
            }
        }
    } // inner class MulticastListener

    /**
     * Reads QProxyObjects from an accepted connection, schedules them
     * and writes their replies back.
     */
    public static class QPOProcessor extends Thread
    {
        /**
         * Owns the socket, which is closed when run() ends.
         */
        public QPOProcessor(Socket s)
        {
            m_socket = s;
        } // QPOProcessor

        @Override
        public void run()
        {
            try
            {
                // Open I/O objects to read QProxyObjects
                m_oIS = new PrmObjectInputStream(
                    new BufferedInputStream(m_socket.getInputStream()));
                // Both streams exist before the first object is read, so replies started by
                // schedule() always find m_oOS set.
                m_oOS = new PrmObjectOutputStream(
                    new BufferedOutputStream(m_socket.getOutputStream()));

                // Now enter a read block - qpo, schedule loop
                while(!interrupted())
                {
                    // Reads until the stream fails or closes, which leaves the loop through the
                    // catch. Each object is tied to this processor so its reply returns on the
                    // same socket.
                    final PrimeQProxyObject pqpo =
                        (PrimeQProxyObject) m_oIS.readObject();

                    pqpo.setProcessor(this);
                    pqpo.schedule();
                }
            }
            catch(Exception e)
            {
                final Logger l = LoggerFactory.getLogger(QPOProcessor.class);
                l.error(
                    "Exception running QPOProcessor: " +
                    e.getClass().getName() + " " +
                    e.getMessage());
                l.error("TBD", e);
            }
            finally
            {
                IOCloserUtils.close(m_socket);
            }
        } // run

        /**
         * Synchronized because replies arrive from pool threads, and writes from two threads must
         * not interleave on one stream.
         */
        public synchronized void reply(PrimeQProxyObject pqpo)
        {
            try
            {
                m_oOS.writeObject(pqpo);
                m_oOS.flush();
                // Clears the stream's handle table so an object sent again is written in full, not
                // as a back-reference, and the table does not keep growing.
                m_oOS.reset();
            }
            catch(Exception e)
            {
                final Logger l = LoggerFactory.getLogger(QPOProcessor.class);
                l.error("", e);
                // A failed reply interrupts this processor, which ends the read loop at its next
                // check.
                interrupt();
            }
        }

        Socket m_socket;
        PrmObjectInputStream m_oIS = null;
        PrmObjectOutputStream m_oOS = null;
    } // class QPOProcessor

    public static PrimeBREService getPrimeBREService()
    {
        return s_Service;
    }

    /**
     * The multicast socket used to listen for discovery requests
     */
    MulticastSocket m_discoverySocket;
    /**
     * The multicast socket used to send announcements
     */
    private final MulticastSocket m_announceSocket;
    /**
     * Group info - discovery and announce
     */
    private MulticastGroupInfo m_groupInfo;
    /**
     * Multicast announcement message packet
     */
    private byte[] m_announce;
    /**
     * Number of times we have broadcasted an announcement
     */
    private int m_broadcastCount = 0;
    /**
     * The port we accept connections on
     */
    private int m_acceptPort = 0;
    /**
     * The groups that this server belongs to
     */
    MulticastGroups m_groups;

    /**
     * Set when the class is initialized. If construction fails it stays null, and
     * getPrimeBREService returns null.
     */
    private static PrimeBREService s_Service;

    // Static methods and state
    static
    {
        try
        {
            s_Service = new PrimeBREService();
            s_Service.setName("PrimeBREService-SocketListener");
            // Daemon thread, so the accept loop alone does not keep the JVM running.
            s_Service.setDaemon(true);
            s_Service.start();
        }
        catch(Exception e)
        {
            System.out.println("Exception creating PrimeBREService: " + e.getClass().getName() + " " + e.getMessage());
            final Logger l = LoggerFactory.getLogger(PrimeBREService.class);
            l.error("TBD", e);
        }
    } // End static
} // End final class PrimeBREService
