/*
 * Loads task predecessor links that touch the given projects. A row qualifies when its successor
 * project is in the current group and its predecessor project has a null orig_proj_id, or when its
 * predecessor project is in the group and its successor project has a null orig_proj_id. IDs go
 * through one twenty-placeholder statement in groups of up to ten.
 */
package com.pelsavia.scheduler.taskrsrc;

import com.pelsavia.scheduler.NullableSqlAccess;
import com.pelsavia.scheduler.assignment.ScheduleSlot;
import com.pelsavia.scheduler.inf.SlotInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/** retrieved from database */
public final class TaskPred extends ScheduleSlot
{
    /**
     * Column positions 1 to 7 must match the select order; the IDs and the lag use the nullable
     * accessors.
     */
    private TaskPred(ResultSet rs) throws SQLException
    {
        taskPredId = NullableSqlAccess.getNullableInt(rs, 1);
        predTaskId = NullableSqlAccess.getNullableInt(rs, 2);
        taskId = NullableSqlAccess.getNullableInt(rs, 3);
        predProjId = NullableSqlAccess.getNullableInt(rs, 4);
        projId = NullableSqlAccess.getNullableInt(rs, 5);
        predType = rs.getString(6);
        lagHours = NullableSqlAccess.getNullableDouble(rs, 7);
    }

    /**
     * Unlike ProjectRecord and WbsRecord, this always uses the grouped statement, even for a
     * single ID. With 12 IDs, the second query binds two IDs into slots 1, 2, 11 and 12 and 0
     * everywhere else. A link can come back more than once, once per group query that matches it
     * and once per joined project row that satisfies a branch.
     */
    static SlotInfo[] loadByProjectIds(DataSource ds, int[] projIDs) throws SQLException
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List<SlotInfo> taskPreds = new ArrayList<SlotInfo>();
        try
        {
            c = ds.getConnection();

            int curProject = 0;
            int remainingProjects = projIDs.length;

            ps = c.prepareStatement("select tp.task_pred_id, tp.pred_task_id, tp.task_id, tp.pred_proj_id, tp.proj_id, tp.pred_type, tp.lag_hr_cnt from taskpred tp, project p where ((tp.pred_proj_id = p.proj_id) and (tp.proj_id in (?,?,?,?,?,?,?,?,?,?)) and (p.orig_proj_id is null)) or    ((tp.proj_id = p.proj_id) and (tp.pred_proj_id in (?,?,?,?,?,?,?,?,?,?)) and (p.orig_proj_id is null))");
            while (remainingProjects > 0)
            {
                int curSize = (remainingProjects > 10 ? 10 : remainingProjects);
                int i = 0;
                for (i = 0; i < curSize; i++)
                {
                    ps.setInt(i + 1, projIDs[curProject]);
                    // curProject advances only on this second call, so slots i+1 and i+11 receive
                    // the same ID and both IN lists hold the same group.
                    ps.setInt(i + 10 + 1, projIDs[curProject++]);
                }
                // Both halves are padded with 0 so all twenty placeholders are bound before
                // executeQuery.
                for ( ;i < 10; i++)
                {
                    ps.setInt(i + 1, 0);
                    ps.setInt(i + 10 + 1, 0);
                }

                rs = ps.executeQuery();
                while (rs.next())
                {
                    SlotInfo taskPred = new TaskPred(rs);
                    taskPreds.add(taskPred);
                }
                rs.close();
                rs = null;
                remainingProjects -= curSize;
            }
            return taskPreds.<SlotInfo>toArray(
                new SlotInfo[taskPreds.size()]);
        }
        finally
        {
            com.pelsavia.infr.db.DBCloserUtils.close(rs);
            com.pelsavia.infr.db.DBCloserUtils.close(ps);
            com.pelsavia.infr.db.DBCloserUtils.close(c);
        }
    }
}
