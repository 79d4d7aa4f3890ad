package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProjectFunding;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Provides access to the SQL used to perform inserts and updates to the database.<p>
 *
 */
class PxProjectFundingSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
  private static final String UPDATE_STATEMENT_ORA = "UPDATE projfundx SET projectid=?,epsobjectid=?,update_date=sysdate WHERE proj_fund_id=?";
  /**
   * Timestamps are set by sysdate in the SQL, and an update touches only update_date.
   */
  private static final String INSERT_STATEMENT_ORA = "INSERT INTO projfundx (projectid,epsobjectid,proj_fund_id,create_date,update_date) VALUES (?,?,?,sysdate,sysdate)";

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
    ProjectFunding obj = (ProjectFunding)bo;
    try
    {
      // projectid is bound from getProjectName and epsobjectid from getWbsId, following the column
      // order above.
      setValue(pstmt, 1,obj.getProjectName());
      setValue(pstmt, 2,obj.getWbsId());
      // proj_fund_id is the third placeholder in both statements, so the same binding serves
      // insert and update and isCreate goes unused.
      setValue(pstmt, 3,obj.getProjectFundingId());
      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
