package com.pelsavia.admintool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import com.pelsavia.admintool.jspprecompile.JSPPrecompile;
import com.pelsavia.admintool.outsidein.ConfigureOutsideIn;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The admin tool's command-line programs: JSP precompilation against an HTTP server on this
 * machine, and unpacking the Outside In installer.
 */
public class AdminToolProgramsTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void jspPrecompileRequestsEachListedPage() throws Exception
    {
        final List<String> requested = Collections.synchronizedList(new ArrayList<String>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try
        {
            File pages = tmp.newFile("pages.txt");
            Files.write(pages.toPath(), Arrays.asList("index.jsp", "WEB-INF/jsp/project/list.jsp"), StandardCharsets.UTF_8);
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/p6";

            JSPPrecompile.main(new String[] {"-u", base, "-f", pages.getPath()});

            assertEquals(Arrays.asList("/p6/index.jsp?jsp_precompile", "/p6/precomp/project/list.jsp?jsp_precompile"), requested);
        }
        finally
        {
            server.stop(0);
        }
    }

    @Test
    public void configureOutsideInUnpacksTheInstallerIntoImageExport() throws Exception
    {
        assumeFalse(AdminHelper.isWindows());
        File home = tmp.newFolder("oihome");
        File zip = new File(home, "outsidein/ImageExport/InstallFiles/linux/prm-oi-ix-linux.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
        {
            out.putNextEntry(new ZipEntry("redist/"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("redist/ixsample"));
            out.write("binary".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }

        ConfigureOutsideIn.main(new String[] {"-oihome", home.getPath()});

        File imageExport = new File(home, "outsidein/ImageExport");
        assertEquals("binary", new String(Files.readAllBytes(new File(imageExport, "redist/ixsample").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(imageExport, "IMAGES").isDirectory());
        assertTrue(new File(imageExport, "SOURCEFILES").isDirectory());
        assertTrue(new File(imageExport, "OI_CONVERTED").isDirectory());
    }
}
