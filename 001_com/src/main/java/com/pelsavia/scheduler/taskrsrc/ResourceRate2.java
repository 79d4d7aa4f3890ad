/*
 * Loads resource rate rows (rate id, resource id, start date, maximum quantity per hour) for a set
 * of resource IDs. It binds each ID in turn into one prepared single-ID query and collects every
 * row from every query into a single AssignmentInfo array.
 */
package com.pelsavia.scheduler.taskrsrc;

import com.pelsavia.scheduler.NullableSqlAccess;
import com.pelsavia.scheduler.assignment.AssignmentRecord;
import com.pelsavia.scheduler.inf.AssignmentInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

/** retrieved from database */
public final class ResourceRate2 extends AssignmentRecord
{
    /**
     * Column positions 1 to 4 must match the select order in loadByResourceIds. The two IDs use
     * plain getInt, so an SQL NULL in those columns becomes 0.
     */
    private ResourceRate2(ResultSet rs) throws SQLException
    {
        rateId = rs.getInt(1);
        resourceId = rs.getInt(2);
        startDate = NullableSqlAccess.getNullableDate(rs, 3);
        maxQtyPerHour = NullableSqlAccess.getNullableDouble(rs, 4);
    }

    /**
     * Runs one query per set element, so the number of round trips equals the set size. An empty
     * set returns an empty array. A null element fails when it is unboxed for setInt.
     */
    static AssignmentInfo[] loadByResourceIds(DataSource ds, Set<Integer> resourceIDs) throws SQLException
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List<ResourceRate2> resourceRates = new ArrayList<ResourceRate2>();
        try
        {
            c = ds.getConnection();
            ps = c.prepareStatement("select rr.rsrc_rate_id, rr.rsrc_id, rr.start_date, rr.max_qty_per_hr from rsrcrate rr where (rr.rsrc_id = ?)");

            for (Integer resourceID : resourceIDs)
            {
                ps.setInt(1, resourceID);
                rs = ps.executeQuery();
                while (rs.next())
                {
                    ResourceRate2 rsrcRate = new ResourceRate2(rs);
                    resourceRates.add(rsrcRate);
                }
                rs.close();
                rs = null;
            }
            ps.close();
            ps = null;

            return resourceRates.<AssignmentInfo>toArray(
                new AssignmentInfo[resourceRates.size()]);
        }
        finally
        {
            // try to clean up no matter what (don't hide thrown exceptions)
            com.pelsavia.infr.db.DBCloserUtils.close(rs);
            com.pelsavia.infr.db.DBCloserUtils.close(ps);
            com.pelsavia.infr.db.DBCloserUtils.close(c);
        }
    }
}
