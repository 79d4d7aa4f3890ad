// Stand-in for oracle.security.xmlsec.wss.WSUTimestamp (Oracle Security Developer Tools): the wsu:Timestamp element (Created, Expires).
package oracle.security.xmlsec.wss;

import oracle.security.xmlsec.util.XMLElement;
import org.w3c.dom.Document;

public class WSUTimestamp extends XMLElement {
    private WSUCreated m_created;

    public WSUTimestamp(Document owner) {
        super(owner, WSU_NS, "wsu:Timestamp");
    }

    public void setCreated(WSUCreated created) {
        m_created = created;
        m_element.insertBefore(created.getElement(), m_element.getFirstChild());
    }

    public void setExpires(WSUExpires expires) {
        m_element.insertBefore(expires.getElement(), m_created != null ? m_created.getElement().getNextSibling() : null);
    }
}
