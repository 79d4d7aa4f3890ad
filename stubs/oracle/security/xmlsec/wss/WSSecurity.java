// Stand-in for oracle.security.xmlsec.wss.WSSecurity (Oracle Security Developer Tools): the wsse:Security header; signs by reference (HMAC-SHA1) and encrypts elements (AES-CBC) with JCE.
package oracle.security.xmlsec.wss;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import oracle.security.xmlsec.dsig.XSAlgorithmIdentifier;
import oracle.security.xmlsec.dsig.XSSignature;
import oracle.security.xmlsec.enc.XEEncryptedKey;
import oracle.security.xmlsec.util.XMLElement;
import oracle.security.xmlsec.util.XMLUtils;
import oracle.security.xmlsec.wss.username.UsernameToken;
import oracle.security.xmlsec.wss.util.WSSEncryptionParams;
import oracle.security.xmlsec.wss.util.WSSignatureParams;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WSSecurity extends XMLElement {
    private static final String THUMBPRINT = "http://docs.oasis-open.org/wss/oasis-wss-soap-message-security-1.1#ThumbprintSHA1";
    private static final String BASE64 = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-soap-message-security-1.0#Base64Binary";

    private WSSecurity(Document owner) {
        super(owner, WSSE_NS, "wsse:Security");
        m_element.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:wsse", WSSE_NS);
        m_element.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:wsu", WSU_NS);
    }

    public static WSSecurity newInstance(Document owner) {
        return new WSSecurity(owner);
    }

    public void addUsernameToken(UsernameToken token) {
        m_element.appendChild(own(token.getElement()));
    }

    public void setTimestamp(WSUTimestamp timestamp) {
        m_element.insertBefore(own(timestamp.getElement()), m_element.getFirstChild());
    }

    public XEEncryptedKey createEncryptedKey() {
        return new XEEncryptedKey(getOwnerDocument());
    }

    /** A token reference pointing at an element of this message (e.g. "#EK-..."). */
    public WSSecurityTokenReference createSTR_EncKeyRef(String uri) {
        Element str = getOwnerDocument().createElementNS(WSSE_NS, "wsse:SecurityTokenReference");
        Element ref = getOwnerDocument().createElementNS(WSSE_NS, "wsse:Reference");
        ref.setAttribute("URI", uri);
        str.appendChild(ref);
        return new WSSecurityTokenReference(str);
    }

    /** A token reference naming the certificate by the SHA-1 digest of its encoding. */
    public WSSecurityTokenReference createSTR_X509_ThumbprintSHA1(X509Certificate cert) {
        Element str = getOwnerDocument().createElementNS(WSSE_NS, "wsse:SecurityTokenReference");
        Element ki = getOwnerDocument().createElementNS(WSSE_NS, "wsse:KeyIdentifier");
        ki.setAttribute("ValueType", THUMBPRINT);
        ki.setAttribute("EncodingType", BASE64);
        try {
            ki.setTextContent(Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(cert.getEncoded())));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        str.appendChild(ki);
        return new WSSecurityTokenReference(str);
    }

    /**
     * Signs the elements named by the "#id" references: a SHA-1 digest of each one's serialized
     * form goes into SignedInfo, which is signed with HMAC-SHA1 under the params' key. The
     * signature is added to this header.
     */
    public XSSignature sign(String[] uris, WSSignatureParams params, XSAlgorithmIdentifier[][] algorithms) {
        Document doc = getOwnerDocument();
        Element sig = doc.createElementNS(DSIG_NS, "ds:Signature");
        Element si = doc.createElementNS(DSIG_NS, "ds:SignedInfo");
        sig.appendChild(si);
        Element c14n = doc.createElementNS(DSIG_NS, "ds:CanonicalizationMethod");
        c14n.setAttribute("Algorithm", "http://www.w3.org/2001/10/xml-exc-c14n#");
        si.appendChild(c14n);
        Element sm = doc.createElementNS(DSIG_NS, "ds:SignatureMethod");
        sm.setAttribute("Algorithm", "http://www.w3.org/2000/09/xmldsig#hmac-sha1");
        si.appendChild(sm);
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            for (String uri : uris) {
                Element target = findById(uri.startsWith("#") ? uri.substring(1) : uri);
                if (target == null) {
                    throw new IllegalArgumentException("no element with wsu:Id " + uri);
                }
                Element ref = doc.createElementNS(DSIG_NS, "ds:Reference");
                ref.setAttribute("URI", uri);
                Element dm = doc.createElementNS(DSIG_NS, "ds:DigestMethod");
                dm.setAttribute("Algorithm", "http://www.w3.org/2000/09/xmldsig#sha1");
                ref.appendChild(dm);
                Element dv = doc.createElementNS(DSIG_NS, "ds:DigestValue");
                // The digest covers the plain serialization without the declared exclusive
                // canonicalization, which the library applies before digesting.
                dv.setTextContent(Base64.getEncoder().encodeToString(sha1.digest(XMLUtils.toBytesXML(target, false, false))));
                ref.appendChild(dv);
                si.appendChild(ref);
            }
            // Only the params' HMAC key is used here; a private key in the params is never
            // applied, unlike the library, which signs with it.
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(params.getHmacKey(), "HmacSHA1"));
            Element sv = doc.createElementNS(DSIG_NS, "ds:SignatureValue");
            sv.setTextContent(Base64.getEncoder().encodeToString(mac.doFinal(XMLUtils.toBytesXML(si, false, false))));
            sig.appendChild(sv);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        m_element.appendChild(sig);
        return new XSSignature(sig);
    }

    /**
     * Encrypts each element (or only its content) with its params' key and algorithm and puts an
     * xenc:EncryptedData in its place, whose KeyInfo carries the params' token reference.
     */
    public void encryptNoEncKey(List<Element> elements, boolean[] contentOnly, String[] ids, WSSEncryptionParams[] params) {
        Document doc = getOwnerDocument();
        for (int i = 0; i < elements.size(); i++) {
            Element target = elements.get(i);
            WSSEncryptionParams p = params[i];
            boolean content = contentOnly[i];
            StringBuilder plain = new StringBuilder();
            if (content) {
                for (Node n = target.getFirstChild(); n != null; n = n.getNextSibling()) {
                    plain.append(XMLUtils.toStringXML(n, false, false));
                }
            } else {
                plain.append(XMLUtils.toStringXML(target, false, false));
            }
            Element ed = doc.createElementNS(XENC_NS, "xenc:EncryptedData");
            ed.setAttribute("Id", "ED-" + XMLUtils.randomName());
            ed.setAttribute("Type", XENC_NS + (content ? "Content" : "Element"));
            Element em = doc.createElementNS(XENC_NS, "xenc:EncryptionMethod");
            em.setAttribute("Algorithm", p.getDataEncAlgorithm());
            ed.appendChild(em);
            if (p.getSecurityTokenReference() != null) {
                Element ki = doc.createElementNS(DSIG_NS, "ds:KeyInfo");
                ki.appendChild(own(p.getSecurityTokenReference().getElement()));
                ed.appendChild(ki);
            }
            Element cd = doc.createElementNS(XENC_NS, "xenc:CipherData");
            Element cv = doc.createElementNS(XENC_NS, "xenc:CipherValue");
            cv.setTextContent(Base64.getEncoder().encodeToString(encrypt(p, plain.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8))));
            cd.appendChild(cv);
            ed.appendChild(cd);
            if (content) {
                while (target.getFirstChild() != null) {
                    target.removeChild(target.getFirstChild());
                }
                target.appendChild(ed);
            } else {
                target.getParentNode().replaceChild(ed, target);
            }
        }
    }

    /** IV followed by the ciphertext, as XML Encryption block ciphers carry it. */
    private static byte[] encrypt(WSSEncryptionParams p, byte[] plain) {
        String alg = p.getDataEncAlgorithm();
        // Any algorithm other than triple DES becomes AES-CBC in this stub; the library follows
        // the algorithm URI.
        String transformation = alg.endsWith("tripledes-cbc") ? "DESede/CBC/PKCS5Padding" : "AES/CBC/PKCS5Padding";
        try {
            Cipher c = Cipher.getInstance(transformation);
            c.init(Cipher.ENCRYPT_MODE, p.getDataEncKey());
            byte[] iv = c.getIV();
            byte[] body = c.doFinal(plain);
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Node own(Element e) {
        return XMLUtils.own(getOwnerDocument(), e);
    }

    private Element findById(String id) {
        Element root = getOwnerDocument().getDocumentElement();
        if (root == null) {
            root = m_element;
        }
        Element found = findById(root, id);
        return found != null ? found : findById(m_element, id);
    }

    private static Element findById(Element e, String id) {
        if (id.equals(e.getAttributeNS(WSU_NS, "Id")) || id.equals(e.getAttribute("Id"))) {
            return e;
        }
        NodeList l = e.getChildNodes();
        for (int i = 0; i < l.getLength(); i++) {
            if (l.item(i) instanceof Element) {
                Element f = findById((Element) l.item(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
