/*
 * Entry point and lifecycle of the BRE process. main prints JVM details, routes System.out and
 * System.err into a BREOutputStream console, and creates the single instance. It then calls
 * initialize, which installs services for each database id found in the system database list. If
 * the General.ShowConsole setting (default true) allows, a BSCFrame is shown and its exit button
 * enabled. A numeric first argument above zero starts a daemon thread that exits the JVM on the
 * first connection to that port. terminate shuts the BRE down and hides the frame;
 * BSCFrame.shutdown calls it before exiting.
 */
package com.pelsavia.infr.bre;

import com.pelsavia.common.BootstrapHome;
import com.pelsavia.common.strcon.ConnectionStringProvider;
import com.pelsavia.infr.SysServices;
import com.pelsavia.infr.SysServicesFactory;

import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry point and lifecycle of the BRE services.
 *
 */

public class BREServices
    implements ConnectionStringProvider
{
    /**
     * Initializes the BRE services.
     */    
    public void initialize()
        throws Exception
    {
        // Runs before the database list is read and before any database services are installed.
        SysServices.ensureInitAsBRE();
        
        // Install the services for the various databases
        //
        Collection dblist = SysServicesFactory.getSysServices().getDBList();
        // A null list returns early without installing any database services; main still goes on
        // to show the window. An empty list simply skips the loop.
        if (dblist == null)
        {
            System.out.println("No databases where found, most probably because of a configuration error.");
            return;
        }
        
        // Switch off the collaboration service
        //
        SysServices.setEnableCollaborationService(false);
        
        String dbID;
        for (Iterator it = dblist.iterator(); it.hasNext(); )
        {
            // Each list entry must be a Map holding the id under "id"; a different type throws
            // ClassCastException, which ends up in main's catch block.
            dbID = (String)((Map)it.next()).get("id");
            SysServices.installDBServices(dbID);
        }
    }    

    /**
     * Terminates the BRE services.
     */

    public void terminate()
    {
        SysServices.shutdownBRE();

        // frame is null when the console setting was off or main has not assigned it.
        if (frame != null)
            frame.setVisible(false);

    }

    /**
     * Main entry point.
     */

    public static void main(String[] args)
    {
        try
        {
            // These three lines are printed before the redirection below, so they go to the
            // original standard output.
            System.out.println("JDK version:         " + System.getProperty("java.vm.version"));
            System.out.println("Scheduler classpath: " + System.getProperty("java.class.path"));
            System.out.println("BRE Bootstrap Path:  " + BootstrapHome.get());
            
            // Initialize output
            //
            PrintStream outputStream = new PrintStream(new BREOutputStream());
            System.setOut(outputStream);
            System.setErr(outputStream);
            
            instance = new BREServices();
            instance.initialize();

            // The console window is shown unless the setting is explicitly false.
            if (SysServicesFactory.getSysServices().
                           getCfgMgr().
                           getBooleanSetting("General.ShowConsole",
                                             true))
            {
                frame = new BSCFrame(instance);
                
                frame.setVisible(true);
            }
            else
            {
                frame = null;
            }

            // The exit button is enabled only after initialize has returned and the frame is
            // visible.
            if (frame != null)
                frame.enableExit();

            // Integer.decode accepts decimal, 0x hex and leading-zero octal, so "0x1F90" gives
            // 8080. Unparsable, zero or negative values start no listener.
            int port = 0;

            try
            {
               if (args.length > 0)
                  port = Integer.decode(args[0]).intValue();
            }
            catch (NumberFormatException e)
            {
               port = 0;
            }

            if (port > 0)
            {
               //start server shutdown listener
               startShutdownListener(port);
            }
        }
        catch (Exception e)
        {
            // Any exception from initialization or window setup is printed and logged, and main
            // then returns without exiting.
            System.out.println("Exception in BREScheduler.main:!!!");
            System.out.println(e.getMessage());
            e.printStackTrace();
            SysServicesFactory.getSysServices().error("main exception !!!!!!!!!!!!!!!!!!!!!", e);
        }
    }
    
    /**
     * Starts the shutdown listener: the process exits as soon as a
     * connection is accepted on the given port.
     */                 
    private static void startShutdownListener(final int port)
    {
        try
        {
            // If the port cannot be bound, the exception is swallowed below and no listener runs.
            final ServerSocket serverSocket = new ServerSocket(port);

            Thread listener = new Thread()
            {
                public void run()
                {
                    try
                    {
                       // Blocks until the first connection arrives; no data is read, and the
                       // finally block exits with 0 whether accept succeeds or throws.
                       serverSocket.accept();
                       serverSocket.close();
                    }
                    catch (Exception e)
                    {
                       //ignore, e.g. socket is broken
                    }
                    finally
                    {
                       System.exit(0);
                    }
                }
            };
            
            // Marked as a daemon so that this waiting thread alone does not keep the JVM running.
            listener.setDaemon(true);
            listener.start();
        }
        catch (Exception e)
        {
           //ignore any problem if cannot create server socket
        }           
    }    
    
    private static BREServices instance = null;    
    private static BSCFrame frame = null;
}
