package com.pelsavia.px.util;

import com.pelsavia.infr.db.DBCloserUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

public class PxDbmsOutputOracle implements PxDbmsOutput
{

  private Connection conn;

  private static final String DBMS_OUTPUT_ENABLE =
      "begin dbms_output.enable(:1); end;";

  private static final String DBMS_OUTPUT_DISABLE =
      "begin dbms_output.disable; end;";

  /**
   * Reads lines until one more 32767-character line could exceed :maxbytes, or until the server
   * reports no more lines. Each line gets a newline. The binds are, in order, maxbytes (1), done
   * (2) and buffer (3).
   */
  private static final String DBMS_OUTPUT_GET_LINES =
      "declare     l_line varchar2(32767);     l_done number;     l_buffer long; "
          + "begin   loop     exit when length(l_buffer)+32767 > :maxbytes OR l_done = 1;     dbms_output.get_line( l_line, l_done );     l_buffer := l_buffer || l_line || chr(10);   end loop;  :done := l_done;  :buffer := l_buffer; end;";

  public PxDbmsOutputOracle(Connection c)
  {
    this.conn = c;
  }

  @Override
  public void enable() throws SQLException
  {
    CallableStatement stmt = null;
    try
    {
      stmt = this.conn.prepareCall(DBMS_OUTPUT_ENABLE);
      // The server buffer is sized to MAX_BYTES, the same limit used when reading.
      stmt.setInt(1, MAX_BYTES);
      stmt.executeUpdate();
    }
    finally
    {
      DBCloserUtils.close(stmt);
    }
  }

  @Override
  public void disable() throws SQLException
  {
    CallableStatement stmt = null;
    try
    {
      stmt = this.conn.prepareCall(DBMS_OUTPUT_DISABLE);
      stmt.executeUpdate();
    }
    finally
    {
      DBCloserUtils.close(stmt);
    }
  }

  @Override
  public String getMessage() throws SQLException
  {
    int done = 0;
    String msg;
    StringBuilder sb = new StringBuilder();
    CallableStatement stmt = null;
    try
    {
      stmt = this.conn.prepareCall(DBMS_OUTPUT_GET_LINES);
      stmt.registerOutParameter(2, Types.INTEGER);
      stmt.registerOutParameter(3, Types.VARCHAR);
      
      // Fetch buffered output in chunks until the server reports it is done
      while (done != 1)
      {
        // The input is bound again on each pass, and the out parameters are reused.
        stmt.setInt(1, MAX_BYTES);
        stmt.executeUpdate();
        msg = stmt.getString(3);
        // A done value of 1 means the buffer is drained. Any other value causes another fetch.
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
