/*
 * Static helpers for reading configuration held as W3C DOM trees. The parsers build a Document
 * from a string, a byte stream or a reader with external entities switched off, and toXmlString
 * turns a Document back into text. Path lookups split a dotted path such as "a.b.c" and step down
 * one direct child per segment through getChildElement, which throws NoSuchFieldException when a
 * segment is absent. Text lookups then read the first text or CDATA child through getElementText.
 * collectSettings walks a whole element subtree without recursion and flattens leaf text into two
 * maps, keyed by the dotted paths that buildKey builds.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.common.jre6compat.StandardCharsets;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * DOM Utility functions
 */
public class DomUtils
{
    /**
     * Convert DOM object to XML string
     */
    public static String toXmlString(Document doc) throws TransformerException
    {
        // The result is decoded from bytes explicitly as UTF-8.
        TransformerFactory tff = TransformerFactory.newInstance();
        Transformer tf = tff.newTransformer();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // newTransformer() with no stylesheet is the identity transform, so the tree is written to
        // the byte buffer with its structure unchanged.
        tf.transform(new DOMSource(doc), new StreamResult(bos));
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Parse DOM content
     */
    public static Document parseDocument(String domContent) throws ParserConfigurationException, SAXException,
            IOException
    {
        DocumentBuilderFactory docbf = DocumentBuilderFactory.newInstance();
        docbf.setIgnoringElementContentWhitespace(true);
        docbf.setIgnoringComments(true);
        // Refuse external entities
        docbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        docbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        DocumentBuilder docBuilder = docbf.newDocumentBuilder();
        // Parsing goes through UTF-8 bytes, so the string's characters reach the parser intact
        // only when its XML declaration names UTF-8 or names no encoding.
        ByteArrayInputStream bis = new ByteArrayInputStream(domContent.getBytes(StandardCharsets.UTF_8));
        return docBuilder.parse(bis);
    }

    /**
     * Unlike the String and Reader overloads, this one keeps comment nodes and leaves whitespace
     * handling at the factory default, so readers such as getElementText may meet comment nodes
     * among the children.
     */
    public static Document parseDocument(InputStream is) throws ParserConfigurationException, SAXException, IOException
    {
        DocumentBuilderFactory docbf = DocumentBuilderFactory.newInstance();
        // Refuse external entities
        docbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        docbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        DocumentBuilder docBuilder = docbf.newDocumentBuilder();

        return docBuilder.parse(is);
    }

    /**
     * Wrapping the Reader in an InputSource hands characters straight to the parser, so no byte
     * decoding takes place.
     */
    public static Document parseDocument(Reader rd) throws ParserConfigurationException, SAXException, IOException
    {
        DocumentBuilderFactory docbf = DocumentBuilderFactory.newInstance();
        docbf.setIgnoringElementContentWhitespace(true);
        docbf.setIgnoringComments(true);
        // Refuse external entities
        docbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        docbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        DocumentBuilder docBuilder = docbf.newDocumentBuilder();

        return docBuilder.parse(new InputSource(rd));
    }

    /**
     * A missing path segment throws NoSuchFieldException, while DOM getAttribute returns an empty
     * string, not null, when the element exists but lacks the attribute.
     */
    static public String getAttributeByPath(Element start, String pathNames, String attrName) throws NoSuchFieldException,
            DOMException
    {
        Element e = getElementByPath(start, pathNames);
        return e.getAttribute(attrName);
    }

    /**
     * Only direct child elements are read, each to its first text or CDATA value. When two
     * children share a name, the later one overwrites the earlier in the map.
     */
    static public Map<String, String> getChildTextMap(Element subElement)
    {
        Map<String, String> map = new HashMap<String, String>();

        NodeList subNodes = subElement.getChildNodes();
        for (int i = 0; i < subNodes.getLength(); i++)
        {
            Node n = subNodes.item(i);

            if (n instanceof Element)
            {
                Element e = (Element)n;

                map.put(e.getNodeName(), getElementText(e));
            }
        }

        return map;
    }

    /**
     * Returns elements by name
     *
     *
     * @throws NoSuchFieldException Thrown if paths cannot be found
     */
    static public NodeList getElementsByPath(Element start, String pathName) throws NoSuchFieldException
    {
        // Every segment except the last must be a direct child, but the last goes to
        // getElementsByTagName, which matches descendants at any depth. For "a.b.c", numTokens is
        // 3: the loop takes "a" (tokPt 1) and "b" (tokPt 2), stops when tokPt reaches 3, and "c"
        // is then searched below b. An empty path, or one made only of dots, has no tokens, so
        // nextToken throws NoSuchElementException.
        StringTokenizer tok = new StringTokenizer(pathName, ".");
        Element searchPt = start;
        int tokPt = 0;
        int numTokens = tok.countTokens();

        while (tok.hasMoreTokens() && ++tokPt < numTokens)
        {
            String dirName = tok.nextToken();
            searchPt = getChildElement(searchPt, dirName);
        }

        String lastPart = tok.nextToken();
        return searchPt.getElementsByTagName(lastPart);
    }

    /**
     * Get text from the first child that is <TEXT> node or <CDATA> node
     *
     *
     * @throws NoSuchFieldException Thrown if paths cannot be found
     */
    static public String getTextByPath(Element start, String names) throws NoSuchFieldException
    {
        Element searchPt = getElementByPath(start, names);
        return getElementText(searchPt);
    }

    /**
     * Returns the ET_Text when an Element is passed in.
     *
     * @param e The Element to retrieve the ET_Text of.
     */
    static public String getElementText(Element e)
    {
        // Only the first text or CDATA child counts. The factories here do not coalesce CDATA, so
        // "<a>x<![CDATA[y]]></a>" yields "x", and whitespace before a first child element is
        // returned as the text. An element with no text child gives an empty string, never null.
        NodeList valNodes = e.getChildNodes();
        for (int i = 0; i < valNodes.getLength(); i++)
        {
            Node valNode = valNodes.item(i);
            short nodeType = valNode.getNodeType();
            if (nodeType == Node.CDATA_SECTION_NODE || nodeType == Node.TEXT_NODE)
            {
                return valNode.getNodeValue();
            }
        }

        return "";
    }

    static public Element getElementByPath(Element startPoint, String pathName) throws NoSuchFieldException
    {
        // Each segment descends to the first direct child with exactly that name. StringTokenizer
        // drops empty segments, so "a..b" acts as "a.b", and an empty path returns startPoint
        // itself.
        StringTokenizer tok = new StringTokenizer(pathName, ".");
        Element searchPt = startPoint;
        while (tok.hasMoreTokens())
        {
            String dirName = tok.nextToken();
            searchPt = getChildElement(searchPt, dirName);
        }

        return searchPt;
    }

    static public Element getChildElement(Element parent, String name) throws NoSuchFieldException
    {
        // The match is case-sensitive and checks direct children only; the first matching sibling
        // in document order wins.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if ((n instanceof Element) && name.equals(n.getNodeName()))
                return (Element)n;
        }

        throw new NoSuchFieldException("Cannot find item: " + name + ".  Your configuration is out-of-date.");
    }

    /**
     * Walks the subtree under root depth-first, using an explicit stack of names instead of
     * recursion. Each element pushes its name, plus a "#"+id segment when its id attribute is
     * non-empty, and duplicatedCount counts the id segments on the current path. Text inside an
     * element with no element descendants is stored under buildKey of the stack: in duplicatedMap
     * when any element on the path has an id, otherwise in singleMap. Text in mixed content is
     * skipped. root must be an element: a Document node goes straight to the unwind loop and
     * returns having collected nothing.
     */
    public static void collectSettings(Node root, Map<String, String> singleMap, Map<String, String> duplicatedMap)
    {
        Stack<String> pathName = new Stack<String>();
        Node current = root;
        Element e;
        int duplicatedCount = 0;

        while (true)
        {
            Node nextNode;
            int nodeType = current.getNodeType();

            if (nodeType == Node.TEXT_NODE || nodeType == Node.CDATA_SECTION_NODE)
            {
                e = (Element)current.getParentNode();
                // getElementsByTagName("*") counts all descendant elements, so only leaf elements
                // contribute values. Several text nodes in one leaf each write the same key, and
                // the last one wins.
                if (e.getElementsByTagName("*").getLength() == 0)
                {
                    if (duplicatedCount > 0)
                    {
                        // For <PhoenixSettings><Db id="x"><Url>u</Url></Db></PhoenixSettings> the
                        // stack is PhoenixSettings, Db, #x, Url, which gives the key "Db.#x.Url"
                        // here. Without the id, "Db.Url" would go to singleMap, and id-less
                        // siblings with the same name would share one key, with the last value
                        // winning.
                        duplicatedMap.put(buildKey(pathName), current.getNodeValue());
                    }
                    else
                    {
                        singleMap.put(buildKey(pathName), current.getNodeValue());
                    }
                }
                else if ((nextNode = current.getNextSibling()) != null) // skip
                {
                    current = nextNode;
                    continue;
                }
            }
            else if (nodeType == Node.ELEMENT_NODE)
            {
                e = (Element)current;
                pathName.push(e.getNodeName());
                if (e.getAttribute("id").length() > 0)
                {
                    duplicatedCount++;
                    pathName.push("#" + e.getAttribute("id"));
                }

                if ((nextNode = current.getFirstChild()) != null)
                {
                    current = nextNode;
                    continue;
                }
                // A childless element with a next sibling pops its name here, along with its "#id"
                // segment and count if it has an id.
                if ((nextNode = current.getNextSibling()) != null)
                {
                    if (e.getAttribute("id").length() > 0)
                    {
                        duplicatedCount--;
                        pathName.pop();
                    }
                    pathName.pop();
                    current = nextNode;
                    continue;
                }
            }
            else if ((nextNode = current.getNextSibling()) != null)
            {
                current = nextNode;
                continue;
            }

            // Unwinds once a node is finished. Each element left behind pops its name and any
            // "#id" segment, mirroring its pushes, until a node with a next sibling is found or
            // root is reached; by then root's own entries are popped and the walk ends.
            while (true)
            {
                if (current.getNodeType() == Node.ELEMENT_NODE)
                {
                    e = (Element)current;
                    if (e.getAttribute("id").length() > 0)
                    {
                        duplicatedCount--;
                        pathName.pop();
                    }
                    pathName.pop();
                }

                if (current == root)
                    return;

                if (current.getNextSibling() != null)
                {
                    current = current.getNextSibling();
                    break;
                }

                current = current.getParentNode();
            }
        }
    }

    /**
     * Joins the list from bottom to top with dots, skipping the first entry, which is root's name.
     * [PhoenixSettings, Log, ConsoleLogger, Enabled] becomes "Log.ConsoleLogger.Enabled", and a
     * list holding only root gives an empty string. The list must not be empty, because the first
     * next() call is unconditional.
     */
    private static String buildKey(List<String> sk)
    {
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = sk.iterator();
        it.next();
        while (it.hasNext())
        {
            sb.append(it.next());
            sb.append(".");
        }
        if (sb.length() > 0)
        {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Returns the ET_Text of a named child node or an empty string if not found.
     *
     * @param aNode A node with children
     * @param childNodeName The name of a child node whose ET_Text we want
     * @return The ET_Text value of the child node or an empty string if the child node is not found.
     */
    public static String getChildNodeText(Node aNode, String childNodeName)
    {
        String nodeValue = "";

        // The first child whose name matches, ignoring case, is cast to Element, so the name
        // should belong to an element. An empty string comes back when nothing matches or aNode is
        // null.
        Node childNode = findChildNode(childNodeName, aNode);
        if (childNode != null) {
            nodeValue = DomUtils.getElementText((Element)childNode);
        }

        return nodeValue;
    }

    /**
     * Compares names ignoring case and accepts any node type among the direct children. The first
     * match wins, and null is returned when aNode is null or nothing matches.
     */
    public static Node findChildNode(String aChildNodeName, Node aNode) {

        Node aChildNode = null;

        if (aNode != null) {
            NodeList childNodes = aNode.getChildNodes();

            if (childNodes != null) {

                for (int i=0; i < childNodes.getLength(); i++) {
                    Node childNode = childNodes.item(i);

                    if (childNode != null && aChildNodeName.equalsIgnoreCase(childNode.getNodeName())) {
                        aChildNode = childNode;
                        break;
                    }
                }
            }
        }

        return aChildNode;
    }

}
