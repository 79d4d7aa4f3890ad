package com.pelsavia.common.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Struct;
import java.sql.Types;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;

public class PrmStoredProcArrayParam extends PrmStoredProcParam {

  /**
   * serial version UID for this class
   */
  private static final long serialVersionUID = 1885147120986671105L;

  /**
   * Type name for oracle database object ARRAY tables
   */
  private static String ARRAY_TYPE_DB_NAME = "INTARRAY";

  /**
   * Stored procedure parameter to handle array parameters in stored procedure
   * @param conn connection to db where stored procedure exists
   * @param value array values to pass as parameter to stored procedure
   * @throws SQLException propagated sql exception
   */
  public PrmStoredProcArrayParam(Connection conn, int[] value) throws SQLException {
    // The int array is turned into a database ARRAY before the superclass is constructed, so a
    // failure to build the array aborts construction with the SQLException.
    super(Types.ARRAY, initArray(conn, value, ARRAY_TYPE_DB_NAME));
  }

  /**
   * Stored procedure parameter to pass an array of database object values
   * @param conn connection to db where stored procedure exists
   * @param value object values to pass as parameter to stored procedure
   * @param arrayTypeDbName name of the database array type
   * @throws SQLException propagated sql exception
   */
  public PrmStoredProcArrayParam(Connection conn, Struct[] value, String arrayTypeDbName) throws SQLException {
    super(Types.ARRAY, initArray(conn, value, arrayTypeDbName));
  }

  /**
   * Return array of the values
   * @param conn connection to db where stored procedure exists
   * @param value integer values
   * @return array of the input values
   * @throws SQLException propagated sql exception
   */
  private static Object initArray(Connection conn, Object value, String arrayTypeDbName) throws SQLException {
    // Unwrapping gives the vendor connection that ArrayDescriptor needs; a pooled or proxy wrapper
    // would not be accepted by createDescriptor.
    conn = conn.unwrap(Connection.class);
    // The descriptor is looked up by the database type name INTARRAY, which must exist in the
    // schema the connection sees.
    ArrayDescriptor des = ArrayDescriptor.createDescriptor(arrayTypeDbName, conn);
    return new ARRAY(des, conn, value);
  }
}
