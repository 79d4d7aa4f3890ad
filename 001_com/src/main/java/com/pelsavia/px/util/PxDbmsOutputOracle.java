package com.pelsavia.px.util;

import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Oracle specific version of <code>PxDbmsOutput</code>.
 *
 */
public class PxDbmsOutputOracle implements PxDbmsOutput
{
    private Connection connection;

    public PxDbmsOutputOracle(Connection conn)
    {
        connection = conn;
    }

    @Override
    public void enable()
        throws SQLException
    {
        CallableStatement stmt = null;
        try
        {
            stmt =
                    connection.prepareCall("begin dbms_output.enable(:1); end;");
            // Buffer size for enable; getMessage uses the same 32000 as its per-call byte limit.
            stmt.setInt(1, 32000);
            stmt.executeUpdate();
        }
        finally
        {
            DBCloserUtils.close(stmt);
        }
    }

    @Override
    public void disable()
        throws SQLException
    {
        CallableStatement stmt = null;
        try
        {
            stmt = connection.prepareCall("begin dbms_output.disable; end;");
            stmt.executeUpdate();
        }
        finally
        {
            DBCloserUtils.close(stmt);
        }
    }

    @Override
    public String getMessage()
        throws SQLException
    {
        int done = 0;
        StringBuilder sb = new StringBuilder();

        CallableStatement stmt = null;
        try
        {
            // This block collects the DBMS Output lines into one buffer per
            // call, until the buffer is full or no lines are left.
            stmt =
                connection.prepareCall(
                "declare "+
                "    l_line varchar2(32767); "+
                "    l_done number; "+
                "    l_buffer long; "+
                "begin "+
                "  loop "+
                "    exit when length(l_buffer)+32767 > :maxbytes OR l_done = 1; "+
                "    dbms_output.get_line( l_line, l_done ); "+
                "    l_buffer := l_buffer || l_line || chr(10); "+
                "  end loop; "+
                " :done := l_done; " +
                " :buffer := l_buffer; " +
                "end;");
            // Bind positions: 1 is :maxbytes (in), 2 is :done and 3 is :buffer (out).
            stmt.registerOutParameter(2, Types.INTEGER);
            stmt.registerOutParameter(3, Types.VARCHAR);

            // Each round pulls at most about 32000 bytes. The loop repeats until the block reports
            // no lines left (done = 1).
            while (done != 1)
            {
                stmt.setInt(1, 32000);
                stmt.executeUpdate();
                String msg = stmt.getString(3);
                done = stmt.getInt(2);
                // Each line of a chunk already ends in chr(10), so chunks are joined as they are;
                // a first chunk that only reports the end holds no output.
                if (msg != null && (done != 1 || sb.length() > 0))
                {
                    sb.append(msg);
                }
            }
        }
        finally
        {
            DBCloserUtils.close(stmt);
        }
        return sb.toString();
    }
}
