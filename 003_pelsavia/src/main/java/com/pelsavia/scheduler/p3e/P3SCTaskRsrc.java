/*
 * Reads task resource assignment rows from the taskrsrc table, joined to rsrc for the resource
 * name and calendar, into adapter objects, and writes a fixed set of their scheduling columns
 * back. The constructor maps the selected columns by position and copies each value into a
 * matching orig field, so the loaded state sits beside the working state. loadTaskRsrcs reads
 * assignments for up to ten projects per query, and loadExternalTaskRsrcs reads one resource's
 * assignments in projects outside a given set and at or below a priority. updateTaskRsrcs writes
 * every object whose isChanged() is true as one JDBC batch inside a single transaction. Each
 * method takes its own connection from the DataSource, and the SQL text differs between Oracle and
 * other databases in its join syntax.
 */
package com.pelsavia.scheduler.p3e;

import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.scheduler.SCFields;
import com.pelsavia.scheduler.adapter.SCTaskRsrcDataAdapter;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Persistence wrapper around the task resource assignment records.
 */
public class P3SCTaskRsrc extends SCTaskRsrcDataAdapter
{
    /**
     * The list of fields that comprise a task resource assignment object.
     */
    private final static String SCHEDULER_TASKRSRC_FIELDS =
            //  alias  table  field
        "tr"   + "." + "taskrsrc_id"            + ", " +    // 1
        "tr"   + "." + "task_id"                + ", " +    // 2
        "tr"   + "." + "rsrc_id"                + ", " +    // 3
        "tr"   + "." + "role_id"                + ", " +    // 4
        "tr"   + "." + "proj_id"                + ", " +    // 5
        "tr"   + "." + "act_start_date"         + ", " +    // 6
        "tr"   + "." + "act_end_date"           + ", " +    // 7
        "tr"   + "." + "relag_drtn_hr_cnt"      + ", " +    // 8
        "tr"   + "." + "restart_date"           + ", " +    // 9
        "tr"   + "." + "reend_date"             + ", " +    // 10
        "tr"   + "." + "rsrc_type"              + ", " +    // 11
        "tr"   + "." + "remain_qty"             + ", " +    // 12
        "tr"   + "." + "remain_qty_per_hr"      + ", " +    // 13
        "tr"   + "." + "cost_qty_link_flag"     + ", " +    // 14
        "tr"   + "." + "rollup_dates_flag"      + ", " +    // 15
        "tr"   + "." + "target_start_date"      + ", " +    // 16
        "tr"   + "." + "target_end_date"        + ", " +    // 17
        "tr"   + "." + "target_lag_drtn_hr_cnt" + ", " +    // 18
        "tr"   + "." + "target_qty_per_hr"      + ", " +    // 19
        "tr"   + "." + "target_qty"             + ", " +    // 20
        "tr"   + "." + "rem_late_start_date"    + ", " +    // 21
        "tr"   + "." + "rem_late_end_date"      + ", " +    // 22
        "tr"   + "." + "act_reg_qty"            + ", " +    // 23
        "tr"   + "." + "act_ot_qty"             + ", " +    // 24
        "tr"   + "." + "act_this_per_qty"       + ", " +    // 25
        "tr"   + "." + "pend_complete_pct"      + ", " +    // 26
        "r"    + "." + "rsrc_name"              + ", " +    // 27
        "r"    + "." + "clndr_id"               + ", " +    // 28
        "tr"   + "." + "curv_id"                + ", " +    // 29
        "tr"   + "." + "target_crv"             + ", " +    // 30
        "tr"   + "." + "actual_crv"             + ", " +    // 31
        "tr"   + "." + "remain_crv";                        // 32


    /**
     * The order of this SET list fixes the parameter indexes 1 to 19 that updateTaskRsrcs binds,
     * so adding or moving a column here means renumbering those setters; taskrsrc_id then becomes
     * parameter 20 in the WHERE clause.
     */
    private final static String SCHEDULER_TASKRSRC_UPDATE_FIELDS =
        "relag_drtn_hr_cnt = ?, " +
        "target_qty = ?, " +
        "remain_qty = ?, " +
        "target_qty_per_hr = ?, " +
        "remain_qty_per_hr = ?, " +
        "restart_date = ?, " +
        "reend_date = ?, " +
        "target_start_date = ?, " +
        "target_end_date = ?, " +
        "act_start_date = ?, " +
        "act_end_date = ?, " +
        "rem_late_start_date = ?, " +
        "rem_late_end_date = ?," +
        "target_crv = ?, " +
        "actual_crv = ?, " +
        "remain_crv = ?, " +
        "curv_id = ?, " +
        "act_reg_qty = ?, " +
        "act_ot_qty = ?";

    /**
     * Only the 19 columns above are written back; identifiers, resource type, the two flags,
     * target lag, target start and end are written, but quantities such as act_this_per_qty and
     * pend_complete_pct are read in the constructor and never stored by this statement.
     */
    private final static String SCHEDULER_TASKRSRC_UPDATE =
        "UPDATE taskrsrc set " + SCHEDULER_TASKRSRC_UPDATE_FIELDS + " where taskrsrc_id = ?";


    /**
     * Constructor for a wrapper object around the task resource assignment that contains all the
     * relevant assignment data, remembering the loaded values as the originals.
     *
     * @param rs the ResultSet to retrieve the data from
     *
     * @throws SQLException if there is a problem getting the data
     */
    protected P3SCTaskRsrc(ResultSet rs) throws SQLException
    {
        // Each index matches the numbered position in SCHEDULER_TASKRSRC_FIELDS, so inserting or
        // reordering a field there shifts every index from that point down.
        m_taskRsrcID              = SCFields.getRSInteger(rs, 1);
        m_taskID                  = SCFields.getRSInteger(rs, 2);
        m_rsrcID                  = SCFields.getRSInteger(rs, 3);
        m_roleID                  = SCFields.getRSInteger(rs, 4);
        m_projID                  = SCFields.getRSInteger(rs, 5);
        m_actStartDate            = SCFields.getRSDate(rs, 6);
        m_actEndDate              = SCFields.getRSDate(rs, 7);
        m_relagDrtnHrCnt          = SCFields.getRSDouble(rs, 8);
        m_restartDate             = SCFields.getRSDate(rs, 9);
        m_reendDate               = SCFields.getRSDate(rs, 10);
        // String columns are read straight from the ResultSet rather than through an SCFields
        // helper, so an SQL NULL arrives here as null.
        m_rsrcType                = rs.getString(11);
        m_remainQty               = SCFields.getRSDouble(rs, 12);
        m_remainQtyPerHr          = SCFields.getRSDouble(rs, 13);
        m_costQtyLinkFlag         = rs.getString(14);
        m_rollupDatesFlag         = rs.getString(15);
        m_targetStartDate         = SCFields.getRSDate(rs, 16);
        m_targetEndDate           = SCFields.getRSDate(rs, 17);
        m_targetLagDrtnHrCnt      = SCFields.getRSDouble(rs, 18);
        m_targetQtyPerHr          = SCFields.getRSDouble(rs, 19);
        m_targetQty               = SCFields.getRSDouble(rs, 20);
        m_remLateStartDate        = SCFields.getRSDate(rs, 21);
        m_remLateEndDate          = SCFields.getRSDate(rs, 22);
        m_actRegQty               = SCFields.getRSDouble(rs, 23);
        m_actOtQty                = SCFields.getRSDouble(rs, 24);
        m_actThisPerQty           = SCFields.getRSDouble(rs, 25);
        m_pendCompletePct         = SCFields.getRSDouble(rs, 26);
        // rsrc_name and clndr_id come from the rsrc side of the join; in the outer-join queries an
        // assignment with no matching rsrc row still loads, with both columns read from NULL.
        m_rsrcName                = rs.getString(27);
        m_clndrID                 = SCFields.getRSInteger(rs, 28);
        m_curveId                 = SCFields.getRSInteger(rs, 29);
        m_targetCrv               = rs.getString(30);
        m_actualCrv               = rs.getString(31);
        m_remainCrv               = rs.getString(32);

        // Snapshot of the loaded values, taken only after every working field is set; for
        // object-typed fields the orig field refers to the same object as the working field, and
        // the two differ only once the working field is reassigned.
        m_origTaskRsrcID          = m_taskRsrcID;
        m_origTaskID              = m_taskID;
        m_origRsrcID              = m_rsrcID;
        m_origRoleID              = m_roleID;
        m_origProjID              = m_projID;
        m_origActStartDate        = m_actStartDate;
        m_origActEndDate          = m_actEndDate;
        m_origRelagDrtnHrCnt      = m_relagDrtnHrCnt;
        m_origRestartDate         = m_restartDate;
        m_origReendDate           = m_reendDate;
        m_origRsrcType            = m_rsrcType;
        m_origRemainQty           = m_remainQty;
        m_origRemainQtyPerHr      = m_remainQtyPerHr;
        m_origCostQtyLinkFlag     = m_costQtyLinkFlag;
        m_origRollupDatesFlag     = m_rollupDatesFlag;
        m_origTargetStartDate     = m_targetStartDate;
        m_origTargetEndDate       = m_targetEndDate;
        m_origTargetLagDrtnHrCnt  = m_targetLagDrtnHrCnt;
        m_origTargetQtyPerHr      = m_targetQtyPerHr;
        m_origTargetQty           = m_targetQty;
        m_origRemLateStartDate    = m_remLateStartDate;
        m_origRemLateEndDate      = m_remLateEndDate;
        m_origActRegQty           = m_actRegQty;
        m_origActOtQty            = m_actOtQty;
        m_origActThisPerQty       = m_actThisPerQty;
        m_origPendCompletePct     = m_pendCompletePct;
        m_origRsrcName            = m_rsrcName;
        m_origClndrID             = m_clndrID;
        m_origCurveId             = m_curveId;
        m_origTargetCrv           = m_targetCrv;
        m_origActualCrv           = m_actualCrv;
        m_origRemainCrv           = m_remainCrv;
    }


    /**
     * Retrieves all the {@link SCTaskRsrcData} for the given projects.
     *
     * @param ds the jdbc Datasource to get the data from
     * @param projIDs the list of project ids to get the data for
     *
     * @return the loaded task resource assignments
     *
     * @throws SQLException if there is a problem getting the data
     */
    static SCTaskRsrcData[] loadTaskRsrcs(DataSource ds, int[] projIDs) throws SQLException
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        // If there is only one project to load, then we will be loading one project.
        // Otherwise, we will try to load some number up to 10 at a time, batching them.
        boolean useBatch = (projIDs.length > 1);

        // Collects rows from every batch in the order they are read; the ORDER BY sorts by task
        // and resource within one query only, not across batches.
        List<SCTaskRsrcData> taskRsrcs = new ArrayList<>();

        try
        {
            c  = ds.getConnection();

            // curProject is the index of the next unread entry in projIDs and remainingProjects
            // counts down by each batch size; with an empty projIDs the loop never runs and an
            // empty array is returned.
            int curProject = 0;
            int remainingProjects = projIDs.length;

            // The substring test sends any product name containing "racle", such as "Oracle", to
            // the Oracle branch; every other database gets the JDBC {oj ...} escape form of the
            // outer join.
            if (c.getMetaData().getDatabaseProductName().indexOf("racle") >= 0)
            {
                // Oracle
                if (useBatch)
                {
                    // The (+) marker makes rsrc the optional side of the join, so assignments
                    // without a resource row are still returned; the ten placeholders take one
                    // batch of project ids.
                    ps = c.prepareStatement("select " + P3SCTaskRsrc.SCHEDULER_TASKRSRC_FIELDS +
                                            " from taskrsrc tr, rsrc r" +
                                            " where tr.rsrc_id = r.rsrc_id(+) and tr.proj_id in (?,?,?,?,?,?,?,?,?,?)" +
                                            " order by tr.task_id, tr.rsrc_id");
                }
                else
                {
                    // Single-placeholder form, chosen when projIDs has exactly one entry; it is
                    // also prepared for an empty array, but then never executed.
                    ps = c.prepareStatement("select " + P3SCTaskRsrc.SCHEDULER_TASKRSRC_FIELDS +
                                            " from taskrsrc tr, rsrc r" +
                                            " where tr.rsrc_id = r.rsrc_id(+) and tr.proj_id = ?" +
                                            " order by tr.task_id, tr.rsrc_id");
                }
            }
            else
            {
                // Non-Oracle
                if (useBatch)
                {
                    // The {oj ...} escape lets the JDBC driver translate the left outer join into
                    // its own syntax, keeping assignments whose rsrc_id has no resource row.
                    ps = c.prepareStatement("select " + P3SCTaskRsrc.SCHEDULER_TASKRSRC_FIELDS +
                                            " from {oj taskrsrc tr left outer join rsrc r on tr.rsrc_id = r.rsrc_id}" +
                                            " where tr.proj_id in (?,?,?,?,?,?,?,?,?,?)" +
                                            " order by tr.task_id, tr.rsrc_id");
                }
                else
                {
                    ps = c.prepareStatement("select " + P3SCTaskRsrc.SCHEDULER_TASKRSRC_FIELDS +
                                            " from {oj taskrsrc tr left outer join rsrc r on tr.rsrc_id = r.rsrc_id}" +
                                            " where tr.proj_id = ?" +
                                            " order by tr.task_id, tr.rsrc_id");
                }
            }

            // Example: 23 project ids run as three queries of 10, 10 and 3 ids; the third binds
            // parameters 1 to 3 and pads parameters 4 to 10 with 0.
            while (remainingProjects > 0)
            {
                // The cap of 10 matches the placeholder count in the batch statement; in the
                // single-project case remainingProjects is 1, so only parameter 1 is bound.
                int curSize = (remainingProjects > 10) ? 10 : remainingProjects;
                int i ;

                for (i = 0; i < curSize; i++)
                {
                    ps.setInt(i + 1, projIDs[curProject++]);
                }

                // Every placeholder must have a value before executeQuery, and padding with 0 also
                // overwrites ids still bound from the previous batch, which would otherwise load
                // those projects' rows a second time.
                if (useBatch)
                {
                    // Clear the remaining filter fields
                    for (; i < 10; i++)
                    {
                        ps.setInt(i + 1, 0);
                    }
                }

                // The same prepared statement is executed once per batch with fresh parameter
                // values.
                rs = ps.executeQuery();

                while (rs.next())
                {
                    SCTaskRsrcData taskRsrc = new P3SCTaskRsrc(rs);
                    taskRsrcs.add(taskRsrc);
                }

                // Closing and nulling the result set after each batch leaves the finally block to
                // close only one that is still open after a failure.
                rs.close();
                rs = null;

                remainingProjects -= curSize;
            }

            return taskRsrcs.toArray(new SCTaskRsrcData[taskRsrcs.size()]);
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }
    }


    /**
     * Retrieves all {@link SCTaskRsrcData} objects for a given resource outside the given projects.
     *
     * @param ds the jdbc datasource to get the data from
     * @param resID the resourceID of the resource to get the taskrsrcs for
     * @param priority the priority of the resident project
     * @param projIDs the projectIDs to exclude
     *
     * @return the loaded task resource assignments
     *
     * @throws SQLException if there is a problem getting the data
     */
    static SCTaskRsrcData[] loadExternalTaskRsrcs(DataSource ds,
                                                  int resID,
                                                  int priority,
                                                  int[] projIDs) throws SQLException
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        List<SCTaskRsrcData> taskRsrcs = new ArrayList<>();

        try
        {
            c  = ds.getConnection();

            // Convert the projIDs array into an "in" statement.
            String openProjects = "(";
            // Builds the id list as SQL text, for example projIDs {5, 12} becomes "(5,12," before
            // the trailing comma is trimmed; the values are ints, so only digits and minus signs
            // enter the statement.
            for (int projID : projIDs)
            {
                String str = Integer.toString(projID);
                openProjects = openProjects.concat(str + ",");
            }
            // Drops the trailing comma; projIDs needs at least one entry, since with none this
            // removes the opening parenthesis instead and leaves only ")".
            openProjects = openProjects.substring(0, openProjects.length() - 1);
            openProjects = openProjects.concat(")");

            // Both branches filter on rsrc_id and priority_num and exclude the listed projects;
            // the Oracle form uses (+) outer joins, while the other form below uses plain inner
            // joins.
            if (c.getMetaData().getDatabaseProductName().indexOf("racle") >= 0)
            {
                // Oracle
                String statement = "select " + P3SCTaskRsrc.SCHEDULER_TASKRSRC_FIELDS +
                                   " from taskrsrc tr, co_project_wbs p, rsrc r" +
                                   " where tr.proj_id = p.wbs_id(+) and tr.rsrc_id = r.rsrc_id(+) and tr.rsrc_id = ? and p.priority_num <= ?" +
                                   " and tr.proj_id not in " + openProjects +
                                   " order by tr.task_id, tr.rsrc_id";
                ps = c.prepareStatement(statement);

            }
            else
            {
                // Plain equality joins here return only assignments that have both a
                // co_project_wbs row and an rsrc row.
                String statement = "select " + P3SCTaskRsrc.SCHEDULER_TASKRSRC_FIELDS +
                                   " from taskrsrc tr, co_project_wbs p, rsrc r" +
                                   " where tr.proj_id = p.wbs_id and tr.rsrc_id = r.rsrc_id and tr.rsrc_id = ? and p.priority_num <= ?" +
                                   " and tr.proj_id not in " + openProjects +
                                   " order by tr.task_id, tr.rsrc_id";
                ps = c.prepareStatement(statement);
            }


            // These are the only two placeholders; the project ids were inlined into the statement
            // text above.
            ps.setInt(1, resID);
            ps.setInt(2, priority);

            rs = ps.executeQuery();

            while (rs.next())
            {
                SCTaskRsrcData taskRsrc = new P3SCTaskRsrc(rs);
                taskRsrcs.add(taskRsrc);
            }

            rs.close();
            rs = null;

            return taskRsrcs.toArray(new SCTaskRsrcData[taskRsrcs.size()]);
        }
        finally
        {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }
    }


    /**
     * Stores the changed properties of the TaskRsrcs to the database.
     *
     * @param ds the jdbc DataSource to retrieve the connection from
     * @param taskRsrcs the task resource assignments to update the database with
     *
     * @throws SQLException if there is a problem committing the data
     */
    public static void updateTaskRsrcs(DataSource ds, SCTaskRsrcData[] taskRsrcs) throws SQLException
    {
        Connection c = null;
        PreparedStatement ps = null;

        try
        {
            // Auto-commit is turned off so that the whole batch is committed or rolled back as one
            // unit.
            c = ds.getConnection();

            // All updates should occur in a single transaction.
            c.setAutoCommit(false);

            ps = c.prepareStatement(SCHEDULER_TASKRSRC_UPDATE);

            boolean hasChanges = false;

            // The cast requires every element to be a P3SCTaskRsrc; any other implementation
            // throws ClassCastException before any statement runs, and the finally block still
            // restores auto-commit and closes the connection.
            for (SCTaskRsrcData taskRsrc : taskRsrcs)
            {
                P3SCTaskRsrc tr = (P3SCTaskRsrc) taskRsrc;

                // Unchanged assignments are skipped entirely, so an array with no changes sends
                // nothing to the database.
                if (tr.isChanged())
                {
                    SCFields.setRSDouble(ps, 1, tr.m_relagDrtnHrCnt);
                    SCFields.setRSDouble(ps, 2, tr.m_targetQty);
                    SCFields.setRSDouble(ps, 3, tr.m_remainQty);
                    SCFields.setRSDouble(ps, 4, tr.m_targetQtyPerHr);
                    SCFields.setRSDouble(ps, 5, tr.m_remainQtyPerHr);
                    SCFields.setRSDate(ps, 6, tr.m_restartDate);
                    SCFields.setRSDate(ps, 7, tr.m_reendDate);
                    SCFields.setRSDate(ps, 8, tr.m_targetStartDate);
                    SCFields.setRSDate(ps, 9, tr.m_targetEndDate);
                    SCFields.setRSDate(ps, 10, tr.m_actStartDate);
                    SCFields.setRSDate(ps, 11, tr.m_actEndDate);
                    SCFields.setRSDate(ps, 12, tr.m_remLateStartDate);
                    SCFields.setRSDate(ps, 13, tr.m_remLateEndDate);
                    SCFields.setRSString(ps, 14, tr.m_targetCrv);
                    SCFields.setRSString(ps, 15, tr.m_actualCrv);
                    SCFields.setRSString(ps, 16, tr.m_remainCrv);
                    SCFields.setRSInteger(ps, 17, tr.m_curveId);
                    SCFields.setRSDouble(ps, 18, tr.m_actRegQty);
                    SCFields.setRSDouble(ps, 19, tr.m_actOtQty);
                    // The WHERE key uses the current m_taskRsrcID, not m_origTaskRsrcID.
                    ps.setInt(20, tr.m_taskRsrcID);

                    ps.addBatch();

                    hasChanges = true;
                }
            }

            // executeBatch is skipped when no row was added, but commit still runs on the empty
            // transaction.
            if (hasChanges)
            {
                ps.executeBatch();
            }

            // Closing and nulling the statement here keeps the finally block from closing it a
            // second time.
            ps.close();
            ps = null;

            c.commit();
        }
        catch (SQLException e)
        {
            if (c != null)
            {
                // Rollback undoes any batch rows already applied; if rollback itself throws, that
                // exception propagates in place of the original one.
                c.rollback();
            }

            throw e;
        }
        finally
        {
            if (ps != null)
            {
                ps.close();
            }

            if (c!= null)
            {
                // Auto-commit is restored before closing, so the connection is closed in its
                // default mode even after a failure.
                c.setAutoCommit(true);
                c.close();
            }
        }
    }
}
