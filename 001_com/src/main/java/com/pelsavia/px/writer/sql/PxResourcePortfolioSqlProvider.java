package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourcePortfolio;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Insert and Update statements for <code>ResourcePortfolio</code>.
 */
class PxResourcePortfolioSqlProvider extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{
  /**
   * Return Update statment for <code>ResourcePortfolio</code>.
   *
   * @param  dbType  RDBMS type.
   *
   * @return <code>String</code> containing the update statement
   */
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    switch(dbType)
    {
      case SqlServer:
        {
          // Only the user name is written; the portfolio id at index 2 selects the row on update
          // and supplies the key on insert.
          return("UPDATE rfoliox SET username=?,update_date=getDate() WHERE rfolio_id=?");
        }

    default:
      {
        return("UPDATE rfoliox SET username=?,update_date=sysdate WHERE rfolio_id=?");
      }
    }
  }

  /**
   * Return Insert statment for <code>ResourcePortfolio</code>.
   *
   * @param  dbType  RDBMS type.
   *
   * @return <code>String</code> containing the insert statement
   */
  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch(dbType)
    {
      case SqlServer:
        {
          return("INSERT INTO rfoliox (username,rfolio_id,create_date,update_date) VALUES (?,?,getDate(),getDate())");
        }

    default:
      {
        return("INSERT INTO rfoliox (username,rfolio_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)");
      }
    }
  }

  /**
   * Adds the given business object to the given PreparedStatement's batch.
   *
   * @param  bo        Valid business object
   * @param  pstmt     PreparedStatement for the insert or update statement.
   * @param  isCreate  If <code>true</code> then create the database row.
   *                   If <code>false</code> then perform an update.
   *
   * @throws PhoenixException  Thrown from any problem.
   */
  @Override
  public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt,
                                       boolean isCreate)
    throws PhoenixException
  {
    ResourcePortfolio obj = (ResourcePortfolio)bo;

    try
    {
      // Two placeholders, user name then portfolio id, line up with both statements.
      bind(pstmt, 1, obj.getUserName());
      bind(pstmt, 2, obj.getPortfolioId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
