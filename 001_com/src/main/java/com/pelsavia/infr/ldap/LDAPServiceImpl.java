package com.pelsavia.infr.ldap;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.CharSetConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.DatabaseService;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.sql.DataSource;

import org.apache.commons.collections4.CollectionUtils;

/**
 * @see LDAPService
 */
public class LDAPServiceImpl implements LDAPService, DatabaseService {
    protected List<LDAPDetails> serverDetails = new ArrayList<LDAPDetails>();
    private String databaseId;
    private SQLConnectionPoolMgr poolManager;
    private SettingsManager settingsManager;
    private String ldapConfig;
    private String charSetEncoding;

    private DBType getDatabaseType() {
        return poolManager.getDBType(databaseId);
    }

    @Override
    public void setDatabaseId(String dbId) {
        this.databaseId = dbId;
    }

    public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr) {
        this.poolManager = sqlConnectionPoolMgr;
    }

    public void setSettingsManager(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    /**
     * Loads the LDAP server configuration when the database uses LDAP or WebSSO authentication.
     */
    public void init() throws Exception {
        String dbAuthMode = poolManager.getAuthenticationMode(databaseId);
        if ("LDAP".equals(dbAuthMode) || "WebSSO".equals(dbAuthMode)) {
            ldapConfig = fetchLdapConfig(databaseId);
            charSetEncoding = fetchCharSetEncoding(databaseId);
            LDAPHelper lh = createHelper();
            serverDetails = lh.parse(ldapConfig, "UTF-8");
        }

        LogFactory.getLogger(LDAPServiceImpl.class).info(
                "LDAP Service initialized successfully for database " +
                        databaseId);
    }

    public void destroy() {
        LogFactory.getLogger(LDAPServiceImpl.class).info(
                "LDAP Service destroyed successfully for database " +
                        databaseId);
    }

    /**
     * Fetches the LDAP configuration for the LDAP servers from the datasource.
     *
     * @param dbID the database id
     * @return the LDAP configuration
     * @throws Exception On any error.
     */
    private String fetchLdapConfig(String dbID) throws Exception {
        Connection connection = null;

        try {
            DataSource ds = poolManager.getDataSource(dbID);

            connection = ds.getConnection();
            return createHelper().getLDAPConfig(
                    getDatabaseType(),
                    connection,
                    ((CharSetConnection) connection).getCharSetEncoding()
            );
        } finally {
            DBCloserUtils.close(connection);
        }
    }

    /**
     * Obtains the charSet encoding of the database in use.
     *
     * @param dbID the database id
     * @return the charSet encoding as a string.
     */
    private String fetchCharSetEncoding(String dbID) {
        Connection connection = null;

        try {
            DataSource ds = poolManager.getDataSource(dbID);

            connection = ds.getConnection();
            return ((CharSetConnection) connection).getCharSetEncoding();
        } catch (Exception e) {
            return "UTF-8"; // Defaulted to UTF-8
        } finally {
            DBCloserUtils.close(connection);
        }
    }

    /**
     * Escapes values that need to be escaped in an LDAP search.
     *
     * @param filter the filter to escape
     * @return the escaped filter
     */
    private String escapeFilter(String filter) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < filter.length(); i++) {
            char curChar = filter.charAt(i);
            switch (curChar) {
                case '\\':
                    sb.append("\\5c");
                    break;
                case '*':
                    sb.append("\\2a");
                    break;
                case '(':
                    sb.append("\\28");
                    break;
                case ')':
                    sb.append("\\29");
                    break;
                case '\u0000':
                    sb.append("\\00");
                    break;
                default:
                    sb.append(curChar);
                    break;
            }
        }
        return sb.toString();
    }

    @Override
    public String authenticate(String dbId, String userID, String password) throws Exception {
        if (ldapConfig == null || databaseId == null) {
            setDatabaseId(dbId);
            init();
        }
        return authenticate(userID, password);
    }

    /**
     * @see LDAPService#authenticate
     */
    @Override
    public String authenticate(String userID, String password) {
        String injSafeUserID;
        String principal = null;
        String attrValue = null;
        if (password == null || password.length() == 0) {
            return null;
        }

        injSafeUserID = escapeFilter(userID);
        LDAPDetails details = null;
        try {
            Iterator<LDAPDetails> it = serverDetails.iterator();

            while ((details = findReachableDetails(it, null, null)) != null) {
                DirContext searchCtx = null;
                DirContext userCtx = null;
                NamingEnumeration<SearchResult> results = null;

                try {
                    searchCtx = details.getSearchContext();

                    SearchControls constraints = new SearchControls();
                    constraints.setTimeLimit(60 * 1000);

                    String[] returnAttrs = new String[0];
                    constraints.setReturningAttributes(returnAttrs);
                    constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
                    //  Search for objects with matching username
                    results = searchCtx.search(details.m_context, details.m_userKey + "=" + injSafeUserID,
                            constraints);
                    if (results == null || !results.hasMoreElements()) {
                        continue;
                    }

                    while (results.hasMoreElements()) {
                        SearchResult sr = results.nextElement();

                        // Construct name for authentication
                        if (sr.isRelative()) {
                            principal = sr.getName() + "," + details.m_context;
                        } else {
                            principal = sr.getName();
                        }

                        if (principal.indexOf(92) != -1) {
                            principal = principal.replaceAll(
                                    "\\\\\"", "\\\""
                            ); // DN contains BackSlash followed by a double-quote
                        } else {
                            principal = principal.replaceAll("\"", ""); // Simply remove double-quote
                        }

                        int len = principal.length();
                        if (principal.indexOf("\\\\") != -1) {
                            // Name contains double backslashes: collapse each pair to one
                            for (int i = 0; i < len - 1; i++) {
                                if (principal.charAt(i) == '\\' && principal.charAt(i + 1) == '\\') {
                                    principal = principal.substring(0, i) + principal.substring(i + 1, len);
                                    len--;
                                }
                            }
                        }

                        if (principal.startsWith("ldap://")) {
                            details = details.clone(); // since we are about to change details.m_uRL
                            int slashPos = principal.indexOf('/', "ldap://".length() + 1);
                            details.m_uRL = principal.substring(0, slashPos);
                            principal = principal.substring(slashPos + 1);
                        } else if (principal.startsWith("ldaps://")) {
                            details = details.clone(); // since we are about to change details.m_uRL
                            int slashPos = principal.indexOf('/', "ldaps://".length() + 1);
                            details.m_uRL = principal.substring(0, slashPos);
                            principal = principal.substring(slashPos + 1);
                        }

                        Hashtable<String, Object> env = new Hashtable<String, Object>();

                        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
                        env.put(Context.PROVIDER_URL, details.m_uRL);
                        if (!(StrUtil.isEmpty(details.m_security))) {
                            env.put(Context.SECURITY_PROTOCOL, details.m_security);
                        }
                        if (!(StrUtil.isEmpty(details.m_authMode))) {
                            env.put(Context.SECURITY_AUTHENTICATION, details.m_authMode);
                        }
                        env.put(Context.SECURITY_PRINCIPAL, principal);
                        env.put(Context.SECURITY_CREDENTIALS, password);

                        if (!(StrUtil.isEmpty(details.m_chaseReferrals))) {
                            env.put(Context.REFERRAL, details.m_chaseReferrals.trim().equals("1") ? "follow" : "ignore");
                        }
                        try {
                            userCtx = new InitialDirContext(env);
                            if (details.m_prmUserKey != null && details.m_prmUserKey.length() > 0) {
                                Attributes atts = userCtx.getAttributes(new CompositeName().add(principal));
                                Attribute att = atts.get(details.m_prmUserKey);
                                if (att != null) {
                                    attrValue = (String) att.get();
                                    return attrValue;
                                } else { // attribute not found, use the user id
                                    attrValue = userID;
                                    return attrValue;
                                }
                            } else { // no attribute key configured, use the user id
                                attrValue = userID;
                                return attrValue;
                            }
                        } catch (NamingException ne) {
                            LogFactory.getLogger(LDAPServiceImpl.class).info(
                                    "While authenticating failed to get initial directory context" +
                                            details.toString(),
                                    ne
                            );

                            if (sr != null && sr.getObject() != null) {
                                try {
                                    ((Context) sr.getObject()).close();
                                } catch (Exception ne1) {
                                    LogFactory.getLogger(LDAPServiceImpl.class).info(
                                            "Failure attempting to close SearchResult object ", ne1
                                    );
                                }
                            }
                        }
                    }
                    // No matching entry could be authenticated
                    searchCtx.close();
                    searchCtx = null;
                    break;
                } catch (Exception e) {
                    LogFactory.getLogger(LDAPServiceImpl.class).error(
                            "Failure attempting to authenticate user " + userID,
                            e
                    );
                } finally {
                    if (userCtx != null) {
                        try {
                            userCtx.close();
                        } catch (NamingException ne) {
                            LogFactory.getLogger(LDAPServiceImpl.class).info(
                                    "Failure attempting to close user context object ", ne
                            );
                        }
                    }

                    if (searchCtx != null) {
                        details.closeSearchContext(searchCtx);
                    }

                    if (results != null) {
                        try {
                            results.close();
                        } catch (NamingException ne) {
                            LogFactory.getLogger(LDAPServiceImpl.class).info(
                                    "Failure attempting to close SearchResult Enumeration object ", ne
                            );
                        }
                    }
                }
            }
        } catch (PhoenixException phEx) {
            LogFactory.getLogger(LDAPServiceImpl.class).error(
                    "Unexpected error while authenticating user " +
                            userID, phEx
            );
            return null;
        }
        return attrValue;
    }

    @Override
    public String searchLDAPRepository(
            String dbId,
            String lookupKey,
            String lookupValue) throws Exception {
        if (ldapConfig == null || databaseId == null) {
            setDatabaseId(dbId);
            init();
        }
        return searchLDAPRepository(lookupKey, lookupValue);
    }

    /**
     * @see LDAPService#searchLDAPRepository
     */
    @Override
    public String searchLDAPRepository(
            String lookupKey,
            String lookupValue) throws PhoenixException {
        String userName = null;
        String safeLookupValue = lookupValue == null ? null : escapeFilter(lookupValue);

        LDAPDetails details = null;
        Iterator<LDAPDetails> it = serverDetails.iterator();
        while ((details = findReachableDetails(it, null, null)) != null) {
            LDAPHelper lh = createHelper();
            String nameAttribute = lh.getUserNameAttribute(details);
            if (nameAttribute == null) {
                throw new PhoenixException("Failure searching LDAP Repository");
            }

            DirContext searchCtx = null;
            NamingEnumeration<SearchResult> results = null;

            try {
                searchCtx = details.getSearchContext();

                SearchControls constraints = new SearchControls();
                constraints.setTimeLimit(60 * 1000);
                constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);

                // Only the user name attribute is returned
                String[] returnAttrs = new String[1];
                returnAttrs[0] = nameAttribute;

                constraints.setReturningAttributes(returnAttrs);
                results = searchCtx.search(details.m_context, lookupKey + '=' + safeLookupValue, constraints);

                if (results == null || !results.hasMoreElements()) {
                    continue;
                }

                SearchResult sr = results.nextElement();
                Attributes atts = sr.getAttributes();
                Attribute att = atts.get(nameAttribute);

                if (att == null) {
                    if (sr != null && sr.getObject() != null) {
                        try {
                            ((Context) sr.getObject()).close();
                        } catch (Exception ne) {
                            LogFactory.getLogger(LDAPServiceImpl.class).info(
                                    "Failure attempting to close SearchResult object ", ne
                            );
                        }
                    }
                } else {
                    userName = (String) att.get();
                    break;
                }
            } catch (NamingException ne) {
                throw new PhoenixException("Failure searching LDAP Repository ", ne);
            } finally {
                if (searchCtx != null) {
                    details.closeSearchContext(searchCtx);
                }

                if (results != null) {
                    try {
                        results.close();
                    } catch (NamingException ne) {
                        LogFactory.getLogger(LDAPServiceImpl.class).info(
                                "Failure attempting to close SearchResult Enumeration object ", ne
                        );
                    }
                }
            }
        }
        return userName;
    }

    /**
     * Configures the global SSL trust store system properties from the settings.
     */
    private void configureSsl() {
        String storePath = settingsManager.getStringSetting(
                "Authentication.LDAP.SSLCertificateStore"
        );
        if (storePath != null) {
            storePath = storePath.trim();
            if (storePath.length() > 0) {
                System.setProperty("javax.net.ssl.trustStore", storePath);
            }
        }
        String storePass = settingsManager.getStringSetting(
                "Authentication.LDAP.SSLStorePassword"
        );
        if (storePass != null) {
            try {
                storePass = PasswordCipher.decryptPassword(storePass);
                if (storePass.length() > 0) {
                    System.setProperty("javax.net.ssl.trustStorePassword", storePass);
                }
            } catch (Exception ignored) {
                // Errors decoding the password are ignored.
            }
        }
    }

    @Override
    public Collection<Map<String, String>> getLDAPSearchResult(String ldapUser, String ldapPass, String filter)
            throws PhoenixException {
        Collection<Map<String, String>> results = new HashSet<Map<String, String>>();
        LDAPDetails details = null;
        Iterator<LDAPDetails> it = serverDetails.iterator();
        boolean bDidSearch = false;
        while ((details = findReachableDetails(it, ldapUser, ldapPass)) != null) {
            DirContext searchCtx = null;
            NamingEnumeration<SearchResult> searchResults = null;
            try {
                if ((details.m_adminDN != null && details.m_adminDN.isEmpty())
                        || (details.m_adminPass != null && details.m_adminPass.isEmpty())) {
                    details = details.clone(); // since we are about to change the admin credentials
                    details.m_adminDN = ldapUser;
                    details.m_adminPass = ldapPass;
                }
                searchCtx = details.getSearchContext();

                SearchControls constraints = new SearchControls();
                constraints.setTimeLimit(60 * 1000);
                constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
                Map<String, String> ldapAttributesMap = details.getLDAPAttributes();
                String nameAttribute = ldapAttributesMap.get("USER_NAME");
                String phoneAttribute = ldapAttributesMap.get("OFFICE_PHONE");
                String emailAddressAttribute = ldapAttributesMap.get("EMAIL_ADDR");
                String actualNameAttribute = ldapAttributesMap.get("ACTUAL_NAME");
                String returnAttrs[] = {nameAttribute, phoneAttribute, emailAddressAttribute, actualNameAttribute};
                constraints.setReturningAttributes(returnAttrs);
                searchResults = searchCtx.search(details.m_context, filter, constraints);
                bDidSearch = true;
                if (searchResults != null && searchResults.hasMore()) {
                    LDAPHelper lh = createHelper();
                    lh.addSearchResults(searchResults, details, results);
                }
            } catch (NamingException ne) {
                String staticMsg = "While searching on LDAP server failed to get initial directory context\n";
                StringBuilder strMessage = new StringBuilder(staticMsg).append(ne.getMessage()).append(details.toString());
                LogFactory.getLogger(LDAPServiceImpl.class).info(strMessage.toString(), ne);
            } finally {
                if (searchCtx != null) {
                    details.closeSearchContext(searchCtx);
                }

                if (searchResults != null) {
                    try {
                        searchResults.close();
                    } catch (NamingException ne) {
                        LogFactory.getLogger(LDAPServiceImpl.class).info(
                                "Failure attempting to close SearchResult Enumeration object ", ne
                        );
                    }
                }
            }
        }

        if (!bDidSearch) {
            throw new PhoenixException("All LDAP servers were unavailable for searching");
        }

        return results;
    }

    private LDAPDetails getDefaultDetails() throws PhoenixException {
        return getConnectedDetails(null, null);
    }

    private LDAPDetails getConnectedDetails(String ldapUser, String ldapPass) throws PhoenixException {
        Iterator<LDAPDetails> it = serverDetails.iterator();
        LDAPDetails details = findReachableDetails(it, ldapUser, ldapPass);
        if (details == null) {
            throw new PhoenixException("Could not connect to any LDAP servers.");
        }
        return details;
    }

    /**
     * Finds a reachable server for the supplied iterator.
     *
     * @param it the list of LDAP servers to try
     * @return The connection details for the reachable ldap server
     */
    protected LDAPDetails findReachableDetails(Iterator<LDAPDetails> it, String ldapUser, String ldapPass)
            throws PhoenixException {

        configureSsl();

        while (it.hasNext()) {
            DirContext dirContext = null;
            LDAPDetails details = it.next();
            try {
                LDAPHelper lh = createHelper();
                String ldapHost = details.getLDAPServer();
                String ldapPort = details.getLDAPPort();
                String localLDAPUser = details.getAdminDN();
                String localLDAPPass = details.getAdminPass();
                String minConnections = details.getMinConnections() == null ? "10":(details.getMinConnections()>0?details.getMinConnections().toString():"10");
                String maxConnections = details.getMaxConnections() == null ? "20":(details.getMaxConnections()>0?details.getMaxConnections().toString():"20");
                String timeout = details.getTimeOut() == null ? Integer.toString(5*60*1000):(details.getTimeOut()>0?Integer.toString(details.getTimeOut()):Integer.toString(5*60*1000));

                if (!StrUtil.isEmpty(ldapUser)) {
                    localLDAPUser = ldapUser;
                }
                if (!StrUtil.isEmpty(ldapPass)) {
                    localLDAPPass = ldapPass;
                }
                String sslTrustStore = null;
                String storePass = null;

                if (details.useSSL()) {
                    sslTrustStore = settingsManager.getStringSetting(
                            "Authentication.LDAP.SSLCertificateStore"
                    );
                    storePass = settingsManager.getStringSetting(
                            "Authentication.LDAP.SSLStorePassword"
                    );
                    storePass = PasswordCipher.decryptPassword(storePass);
                }
                dirContext = lh.connect(ldapHost, ldapPort,
                                        localLDAPUser, localLDAPPass,
                                        sslTrustStore, storePass,
                                        minConnections, maxConnections, timeout);
                details.setRunning(true);
                return details; // Found a running server
            } catch (NamingException ne) {
                LogFactory.getLogger(LDAPServiceImpl.class).error(
                        "While trying to ping LDAP server failed to get initial directory context" +
                                details.toString(),
                        ne
                );
                details.setRunning(false);
            } finally {
                try {
                    if (dirContext != null) {
                        dirContext.close();
                    }
                } catch (Exception e) {
                    LogFactory.getLogger(LDAPServiceImpl.class).info(
                            "Failure attempting to close DirContext object ", e
                    );
                }
            }
        }
        return null;
    }

    protected LDAPHelper createHelper() {
        return new LDAPHelper();
    }

    /**
     * @see LDAPService#isLDAPUserPasswordPromptRequired
     */
    @Override
    public boolean isLDAPUserPasswordPromptRequired() {
        LDAPDetails details = serverDetails.isEmpty() ? null : serverDetails.get(0);
        if (details != null) {
            return StrUtil.isEmpty(details.getAdminDN()) && StrUtil.isEmpty(details.getAdminPass());
        } else {
            return true;
        }
    }

    /**
     * @see LDAPService#isLDAPServerConfigured
     */
    @Override
    public boolean isLDAPServerConfigured() {
        Iterator<LDAPDetails> it = serverDetails.iterator();
        while (it.hasNext()) {
            LDAPDetails details = it.next();
            String ldapHost = details.getLDAPServer();
            String ldapPort = details.getLDAPPort();
            String localLDAPUser = details.getAdminDN();
            String localLDAPPass = details.getAdminPass();
            if (null != ldapHost && ldapHost.length() > 0
                    && null != ldapPort && ldapPort.length() > 0
                    && null != localLDAPUser && localLDAPUser.length() > 0
                    && null != localLDAPPass && localLDAPPass.length() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gets the saved ldap searches of the first reachable ldap server.
     *
     * @return the saved searches, or null if no server could be reached
     */
    @Override
    public Map<String, String> getSavedLDAPSearches() {
        try {
            LDAPDetails details = getDefaultDetails();
            if (details != null) {
                return details.getSavedSearches();
            } else {
                return serverDetails.get(0).getSavedSearches();
            }
        } catch (PhoenixException e) {
            LogFactory.getLogger(LDAPServiceImpl.class).error("", e);
        }
        return null;
    }

    /**
     * Stores the ldap searches in the configuration of the first reachable
     * server and then persists the configuration.
     */
    @Override
    public void saveLDAPSearches(Map<String, String> savedSearches, String ldapUser, String ldapPass) throws Exception {
        if (savedSearches == null || savedSearches.size() <= 0) {
            return;
        }
        Connection connection = null;
        try {
            DataSource ds = poolManager.getDataSource(databaseId);
            connection = ds.getConnection();
            LDAPDetails details = getConnectedDetails(ldapUser, ldapPass);
            if (details == null) {
                return;
            }
            LDAPHelper lh = createHelper();
            ldapConfig = lh.saveLDAPSearches(ldapConfig, details, savedSearches, charSetEncoding);
            CfgAccessMgr access = null;
            try {
                MetaCfg metaCfg = new MetaCfg();
                access = new CfgAccessMgr(metaCfg);
                access.updateLDAPConfiguration(ldapConfig);
            } catch (Exception ex) {
                throw new PhoenixException(
                        "Unable to get LDAP configuration data for databaseId: " + databaseId, ex);
            } finally {
                if (access != null) {
                    access.release();
                }
            }
        } finally {
            DBCloserUtils.close(connection);
        }
    }

    /**
     * Get the field mapping for the first reachable ldap server, or
     * otherwise for the first configured ldap server
     *
     * @return the field mapping field name to ldap attribute
     */
    @Override
    public Map<String, String> getFieldMaps() {
        try {
            LDAPDetails details = getDefaultDetails();
            if (details != null) {
                return details.getLDAPAttributes();
            }
        } catch (PhoenixException e) {
            LogFactory.getLogger(LDAPServiceImpl.class).error("", e);
        }
        if (!CollectionUtils.isEmpty(serverDetails)) {
            return serverDetails.get(0).getLDAPAttributes();
        }
        return null;
    }

    public int countOccurrences(String value, char needle) {
        int count = 0;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == needle) {
                count++;
            }
        }
        return count;
    }
}
