package com.pelsavia.jobsvc.common.dao;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.SqlOutParameter;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.object.StoredProcedure;

/**
 * PrmJdbcDaoSupport is a simple Spring Jdbc DAO support class for common PRM logic.
 * It provides the wiring up of the DataSource (obtained from the SQLConnectionPoolMgr).
 *
 */
public abstract class PrmJdbcDaoSupport extends JdbcDaoSupport implements ServerDateProvider
{
	protected static final int BLOB_CHUNK_READ_SIZE = 1024;
	/**
	 * Uses Oracle's sysdate and dual table, so getServerDate works only against Oracle.
	 */
	private static final String SERVER_DATE_ORACLE_SQL = "SELECT sysdate AS SERVERDATE FROM dual";

	protected SQLConnectionPoolMgr m_sqlConnectionPoolManager;

	/**
	 * constructor
	 */
	public PrmJdbcDaoSupport()
	{
		super();
	}

	/**
	 * Return current server's datetime
	 *
	 * @return current server datetime
	 */
	@Override
	public java.util.Date getServerDate()
	{
		String sql = SERVER_DATE_ORACLE_SQL;
		return getJdbcTemplate().queryForObject(sql, Timestamp.class);
	}
	/**
	 * Return the safety date
	 *
	 * @return the safety date returned by the get_safety_date stored procedure
	 */
	@Override
	public java.util.Date getSafetyDate()
	{
		// Built on first use rather than in the constructor, because its constructor reads
		// getDataSource(), which is set only once the pool manager is injected.
		if (m_safetyDateProc == null)
		{
			m_safetyDateProc = new SafetyDateProc();
		}
		// The procedure takes no inputs. Of its three out parameters, only safety_date is read.
		Map<String, Object> results = m_safetyDateProc.execute(new HashMap<String, Object>());
		return (Date) results.get("safety_date");
	}

	/**
	 * Setter for SQLConnectionPoolMgr - for dependency injection by Spring
	 *
	 * @param sqlConnectionPoolManager SQLConnectionPool setter
	 */
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolManager)
	{
		m_sqlConnectionPoolManager = sqlConnectionPoolManager;
		// Must be non-null. getEncoding and readBlob depend on the stored pool manager.
		setDataSource(m_sqlConnectionPoolManager.getDataSource());
	}

	/** Get SQLConnectionPoolManager**/
	public SQLConnectionPoolMgr getSqlConnectionPoolManager()
	{
		return m_sqlConnectionPoolManager;
	}

	protected String getEncoding()
	{
		return getSqlConnectionPoolManager().getEncoding();
	}

	/**
	 * Reads a blob from the result set into a string.
	 * The result set and prepared statement need to be closed by the caller.
	 * @param rs the result set
	 * @param columnName the column name
	 * @return the string
	 * @throws java.sql.SQLException
	 */
	protected String readBlob(ResultSet rs, String columnName) throws SQLException
	{
		BufferedReader br = null;
		try
		{

			Blob blob = rs.getBlob(columnName);
			if (blob == null)
			{
				// A null blob yields an empty string, never null.
				return "";
			}
			try
			{
				// Bytes are decoded with the pool's configured encoding. An unknown encoding
				// surfaces as an SQLException with the original as its cause.
				br = new BufferedReader(new InputStreamReader(blob.getBinaryStream(), getEncoding()), BLOB_CHUNK_READ_SIZE);
			}
			catch (UnsupportedEncodingException e)
			{
				throw new SQLException(e.getMessage(), e);
			}
			return StrUtil.characterStreamToString(br);
		}
		finally
		{
			// Runs on every exit from the method, including the early return and the thrown
			// exception.
			IOCloserUtils.close(br);
		}
	}

	private SafetyDateProc m_safetyDateProc;

	private class SafetyDateProc extends StoredProcedure
	{
		public SafetyDateProc()
		{
			setDataSource(PrmJdbcDaoSupport.this.getDataSource());
			setSql("get_safety_date");
			declareParameter(new SqlOutParameter("safety_date", Types.TIMESTAMP));
			// Out parameters are declared in the procedure's order. mystery_number and error_msg
			// are declared but never read.
			declareParameter(new SqlOutParameter("mystery_number", Types.NUMERIC));
			declareParameter(new SqlOutParameter("error_msg", Types.VARCHAR));
			compile();
		}
	}
}
