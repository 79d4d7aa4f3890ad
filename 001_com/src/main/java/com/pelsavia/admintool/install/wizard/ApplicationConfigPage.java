/*
 * Provides the shared read, modify and write cycle for configuration pages. upgrade loads a named
 * configuration's XML text through CfgAccessMgr, parses it and hands the document to the subclass
 * hook upgradeXml. It then serializes the result and saves it under the same name, together with
 * the root element's version attribute. Subclasses supply upgradeXml plus their own content and
 * navigation; the defaults here return no next-page title and no content.
 */
package com.pelsavia.admintool.install.wizard;

import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.log.LogFactory;

import java.io.StringReader;
import java.io.StringWriter;

import javax.swing.JComponent;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Base page for application specific configuration pages.  Reads a stored configuration's XML,
 * lets the subclass update it and writes it back.
 */
public abstract class ApplicationConfigPage extends EPPMWizardPage
{
    private static final long serialVersionUID = -4110337365787883117L;

    public ApplicationConfigPage(String summary, String subsummary)
    {
        super(summary, subsummary);
    }

    @Override
    public String getNextPageTitleForContext()
    {
        return null;
    }

    /**
     * The subclass hook. It edits the document in place and may throw NoSuchFieldException when an
     * expected element is missing, which upgrade turns into a false result.
     */
    protected abstract void upgradeXml(final Document xml, final Element rootElement) throws NoSuchFieldException;

    public boolean upgrade(String configurationName)
    {
        try
        {
            MetaCfg metaCfg = new MetaCfg();
            CfgAccessMgr cam = new CfgAccessMgr(metaCfg);
            String config = cam.readConfig(configurationName);
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Coalescing merges CDATA sections into the adjacent text nodes, so the hook sees
            // ordinary text content.
            dbf.setCoalescing(true);
            // do not resolve external entities or DTDs
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            final Document xml = db.parse(new InputSource(new StringReader(config)));
            final Element rootElement = xml.getDocumentElement();
            upgradeXml(xml, rootElement);
            // serialize the updated document
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer t = tf.newTransformer();
            StringWriter sw = new StringWriter();
            t.transform(new DOMSource(xml), new StreamResult(sw));
            // save configuration
            String version = xml.getDocumentElement().getAttribute("version");
            cam.updateConfiguration(configurationName, sw.toString(), version);
            return true;
        }
        catch (Exception e)
        {
            LogFactory.getLogger(ApplicationConfigPage.class).error("Failed upgrading configuration: " + configurationName);
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public JComponent createWizardContent()
    {
        return null;
    }
}
