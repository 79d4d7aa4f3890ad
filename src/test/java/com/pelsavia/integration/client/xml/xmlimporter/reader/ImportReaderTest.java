package com.pelsavia.integration.client.xml.xmlimporter.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelsavia.integration.client.xml.io.Node;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.logging.Logger;

import org.junit.Test;

/**
 * The import reader's rules: which fields it keeps and which files it refuses.
 */
public class ImportReaderTest
{
    private static final Logger LOG = Logger.getLogger("ImportReaderTest");

    private static ImportReader open(String xml, Boolean includeAll) throws ImportReaderException
    {
        ByteArrayInputStream in = new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
        // With null the two-argument open runs, which keeps the default field rules.
        return includeAll == null ? ImportReaderFactory.open(in, LOG) : ImportReaderFactory.open(in, includeAll, LOG);
    }

    @Test
    public void fieldsThatCannotBeWrittenAreKeptOnlyWhenAllAreAskedFor() throws Exception
    {
        // CreateUser is a field the import cannot write.
        String xml = "<APIBusinessObjects><Currency><Name>Euro</Name><CreateUser>admin</CreateUser></Currency></APIBusinessObjects>";
        Node plain = open(xml, null).readNodeList(true).get(0);
        assertEquals("Euro", plain.getValue("Name"));
        // By default the reader drops it.
        assertFalse(plain.containsField("CreateUser"));

        Node all = open(xml, Boolean.TRUE).readNodeList(true).get(0);
        // With includeAll set to TRUE the reader keeps it with its value.
        assertTrue(all.containsField("CreateUser"));
        assertEquals("admin", all.getValue("CreateUser"));
    }

    @Test
    public void filesWithAnotherRootAreRefused()
    {
        // Any root other than APIBusinessObjects is refused when the reader is opened, before any
        // read.
        for (String xml : new String[] { "<BusinessObjects><Currency/></BusinessObjects>", "<Projects/>" })
        {
            try
            {
                open(xml, null);
                fail(xml);
            }
            catch (ImportReaderException expected)
            {
            }
        }
    }
}
