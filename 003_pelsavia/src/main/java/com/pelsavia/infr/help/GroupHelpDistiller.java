/*
 * Splits every .htm file in an input directory into a TP copy and a P3E copy, each saved under the
 * same name in its own output directory. main stores the -in, -tp and -p3e directories in static
 * fields that processDirectory then reads, so main must set them first. A Helper does the
 * splitting for each file, and the first failure ends the run with a printed message and exit
 * status -1.
 */
package com.pelsavia.infr.help;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/**
 * 
 * Separates TP specific content from P3E specific content in each .htm file
 * of a directory and outputs a TP and a P3E version of the file. This
 * distiller uses the Helper to do the in-line tag filtering
 * 
 */
public class GroupHelpDistiller
{
    public static final int OUTSIDE_ELEM   = 0;
    public static final int INSIDE_P3E_ELEM = 1;
    public static final int INSIDE_TP_ELEM = 2;
    
    static File inDir = null;
    static File tpDir = null;
    static File p3eDir = null;
    
    public static void main(String[] args)
    {
        int exitCode = -1;
        try
        {
            if (args.length == 0)
            {
                throw new HelpDistillerException("no files specified");
            }

            // Each option takes the following argument through ++arg_count; arguments that neither
            // match an option nor start with '-' are skipped without effect.
            for (int arg_count = 0; arg_count < args.length; arg_count++)
            {
                String opt = args[arg_count];
                
                if ("-in".equalsIgnoreCase(opt))
                {
                    inDir = new File(args[++arg_count]);
                }
                else if ("-tp".equalsIgnoreCase(opt))
                {
                    tpDir = new File(args[++arg_count]);
                }
                else if ("-p3e".equalsIgnoreCase(opt))
                {
                    p3eDir = new File(args[++arg_count]);
                }
                else if (opt.charAt(0) == '-')
                {
                    throw new HelpDistillerException("invalid option, "
                        + opt
                        + ", options are -in <directory>" +
                        " -p3e <directory> or -tp <directory>");

                }
            }

            processDirectory();
            exitCode = 0;

        }
        catch (HelpDistillerException e)
        {
            System.out.println("HelpDistiller error: " + e.getMessage());
        }

        System.exit(exitCode);
    }
       
    private static void processDirectory() throws HelpDistillerException
    {
        File [] htmlFiles = inDir.listFiles(new FileFilter()
        {
            @Override
            public boolean accept(File pathname)
            {
                String path = pathname.getPath();
                // The match is case-sensitive on the path suffix, so a.htm is taken while a.html
                // and A.HTM are not.
                return (path != null 
                    && path.endsWith(".htm"));                    
            }            
        });       
        
        // listFiles returns null when inDir is not a readable directory; nothing is then processed
        // and the run still counts as a success.
        if (htmlFiles != null)
        {
            for (File f : htmlFiles)
            {
                Reader inReader = null;
                Writer tpWriter = null;
                Writer p3eWriter = null;            
                try
                {
                    inReader = new BufferedReader(new FileReader(f));
                    File p3eFile = new File(p3eDir, f.getName());
                    File tpFile = new File(tpDir, f.getName());
                    // Canonical paths catch the same file reached through different spellings,
                    // such as relative paths or '..'; without this check FileWriter would truncate
                    // the input that inReader is about to read.
                    File inCanon = f.getCanonicalFile();
                    File p3eCanon = p3eFile.getCanonicalFile();
                    File tpCanon = tpFile.getCanonicalFile();
                    if (inCanon.equals(p3eCanon) || inCanon.equals(tpCanon) || p3eCanon.equals(tpCanon))
                    {
                        throw new HelpDistillerException("Input and output files must all differ for "
                            + f.getPath());
                    }
                    p3eWriter = new BufferedWriter(new FileWriter(p3eFile));
                    tpWriter = new BufferedWriter(new FileWriter(tpFile));
                    // Verbose output is always off here; Helper writes into the buffered writers,
                    // whose text reaches disk only when they are closed below.
                    Helper helper = new Helper(inReader, tpWriter, p3eWriter, false);
                    helper.processText();
                }
                catch (IOException ioe)
                {
                    // Throwing here stops the loop, so later files are not processed, while the
                    // outputs of earlier files stay on disk.
                    throw new HelpDistillerException("Failed processing " + f.getPath());
                }
                                
                finally
                {
                    // Close errors are ignored; closing the BufferedWriters is what flushes the
                    // split text to the output files.
                    try 
                    {
                        if (inReader != null)
                        {
                            inReader.close();
                        }
                        if (tpWriter != null)
                        {
                            tpWriter.close();
                        }
                        if (p3eWriter != null)
                        {
                            p3eWriter.close();
                        }
                    }
                    catch (IOException ioe) {}                    
                }
            }
        }
    }
     
}
