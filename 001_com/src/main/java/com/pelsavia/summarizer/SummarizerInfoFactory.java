/*
 * Claims summarize jobs from the jobsvc table and records their outcome. getSummarizerInfo claims
 * a pending job by name, and getNextSummarizerInfo claims the next pending WEBASAP summarize job.
 * Both mark the row RUNNING inside one transaction and commit, so the same pending row is not
 * handed out twice. readSummarizerInfo turns the claimed row into a SummarizerInfo by parsing
 * project, resource and role ids out of job_data. updateSummarizerInfo later writes the final
 * status. On Oracle the paging syntax, date function and job_data column type differ, as chosen by
 * isOracleConnection.
 */
package com.pelsavia.summarizer;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.CharSetConnection;
import com.pelsavia.infr.db.DBCloserUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * SummarizerInfoFactory reads and updates the summarizer job information stored in the jobsvc table.
 */
public final class SummarizerInfoFactory 
{
	
	/**
	 * No instances are made; all members are static.
	 */
	private SummarizerInfoFactory()
	{
		
	}
	
	/**
	 * Locks the pending row of that name with select ... for update, marks it RUNNING through the
	 * updatable result set and commits, which releases the lock. Only the first matching row is
	 * claimed, and null means no pending job of that name.
	 */
	public static SummarizerInfo getSummarizerInfo(DataSource ds, String jobName) throws SQLException {
		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			connection = ds.getConnection();
			// Autocommit is off so that the row lock taken by for update lasts until the status
			// change is committed.
			connection.setAutoCommit(false);
			String sql = "select job_id, user_id, last_run_date, recur_data, recur_type, status_code, job_data from jobsvc where job_name = ? and status_code = ? for update";
			ps = connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ps.setString(1, jobName);
			ps.setString(2, JobStatus.PENDING.toString());
			rs = ps.executeQuery();
			SummarizerInfo info = null;
			if (rs.next()) {
				info = readSummarizerInfo(connection, rs);
				rs.updateString("status_code", JobStatus.RUNNING.toString());
				rs.updateRow();
				connection.commit();
			} else {
				// Under JDBC rules, turning autocommit back on commits the open transaction,
				// ending it with no change when nothing matched.
				connection.setAutoCommit(true);
			}
			
			return info;
		} catch (SQLException se) {
			if (connection != null) {
				// Rolls back so a partly applied status change is not kept before the exception is
				// rethrown.
				connection.rollback();
			}
			throw (se);
		} finally {
			DBCloserUtils.close(rs);
			DBCloserUtils.close(ps);
			DBCloserUtils.close(connection);
		}
	}

	/**
	 * Claims the first pending WEBASAP summarize job ordered by seq_num and then job_id, and marks
	 * it RUNNING in the same transaction. Returns null when none is pending or another caller
	 * claimed it first.
	 */
	public static SummarizerInfo getNextSummarizerInfo(DataSource ds) throws SQLException {
		Connection connection = null;
		PreparedStatement selectPS = null;
		PreparedStatement updatePS = null;
		ResultSet rs = null;
		try {
			connection = ds.getConnection();
			connection.setAutoCommit(false);
			String sql;
			if (isOracleConnection(connection)) {
				// On Oracle, rownum = 1 is applied before the order by, so the rows are sorted in an
				// inner query and the first row is taken from it. The "top 1" form below sorts first.
				sql = "select job_id, user_id, last_run_date, recur_data, recur_type, status_code, job_data from (select job_id, user_id, last_run_date, recur_data, recur_type, status_code, job_data from jobsvc where job_type=? and status_code=?  and recur_type=? order by recur_type, seq_num, job_id) where rownum = 1";
			} else {
				sql = "select top 1 job_id, user_id, last_run_date, recur_data, recur_type, status_code, job_data from jobsvc where job_type=? and status_code=? and recur_type=? order by recur_type, seq_num, job_id";
			}
			selectPS = connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
			selectPS.setString(1, JobType.SUMMARIZE.toString());
			selectPS.setString(2, JobStatus.PENDING.toString());
			selectPS.setString(3, JobRecurringType.WEBASAP.toString());
			rs = selectPS.executeQuery();
			SummarizerInfo info = null;
			if (rs.next()) {
				info = readSummarizerInfo(connection, rs);
				// The status_code condition makes the claim conditional: if another caller moved
				// the row off PENDING after the select, no row is updated and info is reset to
				// null.
				updatePS = connection.prepareStatement("update jobsvc set status_code=? where job_id = ? and status_code=?");
				updatePS.setString(1, JobStatus.RUNNING.toString());
				updatePS.setInt(2, info.getJobId());
				updatePS.setString(3, JobStatus.PENDING.toString());
				if (updatePS.executeUpdate() == 0) {
					info = null;
				}
			}
			// Commits even when no job was found, ending the transaction that was opened by
			// turning autocommit off.
			connection.commit();

			return info;
		} catch (SQLException se) {
			if (connection != null) {
				connection.rollback();
			}
			throw (se);
		} finally {
			DBCloserUtils.close(rs);
			DBCloserUtils.close(selectPS);
			DBCloserUtils.close(updatePS);
			DBCloserUtils.close(connection);
		}
	}

	/**
	 * Writes the status and error text, which may be null, and stamps last_run_date with the
	 * database's own clock (sysdate or getdate()), not the JVM time.
	 */
	public static void updateSummarizerInfo(DataSource ds, SummarizerInfo summarizerInfo, JobStatus status, String errorDesc) throws SQLException {
		Connection connection = null;
		PreparedStatement ps = null;
		try {
			connection = ds.getConnection();
			if (isOracleConnection(connection)) {
				ps = connection.prepareStatement("update jobsvc set status_code = ?, last_error_descr = ?, last_run_date = sysdate where job_id = ?");
			} else {
				ps = connection.prepareStatement("update jobsvc set status_code = ?, last_error_descr = ?, last_run_date = getdate() where job_id = ?");
			}
			ps.setString(1, status.toString());
			ps.setString(2, errorDesc);
			ps.setInt(3, summarizerInfo.getJobId());
			ps.executeUpdate();
		} finally {
			DBCloserUtils.close(ps);
			DBCloserUtils.close(connection);
		}
	}

	/**
	 * Reads the row rs is positioned on, so the caller must already have moved it to a row. On
	 * Oracle the connection must be a CharSetConnection, whose encoding decodes the job_data BLOB
	 * bytes.
	 */
	private static SummarizerInfo readSummarizerInfo(Connection connection, ResultSet rs) throws SQLException {
		BufferedReader br = null;
		try {
			SummarizerInfo info = new SummarizerInfo();
			info.setJobId(rs.getInt("job_id"));
			info.setUserId(rs.getInt("user_id"));
			info.setLastRunDate(rs.getDate("last_run_date"));
			info.setRecurType(rs.getString("recur_type"));

			// Oracle stores the job data as a BLOB, other databases as a CLOB
			if (isOracleConnection(connection)) {
				Blob blob = rs.getBlob("job_data");
				br = new BufferedReader(new InputStreamReader(blob.getBinaryStream(), ((CharSetConnection) connection).getCharSetEncoding()), 1024);
			} else {
				Clob clob = rs.getClob("job_data");
				br = new BufferedReader(clob.getCharacterStream(), 1024);
			}

			// The whole job_data text is read into a string and parsed; PhoenixException and
			// encoding errors are rethrown as SQLException so callers deal with one exception
			// type.
			String jobData = StrUtil.characterStreamToString(br);
			BlobDocument bpl = new BlobDocument(jobData);

			// A missing node gives an empty list rather than null.
			info.setProjectIds(toIdList(bpl.findNode("//Projects")));
			info.setResourceIds(toIdList(bpl.findNode("//Resources")));
			info.setRoleIds(toIdList(bpl.findNode("//Roles")));

			return info;
		} catch (PhoenixException pe) {
			throw new SQLException(pe.getMessage(), pe);

		} catch (UnsupportedEncodingException uee) {
			throw new SQLException(uee.getMessage(), uee);
		} finally {
			if (br != null) {
				// Closing the reader also closes the LOB stream it wraps.
				IOCloserUtils.close(br);
			}
		}
	}

	/**
	 * Turns the child node names under root into integers; for example, children named 12 and 40
	 * give [12, 40]. A name that is not a decimal integer throws NumberFormatException, which is
	 * not wrapped.
	 */
	private static List<Integer> toIdList(BlobNode root) {
		List<Integer> ids = new ArrayList<Integer>();
		if (root != null) {
			List<BlobNode> roles = root.getChildren();
			for (BlobNode bn : roles) {
				ids.add(Integer.valueOf(bn.getName()));
			}
		}
		return ids;

	}

	private static boolean isOracleConnection(Connection connection) throws SQLException {
		// Matches any product name containing "racle", so both "Oracle" and "oracle" count.
		return (connection.getMetaData().getDatabaseProductName().indexOf("racle") >= 0);
	}
	

}
