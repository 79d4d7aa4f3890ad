package com.pelsavia.scheduler.p3e;

import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.scheduler.SCFields;
import com.pelsavia.scheduler.adapter.SCTaskPredDataAdapter;
import com.pelsavia.scheduler.inf.SCTaskPredData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

/**
 * Persistence wrapper around the task predecessor records.
 */
public final class P3SCTaskPred extends SCTaskPredDataAdapter
{
    /**
     * The list of fields that comprise a task predecessor object.
     */
    private static final String SCHEDULER_TASKPRED_FIELDS =
            //  alias  table  field
            "tp"   + "." + "task_pred_id"   + ", " +   // 1
            "tp"   + "." + "pred_task_id"   + ", " +   // 2
            "tp"   + "." + "task_id"        + ", " +   // 3
            "tp"   + "." + "pred_proj_id"   + ", " +   // 4
            "tp"   + "." + "proj_id"        + ", " +   // 5
            "tp"   + "." + "pred_type"      + ", " +   // 6
            "tp"   + "." + "lag_hr_cnt";                // 7


    /**
     * Private constructor for a wrapper object around the task predecessor that contains all the
     * relevant relationship data. This should only be constructed locally.
     *
     * @param rs the ResultSet to retrieve the data from
     *
     * @throws SQLException if there is a problem getting the data
     */
    private P3SCTaskPred(ResultSet rs) throws SQLException
    {
        // Column indices follow the numbered SCHEDULER_TASKPRED_FIELDS list, so change both
        // together.
        m_taskPredID = SCFields.getRSInteger(rs, 1);
        m_predTaskID = SCFields.getRSInteger(rs, 2);
        m_succTaskID = SCFields.getRSInteger(rs, 3);
        m_predProjID = SCFields.getRSInteger(rs, 4);
        m_succProjID = SCFields.getRSInteger(rs, 5);
        m_predType   = rs.getString(6);
        m_lagHrCnt   = SCFields.getRSDouble(rs, 7);
    }


    /**
     * Retrieves all the task predecessors for the given projects.
     *
     * @param ds the jdbc Datasource to get the data from
     * @param projIDs the project ids to get the data for
     *
     * @return the loaded task predecessors
     *
     * @throws SQLException if there is a problem getting the data
     */
    static SCTaskPredData[] loadTaskPreds(DataSource ds, int[] projIDs) throws SQLException
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        List<SCTaskPredData> taskPreds = new ArrayList<>();
        Set<Integer> seenTaskPredIds = new HashSet<>();

        try
        {
            c  = ds.getConnection();

            int curProject = 0;
            // With an empty projIDs array the loop never runs and an empty array is returned.
            int remainingProjects = projIDs.length;

            ps = c.prepareStatement("select " + P3SCTaskPred.SCHEDULER_TASKPRED_FIELDS +
                                    " from taskpred tp, co_project_wbs p" +
                                    " where ((tp.pred_proj_id = p.wbs_id) and (tp.proj_id in (?,?,?,?,?,?,?,?,?,?)) and (p.orig_proj_id is null))" +
                                    " or " +
                                    "   ((tp.proj_id = p.wbs_id) and (tp.pred_proj_id in (?,?,?,?,?,?,?,?,?,?)) and (p.orig_proj_id is null))");

            while (remainingProjects > 0)
            {
                // Each execution takes at most ten projects, one per placeholder in each IN list;
                // 23 ids run as batches of 10, 10 and 3, each appending its rows to the same list.
                int curSize = (remainingProjects > 10) ? 10 : remainingProjects;
                int i;
                for (i = 0; i < curSize; i++)
                {
                    ps.setInt(i + 1, projIDs[curProject]);
                    // The same id goes into both IN lists. Slot i+1 filters the successor project
                    // and slot i+11 filters the predecessor project, so a link is found from
                    // either side.
                    ps.setInt(i + 10 + 1, projIDs[curProject]);
                    curProject++;
                }

                // Clear the remaining filter fields
                for (; i < 10; i++)
                {
                    // Bound parameters keep their values between executions. Without this padding,
                    // a short final batch would re-match ids left from the previous batch, and a
                    // first batch under ten would leave parameters unset.
                    ps.setInt(i + 1, 0);
                    ps.setInt(i + 10 + 1, 0);
                }

                rs = ps.executeQuery();

                while (rs.next())
                {
                    // A link between two of the given projects can match both IN lists, also in
                    // different batches; it is kept once.
                    if (seenTaskPredIds.add(SCFields.getRSInteger(rs, 1)))
                    {
                        SCTaskPredData taskPred = new P3SCTaskPred(rs);
                        taskPreds.add(taskPred);
                    }
                }

                rs.close();
                // Clearing rs keeps the finally block from closing it a second time.
                rs = null;

                remainingProjects -= curSize;
            }

            return taskPreds.toArray(new SCTaskPredData[taskPreds.size()]);
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }
    }

}
