/*
 * Maps RolePortfolio objects onto rlfoliox, binding a user name and the rlfolio_id key for batched
 * inserts and updates. Statement text differs by DBType only in the timestamp function, getDate()
 * for SqlServer and sysdate otherwise.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.RolePortfolio;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 *
 * SQL Provider for RolePortfolio
 *
 */
class PxRolePortfolioSqlProvider
  extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{

  /**
   * The update refreshes update_date but leaves create_date as first inserted; rlfolio_id, bound
   * second, selects the row.
   */
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
       return
       "UPDATE rlfoliox SET username=?,update_date=getDate() WHERE rlfolio_id=?";
      default:
        return
       "UPDATE rlfoliox SET username=?,update_date=sysdate WHERE rlfolio_id=?";
    }
  }

  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        return
          "INSERT INTO rlfoliox (username,rlfolio_id,create_date,update_date) VALUES (?,?,getDate(),getDate())";
      default:
        return
          "INSERT INTO rlfoliox (username,rlfolio_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(
    Object                bo,
    PreparedStatement     pstmt,
    boolean               isCreate)
  throws PhoenixException
  {
    RolePortfolio obj = (RolePortfolio)bo;

    // The key is the portfolio id from getPortfolioId; binding it second fits both statements
    // because the insert also lists rlfolio_id after username.
    try
    {
      // 1:username
      bind(pstmt,1,obj.getUserName());
      // 2:rlfolio_id
      bind(pstmt,2,obj.getPortfolioId());

      pstmt.addBatch();
    }
    catch(Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
