package com.pelsavia.database.common.container;

import com.pelsavia.database.common.DatabaseHelper;
import com.pelsavia.database.common.GenericDataTypes;
import com.pelsavia.database.common.logging.Channel;
import com.pelsavia.database.common.logging.DBMTLogger;
import com.pelsavia.database.tools.BlobEncodingUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

import oracle.spatial.geometry.JGeometry;
import oracle.sql.STRUCT;

/*
* This class manages rows from a database table
*
* The rules are the same as RowContainer.  In addition,
* the metadata of the container is pulled from the returned results.
*
*/

public class SQLRowContainer extends RowContainer
{

    private final ResultSet m_rs;
    private ResultSetMetaData m_meta;
    private final Connection m_connection;

    private String m_dbEncoding; // Database encoding - Lazily set via getDatabaseEncoding


    public SQLRowContainer( Connection c, ResultSet rs, String tablename, RowScrubber scrubber)
    throws SQLException
    {
        m_connection = c;
        m_rs = rs;
        setName(tablename.toUpperCase());
        setScrubber(scrubber);
        initializeContainer();
    }

    public SQLRowContainer(Connection c, ResultSet rs) throws SQLException
    {
        m_connection = c;
        m_rs = rs;
        initializeContainer();
    }

    /**
     * Helper for getting the database encoding one time
     * @return - database encoding or UTF-8
     */
    private synchronized String getDatabaseEncoding()
    {
        if ( m_dbEncoding == null )
        {
            try
            {
                m_dbEncoding = BlobEncodingUtil.getDBEncoding(m_connection);
            }
            catch (SQLException e)
            {
                DBMTLogger.error(Channel.USER, "Uable to retrieve database encoding, using UTF-8", e);
            }
        }

        return m_dbEncoding != null ? m_dbEncoding : "UTF-8";
    }

    /** fundamental Next function */

    private boolean doNext() throws SQLException
    {
        boolean keep = false;

        // Skips rows the scrubber rejects. It returns true on the first row that is kept, leaving
        // the container filled with that row.
        while (m_rs.next() == true)
        {
            updateContainer();

            if (needsScrub(getName()))
            {
                keep = getScrubber().keepRow(this);
            }
            else
            {
                keep = true;
            }

            if (keep)
            {
                return true;
            }

        }

        return false;
    }

    /** iterates the resultset and returns true if there is another row*/

    public boolean Next() throws SQLException
    {

        // Clears values first, because updateContainer skips null columns, which would otherwise
        // keep the previous row's values.
        clearValues();

        boolean b = doNext();

        // Runs after doNext, so it also runs on the last, unsuccessful call.
        scrub();

        return b;
    }

    /** updates the contents of the container the data
    from the result set.
    *
    *   The steps depend on the type of the column, which
    *   must be preset, which is done in the initializeContainer
    *   call.
    */

    private void updateContainer() throws SQLException
    {
        int i;
        byte[] bytes;
        for (i = 1; i <= m_meta.getColumnCount(); i++)
        {
            try
            {
                /* Do the easy cases first */
                if (get(i).getType() == GenericDataTypes.MEMO || get(i).getType() == GenericDataTypes.BLOB)
                {
                    if (m_rs.getBytes(i) != null)
                    {
                        bytes = m_rs.getBytes(i);

                        // Data that starts with the UTF-8 BOM is already UTF-8, so only the BOM is
                        // removed. Other data is decoded using the database encoding and
                        // re-encoded as UTF-8.
                        if ( BlobEncodingUtil.hasBOM( bytes ) )
                        {
                            // Verify we did not run over the end of the array
                            if ( BlobEncodingUtil.UTF_8_BOM.length <= bytes.length )
                            {
                                // Stripping off the BOM bytes
                                get(i).setBytes(Arrays.copyOfRange(bytes, BlobEncodingUtil.UTF_8_BOM.length, bytes.length));
                            }
                        }
                        else
                        {
                            // Encode the bytes in the UTF-8 to set the data and size correctly
                            String encodedBytes = new String(bytes, getDatabaseEncoding());
                            get(i).setBytes(encodedBytes.getBytes("UTF-8"));
                        }
                    }
                }
                else
                {
                    // Columns reported as JDBC BLOB are copied raw even if their generic type
                    // differs, with no transcoding.
                    if (m_meta.getColumnType(i) == Types.BLOB || get(i).getType() == GenericDataTypes.BINARY)
                    {
                        if (m_rs.getBytes(i) != null)
                        {
                            get(i).setBytes(m_rs.getBytes(i));
                        }
                    }
                    else if (get(i).getType() == GenericDataTypes.GEOMETRY)
                    {
                        Object obj = m_rs.getObject(i);
                        if (obj != null)
                        {
                            if (obj instanceof oracle.sql.STRUCT)
                            {
                                STRUCT st = (STRUCT) obj;
                                JGeometry geom = JGeometry.load(st);
                                double[] point = geom.getFirstPoint();
                                // Only the first point of the geometry is kept, as "x,y".
                                // SQLRowInserter parses this same form back into two bound
                                // doubles.
                                String sPoint = Double.toString(point[0]) + "," + Double.toString(point[1]);
                                get(i).setValue(sPoint);
                                get(i).setObject(obj);
                            }
                            else if (obj instanceof String)
                            {
                                get(i).setValue((String)obj);
                            }
                        }
                        else
                        {
                            get(i).setValue("0,0");
                        }
                    }
                    else
                    {
                        if (m_rs.getString(i) != null)
                        {
                            get(i).setValue(m_rs.getString(i));
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                // Any conversion failure stops the row and loses the original exception type and
                // cause.
                throw new SQLException(ex.getMessage());
            }
        }
    }

    private void initializeContainer() throws SQLException
    {
        m_meta = m_rs.getMetaData();

        for (int i = 1; i <= m_meta.getColumnCount(); i++)
        {
            RowElement re = new RowElement();
            re.setName(m_meta.getColumnName(i));

            // A forced-base64 column is typed BLOB whatever its SQL type, so updateContainer
            // treats it as text bytes and transcodes it.
            if (forceBase64(this.getName(), re.getName()))
            {
                re.setType(GenericDataTypes.BLOB);
            }
            else
            {
                re.setType(DatabaseHelper.genericFromJavaType(m_meta.getColumnType(i)));
            }

            // The display size becomes the preset size, which getSize returns until setValue
            // replaces it.
            re.setSize(m_meta.getColumnDisplaySize(i));
            addElement(re);
        }
    }
}
