/*
 * Loads every WBS node row (project id, WBS id, parent WBS id, name) for the given projects and
 * returns them all as one ProjectWbsData array. With more than one ID it runs a ten-placeholder IN
 * query per group of up to ten IDs; a single ID uses the equality query.
 */
package com.pelsavia.scheduler.taskrsrc;

import com.pelsavia.scheduler.NullableSqlAccess;
import com.pelsavia.scheduler.assignment.WbsRef;
import com.pelsavia.scheduler.inf.ProjectWbsData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/** retrieved from database */
public final class WbsRecord extends WbsRef
{
    /**
     * Column positions 1 to 4 must match the select order in loadByProjectIds. The parent id is
     * read with the nullable accessor, so a missing parent stays null instead of becoming 0.
     */
    private WbsRecord(ResultSet rs) throws SQLException
    {
        projId = NullableSqlAccess.getNullableInt(rs, 1);
        wbsId = NullableSqlAccess.getNullableInt(rs, 2);
        parentWbsId = NullableSqlAccess.getNullableInt(rs, 3);
        wbsName = rs.getString(4);
    }

    /**
     * With 15 IDs this runs two queries: the first with ten IDs, the second with five IDs and five
     * placeholders bound to 0. An empty array opens a connection, runs no query and returns an
     * empty array.
     */
    static ProjectWbsData[] loadByProjectIds(DataSource ds, int[] projIDs) throws SQLException
    {
        Connection c1 = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List<WbsRecord> projwbses = new ArrayList<WbsRecord>();
        boolean useBatching = (projIDs.length > 1);
        try
        {
            c1 = ds.getConnection();

            int curProject = 0;
            int remainingProjects = projIDs.length;

            if (useBatching)
                ps = c1.prepareStatement("select pw.proj_id, pw.wbs_id, pw.parent_wbs_id,pw.wbs_name from projwbs pw where pw.proj_id in (?,?,?,?,?,?,?,?,?,?)");
            else
                ps = c1.prepareStatement("select pw.proj_id, pw.wbs_id, pw.parent_wbs_id,pw.wbs_name from projwbs pw where pw.proj_id = ?");

            while (remainingProjects > 0)
            {
                int curSize = (remainingProjects > 10 ? 10 : remainingProjects);
                int i = 0;
                for (i = 0; i < curSize; i++)
                    ps.setInt(i + 1, projIDs[curProject++]);
                // Padding applies only to the IN statement, because the single-ID statement has
                // one placeholder.
                if (useBatching)
                {
                    for ( ;i < 10; i++)
                        ps.setInt(i + 1, 0);
                }

                // The query has no ORDER BY, so rows, and therefore parent and child nodes, arrive
                // in no guaranteed order.
                rs = ps.executeQuery();
                while (rs.next())
                {
                    WbsRecord projwbs = new WbsRecord(rs);
                    projwbses.add(projwbs);
                }
                rs.close();
                rs = null;
                remainingProjects -= curSize;
            }
            return projwbses.<ProjectWbsData>toArray(
                new ProjectWbsData[projwbses.size()]);
        }
        finally
        {
            // Closes whatever is still open, in reverse order, on success and on exception alike.
            com.pelsavia.infr.db.DBCloserUtils.close(rs);
            com.pelsavia.infr.db.DBCloserUtils.close(ps);
            com.pelsavia.infr.db.DBCloserUtils.close(c1);
        }
    }
}
