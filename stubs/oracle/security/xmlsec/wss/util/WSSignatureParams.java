// Stand-in for oracle.security.xmlsec.wss.util.WSSignatureParams (Oracle Security Developer Tools): the key (HMAC secret or private key) and key info of a signature.
package oracle.security.xmlsec.wss.util;

import java.security.PrivateKey;
import oracle.security.xmlsec.util.XMLElement;

public class WSSignatureParams {
    private final byte[] m_hmacKey;
    private final PrivateKey m_signingKey;
    private XMLElement m_keyInfoData;

    public WSSignatureParams(byte[] hmacKey, PrivateKey signingKey) {
        m_hmacKey = hmacKey;
        m_signingKey = signingKey;
    }

    public byte[] getHmacKey() {
        return m_hmacKey;
    }

    public void setKeyInfoData(XMLElement keyInfoData) {
        m_keyInfoData = keyInfoData;
    }
}
