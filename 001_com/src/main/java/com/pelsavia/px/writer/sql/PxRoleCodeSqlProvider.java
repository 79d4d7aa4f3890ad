/*
 * Supplies the rolecatvalx SQL and binding for RoleCode objects, writing one data column,
 * codetypename, keyed by role_catg_id. The caller picks the statement for its DBType, prepares it,
 * and adds each object as a batch row through addBusinessObjectToBatch.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.RoleCode;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 *
 * SQL Provider for RoleCode
 *
 */
class PxRoleCodeSqlProvider
  extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{

  @Override
  public String getUpdateStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
       return
       "UPDATE rolecatvalx SET codetypename=?,update_date=getDate() WHERE role_catg_id=?";
      default:
        return
       "UPDATE rolecatvalx SET codetypename=?,update_date=sysdate WHERE role_catg_id=?";
    }
  }

  /**
   * Two placeholders plus two server-side timestamps: getDate() on SQL Server, sysdate for any
   * other DBType.
   */
  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch (dbType)
    {
      case SqlServer:
        return
          "INSERT INTO rolecatvalx (codetypename,role_catg_id,create_date,update_date) VALUES (?,?,getDate(),getDate())";
      default:
        return
          "INSERT INTO rolecatvalx (codetypename,role_catg_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)";
    }
  }

  @Override
  public void addBusinessObjectToBatch(
    Object                bo,
    PreparedStatement     pstmt,
    boolean               isCreate)
  throws PhoenixException
  {
    RoleCode obj = (RoleCode)bo;

    // codetypename is filled from getRoleCodeType; role_catg_id goes last so it matches the
    // update's WHERE key and the insert's second placeholder.
    try
    {
      // 1:codetypename
      bind(pstmt,1,obj.getRoleCodeType());
      // 2:role_catg_id
      bind(pstmt,2,obj.getRoleCodeId());

      pstmt.addBatch();
    }
    catch (Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}
