/*
 * Caches each project's settings, keyed by wbs id, as an unmodifiable map of setting name to value
 * read from pe_project_wbs_setting.
 */
package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ProjectSettingCache extends CacheStoreWrapper<Integer, Map<String, String>>
{
    /**
     * Raises the entry bound above the default spec and asks the store to let entries expire ten
     * minutes after they are written, so changed settings are picked up without an explicit erase.
     */
    private static final String CACHE_SPEC = "maximumSize=1000,expireAfterWrite=10m";

    public ProjectSettingCache()
    {
        super("ProjectSettingCache", CACHE_SPEC);
    }

    @Override
    protected Map<String, String> loadInternal(Integer key) throws Exception
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try
        {
            c = getDataSource().getConnection();
            ps = c.prepareStatement("select proj_setting_name, proj_setting_value from pe_project_wbs_setting where wbs_id = ?");
            ps.setInt(1, key);
            rs = ps.executeQuery();

            // returned unmodifiable, as the cached map is shared between callers
            Map<String, String> settings = new HashMap<String, String>();

            while (rs.next())
            {
                // A project with no rows yields an empty map rather than null; if a setting name
                // repeats, the last row read wins.
                settings.put(rs.getString(1), rs.getString(2));
            }
            return Collections.unmodifiableMap(settings);
        }
        finally
        {
            DBCloserUtils.close(c);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(rs);
        }
    }
}
