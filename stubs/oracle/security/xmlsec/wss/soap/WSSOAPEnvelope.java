// Stand-in for oracle.security.xmlsec.wss.soap.WSSOAPEnvelope (Oracle Security Developer Tools): a SOAP envelope that carries a wsse:Security header.
package oracle.security.xmlsec.wss.soap;

import oracle.security.xmlsec.soap.v11.SOAPEnvelope;
import oracle.security.xmlsec.wss.WSSecurity;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WSSOAPEnvelope extends SOAPEnvelope {
    public WSSOAPEnvelope(Document owner) {
        super(owner);
    }

    public WSSOAPEnvelope(Element envelope) {
        super(envelope);
    }

    /** Places the Security header in the envelope's Header (once). */
    public void addSecurity(WSSecurity security) {
        if (security.getElement().getParentNode() == null) {
            getHeader().appendChild(security.getElement());
        }
    }
}
