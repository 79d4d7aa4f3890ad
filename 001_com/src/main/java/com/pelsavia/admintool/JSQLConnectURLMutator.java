/*
 * Rewrites old-style database URLs in the configuration document in place. An XPath query picks
 * the text of every URL child of any Instance element. Each trimmed value that fully matches the
 * case-insensitive pattern is replaced with the URL that DatabaseURLBuilder builds from its
 * server, port and database groups, and other URLs are left as they are.
 */
package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.db.DatabaseURLBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Attempt to locate any database URLs in the old JSQLConnect JDBC URL
 * format: jdbc:JSQLConnect://server:port/database=dbname and replace them with the
 * SQL Server URL built by {@link DatabaseURLBuilder}.
 */
public class JSQLConnectURLMutator implements ConfigMutator
{
    public void mutate(Document xml) throws PhoenixException
    {
        String url = null;

        try
        {
            Pattern p = Pattern.compile("jdbc\\:JSQLConnect\\://([^:]*):([^/]*)/database\\s*=\\s*(.*)",
                                        Pattern.CASE_INSENSITIVE);
            XPathFactory xpf = XPathFactory.newInstance();
            XPath xp = xpf.newXPath();
            XPathExpression xpe = xp.compile("//Instance/URL/text()");

            NodeList nl = (NodeList) xpe.evaluate(xml.getDocumentElement(), XPathConstants.NODESET);

            for(int i = 0; i < nl.getLength(); i++)
            {
                Text t = (Text) nl.item(i);
                url = t.getNodeValue().trim();

                Matcher m = p.matcher(url);

                if (m.matches())
                {
                    t.setNodeValue(DatabaseURLBuilder.getSqlServerURL(m.group(1), m.group(2), m.group(3),false));
                }
            }
        }
        catch (Exception e)
        {
            // url holds the last value examined, so the message names the URL being processed when
            // the error happened, or no URL if the failure came before the loop.
            throw new PhoenixException("Failed upgrading database URLs " + (url != null ? ": " + url : ""), e);
        }
    }
}
