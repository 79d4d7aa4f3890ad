// Stand-in for oracle.security.xmlsec.dsig.XSSignature (Oracle Security Developer Tools): a ds:Signature element.
package oracle.security.xmlsec.dsig;

import oracle.security.xmlsec.util.XMLElement;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XSSignature extends XMLElement {
    public XSSignature(Element element) {
        super(element);
    }

    public XSKeyInfo createKeyInfo() {
        return new XSKeyInfo(getOwnerDocument());
    }

    /** Replaces any KeyInfo of the signature with the given one. */
    public void setKeyInfo(XSKeyInfo keyInfo) {
        NodeList old = m_element.getElementsByTagNameNS(DSIG_NS, "KeyInfo");
        for (int i = old.getLength() - 1; i >= 0; i--) {
            if (old.item(i).getParentNode() == m_element) {
                m_element.removeChild(old.item(i));
            }
        }
        m_element.appendChild(keyInfo.getElement());
    }
}
