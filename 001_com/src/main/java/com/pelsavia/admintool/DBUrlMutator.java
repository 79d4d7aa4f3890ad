/*
 * Rewrites an XML config so that each URL element under any Database/Instance is moved into a new
 * Driver element at its old place, alongside a Class element naming a JDBC driver. Any failure is
 * rethrown as a PhoenixException carrying only the message.
 */
package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DBUrlMutator implements ConfigMutator {

  public void mutate(Document xml) throws PhoenixException {
    try{
        XPathFactory xpf = XPathFactory.newInstance();
        XPath xp = xpf.newXPath();
        XPathExpression xpe = xp.compile("//Database/Instance/URL");
        NodeList nl = (NodeList)xpe.evaluate(xml.getDocumentElement(), XPathConstants.NODESET);
        for (int i = 0; i < nl.getLength(); i++) {
            Node node = nl.item(i);
            Node parent = node.getParentNode();
            // The sibling is saved before removal so that insertBefore puts Driver where the URL
            // was; a null sibling makes it the last child.
            Node nextSibling = node.getNextSibling();
            parent.removeChild(node);
            String url = node.getTextContent();
            Element e = xml.createElement("Driver");
            parent.insertBefore(e, nextSibling);
            e.appendChild(node);
            Element classNode = xml.createElement("Class");
            // Case-sensitive: a URL containing "oracle" gets the Oracle driver, and any other URL
            // gets the SQL Server driver.
            classNode.setTextContent(url.contains("oracle") ? "oracle.jdbc.OracleDriver" : "com.microsoft.sqlserver.jdbc.SQLServerDriver");
            e.appendChild(classNode);
        }
    }catch(Exception e){
        throw new PhoenixException(e.getMessage());
    }
  }
}
