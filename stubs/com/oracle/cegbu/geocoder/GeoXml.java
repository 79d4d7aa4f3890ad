// Stand-in for the XML binding runtime behind the geocoder request/response types: each bound type
// wraps one DOM node; simple values are attributes or child-element text, nested types are child elements.
package com.oracle.cegbu.geocoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class GeoXml {
    protected final Node node;

    protected GeoXml(Node node) {
        this.node = node;
    }

    protected static Document newDocument() {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected static Document parse(InputStream in, String rootName) throws IOException {
        return parse(new InputSource(in), rootName);
    }

    protected static Document parse(String xml, String rootName) throws IOException {
        return parse(new InputSource(new StringReader(xml)), rootName);
    }

    /** Reads a document whose root element has the given name; anything else is refused. */
    private static Document parse(InputSource source, String rootName) throws IOException {
        Document doc;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            doc = f.newDocumentBuilder().parse(source);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Not well-formed XML: " + e.getMessage(), e);
        }
        if (!rootName.equals(doc.getDocumentElement().getNodeName())) {
            throw new IOException("Expected element " + rootName + " but found " + doc.getDocumentElement().getNodeName());
        }
        return doc;
    }

    private Document owner() {
        return node instanceof Document ? (Document) node : node.getOwnerDocument();
    }

    /** Appends a new child element. */
    protected Element add(String name) {
        return (Element) node.appendChild(owner().createElement(name));
    }

    protected void setAttr(String name, String value) {
        if (value == null) {
            ((Element) node).removeAttribute(name);
        } else {
            ((Element) node).setAttribute(name, value);
        }
    }

    protected String attr(String name) {
        Element e = (Element) node;
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    /** Sets the text of the single child element of that name, creating it when missing; null removes it. */
    protected void setText(String name, String value) {
        Element child = child(name);
        if (value == null) {
            if (child != null) {
                node.removeChild(child);
            }
            return;
        }
        if (child == null) {
            child = add(name);
        }
        child.setTextContent(value);
    }

    protected String text(String name) {
        Element child = child(name);
        return child == null ? null : child.getTextContent().trim();
    }

    protected Element child(String name) {
        List<Element> list = children(name);
        return list.isEmpty() ? null : list.get(0);
    }

    protected List<Element> children(String name) {
        List<Element> list = new ArrayList<Element>();
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName())) {
                list.add((Element) n);
            }
        }
        return list;
    }

    @Override
    public String toString() {
        try {
            StringWriter out = new StringWriter();
            javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(node), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
