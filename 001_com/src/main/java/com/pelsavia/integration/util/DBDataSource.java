/*
 * Exposes the stored data of one job as an activation DataSource. The name and content type come
 * from the constructor arguments, and the bytes are read from the job_data_x column of jobsvc only
 * when getInputStream is called.
 */
package com.pelsavia.integration.util;

import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.db.DBCloserUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.activation.DataSource;

public class DBDataSource implements DataSource {
    /**
     * Job key bound to the job_id query parameter.
     */
    private String jobId;
    private String dataSourceName;
    private String plfDirName;
    /**
     * Identifier passed to SystemFacadeFactory to pick the database that holds the job row.
     */
    private String databaseId;

    /**
     * Create an instance of a db data source for exported jobs
     * @param jobId job reference from JobService.ObjectId
     * @param fileName .xml filename from JobService.FileName, if it exists from JobService.PlfDirName, this will be a .zip
     * @param dbId database connection (used with SystemFacadeFactory)
     */
    public DBDataSource(String jobId, String fileName, String plfDirName,String dbId) {
        this.jobId = jobId;
        this.plfDirName = plfDirName;

        // A null or empty directory name gives an .xml name, otherwise .zip; for example "proj1"
        // becomes "proj1.xml", or "proj1.zip" with a directory; getContentType uses the same test,
        // so name and type match.
        if(this.plfDirName == null || this.plfDirName.isEmpty()) {
            this.dataSourceName = fileName + ".xml";
        }
        else {
            this.dataSourceName = fileName + ".zip";
        }

        this.databaseId = dbId;
    }

    @Override
    public String getContentType() {
        if(this.plfDirName == null || this.plfDirName.isEmpty()) {
            return "application/xml";
        }
        else {
            return "application/zip";
        }
    }

    @Override
    public InputStream getInputStream() throws IOException {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // Each call opens its own connection and re-reads the row.
            javax.sql.DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource(this.databaseId);
            conn = dataSource.getConnection();
            stmt = conn.prepareStatement("select job_data_x from jobsvc where job_id = ?");
            stmt.setString(1, this.jobId);
            rs = stmt.executeQuery();
            rs.next();
            Blob blob = rs.getBlob(1);
            if(blob == null) {
                return null;
            }
            // Blob positions start at 1, so this copies the whole value into memory before the
            // connection is closed.
            return new ByteArrayInputStream(blob.getBytes(1, (int) blob.length()));
        }
        catch(Exception e) {
            // Any failure, including SQL errors, is rethrown as an IOException that carries the
            // original message and cause.
            throw new IOException(e.getMessage(), e.getCause());
        }
        finally {
            // Closed in finally after the bytes are copied, result set first and connection last.
            DBCloserUtils.close(rs);
            DBCloserUtils.close(stmt);
            DBCloserUtils.close(conn);
        }
    }

    @Override
    public String getName() {
        return this.dataSourceName;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return null;
    }
}
