/*
 * Maps RolePortfolio objects onto batched inserts into, or updates of, rlfoliox. A caller prepares
 * one of the two statement strings, and addBusinessObjectToBatch then binds username followed by
 * rlfolio_id. Both statements put those two markers in that same order, so one binding sequence
 * serves either statement, and isCreate is never read.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.RolePortfolio;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Sql provider for RolePortfolio business object.
 *
 */
class PxRolePortfolioSqlProvider extends PxBusinessObjectBase implements
    PxBusinessObjectSqlProvider
{
  /**
   * update_date is set by the database's sysdate rather than taken from the object, and
   * create_date is left as it was inserted.
   */
  private static final String UPDATE_STATEMENT_ORA =
      "UPDATE rlfoliox SET username=?,update_date=sysdate WHERE rlfolio_id=?";
  private static final String INSERT_STATEMENT_ORA =
      "INSERT INTO rlfoliox (username,rlfolio_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)";

  public String getUpdateStatement()
  {
    return UPDATE_STATEMENT_ORA;
  }

  public String getInsertStatement() {
    return INSERT_STATEMENT_ORA;
  }

  public void addBusinessObjectToBatch(Object bo,
                                         PreparedStatement pstmt,
                                         boolean isCreate) throws
      PhoenixException {
    // The cast runs before the try, so an object of the wrong type escapes as ClassCastException,
    // not PhoenixException.
    RolePortfolio obj = (RolePortfolio)bo;

    try  {
      int i = 1;
      setValue(pstmt, i++,obj.getUserName());
      setValue(pstmt, i++,obj.getPortfolioId());
      pstmt.addBatch();
    } catch (Exception e) {
      throw new PhoenixException(e.getMessage(),e);
    }
  }
}
