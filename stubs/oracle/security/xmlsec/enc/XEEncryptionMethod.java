// Stand-in for oracle.security.xmlsec.enc.XEEncryptionMethod (Oracle Security Developer Tools): an xenc:EncryptionMethod element.
package oracle.security.xmlsec.enc;

import oracle.security.xmlsec.util.XMLElement;
import org.w3c.dom.Document;

public class XEEncryptionMethod extends XMLElement {
    public XEEncryptionMethod(Document owner, String algorithm) {
        super(owner, XENC_NS, "xenc:EncryptionMethod");
        m_element.setAttribute("Algorithm", algorithm);
    }

    public String getAlgorithm() {
        return m_element.getAttribute("Algorithm");
    }

    public void setDigestMethod(String digestAlgorithm) {
        child(DSIG_NS, "ds:DigestMethod").setAttribute("Algorithm", digestAlgorithm);
    }
}
