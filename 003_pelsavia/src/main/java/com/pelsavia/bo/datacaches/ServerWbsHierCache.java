package com.pelsavia.bo.datacaches;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.DbInfo;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.WbsHierCacheData.WbsData;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ProjectType;
import com.pelsavia.infr.db.OptimalRefreshDataSource;
import com.pelsavia.infr.db.PrmRowSet;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A wbs hierarchy cache that can load the
 * hierarchy on demand if the given wbs doesn't exist
 * in the cached data.
 */
public class ServerWbsHierCache extends AbstractWbsHierCache
{
  private static final Logger LOG = LoggerFactory.getLogger(ServerWbsHierCache.class);

  /**
   * This selects EPS nodes only. Together with LOADROOTWBS it forms the startup load, and WBS
   * nodes under a project come from the per-project queries.
   */
  static final String LOADEPS =
      "SELECT w.sec_guid,w.wbs_id,w.parent_wbs_id,w.obs_id,w.proj_id,w.wbs_status,w.wbs_code, w.orig_proj_id "
    + "FROM co_project_wbs w "
    + " WHERE w.node_type = 'EPS'";

  static final String LOADDIRTYWBS =
    "SELECT w.sec_guid,w.wbs_id, w.parent_wbs_id, w.wbs_code,  w.obs_id, w.proj_id, w.node_type, w.orig_proj_id, w.wbs_status, s.proj_setting_value "
  + "FROM co_project_wbs w LEFT OUTER JOIN  pe_project_wbs_setting s ON w.proj_id = s.wbs_id AND s.proj_setting_name = 'ProjectCheckoutFlag' "
  + "WHERE w.update_date > ?";

  /**
   * pk1 is used as the wbs id of the deleted PROJWBS row and is passed directly to deleteWbsData.
   */
  static final String LOADDELETEDWBS =
      "select pk1 from refrdel where table_name = 'PROJWBS' and delete_date > ?";

  /**
   * The setting row is joined on the node's proj_id, so every node of a project carries the
   * project's ProjectCheckoutFlag. When no setting row exists, the outer join yields null and
   * isCheckedOut becomes false.
   */
  static final String LOADPROJECTWBSFORPROJECT =
      "SELECT w.sec_guid,w.wbs_id,w.parent_wbs_id,w.wbs_code,w.obs_id,w.node_type,w.orig_proj_id, w.wbs_status, s.proj_setting_value "
    + "FROM co_project_wbs w LEFT OUTER JOIN pe_project_wbs_setting s ON w.proj_id = s.wbs_id AND s.proj_setting_name = 'ProjectCheckoutFlag' "
    + "WHERE w.proj_id= ?";

  /**
   * This query ends with WHERE, so callers must append a condition. preloadProjectsById appends an
   * OR clause over w.proj_id.
   */
  static final String LOADPROJECTWBSFORPROJECTSET =
      "SELECT w.sec_guid,w.wbs_id,w.parent_wbs_id,w.wbs_code,w.node_type,w.orig_proj_id,w.wbs_status,s.proj_setting_value,w.proj_id "
    + "FROM co_project_wbs w LEFT OUTER JOIN pe_project_wbs_setting s ON w.proj_id = s.wbs_id AND s.proj_setting_name = 'ProjectCheckoutFlag' "
    + "WHERE ";

  /**
   * Like the other queries, this one joins the setting on the node's proj_id, so each root
   * node is matched with its project's setting row.
   */
  static final String LOADROOTWBS =
      "SELECT w.sec_guid,w.wbs_id,w.parent_wbs_id,w.wbs_code,w.obs_id,w.proj_id,w.node_type,w.ORIG_PROJ_ID,w.wbs_status,s.proj_setting_value "
    + "FROM co_project_wbs w LEFT OUTER JOIN pe_project_wbs_setting s ON w.proj_id = s.wbs_id AND s.proj_setting_name = 'ProjectCheckoutFlag' "
    + "WHERE w.node_type IN ('PROJECT','TEMPLATE','BASELINE','SCENARIO')";

  static final String LOADBYWBS =
      "SELECT w.sec_guid,w.wbs_id, w.parent_wbs_id, w.wbs_code, w.obs_id, w.proj_id, w.node_type, w.ORIG_PROJ_ID, w.wbs_status, s.proj_setting_value "
    + "FROM co_project_wbs w LEFT OUTER JOIN pe_project_wbs_setting s ON  s.proj_setting_name = 'ProjectCheckoutFlag' AND w.proj_id = s.wbs_id "
    + "WHERE w.wbs_id = ?";

  /**
   * Marks projects whose hierarchy is being read. Each key is a project id, and its value is the
   * map being filled for that project. A key's presence means one thread owns the load, and other
   * threads wait on the inner map's monitor until that map is no longer the marker. Hashtable
   * synchronizes single calls, but check-then-put sequences still lock the table explicitly.
   */
  private final Hashtable<Integer, Map<Integer, WbsData>> m_projectWbsBeingLoaded;

  /**
   * Constructor, called by getServerWbsHierCache
   * @param pTranData - the actual cache data
   */
  public ServerWbsHierCache(WbsHierCacheData pTranData)
  {
    super(pTranData);

    StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());

    m_cacheHitCounter = new NormalCounterImpl(localizer.getLocalString("perfcounter.wbscachehits"));
    m_cacheMissCounter = new NormalCounterImpl(localizer.getLocalString("perfcounter.wbscachemisses"));
    SystemFacadeFactory.getSystemFacade().addCounter(m_cacheHitCounter);
    SystemFacadeFactory.getSystemFacade().addCounter(m_cacheMissCounter);

    m_projectWbsBeingLoaded = new Hashtable<Integer, Map<Integer, WbsData>>();
  }



  @Override
  protected WbsData loadProjectForWbs(PRequest request, String wbsId)
  {
    LDBEngine engine = null;

    try
    {
      // Without a request, a request with the override session id is used. The static loaders
      // always use one.
      if (request == null)
        request = new PRequest(null, ObjectId.USESSION_OVERRIDE_ID);

      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(request, false));
      engine.leaseConnection(true);

      // Integer.valueOf throws NumberFormatException for a non-numeric id, and the catch below
      // turns that into a null result.
      PrmRowSet prm = engine.executeSelect(LOADBYWBS, java.sql.Types.INTEGER, Integer.valueOf(wbsId));

      String projId = null;

      prm.beforeFirst();
      if (prm.next())
      {
        String nodeType = prm.getString("node_type");
        projId = prm.getString("PROJ_ID");
        if (!ProjectType.WBS.toString().equals(nodeType)) // project node
        {
          // Every type other than WBS, including project, EPS and template, is cached on its own
          // from this single row, without reading the rest of its project.
          String parentId = prm.getString("PARENT_WBS_ID");

          String sOrigProjectId = prm.getString("ORIG_PROJ_ID");
          String shortName = prm.getString("WBS_CODE");
          String statusCode = prm.getString("wbs_status");
          String checkoutFlag = prm.getString("proj_setting_value");

          String securityGuid = prm.getString("SEC_GUID");

          WbsData data = new WbsHierCacheData.WbsData();
          data.parentWbsId = adjustParentWbsId(parentId);
          data.projectOriginalId = StrUtil.isEmpty(sOrigProjectId) ? null : Integer.valueOf(sOrigProjectId);
          data.shortName = shortName;
          data.isProjectOrEps = true;
          data.isCheckedOut = YesNo.YES.toString().equals(checkoutFlag);
          // intern() lets the many nodes that share a status code share one String instance. A
          // null wbs_status throws NullPointerException here, in this and every other loader, and
          // that ends the load through the catch below.
          data.statusCode = statusCode.intern();
          data.securityGuid = securityGuid;

          // EPS rows go to the EPS cache, and every other top-level type goes to the project-node
          // cache.
          if (!ProjectType.EPS.toString().equals(nodeType))
            m_cacheData.putWbsDataForProjectNode(wbsId, data);
          else
            m_cacheData.putWbsDataForEpsNode(wbsId, data);

          m_cacheData.wbsToProjPut(wbsId, projId);

          return data;
        }
      }

      //  we have a regular non-project node, so preload the project hier and
      //  return the node from there
      if (projId == null)
      {
        // No row matched the id, so a null project is recorded for it in wbsToProj before
        // returning null.
        LOG.warn("-->   Error:  couldn't get proj_id for wbs: " + wbsId);
        m_cacheData.wbsToProjPut(wbsId, null);
        return null;
      }

      Integer requestedWbs = Integer.valueOf(wbsId);
      // This loads the node's whole project hierarchy and picks the node from it. A node missing
      // from the result gives null.
      Map<Integer, WbsData> projHier = getProjectHier(request, projId, true, requestedWbs);
      WbsData wbsData = projHier.get(requestedWbs);
      if (wbsData == null)
      {
        LOG.warn("ServerWbsHierCache.loadProjectForWbs: "
            + "Error, couldn't find Projwbs data for: " + wbsId);

        return null;
      }

      return wbsData;
    }
    catch (Exception e)
    {
      LOG.warn("Failed loading project for wbs: " + wbsId, e);

      return null;
    }
    finally
    {
      try { if (engine != null) engine.releaseConnection();}
      catch (PhoenixException boe) { /* do nothing; already releasing */ }
    }
  }



  /**
   * An empty parent id or "0" maps to null, meaning the node has no parent. For example, "0" gives
   * null and "17" gives 17. A non-numeric id throws NumberFormatException.
   */
  private static Integer adjustParentWbsId(String parentId)
  {
    if (StrUtil.isEmpty(parentId))
      return null;

    Integer id = Integer.valueOf(parentId);
    if (id.intValue() == 0)
      return null;

    return id;
  }



  /**
   * assumptions:
   *   - if parent of projwbs not loaded, that's ok
   *   - any parent projwbs needed to add projects to the
   *     project set already loaded
   */
  @Override
  public void preloadProjectsById(PRequest request, Set<String> projectIds)
  {
    //  first, mark all the projects as being loaded so we don't
    //  have any nested direct access where we need to wait for
    //  the project to finish loading or to load it ourselves
    Map<Integer, Map<Integer, WbsData>> loadCompletion =
        new HashMap<Integer, Map<Integer, WbsData>>(projectIds.size());
    LDBEngine engine;
    PrmRowSet prm;
    int projIdCol;
    // Every requested project is marked before the query starts. A nested or concurrent
    // loadProjectForProject for any of them then waits for this preload instead of loading the
    // project itself.
    synchronized (m_projectWbsBeingLoaded)
    {
      for (String projId : projectIds)
      {
        // A marker map's toString reports only its size, so logging m_projectWbsBeingLoaded prints
        // counts such as {12=3} rather than every node. ConcurrentHashMap lets the filling thread
        // and waiters use the map without the outer lock, and it rejects null keys and values.
        Map<Integer, WbsData> projData =
            new ConcurrentHashMap<Integer, WbsData>()
            {
              private static final long serialVersionUID = -3075797353078600856L;

              @Override
              public String toString()
              {
                return Integer.toString(super.size());
              }
            };

        m_projectWbsBeingLoaded.put(Integer.valueOf(projId), projData);

        loadCompletion.put(Integer.valueOf(projId), projData);
      }
      engine = null;
    }

    try
    {
      if (request == null)
        request = new PRequest(null, ObjectId.USESSION_OVERRIDE_ID);

      engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(request, false));
      engine.leaseConnection(true);

      // One query covers all requested projects. Rows of different projects come back in no
      // guaranteed order, so each row looks up its own project's map by proj_id.
      prm = engine.executeSelect(
          LOADPROJECTWBSFORPROJECTSET
        + SQLStatementUtil.getKeyORClause("w.proj_id", projectIds));

      projIdCol = prm.findColumn("proj_id");
      int wbsIdCol = prm.findColumn("wbs_id");
      int parentWbsIdCol = prm.findColumn("parent_wbs_id");
      int iOrigProjectIdCol = prm.findColumn("orig_proj_id");
      int shortNameCol = prm.findColumn("wbs_code");
      int nodeTypeCol = prm.findColumn("node_type");
      int statusCodeCol = prm.findColumn("wbs_status");
      int checkedOutCol = prm.findColumn("proj_setting_value");
      int secGuidCol = prm.findColumn("sec_guid");

      prm.beforeFirst();

      while (prm.next())
      {
        String projId = prm.getString(projIdCol);
        String objId = prm.getString(wbsIdCol);
        String parentId = prm.getString(parentWbsIdCol);
        String sOrigProjectId = prm.getString(iOrigProjectIdCol);
        String shortName = prm.getString(shortNameCol);
        String nodeType = prm.getString(nodeTypeCol);
        String checkoutFlag = prm.getString(checkedOutCol);
        String statusCode = prm.getString(statusCodeCol);

        WbsData data = new WbsData();
        data.parentWbsId = adjustParentWbsId(parentId);
        data.projectOriginalId = StrUtil.isEmpty(sOrigProjectId) ? null : Integer.valueOf(sOrigProjectId);
        data.shortName = shortName;
        data.isProjectOrEps = !ProjectType.WBS.toString().equals(nodeType);
        data.statusCode = statusCode.intern();
        data.isCheckedOut = YesNo.YES.toString().equals(checkoutFlag);
        data.securityGuid = prm.getString(secGuidCol);

        Map<Integer, WbsData> projData = loadCompletion.get(Integer.valueOf(projId));

        //  if this is an Eps node put it in the Eps node Map
        if (ProjectType.EPS.toString().equals(nodeType))
        {
          m_cacheData.putWbsDataForEpsNode(objId, data);
          m_cacheData.wbsToProjPut(objId, projId);
          //  NOTE: in addition, also put it into the entry for that project
        }

        projData.put(Integer.valueOf(objId), data);

        m_cacheData.wbsToProjPut(objId, projId);
      }
    }
    catch (Exception e)
    {
      LOG.warn("Failed preloading projects: " + projectIds, e);
    }
    finally
    {
      try
      {
        //  cleanup:  publish every requested project that has data, remove all requested
        //  projects from the being-loaded marker, including projects that returned no rows,
        //  and wake their waiters
        for (Map.Entry<Integer, Map<Integer, WbsData>> loaded : loadCompletion.entrySet())
        {
          if (!loaded.getValue().isEmpty())
            m_cacheData.putProjectHier(loaded.getKey().toString(), loaded.getValue());
        }
        synchronized (m_projectWbsBeingLoaded)
        {
          for (Integer projKey : loadCompletion.keySet())
            m_projectWbsBeingLoaded.remove(projKey);
        }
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
        if (engine != null)
        {
          try
          {
            engine.releaseConnection();
          }
          catch (PhoenixException boe)
          {
            //  do nothing; already releasing
          }
        }
      }
    }
  }



  @Override
  protected Map<Integer, WbsData> loadProjectForProject(PRequest request, String projId)
  {
    boolean doLoad = false;

    Map<Integer, WbsData> projData;

    // The lookup and the put share one lock, so exactly one thread gets doLoad true for a project.
    // Any other caller finds the marker and waits instead of running a second query.
    synchronized (m_projectWbsBeingLoaded)
    {
      projData = m_projectWbsBeingLoaded.get(Integer.valueOf(projId));
      if (projData == null)
      {
        projData = new ConcurrentHashMap<Integer, WbsData>()
        {
          @Override
          public String toString()
          {
            return Integer.toString(super.size());
          }
        };

        m_projectWbsBeingLoaded.put(Integer.valueOf(projId), projData);

        doLoad = true;
      }
    }

    if (!doLoad) //somebody else beat us to it, wait for them to complete
    {
      synchronized (projData)
      {
        try
        {
          // The loop tests whether this map is still the project's marker, so a notifyAll releases
          // waiters only once the loader has finished. An interrupt ends the wait, and the map is
          // returned as it stands, which may be empty or partly filled.
          while (m_projectWbsBeingLoaded.get(Integer.valueOf(projId)) == projData)
            projData.wait();
        }
        catch (InterruptedException ie)
        {
          // ignore; should be ok
        }
      }
    }
    else
    {
      long start = System.currentTimeMillis();
      // afterQuery starts one below start, so a query that fails is traced with a query time of
      // -1ms.
      long afterQuery = start - 1;
      int numRecords = 0;

      LDBEngine engine = null;
  
      try
      {
        if (request == null)
          request = new PRequest(null, ObjectId.USESSION_OVERRIDE_ID);
  
        engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(request, false));
        engine.leaseConnection(true);
  
        LOG.info("ServerWbsHierCache: Loading project " + projId);
  
        PrmRowSet prm = engine.executeSelect(LOADPROJECTWBSFORPROJECT, java.sql.Types.INTEGER, projId);
  
        afterQuery = System.currentTimeMillis();
        numRecords = prm.size();
  
        int wbsIdCol = prm.findColumn("wbs_id");
        int parentWbsIdCol = prm.findColumn("parent_wbs_id");
        int iOrigProjectIdCol = prm.findColumn("orig_proj_id");
        int shortNameCol = prm.findColumn("wbs_code");
        int nodeTypeCol = prm.findColumn("node_type");
        int statusCodeCol = prm.findColumn("wbs_status");
        int checkedOutCol = prm.findColumn("proj_setting_value");
        int secGuidCol = prm.findColumn("sec_guid");

        prm.beforeFirst();
  
        while (prm.next())
        {
          String objId = prm.getString(wbsIdCol);
          String parentId = prm.getString(parentWbsIdCol);
          String sOrigProjectId = prm.getString(iOrigProjectIdCol);
          String shortName = prm.getString(shortNameCol);
          ProjectType nodeType = ProjectType.getProjectType(prm.getString(nodeTypeCol));
          String statusCode = prm.getString(statusCodeCol);
          String checkoutFlag = prm.getString(checkedOutCol);

          WbsData data = new WbsHierCacheData.WbsData();
          data.parentWbsId = adjustParentWbsId(parentId);
          data.projectOriginalId = StrUtil.isEmpty(sOrigProjectId) ? null : Integer.valueOf(sOrigProjectId);
          data.shortName = shortName;
          data.isProjectOrEps = !ProjectType.WBS.equals(nodeType);
          data.statusCode = statusCode.intern();
          data.isCheckedOut = YesNo.YES.toString().equals(checkoutFlag);
          data.securityGuid = prm.getString(secGuidCol);
  
          //  if this is an EPS node put it in the EPS node data cache
          if (ProjectType.EPS.equals(nodeType))
          {
            m_cacheData.putWbsDataForEpsNode(objId, data);
            m_cacheData.wbsToProjPut(objId, projId);
  
            //  an EPS node ends the load: hand it back as the only
            //  entry of the requested map
            m_projectWbsBeingLoaded.remove(Integer.valueOf(projId));
            // Nodes read before the EPS row also stay in the map. This path returns without
            // calling putProjectHier, so the map goes to the caller but is not published in
            // m_cacheData.
            projData.put(Integer.valueOf(objId), data);
  
            synchronized (projData)
            {
              projData.notifyAll();
            }
  
            return projData;
          }
          //  or if this is another project or root node,
          else if (data.isProjectOrEps && !ProjectType.EPS.equals(nodeType))
          {
            //  cache it as a project node as well
            m_cacheData.putWbsDataForProjectNode(objId.trim(), data);
          }
  
          //  now add this data to the map of all nodes for the given project
          projData.put(Integer.valueOf(objId), data);
          m_cacheData.wbsToProjPut(objId, projId);
        }
      }
      catch (Exception e)
      {
        LOG.warn("Failed loading project with id: " + projId, e);
      }
      finally
      {
        try
        {
          if (engine != null)
            engine.releaseConnection();
        }
        catch (PhoenixException boe)
        {
          // do nothing; already releasing.
        }
      }
      long stop = System.currentTimeMillis();
  
      SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: Time to query Project Hier: "
          + (afterQuery - start) + "ms", 4);
  
      SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: Time to load Project Hier: "
          + (stop - start) + "ms", 4);
  
      SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: NumRecords: "
          + numRecords, 4);

      // This runs even after a failed query or row and publishes whatever was read. Publishing
      // before removing the marker means there is no moment when a project has neither a marker
      // nor a published map. Removing the marker after a failure lets a later call retry the load.
      m_cacheData.putProjectHier(projId, projData);
      m_projectWbsBeingLoaded.remove(Integer.valueOf(projId));

      synchronized (projData)
      {
        projData.notifyAll();
      }
    }
    return projData;
  }



  /**
   * Return the cache data.
   */
  public static WbsHierCacheData getCacheData()
  {
     return getServerWbsHierCache().m_cacheData;
  }



  /**
   * Return the cache associated with the databaseinfo.
   */
  public static ServerWbsHierCache getServerWbsHierCache()
  {
     // This is a double-checked lookup. The unlocked read serves the common case, and the second
     // read under the DbInfo lock stops two threads from each building and loading a cache.
     DbInfo info = DbInfo.getDbInfo();

     //try to load from memory
     ServerWbsHierCache theCache = (ServerWbsHierCache) info.getAttribute("WBS_HEIR_CACHE");

     if (theCache == null)
     {
       synchronized (info)
       {
         theCache = (ServerWbsHierCache) info.getAttribute("WBS_HEIR_CACHE");

         if (theCache == null)
         {

           WbsHierCacheData data = initWbsHierarchy();
           theCache = new ServerWbsHierCache(data);
           info.setAttribute("WBS_HEIR_CACHE", theCache);

           //add a listener to purge the cache, if it changes
           WbsHierTimestampListener l = new WbsHierTimestampListener();
           SystemFacadeFactory.getSystemFacade().addTimestampListener("projwbs", l);
         }
       }
     }

     return theCache;
  }



  /**
   * Throw everything out of the cache
   */
  public static void flushCache()
  {
     DbInfo info = DbInfo.getDbInfo();

     synchronized (info)
     {
       //reinitialize
       WbsHierCacheData data = initWbsHierarchy();
       // Each new instance registers two more performance counters with the system facade in its
       // constructor. Callers that read the attribute outside the lock keep using the old instance
       // until setAttribute replaces it.
       ServerWbsHierCache theCache = new ServerWbsHierCache(data);
       info.setAttribute("WBS_HEIR_CACHE", theCache);
     }
  }



  /**
   *  Flush all data associated with a particular project.
   */
  public void flushProjectData(String projId)
  {
    // The wait loops while that map is still the project's marker, so it ends only once the
    // project's load has finished.
    Object o = m_projectWbsBeingLoaded.get(Integer.valueOf(projId));
    if (o != null)
    {
      synchronized (o){
        try
        {
          while (m_projectWbsBeingLoaded.get(Integer.valueOf(projId)) == o)
            o.wait();
        }
        catch (InterruptedException ie)
        {
          // ignore; should be ok
        }
      }
    }

    m_cacheData.removeProjectHier(projId);

  }



  private static WbsHierCacheData initWbsHierarchy()
  {
    SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: Initializing WBS Hierarchy: "
        , 4);
    WbsHierCacheData newCache = new WbsHierCacheData();

    // EPS nodes load first, then the root project nodes. The hierarchies below the projects are
    // not loaded here.
    loadWbsHierarchy(newCache);
    loadRootWbs(newCache);

    return newCache;
  }



  /**
   * loads the new and changed wbs nodes.
   * unloads deleted wbs nodes.
   * @param refreshStartPoint search from this point for the changes.
   */
  static void refreshWbsHierarchy(Timestamp refreshStartPoint)
  {
    WbsHierCacheData cacheData = getCacheData();

    SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: Refreshing WBS Hierarchy: "
        , 4);
    // Updates are applied before deletions. An id that was both changed and deleted since
    // refreshStartPoint therefore ends up removed.
    loadDirtyWbsHierarchy(cacheData, refreshStartPoint);
    unloadDeletedWbsHierarchy(cacheData, refreshStartPoint);
  }



  /**
   * Update the wbs data in the WbsHierCacheData.
   */
  private static void updateWbsData(String wbsId, String projId, WbsHierCacheData cacheData,
      WbsData data, boolean isEpsNode, boolean isProjectNode)
  {
    if (isEpsNode) // update the EPS node data cache
    {
      cacheData.putWbsDataForEpsNode(wbsId, data);
      cacheData.wbsToProjPut(wbsId, projId);
    }
    else // update the WBS node data cache, and the project hierarchy
    {
      // if this projwbs is checked out/in refresh the
      // in/out status in the WbsHierCache
      if (isProjectNode)
      {
        cacheData.putWbsDataForProjectNode(wbsId, data);
        cacheData.wbsToProjPut(wbsId, projId);
      }

      // modify the project hierarchy
      Map<Integer, WbsData> projHier = cacheData.getProjectHier(projId);
      // A plain WBS node is added only to a project hierarchy that is already cached. When the
      // hierarchy is not cached, the node is skipped and no wbsToProj entry is written for it.
      if (projHier != null)
      {
        projHier.put(Integer.valueOf(wbsId), data);
        cacheData.wbsToProjPut(wbsId, projId);
      }
    }
  }



  /**
   * Delete the wbs data from the WbsHierCacheData.
   */
  private static void deleteWbsData(String wbsId, WbsHierCacheData cacheData)
  {
    // An id found among EPS nodes is removed from there only. Otherwise it is removed from the
    // project-node cache and, through its wbsToProj entry, from its project's hierarchy. An id in
    // neither place changes nothing.
    if (cacheData.getWbsDataForEpsNode(wbsId) != null)
    {
      cacheData.removeWbsDataForEpsNode(wbsId);
      cacheData.wbsToProjRemove(wbsId);
    }
    else
    {
      // handles wbs that is a project node and any other node that shares the ID
      if (cacheData.getWbsDataForProjectNode(wbsId) != null)
      {
        cacheData.removeWbsDataForProjectNode(wbsId);
      }

      String projId = cacheData.wbsToProjGet(wbsId);
      if (projId != null)
      {
        Map<Integer, WbsData> projHier = cacheData.getProjectHier(projId);
        if (projHier != null)
        {
          projHier.remove(Integer.valueOf(wbsId));
        }
        cacheData.wbsToProjRemove(wbsId);
      }
    }
  }



  /**
   * Unload deleted wbshierarchy from cache.
   * @param cacheData the actual cache
   * @param refreshStartPoint search from this point for the deletions.
   */
  private static void unloadDeletedWbsHierarchy(WbsHierCacheData cacheData, Timestamp refreshStartPoint)
  {
    long start = System.currentTimeMillis();
    long afterQuery = start - 1;
    int numRecords = 0;
    LDBEngine engine = null;

    try
    {
      engine = BOEngineFactory.createLDBEngine(
        PTransactionFactory.createPTransaction(new PRequest(null, ObjectId.USESSION_OVERRIDE_ID), false));
      engine.leaseConnection(true);

      PrmRowSet prm = null;

      prm = engine.executeSelect(LOADDELETEDWBS, java.sql.Types.DATE, refreshStartPoint);

      afterQuery = System.currentTimeMillis();
      numRecords = prm.size();

      int pkIdCol = prm.findColumn("pk1");

      prm.beforeFirst();

      while (prm.next())
      {
        String pkId = prm.getString(pkIdCol);
        deleteWbsData(pkId, cacheData);
      }
    }
    catch (Exception e)
    {
      //NOTE: if this happens the cache may be left stale
      LOG.error("Possible corruption of in memory wbs hierarchy cache detected", e);
    }
    finally
    {
      try
      {
        if (engine != null)
          engine.releaseConnection();
      }
      catch (PhoenixException boe)
      {
        // do nothing; already releasing.
      }
    }

    long stop = System.currentTimeMillis();

    SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy Deleted Records: "
        + "Time to query REFRDEL about Projwbs: "
        + (afterQuery - start) + "ms", 4);

    SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy Deleted Records: "
        + "Time to load REFRDEL: "
        + (stop - start) + "ms", 4);

    SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy Potential Deleted Records: NumRecords: "
        + numRecords, 4);

  }

  /**
   * Loads the EPS node Wbs Hierarchy for the System Caches.
   * @param cacheData the actual cache
   */
  private static void loadWbsHierarchy(WbsHierCacheData cacheData)
  {
    long start = System.currentTimeMillis();
    long afterQuery = start - 1;
    int numRecords = 0;
    LDBEngine engine = null;

    try
    {
      engine = BOEngineFactory.createLDBEngine(
        PTransactionFactory.createPTransaction(new PRequest(null, ObjectId.USESSION_OVERRIDE_ID), false));
      engine.leaseConnection(true);

      PrmRowSet prm = null;
      prm = engine.executeSelect(LOADEPS);

      afterQuery = System.currentTimeMillis();
      numRecords = prm.size();

      int wbsIdCol = prm.findColumn("wbs_id");
      int parentWbsIdCol = prm.findColumn("parent_wbs_id");
      int iOrigProjectIdCol = prm.findColumn("orig_proj_id");
      int shortNameCol = prm.findColumn("wbs_code");
      int projIdCol = prm.findColumn("proj_id");
      int statusCodeCol = prm.findColumn("wbs_status");
      int secGuidCol = prm.findColumn("sec_guid");

      prm.beforeFirst();

      while (prm.next())
      {
        String objId = prm.getString(wbsIdCol);
        String parentId = prm.getString(parentWbsIdCol);
        String sOrigProjectId = prm.getString(iOrigProjectIdCol);
        String shortName = prm.getString(shortNameCol);
        String projId = prm.getString(projIdCol);
        String statusCode = prm.getString(statusCodeCol);

        WbsHierCacheData.WbsData data = new WbsHierCacheData.WbsData();
        data.parentWbsId = adjustParentWbsId(parentId);
        data.projectOriginalId = StrUtil.isEmpty(sOrigProjectId) ? null : Integer.valueOf(sOrigProjectId);
        data.shortName = shortName;
        data.isProjectOrEps = true; //this is a data cache for EPS nodes
        data.isCheckedOut = false;
        data.statusCode = statusCode.intern();
        data.securityGuid = prm.getString(secGuidCol);

        cacheData.putWbsDataForEpsNode(objId.trim(), data);
        cacheData.wbsToProjPut(objId, projId);
      }
    }
    catch (Exception e)
    {
      LOG.warn("Failed loading wbs hierarchy for database", e);
    }
    finally
    {
      try
      {
        if (engine != null)
          engine.releaseConnection();
      }
      catch (PhoenixException boe)
      {
        // do nothing; already releasing.
      }
    }

    long stop = System.currentTimeMillis();

    SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: "
        + "Time to query Wbs Hier: "
        + (afterQuery - start) + "ms", 4);

    SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: "
        + "Time to load Wbs Hier: "
        + (stop - start) + "ms", 4);

    SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: NumRecords: "
        + numRecords, 4);
  }



  /**
   * Loads the root projwbs nodes for the System Caches.
   * @param cacheData the actual cache
   */
  private static void loadRootWbs(WbsHierCacheData cacheData)
  {
    long start = System.currentTimeMillis();
    long afterQuery = start - 1;
    int numRecords = 0;
    LDBEngine engine = null;

    try
    {
      engine = BOEngineFactory.createLDBEngine(
        PTransactionFactory.createPTransaction(new PRequest(null, ObjectId.USESSION_OVERRIDE_ID), false));
      engine.leaseConnection(true);

      PrmRowSet prm = null;
      prm = engine.executeSelect(ServerWbsHierCache.LOADROOTWBS);

      afterQuery = System.currentTimeMillis();
      numRecords = prm.size();

      int wbsIdCol = prm.findColumn("WBS_ID");
      int parentWbsIdCol = prm.findColumn("PARENT_WBS_ID");
      int iOrigProjectIdCol = prm.findColumn("ORIG_PROJ_ID");
      int shortNameCol = prm.findColumn("WBS_CODE");
      int projIdCol = prm.findColumn("PROJ_ID");
      int statusCodeCol = prm.findColumn("WBS_STATUS");
      int checkedOutCol = prm.findColumn("proj_setting_value");
      int secGuidCol = prm.findColumn("SEC_GUID");

      prm.beforeFirst();
      while (prm.next())
      {
        String objId = prm.getString(wbsIdCol);
        String parentId = prm.getString(parentWbsIdCol);
        String sOrigProjectId = prm.getString(iOrigProjectIdCol);
        String shortName = prm.getString(shortNameCol);
        String projId = prm.getString(projIdCol);
        String statusCode = prm.getString(statusCodeCol);
        String checkoutFlag = prm.getString(checkedOutCol);
        String secGuid = prm.getString(secGuidCol);

        WbsData data = new WbsData();
        data.parentWbsId = adjustParentWbsId(parentId);
        data.projectOriginalId = StrUtil.isEmpty(sOrigProjectId) ? null : Integer.valueOf(sOrigProjectId);
        data.shortName = shortName;
        data.isProjectOrEps = true;
        data.isCheckedOut = YesNo.YES.toString().equals(checkoutFlag);
        data.statusCode = statusCode.intern();
        data.securityGuid = secGuid;

        cacheData.putWbsDataForProjectNode(objId.trim(), data);
        cacheData.wbsToProjPut(objId, projId);
      }
    }
    catch (Exception e)
    {
      LOG.warn("Failed loading root wbs id for database", e);
    }
    finally
    {
      try
      {
        if (engine != null)
          engine.releaseConnection();
      }
      catch (PhoenixException boe)
      {
        // do nothing; already releasing.
      }
    }

    long stop = System.currentTimeMillis();

    SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: "
        + "Time to query Wbs Hier: "
        + (afterQuery - start) + "ms", 4);

    SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: "
        + "Time to load Wbs Hier: "
        + (stop - start) + "ms", 4);

    SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: NumRecords: "
        + numRecords, 4);
  }



  /**
   * Loads the dirty projwbs nodes for the System Caches.
   * @param cacheData the actual cache
   * @param refreshStartPoint date to refresh from.
   */
  private static void loadDirtyWbsHierarchy(WbsHierCacheData cacheData, Timestamp refreshStartPoint)
  {
    long start = System.currentTimeMillis();
    long afterQuery = start - 1;
    int numRecords = 0;
    LDBEngine engine = null;

    try
    {
      engine = BOEngineFactory.createLDBEngine(
        PTransactionFactory.createPTransaction(new PRequest(null, ObjectId.USESSION_OVERRIDE_ID), false));
      engine.leaseConnection(true);

      PrmRowSet prm = null;

      prm = engine.executeSelect(LOADDIRTYWBS, java.sql.Types.DATE, refreshStartPoint);

      afterQuery = System.currentTimeMillis();
      numRecords = prm.size();

      int wbsIdCol = prm.findColumn("wbs_id");
      int parentWbsIdCol = prm.findColumn("parent_wbs_id");
      int iOrigProjectIdCol = prm.findColumn("orig_proj_id");
      int shortNameCol = prm.findColumn("wbs_code");
      int projIdCol = prm.findColumn("proj_id");
      int nodeTypeCol = prm.findColumn("node_type");
      int statusCodeCol = prm.findColumn("wbs_status");
      int checkedOutCol = prm.findColumn("proj_setting_value");
      int secGuidCol = prm.findColumn("SEC_GUID");

      prm.beforeFirst();

      while(prm.next())
      {
        String objId = prm.getString(wbsIdCol).trim(); // defensive coding
        String parentId = prm.getString(parentWbsIdCol);
        String sOrigProjectId = prm.getString(iOrigProjectIdCol);
        String shortName = prm.getString(shortNameCol);
        String projId = prm.getString(projIdCol);
        String nodeType = prm.getString(nodeTypeCol);
        String statusCode = prm.getString(statusCodeCol);
        String checkoutFlag = prm.getString(checkedOutCol);
        String secGuid = prm.getString(secGuidCol);

        WbsHierCacheData.WbsData data = new WbsHierCacheData.WbsData();
        data.parentWbsId = adjustParentWbsId(parentId);
        data.projectOriginalId = StrUtil.isEmpty(sOrigProjectId) ? null : Integer.valueOf(sOrigProjectId);
        data.shortName = shortName;
        data.isProjectOrEps = !ProjectType.WBS.toString().equals(nodeType);
        data.isCheckedOut = YesNo.YES.toString().equals(checkoutFlag);
        data.statusCode = statusCode.intern();
        data.securityGuid = secGuid;

        // Every type other than WBS counts as top level, including EPS. updateWbsData checks the
        // EPS flag first, so EPS rows never reach the project-node cache.
        boolean isTopLevelNode = data.isProjectOrEps;

        updateWbsData(objId, projId, cacheData, data, ProjectType.EPS.toString().equals(nodeType), isTopLevelNode);
      }
    }
    catch (Exception e)
    {
      LOG.warn("Failed loading wbs hierarchy from transaction point: " + refreshStartPoint, e);
    }
    finally
    {
      try
      {
        if (engine != null)
          engine.releaseConnection();
      }
      catch (PhoenixException boe)
      {
        // do nothing; already releasing.
      }
    }

    long stop = System.currentTimeMillis();

    SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: "
        + "Time to query Wbs Hier: "
        + (afterQuery - start) + "ms", 4);

    SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: "
        + "Time to load Wbs Hier: "
        + (stop - start) + "ms", 4);

    SystemFacadeFactory.getSystemFacade().traceMsg("WbsHierarchy: NumRecords: "
        + numRecords, 4);
  }



  /**
   * Flush the EPS node entries of the cache.
   * @return false if the cache data can't be flushed
   */
  public static boolean flushEPSHierCache()
  {
    try
    {
      getCacheData().flushWbsDataForEps();
      return true;
    }
    catch (UnsupportedOperationException ue)
    {
      //if the CacheData is read-only return false
      return false;
    }
  }



  public boolean audit()
  {
    return m_cacheData.audit();
  }



   public void setLimit(int max)
   {
     m_cacheData.setLimit(max);
   }

  /**
   * Class which implements the timestamp listener, once implemented
   * it can be registered with the system facade to catch changes
   * to the Wbs Hierarchy cache.
   */
  static class WbsHierTimestampListener implements TimestampListener
  {
    @Override
    public void timestampChanged(String tableName, Integer projectID,
      int timestampType, Timestamp refreshStartPoint)
    {
      // This stays false unless the data source is an OptimalRefreshDataSource that reports true.
      boolean dbOptimalRefresh = false;

      DataSource ds = null;

      try
      {
        ds = SystemFacadeFactory.getSystemFacade().getDataSource();

        if (ds instanceof OptimalRefreshDataSource)
          dbOptimalRefresh = ((OptimalRefreshDataSource)ds).getOptimalRefresh();
      }
      catch (Exception conne)
      {
        ServerWbsHierCache.LOG.error("Error in WbsHierTimestampListener.timestampchanged", conne);
      }

      // Incremental refresh runs only when the data source reports optimal refresh. Any other data
      // source, or a failure while looking it up, falls back to a full reload through flushCache.
      if (dbOptimalRefresh)
      {
        refreshWbsHierarchy(refreshStartPoint);
      }
      else
      {
        ServerWbsHierCache.flushCache();
      }
    }
  }
}
