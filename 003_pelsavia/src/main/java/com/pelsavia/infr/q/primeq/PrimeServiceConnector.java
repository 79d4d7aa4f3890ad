/*
 * Discovers remote prime services over IP multicast and routes proxy objects to them. Building the
 * shared instance joins a discovery group and an announce group, starts a listener thread,
 * serializes a discovery message from the current group list and schedules repeated sends of it.
 * The listener reads announcements and adds matching services to m_pSMap, which enqueueProxyObject
 * and dequeueProxyObject then use to write requests and read results. m_groups is the shared lock:
 * discovery rebuilds and sends both hold it, so a send never overlaps a rebuild.
 */
package com.pelsavia.infr.q.primeq;

import com.pelsavia.common.util.EncryptionUtil;
import com.pelsavia.infr.q.PrmObjectInputStream;
import com.pelsavia.infr.q.PrmObjectOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.net.DatagramPacket;
import java.net.MulticastSocket;
import java.net.UnknownHostException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.LoggerFactory;

public final class PrimeServiceConnector
    implements Runnable, GroupChangeListener
{
    /**
     * An instance field, so it is set before the constructor body runs and schedules work on it;
     * its three threads serve the broadcast task and the one-shot switch-over task.
     */
    private final ScheduledExecutorService s_threadPool = Executors.newScheduledThreadPool( 3 );
    /**
     * Created eagerly when the class loads, so a constructor failure is rethrown out of class
     * initialization and the connector cannot be obtained.
     */
    private static PrimeServiceConnector s_Connector = new PrimeServiceConnector();

    PrimeServiceMap m_pSMap = new PrimeServiceMap();

    MulticastGroups m_groups = null;
    MulticastGroupInfo m_groupInfo = null;

    private MulticastSocket m_discoverySocket;
    MulticastSocket m_announceSocket;
    /**
     * The serialized discovery message; buildDiscovery replaces it whole and run sends it
     * unchanged.
     */
    private byte m_discovery[];
    private int m_discoveryCount = 0;

    public static PrimeServiceConnector getPrimeServiceConnector()
    {
        return s_Connector;
    }


    private PrimeServiceConnector()
    {
        // check for the presence of the multicast settings, read them,
        // group join and set up the ability to processing incoming messages
        try
        {
            getMulticastGroups();
            // m_groupInfo must be read first because every port and group below comes from it.
            m_discoverySocket = new MulticastSocket( m_groupInfo.getDiscoveryPort() );
            m_announceSocket = new MulticastSocket( m_groupInfo.getAnnouncePort() );
            m_discoverySocket.setTimeToLive( 32 );
            m_discoverySocket.joinGroup( m_groupInfo.getDiscoveryGroup() );
            m_announceSocket.setTimeToLive( 32 );
            m_announceSocket.joinGroup( m_groupInfo.getAnnounceGroup() );
            // Must exist before buildDiscovery, which both locks on it and serializes its text.
            m_groups = new MulticastGroups();
            m_groups.addGroupChangeListener( this );
            MulticastListener mcl = new MulticastListener();
            mcl.start();
            buildDiscovery();// builds a byte array to send when we broadcast
            // start the timed service broadcast of who I am
            // send first discovery N ms from now and again every now and again
            long delay = (long) (java.lang.Math.abs( EncryptionUtil.createRandom().nextDouble() ) * PrimeQUtils.BROADCAST_INIT_DELAY);
            // The first send waits a random fraction of BROADCAST_INIT_DELAY. For example, with
            // 2000 ms and a random value of 0.25, the first send happens at 500 ms and then every
            // 2000 ms after each send ends.
            ScheduledFuture<?> initFuture = s_threadPool.scheduleWithFixedDelay( this, delay,
                PrimeQUtils.BROADCAST_INIT_DELAY, TimeUnit.MILLISECONDS );
            // After BROADCAST_INIT_DELAY times BROADCAST_REPEAT ms, the fast schedule is cancelled
            // and replaced by one at BROADCAST_DELAY. Roughly BROADCAST_REPEAT quick sends
            // therefore come before the steady rate.
            s_threadPool.schedule(
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        initFuture.cancel( true );
                        s_threadPool.scheduleWithFixedDelay(
                            PrimeServiceConnector.this, PrimeQUtils.BROADCAST_DELAY, PrimeQUtils.BROADCAST_DELAY, TimeUnit.MILLISECONDS );
                    }
                },
                PrimeQUtils.BROADCAST_INIT_DELAY * PrimeQUtils.BROADCAST_REPEAT, TimeUnit.MILLISECONDS );
        }
        catch (Exception e)
        {
            // Any setup failure is printed, logged and rethrown as a RuntimeException.
            System.out
                .println("PrimeServiceConnector failed [VERY BAD]: " + e.getClass().getName() + ": " + e.getMessage());
            // exceptions should result in the client not being able to run
            LoggerFactory.getLogger(PrimeServiceConnector.class).error("TBD", e); // TBD proper
                                                                                  // resource
                                                                                  // id
            throw new RuntimeException( "PrimeServiceConnector failed", e );
        }
    }


    private void getMulticastGroups()
    {
        m_groupInfo = PrimeQUtils.getMulticastGroupInfo();
    }


    private void buildDiscovery()
        throws UnknownHostException, IOException
    {
        // Holding m_groups keeps the group text and the new array consistent with what run sends.
        synchronized (m_groups)
        {
            MulticastDiscovery mca = new MulticastDiscovery( m_groups.toString() );
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            PrmObjectOutputStream oos = new PrmObjectOutputStream( baos );
            oos.writeObject( mca );
            oos.flush();
            // reset clears the stream's back-reference table; the bytes are copied out of baos
            // before close.
            oos.reset();
            m_discovery = baos.toByteArray();
            oos.close();
        }
    }


    /**
     * Keeps trying until one service accepts the write. It returns without queuing only when the
     * thread is interrupted, and Thread.interrupted clears that flag.
     */
    public void enqueueProxyObject( PrimeQProxyObject pqpo )
    {
        // adds this PQPO to the next known service's queue
        // if that fails then i'll try again
        while (!java.lang.Thread.interrupted())
        {
            // Declared outside the try so the catch can tell which service failed.
            ServiceProcessor sp = null;
            try
            {
                sp = m_pSMap.getNextService();
                pqpo.setServiceID( sp.getID() );
                sp.write( pqpo );
                return;
            }
            catch (Exception e)
            {
                LoggerFactory.getLogger(PrimeServiceConnector.class).error("TBD", e); // TBD use
                                                                                      // proper
                                                                                      // resource
                                                                                      // id
                System.out
                    .println("Exception enqueueing proxy object: " + e.getClass().getName() + " " + e.getMessage());
                // The failing service is removed before the next attempt. If getNextService itself
                // threw, sp is null and nothing is removed.
                if (sp != null)
                    m_pSMap.removeService( sp.getID() );
            }
        }
    }


    /**
     * Failures are not thrown to the caller. The exception is stored on pqpo and the service is
     * removed, so the caller must check pqpo.
     */
    public void dequeueProxyObject( PrimeQProxyObject pqpo )
    {
        // reads the result for this PQPO from the service it was queued to
        ServiceProcessor sp = null;
        try
        {
            sp = m_pSMap.getServiceProcessor( pqpo.getServiceID() );
            sp.read( pqpo );
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(PrimeServiceConnector.class).error("TBD", e); // TBD use proper
                                                                                  // resource id
            System.out
                .println("Exception dequeueing proxy object: " + e.getClass().getName() + " " + e.getMessage());
            if (sp != null)
                m_pSMap.removeService( sp.getID() );
            pqpo.setException( e );
        }
    }


    /**
     * The scheduled broadcast task. Exceptions are swallowed because a task under
     * scheduleWithFixedDelay that throws gets no further runs.
     */
    public void run()
    {
        try
        {
            synchronized (m_groups)
            {
                System.out.println( "Discovering on port: " + m_groupInfo.getDiscoveryPort() );
                m_discoverySocket.send( new DatagramPacket( m_discovery, 0, m_discovery.length, m_groupInfo
                    .getDiscoveryGroup(), m_groupInfo.getDiscoveryPort() ) );
                m_discoveryCount++;
            }
        }
        catch (Exception e)
        {
            // we don't care
        }
    }


    /**
     * Rebuilds the message so later broadcasts carry the new group list. If the rebuild fails, the
     * old array stays in use.
     */
    @Override
    public void groupChanged( String newGroups[] )
    {
        try
        {
            buildDiscovery();
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(PrimeServiceConnector.class).error("TBD", e); // TBD use
                                                                                  // proper
                                                                                  // resource id
        }
    }

    public class MulticastListener
        extends Thread
    {
        @Override
        public void run()
        {
            try
            {
                // receive truncates any datagram longer than 512 bytes to this buffer.
                byte[] buf = new byte[512];
                DatagramPacket dp = new DatagramPacket( buf, buf.length );
                while (!interrupted())
                {
                    try
                    {
                        // receive shrinks the packet length to the last datagram's size, so
                        // restoring it lets each datagram fill the whole buffer.
                        dp.setLength( buf.length );
                        m_announceSocket.receive( dp ); // blocked here until
                                                        // something hits the
                                                        // the announce port
                        ByteArrayInputStream bais = new ByteArrayInputStream( buf );
                        PrmObjectInputStream ois = new PrmObjectInputStream( bais );
                        // An announce is the only object this port reads.
                        ois.setObjectInputFilter( ObjectInputFilter.Config.createFilter( MulticastAnnounce.class.getName() + ";!*" ) );
                        // A class the filter rejects makes readObject throw. The inner catch eats
                        // that and the loop goes on to the next datagram.
                        Object o = ois.readObject();
                        System.out.println( "Received: " + o.toString() );
                        if (o instanceof MulticastAnnounce)
                        {
                            MulticastAnnounce mca = (MulticastAnnounce) o;
                            // got one, see if it matches my pqs
                            if (m_groups.groupMatch( mca.m_group ))
                            {
                                // Reached only when m_groups.groupMatch accepts the announced
                                // group.
                                m_pSMap.addService( mca.m_iD, mca.m_host, mca.m_port );
                            }
                        }
                        ois.close();
                        bais.close();
                    }
                    catch (Exception e)
                    {
                        // oops but eat it
                    }
                }
            }
            catch (Exception e)
            {
                // Per-datagram errors are swallowed inside the loop, so only errors escaping it
                // land here, and then the thread ends.
                LoggerFactory.getLogger(MulticastListener.class)
                    .error("Exception in MCL: " + e.getClass().getName() + ": " + e.getMessage());
            }
        }
    }
}
