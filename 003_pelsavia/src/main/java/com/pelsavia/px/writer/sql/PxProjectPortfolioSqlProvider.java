package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProjectPortfolio;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Provides access to the SQL used to perform inserts and updates to the database.<p>
 *
 */
class PxProjectPortfolioSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
  private static final String UPDATE_STATEMENT_ORA = "UPDATE pfoliox SET username=?,update_date=sysdate WHERE pfolio_id=?";
  /**
   * pfolio_id is the second placeholder in both statements, so one binding order covers insert and
   * update. The timestamps come from sysdate.
   */
  private static final String INSERT_STATEMENT_ORA = "INSERT INTO pfoliox (username,pfolio_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)";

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
    ProjectPortfolio obj = (ProjectPortfolio)bo;
    try
    {
      // Index 1 fills username and index 2 fills pfolio_id, and isCreate is not consulted.
      setValue(pstmt, 1,obj.getUserName());
      setValue(pstmt, 2,obj.getPortfolioId());
      pstmt.addBatch();
    }
    catch(Exception e)
    {
      // Binding or batching failures are rethrown as PhoenixException with the original as cause.
      // A wrong bo type fails earlier, at the cast.
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
