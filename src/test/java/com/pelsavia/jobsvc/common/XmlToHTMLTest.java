package com.pelsavia.jobsvc.common;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The job-log renderer started as a program: the XML file named by the argument becomes an HTML
 * page with its settings and sections, report text escaped.
 */
public class XmlToHTMLTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void rendersLogFileGivenAsArgument() throws Exception
    {
        File log = tmp.newFile("updatebaseline_job_log.xml");
        Files.write(log.toPath(), ("<log><logs.no_key>Baseline &lt;B1&gt; updated</logs.no_key>"
            + "<section key=\"logs.separator\" size=\"3\"><logs.no_key>row &amp; one</logs.no_key>"
            + "<logs.separator/></section></log>").getBytes(StandardCharsets.UTF_8));

        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try
        {
            XmlToHTML.main(new String[] { log.getPath() });
        }
        finally
        {
            System.setOut(old);
        }
        String html = out.toString("UTF-8");
        assertTrue(html, html.startsWith("\uFEFF<html>"));
        assertTrue(html, html.contains("Update Baseline"));
        assertTrue(html, html.contains("Baseline &lt;B1&gt; updated"));
        assertTrue(html, html.contains("row &amp; one"));
        assertTrue(html, html.contains("<hr style="));
        assertTrue(html, html.trim().endsWith("</html>"));
    }
}
