/*
 * Command-line tool that splits one input file into a TP version and a P3E version. main walks the
 * arguments in order, opening an output writer for each -tp or -p3e option and a reader for any
 * other argument that does not start with '-'. It then runs a single Helper over them and closes
 * all three streams. Any HelpDistillerException is printed and the process exits with status -1;
 * otherwise it exits with 0.
 */
package com.pelsavia.infr.help;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/**
 * Separates TP specific content from P3E specific content and outputs a TP
 * and a P3E version of the file.
 *                        
 */
public class HelpDistiller
{
    /**
     * State values shared with Helper, which tracks whether it is outside any marked block or
     * inside a P3E or TP block.
     */
    public static final int OUTSIDE_ELEM   = 0;
    public static final int INSIDE_P3E_ELEM = 1;
    public static final int INSIDE_TP_ELEM = 2;

    public static void main(String[] args)
    {
        int exitCode = -1;
        Reader in_file = null;
        // Either writer may stay null when its option is absent; Helper then skips that output.
        Writer tp_file = null;
        Writer p3e_file = null;
        String opt;
        boolean verbose = false;
        
        try
        {
            if (args.length == 0)
            {
                throw new HelpDistillerException("no files specified");
            }

            for (int arg_count = 0; arg_count < args.length; arg_count++)
            {
                opt = args[arg_count];
                
                // -v only affects the messages of options that come after it, though Helper
                // receives the final value.
                if ("-v".equalsIgnoreCase(opt))
                {
                    verbose = true;
                }
                else if ("-tp".equalsIgnoreCase(opt))
                {
                    try
                    {
                        if (verbose)
                        {
                            System.out.println("opening file "
                                + args[arg_count + 1]);
                        }

                        // FileWriter creates or truncates the output as soon as the option is
                        // read, even if a later argument fails.
                        tp_file = new BufferedWriter(new FileWriter(
                            args[++arg_count]));
                    }
                    catch (IOException e)
                    {
                        // The ++ inside the FileWriter call has already run, so args[arg_count]
                        // here is the file name rather than the option.
                        throw new HelpDistillerException(
                            "io exception opening "
                            + args[arg_count]
                            + " for writing (tp)", e);
                    }
                }
                else if ("-p3e".equalsIgnoreCase(opt))
                {
                    try
                    {
                        if (verbose)
                        {
                            System.out.println("opening file "
                                + args[arg_count + 1]);
                        }

                        p3e_file = new BufferedWriter(new FileWriter(
                            args[++arg_count]));
                    }
                    catch (IOException e)
                    {
                        throw new HelpDistillerException(
                            "io exception opening "
                            + args[arg_count]
                            + " for writing (p3e)", e);
                    }
                }
                else if (opt.charAt(0) == '-')
                {
                    throw new HelpDistillerException("invalid option, "
                        + opt
                        + ", options are -p3e <filename>, -tp <filename>, and -v for verbose");

                }
                else
                {
                    // try to open the file in_file
                    try
                    {
                        // A later input argument replaces an earlier one as the file to split.
                        in_file = new BufferedReader(new FileReader(opt));
                    }
                    catch (FileNotFoundException e)
                    {
                        throw new HelpDistillerException(
                            "couldn't find file "
                            + opt
                            + " for reading", e);
                    }
                }
            }
            
            (new Helper(in_file, tp_file, p3e_file, verbose)).processText();

            exitCode = 0;

        }
        catch (HelpDistillerException e)
        {
            System.out.println("HelpDistiller error: " + e.getMessage());
        }
        finally
        {
            // Closing the BufferedWriters flushes their content to disk; a failing close is
            // ignored.
            try
            {
                if (in_file != null)
                {
                    in_file.close();
                }
                if (tp_file != null)
                {
                    tp_file.close();
                }
                if (p3e_file != null)
                {
                    p3e_file.close();
                }
            }
            catch (IOException e)
            {
            }
        }

        // Runs after the finally block, so the streams are closed before the process ends.
        System.exit(exitCode);
    }
       
}
