package com.pelsavia.perfmon;

import com.pelsavia.PhoenixException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Listens on a UDP socket for performance monitoring packets and passes
 * the received counter data on to the main application window.
 */
public class PerformanceMonitor 
{
	private int port;
	
	private final Map<String,ServerData> servers = new HashMap<String,ServerData>();
	private final Map<String,Object> addresses = new HashMap<String,Object>();
	
	private DatagramSocket socket;
	private PerfFrame perfFrame;
	private final ResourceBundle bundle;
	private boolean allowMultipleServersPerIP = true;
	
	/**
	 * Creates the initial PerformanceMonitor with the starting port,
	 * socket buffer size (bytes) and a message bundle.
	 * 
	 * @param iPort
	 * The port to initially open.
	 * 
	 * @param iBufferSize
	 * The size of the datagram buffer in bytes.
	 * 
	 * @param bundle
	 * The UI message bundle.
	 */
	public PerformanceMonitor(final int iPort, final int iBufferSize, final ResourceBundle bundle)
	{
		this.bundle = bundle;
		bufferSize = iBufferSize;
		port = iPort;
	}
		
	/**
	 * This is the main entry point of the application.
	 *  
	 * @param args
	 * An optional array of strings that can specify the port to open and the
	 * socket buffer size (in bytes).
	 */
	public static void main(final String[] args)
	{
		ResourceBundle m_Bundle = null;
        int iPort = -1;
        int iBufferSize = 2048;
        PerfFrame pf = null;
        
        try
        {
           // Creates message map
           m_Bundle = ResourceBundle.getBundle("com.pelsavia.perfmon.PerfBundle");

           // check for port command-line parameter
           if (args.length >= 1)
           {
               iPort = Integer.valueOf(args[0]);
               
               // Ports below 1024 are refused, the same range the options dialog enforces.
               if (iPort < 1024 || iPort > 65535)
               {
                   String str = m_Bundle.getString("ERR_PORT_RANGE");
                   throw new PhoenixException(str);
               }
           }
           
           // check for buffer size command-line parameter
           if (args.length == 2)
           {
        	   iBufferSize = Integer.valueOf(args[1]);
           }

           // Creates the main application window
           final PerformanceMonitor pm = new PerformanceMonitor(iPort, iBufferSize, m_Bundle);
           pf = new PerfFrame(pm, m_Bundle);
           
           pm.setPerfFrame(pf);
           
           pf.startMonitor();
        } 
        catch (Exception e)
        {
           // A PhoenixException carries a message already meant for the user, so no stack trace is
           // printed for it.
           if (!(e instanceof PhoenixException))
           {
        	   if (m_Bundle != null)
        		   System.out.println(m_Bundle.getString("EXC_TERMINATION"));
        	   
        	   e.printStackTrace();
           }
           
           if (pf != null)
        	   pf.dispose();
           
           // Every startup failure ends the process with status 0.
           System.exit(0);
        }
	}

	public void setPerfFrame(final PerfFrame pf)
	{
		perfFrame = pf;
	}
	
	public void setAllowMultipleServersPerIP(boolean bAllow)
	{
		allowMultipleServersPerIP = bAllow;
	}
	
	public boolean isMultipleServersPerIPAllowed()
	{
		return allowMultipleServersPerIP;
	}
	
	public boolean isLive()
	{
		// The monitor counts as live once setupSocket has opened a socket.
		return (socket != null);
	}
	
	public int getPort()
	{
		return port;
	}
	
	public void setPort(final int iPort)
	{
		port = iPort;
	}
	
	/**
	 * Sets up the listening socket using the provided port number and
	 * datagram buffer size.
	 */
	public boolean setupSocket()
	{
		System.out.println(MessageFormat.format(
				bundle.getString("MSG_PORT_AND_BUFFER"),
				Integer.toString(port),
				Integer.toString(bufferSize)));
		
		try
		{
			socket = new DatagramSocket(port);
			return true;
		}
		catch (SocketException se)
		{
			se.printStackTrace();
			return false;
		}
	}
	
	/**
	 * This is the method that actually collects performance monitor
	 * packets.  Socket timeouts are ignored and listening continues;
	 * any other I/O error ends the method.
	 */
	public void receive()
	{
		final StringBuffer sb = new StringBuffer();
		ServerData sd = null;
		
		try
		{
			// A finite timeout keeps receive from blocking forever when no packets arrive.
			socket.setSoTimeout(5000);
		}
		catch (SocketException se)
		{
			se.printStackTrace();
			return;
		}
		
		final byte[] buf = new byte[bufferSize];
		final DatagramPacket dp = new DatagramPacket(buf,bufferSize);
		
		DataInputStream dis;
		
		while (true)
		{
			try
			{
				sb.delete(0,sb.length());
			
				socket.receive(dp);
				// The receive call shrinks the packet length to the bytes just read, so it is
				// reset to the full buffer before the packet is reused for the next datagram.
				dp.setLength(bufferSize);
				
				final String strAddress = dp.getAddress().getHostAddress();
				
				// Reads from the whole buffer, not just the received length, so bytes left over
				// from an earlier, longer datagram can follow a short one.
				dis = new DataInputStream(
						new ByteArrayInputStream(dp.getData()));
				
				final String strServerId = dis.readUTF();
				final String strServerType = dis.readUTF();
				final int packetType = dis.readInt();
				final long sequence = dis.readLong();
				
				String strLookup;
				
				// With multiple servers per IP, the key is "address.serverId", for example
				// "10.0.0.5.A"; otherwise one address maps to one server whatever its id.
				if (allowMultipleServersPerIP)
				{
					final StringBuffer sb2 = new StringBuffer(strAddress);
					
					sb2.append('.');
					sb2.append(strServerId);
					
					strLookup = sb2.toString();
				}
				else
					strLookup = strAddress;
				
				sd = servers.get(strLookup);
				
				if (sd == null)
					sd = new ServerData(strAddress, strServerId, strServerType, 0, perfFrame.getCycleLimit());
				
				if (packetType == 0)
				{
					final int iNumCounters = dis.readInt();
					
					// Each counter takes four bytes of the remaining packet data
					if (iNumCounters < 0 || iNumCounters > dis.available() / 4)
					{
						dis.close();
						continue;
					}
					
					final int[] counters = new int[iNumCounters];
					int i1;
					
					for (i1 = 0; i1 < iNumCounters; i1++)
					{
						counters[i1] = dis.readInt();
					}
					
					// A change in counter count rebuilds the server's series: it is removed from
					// the frame, given fresh colours from the start of the cycle, and keeps data
					// only for the first minCounters counters.
					if (sd.getCounterCount() != iNumCounters)
					{
						final int minCounters = Math.min(sd.getCounterCount(), iNumCounters);
						
						// Remove the server for the moment
						perfFrame.removeServer(sd);
						
						sd.setCounterCount(iNumCounters);
						
						ColorCycle.reset();
						
						for (i1 = 0; i1 < iNumCounters; i1++)
						{
							sd.setCounterColor(i1, ColorCycle.nextColor());
						}
						
						sd.initCounterData(counters, minCounters, iNumCounters);
						
						// Re-add as a new server
						perfFrame.addServer(sd);
					}
					
					servers.put(strLookup,sd);
					
					// A second lookup key sharing one address turns on CSV labels, so exported
					// columns can tell the servers apart.
					if (addresses.get(strAddress) == null)
						addresses.put(strAddress, new Object());
					else
						perfFrame.setCsvUseLabels(true);
					
					// add perfmon set of datapoints
					sd.addDataPoints(counters, iNumCounters);
				}
				else
				{
					final int startNameIndex = dis.readInt();
					final int endNameIndex = dis.readInt();
					
					// Only the upper bound is checked against the counter count; names are read in
					// order from the packet for indexes startNameIndex up to endNameIndex minus
					// one.
					if (startNameIndex >= 0 && endNameIndex <= sd.getCounterCount())
					{
						for (int c = startNameIndex; c < endNameIndex; c++)
						{
							sd.setCounterName(c, dis.readUTF());
						}
					}
				}
				
				dis.close();
			}
			catch (InterruptedIOException e1)
			{
				continue;
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
				return;
			}
		}
	}
	
	private final int bufferSize;
}
