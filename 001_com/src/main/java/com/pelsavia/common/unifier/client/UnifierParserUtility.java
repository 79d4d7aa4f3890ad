package com.pelsavia.common.unifier.client;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the XML the Unifier web services return.
 */
public final class UnifierParserUtility
{
    private UnifierParserUtility()
    {
    }

    /**
     * @param xml the XML text
     * @return the parsed document, or null for null or empty text
     * @throws Exception when the text is not well-formed XML
     */
    public static Document getFileDocument(String xml) throws Exception
    {
        // Blank text, including whitespace only, returns null instead of raising a parse error.
        if (xml == null || xml.trim().length() == 0)
        {
            return null;
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // With external entities and external DTD loading turned off, parsing reads no files or
        // URLs named in the XML.
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // This feature name is specific to Xerces; a parser without it makes setFeature throw
        // ParserConfigurationException.
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        return builder.parse(new InputSource(new StringReader(xml)));
    }

    /**
     * @return the nodes of the document the XPath expression selects (an empty list when none)
     */
    public static NodeList getNodes(Document doc, String xpath) throws XPathExpressionException
    {
        // A new XPath is built on every call, so the expression is compiled each time.
        return (NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath, doc, XPathConstants.NODESET);
    }
}
