package com.pelsavia.integration.client.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelsavia.integration.client.bo.object.Currency;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.reader.ImportReader;
import com.pelsavia.integration.client.xml.xmlimporter.reader.ImportReaderFactory;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.logging.Logger;

import org.junit.Test;

/**
 * The export writes an object as the program does (the object's own toString through its XML
 * exporter) and the import reads that text back through the import reader.
 */
public class XmlRoundTripTest
{
    @Test
    public void anExportedCurrencyIsReadBackByTheImportReader() throws Exception
    {
        // The currency is built and exported with no session.
        Currency currency = new Currency(null);
        currency.setId("EUR");
        // The "&" must be escaped on export and restored on import for the name to compare equal.
        currency.setName("Euro & Co");
        currency.setSymbol("E");
        String xml = currency.toString();
        assertTrue(xml, xml.contains("<Id>EUR</Id>"));

        ImportReader reader = ImportReaderFactory.open(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
            Logger.getLogger("XmlRoundTripTest"));
        try
        {
            assertEquals("Currency", reader.getObjectName());
            List<Node> nodes = reader.readNodeList(true);
            // The text holds exactly one currency.
            assertEquals(1, nodes.size());
            Node node = nodes.get(0);
            assertEquals("Euro & Co", node.getValue("Name"));
            assertEquals("EUR", node.getValue("Id"));
            assertEquals("E", node.getValue("Symbol"));
            // Once the only object has been read, there is no next object name.
            assertNull(reader.getObjectName());
        }
        finally
        {
            // The reader is closed even when an assertion fails.
            reader.close();
        }
    }

    @Test
    public void aSymbolOutsideTheBasicPlaneIsExportedWhole() throws Exception
    {
        // This code point is above U+FFFF, so Java holds it as a surrogate pair. The two halves
        // must be exported and read back as one character.
        String symbol = new String(Character.toChars(0x1D53C));
        Currency currency = new Currency(null);
        currency.setId("DBL");
        currency.setName("Double E");
        currency.setSymbol(symbol);
        String xml = currency.toString();

        ImportReader reader = ImportReaderFactory.open(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
            Logger.getLogger("XmlRoundTripTest"));
        try
        {
            assertEquals("Currency", reader.getObjectName());
            assertEquals(symbol, reader.readNodeList(true).get(0).getValue("Symbol"));
        }
        finally
        {
            reader.close();
        }
    }
}
