/*
 * Applies command-line property updates to a stored XML configuration of LDAP or BRE type, after
 * checking privileged-user credentials. execute reads the configuration text and parses it into a
 * DOM. For each requested key, it resolves the colon-separated segments against element tags or
 * display names to build an XPath, then loads the target element's metadata into a shared map. It
 * validates and normalizes the value and writes it as text or CDATA. The edited document is
 * serialized, checked as XML and saved back to the store it came from, with LDAP text passing
 * through an XSL on the way in and on the way out. Per-key state moves between steps through
 * connectionPoolId, unitsValue and nodeMap, so path building must come before value validation for
 * every key.
 */
package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.enm.AdminConfigLocales;
import com.pelsavia.common.jre6compat.StandardCharsets;
import com.pelsavia.bo.BREAdministratorFactory;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.common.AdminNodeDuration;
import com.pelsavia.infr.admin.common.DatabaseNameUtil;
import com.pelsavia.infr.db.PrivUserResolver;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SilentAdminConfigUpdator implements SilentExecutor {
    private final MetaCfg metaCfg;
    private final String configName;
    private final String dbId;
    /**
     * Keys are colon-separated paths and values are the new settings. validateAndStoreValue
     * replaces values here with their normalized or encrypted form, and execute reads them back
     * from this same map.
     */
    private Map<String, String> propsToUpdate;
    /**
     * Privileged-user credentials with username and password properties; when null,
     * validateOptions prompts for them.
     */
    private Properties credentials;
    /**
     * Id of the ConnectionPool element matched while building the current key's path; execute
     * resets it to null for each key.
     */
    private String connectionPoolId = null;
    private String configType = null;
    // splits property keys on colons that are not escaped with a backslash
    private static String keySeparatorRegex = "(?<!\\\\):";
    /**
     * Separates key from value in the bpm entries of a BPMConfig value.
     */
    private static String keyValueSeparator = "=";
    /**
     * Root of every built XPath for non-LDAP configurations; ldapXPath replaces it for LDAP.
     */
    private static String myPrimaveraXPath = "//MyPrimavera";
    private static String ldapXPath = "//LDAP_CONFIGURATIONS";
    /**
     * Applied to LDAP configuration text when it is read, before parsing; dbLdapXslPath is applied
     * to the edited document before saving.
     */
    private static String ldapXslPath = "/com/pelsavia/admintool/blob/ldap_config.xsl";
    /**
     * Has no leading slash because readResourceFile resolves it through the class loader, whereas
     * the XSL paths go through Class.getResource and start with one.
     */
    private static String defaultLdapConfigPath = "com/pelsavia/admintool/blob/ldap_config.xml";
    private static String dbLdapXslPath = "/com/pelsavia/admintool/blob/db_ldap_config.xsl";
    private static String descAttribute = "desc";
    private static String idAttribute = "id";
    private static String instanceElement = "Instance";
    private static String nameKeyPrefix = "NAME";
    private static String pathSeparator = "/";
    /**
     * A desc starting with this prefix is looked up under nameKeyPrefix plus the remaining text,
     * so SET_Pool becomes NAME_Pool.
     */
    private static String setPrefix = "SET_";
    private static ResourceBundle adminBundle = ResourceBundle.getBundle("com.pelsavia.admintool.AdminBundle");
    /**
     * Maps desc keys to display names, so a key segment can name an element by its display name
     * instead of its tag.
     */
    private static ResourceBundle breBundle = ResourceBundle.getBundle("com.pelsavia.infr.admin.configs.BRE");
    /**
     * Unit suffix of the Duration value being stored, later written as the units attribute; it is
     * static and execute clears it for each key.
     */
    private static String unitsValue = "";
    /**
     * Static, so the command given to any instance's constructor is the one every instance's
     * execute sees.
     */
    private static String command = null;

    /**
     * Used for updates; the map is kept as given, not copied, and its values are rewritten during
     * execute.
     */
    public SilentAdminConfigUpdator(String configName, String configType, String dbId, Map<String, String> propetiesToUpdate, Properties privUserCredential) {
        this.configName = configName;
        this.configType = configType;
        this.dbId = dbId;
        this.metaCfg = new MetaCfg();
        this.propsToUpdate = propetiesToUpdate;
        this.credentials = privUserCredential;
    }

    /**
     * Carries a command instead of properties. With copydb, execute copies the configuration and
     * exits before it reaches propsToUpdate, which this constructor leaves null.
     */
    public SilentAdminConfigUpdator(String configName, String configType, String dbId, Properties privUserCredential, String command) {
        this.configName = configName;
        this.configType = configType;
        this.dbId = dbId;
        this.metaCfg = new MetaCfg();
        this.credentials = privUserCredential;
        SilentAdminConfigUpdator.command = command;
    }

    @Override
    public void execute() throws AdminToolException {
        try {
            this.validateOptions();
            String config = null;
            CfgAccessMgr cam = new CfgAccessMgr(this.metaCfg);
            // System.exit ends the JVM right after the copy, so nothing below runs for this
            // command.
            if ("copydb".equals(command)) {
                cam.copyDB(this.configName, this.dbId);
                System.exit(0);
            }

            if ("LDAP".equalsIgnoreCase(this.configType)) {
                // With no stored LDAP configuration, the bundled default XML becomes the starting
                // point and passes through the same XSL.
                if (cam.doesConfigExist("LDAP_CONFIG", this.configType)) {
                    config = this.transformWithXsl(cam.readLDAPConfig(), ldapXslPath);
                } else {
                    config = this.transformWithXsl(this.readResourceFile(defaultLdapConfigPath), ldapXslPath);
                }
            } else if ("BRE".equalsIgnoreCase(this.configType)) {
                config = cam.readConfig(this.configName);
            }

            // Read before any edit; the entry for configName is passed along when the BRE
            // configuration is saved.
            Map<String, String> configMap = cam.getConfigurationNames();
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = docFactory.newDocumentBuilder();
            // Parses the text directly as characters, so no charset conversion is involved.
            Document doc = builder.parse(new InputSource(new StringReader(config)));
            NodeList nodeList = doc.getDocumentElement().getChildNodes();
            XPath xpath = XPathFactory.newInstance().newXPath();
            Map<String, String> nodeMap = new HashMap<>();
            Set<String> keySet = this.propsToUpdate.keySet();
            Iterator<String> keySetIterator = keySet.iterator();

            while (keySetIterator.hasNext()) {
                String propKey = keySetIterator.next();
                String propValue = this.propsToUpdate.get(propKey);
                // Both are set as side effects while a key is handled, so clearing them stops a
                // pool id or unit suffix from carrying into the next key.
                this.connectionPoolId = null;
                unitsValue = "";
                // For example Database\:Main:Timeout splits into Database\:Main and Timeout,
                // because the first colon has a backslash in front of it.
                String[] keyElements = propKey.split(keySeparatorRegex);
                String[] keys = new String[keyElements.length];

                // Drops every backslash from a segment, so Database\:Main becomes Database:Main
                // and no literal backslash survives.
                for (int j = 0; j < keyElements.length; ++j) {
                    if (!keyElements[j].contains("\\")) {
                        keys[j] = keyElements[j];
                    } else {
                        String key = "";
                        StringTokenizer token = new StringTokenizer(keyElements[j], "\\");

                        while (token.hasMoreTokens()) {
                            key = key + token.nextToken();
                        }

                        keys[j] = key;
                    }
                }

                // Also fills nodeMap with the target element's metadata and may set
                // connectionPoolId; an empty result means the path did not resolve to a single
                // leaf.
                String xPathString = this.buildXPathElement(keys, nodeList, this.dbId, nodeMap);
                if (!xPathString.isEmpty()) {
                    // The path holds tag names only, so Instance is narrowed by an id predicate to
                    // the element for dbId.
                    if (xPathString.contains(instanceElement)) {
                        if (this.dbId == null || this.dbId.isEmpty()) {
                            System.out.println("Please provide proper dbID for updating.");
                            continue;
                        }

                        xPathString = xPathString.replace(instanceElement, "Instance[@id='" + this.dbId + "']");
                    }

                    // Relies on the nodeMap filled by buildXPathElement for this key, and may
                    // rewrite the value in propsToUpdate.
                    if (this.validateAndStoreValue(propKey, nodeMap)) {
                        NodeList nodes = (NodeList) xpath.evaluate(xPathString, doc, XPathConstants.NODESET);
                        // Read again instead of reusing propValue, since validation may have
                        // replaced it with its normalized, converted or encrypted form.
                        String validValue = this.propsToUpdate.get(propKey);
                        if (xPathString.contains("ConnectionPool")) {
                            // the pool id selects which of the matched nodes is updated
                            if ("PML".equalsIgnoreCase(this.connectionPoolId)) {
                                nodes.item(1).setTextContent(validValue);
                            } else if ("PMT".equalsIgnoreCase(this.connectionPoolId)) {
                                nodes.item(2).setTextContent(validValue);
                            } else {
                                nodes.item(0).setTextContent(validValue);
                            }
                        } else if ((nodeMap.get("encrypt") == null || !nodeMap.get("encrypt").equalsIgnoreCase("true")) && !"BPMConfig".equals(nodeMap.get("type"))) {
                            if (!StrUtil.isEmpty(unitsValue)) {
                                Element element = (Element) nodes.item(0);
                                element.setAttribute("units", unitsValue);
                            }

                            nodes.item(0).setTextContent(validValue);
                        } else {
                            // Removes only the first child before adding the CDATA section that
                            // holds the value.
                            if (null != nodes.item(0).getFirstChild()) {
                                nodes.item(0).removeChild(nodes.item(0).getFirstChild());
                            }

                            nodes.item(0).appendChild(doc.createCDATASection(validValue));
                        }
                    } else {
                        System.out.println("Not a Valid Value for Key : " + propKey);
                    }
                    continue;
                }

                System.out.println("Not a valid key to update: " + propKey);
                System.out.println("Validate parameters. (Eg. dbid, keys)");
                if (!keySetIterator.hasNext()) {
                    break;
                }
            }

            // The default identity transformer writes the whole document, which is then decoded as
            // UTF-8.
            Transformer xformer = TransformerFactory.newInstance().newTransformer();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            xformer.transform(new DOMSource(doc), new StreamResult(baos));
            String out = baos.toString("UTF-8");
            // Stops a value that breaks the markup before anything is saved.
            if (!AdminHelper.isValidXML(out)) {
                throw new AdminToolException("Unable to update configuration. It's not a valid XML. Please verify if the property value is making a valid xml tag and corrupting the configuration.");
            }

            if ("LDAP".equalsIgnoreCase(this.configType)) {
                // LDAP text is converted back with the second XSL before it is saved.
                config = this.transformWithXsl(out, dbLdapXslPath);
                cam.updateLDAPConfiguration(config);
            } else if ("BRE".equalsIgnoreCase(this.configType)) {
                BREAdministratorFactory.getBREAdministrator().updateConfiguration(this.configName, out, configMap.get(this.configName));
            }

            System.out.println("Configuration Updated");
            return;
        } catch (AdminToolException ex) {
            throw ex;
        } catch (PhoenixException ex) {
            throw new AdminToolException("Unable to get CfgAccessMgr", ex);
        } catch (SQLException ex) {
            throw new AdminToolException(ex);
        } catch (IOException ex) {
            throw new AdminToolException("Unable to read configuration", ex);
        } catch (XPathExpressionException ex) {
            throw new AdminToolException("Unable to evaluate Xpath String", ex);
        } catch (Exception ex) {
            throw new AdminToolException(ex);
        }
    }

    /**
     * Prompts for credentials only when none were given, showing the metadata database name or an
     * empty string, and then authenticates. BRE updates also need configName and dbId, while LDAP
     * updates are not checked for them here.
     */
    private void validateOptions() throws AdminToolException, PhoenixException {
        if (this.credentials == null) {
            String strURL = (new MetaCfg()).getMetaJDBCURL();
            String dbName = DatabaseNameUtil.getDatabaseName(strURL);
            System.out.println(MessageFormat.format(adminBundle.getString("LBL_DB_PASSWORD"), dbName == null ? "" : dbName));
            this.credentials = AdminHelper.getUserCredentials();
        }

        if (!this.authenticate(this.credentials)) {
            throw new AdminToolException("Invalid authentication. Please try again.");
        } else if ("BRE".equalsIgnoreCase(this.configType) && (this.configName == null || this.dbId == null || this.configType == null)) {
            throw new AdminToolException("Required options are not specified");
        }
    }

    /**
     * Loads the stylesheet from the classpath relative to this class, compiles it, parses the
     * input as UTF-8 bytes and returns the transformed text. The stylesheet stream is closed in
     * finally even when parsing or transforming fails.
     */
    String transformWithXsl(String ldapConfig, String xslPath) throws IOException, TransformerFactoryConfigurationError, TransformerConfigurationException, ParserConfigurationException, SAXException, TransformerException {
        URL xslURL = this.getClass().getResource(xslPath);
        InputStream is = null;

        try {
            is = new BufferedInputStream(xslURL.openStream());
            TransformerFactory tf = TransformerFactory.newInstance();
            Templates template = tf.newTemplates(new StreamSource(is));
            Transformer t = template.newTransformer();
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document ldapConfigDoc = db.parse(new ByteArrayInputStream(ldapConfig.getBytes(StandardCharsets.UTF_8)));
            StringWriter sw = new StringWriter(5000);
            t.transform(new DOMSource(ldapConfigDoc), new StreamResult(sw));
            return sw.toString();
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    /**
     * Reads a classpath resource with the platform default charset and rejoins its lines with the
     * platform line separator, so line endings may differ from the file. A read error becomes an
     * AdminToolException without the cause.
     */
    String readResourceFile(String ldapConfigPath) throws AdminToolException {
        String EoL = System.getProperty("line.separator");
        StringBuilder sb = new StringBuilder();

        try {
            InputStream resourceAsStream = SilentAdminConfigUpdator.class.getClassLoader().getResourceAsStream(ldapConfigPath);
            BufferedReader br = new BufferedReader(new InputStreamReader(resourceAsStream));

            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line).append(EoL);
            }
        } catch (IOException e) {
            throw new AdminToolException("failed to read the deafult xml for creating LDAP configuration.");
        }

        return sb.toString();
    }

    /**
     * Walks down from the document element's children one key segment at a time. At each level,
     * the first child accepted by matchNodeName is appended as /tag and becomes the parent for the
     * next segment. For example, keys Database and Timeout could yield
     * //MyPrimavera/Database/Timeout.
     */
    private String buildXPathElement(String[] userArgs, NodeList nodeList, String dbId, Map<String, String> nodeMap) {
        String xPathElement = myPrimaveraXPath;
        if (this.configType.equalsIgnoreCase("LDAP")) {
            xPathElement = ldapXPath;
        }

        NodeList nlist = nodeList;

        for (int j = 0; j < userArgs.length; ++j) {
            int i = 0;

            while (i < nlist.getLength()) {
                String xElement = this.matchNodeName(nlist.item(i), userArgs[j], dbId);
                if (xElement.isEmpty()) {
                    // The whole path is cleared only when no child at this level matched, which
                    // also ends the outer loop.
                    if (i == nlist.getLength() - 1 && xElement.isEmpty()) {
                        xPathElement = "";
                    }
                    ++i;
                    continue;
                }

                // Remembers the id of the matched ConnectionPool element, which execute uses to
                // choose among same-named nodes.
                if (xElement.contains("ConnectionPool") && nlist.item(i).getAttributes().getNamedItem(idAttribute) != null) {
                    this.connectionPoolId = nlist.item(i).getAttributes().getNamedItem(idAttribute).getNodeValue();
                }

                // Metadata is loaded only for the last segment, the element to be updated; a
                // failure is printed and nodeMap keeps its earlier contents.
                if (j == userArgs.length - 1) {
                    try {
                        this.loadNodeMetadata(nlist.item(i), nodeMap);
                    } catch (AdminToolException e) {
                        System.out.println(e.getMessage());
                    }
                }

                xPathElement = xPathElement + pathSeparator + xElement;
                nlist = nlist.item(i).getChildNodes();
                break;
            }

            if (xPathElement.isEmpty()) {
                break;
            }
        }

        // Rejects targets with more than one child, so only a leaf holding a single text or CDATA
        // node can be updated.
        if (nlist.getLength() > 1) {
            xPathElement = "";
        }

        return xPathElement;
    }

    /**
     * Returns the element's tag when arg equals either that tag or the display name that breBundle
     * gives for its desc attribute, and an empty string otherwise. Only nodes carrying a desc
     * attribute can match.
     */
    private String matchNodeName(Node nodes, String arg, String dbId) {
        String xElement = "";
        // Node types 3 and 4 are DOM text and CDATA nodes, and getAttributes is non-null only for
        // elements, so matching is limited to elements.
        if ((nodes.hasChildNodes() || nodes.getNodeType() != 3 && nodes.getNodeType() != 4) && nodes.getAttributes() != null && null != nodes.getAttributes().getNamedItem(descAttribute)) {
            String nameProperty = null;
            String key = null;
            String desc = nodes.getAttributes().getNamedItem(descAttribute).getNodeValue();
            // substring(3) keeps the underscore, so SET_Pool gives the key NAME_Pool.
            if (desc.startsWith(setPrefix)) {
                key = nameKeyPrefix + desc.substring(3);
            } else {
                key = desc;
            }

            try {
                // A desc with no bundle entry leaves nameProperty null, so that element can match
                // only by its tag.
                nameProperty = breBundle.getString(key);
            } catch (MissingResourceException e) {
            }

            if (arg.equals(nameProperty) || nodes.getNodeName().equals(arg)) {
                // An Instance element must also have an id attribute equal to dbId, which picks
                // one database among its siblings.
                if (arg.equals(instanceElement)) {
                    if (nodes.getAttributes().getNamedItem(idAttribute).getNodeValue().equals(dbId)) {
                        xElement = nodes.getNodeName();
                    }
                } else {
                    xElement = nodes.getNodeName();
                }
            }
        }

        return xElement;
    }

    /**
     * Both username and password must be non-empty, or it throws instead of returning false. The
     * pair is compared with the privileged user read through the metadata JDBC settings.
     */
    private boolean authenticate(Properties privUserCredential) throws AdminToolException {
        PrivUserResolver resolver = null;
        boolean isValidUser = false;

        try {
            String username = privUserCredential.getProperty("username");
            String password = privUserCredential.getProperty("password");
            if (!StrUtil.isEmpty(username) && !StrUtil.isEmpty(password)) {
                resolver = new PrivUserResolver(this.metaCfg.getMetaJDBCURL(), this.metaCfg.getMetaJDBCUser(), this.metaCfg.getMetaJDBCPasswd(), this.metaCfg.getMetaJDBCGroupId(), this.metaCfg.getMetaJDBCDriver());
                // Whitespace is trimmed on both sides; the user name is compared ignoring case,
                // the password exactly.
                isValidUser = resolver.getPriviledgedUser().trim().equalsIgnoreCase(username.trim()) && resolver.getPriviledgedPassword().trim().equals(password.trim());
                return isValidUser;
            }

            throw new AdminToolException("Invalid or missing privuser credentials. Please see -help option for the correct format");
        } catch (PhoenixException ex) {
            throw new AdminToolException("Error while validing Privuser credentials", ex);
        }
    }

    /**
     * Fills nodeMap from the target element's attributes: type, encrypt when present, min and max
     * for Integer and Duration types, and o1, o2 and so on for JComboBox. An element without a
     * type attribute throws.
     */
    private void loadNodeMetadata(Node node, Map<String, String> nodeMap) throws AdminToolException {
        if (node.getAttributes().getNamedItem("type") == null) {
            throw new AdminToolException("Either config file is corrupt or Trying to update a non leaf Node");
        } else {
            // Attribute text is expected as name="value", and extractQuotedValue takes the part
            // between the quotes, so type="java.lang.Integer" gives java.lang.Integer.
            String nodeType = node.getAttributes().getNamedItem("type").toString();
            nodeType = this.extractQuotedValue(nodeType);
            // Cleared only after the type check passes, so an earlier key's metadata stays when
            // this element is rejected.
            nodeMap.clear();
            nodeMap.put("type", nodeType);
            if (node.getAttributes().getNamedItem("encrypt") != null) {
                nodeMap.put("encrypt", this.extractQuotedValue(node.getAttributes().getNamedItem("encrypt").toString()));
            }

            if (!nodeType.equals("java.lang.Integer") && !nodeType.equals("com.pelsavia.common.value.Duration")) {
                if (nodeType.equals("javax.swing.JComboBox")) {
                    // combo box choices are stored as attributes o1, o2, ...
                    int i = 1;

                    // Stops at the first missing index, so attributes o1, o2 and o4 load only o1
                    // and o2.
                    while (true) {
                        String attributeName = "o" + String.valueOf(i);
                        if (node.getAttributes().getNamedItem(attributeName) == null) {
                            break;
                        }

                        String attributeValue = node.getAttributes().getNamedItem(attributeName).toString();
                        nodeMap.put(attributeName, this.extractQuotedValue(attributeValue));
                        ++i;
                    }
                } else {
                    return;
                }
            } else {
                String[] attributeNames = new String[]{"min", "max"};

                for (String name : attributeNames) {
                    if (node.getAttributes().getNamedItem(name) != null) {
                        String attributeValue = node.getAttributes().getNamedItem(name).toString();
                        // Skips an empty value such as min="", which would make extractQuotedValue
                        // throw. For min="", indexOf finds the closing quote at 4, so substring(5,
                        // 5) is empty.
                        if (!attributeValue.substring(attributeValue.indexOf("\"", 1) + 1, attributeValue.length() - 1).isEmpty()) {
                            nodeMap.put(name, this.extractQuotedValue(attributeValue));
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the value against the element type recorded in nodeMap and stores its final form back
     * into propsToUpdate. Returns false when the value does not parse, is out of range or is not
     * an allowed choice.
     */
    private boolean validateAndStoreValue(String propKey, Map<String, String> nodeMap) {
        String nodeType = nodeMap.get("type");
        String propValue = this.propsToUpdate.get(propKey);
        if (nodeType.equals("java.lang.Integer")) {
            int iValue;
            try {
                iValue = Integer.parseInt(propValue);
            } catch (NumberFormatException nfe) {
                return false;
            }

            // Bounds default to the int range when the element sets none; for example 42 against
            // max 30 fails.
            int min = Integer.MIN_VALUE;
            int max = Integer.MAX_VALUE;
            if (nodeMap.get("min") != null) {
                min = Integer.parseInt(nodeMap.get("min"));
            }

            if (nodeMap.get("max") != null) {
                max = Integer.parseInt(nodeMap.get("max"));
            }

            if (iValue < min || iValue > max) {
                return false;
            }
        } else if (nodeType.equals("java.lang.Float")) {
            float fValue;
            try {
                fValue = Float.parseFloat(propValue);
            } catch (NumberFormatException nfe) {
                return false;
            }

            // Without min or max in nodeMap, the whole float range is accepted.
            float min = -Float.MAX_VALUE;
            float max = Float.MAX_VALUE;
            if (nodeMap.get("min") != null) {
                min = Float.parseFloat(nodeMap.get("min"));
            }

            if (nodeMap.get("max") != null) {
                max = Float.parseFloat(nodeMap.get("max"));
            }

            if (fValue < min || fValue > max) {
                return false;
            }
        } else if (nodeType.equals("javax.swing.JComboBox")) {
            int i = 1;

            while (true) {
                String attributeName = "o" + String.valueOf(i);
                String choice = nodeMap.get(attributeName);
                if (choice == null) {
                    return false;
                }

                if (choice.equalsIgnoreCase(propValue)) {
                    this.propsToUpdate.put(propKey, choice);
                    return true;
                }

                ++i;
            }
        } else if (!nodeType.equals("java.lang.Boolean") && !nodeType.equals("java.lang.boolean")) {
            // The number from parseDuration is range-checked against int bounds and stored in
            // place of the text, while its unit suffix goes to unitsValue for the units attribute.
            if (nodeType.equals("com.pelsavia.common.value.Duration")) {
                long lValue;
                try {
                    lValue = AdminNodeDuration.parseDuration(propValue);
                    unitsValue = AdminNodeDuration.getUnitSuffix(propValue);
                } catch (NumberFormatException nfe) {
                    return false;
                }

                long min = -2147483648L;
                long max = 2147483647L;
                if (nodeMap.get("min") != null) {
                    min = Integer.parseInt(nodeMap.get("min"));
                }

                if (nodeMap.get("max") != null) {
                    max = Integer.parseInt(nodeMap.get("max"));
                }

                if (lValue < min || lValue > max) {
                    return false;
                }

                this.propsToUpdate.put(propKey, String.valueOf(lValue));
            } else if (nodeType.equals("BPMConfig")) {
                String newLine = "\n";
                StringBuilder sb = new StringBuilder();
                // Splitting on bpm drops any text before the first bpm and treats each following
                // piece as one key=value entry. For example, bpmurl=h:80 bpmuser=a gives
                // bpmurl=h\:80 and bpmuser=a.
                String[] arr = propValue.split("bpm");

                for (int i = 1; i < arr.length; ++i) {
                    // A piece containing password keeps its key and gets its value AES-encrypted;
                    // if that fails, the piece is left out with a message.
                    if (arr[i].trim().contains("password")) {
                        try {
                            String encryptPass = PasswordCipher.encryptWithAes(AdminHelper.getValueFromKeyValue(arr[i].trim()));
                            sb.append("bpm" + arr[i].trim().split(keyValueSeparator)[0]).append(keyValueSeparator).append(encryptPass).append(newLine);
                        } catch (AdminToolException | PhoenixException e) {
                            System.out.println("Not able to parse password value.");
                        }
                    } else if (arr[i].trim().contains(":")) {
                        sb.append("bpm" + arr[i].trim().replace(":", "\\:")).append(newLine);
                    } else {
                        sb.append("bpm" + arr[i].trim()).append(newLine);
                    }
                }

                // The stored text starts with # and the current date, then one newline-terminated
                // entry per piece.
                propValue = "#" + new Date() + newLine + sb.toString();
                // Stored here only when there is no encrypt attribute; otherwise the encrypt step
                // below stores it.
                if (nodeMap.get("encrypt") == null) {
                    this.propsToUpdate.put(propKey, propValue);
                }
            }
        } else {
            // Boolean types land here: the value is lowercased and must be true or false, so TRUE
            // is stored as true.
            propValue = propValue.toLowerCase();
            if (!propValue.equals("false") && !propValue.equals("true")) {
                return false;
            }

            this.propsToUpdate.put(propKey, propValue);
        }

        // With encrypt true the value is AES-encrypted; any other encrypt value stores it
        // unchanged. Either way it uses the local propValue, which for Boolean is the lowercased
        // text.
        if (nodeMap.get("encrypt") != null) {
            StringBuilder sb = new StringBuilder();
            String strPass = "";
            if (nodeMap.get("encrypt").equalsIgnoreCase("true")) {
                try {
                    strPass = PasswordCipher.encryptWithAes(propValue);
                } catch (PhoenixException e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                strPass = propValue;
            }

            sb.append(strPass);
            this.propsToUpdate.put(propKey, sb.toString());
        }

        // Language must equal a locale key exactly, while country matches a locale value ignoring
        // case; any other key passes once the type checks have.
        if ("Localization:System Language".equalsIgnoreCase(propKey)) {
            boolean isValid = false;
            AdminConfigLocales[] values = AdminConfigLocales.values();

            for (AdminConfigLocales adminConfigLocales : values) {
                if (propValue.equals(adminConfigLocales.getKey())) {
                    isValid = true;
                    break;
                }
            }

            return isValid;
        } else if ("Localization:System Country".equalsIgnoreCase(propKey)) {
            boolean isValid = false;
            AdminConfigLocales[] values = AdminConfigLocales.values();

            for (AdminConfigLocales adminConfigLocales : values) {
                if (propValue.equalsIgnoreCase(adminConfigLocales.getValue())) {
                    isValid = true;
                    break;
                }
            }

            return isValid;
        } else {
            return true;
        }
    }

    /**
     * Splitting on quotes drops the trailing empty string, so name="value" gives two parts. An
     * empty value, or one containing a quote, gives another count and throws.
     */
    private String extractQuotedValue(String value) throws AdminToolException {
        String[] temp = value.split("\"");
        if (temp.length != 2) {
            throw new AdminToolException("Exception While Parsing Attributes");
        } else {
            return temp[1];
        }
    }
}
