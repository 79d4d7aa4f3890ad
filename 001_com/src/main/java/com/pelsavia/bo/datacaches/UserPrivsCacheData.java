package com.pelsavia.bo.datacaches;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the cached privilege data of the users.
*/
public class UserPrivsCacheData implements Serializable
{
    private static final long serialVersionUID = 8877834076844580945L;
    /**
     * Map of user ids to a map of obs ids to their profile
     */
	Map<Integer, Map<String,String>> userObsIdsByUser = new ConcurrentHashMap<Integer, Map<String,String>>();
    /**
     * Map of profile ids to their privileges
     */
	Map<String,java.util.Set<String>> profilePrivs = new ConcurrentHashMap<String,java.util.Set<String>>();
    /**
     * Map of user keys to their profile objectId.
     */
    Map<Integer, String> usrToProfile = new ConcurrentHashMap<Integer, String>();
    /**
     * Map that holds on to the global privileges of each user
     */
    Map<Integer, Collection<String>> globalUserPrivs = new ConcurrentHashMap<Integer, Collection<String>>();
    /**
     * Map that holds on to the project-based privileges of each user
     */
    Map<Integer, Collection<String>> projectUserPrivs = new ConcurrentHashMap<Integer, Collection<String>>();
    /**
     * Map that holds on to the user's project access
     */
    Map<Integer, List<String>> userProjectIds;
    /**
     * Cached copy of the users' project ids
     */
    Map<Integer, List<String>> userProjectIdsCache = new ConcurrentHashMap<Integer, List<String>>();
    /**
     * Map that holds on to the users' wbs access rights
     */
    Map<Integer, Collection<String>> userWbsPrivs;
	/**
	 * Map to hold on to eps access rights
	 */
	Map<Integer, Collection<String>> userEpsPrivs;
	/**
	 * Map to hold on to role access rights
	 */
	Map<Integer, Collection<String>> userRolePrivs;
	/**
	 * Map to hold on to resource access rights
	 */
	Map<Integer, Collection<String>> userResourcePrivs;
	/**
	 * Map to hold on to calendar access rights
	 */
	Map<Integer, Collection<String>> userCalendarPrivs;
	/**
	 * Map to hold on to organization access rights
	 */
	Map<Integer, Collection<String>> userOrgPrivs;

    /**
	 * Time at which this cache data was created.
	 */
	long creationTime;

	/**
	 * Constructor that will initialize all concurrent maps and the creation time.
	 */
	public UserPrivsCacheData()
    {
        // These maps are assigned here rather than at their declarations; all of them start empty.
        userProjectIds = new ConcurrentHashMap<Integer, List<String>>();
        userWbsPrivs = new ConcurrentHashMap<Integer, Collection<String>>();
        userEpsPrivs = new ConcurrentHashMap<Integer, Collection<String>>();
        userRolePrivs = new ConcurrentHashMap<Integer, Collection<String>>();
        userResourcePrivs = new ConcurrentHashMap<Integer, Collection<String>>();
        userCalendarPrivs = new ConcurrentHashMap<Integer, Collection<String>>();
        userOrgPrivs = new ConcurrentHashMap<Integer, Collection<String>>();

        // Records when this snapshot was built, in epoch milliseconds.
        creationTime = System.currentTimeMillis();
    }

	public Map<Integer, String> getUsrToProfile()
	{
		return usrToProfile;
	}

	public Map<String,java.util.Set<String>> getProfilePrivs()
	{
		return profilePrivs;
	}

	public Set<String> getUserObsIds(Integer userKey)
	{
        // Returns a new set each time, so callers may modify it without touching the cache; an
        // unknown user gets an empty set, never null.
        Map<String, String> obsToProfile = userObsIdsByUser.get(userKey);
        Set<String> result;
        if(obsToProfile != null)
        {
            result = new java.util.HashSet<String>();
            result.addAll(obsToProfile.keySet());
        }
        else
            result = new java.util.HashSet<String>();
        return result;
	}
}
