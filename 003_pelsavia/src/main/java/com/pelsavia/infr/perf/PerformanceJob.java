/*
 * Sends performance data as UDP datagrams to one host and port on each run: always a datagram with
 * all counter values, and, when more than five seconds have passed, a second one carrying a slice
 * of the counter names. Both kinds share a header of server ID, server type, kind code and a
 * rising packet number, and are built in one reused byte buffer. Values and names follow the order
 * of the manager's getCounters list, so a receiver links them by index.
 */
package com.pelsavia.infr.perf;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.q.IDFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.TimerTask;

import org.slf4j.LoggerFactory;

public class PerformanceJob extends TimerTask
{
	/**
	 * With 70 counters the name datagrams cover indices 0 to 30, 30 to 60 and 60 to 70, then start
	 * again at 0.
	 */
	private static final int MAX_NAMES_PER_PACKET = 30;
	private static final int NAMES_INTERVAL = 5000;
	
	private static final int COUNTERS = 0;
	private static final int NAMES = 1;
	
	private final PerformanceMgr m_mgr;
	private String m_strServerInstanceId;
	private final String m_strServerType;
	private long m_lPacketId;
	private final ByteArrayOutputStream m_baos;
	private final DataOutputStream m_dos;
	private DatagramSocket m_socket;
	private InetAddress m_ia;
	private final int m_iPort;
	
	/**
	 * Starting at 0 puts the first run past the interval, so names are sent at once.
	 */
	private long m_lastNamesPush = 0;
	private int m_nameStartIndex = 0;
	
	public PerformanceJob(PerformanceMgr mgr, int port, String host)
		throws PhoenixException
	{
		m_mgr = mgr;
		// If obtaining the server ID throws NumberFormatException, construction fails with
		// PhoenixException and the caller gets no job.
		try {
			m_strServerInstanceId = IDFactory.getServerID();
		}
		catch (NumberFormatException nfe) {
			LoggerFactory.getLogger(PerformanceJob.class).warn("Server was unable "
				+ "to obtain a server ID.", nfe);
			throw new PhoenixException("Server was unable to obtain a "
				+ "server ID.", nfe);
		}
		m_strServerType = "BRE";
		m_baos = new ByteArrayOutputStream();
		m_dos = new DataOutputStream(m_baos);
		m_iPort = port;
		
		try {
			m_ia = InetAddress.getByName(host);
			m_socket = new DatagramSocket();
		}
		catch (UnknownHostException uhe) {
			LoggerFactory.getLogger(PerformanceJob.class).warn("Performance.MonitorHost"
				+ " setting is invalid in configuration.", uhe);
			throw new PhoenixException("Performance.MonitorHost "
				+ "setting is invalid in configuration.", uhe);
		}
		catch (SocketException se) {
			LoggerFactory.getLogger(PerformanceJob.class).error("Unable to create DatagramSocket."
				+ " Check Performance.MonitorPort and "
				+ "Performance.MonitorHost settings in configuration", se);
			throw new PhoenixException("Unable to create DatagramSocket. Check "
				+ "Performance.MonitorPort and "
				+ "Performance.MonitorHost settings in configuration",
				se);
		}
	}

	@Override
	public void run()
	{
		writeCounters();
		
		long now = System.currentTimeMillis();
		long delta = now - m_lastNamesPush;
		
		if(delta > NAMES_INTERVAL)
		{
			writeCounterNames();
			
			m_lastNamesPush = now;
		}
	}
	
	private void writeCounters()
	{
		try
		{
			// Resetting first keeps bytes of the previous datagram out of this one.
			m_baos.reset();
			m_dos.writeUTF(m_strServerInstanceId);
			m_dos.writeUTF(m_strServerType);
			m_dos.writeInt(COUNTERS); // indicate metrics
			
			// The packet number advances even if the send below fails, so a receiver may see gaps.
			m_dos.writeLong(m_lPacketId++);
			
			List<PerformanceCounter> counters = m_mgr.getCounters();
			int iNumCounters = counters.size();
			m_dos.writeInt(iNumCounters);
			
			for(PerformanceCounter pc: counters) {
				m_dos.writeInt(pc.getCounter());
			}
			
			m_dos.flush();

			byte[] ba = m_baos.toByteArray();
			m_socket.send(new DatagramPacket(ba, ba.length, m_ia, m_iPort));
		} catch(Exception e) {
			LoggerFactory.getLogger(PerformanceJob.class).error("", e);
		}		
	}
	
	private void writeCounterNames()
	{
		try {
			m_baos.reset();
			m_dos.writeUTF(m_strServerInstanceId);
			m_dos.writeUTF(m_strServerType);
			m_dos.writeInt(NAMES);
			
			m_dos.writeLong(m_lPacketId++);
			
			List<PerformanceCounter> counters = m_mgr.getCounters();
			int iNumCounters = counters.size();
			
			// Wraps to the start once the previous slice reached the end, including when counters
			// were removed since then.
			if(m_nameStartIndex >= iNumCounters) {
				m_nameStartIndex = 0;
			}
			
			int nameEndIndex = m_nameStartIndex + MAX_NAMES_PER_PACKET;
			
			if(nameEndIndex > iNumCounters) {
				nameEndIndex = iNumCounters;
			}

			// Start and end indices let the receiver place the names that follow, one UTF string
			// per index in [start, end).
			m_dos.writeInt(m_nameStartIndex);
			m_dos.writeInt(nameEndIndex);
			
			for(int i=m_nameStartIndex; i < nameEndIndex; ++i) {
				m_dos.writeUTF(counters.get(i).getName());
			}
			
			m_dos.flush();

			byte[] ba = m_baos.toByteArray();
			m_socket.send(new DatagramPacket(ba, ba.length, m_ia, m_iPort));
			
			// Advanced only after a successful send, so a failed datagram repeats the same slice
			// next time.
			m_nameStartIndex = nameEndIndex;
		} catch(Exception e) {
			LoggerFactory.getLogger(PerformanceJob.class).error("", e);
		}		
	}
}
