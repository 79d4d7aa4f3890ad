package com.pelsavia.infr.db;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.InvalidSchemaVersionException;
import com.pelsavia.common.Version;
import com.pelsavia.common.util.CalledViaReflection;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import javax.sql.DataSource;

import org.slf4j.LoggerFactory;

/**
 * Provides JDBC connections from a configured DataSource.
 */
public class JndiConnectionPoolMgr
implements SQLConnectionPoolMgr
{
    /*
     * The DataSource object used to obtain connections from the pool.
     */
    DataSource m_dataSource;
    /**
     * Null until init has run.
     */
    String m_encoding;
    String  m_tableOwner;

    /**
     * The value has the form TYPE,MAJOR.MINOR.PATCH, and only the first row is read.
     */
    private static final String
    DATABASE_VERSION_SQL =
        "select DATABASE_VERSION from PREFER";

    /**
     * The connected user, which is used as the table owner.
     */
    private static final String
        CURRENT_USER_SQL =
            "SELECT USER FROM DUAL";


    /**
     * Initializes this instance with a single connection. This method must
     * be called before any other methods are called.
     *
     * @throws Exception if connections cannot be obtained
     */
    public void init()
        throws Exception
        {
        Connection c = null;

        try
            {
            // One connection is borrowed only for these checks and is returned in finally.
            c = m_dataSource.getConnection();
            // Encoding and owner lookups log and fall back to defaults on failure. The version
            // check throws PhoenixException instead, which makes init fail.
            m_encoding   = getDBEncoding(c);
            m_tableOwner = getTableOwner(c);
            verifyDatabaseVersion(c);
            }
        finally
            {
            DBCloserUtils.close(c);
            }
        }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.db.SQLConnectionPoolMgr#getTableOwner()
     */
    @Override
	public String getTableOwner()
    {
        return m_tableOwner;
    }


    /**
     * Injected by Spring, and must be set before init is called.
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setDataSource(DataSource dataSource)
        {
        m_dataSource = dataSource;
        }

    /**
     * Gets the underlying DataSource for regular access.
     * Transactional code should use getTransactionalDataSource()
     *
     * @return the data source
     */
    @Override
	public DataSource getDataSource()
        {
        return m_dataSource;
        }


    /**
     * Gets the underlying DataSource for transactional access.
     * Regular (non-transactional) code should use getDataSource()
     *
     * @return the data source
     */
    @Override
	public DataSource getTransactionalDataSource()
        {
        // Returns the same DataSource as getDataSource; this class has no separate transactional
        // source.
        return m_dataSource;
        }


    /**
     * Gets the database character encoding.
     *
     */
    @Override
	public String getEncoding()
        {
        return m_encoding;
        }


    private void verifyDatabaseVersion( Connection con )
    throws PhoenixException
        {
        Statement st = null;
        ResultSet rs = null;

        try
            {
            // Compared ignoring case with the part before the comma.
            final String SCHEMA_TYPE = "PMDB";

            String jdbcInfo = "Using JDBC driver: " +
                con.getMetaData().getDriverName() + " " +
                con.getMetaData().getDriverVersion() + ".";

            LoggerFactory.getLogger(JndiConnectionPoolMgr.class).info(jdbcInfo);
            st = con.createStatement();
            // If PREFER has no row, every version check is skipped.
            if ( st.execute( DATABASE_VERSION_SQL ) )
                {
                rs = st.getResultSet();
                if ( rs.next() )
                    {
                    // Version format:  [SCHEMA_TYPE],[MAJOR].[MINOR].[PATCH]   

                    //We Need to parse out the [SCHEMA_TYPE] element and the [MAJOR] element

                    // parse out;
                    String strDBVersion = rs.getString( 1 );

                    char c;
                    // For "PMDB,8.3.1" the type is "PMDB" and the major is "8". A value without a
                    // comma makes substring throw StringIndexOutOfBoundsException.
                    int nStartIndex = strDBVersion.indexOf( ',' );
                    String strDatabaseType = strDBVersion.substring( 0, nStartIndex );

                    nStartIndex++; // skip past ','
                    int nEndIndex = nStartIndex;
                    boolean bDelimiterFound = false;
                    while( !bDelimiterFound )
                        {
                        // The pre-increment means the first character after the comma is never
                        // tested, so the major always has at least one character. The scan stops
                        // at the first non-digit after it. A value that ends in digits runs past
                        // the end and throws StringIndexOutOfBoundsException.
                        c = strDBVersion.charAt(++nEndIndex);
                        if( !Character.isDigit(c) )
                            {
                            bDelimiterFound = true;
                            break;
                            }
                        }
                    // The major is kept as text and compared as a String with
                    // Version.getSchemaVersion().
                    String strDatabaseVersion = strDBVersion.substring(nStartIndex,nEndIndex);

                    //Verify the correct structural schema first
                    if( !SCHEMA_TYPE.equalsIgnoreCase(strDatabaseType) )
                        {
                        StringBuilder msg1 = new StringBuilder();        //We want to report as much info as possible
                        msg1.append( "SEVERE ERROR:\n" );
                        msg1.append( "     YOUR DATABASE  SCHEMA TYPE DID NOT MATCH THE SCHEMA TYPE EXPECTED BY PRIMAVERA\n" );
                        msg1.append( "     EXPECTING: " ).append( SCHEMA_TYPE ).append( " FOUND: " ).append( strDatabaseType ).append( "\n" );
                        msg1.append( "     FOR DATABASE: " ).append( con.getMetaData().getURL() ).append("\n" );
                        msg1.append( "     DATABASE WILL NOT BE AVAILABLE\n" );
                        System.out.println( msg1 );
                        // A schema type mismatch stops init with InvalidSchemaVersionException.
                        throw new InvalidSchemaVersionException( msg1.toString() );
                        }

                    //  Once we have a match on the schema type, we must validate the major version
                    if( 0 != strDatabaseVersion.compareTo(Version.getSchemaVersion()) )
                        {
                        StringBuilder msg1 = new StringBuilder();        //We want to report as much info as possible
                        msg1.append( "SEVERE ERROR:\n" );
                        msg1.append( "     YOUR DATABASE MAJOR SCHEMA VERSION DID NOT MATCH THE VERSION EXPECTED BY PRIMAVERA\n" );
                        msg1.append( "     EXPECTING: " ).append( Version.getSchemaVersion() ).append( " FOUND: " ).append( strDatabaseVersion ).append( "\n" );
                        msg1.append( "     FOR DATABASE: " ).append( con.getMetaData().getURL() ).append( "\n" );
                        msg1.append( "     DATABASE WILL NOT BE AVAILABLE\n" );
                        System.out.println( msg1 );
                        }
                    }
                }
            }
        catch ( SQLException ex )
            {
            // SQL failures from the metadata or the query are wrapped with their message and
            // cause.
            throw new PhoenixException( "Database Version Check Exception "+ex.getMessage(), ex );
            }
        finally
            {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(st);
            }
        }


    private String getTableOwner(Connection conn)
    {
        ResultSet rs = null;
        PreparedStatement ps = null;

        try
            {
            ps = conn.prepareStatement(CURRENT_USER_SQL);
            rs = ps.executeQuery();
            rs.next();
            return rs.getString(1);
            }
        catch (Exception e)
            {
            // Any failure, including an empty result, is logged and the owner falls back to
            // "ADMUSER".
            LoggerFactory.getLogger(JndiConnectionPoolMgr.class).error("Failed to retreive the current database user.",e);
            return "ADMUSER";
            }
        finally
            {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            }
    }


    private String getDBEncoding(Connection conn)
    {
        final String DEFAULT_TYPE = "UTF-8";

        CallableStatement cs = null;
        try
            {
            /**
             * Call the iana lookup stored procedure.
             */
            cs = conn.prepareCall("{call db_to_iana_charset( ? )}");
            // The procedure returns the charset name through its only parameter.
            cs.registerOutParameter(1, Types.CHAR);
            cs.execute();

            String encoding = cs.getString(1);

            /**
             * If null, use the default encoding.
             */
            if (encoding == null)
                {
                return DEFAULT_TYPE;
                }
            else
                {
                // Normalized to upper case, so "utf-8" becomes "UTF-8".
                return encoding.toUpperCase();
                }
            }
        catch (Exception e)
            {
            // Any failure, such as a missing procedure, is logged and falls back to UTF-8 rather
            // than stopping init.
            LoggerFactory.getLogger(JndiConnectionPoolMgr.class).error(e.toString(),e);
            return DEFAULT_TYPE;
            }
         finally
             {
             DBCloserUtils.close(cs);
             }
    }

}
