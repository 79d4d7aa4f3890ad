package com.pelsavia.infr.admin;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.admin.ConfigurationType;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.io.BufferedInputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Generates the default BRE, SERVICES and COMPSVR XML configurations
 * from bundled templates, filled in with the given database settings.
 */
public class DefaultCfg
{

    /** Version of the BRE/SERVICES XML document that this code carries. */
    public static final String CFG_VERSION = "21.1200";

    /** URL of P6 help server */
    public static final String P6_HELP_SERVER_URL = "https://docs.vendor.example/cd/F37125_01/p6help/";

    /** URL of Team Member help server */
    public static final String TM_HELP_SERVER_URL = "https://docs.vendor.example/cd/F37125_01/team_member/web/help/";

    /** URL of System Admin help server */
    public static final String SYSTEM_ADMIN_HELP_SERVER_URL = "https://docs.vendor.example/cd/F25601_01/English/Admin/p6_eppm_system_admin";

    /** Minimum configuration version. */
    public static final BigDecimal MIN_CFG_VERSION = new BigDecimal("8.320");

    /**
     * The database settings are fixed at construction. Only the password, the driver class and the
     * two flags can change afterward.
     */
    private final String url;
    private final String publicGroupId;
    private final String userName;
    private String password;
    private final String name;
    private final String description;

    /**
     * Defaults assume Oracle with the default driver. Non-Oracle callers must override all three
     * through their setters.
     */
    private String driverClassName = "oracle.jdbc.OracleDriver";
    private boolean oracle = true;
    private boolean defaultDriver = true;

    // bit flags for showing different configuration profiles
    public static final int SHOW_MULTIBOX = 1;
    /**
     * The values are distinct powers of two so they can be OR-ed together. For example, 3 keeps
     * the multibox and tracer sections.
     */
    public static final int SHOW_TRACER = 2;
    public static final int SHOW_PERFMON = 4;

    /**
     * In the no-argument constructor this stays 0, so every optional section is removed from the
     * BRE and SERVICES output.
     */
    private int showFlags;

    /**
     * Creates a default configuration with the given database settings.
     * @param strURL JDBC URL.
     * @param strUser DB User.
     * @param strPassword DB Password.
     * @param strGroupId DB Group ID (or "NULL").
     * @param strDBName YourDB Name.
     * @param strDBDesc YourDB Description.
     * @param iShowFlags SHOW_* bit flags of the sections to keep.
     */
    public DefaultCfg(String strURL,
                      String strUser, String strPassword, String strGroupId,
                      String strDBName, String strDBDesc, int iShowFlags)
    {

        url = strURL;

        userName = strUser;
        publicGroupId = strGroupId;
        name = strDBName;
        description = strDBDesc;
        showFlags = iShowFlags;
        try
        {
            // The password is stored encrypted. If encryption fails, the error is only logged and
            // the password field stays null.
            password = PasswordCipher.encryptWithAes(strPassword);
        }
        catch (PhoenixException e)
        {
            LogFactory.getLogger(DefaultCfg.class).error("", e);
        }
    }


    /**
     * Creates a default configuration from the meta database settings.
     * @throws PhoenixException
     */
    public DefaultCfg() throws PhoenixException
    {
        MetaCfg metaCfg = new MetaCfg();

        url = metaCfg.getMetaJDBCURL();
        userName = metaCfg.getMetaJDBCUser();
        // Unlike the other constructor, an encryption failure here propagates to the caller.
        password = PasswordCipher.encryptWithAes(metaCfg.getMetaJDBCPasswd());
        publicGroupId = metaCfg.getMetaJDBCGroupId();
        name = "Default DB";
        description = "Default Database Instance";
    }


    public String getDriverClassName()
    {
        return driverClassName;
    }

    public void setDriverClassName(String driverClassName)
    {
        this.driverClassName = driverClassName;
    }

    /**
     * Build the default BRE XML document, including all required default settings.
     * @return String in XML format.
     * @throws PhoenixException
     */
    public String toBREString() throws PhoenixException
    {

        URL u;
        BufferedInputStream bis = null;
        try
        {
            // The template is loaded from the classpath. It must be packaged under this exact
            // path.
            u = DefaultCfg.class.getClassLoader().
                getResource("com/pelsavia/infr/admin/configs/BRE.xml");

            if (u == null)
                throw new PhoenixException("Error: BRE.xml missing from prm-infr.jar file");

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            bis = new BufferedInputStream(u.openStream());
            Document d = db.parse(bis);
            // Database values are filled in before sections are removed, so removal cannot affect
            // the Database element.
            applyDatabaseSettings(d);

            // remove features depending on showFlags
            if ((showFlags & SHOW_MULTIBOX) != SHOW_MULTIBOX)
            {
                removeElement(d, "General");
                removeElement(d, "Queue");
            }

            if ((showFlags & SHOW_TRACER) != SHOW_TRACER)
                removeElement(d, "Tracer");

            if ((showFlags & SHOW_PERFMON) != SHOW_PERFMON)
                removeElement(d, "PerfMon");

            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer t = tf.newTransformer();
            StringWriter sw = new StringWriter(5000);
            t.transform(new DOMSource(d), new StreamResult(sw));
            return sw.toString();

        }
        catch(PhoenixException pex)
        {
            // Rethrown so that a missing template is reported to the caller instead of turning
            // into the empty-string fallback below.
            throw pex;
        }
        catch (Exception e)
        { // return an empty string on failure
            LogFactory.getLogger(DefaultCfg.class).error("Error building default configuration", e);
            // Callers get "" rather than an exception for parse or transform failures, so they
            // should treat an empty result as an error.
            return "";
        }
        finally
        {
            IOCloserUtils.close(bis);
        }
    }


    /**
     * Build the default SERVICES XML document, including all required default settings.
     * @return String in XML format.
     * @throws PhoenixException
     */
    public String toSERVICESString() throws PhoenixException
    {
        URL u;
        BufferedInputStream bis = null;
        try
        {
            u = DefaultCfg.class.getClassLoader()
                .getResource("com/pelsavia/infr/admin/configs/SERVICES.xml");

            if (u == null)
                throw new PhoenixException("Error: SERVICES.xml missing from prm-infr.jar file");

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            bis = new BufferedInputStream(u.openStream());
            Document d = db.parse(bis);
            applyDatabaseSettings(d);

            // remove features depending on showFlags
            if ((showFlags & SHOW_TRACER) != SHOW_TRACER)
                removeElement(d, "Tracer");

            if ((showFlags & SHOW_PERFMON) != SHOW_PERFMON)
                removeElement(d, "PerfMon");

            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer t = tf.newTransformer();
            StringWriter sw = new StringWriter(5000);
            t.transform(new DOMSource(d), new StreamResult(sw));
            return sw.toString();

        }
        catch(PhoenixException pex)
        {
            throw pex;
        }
        catch (Exception e)
        { // return an empty string on failure
            LogFactory.getLogger(DefaultCfg.class).error("Error building default configuration", e);
            return "";
        }
        finally
        {
            IOCloserUtils.close(bis);
        }
    }

    /**
     * Build the default COMPSVR XML document, including all required default settings.
     * @return String in XML format.
     */
    public String toCOMPSVRString()
    {
        URL u;
        BufferedInputStream bis = null;
        try
        {
            u = DefaultCfg.class.getClassLoader()
                .getResource("com/pelsavia/infr/admin/configs/COMPSVR.xml");

            // This exception is caught by the generic handler below, so here a missing template
            // also yields "".
            if (u == null)
                throw new PhoenixException("Error: COMPSVR.xml missing from prm-infr.jar file");

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            bis = new BufferedInputStream(u.openStream());
            Document d = db.parse(bis);
            // COMPSVR output ignores showFlags entirely and keeps every section of the template.
            applyDatabaseSettings(d);

            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer t = tf.newTransformer();
            StringWriter sw = new StringWriter(5000);
            t.transform(new DOMSource(d), new StreamResult(sw));
            return sw.toString();

        }
        catch (Exception e)
        { // return an empty string on failure
            LogFactory.getLogger(DefaultCfg.class).error("Error building default configuration", e);
            return "";
        }
        finally
        {
            IOCloserUtils.close(bis);
        }
    }

    @Override
    public String toString()
    {
        try {
            // Any failure is printed and turned into "", so toString never throws.
            return toXMLString();

        } catch (Exception e) {
            System.out.println("Error generating Configuration: " + e.getMessage());
            return "";
        }
    }

    /**
     * Fill in database information in the document.
     * @param d Document.
     */
    private void applyDatabaseSettings(Document d)
    {
        Element rootElem = d.getDocumentElement();
        // set version to actual version we're outputing
        rootElem.setAttribute("version", CFG_VERSION);

        // set database values in xml data
        Element dbElem = (Element) rootElem.getElementsByTagName("Database").item(0);

        setElementText(d, dbElem, "Name", name);
        setElementText(d, dbElem, "Description", description);
        setElementText(d, dbElem, "UserName", userName);
        // The encrypted password goes into a CDATA section so its characters are kept as-is
        // without XML escaping.
        setElementCdata(d, dbElem, "Password", password);
        setElementText(d, dbElem, "Class", driverClassName);
        setElementText(d, dbElem, "URL", url);
        setElementText(d, dbElem, "ISORACLE", Boolean.toString(oracle));
        setElementText(d, dbElem, "ISDEFAULTDRIVER", Boolean.toString(defaultDriver));
        setElementText(d, dbElem, "PublicGroupId", publicGroupId);
        setElementText(d, dbElem, "SQLServer2000TransactionIsolationLevel"
            ,"TRANSACTION_READ_UNCOMMITTED");
    }

    /**
     * Remove an element, such as General, from the document.
     * @param d Document.
     * @param elementName name of the element to remove
     */
    private void removeElement(Document d, String elementName)
    {

        // get the first element with this name
        Element removeEl = (Element) d.getElementsByTagName(elementName).item(0);
        // A missing section is skipped silently, so the same flags work on templates that lack it.
        if (removeEl != null)
        {
            // Only the first element with this name is removed. Later duplicates stay.
            removeEl.getParentNode().removeChild(removeEl);
        }
    }

    /**
     * Convenience routine to set/replace text in an element.
     * If the given element does not exist in the parent then it
     * is ignored.
     * @param d Document.
     * @param root parent element
     * @param elementName name of the element to fill
     * @param textNode text to set
     */
    private void setElementText(Document d, Element root, String elementName, String textNode)
    {

        // get the first element with this name
        Element elem = (Element) root.getElementsByTagName(elementName).item(0);

        if (elem != null)
        {
            // remove all child nodes
            Node next;
            // Walks backward, caching the previous sibling before each removal, so that removing a
            // node does not break the iteration.
            for (Node child = elem.getLastChild(); child != null; child = next)
            {
                next = child.getPreviousSibling();
                elem.removeChild(child);
            }

            // All existing children are replaced by exactly one text node.
            Text tn = d.createTextNode(textNode);
            elem.appendChild(tn);
        }

    }

    /**
     * Convenience routine to replace the content of an element with a CDATA section.
     * @param d Document.
     * @param root parent element
     * @param elementName name of the element to fill
     * @param cdata CDATA content
     */
    private void setElementCdata(Document d, Element root, String elementName, String cdata) {
      
        Element elem = (Element) root.getElementsByTagName(elementName).item(0);

        if (elem != null) {
            // remove all child nodes
            Node next;
            for (Node child = elem.getLastChild(); child != null; child = next) {
                next = child.getPreviousSibling();
                elem.removeChild(child);
            }
            // The old content is replaced by one CDATA section.
            CDATASection sn = d.createCDATASection(cdata);
            elem.appendChild(sn);
        }
    }

    public String toXMLString() throws PhoenixException{

        // Without the admin.type property the BRE document is produced. Any unlisted type also
        // falls back to BRE.
        String configType = System.getProperty("admin.type");
        String result = null;

        if(configType != null) {
            // valueOf throws IllegalArgumentException for a name that is not a ConfigurationType
            // constant.
            ConfigurationType type = ConfigurationType.valueOf(configType);

            switch (type){
                case COMPSVR:
                    result = toCOMPSVRString();
                    break;
                case SERVICES:
                    result = toSERVICESString();
                    break;
                default:
                    result = toBREString();
                    break;
            }

        } else {
            result = toBREString();
        }
        return result;
    }

    /** Get Database instance configuration version. */
    public static String getVersion()
    {
        return CFG_VERSION;
    }

    public int getShowFlags()
    {
        return showFlags;
    }

    public void setOracle(boolean isOracle)
    {
        this.oracle = isOracle;
    }

    public boolean isOracle()
    {
        return oracle;
    }

    public void setDefaultDriver(boolean isDefaultDriver)
    {
        this.defaultDriver = isDefaultDriver;
    }

    public boolean isDefaultDriver()
    {
        return defaultDriver;
    }

}
