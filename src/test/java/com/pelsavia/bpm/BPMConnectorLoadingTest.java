package com.pelsavia.bpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelsavia.bpm.common.BPMCommandRunner;
import com.pelsavia.bpm.common.BPMConnectorException;
import com.pelsavia.bpm.common.BPMConnectorFactory;
import com.pelsavia.bpm.common.BPMServiceException;
import com.pelsavia.bpm.common.to.BPMInstanceColumns;
import com.pelsavia.bpm.common.to.BPMProcessInstanceTO;
import com.pelsavia.bpm.common.to.BPMProcessInstanceTOComparator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

/**
 * Loading a BPM connector (manifest jars looked up under the library path), running its commands
 * in the connector's class loader, and the order workflow instances are listed in.
 */
public class BPMConnectorLoadingTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds a minimal connector manifest with one classpath entry per jar name. It is encoded as
     * UTF-8 bytes so the parser reads the names unchanged.
     */
    private static Document manifest(String... jars) throws Exception
    {
        StringBuilder xml = new StringBuilder("<prm-bpm-connector><classpath>");
        for (String jar : jars)
        {
            xml.append("<entry>").append(jar).append("</entry>");
        }
        xml.append("</classpath></prm-bpm-connector>");
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.toString().getBytes("UTF-8")));
    }

    @Test
    public void manifestJarsAreFoundUnderAnyLibraryRootIgnoringCase() throws Exception
    {
        File root1 = tmp.newFolder("lib1");
        File root2 = tmp.newFolder("lib2");
        // "A.jar" sits one directory below its root and is spelled in a different case from the
        // manifest's "a.jar". The lookup must search subdirectories and ignore case.
        File a = new File(new File(root1, "sub"), "A.jar");
        a.getParentFile().mkdirs();
        a.createNewFile();
        File b = new File(root2, "b.jar");
        b.createNewFile();
        URL connector = new File(tmp.getRoot(), "connector.jar").toURI().toURL();

        // The library path is ';'-separated, and the blank " " entry between the roots is skipped.
        // The manifest lists "a.jar" twice.
        URL[] urls = new BPMConnectorFactory().getJarURLs(manifest("a.jar", "B.JAR", "a.jar"),
            root1.getPath() + "; ;" + root2.getPath(), connector);

        // The connector URL comes first, then the jars in manifest order, with the duplicate
        // "a.jar" listed once.
        assertEquals(Arrays.asList(connector, a.toURI().toURL(), b.toURI().toURL()), Arrays.asList(urls));
    }

    @Test
    public void missingJarsOrConnectorFileAreReported() throws Exception
    {
        File root = tmp.newFolder("lib");
        new File(root, "a.jar").createNewFile();
        try
        {
            // Every missing name is collected into one message, comma-separated in manifest order,
            // instead of failing at the first.
            new BPMConnectorFactory().getJarURLs(manifest("a.jar", "x.jar", "y.jar"), root.getPath(), null);
            fail();
        }
        catch (BPMConnectorException e)
        {
            assertEquals("The following BPM Jars could not be found: x.jar, y.jar", e.getMessage());
        }
        try
        {
            new BPMConnectorFactory().loadBPMConnector(new File(root, "none.jar").getPath(), root.getPath());
            fail();
        }
        catch (BPMConnectorException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("does not exist"));
        }
        // The three-argument overload with these arguments returns null rather than throwing.
        assertNull(new BPMConnectorFactory().loadBPMConnector("c.jar", "lib", "other"));
    }

    @Test
    public void commandRunsWithTheGivenLoaderAndItsFailureReachesTheCaller() throws Exception
    {
        // A fresh loader distinct from the test's own, so assertSame can only pass if the runner
        // installed it as the thread's context loader.
        final ClassLoader loader = new ClassLoader(getClass().getClassLoader()) { };
        ClassLoader used = new BPMCommandRunner<ClassLoader>(loader)
        {
            @Override
            public ClassLoader command()
            {
                return Thread.currentThread().getContextClassLoader();
            }
        }.run();
        assertSame(loader, used);

        final IllegalStateException cause = new IllegalStateException("down");
        try
        {
            // A runtime exception thrown by command() reaches the caller wrapped in
            // BPMServiceException, with the original as its cause.
            new BPMCommandRunner<Object>(loader)
            {
                @Override
                public Object command()
                {
                    throw cause;
                }
            }.run();
            fail();
        }
        catch (BPMServiceException e)
        {
            assertSame(cause, e.getCause());
        }
    }

    private static BPMProcessInstanceTO instance(String name, String id)
    {
        Map<String, String> values = new HashMap<String, String>();
        values.put(BPMInstanceColumns.NAME.name(), name);
        values.put(BPMInstanceColumns.PROCESS_INSTANCE_ID.name(), id);
        return new BPMProcessInstanceTO(id, name, values);
    }

    @Test
    public void instancesSortByNameThenNewestIdFirst()
    {
        BPMProcessInstanceTO unnamed = instance(null, "1");
        BPMProcessInstanceTO review9 = instance("Review", "9");
        BPMProcessInstanceTO review10 = instance("Review", "10");
        BPMProcessInstanceTO signB = instance("Sign", "b");
        BPMProcessInstanceTO signA = instance("Sign", "a");
        BPMProcessInstanceTO approve = instance("Approve", "2");
        List<BPMProcessInstanceTO> list = new ArrayList<BPMProcessInstanceTO>(
            Arrays.asList(review9, approve, signA, review10, unnamed, signB));

        // A null name sorts first. Within one name, ids sort newest first: "10" comes before "9",
        // which plain string order would reverse, and "b" comes before "a".
        Collections.sort(list, new BPMProcessInstanceTOComparator());

        assertEquals(Arrays.asList(unnamed, approve, review10, review9, signB, signA), list);
    }
}
