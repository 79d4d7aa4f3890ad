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
 * A job's log lines, as the jobs write them into their result, come out of the job-log renderer:
 * plain key/value lines and lines whose key takes arguments.
 */
public class JobServiceResultTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void logLinesReachTheRenderedLog() throws Exception
    {
        JobServiceResult result = new JobServiceResult();
        result.appendLog("logs.no_key", "Project A : copied");
        result.appendLog(new LogMessage("logs.no_key", new String[] {"P 1"}, "arg line"));
        File log = tmp.newFile("job_log.xml");
        Files.write(log.toPath(), result.getLog().getBytes(StandardCharsets.UTF_8));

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
        assertTrue(html, html.contains("Project A : copied"));
        assertTrue(html, html.contains("arg line"));
    }

    @Test
    public void secondMergedLogKeepsTheFirst() throws Exception
    {
        JobServiceResult first = new JobServiceResult();
        first.appendLog("logs.no_key", "Project A : scheduled");
        JobServiceResult second = new JobServiceResult();
        second.appendLog("logs.no_key", "Project B : scheduled");

        JobServiceResult result = new JobServiceResult();
        result.mergeLog(first.m_log);
        result.mergeLog(second.m_log);

        String log = result.getLog();
        assertTrue(log, log.contains("Project A : scheduled"));
        assertTrue(log, log.contains("Project B : scheduled"));
    }
}
