/*
 * Parses an XML stream with a SAX reader whose events all go to a new ValueHandler built around
 * the caller's TransformingDynaXML.
 */
package com.pelsavia.delegate.projecttools;

import com.pelsavia.common.util.TransformingDynaXML;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class XMLToMap extends ValueHandler
{

    public void convertToMap(InputStream inputStream,
    		TransformingDynaXML transformingDynaXML) throws IOException, SAXException
    {
        XMLReader xmlReader = XMLReaderFactory.createXMLReader();
        // do not resolve external entities
        xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // A new handler and reader are made on each call, so separate parses share no parser or
        // handler state; the content handler must be set before parse is called.
        ValueHandler handler = new ValueHandler(transformingDynaXML);
        addContentHandler(handler, xmlReader);
        InputSource inputSource = new InputSource(inputStream);
        xmlReader.parse(inputSource);
    }

    private void addContentHandler(ContentHandler handler, XMLReader parser)
    {
        parser.setContentHandler(handler);
    }
}
