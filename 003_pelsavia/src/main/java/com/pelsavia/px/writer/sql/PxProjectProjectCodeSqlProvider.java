package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProjectProjectCode;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Provides access to the SQL used to perform inserts and updates to the database.<p>
 *
 */
class PxProjectProjectCodeSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
  private static final String UPDATE_STATEMENT_ORA = "UPDATE projpcatx SET projectname=?,projectcodedescription=?,projectcodetypename=?,projectcodevalue=?,update_date=sysdate WHERE projpcat_id=?";
  /**
   * projpcat_id is the fifth placeholder in both statements, so the same five bindings serve
   * insert and update. create_date and update_date are set by sysdate, and an update changes only
   * update_date.
   */
  private static final String INSERT_STATEMENT_ORA = "INSERT INTO projpcatx (projectname,projectcodedescription,projectcodetypename,projectcodevalue,projpcat_id,create_date,update_date) VALUES (?,?,?,?,?,sysdate,sysdate)";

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
    // A bo of another type throws ClassCastException here, outside the try, so it is not wrapped
    // in PhoenixException.
    ProjectProjectCode obj = (ProjectProjectCode)bo;
    try
    {
      setValue(pstmt, 1,obj.getProjectName());
      // projectcodedescription is filled from getProjectCodeName, and projectcodevalue, at index
      // 4, from getShortName.
      setValue(pstmt, 2,obj.getProjectCodeName());
      setValue(pstmt, 3,obj.getProjectCodeType());
      setValue(pstmt, 4,obj.getShortName());
      setValue(pstmt, 5,obj.getProjectProjectCodeId());
      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
