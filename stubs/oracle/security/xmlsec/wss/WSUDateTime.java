// Stand-in for the wsu date elements of Oracle Security Developer Tools (oracle.security.xmlsec.wss): base of WSUCreated and WSUExpires.
package oracle.security.xmlsec.wss;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import oracle.security.xmlsec.util.XMLElement;
import org.w3c.dom.Document;

public class WSUDateTime extends XMLElement {
    protected WSUDateTime(Document owner, String localName, String valueType) {
        super(owner, WSU_NS, "wsu:" + localName);
        if (valueType != null) {
            m_element.setAttribute("ValueType", valueType);
        }
    }

    /** Sets the value as an xsd:dateTime in UTC, e.g. 2024-01-31T10:00:00.000Z. */
    public void setValue(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        m_element.setTextContent(f.format(date));
    }
}
