/*
 * Serializable holder of string-keyed ConcurrentHashMaps for user, profile, role, group, project
 * and object privilege data, stamped with its creation time when built. Callers share the profile
 * maps through getters that return the live maps. Observation IDs are read per user from a nested
 * map of observation ID to profile, and are handed back as a fresh set.
 */
package com.pelsavia.bo.datacaches;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the user privileges cache data.
 */
public class UserPrivsCacheData implements Serializable
{
    // user ID - OBS ID to profile
    Map<String, Map<String, String>> obsIdsByUser = new ConcurrentHashMap<String, Map<String, String>>();
    Map<String, Set<String>> profilePrivs = new ConcurrentHashMap<String, Set<String>>();
    Map<String, String> usrToProfile = new ConcurrentHashMap<String, String>();

    /**
     * These maps are package-private with no getter in this class.
     */
    Map<String, Collection<String>> userPrivileges = new ConcurrentHashMap<String, Collection<String>>();
    Map<String, Collection<String>> userProjectPrivileges = new ConcurrentHashMap<String, Collection<String>>();
    Map<String, List<String>> profileLists = new ConcurrentHashMap<String, List<String>>();
    Map<String, List<String>> userGroups = new ConcurrentHashMap<String, List<String>>();
    Map<String, Collection<String>> projectPrivileges = new ConcurrentHashMap<String, Collection<String>>();
    Map<String, Collection<String>> objectPrivileges = new ConcurrentHashMap<String, Collection<String>>();
    Map<String, Collection<String>> profileRoles = new ConcurrentHashMap<String, Collection<String>>();
    Map<String, Collection<String>> roleAssignments = new ConcurrentHashMap<String, Collection<String>>();
    Map<String, Collection<String>> roleGroups = new ConcurrentHashMap<String, Collection<String>>();
    Map<String, Collection<String>> roleMembers = new ConcurrentHashMap<String, Collection<String>>();

    long creationTimeMillis;
    
    public UserPrivsCacheData()
    {
        // Java deserialization does not run this constructor, so a deserialized instance keeps the
        // serialized creation time.
        creationTimeMillis = System.currentTimeMillis();
    }

    /**
    * @return the user to profile map
    */
    public Map<String, String> getUsrToProfile()
    {
        // This is the live cache map, not a copy, so any caller write changes the cache.
        return usrToProfile;
    }

    /**
    * @return the profile privileges map
    */
    public Map<String, Set<String>> getProfilePrivs()
    {
        return profilePrivs;
    }

    public Set<String> getUserObsIds(String userid)
    {
        Set<String> obsIds = new HashSet<String>();

        // ConcurrentHashMap rejects null keys, so a null userid throws NullPointerException here.
        Map<String, String> objToProfile = obsIdsByUser.get(userid);
        if (objToProfile != null)
        {
            // Only the keys are copied, so callers can change the result without touching the
            // cache; an unknown user gives an empty set.
            obsIds.addAll(objToProfile.keySet());
            return obsIds;
        }
        else
            return new HashSet<String>();
    }
}
