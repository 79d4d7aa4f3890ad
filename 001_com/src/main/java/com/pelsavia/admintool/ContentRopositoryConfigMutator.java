/*
 * Rewrites an XML configuration document in place so its content repository settings use newer
 * names. mutate runs two XPath queries from the root element. First it renames each Oracle element
 * under ContentRepository to OracleWCCC. Then it remaps the text of each Type element there.
 */
package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class ContentRopositoryConfigMutator implements ConfigMutator {
    public ContentRopositoryConfigMutator() {
        super();
    }

    @Override
    public void mutate(Document xml) throws PhoenixException {
        // Any exception ends mutate quietly, without a PhoenixException. Changes made before the
        // failure stay in the document.
        try {
            XPath xPath = XPathFactory.newInstance().newXPath();

            //Rename Oracle to OracleWCCC:
            NodeList oracleNodes =
                (NodeList) xPath.evaluate("/MyPrimavera/Database/Instance/ContentRepository/Oracle", xml
                                          .getDocumentElement(), XPathConstants.NODESET);
            if (oracleNodes != null) {
                for (int i = 0; i < oracleNodes.getLength(); i++) {
                    // Because the namespace argument is null, the renamed element has no
                    // namespace, and it keeps its children in place.
                    xml.renameNode(oracleNodes.item(i), null, "OracleWCCC");
                }
            }

            //Rename the value of Type node SharePoint to cmis,
            //     Oracle to OracleWCCC
            NodeList crTypeNodes =
                (NodeList) xPath.evaluate("/MyPrimavera/Database/Instance/ContentRepository/Type", xml
                                          .getDocumentElement(), XPathConstants.NODESET);
            if (crTypeNodes != null) {
                for (int i = 0; i < crTypeNodes.getLength(); i++) {
                    // Matching ignores case but not surrounding whitespace, so "SharePoint"
                    // becomes cmis while " Oracle " stays as is. Other values are left untouched.
                    if (crTypeNodes.item(i).getTextContent().equalsIgnoreCase("sharepoint")) {
                        crTypeNodes.item(i).setTextContent("cmis");
                    } else if (crTypeNodes.item(i).getTextContent().equalsIgnoreCase("Oracle")) {
                        crTypeNodes.item(i).setTextContent("OracleWCCC");
                    }
                }
            }
        } catch (Exception ex) {
            //ignore the exception
        }
    }
}
