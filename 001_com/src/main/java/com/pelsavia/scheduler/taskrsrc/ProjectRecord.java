/*
 * Loads project rows, each joined with its project-level WBS node, into records for the scheduler,
 * and writes the scheduled end date and last recalculation date back for records marked dirty.
 * loadByProjectIds queries the IDs in groups of at most ten and returns every matching row as a
 * ProjectInfo. saveRecalcDates casts each array element to ProjectRecord, so it expects records
 * built by loadByProjectIds, and applies all of its updates in one transaction.
 */
package com.pelsavia.scheduler.taskrsrc;

import com.pelsavia.scheduler.NullableSqlAccess;
import com.pelsavia.scheduler.assignment.ProjectInfoRecord;
import com.pelsavia.scheduler.inf.ProjectInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/** retrieved from database */
public final class ProjectRecord extends ProjectInfoRecord
{
    /**
     * Columns are read by position, so the order of the sixteen columns in both select statements
     * in loadByProjectIds must match these indexes. When computing latestDate, a null date is
     * ignored. If the recalc date is after the plan start it wins; equal dates pick the plan
     * start, because after() is false. Both null leaves latestDate null.
     */
    private ProjectRecord(ResultSet rs) throws SQLException
    {
        projId = NullableSqlAccess.getNullableInt(rs, 1);
        shortName = rs.getString(2);
        lastRecalcDate = NullableSqlAccess.getNullableDate(rs, 3);
        planStartDate = NullableSqlAccess.getNullableDate(rs, 4);
        planEndDate = NullableSqlAccess.getNullableDate(rs, 5);
        scdEndDate = NullableSqlAccess.getNullableDate(rs, 6);
        costPerQty = NullableSqlAccess.getNullableDouble(rs, 7);
        stepCompleteFlag = rs.getString(8);
        allowCompleteFlag = rs.getString(9);
        origProjId = NullableSqlAccess.getNullableInt(rs, 10);
        criticalPathType = rs.getString(11);
        criticalDurationHours = NullableSqlAccess.getNullableDouble(rs, 12);
        clndrId = NullableSqlAccess.getNullableInt(rs, 13);
        remTargetLinkFlag = rs.getString(14);
        statusCode = rs.getString(15);
        wbsName = rs.getString(16);

        // the latest date field tracks the later of recalc date and plan start
        if (planStartDate == null)
            latestDate = lastRecalcDate;
        else
            if (lastRecalcDate == null)
                latestDate = planStartDate;
            else
                if (lastRecalcDate.after(planStartDate))
                    latestDate = lastRecalcDate;
                else
                    latestDate = planStartDate;
    }

    /**
     * With 23 IDs this runs three queries of 10, 10 and 3 IDs, and the last query has seven
     * placeholders bound to 0. A single ID uses the equality query instead of the ten-slot IN
     * query. An empty array still opens a connection but runs no query and returns an empty array.
     */
    static ProjectInfo[] loadByProjectIds(DataSource ds, int[] projIDs) throws SQLException
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List<ProjectRecord> projects = new ArrayList<ProjectRecord>();
        // This flag chooses the statement text once, and the padding step below depends on it,
        // because the single-ID statement has only one placeholder.
        boolean useBatching = (projIDs.length > 1);
        try
        {
            c = ds.getConnection();

            // curProject carries over between groups and always indexes the next unbound ID in
            // projIDs.
            int curProject = 0;
            int remainingProjects = projIDs.length;
            if (useBatching)
                ps = c.prepareStatement("select p.proj_id, p.proj_short_name, p.last_recalc_date, p.plan_start_date, p.plan_end_date, p.scd_end_date, p.def_cost_per_qty, p.step_complete_flag, p.allow_complete_flag, p.orig_proj_id, p.critical_path_type, p.critical_drtn_hr_cnt, p.clndr_id, p.rem_target_link_flag, w.status_code, w.wbs_name from project p, projwbs w where p.proj_id in (?,?,?,?,?,?,?,?,?,?) and p.proj_id = w.proj_id and p.project_flag='Y' and w.proj_node_flag='Y'");
            else
                ps = c.prepareStatement("select p.proj_id, p.proj_short_name, p.last_recalc_date, p.plan_start_date, p.plan_end_date, p.scd_end_date, p.def_cost_per_qty, p.step_complete_flag, p.allow_complete_flag, p.orig_proj_id, p.critical_path_type, p.critical_drtn_hr_cnt, p.clndr_id, p.rem_target_link_flag, w.status_code, w.wbs_name from project p, projwbs w where p.proj_id = ? and p.proj_id = w.proj_id and p.project_flag='Y' and w.proj_node_flag='Y'");
            while (remainingProjects > 0)
            {
                int curSize = (remainingProjects > 10 ? 10 : remainingProjects);
                int i = 0;
                for (i = 0; i < curSize; i++)
                    ps.setInt(i + 1, projIDs[curProject++]);
                if (useBatching)
                {
                    // Every one of the ten placeholders must be bound before executeQuery, so
                    // slots past the end of the last group get 0.
                    for ( ;i < 10; i++)
                        ps.setInt(i + 1, 0);
                }

                rs = ps.executeQuery();
                while (rs.next())
                {
                    ProjectRecord project = new ProjectRecord(rs);
                    projects.add(project);
                }
                // Nulling rs after closing it keeps the finally block from closing a result set
                // that has already been closed.
                rs.close();
                rs = null;
                remainingProjects -= curSize;
            }
            return projects.<ProjectInfo>toArray(
                new ProjectInfo[projects.size()]);
        }
        finally
        {
            // Runs on success and on exception, closing in reverse order of opening.
            com.pelsavia.infr.db.DBCloserUtils.close(rs);
            com.pelsavia.infr.db.DBCloserUtils.close(ps);
            com.pelsavia.infr.db.DBCloserUtils.close(c);
        }
    }

    /**
     * Dirty records become one JDBC batch of updates keyed by projId; records that are not dirty
     * are skipped. If nothing is dirty, no batch runs but the commit still happens. An element
     * that is not a ProjectRecord throws ClassCastException before any update is sent.
     */
    public static void saveRecalcDates(DataSource dataSource, ProjectInfo[] projects) throws SQLException
    {

        Connection c = null;
        PreparedStatement ps = null;

        try
        {
            c = dataSource.getConnection();
            // With auto-commit off, every update in the batch commits or rolls back together.
            c.setAutoCommit(false);
            ps = c.prepareStatement("update project set scd_end_date = ?, last_recalc_date = ? where proj_id = ?");

            boolean hasChanges = false;
            for(int i = 0; i < projects.length; i++)
            {
                ProjectRecord p = (ProjectRecord)projects[i];
                if(p.isDirty())
                {
                    NullableSqlAccess.setNullableDate(ps, 1, p.scdEndDate);
                    NullableSqlAccess.setNullableDate(ps, 2, p.lastRecalcDate);
                    ps.setInt(3, p.projId);
                    ps.addBatch();
                    hasChanges = true;
                }
            }
            if(hasChanges)
            {
                ps.executeBatch();
            }
            ps.close();
            ps = null;

            c.commit();
        }
        catch(SQLException e)
        {
            // Undoes any partial batch, then rethrows the original exception to the caller.
            if(c != null)
                c.rollback();
            throw e;
        }
        finally
        {
            // try to clean up no matter what (don't hide thrown exceptions)
            com.pelsavia.infr.db.DBCloserUtils.close(ps);
            if(c != null)
            {
                // Auto-commit is restored before close, so the connection is not left in
                // manual-commit mode.
                c.setAutoCommit(true);
                c.close();
            }
        }
    }
}
