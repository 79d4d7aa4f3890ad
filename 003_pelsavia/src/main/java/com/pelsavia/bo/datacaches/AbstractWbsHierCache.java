package com.pelsavia.bo.datacaches;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.perf.NormalCounter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * A cache of WBS hierarchies broken down by project.
 * Makes the assumption that the IDs are all unique.
 */
public abstract class AbstractWbsHierCache
{

    //------------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------------

    private static final String PROJECT_PREFIX = "/Project_";
    private static final String WBS_PREFIX = "/Wbs_";

    //------------------------------------------------------------------------------
    // Data Members
    //------------------------------------------------------------------------------

    protected WbsHierCacheData m_cacheData;
    protected NormalCounter m_cacheHitCounter;
    protected NormalCounter m_cacheMissCounter;

    //------------------------------------------------------------------------------
    // Construction and Destruction
    //------------------------------------------------------------------------------

    protected AbstractWbsHierCache(WbsHierCacheData cacheData)
    {
        // All lookups and updates go through the shared cache data, so it is required.
        if (cacheData == null)
        {
            throw new RuntimeException("Null cachedata!");
        }
        m_cacheData = cacheData;
    }

    //------------------------------------------------------------------------------
    // Published Interface
    //------------------------------------------------------------------------------

    /**
     * Get the ID of the specified WBS object's parent WBS object.
     *
     * @param request The request; may be null.
     * @param id The WBS object ID
     *
     * @return The objects parent ID.  For WBS objects related to EPS, the root node of the EPS tree returns zero.
     */
    public int getParent(PRequest request, int id)
    {
        // An unknown ID and a root node both give 0 here.
        String result = getParent(request, Integer.toString(id));
        if (result == null)
        {
            return 0;
        }
        else
        {
            return Integer.parseInt(result);
        }
    }

    /**
     * Get the ID of the specified WBS object's parent WBS object.
     *
     * @param request The request; may be null.
     * @param id The WBS object ID
     *
     * @return The objects parent ID, or null if none.
     */
    public ObjectId getParent(PRequest request, ObjectId id)
    {
        // An unknown ID and a root node both give null.
        String result = getParent(request, id.toInteger().toString());
        if (result == null)
        {
            return null;
        }
        else
        {
            return new ObjectId(Integer.parseInt(result));
        }
    }

    /**
     * As a hint for more efficient loading, look up the hierarchies of all the listed projects, which may load the hierarchies
     * in a more efficient manner.  If the hierarchy is already loaded, ignore it.
     *
     * @param request The request; may be null.
     * @param projectIds A set of project ID strings.
     *
     */
    public void hintPreload(PRequest request, Set<String> projectIds)
    {
        PRequestOptions options = (request != null) ? request.getRequestOptions() : null;

        // A request limited to project flags has no EPS context, so nothing is preloaded.
        if (options != null && Boolean.TRUE.equals(options.getOption(PRequestOptionItem.PROJWBS_IS_PROJFLAG_ONLY)))
        {

            return; // -- no EPS context loaded --
        }

        Set<String> loadProjIds = new HashSet<String>();

        for (String projId : projectIds)
        {
            // Null IDs are skipped; each uncached project counts one miss here, apart from any
            // misses getProjectHier counts later.
            if (projId != null && m_cacheData.getProjectHier(projId) == null)
            {
                // -- this project wasn't already loaded, so let's make a note to load it --
                loadProjIds.add(projId);
                m_cacheMissCounter.incrementCounter();
            }
        }

        // The loader runs only when something is missing, so a fully cached set does no loading.
        if (loadProjIds.size() > 0)
        {
            preloadProjectsById(request, loadProjIds);
        }
    }

    /**
     * Constructs a full path starting with "/" starting with the identifier of the master EPS and accounting
     * for all of the nested EPS down to the wbs node in question
     */
    public String buildPathToWbs(PRequest request, String wbsId)
    {
        StringBuilder sb = new StringBuilder();

        WbsHierCacheData.WbsData wbs = getWbsData(request, wbsId);
        if (wbs == null)
        {
            return null;
        }

        // -- always build the "path" with forward slash --
        sb.append(wbs.isProjectOrEps ? PROJECT_PREFIX : WBS_PREFIX).append(wbs.securityGuid);

        // Walks up through parentWbsId and prepends each ancestor, so the path reads root first.
        // Example: WBS guid "c" under project guid "b" under EPS guid "a" gives
        // "/Project_a/Project_b/Wbs_c". The walk ends at the first node with no parent, so parent
        // links must not form a cycle.
        for (Integer parent = wbs.parentWbsId; parent != null; parent = wbs.parentWbsId)
        {
            wbs = getWbsData(request, parent.toString());
            if (wbs == null)
            {
                break;
            }
            String path = (wbs.isProjectOrEps ? PROJECT_PREFIX : WBS_PREFIX) + wbs.securityGuid;
            sb.insert(0, path);
        }

        return sb.toString();
    }

    //------------------------------------------------------------------------------
    // Implementation
    //------------------------------------------------------------------------------

    /**
     * Try to determine the WBS data (paths and whatnot) of the requested ID as positively as possible.  Some WBS IDs will still
     * be missing if they've never been looked up or we haven't gotten an addWbs() for them before.  Type is important to the
     * check algorithm: Projects and EPS nodes come from a different context than WBS nodes!
     *
     * @param request  The request; may be null. Passed to the database layer if necessary, for context options.
     * @param wbsId    The wbsId of the context id
     * @return The WBS data for the wbsId or null if not found
     */
    private WbsHierCacheData.WbsData getWbsData(PRequest request, String wbsId)
    {
        WbsHierCacheData.WbsData wbsData = null;
        // Lookup order is EPS nodes, then project nodes, then ordinary WBS rows through the
        // wbs-to-project map; a WBS row can only be found inside its project's hierarchy, so that
        // hierarchy is loaded first when needed.
        wbsData = m_cacheData.getWbsDataForEpsNode(wbsId);

        if (wbsData != null) // It was already known, great!
        {
            return wbsData;
        }

        // -- in the case where we're not actually hierarchical, EPS IDs are the same as Project IDs --
        wbsData = m_cacheData.getWbsDataForProjectNode(wbsId);
        if (wbsData != null) // It was already known, great!
        {
            return wbsData;
        }

        // -- it wasn't EPS or for a Project, so let's see if we know about the WBS ID and its relation to a project --

        Map<Integer, WbsHierCacheData.WbsData> projHier = null;
        String projId = m_cacheData.wbsToProjGet(wbsId);


        if (projId == null)
        {
            // -- try to crack the relationship between WBS and project and then load the project-WBS data --
            if (m_cacheData.wbsToProjContainsKey(wbsId))
            {
                // -- this means we had looked it up before, and the answer came back null (no such WBS / Project now?) --
                return null;
            }

            // Unmapped ID: the subclass loads whatever hierarchy contains it and its result is
            // returned as is, so null from the loader means not found.
            return loadProjectForWbs(request, wbsId);
        }
        else
        {
            // No wbsId is passed, so any cached hierarchy for the project is accepted even if this
            // node is absent; that case falls through to the warning below.
            projHier = getProjectHier(request, projId, true, null);
            wbsData = projHier.get(Integer.valueOf(wbsId)); // -- see if we can pick the data out of the project hierarchy now --
        }

        if (wbsData == null)
        {
            LoggerFactory.getLogger(AbstractWbsHierCache.class).warn("AbstractWbsHierCache.getWbsData: Error, couldn't find Projwbs data for: " + wbsId);
            return null;
        }

        return wbsData;
    }

    /*
     * If this project is in the cache already (and contains wbsId when one is given), count a cache hit and return it.
     * Otherwise count a cache miss and, if load is true, load the project; if not, return null.
     */
    Map<Integer, WbsHierCacheData.WbsData> getProjectHier(PRequest request, String projId, boolean load, Integer wbsId)
    {

        Map<Integer, WbsHierCacheData.WbsData> projHier = m_cacheData.getProjectHier(projId);

        // When wbsId is given, a cached hierarchy that lacks that node counts as a miss, so a
        // stale hierarchy is reloaded (or null returned) instead of being used.
        if (null != projHier && (wbsId == null || projHier.containsKey(wbsId)))
        {
            m_cacheHitCounter.incrementCounter();
            return projHier;
        }
        else
        {
            m_cacheMissCounter.incrementCounter();
            if (load)
            {
                return loadProjectForProject(request, projId);
            }
            return null;
        }
    }

    /**
     *
     * @param request  The request; may be null. Passed to the database layer if necessary, for context options.
     * @param projId    The project ID wbs id
     * @return  The wbs id of the /<projectname>, note the projId is not the project shortName
     */
    public String getWbsIdFromProjId(PRequest request, String projId)
    {
        // Blank or whitespace-only IDs return null before any lookup or load.
        projId = StrUtil.trim(projId);
        if (StrUtil.isEmpty(projId))
        {
            return null;
        }

        Map<Integer, WbsHierCacheData.WbsData> projHier = getProjectHier(request, projId, true, null);

        // The first entry flagged isProjectOrEps in iteration order is taken as the project node;
        // null if there is none.
        Iterator<Map.Entry<Integer, WbsHierCacheData.WbsData>> it = projHier.entrySet().iterator();
        Map.Entry<Integer, WbsHierCacheData.WbsData> entry = null;
        WbsHierCacheData.WbsData wbsData = null;

        while(it.hasNext())
        {
            entry = it.next();
            wbsData = entry.getValue();
            if (wbsData.isProjectOrEps)
            {
                return String.valueOf(entry.getKey());
            }
        }

        return null;
    }

    /**
     * Get ID of the specified WBS object's parent WBS object.
     *
     * @param request  The request; may be null. Passed to the database layer if necessary, for context options.
     * @param objId    The WBS object ID
     *
     * @return The objects parent ID (null if none).
     */
    public String getParent(PRequest request, String objId)
    {
        WbsHierCacheData.WbsData wbsData = getWbsData(request, objId);
        if (wbsData == null)
        {
            return null;
        }
        return wbsData.parentWbsId == null ? null : String.valueOf(wbsData.parentWbsId);
    }

    /**
     * Get ID of the original project of the specified WBS object's.
     *
     * @param request  The request; may be null. Passed to the database layer if necessary, for context options.
     * @param objId    The WBS object ID
     *
     * @return The ID of the original project (null if none).
     */
    public String getProjectOriginalId(PRequest request, String objId)
    {
        WbsHierCacheData.WbsData wbsData = getWbsData(request, objId);
        if (wbsData == null)
        {
            return null;
        }
        return wbsData.projectOriginalId == null ? null : String.valueOf(wbsData.projectOriginalId);
    }

    /**
     * Check if specified project object is a baseline project.
     *
     * @param request  The request; may be null.
     * @param objId    The project object ID
     *
     * @return true if the specified project object is a baseline project.
     */
    public boolean isBaselineProject(PRequest request, String objId)
    {
        WbsHierCacheData.WbsData wbsData = getWbsData(null, objId);
        if (wbsData == null)
        {
            return false;
        }
        // A baseline is a project or EPS node that carries an original project ID.
        return wbsData.isProjectOrEps && wbsData.projectOriginalId != null;
    }

    /**
     * Check if specified object is an EPS or project object.
     *
     * @param request  The request; may be null.
     * @param objId    The object ID
     *
     * @return true if the specified object is an EPS or project object.
     */
    public boolean isProjectOrEps(PRequest request, String objId)
    {
        WbsHierCacheData.WbsData wbsData = getWbsData(null, objId);
        if (wbsData == null)
        {
            return false;
        }
        return wbsData.isProjectOrEps;
    }

    /**
     * Get if a project object is checked out.
     *
     * @param request  The request; may be null. Passed to the database layer if necessary, for context options.
     * @param objId    The project object ID
     *
     * @return true if the specified object is a project currently checked out
     */
    public boolean isProjectCheckedOut(PRequest request, String objId)
    {
        WbsHierCacheData.WbsData wbsData = getWbsData(request, objId);
        if (wbsData == null)
        {
            return false;
        }
        return wbsData.isCheckedOut;
    }

    /**
     * Get WBS status.
     *
     * @param objId    The WBS object ID
     *
     * @return A status code as a string, or null if not found.
     */
    public String getWbsStatus(String objId)
    {
        WbsHierCacheData.WbsData wbsData = getWbsData(null, objId);
        if (wbsData == null)
        {
            return null;
        }
        return wbsData.statusCode;
    }

    /*
     * return true if wbsId is cached as an EPS node
     */
    public boolean isEps(String wbsId)
    {
        // Reads only the EPS map and never loads, so an EPS node not yet cached reports false.
        return (m_cacheData.getWbsDataForEpsNode(wbsId) != null);
    }

    /**
     * Utility routine to retrieve the objects short name
     * @param request  The request; may be null
     * @param objId    The object's id
     * @return The object's short name or null if not found
     */
    private String getWbsShortName(PRequest request, String objId)
    {
        WbsHierCacheData.WbsData wbsData = getWbsData(request, objId);
        if (wbsData == null)
        {
            return null;
        }
        return wbsData.shortName;
    }

    /**
     * Get the shortname for this wbs id, building up the path to the requested wbs object
     *
     * This verison considers the starting node as the "top".
     *
     * @param request The current request
     * @param startObjId The starting wbs id
     * @param objId The wbs id
     * @param sCodeSeparator The separator string.
     * @return The shortname for this wbsId, bulding the path as necessary.  Parents of the startObjId will be ignored.
     */
    public String getWbsShortNamePath(PRequest request, String startObjId, String objId, String sCodeSeparator)
    {
        // Recursion stops at startObjId or at a root; if startObjId is not an ancestor of objId,
        // the path runs all the way to the root. Example with ".": "A.B.C".
        if (startObjId != null && startObjId.equals(objId))
        {
            return getWbsShortName(request, objId);
        }
        else
        {
            String parentName = "";
            String parentId = getParent(request, objId);
            if (parentId != null)
            {
                parentName = getWbsShortNamePath(request, startObjId, parentId, sCodeSeparator) + sCodeSeparator;
            }

            return parentName + getWbsShortName(request, objId);
        }
    }

    /**
     * Get the shortname for this wbs id, building up the path to the requested wbs object
     *
     * This verison considers the parent "EPS" as the "top".
     *
     * @param request The current request
     * @param wbsId The wbsId.
     * @param bIncludeEPSPath Should we include the EPS nodes above the wbs as a path?
     * @param sCodeSeparator The separator string.
     * @return The shortname for this wbsId, bulding the path as necessary.  Parents of the wbs may be ignored
     * depending on bIncludeEPSPath.
     */
    public String getWbsShortNamePath(PRequest request, String wbsId, boolean bIncludeEPSPath, String sCodeSeparator)
    {
        // Without the EPS path, recursion stops at the first project or EPS node. Example: EPS
        // "E", project "P", WBS "W" with "." gives "P.W", or "E.P.W" when included.
        if (!bIncludeEPSPath && isProjectOrEps(request, wbsId))
        {
            return getWbsShortName(request, wbsId);
        }
        else
        {
            String parentName = "";
            String parentId = getParent(request, wbsId);
            if (parentId != null)
            {
                parentName = getWbsShortNamePath(request, parentId, bIncludeEPSPath, sCodeSeparator) + sCodeSeparator;
            }

            return parentName + getWbsShortName(request, wbsId);
        }
    }

    public void addWbs(PRequest request, String wbsId, String wbsParentId, String shortName, String projId,
                       String obsId, boolean isProjectOrEps, boolean isEps)
    {
        // An existing entry is updated in place, so every map already holding this object sees the
        // new values.
        WbsHierCacheData.WbsData data = getWbsData(request, wbsId);

        if (data == null)
        {
            // never seen it before; create an entry for it
            data = new WbsHierCacheData.WbsData();
        }

        // A null parent leaves the current parent unchanged; an empty string makes the node a
        // root.
        if (wbsParentId != null)
        {
            data.parentWbsId = StrUtil.isEmpty(wbsParentId) ? null : Integer.valueOf(wbsParentId);
        }

        // A null shortName keeps the existing name.
        if (shortName != null)
        {
            data.shortName = shortName;
        }

        data.isProjectOrEps = isProjectOrEps;

        // The project mapping is always overwritten, even with null; a null entry then makes
        // getWbsData treat the ID as looked up with no project.
        m_cacheData.wbsToProjPut(wbsId, projId);

        // EPS nodes go only into the EPS map; project nodes go into the project map and also into
        // their project's hierarchy; plain WBS nodes only into the hierarchy.
        if (isProjectOrEps && isEps)
        {
            // -- either it's new (doesn't matter what project we're in) or the data is being updated.
            //    Put it into the EPS hierarchy --
            m_cacheData.putWbsDataForEpsNode(wbsId, data);
        }
        else
        {
            if (isProjectOrEps)
            {
                m_cacheData.putWbsDataForProjectNode(wbsId, data);
            }

            // -- only add the node if its project hierarchy is already cached --
            Map<Integer, WbsHierCacheData.WbsData> projHier = getProjectHier(request, projId, false, null);
            // getProjectHier is called with load false, so this counts a hit or miss but never
            // triggers a load; an uncached project is picked up on its next full load.
            if (projHier != null)
            {
                projHier.put(Integer.valueOf(wbsId), data);
            }
        }
    }

    /**
     * On add/update/delete wbs operations, delete the EPS and project node data and the project hier for that project.
     *
     * @param wbsId The wbs id
     */
    public void reloadWbs(String wbsId)
    {
        // -- clear out anything pointing to this object ID in case it's an EPS or project --
        m_cacheData.removeWbsDataForEpsNode(wbsId);
        // The node is dropped from both node maps, then its whole project hierarchy, so the next
        // lookup reloads it; the wbs-to-project entry is kept so that reload can find the project.
        m_cacheData.removeWbsDataForProjectNode(wbsId);

        String projId = m_cacheData.wbsToProjGet(wbsId);

        if (projId != null)
        {
            m_cacheData.removeProjectHier(projId);
        }
    }

    public String getObsIdsOfAllParents(String wbsId)
    {
        StringBuilder result = new StringBuilder();
        return result.toString();
    }

    /**
     * Get all parent ids of the specified WBS.
     *
     * @param request The current request.  May be null.
     * @param wbsId The wbsObjectId.
     * @return Returns a List of parent ids of the specified WBS, not including the wbsId; empty if none are found.
     */
    public List<Integer> getWbsIdsListOfAllParents(PRequest request, Integer wbsId)
    {
        List<Integer> result = new ArrayList<Integer>();
        while (wbsId != null)
        {
            WbsHierCacheData.WbsData wbsData = getWbsData(request, wbsId.toString());
            // Stops at a root or at the first node that can't be found; nearest parent first.
            // Example: 30 under 20 under 10 gives [20, 10].
            if (wbsData == null || wbsData.parentWbsId == null)
            {
                break;
            }
            result.add(wbsData.parentWbsId);
            wbsId = wbsData.parentWbsId;
        }
        return result;
    }

    /**
     *
     * @param request  The request; may be null. Passed to the database layer if necessary, for context options.
     * @param wbsId    The WBS object ID
     *
     * @return A comma-separated list of Project IDs that are all parents of this particular Project/WBS node.
     */
    public String getProjIdsOfAllParents(PRequest request, String wbsId)
    {
        StringBuilder result = new StringBuilder();

        boolean first = true;

        while (wbsId != null && wbsId.length() > 0)
        {
            WbsHierCacheData.WbsData wbsData = getWbsData(request, wbsId);
            if (wbsData == null || wbsData.parentWbsId == null)
            {
                break;
            }

            if (!first)
            {
                result.append(',');
            }

            // Moves to the parent before appending, so the result starts with the parent's project
            // and never includes the node's own project.
            wbsId = String.valueOf(wbsData.parentWbsId);

            result.append(m_cacheData.wbsToProjGet(wbsId));

            first = false;
        }

        return result.toString();
    }

    /**
     *
     * @param request  The request; may be null.
     * @param wbsId The id of a project node.
     *
     * @return The id of the project to which the specified ID belongs, or null if not found.
     */
    public String getProjectIdFromWBSContextId(PRequest request, String wbsId)
    {
        // Reads only the map and never loads; unmapped IDs give null.
        return m_cacheData.wbsToProjGet(wbsId);
    }
            
    //------------------------------------------------------------------------------
    // Abstract Implementation
    //------------------------------------------------------------------------------    

    /**
     *
     * Cache all the WBS data rows for the specified projects.
     * Use the loadProjectForWbs method to cache one single project.  Use this method if you want more performance.
     *
     * @param request  The request; may be null. Passed to the database layer if necessary, for context options.
     * @param projIds The project IDs to preload.
     */
    protected abstract void preloadProjectsById(PRequest request, Set<String> projIds);

    /**
     * Cache all the WBS data rows for the entire project or the entire EPS if the project is not hierarchical.
     *
     * @param request The request; may be null.
     * @param wbsId The wbs id
     * @return The WBS data for the wbsId
     */
    protected abstract WbsHierCacheData.WbsData loadProjectForWbs(PRequest request, String wbsId);

    /**
     * Cache all the WBS data rows for entire EPS or Project, based on the project ID.  In the non-hierarchical world the project ID and eps have the same number.
     *
     * @param request The request; may be null.
     * @param projId The project id
     * @return The project hierarchy
     */
    protected abstract Map<Integer, WbsHierCacheData.WbsData> loadProjectForProject(PRequest request, String projId);

}
