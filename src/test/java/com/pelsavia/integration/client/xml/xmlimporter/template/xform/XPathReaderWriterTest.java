package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.xpath.XPathConstants;

import org.junit.Test;

public class XPathReaderWriterTest
{
    /** A stream that starts with a byte order mark is parsed on the retry, to its last byte. */
    @Test
    public void readsAStreamWithAByteOrderMark() throws Exception
    {
        // In UTF-8 the mark is three bytes before the root element. Reading R1 shows the document
        // after them was parsed in full.
        byte[] xml = "\uFEFF<APIBusinessObjects><Resource><Id>R1</Id></Resource></APIBusinessObjects>"
            .getBytes(StandardCharsets.UTF_8);
        XPathReaderWriter reader = new XPathReaderWriter(new ByteArrayInputStream(xml));
        assertEquals("R1", reader.read("/APIBusinessObjects/Resource/Id", XPathConstants.STRING));
    }
}
