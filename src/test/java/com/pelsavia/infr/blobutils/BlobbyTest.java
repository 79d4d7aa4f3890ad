package com.pelsavia.infr.blobutils;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Blobby in batch mode against the Oracle URL (served here by the H2-backed stand-in driver): a
 * query writes the HTML table and one page per BLOB, a "desc" writes the column list.
 */
public class BlobbyTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Copied when the test object is built, before database() changes user.home and the connection
     * properties, so restore() can put every property back for later tests.
     */
    private final Properties saved = (Properties) System.getProperties().clone();

    @Before
    public void database() throws Exception
    {
        // With user.home in the temporary folder, Blobby writes its pages under tmp/.blobby, which
        // is where page() reads them.
        System.setProperty("user.home", tmp.getRoot().getPath());
        System.setProperty("pelsavia.h2.dir", tmp.newFolder("h2").getPath());
        // Loading the driver class makes DriverManager able to serve the jdbc:oracle URL below.
        Class.forName("oracle.jdbc.driver.OracleDriver");
        try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@127.0.0.1:1521:BLOBDB", "scott", "tiger"))
        {
            c.createStatement().execute("create table doc (id number primary key, name varchar2(40), data blob)");
            PreparedStatement p = c.prepareStatement("insert into doc values (?, ?, ?)");
            p.setInt(1, 1);
            p.setString(2, "first");
            p.setBytes(3, "blob payload".getBytes(StandardCharsets.UTF_8));
            p.executeUpdate();
        }
        // The same address, SID and account as the URL above, so build() reaches the table just
        // filled.
        System.setProperty("ip", "127.0.0.1");
        System.setProperty("sid", "BLOBDB");
        System.setProperty("username", "scott");
        System.setProperty("password", "tiger");
    }

    @After
    public void restore()
    {
        System.setProperties(saved);
    }

    private String page(String name) throws Exception
    {
        return new String(Files.readAllBytes(new File(new File(tmp.getRoot(), ".blobby"), name).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void queryAndDescWriteTheirPages() throws Exception
    {
        System.setProperty("query", "select id, name, data from doc");
        Blobby.usage();
        Blobby.build();
        String index = page("index.html");
        assertTrue(index, index.contains("<td>first</td>"));
        assertTrue(index, index.contains("<a href=\"blob_1.html\">view...</a>"));
        assertTrue(page("blob_1.html").contains("blob payload"));
        assertTrue(page("metadata.html").contains("NAME"));

        // The second build writes into the same folder, so index.html now holds the column list of
        // DOC instead of the rows.
        System.setProperty("query", "desc DOC");
        Blobby.build();
        index = page("index.html");
        assertTrue(index, index.contains("<td>DATA</td>"));
        assertTrue(index, index.contains("<td>NAME</td>"));
    }
}
