package com.pelsavia.bo.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.manifest.BOManifest;
import com.pelsavia.bo.support.BOManifestToXml;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Runs the BOManifestToXml program (it ends with System.exit, so in its own JVM) and reads the XML
 * it writes back.
 */
public class BOManifestToXmlTest
{
    @Test
    public void writesEveryKeyedDefinitionOfTheManifestWithKeysAndJoins() throws Exception
    {
        // The program receives this path as its only argument. The file is removed when the test
        // JVM exits.
        File out = File.createTempFile("bomanifest", ".xml");
        out.deleteOnExit();
        // The child uses the same Java runtime as the test.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The child reuses the test classpath so it can load the program and the manifest classes.
        // Merging stderr into stdout puts any printed stack trace into the log, which is the
        // assertion message.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                BOManifestToXml.class.getName(), out.getPath()).redirectErrorStream(true).start();
        String log;
        try (InputStream in = process.getInputStream())
        {
            // The output is read to the end before waitFor, because a child writing into a full,
            // unread pipe can block and never exit.
            log = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The log is the message, so a failure shows what the program printed.
        assertEquals(log, 0, process.waitFor());
        // The program catches every Throwable and prints it.
        assertFalse(log, log.contains("Exception"));

        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out);
        Element defs = child(doc.getDocumentElement(), "BusinessObjectDefs");
        List<Element> written = children(defs, "BusinessObjectDef");
        // Only definitions whose key field id is not -1 are expected in the XML.
        int keyed = 0;
        for (BusinessObjectDef def : BOManifest.getBODefs())
        {
            if (def.getKeyFieldId() != -1)
                keyed++;
        }
        assertEquals(keyed, written.size());

        Element account = null;
        for (Element e : written)
        {
            if ("Account".equals(text(e, "Name")))
                account = e;
        }
        assertNotNull(account);
        assertEquals("account", text(account, "Table"));
        Element key = child(child(account, "KeyFields"), "KeyField");
        assertEquals("AccountId", text(key, "Name"));
        assertEquals("account.acct_id", text(key, "PhysicalName"));

        // This local shares its name with the child(...) helper. Java resolves method calls
        // separately, so child(child, "Source") still calls the helper.
        Element child = null;
        for (Element join : children(child(account, "JoinObjectDefs"), "JoinedObjectDef"))
        {
            if ("AccountChild".equals(text(join, "Name")))
                child = join;
        }
        assertNotNull(child);
        // Each side of a join lists its fields, and only the first field of each side is compared.
        Element sourceField = child(child(child(child, "Source"), "SourceJoinFields"), "SourceJoinField");
        Element targetField = child(child(child(child, "Target"), "TargetJoinFields"), "TargetJoinField");
        assertEquals("AccountId", text(sourceField, "Name"));
        assertEquals("ParentAccountId", text(targetField, "Name"));
    }

    @Test
    public void exitsWithAFailureStatusWhenNoFileIsNamed() throws Exception
    {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                BOManifestToXml.class.getName()).redirectErrorStream(true).start();
        try (InputStream in = process.getInputStream())
        {
            // The output is drained for the same reason as above, even though it is discarded.
            in.readAllBytes();
        }
        // Any non-zero status passes.
        assertNotEquals(0, process.waitFor());
    }

    /**
     * Collects direct children only, not deeper descendants. Returns an empty list when none
     * match.
     */
    private static List<Element> children(Element parent, String name)
    {
        List<Element> list = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element && name.equals(n.getNodeName()))
                list.add((Element) n);
        }
        return list;
    }

    /**
     * Returns the first match, and fails the test with the parent's and child's names when there
     * is none.
     */
    private static Element child(Element parent, String name)
    {
        List<Element> list = children(parent, name);
        assertFalse(parent.getNodeName() + " has no " + name, list.isEmpty());
        return list.get(0);
    }

    private static String text(Element parent, String name)
    {
        // getTextContent joins the text of all descendants, so the named element is expected to
        // hold plain text.
        return child(parent, name).getTextContent();
    }
}
