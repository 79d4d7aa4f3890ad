/*
 * Builds and serves per-database user privilege data on the server side by reading security tables
 * through database engines that each run under the session-override id. One ServerUserPrivsCache
 * per database is stored as a DbInfo attribute; getServerUserPrivsCache creates it on first use
 * from preloadCacheData's profile-to-privilege sets, and flushCache swaps in a freshly loaded one.
 * Per-user data comes from loadUserPrivsData, which gathers OBS profiles and owned, activity-owned
 * and team-member projects, then derives top-level WBS nodes through pv_login and the WBS
 * hierarchy cache. Resource security ends in either an all-resources marker or explicit resource
 * ids, and concurrent UPKLIST fills for one session are collapsed through a static set of
 * in-progress session ids.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.DbInfo;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;

import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class ServerUserPrivsCache extends AbstractUserPrivsCache
{
    /**
     * Session ids, as strings, whose UPKLIST fill is running; the set's own monitor guards it and
     * is what waiting threads block on. It is static, so every database's cache shares it.
     */
    private static Set<String> sessionIdsInProgress = new HashSet<String>();
    
    /**
     * Only called from getServerUserPrivsCache and flushCache, which always pass freshly preloaded
     * data and true.
     */
    protected ServerUserPrivsCache(String dbID, UserPrivsCacheData pTranData, boolean preLoaded)
    {
        super(dbID, pTranData, preLoaded);
    }

    /**
     * Hierarchy lookups go to the per-database server WBS cache rather than a private copy.
     */
    @Override
    protected AbstractWbsHierCache getWbsHierCache(String dbID)
    {
        return ServerWbsHierCache.getCache(dbID);
    }
    
    @Override
    protected Set<String> loadProfilePrivs(String profId)
    {
        return null;
    }
    
    /**
     * Delegates to the static loader with this cache's database id, so the returned map has the
     * keys described on loadUserPrivsData.
     */
    @Override
    protected Map<String, Object> fetchUserData(PRequest request, Integer userId)
    {
        return loadUserPrivsData(request, this.dbId, userId);
    }

    /**
     * Every WBS id the user can view is a timesheet node; the subset where the user holds
     * privilege 16 is kept separately as approval nodes.
     */
    @Override
    protected Collection<String> loadTimesheetNodes(PRequest request, Integer userId)
    {
        // A new request is built for the user under the session-override id, so the lookup does
        // not depend on the caller's session.
        List<String>allViewableNodes = UserAccessWbsQuery.getUserProjectWbsIds(new PRequest(dbId, new ObjectId(userId), ObjectId.USESSION_OVERRIDE_ID));
        
        List<String> timesheetNodes = new ArrayList<String>();
        List<String> timesheetApprovalNodes = new ArrayList<String>();
        for( String wbsId : allViewableNodes )
        {
            // privilege 16: timesheet approval
            if (userHasPrivOnWbs(request, userId, wbsId, "16"))
                timesheetApprovalNodes.add(wbsId);
            
            timesheetNodes.add(wbsId);
        }
        
        // The full viewable list goes under userProjectIdsCache and the approval-only list under
        // userProjectIds; only the full list is returned.
        cacheData.userProjectIdsCache.put(userId, timesheetNodes);
        cacheData.userProjectIds.put(userId, timesheetApprovalNodes);
        
        return timesheetNodes;
    }

    /**
     * Adds the user's root WBS ids to rootWbsNodes by calling the pv_login stored procedure and
     * reading its result in one of three ways chosen by the returned code. Existing entries in the
     * set are kept, and any failure, including the negative-code case, leaves as a
     * PhoenixException.
     */
    private static void loadRootWbsNodes(LDBEngine engine, Integer userId, Set<String> rootWbsNodes)
        throws PhoenixException
    {
        try
        {
            // Parameter 0 is the user id as input; parameters 1 to 3 are output slots for the id
            // list, the result code and the error message, and are read back after the call.
            PrmStoredProcParam[] psp = new PrmStoredProcParam[4];
            psp[0] = new PrmStoredProcParam(Types.INTEGER, userId);
            psp[1] = new PrmStoredProcParam(Types.VARCHAR);
            psp[2] = new PrmStoredProcParam(Types.INTEGER);
            psp[3] = new PrmStoredProcParam(Types.VARCHAR);
            
            engine.executeStatement("pv_login", psp);
        
            // A null id list becomes an empty string so the comma parsing below sees no tokens
            // instead of failing.
            String sWbsIds = psp[1].getString();
            int iErrCode = psp[2].getInt();
            if (sWbsIds == null) sWbsIds = "";
                
            if (iErrCode < 0) // pv_login failed
            {
                String sMsg = psp[3].getString();
                throw new PhoenixException("Failed to load root WBS nodes for userid:" + userId + " with error:" + sMsg);
            }
            else if (iErrCode > 0) // Read pv_wbs string from xref table using iErrCode as key
            {
                PrmBindParam[] pbp = new PrmBindParam[]{
                    new PrmBindParam(Types.INTEGER, iErrCode),
                    new PrmBindParam(Types.VARCHAR, "PVROOT")};
                
                // When the code is positive the id list from pv_login is ignored; each pk1 value
                // under that system_id with context PVROOT becomes a root node, stored through
                // toString.
                PrmRowSet prs = engine.executeSelect("select pk1 from pkxref where system_id = ? and context_name = ?", pbp);
                
                List<Object>vals = prs.getColumnValues(1);
                for( Object o : vals )
                    rootWbsNodes.add(o.toString());
            }
            else
            {
                // Get the pv_wbs_ids return value from pv_login and parse the value by comma.
                // This creates a set of root wbs ids from this user.
                StringTokenizer st = new StringTokenizer(sWbsIds, ",");
                // Tokens are trimmed, so "12, 15,20" yields the ids "12", "15" and "20"; an empty
                // string adds nothing.
                while(st.hasMoreTokens())
                {
                    String sId = st.nextToken();
                    rootWbsNodes.add(sId.trim());
                }
            }
        }
        
        catch(Exception e)
        {
            // This also catches the PhoenixException thrown for a negative code, so callers see it
            // wrapped inside this outer message.
            throw new PhoenixException("loadRootWbsNodesForLoginUser failed with error ", e);
        }
    }

    
    /**
     * Builds one map mixing two kinds of entries: OBS id to profile id for each OBS row, plus
     * fixed keys PROFILE, OWNER, ACTIVITYOWNER, TEAMMEMBER, TEAMMEMBERPROJECT, ROOTNODES and
     * ROOTOBSNODES. Errors are logged and the map is returned with whatever keys were filled
     * before the failure.
     */
    private static Map<String, Object> loadUserPrivsData(PRequest request, String dbID, Integer userId)
    {
        Map<String, Object> userData = new HashMap<String, Object>();
        LDBEngine engine = null;
        
        // User id 0 skips the database entirely and gets the empty default map.
        if( userId.intValue() == 0 )
            return defaultUserData();

        try
        {   
            // The engine runs under the session-override id with no user, and the connection is
            // leased so the queries below share it.
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(new PRequest(dbID, null, ObjectId.USESSION_OVERRIDE_ID), false, false));
            engine.leaseConnection(true);
            
            // Bring in all OBS security.
            PrmRowSet prm = engine.executeSelect("select prof_id, obs_id, user_id from userobs where user_id=?", Types.INTEGER, userId);
            int profIdCol = prm.findColumn("prof_id");
            int obsIdCol = prm.findColumn("OBS_ID");
            prm.beforeFirst();
            while (prm.next())
            {
                String profId = prm.getString(profIdCol);
                String obsId = prm.getString(obsIdCol);
                
                // Keyed by OBS id, so one profile per OBS; a repeated OBS id keeps the last row's
                // profile.
                userData.put(obsId, profId);
            }
            prm.close();
            
            // Taken before PROFILE or any other fixed key is added, so the size counts only OBS
            // rows; moving this line lower would make every user with a profile look OBS-enabled.
            boolean hasOBSAccess = userData.size() > 0;
            
            // Figure out if this user is a super user. See if they have profile information here.
            boolean isSuperUser = false;
            prm = engine.executeSelect("select prof_id from users where user_id = ?", Types.INTEGER, userId);
            profIdCol = prm.findColumn("prof_id");
            // A user row with a null prof_id, or no row at all, leaves the user a non-super user
            // with no PROFILE entry.
            if( prm.size() > 0 )
            {
                prm.first();
                String profId = prm.getString(profIdCol);
                if( profId != null )
                {
                    userData.put("PROFILE", profId);
                    
                    // May build this database's cache first if it does not exist yet; "superuser"
                    // is the same marker preloadCacheData adds to a profile's set when its
                    // superuser_flag is Y.
                    AbstractUserPrivsCache upc = getServerUserPrivsCache(dbID);
                    Collection<String> c = upc.getProfilePrivs(profId);
                    if (c != null)
                        isSuperUser = c.contains("superuser");
                }
            }
            
            prm.close();
            
            // Projects whose owning resource belongs to this user.
            PrmBindParam[] pbp = new PrmBindParam[]
                {
                new PrmBindParam(Types.CHAR, 'Y'),
                new PrmBindParam(Types.INTEGER,userId)  
                };
            // Project nodes (proj_node_flag Y) of projects whose resource is linked to this user.
            prm = engine.executeSelect("select projwbs.wbs_id from projwbs, project, rsrc where projwbs.proj_id=project.proj_id and rsrc.rsrc_id=project.rsrc_id and projwbs.proj_node_flag = ? and rsrc.user_id=?", pbp);
            
            int wbsIdCol = prm.findColumn("wbs_id");
            Set<String> ownerSet = new HashSet<String>();
            prm.beforeFirst();
            
            while (prm.next())
            {
                ownerSet.add(prm.getString(wbsIdCol));
            }
            
            prm.close();
            userData.put("OWNER", ownerSet);

            // Also need to consider activity-owner projects...
            pbp = new PrmBindParam[]
                {
                new PrmBindParam(Types.CHAR, 'Y'),
                new PrmBindParam(Types.INTEGER,userId)  
                };
            // Project nodes of projects holding a task assigned to this user through taskuser.
            prm = engine.executeSelect("select projwbs.wbs_id from projwbs, task, taskuser where projwbs.proj_id=task.proj_id and taskuser.task_id=task.task_id and projwbs.proj_node_flag = ? and taskuser.user_id=?", pbp);
            
            Set<String> activityOwnerSet = new HashSet<String>();
            prm.beforeFirst();
            while (prm.next())
            {
                activityOwnerSet.add(prm.getString(wbsIdCol));
            }
            
            prm.close();
            userData.put("ACTIVITYOWNER", activityOwnerSet);

            Set<String> memberSet = new HashSet<String>();
            Set<String> memberProjectIdSet = new HashSet<String>();
            // Finally, need to consider team-member projects.
            pbp = new PrmBindParam[]
                {
                new PrmBindParam(Types.CHAR, 'Y'),
                new PrmBindParam(Types.INTEGER,userId)      
                };
            // Team membership comes from two sources that feed the same sets: tasks whose resource
            // is this user's, here, and task-resource assignments in the next query.
            prm = engine.executeSelect("select distinct projwbs.wbs_id,projwbs.proj_id from projwbs, rsrc, task where task.proj_id=projwbs.proj_id and projwbs.proj_node_flag = ? and task.rsrc_id=rsrc.rsrc_id and rsrc.user_id=?", pbp);
            wbsIdCol = prm.findColumn("wbs_id");
            int projectIdCol = prm.findColumn("proj_id");
            prm.beforeFirst();
            while (prm.next())
            {
                memberSet.add(prm.getString(wbsIdCol));
                memberProjectIdSet.add(prm.getString(projectIdCol));
            }
            prm.close();
            
            pbp = new PrmBindParam[]
                {            
                new PrmBindParam(Types.CHAR, 'Y'), 
                new PrmBindParam(Types.INTEGER,userId)
                };
            prm = engine.executeSelect("select distinct projwbs.wbs_id,projwbs.proj_id from projwbs, rsrc, taskrsrc where taskrsrc.proj_id=projwbs.proj_id and projwbs.proj_node_flag = ? and taskrsrc.rsrc_id=rsrc.rsrc_id and rsrc.user_id=?", pbp);
            wbsIdCol = prm.findColumn("wbs_id");
            projectIdCol = prm.findColumn("proj_id");
            prm.beforeFirst();
            while (prm.next())
            {               
                memberSet.add(prm.getString(wbsIdCol));
                memberProjectIdSet.add(prm.getString(projectIdCol));
            }
            prm.close();
            
            // Users without OBS access who are not super users also become team members
            // of what-if projects in which they have user assignments.
            if( !hasOBSAccess && !isSuperUser )
            {
                // Adds what-if project nodes in which the user has taskuser rows; this only runs
                // for users with no OBS rows who are not super users.
                pbp = new PrmBindParam[]
                    {           
                    new PrmBindParam(Types.CHAR, 'Y'),
                    new PrmBindParam(Types.VARCHAR, ProjectStatusCode.WHAT_IF.toString()),
                    new PrmBindParam(Types.INTEGER,userId)
                    };
                String prmStr = "select distinct projwbs.wbs_id,projwbs.proj_id from projwbs, taskuser where projwbs.proj_node_flag = ? and projwbs.status_code = ? and projwbs.proj_id = taskuser.proj_id and taskuser.user_id = ?";
                prm = engine.executeSelect(prmStr , pbp);
                wbsIdCol = prm.findColumn("wbs_id");
                projectIdCol = prm.findColumn("proj_id");
                prm.beforeFirst();
                while (prm.next())
                {
                    memberSet.add(prm.getString(wbsIdCol));
                    memberProjectIdSet.add(prm.getString(projectIdCol));
                }
                prm.close();
            }

            // Stored before root nodes are computed, and the same set objects are then read again
            // to build the top-level union.
            userData.put("TEAMMEMBER", memberSet);
            userData.put("TEAMMEMBERPROJECT", memberProjectIdSet);
            
            // Now the root nodes.
            Set<String> rootWbsNodes = new HashSet<String>();
            Set<String> rootObsWbsNodes = new HashSet<String>();
            // Super users get every project node with no parent WBS, and their OBS root set stays
            // empty.
            if( isSuperUser )
            {
                // Super users have access to all root projects.
                prm = engine.executeSelect("select wbs_id from projwbs where proj_node_flag=? and parent_wbs_id is null", Types.VARCHAR, "Y");
                wbsIdCol = prm.findColumn("wbs_id");
                prm.beforeFirst();
                while (prm.next())
                {               
                    rootWbsNodes.add(prm.getString(wbsIdCol));
                }
            }
            else
            {   
                // Release the leased connection before calling pv_login and the WBS hierarchy cache.
                engine.releaseConnection();
                // The engine object is reused here after its connection was released.
                loadRootWbsNodes(engine, userId, rootObsWbsNodes);
                
                AbstractWbsHierCache wbsCache = ServerWbsHierCache.getCache(dbID);
                
                // Let's make a Set of all of the nodes that might be at top level, given their OBS or ownership.
                Set<String> tempSet = new HashSet<String>();
                // Owner, OBS-root and team-member nodes may nest inside one another, so the union
                // is filtered down to those with no ancestor inside it.
                tempSet.addAll(ownerSet);
                tempSet.addAll(rootObsWbsNodes);
                tempSet.addAll(memberSet);
                
                // Keep only the nodes that have no ancestor in the set.
                filterTopLevelWbsNodes(request, tempSet, wbsCache, rootWbsNodes);
            }
            
            userData.put("ROOTNODES", rootWbsNodes);
            userData.put("ROOTOBSNODES", rootObsWbsNodes);
        }
        catch (Exception e)
        {
            // Only logged; the caller gets the partly filled map and cannot tell it from a
            // complete one.
            LogFactory.getLogger(ServerUserPrivsCache.class).error("Failed loading user privilege information for user: " + userId, e);
        }
        finally
        {
            try
            {
                // Release failures are swallowed so they cannot hide the result or an earlier
                // error.
                if( engine != null )
                    engine.releaseConnection();
            }
            
            catch(PhoenixException e)
            {}
        }
        
        return userData;        
    }

    /**
     * Holds empty sets under OWNER, TEAMMEMBER, ROOTNODES, ROOTOBSNODES and ROOTFINNODES, with no
     * OBS or PROFILE entries.
     */
    protected static Map<String, Object> defaultUserData()
    {
        Map<String, Object> userData = new HashMap<String, Object>();
        userData.put("OWNER", new HashSet<String>());
        userData.put("TEAMMEMBER", new HashSet<String>());
        userData.put("ROOTNODES", new HashSet<String>());
        userData.put("ROOTOBSNODES", new HashSet<String>());
        userData.put("ROOTFINNODES", new HashSet<String>());
    
        return userData;
    }
    
    /**
     * Returns either the single marker "ALL_RESOURCE_NODES" or the user's resource ids from
     * rsrcsec. On the explicit-id path it may also fill UPKLIST for one of the user's sessions;
     * any error is logged as a warning and whatever was collected so far is returned.
     */
    @Override
    protected Collection<String> fetchRootResourceNodes(PRequest request, Integer userId)
    {
        Set<String> resourceRootNodes = new HashSet<String>();

        // Super users get the all-resources marker without any database access.
        if(isSuperUser(request, userId))
        {
            resourceRootNodes.add("ALL_RESOURCE_NODES");
        }
        else 
        {
            LDBEngine engine = null;
    
            try
            {
                // Same override-session engine pattern as loadUserPrivsData, with a leased
                // connection released in the finally block.
                engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(new PRequest(dbId, null, ObjectId.USESSION_OVERRIDE_ID), false, false));
                engine.leaseConnection(true);
    
                // first check if the user has all access; such users get the all-resources marker.
                PrmBindParam[] pbp = new PrmBindParam[]
                {
                    new PrmBindParam(Types.CHAR, 'Y'),
                    new PrmBindParam(Types.INTEGER, userId)
                };
    
                // A returned row means the user's all_rsrc_access_flag is Y, which also ends in
                // the marker.
                PrmRowSet prm = engine.executeSelect("select all_rsrc_access_flag from users where all_rsrc_access_flag = ? and user_id = ?", pbp);
                prm.beforeFirst();
    
                if (prm.next())
                {
                    resourceRootNodes.add("ALL_RESOURCE_NODES");
                }
                else 
                {
                    PRequestOptions options = request.getRequestOptions();
                    // A missing option set, or a FILTER_USERS value that is not Boolean TRUE,
                    // counts as not filtering.
                    boolean isFilterUsers = (options != null && Boolean.TRUE.equals(options.getOption(PRequestOptionItem.FILTER_USERS)));
    
                    // The UPKLIST table is only populated when users are not being filtered.
                    if(!isFilterUsers)
                    {
                        // 0 means no session found. Rows (101, PM), (102, WEB_RM) pick 102; rows
                        // (101, PM), (103, TS) fall back to the first, 101; no rows leave both at
                        // 0 and the fill is skipped.
                        int firstSessionId = 0, sessionId = 0;
                        prm = engine.executeSelect("select session_id,db_engine_type from usession where user_id = ? and db_engine_type in ('WU','TS','WEB_PM','WEB_RM','PM','INT_API','WS')", Types.INTEGER, userId);
                        prm.beforeFirst();
    
                        // Prefer a WEB_RM session; otherwise use the first session found.
                        while (prm.next()) 
                        {
                            if (firstSessionId == 0)
                            {
                                firstSessionId = prm.getInt(prm.findColumn("session_id"));
                            }
    
                            String dbType = prm.getString(prm.findColumn("db_engine_type"));
    
                            if ((dbType != null) && dbType.equalsIgnoreCase("WEB_RM"))
                            {
                                sessionId = prm.getInt(prm.findColumn("session_id"));
                                break;
                            }
                        }
                        
                        if (sessionId == 0)
                            sessionId = firstSessionId;
                        
                        // The database id must parse as an integer; otherwise the
                        // NumberFormatException lands in the catch below and no resource ids are
                        // returned.
                        if (sessionId != 0) 
                        {
                            // populates the upklist table based on resource security
                            populateUpkList(Integer.parseInt(this.dbId), sessionId, userId.intValue());
                            LogFactory.getLogger(ServerUserPrivsCache.class).info("created upklist for session id =" + sessionId);
                        }
                    }
                        
                    // Runs whether or not UPKLIST was filled; each rsrc_id the user is granted
                    // becomes a root node.
                    prm = engine.executeSelect("select rsrc_id from rsrcsec where user_id = ?", Types.INTEGER, userId);
                    int rsrcIdCol = prm.findColumn("rsrc_id");
                    prm.beforeFirst();
                    
                    while (prm.next())
                    {
                        resourceRootNodes.add(prm.getString(rsrcIdCol));
                    }
                }
            }
    
            catch(Exception e)
            {
                // Logged at warn level, unlike the user-privilege loader, which logs at error.
                LogFactory.getLogger(ServerUserPrivsCache.class).warn("Failed loading user resource root nodes for user: " + userId, e);
            }
            finally
            {
                try
                {
                    if( engine != null )
                        engine.releaseConnection();
                }
                
                catch(PhoenixException e)
                {}
            }
        }
        
        return resourceRootNodes;
    }
    
    /**
     * Returns false when the caller has just claimed the session and must do the fill itself;
     * returns true once another thread's fill for the same session has finished, meaning the
     * caller should skip it.
     */
    protected boolean awaitUpkListSession(int usessionId)
    {
        String sSessionId = Integer.toString(usessionId);
        
        // Checking and adding under one lock makes the claim atomic, so exactly one thread per
        // session id sees false.
        synchronized (sessionIdsInProgress) 
        {
            if (!sessionIdsInProgress.contains(sSessionId))
            {
                sessionIdsInProgress.add(sSessionId);
                return false;
            }
            
            try 
            {
                // The loop re-checks after each wakeup because notifyAll wakes waiters for every
                // session, not just this one.
                while (sessionIdsInProgress.contains(sSessionId))
                    sessionIdsInProgress.wait();
                return true;
            } 
            catch (InterruptedException e) // we should proceed in the worst case..
            {
                return true; 
            }
        }
    }
    

    /**
     * Only the thread that claims the session runs the fill; others wait and return without
     * knowing whether it succeeded. The dbId parameter shadows the field and is converted back to
     * a string for the request.
     */
    protected void populateUpkList(int dbId, int usessionId, int userId) throws PhoenixException
    {
        if (awaitUpkListSession(usessionId))
            return;
        
        try
        {
            // The request carries the user id but the session-override id; the real session id
            // goes as a separate argument.
            SpecialQueryHelper.populateResourceListForUser(new PRequest(String.valueOf(dbId), new ObjectId(userId), ObjectId.USESSION_OVERRIDE_ID), usessionId);
        }
        catch (Exception e)
        {
            throw new PhoenixException("populateUPKLISTBasedOnResourceSecurity:  Problem populating UPKLIST table", e);
        }
        
        finally
        {
            // Runs on success and failure alike, so waiters are always woken and the session can
            // be claimed again later.
            releaseUpkListSession(usessionId);
        }
    }
    

    /**
     * Removes the claim and wakes all waiters; an id that was never claimed is ignored and nobody
     * is notified.
     */
    protected void releaseUpkListSession(int usessionId) 
    {
        String sSessionId = Integer.toString(usessionId);

        synchronized (sessionIdsInProgress) 
        {
            if (sessionIdsInProgress.contains(sSessionId))
            {
                sessionIdsInProgress.remove(sSessionId);
                sessionIdsInProgress.notifyAll();
            }
        }
    }
    
    /**
     * Reads every profile with its privilege numbers into profilePrivs, one set per profile id.
     * Rows are grouped by a change in prof_id, so the ordering in the query is required. On error
     * the partly filled data is returned after logging, and the elapsed time is traced either way.
     */
    private static UserPrivsCacheData preloadCacheData(String dbID)
    {
        UserPrivsCacheData theData = new UserPrivsCacheData();
        LDBEngine engine = null;
        long start = System.currentTimeMillis();
        
        try
        {       
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(new PRequest(dbID, null, ObjectId.USESSION_OVERRIDE_ID), false, false));
            engine.leaseConnection(true);
    
            // Ordered by profile so each profile's privileges come together.
            PrmBindParam[] pbp = new PrmBindParam[]
                {
                new PrmBindParam(Types.CHAR, 'Y'),
                new PrmBindParam(Types.CHAR, 'Y')    
                };
            // The outer join keeps profiles with no privilege rows; the filter keeps allowed
            // privileges, privilege-less profiles and every row of super-user profiles.
            PrmRowSet prm = engine.executeSelect("select profile.prof_id, profile.superuser_flag, profpriv.priv_num from profile LEFT OUTER JOIN profpriv ON profile.prof_id = profpriv.prof_id where (allow_flag=? or profpriv.prof_id is null or superuser_flag=?) order by profile.prof_id", pbp);
            // A sentinel that no real profile id is expected to equal, so the first row always
            // opens a new set.
            String lastProfId = "-nomatch";
            int profIdCol = prm.findColumn("prof_id");
            int privNumCol = prm.findColumn("priv_num");
            int superCol = prm.findColumn("superuser_flag");
            
            prm.beforeFirst();
            Set<String> curPrivSet = null;
            while(prm.next())
            {
                String profId = prm.getString(profIdCol);
                // A new set is opened only when the id changes. Rows (P1, Y, null), (P2, N, 5),
                // (P2, N, 7) give P1 {superuser} and P2 {5, 7}.
                if (!profId.equals(lastProfId))
                {
                    curPrivSet = new HashSet<String>();
                    theData.profilePrivs.put(profId, curPrivSet);
                    lastProfId = profId;
                    
                    // Add in the 'superuser' priv.
                    String suFlag = prm.getString(superCol);
                    
                    if( "Y".equalsIgnoreCase(suFlag) )
                        curPrivSet.add("superuser");
                }
                
                String privNum = prm.getString(privNumCol);
                // wasNull refers to the priv_num just read, so the null from the outer join adds
                // nothing and a profile can end with an empty set.
                if (curPrivSet != null && !prm.wasNull())
                {
                    curPrivSet.add(privNum);
                }
            }
        }
    
        catch (Exception e)
        {
            LogFactory.getLogger(ServerUserPrivsCache.class).error("Failed loading user privs cache data for database: " + dbID, e);
        }
        finally
        {
            try
            {
                if( engine != null )
                    engine.releaseConnection();
            }
            
            catch(PhoenixException e)
            {}
        }
    
        long stop = System.currentTimeMillis();
        
        // The number passed after the message is the trace level.
        SystemFacadeFactory.getSystemFacade().traceMsg("UserPrivs Preload took: " + (stop-start) + "ms", 4);
        return theData;
    }
    
    /**
    * Returns the UserPrivsCacheData for the specified database.
    * 
    * @param dbID The database ID of interest
    */
    public static UserPrivsCacheData getCacheData(String dbID)
    {   
        // Goes through getServerUserPrivsCache, so the first call for a database runs the preload
        // and registers the listeners.
        return getServerUserPrivsCache(dbID).cacheData;
    }
    
    /**
     * Creates the cache once per database and stores it as the USER_PRIVS_CACHE attribute of that
     * database's DbInfo.
     */
    public static ServerUserPrivsCache getServerUserPrivsCache(String dbId)
    {
        DbInfo info = DbInfo.getDbInfo(dbId);
        // Locking the DbInfo keeps two threads from preloading and registering listeners twice for
        // the same database; the preload runs while the lock is held.
        synchronized (info)            
        {
            ServerUserPrivsCache theCache = (ServerUserPrivsCache) info.getAttribute("USER_PRIVS_CACHE");
            if (theCache == null)
            {
                UserPrivsCacheData data = null;
                data = preloadCacheData(dbId);
                theCache = new ServerUserPrivsCache(dbId, data, true);
                info.setAttribute("USER_PRIVS_CACHE", theCache);
                
                // One listener instance is registered for changes on the profpriv, profile,
                // userobs and users tables; this happens only when the cache is first created.
                UserPrivsTimestampListener listener = new UserPrivsTimestampListener();
                SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("profpriv", listener);
                SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("profile", listener);
                SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("userobs", listener);
                SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("users", listener);
            }
            
            return theCache;
        }
    }

    /**
     * Replaces the database's cache with a freshly loaded one; unless bAlways is set, it does
     * nothing when the current cache is under 30 seconds old.
     */
    public static void flushCache(String dbID, boolean bAlways)
    {
        // The first check, before the costly preload; with creationTime at now minus 10000 ms,
        // 10000 is within 30000 and the flush is skipped. This call also creates the cache if none
        // exists.
        if (!bAlways && getServerUserPrivsCache(dbID).cacheData.creationTime > System.currentTimeMillis()-30000)
            return; // Cache was rebuilt within the last 30 seconds.
    
        UserPrivsCacheData data = null;
        // The preload runs outside the DbInfo lock, so lookups keep using the old cache meanwhile.
        data = preloadCacheData(dbID);
        ServerUserPrivsCache theCache = new ServerUserPrivsCache(dbID, data, true);
        
        DbInfo info = DbInfo.getDbInfo(dbID);
        synchronized (info)            
        {
            ServerUserPrivsCache oldCache = (ServerUserPrivsCache)info.getAttribute("USER_PRIVS_CACHE");
            if( !bAlways )
            {
                // Checked again under the lock because another flush may have stored a newer cache
                // while this one was loading; the new data is then dropped.
                if (oldCache.cacheData.creationTime > System.currentTimeMillis()-30000)
                    return; // Cache was rebuilt within the last 30 seconds.
            }
    
            info.setAttribute("USER_PRIVS_CACHE", theCache);
        }   
    }

    // Adds to 'output' each node of 'tempSet' that has no ancestor in 'tempSet'.
    private static Set<String> filterTopLevelWbsNodes(PRequest request, Set<String> tempSet, AbstractWbsHierCache wbsCache, Set<String> output)
    {
        // Loads the hierarchy for all candidates at once before the per-node parent walks.
        wbsCache.preloadProjects(request, tempSet);
        Iterator<String> iter = tempSet.iterator();
        while(iter.hasNext())
        {
            String curId = iter.next();
            
            // Go up parents, and see if any are in our set.
            String parentId = wbsCache.getParentWbsId(request, curId);
            boolean foundParent = false;
            // Walks up to the root or to the first ancestor in the set. For {A, B, C} with B under
            // A and C under X, which is not in the set, the output gains A and C.
            while( parentId != null && !foundParent )
            {
                if( tempSet.contains(parentId) )
                    foundParent = true;
                else
                    parentId = wbsCache.getParentWbsId(request, parentId);
            }
            
            // The output set passed in is filled in place and also returned.
            if( !foundParent )
                output.add(curId);
        }
        
        return output;
    }
    
    /**
     * A global privilege wins at once; otherwise the answer depends only on the code's type: true
     * when its super_flag is not Y or when the class is not one listed here, false when it is Y or
     * the lookup fails. The privilege is checked only in the global step.
     */
    @Override
    public boolean userHasCodePriv(PRequest req, String privilege, String codeClassName, ObjectId codeObjId)
    {
        // A global privilege covers every code.
        if(getServerUserPrivsCache(req.getDBID()).userHasGlobalPriv(req, req.getUserId().toInteger(), privilege))
            return true;
    
        boolean bIsSecureCode = false;
        LDBEngine engine = null;
        
        // Checked after the global check, so a user with the global privilege gets true even for a
        // null id.
        if(codeObjId == null)
            return false;
    
        try
        {
            String sSql = "";
            String key;
            
            // Type and value classes use the object id directly; the joined value queries reach
            // the type's flag through the value's type id.
            if(ProjectCodeTypeDef.PROJECTCODETYPE_BO_NAME.equals(codeClassName))
            {
                sSql = "select pcattype.super_flag SecureCodeFlag from pcattype where pcattype.proj_catg_type_id = ?";
                key = codeObjId.toString();
            }
            else if(ProjectCodeDef.PROJECTCODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select pcattype.super_flag SecureCodeFlag from pcattype, pcatval where pcattype.proj_catg_type_id = pcatval.proj_catg_type_id and pcatval.proj_catg_id = ?";
                key = codeObjId.toString();
            }
            else if(ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select pcattype.super_flag SecureCodeFlag from pcattype where pcattype.proj_catg_type_id = ?";
                // For the link classes the second primary-key object is taken as the code type id,
                // so the type's flag is read directly.
                key = codeObjId.getPrimaryKeyObjects().get(1).toString();
            }
            else if(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME.equals(codeClassName))
            {
                sSql = "select actvtype.super_flag SecureCodeFlag from actvtype where actvtype.actv_code_type_id = ?";
                key = codeObjId.toString();
            }
            else if(ActivityCodeDef.ACTIVITYCODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select actvtype.super_flag SecureCodeFlag from actvtype, actvcode where actvtype.actv_code_type_id = actvcode.actv_code_type_id and actvcode.actv_code_id = ?";
                key = codeObjId.toString();
            }
            else if(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select actvtype.super_flag SecureCodeFlag from actvtype where actvtype.actv_code_type_id = ?";
                key = codeObjId.getPrimaryKeyObjects().get(1).toString();
            }
            else if(AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_BO_NAME.equals(codeClassName))
            {
                sSql = "select asgnmntcattype.super_flag SecureCodeFlag from asgnmntcattype where asgnmntcattype.asgnmnt_catg_type_id = ?";
                key = codeObjId.toString();
            }
            else if(AssignmentCodeDef.ASSIGNMENTCODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select asgnmntcattype.super_flag SecureCodeFlag from asgnmntcattype, asgnmntcatval where asgnmntcattype.asgnmnt_catg_type_id = asgnmntcatval.asgnmnt_catg_type_id and asgnmntcatval.asgnmnt_catg_id = ?";
                key = codeObjId.toString();
           
            }
            else if(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select asgnmntcattype.super_flag SecureCodeFlag from asgnmntcattype where asgnmntcattype.asgnmnt_catg_type_id = ?";
                key = codeObjId.getPrimaryKeyObjects().get(1).toString();
            }
            else if(ResourceCodeTypeDef.RESOURCECODETYPE_BO_NAME.equals(codeClassName))
            {
                sSql = "select rcattype.super_flag SecureCodeFlag from rcattype where rcattype.rsrc_catg_type_id = ?";
                key = codeObjId.toString();
            }
            else if(ResourceCodeDef.RESOURCECODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select rcattype.super_flag SecureCodeFlag from rcattype, rcatval where rcattype.rsrc_catg_type_id = rcatval.rsrc_catg_type_id and rcatval.rsrc_catg_id = ?";
                key = codeObjId.toString();
            }
            else if(ResourceResourceCodeDef.RESOURCERESOURCECODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select rcattype.super_flag SecureCodeFlag from rcattype where rcattype.rsrc_catg_type_id = ?";
                key = codeObjId.getPrimaryKeyObjects().get(1).toString();
            }
            else if(RoleCodeTypeDef.ROLECODETYPE_BO_NAME.equals(codeClassName))
            {
                sSql = "select rolecattype.super_flag SecureCodeFlag from rolecattype where rolecattype.role_catg_type_id = ?";
                key = codeObjId.toString();
            }
            else if(RoleCodeDef.ROLECODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select rolecattype.super_flag SecureCodeFlag from rolecattype, rolecatval where rolecattype.role_catg_type_id = rolecatval.role_catg_type_id and rolecatval.role_catg_id = ?";
                key = codeObjId.toString();
            }
            else if(RoleRoleCodeDef.ROLEROLECODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select rolecattype.super_flag SecureCodeFlag from rolecattype where rolecattype.role_catg_type_id = ?";
                key = codeObjId.getPrimaryKeyObjects().get(1).toString();
            }
            else if(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME.equals(codeClassName))
            {
                sSql = "select udftype.super_flag SecureCodeFlag from udftype where udftype.udf_type_id = ?";
                key = codeObjId.toString();
            }
            else if(UserDefinedCodeDef.USERDEFINEDCODE_BO_NAME.equals(codeClassName))
            {
                sSql="select udftype.super_flag SecureCodeFlag from udftype,udfcode where udftype.udf_type_id = udfcode.udf_type_id and udfcode.UDF_CODE_ID = ?";
                key = codeObjId.toString();
            }
            else
            {
                // Classes outside this list are treated as not secured.
                return true;
            }
    
            // This engine uses the caller's own request, unlike the override-session engines
            // elsewhere in this class.
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));
            // The key must parse as an integer; a non-numeric key throws, lands in the generic
            // catch and yields false.
            PrmRowSet rs = engine.executeSelect(sSql, Types.INTEGER, Integer.valueOf(key));
            rs.beforeFirst();
    
            // The last row wins; no rows leave the flag false, so a missing type counts as not
            // secured.
            while(rs.next())
            {
                bIsSecureCode = "Y".equals(rs.getString("SecureCodeFlag"));
            }   
    
            rs.close();
            
            // Secured codes are denied here even though the user may hold privileges below the
            // global level.
            return !bIsSecureCode;
        }
    
        // On error, deny.
        catch(SQLException sqe)
        {
            LogFactory.getLogger(ServerUserPrivsCache.class).error("Failed determining if user (" + req.getUserId() + ") has code privilege: " + privilege + " on " + codeClassName + ":" + codeObjId, sqe);
            // SQL errors and all other errors are logged the same way and both deny.
            return false;
        }
        
        catch(Exception e)
        {
            LogFactory.getLogger(ServerUserPrivsCache.class).error("Failed determining if user (" + req.getUserId() + ") has code privilege: " + privilege + " on " + codeClassName + ":" + codeObjId, e);
            return false;
        }
    }
    
    /**
     * Decides whether the cached resource root nodes for the user can still be used, read from
     * cacheData.userCalendarPrivs.
     */
    @Override
    protected boolean isRootResourceCacheValid(Integer userId)
    {
        Collection<String> resourceRootNodes = this.cacheData.userCalendarPrivs.get(userId);
        boolean upklistExist = false;
        // No entry, an empty collection, or the all-resources marker need no UPKLIST, so they
        // count as valid without a query.
        if(resourceRootNodes == null || resourceRootNodes.isEmpty() || resourceRootNodes.contains("ALL_RESOURCE_NODES"))
        {
            return true;
        }
        
        else
        {
            // The cached nodes are only valid while upklist rows exist for one of the user's sessions.
            LDBEngine engine = null;
            try
            {
                engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(new PRequest(this.dbId, null, ObjectId.USESSION_OVERRIDE_ID), false, false));
                engine.leaseConnection(true);
                PrmBindParam[] pbp = new PrmBindParam[]{new PrmBindParam(Types.INTEGER, userId)};
                // Any UPKLIST row for any of the user's sessions is enough; the first row found
                // ends the check.
                PrmRowSet prm = engine.executeSelect("select distinct session_id from upklist where session_id in(select session_id from usession where user_id=?)", pbp);
                prm.beforeFirst();
         
                if(prm.next())
                    upklistExist = true;
            }
            
            catch(Exception e)
            {
                LogFactory.getLogger(ServerUserPrivsCache.class).warn("Failed determining if UPKList exists for " + userId, e);
            }
            finally
            {
                try
                {
                    if(engine != null)
                        engine.releaseConnection();
                }
                
                catch(PhoenixException e)
                {}
            }
        }
        
        // A query failure leaves this false, so the cached nodes are then treated as invalid.
        return upklistExist;    
    }
}
