/*
 * Holds the projwbs cache data in four structures: a policy-bounded cache of per-project
 * hierarchies keyed by project id, two concurrent maps of single WbsData entries keyed by wbs id,
 * and a concurrent map from wbs id to project id. Every string id is turned into an Integer with
 * Integer.valueOf, so a non-numeric id throws NumberFormatException. Only the hierarchy cache has
 * a limit and an audit; the other maps keep entries until they are removed one by one. The
 * eviction policy and limit are read from settings once, when the object is built.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.cache.Cache;
import com.pelsavia.common.cache.PolicyBasedCache;
import com.pelsavia.common.cache.PolicyEnforcer;
import com.pelsavia.infr.log.LogFactory;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Class that represents a projwbs cache, the actual cache data.
 */
public class WbsHierCacheData implements Serializable
{
    private static final long serialVersionUID = -5476513188370016336L;
    /** A project id that represents an entry with no project */
	private static final Integer noProjectId = Integer.valueOf(0);
    /**
     * Class that contains all the cached data for the wbs
     */
    public static class WbsData implements java.io.Serializable
    {
		private static final long serialVersionUID = -5216535416877231072L;
		public Integer obsId;
        public Integer parentWbsId;
        /**
         * A non-null value together with isProjectOrEps is what AbstractWbsHierCache reads as a
         * project carrying an original id.
         */
        public Integer projectOriginalId;
        public String shortName;
        public String statusCode;
        public String name;
        public boolean isProjectMSPManaged;
        public boolean isProjectOrEps;
        public boolean isCheckedOut;
    }
    
    /** The cache holding the project hierarchies.<br>
     * Cache key = project pk, value = map of the projwbs entries that belong to the project */ 
	private final Cache<Integer, Map<Integer, WbsData>> projHierCache;

   /** Holds individual wbs entries in the cache for EPS nodes */
  private final Map<Integer, WbsData> wbsDataById;

    /** Holds individual wbs entries in the cache for Projects */
    private final Map<Integer, WbsData> wbsDataByOriginalId;

    /** Maps wbs ids to their project id, noProjectId when they have none */
    private final Map<Integer, Integer> wbsToProjectId;

   public WbsHierCacheData()
   {
	   wbsDataById = new ConcurrentHashMap<Integer, WbsData>();
	   wbsDataByOriginalId = new ConcurrentHashMap<Integer, WbsData>();

       // Without the settings the policy name falls back to "PRR" and the limit to 5000
       // hierarchies.
       String enforcerName = SystemFacadeFactory.getSystemFacade().
               getStringSetting("Services.ProjectHierarchyCache.CachePolicy", "PRR");
       int cachesize = SystemFacadeFactory.getSystemFacade().
               getIntSetting("Services.ProjectHierarchyCache.CacheLimit",
                               5000);
       // An empty name is only logged here; it is still passed unchanged to PolicyFactory below.
       if (null == enforcerName || enforcerName.length() == 0 )
           LogFactory.getLogger(WbsHierCacheData.class).error("Unable to obtain policy enforcer defaulting to PRR");
       else
           LogFactory.getLogger(WbsHierCacheData.class).info("Project hierarchy cache is using the policy " +
                                    enforcerName + " with cache limit of " + cachesize);

       PolicyEnforcer<Integer, Map<Integer, WbsData>> enforcer = PolicyFactory.getPolicyEnforcer(enforcerName, cachesize);

       if (null == enforcer)
           LogFactory.getLogger(WbsHierCacheData.class).error("Cache policy enforcer is null");
       projHierCache = new PolicyBasedCache<Integer, Map<Integer, WbsData>>( enforcer );

       wbsToProjectId = new ConcurrentHashMap<Integer, Integer>();
   }

    /**
     * Force the underlying cache to audit.
     * @return the result of the cache audit
     */
    public boolean audit()
    {
        // Logging the cache before and after shows in the log which hierarchies the audit dropped.
        LogFactory.getLogger(WbsHierCacheData.class).info("Cache Representation prior audit : " + projHierCache);
        boolean result = projHierCache.audit();
        LogFactory.getLogger(WbsHierCacheData.class).info("Cache Representation after audit : " + projHierCache);
        return result;
    }

   public Map<Integer, WbsData> getProjectHierarchy(String projId)
   {
     // Returns null both for a project never loaded and for one the policy has evicted, so callers
     // must be ready to reload.
     return (projHierCache.get(Integer.valueOf(projId)));
   }

   public Map<Integer, WbsData> removeProjectHierarchy(String projId)
   {
      return projHierCache.remove(Integer.valueOf(projId));
   }

   public void putProjectHierarchy(String projId, Map<Integer, WbsData> hierarchy)
   {
      projHierCache.put(Integer.valueOf(projId), hierarchy);
   }

   public WbsData getWbsData(String wbsId)
   {
      return wbsDataById.get(Integer.valueOf(wbsId));
   }

   public void putWbsData(String wbsId, WbsData data)
   {
      wbsDataById.put(Integer.valueOf(wbsId), data);
   }

   public WbsData removeWbsData(String wbsId)
   {
      return wbsDataById.remove(Integer.valueOf(wbsId));
   }

   public WbsData getOriginalWbsData(String wbsId)
   {
      return wbsDataByOriginalId.get(Integer.valueOf(wbsId));
   }

   public void putOriginalWbsData(String wbsId, WbsData data)
   {
      wbsDataByOriginalId.put(Integer.valueOf(wbsId), data);
   }

   public WbsData removeOriginalWbsData(String wbsId)
   {
      return wbsDataByOriginalId.remove(Integer.valueOf(wbsId));
   }
   
   /**
    * Only the number of cached hierarchies is bounded; the single-entry maps and wbsToProjectId
    * are not affected.
    */
   public void setCacheLimit(int max)
   {
	   projHierCache.setLimit(max);
   }
   
   protected boolean containsWbsProject(String wbsId)
   {
      if (wbsId == null ) throw new NullPointerException();
      return wbsToProjectId.containsKey(Integer.valueOf(wbsId));
   }

   public void mapWbsToProject(String wbsId, String projId)
   {
      if (wbsId == null ) throw new NullPointerException();
      // A null project is stored as noProjectId (0) so the wbs still counts as seen: after
      // mapWbsToProject("7", null), containsWbsProject("7") is true while getProjectOfWbs("7") is
      // null, which lets AbstractWbsHierCache tell a wbs with no project from one never seen.
      if (projId == null)
         wbsToProjectId.put(Integer.valueOf(wbsId), noProjectId);
      else
         wbsToProjectId.put(Integer.valueOf(wbsId), Integer.valueOf(projId));
   }

   public String getProjectOfWbs(String wbsId)
   {
      if (wbsId == null ) throw new NullPointerException();
      Integer projId = wbsToProjectId.get(Integer.valueOf(wbsId));
      // An absent entry and the noProjectId marker both give null; containsWbsProject is the only
      // way to tell them apart.
      if (projId == null || noProjectId.equals(projId)) return null;

      return String.valueOf(projId);
   }

   public void removeWbsProject(String wbsId)
   {
      if (wbsId == null ) throw new NullPointerException();
      // Only the wbs-to-project link is dropped; the cached hierarchy and single entries for that
      // wbs stay.
      wbsToProjectId.remove(Integer.valueOf(wbsId));
   }
}
