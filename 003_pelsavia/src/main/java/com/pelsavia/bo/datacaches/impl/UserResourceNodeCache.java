/*
 * Builds, per user id, the set of resource ids the user may reach. A superuser, or a user whose
 * all_rsrc_access_flag is yes, gets a one-element set holding the ALL_RESOURCE_NODES marker
 * instead of real ids. Other users get the rsrc_id values from rsrcsec. Before rsrcsec is read,
 * SpecialQueryHelper is called with the user's sys_login id when one exists. The privilege and
 * name caches must be set before loading a non-zero id.
 */
package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cache for resource ids to which the given user is permitted access. Loads resource ids by user id.
 */

@SuppressWarnings({"cast"})
public class UserResourceNodeCache extends CacheStoreWrapper<Integer, Collection<String>>
{
    private static final Logger LOG = LoggerFactory.getLogger(UserResourceNodeCache.class);
    // A marker value, not a resource id. Callers must check for it before treating the entries as
    // ids.
    public static final String ALL_RESOURCE_NODES = "ALL_RESOURCE_NODES";
    private UserGlobalPrivilegeCache    m_userGlobalPrivilegeCache;
    private UserIdToUserNameCache       m_userIdToUserNameCache;

    public UserResourceNodeCache()
    {
        super("UserResourceNodeCache");
    }

    public void setUserGlobalPrivilegeCache(UserGlobalPrivilegeCache h)
    {
        m_userGlobalPrivilegeCache = h;
    }

    public void setUserIdToUserNameCache(UserIdToUserNameCache cache)
    {
        m_userIdToUserNameCache = cache;
    }


    @Override
    protected Collection<String>  loadInternal(Integer  userId)
    throws Exception
    {
        final Set<String> resourceRootNodes = new HashSet<String>();
        
        // User id 0 returns an empty set without consulting the privilege cache or the database.
        if (userId == 0)
            return resourceRootNodes;
    

        // if superuser return, resource id for All Resources
        Collection<String> privileges = m_userGlobalPrivilegeCache.load(userId);

        if (privileges.contains("superuser"))
        {
          resourceRootNodes.add(ALL_RESOURCE_NODES);
        }
        else
        {
            Connection        c = null;
            PreparedStatement userPs = null;
            PreparedStatement ps = null;
            PreparedStatement ps2 = null;
            ResultSet         userRs = null;
            ResultSet rs = null;
            ResultSet rs2 = null;

            try
            {
                // check if user has access to all resources, all_rsrc_access_flag ?
                c = getDataSource().getConnection();
                userPs = c.prepareStatement("select all_rsrc_access_flag from users where user_id = ?");
                userPs.setInt(1, userId);
                userRs = userPs.executeQuery();

                // If the users row is missing, the set stays empty and the code goes on to the
                // explicit assignments.
                if (userRs.next()) // move cursor and check if row exists  
                {
                    if (YesNo.getYesNo(userRs.getString(1)).getBoolean()) {
                        resourceRootNodes.add(ALL_RESOURCE_NODES);
                    }
                }

                // if not superuser or user has no access to all resources,
                // load from user-resource assignment
                if (resourceRootNodes.isEmpty())
                {
                    // Stays 0 when the user name has no sys_login row, and that skips the helper
                    // call below.
                    int sessionId = 0;

                    final String       userName = m_userIdToUserNameCache.load(userId);
                    ps = c.prepareStatement(
                            "select login_id from sys_login  where user_name = ? "
                    );
                    ps.setString(1, userName);
                    rs = ps.executeQuery();
                    // Only the first login row is used when several match the name.
                    if (rs.next())
                    {
                        sessionId = rs.getInt(1);
                    }

                    if (sessionId != 0)
                    {
                        // Runs before the rsrcsec query on the same load, with a request built
                        // from the user id and the session override id.
                        SpecialQueryHelper.populateResourceListForUser(new PRequest(new ObjectId(userId), ObjectId.USESSION_OVERRIDE_ID), sessionId);
                        LOG.info("created upklist for session id =" + sessionId);
                    }

                    ps2 = c.prepareStatement(
                            "select rsrc_id from rsrcsec where user_id = ?"
                    );
                    ps2.setInt(1, userId);
                    rs2 = ps2.executeQuery();

                    // Each rsrc_id is added as a string, and repeats collapse in the set.
                    while (rs2.next())
                    {
                        resourceRootNodes.add(rs2.getString(1));
                    }
                }
            }
            finally
            {
                DBCloserUtils.close(c);
                DBCloserUtils.close(userPs);
                DBCloserUtils.close(userRs);
                DBCloserUtils.close(ps);
                DBCloserUtils.close(rs);
                DBCloserUtils.close(ps2);
                DBCloserUtils.close(rs2);
            }
        }

        return resourceRootNodes;
  }
}
