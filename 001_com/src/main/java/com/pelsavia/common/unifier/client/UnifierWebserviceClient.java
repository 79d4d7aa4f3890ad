package com.pelsavia.common.unifier.client;

import com.pelsavia.common.unifier.mainservice1.XMLObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * SOAP client of the Unifier main service. Each call sends the company short name and the
 * authentication code with its own arguments; the service answers with an XMLObject whose
 * xmlcontents hold a List_Wrapper document.
 */
public class UnifierWebserviceClient
{
    /**
     * Operation elements are written in this namespace with the prefix ns.
     */
    private static final String NAMESPACE = "urn:unifier:mainservice";

    private final String m_url;

    /**
     * @param url the address of the Unifier main service (the UnifierWebServiceURL preference)
     */
    public UnifierWebserviceClient(String url)
    {
        // The URL is used as given for every call, and each call opens and closes its own
        // connection.
        m_url = url;
    }

    /**
     * @return the project shells: List_Wrapper/shell elements with projectname and projectnumber
     */
    public List<UnifierProjectInfo> getProjectShellList(String shortname, String authcode) throws Exception
    {
        XMLObject reply = call("getProjectShellList", "shortname", shortname, "authcode", authcode);
        List<UnifierProjectInfo> projects = new ArrayList<UnifierProjectInfo>();
        // A reply with no or blank contents gives an empty list, not an error.
        Document doc = UnifierParserUtility.getFileDocument(reply.getXmlcontents());
        if (doc == null)
        {
            return projects;
        }
        // Only shell elements directly under the root List_Wrapper are read.
        NodeList shells = UnifierParserUtility.getNodes(doc, "/List_Wrapper/shell");
        for (int i = 0; i < shells.getLength(); i++)
        {
            UnifierProjectInfo info = new UnifierProjectInfo();
            // A missing child element leaves that field null.
            info.setProjName(childText(shells.item(i), "projectname"));
            info.setProjNumber(childText(shells.item(i), "projectnumber"));
            projects.add(info);
        }
        return projects;
    }

    /**
     * @return the names of the schedule sheets of a project (List_Wrapper/schedulesheet/name)
     */
    public List<String> getScheduleSheetList(String shortname, String authcode, String projectNumber) throws Exception
    {
        XMLObject reply = call("getScheduleSheetList", "shortname", shortname, "authcode", authcode,
            "projectNumber", projectNumber);
        return names(reply, "/List_Wrapper/schedulesheet/name");
    }

    /**
     * @return the names of the data mappings of a schedule sheet (List_Wrapper/datamapping/name)
     */
    public List<String> getScheduleSheetDataMaps(String shortname, String authcode, String projectNumber,
        String sheetName) throws Exception
    {
        XMLObject reply = call("getScheduleSheetDataMaps", "shortname", shortname, "authcode", authcode,
            "projectNumber", projectNumber, "sheetName", sheetName);
        return names(reply, "/List_Wrapper/datamapping/name");
    }

    /**
     * @return the reply as sent: its xmlcontents hold List_Wrapper/costcodes/costcode elements
     */
    public XMLObject getWBSCodes(String shortname, String authcode, String projectNumber, String options)
        throws Exception
    {
        // Unlike the other calls, the reply is not parsed here; the caller reads the costcode
        // elements.
        return call("getWBSCodes", "shortname", shortname, "authcode", authcode, "projectNumber", projectNumber,
            "options", options);
    }

    private static List<String> names(XMLObject reply, String xpath) throws Exception
    {
        List<String> names = new ArrayList<String>();
        Document doc = UnifierParserUtility.getFileDocument(reply.getXmlcontents());
        if (doc != null)
        {
            NodeList nodes = UnifierParserUtility.getNodes(doc, xpath);
            for (int i = 0; i < nodes.getLength(); i++)
            {
                // getTextContent joins all text below the node, so a name element with child
                // elements gives their texts run together.
                names.add(nodes.item(i).getTextContent());
            }
        }
        return names;
    }

    private static String childText(Node parent, String name)
    {
        // Only direct children are searched and the first match wins; the comparison uses the
        // qualified name, including any prefix.
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (name.equals(child.getNodeName()))
            {
                return child.getTextContent();
            }
        }
        return null;
    }

    /**
     * Sends one operation with its arguments (name, value, name, value ...) and returns the
     * xmlcontents of the reply; a SOAP fault is thrown as a SOAPException.
     */
    private XMLObject call(String operation, String... args) throws SOAPException
    {
        SOAPMessage request = MessageFactory.newInstance().createMessage();
        SOAPBodyElement op = request.getSOAPBody().addBodyElement(new QName(NAMESPACE, operation, "ns"));
        // Arguments come as name/value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last name.
        for (int i = 0; i < args.length; i += 2)
        {
            // A null value is sent as an empty element, not left out.
            op.addChildElement(args[i]).addTextNode(args[i + 1] == null ? "" : args[i + 1]);
        }
        // saveChanges writes the added elements into the message before it is sent.
        request.saveChanges();

        SOAPConnection connection = SOAPConnectionFactory.newInstance().createConnection();
        try
        {
            SOAPBody body = connection.call(request, m_url).getSOAPBody();
            if (body.hasFault())
            {
                // A fault reply is thrown before any contents are read.
                throw new SOAPException(body.getFault().getFaultString());
            }
            XMLObject result = new XMLObject();
            // Searched depth-first: the first element whose local name is xmlcontents is taken,
            // whatever its namespace or depth.
            Node contents = find(body, "xmlcontents");
            if (contents != null)
            {
                result.setXmlcontents(contents.getTextContent());
            }
            // When no xmlcontents element is found, the new XMLObject is returned without contents
            // set.
            return result;
        }
        finally
        {
            // Closed in finally, so a fault or I/O error does not leave the connection open.
            connection.close();
        }
    }

    private static Node find(Node node, String localName)
    {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
        {
            // Text nodes have a null local name, which equals simply rejects.
            if (localName.equals(child.getLocalName()))
            {
                return child;
            }
            Node found = find(child, localName);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }
}
