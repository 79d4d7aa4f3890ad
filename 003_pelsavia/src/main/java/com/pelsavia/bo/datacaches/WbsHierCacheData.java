package com.pelsavia.bo.datacaches;

import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.cache.Cache;
import com.pelsavia.common.cache.PolicyBasedCache;
import com.pelsavia.common.cache.PolicyEnforcer;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.LoggerFactory;

/**
 * Cache that can hold a subset of project hierarchies at any one time and
 * routines to access this data. The total number of projects in the system
 * could be much more than the number defined to be loaded at any one point in
 * time.
 *
 * The epsNodes map holds the WBS nodes of the EPS / Enterprise.
 *
 * The projectNodes map contains the project as well as its corresponding wbs
 * nodes.
 *
 * The wbsToProj map holds WBS ids to the id of the project they belong to.
 */

public class WbsHierCacheData implements Serializable
{
    /**
     * Changing this breaks deserialization of instances serialized with the current value.
     */
    private static final long serialVersionUID = -5476513188370016336L;

    private static final int DEFAULT_PROJECT_SIZE_IN_CACHE = 5000;
    private static final String DEFAULT_POLICY_ENFORCER = "PRR";
    /**
     * ConcurrentHashMap rejects null values, so 0 stands for "no project". A real project id of
     * "0" therefore also reads back as null from wbsToProjGet.
     */
    static final private Integer NO_PROJECT = Integer.valueOf(0);

    /**
     * Holds all the Eps elements
     */
    private final Map<Integer, WbsData> epsNodes;
    /**
     * Holds the projects and its wbs elements
     */
    private final Map<Integer, WbsData> projectNodes;
    /**
     * Policy based cache of project hierarchies. Each element, ie, a projectid /
     * wbs data mapping corresponds to one project and the hierarchy within.
     */
    private final Cache<Integer, Map<Integer, WbsData>> projectWbsHashTable;

    /**
     * Maps WBS ids to the id of their project
     */
    private final Map<Integer, Integer> wbsToProj;

    /**
     * Creates a cache for the hierarchy
     */
    public WbsHierCacheData()
    {
        // Concurrent maps allow access from several threads without outside locking; null keys and
        // values are rejected.
        epsNodes = new ConcurrentHashMap<Integer, WbsData>();
        projectNodes = new ConcurrentHashMap<Integer, WbsData>();

        String enforcerName = SystemFacadeFactory.getSystemFacade()
            .getStringSetting("Services.ProjectHierarchyCache.CachePolicy",
                DEFAULT_POLICY_ENFORCER);

        // The limit counts project hierarchies, not WBS nodes (default 5000).
        int cachesize = SystemFacadeFactory.getSystemFacade().getIntSetting(
            "Services.ProjectHierarchyCache.CacheLimit",
            DEFAULT_PROJECT_SIZE_IN_CACHE);

        if (enforcerName == null || enforcerName.length() == 0)
        {
            LoggerFactory.getLogger(WbsHierCacheData.class).error("Unable to obtain policy enforcer defaulting to " + DEFAULT_POLICY_ENFORCER);
        }
        else
        {
            LoggerFactory.getLogger(WbsHierCacheData.class).info("Project hierarchy cache is using the policy " + enforcerName + " with cache limit of " + cachesize);
        }

        PolicyEnforcer<Integer, Map<Integer, WbsData>> enforcer = PolicyFactory
            .getPolicyEnforcer(enforcerName, cachesize);

        if (enforcer == null)
        {
            LoggerFactory.getLogger(WbsHierCacheData.class).error("Cache policy enforcer is null");
        }
        projectWbsHashTable = new PolicyBasedCache<Integer, Map<Integer, WbsData>>(
            enforcer);

        wbsToProj = new ConcurrentHashMap<Integer, Integer>();

    }

    /**
     * Logs the whole project cache before and after its own audit; the result is whatever that
     * audit returns.
     */
    public boolean audit()
    {
        LoggerFactory.getLogger(WbsHierCacheData.class).info("Cache Representation prior audit : {}", projectWbsHashTable);

        boolean result = projectWbsHashTable.audit();

        LoggerFactory.getLogger(WbsHierCacheData.class).info("Cache Representation after audit : {}", projectWbsHashTable);

        return result;
    }

    /**
     * Get the cached WBS hierarchy for a given project, if any
     */
    public Map<Integer, WbsData> getProjectHier(String projId)
    {
        // Null when the hierarchy was never stored or was dropped to stay within the cache limit.
        // A non-numeric id throws NumberFormatException.
        return projectWbsHashTable.get(Integer.valueOf(projId));
    }

    /**
     * Remove the WBS hierarchy for a given project, if any
     */
    public Map<Integer, WbsData> removeProjectHier(String projId)
    {
        return projectWbsHashTable.remove(Integer.valueOf(projId));
    }

    /**
     * Store the cached WBS hierarchy for a given project
     */
    public void putProjectHier(String projId, Map<Integer, WbsData> hierarchy)
    {
        // Replaces any hierarchy already stored for the project; the entry may later be dropped
        // under the cache policy.
        projectWbsHashTable.put(Integer.valueOf(projId), hierarchy);
    }

    /**
     * Get the cached WBS data for the requested node
     *
     * @param wbsid
     *        WBS node to retrieve
     */
    public WbsData getWbsDataForEpsNode(String wbsid)
    {
        return epsNodes.get(Integer.valueOf(wbsid));
    }

    /**
     * Store the cached WBS data for the requested node
     *
     * @param wbsid
     *        WBS node to store
     * @param data
     *        corresponding data to store
     */
    public void putWbsDataForEpsNode(String wbsid, WbsData data)
    {
        epsNodes.put(Integer.valueOf(wbsid), data);
    }

    /**
     * Clear all the data associated with eps hierarchy
     */
    public void flushWbsDataForEps()
    {
        epsNodes.clear();
    }

    public WbsData removeWbsDataForEpsNode(String wbsid)
    {
        return epsNodes.remove(Integer.valueOf(wbsid));
    }

    /**
     * Get the cached WBS data for the requested node
     *
     * @param wbsid
     *        WBS node to retrieve
     */
    public WbsData getWbsDataForProjectNode(String wbsid)
    {
        return projectNodes.get(Integer.valueOf(wbsid));
    }

    /**
     * Store the cached Wbs data for the requested node
     *
     * @param wbsid
     *        WBS node to stash away
     * @param data
     *        WBS data to stash away
     */
    public void putWbsDataForProjectNode(String wbsid, WbsData data)
    {
        projectNodes.put(Integer.valueOf(wbsid), data);
    }

    /**
     * Clear all the data associated with project hierarchy
     */
    public void flushWbsDataForProject()
    {
        projectNodes.clear();
    }

    public WbsData removeWbsDataForProjectNode(String wbsid)
    {
        return projectNodes.remove(Integer.valueOf(wbsid));
    }

    /**
     * Limits only the number of cached project hierarchies. epsNodes, projectNodes and wbsToProj
     * have no bound.
     */
    public void setLimit(int max)
    {
        projectWbsHashTable.setLimit(max);
    }

    /**
     * Check if the given WBS id has a stored project mapping
     *
     */
    protected boolean wbsToProjContainsKey(String wbsId)
    {
        // The explicit check makes a null id throw NullPointerException. Integer.valueOf(null)
        // alone would throw NumberFormatException, as it does in the methods without this check.
        if (wbsId == null)
        {
            throw new NullPointerException();
        }
        return wbsToProj.containsKey(Integer.valueOf(wbsId));
    }

    /**
     * Associate the given WBS id with a project
     *
     * @param wbsId
     *        WBS id to be associated
     * @param projId
     *        project with which the WBS id is associated, or null for none
     */
    public void wbsToProjPut(String wbsId, String projId)
    {
        if (wbsId == null)
        {
            throw new NullPointerException();
        }

        if (projId == null)
        {
            // A null projId is still recorded, so the WBS counts as known with no project rather
            // than not yet looked up.
            wbsToProj.put(Integer.valueOf(wbsId), NO_PROJECT);
        }
        else
        {
            wbsToProj.put(Integer.valueOf(wbsId), Integer.valueOf(projId));
        }
    }

    /**
     * Get the project associated with the given WBS id
     *
     * @param wbsId
     *        WBS id whose project needs to be looked up
     * @return the project id, or null if there is none
     */
    public String wbsToProjGet(String wbsId)
    {
        if (wbsId == null)
        {
            throw new NullPointerException();
        }
        // Both an unknown WBS and one mapped to no project yield null; wbsToProjContainsKey tells
        // them apart.
        Integer keyid = wbsToProj.get(Integer.valueOf(wbsId));
        if ((keyid == null) || NO_PROJECT.equals(keyid))
        {
            return null;
        }
        else
        {
            return String.valueOf(keyid);
        }
    }

    /**
     * Remove a WBS id from this map
     *
     * @param wbsId
     *        WBS id to remove
     */
    public void wbsToProjRemove(String wbsId)
    {
        if (wbsId == null)
        {
            throw new NullPointerException();
        }
        wbsToProj.remove(Integer.valueOf(wbsId));
    }

    /**
     * Holds all the WBS information that will be stored in the hierarchy cache
     */
    public static class WbsData implements java.io.Serializable
    {
        private static final long serialVersionUID = -5216535416877231072L;
        public Integer parentWbsId;
        public Integer projectOriginalId;
        public String shortName;
        public String statusCode;
        public String securityGuid;
        public boolean isProjectOrEps;
        public boolean isCheckedOut;
    }
}
