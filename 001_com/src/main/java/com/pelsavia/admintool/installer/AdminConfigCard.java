/*
 * Wizard card base that rewrites one stored XML configuration in place. executeLater, unless the
 * wizard is in debug mode, calls upgrade with the configuration named by the DEFAULT_CFG resource
 * key. upgrade reads that XML through CfgAccessMgr and parses it. It then lets applyToRootElement
 * edit the DOM, serializes the result and stores it back with the root element's version
 * attribute. The UI and edit hooks here are empty, so subclasses supply the fields and the
 * changes.
 */
package com.pelsavia.admintool.installer;

import com.pelsavia.admintool.dbsetupinfocollector.DBSetupPropertiesHelper;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.MetaCfg;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class AdminConfigCard  extends SetupWizard {
    
    /** Serial version UID. */
    private static final long serialVersionUID = 5038195398751232973L;

    /**
     * The constructor
     *
     * @param p the properties collected from previous cards
     */
    public AdminConfigCard(ResourceBundle bundle,
                           String title, 
                           Properties p) {

        // The superclass constructor runs first; initComponents and showComponents then dispatch
        // to any subclass overrides, which run before that subclass's own field initializers.
        super(bundle, title, p);
        initComponents();
        showComponents();
    }
    
    /**
     * Accepts any input; cards that collect values override this.
     */
    public boolean validateInput() {
        return true;
    }

    @Override
    protected void showComponents() {

    }

    @Override
    protected void initComponents() {

    }

    /**
     * Hook for subclasses to edit the parsed configuration in place; this version leaves it as
     * parsed, so upgrade stores the text as reserialized.
     */
    protected void applyToRootElement(Element rootElement) throws NoSuchFieldException{

    }

    public boolean upgrade(String configurationName) {

        try {
           MetaCfg metaCfg = new MetaCfg();
           CfgAccessMgr cam =  new CfgAccessMgr(metaCfg);
           String config = cam.readConfig(configurationName);
           DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
           // Coalescing merges CDATA sections into the adjacent text, so each element value
           // reaches the hook as plain text content.
           dbf.setCoalescing(true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            // never resolve external entities or DTDs of the stored configuration
            db.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            Document xml = db.parse(new InputSource(new StringReader(config)));
            
            Element rootElement = xml.getDocumentElement();
            applyToRootElement(rootElement);
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer t = tf.newTransformer();
            StringWriter sw = new StringWriter();
            t.transform(new DOMSource(xml), new StreamResult(sw));
            // getAttribute yields an empty string when the root has no version attribute, and that
            // value is passed on as is.
            String version = xml.getDocumentElement().getAttribute("version");
            cam.updateConfiguration(configurationName,sw.toString(),version);
        } catch (Exception e) {
            System.out.println ("Failed upgrading configuration: "+configurationName);
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
    public boolean executeLater() {
        // Debug mode skips the upgrade and reports success.
        if (((DBSetupPropertiesHelper)context).isDebug()) return true;
        String configName=resourceBundle.getString("DEFAULT_CFG");
        return upgrade(configName);
    }
}
