/*
 * Resolves a user id to a user name with one lookup in the users table. Ids of zero or below never
 * touch the database and resolve to a fixed service name. A missing row or a database error both
 * end in a PhoenixException, so callers never receive null from a load.
 */
package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class UserIdToUserNameCache extends CacheStoreWrapper<Integer, String>
{
    private static final String SERVICE_NAME = "AUTONOMOUS_SERVICE";


    public UserIdToUserNameCache()
    {
        super("UserIdToUserNameCache");
    }

    @Override
    protected String loadInternal(Integer userId) throws Exception
    {
        // For example, ids 0 and -5 both return "AUTONOMOUS_SERVICE".
        if (userId <= 0)
            return SERVICE_NAME;

        Connection c = null;
        ResultSet rs = null;
        PreparedStatement ps = null;

        try
        {
            c = getDataSource().getConnection();

            ps = c.prepareStatement(
                    "select user_name from users where user_id = ?");
            ps.setInt(1, userId);

            rs = ps.executeQuery();
            // Only the first matching row is read.
            if (rs.next())
            {
                return rs.getString(1);
            }
        }
        catch (Exception e)
        {
            // The error is logged and swallowed, so control falls through to the throw below, just
            // as it does when no row matched.
            LOGGER.error("An error occurred trying to find the following user in the configured Directory Server: {}", userId, e);
        }
        finally
        {
            DBCloserUtils.close(c);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(rs);
        }

        throw new PhoenixException("Failed to find user name for user id:" + userId);
    }
}
