package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.HashSet;

/**
 * Simple cache which is backed by a cache store for integers as keys and a
 * collection of project owner wbs ids (string) as values.
 */
public class ProjectOwnerCache extends CacheStoreWrapper<Integer, Collection<String>>
{
    private static final String CACHE_NAME = "ProjectOwnerCache";

    @SuppressWarnings("UnusedDeclaration")
    public ProjectOwnerCache()
    {
        super(CACHE_NAME);
    }

    /**
     * Loads the wbs ids of the projects owned by the resource of the given user.
     */
    @Override
    protected Collection<String> loadInternal(Integer userId) throws Exception
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try
        {
            // A set, so a repeated wbs id is kept once.
            Collection<String> wbsIds = new HashSet<String>();

            // A user id of 0 returns an empty set without querying, and that empty set is cached
            // too.
            if (userId != 0)
            {

                c = getDataSource().getConnection();
                // The match runs through the resource linked to the user. A user with no resource
                // gets an empty set.
                ps = c.prepareStatement(
                        "select co_project_wbs.wbs_id " +
                        "from co_project_wbs, rsrc " +
                        "where " +
                        "rsrc.rsrc_id=co_project_wbs.rsrc_id " +
                        "and rsrc.user_id=? " +
                        "and co_project_wbs.node_type = ?");
                ps.setInt(1, userId);
                // Only PROJECT nodes count; rows of other node types are left out even when their
                // resource belongs to the user.
                ps.setString(2, "PROJECT");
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
