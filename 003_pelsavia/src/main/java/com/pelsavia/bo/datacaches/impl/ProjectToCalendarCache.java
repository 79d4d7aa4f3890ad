package com.pelsavia.bo.datacaches.impl;

import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Mapping of WBS id to Calendar Id. Project to Calendar Id mapping is carried out via a pe_project_wbs_setting table; ProjectCalendarId is the setting name.
 * A convenient way of getting the calendar id for a project.
 */
public class ProjectToCalendarCache extends CacheStoreWrapper<Integer, Integer>
{
    public ProjectToCalendarCache()
    {
        super("ProjectToCalendarCache");
    }

    /**
     * Loads the calendar id set for the given project, or null if none is set.
     */
    @Override
    protected Integer loadInternal(Integer projectId) throws Exception
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try
        {
            c = getDataSource().getConnection();
            ps = c.prepareStatement("select proj_setting_value from pe_project_wbs_setting where proj_setting_name=? and wbs_id = ?");
            ps.setString(1, "ProjectCalendarId");
            ps.setInt(2, projectId);
            rs = ps.executeQuery();

            // load() treats null as a miss, so a project without a calendar setting is queried
            // again on every lookup.
            if (!rs.next())
            {
                // no calendar setting for this project
                return null;
            }
            // Only the first matching row is read.
            String calId = rs.getString(1);

            if (StrUtil.isEmpty(calId))
            {
                return null;
            }
            // The value must be a decimal integer. Other text throws NumberFormatException, which
            // load() logs and turns into null.
            return Integer.valueOf(calId);
        }
        finally
        {
            DBCloserUtils.close(c);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(rs);
        }
    }
}
