// Stand-in for oracle.security.xmlsec.soap.v11.SOAPEnvelope (Oracle Security Developer Tools): a SOAP 1.1 envelope with Header and Body on a DOM document.
package oracle.security.xmlsec.soap.v11;

import oracle.security.xmlsec.util.XMLElement;
import oracle.security.xmlsec.util.XMLUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SOAPEnvelope extends XMLElement {
    public static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    /** A new empty envelope (Header and Body) owned by the document; appendTo places it. */
    public SOAPEnvelope(Document owner) {
        super(owner, SOAP_NS, "soap:Envelope");
        m_element.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:soap", SOAP_NS);
        child(SOAP_NS, "soap:Header");
        child(SOAP_NS, "soap:Body");
    }

    /** Wraps an existing envelope element. */
    public SOAPEnvelope(Element envelope) {
        super(envelope);
    }

    public Element getHeader() {
        Element h = first("Header");
        if (h == null) {
            h = getOwnerDocument().createElementNS(SOAP_NS, "soap:Header");
            m_element.insertBefore(h, m_element.getFirstChild());
        }
        return h;
    }

    public Element getBody() {
        return first("Body");
    }

    /** Adds a copy of the element (from any document) to the Body. */
    public void addBodyElement(Element element) {
        getBody().appendChild(XMLUtils.own(getOwnerDocument(), element));
    }

    private Element first(String localName) {
        NodeList l = m_element.getChildNodes();
        for (int i = 0; i < l.getLength(); i++) {
            Node n = l.item(i);
            if (n instanceof Element && localName.equals(n.getLocalName() != null ? n.getLocalName() : n.getNodeName())) {
                return (Element) n;
            }
        }
        return null;
    }
}
