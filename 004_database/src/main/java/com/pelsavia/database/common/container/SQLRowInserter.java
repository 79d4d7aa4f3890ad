package com.pelsavia.database.common.container;

import com.pelsavia.database.common.DatabaseHelper;
import com.pelsavia.database.common.GenericDataTypes;
import com.pelsavia.database.common.ServerType;
import com.pelsavia.database.tools.BlobEncodingUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sql.BLOB;
import oracle.sql.CLOB;

public class SQLRowInserter
{

  /**
   * Read once from system properties, and not referenced in the shown code; batching depends only
   * on the server type.
   */
  private static boolean s_bUseOracleBatchInserts =
      Boolean.getBoolean("usebatchinserts");

  private static boolean s_bUseMSSQLBatchInserts =
      Boolean.getBoolean("useMSSQLbatchinserts");

  private static final String SDO_GEOMETRY_NATIVE_DATATYPE = "SDO_GEOMETRY";

  /**
   * A static counter shared by all inserters and never reset here.
   */
  public static int batchRowCounter = 0;

  Connection connection = null;
  ServerType st = null;
  List<String> blob_fields = null;
  // Map key is uppercase column name. ColumnDetails object provide information
  // about the database column
  Map<String, ColumnDetails> databaseColumns = null;
  private String sql = null;
  private String table_name = null;
  private PreparedStatement stmt = null;
  BLOB blobdata;
  private final List<BLOB> tempBlobs = new ArrayList<BLOB>();
  private final List<CLOB> tempClobs = new ArrayList<CLOB>();

  public Connection getConnection()
  {
    return connection;
  }

  public void setConnection(Connection connection)
  {
    this.connection = connection;
    this.st = DatabaseHelper.getServerType(connection);
  }

  /*
   * This routine initializes the insert statements and caches the primed
   * statement
   */
  public void initializeMetaData(String table, RowContainer rc)
      throws SQLException
  {
    this.blob_fields = new ArrayList<String>();

    this.databaseColumns = new HashMap<String, ColumnDetails>();
    String insert_sql = "insert into " + table + "(";
    String value_sql = " values (";
    String bind_val = "?";

    String datatype;

    table_name = table;

    int cnt = 1;

    if (st == ServerType.ORACLE)
    {
      // Free up resources allocated to the 'blobdata'
      if (this.blobdata != null && this.blobdata.isOpen())
      {
        this.blobdata.close();
      }

      blobdata = BLOB.createTemporary(connection, false, BLOB.DURATION_SESSION);
      tempBlobs.add(blobdata);
    }

    Iterator<RowElement> i = rc.iterator();
    while (i.hasNext())
    {

      RowElement re = i.next();

      datatype = DatabaseHelper.getColumnDataType(connection,
          table_name.toUpperCase(), re.getName().toUpperCase());

      GenericDataTypes generic = re.getType();

      // Reconciles the row's generic type with the target column's native type. The generic type
      // is stored in ColumnDetails, while the bind placeholder below still uses re.getType().
      if (generic == GenericDataTypes.CLOB
          && datatype.compareTo("BLOB") == 0)
      {
        generic = GenericDataTypes.BLOB;
      }
      else if (generic == GenericDataTypes.BLOB
          && ("text".equalsIgnoreCase(datatype)))
      {
        generic = GenericDataTypes.CLOB;
      }
      else if (generic == GenericDataTypes.MEMO
          && ("clob".equalsIgnoreCase(datatype)))
      {
        generic = GenericDataTypes.CLOB;
      }
      else if (generic == GenericDataTypes.CLOB
          && "XMLTYPE".equalsIgnoreCase(datatype))
      {
        generic = GenericDataTypes.XMLTYPE;
      }
      else if (SDO_GEOMETRY_NATIVE_DATATYPE.equalsIgnoreCase(datatype))
      {
        generic = GenericDataTypes.GEOMETRY;
        // Only the geometry case writes the adjusted type back into the element.
        re.setType(generic);
      }

      // Adding column details [Native Data Type and Generic Data Type] in a Map
      this.databaseColumns.put(re.getName().toUpperCase(),
          new ColumnDetails(datatype.length() > 0, datatype, generic));

      // An empty native type means the column is missing from the target table. It is left out of
      // the SQL, and bind skips it.
      if (datatype.length() > 0)
      {
        // This column exists. Handle accordingly
        if (re.getType() == GenericDataTypes.BLOB)
        {
          blob_fields.add(re.getName());
          bind_val = "?";
        }
        else if (re.getType() == GenericDataTypes.CLOB)
        {
          blob_fields.add(re.getName());
          bind_val = "?";
        }
        else if (re.getType() == GenericDataTypes.DATE)
        {
          if (st == ServerType.ORACLE)
          {
            bind_val = "to_date(?,'YYYY-MM-DD HH24:MI:SS')";
          }
        }
        else if (re.getType() == GenericDataTypes.XMLTYPE)
        {
          if (st == ServerType.ORACLE)
          {
            bind_val = "xmltype(?)";
          }
        }
        else if (re.getType() == GenericDataTypes.GEOMETRY &&
            (SDO_GEOMETRY_NATIVE_DATATYPE.equalsIgnoreCase(datatype)))
        {
          // Takes two placeholders, so bind advances the column index by two for geometry columns.
          // The number 2001 and the SRID 8307 are fixed.
          bind_val = "SDO_GEOMETRY(2001, 8307, sdo_point_type(?, ?, null), null, null)";
        }
        else
        {
          bind_val = "?";
        }

        if (cnt == 1)
        {
          insert_sql += re.getName();
          value_sql += bind_val; // it is ok to handle the first column in the
                                 // loop
        }
        else
        {
          insert_sql += ("," + re.getName());
          value_sql += ("," + bind_val);
        }

        cnt++;
      }

    }// while

    sql = insert_sql + ")" + value_sql + ")";

    if (stmt != null)
    {
      stmt.close();
    }

    // The statement column order follows the row's iteration order, and bind must iterate the same
    // container layout.
    stmt = connection.prepareCall(sql);

  }// initialize meta data

  /**
   * Scrub a string value.
   * @param treatEmptyStringAsNull - true to treat empty strings as null
   * @param serverType - DB type
   * @param value - the value to scrub
   * @return - the value scrubbed based on treatEmptyStringAsNull & serverType
   */
  private String scrubString(boolean treatEmptyStringAsNull, ServerType serverType, String value)
  {
    String ret_val = value;
    // Oracle stores '' as NULL, so when empties must be kept, a single space is bound instead.
    if ((!treatEmptyStringAsNull) && (serverType == ServerType.ORACLE) && (value != null)
        && (value.isEmpty()))
    {
      // Oracle will change empty strings (non-nulls) to nulls.
      // This code prevents this situation.
      ret_val = " ";
    }
    return ret_val;
  }

  /**
   * Helper to determine if empty strings should be treated as null
   *
   * @param rc - row the RowElement belongs to
   * @param re - current row element
   * @return - true if empty strings should be treated as null
   */
  boolean treatEmptyStringsAsNull(RowContainer rc, RowElement re)
  {
    // Without a scrubber, empty strings are always treated as null.
    if (rc.getScrubber() == null)
    {
      return true;
    }
    return rc.getScrubber().treatEmptyStringsAsNull(rc.getName(), re
        .getName());
  }

  /*
   * This routine will bind all the parameters
   */
  private void bind(RowContainer rc) throws SQLException
  {
    Iterator<RowElement> i = rc.iterator();
    int col = 1;

    while (i.hasNext())
    {

      RowElement re = i.next();

      ColumnDetails cd = databaseColumns.get(re.getName().toUpperCase());

      boolean treatEmptyStringAsNull = treatEmptyStringsAsNull(rc, re);

      /*
       * If no columns is defined in the target, we will ignore the params and
       * move to next one
       */
      if (cd == null || !cd.columnExists)
      {
        continue;
      }
      if (SDO_GEOMETRY_NATIVE_DATATYPE.equalsIgnoreCase(cd.nativeDataType))
      {
        cd.genericType = GenericDataTypes.GEOMETRY;
      }
      if (re.isNull(treatEmptyStringAsNull))
      {
        if (SDO_GEOMETRY_NATIVE_DATATYPE.equalsIgnoreCase(cd.nativeDataType))
        {
          // A null geometry still fills both placeholders, binding NULL coordinates.
          stmt.setNull(col++, Types.DOUBLE);
          stmt.setNull(col, Types.DOUBLE);
        }
        else
        {
          stmt.setNull(col, DatabaseHelper.javaFromGenericType(cd.genericType),
              cd.nativeDataType);
        }
      }
      else
      {
        switch (cd.genericType)
        {
          case CHARACTER:
          case OCHARACTER:
          case STRING:
            stmt.setString(col, scrubString(treatEmptyStringAsNull, st, re.getValue()));
            break;

          case SMALLINT:
          case TINYINT:
          case INTEGER:
            stmt.setInt(col, re.getInt());
            break;

          case NUMBER:
          case DOUBLE:
            stmt.setDouble(col, re.getDouble());
            break;
          // IMAGE falls through to the MEMO and BLOB handling.
          case IMAGE:

          case MEMO:
          case BLOB:
            // One temporary BLOB is reused per inserter and replaced for each value. When
            // batching, earlier rows bind a BLOB that has already been closed.
            if (st == ServerType.ORACLE)
            {
              // Free up resources allocated to the 'blobdata'
              if (this.blobdata != null && this.blobdata.isOpen())
              {
                this.blobdata.close();
              }

              // ... and recreate a new instance.
              this.blobdata = BLOB.createTemporary(connection, false,
                  BLOB.DURATION_SESSION);
              tempBlobs.add(this.blobdata);

              // The data is written as UTF-8; fields that are not non-HTML fields
              // start with a UTF-8 BOM.
              String data = re.getValue();
              // Carriage returns become line feeds, so "\r\n" becomes two line feeds.
              data = data.replace('\r', '\n');
              byte[] dataBytes=new byte[0];
              try {
                 dataBytes = data.getBytes("UTF-8");
              } catch (UnsupportedEncodingException e2) {
                /* UTF-8 is always supported */
              }
              // BLOB offsets start at 1, and the data follows the 3-byte BOM when one is written.
              int startIndex = 1;
              if ((!BlobEncodingUtil.isNonHTMLField(table_name, re.getName())))
              {
                blobdata.setBytes(startIndex, BlobEncodingUtil.UTF_8_BOM);
                startIndex = startIndex + BlobEncodingUtil.UTF_8_BOM.length;
              }

              blobdata.setBytes(startIndex, dataBytes);

              stmt.setBlob(col, blobdata);
            }
            else if ("text".equalsIgnoreCase(cd.nativeDataType))
            {
              stmt.setString(col, re.getValue());
            }
            else
            {
              stmt.setBytes(col, re.getBytes());
            }
            break;

          case CLOB:
            if (st != ServerType.ORACLE)
            {
              String value = re.getValue();
              // outside Oracle \r is converted to \n
              value = value.replace('\r', '\n');
              stmt.setString(col, value);
            }
            else
            {
              stmt.setString(col, re.getValue());
            }
            break;

          case XMLTYPE:

            /*
             * On Oracle, values larger than 4000 are bound as a temporary
             * CLOB; smaller values are bound as a string.
             */
            if (st != ServerType.ORACLE)
            {
              String value = re.getValue();
              // outside Oracle \r is converted to \n
              value = value.replace('\r', '\n');
              stmt.setString(col, value);
            }
            else
            {
              // This uses getSize, which can be the preset metadata size rather than the value
              // length.
              if (re.getSize() > 4000)
              {
                try
                {
                  CLOB clob = getCLOB(re.getValue());
                  tempClobs.add(clob);
                  stmt.setObject(col, clob);
                }
                catch (IOException e)
                {
                  // A write failure is reported to the caller as an SQLException.
                  throw new SQLException(e);
                }
              }
              else
              {
                stmt.setString(col, re.getValue());
              }
            }
            break;

          case BINARY:
            byte[] bytes = re.getBytes();
            stmt.setBytes(col, bytes);
            break;

          case GEOMETRY:
            if (SDO_GEOMETRY_NATIVE_DATATYPE.equalsIgnoreCase(cd.nativeDataType))
            {
              // The value must be "x,y". Otherwise this throws NumberFormatException or
              // ArrayIndexOutOfBoundsException.
              String[] strPoint = re.getValue().split(",");
              double x = Double.parseDouble(strPoint[0]);
              double y = Double.parseDouble(strPoint[1]);
              stmt.setDouble(col++, x);
              stmt.setDouble(col, y);
            }
            else
            {
              stmt.setString(col, re.getValue());
            }
            break;

          default:
            stmt.setString(col, scrubString(treatEmptyStringAsNull, st, re.getValue()));
            break;
        } // switch
      }

      col++;
    } // while
  }

  /**
   * Add a row to the database
   *
   * @param rc - row to add
   * @throws SQLException if a problem occurs
   */
  public void insert(RowContainer rc) throws SQLException
  {
    if (connection == null || connection.isClosed())
    {
      throw new SQLException("Connection is not open");
    }
    bind(rc);

    try
    {
      // On Oracle, rows are only queued, and nothing is written until executeBatch runs.
      if (useBatchInserts())
      {
        stmt.addBatch();
        batchRowCounter++;
      }
      else
      {
        stmt.execute();
      }
    }
    catch (SQLException e)
    {
      throw e;
    }
  }

  /**
   * True if method should use_batch inserts
   *
   * @return true for Oracle connections
   */
  private boolean useBatchInserts()
  {
    return st == ServerType.ORACLE;
  }

  /*
   * Execute the stored sql statement as a bulk call
   */
  public void executeBatch() throws SQLException
  {
    if (useBatchInserts() && stmt != null)
    {
      try
      {
        stmt.executeBatch();
      }
      finally
      {
        freeTemporaryLobs();
      }
    }
  }

  private void freeTemporaryLobs() throws SQLException
  {
    for (BLOB blob : tempBlobs)
    {
      blob.free();
    }
    tempBlobs.clear();
    for (CLOB clob : tempClobs)
    {
      clob.freeTemporary();
    }
    tempClobs.clear();
    blobdata = null;
  }

  /**
   * Get the 'SQL' statement that is the target of this 'RowInserter'.
   *
   * @return The 'sql' statement.
   */
  public String getSql()
  {
    return sql;
  }

  // converts string to Clob
  private CLOB getCLOB(String xmlData) throws SQLException, IOException
  {
    CLOB tempClob = null;
    try
    {
      // The CLOB is session-scoped and cached. It is freed here on an SQLException; on success it
      // is freed after the batch is executed.
      tempClob = CLOB.createTemporary(connection, true, CLOB.DURATION_SESSION);
      tempClob.open(CLOB.MODE_READWRITE);
      Writer tempClobWriter = tempClob.getCharacterOutputStream();
      tempClobWriter.write(xmlData);
      tempClobWriter.flush();
      tempClobWriter.close();
      tempClob.close();
    }
    catch (SQLException sqlexp)
    {
      // On failure, the CLOB is freed and the exception is passed on.
      if (tempClob != null)
      {
        tempClob.freeTemporary();
      }
      throw sqlexp;
    }
    return tempClob;
  }
}
