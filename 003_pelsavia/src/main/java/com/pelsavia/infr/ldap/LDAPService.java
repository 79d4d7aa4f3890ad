/*
 * Declares the LDAP operations offered to callers: authenticating a user name and password,
 * running searches against a repository, reading and saving named searches, reading the field map,
 * and reporting whether a password prompt is needed.
 */
package com.pelsavia.infr.ldap;

import com.pelsavia.PhoenixException;

import java.util.Collection;
import java.util.Map;

public interface LDAPService {

  public String authenticate(String userName, String password);
  
  public Collection<Map<String, String>> getLDAPSearchResult(String dbID, String searchName, String searchString) throws PhoenixException;
   
  public void saveLDAPSearches(Map<String, String> savedSearches, String dbID, String config) throws Exception;

  public Map<String, String> getSavedLDAPSearches();
  
  /**
   * Accessor for the field map that takes LDAP attributes to phoenix fields
   */
  public Map<String, String> getFieldMaps();
  
  public boolean isLDAPUserPasswordPromptRequired();
  
  public String searchLDAPRepository(String searchName, String searchString) throws PhoenixException;
  
}
