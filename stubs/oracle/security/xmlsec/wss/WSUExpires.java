// Stand-in for oracle.security.xmlsec.wss.WSUExpires (Oracle Security Developer Tools): the wsu:Expires element of a timestamp.
package oracle.security.xmlsec.wss;

import org.w3c.dom.Document;

public class WSUExpires extends WSUDateTime {
    public WSUExpires(Document owner) {
        this(owner, null);
    }

    public WSUExpires(Document owner, String valueType) {
        super(owner, "Expires", valueType);
    }
}
