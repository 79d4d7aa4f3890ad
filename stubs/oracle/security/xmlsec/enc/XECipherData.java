// Stand-in for oracle.security.xmlsec.enc.XECipherData (Oracle Security Developer Tools): an xenc:CipherData element holding a base64 CipherValue.
package oracle.security.xmlsec.enc;

import java.util.Base64;
import oracle.security.xmlsec.util.XMLElement;
import org.w3c.dom.Document;

public class XECipherData extends XMLElement {
    public XECipherData(Document owner) {
        super(owner, XENC_NS, "xenc:CipherData");
    }

    public void setCipherValue(byte[] value) {
        while (m_element.getFirstChild() != null) {
            m_element.removeChild(m_element.getFirstChild());
        }
        child(XENC_NS, "xenc:CipherValue").setTextContent(Base64.getEncoder().encodeToString(value));
    }
}
