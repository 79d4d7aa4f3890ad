/*
 * Tracks how far a group of role-spread jobs with the same submission time has got, and clears
 * that group's database rows once the last job is done. decrementCount calls the
 * decr_arbiter_counter stored procedure with the submission time and project id, and reports
 * whether it returned zero. cleanProjrsrcrolelist and cleanArbiterCounter then delete that
 * submission's AC_PROJRSRCROLELIST and ARBITER_COUNTER rows. The setters must run before init,
 * which resolves the DataSource that every method takes its own connection from.
 * RsrcRoleSpreadPxService calls decrementCount for each job and, on true, runs the two cleanups in
 * that order.
 */
package com.pelsavia.px.common;

import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.DatabaseService;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.sql.DataSource;

public class RoleAssignmentJobsTracker implements DatabaseService
{

    /**
     * Returns true only when the procedure's out value is exactly 0; any other value, including a
     * negative one, gives false.
     */
    public boolean decrementCount(final Date arbId, final Integer projID)
    {

        final int value = decrementArbiterCounter(arbId, projID);

        if (value == 0)
        {
            /**
             * If value is zero after decrement count for current project is zero for this arbiter, currently running service can go ahead and execute the "post execution tasks" of RsrcRoleSpreadPxService
             */
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Passes the submission time as a SQL Timestamp, the project id as an int, and reads the
     * procedure's third, integer out parameter as the result. Nothing here calls commit.
     */
    private int decrementArbiterCounter(final Date arbId, final Integer projID)
    {
        CallableStatement cs = null;
        Connection con = null;
        try
        {
            con = dataSource.getConnection();
            cs = con.prepareCall("{call decr_arbiter_counter(?,?,?)}");

            cs.setTimestamp(1, new Timestamp(arbId.getTime()));
            cs.setInt(2, projID);
            cs.registerOutParameter(3, java.sql.Types.INTEGER);
            cs.execute();
            final int value = cs.getInt(3);
            return value;
        }
        catch (final Exception e)
        {
            LogFactory.getLogger(getClass()).error("Failed to call decr_arbiter_counter " + e.getMessage());
        }
        finally
        {
            DBCloserUtils.close(cs);
            DBCloserUtils.close(con);
        }

        // Reached only when the try block threw and the error was logged. Returning 0 makes
        // decrementCount report true, so the caller's POST tasks and cleanup run after a failed
        // call as well.
        return 0;
    }

    public void cleanArbiterCounter(final Date arbId)
    {
        Connection con = null;
        PreparedStatement pstmt = null;
        // The 14-digit ddMMyyyyHHmmss form is the ARB_ID key used by both delete methods.
        // Long.parseLong drops a leading zero, so a day below 10 yields a 13-digit key.
        final SimpleDateFormat df = new SimpleDateFormat();
        df.applyPattern("ddMMyyyyHHmmss");
        final String sub_date = df.format(arbId);

        try
        {

            con = dataSource.getConnection();
            pstmt = con.prepareStatement("DELETE FROM ARBITER_COUNTER WHERE ARB_ID = ?");
            pstmt.setLong(1, Long.parseLong(sub_date));

            pstmt.execute();
            // The delete is committed on this connection; on an SQLException it is rolled back,
            // and a failed rollback is ignored so the original error still gets logged.
            con.commit();
        }
        catch (final SQLException e)
        {
            try
            {
                if (con != null)
                {
                    con.rollback();
                }
            }
            catch (final SQLException e1)
            {
            }
            LogFactory.getLogger(getClass()).error("Failed to execute cleanArbiterCounter " + e.getMessage());
        }
        finally
        {
            DBCloserUtils.close(pstmt);
            DBCloserUtils.close(con);
        }
    }

    public void cleanProjrsrcrolelist(final Date arbId)
    {
        Connection con = null;
        PreparedStatement pstmt = null;
        final SimpleDateFormat df = new SimpleDateFormat();
        df.applyPattern("ddMMyyyyHHmmss");
        final String sub_date = df.format(arbId);
        try
        {

            con = dataSource.getConnection();
            // The subquery reads ARBITER_COUNTER for this ARB_ID, so this must run before
            // cleanArbiterCounter deletes those rows, or it would match no projects and delete
            // nothing.
            pstmt = con.prepareStatement("DELETE FROM AC_PROJRSRCROLELIST WHERE PROJ_ID in ( select proj_id from ARBITER_COUNTER " + "where ARB_ID = ?)");
            pstmt.setLong(1, Long.parseLong(sub_date));

            pstmt.execute();
            con.commit();
        }
        catch (final SQLException e)
        {
            try
            {
                if (con != null)
                {
                    con.rollback();
                }
            }
            catch (final SQLException e1)
            {
            }
            LogFactory.getLogger(getClass()).error("Failed to execute cleanProjrsrcrolelist " + e.getMessage());
        }
        finally
        {
            DBCloserUtils.close(pstmt);
            DBCloserUtils.close(con);
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // Data members
    // /////////////////////////////////////////////////////////////////////////
    private SQLConnectionPoolMgr sqlConnectionPoolMgr;
    private String databaseId;
    /**
     * Null until init runs; every database method dereferences it.
     */
    private DataSource dataSource;

    // /////////////////////////////////////////////////////////////////////////
    // Setters
    // /////////////////////////////////////////////////////////////////////////
    public void setSqlConnectionPoolManager(final SQLConnectionPoolMgr sqlConnectionPoolManager)
    {
        this.sqlConnectionPoolMgr = sqlConnectionPoolManager;
    }

    @Override
    public void setDatabaseId(final String databaseId)
    {
        this.databaseId = databaseId;
    }

    // /////////////////////////////////////////////////////////////////////////
    // Bean lifecycle
    // /////////////////////////////////////////////////////////////////////////

    public void init()
    {
        // Needs both setters to have run first, since the pool manager and database id are read
        // here.
        dataSource = sqlConnectionPoolMgr.getDataSource(databaseId);
    }

}
