/*
 * Authenticates users against, and searches, the LDAP servers configured for one database. `init`
 * asks the pool manager for the database's authentication mode. Only for "LDAP" or "WebSSO" does
 * it load the LDAP configuration text over a pooled connection and parse it into the server list.
 * So the three setters must run before `init`, and `init` before any other call. Each public
 * operation walks that list through `findAvailableDetails`, which probes servers in order and
 * hands back the next reachable one. `saveLDAPSearches` rewrites the kept configuration text and
 * stores it through the admin configuration layer.
 */
package com.pelsavia.infr.ldap;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.StrUtil;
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

public class LDAPServiceImpl implements LDAPService, DatabaseService {
  /**
   * Stays empty unless `init` saw a matching authentication mode. With an empty list every lookup
   * finds no server: `authenticate` and `searchLDAPRepository` return null, and
   * `getLDAPSearchResult` throws.
   */
  private List<LDAPDetails> servers = new ArrayList<LDAPDetails>();

  private DBType dbType;
  private String databaseId;
  private SQLConnectionPoolMgr poolManager;
  private SettingsManager settingsManager;

  private String charSetEncoding;
  /**
   * Raw configuration text as loaded by `init`. `saveLDAPSearches` replaces it in memory before
   * persisting it, so a failed persist still leaves the new text here.
   */
  private String ldapConfig;

  public void setDatabaseId(String dbId) {
    databaseId = dbId;
  }

  public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr) {
    poolManager = sqlConnectionPoolMgr;
  }

  public void setSettingsManager(SettingsManager settingsManager) {
    this.settingsManager = settingsManager;
  }

  /**
   * The configuration text is parsed with a fixed "UTF-8" setting. The looked-up `charSetEncoding`
   * is kept only for `saveLDAPSearches`.
   */
  public void init() throws Exception {

    dbType = poolManager.getDBType(databaseId);
    String dbAuthMode = poolManager.getAuthenticationMode(databaseId);
    if ("LDAP".equals(dbAuthMode) || "WebSSO".equals(dbAuthMode)) {
      ldapConfig = loadLdapConfig(databaseId);
      charSetEncoding = lookupCharSetEncoding(databaseId);
      LDAPHelper lh = new LDAPHelper();
      servers = lh.parse(ldapConfig, "UTF-8");
    }
    LogFactory.getLogger(LDAPServiceImpl.class).info("LDAP Service initialized successfully for database " + databaseId);
  }

  public void destroy() {
    LogFactory.getLogger(LDAPServiceImpl.class).info("LDAP Service destroyed successfully for database " + databaseId);
  }

  /**
   * The pooled connection is cast to `CharSetConnection`, so the pool must hand out that type, or
   * a `ClassCastException` reaches `init`. The `finally` returns the connection even when reading
   * fails.
   */
  private String loadLdapConfig(String dbID) throws Exception {
    Connection conn = null;
    try {
      DataSource ds = poolManager.getDataSource(dbID);
      conn = ds.getConnection();
      return new LDAPHelper().getLDAPConfig(dbType, conn, ((CharSetConnection)conn).getCharSetEncoding());
    } finally {
      DBCloserUtils.close(conn);
    }
  }

  /**
   * Unlike `loadLdapConfig`, any failure here, including a failed connection or cast, yields
   * "UTF-8" instead of an exception.
   */
  private String lookupCharSetEncoding(String dbID) {
    Connection conn = null;
    try {
      DataSource ds = poolManager.getDataSource(dbID);
      conn = ds.getConnection();
      return ((CharSetConnection)conn).getCharSetEncoding();
    } catch (Exception e) {
      return "UTF-8";
    } finally {
      DBCloserUtils.close(conn);
    }
  }

  //This is used to escape injection characters in the LDAP filter:
  //'\0', '*', '(', ')' and '\'.
  private String escapeLdapFilter(String filter) {
    // Each listed character becomes a backslash and its two hex digits. For example, "j(d)"
    // becomes "j\28d\29" and "a*" becomes "a\2a". Every other character is copied unchanged. A
    // null input throws `NullPointerException`.
    StringBuffer sb = new StringBuffer();

    for (int i = 0; i < filter.length(); i++) {
      char curChar = filter.charAt(i);
      switch (curChar) {
        case '\\':
          sb.append("\\5c");
            continue;
        case '*':
          sb.append("\\2a");
            continue;
        case '(':
          sb.append("\\28");
            continue;
        case ')':
          sb.append("\\29");
            continue;
        case '\0':
          sb.append("\\00");
            continue;
        default:
          sb.append(curChar);
          break;
      }
    }
    return sb.toString();
  }


    /**
     * Returns the value of the configured user attribute, or `userID`, when a bind as the found
     * entry succeeds. Otherwise it returns null. A null or empty password returns null before any
     * server is contacted, so no bind is tried with an empty credential.
     */
    public String authenticate(String userID, String password) {
    if ((password == null) || (password.length() == 0)) {
        return null;
    }
    //Prepare for the search filter
    String injSafeUserID = escapeLdapFilter(userID);

    LDAPDetails details = null;
    try {
      Iterator<LDAPDetails> it = servers.iterator();
      // Servers are tried in list order. An exception inside one iteration is logged and the loop
      // moves to the next reachable server. A server whose search returns at least one entry ends
      // the method there, even if no bind on it succeeds.
      while ((details = findAvailableDetails(it, null, null)) != null) {
        DirContext searchCtx = null;
        DirContext userCtx = null;
        try {
          searchCtx = details.getSearchContext();

          SearchControls constraints = new SearchControls();
          constraints.setTimeLimit(60000);
          // An empty attribute list asks the server for entry names only. The bind needs just the
          // entry's name.
          String[] returnAttrs = new String[0];
          constraints.setReturningAttributes(returnAttrs);
          constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
          // The filter is the configured key, "=", and the escaped id. For example, key "uid" and
          // id "a*" give "uid=a\2a", so the id cannot add wildcards or extra filter clauses.
          NamingEnumeration<SearchResult> results = searchCtx.search(details.m_context, details.m_userKey
              + "=" + injSafeUserID, constraints);
          if ((results != null) && (results.hasMoreElements())) {
            while (results.hasMoreElements()) {
              SearchResult sr = (SearchResult) results.nextElement();
              String principle;
              // A relative name is joined to the search base. "cn=Doe" under "ou=People,dc=ex"
              // becomes "cn=Doe,ou=People,dc=ex".
              if (sr.isRelative()) {
                principle = sr.getName() + "," + details.m_context;
              } else {
                principle = sr.getName();
              }

              //Work around names generated by the search enumeration
              //with a quote inside the CN.  For example,
              //CN="Doe, John \"JD\"", OU=..." the \" get lost
              //when the name is generated by the search enumeration.
              //so we look for backslashes before quotes and
              //restore those quotes that get eaten.
              if (principle.indexOf('\\') != -1) {
                // The pattern matches a backslash followed by a quote, and the replacement string
                // yields a bare quote, so each such pair becomes `"`. Names with no backslash at
                // all lose every quote instead.
                principle = principle.replaceAll("\\\\\"", "\\\"");
              } else {
                principle = principle.replaceAll("\"", "");
              }

              //Handles a cn that has a \\ in it.
              int len = principle.length();
              // Each adjacent pair of backslashes loses its first backslash, so "a\\b" becomes
              // "a\b". `len` is decremented with each removal so the loop bound follows the
              // shortened string.
              if (principle.indexOf("\\\\") != -1) {
                for (int i = 0; i < len - 1; i++) {
                  if (principle.charAt(i) == '\\' && principle.charAt(i + 1) == '\\') {
                    principle = principle.substring(0, i) + principle.substring(i + 1, len);
                    len--;
                  }
                }
              }

              //the security principle that we get back can be fully
              // qualified with an ldap[s]://host:port part to it.
              //In that case the current details are cloned and
              //pointed at that ldap[s]://host:port URL.
              if (principle.startsWith("ldap://")) {
                // The bind then targets the host named in the principal rather than the configured
                // URL.
                details = (LDAPDetails) details.clone();

                int slashPos = principle.indexOf('/', "ldap://".length() + 1);

                details.m_uRL = principle.substring(0, slashPos);

                principle = principle.substring(slashPos + 1);
              } else if (principle.startsWith("ldaps://")) {
                details = (LDAPDetails) details.clone();

                int slashPos = principle.indexOf('/', "ldaps://".length() + 1);
                details.m_uRL = principle.substring(0, slashPos);
                principle = principle.substring(slashPos + 1);
              }

              // The bind itself is the password check. `InitialDirContext` succeeds only if the
              // server accepts this principal and password.
              Hashtable<String, Object> env = new Hashtable<String, Object>();
              env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
              env.put(Context.PROVIDER_URL, details.m_uRL);
              if (!StrUtil.isEmpty(details.m_security))
                env.put(Context.SECURITY_PROTOCOL, details.m_security);
              if (!StrUtil.isEmpty(details.m_authMode))
                env.put(Context.SECURITY_AUTHENTICATION, details.m_authMode);
              env.put(Context.SECURITY_PRINCIPAL, principle);
              env.put(Context.SECURITY_CREDENTIALS, password);

              if (!StrUtil.isEmpty(details.m_chaseReferrals)) {
                // A value of "1" (after trimming) makes referrals followed. Any other non-empty
                // value makes them ignored.
                env.put(Context.REFERRAL, details.m_chaseReferrals.trim().equals("1") ? "follow" : "ignore");
              }
              try {
                // Use the userid and password to try to open a directory
                // context
                userCtx = new InitialDirContext(env);

                //
                // User found in LDAP server, return the configured user
                // attribute if present
                //
                if (details.m_prmUserKey != null && details.m_prmUserKey.length() > 0) {
                  // The attributes are read over the user's own bind, so the user must be allowed
                  // to read its own entry. Only the first value of the attribute is returned, cast
                  // to String.
                  Attributes atts = userCtx.getAttributes(new CompositeName().add(principle));
                  Attribute att = atts.get(details.m_prmUserKey);
                  if (att != null) {
                    String attrValue = (String) att.get();
                    return attrValue;
                  } else {
                    return userID;
                  }
                }

                // User found in LDAP server
                return userID;
              } catch (NamingException ne) {
                // A failed bind is logged at info level, and the loop tries the next entry
                // returned by the same search.
                LogFactory.getLogger(LDAPServiceImpl.class)
                    .info("While authenticating failed to get initial directory context" + details.toString(), ne);
              }
            }
            // Every entry failed to bind. The context is closed here and nulled so the `finally`
            // block does not close it again.
            searchCtx.close();
            searchCtx = null;
            return null;
          }
        } catch (Exception e) {
          LogFactory.getLogger(LDAPServiceImpl.class).error("Failure attempting to authenticate user " + userID, e);
        } finally {
          // Close errors are swallowed so they cannot replace the method's result.
          try {
            if (userCtx != null)
              userCtx.close();
            if (searchCtx != null)
              details.closeSearchContext(searchCtx);

          } catch (NamingException e) {
          }
        }
      }
    } catch (PhoenixException phEx) {
      // Covers `PhoenixException` thrown while looking for the next reachable server. The method
      // then returns null.
      LogFactory.getLogger(LDAPServiceImpl.class).error("Unexpected error while authenticating user " + userID,
          phEx);
    }

    return null;
  }
  /**
   * Returns the mapped user-name attribute of the first entry found on the first server that has
   * one. A server with no match, or whose entry lacks the attribute, passes the search to the next
   * reachable server. Returns null when none match. A server without a user-name mapping, or a
   * naming error, aborts with `PhoenixException` instead of trying further servers.
   */
  public String searchLDAPRepository(String lookupKey, String lookupValue) throws PhoenixException {
    String userName = null;

    LDAPDetails details = null;
    Iterator<LDAPDetails> it = servers.iterator();
    while ((details = findAvailableDetails(it, null, null)) != null) {
      //Get the attribute name that maps to the database column USER_NAME
      LDAPHelper lh = new LDAPHelper();
      String nameAttribute = lh.getUserNameAttribute(details);
      if (nameAttribute == null) {
        throw new PhoenixException("Failure searching LDAP Repository");
      }

      DirContext searchCtx = null;
      try {
        //LDAP Search
        searchCtx = details.getSearchContext();

        SearchControls constraints = new SearchControls();
        constraints.setTimeLimit(60000);
        constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
        NamingEnumeration<SearchResult> results = searchCtx.search(details.m_context,
            lookupKey + "=" + escapeLdapFilter(lookupValue), constraints);
        if (results == null || !results.hasMoreElements()) {
          // A null or empty result set moves on to the next reachable server.
          continue;
        }

        // Only the first entry of the result is examined. Further matches on the same server are
        // ignored.
        SearchResult sr = results.nextElement();
        Attributes atts = sr.getAttributes();
        Attribute att = atts.get(nameAttribute);

        if (att != null) {
          userName = (String) att.get();
          break;
        } else {
          // This `continue`, like the one above, still runs the `finally` block, so each server's
          // search context is closed before the next is tried.
          continue;
        }
      } catch (NamingException ne) {
        throw new PhoenixException("Failure searching LDAP Repository ", ne);
      } finally {
        if (searchCtx != null) {
          details.closeSearchContext(searchCtx);
        }
      }
    }
    return userName;
  }

  /**
   * Sets JVM-wide system properties, so the values affect every SSL connection in the process. A
   * blank path or a blank decrypted password leaves any earlier value in place rather than
   * clearing it. A password that fails to decrypt is likewise ignored.
   */
  private void configureSslStore() {
    // Configure the SSL properties if specified
    String storePath=settingsManager.getStringSetting("Authentication.LDAP.SSLCertificateStore");

    if (storePath != null) {
      storePath = storePath.trim();
      if (storePath.length() > 0){
        System.setProperty("javax.net.ssl.trustStore", storePath);
      }
    }

    String storePass=settingsManager.getStringSetting("Authentication.LDAP.SSLStorePassword");
    if (storePass != null) {
      try {
        storePass=PasswordCipher.decrypt(storePass);
        if (storePass.length() > 0){
          System.setProperty("javax.net.ssl.trustStorePassword", storePass);
        }
      } catch (Exception e) {
        // the store password is left unset if it cannot be decoded
      }
    }
  }

  /**
   * The caller's filter is sent as given, without escaping. Entries from every reachable server
   * are merged into one set, so equal field maps appear once. The given credentials replace the
   * admin ones for the reachability probe. The method throws only when no server completed a
   * search; a search that found nothing still counts.
   */
  public Collection<Map<String, String>> getLDAPSearchResult(String ldapUser, String ldapPass, String filter)
      throws PhoenixException {
    HashSet<Map<String, String>> results = new HashSet<Map<String, String>>();
    LDAPDetails details = null;
    Iterator<LDAPDetails> it = servers.iterator();
    boolean bDidSearch = false;
    while ((details = findAvailableDetails(it, ldapUser, ldapPass)) != null) {
      DirContext searchCtx = null;
      try {
        searchCtx = details.getSearchContext();

        SearchControls constraints = new SearchControls();
        constraints.setTimeLimit(60000);
        constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
        NamingEnumeration<SearchResult> searchResults = searchCtx.search(details.m_context, filter, constraints);
        // Set after the search call returns, so a server whose search throws does not count toward
        // avoiding the exception below.
        bDidSearch = true;
        if (searchResults != null && searchResults.hasMore()) {
          LDAPHelper lh = new LDAPHelper();
          lh.generateDatabaseFieldMappedUserList(searchResults, details.getLDAPAttributes(), results);
        }
      } catch (NamingException ne) {
        String staticMsg = "While searching on LDAP server failed to get initial directory context\n";
        StringBuilder strMessage = new StringBuilder(staticMsg);
        strMessage.append(ne.getMessage());
        // `details` is non-null here because the loop only enters with a found server.
        strMessage.append(details.toString());
        LogFactory.getLogger(LDAPServiceImpl.class).info(strMessage.toString(), ne);
      } finally {
        if (searchCtx != null) {
          details.closeSearchContext(searchCtx);
        }
      }

    }
    if(bDidSearch == false) {
      throw new PhoenixException("All LDAP servers were unavailable for searching");
    }
    else
      return results;
  }

  /**
   * Probes with each server's own admin credentials.
   */
  private LDAPDetails getDefaultDetails() throws PhoenixException {
    return getActiveDetails(null, null);
  }

  /**
   * Turns "no server reachable" into an exception, so callers never receive null from here.
   */
  private LDAPDetails getActiveDetails(String ldapUser, String ldapPass) throws PhoenixException {
    Iterator<LDAPDetails> it = servers.iterator();
    LDAPDetails details = findAvailableDetails(it, ldapUser, ldapPass);
    if (details == null) {
      throw new PhoenixException("Could not connect to any LDAP servers.");
    } else {
      return details;
    }
  }

  /**
   * Consumes the shared iterator, so repeated calls resume after the last returned server. Callers
   * that loop therefore visit each reachable server once, in list order. Each candidate is probed
   * with a real connection that is closed at once, and its running flag records the outcome.
   * Returns null once the iterator is exhausted.
   */
  protected LDAPDetails findAvailableDetails(Iterator<LDAPDetails> it, String ldapUser, String ldapPass)
      throws PhoenixException {
    configureSslStore();
    while (it.hasNext()) {
      LDAPDetails details = (LDAPDetails) it.next();
      try {
        LDAPHelper lh = new LDAPHelper();
        String ldapHost = details.getLDAPServer();
        String ldapPort = details.getLDAPPort();
        String localLDAPUser = details.getAdminDN();
        String localLDAPPass = details.getAdminPass();

        // Non-empty caller credentials override the server's admin DN and password, each
        // independently.
        if (!StrUtil.isEmpty(ldapUser)) {
          localLDAPUser = ldapUser;
        }

        if (!StrUtil.isEmpty(ldapPass)) {
          localLDAPPass = ldapPass;
        }

        // If the SSL flag is checked and the store values needed to connect via SSL are there
        // we use the details found to make the SSL call
        String sslTrustStore = null;
        String storePass = null;

        // The trust store values are passed to `connect` only for servers flagged for SSL.
        // `configureSslStore` above has already set them process-wide.
        if (details.useSSL()) {
          sslTrustStore = settingsManager.getStringSetting("Authentication.LDAP.SSLCertificateStore");
          storePass = settingsManager.getStringSetting("Authentication.LDAP.SSLStorePassword");
          storePass = PasswordCipher.decrypt(storePass);
        }

        DirContext dirContext = lh.connect(ldapHost, ldapPort, localLDAPUser, localLDAPPass, sslTrustStore, storePass);
        try {
          // Only reachability matters here, so the probe context is discarded and close failures
          // are ignored.
          if (dirContext != null)
            dirContext.close();
        } catch (Exception e) {
        }

        details.setRunning(true);
        return details;
      } catch (NamingException ne) {
        LogFactory.getLogger(LDAPServiceImpl.class).error(
            "While trying to ping LDAP server failed to get initial directory context" + details.toString(), ne);
        details.setRunning(false);
      }

    }
    return null;
  }

  /**
   * Only the first configured server is checked. A prompt is required when the list is empty, or
   * when that server has neither an admin DN nor an admin password.
   */
  public boolean isLDAPUserPasswordPromptRequired() {

    LDAPDetails details = servers.isEmpty() ? null : (LDAPDetails) servers.iterator().next();
    if (details != null) {
      return (StrUtil.isEmpty(details.getAdminDN()) && StrUtil.isEmpty(details.getAdminPass()));
    }
    return true;
  }

  /**
   * Returns the saved searches of the first reachable server. When none is reachable,
   * `getDefaultDetails` throws, the stack trace is printed, and null is returned.
   */
  public Map<String, String> getSavedLDAPSearches() {
    try {
      LDAPDetails details = getDefaultDetails();
      if (details != null) {
        return details.getSavedSearches();
      } else {
        return ((LDAPDetails) servers.iterator().next()).getSavedSearches();
      }
    } catch (PhoenixException e) {
      e.printStackTrace();
    }
    return null;

  }

  /**
   * A null or empty map does nothing. The saved searches are merged into the in-memory
   * configuration text, and the whole text is then written through `CfgAccessMgr`. Any write
   * failure is rethrown as `PhoenixException`, and the access manager is released in every case.
   */
  public void saveLDAPSearches(Map<String, String> savedSearches, String ldapUser, String ldapPass) throws Exception {

    if (savedSearches != null && savedSearches.size() > 0) {

      Connection conn = null;

      try {
        DataSource ds = poolManager.getDataSource(databaseId);
        conn = ds.getConnection();

        LDAPDetails details = getActiveDetails(ldapUser, ldapPass);
        if (details != null) {
          LDAPHelper lh = new LDAPHelper();
          ldapConfig = lh.saveLDAPSearches(ldapConfig, details, savedSearches, charSetEncoding);
          CfgAccessMgr access = null;
          try {
            MetaCfg metaCfg = new MetaCfg();
            access = new CfgAccessMgr(metaCfg);
            access.updateLDAPConfiguration(ldapConfig);
          } catch (Exception ex) {
            throw new PhoenixException("Unable to get LDAP configuration data for databaseId: " + databaseId, ex);
          } finally {
            if (access != null) {
              access.release();
            }
          }
        }

      } finally {
        DBCloserUtils.close(conn);
      }

    }
  }

  /**
   * Same lookup as `getSavedLDAPSearches`, returning the first reachable server's
   * attribute-to-field map, or null when no server is reachable.
   */
  public Map<String, String> getFieldMaps() {
    try {
      LDAPDetails details = getDefaultDetails();
      if (details != null) {
        return details.getLDAPAttributes();
      } else {
        return ((LDAPDetails) servers.iterator().next()).getLDAPAttributes();
      }
    } catch (PhoenixException e) {
      e.printStackTrace();
    }
    return null;

  }

  /**
   * Counts exact matches of one character. For example, `countOccurrences("a,b,c", ',')` returns
   * 2. A null value throws `NullPointerException`.
   */
  public int countOccurrences(String value, char needle)
  {
      
      int count = 0;
      for(int i=0;i<value.length();i++)
      {
         if (value.charAt(i) == needle){
             count++;
         }   
      }
      return count;
  }
  
}
