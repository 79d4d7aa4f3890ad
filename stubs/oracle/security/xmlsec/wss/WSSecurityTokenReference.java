// Stand-in for oracle.security.xmlsec.wss.WSSecurityTokenReference (Oracle Security Developer Tools): a wsse:SecurityTokenReference element.
package oracle.security.xmlsec.wss;

import oracle.security.xmlsec.util.XMLElement;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WSSecurityTokenReference extends XMLElement {
    public WSSecurityTokenReference(Element element) {
        super(element);
    }

    /** The reference the token points with (wsse:Reference or wsse:KeyIdentifier); null if none. */
    public XMLElement getSTReference() {
        for (Node n = m_element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return "Reference".equals(n.getLocalName()) ? new WSSReference((Element) n) : new XMLElement((Element) n);
            }
        }
        return null;
    }
}
