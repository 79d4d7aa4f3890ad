// Stand-in for oracle.security.xmlsec.wss.WSUCreated (Oracle Security Developer Tools): the wsu:Created element of a timestamp.
package oracle.security.xmlsec.wss;

import org.w3c.dom.Document;

public class WSUCreated extends WSUDateTime {
    public WSUCreated(Document owner) {
        this(owner, null);
    }

    public WSUCreated(Document owner, String valueType) {
        super(owner, "Created", valueType);
    }
}
