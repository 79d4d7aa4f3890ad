/*
 * Holds one LDAP connection entry and opens JNDI directory contexts from it. The constructor
 * stores the raw strings and derives two flags: SSL when security is exactly "ssl", and referral
 * chasing when chaseReferrals is exactly "1". The setters fill in values that are not connection
 * parameters. getSearchContext builds an environment from the fields and returns the cached
 * m_searchContext if one is set; closeSearchContext closes every other context. clone drops the
 * cached context, and compareTo sorts entries that are running ahead of those that are not.
 */
package com.pelsavia.infr.ldap;

import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * LDAPDetails holds the connection information read from the LDAP configuration.
 *
 */
public class LDAPDetails implements Cloneable, Comparable<LDAPDetails>{

  public static final boolean USE_PERSISTANT_LDAP_CONNECTION = false;
  
  public String m_uRL;
  public String m_security;
  public Boolean m_bSecurity = Boolean.FALSE;
  public String m_authMode;
  public String m_context;
  public String m_adminDN;
  public String m_adminPass;
  public String m_userKey;
  public String m_prmUserKey;
  public String m_chaseReferrals;

  /**
   * Set to TRUE only when the constructor receives exactly "1".
   */
  public Boolean m_bChaseReferrals = Boolean.FALSE;

  /**
   * When not null, getSearchContext returns it instead of opening a connection, closeSearchContext
   * never closes it, and clone resets it to null in the copy.
   */
  public DirContext m_searchContext = null;

  public Map<String, String> m_ldapAttributes;
  
  /**
   * List of saved searches organized by search string name to search string
   */
  public Map<String, String> m_savedSearches;

  private String ldapServer;
  private String ldapPort;
  private String lastProvisioned;
  private String webAuthMode;
  private String csAuthMode;
  private String csLoginDLL;
  private boolean running;
  
  public LDAPDetails(String URL, String security, String authMode, String context,
      String adminDN, String adminPass, String userKey, String prmUserKey, String chaseReferrals) throws NamingException{
    m_uRL = URL;
    m_security = security;
    if(security != null && LDAPHelper.SSL.equals(security)){
      m_bSecurity = Boolean.TRUE;
    }
    m_authMode = authMode;
    m_context = context;
    m_adminDN = adminDN;
    m_adminPass = adminPass;
    m_userKey = userKey;
    m_prmUserKey = prmUserKey;
    m_chaseReferrals = chaseReferrals;
    // The value is not trimmed here, so " 1" leaves the flag false, while getSearchContext trims
    // it and follows referrals.
    if(chaseReferrals != null && "1".equals(chaseReferrals)){
      m_bChaseReferrals = Boolean.TRUE;
    }
  }

  public String getLastProvisioned() {
    return lastProvisioned;
  }

  public String getWebAuthMode() {
    return webAuthMode;
  }
  
  public String getCSAuthMode() {
    return csAuthMode;
  }
  
  public String getCSLoginDLL() {
    return csLoginDLL;
  }
  
  public String getLDAPServer() {
    return ldapServer;
  }

  public String getLDAPPort() {
    // A null or empty port falls back to "389", the standard LDAP port;
    // LDAPHelper.matchesServerAndPort compares against this substituted value.
    if (ldapPort == null || "".equals(ldapPort)) {
      return "389";
    }
    return ldapPort;
  }

  public Map<String, String> getLDAPAttributes() {
    return m_ldapAttributes;
  }

  public void setLDAPAttributes(Map<String, String> mLdapAttributes) {
    m_ldapAttributes = mLdapAttributes;
  }

  @Override
  public Object clone() {
    LDAPDetails clone;
    try {
      // Object.clone copies the fields shallowly, so the clone shares the attribute and
      // saved-search maps with the original.
      clone = (LDAPDetails) super.clone();
      clone.m_searchContext = null;
      return clone;
    } catch (CloneNotSupportedException cnse) {
      // Unreachable in practice, because the class implements Cloneable.
      return null;
    }
  }

  /**
   * Without a cached context, each call opens a new connection, and the caller must release it
   * through closeSearchContext.
   */
  public DirContext getSearchContext() throws NamingException {
    if(m_searchContext != null){
        return m_searchContext;
      }
      Hashtable<String, Object> env = new Hashtable<String, Object>();
      env.put(Context.INITIAL_CONTEXT_FACTORY, LDAPHelper.COM_SUN_JNDI_LDAP_LDAP_CTX_FACTORY);
      env.put(Context.PROVIDER_URL, m_uRL);
      // Only non-empty settings enter the environment, so JNDI defaults apply to the rest.
      if (m_security != null && m_security.length() > 0){
        env.put(Context.SECURITY_PROTOCOL, m_security);
      }
      if (m_authMode != null && m_authMode.length() > 0) {
        env.put(Context.SECURITY_AUTHENTICATION, m_authMode);
      }
      if (m_adminDN != null && m_adminDN.length() > 0) {
        env.put(Context.SECURITY_PRINCIPAL, m_adminDN);
        // Hashtable rejects null values, so a non-empty m_adminDN with a null m_adminPass throws
        // NullPointerException here.
        env.put(Context.SECURITY_CREDENTIALS, m_adminPass);
      }
      if (m_chaseReferrals != null && m_chaseReferrals.length() > 0) {
        // For example, " 1 " trims to "1" and maps to follow; "0" or any other non-empty value
        // maps to ignore.
        env.put(Context.REFERRAL, m_chaseReferrals.trim().equals("1")?LDAPHelper.LDAP_REFERRAL_FOLLOW:LDAPHelper.LDAP_REFERRAL_IGNORE);
      }
    return new InitialDirContext(env);
  }

  public void closeSearchContext(DirContext ctx) {
    try {
      // the stored search context is left open
      if(ctx != null && ctx != m_searchContext){
        ctx.close();
      }
    } catch (NamingException e) {
      // Ignore
    }
  }

  public void setLDAPServer(String server) {
    ldapServer = server;
  }

  public void setLDAPPort(String port) {
    ldapPort = port;
  }

  public void setLastProvisioned(String lastProvisioned) {
    this.lastProvisioned = lastProvisioned;

  }

  public void setWebAuthMode(String webAuthMode) {
    this.webAuthMode = webAuthMode;
  }
  
  public void setCSAuthMode(String csAuthMode) {
    this.csAuthMode = csAuthMode;
  }
  
  public void setCSLoginDLL(String csLoginDLL) {
    this.csLoginDLL = csLoginDLL;
  }
  
  /**
   * Gets all the saved searches recorded in the configuration for the ldap server
   * @return a map where the key is the search name and the value is the search string
   */
  public Map<String, String> getSavedSearches() {
    return m_savedSearches;
  }

  /**
   * Sets the list of saved searches for an LDAP repository
   * @param savedSearches list of saved search strings where the key is the search name and the value is the search string
   */
  public void setSavedSearches(Map<String, String> savedSearches) {
    m_savedSearches = savedSearches;
  }

  public String getAdminDN(){
    return m_adminDN;
  }
  
  public String getAdminPass(){
    return m_adminPass;
  }
  
  public boolean useSSL(){
    return m_bSecurity;
  }
  
  public boolean isRunning() {
    return running;
  }

  public void setRunning(boolean running) {
    this.running = running;
  }

  @Override
  public int compareTo(LDAPDetails ldapDetails) {
    // The arguments are swapped because Boolean orders false before true: this running and the
    // other stopped gives false.compareTo(true) = -1, which puts this entry first.
    return Boolean.valueOf(ldapDetails.running).compareTo(Boolean.valueOf(running));
  }
  
  @Override
  public String toString() {
    // Only the URL, security, authentication mode, referral setting and user key are printed; the
    // admin DN and password are left out.
    StringBuilder sbDetails = new StringBuilder("\nURL=").append(m_uRL);
    sbDetails.append("\nSecurity=").append(m_security);
    sbDetails.append("\nAuthenticationMode=").append(m_authMode);
    sbDetails.append("\nChase Referrals=").append(m_chaseReferrals);
    sbDetails.append("\nUser Key=").append(m_userKey);
    return sbDetails.toString();
  }
}
