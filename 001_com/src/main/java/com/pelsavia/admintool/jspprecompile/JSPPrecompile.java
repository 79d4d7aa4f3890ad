/*
 * Asks a running web application to compile its JSP pages ahead of use by requesting each page
 * with the jsp_precompile query. A page list is first built from one source: a directory tree, a
 * WAR, the WARs inside an EAR, or a text list of names. compilePages then walks that list, turns
 * each name into a URL under baseUrl and sends one HTTP request per page. It can be driven from
 * the command line through main, or from a UI through getButtonLabels and runCommand, where
 * another thread may set the stopped flag that the list loops poll between items. The pages list
 * is shared state that each loader replaces before the compile loop reads it.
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

public class JSPPrecompile {

    /**
     * Prefix for every relative page URL; a slash is always inserted between it and the page name,
     * so a trailing slash here yields a double slash.
     */
    private String baseUrl;
    private String inputFile;
    /**
     * When set, this takes precedence over inputFile in compilePages.
     */
    private String inputDir;
    /**
     * Polled before each page and each list line; compilePages clears it at its start, and
     * runCommand(1), possibly on another thread, sets it.
     */
    private boolean stopped;
    /**
     * Holds page names, either paths relative to the web root or full URLs starting with http.
     */
    private List<String> pages = new ArrayList<String>();

    /**
     * Labels line up with runCommand indexes: 0 starts, 1 stops, and the empty third entry matches
     * an index that runCommand ignores.
     */
    public String[] getButtonLabels() {
        return new String[]{
            "Start JSP precompile",
            "Stop compile",
            ""
        };
    }

    public JSPPrecompile() {
    }

    public static void main(String[] args) {
        JSPPrecompile precompile = new JSPPrecompile();
        String arg;

        if (args.length == 0) {
            System.out.println("Parameters:");
            System.out.println("  -u <base url>    -- specify base URL, i.e http://localhost:8080/phoenixwl");
            System.out.println("  -d <input dir>   -- specify directory which contains JSP page names");
            System.out.println("  -f <input file>  -- specify WAR, EAR, or text file which contains JSP page names");
            return;
        }

        // Flags match by prefix after lowercasing, so "-File" or "-dir" count as -f and -d, and
        // each flag consumes the following argument as its value.
        for (int i = 0; i < args.length; i++) {
            arg = args[i].toLowerCase();
            if (arg.indexOf("-f") == 0) {
                precompile.setInputFile(args[++i]);
            } else if (arg.indexOf("-d") == 0) {
                precompile.setInputDir(args[++i]);
            } else if (arg.indexOf("-u") == 0) {
                precompile.setBaseUrl(args[++i]);
            } else {
                // Any other argument becomes a page name in lowercased form, though every source
                // branch in compilePages rebuilds the list and replaces these names.
                precompile.addPage(arg);
            }
        }

        precompile.compilePages();

    }

    private void setInputDir(String dir) {
        this.inputDir = dir;
    }

    public void runCommand(int aIndex) {
        if (aIndex == 0) {
            // Compiling runs on its own thread so the caller returns at once; the stop index only
            // raises the flag, which the loop sees before its next page.
            new Thread() {
                @Override
                public void run() {
                    compilePages();
                }
            }.start();
        } else if (aIndex == 1) {
            this.stopped = true;
        }
    }

    public void compilePages() {
        int cnt = 1;
        this.stopped = false;

        try {
            // Both checks come before any loading, so a missing setting leaves pages untouched and
            // sends no requests.
            if (inputFile == null && inputDir == null) {
                log("Error - Missing input file, input dir, or archive parameter");
                return;
            }
            if (baseUrl == null) {
                log("Missing base URL parameter");
                return;
            }

            // Source precedence is the directory first, then the extension of inputFile compared
            // without case (.war, then .ear), with anything else read as a text list of names.
            if (inputDir != null) {
                scanInputDirectory();
            } else if (inputFile.toLowerCase().endsWith(".war")) {
                readArchivePages(new ZipFile(inputFile));
            } else if (inputFile.toLowerCase().endsWith(".ear")) {
                unpackEarArchives();
            } else {
                loadPageList();
            }

            String pageName;
            StringBuilder urlBuffer;

            Iterator iterator = pages.iterator();
            // The size is taken once, for the "n of m" progress message.
            int pageListSize = pages.size();
            while (iterator.hasNext()) {
                if (stopped) {
                    log("Stopped.");
                    return;
                }
                pageName = (String) iterator.next();
                if (pageName.startsWith("WEB-INF/jsp/")) {
                    pageName = "precomp/" + pageName.substring("WEB-INF/jsp/".length());
                }
                urlBuffer = new StringBuilder(32);
                // Names that already hold a full URL are sent as given, without the jsp_precompile
                // query.
                if (pageName.startsWith("http")) {
                    urlBuffer.append(pageName);
                } else {
                    urlBuffer.append(baseUrl).append("/").append(pageName).append("?jsp_precompile");
                }

                log(MessageFormat.format(
                        "Precompiling {0} of {1}: {2}",
                        cnt++, pageListSize, pageName));

                // A failure on one page is logged and the loop moves on to the next, except a
                // ConnectException, which ends the whole run.
                try {
                    compilePage(urlBuffer.toString());

                } catch (FileNotFoundException fe) {
                    log("\tERROR: Failed to compile: " + pageName);
                    fe.printStackTrace();
                } catch (IOException ie) {
                    log("IOException:" + ie.getMessage());
                    if (ie instanceof ConnectException) {
                        log("Application Server could be contacted...exiting");
                        log("URL: " + urlBuffer);
                        return;
                    }

                }
            }
        } catch (IOException ioe) {
            // Only the loaders above throw to this point, so reaching here means no page was
            // requested.
            ioe.printStackTrace();
            log("IOException:" + ioe.getMessage());
        }
    }

    /**
     * Treats only HTTP status 200 as a successful compile; any other status is logged with the
     * server's message and the URL.
     */
    private void compilePage(String pageURLString) throws IOException {
        boolean errorsDisplayed = false;
        HttpURLConnection con = (HttpURLConnection)
                new URL(pageURLString).openConnection();
        con.setAllowUserInteraction(true);

        // getResponseCode sends the request and waits for the status line.
        if (con.getResponseCode() != 200) {
            log(MessageFormat.format(
                    "\tERROR: {0}. Page could not be compiled-{1}",
                    con.getResponseMessage(), pageURLString));
            return;
        }

        // Read the response text; it is only logged when errorsDisplayed is set.
        InputStream is = con.getInputStream();
        StringBuilder sb = new StringBuilder(100);
        int c;
        while (is.available() > 0) {
            c = is.read();

            if (errorsDisplayed) {
                if (c == '\n') {
                    log(sb.toString());
                    sb.setLength(0);
                } else
                    sb.append((char) c);
            }
        }

        if (errorsDisplayed)
            log(sb.toString());
        con.disconnect();
    }

    /**
     * A given path is read as a local file; with null, the list comes from a classpath resource
     * named filelist.txt.
     */
    private BufferedReader openPageReader(String aInputFile) throws IOException {
        if (aInputFile != null)
            return new BufferedReader(new FileReader(aInputFile));

        InputStream is = this.getClass().getClassLoader().getResourceAsStream("filelist.txt");
        if (is == null)
            throw new FileNotFoundException("Resource filelist.txt not found archive.");

        return new BufferedReader(new InputStreamReader(is));
    }

    /**
     * Each line is one page name, and lines shorter than two characters, such as blank lines, are
     * skipped. A stop request ends reading early and keeps the names read so far.
     */
    private void loadPageList() throws IOException {
        pages.clear();
        BufferedReader reader = openPageReader(inputFile);
        String line = "";
        while (true) {
            if (stopped) {
                log("Stopped.");
                return;
            }
            line = reader.readLine();
            if (line == null) {
                reader.close();
                return;
            }

            if (line.length() < 2)
                continue;
            pages.add(line);
        }
    }

    public void parseSetting(String param) {
        if (param.toUpperCase().indexOf("URL") != -1) {
            int eqPos = param.indexOf('=');
            if (eqPos != -1) {
                setBaseUrl(param.substring(eqPos + 1));
                log("BaseURL=" + param.substring(eqPos + 1).trim());
            }
        } else if (param.toUpperCase().indexOf("FILE") != -1) {
            int eqPos = param.indexOf('=');
            if (eqPos != -1) {
                setInputFile(param.substring(eqPos + 1).trim());
                log("InputFile=" + param.substring(eqPos + 1));
            }
        } else {
            log("BaseURL=" + baseUrl);
            log("FILE=" + inputFile);
            log("You can set these values like this\n\tfile=c:\\mypath\\myfile.txt");
        }

    }

    public void setBaseUrl(String s) {
        baseUrl = s;
    }

    public void addPage(String s) {
        pages.add(s);
    }

    public void setInputFile(String s) {
        inputFile = s;
    }

    /**
     * All progress and error output goes through here to standard output.
     */
    public void log(String s) {
        System.out.println(s);
    }

    /**
     * Return a list of the JSP pages found anywhere within (and below) the
     * specified directory.
     *
     * @param dir       the directory to begin searching from
     * @param filter    the file suffixes to match against
     *
     * @return A <code>List</code> of <code>String</code> paths, starting at WEB-INF, of the
     *         matching files found anywhere within the specified root directory.
     */
    private static List<String> findPages(File dir, String [] filter) {
        List<String> found = new ArrayList<String>();
        // A missing path or a plain file yields an empty list rather than an error.
        if(dir == null || !dir.isDirectory())
            return new ArrayList<String>();
        File [] dirList = dir.listFiles();
        String tmp;
        int idx;
        for(int i=0; i < dirList.length; i++) {
            if(dirList[i].isDirectory())
                found.addAll(findPages(dirList[i], filter));
            else {
                // check whether the file name ends with one of the suffixes
                for(int fi=0; fi < filter.length; fi++) {
                    // Separators are normalised so that the WEB-INF search and the stored names
                    // use forward slashes on every platform.
                    tmp = dirList[i].getAbsolutePath().replace('\\','/');
                    if(tmp.toLowerCase(
                        ).endsWith(filter[fi].toLowerCase())) {
                        // Only files below a WEB-INF directory are kept, cut to start at the first
                        // WEB-INF: C:\site\WEB-INF\jsp\a.JSP becomes WEB-INF/jsp/a.JSP, since the
                        // suffix test ignores case.
                        idx = tmp.indexOf("WEB-INF");
                        if (idx != -1)
                            found.add(tmp.substring(idx, tmp.length()));
                    }
                }
            }
        }
        return found;
    }

    /**
     * Replaces pages with every .jsp file below inputDir that lies under a WEB-INF folder.
     */
    private void scanInputDirectory() {
        pages = findPages(new File(inputDir), new String [] {".jsp"});
    }

    /**
     * Collects the names of file entries that end in .jsp, matching case here unlike the directory
     * scan, and closes the archive whatever happens.
     */
    private void readArchivePages(ZipFile zipFile) {
        pages.clear();

        try {
            log("Reading page names from archive " + zipFile.getName());

            Enumeration elist = zipFile.entries();
            ZipEntry entry;
            String entryName;
            while (elist.hasMoreElements()) {
                entry = (ZipEntry) elist.nextElement();
                if (entry.isDirectory())
                    continue;
                entryName = entry.getName();

                if (!entryName.endsWith(".jsp"))
                    continue;

                // Entry names are paths inside the archive, such as WEB-INF/jsp/a.jsp, which
                // compilePages later maps to the precomp path.
                pages.add(entryName);
            }
        } finally {
            try {
                if (zipFile != null)
                    zipFile.close();
            } catch (IOException e) {
            }
        }

        log(MessageFormat.format(
                "{0} JSP pages will now be compiled", pages.size()));
    }

    /**
     * Each WAR entry is copied into the working directory, scanned, then deleted. The pages of
     * every WAR are kept.
     */
    private void unpackEarArchives() throws IOException {
        ZipFile earFile = null;
        try {
            earFile = new ZipFile(inputFile);
            List<String> earPages = new ArrayList<String>();

            Enumeration elist = earFile.entries();
            ZipEntry entry;
            String entryName;

            while (elist.hasMoreElements()) {
                entry = (ZipEntry) elist.nextElement();
                entryName = entry.getName();
                if (entryName.endsWith(".war")) {
                    // Entry names are resolved under the current working directory, and a name
                    // that would land outside it, such as ../x.war, is skipped instead of written.
                    File warFile = resolveInsideBase(new File("."), entryName);
                    if (warFile == null) {
                        log("Skipping archive entry " + entryName);
                        continue;
                    }
                    copyStream(
                            earFile.getInputStream(entry),
                            new BufferedOutputStream(new FileOutputStream(warFile))
                    );

                    // readArchivePages clears pages and closes the WAR, so its result is copied
                    // into earPages before the temporary file is deleted.
                    readArchivePages(new ZipFile(warFile));
                    earPages.addAll(pages);
                    warFile.delete();
                }
            }
            // Only at this point does pages hold the combined list from all WARs.
            pages = earPages;
        } catch (IOException e) {
            // The error is logged and then rethrown, so compilePages' outer handler also reports
            // it and requests no pages.
            log("Trouble reading archive " + inputFile);
            throw e;
        } finally {

            try {
                if (earFile != null)
                    earFile.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Returns the canonical file for name inside baseDir, or null when it resolves to baseDir
     * itself or anywhere outside it. Canonical forms drop .. segments, and Path.startsWith
     * compares whole name elements. With base /work, lib/app.war gives /work/lib/app.war, while
     * ../work2/a.war gives null.
     */
    private static File resolveInsideBase(File baseDir, String name) throws IOException {
        File base = baseDir.getCanonicalFile();
        File target = new File(base, name).getCanonicalFile();
        if (target.equals(base) || !target.toPath().startsWith(base.toPath()))
            return null;
        return target;
    }

    private final static void copyStream(
            InputStream inputStream, OutputStream outputStream
    ) throws IOException {

        byte[] b = new byte[1024];   // read 1K at a time
        int count;

        // read returns -1 at end of stream, which ends the loop; both streams are closed
        // afterwards, so callers must not reuse them.
        while ((count = inputStream.read(b)) >= 0)
            outputStream.write(b, 0, count);

        inputStream.close();
        outputStream.close();
    }
}
