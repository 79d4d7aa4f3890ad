package com.pelsavia.bo.users;

import com.pelsavia.PhoenixException;
import com.pelsavia.bre.SubSystemFacadeFactory;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * User-related helper.
 * 
 */
public class UsersHelper implements Serializable {
	
	/**
	 * The helper holds no state; every call looks up the facade for the given dbId afresh.
	 */
	private static final long serialVersionUID = 1787347997306096788L;

	/**
	 * Returns the LDAP users result set.
	 * 
	 * @param dbId database instance ID
	 * @param ldapUser LDAP user name
	 * @param ldapPass LDAP password
	 * @param filter custom filter
	 * @return the result set, every record of which is represented by a Map
	 * @throws PhoenixException
	 */
	public Collection<Map<String,String>> getLDAPSearchResult(String	dbId,
															  String	ldapUser,
															  String	ldapPass,
															  String	filter)
	throws PhoenixException
	{
		// Credentials are passed straight through to the facade; nothing is checked here.
		Collection<Map<String,String>> result = SubSystemFacadeFactory.getSubSystemFacade(dbId).getLDAPSearchResult(ldapUser, ldapPass, filter); 
		
		return result;
	}
	
	/**
	 * Sends a request for the users licenses count.
	 * 
	 * @param dbId the DB configuration ID
	 * @return map data, mapping the license name to a count
	 * @exception PhoenixException - thrown by support methods
	 */
	public Map<String,String> getUsersLicensesCount(String		dbId)
	throws PhoenixException
	{
		// The counts are returned as strings, keyed by license name, as the facade supplies them.
		Map<String, String> usersLicenseCount = SubSystemFacadeFactory.getSubSystemFacade(dbId).getUsersLicensesCount();
		return usersLicenseCount;
	}
	

	/**
	 * Sends a request for a list of users currently logged in.
	 * 
	 * @param dbId the DB configuration ID
	 * @return list of users
	 * @exception PhoenixException - thrown by support methods
	 */
	public List<String> getSessionUsersList(String dbId)
	throws PhoenixException
	{
		List<String> result = SubSystemFacadeFactory.getSubSystemFacade(dbId).getSessionUsersList();
		return result;
	}
	
	/**
	 * @param dbId the DB configuration ID
	 * 
	 * @return map of saved LDAP searches
	 */
	public Map<String, String> getSavedLDAPSearches(String dbId)
	{
		Map<String, String> savedSearch = SubSystemFacadeFactory.getSubSystemFacade(dbId).getSavedLDAPSearches();
		return savedSearch;
	}
	
	/**
	 * Declares a plain Exception, so callers must handle any failure from the facade.
	 */
	public void saveLDAPSearches(String dbId, Map<String,String> savedSearches,
								 String ldapUser, String ldapPassword)
	throws Exception
	{
		SubSystemFacadeFactory.getSubSystemFacade(dbId).saveLDAPSearches(savedSearches, ldapUser, ldapPassword);
	}

	public Map<String, String> getFieldMaps(String dbId)
	{
		Map<String, String> mapResult = SubSystemFacadeFactory.getSubSystemFacade(dbId).getFieldMaps();

		return mapResult;
	}

	/**
	 * Tells the caller whether to prompt for LDAP credentials before searching.
	 */
	public boolean isLDAPUserPasswordPromptRequired(String dbId)
	{
		return SubSystemFacadeFactory.getSubSystemFacade(dbId).isLDAPUserPasswordPromptRequired();
	}
}
