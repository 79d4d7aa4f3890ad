/*
 * Reads projects joined with their root work-breakdown row and writes recalculated dates back.
 * loadProjects queries ids in groups of ten and builds one object per returned row through the
 * private constructor, which derives each data date from the last recalc and plan start dates.
 * updateDates takes those objects back and casts them. In one transaction it batches an update of
 * the scheduled end and last recalc dates for those whose changed flag is set.
 */
package com.pelsavia.scheduler.p3e;

import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.scheduler.ResultSetReader;
import com.pelsavia.scheduler.api.ProjectInfo;
import com.pelsavia.scheduler.model.ProjectBase;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

public final class DbProject extends ProjectBase
{                           
    /**
     * Reads the eighteen columns by position, so the order must match the select list in both
     * queries below; the setters are bypassed, which leaves the changed flag false for freshly
     * loaded rows.
     */
    private DbProject(ResultSet rs) throws SQLException
    {
        projId = ResultSetReader.getInteger(rs, 1);
        projShortName = rs.getString(2);
        lastRecalcDate = ResultSetReader.getDate(rs, 3);
        planStartDate = ResultSetReader.getDate(rs, 4);
        planEndDate = ResultSetReader.getDate(rs, 5);
        scdEndDate = ResultSetReader.getDate(rs, 6);
        defCostPerQty = ResultSetReader.getDouble(rs, 7);
        stepCompleteFlag = rs.getString(8);
        allowCompleteFlag = rs.getString(9);
        origProjId = ResultSetReader.getInteger(rs, 10);
        criticalPathType = rs.getString(11);
        criticalDrtnHrCnt = ResultSetReader.getDouble(rs, 12);
        clndrId = ResultSetReader.getInteger(rs, 13);
        remTargetLinkFlag = rs.getString(14);
        projActualPercentLinkFlag = rs.getString(15);
        statusCode = rs.getString(16);
        wbsName = rs.getString(17);
        wbsId = ResultSetReader.getInteger(rs, 18);

        // The data date is the later of the last recalc date and the plan start date, or whichever
        // one is not null. Example: recalc on the 5th and plan start on the 3rd give the 5th; plan
        // start alone gives the plan start; both null give null.
        if (planStartDate == null)
        {
            dataDate = lastRecalcDate;
        }
        else
        {
            if (lastRecalcDate == null)
                dataDate = planStartDate;
            else
                dataDate = lastRecalcDate.after(planStartDate) ? lastRecalcDate : planStartDate;
        }
    }
    
    /**
     * Returns one entry per matching row in query order, not input order; ids with no row are
     * simply absent. An empty array prepares a statement but runs no query and returns an empty
     * result.
     */
    static ProjectInfo[] loadProjects(DataSource ds, int[] projIDs) throws SQLException
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        List<DbProject> projects = new ArrayList<>();
        // A single id uses the one-placeholder query; any larger count uses the ten-placeholder
        // form for every group.
        final boolean useBatching = projIDs.length > 1;

        try
        {
            c = ds.getConnection();
            
            int curProject = 0;
            int remainingProjects = projIDs.length;
            
            if (useBatching)
            {
                ps = c.prepareStatement("select"+
                                              " p.proj_id,"+
                                              " p.proj_short_name,"+
                                              " p.last_recalc_date,"+
                                              " p.plan_start_date,"+
                                              " p.plan_end_date,"+
                                              " p.scd_end_date,"+
                                              " p.def_cost_per_qty,"+
                                              " p.step_complete_flag,"+
                                              " p.allow_complete_flag,"+
                                              " p.orig_proj_id,"+
                                              " p.critical_path_type,"+
                                              " p.critical_drtn_hr_cnt,"+
                                              " p.clndr_id," +
                                              " p.rem_target_link_flag,"+
                                              " p.act_pct_link_flag,"+
                                              " w.status_code,"+
                                              " w.wbs_name,"+
                                              " w.wbs_id"+
                                        " from"+
                                              " project p,"+
                                              " projwbs w"+
                                        " where"+
                                              " p.proj_id in (?,?,?,?,?,?,?,?,?,?) and"+
                                              " p.proj_id = w.proj_id and"+
                                              " p.project_flag='Y' and"+
                                              " w.proj_node_flag='Y'");
            }
            else
            {
                ps = c.prepareStatement("select"+
                                              " p.proj_id,"+
                                              " p.proj_short_name,"+
                                              " p.last_recalc_date,"+
                                              " p.plan_start_date,"+
                                              " p.plan_end_date,"+
                                              " p.scd_end_date,"+
                                              " p.def_cost_per_qty,"+
                                              " p.step_complete_flag,"+
                                              " p.allow_complete_flag,"+
                                              " p.orig_proj_id,"+
                                              " p.critical_path_type,"+
                                              " p.critical_drtn_hr_cnt,"+
                                              " p.clndr_id," +
                                              " p.rem_target_link_flag,"+
                                              " p.act_pct_link_flag,"+
                                              " w.status_code,"+
                                              " w.wbs_name,"+
                                              " w.wbs_id"+
                                        " from"+
                                              " project p,"+
                                              " projwbs w"+
                                        " where"+
                                              " p.proj_id = ? and"+
                                              " p.proj_id = w.proj_id and"+
                                              " p.project_flag='Y' and"+
                                              " w.proj_node_flag='Y'");
            }
            
            while (remainingProjects > 0)
            {
                // Example: 23 ids run as groups of 10, 10 and 3, with curProject advancing across
                // groups.
                int curSize = remainingProjects > 10 ? 10 : remainingProjects;
                
                int i;

                for (i=0; i<curSize; i++)
                {
                    ps.setInt(i+1, projIDs[curProject++]);
                }

                // Every one of the ten placeholders must be bound before the query runs, so the
                // unused ones in the last group get 0; the last group of 23 ids pads seven.
                if (useBatching)
                {
                    for (;i<10; i++)
                    {
                        ps.setInt(i+1, 0);
                    }
                }
                
                rs = ps.executeQuery();
                
                while (rs.next())
                {
                    // Each row becomes its own object, so the result holds as many entries as the
                    // join returns rows.
                    DbProject project = new DbProject(rs);
                    projects.add(project);       
                }

                // Closed per group so only one result set is open at a time, and nulled so the
                // finally block sees none after a clean pass.
                rs.close(); rs = null;
                
                remainingProjects = remainingProjects - curSize;    
            }
            
            return projects.toArray(new ProjectInfo[projects.size()]);
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }
    }

    /**
     * Every element must be a DbProject, or the cast throws ClassCastException; only projects with
     * the changed flag set are written, and the flag is left as it is.
     */
    public static void updateDates(DataSource dataSource, ProjectInfo[] projects) throws SQLException
    {
        Connection c = null;
        PreparedStatement ps = null;
        
        try
        {
            c = dataSource.getConnection();
            // Autocommit is turned off so all updates land in one commit or roll back together.
            c.setAutoCommit(false);
            ps = c.prepareStatement("update project set scd_end_date = ?, last_recalc_date = ? where proj_id = ?");

            boolean hasChanges = false;

            for (int i=0; i<projects.length; i++)
            {
                DbProject p = (DbProject)projects[i];
                if (p.isChanged())
                {
                    ResultSetReader.setDate(ps, 1, p.scdEndDate);
                    ResultSetReader.setDate(ps, 2, p.lastRecalcDate);
                    ps.setInt(3, p.projId);
                    ps.addBatch();

                    hasChanges = true;
                }
            }

            // The batch runs only when at least one project was added; with none, the transaction
            // commits without changes.
            if (hasChanges)
            {
                ps.executeBatch();
            }

            ps.close(); ps = null;

            c.commit();
        }
        catch (SQLException e)
        {
            // Any SQL failure undoes the partial batch before the exception is rethrown to the
            // caller.
            if (c != null) c.rollback();
            throw e;
        }
        finally
        {
            DBCloserUtils.close(ps);
            if (c != null)
            {
                // Autocommit is restored before the connection is closed, so it leaves in the JDBC
                // default mode.
                c.setAutoCommit(true);
                c.close();
            }
        }
    }
}
