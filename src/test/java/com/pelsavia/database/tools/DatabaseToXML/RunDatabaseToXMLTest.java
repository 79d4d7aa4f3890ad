package com.pelsavia.database.tools.DatabaseToXML;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelsavia.database.tools.DAFImporter.CommonMethods;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RunDatabaseToXMLTest
{
    private static File s_dir;

    @BeforeClass
    public static void useTemporaryDatabaseFolder() throws Exception
    {
        // One temporary folder for the whole class holds both the database files and the XML
        // output.
        s_dir = Files.createTempDirectory("dbtoxml").toFile();
        System.setProperty("pelsavia.h2.dir", s_dir.getPath());
    }

    @Test
    public void writesTheSchemaOfThePdtkTables() throws Exception
    {
        String connect = "pm/pm@oracle:localhost:1521:pdtk";
        // Loads the sample schema that the assertions below count.
        CommonMethods.runDB_Script(connect, "database/pdtk_sample.sql", new Properties());
        File out = new File(s_dir, "schema.xml");

        RunDatabaseToXML.main(new String[] { connect, out.getPath() });

        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out);
        NodeList tables = doc.getDocumentElement().getElementsByTagName("TABLE");
        // Only the sample's two tables are written, PROJECT first.
        assertEquals(2, tables.getLength());
        assertEquals("PROJECT", ((Element) tables.item(0)).getAttribute("NAME"));
        Element task = (Element) tables.item(1);
        assertEquals("TASK", task.getAttribute("NAME"));
        NodeList fields = task.getElementsByTagName("FIELD");
        // Fields are checked by position: TASK_ID first, TASK_NAME third.
        assertEquals(3, fields.getLength());
        assertEquals("TASK_ID", ((Element) fields.item(0)).getAttribute("NAME"));
        assertEquals("TASK_NAME", ((Element) fields.item(2)).getAttribute("NAME"));
        // Triggers are nested under their table; PROJECT has none.
        assertEquals(1, task.getElementsByTagName("TRIGGER").getLength());
        assertEquals(0, ((Element) tables.item(0)).getElementsByTagName("TRIGGER").getLength());
        // Views and sequences are counted across the whole document.
        assertEquals(1, doc.getElementsByTagName("VIEW").getLength());
        assertEquals(1, doc.getElementsByTagName("SEQUENCE").getLength());
    }

    @Test
    public void refusesAConnectStringOfUnknownServerType() throws Exception
    {
        File out = new File(s_dir, "none.xml");
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // main reports an unknown server type on standard output instead of throwing, so the
        // output is captured.
        System.setOut(new PrintStream(printed, true));
        try
        {
            RunDatabaseToXML.main(new String[] { "pm/pm@db2:localhost:50000:pdtk", out.getPath() });
        }
        finally
        {
            System.setOut(console);
        }
        // The unsupported type is reported as null, and no output file is created.
        assertTrue(printed.toString(), printed.toString().contains("Database type null not supported"));
        assertFalse(out.exists());
    }
}
