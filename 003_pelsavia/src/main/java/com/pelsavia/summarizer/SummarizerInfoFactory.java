/*
 * Claims pending summarizer jobs from the jobsvc table and records how they end. To claim one, a
 * caller uses getSummarizerInfo (a job chosen by name) or getNextSummarizerInfo (the next queued
 * SUMMARIZE job). Either call switches the row from PENDING to RUNNING in the same transaction
 * that reads it, and builds a SummarizerInfo from its columns and its job_data blob. After the
 * work is done, updateSummarizerInfo stores the final status, the error text and the run time. On
 * an SQLException each claim rolls back and rethrows, and every path closes the result set,
 * statements and connection in finally.
 */
package com.pelsavia.summarizer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.DBCloserUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

public final class SummarizerInfoFactory
{
	/**
	 * The private constructor stops instances being made, since all members are static.
	 */
	private SummarizerInfoFactory() { }
	
	/**
	 * Returns null when no PENDING row has this job name. Only the first matching row is used.
	 */
	public static SummarizerInfo getSummarizerInfo(DataSource ds, String jobName) 
		throws SQLException
	{
		Connection c = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
	
		try {
		    c = ds.getConnection();
		    // Auto-commit is turned off so the read, the row lock and the status change commit or
		    // roll back as one unit.
		    c.setAutoCommit(false);

		    String sql = "select job_id, user_id, last_run_date, recur_data, " +
		        "recur_type, status_code, job_data from jobsvc where job_name = ? and " +
		            "status_code = ? for update";

		    // A scroll-sensitive, updatable result set lets the status be changed through
		    // updateRow on the locked row itself, with no separate UPDATE statement.
		    ps = c.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, 
		        ResultSet.CONCUR_UPDATABLE);

		    ps.setString(1, jobName);
		    ps.setString(2, JobStatus.PENDING.toString());
		    rs = ps.executeQuery();

		    SummarizerInfo info = null;
		    if (rs.next()) {
		        info = createSummarizerInfo(c, rs);
		        // The info is built before the row is updated, so it holds the values as they were
		        // read.
		        rs.updateString("status_code", JobStatus.RUNNING.toString());
		        rs.updateRow();
		    }

		    c.commit();

		    return info;
		}
		catch (SQLException se) {
		    if (c != null)
		        c.rollback();
		    throw se;
		}
		finally {
		    DBCloserUtils.close(rs);
		    DBCloserUtils.close(ps);
		    DBCloserUtils.close(c);
		}	
	}

	/**
	 * Picks the first PENDING SUMMARIZE job whose recur type is WEBASAP, ordered by recur_type,
	 * then seq_num, then job_id, and marks it RUNNING. Returns null when no row matches or when
	 * the claiming update changes no row.
	 */
	public static SummarizerInfo getNextSummarizerInfo(DataSource ds)
		throws SQLException
	{
		Connection c = null;
		PreparedStatement selectPS = null;
		PreparedStatement updatePS = null;
		ResultSet rs = null;
	
		try {
		    c = ds.getConnection();
		    c.setAutoCommit(false);

		    String sql;
		    // The database product name picks the SQL dialect: names containing "racle" get the
		    // rownum form, and any other name gets the "top 1" form.
		    if (c.getMetaData().getDatabaseProductName().indexOf("racle") >= 0) {
		        // rownum = 1 is applied before the order by, so the rows are sorted in an inner query
		        // and the first row is taken from it.
		        sql = "select job_id, user_id, last_run_date, recur_data, " +
			        "recur_type, status_code, job_data from (select job_id, user_id, last_run_date, recur_data, " +
			        "recur_type, status_code, job_data from jobsvc where job_type=? " +
			        "and status_code=?  and recur_type=? " +
			        "order by recur_type, seq_num, job_id) where rownum = 1";
		    }
			else {
			    sql = "select top 1 job_id, user_id, last_run_date, recur_data, " +
					"recur_type, status_code, job_data from jobsvc where job_type=? " + 
					"and status_code=? and recur_type=? " +
					"order by recur_type, seq_num, job_id";
			}

		    selectPS = c.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);

		    selectPS.setString(1, JobType.SUMMARIZE.toString());
		    selectPS.setString(2, JobStatus.PENDING.toString());
		    selectPS.setString(3, JobRecurringType.WEBASAP.toString());
			rs = selectPS.executeQuery();

		    SummarizerInfo info = null;
		    if (rs.next()) {
		        info = createSummarizerInfo(c, rs);

		        // The claimed row is updated by job_id in the same transaction, so the RUNNING
		        // status and the read commit together. No row is updated when another caller
		        // claimed the job first, and then null is returned.
		        updatePS = c.prepareStatement("update jobsvc set " +
		                "status_code=? where job_id = ? and status_code=?");
		        updatePS.setString(1, JobStatus.RUNNING.toString());
		        updatePS.setInt(2, info.getJobId());
		        updatePS.setString(3, JobStatus.PENDING.toString());
		        if (updatePS.executeUpdate() == 0) {
		            info = null;
		        }
		    }

		    c.commit();
		    return info;
		}
		catch (SQLException se) {
		    if (c != null)
		        c.rollback();
		    throw se;
		}
		finally {
		    DBCloserUtils.close(rs);
		    DBCloserUtils.close(selectPS);
		    DBCloserUtils.close(updatePS);
		    DBCloserUtils.close(c);
		}
	}

	/**
	 * Sets the status, the error description and last_run_date by job_id. The date comes from the
	 * database clock (sysdate or getdate()), not from the JVM.
	 */
	public static void updateSummarizerInfo(DataSource ds, SummarizerInfo summarizerInfo,
	   JobStatus status, String errorDesc) throws SQLException
	{
		Connection c = null;
		PreparedStatement ps = null;
		try {
		    c = ds.getConnection();
		    if (c.getMetaData().getDatabaseProductName().indexOf("racle") >= 0) {
		        ps = c.prepareStatement("update jobsvc set status_code = ?, last_error_descr = ?, " +
		              "last_run_date = sysdate where job_id = ?");
		    } else {
		        ps = c.prepareStatement("update jobsvc set status_code = ?, last_error_descr = ?, " +
		              "last_run_date = getdate() where job_id = ?");
		    }	
		    ps.setString(1, status.toString());
		    ps.setString(2, errorDesc);
		    ps.setInt(3, summarizerInfo.getJobId());
		    ps.executeUpdate();
		}
		finally {
		    DBCloserUtils.close(ps);
		    DBCloserUtils.close(c);
		}
	}	
	
	/**
	 * Builds a SummarizerInfo from the current row of rs; the cursor must already be on a row. The
	 * recur_data and status_code columns are selected by the callers but not read here.
	 */
	private static SummarizerInfo createSummarizerInfo(Connection c, ResultSet rs) 
		throws SQLException
	{
		BufferedReader br = null;

		try {
			SummarizerInfo info = new SummarizerInfo();
			info.setJobId(rs.getInt("job_id"));
			info.setUserId(rs.getInt("user_id"));
			info.setLastRunDate(rs.getDate("last_run_date"));
			info.setRecurType(rs.getString("recur_type"));
    
			Blob blob = rs.getBlob("job_data");

			// The blob bytes are decoded with the system facade's encoding, so an unknown encoding
			// name surfaces as UnsupportedEncodingException.
			br = new BufferedReader(new InputStreamReader(blob.getBinaryStream(), 
					SystemFacadeFactory.getSystemFacade().getEncoding()), 1024);
			String jobData = StrUtil.characterStreamToString(br);
    
			BlobPropertyList bpl = new BlobPropertyList(jobData);

			info.setProjectIds(getIds(bpl.findNode("//Projects")));
			info.setResourceIds(getIds(bpl.findNode("//Resources")));
			info.setRoleIds(getIds(bpl.findNode("//Roles")));
    
			return info;
		}
		catch (PhoenixException pe) {
			// Parsing failures are wrapped as SQLException, so the callers' catch blocks roll back
			// the claim and the row stays PENDING.
			throw new SQLException(pe.getMessage(), pe);
		}
		catch (UnsupportedEncodingException uee) {
			throw new SQLException(uee.getMessage(), uee);
		}
		finally {
			if (br != null)
				IOCloserUtils.close(br);
		}
	}	
	
	/**
	 * Turns each child node's name into an Integer. For example, children named "12" and "40" give
	 * [12, 40]. A missing node gives an empty list, and a non-numeric name throws
	 * NumberFormatException.
	 */
	private static List<Integer> getIds(BlobNode root) {
		List<Integer> ids = new ArrayList<Integer>();
		if (root != null) {
			@SuppressWarnings("unchecked")
			List<BlobNode> roles = root.getChildNodes();
			for (BlobNode bn : roles) {
				ids.add(Integer.valueOf(bn.getName()));
			}
		}
		return ids;
	}
}
