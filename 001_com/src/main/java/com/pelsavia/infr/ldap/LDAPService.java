package com.pelsavia.infr.ldap;

import com.pelsavia.PhoenixException;

import java.util.Collection;
import java.util.Map;

/**
 * Implementations work against the LDAP servers defined in the stored LDAP configuration.
 */
public interface LDAPService {

    /**
     * Authenticates user against configured LDAP server.  
     *
     * If authentication is successful, the fully qualified name of the user 
     * is returned, otherwise null is returned.  
     * 
     * @param   username    From Login Screen - Represents the CS or OBPM user
     * @param   password    From Login Screen - Represents the corresponding password
     * @return  fully qualified ldap user
     */
    public String authenticate(String username, String password);

    /**
     * Authenticates user against LDAP server located at specified ldapHost.  
     *
     * If authentication is successful, the fully qualified name of the user 
     * is returned, otherwise null is returned.  
     *  
     * @param   username    Represents the LDAP user
     * @param   password    Represents the corresponding password
     * @param   host        The LDAP server
     * @return  fully qualified ldap user
     */
    public String authenticate(String username, String password, String host) 
            throws Exception;
    
    /**
     * Searches the configured LDAP repository for all matching user information.
     * Returns a collection of all requested attributes of each matching user. 
     * Attributes names may be one of the following values:
     * <ul>
     * <li>ACTUAL_NAME
     * <li>EMAIL_ADDR
     * <li>USER_NAME
     * <li>OFFICE_PHONE
     * </ul>
     * 
     * @param ldapUser Represents the LDAP user
     * @param ldapPass Represents the corresponding password
     * @param searchName Represents the name of the search identifier
     * @return Collection of maps
     * @throws PhoenixException
     */
    public Collection<Map<String,String>> getLDAPSearchResult(String ldapUser, String ldapPass, String searchName) throws PhoenixException;
    
    /**
     * Saves the specified list of saved searches
     *
     * If the same search name is resubmitted - it needs to be overwritten
     * 
     * If new LDAP config that hasn't been connected yet - it needs to be added
     * 
     * @param savedSearches Map<String,String> with map key being the search name and map value being the LDAP search string
     * @param ldapUser Represents the LDAP user
     * @param ldapPass Represents the corresponding password
     */
    public void saveLDAPSearches(Map<String,String> savedSearches, String ldapUser, String ldapPass)
            throws Exception;    
    
    /**
     * Returns the saved LDAP searches as Map<String,String> with map key being the search name and map value being the LDAP search string
     * 
     * @return Map<String, String> Map of LDAP searches
     */
    public Map<String, String> getSavedLDAPSearches();
    
    /**
     * Retrieves the Map of Mandatory and optional Field maps defined for LDAP
     * 
     * If no Field maps have been defined, return null
     * 
     * @return Map<String, String> Map of fields mapped between LDAP and PRM
     */
    public Map<String, String> getFieldMaps();
    
    /**
     * Checks if the LDAP Server has been configured with a Password Change Service Account
     * 
     * True if the LDAP Server requires the User to have a password prompt box displayed
     * 
     * @return true if password change has been configured, else false
     */
    boolean isLDAPUserPasswordPromptRequired();
    
    /**
     * Searches the LDAP Repository
     * 
     * Uses the LDAP Username and Password provided to connect to LDAP
     * 
     * @param ldapUsername LDAP Username
     * @param ldapPassword LDAP Password
     * @return String containing Mapped PRM field to LDAP value
     * @throws PhoenixException
     */
    String searchLDAPRepository(String ldapUsername, String ldapPassword) throws PhoenixException;

    /**
     * Searches the LDAP Repository based on given username
     * 
     * @param ldapUsername LDAP Username
     * @param ldapPassword LDAP Password
     * @param userName String user name
     * @return String containing Mapped PRM field to LDAP value
     * @throws Exception
     */
   String searchLDAPRepository(String ldapUsername, String ldapPassword, String userName) throws Exception;
    
    /**
     * Indicates whether LDAP has been configured or not
     * 
     * True if the LDAP Server has been configured, else false
     * 
     * @return true if there is one or more LDAP servers configured, else false
     */
    boolean isLDAPServerConfigured();
    
}
