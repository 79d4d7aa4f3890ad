package com.pelsavia.delegate.projecttools;

import com.pelsavia.common.util.TransformingDynaXML;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Converts XML into dynamic bean (which is a map), following dynaxml rules.
 */
public class XMLToMap extends ValueHandler {

    /**
     * Conversion entry point. Parses provided stream content and populates the
     * provided bean with data.
     * @param is XML stream
     * @param transformingDynaXML Bean instance to populate with data
     */
    public void convertToMap(InputStream is, TransformingDynaXML transformingDynaXML) throws IOException,
                                                                                             SAXException {

        //init
        XMLReader xmlReader = XMLReaderFactory.createXMLReader();
        // do not resolve external entities
        xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // Both general and parameter external entities are turned off before parsing, so the
        // document cannot pull in outside files or URLs.
        xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // The handler that is registered and fills the bean is this new instance, not this object.
        ValueHandler handler = new ValueHandler(transformingDynaXML);
        //register handler
        attachHandler(handler, xmlReader);
        //parse provided stream
        InputSource iSource = new InputSource(is);
        // Parsing is synchronous; when this returns the bean holds all values, and malformed XML
        // surfaces as SAXException.
        xmlReader.parse(iSource);
    }

 
    //registers handler as the defaultSAX event handler
    private void attachHandler(ContentHandler handler, XMLReader parser) {
        parser.setContentHandler(handler);
    }
    
    
 
}
