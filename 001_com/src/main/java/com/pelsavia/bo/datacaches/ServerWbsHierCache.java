/*
 * Caches one database's work breakdown structure on the server. At creation it loads all EPS nodes
 * (project-node rows whose project is not flagged as a project) and all project root nodes into a
 * shared WbsHierCacheData; each project's full node tree is loaded only on demand. One instance
 * per database is kept as a DbInfo attribute and is created lazily by getCache, which also
 * registers a projwbs timestamp listener. That listener later either applies rows changed or
 * deleted since a timestamp, or rebuilds the whole data. Project tree loads, single or batched,
 * are coordinated through projectHierarchies: the thread that registers a project's map runs the
 * query, other threads wait on that map's monitor, and the loader removes the entry and notifies
 * when done.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.SqlFilterBuilder;
import com.pelsavia.bo.common.DbInfo;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.datacaches.WbsHierCacheData.WbsData;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.OptimalRefreshDataSource;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.perf.NormalCounterImpl;
import com.pelsavia.infr.srvcs.TimestampListener;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

/**
 * Server-side cache bound to one database id. It fills the inherited cache data from the database
 * and coordinates concurrent project tree loads.
 */
public class ServerWbsHierCache extends AbstractWbsHierCache
{

    /**
     * Database id used to build a default PRequest whenever a caller passes a null request.
     */
    private final String dbId;
    /**
     * Tracks project trees currently being loaded, keyed by Integer project id. An entry exists
     * only while a load runs, and its map is the monitor that waiting threads block on.
     */
    private final Hashtable<Integer, Map<Integer, WbsData>> projectHierarchies;
    
    /**
     * Takes already built cache data, so any database loading happens before construction; the
     * constructor itself queries nothing.
     */
    public ServerWbsHierCache(String dbId, WbsHierCacheData pTranData)
    {
        super(pTranData);

        // Counter labels come from localized strings for the JVM default locale.
        StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
        hitCounter = new NormalCounterImpl(localizer.getLocalString("perfcounter.wbscachehits"));
        missCounter = new NormalCounterImpl(localizer.getLocalString("perfcounter.wbscachemisses"));

        // Both counters are registered with the system facade. Each construction registers a new
        // pair, including constructions made by reloadCache.
        SystemFacadeFactory.getSystemFacade().addCounter(hitCounter);
        SystemFacadeFactory.getSystemFacade().addCounter(missCounter);
        
        this.dbId = dbId;
        // Starts empty; entries appear only while a load is in progress.
        projectHierarchies = new Hashtable<Integer, Map<Integer,WbsData>>();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected WbsData loadWbsData(PRequest request, String wbsId)
    {
        LDBEngine engine = null;
        PrmRowSet prm;
        
        try
        {
            // A null request is replaced by a request for this cache's database, using the
            // override session id.
            if (request == null)
                request = new PRequest(dbId, null, ObjectId.USESSION_OVERRIDE_ID);
            
            // Each call uses its own engine over a new transaction. The connection leased here is
            // released in the finally block whatever path the method takes.
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(request, false, false));
            engine.leaseConnection(true);

            // The first query gets the project ID that owns the WBS object we need.
            // If this is the project (we can tell by the proj_node_flag), then
            // we get the data we need as well.
            prm = engine.executeSelect ("select wbs_id, parent_wbs_id, wbs_short_name, obs_id, msp_managed_flag, projwbs.proj_id, proj_node_flag, project_flag, project.ORIG_PROJ_ID, projwbs.status_code,project.checkout_flag, wbs_name from projwbs, project where projwbs.proj_id = project.proj_id  and projwbs.wbs_id = ?", 4, Integer.valueOf(wbsId));
            
            String projId = null;
            prm.beforeFirst();
            // No row means the id is unknown; projId stays null and the null check below handles
            // it.
            if (prm.next())
            {
                String projNodeFlag = prm.getString("PROJ_NODE_FLAG");
                projId = prm.getString("PROJ_ID");
                
                // Only root rows, which carry proj_node_flag Y, are cached straight from this row;
                // every other node needs the project tree.
                if (YesNo.YES.toString().equals(projNodeFlag))
                {
                    String obsId = prm.getString("OBS_ID");
                    String parentId = prm.getString("PARENT_WBS_ID");
                    String sOrigProjectId = prm.getString("ORIG_PROJ_ID");
                    String shortName = prm.getString("WBS_SHORT_NAME");
                    String name = prm.getString("WBS_NAME");
                    String mspManagedFlag = prm.getString("MSP_MANAGED_FLAG");
                    String projectFlag = prm.getString("PROJECT_FLAG");
                    String statusCode = prm.getString("STATUS_CODE");
                    String checkoutFlag = prm.getString("CHECKOUT_FLAG");

                    WbsData data = new WbsData();
                    // A null or non-numeric obs id throws NumberFormatException here; the outer
                    // catch logs it and the method returns null.
                    data.obsId = Integer.valueOf(obsId);
                    data.parentWbsId = StrUtil.isEmpty(parentId) ? null : Integer.valueOf(parentId);
                    data.projectOriginalId = StrUtil.isEmpty(sOrigProjectId) ? null : Integer.valueOf(sOrigProjectId);
                    data.shortName = shortName;
                    data.name = name;
                    data.isProjectOrEps = true;
                    data.isProjectMSPManaged = YesNo.YES.toString().equals(mspManagedFlag);
                    data.isCheckedOut = YesNo.YES.toString().equals(checkoutFlag);
                    // Interning makes equal status codes share one String instance across the many
                    // cached nodes. A null status code throws here and ends in the outer catch.
                    data.statusCode = statusCode.intern();

                    // A project root goes into the original-data map; an EPS root goes into the
                    // plain WBS map, matching what loadProjectNodes and loadEpsNodes store at
                    // startup.
                    if (YesNo.YES.toString().equals(projectFlag))
                    {
                        cache.putOriginalWbsData(wbsId, data);
                    } else
                    {
                        cache.putWbsData(wbsId, data);
                    }
                    
                    // Records the owning project so later lookups can go from the node to its
                    // project.
                    cache.mapWbsToProject(wbsId, projId);
                    
                    return data;
                }
            }

            // Got this far, need to load the data for the project hierarchy
            // Load it and then grab the data we want from it
            if (projId == null)
            {
                // No row was found, so no project can own this id; a null project is recorded for
                // it before returning null.
                LogFactory.getLogger(ServerWbsHierCache.class).warn ("-->   Error:  couldn't get proj_id for wbs: " + wbsId);
                cache.mapWbsToProject(wbsId, (String)null);
                return null;
            }
                
            // Get the project hierarchy and find the requested WBS in it
            Integer requestedWbs = Integer.valueOf(wbsId);
            // The tree map is keyed by Integer WBS id, so the string id is converted once and
            // reused for the lookup below.
            Map<Integer, WbsData> projHier = getProjectHierarchy(request, projId, true, requestedWbs);
            WbsData wbsData = projHier.get(requestedWbs);
            // The project loaded but holds no node with this id, for example after the node was
            // deleted between the two queries.
            if (wbsData == null)
            {
                LogFactory.getLogger(ServerWbsHierCache.class).warn ("ServerWbsHierCache.loadProjectForWbs: Error, couldn't find Projwbs data for: " + wbsId);
                return null;
            }
            
            return wbsData;

        }
        catch ( Exception e )
        {
            // Catches every failure, including a non-numeric wbsId thrown before any query, and
            // reports it as null.
            LogFactory.getLogger(ServerWbsHierCache.class).warn ("Failed loading project for wbs: " + wbsId, e );
            return null;
        } finally
        {
            try
            {
                // The engine is null when creation itself failed, so there is nothing to release;
                // a failed release is ignored so it cannot replace the method's result.
                if (engine != null)
                    engine.releaseConnection();
            }
            catch ( PhoenixException ignored )
            {
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadWbsHierarchies(PRequest request, Set<String> projectIds)
    {
        // Holds just the maps this call created, keyed like projectHierarchies. Rows are routed
        // through it, and only these entries are cleaned up in the finally block.
        Map<Integer, Map<Integer, WbsData>> loadCompletion = new HashMap<Integer, Map<Integer,WbsData>>();
        LDBEngine engine;
        PrmRowSet prm;
        int projIdCol;
        
        // Every project map is registered under one lock, so a concurrent loadProjectHierarchy
        // sees this load as already running and waits instead of querying.
        synchronized (projectHierarchies) 
        {
            // Record what we are loading and prevent multiple threads from doing the same work
            for (String projId : projectIds)
            {
                // The toString override prints only the entry count, so logging the map shows its
                // size rather than every node.
                Map<Integer, WbsData> projData = new ConcurrentHashMap<Integer, WbsData>()
                {
                    private static final long serialVersionUID = -3075797353078600856L;

                    public String toString() {
                        return Integer.toString(super.size());
                    }
                };
                // Same map instance in both places: rows put into it are visible to threads
                // waiting through projectHierarchies.
                projectHierarchies.put(Integer.valueOf(projId), projData);
                loadCompletion.put(Integer.valueOf(projId), projData);
            }
            
            // Assigned so the finally block always sees a definite engine value, even if engine
            // creation throws.
            engine = null;
        }
        try
        {
            if (request == null)
                request = new PRequest(dbId, null, ObjectId.USESSION_OVERRIDE_ID);
            
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(request, false, false));
            engine.leaseConnection(true);

            StringBuilder query = new StringBuilder();
            // The statement ends with "and ", so one of the key filters below must always be
            // appended.
            query.append("select /*+ NO_EXPAND */ projwbs.proj_id, projwbs.wbs_id, projwbs.parent_wbs_id, projwbs.wbs_short_name, projwbs.obs_id, projwbs.proj_node_flag, project.project_flag, project.msp_managed_flag, project.orig_proj_id, projwbs.status_code,project.checkout_flag, wbs_name from projwbs, project where project.proj_id = projwbs.proj_id and ");
            if(engine.getDBType() == DBType.Oracle)
            {
            	// For more than 500 ids the select runs inside an explicit transaction, which is
            	// committed right after it.
            	if(projectIds.size() > 500)
            	{
            		engine.beginTransaction();
            	}
            	// The filter builder receives the request and its options and filters on
            	// project.proj_id; by the join condition this equals projwbs.proj_id, used in the
            	// non-Oracle branch.
            	String clause = SqlFilterBuilder.buildKeyFilter(engine.getPTransaction().getRequest(), engine.getPTransaction().getRequest().getRequestOptions(), "project.proj_id", projectIds);
            	query.append(clause);
            	prm = engine.executeSelect (query.toString());
                if(projectIds.size() > 500)
                {
                	engine.commitTransaction();
                	// Once the large filter has run, PROCESS_INNER_SQL is dropped from the request
                	// options shared by this engine's transaction.
                	engine.getPTransaction().getRequest().getRequestOptions().removeOption(PRequestOptionItem.PROCESS_INNER_SQL);
                }
            }
            else
            {
            	// Other databases get a plain OR list of the keys on projwbs.proj_id.
            	prm = engine.executeSelect (query.toString() + SQLStatementUtil.getKeyORClause("projwbs.proj_id", projectIds));
            }

            // Column positions are looked up once so the row loop reads by index.
            projIdCol = prm.findColumn("proj_id");
            int wbsIdcol = prm.findColumn("wbs_id");
            int obsIdCol = prm.findColumn("obs_id");
            int parentWbsIdCol = prm.findColumn("parent_wbs_id");
            int iOrigProjectIdCol = prm.findColumn("orig_proj_id");
            int shortNameCol = prm.findColumn("wbs_short_name");
            int nameCol = prm.findColumn("wbs_name");
            int projNodeFlagCol = prm.findColumn("proj_node_flag");
            int projectFlagCol = prm.findColumn("project_flag");
            int mspManagedFlagCol = prm.findColumn("msp_managed_flag");
            int statusCodeCol = prm.findColumn("status_code");
            int checkedOutCol = prm.findColumn("checkout_flag");

            prm.beforeFirst();
            while (prm.next())
            {
                String projId = prm.getString(projIdCol);
                String objId = prm.getString(wbsIdcol);
                String obsId = prm.getString(obsIdCol);
                String parentId = prm.getString(parentWbsIdCol);
                String sOrigProjectId = prm.getString(iOrigProjectIdCol);
                String shortName = prm.getString(shortNameCol);
                String name = prm.getString(nameCol);
                String projNodeFlag = prm.getString(projNodeFlagCol);
                String projectFlag = prm.getString(projectFlagCol);
                String mspManagedFlag = prm.getString(mspManagedFlagCol);
                String checkoutFlag = prm.getString(checkedOutCol);
                String statusCode = prm.getString(statusCodeCol);

                WbsData data = new WbsData();
                data.obsId = Integer.valueOf(obsId);
                data.parentWbsId = StrUtil.isEmpty(parentId) ? null : Integer.valueOf(parentId);
                data.projectOriginalId = StrUtil.isEmpty(sOrigProjectId) ? null : Integer.valueOf(sOrigProjectId);
                data.shortName = shortName;
                data.name = name;
                data.isProjectOrEps = YesNo.YES.toString().equals(projNodeFlag);
                data.isProjectMSPManaged = YesNo.YES.toString().equals(mspManagedFlag);
                data.statusCode = statusCode.intern();
                data.isCheckedOut = YesNo.YES.toString().equals(checkoutFlag);

                // Rows are matched to their map by the project id in the row. Every returned
                // project was in the requested set, because the filter selects only those ids.
                Map<Integer, WbsData> projData = loadCompletion.get(Integer.valueOf(projId));
                // Rows whose project is not flagged as a project also go into the plain WBS map,
                // so lookups of those nodes succeed without the tree.
                if (!YesNo.YES.toString().equals(projectFlag))
                {
                    cache.putWbsData(objId, data);
                    cache.mapWbsToProject(objId,projId);
                }
                
                projData.put(Integer.valueOf(objId), data);
                cache.mapWbsToProject(objId,projId);
                
                // The same map is stored in the cache on every row, so the cache holds the map
                // from its first row onward while it keeps filling.
                cache.putProjectHierarchy(projId, projData);
                
                // Waking waiters on every row means a thread in loadProjectHierarchy can return as
                // soon as its project's first row has landed, since its wait loop ends when the
                // map is non-empty.
                synchronized (projData)
                {
                    projData.notifyAll();
                }
            }
        }
        catch ( Throwable e )
        {
            // Catches Throwable, so even errors cannot skip the cleanup below that wakes the other
            // threads.
            LogFactory.getLogger(ServerWbsHierCache.class).error ("Failed preloading projects: " + projectIds, e );
        } finally
        {
            // Clean out the tracking of records being loaded
            try
            {
                try
                {
                    // The tracking entry of every requested project is removed, including projects
                    // that returned no rows, and their waiters are woken.
                    synchronized (projectHierarchies)
                    {
                        for (Integer projKey : loadCompletion.keySet())
                            projectHierarchies.remove(projKey);
                    }
                    // Notification comes after the entries are removed, so a woken waiter whose
                    // map is still empty fails the identity check in its wait loop and returns
                    // instead of waiting again.
                    for (Map<Integer, WbsData> projData : loadCompletion.values())
                    {
                        synchronized (projData)
                        {
                            projData.notifyAll();
                        }
                    }
                }
                finally
                {
                    // Kept in an inner finally so the connection is released even if the cleanup
                    // throws.
                    if (engine != null)
                        engine.releaseConnection();
                }
            }
            catch ( Exception ignored )
            {
            }
        }
    }
    
    /**
     * Returns the hierarchy of one project. The first caller for a project loads it; later callers
     * wait on the same map until it holds at least one node or its load ends. An interrupt ends the wait early, and
     * the possibly empty map is returned.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected Map<Integer, WbsData> loadProjectHierarchy(PRequest request, String projId)
    {
        boolean doLoad = false;
        Map<Integer, WbsData> projData;
        synchronized (projectHierarchies)
        {
            // The check and the put happen under one lock, so exactly one thread registers the map
            // and becomes the loader; any later caller gets that same map.
            projData = projectHierarchies.get(Integer.valueOf(projId));
            if (projData == null)
            {
                // Same size-printing map as in loadWbsHierarchies, so waiters and the cache share
                // one instance that fills as rows are read.
                projData = new ConcurrentHashMap<Integer, WbsData>()
                {
                    public String toString() {
                        return Integer.toString(super.size());
                    }
                };
                projectHierarchies.put(Integer.valueOf(projId), projData);
                doLoad = true;
            }
        }
        
        if (!doLoad)
        {
            // A thread somewhere else is already loading this project hierarchy
            synchronized (projData)
            {
                try
                {
                    // A loop guards against spurious wakeups. The wait ends once the loader has
                    // put at least one node into the map or has finished and cleared its tracking.
                    while (projData.isEmpty() && projectHierarchies.get(Integer.valueOf(projId)) == projData)
                        projData.wait();
                }
                catch ( InterruptedException ignored )
                {
                }
            }
        }
        else
        {
            // We got here first, so we're responsible for loading the hierarchy
            long start = System.currentTimeMillis();
            // Preset one below start so that, if the query throws, the query time traced below
            // reads -1ms instead of a misleading figure.
            long afterQuery = start - 1;
            int numRecords = 0;
            LDBEngine engine = null;
            PrmRowSet prm;
            
            try
            {
                if (request == null)
                    request = new PRequest(dbId, null, ObjectId.USESSION_OVERRIDE_ID);
                
                engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(request, false, false));
                engine.leaseConnection(true);

                LogFactory.getLogger(ServerWbsHierCache.class).info("ServerWbsHierCache: Loading project " + projId);
                // Unlike the batch load, this query selects no proj_id column, because every row
                // belongs to projId.
                prm = engine.executeSelect ("select projwbs.wbs_id, projwbs.parent_wbs_id, projwbs.wbs_short_name, projwbs.obs_id, projwbs.proj_node_flag, project.project_flag, project.msp_managed_flag, project.orig_proj_id, projwbs.status_code,project.checkout_flag, wbs_name from projwbs, project where project.proj_id=projwbs.proj_id and projwbs.proj_id = ?", 4, projId);
                afterQuery = System.currentTimeMillis();
                
                // Counted before iteration only for the trace message below.
                numRecords = prm.size();
                int wbsIdcol = prm.findColumn("wbs_id");
                int obsIdCol = prm.findColumn("obs_id");
                int parentWbsIdCol = prm.findColumn("parent_wbs_id");
                int iOrigProjectIdCol = prm.findColumn("orig_proj_id");
                int shortNameCol = prm.findColumn("wbs_short_name");
                int nameCol = prm.findColumn("wbs_name");
                int projNodeFlagCol = prm.findColumn("proj_node_flag");
                int projectFlagCol = prm.findColumn("project_flag");
                int mspManagedFlagCol = prm.findColumn("msp_managed_flag");
                int statusCodeCol = prm.findColumn("status_code");
                int checkedOutCol = prm.findColumn("checkout_flag");
                
                prm.beforeFirst();
                while (prm.next())
                {
                    String objId = prm.getString(wbsIdcol);
                    String obsId = prm.getString(obsIdCol);
                    String parentId = prm.getString(parentWbsIdCol);
                    String sOrigProjectId = prm.getString(iOrigProjectIdCol);
                    String shortName = prm.getString(shortNameCol);
                    String name = prm.getString(nameCol);
                    String projNodeFlag = prm.getString(projNodeFlagCol);
                    String projectFlag = prm.getString(projectFlagCol);
                    String mspManagedFlag = prm.getString(mspManagedFlagCol);
                    String statusCode = prm.getString(statusCodeCol);
                    String checkoutFlag = prm.getString(checkedOutCol);
					
                    WbsData data = new WbsData();
                    data.obsId = Integer.valueOf(obsId);
                    data.parentWbsId = StrUtil.isEmpty(parentId) ? null : Integer.valueOf(parentId);
                    data.projectOriginalId = StrUtil.isEmpty(sOrigProjectId) ? null : Integer.valueOf(sOrigProjectId);
                    data.shortName = shortName;
                    data.name = name;
                    data.isProjectOrEps = YesNo.YES.toString().equals(projNodeFlag);
                    data.isProjectMSPManaged = YesNo.YES.toString().equals(mspManagedFlag);
                    data.statusCode = statusCode.intern();
                    data.isCheckedOut = YesNo.YES.toString().equals(checkoutFlag);

                    // At the first row whose project is not flagged as a project, the node is
                    // stored in both maps, tracking is cleared, waiters are woken and the method
                    // returns with that one node. The finally block still releases the connection,
                    // but the putProjectHierarchy and trace steps further down are skipped.
                    if (!YesNo.YES.toString().equals(projectFlag))
                    {
                        cache.putWbsData(objId, data);
                        cache.mapWbsToProject(objId, projId);
                        projectHierarchies.remove(Integer.valueOf(projId));
                        
                        projData.put(Integer.valueOf(objId), data);
                        synchronized (projData)
                        {
                            projData.notifyAll();
                        }
                        return projData;
                    }

                    // Root rows of real projects also go into the original-data map, keyed by the
                    // trimmed id as in loadProjectNodes.
                    if (YesNo.YES.toString().equals(projNodeFlag))
                    {
                        cache.putOriginalWbsData(objId.trim(), data);
                    }
                    
                    projData.put(Integer.valueOf(objId), data);
                    cache.mapWbsToProject(objId, projId);
                }
                
            }
            catch ( Exception e )
            {
                // After a failure the map keeps whatever rows were already read. Execution falls
                // through, so that partial or empty map is still stored and returned.
                LogFactory.getLogger(ServerWbsHierCache.class).warn ("Failed loading project with id: " + projId, e );
            } finally
            {
                try
                {
                    if (engine != null)
                        engine.releaseConnection();
                }
                catch ( PhoenixException ignored )
                {
                }
            }
            
            // Example: a query taking 120ms followed by 30ms of row handling traces 120ms for the
            // query and 150ms for the load.
            long stop = System.currentTimeMillis();
            SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: Time to query Project Hier: " + (afterQuery - start) + "ms", 4);
            SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: Time to load Project Hier: " + (stop - start) + "ms", 4);
            SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: NumRecords: " + numRecords, 4);

            // Loading is complete, clear our tracking and wake up any waiters
            cache.putProjectHierarchy(projId, projData);
            // Removal comes before the notify so that waiters whose map stayed empty see their
            // tracking entry gone and stop waiting.
            projectHierarchies.remove(Integer.valueOf(projId));
            
            synchronized (projData)
            {
                projData.notifyAll();
            }
        }
        
        return projData;
    }
    
    /**
     * Goes through getCache, so asking for the data of a database with no cache yet builds one
     * first.
     */
    public static WbsHierCacheData getCacheData(String dbID)
    {
    	return getCache(dbID).cache;
    }
        
    /**
     * Returns the single cache instance for a database, creating it on first use with
     * double-checked locking on the database's DbInfo object.
     */
    public static ServerWbsHierCache getCache(String dbId)
    {
        DbInfo info = DbInfo.getDbInfo(dbId);
        // The first read is unsynchronized; the synchronized read below repeats it so that two
        // first callers cannot both build a cache.
        ServerWbsHierCache theCache = (ServerWbsHierCache) info.getAttribute("WBS_HEIR_CACHE");
        if (theCache == null)
        {
            synchronized (info)
            {
                theCache = (ServerWbsHierCache) info.getAttribute("WBS_HEIR_CACHE");
                if (theCache == null)
                {
                	// The full EPS and project-root load runs while the DbInfo monitor is held, so
                	// other first callers for the same database block until it finishes.
                	WbsHierCacheData data = buildCacheData(dbId);
                    theCache = new ServerWbsHierCache(dbId, data);
                    info.setAttribute("WBS_HEIR_CACHE", theCache);
                    WbsHierTimestampListener listener = new WbsHierTimestampListener();
                    // The listener is registered only here, once per created cache, for changes to
                    // the projwbs table.
                    SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("projwbs", listener);
                }
            }
        }
        return theCache;
    }
    
    /**
     * Replaces the database's cache with one built from scratch. The new data is loaded fully
     * before the attribute is swapped, and no listener is registered here.
     */
    public static void reloadCache(String dbID)
    {
    	DbInfo info = DbInfo.getDbInfo(dbID);
    	
    	synchronized (info) {
    		WbsHierCacheData data = buildCacheData(dbID);
    		ServerWbsHierCache theCache = new ServerWbsHierCache(dbID, data);
    		info.setAttribute("WBS_HEIR_CACHE", theCache);
    	}
    }


	/**
	 * Loads EPS nodes first and then project roots into a fresh data object; each step logs and
	 * traces its own failures, so a failed step leaves its part empty.
	 */
	private static WbsHierCacheData buildCacheData(String dbID) {
		SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: Initializing WBS Hierarchy: ", 4);
		WbsHierCacheData newCache = new WbsHierCacheData();
		loadEpsNodes(dbID, newCache);
		loadProjectNodes(dbID, newCache);
		return newCache;
	}
    
    /**
     * Applies database changes made after refreshStartPoint to the existing data in place. Updates
     * run before deletions, so a node both changed and deleted since that point ends up removed.
     */
    static void refreshCache(String dbID, Timestamp refreshStartPoint){
    	WbsHierCacheData cacheData = getCacheData(dbID);
    	SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: Refreshing WBS Hierarchy: ", 4);
    	refreshChangedWbs(dbID, cacheData, refreshStartPoint);
    	processDeletedRecords(dbID, cacheData, refreshStartPoint);
    }

	/**
	 * Routes one refreshed node. An EPS node goes to the plain WBS map. A project root goes to the
	 * original-data map. Any non-EPS node is also put into its project's tree if that tree is
	 * cached. Example: a task node of project 12 with no tree loaded is not stored anywhere, and a
	 * later load of project 12 reads it from the database.
	 */
	private static void storeWbsData(String wbsId, String projId, WbsHierCacheData cacheData, WbsData data,
			 boolean isEpsNode, boolean isProjectNode) {
		if(isEpsNode){
            cacheData.putWbsData(wbsId, data);
            cacheData.mapWbsToProject(wbsId,projId);
		}else{
        	if(isProjectNode) {
        		cacheData.putOriginalWbsData(wbsId, data);
        		cacheData.mapWbsToProject(wbsId, projId);
        	}
            // A null result means the project's tree was never loaded or is not cached, so there
            // is no map to update.
            Map <Integer,WbsData> projHier = cacheData.getProjectHierarchy(projId);  
            if(projHier!=null){
                projHier.put(Integer.valueOf(wbsId), data);
                cacheData.mapWbsToProject(wbsId,projId);
            }
		}
		
	}
	
	/**
	 * Removes one deleted node from whichever structure holds it. A plain WBS entry takes its
	 * project mapping with it; otherwise the original-data entry and the node's place in its
	 * project's tree are dropped.
	 */
	private static void removeWbsData(String wbsId, WbsHierCacheData cacheData) {
		if(cacheData.getWbsData(wbsId) != null){
			cacheData.removeWbsData(wbsId);
	        cacheData.removeWbsProject(wbsId);
		}else{
			if(cacheData.getOriginalWbsData(wbsId) != null)
	    		cacheData.removeOriginalWbsData(wbsId);
	    	// The project mapping is needed to find the tree that holds the node; an id with no
	    	// mapping has nothing more to remove.
	    	String projId = cacheData.getProjectOfWbs(wbsId);
	        if (projId != null) {
	        	Map<Integer, WbsData> projHier = cacheData.getProjectHierarchy(projId);  
	            if (projHier != null)
	            	projHier.remove(Integer.valueOf(wbsId));
             cacheData.removeWbsProject(wbsId);
	        }
		}
		
	}
	

    @SuppressWarnings({ "unchecked" })
    private static void processDeletedRecords(String dbID, WbsHierCacheData cacheData, Timestamp refreshStartPoint) {
        long start = System.currentTimeMillis();
        long afterQuery = start - 1;
        int numRecords = 0;
        LDBEngine engine = null;
        PrmRowSet prm;
        
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(new PRequest(dbID, null, ObjectId.USESSION_OVERRIDE_ID), false, false));
            engine.leaseConnection(true);
            
            prm = null;  
            // pk1 holds the deleted row's key, which is used as the WBS id when removing.
            prm = engine.executeSelect ("select pk1 from refrdel where table_name = 'PROJWBS' and delete_date > ?", 91, refreshStartPoint);
            afterQuery = System.currentTimeMillis();

            numRecords = prm.size();
            int pkIdCol = prm.findColumn("pk1");

            prm.beforeFirst();
            while (prm.next()) {
                String pkId = prm.getString(pkIdCol);
                removeWbsData(pkId, cacheData);
            }
        }catch ( Exception e )
        {
        	// A failure here can leave deleted nodes in the cache, which is why it is logged as an
        	// error rather than a warning.
        	LogFactory.getLogger(ServerWbsHierCache.class).error ("Possible corruption of in memory wbs hierarchy cache detected", e );
        }finally
        {
            try
            {
                if (engine != null)
                    engine.releaseConnection();
            }
            catch ( PhoenixException ignored )
            {
            }
        }

        long stop = System.currentTimeMillis();
        SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy Deleted Records: Time to query REFRDEL about Projwbs: " + (afterQuery - start) + "ms", 4);
        SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy Deleted Records: Time to load REFRDEL: " + (stop - start) + "ms", 4);
        SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy Potential Deleted Records: NumRecords: " + numRecords, 4);

    }

    @SuppressWarnings({ "unchecked", "unused" })
	private static void loadEpsNodes(String dbID, WbsHierCacheData cacheData)
    {
        long start = System.currentTimeMillis();
        long afterQuery = start - 1;
        int numRecords = 0;
        LDBEngine engine = null;
        PrmRowSet prm;
        
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(new PRequest(dbID, null, ObjectId.USESSION_OVERRIDE_ID), false, false));
            engine.leaseConnection(true);
            
            prm = null;  
            // The filter proj_node_flag='Y' and project_flag<>'Y' selects exactly the rows that
            // loadWbsData and refreshChangedWbs treat as EPS roots.
            prm = engine.executeSelect ("select /*+ NO_EXPAND */ wbs_id, parent_wbs_id, wbs_short_name, obs_id, msp_managed_flag, projwbs.proj_id, project.orig_proj_id, projwbs.status_code,project.checkout_flag, wbs_name from projwbs, project where projwbs.proj_id = project.proj_id and proj_node_flag='Y' and project_flag<>'Y'");
            afterQuery = System.currentTimeMillis();

            numRecords = prm.size();
            int wbsIdcol = prm.findColumn("wbs_id");
            int obsIdCol = prm.findColumn("obs_id");
            int parentWbsIdCol = prm.findColumn("parent_wbs_id");
            int iOrigProjectIdCol = prm.findColumn("orig_proj_id");
            int shortNameCol = prm.findColumn("wbs_short_name");
            int nameCol = prm.findColumn("wbs_name");
            int projIdCol = prm.findColumn("proj_id");
            int mspManagedCol = prm.findColumn("msp_managed_flag");
            int statusCodeCol = prm.findColumn("status_code");
            int checkedOutCol = prm.findColumn("checkout_flag");

            prm.beforeFirst();
            while (prm.next())
            {
                String objId = prm.getString(wbsIdcol);
                String obsId = prm.getString(obsIdCol);
                String parentId = prm.getString(parentWbsIdCol);
                String sOrigProjectId = prm.getString(iOrigProjectIdCol);
                String shortName = prm.getString(shortNameCol);
                String name = prm.getString(nameCol);
                String projId = prm.getString(projIdCol);
                String mspManagedFlag = prm.getString(mspManagedCol);
                String statusCode = prm.getString(statusCodeCol);
                String checkoutFlag = prm.getString(checkedOutCol);

                WbsData data = new WbsData();
                data.obsId = Integer.valueOf(obsId);
                data.parentWbsId = StrUtil.isEmpty(parentId) ? null : Integer.valueOf(parentId);
                data.projectOriginalId = StrUtil.isEmpty(sOrigProjectId) ? null : Integer.valueOf(sOrigProjectId);
                data.shortName = shortName;
                data.name = name;
                data.isProjectOrEps = true;
                data.isProjectMSPManaged = YesNo.YES.toString().equals(mspManagedFlag);
                data.isCheckedOut = YesNo.YES.toString().equals(checkoutFlag);
                data.statusCode = statusCode.intern();

                // The id is trimmed for the data key, matching the trimmed keys used by the
                // refresh path.
                cacheData.putWbsData(objId.trim(), data);
	            
	            cacheData.mapWbsToProject(objId, projId);
            }
        }catch ( Exception e )
        {
        	LogFactory.getLogger(ServerWbsHierCache.class).warn ("Failed loading wbs hierarchy for database: " + dbID, e );
        }finally
        {
            try
            {
                if (engine != null)
                    engine.releaseConnection();
            }
            catch ( PhoenixException ignored )
            {
            }
        }

        long stop = System.currentTimeMillis();
        SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: Time to query Wbs Hier: " + (afterQuery - start) + "ms", 4);
        SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: Time to load Wbs Hier: " + (stop - start) + "ms", 4);
        SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: NumRecords: " + numRecords, 4);
    }
    
    @SuppressWarnings({ "unchecked", "unused" })
	private static void loadProjectNodes(String dbID, WbsHierCacheData cacheData)
    {
        long start = System.currentTimeMillis();
        long afterQuery = start - 1;
        int numRecords = 0;
        LDBEngine engine = null;
        PrmRowSet prm;
        
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(new PRequest(dbID, null, ObjectId.USESSION_OVERRIDE_ID), false, false));
            engine.leaseConnection(true);
            
            prm = null;  
            // project_flag='Y' makes this set disjoint from the EPS query, so together the two
            // startup loads cover every project-node row once.
            prm = engine.executeSelect ("select /*+ NO_EXPAND */ wbs_id, parent_wbs_id, wbs_short_name, obs_id, msp_managed_flag, projwbs.proj_id, project.ORIG_PROJ_ID, projwbs.status_code,project.checkout_flag, wbs_name from PROJWBS, PROJECT where projwbs.proj_id = project.proj_id and proj_node_flag='Y' and project_flag='Y'");
            afterQuery = System.currentTimeMillis();

            numRecords = prm.size();
            int wbsIdcol = prm.findColumn("WBS_ID");
            int obsIdCol = prm.findColumn("OBS_ID");
            int parentWbsIdCol = prm.findColumn("PARENT_WBS_ID");
            int iOrigProjectIdCol = prm.findColumn("ORIG_PROJ_ID");
            int shortNameCol = prm.findColumn("WBS_SHORT_NAME");
            int nameCol = prm.findColumn("WBS_NAME");
            int projIdCol = prm.findColumn("PROJ_ID");
            int mspManagedCol = prm.findColumn("MSP_MANAGED_FLAG");
            int statusCodeCol = prm.findColumn("STATUS_CODE");
            int checkedOutCol = prm.findColumn("checkout_flag");

            prm.beforeFirst();
            while (prm.next())
            {
                String objId = prm.getString(wbsIdcol);
                String obsId = prm.getString(obsIdCol);
                String parentId = prm.getString(parentWbsIdCol);
                String sOrigProjectId = prm.getString(iOrigProjectIdCol);
                String shortName = prm.getString(shortNameCol);
                String name = prm.getString(nameCol);
                String projId = prm.getString(projIdCol);
                String mspManagedFlag = prm.getString(mspManagedCol);
                String statusCode = prm.getString(statusCodeCol);
                String checkoutFlag = prm.getString(checkedOutCol);

                WbsData data = new WbsData();
                data.obsId = Integer.valueOf(obsId);
                data.parentWbsId = StrUtil.isEmpty(parentId) ? null : Integer.valueOf(parentId);
                data.projectOriginalId = StrUtil.isEmpty(sOrigProjectId) ? null : Integer.valueOf(sOrigProjectId);
                data.shortName = shortName;
                data.name = name;
                data.isProjectOrEps = true;
                data.isProjectMSPManaged = YesNo.YES.toString().equals(mspManagedFlag);
                data.isCheckedOut = YesNo.YES.toString().equals(checkoutFlag);
                data.statusCode = statusCode.intern();

                // Keyed by the trimmed id, like the root entries stored by loadProjectHierarchy.
                cacheData.putOriginalWbsData(objId.trim(), data);
	            
	            cacheData.mapWbsToProject(objId, projId);
            }
        }catch ( Exception e )
        {
        	LogFactory.getLogger(ServerWbsHierCache.class).warn ("Failed loading root wbs id for database: " + dbID, e );
        }finally
        {
            try
            {
                if (engine != null)
                    engine.releaseConnection();
            }
            catch ( PhoenixException ignored )
            {
            }
        }

        long stop = System.currentTimeMillis();
        SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: Time to query Wbs Hier: " + (afterQuery - start) + "ms", 4);
        SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: Time to load Wbs Hier: " + (stop - start) + "ms", 4);
        SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: NumRecords: " + numRecords, 4);
    }
    
    @SuppressWarnings("unchecked")
	private static void refreshChangedWbs(String dbID, WbsHierCacheData cacheData, Timestamp refreshStartPoint)
    {
        long start = System.currentTimeMillis();
        long afterQuery = start - 1;
        int numRecords = 0;
        LDBEngine engine = null;
        PrmRowSet prm;
        
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(new PRequest(dbID, null, ObjectId.USESSION_OVERRIDE_ID), false, false));
            engine.leaseConnection(true);
            
            prm = null;  
            prm = engine.executeSelect ("select wbs_id, parent_wbs_id, wbs_short_name, obs_id, msp_managed_flag, projwbs.proj_id, proj_node_flag, project_flag, project.orig_proj_id, projwbs.status_code,project.checkout_flag, wbs_name from projwbs, project where projwbs.proj_id = project.proj_id  and projwbs.update_date > ?", 91, refreshStartPoint);
            afterQuery = System.currentTimeMillis();

            numRecords = prm.size();
            int wbsIdCol = prm.findColumn("wbs_id");
            int obsIdCol = prm.findColumn("obs_id");
            int parentWbsIdCol = prm.findColumn("parent_wbs_id");
            int iOrigProjectIdCol = prm.findColumn("orig_proj_id");
            int shortNameCol = prm.findColumn("wbs_short_name");
            int nameCol = prm.findColumn("wbs_name");
            int projIdCol = prm.findColumn("proj_id");
            int mspManagedCol = prm.findColumn("msp_managed_flag");
            int projNodeFlagCol = prm.findColumn("proj_node_flag");
            int projectFlagCol = prm.findColumn("project_flag");
            int statusCodeCol = prm.findColumn("status_code");
            int checkedOutCol = prm.findColumn("checkout_flag");
            
            prm.beforeFirst();
            while (prm.next())
            {
                // Trimmed once here so every map key written through storeWbsData matches the
                // trimmed keys used at startup.
                String objId = prm.getString(wbsIdCol).trim();
                String obsId = prm.getString(obsIdCol);
                String parentId = prm.getString(parentWbsIdCol);
                String sOrigProjectId = prm.getString(iOrigProjectIdCol);
                String shortName = prm.getString(shortNameCol);
                String name = prm.getString(nameCol);
                String projId = prm.getString(projIdCol);
                String mspManagedFlag = prm.getString(mspManagedCol);
                String projNodeFlag = prm.getString(projNodeFlagCol);
				String projectFlag = prm.getString(projectFlagCol);
                String statusCode = prm.getString(statusCodeCol);
                String checkoutFlag = prm.getString(checkedOutCol);

                WbsData data = new WbsData();
                data.obsId = Integer.valueOf(obsId);
                data.parentWbsId = StrUtil.isEmpty(parentId) ? null : Integer.valueOf(parentId);
                data.projectOriginalId = StrUtil.isEmpty(sOrigProjectId) ? null : Integer.valueOf(sOrigProjectId);
                data.shortName = shortName;
                data.name = name;
                // Computed from the same flag as isTopLevelNode below.
                data.isProjectOrEps = "Y".equals(projNodeFlag);
                data.isProjectMSPManaged = YesNo.YES.toString().equals(mspManagedFlag);
                data.isCheckedOut = YesNo.YES.toString().equals(checkoutFlag);
                data.statusCode = statusCode.intern();
                
                boolean isTopLevelNode = YesNo.YES.toString().equals(projNodeFlag);
				// Example: a row with proj_node_flag Y and project_flag N is an EPS node and takes
				// the EPS route; a row with both flags Y is a project root; a row with
				// proj_node_flag N is an ordinary node, which is stored only if its project's tree
				// is cached.
				if (isTopLevelNode && !YesNo.YES.toString().equals(projectFlag)){
					storeWbsData(objId, projId, cacheData, data, true, isTopLevelNode);
					continue;
				}
				storeWbsData(objId, projId, cacheData, data, false, isTopLevelNode);
            }
            
        }
        catch ( Exception e )
        {
        	LogFactory.getLogger(ServerWbsHierCache.class).warn ("Failed loading wbs hierarchy for database: " + dbID + " from transaction point: " + refreshStartPoint, e );
        } finally
        {
            try
            {
                if (engine != null)
                    engine.releaseConnection();
            }
            catch ( PhoenixException ignored )
            {
            }
        }
        
        long stop = System.currentTimeMillis();
        SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: Time to query Wbs Hier: " + (afterQuery - start) + "ms", 4);
        SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: Time to load Wbs Hier: " + (stop - start) + "ms", 4);
        SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: NumRecords: " + numRecords, 4);
	}

    
    /**
     * Reports whatever the cache data's audit returns.
     */
    public boolean isCacheEnabled()
    {
        return cache.audit();
    }

    /**
     * Reacts to projwbs timestamp changes for one database by refreshing or rebuilding that
     * database's cache.
     */
    static class WbsHierTimestampListener implements TimestampListener
    {
        /**
         * The table name, project id and timestamp type are not consulted. An incremental refresh
         * runs only when the data source is an OptimalRefreshDataSource reporting optimal refresh
         * as on; in every other case, including a failure to get the data source, the whole cache
         * is rebuilt.
         */
        public void timestampChanged(String dbID, String tableName, Integer projectID, int timestampType, Timestamp refreshStartPoint)
        {
        	boolean dbOptimalRefresh = false; 
			DataSource ds = null;
			try {
				ds = SystemFacadeFactory.getSystemFacade().getDataSource(dbID);
				if (ds instanceof OptimalRefreshDataSource)
					dbOptimalRefresh = ((OptimalRefreshDataSource) ds).getOptimalRefresh();
			} catch (Exception conne) {
				LogFactory.getLogger(WbsHierTimestampListener.class).error("Error in WbsHierTimestampListener.timestampchanged", conne );
			}
			if(dbOptimalRefresh)
             	refreshCache(dbID, refreshStartPoint);
            else 
            reloadCache(dbID);
        }
    };

    /**
     * Passes the limit straight to the cache data, which enforces it.
     */
    public void setCapacity(int max)
    {
        cache.setCacheLimit(max);
    }

}
