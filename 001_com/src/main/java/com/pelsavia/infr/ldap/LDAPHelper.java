/*
 * Reads the LDAP configuration XML kept in the admin_config table and turns it into LDAPDetails
 * and IDCSDetails objects. It also opens JNDI LDAP contexts and turns search results into per-user
 * maps. A typical path is getLDAPConfig fetching the raw XML string, then parse or getIdcsDetails
 * building objects from it with the same encoding. saveLDAPSearches takes that string back,
 * replaces the SEARCHES children of the matching CONNECTIONPARAMS element and returns
 * re-serialized XML for the caller to store. The class has no instance fields; its constants name
 * XML attributes, URL prefixes and the field-map keys that addSearchResults and
 * getUserNameAttribute look up.
 */
package com.pelsavia.infr.ldap;

import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.idcs.IDCSDetails;
import com.pelsavia.infr.log.LogFactory;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchResult;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Apart from the constants every member is an instance method, but none keeps state, so a new
 * instance can be made for each use. addSearchResults is package-private so that a subclass in
 * this package can replace it.
 */
public class LDAPHelper {

    /**
     * The constants from here through LDAP_TIME_OUT are attribute names that parse reads on each
     * CONNECTIONPARAMS element. saveLDAPSearches also reads LDAP_SERVER and LDAP_PORT to find the
     * element to update.
     */
    public static final String LDAP_LASTPROVISIONED = "LDAP_LASTPROVISIONED";

    public static final String LDAP_CHASE_REFERRALS = "LDAP_CHASE_REFERRALS";

    public static final String LDAP_PASSWORD = "LDAP_PASSWORD";

    public static final String LDAP_USERNAME = "LDAP_USERNAME";

    public static final String LDAP_BASEDN = "LDAP_BASEDN";

    public static final String LDAP_AUTHMODE = "LDAP_AUTHMODE";

    public static final String LDAP_SECURITY = "LDAP_SECURITY";

    public static final String LDAP_PORT = "LDAP_PORT";

    public static final String LDAP_SERVER = "LDAP_SERVER";
    
    /**
     * These three attributes must hold integer text, because parse runs Integer.parseInt on them.
     * A missing or blank value throws, and that connection element is skipped.
     */
    public static final String LDAP_MIN_CONNECTIONS = "LDAP_MIN_CONNECTIONS";
    
    public static final String LDAP_MAX_CONNECTIONS = "LDAP_MAX_CONNECTIONS";
    
    public static final String LDAP_TIME_OUT = "LDAP_TIME_OUT";

    public static final String SSL = "ssl";

    /**
     * Used both to build provider URLs and, in connect, to spot a user name that carries its own
     * URL.
     */
    public static final String LDAP_URL_PREFIX = "ldap://";

    public static final String LDAPS_URL_PREFIX = "ldaps://";

    public static final String LDAP = "LDAP";

    /**
     * Default CS and web login mode, kept only when the document has no CONNECTIONPARAMS element.
     */
    public static final String NATIVE = "Native";

    /**
     * Put into the JNDI environment as Context.REFERRAL by connect.
     */
    public static final String LDAP_REFERRAL_FOLLOW = "follow";

    public static final String LDAP_REFERRAL_IGNORE = "ignore";

    public static final String COM_SUN_JNDI_LDAP_LDAP_CTX_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";

    /**
     * These four keys are DB_FIELD values in FIELDMAPS and also the keys of each user map built by
     * addSearchResults. Each one maps to the LDAP attribute name configured for it.
     */
    public static final String ACTUAL_NAME = "ACTUAL_NAME";

    public static final String EMAIL_ADDR = "EMAIL_ADDR";

    public static final String OFFICE_PHONE = "OFFICE_PHONE";

    public static final String USER_NAME = "USER_NAME";
    
    /**
     * Attribute names read from the IDCS element by getIdcsDetails.
     */
    public static final String IDCS_SERVICEURL = "SERVICE_URL";
    
    public static final String IDCS_CLIENTID = "CLIENT_ID";
    
    public static final String IDCS_SECRETID = "SECRET_ID";
    
    public static final String IDCS_TLSVERSION = "TLS_VERSION";
    
    public static final String IDCS_PROXYSETTINGS = "USE_CLOUD_PROXY_SETTINGS";

    /**
     * Fetch LDAP configuration data from the admin_config table
     */
    public String getLDAPConfig(DBType dbType, Connection connection, String charSetEncoding) throws Exception {
        // The resources are declared outside the try so that the finally block can close whichever
        // ones were opened, in reverse order of opening.
        Statement statement = null;
        ResultSet resultSet = null;
        Reader reader = null;

        try {
            statement = connection.createStatement();
            resultSet = statement.executeQuery("select config_data from admin_config where config_type = 'LDAP'");
            // Only the first matching row is read, and with no row the method returns null.
            if (!resultSet.next()) {
                return null;
            }
            // On Oracle config_data is a BLOB, so its bytes are decoded with the caller's charset.
            // Other databases give a CLOB that is read as characters, and charSetEncoding is not
            // used.
            if (dbType == DBType.Oracle) {
                Blob blob = resultSet.getBlob(1);
                // Wrapping the BLOB stream in reader lets the finally block close the underlying
                // stream through it.
                reader = new BufferedReader(new InputStreamReader(blob.getBinaryStream(), charSetEncoding));
                return StrUtil.characterStreamToString(reader);
            }
            else {
                Clob clob = resultSet.getClob(1);
                // The CLOB length is cast to int, so the whole value must fit in one char array.
                // Reads repeat until the buffer is full or the stream ends.
                int len = (int) clob.length();
                // Example: for a CLOB of length 5000 the buffer holds 5000 chars. If the first
                // read returns 4096, off becomes 4096 and the next read asks for the remaining
                // 904.
                char[] buffer = new char[len];
                reader = clob.getCharacterStream();
                int off = 0;
                int n;
                while (off < len && (n = reader.read(buffer, off, len - off)) > 0) {
                    off += n;
                }
                // Only off chars are used, so a stream that ends early gives a shorter string
                // instead of trailing NUL chars.
                return new String(buffer, 0, off);
            }
        }
        finally {
            IOCloserUtils.close(reader);
            DBCloserUtils.close(resultSet);
            DBCloserUtils.close(statement);
        }
    }
    
    /**
     * Parse LDAP configuration string into a list of LDAP connection details
     */
    public List<LDAPDetails> parse(String ldapConfig, String encoding) {
        // Errors are logged, not thrown. A failure on the whole document gives an empty list,
        // while a failure inside one CONNECTIONPARAMS element drops only that element.
        List<LDAPDetails> details = new ArrayList<LDAPDetails>();
        try {
            // A null ldapConfig throws NullPointerException here, inside the try, so the outer
            // catch logs it and the empty list is returned.
            ByteArrayInputStream bais = new ByteArrayInputStream(ldapConfig.getBytes(encoding));
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or DTDs
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document document = db.parse(bais);
            // First - Grab the authentication modes for CS and Web and CS Login DLL
            NodeList nlLdapConfig = document.getElementsByTagName("CONNECTIONPARAMS");
            String csAuthMode = NATIVE;
            String webAuthMode = NATIVE;
            String csLoginDLL = "";
            // When the element exists but lacks one of these attributes, getAttribute returns an
            // empty string, which replaces the NATIVE default.
            if (nlLdapConfig != null && nlLdapConfig.getLength() > 0) {
                try {
                    Element conParm = (Element) nlLdapConfig.item(0);
                    csAuthMode = conParm.getAttribute("CS_LOGIN_TYPE");
                    webAuthMode = conParm.getAttribute("WEB_LOGIN_TYPE");
                    csLoginDLL = conParm.getAttribute("CS_LOGINDLL");
                }
                catch (Exception e) {
                    LogFactory.getLogger(LDAPHelper.class).error("Failure reading the LDAP configuration information", e);
                }
            }

            // Second - Grab all the connection parameters
            NodeList conParms = document.getElementsByTagName("CONNECTIONPARAMS");
            for (int i = 0; i < conParms.getLength(); i++) {
                try {
                    Element conParm = (Element) conParms.item(i);
                    String server = conParm.getAttribute(LDAP_SERVER);
                    String port = conParm.getAttribute(LDAP_PORT);
                    String security = conParm.getAttribute(LDAP_SECURITY);
                    String authMode = conParm.getAttribute(LDAP_AUTHMODE);
                    String context = conParm.getAttribute(LDAP_BASEDN);
                    String adminUser = conParm.getAttribute(LDAP_USERNAME);
                    String adminPass = conParm.getAttribute(LDAP_PASSWORD);
                    String chaseReferrals = conParm.getAttribute(LDAP_CHASE_REFERRALS);
                    String lastProvisioned = conParm.getAttribute(LDAP_LASTPROVISIONED);
                    // Example: LDAP_MAX_CONNECTIONS="10" becomes 10. A missing attribute reads as
                    // "", so parseInt throws NumberFormatException and this element is logged and
                    // skipped.
                    Integer minConnections = Integer.parseInt(conParm.getAttribute(LDAP_MIN_CONNECTIONS));
                    Integer maxConnections = Integer.parseInt(conParm.getAttribute(LDAP_MAX_CONNECTIONS));
                    Integer timeout = Integer.parseInt(conParm.getAttribute(LDAP_TIME_OUT));
                    Map<String,String> ldapAttributes = new HashMap<String,String>();
                    Map<String,String> mapSavedSearches = new TreeMap<String,String>();
                    
                    // Decrypt the LDAP password
                    if (adminPass != null && adminPass.length() > 0){
                        adminPass = PasswordCipher.decryptPassword(adminPass);
                    }
                    // These remain null unless a FIELDMAPS entry has DB_FIELD USER_NAME or
                    // PRM_USER_NAME. When a DB_FIELD repeats, the last entry wins, both here and
                    // in the HashMap.
                    String userKey = null;
                    String prmUserKey = null;
                    
                    // Grab all of the field-mappings
                    NodeList fieldMaps = conParm.getElementsByTagName("FIELDMAPS");
                    for (int j = 0; j < fieldMaps.getLength(); j++) {
                        Element fieldMap = (Element) fieldMaps.item(j);
                        String key = fieldMap.getAttribute("DB_FIELD");
                        String value = fieldMap.getAttribute("LDAP_ATTRIBUTE");
                        ldapAttributes.put(key, value);
                        // Save the keys for the user name and the PRM user name
                        if (USER_NAME.equals(key)) {
                        	userKey = value;
                        }
                        else if ("PRM_USER_NAME".equals(key)) {
                        	prmUserKey = value;
                        }
                    }
                    
                    if (port == null) {
                        port = "389";
                    }
                 
                    // Grab the collection of saved searches and place into the Map
                    NodeList savedSearches = conParm.getElementsByTagName("SEARCHES");
                    for (int k = 0; k < savedSearches.getLength(); k++) {
                        Element fieldMap = (Element) savedSearches.item(k);
                        String searchName = fieldMap.getAttribute("SEARCH_NAME");
                        String searchString = fieldMap.getAttribute("SEARCH_STRING");
                        mapSavedSearches.put(searchName, searchString);
                    }
                    
                    LDAPDetails ldapDetails = new LDAPDetails((SSL.equalsIgnoreCase(security)?LDAPS_URL_PREFIX:LDAP_URL_PREFIX) + server + ":" + port,
                                                                security, authMode, context, adminUser, adminPass, userKey, prmUserKey, chaseReferrals);
                    // The raw server and port strings are also stored so that saveLDAPSearches can
                    // match this entry back to its XML element with isSameServer.
                    ldapDetails.setLDAPServer(server);
                    ldapDetails.setLDAPPort(port);
                    ldapDetails.setLDAPAttributes(ldapAttributes);
                    ldapDetails.setLastProvisioned(lastProvisioned);
                    ldapDetails.setCSAuthMode(csAuthMode);
                    ldapDetails.setWebAuthMode(webAuthMode);
                    ldapDetails.setCSLoginDLL(csLoginDLL);
                    ldapDetails.setSavedSearches(mapSavedSearches);
                    ldapDetails.setMinConnections(minConnections);
                    ldapDetails.setMaxConnections(maxConnections);
                    ldapDetails.setTimeOut(timeout);
                    details.add(ldapDetails);
                }
                catch (Exception e) {
                    LogFactory.getLogger(LDAPHelper.class).error("Failure reading the LDAP configuration information", e);
                }
            }
        }
        catch (Exception e) {
            LogFactory.getLogger(LDAPHelper.class).error("Failure reading the LDAP configuration information", e);
        }

        return details;
    }
    
    

    /**
     * Parse IDCS configuration from LDAP configuration string
     * 
     * @param ldapConfig xml of ldap configuration
     * @return IDCS configuration details 
     */
    public IDCSDetails getIdcsDetails(String ldapConfig, String encoding) {
        // This object is returned unchanged when there is no IDCS element or parsing fails, so the
        // result is never null.
        IDCSDetails idcsDetails = new IDCSDetails();
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(ldapConfig.getBytes(encoding));
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or DTDs
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document document = db.parse(bais);
            // Grab the IDCS details from the first IDCS element
            NodeList idcsParms = document.getElementsByTagName("IDCS");
            if (idcsParms != null && idcsParms.getLength() > 0) {
            	Element idcsParam = (Element) idcsParms.item(0);
            	String serviceURL = idcsParam.getAttribute(IDCS_SERVICEURL);
            	String clientId = idcsParam.getAttribute(IDCS_CLIENTID);
            	String secretId = idcsParam.getAttribute(IDCS_SECRETID);
            	String tlsVersion = idcsParam.getAttribute(IDCS_TLSVERSION);
            	// Boolean.valueOf gives true only for "true" in any letter case. A missing
            	// attribute reads as an empty string and gives false.
            	Boolean proxySettings = Boolean.valueOf(idcsParam.getAttribute(IDCS_PROXYSETTINGS));
            	// Decrypt IDCS secret
                if (secretId != null && secretId.length() > 0) {
                    secretId = PasswordCipher.decryptPassword(secretId);
                }
                idcsDetails.setServiceURL(serviceURL);
                idcsDetails.setClientId(clientId);
                idcsDetails.setSecretId(secretId);
                idcsDetails.setTlsVersion(tlsVersion);
                idcsDetails.setProxySettings(proxySettings);
            }
        }
        catch (Exception e) {
            LogFactory.getLogger(LDAPHelper.class).error("Failure reading the IDCS configuration information", e);
        }

        return idcsDetails;
    }

    /**
     * Connect to LDAP repository using provided credentials
     */
    public DirContext connect(String ldapHost, String ldapPort, String ldapUser, String ldapPass, String sslTrustStore, String storePass, String minConnections, String maxConnections, String timeout) 
            throws NamingException {

        //Set up the SSL System properties if Trust Store is given
        boolean bUseSSL = false;
        // A non-empty trust store path switches the connection to SSL. It also sets JVM-wide
        // system properties, which stay set after this call returns.
        if (null != sslTrustStore && !"".equals(sslTrustStore)) {
            bUseSSL = true;
            //Set up the javax.net.ssl.trustStore Java property
            System.setProperty("javax.net.ssl.trustStore", sslTrustStore);
            System.setProperty("javax.net.ssl.trustStorePassword", storePass);
        }

        Hashtable<String, String> env = new Hashtable<String,String>(11);
        //Use the LDAP Service Provider
        env.put(Context.INITIAL_CONTEXT_FACTORY, COM_SUN_JNDI_LDAP_LDAP_CTX_FACTORY);

        //Use the secure protocol only if useSSL
        String ldapProtocol = LDAP_URL_PREFIX;
        if (bUseSSL) {
            ldapProtocol = LDAPS_URL_PREFIX;
            env.put(Context.SECURITY_PROTOCOL, "ssl");
        }
        String url = ldapProtocol + ldapHost + ":" + ldapPort;

        //Pick up overrides from the username
        if (ldapUser.startsWith(LDAP_URL_PREFIX)) {
            int slashPos = ldapUser.indexOf('/', LDAP_URL_PREFIX.length() + 1);
            url = ldapUser.substring(0, slashPos);
            ldapUser = ldapUser.substring(slashPos + 1);
            try {
                // URLDecoder also turns '+' into a space.
                ldapUser = URLDecoder.decode(ldapUser, "UTF-8");
            }
            catch (UnsupportedEncodingException e) {
            }
        }
        else if (ldapUser.startsWith(LDAPS_URL_PREFIX)) {
            int slashPos = ldapUser.indexOf('/', LDAPS_URL_PREFIX.length() + 1);
            url = ldapUser.substring(0, slashPos);
            ldapUser = ldapUser.substring(slashPos + 1);
            try {
                ldapUser = URLDecoder.decode(ldapUser, "UTF-8");
            }
            catch (UnsupportedEncodingException e) {
            }
        }
        
        env.put(Context.PROVIDER_URL, url);
        
        //Pool Management
        env.put("com.sun.jndi.ldap.connect.pool", "true");
        // Hashtable rejects null values, so maxConnections, minConnections, timeout, ldapUser and
        // ldapPass must all be non-null. The JNDI LDAP read timeout is in milliseconds.
        env.put("com.sun.jndi.ldap.connect.pool.maxsize", maxConnections);
        env.put("com.sun.jndi.ldap.connect.pool.prefsize", minConnections);
        env.put("com.sun.jndi.ldap.read.timeout", timeout);
        
        //Set up authentication info
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put(Context.SECURITY_PRINCIPAL, ldapUser);
        env.put(Context.SECURITY_CREDENTIALS, ldapPass);

        env.put(Context.REFERRAL, LDAP_REFERRAL_FOLLOW);
        
        //Establish DirContext
        DirContext initialDirContext = new InitialDirContext(env);

        return initialDirContext;
    }

    /**
     * Each search result becomes one map with the keys USER_NAME, OFFICE_PHONE, EMAIL_ADDR and
     * ACTUAL_NAME. Each value comes from the LDAP attribute that the details' field map names for
     * that key, and it is an empty string when the key is unmapped or the attribute is absent.
     */
    void addSearchResults(NamingEnumeration<SearchResult> searchResult, LDAPDetails ldapDetails,
            Collection<Map<String, String>> results) {
    	
    	// getLDAPAttributes must not return null, since get is called on its result directly.
    	Map<String,String> ldapAttributesMap = ldapDetails.getLDAPAttributes();
    	String nameAttribute = ldapAttributesMap.get(USER_NAME);
    	String phoneAttribute = ldapAttributesMap.get(OFFICE_PHONE);
    	String emailAddressAttribute = ldapAttributesMap.get(EMAIL_ADDR);
    	String actualNameAttribute = ldapAttributesMap.get(ACTUAL_NAME);

        while (searchResult.hasMoreElements()) {
            SearchResult sr = searchResult.nextElement();
            // A null element is skipped and adds no map.
            if (sr != null) {
                Attributes atts = sr.getAttributes();
                String userName = getAttributeValue(nameAttribute, atts);
                String emailAddress = getAttributeValue(emailAddressAttribute, atts);
                String phoneNo = getAttributeValue(phoneAttribute, atts);
                String actualName = getAttributeValue(actualNameAttribute, atts);

                Map<String, String> aUser = new HashMap<String, String>();
                aUser.put(USER_NAME, userName);
                aUser.put(OFFICE_PHONE, phoneNo);
                aUser.put(EMAIL_ADDR, emailAddress);
                aUser.put(ACTUAL_NAME, actualName);

                results.add(aUser);

                // Close context object to avoid resource leaks
                if (null != sr.getObject()) {
                    try {
                        ((Context) sr.getObject()).close();
                    }
                    catch (NamingException ne) {
                        LogFactory.getLogger(LDAPServiceImpl.class).info("Failure attempting to close SearchResult object ",
                                ne);
                    }
                }
            }
        }
    }

    /**
     * Returns the value that Attribute.get() gives, so for a multi-valued attribute only that one
     * value is used. A null or empty attribute name, an absent attribute or a NamingException all
     * give an empty string.
     */
    private static String getAttributeValue(String attributeName, Attributes atts) {
        if (StrUtil.isEmpty(attributeName)) {
            return "";
        }

        Attribute attr = atts.get(attributeName);
        if (attr == null) {
            return "";
        }

        try {
            return attr.get().toString(); // To ensure single valued...
        }
        catch (NamingException e) {
            return "";
        }
    }

    // Saves the specified searches to the XML configuration document
    public String saveLDAPSearches(String ldapConfig, LDAPDetails details, Map<String,String> savedSearches, String encoding)
            throws Exception {
       
        // Any failure in parsing, removing, appending or serializing is logged, and the original
        // ldapConfig is returned unchanged, since nothing in this body is rethrown.
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(ldapConfig.getBytes(encoding));
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or DTDs
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document document = db.parse(bais);

            // Only the first CONNECTIONPARAMS element whose server and port match details is
            // changed, and the break stops there. If no element matches, the document is still
            // serialized with no search changes.
            NodeList conParms = document.getElementsByTagName("CONNECTIONPARAMS");
            for (int i = 0; i < conParms.getLength(); i++) {
                Element conParm = (Element) conParms.item(i);
                String server = conParm.getAttribute(LDAP_SERVER);
                String port = conParm.getAttribute(LDAP_PORT);

                if ( !isSameServer(server, port, details)){
                    continue;
                }
                
                // This connection is the correct server
                // Remove all the existing searches and then re-create them
                // (the node list is live, so remove from the end)
                NodeList nlExistingSearches = conParm.getElementsByTagName("SEARCHES");
                // Example: with three SEARCHES children, k runs 2, 1, 0, so each index stays valid
                // as items drop out. SEARCHES must be direct children here; removeChild on a
                // deeper one throws DOMException, which lands in the catch.
                for (int k = nlExistingSearches.getLength() - 1; k >= 0; k--) {
                    Element fieldMap = (Element) nlExistingSearches.item(k);
                    conParm.removeChild(fieldMap);
                }
                
                // Add all the new Searches
                Set<Map.Entry<String,String>> searchEntries = savedSearches.entrySet();
                // New SEARCHES elements are appended after the element's other children, in the
                // iteration order of savedSearches. An empty map leaves the element with no
                // searches.
                for(Map.Entry<String,String> entry:searchEntries){
                    Element searchNode = document.createElement("SEARCHES");
                    searchNode.setAttribute("SEARCH_NAME", entry.getKey());
                    searchNode.setAttribute("SEARCH_STRING", entry.getValue());
                    conParm.appendChild(searchNode);
                }

                break;
            }

            // Serialize the updated XML document
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer t = tf.newTransformer();
            StringWriter sw = new StringWriter();
            t.transform(new DOMSource(document), new StreamResult(sw));
            ldapConfig = sw.toString();
        }
        catch (Exception e) {
            LogFactory.getLogger(LDAPHelper.class).error("Failure reading the LDAP configuration information", e);
        }
        
        return ldapConfig;
    }
    
    // Indicates whether the two configurations are pointing to the same LDAP server
    // Assumes both server and port are strings that were derived from
    // the same config source and so should match string-for-string
    private boolean isSameServer(String server, String port, LDAPDetails details){
        // Both strings must be non-null and exactly equal on each side; for example "389" does not
        // match " 389".
        return server != null
              && details.getLDAPServer() !=null
              && server.equals(details.getLDAPServer())
              && port != null
              && details.getLDAPPort() != null
              && port.equals(details.getLDAPPort());

    }
    
    /**
     * Returns the LDAP attribute mapped to USER_NAME, or null when no such mapping exists or when
     * details is null, which is also logged as an error.
     */
    public String getUserNameAttribute(LDAPDetails details){
        String nameAttribute = null;
        if (details != null){
	        Map<String,String> ldapAttributesMap = details.getLDAPAttributes();
	        nameAttribute = ldapAttributesMap.get(USER_NAME);
        } else 
		    LogFactory.getLogger(LDAPHelper.class).error("Failure reading the LDAP configuration information");
        return nameAttribute;
    }
}
