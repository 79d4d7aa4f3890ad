package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.HashSet;

/**
 * Simple cache which is backed by a cache store for integer as keys and a
 * collection of activity owner wbs ids (string) as values.
 */
public class ActivityOwnerCache extends CacheStoreWrapper<Integer, Collection<String>>
{
    /**
     * Name of the initial local store; after init() it also prefixes the replacement store's name.
     */
    private static final String CACHE_NAME = "ActivityOwnerCache";

    @SuppressWarnings("UnusedDeclaration")
    public ActivityOwnerCache()
    {
        super(CACHE_NAME);
    }

    /**
     * Loads the wbs ids of the projects containing activities owned by the given user.
     */
    @Override
    protected Collection<String> loadInternal(Integer userId) throws Exception
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try
        {
            // A set, so a project reached through several activities of the same user appears
            // once.
            Collection<String> wbsIds = new HashSet<String>();

            // A user id of 0 skips the query and yields an empty set, which load() then stores
            // like any other result.
            if (userId != 0)
            {
                c = getDataSource().getConnection();
                ps = c.prepareStatement(
                        "select co_project_wbs.wbs_id " +
                        "from co_project_wbs, task, taskuser " +
                        "where " +
                        "co_project_wbs.wbs_id=task.proj_id " +
                        "and taskuser.task_id=task.task_id " +
                        "and taskuser.user_id=?");
                ps.setInt(1, userId);
                rs = ps.executeQuery();

                while (rs.next())
                {
                    wbsIds.add(rs.getString(1));
                }
            }
            return wbsIds;
        }
        finally
        {
            DBCloserUtils.close(c);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(rs);
        }
    }
}
