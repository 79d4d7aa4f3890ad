package com.pelsavia.infr.help;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the two distillers as the build runs them (their own processes, since they exit the JVM) and
 * checks that each page is split into its TP and its P3E version.
 */
public class HelpDistillerTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static final String PAGE = "<p>both</p><tp>TP text</tp><P3E>P3E text</P3E><b>end</b>";

    private static int run(String main, String... args) throws Exception
    {
        // Four fixed entries (java binary, -cp, class path, main class), followed by the caller's
        // arguments.
        String[] cmd = new String[args.length + 4];
        // The child uses the test's own Java and class path, so it finds the distiller classes.
        cmd[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        cmd[3] = main;
        System.arraycopy(args, 0, cmd, 4, args.length);
        // inheritIO shows the child's output in the test log and keeps full pipes from blocking
        // the child.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The exit code is returned, and the tests expect 0.
        return p.waitFor();
    }

    private static String read(File f) throws Exception
    {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void splitsOnePage() throws Exception
    {
        File in = tmp.newFile("page.htm");
        Files.write(in.toPath(), PAGE.getBytes(StandardCharsets.UTF_8));
        File tp = new File(tmp.getRoot(), "tp.htm");
        File p3e = new File(tmp.getRoot(), "p3e.htm");

        assertEquals(0, run(HelpDistiller.class.getName(), in.getPath(), "-tp", tp.getPath(), "-p3e", p3e.getPath()));
        // The TP copy keeps the text inside the tp tags without the tags and drops the P3E part.
        // The P3E copy does the reverse.
        assertEquals("<p>both</p>TP text<b>end</b>", read(tp));
        assertEquals("<p>both</p>P3E text<b>end</b>", read(p3e));
    }

    @Test
    public void splitsEveryPageOfAFolder() throws Exception
    {
        File in = tmp.newFolder("in");
        File tp = tmp.newFolder("tp");
        File p3e = tmp.newFolder("p3e");
        Files.write(new File(in, "a.htm").toPath(), PAGE.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(in, "b.htm").toPath(), "<tp>t</tp>x".getBytes(StandardCharsets.UTF_8));

        assertEquals(0, run(GroupHelpDistiller.class.getName(), "-in", in.getPath(), "-tp", tp.getPath(), "-p3e", p3e.getPath()));
        assertEquals("<p>both</p>P3E text<b>end</b>", read(new File(p3e, "a.htm")));
        // b.htm has no P3E part, so its P3E copy keeps only the text outside the tp tags.
        assertEquals("tx", read(new File(tp, "b.htm")));
        assertEquals("x", read(new File(p3e, "b.htm")));
    }
}
