// Stand-in for oracle.security.xmlsec.dsig.XSKeyInfo (Oracle Security Developer Tools): a ds:KeyInfo element.
package oracle.security.xmlsec.dsig;

import oracle.security.xmlsec.util.XMLElement;
import org.w3c.dom.Document;

public class XSKeyInfo extends XMLElement {
    public XSKeyInfo(Document owner) {
        super(owner, DSIG_NS, "ds:KeyInfo");
    }

    public void addKeyInfoData(XMLElement data) {
        m_element.appendChild(data.getOwnerDocument() == getOwnerDocument() ? data.cloneNode(true) : getOwnerDocument().importNode(data.getNode(), true));
    }
}
