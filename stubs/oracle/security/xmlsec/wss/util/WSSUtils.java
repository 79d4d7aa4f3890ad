// Stand-in for oracle.security.xmlsec.wss.util.WSSUtils (Oracle Security Developer Tools): wsu:Id and child placement helpers.
package oracle.security.xmlsec.wss.util;

import oracle.security.xmlsec.util.XMLElement;
import oracle.security.xmlsec.util.XMLUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class WSSUtils {
    private WSSUtils() {
    }

    /** Gives the element a wsu:Id, by which signatures and encryption refer to it ("#" + id). */
    public static void addWsuIdToElement(String id, Element element) {
        element.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:wsu", XMLElement.WSU_NS);
        element.setAttributeNS(XMLElement.WSU_NS, "wsu:Id", id);
        element.setIdAttributeNS(XMLElement.WSU_NS, "Id", true);
    }

    /** Makes the node the first child of the parent. */
    public static void prependChild(XMLElement parent, Node child) {
        Element p = parent.getElement();
        p.insertBefore(XMLUtils.own(p.getOwnerDocument(), child), p.getFirstChild());
    }
}
