/*
 * Parses command-line options into an output mode, a port and file-rotation settings, then starts
 * the matching receiver. Options are read left to right, and later ones override earlier ones:
 * -outputmode names the mode, -fileoutput, -m and -n switch to file output, and -p sets the port.
 * The console and file modes hand off to CommandLineTracerReceiverImpl.run. The GUI mode, which is
 * the default, passes the port to PrmTraceViewApp and calls its main with the original arguments.
 * The log4j mode first checks that the library can be loaded.
 */
package com.pelsavia.tracer.client;

import com.pelsavia.tracer.TracerOutputMode;
import com.pelsavia.tracer.cmdlineclient.CommandLineTracerReceiverImpl;

import org.apache.logging.log4j.LogManager;

public class PrmTracerMain
{
    /**
     * Defaults used when no option overrides them: GUI output, 4096 KB per file, 4 rotating files
     * and port 9210.
     */
    TracerOutputMode outputMode = TracerOutputMode.GUI;
    int maxFileSizeKb = 4096;
    int rotatingFileCount = 4;
    private int port = 9210;
    
    public static void main(String[] args)
    {
        PrmTracerMain main = new PrmTracerMain();
        main.run (args);
    }
    
    private void run (String[] args)
    {
        parseArgs (args);
        
        switch (outputMode) 
        {
        case STDOUT:
            System.out.println ("Output mode set to stdout (console)");
            // Console mode passes -1 for both file size and count instead of the parsed values.
            CommandLineTracerReceiverImpl.run (outputMode, port, -1, -1);
            break;
        case LOG4J:
        case STANDARDFILE:
            System.out.println ("Output will be saved to P6TraceSQL.log");
            // Only LOG4J checks for the library; STANDARDFILE goes straight to the receiver.
            if (outputMode == TracerOutputMode.LOG4J)
            {
                // This section is needed if "m" or "n" options used (needs log4j.jar 
                // to be in current folder.) Outputs failure message if log4j.jar is not in 
                // the current folder 
                try
                {
                	// Throwable is caught because a missing library surfaces as an Error such as
                	// NoClassDefFoundError, not as an Exception. The program then returns without
                	// starting any receiver.
                	LogManager.getRootLogger();
                }
                catch (Throwable th)
                {
                    System.out.println ("ERROR: log4j library (log4j.jar) must be in current folder if -m or -n are used");
                    return;
                }
                System.out.println (String.format("Maximum file size: %d KB", maxFileSizeKb));
                System.out.println (String.format("Number of rotating files: %d", rotatingFileCount));
            }
            CommandLineTracerReceiverImpl.run (outputMode, port, maxFileSizeKb, rotatingFileCount);
            break;
        default:
            // The port is passed as a string, and the raw arguments are passed on unchanged.
            PrmTraceViewApp.setDefaultPort(Integer.toString(port));
            PrmTraceViewApp.main(args);
        }
    }
    
    private void parseArgs (String[] args)
    {
        for (int i = 0; i < args.length; i++)
        {
            String arg = args[i];
            String lowerArg = arg.toLowerCase();
            // matches needs the whole argument to fit. Because arg is lower-cased first, both
            // '-outputMode' and '/OUTPUTMODE' are accepted, but '--outputmode' is not.
            if (lowerArg.matches("[-/]outputmode"))
            {
            	// outputmode mode - where <mode> is one of "gui",
            	// "stdout", "log4j", "stdfile"
                String sMode = args [++i];
            	// The mode value itself is compared case-sensitively; an unknown value such as
            	// 'GUI' leaves the current mode unchanged.
            	if (sMode.equals ("gui"))
            	{
            		outputMode = TracerOutputMode.GUI;
            	}
            	else if (sMode.equals ("stdout"))
            	{
            		outputMode = TracerOutputMode.STDOUT;
            	}
            	else if (sMode.equals ("log4j"))
            	{
            		outputMode = TracerOutputMode.LOG4J;
            	}
            	else if (sMode.equals ("stdfile"))
            	{
            		outputMode = TracerOutputMode.STANDARDFILE;
            	}
            }    
            else if (lowerArg.matches("[-/]fileoutput"))
            {
                // Default file logging of all messages
            	if (outputMode != TracerOutputMode.LOG4J)
            	{
            		// -fileoutput does not downgrade a log4j mode set by an earlier -m or -n.
            		outputMode = TracerOutputMode.STANDARDFILE;
            	}
            }
            else if (lowerArg.matches("[-/]m"))
            {
            	// The size value is optional: it is read only when a next argument exists and does
            	// not start with '-' or '/'. Example: '-m -n 6' keeps 4096 KB and reads 6 rotating
            	// files, while '-m 1024' sets 1024 KB.
            	outputMode = TracerOutputMode.LOG4J;
                // Max file size option (implies file logging)			
                if (i < (args.length - 1) && !args[i + 1].matches("[-/].*"))
                {
				    // Get max file size
				    maxFileSizeKb = Integer.parseInt(args[++i]);
                }
            }
            else if (lowerArg.matches("[-/]n"))
            {
            	// The same optional-value rule as -m applies here, to the number of rotating
            	// files.
            	outputMode = TracerOutputMode.LOG4J;
                // Max files option (implies file logging and "m" option)

                if (i < (args.length - 1) && !args[i + 1].matches("[-/].*"))
                {
				    // Get max file count
				    rotatingFileCount = Integer.parseInt(args[++i]);
                }
            }
            else if (lowerArg.matches("[-/]p"))
            {
                // port
                port = Integer.parseInt(args [++i]);
            }
            else if (lowerArg.matches ("[-/]help|\\?"))
            {
                // Matches '-help', '/help' or a bare '?', because the alternation splits the whole
                // pattern.
                showUsage();
                System.exit(0);
            }
            else
            {
                // Any other argument prints usage and exits with status 0.
                System.out.println ("ERROR - Unrecognized option");
                showUsage();
                System.exit (0);
            }
        }
    }
    
    public static void showUsage()
    {
        System.out.println ("== Primavera Tracer ==\n");
        System.out.println ("Usage:");
        System.out.println ("  java -jar prm-tracer.jar [options]\n");
        System.out.println ("   Options:");
        System.out.println ("    -fileoutput - Command line only (no GUI), output will go to file P6TraceSQL.log in current folder");
        System.out.println ("    -p port     - Port number (default 9210)");
        System.out.println ("    -m <max file size in KB> (optional)");
        System.out.println ("       Default is 4096 (4MB) if -m specified with no value (requires log4j)");
        System.out.println ("    -n <number of rotating logfiles> (optional)");
        System.out.println ("       Default is 4 (requires log4j). Specifying -n implies -m also");
        System.out.println ("    NOTE: If -m or -n are specified, log4j.jar is required to be in current folder");
    }
    
}
