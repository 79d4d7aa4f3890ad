/*
 * Turns a set of JSP page paths into HTTP requests against a running application server so that
 * the server compiles each page. precompile checks the input fields, then fills the shared pages
 * list from one source: a directory walk, the JSP entries of a WAR, the WAR entries of an EAR
 * unpacked one at a time into the working directory, or a text list of pages. It then requests
 * each page in order and logs progress. The stopped flag is checked between pages and between list
 * lines, and a refused connection ends the run.
 */
package com.pelsavia.admintool.jspprecompile;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Precompiles JSP pages by requesting each one from the application server.
 */
public class JspPrecompiler
{
    /**
     * Joined to relative page paths with a '/' between them, so a base of 'B' and a page 'a.jsp'
     * give 'B/a.jsp?jsp_precompile'.
     */
    private String baseUrl;
    /**
     * A .war file, an .ear file or a plain text list of pages, matched by extension without regard
     * to case; it is ignored when inputDir is set.
     */
    private String inputFile;
    /**
     * Takes precedence over inputFile when both are set.
     */
    private String inputDir;
    /**
     * Reset at the start of precompile and checked between pages and between lines of a file list.
     */
    private boolean stopped;
    /**
     * Shared result of the load methods: the directory and EAR loaders replace the list, and the
     * other loaders clear and refill it.
     */
    private List<String> pages = new ArrayList<String>();
    
    /**
     * Precompiles a list of JSP pages
     *
     */
    public void precompile()
    {
        stopped = false;

        try{
            // With both fields null there is no source; this check runs before the baseUrl check,
            // so a missing source is reported first.
            if(inputFile == null && inputDir == null)
            {
               log("Error - Missing input file, input dir, or archive parameter");
               return;
            }
           if(baseUrl == null)
           {
              log("Missing base URL parameter");
              return;
           }
   
           // The extension tests ignore case, so 'APP.WAR' is read as an archive; any other file
           // name is treated as a text list of pages.
           if(inputDir != null)
               loadPagesFromDirectory();
           else
               if(inputFile.toLowerCase().endsWith(".war"))
                   loadPagesFromArchive(new ZipFile(inputFile));
               else if(inputFile.toLowerCase().endsWith(".ear"))
                   extractWarsFromEar();
               else  
                   loadPagesFromFileList();
           
            // request each page so that the server compiles it
            Iterator<String> it = pages.iterator();
            int count = pages.size();
            // n is the 1-based position shown in the log. It advances after a page succeeds or
            // fails, but not when a refused connection ends the run.
            int n = 1;
            while (it.hasNext())
            {
                if(stopped)
                {
                    log("Stopped.");
                    return;
                }
                String line = it.next();
                // Pages under WEB-INF/jsp are requested through the precomp/ path, so
                // 'WEB-INF/jsp/a/b.jsp' becomes 'precomp/a/b.jsp'; other paths, including other
                // WEB-INF paths, pass through unchanged.
                if ( line.startsWith("WEB-INF/jsp/") )
                {
                    line = "precomp/" + line.substring("WEB-INF/jsp/".length());
                }
                StringBuilder url = new StringBuilder(32);
                // Entries starting with 'http' are used as full URLs without the query. All other
                // entries get baseUrl, a slash and the jsp_precompile parameter, which asks a JSP
                // container to compile the page without running it.
                if ( line.startsWith("http") )
                    url.append(line);
                else
                    url.append(baseUrl).append('/').append(line).append( "?jsp_precompile" );
                
                // MessageFormat formats numbers with the locale's grouping, so page 1500 of 2000
                // shows as '1,500 of 2,000' in an English locale.
                String sStatus=MessageFormat.format("Precompiling {0} of {1}: {2}", n, count, line);
                log(sStatus);
                try {
                    precompilePage(url.toString());
                }
                catch (FileNotFoundException fne)
                {
                	// The failure is logged with its stack trace, and the loop goes on to the next
                	// page.
                	log("\tERROR: Failed to compile: " + line);
                	fne.printStackTrace();
               	
                }
                catch(IOException ex)
                {
                    log("IOException:" + ex.getMessage());
                    
                    // Only a ConnectException stops the whole run; any other I/O error skips just
                    // this page.
                    if(ex instanceof ConnectException)
                    {
                        log("Application Server could be contacted...exiting");
                        log("URL: " + url);
                        return;
                    }
                }
                n++;
            }
        }
        catch (IOException e)
        {
        	// Reached when loading the page list fails, for example on an unreadable archive or
        	// list file; in that case no page is requested.
        	e.printStackTrace();
            log( "IOException:" + e.getMessage() );
        }

    }
    /**
     * Submits a JSP page to the compiler.
     *
     * @param sURL the URL of the page to request
     * @throws IOException if the page cannot be read
     */
    private void precompilePage( String sURL ) throws IOException
    {
        boolean bShowContent = false;
        final URL url = new URL( sURL );
        final HttpURLConnection conn =
            (HttpURLConnection) url.openConnection();
        conn.setAllowUserInteraction(true);
        // Any status other than 200 is logged with the server's message, and the method returns
        // without reading a body.
        if(conn.getResponseCode() != HttpURLConnection.HTTP_OK)
        {
            log(MessageFormat.format("\tERROR: {0}. Page could not be compiled-{1}", conn.getResponseMessage(), sURL));
            return;
        }
        
        final InputStream in = conn.getInputStream();
        final StringBuilder s = new StringBuilder( 100 );
        // Reads the body byte by byte while available() reports bytes that can be read without
        // blocking. The bytes are logged line by line only when bShowContent is true; otherwise
        // they are discarded.
        while ( in.available() > 0 )
        {
            int ch = in.read();
            if ( bShowContent )
            {
                if ( ch == '\n' )
                {
                    log( s.toString() );
                    s.setLength( 0 );
                }
                else
                {
                    s.append( (char) ch );
                }
            }
        }
        if ( bShowContent )
            log( s.toString() );
        conn.disconnect();
    }
    /**
     * Opens the named list file or, when the name is null, the filelist.txt resource found through
     * this class's class loader.
     */
    private BufferedReader openFileList(String filename)
    throws IOException
    {
        if ( filename != null)
        {
            return new BufferedReader(new FileReader(filename));
        }
        
        // read from the resource in this jar
        InputStream is = getClass().getClassLoader().getResourceAsStream("filelist.txt");
        if ( is == null )
            throw new FileNotFoundException("Resource filelist.txt not found archive.");
        
        return new BufferedReader( new InputStreamReader(is));
    }
    private void loadPagesFromFileList()
    throws IOException
    {
        // Clears the list, then adds each line of two or more characters, so blank and
        // single-character lines are dropped.
        pages.clear();
        BufferedReader reader = openFileList(inputFile);
        
        String line = "";

        while (true)
        {
            if(stopped)
            {
                log("Stopped.");
                return;
            }
            line = reader.readLine();
            if ( line == null )
                break;

            // skip blank lines
            if ( line.length() < 2 )
                continue;

            pages.add(line);
       }
       reader.close();
    }
    /**
     * All progress and error messages go to standard output.
     */
    public void log(String m){
        System.out.println(m);
    }

    /**
     * Finds all the JSP pages in the supplied directory.
     * 
     * @param dir the directory to search recursively
     * @param acceptedFileTypes the file endings to accept
     * @return the matching paths, starting at WEB-INF
     */
    private static List<String> findJspFiles(File dir, String[] acceptedFileTypes)
    {
        List<String> files = new ArrayList<String>();
        
        // validate method parameters
        if(dir == null || !dir.isDirectory()) return new ArrayList<String>();
        
        File[] contents = dir.listFiles();
        
        for(File content : contents)
        {
            // Recurses into subdirectories, so the result is built depth first in listing order.
            if(content.isDirectory())
            {
                files.addAll(findJspFiles(content, acceptedFileTypes));
            }
            else
            {
                for(String acceptedFileType : acceptedFileTypes)
                {
                    // check if acceptedFileType is present at the end of the current file
                    String absPath = content.getAbsolutePath().replace('\\','/');
                    // Paths are changed to forward slashes, matched by ending without regard to
                    // case, and cut at the first 'WEB-INF'. For example,
                    // 'C:\app\WEB-INF\jsp\a.jsp' yields 'WEB-INF/jsp/a.jsp'. JSPs outside any
                    // WEB-INF are left out.
                    if (absPath.toLowerCase().endsWith(acceptedFileType.toLowerCase()))
                    {
                    	int webInfPos = absPath.indexOf("WEB-INF");
                    	if(webInfPos != -1) 
                    	{
                    		files.add(absPath.substring(webInfPos,absPath.length()));
                    	}
                    }
                }
            }
        }
        
        return files;
    }

    /**
     * Looks in supplied directory for JSP pages.
     */
    private void loadPagesFromDirectory()
    {
       // Replaces the list with the search result; an inputDir that is not a directory gives an
       // empty list.
       pages = findJspFiles(new File(inputDir), new String[]{".jsp"});
    }
    
    
    /**
     * Reads the names of the JSP pages in the supplied archive and closes it.
     * 
     * @param zipfile the archive to read
     */
    private void loadPagesFromArchive(ZipFile zipfile)
    {
    	// Unlike the directory search, this keeps entry names whole and matches them
    	// case-sensitively, so a root 'index.jsp' is kept and 'A.JSP' is not.
    	pages.clear();
        try
        {
            log("Reading page names from archive " + zipfile.getName() );
            Enumeration<? extends ZipEntry> entries = zipfile.entries();
            while ( entries.hasMoreElements() )
            {
                ZipEntry entry = entries.nextElement();
                // if the entry is dir, then skip it
                if ( entry.isDirectory() )
                    continue;
                
                String name = entry.getName();
                
                // ignore files other than jsp pages
                if ( !name.endsWith( ".jsp" ) )
                    continue;

                
                
                // add it into the known collection of JSPs
                pages.add( name );
            }
        }
        
        finally
        {
            // Close errors are ignored, so the page count below is still logged.
            try
            {
                if ( zipfile != null )
                    zipfile.close();
            }
            catch ( IOException e )
            {
                
            }
        }
        
        log(MessageFormat.format("{0} JSP pages will now be compiled", pages.size()));
    }
    private void extractWarsFromEar()
    throws IOException
    {
        ZipFile earFile = null;
        try
        {
            earFile = new ZipFile(inputFile);
            List<String> earPages = new ArrayList<String>();
            
            Enumeration<? extends ZipEntry> entries = earFile.entries();
            while ( entries.hasMoreElements() )
            {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if ( !name.endsWith( ".war" ) )
                    continue;

                // The entry name is used as a path relative to the working directory, so an entry
                // 'lib/x.war' is written to './lib/x.war'.
                File warFile = new File(name);
                // Names that resolve outside the working directory, such as '../x.war', are
                // skipped before anything is written.
                if ( !isInsideWorkingDirectory(warFile) )
                {
                    log("Skipping archive entry outside the working directory: " + name);
                    continue;
                }

                // copyStream closes both streams, so the WAR file is complete and released before
                // it is reopened as a ZipFile.
                copyStream( earFile.getInputStream(entry),
                            new BufferedOutputStream(new FileOutputStream(warFile)));
                
                // This call clears pages first, so each WAR's pages are gathered into earPages.
                loadPagesFromArchive(new ZipFile(warFile));
                earPages.addAll(pages);
                
                // remove the war file
                warFile.delete();
            }
            // The combined pages of every WAR replace the list; an EAR with no WAR entries leaves
            // it empty.
            pages = earPages;
        }
        catch(IOException ex)
        {
            
            log("Trouble reading archive " + inputFile);
            // The error is logged and rethrown, so the outer handler in precompile ends the run.
            throw ex;
            
        }
        finally
        {
            try
            {
                if ( earFile != null )
                    earFile.close();
            }
            catch ( IOException e )
            {
            }
        }
        
    }
    // checks that the file resolves to a location inside the current working directory
    private static boolean isInsideWorkingDirectory(File file)
    throws IOException
    {
        // Adding the separator stops a sibling such as '/work-old' from matching a base of
        // '/work'.
        String base = new File(".").getCanonicalPath();
        if ( !base.endsWith(File.separator) )
            base = base + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }
    // copies from one stream to another. Flushes and closes the streams after use.
    private static final void copyStream(InputStream in, OutputStream out)
    throws IOException
    {
        // copies from one stream to another
        byte[] buffer = new byte[1024];
        int len;

        // read returns -1 only at the end of the stream, so a zero-length read keeps the loop
        // going.
        while((len = in.read(buffer)) >= 0)
            out.write(buffer, 0, len);

        // Both streams are closed here, so callers must not reuse them.
        in.close();
        out.close();
    }
    
}
