package com.pelsavia.tracer.cmdlineclient;

import com.pelsavia.tracer.common.PrmTraceSocketServer;
import com.pelsavia.tracer.common.PrmTracerCallBack;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>PrmTracer is a simple trace client that writes received trace messages,
 * prefixed with a timestamp, to standard output or to a trace file.</p>
 */
public class PrmTracer implements PrmTracerCallBack
{
    private PrintStream       output;

    /**
     * SimpleDateFormat is not thread safe. This instance is shared by every traceMsg call on this
     * tracer.
     */
    private DateFormat dateFormat = new SimpleDateFormat("[MM/dd HH:mm:ss] ");

    public PrmTracer(OutputStream os)
    {
        // The autoflush flag makes each println flush the buffer, so trace lines appear as they
        // arrive instead of sitting in the buffered stream.
        output = new PrintStream(new BufferedOutputStream(os), true);
    }

    /**
     * Trace call back, show trace messages on the screen, or the trace log file if
     * one has been specified.
     *
     * @param msg       Trace msg to show
     * @param traceLvl  Not used; every trace message is written
     */
    public void traceMsg(String msg, int traceLvl)
    {
            Date dt = new Date();
            output.println( dateFormat.format(dt) + msg);
    }

    /**
     * Show usage / help info for PrmTracer
     */
    public static void showUsage()
    {
        System.out.println("***** Invalid arguments *****");
        System.out.println(" java -classpath prm-tracer.jar com.pelsavia.tracer.cmdlineclient.PrmTracer port {fileName}");
        System.out.println("    port - tracer listener port");
        System.out.println("    fileName - name of trace file");
    }

    /**
     * Listens on the given port and writes trace messages to the given file,
     * or to standard output if no file is given.
     */
    public static void main(String[] args)
    {
        OutputStream os = null;

        try
        {
            // Accepts exactly one argument (the port) or two (the port and a file name). Anything
            // else prints the usage text and exits.
            if ((args.length < 1) || (args.length > 2))
            {
                showUsage();
                return;
            }

            // A port that is not a number throws NumberFormatException, which the catch below
            // reports along with the usage text.
            int port = Integer.parseInt(args[0]);
            if (args.length == 2)
            {
                // FileOutputStream overwrites an existing file rather than appending to it.
                os = new FileOutputStream(args[1]);
            }
            else
            {
                os = System.out;
            }

            PrmTracer tracer = new PrmTracer(os);
            final PrmTraceSocketServer server = new PrmTraceSocketServer(tracer, port);

            //  Stop the socket server when the JVM shuts down.
            //
            Runtime.getRuntime().addShutdownHook(new Thread()
                {
                @Override
                public void run()
                {
                    // The hook stops the server when the JVM exits, for example on Ctrl-C, so the
                    // blocking join below can end.
                    server.stopSocketServer();
                }
             });

            server.startSocketServer();
            // Blocks until the server thread finishes, keeping main, and the open output stream,
            // alive while tracing.
            server.join();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            showUsage();
        }
        finally
        {
            try
            {
                if (os != null)
                {
                    // When no file name is given this closes System.out. Nothing is written to it
                    // after main returns.
                    os.close();
                }                    
            }
            catch (IOException e) { }
        }
    }
}
