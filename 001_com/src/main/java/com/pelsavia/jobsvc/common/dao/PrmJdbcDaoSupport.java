/*
 * Base class for JDBC DAOs that work against one database id at a time. setDatabaseId stores the
 * id and, if a SQLConnectionPoolMgr is already set, installs the data source that lookupDataSource
 * returns for it. The database type that the pool manager reports for that id picks the SQL used
 * for the server date and the way large text columns are read. The safety date comes from a stored
 * procedure, and update runs an optional audit call and the statement on one connection taken from
 * the JdbcTemplate.
 */
package com.pelsavia.jobsvc.common.dao;

import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.db.DatabaseInfo;
import com.pelsavia.infr.srvcs.DatabaseService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.SqlOutParameter;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.object.StoredProcedure;

public abstract class PrmJdbcDaoSupport extends JdbcDaoSupport implements DatabaseService,ServerDateProvider {

	private String databaseId;

	protected SQLConnectionPoolMgr sqlConnectionPoolMgr;

	private SafetyDateProc safetyDateProc;

	protected DBType getDbType() {
		return sqlConnectionPoolMgr.getDBType(databaseId);
	}

	@Override
    public final void setDatabaseId(final String databaseId) {
        this.databaseId = databaseId;
        // The pool manager must be set before the id. If it is still null, the id is kept but no
        // data source is installed, and a later setSqlConnectionPoolManager call does not install
        // one.
        if (sqlConnectionPoolMgr != null) {
            setDataSource(lookupDataSource(databaseId));
        }
    }

    /**
     * Subclasses may override this to take a different data source from the pool manager for the
     * same id.
     */
    protected DataSource lookupDataSource(String databaseId) {
        return sqlConnectionPoolMgr.getDataSource(databaseId);
    }

	@Override
	public Date getServerDate() {
		String sql;
		// Oracle reads sysdate from dual; every other type uses the getdate() form.
		if (DBType.Oracle == getDbType()) {
            sql = "SELECT sysdate AS SERVERDATE FROM dual";
        } else {
            sql = "SELECT SERVERDATE = getdate()";
        }

        return getJdbcTemplate().queryForObject(sql, Timestamp.class);

	}

	/**
	 * Returns the date function name to embed in SQL: getDate() only for SqlServer, and sysdate
	 * for any other type.
	 */
	public String getServerDateFunction() {
		String functionName = "sysdate";
		if (getDbType() == DBType.SqlServer) {
			functionName = "getDate()";
		}
		return functionName;
	}

	@Override
	public final Date getSafetyDate() {
		// The procedure object is built once, on first use, against the data source current at
		// that moment. A later setDatabaseId does not rebuild it.
		if (safetyDateProc == null) {
            safetyDateProc = new SafetyDateProc();
        }

        final Map results = safetyDateProc.execute(new HashMap<>());
        // Only the safety_date out value is read; the other declared out values are ignored.
        return (Date)results.get("safety_date");
	}

	public final String getDbId() {
		return databaseId;
	}

	public final void setSqlConnectionPoolManager(final SQLConnectionPoolMgr sqlConnectionPoolManager) {
		this.sqlConnectionPoolMgr = sqlConnectionPoolManager;
	}

	/**
	 * Requires the installed data source to implement DatabaseInfo; otherwise the cast throws
	 * ClassCastException.
	 */
	protected final String getEncoding() {
		return ((DatabaseInfo)getDataSource()).getEncoding();
	}

	/**
	 * On Oracle the column is read as a blob and decoded with the data source encoding; on any
	 * other type it is read as a clob. A null column yields an empty string, and the finally block
	 * passes the reader to IOCloserUtils.close on every path.
	 */
	protected final String readStringColumn(final ResultSet rs, final String columnName)
	throws SQLException {
		BufferedReader br = null;
		try {
			if (DBType.Oracle == getDbType()) {
				Blob blob = rs.getBlob(columnName);

				if (blob == null) { return ""; }

				try {
					br = new BufferedReader(new InputStreamReader(blob.getBinaryStream(), getEncoding()), 1024);
				} catch (UnsupportedEncodingException e) {
					throw new SQLException(e.getMessage(), e);
				}
			} else {
				Clob clob = rs.getClob(columnName);

				if (clob == null) { return ""; }

				br = new BufferedReader(clob.getCharacterStream(), 1024);
			}

			return StrUtil.characterStreamToString(br);
		} finally {
			IOCloserUtils.close(br);
		}
	}

	/**
	 * Works like readStringColumn but takes a 1-based column index and adds one case for
	 * non-Oracle types. Binary, varbinary and longvarbinary columns are decoded from their bytes
	 * with the data source encoding, and a null column there yields null rather than an empty
	 * string.
	 */
	protected final String readStringColumnByIndex(final ResultSet rs, final int column)
	throws SQLException {
		BufferedReader br = null;
		try {
			if (DBType.Oracle == getDbType()) {
				Blob blob = rs.getBlob(column);

				if (blob == null) { return ""; }

				try {
					br = new BufferedReader(new InputStreamReader(blob.getBinaryStream(), getEncoding()), 1024);
				} catch (UnsupportedEncodingException e) {
					throw new SQLException(e.getMessage(), e);
				}
			} else {
				ResultSetMetaData rsmd = rs.getMetaData();
				int colType = rsmd.getColumnType(column);

				if( (colType == Types.BINARY) ||
				   (colType == Types.VARBINARY) ||
				   (colType == Types.LONGVARBINARY)
				) {

					byte [] bytes = rs.getBytes(column);
					try
					{
						return (bytes == null ? null :
							new String(bytes, getEncoding()));
					} catch( UnsupportedEncodingException e )
					{
						throw new SQLException(e.getMessage(), e);
					}
				}

				Clob clob = rs.getClob(column);

				if (clob == null) { return ""; }

				br = new BufferedReader(clob.getCharacterStream(), 1024);
			}

			return StrUtil.characterStreamToString(br);
		} finally {
			IOCloserUtils.close(br);
		}
	}

	/**
	 * Private inner class
	 */
	private final class SafetyDateProc extends StoredProcedure {

		public SafetyDateProc() {
			setDataSource(PrmJdbcDaoSupport.this.getDataSource());
			setSql("get_safety_date");
			declareParameter(new SqlOutParameter("safety_date", Types.TIMESTAMP));
			declareParameter(new SqlOutParameter("mystery_number", Types.NUMERIC));
			declareParameter(new SqlOutParameter("error_msg", Types.VARCHAR));
			compile();
		}
	}

	/**
	 * Set the user identity that will be used to perform SQL operations.
	 *
	 * @param con
	 *            - database connection
	 * @param sessionID
	 *            - optional session id
	 * @param userID
	 *            - optional user id
	 * @param userName
	 *            - optional user name
	 */
	public void auditUser(final Connection con, final int sessionID,
			final int userID, final String userName) throws SQLException {
		CallableStatement cs = null;

		// The call is skipped only when all three are unset: sessionID 0, userID 0 or -1, and
		// userName null. Example: (0, -1, null) skips it, while (0, 42, null) calls audit_identity
		// with those three values.
		if (!(sessionID == 0) || !((userID == 0) || (userID == -1))
				|| !(userName == null)) {
			try {
				cs = con.prepareCall("{call audit_identity( ?, ?, ? )}");
				cs.setInt(1, sessionID);
				cs.setInt(2, userID);
				cs.setString(3, userName);
				cs.execute();
			} catch (final Exception e) {
				// Any failure from the call is rewrapped as a SQLException, and the statement is
				// still closed in finally.
				throw new SQLException("Exception in audtiUser()", e);
			} finally {
				if (cs != null) {
					cs.close();
				}
			}
		}

	}

	/**
	 * Runs updateQuery as a prepared statement inside a ConnectionCallback, so the audit call and
	 * the update share one connection. The audit runs only for a userId other than 0 and -1, with
	 * session 0 and no name. Parameters bind in order, params[i - 1] to position i, and a null
	 * array binds nothing. The affected row count is returned, and any exception becomes a
	 * SQLException, which JdbcTemplate turns into a DataAccessException.
	 */
	public int update(final String updateQuery, final Object[] params, final int userId) {
		Object[] queryParams = params;
		int updatedRows = (int) getJdbcTemplate().execute(new ConnectionCallback<Object>() {
			public Object doInConnection(Connection conn) throws SQLException, DataAccessException {
				int tempUpdatedRows = 0;
				try {
					try(PreparedStatement ps = conn.prepareStatement(updateQuery);){
						if (!((userId == 0) || (userId == -1))) {
							auditUser(conn, 0, userId, null);
						}
						if (queryParams != null) {
							for (int i = 1; i <= queryParams.length; i++) {
								ps.setObject(i, queryParams[i - 1]);
							}
						}
						tempUpdatedRows = ps.executeUpdate();
					}catch (SQLException e) {
						throw e;
					}
		} catch (Exception e) {
			throw new SQLException("Exception in doInConnection while updating the job", e);
		}
				return tempUpdatedRows;
	}
		});
		return updatedRows;
	}
}
