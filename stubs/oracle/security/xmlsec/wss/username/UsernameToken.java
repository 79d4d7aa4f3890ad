// Stand-in for oracle.security.xmlsec.wss.username.UsernameToken (Oracle Security Developer Tools): a wsse:UsernameToken element.
package oracle.security.xmlsec.wss.username;

import oracle.security.xmlsec.util.XMLElement;
import org.w3c.dom.Element;

public class UsernameToken extends XMLElement {
    public UsernameToken(Element element) {
        super(element);
    }
}
