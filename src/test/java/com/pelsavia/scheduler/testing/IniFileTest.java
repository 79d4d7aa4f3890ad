package com.pelsavia.scheduler.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The scheduler's debug settings file: sections, comments, values holding '=' and the main that
 * prints the debug output folder.
 */
public class IniFileTest
{
    /**
     * A new folder for each test, deleted after it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File write(String text) throws IOException
    {
        File f = tmp.newFile();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void mainPrintsDebugOutputDirectoryOfSchedulerGroup() throws Exception
    {
        // The comment line is skipped, the spaces around the value are trimmed but the inner space
        // is kept, and the [Other] group is not printed.
        File f = write("; scheduler debug\n[Scheduler]\n  DebugOutputDirectory = /tmp/sched out \n\n[Other]\nx=1\n");
        // System.out is restored in finally, so later tests print normally even if main throws.
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try
        {
            IniFile.main(new String[] { f.getPath() });
        }
        finally
        {
            System.setOut(old);
        }
        assertEquals("/tmp/sched out", out.toString("UTF-8").trim());
    }

    @Test
    public void valueKeepsEqualsSignsAndRepeatedSectionReplacesEarlier() throws Exception
    {
        // The second [A] replaces the first whole group, so old and filter are both gone. A group
        // never declared reads as null.
        IniFile ini = new IniFile(write("[A]\nfilter=a=b\nold=1\n[A]\nnew=2\n"));
        Map<String, String> a = ini.getGroup("A");
        assertEquals("2", a.get("new"));
        assertNull(a.get("old"));
        assertNull(ini.getGroup("B"));
        ini = new IniFile(write("[F]\nfilter=a=b\n"));
        // Only the first '=' splits key from value.
        assertEquals("a=b", ini.getGroup("F").get("filter"));
    }

    @Test
    public void keyOutsideSectionAndLineWithoutEqualsAreRejectedWithLineNumber() throws Exception
    {
        try
        {
            new IniFile(write("; c\nkey=1\n"));
            fail("key before a section");
        }
        catch (IOException e)
        {
            // Line numbers count from 1 and include comment lines.
            assertEquals("Invalid Ini file format [Line: 2] key=1", e.getMessage());
        }
        try
        {
            new IniFile(write("[S]\nnovalue\n"));
            fail("line without '='");
        }
        catch (IOException e)
        {
            assertEquals("Invalid Ini file format [Line: 2] novalue", e.getMessage());
        }
    }
}
