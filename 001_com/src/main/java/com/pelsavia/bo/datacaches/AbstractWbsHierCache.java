package com.pelsavia.bo.datacaches;

import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.perf.NormalCounter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Common functionality of the wbs hierarchy caches. Subclasses provide the loading of the data.
 */
public abstract class AbstractWbsHierCache
{
   protected WbsHierCacheData cache;

   protected NormalCounter hitCounter;
   protected NormalCounter missCounter;

   protected AbstractWbsHierCache(WbsHierCacheData cacheData)
   {
       // Subclasses must supply cache data; every lookup goes through it.
       if (null == cacheData)
           throw new RuntimeException("Null cachedata!");
       this.cache = cacheData;
   }

   /**
    * Get the object id of the parent of the given object, null if there is no parent
    * or if the parent could not be found.
    * @param requestId The request information.
    * @param objectId The object whose parent we want
    * @return the object id of the parent, null if no parent.
    */
   public ObjectId getParentObjectId(PRequest requestId, ObjectId objectId)
   {
       String result = getParentWbsId(requestId, objectId.getPrimaryKeyObjects().get(0).toString());
       if (result == null)
           return null;
       return (new ObjectId(Integer.parseInt(result)));
   }

   public void preloadProjects(PRequest ki, Set<String> projectIds)
   {
      // Let's not preload the entire wbs structure unnecessarily.
      PRequestOptions options = ki != null ? ki.getRequestOptions() : null;
      // No preload is done for requests that only need the project flag, or when preloading is
      // turned off in the settings.
      if( (options != null 
            && Boolean.TRUE.equals(options.getOption(PRequestOptionItem.PROJWBS_IS_PROJFLAG_ONLY)))
            || Boolean.FALSE.equals(SettingsProviderFactory.getSettingsProvider().
            getBooleanSetting("Services.ProjectHierarchyCache.EnableWbsHierarchyPreload", true))
          )
          return;
      

      // Optimization, check to see which projects are not in the cache, those
      // projects will get their subwbsids loaded, otherwise the existing wbsids
      // in the cache will be considered to be adequate.
      Set<String> loadProjIds = new HashSet<String>();
      for (String projId : projectIds)
      {
         // Null ids are skipped; only projects whose hierarchy is not cached are loaded, and each
         // one counts as one miss.
         if (projId != null && cache.getProjectHierarchy(projId) == null)
         {
            loadProjIds.add(projId);
            // Each project that is not in the cache counts as one miss.
            missCounter.incrementCounter();
         }
      }

      if (loadProjIds.size() > 0)
      {
         loadWbsHierarchies(ki, loadProjIds);
      }
   }

   /**
    * Get the data held for the given wbs.
    * We have to handle the case where they're looking for an original wbs id
    * if the project belongs to EPS. If the wbs is not known yet, it is loaded.
    *
    * @param userId The user making the request.
    * @param wbsId the projwbs id we want information about.
    */
   private WbsHierCacheData.WbsData getWbsData(PRequest userId, String wbsId)
   {
      // Lookup order is EPS entries, then project entries by original id, then the hierarchy of
      // the project the wbs is mapped to.
      WbsHierCacheData.WbsData wbsData = cache.getWbsData(wbsId);
      if (wbsData != null)
      {
          return wbsData;
      }
      else
      {
          wbsData = cache.getOriginalWbsData(wbsId);
          if (wbsData != null)
		  {
              return wbsData;
		  }
      }

	  Map<Integer, WbsHierCacheData.WbsData> projHier = null;
      // If we could not find it, then it's possible that we did not load the project
      // remember which project a wbs id belongs to? If yes, then retrieve the project
      // hierarchy
      String projId = cache.getProjectOfWbs(wbsId);
      if (projId == null)
      {
          // check if the original wbs id of the project is mapped
          // null indicates that we actually haven't seen this wbs
          if (cache.containsWbsProject(wbsId))
          {
              return null;
          }

          // Ok, haven't seen this wbs yet, let's load it
          return loadWbsData(userId, wbsId);
      }
	  
	  // We know the wbs we're looking for is in this project, let's first look
	  // for the project hierarchy
	  projHier = getProjectHierarchy(userId, projId, true, null);

	  // Assumes the loaded hierarchy is non-null whenever the wbs is mapped to a project.
	  wbsData = projHier.get(Integer.valueOf(wbsId));

      if (wbsData == null)
      {
          LogFactory.getLogger(AbstractWbsHierCache.class).warn("AbstractWbsHierCache.getWbsData: Error, couldn't " +
                  "find Projwbs data for: " + wbsId );
          return null;
      }

      return wbsData;
   }

   /**
    * Get the hierarchy of a particular project, could do a load if not present
    * @return the hierarchy of the project, null if it is not cached and not loaded
    */
   Map<Integer, WbsHierCacheData.WbsData> getProjectHierarchy(PRequest userId, String projId, boolean load, Integer wbsId)
   {
	   Map<Integer, WbsHierCacheData.WbsData> projHier = cache.getProjectHierarchy(projId);

      // A cached hierarchy that lacks the requested wbs is treated as a miss and reloaded.
      if (projHier == null || (wbsId != null && !projHier.containsKey(wbsId)))
      {
		  missCounter.incrementCounter();
          if (load)
          {
              return loadProjectHierarchy(userId, projId);
          }
          else
          {
              return null;
          }
      }
	  
	  hitCounter.incrementCounter();

      return projHier;
   }

   public String findProjectOrEpsId(PRequest userId, String projId)
   {
	    // Blank or null project ids return null without touching the cache.
	    if (projId == null || projId.trim().length() <= 0)
			return null;
	    
        Map<Integer, WbsHierCacheData.WbsData> projHier = getProjectHierarchy(userId, projId, true, null);
		
		for (Iterator<Map.Entry<Integer,WbsHierCacheData.WbsData>> it = projHier.entrySet().iterator(); it.hasNext();) 
        {          
           Map.Entry<Integer,WbsHierCacheData.WbsData> entry = it.next(); 
           WbsHierCacheData.WbsData wbsData = entry.getValue();

           if (wbsData.isProjectOrEps)
           {
           	   // Returns the first entry flagged as project or EPS; map iteration order decides
           	   // which one is returned if there are several.
           	   return String.valueOf(entry.getKey());
           }
        }

   	   return null;
   }

   public String getParentWbsId(PRequest userId, String objId)
   {
       WbsHierCacheData.WbsData wbsData = getWbsData(userId, objId);
       if (wbsData == null)
           return null;

       return (wbsData.parentWbsId == null ? null : String.valueOf(wbsData.parentWbsId));
   }

   public String getProjectOriginalId(PRequest userId, String objId)
   {
       WbsHierCacheData.WbsData wbsData = getWbsData(userId, objId);
       if (wbsData == null)
           return null;

       return (wbsData.projectOriginalId == null ? null : String.valueOf(wbsData.projectOriginalId));
   }

   public boolean isProjectWithOriginalId(PRequest userId, String beginningWbsId)
   {
       String wbsId = beginningWbsId;
       // The request is not passed on here, so any load runs with a null request.
       WbsHierCacheData.WbsData wbsData = getWbsData(null, wbsId);

       if (wbsData == null)
           return false;

       return wbsData.isProjectOrEps && wbsData.projectOriginalId != null;
   }

   public boolean isProjectOrEps(PRequest ki, String beginningWbsId)
   {
       String wbsId = beginningWbsId;
       WbsHierCacheData.WbsData wbsData = getWbsData(null, wbsId);

       if (wbsData == null)
           return false;

       return wbsData.isProjectOrEps;
   }

   public boolean isProjectMspManaged(PRequest userId, String objId)
   {
       WbsHierCacheData.WbsData wbsData = getWbsData(userId, objId);

       if (wbsData == null)
           return false;

       return wbsData.isProjectMSPManaged;
   }

   public boolean isCheckedOut(PRequest userId, String objId)
   {
       WbsHierCacheData.WbsData wbsData = getWbsData(userId, objId);
       if (wbsData == null)
           return false;

       return wbsData.isCheckedOut;
   }

    public String getStatusCode(String wbsId)
    {
        WbsHierCacheData.WbsData wbsData = getWbsData(null, wbsId);
        if (wbsData == null)
            return null;

        return wbsData.statusCode;
    }

    public boolean hasWbsData(String wbsId)
    {
        return cache.getWbsData(wbsId) != null;
    }

   private String getShortName(PRequest userId, String objId)
   {
       WbsHierCacheData.WbsData wbsData = getWbsData(userId, objId);
       if (wbsData == null)
           return null;

       return wbsData.shortName;
   }

   private String getName(PRequest userId, String objId)
   {
       WbsHierCacheData.WbsData wbsData = getWbsData(userId, objId);
       if (wbsData == null)
           return null;

       return wbsData.name;
   }

   public String getShortNamePath(PRequest userId, String startId, String objId, String separator)
   {
       // Recursion stops at startId or at the root; with a null startId the path runs to the top,
       // for example "EPS.PROJ.WBS1".
       if (startId != null && startId.equals(objId))
           return getShortName(userId, objId);

       String parentName = "";

       // I have to preserve parent being null in order to be able to find the original wbs id of a parent
       // So when the wbs id does not exist in the cache, getParentWbsId would call  getWbsData, maybe the wbs has yet not been loaded
       String parentId = getParentWbsId(userId, objId);
       if (parentId != null)
           parentName = getShortNamePath(userId, startId, parentId, separator) + separator;

       return parentName + getShortName(userId, objId);
   }

    public String getNamePath(PRequest userId, String startId, String objId, String separator)
    {
        if (startId != null && startId.equals(objId))
            return getName(userId, objId);

        String parentName = "";

        // I have to preserve parent being null in order to be able to find the original wbs id of a parent
        // So when the wbs id does not exist in the cache, getParentWbsId would call  getWbsData, maybe the wbs has yet not been loaded
        String parentId = getParentWbsId(userId, objId);
        if (parentId != null)
            parentName = getNamePath(userId, startId, parentId, separator) + separator;

        return parentName + getName(userId, objId);
    }

   public String getWbsCodePath(PRequest userId, String wbsId, boolean bIncludeEPSPath, String separator)
   {
      // If path ends at the project or top-level EPS, and we were not asked to include the EPS path, then
      // just return the short name of the last projwbs node
      if (!bIncludeEPSPath && isProjectOrEps(userId, wbsId))
      {
         return getShortName(userId, wbsId);
      }
      else
      {
         String parentName = "";
         String parentId = getParentWbsId(userId, wbsId);
         if (parentId != null)
         {
            parentName = getWbsCodePath(userId, parentId, bIncludeEPSPath, separator) + separator;
         }

         return parentName + getShortName(userId, wbsId);
      }
   }

   public void updateWbsData(PRequest userId, String wbsId, String wbsParentId,
                             String shortName, String projId, String obsId,
                             boolean isProjectOrEps, boolean isEps )
   {
	   WbsHierCacheData.WbsData data = getWbsData(userId, wbsId);
	   if (data == null)
		   data = new WbsHierCacheData.WbsData();
	   
	   // Null arguments leave the existing values unchanged; an empty parent id clears the parent.
	   if (wbsParentId != null)
		   data.parentWbsId = StrUtil.isEmpty(wbsParentId) ? null : Integer.valueOf(wbsParentId);
	   if (shortName != null)
		   data.shortName = shortName;
	   if (obsId != null)
		   data.obsId = Integer.valueOf(obsId);
       data.isProjectOrEps = isProjectOrEps;

       cache.mapWbsToProject(wbsId, projId);
       // EPS nodes are stored by wbs id; project nodes by original id; both projects and plain wbs
       // nodes are also added to the project hierarchy, but only if it is already cached.
       if (isProjectOrEps && isEps)
       {
           cache.putWbsData(wbsId, data);
       }
       else
       {
           if(isProjectOrEps)
            cache.putOriginalWbsData(wbsId, data);

            Map<Integer, WbsHierCacheData.WbsData> projHier = getProjectHierarchy(userId, projId, false, null);
            if (projHier != null)
				projHier.put(Integer.valueOf(wbsId), data);
        }
   }

   public void removeWbs(String wbsId)
   {
       cache.removeWbsData(wbsId);
       cache.removeOriginalWbsData(wbsId);

       // The project mapping is kept, so a later lookup reloads the whole project's hierarchy.
       String projId = cache.getProjectOfWbs(wbsId);
       if (projId != null)
           cache.removeProjectHierarchy(projId);
   }

   public String getObsId(PRequest userId, String wbsId)
   {
       WbsHierCacheData.WbsData wbsData = getWbsData(userId, wbsId);
       if (wbsData == null)
           return null;

       // A null obsId gives the string "null".
       return String.valueOf(wbsData.obsId);
   }

   /**
    * Retrieve the OBS path for the given projwbs node separated by ","
    * @param beginningWbsId the projwbs whose path we want to get
    * @return the OBS path for that projwbs as a String with ids being separated by ","
    */
   public String getObsIdPath(String beginningWbsId)
   {
       String wbsId = beginningWbsId;
	   StringBuilder result = new StringBuilder();
       boolean bFirst = true;
       // Walks from the node up to the root, giving for example "12,7,3"; it stops early at the
       // first node that cannot be found.
       while (null != wbsId && wbsId.length() > 0)
       {
           WbsHierCacheData.WbsData wbsData = getWbsData(null, wbsId);
           if ( null == wbsData )
           {
               break;
           }

           if ( !bFirst )
           {
               result.append( ',' );
           }

           result.append(wbsData.obsId);
           wbsId = wbsData.parentWbsId == null ? null : String.valueOf(wbsData.parentWbsId);
           bFirst = false;
       }

       return result.toString();
   }

   /**
    * Get all ancestor wbs ids of the given wbsId
    * @param beginningWbsId the wbs id we want all ancestors of
    * @return a list of all ancestor wbsids
    */
   public List<Integer> getAncestorIds(PRequest userId, Integer beginningWbsId)
   {
       Integer wbsId = beginningWbsId;
	   List<Integer> result = new ArrayList<Integer>();

       while (null != wbsId)
	   {
           WbsHierCacheData.WbsData wbsData = getWbsData(userId, wbsId.toString());
           if( null == wbsData || null == wbsData.parentWbsId )
           {
               break;
           }
		   // The starting id is not included; the list goes nearest parent first.
		   result.add( wbsData.parentWbsId );
           wbsId = wbsData.parentWbsId;
       }

       return result;
   }


   public String getAncestorProjectIds(PRequest userId, String beginningWbsId)
   {
       String wbsId = beginningWbsId;
	   StringBuilder result = new StringBuilder();
       boolean first = true;
       while (null != wbsId && wbsId.length() > 0)
	   {
           WbsHierCacheData.WbsData wbsData = getWbsData(userId, wbsId);
           if( null == wbsData || null == wbsData.parentWbsId )
           {
               break;
           }
           if( ! first )
               result.append( ',' );
           // Each entry is the project of a parent, so an EPS parent adds "null" to the list.
           wbsId = wbsData.parentWbsId == null ? null : String.valueOf(wbsData.parentWbsId);
           result.append(cache.getProjectOfWbs(wbsId));
		   first = false;
       }

       return result.toString();
   }

   public String getProjectIdOf(PRequest userId, String wbsId)
   {
       return cache.getProjectOfWbs(wbsId);
   }

    /**
     * Implementations must return null for a wbs that does not exist; getWbsData returns their
     * result as is.
     */
    protected abstract WbsHierCacheData.WbsData loadWbsData(PRequest userId, String wbsId);
    protected abstract Map<Integer, WbsHierCacheData.WbsData> loadProjectHierarchy(PRequest userId, String projId);
    protected abstract void loadWbsHierarchies(PRequest userId, Set<String> value);
}
