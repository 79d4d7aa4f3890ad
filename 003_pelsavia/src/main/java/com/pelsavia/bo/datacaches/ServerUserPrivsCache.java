/*
 * Answers server-side privilege questions from one shared instance per DbInfo, kept as its
 * "USER_PRIVS_CACHE" attribute and built on the system facade's PrivilegeCache.
 * getServerUserPrivsCache creates that instance lazily under a lock on the DbInfo. On creation it
 * also registers a timestamp listener for the users table, whose changes call flushCache(false).
 * flushCache clears the shared PrivilegeCache and installs a new instance unless the current one
 * is under 30 seconds old. userHasCodePriv allows a code privilege when the user holds it globally
 * or when the code's type is not flagged secure in the database, and ensureUpklistForRsrcExist
 * checks whether a user limited to particular resource nodes has upklist rows.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.DbInfo;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.cache.PrivilegeCache;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Types;
import java.util.Collection;

import org.slf4j.LoggerFactory;

/**
 * Caches user privileges for the most common check: user has a privilege
 * on an object (or node containing it).
 */
public class ServerUserPrivsCache extends AbstractUserPrivsCache
{
    /**
     * Instances are built by getServerUserPrivsCache and flushCache, both passing the system
     * facade's PrivilegeCache.
     */
    protected ServerUserPrivsCache(PrivilegeCache privilegeCache)
    {
        super(privilegeCache);
    }

    @Override
    protected AbstractWbsHierCache getWbsHierCache()
    {
        return ServerWbsHierCache.getServerWbsHierCache();
    }

    /**
     * Get the privileges preinitialized cache.
     * @return UserPrivsCache privileges cache
     */
    public static ServerUserPrivsCache getServerUserPrivsCache()
    {
        DbInfo info = DbInfo.getDbInfo();
        ServerUserPrivsCache theCache;
        // Locking on the DbInfo makes the check and the creation one step, so two threads cannot
        // each build a cache and register a listener. The listener is added only on creation, and
        // flushCache replaces the attribute without adding another.
        synchronized(info)
        {
            theCache = (ServerUserPrivsCache)info.getAttribute
                ("USER_PRIVS_CACHE");

            if (theCache == null)
            {
                theCache = new ServerUserPrivsCache(SystemFacadeFactory.getSystemFacade().getPrivilegeCache());
                info.setAttribute("USER_PRIVS_CACHE", theCache);
                UserPrivsTimestampListener listener = new UserPrivsTimestampListener();
                SystemFacade facade = SystemFacadeFactory.getSystemFacade();
                facade.addTimestampListener("users", listener);
            }
        }
        return theCache;
    }

    /**
     * Refresh the cache, unless it was created within the last 30 seconds.
     * @param bAlways true to always refresh, without regard of prior cache creation time
     */
    public static void flushCache(boolean bAlways)
    {
        // Example of the age test: with m_created at 100,000 ms and the clock at 120,000, 100,000
        // > 90,000 holds, so nothing is flushed. At 131,000, 100,000 > 101,000 fails and the flush
        // goes ahead. If no cache existed yet, this call creates one, which is then too new to
        // flush.
        if ( ! bAlways && 
            getServerUserPrivsCache().m_created > System.currentTimeMillis() - 30 * 1000)
            return;

        // The shared PrivilegeCache is cleared before the lock and before the age is checked
        // again. The new instance wraps that same object, so old and new instances see the same
        // emptied stores.
        PrivilegeCache pc = SystemFacadeFactory.getSystemFacade().getPrivilegeCache();
        pc.clearAll();
        
        ServerUserPrivsCache theCache = new ServerUserPrivsCache(pc); 

        DbInfo info = DbInfo.getDbInfo();
        synchronized(info)
        {
            ServerUserPrivsCache oldCache = (ServerUserPrivsCache)info.getAttribute("USER_PRIVS_CACHE");
            // Age is tested again under the lock because another thread may have installed a newer
            // cache since the first test; in that case the newer one is kept and this instance is
            // dropped.
            if ( bAlways || oldCache.m_created <= System.currentTimeMillis() - 30 * 1000)
                info.setAttribute("USER_PRIVS_CACHE", theCache);
        }
    }

    /**
     * Determines if user has privilege on the given code.
     * @param req PRequest
     * @param priv privilege name
     * @param codeClassName code class name
     * @param codeObjId object id of code
     * @return true if the user has the privilege on the code
     */
    @Override
    public boolean userHasCodePriv(PRequest req, String priv,
        String codeClassName, ObjectId codeObjId)
    {
        // Check for global privs
        final Integer userId = req.getUserId().toInteger();
        // The check goes through the current shared instance, not this one, and a global privilege
        // ends it before any database work.
        if (getServerUserPrivsCache().userHasGlobalPriv(userId, priv))
            return true;

        if (codeObjId == null)
            return false;   //user could not have privs if the code did not exist.

        boolean bIsSecureCode = false;
        try
        {
            String sSql = "";
            String key = "";


            // Each branch picks a query for the secure flag of the code's type and the key bound
            // to it. Type classes bind their own id, and value classes join to their type by value
            // id. The assignment classes bind the second primary key object, which the query
            // compares with the type id.
            if (ProjectCodeTypeDef.PROJECTCODETYPE_BO_NAME.equals(codeClassName))
            {
                sSql = "select pcattype.super_flag SecureCodeFlag from pcattype where pcattype.proj_catg_type_id = ?";
                key = codeObjId.toString();
            }
            else if (ProjectCodeDef.PROJECTCODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select pcattype.super_flag SecureCodeFlag from pcattype, pcatval where pcattype.proj_catg_type_id = pcatval.proj_catg_type_id and pcatval.proj_catg_id = ?";
                key = codeObjId.toString();
            }
            else if (ProjectProjectCodeDef.PROJECTPROJECTCODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select pcattype.super_flag SecureCodeFlag from pcattype where pcattype.proj_catg_type_id = ?";
                key = codeObjId.getPrimaryKeyObjects().get(1).toString();
            }
            else if (ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME.equals(codeClassName))
            {
                sSql = "select actvtype.super_flag SecureCodeFlag from actvtype where actvtype.actv_code_type_id = ?";
                key = codeObjId.toString();
            }
            else if (ActivityCodeDef.ACTIVITYCODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select actvtype.super_flag SecureCodeFlag from actvtype, actvcode where actvtype.actv_code_type_id = actvcode.actv_code_type_id and actvcode.actv_code_id = ?";
                key = codeObjId.toString();
            }
            else if (ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select actvtype.super_flag SecureCodeFlag from actvtype where actvtype.actv_code_type_id = ?";
                key = codeObjId.getPrimaryKeyObjects().get(1).toString();
            }
            else if (ResourceCodeTypeDef.RESOURCECODETYPE_BO_NAME.equals(codeClassName))
            {
                sSql = "select rcattype.super_flag SecureCodeFlag from rcattype where rcattype.rsrc_catg_type_id = ?";
                key = codeObjId.toString();
            }
            else if (ResourceCodeDef.RESOURCECODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select rcattype.super_flag SecureCodeFlag from rcattype, rcatval where rcattype.rsrc_catg_type_id = rcatval.rsrc_catg_type_id and rcatval.rsrc_catg_id = ?";
                key = codeObjId.toString();
            }
            else if (ResourceResourceCodeDef.RESOURCERESOURCECODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select rcattype.super_flag SecureCodeFlag from rcattype where rcattype.rsrc_catg_type_id = ?";
                key = codeObjId.getPrimaryKeyObjects().get(1).toString();
            }
            else if (UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME.equals(codeClassName))
            {
                sSql = "select udftype.super_flag SecureCodeFlag from udftype where udftype.udf_type_id = ?";
                key = codeObjId.toString();
            }
            else if (UserDefinedCodeDef.USERDEFINEDCODE_BO_NAME.equals(codeClassName))
            {
                sSql = "select udftype.super_flag SecureCodeFlag from udftype,udfcode where udftype.udf_type_id = udfcode.udf_type_id and udfcode.UDF_CODE_ID = ?";
                key = codeObjId.toString();
            }
            else
            {
                // Any other object doesn't have secure codes
                return true;
            }

            LDBEngine engine = BOEngineFactory.createLDBEngine
                (PTransactionFactory.createPTransaction(req, false));
            // The key is parsed with Integer.valueOf, so a non-numeric id throws, is caught below
            // and denies the privilege.
            PrmRowSet rs = engine.executeSelect(sSql, 
                                                Types.INTEGER, 
                                                Integer.valueOf(key));
            rs.beforeFirst();
            // Only the last row's flag survives; with no row the flag stays false and the
            // privilege is granted. Example: flag "Y" returns false, while "N" or null returns
            // true.
            while (rs.next())
            {
                bIsSecureCode = "Y".equals(rs.getString("SecureCodeFlag"));
            }
            rs.close();
            return !bIsSecureCode;
        }
        catch (Exception sqe)
        {
            // Any failure, whether in the key lookup, the parsing or the query, is logged and
            // denies the privilege.
            LoggerFactory.getLogger(ServerUserPrivsCache.class).error("Failed determining if user ("+req.getUserId()+") has code privilege: "+priv+" on "+codeClassName+":"+codeObjId, sqe);
            return false;
        }
    }

    /**
     * @param userId id of the user to check.
     * @return true if UPKList exists for the given userId
     */
    @Override
    @Deprecated
    protected boolean ensureUpklistForRsrcExist(Integer userId)
    {
        // The result is true both when a restricted user has upklist rows and when there is
        // nothing to check. false comes only from an empty result or a failed query for a
        // restricted user.
        Collection<String> resourceRootNodes = m_privilegeCache.getUserResourceNodeCache().load(userId);
        boolean upklistExist = false;
        
        // just check the root node, if they have anything allocated in
        // the upklist table, we won't have ALL_RESOURCE_NODES as their root node
        if (resourceRootNodes != null && !resourceRootNodes.isEmpty() && !resourceRootNodes.contains("ALL_RESOURCE_NODES"))
        {
            LDBEngine engine = null;    
            try 
            {
                // Runs under a request built with no user and the session override id, since the
                // method receives only the user id and no request.
                engine = BOEngineFactory.createLDBEngine(
                        PTransactionFactory.createPTransaction(new PRequest(null, ObjectId.USESSION_OVERRIDE_ID), false));
                // make sure this thread holds on to the database connection
                engine.leaseConnection(true);
                // get the corresponding user_name
                String userName = m_privilegeCache.getUserIdToUserNameCache().load(userId);
                // upklist rows are matched through sys_login login ids for the user name taken
                // from the id-to-name store, bound as VARCHAR.
                PrmBindParam[] pbp = new PrmBindParam[] {  new PrmBindParam(Types.VARCHAR, userName)  };
                // query upklist to see if any nodes were assigned in initial allocation
                PrmRowSet prm = engine.executeSelect("select distinct session_id from upklist where session_id in (select login_id from sys_login where user_name=?)",
                                    pbp);
                prm.beforeFirst();
                // One row is enough: next() is true when the distinct query found any session.
                upklistExist = prm.next();
            }
            catch (Exception e)
            {
                LoggerFactory.getLogger(ServerUserPrivsCache.class).warn("Failed determining if UPKList exists for " + userId, e);
            }
            finally
            {
                // Release runs in finally so the leased connection is returned even after a
                // failure. A PhoenixException from the release is swallowed so it cannot replace
                // the result.
                try
                {
                    if (engine != null) 
                    {
                        engine.releaseConnection();
                    }
                }
                catch(PhoenixException pe)
                {
                }
            }
        }
        // no restricted resource root nodes, so there is nothing to check
        else
        {
            upklistExist = true;
        }
        return upklistExist;
    }
}
