/*
 * Overwrites the text of three help server URL elements, found under the first Application
 * element, with fixed addresses. Any exception, such as one from a document without an Application
 * element, is swallowed, so mutate never reports failure.
 */
package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class HelpURLMutator implements ConfigMutator
{
    public HelpURLMutator()
    {
    }

    public void mutate(Document xml)
        throws PhoenixException
    {
        try
        {
            Element appElem = (Element) 
                xml.getDocumentElement().getElementsByTagName("Application").item(0);

            replaceElementText(xml, appElem, "P6HelpServerUrl", "https://docs.oracle.com/cd/F37125_01/p6help/");
            replaceElementText(xml, appElem, "TMHelpServerUrl", "https://docs.oracle.com/cd/F37125_01/team_member/web/help/");
            replaceElementText(xml, appElem, "SystemAdministrationHelpServerUrl", "https://docs.oracle.com/cd/F25601_01/English/Admin/p6_eppm_system_admin");
        }
        catch (Exception ignore)
        {
        }
    }

    /**
     * Only the first element with the given name anywhere below root is changed, and nothing
     * happens when none exists. Children are removed from last to first, with the previous sibling
     * saved before each removal, and then a single text node is appended.
     */
    private void replaceElementText(Document doc, Element root, String elementName, String textNode)
    {
        Element elem = (Element) root.getElementsByTagName(elementName).item(0);
        if (elem != null)
        {
            Node next = null;
            for (Node child = elem.getLastChild(); child != null; child = next)
            {
                next = child.getPreviousSibling();
                elem.removeChild(child);
            }
            Text tn = doc.createTextNode(textNode);
            elem.appendChild(tn);
        }
    }
}
