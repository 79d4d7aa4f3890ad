package com.pelsavia.tracer.cmdlineclient;

import com.pelsavia.tracer.common.PrmTraceSocketServer;
import com.pelsavia.tracer.common.TraceReceiver;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommandLineTracerReceiverImpl implements TraceReceiver
{
    private PrintStream m_stream; //where the trace output is written to
    /**
     * The pattern has no year and ends in a space, so the message text follows the timestamp
     * directly.
     */
    private DateFormat formatter = new SimpleDateFormat("[MM/dd HH:mm:ss] "); //date format for time stamps
    
    public CommandLineTracerReceiverImpl(OutputStream out)
    {
        //creates a new print stream
        m_stream = new PrintStream(new BufferedOutputStream(out),true);
    }

    @Override
    public void traceMsg(String msg,int channel)
    {            
        //prefixes the message with a timestamp, the channel is ignored
        Date d = new Date();
        m_stream.println(formatter.format(d) + msg);
    }

    public static void showUsage()
    {
        System.out.println("***** Invalid arguments *****");
        System.out.println(" java -classpath prm-tracer.jar com.pelsavia.tracer.cmdlineclient.PrmTracer port {fileName}");
        System.out.println("    port - tracer listener port");
        System.out.println("    fileName - name of trace file");
    }

    public static void main(String[] args)
    {
        // This stays null until output is chosen, so the finally block skips the close when the
        // arguments are rejected. With no file name it is System.out, which the finally block then
        // closes.
        OutputStream os = null;
     
        try
        {
            //checks arguements
            if( args.length < 1 || args.length > 2 )
            {
                showUsage();
                return;
            }

            // A non-numeric port throws NumberFormatException, which the catch below reports along
            // with the usage text.
            int port = Integer.parseInt( args[0] );
            
            if( args.length == 2 )
                os = new java.io.FileOutputStream( args[1] );
            else
                os = System.out;

            //Create the custom PrmTrace class for receiving and outputting the strings.
            CommandLineTracerReceiverImpl t = new CommandLineTracerReceiverImpl(os);

            //creates the socket server that receives the trace messages
            PrmTraceSocketServer ss = new PrmTraceSocketServer( t, port );

            //stops the socket server on shutdown
            Runtime rt = Runtime.getRuntime();
            // On JVM exit, for example Ctrl+C, this closes the socket so the receive thread ends.
            rt.addShutdownHook( new Thread() 
            {
                @Override
                public void run() { ss.stopSocketServer(); } } );

            //gets the socket server running and then waits for it to finish
            ss.startSocketServer();
            // Blocks until the server thread ends, so the output is not closed while messages are
            // still being written.
            ss.join();
        }
        catch( Exception e )
        {
            e.printStackTrace();
            showUsage();
        }
        finally
        {
            //closes the output, ignoring any IOException
            try { if( os != null ) os.close(); } catch(IOException ioe) {}
        }
    }
}
