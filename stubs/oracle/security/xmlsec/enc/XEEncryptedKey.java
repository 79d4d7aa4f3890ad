// Stand-in for oracle.security.xmlsec.enc.XEEncryptedKey (Oracle Security Developer Tools): an xenc:EncryptedKey that wraps a symmetric key (RSA-OAEP via JCE).
package oracle.security.xmlsec.enc;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import oracle.security.xmlsec.util.XMLElement;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XEEncryptedKey extends XMLElement {
    private XEEncryptionMethod m_method;

    public XEEncryptedKey(Document owner) {
        super(owner, XENC_NS, "xenc:EncryptedKey");
    }

    public XEEncryptionMethod createEncryptionMethod(String algorithm) {
        return new XEEncryptionMethod(getOwnerDocument(), algorithm);
    }

    public void setEncryptionMethod(XEEncryptionMethod method) {
        replace(m_method, method);
        m_method = method;
    }

    /** Wraps the key with the public key: RSA-OAEP (SHA-1/MGF1) unless the method says RSA v1.5. */
    public byte[] encrypt(SecretKey key, PublicKey keyEncryptionKey) {
        String alg = m_method != null && m_method.getAlgorithm().endsWith("rsa-1_5") ? "RSA/ECB/PKCS1Padding" : "RSA/ECB/OAEPWithSHA-1AndMGF1Padding";
        try {
            Cipher c = Cipher.getInstance(alg);
            c.init(Cipher.WRAP_MODE, keyEncryptionKey);
            return c.wrap(key);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("cannot wrap key: " + e.getMessage(), e);
        }
    }

    public XECipherData createCipherData() {
        return new XECipherData(getOwnerDocument());
    }

    public void setCipherData(XECipherData data) {
        m_element.appendChild(data.getElement());
    }

    public XEKeyInfo createKeyInfo() {
        return new XEKeyInfo(getOwnerDocument());
    }

    public void setKeyInfo(XEKeyInfo keyInfo) {
        Node before = m_method != null ? m_method.getElement().getNextSibling() : m_element.getFirstChild();
        m_element.insertBefore(keyInfo.getElement(), before);
    }

    private void replace(XMLElement old, XMLElement now) {
        Element e = now.getElement();
        if (old != null && old.getElement().getParentNode() == m_element) {
            m_element.replaceChild(e, old.getElement());
        } else {
            m_element.insertBefore(e, m_element.getFirstChild());
        }
    }
}
