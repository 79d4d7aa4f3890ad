package com.pelsavia.common.util;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reading values of DOM nodes, and SAX parsers for documents that come from clients.
 */
public final class XMLUtil
{
    /**
     * Turns the text of a node into a value.
     *
     * @param <T> the type of the value
     */
    public interface NodeValueParser<T>
    {
        /**
         * @param text the node's text, or null when there is no node
         */
        T parse(String text);
    }

    /**
     * Gives the text as it is (null when there is no node).
     */
    public static final NodeValueParser<String> STRING_VALUE_PARSER = new NodeValueParser<String>()
    {
        public String parse(String text)
        {
            return text;
        }
    };

    /**
     * Gives the text as an Integer, or the default when there is no node or the text is no number.
     */
    public static class IntegerNodeValueParser implements NodeValueParser<Integer>
    {
        private final Integer m_default;

        public IntegerNodeValueParser(int defaultValue)
        {
            m_default = Integer.valueOf(defaultValue);
        }

        public Integer parse(String text)
        {
            if (text == null)
            {
                return m_default;
            }
            try
            {
                // Trimming lets " 42 " parse. Text that is not a number, or one outside the int
                // range, gives the default.
                return Integer.valueOf(text.trim());
            }
            catch (NumberFormatException e)
            {
                return m_default;
            }
        }
    }

    /**
     * Gives the text as a Boolean ("true" in any case is true), or the default when there is no node.
     */
    public static class BooleanNodeValueParser implements NodeValueParser<Boolean>
    {
        private final Boolean m_default;

        public BooleanNodeValueParser(Boolean defaultValue)
        {
            m_default = defaultValue;
        }

        public Boolean parse(String text)
        {
            // Any text other than "true" (ignoring case) gives false, including empty text. Only a
            // missing node gives the default.
            return text == null ? m_default : Boolean.valueOf(text.trim());
        }
    }

    private XMLUtil()
    {
    }

    /**
     * @return the value of the node's text (of an attribute node, its value) read by the parser
     */
    public static <T> T getNodeValue(Node node, NodeValueParser<T> parser)
    {
        // A missing node hands null to the parser, which then decides the value, usually its
        // default.
        return parser.parse(node == null ? null : node.getNodeValue());
    }

    /**
     * @return a new namespace-aware SAX parser for documents read on the client
     */
    public static SAXParser newClientSAXParser() throws ParserConfigurationException, SAXException
    {
        // A new factory is made on each call, so these settings never leak into other parsers.
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        // Secure processing lets the parser limit entity expansion and document sizes.
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        // External general and parameter entities are not resolved, so a document cannot pull in
        // files or URLs through them.
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // This Apache feature stops the external DTD from being loaded. A factory that does not
        // know the feature throws here.
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return factory.newSAXParser();
    }
}
