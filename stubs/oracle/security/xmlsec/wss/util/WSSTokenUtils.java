// Stand-in for oracle.security.xmlsec.wss.util.WSSTokenUtils (Oracle Security Developer Tools): builds a UsernameToken (password as text).
package oracle.security.xmlsec.wss.util;

import java.util.Base64;
import java.util.Date;
import oracle.security.xmlsec.util.XMLElement;
import oracle.security.xmlsec.util.XMLUtils;
import oracle.security.xmlsec.wss.WSUCreated;
import oracle.security.xmlsec.wss.username.UsernameToken;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class WSSTokenUtils {
    private static final String PASSWORD_TEXT = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText";

    private WSSTokenUtils() {
    }

    /** A UsernameToken with the given wsu:Id; nonce and created are added when given. */
    public static UsernameToken createUsernameToken(String id, String username, byte[] nonce, Date created, char[] password) {
        Document doc = XMLUtils.createDocument();
        Element token = doc.createElementNS(XMLElement.WSSE_NS, "wsse:UsernameToken");
        doc.appendChild(token);
        if (id != null) {
            WSSUtils.addWsuIdToElement(id, token);
        }
        Element u = doc.createElementNS(XMLElement.WSSE_NS, "wsse:Username");
        u.setTextContent(username);
        token.appendChild(u);
        if (password != null) {
            Element p = doc.createElementNS(XMLElement.WSSE_NS, "wsse:Password");
            p.setAttribute("Type", PASSWORD_TEXT);
            p.setTextContent(new String(password));
            token.appendChild(p);
        }
        if (nonce != null) {
            Element n = doc.createElementNS(XMLElement.WSSE_NS, "wsse:Nonce");
            n.setTextContent(Base64.getEncoder().encodeToString(nonce));
            token.appendChild(n);
        }
        if (created != null) {
            WSUCreated c = new WSUCreated(doc);
            c.setValue(created);
            token.appendChild(c.getElement());
        }
        return new UsernameToken(token);
    }
}
