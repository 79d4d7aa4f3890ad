/*
 * Writes bytes into the JOB_LOG_DATA blob of one joblog row, found by job id. The constructor
 * resets the column to an empty blob using an Oracle or SQL Server expression. Each write selects
 * the row with a row lock (FOR UPDATE or UPDLOCK), appends at the blob's end through an updatable
 * result set, and updates the row. Auto-commit is on, so every write commits separately. One
 * connection is opened lazily, reopened when closed, and closed by close() or after an SQL
 * failure.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.IOUtils;
import com.pelsavia.infr.db.DBCloserUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * An OutputStream to write to a BLOB field in a database.
 * The write methods append the data supplied to the BLOB.
 * <p>
 * On construction, JOB_LOG_DATA is reset to an empty BLOB.
 */
public class DBOutputStream extends OutputStream
{
    /***********************************************************/
    // C O N S T R U C T O R S //
    /***********************************************************/
    
    public DBOutputStream(int jobId, String databaseId, DBType dbType) throws SQLException {
        this.databaseId = databaseId;
        this.jobId = jobId;
        this.dbType = dbType;
        // Runs after the fields are set, because initLogBlob reads jobId and dbType and
        // getConnection reads databaseId.
        initLogBlob();
    }
    
    /***********************************************************/
    // M E T H O D S //
    /***********************************************************/
    
    /**
     * Writes a single byte by delegating to write(byte[], int, int).
     * 
     * @param b
     * @throws IOException
     */
    public void write(int b) throws IOException {
        byte[] array = new byte[1];
        array[0] = (byte) b;
        write(array, 0, 1);
    }
    
    public void write(byte[] b, int off, int len) throws IOException {
        try
        {
            String updateBlobSQL = selectLogDataSql();
            // A forward-only, updatable result set lets the blob be changed through rs.updateBlob
            // and updateRow instead of a separate UPDATE.
            PreparedStatement sqlStmt = getConnection().prepareStatement(updateBlobSQL, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = sqlStmt.executeQuery();
        	rs.next();
        	Blob blob = rs.getBlob(1);
        	
        	// A null column is reset to an empty blob, and then the same write is called again.
        	// The statements are closed first so they are not left open across the retry.
        	if (blob == null) {
        	    DBCloserUtils.close(rs);
        	    DBCloserUtils.close(sqlStmt);
                initLogBlob();
                write(b, off, len);
            }
        	else {
        	    // Blob positions are 1-based, so length()+1 starts right after the last byte; a
        	    // 10-byte blob is written from position 11.
        	    OutputStream out = blob.setBinaryStream(blob.length() + 1);
                IOUtils.write(out, b, off, len);
                rs.updateBlob(1, blob);
                rs.updateRow();
                DBCloserUtils.close(rs);
                DBCloserUtils.close(sqlStmt);
        	}
        }
        catch (SQLException e) {
            // Closing the connection here makes the next getConnection open a fresh one. The
            // SQLException is rethrown as an IOException to fit the OutputStream signatures.
            DBCloserUtils.close(connection);
            throw new IOException(e.getMessage(), e.getCause());
        }
            
    }
    
    public void close() {
        // Nothing is buffered, because each write goes straight to the row, so close only has to
        // release the connection.
        DBCloserUtils.close(connection);
    }
    
    private Connection getConnection() throws SQLException {
        if (connection == null || connection.isClosed()) {
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource(databaseId);
            connection =  dataSource.getConnection();
            // With auto-commit on, each updateRow commits at once, which also ends the row lock
            // taken by the select.
            connection.setAutoCommit(true);
        }
            
        return this.connection;
    }
    
    private void initLogBlob() throws SQLException {
        String updateBlobSQL = "update joblog set JOB_LOG_DATA = ";
        updateBlobSQL += emptyBlobExpression() + " where job_id = " + jobId;
        
        PreparedStatement sqlStmt = getConnection().prepareStatement(updateBlobSQL);
        sqlStmt.executeUpdate();
        DBCloserUtils.close(sqlStmt);
    }
    
    private String emptyBlobExpression() {
        if (dbType == DBType.Oracle)
            return "EMPTY_BLOB()";
        else if (dbType == DBType.SqlServer)
            return "CONVERT(varbinary(1), '')";
        
        return null;
    }
    
    private String selectLogDataSql() {
        String select = "select JOB_LOG_DATA from joblog ";
        // Oracle locks with a trailing FOR UPDATE. SQL Server uses the UPDLOCK table hint placed
        // after the table name.
        if (dbType == DBType.Oracle)
            return select + "where job_id = " + jobId + " " + "for update";
        else if (dbType == DBType.SqlServer)
            return select + "WITH (UPDLOCK)" + " where job_id = " + jobId;
        
        return null;
    }
    
    /***********************************************************/
    // A T T R I B U T E S //
    /***********************************************************/
    
    private String databaseId;
    private int jobId;
    private Connection connection;
    private DBType dbType;
}
