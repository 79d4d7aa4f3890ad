/*
 * Loads the predecessor links that touch a set of projects, ten project ids per query, and returns
 * each link once. A link is taken when its successor project is in the group and its predecessor's
 * project row has no orig_proj_id. It is also taken when its predecessor project is in the group
 * and its successor's project row has no orig_proj_id.
 */
package com.pelsavia.scheduler.p3e;

import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.scheduler.ResultSetReader;
import com.pelsavia.scheduler.api.TaskPred;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

public final class DbTaskPred extends com.pelsavia.scheduler.model.TaskPred
{
    /**
     * Columns are read by position in the order of the select list below.
     */
    private DbTaskPred(ResultSet rs) throws SQLException
    {
        taskPredId = ResultSetReader.getInteger(rs, 1);
        predTaskId = ResultSetReader.getInteger(rs, 2);
        taskId = ResultSetReader.getInteger(rs, 3);
        predProjId = ResultSetReader.getInteger(rs, 4);
        projId = ResultSetReader.getInteger(rs, 5);
        predType = rs.getString(6);
        lagHrCnt = ResultSetReader.getDouble(rs, 7);
    }

    static TaskPred[] loadTaskPreds(DataSource ds, int[] projIDs) throws SQLException
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List<TaskPred> taskPreds = new ArrayList<>();
        Set<Integer> seenTaskPredIds = new HashSet<>();

        try
        {
            c = ds.getConnection();
            
            int curProject = 0;
            int remainingProjects = projIDs.length;

            ps = c.prepareStatement("select distinct(tp.task_pred_id), tp.pred_task_id, tp.task_id, tp.pred_proj_id, tp.proj_id, tp.pred_type, tp.lag_hr_cnt from taskpred tp, project p where ((tp.pred_proj_id = p.proj_id) and (tp.proj_id in (?,?,?,?,?,?,?,?,?,?)) and (p.orig_proj_id is null)) or    ((tp.proj_id = p.proj_id) and (tp.pred_proj_id in (?,?,?,?,?,?,?,?,?,?)) and (p.orig_proj_id is null))");
            
            while (remainingProjects > 0)
            {
                int curSize = remainingProjects > 10 ? 10 : remainingProjects;
                
                int i;
                         
                for (i=0; i<curSize; i++)
                {
                    // The same id goes into both halves of the condition: placeholders 1 to 10
                    // match successor projects and 11 to 20 match predecessor projects.
                    ps.setInt(i+1, projIDs[curProject]);
                    ps.setInt(i+10+1, projIDs[curProject++]);
                }

                // Unused places in a short last group get 0 in both halves so all twenty are
                // bound.
                for (;i<10; i++)
                {
                    ps.setInt(i+1, 0);
                    ps.setInt(i+10+1, 0);
                }
                
                rs = ps.executeQuery();
                
                while (rs.next())
                {
                    // Set.add returns false for an id already seen, so a link returned twice, by
                    // both halves or by two groups, is built only once.
                    if (seenTaskPredIds.add(ResultSetReader.getInteger(rs, 1)))
                    {
                        TaskPred taskPred = new DbTaskPred(rs);
                        taskPreds.add(taskPred);
                    }
                }

                rs.close(); rs = null;
                
                remainingProjects = remainingProjects - curSize;    
            }
            
            return taskPreds.toArray(new TaskPred[taskPreds.size()]);
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }
    }

}
