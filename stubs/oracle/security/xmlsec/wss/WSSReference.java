// Stand-in for oracle.security.xmlsec.wss.WSSReference (Oracle Security Developer Tools): a wsse:Reference inside a SecurityTokenReference.
package oracle.security.xmlsec.wss;

import oracle.security.xmlsec.util.XMLElement;
import org.w3c.dom.Element;

public class WSSReference extends XMLElement {
    public WSSReference(Element element) {
        super(element);
    }

    public void setValueType(String valueType) {
        m_element.setAttribute("ValueType", valueType);
    }
}
