// Stand-in for oracle.security.xmlsec.wss.util.WSSEncryptionParams (Oracle Security Developer Tools): data algorithm, data key and key reference of one encryption.
package oracle.security.xmlsec.wss.util;

import java.security.Key;
import javax.crypto.SecretKey;
import oracle.security.xmlsec.wss.WSSecurityTokenReference;

public class WSSEncryptionParams {
    private final String m_dataEncAlgorithm;
    private final SecretKey m_dataEncKey;
    private final String m_keyEncAlgorithm;
    private final Key m_keyEncKey;
    private final WSSecurityTokenReference m_str;

    public WSSEncryptionParams(String dataEncAlgorithm, SecretKey dataEncKey, String keyEncAlgorithm, Key keyEncKey, WSSecurityTokenReference str) {
        m_dataEncAlgorithm = dataEncAlgorithm;
        m_dataEncKey = dataEncKey;
        m_keyEncAlgorithm = keyEncAlgorithm;
        m_keyEncKey = keyEncKey;
        m_str = str;
    }

    public String getDataEncAlgorithm() {
        return m_dataEncAlgorithm;
    }

    public SecretKey getDataEncKey() {
        return m_dataEncKey;
    }

    public WSSecurityTokenReference getSecurityTokenReference() {
        return m_str;
    }
}
