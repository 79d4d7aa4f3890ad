// Stand-in for the DOM element wrapper of Oracle Security Developer Tools (oracle.security.xmlsec): base of the XML security objects the fusion handlers build.
package oracle.security.xmlsec.util;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLElement {
    public static final String WSSE_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    public static final String WSU_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";
    public static final String DSIG_NS = "http://www.w3.org/2000/09/xmldsig#";
    public static final String XENC_NS = "http://www.w3.org/2001/04/xmlenc#";

    protected final Element m_element;

    public XMLElement(Element element) {
        m_element = element;
    }

    public XMLElement(Document owner, String namespace, String qualifiedName) {
        this(owner.createElementNS(namespace, qualifiedName));
    }

    public Element getElement() {
        return m_element;
    }

    public Node getNode() {
        return m_element;
    }

    public Document getOwnerDocument() {
        return m_element.getOwnerDocument();
    }

    public Node cloneNode(boolean deep) {
        return m_element.cloneNode(deep);
    }

    public NodeList getChildElementsByTagNameNS(String namespace, String localName) {
        return m_element.getElementsByTagNameNS(namespace, localName);
    }

    public void appendTo(Node parent) {
        parent.appendChild(m_element);
    }

    public String getId() {
        return m_element.getAttribute("Id");
    }

    public void setId(String id) {
        m_element.setAttribute("Id", id);
        m_element.setIdAttribute("Id", true);
    }

    protected Element child(String namespace, String qualifiedName) {
        Element e = getOwnerDocument().createElementNS(namespace, qualifiedName);
        m_element.appendChild(e);
        return e;
    }
}
