// Stand-in for oracle.security.xmlsec.enc.XEKeyInfo (Oracle Security Developer Tools): the ds:KeyInfo of an encrypted key.
package oracle.security.xmlsec.enc;

import oracle.security.xmlsec.util.XMLElement;
import org.w3c.dom.Document;

public class XEKeyInfo extends XMLElement {
    public XEKeyInfo(Document owner) {
        super(owner, DSIG_NS, "ds:KeyInfo");
    }

    public void addKeyInfoData(XMLElement data) {
        m_element.appendChild(data.getElement().getParentNode() == null ? data.getElement() : data.cloneNode(true));
    }
}
