/*
 * Command-line trigger for the shutdown listener in BREServices: it resolves the host and port
 * arguments (the port through Integer.decode), opens a TCP connection and closes it at once. The
 * connection itself is the whole signal.
 */
package com.pelsavia.infr.bre;

import java.net.InetAddress;
import java.net.Socket;

public class BREShutdownServices
{
    public static void main(String args[])
    {
        // With anything other than exactly two arguments, it prints usage and exits with status 0.
        if (args.length != 2)
        {
            System.out.println("Incorrect parameters");
            System.out.println("ip   - address of WebScheduler machine");
            System.out.println("port - port WebScheduler is listening on");
            System.exit(0);
        }
        
        try
        {
           InetAddress addr = InetAddress.getByName(args[0]);
           
           int port =  Integer.decode(args[1]).intValue();
           
           // Any failure to resolve, parse or connect is printed as a stack trace.
           Socket socket = new Socket(addr, port);
           
           socket.close();
        }
        catch (Exception e)  
        {
           e.printStackTrace();
        }
   }   
}
