package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProjectCode;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Provides access to the SQL used to perform inserts and updates to the database.<p>
 *
 */
class PxProjectCodeSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
  private static final String UPDATE_STATEMENT_ORA = "UPDATE pcatvalx SET codetypename=? WHERE proj_catg_id=?";
  /**
   * The id is the last placeholder in both statements, so the same two bindings serve an insert
   * and an update, and isCreate is never consulted.
   */
  private static final String INSERT_STATEMENT_ORA = "INSERT INTO pcatvalx (codetypename,proj_catg_id) VALUES (?,?)";

  /**
   * Returns the SQL string for an update to the database.<p>
   *
   * @return the update SQL
   */
  public String getUpdateStatement()
  {
    return UPDATE_STATEMENT_ORA;
  }

  /**
   * Returns the SQL string for an insert into the database.<p>
   *
   * @return the insert SQL
   */
  public String getInsertStatement()
  {
    return INSERT_STATEMENT_ORA;
  }

  /**
   * Adds a prepared statement to the current batch for execution.  This allows prepared
   * statements to be added to a batch, then executed all at once when a batch execute
   * is called.<p>
   *
   * @param  bo the business object instance to set the replacement values
   * @param  pstmt the prepared statement to add to the batch
   * @param  isCreate true if insert, false if update
   * @exception PhoenixException if an error occurs
   * @see java.sql.PreparedStatement#addBatch
   */
  public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException
  {
    // A bo of another type fails here with ClassCastException, outside the try.
    ProjectCode obj = (ProjectCode)bo;
    try
    {
      // Index 1 is codetypename and index 2 is proj_catg_id in both statements, so reordering
      // either SQL string means reordering these calls.
      setValue(pstmt, 1,obj.getProjectCodeType());
      setValue(pstmt, 2,obj.getProjectCodeId());
      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
