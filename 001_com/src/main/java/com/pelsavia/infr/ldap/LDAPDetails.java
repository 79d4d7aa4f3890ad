/*
 * Describes one LDAP directory connection and opens JNDI directory contexts for it. The
 * constructor stores the raw settings and derives two flags: SSL from the security string and
 * referral chasing from the referral string. Setters then fill the server, port, pool limits,
 * timeout, and the attribute and saved-search maps. getSearchContext builds the JNDI environment
 * from these fields, and each context it returns should go back through closeSearchContext so that
 * non-shared ones get closed.
 */
package com.pelsavia.infr.ldap;

import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * This class holds data required to connect to a LDAP directory.
 */
public class LDAPDetails implements Cloneable, Comparable<LDAPDetails> {
    public static final boolean USE_PERSISTANT_LDAP_CONNECTION = false;
    
    /**
     * The m_ fields are public, so other code can read or change them directly, bypassing the
     * accessors below.
     */
    public String m_uRL;
    public String m_security;
    /**
     * Starts false and becomes true only in the constructor, when security equals "ssl" exactly;
     * useSSL unboxes this value.
     */
    public Boolean m_bSecurity = Boolean.FALSE;
    public String m_authMode;
    public String m_context;
    public String m_adminDN;
    public String m_adminPass;
    public String m_userKey;
    public String m_prmUserKey;
    public String m_chaseReferrals;
    public Integer m_minConnections; //Minimum no. of connections that can be create at a time
    public Integer m_maxConnections; //Maximum no. of connections that can be create at a time
    public Integer m_timeOut;
    public Boolean m_bChaseReferrals = Boolean.FALSE;
    /**
     * When non-null, this is the shared context: getSearchContext returns it as is, and
     * closeSearchContext leaves it open.
     */
    public DirContext m_searchContext = null;
    public Map<String, String> m_ldapAttributes;
    public Map<String, String> m_savedSearches;
    
    private String ldapServer;
    private String ldapPort;
    private String lastProvisioned;
    private String webAuthMode;
    private String csAuthMode;
    private String csLoginDLL;
    private boolean running;
    
    /**
     * Stores every argument unchanged. security and chaseReferrals also feed the two Boolean
     * flags, and null values leave those flags false.
     */
    public LDAPDetails(String url, String security, String authMode, String context,
                       String adminDN, String adminPass, String userKey, String prmUserKey,
                       String chaseReferrals)
        throws NamingException {

        m_uRL = url;
        m_security = security;
        // Case matters: "SSL" leaves m_bSecurity false, though the raw string is still passed to
        // JNDI as the security protocol.
        if (security != null && "ssl".equals(security)){
            m_bSecurity = Boolean.TRUE;
        }
        m_authMode = authMode;
        m_context = context;
        m_adminDN = adminDN;
        m_adminPass = adminPass;
        m_userKey = userKey;
        m_prmUserKey = prmUserKey;
        m_chaseReferrals = chaseReferrals;

        // Only the exact string "1" sets the flag; a padded value such as " 1" leaves it false.
        if (chaseReferrals != null && "1".equals(chaseReferrals)) {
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
    
    /**
     * Get the LDAP server host name
     * @return String server
     */
    public String getLDAPServer()
    {
    	return ldapServer;
    }
    
    /**
     * Get the LDAP server port to connect
     * @return String port
     */
    public String getLDAPPort()
    {
    	// A null or empty port falls back to "389". For example, after setLDAPPort("") the getter
    	// returns "389", while "636" is returned unchanged.
    	if ((this.ldapPort!= null)&&(!"".equals(this.ldapPort)) ) {
    		return this.ldapPort;	
    	}
    	else {
    	   return "389" ;
    	}
    	
    }

    /**
     * Set of LDAP attributes (e.g. objectClass, sn, cn) to fetch 
     * when we search the LDAP directory
     * @return Map of LDAP attribute names
     */
    public Map<String,String> getLDAPAttributes()
    {
        return m_ldapAttributes;
    }
    
    /**
     * Set LDAP attributes to fetch from the LDAP server.
     * @param attributes map of LDAP attributes to fetch.
     */
    public void setLDAPAttributes(Map<String,String> attributes)
    {
        m_ldapAttributes = attributes;
    }

    /**
     * @see Object#clone()
     */
    @Override
    public LDAPDetails clone()
    {
        try
        {
            // Object.clone copies fields shallowly, so the clone shares the same attribute and
            // saved-search map instances as the source.
            LDAPDetails clone = (LDAPDetails) super.clone();
            clone.m_searchContext = null;  // Don't want clones to hold the context.
            return clone;
        }
        catch(CloneNotSupportedException cnse)
        {
            throw new Error("INTERNAL ERROR: Clone not supported for LDAPDetails",cnse);
        }
    }
    
    /*
     * To get the LDAP Search Context
     */
    public DirContext getSearchContext() 
    	throws NamingException
    {

        // If a shared context is present, it is returned without building a new one.
        if (m_searchContext != null) return m_searchContext;

        // Otherwise a new context is built from the current fields on every call and is not
        // stored, so the caller owns it and must release it.
        Hashtable<String, Object> env = new Hashtable<String, Object>();


        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL,m_uRL);
        // Optional settings are added only when non-null and non-empty, so JNDI defaults apply
        // otherwise.
        if ((m_security != null) && (m_security.length() > 0))
        	env.put(Context.SECURITY_PROTOCOL, m_security);
        if ((m_authMode != null) && (m_authMode.length() > 0))
        	env.put(Context.SECURITY_AUTHENTICATION, m_authMode);
        // Credentials are set only when an admin DN is given; without one the environment has no
        // principal.
        if ((m_adminDN != null) && (m_adminDN.length() > 0))  {
        	env.put(Context.SECURITY_PRINCIPAL, m_adminDN);
        	env.put(Context.SECURITY_CREDENTIALS, m_adminPass);
        }
        if ((m_chaseReferrals != null) && (m_chaseReferrals.length() > 0))
        	env.put(Context.REFERRAL, m_chaseReferrals.trim().equals("1") ? "follow" : "ignore");

        // Opening the context connects to the directory and can throw NamingException, which
        // passes to the caller.
        return new InitialDirContext(env);

    }
    
    /**
     * Close search context, if needed.
     * 
     * @param ldapContext
     */
    public void closeSearchContext(DirContext ldapContext) 
    {
        // Errors from close are ignored, so this method never throws NamingException.
        try {
            // close the context unless it is the shared search context
            if (ldapContext != null
            		&& (ldapContext != m_searchContext)) {
               	ldapContext.close();
            }
        } catch (NamingException e) {
        	//ignore
        }
    }    

    public void setLDAPServer(String server){
        this.ldapServer = server;
    }
    
    public void setLDAPPort(String port){    	
        this.ldapPort = port;
    }
    
    public void setLastProvisioned(String lastProvisioned){
        this.lastProvisioned = lastProvisioned;
    }
    
    
    public void setWebAuthMode(String webAuthMode){
        this.webAuthMode = webAuthMode;
    }

    
    public void setCSAuthMode(String csAuthMode){
        this.csAuthMode = csAuthMode;
    }

    public void setCSLoginDLL(String csLoginDLL){
        this.csLoginDLL = csLoginDLL;
    }

    public Map<String, String> getSavedSearches(){
        return m_savedSearches;
    }
    
    public void setSavedSearches(Map<String,String> savedSearches){
        this.m_savedSearches = savedSearches;
    }

    public void setMinConnections(Integer minConnections){
        this.m_minConnections= minConnections;
    }
    
    public Integer getMinConnections(){
        return this.m_minConnections;
    }
    
    public void setMaxConnections(Integer maxConnections){
        this.m_maxConnections= maxConnections;
    }
    
    
    public Integer getMaxConnections(){
        return this.m_maxConnections;
    }
    
    public void setTimeOut(Integer timeOut){
        this.m_timeOut = timeOut;
    }    
    
    public Integer getTimeOut(){
        return this.m_timeOut;
    }
    
    public String getAdminDN () {
    	return this.m_adminDN;
    }
    
    public String getAdminPass () {
    	return this.m_adminPass;
    }
    

    public boolean useSSL(){
        return this.m_bSecurity;
    }
    
    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
    
    @Override
    public int compareTo(LDAPDetails ldapDetails) {
        // Puts running servers before stopped ones and treats two with the same flag as equal. For
        // example, a stable sort of [stopped A, running B, stopped C] gives [B, A, C].
        if (this.running) {
            return (ldapDetails.running) ? 0 : -1;
        } else {
            return (ldapDetails.running) ? 1 : 0;
        }
    }

    @Override
    public String toString() {
        // Lists only the URL, security, auth mode, referral setting and user key; the admin DN and
        // password are left out of the text.
        StringBuilder sbDetails = new StringBuilder("\nURL=");
        sbDetails.append(m_uRL);
        sbDetails.append("\nSecurity=");
        sbDetails.append(m_security);
        sbDetails.append("\nAuthenticationMode=");
        sbDetails.append(m_authMode);
        sbDetails.append("\nChase Referrals=");
        sbDetails.append(m_chaseReferrals);
        sbDetails.append("\nUser Key=");
        sbDetails.append(m_userKey);
        return sbDetails.toString();
    }
}
