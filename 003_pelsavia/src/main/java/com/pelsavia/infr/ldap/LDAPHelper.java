/*
 * Reads and rewrites the LDAP configuration XML kept in the admin_config table and opens directory
 * connections. getLDAPConfig fetches the raw text, parse turns each CONNECTIONPARAMS element into
 * an LDAPDetails, and saveLDAPSearches replaces the SEARCHES children of the entry matching given
 * details and returns the new XML. connect binds with a simple user and password, and
 * generateDatabaseFieldMappedUserList flattens search results into maps keyed by database field
 * names. The class holds no state beyond constants, but connect changes JVM-wide SSL system
 * properties.
 */
package com.pelsavia.infr.ldap;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.db.DBCloserUtils;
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
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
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
 * LDAPHelper class is just a helper to read and write the ldap configuration stored in the admin config table
 * (it can hold several ldap connection entries).
 * 
 */
public class LDAPHelper {
  /**
   * Attribute names read from each CONNECTIONPARAMS element.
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
  
  public static final String SSL = "ssl";
  public static final String LDAP_URL_PREFIX = "ldap://";
  public static final String LDAPS_URL_PREFIX = "ldaps://";
  public static final String LDAP = "LDAP";
  public static final String NATIVE = "Native";
  
  public static final String LDAP_REFERRAL_FOLLOW = "follow";
  public static final String LDAP_REFERRAL_IGNORE = "ignore";

  /**
   * The JNDI LDAP provider factory, used both here and in LDAPDetails.getSearchContext.
   */
  public static final String COM_SUN_JNDI_LDAP_LDAP_CTX_FACTORY  = "com.sun.jndi.ldap.LdapCtxFactory";
  
  /**
   * retrieve LDAP configuration string from admin_config table.
   * @return String contains ldap configuration data
   */
  public String getLDAPConfig(DBType dbType, Connection c, String characterset) throws Exception{
    Statement s = null;
    ResultSet rs = null;
    Reader r = null;
    try {
      s = c.createStatement();
      // Only the first row is used, and no row at all makes the method return null.
      rs = s.executeQuery("select config_data from admin_config where config_type = 'LDAP'");
      if (!rs.next()) {
        return null;
      }
     
      // On Oracle the data is a BLOB decoded with the given character set; on every other DBType
      // it is read as a CLOB of characters.
      if (dbType == DBType.Oracle) {
        Blob blb   = rs.getBlob(1);
        r = new BufferedReader(new InputStreamReader(blb.getBinaryStream(), characterset));
        return StrUtil.characterStreamToString(r);
      } else {
        Clob  clb  = rs.getClob(1);
        // The CLOB is read into a buffer sized to its length, cast to int, until it is full or
        // the stream ends.
        int len = (int)clb.length();
        char[] buffer = new char[len];                   
        r = clb.getCharacterStream();
        int off = 0;
        int n;
        while (off < len && (n = r.read(buffer, off, len - off)) > 0) {
          off += n;
        }
        // Only the characters actually read are kept: if len is 10 and the stream ends after 7, a
        // 7-character string is returned.
        return new String(buffer,0,off);
      }
    } finally {
      // Resources are closed in reverse order of opening, on both the early null return and normal
      // returns.
      IOCloserUtils.close(r);
      DBCloserUtils.close(rs);
      DBCloserUtils.close(s);
    } 
  }
  
  
  /**
   * Returns one LDAPDetails for each CONNECTIONPARAMS element that reads without error; a failing
   * element is logged and skipped. A null or unparsable config is logged and yields an empty list.
   */
  public List<LDAPDetails> parse(String ldapConfig, String encoding) {
    String server;
    String port;
    String security;
    String authMode;
    String context;
    String adminUser;
    String adminPass;
    String chaseReferrals;
    String lastProvisioned;
    Map<String, String> mapSavedSearches;
    DocumentBuilder db;
    DocumentBuilderFactory dbf;
    List<LDAPDetails> details = new ArrayList<LDAPDetails>();
    try{
      ByteArrayInputStream bais =  new ByteArrayInputStream(ldapConfig.getBytes(encoding));
      dbf = DocumentBuilderFactory.newInstance();
      // do not resolve external entities
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbf.setXIncludeAware(false);
      db  = dbf.newDocumentBuilder();
      Document d = db.parse(bais);
      NodeList nlLdapConfig = d.getElementsByTagName("CONNECTIONPARAMS");
      // These defaults survive only when no CONNECTIONPARAMS exists, because DOM getAttribute
      // returns "" rather than null for a missing attribute.
      String csAuthMode = NATIVE; // defaults
      String webAuthMode = NATIVE;
      String csLoginDLL = "";
      // The login types and DLL come from the first CONNECTIONPARAMS only and are copied onto
      // every entry built below.
      if (nlLdapConfig != null && nlLdapConfig.getLength()>0){
        try {
          Element conParm;
          conParm = (Element)nlLdapConfig.item(0);
          csAuthMode = conParm.getAttribute("CS_LOGIN_TYPE");
          webAuthMode = conParm.getAttribute("WEB_LOGIN_TYPE");
          csLoginDLL = conParm.getAttribute("CS_LOGINDLL");
        } 
        catch (Exception e) {
          LogFactory.getLogger(LDAPHelper.class).error("Failure reading the LDAP configuration information", e);
        }
      }
      Element conParm;
      NodeList conParms = d.getElementsByTagName("CONNECTIONPARAMS");
      String userKey;
      String prmUserKey;
      for (int i=0;i<conParms.getLength(); i++) {
        try { 
          conParm = (Element)conParms.item(i);
          
          server = conParm.getAttribute(LDAP_SERVER);
          port = conParm.getAttribute(LDAP_PORT);
          security = conParm.getAttribute(LDAP_SECURITY);
          authMode = conParm.getAttribute(LDAP_AUTHMODE);
          context = conParm.getAttribute(LDAP_BASEDN);
          adminUser = conParm.getAttribute(LDAP_USERNAME);
          adminPass = conParm.getAttribute(LDAP_PASSWORD);
          chaseReferrals = conParm.getAttribute(LDAP_CHASE_REFERRALS);
          lastProvisioned = conParm.getAttribute(LDAP_LASTPROVISIONED);
          
          Map<String, String> ldapAttributes = new HashMap<String, String>();
          mapSavedSearches = new TreeMap<String, String>();
          
          if (adminPass != null && adminPass.length() > 0) {
            // A non-empty stored password is decrypted before it reaches LDAPDetails; an empty one
            // stays empty.
            adminPass = PasswordCipher.decrypt(adminPass);
          }
          userKey = null;
          prmUserKey = null;

          // getElementsByTagName matches all descendants, not only direct children.
          NodeList fieldMaps = (NodeList)conParm.getElementsByTagName("FIELDMAPS"); 
          for(int j=0; j<fieldMaps.getLength(); j++){
            Element fieldMap = (Element)fieldMaps.item(j);
            String key = fieldMap.getAttribute("DB_FIELD");
            String value = fieldMap.getAttribute("LDAP_ATTRIBUTE");
            // When a DB_FIELD repeats, the last mapping wins, both in the map and for userKey or
            // prmUserKey.
            ldapAttributes.put(key, value);
            if(key.equals("USER_NAME")){
              userKey = value;
            }
            else 
              if(key.equals("PRM_USER_NAME")){
                prmUserKey = value;
            }
          }
    
          if (port == null) {
            port = "389";
          }
          
          NodeList savedSearches = (NodeList)conParm.getElementsByTagName("SEARCHES"); 
          for(int k=0; k<savedSearches.getLength(); k++){
            Element fieldMap = (Element)savedSearches.item(k);
            String searchName = fieldMap.getAttribute("SEARCH_NAME");
            String searchString = fieldMap.getAttribute("SEARCH_STRING");
            // The TreeMap keeps searches sorted by name, and a repeated SEARCH_NAME keeps only its
            // last string.
            mapSavedSearches.put(searchName, searchString);
          }
          
          LDAPDetails ldapDetails = new LDAPDetails(("ssl".equalsIgnoreCase(security) ? LDAPS_URL_PREFIX: LDAP_URL_PREFIX) + server + ":" + port, security, 
              authMode, context, adminUser, adminPass, userKey, prmUserKey, chaseReferrals);
          ldapDetails.setLDAPServer(server);
          ldapDetails.setLDAPPort(port);
          ldapDetails.setLDAPAttributes(ldapAttributes);
          ldapDetails.setLastProvisioned(lastProvisioned);
          ldapDetails.setCSAuthMode(csAuthMode);
          ldapDetails.setWebAuthMode(webAuthMode);
          ldapDetails.setCSLoginDLL(csLoginDLL);
          ldapDetails.setSavedSearches(mapSavedSearches);
          details.add(ldapDetails);
        }
        catch (Exception e) {
          // One bad element is logged and the loop moves on to the next.
          LogFactory.getLogger(LDAPHelper.class).error("Failure reading the LDAP configuration information", e);
        }
      }
    }
    catch(Exception e){
      // A failure outside the per-element loop leaves details empty, so callers cannot tell an
      // error from a config with no entries.
      LogFactory.getLogger(LDAPHelper.class).error("Failure reading the LDAP configuration information", e);
    }
    return details;
  }

  public DirContext connect(String ldapHost, String ldapPort, String ldapUser, String ldapPass, 
      String sslTrustStore, String storePass) 
                              throws NamingException { 
    boolean bUseSSL = false; 
    if (null != sslTrustStore && !"".equals(sslTrustStore)) { 
      bUseSSL = true;  
      System.setProperty("javax.net.ssl.trustStore",sslTrustStore); 
      System.setProperty("javax.net.ssl.trustStorePassword",storePass); 
    } 
    // The Hashtable's initial capacity is 11.
    Hashtable<String, String> env = new Hashtable<String, String>(11); 
    env.put(Context.INITIAL_CONTEXT_FACTORY,LDAPHelper.COM_SUN_JNDI_LDAP_LDAP_CTX_FACTORY); 
    String ldapProtocol = LDAP_URL_PREFIX; 
    if (bUseSSL) { 
      ldapProtocol = LDAPS_URL_PREFIX;  
      env.put(Context.SECURITY_PROTOCOL,"ssl"); 
    } 

    String url = ldapProtocol + ldapHost+":"+ldapPort;
    
    if( ldapUser.startsWith( LDAP_URL_PREFIX ) ) {
      int slashPos = ldapUser.indexOf('/',LDAP_URL_PREFIX.length()+1);
      url = ldapUser.substring(0,slashPos);
      ldapUser = ldapUser.substring(slashPos+1);
      try {
        // URLDecoder also turns '+' into a space, so a literal plus sign in the DN must be sent as
        // %2B.
        ldapUser=URLDecoder.decode(ldapUser,"UTF-8");
      } catch (UnsupportedEncodingException ue) {
        // should never happen
      }
    }
    else if( ldapUser.startsWith( LDAPS_URL_PREFIX ) ) {
      int slashPos = ldapUser.indexOf('/',LDAPS_URL_PREFIX.length()+1);
      url = ldapUser.substring(0,slashPos);
      ldapUser = ldapUser.substring(slashPos+1);
      try {
        ldapUser=URLDecoder.decode(ldapUser,"UTF-8");
      } catch (UnsupportedEncodingException ue) {
        // should never happen
      }
    }
      
    env.put(Context.PROVIDER_URL, url); 
    
    env.put(Context.SECURITY_AUTHENTICATION, "simple"); 
    env.put(Context.SECURITY_PRINCIPAL, ldapUser); 
    env.put(Context.SECURITY_CREDENTIALS, ldapPass); 
    env.put(Context.REFERRAL, "follow");
    
    return new InitialDirContext(env);             
  } 
  
  /**
   * Appends one map per non-null SearchResult, always with the four keys USER_NAME, OFFICE_PHONE,
   * EMAIL_ADDR and ACTUAL_NAME; an unmapped or absent attribute gives "". The enumeration is
   * consumed and not closed here.
   */
  public void generateDatabaseFieldMappedUserList(NamingEnumeration<SearchResult> searchResult, Map<String, String> ldapAttributesMap, Collection<Map<String, String>> results ) {
    String nameAttribute = ldapAttributesMap.get("USER_NAME");
    String phoneAttribute = ldapAttributesMap.get("OFFICE_PHONE");
    String emailAddressAttribute = ldapAttributesMap.get("EMAIL_ADDR");
    String actualNameAttribute = ldapAttributesMap.get("ACTUAL_NAME");
    while (searchResult.hasMoreElements()) {
      SearchResult sr = searchResult.nextElement();
      if(sr != null){
        String emailAddress = "";
        String phoneNo = "";
        String userName = "";
        String actualName = "";
        Attributes atts = sr.getAttributes();
        if(nameAttribute != null && atts.get(nameAttribute) != null){
          // Attribute.toString gives "name: value", so skipping the name length plus 2 strips the
          // "name: " prefix: "uid: jdoe" with "uid" leaves "jdoe".
          userName = atts.get(nameAttribute).toString();
          // remove attributeName from fetched value
          userName = userName.substring(nameAttribute.length() + 2);
        }
        if(emailAddressAttribute != null && atts.get(emailAddressAttribute) != null){
          emailAddress = atts.get(emailAddressAttribute).toString();
          // remove attributeName from fetched value
          emailAddress = emailAddress.substring(emailAddressAttribute.length() + 2);
        }
        if(phoneAttribute != null && atts.get(phoneAttribute) != null){
          phoneNo = atts.get(phoneAttribute).toString();
          // remove attributeName from fetched value
          phoneNo = phoneNo.substring(phoneAttribute.length() + 2);
        }
        if(actualNameAttribute != null && atts.get(actualNameAttribute) != null){
          actualName = atts.get(actualNameAttribute).toString();
          // remove attributeName from fetched value
          actualName = actualName.substring(actualNameAttribute.length() + 2);
        }
        Map<String, String> aUser = new HashMap<String, String>();
        aUser.put("USER_NAME", userName);
        aUser.put("OFFICE_PHONE", phoneNo);
        aUser.put("EMAIL_ADDR", emailAddress);
        aUser.put("ACTUAL_NAME", actualName);
        // Results are appended in the order the enumeration returns them.
        results.add(aUser);          
      }
    }
  }
  
  /**
   * Replaces the SEARCHES children of the first CONNECTIONPARAMS whose server and port match
   * details, then serializes the whole document. The document is re-serialized even when nothing
   * matches. Any failure is logged and the input string is returned as is.
   */
  public String saveLDAPSearches(String ldapConfig, LDAPDetails details, Map<String, String> savedSearches, String encoding) throws Exception{
    String server;
    String port;
    try{
    
      ByteArrayInputStream bais =  new ByteArrayInputStream(ldapConfig.getBytes(encoding));
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // do not resolve external entities
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbf.setXIncludeAware(false);
      DocumentBuilder db  = dbf.newDocumentBuilder();
      Document d = db.parse(bais);
      Element conParm;
      NodeList conParms = d.getElementsByTagName("CONNECTIONPARAMS");
      
      for (int i=0;i<conParms.getLength(); i++) {
        conParm = (Element)conParms.item(i);
        server = conParm.getAttribute(LDAP_SERVER);
        port = conParm.getAttribute(LDAP_PORT);
        if (matchesServerAndPort(server, port, details)) {
          
          // Delete all saved searches and add them again.
    
          NodeList nlExistingSearches = conParm.getElementsByTagName("SEARCHES");
          // the node list is live, so remove from the end
          for(int k=nlExistingSearches.getLength()-1; k>=0; k--){
            Element fieldMap = (Element)nlExistingSearches.item(k);
            conParm.removeChild(fieldMap);
          }
          
          Set<Entry<String, String>> searchEntries = savedSearches.entrySet();
          // New SEARCHES elements are appended in the iteration order of savedSearches, after any
          // other children of the element.
          for (Entry<String, String> entry : searchEntries) {
            Element searchNode = d.createElement("SEARCHES");
            searchNode.setAttribute("SEARCH_NAME", entry.getKey());
            searchNode.setAttribute("SEARCH_STRING", entry.getValue());
            conParm.appendChild(searchNode);
          }
          // Only the first matching entry is changed.
          break;
        }
      }
      TransformerFactory tf = TransformerFactory.newInstance();
      Transformer t = tf.newTransformer();
      StringWriter sw = new StringWriter();
      t.transform(new DOMSource(d), new StreamResult(sw));
      ldapConfig = sw.toString();
    }
    catch(Exception e){
      LogFactory.getLogger(LDAPHelper.class).error("Failure reading the LDAP configuration information", e);
    }
    return ldapConfig;
  }
  
  private boolean matchesServerAndPort(String server, String port, LDAPDetails details) {
    // All four values must be non-null, and both comparisons are exact and case-sensitive.
    if (null != server && null != details.getLDAPServer() && server.equals(details.getLDAPServer())
      && null != port && null != details.getLDAPPort() && port.equals(details.getLDAPPort())) {
      return true;
    }
    return false;
  }
  
  /**
   * Returns the LDAP attribute mapped to USER_NAME; null details are logged and give null. Details
   * with no attribute map throw NullPointerException.
   */
  public String getUserNameAttribute(LDAPDetails details){
    String nameAttribute = null;
    if(details != null){
      Map<String, String> ldapAttributesMap = details.getLDAPAttributes();
      nameAttribute = ldapAttributesMap.get("USER_NAME");
    }
    else{
      LogFactory.getLogger(LDAPHelper.class).error("Failure reading the LDAP configuration information");
    }
    return nameAttribute;
  }
}
