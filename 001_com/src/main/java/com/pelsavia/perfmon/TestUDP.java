package com.pelsavia.perfmon;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

/** Class used to send some UDP packets as a test of PerfMon. */
public class TestUDP
{
    private String tag;
    private long packetCount = 0;   // packet number
    private ByteArrayOutputStream buffer;
    private DataOutputStream out;
    
    private DatagramSocket socket;
    private InetAddress address;
    private int port;
    private int[] counters = new int[10];
    private String[] counterNames = new String[10];
    
    
    public TestUDP(String host, int port) throws UnknownHostException, SocketException
    {
        buffer = new ByteArrayOutputStream();    // create a byte array output stream
        out = new DataOutputStream(buffer);      // create a data output stream
        
        this.port = port;
        address = InetAddress.getByName(host);   // resolve the target host
        System.out.println("Host address: " + address.getHostAddress() + "  Host name: " + address.getHostName() + "  Port: " + port);
        socket = new DatagramSocket();           // socket used to send the packets
        // The tag field is written second in every packet, after the tag passed to send.
        tag = "BDE";
        
        for (int i=0; i<counters.length; i++)    // initialize counter values
        {
             counterNames[i] = " ";
             // Counter 0 stays at 0 and is never advanced; counter i starts at i*9.
             if (i==0) counters[i] = 0;
             else      counters[i] = i*9;
        }
    }
    

    public static void main(String[] args)
    {
        String host = "localhost";
        int port = 6990;
        String tag = "100";
        long count = 1000;
        int time = 7200;

        if (args.length > 0)
        {
            host = args[0];
            if (args.length > 1)
            {
                port = Integer.valueOf(args[1]).intValue();
                if (args.length > 2)
                {
                    tag = args[2];
                    if (args.length > 3)
                    {
                        // The fourth argument is passed to send as the delay in milliseconds
                        // between packets, and the fifth as the packet count, so count and time
                        // swap roles at the call.
                        count = Long.valueOf(args[3]).longValue();
                        if (args.length > 4)
                           time = Integer.valueOf(args[4]).intValue();
                    }
                }
            }
        }

        try
        {
            // Create the test harness
        	TestUDP test = new TestUDP(host, port);
        	
        	// send the packets
        	test.send(time, tag, count);

        }
        catch (Exception e)
        {
            System.out.println(e);
        }
    }
    
    
    public void send(int packets, String tag, long delay)
    {
        boolean verbose = true;
        
        try
        {
            int cnt = 0;

            // create a packet byte by byte, add it to the buffer
            for(int i=0; i<packets; i++)
            {
                // Each packet is built from an empty buffer; without the reset the previous
                // packet's bytes would be resent.
                buffer.reset();   		// reset the byte array stream
                out.writeUTF(tag);    	// write tag to buffer
                out.writeUTF(this.tag); // write server name to buffer
                out.writeInt(0);        // packet type: counter values

                if (verbose)
                {
                    System.out.print("Packet:");
                	if      (packetCount < 10)    System.out.print("     ");
                	else if (packetCount < 100)   System.out.print("    ");
                	else if (packetCount < 1000)  System.out.print("   ");
                	else if (packetCount < 10000) System.out.print("  ");
                	else                          System.out.print(" ");
                	System.out.print(packetCount);
                }
                // Packet layout: UTF tag, UTF tag field, long packet number, int counter count,
                // that many ints, then that many UTF counter names.
                out.writeLong(packetCount++);   // write the packet number and increase it
            	
                // create dummy values for counters
                out.writeInt(counters.length);
                for (int i2=0; i2<counters.length; i2++)
                {
                    int counterValue = counters[i2];
                    out.writeInt(counterValue);
                    
                	if (verbose)
                	{
                        if (i2==0) System.out.print("   Counters:  ");
                        else 
                        {
                            System.out.print(" ");
                            if      (counterValue < 10)   System.out.print("   ");
                            else if (counterValue < 100)  System.out.print("  ");
                            else if (counterValue < 1000) System.out.print(" ");
                        }
                        System.out.print(counterValue);
                		
                	}                  
                    
                    if (i2!=0)
                    {
                    	counterValue++;
                    	// Counter i2 cycles from its value up to i2*15+7 and then wraps to 0; for
                    	// counter 2 the range is 0 to 37.
                    	if (counterValue > (i2*15)+7) counterValue = 0;
                        counters[i2] = counterValue;
                    }
                }
                
                if (verbose) System.out.println();

                for (int i2=0; i2<counters.length; i2++)
                {
                    // Names are filled on the first packet only and reused afterwards, but every
                    // packet still carries them.
                    if (i==0) counterNames[i2] = "Counter" + Integer.toString(i2);
                    out.writeUTF(counterNames[i2]);
                }

                // get a byte array of the data, create datagram using it, port number, and host address.
                byte[] bt = buffer.toByteArray();

                // One datagram per loop; an exception from send ends the whole loop, since the
                // catch sits outside it.
                socket.send(new DatagramPacket(bt, bt.length, address, port));
                
                // Wait between packets
                try {Thread.sleep(delay);} catch (InterruptedException e) {}
            }                   
        }
        catch(Exception e) {System.out.println(e);}
    }
}
